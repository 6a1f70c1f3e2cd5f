-- Database schema of the gendb tables, generated from their table classes.
-- The tablespace clause ({0} in the classes) is left out. Statements end with ";".
-- Created on an empty H2 database in DB2 mode with H2's script runner through the stand-in for DB2's
-- driver, which makes the schema of the user (CCD) the default, as on DB2, so the objects go there, e.g.
--   java org.h2.tools.RunScript -driver com.ibm.db2.jcc.DB2Driver -url "jdbc:db2:DIR/ccddb;MODE=DB2" \
--     -user ccd -password ccd -script schema.sql
-- or org.h2.tools.RunScript.execute(connection, reader); the functions at the end need
-- com.ibm.ccd.common.db.SqlFunctions on the classpath when they are called.

create table tapp_req_request
 (
     req_id                        integer,
     req_cmp_id                    integer,
     req_requester_id              integer,
     req_approver_id               integer,
     req_request_date              timestamp,
     req_response_date             timestamp,
     req_request_txt               varchar(4000),
     req_response_txt              varchar(4000),
     req_status                    char,
     req_type                      varchar(100),
     req_params                    varchar(1000)
 );
create synonym req for tapp_req_request;

create table taud_alo_audit_log
 (
     alo_id                        integer,
     alo_company_id                integer,
     alo_event_name                varchar(100),
     alo_timestamp                 timestamp,
     alo_user_id                   integer,
     alo_description               varchar(4000)
 );
create index iaud_alo_0 on taud_alo_audit_log (
         alo_company_id,
         alo_event_name,
         alo_user_id,
         alo_timestamp
 );
create synonym alo for taud_alo_audit_log;

create table tbil_bil_billing_info
 (
     bil_cmp_id                    integer,
     bil_usage                     varchar(256),
     bil_rate                      decimal(9,2)
 );
create synonym bil for tbil_bil_billing_info;

create table tcnt_cna_container_attributes
 (
     cna_company_id                integer,
     cna_container_id              integer,
     cna_name                      varchar(100),
     cna_value                     varchar(800),
     cna_version_id                integer,
     cna_next_version_id           integer
 );
create index icnt_cna_0 on tcnt_cna_container_attributes (
         cna_container_id,
         cna_next_version_id,
         cna_version_id,
         cna_company_id
 );
create index icnt_cna_1 on tcnt_cna_container_attributes (
         cna_name,
         cna_value,
         cna_container_id,
         cna_next_version_id,
         cna_version_id,
         cna_company_id
 );
create synonym cna for tcnt_cna_container_attributes;

create table tcnt_cnt_container
 (
     cnt_company_id                integer,
     cnt_id                        integer,
     cnt_name                      varchar(100),
     cnt_type                      varchar(100),
     cnt_object_group_id           integer,
     cnt_container_type            varchar(128)
 );
create index icnt_cnt_0 on tcnt_cnt_container (
         cnt_company_id
 );
create index icnt_cnt_1 on tcnt_cnt_container (
         cnt_id,
         cnt_name,
         cnt_company_id
 );
create index icnt_cnt_2 on tcnt_cnt_container (
         cnt_name,
         cnt_company_id
 );
create synonym cnt for tcnt_cnt_container;

create table tcnt_eem_entry_entry_map
 (
     eem_company_id                integer,
     eem_src_entry_id              integer,
     eem_src_container_id          integer,
     eem_dst_entry_id              integer,
     eem_dst_container_id          integer,
     eem_version_id                integer,
     eem_next_version_id           integer,
     eem_map_type                  varchar(300)
 );
create index icnt_eem_0 on tcnt_eem_entry_entry_map (
         eem_src_container_id,
         eem_dst_container_id,
         eem_next_version_id,
         eem_version_id,
         eem_company_id
 );
create index icnt_eem_1 on tcnt_eem_entry_entry_map (
         eem_dst_container_id,
         eem_src_container_id,
         eem_next_version_id,
         eem_version_id,
         eem_company_id
 );
create index icnt_eem_2 on tcnt_eem_entry_entry_map (
         eem_src_entry_id,
         eem_src_container_id,
         eem_map_type,
         eem_version_id,
         eem_company_id
 );
create synonym eem for tcnt_eem_entry_entry_map;

create table tcnt_efp_entry_full_paths
 (
     efp_company_id                integer,
     efp_container_id              integer not null,
     efp_entry_id                  integer,
     efp_full_path_type            varchar(100) not null,
     efp_full_path                 varchar(850) not null,
     efp_version_id                integer,
     efp_next_version_id           integer not null,
     constraint efp_0_uk
         unique (efp_container_id, efp_full_path_type, efp_full_path, efp_next_version_id)
 );
create index icnt_efp_0 on tcnt_efp_entry_full_paths (
         efp_entry_id,
         efp_next_version_id,
         efp_version_id,
         efp_company_id
 );
create index icnt_efp_1 on tcnt_efp_entry_full_paths (
         efp_full_path_type,
         efp_full_path,
         efp_next_version_id,
         efp_version_id,
         efp_container_id
 );
create index icnt_efp_2 on tcnt_efp_entry_full_paths (
         efp_container_id,
         efp_full_path_type,
         efp_next_version_id,
         efp_version_id
 );
create synonym efp for tcnt_efp_entry_full_paths;

create table tcnt_ehi_entry_hierarchy
 (
     ehi_company_id                integer,
     ehi_container_id              integer,
     ehi_container_type            varchar(100),
     ehi_parent_id                 integer,
     ehi_child_id                  integer,
     ehi_version_id                integer,
     ehi_next_version_id           integer
 );
alter table tcnt_ehi_entry_hierarchy add
     constraint ehi_0_uk
         unique (ehi_parent_id, ehi_child_id, ehi_next_version_id);
create index icnt_ehi_0 on tcnt_ehi_entry_hierarchy (
         ehi_child_id,
         ehi_next_version_id,
         ehi_version_id,
         ehi_company_id,
         ehi_container_id,
         ehi_parent_id
 );
create index icnt_ehi_1 on tcnt_ehi_entry_hierarchy (
         ehi_parent_id,
         ehi_next_version_id,
         ehi_version_id,
         ehi_company_id,
         ehi_container_id,
         ehi_child_id
 );
create synonym ehi for tcnt_ehi_entry_hierarchy;

create table tcnt_ent_entry
 (
     ent_company_id                integer,
     ent_id                        integer,
     ent_container_id              integer not null,
     ent_primary_key               varchar(300) not null,
     ent_version_id                integer,
     ent_next_version_id           integer not null,
     ent_status                    varchar(300),
     ent_collab_info               varchar(3000),
     ent_entry_type                varchar(128),
     constraint ent_1_uk
         unique (ent_container_id, ent_primary_key, ent_next_version_id)
 );
alter table tcnt_ent_entry add
     constraint ent_0_uk
         unique (ent_id, ent_next_version_id);
create index icnt_ent_0 on tcnt_ent_entry (
         ent_id,
         ent_next_version_id,
         ent_version_id,
         ent_primary_key,
         ent_container_id,
         ent_company_id
 );
create index icnt_ent_1 on tcnt_ent_entry (
         ent_primary_key,
         ent_container_id,
         ent_next_version_id,
         ent_version_id,
         ent_id,
         ent_company_id
 );
create index icnt_ent_2 on tcnt_ent_entry (
         ent_container_id,
         ent_next_version_id,
         ent_version_id,
         ent_id,
         ent_company_id
 );
create synonym ent for tcnt_ent_entry;

create table tcnt_esa_entry_sys_attr
 (
     esa_company_id                integer,
     esa_container_id              integer,
     esa_entry_id                  integer,
     esa_name                      varchar(100),
     esa_value                     varchar(850),
     esa_version_id                integer,
     esa_next_version_id           integer
 );
create index icnt_esa_0 on tcnt_esa_entry_sys_attr (
         esa_entry_id,
         esa_next_version_id,
         esa_version_id,
         esa_company_id
 );
create index icnt_esa_1 on tcnt_esa_entry_sys_attr (
         esa_name,
         esa_value,
         esa_next_version_id,
         esa_version_id,
         esa_container_id
 );
create index icnt_esa_2 on tcnt_esa_entry_sys_attr (
         esa_container_id,
         esa_name,
         esa_next_version_id,
         esa_version_id
 );
create synonym esa for tcnt_esa_entry_sys_attr;

create table tcnt_esm_entry_spec_map
 (
     esm_company_id                integer,
     esm_container_id              integer,
     esm_entry_id                  integer,
     esm_spec_id                   integer,
     esm_filter_container_id       integer,
     esm_version_id                integer,
     esm_next_version_id           integer
 );
create index icnt_esm_0 on tcnt_esm_entry_spec_map (
         esm_company_id
 );
create index icnt_esm_1 on tcnt_esm_entry_spec_map (
         esm_spec_id,
         esm_next_version_id,
         esm_version_id,
         esm_company_id
 );
create index icnt_esm_2 on tcnt_esm_entry_spec_map (
         esm_filter_container_id,
         esm_next_version_id,
         esm_version_id,
         esm_company_id,
         esm_spec_id
 );
create index icnt_esm_3 on tcnt_esm_entry_spec_map (
         esm_container_id,
         esm_next_version_id,
         esm_version_id,
         esm_filter_container_id,
         esm_company_id,
         esm_spec_id
 );
create index icnt_esm_4 on tcnt_esm_entry_spec_map (
         esm_entry_id,
         esm_next_version_id,
         esm_version_id,
         esm_filter_container_id,
         esm_company_id,
         esm_spec_id
 );
create index icnt_esm_5 on tcnt_esm_entry_spec_map (
         esm_entry_id,
         esm_version_id,
         esm_next_version_id,
         esm_company_id
 );
create synonym esm for tcnt_esm_entry_spec_map;

create table tcnt_eta_entry_attributes
 (
     eta_company_id                integer,
     eta_container_id              integer,
     eta_entry_id                  integer,
     eta_node_id                   integer,
     eta_value_numeric             decimal(31, 12),
     eta_value_string              varchar(900),
     eta_version_id                integer,
     eta_next_version_id           integer
 );
create index icnt_eta_0 on tcnt_eta_entry_attributes (
         eta_entry_id,
         eta_next_version_id,
         eta_version_id,
         eta_container_id,
         eta_node_id
 );
create index icnt_eta_1 on tcnt_eta_entry_attributes (
         eta_node_id,
         eta_value_numeric,
         eta_next_version_id,
         eta_version_id,
         eta_container_id,
         eta_entry_id
 );
create index icnt_eta_2 on tcnt_eta_entry_attributes (
         eta_node_id,
         eta_value_string,
         eta_next_version_id,
         eta_version_id,
         eta_container_id,
         eta_entry_id
 );
create synonym eta for tcnt_eta_entry_attributes;

create table tcnt_sen_selected_entry
 (
     sen_company_id                integer,
     sen_selection_id              integer,
     sen_src_container_id          integer,
     sen_selected_container_id     integer,
     sen_entry_id                  integer,
     sen_get_children              varchar(80)
 );
create index icnt_sen_0 on tcnt_sen_selected_entry (
         sen_selection_id,
         sen_src_container_id,
         sen_company_id
 );
create synonym sen for tcnt_sen_selected_entry;

create table tctg_agd_attr_group_dyn_node
 (
     agd_attr_group_id             integer not null,
     agd_company_id                integer,
     agd_spec_id                   integer not null,
     agd_node_id                   integer not null,
     agd_version_id                integer,
     agd_next_version_id           integer not null,
     constraint agd_0_uk
         unique (agd_attr_group_id, agd_spec_id, agd_node_id, agd_next_version_id)
 );
create index ictg_agd_0 on tctg_agd_attr_group_dyn_node (
         agd_attr_group_id,
         agd_spec_id,
         agd_node_id,
         agd_next_version_id,
         agd_version_id
 );
create synonym agd for tctg_agd_attr_group_dyn_node;

create table tctg_agl_attr_group_locale
 (
     agl_attr_group_id             integer not null,
     agl_company_id                integer,
     agl_locale                    varchar(100) not null,
     agl_version_id                integer,
     agl_next_version_id           integer not null,
     constraint agl_0_uk
         unique (agl_attr_group_id, agl_locale, agl_next_version_id)
 );
create index ictg_agl_0 on tctg_agl_attr_group_locale (
         agl_attr_group_id,
         agl_next_version_id,
         agl_version_id,
         agl_locale
 );
create synonym agl for tctg_agl_attr_group_locale;

create table tctg_agn_attr_group_node
 (
     agn_attr_group_id             integer not null,
     agn_company_id                integer,
     agn_spec_id                   integer not null,
     agn_node_id                   integer not null,
     agn_included                  char,
     agn_version_id                integer,
     agn_next_version_id           integer not null,
     constraint agn_0_uk
         unique (agn_attr_group_id, agn_spec_id, agn_node_id, agn_next_version_id)
 );
create index ictg_agn_0 on tctg_agn_attr_group_node (
         agn_attr_group_id,
         agn_next_version_id,
         agn_version_id,
         agn_spec_id,
         agn_node_id
 );
create index ictg_agn_1 on tctg_agn_attr_group_node (
         agn_node_id,
         agn_next_version_id,
         agn_version_id,
         agn_attr_group_id
 );
create index ictg_agn_2 on tctg_agn_attr_group_node (
         agn_spec_id,
         agn_next_version_id,
         agn_version_id,
         agn_attr_group_id
 );
create synonym agn for tctg_agn_attr_group_node;

create table tctg_atg_attr_group
 (
     atg_id                        integer not null,
     atg_company_id                integer not null,
     atg_name                      varchar(420) not null,
     atg_type                      varchar(100),
     atg_description               varchar(3000),
     constraint atg_0_pk
         primary key (atg_id),
     constraint atg_1_uk
         unique (atg_company_id, atg_name)
 );
create index ictg_atg_0 on tctg_atg_attr_group (
         atg_id,
         atg_name
 );
create index ictg_atg_1 on tctg_atg_attr_group (
         atg_name,
         atg_company_id,
         atg_id
 );
create index ictg_atg_2 on tctg_atg_attr_group (
         atg_company_id,
         atg_type,
         atg_id
 );
create synonym atg for tctg_atg_attr_group;

create table tctg_caa_catalog_attributes
 (
     caa_company_id                integer,
     caa_catalog_id                integer,
     caa_name                      varchar(100),
     caa_value                     varchar(800),
     caa_version_id                integer,
     caa_next_version_id           integer
 );
create index ictg_caa_0 on tctg_caa_catalog_attributes (
         caa_catalog_id,
         caa_next_version_id,
         caa_version_id,
         caa_company_id,
         caa_name,
         caa_value
 );
create index ictg_caa_1 on tctg_caa_catalog_attributes (
         caa_name,
         caa_value,
         caa_catalog_id,
         caa_next_version_id,
         caa_version_id,
         caa_company_id
 );
create synonym caa for tctg_caa_catalog_attributes;

create table tctg_cab_category_attributes
 (
     cab_company_id                integer,
     cab_cat_tree_id               integer,
     cab_category_id               integer,
     cab_node_id                   integer,
     cab_value_numeric             decimal(31, 12),
     cab_value_string              varchar(4000),
     cab_version_id                integer,
     cab_next_version_id           integer,
     cab_occurrence_id             integer,
     cab_value_string_ignorecase   varchar(4000)
 );
create index ictg_cab_0 on tctg_cab_category_attributes (
         cab_category_id,
         cab_next_version_id,
         cab_version_id,
         cab_cat_tree_id,
         cab_node_id,
         cab_occurrence_id
 );
create index ictg_cab_1 on tctg_cab_category_attributes (
         cab_node_id,
         cab_occurrence_id,
         cab_value_string,
         cab_next_version_id,
         cab_version_id,
         cab_cat_tree_id,
         cab_category_id
 );
create index ictg_cab_2 on tctg_cab_category_attributes (
         cab_node_id,
         cab_occurrence_id,
         cab_value_numeric,
         cab_next_version_id,
         cab_version_id,
         cab_cat_tree_id,
         cab_category_id
 );
create index ictg_cab_3 on tctg_cab_category_attributes (
         cab_node_id,
         cab_occurrence_id,
         cab_value_string_ignorecase,
         cab_next_version_id,
         cab_version_id,
         cab_cat_tree_id,
         cab_category_id
 );
create synonym cab for tctg_cab_category_attributes;

create table tctg_cad_category_detail
 (
     cad_company_id                integer,
     cad_category_id               integer,
     cad_container_id              integer,
     cad_blob                      blob (1G),
     cad_version_id                integer,
     cad_next_version_id           integer,
     cad_bit_varchar               varbinary(32700)
 );
create index ictg_cad_0 on tctg_cad_category_detail (
         cad_category_id,
         cad_next_version_id,
         cad_version_id,
         cad_container_id,
         cad_company_id
 );
create index ictg_cad_1 on tctg_cad_category_detail (
         cad_container_id,
         cad_next_version_id,
         cad_version_id,
         cad_category_id,
         cad_company_id
 );
create synonym cad for tctg_cad_category_detail;

create table tctg_cat_category
 (
     cat_company_id                integer not null,
     cat_id                        integer not null,
     cat_container_id              integer not null,
     cat_primary_key               varchar(300) not null,
     cat_version_id                integer,
     cat_next_version_id           integer not null,
     cat_status                    varchar(300),
     cat_collab_info               varchar(3000),
     cat_last_modified             bigint,
     constraint cat_0_pk
         primary key (cat_id, cat_next_version_id, cat_container_id, cat_company_id),
     constraint cat_1_uk
         unique (cat_container_id, cat_primary_key, cat_next_version_id)
 );
create index ictg_cat_0 on tctg_cat_category (
         cat_container_id,
         cat_next_version_id,
         cat_version_id,
         cat_primary_key,
         cat_id
 );
create index ictg_cat_1 on tctg_cat_category (
         cat_primary_key,
         cat_next_version_id,
         cat_version_id,
         cat_container_id,
         cat_id
 );
create index ictg_cat_2 on tctg_cat_category (
         cat_container_id,
         cat_last_modified,
         cat_id
 );
create synonym cat for tctg_cat_category;

create table tctg_cce_ctlg_ctlg_export
 (
     cce_company_id                integer,
     cce_id                        integer,
     cce_name                      varchar(100),
     cce_type                      varchar(100),
     cce_src_catalog_id            integer,
     cce_src_selection_id          integer,
     cce_src_version_id            integer,
     cce_src_version_id2           integer,
     cce_dest_catalog_id           integer,
     cce_spec_map_id               integer,
     cce_diff_types                varchar(100),
     cce_job_id                    integer,
     cce_request_id                integer,
     cce_script_path               varchar(256),
     cce_params_doc_path           varchar(3000)
 );
create index ictg_cce_0 on tctg_cce_ctlg_ctlg_export (
         cce_company_id
 );
create index ictg_cce_1 on tctg_cce_ctlg_ctlg_export (
         cce_id,
         cce_company_id
 );
create index ictg_cce_2 on tctg_cce_ctlg_ctlg_export (
         cce_name,
         cce_company_id
 );
create index ictg_cce_3 on tctg_cce_ctlg_ctlg_export (
         cce_dest_catalog_id,
         cce_company_id
 );
create index ictg_cce_4 on tctg_cce_ctlg_ctlg_export (
         cce_src_catalog_id,
         cce_company_id
 );
create synonym cce for tctg_cce_ctlg_ctlg_export;

create table tctg_ccm_category_category_map
 (
     ccm_company_id                integer,
     ccm_src_cat_tree_id           integer,
     ccm_src_category_id           integer,
     ccm_dst_cat_tree_id           integer,
     ccm_dst_category_id           integer,
     ccm_version_id                integer,
     ccm_next_version_id           integer
 );
create index ictg_ccm_0 on tctg_ccm_category_category_map (
         ccm_src_cat_tree_id,
         ccm_dst_cat_tree_id,
         ccm_next_version_id,
         ccm_version_id,
         ccm_company_id
 );
create index ictg_ccm_1 on tctg_ccm_category_category_map (
         ccm_dst_cat_tree_id,
         ccm_src_cat_tree_id,
         ccm_next_version_id,
         ccm_version_id,
         ccm_company_id
 );
create synonym ccm for tctg_ccm_category_category_map;

create table tctg_cfp_cat_full_paths
 (
     cfp_company_id                integer,
     cfp_cat_tree_id               integer not null,
     cfp_category_id               integer,
     cfp_full_path_type            varchar(100) not null,
     cfp_full_path                 varchar(850) not null,
     cfp_version_id                integer,
     cfp_next_version_id           integer not null,
     constraint cfp_0_pk
         primary key (cfp_full_path, cfp_full_path_type, cfp_next_version_id, cfp_cat_tree_id)
 );
create index ictg_cfp_0 on tctg_cfp_cat_full_paths (
         cfp_category_id,
         cfp_next_version_id,
         cfp_version_id,
         cfp_company_id
 );
create index ictg_cfp_1 on tctg_cfp_cat_full_paths (
         cfp_cat_tree_id,
         cfp_full_path_type,
         cfp_next_version_id,
         cfp_version_id
 );
create synonym cfp for tctg_cfp_cat_full_paths;

create table tctg_cgm_catalog_catalog_map
 (
     cgm_company_id                integer,
     cgm_src_ctg_id                integer,
     cgm_src_node_id               integer,
     cgm_dst_ctg_id                integer,
     cgm_dst_node_id               integer,
     cgm_version_id                integer,
     cgm_next_version_id           integer
 );
create index ictg_cgm_0 on tctg_cgm_catalog_catalog_map (
         cgm_src_ctg_id,
         cgm_src_node_id,
         cgm_next_version_id,
         cgm_version_id,
         cgm_company_id
 );
create index ictg_cgm_1 on tctg_cgm_catalog_catalog_map (
         cgm_dst_ctg_id,
         cgm_dst_node_id,
         cgm_next_version_id,
         cgm_version_id,
         cgm_company_id
 );
create synonym cgm for tctg_cgm_catalog_catalog_map;

create table tctg_chi_category_hierarchy
 (
     chi_company_id                integer not null,
     chi_cat_tree_id               integer,
     chi_parent_id                 integer not null,
     chi_child_id                  integer not null,
     chi_version_id                integer,
     chi_next_version_id           integer not null,
     constraint chi_0_pk
         primary key (chi_parent_id, chi_child_id, chi_next_version_id, chi_company_id)
 );
create index ictg_chi_0 on tctg_chi_category_hierarchy (
         chi_child_id,
         chi_next_version_id,
         chi_version_id,
         chi_company_id,
         chi_cat_tree_id,
         chi_parent_id
 );
create index ictg_chi_1 on tctg_chi_category_hierarchy (
         chi_parent_id,
         chi_next_version_id,
         chi_version_id,
         chi_company_id,
         chi_cat_tree_id,
         chi_child_id
 );
create synonym chi for tctg_chi_category_hierarchy;

create table tctg_cmc_categmap_categories
 (
     cmc_company_id                integer,
     cmc_detail_id                 integer,
     cmc_category_id               integer
 );
create index ictg_cmc_0 on tctg_cmc_categmap_categories (
         cmc_detail_id,
         cmc_company_id
 );
create index ictg_cmc_1 on tctg_cmc_categmap_categories (
         cmc_category_id,
         cmc_detail_id,
         cmc_company_id
 );
create synonym cmc for tctg_cmc_categmap_categories;

create table tctg_cmd_categmap_detail
 (
     cmd_company_id                integer,
     cmd_categmap_id               integer,
     cmd_detail_id                 integer not null,
     cmd_file_attr                 varchar(300),
     cmd_isRegExp                  varchar(5),
     cmd_expression                varchar(300),
     constraint cmd_0_pk
         primary key (cmd_detail_id)
 );
create index ictg_cmd_0 on tctg_cmd_categmap_detail (
         cmd_categmap_id,
         cmd_company_id
 );
create index ictg_cmd_1 on tctg_cmd_categmap_detail (
         cmd_detail_id,
         cmd_company_id
 );
create synonym cmd for tctg_cmd_categmap_detail;

create table tctg_csa_cat_sys_attr
 (
     csa_company_id                integer,
     csa_cat_tree_id               integer,
     csa_category_id               integer,
     csa_name                      varchar(100),
     csa_value                     varchar(850),
     csa_version_id                integer,
     csa_next_version_id           integer
 );
create index ictg_csa_0 on tctg_csa_cat_sys_attr (
         csa_category_id,
         csa_next_version_id,
         csa_version_id,
         csa_company_id
 );
create index ictg_csa_1 on tctg_csa_cat_sys_attr (
         csa_name,
         csa_value,
         csa_next_version_id,
         csa_version_id,
         csa_cat_tree_id,
         csa_company_id
 );
create index ictg_csa_2 on tctg_csa_cat_sys_attr (
         csa_cat_tree_id,
         csa_name,
         csa_next_version_id,
         csa_version_id
 );
create synonym csa for tctg_csa_cat_sys_attr;

create table tctg_csm_category_spec_map
 (
     csm_company_id                integer,
     csm_cat_tree_id               integer,
     csm_category_id               integer,
     csm_spec_id                   integer,
     csm_filter_catalog_id         integer,
     csm_version_id                integer,
     csm_next_version_id           integer
 );
create index ictg_csm_0 on tctg_csm_category_spec_map (
         csm_company_id
 );
create index ictg_csm_1 on tctg_csm_category_spec_map (
         csm_spec_id,
         csm_next_version_id,
         csm_version_id,
         csm_company_id,
         csm_cat_tree_id,
         csm_filter_catalog_id
 );
create index ictg_csm_2 on tctg_csm_category_spec_map (
         csm_filter_catalog_id,
         csm_next_version_id,
         csm_version_id,
         csm_company_id,
         csm_spec_id
 );
create index ictg_csm_3 on tctg_csm_category_spec_map (
         csm_cat_tree_id,
         csm_next_version_id,
         csm_version_id,
         csm_filter_catalog_id,
         csm_company_id,
         csm_spec_id
 );
create index ictg_csm_4 on tctg_csm_category_spec_map (
         csm_category_id,
         csm_next_version_id,
         csm_version_id,
         csm_filter_catalog_id,
         csm_company_id,
         csm_spec_id
 );
create index ictg_csm_5 on tctg_csm_category_spec_map (
         csm_category_id,
         csm_version_id,
         csm_next_version_id,
         csm_company_id
 );
create synonym csm for tctg_csm_category_spec_map;

create table tctg_cta_categ_tree_attribute
 (
     cta_company_id                integer,
     cta_cat_tree_id               integer,
     cta_name                      varchar(100),
     cta_value                     varchar(880),
     cta_version_id                integer,
     cta_next_version_id           integer
 );
create index ictg_cta_0 on tctg_cta_categ_tree_attribute (
         cta_cat_tree_id,
         cta_next_version_id,
         cta_version_id,
         cta_company_id,
         cta_name,
         cta_value
 );
create index ictg_cta_1 on tctg_cta_categ_tree_attribute (
         cta_name,
         cta_cat_tree_id,
         cta_next_version_id,
         cta_company_id
 );
create synonym cta for tctg_cta_categ_tree_attribute;

create table tctg_ctg_catalog
 (
     ctg_company_id                integer not null,
     ctg_id                        integer not null,
     ctg_name                      varchar(100) not null,
     ctg_type                      varchar(100),
     ctg_object_group_id           integer,
     constraint ctg_0_pk
         primary key (ctg_id),
     constraint ctg_1_uk
         unique (ctg_company_id, ctg_name)
 );
create index ictg_ctg_0 on tctg_ctg_catalog (
         ctg_company_id,
         ctg_id,
         ctg_name
 );
create index ictg_ctg_1 on tctg_ctg_catalog (
         ctg_id,
         ctg_name,
         ctg_object_group_id,
         ctg_company_id
 );
create index ictg_ctg_2 on tctg_ctg_catalog (
         ctg_name,
         ctg_company_id
 );
create index ictg_ctg_3 on tctg_ctg_catalog (
         ctg_company_id,
         ctg_type,
         ctg_id,
         ctg_name
 );
create synonym ctg for tctg_ctg_catalog;

create table tctg_ctm_categorization_map
 (
     ctm_company_id                integer,
     ctm_categmap_id               integer not null,
     ctm_categmap_name             varchar(300),
     ctm_filespec_id               integer,
     ctm_cattree_id                integer,
     ctm_deffile_attr              varchar(300),
     ctm_object_group_id           integer,
     constraint ctm_0_pk
         primary key (ctm_categmap_id)
 );
create index ictg_ctm_0 on tctg_ctm_categorization_map (
         ctm_company_id
 );
create index ictg_ctm_1 on tctg_ctm_categorization_map (
         ctm_categmap_id,
         ctm_company_id
 );
create synonym ctm for tctg_ctm_categorization_map;

create table tctg_ctr_category_tree
 (
     ctr_company_id                integer,
     ctr_id                        integer,
     ctr_name                      varchar(100),
     ctr_type                      varchar(100),
     ctr_object_group_id           integer
 );
create index ictg_ctr_0 on tctg_ctr_category_tree (
         ctr_id,
         ctr_name,
         ctr_object_group_id
 );
create index ictg_ctr_1 on tctg_ctr_category_tree (
         ctr_company_id,
         ctr_id,
         ctr_name
 );
create index ictg_ctr_2 on tctg_ctr_category_tree (
         ctr_name,
         ctr_company_id
 );
create index ictg_ctr_3 on tctg_ctr_category_tree (
         ctr_company_id,
         ctr_type,
         ctr_id,
         ctr_name
 );
create synonym ctr for tctg_ctr_category_tree;

create table tctg_dsd_data_source_details
 (
     dsd_datasource_id             integer,
     dsd_company_id                integer,
     dsd_name                      varchar(50),
     dsd_value                     varchar(2000)
 );
create index ictg_dsd_0 on tctg_dsd_data_source_details (
         dsd_datasource_id,
         dsd_name,
         dsd_company_id
 );
create synonym dsd for tctg_dsd_data_source_details;

create table tctg_dso_data_source
 (
     dso_id                        integer,
     dso_name                      varchar(200),
     dso_company_id                integer,
     dso_protocol_id               varchar(30)
 );
create index ictg_dso_0 on tctg_dso_data_source (
         dso_id,
         dso_company_id
 );
create index ictg_dso_1 on tctg_dso_data_source (
         dso_name,
         dso_company_id
 );
create synonym dso for tctg_dso_data_source;

create table tctg_dys_dynamic_selection
 (
     dys_company_id                integer,
     dys_selection_id              integer,
     dys_query_string              varchar(900),
     dys_row_order                 integer
 );
create index ictg_dys_0 on tctg_dys_dynamic_selection (
         dys_selection_id,
         dys_company_id
 );
create synonym dys for tctg_dys_dynamic_selection;

create table tctg_epr_entry_processor_run
 (
     epr_run_id                    integer,
     epr_company_id                integer,
     epr_user_id                   integer,
     epr_type                      varchar(128),
     epr_entry_cnt                 integer,
     epr_start_time                timestamp,
     epr_completion_time           timestamp,
     epr_digest                    varchar(3000),
     epr_status                    char,
     epr_container_type            varchar(128),
     epr_container_id              integer
 );
create index ictg_epr_0 on tctg_epr_entry_processor_run (
         epr_user_id,
         epr_type,
         epr_company_id
 );
create index ictg_epr_1 on tctg_epr_entry_processor_run (
         epr_run_id
 );
create synonym epr for tctg_epr_entry_processor_run;

create table tctg_esr_entry_search_result
 (
     esr_company_id                integer,
     esr_entry_id                  integer,
     esr_sel_id                    integer,
     esr_ctg_id                    integer,
     esr_data                      varchar(3000),
     esr_row_order                 integer
 );
create index ictg_esr_0 on tctg_esr_entry_search_result (
         esr_entry_id,
         esr_sel_id,
         esr_ctg_id
 );
create synonym esr for tctg_esr_entry_search_result;

create table tctg_etp_entry_tabbed_pane
 (
     etp_company_id                integer,
     etp_ctg_view_id               integer,
     etp_ctg_sub_view_id           integer,
     etp_tab_id                    integer,
     etp_tab_name                  varchar(80),
     etp_tab_order                 integer,
     etp_container_type            varchar(128),
     etp_container_id              integer,
     etp_tab_attr_order            varchar(100)
 );
create index ictg_etp_0 on tctg_etp_entry_tabbed_pane (
         etp_container_type,
         etp_container_id
 );
create index ictg_etp_1 on tctg_etp_entry_tabbed_pane (
         etp_tab_id
 );
create index ictg_etp_2 on tctg_etp_entry_tabbed_pane (
         etp_ctg_view_id,
         etp_ctg_sub_view_id,
         etp_tab_id,
         etp_tab_name
 );
create synonym etp for tctg_etp_entry_tabbed_pane;

create table tctg_fee_feed
 (
     fee_company_id                integer not null,
     fee_feed_id                   integer,
     fee_name                      varchar(100) not null,
     fee_feed_type                 varchar(30),
     fee_feed_semantics            varchar(30),
     fee_data_source_id            integer,
     fee_file_spec_id              integer,
     fee_script_path               varchar(256),
     fee_ctg_id                    integer,
     fee_spec_map_id               integer,
     fee_ctr_id                    integer,
     fee_doc_store_path            varchar(200),
     fee_fetch_job_id              integer,
     fee_load_job_id               integer,
     fee_request_id                integer,
     fee_charset_name              varchar(200),
     fee_extra_attribs             varchar(4000),
     fee_object_group_id           integer,
     constraint fee_0_pk
         primary key (fee_name, fee_company_id)
 );
create index ictg_fee_0 on tctg_fee_feed (
         fee_feed_id,
         fee_company_id
 );
create index ictg_fee_1 on tctg_fee_feed (
         fee_ctg_id,
         fee_company_id
 );
create index ictg_fee_2 on tctg_fee_feed (
         fee_ctr_id,
         fee_company_id
 );
create index ictg_fee_3 on tctg_fee_feed (
         fee_data_source_id,
         fee_company_id
 );
create index ictg_fee_4 on tctg_fee_feed (
         fee_company_id
 );
create synonym fee for tctg_fee_feed;

create table tctg_fi2_file
 (
     fi2_file_id                   integer,
     fi2_company_id                integer,
     fi2_date_created              timestamp,
     fi2_type                      char
 );
create index ictg_fi2_0 on tctg_fi2_file (
         fi2_file_id,
         fi2_company_id
 );
create index ictg_fi2_1 on tctg_fi2_file (
         fi2_company_id
 );
create synonym fi2 for tctg_fi2_file;

create table tctg_fia_file_attribute
 (
     fia_file_id                   integer,
     fia_company_id                integer,
     fia_attribute_name            varchar(4000),
     fia_attribute_value           varchar(4000)
 );
create index ictg_fia_0 on tctg_fia_file_attribute (
         fia_file_id,
         fia_company_id
 );
create synonym fia for tctg_fia_file_attribute;

create table tctg_ftf_fetched_files
 (
     ftf_company_id                integer,
     ftf_feed_id                   integer,
     ftf_filename                  varchar(1000),
     ftf_doc_store_path            varchar(1000),
     ftf_date_fetched              timestamp
 );
create index ictg_ftf_0 on tctg_ftf_fetched_files (
         ftf_feed_id,
         ftf_company_id
 );
create index ictg_ftf_1 on tctg_ftf_fetched_files (
         ftf_filename
 );
create index ictg_ftf_2 on tctg_ftf_fetched_files (
         ftf_doc_store_path
 );
create synonym ftf for tctg_ftf_fetched_files;

create table tctg_icm_item_category_map
 (
     icm_company_id                integer not null,
     icm_catalog_id                integer,
     icm_item_id                   integer not null,
     icm_cat_tree_id               integer not null,
     icm_category_id               integer not null,
     icm_version_id                integer,
     icm_next_version_id           integer not null,
     constraint icm_0_pk
         primary key (icm_item_id, icm_next_version_id, icm_cat_tree_id, icm_category_id, icm_company_id)
 );
alter table tctg_icm_item_category_map add
     constraint icm_1_uk
         unique (icm_cat_tree_id, icm_item_id, icm_category_id, icm_next_version_id);
create index ictg_icm_0 on tctg_icm_item_category_map (
         icm_item_id,
         icm_category_id,
         icm_next_version_id,
         icm_version_id,
         icm_cat_tree_id,
         icm_catalog_id
 );
create index ictg_icm_1 on tctg_icm_item_category_map (
         icm_category_id,
         icm_next_version_id,
         icm_version_id,
         icm_cat_tree_id,
         icm_catalog_id,
         icm_item_id
 );
create index ictg_icm_2 on tctg_icm_item_category_map (
         icm_catalog_id,
         icm_next_version_id,
         icm_version_id,
         icm_cat_tree_id,
         icm_category_id,
         icm_item_id
 );
create synonym icm for tctg_icm_item_category_map;

create table tctg_ita_item_attributes
 (
     ita_company_id                integer,
     ita_catalog_id                integer,
     ita_item_id                   integer,
     ita_node_id                   integer,
     ita_value_numeric             decimal(31, 12),
     ita_value_string              varchar(4000),
     ita_version_id                integer,
     ita_next_version_id           integer,
     ita_occurrence_id             integer,
     ita_value_string_ignorecase   varchar(4000)
 );
create index ictg_ita_0 on tctg_ita_item_attributes (
         ita_item_id,
         ita_next_version_id,
         ita_version_id,
         ita_catalog_id,
         ita_node_id,
         ita_occurrence_id
 );
create index ictg_ita_1 on tctg_ita_item_attributes (
         ita_node_id,
         ita_value_numeric,
         ita_next_version_id,
         ita_version_id,
         ita_catalog_id,
         ita_occurrence_id,
         ita_item_id
 );
create index ictg_ita_2 on tctg_ita_item_attributes (
         ita_node_id,
         ita_value_string,
         ita_next_version_id,
         ita_version_id,
         ita_catalog_id,
         ita_occurrence_id,
         ita_item_id
 );
create index ictg_ita_3 on tctg_ita_item_attributes (
         ita_node_id,
         ita_value_string_ignorecase,
         ita_next_version_id,
         ita_version_id,
         ita_catalog_id,
         ita_occurrence_id,
         ita_item_id
 );
create synonym ita for tctg_ita_item_attributes;

create table tctg_itd_item_detail
 (
     itd_company_id                integer,
     itd_item_id                   integer,
     itd_container_id              integer,
     itd_blob                      blob (1G),
     itd_version_id                integer,
     itd_next_version_id           integer,
     itd_bit_varchar               varbinary(32700)
 );
alter table tctg_itd_item_detail add
     constraint itd_0_uk
         unique (itd_item_id, itd_next_version_id);
create index ictg_itd_0 on tctg_itd_item_detail (
         itd_item_id,
         itd_next_version_id,
         itd_version_id
 );
create synonym itd for tctg_itd_item_detail;

create table tctg_itm_item
 (
     itm_company_id                integer not null,
     itm_id                        integer not null,
     itm_container_id              integer not null,
     itm_primary_key               varchar(300) not null,
     itm_version_id                integer,
     itm_next_version_id           integer not null,
     itm_status                    varchar(300),
     itm_collab_info               varchar(3000),
     itm_last_modified             bigint,
     constraint itm_0_pk
         primary key (itm_id, itm_next_version_id, itm_container_id, itm_company_id),
     constraint itm_1_uk
         unique (itm_container_id, itm_primary_key, itm_next_version_id)
 );
create index ictg_itm_0 on tctg_itm_item (
         itm_primary_key,
         itm_container_id,
         itm_next_version_id,
         itm_version_id,
         itm_id,
         itm_company_id
 );
create index ictg_itm_1 on tctg_itm_item (
         itm_container_id,
         itm_next_version_id,
         itm_version_id,
         itm_id,
         itm_company_id
 );
create synonym itm for tctg_itm_item;

create table tctg_msq_multi_sequence
 (
     msq_sequence                  integer
 );
create synonym msq for tctg_msq_multi_sequence;

create table tctg_noa_node_attributes
 (
     noa_company_id                integer,
     noa_spec_id                   integer,
     noa_node_id                   integer,
     noa_name                      varchar(100),
     noa_value                     varchar(3000),
     noa_order                     integer,
     noa_version_id                integer,
     noa_next_version_id           integer
 );
create index ictg_noa_0 on tctg_noa_node_attributes (
         noa_node_id,
         noa_next_version_id,
         noa_version_id,
         noa_company_id,
         noa_spec_id,
         noa_order
 );
create index ictg_noa_1 on tctg_noa_node_attributes (
         noa_spec_id,
         noa_node_id,
         noa_next_version_id,
         noa_version_id,
         noa_name,
         noa_order
 );
create index ictg_noa_2 on tctg_noa_node_attributes (
         noa_name,
         noa_next_version_id,
         noa_version_id,
         noa_company_id,
         noa_value
 );
create index ictg_noa_3 on tctg_noa_node_attributes (
         noa_node_id,
         noa_next_version_id,
         noa_name,
         noa_value
 );
create index ictg_noa_4 on tctg_noa_node_attributes (
         noa_company_id
 );
create synonym noa for tctg_noa_node_attributes;

create table tctg_nod_node
 (
     nod_company_id                integer not null,
     nod_spec_id                   integer not null,
     nod_id                        integer not null,
     nod_type                      varchar(100),
     nod_name                      varchar(800),
     nod_version_id                integer,
     nod_next_version_id           integer not null,
     constraint nod_0_pk
         primary key (nod_id, nod_next_version_id, nod_spec_id, nod_company_id)
 );
create index ictg_nod_0 on tctg_nod_node (
         nod_company_id
 );
create index ictg_nod_1 on tctg_nod_node (
         nod_spec_id,
         nod_next_version_id,
         nod_version_id,
         nod_company_id
 );
create index ictg_nod_2 on tctg_nod_node (
         nod_name,
         nod_spec_id,
         nod_next_version_id,
         nod_version_id,
         nod_company_id,
         nod_id
 );
create synonym nod for tctg_nod_node;

create table tctg_noh_node_hierarchy
 (
     noh_company_id                integer not null,
     noh_spec_id                   integer not null,
     noh_parent_node_id            integer,
     noh_child_node_id             integer,
     noh_order                     integer not null,
     noh_version_id                integer,
     noh_next_version_id           integer not null,
     constraint noh_0_pk
         primary key (noh_spec_id, noh_next_version_id, noh_order, noh_company_id)
 );
create index ictg_noh_0 on tctg_noh_node_hierarchy (
         noh_child_node_id,
         noh_next_version_id,
         noh_version_id,
         noh_spec_id,
         noh_company_id
 );
create index ictg_noh_1 on tctg_noh_node_hierarchy (
         noh_parent_node_id,
         noh_next_version_id,
         noh_version_id,
         noh_spec_id,
         noh_company_id
 );
create index ictg_noh_2 on tctg_noh_node_hierarchy (
         noh_child_node_id,
         noh_parent_node_id,
         noh_next_version_id,
         noh_version_id,
         noh_spec_id,
         noh_company_id
 );
create synonym noh for tctg_noh_node_hierarchy;

create table tctg_nom_node_mapping
 (
     nom_company_id                integer,
     nom_sub_spec_id               integer,
     nom_sub_spec_node_id          integer,
     nom_master_spec_id            integer,
     nom_master_spec_node_id       integer,
     nom_version_id                integer,
     nom_next_version_id           integer
 );
create index ictg_nom_0 on tctg_nom_node_mapping (
         nom_sub_spec_id,
         nom_sub_spec_node_id,
         nom_master_spec_id,
         nom_master_spec_node_id
 );
create index ictg_nom_1 on tctg_nom_node_mapping (
         nom_sub_spec_node_id,
         nom_master_spec_node_id,
         nom_next_version_id
 );
create synonym nom for tctg_nom_node_mapping;

create table tctg_obm_object_map
 (
     obm_company_id                integer,
     obm_id                        integer,
     obm_name                      varchar(256),
     obm_type                      varchar(100),
     obm_src_object_id             integer,
     obm_dst_object_id             integer,
     obm_version_id                integer,
     obm_next_version_id           integer
 );
create index ictg_obm_0 on tctg_obm_object_map (
         obm_id,
         obm_type,
         obm_version_id,
         obm_next_version_id,
         obm_company_id
 );
create index ictg_obm_1 on tctg_obm_object_map (
         obm_name,
         obm_type,
         obm_version_id,
         obm_next_version_id,
         obm_company_id
 );
create index ictg_obm_2 on tctg_obm_object_map (
         obm_type,
         obm_src_object_id,
         obm_dst_object_id,
         obm_version_id,
         obm_next_version_id,
         obm_company_id
 );
create synonym obm for tctg_obm_object_map;

create table tctg_odd_ord_detail
 (
     odd_company_id                integer,
     odd_ord_id                    integer,
     odd_catalog_id                integer,
     odd_cat_tree_id               integer,
     odd_parent_id                 integer,
     odd_child_id                  integer,
     odd_type                      varchar(100),
     odd_version_id                integer,
     odd_next_version_id           integer,
     odd_prev_id                   integer
 );
create index ictg_odd_0 on tctg_odd_ord_detail (
         odd_catalog_id,
         odd_next_version_id,
         odd_version_id,
         odd_company_id
 );
create index ictg_odd_1 on tctg_odd_ord_detail (
         odd_ord_id,
         odd_next_version_id,
         odd_version_id,
         odd_parent_id,
         odd_type,
         odd_company_id
 );
create index ictg_odd_2 on tctg_odd_ord_detail (
         odd_parent_id,
         odd_next_version_id,
         odd_version_id,
         odd_ord_id,
         odd_type,
         odd_company_id,
         odd_child_id
 );
create index ictg_odd_3 on tctg_odd_ord_detail (
         odd_cat_tree_id,
         odd_catalog_id,
         odd_next_version_id,
         odd_version_id,
         odd_company_id
 );
create synonym odd for tctg_odd_ord_detail;

create table tctg_omd_object_map_detail
 (
     omd_company_id                integer,
     omd_object_map_id             integer,
     omd_src_object_id             integer,
     omd_src_node_id               integer,
     omd_dst_object_id             integer,
     omd_dst_node_id               integer,
     omd_version_id                integer,
     omd_next_version_id           integer
 );
create index ictg_omd_0 on tctg_omd_object_map_detail (
         omd_object_map_id,
         omd_next_version_id,
         omd_version_id,
         omd_company_id
 );
create synonym omd for tctg_omd_object_map_detail;

create table tctg_oms_object_map_scripts
 (
     oms_company_id                integer,
     oms_object_map_id             integer,
     oms_dst_object_id             integer,
     oms_dst_node_id               integer,
     oms_script_path               varchar(4000),
     oms_version_id                integer,
     oms_next_version_id           integer
 );
create index ictg_oms_0 on tctg_oms_object_map_scripts (
         oms_object_map_id,
         oms_next_version_id,
         oms_version_id,
         oms_company_id
 );
create synonym oms for tctg_oms_object_map_scripts;

create table tctg_ord_ordering
 (
     ord_company_id                integer,
     ord_id                        integer,
     ord_name                      varchar(256),
     ord_catalog_id                integer,
     ord_cat_tree_id               integer
 );
create index ictg_ord_0 on tctg_ord_ordering (
         ord_id,
         ord_company_id
 );
create index ictg_ord_1 on tctg_ord_ordering (
         ord_catalog_id,
         ord_company_id
 );
create index ictg_ord_2 on tctg_ord_ordering (
         ord_cat_tree_id,
         ord_catalog_id,
         ord_company_id
 );
create synonym ord for tctg_ord_ordering;

create table tctg_rea_relation_attributes
 (
     rea_company_id                integer,
     rea_relation_id               integer,
     rea_name                      varchar(100),
     rea_value                     varchar(800),
     rea_version_id                integer,
     rea_next_version_id           integer
 );
create index ictg_rea_0 on tctg_rea_relation_attributes (
         rea_relation_id,
         rea_next_version_id,
         rea_version_id,
         rea_company_id,
         rea_name,
         rea_value
 );
create index ictg_rea_1 on tctg_rea_relation_attributes (
         rea_name,
         rea_value,
         rea_relation_id,
         rea_next_version_id,
         rea_version_id,
         rea_company_id
 );
create synonym rea for tctg_rea_relation_attributes;

create table tctg_rec_relation_container
 (
     rec_company_id                integer,
     rec_id                        integer not null,
     rec_ctg_id                    integer not null,
     rec_ctr_id                    integer not null,
     constraint rec_0_pk
         primary key (rec_id),
     constraint rec_1_uk
         unique (rec_ctg_id, rec_ctr_id)
 );
create index ictg_rec_0 on tctg_rec_relation_container (
         rec_company_id
 );
create index ictg_rec_1 on tctg_rec_relation_container (
         rec_ctg_id
 );
create synonym rec for tctg_rec_relation_container;

create table tctg_rgm_rul_group_map
 (
     rgm_company_id                integer,
     rgm_rule_id                   integer,
     rgm_attr_group_id             integer,
     rgm_version_id                integer,
     rgm_next_version_id           integer
 );
create index ictg_rgm_0 on tctg_rgm_rul_group_map (
         rgm_rule_id,
         rgm_next_version_id,
         rgm_version_id,
         rgm_attr_group_id
 );
create index ictg_rgm_1 on tctg_rgm_rul_group_map (
         rgm_attr_group_id,
         rgm_next_version_id,
         rgm_version_id,
         rgm_rule_id
 );
create synonym rgm for tctg_rgm_rul_group_map;

create table tctg_rul_inheritance_rule
 (
     rul_company_id                integer not null,
     rul_id                        integer,
     rul_name                      varchar(900) not null,
     rul_src_ctg_id                integer,
     rul_src_ctr_id                integer,
     rul_collab_id                 integer not null,
     rul_version_id                integer,
     rul_next_version_id           integer not null,
     constraint rul_0_uk
         unique (rul_company_id, rul_name, rul_collab_id, rul_next_version_id)
 );
create index ictg_rul_0 on tctg_rul_inheritance_rule (
         rul_src_ctg_id,
         rul_src_ctr_id,
         rul_next_version_id,
         rul_version_id,
         rul_id
 );
create index ictg_rul_1 on tctg_rul_inheritance_rule (
         rul_id,
         rul_next_version_id,
         rul_version_id,
         rul_src_ctg_id,
         rul_src_ctr_id,
         rul_name
 );
create index ictg_rul_2 on tctg_rul_inheritance_rule (
         rul_company_id,
         rul_next_version_id,
         rul_version_id,
         rul_collab_id,
         rul_src_ctg_id,
         rul_src_ctr_id,
         rul_name,
         rul_id
 );
create index ictg_rul_3 on tctg_rul_inheritance_rule (
         rul_company_id,
         rul_next_version_id,
         rul_version_id,
         rul_collab_id,
         rul_name,
         rul_id
 );
create synonym rul for tctg_rul_inheritance_rule;

create table tctg_sca_selected_category
 (
     sca_company_id                integer,
     sca_selection_id              integer,
     sca_catalog_id                integer,
     sca_cat_tree_id               integer,
     sca_category_id               integer
 );
create index ictg_sca_0 on tctg_sca_selected_category (
         sca_selection_id,
         sca_catalog_id,
         sca_company_id
 );
create synonym sca for tctg_sca_selected_category;

create table tctg_sel_selection
 (
     sel_company_id                integer,
     sel_catalog_id                integer,
     sel_version_id                integer,
     sel_selection_name            varchar(100),
     sel_selection_id              integer,
     sel_selection_type            char,
     sel_cat_tree_id               integer,
     sel_hidden_flag               char,
     sel_object_group_id           integer
 );
create index ictg_sel_0 on tctg_sel_selection (
         sel_selection_id,
         sel_catalog_id,
         sel_company_id
 );
create index ictg_sel_1 on tctg_sel_selection (
         sel_selection_name,
         sel_company_id
 );
create index ictg_sel_2 on tctg_sel_selection (
         sel_catalog_id,
         sel_hidden_flag,
         sel_selection_type,
         sel_version_id,
         sel_selection_id,
         sel_selection_name,
         sel_cat_tree_id,
         sel_object_group_id
 );
create synonym sel for tctg_sel_selection;

create table tctg_seq_sequence
 (
     seq_company_id                integer,
     seq_object_id                 integer not null,
     seq_object_type               varchar(100) not null,
     seq_name                      varchar(900) not null,
     seq_increment                 bigint,
     seq_value                     bigint,
     constraint seq_0_pk
         primary key (seq_object_id, seq_object_type, seq_name)
 );
create index ictg_seq_0 on tctg_seq_sequence (
         seq_name,
         seq_company_id
 );
create synonym seq for tctg_seq_sequence;

create table tctg_sim_status_image_map
 (
     sim_company_id                integer,
     sim_object_container_id       integer,
     sim_object_type               varchar(50),
     sim_status                    varchar(300),
     sim_image_url                 varchar(500)
 );
create index ictg_sim_0 on tctg_sim_status_image_map (
         sim_object_container_id,
         sim_object_type,
         sim_status,
         sim_company_id,
         sim_image_url
 );
create synonym sim for tctg_sim_status_image_map;

create table tctg_sit_selected_item
 (
     sit_company_id                integer,
     sit_selection_id              integer,
     sit_cat_tree_id               integer,
     sit_catalog_id                integer,
     sit_item_id                   integer
 );
create index ictg_sit_0 on tctg_sit_selected_item (
         sit_selection_id,
         sit_catalog_id,
         sit_company_id
 );
create synonym sit for tctg_sit_selected_item;

create table tctg_spa_spec_attributes
 (
     spa_company_id                integer,
     spa_spec_id                   integer,
     spa_name                      varchar(100),
     spa_value                     varchar(3000),
     spa_order                     integer,
     spa_version_id                integer,
     spa_next_version_id           integer
 );
create index ictg_spa_0 on tctg_spa_spec_attributes (
         spa_spec_id,
         spa_next_version_id,
         spa_version_id,
         spa_name
 );
create index ictg_spa_1 on tctg_spa_spec_attributes (
         spa_spec_id,
         spa_name,
         spa_value,
         spa_next_version_id
 );
create index ictg_spa_2 on tctg_spa_spec_attributes (
         spa_name,
         spa_value,
         spa_next_version_id,
         spa_company_id,
         spa_spec_id
 );
create synonym spa for tctg_spa_spec_attributes;

create table tctg_spc_specification
 (
     spc_company_id                integer,
     spc_id                        integer,
     spc_name                      varchar(100),
     spc_xml                       varchar(3000)
 );
create index ictg_spc_0 on tctg_spc_specification (
         spc_id,
         spc_company_id,
         spc_name
 );
create index ictg_spc_1 on tctg_spc_specification (
         spc_company_id
 );
create index ictg_spc_2 on tctg_spc_specification (
         spc_name,
         spc_company_id,
         spc_id
 );
create synonym spc for tctg_spc_specification;

create table tctg_syn_syndication
 (
     syn_company_id                integer,
     syn_syndication_id            integer,
     syn_type                      varchar(100),
     syn_mktplace_spec_id          integer,
     syn_script_path               varchar(256),
     syn_file_type                 varchar(200),
     syn_catalog_id                integer,
     syn_spec_map_id               integer,
     syn_version_id                integer,
     syn_cat_tree_id               integer,
     syn_version_id_2              integer,
     syn_diff_types                varchar(100),
     syn_selection_id              integer,
     syn_job_id                    integer,
     syn_distributions             varchar(3000),
     syn_distribution_groups       varchar(3000),
     syn_request_id                integer,
     syn_charset_name              varchar(200),
     syn_params_doc_path           varchar(3000),
     syn_name                      varchar(100)
 );
create index ictg_syn_0 on tctg_syn_syndication (
         syn_catalog_id,
         syn_version_id,
         syn_company_id
 );
create index ictg_syn_1 on tctg_syn_syndication (
         syn_syndication_id,
         syn_company_id
 );
create index ictg_syn_2 on tctg_syn_syndication (
         syn_cat_tree_id,
         syn_company_id
 );
create index ictg_syn_3 on tctg_syn_syndication (
         syn_company_id
 );
create synonym syn for tctg_syn_syndication;

create table tctg_tmt_test_multi_row
 (
     tmt_company_id                integer,
     tmt_catalog_id                integer,
     tmt_item_id                   integer,
     tmt_node_id                   integer,
     tmt_type                      varchar(100),
     tmt_value_numeric             decimal(31, 8),
     tmt_value_string              varchar(3000),
     tmt_value_date                timestamp,
     tmt_version_id                integer,
     tmt_next_version_id           integer,
     tmt_order                     integer,
     tmt_parent_order              integer,
     tmt_row_order                 integer
 );
create index ictg_tmt_0 on tctg_tmt_test_multi_row (
         tmt_node_id,
         tmt_next_version_id,
         tmt_version_id,
         tmt_catalog_id,
         tmt_item_id
 );
create index ictg_tmt_1 on tctg_tmt_test_multi_row (
         tmt_item_id,
         tmt_catalog_id,
         tmt_next_version_id,
         tmt_version_id,
         tmt_node_id
 );
create synonym tmt for tctg_tmt_test_multi_row;

create table tctg_tpa_tabbed_pane_attr
 (
     tpa_company_id                integer,
     tpa_tab_id                    integer,
     tpa_attr_group_id             integer,
     tpa_order                     integer
 );
create index ictg_tpa_0 on tctg_tpa_tabbed_pane_attr (
         tpa_tab_id,
         tpa_attr_group_id
 );
create index ictg_tpa_1 on tctg_tpa_tabbed_pane_attr (
         tpa_tab_id,
         tpa_company_id
 );
create synonym tpa for tctg_tpa_tabbed_pane_attr;

create table tctg_tsd_template_search_data
 (
     tsd_company_id                integer,
     tsd_catalog_id                integer,
     tsd_template_id               integer,
     tsd_user_id                   integer,
     tsd_node_id                   integer,
     tsd_included                  char,
     tsd_override                  char,
     tsd_negated                   char,
     tsd_operator                  integer,
     tsd_value_1_type              char,
     tsd_value_1                   varchar(1024),
     tsd_value_2                   varchar(1024)
 );
create index ictg_tsd_0 on tctg_tsd_template_search_data (
         tsd_company_id,
         tsd_catalog_id,
         tsd_template_id,
         tsd_user_id
 );
create synonym tsd for tctg_tsd_template_search_data;

create table tctg_tss_template_search_sort
 (
     tss_company_id                integer,
     tss_catalog_id                integer,
     tss_template_id               integer,
     tss_user_id                   integer,
     tss_node_id                   integer,
     tss_sort_order                char
 );
create index ictg_tss_0 on tctg_tss_template_search_sort (
         tss_company_id,
         tss_catalog_id,
         tss_template_id,
         tss_user_id
 );
create synonym tss for tctg_tss_template_search_sort;

create table tctg_udl_user_defined_logs
 (
     udl_company_id                integer not null,
     udl_id                        integer,
     udl_name                      varchar(200) not null,
     udl_container_id              integer not null,
     udl_container_type            varchar(128) not null,
     udl_description               varchar(3000),
     udl_running_log               char,
     udl_table_name                varchar(128),
     constraint udl_0_pk
         primary key (udl_company_id, udl_container_type, udl_container_id, udl_name)
 );
create synonym udl for tctg_udl_user_defined_logs;

create table tctg_ule_user_log_entry_
 (
     ule_log_entry_id              integer,
     ule_date                      timestamp,
     ule_container_id              integer,
     ule_entry_id                  integer,
     ule_log                       varchar(3000),
     ule_category_id               integer,
     ule_multi_row_order           integer
 );
create synonym ule for tctg_ule_user_log_entry_;

create table tctg_ver_version
 (
     ver_company_id                integer,
     ver_object_id                 integer,
     ver_object_type               varchar(100),
     ver_id                        integer,
     ver_name                      varchar(200),
     ver_type                      varchar(100),
     ver_date                      timestamp
 );
create index ictg_ver_0 on tctg_ver_version (
         ver_company_id,
         ver_id
 );
create index ictg_ver_1 on tctg_ver_version (
         ver_id,
         ver_company_id
 );
create index ictg_ver_2 on tctg_ver_version (
         ver_object_id,
         ver_object_type,
         ver_company_id,
         ver_id
 );
create index ictg_ver_3 on tctg_ver_version (
         ver_object_type,
         ver_object_id,
         ver_company_id,
         ver_id
 );
create synonym ver for tctg_ver_version;

create table tdis_dgl_distribution_list
 (
     dgl_company_id                integer,
     dgl_distribution_group_id     integer,
     dgl_distribution_id           integer
 );
create index idis_dgl_0 on tdis_dgl_distribution_list (
         dgl_distribution_group_id,
         dgl_company_id
 );
create index idis_dgl_1 on tdis_dgl_distribution_list (
         dgl_distribution_id,
         dgl_company_id
 );
create synonym dgl for tdis_dgl_distribution_list;

create table tdis_dgp_distribution_group
 (
     dgp_company_id                integer,
     dgp_distribution_group_id     integer,
     dgp_distribution_group_name   varchar(100)
 );
create index idis_dgp_0 on tdis_dgp_distribution_group (
         dgp_distribution_group_id,
         dgp_company_id
 );
create index idis_dgp_1 on tdis_dgp_distribution_group (
         dgp_distribution_group_name,
         dgp_company_id
 );
create synonym dgp for tdis_dgp_distribution_group;

create table tdis_dsa_dst_attributes
 (
     dsa_company_id                integer,
     dsa_distribution_id           integer,
     dsa_node_id                   integer,
     dsa_value                     varchar(3000)
 );
create index idis_dsa_0 on tdis_dsa_dst_attributes (
         dsa_distribution_id,
         dsa_node_id
 );
create synonym dsa for tdis_dsa_dst_attributes;

create table tdis_dst_mkt_distribution
 (
     dst_company_id                integer,
     dst_distribution_id           integer,
     dst_distribution_name         varchar(100),
     dst_destination               char,
     dst_type                      char,
     dst_email                     varchar(100),
     dst_hostname                  varchar(100),
     dst_userId                    varchar(100),
     dst_password                  varchar(100),
     dst_path                      varchar(500),
     dst_from                      varchar(100),
     dst_to                        varchar(100),
     dst_sub                       varchar(100),
     dst_localpath                 varchar(500)
 );
create index idis_dst_0 on tdis_dst_mkt_distribution (
         dst_distribution_id,
         dst_company_id
 );
create index idis_dst_1 on tdis_dst_mkt_distribution (
         dst_distribution_name,
         dst_company_id
 );
create synonym dst for tdis_dst_mkt_distribution;

create table tdoc_dad_docstore_audit
 (
     dad_cmp_id                    integer,
     dad_user_id                   integer,
     dad_doc_path                  varchar(1000),
     dad_type                      varchar(128),
     dad_date                      timestamp
 );
create index idoc_dad_0 on tdoc_dad_docstore_audit (
         dad_doc_path,
         dad_cmp_id
 );
create synonym dad for tdoc_dad_docstore_audit;

create table tdoc_dbl_doc_blob
 (
     dbl_cmp_id                    integer,
     dbl_doc_id                    integer,
     dbl_blob                      blob (1G),
     dbl_bit_varchar               varbinary(32700)
 );
create index idoc_dbl_0 on tdoc_dbl_doc_blob (
         dbl_doc_id,
         dbl_cmp_id
 );
create synonym dbl for tdoc_dbl_doc_blob;

create table tdoc_dhi_doc_hierarchy
 (
     dhi_cmp_id                    integer not null,
     dhi_doc_id                    integer,
     dhi_doc_path                  varchar(1000) not null,
     dhi_doc_real_path             varchar(1000),
     dhi_object_group_id           integer,
     dhi_system_doc                varchar(30),
     constraint dhi_0_uk
         unique (dhi_doc_path, dhi_cmp_id)
 );
create index idoc_dhi_0 on tdoc_dhi_doc_hierarchy (
         dhi_doc_id,
         dhi_cmp_id
 );
create index idoc_dhi_1 on tdoc_dhi_doc_hierarchy (
         dhi_doc_real_path,
         dhi_cmp_id
 );
create index idoc_dhi_2 on tdoc_dhi_doc_hierarchy (
         dhi_doc_path,
         dhi_cmp_id,
         dhi_doc_id
 );
create synonym dhi for tdoc_dhi_doc_hierarchy;

create table tdoc_doa_doc_attributes
 (
     doa_cmp_id                    integer not null,
     doa_doc_id                    integer not null,
     doa_name                      varchar(128) not null,
     doa_value                     varchar(3000),
     constraint doa_0_uk
         unique (doa_doc_id, doa_cmp_id, doa_name)
 );
create index idoc_doa_0 on tdoc_doa_doc_attributes (
         doa_name,
         doa_doc_id,
         doa_cmp_id
 );
create synonym doa for tdoc_doa_doc_attributes;

create table tdoc_sta_staging_area
 (
     sta_cmp_id                    integer not null,
     sta_id                        integer,
     sta_name                      varchar(1000) not null,
     constraint sta_0_pk
         primary key (sta_cmp_id, sta_name)
 );
create synonym sta for tdoc_sta_staging_area;

create table tevt_aca_actionable_attributes
 (
     aca_actionable_id             integer not null,
     aca_cmp_id                    integer,
     aca_name                      varchar(100),
     aca_value                     varchar(3000),
     constraint aca_0_pk
         primary key (aca_actionable_id)
 );
create synonym aca for tevt_aca_actionable_attributes;

create table tevt_acm_actionable_messages
 (
     acm_id                        integer not null,
     acm_cmp_id                    integer,
     acm_queue_id                  integer,
     acm_msg_id                    integer,
     acm_action                    varchar(100),
     acm_state                     varchar(100),
     acm_type                      varchar(100),
     acm_recipient_type            varchar(100),
     acm_status                    varchar(100),
     acm_time_stamp                timestamp,
     acm_comment                   varchar(3000),
     constraint acm_0_pk
         primary key (acm_id)
 );
create synonym acm for tevt_acm_actionable_messages;

create table tevt_act_actionables
 (
     act_id                        integer not null,
     act_cmp_id                    integer,
     act_type                      varchar(100),
     act_desc_sub_id               integer,
     act_recipient_type            varchar(100),
     act_user_role_id              integer,
     act_level                     varchar(100),
     act_event_group_name          varchar(25),
     act_event_name                varchar(200),
     act_param_values              varchar(200),
     act_time_stamp                timestamp,
     act_text                      varchar(4000),
     act_status                    varchar(100),
     constraint act_0_pk
         primary key (act_id)
 );
create index ievt_act_0 on tevt_act_actionables (
         act_user_role_id,
         act_recipient_type,
         act_cmp_id,
         act_desc_sub_id
 );
create index ievt_act_1 on tevt_act_actionables (
         act_event_name,
         act_user_role_id,
         act_recipient_type,
         act_cmp_id,
         act_param_values
 );
create synonym act for tevt_act_actionables;

create table tevt_ads_alert_subscription
 (
     ads_arl_desc_id               integer,
     ads_user_id_list              varchar(300),
     ads_cmp_id                    integer,
     ads_dist_grps                 varchar(300),
     ads_dists                     varchar(300)
 );
create index ievt_ads_0 on tevt_ads_alert_subscription (
         ads_arl_desc_id,
         ads_cmp_id
 );
create synonym ads for tevt_ads_alert_subscription;

create table tevt_ald_alert_description
 (
     ald_arl_desc_id               integer not null,
     ald_enabled                   char(1),
     ald_user_id                   integer,
     ald_cmp_id                    integer,
     ald_event_name                varchar(100),
     ald_condition                 varchar(1000),
     ald_alert_description         varchar(1000),
     constraint ald_0_pk
         primary key (ald_arl_desc_id)
 );
create index ievt_ald_0 on tevt_ald_alert_description (
         ald_arl_desc_id,
         ald_user_id,
         ald_cmp_id
 );
create index ievt_ald_1 on tevt_ald_alert_description (
         ald_event_name,
         ald_enabled,
         ald_cmp_id
 );
create synonym ald for tevt_ald_alert_description;

create table tevt_ccp_calendar_cmp_pref
 (
     ccp_company_id                integer,
     ccp_event_name                varchar(200)
 );
create index ievt_ccp_0 on tevt_ccp_calendar_cmp_pref (
         ccp_company_id,
         ccp_event_name
 );
create synonym ccp for tevt_ccp_calendar_cmp_pref;

create table tevt_qpr_queue_pointer
 (
     qpr_dequeue_id                integer,
     qpr_pointer                   integer
 );
create synonym qpr for tevt_qpr_queue_pointer;

create table tevt_que_queue
 (
     que_id                        integer,
     que_user_id                   integer,
     que_cmp_id                    integer,
     que_event_name                varchar(200),
     que_time_stamp                timestamp,
     que_message                   varchar(4000),
     que_params                    varchar(4000)
 );
create index ievt_que_0 on tevt_que_queue (
         que_id
 );
create synonym que for tevt_que_queue;

create table tldr_dat_data_table
 (
     dat_job_id                    integer,
     dat_record_id                 integer,
     dat_name                      varchar(256),
     dat_value                     varchar(256)
 );
create synonym dat for tldr_dat_data_table;

create table tldr_stt_status_table
 (
     stt_job_id                    integer,
     stt_record_id                 integer,
     stt_status                    varchar(256),
     stt_timestamp                 timestamp
 );
create synonym stt for tldr_stt_status_table;

create table tnui_uql_quicklinks
 (
     uql_company_id                integer,
     uql_user_id                   integer,
     uql_name                      varchar(200),
     uql_value                     varchar(3000),
     uql_active                    char,
     uql_link_order                integer
 );
create index inui_uql_0 on tnui_uql_quicklinks (
         uql_user_id,
         uql_company_id
 );
create synonym uql for tnui_uql_quicklinks;

create table torg_com_category_org_map
 (
     com_company_id                integer,
     com_category_id               integer,
     com_category_tree_id          integer,
     com_organization_id           integer,
     com_organization_tree_id      integer
 );
create index iorg_com_0 on torg_com_category_org_map (
         com_category_id,
         com_company_id,
         com_organization_id
 );
create index iorg_com_1 on torg_com_category_org_map (
         com_organization_id,
         com_company_id,
         com_category_id
 );
create synonym com for torg_com_category_org_map;

create table torg_iom_item_organization_map
 (
     iom_company_id                integer,
     iom_item_id                   integer,
     iom_catalog_id                integer,
     iom_organization_id           integer,
     iom_organization_tree_id      integer
 );
create index iorg_iom_0 on torg_iom_item_organization_map (
         iom_item_id,
         iom_company_id,
         iom_organization_id
 );
create index iorg_iom_1 on torg_iom_item_organization_map (
         iom_organization_id,
         iom_company_id,
         iom_item_id
 );
create synonym iom for torg_iom_item_organization_map;

create table tper_lft_leftnav
 (
     lft_window_id                 integer not null,
     lft_company_id                integer not null,
     lft_user_id                   integer not null,
     lft_module_moniker            varchar(256),
     lft_module_state              varchar(1000),
     lft_window_maximized          char,
     lft_window_prev               integer not null,
     lft_window_next               integer not null,
     constraint lft_0_pk
         primary key (lft_window_id),
     constraint lft_1_uk
         unique (lft_company_id, lft_user_id, lft_window_prev),
     constraint lft_2_uk
         unique (lft_company_id, lft_user_id, lft_window_next)
 );
create index iper_lft_0 on tper_lft_leftnav (
         lft_company_id,
         lft_user_id
 );
create synonym lft for tper_lft_leftnav;

create table tper_mdl_modules
 (
     mdl_module_id                 integer not null,
     mdl_module_name               varchar(100),
     mdl_width                     char,
     mdl_customizable              char,
     mdl_class_name                varchar(100),
     constraint mdl_0_pk
         primary key (mdl_module_id)
 );
create synonym mdl for tper_mdl_modules;

create table tper_pag_pages
 (
     pag_company_id                integer,
     pag_user_id                   integer,
     pag_page_id                   integer not null,
     pag_page_name                 varchar(100),
     constraint pag_0_pk
         primary key (pag_page_id)
 );
create synonym pag for tper_pag_pages;

create table tper_par_params
 (
     par_company_id                integer,
     par_instance_id               integer,
     par_display_name              varchar(100),
     par_param_value               varchar(1000)
 );
create index iper_par_0 on tper_par_params (
         par_instance_id
 );
create synonym par for tper_par_params;

create table tper_prf_preferences
 (
     prf_company_id                integer,
     prf_instance_id               integer not null,
     prf_page_id                   integer,
     prf_module_id                 integer,
     prf_order                     integer,
     prf_minimized                 integer,
     constraint prf_0_pk
         primary key (prf_instance_id)
 );
create synonym prf for tper_prf_preferences;

create table tper_ucs_user_console_setting
 (
     ucs_company_id                integer not null,
     ucs_user_id                   integer not null,
     ucs_console_id                varchar(100) not null,
     ucs_page_size                 integer,
     ucs_sort_data                 varchar(1000),
     ucs_search_data               varchar(1000),
     ucs_hide_columns              varchar(1000),
     constraint ucs_0_uk
         unique (ucs_console_id, ucs_user_id, ucs_company_id)
 );
create synonym ucs for tper_ucs_user_console_setting;

create table tpfm_pfi_perf_index
 (
     pfi_index                     integer,
     pfi_info                      varchar(100)
 );
create synonym pfi for tpfm_pfi_perf_index;

create table tpfm_pfm_performance
 (
     pfm_index                     integer,
     pfm_nref                      integer,
     pfm_max                       integer,
     pfm_min                       integer,
     pfm_count                     integer,
     pfm_total                     integer
 );
create synonym pfm for tpfm_pfm_performance;

create table tpfm_ppi_profile_info
 (
     ppi_company_id                integer,
     ppi_user_id                   integer,
     ppi_profile_id                integer,
     ppi_profile_name              varchar(128),
     ppi_start_time                bigint,
     ppi_date                      timestamp
 );
create index ipfm_ppi_0 on tpfm_ppi_profile_info (
         ppi_profile_name,
         ppi_company_id
 );
create index ipfm_ppi_1 on tpfm_ppi_profile_info (
         ppi_start_time,
         ppi_company_id,
         ppi_profile_id,
         ppi_profile_name,
         ppi_user_id
 );
create synonym ppi for tpfm_ppi_profile_info;

create table tpfm_ppr_profile
 (
     ppr_company_id                integer,
     ppr_profile_id                integer,
     ppr_index                     bigint,
     ppr_start_time                bigint,
     ppr_depth                     integer,
     ppr_name                      varchar(128),
     ppr_elapsed_time              integer,
     ppr_count_iterations          integer,
     ppr_avg_per_iteration         integer,
     ppr_min_per_iteration         integer,
     ppr_max_per_iteration         integer,
     ppr_date                      timestamp
 );
create index ipfm_ppr_0 on tpfm_ppr_profile (
         ppr_profile_id,
         ppr_name,
         ppr_depth
 );
create synonym ppr for tpfm_ppr_profile;

create table tpfm_psd_schedule_detail
 (
     psd_company_id                integer,
     psd_schedule_index            integer,
     psd_percent_complete          integer,
     psd_elapsed_time              integer,
     psd_date                      timestamp
 );
create index ipfm_psd_0 on tpfm_psd_schedule_detail (
         psd_schedule_index
 );
create synonym psd for tpfm_psd_schedule_detail;

create table tpfm_psi_profile_schedule_info
 (
     psi_company_id                integer,
     psi_profile_id                integer,
     psi_schedule_index            integer,
     psi_debug_log_path            varchar(256),
     psi_date                      timestamp
 );
create index ipfm_psi_0 on tpfm_psi_profile_schedule_info (
         psi_profile_id,
         psi_schedule_index
 );
create index ipfm_psi_1 on tpfm_psi_profile_schedule_info (
         psi_schedule_index
 );
create synonym psi for tpfm_psi_profile_schedule_info;

create table tpgc_mod_module
 (
     mod_company_id                integer,
     mod_module_id                 integer,
     mod_module_name               varchar(100),
     mod_width                     char,
     mod_customizable              char,
     mod_class_name                varchar(100)
 );
create synonym mod for tpgc_mod_module;

create table tpgc_mxm_maxmin
 (
     mxm_company_id                integer,
     mxm_user_id                   integer,
     mxm_instance_id               integer,
     mxm_maximized                 integer
 );
create synonym mxm for tpgc_mxm_maxmin;

create table tpgc_pfr_preferences
 (
     pfr_company_id                integer,
     pfr_instance_id               integer not null,
     pfr_page_id                   integer,
     pfr_module_id                 integer,
     pfr_order                     integer,
     constraint pfr_0_pk
         primary key (pfr_instance_id)
 );
create synonym pfr for tpgc_pfr_preferences;

create table tpgc_pgc_page_customization
 (
     pgc_company_id                integer,
     pgc_page_id                   integer,
     pgc_page_name                 varchar(100)
 );
create synonym pgc for tpgc_pgc_page_customization;

create table tpgc_pmr_params
 (
     pmr_company_id                integer,
     pmr_instance_id               integer,
     pmr_display_name              varchar(100),
     pmr_param_value               varchar(1000)
 );
create index ipgc_pmr_0 on tpgc_pmr_params (
         pmr_instance_id
 );
create synonym pmr for tpgc_pmr_params;

create table tque_mqu_queue
 (
     mqu_queue_id                  integer not null,
     mqu_cmp_id                    integer not null,
     mqu_name                      varchar(100) not null,
     mqu_desc                      varchar(2000),
     mqu_protocol                  varchar(50),
     mqu_sync_script_path          varchar(2000),
     constraint mqu_0_pk
         primary key (mqu_queue_id),
     constraint mqu_1_uk
         unique (mqu_name, mqu_cmp_id)
 );
create synonym mqu for tque_mqu_queue;

create table tque_msd_message_definition
 (
     msd_type_id                   integer,
     msd_cmp_id                    integer,
     msd_message_type              varchar(256)
 );
create index ique_msd_0 on tque_msd_message_definition (
         msd_type_id,
         msd_cmp_id,
         msd_message_type
 );
create index ique_msd_1 on tque_msd_message_definition (
         msd_message_type,
         msd_cmp_id,
         msd_type_id
 );
create synonym msd for tque_msd_message_definition;

create table tque_msg_message
 (
     msg_msg_id                    integer not null,
     msg_cmp_id                    integer,
     msg_user_id                   integer,
     msg_queue_id                  integer,
     msg_processable               varchar(20),
     msg_status                    varchar(40),
     msg_doc_path                  varchar(1000),
     msg_protocol_rsp_path         varchar(1000),
     msg_app_rsp_path              varchar(1000),
     msg_arrival_time              timestamp,
     msg_arrival_info              varchar(100),
     msg_send_pickup_time          timestamp,
     msg_sync_completion_time      timestamp,
     msg_sync_status_type          varchar(20),
     msg_sync_status               varchar(2000),
     constraint msg_0_pk
         primary key (msg_msg_id)
 );
create synonym msg for tque_msg_message;

create table tque_mtd_queue_msg_type_detail
 (
     mtd_type_id                   integer,
     mtd_cmp_id                    integer,
     mtd_attr_name                 varchar(256),
     mtd_value                     varchar(3000)
 );
create index ique_mtd_0 on tque_mtd_queue_msg_type_detail (
         mtd_type_id,
         mtd_attr_name
 );
create synonym mtd for tque_mtd_queue_msg_type_detail;

create table tque_qmm_queue_message_map
 (
     qmm_queue_id                  integer,
     qmm_msg_type_id               integer
 );
create index ique_qmm_0 on tque_qmm_queue_message_map (
         qmm_queue_id,
         qmm_msg_type_id
 );
create index ique_qmm_1 on tque_qmm_queue_message_map (
         qmm_msg_type_id,
         qmm_queue_id
 );
create synonym qmm for tque_qmm_queue_message_map;

create table tque_qtm_que_type_message_map
 (
     qtm_queue_type                varchar(256),
     qtm_msg_type_id               integer
 );
create index ique_qtm_0 on tque_qtm_que_type_message_map (
         qtm_queue_type,
         qtm_msg_type_id
 );
create index ique_qtm_1 on tque_qtm_que_type_message_map (
         qtm_msg_type_id,
         qtm_queue_type
 );
create synonym qtm for tque_qtm_que_type_message_map;

create table trpt_rpi_report_instance
 (
     rpi_company_id                integer,
     rpi_report_instance_id        integer,
     rpi_type                      varchar(80),
     rpi_name                      varchar(80),
     rpi_destination_id            integer,
     rpi_job_id                    integer
 );
create synonym rpi for trpt_rpi_report_instance;

create table trss_rsa_search_attr_group
 (
     rsa_id                        integer not null,
     rsa_company_id                integer,
     rsa_user_id                   integer,
     rsa_container_id              integer,
     rsa_step_id                   integer,
     rsa_name                      varchar(140),
     constraint rsa_0_pk
         primary key (rsa_id)
 );
create index irss_rsa_0 on trss_rsa_search_attr_group (
         rsa_company_id,
         rsa_id,
         rsa_name
 );
create index irss_rsa_1 on trss_rsa_search_attr_group (
         rsa_company_id,
         rsa_container_id,
         rsa_step_id
 );
create synonym rsa for trss_rsa_search_attr_group;

create table tsatt_sat_sattribute
 (
     sat_supplier_id               integer,
     sat_name                      varchar(100),
     sat_value1                    varchar(100),
     sat_value2                    varchar(100)
 );
create synonym sat for tsatt_sat_sattribute;

create table tsch_scc_completedschedules
 (
     scc_schedule_id               integer,
     scc_schedule_index            integer,
     scc_return_value              varchar(4000),
     scc_status                    char,
     scc_start_time                timestamp,
     scc_completion_time           timestamp,
     scc_company_id                integer,
     scc_user_id                   integer
 );
create index isch_scc_0 on tsch_scc_completedschedules (
         scc_schedule_id
 );
create index isch_scc_1 on tsch_scc_completedschedules (
         scc_schedule_index
 );
create index isch_scc_2 on tsch_scc_completedschedules (
         scc_start_time,
         scc_completion_time,
         scc_user_id,
         scc_company_id
 );
create synonym scc for tsch_scc_completedschedules;

create table tsch_sch_schedule
 (
     sch_schedule_id               integer not null,
     sch_next_running_time         timestamp,
     sch_description               varchar(1000),
     sch_sch_type                  char,
     sch_job_id                    integer,
     sch_time_info                 timestamp,
     sch_company_id                integer,
     sch_user_id                   integer,
     sch_enabled                   char,
     constraint sch_0_pk
         primary key (sch_schedule_id)
 );
create index isch_sch_0 on tsch_sch_schedule (
         sch_job_id
 );
create index isch_sch_1 on tsch_sch_schedule (
         sch_next_running_time,
         sch_enabled
 );
create synonym sch for tsch_sch_schedule;

create table tsch_scj_job
 (
     scj_job_id                    integer,
     scj_description               varchar(1000),
     scj_user_id                   integer,
     scj_executable                varchar(100),
     scj_company_id                integer,
     scj_recurring                 char
 );
create index isch_scj_0 on tsch_scj_job (
         scj_job_id
 );
create index isch_scj_1 on tsch_scj_job (
         scj_user_id,
         scj_company_id
 );
create synonym scj for tsch_scj_job;

create table tsch_scp_params
 (
     scp_job_id                    integer,
     scp_company_id                integer,
     scp_param_name                varchar(100),
     scp_param_value               varchar(1000)
 );
create index isch_scp_0 on tsch_scp_params (
         scp_job_id
 );
create synonym scp for tsch_scp_params;

create table tsch_scs_schedulestatus
 (
     scs_schedule_id               integer,
     scs_percent_done              integer,
     scs_user_id                   integer,
     scs_company_id                integer,
     scs_start_time                timestamp,
     scs_update_time               timestamp
 );
create synonym scs for tsch_scs_schedulestatus;

create table tsch_srv_server
 (
     srv_port                      integer,
     srv_server                    varchar(100)
 );
create synonym srv for tsch_srv_server;

create table tsch_ssp_schedule_params
 (
     ssp_schedule_id               integer,
     ssp_company_id                integer,
     ssp_param_name                varchar(100),
     ssp_param_value               varchar(1000)
 );
create index isch_ssp_0 on tsch_ssp_schedule_params (
         ssp_schedule_id
 );
create synonym ssp for tsch_ssp_schedule_params;

create table tsec_cap_ctg_access_prv
 (
     cap_company_id                integer,
     cap_cap_id                    integer not null,
     cap_attr_group_id             integer not null,
     cap_viewable                  char,
     constraint cap_0_uk
         unique (cap_cap_id, cap_attr_group_id)
 );
create index isec_cap_0 on tsec_cap_ctg_access_prv (
         cap_company_id,
         cap_cap_id,
         cap_attr_group_id,
         cap_viewable
 );
create index isec_cap_1 on tsec_cap_ctg_access_prv (
         cap_cap_id,
         cap_attr_group_id,
         cap_viewable
 );
create synonym cap for tsec_cap_ctg_access_prv;

create table tsec_cdu_default_view_user
 (
     cdu_company_id                integer not null,
     cdu_user_id                   integer not null,
     cdu_object_id                 integer not null,
     cdu_object_type               varchar(900) not null,
     cdu_view_id                   integer,
     constraint cdu_0_uk
         unique (cdu_company_id, cdu_user_id, cdu_object_id, cdu_object_type)
 );
create synonym cdu for tsec_cdu_default_view_user;

create table tsec_cma_cap_role_object_map
 (
     cma_company_id                integer,
     cma_role_id                   integer not null,
     cma_object_id                 integer not null,
     cma_object_type               varchar(100) not null,
     cma_cap_id                    integer not null,
     constraint cma_0_pk
         primary key (cma_role_id, cma_object_id, cma_object_type),
     constraint cma_1_uk
         unique (cma_cap_id)
 );
create index isec_cma_0 on tsec_cma_cap_role_object_map (
         cma_cap_id,
         cma_role_id,
         cma_object_id,
         cma_object_type
 );
create synonym cma for tsec_cma_cap_role_object_map;

create table tsec_cmp_company
 (
     cmp_company_id                integer not null,
     cmp_company_name              varchar(60),
     cmp_company_code              varchar(20),
     cmp_company_type              char,
     cmp_directory                 varchar(1000),
     cmp_company_url               varchar(200),
     constraint cmp_0_pk
         primary key (cmp_company_id)
 );
create synonym cmp for tsec_cmp_company;

create table tsec_cot_company_attrib
 (
     cot_company_id                integer,
     cot_attrib_name               varchar(100),
     cot_attrib_value              varchar(3000)
 );
create synonym cot for tsec_cot_company_attrib;

create table tsec_cvd_ctg_view_detail
 (
     cvd_company_id                integer,
     cvd_view_id                   integer,
     cvd_attr_group_id             integer,
     cvd_sub_view_type             varchar(100),
     cvd_sub_view_id               integer,
     cvd_viewable                  char,
     cvd_order                     integer
 );
create index isec_cvd_0 on tsec_cvd_ctg_view_detail (
         cvd_view_id,
         cvd_sub_view_type,
         cvd_sub_view_id,
         cvd_attr_group_id,
         cvd_viewable
 );
create index isec_cvd_1 on tsec_cvd_ctg_view_detail (
         cvd_attr_group_id,
         cvd_view_id,
         cvd_sub_view_type,
         cvd_sub_view_id,
         cvd_viewable,
         cvd_order
 );
create synonym cvd for tsec_cvd_ctg_view_detail;

create table tsec_cvi_ctg_view
 (
     cvi_company_id                integer not null,
     cvi_object_id                 integer not null,
     cvi_object_type               varchar(100) not null,
     cvi_view_name                 varchar(256) not null,
     cvi_view_id                   integer,
     constraint cvi_0_uk
         unique (cvi_company_id, cvi_object_id, cvi_object_type, cvi_view_name)
 );
create index isec_cvi_0 on tsec_cvi_ctg_view (
         cvi_view_id,
         cvi_object_id,
         cvi_object_type,
         cvi_view_name
 );
create synonym cvi for tsec_cvi_ctg_view;

create table tsec_lnk_mylinks
 (
     lnk_company_id                integer not null,
     lnk_user_id                   integer not null,
     lnk_link                      varchar(200) not null,
     lnk_creation_date             timestamp,
     constraint lnk_0_pk
         primary key (lnk_company_id, lnk_user_id, lnk_link)
 );
create synonym lnk for tsec_lnk_mylinks;

create table tsec_log_useractivity
 (
     log_user_id                   integer,
     log_company_id                integer,
     log_page_id                   integer,
     log_date                      timestamp
 );
create synonym log for tsec_log_useractivity;

create table tsec_lot_login_times
 (
     lot_session_id                integer,
     lot_user_id                   integer,
     lot_company_id                integer,
     lot_login_time                timestamp,
     lot_logout_time               timestamp,
     lot_logout_method             varchar(1),
     lot_service_name              varchar(100)
 );
create synonym lot for tsec_lot_login_times;

create table tsec_oac_object_action
 (
     oac_id                        integer not null,
     oac_name                      varchar(60),
     oac_desc                      varchar(200),
     oac_object_type_id            integer,
     oac_company_type              char,
     oac_default_obg               char,
     constraint oac_0_pk
         primary key (oac_id)
 );
create index isec_oac_0 on tsec_oac_object_action (
         oac_name
 );
create synonym oac for tsec_oac_object_action;

create table tsec_obg_object_group
 (
     obg_company_id                integer,
     obg_id                        integer not null,
     obg_name                      varchar(100),
     obg_description               varchar(200),
     constraint obg_0_pk
         primary key (obg_id)
 );
create index isec_obg_0 on tsec_obg_object_group (
         obg_name
 );
create synonym obg for tsec_obg_object_group;

create table tsec_obt_object_type
 (
     obt_id                        integer,
     obt_name                      varchar(60),
     obt_desc                      varchar(200),
     obt_default_obg               char
 );
create index isec_obt_0 on tsec_obt_object_type (
         obt_name
 );
create synonym obt for tsec_obt_object_type;

create table tsec_ogm_object_group_map
 (
     ogm_company_id                integer,
     ogm_object_group_id           integer,
     ogm_object_type_id            integer
 );
create index isec_ogm_0 on tsec_ogm_object_group_map (
         ogm_object_group_id,
         ogm_object_type_id,
         ogm_company_id
 );
create synonym ogm for tsec_ogm_object_group_map;

create table tsec_orm_object_group_role_map
 (
     orm_company_id                integer,
     orm_object_group_id           integer,
     orm_role_id                   integer,
     orm_access                    varchar(4000),
     orm_access_order              integer
 );
create index isec_orm_0 on tsec_orm_object_group_role_map (
         orm_object_group_id,
         orm_role_id,
         orm_company_id
 );
create index isec_orm_1 on tsec_orm_object_group_role_map (
         orm_role_id,
         orm_object_group_id,
         orm_company_id
 );
create synonym orm for tsec_orm_object_group_role_map;

create table tsec_rat_role_attributes
 (
     rat_company_id                integer,
     rat_role_id                   integer,
     rat_name                      varchar(100),
     rat_attr_value                varchar(900),
     rat_row_order                 integer
 );
create index isec_rat_0 on tsec_rat_role_attributes (
         rat_role_id,
         rat_name,
         rat_attr_value
 );
create synonym rat for tsec_rat_role_attributes;

create table tsec_rol_role
 (
     rol_company_id                integer,
     rol_role_id                   integer not null,
     rol_role_name                 varchar(100),
     rol_role_desc                 varchar(200),
     constraint rol_0_pk
         primary key (rol_role_id)
 );
create index isec_rol_0 on tsec_rol_role (
         rol_role_id,
         rol_role_name
 );
create index isec_rol_1 on tsec_rol_role (
         rol_company_id,
         rol_role_id,
         rol_role_name
 );
create synonym rol for tsec_rol_role;

create table tsec_rsm_role_to_script_map
 (
     rsm_company_id                integer,
     rsm_role_id                   integer,
     rsm_script_name               varchar(500)
 );
create index isec_rsm_0 on tsec_rsm_role_to_script_map (
         rsm_role_id,
         rsm_script_name,
         rsm_company_id
 );
create synonym rsm for tsec_rsm_role_to_script_map;

create table tsec_scu_user
 (
     scu_user_id                   integer not null,
     scu_active                    char,
     scu_username                  varchar(400) not null,
     scu_password                  varchar(32),
     scu_first_name                varchar(100),
     scu_last_name                 varchar(100),
     scu_company_id                integer not null,
     scu_user_phone                varchar(20),
     scu_user_address              varchar(200),
     scu_user_email                varchar(100),
     scu_user_title                varchar(40),
     scu_user_fax                  varchar(20),
     scu_log_flag                  integer,
     scu_ldap_flag                 char,
     scu_notify_email              varchar(40),
     scu_ldap_entry_dn             varchar(750),
     scu_ldap_svr_url              varchar(800),
     constraint scu_0_pk
         primary key (scu_user_id),
     constraint scu_1_uk
         unique (scu_username, scu_company_id)
 );
create synonym scu for tsec_scu_user;

create table tsec_urm_user_role_map
 (
     urm_company_id                integer,
     urm_user_id                   integer,
     urm_role_id                   integer,
     urm_role_request_flag         char
 );
create index isec_urm_0 on tsec_urm_user_role_map (
         urm_user_id,
         urm_role_id,
         urm_company_id
 );
create index isec_urm_1 on tsec_urm_user_role_map (
         urm_role_id,
         urm_user_id,
         urm_company_id
 );
create synonym urm for tsec_urm_user_role_map;

create table tsec_ust_user_setting
 (
     ust_company_id                integer,
     ust_user_id                   integer,
     ust_user_settable             char,
     ust_setting                   varchar(100),
     ust_instance                  varchar(100),
     ust_value                     varchar(3000)
 );
create synonym ust for tsec_ust_user_setting;

create table tsyn_ago_attr_group_detail
 (
     ago_attr_group_id             integer,
     ago_cmp_id                    integer,
     ago_spec_id                   integer,
     ago_node_id                   integer
 );
create synonym ago for tsyn_ago_attr_group_detail;

create table tsyn_agr_attr_group
 (
     agr_attr_group_id             integer not null,
     agr_cmp_id                    integer,
     agr_attr_group_name           varchar(100),
     constraint agr_0_pk
         primary key (agr_attr_group_id)
 );
create index isyn_agr_0 on tsyn_agr_attr_group (
         agr_attr_group_id,
         agr_cmp_id,
         agr_attr_group_name
 );
create index isyn_agr_1 on tsyn_agr_attr_group (
         agr_attr_group_name,
         agr_cmp_id,
         agr_attr_group_id
 );
create synonym agr for tsyn_agr_attr_group;

create table tsynch_dbv_schema
 (
     dbv_version                   varchar(20) not null,
     constraint dbv_0_uk
         unique (dbv_version)
 );
create synonym dbv for tsynch_dbv_schema;

create table tucp_ucp_usage_detail
 (
     ucp_company_id                integer,
     ucp_usage_name                varchar(100),
     ucp_usage_time                timestamp,
     ucp_usage_count               integer
 );
create synonym ucp for tucp_ucp_usage_detail;

create table tusg_usg_usage_event
 (
     usg_company_id                integer,
     usg_event_name                varchar(100),
     usg_timestamp                 timestamp,
     usg_user_id                   integer,
     usg_description               varchar(2000)
 );
create synonym usg for tusg_usg_usage_event;

create table tusr_usr_usage_report
 (
     usr_company_id                integer,
     usr_date                      timestamp,
     usr_data_type                 varchar(100),
     usr_value                     integer
 );
create synonym usr for tusr_usr_usage_report;

create table tutl_jhb_jvm_heartbeat
 (
     jhb_jvm_id                    varchar(200),
     jhb_heartbeat                 timestamp,
     jhb_jvm_type                  varchar(200)
 );
create index iutl_jhb_0 on tutl_jhb_jvm_heartbeat (
         jhb_jvm_id
 );
create synonym jhb for tutl_jhb_jvm_heartbeat;

create table tutl_lck_lock
 (
     lck_object_id                 integer not null,
     lck_object_type               varchar(50) not null,
     lck_type                      char not null,
     lck_thread_id                 varchar(200) not null,
     lck_jvm_id                    varchar(200) not null,
     lck_tx_id                     varchar(200),
     constraint lck_0_pk
         primary key (lck_object_id, lck_object_type, lck_jvm_id, lck_thread_id, lck_type)
 );
create index iutl_lck_0 on tutl_lck_lock (
         lck_jvm_id,
         lck_thread_id,
         lck_type
 );
create synonym lck for tutl_lck_lock;

create table tutl_map_persistent_map
 (
     map_company_id                integer not null,
     map_key                       varchar(1000) not null,
     map_value                     varchar(3000),
     constraint map_0_uk
         unique (map_key, map_company_id)
 );
create synonym map for tutl_map_persistent_map;

create table twbs_wbs_webservice
 (
     wbs_id                        integer not null,
     wbs_cmp_id                    integer,
     wbs_name                      varchar(100) not null,
     wbs_implclass                 varchar(2000),
     wbs_desc                      varchar(2000),
     wbs_url                       varchar(2000),
     wbs_wsdl_url                  varchar(2000),
     wbs_wsdl_doc_path             varchar(100),
     wbs_wsdd_doc_path             varchar(100),
     wbs_protocol                  varchar(50),
     wbs_style                     varchar(50),
     wbs_impl_script_path          varchar(2000),
     wbs_store_incoming            char,
     wbs_store_outgoing            char,
     wbs_deployed                  char,
     wbs_auth_required             char,
     wbs_skip_request_validation   char,
     wbs_skip_response_validation  char,
     constraint wbs_0_pk
         primary key (wbs_id),
     constraint wbs_1_uk
         unique (wbs_name)
 );
create synonym wbs for twbs_wbs_webservice;

create table twbs_wtr_transaction
 (
     wtr_id                        integer not null,
     wtr_wbs_id                    integer,
     wtr_cmp_id                    integer,
     wtr_incoming_path             varchar(2000),
     wtr_outgoing_path             varchar(2000),
     wtr_arrival_time              timestamp,
     constraint wtr_0_pk
         primary key (wtr_id)
 );
create synonym wtr for twbs_wtr_transaction;

create table twfl_cae_coll_area_entry
 (
     cae_cmp_id                    integer,
     cae_ca_id                     integer,
     cae_entry_id                  integer not null,
     cae_step_path_id              integer not null,
     cae_deadline_step_path_id     integer,
     cae_deadline                  timestamp,
     cae_data                      varchar(3000),
     cae_available                 char,
     cae_lock_id                   integer,
     constraint cae_0_uk
         unique (cae_entry_id, cae_step_path_id)
 );
create index iwfl_cae_0 on twfl_cae_coll_area_entry (
         cae_ca_id,
         cae_step_path_id,
         cae_entry_id,
         cae_cmp_id
 );
create index iwfl_cae_1 on twfl_cae_coll_area_entry (
         cae_lock_id,
         cae_entry_id,
         cae_step_path_id,
         cae_ca_id,
         cae_cmp_id
 );
create synonym cae for twfl_cae_coll_area_entry;

create table twfl_cah_coll_area_history
 (
     cah_ca_name                   varchar(3000),
     cah_action_type               char,
     cah_user_name                 varchar(3000),
     cah_date                      timestamp,
     cah_data                      varchar(3000)
 );
create synonym cah for twfl_cah_coll_area_history;

create table twfl_ceh_coll_entry_history
 (
     ceh_cmp_id                    integer,
     ceh_id                        integer,
     ceh_date                      timestamp,
     ceh_entry_key                 varchar(300),
     ceh_ca_name                   varchar(200),
     ceh_wfl_name                  varchar(200),
     ceh_user_name                 varchar(400),
     ceh_step_path                 varchar(3000),
     ceh_event                     varchar(100),
     ceh_data                      varchar(900),
     ceh_row_order                 integer
 );
create index iwfl_ceh_0 on twfl_ceh_coll_entry_history (
         ceh_entry_key,
         ceh_ca_name
 );
create index iwfl_ceh_1 on twfl_ceh_coll_entry_history (
         ceh_date,
         ceh_ca_name
 );
create synonym ceh for twfl_ceh_coll_entry_history;

create table twfl_cel_coll_entry_lock
 (
     cel_cmp_id                    integer,
     cel_id                        integer,
     cel_user_id                   integer,
     cel_time_acquired             timestamp,
     cel_time_of_expiry            timestamp,
     cel_container_id              integer,
     cel_container_type            varchar(200),
     cel_entry_id                  integer not null,
     cel_step_path_id              integer not null,
     constraint cel_0_uk
         unique (cel_entry_id, cel_step_path_id),
   constraint cel_fk_1
     foreign key (cel_entry_id, cel_step_path_id)
     references twfl_cae_coll_area_entry (cae_entry_id, cae_step_path_id)
 );
create index iwfl_cel_0 on twfl_cel_coll_entry_lock (
         cel_container_id,
         cel_container_type,
         cel_user_id,
         cel_cmp_id
 );
create synonym cel for twfl_cel_coll_entry_lock;

create table twfl_cem_coll_entry_mapping
 (
     cem_cmp_id                    integer,
     cem_ca_id                     integer,
     cem_ca_entry_id               integer,
     cem_src_ctg_id                integer,
     cem_src_entry_id              integer
 );
create index iwfl_cem_0 on twfl_cem_coll_entry_mapping (
         cem_ca_id,
         cem_ca_entry_id
 );
create synonym cem for twfl_cem_coll_entry_mapping;

create table twfl_coa_collaboration_area
 (
     coa_cmp_id                    integer,
     coa_id                        integer,
     coa_name                      varchar(200),
     coa_desc                      varchar(3000),
     coa_container_type            varchar(200),
     coa_wfl_id                    integer,
     coa_src_container_id          integer,
     coa_dst_container_id          integer,
     coa_admin_users               varchar(3000),
     coa_admin_roles               varchar(3000),
     coa_deadline_date             timestamp,
     coa_deadline_duration         bigint,
     coa_is_locked                 char,
     coa_delete_on_empty           char,
     coa_object_group_id           integer
 );
create index iwfl_coa_0 on twfl_coa_collaboration_area (
         coa_name,
         coa_cmp_id
 );
create index iwfl_coa_1 on twfl_coa_collaboration_area (
         coa_container_type,
         coa_src_container_id,
         coa_cmp_id
 );
create index iwfl_coa_2 on twfl_coa_collaboration_area (
         coa_container_type,
         coa_dst_container_id,
         coa_cmp_id
 );
create index iwfl_coa_3 on twfl_coa_collaboration_area (
         coa_id,
         coa_wfl_id
 );
create synonym coa for twfl_coa_collaboration_area;

create table twfl_csj_coll_area_step_job
 (
     csj_cmp_id                    integer,
     csj_ca_id                     integer,
     csj_entry_id                  integer,
     csj_step_path_id              integer,
     csj_job_id                    integer,
     csj_job_name                  varchar(200),
     csj_job_type                  varchar(200),
     csj_job_date                  timestamp,
     csj_schedule_id               integer
 );
create index iwfl_csj_0 on twfl_csj_coll_area_step_job (
         csj_cmp_id,
         csj_schedule_id
 );
create synonym csj for twfl_csj_coll_area_step_job;

create table twfl_spt_step_path
 (
     spt_cmp_id                    integer,
     spt_id                        integer,
     spt_root_wfl_id               integer,
     spt_leaf_parent_step_id       integer,
     spt_leaf_wfl_id               integer,
     spt_leaf_step_id              integer,
     spt_leaf_step_path            varchar(400),
     spt_leaf_step_text_path       varchar(1000)
 );
create index iwfl_spt_0 on twfl_spt_step_path (
         spt_id,
         spt_leaf_step_id,
         spt_leaf_step_path
 );
create index iwfl_spt_1 on twfl_spt_step_path (
         spt_leaf_step_path
 );
create index iwfl_spt_2 on twfl_spt_step_path (
         spt_leaf_wfl_id
 );
create index iwfl_spt_3 on twfl_spt_step_path (
         spt_root_wfl_id,
         spt_leaf_step_text_path
 );
create index iwfl_spt_4 on twfl_spt_step_path (
         spt_id,
         spt_root_wfl_id
 );
create synonym spt for twfl_spt_step_path;

create table twfl_std_step_def
 (
     std_cmp_id                    integer,
     std_wfl_id                    integer,
     std_id                        integer,
     std_name                      varchar(200),
     std_desc                      varchar(3000),
     std_type                      varchar(100),
     std_script_path               varchar(1000),
     std_deadline_date             timestamp,
     std_deadline_duration         bigint,
     std_entry_notification        varchar(3000),
     std_deadline_notification     varchar(3000),
     std_allow_add_entries         char(1),
     std_recategorize              char(1),
     std_allow_reserve_entries     char(1),
     std_view_id                   integer
 );
create index iwfl_std_0 on twfl_std_step_def (
         std_id,
         std_type
 );
create index iwfl_std_1 on twfl_std_step_def (
         std_wfl_id,
         std_cmp_id
 );
create synonym std for twfl_std_step_def;

create table twfl_ste_step_exit_value
 (
     ste_cmp_id                    integer,
     ste_step_id                   integer,
     ste_exit_value                varchar(200)
 );
create index iwfl_ste_0 on twfl_ste_step_exit_value (
         ste_step_id,
         ste_cmp_id
 );
create synonym ste for twfl_ste_step_exit_value;

create table twfl_stg_step_attr_group
 (
     stg_cmp_id                    integer,
     stg_step_id                   integer,
     stg_attr_group_id             integer,
     stg_viewable_flag             char(1)
 );
create index iwfl_stg_0 on twfl_stg_step_attr_group (
         stg_step_id,
         stg_cmp_id
 );
create synonym stg for twfl_stg_step_attr_group;

create table twfl_stl_step_loc_hierarchy
 (
     stl_cmp_id                    integer,
     stl_step_id                   integer,
     stl_loc_hierarchy_id          integer,
     stl_modify_availability       char(1)
 );
create synonym stl for twfl_stl_step_loc_hierarchy;

create table twfl_stp_step_performer
 (
     stp_cmp_id                    integer,
     stp_step_id                   integer,
     stp_role_id                   integer,
     stp_user_id                   integer
 );
create index iwfl_stp_0 on twfl_stp_step_performer (
         stp_step_id,
         stp_cmp_id
 );
create synonym stp for twfl_stp_step_performer;

create table twfl_wfd_workflow_def
 (
     wfd_cmp_id                    integer,
     wfd_id                        integer,
     wfd_name                      varchar(200),
     wfd_desc                      varchar(3000),
     wfd_container_type            varchar(200),
     wfd_gui_available             char,
     wfd_object_group_id           integer,
     wfd_object_version_id         integer
 );
create index iwfl_wfd_0 on twfl_wfd_workflow_def (
         wfd_id,
         wfd_name,
         wfd_cmp_id
 );
create synonym wfd for twfl_wfd_workflow_def;

create table twfl_wfe_workflow_event
 (
     wfe_cmp_id                    integer,
     wfe_id                        integer not null,
     wfe_event_type                varchar(50),
     wfe_event_status              varchar(50),
     wfe_start_time                timestamp,
     wfe_finish_time               timestamp,
     wfe_acquire_lock              char,
     wfe_collaboration_area_id     integer,
     wfe_comment                   varchar(3000),
     wfe_source_step_at_path_id    integer,
     wfe_dest_step_at_path_ids     varchar(900),
     wfe_prior_step_at_path_id     integer,
     wfe_deadline_step_at_path_id  integer,
     wfe_exit_value                varchar(3000),
     wfe_user_id                   integer,
     wfe_error_message             varchar(3000),
     wfe_row_order                 integer,
     constraint wfe_0_pk
         primary key (wfe_id)
 );
create index iwfl_wfe_0 on twfl_wfe_workflow_event (
         wfe_event_status,
         wfe_id
 );
create synonym wfe for twfl_wfe_workflow_event;

create table twfl_wee_workflow_event_entry
 (
     wee_event_id                  integer,
     wee_entry_id                  integer,
     wee_event_entry_status        varchar(50),
   constraint wee_fk_0
     foreign key (wee_event_id)
     references twfl_wfe_workflow_event (wfe_id)
 );
create index iwfl_wee_0 on twfl_wee_workflow_event_entry (
         wee_event_id,
         wee_entry_id,
         wee_event_entry_status
 );
create synonym wee for twfl_wee_workflow_event_entry;

create table twfl_wfg_workflow_graph
 (
     wfg_cmp_id                    integer,
     wfg_wfl_id                    integer,
     wfg_src_step_id               integer,
     wfg_exit_value                varchar(200),
     wfg_dst_step_id               integer
 );
create index iwfl_wfg_0 on twfl_wfg_workflow_graph (
         wfg_wfl_id,
         wfg_cmp_id
 );
create index iwfl_wfg_1 on twfl_wfg_workflow_graph (
         wfg_src_step_id,
         wfg_exit_value,
         wfg_cmp_id
 );
create index iwfl_wfg_2 on twfl_wfg_workflow_graph (
         wfg_dst_step_id,
         wfg_cmp_id
 );
create synonym wfg for twfl_wfg_workflow_graph;

create sequence qapp_req_id start with 1 increment by 200;
create sequence qaud_alo_id start with 1 increment by 200;
create sequence qcnt_cnt_id start with 1 increment by 200;
create sequence qcnt_ent_id start with 1 increment by 200;
create sequence qctg_atg_id start with 1 increment by 200;
create sequence qctg_cat_id start with 1 increment by 200;
create sequence qctg_cce_id start with 1 increment by 200;
create sequence qctg_cmd_detail_id start with 1 increment by 200;
create sequence qctg_ctg_id start with 1 increment by 200;
create sequence qctg_ctm_categmap_id start with 1 increment by 200;
create sequence qctg_ctr_id start with 1 increment by 200;
create sequence qctg_dso_id start with 1 increment by 200;
create sequence qctg_epr_run_id start with 1 increment by 200;
create sequence qctg_etp_tab_id start with 1 increment by 200;
create sequence qctg_fee_feed_id start with 1 increment by 200;
create sequence qctg_fi2_file_id start with 1 increment by 200;
create sequence qctg_itm_id start with 1 increment by 200;
create sequence qctg_msq_sequence start with 1 increment by 200;
create sequence qctg_nod_id start with 1 increment by 200;
create sequence qctg_obm_id start with 1 increment by 200;
create sequence qctg_ord_id start with 1 increment by 200;
create sequence qctg_rec_id start with 1 increment by 200;
create sequence qctg_rul_id start with 1 increment by 200;
create sequence qctg_sel_selection_id start with 1 increment by 200;
create sequence qctg_spc_id start with 1 increment by 200;
create sequence qctg_syn_syndication_id start with 1 increment by 200;
create sequence qctg_udl_id start with 1 increment by 200;
create sequence qctg_ule_id start with 1 increment by 200;
create sequence qctg_ver_id start with 1 increment by 1 no cache;
create sequence qdis_dgp_distribution_group_id start with 1 increment by 200;
create sequence qdis_dst_distribution_id start with 1 increment by 200;
create sequence qdoc_dbl_doc_id start with 1 increment by 200;
create sequence qdoc_sta_id start with 1 increment by 200;
create sequence qevt_acm_id start with 1 increment by 200;
create sequence qevt_act_id start with 1 increment by 200;
create sequence qevt_ald_arl_desc_id start with 1 increment by 200;
create sequence qevt_que_id start with 1 increment by 200;
create sequence qper_lft_window_id start with 1 increment by 200;
create sequence qper_pag_page_id start with 1 increment by 200;
create sequence qper_prf_instance_id start with 1 increment by 200;
create sequence qpfm_pfi_index start with 1 increment by 200;
create sequence qpfm_ppi_profile_id start with 1 increment by 200;
create sequence qpgc_mod_module_id start with 1 increment by 200;
create sequence qpgc_pfr_instance_id start with 1 increment by 200;
create sequence qpgc_pgc_page_id start with 1 increment by 200;
create sequence qque_mqu_queue_id start with 1 increment by 200;
create sequence qque_msd_type_id start with 1 increment by 200;
create sequence qque_msg_msg_id start with 1 increment by 200;
create sequence qrpt_rpi_report_instance_id start with 1 increment by 200;
create sequence qsch_scc_schedule_index start with 1 increment by 200;
create sequence qsch_sch_schedule_id start with 1 increment by 200;
create sequence qsch_scj_id start with 1 increment by 200;
create sequence qsec_cma_cap_id start with 1 increment by 200;
create sequence qsec_cvi_view_id start with 1 increment by 200;
create sequence qsec_lot_session_id start with 1 increment by 200;
create sequence qsec_oac_id start with 1 increment by 200;
create sequence qsec_obg_id start with 1 increment by 200;
create sequence qsec_obt_id start with 1 increment by 200;
create sequence qsec_rol_role_id start with 1 increment by 200;
create sequence qsec_scu_user_id start with 1 increment by 200;
create sequence qsyn_ago_attr_group_id start with 1 increment by 200;
create sequence qsyn_agr_attr_group_id start with 1 increment by 200;
create sequence qwbs_wbs_id start with 1 increment by 200;
create sequence qwbs_wtr_id start with 1 increment by 200;
create sequence qwfl_ceh_id start with 1 increment by 200;
create sequence qwfl_cel_id start with 1 increment by 200;
create sequence qwfl_coa_id start with 1 increment by 200;
create sequence qwfl_spt_id start with 1 increment by 200;
create sequence qwfl_std_id start with 1 increment by 200;
create sequence qwfl_wfd_id start with 1 increment by 200;
create sequence qwfl_wfe_id start with 1 increment by 1;
create sequence qctg_lkp_updates start with 1 increment by 1;
create sequence wbs_txn_id start with 1 increment by 1;

-- DB2 functions used by the SQL of the application that H2 lacks, given to H2 as Java functions
create alias ssinstr for "com.ibm.ccd.common.db.SqlFunctions.ssinstr";
create alias digits for "com.ibm.ccd.common.db.SqlFunctions.digits";
create alias integer for "com.ibm.ccd.common.db.SqlFunctions.toInteger";
create alias decimal for "com.ibm.ccd.common.db.SqlFunctions.toDecimal";
create alias date for "com.ibm.ccd.common.db.SqlFunctions.toDate";
-- H2's own CHAR(n) gives the character of code n: the database URL's BUILTIN_ALIAS_OVERRIDE=TRUE
-- lets DB2's take its place
create alias char for "com.ibm.ccd.common.db.SqlFunctions.toChar";

-- DB2's catalog view of the sequences, which the sequence batch-size code (common.util.UpdateSequenceBatchSize)
-- and the working version (content.common.CatalogMgr.getCurrentVersion) read: the sequences of this schema,
-- under the user's name as DB2 names the schema of a user's objects, and the next value of each
create schema syscat;
create view syscat.sequences (seqschema, seqname, increment, nextcachefirstvalue) as
    select current_user, sequence_name, cast(increment as integer), base_value from information_schema.sequences where sequence_schema = current_schema;
