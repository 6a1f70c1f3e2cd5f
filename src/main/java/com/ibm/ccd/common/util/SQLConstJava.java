package com.ibm.ccd.common.util;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import java.util.Date;
import com.ibm.ccd.common.context.ThreadResource;
import java.util.ArrayList;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.String1DProcessor;
import java.util.Arrays;
import java.util.List;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.INode;
import java.util.Collection;
import org.aspectj.runtime.internal.Conversions;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum;
import com.ibm.ccd.common.enums.gen.DatePrecisionEnum;
import java.text.SimpleDateFormat;

/**
 * Every member shown is static, and no method keeps state between calls beyond the static fields
 * set once in the initializer.
 */
public class SQLConstJava {
    /**
     * Created in the static initializer ahead of the regular expression, so the catch for a bad
     * pattern can already log.
     */
    private static Logger logger;
    /**
     * Compiled once in the static initializer with case-independent matching and '.' matching
     * newlines; if compiling fails the error is logged and the field keeps its default null.
     */
    private static RE m_withSelectQueryRE;
    /**
     * The static initializer assigns null to this constant, so reading it always yields null.
     */
    public static final String USER_IND_EXPRESSIONS_QUERY;
    /**
     * Join point static parts built with the AspectJ Factory in the static initializer; each
     * describes one constructor or method of this class, and the tracing hooks in the later
     * methods pass ajc$tjp_91 to ajc$tjp_99 together with the call's arguments.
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
        // Class.forName throws the checked ClassNotFoundException, so the whole initialization
        // sits in a try whose Throwable catch rethrows through rethrow$ without wrapping.
        try {
            // The factory is bound to the source file name and to this class, so every static part
            // it makes names SQLConstJava as the declaring type.
            Factory factory = new Factory("SQLConstJava.java", Class.forName("com.ibm.ccd.common.util.SQLConstJava"));
            // Each makeSJP call takes a join point kind and a signature; the signature strings are
            // a modifier code, the member name, the declaring type, colon-terminated parameter
            // types and parameter names, declared exceptions and the return type, and the trailing
            // int is the source line stored with the static part.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.util.SQLConstJava", "", "", ""), 48);
            // The colon after each type and each name ends that list entry, so "java.lang.String:"
            // and "indexName:" describe one String parameter named indexName.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIndexStatsQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "indexName:", "", "java.lang.String"), 151);
            // Array types use the JVM descriptor form, so "[Ljava.lang.String;" here stands for a
            // String[] return value.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "splitWithQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.String:", "query:", "", "[Ljava.lang.String;"), 463);
            // The static parts are created in the string order of their suffixes (0, 1, 10, 100,
            // 101, ...) rather than numeric order; since each one goes into its own field, the
            // order has no effect.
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
            // Empty parameter type and name strings describe a method without parameters, as
            // attributeSelectionGetNodesQueryStrGetWhereClauseJoins1 is.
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
            // The sixth signature string lists declared exceptions, here AustinException; the
            // other entries pass an empty string for none.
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
            // ajc$tjp_91 is the static part that specExplorerServerSearchQuery passes to both of
            // its tracing hooks.
            ajc$tjp_91 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "specExplorerServerSearchQuery", "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:", "specId:nodeId:", "", "java.lang.String"), 2551);
            // ajc$tjp_92 is the static part used by the tracing hooks of
            // specExplorerServerDynamicSelectionBrowseNodeQuery.
            ajc$tjp_92 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "specExplorerServerDynamicSelectionBrowseNodeQuery",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.String:java.lang.String:",
                    "nodeId:nodeSearchStr:", "", "java.lang.String"), 2576);
            // ajc$tjp_93 is the static part used by the tracing hooks of
            // entryDataGathererAppendOrdererWithClause.
            ajc$tjp_93 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendOrdererWithClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.StringBuffer:java.lang.StringBuffer:int:int:int:java.lang.String:int:",
                    "theQuery:theQueryWithClause:companyId:parentCategoryId:orderId:orderDbCode:versionId:", "", "void"),
                    2602);
            // ajc$tjp_94 is the static part used by entryDataGathererAppendFromSubClause, whose
            // join point carries all seventeen of its arguments.
            ajc$tjp_94 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendFromSubClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.StringBuffer:boolean:boolean:boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.INode:int:boolean:int:int:java.lang.String:",
                    "theQuery:needToJoinPkRow:needToJoinDisplayItaRow:needToJoinPathItaRow:entryTableSyn:entryTableFullName:entryAttributeTableSyn:entryAttributeTableFullName:entryTypeLowercase:pkNode:displayNode:pathNode:inputDataVerId:includeCustomOrdering:orderId:parentCategoryId:orderDbCode:",
                    "", "void"), 2639);
            // ajc$tjp_95 is the static part used by the tracing hooks of
            // entryDataGathererAppendOrdererFromClause.
            ajc$tjp_95 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendOrdererFromClause",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.StringBuffer:int:int:java.lang.String:int:",
                    "theQuery:orderId:parentCategoryId:orderDbCode:verId:", "", "void"), 2689);
            // ajc$tjp_96 is the static part used by the tracing hooks of
            // entryDataGathererAppendOrderingTableJoin.
            ajc$tjp_96 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendOrderingTableJoin",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.StringBuffer:java.lang.String:int:int:java.lang.String:int:boolean:int:",
                    "theQuery:entryTableSyn:orderId:parentCategoryId:orderDbCode:verId:items:end:", "", "void"), 2697);
            // ajc$tjp_97 is the static part used by the tracing hooks of
            // entryDataGathererAppendAttributeTableJoins.
            ajc$tjp_97 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendAttributeTableJoins",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "java.lang.StringBuffer:boolean:boolean:boolean:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.INode:int:",
                    "theQuery:needToJoinPkRow:needToJoinDisplayItaRow:needToJoinPathItaRow:entryTableSyn:entryAttributeTableSyn:entryTypeLowercase:pkNode:displayNode:pathNode:inputDataVerId:",
                    "", "void"), 2708);
            // ajc$tjp_98 is the static part used by the tracing hooks of
            // entryDataGathererAppendJoinToChiFromClause.
            ajc$tjp_98 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendJoinToChiFromClause",
                    "com.ibm.ccd.common.util.SQLConstJava",
                    "int:int:int:java.util.Collection:java.lang.StringBuffer:java.lang.StringBuffer:boolean:",
                    "companyId:categoryTreeId:versionId:categoryIdList:theQueryWithClause:theQuery:useChild:", "",
                    "void"), 2724);
            // ajc$tjp_99 is the static part used by the tracing hooks of
            // entryDataGathererAppendJoinToChiWhereClause.
            ajc$tjp_99 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "entryDataGathererAppendJoinToChiWhereClause",
                    "com.ibm.ccd.common.util.SQLConstJava", "java.lang.StringBuffer:", "theQuery:", "", "void"), 2742);
            // Assigned after all static parts but before the regular expression below, whose
            // failure branch logs through it.
            logger = Logger.getLogger(SQLConstJava.class.getName());
            try {
                // Splits a "WITH ... AS (...)" prefix from the trailing SELECT
                m_withSelectQueryRE = new RE("(.*WITH.*\\(.*\\).*AS.*\\(.*\\))([ \\n]*SELECT.*)");
                // case-independent, '.' also matches newlines
                m_withSelectQueryRE.setMatchFlags(5);
            } catch (RESyntaxException e) {
                // A bad pattern is only logged; the class still loads, with m_withSelectQueryRE
                // left null.
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_CREATE_REGULAR_EXPRESSION),
                        e);
            }
            USER_IND_EXPRESSIONS_QUERY = null;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught object itself, so an exception other than an Error leaves
            // this initializer and reaches the first user of the class wrapped in
            // ExceptionInInitializerError, as the JVM does for any failing static initializer.
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * Query for the usage report row of the current company for the given day and data type; the
     * columns are those of the usage report table: company id, date, data type and value. The
     * values are bound to its markers from getAuditorQueryParams with the same arguments.
     */
    public static final String getAuditorQueryString(String timestamp, String usrDataType)
    {
        StringBuffer q = new StringBuffer();
        q.append(" SELECT usr_company_id, usr_date, usr_data_type, usr_value");
        q.append(" FROM tusr_usr_usage_report");
        q.append(" WHERE usr_company_id = ?");
        // DATE() drops the time of day, so every usr_date falling on the day bound to the second
        // marker matches, whatever its time.
        q.append(" AND DATE(usr_date) = ?");
        q.append(" AND usr_data_type = ?");
        return q.toString();
    }

    /**
     * The values for the markers of getAuditorQueryString, in order: the current company, the day
     * (given as day-month-year, for example "5-3-2007") and the data type.
     */
    public static final Object[] getAuditorQueryParams(String timestamp, String usrDataType)
    {
        // split("-") must yield at least three parts; with fewer, reading dmy[2] throws
        // ArrayIndexOutOfBoundsException, and any parts beyond the third are ignored. The parts
        // are not checked to be numeric, so bad text fails later in java.sql.Date.valueOf with
        // IllegalArgumentException.
        String[] dmy = timestamp.split("-");
        // Reverses the order to year-month-day and pads a one-character day or month with a
        // leading zero before java.sql.Date.valueOf parses it; parts "7" and "9" followed by a
        // four-digit year Y become "Y-09-07".
        String dbDate = dmy[2] + "-" + (dmy[1].length() < 2 ? "0" : "") + dmy[1] + "-" + (dmy[0].length() < 2 ? "0" : "") + dmy[0];
        // The company id is read from AustinContext.getCurrentContext(), so the first marker value
        // depends on the calling thread's context rather than on an argument.
        return new Object[] { Integer.valueOf(AustinContext.getCurrentContext().getCompanyId()),
                java.sql.Date.valueOf(dbDate), usrDataType };
    }

    /**
     * Create statement of a user defined log table; {0} stands for the table name.
     */
    public static final String getCreateUleTableSql()
    {
        // Of the seven columns only ULE_LOG_ENTRY_ID is NOT NULL, and ULE_LOG holds up to 3000
        // characters; the text ends at the closing parenthesis with no table space clause.
        return "\n CREATE TABLE {0}\n ( \n"
            + "   ULE_LOG_ENTRY_ID              INTEGER NOT NULL, \n"
            + "   ULE_DATE                      TIMESTAMP, \n"
            + "   ULE_CONTAINER_ID              INTEGER, \n"
            + "   ULE_ENTRY_ID                  INTEGER, \n"
            + "   ULE_LOG                       VARCHAR(3000), \n"
            + "   ULE_CATEGORY_ID               INTEGER, \n"
            + "   ULE_MULTI_ROW_ORDER           INTEGER \n"
            + " ) ";
    }

    /**
     * Table space clause for a new table: the table and index table spaces when table spaces are
     * used, else nothing.
     */
    public static final String getTablespace(boolean db_tablespaces, String userTableSpace, String indexTableSpace)
    {
        String retval = "";
        // With db_tablespaces false nothing is added, so a CREATE TABLE followed by this clause
        // ends at its column list.
        if (db_tablespaces)
        {
            // Example: true, USR and IDX give a newline, "IN USR", a newline and " INDEX IN IDX";
            // the names are inserted as given, so a null name prints as null.
            retval += "\n" + "IN " + userTableSpace + "\n INDEX IN " + indexTableSpace;
        }
        return retval;
    }

    /**
     * Table space clause for a new index; the index table space is given with the table.
     */
    public static final String getIndexTablespace(boolean db_tablespaces, String indexTableSpace)
    {
        // indexTablespace returns a single space whatever it receives, so this yields " " for both
        // values of db_tablespaces.
        return indexTablespace(db_tablespaces, indexTableSpace);
    }

    /**
     * Fills the given item id table with the ids and primary keys of all items of the catalog. The
     * company id and the catalog id are bound to its two markers, in that order.
     */
    public static final String getRollbackCatInsertQry(String tableName, int companyId, int catId)
    {
        StringBuffer q = new StringBuffer();
        // Only dit_item_id and dit_pk are filled; in a table made by getItmIdTableCreateStr the
        // remaining column, DIT_SEQ_ID, accepts null and is left null.
        q.append("\n INSERT INTO ").append(tableName).append(" (dit_item_id, dit_pk)");
        // DISTINCT keeps one row per item id and primary key pair, however many item rows share
        // them.
        q.append("\n SELECT DISTINCT itm_id, itm_primary_key");
        q.append("\n   FROM tctg_itm_item");
        q.append("\n  WHERE itm_company_id = ?");
        q.append("\n    AND itm_container_id = ?");
        return q.toString();
    }

    /**
     * Query for the categories of the catalog's item to category map, in the given category tree
     * and version, that lie (or, with notInFlag "NOT", do not lie) below the listed categories. The
     * descendants are gathered in the common table expression named tempTable.
     */
    public static final String getIcmItemCatMapQryWithTopClause(String tempTable, int cmpId, int ctgId, int ctrId,
            int versionId, String notInFlag, String subquery)
    {
        // The recursive expression named tempTable starts from the direct children of the
        // categories the subquery returns and then adds the children of every category already
        // gathered, all within tree ctrId and valid at versionId; the parents from the subquery
        // are not themselves in the set. Example: the subquery returns 10 and the hierarchy holds
        // 10→11 and 11→12, so the set is {11, 12}; a blank notInFlag keeps mapped categories 11
        // and 12, while "NOT" keeps every other mapped category, 10 included. tempTable must not
        // clash with another common table expression of the statement.
        return new StringBuilder()
        .append(" WITH ").append(tempTable).append(" (chi_child_id) AS \n")
        .append(" ( \n")
        .append("     SELECT chi_child_id \n")
        .append("       FROM tctg_chi_category_hierarchy \n")
        .append("      WHERE chi_company_id = ").append(cmpId).append("\n")
        .append("        and chi_cat_tree_id = ").append(ctrId).append("\n")
        .append("        and chi_parent_id in ( ").append(subquery).append(" )\n")
        .append("        and chi_version_id <= ").append(versionId).append("\n")
        .append("        and chi_next_version_id >= ").append(versionId).append("\n")
        .append("    UNION ALL \n")
        .append("     SELECT CHILD.chi_child_id \n")
        .append("       FROM ").append(tempTable).append(" PARENT, tctg_chi_category_hierarchy CHILD \n")
        .append("      WHERE CHILD.chi_company_id = ").append(cmpId).append("\n")
        .append("        and CHILD.chi_cat_tree_id = ").append(ctrId).append("\n")
        .append("        and CHILD.chi_parent_id = PARENT.chi_child_id \n")
        .append("        and CHILD.chi_version_id <= ").append(versionId).append("\n")
        .append("        and CHILD.chi_next_version_id >= ").append(versionId).append("\n")
        .append(" ) \n")
        .append(" SELECT DISTINCT icm_category_id \n")
        .append("   FROM tctg_icm_item_category_map \n")
        .append("  WHERE icm_company_id = ").append(cmpId).append("\n")
        .append("    and icm_catalog_id = ").append(ctgId).append("\n")
        .append("    and icm_cat_tree_id = ").append(ctrId).append("\n")
        .append("    and icm_version_id <= ").append(versionId).append("\n")
        .append("    and icm_next_version_id >= ").append(versionId).append("\n")
        .append("    and icm_category_id ").append(notInFlag).append(" in ( SELECT chi_child_id FROM ").append(tempTable).append(" )")
        .toString();
    }

    /**
     * Reads one index's statistics row from syscat.indexes for the current schema: nlevels as
     * height, num_empty_leafs as del_lf_rows and nleaf as lf_rows, with indname returned as name;
     * an unknown index gives no row.
     */
    public static final String getIndexStatsQuery(String indexName)
    {
        StringBuffer q = new StringBuffer();
        q.append( " SELECT indname name, nlevels height," );
        q.append(" num_empty_leafs del_lf_rows, nleaf lf_rows");
        q.append(" FROM syscat.indexes");
        q.append(" WHERE indschema = current schema ");
        q.append(" AND indname = ");
        // The name is matched exactly inside a quoted literal after escapeLiteral doubles its
        // quotes, so A'B is written as 'A''B'; a null name yields the literal 'null', because
        // escapeLiteral returns null and string concatenation prints it.
        q.append("'" + escapeLiteral(indexName) + "'");
        return q.toString();
    }

    /**
     * Doubles every single quote so the value can stand between quotes in a SQL literal, and
     * returns null for null; quoteLiteral and escapeStringLiteral apply the same rule.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    
   /**
    * Builds an id query on the audit log of one company and adds a condition for each optional
    * argument that is set: event names, a user id accepted by Checks.isUserIdValid, a lower date
    * and an upper date. With every optional argument absent or rejected, the query returns all log
    * ids of the company.
    */
   public static final String getAuditLogsQueryStr(int cmp_id, String[] event_type, int user_id, Date from_date, Date to_date)
{
   StringBuffer auditLogsQryStr = new StringBuffer();
   auditLogsQryStr
       .append("SELECT alo_id as ID FROM taud_alo_audit_log WHERE alo_company_id = "
               + cmp_id);

   // A null array adds no event filter; the names in the IN list come from
   // StringUtils.getCommaSeparatedAndQuotedList.
   if (event_type != null)
   {
       auditLogsQryStr
         .append(" AND alo_event_name in ("
                 + StringUtils.getCommaSeparatedAndQuotedList(event_type)
                 + ")");
   }
   // The user condition is added only when Checks.isUserIdValid accepts the id, so an id it
   // rejects selects the events of all users.
   if (Checks.isUserIdValid(user_id))
   {
       auditLogsQryStr.append(" AND alo_user_id = " + user_id);
   }
   // Both bounds compare only the date part of alo_timestamp and both are inclusive, so equal from
   // and to dates select that whole day. Each Date is first written as a date-only string by
   // DateInputCtrl, converted to the database form by getComparatorDateFormat, and then wrapped by
   // DBConst.getDateFormatStr.
   if (from_date != null)
   {
      auditLogsQryStr.append(" AND ");
       auditLogsQryStr.append(" Date(alo_timestamp) ");
       auditLogsQryStr.append(" >= ");
       String dateFormat = getComparatorDateFormat(
            DateInputCtrl.formatFullDate(DateInputCtrl.DATE_ONLY, from_date));
           auditLogsQryStr.append(DBConst.getDateFormatStr(dateFormat));
   }
   if (to_date != null)
   {
       auditLogsQryStr.append(" AND ");
       auditLogsQryStr.append(" Date(alo_timestamp) ");
      auditLogsQryStr.append(" <= ");
      String dateFormat = getComparatorDateFormat(
         DateInputCtrl.formatFullDate(DateInputCtrl.DATE_ONLY, to_date));
      auditLogsQryStr.append(DBConst.getDateFormatStr(dateFormat));
   }

   return auditLogsQryStr.toString();
}

    /**
     * Function gets the Where Clause fragment for company, next version and catalog.
     */
    public static final String getWhereClausePart(int currentCompanyId, int wkflVersionId,  int ctgId) {
        // The fragment is spliced after an existing WHERE condition: it begins with "and" and ends
        // with a dangling "and ", so the caller must append one more condition. The next version
        // must equal wkflVersionId exactly instead of falling in a version window.
        return
        "\n    and icm_company_id = " + currentCompanyId + "\n" +
        "    and icm_next_version_id = " + wkflVersionId + "\n" +
        "    and icm_catalog_id = " + ctgId + "\n" +
        "    and ";
    }

    
    /** 
     * Function creates a dynamic query for retrieving the 
     * sorted items of a node.
     */                     
    public static final String getBuildSortedItemStr(String caseDisplayAttrId, int ctgId, int ctgID, int nextWkflVer,
            String nodeAttrQuery, String sort) {
        // Pairs each item with its attribute row for node ctgId and sorts by caseDisplayAttrId,
        // which serves as both the selected column and the sort key; ctgID is tested against the
        // attribute catalog and the item container, and nextWkflVer is the version for both
        // tables. Because the WHERE clause tests ita columns, only items that have an attribute
        // row for the node are returned. sort follows the ORDER BY expression as given, for
        // example ASC or DESC, and nodeAttrQuery must return item ids.
        String buildSortedItemStr = "";
        buildSortedItemStr =
        "SELECT itm_id, " + caseDisplayAttrId + "\n" +
        "   FROM tctg_itm_item itm_item1 LEFT OUTER JOIN tctg_ita_item_attributes ita_item1" + "\n" +
        "    ON itm_id = ita_item_id" + "\n" +
        "  WHERE ita_node_id = " + ctgId + "\n" +
        "    AND ita_catalog_id = " + ctgID + "\n" +
        "    AND ita_next_version_id >= " + nextWkflVer + "\n" +
        "    AND ita_version_id <= " + nextWkflVer + "\n" +
        "    AND itm_container_id = " + ctgID + "\n" +
        "    AND itm_version_id <= " + nextWkflVer + "\n" +
        "    AND itm_next_version_id >= " + nextWkflVer + "\n" +
        "    AND itm_id in ( " + nodeAttrQuery + " ) " + "\n" +
        "  ORDER BY " + caseDisplayAttrId + " " + sort ;
        return buildSortedItemStr;
    }

    
    /** 
     * Function builds a runstats statement for the given index of the given table,
     * both qualified with the configured database user schema.
     */
     public static final String getAnalyzeIndexStr(String tableName, String indexName){
         String sSchemaName = Configuration.getValue("db_userName");
         return "runstats on table " + sSchemaName.trim() + "." + tableName + " for index " + sSchemaName.trim() + "." + indexName + " ALLOW WRITE ACCESS";
     }

     
     /**
      * Format :
      * 
      * SELECT * FROM (
      *    SELECT mainQuery.*, ROWNUMBER() OVER (ORDER BY 1) AS POS
      *    FROM ( SELECT * FROM ( query) AS TEMP_1) mainQuery
      *  )
      * AS TEMP_TAB_ROWNUM_QRY_RES
      * WHERE POS BETWEEN 0 AND 10
      * 
      * @param query the query to page
      * @param start_index_inclusive zero based start row
      * @param end_index_not_inclusive last row to return
      * @return the paged query
      */
     public static final String getRowNumQuery(String query, int start_index_inclusive, int end_index_not_inclusive) {
         String withClause = "";
         // A leading WITH clause is split off and placed ahead of the wrapper, so the common table
         // expressions stay at the front of the statement; when no split is found the query is
         // wrapped whole.
         if ( isMaybeWithSelectQuery(query) ) {
             String[] splitResults =  splitWithQuery(query);
             if ( null != splitResults ) {
                 withClause = splitResults[0];
                 query      = splitResults[1];
             }
         }
         
         // ROWNUMBER() numbers the inner rows from 1 while start is zero based, hence start + 1:
         // start 0 and end 10 give POS BETWEEN 1 AND 10, the first ten rows, and start 10 and end
         // 20 give rows 11 to 20. Every column of the query is kept and POS is added as an extra
         // column.
         query =
                 withClause + "\n" +
                 " SELECT * FROM " + "\n" +
                 " ( " + "\n" +
                 "    SELECT mainQuery.*, ROWNUMBER() OVER " +
                 "(ORDER BY 1) AS POS " + "\n" +
                 "    FROM ( SELECT * FROM ( " + query + ") AS TEMP_1) mainQuery " + "\n" +
                 "  ) " + "\n" +
                 "  AS TEMP_TAB_ROWNUM_QRY_RES " + "\n" +
                 "  WHERE POS BETWEEN " + (start_index_inclusive + 1)
                 + " AND " + end_index_not_inclusive + " ";

         return query;
     }

     /**
      * Function create a count query
      * 
      */
     public static final String getCountQuery(String query) {

         // Same WITH split as in getRowNumQuery: only the bare SELECT goes through
         // getCompactCountQuery, and the WITH text is put back in front, so the count can still
         // read its common table expressions.
         String withClause = "";
         if ( isMaybeWithSelectQuery(query) ) {
             String[] splitResults =  splitWithQuery(query);
             if ( null != splitResults ) {
                 withClause = splitResults[0];
                 query      = splitResults[1];
             }
         }
         
         String compactPart = getCompactCountQuery(query)+"";
         
         String combined = withClause+""+compactPart+"";

         return combined;
     }

     
     /**
      * this function returns a count query string
      */
     public static String getCompactCountQuery(String selectAndOrderBy) {
         // Produces either a count that reuses the query's own FROM part or, when rewriting could
         // change the number of rows, a count over the whole query as a subselect. The query needs
         // a SELECT and a FROM each followed by whitespace; without them a split array has one
         // element and reading strs[1] throws ArrayIndexOutOfBoundsException.
         boolean removeOrderBy = false;
         StringBuffer stBuff = new StringBuffer("");
         String orig_Str = selectAndOrderBy;
         String temp_str = selectAndOrderBy;
         // The split stops at the first SELECT, case ignored; strs[0] keeps any text before it,
         // such as an opening parenthesis, and it is put back in front of the new "select".
         String[] strs = temp_str.split("\\s*[Ss][Ee][Ll][Ee][Cc][Tt]\\s+", 2);
         stBuff.append(strs[0] + "select");
         temp_str = strs[1];
         // Splits at the first FROM: temp_str becomes the select list, and remaining_query is
         // everything after that FROM, including WHERE and ORDER BY.
         strs = temp_str.split("\\s*[Ff][Rr][Oo][Mm]\\s+", 2);
         temp_str = strs[0];
         String remaining_query = strs[1];

         // A plain substring test over the whole lowercased query: "order" with "by", "group" with
         // "by", "intersect" or "union" anywhere, even inside a name or a literal, selects the
         // wrapping form. The two words need not be adjacent, so "order_id" plus any "by"
         // elsewhere is enough.
         if (orig_Str.toLowerCase().indexOf("order") >= 0 &&
             orig_Str.toLowerCase().indexOf("by") >= 0
             || orig_Str.toLowerCase().indexOf("group") >= 0 &&
             orig_Str.toLowerCase().indexOf("by") >= 0
             || orig_Str.toLowerCase().indexOf("intersect") >= 0
             || orig_Str.toLowerCase().indexOf("union") >= 0)
             removeOrderBy = true;

         // count() takes one expression, so a select list with a comma is wrapped instead; "select
         // a, b from t" becomes " select count(1) from (select a, b from t) AS DUMMY_ALIAS_03".
         if (temp_str.indexOf(",") >= 0) {
             removeOrderBy = true; //If the string contains a Comma then enclose the original string
         }

         String ret_str = null;
         if (removeOrderBy)
         { //If any union present, don't modify the given query
            // The wrapping form counts the query's rows as they stand, so DISTINCT, grouping,
            // unions and ORDER BY all keep their effect.
            stBuff =
            new StringBuffer(" select count(1) from (" + orig_Str+") " +"AS DUMMY_ALIAS_03");
             ret_str = stBuff.toString();            
         }
         else
         {
             // Cuts the select list at the first "as" followed by whitespace, dropping a column
             // alias, so "x as c1" leaves "x"; when "as" only occurs inside a name, such as
             // last_name, the split finds no match and the list stays whole.
             if (temp_str.toLowerCase().indexOf("as") >= 0) {
                strs = temp_str.split("\\s*[Aa][Ss]\\s+", 2); //replace "AS" in select clause
             temp_str = strs[0];
             }
             // Splits at the first run of whitespace: with DISTINCT present, DISTINCT and the next
             // word are kept, so "distinct itm_id" stays as it is; otherwise only the first word
             // stays, as with "t.id".
             strs = temp_str.split("\\s+", 2); //split the column and distinct
             if (strs != null && strs.length > 1) {
                 if(temp_str.toLowerCase().indexOf("distinct")>=0){
                     String t1 = strs[1];
                     String[] tstrs = t1.split("\\s+",2); //split the column and distinct
                     temp_str = strs[0]+" "+tstrs[0];
                 }
                 else
                     temp_str = strs[0];

             }
             // The kept expression is counted over the query's own FROM part; for the query in
             // main the result is "select count(distinct itm1.itm_primary_key) AS DUMMY_ALIAS_03
             // from ita ita1, ita ita2, itm itm1" followed by its WHERE conditions.
             temp_str = " count("+temp_str+")";
             stBuff.append(temp_str);
             stBuff.append(" AS DUMMY_ALIAS_03");
             stBuff.append(" from");
             stBuff.append(" "+ remaining_query);
             ret_str = stBuff.toString();
         }

         return ret_str;
     }

     
     /**
      * Returns true if "WITH " selection query
      * @param query the query to check
      * @return whether the query starts with "WITH "
      */
     private static final boolean isMaybeWithSelectQuery(String query) {
         // A null query throws NullPointerException at length(); an empty one gives false.
         boolean res = false;
         int len = query.length();
         int i=0;
         // Skips leading whitespace, so indentation or a leading newline does not hide the
         // keyword.
         while(i<len && Character.isWhitespace(query.charAt(i)) ) {
             i++;
         }

         // Needs five characters after the whitespace and compares them upper-cased with "WITH ",
         // so "  with t as (...)" gives true, while "WITHOUT", a shorter text, or WITH followed by
         // a newline or a tab gives false.
         if ( i+5 <= len) {
             res = query.substring(i, i+5).toUpperCase().equals("WITH ");
         }
         return res;
     }

     
     /*
      * Returns an array of 2 Strings.  the first is the WITH clause, and the 2nd is the select query,
      * or null if no such split is found.
      * Some queries may begin with the keyword WITH.
      * We need to split this off from the actual select query.
      */
     private static final String[] splitWithQuery(String query) {
         // Returns null when the trimmed query does not start with WITH or when no main SELECT is
         // found; the callers then keep the query whole.
         String[] res = null;
         String trimmedShortenedQuery = query.trim();
         // Case-insensitive check of the first four characters of the trimmed text; the search
         // below runs on the untrimmed query, so the split indices fit the caller's string.
         if ( trimmedShortenedQuery.regionMatches(true, 0, "WITH", 0, 4) ) {
             boolean foundExists = false;
             int index=0;
             while(!foundExists) {
                 // Each search begins one past the previous hit, starting at 1, and SELECT matches
                 // anywhere, even inside a longer word.
                 index = indexOfIgnoreCase(query, "SELECT", index+1);
                 if ( index == -1) {
                     break;
                 }
                 // A SELECT inside the WITH clause is skipped; the main query's SELECT
                 // follows the closing parenthesis of the WITH clause.
                 int k=index-1;
                 while(query.charAt(k)==' ' || query.charAt(k) == '\n') k--;
                 // For "WITH t (c) AS (SELECT 1 FROM x) SELECT c FROM t" the first SELECT follows
                 // "(" and is passed over, while the second follows ")" and is taken. Tabs and
                 // carriage returns before a hit are not skipped, so a ")" separated from SELECT
                 // by one of those is not seen.
                 if ( query.charAt(k) == ')') 
                     foundExists = true;
             }
             if ( foundExists ) {
                 // res[0] ends just before the main SELECT, so res[0] + res[1] is exactly the
                 // query: "WITH t (c) AS (SELECT 1 FROM x) " and "SELECT c FROM t" for the example
                 // above.
                 res = new String[2];
                 res[0] = query.substring(0, index);
                 res[1] = query.substring(index);
             }
         }
         return res;
     }

     /**
      * Returns the first index at or after from where target matches with case ignored, or -1; a
      * from beyond the last possible start also gives -1.
      */
     private static int indexOfIgnoreCase(String s, String target, int from) {
         for (int i = from; i + target.length() <= s.length(); i++) {
             if (s.regionMatches(true, i, target, 0, target.length())) {
                 return i;
             }
         }
         return -1;
     }

     
    /**
     * Limits a query to its first end_index_not_inclusive rows with FETCH FIRST after wrapping it
     * as subselect OM98, with a leading WITH clause moved in front as in getRowNumQuery; end 5
     * gives text ending in ") AS OM98 fetch first 5 rows only ".
     */
    public static final String getRowNumLessThanClause(String dynQuery, int end_index_not_inclusive) {
         String newQuery;
         // An end of zero or less gives a query that returns no rows, since 1 = 2 never holds; it
         // reads the table dual instead of the given query.
         if ( end_index_not_inclusive <= 0) {
             newQuery = "select * from dual where 1 = 2";
         } else {
             String withClause = "";
             if ( isMaybeWithSelectQuery(dynQuery) ) {
                 String[] splitResults =  splitWithQuery(dynQuery);
                 if ( null != splitResults ) {
                     withClause = splitResults[0];
                     dynQuery      = splitResults[1];
                 }
             }
             
             newQuery =
                 withClause + " select * from ( \n" +
                 dynQuery + " ) AS OM98 fetch first " + end_index_not_inclusive + " rows only ";
                         
         }

         return newQuery;
     }

     
   /**
    * This function builds a statement that sets table level locking on the given table.
    * 
    * @param sTableName the table to alter
    * @return the ALTER TABLE statement
    */
   public static final String alterTableLockSizeStr(String sTableName)
   {
       // Example: "T" gives "ALTER TABLE T LOCKSIZE TABLE"; the name is inserted as given.
       return "ALTER TABLE " + sTableName + " LOCKSIZE TABLE";
   }

   
   
    /**
     * Lists one user's audit events in one company for the named events in a half-open day range:
     * the start day is included and the end day is not. Both timestamps go through
     * getComparatorDateFormat_JavaHtml2, which returns its input when parsing fails, and are
     * quoted after escapeLiteral; inEvents is placed in the IN list as given, so it must already
     * be a quoted comma-separated list. Rows are ordered by timestamp and then id, so events with
     * equal timestamps keep a fixed order.
     */
    public static final String getEventsQryStr(int cmp_id, int userId , String startTimestamp, String  endTimestamp, 
                                               String inEvents) {

        String eventQry = "\n" +
                    "SELECT alo_id, alo_timestamp, alo_event_name, alo_description \n" +
                    "  FROM taud_alo_audit_log \n" +
                    " WHERE alo_company_id = " + cmp_id + "\n" +
                    "   AND alo_user_id = " + userId + "\n" +
                    "   AND " + "Date(alo_timestamp)" + " >= '" + escapeLiteral(getComparatorDateFormat_JavaHtml2(startTimestamp)) + "'" + "\n" +
                    "   AND " + "Date(alo_timestamp)" + " < '" + escapeLiteral(getComparatorDateFormat_JavaHtml2(endTimestamp)) + "'" + "\n" +
                    "   AND alo_event_name IN (" + inEvents + ") ORDER BY alo_timestamp, alo_id";
         
        return eventQry;
    }    

	/**
	 * Gets the Dynamic Selection Rule DateTime predicate.
	 *  
	 * @param leftPredicateValue string which is parsed as Date/Time
	 * @return a String, or null when the value is null
	 */
	public static final String getDynamicSelectionRuleDateTimePredicateStr(String leftPredicateValue) {
		String datetimeResult = "";
		// A null value yields null rather than a predicate, so callers must be ready for a null
		// result.
		if(leftPredicateValue == null) {
			return null;
		}
		try {
    		// The value is parsed by getDatefromDateTimeWithSeconds and written back by
    		// formatJava4DBDateTime, both from the current thread's date context; any exception,
    		// an unparsable value included, leads to the fallback below.
    		datetimeResult = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds(leftPredicateValue));
    	} catch(Exception ae) {
    		// fall back to the raw value when it cannot be parsed
    		datetimeResult = leftPredicateValue;
    		// The failure is logged twice, once as a debug line and once as an error carrying the
    		// exception.
    		logger.debug("Error: Date Parse Exception in getDynamicSelectionRuleDateTimePredicateStr method in SQLConstJava");
    		logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
    	}
    
    	StringBuffer buff = new StringBuffer();
    	// Quotes are doubled in both the converted and the fallback value, so the text stays
    	// inside the timestamp('...') literal; a raw value 1'2 becomes timestamp('1''2').
    	buff.append(" timestamp('").append(datetimeResult.replace("'", "''")).append("')");
		return buff.toString();
	}	

	/**
	 * Gets the Item Table create Query SQL.
	 * 
	 * @return String
	 */
	public static final String itemTableStr() {
		// ROWIDENTIFIER is an identity column that the database numbers 1, 2, 3 and so on, so
		// inserts leave it out; the six ITT columns are all NOT NULL.
		// getAggregationQueryUpdateItmForModifiedPKs reads ITT_TYPE, ITT_SEQ, ITT_DELETED and
		// ITT_ITEM_ID from a table with these column names.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n");
		buffer.append(" CREATE TABLE ");
		buffer.append("{0}");
		buffer.append("\n");
		buffer.append(" ( "); buffer.append("\n");
		buffer.append("  ROWIDENTIFIER INTEGER NOT NULL"); buffer.append("\n");
		buffer.append("        GENERATED ALWAYS AS IDENTITY"); buffer.append("\n");
		buffer.append("       (START WITH 1, INCREMENT BY 1),"); buffer.append("\n"); 
		buffer.append("   ITT_PRIMARY_KEY               VARCHAR(300)  NOT NULL, "); buffer.append("\n");
		buffer.append("   ITT_ITEM_ID                   INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   ITT_DELETED                   INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   ITT_MOVE_ICM                  INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   ITT_SEQ                       INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   ITT_TYPE                      INTEGER   NOT NULL  "); buffer.append("\n");
		buffer.append(" ) ");
		return buffer.toString();
	}

	/**
	 * Gets the Event Queue_temp table generate query SQL.
	 * 
	 * @param forCheckout boolean
	 * @return String
	 */
	public static final String eventQueueTempTableGenerate(boolean forCheckout) {
		// Unlike the other table builders the text does not start with a newline. The comma before
		// EQT_SRC_ENTRY_ID is written only with forCheckout, so both forms stay valid column
		// lists: false gives ROWIDENTIFIER and EQT_PRIMARY_KEY, true adds the NOT NULL source
		// entry id.
		StringBuffer buffer = new StringBuffer();
		buffer.append(" CREATE TABLE ");
		buffer.append("{0}");
		buffer.append("\n");
		buffer.append(" ( "); buffer.append("\n");
		buffer.append("  ROWIDENTIFIER INTEGER NOT NULL"); buffer.append("\n");
		buffer.append("        GENERATED ALWAYS AS IDENTITY"); buffer.append("\n");
		buffer.append("       (START WITH 1, INCREMENT BY 1),"); buffer.append("\n"); 
		buffer.append("   EQT_PRIMARY_KEY               VARCHAR(300)  NOT NULL ");
		if (forCheckout) {
			buffer.append(",");
			buffer.append("\n");
			buffer.append("   EQT_SRC_ENTRY_ID              INTEGER   NOT NULL ");
		}
		buffer.append("\n");
		buffer.append(" ) ");
		return buffer.toString();
	}

	/**
	 * Gets the ICM Table create Query SQL.
	 * 
	 * @return String
	 */
	public static final String icmTableStr() {
		// Same identity column as itemTableStr, followed by seven NOT NULL IMT columns that
		// include those getAggregationQueryDeleteUselessIcmRows tests: IMT_TYPE, IMT_SEQ,
		// IMT_DELETED, IMT_CATEGORY_ID, IMT_ITEM_ID and IMT_CAT_TREE_ID.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n");
		buffer.append(" CREATE TABLE ");
		buffer.append("{0}");
		buffer.append("\n");
		buffer.append(" ( "); buffer.append("\n");
		buffer.append("  ROWIDENTIFIER INTEGER NOT NULL"); buffer.append("\n");
		buffer.append("        GENERATED ALWAYS AS IDENTITY"); buffer.append("\n");
		buffer.append("       (START WITH 1, INCREMENT BY 1),"); buffer.append("\n"); 
		buffer.append("   IMT_PRIMARY_KEY               VARCHAR(300)  NOT NULL, "); buffer.append("\n");
		buffer.append("   IMT_ITEM_ID                   INTEGER  NOT NULL, "); buffer.append("\n");
		buffer.append("   IMT_CAT_TREE_ID               INTEGER  NOT NULL, "); buffer.append("\n");
		buffer.append("   IMT_CATEGORY_ID               INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   IMT_DELETED                   INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   IMT_SEQ                       INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   IMT_TYPE                      INTEGER   NOT NULL  "); buffer.append("\n");
		buffer.append(" ) ");
		return buffer.toString();
	}

	/**
	 * Gets the map table create  Query SQL.
	 * 
	 * @return String
	 */
	public static final String mapTableStr() {
		// No identity column here; the four NOT NULL IKM columns are those
		// getAggregationQueryMarkModifiedAttrsAsOld joins on: IKM_ITEM_ID, IKM_PRIMARY_KEY,
		// IKM_TYPE and IKM_SEQ.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n");
		buffer.append(" CREATE TABLE ");
		buffer.append("{0}");
		buffer.append("\n");
		buffer.append(" ( "); buffer.append("\n");
		buffer.append("   IKM_ITEM_ID                   INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   IKM_PRIMARY_KEY               VARCHAR(300)  NOT NULL, "); buffer.append("\n");
		buffer.append("   IKM_TYPE                      INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   IKM_SEQ                       INTEGER   NOT NULL "); buffer.append("\n");
		buffer.append(" ) ");
		return buffer.toString();
	}

	/**
	 * Gets the dup table create   Query SQL.
	 * 
	 * @return String
	 */
	public static final String dupTableStr() {
		// DUP_NODE_ID is NOT NULL, while DUP_VALUE, up to 3000 characters, may be null.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n");
		buffer.append(" CREATE TABLE ");
		buffer.append("{0}");
		buffer.append("\n");
		buffer.append(" ( "); buffer.append("\n");
		buffer.append("   DUP_NODE_ID                   INTEGER  NOT NULL, "); buffer.append("\n");
		buffer.append("   DUP_VALUE                     VARCHAR(3000) "); buffer.append("\n");
		buffer.append(" ) ");
		return buffer.toString();
	}

	/**
	 * Gets the DU2 table create   Query SQL.
	 * 
	 * @return String
	 */
	public static final String du2TableStr() {
		// A single nullable DU2_PRIMARY_KEY column of up to 3000 characters, behind the same {0}
		// table name placeholder.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n");
		buffer.append(" CREATE TABLE ");
		buffer.append("{0}");
		buffer.append("\n");
		buffer.append(" ( "); buffer.append("\n");
		buffer.append("   DU2_PRIMARY_KEY               VARCHAR(3000) "); buffer.append("\n");
		buffer.append(" ) ");
		return buffer.toString();
	}


	/**
	 * Gets the Modified Item Table create   Query SQL.
	 * 
	 * @return String
	 */
	public static final String micTableStr() {
		// Two NOT NULL integer columns, MIC_ITEM_ID and MIC_SEQ, behind the {0} table name
		// placeholder.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n");
		buffer.append(" CREATE TABLE ");
		buffer.append("{0}");
		buffer.append("\n");
		buffer.append(" ( "); buffer.append("\n");
		buffer.append("   MIC_ITEM_ID                   INTEGER   NOT NULL, "); buffer.append("\n");
		buffer.append("   MIC_SEQ                       INTEGER   NOT NULL "); buffer.append("\n");
		buffer.append(" ) ");
		return buffer.toString();
	}

	
	
	/**
	 * Gets the Restricted Item Table create  Query SQL.
	 * 
	 * @param ritTableName String
	 * @return String
	 */
	public static final String ritTableStr(String ritTableName) {
		// The table name is inserted directly instead of through a {0} placeholder, so the text
		// can run without a MessageFormat step.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n");
		buffer.append(" CREATE TABLE ");
		buffer.append(ritTableName);
		buffer.append("\n");
		buffer.append(" ( "); buffer.append("\n");
		buffer.append("   RIT_ITEM_ID                   INTEGER   NOT NULL "); buffer.append("\n");
		buffer.append(" ) ");
		return buffer.toString();
	}

	/**
	 * Gets the Double Item Id Table create SQL.
	 * 
	 * @param _itmIdTableName  String
	 * @return String
	 */
	public static final String getItmIdTableCreateStr(String _itmIdTableName) {
		// The name is inserted directly; only DIT_ITEM_ID is NOT NULL, which lets
		// getRollbackCatInsertQry fill DIT_ITEM_ID and DIT_PK and leave DIT_SEQ_ID null.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n");
		buffer.append(" CREATE TABLE ");
		buffer.append(_itmIdTableName);
		buffer.append("\n");
		buffer.append(" ( "); buffer.append("\n");
		buffer.append("   DIT_ITEM_ID                   INTEGER   NOT NULL, ");buffer.append("\n");
		buffer.append("   DIT_SEQ_ID                    INTEGER, ");buffer.append("\n");
		buffer.append("   DIT_PK                    VARCHAR(3000) ");buffer.append("\n");
		buffer.append(" ) ");
		return buffer.toString();
	}

	/**
	 * Gets the SQL that moves the ICM rows of the invalid category to a new next version
	 * for items that are mapped to another category in the given ICM temp table.
	 * 
	 * @param sIcmTableName
	 * @param iQueueId
	 * @param iInvalidCategoryId
	 * @param iNewNextVersionId
	 * @param iCatalogId
	 * @param iCurrentNextVersionId
	 * @return String
	 */
	public static final String getAggregationQueryDeleteUselessIcmRows(String sIcmTableName, int iQueueId, int iInvalidCategoryId, int iNewNextVersionId, int iCatalogId, int iCurrentNextVersionId) {

	    StringBuffer buffer = new StringBuffer();
	    // The statement is an UPDATE, not a DELETE: matching ICM rows get iNewNextVersionId as
	    // next version, and only rows of catalog iCatalogId and category iInvalidCategoryId whose
	    // next version is iCurrentNextVersionId are touched. The fragments are joined without
	    // newlines, and the leading spaces of each fragment keep an appended number apart from the
	    // next keyword, so trimming them would fuse text such as "5AND".
	    buffer.append("       UPDATE ICM          SET ICM_NEXT_VERSION_ID = "); buffer.append(iNewNextVersionId); buffer.append("        WHERE ICM_CATALOG_ID = "); buffer.append(iCatalogId); buffer.append("          AND ICM_CATEGORY_ID = "); buffer.append(iInvalidCategoryId); buffer.append("          AND ICM_NEXT_VERSION_ID = "); buffer.append(iCurrentNextVersionId); 
	    // An ICM row qualifies only when sIcmTableName holds, for this queue sequence, a row with
	    // IMT_TYPE 0 and IMT_DELETED 0 mapping the same item in the same tree to another category.
	    // Example: item 7 is mapped to invalid category 3 and the temp table maps item 7 to
	    // category 4 in that tree, so the category 3 row gets the new next version.
	    buffer.append("          AND EXISTS ( ");  
	    buffer.append("              SELECT 1 "); 
	    buffer.append("              FROM "); buffer.append(sIcmTableName); 
	    buffer.append("              WHERE IMT_TYPE = 0 "); 
	    buffer.append("                    AND IMT_SEQ = "); buffer.append(iQueueId); 
	    buffer.append("                    AND IMT_DELETED = 0 ");
	    buffer.append("                    AND IMT_CATEGORY_ID != "); buffer.append(iInvalidCategoryId); 
	    buffer.append("                    AND ICM_ITEM_ID = IMT_ITEM_ID "); 
	    buffer.append("                    AND ICM_CAT_TREE_ID = IMT_CAT_TREE_ID ) "); 

		return buffer.toString();		
	}

	
	/**
	 * Update ITM queries
	 * 
	 * @param sItemTableName String
	 * @param iQueueId int
	 * @param iNewNextVersionId int
	 * @param iCatalogId int
	 * @param iCurrentNextVersionId int
	 * @return String
	 */
	public static final String getAggregationQueryUpdateItmForModifiedPKs(String sItemTableName, int iQueueId, int iNewNextVersionId, int iCatalogId, int iCurrentNextVersionId) {

	    StringBuffer buffer = new StringBuffer();
	    // Sets iNewNextVersionId as next version on every ITM row of container iCatalogId whose
	    // next version is iCurrentNextVersionId and whose item appears in sItemTableName with
	    // ITT_TYPE 0, ITT_SEQ equal to iQueueId and ITT_DELETED 0; as in
	    // getAggregationQueryDeleteUselessIcmRows, the leading spaces of each fragment separate
	    // the appended numbers from the following keywords.
	    buffer.append("       UPDATE ITM           SET ITM_NEXT_VERSION_ID = "); buffer.append(iNewNextVersionId); buffer.append("        WHERE ITM_CONTAINER_ID = "); buffer.append(iCatalogId); buffer.append("          AND ITM_NEXT_VERSION_ID = "); buffer.append(iCurrentNextVersionId); 
	    buffer.append("          AND EXISTS ( ");  
	    buffer.append("                       SELECT 1 "); 
	    buffer.append("                       FROM "); buffer.append(sItemTableName); 
	    buffer.append("                       WHERE ITT_TYPE = 0 "); 
	    buffer.append("                         AND ITT_SEQ = "); buffer.append(iQueueId); 
	    buffer.append("                         AND ITT_DELETED = 0 ");
	    buffer.append("                         AND ITM_ID = ITT_ITEM_ID ) ");
	    
		return buffer.toString();
	}

	
	/**
	 * AttributeQueries
	 * 
	 * @param sMapTableName String
	 * @param sAttrTableName String
	 * @param iQueueId int
	 * @param iNewNextVersionId int
	 * @param iCatalogId int
	 * @param iCurrentNextVersionId int
	 * @return String
	 */
	public static final String getAggregationQueryMarkModifiedAttrsAsOld(String sMapTableName, String sAttrTableName, int iQueueId, int iNewNextVersionId, int iCatalogId, int iCurrentNextVersionId) {

	    StringBuffer buffer = new StringBuffer();
	    // Moves to iNewNextVersionId the ITA rows of the catalog with next version
	    // iCurrentNextVersionId whose item and node are matched in the two temp tables: a map row
	    // (IKM_TYPE 0, this queue) gives the item by primary key, and an attribute row (this
	    // queue, IAT_DELETED 0) with the same key gives the node. Both tables are listed in the
	    // FROM with a comma, so sAttrTableName must provide the IAT columns named here.
	    buffer.append("       UPDATE ITA            SET ITA_NEXT_VERSION_ID = "); buffer.append(iNewNextVersionId); 
	    buffer.append("        WHERE ITA_CATALOG_ID = "); buffer.append(iCatalogId); 
	    buffer.append("          AND ITA_NEXT_VERSION_ID = "); buffer.append(iCurrentNextVersionId); 
	    buffer.append("          AND EXISTS ( "); 
	    buffer.append("              SELECT 1 "); 
	    buffer.append("              FROM "); buffer.append(sMapTableName); buffer.append(", ");buffer.append(sAttrTableName); 
	    buffer.append("              WHERE IKM_TYPE = 0 "); 
	    buffer.append("                    AND IKM_SEQ = "); buffer.append(iQueueId); 
	    // The two tables are joined on the primary key, and both IKM_SEQ and IAT_SEQ are compared
	    // with iQueueId, so only rows of the one queue run take part.
	    buffer.append("                    AND IAT_PRIMARY_KEY = IKM_PRIMARY_KEY "); 
	    buffer.append("                    AND IAT_SEQ = "); buffer.append(iQueueId); 
	    buffer.append("                    AND IAT_DELETED = 0 "); 
	    buffer.append("                    AND ITA_ITEM_ID = IKM_ITEM_ID "); 
	    buffer.append("                    AND ITA_NODE_ID = IAT_NODE_ID ) ");
		
		return buffer.toString();
	}

	/**
	 * Builds the SQL cursor statement descriptor.
	 * 
	 * Takes in a cursorName, text of select, text of loop, and ArrayList of column names
	 * and returns a text of the form:
	 *   selectPart#loopPart#cursorName#col1*col2*...*colX
	 *
	 * @param cursorName the name of the cursor
	 * @param selectPart the text of the select clause
	 * @param loopPart the code in the middle of the loop
	 * @param colArray the names of the columns we are reading from the select cursor 
	 * @param currentDBSchema not used
	 * @return String
	 */
	public static final String buildCursorQuery(String cursorName, String selectPart, String loopPart, ArrayList colArray, String currentDBSchema) {

		// Builds the column part joined by '*': ["a", "b"] gives "a*b*" and then "a*b" after the
		// trim below. An empty colArray leaves columnStr empty, so substring(0, -1) throws
		// StringIndexOutOfBoundsException, and a non-String element fails its cast.
		String columnStr = "";
		for (int i=0; i<colArray.size(); i++) {
			columnStr += ((String)colArray.get(i)) + "*";
		}
		//chop off last *
		columnStr = columnStr.substring(0,columnStr.length() -1);
		
	    // executeCursorUpdate reads the four parts back in this order, using loopPart as the
	    // update template and skipping cursorName. StringTokenizer splits on every '#' and drops
	    // empty tokens, so no part may contain '#' or be empty, and no column name may contain
	    // '*'.
	    StringBuffer buffer = new StringBuffer();
	    buffer.append(selectPart);
	    buffer.append("#");
	    buffer.append(loopPart);
	    buffer.append("#");
	    buffer.append(cursorName);
	    buffer.append("#");
	    buffer.append(columnStr);
		  
		return buffer.toString();
	}

	/**
	 * Runs a cursor update. The query holds, separated by '#', the select
	 * query, the update query template, an unused token and the '*'-separated
	 * column names whose values fill the update template for each row.
	 * 
	 * @param query
	 * @return int
	 * @throws AustinException
	 */
	public static int executeCursorUpdate(String query) throws com.ibm.ccd.common.error.AustinException
	{
		Connection con = null;
		ResultSet rset = null;
		Statement stmt = null;
		Statement updatestmt = null;

		int updateCount = 0;

		try
		{
			// The connection comes from the DB context of the current thread; only the result set
			// and the two statements are closed in the finally block.
			con = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
			// Two statements are needed because running another statement on stmt would close the
			// result set still being read; each update therefore runs on updatestmt.
			stmt = con.createStatement();
			updatestmt = con.createStatement();

			// Fewer than four '#' parts make nextToken throw NoSuchElementException, which the
			// catch below turns into an AustinException.
			StringTokenizer st = new StringTokenizer(query, "#");
			String selectQuery = st.nextToken();
			String updateQuery = st.nextToken();
			st.nextToken();
			String columnNames = st.nextToken();

			String updateRowQry;

			rset = stmt.executeQuery(selectQuery);
			while (rset.next())
			{
				// A new tokenizer is made for each row, because countTokens reports only the
				// tokens not yet read and the branches below read them.
				StringTokenizer stCols = new StringTokenizer(columnNames, "*");
				updateRowQry = updateQuery;
				// The branch is picked by the number of column names: 1, 2 or 4 names fill {0},
				// {0}–{1} or {0}–{3} of the template in order. With one name, reading it drops
				// countTokens to 0 so the later tests fail; with two, the first test fails and the
				// second reads both; with four, only the last test applies. With three names, or
				// more than four, no branch matches and the template runs unformatted.
				if (stCols.countTokens() == 1)
					updateRowQry = MessageFormat.format(updateQuery, quoteLiteral(rset.getString(stCols.nextToken())));
				if (stCols.countTokens() == 2)
					updateRowQry = MessageFormat.format(updateQuery, quoteLiteral(rset.getString(stCols.nextToken())),
					        quoteLiteral(rset.getString(stCols.nextToken())));
				if (stCols.countTokens() == 4)
					updateRowQry = MessageFormat.format(updateQuery, quoteLiteral(rset.getString(stCols.nextToken())),
					        quoteLiteral(rset.getString(stCols.nextToken())),
					        quoteLiteral(rset.getString(stCols.nextToken())),
					        quoteLiteral(rset.getString(stCols.nextToken())));

				// One update runs per selected row and updateCount counts those statements, not
				// the rows each update changed; the number executeUpdate returns is discarded.
				updatestmt.executeUpdate(updateRowQry);
				++updateCount;
			}
		}
		catch (Exception ex)
		{
			// Any failure, SQL or tokenizing, prints its stack trace and is rethrown as an
			// AustinException with the caught exception as cause; updates already run are not
			// rolled back here.
			ex.printStackTrace();
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
			        ResourceList.COMMON_ERROR_EXCEPTION_IN_CURSOR_UPDATES), ex);
		}
		finally
		{
			// Each close has its own try, so a failure closing one resource does not skip the
			// others, and close errors are ignored.
			try { if (rset != null) rset.close(); } catch (Exception e) { }
			try { if (stmt != null) stmt.close(); } catch (Exception e) { }
			try { if (updatestmt != null) updatestmt.close(); } catch (Exception e) { }
		}

		// The number of selected rows for which an update statement ran.
		return updateCount;
	}

	/**
	 * Doubles single quotes so that a column value stays within the SQL
	 * string literal of the update template.
	 */
	private static String quoteLiteral(String value)
	{
		// null is returned as null, so MessageFormat later prints it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	
	/**
	 * 
	 * @return Returns the Insert statement prefix that will build insert into
	 *         table
	 */
	public static final String stmtPrefix()
	{
		// Leading and trailing spaces let a table name follow directly and keep the keyword apart
		// from preceding text.
		return " INSERT INTO ";
	}

	/*******************************************************************************
	 * @param db_tablespaces
	 * @param userTableSpace
	 * @param indexTableSpace
	 * @return
	 */
	public static final String gettablespaceAndLogging(boolean db_tablespaces, final String userTableSpace,
	        final String indexTableSpace)
	{
		// Builds the same clause as getTablespace and always adds NOT LOGGED INITIALLY, even with
		// table spaces off: false gives a newline and " NOT LOGGED INITIALLY", true puts the IN
		// and INDEX IN lines before it.
		String retval = null;
		retval = "";
		if (db_tablespaces)
		{
			retval += "\n" + "IN " + userTableSpace + "\n INDEX IN " + indexTableSpace;
		}

		retval += "\n" + " NOT LOGGED INITIALLY";

		return retval;
	}

	/**
	 * @param db_tablespaces
	 * @param indexSpace
	 * @return
	 */
	public static final String indexTablespace(boolean db_tablespaces, String indexSpace)
	{
		// Returns one space for any arguments, so neither argument reaches the text.
		return " ";
	}

	/**
	 * 
	 * @return
	 */
	public static final String updateTableStatisticsPreFix()
	{
		// Joined as this prefix, a qualified table name and the closing clause of the next method;
		// with getTableNameForAnalyze("T") and schema S the statement reads " RUNSTATS ON TABLE
		// S.T WITH DISTRIBUTION AND INDEXES ALL SHRLEVEL CHANGE ".
		return " RUNSTATS ON TABLE ";
	}

	/**
	 * 
	 * @return
	 */
	public static final String updateTableStatisticsPostFix()
	{
		// Leading and trailing spaces keep the clause apart from the table name before it and from
		// any text after it.
		return " WITH DISTRIBUTION AND INDEXES ALL SHRLEVEL CHANGE ";
	}

	/**
	 * Get the table name preceeded with the table owner for Analyze statements
	 * 
	 * @param sTableName
	 *            Table name
	 * @return String -- Table name preceeded with the Schema
	 */
	public static final String getTableNameForAnalyze(String sTableName)
	{
		String sSchemaName = Configuration.getValue("db_userName");
		// Both parts are trimmed, so schema " S " and table "T " give "S.T"; a null configured
		// value or table name throws NullPointerException.
		return sSchemaName.trim() + "." + sTableName.trim();
	}

	/**
	 * Get the Analyze Index statement
	 * 
	 * @param indexName
	 *            Name of the index on which the analyze statement is to be run
	 * @param tableName
	 *            Name of the table on which the Analyze statement is to be run
	 * @return String -- The Analyze Index Statement on the index
	 */
	public static final String getAnalyzeIndexStmt(String indexName, String tableName)
	{
		String sSchemaName = Configuration.getValue("db_userName");
		String analyzeStmt = "RUNSTATS ON TABLE " + sSchemaName.trim() + "." + tableName.trim()
		        + " WITH DISTRIBUTION AND " + " INDEX " + sSchemaName.trim() + "." + indexName.trim()
		        + " SHRLEVEL CHANGE ";

		return analyzeStmt;
	}

	/**
	 * 
	 * @return
	 */
	public static final String getDropSequenceSuffix()
	{
		// The leading space lets this keyword be appended straight after a sequence name.
		return " restrict";
	}

	/**
	 * Returns item ids ordered by one attribute's value, including items that have no value for
	 * it. The first branch pairs each item that has an attribute row for _nodeId in the catalog,
	 * valid at _versionId, with attrValue, and selectionType is appended to its WHERE, so it must
	 * begin with AND or be blank. The second branch takes the items of selection_sql, which must
	 * expose itm_id, that have no such attribute row and gives them dbAttrValue, or the literal ''
	 * when dbAttrValue is exactly "NULL"; a null dbAttrValue throws NullPointerException at
	 * equals. UNION ALL keeps both sets, and the rows are ordered by _nodeType followed by
	 * sortOrder.
	 */
	public static final String getIdOnLJoin(String attrValue, int _nodeId, int _compId, int _catalogId,
	        int _versionId, String selectionType, String dbAttrValue, String selection_sql, String _nodeType,
	        String sortOrder)
	{

		String query = "\nSELECT id FROM " + "\n" + "  (" + "\n"
		        + "    ( SELECT itm_id AS id" + ",   " + attrValue + " AS value" + "\n"
		        + "        FROM tctg_ita_item_attributes left outer join tctg_itm_item " + "\n"
		        + "       ON itm_id = ita_item_id " + "\n"
		        + "       WHERE ita_node_id = " + _nodeId + "\n" + "         AND ita_company_id = " + _compId + "\n"
		        + "         AND ita_catalog_id = " + _catalogId + "\n" + "         AND ita_next_version_id >= "
		        + _versionId + "\n" + "         AND ita_version_id <= " + _versionId + "\n"
		        + "         AND itm_company_id = " + _compId + "\n" + "         AND itm_version_id <= " + _versionId
		        + "\n" + "         AND itm_next_version_id >= " + _versionId

		        + "\n" + selectionType + "\n" + "    )" + "\n" + "    UNION ALL" + "\n"
		        + "    ( SELECT  itm_id AS id" + ", " + (dbAttrValue.equals("NULL") ? "''" : dbAttrValue)
		        + " AS value" + "\n" + "        FROM ( " + selection_sql + " ) AS TEMP_INTERN1" + "\n"
		        + "       WHERE NOT EXISTS" + "\n" + "             ( SELECT 1" + "\n"
		        + "                FROM tctg_ita_item_attributes " + "\n"
		        + "               WHERE ita_node_id = " + _nodeId + "\n" + "                 AND ita_catalog_id = "
		        + _catalogId + "\n" + "                 AND ita_next_version_id >= " + _versionId + "\n"
		        + "                 AND ita_version_id <= " + _versionId + "\n"
		        + "                 AND ita_item_id = itm_id" + "\n" + "             ) " + "\n" + "    ) " + "\n"
		        + "  ) AS TEMP_INTERN2" + "\n" + "ORDER BY " + _nodeType + " " + sortOrder;

		return query;
	}

	/**
	 * 
	 * @param query
	 * @return
	 */
	public static final String getSelectionIdSourceStr(String query)
	{
		// Counts the rows of any query by wrapping it whole, without the WITH split or the
		// rewriting that getCountQuery applies.
		return "select count(*) from (\n" + query + "\n) AS TEMP_SELECT";
	}

	/*******************************************************************************
	 * 
	 * @param query
	 * @param searchExpression
	 * @return
	 */
	public static final String getRowNumberQuery(String query, String searchExpression)
	{
		// The query text follows the firstRowNum column directly, so it must begin with further
		// columns after a comma or with FROM. The outer filter keeps rows matching
		// searchExpression and returns the first one's row number minus one, a zero-based
		// position: a match on the third numbered row gives 2, and no match gives no row.
		// ROW_NUMBER() OVER () has no ordering of its own.
		return "select (firstRowNum-1) from ( select ROW_NUMBER () OVER () AS firstRowNum " + query
		        + " AS DUMMY_ALIAS_02 ) AS DUMMY_ALIAS_03 where " + searchExpression + "  fetch first 1 rows only";
	}

	public static final String getCompositeSelectStr(String first, String second)
	{
		// The two selects are joined with INTERSECT inside parentheses, which keeps only rows
		// present in both and needs the same number of columns with compatible types; the leading
		// spaces only indent the text.
		String retval = "                                           (" + first + "\n"
		        + "                                           intersect " + "\n"
		        + "                                            " + second + "\n"
		        + "                                       " + ")";

		return retval;
	}

	/**
	 * 
	 * @param colName
	 * @param fromPart
	 * @param ctgId
	 * @param nextVersionId
	 * @param versionId
	 * @param wherePart
	 * @param dbNullValue
	 * @param sqlQuery
	 * @param nodeId
	 * @param orderBy
	 * @param sortOrder
	 * 
	 * @return String -- Selection Id source string for categories
	 */

	public static final String getIdsQueryItemsCategorySelection(String colName, String fromPart, int ctgId,
	        int nextVersionId, int versionId, String wherePart, String dbNullValue, String sqlQuery, int nodeId,
	        String orderBy, String sortOrder)
	{

		// Ids of items in a category selection, ordered by an attribute value and covering items
		// with and without the attribute. The first branch joins attribute rows of nodeId in
		// catalog ctgId to fromPart, which must provide icm_item_id, takes colName as value and
		// appends wherePart as further conditions; the second takes the items of sqlQuery that
		// have no attribute row for the node, reading a table named ita, and gives them
		// dbNullValue. Attribute rows count when ita_next_version_id is at least nextVersionId and
		// ita_version_id at most versionId, two separate bounds, and orderBy and sortOrder follow
		// ORDER BY on separate lines.
		String query = new String("\n SELECT id as itm_id \n" + "    FROM ( \n"

		+ "            ( SELECT icm_item_id AS id ," + colName + " AS value" + "\n"
		        + "               FROM tctg_ita_item_attributes, \n" + fromPart + "\n"
		        + "              WHERE ita_node_id = " + nodeId + "\n"
		        + "                AND ita_catalog_id = " + ctgId + "\n" + "                AND ita_next_version_id >= "
		        + nextVersionId + "\n" + "                AND ita_version_id <= " + versionId + "\n"
		        + "                AND icm_item_id = ita_item_id " + "\n"
		        + "                " + wherePart + "\n" + "           )" + "\n" + "        UNION ALL" + "\n"
		        + "           ( SELECT itm_id AS id ," + dbNullValue + " AS value" + "\n"
		        + "               FROM ( " + "\n" + "                      " + sqlQuery + "\n"
		        + "                    ) AS ICM_TEMP " + "\n"
		        + "              WHERE NOT EXISTS ( SELECT 1" + "\n"
		        + "                                   FROM ita " + "\n"
		        + "                                  WHERE ita_node_id = " + nodeId + "\n"
		        + "                                    AND ita_catalog_id = " + ctgId + "\n"
		        + "                                    AND ita_next_version_id >= " + nextVersionId + "\n"
		        + "                                    AND ita_version_id <= " + versionId + "\n"
		        + "                                    AND ita_item_id = itm_id" + "\n"
		        + "                               )" + "\n" + "           ) " + "\n" + "        ) AS ICM_ITA_TEMP "
		        + "\n" + "   ORDER BY " + orderBy + "\n" + "  " + sortOrder);

		return query;
	}


  /**
  * Builds the recursive common table expression TEMP_TABLE, which holds the listed
  * categories together with all of their ancestors in the given category tree.
  *
  * @param companyId
  * @param id category tree id
  * @param versionId
  * @param category_id_list comma separated category ids
  * @return the WITH clause as a string
  */
  public static final String  getHier2Query(int companyId
                                          , int id
                                          , int versionId
                                          , String category_id_list)
  {


    // TEMP_TABLE starts from the listed categories that are parents in some hierarchy row valid at
    // versionId and climbs: each step takes a gathered id as child and adds that row's parent. The
    // recursive WHERE uses unqualified chi_ columns, which resolve to CHILD because TEMP_TABLE has
    // only chi_parent_id. UNION ALL keeps duplicates: list 5 with rows 5→6, 5→7, 2→5 and 1→2
    // yields 5 twice, then 2 twice and 1 twice, and a listed category without children does not
    // appear.
    return new StringBuilder()
    .append(" \n ")
    .append( " WITH TEMP_TABLE (chi_parent_id) AS \n ") 
    .append( " ( \n ")
    .append( "     SELECT chi_parent_id\n " )

    .append( "       FROM tctg_chi_category_hierarchy PARENT \n ")
    .append( "      WHERE PARENT.chi_company_id = ").append( companyId).append("\n")
    .append( "         and PARENT.chi_cat_tree_id = ").append( id ).append("\n")
    .append( "         and PARENT.chi_parent_id in ( ").append( category_id_list ).append(" )").append("\n")
    .append( "         and PARENT.chi_version_id <= ").append( versionId ).append("\n")
    .append( "         and PARENT.chi_next_version_id >= ").append( versionId).append("\n")
    .append( "    UNION ALL " ).append("\n")
    .append( "      SELECT CHILD.chi_parent_id " ).append("\n")
    .append( "        FROM TEMP_TABLE PARENT, tctg_chi_category_hierarchy CHILD     " ).append("\n")
    .append( "       WHERE chi_company_id = ").append(companyId).append("\n")
    .append( "         and chi_cat_tree_id = ").append(id).append("\n")
    .append( "         and CHILD.chi_child_id = PARENT.chi_parent_id").append("\n")
    .append( "         and chi_version_id <= ").append(versionId).append("\n")
    .append( "         and chi_next_version_id >= ").append(versionId).append("\n")
    .append( " )" )

    .toString();
  }

  /**
  *
  * @param bDisplayUnderscoreEntityName
  * @param companyId
  * @param id category tree id
  * @param versionId
  * @param category_id_list
  * @return
  */
  public static final String  getCatIdNamesQry(boolean bDisplayUnderscoreEntityName, int companyId
                                              , int id
                                              , int versionId
                                              , String category_id_list)
  {
    // Built on getHier2Query: returns the category id, with '_cat' appended when
    // bDisplayUnderscoreEntityName is set (42 becomes 42_cat), and the primary key for the union
    // of three sets: children of TEMP_TABLE ids, the TEMP_TABLE ids and the listed categories.
    // With the rows of the getHier2Query example the set is {1, 2, 5, 6, 7}; UNION removes the
    // duplicates TEMP_TABLE carries, and cat_container_id is compared with the tree id.
    StringBuffer catIdNameQue = new StringBuffer();

    catIdNameQue
    .append( "\n")
    .append( getHier2Query(companyId, id, versionId, category_id_list) )
    .append( "\n")

    .append( " select cat_id")
            .append( bDisplayUnderscoreEntityName ? " || '_cat'" : "" )
    .append( ", cat_primary_key ").append("\n")
    .append( "   from tctg_cat_category").append("\n")
    .append( "  where cat_company_id = ").append(companyId).append("\n")
    .append( "    and cat_container_id = ").append(id).append("\n")
    .append( "    and cat_id in ( select chi_child_id ").append("\n")
    .append( "                      from tctg_chi_category_hierarchy").append("\n")
    .append( "                     where chi_company_id = ").append(companyId).append("\n")
    .append( "                       and chi_cat_tree_id = ").append(id).append("\n")
    .append( "                       and chi_parent_id in (").append("\n")
    .append( "                                             ").append("SELECT chi_parent_id FROM TEMP_TABLE").append(") ").append("\n")
    .append( "                       and chi_version_id <= ").append(versionId).append("\n")
    .append( "                       and chi_next_version_id >= ").append(versionId).append("\n")
    .append( "                   union ").append("\n")
    .append( "                  ").append("SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( "                   union" ).append("\n")
    .append( "                    select cat_id ").append("\n")
    .append( "                      from tctg_cat_category").append("\n")
    .append( "                     where cat_company_id = ").append(companyId).append("\n")
    .append( "                       and cat_container_id = ").append(id).append("\n")
    .append( "                       and cat_id in (").append(category_id_list).append(")").append("\n")
    .append( "                       and cat_version_id <= ").append(versionId).append("\n")
    .append( "                       and cat_next_version_id >= ").append(versionId).append("\n")
    .append( "                  ) ").append("\n")
    .append( "    and cat_version_id <= ").append(versionId).append("\n")
    .append( "    and cat_next_version_id >= ").append(versionId)
    ;

    return( catIdNameQue.toString() );
  }

  /**
  * Returns query string to retrieve all category id's and their csa value
  * @param companyId
  * @param id category tree id
  * @param csaNameStr csa attribute name
  * @param versionId
  * @param category_id_list
  * @return String
  */
  public static final String getAllCatIdLocalDisplayNameQry
                                 (int companyId
                                 , int id
                                 , String csaNameStr
                                 , int versionId
                                 , String category_id_list )
  {
    StringBuffer csaAttrsQuery = new StringBuffer();

    // Uses the same category set as getCatIdNamesQry but returns each category's value of the
    // system attribute named csaNameStr at versionId; a category without such a row is absent.
    // csaNameStr is placed between quotes as given.
    csaAttrsQuery.append( "\n")

    .append( getHier2Query(companyId, id, versionId, category_id_list) )
    .append( "\n")

    .append( " select csa_category_id,").append("\n")
    .append( "        csa_value").append("\n")
    .append( "   from tctg_csa_cat_sys_attr ").append("\n")
    .append( "  where csa_company_id = ").append(companyId).append("\n")
    .append( "    and csa_cat_tree_id = ").append(id).append("\n")
    .append( "    and csa_name = '").append(csaNameStr).append("' ").append("\n")
    .append( "    and csa_category_id in ( select chi_child_id ").append("\n")
    .append( "                               from tctg_chi_category_hierarchy ").append("\n")
    .append( "                              where chi_company_id = ").append(companyId).append("\n")
    .append( "                                and chi_cat_tree_id = ").append(id).append("\n")
    .append( "                                and chi_parent_id in (").append("\n")
    .append( "                                                      ").append("SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( "                                                      ) ").append("\n")
    .append( "                                and chi_version_id <= ").append(versionId).append("\n")
    .append( "                                and chi_next_version_id >= ").append(versionId).append("\n")
    .append( "                             union  ").append("\n")
    .append( "                            ").append("SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( "                             union  ").append("\n")
    .append( "                             select cat_id").append("\n")
    .append( "                               from tctg_cat_category").append("\n")
    .append( "                              where cat_company_id = ").append(companyId).append("\n")
    .append( "                                and cat_container_id = ").append(id).append("\n")
    .append( "                                and cat_id in (").append(category_id_list).append(" ) ").append("\n")
    .append( "                                and cat_version_id <= ").append(versionId).append("\n")
    .append( "                                and cat_next_version_id >= ").append( versionId).append("\n")
    .append( "                           ) ").append("\n")
    .append( "    and csa_version_id <= ").append(versionId).append("\n")
    .append( "    and csa_next_version_id >= ").append( versionId)
    ;

    return (csaAttrsQuery.toString());
  }

  /**
  * Returns category item Count row query
  *
  * @param bDisplayUnderscoreEntityName
  * @param selCompanyId Company Id
  * @param selCatalogId Catalog Id
  * @param icmItemIdFlag when true, only the items selected by selectionToSql are counted
  * @param selectionToSql item which needs to be considered
  * @param id
  * @param selVersionId
  * @param category_id_list Category id values
  * @return String
  */
  public static final String getAllCategoryItemCountQry( boolean bDisplayUnderscoreEntityName
                                                       , int selCompanyId
                                                       , int selCatalogId
                                                       , boolean icmItemIdFlag
                                                       , String selectionToSql
                                                       , int id
                                                       , int selVersionId
                                                       , String category_id_list)
  {
    StringBuffer sbQuery = new StringBuffer();
    // Counts icm rows per category of the getCatIdNamesQry set in one catalog, tree and version; a
    // category with no mapped item gives no row. With icmItemIdFlag the count is limited to the
    // items selectionToSql returns, otherwise selectionToSql is not placed in the text. The GROUP
    // BY also lists company, catalog and tree, which the WHERE fixes, so one row per category
    // results.
    sbQuery
    .append( "\n")
    .append( getHier2Query(selCompanyId, id, selVersionId, category_id_list) )
    .append( "\n")

    .append( "select icm_category_id").append( bDisplayUnderscoreEntityName ? " || '_cat'" : "" ).append(",").append("\n")
    .append( " count(1)").append("\n")
    .append( " from tctg_icm_item_category_map").append("\n")
    .append( " where icm_company_id = ").append(selCompanyId).append("\n")
    .append( " and icm_catalog_id = ").append(selCatalogId).append("\n")
    .append( " and icm_cat_tree_id = ").append(id).append("\n")
    .append( " and icm_version_id <= ").append(selVersionId).append("\n")
    .append( " and icm_next_version_id >= ").append(selVersionId).append("\n")
    .append( (icmItemIdFlag) ? " and icm_item_id in ( "+selectionToSql+" ) " : "").append("\n")
    .append( " and icm_category_id in (").append("\n")
    .append( " select                 ").append("\n")
    .append( " chi_child_id").append("\n")
    .append( " from tctg_chi_category_hierarchy").append("\n")
    .append( " where chi_company_id = ").append(selCompanyId).append("\n")
    .append( " and chi_cat_tree_id = ").append(id).append("\n")
    .append( " and chi_parent_id in (").append("\n")
    .append( "                       ").append("SELECT chi_parent_id FROM TEMP_TABLE").append(" )").append("\n")
    .append( " and chi_version_id <= ").append(selVersionId).append("\n")
    .append( " and chi_next_version_id >= ").append(selVersionId).append("\n")
    .append( " union").append("\n")
    .append( "SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( " union").append("\n")
    .append( " select").append("\n")
    .append( " cat_id").append("\n")
    .append( " from tctg_cat_category").append("\n")
    .append( " where cat_company_id = ").append(selCompanyId).append("\n")
    .append( " and cat_container_id = ").append(id).append("\n")
    .append( " and cat_id in (").append(category_id_list).append(")").append("\n")
    .append( " and cat_version_id <= ").append(selVersionId).append("\n")
    .append( " and cat_next_version_id >= ").append(selVersionId).append("\n")
    .append( " )").append("\n")
    .append( " group by icm_company_id, icm_catalog_id, icm_cat_tree_id, icm_category_id")
    ;

    return sbQuery.toString();
  }

  /**
  * This query returns the distinct parent categories that have children.
  * The jdbc return value is used to indicate whether or not the category has children.
  *
  * @param bDisplayUnderscoreEntityName
  * @param companyId Company Id
  * @param id category tree id
  * @param versionId
  * @param category_id_list Category id values
  * @return String
  */
  public static final String getHasCategoryChildrenQry( boolean bDisplayUnderscoreEntityName
                                                      , int companyId
                                                      , int id
                                                      , int versionId
                                                      , String category_id_list)
  {

    StringBuffer sbQuery = new StringBuffer();
    // Returns the categories of the getCatIdNamesQry set that are parents in at least one
    // hierarchy row valid at versionId, each once because of DISTINCT. With the getHier2Query
    // example rows, the set {1, 2, 5, 6, 7} gives 1, 2 and 5, while 6 and 7 have no children.
    sbQuery
    .append( "\n")
    .append( getHier2Query(companyId, id, versionId, category_id_list) )
    .append( "\n")

    .append( "select                  distinct").append("\n")
    .append( " chi_parent_id").append( bDisplayUnderscoreEntityName ? " || '_cat'" : "" ).append("\n")
    .append( " from tctg_chi_category_hierarchy").append("\n")
    .append( " where chi_company_id = ").append(companyId).append("\n")
    .append( " and chi_cat_tree_id = ").append(id).append("\n")
    .append( " and chi_parent_id in (").append("\n")
    .append( " select                 ").append("\n")
    .append( " chi_child_id").append("\n")
    .append( " from tctg_chi_category_hierarchy").append("\n")
    .append( " where chi_company_id = ").append(companyId).append("\n")
    .append( " and chi_cat_tree_id = ").append(id).append("\n")
    .append( " and chi_parent_id in (").append("\n")
    .append( "                       ").append("SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( "                      )").append("\n")
    .append( " and chi_version_id <= ").append(versionId).append("\n")
    .append( " and chi_next_version_id >= ").append(versionId).append("\n")
    .append( " union").append("\n")
    .append( "SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( " union").append("\n")
    .append( " select").append("\n")
    .append( " cat_id").append("\n")
    .append( " from tctg_cat_category").append("\n")
    .append( " where cat_company_id = ").append(companyId).append("\n")
    .append( " and cat_container_id = ").append(id).append("\n")
    .append( " and cat_id in (").append(category_id_list).append(")").append("\n")
    .append( " and cat_version_id <= ").append(versionId).append("\n")
    .append( " and cat_next_version_id >= ").append(versionId).append("\n")
    .append( " )").append("\n")
    .append( " and chi_version_id <= ").append(versionId).append("\n")
    .append( " and chi_next_version_id >= ").append(versionId)
    ;

    return sbQuery.toString();
  }

  
    /**
     * Returns the query string to get the control security attribute for the nodes 
     * @param getCount 
     * @param tree_ids 
     * @param versionId 
     * @param inCsmFilterId 
     * @param nodeType 
     * @param attrList Comma separated string of attribute to be used in the node hierarchy
     *  @return String as the query string
     */
  public static final String getCtrSecAttribStr(boolean getCount,
                                                String tree_ids, 
                                                int versionId,
                                                String  inCsmFilterId,
                                                String nodeType,
                                                String attrList) 
  {
      
      // OJ07 holds the specs mapped to any tree in tree_ids for the filter catalogs in
      // inCsmFilterId at versionId; the main select joins the nodes of those specs through the
      // hierarchy (noh_spec_id = spc_id) and keeps nodes of type nodeType with an attribute named
      // in attrList, all valid at versionId. tree_ids, inCsmFilterId and attrList go in as
      // written, so they must already be SQL lists such as 1,2 and 'A','B'.
      StringBuffer sbQuery = new StringBuffer();
      sbQuery
      .append("\nWITH OJ07 ( spc_name, spc_id) AS \n      ( \n         select spc_name, spc_id \n         from tctg_spc_specification \n         where spc_id in (\n                           select csm_spec_id \n                           from tctg_csm_category_spec_map\n                           where csm_cat_tree_id in ( ").append(tree_ids).append(" ) ").append("\n")
      .append( "                             and csm_version_id <= ").append(versionId).append("\n")
      .append( "                             and csm_next_version_id >= ").append(versionId).append("\n")
      .append( "                             and csm_filter_catalog_id in ( ").append(inCsmFilterId).append(" ) ").append("\n")
      .append( "                         ) ").append("\n")
      .append( "        ) ")
      ;
      // count(1) counts join rows without DISTINCT, so it can exceed the number of rows the list
      // form returns for the same arguments.
      if(getCount) {
          sbQuery
          .append("\n select count(1) ")
          ;
      } else {
          // The two -1 columns give the same eight-column shape as getCtrSecAttribResultStr, whose
          // last two columns hold ctr_id and ctr_name.
          sbQuery
          .append("\n select  distinct ")
          .append("\n        nod_id, ")
          .append("\n        spc_name, ")
          .append("\n        nod_name, ")
          .append("\n        noa_name, ")
          .append("\n        noa_value, ")
          .append("\n        nod_spec_id, ")
          .append("\n        -1, ")
          .append("\n        -1 ");
      }
      
      sbQuery
      .append("\n   from tctg_nod_node, ").append("\n")
      .append("        tctg_noa_node_attributes, \n        tctg_noh_node_hierarchy, \n        OJ07 \n  where noh_spec_id = spc_id \n    and noh_child_node_id = nod_id \n    and nod_type = '")
      .append(nodeType).append("' ").append("\n")
      .append( "    and noa_spec_id = nod_spec_id ").append("\n")
      .append( "    and noa_node_id = nod_id ").append("\n")
      .append( "    and nod_version_id <= ").append(versionId).append("\n")
      .append( "    and nod_next_version_id >= ").append(versionId).append("\n")
      .append( "    and noh_version_id <= ").append(versionId).append("\n")
      .append( "    and noh_next_version_id >= ").append(versionId).append("\n")
      .append( "    and noa_version_id <= ").append(versionId).append("\n")
      .append( "    and noa_next_version_id >= ").append(versionId).append("\n")
      .append( "    and noa_name in ( ").append(attrList).append(" ) ")
      ;
      
      // Only the list form is sorted, by spec name and then node name.
      if(!getCount) {
          sbQuery
          .append("\n  order by spc_name, nod_name ")
          ;
      }
      
      return sbQuery.toString();
  }


    /**
     * Get the CTR security result attribute string: either a count query
     * or a query listing the node attributes with their tree id and tree name.
     */
    public static final String getCtrSecAttribResultStr(boolean getCount, String tree_ids, String csaName, 
                                                 int versionId, String nodeType, String attrList) {
       
        StringBuffer sqlStr = new StringBuffer();

        // CTR_TEMP pairs each tree in tree_ids with the spec whose id matches a value of the
        // category system attribute csaName on that tree at versionId; a tree without such an
        // attribute adds no rows, so none of its nodes are listed.
        sqlStr.append("\n    WITH CTR_TEMP (spc_name, spc_id, ctr_name, ctr_id) AS"); 
        sqlStr.append("\n         ( select spc_name, spc_id, ctr_name, ctr_id ");
        sqlStr.append("\n             from tctg_spc_specification, tctg_ctr_category_tree ");
        sqlStr.append("\n            where ctr_id in ( ").append( tree_ids ).append(" ) ");
        // spc_id is turned into text by DBConst.getIntToChar for the comparison with csa_value.
        sqlStr.append("\n").append("              and ").append(DBConst.getIntToChar( "spc_id") ).append(" in ( select csa_value ");
        sqlStr.append("\n").append("                                                               from tctg_csa_cat_sys_attr ");
        sqlStr.append("\n").append("                                                              where csa_name = '").append(csaName).append("'");
        sqlStr.append("\n").append("                                                                and csa_cat_tree_id = ctr_id ");
        sqlStr.append("\n").append("                                                                and csa_version_id <= ").append(versionId);
        sqlStr.append("\n").append("                                                                and csa_next_version_id >= ").append(versionId);
        sqlStr.append("\n").append("                                                           ) ");
        sqlStr.append("\n").append("         ) ");

        // The same choice between a count and a DISTINCT list as in getCtrSecAttribStr; here the
        // last two list columns are the real ctr_id and ctr_name.
        if (getCount) {
            sqlStr.append("\n select count(1) ");
        }
        else {
            sqlStr.append( "\n select distinct \n        nod_id, "
                                + "\n        spc_name, \n        nod_name, \n        noa_name, \n        noa_value, "
                                + "\n        nod_spec_id, \n        ctr_id , \n        ctr_name ");
        }

        sqlStr.append("\n   from tctg_nod_node, "
                            + "\n        tctg_noa_node_attributes, "
                            + "\n        tctg_noh_node_hierarchy, "
                            + "\n   CTR_TEMP"
                            + "\n  where noh_spec_id = spc_id "
                            + "\n    and noh_child_node_id = nod_id "
                            + "\n    and nod_type = '")
                            .append(nodeType).append("' ").append( "\n")
                            .append("    and noa_spec_id = nod_spec_id ").append("\n")
                            .append("    and noa_node_id = nod_id ").append("\n")
                            .append("    and nod_version_id <= ").append(versionId).append("\n")
                            .append("    and nod_next_version_id >= ").append(versionId).append("\n")
                            .append("    and noh_version_id <= ").append(versionId).append("\n")
                            .append("    and noh_next_version_id >= ").append(versionId).append("\n")
                            .append("    and noa_version_id <= ").append(versionId).append("\n")
                            .append("    and noa_next_version_id >= ").append(versionId).append("\n")
                            .append("    and noa_name in ( ").append(attrList).append(" ) ");

        if (!getCount) {
            sqlStr.append( "\n  order by spc_name, nod_name ");
        }


        return sqlStr.toString();
    }


    public static final String getCtrTreeSpecificAttribStr( String tree_ids, String ctaName, 
                                                            int versionId, String NodeType, String inNoaName) {
       

        // Works like the list form of getCtrSecAttribResultStr, but reads the spec id from the
        // category tree attribute ctaName, has no count form and no DISTINCT, and sorts by tree id
        // first; node type comes from NodeType and attribute names from inNoaName, which must be a
        // ready SQL list.
        String sqlStr = new StringBuilder("\n WITH"
            +   " CTR_ATTR_TEMP (spc_name, spc_id, ctr_id, ctr_name) AS "
            +   "\n (    select spc_name, spc_id, ctr_id, ctr_name "
            +   "\n        from tctg_spc_specification, tctg_ctr_category_tree "
            +   "\n       where ctr_id in ( ").append(tree_ids).append(")")
            .append("\n").append("         and ").append(DBConst.getIntToChar( "spc_id")).append(" in ( select cta_value ")
            .append("\n").append("                                                          from tctg_cta_categ_tree_attribute")
            .append("\n").append("                                                         where cta_name = '").append(ctaName).append("' ")
            .append("\n").append("                                                           and cta_cat_tree_id = ctr_id ")
            .append("\n").append("                                                           and cta_version_id <= ").append(versionId)
            .append("\n").append("                                                           and cta_next_version_id >= ").append(versionId)
            .append("\n").append("                                                      )")  
            .append("\n").append(" )")
            .append("\n").append(" select ")
            .append("\n").append("        nod_id, ")
            .append("\n").append("        spc_name, ")
            .append("\n").append("        nod_name, ")
            .append("\n").append("        noa_name, ")
            .append("\n").append("        noa_value, ")
            .append("\n").append("        nod_spec_id, ")
            .append("\n").append("        ctr_id, ")
            .append("\n").append("        ctr_name ")
            .append("\n").append("   from tctg_nod_node, ")
            .append("\n").append("        tctg_noa_node_attributes, ")
            .append("\n").append("        tctg_noh_node_hierarchy, ")
            .append("\n").append("  CTR_ATTR_TEMP ")
            .append("\n").append("  where noh_spec_id = spc_id")  
            .append("\n").append("    and noh_child_node_id = nod_id")  
            .append("\n").append("    and nod_type = '").append(NodeType).append("'")  
            .append("\n").append("    and noa_spec_id = nod_spec_id ")  
            .append("\n").append("    and noa_node_id = nod_id ")  
            .append("\n").append("    and nod_version_id <= ").append(versionId)  
            .append("\n").append("    and nod_next_version_id >= ").append(versionId)  
            .append("\n").append("    and noh_version_id <= ").append(versionId)  
            .append("\n").append("    and noh_next_version_id >= ").append(versionId) 
            .append("\n").append("    and noa_version_id <= ").append(versionId) 
            .append("\n").append("    and noa_next_version_id >= ").append(versionId) 
            .append("\n").append("    and noa_name in (").append(inNoaName).append(") ")
            .append("\n").append(" order by ctr_id, spc_name, nod_name ").toString();

        return sqlStr;
    }

        

    /**
     * @param identifier column or expression to test
     * @return a condition that the identifier is not the empty string
     */
    public static final String isNotNull(String identifier) {

        // In SQL a NULL compared with != is unknown, so rows where the identifier is NULL fail
        // this condition just as empty strings do; "c" gives "c != '' ".
        return identifier + " != '' ";
    }

    
    /**
     * @param identifier column or expression to cast
     * @return the identifier cast to a right-trimmed CHAR
     */
    public static final String formatCharCast(String identifier) {
        
        // RTRIM removes the trailing blanks a fixed-length CHAR value can carry; "x" gives
        // "RTRIM(CHAR(x))".
        return "RTRIM(CHAR("+identifier+"))";
    }

    
    public static final String  formatIntegerCast(String identifier){
    	// "x" gives "INTEGER(x)"; the identifier is inserted unquoted, so it may be any column or
    	// expression.
    	return "INTEGER("+identifier+")";
    }

    /**
     * @param identifier column or expression to cast to DECIMAL(31,12)
     * @return the cast expression
     */
    public static final String formatNumberCast(String identifier) {
 
        // Precision 31 with scale 12: up to 31 digits, 12 of them after the decimal point; "x"
        // gives "DECIMAL(x,31,12 )".
        return  "DECIMAL("+identifier+",31,12 )";
    }

    
    /**
     * Format given date so that internal comparators can handle it properly.
     * Java uses a different datetime format from the DB, so the date is
     * converted from the Java format into the DB format.
     * If the conversion fails, the given string is returned unchanged.
     * 
     * @param dateString date in html format
     * @return the date in DB format
     */
    public static final String getComparatorDateFormat(String dateString) {
    	
        // parseJava2HtmlDate reads the input and formatJava4DBDate writes the database form, both
        // from the current thread's date context. Any exception returns the input without logging,
        // so a caller can get back text still in the input's format; getAuditLogsQueryStr uses
        // this for its date bounds.
        String formatted = "";
        try {
        	// convert the html format to java first
        	formatted = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDate(
        								ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2HtmlDate(dateString)); 
        }
        catch ( Exception e) {
        	formatted = dateString;
        }
    	
    	return formatted;
    }

    
    /**
     * Format given date so that internal comparators can handle it properly.
     * Java uses a different datetime format from the DB, so the date is
     * converted from the Java format into the DB format.
     * If the conversion fails, the given string is returned unchanged.
     * 
     * @param dateString date in the current date format
     * @return the date in DB format
     */
    public static final String getComparatorDateFormat_JavaHtml2(String dateString) {
    	
        // Same as getComparatorDateFormat except that parseCurrentDate reads the input;
        // getEventsQryStr uses this one for its start and end timestamps.
        String formatted = "";
        try {
        	// parse the current date format to java first
        	formatted = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDate(
        								ThreadResource.getResourceForCurrentThread().getDateContext().parseCurrentDate(dateString)); 
        }
        catch ( Exception e) {
        	formatted = dateString;
        }
    	
    	return formatted;
    }

    
    
    
    
    /**
     * @param orderByColumn value column for items that have the attribute
     * @param attrNodeId
     * @param companyId
     * @param catalogId
     * @param versionId
     * @param filterCond extra condition for the first portion
     * @param nullValueColumn value column for items without the attribute
     * @param itemTable source of the items in the second portion
     * @param WithPrevStr previous WITH clause, or empty
     * return a SQL in the form of Union for the purpose of 
     * Filtering Item IDs
     * 
     * There are 2 portions
     * 1) pick Item IDs that have a value for this attribute in the Item attribute table.
     * 
     * 2) pick Item IDs from the given item source that have no value for this attribute
     *    in the Item attribute table.
     **/
    public static final String getIdsItemSelectionIdSourceTopWithClause(String orderByColumn, 
    		                                        int attrNodeId, int companyId, int catalogId, int versionId,
    		                                        String filterCond, String nullValueColumn, 
    		                                        String itemTable, String WithPrevStr) {
    	
    	// An empty WithPrevStr starts a new WITH; a non-empty one is continued with a comma, so
    	// "WITH A AS (...)" becomes "WITH A AS (...)," followed by UNION_TEMP. A null WithPrevStr
    	// throws NullPointerException, and since UNION_TEMP is a fixed name, one such clause fits
    	// in a statement.
    	if (WithPrevStr.equals("")) WithPrevStr = "WITH";
    	else WithPrevStr += ","; 
    	// The first branch pairs each item with an attribute row for attrNodeId in the catalog,
    	// valid at versionId, with orderByColumn and appends filterCond to its WHERE; the second
    	// takes the rows of itemTable, which must expose itm_id, that have no attribute row for
    	// the node and gives them nullValueColumn.
    	String withUnionClause = WithPrevStr +
    	    "\n          UNION_TEMP (id, value) AS ( "
            + "\n            ( SELECT itm_id AS id" + ",   " + orderByColumn + " AS value"
            + "\n                FROM tctg_itm_item LEFT OUTER JOIN tctg_ita_item_attributes " 
            + "\n                                               ON itm_id = ita_item_id"
            + "\n               WHERE ita_node_id = " + attrNodeId
            + "\n                 AND ita_company_id = " + companyId
            + "\n                 AND ita_catalog_id = " + catalogId
            + "\n                 AND ita_next_version_id >= " + versionId 
            + "\n                 AND ita_version_id <= " + versionId 

            + "\n                 AND itm_company_id = " + companyId
            + "\n                 AND itm_version_id <= " + versionId 
            + "\n                 AND itm_next_version_id >= " + versionId 
            + "\n                " + filterCond
            +"\n            )"
            + "\n            UNION ALL"
            + "\n            ( SELECT  itm_id AS id" + ", " + nullValueColumn + " AS value"
            + "\n                FROM  "+itemTable
            + "\n               WHERE NOT EXISTS ( SELECT 1" 
            + "\n                                    FROM tctg_ita_item_attributes " 
            + "\n                                   WHERE ita_node_id = " + attrNodeId 
            + "\n                                     AND ita_catalog_id = " + catalogId   
            + "\n                                     AND ita_next_version_id >= " + versionId 
            + "\n                                     AND ita_version_id <= " + versionId 
            + "\n                                     AND ita_item_id = itm_id"
            + "\n                                ) "
            + "\n            )"
            + "\n      )";
    	return withUnionClause;

    }

    /**
    * Selects the ids of the UNION_TEMP clause built by
    * getIdsItemSelectionIdSourceTopWithClause, sorted by the given column.
    *
    * @param orderByColumn column to sort by
    * @param orderByType sort direction
    **/
    public static final String getIdsItemSelectionIdSource(String valueColumn, 
                                            int attrNodeId, int companyId, int catalogId, int versionId,
                                            String filterCond, String nullValueColumn, 
                                            String itemTable, String orderByColumn, String orderByType) {
    	
    	// The text is SELECT id FROM UNION_TEMP ordered by orderByColumn and orderByType, so
    	// "value" and "DESC" give "ORDER BY value DESC"; the WITH text from
    	// getIdsItemSelectionIdSourceTopWithClause must come first in the statement.
    	String out = "\n   SELECT id FROM UNION_TEMP\n ORDER BY "+ orderByColumn + " " + orderByType;
    	
		return out;
    }

       
    /**
     * Category form of getIdsItemSelectionIdSourceTopWithClause: UNION_TEMP pairs categories that
     * have a cab row for nodeId in tree tree_id, valid at versionId, with orderByColumn, and gives
     * categories of multiValQueryString without such a row nullvalStr. All ids arrive as strings
     * and go in as written; with consiserCatList the first branch is limited to catIdList, and
     * WithPrevStr follows the same empty-or-comma rule.
     */
    public static final String getQueryCatSelIdSrcSortedByNodeTopWithClause(String orderByColumn,
    										String nodeId, String companyId, String tree_id, String versionId, 
                                            boolean consiserCatList, String catIdList, 
                                            String nullvalStr, String WithPrevStr,
                                            String multiValQueryString) {
    	
    	if (WithPrevStr.equals("")) WithPrevStr = "WITH";
		else WithPrevStr += ","; 
   
    	String withUnionClause = WithPrevStr + "\n"
    	+ "  UNION_TEMP (id, value) AS " + "\n"
    	+ "  (" + "\n"
    	+ "    ( SELECT cat_id AS id" + ",   " + orderByColumn + " AS value" + "\n"
        + "        FROM tctg_cat_category LEFT OUTER JOIN tctg_cab_category_attributes" + "\n"
        + "                                            ON cat_id = cab_category_id" + "\n"
        + "       WHERE cab_node_id = " + nodeId  + "\n"
        + "         AND cab_company_id = " + companyId  + "\n"
        + "         AND cab_cat_tree_id = " + tree_id  + "\n"
        + "         AND cab_next_version_id >= " + versionId + "\n"
        + "         AND cab_version_id <= " + versionId  + "\n"
        + "         AND cat_company_id = " + companyId  + "\n"
        + "         AND cat_version_id <= " + versionId  + "\n"
        + "         AND cat_next_version_id >= " + versionId + "\n"
        + (consiserCatList? "         AND cat_id IN ( "+ catIdList  +" ) " : "" ) + "\n"
        + "    )" + "\n"
        + "    UNION ALL" + "\n"
        + "    ( SELECT  cat_id AS id" + ", " + nullvalStr + " AS value" + "\n"
        + "        FROM " + multiValQueryString + "\n"
        + "       WHERE NOT EXISTS" + "\n"
        + "             ( SELECT 1" + "\n"
        + "                FROM tctg_cab_category_attributes " + "\n"
        + "               WHERE cab_node_id = " + nodeId  + "\n" 
        + "                 AND cab_cat_tree_id = " + tree_id  + "\n"
        + "                 AND cab_next_version_id >= " + versionId + "\n"
        + "                 AND cab_version_id <= " + versionId  + "\n"
        + "                 AND cab_category_id = cat_id" + "\n"
        + "             ) " + "\n"
        + "    ) " + "\n"
    	+ "  ) ";

    	return withUnionClause;

    }


    //----------------------------------------------------------------------//
    // TCTG_CHI_CATEGORY_HIERARCHY related SQL                              //
    //----------------------------------------------------------------------//

	/**
	 *  Selects the ids from UNION_TEMP, ordered by the given column and order clause.
	 * 
	 *  @return The query String
	 */
	public static final String getQueryCatSelIdSrcSortedByNode(final String colKey,
			final String colVal, final String colNode, final String colSrc,
			final String tmpTabName, final boolean hasNdAttr, final String colKeyDef,
			final String colNodeDef, final String colSrcDef,
			final String orderByClause) {

		// The text is SELECT id FROM UNION_TEMP ordered by colSrcDef followed by orderByClause;
		// the WITH text from getQueryCatSelIdSrcSortedByNodeTopWithClause must come before it.
		final String query = "\nSELECT id FROM UNION_TEMP\n" +
				"  ORDER BY " + colSrcDef + " " + orderByClause;

		return query;
	}

	/**
	 * This method is used to create a query, using a recursive WITH clause, that builds the
	 * unrolled list of the category tree nodes below the parents given in the in clause.
	 */
	public static final String getDynamicCategorySelectionTopWithClause(final String withClausetabName,
			final int treeCompanyId, final int treeId, final int defDataSpecId,
	    final String inClause) {
		String string;
		// The anchor takes the direct children of the categories in inClause within the tree and
		// company, from hierarchy rows whose CHI_NEXT_VERSION_ID equals defDataSpecId; the
		// recursive step adds the children of every gathered category with no version condition.
		// Example: inClause 10 with rows 10→11 and 11→12 puts 11 and 12, not 10, in the table
		// named withClausetabName.
		final String query = string = " \n"
		        + "  WITH "
		        + withClausetabName
		        + "(CHI_CHILD_ID) AS "
		        + " \n"
		        + "  ("
		        + "        SELECT CHI_CHILD_ID "
		        + " \n"
		        + "             FROM TCTG_CHI_CATEGORY_HIERARCHY "
		        + " \n"
		        + "            WHERE CHI_COMPANY_ID = "
		        + treeCompanyId
		        + " \n"
		        + "              AND CHI_CAT_TREE_ID = "
		        + treeId
		        + " \n"
		        + "              AND CHI_PARENT_ID IN (" + inClause + ") "
		        + " \n"
		        + "              AND CHI_NEXT_VERSION_ID = " + defDataSpecId
		        + " \n" + "      UNION ALL "
		        + " \n"
		        + "           SELECT ch_child.CHI_CHILD_ID "
		        + " \n"
		        + "             FROM TCTG_CHI_CATEGORY_HIERARCHY ch_child, "
		        + withClausetabName
		        + " p_parent "
		        + " \n"
		        + "            WHERE ch_child.CHI_COMPANY_ID = "
		        + treeCompanyId
		        + " \n"
		        + "              AND ch_child.CHI_CAT_TREE_ID = "
		        + treeId
		        + " \n"
		        + "              AND ch_child.CHI_PARENT_ID  = p_parent.CHI_CHILD_ID"
		        + " \n" + "  )";
		return string;
	}

	/**
	 * This method is used to create a subselect that reads the unrolled category tree nodes
	 * from the table built by the WITH clause, which has to be placed on the top of the query.
	 */
	public static final String getDynamicCategorySelectionSubselect(final String tabName,
			final int treeCompanyId, final int treeId, final int defDataSpecId, final String inClause) {
		String query;
		// The subselect reads CHI_CHILD_ID from tabName, which has to be the name given to
		// getDynamicCategorySelectionTopWithClause; that WITH text must head the statement.
		final String tableSubQuery = " \n" + "                      SELECT  CHI_CHILD_ID  \n"
		        + "                        FROM " + tabName;
		return query = tableSubQuery;

	}

	public static final String npkTableStr() {
		String query;
		// Three NOT NULL columns with a {0} placeholder for the table name, like the other table
		// builders.
		query = "\n CREATE TABLE {0}\n ( \n" + "   NPK_PRIMARY_KEY                   VARCHAR(300)   NOT NULL, \n"
		        + "   NPK_FAILURE                       INTEGER        NOT NULL, \n"
		        + "   NPK_ITEM_ID                       INTEGER         NOT NULL \n" + " ) ";
		return query;
	}

	
	public static final String getCollabAreaImportItemsNotInCorrectStepQuery(String containerName, int importBatchSeqId){
		// Lists each item of import batch importBatchSeqId with its step path and deleted flag;
		// containerName must hold ITT_ITEM_ID, ITT_DELETED and ITT_SEQ columns, as tables made by
		// itemTableStr do. The outer join keeps items without a TWFL_CAE_COLL_AREA_ENTRY row,
		// whose CAE_STEP_PATH_ID is then null, and an item in several steps appears once per step.
		String query = "\n" +
			"  SELECT DISTINCT \n" +
			"         ITT_ITEM_ID, \n" +
			"         CAE_STEP_PATH_ID, ITT_DELETED \n" +
			"    FROM " + containerName + " LEFT OUTER JOIN TWFL_CAE_COLL_AREA_ENTRY " + "\n" +
			"         ON ITT_ITEM_ID = CAE_ENTRY_ID " + "\n" +
			"   WHERE ITT_SEQ = " + importBatchSeqId + "\n";
		return query;
		
	}

	/**
	 * Builds a WITH clause whose table holds the intersection of the two given selects.
	 */
	public static final String getCompositeEntrySelectStrTopWithClause(final String withColumns, 
			final String firstQuery, final String colList, final String propAsOfStr)
	{
	    // Always starts its own " WITH ", so it cannot continue an earlier WITH clause. The
	    // expression named propAsOfStr, with columns withColumns, holds the rows returned by both
	    // firstQuery and colList, which is a full select; both must return as many columns as
	    // withColumns lists.
	    String retval = " WITH " + propAsOfStr + " ("+withColumns+") AS" + "\n" +
					    "    (( " + "\n" +
					    "    "+firstQuery + "\n" + 
					    "    )" + "\n" + 
					    "    intersect " + "\n" +
					    "    (" + "\n" +
					    "    "+colList + "\n" + 
					    "    ))";
	    return retval;
	}

	
	public static final String getCompositeEntrySelectStr(final String prefix, 
			final String selectList, final String colList, final String propAsOfStr, String cAsOfStr, String table){
	    
        // prefix comes first, then SELECT selectList FROM table on new lines, then cAsOfStr as
        // given, so any WHERE or other tail must be in cAsOfStr.
        String retval = prefix + "\n" +
			            "                                                   SELECT " + selectList + "\n" +
			            "                                                     FROM "+ table + "\n"+
			            cAsOfStr;
	    
	    return retval;
	}	

	
	public static final String getQryItemIncorrectStep(String containerId){
		// Lists the items of container containerId with their step path; the outer join gives
		// items in no collaboration area entry one row with a null step. containerId is placed
		// unquoted, so it must be numeric text.
		String returnString = "\n  SELECT DISTINCT ITM_ID, CAE_STEP_PATH_ID \n"+ 
				"    FROM TCTG_ITM_ITEM LEFT OUTER JOIN TWFL_CAE_COLL_AREA_ENTRY \n"+
				"                                    ON ITM_ID = CAE_ENTRY_ID \n"+
				"   WHERE ITM_CONTAINER_ID = " + containerId + "\n";
		return returnString;
	}

	
	//----------------------------------------------------------------------//
    // Collaboration Area Attribute Group related SQL                       //
    //----------------------------------------------------------------------//
    
    /**
     * Method determines attr group add child query.
     */
    public static final String attrGroupAddChildNodesSql(final int attrGroupId, final int companyId, final int specId,
            final int versionId, final int nextVersionId, final int nodeId) {
        String query;
        // Inserts into the group every node below nodeId in spec specId, not nodeId itself,
        // walking down hierarchy rows whose version id is at most versionId and next version at
        // least nextVersionId. The select has no column list, so its order (group, company, spec,
        // node, 'N', versionId, nextVersionId) must match the table's column order. The recursive
        // step's unqualified noh_ columns resolve to N, since NOH_TMP has only noh_child_node_id;
        // rows 1→2 and 2→3 with nodeId 1 insert nodes 2 and 3.
        query = " INSERT INTO tctg_agn_attr_group_node"
                + " WITH NOH_TMP (noh_child_node_id) AS ("
                + "      SELECT noh_child_node_id"
                + "        FROM tctg_noh_node_hierarchy"
                + "       WHERE noh_parent_node_id = " + nodeId
                + "         AND noh_spec_id = " + specId
                + "         AND noh_version_id <= " + versionId
                + "         AND noh_next_version_id >= " + nextVersionId
                + "         AND noh_company_id = " + companyId
                + "   UNION ALL"
                + "      SELECT N.noh_child_node_id"
                + "        FROM NOH_TMP NT, tctg_noh_node_hierarchy N"
                + "       WHERE NT.noh_child_node_id = N.noh_parent_node_id"
                + "         AND noh_spec_id = " + specId
                + "         AND noh_version_id <= " + versionId
                + "         AND noh_next_version_id >= " + nextVersionId
                + "         AND noh_company_id = " + companyId
                + " )"
                + " SELECT "
                + attrGroupId
                + ", " + companyId
                + ", " + specId
                + ", noh_child_node_id, 'N', " + versionId
                + ", " + nextVersionId
                + "   FROM NOH_TMP";
        return query;
    }

    /**
     * Removes all nodes below the given node from the attribute group.
     */
    public static final void attrGroupDeleteChildNodes(final int attrGroupId, final int companyId, final int specId,
            final int versionId, final int nextVersionId, final int nodeId) {
        // Removes from the group the nodes below nodeId in two steps: the recursive select, the
        // same walk as in attrGroupAddChildNodesSql, runs first to fetch the descendant ids, and
        // then one DELETE removes them.
        String query;
        query = "\n WITH NOH_TMP (noh_child_node_id) AS\n ( \n" 
        + "      SELECT noh_child_node_id\n" 
        + "        FROM tctg_noh_node_hierarchy\n" 
        + "       WHERE noh_parent_node_id = " + nodeId + "\n"   
        + "         AND noh_spec_id = " + specId +  "\n"     
        + "         AND noh_version_id <= " + versionId + "\n"   
        + "         AND noh_next_version_id >= " + nextVersionId + "\n"   
        + "         AND noh_company_id = " + companyId + "\n"
        + "   UNION ALL"
        + "\n" 
        + "      SELECT N.noh_child_node_id" 
        + "\n"
        + "        FROM NOH_TMP NT, tctg_noh_node_hierarchy N" 
        + "\n"
        + "       WHERE NT.noh_child_node_id = N.noh_parent_node_id"
        + "\n" 
        + "         AND noh_spec_id = " + specId + "\n"
        + "         AND noh_version_id <= " + versionId + "\n"
        + "         AND noh_next_version_id >= " + nextVersionId + "\n"
        + "         AND noh_company_id = " + companyId + "\n"             
        + " )" 
        + "\n" 
        + " SELECT noh_child_node_id from NOH_TMP";
        
        // The query runs on the current thread's DB context, and its result is cast to String[],
        // one node id per row.
        final IQuery iQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        @SuppressWarnings("unchecked")
		String[] ids = (String[]) iQuery.execute(String1DProcessor.inst());
        
        
        // No DELETE runs when nodeId has no descendants.
        if ((ids != null) && (ids.length > 0)) {
            final List idList = Arrays.asList(ids);
            
            // The DELETE needs agn_next_version_id to equal nextVersionId, while
            // attrGroupDeleteDynamicGroupingNodeSql accepts any next version at or above it; the
            // IN condition over the fetched ids comes from DelimitedStringTools.
            query = "\n DELETE FROM tctg_agn_attr_group_node " 
                    + "\n"
                    + "       WHERE agn_attr_group_id = " + attrGroupId + "\n"
                    + "         AND agn_spec_id = " + specId + "\n"
                    + "         AND agn_version_id <= " + versionId + "\n"
                    + "         AND agn_next_version_id = " + nextVersionId + "\n"
                    + "         AND agn_company_id = " + companyId + "\n"
                    + "         AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("agn_node_id in", idList, false);

            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        }
    }

    /**
     * Method determines attr group add parent query.
     */
    public static final String attrGroupAddParentNodesSql(final int attrGroupId, final int companyId, final int specId,
            final int nodeId, final int versionId, final int nextVersionId) {
        String query;
        // Inserts every ancestor of nodeId in spec specId that the group does not hold at
        // nextVersionId, walking up through rows valid at versionId; nodeId itself is not added,
        // and the walk has no company filter. Rows 1→2 and 2→3 with nodeId 3 add 2 and 1, skipping
        // either one already in the group. The select order must match the table's columns, as in
        // attrGroupAddChildNodesSql.
        query = " INSERT INTO tctg_agn_attr_group_node"
                + " WITH NOH_PARENT (noh_parent_node_id) AS ("
                + "      SELECT noh_parent_node_id"
                + "        FROM tctg_noh_node_hierarchy"
                + "       WHERE noh_child_node_id = " + nodeId
                + "         AND noh_spec_id = " + specId
                + "         AND noh_version_id <= " + versionId
                + "         AND noh_next_version_id >= " + versionId
                + "   UNION ALL"
                + "      SELECT CHILDREN.noh_parent_node_id"
                + "        FROM tctg_noh_node_hierarchy CHILDREN, NOH_PARENT PARENT"
                + "       WHERE CHILDREN.noh_child_node_id = PARENT.noh_parent_node_id"
                + "         AND noh_spec_id = " + specId
                + "         AND noh_version_id <= " + versionId
                + "         AND noh_next_version_id >= " + versionId
                + " )"
                + " SELECT "
                + attrGroupId
                + ", " + companyId
                + ", " + specId
                + ", noh_parent_node_id, 'N', " + versionId
                + ", " + nextVersionId
                + "   FROM NOH_PARENT"
                + " WHERE noh_parent_node_id NOT IN"
                + "       ("
                + "        SELECT agn_node_id"
                + "          FROM tctg_agn_attr_group_node"
                + "         WHERE agn_attr_group_id = " + attrGroupId
                + "               AND agn_version_id <= " + nextVersionId
                + "               AND agn_next_version_id >= " + nextVersionId
                + "       )";
        return query;
    }


    /**
     * Same two steps as attrGroupDeleteChildNodes: fetch the ids below nodeId, then delete them
     * from the group, here from rows whose next version is at least nextVerId.
     */
    public static final void attrGroupDeleteDynamicGroupingNodeSql(final int attrGroupId, final int companyId,
        final int specId, final int nodeId, final int versionId, final int nextVerId) throws AustinException
    {
        // get all nodes under the node in the specified hierarchy
        final String sql = " WITH NOH_PARENT (noh_child_node_id) AS (     SELECT noh_child_node_id       FROM tctg_noh_node_hierarchy      WHERE noh_parent_node_id = "
            + nodeId
            + "            AND noh_spec_id = " + specId + "            AND noh_version_id <= " + versionId
            + "            AND noh_next_version_id >= " + nextVerId + "            AND noh_company_id = " + companyId
            + "      UNION ALL" + "     SELECT CHILDREN.noh_child_node_id"
            + "       FROM tctg_noh_node_hierarchy CHILDREN, NOH_PARENT PARENT"
            + "      WHERE CHILDREN.noh_parent_node_id = PARENT.noh_child_node_id" + "            AND noh_spec_id = "
            + specId + "            AND noh_version_id <= " + versionId + "            AND noh_next_version_id >= "
            + nextVerId + "            AND noh_company_id = " + companyId + " ) SELECT * FROM NOH_PARENT";
            
        IQuery query = (ThreadResource.getResourceForCurrentThread()).getDBContext().newQuery(sql);

        String[] ids = (String[]) query.execute(String1DProcessor.inst());

        // No DELETE runs when nodeId has no descendants.
        if (ids != null && ids.length > 0)
        {
            final List idsList = Arrays.asList(ids);
            
            // delete these nodes from the attribute group
            String sql2 =
                " DELETE FROM tctg_agn_attr_group_node" + "       WHERE agn_attr_group_id = " + attrGroupId
                    + "             AND agn_spec_id = " + specId + "             AND agn_version_id <= "
                    + versionId + "             AND agn_next_version_id >= " + nextVerId
                    + "             AND agn_company_id = " + companyId + "             AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("agn_node_id in", idsList, false);
            (ThreadResource.getResourceForCurrentThread()).getDBContext().executeUpdate(sql2);
        }
    }

    /**
     * Sorted Query IDs Source Query.
     * @param sSearchQuery
     * @param sSortQuery
     * @param sOrderBy
     * @return String
     */
    public static final String getSortedQueryIdSourceQuery(final String sSearchQuery, final String sSortQuery,
        final String sOrderBy)
    {
        // The outer join keeps every id of sSearchQuery, with a null VALUE when sSortQuery has no
        // row for it, and repeats an id once per matching sort row. sSearchQuery must expose ID,
        // sSortQuery ID and VALUE, and sOrderBy is appended after the alias as given, so it must
        // be a whole clause such as "ORDER BY VALUE" or blank.
        final String sortedQueryIdSource = "   SELECT ID      FROM         (             SELECT SEARCH_QUERY.ID AS ID, SORT_QUERY.VALUE AS VALUE               FROM                  ( "
            + sSearchQuery + " ) SEARCH_QUERY "
            + "                 LEFT OUTER JOIN "
            + "                 ( " + sSortQuery
            + " ) SORT_QUERY "
            + "                 ON SEARCH_QUERY.ID = SORT_QUERY.ID " + "        ) DUMMY_GSQISQ " + sOrderBy;
        return sortedQueryIdSource;
    }

    
    /**
     * Sorted Query IDs Source Query for Items.
     * 
     * @param sSearchQuery
     * @param sSortQuery
     * @param sOrderBy
     * @param dbAttrNullValue
     * @return String
     */
    public static final String getSortedQueryIdSourceQueryForItem(final String sSearchQuery, final String sSortQuery,
        final String sOrderBy, final String dbAttrNullValue)
    {
        // As getSortedQueryIdSourceQuery, but the search query exposes ITM_ID and COALESCE
        // replaces a missing sort value with dbAttrNullValue, so those items sort as if they held
        // that value.
        final String sortedQueryIdSource =
            "   SELECT ID" + "      FROM" + "         ("
                + "             SELECT SEARCH_QUERY.ITM_ID AS ID, COALESCE(SORT_QUERY.VALUE ," + dbAttrNullValue
                + ") AS VALUE " + "              FROM " + "                 ( " + sSearchQuery
                + " ) SEARCH_QUERY " + "                 LEFT OUTER JOIN " + "                 ( "
                + sSortQuery + " ) SORT_QUERY " + "                 ON SEARCH_QUERY.ITM_ID = SORT_QUERY.ID "
                + "        ) DUMMY_GSQISQ " + sOrderBy;
        return sortedQueryIdSource;
    }

    /**
     * Populate TrigoObjectMap Query.
     * @param iContainerType
     * @param sDelimitedIds
     * @return String
     */
    public static final String getPopulateTrigoObjectMapQuery(final int iContainerType, final String sDelimitedIds)
    {
        // container type 8 selects catalogs, anything else category trees
        final String populateTrigoObjectMapQuery =
            " SELECT CMA_CAP_ID,         "
                + (iContainerType == 8 ? "CTG_ID" : "CTR_ID")
                + ", "
                + "        "
                + (iContainerType == 8 ? "CTG_NAME" : "CTR_NAME")
                + ", "
                + "        ROL_ROLE_ID, "
                + "        ROL_ROLE_NAME "
                + "   FROM "
                + (iContainerType == 8 ? "TCTG_CTG_CATALOG"
                    : "TCTG_CTR_CATEGORY_TREE")
                + ", "
                + "        TSEC_CMA_CAP_ROLE_OBJECT_MAP "
                + "LEFT OUTER JOIN TSEC_ROL_ROLE "
                + "            ON CMA_ROLE_ID = ROL_ROLE_ID "
                + "  WHERE "
                + DelimitedStringTools.fixInStatementMaxExpression("CMA_CAP_ID IN", sDelimitedIds, false)
                + "    AND CMA_OBJECT_ID = "
                + (iContainerType == 8 ? "CTG_ID" : "CTR_ID") + " ";
        return populateTrigoObjectMapQuery;
    }

    /**
     * CCM getAssociated Categories from Query.
     * @param iCompanyId
     * @param iVersionId
     * @param ilCatIds
     * @return String
     */
    public static final String ccmGetAssociatedCategoriesFromQuery(final int iCompanyId, final int iVersionId,
        final MultiTypeList ilCatIds)
    {
        // CCM2_PARENT follows tctg_ccm_category_category_map from the source categories in
        // ilCatIds to their destinations, then from each destination as a new source, within one
        // company at iVersionId, and DISTINCT removes repeats; mappings 1→2 and 2→3 with ilCatIds
        // {1} give destinations 2 and 3 with their trees.
        final String StringQuery =
            " WITH CCM2_PARENT (ccm_dst_cat_tree_id, ccm_dst_category_id) AS (" + "   SELECT ccm_dst_cat_tree_id, ccm_dst_category_id"
                + "       FROM tctg_ccm_category_category_map"
                + "       WHERE ccm_company_id = " + iCompanyId
                + "             AND " + DelimitedStringTools.fixInStatementMaxExpression("ccm_src_category_id in",
                    ilCatIds, false)
                + "             AND ccm_version_id <= " + iVersionId + "             AND ccm_next_version_id >= "
                + iVersionId + "     UNION ALL" + "     SELECT t_children.ccm_dst_cat_tree_id, t_children.ccm_dst_category_id"
                + "       FROM tctg_ccm_category_category_map t_children, CCM2_PARENT p_parent"
                + "      WHERE p_parent.ccm_dst_category_id = t_children.ccm_src_category_id"
                + "            AND t_children.ccm_company_id = " + iCompanyId
                + "            AND t_children.ccm_version_id <= " + iVersionId
                + "            AND t_children.ccm_next_version_id >= " + iVersionId + " )"
                + " SELECT DISTINCT ccm_dst_cat_tree_id, ccm_dst_category_id" + " FROM CCM2_PARENT";
        return StringQuery;

    }

    /**
     * For each spec with group rows valid at versionId, inserts into the group the ancestors of
     * the group's nodes, walking hierarchy rows whose next version equals versionId and skipping
     * nodes the group already holds. Each new row gets agnIncluded with its quotes doubled,
     * currentVersionId as version and versionId as next version, and the company comes from the
     * current AustinContext; one INSERT runs per spec.
     */
    public static final void attrGroupPopulateAgn(final int attrGroupId, final String agnIncluded, final int versionId,
        final int currentVersionId) throws AustinException
    {
        final String sql1 =
            " select distinct agn_spec_id" + "    from agn" + "   where agn_attr_group_id = " + attrGroupId
                + "        and agn_next_version_id >= " + versionId + "        and agn_version_id <= "
                + versionId;

        final IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql1);
        // The spec ids come back as an int[], one per row of the distinct query.
        final int[] specIds = (int[]) query.execute(Int1DProcessor.inst());

        for (int i = 0; i < specIds.length; i++)
        {
            // Tables are named here by the short names agn and noh; the text is one long line with
            // spaces as separators.
            final String sql =
                " INSERT into agn   WITH NOH_TMP (noh_parent_node_id) AS   (       SELECT noh_parent_node_id         FROM noh        WHERE noh_child_node_id in                   (select agn_node_id                      from tctg_agn_attr_group_node                     where agn_attr_group_id = "
                    + attrGroupId + "                          and agn_version_id <= "
                    + versionId + "                          and agn_next_version_id >= "
                    + versionId + ")" + "              and noh_spec_id = " + specIds[i]
                    + "              and noh_next_version_id = " + versionId
                    + "        UNION ALL" + "       SELECT child.noh_parent_node_id"
                    + "         FROM NOH_TMP parent, noh child"
                    + "        WHERE noh_spec_id = " + specIds[i]
                    + "              and noh_next_version_id = " + versionId
                    + "              and noh_child_node_id = parent.noh_parent_node_id" + "   )"
                    + "   SELECT distinct " + attrGroupId
                    + ", " + AustinContext.getCurrentContext().getCompanyId() + ", " + specIds[i]
                    + ", noh_parent_node_id, '" + quoteLiteral(agnIncluded) + "', " + currentVersionId
                    + ", " + versionId + "     FROM NOH_TMP"
                    + "    WHERE noh_parent_node_id not in"
                    + "                     (select agn_node_id "
                    + "                        from tctg_agn_attr_group_node "
                    + "                       where agn_attr_group_id = " + attrGroupId
                    + "                         and agn_version_id <= " + versionId
                    + "                         and agn_next_version_id >= " + versionId + ")";
            (ThreadResource.getResourceForCurrentThread()).getDBContext().executeUpdate(sql);
        }
    }

    /**
     * nodesQueryStr must return a spec id and a node id as its first two integer columns. For each
     * pair, rows created in this version (version currentVersionId, next version nextVersionId)
     * are deleted, and rows from earlier versions are closed by setting their next version to
     * currentVersionId - 1, so current 10 sets 9; two statements run per pair.
     */
    public static final void deleteAgnAttrGroupName(final int attrGroupId, final String nodesQueryStr,
        final int currentVersionId, final int nextVersionId) throws AustinException
    {
        final IQuery specNodesQuery =
            (ThreadResource.getResourceForCurrentThread()).getDBContext().newQuery(nodesQueryStr);
        final int[][] specNodeIds = (int[][]) specNodesQuery.execute(Int2DProcessor.inst());

        for (int i = 0; i < specNodeIds.length; i++)
        {
            final int specId = specNodeIds[i][0];
            final int nodeId = specNodeIds[i][1];
            
            String sql =
                "\n" + "           delete \n" + "             from "
                    + "tctg_agn_attr_group_node \n" + "            where agn_attr_group_id = " + attrGroupId
                    + "\n" + "              and agn_next_version_id = " + nextVersionId + "\n"
                    + "              and agn_version_id = " + currentVersionId + "\n"
                    + "              and agn_spec_id = " + specId + "\n" + "              and agn_node_id = "
                    + nodeId;

            (ThreadResource.getResourceForCurrentThread()).getDBContext().executeUpdate(sql);
            
            // The update touches only rows with a version below currentVersionId, so it never
            // meets a row the delete above targeted.
            sql =
                "\n" + "           update "
                    + "tctg_agn_attr_group_node\n" + "              set agn_next_version_id = "
                    + (currentVersionId - 1) + "\n" + "            where agn_attr_group_id = " + attrGroupId
                    + "\n" + "              and agn_next_version_id = " + nextVersionId + "\n"
                    + "              and agn_version_id < " + currentVersionId + "\n"
                    + "              and agn_spec_id = " + specId + "\n" + "              and agn_node_id = "
                    + nodeId;

            (ThreadResource.getResourceForCurrentThread()).getDBContext().executeUpdate(sql);
        }
    }

    /**
     * Lists the nodes of spec specId in group groupId, valid at versionId, whose agn_included
     * differs from agnIncluded; the outer join to noh on this spec and version keeps nodes without
     * a hierarchy row.
     */
    public static final String attributeGroupServerGetAttrsForSpecQuery(final int specId, final int groupId,
        final int versionId, final String agnIncluded)
    {

        final String attributeGroupServerGetAttrsForSpecQuery =
            " select nod_name, nod_id, agn_included "
                + " from agn, nod LEFT OUTER JOIN noh ON "
                + " noh_child_node_id = nod_id "
                + " and noh_spec_id = "
                + specId
                + " and noh_version_id <="
                + versionId
                + " and noh_next_version_id >= "
                + versionId
                + " where agn_spec_id = "
                + specId
                + " and nod_spec_id = "
                + specId
                + " and agn_attr_group_id = "
                + groupId
                + " and agn_version_id <= "
                + versionId
                + " and agn_next_version_id >= "
                + versionId
                + " and nod_id = agn_node_id "
                + " and agn_included != '"
                + quoteLiteral(agnIncluded)
                + "' "
                + " and nod_version_id <="
                + versionId
                + " and nod_next_version_id >= "
                + versionId;

        return attributeGroupServerGetAttrsForSpecQuery;
    }


    
    /**
     * Walks down the node hierarchy table starting at the node nodeId and returns
     * all of its nodes whose TYPE attribute is not GROUPING.
     * 
     * @param specId The Entity Type node id, returned as a constant column
     * @param nodeId The node the walk starts from
     * @return A Query that returns the node id, node name, 'myspec' and specId of each found node
     */
    public static final String specExplorerServerSearchQuery(int specId, int nodeId) {
        // When WPCAllTracing.ajc$if_1() is true, the before hook receives a join point built from
        // ajc$tjp_91 and both arguments boxed as Integer; the after-returning hook below receives
        // the finished query.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_91, null, null, Conversions.intObject(specId), Conversions.intObject(nodeId)));
        // The anchor row is the hierarchy row whose child is nodeId, so the start node itself is
        // included, followed by every node below it; all tables are read at the fixed version
        // 999999999.
        String query = " WITH NOH_TMP (noh_child_node_id) AS (" +
                    "      SELECT noh_child_node_id" +
                        "        FROM tctg_noh_node_hierarchy";
        query += "       WHERE noh_child_node_id = " + nodeId;
        query += "         AND noh_next_version_id = 999999999";
        query += "   UNION ALL";
        query += "      SELECT N.noh_child_node_id";
        query += "        FROM NOH_TMP NT, tctg_noh_node_hierarchy N";
        query += "       WHERE N.noh_parent_node_id = NT.noh_child_node_id";
        query += "         AND noh_next_version_id = 999999999";
        query += " )";
        // 'myspec' and specId are constant columns, the same on every row.
        query += " select nod_id, nod_name, 'myspec', " + specId;
        query += "   from NOH_TMP, nod, noa";
        query += "  where nod_id = noh_child_node_id";
        query += "        and nod_next_version_id = 999999999";
        query += "        and noa_next_version_id = 999999999";
        query += "        and noa_node_id = nod_id";
        query += "        and noa_name = '" + "TYPE" + "'";
        // A node needs a TYPE attribute row whose value is not GROUPING; a node with no TYPE row
        // is left out by the join.
        query += "        and noa_value != '" + "GROUPING" + "'";
        
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(query, ajc$tjp_91);
        return query;  
    }

    /**
     * Finds the direct children of the node nodeId through the node hierarchy table
     * whose upper-cased name matches nodeSearchStr.
     * 
     * @param nodeId The root node. This is the starting node to get the children from
     * @param nodeSearchStr The search pattern for the node names
     * @return A Query that returns the name, id and TYPE attribute of each matching child node
     */
    public static final String specExplorerServerDynamicSelectionBrowseNodeQuery(
            String nodeId, String nodeSearchStr) {
        // Same tracing as in specExplorerServerSearchQuery, with ajc$tjp_92 and the two strings.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_92, null, null, nodeId, nodeSearchStr));
    
        // level counts depth below nodeId: its direct children have level 0 and each further step
        // adds 1.
        String query = " WITH NOH_TMP (noh_child_node_id, level) AS (" +
                    "      SELECT noh_child_node_id, 0 level" +
                        "        FROM tctg_noh_node_hierarchy";
        // nodeId is trimmed and parsed with Long.parseLong, so only a whole number is placed in
        // the text; other text throws NumberFormatException and null throws NullPointerException.
        query += "       WHERE noh_parent_node_id = " + Long.parseLong(nodeId.trim());
        query += "         AND noh_next_version_id = 999999999";
        query += "   UNION ALL";
        query += "      SELECT N.noh_child_node_id, NT.level+1 level";
        query += "        FROM NOH_TMP NT, tctg_noh_node_hierarchy N";
        query += "       WHERE N.noh_parent_node_id = NT.noh_child_node_id";
        query += "         AND noh_next_version_id = 999999999";
        query += " )";
        query += " select nod_name, nod_id, noa_value";
        query += "   from nod, noa, NOH_TMP";
        // The node name is upper-cased before LIKE, and the pattern is the output of
        // StringUtils.escapeSqlSearch for nodeSearchStr.
        query += "  where upper(nod_name) like '" + StringUtils.escapeSqlSearch(nodeSearchStr) + "'";
        query += "        and nod_id = noh_child_node_id";
        query += "        and nod_next_version_id = 999999999";
        query += "        and noa_node_id = nod_id";
        query += "        and noa_next_version_id = 999999999";
        query += "        and noa_name = 'TYPE'";
        // Although the walk covers every depth, only level 0, the direct children, is returned.
        query += "        and level = 0";
        
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(query, ajc$tjp_92);
        return query;
    }

    private static final JoinPoint.StaticPart ajc$tjp_91;
    private static final JoinPoint.StaticPart ajc$tjp_92;
    private static final JoinPoint.StaticPart ajc$tjp_93;
    private static final JoinPoint.StaticPart ajc$tjp_94;
    private static final JoinPoint.StaticPart ajc$tjp_95;
    private static final JoinPoint.StaticPart ajc$tjp_96;
    private static final JoinPoint.StaticPart ajc$tjp_97;
    private static final JoinPoint.StaticPart ajc$tjp_98;
    private static final JoinPoint.StaticPart ajc$tjp_99;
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
    private static final JoinPoint.StaticPart ajc$tjp_113;
    private static final JoinPoint.StaticPart ajc$tjp_114;
    private static final JoinPoint.StaticPart ajc$tjp_115;
    private static final JoinPoint.StaticPart ajc$tjp_116;
    private static final JoinPoint.StaticPart ajc$tjp_117;
    private static final JoinPoint.StaticPart ajc$tjp_118;
    private static final JoinPoint.StaticPart ajc$tjp_119;
    private static final JoinPoint.StaticPart ajc$tjp_120;
    private static final JoinPoint.StaticPart ajc$tjp_121;
    private static final JoinPoint.StaticPart ajc$tjp_122;
    private static final JoinPoint.StaticPart ajc$tjp_123;
    private static final JoinPoint.StaticPart ajc$tjp_124;
    private static final JoinPoint.StaticPart ajc$tjp_125;
    private static final JoinPoint.StaticPart ajc$tjp_126;
    private static final JoinPoint.StaticPart ajc$tjp_127;
    private static final JoinPoint.StaticPart ajc$tjp_128;
    private static final JoinPoint.StaticPart ajc$tjp_129;
    private static final JoinPoint.StaticPart ajc$tjp_130;
    private static final JoinPoint.StaticPart ajc$tjp_131;
    private static final JoinPoint.StaticPart ajc$tjp_132;

    
    /**
     * Uses a recursive select to walk down the tctg_odd_ord_detail tree to order the children in
     * a category.  Results of this select map children to their position in the category ordering.
     */
    public static final void entryDataGathererAppendOrdererWithClause(StringBuffer entryQuery, StringBuffer theQueryWithClause, int companyId, int parentCategoryId, int orderId, String orderDbCode, int versionId) {
    
        // Tracing hook with ajc$tjp_93 and all seven arguments, run only when
        // WPCAllTracing.ajc$if_1() is true.
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(ajc$tjp_93, null, null, new Object[] {
                                entryQuery,
                                theQueryWithClause,
                                Conversions.intObject(companyId),
                                Conversions.intObject(parentCategoryId),
                                Conversions.intObject(orderId),
                                orderDbCode,
                                Conversions.intObject(versionId)
                }));
        // A preceding WITH clause is continued with a comma
        if (theQueryWithClause.length() == 0) {
            theQueryWithClause.append("WITH ");
        } else {
            theQueryWithClause.append(", ");
        }
        // orderer follows a linked list: the root is the detail row with odd_prev_id 0 at level 1,
        // and each later row is the one whose odd_prev_id is the previous child, one level deeper;
        // A with prev 0, B with prev A and C with prev B get levels 1, 2 and 3. Only the WITH
        // buffer is written, and since orderer is a fixed name it fits once per statement;
        // entryDataGathererAppendFromSubClause joins it when includeCustomOrdering is set.
        theQueryWithClause.append(" orderer(ODD_CHILD_ID, oddLevel) \n");
        theQueryWithClause.append(" AS (SELECT root.ODD_CHILD_ID, 1 \n");
        theQueryWithClause.append(" FROM tctg_odd_ord_detail root \n");
        theQueryWithClause.append(" WHERE \n");
        theQueryWithClause.append(" odd_prev_id = 0 \n");
        theQueryWithClause.append(" AND odd_company_id = " + companyId + "\n");
        theQueryWithClause.append(" AND odd_parent_id = " + parentCategoryId + "\n");
        theQueryWithClause.append(" AND odd_ord_id = " + orderId + "\n");
        theQueryWithClause.append(" AND odd_type = '"+ orderDbCode +"'\n");
        theQueryWithClause.append(" AND odd_version_id <= " + versionId +"\n");
        theQueryWithClause.append(" AND odd_next_version_id >= " + versionId + "\n");
        theQueryWithClause.append(" UNION ALL \n");
        theQueryWithClause.append(" SELECT sub.ODD_CHILD_ID, super.oddLevel+1 \n");
        theQueryWithClause.append(" FROM tctg_odd_ord_detail sub, orderer super \n");
        theQueryWithClause.append(" WHERE  \n");
        theQueryWithClause.append(" sub.odd_prev_id=super.odd_child_id \n");
        theQueryWithClause.append(" AND sub.odd_company_id = " + companyId + "\n");
        theQueryWithClause.append(" AND sub.odd_parent_id = " + parentCategoryId + "\n");
        // The unqualified odd_ord_id resolves to sub, as orderer has only ODD_CHILD_ID and
        // oddLevel.
        theQueryWithClause.append(" AND odd_ord_id = " + orderId + "\n");
        theQueryWithClause.append(" AND sub.odd_type = '"+ orderDbCode +"'\n");
        theQueryWithClause.append(" AND sub.odd_version_id <= " + versionId +"\n");
        theQueryWithClause.append(" AND sub.odd_next_version_id >= " + versionId + ") \n");
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_93);
    
    }

    
    /**
     * Appends from sub clause and joins to the attribute tables to the specified entry selection query.
     * @param theQuery The query to append to
     * @param entryTableSyn The synonym of the table containing entry data
     * @param entryTableFullName The full name of the entry table
     * @param entryAttributeTableSyn The synonym of the entry attribute table
     * @param entryAttributeTableFullName The full name of the entry attribute table
     * @param entryTypeLowercase The entryType, lowercase
     * @param includeCustomOrdering If true, entry query does custom ordering
     */
    public static final void entryDataGathererAppendFromSubClause(StringBuffer theQuery,
                                                                  boolean needToJoinPkRow,
                                                                  boolean needToJoinDisplayItaRow,
                                                                  boolean needToJoinPathItaRow,
                                                                  String entryTableSyn,
                                                                  String entryTableFullName, 
                                                                  String entryAttributeTableSyn,
                                                                  String entryAttributeTableFullName,
                                                                  String entryTypeLowercase,
                                                                  INode pkNode,
                                                                  INode displayNode,
                                                                  INode pathNode,
                                                                  int inputDataVerId,
                                                                  boolean includeCustomOrdering,
                                                                  int colDataType,
                                                                  int companyId, 
                                                                  String locale)
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_94, null, null, new Object[] {
                    theQuery, Conversions.booleanObject(needToJoinPkRow), Conversions.booleanObject(needToJoinDisplayItaRow), Conversions.booleanObject(needToJoinPathItaRow), entryTableSyn,
                    entryTableFullName, entryAttributeTableSyn, entryAttributeTableFullName, entryTypeLowercase, pkNode, 
                    displayNode, pathNode, Conversions.intObject(inputDataVerId), Conversions.booleanObject(includeCustomOrdering), 
                    Conversions.intObject(colDataType), Conversions.intObject(companyId), locale
                }));
        
        // The entry table's full name goes first, so theQuery must already end with FROM or a join
        // keyword.
        theQuery.append(entryTableFullName);

        // Each flag adds one outer join of the attribute table under its own alias (pk_row,
        // display_row, path_row) for one node valid at inputDataVerId, and the flags are
        // independent. Column names are built from the synonyms and type: attribute synonym ita,
        // type item and entry synonym itm give "pk_row.ita_item_id = itm_id". A node argument is
        // read only when its flag is set, and a null node with its flag set throws
        // NullPointerException.
        if (needToJoinPkRow) {
          theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " pk_row");
          theQuery.append(" ON  pk_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id = " + entryTableSyn + "_id");
          theQuery.append(" AND pk_row." + entryAttributeTableSyn + "_node_id = " + pkNode.getId());
          theQuery.append(" AND pk_row." + entryAttributeTableSyn + "_version_id <= " + inputDataVerId);
          theQuery.append(" AND pk_row." + entryAttributeTableSyn + "_next_version_id >= " + inputDataVerId);
        }

        if (needToJoinDisplayItaRow) {
            theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " display_row");
            theQuery.append(" ON  display_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id = " + entryTableSyn + "_id");
            theQuery.append(" AND display_row." + entryAttributeTableSyn + "_node_id = " + displayNode.getId());
            theQuery.append(" AND display_row." + entryAttributeTableSyn + "_version_id <= " + inputDataVerId);
            theQuery.append(" AND display_row." + entryAttributeTableSyn + "_next_version_id >= " + inputDataVerId);
          }

        if (needToJoinPathItaRow) {
          theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " path_row");
          theQuery.append(" ON  path_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id = " + entryTableSyn + "_id");
          theQuery.append(" AND path_row." + entryAttributeTableSyn + "_node_id = " + pathNode.getId());
          theQuery.append(" AND path_row." + entryAttributeTableSyn + "_version_id <= " + inputDataVerId);
          theQuery.append(" AND path_row." + entryAttributeTableSyn + "_next_version_id >= " + inputDataVerId);
        }        
        
        //If we're doing custom ordering, we have to add a join to the orderings.
        if( includeCustomOrdering == true )
        {
            // Needs the orderer expression from entryDataGathererAppendOrdererWithClause in the
            // WITH buffer; entries without an ordering row keep null ordering columns through the
            // outer join.
            theQuery.append( " LEFT OUTER JOIN orderer " );
            theQuery.append( " ON orderer.odd_child_id = " + entryTableSyn + "_id" );
        }
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_94);
    }

    
    public static final void entryDataGathererAppendOrdererFromClause(StringBuffer entryQuery, int parentCategoryId, int orderId, String orderDbCode, int maxVersion) {
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(ajc$tjp_95, null, null, new Object[] {
                                entryQuery,
                                Conversions.intObject(parentCategoryId),
                                Conversions.intObject(orderId),
                                orderDbCode,
                                Conversions.intObject(maxVersion)
                }));
        
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_95);
    }  

    
    public static final void entryDataGathererAppendOrderingTableJoin(StringBuffer entryQuery, String entryTableSyn, int companyId, int categoryId, String categorySyn, int orderId, boolean isGrouping, int maxVersion) {
        
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(ajc$tjp_96, null, null, new Object[] {
                                entryQuery,
                                entryTableSyn,
                                Conversions.intObject(companyId),
                                Conversions.intObject(categoryId),
                                categorySyn,
                                Conversions.intObject(orderId),
                                Conversions.booleanObject(isGrouping),
                                Conversions.intObject(maxVersion)
                }));
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_96);
    }  

    
    public static final void entryDataGathererAppendAttributeTableJoins(StringBuffer theQuery, boolean needToJoinPkRow, boolean needToJoinDisplayItaRow, 
            boolean needToJoinPathItaRow, String pEntryTableSyn, 
            String pEntryAttributeTableFullName, String pEntryAttributeTableSyn, 
            INode pkNode, INode displayNode, INode pathNode, int inputDataVerId ) {
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_97, null, null, new Object[] {
                theQuery, Conversions.booleanObject(needToJoinPkRow), Conversions.booleanObject(needToJoinDisplayItaRow), Conversions.booleanObject(needToJoinPathItaRow), pEntryTableSyn,
                 pEntryAttributeTableFullName, pEntryAttributeTableSyn, pkNode, displayNode, pathNode, Conversions.intObject(inputDataVerId)
            }));
    
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_97);

    }

    
    /**
     * This will append a join to the chi table that will get all the children of the categories specified
     * 
     * @param categoryIdList List of category ids that will be used as the parents for the children we're looking for
     * @param useChild Use the children of the id's in the categoryIdList if true
     */
    public static final void entryDataGathererAppendJoinToChiFromClause(int companyId, int categoryTreeId,
            int versionId, Collection categoryIdList,
            StringBuffer theQueryWithClause, StringBuffer theQuery, boolean useChild)
    {
        
        // Tracing hook with ajc$tjp_98 and all seven arguments, run only when
        // WPCAllTracing.ajc$if_1() is true.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_98, null, null, new Object[] {
                    Conversions.intObject(companyId), Conversions.intObject(categoryTreeId), Conversions.intObject(versionId), categoryIdList, theQueryWithClause, theQuery,
                    Conversions.booleanObject(useChild)
                }));
        
        // The derived table chi holds hierarchy rows at version 999999999 whose parent is in the
        // set EDG_CIS_CHI_CTE yields; entryDataGathererAppendCategoryIdsSubquery1 writes that
        // expression into theQueryWithClause and its select into theQuery right here, between "in
        // (" and ")".
        theQuery.append(" LEFT OUTER JOIN (select * from tctg_chi_category_hierarchy ");
        theQuery.append(" where chi_parent_id in (");
        
        entryDataGathererAppendCategoryIdsSubquery1(companyId, categoryTreeId, versionId, categoryIdList, theQueryWithClause, theQuery, useChild);

        // The join on chi_child_id = cat_id needs a cat_id column from a table already in
        // theQuery's FROM; the expression uses versionId while this derived table uses the fixed
        // version.
        theQuery.append(") and chi_version_id <= 999999999 and chi_next_version_id >= 999999999) chi ON chi_child_id = cat_id\n");
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_98);
    }

    
    public static final void entryDataGathererAppendJoinToChiWhereClause(StringBuffer theQuery)
    {
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_99, null, null, theQuery));
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_99);
        
    }

    public final static void entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(EntryDataGatherer.InputData inputData, StringBuffer theQueryWithClause, StringBuffer theQuery) {
        
        if ( theQueryWithClause.length() == 0 ) {
            theQueryWithClause.append( "WITH " );
        } else {
            theQueryWithClause.append( ", " );
        }
            
        // EDG_SSF_CHI_CTE starts from the categories of the parent container's tree, valid at
        // verId, that hold at least one icm row of the catalog at verId, optionally limited to the
        // selection's items and to the items of the security subquery; the recursive step then
        // adds each ancestor that appears as a child in a hierarchy row.
        theQueryWithClause.append( "EDG_SSF_CHI_CTE (chi_child_id, chi_parent_id) AS ( ");
        theQueryWithClause.append( "SELECT chi_child_id, chi_parent_id " );
        theQueryWithClause.append( "FROM tctg_chi_category_hierarchy c \n" );
        theQueryWithClause.append( "WHERE chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" );
        theQueryWithClause.append( "AND c.chi_version_id <= " + inputData.verId + "\n" );
        theQueryWithClause.append( "AND c.chi_next_version_id >= " + inputData.verId + "\n" );
        theQueryWithClause.append( "AND EXISTS \n" );
        theQueryWithClause.append( "( SELECT 1 \n" );
        theQueryWithClause.append( "FROM tctg_icm_item_category_map \n" );
        theQueryWithClause.append( "WHERE icm_category_id = c.chi_child_id \n" );
        theQueryWithClause.append( "AND icm_catalog_id = " + inputData.catalogIdForItemsUnderParentCategory + "\n" );
        theQueryWithClause.append( "AND icm_version_id <= " + inputData.verId + "\n" );
        theQueryWithClause.append( "AND icm_next_version_id >= " + inputData.verId + " " );
        if ( inputData.selection != null ) {
            theQueryWithClause.append( "AND icm_item_id in ( \n" );
            // A StaticSelection writes its own item SQL straight into the WITH buffer, while any
            // other selection contributes its toSql() text.
            if (inputData.selection instanceof StaticSelection) {
                ((StaticSelection)inputData.selection).toSqlForManuallySelectedItems(theQueryWithClause, inputData);
            } else {
                theQueryWithClause.append( inputData.selection.toSql() );
            }
            theQueryWithClause.append( ")\n" );
        }
        // The subquery from TrigoTreeView.getSecuritySubQueryForItems for the catalog, tree and
        // version further limits the items when restrictWithSelectionACGs is set.
        if ( inputData.restrictWithSelectionACGs ) {
            theQueryWithClause.append( "AND icm_item_id in ( " +
                    TrigoTreeView.getSecuritySubQueryForItems(
                            inputData.catalogIdForItemsUnderParentCategory,
                            inputData.entryParentContainer.getId(), inputData.verId ) +
                            " ) " );
        }
        // Closes the EXISTS subquery opened above.
        theQueryWithClause.append( ")" );
        theQueryWithClause.append( "UNION ALL " );
        theQueryWithClause.append( "SELECT c.chi_child_id, c.chi_parent_id " );
        theQueryWithClause.append( "FROM tctg_chi_category_hierarchy c, EDG_SSF_CHI_CTE p \n" );
        // Each step matches a row whose child is the previous row's parent, so it climbs one
        // level; items in category 12 with rows 11→12 and 10→11 give 12, 11 and 10.
        theQueryWithClause.append( "WHERE p.chi_parent_id = c.chi_child_id \n" );
        theQueryWithClause.append( "AND c.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" );
        theQueryWithClause.append( "AND c.chi_version_id <= " + inputData.verId + "\n" );
        theQueryWithClause.append( "AND c.chi_next_version_id >= " + inputData.verId + "\n" );
        theQueryWithClause.append( ")" );
        // GROUP BY chi_child_id returns each category once, however many paths reached it.
        theQuery.append( "SELECT chi_child_id \n" );
        theQuery.append( "FROM EDG_SSF_CHI_CTE " );
        theQuery.append( "\nGROUP BY chi_child_id " );
    }

    /**
     * Adds the TMP_CHI_TABLE CTE (selected categories of a static selection and their
     * ancestors) when the selection's category tree matches the requested one.
     * @param inputData
     * @param theQueryWithClause
     * @param theQuery
     */
    public static void entryDataGathererAppendCategorySelectionAndSecuritySubQuery(EntryDataGatherer.InputData inputData,
                                                      StringBuffer theQueryWithClause, StringBuffer theQuery) {
        // Nothing is appended unless the selection is a StaticSelection over the tree named by
        // categoryTreeIdForChildrenUnderParentCategory.
        if ( inputData.selection instanceof StaticSelection ) {
            StaticSelection staticSelection = (StaticSelection)inputData.selection;
            if ( staticSelection.getCategoryTree().getId() == inputData.categoryTreeIdForChildrenUnderParentCategory ) {
                if ( theQueryWithClause.length() == 0 ) {
                    theQueryWithClause.append( "WITH " );
                } else {
                    theQueryWithClause.append( ", " );
                }

                boolean restrictWithSelectionACGs = false;
                AustinContext ctx = AustinContext.getCurrentContext();
                // The security subquery is added only when the current user lacks the
                // view-hierarchy-nodes action on the tree's object group.
                if ( !ctx.getSecurityContext().hasAccessToObjectActionForUser( ctx.getSecurityContext().getUserId(),
                       ctx.getCompanyId(), ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
                       staticSelection.getCategoryTree().getObjectGroupId() )) {
                    restrictWithSelectionACGs = true;
                }
                // The container is cast to ICatalog, so a StaticSelection over any other container
                // throws ClassCastException; organization catalogs set the flag passed to the
                // security subquery.
                com.ibm.ccd.content.interfaces.ICatalog catalog = (com.ibm.ccd.content.interfaces.ICatalog)staticSelection.getContainer();
                boolean forOrganizationExplorer = catalog.getCatalogTypeEnum() == com.ibm.ccd.common.enums.gen.CatalogTypeEnum.ORGANIZATION_ENUM;
                
		        // TMP_CHI_TABLE starts from hierarchy rows of the parent container's tree whose
		        // child is a category stored for this selection, catalog and tree, and climbs to
		        // their ancestors; the GROUP BY inside EXISTS only groups the matching selection
		        // rows.
		        theQueryWithClause.append(
		            " TMP_CHI_TABLE (chi_child_id, chi_parent_id) AS \n( \n" +
		            "   SELECT d.chi_child_id, d.chi_parent_id \n" +
		            "     FROM tctg_chi_category_hierarchy d \n" +
		            "    WHERE d.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" +
		            "      AND d.chi_version_id <= " + inputData.verId + "\n" +
		            "      AND d.chi_next_version_id >= " + inputData.verId + "\n" +
		            "      AND EXISTS \n" +
		            "  ( \n" +
		            "     SELECT 1\n" +
		            "       FROM tctg_sca_selected_category \n" +
		            "      WHERE sca_category_id = d.chi_child_id \n" +
		            "        AND sca_catalog_id = " + catalog.getId() + "\n" +
		            "        AND sca_cat_tree_id = " + staticSelection.getCategoryTree().getId() + "\n" +
		            "        AND sca_selection_id = " + staticSelection.getId() + "\n" +
		            (restrictWithSelectionACGs ?
		                    "        AND sca_category_id in ( " +
                            TrigoTreeView.getSecuritySubQueryForCategories(
                                           inputData.catalogIdForItemsUnderParentCategory,
                                           inputData.categoryTreeIdForChildrenUnderParentCategory,
                                           staticSelection.getId(),
                                           inputData.verId, forOrganizationExplorer ) +
            		            " ) \n" : "") +
		            "   GROUP BY sca_category_id \n" +
		            "  ) \n" +
		            "UNION ALL \n" +
		            "   SELECT c.chi_child_id, c.chi_parent_id \n" +
		            "     FROM tctg_chi_category_hierarchy c, TMP_CHI_TABLE p \n" +
		            "    WHERE c.chi_child_id = p.chi_parent_id \n" +
		            "      AND c.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" +
		            "      AND c.chi_version_id <= " + inputData.verId + "\n" +
		            "      AND c.chi_next_version_id >= " + inputData.verId + "\n" +
		            ")"
                );
		        // The UNION adds these categories to the one-column select theQuery already holds
		        // and removes duplicates.
		        theQuery.append( " UNION \n" +
		                "   SELECT chi_child_id \n" +
		                "FROM TMP_CHI_TABLE \n" );
            }
        }
    }

    public final static void entryDataGathererAppendCategoryIdsSubquery1(int companyId, int categoryTreeId, int versionId,
                                              Collection categoryIdList, StringBuffer theQueryWithClause, StringBuffer theQuery, boolean useChild) {
        // Opens the WITH buffer or continues an earlier clause with a comma, as every builder of
        // this group does.
        if ( theQueryWithClause.length() == 0 ) {
            theQueryWithClause.append( "WITH " );
        } else {
            theQueryWithClause.append( ", " );
        }
            
        // EDG_CIS_CHI_CTE starts from hierarchy rows whose child (with useChild) or parent id is
        // in categoryIdList, keeps each row's parent and climbs to the parent's parent. With rows
        // 1→2 and 2→5, list {5} and useChild true give 2 and 1, list {2} and useChild false give 2
        // and 1, and list {5} without useChild gives nothing, since 5 has no children.
        theQueryWithClause.append( "\n EDG_CIS_CHI_CTE (chi_parent_id) AS ( " );
        theQueryWithClause.append( "\n   select chi_parent_id" );
        theQueryWithClause.append( "\n     from tctg_chi_category_hierarchy" );
        theQueryWithClause.append( "\n    where chi_company_id = " + companyId );
        theQueryWithClause.append( "\n          and chi_cat_tree_id = " + categoryTreeId );
        theQueryWithClause.append( "\n              and " );
        String column = ( useChild ?  "chi_child_id" : "chi_parent_id");
        // The IN condition over categoryIdList on the chosen column comes from
        // DelimitedStringTools.
        String inExpression = DelimitedStringTools.fixInStatementMaxExpression(column + " in",  categoryIdList, false);
        theQueryWithClause.append( inExpression );
        theQueryWithClause.append( "\n          and chi_version_id <= " + versionId );
        theQueryWithClause.append( "\n          and chi_next_version_id >= " + versionId );
        theQueryWithClause.append( "\n    union all " );
        theQueryWithClause.append( "\n   select c.chi_parent_id" );
        theQueryWithClause.append( "\n     from tctg_chi_category_hierarchy c, EDG_CIS_CHI_CTE p" );
        theQueryWithClause.append( "\n    where c.chi_company_id = " + companyId );
        theQueryWithClause.append( "\n          and c.chi_cat_tree_id = " + categoryTreeId );
        theQueryWithClause.append( "\n          and c.chi_child_id = p.chi_parent_id" );
        theQueryWithClause.append( "\n          and c.chi_version_id <= " + versionId );
        theQueryWithClause.append( "\n          and c.chi_next_version_id >= " + versionId );
        theQueryWithClause.append( ")" );
        // theQuery receives a select of the expression's parent ids, placed where the caller
        // expects an IN list body.
        theQuery.append( "\n                                     select chi_parent_id" );
        theQuery.append( "\n                                       from EDG_CIS_CHI_CTE" );
    }

        
    /**
     * Writes only the select from EDG_CIS_CHI_CTE; the expression itself must already be in the
     * WITH buffer, as entryDataGathererAppendCategoryIdsSubquery1 writes it.
     */
    public final static void entryDataGathererAppendCategoryIdsSubquery2(int companyId, int categoryTreeId, int versionId,
                                               java.util.Collection categoryIdList, StringBuffer theQuery, boolean useChild) {
        theQuery.append( "\n           select chi_parent_id" );
        theQuery.append( "\n             from EDG_CIS_CHI_CTE" );
    }

        
    public final static void trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause(
                                                                                   StringBuffer theQueryWithClause,
                                                                                   int verId, String subQry) {
        // Opens the WITH buffer or continues an earlier clause with a comma.
        if ( theQueryWithClause.length() == 0 ) {
            theQueryWithClause.append( "WITH " );
        } else {
            theQueryWithClause.append( ", " );
        }
        
        // TTV_SCN_CHI_CTE starts from hierarchy rows, valid at verId, whose child is returned by
        // subQry, and each step adds the row whose child is the previous row's parent; there is no
        // tree or company filter, so rows of every tree are followed.
        theQueryWithClause.append( " TTV_SCN_CHI_CTE (chi_parent_id, chi_child_id) AS ( " );
        theQueryWithClause.append( "  SELECT p.chi_parent_id, p.chi_child_id" );
        theQueryWithClause.append( "    FROM tctg_chi_category_hierarchy p " );
        theQueryWithClause.append( "   WHERE p.chi_version_id <= " + verId );
        theQueryWithClause.append( "     AND p.chi_next_version_id >= " + verId );
        theQueryWithClause.append( "     AND p.chi_child_id in  " );
        theQueryWithClause.append( "     ( " + subQry + " ) " );
        theQueryWithClause.append( "   UNION ALL " );
        theQueryWithClause.append( "  SELECT c.chi_parent_id, c.chi_child_id" );
        theQueryWithClause.append( "    FROM tctg_chi_category_hierarchy c, TTV_SCN_CHI_CTE parent" );
        theQueryWithClause.append( "   WHERE c.chi_version_id <= " + verId );
        theQueryWithClause.append( "     AND c.chi_next_version_id >= " + verId );
        theQueryWithClause.append( "     AND parent.chi_parent_id = c.chi_child_id " );
        theQueryWithClause.append( ")" );
    }


    /**
     * Selects the category ids from the TTV_SCN_CHI_CTE set up by
     * trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause.
     */
    public final static String trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents(
            int verId, String subQry) {
        // Reads chi_child_id as cat_id: the subQry categories that have a hierarchy row plus each
        // ancestor that is a child in some row; the WITH text from the matching SetupWithClause
        // method must head the statement.
        StringBuffer sb = new StringBuffer();
        
        sb.append( "  SELECT p.chi_child_id as cat_id " );
        sb.append( "   FROM TTV_SCN_CHI_CTE p " );
        return sb.toString();
    }

    
    /**
     * Get the sql to retrieve the defined path from the specified categories up to
     * the root node.
     */
    public final static String getCategoryPathsForCategories(Collection categoryIdList, int verId) {
        // chi19_parent starts from each listed category's own hierarchy rows at level 1 and climbs
        // one level per step, so each output row is one parent-child link with its distance from
        // the listed category. List {7} with rows 5→7 and 2→5 gives (5, 7, 1) and (2, 5, 2) with
        // their tree ids; with no tree filter, a category in several trees yields a path per tree.
        // The recursive step's unqualified version columns resolve to t_children.
        StringBuffer theQuery = new StringBuffer();
        
        theQuery.append( " WITH chi19_parent (chi_parent_id, chi_child_id, level, chi_cat_tree_id) AS \n" );
        theQuery.append( "   (       SELECT chi_parent_id, chi_child_id, 1 level, chi_cat_tree_id \n" );
        theQuery.append( "             FROM tctg_chi_category_hierarchy \n" );
        theQuery.append( "            WHERE chi_next_version_id >= " + verId +"  \n" );
        theQuery.append( "              AND chi_version_id <= " + verId + "  \n" );
        theQuery.append( "\n              AND " );
        String inExpression = DelimitedStringTools.fixInStatementMaxExpression("chi_child_id in",  categoryIdList, false);
        theQuery.append( inExpression );
        theQuery.append( "\n         UNION ALL \n" );
        theQuery.append( "           SELECT t_children.chi_parent_id, t_children.chi_child_id, p_parent.level + 1 level, t_children.chi_cat_tree_id \n" );
        theQuery.append( "             FROM tctg_chi_category_hierarchy t_children, chi19_parent p_parent \n" );
        theQuery.append( "            WHERE t_children.chi_child_id = p_parent.chi_parent_id \n" );
        theQuery.append( "                AND chi_next_version_id >= " + verId + "  \n" );
        theQuery.append( "                AND chi_version_id <= " + verId + "  \n" );
        theQuery.append( "   ) \n" );
        theQuery.append( "   SELECT chi_parent_id, chi_child_id, level, chi_cat_tree_id \n" );
        theQuery.append( "     FROM chi19_parent \n" );
        return theQuery.toString();
    }


	
	/**
	 * This method will return the attributeSelectionGetNodesQueryStrGetFromSubClause
	 * @param locales
	 * @param specTypes
	 * @param includeNonLocalized
	 * @param specKnown
	 * @return
	 */
	public static final String attributeSelectionGetNodesQueryStrGetFromSubClause(List locales,
					List specTypes, boolean includeNonLocalized, boolean specKnown)
	{
		
		String fromString = "";
		
		// Two FROM forms: without includeNonLocalized the LOCALIZED attribute is outer joined and
		// nl is a plain comma table whose conditions come from
		// attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(false); with it, nl is outer
		// joined here, so nodes without a LOCALE_IDENTIFIER row stay. nl appears only when locales
		// is non-null, spa only when specTypes is non-null, and spc is left out when specKnown is
		// true.
		if (!includeNonLocalized){	
			fromString  = " FROM nod LEFT OUTER JOIN noa noa_localized " + 
					           "      ON noa_localized.noa_node_id = nod_id" +
					           "      AND noa_localized.noa_name = 'LOCALIZED'" +
					           "      AND noa_localized.noa_next_version_id = 999999999," +
					     "      noh, \n" + (specKnown?"":"      spc, \n") +
						 "      noa noa_type" + (locales != null ? ", \n      noa nl" : "") + 
						 (specTypes != null ? ", \n      spa" : "") ;
		}else {
			fromString  = " FROM nod LEFT OUTER JOIN noa noa_localized" +
					      "      ON noa_localized.noa_node_id = nod_id" +
					      "      AND noa_localized.noa_name = 'LOCALIZED'" +
					      "      AND noa_localized.noa_next_version_id = 999999999" + 
					      (locales != null ? "         LEFT OUTER JOIN noa nl " : "") +
					      (locales != null ? "            ON nl.noa_node_id = nod_id \n" : "") +
					      (locales != null ? "           AND nl.noa_name = 'LOCALE_IDENTIFIER' \n" : "") +
					      (locales != null ? "           AND nl.noa_next_version_id = 999999999, " : ", ") +
					      
					      (specTypes != null ? "       spa, " : "") +
					      "      noh," + " \n" + (specKnown?"":"      spc, \n")
					      + "      noa noa_type" + "\n";
			
		}
		
		return fromString;
	}

	
	/**
	 * This method will return the attributeSelectionGetNodesQueryStrGetWhereClauseJoins
	 * @return
	 */
	public static final String attributeSelectionGetNodesQueryStrGetWhereClauseJoins1()
	{
		// Always returns the empty string.
		String whereClause = "";
		
		String returnStr =  whereClause;
		
		return returnStr;
		
	}

	
	/**
	 * This method will return the attributeSelectionGetNodesQueryStrGetWhereClauseJoins
	 * @param includeNonLocalized
	 * @return
	 */
	public static final String attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(boolean includeNonLocalized)  {
		
		String whereClause = "";
		// With includeNonLocalized false the three nl conditions are returned for the comma-joined
		// nl of the FROM form; with it true nothing is returned, since the outer join in the FROM
		// form carries them.
		if (!includeNonLocalized){				   
			whereClause = "   AND nl.noa_node_id = nod_id \n" +
					      "   AND nl.noa_name = 'LOCALE_IDENTIFIER'\n" +
					      "   AND nl.noa_next_version_id = 999999999" ; 
		}else {
			whereClause = "" ;
		}
		
		String returnStr =  whereClause;
		
		return returnStr;
		
	}

	
	/**
	 * This method will return the attrGroupAddNoDupsQuery
	 * @param selectStr
	 * @param fromSubQuery
	 * @param attrGroupId
	 * @return
	 */
	public static final String attrGroupAddNoDupsQuery(String selectStr, String fromSubQuery, int attrGroupId) {
		// Returns the rows of fromSubQuery whose spc_id and nod_id pair is not yet a node of group
		// attrGroupId at Const.MAX_VERSION: the outer join finds existing group rows and
		// "agn_node_id is null" keeps only unmatched rows. fromSubQuery must expose spc_id and
		// nod_id.
		String query = 
		   " SELECT " + selectStr +
		   "   FROM (" + fromSubQuery + ") AS AG_TMP LEFT OUTER JOIN tctg_agn_attr_group_node " +
		   "            ON agn_attr_group_id = " + attrGroupId +
		   "               AND agn_next_version_id = " + Const.MAX_VERSION +
		   "               AND agn_spec_id = spc_id " +
		   "               AND agn_node_id = nod_id " +
		   "  WHERE agn_node_id is null";
		return query;
	}

	
	/**
	 * This method will return the colAreaSearchCriteriaGetIsColAreaPerformerSubQuery
	 * @return
	 */
	public static final String colAreaSearchCriteriaGetIsColAreaPerformerSubQuery(){
		
		// With role id 3: "3" matches by equality, "1,3,5" by ",3,", "3,5" because "3," starts at
		// position 1, and "1,3" because ",3" at position 2 ends the list (length 3 minus 2 equals
		// the length of "3"); "1,13" and "13,5" pass none of the four tests.
		String query = "";
		
		// Matches urm_role_id as one element of the comma-separated coa_admin_roles list
		query = "  AND (coa_admin_roles = rtrim(char(urm_role_id))" + 
				"         OR LOCATE(',' || rtrim(char(urm_role_id)) || ',', coa_admin_roles) > 0" +
				"         OR LOCATE(rtrim(char(urm_role_id))  || ',', coa_admin_roles) = 1" +
				"         OR (LOCATE(',' || rtrim(char(urm_role_id)), coa_admin_roles) > 0" +
				"             AND (LENGTH(coa_admin_roles) - (LOCATE(',' || rtrim(char(urm_role_id)), coa_admin_roles))) = LENGTH(rtrim(char(urm_role_id)))))";	

		return query;		
		
	}

	
	/**
	 * This method will return the ctgViewBuildHolderHashMapForSearchView
	 * @param iViewId
	 * @return
	 */
	public static final String ctgViewBuildHolderHashMapForSearchView(int iViewId) {
		// Lists the nodes of group iViewId at Const.MAX_VERSION with the constant 'E' and their
		// hierarchy order; the outer join keeps nodes without a hierarchy row in their spec, whose
		// noh_order is then null.
		String query = 
		   "\n    SELECT agn_spec_id, \n" +
		   "           agn_node_id, \n" +
		   "           'E', \n" +
		   "           agn_attr_group_id, \n" +
		   "           noh_order \n" +
		   "      FROM tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy \n" +
		   "        ON agn_node_id = noh_child_node_id\n" +
		   "       AND noh_spec_id = agn_spec_id \n" +
		   "       AND noh_next_version_id = " + Const.MAX_VERSION + " \n" +
		   "     WHERE agn_attr_group_id = " + iViewId + "\n" +
		   "       AND agn_next_version_id = " + Const.MAX_VERSION + " " + "\n" +
		   "  ORDER BY noh_order ";
		return query;
	}

	
	/**
	 * This method will return the ctgViewBuildHolderHashMapForView
	 * @param iViewId
	 * @param sSubViewType
	 * @param iSubViewId
	 * @return
	 */
	public static final String ctgViewBuildHolderHashMapForView(int iViewId,
						String sSubViewType, int iSubViewId)
	{
		// Joins the details of view iViewId and the given sub view to the groups they name,
		// ordered by cvd_order, spec and node order. A null sSubViewType is written as the literal
		// 'null', because the ternary yields null and concatenation prints it; otherwise its
		// quotes are doubled.
		String query =  
				"\n    SELECT agn_spec_id b_spec_id, \n" + 
				"           agn_node_id b_node_id, \n" +
				"           cvd_viewable b_viewable, \n" +
				"           cvd_attr_group_id b_attr_group_id \n" +
				"      FROM tsec_cvd_ctg_view_detail, \n" +
				"           tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy \n" +
				"        ON agn_node_id = noh_child_node_id\n" +
				"       AND noh_spec_id = agn_spec_id \n" +
				"       AND noh_next_version_id = " + Const.MAX_VERSION + " \n" +
				"     WHERE cvd_view_id = " + iViewId + "\n" +
				"       AND cvd_sub_view_type = '" + (sSubViewType == null ? null : sSubViewType.replace("'", "''")) + "'" + "\n" +
				"       AND cvd_sub_view_id = " + iSubViewId + "\n" +
				"       AND cvd_attr_group_id = agn_attr_group_id " + "\n" + 
				"       AND agn_next_version_id = " + Const.MAX_VERSION + " " + "\n" + 
				"     ORDER BY cvd_order, b_spec_id, noh_order ";
		
		return query;
		
		
	}

	
	/**
	 * This method will return the ctgViewBuildHolderHashMapForWflStep
	 * @param alAttrGroupIds
	 * @return
	 */
	public static final String ctgViewBuildHolderHashMapForWflStep(ArrayList alAttrGroupIds){
		// The ids become a comma list through StringUtils.getCommaSeperatedList and then an IN
		// condition through DelimitedStringTools; the hierarchy outer join matches on node id and
		// version only, not on spec, so a node with several hierarchy rows can repeat.
		String strAttrGroupIds = com.ibm.ccd.common.util.StringUtils.getCommaSeperatedList(alAttrGroupIds);
		String query =  
		   "\n   SELECT agn_spec_id, \n" +
		   "          agn_node_id, \n" +
		   "          agn_attr_group_id, \n" +
		   "          noh_order b_order \n" +
		   "     FROM tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy \n" +
		   "       ON agn_node_id = noh_child_node_id\n" +
		   "      AND noh_next_version_id = " + Const.MAX_VERSION + " \n" +
		   "    WHERE " + DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", strAttrGroupIds, false) + "\n" +
		   "      AND agn_next_version_id = " + Const.MAX_VERSION + " " + "\n" +
		   " ORDER BY agn_spec_id, noh_order ";
		return query; 
	}

	
	/**
	 * This method will return the ctgTabGetOrderedTabRowsMap
	 * @param iCompanyId
	 * @param tabId
	 * @param attrGroupOrder
	 * @return
	 */
	public static final String ctgTabGetOrderedTabRowsMap(int iCompanyId, int tabId, boolean attrGroupOrder)
	{
		// Subselect a gives each spec its lowest tpa_order among the tab's groups, and b lists
		// every node of those groups with its group order and hierarchy order. Rows sort by the
		// spec's first group position, then by group order when attrGroupOrder is set, then by
		// node order; a spec in groups with orders 3 and 1 sorts at position 1.
		String query = 
				"\n    SELECT b_tab_id, \n" +
				"           b_spec_id, \n" +
				"           b_node_id \n" +
				"      FROM (SELECT MIN(tpa_order) a_order, agn_spec_id a_spec_id \n" +
                "              FROM tctg_tpa_tabbed_pane_attr, \n" +
				"                   tctg_agn_attr_group_node \n" +
				"             WHERE tpa_tab_id = " + tabId + "\n" +
				"               AND tpa_company_id = " + iCompanyId + "\n" +
				"               AND tpa_attr_group_id = agn_attr_group_id " + "\n" + 
				"               AND agn_next_version_id = " + Const.MAX_VERSION + " " + "\n" +
				"          GROUP BY agn_spec_id) a, " + "\n" +
				"           (SELECT agn_node_id b_node_id, " + "\n" +
				"                   agn_spec_id b_spec_id, " + "\n" + 
				"                   tpa_tab_id b_tab_id, " + "\n" + 
				"                   noh_order b_order," + "\n" + 
				"                   tpa_order c_order" + "\n" + 
				"              FROM tctg_tpa_tabbed_pane_attr, " + "\n" +
				"                   tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy " + "\n" +
				"                ON agn_node_id = noh_child_node_id" + "\n" +
				"               AND noh_next_version_id = " + Const.MAX_VERSION + " " + "\n" +
				"             WHERE tpa_tab_id = " + tabId + "\n" +
				"               AND tpa_company_id = " + iCompanyId + "\n" +
				"               AND tpa_attr_group_id = agn_attr_group_id " + "\n" + 
				"               AND agn_next_version_id = " + Const.MAX_VERSION + " " + "\n" +
				"          ORDER BY noh_order) b " + "\n" +				
				"     WHERE a_spec_id = b_spec_id " + "\n" + 
				"     ORDER BY a_order, " + (attrGroupOrder ? " c_order," : "") + " b_order "; 
		return query;	
			
	}

	
	/**
	 * This method will return the itemSelectionSetPopulateTrigoObjectMap
	 * @param iCompanyId
	 * @param sDelimitedIds
	 * @return
	 */
	public static final String itemSelectionSetPopulateTrigoObjectMap(int iCompanyId, String sDelimitedIds) {		
    	// Returns the selections of the company named in the id list, each with its catalog; the
    	// outer join to TCTG_VER_VERSION gives a null VER_NAME to selections without a version.
    	String query = 
 		   "\n" + 
 		   " SELECT SEL_SELECTION_ID, \n" + 
 		   "        SEL_SELECTION_NAME, \n" + 
 		   "        SEL_SELECTION_TYPE, \n" + 
 		   "        CTG_NAME, \n" + 
 		   "        VER_NAME, \n" +
 		   "        SEL_OBJECT_GROUP_ID, \n" +
 		   "        SEL_VERSION_ID, \n" +
 		   "        SEL_CATALOG_ID,\n" +
 		   "        CTG_OBJECT_GROUP_ID \n" + 		   
 		   "   FROM TCTG_SEL_SELECTION LEFT OUTER JOIN TCTG_VER_VERSION ON SEL_VERSION_ID = VER_ID, TCTG_CTG_CATALOG \n" +
 		   "  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("SEL_SELECTION_ID IN", sDelimitedIds, false) + "\n" +
 		   "    AND SEL_COMPANY_ID = " + iCompanyId + "\n" +
 		   "    AND SEL_CATALOG_ID = CTG_ID ";
 		   
 		return query;
    }

		
	/**
	 * This method will return the itemSelectionGetSearchQueryByCatalogName
	 * @param iCompanyId
	 * @param sSQLCondition
	 * @return
	 */
	public static final String itemSelectionGetSearchQueryByCatalogName(int iCompanyId, String sSQLCondition) {
		// VALUE is the catalog name followed by the version name in parentheses, or 'Latest
		// Version' when there is none, and only selections whose hidden flag equals
		// SelectionTypeEnum.VISIBLESELECTION_ENUM.db are included. sSQLCondition follows
		// UPPER(VALUE) directly, so it must be a whole predicate tail such as LIKE 'ABC%'.
		String query = 
		   "\n SELECT ID \n" +
		   "   FROM ( \n" +
		   "         SELECT DISTINCT SEL_SELECTION_ID AS ID, \n" +
		   "                CTG_NAME || ' (' || coalesce(VER_NAME, 'Latest Version') || ')' AS VALUE \n" +
		   "           FROM TCTG_SEL_SELECTION LEFT OUTER JOIN TCTG_VER_VERSION ON SEL_VERSION_ID = VER_ID, TCTG_CTG_CATALOG \n" +
		   "          WHERE SEL_COMPANY_ID = " + iCompanyId + "\n" +
		   "            AND SEL_HIDDEN_FLAG = '" + SelectionTypeEnum.VISIBLESELECTION_ENUM.db + "' " + "\n" +
		   "            AND SEL_CATALOG_ID = CTG_ID " + "\n" +
		   "        ) AS ITEM_SEL_CTG_VER " + "\n" +
		   "  WHERE UPPER(VALUE) " + sSQLCondition;
	    
	    return query;
		
	}

	
	public static final String categoryToDBCloneCategorySetMappings(int newCategoryId, int newVersionId, int companyId, int version,int categoryId,int catalogTreeId){
		String query;
		// Copies the icm rows of categoryId in tree catalogTreeId whose next version is version to
		// newCategoryId, giving them version newVersionId and keeping their next version; DISTINCT
		// keeps one copy of each mapping, and the column list fixes the insert order.
		query = "INSERT INTO tctg_icm_item_category_map (icm_company_id, icm_catalog_id, icm_item_id, \n" +
				"  icm_cat_tree_id, icm_category_id, icm_version_id, icm_next_version_id) \n" + 
				" (SELECT DISTINCT icm_company_id, icm_catalog_id, icm_item_id, icm_cat_tree_id, \n " +
				newCategoryId+", "+
				newVersionId+", "+
				"icm_next_version_id "+"\n FROM tctg_icm_item_category_map WHERE icm_company_id ="+"  "+ companyId +" AND "+
				" icm_next_version_id = "+ version+" AND"+ " "+
				" icm_category_id = "+ categoryId+ " AND icm_cat_tree_id = "+catalogTreeId+")";
				return query;
			
	}


	/** Makes the SQL for the inheritanceCab call to populate/search by inheritance. 
	 * @param selectQuery the select that is run against the UNION_ALL common table expression.
	 * @param icmCab contains the entries for the 'under' from older versions/icm_nxt outer join.
	 * @param chiCab contains entries for the 'under' in the current version/chi_nxt outer join.
	 * */
	public static final String inheritanceEntryDataPopulatorGetCabQuery(String selectQuery, String icmCab, String chiCab)
	{
		final String SQ = "     ";
		
		// UNION_ALL has nine columns, so icmCab and chiCab must each return nine in this order.
		// selectQuery is followed directly by " UNION_ALL", so it must end where a table name
		// belongs: "SELECT cab_node_id FROM" becomes "SELECT cab_node_id FROM UNION_ALL".
		StringBuilder sb = new StringBuilder("\n WITH UNION_ALL (cab_company_id, \n")
	        .append("                 cab_cat_tree_id, \n")
	        .append("                 cab_category_id, \n")
	        .append("                 cab_node_id, \n")
	        .append("                 cab_value_numeric, \n")
	        .append("                 cab_value_string, \n")
	        .append("                 cab_version_id, \n")
	        .append("                 cab_next_version_id, \n")
	        .append("                 flt_order) AS (")
	        .append("(\n")
	        .append("   ").append(SQ).append(icmCab).append("\n")
	        .append(SQ).append(") UNION ALL (")
	        .append("\n").append(SQ).append("   ").append(chiCab).append("\n")
	        .append(SQ).append("))").append("\n")
	        .append(selectQuery)
	        .append(" UNION_ALL");
	        
		return sb.toString();
	}

    
    /** Get a query that will tell us whether a table by given name exists
     * @param tableName the name of the table.
     * @return The query 
     */
    public static final String checkTableExistsQuery(String tableName)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("select tabname from SYSCAT.tables where tabschema = CURRENT SCHEMA and type = 'T' and tabname = '");
        sb.append(escapeStringLiteral(tableName)).append("'");
        return sb.toString();
    }

    /** Doubles single quotes so that the value can be embedded in a quoted SQL string literal. */
    private static String escapeStringLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    
    /** For the category hierarchies that are under parent category-child category, count
     * whether a parent category is an ancestor of a child category.
     * @param parentCatId
     * @param childCatId
     * @param verId Version ID.
     * @return The count query. 
     */
    public static final String getCountIsCategoryAncestorQuery(int parentCatId, int childCatId, int verId)
    {
        StringBuilder sb = new StringBuilder(" WITH CHI5_CHILD (chi_parent_id, chi_child_id) AS  \n"); // the columns are alias
        sb.append("  (  \n");
        sb.append("  SELECT chi_parent_id, chi_child_id  \n");
        sb.append("      FROM tctg_chi_category_hierarchy   \n");
        sb.append("     WHERE chi_child_id = ").append(childCatId).append("\n");
        sb.append("       AND chi_next_version_id >= ").append(verId).append("\n");
        sb.append("       AND chi_version_id <= ").append(verId).append("\n");
        sb.append("  UNION ALL  \n");
        sb.append("  SELECT t_parents.chi_parent_id, t_parents.chi_child_id  \n");
        sb.append("      FROM tctg_chi_category_hierarchy t_parents, CHI5_CHILD p_child  \n");
        sb.append("     WHERE t_parents.chi_child_id = p_child.chi_parent_id \n");
        sb.append("       AND t_parents.chi_next_version_id >= ").append(verId).append("\n");
        sb.append("       AND t_parents.chi_version_id <= ").append(verId).append("\n");
        sb.append("       ) \n");
        sb.append("  SELECT count(1) \n");
        sb.append("  FROM CHI5_CHILD where chi_parent_id = ").append(parentCatId);
        return sb.toString();
    }

	/* Get the 'noh' specs that are referencing a master node, given in the call.
	 * This will give the subspecification list of a specification.
	 * <br/>For a subspecification, the chain for a node is 
	 * <code>
	 * subspec_node:node -&gt; mastspec_node ---- (in tctg_nom) ---- node:subspec_node -- (in tctg_noh) --&gt; node:mastspec_node.
	 * </code>
	 * */
	public final static String getReferencingSpecsQuery(int masterNodeId, int primarySpecId)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT spc_name, spc_id,  sum(CASE nom_sub_spec_node_id \n")
		.append("WHEN ").append(masterNodeId).append(" THEN 1\n ")
		.append("ELSE 0 END )\n");
		sb.append("  FROM tctg_noh_node_hierarchy, tctg_nod_node, tctg_spc_specification, tctg_nom_node_mapping\n");
		sb.append(" WHERE nod_id = nom_sub_spec_node_id\n");
		sb.append("   AND nom_master_spec_node_id = noh_child_node_id\n");
		sb.append("   AND nom_version_id < 999999999\n");
		sb.append("   AND nom_next_version_id = 999999999\n");
		sb.append("   AND nod_spec_id = ").append(primarySpecId).append("   AND nod_version_id < 999999999\n");
		sb.append("   AND nod_next_version_id = 999999999\n");
		sb.append("   AND noh_spec_id != ").append(primarySpecId).append("   AND noh_version_id  < 999999999\n");
		sb.append("   AND noh_next_version_id = 999999999\n");
		sb.append("   AND noh_spec_id = spc_id\n");
		sb.append("GROUP BY spc_id, spc_name");
		
		return sb.toString();
	}

	/** Format a date as a DB2 timestamp_format expression. */
	public static final String formatDate(Date date)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		StringBuffer sb = new StringBuffer();
		sb.append("timestamp_format('");
		sb.append(sdf.format(date));
		sb.append("', 'YYYY-MM-DD HH24:MI:SS')");
		return sb.toString();
	}

	/** Gives all the ids for the primary keys passed in. */
	public final static String getIdsForPrimaryKeysQuery(int containerID, Collection primaryKeys)
	{
		String sQueryStr = "\n" + " SELECT cat_id, cat_primary_key \n" + "   FROM tctg_cat_category \n" + "  WHERE "
					+ DelimitedStringTools.fixInStatementMaxExpression("cat_primary_key in", primaryKeys,
						false, true) + "\n" + "    AND cat_next_version_id = " + Const.MAX_VERSION + "\n"
					+ "    AND cat_container_id = " + containerID;
		return sQueryStr;
	}

	/** Form a comparison operator string to be embedded in a query. 
	 * @param op the comparison operator as an enum instance. */
	private static String formatOperator(ComparisonOperatorEnum op)
	{
		String symbol = null;
		
		switch (op.num)
		{
			case 0:
				symbol = "<";
				break;
			case 1:
				symbol = "<=";
				break;
			case 2:
				symbol = ">";
				break;
			case 3:
				symbol = ">=";
				break;
			case 4:
				symbol = "=";
				break;
			case 5:
				symbol = "<>";
				break;
			default:
				AustinContext context = AustinContext.getCurrentContext();
				throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_FELL_THROUGH_SWITCH));
		}

		return symbol;
	}

	/** Format a date in the database date format; only day precision is supported. */
	private static String formatDate(Date date, DatePrecisionEnum precision)	{
		switch (precision.num) {
			case 0:
				return DBConst.getDateFormatStr(ThreadResource.getResourceForCurrentThread().getDateContext()
						.formatJava4DBDate(date));
			default:
				AustinContext context = AustinContext.getCurrentContext();
				throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_FELL_THROUGH_SWITCH));
		}
	}


	/** Compare a column with a date.  
	 * @param columnName the column used by the comparison.
	 * @param date the date for comparison.
	 * @param op the comparison operator.
	 * @param precision the date precision to use for comparison.
	 * @return SQL Statement string */
	public static String compareDate(String columnName, Date date, ComparisonOperatorEnum op, DatePrecisionEnum precision)
	{
		StringBuffer buf = new StringBuffer();
		buf.append("Date(");
		buf.append(columnName);
		buf.append(") ");
		buf.append(formatOperator(op));
		buf.append(" ");
	   	buf.append(formatDate(date, precision));

		return buf.toString();
	}

	/** A generic method to check whether a value is not null for a varchar column */
	public static String varcharNotIsNull(String col){
		return new StringBuilder()
			  .append("NOT ")
			  .append(col)
			  .append(" IS NULL AND ")
			  .append(col)
			  .append(" != ''")
			  .toString();
	}

	/*
	 * Make query for primary node id from a subnode and spec Id...
	 * 
	 */
	public static  String getMasterNodeIdfromSubNodeIdStr(final int subNodeId, final int subSpecId, final int primarySpecId)
	{
		StringBuilder sb = new StringBuilder()
			.append("SELECT nom_master_spec_node_id\n")
			.append("  FROM tctg_nom_node_mapping\n")
			.append(" WHERE nom_sub_spec_node_id = ")
			.append(subNodeId)
			.append("   AND nom_sub_spec_id = ")
			.append(subSpecId)
			.append("   AND nom_master_spec_id = ")
			.append(primarySpecId)
			.append("   AND nom_version_id < 999999999\n")
			.append("   AND nom_next_version_id = 999999999");
		
		
		return sb.toString();
	}

	
	/** Add less than clause based on our usage. */
	public static final String appendRowNumLessThanClause(String dynQuery, int end){
		return end <= 0 ? "select * from dual where 1 = 2" : dynQuery + " fetch first " + end + " rows only "; 
	}

	
	/** Get the child ID from the ODD table that is positioned on a index level
	 * @param tCompanyId company Id
	 * @param tParentObjId this can be catId/specId
	 * @param ordId the current order Id to expand. 
	 * @param ordro ordering object - opt/att
	 * @param verId version Id - required given table and callers.
	 * @param targetLevel the level in the order chain; the root is level 1.
	 */
	public static final String getOddChildIdAtIndex(int tCompanyId, int tParentObjId,
		 int ordId, String ordro, int verId, int targetLevel){
/*
 WITH orderer(ODD_CHILD_ID, oddLevel) 
    AS (SELECT root.ODD_CHILD_ID, 1
           FROM tctg_odd_ord_detail root 
          WHERE odd_prev_id = 0
				AND odd_company_id = @@companyId# 
				AND odd_parent_id = @@parent Id#
				AND odd_ord_id = @@ordId#
				AND odd_type = 'ATT'
				AND odd_version_id <= @@verId#
				AND odd_next_version_id >= @@verId#
        UNION ALL 
        SELECT sub.ODD_CHILD_ID, super.oddLevel+1 
          FROM tctg_odd_ord_detail sub, orderer super
          WHERE sub.odd_prev_id=super.odd_child_id 
				AND sub.odd_company_id = @@companyId# 
				AND sub.odd_parent_id = @@parent Id#
				AND odd_ord_id = @@ordId#
				AND sub.odd_type = 'ATT'
				AND sub.odd_version_id <= @@verId#
				AND sub.odd_next_version_id >= @@verId#
       ) 
       SELECT odd_child_id FROM orderer 
       WHERE oddLevel = @@targetLevel#
       ORDER BY oddLevel
*/		

return new StringBuilder()
.append("\n")
.append("    WITH orderer(ODD_CHILD_ID, oddLevel) \n")
.append("    AS (SELECT root.ODD_CHILD_ID, 1\n")
.append("           FROM tctg_odd_ord_detail root \n")
.append("           WHERE odd_prev_id = 0\n")
.append("				AND odd_company_id = ").append(tCompanyId).append("\n")
.append("				AND odd_parent_id = ").append (tParentObjId).append("\n")
.append("				AND odd_ord_id = ").append(ordId).append("\n")
.append("				AND odd_type = '").append(escapeStringLiteral(ordro)).append("'").append("\n")
.append("				AND odd_version_id <= ").append(verId).append("\n")
.append("				AND odd_next_version_id >= ").append(verId).append("\n")
.append("			UNION ALL ").append("\n")
.append("			SELECT sub.ODD_CHILD_ID, super.oddLevel+1 ").append("\n")
.append("          FROM tctg_odd_ord_detail sub, orderer super ").append("\n")
.append("			WHERE ").append("\n")
.append("				sub.odd_prev_id=super.odd_child_id ").append("\n")
.append("				AND sub.odd_company_id = ").append(tCompanyId).append("\n")
.append("				AND sub.odd_parent_id = ").append(tParentObjId).append("\n")
.append("				AND odd_ord_id = ").append(ordId).append("\n")
.append("				AND sub.odd_type = '").append(escapeStringLiteral(ordro)).append("'").append("\n")
.append("				AND sub.odd_version_id <= ").append(verId).append("\n")
.append("				AND sub.odd_next_version_id >= ").append(verId).append("\n")
.append("       ) ").append("\n")
.append("       SELECT odd_child_id FROM orderer ").append("\n")
.append("       WHERE oddLevel = ").append(targetLevel).append("\n")
.append("       ORDER BY oddLevel")
.toString();
	}

	
	//Leave it here for testing!!
	public static void main(String[] args){
		String qry = "select distinct itm1.itm_primary_key as c1\n  " + 
		"from ita ita1, ita ita2, itm itm1\n " + 
		"where itm1.itm_container_id = 220\n " + 
		"  and itm1.itm_version_id <= 99999999\n " + 
		"  and itm1.itm_next_version_id >= 99999999\n " + 
		"  and ita1.ita_value_numeric = 1234.0\n " + 
		"  and ita2.ita_value_string = 'hello ana!'\n " + 
		"  and ita1.ita_node_id = 1206\n " + 
		"  and ita1.ita_item_id = itm1.itm_id\n " + 
		"  and ita1.ita_version_id <= 999999999\n " + 
		"  and ita1.ita_next_version_id >= 999999999\n " + 
		"  and ita2.ita_node_id = 1202\n " + 
		"  and ita2.ita_item_id = itm1.itm_id\n " + 
		"  and ita2.ita_version_id <= 999999999\n " + 
		"  and ita2.ita_next_version_id >= 999999999\n";
		
		String countQry = SQLConstJava.getCountQuery(qry);
		System.out.println("countQry = " + countQry);
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
/* End of SQLConstJava.java */
