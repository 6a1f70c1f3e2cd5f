/*
 * Keeps a static registry of database table definitions, keyed two ways: by table name in
 * tableToClassInstance and by index name in indexToTable, both filled once by the static
 * initializer when the class is initialized. Methods that take a table or index name resolve it
 * through one of these maps to an IGenDBTable and then delegate to that object for columns, index
 * lists or DDL text, returning null when the name is not registered. The two maps are filled
 * independently, so the index names a table reports about itself need not match the index keys
 * registered here. The main method walks the table map and prints each table with its indexes and
 * their columns as framed text.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;
import com.ibm.ccd.common.gendb.GenBilBilBillingInfoTable;
import com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable;
import com.ibm.ccd.common.gendb.GenCntCntContainerTable;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCntEfpEntryFullPathsTable;
import com.ibm.ccd.common.gendb.GenCntEhiEntryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCntEntEntryTable;
import com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable;
import com.ibm.ccd.common.gendb.GenCntEsmEntrySpecMapTable;
import com.ibm.ccd.common.gendb.GenCntEtaEntryAttributesTable;
import com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocaleTable;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategoriesTable;
import com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttributeTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtmCategorizationMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetailsTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgDysDynamicSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.gendb.GenCtgEsrEntrySearchResultTable;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgFi2FileTable;
import com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFilesTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgNohNodeHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgOddOrdDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOmsObjectMapScriptsTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrderingTable;
import com.ibm.ccd.common.gendb.GenCtgReaRelationAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable;
import com.ibm.ccd.common.gendb.GenCtgRulInheritanceRuleTable;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSeqSequenceTable;
import com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenCtgTmtTestMultiRowTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchDataTable;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSortTable;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntryTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.gendb.GenDisDglDistributionListTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.gendb.GenDisDsaDstAttributesTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAuditTable;
import com.ibm.ccd.common.gendb.GenDocDblDocBlobTable;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable;
import com.ibm.ccd.common.gendb.GenDocDoaDocAttributesTable;
import com.ibm.ccd.common.gendb.GenDocStaStagingAreaTable;
import com.ibm.ccd.common.gendb.GenEvtAcaActionableAttributesTable;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessagesTable;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.gendb.GenEvtCcpCalendarCmpPrefTable;
import com.ibm.ccd.common.gendb.GenEvtQprQueuePointerTable;
import com.ibm.ccd.common.gendb.GenEvtQueQueueTable;
import com.ibm.ccd.common.gendb.GenLdrDatDataTableTable;
import com.ibm.ccd.common.gendb.GenLdrSttStatusTableTable;
import com.ibm.ccd.common.gendb.GenNuiUqlQuicklinksTable;
import com.ibm.ccd.common.gendb.GenOrgComCategoryOrgMapTable;
import com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable;
import com.ibm.ccd.common.gendb.GenPerLftLeftnavTable;
import com.ibm.ccd.common.gendb.GenPerMdlModulesTable;
import com.ibm.ccd.common.gendb.GenPerPagPagesTable;
import com.ibm.ccd.common.gendb.GenPerParParamsTable;
import com.ibm.ccd.common.gendb.GenPerPrfPreferencesTable;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSettingTable;
import com.ibm.ccd.common.gendb.GenPfmPfiPerfIndexTable;
import com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable;
import com.ibm.ccd.common.gendb.GenPfmPpiProfileInfoTable;
import com.ibm.ccd.common.gendb.GenPfmPprProfileTable;
import com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable;
import com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable;
import com.ibm.ccd.common.gendb.GenPgcModModuleTable;
import com.ibm.ccd.common.gendb.GenPgcMxmMaxminTable;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferencesTable;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomizationTable;
import com.ibm.ccd.common.gendb.GenPgcPmrParamsTable;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenQueMsdMessageDefinitionTable;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.gendb.GenQueMtdQueueMsgTypeDetailTable;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMapTable;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.gendb.GenSattSatSattributeTable;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.gendb.GenSchScpParamsTable;
import com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable;
import com.ibm.ccd.common.gendb.GenSchSrvServerTable;
import com.ibm.ccd.common.gendb.GenSchSspScheduleParamsTable;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecCotCompanyAttribTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecLnkMylinksTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecLotLoginTimesTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectTypeTable;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecUstUserSettingTable;
import com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable;
import com.ibm.ccd.common.gendb.GenSynAgrAttrGroupTable;
import com.ibm.ccd.common.gendb.GenSynchDbvSchemaTable;
import com.ibm.ccd.common.gendb.GenUcpUcpUsageDetailTable;
import com.ibm.ccd.common.gendb.GenUsgUsgUsageEventTable;
import com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable;
import com.ibm.ccd.common.gendb.GenUtlJhbJvmHeartbeatTable;
import com.ibm.ccd.common.gendb.GenUtlLckLockTable;
import com.ibm.ccd.common.gendb.GenUtlMapPersistentMapTable;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCahCollAreaHistoryTable;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistoryTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJobTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValueTable;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroupTable;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchyTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no instance state: callers use only the static members, and class initialization runs the
 * static block at the bottom before any static method body here executes, so both maps are already
 * filled on the first call.
 */
public class RequiredSystemIndexes
{
    // index name -> table definition owning the index
    public static HashMap indexToTable;
    // table name -> table definition
    public static HashMap tableToClassInstance;

    /**
     * Constructing an instance adds nothing, since every field and method is static; all data
     * lives in the two shared maps.
     */
    public RequiredSystemIndexes()
    {
    }

    /**
     * Lists every index name registered in indexToTable, and nothing else; it does not ask the
     * table definitions, so an index a table knows about but that was never registered below is
     * absent from this list.
     */
    public static ArrayList getAllIndexes()
    {
        // Copying the key set into a new ArrayList detaches the result, so callers may sort or
        // edit it without touching the map. Order follows HashMap iteration, not the registration
        // order of the static block, so a caller that needs a stable order has to sort the list
        // itself.
        return new ArrayList(indexToTable.keySet());
    }

    /**
     * Lists every registered table name, including tables that have no index keys in indexToTable.
     */
    public static ArrayList getAllTables()
    {
        // A new list is built on each call, which isTableRequired relies on when it calls this
        // repeatedly; the order is HashMap iteration order and can differ from the order of
        // registration below.
        return new ArrayList(tableToClassInstance.keySet());
    }

    /**
     * Returns the registered definition for an exact, case-sensitive table name, or null for an
     * unknown name. Nothing here uppercases the argument, so "tsec_rol_role" finds nothing even
     * though "TSEC_ROL_ROLE" is registered.
     */
    public static IGenDBTable getTable(String tableName)
    {
        // HashMap.get yields null for a missing key, including a null argument since no null key
        // is ever put, and casting null succeeds, so a miss reaches callers as null rather than as
        // an exception.
        return (IGenDBTable)(IGenDBTable)tableToClassInstance.get(tableName);
    }

    /**
     * Answers from the owning table's definition rather than from this registry: the index name
     * first picks the table through indexToTable, then that table is asked for the columns of the
     * named index.
     */
    public static ArrayList getColumnsForIndex(String indexName)
    {
        // Going through getTableForIndex means the index name must match its registered key
        // exactly; for example "ICTG_ITM_1" resolves to the GenCtgItmItemTable definition.
        IGenDBTable table = getTableForIndex(indexName);
        // An index name missing from indexToTable produces null here, so callers that iterate the
        // result need a null check first.
        if(table != null)
            return table.getIndexColumns(indexName);
        else
            return null;
    }

    /**
     * Same pattern as getColumnsForIndex but keyed by table name: null means the name is
     * unregistered, otherwise the table's own column list is handed back unchanged.
     */
    public static ArrayList getColumnsForTable(String tableName)
    {
        IGenDBTable table = getTable(tableName);
        // The registry holds no column data of its own; whatever getColumns builds on the
        // definition is returned as is, so changes to that list's contents are governed by the
        // table class, not by this one.
        if(table != null)
            return table.getColumns();
        else
            return null;
    }

    /**
     * Returns the table's create statement by delegation; the registry stores no SQL text, only
     * the mapping from the name to the definition that produces it.
     */
    public static String getCreateTableSql(String tableName)
    {
        IGenDBTable table = getTable(tableName);
        // A null result can mean an unregistered name; for a registered table, whatever
        // getCreateSql returns passes through unchanged, so callers cannot tell the two cases
        // apart from the return value alone.
        if(table != null)
            return table.getCreateSql();
        else
            return null;
    }

    /**
     * Produces the drop statement for a whole table by asking its definition, in contrast to
     * getDropIndexSql, which works on one index name.
     */
    public static String getDropTableSql(String tableName)
    {
        IGenDBTable table = getTable(tableName);
        // Lookup is by exact table key; "TCTG_FEE_FEED" reaches GenCtgFeeFeedTable, while a
        // lower-case or trimmed variant falls to the null branch.
        if(table != null)
            return table.getDropSql();
        else
            return null;
    }

    /**
     * Delegates to the definition's getSynonymSql, with the same null rule as the other table-name
     * lookups.
     */
    public static String getSynonymSql(String tableName)
    {
        IGenDBTable table = getTable(tableName);
        // Only the name-to-definition step happens here; the text of the synonym statement is
        // built entirely by the table class.
        if(table != null)
            return table.getSynonymSql();
        else
            return null;
    }

    /**
     * Maps an index name to the definition registered as its owner; this is the single path by
     * which getColumnsForIndex, getCreateIndexSql and getDropIndexSql find a table. Example:
     * "IEVT_ALD_1" resolves to whatever GenEvtAldAlertDescriptionTable.inst() returned when the
     * static block ran.
     */
    public static IGenDBTable getTableForIndex(String indexName)
    {
        // A missing key gives null, and the cast of null succeeds, so unknown index names never
        // throw here.
        return (IGenDBTable)(IGenDBTable)indexToTable.get(indexName);
    }

    /**
     * Returns the index names as the table definition reports them, a separate source from
     * indexToTable; for "TBIL_BIL_BILLING_INFO", which has no index keys registered below, the
     * answer still comes from the table object itself.
     */
    public static ArrayList getIndexNamesForTable(String tableName)
    {
        IGenDBTable table = getTable(tableName);
        // Because this list comes from the table and not from indexToTable, a name in it is usable
        // with getColumnsForIndex or getCreateIndexSql only if it was also registered as an index
        // key in the static block.
        if(table != null)
            return table.getIndexList();
        else
            return null;
    }

    /**
     * Like getIndexNamesForTable but returns the HashMap that the definition's getIndexes builds;
     * its keys and values are defined by the table class, not by this registry.
     */
    public static HashMap getIndexesForTable(String tableName)
    {
        IGenDBTable table = getTable(tableName);
        // Null is returned for an unregistered table name, so callers must tell that apart from an
        // empty map returned for a registered table without indexes.
        if(table != null)
            return table.getIndexes();
        else
            return null;
    }

    /**
     * Tells whether a table definition's name is one of the registered table keys; it compares by
     * name, not by object identity, so any definition reporting a registered name counts.
     */
    public static boolean isTableRequired(IGenDBTable table)
    {
        // Starting from false makes a null argument answer "not required" instead of throwing.
        boolean found = false;
        if(table != null)
        {
            // Every table key below is written in upper case, so uppercasing the reported name
            // lets a definition that returns "tsec_rol_role" still match "TSEC_ROL_ROLE".
            // getTableName() must return a non-null string, or toUpperCase throws a
            // NullPointerException.
            String tableName = table.getTableName().toUpperCase();
            // Builds a fresh key list and scans it with contains, so each call costs time
            // proportional to the number of registered tables; the match must be exact after
            // uppercasing, so a name that differs only by a trailing character is not found.
            found = getAllTables().contains(tableName);
        }
        return found;
    }

    /**
     * Resolves the owner of the index and returns the statement that creates only that index, or
     * null when the index name is not registered.
     */
    public static String getCreateIndexSql(String indexName)
    {
        // The index name is used twice: once as the indexToTable key, which must match exactly,
        // e.g. "ICTG_FEE_3", and again as the argument that tells the owning table which of its
        // indexes to emit.
        IGenDBTable table = getTableForIndex(indexName);
        if(table != null)
            return table.getIndexCreateSql(indexName);
        else
            return null;
    }

    /**
     * Resolves the owner of the index and returns a statement that drops only that index, or null
     * when the index name is not registered.
     */
    public static String getDropIndexSql(String indexName)
    {
        // The same name is passed on so the owning table can pick this one index out of several;
        // TCTG_FEE_FEED, for instance, has six index keys registered below, and only the named one
        // is dropped.
        IGenDBTable table = getTableForIndex(indexName);
        if(table != null)
            return table.getIndexDropSql(indexName);
        else
            return null;
    }

    /**
     * Prints a text report of every registered table with its indexes and each index's columns,
     * one framed block per table; argv is not read.
     */
    public static void main(String argv[])
    {
        // Tables come out in HashMap iteration order, so block order in the report can differ from
        // the order of registration below.
        ArrayList tables = getAllTables();
        // The size is read once before looping; nothing in the loop changes the list, so the bound
        // stays valid.
        int nbTables = tables.size();
        for(int i = 0; i < nbTables; i++)
        {
            // Each row starts with "|" and the item text; the next two lines pad and cut it to
            // exactly 50 characters, so the "|" appended when printing always lands in column 51
            // and the right border stays straight.
            StringBuffer outBuf = new StringBuffer((new StringBuilder()).append("|").append(tables.get(i)).toString());
            outBuf.append("                                                 ");
            // Cutting to 50 keeps long text from pushing the right border out; text longer than
            // the field loses its tail in the report.
            outBuf.setLength(50);
            // Two blank lines separate blocks, and the underscore line forms the top border of the
            // frame.
            System.out.println("\n\n _________________________________________________");
            // The padded 50-character row plus the closing "|" gives the table-name line of the
            // block.
            System.out.println((new StringBuilder()).append(outBuf).append("|").toString());
            // A rule of equals signs separates the table-name row from the index rows that follow.
            System.out.println("|=================================================|");
            // Index names come from the table definition itself, not from indexToTable, so tables
            // with no index keys registered below are still asked for their list.
            ArrayList indexes = getIndexNamesForTable((String)tables.get(i));
            // The name comes from tableToClassInstance's own keys, so the null branch of
            // getIndexNamesForTable is reached only if a stored definition is null.
            int nbIndexes = indexes.size();
            for(int j = 0; j < nbIndexes; j++)
            {
                // Index rows are indented four spaces after the "|" and column rows eight, giving
                // a two-level outline inside the same 50-character field.
                outBuf = new StringBuffer((new StringBuilder()).append("|    ").append(indexes.get(j)).toString());
                outBuf.append("                                                 ");
                outBuf.setLength(50);
                System.out.println((new StringBuilder()).append(outBuf).append("|").toString());
                // Column lookup goes back through indexToTable, so it relies on each name the
                // table lists also being registered as an index key below; an unregistered name
                // yields null and the size() call on the next line throws NullPointerException.
                ArrayList columns = getColumnsForIndex((String)indexes.get(j));
                int nbColumns = columns.size();
                for(int k = 0; k < nbColumns; k++)
                {
                    // Column entries are appended through StringBuilder, which calls toString() on
                    // them, so any element type the definition puts in its column list prints
                    // here.
                    outBuf = new StringBuffer((new StringBuilder()).append("|        ").append(columns.get(k)).toString());
                    outBuf.append("                                                 ");
                    outBuf.setLength(50);
                    System.out.println((new StringBuilder()).append(outBuf).append("|").toString());
                }

            }

            // The bottom border closes the block after the last index; a table with an empty index
            // list prints only its top border, name row, equals rule and this line.
            System.out.println("|_________________________________________________|");
        }

    }

    /**
     * Runs once during class initialization and is the only place in this class where either map
     * is filled; entries are grouped as a table key followed by the index keys owned by that
     * table, all pointing at the same definition class.
     */
    static 
    {
        // Both maps are created before any put, since every statement below writes into them; the
        // fields are public and non-final, so code elsewhere could still replace or modify them
        // after this block finishes.
        indexToTable = new HashMap();
        tableToClassInstance = new HashMap();
        // Keys are the exact upper-case strings callers must pass, and the value is whatever the
        // table class's inst() returns at this moment; an exception from any inst() here fails
        // class initialization, and every later use of this class then fails with
        // NoClassDefFoundError.
        tableToClassInstance.put("TAUD_ALO_AUDIT_LOG", GenAudAloAuditLogTable.inst());
        // An index key maps back to the same definition class as its table, which is what lets
        // getTableForIndex("IAUD_ALO_0") find the object able to produce that index's create and
        // drop SQL.
        indexToTable.put("IAUD_ALO_0", GenAudAloAuditLogTable.inst());
        // Tables such as this one get no index keys here; getAllIndexes lists nothing for them,
        // while getIndexNamesForTable still asks the table object and may return its own names.
        tableToClassInstance.put("TBIL_BIL_BILLING_INFO", GenBilBilBillingInfoTable.inst());
        tableToClassInstance.put("TEVT_QUE_QUEUE", GenEvtQueQueueTable.inst());
        indexToTable.put("IEVT_QUE_0", GenEvtQueQueueTable.inst());
        tableToClassInstance.put("TEVT_QPR_QUEUE_POINTER", GenEvtQprQueuePointerTable.inst());
        tableToClassInstance.put("TEVT_ALD_ALERT_DESCRIPTION", GenEvtAldAlertDescriptionTable.inst());
        indexToTable.put("IEVT_ALD_0", GenEvtAldAlertDescriptionTable.inst());
        indexToTable.put("IEVT_ALD_1", GenEvtAldAlertDescriptionTable.inst());
        // Index keys appear in two spellings, a prefixed numbered form such as "IEVT_ALD_0" and a
        // short form ending in _PK or _UK such as "ALD_0_PK"; both are plain map keys and every
        // method here treats them the same way.
        indexToTable.put("ALD_0_PK", GenEvtAldAlertDescriptionTable.inst());
        tableToClassInstance.put("TEVT_ADS_ALERT_SUBSCRIPTION", GenEvtAdsAlertSubscriptionTable.inst());
        indexToTable.put("IEVT_ADS_0", GenEvtAdsAlertSubscriptionTable.inst());
        tableToClassInstance.put("TEVT_ACT_ACTIONABLES", GenEvtActActionablesTable.inst());
        indexToTable.put("IEVT_ACT_0", GenEvtActActionablesTable.inst());
        indexToTable.put("IEVT_ACT_1", GenEvtActActionablesTable.inst());
        indexToTable.put("ACT_0_PK", GenEvtActActionablesTable.inst());
        tableToClassInstance.put("TEVT_ACM_ACTIONABLE_MESSAGES", GenEvtAcmActionableMessagesTable.inst());
        // Example trace: getColumnsForIndex("ACM_0_PK") finds the GenEvtAcmActionableMessagesTable
        // definition through this entry and returns that definition's getIndexColumns("ACM_0_PK").
        indexToTable.put("ACM_0_PK", GenEvtAcmActionableMessagesTable.inst());
        tableToClassInstance.put("TEVT_ACA_ACTIONABLE_ATTRIBUTES", GenEvtAcaActionableAttributesTable.inst());
        indexToTable.put("ACA_0_PK", GenEvtAcaActionableAttributesTable.inst());
        tableToClassInstance.put("TEVT_CCP_CALENDAR_CMP_PREF", GenEvtCcpCalendarCmpPrefTable.inst());
        indexToTable.put("IEVT_CCP_0", GenEvtCcpCalendarCmpPrefTable.inst());
        // Both loader tables are registered without index keys, yet isTableRequired still answers
        // true for a definition reporting either name, since it checks only tableToClassInstance.
        tableToClassInstance.put("TLDR_DAT_DATA_TABLE", GenLdrDatDataTableTable.inst());
        tableToClassInstance.put("TLDR_STT_STATUS_TABLE", GenLdrSttStatusTableTable.inst());
        tableToClassInstance.put("TNUI_UQL_QUICKLINKS", GenNuiUqlQuicklinksTable.inst());
        indexToTable.put("INUI_UQL_0", GenNuiUqlQuicklinksTable.inst());
        tableToClassInstance.put("TSATT_SAT_SATTRIBUTE", GenSattSatSattributeTable.inst());
        tableToClassInstance.put("TSEC_SCU_USER", GenSecScuUserTable.inst());
        // HashMap.put replaces the value on a repeated key, so if two tables were ever registered
        // under the same index name, the later put would win and getTableForIndex would resolve
        // that name only to the later table.
        indexToTable.put("SCU_0_PK", GenSecScuUserTable.inst());
        indexToTable.put("SCU_1_UK", GenSecScuUserTable.inst());
        tableToClassInstance.put("TSEC_UST_USER_SETTING", GenSecUstUserSettingTable.inst());
        tableToClassInstance.put("TSEC_LOT_LOGIN_TIMES", GenSecLotLoginTimesTable.inst());
        tableToClassInstance.put("TSEC_CMP_COMPANY", GenSecCmpCompanyTable.inst());
        indexToTable.put("CMP_0_PK", GenSecCmpCompanyTable.inst());
        tableToClassInstance.put("TSEC_LNK_MYLINKS", GenSecLnkMylinksTable.inst());
        indexToTable.put("LNK_0_PK", GenSecLnkMylinksTable.inst());
        tableToClassInstance.put("TSEC_LOG_USERACTIVITY", GenSecLogUseractivityTable.inst());
        tableToClassInstance.put("TSEC_OAC_OBJECT_ACTION", GenSecOacObjectActionTable.inst());
        indexToTable.put("ISEC_OAC_0", GenSecOacObjectActionTable.inst());
        indexToTable.put("OAC_0_PK", GenSecOacObjectActionTable.inst());
        // Several index keys can point at one table; all three ROL keys below resolve to this
        // definition, and getDropIndexSql("ISEC_ROL_1") passes "ISEC_ROL_1" on so the definition
        // drops only that index.
        tableToClassInstance.put("TSEC_ROL_ROLE", GenSecRolRoleTable.inst());
        indexToTable.put("ISEC_ROL_0", GenSecRolRoleTable.inst());
        indexToTable.put("ISEC_ROL_1", GenSecRolRoleTable.inst());
        indexToTable.put("ROL_0_PK", GenSecRolRoleTable.inst());
        tableToClassInstance.put("TSEC_RAT_ROLE_ATTRIBUTES", GenSecRatRoleAttributesTable.inst());
        indexToTable.put("ISEC_RAT_0", GenSecRatRoleAttributesTable.inst());
        tableToClassInstance.put("TSEC_URM_USER_ROLE_MAP", GenSecUrmUserRoleMapTable.inst());
        indexToTable.put("ISEC_URM_0", GenSecUrmUserRoleMapTable.inst());
        indexToTable.put("ISEC_URM_1", GenSecUrmUserRoleMapTable.inst());
        tableToClassInstance.put("TSEC_OBT_OBJECT_TYPE", GenSecObtObjectTypeTable.inst());
        indexToTable.put("ISEC_OBT_0", GenSecObtObjectTypeTable.inst());
        tableToClassInstance.put("TSEC_COT_COMPANY_ATTRIB", GenSecCotCompanyAttribTable.inst());
        tableToClassInstance.put("TSEC_CAP_CTG_ACCESS_PRV", GenSecCapCtgAccessPrvTable.inst());
        indexToTable.put("ISEC_CAP_0", GenSecCapCtgAccessPrvTable.inst());
        indexToTable.put("ISEC_CAP_1", GenSecCapCtgAccessPrvTable.inst());
        indexToTable.put("CAP_0_UK", GenSecCapCtgAccessPrvTable.inst());
        // Numbered and suffixed keys can coexist for one table; getAllIndexes returns all three
        // CMA names, each resolving to the same definition class.
        tableToClassInstance.put("TSEC_CMA_CAP_ROLE_OBJECT_MAP", GenSecCmaCapRoleObjectMapTable.inst());
        indexToTable.put("ISEC_CMA_0", GenSecCmaCapRoleObjectMapTable.inst());
        indexToTable.put("CMA_0_PK", GenSecCmaCapRoleObjectMapTable.inst());
        indexToTable.put("CMA_1_UK", GenSecCmaCapRoleObjectMapTable.inst());
        tableToClassInstance.put("TSEC_CVD_CTG_VIEW_DETAIL", GenSecCvdCtgViewDetailTable.inst());
        indexToTable.put("ISEC_CVD_0", GenSecCvdCtgViewDetailTable.inst());
        indexToTable.put("ISEC_CVD_1", GenSecCvdCtgViewDetailTable.inst());
        tableToClassInstance.put("TSEC_CVI_CTG_VIEW", GenSecCviCtgViewTable.inst());
        indexToTable.put("ISEC_CVI_0", GenSecCviCtgViewTable.inst());
        indexToTable.put("CVI_0_UK", GenSecCviCtgViewTable.inst());
        tableToClassInstance.put("TSEC_CDU_DEFAULT_VIEW_USER", GenSecCduDefaultViewUserTable.inst());
        indexToTable.put("CDU_0_UK", GenSecCduDefaultViewUserTable.inst());
        tableToClassInstance.put("TSEC_OBG_OBJECT_GROUP", GenSecObgObjectGroupTable.inst());
        indexToTable.put("ISEC_OBG_0", GenSecObgObjectGroupTable.inst());
        indexToTable.put("OBG_0_PK", GenSecObgObjectGroupTable.inst());
        tableToClassInstance.put("TSEC_OGM_OBJECT_GROUP_MAP", GenSecOgmObjectGroupMapTable.inst());
        indexToTable.put("ISEC_OGM_0", GenSecOgmObjectGroupMapTable.inst());
        tableToClassInstance.put("TSEC_ORM_OBJECT_GROUP_ROLE_MAP", GenSecOrmObjectGroupRoleMapTable.inst());
        indexToTable.put("ISEC_ORM_0", GenSecOrmObjectGroupRoleMapTable.inst());
        indexToTable.put("ISEC_ORM_1", GenSecOrmObjectGroupRoleMapTable.inst());
        tableToClassInstance.put("TSEC_RSM_ROLE_TO_SCRIPT_MAP", GenSecRsmRoleToScriptMapTable.inst());
        indexToTable.put("ISEC_RSM_0", GenSecRsmRoleToScriptMapTable.inst());
        tableToClassInstance.put("TUCP_UCP_USAGE_DETAIL", GenUcpUcpUsageDetailTable.inst());
        tableToClassInstance.put("TUSG_USG_USAGE_EVENT", GenUsgUsgUsageEventTable.inst());
        tableToClassInstance.put("TUSR_USR_USAGE_REPORT", GenUsrUsrUsageReportTable.inst());
        // Example trace: getCreateIndexSql("LCK_0_PK") reads this table's definition from
        // indexToTable and returns its getIndexCreateSql("LCK_0_PK"); an unregistered variant such
        // as "LCK_1_PK" returns null.
        tableToClassInstance.put("TUTL_LCK_LOCK", GenUtlLckLockTable.inst());
        indexToTable.put("IUTL_LCK_0", GenUtlLckLockTable.inst());
        indexToTable.put("LCK_0_PK", GenUtlLckLockTable.inst());
        tableToClassInstance.put("TUTL_JHB_JVM_HEARTBEAT", GenUtlJhbJvmHeartbeatTable.inst());
        indexToTable.put("IUTL_JHB_0", GenUtlJhbJvmHeartbeatTable.inst());
        tableToClassInstance.put("TUTL_MAP_PERSISTENT_MAP", GenUtlMapPersistentMapTable.inst());
        indexToTable.put("MAP_0_UK", GenUtlMapPersistentMapTable.inst());
        // Registered by table name only; getTableForIndex never resolves to this definition,
        // because no index key points at it.
        tableToClassInstance.put("TAPP_REQ_REQUEST", GenAppReqRequestTable.inst());
        tableToClassInstance.put("TDIS_DSA_DST_ATTRIBUTES", GenDisDsaDstAttributesTable.inst());
        indexToTable.put("IDIS_DSA_0", GenDisDsaDstAttributesTable.inst());
        tableToClassInstance.put("TDIS_DST_MKT_DISTRIBUTION", GenDisDstMktDistributionTable.inst());
        indexToTable.put("IDIS_DST_0", GenDisDstMktDistributionTable.inst());
        indexToTable.put("IDIS_DST_1", GenDisDstMktDistributionTable.inst());
        tableToClassInstance.put("TDIS_DGP_DISTRIBUTION_GROUP", GenDisDgpDistributionGroupTable.inst());
        indexToTable.put("IDIS_DGP_0", GenDisDgpDistributionGroupTable.inst());
        indexToTable.put("IDIS_DGP_1", GenDisDgpDistributionGroupTable.inst());
        tableToClassInstance.put("TDIS_DGL_DISTRIBUTION_LIST", GenDisDglDistributionListTable.inst());
        indexToTable.put("IDIS_DGL_0", GenDisDglDistributionListTable.inst());
        indexToTable.put("IDIS_DGL_1", GenDisDglDistributionListTable.inst());
        tableToClassInstance.put("TQUE_MQU_QUEUE", GenQueMquQueueTable.inst());
        indexToTable.put("MQU_0_PK", GenQueMquQueueTable.inst());
        // Example trace: getTableForIndex("MQU_1_UK") returns the GenQueMquQueueTable definition,
        // and getColumnsForIndex("MQU_1_UK") asks that definition for the columns of this one
        // index.
        indexToTable.put("MQU_1_UK", GenQueMquQueueTable.inst());
        tableToClassInstance.put("TQUE_MSG_MESSAGE", GenQueMsgMessageTable.inst());
        indexToTable.put("MSG_0_PK", GenQueMsgMessageTable.inst());
        tableToClassInstance.put("TQUE_MSD_MESSAGE_DEFINITION", GenQueMsdMessageDefinitionTable.inst());
        indexToTable.put("IQUE_MSD_0", GenQueMsdMessageDefinitionTable.inst());
        indexToTable.put("IQUE_MSD_1", GenQueMsdMessageDefinitionTable.inst());
        tableToClassInstance.put("TQUE_MTD_QUEUE_MSG_TYPE_DETAIL", GenQueMtdQueueMsgTypeDetailTable.inst());
        indexToTable.put("IQUE_MTD_0", GenQueMtdQueueMsgTypeDetailTable.inst());
        tableToClassInstance.put("TQUE_QMM_QUEUE_MESSAGE_MAP", GenQueQmmQueueMessageMapTable.inst());
        indexToTable.put("IQUE_QMM_0", GenQueQmmQueueMessageMapTable.inst());
        indexToTable.put("IQUE_QMM_1", GenQueQmmQueueMessageMapTable.inst());
        tableToClassInstance.put("TQUE_QTM_QUE_TYPE_MESSAGE_MAP", GenQueQtmQueTypeMessageMapTable.inst());
        indexToTable.put("IQUE_QTM_0", GenQueQtmQueTypeMessageMapTable.inst());
        indexToTable.put("IQUE_QTM_1", GenQueQtmQueTypeMessageMapTable.inst());
        // Removing a table entry here without its index keys would leave getTableForIndex
        // resolving those names to a definition that getAllTables no longer lists, since the maps
        // are never checked against each other.
        tableToClassInstance.put("TSYN_AGR_ATTR_GROUP", GenSynAgrAttrGroupTable.inst());
        indexToTable.put("ISYN_AGR_0", GenSynAgrAttrGroupTable.inst());
        indexToTable.put("ISYN_AGR_1", GenSynAgrAttrGroupTable.inst());
        indexToTable.put("AGR_0_PK", GenSynAgrAttrGroupTable.inst());
        tableToClassInstance.put("TSYN_AGO_ATTR_GROUP_DETAIL", GenSynAgoAttrGroupDetailTable.inst());
        tableToClassInstance.put("TWBS_WBS_WEBSERVICE", GenWbsWbsWebserviceTable.inst());
        indexToTable.put("WBS_0_PK", GenWbsWbsWebserviceTable.inst());
        indexToTable.put("WBS_1_UK", GenWbsWbsWebserviceTable.inst());
        tableToClassInstance.put("TWBS_WTR_TRANSACTION", GenWbsWtrTransactionTable.inst());
        indexToTable.put("WTR_0_PK", GenWbsWtrTransactionTable.inst());
        tableToClassInstance.put("TCTG_SEL_SELECTION", GenCtgSelSelectionTable.inst());
        indexToTable.put("ICTG_SEL_0", GenCtgSelSelectionTable.inst());
        indexToTable.put("ICTG_SEL_1", GenCtgSelSelectionTable.inst());
        indexToTable.put("ICTG_SEL_2", GenCtgSelSelectionTable.inst());
        tableToClassInstance.put("TCTG_DYS_DYNAMIC_SELECTION", GenCtgDysDynamicSelectionTable.inst());
        indexToTable.put("ICTG_DYS_0", GenCtgDysDynamicSelectionTable.inst());
        tableToClassInstance.put("TCTG_TSS_TEMPLATE_SEARCH_SORT", GenCtgTssTemplateSearchSortTable.inst());
        indexToTable.put("ICTG_TSS_0", GenCtgTssTemplateSearchSortTable.inst());
        tableToClassInstance.put("TCTG_TSD_TEMPLATE_SEARCH_DATA", GenCtgTsdTemplateSearchDataTable.inst());
        indexToTable.put("ICTG_TSD_0", GenCtgTsdTemplateSearchDataTable.inst());
        tableToClassInstance.put("TCTG_SIT_SELECTED_ITEM", GenCtgSitSelectedItemTable.inst());
        indexToTable.put("ICTG_SIT_0", GenCtgSitSelectedItemTable.inst());
        tableToClassInstance.put("TCTG_SCA_SELECTED_CATEGORY", GenCtgScaSelectedCategoryTable.inst());
        indexToTable.put("ICTG_SCA_0", GenCtgScaSelectedCategoryTable.inst());
        tableToClassInstance.put("TCTG_DSO_DATA_SOURCE", GenCtgDsoDataSourceTable.inst());
        indexToTable.put("ICTG_DSO_0", GenCtgDsoDataSourceTable.inst());
        indexToTable.put("ICTG_DSO_1", GenCtgDsoDataSourceTable.inst());
        tableToClassInstance.put("TCTG_DSD_DATA_SOURCE_DETAILS", GenCtgDsdDataSourceDetailsTable.inst());
        indexToTable.put("ICTG_DSD_0", GenCtgDsdDataSourceDetailsTable.inst());
        // The feed table has six index keys; getAllIndexes lists them from this map, while
        // getIndexesForTable("TCTG_FEE_FEED") returns whatever map the definition's getIndexes
        // builds, which may cover a different set.
        tableToClassInstance.put("TCTG_FEE_FEED", GenCtgFeeFeedTable.inst());
        indexToTable.put("ICTG_FEE_0", GenCtgFeeFeedTable.inst());
        indexToTable.put("ICTG_FEE_1", GenCtgFeeFeedTable.inst());
        indexToTable.put("ICTG_FEE_2", GenCtgFeeFeedTable.inst());
        indexToTable.put("ICTG_FEE_3", GenCtgFeeFeedTable.inst());
        indexToTable.put("ICTG_FEE_4", GenCtgFeeFeedTable.inst());
        indexToTable.put("FEE_0_PK", GenCtgFeeFeedTable.inst());
        tableToClassInstance.put("TCTG_FTF_FETCHED_FILES", GenCtgFtfFetchedFilesTable.inst());
        indexToTable.put("ICTG_FTF_0", GenCtgFtfFetchedFilesTable.inst());
        indexToTable.put("ICTG_FTF_1", GenCtgFtfFetchedFilesTable.inst());
        indexToTable.put("ICTG_FTF_2", GenCtgFtfFetchedFilesTable.inst());
        tableToClassInstance.put("TCTG_SYN_SYNDICATION", GenCtgSynSyndicationTable.inst());
        indexToTable.put("ICTG_SYN_0", GenCtgSynSyndicationTable.inst());
        indexToTable.put("ICTG_SYN_1", GenCtgSynSyndicationTable.inst());
        indexToTable.put("ICTG_SYN_2", GenCtgSynSyndicationTable.inst());
        indexToTable.put("ICTG_SYN_3", GenCtgSynSyndicationTable.inst());
        tableToClassInstance.put("TCTG_CCE_CTLG_CTLG_EXPORT", GenCtgCceCtlgCtlgExportTable.inst());
        indexToTable.put("ICTG_CCE_0", GenCtgCceCtlgCtlgExportTable.inst());
        indexToTable.put("ICTG_CCE_1", GenCtgCceCtlgCtlgExportTable.inst());
        indexToTable.put("ICTG_CCE_2", GenCtgCceCtlgCtlgExportTable.inst());
        indexToTable.put("ICTG_CCE_3", GenCtgCceCtlgCtlgExportTable.inst());
        indexToTable.put("ICTG_CCE_4", GenCtgCceCtlgCtlgExportTable.inst());
        tableToClassInstance.put("TCTG_FI2_FILE", GenCtgFi2FileTable.inst());
        indexToTable.put("ICTG_FI2_0", GenCtgFi2FileTable.inst());
        indexToTable.put("ICTG_FI2_1", GenCtgFi2FileTable.inst());
        tableToClassInstance.put("TCTG_FIA_FILE_ATTRIBUTE", GenCtgFiaFileAttributeTable.inst());
        indexToTable.put("ICTG_FIA_0", GenCtgFiaFileAttributeTable.inst());
        // Keys are matched exactly, so getTable("TCTG_CTG_CATALOG") succeeds while
        // getTable("TCTG_CTG_Catalog") returns null, even though isTableRequired would uppercase a
        // reported name before comparing.
        tableToClassInstance.put("TCTG_CTG_CATALOG", GenCtgCtgCatalogTable.inst());
        indexToTable.put("ICTG_CTG_0", GenCtgCtgCatalogTable.inst());
        indexToTable.put("ICTG_CTG_1", GenCtgCtgCatalogTable.inst());
        indexToTable.put("ICTG_CTG_2", GenCtgCtgCatalogTable.inst());
        indexToTable.put("ICTG_CTG_3", GenCtgCtgCatalogTable.inst());
        indexToTable.put("CTG_0_PK", GenCtgCtgCatalogTable.inst());
        indexToTable.put("CTG_1_UK", GenCtgCtgCatalogTable.inst());
        tableToClassInstance.put("TCTG_CAA_CATALOG_ATTRIBUTES", GenCtgCaaCatalogAttributesTable.inst());
        indexToTable.put("ICTG_CAA_0", GenCtgCaaCatalogAttributesTable.inst());
        indexToTable.put("ICTG_CAA_1", GenCtgCaaCatalogAttributesTable.inst());
        tableToClassInstance.put("TCTG_VER_VERSION", GenCtgVerVersionTable.inst());
        indexToTable.put("ICTG_VER_0", GenCtgVerVersionTable.inst());
        indexToTable.put("ICTG_VER_1", GenCtgVerVersionTable.inst());
        indexToTable.put("ICTG_VER_2", GenCtgVerVersionTable.inst());
        indexToTable.put("ICTG_VER_3", GenCtgVerVersionTable.inst());
        tableToClassInstance.put("TCTG_ITM_ITEM", GenCtgItmItemTable.inst());
        indexToTable.put("ICTG_ITM_0", GenCtgItmItemTable.inst());
        indexToTable.put("ICTG_ITM_1", GenCtgItmItemTable.inst());
        indexToTable.put("ITM_0_PK", GenCtgItmItemTable.inst());
        indexToTable.put("ITM_1_UK", GenCtgItmItemTable.inst());
        tableToClassInstance.put("TCTG_ITD_ITEM_DETAIL", GenCtgItdItemDetailTable.inst());
        indexToTable.put("ICTG_ITD_0", GenCtgItdItemDetailTable.inst());
        tableToClassInstance.put("TCTG_ITA_ITEM_ATTRIBUTES", GenCtgItaItemAttributesTable.inst());
        indexToTable.put("ICTG_ITA_0", GenCtgItaItemAttributesTable.inst());
        indexToTable.put("ICTG_ITA_1", GenCtgItaItemAttributesTable.inst());
        indexToTable.put("ICTG_ITA_2", GenCtgItaItemAttributesTable.inst());
        indexToTable.put("ICTG_ITA_3", GenCtgItaItemAttributesTable.inst());
        tableToClassInstance.put("TCTG_CTR_CATEGORY_TREE", GenCtgCtrCategoryTreeTable.inst());
        indexToTable.put("ICTG_CTR_0", GenCtgCtrCategoryTreeTable.inst());
        indexToTable.put("ICTG_CTR_1", GenCtgCtrCategoryTreeTable.inst());
        indexToTable.put("ICTG_CTR_2", GenCtgCtrCategoryTreeTable.inst());
        indexToTable.put("ICTG_CTR_3", GenCtgCtrCategoryTreeTable.inst());
        tableToClassInstance.put("TCTG_CTA_CATEG_TREE_ATTRIBUTE", GenCtgCtaCategTreeAttributeTable.inst());
        indexToTable.put("ICTG_CTA_0", GenCtgCtaCategTreeAttributeTable.inst());
        indexToTable.put("ICTG_CTA_1", GenCtgCtaCategTreeAttributeTable.inst());
        tableToClassInstance.put("TCTG_CAT_CATEGORY", GenCtgCatCategoryTable.inst());
        indexToTable.put("ICTG_CAT_0", GenCtgCatCategoryTable.inst());
        indexToTable.put("ICTG_CAT_1", GenCtgCatCategoryTable.inst());
        indexToTable.put("ICTG_CAT_2", GenCtgCatCategoryTable.inst());
        indexToTable.put("CAT_0_PK", GenCtgCatCategoryTable.inst());
        indexToTable.put("CAT_1_UK", GenCtgCatCategoryTable.inst());
        tableToClassInstance.put("TCTG_CAD_CATEGORY_DETAIL", GenCtgCadCategoryDetailTable.inst());
        indexToTable.put("ICTG_CAD_0", GenCtgCadCategoryDetailTable.inst());
        indexToTable.put("ICTG_CAD_1", GenCtgCadCategoryDetailTable.inst());
        tableToClassInstance.put("TCTG_MSQ_MULTI_SEQUENCE", GenCtgMsqMultiSequenceTable.inst());
        tableToClassInstance.put("TCTG_CAB_CATEGORY_ATTRIBUTES", GenCtgCabCategoryAttributesTable.inst());
        indexToTable.put("ICTG_CAB_0", GenCtgCabCategoryAttributesTable.inst());
        indexToTable.put("ICTG_CAB_1", GenCtgCabCategoryAttributesTable.inst());
        indexToTable.put("ICTG_CAB_2", GenCtgCabCategoryAttributesTable.inst());
        indexToTable.put("ICTG_CAB_3", GenCtgCabCategoryAttributesTable.inst());
        tableToClassInstance.put("TCTG_CSM_CATEGORY_SPEC_MAP", GenCtgCsmCategorySpecMapTable.inst());
        indexToTable.put("ICTG_CSM_0", GenCtgCsmCategorySpecMapTable.inst());
        indexToTable.put("ICTG_CSM_1", GenCtgCsmCategorySpecMapTable.inst());
        indexToTable.put("ICTG_CSM_2", GenCtgCsmCategorySpecMapTable.inst());
        indexToTable.put("ICTG_CSM_3", GenCtgCsmCategorySpecMapTable.inst());
        // Numbered keys need not stop at a fixed count; this table registers _0 through _5, and
        // each one is looked up independently, so a gap in the numbering would simply be an absent
        // key.
        indexToTable.put("ICTG_CSM_4", GenCtgCsmCategorySpecMapTable.inst());
        indexToTable.put("ICTG_CSM_5", GenCtgCsmCategorySpecMapTable.inst());
        tableToClassInstance.put("TCTG_CSA_CAT_SYS_ATTR", GenCtgCsaCatSysAttrTable.inst());
        indexToTable.put("ICTG_CSA_0", GenCtgCsaCatSysAttrTable.inst());
        indexToTable.put("ICTG_CSA_1", GenCtgCsaCatSysAttrTable.inst());
        indexToTable.put("ICTG_CSA_2", GenCtgCsaCatSysAttrTable.inst());
        tableToClassInstance.put("TCTG_CFP_CAT_FULL_PATHS", GenCtgCfpCatFullPathsTable.inst());
        indexToTable.put("ICTG_CFP_0", GenCtgCfpCatFullPathsTable.inst());
        indexToTable.put("ICTG_CFP_1", GenCtgCfpCatFullPathsTable.inst());
        indexToTable.put("CFP_0_PK", GenCtgCfpCatFullPathsTable.inst());
        tableToClassInstance.put("TCTG_CHI_CATEGORY_HIERARCHY", GenCtgChiCategoryHierarchyTable.inst());
        indexToTable.put("ICTG_CHI_0", GenCtgChiCategoryHierarchyTable.inst());
        indexToTable.put("ICTG_CHI_1", GenCtgChiCategoryHierarchyTable.inst());
        indexToTable.put("CHI_0_PK", GenCtgChiCategoryHierarchyTable.inst());
        tableToClassInstance.put("TCTG_CCM_CATEGORY_CATEGORY_MAP", GenCtgCcmCategoryCategoryMapTable.inst());
        indexToTable.put("ICTG_CCM_0", GenCtgCcmCategoryCategoryMapTable.inst());
        indexToTable.put("ICTG_CCM_1", GenCtgCcmCategoryCategoryMapTable.inst());
        tableToClassInstance.put("TCTG_ICM_ITEM_CATEGORY_MAP", GenCtgIcmItemCategoryMapTable.inst());
        indexToTable.put("ICTG_ICM_0", GenCtgIcmItemCategoryMapTable.inst());
        indexToTable.put("ICTG_ICM_1", GenCtgIcmItemCategoryMapTable.inst());
        indexToTable.put("ICTG_ICM_2", GenCtgIcmItemCategoryMapTable.inst());
        indexToTable.put("ICM_0_PK", GenCtgIcmItemCategoryMapTable.inst());
        tableToClassInstance.put("TCTG_SPC_SPECIFICATION", GenCtgSpcSpecificationTable.inst());
        indexToTable.put("ICTG_SPC_0", GenCtgSpcSpecificationTable.inst());
        indexToTable.put("ICTG_SPC_1", GenCtgSpcSpecificationTable.inst());
        indexToTable.put("ICTG_SPC_2", GenCtgSpcSpecificationTable.inst());
        tableToClassInstance.put("TCTG_SPA_SPEC_ATTRIBUTES", GenCtgSpaSpecAttributesTable.inst());
        indexToTable.put("ICTG_SPA_0", GenCtgSpaSpecAttributesTable.inst());
        indexToTable.put("ICTG_SPA_1", GenCtgSpaSpecAttributesTable.inst());
        indexToTable.put("ICTG_SPA_2", GenCtgSpaSpecAttributesTable.inst());
        tableToClassInstance.put("TCTG_NOD_NODE", GenCtgNodNodeTable.inst());
        indexToTable.put("ICTG_NOD_0", GenCtgNodNodeTable.inst());
        indexToTable.put("ICTG_NOD_1", GenCtgNodNodeTable.inst());
        indexToTable.put("ICTG_NOD_2", GenCtgNodNodeTable.inst());
        indexToTable.put("NOD_0_PK", GenCtgNodNodeTable.inst());
        tableToClassInstance.put("TCTG_NOA_NODE_ATTRIBUTES", GenCtgNoaNodeAttributesTable.inst());
        indexToTable.put("ICTG_NOA_0", GenCtgNoaNodeAttributesTable.inst());
        indexToTable.put("ICTG_NOA_1", GenCtgNoaNodeAttributesTable.inst());
        indexToTable.put("ICTG_NOA_2", GenCtgNoaNodeAttributesTable.inst());
        indexToTable.put("ICTG_NOA_3", GenCtgNoaNodeAttributesTable.inst());
        indexToTable.put("ICTG_NOA_4", GenCtgNoaNodeAttributesTable.inst());
        tableToClassInstance.put("TCTG_NOH_NODE_HIERARCHY", GenCtgNohNodeHierarchyTable.inst());
        indexToTable.put("ICTG_NOH_0", GenCtgNohNodeHierarchyTable.inst());
        indexToTable.put("ICTG_NOH_1", GenCtgNohNodeHierarchyTable.inst());
        indexToTable.put("ICTG_NOH_2", GenCtgNohNodeHierarchyTable.inst());
        indexToTable.put("NOH_0_PK", GenCtgNohNodeHierarchyTable.inst());
        tableToClassInstance.put("TCTG_NOM_NODE_MAPPING", GenCtgNomNodeMappingTable.inst());
        indexToTable.put("ICTG_NOM_0", GenCtgNomNodeMappingTable.inst());
        indexToTable.put("ICTG_NOM_1", GenCtgNomNodeMappingTable.inst());
        tableToClassInstance.put("TCTG_OBM_OBJECT_MAP", GenCtgObmObjectMapTable.inst());
        indexToTable.put("ICTG_OBM_0", GenCtgObmObjectMapTable.inst());
        indexToTable.put("ICTG_OBM_1", GenCtgObmObjectMapTable.inst());
        indexToTable.put("ICTG_OBM_2", GenCtgObmObjectMapTable.inst());
        tableToClassInstance.put("TCTG_OMD_OBJECT_MAP_DETAIL", GenCtgOmdObjectMapDetailTable.inst());
        indexToTable.put("ICTG_OMD_0", GenCtgOmdObjectMapDetailTable.inst());
        tableToClassInstance.put("TCTG_OMS_OBJECT_MAP_SCRIPTS", GenCtgOmsObjectMapScriptsTable.inst());
        indexToTable.put("ICTG_OMS_0", GenCtgOmsObjectMapScriptsTable.inst());
        tableToClassInstance.put("TCTG_CTM_CATEGORIZATION_MAP", GenCtgCtmCategorizationMapTable.inst());
        indexToTable.put("ICTG_CTM_0", GenCtgCtmCategorizationMapTable.inst());
        indexToTable.put("ICTG_CTM_1", GenCtgCtmCategorizationMapTable.inst());
        indexToTable.put("CTM_0_PK", GenCtgCtmCategorizationMapTable.inst());
        tableToClassInstance.put("TCTG_CMD_CATEGMAP_DETAIL", GenCtgCmdCategmapDetailTable.inst());
        indexToTable.put("ICTG_CMD_0", GenCtgCmdCategmapDetailTable.inst());
        indexToTable.put("ICTG_CMD_1", GenCtgCmdCategmapDetailTable.inst());
        indexToTable.put("CMD_0_PK", GenCtgCmdCategmapDetailTable.inst());
        tableToClassInstance.put("TCTG_CMC_CATEGMAP_CATEGORIES", GenCtgCmcCategmapCategoriesTable.inst());
        indexToTable.put("ICTG_CMC_0", GenCtgCmcCategmapCategoriesTable.inst());
        indexToTable.put("ICTG_CMC_1", GenCtgCmcCategmapCategoriesTable.inst());
        tableToClassInstance.put("TCTG_CGM_CATALOG_CATALOG_MAP", GenCtgCgmCatalogCatalogMapTable.inst());
        indexToTable.put("ICTG_CGM_0", GenCtgCgmCatalogCatalogMapTable.inst());
        indexToTable.put("ICTG_CGM_1", GenCtgCgmCatalogCatalogMapTable.inst());
        tableToClassInstance.put("TCTG_SEQ_SEQUENCE", GenCtgSeqSequenceTable.inst());
        indexToTable.put("ICTG_SEQ_0", GenCtgSeqSequenceTable.inst());
        indexToTable.put("SEQ_0_PK", GenCtgSeqSequenceTable.inst());
        tableToClassInstance.put("TCTG_EPR_ENTRY_PROCESSOR_RUN", GenCtgEprEntryProcessorRunTable.inst());
        indexToTable.put("ICTG_EPR_0", GenCtgEprEntryProcessorRunTable.inst());
        indexToTable.put("ICTG_EPR_1", GenCtgEprEntryProcessorRunTable.inst());
        tableToClassInstance.put("TCTG_RUL_INHERITANCE_RULE", GenCtgRulInheritanceRuleTable.inst());
        indexToTable.put("ICTG_RUL_0", GenCtgRulInheritanceRuleTable.inst());
        indexToTable.put("ICTG_RUL_1", GenCtgRulInheritanceRuleTable.inst());
        indexToTable.put("ICTG_RUL_2", GenCtgRulInheritanceRuleTable.inst());
        indexToTable.put("ICTG_RUL_3", GenCtgRulInheritanceRuleTable.inst());
        indexToTable.put("RUL_0_UK", GenCtgRulInheritanceRuleTable.inst());
        tableToClassInstance.put("TCTG_RGM_RUL_GROUP_MAP", GenCtgRgmRulGroupMapTable.inst());
        indexToTable.put("ICTG_RGM_0", GenCtgRgmRulGroupMapTable.inst());
        indexToTable.put("ICTG_RGM_1", GenCtgRgmRulGroupMapTable.inst());
        tableToClassInstance.put("TCTG_UDL_USER_DEFINED_LOGS", GenCtgUdlUserDefinedLogsTable.inst());
        indexToTable.put("UDL_0_PK", GenCtgUdlUserDefinedLogsTable.inst());
        // The key ends with an underscore, and lookups must include it:
        // getTable("TCTG_ULE_USER_LOG_ENTRY_") finds this definition, while the same text without
        // the final underscore returns null.
        tableToClassInstance.put("TCTG_ULE_USER_LOG_ENTRY_", GenCtgUleUserLogEntryTable.inst());
        tableToClassInstance.put("TCTG_TMT_TEST_MULTI_ROW", GenCtgTmtTestMultiRowTable.inst());
        indexToTable.put("ICTG_TMT_0", GenCtgTmtTestMultiRowTable.inst());
        indexToTable.put("ICTG_TMT_1", GenCtgTmtTestMultiRowTable.inst());
        tableToClassInstance.put("TCTG_ETP_ENTRY_TABBED_PANE", GenCtgEtpEntryTabbedPaneTable.inst());
        indexToTable.put("ICTG_ETP_0", GenCtgEtpEntryTabbedPaneTable.inst());
        indexToTable.put("ICTG_ETP_1", GenCtgEtpEntryTabbedPaneTable.inst());
        indexToTable.put("ICTG_ETP_2", GenCtgEtpEntryTabbedPaneTable.inst());
        tableToClassInstance.put("TCTG_TPA_TABBED_PANE_ATTR", GenCtgTpaTabbedPaneAttrTable.inst());
        indexToTable.put("ICTG_TPA_0", GenCtgTpaTabbedPaneAttrTable.inst());
        indexToTable.put("ICTG_TPA_1", GenCtgTpaTabbedPaneAttrTable.inst());
        tableToClassInstance.put("TCTG_ORD_ORDERING", GenCtgOrdOrderingTable.inst());
        indexToTable.put("ICTG_ORD_0", GenCtgOrdOrderingTable.inst());
        indexToTable.put("ICTG_ORD_1", GenCtgOrdOrderingTable.inst());
        indexToTable.put("ICTG_ORD_2", GenCtgOrdOrderingTable.inst());
        tableToClassInstance.put("TCTG_ODD_ORD_DETAIL", GenCtgOddOrdDetailTable.inst());
        indexToTable.put("ICTG_ODD_0", GenCtgOddOrdDetailTable.inst());
        indexToTable.put("ICTG_ODD_1", GenCtgOddOrdDetailTable.inst());
        indexToTable.put("ICTG_ODD_2", GenCtgOddOrdDetailTable.inst());
        indexToTable.put("ICTG_ODD_3", GenCtgOddOrdDetailTable.inst());
        tableToClassInstance.put("TCTG_ATG_ATTR_GROUP", GenCtgAtgAttrGroupTable.inst());
        indexToTable.put("ICTG_ATG_0", GenCtgAtgAttrGroupTable.inst());
        indexToTable.put("ICTG_ATG_1", GenCtgAtgAttrGroupTable.inst());
        indexToTable.put("ICTG_ATG_2", GenCtgAtgAttrGroupTable.inst());
        indexToTable.put("ATG_0_PK", GenCtgAtgAttrGroupTable.inst());
        indexToTable.put("ATG_1_UK", GenCtgAtgAttrGroupTable.inst());
        tableToClassInstance.put("TCTG_AGN_ATTR_GROUP_NODE", GenCtgAgnAttrGroupNodeTable.inst());
        indexToTable.put("ICTG_AGN_0", GenCtgAgnAttrGroupNodeTable.inst());
        indexToTable.put("ICTG_AGN_1", GenCtgAgnAttrGroupNodeTable.inst());
        indexToTable.put("ICTG_AGN_2", GenCtgAgnAttrGroupNodeTable.inst());
        indexToTable.put("AGN_0_UK", GenCtgAgnAttrGroupNodeTable.inst());
        tableToClassInstance.put("TCTG_AGL_ATTR_GROUP_LOCALE", GenCtgAglAttrGroupLocaleTable.inst());
        indexToTable.put("ICTG_AGL_0", GenCtgAglAttrGroupLocaleTable.inst());
        indexToTable.put("AGL_0_UK", GenCtgAglAttrGroupLocaleTable.inst());
        tableToClassInstance.put("TCTG_AGD_ATTR_GROUP_DYN_NODE", GenCtgAgdAttrGroupDynNodeTable.inst());
        indexToTable.put("ICTG_AGD_0", GenCtgAgdAttrGroupDynNodeTable.inst());
        indexToTable.put("AGD_0_UK", GenCtgAgdAttrGroupDynNodeTable.inst());
        tableToClassInstance.put("TCTG_SIM_STATUS_IMAGE_MAP", GenCtgSimStatusImageMapTable.inst());
        indexToTable.put("ICTG_SIM_0", GenCtgSimStatusImageMapTable.inst());
        tableToClassInstance.put("TCTG_REC_RELATION_CONTAINER", GenCtgRecRelationContainerTable.inst());
        indexToTable.put("ICTG_REC_0", GenCtgRecRelationContainerTable.inst());
        indexToTable.put("ICTG_REC_1", GenCtgRecRelationContainerTable.inst());
        indexToTable.put("REC_0_PK", GenCtgRecRelationContainerTable.inst());
        indexToTable.put("REC_1_UK", GenCtgRecRelationContainerTable.inst());
        tableToClassInstance.put("TCTG_REA_RELATION_ATTRIBUTES", GenCtgReaRelationAttributesTable.inst());
        indexToTable.put("ICTG_REA_0", GenCtgReaRelationAttributesTable.inst());
        indexToTable.put("ICTG_REA_1", GenCtgReaRelationAttributesTable.inst());
        tableToClassInstance.put("TCTG_ESR_ENTRY_SEARCH_RESULT", GenCtgEsrEntrySearchResultTable.inst());
        indexToTable.put("ICTG_ESR_0", GenCtgEsrEntrySearchResultTable.inst());
        // Each table in this group has exactly one index key in the short suffixed form, which
        // getCreateIndexSql resolves the same way as any numbered key.
        tableToClassInstance.put("TPER_MDL_MODULES", GenPerMdlModulesTable.inst());
        indexToTable.put("MDL_0_PK", GenPerMdlModulesTable.inst());
        tableToClassInstance.put("TPER_PAG_PAGES", GenPerPagPagesTable.inst());
        indexToTable.put("PAG_0_PK", GenPerPagPagesTable.inst());
        tableToClassInstance.put("TPER_PRF_PREFERENCES", GenPerPrfPreferencesTable.inst());
        indexToTable.put("PRF_0_PK", GenPerPrfPreferencesTable.inst());
        tableToClassInstance.put("TPER_PAR_PARAMS", GenPerParParamsTable.inst());
        indexToTable.put("IPER_PAR_0", GenPerParParamsTable.inst());
        tableToClassInstance.put("TPER_LFT_LEFTNAV", GenPerLftLeftnavTable.inst());
        indexToTable.put("IPER_LFT_0", GenPerLftLeftnavTable.inst());
        indexToTable.put("LFT_0_PK", GenPerLftLeftnavTable.inst());
        indexToTable.put("LFT_1_UK", GenPerLftLeftnavTable.inst());
        indexToTable.put("LFT_2_UK", GenPerLftLeftnavTable.inst());
        tableToClassInstance.put("TPER_UCS_USER_CONSOLE_SETTING", GenPerUcsUserConsoleSettingTable.inst());
        indexToTable.put("UCS_0_UK", GenPerUcsUserConsoleSettingTable.inst());
        // Several tables in this group are registered without index keys, so they appear in
        // getAllTables and main's report but contribute nothing to getAllIndexes.
        tableToClassInstance.put("TPGC_PGC_PAGE_CUSTOMIZATION", GenPgcPgcPageCustomizationTable.inst());
        tableToClassInstance.put("TPGC_MOD_MODULE", GenPgcModModuleTable.inst());
        tableToClassInstance.put("TPGC_PFR_PREFERENCES", GenPgcPfrPreferencesTable.inst());
        indexToTable.put("PFR_0_PK", GenPgcPfrPreferencesTable.inst());
        tableToClassInstance.put("TPGC_MXM_MAXMIN", GenPgcMxmMaxminTable.inst());
        tableToClassInstance.put("TPGC_PMR_PARAMS", GenPgcPmrParamsTable.inst());
        indexToTable.put("IPGC_PMR_0", GenPgcPmrParamsTable.inst());
        tableToClassInstance.put("TDOC_DBL_DOC_BLOB", GenDocDblDocBlobTable.inst());
        indexToTable.put("IDOC_DBL_0", GenDocDblDocBlobTable.inst());
        tableToClassInstance.put("TDOC_DHI_DOC_HIERARCHY", GenDocDhiDocHierarchyTable.inst());
        indexToTable.put("IDOC_DHI_0", GenDocDhiDocHierarchyTable.inst());
        indexToTable.put("IDOC_DHI_1", GenDocDhiDocHierarchyTable.inst());
        indexToTable.put("IDOC_DHI_2", GenDocDhiDocHierarchyTable.inst());
        // A table can hold numbered keys and a suffixed key together; all four DHI names resolve
        // to the same definition, and main prints the names in the order the definition's own list
        // gives them.
        indexToTable.put("DHI_0_UK", GenDocDhiDocHierarchyTable.inst());
        tableToClassInstance.put("TDOC_DOA_DOC_ATTRIBUTES", GenDocDoaDocAttributesTable.inst());
        indexToTable.put("IDOC_DOA_0", GenDocDoaDocAttributesTable.inst());
        indexToTable.put("DOA_0_UK", GenDocDoaDocAttributesTable.inst());
        tableToClassInstance.put("TDOC_DAD_DOCSTORE_AUDIT", GenDocDadDocstoreAuditTable.inst());
        indexToTable.put("IDOC_DAD_0", GenDocDadDocstoreAuditTable.inst());
        tableToClassInstance.put("TDOC_STA_STAGING_AREA", GenDocStaStagingAreaTable.inst());
        indexToTable.put("STA_0_PK", GenDocStaStagingAreaTable.inst());
        // Each entry creates a two-way link only from index to table; there is no map from a table
        // to its registered index keys, so finding them means scanning indexToTable's values.
        tableToClassInstance.put("TCNT_SEN_SELECTED_ENTRY", GenCntSenSelectedEntryTable.inst());
        indexToTable.put("ICNT_SEN_0", GenCntSenSelectedEntryTable.inst());
        tableToClassInstance.put("TCNT_CNT_CONTAINER", GenCntCntContainerTable.inst());
        indexToTable.put("ICNT_CNT_0", GenCntCntContainerTable.inst());
        indexToTable.put("ICNT_CNT_1", GenCntCntContainerTable.inst());
        indexToTable.put("ICNT_CNT_2", GenCntCntContainerTable.inst());
        tableToClassInstance.put("TCNT_CNA_CONTAINER_ATTRIBUTES", GenCntCnaContainerAttributesTable.inst());
        indexToTable.put("ICNT_CNA_0", GenCntCnaContainerAttributesTable.inst());
        indexToTable.put("ICNT_CNA_1", GenCntCnaContainerAttributesTable.inst());
        tableToClassInstance.put("TCNT_ENT_ENTRY", GenCntEntEntryTable.inst());
        indexToTable.put("ICNT_ENT_0", GenCntEntEntryTable.inst());
        indexToTable.put("ICNT_ENT_1", GenCntEntEntryTable.inst());
        indexToTable.put("ICNT_ENT_2", GenCntEntEntryTable.inst());
        // Only the keys written here exist; getTableForIndex resolves "ENT_1_UK" for this table,
        // and any other suffixed name for it returns null unless registered.
        indexToTable.put("ENT_1_UK", GenCntEntEntryTable.inst());
        tableToClassInstance.put("TCNT_ETA_ENTRY_ATTRIBUTES", GenCntEtaEntryAttributesTable.inst());
        indexToTable.put("ICNT_ETA_0", GenCntEtaEntryAttributesTable.inst());
        indexToTable.put("ICNT_ETA_1", GenCntEtaEntryAttributesTable.inst());
        indexToTable.put("ICNT_ETA_2", GenCntEtaEntryAttributesTable.inst());
        tableToClassInstance.put("TCNT_ESA_ENTRY_SYS_ATTR", GenCntEsaEntrySysAttrTable.inst());
        indexToTable.put("ICNT_ESA_0", GenCntEsaEntrySysAttrTable.inst());
        indexToTable.put("ICNT_ESA_1", GenCntEsaEntrySysAttrTable.inst());
        indexToTable.put("ICNT_ESA_2", GenCntEsaEntrySysAttrTable.inst());
        tableToClassInstance.put("TCNT_ESM_ENTRY_SPEC_MAP", GenCntEsmEntrySpecMapTable.inst());
        indexToTable.put("ICNT_ESM_0", GenCntEsmEntrySpecMapTable.inst());
        indexToTable.put("ICNT_ESM_1", GenCntEsmEntrySpecMapTable.inst());
        indexToTable.put("ICNT_ESM_2", GenCntEsmEntrySpecMapTable.inst());
        indexToTable.put("ICNT_ESM_3", GenCntEsmEntrySpecMapTable.inst());
        indexToTable.put("ICNT_ESM_4", GenCntEsmEntrySpecMapTable.inst());
        indexToTable.put("ICNT_ESM_5", GenCntEsmEntrySpecMapTable.inst());
        tableToClassInstance.put("TCNT_EFP_ENTRY_FULL_PATHS", GenCntEfpEntryFullPathsTable.inst());
        indexToTable.put("ICNT_EFP_0", GenCntEfpEntryFullPathsTable.inst());
        indexToTable.put("ICNT_EFP_1", GenCntEfpEntryFullPathsTable.inst());
        indexToTable.put("ICNT_EFP_2", GenCntEfpEntryFullPathsTable.inst());
        indexToTable.put("EFP_0_UK", GenCntEfpEntryFullPathsTable.inst());
        tableToClassInstance.put("TCNT_EHI_ENTRY_HIERARCHY", GenCntEhiEntryHierarchyTable.inst());
        indexToTable.put("ICNT_EHI_0", GenCntEhiEntryHierarchyTable.inst());
        indexToTable.put("ICNT_EHI_1", GenCntEhiEntryHierarchyTable.inst());
        tableToClassInstance.put("TCNT_EEM_ENTRY_ENTRY_MAP", GenCntEemEntryEntryMapTable.inst());
        indexToTable.put("ICNT_EEM_0", GenCntEemEntryEntryMapTable.inst());
        indexToTable.put("ICNT_EEM_1", GenCntEemEntryEntryMapTable.inst());
        indexToTable.put("ICNT_EEM_2", GenCntEemEntryEntryMapTable.inst());
        tableToClassInstance.put("TORG_IOM_ITEM_ORGANIZATION_MAP", GenOrgIomItemOrganizationMapTable.inst());
        indexToTable.put("IORG_IOM_0", GenOrgIomItemOrganizationMapTable.inst());
        indexToTable.put("IORG_IOM_1", GenOrgIomItemOrganizationMapTable.inst());
        tableToClassInstance.put("TORG_COM_CATEGORY_ORG_MAP", GenOrgComCategoryOrgMapTable.inst());
        indexToTable.put("IORG_COM_0", GenOrgComCategoryOrgMapTable.inst());
        indexToTable.put("IORG_COM_1", GenOrgComCategoryOrgMapTable.inst());
        // Performance tables without index keys still count as required for isTableRequired, since
        // that check reads only tableToClassInstance.
        tableToClassInstance.put("TPFM_PFM_PERFORMANCE", GenPfmPfmPerformanceTable.inst());
        tableToClassInstance.put("TPFM_PFI_PERF_INDEX", GenPfmPfiPerfIndexTable.inst());
        tableToClassInstance.put("TPFM_PPR_PROFILE", GenPfmPprProfileTable.inst());
        indexToTable.put("IPFM_PPR_0", GenPfmPprProfileTable.inst());
        tableToClassInstance.put("TPFM_PPI_PROFILE_INFO", GenPfmPpiProfileInfoTable.inst());
        indexToTable.put("IPFM_PPI_0", GenPfmPpiProfileInfoTable.inst());
        indexToTable.put("IPFM_PPI_1", GenPfmPpiProfileInfoTable.inst());
        tableToClassInstance.put("TPFM_PSI_PROFILE_SCHEDULE_INFO", GenPfmPsiProfileScheduleInfoTable.inst());
        indexToTable.put("IPFM_PSI_0", GenPfmPsiProfileScheduleInfoTable.inst());
        indexToTable.put("IPFM_PSI_1", GenPfmPsiProfileScheduleInfoTable.inst());
        tableToClassInstance.put("TPFM_PSD_SCHEDULE_DETAIL", GenPfmPsdScheduleDetailTable.inst());
        indexToTable.put("IPFM_PSD_0", GenPfmPsdScheduleDetailTable.inst());
        tableToClassInstance.put("TRPT_RPI_REPORT_INSTANCE", GenRptRpiReportInstanceTable.inst());
        // Example trace: getIndexNamesForTable("TSCH_SCJ_JOB") asks this definition for its list,
        // while getTableForIndex("ISCH_SCJ_0") and getTableForIndex("ISCH_SCJ_1") both resolve
        // back to it.
        tableToClassInstance.put("TSCH_SCJ_JOB", GenSchScjJobTable.inst());
        indexToTable.put("ISCH_SCJ_0", GenSchScjJobTable.inst());
        indexToTable.put("ISCH_SCJ_1", GenSchScjJobTable.inst());
        tableToClassInstance.put("TSCH_SCP_PARAMS", GenSchScpParamsTable.inst());
        indexToTable.put("ISCH_SCP_0", GenSchScpParamsTable.inst());
        tableToClassInstance.put("TSCH_SSP_SCHEDULE_PARAMS", GenSchSspScheduleParamsTable.inst());
        indexToTable.put("ISCH_SSP_0", GenSchSspScheduleParamsTable.inst());
        tableToClassInstance.put("TSCH_SCH_SCHEDULE", GenSchSchScheduleTable.inst());
        indexToTable.put("ISCH_SCH_0", GenSchSchScheduleTable.inst());
        indexToTable.put("ISCH_SCH_1", GenSchSchScheduleTable.inst());
        indexToTable.put("SCH_0_PK", GenSchSchScheduleTable.inst());
        tableToClassInstance.put("TSCH_SCC_COMPLETEDSCHEDULES", GenSchSccCompletedschedulesTable.inst());
        indexToTable.put("ISCH_SCC_0", GenSchSccCompletedschedulesTable.inst());
        indexToTable.put("ISCH_SCC_1", GenSchSccCompletedschedulesTable.inst());
        indexToTable.put("ISCH_SCC_2", GenSchSccCompletedschedulesTable.inst());
        tableToClassInstance.put("TSCH_SCS_SCHEDULESTATUS", GenSchScsSchedulestatusTable.inst());
        tableToClassInstance.put("TSCH_SRV_SERVER", GenSchSrvServerTable.inst());
        tableToClassInstance.put("TRSS_RSA_SEARCH_ATTR_GROUP", GenRssRsaSearchAttrGroupTable.inst());
        indexToTable.put("IRSS_RSA_0", GenRssRsaSearchAttrGroupTable.inst());
        indexToTable.put("IRSS_RSA_1", GenRssRsaSearchAttrGroupTable.inst());
        indexToTable.put("RSA_0_PK", GenRssRsaSearchAttrGroupTable.inst());
        // The table prefix here differs in length from the others, which makes no difference to
        // any method, since every lookup compares the whole string.
        tableToClassInstance.put("TSYNCH_DBV_SCHEMA", GenSynchDbvSchemaTable.inst());
        indexToTable.put("DBV_0_UK", GenSynchDbvSchemaTable.inst());
        // Lookup cost does not depend on how many keys a table owns; each index name is one
        // HashMap entry, resolved directly by getTableForIndex.
        tableToClassInstance.put("TWFL_STD_STEP_DEF", GenWflStdStepDefTable.inst());
        indexToTable.put("IWFL_STD_0", GenWflStdStepDefTable.inst());
        indexToTable.put("IWFL_STD_1", GenWflStdStepDefTable.inst());
        tableToClassInstance.put("TWFL_STL_STEP_LOC_HIERARCHY", GenWflStlStepLocHierarchyTable.inst());
        tableToClassInstance.put("TWFL_STP_STEP_PERFORMER", GenWflStpStepPerformerTable.inst());
        indexToTable.put("IWFL_STP_0", GenWflStpStepPerformerTable.inst());
        tableToClassInstance.put("TWFL_STE_STEP_EXIT_VALUE", GenWflSteStepExitValueTable.inst());
        indexToTable.put("IWFL_STE_0", GenWflSteStepExitValueTable.inst());
        tableToClassInstance.put("TWFL_STG_STEP_ATTR_GROUP", GenWflStgStepAttrGroupTable.inst());
        indexToTable.put("IWFL_STG_0", GenWflStgStepAttrGroupTable.inst());
        tableToClassInstance.put("TWFL_WFD_WORKFLOW_DEF", GenWflWfdWorkflowDefTable.inst());
        indexToTable.put("IWFL_WFD_0", GenWflWfdWorkflowDefTable.inst());
        tableToClassInstance.put("TWFL_WFG_WORKFLOW_GRAPH", GenWflWfgWorkflowGraphTable.inst());
        indexToTable.put("IWFL_WFG_0", GenWflWfgWorkflowGraphTable.inst());
        indexToTable.put("IWFL_WFG_1", GenWflWfgWorkflowGraphTable.inst());
        indexToTable.put("IWFL_WFG_2", GenWflWfgWorkflowGraphTable.inst());
        tableToClassInstance.put("TWFL_SPT_STEP_PATH", GenWflSptStepPathTable.inst());
        indexToTable.put("IWFL_SPT_0", GenWflSptStepPathTable.inst());
        indexToTable.put("IWFL_SPT_1", GenWflSptStepPathTable.inst());
        indexToTable.put("IWFL_SPT_2", GenWflSptStepPathTable.inst());
        indexToTable.put("IWFL_SPT_3", GenWflSptStepPathTable.inst());
        // Five numbered keys point at the step path table; getDropIndexSql on any of them returns
        // SQL for that single index only, leaving the others alone.
        indexToTable.put("IWFL_SPT_4", GenWflSptStepPathTable.inst());
        tableToClassInstance.put("TWFL_COA_COLLABORATION_AREA", GenWflCoaCollaborationAreaTable.inst());
        indexToTable.put("IWFL_COA_0", GenWflCoaCollaborationAreaTable.inst());
        indexToTable.put("IWFL_COA_1", GenWflCoaCollaborationAreaTable.inst());
        indexToTable.put("IWFL_COA_2", GenWflCoaCollaborationAreaTable.inst());
        indexToTable.put("IWFL_COA_3", GenWflCoaCollaborationAreaTable.inst());
        tableToClassInstance.put("TWFL_CAE_COLL_AREA_ENTRY", GenWflCaeCollAreaEntryTable.inst());
        indexToTable.put("IWFL_CAE_0", GenWflCaeCollAreaEntryTable.inst());
        indexToTable.put("IWFL_CAE_1", GenWflCaeCollAreaEntryTable.inst());
        indexToTable.put("CAE_0_UK", GenWflCaeCollAreaEntryTable.inst());
        tableToClassInstance.put("TWFL_CSJ_COLL_AREA_STEP_JOB", GenWflCsjCollAreaStepJobTable.inst());
        indexToTable.put("IWFL_CSJ_0", GenWflCsjCollAreaStepJobTable.inst());
        tableToClassInstance.put("TWFL_CEM_COLL_ENTRY_MAPPING", GenWflCemCollEntryMappingTable.inst());
        indexToTable.put("IWFL_CEM_0", GenWflCemCollEntryMappingTable.inst());
        tableToClassInstance.put("TWFL_CEH_COLL_ENTRY_HISTORY", GenWflCehCollEntryHistoryTable.inst());
        indexToTable.put("IWFL_CEH_0", GenWflCehCollEntryHistoryTable.inst());
        indexToTable.put("IWFL_CEH_1", GenWflCehCollEntryHistoryTable.inst());
        tableToClassInstance.put("TWFL_CEL_COLL_ENTRY_LOCK", GenWflCelCollEntryLockTable.inst());
        indexToTable.put("IWFL_CEL_0", GenWflCelCollEntryLockTable.inst());
        indexToTable.put("CEL_0_UK", GenWflCelCollEntryLockTable.inst());
        tableToClassInstance.put("TWFL_CAH_COLL_AREA_HISTORY", GenWflCahCollAreaHistoryTable.inst());
        tableToClassInstance.put("TWFL_WFE_WORKFLOW_EVENT", GenWflWfeWorkflowEventTable.inst());
        indexToTable.put("IWFL_WFE_0", GenWflWfeWorkflowEventTable.inst());
        indexToTable.put("WFE_0_PK", GenWflWfeWorkflowEventTable.inst());
        tableToClassInstance.put("TWFL_WEE_WORKFLOW_EVENT_ENTRY", GenWflWeeWorkflowEventEntryTable.inst());
        // Last registration; once this block finishes, the maps hold every key above, and nothing
        // else in this class adds or removes entries.
        indexToTable.put("IWFL_WEE_0", GenWflWeeWorkflowEventEntryTable.inst());
    }
}
