/*
 * Hands out catalogs, category trees, specs, spec maps, selections, item sets, version records and
 * node views for the company of the current AustinContext, mostly by delegating to those classes'
 * loaders and constructors or to generated table accessors. Most methods take the company id from
 * AustinContext.getCurrentContext() and the database context from
 * ThreadResource.getResourceForCurrentThread(), so they must run on a thread where both are set
 * up. A group of static methods builds access-list SQL by concatenating a caller-given company id
 * and comma-separated object group id list, then either runs it or returns it as an IQuery.
 * Version methods read and write rows of the version table, and Const.MAX_VERSION denotes the
 * latest state, for which an in-memory record is built instead of a stored one. The only instance
 * state is the dynamic-selection map and its active flag, driven through an init, make, stop
 * sequence; the static initializer prepares AspectJ join point descriptors and the logger.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalogMgr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.String1DListProcessor;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.connectivity.common.CatalogGenerator;
import com.ibm.ccd.connectivity.interfaces.ICatalogGenerator;
import com.ibm.ccd.content.interfaces.ICatalogDifferences;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.Sequence;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.element.view.CatalogNodeView;
import com.ibm.ccd.element.view.CategorySpecNodeView;
import com.ibm.ccd.element.view.DestNodeView;
import com.ibm.ccd.element.view.FileNodeView;
import com.ibm.ccd.element.view.HierarchalNodeView;
import com.ibm.ccd.element.view.InputParamsNodeView;
import com.ibm.ccd.element.view.LookupNodeView;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.element.view.PrimaryKeyNodeView;
import com.ibm.ccd.element.view.SpecView;
import com.ibm.ccd.element.view.SubSpecNodeView;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.HashMap;
import com.ibm.ccd.common.austinBeans.CrossCatalogMoveBean;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.IContainer;
import java.util.Arrays;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgNodNode;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.MutableSpec;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.element.interfaces.IUnique;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

/**
 * Keeps no per-call state except the two dynamic-selection fields below; every other lookup goes
 * to the database or to a delegate on each call, apart from getAllCatalogs, which reads through
 * the session short-term cache.
 */
public class CatalogMgr implements ICatalogMgr {
    /**
     * Assigned at the end of the static initializer; the static query builders debug-log their SQL
     * through it, and getNodeView logs a fatal message through it when the sub spec use count
     * query fails.
     */
    private static Logger logger;
    /**
     * One AspectJ join point static part per described method, plus one for the constructor. They
     * are final, so each must be assigned exactly once in the static block for the class to
     * compile.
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
    private static final JoinPoint.StaticPart ajc$tjp_95;
    private static final JoinPoint.StaticPart ajc$tjp_96;
    private static final JoinPoint.StaticPart ajc$tjp_97;
    private static final JoinPoint.StaticPart ajc$tjp_98;
    private static final JoinPoint.StaticPart ajc$tjp_99;
    private static final JoinPoint.StaticPart ajc$tjp_100;
    private static final JoinPoint.StaticPart ajc$tjp_101;
    private static final JoinPoint.StaticPart ajc$tjp_102;
    private static final JoinPoint.StaticPart ajc$tjp_103;
    private static final JoinPoint.StaticPart ajc$tjp_104;
    private static final JoinPoint.StaticPart ajc$tjp_105;
    private static final JoinPoint.StaticPart ajc$tjp_106;
    private static final JoinPoint.StaticPart ajc$tjp_107;
    private static final JoinPoint.StaticPart ajc$tjp_108;
    private static final JoinPoint.StaticPart ajc$tjp_109;
    private static final JoinPoint.StaticPart ajc$tjp_110;
    private static final JoinPoint.StaticPart ajc$tjp_111;
    private static final JoinPoint.StaticPart ajc$tjp_112;

    // Builds the AspectJ join point descriptors for the woven methods.
    static {
        // Class.forName can throw the checked ClassNotFoundException, so all descriptor setup and
        // the logger creation sit in one try whose catch rethrows whatever was thrown.
        try {
            // Every descriptor made from this factory records this class as its declaring type and
            // the given file name as its source location.
            Factory factory = new Factory("CatalogMgr.java", Class.forName("com.ibm.ccd.content.common.CatalogMgr"));
            // makeConstructorSig describes the public no-argument constructor: the modifier string
            // "1" is the public flag of java.lang.reflect.Modifier, and the empty strings mean no
            // parameter types, no parameter names and no declared exceptions.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.content.common.CatalogMgr", "", "", ""), 51);
            // Each method signature lists, in order, the modifier flags, method name, declaring
            // class, parameter types and parameter names (each ending in a colon), declared
            // exceptions and return type; this one describes the four-argument getItemSet.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemSet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.content.interfaces.ICategory:boolean:boolean:",
                    "ctlg:categ:ordered:readOnly:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.IItemSet"), 54);
            // The assignments run in the text order of the field suffixes (0, 1, 10, 100, 101 and
            // so on), not in numeric order; each field is written exactly once, so the order has
            // no effect on the result.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "newSpec", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.IMutableSpec"), 150);
            // Array return types use JVM names: "[Lcom.ibm.ccd.content.interfaces.ICatalog;" is
            // ICatalog[], the type getLookupTables returns.
            ajc$tjp_100 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLookupTables", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.content.interfaces.ICatalog;"), 1793);
            ajc$tjp_101 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCollaborationAreas", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:",
                    "[Lcom.ibm.ccd.workflow.interfaces.ICollaborationArea;"), 1801);
            ajc$tjp_102 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCollaborationAreaContainers",
                    "com.ibm.ccd.content.common.CatalogMgr", "", "", "com.ibm.ccd.common.error.AustinException:",
                    "[Lcom.ibm.ccd.element.interfaces.IContainer;"), 1817);
            ajc$tjp_103 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCollaborationAreaContainers",
                    "com.ibm.ccd.content.common.CatalogMgr", "java.lang.String:", "containerType:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.element.interfaces.IContainer;"), 1827);
            // The modifier string "2" is the private flag, matching getCatalogsByType, the only
            // private method that receives a descriptor here.
            ajc$tjp_104 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getCatalogsByType", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.common.enums.gen.CatalogTypeEnum:", "type:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.content.interfaces.ICatalog;"), 1851);
            ajc$tjp_105 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreesByType", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum:", "type:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.content.interfaces.ICategoryTree;"),
                    1864);
            ajc$tjp_106 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "moveCategorySubtreeAcrossCatalogs",
                    "com.ibm.ccd.content.common.CatalogMgr", "com.ibm.ccd.common.austinBeans.CrossCatalogMoveBean:",
                    "moveBean:", "com.ibm.ccd.common.error.AustinException:", "void"), 1881);
            ajc$tjp_107 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContainerByIdType", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:com.ibm.ccd.common.enums.gen.ContainerTypeEnum:", "containerId:type:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.IContainer"), 1886);
            ajc$tjp_108 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContainerByNameType", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:com.ibm.ccd.common.enums.gen.ContainerTypeEnum:", "containerName:type:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.IContainer"), 1903);
            // filterCatalogsForAccess takes a String[][] written as "[[Ljava.lang.String;" plus an
            // int, and declares no checked exceptions, so its exception part is the empty string.
            ajc$tjp_109 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "filterCatalogsForAccess", "com.ibm.ccd.content.common.CatalogMgr",
                    "[[Ljava.lang.String;:int:", "tres:object_action_id:", "", "[[Ljava.lang.String;"), 1926);
            // "[I" is the JVM name of int[], so this descriptor describes getCategorySet taking a
            // category tree and an int array of category ids.
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategorySet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICategoryTree:[I:", "ctr:categoryIds:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.ICategorySet"), 155);
            ajc$tjp_110 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAttributeIdQueryForAttrGroupIds",
                    "com.ibm.ccd.content.common.CatalogMgr", "[I:", "arrayOfAttrGroupIds:", "", "java.lang.String"),
                    1943);
            ajc$tjp_111 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAttributeIdQueryForAttrGroupIdsString",
                    "com.ibm.ccd.content.common.CatalogMgr", "java.lang.String:", "sAttrGroupIds:", "",
                    "java.lang.String"), 1948);
            // getAllCatalogs is recorded with raw java.util.HashMap as its return type, since
            // these signature strings carry no generic type arguments.
            ajc$tjp_112 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllCatalogs", "com.ibm.ccd.content.common.CatalogMgr", "", "", "",
                    "java.util.HashMap"), 1970);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategorySet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICategoryTree:[Lcom.ibm.ccd.content.interfaces.ICategory;:",
                    "ctr:aCategories:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICategorySet"), 160);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "bulkGetSpecs", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.util.Collection:int:", "spec_ids:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "java.util.ArrayList"), 174);
            // The two bulkGetSpecs overloads receive separate descriptors because their parameter
            // type strings differ, Collection in one and int[] in the other; the same holds for
            // bulkGetMutableSpecs.
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "bulkGetSpecs", "com.ibm.ccd.content.common.CatalogMgr", "[I:int:",
                    "spec_ids:version_id:", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 193);
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "bulkGetMutableSpecs", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.util.Collection:int:", "spec_ids:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "java.util.ArrayList"), 201);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "bulkGetMutableSpecs", "com.ibm.ccd.content.common.CatalogMgr",
                    "[I:int:", "spec_ids:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "java.util.ArrayList"), 220);
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecIdsByType", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.util.Collection:boolean:", "types:negation:", "com.ibm.ccd.common.error.AustinException:",
                    "java.util.Collection"), 226);
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllSpecIds", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "java.util.Collection"), 273);
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllSpecMapIds", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "java.util.Collection"), 289);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemSet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:boolean:", "ctlg:readOnly:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.IItemSet"), 59);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecById", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "spec_id:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.ISpec"),
                    302);
            ajc$tjp_21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMutableSpecById", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "spec_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.element.interfaces.IMutableSpec"), 308);
            ajc$tjp_22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecByIdVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:int:", "spec_id:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.element.interfaces.ISpec"), 313);
            ajc$tjp_23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecByNodeIdVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:int:", "node_id:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.element.interfaces.ISpec"), 318);
            ajc$tjp_24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecNameById", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "spec_id:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 334);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecIdByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:", "name:", "com.ibm.ccd.common.error.AustinException:", "int"), 347);
            ajc$tjp_26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogSpecById", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "ctg_id:", "com.ibm.ccd.common.error.AustinException:", "int"), 353);
            ajc$tjp_27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogNameById", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "catalog_id:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 369);
            ajc$tjp_28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogIdByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:", "catalog_name:", "com.ibm.ccd.common.error.AustinException:", "int"), 382);
            ajc$tjp_29 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreeNameById", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:", "ctr_id:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 387);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemSet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:java.util.ArrayList:boolean:", "ctlg:itemIds:readOnly:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.IItemSet"), 64);
            ajc$tjp_30 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreeIdByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:", "ctr_name:", "com.ibm.ccd.common.error.AustinException:", "int"), 399);
            ajc$tjp_31 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogIdByItemId", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "itm_id:", "com.ibm.ccd.common.error.AustinException:", "int"), 404);
            ajc$tjp_32 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:int:", "spec_name:company_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.element.interfaces.ISpec"), 420);
            ajc$tjp_33 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecByFullNodePath", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:int:", "fullNodePath:companyId:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.element.interfaces.ISpec"), 425);
            ajc$tjp_34 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMutableSpecByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:int:", "spec_name:company_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.element.interfaces.IMutableSpec"), 434);
            ajc$tjp_35 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecByNameVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:int:int:", "spec_name:company_id:version_id:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.ISpec"), 440);
            ajc$tjp_36 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "newSpecMap", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:com.ibm.ccd.element.interfaces.ISpecDriven:com.ibm.ccd.element.interfaces.ISpecDriven:",
                    "map_type:src_object:dst_object:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ISpecMap"), 445);
            ajc$tjp_37 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecMapById", "com.ibm.ccd.content.common.CatalogMgr", "int:", "id:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.ISpecMap"), 487);
            ajc$tjp_38 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecMapByIdVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:int:", "id:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ISpecMap"), 492);
            ajc$tjp_39 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecMapByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:", "name:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ISpecMap"), 497);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemSet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:java.util.HashMap:boolean:",
                    "ctlg:itemPrimaryKeys:readOnly:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.IItemSet"), 69);
            ajc$tjp_40 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecMapByNameVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:int:", "name:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ISpecMap"), 502);
            ajc$tjp_41 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSelectionById", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:int:", "catalog:selectionId:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.ISelection"), 508);
            ajc$tjp_42 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSelectionById", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "selectionId:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ISelection"), 514);
            // The three getSelectionById overloads are told apart only by their parameter type
            // strings, each with its own field.
            ajc$tjp_43 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSelectionById", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:boolean:", "selectionId:value:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ISelection"), 520);
            ajc$tjp_44 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "buildStaticSelection", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:java.lang.String:", "catalog:selectionName:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.common.StaticSelection"), 526);
            ajc$tjp_45 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "buildDynamicSelection", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:java.lang.String:", "ruleName:currentRule:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.common.DynamicSelection"), 532);
            ajc$tjp_46 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSelectionByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:", "selectionName:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ISelection"), 538);
            ajc$tjp_47 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initDynamicSelectionIdSortedItemIdsMap",
                    "com.ibm.ccd.content.common.CatalogMgr", "", "", "", "void"), 551);
            ajc$tjp_48 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "makeDynamicSelectionIdSortedItemIdsMap",
                    "com.ibm.ccd.content.common.CatalogMgr", "", "", "", "java.util.Map"), 567);
            ajc$tjp_49 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "stopDynamicSelectionIdSortedItemIdsMap",
                    "com.ibm.ccd.content.common.CatalogMgr", "", "", "", "void"), 578);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemSet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:[I:boolean:", "ctlg:itemIds:readOnly:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.IItemSet"), 74);
            ajc$tjp_50 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDynamicSelectionIdSortedItemIdsMap",
                    "com.ibm.ccd.content.common.CatalogMgr", "", "", "", "java.util.Map"), 596);
            ajc$tjp_51 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isDynamicSelectionIdSortedItemIdsMapActive",
                    "com.ibm.ccd.content.common.CatalogMgr", "", "", "", "boolean"), 601);
            ajc$tjp_52 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAttrGroupById", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "iAttrGroupId:", "", "com.ibm.ccd.element.interfaces.IAttrGroup"), 607);
            ajc$tjp_53 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVersionSummaryForObject", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:", "object:", "com.ibm.ccd.common.error.AustinException:",
                    "java.util.ArrayList"), 617);
            ajc$tjp_54 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDescOrderedVersionListForObject",
                    "com.ibm.ccd.content.common.CatalogMgr", "com.ibm.ccd.element.interfaces.IUnique:", "object:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgVerVersion;"), 642);
            ajc$tjp_55 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCurrentVersion", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 650);
            ajc$tjp_56 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertNewVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:java.lang.String:java.lang.String:",
                    "object:versionType:versionName:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.common.gendb.GenCtgVerVersion"), 656);
            ajc$tjp_57 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertNewRollbackTag", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:java.lang.String:java.lang.String:",
                    "object:versionType:versionName:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.common.gendb.GenCtgVerVersion"), 689);
            ajc$tjp_58 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "confirmRollbackTag", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:com.ibm.ccd.common.gendb.GenCtgVerVersion:",
                    "object:version:", "com.ibm.ccd.common.error.AustinException:", "void"), 717);
            ajc$tjp_59 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertNewVersionBeforeLastValidVersion",
                    "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:java.lang.String:java.lang.String:",
                    "object:versionType:versionName:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.common.gendb.GenCtgVerVersion"), 723);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemSet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:[Lcom.ibm.ccd.content.interfaces.IItem;:boolean:",
                    "ctlg:aItems:readOnly:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.IItemSet"), 79);
            ajc$tjp_60 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "renameVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:int:java.lang.String:", "object:versionId:newVersionName:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 755);
            ajc$tjp_61 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVerByIdForObject", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:int:", "object:versionId:", "",
                    "com.ibm.ccd.common.gendb.GenCtgVerVersion"), 763);
            ajc$tjp_62 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVerByIdForObject", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:int:java.lang.String:", "object:versionId:objectType:", "",
                    "com.ibm.ccd.common.gendb.GenCtgVerVersion"), 806);
            ajc$tjp_63 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVersionDisplayName", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:int:", "object:versionId:", "", "java.lang.String"), 846);
            ajc$tjp_64 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVersionDisplayName", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IUnique:int:java.lang.String:", "object:versionId:objectType:", "",
                    "java.lang.String"), 850);
            ajc$tjp_65 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVersionDisplayName", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.common.gendb.GenCtgVerVersion:", "m_ver:", "", "java.lang.String"), 855);
            ajc$tjp_66 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "newCatalog", "com.ibm.ccd.content.common.CatalogMgr", "", "", "",
                    "com.ibm.ccd.content.interfaces.ICatalog"), 890);
            ajc$tjp_67 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogById", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "catalog_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICatalog"), 895);
            ajc$tjp_68 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogByIdVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:int:", "catalog_id:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICatalog"), 900);
            ajc$tjp_69 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:", "sCatalogName:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICatalog"), 918);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemSet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ISelection:boolean:", "sel:readOnly:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.IItemSet"), 84);
            ajc$tjp_70 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogByNameVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:int:", "sCatalogName:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICatalog"), 929);
            ajc$tjp_71 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogsByAttributeValue", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:java.lang.String:int:", "sAttributeName:sValue:version_id:",
                    "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 950);
            // The modifier string "9" combines the public and static flags, matching the static
            // access-list query builders such as getCatalogsAccessible.
            ajc$tjp_72 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCatalogsAccessible", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:java.lang.String:boolean:", "company_id:delimObgIds:isAdmin:",
                    "com.ibm.ccd.common.error.AustinException:", "[[Ljava.lang.String;"), 973);
            ajc$tjp_73 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCategoryTreesAccessible", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:java.lang.String:boolean:", "company_id:delimObgIds:isAdmin:",
                    "com.ibm.ccd.common.error.AustinException:", "[[Ljava.lang.String;"), 1016);
            ajc$tjp_74 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getHierarchiesAccessible", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:java.lang.String:boolean:", "company_id:delimObgIds:isAdmin:",
                    "com.ibm.ccd.common.error.AustinException:", "[[Ljava.lang.String;"), 1060);
            ajc$tjp_75 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgAccessibleBySpecId", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:int:java.lang.String:boolean:", "company_id:spec_id:delimObgIds:isAdmin:",
                    "com.ibm.ccd.common.error.AustinException:", "[[Ljava.lang.String;"), 1088);
            ajc$tjp_76 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgAccessibleByCompany", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:java.lang.String:boolean:", "company_id:delimObgIds:isAdmin:",
                    "com.ibm.ccd.common.error.AustinException:", "[[Ljava.lang.String;"), 1165);
            ajc$tjp_77 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "doesCatalogDuplicateNameExist", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:com.ibm.ccd.common.enums.gen.CatalogTypeEnum:", "catalogName:type:",
                    "com.ibm.ccd.common.error.AustinException:", "boolean"), 1219);
            ajc$tjp_78 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreeSummary", "com.ibm.ccd.content.common.CatalogMgr", "",
                    "", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1258);
            ajc$tjp_79 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreeSummary", "com.ibm.ccd.content.common.CatalogMgr",
                    "boolean:", "bGetColAreas:", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"),
                    1263);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUnassignedItemSet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.content.interfaces.ICategoryTree:boolean:",
                    "ctg:ctr:readOnly:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.IItemSet"), 89);
            ajc$tjp_80 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreeSummary", "com.ibm.ccd.content.common.CatalogMgr",
                    "boolean:boolean:", "bGetColAreas:bGetOrgHierarchies:", "com.ibm.ccd.common.error.AustinException:",
                    "java.util.ArrayList"), 1268);
            ajc$tjp_81 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreeById", "com.ibm.ccd.content.common.CatalogMgr", "int:",
                    "ctr_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICategoryTree"), 1327);
            ajc$tjp_82 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreeByIdVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:int:", "ctr_id:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICategoryTree"), 1332);
            ajc$tjp_83 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreeByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:", "ctr_name:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICategoryTree"), 1345);
            ajc$tjp_84 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTreeByNameVersion", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:int:", "ctr_name:version_id:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICategoryTree"), 1350);
            ajc$tjp_85 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "newCategoryTree", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.ICategoryTree"), 1364);
            ajc$tjp_86 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "newCategoryTree", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:java.lang.String:com.ibm.ccd.element.interfaces.ISpec:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.INode:int:",
                    "sCtrName:treeType:primaryKeySpec:displayNode:pathNode:objectGroupId:", "",
                    "com.ibm.ccd.content.interfaces.ICategoryTree"), 1375);
            ajc$tjp_87 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getSelectionsAccessibleByCompany",
                    "com.ibm.ccd.content.common.CatalogMgr", "int:java.lang.String:boolean:",
                    "company_id:delimObgIds:isAdmin:", "com.ibm.ccd.common.error.AustinException:",
                    "[[Ljava.lang.String;"), 1391);
            ajc$tjp_88 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getExportAccessible", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:java.lang.String:boolean:", "company_id:delimObgIds:isAdmin:",
                    "com.ibm.ccd.common.error.AustinException:", "[[Ljava.lang.String;"), 1428);
            ajc$tjp_89 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getExportAccessibleQ", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:java.lang.String:boolean:", "company_id:delimObgIds:isAdmin:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.db.IQuery"), 1435);
            // getItemPrimaryKeys declares no checked exceptions, so the exception part of its
            // signature is empty.
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemPrimaryKeys", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.content.interfaces.ICategory:boolean:",
                    "ctg:cat:ordered:", "", "[Ljava.lang.String;"), 118);
            ajc$tjp_90 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getExportAccessibleCtgId", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:int:java.lang.String:boolean:", "company_id:ctg_id:delimObgIds:isAdmin:",
                    "com.ibm.ccd.common.error.AustinException:", "[[Ljava.lang.String;"), 1518);
            ajc$tjp_91 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getExportAccessibleCtgIdQ", "com.ibm.ccd.content.common.CatalogMgr",
                    "int:int:java.lang.String:boolean:", "company_id:ctg_id:delimObgIds:isAdmin:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.db.IQuery"), 1528);
            ajc$tjp_92 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "doesCategoryTreeDuplicateNameExist",
                    "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum:", "ctr_name:type:",
                    "com.ibm.ccd.common.error.AustinException:", "boolean"), 1629);
            // getCatalogGenerator takes eleven parameters; types and names are listed in the same
            // order, each list separated by colons.
            ajc$tjp_93 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogGenerator", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.content.interfaces.ICategoryTree:[Lcom.ibm.ccd.content.interfaces.IItemSet;:com.ibm.ccd.element.interfaces.ISpec:com.ibm.ccd.content.interfaces.ISpecMap:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.common.gendb.GenCtgVerVersion:com.ibm.ccd.common.gendb.GenCtgVerVersion:java.util.HashMap:",
                    "ctg:ctr:syndItemSets:spec:sSpecMap:sScriptPath:sParamsDocPath:sCharset:startVer:endVer:hmDiffStatus:",
                    "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.connectivity.interfaces.ICatalogGenerator"), 1651);
            ajc$tjp_94 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogDifferences", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.common.austinBeans.CatalogVersionBean:com.ibm.ccd.common.austinBeans.CatalogVersionBean:",
                    "ctg:startVersion:endVersion:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.ICatalogDifferences"), 1680);
            ajc$tjp_95 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSpecView", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IMutableSpec:boolean:", "spc:readO:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.ISpecView"), 1691);
            ajc$tjp_96 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNodeView", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.element.interfaces.IMutableNode:boolean:", "node:readOnly:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.INodeView"), 1696);
            ajc$tjp_97 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSequenceByName", "com.ibm.ccd.content.common.CatalogMgr",
                    "java.lang.String:", "seqName:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.element.interfaces.ISequence"), 1751);
            ajc$tjp_98 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCatalogs", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.content.interfaces.ICatalog;"), 1759);
            ajc$tjp_99 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategoryTrees", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.content.interfaces.ICategoryTree;"),
                    1767);
            // The logger is created inside the same try after all descriptors, so it is only set
            // when every descriptor was built.
            logger = Logger.getLogger(CatalogMgr.class.getName());
        } catch (Throwable t) {
            // rethrow$ lets the caught Throwable leave the initializer unchanged; the JVM then
            // fails class initialization, wrapping anything that is not an Error in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow$(t);
        }
    }

    /**
     * True between initDynamicSelectionIdSortedItemIdsMap and stopDynamicSelectionIdSortedItemIdsMap.
     */
    private boolean m_bDynamicSelectionIdSortedItemIdsMapActive = false;

    /**
     * Dynamic selection id to sorted item ids, built on demand while the map is active.
     */
    private Map m_dynamicSelectionIdSortedItemIdsMap = null;

    /**
     * Builds a new ItemSet for the items under one category of the catalog on every call; nothing
     * is cached, so two calls give two independent sets.
     */
    public IItemSet getItemSet(ICatalog ctlg, ICategory categ, boolean ordered, boolean readOnly) throws AustinException
    {
        return new ItemSet(ctlg, categ, ordered, readOnly);
    }

    /**
     * Builds a new ItemSet over the whole catalog.
     */
    public IItemSet getItemSet(ICatalog ctlg, boolean readOnly) throws AustinException
    {
        return new ItemSet(ctlg, readOnly);
    }

    /**
     * The list is handed to ItemSet as given; getUnassignedItemSet fills such a list with item ids
     * in decimal string form.
     */
    public IItemSet getItemSet(ICatalog ctlg, ArrayList itemIds, boolean readOnly) throws AustinException
    {
        return new ItemSet(ctlg, itemIds, readOnly);
    }

    /**
     * Builds an item set from a map of item primary keys instead of ids.
     */
    public IItemSet getItemSet(ICatalog ctlg, HashMap itemPrimaryKeys, boolean readOnly) throws AustinException
    {
        return new ItemSet(ctlg, itemPrimaryKeys, readOnly);
    }

    /**
     * Same as the list form but with ids already as ints.
     */
    public IItemSet getItemSet(ICatalog ctlg, int[] itemIds, boolean readOnly) throws AustinException
    {
        return new ItemSet(ctlg, itemIds, readOnly);
    }

    /**
     * Builds the set from item objects the caller already holds.
     */
    public IItemSet getItemSet(ICatalog ctlg, IItem[] aItems, boolean readOnly) throws AustinException
    {
        return new ItemSet(ctlg, aItems, readOnly);
    }

    public IItemSet getItemSet(ISelection sel, boolean readOnly) throws AustinException
    {
        // The selection builds its own item set; this manager adds nothing, and a null selection
        // fails with NullPointerException.
        return sel.getItemSet(readOnly);
    }

    /**
     * Items of the catalog that sit in the unassigned category of the given category tree.
     */
    public IItemSet getUnassignedItemSet(ICatalog ctg, ICategoryTree ctr, boolean readOnly) throws AustinException
    {
        // Reads the item-to-category map rows that place the catalog's items in the unassigned
        // category, for the context's company, passing the catalog's version id as both version
        // bounds like the other versioned lookups here.
        DbEntryToEntryMap[] maps = GenCtgIcmItemCategoryMapTable.getByCatalogCategoryVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(),
                ctg.getId(), ICategory.UNASSIGNED_CATEGORY_ID, ctg.getVersionId(), ctg.getVersionId());
        // Collects item ids as decimal strings, the form passed to the ArrayList ItemSet
        // constructor below.
        ArrayList alIds = new ArrayList();
        for (int i = 0; i < maps.length; i++)
        {
            // The query is not limited to one tree, so a row is kept only when its destination
            // container is this tree; e.g. with rows pointing at trees 12 and 15 and a ctr id of
            // 15, only the items of tree 15 survive.
            if (maps[i].getDstContainerId() == ctr.getId())
                alIds.add(String.valueOf(maps[i].getSrcEntryId()));
        }
        // The set is built in the catalog ctg, whose version id also bounded the query above.
        return new ItemSet(ctg, alIds, readOnly);
    }

    public String[] getItemPrimaryKeys(ICatalog ctg, ICategory cat, boolean ordered)
    {
        // Takes the ids from a read-only item set of the category, passing ordered through; the
        // keys returned below line up index by index with these ids.
        int[] ids = getItemSet(ctg, cat, ordered, true).getIdSource().getIds();
        // One bulk lookup maps every id to its primary key instead of one query per item.
        FastIntObjectHashMap hmIdToPk = AbstractEntrySet.getPrimaryKeysForIds(ctg, ids);
        String[] keys = new String[ids.length];
        for (int i = 0; i < ids.length; i++)
        {
            // A null map or an id without an entry leaves null at that index, so the array length
            // always equals the id count; e.g. ids {7, 9} where only 7 has a key give {key of 7,
            // null}.
            keys[i] = (hmIdToPk == null) ? null : (String) hmIdToPk.get(ids[i]);
        }
        return keys;
    }

    public IMutableSpec newSpec() throws AustinException
    {
        // Returns a fresh MutableSpec on each call.
        return new MutableSpec();
    }

    public ICategorySet getCategorySet(ICategoryTree ctr, int[] categoryIds) throws AustinException
    {
        // The third constructor argument is false here, the same value the ICategory[] overload of
        // getCategorySet passes.
        return new CategorySet(ctr, categoryIds, false);
    }

    /**
     * The spec that holds the given node at the given version.
     */
    public ISpec getSpecByNodeIdVersion(int node_id, int version_id) throws AustinException
    {
        // Reads the node row in the context's company, passing version_id as both version bounds.
        GenCtgNodNode node = GenCtgNodNodeTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), node_id, version_id, version_id);
        // An unknown node id, or one absent at that version, yields null rather than an exception.
        if (node == null)
            return null;
        // The spec is loaded at the same version, so node and spec are read for one point in the
        // version history.
        return SpecLoader.getByIdVersion(node.getSpecId(), version_id);
    }

    public String getSpecNameById(int spec_id) throws AustinException
    {
        // The spec table is read by id alone, with no company argument; a missing row gives null.
        GenCtgSpcSpecification spc = GenCtgSpcSpecificationTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), spec_id);
        return (spc == null) ? null : spc.getName();
    }

    public int getSpecIdByName(String name) throws AustinException
    {
        // The name lookup is limited to the context's company; a missing spec leaves the result to
        // Checks.checkSpecId(null).
        GenCtgSpcSpecification spc = GenCtgSpcSpecificationTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), name);
        return (spc == null) ? Checks.checkSpecId(null) : spc.getId();
    }

    public int getCatalogSpecById(int ctg_id) throws AustinException
    {
        // Loads the latest version of the catalog and reads its SPEC_ID container attribute,
        // converted to an int by Checks.checkSpecId; a catalog that does not exist makes
        // getCatalogById throw.
        return Checks.checkSpecId(getCatalogById(ctg_id).getAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db));
    }

    public String getCatalogNameById(int catalog_id) throws AustinException
    {
        // Name and id lookups for catalogs and category trees are delegated to static helpers on
        // Catalog and CategoryTree; this class adds no caching or checks.
        return Catalog.getNameById(catalog_id);
    }

    public int getCatalogIdByName(String catalog_name) throws AustinException
    {
        return Catalog.getIdByName(catalog_name);
    }

    public String getCategoryTreeNameById(int ctr_id) throws AustinException
    {
        return CategoryTree.getNameById(ctr_id);
    }

    public int getCategoryTreeIdByName(String ctr_name) throws AustinException
    {
        return CategoryTree.getIdByName(ctr_name);
    }

    public int getCatalogIdByItemId(int itm_id) throws AustinException
    {
        // Reads the item with Const.MAX_VERSION as both version bounds, i.e. its latest state, in
        // the context's company.
        DbEntry itm = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), itm_id, Const.MAX_VERSION, Const.MAX_VERSION);
        // A missing item leaves the result to Checks.checkCatalogId(null); otherwise the item's
        // container id is the catalog id.
        return (itm == null) ? Checks.checkCatalogId(null) : itm.getContainerId();
    }

    public ISpec getSpecByName(String spec_name, int company_id) throws AustinException
    {
        // Unlike most methods here, the company id comes from the caller rather than from the
        // context.
        return SpecLoader.getByName(spec_name, company_id);
    }

    public ISpec getSpecByFullNodePath(String fullNodePath, int companyId) throws AustinException
    {
        // the first element of a node path is the name of its spec
        return SpecLoader.getByName(StringUtils.getRootNameFromPath(fullNodePath, "/"), companyId);
    }

    /**
     * Same lookup as getSpecByName, returning a spec that can be changed.
     */
    public IMutableSpec getMutableSpecByName(String spec_name, int company_id) throws AustinException
    {
        return SpecLoader.getMutableByName(spec_name, company_id);
    }

    /**
     * Loads the named spec as it was at version_id.
     */
    public ISpec getSpecByNameVersion(String spec_name, int company_id, int version_id) throws AustinException
    {
        return SpecLoader.getByNameVersion(spec_name, company_id, version_id);
    }

    /**
     * The kind of map follows from the source and destination objects.
     */
    public ISpecMap newSpecMap(String map_type, ISpecDriven src_object, ISpecDriven dst_object) throws AustinException
    {
        // Dispatch on runtime types: catalog to catalog, catalog to spec, spec to catalog, spec to
        // spec.
        if (src_object instanceof ICatalog)
        {
            if (dst_object instanceof ICatalog)
                return SpecMap.newSpecMap((ICatalog) src_object, (ICatalog) dst_object);
            // A catalog source with a non-catalog destination casts the destination to ISpec, so
            // an object that is neither throws ClassCastException.
            return SpecMap.newSpecMap((ICatalog) src_object, (ISpec) dst_object);
        }
        // From here the source is cast to ISpec, so a source that is neither a catalog nor a spec
        // fails on that cast.
        if (dst_object instanceof ICatalog)
            return SpecMap.newSpecMap((ISpec) src_object, (ICatalog) dst_object);
        return SpecMap.newSpecMap((ISpec) src_object, (ISpec) dst_object);
    }

    public ISpecMap getSpecMapById(int id) throws AustinException
    {
        return SpecMap.getById(id);
    }

    public ISpecMap getSpecMapByIdVersion(int id, int version_id) throws AustinException
    {
        // The version-less getters and the Version getters differ only in the version argument
        // SpecMap receives.
        return SpecMap.getByIdVersion(id, version_id);
    }

    public ISpecMap getSpecMapByName(String name) throws AustinException
    {
        return SpecMap.getByName(name);
    }

    public ISpecMap getSpecMapByNameVersion(String name, int version_id) throws AustinException
    {
        return SpecMap.getByNameVersion(name, version_id);
    }

    public ISelection getSelectionById(ICatalog catalog, int selectionId) throws AustinException
    {
        // Builds the selection within the given catalog; the other overloads pass only the id.
        return new Selection(catalog, selectionId);
    }

    public ISelection getSelectionById(int selectionId) throws AustinException
    {
        return new Selection(selectionId);
    }

    public ISelection getSelectionById(int selectionId, boolean value) throws AustinException
    {
        // value is passed straight to the Selection constructor, which gives it its meaning.
        return new Selection(selectionId, value);
    }

    public StaticSelection buildStaticSelection(ICatalog catalog, String selectionName) throws AustinException
    {
        // Builds a static selection named selectionName over the catalog as a new object.
        return new StaticSelection(catalog, selectionName);
    }

    public DynamicSelection buildDynamicSelection(String ruleName, String currentRule) throws AustinException
    {
        // Builds a dynamic selection from a rule name and the rule text.
        return new DynamicSelection(ruleName, currentRule);
    }

    public ISelection getSelectionByName(String selectionName) throws AustinException
    {
        // Looks the selection up by name through Selection's static loader.
        return Selection.getByName(selectionName);
    }

    /**
     * Opens a caching window: marks the map active and drops any map left from an earlier window,
     * so the next make call starts from empty.
     */
    public void initDynamicSelectionIdSortedItemIdsMap()
    {
        m_bDynamicSelectionIdSortedItemIdsMapActive = true;
        // After clearing, getDynamicSelectionIdSortedItemIdsMap returns null until
        // makeDynamicSelectionIdSortedItemIdsMap runs.
        m_dynamicSelectionIdSortedItemIdsMap = null;
    }

    /**
     * Creates, stores and returns a new empty map on each call, replacing any map already held,
     * whatever the active flag says.
     */
    public Map makeDynamicSelectionIdSortedItemIdsMap()
    {
        m_dynamicSelectionIdSortedItemIdsMap = new HashMap();
        return m_dynamicSelectionIdSortedItemIdsMap;
    }

    /**
     * Closes the window: the flag goes false and the map is released, so a later get returns null.
     */
    public void stopDynamicSelectionIdSortedItemIdsMap()
    {
        m_bDynamicSelectionIdSortedItemIdsMapActive = false;
        m_dynamicSelectionIdSortedItemIdsMap = null;
    }

    /**
     * Returns null outside an active window, and inside one until make has been called.
     */
    public Map getDynamicSelectionIdSortedItemIdsMap()
    {
        return m_dynamicSelectionIdSortedItemIdsMap;
    }

    public boolean isDynamicSelectionIdSortedItemIdsMapActive()
    {
        return m_bDynamicSelectionIdSortedItemIdsMapActive;
    }

    public IAttrGroup getAttrGroupById(int iAttrGroupId)
    {
        // The attribute group table is read by id alone; a missing row gives null, otherwise the
        // row is wrapped in a new AttrGroup.
        GenCtgAtgAttrGroup genAtg = GenCtgAtgAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iAttrGroupId);
        return (genAtg == null) ? null : new AttrGroup(genAtg);
    }

    /**
     * Versions are recorded against the object's type: the session bean type of a container
     * (CTG for catalogs), the type of any other object.
     */
    private static String getVersionObjectType(IUnique object)
    {
        // The version readers and writers below all call this helper, except where a caller passes
        // objectType itself, so stored rows and later lookups use the same type key.
        return (object instanceof IContainer) ? ((IContainer) object).getTypeEnum().db : object.getType();
    }

    /**
     * The latest version followed by the recorded versions of the object.
     */
    public ArrayList getVersionSummaryForObject(IUnique object) throws AustinException
    {
        // The first entry is built in memory, not read, with MAX_VERSION as its id, the
        // latest-version type and the current time as its date.
        AustinContext ctx = AustinContext.getCurrentContext();
        String objectType = getVersionObjectType(object);
        ArrayList versions = new ArrayList();
        versions.add(new GenCtgVerVersion(ctx.getCompanyId(), object.getId(), objectType, Const.MAX_VERSION,
                CtgVersionEnum.LATEST_VERSION_ENUM.toString(), CtgVersionEnum.LATEST_VERSION_ENUM.db, new Date()));
        // Then every stored version row of the object, in the order the table accessor returns
        // them.
        GenCtgVerVersion[] vers = GenCtgVerVersionTable.getByObjectIdType(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(), object.getId(), objectType);
        for (int i = 0; i < vers.length; i++)
        {
            // Rows of the first-version type get the localized first-version label on the returned
            // objects, whatever name they were stored with.
            if (CtgVersionEnum.FIRST_VERSION_ENUM.db.equals(vers[i].getType()))
                vers[i].setName(CtgVersionEnum.FIRST_VERSION_ENUM.toString());
            versions.add(vers[i]);
        }
        // The list always holds the stored row count plus one, so it is never empty.
        return versions;
    }

    public GenCtgVerVersion[] getDescOrderedVersionListForObject(IUnique object) throws AustinException
    {
        // Same rows as getVersionSummaryForObject, without the in-memory latest entry.
        GenCtgVerVersion[] vers = GenCtgVerVersionTable.getByObjectIdType(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), object.getId(), getVersionObjectType(object));
        // Sorts the array in place by id, highest first; e.g. ids 5, 9, 7 come out as 9, 7, 5.
        // Integer.compare keeps the comparison free of int overflow.
        Arrays.sort(vers, new Comparator() {
            public int compare(Object o1, Object o2)
            {
                return Integer.compare(((GenCtgVerVersion) o2).getId(), ((GenCtgVerVersion) o1).getId());
            }
        });
        // When the accessor returns an empty array, insertNewVersionBeforeLastValidVersion falls
        // back to getCurrentVersion.
        return vers;
    }

    /**
     * The working version: the id that the version sequence gives next, read without taking it
     * (the sequence has no cache, so the database's catalog view holds that id exactly), so that
     * the next version taken includes everything written at the working version. Deleting
     * version rows leaves it as it is.
     */
    public int getCurrentVersion() throws AustinException
    {
        String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(
                "SELECT NEXTCACHEFIRSTVALUE FROM SYSCAT.SEQUENCES WHERE SEQSCHEMA = CURRENT_SCHEMA AND SEQNAME = 'QCTG_VER_ID'");
        // The value arrives as text, so it is trimmed before parsing; text that does not parse as
        // an int gives 1.
        return StringUtils.checkInt(res[0][0].trim(), 1);
    }

    public GenCtgVerVersion insertNewVersion(IUnique object, String versionType, String versionName) throws AustinException
    {
        // The version id is taken from the version table's sequence before the row is built, so
        // each call uses up one sequence value even if the insert then fails.
        IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        GenCtgVerVersion version = new GenCtgVerVersion(AustinContext.getCurrentContext().getCompanyId(), object.getId(),
                getVersionObjectType(object), GenCtgVerVersionTable.getSequence(dbCtx), versionName, versionType, new Date());
        // The row is written at once and the same object is returned, so its id and type can be
        // passed on to confirmRollbackTag or renameVersion.
        GenCtgVerVersionTable.insertAll(dbCtx, version);
        return version;
    }

    public GenCtgVerVersion insertNewRollbackTag(IUnique object, String versionType, String versionName) throws AustinException
    {
        // A rollback tag is inserted exactly like a version; only confirmRollbackTag later changes
        // its stored type.
        return insertNewVersion(object, versionType, versionName);
    }

    public void confirmRollbackTag(IUnique object, GenCtgVerVersion version) throws AustinException
    {
        // A null version does nothing; otherwise the stored row's type is overwritten with the
        // type held by the given object, so the new type must be set on it before this call.
        if (version != null)
            GenCtgVerVersionTable.updateType(ThreadResource.getResourceForCurrentThread().getDBContext(), version);
    }

    /**
     * Records a version one below the object's last version, so it covers the state before it.
     */
    public GenCtgVerVersion insertNewVersionBeforeLastValidVersion(IUnique object, String versionType, String versionName) throws AustinException
    {
        // Rows come highest id first, so vers[0] is the newest stored version of the object.
        GenCtgVerVersion[] vers = getDescOrderedVersionListForObject(object);
        // Example: newest stored id 42 gives 41; with no stored rows and getCurrentVersion()
        // returning 100, the id is 99. The id is computed here, not drawn from the sequence.
        int versionId = (vers.length > 0) ? vers[0].getId() - 1 : getCurrentVersion() - 1;
        GenCtgVerVersion version = new GenCtgVerVersion(AustinContext.getCurrentContext().getCompanyId(), object.getId(),
                getVersionObjectType(object), versionId, versionName, versionType, new Date());
        // Written immediately with the computed id, in the context's company.
        GenCtgVerVersionTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), version);
        return version;
    }

    public int renameVersion(IUnique object, int versionId, String newVersionName) throws AustinException
    {
        // MAX_VERSION resolves to an in-memory latest record; other ids resolve to the stored row
        // of this object and type.
        GenCtgVerVersion version = getVerByIdForObject(object, versionId);
        // Returns 0, the same value as no rows updated, when no version with that id belongs to
        // the object.
        if (version == null)
            return 0;
        version.setName(newVersionName);
        // Returns the count reported by updById.
        return GenCtgVerVersionTable.updById(ThreadResource.getResourceForCurrentThread().getDBContext(), version);
    }

    public GenCtgVerVersion getVerByIdForObject(IUnique object, int versionId)
    {
        // Derives the object type the same way the version writers do, so lookups find the rows
        // they inserted.
        return getVerByIdForObject(object, versionId, getVersionObjectType(object));
    }

    public GenCtgVerVersion getVerByIdForObject(IUnique object, int versionId, String objectType)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // the latest version is not recorded in the version table
        if (versionId == Const.MAX_VERSION)
            return new GenCtgVerVersion(ctx.getCompanyId(), object.getId(), objectType, Const.MAX_VERSION,
                    CtgVersionEnum.LATEST_VERSION_ENUM.toString(), CtgVersionEnum.LATEST_VERSION_ENUM.db, new Date());
        // Id, object id and object type must all match, so the id of another object's version
        // returns null.
        return GenCtgVerVersionTable.getByIdObjectIdType(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(), versionId, object.getId(), objectType);
    }

    public String getVersionDisplayName(IUnique object, int versionId)
    {
        // A version that cannot be found resolves to null and then to an empty display name.
        return getVersionDisplayName(getVerByIdForObject(object, versionId));
    }

    public String getVersionDisplayName(IUnique object, int versionId, String objectType)
    {
        return getVersionDisplayName(getVerByIdForObject(object, versionId, objectType));
    }

    /**
     * The version name used as a message pattern filled with the version date, as in the
     * version drop downs; the first and latest versions show their localized type names.
     */
    public String getVersionDisplayName(GenCtgVerVersion m_ver)
    {
        // Null gives an empty string, so missing versions show as blank instead of failing.
        if (m_ver == null)
            return "";
        // The latest version shows only its localized label, with no date.
        if (CtgVersionEnum.LATEST_VERSION_ENUM.db.equals(m_ver.getType()))
            return CtgVersionEnum.LATEST_VERSION_ENUM.toString();
        // First versions use the localized first-version label; every other version uses its
        // stored name.
        String name = CtgVersionEnum.FIRST_VERSION_ENUM.db.equals(m_ver.getType()) ? CtgVersionEnum.FIRST_VERSION_ENUM.toString() : m_ver.getName();
        // The name, escaped by StringUtils.escapeForMessage, becomes the MessageFormat pattern,
        // and argument 0 is the version date formatted by the thread's date context in the user's
        // format, with true passed through to formatDateAsUserSpecified.
        return MessageFormat.format(StringUtils.escapeForMessage(name), new Object[] {
                ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(m_ver.getDate(), true) });
    }

    public ICatalog newCatalog()
    {
        // Returns a new Catalog on each call.
        return new Catalog();
    }

    public ICatalog getCatalogById(int catalog_id) throws AustinException
    {
        // Delegates with Const.MAX_VERSION, i.e. the latest state.
        return getCatalogByIdVersion(catalog_id, Const.MAX_VERSION);
    }

    public ICatalog getCatalogByIdVersion(int catalog_id, int version_id) throws AustinException
    {
        // An invalid version id is rejected before any database read, with the catalog id and the
        // version id as message arguments.
        if (!Checks.isVersionIdValid(version_id))
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_INVALID_VERSION_RETRIEVE_CATALOG, new Object[] { Integer.valueOf(catalog_id),
                            Integer.valueOf(version_id) }));
        }
        // a catalog that does not exist fails in the constructor
        return new Catalog(GenCtgCtgCatalogTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), catalog_id), version_id);
    }

    public ICatalog getCatalogByName(String sCatalogName) throws AustinException
    {
        // Latest version, by way of getCatalogByNameVersion, so an unknown name gives null.
        return getCatalogByNameVersion(sCatalogName, Const.MAX_VERSION);
    }

    /**
     * Catalogs of the company visible through the given object groups (all for an admin):
     * company id, catalog id, name and object group id, ordered by name.
     */
    public static String[][] getCtgAccessibleByCompany(int company_id, String delimObgIds, boolean isAdmin) throws AustinException
    {
        // Reads every CATALOG-type container of the given company (the argument, not the context's
        // company) and filters by object group in Java rather than in SQL.
        DbContainer[] ctgs = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(),
                company_id, CatalogTypeEnum.CATALOG_ENUM.db);
        // Splits on commas with surrounding whitespace dropped; e.g. "3, 7" gives ["3", "7"]. A
        // null list becomes "" and so matches no group, leaving rows only for admins.
        List obgIds = Arrays.asList(StringUtils.checkString(delimObgIds, "").split("\\s*,\\s*"));
        ArrayList rows = new ArrayList();
        for (int i = 0; i < ctgs.length; i++)
        {
            // Admins see every catalog; others only those whose object group id appears in the
            // list as the exact decimal string, so "07" does not match group 7.
            if (isAdmin || obgIds.contains(String.valueOf(ctgs[i].getObjectGroupId())))
                rows.add(new String[] { String.valueOf(ctgs[i].getCompanyId()), String.valueOf(ctgs[i].getId()),
                        ctgs[i].getName(), String.valueOf(ctgs[i].getObjectGroupId()) });
        }
        // Compares upper-cased names, so case does not affect order; e.g. "beta" sorts after
        // "Alpha" and before "Gamma".
        Collections.sort(rows, new Comparator() {
            public int compare(Object o1, Object o2)
            {
                return ((String[]) o1)[2].toUpperCase().compareTo(((String[]) o2)[2].toUpperCase());
            }
        });
        // toArray with the shared empty 2-D array returns that array itself when no rows passed,
        // and a new array of the right size otherwise.
        return (String[][]) rows.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);
    }

    /**
     * Answers whether the context's company already has a container with this name and this type.
     */
    public boolean doesCatalogDuplicateNameExist(String catalogName, CatalogTypeEnum type) throws AustinException
    {
        boolean returnValue = false;
        try
        {
            DbContainer cnt = GenCtgCtgCatalogTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    AustinContext.getCurrentContext().getCompanyId(), catalogName);
            // Only a same-named container of the same type counts; one of another type gives
            // false.
            returnValue = (cnt != null) && type.db.equals(cnt.getType());
        }
        catch (AustinException e)
        {
            // A failed lookup answers true, so the name is treated as taken.
            returnValue = true;
        }
        return returnValue;
    }

    public ArrayList getCategoryTreeSummary() throws AustinException
    {
        // Plain category trees only.
        return getCategoryTreeSummary(false);
    }

    public ArrayList getCategoryTreeSummary(boolean bGetColAreas) throws AustinException
    {
        // Adds collaboration areas when asked, but not organization trees.
        return getCategoryTreeSummary(bGetColAreas, false);
    }

    /**
     * The category trees of the company, with collaboration areas and organization
     * hierarchies when asked for.
     */
    public ArrayList getCategoryTreeSummary(boolean bGetColAreas, boolean bGetOrgHierarchies) throws AustinException
    {
        // Reads all tree rows of the context's company and filters them by type in Java.
        DbContainer[] genCtrs = GenCtgCtrCategoryTreeTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId());
        ArrayList ctrs = new ArrayList();
        for (int i = 0; i < genCtrs.length; i++)
        {
            String type = genCtrs[i].getType();
            // Plain category trees are always kept; collaboration areas and organization trees
            // only when their flag is set; any other type never.
            if (CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db.equals(type)
                    || (bGetColAreas && CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db.equals(type))
                    || (bGetOrgHierarchies && CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db.equals(type)))
            {
                // Each tree is built at the latest version directly from the row already read.
                ctrs.add(new CategoryTree(genCtrs[i], Const.MAX_VERSION));
            }
        }
        return ctrs;
    }

    public ICategoryTree getCategoryTreeById(int ctr_id) throws AustinException
    {
        return CategoryTree.getById(ctr_id);
    }

    public ICategoryTree getCategoryTreeByIdVersion(int ctr_id, int version_id) throws AustinException
    {
        return CategoryTree.getByIdVersion(ctr_id, version_id);
    }

    public ICategoryTree getCategoryTreeByName(String ctr_name) throws AustinException
    {
        return getCategoryTreeByNameVersion(ctr_name, Const.MAX_VERSION);
    }

    public ICategoryTree getCategoryTreeByNameVersion(String ctr_name, int version_id) throws AustinException
    {
        // Name lookups are limited to the context's company.
        return CategoryTree.getByNameVersion(AustinContext.getCurrentContext().getCompanyId(), ctr_name, version_id);
    }

    public ICategoryTree newCategoryTree() throws AustinException
    {
        // Creation is left to CategoryTree.createCategoryTree.
        return CategoryTree.createCategoryTree();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getCategorySet(com.ibm.ccd.content.interfaces.ICategoryTree,
     * com.ibm.ccd.content.interfaces.ICategory[])
     */
    public ICategorySet getCategorySet(ICategoryTree catTree, ICategory[] categories) throws AustinException
    {
        // The third argument is false, as in the int[] overload.
        return new CategorySet(catTree, categories, false);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#bulkGetSpecs(java.util.Collection, int)
     */
    public ArrayList bulkGetSpecs(Collection specIds, int versionId) throws AustinException
    {
        ArrayList specs;
        // A null collection gives an empty list instead of an exception.
        if (specIds != null)
        {
            int[] iSpecIds = new int[specIds.size()];
            int i = 0;
            for (Iterator it = specIds.iterator(); it.hasNext();)
            {
                // Elements must be Strings; anything else throws ClassCastException.
                String sSpecId = (String) it.next();
                // Text that does not parse becomes -1 and still takes its slot; e.g. ["12", "x"]
                // gives {12, -1}.
                int specId = StringUtils.checkInt(sSpecId, -1);
                iSpecIds[i++] = specId;
            }
            // Delegates to the int[] form, which asks SpecLoader for read-only specs.
            specs = bulkGetSpecs(iSpecIds, versionId);
        }
        else
        {
            specs = new ArrayList();
        }

        return specs;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#bulkGetSpecs(int[], int)
     */
    public ArrayList bulkGetSpecs(int[] specIds, int versionId) throws AustinException
    {
        ArrayList specs;
        // false asks SpecLoader for read-only specs; bulkGetMutableSpecs passes true for specs
        // that can be changed.
        specs = SpecLoader.bulkGetSpecs(specIds, versionId, false);
        return specs;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#bulkGetMutableSpecs(java.util.Collection, int)
     */
    public ArrayList bulkGetMutableSpecs(Collection specIds, int versionId) throws AustinException
    {
        // Same conversion as bulkGetSpecs: null gives an empty list and non-numeric ids become -1,
        // but the specs are loaded mutable.
        ArrayList specs;
        if (specIds != null)
        {
            int[] iSpecIds = new int[specIds.size()];
            int i = 0;
            for (Iterator it = specIds.iterator(); it.hasNext();)
            {
                String sSpecId = (String) it.next();
                int specId = StringUtils.checkInt(sSpecId, -1);
                iSpecIds[i++] = specId;
            }
            specs = bulkGetMutableSpecs(iSpecIds, versionId);
        }
        else
        {
            specs = new ArrayList();
        }

        return specs;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#bulkGetMutableSpecs(int[], int)
     */
    public ArrayList bulkGetMutableSpecs(int[] specIds, int versionId) throws AustinException
    {
        ArrayList specs;
        specs = SpecLoader.bulkGetSpecs(specIds, versionId, true);
        return specs;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getSpecIdsByType(java.util.Collection,boolean)
     */
    public Collection getSpecIdsByType(Collection types, boolean negation) throws AustinException
    {
        // create type list
        ArrayList typeList = new ArrayList();
        // types must not be null; null elements inside it are skipped.
        Iterator iter = types.iterator();
        while (iter.hasNext())
        {
            SpecTypeEnum type = (SpecTypeEnum) iter.next();
            if (type != null)
            {
                // Each type's db value becomes a single-quoted SQL string literal for the IN list.
                typeList.add("'" + type.db + "'");
            }
        }

        // Selects spec ids whose TYPE attribute row is valid at Const.MAX_VERSION (version id at
        // or below it, next version id at or above it) in the context's company. With no types the
        // value condition is left out, so every spec with a TYPE row is returned; negation turns
        // IN into NOT IN.
        final String queryText = "\n" + "select spa_spec_id \n"
                + "from tctg_spa_spec_attributes \n" + "where spa_name = 'TYPE' \n" + "  and spa_company_id = "
                + AustinContext.getCurrentContext().getCompanyId() + "\n" + "  and spa_version_id <= "
                + Const.MAX_VERSION + "\n" + "  and spa_next_version_id >= "
                + Const.MAX_VERSION
                + (typeList == null || typeList.size() <= 0
                        ? ""
                        : ("\n  AND spa_value " + (negation ? "NOT" : "") + " in ( "
                                + DelimitedStringTools.arrayListToDelim(typeList, ",") + ") "));

        final IQuery query = new Query(queryText);

        // The processor's result is cast to List and handed back as a Collection.
        return ((List) query.execute(String1DListProcessor.inst()));
    }

    /**
     * @return collection of the specification ids
     * @throws AustinException
     */
    public Collection getAllSpecIds() throws AustinException
    {
        // Covers every spec row of the context's company, with no version condition.
        final String queryText = "\n" + "select spc_id \n" + "from tctg_spc_specification \n"
                + "where spc_company_id = " + AustinContext.getCurrentContext().getCompanyId();

        final IQuery query = new Query(queryText);

        return ((List) query.execute(String1DListProcessor.inst()));
    }

    /**
     * @return ids of the latest versions of all object maps of the current company
     * @throws AustinException
     */
    public Collection getAllSpecMapIds() throws AustinException
    {
        // Only rows whose next version id equals Const.MAX_VERSION, the current object maps, are
        // returned.
        final String queryText = "SELECT obm_id   \n"
            + "FROM tctg_obm_object_map \n"
            + "WHERE obm_company_id =   \n"
            + AustinContext.getCurrentContext().getCompanyId()
            + "  AND obm_next_version_id = \n" + Const.MAX_VERSION;

        final IQuery query = new Query(queryText);

        return ((List) query.execute(String1DListProcessor.inst()));
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getSpecById(int)
     */
    public ISpec getSpecById(int specId) throws AustinException
    {
        return SpecLoader.getById(specId);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getMutableSpecById(int)
     */
    public IMutableSpec getMutableSpecById(int specId) throws AustinException
    {
        return SpecLoader.getMutableById(specId);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getSpecByIdVersion(int, int)
     */
    public ISpec getSpecByIdVersion(int specId, int versionId) throws AustinException
    {
        // Spec getters by id delegate to SpecLoader; this one loads the spec as it was at
        // versionId.
        return SpecLoader.getByIdVersion(specId, versionId);
    }

    public ArrayList getCatalogsByAttributeValue( String sAttributeName, String sValue, int version_id ) throws AustinException
    {
       ArrayList cats = new ArrayList();
        AustinContext c = AustinContext.getCurrentContext();
        IQuery qry = null;
        DbContainer[] gens = null;

        // Builds the query for catalogs whose attribute has the given value, passing version_id as
        // both version bounds, in the context's company.
        qry = QueryExec.getCatalogsByAttrValueQ(ThreadResource.getResourceForCurrentThread().getDBContext(), sAttributeName, sValue, version_id, version_id, c.getCompanyId());
        // GenCtgCtgCatalogTable.inst() is the processor that turns result rows into DbContainer
        // objects.
        gens = (DbContainer[])qry.execute(GenCtgCtgCatalogTable.inst());
        Catalog cat = null;
        // A null result gives an empty list.
        if (gens != null) {
            for(int idx=0; idx<gens.length; idx++) {
                // Each catalog is built at the requested version from its row.
                cat = new Catalog(gens[idx], version_id);
                if (cat != null) {
                    cats.add(cat);
                }
            }
        }

        return cats;
    }

    public ICatalog getCatalogByNameVersion( String sCatalogName, int version_id ) throws AustinException
    {
        // The version is checked first; only a valid one leads to a database read.
        if( Checks.isVersionIdValid(version_id) ) {
            AustinContext c = AustinContext.getCurrentContext();
            DbContainer cg = GenCtgCtgCatalogTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), sCatalogName);
            // An unknown name returns null, unlike getCatalogByIdVersion, which fails in the
            // Catalog constructor.
            if( null == cg ) {
                return null;
            }

            return new Catalog( cg, version_id );
        }
        else
        {
            // Unlike the id form, the message carries the catalog name.
            throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_INVALID_VERSION_RETRIEVE_CATALOG, new Object[] { sCatalogName,
                            Integer.valueOf( version_id ) } ) );
        }
    }
    
    public static String[][] getCatalogsAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException {
    	// company_id comes from the caller. For non-admins delimObgIds is pasted into the IN list
    	// as given, so it must be a non-empty comma-separated list of numeric ids; an empty string
    	// makes the SQL invalid.
    	String GET_CTGS_ACCESSIBLE_NON_ADMIN = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctg_company_id,\n" +
	        "       ctg_id,\n" +
	        "       ctg_name,\n" +
	        "       ctg_type,\n" +
	        "       ctg_object_group_id\n" +
	        "  FROM tctg_ctg_catalog\n" +
	        " WHERE ctg_company_id = " + company_id + "\n" +
	        "   AND ctg_type = 'CATALOG'" + "\n" +
	        "   AND ctg_object_group_id in ("+delimObgIds+")";
        
        // The admin form drops the object group condition and returns every CATALOG row of the
        // company.
        String GET_CTGS_ACCESSIBLE_ADMIN = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctg_company_id,\n" +
	        "       ctg_id,\n" +
	        "       ctg_name,\n" +
	        "       ctg_type,\n" +
	        "       ctg_object_group_id\n" +
	        "  FROM tctg_ctg_catalog\n" +
	        " WHERE ctg_company_id = " + company_id + "\n" +
	        "   AND ctg_type = 'CATALOG'";
        
        // Both statements are built on every call and one is chosen; there is no ORDER BY, so rows
        // come in database order.
        String GET_CTGS_ACCESSIBLE = isAdmin ? GET_CTGS_ACCESSIBLE_ADMIN : GET_CTGS_ACCESSIBLE_NON_ADMIN;
        
        logger.debug("Executing query for getCatalogsAccessible: " + GET_CTGS_ACCESSIBLE);        
        // Returns the raw string matrix with five columns: company id, id, name, type and object
        // group id.
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTGS_ACCESSIBLE);
    }
    
    
    public static String[][] getCategoryTreesAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException {
    	// Same pattern as getCatalogsAccessible, for CATEGORY_TREE rows of the tree table;
    	// delimObgIds has the same non-empty requirement.
    	String GET_CTRS_ACCESSIBLE_NON_ADMIN = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctr_company_id,\n" +
	        "       ctr_id,\n" +
	        "       ctr_name,\n" +
	        "       ctr_type,\n" +
	        "       ctr_object_group_id\n" +
	        "  FROM tctg_ctr_category_tree\n" +
	        " WHERE ctr_company_id = " + company_id + "\n" +
	        "   AND ctr_type = 'CATEGORY_TREE'" + "\n" +
	        "   AND ctr_object_group_id in ("+delimObgIds+")";
        
        String GET_CTRS_ACCESSIBLE_ADMIN = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctr_company_id,\n" +
	        "       ctr_id,\n" +
	        "       ctr_name,\n" +
	        "       ctr_type,\n" +
	        "       ctr_object_group_id\n" +
	        "  FROM tctg_ctr_category_tree\n" +
	        " WHERE ctr_company_id = " + company_id + "\n" +
	        "   AND ctr_type = 'CATEGORY_TREE'";
        
        // No ORDER BY in either form, so rows come in database order.
        String GET_CTRS_ACCESSIBLE = isAdmin ? GET_CTRS_ACCESSIBLE_ADMIN : GET_CTRS_ACCESSIBLE_NON_ADMIN;
        
        logger.debug("Executing query for getCategoryTreesAccessible: " + GET_CTRS_ACCESSIBLE);        
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTRS_ACCESSIBLE);
    }
    
    // Covers both category trees and organization trees, ordered by type and name
    public static String[][] getHierarchiesAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException {
    	// Both tree types are selected in one statement; the object group condition is appended
    	// only for non-admins.
    	String GET_CTRS_ACCESSIBLE = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctr_company_id,\n" +
	        "       ctr_id,\n" +
	        "       ctr_name,\n" +
	        "       ctr_type,\n" +
	        "       ctr_object_group_id\n" +
	        "  FROM tctg_ctr_category_tree\n" +
	        " WHERE ctr_company_id = " + company_id + "\n" +
	        "   AND ( ctr_type = 'CATEGORY_TREE' OR ctr_type = 'ORGANIZATION_TREE' )";
    	if (!isAdmin)
    		GET_CTRS_ACCESSIBLE += "\n   AND ctr_object_group_id in (" + delimObgIds + ")";
		// Rows come ordered by type, then name, so the rows of one type are contiguous; category
		// trees sort before organization trees.
		GET_CTRS_ACCESSIBLE += "\n   ORDER BY ctr_type, ctr_name";
      
        logger.debug("Executing query for getCategoryTreesAccessible: " + GET_CTRS_ACCESSIBLE);        
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTRS_ACCESSIBLE);
    }
    
    public static String[][] getCtgAccessibleBySpecId(int company_id, int spec_id, String delimObgIds, boolean isAdmin) throws AustinException {
    	// A catalog qualifies when its SPEC_ID attribute row is current (next version id equals
    	// Const.MAX_VERSION) and its value, cast to an integer through
    	// SQLConstJava.formatIntegerCast, equals spec_id.
    	String GET_CTG_ACCESSIBLE_BY_SPEC_ID_NON_ADMIN =
    		"\nSELECT DISTINCT\n" +
			"       ctg_company_id,\n" +
			"       ctg_id,\n" +
			"       ctg_name,\n" +
			"       ctg_object_group_id\n" +
			"  FROM tctg_ctg_catalog\n" +
			" WHERE ctg_company_id = " + company_id +
			"\n   AND ctg_id in ( SELECT caa_catalog_id" +
			"\n                     FROM tctg_caa_catalog_attributes" +
			"\n                    WHERE caa_name = \'" + ContainerAttributeEnum.SPEC_ID_ENUM.db + "\'" +
			"\n                      AND " + SQLConstJava.formatIntegerCast("CAA_VALUE") + " = " + spec_id + 
			"\n                      AND caa_next_version_id = " + Const.MAX_VERSION + " )" +
			"\n   AND ctg_object_group_id in ("+delimObgIds+")" +
			"\n   AND ctg_type = \'CATALOG\'"; 
    	
    	// The admin form keeps the spec condition and the CATALOG type filter but leaves out
    	// object groups.
    	String GET_CTG_ACCESSIBLE_BY_SPEC_ID_ADMIN =
    		"\nSELECT DISTINCT ctg_company_id, ctg_id, ctg_name, ctg_object_group_id" +
    		"\n  FROM tctg_ctg_catalog" +
    		"\n WHERE ctg_company_id = " + company_id +
    		"\n   AND ctg_id in  ( SELECT caa_catalog_id" +
    		"\n                      FROM tctg_caa_catalog_attributes" +
    		"\n                     WHERE caa_name = \'" + ContainerAttributeEnum.SPEC_ID_ENUM.db+ "\'" +
    		"\n                       AND " + SQLConstJava.formatIntegerCast("CAA_VALUE") + " = " + spec_id + 
    		"\n                       AND caa_next_version_id = " + Const.MAX_VERSION + " )" +
    		"\n   AND ctg_type = \'CATALOG\'"; 
    	
    	// The chosen inner query is wrapped in an outer select that orders by UPPER(ctg_name),
    	// giving case-insensitive name order over the distinct rows; the four columns match
    	// getCtgAccessibleByCompany, so filterCatalogsForAccess can read index 3 from them.
    	String GET_CTG_ACCESSIBLE_BY_SPEC_ID = isAdmin ? 
    			"\nSELECT ctg_company_id,\n        ctg_id,\n        ctg_name,\n        ctg_object_group_id" +
    			"\nFROM (" + GET_CTG_ACCESSIBLE_BY_SPEC_ID_ADMIN + ")" +
    			"\nORDER BY UPPER(ctg_name)" :
    			"\nSELECT ctg_company_id,\n        ctg_id,\n        ctg_name,\n        ctg_object_group_id" +
    			"\nFROM (" + GET_CTG_ACCESSIBLE_BY_SPEC_ID_NON_ADMIN + ")" +
    			"\nORDER BY UPPER(ctg_name)";
      
        logger.debug("Executing query for getCtgAccessibleBySpecId: " + GET_CTG_ACCESSIBLE_BY_SPEC_ID);        
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTG_ACCESSIBLE_BY_SPEC_ID);
    }

	public  ICategoryTree newCategoryTree(String sCtrName, String treeType,
			ISpec primaryKeySpec, INode displayNode, INode pathNode,
			int objectGroupId) {
		
		// Passes every argument to CategoryTree.createCategoryTree; unlike the no-argument
		// overload, this one declares no checked exception.
		ICategoryTree returnValue = CategoryTree.createCategoryTree(
				sCtrName, treeType, primaryKeySpec, displayNode, 
				pathNode, objectGroupId);
		
		return returnValue;
	}
		

	/**
	 *  Get selecitons that belong to the company and are in the company access list
	 *  @param company_id - company for which we are running this query
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, all selections of the company are returned
	 *  @return string[][] - the matrix containing the output of the query
	 *  @throws AustinException
	 */
	public static String[][] getSelectionsAccessibleByCompany(
			int company_id, 
			String delimObgIds, 
			boolean isAdmin) throws AustinException {
		
		String sqlStmt;
		
		// Admins get every selection of the company; others only selections whose object group is
		// in delimObgIds, which is spliced in as given and so must be a non-empty list of ids.
		if (isAdmin)
			// All selections that belong to a company
			sqlStmt = 
				"\nSELECT sel_company_id,"
				+ "\n       sel_selection_id,"
				+ "\n       sel_selection_name,"
				+ "\n       sel_object_group_id"
				+ "\n  FROM tctg_sel_selection"
				+ "\n WHERE sel_company_id = " + company_id;
		else
			// All selections that belong to a company and are in the set of object group ids
			sqlStmt = 
				"\nSELECT sel_company_id,"
				+ "\n       sel_selection_id,"
				+ "\n       sel_selection_name,"
				+ "\n       sel_object_group_id"
				+ "\n  FROM tctg_sel_selection"
				+ "\n WHERE sel_company_id = " + company_id
				+ "\n   AND sel_object_group_id in (" + delimObgIds + ")";

		logger.debug( "Executing query for getSelAccessibleByCompany: " + sqlStmt);
		
		// Rows have four string columns in database order: company id, selection id, name and
		// object group id.
		String[][] queryResult = ThreadResource.getResourceForCurrentThread()
				.getDBContext().executeQuery( sqlStmt);
		
		return queryResult;
	}
	
	

	/**
	 *  Get export configs that belong to the company and are in the 
	 *  company access list
	 *  @param company_id - company for which we are running this query
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, the object group ids are not checked
	 *  @return string[][] - the matrix containing the output of the query
	 *  @throws AustinException
	 */
	public static String[][] getExportAccessible(
			int company_id, 
			String delimObgIds,
			boolean isAdmin) throws AustinException {
		
		// Builds the query and runs it at once, casting the untyped result to a string matrix.
		return (String[][]) getExportAccessibleQ (company_id, delimObgIds, isAdmin).execute();
	}
	
	

	/**
	 *  Get export configs that belong to the company and are in the 
	 *  company access list
	 *  @param company_id - company for which we are running this query
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, the object group ids are not checked
	 *  @return IQuery the Query object
	 *  @throws AustinException
	 */
	public static IQuery getExportAccessibleQ(
			int company_id, 
			String delimObgIds,
			boolean isAdmin) throws AustinException {
		
		// All exports between lookup tables that belong to a company
		String lookupStmt = 
			"\n SELECT DISTINCT"
			+ "\n        tctg_cce_ctlg_ctlg_export.*,"
			+ "\n        src.ctg_object_group_id,"
			+ "\n        dest.ctg_object_group_id"
			+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
			+ "\n        tctg_ctg_catalog src,"
			+ "\n        tctg_ctg_catalog dest"
			+ "\n  WHERE cce_company_id = " + company_id
			+ "\n    AND src.ctg_company_id = " + company_id
			+ "\n    AND dest.ctg_company_id = " + company_id
			+ "\n    AND cce_src_catalog_id = src.ctg_id"
			+ "\n    AND src.ctg_type = 'LOOKUP_TABLE'"
			+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
			+ "\n    AND dest.ctg_type = 'LOOKUP_TABLE'"
			+ "\n  ORDER BY 5, 9";
		
		// The main branch joins each export config to its source and destination catalog rows, all
		// within company_id, and appends both catalogs' object group ids to each row.
		String sqlStmt;
		
		// The admin branch has no object group condition and already includes exports between
		// lookup tables; UNION drops the duplicate rows that the lookup branch repeats.
		if (isAdmin)
			// All export configs that belong to a company
			sqlStmt = 
				"\n SELECT DISTINCT"
				+ "\n        tctg_cce_ctlg_ctlg_export.*,"
				+ "\n        src.ctg_object_group_id,"
				+ "\n        dest.ctg_object_group_id"
				+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
				+ "\n        tctg_ctg_catalog src,"
				+ "\n        tctg_ctg_catalog dest"
				+ "\n  WHERE cce_company_id = " + company_id
				+ "\n    AND src.ctg_company_id = " + company_id
				+ "\n    AND dest.ctg_company_id = " + company_id
				+ "\n    AND cce_src_catalog_id = src.ctg_id"
				+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
				+ "\n" 
				+ "\nUNION"
				+ "\n" + lookupStmt;
		else
			// All export configs that belong to a company and are in the set of object group ids
			sqlStmt = 
				"\n SELECT DISTINCT"
				+ "\n        tctg_cce_ctlg_ctlg_export.*,"
				+ "\n        src.ctg_object_group_id,"
				+ "\n        dest.ctg_object_group_id"
				+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
				+ "\n        tctg_ctg_catalog src,"
				+ "\n        tctg_ctg_catalog dest"
				+ "\n  WHERE cce_company_id = " + company_id
				+ "\n    AND src.ctg_company_id = " + company_id
				+ "\n    AND dest.ctg_company_id = " + company_id
				+ "\n   AND src.ctg_object_group_id in (" + delimObgIds + ")"
				+ "\n    AND cce_src_catalog_id = src.ctg_id"
				+ "\n   AND dest.ctg_object_group_id in (" + delimObgIds + ")"
				+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
				+ "\n" 
				+ "\nUNION"
				+ "\n" + lookupStmt;

		// In the non-admin branch both source and destination must lie in the listed groups, while
		// the lookup-table branch has no group condition, so exports between two lookup tables
		// appear whatever the groups. The trailing ORDER BY 5, 9 of the lookup part applies to the
		// whole union result, sorting by its fifth and ninth columns.
		logger.debug( "query for getExportAccessible: " + sqlStmt);
		
		// The query is returned here without being run; getExportAccessible calls execute on it.
		IQuery query = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery( sqlStmt);
		
		return query;
	}
	
	
	
	
	/**
	 *  Get export configs that belong to the company and are in the 
	 *  company access list. There should be at least one occurence of
	 *  the given catalog id in the list.
	 *  @param company_id - company for which we are running this query
	 *  @param ctg_id - the export config  should contain this catalog
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, the object group ids are not checked
	 *  @return string[][] - the matrix containing the output of the query
	 *  @throws AustinException
	 */
	public static String[][] getExportAccessibleCtgId(
			int company_id, 
			int ctg_id,
			String delimObgIds,
			boolean isAdmin) throws AustinException {
		
		// Builds the catalog-specific query and runs it at once.
		return (String[][]) getExportAccessibleCtgIdQ (company_id, ctg_id, delimObgIds, isAdmin).execute();
	}
	
	
	
	
	/**
	 *  Get export configs that belong to the company and are in the 
	 *  company access list. There should be at least one occurence of
	 *  the given catalog id in the list.
	 *  @param company_id - company for which we are running this query
	 *  @param ctg_id - the export config  should contain this catalog
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, the object group ids are not checked
	 *  @return IQuery the Query object
	 *  @throws AustinException
	 */
	public static IQuery getExportAccessibleCtgIdQ(
			int company_id, 
			int ctg_id,
			String delimObgIds,
			boolean isAdmin) throws AustinException {
		
		// All exports between lookup tables that belong to a company and contain the catalog
		String lookupStmt = 
			"\n SELECT DISTINCT"
			+ "\n        tctg_cce_ctlg_ctlg_export.*,"
			+ "\n        src.ctg_object_group_id,"
			+ "\n        dest.ctg_object_group_id"
			+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
			+ "\n        tctg_ctg_catalog src,"
			+ "\n        tctg_ctg_catalog dest"
			+ "\n  WHERE cce_company_id = " + company_id
			+ "\n    AND src.ctg_company_id = " + company_id
			+ "\n    AND dest.ctg_company_id = " + company_id
			+ "\n    AND cce_src_catalog_id = src.ctg_id"
			+ "\n    AND src.ctg_type = 'LOOKUP_TABLE'"
			+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
			+ "\n    AND dest.ctg_type = 'LOOKUP_TABLE'"
			+ "\n    AND (    cce_src_catalog_id = " + ctg_id
			+ "\n          OR cce_dest_catalog_id = " + ctg_id + " )"
			+ "\n  ORDER BY 5, 9";
		
		// Same shape as getExportAccessibleQ, with one more condition in each branch: the export's
		// source or destination catalog must be ctg_id.
		String sqlStmt;
		
		// Admins skip the group checks; both branches still need ctg_id on one side, so an export
		// from the catalog and one to it both qualify.
		if (isAdmin)
			// All export configs that belong to a company and contain the catalog
			sqlStmt = 
				"\n SELECT DISTINCT"
				+ "\n        tctg_cce_ctlg_ctlg_export.*,"
				+ "\n        src.ctg_object_group_id,"
				+ "\n        dest.ctg_object_group_id"
				+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
				+ "\n        tctg_ctg_catalog src,"
				+ "\n        tctg_ctg_catalog dest"
				+ "\n  WHERE cce_company_id = " + company_id
				+ "\n    AND src.ctg_company_id = " + company_id
				+ "\n    AND dest.ctg_company_id = " + company_id
				+ "\n    AND cce_src_catalog_id = src.ctg_id"
				+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
				+ "\n    AND (    cce_src_catalog_id = " + ctg_id
				+ "\n          OR cce_dest_catalog_id = " + ctg_id + " )"
				+ "\n" 
				+ "\nUNION"
				+ "\n" + lookupStmt;
		else
			// All export configs that belong to a company, contain the catalog
			// and are in the set of object group ids
			sqlStmt = 
				"\n SELECT DISTINCT"
				+ "\n        tctg_cce_ctlg_ctlg_export.*,"
				+ "\n        src.ctg_object_group_id,"
				+ "\n        dest.ctg_object_group_id"
				+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
				+ "\n        tctg_ctg_catalog src,"
				+ "\n        tctg_ctg_catalog dest"
				+ "\n  WHERE cce_company_id = " + company_id
				+ "\n    AND src.ctg_company_id = " + company_id
				+ "\n    AND dest.ctg_company_id = " + company_id
				+ "\n    AND src.ctg_object_group_id in (" + delimObgIds + ")"
				+ "\n    AND cce_src_catalog_id = src.ctg_id"
				+ "\n    AND dest.ctg_object_group_id in (" + delimObgIds + ")"
				+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
				+ "\n    AND (    cce_src_catalog_id = " + ctg_id
				+ "\n          OR cce_dest_catalog_id = " + ctg_id + " )"
				+ "\n" 
				+ "\nUNION"
				+ "\n" + lookupStmt;

		// As in getExportAccessibleQ, the trailing ORDER BY of the lookup part sorts the whole
		// union, and UNION removes rows found by both branches.
		logger.debug( "query for getExportAccessibleCtgId: " + sqlStmt);
		
		IQuery query = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery( sqlStmt);
		
		return query;
	}
	


	/**
	 * Returns true if there is an existing category tree with the given name and type in the system
	 * @param ctr_name - the category tree name to look for
	 * @param type - the category tree type
	 * @return true if the name exists or the lookup failed
	 * @throws AustinException
	 */
	public boolean doesCategoryTreeDuplicateNameExist(String ctr_name, CategoryTreeTypeEnum type) throws AustinException {
		boolean returnValue = false;
		try {
			// Counts containers with this name and type in the context's company; any positive
			// count means a duplicate.
			int res = QueryExec.doesDuplicateNameExistForCategoryTree(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					AustinContext.getCurrentContext().getCompanyId(), 
					ctr_name,
					type.db);
			
			if (res > 0)
				returnValue = true;
			else
				returnValue = false;
			
		} catch (AustinException e) {
			// If something went wrong with the query, then assume that the name exists
			returnValue = true;
		} 		
		return returnValue;
	}

	
	/**
	 * Get the catalog generator.
	 * 
	 * @param ctg
	 * @param ctr
	 * @param syndItemSets
	 * @param spec
	 * @param sSpecMap
	 * @param sScriptPath
	 * @param sParamsDocPath
	 * @param sCharset
	 * @param startVer
	 * @param endVer
	 * @param hmDiffStatus
	 * @return
	 * @throws AustinException
	 */
	@Override
	public ICatalogGenerator getCatalogGenerator(ICatalog ctg, ICategoryTree ctr, IItemSet[] syndItemSets, 
			ISpec spec, ISpecMap sSpecMap, String sScriptPath, String sParamsDocPath, String sCharset, GenCtgVerVersion startVer, 
			GenCtgVerVersion endVer, HashMap hmDiffStatus) throws AustinException {
		// Builds a new CatalogGenerator from the arguments on each call, without checking them.
		return new CatalogGenerator(ctg, ctr, syndItemSets, spec, sSpecMap, sScriptPath, sParamsDocPath, sCharset,  startVer,  endVer,  hmDiffStatus);
	}
	
	/**
	 * 
	 * @param ctg
	 * @param startVersion
	 * @param endVersion
	 * @return
	 * @throws AustinException
	 */
	@Override
	public ICatalogDifferences getCatalogDifferences(ICatalog ctg,
			CatalogVersionBean startVersion, CatalogVersionBean endVersion)
			throws AustinException {
		// Builds a CatalogDifferences for the catalog between the two versions the beans describe.
		return new CatalogDifferences(ctg, startVersion, endVersion);
	}
	
	/**
	 * get spec view
	 * 
	 * @param specInfo
	 * @param readOnly
	 * @return
	 * @throws AustinException
	 */
	@Override
	public ISpecView getSpecView(IMutableSpec specInfo, boolean readOnly) 
	throws AustinException {
		
		// Wraps the spec in a new SpecView with the given read-only flag.
		return (new SpecView(specInfo, readOnly));
	}

	/**
	 * get view for a node
	 * 
	 * @param node
	 * @param readOnly
	 * @return
	 * @throws AustinException
	 */
	@Override
	public INodeView getNodeView(IMutableNode node, boolean readOnly)
			throws AustinException {
		
		NodeView nodeView = null;
		
		// A null node yields a null view.
		if (node == null)
			nodeView = null;
		else {
			// The view class follows the type of the node's spec, looked up from its db name.
			SpecTypeEnum enSpecType = SpecTypeEnum.getEnumFromDbName(node.getSpec().getType());
			AustinContext.getCurrentContext();
			// Switches on the enum's int num against the SpecTypeEnum constants.
			switch(enSpecType.num) {
			case SpecTypeEnum.FILE_SPEC:
				nodeView = new FileNodeView(node, readOnly);
				break;
			case SpecTypeEnum.PRIMARY_SPEC:
				// In a primary spec only the primary key node gets the key view; other nodes get
				// the catalog node view.
				if(node.isPrimaryKey())
					nodeView = new PrimaryKeyNodeView(node, readOnly);
				else
					nodeView = new CatalogNodeView(node, readOnly);
				break;
			case SpecTypeEnum.SECONDARY_SPEC:
				// Secondary specs get the category spec view.
				nodeView = new CategorySpecNodeView(node, readOnly);
				break;
			case SpecTypeEnum.MKT_SPEC:
				// Destination specs, lookup specs and script input specs each get their own view
				// class.
				nodeView = new DestNodeView(node, readOnly);
				break;
			case SpecTypeEnum.LKP_SPEC:
				nodeView = new LookupNodeView(node, readOnly);
				break;
			case SpecTypeEnum.SCRIPT_INPUT_SPEC:
				nodeView = new InputParamsNodeView(node, readOnly);
				break;
			case SpecTypeEnum.SUB_SPEC:
				// a sub spec whose primary key is in use gets a read-only view
				int subSpecUseCnt=0;
				// Counts the uses of the sub spec's primary key node; a positive count forces a
				// read-only view whatever readOnly says.
				try {
					subSpecUseCnt = QueryExec.getSubSpecPkeyUseCount(ThreadResource.getResourceForCurrentThread().getDBContext(), 
							 node.getSpec().getId(), node.getId());
					if(subSpecUseCnt > 0)
						nodeView = new SubSpecNodeView(node, true);
				} catch (AustinException e) {
					// A failed count query is logged as fatal and treated like zero uses, so the
					// caller's readOnly flag applies.
					logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {"Should not happen, could be a data curroption"}), e);
				}
				// Reached with nodeView still null when the count was zero or the query failed.
				if(nodeView == null)
					nodeView = new SubSpecNodeView(node, readOnly);
				break;
			default:
				// Spec types with no case of their own get the generic hierarchical view.
				nodeView = new HierarchalNodeView(node, readOnly);
				break;
			}
			
		}

		return nodeView;
	}

	/**
	 * get sequence by Name
	 * 
	 * @param seqName
	 * @return
	 */
	@Override
	public ISequence getSequenceByName(String seqName) 
	throws AustinException {

		// Delegates to Sequence's static lookup by name.
		return Sequence.getSequenceByName(seqName);				
	}

	/**
	 * get catalogs
	 * 
	 * @return
	 * @throws AustinException
	 */
	@Override
	public ICatalog[] getCatalogs() throws AustinException {
		
		// Only containers of the CATALOG type, so no lookup tables or collaboration-area catalogs,
		// loaded at the latest version.
		return(getCatalogsByType(CatalogTypeEnum.CATALOG_ENUM));
	}

	/**
	 * get category trees
	 * 
	 */
	@Override
	public ICategoryTree[] getCategoryTrees() throws AustinException {
		// Reads all tree rows of the context's company, then loads each one again by id, one load
		// per tree.
		DbContainer[] genCtrs = GenCtgCtrCategoryTreeTable.
			getByCompany(ThreadResource.getResourceForCurrentThread().
		                    getDBContext(), AustinContext.getCurrentContext().getCompanyId()); 
		ArrayList ctrs = new ArrayList();
		
		for(int i = 0; i < genCtrs.length; i++) {
			try {
				// Loading by id gives the latest version, as getCategoryTreeById does.
				ICategoryTree ctr = getCategoryTreeById(genCtrs[i].getId());
				// Collaboration areas are left out, but organization trees and other
				// non-collaboration types stay, unlike getCategoryTreeSummary(), which keeps only
				// plain trees.
				if(ctr != null && !ctr.isCollaborationArea())
					ctrs.add(ctr);
			} catch (AustinException e) {
				// skip category trees that cannot be loaded
			}
		}
		
		// Trees that failed to load or came back null are simply absent from the array.
		return (ICategoryTree[]) ctrs.toArray(ICategoryTree.EMPTY_ARRAY);
	}

	/**
	 * get lookup tables
	 */
	@Override
	public ICatalog[] getLookupTables() throws AustinException {
		// Containers of the LOOKUP_TABLE type at the latest version.
		return getCatalogsByType(CatalogTypeEnum.LOOKUP_TABLE_ENUM);
	}
	
	/**
	 * get collaboration areas by company
	 */
	@Override
	public ICollaborationArea[] getCollaborationAreas() throws AustinException {
		AustinContext context = AustinContext.getCurrentContext();

		// Reads the collaboration area rows of the context's company, then loads each area by id
		// through the context's workflow manager, one call per row.
		GenWflCoaCollaborationArea[] genColarArea = GenWflCoaCollaborationAreaTable
			.getByCmp(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), context.getCompanyId());
		// The array has one slot per row, in row order.
		ICollaborationArea[] colarAreas = new ICollaborationArea[genColarArea.length];
		for(int i = 0; i < genColarArea.length; i++)
			colarAreas[i] = context.getWorkflowMgr().getCollaborationAreaById(genColarArea[i].getId());
		return colarAreas;
	}

    public IContainer[] getCollaborationAreaContainers()
            throws AustinException{
        // Copies the collaboration areas into an IContainer array; each element must be an
        // IContainer, or toArray throws ArrayStoreException.
        ArrayList alColAreas = new ArrayList();
        alColAreas.addAll(Arrays.asList(getCollaborationAreas()));
        return (IContainer[])alColAreas.toArray(new IContainer[0]);
    }

    ////////////////////////////////////////////////////////////////////////////
    // getCollaborationAreaContainers:COMMENT BLOCK 
    // Returns the collaboration area containers of the given container type:
    // catalogs for the catalog type, category trees otherwise.
    //////////////////////////////////////////////////////////////////////////////
    public IContainer[] getCollaborationAreaContainers(String containerType) 
    		throws AustinException {
            IContainer[] containers = null;
            ICategoryTree[] ctrs = null;
            // containerType must not be null; any value other than the catalog type's db value
            // selects category trees.
            if (containerType.equals(ContainerTypeEnum.CATALOG_ENUM.db)){
                // Collaboration-area catalogs at the latest version.
                ICatalog[] ctgs = getCatalogsByType(
                		CatalogTypeEnum.COLLABORATION_AREA_ENUM);
                containers = new IContainer[ctgs.length];
                for (int i =0; i <  ctgs.length; i ++){
                    containers[i] = ctgs[i];
                }
            }else{
                // Collaboration-area category trees at the latest version.
                ctrs = getCategoryTreesByType(
                		CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM);
                containers = new IContainer[ctrs.length];
                for (int i =0; i <  ctrs.length; i ++){
                    containers[i] = ctrs[i];
                }
            }
            // Never null: an empty array when no containers of that kind exist.
            return containers;
    }

    private ICatalog[] getCatalogsByType(CatalogTypeEnum type)
    	throws AustinException {
            // Rows of the given catalog type in the context's company.
            DbContainer[] dbContainers = GenCtgCtgCatalogTable.getByType(
    		ThreadResource.getResourceForCurrentThread()
    			.getDBContext(),
    		AustinContext.getCurrentContext().getCompanyId(),
    		type.db);
	    
            List ctgs = new ArrayList(dbContainers.length);
            for (int i =0; i <  dbContainers.length; i ++){
                // Each row becomes a Catalog at Const.MAX_VERSION, built directly from the row.
                ICatalog catalog = new Catalog(dbContainers[i], Const.MAX_VERSION);
                ctgs.add(catalog);
            }
            // toArray with the shared empty array returns that array itself when there are no
            // rows, and a new array of the right size otherwise.
            return (ICatalog[])ctgs.toArray(ICatalog.EMPTY_ARRAY);
    }

    public ICategoryTree[] getCategoryTreesByType(
    		CategoryTreeTypeEnum type) throws AustinException {
            // Same pattern as getCatalogsByType, for rows of the category tree table.
            DbContainer[] dbContainers = GenCtgCtrCategoryTreeTable.getByType(
    		ThreadResource.getResourceForCurrentThread()
    			.getDBContext(),
    		AustinContext.getCurrentContext().getCompanyId(),
    		type.db);
	    
            List ctrs = new ArrayList(dbContainers.length);
            for (int i =0; i <  dbContainers.length; i ++){
                // Each row becomes a CategoryTree at Const.MAX_VERSION, built directly from the
                // row.
                ICategoryTree categoryTree = new CategoryTree(dbContainers[i], Const.MAX_VERSION);
                ctrs.add(categoryTree);
            }
            return (ICategoryTree[])ctrs.toArray(ICategoryTree.EMPTY_ARRAY);
    }

    /**
     * Cross-catalog subtree moves are not performed here; this method does nothing.
     * @param bean
     * @throws AustinException
     */
    public void moveCategorySubtreeAcrossCatalogs(CrossCatalogMoveBean bean)
    	throws AustinException {
    }

    public IContainer getContainerByIdType(int containerId,
    		ContainerTypeEnum containerTypeEnum)
    	throws AustinException {
            // Enum values are compared by identity; only CATALOG and CATEGORY_TREE are supported,
            // and any other value, null included, throws.
            if (containerTypeEnum == ContainerTypeEnum.CATALOG_ENUM ){
    		// Latest version by id; a missing catalog fails in the Catalog constructor.
    		return getCatalogById(containerId);
            }else if (containerTypeEnum == ContainerTypeEnum.CATEGORY_TREE_ENUM ){
                return getCategoryTreeById(containerId);
            } else {
    		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE));
            }
    }
    
    public IContainer getContainerByNameType(String containerName,
    		ContainerTypeEnum containerTypeEnum)
    	throws AustinException {
            // A missing catalog name returns null rather than throwing, through
            // getCatalogByNameVersion.
            if (containerTypeEnum == ContainerTypeEnum.CATALOG_ENUM ){
		return this.getCatalogByName(containerName);
            } else if (containerTypeEnum == ContainerTypeEnum.CATEGORY_TREE_ENUM){
		// A category tree is looked up by name at the latest version, in the context's company.
		return this.getCategoryTreeByName(containerName);
            }else {
		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE));
                    }
    }
    //////////////////////////////////////////////////////////////////////////
    // filterCatalogsForAccess:COMMENT BLOCK 
    //  tres: rows whose fourth column is the object_group_id
    //  object_action_id : object action to be checked 
    //////////////////////////////////////////////////////////////////////////////
    public String[][] filterCatalogsForAccess(String[][] tres, int object_action_id)
    {
    		String[][] res;
	    
    		// Each row is checked against the current security context, and kept rows stay in
    		// input order.
    		int size = tres.length;
	    
    		ArrayList orderedRows = new ArrayList(size);
	        for (int i1 = 0; i1 < size; i1++){
	            // Column 3 is read as the object group id through Checks.checkObjectGroupId, so
	            // each row needs at least four columns.
	            int obgId = Checks.checkObjectGroupId(tres[i1][3]);
	            // hasAccess decides each row for the given object action and that row's group.
	            if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(object_action_id, obgId)) {
	            	orderedRows.add(tres[i1]);
                }
	        }
		
	        // An input with no permitted rows gives a zero-length array.
	        res = (String[][]) orderedRows.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);
		
	        return res;
    }
    
   
    //--------------------------------------
    /* Return the corresponding query statement from array of attribute group id. 
     * @param arrayOfAttrGroupIds indicate array of attribute group ids
     * @return a String of query statement
     */
    //--------------------------------------
    public String getAttributeIdQueryForAttrGroupIds(int[] arrayOfAttrGroupIds){
    		// Joins the ids into a comma-delimited string with DelimitedStringTools.arrayToDelim
    		// and hands it to the string form.
    		String queryFromAttrGroupIs = getAttributeIdQueryForAttrGroupIdsString(
    				DelimitedStringTools.arrayToDelim(arrayOfAttrGroupIds, ","));
    		return queryFromAttrGroupIs;
   }

    //--------------------------------------
    /* Return the corresponding query statement from string of attribute group id. 
     * @param sAttrGroupIds indicate the string of the attribute group in the format of "xxx,xxx"
     * @return a String of query statement
     */
    //--------------------------------------
    public String getAttributeIdQueryForAttrGroupIdsString(String sAttrGroupIds){
    		// Builds the text of a subquery that selects the node ids of the given attribute
    		// groups; the ids go into the IN list as given. When StringUtils.isEmpty reports the
    		// string empty, -1 is used instead, so the IN list still has one entry.
    		String queryFromAttrGroupIds = new String(
                       " SELECT AGN_NODE_ID    FROM TCTG_AGN_ATTR_GROUP_NODE   " +
                       "WHERE AGN_ATTR_GROUP_ID IN ( " +
                       (StringUtils.isEmpty(sAttrGroupIds)?"-1":sAttrGroupIds)+
                       " ) ");

    		return queryFromAttrGroupIds;
    }
    
  
    public HashMap<String,ICatalog> getAllCatalogs(){
    	HashMap<String, ICatalog> hmCatalogs = new HashMap<String, ICatalog>();
    	AustinContext ctx = AustinContext.getCurrentContext();
    	// Looks in the session's short-term cache under ALL_CATALOGS first, so repeated calls in a
    	// session skip the catalog query while the entry is present.
    	Object oCtgs = ctx.getSessionContext().getFromShortTermCache("ALL_CATALOGS");
    	if (oCtgs == null){
    		// On a miss, loads the CATALOG-type catalogs at their latest version through the
    		// context's catalog manager rather than through this instance.
    		ICatalog[] ctgs = AustinContext.getCurrentContext().getCatalogMgr().getCatalogs();
    		for (int i = 0; i< ctgs.length; i++){
    			// Keys are catalog ids as decimal strings; e.g. catalog 42 is stored under "42".
    			hmCatalogs.put(ctgs[i].getId() + "", ctgs[i]);
    		}
                // The filled map is stored for later calls; catalogs created or removed afterwards
                // are not reflected while the entry stays cached.
                ctx.getSessionContext().putInShortTermCache("ALL_CATALOGS", hmCatalogs);
    	} else{
   			 // A cached entry is cast back to the map type without a check.
   			 hmCatalogs = (HashMap<String, ICatalog>)oCtgs;
    	}
   		return hmCatalogs;
    }

    /**
     * T is inferred at the call site and the cast is erased, so any Throwable, checked or not, is
     * thrown as is without a throws clause; the RuntimeException return type only lets callers
     * write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
