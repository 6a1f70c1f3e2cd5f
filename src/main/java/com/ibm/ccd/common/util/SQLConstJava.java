package com.ibm.ccd.common.util;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds static SQL helpers along with their AspectJ join point descriptors. All static state is
 * set once, in the static initializer below.
 */
public class SQLConstJava {
    /**
     * Assigned in the static initializer before the regular expression is built, because the regex
     * failure handler logs through it.
     */
    private static Logger logger;
    /**
     * Shared by every caller and compiled once. If compiling fails, the error is logged and this
     * field is left null.
     */
    private static RE m_withSelectQueryRE;
    /**
     * Always null. The static initializer assigns it exactly once, as a final field requires.
     */
    public static final String USER_IND_EXPRESSIONS_QUERY;
    /**
     * One static part per join point. Each is built in the static initializer from a kind, a
     * signature and a source line number.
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

    static {
        try {
            // The class is looked up by its literal name, so the string must follow any rename or
            // package move. A ClassNotFoundException is caught by the Throwable handler at the end
            // of this block.
            Factory factory = new Factory("SQLConstJava.java", Class.forName("com.ibm.ccd.common.util.SQLConstJava"));
            // Kind "constructor-execution" with modifier "1" (public). The trailing number is the
            // source line recorded for the join point.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.util.SQLConstJava", "", "", ""), 48);
            // The modifier strings are hex java.lang.reflect.Modifier bits. For example "19" = 0x1
            // public + 0x8 static + 0x10 final, "1a" = 0x2 private + 0x8 + 0x10, "9" = public
            // static, and "a" = private static. Parameter types and names are colon-terminated
            // lists in matching order, and array types use JVM notation such as
            // "[Ljava.lang.String;".
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIndexStatsQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "indexName:", "", "java.lang.String"), 151);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "splitWithQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "query:", "", "[Ljava.lang.String;"), 463);
            ajc$tjp_100 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19",
                    "entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "com.ibm.ccd.content.common.EntryDataGatherer$InputData:java.lang.StringBuffer:java.lang.StringBuffer:",
                    "inputData:theQueryWithClause:theQuery:", "", "void"), 2748);
            ajc$tjp_101 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "entryDataGathererAppendCategorySelectionAndSecuritySubQuery",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "com.ibm.ccd.content.common.EntryDataGatherer$InputData:java.lang.StringBuffer:java.lang.StringBuffer:",
                    "inputData:theQueryWithClause:theQuery:", "", "void"), 2807);
            ajc$tjp_102 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendCategoryIdsSubquery1",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:java.util.Collection:java.lang.StringBuffer:java.lang.StringBuffer:boolean:",
                    "companyId:categoryTreeId:versionId:categoryIdList:theQueryWithClause:theQuery:useChild:", "",
                    "void"), 2876);
            ajc$tjp_103 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendCategoryIdsSubquery2",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:java.util.Collection:java.lang.StringBuffer:boolean:",
                    "companyId:categoryTreeId:versionId:categoryIdList:theQuery:useChild:", "", "void"), 2910);
            ajc$tjp_104 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19",
                    "trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.StringBuffer:int:java.lang.String:",
                    "theQueryWithClause:verId:subQry:", "", "void"), 2919);
            ajc$tjp_105 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:java.lang.String:", "verId:subQry:", "",
                    "java.lang.String"), 2943);
            ajc$tjp_106 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCategoryPathsForCategories", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.util.Collection:int:", "categoryIdList:versionId:", "", "java.lang.String"), 2951);
            ajc$tjp_107 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attributeSelectionGetNodesQueryStrGetFromSubClause",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.util.List:java.util.List:boolean:boolean:",
                    "locales:specTypes:includeNonLocalized:specKnown:", "", "java.lang.String"), 2977);
            ajc$tjp_108 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attributeSelectionGetNodesQueryStrGetWhereClauseJoins1",
                    "com.ibm.ccd.common.util.SQLConstJava", "", "", "", "java.lang.String"), 3011);
            ajc$tjp_109 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attributeSelectionGetNodesQueryStrGetWhereClauseJoins2",
                    "com.ibm.ccd.common.util.SQLConstJava", "boolean:", "includeNonLocalized:", "", "java.lang.String"),
                    3016);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getRowNumLessThanClause", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:int:", "dynQuery:end:", "", "java.lang.String"), 490);
            ajc$tjp_110 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attrGroupAddNoDupsQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:int:", "selectStr:fromSubQuery:attrGroupId:", "",
                    "java.lang.String"), 3031);
            ajc$tjp_111 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "colAreaSearchCriteriaGetIsColAreaPerformerSubQuery",
                    "com.ibm.ccd.common.util.SQLConstJava", "", "", "", "java.lang.String"), 3043);
            ajc$tjp_112 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "ctgViewBuildHolderHashMapForSearchView",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:", "iViewId:", "", "java.lang.String"), 3054);
            ajc$tjp_113 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "ctgViewBuildHolderHashMapForView",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:java.lang.String:int:",
                    "iViewId:sSubViewType:iSubViewId:", "", "java.lang.String"), 3071);
            ajc$tjp_114 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "ctgViewBuildHolderHashMapForWflStep",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.util.ArrayList:", "alAttrGroupIds:", "",
                    "java.lang.String"), 3092);
            ajc$tjp_115 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "ctgTabGetOrderedTabRowsMap", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:boolean:", "iCompanyId:tabId:attrGroupOrder:", "", "java.lang.String"), 3109);
            ajc$tjp_116 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "itemSelectionSetPopulateTrigoObjectMap",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:java.lang.String:", "iCompanyId:sDelimitedIds:", "",
                    "java.lang.String"), 3142);
            ajc$tjp_117 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "itemSelectionGetSearchQueryByCatalogName",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:java.lang.String:", "iCompanyId:sSQLCondition:", "",
                    "java.lang.String"), 3160);
            ajc$tjp_118 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "categoryToDBCloneCategorySetMappings",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:int:int:int:int:int:", "i0:i1:i2:i3:i4:i5:", "",
                    "java.lang.String"), 3175);
            ajc$tjp_119 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "inheritanceEntryDataPopulatorGetCabQuery",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:java.lang.String:java.lang.String:",
                    "selectQuery:icmCab:chiCab:", "", "java.lang.String"), 3191);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "alterTableLockSizeStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "sTableName:", "", "java.lang.String"), 521);
            ajc$tjp_120 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "checkTableExistsQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "sTableName:", "", "java.lang.String"), 3210);
            ajc$tjp_121 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCountIsCategoryAncestorQuery",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:int:int:", "chiParentId:chiChildId:versionId:", "",
                    "java.lang.String"), 3218);
            ajc$tjp_122 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getReferencingSpecsQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:", "nodeId:specId:", "", "java.lang.String"), 3240);
            ajc$tjp_123 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "formatDate", "com.ibm.ccd.common.util.SQLConstJava", "java.util.Date:",
                    "date:", "", "java.lang.String"), 3263);
            ajc$tjp_124 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIdsForPrimaryKeysQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:java.util.Collection:", "containerID:primaryKeys:", "", "java.lang.String"), 3275);
            ajc$tjp_125 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "formatOperator", "com.ibm.ccd.common.util.SQLConstJava",
                    "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum:", "op:", "", "java.lang.String"), 3301);
            ajc$tjp_126 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "formatDate", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.util.Date:com.ibm.ccd.common.enums.gen.DatePrecisionEnum:", "date:precision:", "",
                    "java.lang.String"), 3316);
            ajc$tjp_127 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "compareDate", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.util.Date:com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum:com.ibm.ccd.common.enums.gen.DatePrecisionEnum:",
                    "columnName:date:op:precision:", "", "java.lang.String"), 3332);
            ajc$tjp_128 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "varcharNotIsNull", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "col:", "", "java.lang.String"), 3347);
            ajc$tjp_129 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getMasterNodeIdfromSubNodeIdStr",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:int:int:", "subNodeId:subSpecId:primarySpecId:", "",
                    "java.lang.String"), 3352);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getEventsQryStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:java.lang.String:java.lang.String:java.lang.String:",
                    "cmpId:userId:startTimestamp:endTimestamp:inEvents:", "", "java.lang.String"), 538);
            ajc$tjp_130 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "appendRowNumLessThanClause", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:int:", "dynQuery:end:", "", "java.lang.String"), 3371);
            ajc$tjp_131 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getOddChildIdAtIndex", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:java.lang.String:int:int:", "cmpId:parentId:ordId:ordType:verId:targetLevel:", "",
                    "java.lang.String"), 3391);
            ajc$tjp_132 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "main", "com.ibm.ccd.common.util.SQLConstJava", "[Ljava.lang.String;:",
                    "args:", "", "void"), 3423);
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getAuditorQueryString", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:", "timestamp:usrDataType:", "", "java.lang.String"), 578);
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "ensureReadWriteSyncWriteLock", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:java.lang.String:java.lang.String:", "iObjectId:sObjectType:sType:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 599);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "isLockedReadWriteSyncForConsole",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:java.lang.String:", "iObjectId:sObjectType:", "",
                    "boolean"), 611);
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getPOCountQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:int:",
                    "sGroup:sIsAdmin:sSupCmpId:userId:sFromDate:sToDate:nGroupBy:", "", "java.lang.String"), 633);
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getWhereClause", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "condition:", "", "java.lang.String"), 744);
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getFromClause", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "from:", "", "java.lang.String"), 750);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getAuditLogsQueryStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:[Ljava.lang.String;:int:java.util.Date:java.util.Date:",
                    "cmpId:event_type:userId:from_date:to_date:", "", "java.lang.String"), 194);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCreateUleTableSql", "com.ibm.ccd.common.util.SQLConstJava", "", "",
                    "", "java.lang.String"), 774);
            ajc$tjp_21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getTablespace", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:java.lang.String:java.lang.String:", "db_tablespaces:userTableSpace:indexTableSpace:", "",
                    "java.lang.String"), 790);
            ajc$tjp_22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIndexTablespace", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:java.lang.String:", "db_tablespaces:indexTableSpace:", "", "java.lang.String"), 801);
            ajc$tjp_23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getSelectCabStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:", "catId:ctrId:ctrVersionId:", "", "java.lang.String"), 810);
            ajc$tjp_24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getRollbackCatInsertQry", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:int:int:", "tableName:companyId:catId:", "", "java.lang.String"), 845);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIcmItemCatMapQryWithTopClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:int:int:int:int:java.lang.String:java.lang.String:",
                    "tempTable:cmpId:ctgId:ctrId:versionId:notInFlag:subquery:", "", "java.lang.String"), 869);
            ajc$tjp_26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDynamicSelectionRuleDateOnlyPredicateStr",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:", "searchString:", "",
                    "java.lang.String"), 891);
            ajc$tjp_27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDynamicSelectionRuleDateTimePredicateStr",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:", "searchString:", "",
                    "java.lang.String"), 913);
            ajc$tjp_28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "itemTableStr", "com.ibm.ccd.common.util.SQLConstJava", "", "", "",
                    "java.lang.String"), 937);
            ajc$tjp_29 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "eventQueueTempTableGenerate", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:", "forCheckout:", "", "java.lang.String"), 954);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getWhereClausePart", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:", "cmpId:versionId:ctgId:", "", "java.lang.String"), 235);
            ajc$tjp_30 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "icmTableStr", "com.ibm.ccd.common.util.SQLConstJava", "", "", "",
                    "java.lang.String"), 973);
            ajc$tjp_31 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "mapTableStr", "com.ibm.ccd.common.util.SQLConstJava", "", "", "",
                    "java.lang.String"), 992);
            ajc$tjp_32 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "dupTableStr", "com.ibm.ccd.common.util.SQLConstJava", "", "", "",
                    "java.lang.String"), 1005);
            ajc$tjp_33 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "du2TableStr", "com.ibm.ccd.common.util.SQLConstJava", "", "", "",
                    "java.lang.String"), 1016);
            ajc$tjp_34 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "micTableStr", "com.ibm.ccd.common.util.SQLConstJava", "", "", "",
                    "java.lang.String"), 1026);
            ajc$tjp_35 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "ritTableStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "ritTableName:", "", "java.lang.String"), 1036);
            ajc$tjp_36 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getItmIdTableCreateStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "_itmIdTableName:", "", "java.lang.String"), 1047);
            ajc$tjp_37 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getAggregationQueryDeleteUselessIcmRows",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:int:int:int:int:int:",
                    "sIcmTableName:iQueueId:iInvalidCategoryId:iNewNextVersionId:iCatalogId:iCurrentNextVersionId:", "",
                    "java.lang.String"), 1066);
            ajc$tjp_38 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getAggregationQueryUpdateItmForModifiedPKs",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:int:int:int:int:",
                    "sItemTableName:iQueueId:iNewNextVersionId:iCatalogId:iCurrentNextVersionId:", "",
                    "java.lang.String"), 1090);
            ajc$tjp_39 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getAggregationQueryMarkModifiedAttrsAsOld",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:java.lang.String:int:int:int:int:",
                    "sMapTableName:sAttrTableName:iQueueId:iNewNextVersionId:iCatalogId:iCurrentNextVersionId:", "",
                    "java.lang.String"), 1110);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getBuildSortedItemStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:int:int:int:java.lang.String:java.lang.String:",
                    "column:nodeId:catalogId:versionId:query:order:", "", "java.lang.String"), 247);
            ajc$tjp_40 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "buildCursorQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:java.lang.String:java.util.ArrayList:java.lang.String:",
                    "cursorName:selectPart:loopPart:colArray:updateColumn:", "", "java.lang.String"), 1139);
            ajc$tjp_41 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "executeCursorUpdate", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "query:", "com.ibm.ccd.common.error.AustinException:", "int"), 1153);
            ajc$tjp_42 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "stmtPrefix", "com.ibm.ccd.common.util.SQLConstJava", "", "", "",
                    "java.lang.String"), 1221);
            ajc$tjp_43 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "gettablespaceAndLogging", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:java.lang.String:java.lang.String:", "db_tablespaces:userTableSpace:indexTableSpace:", "",
                    "java.lang.String"), 1233);
            ajc$tjp_44 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "indexTablespace", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:java.lang.String:", "db_tablespaces:indexTableSpace:", "", "java.lang.String"), 1250);
            ajc$tjp_45 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "updateTableStatisticsPreFix", "com.ibm.ccd.common.util.SQLConstJava",
                    "", "", "", "java.lang.String"), 1257);
            ajc$tjp_46 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "updateTableStatisticsPostFix", "com.ibm.ccd.common.util.SQLConstJava",
                    "", "", "", "java.lang.String"), 1265);
            ajc$tjp_47 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getTableNameForAnalyze", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "sTableName:", "", "java.lang.String"), 1269);
            ajc$tjp_48 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getAnalyzeIndexStmt", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:", "indexName:tableName:", "", "java.lang.String"), 1275);
            ajc$tjp_49 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDropSequenceSuffix", "com.ibm.ccd.common.util.SQLConstJava", "", "",
                    "", "java.lang.String"), 1287);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getAnalyzeIndexStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:", "tableName:indexName:", "", "java.lang.String"), 279);
            ajc$tjp_50 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIdOnLJoin", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:int:int:int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "attrValue:_nodeId:_compId:_catalogId:_versionId:selectionType:dbAttrValue:selection_sql:_nodeType:sortOrder:",
                    "", "java.lang.String"), 1306);
            ajc$tjp_51 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getSelectionIdSourceStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "query:", "", "java.lang.String"), 1351);
            ajc$tjp_52 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getRowNumberQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:", "query:searchExpression:", "", "java.lang.String"), 1365);
            ajc$tjp_53 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCompositeSelectStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:", "first:second:", "", "java.lang.String"), 1379);
            ajc$tjp_54 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIdsQueryItemsCategorySelection",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:int:int:int:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:",
                    "colName:fromPart:ctgId:nextVersionId:versionId:wherePart:dbNullValue:sqlQuery:nodeId:orderBy:sortOrder:",
                    "", "java.lang.String"), 1396);
            ajc$tjp_55 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getHier2Query", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:java.lang.String:", "companyId:id:versionId:category_id_list:", "", "java.lang.String"),
                    1443);
            ajc$tjp_56 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCatIdNamesQry", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:int:int:int:java.lang.String:",
                    "bDisplayUnderscoreEntityName:companyId:id:versionId:category_id_list:", "", "java.lang.String"),
                    1477);
            ajc$tjp_57 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getAllCatIdLocalDisplayNameQry",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:int:java.lang.String:int:java.lang.String:",
                    "companyId:id:csaNameStr:versionId:category_id_list:", "", "java.lang.String"), 1515);
            ajc$tjp_58 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getAllCategoryItemCountQry", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:int:int:boolean:java.lang.String:int:int:java.lang.String:",
                    "bDisplayUnderscoreEntityName:selCompanyId:selCatalogId:icmItemIdFlag:selectionToSql:id:selVersionId:category_id_list:",
                    "", "java.lang.String"), 1557);
            ajc$tjp_59 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getHasCategoryChildrenQry", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:int:int:int:java.lang.String:",
                    "bDisplayUnderscoreEntityName:companyId:id:versionId:category_id_list:", "", "java.lang.String"),
                    1608);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getRowNumQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:int:int:", "from:start:end:", "", "java.lang.String"), 300);
            ajc$tjp_60 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCtrSecAttribStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:",
                    "getCount:tree_ids:versionId:inCsmFilterId:nodeType:attrList:", "", "java.lang.String"), 1661);
            ajc$tjp_61 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCtrSecAttribResultStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "boolean:java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:",
                    "getCount:tree_ids:csaName:versionId:nodeType:attrList:", "", "java.lang.String"), 1712);
            ajc$tjp_62 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCtrTreeSpecificAttribStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:",
                    "tree_ids:ctaName:versionId:NodeType:inNoaName:", "", "java.lang.String"), 1765);
            ajc$tjp_63 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "isNotNull", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "identifier:", "", "java.lang.String"), 1827);
            ajc$tjp_64 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "formatCharCast", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "identifier:", "", "java.lang.String"), 1832);
            ajc$tjp_65 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "formatIntegerCast", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "identifier:", "", "java.lang.String"), 1839);
            ajc$tjp_66 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "formatNumberCast", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "identifier:", "", "java.lang.String"), 1844);
            ajc$tjp_67 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getComparatorDateFormat", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "dateString:", "", "java.lang.String"), 1855);
            ajc$tjp_68 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getComparatorDateFormat_JavaHtml2",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:", "dateString:", "", "java.lang.String"),
                    1874);
            ajc$tjp_69 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIdsItemSelectionIdSourceTopWithClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:int:int:int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "strParam1:intParam1:intParam2:intParam3:intParam4:strParam2:strParam3:strParam4:strParam5:", "",
                    "java.lang.String"), 1904);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCountQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "query:", "", "java.lang.String"), 325);
            ajc$tjp_70 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIdsItemSelectionIdSource", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:int:int:int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "strParam1:intParam1:intParam2:intParam3:intParam4:strParam2:strParam3:strParam4:strParam5:strParam6:",
                    "", "java.lang.String"), 1953);
            ajc$tjp_71 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getQueryCatSelIdSrcSortedByNodeTopWithClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "strParm1:strParm2:strParm3:strParm4:strParm5:bolParm1:strParm6:strParm7:strParm8:strParm9:", "",
                    "java.lang.String"), 1982);
            ajc$tjp_72 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getQueryCatSelIdSrcSortedByNode",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "strParm1:strParm2:strParm3:strParm4:strParm5:bolParm1:strParm6:strParm7:strParm8:strParm9:", "",
                    "java.lang.String"), 2042);
            ajc$tjp_73 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDynamicCategorySelectionTopWithClause",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:int:int:int:java.lang.String:",
                    "strParam1:intParam1:intParam2:intParam3:strParam2:", "", "java.lang.String"), 2077);
            ajc$tjp_74 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDynamicCategorySelectionSubselect",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:int:int:int:java.lang.String:",
                    "strParam1:intParam1:intParam2:intParam3:strParam2:", "", "java.lang.String"), 2101);
            ajc$tjp_75 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "npkTableStr", "com.ibm.ccd.common.util.SQLConstJava", "", "", "",
                    "java.lang.String"), 2123);
            ajc$tjp_76 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCollabAreaImportItemsNotInCorrectStepQuery",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:int:", "sMapTableName:seqId:", "",
                    "java.lang.String"), 2134);
            ajc$tjp_77 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCompositeEntrySelectStrTopWithClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "strParam1:strParam2:strParam3:strParam4:", "", "java.lang.String"), 2156);
            ajc$tjp_78 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCompositeEntrySelectStr", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "strParam1:strParam2:strParam3:strParam4:strParam5:strParam6:", "", "java.lang.String"), 2172);
            ajc$tjp_79 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getQryItemIncorrectStep", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "strParm1:", "", "java.lang.String"), 2194);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCompactCountQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "query:", "", "java.lang.String"), 344);
            ajc$tjp_80 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attrGroupAddChildNodesSql", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:int:int:int:", "attrGroupId:companyId:specId:versionId:nextVersionId:nodeId:", "",
                    "java.lang.String"), 2215);
            ajc$tjp_81 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attrGroupDeleteChildNodes", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:int:int:int:", "attrGroupId:companyId:specId:versionId:nextVersionId:nodeId:", "",
                    "void"), 2246);
            ajc$tjp_82 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attrGroupAddParentNodesSql", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:int:int:int:", "attrGroupId:companyId:specId:nodeId:verId1:verId2:", "",
                    "java.lang.String"), 2295);
            ajc$tjp_83 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attrGroupDeleteDynamicGroupingNodeSql",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:int:int:int:int:int:",
                    "attrGroupId:companyId:specId:nodeId:versionId:nextVerId:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 2327);
            ajc$tjp_84 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getSortedQueryIdSourceQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:java.lang.String:", "sSearchQuery:sSortQuery:sOrderBy:", "",
                    "java.lang.String"), 2370);
            ajc$tjp_85 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getSortedQueryIdSourceQueryForItem",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "sSearchQuery:sSortQuery:sOrderBy:dbAttrNullValue:", "", "java.lang.String"), 2386);
            ajc$tjp_86 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getPopulateTrigoObjectMapQuery",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:java.lang.String:", "iContainerType:sDelimitedIds:",
                    "", "java.lang.String"), 2405);
            ajc$tjp_87 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "ccmGetAssociatedCategoriesFromQuery",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:int:com.ibm.ccd.common.util.MultiTypeList:",
                    "iCompanyId:iVersionId:ilCatIds:", "", "java.lang.String"), 2420);
            ajc$tjp_88 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attrGroupPopulateAgn", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:java.lang.String:int:int:", "attrGroupId:agnIncluded:versionId:currentVersionId:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 2442);
            ajc$tjp_89 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "deleteAgnAttrGroupName", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:java.lang.String:int:int:", "attrGroupId:nodesQueryStr:currentVersionId:nextVersionId:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 2493);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "isMaybeWithSelectQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "query:", "", "boolean"), 423);
            ajc$tjp_90 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "attributeGroupServerGetAttrsForSpecQuery",
                    "com.ibm.ccd.common.util.SQLConstJava", "int:int:int:java.lang.String:",
                    "specId:groupId:versionId:agnIncluded:", "", "java.lang.String"), 2530);
            ajc$tjp_91 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "specExplorerServerSearchQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:", "specId:nodeId:", "", "java.lang.String"), 2551);
            ajc$tjp_92 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "specExplorerServerDynamicSelectionBrowseNodeQuery",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:java.lang.String:",
                    "nodeId:nodeSearchStr:", "", "java.lang.String"), 2576);
            ajc$tjp_93 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendOrdererWithClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.StringBuffer:java.lang.StringBuffer:int:int:int:java.lang.String:int:",
                    "theQuery:theQueryWithClause:companyId:parentCategoryId:orderId:orderDbCode:versionId:", "", "void"),
                    2602);
            ajc$tjp_94 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendFromSubClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.StringBuffer:boolean:boolean:boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.INode:int:boolean:int:int:java.lang.String:",
                    "theQuery:needToJoinPkRow:needToJoinDisplayItaRow:needToJoinPathItaRow:entryTableSyn:entryTableFullName:entryAttributeTableSyn:entryAttributeTableFullName:entryTypeLowercase:pkNode:displayNode:pathNode:inputDataVerId:includeCustomOrdering:orderId:parentCategoryId:orderDbCode:",
                    "", "void"), 2639);
            ajc$tjp_95 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendOrdererFromClause",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.StringBuffer:int:int:java.lang.String:int:",
                    "theQuery:orderId:parentCategoryId:orderDbCode:verId:", "", "void"), 2689);
            ajc$tjp_96 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendOrderingTableJoin",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.StringBuffer:java.lang.String:int:int:java.lang.String:int:boolean:int:",
                    "theQuery:entryTableSyn:orderId:parentCategoryId:orderDbCode:verId:items:end:", "", "void"), 2697);
            ajc$tjp_97 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendAttributeTableJoins",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.StringBuffer:boolean:boolean:boolean:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.INode:int:",
                    "theQuery:needToJoinPkRow:needToJoinDisplayItaRow:needToJoinPathItaRow:entryTableSyn:entryAttributeTableSyn:entryTypeLowercase:pkNode:displayNode:pathNode:inputDataVerId:",
                    "", "void"), 2708);
            ajc$tjp_98 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendJoinToChiFromClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:java.util.Collection:java.lang.StringBuffer:java.lang.StringBuffer:boolean:",
                    "companyId:categoryTreeId:versionId:categoryIdList:theQueryWithClause:theQuery:useChild:", "",
                    "void"), 2724);
            ajc$tjp_99 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendJoinToChiWhereClause",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.StringBuffer:", "theQuery:", "", "void"), 2742);
            // This must run before the regex is compiled, since the catch below uses the logger.
            logger = Logger.getLogger(SQLConstJava.class.getName());
            // A bad pattern is caught here so that class initialization continues. The logger's
            // error call reports it, and the matcher field stays null.
            try {
                // Splits a "WITH ... AS (...)" prefix from the trailing SELECT
                m_withSelectQueryRE = new RE("(.*WITH.*\\(.*\\).*AS.*\\(.*\\))([ \\n]*SELECT.*)");
                // case-independent, '.' also matches newlines
                m_withSelectQueryRE.setMatchFlags(5);
            } catch (RESyntaxException e) {
                // Logs the failure with the cause attached instead of rethrowing, so the other
                // static fields still get their values.
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_CREATE_REGULAR_EXPRESSION),
                        e);
            }
            // A static final field must be definitely assigned on every path through the
            // initializer, so it is set even though the value is null.
            USER_IND_EXPRESSIONS_QUERY = null;
        } catch (Throwable undeclared$) {
            // Any Throwable from this block is passed to rethrow$, and the value it returns is
            // thrown. This keeps the initializer within the checked exceptions it may declare.
            throw rethrow$(undeclared$);
        }
    }
}
