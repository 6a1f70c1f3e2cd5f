/*
 * Holds the named SQL statements that come after QueryXML's generated ones, and the typed wrappers
 * that run them. At class initialization EXEC_QUERIES is set first, then paramsDescriptors is
 * built from the generated layouts followed by these rows, and then each id constant is resolved
 * by name through execId, so both tables must exist before any constant is set. A wrapper puts its
 * int arguments into aiParams and its string arguments into asParams, each kept in the order of
 * its own '?' slots, and passes them with the id to IDBContext.newQuery or executeUpdate. Results
 * come back as String[][] rows, as an int[] whose first cell is a count, or as an unexecuted
 * IQuery that the caller runs itself.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The named queries of the database layer, and the parameter layout of every statement.
 * <p>
 * paramsDescriptors[id] tells for each '?' of statement id, in order, where its value comes
 * from: INT from aiParams, STRING from asParams, BITDATA (varbinary) or BLOBDATA from aoParams;
 * each array is consumed in its own order. It is null for a statement without parameters.
 * <p>
 * The statements of this class follow those of QueryXML: row k of EXEC_QUERIES is statement
 * QueryXML.LAST_GENERATED + k, and QueryXML.statements, QueryName and LAST include them.
 * To add one, append {NAME, SQL, layout} to EXEC_QUERIES (the layout has one digit per '?':
 * "0" INT, "1" STRING, "2" BITDATA, "3" BLOBDATA), declare
 * <code>public static final int NAME = execId("NAME");</code> after EXEC_QUERIES and run it with
 * dbCtx.newQuery(NAME, aiParams, asParams) or dbCtx.executeUpdate(NAME, ...).
 */
public class QueryExec
{
    /**
     * The descriptor codes. A layout digit minus '0' gives one of these, and the two getParams...
     * methods switch on them to choose the array the next '?' takes its value from.
     */
    public static final int INT = 0;
    public static final int STRING = 1;
    /**
     * Neither getParamsAsStringArray nor getParamsAsSqlStringArrayList has a case for BITDATA or
     * BLOBDATA, and no layout in EXEC_QUERIES uses the digits 2 or 3.
     */
    public static final int BITDATA = 2;
    public static final int BLOBDATA = 3;

    /** The statements of this class: {name, SQL, layout}, statement ids QueryXML.LAST_GENERATED + k. */
    static final String[][] EXEC_QUERIES = {
        {"CCM_GET_ITEMS_FOR_MOD", "SELECT icm_catalog_id, icm_item_id FROM tctg_icm_item_category_map\nWHERE icm_company_id = ? AND icm_cat_tree_id = ? AND icm_category_id = ? AND icm_next_version_id = 999999999\n AND NOT EXISTS (SELECT 1 FROM tctg_ita_item_attributes WHERE ita_company_id = ? AND ita_catalog_id = icm_catalog_id AND ita_item_id = icm_item_id AND ita_node_id = ? AND ita_next_version_id = 999999999)", "00000"},
        {"CCM_RUN_GET_DST_CATEGORIES_FOR_SRC", "SELECT ccm_dst_cat_tree_id, ccm_dst_category_id FROM tctg_ccm_category_category_map\nWHERE ccm_company_id = ? AND ccm_src_cat_tree_id = ? AND ccm_src_category_id = ? AND ccm_next_version_id = 999999999", "000"},
        {"CCM_RUN_GET_ITEMS_IN_SRC_WITH_SECOND_CTR", "SELECT icm_catalog_id, icm_item_id FROM tctg_icm_item_category_map\nWHERE icm_company_id = ? AND icm_cat_tree_id = ? AND icm_category_id = ? AND icm_next_version_id = 999999999\n AND icm_catalog_id IN (SELECT caa_catalog_id FROM tctg_caa_catalog_attributes WHERE caa_company_id = ? AND caa_name = 'CATEGORY_TREE_ID' AND caa_value = ? AND caa_next_version_id = 999999999)", "00001"},
        {"CCM_RUN_GET_LOCK_CTG_IDS", "SELECT DISTINCT ctg_id FROM tctg_ctg_catalog, tctg_icm_item_category_map\nWHERE ctg_company_id = ? AND icm_company_id = ? AND icm_cat_tree_id = ? AND icm_catalog_id = ctg_id AND icm_next_version_id = 999999999", "000"},
        {"CCM_RUN_GET_LOCK_CTR_IDS", "SELECT DISTINCT ccm_dst_cat_tree_id FROM tctg_ccm_category_category_map\nWHERE ccm_company_id = ? AND ccm_src_cat_tree_id = ? AND ccm_next_version_id = 999999999", "00"},
        {"CCM_RUN_GET_SRC_CATEGORIES", "SELECT DISTINCT ccm_src_category_id FROM tctg_ccm_category_category_map\nWHERE ccm_company_id = ? AND ccm_src_cat_tree_id = ? AND ccm_next_version_id = 999999999", "00"},
        {"CHECK_USER_LOGIN", "SELECT scu_user_id, scu_active, scu_username, scu_password, scu_first_name, scu_last_name, scu_company_id, cmp_company_name, cmp_company_code, cmp_directory,\n scu_log_flag, scu_ldap_flag, scu_user_email, scu_notify_email, scu_ldap_entry_dn, scu_ldap_svr_url\nFROM tsec_scu_user, tsec_cmp_company\nWHERE scu_active = ? AND scu_username = ? AND cmp_company_code = ? AND scu_company_id = cmp_company_id", "111"},
        {"CHI_CHECK_PARENT_CHILD", "SELECT chi_company_id, chi_cat_tree_id, chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id FROM tctg_chi_category_hierarchy\nWHERE chi_child_id = ? AND chi_parent_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ? AND chi_cat_tree_id = ? AND chi_company_id = ?", "000000"},
        {"COPY_LEFT_PANE_SETTINGS", "INSERT INTO tper_lft_leftnav (lft_window_id, lft_company_id, lft_user_id, lft_module_moniker, lft_module_state, lft_window_maximized, lft_window_prev, lft_window_next)\nSELECT NEXT VALUE FOR qper_lft_window_id, lft_company_id, scu_user_id, lft_module_moniker, lft_module_state, lft_window_maximized, lft_window_prev, lft_window_next\nFROM tper_lft_leftnav, tsec_scu_user WHERE lft_user_id = ? AND scu_user_id = ?", "00"},
        {"COPY_USER_CONSOLE_SETTING", "INSERT INTO tper_ucs_user_console_setting (ucs_company_id, ucs_user_id, ucs_console_id, ucs_page_size, ucs_sort_data, ucs_search_data, ucs_hide_columns)\nSELECT src.ucs_company_id, scu_user_id, src.ucs_console_id, src.ucs_page_size, src.ucs_sort_data, src.ucs_search_data, src.ucs_hide_columns\nFROM tper_ucs_user_console_setting src, tsec_scu_user WHERE scu_user_id = ? AND src.ucs_user_id = ?\n AND NOT EXISTS (SELECT 1 FROM tper_ucs_user_console_setting dst WHERE dst.ucs_user_id = scu_user_id AND dst.ucs_console_id = src.ucs_console_id AND dst.ucs_company_id = src.ucs_company_id)", "00"},
        {"COUNT_ALERTS_FOR_DESC_ID", "SELECT COUNT(*) FROM tevt_act_actionables\nWHERE act_type = ? AND act_desc_sub_id = ? AND act_recipient_type = ? AND act_user_role_id = ? AND act_cmp_id = ? AND act_status <> ?", "101001"},
        {"COUNT_CCM", "SELECT COUNT(*) FROM tctg_ccm_category_category_map\nWHERE ccm_company_id = ? AND ccm_src_cat_tree_id = ? AND ccm_dst_cat_tree_id = ? AND ccm_version_id <= ? AND ccm_next_version_id >= ?", "00000"},
        {"DEL_AGD_ATTR_GROUP_DELBYATTRGROUPID", "DELETE FROM tctg_agd_attr_group_dyn_node\nWHERE agd_attr_group_id = ? AND agd_version_id <= ? AND agd_next_version_id >= ? AND agd_company_id = ?", "0000"},
        {"DEL_AGN_ATTR_GROUP_DELBYATTRGROUPID", "DELETE FROM tctg_agn_attr_group_node\nWHERE agn_attr_group_id = ? AND agn_version_id <= ? AND agn_next_version_id >= ? AND agn_company_id = ?", "0000"},
        {"DEL_ATTR_GROUPS_THAT_ARE_NOT_IN_VIEW_FROM_TABS", "DELETE FROM tctg_tpa_tabbed_pane_attr\nWHERE tpa_tab_id IN (SELECT etp_tab_id FROM tctg_etp_entry_tabbed_pane WHERE etp_ctg_view_id = ? AND etp_ctg_sub_view_id = ?)\n AND tpa_attr_group_id NOT IN (SELECT cvd_attr_group_id FROM tsec_cvd_ctg_view_detail WHERE cvd_sub_view_type = ? AND cvd_view_id = ?)", "0010"},
        {"DEL_CATALOG_FROM_CATEGORY_SPEC", "DELETE FROM tctg_csm_category_spec_map\nWHERE csm_company_id = ? AND csm_next_version_id = ? AND csm_filter_catalog_id = ?", "000"},
        {"DEL_EEM_BY_SRC_ENTRY", "DELETE FROM tcnt_eem_entry_entry_map\nWHERE eem_src_entry_id = ? AND eem_map_type = ?", "01"},
        {"DELETE_CCM_NEXT_VERSION_FOR_CATEGORY", "DELETE FROM tctg_ccm_category_category_map\nWHERE (ccm_src_category_id = ? OR ccm_dst_category_id = ?) AND ccm_next_version_id = ?", "000"},
        {"DELETE_ICM_ITEM_ICM_CAT_TREE_ID", "DELETE FROM tctg_icm_item_category_map\nWHERE icm_company_id = ? AND icm_cat_tree_id = ? AND icm_item_id = ?", "000"},
        {"DELETE_ODD_ITEM_BY_ITEMID_COMPANYID_TYPE_AND_VERSION", "DELETE FROM tctg_odd_ord_detail\nWHERE odd_child_id = ? AND odd_company_id = ? AND odd_type = ? AND odd_next_version_id = ?", "0010"},
        {"DELETE_ODD_ITEM_BY_ITEMID_COMPANYID_TYPE_PARENTID_AND_VERSION", "DELETE FROM tctg_odd_ord_detail\nWHERE odd_child_id = ? AND odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?", "000010"},
        {"DELETE_ROLE_LOCALEACCESS", "DELETE FROM tsec_rat_role_attributes\nWHERE rat_company_id = ? AND rat_role_id = ? AND rat_name LIKE ?", "001"},
        {"DOES_CCM_EXIST_FOR_TREE", "SELECT COUNT(*) FROM tctg_ccm_category_category_map\nWHERE ccm_company_id = ? AND ccm_version_id <= ? AND ccm_next_version_id >= ? AND (ccm_src_cat_tree_id = ? OR ccm_dst_cat_tree_id = ?)", "00000"},
        {"DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG_AND_LOOKUP_TABLE", "SELECT COUNT(*) FROM tctg_ctg_catalog\nWHERE ctg_company_id = ? AND ctg_name = ?", "01"},
        {"DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE", "SELECT COUNT(*) FROM tctg_ctr_category_tree\nWHERE ctr_company_id = ? AND ctr_name = ? AND ctr_type = ?", "011"},
        {"EEM_EXISTS", "SELECT * FROM tcnt_eem_entry_entry_map\nWHERE eem_company_id = ? AND eem_src_entry_id = ? AND eem_src_container_id = ? AND eem_dst_entry_id = ? AND eem_dst_container_id = ?\n AND eem_version_id <= ? AND eem_next_version_id >= ?", "0000000"},
        {"EVT_GET_NEW_USER_ALERTS", "SELECT act_event_group_name, act_level, COUNT(*) FROM tevt_act_actionables\nWHERE act_cmp_id = ? AND act_recipient_type = ? AND act_user_role_id = ? AND act_status <> ?\nGROUP BY act_event_group_name, act_level", "0101"},
        {"EVT_GET_SINGLE_ROW", "SELECT que_id, que_user_id, que_cmp_id, que_event_name, que_time_stamp, que_message, que_params FROM tevt_que_queue\nORDER BY que_id FETCH FIRST 1 ROWS ONLY", ""},
        {"FULL_MKT_LIST", "SELECT cmp_company_id, cmp_company_name FROM tsec_cmp_company ORDER BY cmp_company_name", ""},
        {"GET_ACTIONABLES_FOR_USER", "SELECT act_event_group_name, act_level, COUNT(*) FROM tevt_act_actionables\nWHERE act_cmp_id = ? AND act_recipient_type = 'ROLE'\n AND act_user_role_id IN (SELECT urm_role_id FROM tsec_urm_user_role_map WHERE urm_user_id = ?) AND act_status <> ?\nGROUP BY act_event_group_name, act_level", "001"},
        {"GET_ADDED_ITEM_IDS", "SELECT cur.itm_id FROM tctg_itm_item cur WHERE cur.itm_container_id = ? AND cur.itm_company_id = ? AND cur.itm_version_id <= ? AND cur.itm_next_version_id >= ?\n AND NOT EXISTS (SELECT 1 FROM tctg_itm_item prv WHERE prv.itm_id = cur.itm_id AND prv.itm_version_id <= ? AND prv.itm_next_version_id >= ?)", "000000"},
        {"GET_ADDED_ITEMS_COUNT", "SELECT COUNT(*) FROM tctg_itm_item cur WHERE cur.itm_container_id = ? AND cur.itm_company_id = ? AND cur.itm_version_id <= ? AND cur.itm_next_version_id >= ?\n AND NOT EXISTS (SELECT 1 FROM tctg_itm_item prv WHERE prv.itm_id = cur.itm_id AND prv.itm_version_id <= ? AND prv.itm_next_version_id >= ?)", "000000"},
        {"GET_ALL_ATTR_GROUPS", "SELECT atg_id, atg_name FROM tctg_atg_attr_group WHERE atg_company_id = ?", "0"},
        {"GET_ALL_CATALOGS_LINKED_TO_THIS_CATALOG", "SELECT DISTINCT ctg_id, ctg_name FROM tctg_ctg_catalog, tctg_cgm_catalog_catalog_map\nWHERE cgm_dst_ctg_id = ? AND cgm_version_id <= ? AND cgm_next_version_id >= ? AND ctg_id = cgm_src_ctg_id", "000"},
        {"GET_ALL_MODULES", "SELECT mod_module_id, mod_module_name, mod_width FROM tpgc_mod_module WHERE mod_company_id = ? ORDER BY mod_module_name", "0"},
        {"GET_ALL_MY_RECORDS", "SELECT cae_entry_id FROM twfl_cae_coll_area_entry, twfl_cel_coll_entry_lock\nWHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = ? AND cel_id = cae_lock_id AND cel_user_id = ?", "0000"},
        {"GET_ALL_RECORDS_IN_STEP", "SELECT cae_entry_id FROM twfl_cae_coll_area_entry WHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = ?", "000"},
        {"GET_ALL_RECORDS_NOT_YET_RESERVED", "SELECT cae_entry_id FROM twfl_cae_coll_area_entry WHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = ?\n AND NOT EXISTS (SELECT 1 FROM twfl_cel_coll_entry_lock WHERE cel_id = cae_lock_id)", "000"},
        {"GET_ALL_RECORDS_RESERVED_BY_OTHERS", "SELECT cae_entry_id FROM twfl_cae_coll_area_entry, twfl_cel_coll_entry_lock\nWHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = ? AND cel_id = cae_lock_id AND cel_user_id <> ?", "0000"},
        {"GET_ALL_REPORTS", "SELECT rpi_report_instance_id, rpi_type, rpi_name, rpi_destination_id, rpi_job_id, dst_distribution_name\nFROM trpt_rpi_report_instance, tdis_dst_mkt_distribution\nWHERE rpi_company_id = ? AND dst_company_id = rpi_company_id AND dst_distribution_id = rpi_destination_id ORDER BY rpi_name", "0"},
        {"GET_ALL_ROLE_ID_FOR_COMPANY", "SELECT rol_role_id FROM tsec_rol_role WHERE rol_company_id = ?", "0"},
        {"GET_ALL_ROLE_LOCALES", "SELECT * FROM tsec_rat_role_attributes\nWHERE rat_company_id = ? AND rat_role_id = ? AND rat_name LIKE ? ORDER BY rat_name, rat_row_order", "001"},
        {"GET_ALL_SEARCH_ATTR_GROUP_FOR_CONTAINER", "SELECT rsa_id, rsa_name FROM trss_rsa_search_attr_group\nWHERE rsa_company_id = ? AND rsa_container_id = ? AND rsa_step_id = ? AND rsa_user_id = ?", "0000"},
        {"GET_ALL_SEARCH_ATTR_GROUP_USED_IN_HIERARCHY_RICH_SEARCH", "SELECT rsa_id, rsa_name, ctr_name FROM trss_rsa_search_attr_group, tctg_ctr_category_tree\nWHERE rsa_company_id = ? AND rsa_user_id = ? AND ctr_id = rsa_container_id ORDER BY rsa_name", "00"},
        {"GET_ALL_SEARCH_ATTR_GROUP_USED_IN_HIERARCHY_RICH_SEARCH_ADMIN_AND_USER", "SELECT rsa_id, rsa_name, ctr_name FROM trss_rsa_search_attr_group, tctg_ctr_category_tree\nWHERE rsa_company_id = ? AND rsa_user_id IN (?, ?) AND ctr_id = rsa_container_id ORDER BY rsa_name", "000"},
        {"GET_ALL_SEARCH_ATTR_GROUP_USED_IN_ITEM_RICH_SEARCH", "SELECT rsa_id, rsa_name, ctg_name FROM trss_rsa_search_attr_group, tctg_ctg_catalog\nWHERE rsa_company_id = ? AND rsa_user_id = ? AND ctg_id = rsa_container_id ORDER BY rsa_name", "00"},
        {"GET_ALL_SEARCH_ATTR_GROUP_USED_IN_ITEM_RICH_SEARCH_ADMIN_AND_USER", "SELECT rsa_id, rsa_name, ctg_name FROM trss_rsa_search_attr_group, tctg_ctg_catalog\nWHERE rsa_company_id = ? AND rsa_user_id IN (?, ?) AND ctg_id = rsa_container_id ORDER BY rsa_name", "000"},
        {"GET_ATTR_GROUP_IDS_FOR_RGM", "SELECT rgm_attr_group_id FROM tctg_rgm_rul_group_map\nWHERE rgm_rule_id = ? AND rgm_version_id <= ? AND rgm_next_version_id >= ?", "000"},
        {"GET_CA_COMPLETED_STEP_JOBS", "SELECT scc_company_id, scc_schedule_id, scc_status, scc_return_value FROM tsch_scc_completedschedules\nWHERE scc_schedule_id IN (SELECT csj_schedule_id FROM twfl_csj_coll_area_step_job)", ""},
        {"GET_CA_ENTRY_COUNT", "SELECT COUNT(DISTINCT cae_entry_id) FROM twfl_cae_coll_area_entry\nWHERE cae_cmp_id = ? AND cae_ca_id = ?", "00"},
        {"GET_CA_STEP_ENTRY_COUNT", "SELECT COUNT(*) FROM twfl_cae_coll_area_entry WHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = ?", "000"},
        {"GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING", "WITH orderer (odd_parent_id, odd_child_id, oddLevel) AS (SELECT root.odd_parent_id, root.odd_child_id, 1 FROM tctg_odd_ord_detail root WHERE root.odd_prev_id = 0 AND root.odd_company_id = ? AND root.odd_parent_id = ? AND root.odd_ord_id = ? AND root.odd_type = ? AND root.odd_version_id <= ? AND root.odd_next_version_id >= ?\n UNION ALL SELECT sub.odd_parent_id, sub.odd_child_id, prv.oddLevel + 1 FROM tctg_odd_ord_detail sub, orderer prv WHERE sub.odd_prev_id = prv.odd_child_id AND sub.odd_company_id = ? AND sub.odd_parent_id = ? AND sub.odd_ord_id = ? AND sub.odd_type = ? AND sub.odd_version_id <= ? AND sub.odd_next_version_id >= ?)\nSELECT chi_company_id, chi_cat_tree_id, chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id\nFROM tctg_chi_category_hierarchy LEFT OUTER JOIN orderer ON orderer.odd_child_id = chi_child_id\nWHERE chi_cat_tree_id = ? AND chi_parent_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ?\n AND chi_child_id IN (SELECT cat_id FROM tctg_cat_category WHERE cat_container_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ?)\nORDER BY orderer.oddLevel, chi_child_id", "0001000001000000000"},
        {"GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN", "WITH fruitful (cat_id) AS (SELECT icm_category_id FROM tctg_icm_item_category_map, tctg_itm_item WHERE icm_cat_tree_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ? AND icm_category_id <> ? AND icm_catalog_id = ? AND itm_id = icm_item_id AND itm_version_id <= ? AND itm_next_version_id >= ?\n UNION ALL SELECT chi_parent_id FROM tctg_chi_category_hierarchy, fruitful WHERE chi_child_id = fruitful.cat_id AND chi_cat_tree_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ? AND chi_parent_id IN (SELECT cat_id FROM tctg_cat_category WHERE cat_container_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ?))\nSELECT chi_company_id, chi_cat_tree_id, chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id\nFROM tctg_chi_category_hierarchy\nWHERE chi_parent_id = ? AND chi_cat_tree_id = ? AND chi_child_id IN (SELECT cat_id FROM fruitful WHERE cat_id <> ?)\n AND chi_version_id <= ? AND chi_next_version_id >= ?\nORDER BY chi_child_id", "000000000000000000"},
        {"GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN_WITH_ORDERING", "WITH fruitful (cat_id) AS (SELECT icm_category_id FROM tctg_icm_item_category_map, tctg_itm_item WHERE icm_cat_tree_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ? AND icm_category_id <> ? AND icm_catalog_id = ? AND itm_id = icm_item_id AND itm_version_id <= ? AND itm_next_version_id >= ?\n UNION ALL SELECT chi_parent_id FROM tctg_chi_category_hierarchy, fruitful WHERE chi_child_id = fruitful.cat_id AND chi_cat_tree_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ? AND chi_parent_id IN (SELECT cat_id FROM tctg_cat_category WHERE cat_container_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ?))\n, orderer (odd_parent_id, odd_child_id, oddLevel) AS (SELECT root.odd_parent_id, root.odd_child_id, 1 FROM tctg_odd_ord_detail root WHERE root.odd_prev_id = 0 AND root.odd_parent_id = ? AND root.odd_company_id = ? AND root.odd_ord_id = ? AND root.odd_type = ? AND root.odd_version_id <= ? AND root.odd_next_version_id >= ?\n UNION ALL SELECT sub.odd_parent_id, sub.odd_child_id, prv.oddLevel + 1 FROM tctg_odd_ord_detail sub, orderer prv WHERE sub.odd_prev_id = prv.odd_child_id AND sub.odd_parent_id = prv.odd_parent_id AND sub.odd_company_id = ? AND sub.odd_ord_id = ? AND sub.odd_type = ? AND sub.odd_version_id <= ? AND sub.odd_next_version_id >= ?)\nSELECT chi_company_id, chi_cat_tree_id, chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id\nFROM tctg_chi_category_hierarchy LEFT OUTER JOIN orderer ON orderer.odd_child_id = chi_child_id\nWHERE chi_cat_tree_id = ? AND chi_parent_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ?\n AND chi_child_id IN (SELECT cat_id FROM fruitful)\n AND chi_child_id IN (SELECT cat_id FROM tctg_cat_category WHERE cat_container_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ?)\nORDER BY orderer.oddLevel, chi_child_id", "0000000000000000100001000000000"},
        {"GET_CATALOG_CATEGORY_ITEM_IDS", "SELECT icm_item_id FROM tctg_icm_item_category_map\nWHERE icm_company_id = ? AND icm_catalog_id = ? AND icm_category_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ?", "00000"},
        {"GET_CATALOG_CATEGORY_ITEM_IDS_WITH_ORDERING", "WITH orderer (odd_parent_id, odd_child_id, oddLevel) AS (SELECT root.odd_parent_id, root.odd_child_id, 1 FROM tctg_odd_ord_detail root WHERE root.odd_prev_id = 0 AND root.odd_company_id = ? AND root.odd_parent_id = ? AND root.odd_ord_id = ? AND root.odd_type = ? AND root.odd_version_id <= ? AND root.odd_next_version_id >= ?\n UNION ALL SELECT sub.odd_parent_id, sub.odd_child_id, prv.oddLevel + 1 FROM tctg_odd_ord_detail sub, orderer prv WHERE sub.odd_prev_id = prv.odd_child_id AND sub.odd_company_id = ? AND sub.odd_parent_id = ? AND sub.odd_ord_id = ? AND sub.odd_type = ? AND sub.odd_version_id <= ? AND sub.odd_next_version_id >= ?)\nSELECT icm_item_id\nFROM tctg_icm_item_category_map LEFT OUTER JOIN orderer ON orderer.odd_child_id = icm_item_id, tctg_itm_item\nWHERE icm_company_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ? AND icm_catalog_id = ? AND icm_cat_tree_id = ? AND icm_category_id = ?\n AND itm_id = icm_item_id AND itm_version_id <= ? AND itm_next_version_id >= ?\nORDER BY orderer.oddLevel, icm_item_id", "00010000010000000000"},
        {"GET_CATALOG_CATEGORY_ITEM_PKS_WITH_ORDERING", "WITH orderer (odd_parent_id, odd_child_id, oddLevel) AS (SELECT root.odd_parent_id, root.odd_child_id, 1 FROM tctg_odd_ord_detail root WHERE root.odd_prev_id = 0 AND root.odd_company_id = ? AND root.odd_parent_id = ? AND root.odd_ord_id = ? AND root.odd_type = ? AND root.odd_version_id <= ? AND root.odd_next_version_id >= ?\n UNION ALL SELECT sub.odd_parent_id, sub.odd_child_id, prv.oddLevel + 1 FROM tctg_odd_ord_detail sub, orderer prv WHERE sub.odd_prev_id = prv.odd_child_id AND sub.odd_company_id = ? AND sub.odd_parent_id = ? AND sub.odd_ord_id = ? AND sub.odd_type = ? AND sub.odd_version_id <= ? AND sub.odd_next_version_id >= ?)\nSELECT itm_primary_key\nFROM tctg_itm_item, tctg_icm_item_category_map LEFT OUTER JOIN orderer ON orderer.odd_child_id = icm_item_id\nWHERE itm_version_id <= ? AND itm_next_version_id >= ? AND icm_catalog_id = ? AND icm_cat_tree_id = ? AND icm_category_id = ?\n AND icm_version_id <= ? AND icm_next_version_id >= ? AND itm_id = icm_item_id\nORDER BY orderer.oddLevel, itm_primary_key", "0001000001000000000"},
        {"GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING", "SELECT chi_child_id, chi_version_id, chi_next_version_id\nFROM tctg_chi_category_hierarchy, tctg_cat_category\nWHERE chi_child_id NOT IN (SELECT odd_child_id FROM tctg_odd_ord_detail WHERE odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?)\n AND chi_company_id = ? AND chi_version_id <= ? AND chi_parent_id = ? AND chi_next_version_id >= ?\n AND cat_id = chi_child_id AND cat_version_id <= chi_next_version_id AND cat_next_version_id >= chi_next_version_id\nORDER BY cat_primary_key", "000100000"},
        {"GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_DISP_ATTR", "SELECT chi_child_id, chi_version_id, chi_next_version_id\nFROM tctg_chi_category_hierarchy LEFT OUTER JOIN tctg_cab_category_attributes ON cab_category_id = chi_child_id AND cab_node_id = ?\n AND cab_version_id <= ? AND cab_next_version_id >= ? AND cab_company_id = ?\nWHERE chi_child_id NOT IN (SELECT odd_child_id FROM tctg_odd_ord_detail WHERE odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?)\n AND chi_company_id = ? AND chi_version_id <= ? AND chi_parent_id = ? AND chi_next_version_id >= ?\nORDER BY cab_value_string", "000000100000"},
        {"GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_PK_NUMERIC", "SELECT chi_child_id, chi_version_id, chi_next_version_id\nFROM tctg_chi_category_hierarchy, tctg_cab_category_attributes\nWHERE chi_child_id NOT IN (SELECT odd_child_id FROM tctg_odd_ord_detail WHERE odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?)\n AND chi_company_id = ? AND chi_version_id <= ? AND cab_company_id = ? AND cab_version_id <= ? AND cab_cat_tree_id = ? AND cab_node_id = ?\n AND chi_parent_id = ? AND chi_next_version_id >= ? AND cab_category_id = chi_child_id AND cab_next_version_id >= chi_next_version_id\nORDER BY cab_value_numeric", "0001000000000"},
        {"GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_SORT_KEY_NUMERIC_DISP_ATTR", "SELECT chi_child_id, chi_version_id, chi_next_version_id\nFROM tctg_chi_category_hierarchy LEFT OUTER JOIN tctg_cab_category_attributes ON cab_category_id = chi_child_id AND cab_node_id = ?\n AND cab_version_id <= ? AND cab_next_version_id >= ? AND cab_company_id = ?\nWHERE chi_child_id NOT IN (SELECT odd_child_id FROM tctg_odd_ord_detail WHERE odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?)\n AND chi_company_id = ? AND chi_version_id <= ? AND chi_parent_id = ? AND chi_next_version_id >= ?\nORDER BY cab_value_numeric", "000000100000"},
        {"GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING", "SELECT icm_item_id, icm_version_id, icm_next_version_id\nFROM tctg_icm_item_category_map, tctg_itm_item\nWHERE icm_item_id NOT IN (SELECT odd_child_id FROM tctg_odd_ord_detail WHERE odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?)\n AND icm_company_id = ? AND icm_catalog_id = ? AND icm_category_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ?\n AND itm_id = icm_item_id AND itm_version_id <= icm_next_version_id AND itm_next_version_id >= icm_next_version_id\nORDER BY itm_primary_key", "0001000000"},
        {"GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_DISP_ATTR", "SELECT icm_item_id, icm_version_id, icm_next_version_id\nFROM tctg_icm_item_category_map LEFT OUTER JOIN tctg_ita_item_attributes ON ita_item_id = icm_item_id AND ita_catalog_id = icm_catalog_id AND ita_node_id = ?\n AND ita_version_id <= ? AND ita_next_version_id >= ? AND ita_company_id = ?\nWHERE icm_item_id NOT IN (SELECT odd_child_id FROM tctg_odd_ord_detail WHERE odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?)\n AND icm_company_id = ? AND icm_catalog_id = ? AND icm_category_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ?\nORDER BY ita_value_string", "0000001000000"},
        {"GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_PK_NUMERIC", "SELECT icm_item_id, icm_version_id, icm_next_version_id\nFROM tctg_icm_item_category_map, tctg_ita_item_attributes\nWHERE icm_item_id NOT IN (SELECT odd_child_id FROM tctg_odd_ord_detail WHERE odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?)\n AND icm_company_id = ? AND icm_catalog_id = ? AND icm_category_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ?\n AND ita_company_id = ? AND ita_node_id = ? AND ita_version_id <= ? AND ita_next_version_id >= ? AND ita_item_id = icm_item_id AND ita_catalog_id = icm_catalog_id\nORDER BY ita_value_numeric", "00010000000000"},
        {"GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_SORT_KEY_NUMERIC_DISP_ATTR", "SELECT icm_item_id, icm_version_id, icm_next_version_id\nFROM tctg_icm_item_category_map LEFT OUTER JOIN tctg_ita_item_attributes ON ita_item_id = icm_item_id AND ita_catalog_id = icm_catalog_id AND ita_node_id = ?\n AND ita_version_id <= ? AND ita_next_version_id >= ? AND ita_company_id = ?\nWHERE icm_item_id NOT IN (SELECT odd_child_id FROM tctg_odd_ord_detail WHERE odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?)\n AND icm_company_id = ? AND icm_catalog_id = ? AND icm_category_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ?\nORDER BY ita_value_numeric", "0000001000000"},
        {"GET_CATALOG_ITEM_IDS", "SELECT itm_id FROM tctg_itm_item\nWHERE itm_company_id = ? AND itm_container_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ?", "0000"},
        {"GET_CATALOGS_BY_ATTR_VALUE", "SELECT ctg_company_id, ctg_id, ctg_name, ctg_type, ctg_object_group_id FROM tctg_ctg_catalog\nWHERE ctg_id IN (SELECT caa_catalog_id FROM tctg_caa_catalog_attributes WHERE caa_name = ? AND caa_value = ? AND caa_version_id <= ? AND caa_next_version_id >= ?)\n AND ctg_company_id = ?", "11000"},
        {"GET_CATEG_SPEC_ATTRIB_BY_ID", "SELECT nod_id, spc_name, nod_name, noa_name, noa_value, nod_spec_id, -1, '-1'\nFROM tctg_nod_node, tctg_noa_node_attributes, tctg_spc_specification\nWHERE nod_id = ? AND nod_type = ? AND noa_node_id = ? AND noa_spec_id = nod_spec_id AND noa_name IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n AND nod_version_id <= ? AND nod_next_version_id >= ? AND noa_version_id <= ? AND noa_next_version_id >= ? AND spc_id = nod_spec_id\nORDER BY nod_id", "010111111111110000"},
        {"GET_CATEG_SPEC_ATTRIB_BY_PATH", "SELECT nod_id, spc_name, nod_name, noa_name, noa_value, nod_spec_id, ctr_id, ctr_name\nFROM (SELECT spc_name, spc_id FROM tctg_spc_specification WHERE spc_name = ? AND spc_company_id = ?) AS spec_alias,\n (SELECT CAST(? AS VARCHAR(100)) AS ctr_name, CAST(? AS INTEGER) AS ctr_id FROM SYSIBM.SYSDUMMY1) AS ctr_alias,\n tctg_nod_node, tctg_noa_node_attributes, tctg_noh_node_hierarchy\nWHERE nod_spec_id = spc_id AND nod_type = ? AND nod_name = ? AND noa_name IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n AND noh_spec_id = spc_id AND noh_child_node_id = nod_id AND noa_spec_id = nod_spec_id AND noa_node_id = nod_id\n AND nod_version_id <= ? AND nod_next_version_id >= ? AND noh_version_id <= ? AND noh_next_version_id >= ? AND noa_version_id <= ? AND noa_next_version_id >= ?\nORDER BY nod_id", "10101111111111111000000"},
        {"GET_CATEGORIES_BY_DISPLAY_NAME", "SELECT cat_id FROM tctg_cat_category\nWHERE cat_company_id = ? AND cat_container_id = ? AND cat_primary_key = ? AND cat_version_id <= ? AND cat_next_version_id >= ?", "00100"},
        {"GET_CATEGORIES_BY_SYS_ATTRIB", "SELECT csa_category_id FROM tctg_csa_cat_sys_attr\nWHERE csa_company_id = ? AND csa_cat_tree_id = ? AND csa_name = ? AND csa_value = ? AND csa_version_id <= ? AND csa_next_version_id >= ?", "001100"},
        {"GET_CATEGORIES_HAVING_ITEM_SECONDARY_SPEC", "SELECT DISTINCT csm_category_id FROM tctg_csm_category_spec_map\nWHERE csm_cat_tree_id = ? AND csm_spec_id = ? AND csm_version_id <= ? AND csm_next_version_id >= ? AND csm_company_id = ?", "00000"},
        {"GET_CATEGORIES_HAVING_STAND_ALONE_SPEC", "SELECT csa_category_id FROM tctg_csa_cat_sys_attr\nWHERE csa_cat_tree_id = ? AND csa_name = ? AND csa_value = ? AND csa_version_id <= ? AND csa_next_version_id >= ?", "01100"},
        {"GET_CATEGORY_IDS_FOR_ITEM_IN_TREE", "SELECT icm_category_id FROM tctg_icm_item_category_map\nWHERE icm_item_id = ? AND icm_cat_tree_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ?", "0000"},
        {"GET_CATEGORY_TREE_CATEGORY_IDS_ORDERED", "SELECT cat_id FROM tctg_cat_category, tctg_cfp_cat_full_paths\nWHERE cat_company_id = ? AND cat_container_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ?\n AND cfp_category_id = cat_id AND cfp_full_path_type = ? AND cfp_version_id <= ? AND cfp_next_version_id >= ?\nGROUP BY cat_id ORDER BY MIN(cfp_full_path)", "0000100"},
        {"GET_CATEGORY_TREE_CATEGORY_IDS", "SELECT cat_id FROM tctg_cat_category\nWHERE cat_company_id = ? AND cat_container_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ?", "0000"},
        {"GET_CATEGORY_TREE_CATEGORY_IDS_WITHOUT_DUPLICATES_AND_ROOT_CATEGORY_TREE", "SELECT DISTINCT cat_id FROM tctg_cat_category\nWHERE cat_company_id = ? AND cat_container_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ? AND cat_id <> ?", "00000"},
        {"GET_CCM_BY_COMPANY", "SELECT DISTINCT ccm_src_cat_tree_id, ccm_dst_cat_tree_id FROM tctg_ccm_category_category_map\nWHERE ccm_company_id = ? AND ccm_version_id <= ? AND ccm_next_version_id >= ?", "000"},
        {"GET_CCM_BY_DST_CTR_ID", "SELECT DISTINCT ccm_src_cat_tree_id FROM tctg_ccm_category_category_map\nWHERE ccm_company_id = ? AND ccm_dst_cat_tree_id = ? AND ccm_version_id <= ? AND ccm_next_version_id >= ?\n AND ccm_src_category_id IN (SELECT cat_id FROM tctg_cat_category WHERE cat_company_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ?)", "0000000"},
        {"GET_CCM_BY_SRC_CTR_ID", "SELECT DISTINCT ccm_dst_cat_tree_id FROM tctg_ccm_category_category_map\nWHERE ccm_company_id = ? AND ccm_src_cat_tree_id = ? AND ccm_version_id <= ? AND ccm_next_version_id >= ?", "0000"},
        {"GET_CHI_BELOW_CAT_ID", "WITH below (parent_id, child_id, chiLevel) AS (SELECT chi_parent_id, chi_child_id, 1 FROM tctg_chi_category_hierarchy\n WHERE chi_company_id = ? AND chi_cat_tree_id = ? AND chi_parent_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ?\n UNION ALL SELECT sub.chi_parent_id, sub.chi_child_id, prv.chiLevel + 1 FROM tctg_chi_category_hierarchy sub, below prv\n WHERE sub.chi_parent_id = prv.child_id AND sub.chi_company_id = ? AND sub.chi_cat_tree_id = ? AND sub.chi_version_id <= ? AND sub.chi_next_version_id >= ?)\nSELECT parent_id, child_id, chiLevel FROM below ORDER BY chiLevel, parent_id, child_id", "000000000"},
        {"GET_CHILD_CAT_COUNT", "SELECT COUNT(*) FROM tctg_chi_category_hierarchy\nWHERE chi_cat_tree_id = ? AND chi_parent_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ?", "0000"},
        {"GET_COL_AREA_ENTRIES_COUNT_IN_STEPS", "SELECT spt_id, std_name, std_id, std_type, std_desc, std_allow_add_entries,\n (SELECT COUNT(*) FROM twfl_cae_coll_area_entry WHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = spt_id),\n std_allow_reserve_entries\nFROM twfl_spt_step_path, twfl_std_step_def\nWHERE spt_cmp_id = ? AND spt_root_wfl_id = ? AND std_cmp_id = spt_cmp_id AND std_id = spt_leaf_step_id\nORDER BY spt_id", "0000"},
        {"GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_ROLE", "SELECT spt_id, std_name, std_id, std_type, std_desc, std_allow_add_entries,\n (SELECT COUNT(*) FROM twfl_cae_coll_area_entry WHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = spt_id),\n std_allow_reserve_entries\nFROM twfl_spt_step_path, twfl_std_step_def\nWHERE spt_cmp_id = ? AND spt_root_wfl_id = ? AND std_cmp_id = spt_cmp_id AND std_id = spt_leaf_step_id\n AND std_id IN (SELECT stp_step_id FROM twfl_stp_step_performer WHERE stp_role_id IN\n  (SELECT rol_role_id FROM tsec_rol_role WHERE rol_role_name = ? AND rol_company_id = ?) AND stp_cmp_id = ?)\nORDER BY spt_id", "0000100"},
        {"GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_USER", "SELECT spt_id, std_name, std_id, std_type, std_desc, std_allow_add_entries,\n (SELECT COUNT(*) FROM twfl_cae_coll_area_entry WHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = spt_id),\n std_allow_reserve_entries\nFROM twfl_spt_step_path, twfl_std_step_def\nWHERE spt_cmp_id = ? AND spt_root_wfl_id = ? AND std_cmp_id = spt_cmp_id AND std_id = spt_leaf_step_id\n AND std_id IN (SELECT stp_step_id FROM twfl_stp_step_performer WHERE (stp_user_id = ? OR stp_role_id IN\n  (SELECT urm_role_id FROM tsec_urm_user_role_map WHERE urm_user_id = ? AND urm_company_id = ?)) AND stp_cmp_id = ?)\nORDER BY spt_id", "00000000"},
        {"GET_COL_AREA_ENTRY_LOCK_ID", "SELECT cae_lock_id, cel_user_id FROM twfl_cae_coll_area_entry, twfl_cel_coll_entry_lock\nWHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_entry_id = ? AND cae_step_path_id = ? AND cel_id = cae_lock_id", "0000"},
        {"GET_COL_AREA_ENTRY_LOCKED_COUNT", "SELECT COUNT(*) FROM twfl_cel_coll_entry_lock\nWHERE cel_cmp_id = ? AND cel_container_id = ? AND cel_entry_id = ?", "000"},
        {"GET_COL_AREA_ENTRY_LOCKED_COUNT_IN_STEP", "SELECT COUNT(*) FROM twfl_cel_coll_entry_lock\nWHERE cel_cmp_id = ? AND cel_container_id = ? AND cel_entry_id = ? AND cel_step_path_id = ?", "0000"},
        {"GET_COL_AREA_NON_EMPTY_ENTRIES_COUNT_IN_STEPS", "SELECT COUNT(*) FROM twfl_cae_coll_area_entry, twfl_spt_step_path\nWHERE cae_cmp_id = ? AND cae_ca_id = ? AND spt_id = cae_step_path_id", "00"},
        {"GET_COLLAB_AREA_ID_AND_STEP_PATH_ID_FOR_SEARCH_ATTR_GROUP", "SELECT rsa_id, coa_id, rsa_step_id FROM trss_rsa_search_attr_group, twfl_coa_collaboration_area\nWHERE rsa_company_id = ? AND coa_cmp_id = rsa_company_id AND coa_dst_container_id = rsa_container_id", "0"},
        {"GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP", "SELECT cae_entry_id FROM twfl_cae_coll_area_entry, twfl_coa_collaboration_area, tctg_itm_item WHERE cae_ca_id = ? AND cae_step_path_id = ? AND coa_id = cae_ca_id AND coa_cmp_id = cae_cmp_id AND itm_container_id = coa_dst_container_id AND itm_id = cae_entry_id AND itm_primary_key = ? AND itm_next_version_id = 999999999", "001"},
        {"GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP_CATEGORY", "SELECT cae_entry_id FROM twfl_cae_coll_area_entry, twfl_coa_collaboration_area, tctg_cat_category WHERE cae_ca_id = ? AND cae_step_path_id = ? AND coa_id = cae_ca_id AND coa_cmp_id = cae_cmp_id AND cat_container_id = coa_dst_container_id AND cat_id = cae_entry_id AND cat_primary_key = ? AND cat_next_version_id = 999999999", "001"},
        {"GET_COLLAB_INFO_FOR_CATEGORY", "SELECT cat_collab_info FROM tctg_cat_category WHERE cat_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ? AND cat_container_id = ? AND cat_company_id = ?", "00000"},
        {"GET_COLLAB_INFO_FOR_CATEGORY_FOR_UPDATE", "SELECT cat_collab_info FROM tctg_cat_category WHERE cat_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ? AND cat_container_id = ? AND cat_company_id = ? FOR UPDATE", "00000"},
        {"GET_COLLAB_INFO_FOR_ITEM", "SELECT itm_collab_info FROM tctg_itm_item WHERE itm_container_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND itm_id = ? AND itm_company_id = ?", "00000"},
        {"GET_COLLAB_INFO_FOR_ITEM_FOR_UPDATE", "SELECT itm_collab_info FROM tctg_itm_item WHERE itm_container_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND itm_id = ? AND itm_company_id = ? FOR UPDATE", "00000"},
        {"GET_COLLABORATION_AREA_FOR_AGGREGATION", "SELECT ctg_name, ctg_id FROM tctg_ctg_catalog WHERE ctg_company_id = ? AND ctg_type = 'COLLABORATION_AREA' ORDER BY ctg_name", "0"},
        {"GET_CURRENT_DB_TIME", "SELECT CURRENT TIMESTAMP FROM SYSIBM.SYSDUMMY1", ""},
        {"GET_DELETED_ITEM_IDS", "SELECT DISTINCT s.itm_id FROM tctg_itm_item s WHERE s.itm_container_id = ? AND s.itm_company_id = ? AND s.itm_version_id <= ? AND s.itm_next_version_id >= ? AND NOT EXISTS (SELECT 1 FROM tctg_itm_item e WHERE e.itm_id = s.itm_id AND e.itm_container_id = s.itm_container_id AND e.itm_version_id <= ? AND e.itm_next_version_id >= ?)", "000000"},
        {"GET_DELETED_ITEMS_COUNT", "SELECT COUNT(DISTINCT s.itm_id) FROM tctg_itm_item s WHERE s.itm_container_id = ? AND s.itm_company_id = ? AND s.itm_version_id <= ? AND s.itm_next_version_id >= ? AND NOT EXISTS (SELECT 1 FROM tctg_itm_item e WHERE e.itm_id = s.itm_id AND e.itm_container_id = s.itm_container_id AND e.itm_version_id <= ? AND e.itm_next_version_id >= ?)", "000000"},
        {"GET_DESCENDENT_CAT_IDS", "WITH descendents (cat_id) AS (SELECT chi_child_id FROM tctg_chi_category_hierarchy WHERE chi_company_id = ? AND chi_cat_tree_id = ? AND chi_parent_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ? UNION ALL SELECT c.chi_child_id FROM tctg_chi_category_hierarchy c, descendents d WHERE c.chi_company_id = ? AND c.chi_cat_tree_id = ? AND c.chi_version_id <= ? AND c.chi_next_version_id >= ? AND c.chi_parent_id = d.cat_id) SELECT DISTINCT cat_id FROM descendents", "000000000"},
        {"GET_DOC_STORE_DIRS_IN_DIR", "SELECT DISTINCT SUBSTR(dhi_doc_path, 1, LOCATE('/', dhi_doc_path, LENGTH(CAST(? AS VARCHAR(1000))) + 1)) FROM tdoc_dhi_doc_hierarchy WHERE LOCATE(CAST(? AS VARCHAR(1000)), dhi_doc_path) = 1 AND dhi_doc_path <> ? AND dhi_cmp_id = ? AND dhi_doc_path LIKE ? ORDER BY 1", "11101"},
        {"GET_DOC_STORE_FILES_IN_DIR", "SELECT dhi_doc_path FROM tdoc_dhi_doc_hierarchy WHERE dhi_cmp_id = ? AND dhi_doc_path LIKE ? AND LOCATE('/', dhi_doc_path, LENGTH(CAST(? AS VARCHAR(1000))) + 1) = 0 ORDER BY dhi_doc_path", "011"},
        {"GET_DOC_STORE_FILES_IN_DIR_WITH_PRIV", "SELECT dhi_doc_path, dhi_object_group_id FROM tdoc_dhi_doc_hierarchy WHERE dhi_cmp_id = ? AND dhi_doc_path LIKE ? AND LOCATE('/', dhi_doc_path, LENGTH(CAST(? AS VARCHAR(1000))) + 1) = 0 AND dhi_doc_path <> ? ORDER BY dhi_doc_path", "0111"},
        {"GET_DOC_STORE_REAL_FILES", "SELECT dhi_doc_path, dhi_doc_real_path FROM tdoc_dhi_doc_hierarchy WHERE dhi_cmp_id = ? AND dhi_doc_real_path <> ''", "0"},
        {"GET_DOC_STORE_REAL_FILES_WITH_ATTRIBUTE", "SELECT dhi_doc_path, dhi_doc_real_path, doa_value FROM tdoc_dhi_doc_hierarchy, tdoc_doa_doc_attributes WHERE dhi_cmp_id = ? AND doa_name = ? AND dhi_doc_real_path <> '' AND doa_doc_id = dhi_doc_id AND doa_cmp_id = dhi_cmp_id", "01"},
        {"GET_DOC_STORE_SUBTREE", "SELECT dhi_doc_path, dhi_doc_id FROM tdoc_dhi_doc_hierarchy WHERE dhi_cmp_id = ? AND dhi_doc_path LIKE ? ORDER BY dhi_doc_path", "01"},
        {"GET_DOC_STORE_SUBTREE_WITH_ATTRIB", "SELECT dhi_doc_path, doa_value FROM tdoc_dhi_doc_hierarchy LEFT OUTER JOIN tdoc_doa_doc_attributes ON doa_doc_id = dhi_doc_id AND doa_cmp_id = ? AND doa_name = ? WHERE dhi_cmp_id = ? AND dhi_doc_path LIKE ? ORDER BY dhi_doc_path", "0101"},
        {"GET_DST_ENTRIES_FOR_SRC_ENTRY", "SELECT eem_dst_entry_id, eem_dst_container_id FROM tcnt_eem_entry_entry_map WHERE eem_company_id = ? AND eem_src_entry_id = ? AND eem_src_container_id = ? AND eem_version_id <= ? AND eem_next_version_id >= ?", "00000"},
        {"GET_DST_ENTRY_IDS_FOR_SRC_ENTRY", "SELECT eem_dst_entry_id FROM tcnt_eem_entry_entry_map WHERE eem_company_id = ? AND eem_src_entry_id = ? AND eem_dst_container_id = ? AND eem_map_type = ? AND eem_version_id <= ? AND eem_next_version_id >= ?", "000100"},
        {"GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_NUMBER", "SELECT items.item_id, attrs.ita_value_numeric, attrs.ita_value_string FROM tctg_ita_item_attributes attrs RIGHT OUTER JOIN (SELECT ita_item_id item_id FROM tctg_ita_item_attributes WHERE ita_node_id = ? AND ita_value_numeric = ? AND ita_next_version_id >= 999999999 AND ita_version_id <= 999999999 AND ita_catalog_id = ? AND ita_item_id IN (SELECT cae_entry_id FROM twfl_cae_coll_area_entry WHERE cae_ca_id = ? AND cae_step_path_id = ? AND cae_cmp_id = ?) AND ita_company_id = ?) items ON attrs.ita_item_id = items.item_id AND attrs.ita_next_version_id >= 999999999 AND attrs.ita_version_id <= 999999999 AND attrs.ita_catalog_id = ? AND attrs.ita_node_id = ? AND attrs.ita_company_id = ? ORDER BY 2, 3", "0100000000"},
        {"GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_VARCHAR2", "SELECT items.item_id, attrs.ita_value_numeric, attrs.ita_value_string FROM tctg_ita_item_attributes attrs RIGHT OUTER JOIN (SELECT ita_item_id item_id FROM tctg_ita_item_attributes WHERE ita_node_id = ? AND ita_value_string_ignorecase = ? AND ita_next_version_id >= 999999999 AND ita_version_id <= 999999999 AND ita_catalog_id = ? AND ita_item_id IN (SELECT cae_entry_id FROM twfl_cae_coll_area_entry WHERE cae_ca_id = ? AND cae_step_path_id = ? AND cae_cmp_id = ?) AND ita_company_id = ?) items ON attrs.ita_item_id = items.item_id AND attrs.ita_next_version_id >= 999999999 AND attrs.ita_version_id <= 999999999 AND attrs.ita_catalog_id = ? AND attrs.ita_node_id = ? AND attrs.ita_company_id = ? ORDER BY 2, 3", "0100000000"},
        {"GET_EPR_COUNT", "SELECT COUNT(*) FROM tctg_epr_entry_processor_run WHERE epr_user_id = ? AND epr_type = ?", "01"},
        {"GET_EVENT_ENTRY_MATCHING_SIGNATURE", "SELECT wee_entry_id FROM twfl_wee_workflow_event_entry, twfl_wfe_workflow_event WHERE wee_event_id = wfe_id AND wfe_cmp_id = ? AND wfe_event_type = ? AND wfe_collaboration_area_id = ? AND wfe_source_step_at_path_id = ? AND wfe_dest_step_at_path_ids = ? AND wfe_prior_step_at_path_id = ? AND wfe_event_status = 'NEW'", "010010"},
        {"GET_EVENT_ENTRY_MATCHING_SIGNATURE_WITH_USER_ID", "SELECT wee_entry_id FROM twfl_wee_workflow_event_entry, twfl_wfe_workflow_event WHERE wee_event_id = wfe_id AND wfe_cmp_id = ? AND wfe_event_type = ? AND wfe_collaboration_area_id = ? AND wfe_source_step_at_path_id = ? AND wfe_dest_step_at_path_ids = ? AND wfe_prior_step_at_path_id = ? AND wfe_event_status = 'NEW' AND wfe_user_id = ?", "0100100"},
        {"GET_EVENT_FOR_DAY", "SELECT usg_event_name, usg_timestamp, usg_user_id, usg_description FROM tusg_usg_usage_event WHERE usg_company_id = ? AND usg_event_name = ? AND usg_timestamp >= ? AND usg_timestamp < ?", "0111"},
        {"GET_EVENT_FOR_WEEK", "SELECT usg_event_name, usg_timestamp, usg_user_id, usg_description FROM tusg_usg_usage_event WHERE usg_company_id = ? AND usg_event_name = ? AND usg_timestamp >= ? AND usg_timestamp < ?", "0111"},
        {"GET_FEEDS_USING_DATA_SRC", "SELECT fee_feed_id, fee_name FROM tctg_fee_feed WHERE fee_company_id = ? AND fee_data_source_id = ? ORDER BY fee_name", "00"},
        {"GET_FILE_NEXT_SEQ", "SELECT NEXT VALUE FOR qctg_fi2_file_id FROM SYSIBM.SYSDUMMY1", ""},
        {"GET_IDS_FOR_INACTIVE_JVMS", "SELECT jhb_jvm_id, jhb_heartbeat FROM tutl_jhb_jvm_heartbeat WHERE {fn TIMESTAMPDIFF(SQL_TSI_SECOND, jhb_heartbeat, CAST(? AS TIMESTAMP))} > ?", "10"},
        {"GET_INSTANCE_CLASS_NAME", "SELECT mdl_class_name FROM tper_prf_preferences, tper_mdl_modules WHERE prf_company_id = ? AND prf_instance_id = ? AND mdl_module_id = prf_module_id", "00"},
        {"GET_INSTANCE_ID_BY_PAGE_ID", "SELECT prf_instance_id FROM tper_prf_preferences WHERE prf_company_id = ? AND prf_page_id = ? ORDER BY prf_instance_id", "00"},
        {"GET_ITA_FOR_ITEM_PK", "SELECT * FROM tctg_ita_item_attributes WHERE ita_node_id = ? AND ita_catalog_id = ? AND ita_version_id <= ? AND ita_next_version_id >= ? AND ita_item_id IN (SELECT itm_id FROM tctg_itm_item WHERE itm_primary_key = ? AND itm_container_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ?)", "00001000"},
        {"GET_ITEM_COUNT_IN_CATEGORY", "SELECT COUNT(DISTINCT icm_item_id) FROM tctg_icm_item_category_map WHERE icm_category_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ? AND icm_cat_tree_id = ? AND icm_catalog_id = ?", "00000"},
        {"GET_ITEMS_LINKED_TO_THIS_ITEM_NUMBER", "SELECT DISTINCT itm_id, itm_container_id, itm_primary_key, itm_version_id, itm_next_version_id, itm_status, itm_collab_info FROM tctg_itm_item, tctg_ita_item_attributes, tctg_cgm_catalog_catalog_map WHERE ita_value_numeric = ? AND cgm_dst_ctg_id = ? AND cgm_company_id = ? AND ita_company_id = ? AND itm_company_id = ? AND cgm_version_id <= ? AND cgm_next_version_id >= ? AND ita_version_id <= ? AND ita_next_version_id >= ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND ita_catalog_id = cgm_src_ctg_id AND ita_node_id = cgm_src_node_id AND itm_id = ita_item_id AND itm_container_id = ita_catalog_id", "10000000000"},
        {"GET_ITEMS_LINKED_TO_THIS_ITEM_STRING", "SELECT DISTINCT itm_id, itm_container_id, itm_primary_key, itm_version_id, itm_next_version_id, itm_status, itm_collab_info FROM tctg_itm_item, tctg_ita_item_attributes, tctg_cgm_catalog_catalog_map WHERE ita_value_string = ? AND cgm_dst_ctg_id = ? AND cgm_company_id = ? AND ita_company_id = ? AND itm_company_id = ? AND cgm_version_id <= ? AND cgm_next_version_id >= ? AND ita_version_id <= ? AND ita_next_version_id >= ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND ita_catalog_id = cgm_src_ctg_id AND ita_node_id = cgm_src_node_id AND itm_id = ita_item_id AND itm_container_id = ita_catalog_id", "10000000000"},
        {"GET_ITM_PRIM_KEY_AND_CTG_NAME", "SELECT itm_primary_key, itm_container_id, ctg_name FROM tctg_itm_item, tctg_ctg_catalog WHERE ctg_company_id = ? AND itm_company_id = ? AND itm_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND ctg_id = itm_container_id", "00000"},
        {"GET_ITM_PRIM_KEY_AND_CTG_NAME1", "SELECT itm_primary_key, itm_container_id, ctg_name FROM tctg_itm_item, tctg_ctg_catalog WHERE ctg_company_id = ? AND itm_company_id = ? AND itm_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND ctg_id = itm_container_id ORDER BY itm_version_id DESC", "00000"},
        {"GET_ITM_PRIM_KEY_AND_CTG_NAME_FOR_SRC_ITM", "SELECT itm_primary_key, itm_container_id, ctg_name FROM tctg_itm_item, tctg_ctg_catalog WHERE ctg_company_id = ? AND itm_company_id = ? AND itm_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND ctg_id = itm_container_id AND itm_id IN (SELECT eem_dst_entry_id FROM tcnt_eem_entry_entry_map WHERE eem_src_entry_id = ? AND eem_map_type = ? AND eem_version_id <= ? AND eem_next_version_id >= ?)", "000000100"},
        {"GET_LAST_FILE_OF_TYPE_TIMESTAMP", "SELECT fi2_date_created FROM tctg_fi2_file, tctg_fia_file_attribute WHERE fi2_company_id = ? AND fia_company_id = ? AND fi2_type = ? AND fia_attribute_name = ? AND fia_attribute_value = ? AND fia_file_id = fi2_file_id ORDER BY fi2_date_created DESC FETCH FIRST 1 ROWS ONLY", "00111"},
        {"GET_LAST_RUN_FOR_JOB", "SELECT scc_schedule_id, scc_schedule_index, scc_return_value, scc_status, scc_start_time, scc_completion_time, scc_company_id, scc_user_id FROM tsch_scc_completedschedules, tsch_sch_schedule WHERE sch_job_id = ? AND sch_company_id = ? AND scc_company_id = ? AND scc_schedule_id = sch_schedule_id AND scc_schedule_index = (SELECT MAX(c.scc_schedule_index) FROM tsch_scc_completedschedules c, tsch_sch_schedule s WHERE s.sch_job_id = ? AND c.scc_schedule_id = s.sch_schedule_id AND c.scc_company_id = ?)", "00000"},
        {"GET_LAST_RUN_FOR_SCHEDULE", "SELECT scc_schedule_id, scc_schedule_index, scc_return_value, scc_status, scc_start_time, scc_completion_time, scc_company_id, scc_user_id FROM tsch_scc_completedschedules WHERE scc_schedule_id = ? AND scc_company_id = ? AND scc_schedule_index = (SELECT MAX(scc_schedule_index) FROM tsch_scc_completedschedules WHERE scc_company_id = ? AND scc_schedule_id = ?)", "0000"},
        {"GET_LKP_TIMESTAMP", "SELECT caa_value FROM tctg_caa_catalog_attributes WHERE caa_name = ? AND caa_catalog_id = ? AND caa_next_version_id = ?", "100"},
        {"GET_LOCALES_FOR_USER_CONTAINER", "SELECT rat_attr_value FROM tsec_rat_role_attributes, tsec_urm_user_role_map WHERE urm_user_id = ? AND rat_name = ? AND rat_role_id = urm_role_id AND rat_company_id = urm_company_id UNION ALL SELECT r.rat_attr_value FROM tsec_rat_role_attributes r, tsec_urm_user_role_map u WHERE u.urm_user_id = ? AND r.rat_name = 'ROLE_LOCALES' AND r.rat_role_id = u.urm_role_id AND r.rat_company_id = u.urm_company_id AND NOT EXISTS (SELECT 1 FROM tsec_rat_role_attributes c WHERE c.rat_role_id = u.urm_role_id AND c.rat_company_id = u.urm_company_id AND c.rat_name = ?)", "0101"},
        {"GET_LOOKUPS_BY_COMPANY", "SELECT ctg_id, ctg_name FROM tctg_ctg_catalog WHERE ctg_company_id = ? AND ctg_type = 'LOOKUP_TABLE' ORDER BY ctg_name", "0"},
        {"GET_MAPPED_CATEGORIES_FOR_ITEM_IN_CATEGORY_TREE", "SELECT DISTINCT icm_category_id FROM tctg_icm_item_category_map WHERE icm_item_id = ? AND icm_cat_tree_id = ? AND icm_catalog_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ?", "00000"},
        {"GET_MAX_VERSION", "SELECT MAX(ver_id) FROM tctg_ver_version", ""},
        {"GET_MIN_VERSION", "SELECT MIN(ver_id) FROM tctg_ver_version WHERE ver_company_id = ? AND ver_object_id = ? AND ver_type = ?", "001"},
        {"GET_MODIFIED_ATTRS_ITEM_IDS", "SELECT DISTINCT s.itm_id FROM tctg_itm_item s, tctg_itm_item e WHERE s.itm_container_id = ? AND s.itm_company_id = ? AND s.itm_version_id <= ? AND s.itm_next_version_id >= ? AND e.itm_id = s.itm_id AND e.itm_container_id = s.itm_container_id AND e.itm_version_id <= ? AND e.itm_next_version_id >= ? AND s.itm_id IN (SELECT ita_item_id FROM tctg_ita_item_attributes WHERE ita_catalog_id = ? AND ita_company_id = ? AND ita_version_id > ? AND ita_version_id <= ?)", "0000000000"},
        {"GET_MODIFIED_ATTRS_ITEMS_COUNT", "SELECT COUNT(DISTINCT s.itm_id) FROM tctg_itm_item s, tctg_itm_item e WHERE s.itm_container_id = ? AND s.itm_company_id = ? AND s.itm_version_id <= ? AND s.itm_next_version_id >= ? AND e.itm_id = s.itm_id AND e.itm_container_id = s.itm_container_id AND e.itm_version_id <= ? AND e.itm_next_version_id >= ? AND s.itm_id IN (SELECT ita_item_id FROM tctg_ita_item_attributes WHERE ita_catalog_id = ? AND ita_company_id = ? AND ita_version_id > ? AND ita_version_id <= ?)", "0000000000"},
        {"GET_MODIFIED_ICMS_ITEM_IDS", "SELECT DISTINCT s.itm_id FROM tctg_itm_item s, tctg_itm_item e WHERE s.itm_container_id = ? AND s.itm_company_id = ? AND s.itm_version_id <= ? AND s.itm_next_version_id >= ? AND e.itm_id = s.itm_id AND e.itm_container_id = s.itm_container_id AND e.itm_version_id <= ? AND e.itm_next_version_id >= ? AND s.itm_id IN (SELECT icm_item_id FROM tctg_icm_item_category_map WHERE icm_catalog_id = ? AND icm_company_id = ? AND icm_version_id > ? AND icm_version_id <= ?)", "0000000000"},
        {"GET_MODIFIED_ICMS_ITEMS_COUNT", "SELECT COUNT(DISTINCT s.itm_id) FROM tctg_itm_item s, tctg_itm_item e WHERE s.itm_container_id = ? AND s.itm_company_id = ? AND s.itm_version_id <= ? AND s.itm_next_version_id >= ? AND e.itm_id = s.itm_id AND e.itm_container_id = s.itm_container_id AND e.itm_version_id <= ? AND e.itm_next_version_id >= ? AND s.itm_id IN (SELECT icm_item_id FROM tctg_icm_item_category_map WHERE icm_catalog_id = ? AND icm_company_id = ? AND icm_version_id > ? AND icm_version_id <= ?)", "0000000000"},
        {"GET_MODIFIED_ITEM_IDS", "SELECT DISTINCT s.itm_id FROM tctg_itm_item s, tctg_itm_item e WHERE s.itm_container_id = ? AND s.itm_company_id = ? AND s.itm_version_id <= ? AND s.itm_next_version_id >= ? AND e.itm_id = s.itm_id AND e.itm_container_id = s.itm_container_id AND e.itm_version_id <= ? AND e.itm_next_version_id >= ? AND (s.itm_id IN (SELECT ita_item_id FROM tctg_ita_item_attributes WHERE ita_catalog_id = ? AND ita_company_id = ? AND ita_version_id > ? AND ita_version_id <= ?) OR s.itm_id IN (SELECT icm_item_id FROM tctg_icm_item_category_map WHERE icm_catalog_id = ? AND icm_company_id = ? AND icm_version_id > ? AND icm_version_id <= ?))", "00000000000000"},
        {"GET_MODIFIED_ITEMS_COUNT", "SELECT COUNT(DISTINCT s.itm_id) FROM tctg_itm_item s, tctg_itm_item e WHERE s.itm_container_id = ? AND s.itm_company_id = ? AND s.itm_version_id <= ? AND s.itm_next_version_id >= ? AND e.itm_id = s.itm_id AND e.itm_container_id = s.itm_container_id AND e.itm_version_id <= ? AND e.itm_next_version_id >= ? AND (s.itm_id IN (SELECT ita_item_id FROM tctg_ita_item_attributes WHERE ita_catalog_id = ? AND ita_company_id = ? AND ita_version_id > ? AND ita_version_id <= ?) OR s.itm_id IN (SELECT icm_item_id FROM tctg_icm_item_category_map WHERE icm_catalog_id = ? AND icm_company_id = ? AND icm_version_id > ? AND icm_version_id <= ?))", "00000000000000"},
        {"GET_NEXT_RUNNABLE_SCHEDULE_IMMEDIATE_WITH_LOCK", "SELECT * FROM tsch_sch_schedule WHERE sch_sch_type = 'I' AND sch_enabled = 'E' AND NOT EXISTS (SELECT 1 FROM tsch_scp_params WHERE scp_job_id = sch_job_id AND scp_param_name = 'RUN_ON_SVC' AND scp_param_value <> ?) AND NOT EXISTS (SELECT 1 FROM tsch_ssp_schedule_params WHERE ssp_schedule_id = sch_schedule_id AND ssp_param_name = 'RUN_ON_SVC' AND ssp_param_value <> ?) ORDER BY sch_schedule_id WITH RR", "11"},
        {"GET_NEXT_RUNNABLE_SCHEDULE", "SELECT * FROM tsch_sch_schedule WHERE sch_enabled = 'E' AND sch_next_running_time <= CURRENT TIMESTAMP ORDER BY sch_next_running_time", ""},
        {"GET_NEXT_RUNNABLE_SCHEDULE_WITH_LOCK", "SELECT * FROM tsch_sch_schedule WHERE sch_enabled = 'E' AND sch_next_running_time <= CURRENT TIMESTAMP AND NOT EXISTS (SELECT 1 FROM tsch_scp_params WHERE scp_job_id = sch_job_id AND scp_param_name = 'RUN_ON_SVC' AND scp_param_value <> ?) AND NOT EXISTS (SELECT 1 FROM tsch_ssp_schedule_params WHERE ssp_schedule_id = sch_schedule_id AND ssp_param_name = 'RUN_ON_SVC' AND ssp_param_value <> ?) ORDER BY sch_next_running_time WITH RR", "11"},
        {"GET_NEXT_WORKFLOW_EVENT", "SELECT * FROM twfl_wfe_workflow_event WHERE wfe_event_status = ? AND wfe_id = (SELECT MIN(wfe_id) FROM twfl_wfe_workflow_event WHERE wfe_event_status = ?)", "11"},
        {"GET_NODE_TYPE_BY_ID", "SELECT noa_value FROM tctg_noa_node_attributes WHERE noa_node_id = ? AND noa_name = 'TYPE' AND noa_next_version_id = 999999999", "0"},
        {"GET_OBGS_BY_ROLE_ID", "SELECT DISTINCT obg_name FROM tsec_orm_object_group_role_map, tsec_obg_object_group WHERE orm_role_id = ? AND orm_company_id = ? AND obg_id = orm_object_group_id ORDER BY obg_name", "00"},
        {"GET_OBJECT_ACTIONS", "SELECT oac_id, oac_name, oac_desc, oac_object_type_id, oac_company_type, oac_default_obg FROM tsec_oac_object_action ORDER BY oac_id", ""},
        {"GET_OBJECT_TYPES", "SELECT obt_id, obt_name, obt_desc, obt_default_obg FROM tsec_obt_object_type ORDER BY obt_id", ""},
        {"GET_ODD_ENTRIES_BY_COMPANYID_CHILDID_TYPE_AND_VERSION", "SELECT odd_parent_id, odd_prev_id, odd_ord_id FROM tctg_odd_ord_detail WHERE odd_company_id = ? AND odd_child_id = ? AND odd_type = ? AND odd_next_version_id = ?", "0010"},
        {"GET_ODD_ENTRY_POSITION", "WITH chain (child_id, lvl) AS (SELECT odd_child_id, 1 FROM tctg_odd_ord_detail WHERE odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_version_id <= ? AND odd_next_version_id >= ? AND odd_prev_id = 0 UNION ALL SELECT o.odd_child_id, c.lvl + 1 FROM tctg_odd_ord_detail o, chain c WHERE o.odd_company_id = ? AND o.odd_parent_id = ? AND o.odd_ord_id = ? AND o.odd_type = ? AND o.odd_version_id <= ? AND o.odd_next_version_id >= ? AND o.odd_prev_id = c.child_id) SELECT lvl FROM chain WHERE child_id = ?", "0001000001000"},
        {"GET_ODD_MAX_LEVEL_ROW", "WITH chain (child_id, lvl) AS (SELECT odd_child_id, 1 FROM tctg_odd_ord_detail WHERE odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_version_id <= ? AND odd_next_version_id >= ? AND odd_prev_id = 0 UNION ALL SELECT o.odd_child_id, c.lvl + 1 FROM tctg_odd_ord_detail o, chain c WHERE o.odd_company_id = ? AND o.odd_parent_id = ? AND o.odd_ord_id = ? AND o.odd_type = ? AND o.odd_version_id <= ? AND o.odd_next_version_id >= ? AND o.odd_prev_id = c.child_id) SELECT child_id, lvl FROM chain ORDER BY lvl DESC FETCH FIRST 1 ROWS ONLY", "000100000100"},
        {"GET_ODD_PREV_ID", "SELECT odd_prev_id FROM tctg_odd_ord_detail WHERE odd_child_id = ? AND odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?", "000010"},
        {"GET_ODD_PREV_ID_BY_COMPANY_CHILDID_TYPE_PARENTID_AND_VERSION", "SELECT odd_prev_id, odd_ord_id FROM tctg_odd_ord_detail WHERE odd_catalog_id = ? AND odd_child_id = ? AND odd_company_id = ? AND odd_parent_id = ? AND odd_type = ? AND odd_next_version_id = ?", "000010"},
        {"GET_OLDEST_ENTRY_PROCESSOR_RUN", "SELECT * FROM tctg_epr_entry_processor_run WHERE epr_user_id = ? AND epr_type = ? AND epr_start_time = (SELECT MIN(epr_start_time) FROM tctg_epr_entry_processor_run WHERE epr_user_id = ? AND epr_type = ?)", "0101"},
        {"GET_ORM_BY_OBG_ID", "SELECT DISTINCT orm_role_id FROM tsec_orm_object_group_role_map WHERE orm_object_group_id = ? AND orm_company_id = ?", "00"},
        {"GET_ORM_BY_ROLE_ID", "SELECT DISTINCT orm_object_group_id, obg_name, orm_access FROM tsec_orm_object_group_role_map, tsec_obg_object_group WHERE orm_role_id = ? AND orm_company_id = ? AND obg_id = orm_object_group_id ORDER BY obg_name", "00"},
        {"GET_PAGE_DETAILS", "SELECT prf_instance_id, mdl_module_name, mdl_width, mdl_customizable, mdl_class_name, par_display_name, par_param_value, prf_minimized FROM tper_prf_preferences INNER JOIN tper_mdl_modules ON mdl_module_id = prf_module_id LEFT OUTER JOIN tper_par_params ON par_instance_id = prf_instance_id AND par_company_id = prf_company_id WHERE prf_company_id = ? AND prf_page_id = ? ORDER BY prf_order, prf_instance_id, par_display_name", "00"},
        {"GET_PAGE_MODULES2", "SELECT pfr_instance_id, mod_module_name, mod_width, mod_customizable, mod_class_name, pmr_display_name, pmr_param_value, pfr_order FROM tpgc_pfr_preferences INNER JOIN tpgc_mod_module ON mod_module_id = pfr_module_id LEFT OUTER JOIN tpgc_pmr_params ON pmr_instance_id = pfr_instance_id AND pmr_company_id = pfr_company_id WHERE pfr_company_id = ? AND pfr_page_id = ? ORDER BY pfr_order, pfr_instance_id, pmr_display_name", "00"},
        {"GET_PARENT_CATEGORIES_WITH_LEVEL", "WITH parents (parent_id, lvl, path) AS (SELECT chi_parent_id, 1, CAST(DIGITS(chi_parent_id) AS VARCHAR(2000)) FROM tctg_chi_category_hierarchy WHERE chi_version_id <= ? AND chi_next_version_id >= ? AND chi_cat_tree_id = ? AND chi_child_id = ? UNION ALL SELECT c.chi_parent_id, p.lvl + 1, CAST(p.path || DIGITS(c.chi_parent_id) AS VARCHAR(2000)) FROM tctg_chi_category_hierarchy c, parents p WHERE c.chi_version_id <= ? AND c.chi_next_version_id >= ? AND c.chi_cat_tree_id = ? AND c.chi_child_id = p.parent_id) SELECT parent_id, lvl FROM parents ORDER BY path", "0000000"},
        {"GET_PERF_PROFILE", "SELECT ppr_profile_id, ppr_index, ppr_start_time, ppr_depth, ppr_name, ppr_elapsed_time, ppr_count_iterations, ppr_avg_per_iteration, ppr_min_per_iteration, ppr_max_per_iteration FROM tpfm_ppr_profile WHERE ppr_profile_id = ? ORDER BY ppr_index", "0"},
        {"GET_PERF_PROFILE_BY_SCHEDULE_INDEX", "SELECT ppr_profile_id, ppr_index, ppr_start_time, ppr_depth, ppr_name, ppr_elapsed_time, ppr_count_iterations, ppr_avg_per_iteration, ppr_min_per_iteration, ppr_max_per_iteration FROM tpfm_ppr_profile WHERE ppr_profile_id IN (SELECT psi_profile_id FROM tpfm_psi_profile_schedule_info WHERE psi_schedule_index = ?) ORDER BY ppr_index", "0"},
        {"GET_PK_FOR_CAT_TREE", "SELECT cat_primary_key FROM tctg_cat_category WHERE cat_container_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ? AND cat_id <> ? ORDER BY cat_primary_key", "0000"},
        {"GET_PK_FOR_CATALOG", "SELECT itm_primary_key FROM tctg_itm_item WHERE itm_container_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ? ORDER BY itm_primary_key", "000"},
        {"GET_PREV_VAL_MONTH", "SELECT SUM(usr_value) FROM tusr_usr_usage_report WHERE usr_company_id = ? AND usr_data_type = ? AND usr_date >= ? AND usr_date < ?", "0111"},
        {"GET_RECATEGORIZATION_COUNT", "SELECT COUNT(*) FROM twfl_std_step_def WHERE std_cmp_id = ? AND std_wfl_id = ? AND std_recategorize = 'Y'", "00"},
        {"GET_RECATEGORIZING_COLLABORATION_AREAS", "SELECT coa_name, coa_dst_container_id FROM twfl_coa_collaboration_area WHERE coa_cmp_id = ? AND coa_container_type = 'CATALOG' AND coa_wfl_id IN (SELECT std_wfl_id FROM twfl_std_step_def WHERE std_cmp_id = ? AND std_recategorize = 'Y') ORDER BY coa_name", "00"},
        {"GET_REPORTS_BY_TYPE", "SELECT rpi_report_instance_id, rpi_type, rpi_name, rpi_destination_id, rpi_job_id, dst_distribution_name FROM trpt_rpi_report_instance LEFT OUTER JOIN tdis_dst_mkt_distribution ON dst_distribution_id = rpi_destination_id AND dst_company_id = rpi_company_id WHERE rpi_company_id = ? AND rpi_type = ? ORDER BY rpi_name", "01"},
        {"GET_SCH_DETAIL_BY_SCH_INDEX", "SELECT psd_elapsed_time FROM tpfm_psd_schedule_detail WHERE psd_company_id = ? AND psd_schedule_index = ? ORDER BY psd_percent_complete", "00"},
        {"GET_SCH_PROGRESS_AVG_BY_JOB_ID", "SELECT AVG(psd_elapsed_time) FROM tpfm_psd_schedule_detail, tsch_scc_completedschedules, tsch_sch_schedule WHERE psd_company_id = ? AND scc_company_id = ? AND sch_company_id = ? AND sch_job_id = ? AND scc_schedule_id = sch_schedule_id AND psd_schedule_index = scc_schedule_index GROUP BY psd_percent_complete ORDER BY psd_percent_complete", "0000"},
        {"GET_SCH_PROGRESS_AVG_BY_SCH_ID", "SELECT AVG(psd_elapsed_time) FROM tpfm_psd_schedule_detail, tsch_scc_completedschedules WHERE psd_company_id = ? AND scc_company_id = ? AND scc_schedule_id = ? AND psd_schedule_index = scc_schedule_index GROUP BY psd_percent_complete ORDER BY psd_percent_complete", "000"},
        {"GET_SCH_PROGRESS_BY_JOB_ID", "SELECT psd_elapsed_time, scc_schedule_id, scc_schedule_index, scc_start_time, scc_completion_time FROM tpfm_psd_schedule_detail, tsch_scc_completedschedules, tsch_sch_schedule WHERE psd_company_id = ? AND scc_company_id = ? AND sch_company_id = ? AND sch_job_id = ? AND scc_schedule_id = sch_schedule_id AND psd_schedule_index = scc_schedule_index ORDER BY psd_percent_complete, scc_schedule_index", "0000"},
        {"GET_SCH_PROGRESS_BY_SCH_ID", "SELECT psd_elapsed_time, scc_schedule_id, scc_schedule_index, scc_start_time, scc_completion_time FROM tpfm_psd_schedule_detail, tsch_scc_completedschedules WHERE psd_company_id = ? AND scc_company_id = ? AND scc_schedule_id = ? AND psd_schedule_index = scc_schedule_index ORDER BY psd_percent_complete, scc_schedule_index", "000"},
        {"GET_SCH_PROGRESS_BY_SCH_INDEX", "SELECT psd_elapsed_time, scc_schedule_id, scc_schedule_index, scc_start_time, scc_completion_time FROM tpfm_psd_schedule_detail, tsch_scc_completedschedules WHERE psd_company_id = ? AND scc_company_id = ? AND scc_schedule_index = ? AND psd_schedule_index = scc_schedule_index ORDER BY psd_percent_complete", "000"},
        {"GET_SCRIPT_ID_FROM_NAME", "SELECT dhi_doc_id FROM tdoc_dhi_doc_hierarchy WHERE dhi_cmp_id = ? AND dhi_doc_path = ?", "01"},
        {"GET_SELECTION_USE_COUNT_IN_AGGREGATE_UPDATE", "SELECT COUNT(*) FROM tsch_scp_params WHERE scp_param_name = 'selection_id' AND scp_param_value = ?", "1"},
        {"GET_SELECTION_USE_COUNT_IN_SYN", "SELECT COUNT(*) FROM tctg_syn_syndication WHERE syn_selection_id = ?", "0"},
        {"GET_SELECTIONS_LIST", "SELECT sel_selection_name FROM tctg_sel_selection WHERE sel_company_id = ? AND sel_catalog_id = ? ORDER BY sel_selection_name", "00"},
        {"GET_SELF_AND_PARENT_CATEGORY_IDS", "WITH ancestors (cat_id, lvl) AS (SELECT cat_id, 0 FROM tctg_cat_category WHERE cat_id = ? AND cat_company_id = ? AND cat_container_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ? UNION ALL SELECT c.chi_parent_id, a.lvl + 1 FROM tctg_chi_category_hierarchy c, ancestors a WHERE c.chi_company_id = ? AND c.chi_cat_tree_id = ? AND c.chi_version_id <= ? AND c.chi_next_version_id >= ? AND c.chi_child_id = a.cat_id AND a.lvl < ?) SELECT DISTINCT cat_id FROM ancestors WHERE lvl >= ? AND lvl <= ?", "000000000000"},
        {"GET_SEQ_VAL", "SELECT seq_value FROM tctg_seq_sequence WHERE seq_company_id = ? AND seq_name = ? AND seq_object_id = ? AND seq_object_type = ?", "0101"},
        {"GET_SINGLE_STRING_KEY_LOOKUPS_BY_COMPANY", "SELECT ctg_id, ctg_name FROM tctg_ctg_catalog, tctg_caa_catalog_attributes WHERE ctg_company_id = ? AND ctg_type = 'LOOKUP_TABLE' AND caa_catalog_id = ctg_id AND caa_name = 'LOOKUP_KEY_TYPE' AND caa_value = 'LOOKUP_SINGLE_STRING' AND caa_next_version_id = 999999999 ORDER BY ctg_name", "0"},
        {"GET_SKUE_FOR_DAY", "SELECT SUM(ucp_usage_count) FROM tucp_ucp_usage_detail WHERE ucp_company_id = ? AND ucp_usage_name = ? AND ucp_usage_time >= ? AND ucp_usage_time < ?", "0111"},
        {"GET_SPEC_BY_SPEC_NAME", "SELECT DISTINCT spc_id, spc_name FROM tctg_spc_specification, tctg_spa_spec_attributes WHERE spc_name LIKE ? AND spa_name = 'TYPE' AND spa_value = ? AND spc_company_id = ? AND spa_spec_id = spc_id AND spa_next_version_id = 999999999 ORDER BY spc_name", "110"},
        {"GET_SPEC_DISPLAY_PATH_NODE_IDS_ROOT_NODE_INFO_FOR_CTR", "SELECT ctr_id, spec.cta_value, disp.cta_value, path.cta_value, root.cta_value, ctr_name FROM tctg_ctr_category_tree, tctg_cta_categ_tree_attribute spec, tctg_cta_categ_tree_attribute disp, tctg_cta_categ_tree_attribute path, tctg_cta_categ_tree_attribute root WHERE ctr_id = ? AND spec.cta_cat_tree_id = ? AND disp.cta_cat_tree_id = ? AND path.cta_cat_tree_id = ? AND root.cta_cat_tree_id = ? AND spec.cta_version_id <= ? AND spec.cta_next_version_id >= ? AND disp.cta_version_id <= ? AND disp.cta_next_version_id >= ? AND path.cta_version_id <= ? AND path.cta_next_version_id >= ? AND root.cta_version_id <= ? AND root.cta_next_version_id >= ? AND spec.cta_name = 'SPEC_ID' AND disp.cta_name = 'DISPLAY_ATTRIBUTE' AND path.cta_name = 'PATH_ATTRIBUTE' AND root.cta_name = 'ROOT_CATEGORY_ID'", "0000000000000"},
        {"GET_SPEC_MAP_LIST_BY_TYPE", "SELECT obm_id, obm_name, obm_src_object_id, obm_dst_object_id FROM tctg_obm_object_map WHERE obm_company_id = ? AND obm_type = ? AND obm_version_id <= ? AND obm_next_version_id >= ? ORDER BY obm_name", "0100"},
        {"GET_SPEC_MAP_USE_COUNT_IN_FEE", "SELECT COUNT(*) FROM tctg_fee_feed WHERE fee_spec_map_id = ?", "0"},
        {"GET_SPEC_MAP_USE_COUNT_IN_SYN", "SELECT COUNT(*) FROM tctg_syn_syndication WHERE syn_spec_map_id = ?", "0"},
        {"GET_SPEC_NODE_NAME_FOR_NODE_ID", "SELECT spc_name, nod_name FROM tctg_spc_specification, tctg_nod_node WHERE nod_company_id = ? AND nod_spec_id = ? AND nod_id = ? AND nod_version_id <= ? AND nod_next_version_id >= ? AND spc_id = nod_spec_id", "00000"},
        {"GET_SPEC_USE_COUNT_IN_AGN", "SELECT COUNT(*) FROM tctg_agn_attr_group_node WHERE agn_spec_id = ? AND agn_attr_group_id <> ? AND agn_next_version_id = 999999999", "00"},
        {"GET_SPEC_USE_COUNT_IN_CAA", "SELECT COUNT(*) FROM tctg_caa_catalog_attributes WHERE caa_name = ? AND caa_value = ? AND caa_next_version_id = 999999999", "11"},
        {"GET_SPEC_USE_COUNT_IN_CSA", "SELECT COUNT(*) FROM tctg_csa_cat_sys_attr WHERE csa_name = ? AND csa_value = ? AND csa_next_version_id = 999999999", "11"},
        {"GET_SPEC_USE_COUNT_IN_CSM", "SELECT COUNT(*) FROM tctg_csm_category_spec_map WHERE csm_spec_id = ? AND csm_next_version_id = 999999999", "0"},
        {"GET_SPEC_USE_COUNT_IN_CTA", "SELECT COUNT(*) FROM tctg_cta_categ_tree_attribute WHERE cta_name = ? AND cta_value = ? AND cta_next_version_id = 999999999", "11"},
        {"GET_SPEC_USE_COUNT_IN_DOA", "SELECT COUNT(*) FROM tdoc_doa_doc_attributes WHERE doa_name = ? AND doa_value = ?", "11"},
        {"GET_SPEC_USE_COUNT_IN_FEE", "SELECT COUNT(*) FROM tctg_fee_feed WHERE fee_file_spec_id = ?", "0"},
        {"GET_SPEC_USE_COUNT_IN_OBM", "SELECT COUNT(*) FROM tctg_obm_object_map WHERE ((obm_dst_object_id = ? AND obm_type = ?) OR (obm_src_object_id = ? AND obm_type = ?)) AND obm_next_version_id = 999999999", "0101"},
        {"GET_SPEC_USE_COUNT_IN_REA", "SELECT COUNT(*) FROM tctg_rea_relation_attributes WHERE rea_name = 'SPEC_ID' AND rea_value = ?", "1"},
        {"GET_SPEC_USE_COUNT_IN_SYN", "SELECT COUNT(*) FROM tctg_syn_syndication WHERE syn_mktplace_spec_id = ?", "0"},
        {"GET_SPECS_BY_COMPANY_AND_TYPE", "SELECT spc_id, spc_name FROM tctg_spc_specification, tctg_spa_spec_attributes WHERE spc_company_id IN (?, ?) AND spa_spec_id = spc_id AND spa_name = ? AND spa_value = ? AND spa_next_version_id = 999999999 ORDER BY UPPER(spc_name)", "0011"},
        {"GET_STATIC_SELECTION_MANUALLY_SELECTED_ITEM_CATEGORIES_FOR_DISPLAY", "SELECT icm_category_id, icm_item_id FROM tctg_icm_item_category_map, tctg_sit_selected_item WHERE icm_company_id = ? AND icm_catalog_id = ? AND icm_cat_tree_id = ? AND sit_company_id = ? AND sit_catalog_id = ? AND sit_cat_tree_id = ? AND sit_selection_id = ? AND sit_item_id = icm_item_id AND icm_version_id <= ? AND icm_next_version_id >= ? ORDER BY icm_category_id, icm_item_id", "000000000"},
        {"GET_SUB_SPEC_PKEY_USE_COUNT", "SELECT COUNT(*) FROM tctg_nom_node_mapping, tctg_spa_spec_attributes WHERE nom_sub_spec_id = ? AND nom_sub_spec_node_id = ? AND nom_next_version_id = 999999999 AND spa_spec_id = nom_master_spec_id AND spa_name = 'PRIMARY_KEY' AND spa_next_version_id = 999999999 AND spa_value = RTRIM(CHAR(nom_master_spec_node_id))", "00"},
        {"GET_SUB_SPEC_USE_COUNT", "SELECT COUNT(*) FROM tctg_nom_node_mapping WHERE nom_sub_spec_id = ? AND nom_next_version_id >= ?", "00"},
        {"GET_UNCHANGED_ITEM_IDS", "SELECT itm_id FROM tctg_itm_item WHERE itm_container_id = ? AND itm_company_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND NOT EXISTS (SELECT 1 FROM tctg_ita_item_attributes WHERE ita_item_id = itm_id AND ita_catalog_id = ? AND ita_company_id = ? AND ita_version_id > ? AND ita_version_id <= ?) AND NOT EXISTS (SELECT 1 FROM tctg_icm_item_category_map WHERE icm_item_id = itm_id AND icm_catalog_id = ? AND icm_company_id = ? AND icm_version_id > ? AND icm_version_id <= ?)", "00000000000000"},
        {"GET_UNCHANGED_ITEMS_COUNT", "SELECT COUNT(*) FROM tctg_itm_item WHERE itm_container_id = ? AND itm_company_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND itm_version_id <= ? AND itm_next_version_id >= ? AND NOT EXISTS (SELECT 1 FROM tctg_ita_item_attributes WHERE ita_item_id = itm_id AND ita_catalog_id = ? AND ita_company_id = ? AND ita_version_id > ? AND ita_version_id <= ?) AND NOT EXISTS (SELECT 1 FROM tctg_icm_item_category_map WHERE icm_item_id = itm_id AND icm_catalog_id = ? AND icm_company_id = ? AND icm_version_id > ? AND icm_version_id <= ?)", "00000000000000"},
        {"GET_USAGE_COUNT_FOR_MONTH", "SELECT ucp_company_id, ucp_usage_name, ucp_usage_time, ucp_usage_count FROM tucp_ucp_usage_detail WHERE ucp_company_id = ? AND ucp_usage_name = ? AND ucp_usage_time >= ? AND ucp_usage_time < ? ORDER BY ucp_usage_time", "0111"},
        {"GET_USER_DATA", "SELECT scu_user_id, scu_active, scu_username, scu_password, scu_first_name, scu_last_name, scu_company_id, cmp_company_name, cmp_company_code, cmp_directory, scu_log_flag, scu_ldap_flag, scu_user_email, scu_notify_email, scu_ldap_entry_dn, scu_ldap_svr_url FROM tsec_scu_user, tsec_cmp_company WHERE scu_user_id = ? AND cmp_company_id = scu_company_id", "0"},
        {"GET_USERS_FOR_ORGANIZATION", "SELECT tsec_scu_user.* FROM tsec_scu_user, tcnt_eem_entry_entry_map WHERE eem_company_id = ? AND eem_dst_entry_id = ? AND eem_dst_container_id = ? AND eem_map_type = 'UOM' AND eem_next_version_id = 999999999 AND scu_user_id = eem_src_entry_id ORDER BY scu_last_name", "000"},
        {"GET_VALID_SELECTIONS_FOR_HIDDEN_CMP_CTG_VER", "SELECT sel_selection_name, sel_selection_id, sel_selection_type, sel_object_group_id, sel_cat_tree_id FROM tctg_sel_selection WHERE sel_company_id = ? AND sel_hidden_flag = ? AND sel_catalog_id = ? AND sel_selection_type IN (?, ?, ?) AND sel_version_id = ? ORDER BY sel_selection_name", "0101110"},
        {"GET_VER_OBJECT_TYPE", "SELECT ver_object_type FROM tctg_ver_version WHERE ver_company_id = ? AND ver_id = ?", "00"},
        {"GET_WFL_FULL_STEP_PATHS", "SELECT spt_leaf_step_text_path FROM twfl_spt_step_path WHERE spt_cmp_id = ? AND spt_root_wfl_id = ? ORDER BY spt_leaf_step_text_path", "00"},
        {"GET_WFL_RELATED_FEEDS", "SELECT fee_feed_id FROM tctg_fee_feed WHERE fee_company_id = ? AND fee_extra_attribs LIKE ?", "01"},
        {"GET_WORKFLOW_EVENT_ENTRY", "SELECT wee_entry_id FROM twfl_wee_workflow_event_entry WHERE wee_event_id = ?", "0"},
        {"IS_CATEGORY_A_PARENT_IN_A_COLLAB_AREA", "SELECT COUNT(*) FROM tctg_chi_category_hierarchy, tctg_cat_category WHERE chi_parent_id = ? AND chi_next_version_id = ? AND cat_id = chi_child_id AND cat_container_id = ? AND cat_next_version_id = ? AND cat_container_id = chi_cat_tree_id AND cat_collab_info IS NOT NULL AND cat_collab_info <> ''", "0000"},
        {"IS_CTG_COLLABORATION_AREA", "SELECT COUNT(*) FROM tctg_ctg_catalog WHERE ctg_id = ? AND ctg_type = 'COLLABORATION_AREA'", "0"},
        {"IS_CTR_COLLABORATION_AREA", "SELECT COUNT(*) FROM tctg_ctr_category_tree WHERE ctr_id = ? AND ctr_type = 'COLLABORATION_AREA'", "0"},
        {"IS_LEAF_CATEGORY", "SELECT chi_child_id FROM tctg_chi_category_hierarchy WHERE chi_parent_id = ? AND chi_cat_tree_id = ? AND chi_company_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ? FETCH FIRST 1 ROWS ONLY", "00000"},
        {"IS_LOCK_INITIALIZED", "SELECT lck_object_id FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = ? AND lck_type = ?", "011"},
        {"IS_LOCKED", "SELECT lck_object_id FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = ? AND lck_type = ? AND NOT ((lck_thread_id = ? AND lck_jvm_id = ?) OR (lck_thread_id = ? AND lck_jvm_id = ?))", "0111111"},
        {"LEFT_NAV_GET_LAST_WINDOW", "SELECT * FROM tper_lft_leftnav WHERE lft_company_id = ? AND lft_user_id = ? AND lft_window_next = -1", "00"},
        {"LEFT_NAV_LOCK_CMP_MODULES", "SELECT lft_window_id FROM tper_lft_leftnav WHERE lft_company_id = ? FOR UPDATE", "0"},
        {"LEFT_NAV_LOCK_USER_MODULES", "SELECT lft_window_id FROM tper_lft_leftnav WHERE lft_company_id = ? AND lft_user_id = ? FOR UPDATE", "00"},
        {"LIST_FILES", "SELECT fi2_date_created, fi2_file_id FROM tctg_fi2_file WHERE fi2_company_id = ? AND (? = 'false' OR fi2_type = ?) AND fi2_date_created >= ? AND fi2_date_created <= ? AND (? = 'false' OR EXISTS (SELECT 1 FROM tctg_fia_file_attribute, tctg_spc_specification WHERE fia_file_id = fi2_file_id AND fia_company_id = fi2_company_id AND fia_attribute_name = 'mkplace_spec_name' AND fia_attribute_value = spc_name AND spc_id = ?)) ORDER BY fi2_date_created", "0111110"},
        {"MKT_LIST", "SELECT cmp_company_id, cmp_company_name FROM tsec_cmp_company WHERE cmp_company_id = 1 OR cmp_company_type = 'M' ORDER BY cmp_company_name", ""},
        {"OBJECT_ACCESS_FOR_COMPANY", "SELECT orm_access, orm_access_order FROM tsec_orm_object_group_role_map WHERE orm_company_id = ? AND orm_object_group_id = ? ORDER BY orm_access_order DESC", "00"},
        {"OBJECT_ACCESS_FOR_ROLE", "SELECT orm_access, orm_access_order FROM tsec_orm_object_group_role_map WHERE orm_role_id = ? AND orm_object_group_id = ? ORDER BY orm_access_order DESC", "00"},
        {"OBJECT_ACCESS_FOR_USER_ID", "SELECT orm_access, orm_access_order FROM tsec_orm_object_group_role_map, tsec_urm_user_role_map WHERE urm_user_id = ? AND urm_company_id = ? AND orm_company_id = urm_company_id AND orm_role_id = urm_role_id AND orm_object_group_id = ? ORDER BY orm_access_order DESC", "000"},
        {"OBJECT_ACCESS_FOR_USER_ROLE", "SELECT orm_access, orm_access_order FROM tsec_orm_object_group_role_map, tsec_urm_user_role_map WHERE urm_user_id = ? AND urm_role_id = ? AND urm_company_id = ? AND orm_company_id = urm_company_id AND orm_role_id = urm_role_id AND orm_object_group_id = ? ORDER BY orm_access_order DESC", "0000"},
        {"OBJECT_ACCESS_FOR_USER_ROLE_ALL_GROUPS", "SELECT orm_access, orm_access_order FROM tsec_orm_object_group_role_map, tsec_urm_user_role_map WHERE urm_user_id = ? AND urm_role_id = ? AND urm_company_id = ? AND orm_company_id = urm_company_id AND orm_role_id = urm_role_id ORDER BY orm_access_order DESC", "000"},
        {"OBJECT_GROUPS_FOR_ROLE_ID", "SELECT DISTINCT orm_object_group_id FROM tsec_orm_object_group_role_map WHERE orm_company_id = ? AND orm_role_id = ?", "00"},
        {"OBJECT_GROUPS_FOR_USER_ID", "SELECT DISTINCT orm_object_group_id FROM tsec_orm_object_group_role_map, tsec_urm_user_role_map WHERE urm_user_id = ? AND urm_company_id = ? AND orm_company_id = urm_company_id AND orm_role_id = urm_role_id", "00"},
        {"ORG_CATEGORY_HAS_USERS", "SELECT eem_src_entry_id FROM tcnt_eem_entry_entry_map WHERE eem_dst_container_id = ? AND eem_dst_entry_id = ? AND eem_map_type = ? AND eem_version_id <= ? AND eem_next_version_id >= ?", "00100"},
        {"ORG_HAS_USERS", "SELECT eem_src_entry_id FROM tcnt_eem_entry_entry_map WHERE eem_dst_container_id = ? AND eem_next_version_id = ? AND eem_map_type = 'UOM'", "00"},
        {"PERSISTENT_MAP_GET_KEYS", "SELECT map_key FROM tutl_map_persistent_map WHERE map_company_id = ? ORDER BY map_key", "0"},
        {"PERSISTENT_MAP_GET_SIZE", "SELECT COUNT(*) FROM tutl_map_persistent_map WHERE map_company_id = ?", "0"},
        {"PERSISTENT_MAP_GET_VALUE", "SELECT map_value FROM tutl_map_persistent_map WHERE map_key = ? AND map_company_id = ?", "10"},
        {"ROLES_FOR_USER_COMPANY", "SELECT tsec_rol_role.* FROM tsec_rol_role, tsec_urm_user_role_map WHERE urm_user_id = ? AND urm_company_id = ? AND rol_role_id = urm_role_id ORDER BY rol_role_name", "00"},
        {"ROLES_FOR_USER_ID", "SELECT tsec_rol_role.* FROM tsec_rol_role, tsec_urm_user_role_map WHERE urm_user_id = ? AND rol_role_id = urm_role_id ORDER BY rol_role_name", "0"},
        {"ROLLBACK_VERSION_CAA_DEL", "DELETE FROM tctg_caa_catalog_attributes WHERE caa_company_id = ? AND caa_version_id > ? AND caa_catalog_id = ?", "000"},
        {"ROLLBACK_VERSION_CAA_UPD", "UPDATE tctg_caa_catalog_attributes SET caa_next_version_id = 999999999 WHERE caa_company_id = ? AND caa_next_version_id >= ? AND caa_catalog_id = ?", "000"},
        {"ROLLBACK_VERSION_CAB_DEL", "DELETE FROM tctg_cab_category_attributes WHERE cab_company_id = ? AND cab_version_id > ? AND cab_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CAB_UPD", "UPDATE tctg_cab_category_attributes SET cab_next_version_id = 999999999 WHERE cab_company_id = ? AND cab_next_version_id >= ? AND cab_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CAD_DEL", "DELETE FROM tctg_cad_category_detail WHERE cad_company_id = ? AND cad_version_id > ? AND cad_container_id = ?", "000"},
        {"ROLLBACK_VERSION_CAD_UPD", "UPDATE tctg_cad_category_detail SET cad_next_version_id = 999999999 WHERE cad_company_id = ? AND cad_next_version_id >= ? AND cad_container_id = ?", "000"},
        {"ROLLBACK_VERSION_CAT_DEL", "DELETE FROM tctg_cat_category WHERE cat_company_id = ? AND cat_version_id > ? AND cat_container_id = ?", "000"},
        {"ROLLBACK_VERSION_CAT_UPD", "UPDATE tctg_cat_category SET cat_next_version_id = 999999999 WHERE cat_company_id = ? AND cat_next_version_id >= ? AND cat_container_id = ?", "000"},
        {"ROLLBACK_VERSION_CCM_DST_DEL", "DELETE FROM tctg_ccm_category_category_map WHERE ccm_company_id = ? AND ccm_version_id > ? AND ccm_dst_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CCM_SRC_DEL", "DELETE FROM tctg_ccm_category_category_map WHERE ccm_company_id = ? AND ccm_version_id > ? AND ccm_src_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CFP_DEL", "DELETE FROM tctg_cfp_cat_full_paths WHERE cfp_company_id = ? AND cfp_version_id > ? AND cfp_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CFP_UPD", "UPDATE tctg_cfp_cat_full_paths SET cfp_next_version_id = 999999999 WHERE cfp_company_id = ? AND cfp_next_version_id >= ? AND cfp_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CHI_DEL", "DELETE FROM tctg_chi_category_hierarchy WHERE chi_company_id = ? AND chi_version_id > ? AND chi_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CHI_UPD", "UPDATE tctg_chi_category_hierarchy SET chi_next_version_id = 999999999 WHERE chi_company_id = ? AND chi_next_version_id >= ? AND chi_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CSA_DEL", "DELETE FROM tctg_csa_cat_sys_attr WHERE csa_company_id = ? AND csa_version_id > ? AND csa_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CSA_UPD", "UPDATE tctg_csa_cat_sys_attr SET csa_next_version_id = 999999999 WHERE csa_company_id = ? AND csa_next_version_id >= ? AND csa_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CSM_DEL", "DELETE FROM tctg_csm_category_spec_map WHERE csm_version_id > ? AND csm_cat_tree_id = ? AND csm_company_id = ?", "000"},
        {"ROLLBACK_VERSION_CSM_UPD", "UPDATE tctg_csm_category_spec_map SET csm_next_version_id = 999999999 WHERE csm_next_version_id >= ? AND csm_cat_tree_id = ?", "00"},
        {"ROLLBACK_VERSION_CTA_DEL", "DELETE FROM tctg_cta_categ_tree_attribute WHERE cta_company_id = ? AND cta_version_id > ? AND cta_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_CTA_UPD", "UPDATE tctg_cta_categ_tree_attribute SET cta_next_version_id = 999999999 WHERE cta_company_id = ? AND cta_next_version_id >= ? AND cta_cat_tree_id = ?", "000"},
        {"ROLLBACK_VERSION_SEL_DEL", "DELETE FROM tctg_sel_selection WHERE sel_company_id = ? AND sel_version_id > ? AND sel_version_id < 999999999 AND sel_catalog_id = ?", "000"},
        {"ROLLBACK_VERSION_VER_DEL", "DELETE FROM tctg_ver_version WHERE ver_object_type = ? AND ver_company_id = ? AND ver_id > ? AND ver_object_id = ? AND ver_object_type LIKE ?", "10001"},
        {"SCC_GET_BY_CMP_ID", "SELECT * FROM tsch_scc_completedschedules WHERE scc_company_id = ? AND scc_status = ? AND scc_start_time >= ? AND scc_start_time <= ? ORDER BY scc_start_time DESC", "0111"},
        {"SCC_GET_BY_CMP_ID_NOSTATUS", "SELECT * FROM tsch_scc_completedschedules WHERE scc_company_id = ? AND scc_start_time >= ? AND scc_start_time <= ? ORDER BY scc_start_time DESC", "011"},
        {"SCC_GET_BY_USER_CMP_ID", "SELECT * FROM tsch_scc_completedschedules WHERE scc_user_id = ? AND scc_company_id = ? AND scc_status = ? AND scc_start_time >= ? AND scc_start_time <= ? ORDER BY scc_start_time DESC", "00111"},
        {"SCC_GET_BY_USER_CMP_ID_NOSTATUS", "SELECT * FROM tsch_scc_completedschedules WHERE scc_user_id = ? AND scc_company_id = ? AND scc_start_time >= ? AND scc_start_time <= ? ORDER BY scc_start_time DESC", "0011"},
        {"SEL_ACG_CACHE", "SELECT sel_selection_id, orm_role_id, orm_access, sel_catalog_id, sel_cat_tree_id FROM tctg_sel_selection, tsec_orm_object_group_role_map WHERE sel_company_id = ? AND sel_version_id = ? AND sel_hidden_flag = ? AND sel_selection_type = ? AND orm_company_id = ? AND orm_object_group_id = sel_object_group_id ORDER BY sel_selection_id, orm_role_id", "00110"},
        {"UPD_EEM_VERSION_ID_BY_SRC_ENTRY_TYPE_AND_DST_ENTRY_ID", "UPDATE tcnt_eem_entry_entry_map SET eem_next_version_id = ? WHERE eem_src_entry_id = ? AND eem_dst_entry_id = ? AND eem_dst_container_id = ? AND eem_map_type = ? AND eem_next_version_id = 999999999", "00001"},
        {"UPD_PASSWD", "UPDATE tsec_scu_user SET scu_password = ? WHERE scu_password = ? AND scu_user_id = ?", "110"},
        {"UPDATE_AGD_NEXT_VERSION", "UPDATE tctg_agd_attr_group_dyn_node SET agd_next_version_id = ? WHERE agd_attr_group_id = ? AND agd_spec_id = ? AND agd_node_id = ? AND agd_next_version_id >= ?", "00000"},
        {"UPDATE_AGN_NEXT_VERSION", "UPDATE tctg_agn_attr_group_node SET agn_next_version_id = ? WHERE agn_attr_group_id = ? AND agn_spec_id = ? AND agn_node_id = ? AND agn_next_version_id >= ?", "00000"},
        {"UPDATE_CAA_NEXT_VERSION", "UPDATE tctg_caa_catalog_attributes SET caa_next_version_id = ? WHERE caa_company_id = ? AND caa_catalog_id = ? AND caa_next_version_id = ?", "0000"},
        {"UPDATE_CAB_NEXT_VERSION", "UPDATE tctg_cab_category_attributes SET cab_next_version_id = ? WHERE cab_company_id = ? AND cab_category_id = ? AND cab_next_version_id = ?", "0000"},
        {"UPDATE_CAD_NEXT_VERSION", "UPDATE tctg_cad_category_detail SET cad_next_version_id = ? WHERE cad_company_id = ? AND cad_category_id = ? AND cad_next_version_id = ?", "0000"},
        {"UPDATE_CAT_COLLAB_INFO", "UPDATE tctg_cat_category SET cat_collab_info = ? WHERE cat_company_id = ? AND cat_container_id = ? AND cat_id = ? AND cat_next_version_id = ?", "10000"},
        {"UPDATE_CAT_NEXT_VERSION", "UPDATE tctg_cat_category SET cat_next_version_id = ? WHERE cat_company_id = ? AND cat_id = ? AND cat_next_version_id = ?", "0000"},
        {"UPDATE_CCM_NEXT_VERSION", "UPDATE tctg_ccm_category_category_map SET ccm_next_version_id = ? WHERE ccm_company_id = ? AND ccm_src_cat_tree_id = ? AND ccm_dst_cat_tree_id = ? AND ccm_next_version_id = ?", "00000"},
        {"UPDATE_CCM_NEXT_VERSION_FOR_CATEGORY", "UPDATE tctg_ccm_category_category_map SET ccm_next_version_id = ? WHERE (ccm_src_category_id = ? OR ccm_dst_category_id = ?) AND ccm_next_version_id = ?", "0000"},
        {"UPDATE_CCM_NEXT_VERSION_FOR_SRC_CATEGORY", "UPDATE tctg_ccm_category_category_map SET ccm_next_version_id = ? WHERE ccm_company_id = ? AND ccm_src_cat_tree_id = ? AND ccm_src_category_id = ? AND ccm_dst_cat_tree_id = ? AND ccm_next_version_id = ?", "000000"},
        {"UPDATE_CFP_NEXT_VERSION", "UPDATE tctg_cfp_cat_full_paths SET cfp_next_version_id = ? WHERE cfp_company_id = ? AND cfp_category_id = ? AND cfp_next_version_id = ?", "0000"},
        {"UPDATE_CGM_NEXT_VERSION", "UPDATE tctg_cgm_catalog_catalog_map SET cgm_next_version_id = ? WHERE cgm_company_id = ? AND cgm_src_ctg_id = ? AND cgm_next_version_id = ?", "0000"},
        {"UPDATE_CHI_NEXT_VERSION", "UPDATE tctg_chi_category_hierarchy SET chi_next_version_id = ? WHERE chi_company_id = ? AND chi_parent_id = ? AND chi_child_id = ? AND chi_next_version_id = ?", "00000"},
        {"UPDATE_CSA_NEXT_VERSION", "UPDATE tctg_csa_cat_sys_attr SET csa_next_version_id = ? WHERE csa_company_id = ? AND csa_category_id = ? AND csa_next_version_id = ?", "0000"},
        {"UPDATE_CSM_NEXT_VERSION", "UPDATE tctg_csm_category_spec_map SET csm_next_version_id = ? WHERE csm_company_id = ? AND csm_category_id = ? AND csm_next_version_id = ?", "0000"},
        {"UPDATE_CTA_NEXT_VERSION", "UPDATE tctg_cta_categ_tree_attribute SET cta_next_version_id = ? WHERE cta_company_id = ? AND cta_cat_tree_id = ? AND cta_next_version_id = ?", "0000"},
        {"UPDATE_EEM_FOR_ITEM_NEXT_VERSION_G", "UPDATE tcnt_eem_entry_entry_map SET eem_next_version_id = ? WHERE eem_company_id = ? AND eem_src_entry_id = ? AND eem_src_container_id = ? AND eem_map_type = ? AND eem_version_id <= ? AND eem_next_version_id > ?", "0000100"},
        {"UPDATE_ICM_CATALOG_CATEGORY_TREE_NEXT_VERSION", "UPDATE tctg_icm_item_category_map SET icm_next_version_id = ? WHERE icm_company_id = ? AND icm_catalog_id = ? AND icm_cat_tree_id = ? AND icm_next_version_id = ?", "00000"},
        {"UPDATE_ICM_ITEM_NEXT_VERSION_G", "UPDATE tctg_icm_item_category_map SET icm_next_version_id = ? WHERE icm_company_id = ? AND icm_item_id = ? AND icm_version_id <= ? AND icm_next_version_id > ?", "00000"},
        {"UPDATE_ICM_NEXT_VERSION", "UPDATE tctg_icm_item_category_map SET icm_next_version_id = ? WHERE icm_company_id = ? AND icm_cat_tree_id = ? AND icm_category_id = ? AND icm_catalog_id = ? AND icm_item_id = ? AND icm_next_version_id = ?", "0000000"},
        {"UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NEXT_VERSION", "UPDATE tctg_ita_item_attributes SET ita_value_numeric = ? WHERE ita_company_id = ? AND ita_value_numeric = ? AND ita_node_id IN (SELECT noa_node_id FROM tctg_noa_node_attributes WHERE noa_company_id = ? AND noa_name = ? AND noa_value = ? AND noa_version_id <= ? AND noa_next_version_id >= ?) AND ita_version_id <= ? AND ita_next_version_id >= ?", "1000110000"},
        {"UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NO_VALUE_IN_ITM_ID_BY_VERSION", "UPDATE tctg_ita_item_attributes SET ita_value_numeric = ? WHERE ita_company_id = ? AND ita_node_id IN (SELECT noa_node_id FROM tctg_noa_node_attributes WHERE noa_company_id = ? AND noa_name = ? AND noa_value = ? AND noa_version_id <= ? AND noa_next_version_id >= ?) AND ita_value_numeric NOT IN (SELECT itm_id FROM tctg_itm_item WHERE itm_company_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ?)", "1001100000"},
        {"UPDATE_ITD_NEXT_VERSION_G", "UPDATE tctg_itd_item_detail SET itd_next_version_id = ? WHERE itd_company_id = ? AND itd_item_id = ? AND itd_version_id <= ? AND itd_next_version_id > ?", "00000"},
        {"UPDATE_ITM_COLLAB_INFO", "UPDATE tctg_itm_item SET itm_collab_info = ? WHERE itm_company_id = ? AND itm_container_id = ? AND itm_id = ? AND itm_next_version_id = ?", "10000"},
        {"UPDATE_ITM_FROM_LOCK", "UPDATE tctg_itm_item SET itm_version_id = ?, itm_next_version_id = ?, itm_status = ?, itm_collab_info = ?, itm_last_modified = ? WHERE itm_company_id = ? AND itm_container_id = ? AND itm_id = ? AND itm_version_id = ?", "001110000"},
        {"UPDATE_ITM_NEXT_VERSION_G", "UPDATE tctg_itm_item SET itm_next_version_id = ? WHERE itm_company_id = ? AND itm_id = ? AND itm_version_id <= ? AND itm_next_version_id > ?", "00000"},
        {"UPDATE_LEFT_PANE_SETTINGS_NEXT", "UPDATE tper_lft_leftnav SET lft_window_next = COALESCE((SELECT MIN(n.lft_window_id) FROM tper_lft_leftnav o, tper_lft_leftnav n WHERE o.lft_window_id = tper_lft_leftnav.lft_window_next AND n.lft_company_id = tper_lft_leftnav.lft_company_id AND n.lft_user_id = tper_lft_leftnav.lft_user_id AND n.lft_module_moniker = o.lft_module_moniker AND COALESCE(n.lft_module_state, '') = COALESCE(o.lft_module_state, '')), lft_window_next) WHERE lft_user_id = ?", "0"},
        {"UPDATE_LEFT_PANE_SETTINGS_NEXT_LAST", "UPDATE tper_lft_leftnav SET lft_window_next = -1 WHERE lft_user_id = ? AND lft_window_next NOT IN (SELECT lft_window_id FROM tper_lft_leftnav WHERE lft_user_id = ?)", "00"},
        {"UPDATE_LEFT_PANE_SETTINGS_PREV", "UPDATE tper_lft_leftnav SET lft_window_prev = COALESCE((SELECT MIN(n.lft_window_id) FROM tper_lft_leftnav o, tper_lft_leftnav n WHERE o.lft_window_id = tper_lft_leftnav.lft_window_prev AND n.lft_company_id = tper_lft_leftnav.lft_company_id AND n.lft_user_id = tper_lft_leftnav.lft_user_id AND n.lft_module_moniker = o.lft_module_moniker AND COALESCE(n.lft_module_state, '') = COALESCE(o.lft_module_state, '')), lft_window_prev) WHERE lft_user_id = ?", "0"},
        {"UPDATE_LEFT_PANE_SETTINGS_PREV_FIRST", "UPDATE tper_lft_leftnav SET lft_window_prev = -1 WHERE lft_user_id = ? AND lft_window_prev NOT IN (SELECT lft_window_id FROM tper_lft_leftnav WHERE lft_user_id = ?)", "00"},
        {"UPDATE_LKP_TIMESTAMP", "UPDATE tctg_caa_catalog_attributes SET caa_value = RTRIM(CHAR(NEXT VALUE FOR qctg_lkp_updates)) WHERE caa_name = ? AND caa_catalog_id = ? AND caa_next_version_id = ?", "100"},
        {"UPDATE_LOCK_ID_FOR_CAE_WHERE_LOCK_UNSET", "UPDATE twfl_cae_coll_area_entry SET cae_lock_id = ? WHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = ? AND cae_entry_id = ? AND (cae_lock_id IS NULL OR cae_lock_id = -1)", "00000"},
        {"UPDATE_NOA_NEXT_VERSION", "UPDATE tctg_noa_node_attributes SET noa_next_version_id = ? WHERE noa_company_id = ? AND noa_spec_id = ? AND noa_next_version_id = ?", "0000"},
        {"UPDATE_NOD_NEXT_VERSION", "UPDATE tctg_nod_node SET nod_next_version_id = ? WHERE nod_company_id = ? AND nod_spec_id = ? AND nod_next_version_id = ?", "0000"},
        {"UPDATE_NOH_CHILD_NEXT_VERSION", "UPDATE tctg_noh_node_hierarchy SET noh_next_version_id = ? WHERE noh_company_id = ? AND noh_child_node_id = ? AND noh_next_version_id = ?", "0000"},
        {"UPDATE_NOH_NEXT_VERSION", "UPDATE tctg_noh_node_hierarchy SET noh_next_version_id = ? WHERE noh_company_id = ? AND noh_spec_id = ? AND noh_next_version_id = ?", "0000"},
        {"UPDATE_NOH_PARENT_NEXT_VERSION", "UPDATE tctg_noh_node_hierarchy SET noh_next_version_id = ? WHERE noh_company_id = ? AND noh_parent_node_id = ? AND noh_next_version_id = ?", "0000"},
        {"UPDATE_NOM_NEXT_VERSION", "UPDATE tctg_nom_node_mapping SET nom_next_version_id = ? WHERE nom_company_id = ? AND nom_master_spec_id = ? AND nom_next_version_id = ?", "0000"},
        {"UPDATE_OBM_NEXT_VERSION", "UPDATE tctg_obm_object_map SET obm_next_version_id = ? WHERE obm_company_id = ? AND obm_id = ? AND obm_type = ? AND obm_src_object_id = ? AND obm_dst_object_id = ? AND obm_next_version_id = ?", "0001000"},
        {"UPDATE_ODD_PREV_ID_BY_CHILDID", "UPDATE tctg_odd_ord_detail SET odd_prev_id = ? WHERE odd_child_id = ? AND odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?", "0000010"},
        {"UPDATE_ODD_PREV_ID_BY_PREVID", "UPDATE tctg_odd_ord_detail SET odd_prev_id = ? WHERE odd_prev_id = ? AND odd_company_id = ? AND odd_parent_id = ? AND odd_ord_id = ? AND odd_type = ? AND odd_next_version_id = ?", "0000010"},
        {"UPDATE_OMD_NEXT_VERSION", "UPDATE tctg_omd_object_map_detail SET omd_next_version_id = ? WHERE omd_company_id = ? AND omd_object_map_id = ? AND omd_next_version_id = ?", "0000"},
        {"UPDATE_OMS_NEXT_VERSION", "UPDATE tctg_oms_object_map_scripts SET oms_next_version_id = ? WHERE oms_company_id = ? AND oms_object_map_id = ? AND oms_next_version_id = ?", "0000"},
        {"UPDATE_SPA_NEXT_VERSION", "UPDATE tctg_spa_spec_attributes SET spa_next_version_id = ? WHERE spa_company_id = ? AND spa_spec_id = ? AND spa_next_version_id = ?", "0000"},
        {"UPDATE_UNSET_LOCK_ID_FOR_CAE_WHERE_LOCK_SET", "UPDATE twfl_cae_coll_area_entry SET cae_lock_id = ? WHERE cae_cmp_id = ? AND cae_ca_id = ? AND cae_step_path_id = ? AND cae_entry_id = ? AND cae_lock_id = ?", "000000"},
        {"UPDATE_USAGE_COUNT_FOR_MONTH", "UPDATE tucp_ucp_usage_detail SET ucp_usage_count = ? WHERE ucp_company_id = ? AND ucp_usage_name = ? AND ucp_usage_time >= ? AND ucp_usage_time < ?", "00111"},
        {"UPDATE_WEE_STATUS", "UPDATE twfl_wee_workflow_event_entry SET wee_event_entry_status = ? WHERE wee_event_id = ? AND wee_entry_id = ?", "100"},
        {"GET_ALL_SEARCH_ATTR_GROUP", "SELECT rsa_id, rsa_name, rsa_container_id FROM trss_rsa_search_attr_group\nWHERE rsa_company_id = ? AND rsa_user_id = ? ORDER BY rsa_name", "00"},
        {"GET_ITEMS_REFERENCED_BY_THIS_URN", "SELECT DISTINCT ita_catalog_id, ita_item_id FROM tctg_ita_item_attributes\nWHERE ita_value_string_ignorecase = ? AND ita_company_id = ? AND ita_version_id <= ? AND ita_next_version_id >= ?", "1000"},
        {"GET_CATEGORIES_REFERENCED_BY_THIS_URN", "SELECT DISTINCT cab_cat_tree_id, cab_category_id FROM tctg_cab_category_attributes\nWHERE cab_value_string_ignorecase = ? AND cab_company_id = ? AND cab_version_id <= ? AND cab_next_version_id >= ?", "1000"},
    };

    /**
     * Built once during class initialization. It must come after EXEC_QUERIES because static
     * fields are set in text order, and above that table buildDescriptors would read null. The
     * index is the statement id: generated layouts first, then one entry for each EXEC_QUERIES
     * row. An entry is null when its statement takes no parameters. For example CHECK_USER_LOGIN's
     * "111" becomes {1, 1, 1}, three STRING slots.
     */
    public static final int[][] paramsDescriptors = buildDescriptors();

    /** The statement id of the row of EXEC_QUERIES with this name. */
    static int execId(String name)
    {
        // A linear scan, so each constant costs one pass over the table at class load. If two rows
        // share a name, the first row wins and the later one can never be reached by name.
        for (int k = 0; k < EXEC_QUERIES.length; k++)
        {
            if (EXEC_QUERIES[k][0].equals(name))
            {
                // Row k becomes QueryXML.LAST_GENERATED + k, while buildDescriptors stores row k's
                // layout at QueryXML.Generated.LAYOUTS.length + k. The two line up only when
                // LAST_GENERATED equals the number of generated layouts.
                return QueryXML.LAST_GENERATED + k;
            }
        }
        // This runs inside static initialization, so a constant that names a missing row makes the
        // first use of QueryExec fail with ExceptionInInitializerError. Every later use then fails
        // with NoClassDefFoundError.
        throw new IllegalArgumentException(name);
    }

    /**
     * Puts the descriptors of both statement sources into one array, so a single index, the
     * statement id, reaches either kind.
     */
    private static int[][] buildDescriptors()
    {
        String[] generated = QueryXML.Generated.LAYOUTS;
        // Sized for both sources together. An id outside 0 .. generated.length +
        // EXEC_QUERIES.length - 1 throws ArrayIndexOutOfBoundsException wherever paramsDescriptors
        // is read.
        int[][] res = new int[generated.length + EXEC_QUERIES.length][];
        for (int i = 0; i < generated.length; i++)
        {
            res[i] = toDescriptor(generated[i]);
        }
        for (int k = 0; k < EXEC_QUERIES.length; k++)
        {
            // Exec rows follow the generated ones in table order. Appending a row to EXEC_QUERIES
            // keeps the ids of the rows before it, but inserting a row in the middle moves every
            // later row's id up by one.
            res[generated.length + k] = toDescriptor(EXEC_QUERIES[k][2]);
        }
        return res;
    }

    /**
     * Turns a layout such as "0101" into {0, 1, 0, 1} by taking each character minus '0'. The
     * empty layout gives null rather than an empty array, and null is the no-parameters case that
     * the getParams... methods test for.
     */
    private static int[] toDescriptor(String layout)
    {
        if (layout.length() == 0)
        {
            return null;
        }
        int[] descriptor = new int[layout.length()];
        for (int i = 0; i < descriptor.length; i++)
        {
            // The layout alone decides the descriptor. It needs exactly one digit per '?' of its
            // SQL, in order, because nothing here counts the '?' marks. A non-digit character
            // gives a code that matches none of the four constants.
            descriptor[i] = layout.charAt(i) - '0';
        }
        return descriptor;
    }

    /**
     * Lists a statement's parameter values as text in '?' order. An INT slot takes the next
     * aiParams value and a STRING slot the next asParams value. Example for
     * COUNT_ALERTS_FOR_DESC_ID ("101001") with aiParams {7, 3, 1} and asParams {"A", "B", "C"}:
     * the result is {"A", "7", "B", "3", "1", "C"}.
     */
    public static String[] getParamsAsStringArray(int iStatement, int[] aiParams, String[] asParams) {
        int[] descriptor = paramsDescriptors[iStatement];

        // One cell per '?'. A statement without parameters gives an empty array, not null.
        String[] res = new String[(descriptor == null ? 0:descriptor.length)];
        // j walks aiParams and k walks asParams, and each moves only when its kind of slot comes
        // up. The arrays must hold at least as many values as the layout has 0s and 1s, or the
        // next read throws ArrayIndexOutOfBoundsException.
        int j = 0, k = 0;

        if (descriptor != null) {
            for(int i = 0; i < descriptor.length; i++) {
                // BITDATA and BLOBDATA slots match no case, so their cell stays null and neither
                // index moves.
                switch(descriptor[i]) {
                case INT:
                    // Concatenating with "" gives the decimal text of the int, so 42 becomes "42"
                    // and -1 becomes "-1".
                    res[i] = aiParams[j++]+"";
                    continue;
                case STRING:
                    // The string is stored as given, so a null parameter stays null in the result.
                    res[i] = asParams[k++];
                    continue;
                }
            }
        }
        return res;
    }

    /**
     * Like getParamsAsStringArray, but each string value is wrapped in single quotes so the entry
     * reads as an SQL literal. With the same COUNT_ALERTS_FOR_DESC_ID inputs the list is ['A', 7,
     * 'B', 3, 1, 'C'], where the letters carry their quotes and the numbers none.
     */
    public static ArrayList getParamsAsSqlStringArrayList(int iStatement, int[] aiParams, String[] asParams) {
        int[] descriptor = paramsDescriptors[iStatement];

        // Only INT and STRING slots add an entry. With BITDATA or BLOBDATA slots the list is
        // shorter than the number of '?', and the entries after such a slot no longer sit at their
        // '?' positions.
        ArrayList res = new ArrayList();
        int j = 0, k = 0;

        if (descriptor != null) {
            for(int i = 0; i < descriptor.length; i++) {
                switch(descriptor[i]) {
                case INT:
                     res.add(aiParams[j++]+"");
                    continue;
                case STRING:
                    // The value goes between the quotes unchanged. A null becomes the four letters
                    // null inside quotes, because string concatenation renders null as "null".
                    res.add("'" + asParams[k++] + "'");
                    continue;
                }
            }
        }
        return res;
    }

    /**
     * Like every constant below, this resolves its id by looking its name up in EXEC_QUERIES at
     * class load. The SQL takes five INT slots: company, tree, category, attribute company and
     * node. NOT EXISTS keeps only the mapped items that have no attribute row for that node whose
     * next version is 999999999.
     */
    public static final int CCM_GET_ITEMS_FOR_MOD = execId("CCM_GET_ITEMS_FOR_MOD");
    /**
     * Three INT slots: company, source tree and source category. It returns the destination tree
     * and category of each category map whose next version is 999999999.
     */
    public static final int CCM_RUN_GET_DST_CATEGORIES_FOR_SRC = execId("CCM_RUN_GET_DST_CATEGORIES_FOR_SRC");
    /**
     * Layout "00001". The fifth slot is compared with caa_value, a text column, so the destination
     * tree id must be sent as a string. An item qualifies when its catalog has a CATEGORY_TREE_ID
     * attribute equal to that text.
     */
    public static final int CCM_RUN_GET_ITEMS_IN_SRC_WITH_SECOND_CTR = execId("CCM_RUN_GET_ITEMS_IN_SRC_WITH_SECOND_CTR");
    /**
     * DISTINCT catalog ids of the catalogs with current mappings into the source tree. The company
     * is bound separately for the catalog table and for the mapping table.
     */
    public static final int CCM_RUN_GET_LOCK_CTG_IDS = execId("CCM_RUN_GET_LOCK_CTG_IDS");
    /**
     * DISTINCT destination trees that the source tree maps into through category maps whose next
     * version is 999999999.
     */
    public static final int CCM_RUN_GET_LOCK_CTR_IDS = execId("CCM_RUN_GET_LOCK_CTR_IDS");
    /**
     * DISTINCT source categories of the tree's maps whose next version is 999999999. Two INT
     * slots: company, then source tree.
     */
    public static final int CCM_RUN_GET_SRC_CATEGORIES = execId("CCM_RUN_GET_SRC_CATEGORIES");
    /**
     * All three slots are strings ("111"): active flag, username and company code, so scu_active
     * is compared as text. It gives one row per matching user, joined with that user's company.
     */
    public static final int CHECK_USER_LOGIN = execId("CHECK_USER_LOGIN");
    /**
     * Six INT slots in the order child, parent, version, next version, tree, company. It returns
     * the hierarchy row when chi_version_id <= the third value and chi_next_version_id >= the
     * fourth, and no row otherwise.
     */
    public static final int CHI_CHECK_PARENT_CHILD = execId("CHI_CHECK_PARENT_CHILD");
    /**
     * The INSERT ... SELECT joins the source user's windows with the single row of the target
     * user. scu_user_id supplies the new owner, and NEXT VALUE FOR qper_lft_window_id draws a
     * fresh window id for each copied row.
     */
    public static final int COPY_LEFT_PANE_SETTINGS = execId("COPY_LEFT_PANE_SETTINGS");
    /**
     * The first slot is the target user and the second the source user, the reverse of
     * COPY_LEFT_PANE_SETTINGS. NOT EXISTS skips consoles the target already has in the same
     * company, so a second run with the same users inserts nothing.
     */
    public static final int COPY_USER_CONSOLE_SETTING = execId("COPY_USER_CONSOLE_SETTING");
    /**
     * Layout "101001" mixes the kinds: action type (string), description id, recipient type
     * (string), user or role id, company, and the status to leave out (string).
     */
    public static final int COUNT_ALERTS_FOR_DESC_ID = execId("COUNT_ALERTS_FOR_DESC_ID");
    /**
     * COUNT(*) of the maps from one tree to another whose version range covers the given pair.
     * Five INT slots.
     */
    public static final int COUNT_CCM = execId("COUNT_CCM");
    /**
     * Deletes the attribute group's dynamic-node rows whose range covers the version pair. The
     * company is the last slot here, not the first.
     */
    public static final int DEL_AGD_ATTR_GROUP_DELBYATTRGROUPID = execId("DEL_AGD_ATTR_GROUP_DELBYATTRGROUPID");
    /**
     * Same shape and slot order as DEL_AGD_ATTR_GROUP_DELBYATTRGROUPID, on the attribute group
     * node table.
     */
    public static final int DEL_AGN_ATTR_GROUP_DELBYATTRGROUPID = execId("DEL_AGN_ATTR_GROUP_DELBYATTRGROUPID");
    /**
     * Layout "0010". View and sub-view ids choose the tabs; sub-view type (string) and detail view
     * id choose the groups to keep. Tab attributes whose group is not among them are deleted.
     */
    public static final int DEL_ATTR_GROUPS_THAT_ARE_NOT_IN_VIEW_FROM_TABS = execId("DEL_ATTR_GROUPS_THAT_ARE_NOT_IN_VIEW_FROM_TABS");
    /**
     * Deletes the category spec map rows tied to the catalog whose next version equals the given
     * value exactly.
     */
    public static final int DEL_CATALOG_FROM_CATEGORY_SPEC = execId("DEL_CATALOG_FROM_CATEGORY_SPEC");
    /**
     * Deletes the entry map rows that match only on source entry and map type, so it removes them
     * at every version and in every company.
     */
    public static final int DEL_EEM_BY_SRC_ENTRY = execId("DEL_EEM_BY_SRC_ENTRY");
    /**
     * The OR matches a map on either side. The two slots are separate, so passing one category id
     * to both removes that category's maps on both sides.
     */
    public static final int DELETE_CCM_NEXT_VERSION_FOR_CATEGORY = execId("DELETE_CCM_NEXT_VERSION_FOR_CATEGORY");
    /**
     * Deletes every category mapping of the item in the tree, at every version.
     */
    public static final int DELETE_ICM_ITEM_ICM_CAT_TREE_ID = execId("DELETE_ICM_ITEM_ICM_CAT_TREE_ID");
    /**
     * Layout "0010": child, company, ordering type (string), next version. It removes the child
     * from every ordering of that type, under any parent.
     */
    public static final int DELETE_ODD_ITEM_BY_ITEMID_COMPANYID_TYPE_AND_VERSION = execId("DELETE_ODD_ITEM_BY_ITEMID_COMPANYID_TYPE_AND_VERSION");
    /**
     * Layout "000010": child, company, parent, ordering id, type (string), next version. It
     * narrows the delete above to a single parent and ordering.
     */
    public static final int DELETE_ODD_ITEM_BY_ITEMID_COMPANYID_TYPE_PARENTID_AND_VERSION = execId("DELETE_ODD_ITEM_BY_ITEMID_COMPANYID_TYPE_PARENTID_AND_VERSION");
    /**
     * rat_name is matched with LIKE, so % and _ in the third slot act as wildcards.
     */
    public static final int DELETE_ROLE_LOCALEACCESS = execId("DELETE_ROLE_LOCALEACCESS");
    /**
     * Counts maps whose range covers the pair and whose source is the fourth value or whose
     * destination is the fifth. Bind the same tree twice to test both sides of one tree.
     */
    public static final int DOES_CCM_EXIST_FOR_TREE = execId("DOES_CCM_EXIST_FOR_TREE");
    /**
     * Exact-name COUNT over the catalog table, which also holds lookup tables (ctg_type
     * 'LOOKUP_TABLE' elsewhere), so a name used by either kind is counted.
     */
    public static final int DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG_AND_LOOKUP_TABLE = execId("DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG_AND_LOOKUP_TABLE");
    /**
     * COUNT of the company's category trees with both the name and the type given. Layout "011".
     */
    public static final int DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE = execId("DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE");
    /**
     * Returns whole entry map rows linking the two entries over the version pair. An empty result
     * means the link is absent in that range.
     */
    public static final int EEM_EXISTS = execId("EEM_EXISTS");
    /**
     * Counts the recipient's actionables by event group and level. Layout "0101" sends the
     * recipient type and the excluded status as strings.
     */
    public static final int EVT_GET_NEW_USER_ALERTS = execId("EVT_GET_NEW_USER_ALERTS");
    /**
     * Empty layout, so its descriptor is null. ORDER BY que_id with FETCH FIRST 1 ROWS ONLY
     * returns the queued event with the lowest id, or no row when the queue is empty.
     */
    public static final int EVT_GET_SINGLE_ROW = execId("EVT_GET_SINGLE_ROW");
    /**
     * Every company, sorted by name. No parameters.
     */
    public static final int FULL_MKT_LIST = execId("FULL_MKT_LIST");
    /**
     * Counts by event group and level over the actionables addressed to any role the user holds.
     * The recipient type 'ROLE' is fixed in the SQL, and the excluded status is the only string
     * slot.
     */
    public static final int GET_ACTIONABLES_FOR_USER = execId("GET_ACTIONABLES_FOR_USER");
    /**
     * Items of the catalog valid in the end range (slots 3 and 4) that have no row with the same
     * id valid in the start range (slots 5 and 6).
     */
    public static final int GET_ADDED_ITEM_IDS = execId("GET_ADDED_ITEM_IDS");
    /**
     * Same predicate as GET_ADDED_ITEM_IDS wrapped in COUNT(*). The count and the id list agree
     * only while the two SQL texts match.
     */
    public static final int GET_ADDED_ITEMS_COUNT = execId("GET_ADDED_ITEMS_COUNT");
    /**
     * Id and name of every attribute group of the company.
     */
    public static final int GET_ALL_ATTR_GROUPS = execId("GET_ALL_ATTR_GROUPS");
    /**
     * DISTINCT source catalogs of the catalog-to-catalog maps that point at the catalog within the
     * version pair.
     */
    public static final int GET_ALL_CATALOGS_LINKED_TO_THIS_CATALOG = execId("GET_ALL_CATALOGS_LINKED_TO_THIS_CATALOG");
    /**
     * The company's modules with their width, sorted by name.
     */
    public static final int GET_ALL_MODULES = execId("GET_ALL_MODULES");
    /**
     * Entries of the step whose lock row belongs to the user. The inner join through cel_id =
     * cae_lock_id drops entries that have no lock row.
     */
    public static final int GET_ALL_MY_RECORDS = execId("GET_ALL_MY_RECORDS");
    /**
     * Every entry of the step, locked or not.
     */
    public static final int GET_ALL_RECORDS_IN_STEP = execId("GET_ALL_RECORDS_IN_STEP");
    /**
     * Entries of the step whose lock id finds no row in the lock table.
     */
    public static final int GET_ALL_RECORDS_NOT_YET_RESERVED = execId("GET_ALL_RECORDS_NOT_YET_RESERVED");
    /**
     * Entries of the step whose lock row belongs to a user other than the fourth value.
     */
    public static final int GET_ALL_RECORDS_RESERVED_BY_OTHERS = execId("GET_ALL_RECORDS_RESERVED_BY_OTHERS");
    /**
     * An inner join with the distributions, so a report with no matching distribution row is left
     * out. GET_REPORTS_BY_TYPE uses an outer join instead.
     */
    public static final int GET_ALL_REPORTS = execId("GET_ALL_REPORTS");
    /**
     * Every role id of the company, in no set order.
     */
    public static final int GET_ALL_ROLE_ID_FOR_COMPANY = execId("GET_ALL_ROLE_ID_FOR_COMPANY");
    /**
     * Whole role attribute rows whose name matches the LIKE pattern, sorted by name and then by
     * rat_row_order.
     */
    public static final int GET_ALL_ROLE_LOCALES = execId("GET_ALL_ROLE_LOCALES");
    /**
     * The search templates that the user saved for that container and step.
     */
    public static final int GET_ALL_SEARCH_ATTR_GROUP_FOR_CONTAINER = execId("GET_ALL_SEARCH_ATTR_GROUP_FOR_CONTAINER");
    /**
     * The user's templates whose container is a category tree; the join on ctr_id also brings in
     * the tree name.
     */
    public static final int GET_ALL_SEARCH_ATTR_GROUP_USED_IN_HIERARCHY_RICH_SEARCH = execId("GET_ALL_SEARCH_ATTR_GROUP_USED_IN_HIERARCHY_RICH_SEARCH");
    /**
     * Same as the template query above, for two users at once through IN (?, ?).
     */
    public static final int GET_ALL_SEARCH_ATTR_GROUP_USED_IN_HIERARCHY_RICH_SEARCH_ADMIN_AND_USER = execId("GET_ALL_SEARCH_ATTR_GROUP_USED_IN_HIERARCHY_RICH_SEARCH_ADMIN_AND_USER");
    /**
     * The user's templates whose container is a catalog, with the catalog name.
     */
    public static final int GET_ALL_SEARCH_ATTR_GROUP_USED_IN_ITEM_RICH_SEARCH = execId("GET_ALL_SEARCH_ATTR_GROUP_USED_IN_ITEM_RICH_SEARCH");
    /**
     * Catalog templates of two users through IN (?, ?), sorted by template name.
     */
    public static final int GET_ALL_SEARCH_ATTR_GROUP_USED_IN_ITEM_RICH_SEARCH_ADMIN_AND_USER = execId("GET_ALL_SEARCH_ATTR_GROUP_USED_IN_ITEM_RICH_SEARCH_ADMIN_AND_USER");
    /**
     * Attribute group ids in the rule's group map over the version pair.
     */
    public static final int GET_ATTR_GROUP_IDS_FOR_RGM = execId("GET_ATTR_GROUP_IDS_FOR_RGM");
    /**
     * Completed runs of the schedules listed as collaboration area step jobs. No parameters.
     */
    public static final int GET_CA_COMPLETED_STEP_JOBS = execId("GET_CA_COMPLETED_STEP_JOBS");
    /**
     * COUNT(DISTINCT cae_entry_id), so an entry that sits in several steps of the area counts
     * once.
     */
    public static final int GET_CA_ENTRY_COUNT = execId("GET_CA_ENTRY_COUNT");
    /**
     * Plain COUNT(*) of the entries of one step.
     */
    public static final int GET_CA_STEP_ENTRY_COUNT = execId("GET_CA_STEP_ENTRY_COUNT");
    /**
     * Nineteen slots, "0001000001000000000". The recursion starts at the entry whose odd_prev_id
     * is 0 and follows odd_prev_id links, counting the position in oddLevel. Each half takes
     * company, parent, ordering, type (string), version and next version. Hierarchy rows are
     * outer-joined to the chain, so children with no ordering entry still appear with a null level
     * and are sorted among themselves by id.
     */
    public static final int GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING = execId("GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING");
    /**
     * The recursive fruitful set starts from categories that hold current items of the catalog,
     * except the category in slot 4, and climbs to their parents inside the container. The final
     * query returns the parent's children that are in this set, except the one in slot 16. All
     * eighteen slots are INT.
     */
    public static final int GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN = execId("GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN");
    /**
     * Both recursions together, fruitful set then ordering chain, in thirty-one slots. Strings sit
     * at slots 17 and 22. The anchor binds parent before company, and the recursive half takes its
     * parent from the previous row, so it has five slots instead of six.
     */
    public static final int GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN_WITH_ORDERING = execId("GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN_WITH_ORDERING");
    /**
     * Item ids mapped to the catalog's category whose mapping range covers the pair.
     */
    public static final int GET_CATALOG_CATEGORY_ITEM_IDS = execId("GET_CATALOG_CATEGORY_ITEM_IDS");
    /**
     * The ordering chain of GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING, then eight slots for the
     * mapping and the item: twenty in all, with the types at 4 and 10. The join with tctg_itm_item
     * keeps only mapped items whose item row is valid in the item range.
     */
    public static final int GET_CATALOG_CATEGORY_ITEM_IDS_WITH_ORDERING = execId("GET_CATALOG_CATEGORY_ITEM_IDS_WITH_ORDERING");
    /**
     * Like the item-id variant, but it returns primary keys and breaks ties by key. The item
     * version pair comes before catalog, tree and category here, so its wrapper takes the
     * arguments in a different order.
     */
    public static final int GET_CATALOG_CATEGORY_ITEM_PKS_WITH_ORDERING = execId("GET_CATALOG_CATEGORY_ITEM_PKS_WITH_ORDERING");
    /**
     * Children of the parent with no ordering entry at that next version, each joined to its
     * category row valid at the link's next version and sorted by primary key. Layout "000100000".
     */
    public static final int GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING = execId("GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING");
    /**
     * The ordering subquery here has no company slot, so the type is slot 7 of "000000100000". The
     * outer join keeps children that lack the display attribute, and they sort by its string
     * value.
     */
    public static final int GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_DISP_ATTR = execId("GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_DISP_ATTR");
    /**
     * An inner join with the category attributes of the key node, sorted by cab_value_numeric, so
     * children without that attribute are not returned.
     */
    public static final int GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_PK_NUMERIC = execId("GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_PK_NUMERIC");
    /**
     * Same slots as the _DISP_ATTR variant, but sorted by cab_value_numeric instead of the string
     * value.
     */
    public static final int GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_SORT_KEY_NUMERIC_DISP_ATTR = execId("GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_SORT_KEY_NUMERIC_DISP_ATTR");
    /**
     * Items of the category with no ordering entry, each checked against its item row at the
     * mapping's next version and sorted by item primary key. Layout "0001000000".
     */
    public static final int GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING = execId("GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING");
    /**
     * Layout "0000001000000". The outer join with the item attributes of the display node keeps
     * items that lack it, and they sort by ita_value_string.
     */
    public static final int GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_DISP_ATTR = execId("GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_DISP_ATTR");
    /**
     * Inner join with the key node's attributes, sorted by ita_value_numeric, so items without
     * that attribute are not returned. Fourteen slots, with the type fourth.
     */
    public static final int GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_PK_NUMERIC = execId("GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_PK_NUMERIC");
    /**
     * Same slots as the items _DISP_ATTR variant, sorted by ita_value_numeric.
     */
    public static final int GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_SORT_KEY_NUMERIC_DISP_ATTR = execId("GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_SORT_KEY_NUMERIC_DISP_ATTR");
    /**
     * Ids of the catalog's items valid within the version pair.
     */
    public static final int GET_CATALOG_ITEM_IDS = execId("GET_CATALOG_ITEM_IDS");
    /**
     * Layout "11000": attribute name and value are strings, then the version pair and the company.
     * It returns whole-row columns of the matching catalogs.
     */
    public static final int GET_CATALOGS_BY_ATTR_VALUE = execId("GET_CATALOGS_BY_ATTR_VALUE");
    /**
     * Eighteen slots, "010111111111110000": node id, node type (string), node id again, eleven
     * facet names (string), then two version pairs. The constant -1 and '-1' columns stand where
     * the by-path variant returns the tree id and name, so both give rows of the same shape.
     */
    public static final int GET_CATEG_SPEC_ATTRIB_BY_ID = execId("GET_CATEG_SPEC_ATTRIB_BY_ID");
    /**
     * Twenty-three slots, "10101111111111111000000". CAST(? AS VARCHAR(100)) and CAST(? AS
     * INTEGER) over the one-row SYSIBM.SYSDUMMY1 turn the given tree name and id into columns
     * repeated on every row. Spec name and company, node type and path, eleven facets and three
     * version pairs follow.
     */
    public static final int GET_CATEG_SPEC_ATTRIB_BY_PATH = execId("GET_CATEG_SPEC_ATTRIB_BY_PATH");
    /**
     * Despite the name, the text is compared with cat_primary_key. Layout "00100".
     */
    public static final int GET_CATEGORIES_BY_DISPLAY_NAME = execId("GET_CATEGORIES_BY_DISPLAY_NAME");
    /**
     * Layout "001100": company, tree, attribute name and value (strings), version pair.
     */
    public static final int GET_CATEGORIES_BY_SYS_ATTRIB = execId("GET_CATEGORIES_BY_SYS_ATTRIB");
    /**
     * DISTINCT categories mapped to the spec as a secondary item spec within the version pair. The
     * company comes last.
     */
    public static final int GET_CATEGORIES_HAVING_ITEM_SECONDARY_SPEC = execId("GET_CATEGORIES_HAVING_ITEM_SECONDARY_SPEC");
    /**
     * Layout "01100": tree, then name and value as strings, then the version pair. There is no
     * company slot.
     */
    public static final int GET_CATEGORIES_HAVING_STAND_ALONE_SPEC = execId("GET_CATEGORIES_HAVING_STAND_ALONE_SPEC");
    /**
     * Categories of the tree the item is mapped to within the version pair. Duplicates are
     * possible, since there is no DISTINCT.
     */
    public static final int GET_CATEGORY_IDS_FOR_ITEM_IN_TREE = execId("GET_CATEGORY_IDS_FOR_ITEM_IN_TREE");
    /**
     * A category with several full paths of the type gives one row, placed by MIN(cfp_full_path),
     * its smallest path. Layout "0000100".
     */
    public static final int GET_CATEGORY_TREE_CATEGORY_IDS_ORDERED = execId("GET_CATEGORY_TREE_CATEGORY_IDS_ORDERED");
    /**
     * Ids of every category of the tree within the version pair.
     */
    public static final int GET_CATEGORY_TREE_CATEGORY_IDS = execId("GET_CATEGORY_TREE_CATEGORY_IDS");
    /**
     * DISTINCT ids of the tree's categories, leaving out the id in the fifth slot.
     */
    public static final int GET_CATEGORY_TREE_CATEGORY_IDS_WITHOUT_DUPLICATES_AND_ROOT_CATEGORY_TREE = execId("GET_CATEGORY_TREE_CATEGORY_IDS_WITHOUT_DUPLICATES_AND_ROOT_CATEGORY_TREE");
    /**
     * DISTINCT (source tree, destination tree) pairs of the company's category maps within the
     * version pair.
     */
    public static final int GET_CCM_BY_COMPANY = execId("GET_CCM_BY_COMPANY");
    /**
     * Source trees mapping into the destination tree, counted only when the source category exists
     * in the category table within the second version pair. Seven INT slots.
     */
    public static final int GET_CCM_BY_DST_CTR_ID = execId("GET_CCM_BY_DST_CTR_ID");
    /**
     * DISTINCT destination trees that the source tree maps into within the version pair.
     */
    public static final int GET_CCM_BY_SRC_CTR_ID = execId("GET_CCM_BY_SRC_CTR_ID");
    /**
     * Recursive: level 1 holds the category's direct children and each further level one
     * generation deeper. Rows are sorted by level, then parent, then child. Nine INT slots, five
     * for the anchor and four for each step down.
     */
    public static final int GET_CHI_BELOW_CAT_ID = execId("GET_CHI_BELOW_CAT_ID");
    /**
     * COUNT(*) of direct children of the parent within the version pair.
     */
    public static final int GET_CHILD_CAT_COUNT = execId("GET_CHILD_CAT_COUNT");
    /**
     * One row per step path of the workflow. The correlated subquery counts the collaboration
     * area's entries at that path, so a step with no entries shows 0 rather than dropping out.
     */
    public static final int GET_COL_AREA_ENTRIES_COUNT_IN_STEPS = execId("GET_COL_AREA_ENTRIES_COUNT_IN_STEPS");
    /**
     * Layout "0000100". The step must have a performer role with the given name in the role
     * company; the name is the only string.
     */
    public static final int GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_ROLE = execId("GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_ROLE");
    /**
     * The step qualifies when the user performs it directly or through any role the user holds.
     * Eight INT slots, the user id bound twice.
     */
    public static final int GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_USER = execId("GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_USER");
    /**
     * Lock id and lock holder of one entry at one step. No row comes back when the entry has no
     * lock row.
     */
    public static final int GET_COL_AREA_ENTRY_LOCK_ID = execId("GET_COL_AREA_ENTRY_LOCK_ID");
    /**
     * COUNT of lock rows of the entry in the container across all steps.
     */
    public static final int GET_COL_AREA_ENTRY_LOCKED_COUNT = execId("GET_COL_AREA_ENTRY_LOCKED_COUNT");
    /**
     * COUNT of lock rows of the entry at one step path.
     */
    public static final int GET_COL_AREA_ENTRY_LOCKED_COUNT_IN_STEP = execId("GET_COL_AREA_ENTRY_LOCKED_COUNT_IN_STEP");
    /**
     * Counts the area's entries whose step path still exists in the step path table.
     */
    public static final int GET_COL_AREA_NON_EMPTY_ENTRIES_COUNT_IN_STEPS = execId("GET_COL_AREA_NON_EMPTY_ENTRIES_COUNT_IN_STEPS");
    /**
     * For every search template of the company, the collaboration area whose destination container
     * matches the template's container, paired with the template's step id.
     */
    public static final int GET_COLLAB_AREA_ID_AND_STEP_PATH_ID_FOR_SEARCH_ATTR_GROUP = execId("GET_COLLAB_AREA_ID_AND_STEP_PATH_ID_FOR_SEARCH_ATTR_GROUP");

    /**
     * Items (catalog id, item id) of a destination category that have no current value for the node.
     */
    public static String[][] ccmGetItemsForMod(IDBContext dbCtx, int companyId, int dstCatTreeId, int dstCategoryId, int itaCompanyId, int nodeId) throws AustinException
    {
        // The five ints fill the five INT slots of "00000" in order. asParams is null because the
        // layout has no STRING slot, so it is never read.
        int aiParams[] = { companyId, dstCatTreeId, dstCategoryId, itaCompanyId, nodeId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(CCM_GET_ITEMS_FOR_MOD, aiParams, asParams);
        // Each executing wrapper sets an error message naming itself before the query runs.
        q.setErrMsg("Failed to execute 'ccmGetItemsForMod'.");
        // The String2DProcessor result is cast to String[][], one inner array per row: catalog id,
        // item id.
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] ccmRunGetDstCategoriesForSrc(IDBContext dbCtx, int companyId, int srcCatTreeId, int srcCategoryId) throws AustinException
    {
        // Company, source tree and source category, the order of the three '?' in the WHERE
        // clause.
        int aiParams[] = { companyId, srcCatTreeId, srcCategoryId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(CCM_RUN_GET_DST_CATEGORIES_FOR_SRC, aiParams, asParams);
        q.setErrMsg("Failed to execute 'ccmRunGetDstCategoriesForSrc'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /**
     * Items (catalog id, item id) of a source category whose catalog also uses the given tree (id as string).
     */
    public static String[][] ccmRunGetItemsInSrcWithSecondCtr(IDBContext dbCtx, int companyId, int srcCatTreeId, int srcCategoryId, int caaCompanyId, String dstCatTreeId) throws AustinException
    {
        // caaCompanyId binds the company of the attribute subquery, so it can differ from
        // companyId, which binds the mapping table.
        int aiParams[] = { companyId, srcCatTreeId, srcCategoryId, caaCompanyId };
        String asParams[] = { dstCatTreeId };
        IQuery q = dbCtx.newQuery(CCM_RUN_GET_ITEMS_IN_SRC_WITH_SECOND_CTR, aiParams, asParams);
        q.setErrMsg("Failed to execute 'ccmRunGetItemsInSrcWithSecondCtr'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] ccmRunGetLockCtgIds(IDBContext dbCtx, int companyId, int icmCompanyId, int srcCatTreeId) throws AustinException
    {
        // companyId binds the catalog table and icmCompanyId the mapping table. They are separate
        // slots, so each table is filtered by its own value.
        int aiParams[] = { companyId, icmCompanyId, srcCatTreeId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(CCM_RUN_GET_LOCK_CTG_IDS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'ccmRunGetLockCtgIds'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] ccmRunGetLockCtrIds(IDBContext dbCtx, int companyId, int srcCatTreeId) throws AustinException
    {
        // Company then source tree; the rows hold one destination tree id each.
        int aiParams[] = { companyId, srcCatTreeId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(CCM_RUN_GET_LOCK_CTR_IDS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'ccmRunGetLockCtrIds'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] ccmRunGetSrcCategories(IDBContext dbCtx, int companyId, int srcCatTreeId) throws AustinException
    {
        // Company then source tree; the rows hold one source category id each.
        int aiParams[] = { companyId, srcCatTreeId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(CCM_RUN_GET_SRC_CATEGORIES, aiParams, asParams);
        q.setErrMsg("Failed to execute 'ccmRunGetSrcCategories'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /**
     * The user and company columns read by the authentication handler, see processUserData there.
     */
    public static String[][] checkUserLogin(IDBContext dbCtx, String active, String username, String companyCode) throws AustinException
    {
        // aiParams is null since "111" has no INT slot. The descriptor reads only asParams: active
        // flag, username, company code.
        int aiParams[] = null;
        String asParams[] = { active, username, companyCode };
        IQuery q = dbCtx.newQuery(CHECK_USER_LOGIN, aiParams, asParams);
        q.setErrMsg("Failed to execute 'checkUserLogin'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] chiCheckParentChild(IDBContext dbCtx, int childId, int parentId, int versionId, int nextVersionId, int catTreeId, int companyId) throws AustinException
    {
        // Argument order follows the WHERE clause with the child first. Swapping child and parent
        // asks whether the link runs the other way.
        int aiParams[] = { childId, parentId, versionId, nextVersionId, catTreeId, companyId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(CHI_CHECK_PARENT_CHILD, aiParams, asParams);
        q.setErrMsg("Failed to execute 'chiCheckParentChild'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /**
     * Copies the left pane windows of one user to another under new window ids; the copies keep the
     * original prev/next window ids, which the updateLeftPaneSettings* statements then point at the copies.
     */
    public static int copyLeftPaneSettings(IDBContext dbCtx, int fromUserId, int toUserId) throws AustinException
    {
        // fromUserId binds lft_user_id and toUserId binds scu_user_id. This executeUpdate overload
        // takes the error message as its fourth argument.
        int aiParams[] = { fromUserId, toUserId };
        String asParams[] = null;
        return dbCtx.executeUpdate(COPY_LEFT_PANE_SETTINGS, aiParams, asParams, "Failed to execute 'copyLeftPaneSettings'.");
    }

    /**
     * Copies the console settings of fromUserId to toUserId, except the consoles toUserId already has.
     */
    public static int copyUserConsoleSetting(IDBContext dbCtx, int toUserId, int fromUserId) throws AustinException
    {
        // The target user binds scu_user_id and the source user binds src.ucs_user_id, which is
        // why the parameters read to-then-from.
        int aiParams[] = { toUserId, fromUserId };
        String asParams[] = null;
        return dbCtx.executeUpdate(COPY_USER_CONSOLE_SETTING, aiParams, asParams, "Failed to execute 'copyUserConsoleSetting'.");
    }

    public static String[][] countAlertsForDescId(IDBContext dbCtx, String actionableType, int descriptionId, String recipientType, int userId, int companyId, String deletedStatus) throws AustinException
    {
        // Ints and strings are split by kind, but each keeps the order of its own slots:
        // description, user, company for INT, and action type, recipient type, status for STRING.
        // The descriptor "101001" puts them back in SQL order.
        int aiParams[] = { descriptionId, userId, companyId };
        String asParams[] = { actionableType, recipientType, deletedStatus };
        IQuery q = dbCtx.newQuery(COUNT_ALERTS_FOR_DESC_ID, aiParams, asParams);
        q.setErrMsg("Failed to execute 'countAlertsForDescId'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static int countCcm(IDBContext dbCtx, int companyId, int srcCatTreeId, int dstCatTreeId, int versionId, int nextVersionId) throws AustinException
    {
        int aiParams[] = { companyId, srcCatTreeId, dstCatTreeId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(COUNT_CCM, aiParams, asParams);
        q.setErrMsg("Failed to execute 'countCcm'.");
        // COUNT(*) without GROUP BY always returns one row, so the int[] from Int1DProcessor has a
        // first cell to return.
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    public static int delAgdAttrGroupDelbyattrgroupid(IDBContext dbCtx, int attrGroupId, int versionId, int nextVersionId, int companyId) throws AustinException
    {
        // Attribute group, version, next version, company: the order of the DELETE's WHERE clause.
        int aiParams[] = { attrGroupId, versionId, nextVersionId, companyId };
        String asParams[] = null;
        return dbCtx.executeUpdate(DEL_AGD_ATTR_GROUP_DELBYATTRGROUPID, aiParams, asParams, "Failed to execute 'delAgdAttrGroupDelbyattrgroupid'.");
    }

    public static int delAgnAttrGroupDelbyattrgroupid(IDBContext dbCtx, int attrGroupId, int versionId, int nextVersionId, int companyId) throws AustinException
    {
        // Same argument order as delAgdAttrGroupDelbyattrgroupid.
        int aiParams[] = { attrGroupId, versionId, nextVersionId, companyId };
        String asParams[] = null;
        return dbCtx.executeUpdate(DEL_AGN_ATTR_GROUP_DELBYATTRGROUPID, aiParams, asParams, "Failed to execute 'delAgnAttrGroupDelbyattrgroupid'.");
    }

    public static int delAttrGroupsThatAreNotInViewFromTabs(IDBContext dbCtx, int viewId, int subViewId, String subViewType, int detailViewId) throws AustinException
    {
        // detailViewId is third in aiParams because the string slot subViewType sits between
        // subViewId and it in the SQL.
        int aiParams[] = { viewId, subViewId, detailViewId };
        String asParams[] = { subViewType };
        return dbCtx.executeUpdate(DEL_ATTR_GROUPS_THAT_ARE_NOT_IN_VIEW_FROM_TABS, aiParams, asParams, "Failed to execute 'delAttrGroupsThatAreNotInViewFromTabs'.");
    }

    public static int delCatalogFromCategorySpec(IDBContext dbCtx, int companyId, int nextVersionId, int catalogId) throws AustinException
    {
        // Company, next version, catalog, the order of the WHERE clause.
        int aiParams[] = { companyId, nextVersionId, catalogId };
        String asParams[] = null;
        return dbCtx.executeUpdate(DEL_CATALOG_FROM_CATEGORY_SPEC, aiParams, asParams, "Failed to execute 'delCatalogFromCategorySpec'.");
    }

    public static int delEemBySrcEntry(IDBContext dbCtx, int srcEntryId, String mapType) throws AustinException
    {
        // srcEntryId fills the only INT slot and mapType the only STRING slot.
        int aiParams[] = { srcEntryId };
        String asParams[] = { mapType };
        return dbCtx.executeUpdate(DEL_EEM_BY_SRC_ENTRY, aiParams, asParams, "Failed to execute 'delEemBySrcEntry'.");
    }

    public static int deleteCcmNextVersionForCategory(IDBContext dbCtx, int srcCategoryId, int dstCategoryId, int nextVersionId) throws AustinException
    {
        // Passing one category id as both arguments deletes its maps on either side; with
        // different ids, a map goes when the first id is its source or the second its destination.
        int aiParams[] = { srcCategoryId, dstCategoryId, nextVersionId };
        String asParams[] = null;
        return dbCtx.executeUpdate(DELETE_CCM_NEXT_VERSION_FOR_CATEGORY, aiParams, asParams, "Failed to execute 'deleteCcmNextVersionForCategory'.");
    }

    public static int deleteIcmItemIcmCatTreeId(IDBContext dbCtx, int companyId, int catTreeId, int itemId) throws AustinException
    {
        // Company, tree and item; all of the item's mappings in that tree go, at every version.
        int aiParams[] = { companyId, catTreeId, itemId };
        String asParams[] = null;
        return dbCtx.executeUpdate(DELETE_ICM_ITEM_ICM_CAT_TREE_ID, aiParams, asParams, "Failed to execute 'deleteIcmItemIcmCatTreeId'.");
    }

    public static int deleteOddItemByItemidCompanyidTypeAndVersion(IDBContext dbCtx, int childId, int companyId, String ordType, int nextVersionId) throws AustinException
    {
        // ordType is the third '?' in the SQL but travels in asParams, so nextVersionId, the
        // fourth '?', is aiParams[2].
        int aiParams[] = { childId, companyId, nextVersionId };
        String asParams[] = { ordType };
        return dbCtx.executeUpdate(DELETE_ODD_ITEM_BY_ITEMID_COMPANYID_TYPE_AND_VERSION, aiParams, asParams, "Failed to execute 'deleteOddItemByItemidCompanyidTypeAndVersion'.");
    }

    public static int deleteOddItemByItemidCompanyidTypeParentidAndVersion(IDBContext dbCtx, int childId, int companyId, int parentId, int ordId, String ordType, int nextVersionId) throws AustinException
    {
        // ordType is the fifth '?', so the five ints fill slots 1 to 4 and 6.
        int aiParams[] = { childId, companyId, parentId, ordId, nextVersionId };
        String asParams[] = { ordType };
        return dbCtx.executeUpdate(DELETE_ODD_ITEM_BY_ITEMID_COMPANYID_TYPE_PARENTID_AND_VERSION, aiParams, asParams, "Failed to execute 'deleteOddItemByItemidCompanyidTypeParentidAndVersion'.");
    }

    public static int deleteRoleLocaleaccess(IDBContext dbCtx, int companyId, int roleId, String namePattern) throws AustinException
    {
        // namePattern is passed unchanged to LIKE; the caller supplies any % it needs.
        int aiParams[] = { companyId, roleId };
        String asParams[] = { namePattern };
        return dbCtx.executeUpdate(DELETE_ROLE_LOCALEACCESS, aiParams, asParams, "Failed to execute 'deleteRoleLocaleaccess'.");
    }

    public static int doesCcmExistForTree(IDBContext dbCtx, int companyId, int versionId, int nextVersionId, int srcCatTreeId, int dstCatTreeId) throws AustinException
    {
        // Company, the version pair, then the source tree and destination tree of the OR test.
        int aiParams[] = { companyId, versionId, nextVersionId, srcCatTreeId, dstCatTreeId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(DOES_CCM_EXIST_FOR_TREE, aiParams, asParams);
        q.setErrMsg("Failed to execute 'doesCcmExistForTree'.");
        // A value above 0 means at least one map touches the trees in the range.
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    public static int doesDuplicateNameExistForCatalogAndLookupTable(IDBContext dbCtx, int companyId, String name) throws AustinException
    {
        // name fills the one STRING slot and is compared exactly, so case and trailing spaces
        // count.
        int aiParams[] = { companyId };
        String asParams[] = { name };
        IQuery q = dbCtx.newQuery(DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG_AND_LOOKUP_TABLE, aiParams, asParams);
        q.setErrMsg("Failed to execute 'doesDuplicateNameExistForCatalogAndLookupTable'.");
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    public static int doesDuplicateNameExistForCategoryTree(IDBContext dbCtx, int companyId, String name, String type) throws AustinException
    {
        // Name then type, the order of the two STRING slots.
        int aiParams[] = { companyId };
        String asParams[] = { name, type };
        IQuery q = dbCtx.newQuery(DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE, aiParams, asParams);
        q.setErrMsg("Failed to execute 'doesDuplicateNameExistForCategoryTree'.");
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    public static String[][] eemExists(IDBContext dbCtx, int companyId, int srcEntryId, int srcContainerId, int dstEntryId, int dstContainerId, int versionId, int nextVersionId) throws AustinException
    {
        // Seven ints in WHERE order. The rows are whole entry map rows, none when the link does
        // not exist in the range.
        int aiParams[] = { companyId, srcEntryId, srcContainerId, dstEntryId, dstContainerId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(EEM_EXISTS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'eemExists'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] evtGetNewUserAlerts(IDBContext dbCtx, int companyId, String recipientType, int userId, String deletedStatus) throws AustinException
    {
        // Company and user go to the INT slots; recipient type and excluded status go to the
        // STRING slots.
        int aiParams[] = { companyId, userId };
        String asParams[] = { recipientType, deletedStatus };
        IQuery q = dbCtx.newQuery(EVT_GET_NEW_USER_ALERTS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'evtGetNewUserAlerts'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] evtGetSingleRow(IDBContext dbCtx) throws AustinException
    {
        // Both arrays are null: the layout is empty, its descriptor is null, and no parameter is
        // read.
        int aiParams[] = null;
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(EVT_GET_SINGLE_ROW, aiParams, asParams);
        q.setErrMsg("Failed to execute 'evtGetSingleRow'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] fullMktList(IDBContext dbCtx) throws AustinException
    {
        // No parameters; one row per company, id then name.
        int aiParams[] = null;
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(FULL_MKT_LIST, aiParams, asParams);
        q.setErrMsg("Failed to execute 'fullMktList'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] genCtgSelSelectionGetbycompany(IDBContext dbCtx, int companyId) throws AustinException
    {
        // Runs a QueryXML statement rather than a row of EXEC_QUERIES; its layout comes from
        // QueryXML.Generated.LAYOUTS, where buildDescriptors put it.
        int aiParams[] = { companyId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCOMPANY, aiParams, asParams);
        q.setErrMsg("Failed to execute 'genCtgSelSelectionGetbycompany'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getActionablesForUser(IDBContext dbCtx, int companyId, int userId, String deletedStatus) throws AustinException
    {
        // The recipient type is fixed as 'ROLE' in the SQL, so only the excluded status travels as
        // a string.
        int aiParams[] = { companyId, userId };
        String asParams[] = { deletedStatus };
        IQuery q = dbCtx.newQuery(GET_ACTIONABLES_FOR_USER, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getActionablesForUser'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /**
     * Returned unexecuted so that the caller can pick a processor or derive count, range or
     * ordered variants from it through IQuery. The end range comes before the start range, as in
     * the SQL.
     */
    public static IQuery getAddedItemIdsQ(IDBContext dbCtx, int catalogId, int companyId, int endVersionId, int endNextVersionId, int startVersionId, int startNextVersionId)
    {
        int aiParams[] = { catalogId, companyId, endVersionId, endNextVersionId, startVersionId, startNextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ADDED_ITEM_IDS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAddedItemIdsQ'.");
        return q;
    }

    public static int getAddedItemsCount(IDBContext dbCtx, int catalogId, int companyId, int endVersionId, int endNextVersionId, int startVersionId, int startNextVersionId) throws AustinException
    {
        // Same arguments and order as getAddedItemIdsQ, matching the predicate the two statements
        // share.
        int aiParams[] = { catalogId, companyId, endVersionId, endNextVersionId, startVersionId, startNextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ADDED_ITEMS_COUNT, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAddedItemsCount'.");
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    public static String[][] getAllAttrGroups(IDBContext dbCtx, int companyId) throws AustinException
    {
        // One int slot, the company; rows are attribute group id and name.
        int aiParams[] = { companyId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_ATTR_GROUPS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllAttrGroups'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllCatalogsLinkedToThisCatalog(IDBContext dbCtx, int catalogId, int versionId, int nextVersionId) throws AustinException
    {
        // Catalog, then the version pair of the catalog-to-catalog maps.
        int aiParams[] = { catalogId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_CATALOGS_LINKED_TO_THIS_CATALOG, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllCatalogsLinkedToThisCatalog'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllModules(IDBContext dbCtx, int companyId) throws AustinException
    {
        // Rows are module id, name and width, sorted by name.
        int aiParams[] = { companyId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_MODULES, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllModules'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllMyRecords(IDBContext dbCtx, int companyId, int caId, int stepPathId, int userId) throws AustinException
    {
        // Company, area, step path and the user whose locks count as the caller's own.
        int aiParams[] = { companyId, caId, stepPathId, userId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_MY_RECORDS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllMyRecords'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllRecordsInStep(IDBContext dbCtx, int companyId, int caId, int stepPathId) throws AustinException
    {
        // Company, area and step path; every entry of the step comes back.
        int aiParams[] = { companyId, caId, stepPathId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_RECORDS_IN_STEP, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllRecordsInStep'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllRecordsNotYetReserved(IDBContext dbCtx, int companyId, int caId, int stepPathId) throws AustinException
    {
        // Same three arguments as getAllRecordsInStep; only entries without a lock row come back.
        int aiParams[] = { companyId, caId, stepPathId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_RECORDS_NOT_YET_RESERVED, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllRecordsNotYetReserved'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllRecordsReservedByOthers(IDBContext dbCtx, int companyId, int caId, int stepPathId, int userId) throws AustinException
    {
        // userId is the user to leave out; entries locked by anyone else come back.
        int aiParams[] = { companyId, caId, stepPathId, userId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_RECORDS_RESERVED_BY_OTHERS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllRecordsReservedByOthers'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllReports(IDBContext dbCtx, int companyId) throws AustinException
    {
        // Rows are report id, type, name, destination id, job id and distribution name, sorted by
        // report name.
        int aiParams[] = { companyId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_REPORTS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllReports'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static IQuery getAllRoleIdForCompanyQ(IDBContext dbCtx, int companyId)
    {
        // Returned unexecuted; the rows hold one role id each.
        int aiParams[] = { companyId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_ROLE_ID_FOR_COMPANY, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllRoleIdForCompanyQ'.");
        return q;
    }

    public static IQuery getAllRoleLocalesQ(IDBContext dbCtx, int companyId, int roleId, String namePattern)
    {
        // namePattern goes to LIKE unchanged and is the only string.
        int aiParams[] = { companyId, roleId };
        String asParams[] = { namePattern };
        IQuery q = dbCtx.newQuery(GET_ALL_ROLE_LOCALES, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllRoleLocalesQ'.");
        return q;
    }

    public static String[][] getAllSearchAttrGroupForContainer(IDBContext dbCtx, int companyId, int containerId, int stepId, int userId) throws AustinException
    {
        // Company, container, step and user, the WHERE order.
        int aiParams[] = { companyId, containerId, stepId, userId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_SEARCH_ATTR_GROUP_FOR_CONTAINER, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllSearchAttrGroupForContainer'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllSearchAttrGroupUsedInHierarchyRichSearch(IDBContext dbCtx, int companyId, int userId) throws AustinException
    {
        // Company and user; rows are template id, name and tree name.
        int aiParams[] = { companyId, userId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_SEARCH_ATTR_GROUP_USED_IN_HIERARCHY_RICH_SEARCH, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllSearchAttrGroupUsedInHierarchyRichSearch'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllSearchAttrGroupUsedInHierarchyRichSearchAdminAndUser(IDBContext dbCtx, int companyId, int adminUserId, int userId) throws AustinException
    {
        // adminUserId and userId fill the IN (?, ?) list in that order; templates of either user
        // come back.
        int aiParams[] = { companyId, adminUserId, userId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_SEARCH_ATTR_GROUP_USED_IN_HIERARCHY_RICH_SEARCH_ADMIN_AND_USER, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllSearchAttrGroupUsedInHierarchyRichSearchAdminAndUser'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllSearchAttrGroupUsedInItemRichSearch(IDBContext dbCtx, int companyId, int userId) throws AustinException
    {
        // Company and user; rows are template id, name and catalog name.
        int aiParams[] = { companyId, userId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_SEARCH_ATTR_GROUP_USED_IN_ITEM_RICH_SEARCH, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllSearchAttrGroupUsedInItemRichSearch'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getAllSearchAttrGroupUsedInItemRichSearchAdminAndUser(IDBContext dbCtx, int companyId, int adminUserId, int userId) throws AustinException
    {
        // Like the hierarchy variant, two user ids for the IN list, the admin first.
        int aiParams[] = { companyId, adminUserId, userId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ALL_SEARCH_ATTR_GROUP_USED_IN_ITEM_RICH_SEARCH_ADMIN_AND_USER, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAllSearchAttrGroupUsedInItemRichSearchAdminAndUser'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static IQuery getAttrGroupIdsForRgmQ(IDBContext dbCtx, int ruleId, int versionId, int nextVersionId)
    {
        // Rule and version pair; the query is returned for the caller to run.
        int aiParams[] = { ruleId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_ATTR_GROUP_IDS_FOR_RGM, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getAttrGroupIdsForRgmQ'.");
        return q;
    }

    public static String[][] getCaCompletedStepJobs(IDBContext dbCtx) throws AustinException
    {
        // No parameters; rows are company, schedule id, status and return value of each completed
        // step job run.
        int aiParams[] = null;
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CA_COMPLETED_STEP_JOBS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCaCompletedStepJobs'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static int getCaEntryCount(IDBContext dbCtx, int companyId, int caId) throws AustinException
    {
        // An entry in several steps counts once, because the SQL uses COUNT(DISTINCT).
        int aiParams[] = { companyId, caId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CA_ENTRY_COUNT, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCaEntryCount'.");
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    public static int getCaStepEntryCount(IDBContext dbCtx, int companyId, int caId, int stepPathId) throws AustinException
    {
        // Counts every row of the step, one per entry placed there.
        int aiParams[] = { companyId, caId, stepPathId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CA_STEP_ENTRY_COUNT, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCaStepEntryCount'.");
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    /**
     * Hierarchy rows of the child categories, ordered by the ordering and then by id.
     */
    public static IQuery getCatalogCategoryChildrenWithOrderingQ(IDBContext dbCtx, int companyId, int parentId, int ordId, String ordType, int versionId, int nextVersionId, int companyId2, int parentId2, int ordId2, String ordType2, int versionId2, int nextVersionId2, int catTreeId, int chiParentId, int chiVersionId, int chiNextVersionId, int catContainerId, int catVersionId, int catNextVersionId)
    {
        // The two halves of the recursion each receive company, parent, ordering and version pair.
        // The ordering types go to asParams, and the descriptor puts ordType back at slot 4 and
        // ordType2 at slot 10.
        int aiParams[] = { companyId, parentId, ordId, versionId, nextVersionId, companyId2, parentId2, ordId2, versionId2, nextVersionId2, catTreeId, chiParentId, chiVersionId, chiNextVersionId, catContainerId, catVersionId, catNextVersionId };
        String asParams[] = { ordType, ordType2 };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryChildrenWithOrderingQ'.");
        return q;
    }

    /**
     * Hierarchy rows of the child categories under which the catalog has items.
     */
    public static IQuery getCatalogCategoryFruitfulChildrenQ(IDBContext dbCtx, int catTreeId, int icmVersionId, int icmNextVersionId, int parentId, int catalogId, int itmVersionId, int itmNextVersionId, int chiCatTreeId, int chiVersionId, int chiNextVersionId, int catContainerId, int catVersionId, int catNextVersionId, int childParentId, int childCatTreeId, int excludedId, int childVersionId, int childNextVersionId)
    {
        // Eighteen ints in SQL order. parentId binds the category the recursion's anchor leaves
        // out (slot 4), and excludedId the child left out of the result (slot 16).
        int aiParams[] = { catTreeId, icmVersionId, icmNextVersionId, parentId, catalogId, itmVersionId, itmNextVersionId, chiCatTreeId, chiVersionId, chiNextVersionId, catContainerId, catVersionId, catNextVersionId, childParentId, childCatTreeId, excludedId, childVersionId, childNextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryFruitfulChildrenQ'.");
        return q;
    }

    public static IQuery getCatalogCategoryFruitfulChildrenWithOrderingQ(IDBContext dbCtx, int catTreeId, int icmVersionId, int icmNextVersionId, int parentId, int catalogId, int itmVersionId, int itmNextVersionId, int chiCatTreeId, int chiVersionId, int chiNextVersionId, int catContainerId, int catVersionId, int catNextVersionId, int oddParentId, int companyId, int ordId, String ordType, int oddVersionId, int oddNextVersionId, int companyId2, int ordId2, String ordType2, int oddVersionId2, int oddNextVersionId2, int childCatTreeId, int childParentId, int childVersionId, int childNextVersionId, int childContainerId, int childCatVersionId, int childCatNextVersionId)
    {
        // Twenty-nine ints and two strings. The descriptor puts ordType at slot 17 and ordType2 at
        // slot 22, between oddParentId, companyId, ordId and the later odd arguments.
        int aiParams[] = { catTreeId, icmVersionId, icmNextVersionId, parentId, catalogId, itmVersionId, itmNextVersionId, chiCatTreeId, chiVersionId, chiNextVersionId, catContainerId, catVersionId, catNextVersionId, oddParentId, companyId, ordId, oddVersionId, oddNextVersionId, companyId2, ordId2, oddVersionId2, oddNextVersionId2, childCatTreeId, childParentId, childVersionId, childNextVersionId, childContainerId, childCatVersionId, childCatNextVersionId };
        String asParams[] = { ordType, ordType2 };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN_WITH_ORDERING, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryFruitfulChildrenWithOrderingQ'.");
        return q;
    }

    public static IQuery getCatalogCategoryItemIdsQ(IDBContext dbCtx, int companyId, int catalogId, int categoryId, int versionId, int nextVersionId)
    {
        // Company, catalog, category and version pair, with no tree slot.
        int aiParams[] = { companyId, catalogId, categoryId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_ITEM_IDS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryItemIdsQ'.");
        return q;
    }

    /**
     * Item ids of a category, ordered by the ordering (entries linked through odd_prev_id, from 0) and then by id.
     */
    public static IQuery getCatalogCategoryItemIdsWithOrderingQ(IDBContext dbCtx, int companyId, int parentId, int ordId, String ordType, int versionId, int nextVersionId, int companyId2, int parentId2, int ordId2, String ordType2, int versionId2, int nextVersionId2, int icmCompanyId, int icmVersionId, int icmNextVersionId, int catalogId, int catTreeId, int categoryId, int itmVersionId, int itmNextVersionId)
    {
        // Twelve ordering values, of which the two types go to asParams, followed by the mapping
        // and item ranges. The ordering's parent is the category the items belong to.
        int aiParams[] = { companyId, parentId, ordId, versionId, nextVersionId, companyId2, parentId2, ordId2, versionId2, nextVersionId2, icmCompanyId, icmVersionId, icmNextVersionId, catalogId, catTreeId, categoryId, itmVersionId, itmNextVersionId };
        String asParams[] = { ordType, ordType2 };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_ITEM_IDS_WITH_ORDERING, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryItemIdsWithOrderingQ'.");
        return q;
    }

    public static IQuery getCatalogCategoryItemPksWithOrderingQ(IDBContext dbCtx, int companyId, int parentId, int ordId, String ordType, int versionId, int nextVersionId, int companyId2, int parentId2, int ordId2, String ordType2, int versionId2, int nextVersionId2, int itmVersionId, int itmNextVersionId, int catalogId, int catTreeId, int categoryId, int icmVersionId, int icmNextVersionId)
    {
        // The item version pair comes before catalog, tree and category here, matching the SQL,
        // unlike getCatalogCategoryItemIdsWithOrderingQ.
        int aiParams[] = { companyId, parentId, ordId, versionId, nextVersionId, companyId2, parentId2, ordId2, versionId2, nextVersionId2, itmVersionId, itmNextVersionId, catalogId, catTreeId, categoryId, icmVersionId, icmNextVersionId };
        String asParams[] = { ordType, ordType2 };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_ITEM_PKS_WITH_ORDERING, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryItemPksWithOrderingQ'.");
        return q;
    }

    /**
     * Child categories (id, version, next version) not yet in the ordering, sorted by their key.
     */
    public static String[][] getCatalogCategoryNewCategoriesForOrdering(IDBContext dbCtx, int companyId, int parentId, int ordId, String ordType, int oddNextVersionId, int chiCompanyId, int chiVersionId, int chiParentId, int chiNextVersionId) throws AustinException
    {
        // The ordering type fills the only STRING slot, slot 4; the eight ints fill the rest in
        // order.
        int aiParams[] = { companyId, parentId, ordId, oddNextVersionId, chiCompanyId, chiVersionId, chiParentId, chiNextVersionId };
        String asParams[] = { ordType };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryNewCategoriesForOrdering'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getCatalogCategoryNewCategoriesForOrderingDispAttr(IDBContext dbCtx, int sortNodeId, int cabVersionId, int cabNextVersionId, int cabCompanyId, int parentId, int ordId, String ordType, int oddNextVersionId, int chiCompanyId, int chiVersionId, int chiParentId, int chiNextVersionId) throws AustinException
    {
        // The display attribute's node and range come first because its outer join's ON clause
        // comes before the WHERE clause in the SQL.
        int aiParams[] = { sortNodeId, cabVersionId, cabNextVersionId, cabCompanyId, parentId, ordId, oddNextVersionId, chiCompanyId, chiVersionId, chiParentId, chiNextVersionId };
        String asParams[] = { ordType };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_DISP_ATTR, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryNewCategoriesForOrderingDispAttr'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getCatalogCategoryNewCategoriesForOrderingPkNumeric(IDBContext dbCtx, int companyId, int parentId, int ordId, String ordType, int oddNextVersionId, int chiCompanyId, int chiVersionId, int cabCompanyId, int cabVersionId, int catTreeId, int pkNodeId, int chiParentId, int chiNextVersionId) throws AustinException
    {
        // The key node's category attribute slots (cabCompanyId .. pkNodeId) fall between the
        // hierarchy's version and parent slots, as in the SQL.
        int aiParams[] = { companyId, parentId, ordId, oddNextVersionId, chiCompanyId, chiVersionId, cabCompanyId, cabVersionId, catTreeId, pkNodeId, chiParentId, chiNextVersionId };
        String asParams[] = { ordType };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_PK_NUMERIC, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryNewCategoriesForOrderingPkNumeric'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getCatalogCategoryNewCategoriesForOrderingSortKeyNumericDispAttr(IDBContext dbCtx, int sortNodeId, int cabVersionId, int cabNextVersionId, int cabCompanyId, int parentId, int ordId, String ordType, int oddNextVersionId, int chiCompanyId, int chiVersionId, int chiParentId, int chiNextVersionId) throws AustinException
    {
        // Same argument order as the _DispAttr variant; only the sort column differs.
        int aiParams[] = { sortNodeId, cabVersionId, cabNextVersionId, cabCompanyId, parentId, ordId, oddNextVersionId, chiCompanyId, chiVersionId, chiParentId, chiNextVersionId };
        String asParams[] = { ordType };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_NEW_CATEGORIES_FOR_ORDERING_SORT_KEY_NUMERIC_DISP_ATTR, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryNewCategoriesForOrderingSortKeyNumericDispAttr'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /**
     * Items of the category (id, version, next version) not yet in the ordering, sorted by their key.
     */
    public static String[][] getCatalogCategoryNewItemsForOrdering(IDBContext dbCtx, int companyId, int parentId, int ordId, String ordType, int oddNextVersionId, int icmCompanyId, int catalogId, int categoryId, int icmVersionId, int icmNextVersionId) throws AustinException
    {
        // The mapping company, catalog, category and version pair follow the ordering slots; items
        // are sorted by primary key.
        int aiParams[] = { companyId, parentId, ordId, oddNextVersionId, icmCompanyId, catalogId, categoryId, icmVersionId, icmNextVersionId };
        String asParams[] = { ordType };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryNewItemsForOrdering'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getCatalogCategoryNewItemsForOrderingDispAttr(IDBContext dbCtx, int sortNodeId, int itaVersionId, int itaNextVersionId, int itaCompanyId, int parentId, int ordId, String ordType, int oddNextVersionId, int icmCompanyId, int catalogId, int categoryId, int icmVersionId, int icmNextVersionId) throws AustinException
    {
        // Display node and attribute range first, then the ordering without company, then the
        // mapping.
        int aiParams[] = { sortNodeId, itaVersionId, itaNextVersionId, itaCompanyId, parentId, ordId, oddNextVersionId, icmCompanyId, catalogId, categoryId, icmVersionId, icmNextVersionId };
        String asParams[] = { ordType };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_DISP_ATTR, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryNewItemsForOrderingDispAttr'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getCatalogCategoryNewItemsForOrderingPkNumeric(IDBContext dbCtx, int companyId, int parentId, int ordId, String ordType, int oddNextVersionId, int icmCompanyId, int catalogId, int categoryId, int icmVersionId, int icmNextVersionId, int itaCompanyId, int pkNodeId, int itaVersionId, int itaNextVersionId) throws AustinException
    {
        // The key node's item attribute slots come last, after the mapping range.
        int aiParams[] = { companyId, parentId, ordId, oddNextVersionId, icmCompanyId, catalogId, categoryId, icmVersionId, icmNextVersionId, itaCompanyId, pkNodeId, itaVersionId, itaNextVersionId };
        String asParams[] = { ordType };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_PK_NUMERIC, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryNewItemsForOrderingPkNumeric'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getCatalogCategoryNewItemsForOrderingSortKeyNumericDispAttr(IDBContext dbCtx, int sortNodeId, int itaVersionId, int itaNextVersionId, int itaCompanyId, int parentId, int ordId, String ordType, int oddNextVersionId, int icmCompanyId, int catalogId, int categoryId, int icmVersionId, int icmNextVersionId) throws AustinException
    {
        // Same argument order as getCatalogCategoryNewItemsForOrderingDispAttr.
        int aiParams[] = { sortNodeId, itaVersionId, itaNextVersionId, itaCompanyId, parentId, ordId, oddNextVersionId, icmCompanyId, catalogId, categoryId, icmVersionId, icmNextVersionId };
        String asParams[] = { ordType };
        IQuery q = dbCtx.newQuery(GET_CATALOG_CATEGORY_NEW_ITEMS_FOR_ORDERING_SORT_KEY_NUMERIC_DISP_ATTR, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogCategoryNewItemsForOrderingSortKeyNumericDispAttr'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static IQuery getCatalogItemIdsQ(IDBContext dbCtx, int companyId, int catalogId, int versionId, int nextVersionId)
    {
        // Company, catalog and version pair; the query is returned unexecuted.
        int aiParams[] = { companyId, catalogId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CATALOG_ITEM_IDS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogItemIdsQ'.");
        return q;
    }

    public static IQuery getCatalogsByAttrValueQ(IDBContext dbCtx, String attributeName, String attributeValue, int versionId, int nextVersionId, int companyId)
    {
        // The version pair and the company are ints, but in the SQL they come after the two
        // strings, so the descriptor ("11000") reads asParams first.
        int aiParams[] = { versionId, nextVersionId, companyId };
        String asParams[] = { attributeName, attributeValue };
        IQuery q = dbCtx.newQuery(GET_CATALOGS_BY_ATTR_VALUE, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCatalogsByAttrValueQ'.");
        return q;
    }

    /**
     * Rows read by CategorySpecAttrib.process: node id, spec name, node path, facet name, facet value, spec id,
     * category tree id and name.
     */
    public static IQuery getCategSpecAttribByIdQ(IDBContext dbCtx, int nodeId, String nodeType, int noaNodeId, String facet1, String facet2, String facet3, String facet4, String facet5, String facet6, String facet7, String facet8, String facet9, String facet10, String facet11, int nodVersionId, int nodNextVersionId, int noaVersionId, int noaNextVersionId)
    {
        // The node id is bound twice, as nodeId for nod_id and noaNodeId for noa_node_id; the
        // eleven facet names follow nodeType in asParams.
        int aiParams[] = { nodeId, noaNodeId, nodVersionId, nodNextVersionId, noaVersionId, noaNextVersionId };
        String asParams[] = { nodeType, facet1, facet2, facet3, facet4, facet5, facet6, facet7, facet8, facet9, facet10, facet11 };
        IQuery q = dbCtx.newQuery(GET_CATEG_SPEC_ATTRIB_BY_ID, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategSpecAttribByIdQ'.");
        return q;
    }

    public static IQuery getCategSpecAttribByPathQ(IDBContext dbCtx, String specName, int companyId, String ctrName, int ctrId, String nodeType, String nodePath, String facet1, String facet2, String facet3, String facet4, String facet5, String facet6, String facet7, String facet8, String facet9, String facet10, String facet11, int nodVersionId, int nodNextVersionId, int nohVersionId, int nohNextVersionId, int noaVersionId, int noaNextVersionId)
    {
        // Strings and ints alternate in the SQL (spec name, company, tree name, tree id, ...), so
        // each array keeps only its own order and the descriptor merges them.
        int aiParams[] = { companyId, ctrId, nodVersionId, nodNextVersionId, nohVersionId, nohNextVersionId, noaVersionId, noaNextVersionId };
        String asParams[] = { specName, ctrName, nodeType, nodePath, facet1, facet2, facet3, facet4, facet5, facet6, facet7, facet8, facet9, facet10, facet11 };
        IQuery q = dbCtx.newQuery(GET_CATEG_SPEC_ATTRIB_BY_PATH, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategSpecAttribByPathQ'.");
        return q;
    }

    public static String[][] getCategoriesByDisplayName(IDBContext dbCtx, int companyId, int catTreeId, String name, int versionId, int nextVersionId) throws AustinException
    {
        // The name goes to cat_primary_key as the only string.
        int aiParams[] = { companyId, catTreeId, versionId, nextVersionId };
        String asParams[] = { name };
        IQuery q = dbCtx.newQuery(GET_CATEGORIES_BY_DISPLAY_NAME, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategoriesByDisplayName'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getCategoriesBySysAttrib(IDBContext dbCtx, int companyId, int catTreeId, String name, String value, int versionId, int nextVersionId) throws AustinException
    {
        // name and value fill the two STRING slots in that order.
        int aiParams[] = { companyId, catTreeId, versionId, nextVersionId };
        String asParams[] = { name, value };
        IQuery q = dbCtx.newQuery(GET_CATEGORIES_BY_SYS_ATTRIB, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategoriesBySysAttrib'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static IQuery getCategoriesHavingItemSecondarySpecQ(IDBContext dbCtx, int catTreeId, int specId, int versionId, int nextVersionId, int companyId)
    {
        // Tree, spec, version pair, then the company.
        int aiParams[] = { catTreeId, specId, versionId, nextVersionId, companyId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CATEGORIES_HAVING_ITEM_SECONDARY_SPEC, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategoriesHavingItemSecondarySpecQ'.");
        return q;
    }

    public static IQuery getCategoriesHavingStandAloneSpecQ(IDBContext dbCtx, int catTreeId, String name, String value, int versionId, int nextVersionId)
    {
        // There is no company argument because the SQL has no company slot.
        int aiParams[] = { catTreeId, versionId, nextVersionId };
        String asParams[] = { name, value };
        IQuery q = dbCtx.newQuery(GET_CATEGORIES_HAVING_STAND_ALONE_SPEC, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategoriesHavingStandAloneSpecQ'.");
        return q;
    }

    public static IQuery getCategoryIdsForItemInTreeQ(IDBContext dbCtx, int itemId, int catTreeId, int versionId, int nextVersionId)
    {
        // Item, tree and version pair; duplicates are possible since the SQL has no DISTINCT.
        int aiParams[] = { itemId, catTreeId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CATEGORY_IDS_FOR_ITEM_IN_TREE, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategoryIdsForItemInTreeQ'.");
        return q;
    }

    public static IQuery getCategoryTreeCategoryIdsOrderedQ(IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId, String pathType, int cfpVersionId, int cfpNextVersionId)
    {
        // pathType is the fifth '?' in the SQL but travels in asParams, so cfpVersionId is
        // aiParams[4].
        int aiParams[] = { companyId, catTreeId, versionId, nextVersionId, cfpVersionId, cfpNextVersionId };
        String asParams[] = { pathType };
        IQuery q = dbCtx.newQuery(GET_CATEGORY_TREE_CATEGORY_IDS_ORDERED, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategoryTreeCategoryIdsOrderedQ'.");
        return q;
    }

    public static IQuery getCategoryTreeCategoryIdsQ(IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId)
    {
        // Company, tree and version pair; ids come back in no set order.
        int aiParams[] = { companyId, catTreeId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CATEGORY_TREE_CATEGORY_IDS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategoryTreeCategoryIdsQ'.");
        return q;
    }

    public static IQuery getCategoryTreeCategoryIdsWithoutDuplicatesAndRootCategoryTreeQ(IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId, int rootCategoryId)
    {
        // rootCategoryId is left out of the result, and DISTINCT folds duplicate ids.
        int aiParams[] = { companyId, catTreeId, versionId, nextVersionId, rootCategoryId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CATEGORY_TREE_CATEGORY_IDS_WITHOUT_DUPLICATES_AND_ROOT_CATEGORY_TREE, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCategoryTreeCategoryIdsWithoutDuplicatesAndRootCategoryTreeQ'.");
        return q;
    }

    public static String[][] getCcmByCompany(IDBContext dbCtx, int companyId, int versionId, int nextVersionId) throws AustinException
    {
        // Rows are (source tree, destination tree) pairs.
        int aiParams[] = { companyId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CCM_BY_COMPANY, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCcmByCompany'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getCcmByDstCtrId(IDBContext dbCtx, int companyId, int dstCatTreeId, int versionId, int nextVersionId, int catCompanyId, int catVersionId, int catNextVersionId) throws AustinException
    {
        // catCompanyId and the cat version pair bind the subquery that checks the source category
        // exists.
        int aiParams[] = { companyId, dstCatTreeId, versionId, nextVersionId, catCompanyId, catVersionId, catNextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CCM_BY_DST_CTR_ID, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCcmByDstCtrId'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getCcmBySrcCtrId(IDBContext dbCtx, int companyId, int srcCatTreeId, int versionId, int nextVersionId) throws AustinException
    {
        // Rows hold one destination tree id each.
        int aiParams[] = { companyId, srcCatTreeId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CCM_BY_SRC_CTR_ID, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCcmBySrcCtrId'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /**
     * The hierarchy below a category: parent id, child id, level (1 for the children).
     */
    public static String[][] getChiBelowCatId(IDBContext dbCtx, int companyId, int catTreeId, int parentId, int versionId, int nextVersionId, int companyId2, int catTreeId2, int versionId2, int nextVersionId2) throws AustinException
    {
        // Nine ints: the first five for the direct children, the last four for each further level.
        // Passing the same company, tree and versions in both groups keeps every level in one tree
        // and range.
        int aiParams[] = { companyId, catTreeId, parentId, versionId, nextVersionId, companyId2, catTreeId2, versionId2, nextVersionId2 };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CHI_BELOW_CAT_ID, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getChiBelowCatId'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static int getChildCatCount(IDBContext dbCtx, int catTreeId, int parentId, int versionId, int nextVersionId) throws AustinException
    {
        int aiParams[] = { catTreeId, parentId, versionId, nextVersionId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_CHILD_CAT_COUNT, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getChildCatCount'.");
        // Zero means the parent has no children in the range.
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    /**
     * One row per step of the workflow: step path id, step name, step id, step type, step description,
     * allow-add-entries flag, number of entries of the collaboration area in the step, allow-reserve flag.
     */
    public static IQuery getColAreaEntriesCountInStepsQ(IDBContext dbCtx, int companyId, int caId, int sptCompanyId, int rootWorkflowId)
    {
        // companyId and caId bind the per-step count subquery; sptCompanyId and rootWorkflowId
        // choose the workflow's step paths.
        int aiParams[] = { companyId, caId, sptCompanyId, rootWorkflowId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_COL_AREA_ENTRIES_COUNT_IN_STEPS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getColAreaEntriesCountInStepsQ'.");
        return q;
    }

    public static String[][] getColAreaEntriesCountInSteps(IDBContext dbCtx, int companyId, int caId, int sptCompanyId, int rootWorkflowId) throws AustinException
    {
        // Builds the same query as getColAreaEntriesCountInStepsQ and runs it at once, returning
        // String[][] rows.
        int aiParams[] = { companyId, caId, sptCompanyId, rootWorkflowId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_COL_AREA_ENTRIES_COUNT_IN_STEPS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getColAreaEntriesCountInSteps'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /**
     * As getColAreaEntriesCountInSteps, for the steps the role performs.
     */
    public static String[][] getColAreaEntriesCountInStepsForRole(IDBContext dbCtx, int companyId, int caId, int sptCompanyId, int rootWorkflowId, String roleName, int rolCompanyId, int stpCompanyId) throws AustinException
    {
        // roleName is the only string; rolCompanyId binds the role lookup and stpCompanyId the
        // performer table.
        int aiParams[] = { companyId, caId, sptCompanyId, rootWorkflowId, rolCompanyId, stpCompanyId };
        String asParams[] = { roleName };
        IQuery q = dbCtx.newQuery(GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_ROLE, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getColAreaEntriesCountInStepsForRole'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /**
     * As getColAreaEntriesCountInSteps, for the steps the user performs himself or through a role.
     */
    public static String[][] getColAreaEntriesCountInStepsForUser(IDBContext dbCtx, int companyId, int caId, int sptCompanyId, int rootWorkflowId, int userId, int urmUserId, int urmCompanyId, int stpCompanyId) throws AustinException
    {
        // userId matches a direct performer, while urmUserId and urmCompanyId find the user's
        // roles.
        int aiParams[] = { companyId, caId, sptCompanyId, rootWorkflowId, userId, urmUserId, urmCompanyId, stpCompanyId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_USER, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getColAreaEntriesCountInStepsForUser'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static String[][] getColAreaEntryLockId(IDBContext dbCtx, int companyId, int caId, int entryId, int stepPathId) throws AustinException
    {
        // Company, area, entry and step path; rows are (lock id, lock holder).
        int aiParams[] = { companyId, caId, entryId, stepPathId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_COL_AREA_ENTRY_LOCK_ID, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getColAreaEntryLockId'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    public static int getColAreaEntryLockedCount(IDBContext dbCtx, int companyId, int caId, int entryId) throws AustinException
    {
        // Counts lock rows of the entry in every step of the container.
        int aiParams[] = { companyId, caId, entryId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_COL_AREA_ENTRY_LOCKED_COUNT, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getColAreaEntryLockedCount'.");
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    public static int getColAreaEntryLockedCountInStep(IDBContext dbCtx, int companyId, int caId, int entryId, int stepPathId) throws AustinException
    {
        // As getColAreaEntryLockedCount for a single step path.
        int aiParams[] = { companyId, caId, entryId, stepPathId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_COL_AREA_ENTRY_LOCKED_COUNT_IN_STEP, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getColAreaEntryLockedCountInStep'.");
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    public static int getColAreaNonEmptyEntriesCountInSteps(IDBContext dbCtx, int companyId, int caId) throws AustinException
    {
        // Company and area; the step path join leaves out entries whose path no longer exists.
        int aiParams[] = { companyId, caId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_COL_AREA_NON_EMPTY_ENTRIES_COUNT_IN_STEPS, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getColAreaNonEmptyEntriesCountInSteps'.");
        return ((int[]) q.execute(Int1DProcessor.inst()))[0];
    }

    public static String[][] getCollabAreaIdAndStepPathIdForSearchAttrGroup(IDBContext dbCtx, int companyId) throws AustinException
    {
        // One int, the company; rows are template id, collaboration area id and step id.
        int aiParams[] = { companyId };
        String asParams[] = null;
        IQuery q = dbCtx.newQuery(GET_COLLAB_AREA_ID_AND_STEP_PATH_ID_FOR_SEARCH_ATTR_GROUP, aiParams, asParams);
        q.setErrMsg("Failed to execute 'getCollabAreaIdAndStepPathIdForSearchAttrGroup'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /**
     * Layout "001": collaboration area and step path are ints and the primary key a string. The
     * item must be in the area's destination catalog with next version 999999999.
     */
    public static final int GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP = execId("GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP");
    /**
     * As the item variant, matching categories of the area's destination tree by cat_primary_key.
     */
    public static final int GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP_CATEGORY = execId("GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP_CATEGORY");
    /**
     * Five INT slots: category, version, next version, tree, company.
     */
    public static final int GET_COLLAB_INFO_FOR_CATEGORY = execId("GET_COLLAB_INFO_FOR_CATEGORY");
    /**
     * Same as GET_COLLAB_INFO_FOR_CATEGORY with FOR UPDATE, which makes the database lock the row
     * read for the current transaction.
     */
    public static final int GET_COLLAB_INFO_FOR_CATEGORY_FOR_UPDATE = execId("GET_COLLAB_INFO_FOR_CATEGORY_FOR_UPDATE");
    /**
     * Five INT slots in the order catalog, version, next version, item, company, not item first.
     */
    public static final int GET_COLLAB_INFO_FOR_ITEM = execId("GET_COLLAB_INFO_FOR_ITEM");
    /**
     * FOR UPDATE counterpart of GET_COLLAB_INFO_FOR_ITEM, with the same slot order.
     */
    public static final int GET_COLLAB_INFO_FOR_ITEM_FOR_UPDATE = execId("GET_COLLAB_INFO_FOR_ITEM_FOR_UPDATE");
    /**
     * Catalogs of the company whose ctg_type is 'COLLABORATION_AREA', sorted by name.
     */
    public static final int GET_COLLABORATION_AREA_FOR_AGGREGATION = execId("GET_COLLABORATION_AREA_FOR_AGGREGATION");
    /**
     * Reads CURRENT TIMESTAMP from the one-row SYSIBM.SYSDUMMY1, the database server's clock
     * rather than the JVM's.
     */
    public static final int GET_CURRENT_DB_TIME = execId("GET_CURRENT_DB_TIME");
    /**
     * Items valid in the start range (slots 3 and 4) that have no row in the same catalog valid in
     * the end range (slots 5 and 6).
     */
    public static final int GET_DELETED_ITEM_IDS = execId("GET_DELETED_ITEM_IDS");
    /**
     * COUNT(DISTINCT) over the predicate of GET_DELETED_ITEM_IDS.
     */
    public static final int GET_DELETED_ITEMS_COUNT = execId("GET_DELETED_ITEMS_COUNT");
    /**
     * Recursive descent from the category; DISTINCT folds ids reached along more than one path.
     * Nine INT slots, as in GET_CHI_BELOW_CAT_ID.
     */
    public static final int GET_DESCENDENT_CAT_IDS = execId("GET_DESCENDENT_CAT_IDS");
    /**
     * SUBSTR up to the first '/' after dirPath's length gives each path's directory one level
     * down. With dirPath "/scripts/" (9 characters), "/scripts/a/b.txt" gives "/scripts/a/".
     * Layout "11101".
     */
    public static final int GET_DOC_STORE_DIRS_IN_DIR = execId("GET_DOC_STORE_DIRS_IN_DIR");
    /**
     * A path is kept when it has no '/' after dirPath's length. With dirPath "/scripts/",
     * "/scripts/b.txt" stays and "/scripts/a/b.txt" goes. Layout "011".
     */
    public static final int GET_DOC_STORE_FILES_IN_DIR = execId("GET_DOC_STORE_FILES_IN_DIR");
    /**
     * As GET_DOC_STORE_FILES_IN_DIR, also returning the object group id and leaving out the fourth
     * slot's path.
     */
    public static final int GET_DOC_STORE_FILES_IN_DIR_WITH_PRIV = execId("GET_DOC_STORE_FILES_IN_DIR_WITH_PRIV");
    /**
     * Documents of the company whose real path is not the empty string.
     */
    public static final int GET_DOC_STORE_REAL_FILES = execId("GET_DOC_STORE_REAL_FILES");
    /**
     * Mounted documents joined with their attribute of the given name; a document without it is
     * left out.
     */
    public static final int GET_DOC_STORE_REAL_FILES_WITH_ATTRIBUTE = execId("GET_DOC_STORE_REAL_FILES_WITH_ATTRIBUTE");
    /**
     * Paths matching the LIKE pattern, with document ids, sorted by path.
     */
    public static final int GET_DOC_STORE_SUBTREE = execId("GET_DOC_STORE_SUBTREE");
    /**
     * The outer join keeps documents without the attribute, with a null value. Layout "0101":
     * attribute company, name, document company, pattern.
     */
    public static final int GET_DOC_STORE_SUBTREE_WITH_ATTRIB = execId("GET_DOC_STORE_SUBTREE_WITH_ATTRIB");
    /**
     * Destination entries and containers mapped from the source entry within the version pair, any
     * map type.
     */
    public static final int GET_DST_ENTRIES_FOR_SRC_ENTRY = execId("GET_DST_ENTRIES_FOR_SRC_ENTRY");
    /**
     * Layout "000100": the map type is slot 4, between the destination container and the version
     * pair.
     */
    public static final int GET_DST_ENTRY_IDS_FOR_SRC_ENTRY = execId("GET_DST_ENTRY_IDS_FOR_SRC_ENTRY");
    /**
     * The inner select finds the step's items whose node holds the numeric value; the RIGHT OUTER
     * JOIN adds their sort attribute, null when absent. ORDER BY 2, 3 sorts by numeric then string
     * sort value, and both sides read rows valid at 999999999.
     */
    public static final int GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_NUMBER = execId("GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_NUMBER");
    /**
     * As the numeric variant, but it matches ita_value_string_ignorecase.
     */
    public static final int GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_VARCHAR2 = execId("GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_VARCHAR2");
    /**
     * Layout "01": user, then run type as a string.
     */
    public static final int GET_EPR_COUNT = execId("GET_EPR_COUNT");
    /**
     * Layout "010010": event type and destination path ids are strings, compared as whole text.
     * Only events with status 'NEW' count.
     */
    public static final int GET_EVENT_ENTRY_MATCHING_SIGNATURE = execId("GET_EVENT_ENTRY_MATCHING_SIGNATURE");
    /**
     * GET_EVENT_ENTRY_MATCHING_SIGNATURE with one more INT slot at the end for the user.
     */
    public static final int GET_EVENT_ENTRY_MATCHING_SIGNATURE_WITH_USER_ID = execId("GET_EVENT_ENTRY_MATCHING_SIGNATURE_WITH_USER_ID");
    /**
     * Range test with >= and <, so the upper bound is excluded. The SQL is identical to
     * GET_EVENT_FOR_WEEK; only the bounds its wrapper passes differ.
     */
    public static final int GET_EVENT_FOR_DAY = execId("GET_EVENT_FOR_DAY");
    /**
     * Same text as GET_EVENT_FOR_DAY, kept as its own id.
     */
    public static final int GET_EVENT_FOR_WEEK = execId("GET_EVENT_FOR_WEEK");
    /**
     * Feeds of the company reading from the data source, sorted by name.
     */
    public static final int GET_FEEDS_USING_DATA_SRC = execId("GET_FEEDS_USING_DATA_SRC");
    /**
     * Each execution draws the next value of qctg_fi2_file_id, so two calls never return the same
     * number.
     */
    public static final int GET_FILE_NEXT_SEQ = execId("GET_FILE_NEXT_SEQ");
    /**
     * The JDBC escape {fn TIMESTAMPDIFF(SQL_TSI_SECOND, ...)} gives the seconds from the heartbeat
     * to the given time. Layout "10": the time as a string, the limit as an int.
     */
    public static final int GET_IDS_FOR_INACTIVE_JVMS = execId("GET_IDS_FOR_INACTIVE_JVMS");
    /**
     * The module class of the page instance, through its module id.
     */
    public static final int GET_INSTANCE_CLASS_NAME = execId("GET_INSTANCE_CLASS_NAME");
    /**
     * Instance ids placed on the page, in id order.
     */
    public static final int GET_INSTANCE_ID_BY_PAGE_ID = execId("GET_INSTANCE_ID_BY_PAGE_ID");
    /**
     * Layout "00001000": node, catalog, version pair, then the primary key (string), then the
     * item's catalog and version pair.
     */
    public static final int GET_ITA_FOR_ITEM_PK = execId("GET_ITA_FOR_ITEM_PK");
    /**
     * COUNT(DISTINCT icm_item_id), so an item mapped twice to the category counts once.
     */
    public static final int GET_ITEM_COUNT_IN_CATEGORY = execId("GET_ITEM_COUNT_IN_CATEGORY");
    /**
     * Layout "10000000000": the value, as text, is compared with ita_value_numeric. The other ten
     * slots are catalog, three company ids and three version pairs.
     */
    public static final int GET_ITEMS_LINKED_TO_THIS_ITEM_NUMBER = execId("GET_ITEMS_LINKED_TO_THIS_ITEM_NUMBER");
    /**
     * As the numeric variant, matching ita_value_string.
     */
    public static final int GET_ITEMS_LINKED_TO_THIS_ITEM_STRING = execId("GET_ITEMS_LINKED_TO_THIS_ITEM_STRING");
    /**
     * The item's key with its catalog id and name. Two company slots: the catalog's first, then
     * the item's.
     */
    public static final int GET_ITM_PRIM_KEY_AND_CTG_NAME = execId("GET_ITM_PRIM_KEY_AND_CTG_NAME");
    /**
     * Same as GET_ITM_PRIM_KEY_AND_CTG_NAME, sorted by itm_version_id DESC so the latest matching
     * version comes first.
     */
    public static final int GET_ITM_PRIM_KEY_AND_CTG_NAME1 = execId("GET_ITM_PRIM_KEY_AND_CTG_NAME1");
    /**
     * Layout "000000100": the map type sits between the source item and the map's version pair.
     */
    public static final int GET_ITM_PRIM_KEY_AND_CTG_NAME_FOR_SRC_ITM = execId("GET_ITM_PRIM_KEY_AND_CTG_NAME_FOR_SRC_ITM");
    /**
     * ORDER BY fi2_date_created DESC with FETCH FIRST 1 returns only the newest matching file.
     * Layout "00111".
     */
    public static final int GET_LAST_FILE_OF_TYPE_TIMESTAMP = execId("GET_LAST_FILE_OF_TYPE_TIMESTAMP");
    /**
     * The scalar subquery takes MAX(scc_schedule_index) over every schedule of the job, so job id
     * and company are bound twice, five slots in all.
     */
    public static final int GET_LAST_RUN_FOR_JOB = execId("GET_LAST_RUN_FOR_JOB");
    /**
     * Picks the run with the highest schedule index of the schedule; the company and schedule are
     * bound again for the subquery, in swapped order.
     */
    public static final int GET_LAST_RUN_FOR_SCHEDULE = execId("GET_LAST_RUN_FOR_SCHEDULE");
    /**
     * Layout "100": attribute name, lookup table, next version.
     */
    public static final int GET_LKP_TIMESTAMP = execId("GET_LKP_TIMESTAMP");
    /**
     * Layout "0101": user, attribute name, user again, attribute name again. The UNION ALL's
     * second part takes 'ROLE_LOCALES' from roles that have no attribute of the given name.
     */
    public static final int GET_LOCALES_FOR_USER_CONTAINER = execId("GET_LOCALES_FOR_USER_CONTAINER");
    /**
     * Catalogs of type 'LOOKUP_TABLE', sorted by name.
     */
    public static final int GET_LOOKUPS_BY_COMPANY = execId("GET_LOOKUPS_BY_COMPANY");
    /**
     * DISTINCT categories of the tree the item is mapped to through the catalog, within the
     * version pair.
     */
    public static final int GET_MAPPED_CATEGORIES_FOR_ITEM_IN_CATEGORY_TREE = execId("GET_MAPPED_CATEGORIES_FOR_ITEM_IN_CATEGORY_TREE");
    /**
     * MAX over the whole version table, across all companies. With no rows it returns one row
     * holding null.
     */
    public static final int GET_MAX_VERSION = execId("GET_MAX_VERSION");
    /**
     * Layout "001": company, object, then version type as a string. It returns null when nothing
     * matches.
     */
    public static final int GET_MIN_VERSION = execId("GET_MIN_VERSION");
    /**
     * Items valid in both ranges that have an attribute row written after attrStart and up to
     * attrEnd (> and <=).
     */
    public static final int GET_MODIFIED_ATTRS_ITEM_IDS = execId("GET_MODIFIED_ATTRS_ITEM_IDS");
    /**
     * COUNT(DISTINCT) over the predicate of GET_MODIFIED_ATTRS_ITEM_IDS.
     */
    public static final int GET_MODIFIED_ATTRS_ITEMS_COUNT = execId("GET_MODIFIED_ATTRS_ITEMS_COUNT");
    /**
     * As GET_MODIFIED_ATTRS_ITEM_IDS, with category mapping rows in place of attribute rows.
     */
    public static final int GET_MODIFIED_ICMS_ITEM_IDS = execId("GET_MODIFIED_ICMS_ITEM_IDS");
    /**
     * COUNT(DISTINCT) over the predicate of GET_MODIFIED_ICMS_ITEM_IDS.
     */
    public static final int GET_MODIFIED_ICMS_ITEMS_COUNT = execId("GET_MODIFIED_ICMS_ITEMS_COUNT");
    /**
     * An OR of the two modified tests above, fourteen INT slots: item, attribute and mapping
     * ranges.
     */
    public static final int GET_MODIFIED_ITEM_IDS = execId("GET_MODIFIED_ITEM_IDS");
    /**
     * COUNT(DISTINCT) over the predicate of GET_MODIFIED_ITEM_IDS.
     */
    public static final int GET_MODIFIED_ITEMS_COUNT = execId("GET_MODIFIED_ITEMS_COUNT");
    /**
     * Enabled schedules of type 'I'. A schedule is skipped when its job or the schedule itself has
     * a RUN_ON_SVC parameter naming another service; without that parameter any service may run
     * it. WITH RR asks for repeatable-read isolation.
     */
    public static final int GET_NEXT_RUNNABLE_SCHEDULE_IMMEDIATE_WITH_LOCK = execId("GET_NEXT_RUNNABLE_SCHEDULE_IMMEDIATE_WITH_LOCK");
    /**
     * Enabled schedules whose next run time has passed by the database clock, earliest first. No
     * parameters, and no service test.
     */
    public static final int GET_NEXT_RUNNABLE_SCHEDULE = execId("GET_NEXT_RUNNABLE_SCHEDULE");
    /**
     * GET_NEXT_RUNNABLE_SCHEDULE plus the two RUN_ON_SVC tests and WITH RR. Layout "11".
     */
    public static final int GET_NEXT_RUNNABLE_SCHEDULE_WITH_LOCK = execId("GET_NEXT_RUNNABLE_SCHEDULE_WITH_LOCK");
    /**
     * The lowest wfe_id with the status. The status is bound twice, once for the row and once for
     * the MIN subquery.
     */
    public static final int GET_NEXT_WORKFLOW_EVENT = execId("GET_NEXT_WORKFLOW_EVENT");
    /**
     * The TYPE attribute of the node among rows with next version 999999999. One INT slot.
     */
    public static final int GET_NODE_TYPE_BY_ID = execId("GET_NODE_TYPE_BY_ID");
    /**
     * DISTINCT names of the role's object groups, sorted.
     */
    public static final int GET_OBGS_BY_ROLE_ID = execId("GET_OBGS_BY_ROLE_ID");
    /**
     * All object actions by id. No parameters.
     */
    public static final int GET_OBJECT_ACTIONS = execId("GET_OBJECT_ACTIONS");
    /**
     * All object types by id. No parameters.
     */
    public static final int GET_OBJECT_TYPES = execId("GET_OBJECT_TYPES");
    /**
     * Layout "0010": company, child, type (string), next version.
     */
    public static final int GET_ODD_ENTRIES_BY_COMPANYID_CHILDID_TYPE_AND_VERSION = execId("GET_ODD_ENTRIES_BY_COMPANYID_CHILDID_TYPE_AND_VERSION");
    /**
     * Same chain as GET_ODD_MAX_LEVEL_ROW; it returns the level of the child in the last slot.
     * With A (prev 0), B (prev A), C (prev B), C is at level 3.
     */
    public static final int GET_ODD_ENTRY_POSITION = execId("GET_ODD_ENTRY_POSITION");
    /**
     * Layout "000100000100". ORDER BY lvl DESC with FETCH FIRST 1 returns the last entry of the
     * chain; an empty ordering gives no row.
     */
    public static final int GET_ODD_MAX_LEVEL_ROW = execId("GET_ODD_MAX_LEVEL_ROW");
    /**
     * Layout "000010": child, company, parent, ordering, type, next version.
     */
    public static final int GET_ODD_PREV_ID = execId("GET_ODD_PREV_ID");
    /**
     * Keyed by catalog first; it returns the previous id together with the ordering id.
     */
    public static final int GET_ODD_PREV_ID_BY_COMPANY_CHILDID_TYPE_PARENTID_AND_VERSION = execId("GET_ODD_PREV_ID_BY_COMPANY_CHILDID_TYPE_PARENTID_AND_VERSION");
    /**
     * Layout "0101": user and type bound twice, once for the row and once for the
     * MIN(epr_start_time) subquery. Runs sharing the earliest start time all come back.
     */
    public static final int GET_OLDEST_ENTRY_PROCESSOR_RUN = execId("GET_OLDEST_ENTRY_PROCESSOR_RUN");
    /**
     * DISTINCT role ids mapped to the object group in the company.
     */
    public static final int GET_ORM_BY_OBG_ID = execId("GET_ORM_BY_OBG_ID");
    /**
     * DISTINCT (group id, name, access) rows of the role, sorted by group name.
     */
    public static final int GET_ORM_BY_ROLE_ID = execId("GET_ORM_BY_ROLE_ID");
    /**
     * The outer join with the parameters gives one row per instance and parameter, or one row with
     * null parameter columns when an instance has none.
     */
    public static final int GET_PAGE_DETAILS = execId("GET_PAGE_DETAILS");
    /**
     * Same shape over the tpgc tables; rows are sorted by pfr_order, which is also the last
     * column.
     */
    public static final int GET_PAGE_MODULES2 = execId("GET_PAGE_MODULES2");
    /**
     * Recursive climb from the child. path concatenates DIGITS of each parent id, a fixed-width
     * digit string, so ORDER BY path keeps each chain together, nearest parent first.
     */
    public static final int GET_PARENT_CATEGORIES_WITH_LEVEL = execId("GET_PARENT_CATEGORIES_WITH_LEVEL");
    /**
     * Rows of one profile sorted by ppr_index.
     */
    public static final int GET_PERF_PROFILE = execId("GET_PERF_PROFILE");
    /**
     * Profiles linked to the schedule run through tpfm_psi_profile_schedule_info, sorted by
     * ppr_index.
     */
    public static final int GET_PERF_PROFILE_BY_SCHEDULE_INDEX = execId("GET_PERF_PROFILE_BY_SCHEDULE_INDEX");
    /**
     * Sorted primary keys of the tree's categories within the version pair, except the id in the
     * fourth slot.
     */
    public static final int GET_PK_FOR_CAT_TREE = execId("GET_PK_FOR_CAT_TREE");
    /**
     * Sorted primary keys of the catalog's items within the version pair.
     */
    public static final int GET_PK_FOR_CATALOG = execId("GET_PK_FOR_CATALOG");
    /**
     * SUM of the usage values in the half-open date range. With no rows SUM gives one row holding
     * null. Layout "0111".
     */
    public static final int GET_PREV_VAL_MONTH = execId("GET_PREV_VAL_MONTH");
    /**
     * COUNT of the workflow's steps whose std_recategorize is 'Y'.
     */
    public static final int GET_RECATEGORIZATION_COUNT = execId("GET_RECATEGORIZATION_COUNT");
    /**
     * Catalog collaboration areas whose workflow has a step with std_recategorize 'Y'.
     */
    public static final int GET_RECATEGORIZING_COLLABORATION_AREAS = execId("GET_RECATEGORIZING_COLLABORATION_AREAS");
    /**
     * The left outer join keeps reports without a distribution row, with a null name.
     */
    public static final int GET_REPORTS_BY_TYPE = execId("GET_REPORTS_BY_TYPE");
    /**
     * Elapsed times of one run sorted by percentage done; one column.
     */
    public static final int GET_SCH_DETAIL_BY_SCH_INDEX = execId("GET_SCH_DETAIL_BY_SCH_INDEX");
    /**
     * AVG elapsed time per percentage over the job's runs, one row per percentage. Four INT slots.
     */
    public static final int GET_SCH_PROGRESS_AVG_BY_JOB_ID = execId("GET_SCH_PROGRESS_AVG_BY_JOB_ID");
    /**
     * As GET_SCH_PROGRESS_AVG_BY_JOB_ID over the runs of one schedule.
     */
    public static final int GET_SCH_PROGRESS_AVG_BY_SCH_ID = execId("GET_SCH_PROGRESS_AVG_BY_SCH_ID");
    /**
     * Raw rows behind GET_SCH_PROGRESS_AVG_BY_JOB_ID, sorted by percentage, then run.
     */
    public static final int GET_SCH_PROGRESS_BY_JOB_ID = execId("GET_SCH_PROGRESS_BY_JOB_ID");
    /**
     * Raw rows for one schedule's runs.
     */
    public static final int GET_SCH_PROGRESS_BY_SCH_ID = execId("GET_SCH_PROGRESS_BY_SCH_ID");
    /**
     * Raw rows for one run, by schedule index.
     */
    public static final int GET_SCH_PROGRESS_BY_SCH_INDEX = execId("GET_SCH_PROGRESS_BY_SCH_INDEX");
    /**
     * Exact path match, so the path must be given in full.
     */
    public static final int GET_SCRIPT_ID_FROM_NAME = execId("GET_SCRIPT_ID_FROM_NAME");
    /**
     * Layout "1": the selection id is compared as text with the 'selection_id' job parameter
     * value.
     */
    public static final int GET_SELECTION_USE_COUNT_IN_AGGREGATE_UPDATE = execId("GET_SELECTION_USE_COUNT_IN_AGGREGATE_UPDATE");
    /**
     * COUNT of syndications using the selection; one INT slot.
     */
    public static final int GET_SELECTION_USE_COUNT_IN_SYN = execId("GET_SELECTION_USE_COUNT_IN_SYN");
    /**
     * Sorted names of the catalog's selections.
     */
    public static final int GET_SELECTIONS_LIST = execId("GET_SELECTIONS_LIST");
    /**
     * Twelve INT slots. lvl < maxLevel stops the climb, and the last two slots filter the levels.
     * With maxLevel 2, fromLevel 1 and toLevel 2 it returns parent and grandparent but not the
     * category itself.
     */
    public static final int GET_SELF_AND_PARENT_CATEGORY_IDS = execId("GET_SELF_AND_PARENT_CATEGORY_IDS");
    /**
     * Layout "0101": company, sequence name, object, object type.
     */
    public static final int GET_SEQ_VAL = execId("GET_SEQ_VAL");
    /**
     * Lookup tables whose LOOKUP_KEY_TYPE attribute is 'LOOKUP_SINGLE_STRING' and whose next
     * version is 999999999.
     */
    public static final int GET_SINGLE_STRING_KEY_LOOKUPS_BY_COMPANY = execId("GET_SINGLE_STRING_KEY_LOOKUPS_BY_COMPANY");
    /**
     * SUM of usage counts in the half-open time range; null when nothing matched.
     */
    public static final int GET_SKUE_FOR_DAY = execId("GET_SKUE_FOR_DAY");
    /**
     * Layout "110": name pattern (LIKE), spec type, company.
     */
    public static final int GET_SPEC_BY_SPEC_NAME = execId("GET_SPEC_BY_SPEC_NAME");
    /**
     * Joins tctg_cta_categ_tree_attribute four times, once each for SPEC_ID, DISPLAY_ATTRIBUTE,
     * PATH_ATTRIBUTE and ROOT_CATEGORY_ID, each with its own tree and version pair. A tree missing
     * any of the four gives no row.
     */
    public static final int GET_SPEC_DISPLAY_PATH_NODE_IDS_ROOT_NODE_INFO_FOR_CTR = execId("GET_SPEC_DISPLAY_PATH_NODE_IDS_ROOT_NODE_INFO_FOR_CTR");
    /**
     * Layout "0100": company, map type, version pair.
     */
    public static final int GET_SPEC_MAP_LIST_BY_TYPE = execId("GET_SPEC_MAP_LIST_BY_TYPE");
    /**
     * COUNT of feeds using the spec map.
     */
    public static final int GET_SPEC_MAP_USE_COUNT_IN_FEE = execId("GET_SPEC_MAP_USE_COUNT_IN_FEE");
    /**
     * COUNT of syndications using the spec map.
     */
    public static final int GET_SPEC_MAP_USE_COUNT_IN_SYN = execId("GET_SPEC_MAP_USE_COUNT_IN_SYN");
    /**
     * Spec name and node name of one node within the version pair.
     */
    public static final int GET_SPEC_NODE_NAME_FOR_NODE_ID = execId("GET_SPEC_NODE_NAME_FOR_NODE_ID");
    /**
     * Nodes with next version 999999999 in groups other than the second slot's.
     */
    public static final int GET_SPEC_USE_COUNT_IN_AGN = execId("GET_SPEC_USE_COUNT_IN_AGN");
    /**
     * Layout "11": both the attribute name and the spec id are strings, since caa_value is text.
     */
    public static final int GET_SPEC_USE_COUNT_IN_CAA = execId("GET_SPEC_USE_COUNT_IN_CAA");
    /**
     * As GET_SPEC_USE_COUNT_IN_CAA on the category system attributes.
     */
    public static final int GET_SPEC_USE_COUNT_IN_CSA = execId("GET_SPEC_USE_COUNT_IN_CSA");
    /**
     * Category spec maps of the spec whose next version is 999999999.
     */
    public static final int GET_SPEC_USE_COUNT_IN_CSM = execId("GET_SPEC_USE_COUNT_IN_CSM");
    /**
     * As GET_SPEC_USE_COUNT_IN_CAA on the category tree attributes.
     */
    public static final int GET_SPEC_USE_COUNT_IN_CTA = execId("GET_SPEC_USE_COUNT_IN_CTA");
    /**
     * Document attributes with the name and value, with no version filter.
     */
    public static final int GET_SPEC_USE_COUNT_IN_DOA = execId("GET_SPEC_USE_COUNT_IN_DOA");
    /**
     * COUNT of feeds whose file spec is the spec.
     */
    public static final int GET_SPEC_USE_COUNT_IN_FEE = execId("GET_SPEC_USE_COUNT_IN_FEE");
    /**
     * Layout "0101": destination spec and type, then source spec and type.
     */
    public static final int GET_SPEC_USE_COUNT_IN_OBM = execId("GET_SPEC_USE_COUNT_IN_OBM");

    /** The start of a date's day in the database format, moved by the given amount of the given Calendar field. */
    private static String dbDateShifted(Date date, int field, int amount)
    {
        // Calendar.getInstance uses the JVM's default time zone, so the reset below gives that
        // zone's midnight.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Applied after the time of day is cleared. For a time of 14:30, amount 0 gives 00:00 of
        // that day and amount 1 with Calendar.DATE gives 00:00 of the next day. The callers use
        // these values as the >= and < bounds.
        cal.add(field, amount);
        // The format comes from the date context of the current thread's resource, so the same
        // Date can give different text on threads with different contexts.
        return ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(cal.getTime());
    }

    /** The count a single-row COUNT statement returns. */
    private static int countOf(IDBContext dbCtx, int id, int[] aiParams, String[] asParams) throws AustinException
    {
        // Runs the count statement with Int1DProcessor and returns its first cell; COUNT(*) always
        // yields one row. This path sets no error message on the query.
        return ((int[]) dbCtx.newQuery(id, aiParams, asParams).execute(Int1DProcessor.inst()))[0];
    }

    public static IQuery getCollabEntryIdForPrimaryKeyAtStepQ(IDBContext dbCtx, int collabAreaId, int stepPathId, String primaryKey)
    {
        // The two ints fill the area and step slots and the primary key fills the STRING slot;
        // returned unexecuted.
        return dbCtx.newQuery(GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP, new int[] { collabAreaId, stepPathId }, new String[] { primaryKey });
    }

    public static IQuery getCollabEntryIdForPrimaryKeyAtStepCategoryQ(IDBContext dbCtx, int collabAreaId, int stepPathId, String primaryKey)
    {
        // Same arguments as the item variant, for a category collaboration area.
        return dbCtx.newQuery(GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP_CATEGORY, new int[] { collabAreaId, stepPathId }, new String[] { primaryKey });
    }

    public static IQuery getCollabInfoForCategoryQ(IDBContext dbCtx, int categoryId, int versionId, int nextVersionId, int categoryTreeId, int companyId)
    {
        // Category, version pair, tree, company: the WHERE order, which this signature follows.
        return dbCtx.newQuery(GET_COLLAB_INFO_FOR_CATEGORY, new int[] { categoryId, versionId, nextVersionId, categoryTreeId, companyId }, null);
    }

    public static IQuery getCollabInfoForCategoryForUpdateQ(IDBContext dbCtx, int categoryId, int versionId, int nextVersionId, int categoryTreeId, int companyId)
    {
        // Run it inside the transaction whose later update needs the row to stay unchanged; the
        // FOR UPDATE lock lasts until that transaction ends.
        return dbCtx.newQuery(GET_COLLAB_INFO_FOR_CATEGORY_FOR_UPDATE, new int[] { categoryId, versionId, nextVersionId, categoryTreeId, companyId }, null);
    }

    public static IQuery getCollabInfoForItemQ(IDBContext dbCtx, int catalogId, int versionId, int nextVersionId, int itemId, int companyId)
    {
        // catalogId first and itemId fourth, following the SQL rather than item-first.
        return dbCtx.newQuery(GET_COLLAB_INFO_FOR_ITEM, new int[] { catalogId, versionId, nextVersionId, itemId, companyId }, null);
    }

    public static IQuery getCollabInfoForItemForUpdateQ(IDBContext dbCtx, int catalogId, int versionId, int nextVersionId, int itemId, int companyId)
    {
        // Same argument order as getCollabInfoForItemQ.
        return dbCtx.newQuery(GET_COLLAB_INFO_FOR_ITEM_FOR_UPDATE, new int[] { catalogId, versionId, nextVersionId, itemId, companyId }, null);
    }

    /** Rows (name, catalog id) of the collaboration areas of the company. */
    public static String[][] getCollaborationAreaForAggregation(IDBContext dbCtx, int companyId) throws AustinException
    {
        // execute() without a processor; the cast needs its result to be String[][].
        return (String[][]) dbCtx.newQuery(GET_COLLABORATION_AREA_FOR_AGGREGATION, new int[] { companyId }, null).execute();
    }

    public static String[][] getCurrentDbTime(IDBContext dbCtx) throws AustinException
    {
        // One row, one cell: the database's current timestamp as text.
        return (String[][]) dbCtx.newQuery(GET_CURRENT_DB_TIME, null, null).execute();
    }

    /** Items of the catalog at the start version that are gone at the end version. */
    public static IQuery getDeletedItemIdsQ(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId)
    {
        // The start range comes before the end range here, the reverse of getAddedItemIdsQ.
        return dbCtx.newQuery(GET_DELETED_ITEM_IDS, new int[] { catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId }, null);
    }

    public static int getDeletedItemsCount(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId) throws AustinException
    {
        // Same arguments as getDeletedItemIdsQ, counted through countOf.
        return countOf(dbCtx, GET_DELETED_ITEMS_COUNT, new int[] { catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId }, null);
    }

    /** All categories below the given one in the tree, at the given version. */
    public static IQuery getDescendentCatIdsQ(IDBContext dbCtx, int companyId, int categoryTreeId, int categoryId, int versionId, int nextVersionId,
        int childCompanyId, int childCategoryTreeId, int childVersionId, int childNextVersionId)
    {
        // The first five ints bind the children of the category; the child... four bind each
        // further level.
        return dbCtx.newQuery(GET_DESCENDENT_CAT_IDS, new int[] { companyId, categoryTreeId, categoryId, versionId, nextVersionId,
            childCompanyId, childCategoryTreeId, childVersionId, childNextVersionId }, null);
    }

    public static int[] getDescendentCatIds(IDBContext dbCtx, int companyId, int categoryTreeId, int categoryId, int versionId, int nextVersionId,
        int childCompanyId, int childCategoryTreeId, int childVersionId, int childNextVersionId) throws AustinException
    {
        // Runs getDescendentCatIdsQ with Int1DProcessor, so the ids come back as int[] rather than
        // text rows.
        return (int[]) getDescendentCatIdsQ(dbCtx, companyId, categoryTreeId, categoryId, versionId, nextVersionId,
            childCompanyId, childCategoryTreeId, childVersionId, childNextVersionId).execute(Int1DProcessor.inst());
    }

    /** The directories (paths ending in '/') directly below dirPath; dirPattern is dirPath + "%/%". */
    public static IQuery getDocStoreDirsInDirQ(IDBContext dbCtx, String dirPath, String dirPrefix, String excludedPath, int companyId, String dirPattern)
    {
        // companyId is the only int; the strings keep SQL order: dirPath, dirPrefix, excludedPath,
        // dirPattern.
        return dbCtx.newQuery(GET_DOC_STORE_DIRS_IN_DIR, new int[] { companyId }, new String[] { dirPath, dirPrefix, excludedPath, dirPattern });
    }

    /** The document paths directly in dirPath; dirPattern is dirPath + "%". */
    public static IQuery getDocStoreFilesInDirQ(IDBContext dbCtx, int companyId, String dirPattern, String dirPath)
    {
        // dirPattern fills the LIKE slot and dirPath the LENGTH slot.
        return dbCtx.newQuery(GET_DOC_STORE_FILES_IN_DIR, new int[] { companyId }, new String[] { dirPattern, dirPath });
    }

    /** Rows (document path, object group id) of the documents directly in dirPath. */
    public static String[][] getDocStoreFilesInDirWithPriv(IDBContext dbCtx, int companyId, String dirPattern, String dirPath, String excludedPath) throws AustinException
    {
        // The fourth '?', excludedPath, is left out of the result even when it matches the
        // pattern.
        return (String[][]) dbCtx.newQuery(GET_DOC_STORE_FILES_IN_DIR_WITH_PRIV, new int[] { companyId }, new String[] { dirPattern, dirPath, excludedPath }).execute();
    }

    /** Rows (document path, real path) of the documents mounted from the file system. */
    public static IQuery getDocStoreRealFilesQ(IDBContext dbCtx, int companyId)
    {
        // One int, the company; rows are (path, real path).
        return dbCtx.newQuery(GET_DOC_STORE_REAL_FILES, new int[] { companyId }, null);
    }

    /** Rows (document path, real path, attribute value) of the mounted documents. */
    public static IQuery getDocStoreRealFilesWithAttributeQ(IDBContext dbCtx, int companyId, String attributeName)
    {
        // attributeName is the only string; documents without that attribute are not returned.
        return dbCtx.newQuery(GET_DOC_STORE_REAL_FILES_WITH_ATTRIBUTE, new int[] { companyId }, new String[] { attributeName });
    }

    /** Rows (document path, document id) of the documents matching the path pattern. */
    public static IQuery getDocStoreSubtreeQ(IDBContext dbCtx, int companyId, String pathPattern)
    {
        // pathPattern goes to LIKE unchanged.
        return dbCtx.newQuery(GET_DOC_STORE_SUBTREE, new int[] { companyId }, new String[] { pathPattern });
    }

    /** Rows (document path, attribute value or null) of the documents matching the path pattern. */
    public static String[][] getDocStoreSubtreeWithAttrib(IDBContext dbCtx, int attributeCompanyId, String attributeName, int companyId, String pathPattern) throws AustinException
    {
        // attributeCompanyId binds the ON clause of the join and companyId the WHERE clause.
        return (String[][]) dbCtx.newQuery(GET_DOC_STORE_SUBTREE_WITH_ATTRIB, new int[] { attributeCompanyId, companyId }, new String[] { attributeName, pathPattern }).execute();
    }

    /** Rows (destination entry id, destination container id) mapped from the source entry. */
    public static IQuery getDstEntriesForSrcEntryQ(IDBContext dbCtx, int companyId, int srcEntryId, int srcContainerId, int versionId, int nextVersionId)
    {
        // Company, source entry, source container and version pair, all INT.
        return dbCtx.newQuery(GET_DST_ENTRIES_FOR_SRC_ENTRY, new int[] { companyId, srcEntryId, srcContainerId, versionId, nextVersionId }, null);
    }

    public static String[][] getDstEntriesForSrcEntry(IDBContext dbCtx, int companyId, int srcEntryId, int srcContainerId, int versionId, int nextVersionId) throws AustinException
    {
        // Runs getDstEntriesForSrcEntryQ with the default processor.
        return (String[][]) getDstEntriesForSrcEntryQ(dbCtx, companyId, srcEntryId, srcContainerId, versionId, nextVersionId).execute();
    }

    public static IQuery getDstEntryIdsForSrcEntryQ(IDBContext dbCtx, int companyId, int srcEntryId, int dstContainerId, String mapType, int versionId, int nextVersionId)
    {
        // mapType is slot 4 in the SQL but travels in asParams.
        return dbCtx.newQuery(GET_DST_ENTRY_IDS_FOR_SRC_ENTRY, new int[] { companyId, srcEntryId, dstContainerId, versionId, nextVersionId }, new String[] { mapType });
    }

    /** Rows (item id, sort value) of the step's items whose node holds the value, sorted by the sort node. */
    public static String[][] getEntriesInStepByAttributeNumber(IDBContext dbCtx, int nodeId, double value, int catalogId, int collabAreaId, int stepPathId,
        int entryCompanyId, int companyId, int sortCatalogId, int sortNodeId, int sortCompanyId) throws AustinException
    {
        // BigDecimal.valueOf(value).toPlainString() writes the double without an exponent: 1.0E7
        // gives "10000000", 2.5 gives "2.5". NaN or infinity makes BigDecimal.valueOf throw
        // NumberFormatException.
        return (String[][]) dbCtx.newQuery(GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_NUMBER, new int[] { nodeId, catalogId, collabAreaId, stepPathId,
            entryCompanyId, companyId, sortCatalogId, sortNodeId, sortCompanyId }, new String[] { BigDecimal.valueOf(value).toPlainString() }).execute();
    }

    /** As getEntriesInStepByAttributeNumber, for a string value given in upper case. */
    public static String[][] getEntriesInStepByAttributeVarchar2(IDBContext dbCtx, int nodeId, String upperCaseValue, int catalogId, int collabAreaId, int stepPathId,
        int entryCompanyId, int companyId, int sortCatalogId, int sortNodeId, int sortCompanyId) throws AustinException
    {
        // The value is compared with ita_value_string_ignorecase exactly as given; this method
        // does not change its case.
        return (String[][]) dbCtx.newQuery(GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_VARCHAR2, new int[] { nodeId, catalogId, collabAreaId, stepPathId,
            entryCompanyId, companyId, sortCatalogId, sortNodeId, sortCompanyId }, new String[] { upperCaseValue }).execute();
    }

    public static int getEprCount(IDBContext dbCtx, int userId, String type) throws AustinException
    {
        // countOf with the user in the INT slot and the type in the STRING slot.
        return countOf(dbCtx, GET_EPR_COUNT, new int[] { userId }, new String[] { type });
    }

    /** The entries of the queued (NEW) workflow events with the same signature. */
    public static IQuery getEventEntryMatchingSignatureQ(IDBContext dbCtx, int companyId, String eventType, int collabAreaId, int sourceStepAtPathId,
        String destStepAtPathIds, int priorStepAtPathId)
    {
        // Four ints and two strings; the descriptor "010010" restores the SQL order.
        return dbCtx.newQuery(GET_EVENT_ENTRY_MATCHING_SIGNATURE, new int[] { companyId, collabAreaId, sourceStepAtPathId, priorStepAtPathId },
            new String[] { eventType, destStepAtPathIds });
    }

    public static IQuery getEventEntryMatchingSignatureWithUserIdQ(IDBContext dbCtx, int companyId, String eventType, int collabAreaId, int sourceStepAtPathId,
        String destStepAtPathIds, int priorStepAtPathId, int userId)
    {
        // As getEventEntryMatchingSignatureQ with userId in the last INT slot.
        return dbCtx.newQuery(GET_EVENT_ENTRY_MATCHING_SIGNATURE_WITH_USER_ID, new int[] { companyId, collabAreaId, sourceStepAtPathId, priorStepAtPathId, userId },
            new String[] { eventType, destStepAtPathIds });
    }

    /** The usage events of that name on the given day. */
    public static String[][] getEventForDay(IDBContext dbCtx, int companyId, String eventName, Date day) throws AustinException
    {
        // The bounds are the day's 00:00 (included) and the next day's 00:00 (excluded), so the
        // whole calendar day counts whatever time day carries.
        return (String[][]) dbCtx.newQuery(GET_EVENT_FOR_DAY, new int[] { companyId },
            new String[] { eventName, dbDateShifted(day, Calendar.DATE, 0), dbDateShifted(day, Calendar.DATE, 1) }).execute();
    }

    /** The usage events of that name from the start day to the end day, both included. */
    public static String[][] getEventForWeek(IDBContext dbCtx, int companyId, String eventName, Date startDay, Date endDay) throws AustinException
    {
        // The upper bound is the day after endDay, so events anywhere on endDay are included.
        return (String[][]) dbCtx.newQuery(GET_EVENT_FOR_WEEK, new int[] { companyId },
            new String[] { eventName, dbDateShifted(startDay, Calendar.DATE, 0), dbDateShifted(endDay, Calendar.DATE, 1) }).execute();
    }

    /** Rows (feed id, feed name) of the feeds reading from the data source. */
    public static String[][] getFeedsUsingDataSrc(IDBContext dbCtx, int companyId, int dataSourceId) throws AustinException
    {
        // Rows are (feed id, feed name), sorted by name.
        return (String[][]) dbCtx.newQuery(GET_FEEDS_USING_DATA_SRC, new int[] { companyId, dataSourceId }, null).execute();
    }

    public static String[][] getFileNextSeq(IDBContext dbCtx) throws AustinException
    {
        // Each call draws a new sequence value, even if the caller does not use it.
        return (String[][]) dbCtx.newQuery(GET_FILE_NEXT_SEQ, null, null).execute();
    }

    /** Rows (jvm id, heartbeat) of the JVMs whose heartbeat is more than the given seconds older than the time given. */
    public static IQuery getIdsForInactiveJvmsQ(IDBContext dbCtx, String currentTimestamp, int inactiveSeconds)
    {
        // currentTimestamp is cast to TIMESTAMP in the SQL, so it must be text the database can
        // read as a timestamp. inactiveSeconds 300 keeps JVMs silent for more than 300 seconds.
        return dbCtx.newQuery(GET_IDS_FOR_INACTIVE_JVMS, new int[] { inactiveSeconds }, new String[] { currentTimestamp });
    }

    public static String[][] getInstanceClassName(IDBContext dbCtx, int companyId, int instanceId) throws AustinException
    {
        // Company and instance; one row holding the module class name.
        return (String[][]) dbCtx.newQuery(GET_INSTANCE_CLASS_NAME, new int[] { companyId, instanceId }, null).execute();
    }

    public static String[][] getInstanceIdByPageId(IDBContext dbCtx, int companyId, int pageId) throws AustinException
    {
        // Company and page; rows hold one instance id each.
        return (String[][]) dbCtx.newQuery(GET_INSTANCE_ID_BY_PAGE_ID, new int[] { companyId, pageId }, null).execute();
    }

    /** The attribute rows of the node for the item with that primary key. */
    public static IQuery getItaForItemPkQ(IDBContext dbCtx, int nodeId, int catalogId, int versionId, int nextVersionId, String primaryKey,
        int itemCatalogId, int itemVersionId, int itemNextVersionId)
    {
        // The primary key is the fifth '?' and the only string; the item's catalog and version
        // pair follow it in aiParams.
        return dbCtx.newQuery(GET_ITA_FOR_ITEM_PK, new int[] { nodeId, catalogId, versionId, nextVersionId, itemCatalogId, itemVersionId, itemNextVersionId },
            new String[] { primaryKey });
    }

    public static IQuery getItemCountInCategoryQ(IDBContext dbCtx, int categoryId, int versionId, int nextVersionId, int categoryTreeId, int catalogId)
    {
        // Category, version pair, tree, catalog, the WHERE order.
        return dbCtx.newQuery(GET_ITEM_COUNT_IN_CATEGORY, new int[] { categoryId, versionId, nextVersionId, categoryTreeId, catalogId }, null);
    }

    /**
     * Rows (id, container id, primary key, version, next version, status, collab info) of the items whose
     * link attribute to the catalog holds the given primary key.
     */
    public static String[][] getItemsLinkedToThisItemNumber(IDBContext dbCtx, double primaryKey, int catalogId, int mapCompanyId, int attrCompanyId, int itemCompanyId,
        int mapVersionId, int mapNextVersionId, int attrVersionId, int attrNextVersionId, int itemVersionId, int itemNextVersionId) throws AustinException
    {
        // The key is written in plain form by BigDecimal, as in getEntriesInStepByAttributeNumber,
        // and compared with the numeric attribute value.
        return (String[][]) dbCtx.newQuery(GET_ITEMS_LINKED_TO_THIS_ITEM_NUMBER, new int[] { catalogId, mapCompanyId, attrCompanyId, itemCompanyId,
            mapVersionId, mapNextVersionId, attrVersionId, attrNextVersionId, itemVersionId, itemNextVersionId },
            new String[] { BigDecimal.valueOf(primaryKey).toPlainString() }).execute();
    }

    public static String[][] getItemsLinkedToThisItemString(IDBContext dbCtx, String primaryKey, int catalogId, int mapCompanyId, int attrCompanyId, int itemCompanyId,
        int mapVersionId, int mapNextVersionId, int attrVersionId, int attrNextVersionId, int itemVersionId, int itemNextVersionId) throws AustinException
    {
        // Same ten ints as the numeric variant; the key string is compared with ita_value_string.
        return (String[][]) dbCtx.newQuery(GET_ITEMS_LINKED_TO_THIS_ITEM_STRING, new int[] { catalogId, mapCompanyId, attrCompanyId, itemCompanyId,
            mapVersionId, mapNextVersionId, attrVersionId, attrNextVersionId, itemVersionId, itemNextVersionId }, new String[] { primaryKey }).execute();
    }

    /** Rows (primary key, catalog id, catalog name) of the item. */
    public static String[][] getItmPrimKeyAndCtgName(IDBContext dbCtx, int catalogCompanyId, int companyId, int itemId, int versionId, int nextVersionId) throws AustinException
    {
        // catalogCompanyId binds the catalog table and companyId the item table.
        return (String[][]) dbCtx.newQuery(GET_ITM_PRIM_KEY_AND_CTG_NAME, new int[] { catalogCompanyId, companyId, itemId, versionId, nextVersionId }, null).execute();
    }

    /** As getItmPrimKeyAndCtgName, the latest version first. */
    public static String[][] getItmPrimKeyAndCtgName1(IDBContext dbCtx, int catalogCompanyId, int companyId, int itemId, int versionId, int nextVersionId) throws AustinException
    {
        // More than one row can match over a version range; the latest version comes first.
        return (String[][]) dbCtx.newQuery(GET_ITM_PRIM_KEY_AND_CTG_NAME1, new int[] { catalogCompanyId, companyId, itemId, versionId, nextVersionId }, null).execute();
    }

    /** As getItmPrimKeyAndCtgName, for an item mapped from the source item by a map of that type. */
    public static String[][] getItmPrimKeyAndCtgNameForSrcItm(IDBContext dbCtx, int catalogCompanyId, int companyId, int itemId, int versionId, int nextVersionId,
        int srcItemId, String mapType, int mapVersionId, int mapNextVersionId) throws AustinException
    {
        // srcItemId, mapType and the map version pair bind the entry map subquery.
        return (String[][]) dbCtx.newQuery(GET_ITM_PRIM_KEY_AND_CTG_NAME_FOR_SRC_ITM, new int[] { catalogCompanyId, companyId, itemId, versionId, nextVersionId,
            srcItemId, mapVersionId, mapNextVersionId }, new String[] { mapType }).execute();
    }

    /** The creation time of the latest file of that type with that attribute value. */
    public static String[][] getLastFileOfTypeTimestamp(IDBContext dbCtx, int companyId, int attrCompanyId, String type, String attrName, String attrValue) throws AustinException
    {
        // Two company slots, for the file and its attribute; at most one row comes back.
        return (String[][]) dbCtx.newQuery(GET_LAST_FILE_OF_TYPE_TIMESTAMP, new int[] { companyId, attrCompanyId }, new String[] { type, attrName, attrValue }).execute();
    }

    /** The completed schedule row of the latest run of the job. */
    public static String[][] getLastRunForJob(IDBContext dbCtx, int jobId, int companyId, int runCompanyId, int lastJobId, int lastCompanyId) throws AustinException
    {
        // jobId and companyId choose the run rows; lastJobId and lastCompanyId bind the MAX
        // subquery.
        return (String[][]) dbCtx.newQuery(GET_LAST_RUN_FOR_JOB, new int[] { jobId, companyId, runCompanyId, lastJobId, lastCompanyId }, null).execute();
    }

    /** The completed schedule row of the latest run of the schedule. */
    public static String[][] getLastRunForSchedule(IDBContext dbCtx, int scheduleId, int companyId, int lastCompanyId, int lastScheduleId) throws AustinException
    {
        // lastCompanyId and lastScheduleId bind the MAX subquery, company first there.
        return (String[][]) dbCtx.newQuery(GET_LAST_RUN_FOR_SCHEDULE, new int[] { scheduleId, companyId, lastCompanyId, lastScheduleId }, null).execute();
    }

    public static String[][] getLkpTimestamp(IDBContext dbCtx, String attributeName, int lookupTableId, int nextVersionId) throws AustinException
    {
        // attributeName is the first '?' and travels in asParams; table and next version follow.
        return (String[][]) dbCtx.newQuery(GET_LKP_TIMESTAMP, new int[] { lookupTableId, nextVersionId }, new String[] { attributeName }).execute();
    }

    /**
     * The locale lists the roles of the user hold under the attribute name; a role without that
     * attribute gives its unscoped ROLE_LOCALES list.
     */
    public static IQuery getLocalesForUserContainerQ(IDBContext dbCtx, int userId, String attributeName, int defaultUserId, String defaultAttributeName)
    {
        // userId and attributeName bind the first half of the UNION ALL; defaultUserId and
        // defaultAttributeName bind the fallback half.
        return dbCtx.newQuery(GET_LOCALES_FOR_USER_CONTAINER, new int[] { userId, defaultUserId }, new String[] { attributeName, defaultAttributeName });
    }

    /** Rows (id, name) of the lookup tables of the company. */
    public static String[][] getLookupsByCompany(IDBContext dbCtx, int companyId) throws AustinException
    {
        // Rows are (id, name) sorted by name.
        return (String[][]) dbCtx.newQuery(GET_LOOKUPS_BY_COMPANY, new int[] { companyId }, null).execute();
    }

    public static IQuery getMappedCategoriesForItemInCategoryTreeQ(IDBContext dbCtx, int itemId, int categoryTreeId, int catalogId, int versionId, int nextVersionId)
    {
        // Item, tree, catalog, version pair.
        return dbCtx.newQuery(GET_MAPPED_CATEGORIES_FOR_ITEM_IN_CATEGORY_TREE, new int[] { itemId, categoryTreeId, catalogId, versionId, nextVersionId }, null);
    }

    public static IQuery getMaxVersionQ(IDBContext dbCtx)
    {
        // No parameters; the single row holds the highest version id, or null.
        return dbCtx.newQuery(GET_MAX_VERSION, null, null);
    }

    public static IQuery getMinVersionQ(IDBContext dbCtx, int companyId, int objectId, String versionType)
    {
        // versionType is compared exactly with ver_type.
        return dbCtx.newQuery(GET_MIN_VERSION, new int[] { companyId, objectId }, new String[] { versionType });
    }

    /** Items present at both versions whose attributes were written between them. */
    public static IQuery getModifiedAttrsItemIdsQ(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId,
        int attrCatalogId, int attrCompanyId, int attrStartVersionId, int attrEndVersionId)
    {
        // The first six ints are the item ranges and the last four the attribute catalog, company
        // and (start, end] range.
        return dbCtx.newQuery(GET_MODIFIED_ATTRS_ITEM_IDS, new int[] { catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId,
            attrCatalogId, attrCompanyId, attrStartVersionId, attrEndVersionId }, null);
    }

    public static int getModifiedAttrsItemsCount(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId,
        int attrCatalogId, int attrCompanyId, int attrStartVersionId, int attrEndVersionId) throws AustinException
    {
        // Same arguments as getModifiedAttrsItemIdsQ, counted through countOf.
        return countOf(dbCtx, GET_MODIFIED_ATTRS_ITEMS_COUNT, new int[] { catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId,
            attrCatalogId, attrCompanyId, attrStartVersionId, attrEndVersionId }, null);
    }

    /** Items present at both versions whose category mappings were written between them. */
    public static IQuery getModifiedIcmsItemIdsQ(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId,
        int icmCatalogId, int icmCompanyId, int icmStartVersionId, int icmEndVersionId)
    {
        // As getModifiedAttrsItemIdsQ with the mapping catalog, company and range.
        return dbCtx.newQuery(GET_MODIFIED_ICMS_ITEM_IDS, new int[] { catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId,
            icmCatalogId, icmCompanyId, icmStartVersionId, icmEndVersionId }, null);
    }

    public static int getModifiedIcmsItemsCount(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId,
        int icmCatalogId, int icmCompanyId, int icmStartVersionId, int icmEndVersionId) throws AustinException
    {
        // Same arguments as getModifiedIcmsItemIdsQ.
        return countOf(dbCtx, GET_MODIFIED_ICMS_ITEMS_COUNT, new int[] { catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId,
            icmCatalogId, icmCompanyId, icmStartVersionId, icmEndVersionId }, null);
    }

    /** Items present at both versions whose attributes or category mappings were written between them. */
    public static IQuery getModifiedItemIdsQ(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId,
        int attrCatalogId, int attrCompanyId, int attrStartVersionId, int attrEndVersionId, int icmCatalogId, int icmCompanyId, int icmStartVersionId, int icmEndVersionId)
    {
        // Fourteen ints: item ranges, attribute test and mapping test, in that order.
        return dbCtx.newQuery(GET_MODIFIED_ITEM_IDS, new int[] { catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId,
            attrCatalogId, attrCompanyId, attrStartVersionId, attrEndVersionId, icmCatalogId, icmCompanyId, icmStartVersionId, icmEndVersionId }, null);
    }

    public static int getModifiedItemsCount(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId,
        int attrCatalogId, int attrCompanyId, int attrStartVersionId, int attrEndVersionId, int icmCatalogId, int icmCompanyId, int icmStartVersionId, int icmEndVersionId)
        throws AustinException
    {
        // Same fourteen arguments as getModifiedItemIdsQ.
        return countOf(dbCtx, GET_MODIFIED_ITEMS_COUNT, new int[] { catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId,
            attrCatalogId, attrCompanyId, attrStartVersionId, attrEndVersionId, icmCatalogId, icmCompanyId, icmStartVersionId, icmEndVersionId }, null);
    }

    /**
     * The enabled immediate schedules this service may run (neither the job nor the schedule names
     * another service in its RUN_ON_SVC parameter), read with locks kept to the end of the transaction.
     */
    public static IQuery getNextRunnableScheduleImmediateWithLockQ(IDBContext dbCtx, String jobSvcName, String scheduleSvcName)
    {
        // jobSvcName binds the job parameter test and scheduleSvcName the schedule parameter test.
        return dbCtx.newQuery(GET_NEXT_RUNNABLE_SCHEDULE_IMMEDIATE_WITH_LOCK, null, new String[] { jobSvcName, scheduleSvcName });
    }

    /** The enabled schedules that are due, the earliest first. */
    public static IQuery getNextRunnableScheduleQ(IDBContext dbCtx)
    {
        // The caller runs the query and takes the rows it needs; they come sorted by next run
        // time.
        return dbCtx.newQuery(GET_NEXT_RUNNABLE_SCHEDULE, null, null);
    }

    /** As getNextRunnableScheduleQ for the schedules this service may run, read with locks kept to the end of the transaction. */
    public static IQuery getNextRunnableScheduleWithLockQ(IDBContext dbCtx, String jobSvcName, String scheduleSvcName)
    {
        // Run it inside the transaction that claims the schedule so the repeatable-read locks
        // cover that work.
        return dbCtx.newQuery(GET_NEXT_RUNNABLE_SCHEDULE_WITH_LOCK, null, new String[] { jobSvcName, scheduleSvcName });
    }

    /** The oldest workflow event in that status. */
    public static IQuery getNextWorkflowEventQ(IDBContext dbCtx, String eventStatus, String oldestEventStatus)
    {
        // eventStatus binds the row and oldestEventStatus the MIN subquery.
        return dbCtx.newQuery(GET_NEXT_WORKFLOW_EVENT, null, new String[] { eventStatus, oldestEventStatus });
    }

    public static String[][] getNodeTypeById(IDBContext dbCtx, int nodeId) throws AustinException
    {
        // One row holding the TYPE value, or none.
        return (String[][]) dbCtx.newQuery(GET_NODE_TYPE_BY_ID, new int[] { nodeId }, null).execute();
    }

    /** The names of the access control groups of the role. */
    public static IQuery getObgsByRoleIdQ(IDBContext dbCtx, int roleId, int companyId)
    {
        // Role, then company.
        return dbCtx.newQuery(GET_OBGS_BY_ROLE_ID, new int[] { roleId, companyId }, null);
    }

    /** Rows (id, name, description, object type id, company type, default obg) of all object actions. */
    public static String[][] getObjectActions(IDBContext dbCtx) throws AustinException
    {
        // No parameters; every object action.
        return (String[][]) dbCtx.newQuery(GET_OBJECT_ACTIONS, null, null).execute();
    }

    /** Rows (id, name, description, default obg) of all object types. */
    public static String[][] getObjectTypes(IDBContext dbCtx) throws AustinException
    {
        // No parameters; every object type.
        return (String[][]) dbCtx.newQuery(GET_OBJECT_TYPES, null, null).execute();
    }

    /** Rows (parent id, previous id, ordering id) of the orderings holding the entry. */
    public static IQuery getOddEntriesByCompanyidChildidTypeAndVersionQ(IDBContext dbCtx, int companyId, int childId, String type, int nextVersionId)
    {
        // type is the third '?' and the only string.
        return dbCtx.newQuery(GET_ODD_ENTRIES_BY_COMPANYID_CHILDID_TYPE_AND_VERSION, new int[] { companyId, childId, nextVersionId }, new String[] { type });
    }

    /** The 1-based position of the child in the ordering of the parent. */
    public static String[][] getOddEntryPosition(IDBContext dbCtx, int companyId, int parentId, int orderingId, String type, int versionId, int nextVersionId,
        int linkCompanyId, int linkParentId, int linkOrderingId, String linkType, int linkVersionId, int linkNextVersionId, int childId) throws AustinException
    {
        // The first group binds the chain's start, the link... group each next step; childId,
        // last, picks the row returned.
        return (String[][]) dbCtx.newQuery(GET_ODD_ENTRY_POSITION, new int[] { companyId, parentId, orderingId, versionId, nextVersionId,
            linkCompanyId, linkParentId, linkOrderingId, linkVersionId, linkNextVersionId, childId }, new String[] { type, linkType }).execute();
    }

    /** The row (child id, level) of the last entry in the ordering of the parent. */
    public static String[][] getOddMaxLevelRow(IDBContext dbCtx, int companyId, int parentId, int orderingId, String type, int versionId, int nextVersionId,
        int linkCompanyId, int linkParentId, int linkOrderingId, String linkType, int linkVersionId, int linkNextVersionId) throws AustinException
    {
        // Same twelve values as getOddEntryPosition without the child.
        return (String[][]) dbCtx.newQuery(GET_ODD_MAX_LEVEL_ROW, new int[] { companyId, parentId, orderingId, versionId, nextVersionId,
            linkCompanyId, linkParentId, linkOrderingId, linkVersionId, linkNextVersionId }, new String[] { type, linkType }).execute();
    }

    public static String[][] getOddPrevId(IDBContext dbCtx, int childId, int companyId, int parentId, int orderingId, String type, int nextVersionId) throws AustinException
    {
        // Child, company, parent, ordering, next version as ints; the type is the fifth '?'.
        return (String[][]) dbCtx.newQuery(GET_ODD_PREV_ID, new int[] { childId, companyId, parentId, orderingId, nextVersionId }, new String[] { type }).execute();
    }

    /** Rows (previous id, ordering id) of the entry under the parent. */
    public static String[][] getOddPrevIdByCompanyChildidTypeParentidAndVersion(IDBContext dbCtx, int catalogId, int childId, int companyId, int parentId, String type,
        int nextVersionId) throws AustinException
    {
        // catalogId binds odd_catalog_id, the first '?'.
        return (String[][]) dbCtx.newQuery(GET_ODD_PREV_ID_BY_COMPANY_CHILDID_TYPE_PARENTID_AND_VERSION, new int[] { catalogId, childId, companyId, parentId, nextVersionId },
            new String[] { type }).execute();
    }

    public static IQuery getOldestEntryProcessorRunQ(IDBContext dbCtx, int userId, String type, int oldestUserId, String oldestType)
    {
        // userId and type choose the rows; oldestUserId and oldestType bind the MIN subquery.
        return dbCtx.newQuery(GET_OLDEST_ENTRY_PROCESSOR_RUN, new int[] { userId, oldestUserId }, new String[] { type, oldestType });
    }

    /** The ids of the roles mapped to the access control group. */
    public static String[][] getOrmByObgId(IDBContext dbCtx, int objectGroupId, int companyId) throws AustinException
    {
        // Group, then company; rows hold one role id each.
        return (String[][]) dbCtx.newQuery(GET_ORM_BY_OBG_ID, new int[] { objectGroupId, companyId }, null).execute();
    }

    /** Rows (id, name, access) of the access control groups mapped to the role. */
    public static String[][] getOrmByRoleId(IDBContext dbCtx, int roleId, int companyId) throws AustinException
    {
        // Role, then company; rows are (group id, name, access).
        return (String[][]) dbCtx.newQuery(GET_ORM_BY_ROLE_ID, new int[] { roleId, companyId }, null).execute();
    }

    /**
     * Rows (instance id, module name, width, customizable, class, param name, param value, minimized)
     * of the module instances of the page, grouped by instance.
     */
    public static String[][] getPageDetails(IDBContext dbCtx, int companyId, int pageId) throws AustinException
    {
        // Company, then page; several rows per instance when it has several parameters.
        return (String[][]) dbCtx.newQuery(GET_PAGE_DETAILS, new int[] { companyId, pageId }, null).execute();
    }

    /** As getPageDetails for the customized pages, with the module order in the last column. */
    public static String[][] getPageModules2(IDBContext dbCtx, int companyId, int pageId) throws AustinException
    {
        // Same arguments as getPageDetails, read from the tpgc tables.
        return (String[][]) dbCtx.newQuery(GET_PAGE_MODULES2, new int[] { companyId, pageId }, null).execute();
    }

    /** Rows (parent id, level) up every parent chain of the category, each chain from level 1 upwards. */
    public static IQuery getParentCategoriesWithLevelQ(IDBContext dbCtx, int versionId, int nextVersionId, int categoryTreeId, int categoryId,
        int parentVersionId, int parentNextVersionId, int parentCategoryTreeId)
    {
        // The first four ints start the climb from the category; the last three bind each step up.
        return dbCtx.newQuery(GET_PARENT_CATEGORIES_WITH_LEVEL, new int[] { versionId, nextVersionId, categoryTreeId, categoryId,
            parentVersionId, parentNextVersionId, parentCategoryTreeId }, null);
    }

    /**
     * Rows (profile id, index, start time, depth, name, elapsed time, iterations, average, minimum,
     * maximum) of the profile.
     */
    public static String[][] getPerfProfile(IDBContext dbCtx, int profileId) throws AustinException
    {
        // One int, the profile id.
        return (String[][]) dbCtx.newQuery(GET_PERF_PROFILE, new int[] { profileId }, null).execute();
    }

    public static String[][] getPerfProfileByScheduleIndex(IDBContext dbCtx, int scheduleIndex) throws AustinException
    {
        // One int, the schedule index; several profiles may come back.
        return (String[][]) dbCtx.newQuery(GET_PERF_PROFILE_BY_SCHEDULE_INDEX, new int[] { scheduleIndex }, null).execute();
    }

    /** The primary keys of the categories of the tree other than the root. */
    public static String[][] getPkForCatTree(IDBContext dbCtx, int categoryTreeId, int versionId, int nextVersionId, int rootCategoryId) throws AustinException
    {
        // rootCategoryId is left out of the result.
        return (String[][]) dbCtx.newQuery(GET_PK_FOR_CAT_TREE, new int[] { categoryTreeId, versionId, nextVersionId, rootCategoryId }, null).execute();
    }

    public static String[][] getPkForCatalog(IDBContext dbCtx, int catalogId, int versionId, int nextVersionId) throws AustinException
    {
        // Catalog and version pair; keys come back sorted.
        return (String[][]) dbCtx.newQuery(GET_PK_FOR_CATALOG, new int[] { catalogId, versionId, nextVersionId }, null).execute();
    }

    /** The usage report total of that data type for the month of the given date. */
    public static String[][] getPrevValMonth(IDBContext dbCtx, int companyId, String dataType, Date dayInMonth) throws AustinException
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dayInMonth);
        // Sets the 1st of the month; the resets below clear the time. A date on the 20th gives the
        // 1st at 00:00.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // The bounds are this month's 1st and, through Calendar.MONTH + 1, the next month's 1st;
        // Calendar rolls December into January of the next year.
        return (String[][]) dbCtx.newQuery(GET_PREV_VAL_MONTH, new int[] { companyId },
            new String[] { dataType, dbDateShifted(cal.getTime(), Calendar.MONTH, 0), dbDateShifted(cal.getTime(), Calendar.MONTH, 1) }).execute();
    }

    /** The number of steps of the workflow that recategorize. */
    public static int getRecategorizationCount(IDBContext dbCtx, int companyId, int workflowId) throws AustinException
    {
        // countOf with company and workflow.
        return countOf(dbCtx, GET_RECATEGORIZATION_COUNT, new int[] { companyId, workflowId }, null);
    }

    /** Rows (name, container id) of the catalog collaboration areas whose workflow has a recategorizing step. */
    public static String[][] getRecategorizingCollaborationAreas(IDBContext dbCtx, int companyId, int stepCompanyId) throws AustinException
    {
        // companyId binds the areas and stepCompanyId the step subquery.
        return (String[][]) dbCtx.newQuery(GET_RECATEGORIZING_COLLABORATION_AREAS, new int[] { companyId, stepCompanyId }, null).execute();
    }

    /** Rows (id, type, name, destination id, job id, distribution name) of the reports of that type. */
    public static String[][] getReportsByType(IDBContext dbCtx, int companyId, String reportType) throws AustinException
    {
        // reportType is the only string.
        return (String[][]) dbCtx.newQuery(GET_REPORTS_BY_TYPE, new int[] { companyId }, new String[] { reportType }).execute();
    }

    /** The elapsed times of the run by percentage done. */
    public static int[] getSchDetailBySchIndex(IDBContext dbCtx, int companyId, int scheduleIndex) throws AustinException
    {
        // Int1DProcessor returns the elapsed times as int[] in percentage order.
        return (int[]) dbCtx.newQuery(GET_SCH_DETAIL_BY_SCH_INDEX, new int[] { companyId, scheduleIndex }, null).execute(Int1DProcessor.inst());
    }

    /** The average elapsed time by percentage done over the runs of the job. */
    public static String[][] getSchProgressAvgByJobId(IDBContext dbCtx, int detailCompanyId, int runCompanyId, int companyId, int jobId) throws AustinException
    {
        // Three company slots, for detail, run and schedule rows, then the job.
        return (String[][]) dbCtx.newQuery(GET_SCH_PROGRESS_AVG_BY_JOB_ID, new int[] { detailCompanyId, runCompanyId, companyId, jobId }, null).execute();
    }

    public static String[][] getSchProgressAvgBySchId(IDBContext dbCtx, int detailCompanyId, int runCompanyId, int scheduleId) throws AustinException
    {
        // Two company slots, then the schedule.
        return (String[][]) dbCtx.newQuery(GET_SCH_PROGRESS_AVG_BY_SCH_ID, new int[] { detailCompanyId, runCompanyId, scheduleId }, null).execute();
    }

    /**
     * Rows (elapsed time, schedule id, schedule index, start time, end time) of the runs of the job,
     * by percentage done and then by run.
     */
    public static String[][] getSchProgressByJobId(IDBContext dbCtx, int detailCompanyId, int runCompanyId, int companyId, int jobId) throws AustinException
    {
        // Same four arguments as getSchProgressAvgByJobId.
        return (String[][]) dbCtx.newQuery(GET_SCH_PROGRESS_BY_JOB_ID, new int[] { detailCompanyId, runCompanyId, companyId, jobId }, null).execute();
    }

    public static String[][] getSchProgressBySchId(IDBContext dbCtx, int detailCompanyId, int runCompanyId, int scheduleId) throws AustinException
    {
        // Same arguments as getSchProgressAvgBySchId.
        return (String[][]) dbCtx.newQuery(GET_SCH_PROGRESS_BY_SCH_ID, new int[] { detailCompanyId, runCompanyId, scheduleId }, null).execute();
    }

    public static String[][] getSchProgressBySchIndex(IDBContext dbCtx, int detailCompanyId, int runCompanyId, int scheduleIndex) throws AustinException
    {
        // The run is chosen by schedule index instead of schedule id.
        return (String[][]) dbCtx.newQuery(GET_SCH_PROGRESS_BY_SCH_INDEX, new int[] { detailCompanyId, runCompanyId, scheduleIndex }, null).execute();
    }

    /** The document id of the script at that path. */
    public static IQuery getScriptIdFromNameQ(IDBContext dbCtx, int companyId, String scriptPath)
    {
        // scriptPath must match dhi_doc_path in full.
        return dbCtx.newQuery(GET_SCRIPT_ID_FROM_NAME, new int[] { companyId }, new String[] { scriptPath });
    }

    /** The number of job parameters naming the selection. */
    public static int getSelectionUseCountInAggregateUpdate(IDBContext dbCtx, String selectionId) throws AustinException
    {
        // The selection id is passed as a String because the SQL compares it with text.
        return countOf(dbCtx, GET_SELECTION_USE_COUNT_IN_AGGREGATE_UPDATE, null, new String[] { selectionId });
    }

    public static int getSelectionUseCountInSyn(IDBContext dbCtx, int selectionId) throws AustinException
    {
        // The selection id is passed as an int here, unlike the aggregate update count.
        return countOf(dbCtx, GET_SELECTION_USE_COUNT_IN_SYN, new int[] { selectionId }, null);
    }

    /** The names of the selections of the catalog. */
    public static String[][] getSelectionsList(IDBContext dbCtx, int companyId, int catalogId) throws AustinException
    {
        // Company and catalog; rows hold one name each.
        return (String[][]) dbCtx.newQuery(GET_SELECTIONS_LIST, new int[] { companyId, catalogId }, null).execute();
    }

    /**
     * The category (level 0) and its ancestors up to maxLevel, of those the ones from fromLevel to
     * toLevel.
     */
    public static IQuery getSelfAndParentCategoryIdsQ(IDBContext dbCtx, int categoryId, int companyId, int categoryTreeId, int versionId, int nextVersionId,
        int parentCompanyId, int parentCategoryTreeId, int parentVersionId, int parentNextVersionId, int maxLevel, int fromLevel, int toLevel)
    {
        // The last three ints are maxLevel, fromLevel and toLevel; see the constant for a worked
        // case.
        return dbCtx.newQuery(GET_SELF_AND_PARENT_CATEGORY_IDS, new int[] { categoryId, companyId, categoryTreeId, versionId, nextVersionId,
            parentCompanyId, parentCategoryTreeId, parentVersionId, parentNextVersionId, maxLevel, fromLevel, toLevel }, null);
    }

    public static IQuery getSeqValQ(IDBContext dbCtx, int companyId, String name, int objectId, String objectType)
    {
        // Company and object as ints; sequence name and object type as strings.
        return dbCtx.newQuery(GET_SEQ_VAL, new int[] { companyId, objectId }, new String[] { name, objectType });
    }

    /** Rows (id, name) of the lookup tables of the company keyed by a single string. */
    public static String[][] getSingleStringKeyLookupsByCompany(IDBContext dbCtx, int companyId) throws AustinException
    {
        // One int, the company.
        return (String[][]) dbCtx.newQuery(GET_SINGLE_STRING_KEY_LOOKUPS_BY_COMPANY, new int[] { companyId }, null).execute();
    }

    /** The usage count of that name on the given day. */
    public static String[][] getSkueForDay(IDBContext dbCtx, int companyId, String usageName, Date day) throws AustinException
    {
        // Same day bounds as getEventForDay; the single row holds the sum or null.
        return (String[][]) dbCtx.newQuery(GET_SKUE_FOR_DAY, new int[] { companyId },
            new String[] { usageName, dbDateShifted(day, Calendar.DATE, 0), dbDateShifted(day, Calendar.DATE, 1) }).execute();
    }

    /** Rows (id, name) of the specs of that type whose name matches the pattern. */
    public static String[][] getSpecBySpecName(IDBContext dbCtx, String namePattern, String specType, int companyId) throws AustinException
    {
        // companyId is the third '?' in the SQL but the only int.
        return (String[][]) dbCtx.newQuery(GET_SPEC_BY_SPEC_NAME, new int[] { companyId }, new String[] { namePattern, specType }).execute();
    }

    /** The row (tree id, spec id, display node id, path node id, root category id, tree name) of the category tree. */
    public static String[][] getSpecDisplayPathNodeIdsRootNodeInfoForCtr(IDBContext dbCtx, int categoryTreeId, int specTreeId, int displayTreeId, int pathTreeId, int rootTreeId,
        int specVersionId, int specNextVersionId, int displayVersionId, int displayNextVersionId, int pathVersionId, int pathNextVersionId,
        int rootVersionId, int rootNextVersionId) throws AustinException
    {
        // Thirteen ints: the tree id, the four attribute tree ids, then four version pairs.
        return (String[][]) dbCtx.newQuery(GET_SPEC_DISPLAY_PATH_NODE_IDS_ROOT_NODE_INFO_FOR_CTR, new int[] { categoryTreeId, specTreeId, displayTreeId, pathTreeId, rootTreeId,
            specVersionId, specNextVersionId, displayVersionId, displayNextVersionId, pathVersionId, pathNextVersionId, rootVersionId, rootNextVersionId }, null).execute();
    }

    /** Rows (id, name, source object id, destination object id) of the spec maps of that type. */
    public static String[][] getSpecMapListByType(IDBContext dbCtx, int companyId, String mapType, int versionId, int nextVersionId) throws AustinException
    {
        // mapType is the second '?' and the only string.
        return (String[][]) dbCtx.newQuery(GET_SPEC_MAP_LIST_BY_TYPE, new int[] { companyId, versionId, nextVersionId }, new String[] { mapType }).execute();
    }

    public static int getSpecMapUseCountInFee(IDBContext dbCtx, int specMapId) throws AustinException
    {
        // countOf with the spec map id.
        return countOf(dbCtx, GET_SPEC_MAP_USE_COUNT_IN_FEE, new int[] { specMapId }, null);
    }

    public static int getSpecMapUseCountInSyn(IDBContext dbCtx, int specMapId) throws AustinException
    {
        // countOf with the spec map id.
        return countOf(dbCtx, GET_SPEC_MAP_USE_COUNT_IN_SYN, new int[] { specMapId }, null);
    }

    /** The row (spec name, node name) of the node. */
    public static String[][] getSpecNodeNameForNodeId(IDBContext dbCtx, int companyId, int specId, int nodeId, int versionId, int nextVersionId) throws AustinException
    {
        // Company, spec, node and version pair.
        return (String[][]) dbCtx.newQuery(GET_SPEC_NODE_NAME_FOR_NODE_ID, new int[] { companyId, specId, nodeId, versionId, nextVersionId }, null).execute();
    }

    /** The number of current attribute group nodes of the spec in groups other than the one given. */
    public static int getSpecUseCountInAgn(IDBContext dbCtx, int specId, int excludedAttrGroupId) throws AustinException
    {
        // excludedAttrGroupId is the group whose own nodes are not counted.
        return countOf(dbCtx, GET_SPEC_USE_COUNT_IN_AGN, new int[] { specId, excludedAttrGroupId }, null);
    }

    public static int getSpecUseCountInCaa(IDBContext dbCtx, String attributeName, String specId) throws AustinException
    {
        // Both values are strings, to match the text column caa_value.
        return countOf(dbCtx, GET_SPEC_USE_COUNT_IN_CAA, null, new String[] { attributeName, specId });
    }

    public static int getSpecUseCountInCsa(IDBContext dbCtx, String attributeName, String specId) throws AustinException
    {
        // Both values are strings, as in getSpecUseCountInCaa.
        return countOf(dbCtx, GET_SPEC_USE_COUNT_IN_CSA, null, new String[] { attributeName, specId });
    }

    public static int getSpecUseCountInCsm(IDBContext dbCtx, int specId) throws AustinException
    {
        // countOf with the spec id.
        return countOf(dbCtx, GET_SPEC_USE_COUNT_IN_CSM, new int[] { specId }, null);
    }

    public static int getSpecUseCountInCta(IDBContext dbCtx, String attributeName, String specId) throws AustinException
    {
        // Both values are strings, as in getSpecUseCountInCaa.
        return countOf(dbCtx, GET_SPEC_USE_COUNT_IN_CTA, null, new String[] { attributeName, specId });
    }

    public static int getSpecUseCountInDoa(IDBContext dbCtx, String attributeName, String specId) throws AustinException
    {
        // Both values are strings; no version filter applies.
        return countOf(dbCtx, GET_SPEC_USE_COUNT_IN_DOA, null, new String[] { attributeName, specId });
    }

    public static int getSpecUseCountInFee(IDBContext dbCtx, int specId) throws AustinException
    {
        // countOf with the spec id.
        return countOf(dbCtx, GET_SPEC_USE_COUNT_IN_FEE, new int[] { specId }, null);
    }

    /** The number of current spec maps of the first type to the spec or of the second type from it. */
    public static int getSpecUseCountInObm(IDBContext dbCtx, int dstSpecId, String dstMapType, int srcSpecId, String srcMapType) throws AustinException
    {
        // The ints hold the two spec ids and the strings the two map types; the descriptor "0101"
        // interleaves them.
        return countOf(dbCtx, GET_SPEC_USE_COUNT_IN_OBM, new int[] { dstSpecId, srcSpecId }, new String[] { dstMapType, srcMapType });
    }

    /**
     * Layout "1": the spec id is compared as text with rea_value under the fixed name 'SPEC_ID'.
     */
    public static final int GET_SPEC_USE_COUNT_IN_REA = execId("GET_SPEC_USE_COUNT_IN_REA");
    /**
     * COUNT of syndications whose marketplace spec is the spec. One INT slot.
     */
    public static final int GET_SPEC_USE_COUNT_IN_SYN = execId("GET_SPEC_USE_COUNT_IN_SYN");
    /**
     * Layout "0011": two companies through IN (?, ?), then attribute name and value. ORDER BY
     * UPPER(spc_name) sorts without regard to case.
     */
    public static final int GET_SPECS_BY_COMPANY_AND_TYPE = execId("GET_SPECS_BY_COMPANY_AND_TYPE");
    /**
     * Nine INT slots: mapping company, catalog and tree, selected-item company, catalog and tree,
     * selection, then the mapping's version pair.
     */
    public static final int GET_STATIC_SELECTION_MANUALLY_SELECTED_ITEM_CATEGORIES_FOR_DISPLAY = execId("GET_STATIC_SELECTION_MANUALLY_SELECTED_ITEM_CATEGORIES_FOR_DISPLAY");
    /**
     * RTRIM(CHAR(nom_master_spec_node_id)) turns the node id into text so it can be compared with
     * spa_value, the master spec's PRIMARY_KEY attribute.
     */
    public static final int GET_SUB_SPEC_PKEY_USE_COUNT = execId("GET_SUB_SPEC_PKEY_USE_COUNT");
    /**
     * Counts mappings of the sub spec whose next version is at least the second slot.
     */
    public static final int GET_SUB_SPEC_USE_COUNT = execId("GET_SUB_SPEC_USE_COUNT");
    /**
     * The item row must be the same single row valid in both ranges, with no attribute or mapping
     * row written in either (start, end] range.
     */
    public static final int GET_UNCHANGED_ITEM_IDS = execId("GET_UNCHANGED_ITEM_IDS");
    /**
     * COUNT(*) over the predicate of GET_UNCHANGED_ITEM_IDS.
     */
    public static final int GET_UNCHANGED_ITEMS_COUNT = execId("GET_UNCHANGED_ITEMS_COUNT");
    /**
     * Layout "0111": company, then usage name and the >= and < bounds as strings.
     */
    public static final int GET_USAGE_COUNT_FOR_MONTH = execId("GET_USAGE_COUNT_FOR_MONTH");
    /**
     * The same sixteen columns as CHECK_USER_LOGIN, looked up by user id.
     */
    public static final int GET_USER_DATA = execId("GET_USER_DATA");
    /**
     * Users mapped to the organization with map type 'UOM' and next version 999999999, sorted by
     * last name.
     */
    public static final int GET_USERS_FOR_ORGANIZATION = execId("GET_USERS_FOR_ORGANIZATION");
    /**
     * Layout "0101110": company, hidden flag, catalog, three selection types, exact version.
     */
    public static final int GET_VALID_SELECTIONS_FOR_HIDDEN_CMP_CTG_VER = execId("GET_VALID_SELECTIONS_FOR_HIDDEN_CMP_CTG_VER");
    /**
     * The object type of one version row.
     */
    public static final int GET_VER_OBJECT_TYPE = execId("GET_VER_OBJECT_TYPE");
    /**
     * The workflow's step text paths, sorted.
     */
    public static final int GET_WFL_FULL_STEP_PATHS = execId("GET_WFL_FULL_STEP_PATHS");
    /**
     * Layout "01": fee_extra_attribs is matched with LIKE.
     */
    public static final int GET_WFL_RELATED_FEEDS = execId("GET_WFL_RELATED_FEEDS");
    /**
     * Entries of one workflow event.
     */
    public static final int GET_WORKFLOW_EVENT_ENTRY = execId("GET_WORKFLOW_EVENT_ENTRY");
    /**
     * Counts children of the category in the tree that have non-null, non-empty collab info. The
     * two next version slots need exact matches.
     */
    public static final int IS_CATEGORY_A_PARENT_IN_A_COLLAB_AREA = execId("IS_CATEGORY_A_PARENT_IN_A_COLLAB_AREA");
    /**
     * COUNT(*) of catalogs with the id and type 'COLLABORATION_AREA'.
     */
    public static final int IS_CTG_COLLABORATION_AREA = execId("IS_CTG_COLLABORATION_AREA");
    /**
     * As IS_CTG_COLLABORATION_AREA for category trees.
     */
    public static final int IS_CTR_COLLABORATION_AREA = execId("IS_CTR_COLLABORATION_AREA");
    /**
     * FETCH FIRST 1 ROWS ONLY stops at the first child found, so the result has at most one row.
     */
    public static final int IS_LEAF_CATEGORY = execId("IS_LEAF_CATEGORY");
    /**
     * Layout "011": object id, then object type and lock type as strings.
     */
    public static final int IS_LOCK_INITIALIZED = execId("IS_LOCK_INITIALIZED");
    /**
     * Layout "0111111": the lock row is returned when its holder matches neither (thread, JVM)
     * pair.
     */
    public static final int IS_LOCKED = execId("IS_LOCKED");
    /**
     * The window whose lft_window_next is -1.
     */
    public static final int LEFT_NAV_GET_LAST_WINDOW = execId("LEFT_NAV_GET_LAST_WINDOW");
    /**
     * FOR UPDATE on every window row of the company, locking them all for the transaction.
     */
    public static final int LEFT_NAV_LOCK_CMP_MODULES = execId("LEFT_NAV_LOCK_CMP_MODULES");
    /**
     * FOR UPDATE on the user's window rows only.
     */
    public static final int LEFT_NAV_LOCK_USER_MODULES = execId("LEFT_NAV_LOCK_USER_MODULES");
    /**
     * Layout "0111110". Each (? = 'false' OR ...) test is skipped only when its flag is exactly
     * 'false'; any other text turns the filter on.
     */
    public static final int LIST_FILES = execId("LIST_FILES");
    /**
     * Company id 1 or companies with type 'M', sorted by name.
     */
    public static final int MKT_LIST = execId("MKT_LIST");
    /**
     * Access rows of the group across every role of the company, highest access order first.
     */
    public static final int OBJECT_ACCESS_FOR_COMPANY = execId("OBJECT_ACCESS_FOR_COMPANY");
    /**
     * Access rows of the group for one role.
     */
    public static final int OBJECT_ACCESS_FOR_ROLE = execId("OBJECT_ACCESS_FOR_ROLE");
    /**
     * Access rows of the group for every role the user holds in the company.
     */
    public static final int OBJECT_ACCESS_FOR_USER_ID = execId("OBJECT_ACCESS_FOR_USER_ID");
    /**
     * Access rows of the group for one role of the user.
     */
    public static final int OBJECT_ACCESS_FOR_USER_ROLE = execId("OBJECT_ACCESS_FOR_USER_ROLE");
    /**
     * As OBJECT_ACCESS_FOR_USER_ROLE over every group of that role.
     */
    public static final int OBJECT_ACCESS_FOR_USER_ROLE_ALL_GROUPS = execId("OBJECT_ACCESS_FOR_USER_ROLE_ALL_GROUPS");
    /**
     * DISTINCT group ids of one role.
     */
    public static final int OBJECT_GROUPS_FOR_ROLE_ID = execId("OBJECT_GROUPS_FOR_ROLE_ID");
    /**
     * DISTINCT group ids of every role the user holds in the company.
     */
    public static final int OBJECT_GROUPS_FOR_USER_ID = execId("OBJECT_GROUPS_FOR_USER_ID");
    /**
     * Layout "00100": organization tree, organization, map type, version pair.
     */
    public static final int ORG_CATEGORY_HAS_USERS = execId("ORG_CATEGORY_HAS_USERS");
    /**
     * Source entries of type 'UOM' in the tree with the exact next version.
     */
    public static final int ORG_HAS_USERS = execId("ORG_HAS_USERS");
    /**
     * Keys of the company's persistent map, sorted.
     */
    public static final int PERSISTENT_MAP_GET_KEYS = execId("PERSISTENT_MAP_GET_KEYS");
    /**
     * COUNT of the company's map entries.
     */
    public static final int PERSISTENT_MAP_GET_SIZE = execId("PERSISTENT_MAP_GET_SIZE");
    /**
     * Layout "10": the key comes first, as text, then the company.
     */
    public static final int PERSISTENT_MAP_GET_VALUE = execId("PERSISTENT_MAP_GET_VALUE");
    /**
     * Whole role rows of the user in one company, by name.
     */
    public static final int ROLES_FOR_USER_COMPANY = execId("ROLES_FOR_USER_COMPANY");
    /**
     * Whole role rows of the user across companies, by name.
     */
    public static final int ROLES_FOR_USER_ID = execId("ROLES_FOR_USER_ID");
    /**
     * Deletes catalog attribute rows written after the version (version_id > v). With v = 50, rows
     * from version 51 on go.
     */
    public static final int ROLLBACK_VERSION_CAA_DEL = execId("ROLLBACK_VERSION_CAA_DEL");
    /**
     * Sets next version back to 999999999 for rows with next version >= v. With v = 50, a row with
     * range 40..55 and one with 40..50 are both reopened.
     */
    public static final int ROLLBACK_VERSION_CAA_UPD = execId("ROLLBACK_VERSION_CAA_UPD");
    /**
     * As ROLLBACK_VERSION_CAA_DEL for category attributes, keyed by tree.
     */
    public static final int ROLLBACK_VERSION_CAB_DEL = execId("ROLLBACK_VERSION_CAB_DEL");
    /**
     * As ROLLBACK_VERSION_CAA_UPD for category attributes.
     */
    public static final int ROLLBACK_VERSION_CAB_UPD = execId("ROLLBACK_VERSION_CAB_UPD");
    /**
     * Category detail rows, keyed by cad_container_id.
     */
    public static final int ROLLBACK_VERSION_CAD_DEL = execId("ROLLBACK_VERSION_CAD_DEL");
    /**
     * Reopens category detail rows of the container.
     */
    public static final int ROLLBACK_VERSION_CAD_UPD = execId("ROLLBACK_VERSION_CAD_UPD");
    /**
     * Category rows written after the version, by container.
     */
    public static final int ROLLBACK_VERSION_CAT_DEL = execId("ROLLBACK_VERSION_CAT_DEL");
    /**
     * Reopens category rows of the container.
     */
    public static final int ROLLBACK_VERSION_CAT_UPD = execId("ROLLBACK_VERSION_CAT_UPD");
    /**
     * Category maps written after the version whose destination is the tree.
     */
    public static final int ROLLBACK_VERSION_CCM_DST_DEL = execId("ROLLBACK_VERSION_CCM_DST_DEL");
    /**
     * Category maps written after the version whose source is the tree.
     */
    public static final int ROLLBACK_VERSION_CCM_SRC_DEL = execId("ROLLBACK_VERSION_CCM_SRC_DEL");
    /**
     * Full path rows written after the version.
     */
    public static final int ROLLBACK_VERSION_CFP_DEL = execId("ROLLBACK_VERSION_CFP_DEL");
    /**
     * Reopens the tree's full path rows.
     */
    public static final int ROLLBACK_VERSION_CFP_UPD = execId("ROLLBACK_VERSION_CFP_UPD");
    /**
     * Hierarchy rows written after the version.
     */
    public static final int ROLLBACK_VERSION_CHI_DEL = execId("ROLLBACK_VERSION_CHI_DEL");
    /**
     * Reopens the tree's hierarchy rows.
     */
    public static final int ROLLBACK_VERSION_CHI_UPD = execId("ROLLBACK_VERSION_CHI_UPD");
    /**
     * System attribute rows written after the version.
     */
    public static final int ROLLBACK_VERSION_CSA_DEL = execId("ROLLBACK_VERSION_CSA_DEL");
    /**
     * Reopens the tree's system attribute rows.
     */
    public static final int ROLLBACK_VERSION_CSA_UPD = execId("ROLLBACK_VERSION_CSA_UPD");
    /**
     * Slot order is version, tree, company, the reverse of the other _DEL statements.
     */
    public static final int ROLLBACK_VERSION_CSM_DEL = execId("ROLLBACK_VERSION_CSM_DEL");
    /**
     * Two slots only, version then tree, matched with no company slot.
     */
    public static final int ROLLBACK_VERSION_CSM_UPD = execId("ROLLBACK_VERSION_CSM_UPD");
    /**
     * Tree attribute rows written after the version.
     */
    public static final int ROLLBACK_VERSION_CTA_DEL = execId("ROLLBACK_VERSION_CTA_DEL");
    /**
     * Reopens the tree's attribute rows.
     */
    public static final int ROLLBACK_VERSION_CTA_UPD = execId("ROLLBACK_VERSION_CTA_UPD");
    /**
     * Deletes the catalog's selections with version above v and below 999999999, so rows at
     * 999999999 remain.
     */
    public static final int ROLLBACK_VERSION_SEL_DEL = execId("ROLLBACK_VERSION_SEL_DEL");
    /**
     * Layout "10001": ver_object_type must both equal the first slot and match the LIKE pattern in
     * the last.
     */
    public static final int ROLLBACK_VERSION_VER_DEL = execId("ROLLBACK_VERSION_VER_DEL");
    /**
     * Layout "0111": company, status, start-time bounds (both inclusive), newest first.
     */
    public static final int SCC_GET_BY_CMP_ID = execId("SCC_GET_BY_CMP_ID");
    /**
     * As SCC_GET_BY_CMP_ID without the status slot.
     */
    public static final int SCC_GET_BY_CMP_ID_NOSTATUS = execId("SCC_GET_BY_CMP_ID_NOSTATUS");
    /**
     * Layout "00111": user and company, then status and bounds.
     */
    public static final int SCC_GET_BY_USER_CMP_ID = execId("SCC_GET_BY_USER_CMP_ID");
    /**
     * As SCC_GET_BY_USER_CMP_ID without the status slot.
     */
    public static final int SCC_GET_BY_USER_CMP_ID_NOSTATUS = execId("SCC_GET_BY_USER_CMP_ID_NOSTATUS");
    /**
     * Layout "00110": company, version, hidden flag, type, role company. Rows are sorted by
     * selection, then role.
     */
    public static final int SEL_ACG_CACHE = execId("SEL_ACG_CACHE");
    /**
     * Layout "00001": new next version, source entry, destination entry and container, map type;
     * only rows with next version 999999999 change.
     */
    public static final int UPD_EEM_VERSION_ID_BY_SRC_ENTRY_TYPE_AND_DST_ENTRY_ID = execId("UPD_EEM_VERSION_ID_BY_SRC_ENTRY_TYPE_AND_DST_ENTRY_ID");
    /**
     * Layout "110": new password, old password, user. The row changes only when the stored
     * password equals the old one.
     */
    public static final int UPD_PASSWD = execId("UPD_PASSWD");
    /**
     * Matches next_version_id >= the last slot, not equality as in the _NEXT_VERSION statements
     * further down.
     */
    public static final int UPDATE_AGD_NEXT_VERSION = execId("UPDATE_AGD_NEXT_VERSION");
    /**
     * Same shape as UPDATE_AGD_NEXT_VERSION on attribute group nodes.
     */
    public static final int UPDATE_AGN_NEXT_VERSION = execId("UPDATE_AGN_NEXT_VERSION");
    /**
     * Catalog attribute rows of the catalog whose next version equals the old value.
     */
    public static final int UPDATE_CAA_NEXT_VERSION = execId("UPDATE_CAA_NEXT_VERSION");
    /**
     * Category attribute rows of one category.
     */
    public static final int UPDATE_CAB_NEXT_VERSION = execId("UPDATE_CAB_NEXT_VERSION");
    /**
     * Category detail rows of one category.
     */
    public static final int UPDATE_CAD_NEXT_VERSION = execId("UPDATE_CAD_NEXT_VERSION");
    /**
     * Layout "10000": the collab info text, then company, tree, category and exact next version.
     */
    public static final int UPDATE_CAT_COLLAB_INFO = execId("UPDATE_CAT_COLLAB_INFO");
    /**
     * The category row with the exact old next version.
     */
    public static final int UPDATE_CAT_NEXT_VERSION = execId("UPDATE_CAT_NEXT_VERSION");
    /**
     * Every map between the two trees with the exact old next version.
     */
    public static final int UPDATE_CCM_NEXT_VERSION = execId("UPDATE_CCM_NEXT_VERSION");
    /**
     * Maps with the category on either side, through the OR.
     */
    public static final int UPDATE_CCM_NEXT_VERSION_FOR_CATEGORY = execId("UPDATE_CCM_NEXT_VERSION_FOR_CATEGORY");
    /**
     * Maps of one source category into one destination tree. Six INT slots.
     */
    public static final int UPDATE_CCM_NEXT_VERSION_FOR_SRC_CATEGORY = execId("UPDATE_CCM_NEXT_VERSION_FOR_SRC_CATEGORY");
    /**
     * Full path rows of one category.
     */
    public static final int UPDATE_CFP_NEXT_VERSION = execId("UPDATE_CFP_NEXT_VERSION");
    /**
     * Catalog-to-catalog maps from the source catalog.
     */
    public static final int UPDATE_CGM_NEXT_VERSION = execId("UPDATE_CGM_NEXT_VERSION");
    /**
     * One parent-child link with the exact old next version.
     */
    public static final int UPDATE_CHI_NEXT_VERSION = execId("UPDATE_CHI_NEXT_VERSION");
    /**
     * System attribute rows of one category.
     */
    public static final int UPDATE_CSA_NEXT_VERSION = execId("UPDATE_CSA_NEXT_VERSION");
    /**
     * Spec map rows of one category.
     */
    public static final int UPDATE_CSM_NEXT_VERSION = execId("UPDATE_CSM_NEXT_VERSION");
    /**
     * Attribute rows of one tree.
     */
    public static final int UPDATE_CTA_NEXT_VERSION = execId("UPDATE_CTA_NEXT_VERSION");
    /**
     * Layout "0000100": new next version, company, source entry, source container, map type,
     * version, then the strict > bound.
     */
    public static final int UPDATE_EEM_FOR_ITEM_NEXT_VERSION_G = execId("UPDATE_EEM_FOR_ITEM_NEXT_VERSION_G");
    /**
     * Mappings of the catalog into the tree with the exact old next version.
     */
    public static final int UPDATE_ICM_CATALOG_CATEGORY_TREE_NEXT_VERSION = execId("UPDATE_ICM_CATALOG_CATEGORY_TREE_NEXT_VERSION");
    /**
     * Rows of the item with version <= v and next version > the last slot.
     */
    public static final int UPDATE_ICM_ITEM_NEXT_VERSION_G = execId("UPDATE_ICM_ITEM_NEXT_VERSION_G");
    /**
     * One mapping row identified by tree, category, catalog and item.
     */
    public static final int UPDATE_ICM_NEXT_VERSION = execId("UPDATE_ICM_NEXT_VERSION");
    /**
     * Layout "1000110000": the new value is text and may be null; the item id is the old value
     * looked for.
     */
    public static final int UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NEXT_VERSION = execId("UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NEXT_VERSION");
    /**
     * Layout "1001100000": the NOT IN subquery picks values that are the id of no item valid in
     * the range.
     */
    public static final int UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NO_VALUE_IN_ITM_ID_BY_VERSION = execId("UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NO_VALUE_IN_ITM_ID_BY_VERSION");
    /**
     * Item detail rows, by the same > rule as UPDATE_ITM_NEXT_VERSION_G.
     */
    public static final int UPDATE_ITD_NEXT_VERSION_G = execId("UPDATE_ITD_NEXT_VERSION_G");
    /**
     * Layout "10000": collab info text, then company, catalog, item, exact next version.
     */
    public static final int UPDATE_ITM_COLLAB_INFO = execId("UPDATE_ITM_COLLAB_INFO");
    /**
     * Layout "001110000": versions, status, collab info, last-modified text, then company,
     * catalog, item and the exact lock version.
     */
    public static final int UPDATE_ITM_FROM_LOCK = execId("UPDATE_ITM_FROM_LOCK");
    /**
     * Item rows with version <= v whose next version is above the last slot.
     */
    public static final int UPDATE_ITM_NEXT_VERSION_G = execId("UPDATE_ITM_NEXT_VERSION_G");
    /**
     * The correlated subquery looks up the window the next pointer names, then takes
     * MIN(lft_window_id) among this user's windows with the same module and state, a null state
     * counting as ''. COALESCE keeps the old pointer when there is no match.
     */
    public static final int UPDATE_LEFT_PANE_SETTINGS_NEXT = execId("UPDATE_LEFT_PANE_SETTINGS_NEXT");
    /**
     * Sets -1 on every next pointer not among the user's own window ids. Run it after
     * UPDATE_LEFT_PANE_SETTINGS_NEXT, which needs the old pointers to find the copies.
     */
    public static final int UPDATE_LEFT_PANE_SETTINGS_NEXT_LAST = execId("UPDATE_LEFT_PANE_SETTINGS_NEXT_LAST");
    /**
     * Mirror of UPDATE_LEFT_PANE_SETTINGS_NEXT for lft_window_prev.
     */
    public static final int UPDATE_LEFT_PANE_SETTINGS_PREV = execId("UPDATE_LEFT_PANE_SETTINGS_PREV");
    /**
     * Mirror of UPDATE_LEFT_PANE_SETTINGS_NEXT_LAST for lft_window_prev; run it after
     * UPDATE_LEFT_PANE_SETTINGS_PREV.
     */
    public static final int UPDATE_LEFT_PANE_SETTINGS_PREV_FIRST = execId("UPDATE_LEFT_PANE_SETTINGS_PREV_FIRST");
    /**
     * NEXT VALUE FOR qctg_lkp_updates, converted to trimmed text, becomes the attribute value, so
     * each run stores a new number.
     */
    public static final int UPDATE_LKP_TIMESTAMP = execId("UPDATE_LKP_TIMESTAMP");
    /**
     * Sets the lock only when cae_lock_id is null or -1, so of two competing callers only the
     * first one's update matches the row.
     */
    public static final int UPDATE_LOCK_ID_FOR_CAE_WHERE_LOCK_UNSET = execId("UPDATE_LOCK_ID_FOR_CAE_WHERE_LOCK_UNSET");
    /**
     * Node attribute rows of the spec with the exact old next version.
     */
    public static final int UPDATE_NOA_NEXT_VERSION = execId("UPDATE_NOA_NEXT_VERSION");
    /**
     * Node rows of the spec.
     */
    public static final int UPDATE_NOD_NEXT_VERSION = execId("UPDATE_NOD_NEXT_VERSION");
    /**
     * Hierarchy rows where the node is the child.
     */
    public static final int UPDATE_NOH_CHILD_NEXT_VERSION = execId("UPDATE_NOH_CHILD_NEXT_VERSION");
    /**
     * Hierarchy rows of the whole spec.
     */
    public static final int UPDATE_NOH_NEXT_VERSION = execId("UPDATE_NOH_NEXT_VERSION");
    /**
     * Hierarchy rows where the node is the parent.
     */
    public static final int UPDATE_NOH_PARENT_NEXT_VERSION = execId("UPDATE_NOH_PARENT_NEXT_VERSION");
    /**
     * Mapping rows of the master spec.
     */
    public static final int UPDATE_NOM_NEXT_VERSION = execId("UPDATE_NOM_NEXT_VERSION");
    /**
     * Layout "0001000": the map type is the fourth slot, between map id and source object.
     */
    public static final int UPDATE_OBM_NEXT_VERSION = execId("UPDATE_OBM_NEXT_VERSION");
    /**
     * Finds the entry by child and sets its prev id.
     */
    public static final int UPDATE_ODD_PREV_ID_BY_CHILDID = execId("UPDATE_ODD_PREV_ID_BY_CHILDID");
    /**
     * Finds the entry by its current prev id and sets a new one.
     */
    public static final int UPDATE_ODD_PREV_ID_BY_PREVID = execId("UPDATE_ODD_PREV_ID_BY_PREVID");
    /**
     * Detail rows of the object map.
     */
    public static final int UPDATE_OMD_NEXT_VERSION = execId("UPDATE_OMD_NEXT_VERSION");
    /**
     * Script rows of the object map.
     */
    public static final int UPDATE_OMS_NEXT_VERSION = execId("UPDATE_OMS_NEXT_VERSION");
    /**
     * Spec attribute rows of the spec.
     */
    public static final int UPDATE_SPA_NEXT_VERSION = execId("UPDATE_SPA_NEXT_VERSION");
    /**
     * Sets the new lock id only where the entry still holds the given lock id.
     */
    public static final int UPDATE_UNSET_LOCK_ID_FOR_CAE_WHERE_LOCK_SET = execId("UPDATE_UNSET_LOCK_ID_FOR_CAE_WHERE_LOCK_SET");
    /**
     * Layout "00111": the new count, company, then usage name and the >= and < bounds.
     */
    public static final int UPDATE_USAGE_COUNT_FOR_MONTH = execId("UPDATE_USAGE_COUNT_FOR_MONTH");
    /**
     * Layout "100": status text, event, entry.
     */
    public static final int UPDATE_WEE_STATUS = execId("UPDATE_WEE_STATUS");

    public static int getSpecUseCountInRea(IDBContext dbCtx, String specId) throws AustinException
    {
        // Layout "1", so the spec id goes in asParams as text and aiParams is null.
        return ((int[]) dbCtx.newQuery(GET_SPEC_USE_COUNT_IN_REA, null, new String[]{specId}).execute(Int1DProcessor.inst()))[0];
    }

    public static int getSpecUseCountInSyn(IDBContext dbCtx, int specId) throws AustinException
    {
        // The spec id is one INT slot; the COUNT row's first cell is returned.
        return ((int[]) dbCtx.newQuery(GET_SPEC_USE_COUNT_IN_SYN, new int[]{specId}, null).execute(Int1DProcessor.inst()))[0];
    }

    /** Rows of spec id and spec name, of the company or the shared company, of the given type. */
    public static String[][] getSpecsByCompanyAndType(IDBContext dbCtx, int companyId, int sharedCompanyId, String attrName, String specType) throws AustinException
    {
        // The two company ids fill IN (?, ?) in order; either company's specs come back.
        int[] aiParams = new int[]{companyId, sharedCompanyId};
        String[] asParams = new String[]{attrName, specType};
        // execute() with no processor; the cast needs its result to be String[][].
        return (String[][]) dbCtx.newQuery(GET_SPECS_BY_COMPANY_AND_TYPE, aiParams, asParams).execute();
    }

    /** Rows of category id and item id for the items of a static selection, ordered by category. */
    public static String[][] getStaticSelectionManuallySelectedItemCategoriesForDisplay(IDBContext dbCtx, int icmCompanyId, int icmCatalogId, int icmCatTreeId, int sitCompanyId, int sitCatalogId, int sitCatTreeId, int selectionId, int versionId, int nextVersionId) throws AustinException
    {
        // Nine ints in WHERE order; no strings.
        int[] aiParams = new int[]{icmCompanyId, icmCatalogId, icmCatTreeId, sitCompanyId, sitCatalogId, sitCatTreeId, selectionId, versionId, nextVersionId};
        return (String[][]) dbCtx.newQuery(GET_STATIC_SELECTION_MANUALLY_SELECTED_ITEM_CATEGORIES_FOR_DISPLAY, aiParams, null).execute();
    }

    /** Number of current master spec mappings in which the sub spec node is the master's primary key. */
    public static int getSubSpecPkeyUseCount(IDBContext dbCtx, int subSpecId, int subSpecNodeId) throws AustinException
    {
        // Sub spec, then its node; the rest of the test is fixed in the SQL.
        return ((int[]) dbCtx.newQuery(GET_SUB_SPEC_PKEY_USE_COUNT, new int[]{subSpecId, subSpecNodeId}, null).execute(Int1DProcessor.inst()))[0];
    }

    public static int getSubSpecUseCount(IDBContext dbCtx, int subSpecId, int nextVersionId) throws AustinException
    {
        // Counts mappings whose next version is at least nextVersionId.
        return ((int[]) dbCtx.newQuery(GET_SUB_SPEC_USE_COUNT, new int[]{subSpecId, nextVersionId}, null).execute(Int1DProcessor.inst()))[0];
    }

    /**
     * Items whose row is the same at both versions and whose attributes and category mappings
     * did not change in between.
     */
    public static IQuery getUnchangedItemIdsQ(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId, int itaCatalogId, int itaCompanyId, int itaStartVersionId, int itaEndVersionId, int icmCatalogId, int icmCompanyId, int icmStartVersionId, int icmEndVersionId)
    {
        // Item ranges, attribute test, mapping test: the same fourteen-value order as
        // getModifiedItemIdsQ.
        int[] aiParams = new int[]{catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId, itaCatalogId, itaCompanyId, itaStartVersionId, itaEndVersionId, icmCatalogId, icmCompanyId, icmStartVersionId, icmEndVersionId};
        return dbCtx.newQuery(GET_UNCHANGED_ITEM_IDS, aiParams, null);
    }

    public static int getUnchangedItemsCount(IDBContext dbCtx, int catalogId, int companyId, int startVersionId, int startNextVersionId, int endVersionId, int endNextVersionId, int itaCatalogId, int itaCompanyId, int itaStartVersionId, int itaEndVersionId, int icmCatalogId, int icmCompanyId, int icmStartVersionId, int icmEndVersionId) throws AustinException
    {
        int[] aiParams = new int[]{catalogId, companyId, startVersionId, startNextVersionId, endVersionId, endNextVersionId, itaCatalogId, itaCompanyId, itaStartVersionId, itaEndVersionId, icmCatalogId, icmCompanyId, icmStartVersionId, icmEndVersionId};
        // Same fourteen arguments as getUnchangedItemIdsQ.
        return ((int[]) dbCtx.newQuery(GET_UNCHANGED_ITEMS_COUNT, aiParams, null).execute(Int1DProcessor.inst()))[0];
    }

    /** Usage rows (company, name, time, count) of the company and usage from one date up to another. */
    public static String[][] getUsageCountForMonth(IDBContext dbCtx, int companyId, String usageName, Date from, Date to) throws AustinException
    {
        int[] aiParams = new int[]{companyId};
        // from and to are formatted as given, without truncation to midnight, and bind the >= and
        // < bounds.
        String[] asParams = new String[]{usageName, ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(from), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(to)};
        return (String[][]) dbCtx.newQuery(GET_USAGE_COUNT_FOR_MONTH, aiParams, asParams).execute();
    }

    /**
     * The user and company columns read by the login: user id, active, username, password, first
     * name, last name, company id, company name, company code, company directory, log flag, LDAP
     * flag, user email, notify email, LDAP entry DN, LDAP server URL.
     */
    public static String[][] getUserData(IDBContext dbCtx, int userId) throws AustinException
    {
        // One row for the user, with the columns listed above.
        return (String[][]) dbCtx.newQuery(GET_USER_DATA, new int[]{userId}, null).execute();
    }

    /** The users currently mapped to the organization, as whole user rows. */
    public static IQuery getUsersForOrganizationQ(IDBContext dbCtx, int companyId, int organizationId, int organizationTreeId)
    {
        // Company, organization, organization tree; returned unexecuted.
        return dbCtx.newQuery(GET_USERS_FOR_ORGANIZATION, new int[]{companyId, organizationId, organizationTreeId}, null);
    }

    /** Rows of name, id, type, access group id and category tree id of the catalog's selections. */
    public static String[][] getValidSelectionsForHiddenCmpCtgVer(IDBContext dbCtx, int companyId, String hiddenFlag, int catalogId, String selectionType1, String selectionType2, String selectionType3, int versionId) throws AustinException
    {
        // The three ints sit at slots 1, 3 and 7; the hidden flag and the three types fill the
        // string slots.
        int[] aiParams = new int[]{companyId, catalogId, versionId};
        String[] asParams = new String[]{hiddenFlag, selectionType1, selectionType2, selectionType3};
        return (String[][]) dbCtx.newQuery(GET_VALID_SELECTIONS_FOR_HIDDEN_CMP_CTG_VER, aiParams, asParams).execute();
    }

    public static String[][] getVerObjectType(IDBContext dbCtx, int companyId, int versionId) throws AustinException
    {
        // Company and version; the row holds ver_object_type.
        return (String[][]) dbCtx.newQuery(GET_VER_OBJECT_TYPE, new int[]{companyId, versionId}, null).execute();
    }

    /** The text paths of all steps reachable from the workflow, nested workflows included. */
    public static String[][] getWflFullStepPaths(IDBContext dbCtx, int companyId, int workflowId) throws AustinException
    {
        // Company and workflow; paths come back sorted.
        return (String[][]) dbCtx.newQuery(GET_WFL_FULL_STEP_PATHS, new int[]{companyId, workflowId}, null).execute();
    }

    /** Ids of the feeds whose extra attributes match the pattern. */
    public static String[][] getWflRelatedFeeds(IDBContext dbCtx, int companyId, String extraAttribsPattern) throws AustinException
    {
        // The pattern goes to LIKE unchanged; the caller adds any %.
        return (String[][]) dbCtx.newQuery(GET_WFL_RELATED_FEEDS, new int[]{companyId}, new String[]{extraAttribsPattern}).execute();
    }

    public static IQuery getWorkflowEventEntryQ(IDBContext dbCtx, int eventId)
    {
        // One int, the event id; returned unexecuted.
        return dbCtx.newQuery(GET_WORKFLOW_EVENT_ENTRY, new int[]{eventId}, null);
    }

    /** Number of child categories of the category that are checked out to a collaboration area. */
    public static int isCategoryAParentInACollabArea(IDBContext dbCtx, int categoryId, int chiNextVersionId, int categoryTreeId, int catNextVersionId) throws AustinException
    {
        // The two next version arguments need exact matches, one for the link and one for the
        // child category.
        return ((int[]) dbCtx.newQuery(IS_CATEGORY_A_PARENT_IN_A_COLLAB_AREA, new int[]{categoryId, chiNextVersionId, categoryTreeId, catNextVersionId}, null).execute(Int1DProcessor.inst()))[0];
    }

    /** One row holding 1 when the catalog is a collaboration area, 0 otherwise. */
    public static String[][] isCtgCollaborationArea(IDBContext dbCtx, int catalogId) throws AustinException
    {
        // execute() with no processor; the COUNT comes back as text in a one-cell String[][].
        return (String[][]) dbCtx.newQuery(IS_CTG_COLLABORATION_AREA, new int[]{catalogId}, null).execute();
    }

    /** One row holding 1 when the category tree is a collaboration area, 0 otherwise. */
    public static String[][] isCtrCollaborationArea(IDBContext dbCtx, int categoryTreeId) throws AustinException
    {
        // Same shape as isCtgCollaborationArea for category trees.
        return (String[][]) dbCtx.newQuery(IS_CTR_COLLABORATION_AREA, new int[]{categoryTreeId}, null).execute();
    }

    /** Gives one row when the category has a child at the version, none when it is a leaf. */
    public static IQuery isLeafCategoryQ(IDBContext dbCtx, int categoryId, int categoryTreeId, int companyId, int versionId, int nextVersionId)
    {
        // Category, tree, company and version pair; at most one row.
        return dbCtx.newQuery(IS_LEAF_CATEGORY, new int[]{categoryId, categoryTreeId, companyId, versionId, nextVersionId}, null);
    }

    public static String[][] isLockInitialized(IDBContext dbCtx, int objectId, String objectType, String lockType) throws AustinException
    {
        // objectId is the only int; object type and lock type follow in asParams.
        return (String[][]) dbCtx.newQuery(IS_LOCK_INITIALIZED, new int[]{objectId}, new String[]{objectType, lockType}).execute();
    }

    /** The lock row when it is held by a thread other than the given one and is not free. */
    public static String[][] isLocked(IDBContext dbCtx, int objectId, String objectType, String lockType, String threadId, String jvmId, String freeThreadId, String freeJvmId) throws AustinException
    {
        String[] asParams = new String[]{objectType, lockType, threadId, jvmId, freeThreadId, freeJvmId};
        // threadId and jvmId are one holder to ignore, freeThreadId and freeJvmId the other; both
        // pairs are compared as text.
        return (String[][]) dbCtx.newQuery(IS_LOCKED, new int[]{objectId}, asParams).execute();
    }

    /** The user's last left pane window, the one without a next window. */
    public static IQuery leftNavGetLastWindowQ(IDBContext dbCtx, int companyId, int userId)
    {
        // Company and user; the row whose next pointer is -1.
        return dbCtx.newQuery(LEFT_NAV_GET_LAST_WINDOW, new int[]{companyId, userId}, null);
    }

    /** Locks the left pane windows of the whole company. */
    public static IQuery leftNavLockCmpModulesQ(IDBContext dbCtx, int companyId)
    {
        // Run it inside the transaction that edits the windows so the FOR UPDATE locks last until
        // it ends.
        return dbCtx.newQuery(LEFT_NAV_LOCK_CMP_MODULES, new int[]{companyId}, null);
    }

    /** Locks the left pane windows of the user. */
    public static IQuery leftNavLockUserModulesQ(IDBContext dbCtx, int companyId, int userId)
    {
        // Same use as leftNavLockCmpModulesQ, limited to one user's rows.
        return dbCtx.newQuery(LEFT_NAV_LOCK_USER_MODULES, new int[]{companyId, userId}, null);
    }

    /**
     * Rows of creation date and file id of the files created in the date range; the type and the
     * spec filters apply only when their flag is "true".
     */
    public static String[][] listFiles(IDBContext dbCtx, int companyId, String filterByType, String type, String dateFrom, String dateTo, String filterBySpec, int specId) throws AustinException
    {
        String[] asParams = new String[]{filterByType, type, dateFrom, dateTo, filterBySpec};
        // The dates go unchanged as strings; the spec filter compares the file's mkplace_spec_name
        // attribute with the name of spec specId.
        return (String[][]) dbCtx.newQuery(LIST_FILES, new int[]{companyId, specId}, asParams).execute();
    }

    /** Rows of company id and name of the marketplace companies and company 1. */
    public static String[][] mktList(IDBContext dbCtx) throws AustinException
    {
        // No parameters; rows are (company id, name).
        return (String[][]) dbCtx.newQuery(MKT_LIST, null, null).execute();
    }

    /** Rows of access and access order of all roles of the company for the group, last order first. */
    public static String[][] objectAccessForCompany(IDBContext dbCtx, int companyId, int objectGroupId) throws AustinException
    {
        // Company, group; rows are (access, access order).
        return (String[][]) dbCtx.newQuery(OBJECT_ACCESS_FOR_COMPANY, new int[]{companyId, objectGroupId}, null).execute();
    }

    public static String[][] objectAccessForRole(IDBContext dbCtx, int roleId, int objectGroupId) throws AustinException
    {
        // Role, group.
        return (String[][]) dbCtx.newQuery(OBJECT_ACCESS_FOR_ROLE, new int[]{roleId, objectGroupId}, null).execute();
    }

    public static String[][] objectAccessForUserId(IDBContext dbCtx, int userId, int companyId, int objectGroupId) throws AustinException
    {
        // User, company, group.
        return (String[][]) dbCtx.newQuery(OBJECT_ACCESS_FOR_USER_ID, new int[]{userId, companyId, objectGroupId}, null).execute();
    }

    public static String[][] objectAccessForUserRole(IDBContext dbCtx, int userId, int roleId, int companyId, int objectGroupId) throws AustinException
    {
        // User, role, company, group.
        return (String[][]) dbCtx.newQuery(OBJECT_ACCESS_FOR_USER_ROLE, new int[]{userId, roleId, companyId, objectGroupId}, null).execute();
    }

    public static String[][] objectAccessForUserRoleAllGroups(IDBContext dbCtx, int userId, int roleId, int companyId) throws AustinException
    {
        // User, role, company; every group of the role.
        return (String[][]) dbCtx.newQuery(OBJECT_ACCESS_FOR_USER_ROLE_ALL_GROUPS, new int[]{userId, roleId, companyId}, null).execute();
    }

    public static String[][] objectGroupsForRoleId(IDBContext dbCtx, int companyId, int roleId) throws AustinException
    {
        // Company, then role, the reverse of objectAccessForRole's order.
        return (String[][]) dbCtx.newQuery(OBJECT_GROUPS_FOR_ROLE_ID, new int[]{companyId, roleId}, null).execute();
    }

    public static String[][] objectGroupsForUserId(IDBContext dbCtx, int userId, int companyId) throws AustinException
    {
        // User, then company.
        return (String[][]) dbCtx.newQuery(OBJECT_GROUPS_FOR_USER_ID, new int[]{userId, companyId}, null).execute();
    }

    public static String[][] orgCategoryHasUsers(IDBContext dbCtx, int organizationTreeId, int organizationId, String mapType, int versionId, int nextVersionId) throws AustinException
    {
        int[] aiParams = new int[]{organizationTreeId, organizationId, versionId, nextVersionId};
        // mapType is slot 3 and the only string.
        return (String[][]) dbCtx.newQuery(ORG_CATEGORY_HAS_USERS, aiParams, new String[]{mapType}).execute();
    }

    public static String[][] orgHasUsers(IDBContext dbCtx, int organizationTreeId, int nextVersionId) throws AustinException
    {
        // Tree and exact next version; the type 'UOM' is fixed.
        return (String[][]) dbCtx.newQuery(ORG_HAS_USERS, new int[]{organizationTreeId, nextVersionId}, null).execute();
    }

    public static IQuery persistentMapGetKeysQ(IDBContext dbCtx, int companyId)
    {
        // One int, the company; returned unexecuted.
        return dbCtx.newQuery(PERSISTENT_MAP_GET_KEYS, new int[]{companyId}, null);
    }

    public static IQuery persistentMapGetSizeQ(IDBContext dbCtx, int companyId)
    {
        // Returned unexecuted; the single row holds the count.
        return dbCtx.newQuery(PERSISTENT_MAP_GET_SIZE, new int[]{companyId}, null);
    }

    public static IQuery persistentMapGetValueQ(IDBContext dbCtx, String key, int companyId)
    {
        // The key is the first '?' but the only string, so the company alone fills aiParams.
        return dbCtx.newQuery(PERSISTENT_MAP_GET_VALUE, new int[]{companyId}, new String[]{key});
    }

    /** The roles of the user in the company, as whole role rows. */
    public static IQuery rolesForUserCompanyQ(IDBContext dbCtx, int userId, int companyId)
    {
        // User, company.
        return dbCtx.newQuery(ROLES_FOR_USER_COMPANY, new int[]{userId, companyId}, null);
    }

    /** The roles of the user in all companies, as whole role rows. */
    public static IQuery rolesForUserIdQ(IDBContext dbCtx, int userId)
    {
        // One int, the user.
        return dbCtx.newQuery(ROLES_FOR_USER_ID, new int[]{userId}, null);
    }

    // Rollback of a container to a version: the Del statements remove the rows written after the
    // version, the Upd statements make the rows still valid at the version current again.

    public static int rollbackVersionCaaDel(IDBContext dbCtx, int companyId, int versionId, int catalogId) throws AustinException
    {
        // companyId, versionId and catalogId fill the three slots in SQL order.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CAA_DEL, new int[]{companyId, versionId, catalogId}, null);
    }

    public static int rollbackVersionCaaUpd(IDBContext dbCtx, int companyId, int versionId, int catalogId) throws AustinException
    {
        // Same arguments as rollbackVersionCaaDel.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CAA_UPD, new int[]{companyId, versionId, catalogId}, null);
    }

    public static int rollbackVersionCabDel(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // The tree id fills cab_cat_tree_id.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CAB_DEL, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCabUpd(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Same arguments as rollbackVersionCabDel.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CAB_UPD, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCadDel(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // categoryTreeId fills cad_container_id.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CAD_DEL, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCadUpd(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Same arguments as rollbackVersionCadDel.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CAD_UPD, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCatDel(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // categoryTreeId fills cat_container_id.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CAT_DEL, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCatUpd(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Same arguments as rollbackVersionCatDel.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CAT_UPD, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCcmDstDel(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Removes later maps whose destination is the tree.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CCM_DST_DEL, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCcmSrcDel(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Removes later maps whose source is the tree.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CCM_SRC_DEL, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCfpDel(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Company, version, tree.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CFP_DEL, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCfpUpd(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Same arguments as rollbackVersionCfpDel.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CFP_UPD, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionChiDel(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Company, version, tree.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CHI_DEL, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionChiUpd(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Same arguments as rollbackVersionChiDel.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CHI_UPD, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCsaDel(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Company, version, tree.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CSA_DEL, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCsaUpd(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Same arguments as rollbackVersionCsaDel.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CSA_UPD, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCsmDel(IDBContext dbCtx, int versionId, int categoryTreeId, int companyId) throws AustinException
    {
        // Version first and company last, following this statement's SQL.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CSM_DEL, new int[]{versionId, categoryTreeId, companyId}, null);
    }

    public static int rollbackVersionCsmUpd(IDBContext dbCtx, int versionId, int categoryTreeId) throws AustinException
    {
        // Version and tree only; the SQL has no company slot.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CSM_UPD, new int[]{versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCtaDel(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Company, version, tree.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CTA_DEL, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    public static int rollbackVersionCtaUpd(IDBContext dbCtx, int companyId, int versionId, int categoryTreeId) throws AustinException
    {
        // Same arguments as rollbackVersionCtaDel.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_CTA_UPD, new int[]{companyId, versionId, categoryTreeId}, null);
    }

    /** Deletes the selections of the catalog made at a version after the given one. */
    public static int rollbackVersionSelDel(IDBContext dbCtx, int companyId, int versionId, int catalogId) throws AustinException
    {
        // Rows at 999999999 are kept, because of the < bound in the SQL.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_SEL_DEL, new int[]{companyId, versionId, catalogId}, null);
    }

    /** Deletes the version records of the object after the given version. */
    public static int rollbackVersionVerDel(IDBContext dbCtx, String objectType, int companyId, int versionId, int objectId, String objectTypePattern) throws AustinException
    {
        // objectType must equal ver_object_type and objectTypePattern must match it with LIKE; a
        // row goes only when both hold.
        return dbCtx.executeUpdate(ROLLBACK_VERSION_VER_DEL, new int[]{companyId, versionId, objectId}, new String[]{objectType, objectTypePattern});
    }

    /** Completed schedule rows of the company with the status, started in the range, latest first. */
    public static String[][] sccGetByCmpId(IDBContext dbCtx, int companyId, char status, String from, String to) throws AustinException
    {
        // String.valueOf turns the one-character status into the text bound to scc_status.
        String[] asParams = new String[]{String.valueOf(status), from, to};
        return (String[][]) dbCtx.newQuery(SCC_GET_BY_CMP_ID, new int[]{companyId}, asParams).execute();
    }

    public static String[][] sccGetByCmpIdNostatus(IDBContext dbCtx, int companyId, String from, String to) throws AustinException
    {
        // Company and the two start-time bounds.
        return (String[][]) dbCtx.newQuery(SCC_GET_BY_CMP_ID_NOSTATUS, new int[]{companyId}, new String[]{from, to}).execute();
    }

    public static String[][] sccGetByUserCmpId(IDBContext dbCtx, int userId, int companyId, char status, String from, String to) throws AustinException
    {
        String[] asParams = new String[]{String.valueOf(status), from, to};
        // User and company as ints, then status and bounds as strings.
        return (String[][]) dbCtx.newQuery(SCC_GET_BY_USER_CMP_ID, new int[]{userId, companyId}, asParams).execute();
    }

    public static String[][] sccGetByUserCmpIdNostatus(IDBContext dbCtx, int userId, int companyId, String from, String to) throws AustinException
    {
        // User, company and the two bounds.
        return (String[][]) dbCtx.newQuery(SCC_GET_BY_USER_CMP_ID_NOSTATUS, new int[]{userId, companyId}, new String[]{from, to}).execute();
    }

    /**
     * Rows of selection id, role id, role access, catalog id and category tree id for the
     * selections of the type and visibility, grouped by selection.
     */
    public static IQuery selAcgCacheQ(IDBContext dbCtx, int companyId, int versionId, String hiddenFlag, String selectionType, int roleCompanyId)
    {
        // companyId, versionId and roleCompanyId fill the INT slots at positions 1, 2 and 5.
        int[] aiParams = new int[]{companyId, versionId, roleCompanyId};
        return dbCtx.newQuery(SEL_ACG_CACHE, aiParams, new String[]{hiddenFlag, selectionType});
    }

    /** Ends at the given version the current mapping of the source entry to the destination entry. */
    public static int updEemVersionIdBySrcEntryTypeAndDstEntryId(IDBContext dbCtx, int nextVersionId, int srcEntryId, int dstEntryId, int dstContainerId, String mapType) throws AustinException
    {
        int[] aiParams = new int[]{nextVersionId, srcEntryId, dstEntryId, dstContainerId};
        // The four ints precede the type, the last '?'.
        return dbCtx.executeUpdate(UPD_EEM_VERSION_ID_BY_SRC_ENTRY_TYPE_AND_DST_ENTRY_ID, aiParams, new String[]{mapType});
    }

    /** Sets the new password when the old one matches; returns the number of users changed. */
    public static int updPasswd(IDBContext dbCtx, String newPassword, String oldPassword, int userId) throws AustinException
    {
        // userId is the third '?' but the only int; the two passwords fill asParams, new one
        // first.
        return dbCtx.executeUpdate(UPD_PASSWD, new int[]{userId}, new String[]{newPassword, oldPassword});
    }

    public static int updateAgdNextVersion(IDBContext dbCtx, int nextVersionId, int attrGroupId, int specId, int nodeId, int fromNextVersionId) throws AustinException
    {
        // fromNextVersionId is a >= bound, so rows with a higher next version change too.
        return dbCtx.executeUpdate(UPDATE_AGD_NEXT_VERSION, new int[]{nextVersionId, attrGroupId, specId, nodeId, fromNextVersionId}, null);
    }

    public static int updateAgnNextVersion(IDBContext dbCtx, int nextVersionId, int attrGroupId, int specId, int nodeId, int fromNextVersionId) throws AustinException
    {
        // Same arguments as updateAgdNextVersion.
        return dbCtx.executeUpdate(UPDATE_AGN_NEXT_VERSION, new int[]{nextVersionId, attrGroupId, specId, nodeId, fromNextVersionId}, null);
    }

    // The update...NextVersion statements move the rows whose next version is the last
    // argument to the next version given first.

    public static int updateCaaNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int catalogId, int oldNextVersionId) throws AustinException
    {
        // Catalog attribute rows of the catalog.
        return dbCtx.executeUpdate(UPDATE_CAA_NEXT_VERSION, new int[]{nextVersionId, companyId, catalogId, oldNextVersionId}, null);
    }

    public static int updateCabNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int categoryId, int oldNextVersionId) throws AustinException
    {
        // Category attribute rows of one category.
        return dbCtx.executeUpdate(UPDATE_CAB_NEXT_VERSION, new int[]{nextVersionId, companyId, categoryId, oldNextVersionId}, null);
    }

    public static int updateCadNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int categoryId, int oldNextVersionId) throws AustinException
    {
        // Category detail rows of one category.
        return dbCtx.executeUpdate(UPDATE_CAD_NEXT_VERSION, new int[]{nextVersionId, companyId, categoryId, oldNextVersionId}, null);
    }

    public static int updateCatCollabInfo(IDBContext dbCtx, String collabInfo, int companyId, int categoryTreeId, int categoryId, int nextVersionId) throws AustinException
    {
        // collabInfo is the first '?' but the only string; the four ints follow.
        return dbCtx.executeUpdate(UPDATE_CAT_COLLAB_INFO, new int[]{companyId, categoryTreeId, categoryId, nextVersionId}, new String[]{collabInfo});
    }

    public static int updateCatNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int categoryId, int oldNextVersionId) throws AustinException
    {
        // The category's own row.
        return dbCtx.executeUpdate(UPDATE_CAT_NEXT_VERSION, new int[]{nextVersionId, companyId, categoryId, oldNextVersionId}, null);
    }

    public static int updateCcmNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int srcCategoryTreeId, int dstCategoryTreeId, int oldNextVersionId) throws AustinException
    {
        // Maps from one tree to another.
        return dbCtx.executeUpdate(UPDATE_CCM_NEXT_VERSION, new int[]{nextVersionId, companyId, srcCategoryTreeId, dstCategoryTreeId, oldNextVersionId}, null);
    }

    /** Moves the category maps in which the category is the source or the destination. */
    public static int updateCcmNextVersionForCategory(IDBContext dbCtx, int nextVersionId, int srcCategoryId, int dstCategoryId, int oldNextVersionId) throws AustinException
    {
        // Pass one category id twice to move its maps on both sides.
        return dbCtx.executeUpdate(UPDATE_CCM_NEXT_VERSION_FOR_CATEGORY, new int[]{nextVersionId, srcCategoryId, dstCategoryId, oldNextVersionId}, null);
    }

    public static int updateCcmNextVersionForSrcCategory(IDBContext dbCtx, int nextVersionId, int companyId, int srcCategoryTreeId, int srcCategoryId, int dstCategoryTreeId, int oldNextVersionId) throws AustinException
    {
        int[] aiParams = new int[]{nextVersionId, companyId, srcCategoryTreeId, srcCategoryId, dstCategoryTreeId, oldNextVersionId};
        // Six ints in SQL order.
        return dbCtx.executeUpdate(UPDATE_CCM_NEXT_VERSION_FOR_SRC_CATEGORY, aiParams, null);
    }

    public static int updateCfpNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int categoryId, int oldNextVersionId) throws AustinException
    {
        // Full path rows of one category.
        return dbCtx.executeUpdate(UPDATE_CFP_NEXT_VERSION, new int[]{nextVersionId, companyId, categoryId, oldNextVersionId}, null);
    }

    public static int updateCgmNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int srcCatalogId, int oldNextVersionId) throws AustinException
    {
        // Maps whose source is the catalog.
        return dbCtx.executeUpdate(UPDATE_CGM_NEXT_VERSION, new int[]{nextVersionId, companyId, srcCatalogId, oldNextVersionId}, null);
    }

    public static int updateChiNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int parentId, int childId, int oldNextVersionId) throws AustinException
    {
        // One parent-child link.
        return dbCtx.executeUpdate(UPDATE_CHI_NEXT_VERSION, new int[]{nextVersionId, companyId, parentId, childId, oldNextVersionId}, null);
    }

    public static int updateCsaNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int categoryId, int oldNextVersionId) throws AustinException
    {
        // System attribute rows of one category.
        return dbCtx.executeUpdate(UPDATE_CSA_NEXT_VERSION, new int[]{nextVersionId, companyId, categoryId, oldNextVersionId}, null);
    }

    public static int updateCsmNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int categoryId, int oldNextVersionId) throws AustinException
    {
        // Spec map rows of one category.
        return dbCtx.executeUpdate(UPDATE_CSM_NEXT_VERSION, new int[]{nextVersionId, companyId, categoryId, oldNextVersionId}, null);
    }

    public static int updateCtaNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int categoryTreeId, int oldNextVersionId) throws AustinException
    {
        // Attribute rows of one tree.
        return dbCtx.executeUpdate(UPDATE_CTA_NEXT_VERSION, new int[]{nextVersionId, companyId, categoryTreeId, oldNextVersionId}, null);
    }

    // The update...NextVersionG statements end at the given version the rows that began at or
    // before it and are still valid after it.

    public static int updateEemForItemNextVersionG(IDBContext dbCtx, int nextVersionId, int companyId, int itemId, int catalogId, String mapType, int versionId, int fromNextVersionId) throws AustinException
    {
        int[] aiParams = new int[]{nextVersionId, companyId, itemId, catalogId, versionId, fromNextVersionId};
        // itemId fills eem_src_entry_id and catalogId eem_src_container_id; mapType goes between
        // them and versionId through the descriptor.
        return dbCtx.executeUpdate(UPDATE_EEM_FOR_ITEM_NEXT_VERSION_G, aiParams, new String[]{mapType});
    }

    public static int updateIcmCatalogCategoryTreeNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int catalogId, int categoryTreeId, int oldNextVersionId) throws AustinException
    {
        // Mappings of the catalog into the tree.
        return dbCtx.executeUpdate(UPDATE_ICM_CATALOG_CATEGORY_TREE_NEXT_VERSION, new int[]{nextVersionId, companyId, catalogId, categoryTreeId, oldNextVersionId}, null);
    }

    public static int updateIcmItemNextVersionG(IDBContext dbCtx, int nextVersionId, int companyId, int itemId, int versionId, int fromNextVersionId) throws AustinException
    {
        // fromNextVersionId is a strict > bound.
        return dbCtx.executeUpdate(UPDATE_ICM_ITEM_NEXT_VERSION_G, new int[]{nextVersionId, companyId, itemId, versionId, fromNextVersionId}, null);
    }

    public static int updateIcmNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int categoryTreeId, int categoryId, int catalogId, int itemId, int oldNextVersionId) throws AustinException
    {
        int[] aiParams = new int[]{nextVersionId, companyId, categoryTreeId, categoryId, catalogId, itemId, oldNextVersionId};
        // Seven ints in WHERE order.
        return dbCtx.executeUpdate(UPDATE_ICM_NEXT_VERSION, aiParams, null);
    }

    /**
     * Sets the numeric value (Double.MIN_VALUE stands for no value) of the attributes of the
     * given type (relationships) that hold the item id.
     */
    public static int updateItaNumValueByTypeAndNextVersion(IDBContext dbCtx, double value, int companyId, int itemId, int noaCompanyId, String attrName, String attrValue, int noaVersionId, int noaNextVersionId, int versionId, int nextVersionId) throws AustinException
    {
        // Double.MIN_VALUE becomes null, which sets the column to NULL. Other values go through
        // Double.toString, so 1.0E7 is sent as "1.0E7" rather than in plain form.
        String[] asParams = new String[]{value == Double.MIN_VALUE ? null : Double.toString(value), attrName, attrValue};
        // itemId fills the old-value slot ita_value_numeric = ?, the third '?'.
        int[] aiParams = new int[]{companyId, itemId, noaCompanyId, noaVersionId, noaNextVersionId, versionId, nextVersionId};
        return dbCtx.executeUpdate(UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NEXT_VERSION, aiParams, asParams);
    }

    /**
     * Sets the numeric value (Double.MIN_VALUE stands for no value) of the attributes of the
     * given type (relationships) that hold the id of no item at the version.
     */
    public static int updateItaNumValueByTypeAndNoValueInItmIdByVersion(IDBContext dbCtx, double value, int companyId, int noaCompanyId, String attrName, String attrValue, int noaVersionId, int noaNextVersionId, int itmCompanyId, int itmVersionId, int itmNextVersionId) throws AustinException
    {
        // Same value handling as updateItaNumValueByTypeAndNextVersion.
        String[] asParams = new String[]{value == Double.MIN_VALUE ? null : Double.toString(value), attrName, attrValue};
        // itmCompanyId and the itm version pair bind the NOT IN item subquery.
        int[] aiParams = new int[]{companyId, noaCompanyId, noaVersionId, noaNextVersionId, itmCompanyId, itmVersionId, itmNextVersionId};
        return dbCtx.executeUpdate(UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NO_VALUE_IN_ITM_ID_BY_VERSION, aiParams, asParams);
    }

    public static int updateItdNextVersionG(IDBContext dbCtx, int nextVersionId, int companyId, int itemId, int versionId, int fromNextVersionId) throws AustinException
    {
        // fromNextVersionId is a strict > bound.
        return dbCtx.executeUpdate(UPDATE_ITD_NEXT_VERSION_G, new int[]{nextVersionId, companyId, itemId, versionId, fromNextVersionId}, null);
    }

    public static int updateItmCollabInfo(IDBContext dbCtx, String collabInfo, int companyId, int catalogId, int itemId, int nextVersionId) throws AustinException
    {
        // collabInfo is the only string; company, catalog, item and next version are the ints.
        return dbCtx.executeUpdate(UPDATE_ITM_COLLAB_INFO, new int[]{companyId, catalogId, itemId, nextVersionId}, new String[]{collabInfo});
    }

    /** Turns the item row written at the lock version into the row of the given versions. */
    public static int updateItmFromLock(IDBContext dbCtx, int versionId, int nextVersionId, String status, String collabInfo, long lastModified, int companyId, int catalogId, int itemId, int lockVersionId) throws AustinException
    {
        // lockVersionId picks the row by its exact itm_version_id.
        int[] aiParams = new int[]{versionId, nextVersionId, companyId, catalogId, itemId, lockVersionId};
        // Long.toString writes the last-modified value as decimal text for its string slot.
        String[] asParams = new String[]{status, collabInfo, Long.toString(lastModified)};
        return dbCtx.executeUpdate(UPDATE_ITM_FROM_LOCK, aiParams, asParams);
    }

    public static int updateItmNextVersionG(IDBContext dbCtx, int nextVersionId, int companyId, int itemId, int versionId, int fromNextVersionId) throws AustinException
    {
        // Rows of the item with version <= versionId and next version above fromNextVersionId.
        return dbCtx.executeUpdate(UPDATE_ITM_NEXT_VERSION_G, new int[]{nextVersionId, companyId, itemId, versionId, fromNextVersionId}, null);
    }

    // A user's left pane windows copied from another user still point to that user's windows;
    // Prev and Next point them to the copied window of the same module and state, PrevFirst and
    // NextLast end the list where a pointer leads out of the user's own windows.

    public static int updateLeftPaneSettingsNext(IDBContext dbCtx, int userId) throws AustinException
    {
        // Run before updateLeftPaneSettingsNextLast, which would otherwise turn the old pointers
        // to -1 before they can be matched.
        return dbCtx.executeUpdate(UPDATE_LEFT_PANE_SETTINGS_NEXT, new int[]{userId}, null);
    }

    public static int updateLeftPaneSettingsNextLast(IDBContext dbCtx, int userId, int windowsUserId) throws AustinException
    {
        // userId chooses the rows to update and windowsUserId the window ids counted as valid
        // targets.
        return dbCtx.executeUpdate(UPDATE_LEFT_PANE_SETTINGS_NEXT_LAST, new int[]{userId, windowsUserId}, null);
    }

    public static int updateLeftPaneSettingsPrev(IDBContext dbCtx, int userId) throws AustinException
    {
        // Run before updateLeftPaneSettingsPrevFirst, for the same reason as the next pointers.
        return dbCtx.executeUpdate(UPDATE_LEFT_PANE_SETTINGS_PREV, new int[]{userId}, null);
    }

    public static int updateLeftPaneSettingsPrevFirst(IDBContext dbCtx, int userId, int windowsUserId) throws AustinException
    {
        // Same two arguments as updateLeftPaneSettingsNextLast.
        return dbCtx.executeUpdate(UPDATE_LEFT_PANE_SETTINGS_PREV_FIRST, new int[]{userId, windowsUserId}, null);
    }

    /** Gives the lookup table's last-modified attribute the next update number. */
    public static int updateLkpTimestamp(IDBContext dbCtx, String attrName, int lookupTableId, int nextVersionId) throws AustinException
    {
        // attrName is the first '?'; lookup table and next version are the ints.
        return dbCtx.executeUpdate(UPDATE_LKP_TIMESTAMP, new int[]{lookupTableId, nextVersionId}, new String[]{attrName});
    }

    /** Sets the lock id of the collaboration area entry when no lock id is set. */
    public static int updateLockIdForCaeWhereLockUnset(IDBContext dbCtx, int lockId, int companyId, int collabAreaId, int stepPathId, int entryId) throws AustinException
    {
        // Five ints: the new lock id, then company, area, step path and entry.
        return dbCtx.executeUpdate(UPDATE_LOCK_ID_FOR_CAE_WHERE_LOCK_UNSET, new int[]{lockId, companyId, collabAreaId, stepPathId, entryId}, null);
    }

    public static int updateNoaNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int specId, int oldNextVersionId) throws AustinException
    {
        // Node attribute rows of the spec.
        return dbCtx.executeUpdate(UPDATE_NOA_NEXT_VERSION, new int[]{nextVersionId, companyId, specId, oldNextVersionId}, null);
    }

    public static int updateNodNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int specId, int oldNextVersionId) throws AustinException
    {
        // Node rows of the spec.
        return dbCtx.executeUpdate(UPDATE_NOD_NEXT_VERSION, new int[]{nextVersionId, companyId, specId, oldNextVersionId}, null);
    }

    public static int updateNohChildNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int childNodeId, int oldNextVersionId) throws AustinException
    {
        // Hierarchy rows where the node is the child.
        return dbCtx.executeUpdate(UPDATE_NOH_CHILD_NEXT_VERSION, new int[]{nextVersionId, companyId, childNodeId, oldNextVersionId}, null);
    }

    public static int updateNohNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int specId, int oldNextVersionId) throws AustinException
    {
        // Hierarchy rows of the spec.
        return dbCtx.executeUpdate(UPDATE_NOH_NEXT_VERSION, new int[]{nextVersionId, companyId, specId, oldNextVersionId}, null);
    }

    public static int updateNohParentNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int parentNodeId, int oldNextVersionId) throws AustinException
    {
        // Hierarchy rows where the node is the parent.
        return dbCtx.executeUpdate(UPDATE_NOH_PARENT_NEXT_VERSION, new int[]{nextVersionId, companyId, parentNodeId, oldNextVersionId}, null);
    }

    public static int updateNomNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int masterSpecId, int oldNextVersionId) throws AustinException
    {
        // Mapping rows of the master spec.
        return dbCtx.executeUpdate(UPDATE_NOM_NEXT_VERSION, new int[]{nextVersionId, companyId, masterSpecId, oldNextVersionId}, null);
    }

    public static int updateObmNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int objectMapId, String mapType, int srcObjectId, int dstObjectId, int oldNextVersionId) throws AustinException
    {
        int[] aiParams = new int[]{nextVersionId, companyId, objectMapId, srcObjectId, dstObjectId, oldNextVersionId};
        // mapType is the fourth '?' and the only string.
        return dbCtx.executeUpdate(UPDATE_OBM_NEXT_VERSION, aiParams, new String[]{mapType});
    }

    /** Sets the previous entry of the given child in the ordering. */
    public static int updateOddPrevIdByChildid(IDBContext dbCtx, int prevId, int childId, int companyId, int parentId, int orderingId, String type, int nextVersionId) throws AustinException
    {
        int[] aiParams = new int[]{prevId, childId, companyId, parentId, orderingId, nextVersionId};
        // prevId is the value written; childId picks the entry.
        return dbCtx.executeUpdate(UPDATE_ODD_PREV_ID_BY_CHILDID, aiParams, new String[]{type});
    }

    /** Points the entry that follows the given previous entry in the ordering to another one. */
    public static int updateOddPrevIdByPrevid(IDBContext dbCtx, int newPrevId, int prevId, int companyId, int parentId, int orderingId, String type, int nextVersionId) throws AustinException
    {
        int[] aiParams = new int[]{newPrevId, prevId, companyId, parentId, orderingId, nextVersionId};
        // newPrevId is written where odd_prev_id equals prevId.
        return dbCtx.executeUpdate(UPDATE_ODD_PREV_ID_BY_PREVID, aiParams, new String[]{type});
    }

    public static int updateOmdNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int objectMapId, int oldNextVersionId) throws AustinException
    {
        // Detail rows of the object map.
        return dbCtx.executeUpdate(UPDATE_OMD_NEXT_VERSION, new int[]{nextVersionId, companyId, objectMapId, oldNextVersionId}, null);
    }

    public static int updateOmsNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int objectMapId, int oldNextVersionId) throws AustinException
    {
        // Script rows of the object map.
        return dbCtx.executeUpdate(UPDATE_OMS_NEXT_VERSION, new int[]{nextVersionId, companyId, objectMapId, oldNextVersionId}, null);
    }

    public static int updateSpaNextVersion(IDBContext dbCtx, int nextVersionId, int companyId, int specId, int oldNextVersionId) throws AustinException
    {
        // Spec attribute rows of the spec.
        return dbCtx.executeUpdate(UPDATE_SPA_NEXT_VERSION, new int[]{nextVersionId, companyId, specId, oldNextVersionId}, null);
    }

    /** Replaces the lock id of the collaboration area entry when it still holds the given lock. */
    public static int updateUnsetLockIdForCaeWhereLockSet(IDBContext dbCtx, int newLockId, int companyId, int collabAreaId, int stepPathId, int entryId, int lockId) throws AustinException
    {
        int[] aiParams = new int[]{newLockId, companyId, collabAreaId, stepPathId, entryId, lockId};
        // lockId is the value the entry must still hold; newLockId replaces it.
        return dbCtx.executeUpdate(UPDATE_UNSET_LOCK_ID_FOR_CAE_WHERE_LOCK_SET, aiParams, null);
    }

    public static int updateUsageCountForMonth(IDBContext dbCtx, int usageCount, int companyId, String usageName, Date from, Date to) throws AustinException
    {
        // from and to are formatted unchanged, as in getUsageCountForMonth.
        String[] asParams = new String[]{usageName, ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(from), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(to)};
        // usageCount is the first '?', so it leads aiParams, ahead of the company.
        return dbCtx.executeUpdate(UPDATE_USAGE_COUNT_FOR_MONTH, new int[]{usageCount, companyId}, asParams);
    }

    public static int updateWeeStatus(IDBContext dbCtx, String status, int eventId, int entryId) throws AustinException
    {
        // status is the first '?' but the only string.
        return dbCtx.executeUpdate(UPDATE_WEE_STATUS, new int[]{eventId, entryId}, new String[]{status});
    }

    /**
     * Declared after all the methods above but still set in text order after EXEC_QUERIES, so
     * execId finds its row.
     */
    public static final int GET_ALL_SEARCH_ATTR_GROUP = execId("GET_ALL_SEARCH_ATTR_GROUP");
    /**
     * Layout "1000": the URN is compared with ita_value_string_ignorecase, then company and
     * version bounds.
     */
    public static final int GET_ITEMS_REFERENCED_BY_THIS_URN = execId("GET_ITEMS_REFERENCED_BY_THIS_URN");
    /**
     * Layout "1000", the same matching on cab_value_string_ignorecase.
     */
    public static final int GET_CATEGORIES_REFERENCED_BY_THIS_URN = execId("GET_CATEGORIES_REFERENCED_BY_THIS_URN");

    /** The search templates of a user: id, name and container id. */
    public static String[][] getAllSearchAttrGroup(IDBContext dbCtx, int companyId, int userId) throws AustinException
    {
        // Company and user; the result columns are id, name and container id, sorted by name.
        IQuery q = dbCtx.newQuery(GET_ALL_SEARCH_ATTR_GROUP, new int[]{companyId, userId}, null);
        q.setErrMsg("Failed to execute 'getAllSearchAttrGroup'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /** The catalog id and item id of the items whose attribute values hold the (upper-cased) URN. */
    public static String[][] getItemsReferencedByThisUrn(IDBContext dbCtx, String urn, int companyId, int fromVersionId, int toVersionId) throws AustinException
    {
        // The URN is the first '?' and the only string; fromVersionId and toVersionId bind
        // version_id <= ? and next_version_id >= ?.
        IQuery q = dbCtx.newQuery(GET_ITEMS_REFERENCED_BY_THIS_URN, new int[]{companyId, fromVersionId, toVersionId}, new String[]{urn});
        q.setErrMsg("Failed to execute 'getItemsReferencedByThisUrn'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }

    /** The hierarchy id and category id of the categories whose attribute values hold the (upper-cased) URN. */
    public static String[][] getCategoriesReferencedByThisUrn(IDBContext dbCtx, String urn, int companyId, int fromVersionId, int toVersionId) throws AustinException
    {
        // Same argument order as getItemsReferencedByThisUrn.
        IQuery q = dbCtx.newQuery(GET_CATEGORIES_REFERENCED_BY_THIS_URN, new int[]{companyId, fromVersionId, toVersionId}, new String[]{urn});
        q.setErrMsg("Failed to execute 'getCategoriesReferencedByThisUrn'.");
        return (String[][]) q.execute(String2DProcessor.inst());
    }
}
