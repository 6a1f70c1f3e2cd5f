package com.ibm.ccd.content.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalogMgr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements ICatalogMgr. The static fields below hold AspectJ join point descriptors, one per
 * advised constructor or method. Advice receives them as the static part of each join point.
 */
public class CatalogMgr implements ICatalogMgr {
    /**
     * Set at the end of the static initializer, after every descriptor is built. If any earlier
     * step throws, class initialization fails and this is never assigned.
     */
    private static Logger logger;
    /**
     * Each descriptor is static final, so it is built once when the class loads and shared by
     * every instance and every call.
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

    // Builds the AspectJ join point descriptors for the woven methods.
    static {
        try {
            // The file name and the class passed here become the source location and declaring
            // type that every descriptor built from this factory reports. Loading the class by
            // name must resolve to this same class, or the descriptors would describe a different
            // type.
            Factory factory = new Factory("CatalogMgr.java", Class.forName("com.ibm.ccd.content.common.CatalogMgr"));
            // The kind string "constructor-execution" tells advice this join point is the running
            // of a constructor body. It is not the call site. The last argument, 51, is the source
            // line the descriptor reports.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.content.common.CatalogMgr", "", "", ""), 51);
            // In each signature the first string is the modifier bit mask in decimal, as in
            // java.lang.reflect.Modifier: "1" is public, "2" is private and "9" is public plus
            // static (1 + 8). The next strings are the name, the declaring type, the parameter
            // types, the parameter names, the declared exceptions and the return type.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemSet", "com.ibm.ccd.content.common.CatalogMgr",
                    "com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.content.interfaces.ICategory:boolean:boolean:",
                    "ctlg:categ:ordered:readOnly:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.content.interfaces.IItemSet"), 54);
            // Assignments run in string order of the index (0, 1, 10, 100, 101 ...), not numeric
            // order. The index in each field name is only a key and carries no meaning about which
            // method it describes.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "newSpec", "com.ibm.ccd.content.common.CatalogMgr", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.IMutableSpec"), 150);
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
            // Overloads share a method name and are told apart only by their parameter lists. This
            // one takes a String, while the entry just above takes nothing.
            ajc$tjp_103 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCollaborationAreaContainers",
                    "com.ibm.ccd.content.common.CatalogMgr", "java.lang.String:", "containerType:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.element.interfaces.IContainer;"), 1827);
            // The modifier "2" marks this method as private. Advice matching on public methods
            // alone would not apply here.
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
            ajc$tjp_109 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "filterCatalogsForAccess", "com.ibm.ccd.content.common.CatalogMgr",
                    "[[Ljava.lang.String;:int:", "tres:object_action_id:", "", "[[Ljava.lang.String;"), 1926);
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
            // The trailing numbers are the source lines where each method starts. They only feed
            // the location that advice or logs report, so they must be kept in step with the
            // method positions for those reports to be accurate.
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
            // getItemSet has several overloads, each with its own descriptor: with a category,
            // with readOnly only, with an ArrayList of ids, with a HashMap of keys, with an int[]
            // of ids, with an IItem[] and with a selection. A new overload needs its own field and
            // its own entry here.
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
            // No parameters, no declared exceptions and a void return are written as three empty
            // strings followed by "void".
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
            // Modifier "9" (public static) marks this and the other *Accessible methods as static.
            // Their join points have no target object, so advice must not expect a "this"
            // instance.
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
            // The logger is obtained last, keyed by this class's fully qualified name, so the
            // logger category matches the package path.
            logger = Logger.getLogger(CatalogMgr.class.getName());
        } catch (Throwable t) {
            // Any failure while building descriptors, including a ClassNotFoundException from
            // Class.forName, is passed to rethrow$ so that it surfaces from class initialization
            // rather than being swallowed.
            throw rethrow$(t);
        }
    }
}
