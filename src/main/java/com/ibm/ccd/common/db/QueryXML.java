package com.ibm.ccd.common.db;

/**
 * Statement repository: the SQL text, the name and the parameter layout of every named
 * statement, by statement id. The GEN_TABLE_OPERATION statements serve the table
 * classes of com.ibm.ccd.common.gendb; the others are named by their purpose.
 * <p>
 * Generated from the gendb table classes (their create statements, columns and the
 * parameter arrays of their methods). Do not edit by hand.
 * <p>
 * The statements of QueryExec follow these: ids LAST_GENERATED and up. statements,
 * QueryName and LAST cover both, and QueryExec.paramsDescriptors holds the layouts.
 */
public class QueryXML
{
    public static final int GEN_APP_REQ_REQUEST_INSERT = 0;
    public static final int GEN_APP_REQ_REQUEST_INSERTALL = 1;
    public static final int GEN_APP_REQ_REQUEST_GETSEQUENCE = 2;
    public static final int GEN_APP_REQ_REQUEST_GETBYCMP = 3;
    public static final int GEN_APP_REQ_REQUEST_GETBYID = 4;
    public static final int GEN_APP_REQ_REQUEST_GETBYAPPROVER = 5;
    public static final int GEN_APP_REQ_REQUEST_GETBYREQUESTER = 6;
    public static final int GEN_APP_REQ_REQUEST_UPDATEINFO = 7;
    public static final int GEN_APP_REQ_REQUEST_UPDATEALL = 8;
    public static final int GEN_AUD_ALO_AUDIT_LOG_INSERT = 9;
    public static final int GEN_AUD_ALO_AUDIT_LOG_INSERTALL = 10;
    public static final int GEN_AUD_ALO_AUDIT_LOG_GETSEQUENCE = 11;
    public static final int GEN_AUD_ALO_AUDIT_LOG_GETBYEVENTNAMETIMESTAMP = 12;
    public static final int GEN_AUD_ALO_AUDIT_LOG_GETBYID = 13;
    public static final int GEN_BIL_BIL_BILLING_INFO_INSERT = 14;
    public static final int GEN_BIL_BIL_BILLING_INFO_GETBYCMPID = 15;
    public static final int GEN_BIL_BIL_BILLING_INFO_GETBYUSAGE = 16;
    public static final int GEN_BIL_BIL_BILLING_INFO_UPDATE = 17;
    public static final int GEN_BIL_BIL_BILLING_INFO_DELBYCOMPANYIDANDUSAGE = 18;
    public static final int GEN_CNT_CNA_CONTAINER_ATTRIBUTES_INSERT = 19;
    public static final int GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERID = 20;
    public static final int GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERVERSION = 21;
    public static final int GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYNAMEVALUE = 22;
    public static final int GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYCONTAINERVERSION = 23;
    public static final int GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYNAMEVALUEVERSION = 24;
    public static final int GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYIDNAME = 25;
    public static final int GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYALL = 26;
    public static final int GEN_CNT_CNT_CONTAINER_INSERT = 27;
    public static final int GEN_CNT_CNT_CONTAINER_INSERTALL = 28;
    public static final int GEN_CNT_CNT_CONTAINER_GETSEQUENCE = 29;
    public static final int GEN_CNT_CNT_CONTAINER_DELBYID = 30;
    public static final int GEN_CNT_CNT_CONTAINER_UPDBYID = 31;
    public static final int GEN_CNT_CNT_CONTAINER_UPDCTGNAMEOBGBYID = 32;
    public static final int GEN_CNT_CNT_CONTAINER_GETBYID = 33;
    public static final int GEN_CNT_CNT_CONTAINER_GETBYNAME = 34;
    public static final int GEN_CNT_CNT_CONTAINER_GETBYTYPE = 35;
    public static final int GEN_CNT_CNT_CONTAINER_GETBYCOMPANY = 36;
    public static final int GEN_CNT_EEM_ENTRY_ENTRY_MAP_INSERT = 37;
    public static final int GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSION = 38;
    public static final int GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSIONGE = 39;
    public static final int GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYSRCENTRYVERSION = 40;
    public static final int GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYDSTENTRYIDCONTAINERID = 41;
    public static final int GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTENTRYVERSION = 42;
    public static final int GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCENTRYVERSION = 43;
    public static final int GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCCONTAINERDSTENTRYVERSION = 44;
    public static final int GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTCONTAINERSRCENTRYVERSION = 45;
    public static final int GEN_CNT_EFP_ENTRY_FULL_PATHS_INSERT = 46;
    public static final int GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYIDVERSION = 47;
    public static final int GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATEGORYID = 48;
    public static final int GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATTREEID = 49;
    public static final int GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYID = 50;
    public static final int GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYTREEID = 51;
    public static final int GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPE = 52;
    public static final int GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPEFULLPATH = 53;
    public static final int GEN_CNT_EHI_ENTRY_HIERARCHY_INSERT = 54;
    public static final int GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYPARENTCHILD = 55;
    public static final int GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCHILDIDALLVERSIONS = 56;
    public static final int GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCATTREEID = 57;
    public static final int GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYPARENTID = 58;
    public static final int GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCHILDID = 59;
    public static final int GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCTRID = 60;
    public static final int GEN_CNT_ENT_ENTRY_INSERT = 61;
    public static final int GEN_CNT_ENT_ENTRY_INSERTALL = 62;
    public static final int GEN_CNT_ENT_ENTRY_GETSEQUENCE = 63;
    public static final int GEN_CNT_ENT_ENTRY_DELBYCONTAINERID = 64;
    public static final int GEN_CNT_ENT_ENTRY_DELBYIDVERSION = 65;
    public static final int GEN_CNT_ENT_ENTRY_DELBYID = 66;
    public static final int GEN_CNT_ENT_ENTRY_DELBYCONTAINERIDVERSIONID = 67;
    public static final int GEN_CNT_ENT_ENTRY_GETBYIDVERSION = 68;
    public static final int GEN_CNT_ENT_ENTRY_GETBYIDCTGVERSION = 69;
    public static final int GEN_CNT_ENT_ENTRY_GETBYPRIMARYKEYVERSION = 70;
    public static final int GEN_CNT_ENT_ENTRY_GETBYCONTAINERVERSION = 71;
    public static final int GEN_CNT_ESA_ENTRY_SYS_ATTR_INSERT = 72;
    public static final int GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYIDVERSION = 73;
    public static final int GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATEGORYID = 74;
    public static final int GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATTREEID = 75;
    public static final int GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYID = 76;
    public static final int GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYTREEID = 77;
    public static final int GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAME = 78;
    public static final int GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAMEVALUE = 79;
    public static final int GEN_CNT_ESM_ENTRY_SPEC_MAP_INSERT = 80;
    public static final int GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYFILTERCONTAINER = 81;
    public static final int GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYCONTAINER = 82;
    public static final int GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYIDVERSION = 83;
    public static final int GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRY = 84;
    public static final int GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYSPEC = 85;
    public static final int GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRYFILTERCONTAINER = 86;
    public static final int GEN_CNT_ETA_ENTRY_ATTRIBUTES_INSERT = 87;
    public static final int GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEM = 88;
    public static final int GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMVERSION = 89;
    public static final int GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODE = 90;
    public static final int GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODEVERSION = 91;
    public static final int GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYCONTAINERID = 92;
    public static final int GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYENTRYVERSION = 93;
    public static final int GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYITEMNODEVERSION = 94;
    public static final int GEN_CNT_SEN_SELECTED_ENTRY_INSERT = 95;
    public static final int GEN_CNT_SEN_SELECTED_ENTRY_DELBYSELECTION = 96;
    public static final int GEN_CNT_SEN_SELECTED_ENTRY_DELBYSRCCONTAINERID = 97;
    public static final int GEN_CNT_SEN_SELECTED_ENTRY_GETBYSELECTION = 98;
    public static final int GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_INSERT = 99;
    public static final int GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPVERSION = 100;
    public static final int GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPSPECNODEVERSION = 101;
    public static final int GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYSPECVERSION = 102;
    public static final int GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPID = 103;
    public static final int GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPIDVERID = 104;
    public static final int GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPSPECNODEID = 105;
    public static final int GEN_CTG_AGL_ATTR_GROUP_LOCALE_INSERT = 106;
    public static final int GEN_CTG_AGL_ATTR_GROUP_LOCALE_GETBYATTRGROUPVERSION = 107;
    public static final int GEN_CTG_AGL_ATTR_GROUP_LOCALE_DELBYATTRGROUPID = 108;
    public static final int GEN_CTG_AGN_ATTR_GROUP_NODE_INSERT = 109;
    public static final int GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPVERSION = 110;
    public static final int GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPSPECNODEVERSION = 111;
    public static final int GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPID = 112;
    public static final int GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPIDVERID = 113;
    public static final int GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECNODEID = 114;
    public static final int GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECID = 115;
    public static final int GEN_CTG_ATG_ATTR_GROUP_INSERT = 116;
    public static final int GEN_CTG_ATG_ATTR_GROUP_INSERTALL = 117;
    public static final int GEN_CTG_ATG_ATTR_GROUP_GETSEQUENCE = 118;
    public static final int GEN_CTG_ATG_ATTR_GROUP_GETBYID = 119;
    public static final int GEN_CTG_ATG_ATTR_GROUP_GETBYNAME = 120;
    public static final int GEN_CTG_ATG_ATTR_GROUP_DELBYID = 121;
    public static final int GEN_CTG_ATG_ATTR_GROUP_GETBYCOMPANY = 122;
    public static final int GEN_CTG_ATG_ATTR_GROUP_UPDATE = 123;
    public static final int GEN_CTG_CAA_CATALOG_ATTRIBUTES_INSERT = 124;
    public static final int GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGID = 125;
    public static final int GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGVERSION = 126;
    public static final int GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYNAMEVALUE = 127;
    public static final int GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYCATALOGVERSION = 128;
    public static final int GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYNAMEVALUEVERSION = 129;
    public static final int GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYIDNAME = 130;
    public static final int GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYALL = 131;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERT = 132;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYID = 133;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDVERSION = 134;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNEXTVERSION = 135;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEID = 136;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEIDVERSION = 137;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYCATTREEID = 138;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYID = 139;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYTREEID = 140;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYNODEVERSION = 141;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_INSERT = 142;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERID = 143;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDVERSION = 144;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDGEVERSION = 145;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDNEXTVERSION = 146;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_DELBYID = 147;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERIDVERSIONID = 148;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDVERSION = 149;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDCTGVERSION = 150;
    public static final int GEN_CTG_CAD_CATEGORY_DETAIL_GETBYCONTAINERVERSION = 151;
    public static final int GEN_CTG_CAT_CATEGORY_INSERT = 152;
    public static final int GEN_CTG_CAT_CATEGORY_INSERTALL = 153;
    public static final int GEN_CTG_CAT_CATEGORY_GETSEQUENCE = 154;
    public static final int GEN_CTG_CAT_CATEGORY_DELBYIDVERSION = 155;
    public static final int GEN_CTG_CAT_CATEGORY_DELBYIDNEXTVERSION = 156;
    public static final int GEN_CTG_CAT_CATEGORY_DELBYCATEGORYID = 157;
    public static final int GEN_CTG_CAT_CATEGORY_DELBYCATTREEID = 158;
    public static final int GEN_CTG_CAT_CATEGORY_GETBYCATIDVERSION = 159;
    public static final int GEN_CTG_CAT_CATEGORY_GETBYCATEGORYTREEVERSION = 160;
    public static final int GEN_CTG_CAT_CATEGORY_GETBYIDVERSION = 161;
    public static final int GEN_CTG_CAT_CATEGORY_GETBYPRIMARYKEYVERSION = 162;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERT = 163;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERTALL = 164;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETSEQUENCE = 165;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYCOMPANY = 166;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYID = 167;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYSOURCECATALOGID = 168;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYDESTINATIONCATALOGID = 169;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_UPDVERSIONID2BYID = 170;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYSOURCECATALOGID = 171;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYDESTINATIONCATALOGID = 172;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYCOMPANY = 173;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYID = 174;
    public static final int GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYNAME = 175;
    public static final int GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_INSERT = 176;
    public static final int GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCATTREEID = 177;
    public static final int GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCATTREEID = 178;
    public static final int GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRDSTCTRVERSION = 179;
    public static final int GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRCATVERSION = 180;
    public static final int GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCTRCATVERSION = 181;
    public static final int GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYALL = 182;
    public static final int GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCDSTCTRVERSION = 183;
    public static final int GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCCATID = 184;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_INSERT = 185;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_DELBYIDVERSION = 186;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYID = 187;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATTREEID = 188;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYID = 189;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYTREEID = 190;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPE = 191;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPEFULLPATH = 192;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_GETBYFULLPATH = 193;
    public static final int GEN_CTG_CGM_CATALOG_CATALOG_MAP_INSERT = 194;
    public static final int GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGID = 195;
    public static final int GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGNODEID = 196;
    public static final int GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGID = 197;
    public static final int GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYDSTCTGID = 198;
    public static final int GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGVERSION = 199;
    public static final int GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGNODEID = 200;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERT = 201;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYPARENTCHILD = 202;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDIDALLVERSIONS = 203;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCATTREEID = 204;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYPARENTID = 205;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCHILDID = 206;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCTRID = 207;
    public static final int GEN_CTG_CMC_CATEGMAP_CATEGORIES_INSERT = 208;
    public static final int GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYDETAILID = 209;
    public static final int GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYCATEGORYID = 210;
    public static final int GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYDETAILID = 211;
    public static final int GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYCATEGORYID = 212;
    public static final int GEN_CTG_CMD_CATEGMAP_DETAIL_INSERT = 213;
    public static final int GEN_CTG_CMD_CATEGMAP_DETAIL_INSERTALL = 214;
    public static final int GEN_CTG_CMD_CATEGMAP_DETAIL_GETSEQUENCE = 215;
    public static final int GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYMAPID = 216;
    public static final int GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYDETAILID = 217;
    public static final int GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYMAPID = 218;
    public static final int GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYDETAILID = 219;
    public static final int GEN_CTG_CSA_CAT_SYS_ATTR_INSERT = 220;
    public static final int GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDVERSION = 221;
    public static final int GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDNEXTVERSION = 222;
    public static final int GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATEGORYID = 223;
    public static final int GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATTREEID = 224;
    public static final int GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYID = 225;
    public static final int GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYTREEID = 226;
    public static final int GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAME = 227;
    public static final int GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAMEVALUE = 228;
    public static final int GEN_CTG_CSM_CATEGORY_SPEC_MAP_INSERT = 229;
    public static final int GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATALOG = 230;
    public static final int GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORYTREE = 231;
    public static final int GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORY = 232;
    public static final int GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDVERSION = 233;
    public static final int GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDNEXTVERSION = 234;
    public static final int GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORY = 235;
    public static final int GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORYCATALOG = 236;
    public static final int GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYSPEC = 237;
    public static final int GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_INSERT = 238;
    public static final int GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATTREEID = 239;
    public static final int GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATEGORYTREEVERSION = 240;
    public static final int GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCATEGORYTREEVERSION = 241;
    public static final int GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCOMPANYNAMEVERSION = 242;
    public static final int GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYNAMEVALUEVERSION = 243;
    public static final int GEN_CTG_CTG_CATALOG_INSERT = 244;
    public static final int GEN_CTG_CTG_CATALOG_INSERTALL = 245;
    public static final int GEN_CTG_CTG_CATALOG_GETSEQUENCE = 246;
    public static final int GEN_CTG_CTG_CATALOG_DELBYID = 247;
    public static final int GEN_CTG_CTG_CATALOG_UPDBYID = 248;
    public static final int GEN_CTG_CTG_CATALOG_UPDCTGNAMEOBGBYID = 249;
    public static final int GEN_CTG_CTG_CATALOG_GETBYID = 250;
    public static final int GEN_CTG_CTG_CATALOG_GETBYNAME = 251;
    public static final int GEN_CTG_CTG_CATALOG_GETBYTYPE = 252;
    public static final int GEN_CTG_CTG_CATALOG_GETBYCOMPANY = 253;
    public static final int GEN_CTG_CTM_CATEGORIZATION_MAP_INSERT = 254;
    public static final int GEN_CTG_CTM_CATEGORIZATION_MAP_INSERTALL = 255;
    public static final int GEN_CTG_CTM_CATEGORIZATION_MAP_GETSEQUENCE = 256;
    public static final int GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCOMPANYID = 257;
    public static final int GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCATEGORYMAPID = 258;
    public static final int GEN_CTG_CTM_CATEGORIZATION_MAP_DELBYCATEGORYMAPID = 259;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_INSERT = 260;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_INSERTALL = 261;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETSEQUENCE = 262;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_DELBYCATTREEID = 263;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_UPDBYID = 264;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETBYCOMPANY = 265;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETBYID = 266;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETBYNAME = 267;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETBYTYPE = 268;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETALL = 269;
    public static final int GEN_CTG_DSD_DATA_SOURCE_DETAILS_INSERT = 270;
    public static final int GEN_CTG_DSD_DATA_SOURCE_DETAILS_DELBYDATASOURCE = 271;
    public static final int GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYNAMEDATASOURCE = 272;
    public static final int GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYDATASOURCE = 273;
    public static final int GEN_CTG_DSD_DATA_SOURCE_DETAILS_UPDATE = 274;
    public static final int GEN_CTG_DSO_DATA_SOURCE_INSERT = 275;
    public static final int GEN_CTG_DSO_DATA_SOURCE_INSERTALL = 276;
    public static final int GEN_CTG_DSO_DATA_SOURCE_GETSEQUENCE = 277;
    public static final int GEN_CTG_DSO_DATA_SOURCE_DELBYID = 278;
    public static final int GEN_CTG_DSO_DATA_SOURCE_GETBYID = 279;
    public static final int GEN_CTG_DSO_DATA_SOURCE_GETBYNAME = 280;
    public static final int GEN_CTG_DSO_DATA_SOURCE_GETDATASOURCESLIST = 281;
    public static final int GEN_CTG_DSO_DATA_SOURCE_UPDATE = 282;
    public static final int GEN_CTG_DYS_DYNAMIC_SELECTION_INSERT = 283;
    public static final int GEN_CTG_DYS_DYNAMIC_SELECTION_DELBYID = 284;
    public static final int GEN_CTG_DYS_DYNAMIC_SELECTION_GETBYID = 285;
    public static final int GEN_CTG_DYS_DYNAMIC_SELECTION_UPDATEQUERYSTRING = 286;
    public static final int GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERT = 287;
    public static final int GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERTALL = 288;
    public static final int GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETSEQUENCE = 289;
    public static final int GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETBYUSERIDTYPE = 290;
    public static final int GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_UPDONCOMPLETIONINFO = 291;
    public static final int GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYID = 292;
    public static final int GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYCONTAINERIDTYPE = 293;
    public static final int GEN_CTG_ESR_ENTRY_SEARCH_RESULT_INSERT = 294;
    public static final int GEN_CTG_ESR_ENTRY_SEARCH_RESULT_GETDATA = 295;
    public static final int GEN_CTG_ESR_ENTRY_SEARCH_RESULT_DELBYID = 296;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERT = 297;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERTALL = 298;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_GETSEQUENCE = 299;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWIDCONTAINERTYPEID = 300;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWTABCONTAINERTYPE = 301;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWIDCONTAINERTYPEID = 302;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWID = 303;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWID = 304;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYID = 305;
    public static final int GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYID = 306;
    public static final int GEN_CTG_FEE_FEED_INSERT = 307;
    public static final int GEN_CTG_FEE_FEED_INSERTALL = 308;
    public static final int GEN_CTG_FEE_FEED_GETSEQUENCE = 309;
    public static final int GEN_CTG_FEE_FEED_DELBYCOMPANY = 310;
    public static final int GEN_CTG_FEE_FEED_DELBYID = 311;
    public static final int GEN_CTG_FEE_FEED_DELBYCTGIDCATTREEID = 312;
    public static final int GEN_CTG_FEE_FEED_GETBYCOMPANY = 313;
    public static final int GEN_CTG_FEE_FEED_GETBYCATALOGID = 314;
    public static final int GEN_CTG_FEE_FEED_GETBYCATEGORYTREEID = 315;
    public static final int GEN_CTG_FEE_FEED_GETBYID = 316;
    public static final int GEN_CTG_FEE_FEED_GETBYNAME = 317;
    public static final int GEN_CTG_FEE_FEED_GETBYDATASRCID = 318;
    public static final int GEN_CTG_FEE_FEED_UPDATE = 319;
    public static final int GEN_CTG_FI2_FILE_INSERT = 320;
    public static final int GEN_CTG_FI2_FILE_INSERTALL = 321;
    public static final int GEN_CTG_FI2_FILE_GETSEQUENCE = 322;
    public static final int GEN_CTG_FI2_FILE_DELBYID = 323;
    public static final int GEN_CTG_FI2_FILE_GETBYCOMPANY = 324;
    public static final int GEN_CTG_FI2_FILE_GETBYID = 325;
    public static final int GEN_CTG_FI2_FILE_GETBYTYPE = 326;
    public static final int GEN_CTG_FIA_FILE_ATTRIBUTE_INSERT = 327;
    public static final int GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYNAMEFILE = 328;
    public static final int GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYFILE = 329;
    public static final int GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYNAMEFILE = 330;
    public static final int GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYFILE = 331;
    public static final int GEN_CTG_FIA_FILE_ATTRIBUTE_SETATTRIBUTE = 332;
    public static final int GEN_CTG_FTF_FETCHED_FILES_INSERT = 333;
    public static final int GEN_CTG_FTF_FETCHED_FILES_DELBYFILENAME = 334;
    public static final int GEN_CTG_FTF_FETCHED_FILES_DELBYDOCSTOREPATH = 335;
    public static final int GEN_CTG_FTF_FETCHED_FILES_DELBYFEEDID = 336;
    public static final int GEN_CTG_FTF_FETCHED_FILES_GETBYFEEDID = 337;
    public static final int GEN_CTG_FTF_FETCHED_FILES_GETBYFILENAME = 338;
    public static final int GEN_CTG_FTF_FETCHED_FILES_UPDATE = 339;
    public static final int GEN_CTG_FTF_FETCHED_FILES_GETLATESTFILE = 340;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT = 341;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATALOGID = 342;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSION = 343;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSIONGE = 344;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMID = 345;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATTREEID = 346;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATEGORYTREECATALOGVERSION = 347;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYITEMVERSION = 348;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATALOGCATEGORYVERSION = 349;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATEGORYVERSION = 350;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYALL = 351;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT = 352;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEM = 353;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSION = 354;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSIONGE = 355;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODE = 356;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODEVERSION = 357;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYCATALOGID = 358;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMVERSION = 359;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMNODEVERSION = 360;
    public static final int GEN_CTG_ITD_ITEM_DETAIL_INSERT = 361;
    public static final int GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERID = 362;
    public static final int GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSION = 363;
    public static final int GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSIONGE = 364;
    public static final int GEN_CTG_ITD_ITEM_DETAIL_DELBYID = 365;
    public static final int GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERIDVERSIONID = 366;
    public static final int GEN_CTG_ITD_ITEM_DETAIL_GETBYIDVERSION = 367;
    public static final int GEN_CTG_ITM_ITEM_INSERT = 368;
    public static final int GEN_CTG_ITM_ITEM_INSERTALL = 369;
    public static final int GEN_CTG_ITM_ITEM_GETSEQUENCE = 370;
    public static final int GEN_CTG_ITM_ITEM_DELBYCATALOGID = 371;
    public static final int GEN_CTG_ITM_ITEM_DELBYIDVERSION = 372;
    public static final int GEN_CTG_ITM_ITEM_DELBYIDVERSIONGE = 373;
    public static final int GEN_CTG_ITM_ITEM_DELBYID = 374;
    public static final int GEN_CTG_ITM_ITEM_DELBYCATALOGIDVERSIONID = 375;
    public static final int GEN_CTG_ITM_ITEM_GETBYIDVERSION = 376;
    public static final int GEN_CTG_ITM_ITEM_GETBYIDCTGVERSION = 377;
    public static final int GEN_CTG_ITM_ITEM_GETBYPRIMARYKEYVERSION = 378;
    public static final int GEN_CTG_ITM_ITEM_GETBYCATALOGVERSION = 379;
    public static final int GEN_CTG_MSQ_MULTI_SEQUENCE_INSERT = 380;
    public static final int GEN_CTG_MSQ_MULTI_SEQUENCE_INSERTALL = 381;
    public static final int GEN_CTG_MSQ_MULTI_SEQUENCE_GETSEQUENCE = 382;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_INSERT = 383;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPEC = 384;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPECVERSION = 385;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYNODEVERSION = 386;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECVERSION = 387;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVERSION = 388;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVALUEVERSION = 389;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECNODEVERSION = 390;
    public static final int GEN_CTG_NOD_NODE_INSERT = 391;
    public static final int GEN_CTG_NOD_NODE_INSERTALL = 392;
    public static final int GEN_CTG_NOD_NODE_GETSEQUENCE = 393;
    public static final int GEN_CTG_NOD_NODE_DELBYSPEC = 394;
    public static final int GEN_CTG_NOD_NODE_DELBYIDVERSION = 395;
    public static final int GEN_CTG_NOD_NODE_DELBYSPECVERSION = 396;
    public static final int GEN_CTG_NOD_NODE_GETBYIDVERSION = 397;
    public static final int GEN_CTG_NOD_NODE_GETBYSPECVERSION = 398;
    public static final int GEN_CTG_NOD_NODE_GETBYSPECNAMEVERSION = 399;
    public static final int GEN_CTG_NOH_NODE_HIERARCHY_INSERT = 400;
    public static final int GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPEC = 401;
    public static final int GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPECVERSION = 402;
    public static final int GEN_CTG_NOH_NODE_HIERARCHY_DELBYPARENTNODEVERSION = 403;
    public static final int GEN_CTG_NOH_NODE_HIERARCHY_DELBYCHILDNODEVERSION = 404;
    public static final int GEN_CTG_NOH_NODE_HIERARCHY_GETBYPARENTNODEVERSION = 405;
    public static final int GEN_CTG_NOH_NODE_HIERARCHY_GETBYCHILDNODEVERSION = 406;
    public static final int GEN_CTG_NOH_NODE_HIERARCHY_GETBYSPECVERSION = 407;
    public static final int GEN_CTG_NOM_NODE_MAPPING_INSERT = 408;
    public static final int GEN_CTG_NOM_NODE_MAPPING_DELETE = 409;
    public static final int GEN_CTG_NOM_NODE_MAPPING_DELETEBYMASTER = 410;
    public static final int GEN_CTG_NOM_NODE_MAPPING_DELETEALLBYMASTER = 411;
    public static final int GEN_CTG_NOM_NODE_MAPPING_GETSUBSPECFORNODE = 412;
    public static final int GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORNODE = 413;
    public static final int GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORSPEC = 414;
    public static final int GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERNODEID = 415;
    public static final int GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERSPECID = 416;
    public static final int GEN_CTG_NOM_NODE_MAPPING_GETBYSPECVERSION = 417;
    public static final int GEN_CTG_OBM_OBJECT_MAP_INSERT = 418;
    public static final int GEN_CTG_OBM_OBJECT_MAP_INSERTALL = 419;
    public static final int GEN_CTG_OBM_OBJECT_MAP_GETSEQUENCE = 420;
    public static final int GEN_CTG_OBM_OBJECT_MAP_DELBYID = 421;
    public static final int GEN_CTG_OBM_OBJECT_MAP_DELBYIDVERSION = 422;
    public static final int GEN_CTG_OBM_OBJECT_MAP_DELBYSRCTYPE = 423;
    public static final int GEN_CTG_OBM_OBJECT_MAP_DELBYDSTTYPE = 424;
    public static final int GEN_CTG_OBM_OBJECT_MAP_GETBYSRCTYPEVERSION = 425;
    public static final int GEN_CTG_OBM_OBJECT_MAP_GETBYDSTTYPEVERSION = 426;
    public static final int GEN_CTG_OBM_OBJECT_MAP_GETBYIDVERSION = 427;
    public static final int GEN_CTG_OBM_OBJECT_MAP_GETBYCOMPANYIDVERSION = 428;
    public static final int GEN_CTG_OBM_OBJECT_MAP_GETBYNAMEVERSION = 429;
    public static final int GEN_CTG_OBM_OBJECT_MAP_GETBYTYPEVERSION = 430;
    public static final int GEN_CTG_ODD_ORD_DETAIL_INSERT = 431;
    public static final int GEN_CTG_ODD_ORD_DETAIL_DELBYORDERING = 432;
    public static final int GEN_CTG_ODD_ORD_DETAIL_DELBYCATALOG = 433;
    public static final int GEN_CTG_ODD_ORD_DETAIL_DELBYCATEGORYTREE = 434;
    public static final int GEN_CTG_ODD_ORD_DETAIL_DELBYORDERINGVERSIONANDTYPEANDPARENTID = 435;
    public static final int GEN_CTG_ODD_ORD_DETAIL_GETBYPARENTORDERINGANDTYPE = 436;
    public static final int GEN_CTG_OMD_OBJECT_MAP_DETAIL_INSERT = 437;
    public static final int GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPID = 438;
    public static final int GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPIDVERSION = 439;
    public static final int GEN_CTG_OMD_OBJECT_MAP_DETAIL_GETBYOBJECTMAPIDVERSION = 440;
    public static final int GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_INSERT = 441;
    public static final int GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPID = 442;
    public static final int GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPIDVERSION = 443;
    public static final int GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_GETBYOBJECTMAPIDVERSION = 444;
    public static final int GEN_CTG_ORD_ORDERING_INSERT = 445;
    public static final int GEN_CTG_ORD_ORDERING_INSERTALL = 446;
    public static final int GEN_CTG_ORD_ORDERING_GETSEQUENCE = 447;
    public static final int GEN_CTG_ORD_ORDERING_DELBYID = 448;
    public static final int GEN_CTG_ORD_ORDERING_DELBYCATALOG = 449;
    public static final int GEN_CTG_ORD_ORDERING_DELBYCATEGORYTREE = 450;
    public static final int GEN_CTG_ORD_ORDERING_GETBYID = 451;
    public static final int GEN_CTG_ORD_ORDERING_GETBYNAME = 452;
    public static final int GEN_CTG_ORD_ORDERING_GETBYCATALOG = 453;
    public static final int GEN_CTG_ORD_ORDERING_GETBYCATEGORYTREE = 454;
    public static final int GEN_CTG_ORD_ORDERING_GETBYCATALOGANDCATEGORYTREE = 455;
    public static final int GEN_CTG_REA_RELATION_ATTRIBUTES_INSERT = 456;
    public static final int GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONID = 457;
    public static final int GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONVERSION = 458;
    public static final int GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYNAMEVALUE = 459;
    public static final int GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYRELATIONVERSION = 460;
    public static final int GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYNAMEVALUEVERSION = 461;
    public static final int GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYIDNAME = 462;
    public static final int GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYALL = 463;
    public static final int GEN_CTG_REC_RELATION_CONTAINER_INSERT = 464;
    public static final int GEN_CTG_REC_RELATION_CONTAINER_INSERTALL = 465;
    public static final int GEN_CTG_REC_RELATION_CONTAINER_GETSEQUENCE = 466;
    public static final int GEN_CTG_REC_RELATION_CONTAINER_GETBYCOMPANY = 467;
    public static final int GEN_CTG_REC_RELATION_CONTAINER_GETBYID = 468;
    public static final int GEN_CTG_REC_RELATION_CONTAINER_GETBYCTGID = 469;
    public static final int GEN_CTG_REC_RELATION_CONTAINER_GETBYCTRID = 470;
    public static final int GEN_CTG_REC_RELATION_CONTAINER_DELBYID = 471;
    public static final int GEN_CTG_REC_RELATION_CONTAINER_DELBYCTGID = 472;
    public static final int GEN_CTG_RGM_RUL_GROUP_MAP_INSERT = 473;
    public static final int GEN_CTG_RGM_RUL_GROUP_MAP_GETBYRULEIDVERSION = 474;
    public static final int GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEID = 475;
    public static final int GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEIDNEXTVERSIONID = 476;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_INSERT = 477;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_INSERTALL = 478;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_GETSEQUENCE = 479;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_GETBYIDVERSION = 480;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYID = 481;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYIDNEXTVERSION = 482;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_GETBYNAMEVERSION = 483;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_GETBYSRCOBJECTID = 484;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_DELBYSRCOBJECTID = 485;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_DELBYIDVERSION = 486;
    public static final int GEN_CTG_RUL_INHERITANCE_RULE_DELBYRULEID = 487;
    public static final int GEN_CTG_SCA_SELECTED_CATEGORY_INSERT = 488;
    public static final int GEN_CTG_SCA_SELECTED_CATEGORY_DELBYSELECTION = 489;
    public static final int GEN_CTG_SCA_SELECTED_CATEGORY_DELBYCATALOGID = 490;
    public static final int GEN_CTG_SCA_SELECTED_CATEGORY_GETBYSELECTION = 491;
    public static final int GEN_CTG_SCA_SELECTED_CATEGORY_GETBYCATEGORYID = 492;
    public static final int GEN_CTG_SEL_SELECTION_INSERT = 493;
    public static final int GEN_CTG_SEL_SELECTION_INSERTALL = 494;
    public static final int GEN_CTG_SEL_SELECTION_GETSEQUENCE = 495;
    public static final int GEN_CTG_SEL_SELECTION_DELBYCATALOGID = 496;
    public static final int GEN_CTG_SEL_SELECTION_DELBYID = 497;
    public static final int GEN_CTG_SEL_SELECTION_GETBYCTGCTRID = 498;
    public static final int GEN_CTG_SEL_SELECTION_GETBYCOMPANY = 499;
    public static final int GEN_CTG_SEL_SELECTION_GETBYID = 500;
    public static final int GEN_CTG_SEL_SELECTION_GETBYNAME = 501;
    public static final int GEN_CTG_SEL_SELECTION_GETBYNAMETYPE = 502;
    public static final int GEN_CTG_SEL_SELECTION_GETBYCTGIDTYPE = 503;
    public static final int GEN_CTG_SEL_SELECTION_GETBYCATEGORYTREEID = 504;
    public static final int GEN_CTG_SEL_SELECTION_GETBYCOMPANYANDTYPE = 505;
    public static final int GEN_CTG_SEL_SELECTION_UPDATESELECTION = 506;
    public static final int GEN_CTG_SEQ_SEQUENCE_INSERT = 507;
    public static final int GEN_CTG_SEQ_SEQUENCE_GETALL = 508;
    public static final int GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE = 509;
    public static final int GEN_CTG_SEQ_SEQUENCE_GETBYNAME = 510;
    public static final int GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE = 511;
    public static final int GEN_CTG_SEQ_SEQUENCE_UPDINCREMENTBYNAMEIDTYPE = 512;
    public static final int GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPE = 513;
    public static final int GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPENAME = 514;
    public static final int GEN_CTG_SIM_STATUS_IMAGE_MAP_INSERT = 515;
    public static final int GEN_CTG_SIM_STATUS_IMAGE_MAP_GETBYCOMPANYOBJECTIDTYPESTATUS = 516;
    public static final int GEN_CTG_SIT_SELECTED_ITEM_INSERT = 517;
    public static final int GEN_CTG_SIT_SELECTED_ITEM_DELBYSELECTION = 518;
    public static final int GEN_CTG_SIT_SELECTED_ITEM_DELBYCATALOGID = 519;
    public static final int GEN_CTG_SIT_SELECTED_ITEM_GETBYSELECTION = 520;
    public static final int GEN_CTG_SPA_SPEC_ATTRIBUTES_INSERT = 521;
    public static final int GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPEC = 522;
    public static final int GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPECVERSION = 523;
    public static final int GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYSPECVERSION = 524;
    public static final int GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYTYPEVERSION = 525;
    public static final int GEN_CTG_SPC_SPECIFICATION_INSERT = 526;
    public static final int GEN_CTG_SPC_SPECIFICATION_INSERTALL = 527;
    public static final int GEN_CTG_SPC_SPECIFICATION_GETSEQUENCE = 528;
    public static final int GEN_CTG_SPC_SPECIFICATION_DELBYID = 529;
    public static final int GEN_CTG_SPC_SPECIFICATION_GETBYID = 530;
    public static final int GEN_CTG_SPC_SPECIFICATION_GETBYNAME = 531;
    public static final int GEN_CTG_SPC_SPECIFICATION_GETBYCOMPANY = 532;
    public static final int GEN_CTG_SYN_SYNDICATION_INSERT = 533;
    public static final int GEN_CTG_SYN_SYNDICATION_INSERTALL = 534;
    public static final int GEN_CTG_SYN_SYNDICATION_GETSEQUENCE = 535;
    public static final int GEN_CTG_SYN_SYNDICATION_DELBYID = 536;
    public static final int GEN_CTG_SYN_SYNDICATION_DELBYCATALOGVERSION = 537;
    public static final int GEN_CTG_SYN_SYNDICATION_DELBYCTGIDCATTREEID = 538;
    public static final int GEN_CTG_SYN_SYNDICATION_DELBYSELECTIONID = 539;
    public static final int GEN_CTG_SYN_SYNDICATION_DELBYCATEGORYTREEID = 540;
    public static final int GEN_CTG_SYN_SYNDICATION_UPDVERSIONID2BYID = 541;
    public static final int GEN_CTG_SYN_SYNDICATION_GETBYCATALOGID = 542;
    public static final int GEN_CTG_SYN_SYNDICATION_GETBYCATEGORYTREEID = 543;
    public static final int GEN_CTG_SYN_SYNDICATION_GETBYCOMPANY = 544;
    public static final int GEN_CTG_SYN_SYNDICATION_GETBYID = 545;
    public static final int GEN_CTG_SYN_SYNDICATION_GETBYNAME = 546;
    public static final int GEN_CTG_TMT_TEST_MULTI_ROW_INSERT = 547;
    public static final int GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEM = 548;
    public static final int GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMVERSION = 549;
    public static final int GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODE = 550;
    public static final int GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODEVERSION = 551;
    public static final int GEN_CTG_TMT_TEST_MULTI_ROW_DELBYCATALOGID = 552;
    public static final int GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMVERSION = 553;
    public static final int GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMNODEVERSION = 554;
    public static final int GEN_CTG_TPA_TABBED_PANE_ATTR_INSERT = 555;
    public static final int GEN_CTG_TPA_TABBED_PANE_ATTR_GETBYTABID = 556;
    public static final int GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABID = 557;
    public static final int GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABIDATTRGROUPID = 558;
    public static final int GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_INSERT = 559;
    public static final int GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPCTGTPLUSR = 560;
    public static final int GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPTPLUSR = 561;
    public static final int GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_GETBYCMPCTGTPLUSR = 562;
    public static final int GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_UPDATEALL = 563;
    public static final int GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_INSERT = 564;
    public static final int GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPCTGTPLUSR = 565;
    public static final int GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPTPLUSR = 566;
    public static final int GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_GETBYCMPCTGTPLUSR = 567;
    public static final int GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_UPDATEALL = 568;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_INSERT = 569;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_INSERTALL = 570;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_GETSEQUENCE = 571;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCOMPANYID = 572;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAMECONTAINERIDTYPE = 573;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYID = 574;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCONTAINERIDCONTAINERTYPE = 575;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAME = 576;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCOMPANYID = 577;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYID = 578;
    public static final int GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCONTAINERIDCONTAINERTYPE = 579;
    public static final int GEN_CTG_ULE_USER_LOG_ENTRY__INSERT = 580;
    public static final int GEN_CTG_ULE_USER_LOG_ENTRY__INSERTALL = 581;
    public static final int GEN_CTG_ULE_USER_LOG_ENTRY__GETSEQUENCE = 582;
    public static final int GEN_CTG_VER_VERSION_INSERT = 583;
    public static final int GEN_CTG_VER_VERSION_INSERTALL = 584;
    public static final int GEN_CTG_VER_VERSION_GETSEQUENCE = 585;
    public static final int GEN_CTG_VER_VERSION_GETBYCOMPANY = 586;
    public static final int GEN_CTG_VER_VERSION_GETBYOBJECTTYPE = 587;
    public static final int GEN_CTG_VER_VERSION_GETBYOBJECTIDTYPE = 588;
    public static final int GEN_CTG_VER_VERSION_GETBYIDOBJECTIDTYPE = 589;
    public static final int GEN_CTG_VER_VERSION_UPDBYID = 590;
    public static final int GEN_CTG_VER_VERSION_UPDATETYPE = 591;
    public static final int GEN_CTG_VER_VERSION_UPDATEVERSION = 592;
    public static final int GEN_CTG_VER_VERSION_DELETEBYID = 593;
    public static final int GEN_DIS_DGL_DISTRIBUTION_LIST_INSERT = 594;
    public static final int GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYCOMPANY = 595;
    public static final int GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYGROUPID = 596;
    public static final int GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYDISTRIBUTIONID = 597;
    public static final int GEN_DIS_DGL_DISTRIBUTION_LIST_GETBYGROUPID = 598;
    public static final int GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERT = 599;
    public static final int GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERTALL = 600;
    public static final int GEN_DIS_DGP_DISTRIBUTION_GROUP_GETSEQUENCE = 601;
    public static final int GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYCOMPANY = 602;
    public static final int GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYID = 603;
    public static final int GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYID = 604;
    public static final int GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYCOMPANY = 605;
    public static final int GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYNAME = 606;
    public static final int GEN_DIS_DGP_DISTRIBUTION_GROUP_UPDATE = 607;
    public static final int GEN_DIS_DSA_DST_ATTRIBUTES_INSERT = 608;
    public static final int GEN_DIS_DSA_DST_ATTRIBUTES_DELBYCOMPANY = 609;
    public static final int GEN_DIS_DSA_DST_ATTRIBUTES_DELBYDSTID = 610;
    public static final int GEN_DIS_DSA_DST_ATTRIBUTES_DELBYID = 611;
    public static final int GEN_DIS_DSA_DST_ATTRIBUTES_GETBYDISTRIBUTIONID = 612;
    public static final int GEN_DIS_DSA_DST_ATTRIBUTES_GETBYID = 613;
    public static final int GEN_DIS_DSA_DST_ATTRIBUTES_UPDATE = 614;
    public static final int GEN_DIS_DST_MKT_DISTRIBUTION_INSERT = 615;
    public static final int GEN_DIS_DST_MKT_DISTRIBUTION_INSERTALL = 616;
    public static final int GEN_DIS_DST_MKT_DISTRIBUTION_GETSEQUENCE = 617;
    public static final int GEN_DIS_DST_MKT_DISTRIBUTION_DELBYCOMPANY = 618;
    public static final int GEN_DIS_DST_MKT_DISTRIBUTION_DELBYID = 619;
    public static final int GEN_DIS_DST_MKT_DISTRIBUTION_GETBYCOMPANY = 620;
    public static final int GEN_DIS_DST_MKT_DISTRIBUTION_GETBYID = 621;
    public static final int GEN_DIS_DST_MKT_DISTRIBUTION_GETBYNAME = 622;
    public static final int GEN_DIS_DST_MKT_DISTRIBUTION_UPDATE = 623;
    public static final int GEN_DOC_DAD_DOCSTORE_AUDIT_INSERT = 624;
    public static final int GEN_DOC_DAD_DOCSTORE_AUDIT_GETBYDOCPATH = 625;
    public static final int GEN_DOC_DBL_DOC_BLOB_INSERT = 626;
    public static final int GEN_DOC_DBL_DOC_BLOB_INSERTALL = 627;
    public static final int GEN_DOC_DBL_DOC_BLOB_GETSEQUENCE = 628;
    public static final int GEN_DOC_DBL_DOC_BLOB_GETBYID = 629;
    public static final int GEN_DOC_DBL_DOC_BLOB_DELBYID = 630;
    public static final int GEN_DOC_DHI_DOC_HIERARCHY_INSERT = 631;
    public static final int GEN_DOC_DHI_DOC_HIERARCHY_GETBYID = 632;
    public static final int GEN_DOC_DHI_DOC_HIERARCHY_GETBYPATH = 633;
    public static final int GEN_DOC_DHI_DOC_HIERARCHY_GETBYREALPATH = 634;
    public static final int GEN_DOC_DHI_DOC_HIERARCHY_DELBYID = 635;
    public static final int GEN_DOC_DHI_DOC_HIERARCHY_UPDATE = 636;
    public static final int GEN_DOC_DOA_DOC_ATTRIBUTES_INSERT = 637;
    public static final int GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYIDNAME = 638;
    public static final int GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYID = 639;
    public static final int GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYID = 640;
    public static final int GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYIDNAME = 641;
    public static final int GEN_DOC_STA_STAGING_AREA_INSERT = 642;
    public static final int GEN_DOC_STA_STAGING_AREA_INSERTALL = 643;
    public static final int GEN_DOC_STA_STAGING_AREA_GETSEQUENCE = 644;
    public static final int GEN_DOC_STA_STAGING_AREA_GETBYCMPID = 645;
    public static final int GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_INSERT = 646;
    public static final int GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_DELBYACTIONABLEID = 647;
    public static final int GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_GETBYACTIONABLEID = 648;
    public static final int GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERT = 649;
    public static final int GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERTALL = 650;
    public static final int GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETSEQUENCE = 651;
    public static final int GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETBYID = 652;
    public static final int GEN_EVT_ACT_ACTIONABLES_INSERT = 653;
    public static final int GEN_EVT_ACT_ACTIONABLES_INSERTALL = 654;
    public static final int GEN_EVT_ACT_ACTIONABLES_GETSEQUENCE = 655;
    public static final int GEN_EVT_ACT_ACTIONABLES_DELBYTYPEDESCID = 656;
    public static final int GEN_EVT_ACT_ACTIONABLES_DELBYID = 657;
    public static final int GEN_EVT_ACT_ACTIONABLES_UPDSTATUSBYID = 658;
    public static final int GEN_EVT_ACT_ACTIONABLES_GETBYID = 659;
    public static final int GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTDESCIDSTATUS = 660;
    public static final int GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTSTATUS = 661;
    public static final int GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTGRPLVLSTATUS = 662;
    public static final int GEN_EVT_ACT_ACTIONABLES_GETBYSTATUS = 663;
    public static final int GEN_EVT_ADS_ALERT_SUBSCRIPTION_INSERT = 664;
    public static final int GEN_EVT_ADS_ALERT_SUBSCRIPTION_DELBYID = 665;
    public static final int GEN_EVT_ADS_ALERT_SUBSCRIPTION_GETBYID = 666;
    public static final int GEN_EVT_ALD_ALERT_DESCRIPTION_INSERT = 667;
    public static final int GEN_EVT_ALD_ALERT_DESCRIPTION_INSERTALL = 668;
    public static final int GEN_EVT_ALD_ALERT_DESCRIPTION_GETSEQUENCE = 669;
    public static final int GEN_EVT_ALD_ALERT_DESCRIPTION_UPDATEENABLED = 670;
    public static final int GEN_EVT_ALD_ALERT_DESCRIPTION_DELBYID = 671;
    public static final int GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYID = 672;
    public static final int GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYUSERCMP = 673;
    public static final int GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYEVENTTYPE = 674;
    public static final int GEN_EVT_CCP_CALENDAR_CMP_PREF_INSERT = 675;
    public static final int GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYCOMPANYID = 676;
    public static final int GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYEVENTNAME = 677;
    public static final int GEN_EVT_CCP_CALENDAR_CMP_PREF_GETBYCOMPANYID = 678;
    public static final int GEN_EVT_QPR_QUEUE_POINTER_INSERT = 679;
    public static final int GEN_EVT_QPR_QUEUE_POINTER_GETBYID = 680;
    public static final int GEN_EVT_QPR_QUEUE_POINTER_DELBYID = 681;
    public static final int GEN_EVT_QPR_QUEUE_POINTER_UPDBYID = 682;
    public static final int GEN_EVT_QUE_QUEUE_INSERT = 683;
    public static final int GEN_EVT_QUE_QUEUE_INSERTALL = 684;
    public static final int GEN_EVT_QUE_QUEUE_GETSEQUENCE = 685;
    public static final int GEN_EVT_QUE_QUEUE_GETBYID = 686;
    public static final int GEN_EVT_QUE_QUEUE_DELBYID = 687;
    public static final int GEN_LDR_DAT_DATA_TABLE_INSERT = 688;
    public static final int GEN_LDR_STT_STATUS_TABLE_INSERT = 689;
    public static final int GEN_NUI_UQL_QUICKLINKS_INSERT = 690;
    public static final int GEN_NUI_UQL_QUICKLINKS_DELBYUSERID = 691;
    public static final int GEN_NUI_UQL_QUICKLINKS_DELBYCOMPANYID = 692;
    public static final int GEN_NUI_UQL_QUICKLINKS_DELBYNAME = 693;
    public static final int GEN_NUI_UQL_QUICKLINKS_GETALL = 694;
    public static final int GEN_NUI_UQL_QUICKLINKS_GETBYUSERORDEREDLINKORDER = 695;
    public static final int GEN_ORG_COM_CATEGORY_ORG_MAP_INSERT = 696;
    public static final int GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYORGANIZTION = 697;
    public static final int GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYCATEGORY = 698;
    public static final int GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYORGANIZATION = 699;
    public static final int GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORY = 700;
    public static final int GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORYANDORGANIZATION = 701;
    public static final int GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_INSERT = 702;
    public static final int GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYORGANIZTION = 703;
    public static final int GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYITEM = 704;
    public static final int GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYORGANIZATION = 705;
    public static final int GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEM = 706;
    public static final int GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEMANDORGANIZATION = 707;
    public static final int GEN_PER_LFT_LEFTNAV_INSERT = 708;
    public static final int GEN_PER_LFT_LEFTNAV_INSERTALL = 709;
    public static final int GEN_PER_LFT_LEFTNAV_GETSEQUENCE = 710;
    public static final int GEN_PER_LFT_LEFTNAV_GETBYWINDOWID = 711;
    public static final int GEN_PER_LFT_LEFTNAV_DELBYWINDOWID = 712;
    public static final int GEN_PER_LFT_LEFTNAV_GETBYMONIKER = 713;
    public static final int GEN_PER_LFT_LEFTNAV_UPDATEMAXIMIZEDSTATE = 714;
    public static final int GEN_PER_LFT_LEFTNAV_UPDATEWINDOWPREVNEXT = 715;
    public static final int GEN_PER_MDL_MODULES_INSERT = 716;
    public static final int GEN_PER_MDL_MODULES_GETALL = 717;
    public static final int GEN_PER_PAG_PAGES_INSERT = 718;
    public static final int GEN_PER_PAG_PAGES_INSERTALL = 719;
    public static final int GEN_PER_PAG_PAGES_GETSEQUENCE = 720;
    public static final int GEN_PER_PAG_PAGES_GETBYID = 721;
    public static final int GEN_PER_PAG_PAGES_GETBYNAME = 722;
    public static final int GEN_PER_PAG_PAGES_GETBYUSER = 723;
    public static final int GEN_PER_PAG_PAGES_CHANGEPAGENAME = 724;
    public static final int GEN_PER_PAG_PAGES_DELBYID = 725;
    public static final int GEN_PER_PAR_PARAMS_INSERT = 726;
    public static final int GEN_PER_PAR_PARAMS_GETBYINSTANCE = 727;
    public static final int GEN_PER_PAR_PARAMS_GETBYDISPLAYNAME = 728;
    public static final int GEN_PER_PAR_PARAMS_DELBYINSTANCE = 729;
    public static final int GEN_PER_PAR_PARAMS_DELBYPARAMVALUE = 730;
    public static final int GEN_PER_PRF_PREFERENCES_INSERT = 731;
    public static final int GEN_PER_PRF_PREFERENCES_INSERTALL = 732;
    public static final int GEN_PER_PRF_PREFERENCES_GETSEQUENCE = 733;
    public static final int GEN_PER_PRF_PREFERENCES_CHANGEMODULEINSTANCEORDER = 734;
    public static final int GEN_PER_PRF_PREFERENCES_UPDATEMINIMIZEDMAXIMIZED = 735;
    public static final int GEN_PER_PRF_PREFERENCES_DELBYID = 736;
    public static final int GEN_PER_UCS_USER_CONSOLE_SETTING_INSERT = 737;
    public static final int GEN_PER_UCS_USER_CONSOLE_SETTING_GETUSERCONSOLESETTING = 738;
    public static final int GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESETTING = 739;
    public static final int GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESEARCHDATA = 740;
    public static final int GEN_PFM_PFI_PERF_INDEX_INSERT = 741;
    public static final int GEN_PFM_PFI_PERF_INDEX_INSERTALL = 742;
    public static final int GEN_PFM_PFI_PERF_INDEX_GETSEQUENCE = 743;
    public static final int GEN_PFM_PFI_PERF_INDEX_GETALL = 744;
    public static final int GEN_PFM_PFM_PERFORMANCE_INSERT = 745;
    public static final int GEN_PFM_PFM_PERFORMANCE_GETBYID = 746;
    public static final int GEN_PFM_PFM_PERFORMANCE_GETBYIDINDEX = 747;
    public static final int GEN_PFM_PFM_PERFORMANCE_GETALL = 748;
    public static final int GEN_PFM_PPI_PROFILE_INFO_INSERT = 749;
    public static final int GEN_PFM_PPI_PROFILE_INFO_INSERTALL = 750;
    public static final int GEN_PFM_PPI_PROFILE_INFO_GETSEQUENCE = 751;
    public static final int GEN_PFM_PPR_PROFILE_INSERT = 752;
    public static final int GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT = 753;
    public static final int GEN_PFM_PSD_SCHEDULE_DETAIL_DELBYSCHEDULEINDEX = 754;
    public static final int GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT = 755;
    public static final int GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_GETBYSCHEDULEINDEX = 756;
    public static final int GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_DELBYSCHEDULEINDEX = 757;
    public static final int GEN_PGC_MOD_MODULE_INSERT = 758;
    public static final int GEN_PGC_MOD_MODULE_INSERTALL = 759;
    public static final int GEN_PGC_MOD_MODULE_GETSEQUENCE = 760;
    public static final int GEN_PGC_MOD_MODULE_GETALL = 761;
    public static final int GEN_PGC_MOD_MODULE_GETBYMODULEID = 762;
    public static final int GEN_PGC_MOD_MODULE_GETBYCLASSNAME = 763;
    public static final int GEN_PGC_MOD_MODULE_DELETEBYMODULEID = 764;
    public static final int GEN_PGC_MXM_MAXMIN_INSERT = 765;
    public static final int GEN_PGC_MXM_MAXMIN_GETBYUSERINSTANCE = 766;
    public static final int GEN_PGC_MXM_MAXMIN_GETBYUSERID = 767;
    public static final int GEN_PGC_MXM_MAXMIN_UPDATEMAXIMIZED = 768;
    public static final int GEN_PGC_MXM_MAXMIN_DELBYUSERID = 769;
    public static final int GEN_PGC_MXM_MAXMIN_DELBYUSERINSTANCE = 770;
    public static final int GEN_PGC_PFR_PREFERENCES_INSERT = 771;
    public static final int GEN_PGC_PFR_PREFERENCES_INSERTALL = 772;
    public static final int GEN_PGC_PFR_PREFERENCES_GETSEQUENCE = 773;
    public static final int GEN_PGC_PFR_PREFERENCES_GETBYPAGEID = 774;
    public static final int GEN_PGC_PFR_PREFERENCES_CHANGEMODULEINSTANCEORDER = 775;
    public static final int GEN_PGC_PFR_PREFERENCES_DELBYID = 776;
    public static final int GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERT = 777;
    public static final int GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERTALL = 778;
    public static final int GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETSEQUENCE = 779;
    public static final int GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGEID = 780;
    public static final int GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGENAME = 781;
    public static final int GEN_PGC_PGC_PAGE_CUSTOMIZATION_DELETEBYPAGEID = 782;
    public static final int GEN_PGC_PGC_PAGE_CUSTOMIZATION_CHANGEPAGENAME = 783;
    public static final int GEN_PGC_PMR_PARAMS_INSERT = 784;
    public static final int GEN_PGC_PMR_PARAMS_GETBYINSTANCE = 785;
    public static final int GEN_PGC_PMR_PARAMS_GETBYDISPLAYNAME = 786;
    public static final int GEN_PGC_PMR_PARAMS_DELBYINSTANCE = 787;
    public static final int GEN_PGC_PMR_PARAMS_DELBYPARAMVALUE = 788;
    public static final int GEN_QUE_MQU_QUEUE_INSERT = 789;
    public static final int GEN_QUE_MQU_QUEUE_INSERTALL = 790;
    public static final int GEN_QUE_MQU_QUEUE_GETSEQUENCE = 791;
    public static final int GEN_QUE_MQU_QUEUE_GETQUEUEBYID = 792;
    public static final int GEN_QUE_MQU_QUEUE_GETBYNAME = 793;
    public static final int GEN_QUE_MQU_QUEUE_GETQUEUEBYNAME = 794;
    public static final int GEN_QUE_MQU_QUEUE_GETBYCOMPANY = 795;
    public static final int GEN_QUE_MQU_QUEUE_UPDATEALLBYID = 796;
    public static final int GEN_QUE_MQU_QUEUE_DELBYCOMPANYANDID = 797;
    public static final int GEN_QUE_MSD_MESSAGE_DEFINITION_INSERT = 798;
    public static final int GEN_QUE_MSD_MESSAGE_DEFINITION_INSERTALL = 799;
    public static final int GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYMESSAGETYPE = 800;
    public static final int GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYID = 801;
    public static final int GEN_QUE_MSD_MESSAGE_DEFINITION_DELBYID = 802;
    public static final int GEN_QUE_MSD_MESSAGE_DEFINITION_GETSEQUENCE = 803;
    public static final int GEN_QUE_MSG_MESSAGE_INSERT = 804;
    public static final int GEN_QUE_MSG_MESSAGE_INSERTALL = 805;
    public static final int GEN_QUE_MSG_MESSAGE_GETSEQUENCE = 806;
    public static final int GEN_QUE_MSG_MESSAGE_GETPROCESSABLE = 807;
    public static final int GEN_QUE_MSG_MESSAGE_GETBYCOMPANYANDID = 808;
    public static final int GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETION = 809;
    public static final int GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETIONWITHDOCPATH = 810;
    public static final int GEN_QUE_MSG_MESSAGE_UPDATEPROCESSED = 811;
    public static final int GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_INSERT = 812;
    public static final int GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYID = 813;
    public static final int GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYIDATTRNAME = 814;
    public static final int GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYID = 815;
    public static final int GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYIDATTRNAME = 816;
    public static final int GEN_QUE_QMM_QUEUE_MESSAGE_MAP_INSERT = 817;
    public static final int GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYQUEUEID = 818;
    public static final int GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUE = 819;
    public static final int GEN_QUE_QMM_QUEUE_MESSAGE_MAP_DELBYMSGTYPEID = 820;
    public static final int GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_INSERT = 821;
    public static final int GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYQUEUETYPE = 822;
    public static final int GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUETYPE = 823;
    public static final int GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_DELBYMSGTYPEID = 824;
    public static final int GEN_RPT_RPI_REPORT_INSTANCE_INSERT = 825;
    public static final int GEN_RPT_RPI_REPORT_INSTANCE_INSERTALL = 826;
    public static final int GEN_RPT_RPI_REPORT_INSTANCE_GETSEQUENCE = 827;
    public static final int GEN_RPT_RPI_REPORT_INSTANCE_GETBYID = 828;
    public static final int GEN_RPT_RPI_REPORT_INSTANCE_GETBYNAME = 829;
    public static final int GEN_RPT_RPI_REPORT_INSTANCE_DELBYID = 830;
    public static final int GEN_RPT_RPI_REPORT_INSTANCE_GETBYCOMPANY = 831;
    public static final int GEN_RSS_RSA_SEARCH_ATTR_GROUP_INSERT = 832;
    public static final int GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYID = 833;
    public static final int GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYNAME = 834;
    public static final int GEN_RSS_RSA_SEARCH_ATTR_GROUP_DELBYID = 835;
    public static final int GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYCOMPANY = 836;
    public static final int GEN_RSS_RSA_SEARCH_ATTR_GROUP_UPDATE = 837;
    public static final int GEN_SATT_SAT_SATTRIBUTE_INSERT = 838;
    public static final int GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERT = 839;
    public static final int GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERTALL = 840;
    public static final int GEN_SCH_SCC_COMPLETEDSCHEDULES_GETSEQUENCE = 841;
    public static final int GEN_SCH_SCC_COMPLETEDSCHEDULES_DELBYSCHEDULEID = 842;
    public static final int GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDINDEX = 843;
    public static final int GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDLATEST = 844;
    public static final int GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDORDERED = 845;
    public static final int GEN_SCH_SCH_SCHEDULE_INSERT = 846;
    public static final int GEN_SCH_SCH_SCHEDULE_INSERTALL = 847;
    public static final int GEN_SCH_SCH_SCHEDULE_GETSEQUENCE = 848;
    public static final int GEN_SCH_SCH_SCHEDULE_GETBYJOBID = 849;
    public static final int GEN_SCH_SCH_SCHEDULE_GETBYID = 850;
    public static final int GEN_SCH_SCH_SCHEDULE_GETBYSCHEDULETYPE = 851;
    public static final int GEN_SCH_SCH_SCHEDULE_DELBYID = 852;
    public static final int GEN_SCH_SCH_SCHEDULE_UPDATE = 853;
    public static final int GEN_SCH_SCH_SCHEDULE_UPDTIMEINFO = 854;
    public static final int GEN_SCH_SCH_SCHEDULE_UPDTYPEFORJOBID = 855;
    public static final int GEN_SCH_SCH_SCHEDULE_UPDTYPENEXTRUNNINGTIME = 856;
    public static final int GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLEDBYJOBID = 857;
    public static final int GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLED = 858;
    public static final int GEN_SCH_SCJ_JOB_INSERT = 859;
    public static final int GEN_SCH_SCJ_JOB_INSERTALL = 860;
    public static final int GEN_SCH_SCJ_JOB_GETSEQUENCE = 861;
    public static final int GEN_SCH_SCJ_JOB_DELBYID = 862;
    public static final int GEN_SCH_SCJ_JOB_GETBYID = 863;
    public static final int GEN_SCH_SCJ_JOB_GETBYUSERCMPID = 864;
    public static final int GEN_SCH_SCJ_JOB_GETBYCMPID = 865;
    public static final int GEN_SCH_SCJ_JOB_GETBYJOBDESCCMPID = 866;
    public static final int GEN_SCH_SCP_PARAMS_INSERT = 867;
    public static final int GEN_SCH_SCP_PARAMS_DELBYJOBID = 868;
    public static final int GEN_SCH_SCP_PARAMS_GETBYJOBID = 869;
    public static final int GEN_SCH_SCP_PARAMS_UPDPARAMVALUE = 870;
    public static final int GEN_SCH_SCS_SCHEDULESTATUS_INSERT = 871;
    public static final int GEN_SCH_SCS_SCHEDULESTATUS_DELBYID = 872;
    public static final int GEN_SCH_SCS_SCHEDULESTATUS_GETBYID = 873;
    public static final int GEN_SCH_SCS_SCHEDULESTATUS_GETBYUSERCMPID = 874;
    public static final int GEN_SCH_SCS_SCHEDULESTATUS_GETBYCMPID = 875;
    public static final int GEN_SCH_SCS_SCHEDULESTATUS_GETALL = 876;
    public static final int GEN_SCH_SCS_SCHEDULESTATUS_UPDSCHEDULESTATUSPERCENT = 877;
    public static final int GEN_SCH_SRV_SERVER_INSERT = 878;
    public static final int GEN_SCH_SRV_SERVER_DEL = 879;
    public static final int GEN_SCH_SRV_SERVER_GET = 880;
    public static final int GEN_SCH_SSP_SCHEDULE_PARAMS_INSERT = 881;
    public static final int GEN_SCH_SSP_SCHEDULE_PARAMS_DELBYSCHEDULEID = 882;
    public static final int GEN_SCH_SSP_SCHEDULE_PARAMS_GETBYSCHEDULEID = 883;
    public static final int GEN_SCH_SSP_SCHEDULE_PARAMS_UPDPARAMVALUE = 884;
    public static final int GEN_SEC_CAP_CTG_ACCESS_PRV_INSERT = 885;
    public static final int GEN_SEC_CAP_CTG_ACCESS_PRV_GETBYCAPID = 886;
    public static final int GEN_SEC_CAP_CTG_ACCESS_PRV_DELBYCAPID = 887;
    public static final int GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT = 888;
    public static final int GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER = 889;
    public static final int GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYOBJECTUSER = 890;
    public static final int GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECTUSER = 891;
    public static final int GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECT = 892;
    public static final int GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYVIEWID = 893;
    public static final int GEN_SEC_CDU_DEFAULT_VIEW_USER_UPDFOROBJECTUSER = 894;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERT = 895;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERTALL = 896;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETSEQUENCE = 897;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYCOMPANY = 898;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECTROLE = 899;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECT = 900;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYROLE = 901;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECTROLE = 902;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECT = 903;
    public static final int GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYROLE = 904;
    public static final int GEN_SEC_CMP_COMPANY_INSERT = 905;
    public static final int GEN_SEC_CMP_COMPANY_GETALL = 906;
    public static final int GEN_SEC_CMP_COMPANY_GETALLORDERBYTYPENAME = 907;
    public static final int GEN_SEC_CMP_COMPANY_GETBYID = 908;
    public static final int GEN_SEC_CMP_COMPANY_GETBYNAME = 909;
    public static final int GEN_SEC_CMP_COMPANY_GETBYCODE = 910;
    public static final int GEN_SEC_COT_COMPANY_ATTRIB_INSERT = 911;
    public static final int GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANY = 912;
    public static final int GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANYATTRIBNAME = 913;
    public static final int GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANY = 914;
    public static final int GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANYATTRIBNAME = 915;
    public static final int GEN_SEC_COT_COMPANY_ATTRIB_UPDATE = 916;
    public static final int GEN_SEC_CVD_CTG_VIEW_DETAIL_INSERT = 917;
    public static final int GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWID = 918;
    public static final int GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWIDSUBVIEW = 919;
    public static final int GEN_SEC_CVD_CTG_VIEW_DETAIL_GETBYVIEWIDSUBVIEW = 920;
    public static final int GEN_SEC_CVI_CTG_VIEW_INSERT = 921;
    public static final int GEN_SEC_CVI_CTG_VIEW_INSERTALL = 922;
    public static final int GEN_SEC_CVI_CTG_VIEW_GETSEQUENCE = 923;
    public static final int GEN_SEC_CVI_CTG_VIEW_GETBYCMPOBJECT = 924;
    public static final int GEN_SEC_CVI_CTG_VIEW_GETBYID = 925;
    public static final int GEN_SEC_CVI_CTG_VIEW_GETBYNAME = 926;
    public static final int GEN_SEC_CVI_CTG_VIEW_GETBYCMP = 927;
    public static final int GEN_SEC_CVI_CTG_VIEW_DELBYID = 928;
    public static final int GEN_SEC_CVI_CTG_VIEW_DELBYNAME = 929;
    public static final int GEN_SEC_LNK_MYLINKS_INSERT = 930;
    public static final int GEN_SEC_LNK_MYLINKS_GETBYUSER = 931;
    public static final int GEN_SEC_LNK_MYLINKS_DELBYUSERLINK = 932;
    public static final int GEN_SEC_LOG_USERACTIVITY_INSERT = 933;
    public static final int GEN_SEC_LOG_USERACTIVITY_GETBYUSER = 934;
    public static final int GEN_SEC_LOG_USERACTIVITY_DELBYUSER = 935;
    public static final int GEN_SEC_LOT_LOGIN_TIMES_INSERT = 936;
    public static final int GEN_SEC_LOT_LOGIN_TIMES_INSERTALL = 937;
    public static final int GEN_SEC_LOT_LOGIN_TIMES_GETSEQUENCE = 938;
    public static final int GEN_SEC_LOT_LOGIN_TIMES_GETBYUSERID = 939;
    public static final int GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUT = 940;
    public static final int GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUTMETHOD = 941;
    public static final int GEN_SEC_LOT_LOGIN_TIMES_DELBYSERVICE = 942;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_INSERT = 943;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_INSERTALL = 944;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_GETSEQUENCE = 945;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_DELBYID = 946;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_GETALL = 947;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTTYPE = 948;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_GETBYID = 949;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTACTIONNAME = 950;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_UPDATE = 951;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_UPDATEOBJECTACTION = 952;
    public static final int GEN_SEC_OBG_OBJECT_GROUP_INSERT = 953;
    public static final int GEN_SEC_OBG_OBJECT_GROUP_INSERTALL = 954;
    public static final int GEN_SEC_OBG_OBJECT_GROUP_GETSEQUENCE = 955;
    public static final int GEN_SEC_OBG_OBJECT_GROUP_GETALL = 956;
    public static final int GEN_SEC_OBG_OBJECT_GROUP_GETBYID = 957;
    public static final int GEN_SEC_OBG_OBJECT_GROUP_GETBYNAME = 958;
    public static final int GEN_SEC_OBG_OBJECT_GROUP_UPDATEOBJECTGROUP = 959;
    public static final int GEN_SEC_OBG_OBJECT_GROUP_DELBYID = 960;
    public static final int GEN_SEC_OBT_OBJECT_TYPE_INSERT = 961;
    public static final int GEN_SEC_OBT_OBJECT_TYPE_INSERTALL = 962;
    public static final int GEN_SEC_OBT_OBJECT_TYPE_GETSEQUENCE = 963;
    public static final int GEN_SEC_OBT_OBJECT_TYPE_DELBYID = 964;
    public static final int GEN_SEC_OBT_OBJECT_TYPE_GETBYOBJECTTYPENAME = 965;
    public static final int GEN_SEC_OBT_OBJECT_TYPE_UPDATEOBJECTTYPE = 966;
    public static final int GEN_SEC_OGM_OBJECT_GROUP_MAP_INSERT = 967;
    public static final int GEN_SEC_OGM_OBJECT_GROUP_MAP_GETALL = 968;
    public static final int GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPID = 969;
    public static final int GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTTYPEID = 970;
    public static final int GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPOBJECTTYPE = 971;
    public static final int GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTGROUPID = 972;
    public static final int GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTTYPEID = 973;
    public static final int GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBTIDANDOBGID = 974;
    public static final int GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_INSERT = 975;
    public static final int GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETALL = 976;
    public static final int GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYROLE = 977;
    public static final int GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUP = 978;
    public static final int GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLE = 979;
    public static final int GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLEACCESSORDER = 980;
    public static final int GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_DELBYID = 981;
    public static final int GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_UPDATEACCESS = 982;
    public static final int GEN_SEC_RAT_ROLE_ATTRIBUTES_INSERT = 983;
    public static final int GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEID = 984;
    public static final int GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEIDNAME = 985;
    public static final int GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEID = 986;
    public static final int GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYROLEIDNAME = 987;
    public static final int GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEIDNAME = 988;
    public static final int GEN_SEC_ROL_ROLE_INSERT = 989;
    public static final int GEN_SEC_ROL_ROLE_INSERTALL = 990;
    public static final int GEN_SEC_ROL_ROLE_GETSEQUENCE = 991;
    public static final int GEN_SEC_ROL_ROLE_DELBYID = 992;
    public static final int GEN_SEC_ROL_ROLE_DELBYIDCOMPANY = 993;
    public static final int GEN_SEC_ROL_ROLE_GETALL = 994;
    public static final int GEN_SEC_ROL_ROLE_GETBYCOMPANY = 995;
    public static final int GEN_SEC_ROL_ROLE_GETBYID = 996;
    public static final int GEN_SEC_ROL_ROLE_GETBYROLENAME = 997;
    public static final int GEN_SEC_ROL_ROLE_UPDATEROLE = 998;
    public static final int GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_INSERT = 999;
    public static final int GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_GETBYROLEID = 1000;
    public static final int GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYROLEID = 1001;
    public static final int GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYSCRIPTNAME = 1002;
    public static final int GEN_SEC_SCU_USER_INSERT = 1003;
    public static final int GEN_SEC_SCU_USER_INSERTALL = 1004;
    public static final int GEN_SEC_SCU_USER_GETSEQUENCE = 1005;
    public static final int GEN_SEC_SCU_USER_DELBYID = 1006;
    public static final int GEN_SEC_SCU_USER_DELBYIDCOMPANY = 1007;
    public static final int GEN_SEC_SCU_USER_GETALL = 1008;
    public static final int GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDLASTNAME = 1009;
    public static final int GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDUSERNAME = 1010;
    public static final int GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDFIRSTNAMEANDLASTNAME = 1011;
    public static final int GEN_SEC_SCU_USER_GETBYID = 1012;
    public static final int GEN_SEC_SCU_USER_GETBYUSERNAME = 1013;
    public static final int GEN_SEC_SCU_USER_GETBYUSERCOMPANY = 1014;
    public static final int GEN_SEC_SCU_USER_RESETPASSWD = 1015;
    public static final int GEN_SEC_SCU_USER_SETACTIVITYLOGGING = 1016;
    public static final int GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORALL = 1017;
    public static final int GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORCOMPANY = 1018;
    public static final int GEN_SEC_SCU_USER_UPDPASSWD = 1019;
    public static final int GEN_SEC_SCU_USER_UPDACTIVE = 1020;
    public static final int GEN_SEC_SCU_USER_UPDLDAPENABLED = 1021;
    public static final int GEN_SEC_SCU_USER_UPDLDAPPHONE = 1022;
    public static final int GEN_SEC_SCU_USER_UPDLDAPFAX = 1023;
    public static final int GEN_SEC_SCU_USER_UPDLDAPADDRESS = 1024;
    public static final int GEN_SEC_SCU_USER_UPDNOTIFYEMAIL = 1025;
    public static final int GEN_SEC_SCU_USER_UPDFIRSTNAME = 1026;
    public static final int GEN_SEC_SCU_USER_UPDLASTNAME = 1027;
    public static final int GEN_SEC_SCU_USER_UPDEMAIL = 1028;
    public static final int GEN_SEC_SCU_USER_UPDUSRPROFILE = 1029;
    public static final int GEN_SEC_SCU_USER_UPDENTRYDN = 1030;
    public static final int GEN_SEC_SCU_USER_UPDSERVERURL = 1031;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_INSERT = 1032;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANY = 1033;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYROLEUSER = 1034;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYUSER = 1035;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_DELBYUSER = 1036;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANY = 1037;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYROLEUSER = 1038;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYUSER = 1039;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_GETBYUSER = 1040;
    public static final int GEN_SEC_URM_USER_ROLE_MAP_GETBYROLE = 1041;
    public static final int GEN_SEC_UST_USER_SETTING_INSERT = 1042;
    public static final int GEN_SEC_UST_USER_SETTING_GETBYUSERSETTINGINSTANCE = 1043;
    public static final int GEN_SEC_UST_USER_SETTING_GETBYUSERSETTING = 1044;
    public static final int GEN_SEC_UST_USER_SETTING_GETBYUSER = 1045;
    public static final int GEN_SEC_UST_USER_SETTING_DELBYUSERSETTINGINSTANCE = 1046;
    public static final int GEN_SEC_UST_USER_SETTING_DELBYUSERSETTING = 1047;
    public static final int GEN_SEC_UST_USER_SETTING_DELBYUSER = 1048;
    public static final int GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERT = 1049;
    public static final int GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERTALL = 1050;
    public static final int GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETSEQUENCE = 1051;
    public static final int GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETBYATTRGROUPID = 1052;
    public static final int GEN_SYN_AGO_ATTR_GROUP_DETAIL_DELBYATTRGROUPID = 1053;
    public static final int GEN_SYN_AGR_ATTR_GROUP_INSERT = 1054;
    public static final int GEN_SYN_AGR_ATTR_GROUP_INSERTALL = 1055;
    public static final int GEN_SYN_AGR_ATTR_GROUP_GETSEQUENCE = 1056;
    public static final int GEN_SYN_AGR_ATTR_GROUP_GETBYID = 1057;
    public static final int GEN_SYN_AGR_ATTR_GROUP_GETBYNAME = 1058;
    public static final int GEN_SYN_AGR_ATTR_GROUP_DELBYID = 1059;
    public static final int GEN_SYN_AGR_ATTR_GROUP_GETBYCOMPANY = 1060;
    public static final int GEN_SYNCH_DBV_SCHEMA_INSERT = 1061;
    public static final int GEN_SYNCH_DBV_SCHEMA_GETVERSION = 1062;
    public static final int GEN_SYNCH_DBV_SCHEMA_ADDVERSION = 1063;
    public static final int GEN_SYNCH_DBV_SCHEMA_DELVERSION = 1064;
    public static final int GEN_UCP_UCP_USAGE_DETAIL_INSERT = 1065;
    public static final int GEN_USG_USG_USAGE_EVENT_INSERT = 1066;
    public static final int GEN_USG_USG_USAGE_EVENT_GETBYCOMPANY = 1067;
    public static final int GEN_USG_USG_USAGE_EVENT_GETBYID = 1068;
    public static final int GEN_USR_USR_USAGE_REPORT_INSERT = 1069;
    public static final int GEN_USR_USR_USAGE_REPORT_GETBYDATE = 1070;
    public static final int GEN_USR_USR_USAGE_REPORT_GETBYDATETYPE = 1071;
    public static final int GEN_USR_USR_USAGE_REPORT_UPDATE = 1072;
    public static final int GEN_USR_USR_USAGE_REPORT_DELETEBYDATETYPE = 1073;
    public static final int GEN_UTL_JHB_JVM_HEARTBEAT_INSERT = 1074;
    public static final int GEN_UTL_JHB_JVM_HEARTBEAT_UPDBYJVMID = 1075;
    public static final int GEN_UTL_JHB_JVM_HEARTBEAT_DELBYJVMID = 1076;
    public static final int GEN_UTL_JHB_JVM_HEARTBEAT_GETBYJVMTYPE = 1077;
    public static final int GEN_UTL_LCK_LOCK_INSERT = 1078;
    public static final int GEN_UTL_LCK_LOCK_DELBYIDTYPE = 1079;
    public static final int GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID = 1080;
    public static final int GEN_UTL_LCK_LOCK_DELBYTYPETHREADJVMID = 1081;
    public static final int GEN_UTL_LCK_LOCK_DELBYTYPEJVMID = 1082;
    public static final int GEN_UTL_LCK_LOCK_UPDBYALL = 1083;
    public static final int GEN_UTL_LCK_LOCK_GETBYJVMID = 1084;
    public static final int GEN_UTL_MAP_PERSISTENT_MAP_INSERT = 1085;
    public static final int GEN_UTL_MAP_PERSISTENT_MAP_DELBYKEY = 1086;
    public static final int GEN_UTL_MAP_PERSISTENT_MAP_UPDBYKEY = 1087;
    public static final int GEN_UTL_MAP_PERSISTENT_MAP_GETBYKEY = 1088;
    public static final int GEN_WBS_WBS_WEBSERVICE_INSERT = 1089;
    public static final int GEN_WBS_WBS_WEBSERVICE_INSERTALL = 1090;
    public static final int GEN_WBS_WBS_WEBSERVICE_GETSEQUENCE = 1091;
    public static final int GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYCOMPANYANDID = 1092;
    public static final int GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYNAME = 1093;
    public static final int GEN_WBS_WBS_WEBSERVICE_UPDATEALLBYID = 1094;
    public static final int GEN_WBS_WBS_WEBSERVICE_GETBYCOMPANY = 1095;
    public static final int GEN_WBS_WBS_WEBSERVICE_DELBYCOMPANYANDID = 1096;
    public static final int GEN_WBS_WBS_WEBSERVICE_GETBYDEPLOYED = 1097;
    public static final int GEN_WBS_WTR_TRANSACTION_INSERT = 1098;
    public static final int GEN_WBS_WTR_TRANSACTION_INSERTALL = 1099;
    public static final int GEN_WBS_WTR_TRANSACTION_GETSEQUENCE = 1100;
    public static final int GEN_WBS_WTR_TRANSACTION_GETTRANSACTIONBYWBSID = 1101;
    public static final int GEN_WBS_WTR_TRANSACTION_UPDATEALLBYID = 1102;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT = 1103;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAID = 1104;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAID = 1105;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAENTRYID = 1106;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRYID = 1107;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHID = 1108;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHID = 1109;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYID = 1110;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDFORUPDATE = 1111;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDLOCKIDFORUPDATE = 1112;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHIDENTRYID = 1113;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYDEADLINE = 1114;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEAVAILABILITY = 1115;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATA = 1116;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINE = 1117;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATAANDAVAILABILITY = 1118;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATELOCKID = 1119;
    public static final int GEN_WFL_CAH_COLL_AREA_HISTORY_INSERT = 1120;
    public static final int GEN_WFL_CAH_COLL_AREA_HISTORY_GETBYCA = 1121;
    public static final int GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERT = 1122;
    public static final int GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERTALL = 1123;
    public static final int GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETSEQUENCE = 1124;
    public static final int GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCAENTRY = 1125;
    public static final int GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP = 1126;
    public static final int GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYID = 1127;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERT = 1128;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERTALL = 1129;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_GETSEQUENCE = 1130;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRY = 1131;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRYSTEP = 1132;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCASTEP = 1133;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCONTAINERUSER = 1134;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYUSER = 1135;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYID = 1136;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYID = 1137;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYIDSTEPID = 1138;
    public static final int GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYSTEP = 1139;
    public static final int GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT = 1140;
    public static final int GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYCAENTRYID = 1141;
    public static final int GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYSRCCTGENTRYID = 1142;
    public static final int GEN_WFL_CEM_COLL_ENTRY_MAPPING_DELBYCAENTRYID = 1143;
    public static final int GEN_WFL_CEM_COLL_ENTRY_MAPPING_UPDATESRCENTRYID = 1144;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_INSERT = 1145;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_INSERTALL = 1146;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_GETSEQUENCE = 1147;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_GETBYID = 1148;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_GETBYCMP = 1149;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_GETBYNAME = 1150;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_GETBYSRCCONTAINER = 1151;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_GETBYDSTCONTAINER = 1152;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_DELBYID = 1153;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_DELBYSRCCONTAINER = 1154;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_DELBYDSTCONTAINER = 1155;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_UPDATEISLOCKED = 1156;
    public static final int GEN_WFL_COA_COLLABORATION_AREA_GETBYWFLID = 1157;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_INSERT = 1158;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAID = 1159;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAID = 1160;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYSCHEDULEID = 1161;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYSCHEDULEID = 1162;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAENTRYID = 1163;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAENTRYID = 1164;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHID = 1165;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHID = 1166;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYID = 1167;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYIDFORUPDATE = 1168;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHIDENTRYID = 1169;
    public static final int GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYDATE = 1170;
    public static final int GEN_WFL_SPT_STEP_PATH_INSERT = 1171;
    public static final int GEN_WFL_SPT_STEP_PATH_INSERTALL = 1172;
    public static final int GEN_WFL_SPT_STEP_PATH_GETSEQUENCE = 1173;
    public static final int GEN_WFL_SPT_STEP_PATH_DELBYID = 1174;
    public static final int GEN_WFL_SPT_STEP_PATH_DELBYLEAFWFLID = 1175;
    public static final int GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLID = 1176;
    public static final int GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPID = 1177;
    public static final int GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPIDLEAFSTEPID = 1178;
    public static final int GEN_WFL_SPT_STEP_PATH_GETBYID = 1179;
    public static final int GEN_WFL_SPT_STEP_PATH_GETBYLEAFWFLID = 1180;
    public static final int GEN_WFL_SPT_STEP_PATH_GETBYPARENTSTEPID = 1181;
    public static final int GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLID = 1182;
    public static final int GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDLEAFWFLID = 1183;
    public static final int GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPID = 1184;
    public static final int GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPIDLEAFSTEPID = 1185;
    public static final int GEN_WFL_SPT_STEP_PATH_GETBYTEXTPATH = 1186;
    public static final int GEN_WFL_SPT_STEP_PATH_GETBYIDPATH = 1187;
    public static final int GEN_WFL_SPT_STEP_PATH_UPDATETEXTPATH = 1188;
    public static final int GEN_WFL_STD_STEP_DEF_GETSEQUENCE = 1189;
    public static final int GEN_WFL_STD_STEP_DEF_GETBYID = 1190;
    public static final int GEN_WFL_STD_STEP_DEF_DELBYID = 1191;
    public static final int GEN_WFL_STD_STEP_DEF_GETBYWFLID = 1192;
    public static final int GEN_WFL_STD_STEP_DEF_DELBYWFLID = 1193;
    public static final int GEN_WFL_STD_STEP_DEF_UPDATEVIEWID = 1194;
    public static final int GEN_WFL_STD_STEP_DEF_INSERT = 1195;
    public static final int GEN_WFL_STD_STEP_DEF_INSERTALL = 1196;
    public static final int GEN_WFL_STE_STEP_EXIT_VALUE_INSERT = 1197;
    public static final int GEN_WFL_STE_STEP_EXIT_VALUE_GETBYSTEPID = 1198;
    public static final int GEN_WFL_STE_STEP_EXIT_VALUE_DELBYSTEPID = 1199;
    public static final int GEN_WFL_STG_STEP_ATTR_GROUP_INSERT = 1200;
    public static final int GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPID = 1201;
    public static final int GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPIDVIEWABLEFLAG = 1202;
    public static final int GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPID = 1203;
    public static final int GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPIDVIEWABLEFLAG = 1204;
    public static final int GEN_WFL_STL_STEP_LOC_HIERARCHY_INSERT = 1205;
    public static final int GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPID = 1206;
    public static final int GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPLOCATIONHIERARCHY = 1207;
    public static final int GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPID = 1208;
    public static final int GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPLOCATIONHIERARCHY = 1209;
    public static final int GEN_WFL_STP_STEP_PERFORMER_INSERT = 1210;
    public static final int GEN_WFL_STP_STEP_PERFORMER_GETBYSTEPID = 1211;
    public static final int GEN_WFL_STP_STEP_PERFORMER_DELBYSTEPID = 1212;
    public static final int GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_INSERT = 1213;
    public static final int GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_UPDATEEVENTENTRYSTATUS = 1214;
    public static final int GEN_WFL_WFD_WORKFLOW_DEF_INSERT = 1215;
    public static final int GEN_WFL_WFD_WORKFLOW_DEF_INSERTALL = 1216;
    public static final int GEN_WFL_WFD_WORKFLOW_DEF_GETSEQUENCE = 1217;
    public static final int GEN_WFL_WFD_WORKFLOW_DEF_GETBYID = 1218;
    public static final int GEN_WFL_WFD_WORKFLOW_DEF_GETBYNAME = 1219;
    public static final int GEN_WFL_WFD_WORKFLOW_DEF_GETBYCOMPANY = 1220;
    public static final int GEN_WFL_WFD_WORKFLOW_DEF_GETBYTYPE = 1221;
    public static final int GEN_WFL_WFD_WORKFLOW_DEF_DELBYID = 1222;
    public static final int GEN_WFL_WFE_WORKFLOW_EVENT_INSERT = 1223;
    public static final int GEN_WFL_WFE_WORKFLOW_EVENT_INSERTALL = 1224;
    public static final int GEN_WFL_WFE_WORKFLOW_EVENT_GETSEQUENCE = 1225;
    public static final int GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUS = 1226;
    public static final int GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUSANDFINISHTIME = 1227;
    public static final int GEN_WFL_WFE_WORKFLOW_EVENT_GETBYSTATUS = 1228;
    public static final int GEN_WFL_WFG_WORKFLOW_GRAPH_INSERT = 1229;
    public static final int GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYWFLID = 1230;
    public static final int GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYWFLID = 1231;
    public static final int GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPID = 1232;
    public static final int GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPID = 1233;
    public static final int GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYDSTSTEPID = 1234;
    public static final int GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYDSTSTEPID = 1235;
    public static final int GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPIDEXITVALUE = 1236;
    public static final int GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPIDEXITVALUE = 1237;
    public static final int ACQUIRE_MASTER_LOCK = 1238;
    public static final int ACQUIRE_MASTER_LOCK_IGNORE_SLAVE = 1239;
    public static final int RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM = 1240;
    public static final int RELEASE_MASTER_LOCKS_FOR_THREAD_JVM = 1241;
    public static final int RELEASE_MASTER_LOCKS_FOR_THREAD_JVM_TX = 1242;
    public static final int RELEASE_MASTER_LOCKS_FOR_JVM = 1243;
    public static final int RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM = 1244;
    public static final int GET_SEQ_VAL_FOR_UPDATE = 1245;
    public static final int PERSISTENT_MAP_UPDATE_VALUE = 1246;
    public static final int PERSISTENT_MAP_INSERT = 1247;
    public static final int PERSISTENT_MAP_CLEAR = 1248;
    public static final int DBL_UPDATE_BLOB = 1249;
    public static final int ITD_UPDATE_BLOB = 1250;
    public static final int CAD_UPDATE_BLOB = 1251;
    public static final int IS_CHECKED_OUT_CATEGORY = 1252;
    public static final int GET_WFD_ID_FOR_COLLAB_ID = 1253;
    public static final int GET_VIEWS_USING_ATTR_GROUP = 1254;
    public static final int GET_CAPS_USING_ATTR_GROUP = 1255;
    public static final int GET_LINKS = 1256;
    public static final int GET_CA_HISTORY_BY_DATES = 1257;
    public static final int COUNT_ROLES_FOR_USER_COMPANY = 1258;
    public static final int GET_MESSAGE_ATTACHMENTS = 1259;

    /** Number of the statements held by this class; QueryExec's own start at this id. */
    public static final int LAST_GENERATED = 1260;

    /** Number of all statements, those of QueryExec included. */
    public static final int LAST = LAST_GENERATED + QueryExec.EXEC_QUERIES.length;

    /** SQL text by statement id. */
    public static final String[] statements = new String[LAST];

    /** Statement name by statement id. */
    public static final String[] QueryName = new String[LAST];

    static
    {
        System.arraycopy(Generated.SQL, 0, statements, 0, LAST_GENERATED);
        System.arraycopy(Generated.NAMES, 0, QueryName, 0, LAST_GENERATED);
        for (int k = 0; k < QueryExec.EXEC_QUERIES.length; k++)
        {
            QueryName[LAST_GENERATED + k] = QueryExec.EXEC_QUERIES[k][0];
            statements[LAST_GENERATED + k] = QueryExec.EXEC_QUERIES[k][1];
        }
    }

    /**
     * The generated statements. LAYOUTS gives for each statement one digit per '?', in order:
     * QueryExec.INT, STRING, BITDATA or BLOBDATA.
     */
    static final class Generated
    {
        static final String[] SQL = new String[LAST_GENERATED];
        static final String[] NAMES = new String[LAST_GENERATED];
        static final String[] LAYOUTS = new String[LAST_GENERATED];

        static
        {
            part0();
            part1();
            part2();
            part3();
            part4();
            part5();
            part6();
            part7();
            part8();
        }

        private static void set(int id, String name, String layout, String sql)
        {
            NAMES[id] = name;
            LAYOUTS[id] = layout;
            SQL[id] = sql;
        }

        private static void part0()
        {
            set(GEN_APP_REQ_REQUEST_INSERT, "GEN_APP_REQ_REQUEST_INSERT", "00001111111",
                "INSERT INTO tapp_req_request\n"
                + "VALUES (?, ?, ?, ?,  ? ,  ? , ?, ?, ?, ?, ?)\n");
            set(GEN_APP_REQ_REQUEST_INSERTALL, "GEN_APP_REQ_REQUEST_INSERTALL", "00001111111",
                "INSERT INTO tapp_req_request\n"
                + "VALUES (?, ?, ?, ?,  ? ,  ? , ?, ?, ?, ?, ?)\n");
            set(GEN_APP_REQ_REQUEST_GETSEQUENCE, "GEN_APP_REQ_REQUEST_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qapp_req_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_APP_REQ_REQUEST_GETBYCMP, "GEN_APP_REQ_REQUEST_GETBYCMP", "0",
                "SELECT *\n"
                + "FROM tapp_req_request\n"
                + "WHERE req_cmp_id = ?\n");
            set(GEN_APP_REQ_REQUEST_GETBYID, "GEN_APP_REQ_REQUEST_GETBYID", "00",
                "SELECT *\n"
                + "FROM tapp_req_request\n"
                + "WHERE req_cmp_id = ?\n"
                + "  AND req_id = ?\n");
            set(GEN_APP_REQ_REQUEST_GETBYAPPROVER, "GEN_APP_REQ_REQUEST_GETBYAPPROVER", "00",
                "SELECT *\n"
                + "FROM tapp_req_request\n"
                + "WHERE req_approver_id = ?\n"
                + "  AND req_cmp_id = ?\n");
            set(GEN_APP_REQ_REQUEST_GETBYREQUESTER, "GEN_APP_REQ_REQUEST_GETBYREQUESTER", "00",
                "SELECT *\n"
                + "FROM tapp_req_request\n"
                + "WHERE req_requester_id = ?\n"
                + "  AND req_cmp_id = ?\n");
            set(GEN_APP_REQ_REQUEST_UPDATEINFO, "GEN_APP_REQ_REQUEST_UPDATEINFO", "1111000",
                "UPDATE tapp_req_request\n"
                + "SET req_status = ?,\n"
                + "    req_request_txt = ?,\n"
                + "    req_request_date = ?,\n"
                + "    req_params = ?\n"
                + "WHERE req_requester_id = ?\n"
                + "  AND req_cmp_id = ?\n"
                + "  AND req_id = ?\n");
            set(GEN_APP_REQ_REQUEST_UPDATEALL, "GEN_APP_REQ_REQUEST_UPDATEALL", "00111111100",
                "UPDATE tapp_req_request\n"
                + "SET req_requester_id = ?,\n"
                + "    req_approver_id = ?,\n"
                + "    req_request_date = ?,\n"
                + "    req_response_date = ?,\n"
                + "    req_request_txt = ?,\n"
                + "    req_response_txt = ?,\n"
                + "    req_status = ?,\n"
                + "    req_type = ?,\n"
                + "    req_params = ?\n"
                + "WHERE req_id = ?\n"
                + "  AND req_cmp_id = ?\n");
            set(GEN_AUD_ALO_AUDIT_LOG_INSERT, "GEN_AUD_ALO_AUDIT_LOG_INSERT", "001101",
                "INSERT INTO taud_alo_audit_log\n"
                + "VALUES (?, ?, ?,  ? , ?, ?)\n");
            set(GEN_AUD_ALO_AUDIT_LOG_INSERTALL, "GEN_AUD_ALO_AUDIT_LOG_INSERTALL", "001101",
                "INSERT INTO taud_alo_audit_log\n"
                + "VALUES (?, ?, ?,  ? , ?, ?)\n");
            set(GEN_AUD_ALO_AUDIT_LOG_GETSEQUENCE, "GEN_AUD_ALO_AUDIT_LOG_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qaud_alo_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_AUD_ALO_AUDIT_LOG_GETBYEVENTNAMETIMESTAMP, "GEN_AUD_ALO_AUDIT_LOG_GETBYEVENTNAMETIMESTAMP", "0110",
                "SELECT *\n"
                + "FROM taud_alo_audit_log\n"
                + "WHERE alo_company_id = ?\n"
                + "  AND alo_event_name = ?\n"
                + "  AND alo_timestamp = ?\n"
                + "  AND alo_user_id = ?\n");
            set(GEN_AUD_ALO_AUDIT_LOG_GETBYID, "GEN_AUD_ALO_AUDIT_LOG_GETBYID", "0",
                "SELECT *\n"
                + "FROM taud_alo_audit_log\n"
                + "WHERE alo_id = ?\n");
            set(GEN_BIL_BIL_BILLING_INFO_INSERT, "GEN_BIL_BIL_BILLING_INFO_INSERT", "011",
                "INSERT INTO tbil_bil_billing_info\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_BIL_BIL_BILLING_INFO_GETBYCMPID, "GEN_BIL_BIL_BILLING_INFO_GETBYCMPID", "0",
                "SELECT *\n"
                + "FROM tbil_bil_billing_info\n"
                + "WHERE bil_cmp_id = ?\n");
            set(GEN_BIL_BIL_BILLING_INFO_GETBYUSAGE, "GEN_BIL_BIL_BILLING_INFO_GETBYUSAGE", "01",
                "SELECT *\n"
                + "FROM tbil_bil_billing_info\n"
                + "WHERE bil_cmp_id = ?\n"
                + "  AND bil_usage = ?\n");
            set(GEN_BIL_BIL_BILLING_INFO_UPDATE, "GEN_BIL_BIL_BILLING_INFO_UPDATE", "101",
                "UPDATE tbil_bil_billing_info\n"
                + "SET bil_rate = ?\n"
                + "WHERE bil_cmp_id = ?\n"
                + "  AND bil_usage = ?\n");
            set(GEN_BIL_BIL_BILLING_INFO_DELBYCOMPANYIDANDUSAGE, "GEN_BIL_BIL_BILLING_INFO_DELBYCOMPANYIDANDUSAGE", "01",
                "DELETE FROM tbil_bil_billing_info\n"
                + "WHERE bil_cmp_id = ?\n"
                + "  AND bil_usage = ?\n");
            set(GEN_CNT_CNA_CONTAINER_ATTRIBUTES_INSERT, "GEN_CNT_CNA_CONTAINER_ATTRIBUTES_INSERT", "001100",
                "INSERT INTO tcnt_cna_container_attributes\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERID, "GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERID", "00",
                "DELETE FROM tcnt_cna_container_attributes\n"
                + "WHERE cna_company_id = ?\n"
                + "  AND cna_container_id = ?\n");
            set(GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERVERSION, "GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERVERSION", "0000",
                "DELETE FROM tcnt_cna_container_attributes\n"
                + "WHERE cna_company_id = ?\n"
                + "  AND cna_container_id = ?\n"
                + "  AND cna_version_id = ?\n"
                + "  AND cna_next_version_id = ?\n");
            set(GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYNAMEVALUE, "GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYNAMEVALUE", "011",
                "DELETE FROM tcnt_cna_container_attributes\n"
                + "WHERE cna_company_id = ?\n"
                + "  AND cna_name = ?\n"
                + "  AND cna_value = ?\n");
            set(GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYCONTAINERVERSION, "GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYCONTAINERVERSION", "0000",
                "SELECT *\n"
                + "FROM tcnt_cna_container_attributes\n"
                + "WHERE cna_company_id = ?\n"
                + "  AND cna_container_id = ?\n"
                + "  AND cna_version_id <= ?\n"
                + "  AND cna_next_version_id >= ?\n");
            set(GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYNAMEVALUEVERSION, "GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYNAMEVALUEVERSION", "01100",
                "SELECT *\n"
                + "FROM tcnt_cna_container_attributes\n"
                + "WHERE cna_company_id = ?\n"
                + "  AND cna_name = ?\n"
                + "  AND cna_value = ?\n"
                + "  AND cna_version_id <= ?\n"
                + "  AND cna_next_version_id >= ?\n");
            set(GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYIDNAME, "GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYIDNAME", "00100",
                "SELECT *\n"
                + "FROM tcnt_cna_container_attributes\n"
                + "WHERE cna_company_id = ?\n"
                + "  AND cna_container_id = ?\n"
                + "  AND cna_name = ?\n"
                + "  AND cna_version_id <= ?\n"
                + "  AND cna_next_version_id >= ?\n");
            set(GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYALL, "GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYALL", "001100",
                "SELECT *\n"
                + "FROM tcnt_cna_container_attributes\n"
                + "WHERE cna_company_id = ?\n"
                + "  AND cna_container_id = ?\n"
                + "  AND cna_name = ?\n"
                + "  AND cna_value = ?\n"
                + "  AND cna_version_id <= ?\n"
                + "  AND cna_next_version_id >= ?\n");
            set(GEN_CNT_CNT_CONTAINER_INSERT, "GEN_CNT_CNT_CONTAINER_INSERT", "001101",
                "INSERT INTO tcnt_cnt_container\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_CNT_CONTAINER_INSERTALL, "GEN_CNT_CNT_CONTAINER_INSERTALL", "001101",
                "INSERT INTO tcnt_cnt_container\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_CNT_CONTAINER_GETSEQUENCE, "GEN_CNT_CNT_CONTAINER_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qcnt_cnt_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CNT_CNT_CONTAINER_DELBYID, "GEN_CNT_CNT_CONTAINER_DELBYID", "00",
                "DELETE FROM tcnt_cnt_container\n"
                + "WHERE cnt_company_id = ?\n"
                + "  AND cnt_id = ?\n");
            set(GEN_CNT_CNT_CONTAINER_UPDBYID, "GEN_CNT_CNT_CONTAINER_UPDBYID", "100",
                "UPDATE tcnt_cnt_container\n"
                + "SET cnt_name = ?\n"
                + "WHERE cnt_company_id = ?\n"
                + "  AND cnt_id = ?\n");
            set(GEN_CNT_CNT_CONTAINER_UPDCTGNAMEOBGBYID, "GEN_CNT_CNT_CONTAINER_UPDCTGNAMEOBGBYID", "1000",
                "UPDATE tcnt_cnt_container\n"
                + "SET cnt_name = ?,\n"
                + "    cnt_object_group_id = ?\n"
                + "WHERE cnt_company_id = ?\n"
                + "  AND cnt_id = ?\n");
            set(GEN_CNT_CNT_CONTAINER_GETBYID, "GEN_CNT_CNT_CONTAINER_GETBYID", "00",
                "SELECT *\n"
                + "FROM tcnt_cnt_container\n"
                + "WHERE cnt_company_id = ?\n"
                + "  AND cnt_id = ?\n");
            set(GEN_CNT_CNT_CONTAINER_GETBYNAME, "GEN_CNT_CNT_CONTAINER_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tcnt_cnt_container\n"
                + "WHERE cnt_company_id = ?\n"
                + "  AND cnt_name = ?\n");
            set(GEN_CNT_CNT_CONTAINER_GETBYTYPE, "GEN_CNT_CNT_CONTAINER_GETBYTYPE", "01",
                "SELECT *\n"
                + "FROM tcnt_cnt_container\n"
                + "WHERE cnt_company_id = ?\n"
                + "  AND cnt_type = ?\n");
            set(GEN_CNT_CNT_CONTAINER_GETBYCOMPANY, "GEN_CNT_CNT_CONTAINER_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tcnt_cnt_container\n"
                + "WHERE cnt_company_id = ?\n");
            set(GEN_CNT_EEM_ENTRY_ENTRY_MAP_INSERT, "GEN_CNT_EEM_ENTRY_ENTRY_MAP_INSERT", "00000001",
                "INSERT INTO tcnt_eem_entry_entry_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSION, "GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSION", "000100",
                "DELETE FROM tcnt_eem_entry_entry_map\n"
                + "WHERE eem_company_id = ?\n"
                + "  AND eem_src_entry_id = ?\n"
                + "  AND eem_src_container_id = ?\n"
                + "  AND eem_map_type = ?\n"
                + "  AND eem_version_id = ?\n"
                + "  AND eem_next_version_id = ?\n");
            set(GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSIONGE, "GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSIONGE", "00010",
                "DELETE FROM tcnt_eem_entry_entry_map\n"
                + "WHERE eem_company_id = ?\n"
                + "  AND eem_src_entry_id = ?\n"
                + "  AND eem_src_container_id = ?\n"
                + "  AND eem_map_type = ?\n"
                + "  AND eem_version_id >= ?\n");
            set(GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYSRCENTRYVERSION, "GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYSRCENTRYVERSION", "0000",
                "SELECT *\n"
                + "FROM tcnt_eem_entry_entry_map\n"
                + "WHERE eem_company_id = ?\n"
                + "  AND eem_src_entry_id = ?\n"
                + "  AND eem_version_id <= ?\n"
                + "  AND eem_next_version_id >= ?\n");
            set(GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYDSTENTRYIDCONTAINERID, "GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYDSTENTRYIDCONTAINERID", "000",
                "SELECT *\n"
                + "FROM tcnt_eem_entry_entry_map\n"
                + "WHERE eem_company_id = ?\n"
                + "  AND eem_dst_entry_id = ?\n"
                + "  AND eem_dst_container_id = ?\n");
            set(GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTENTRYVERSION, "GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTENTRYVERSION", "00100",
                "SELECT *\n"
                + "FROM tcnt_eem_entry_entry_map\n"
                + "WHERE eem_company_id = ?\n"
                + "  AND eem_dst_entry_id = ?\n"
                + "  AND eem_map_type = ?\n"
                + "  AND eem_version_id <= ?\n"
                + "  AND eem_next_version_id >= ?\n");
            set(GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCENTRYVERSION, "GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCENTRYVERSION", "00100",
                "SELECT *\n"
                + "FROM tcnt_eem_entry_entry_map\n"
                + "WHERE eem_company_id = ?\n"
                + "  AND eem_src_entry_id = ?\n"
                + "  AND eem_map_type = ?\n"
                + "  AND eem_version_id <= ?\n"
                + "  AND eem_next_version_id >= ?\n");
            set(GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCCONTAINERDSTENTRYVERSION, "GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCCONTAINERDSTENTRYVERSION", "000100",
                "SELECT *\n"
                + "FROM tcnt_eem_entry_entry_map\n"
                + "WHERE eem_company_id = ?\n"
                + "  AND eem_src_container_id = ?\n"
                + "  AND eem_dst_entry_id = ?\n"
                + "  AND eem_map_type = ?\n"
                + "  AND eem_version_id <= ?\n"
                + "  AND eem_next_version_id >= ?\n");
            set(GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTCONTAINERSRCENTRYVERSION, "GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTCONTAINERSRCENTRYVERSION", "000100",
                "SELECT *\n"
                + "FROM tcnt_eem_entry_entry_map\n"
                + "WHERE eem_company_id = ?\n"
                + "  AND eem_dst_container_id = ?\n"
                + "  AND eem_src_entry_id = ?\n"
                + "  AND eem_map_type = ?\n"
                + "  AND eem_version_id <= ?\n"
                + "  AND eem_next_version_id >= ?\n");
            set(GEN_CNT_EFP_ENTRY_FULL_PATHS_INSERT, "GEN_CNT_EFP_ENTRY_FULL_PATHS_INSERT", "0001100",
                "INSERT INTO tcnt_efp_entry_full_paths\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYIDVERSION, "GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYIDVERSION", "0000",
                "DELETE FROM tcnt_efp_entry_full_paths\n"
                + "WHERE efp_company_id = ?\n"
                + "  AND efp_entry_id = ?\n"
                + "  AND efp_version_id = ?\n"
                + "  AND efp_next_version_id = ?\n");
            set(GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATEGORYID, "GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATEGORYID", "00",
                "DELETE FROM tcnt_efp_entry_full_paths\n"
                + "WHERE efp_company_id = ?\n"
                + "  AND efp_entry_id = ?\n");
            set(GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATTREEID, "GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATTREEID", "00",
                "DELETE FROM tcnt_efp_entry_full_paths\n"
                + "WHERE efp_company_id = ?\n"
                + "  AND efp_container_id = ?\n");
            set(GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYID, "GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYID", "0000",
                "SELECT *\n"
                + "FROM tcnt_efp_entry_full_paths\n"
                + "WHERE efp_company_id = ?\n"
                + "  AND efp_entry_id = ?\n"
                + "  AND efp_version_id <= ?\n"
                + "  AND efp_next_version_id >= ?\n");
            set(GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYTREEID, "GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYTREEID", "0000",
                "SELECT *\n"
                + "FROM tcnt_efp_entry_full_paths\n"
                + "WHERE efp_company_id = ?\n"
                + "  AND efp_container_id = ?\n"
                + "  AND efp_version_id <= ?\n"
                + "  AND efp_next_version_id >= ?\n");
            set(GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPE, "GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPE", "00100",
                "SELECT *\n"
                + "FROM tcnt_efp_entry_full_paths\n"
                + "WHERE efp_company_id = ?\n"
                + "  AND efp_container_id = ?\n"
                + "  AND efp_full_path_type = ?\n"
                + "  AND efp_version_id <= ?\n"
                + "  AND efp_next_version_id >= ?\n");
            set(GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPEFULLPATH, "GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPEFULLPATH", "001100",
                "SELECT *\n"
                + "FROM tcnt_efp_entry_full_paths\n"
                + "WHERE efp_company_id = ?\n"
                + "  AND efp_container_id = ?\n"
                + "  AND efp_full_path_type = ?\n"
                + "  AND efp_full_path = ?\n"
                + "  AND efp_version_id <= ?\n"
                + "  AND efp_next_version_id >= ?\n");
            set(GEN_CNT_EHI_ENTRY_HIERARCHY_INSERT, "GEN_CNT_EHI_ENTRY_HIERARCHY_INSERT", "0010000",
                "INSERT INTO tcnt_ehi_entry_hierarchy\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYPARENTCHILD, "GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYPARENTCHILD", "000000",
                "DELETE FROM tcnt_ehi_entry_hierarchy\n"
                + "WHERE ehi_company_id = ?\n"
                + "  AND ehi_container_id = ?\n"
                + "  AND ehi_parent_id = ?\n"
                + "  AND ehi_child_id = ?\n"
                + "  AND ehi_version_id = ?\n"
                + "  AND ehi_next_version_id = ?\n");
            set(GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCHILDIDALLVERSIONS, "GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCHILDIDALLVERSIONS", "000",
                "DELETE FROM tcnt_ehi_entry_hierarchy\n"
                + "WHERE ehi_company_id = ?\n"
                + "  AND ehi_container_id = ?\n"
                + "  AND ehi_child_id = ?\n");
            set(GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCATTREEID, "GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCATTREEID", "00",
                "DELETE FROM tcnt_ehi_entry_hierarchy\n"
                + "WHERE ehi_company_id = ?\n"
                + "  AND ehi_container_id = ?\n");
            set(GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYPARENTID, "GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYPARENTID", "00000",
                "SELECT *\n"
                + "FROM tcnt_ehi_entry_hierarchy\n"
                + "WHERE ehi_company_id = ?\n"
                + "  AND ehi_container_id = ?\n"
                + "  AND ehi_parent_id = ?\n"
                + "  AND ehi_version_id <= ?\n"
                + "  AND ehi_next_version_id >= ?\n");
            set(GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCHILDID, "GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCHILDID", "00000",
                "SELECT *\n"
                + "FROM tcnt_ehi_entry_hierarchy\n"
                + "WHERE ehi_company_id = ?\n"
                + "  AND ehi_container_id = ?\n"
                + "  AND ehi_child_id = ?\n"
                + "  AND ehi_version_id <= ?\n"
                + "  AND ehi_next_version_id >= ?\n");
            set(GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCTRID, "GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCTRID", "0000",
                "SELECT *\n"
                + "FROM tcnt_ehi_entry_hierarchy\n"
                + "WHERE ehi_company_id = ?\n"
                + "  AND ehi_container_id = ?\n"
                + "  AND ehi_version_id <= ?\n"
                + "  AND ehi_next_version_id >= ?\n");
            set(GEN_CNT_ENT_ENTRY_INSERT, "GEN_CNT_ENT_ENTRY_INSERT", "000100111",
                "INSERT INTO tcnt_ent_entry\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_ENT_ENTRY_INSERTALL, "GEN_CNT_ENT_ENTRY_INSERTALL", "000100111",
                "INSERT INTO tcnt_ent_entry\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_ENT_ENTRY_GETSEQUENCE, "GEN_CNT_ENT_ENTRY_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qcnt_ent_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CNT_ENT_ENTRY_DELBYCONTAINERID, "GEN_CNT_ENT_ENTRY_DELBYCONTAINERID", "00",
                "DELETE FROM tcnt_ent_entry\n"
                + "WHERE ent_company_id = ?\n"
                + "  AND ent_container_id = ?\n");
            set(GEN_CNT_ENT_ENTRY_DELBYIDVERSION, "GEN_CNT_ENT_ENTRY_DELBYIDVERSION", "0000",
                "DELETE FROM tcnt_ent_entry\n"
                + "WHERE ent_company_id = ?\n"
                + "  AND ent_id = ?\n"
                + "  AND ent_version_id = ?\n"
                + "  AND ent_next_version_id = ?\n");
            set(GEN_CNT_ENT_ENTRY_DELBYID, "GEN_CNT_ENT_ENTRY_DELBYID", "00",
                "DELETE FROM tcnt_ent_entry\n"
                + "WHERE ent_company_id = ?\n"
                + "  AND ent_id = ?\n");
            set(GEN_CNT_ENT_ENTRY_DELBYCONTAINERIDVERSIONID, "GEN_CNT_ENT_ENTRY_DELBYCONTAINERIDVERSIONID", "000",
                "DELETE FROM tcnt_ent_entry\n"
                + "WHERE ent_company_id = ?\n"
                + "  AND ent_container_id = ?\n"
                + "  AND ent_next_version_id = ?\n");
            set(GEN_CNT_ENT_ENTRY_GETBYIDVERSION, "GEN_CNT_ENT_ENTRY_GETBYIDVERSION", "0000",
                "SELECT *\n"
                + "FROM tcnt_ent_entry\n"
                + "WHERE ent_company_id = ?\n"
                + "  AND ent_id = ?\n"
                + "  AND ent_version_id <= ?\n"
                + "  AND ent_next_version_id >= ?\n");
            set(GEN_CNT_ENT_ENTRY_GETBYIDCTGVERSION, "GEN_CNT_ENT_ENTRY_GETBYIDCTGVERSION", "00000",
                "SELECT *\n"
                + "FROM tcnt_ent_entry\n"
                + "WHERE ent_company_id = ?\n"
                + "  AND ent_container_id = ?\n"
                + "  AND ent_id = ?\n"
                + "  AND ent_version_id <= ?\n"
                + "  AND ent_next_version_id >= ?\n");
            set(GEN_CNT_ENT_ENTRY_GETBYPRIMARYKEYVERSION, "GEN_CNT_ENT_ENTRY_GETBYPRIMARYKEYVERSION", "00100",
                "SELECT *\n"
                + "FROM tcnt_ent_entry\n"
                + "WHERE ent_company_id = ?\n"
                + "  AND ent_container_id = ?\n"
                + "  AND ent_primary_key = ?\n"
                + "  AND ent_version_id <= ?\n"
                + "  AND ent_next_version_id >= ?\n");
            set(GEN_CNT_ENT_ENTRY_GETBYCONTAINERVERSION, "GEN_CNT_ENT_ENTRY_GETBYCONTAINERVERSION", "0000",
                "SELECT *\n"
                + "FROM tcnt_ent_entry\n"
                + "WHERE ent_company_id = ?\n"
                + "  AND ent_container_id = ?\n"
                + "  AND ent_version_id <= ?\n"
                + "  AND ent_next_version_id >= ?\n");
            set(GEN_CNT_ESA_ENTRY_SYS_ATTR_INSERT, "GEN_CNT_ESA_ENTRY_SYS_ATTR_INSERT", "0001100",
                "INSERT INTO tcnt_esa_entry_sys_attr\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYIDVERSION, "GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYIDVERSION", "0000",
                "DELETE FROM tcnt_esa_entry_sys_attr\n"
                + "WHERE esa_company_id = ?\n"
                + "  AND esa_entry_id = ?\n"
                + "  AND esa_version_id = ?\n"
                + "  AND esa_next_version_id = ?\n");
            set(GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATEGORYID, "GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATEGORYID", "00",
                "DELETE FROM tcnt_esa_entry_sys_attr\n"
                + "WHERE esa_company_id = ?\n"
                + "  AND esa_entry_id = ?\n");
            set(GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATTREEID, "GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATTREEID", "00",
                "DELETE FROM tcnt_esa_entry_sys_attr\n"
                + "WHERE esa_company_id = ?\n"
                + "  AND esa_container_id = ?\n");
            set(GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYID, "GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYID", "0000",
                "SELECT *\n"
                + "FROM tcnt_esa_entry_sys_attr\n"
                + "WHERE esa_company_id = ?\n"
                + "  AND esa_entry_id = ?\n"
                + "  AND esa_version_id <= ?\n"
                + "  AND esa_next_version_id >= ?\n");
            set(GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYTREEID, "GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYTREEID", "0000",
                "SELECT *\n"
                + "FROM tcnt_esa_entry_sys_attr\n"
                + "WHERE esa_company_id = ?\n"
                + "  AND esa_container_id = ?\n"
                + "  AND esa_version_id <= ?\n"
                + "  AND esa_next_version_id >= ?\n");
            set(GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAME, "GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAME", "00100",
                "SELECT *\n"
                + "FROM tcnt_esa_entry_sys_attr\n"
                + "WHERE esa_company_id = ?\n"
                + "  AND esa_container_id = ?\n"
                + "  AND esa_name = ?\n"
                + "  AND esa_version_id <= ?\n"
                + "  AND esa_next_version_id >= ?\n");
            set(GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAMEVALUE, "GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAMEVALUE", "001100",
                "SELECT *\n"
                + "FROM tcnt_esa_entry_sys_attr\n"
                + "WHERE esa_company_id = ?\n"
                + "  AND esa_container_id = ?\n"
                + "  AND esa_name = ?\n"
                + "  AND esa_value = ?\n"
                + "  AND esa_version_id <= ?\n"
                + "  AND esa_next_version_id >= ?\n");
            set(GEN_CNT_ESM_ENTRY_SPEC_MAP_INSERT, "GEN_CNT_ESM_ENTRY_SPEC_MAP_INSERT", "0000000",
                "INSERT INTO tcnt_esm_entry_spec_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYFILTERCONTAINER, "GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYFILTERCONTAINER", "00",
                "DELETE FROM tcnt_esm_entry_spec_map\n"
                + "WHERE esm_filter_container_id = ?\n"
                + "  AND esm_company_id = ?\n");
            set(GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYCONTAINER, "GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYCONTAINER", "00",
                "DELETE FROM tcnt_esm_entry_spec_map\n"
                + "WHERE esm_container_id = ?\n"
                + "  AND esm_company_id = ?\n");
            set(GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYIDVERSION, "GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYIDVERSION", "0000",
                "DELETE FROM tcnt_esm_entry_spec_map\n"
                + "WHERE esm_company_id = ?\n"
                + "  AND esm_entry_id = ?\n"
                + "  AND esm_version_id = ?\n"
                + "  AND esm_next_version_id = ?\n");
            set(GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRY, "GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRY", "0000",
                "SELECT *\n"
                + "FROM tcnt_esm_entry_spec_map\n"
                + "WHERE esm_entry_id = ?\n"
                + "  AND esm_company_id = ?\n"
                + "  AND esm_version_id <= ?\n"
                + "  AND esm_next_version_id >= ?\n");
            set(GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYSPEC, "GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYSPEC", "0000",
                "SELECT *\n"
                + "FROM tcnt_esm_entry_spec_map\n"
                + "WHERE esm_spec_id = ?\n"
                + "  AND esm_company_id = ?\n"
                + "  AND esm_version_id <= ?\n"
                + "  AND esm_next_version_id >= ?\n");
            set(GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRYFILTERCONTAINER, "GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRYFILTERCONTAINER", "00000",
                "SELECT *\n"
                + "FROM tcnt_esm_entry_spec_map\n"
                + "WHERE esm_entry_id = ?\n"
                + "  AND esm_filter_container_id = ?\n"
                + "  AND esm_company_id = ?\n"
                + "  AND esm_version_id <= ?\n"
                + "  AND esm_next_version_id >= ?\n");
            set(GEN_CNT_ETA_ENTRY_ATTRIBUTES_INSERT, "GEN_CNT_ETA_ENTRY_ATTRIBUTES_INSERT", "00001100",
                "INSERT INTO tcnt_eta_entry_attributes\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEM, "GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEM", "00",
                "DELETE FROM tcnt_eta_entry_attributes\n"
                + "WHERE eta_company_id = ?\n"
                + "  AND eta_entry_id = ?\n");
            set(GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMVERSION, "GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMVERSION", "0000",
                "DELETE FROM tcnt_eta_entry_attributes\n"
                + "WHERE eta_company_id = ?\n"
                + "  AND eta_entry_id = ?\n"
                + "  AND eta_version_id = ?\n"
                + "  AND eta_next_version_id = ?\n");
            set(GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODE, "GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODE", "000",
                "DELETE FROM tcnt_eta_entry_attributes\n"
                + "WHERE eta_company_id = ?\n"
                + "  AND eta_entry_id = ?\n"
                + "  AND eta_node_id = ?\n");
            set(GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODEVERSION, "GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODEVERSION", "00000",
                "DELETE FROM tcnt_eta_entry_attributes\n"
                + "WHERE eta_company_id = ?\n"
                + "  AND eta_entry_id = ?\n"
                + "  AND eta_node_id = ?\n"
                + "  AND eta_version_id = ?\n"
                + "  AND eta_next_version_id = ?\n");
            set(GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYCONTAINERID, "GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYCONTAINERID", "00",
                "DELETE FROM tcnt_eta_entry_attributes\n"
                + "WHERE eta_company_id = ?\n"
                + "  AND eta_container_id = ?\n");
            set(GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYENTRYVERSION, "GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYENTRYVERSION", "0000",
                "SELECT *\n"
                + "FROM tcnt_eta_entry_attributes\n"
                + "WHERE eta_company_id = ?\n"
                + "  AND eta_entry_id = ?\n"
                + "  AND eta_version_id <= ?\n"
                + "  AND eta_next_version_id >= ?\n");
            set(GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYITEMNODEVERSION, "GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYITEMNODEVERSION", "00000",
                "SELECT *\n"
                + "FROM tcnt_eta_entry_attributes\n"
                + "WHERE eta_company_id = ?\n"
                + "  AND eta_entry_id = ?\n"
                + "  AND eta_node_id = ?\n"
                + "  AND eta_version_id <= ?\n"
                + "  AND eta_next_version_id >= ?\n");
            set(GEN_CNT_SEN_SELECTED_ENTRY_INSERT, "GEN_CNT_SEN_SELECTED_ENTRY_INSERT", "000001",
                "INSERT INTO tcnt_sen_selected_entry\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CNT_SEN_SELECTED_ENTRY_DELBYSELECTION, "GEN_CNT_SEN_SELECTED_ENTRY_DELBYSELECTION", "00",
                "DELETE FROM tcnt_sen_selected_entry\n"
                + "WHERE sen_company_id = ?\n"
                + "  AND sen_selection_id = ?\n");
            set(GEN_CNT_SEN_SELECTED_ENTRY_DELBYSRCCONTAINERID, "GEN_CNT_SEN_SELECTED_ENTRY_DELBYSRCCONTAINERID", "00",
                "DELETE FROM tcnt_sen_selected_entry\n"
                + "WHERE sen_company_id = ?\n"
                + "  AND sen_src_container_id = ?\n");
            set(GEN_CNT_SEN_SELECTED_ENTRY_GETBYSELECTION, "GEN_CNT_SEN_SELECTED_ENTRY_GETBYSELECTION", "00",
                "SELECT *\n"
                + "FROM tcnt_sen_selected_entry\n"
                + "WHERE sen_company_id = ?\n"
                + "  AND sen_selection_id = ?\n");
            set(GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_INSERT, "GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_INSERT", "000000",
                "INSERT INTO tctg_agd_attr_group_dyn_node\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPVERSION, "GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPVERSION", "000",
                "SELECT *\n"
                + "FROM tctg_agd_attr_group_dyn_node\n"
                + "WHERE agd_attr_group_id = ?\n"
                + "  AND agd_version_id <= ?\n"
                + "  AND agd_next_version_id >= ?\n");
            set(GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPSPECNODEVERSION, "GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPSPECNODEVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_agd_attr_group_dyn_node\n"
                + "WHERE agd_attr_group_id = ?\n"
                + "  AND agd_spec_id = ?\n"
                + "  AND agd_node_id = ?\n"
                + "  AND agd_version_id <= ?\n"
                + "  AND agd_next_version_id >= ?\n");
            set(GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYSPECVERSION, "GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYSPECVERSION", "000",
                "SELECT *\n"
                + "FROM tctg_agd_attr_group_dyn_node\n"
                + "WHERE agd_spec_id = ?\n"
                + "  AND agd_version_id <= ?\n"
                + "  AND agd_next_version_id >= ?\n");
            set(GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPID, "GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPID", "0",
                "DELETE FROM tctg_agd_attr_group_dyn_node\n"
                + "WHERE agd_attr_group_id = ?\n");
            set(GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPIDVERID, "GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPIDVERID", "000",
                "DELETE FROM tctg_agd_attr_group_dyn_node\n"
                + "WHERE agd_attr_group_id = ?\n"
                + "  AND agd_version_id = ?\n"
                + "  AND agd_next_version_id = ?\n");
            set(GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPSPECNODEID, "GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPSPECNODEID", "00000",
                "DELETE FROM tctg_agd_attr_group_dyn_node\n"
                + "WHERE agd_attr_group_id = ?\n"
                + "  AND agd_spec_id = ?\n"
                + "  AND agd_node_id = ?\n"
                + "  AND agd_version_id = ?\n"
                + "  AND agd_next_version_id = ?\n");
            set(GEN_CTG_AGL_ATTR_GROUP_LOCALE_INSERT, "GEN_CTG_AGL_ATTR_GROUP_LOCALE_INSERT", "00100",
                "INSERT INTO tctg_agl_attr_group_locale\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_AGL_ATTR_GROUP_LOCALE_GETBYATTRGROUPVERSION, "GEN_CTG_AGL_ATTR_GROUP_LOCALE_GETBYATTRGROUPVERSION", "000",
                "SELECT *\n"
                + "FROM tctg_agl_attr_group_locale\n"
                + "WHERE agl_attr_group_id = ?\n"
                + "  AND agl_version_id <= ?\n"
                + "  AND agl_next_version_id >= ?\n");
            set(GEN_CTG_AGL_ATTR_GROUP_LOCALE_DELBYATTRGROUPID, "GEN_CTG_AGL_ATTR_GROUP_LOCALE_DELBYATTRGROUPID", "0",
                "DELETE FROM tctg_agl_attr_group_locale\n"
                + "WHERE agl_attr_group_id = ?\n");
            set(GEN_CTG_AGN_ATTR_GROUP_NODE_INSERT, "GEN_CTG_AGN_ATTR_GROUP_NODE_INSERT", "0000100",
                "INSERT INTO tctg_agn_attr_group_node\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPVERSION, "GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPVERSION", "000",
                "SELECT *\n"
                + "FROM tctg_agn_attr_group_node\n"
                + "WHERE agn_attr_group_id = ?\n"
                + "  AND agn_version_id <= ?\n"
                + "  AND agn_next_version_id >= ?\n");
            set(GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPSPECNODEVERSION, "GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPSPECNODEVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_agn_attr_group_node\n"
                + "WHERE agn_attr_group_id = ?\n"
                + "  AND agn_spec_id = ?\n"
                + "  AND agn_node_id = ?\n"
                + "  AND agn_version_id <= ?\n"
                + "  AND agn_next_version_id >= ?\n");
            set(GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPID, "GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPID", "0",
                "DELETE FROM tctg_agn_attr_group_node\n"
                + "WHERE agn_attr_group_id = ?\n");
            set(GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPIDVERID, "GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPIDVERID", "000",
                "DELETE FROM tctg_agn_attr_group_node\n"
                + "WHERE agn_attr_group_id = ?\n"
                + "  AND agn_version_id = ?\n"
                + "  AND agn_next_version_id = ?\n");
            set(GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECNODEID, "GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECNODEID", "00000",
                "DELETE FROM tctg_agn_attr_group_node\n"
                + "WHERE agn_attr_group_id = ?\n"
                + "  AND agn_spec_id = ?\n"
                + "  AND agn_node_id = ?\n"
                + "  AND agn_version_id = ?\n"
                + "  AND agn_next_version_id = ?\n");
            set(GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECID, "GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECID", "000",
                "DELETE FROM tctg_agn_attr_group_node\n"
                + "WHERE agn_attr_group_id = ?\n"
                + "  AND agn_spec_id = ?\n"
                + "  AND agn_next_version_id = ?\n");
            set(GEN_CTG_ATG_ATTR_GROUP_INSERT, "GEN_CTG_ATG_ATTR_GROUP_INSERT", "00111",
                "INSERT INTO tctg_atg_attr_group\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ATG_ATTR_GROUP_INSERTALL, "GEN_CTG_ATG_ATTR_GROUP_INSERTALL", "00111",
                "INSERT INTO tctg_atg_attr_group\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ATG_ATTR_GROUP_GETSEQUENCE, "GEN_CTG_ATG_ATTR_GROUP_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_atg_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_ATG_ATTR_GROUP_GETBYID, "GEN_CTG_ATG_ATTR_GROUP_GETBYID", "0",
                "SELECT *\n"
                + "FROM tctg_atg_attr_group\n"
                + "WHERE atg_id = ?\n");
            set(GEN_CTG_ATG_ATTR_GROUP_GETBYNAME, "GEN_CTG_ATG_ATTR_GROUP_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_atg_attr_group\n"
                + "WHERE atg_company_id = ?\n"
                + "  AND atg_name = ?\n");
            set(GEN_CTG_ATG_ATTR_GROUP_DELBYID, "GEN_CTG_ATG_ATTR_GROUP_DELBYID", "0",
                "DELETE FROM tctg_atg_attr_group\n"
                + "WHERE atg_id = ?\n");
            set(GEN_CTG_ATG_ATTR_GROUP_GETBYCOMPANY, "GEN_CTG_ATG_ATTR_GROUP_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_atg_attr_group\n"
                + "WHERE atg_company_id = ?\n");
            set(GEN_CTG_ATG_ATTR_GROUP_UPDATE, "GEN_CTG_ATG_ATTR_GROUP_UPDATE", "110",
                "UPDATE tctg_atg_attr_group\n"
                + "SET atg_name = ?,\n"
                + "    atg_description = ?\n"
                + "WHERE atg_id = ?\n");
            set(GEN_CTG_CAA_CATALOG_ATTRIBUTES_INSERT, "GEN_CTG_CAA_CATALOG_ATTRIBUTES_INSERT", "001100",
                "INSERT INTO tctg_caa_catalog_attributes\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGID, "GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGID", "00",
                "DELETE FROM tctg_caa_catalog_attributes\n"
                + "WHERE caa_company_id = ?\n"
                + "  AND caa_catalog_id = ?\n");
            set(GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGVERSION, "GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGVERSION", "0000",
                "DELETE FROM tctg_caa_catalog_attributes\n"
                + "WHERE caa_company_id = ?\n"
                + "  AND caa_catalog_id = ?\n"
                + "  AND caa_version_id = ?\n"
                + "  AND caa_next_version_id = ?\n");
            set(GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYNAMEVALUE, "GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYNAMEVALUE", "011",
                "DELETE FROM tctg_caa_catalog_attributes\n"
                + "WHERE caa_company_id = ?\n"
                + "  AND caa_name = ?\n"
                + "  AND caa_value = ?\n");
            set(GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYCATALOGVERSION, "GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYCATALOGVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_caa_catalog_attributes\n"
                + "WHERE caa_company_id = ?\n"
                + "  AND caa_catalog_id = ?\n"
                + "  AND caa_version_id <= ?\n"
                + "  AND caa_next_version_id >= ?\n");
            set(GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYNAMEVALUEVERSION, "GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYNAMEVALUEVERSION", "01100",
                "SELECT *\n"
                + "FROM tctg_caa_catalog_attributes\n"
                + "WHERE caa_company_id = ?\n"
                + "  AND caa_name = ?\n"
                + "  AND caa_value = ?\n"
                + "  AND caa_version_id <= ?\n"
                + "  AND caa_next_version_id >= ?\n");
            set(GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYIDNAME, "GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYIDNAME", "00100",
                "SELECT *\n"
                + "FROM tctg_caa_catalog_attributes\n"
                + "WHERE caa_company_id = ?\n"
                + "  AND caa_catalog_id = ?\n"
                + "  AND caa_name = ?\n"
                + "  AND caa_version_id <= ?\n"
                + "  AND caa_next_version_id >= ?\n");
            set(GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYALL, "GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYALL", "001100",
                "SELECT *\n"
                + "FROM tctg_caa_catalog_attributes\n"
                + "WHERE caa_company_id = ?\n"
                + "  AND caa_catalog_id = ?\n"
                + "  AND caa_name = ?\n"
                + "  AND caa_value = ?\n"
                + "  AND caa_version_id <= ?\n"
                + "  AND caa_next_version_id >= ?\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERT, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERT", "0000110001",
                "INSERT INTO tctg_cab_category_attributes\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYID, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYID", "00",
                "DELETE FROM tctg_cab_category_attributes\n"
                + "WHERE cab_company_id = ?\n"
                + "  AND cab_category_id = ?\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDVERSION, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_cab_category_attributes\n"
                + "WHERE cab_company_id = ?\n"
                + "  AND cab_category_id = ?\n"
                + "  AND cab_version_id = ?\n"
                + "  AND cab_next_version_id = ?\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNEXTVERSION, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNEXTVERSION", "000",
                "DELETE FROM tctg_cab_category_attributes\n"
                + "WHERE cab_company_id = ?\n"
                + "  AND cab_category_id = ?\n"
                + "  AND cab_next_version_id = ?\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEID, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEID", "000",
                "DELETE FROM tctg_cab_category_attributes\n"
                + "WHERE cab_company_id = ?\n"
                + "  AND cab_category_id = ?\n"
                + "  AND cab_node_id = ?\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEIDVERSION, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEIDVERSION", "00000",
                "DELETE FROM tctg_cab_category_attributes\n"
                + "WHERE cab_company_id = ?\n"
                + "  AND cab_category_id = ?\n"
                + "  AND cab_node_id = ?\n"
                + "  AND cab_version_id = ?\n"
                + "  AND cab_next_version_id = ?\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYCATTREEID, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYCATTREEID", "00",
                "DELETE FROM tctg_cab_category_attributes\n"
                + "WHERE cab_company_id = ?\n"
                + "  AND cab_cat_tree_id = ?\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYID, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYID", "0000",
                "SELECT *\n"
                + "FROM tctg_cab_category_attributes\n"
                + "WHERE cab_company_id = ?\n"
                + "  AND cab_category_id = ?\n"
                + "  AND cab_version_id <= ?\n"
                + "  AND cab_next_version_id >= ?\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYTREEID, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYTREEID", "0000",
                "SELECT *\n"
                + "FROM tctg_cab_category_attributes\n"
                + "WHERE cab_company_id = ?\n"
                + "  AND cab_cat_tree_id = ?\n"
                + "  AND cab_version_id <= ?\n"
                + "  AND cab_next_version_id >= ?\n");
            set(GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYNODEVERSION, "GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYNODEVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_cab_category_attributes\n"
                + "WHERE cab_company_id = ?\n"
                + "  AND cab_category_id = ?\n"
                + "  AND cab_node_id = ?\n"
                + "  AND cab_version_id <= ?\n"
                + "  AND cab_next_version_id >= ?\n");
            set(GEN_CTG_CAD_CATEGORY_DETAIL_INSERT, "GEN_CTG_CAD_CATEGORY_DETAIL_INSERT", "0003002",
                "INSERT INTO tctg_cad_category_detail\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERID, "GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERID", "00",
                "DELETE FROM tctg_cad_category_detail\n"
                + "WHERE cad_company_id = ?\n"
                + "  AND cad_container_id = ?\n");
            set(GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDVERSION, "GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_cad_category_detail\n"
                + "WHERE cad_company_id = ?\n"
                + "  AND cad_category_id = ?\n"
                + "  AND cad_version_id = ?\n"
                + "  AND cad_next_version_id = ?\n");
            set(GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDGEVERSION, "GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDGEVERSION", "0000",
                "DELETE FROM tctg_cad_category_detail\n"
                + "WHERE cad_company_id = ?\n"
                + "  AND cad_category_id = ?\n"
                + "  AND cad_version_id >= ?\n"
                + "  AND cad_next_version_id = ?\n");
            set(GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDNEXTVERSION, "GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDNEXTVERSION", "000",
                "DELETE FROM tctg_cad_category_detail\n"
                + "WHERE cad_company_id = ?\n"
                + "  AND cad_category_id = ?\n"
                + "  AND cad_next_version_id = ?\n");
            set(GEN_CTG_CAD_CATEGORY_DETAIL_DELBYID, "GEN_CTG_CAD_CATEGORY_DETAIL_DELBYID", "00",
                "DELETE FROM tctg_cad_category_detail\n"
                + "WHERE cad_company_id = ?\n"
                + "  AND cad_category_id = ?\n");
            set(GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERIDVERSIONID, "GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERIDVERSIONID", "000",
                "DELETE FROM tctg_cad_category_detail\n"
                + "WHERE cad_company_id = ?\n"
                + "  AND cad_container_id = ?\n"
                + "  AND cad_next_version_id = ?\n");
            set(GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDVERSION, "GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_cad_category_detail\n"
                + "WHERE cad_company_id = ?\n"
                + "  AND cad_category_id = ?\n"
                + "  AND cad_version_id <= ?\n"
                + "  AND cad_next_version_id >= ?\n");
        }

        private static void part1()
        {
            set(GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDCTGVERSION, "GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDCTGVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_cad_category_detail\n"
                + "WHERE cad_company_id = ?\n"
                + "  AND cad_container_id = ?\n"
                + "  AND cad_category_id = ?\n"
                + "  AND cad_version_id <= ?\n"
                + "  AND cad_next_version_id >= ?\n");
            set(GEN_CTG_CAD_CATEGORY_DETAIL_GETBYCONTAINERVERSION, "GEN_CTG_CAD_CATEGORY_DETAIL_GETBYCONTAINERVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_cad_category_detail\n"
                + "WHERE cad_company_id = ?\n"
                + "  AND cad_container_id = ?\n"
                + "  AND cad_version_id <= ?\n"
                + "  AND cad_next_version_id >= ?\n");
            set(GEN_CTG_CAT_CATEGORY_INSERT, "GEN_CTG_CAT_CATEGORY_INSERT", "000100111",
                "INSERT INTO tctg_cat_category\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CAT_CATEGORY_INSERTALL, "GEN_CTG_CAT_CATEGORY_INSERTALL", "000100111",
                "INSERT INTO tctg_cat_category\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CAT_CATEGORY_GETSEQUENCE, "GEN_CTG_CAT_CATEGORY_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_cat_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_CAT_CATEGORY_DELBYIDVERSION, "GEN_CTG_CAT_CATEGORY_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_cat_category\n"
                + "WHERE cat_company_id = ?\n"
                + "  AND cat_id = ?\n"
                + "  AND cat_version_id = ?\n"
                + "  AND cat_next_version_id = ?\n");
            set(GEN_CTG_CAT_CATEGORY_DELBYIDNEXTVERSION, "GEN_CTG_CAT_CATEGORY_DELBYIDNEXTVERSION", "000",
                "DELETE FROM tctg_cat_category\n"
                + "WHERE cat_company_id = ?\n"
                + "  AND cat_id = ?\n"
                + "  AND cat_next_version_id = ?\n");
            set(GEN_CTG_CAT_CATEGORY_DELBYCATEGORYID, "GEN_CTG_CAT_CATEGORY_DELBYCATEGORYID", "00",
                "DELETE FROM tctg_cat_category\n"
                + "WHERE cat_company_id = ?\n"
                + "  AND cat_id = ?\n");
            set(GEN_CTG_CAT_CATEGORY_DELBYCATTREEID, "GEN_CTG_CAT_CATEGORY_DELBYCATTREEID", "00",
                "DELETE FROM tctg_cat_category\n"
                + "WHERE cat_company_id = ?\n"
                + "  AND cat_container_id = ?\n");
            set(GEN_CTG_CAT_CATEGORY_GETBYCATIDVERSION, "GEN_CTG_CAT_CATEGORY_GETBYCATIDVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_cat_category\n"
                + "WHERE cat_company_id = ?\n"
                + "  AND cat_id = ?\n"
                + "  AND cat_version_id <= ?\n"
                + "  AND cat_next_version_id >= ?\n");
            set(GEN_CTG_CAT_CATEGORY_GETBYCATEGORYTREEVERSION, "GEN_CTG_CAT_CATEGORY_GETBYCATEGORYTREEVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_cat_category\n"
                + "WHERE cat_company_id = ?\n"
                + "  AND cat_container_id = ?\n"
                + "  AND cat_version_id <= ?\n"
                + "  AND cat_next_version_id >= ?\n");
            set(GEN_CTG_CAT_CATEGORY_GETBYIDVERSION, "GEN_CTG_CAT_CATEGORY_GETBYIDVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_cat_category\n"
                + "WHERE cat_company_id = ?\n"
                + "  AND cat_container_id = ?\n"
                + "  AND cat_id = ?\n"
                + "  AND cat_version_id <= ?\n"
                + "  AND cat_next_version_id >= ?\n");
            set(GEN_CTG_CAT_CATEGORY_GETBYPRIMARYKEYVERSION, "GEN_CTG_CAT_CATEGORY_GETBYPRIMARYKEYVERSION", "00100",
                "SELECT *\n"
                + "FROM tctg_cat_category\n"
                + "WHERE cat_company_id = ?\n"
                + "  AND cat_container_id = ?\n"
                + "  AND cat_primary_key = ?\n"
                + "  AND cat_version_id <= ?\n"
                + "  AND cat_next_version_id >= ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERT, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERT", "001100000010011",
                "INSERT INTO tctg_cce_ctlg_ctlg_export\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERTALL, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERTALL", "001100000010011",
                "INSERT INTO tctg_cce_ctlg_ctlg_export\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETSEQUENCE, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_cce_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYCOMPANY, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYCOMPANY", "0",
                "DELETE FROM tctg_cce_ctlg_ctlg_export\n"
                + "WHERE cce_company_id = ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYID, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYID", "00",
                "DELETE FROM tctg_cce_ctlg_ctlg_export\n"
                + "WHERE cce_company_id = ?\n"
                + "  AND cce_id = ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYSOURCECATALOGID, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYSOURCECATALOGID", "00",
                "DELETE FROM tctg_cce_ctlg_ctlg_export\n"
                + "WHERE cce_company_id = ?\n"
                + "  AND cce_src_catalog_id = ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYDESTINATIONCATALOGID, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYDESTINATIONCATALOGID", "00",
                "DELETE FROM tctg_cce_ctlg_ctlg_export\n"
                + "WHERE cce_company_id = ?\n"
                + "  AND cce_dest_catalog_id = ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_UPDVERSIONID2BYID, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_UPDVERSIONID2BYID", "000",
                "UPDATE tctg_cce_ctlg_ctlg_export\n"
                + "SET cce_src_version_id2 = ?\n"
                + "WHERE cce_company_id = ?\n"
                + "  AND cce_id = ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYSOURCECATALOGID, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYSOURCECATALOGID", "00",
                "SELECT *\n"
                + "FROM tctg_cce_ctlg_ctlg_export\n"
                + "WHERE cce_company_id = ?\n"
                + "  AND cce_src_catalog_id = ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYDESTINATIONCATALOGID, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYDESTINATIONCATALOGID", "00",
                "SELECT *\n"
                + "FROM tctg_cce_ctlg_ctlg_export\n"
                + "WHERE cce_company_id = ?\n"
                + "  AND cce_dest_catalog_id = ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYCOMPANY, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_cce_ctlg_ctlg_export\n"
                + "WHERE cce_company_id = ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYID, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYID", "00",
                "SELECT *\n"
                + "FROM tctg_cce_ctlg_ctlg_export\n"
                + "WHERE cce_company_id = ?\n"
                + "  AND cce_id = ?\n");
            set(GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYNAME, "GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_cce_ctlg_ctlg_export\n"
                + "WHERE cce_company_id = ?\n"
                + "  AND cce_name = ?\n");
            set(GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_INSERT, "GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_INSERT", "0000000",
                "INSERT INTO tctg_ccm_category_category_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCATTREEID, "GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCATTREEID", "00",
                "DELETE FROM tctg_ccm_category_category_map\n"
                + "WHERE ccm_company_id = ?\n"
                + "  AND ccm_src_cat_tree_id = ?\n");
            set(GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCATTREEID, "GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCATTREEID", "00",
                "DELETE FROM tctg_ccm_category_category_map\n"
                + "WHERE ccm_company_id = ?\n"
                + "  AND ccm_dst_cat_tree_id = ?\n");
            set(GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRDSTCTRVERSION, "GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRDSTCTRVERSION", "00000",
                "DELETE FROM tctg_ccm_category_category_map\n"
                + "WHERE ccm_company_id = ?\n"
                + "  AND ccm_src_cat_tree_id = ?\n"
                + "  AND ccm_dst_cat_tree_id = ?\n"
                + "  AND ccm_version_id = ?\n"
                + "  AND ccm_next_version_id = ?\n");
            set(GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRCATVERSION, "GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRCATVERSION", "00000",
                "DELETE FROM tctg_ccm_category_category_map\n"
                + "WHERE ccm_company_id = ?\n"
                + "  AND ccm_src_cat_tree_id = ?\n"
                + "  AND ccm_src_category_id = ?\n"
                + "  AND ccm_version_id = ?\n"
                + "  AND ccm_next_version_id = ?\n");
            set(GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCTRCATVERSION, "GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCTRCATVERSION", "00000",
                "DELETE FROM tctg_ccm_category_category_map\n"
                + "WHERE ccm_company_id = ?\n"
                + "  AND ccm_dst_cat_tree_id = ?\n"
                + "  AND ccm_dst_category_id = ?\n"
                + "  AND ccm_version_id = ?\n"
                + "  AND ccm_next_version_id = ?\n");
            set(GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYALL, "GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYALL", "00000",
                "SELECT *\n"
                + "FROM tctg_ccm_category_category_map\n"
                + "WHERE ccm_company_id = ?\n"
                + "  AND ccm_src_category_id = ?\n"
                + "  AND ccm_dst_category_id = ?\n"
                + "  AND ccm_version_id <= ?\n"
                + "  AND ccm_next_version_id >= ?\n");
            set(GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCDSTCTRVERSION, "GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCDSTCTRVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_ccm_category_category_map\n"
                + "WHERE ccm_company_id = ?\n"
                + "  AND ccm_src_cat_tree_id = ?\n"
                + "  AND ccm_dst_cat_tree_id = ?\n"
                + "  AND ccm_version_id <= ?\n"
                + "  AND ccm_next_version_id >= ?\n");
            set(GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCCATID, "GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCCATID", "0000",
                "SELECT *\n"
                + "FROM tctg_ccm_category_category_map\n"
                + "WHERE ccm_company_id = ?\n"
                + "  AND ccm_src_category_id = ?\n"
                + "  AND ccm_version_id <= ?\n"
                + "  AND ccm_next_version_id >= ?\n");
            set(GEN_CTG_CFP_CAT_FULL_PATHS_INSERT, "GEN_CTG_CFP_CAT_FULL_PATHS_INSERT", "0001100",
                "INSERT INTO tctg_cfp_cat_full_paths\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CFP_CAT_FULL_PATHS_DELBYIDVERSION, "GEN_CTG_CFP_CAT_FULL_PATHS_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_cfp_cat_full_paths\n"
                + "WHERE cfp_company_id = ?\n"
                + "  AND cfp_category_id = ?\n"
                + "  AND cfp_version_id = ?\n"
                + "  AND cfp_next_version_id = ?\n");
            set(GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYID, "GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYID", "00",
                "DELETE FROM tctg_cfp_cat_full_paths\n"
                + "WHERE cfp_company_id = ?\n"
                + "  AND cfp_category_id = ?\n");
            set(GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATTREEID, "GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATTREEID", "00",
                "DELETE FROM tctg_cfp_cat_full_paths\n"
                + "WHERE cfp_company_id = ?\n"
                + "  AND cfp_cat_tree_id = ?\n");
            set(GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYID, "GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYID", "0000",
                "SELECT *\n"
                + "FROM tctg_cfp_cat_full_paths\n"
                + "WHERE cfp_company_id = ?\n"
                + "  AND cfp_category_id = ?\n"
                + "  AND cfp_version_id <= ?\n"
                + "  AND cfp_next_version_id >= ?\n");
            set(GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYTREEID, "GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYTREEID", "0000",
                "SELECT *\n"
                + "FROM tctg_cfp_cat_full_paths\n"
                + "WHERE cfp_company_id = ?\n"
                + "  AND cfp_cat_tree_id = ?\n"
                + "  AND cfp_version_id <= ?\n"
                + "  AND cfp_next_version_id >= ?\n");
            set(GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPE, "GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPE", "00100",
                "SELECT *\n"
                + "FROM tctg_cfp_cat_full_paths\n"
                + "WHERE cfp_company_id = ?\n"
                + "  AND cfp_cat_tree_id = ?\n"
                + "  AND cfp_full_path_type = ?\n"
                + "  AND cfp_version_id <= ?\n"
                + "  AND cfp_next_version_id >= ?\n");
            set(GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPEFULLPATH, "GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPEFULLPATH", "001100",
                "SELECT *\n"
                + "FROM tctg_cfp_cat_full_paths\n"
                + "WHERE cfp_company_id = ?\n"
                + "  AND cfp_cat_tree_id = ?\n"
                + "  AND cfp_full_path_type = ?\n"
                + "  AND cfp_full_path = ?\n"
                + "  AND cfp_version_id <= ?\n"
                + "  AND cfp_next_version_id >= ?\n");
            set(GEN_CTG_CFP_CAT_FULL_PATHS_GETBYFULLPATH, "GEN_CTG_CFP_CAT_FULL_PATHS_GETBYFULLPATH", "01100",
                "SELECT *\n"
                + "FROM tctg_cfp_cat_full_paths\n"
                + "WHERE cfp_company_id = ?\n"
                + "  AND cfp_full_path_type = ?\n"
                + "  AND cfp_full_path = ?\n"
                + "  AND cfp_version_id <= ?\n"
                + "  AND cfp_next_version_id >= ?\n");
            set(GEN_CTG_CGM_CATALOG_CATALOG_MAP_INSERT, "GEN_CTG_CGM_CATALOG_CATALOG_MAP_INSERT", "0000000",
                "INSERT INTO tctg_cgm_catalog_catalog_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGID, "GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGID", "0000",
                "SELECT *\n"
                + "FROM tctg_cgm_catalog_catalog_map\n"
                + "WHERE cgm_company_id = ?\n"
                + "  AND cgm_src_ctg_id = ?\n"
                + "  AND cgm_version_id <= ?\n"
                + "  AND cgm_next_version_id >= ?\n");
            set(GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGNODEID, "GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGNODEID", "00000",
                "SELECT *\n"
                + "FROM tctg_cgm_catalog_catalog_map\n"
                + "WHERE cgm_company_id = ?\n"
                + "  AND cgm_src_ctg_id = ?\n"
                + "  AND cgm_src_node_id = ?\n"
                + "  AND cgm_version_id <= ?\n"
                + "  AND cgm_next_version_id >= ?\n");
            set(GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGID, "GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGID", "00",
                "DELETE FROM tctg_cgm_catalog_catalog_map\n"
                + "WHERE cgm_company_id = ?\n"
                + "  AND cgm_src_ctg_id = ?\n");
            set(GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYDSTCTGID, "GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYDSTCTGID", "00",
                "DELETE FROM tctg_cgm_catalog_catalog_map\n"
                + "WHERE cgm_company_id = ?\n"
                + "  AND cgm_dst_ctg_id = ?\n");
            set(GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGVERSION, "GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGVERSION", "0000",
                "DELETE FROM tctg_cgm_catalog_catalog_map\n"
                + "WHERE cgm_company_id = ?\n"
                + "  AND cgm_src_ctg_id = ?\n"
                + "  AND cgm_version_id = ?\n"
                + "  AND cgm_next_version_id = ?\n");
            set(GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGNODEID, "GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGNODEID", "00000",
                "DELETE FROM tctg_cgm_catalog_catalog_map\n"
                + "WHERE cgm_company_id = ?\n"
                + "  AND cgm_src_ctg_id = ?\n"
                + "  AND cgm_src_node_id = ?\n"
                + "  AND cgm_version_id = ?\n"
                + "  AND cgm_next_version_id = ?\n");
            set(GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERT, "GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERT", "000000",
                "INSERT INTO tctg_chi_category_hierarchy\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYPARENTCHILD, "GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYPARENTCHILD", "000000",
                "DELETE FROM tctg_chi_category_hierarchy\n"
                + "WHERE chi_company_id = ?\n"
                + "  AND chi_cat_tree_id = ?\n"
                + "  AND chi_parent_id = ?\n"
                + "  AND chi_child_id = ?\n"
                + "  AND chi_version_id = ?\n"
                + "  AND chi_next_version_id = ?\n");
            set(GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDIDALLVERSIONS, "GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDIDALLVERSIONS", "000",
                "DELETE FROM tctg_chi_category_hierarchy\n"
                + "WHERE chi_company_id = ?\n"
                + "  AND chi_cat_tree_id = ?\n"
                + "  AND chi_child_id = ?\n");
            set(GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCATTREEID, "GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCATTREEID", "00",
                "DELETE FROM tctg_chi_category_hierarchy\n"
                + "WHERE chi_company_id = ?\n"
                + "  AND chi_cat_tree_id = ?\n");
            set(GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYPARENTID, "GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYPARENTID", "00000",
                "SELECT *\n"
                + "FROM tctg_chi_category_hierarchy\n"
                + "WHERE chi_company_id = ?\n"
                + "  AND chi_cat_tree_id = ?\n"
                + "  AND chi_parent_id = ?\n"
                + "  AND chi_version_id <= ?\n"
                + "  AND chi_next_version_id >= ?\n");
            set(GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCHILDID, "GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCHILDID", "00000",
                "SELECT *\n"
                + "FROM tctg_chi_category_hierarchy\n"
                + "WHERE chi_company_id = ?\n"
                + "  AND chi_cat_tree_id = ?\n"
                + "  AND chi_child_id = ?\n"
                + "  AND chi_version_id <= ?\n"
                + "  AND chi_next_version_id >= ?\n");
            set(GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCTRID, "GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCTRID", "0000",
                "SELECT *\n"
                + "FROM tctg_chi_category_hierarchy\n"
                + "WHERE chi_company_id = ?\n"
                + "  AND chi_cat_tree_id = ?\n"
                + "  AND chi_version_id <= ?\n"
                + "  AND chi_next_version_id >= ?\n");
            set(GEN_CTG_CMC_CATEGMAP_CATEGORIES_INSERT, "GEN_CTG_CMC_CATEGMAP_CATEGORIES_INSERT", "000",
                "INSERT INTO tctg_cmc_categmap_categories\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYDETAILID, "GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYDETAILID", "00",
                "SELECT *\n"
                + "FROM tctg_cmc_categmap_categories\n"
                + "WHERE cmc_company_id = ?\n"
                + "  AND cmc_detail_id = ?\n");
            set(GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYCATEGORYID, "GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYCATEGORYID", "000",
                "SELECT *\n"
                + "FROM tctg_cmc_categmap_categories\n"
                + "WHERE cmc_company_id = ?\n"
                + "  AND cmc_detail_id = ?\n"
                + "  AND cmc_category_id = ?\n");
            set(GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYDETAILID, "GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYDETAILID", "00",
                "DELETE FROM tctg_cmc_categmap_categories\n"
                + "WHERE cmc_company_id = ?\n"
                + "  AND cmc_detail_id = ?\n");
            set(GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYCATEGORYID, "GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYCATEGORYID", "000",
                "DELETE FROM tctg_cmc_categmap_categories\n"
                + "WHERE cmc_company_id = ?\n"
                + "  AND cmc_detail_id = ?\n"
                + "  AND cmc_category_id = ?\n");
            set(GEN_CTG_CMD_CATEGMAP_DETAIL_INSERT, "GEN_CTG_CMD_CATEGMAP_DETAIL_INSERT", "000111",
                "INSERT INTO tctg_cmd_categmap_detail\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CMD_CATEGMAP_DETAIL_INSERTALL, "GEN_CTG_CMD_CATEGMAP_DETAIL_INSERTALL", "000111",
                "INSERT INTO tctg_cmd_categmap_detail\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CMD_CATEGMAP_DETAIL_GETSEQUENCE, "GEN_CTG_CMD_CATEGMAP_DETAIL_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_cmd_detail_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYMAPID, "GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYMAPID", "00",
                "SELECT *\n"
                + "FROM tctg_cmd_categmap_detail\n"
                + "WHERE cmd_company_id = ?\n"
                + "  AND cmd_categmap_id = ?\n");
            set(GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYDETAILID, "GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYDETAILID", "00",
                "SELECT *\n"
                + "FROM tctg_cmd_categmap_detail\n"
                + "WHERE cmd_company_id = ?\n"
                + "  AND cmd_detail_id = ?\n");
            set(GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYMAPID, "GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYMAPID", "00",
                "DELETE FROM tctg_cmd_categmap_detail\n"
                + "WHERE cmd_company_id = ?\n"
                + "  AND cmd_categmap_id = ?\n");
            set(GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYDETAILID, "GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYDETAILID", "00",
                "DELETE FROM tctg_cmd_categmap_detail\n"
                + "WHERE cmd_company_id = ?\n"
                + "  AND cmd_detail_id = ?\n");
            set(GEN_CTG_CSA_CAT_SYS_ATTR_INSERT, "GEN_CTG_CSA_CAT_SYS_ATTR_INSERT", "0001100",
                "INSERT INTO tctg_csa_cat_sys_attr\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDVERSION, "GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_csa_cat_sys_attr\n"
                + "WHERE csa_company_id = ?\n"
                + "  AND csa_category_id = ?\n"
                + "  AND csa_version_id = ?\n"
                + "  AND csa_next_version_id = ?\n");
            set(GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDNEXTVERSION, "GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDNEXTVERSION", "000",
                "DELETE FROM tctg_csa_cat_sys_attr\n"
                + "WHERE csa_company_id = ?\n"
                + "  AND csa_category_id = ?\n"
                + "  AND csa_next_version_id = ?\n");
            set(GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATEGORYID, "GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATEGORYID", "00",
                "DELETE FROM tctg_csa_cat_sys_attr\n"
                + "WHERE csa_company_id = ?\n"
                + "  AND csa_category_id = ?\n");
            set(GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATTREEID, "GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATTREEID", "00",
                "DELETE FROM tctg_csa_cat_sys_attr\n"
                + "WHERE csa_company_id = ?\n"
                + "  AND csa_cat_tree_id = ?\n");
            set(GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYID, "GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYID", "0000",
                "SELECT *\n"
                + "FROM tctg_csa_cat_sys_attr\n"
                + "WHERE csa_company_id = ?\n"
                + "  AND csa_category_id = ?\n"
                + "  AND csa_version_id <= ?\n"
                + "  AND csa_next_version_id >= ?\n");
            set(GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYTREEID, "GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYTREEID", "0000",
                "SELECT *\n"
                + "FROM tctg_csa_cat_sys_attr\n"
                + "WHERE csa_company_id = ?\n"
                + "  AND csa_cat_tree_id = ?\n"
                + "  AND csa_version_id <= ?\n"
                + "  AND csa_next_version_id >= ?\n");
            set(GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAME, "GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAME", "00100",
                "SELECT *\n"
                + "FROM tctg_csa_cat_sys_attr\n"
                + "WHERE csa_company_id = ?\n"
                + "  AND csa_cat_tree_id = ?\n"
                + "  AND csa_name = ?\n"
                + "  AND csa_version_id <= ?\n"
                + "  AND csa_next_version_id >= ?\n");
            set(GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAMEVALUE, "GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAMEVALUE", "001100",
                "SELECT *\n"
                + "FROM tctg_csa_cat_sys_attr\n"
                + "WHERE csa_company_id = ?\n"
                + "  AND csa_cat_tree_id = ?\n"
                + "  AND csa_name = ?\n"
                + "  AND csa_value = ?\n"
                + "  AND csa_version_id <= ?\n"
                + "  AND csa_next_version_id >= ?\n");
            set(GEN_CTG_CSM_CATEGORY_SPEC_MAP_INSERT, "GEN_CTG_CSM_CATEGORY_SPEC_MAP_INSERT", "0000000",
                "INSERT INTO tctg_csm_category_spec_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATALOG, "GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATALOG", "00",
                "DELETE FROM tctg_csm_category_spec_map\n"
                + "WHERE csm_filter_catalog_id = ?\n"
                + "  AND csm_company_id = ?\n");
            set(GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORYTREE, "GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORYTREE", "00",
                "DELETE FROM tctg_csm_category_spec_map\n"
                + "WHERE csm_cat_tree_id = ?\n"
                + "  AND csm_company_id = ?\n");
            set(GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORY, "GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORY", "00",
                "DELETE FROM tctg_csm_category_spec_map\n"
                + "WHERE csm_category_id = ?\n"
                + "  AND csm_company_id = ?\n");
            set(GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDVERSION, "GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_csm_category_spec_map\n"
                + "WHERE csm_company_id = ?\n"
                + "  AND csm_category_id = ?\n"
                + "  AND csm_version_id = ?\n"
                + "  AND csm_next_version_id = ?\n");
            set(GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDNEXTVERSION, "GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDNEXTVERSION", "000",
                "DELETE FROM tctg_csm_category_spec_map\n"
                + "WHERE csm_company_id = ?\n"
                + "  AND csm_category_id = ?\n"
                + "  AND csm_next_version_id = ?\n");
            set(GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORY, "GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORY", "0000",
                "SELECT *\n"
                + "FROM tctg_csm_category_spec_map\n"
                + "WHERE csm_category_id = ?\n"
                + "  AND csm_company_id = ?\n"
                + "  AND csm_version_id <= ?\n"
                + "  AND csm_next_version_id >= ?\n");
            set(GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORYCATALOG, "GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORYCATALOG", "00000",
                "SELECT *\n"
                + "FROM tctg_csm_category_spec_map\n"
                + "WHERE csm_category_id = ?\n"
                + "  AND csm_filter_catalog_id = ?\n"
                + "  AND csm_company_id = ?\n"
                + "  AND csm_version_id <= ?\n"
                + "  AND csm_next_version_id >= ?\n");
            set(GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYSPEC, "GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYSPEC", "0000",
                "SELECT *\n"
                + "FROM tctg_csm_category_spec_map\n"
                + "WHERE csm_spec_id = ?\n"
                + "  AND csm_company_id = ?\n"
                + "  AND csm_version_id <= ?\n"
                + "  AND csm_next_version_id >= ?\n");
            set(GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_INSERT, "GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_INSERT", "001100",
                "INSERT INTO tctg_cta_categ_tree_attribute\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATTREEID, "GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATTREEID", "00",
                "DELETE FROM tctg_cta_categ_tree_attribute\n"
                + "WHERE cta_company_id = ?\n"
                + "  AND cta_cat_tree_id = ?\n");
            set(GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATEGORYTREEVERSION, "GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATEGORYTREEVERSION", "0000",
                "DELETE FROM tctg_cta_categ_tree_attribute\n"
                + "WHERE cta_company_id = ?\n"
                + "  AND cta_cat_tree_id = ?\n"
                + "  AND cta_version_id = ?\n"
                + "  AND cta_next_version_id = ?\n");
            set(GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCATEGORYTREEVERSION, "GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCATEGORYTREEVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_cta_categ_tree_attribute\n"
                + "WHERE cta_company_id = ?\n"
                + "  AND cta_cat_tree_id = ?\n"
                + "  AND cta_version_id <= ?\n"
                + "  AND cta_next_version_id >= ?\n");
            set(GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCOMPANYNAMEVERSION, "GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCOMPANYNAMEVERSION", "0100",
                "SELECT *\n"
                + "FROM tctg_cta_categ_tree_attribute\n"
                + "WHERE cta_company_id = ?\n"
                + "  AND cta_name = ?\n"
                + "  AND cta_version_id <= ?\n"
                + "  AND cta_next_version_id >= ?\n");
            set(GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYNAMEVALUEVERSION, "GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYNAMEVALUEVERSION", "01100",
                "SELECT *\n"
                + "FROM tctg_cta_categ_tree_attribute\n"
                + "WHERE cta_company_id = ?\n"
                + "  AND cta_name = ?\n"
                + "  AND cta_value = ?\n"
                + "  AND cta_version_id <= ?\n"
                + "  AND cta_next_version_id >= ?\n");
            set(GEN_CTG_CTG_CATALOG_INSERT, "GEN_CTG_CTG_CATALOG_INSERT", "00110",
                "INSERT INTO tctg_ctg_catalog\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CTG_CATALOG_INSERTALL, "GEN_CTG_CTG_CATALOG_INSERTALL", "00110",
                "INSERT INTO tctg_ctg_catalog\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CTG_CATALOG_GETSEQUENCE, "GEN_CTG_CTG_CATALOG_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_ctg_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_CTG_CATALOG_DELBYID, "GEN_CTG_CTG_CATALOG_DELBYID", "00",
                "DELETE FROM tctg_ctg_catalog\n"
                + "WHERE ctg_company_id = ?\n"
                + "  AND ctg_id = ?\n");
            set(GEN_CTG_CTG_CATALOG_UPDBYID, "GEN_CTG_CTG_CATALOG_UPDBYID", "100",
                "UPDATE tctg_ctg_catalog\n"
                + "SET ctg_name = ?\n"
                + "WHERE ctg_company_id = ?\n"
                + "  AND ctg_id = ?\n");
            set(GEN_CTG_CTG_CATALOG_UPDCTGNAMEOBGBYID, "GEN_CTG_CTG_CATALOG_UPDCTGNAMEOBGBYID", "1000",
                "UPDATE tctg_ctg_catalog\n"
                + "SET ctg_name = ?,\n"
                + "    ctg_object_group_id = ?\n"
                + "WHERE ctg_company_id = ?\n"
                + "  AND ctg_id = ?\n");
            set(GEN_CTG_CTG_CATALOG_GETBYID, "GEN_CTG_CTG_CATALOG_GETBYID", "00",
                "SELECT *\n"
                + "FROM tctg_ctg_catalog\n"
                + "WHERE ctg_company_id = ?\n"
                + "  AND ctg_id = ?\n");
            set(GEN_CTG_CTG_CATALOG_GETBYNAME, "GEN_CTG_CTG_CATALOG_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_ctg_catalog\n"
                + "WHERE ctg_company_id = ?\n"
                + "  AND ctg_name = ?\n");
            set(GEN_CTG_CTG_CATALOG_GETBYTYPE, "GEN_CTG_CTG_CATALOG_GETBYTYPE", "01",
                "SELECT *\n"
                + "FROM tctg_ctg_catalog\n"
                + "WHERE ctg_company_id = ?\n"
                + "  AND ctg_type = ?\n");
            set(GEN_CTG_CTG_CATALOG_GETBYCOMPANY, "GEN_CTG_CTG_CATALOG_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_ctg_catalog\n"
                + "WHERE ctg_company_id = ?\n");
            set(GEN_CTG_CTM_CATEGORIZATION_MAP_INSERT, "GEN_CTG_CTM_CATEGORIZATION_MAP_INSERT", "0010010",
                "INSERT INTO tctg_ctm_categorization_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CTM_CATEGORIZATION_MAP_INSERTALL, "GEN_CTG_CTM_CATEGORIZATION_MAP_INSERTALL", "0010010",
                "INSERT INTO tctg_ctm_categorization_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CTM_CATEGORIZATION_MAP_GETSEQUENCE, "GEN_CTG_CTM_CATEGORIZATION_MAP_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_ctm_categmap_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCOMPANYID, "GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCOMPANYID", "0",
                "SELECT *\n"
                + "FROM tctg_ctm_categorization_map\n"
                + "WHERE ctm_company_id = ?\n");
            set(GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCATEGORYMAPID, "GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCATEGORYMAPID", "00",
                "SELECT *\n"
                + "FROM tctg_ctm_categorization_map\n"
                + "WHERE ctm_company_id = ?\n"
                + "  AND ctm_categmap_id = ?\n");
            set(GEN_CTG_CTM_CATEGORIZATION_MAP_DELBYCATEGORYMAPID, "GEN_CTG_CTM_CATEGORIZATION_MAP_DELBYCATEGORYMAPID", "00",
                "DELETE FROM tctg_ctm_categorization_map\n"
                + "WHERE ctm_company_id = ?\n"
                + "  AND ctm_categmap_id = ?\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_INSERT, "GEN_CTG_CTR_CATEGORY_TREE_INSERT", "00110",
                "INSERT INTO tctg_ctr_category_tree\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_INSERTALL, "GEN_CTG_CTR_CATEGORY_TREE_INSERTALL", "00110",
                "INSERT INTO tctg_ctr_category_tree\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_GETSEQUENCE, "GEN_CTG_CTR_CATEGORY_TREE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_ctr_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_DELBYCATTREEID, "GEN_CTG_CTR_CATEGORY_TREE_DELBYCATTREEID", "00",
                "DELETE FROM tctg_ctr_category_tree\n"
                + "WHERE ctr_company_id = ?\n"
                + "  AND ctr_id = ?\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_UPDBYID, "GEN_CTG_CTR_CATEGORY_TREE_UPDBYID", "11000",
                "UPDATE tctg_ctr_category_tree\n"
                + "SET ctr_name = ?,\n"
                + "    ctr_type = ?,\n"
                + "    ctr_object_group_id = ?\n"
                + "WHERE ctr_company_id = ?\n"
                + "  AND ctr_id = ?\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_GETBYCOMPANY, "GEN_CTG_CTR_CATEGORY_TREE_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_ctr_category_tree\n"
                + "WHERE ctr_company_id = ?\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_GETBYID, "GEN_CTG_CTR_CATEGORY_TREE_GETBYID", "0",
                "SELECT *\n"
                + "FROM tctg_ctr_category_tree\n"
                + "WHERE ctr_id = ?\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_GETBYNAME, "GEN_CTG_CTR_CATEGORY_TREE_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_ctr_category_tree\n"
                + "WHERE ctr_company_id = ?\n"
                + "  AND ctr_name = ?\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_GETBYTYPE, "GEN_CTG_CTR_CATEGORY_TREE_GETBYTYPE", "01",
                "SELECT *\n"
                + "FROM tctg_ctr_category_tree\n"
                + "WHERE ctr_company_id = ?\n"
                + "  AND ctr_type = ?\n");
            set(GEN_CTG_CTR_CATEGORY_TREE_GETALL, "GEN_CTG_CTR_CATEGORY_TREE_GETALL", "",
                "SELECT *\n"
                + "FROM tctg_ctr_category_tree\n");
            set(GEN_CTG_DSD_DATA_SOURCE_DETAILS_INSERT, "GEN_CTG_DSD_DATA_SOURCE_DETAILS_INSERT", "0011",
                "INSERT INTO tctg_dsd_data_source_details\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_DSD_DATA_SOURCE_DETAILS_DELBYDATASOURCE, "GEN_CTG_DSD_DATA_SOURCE_DETAILS_DELBYDATASOURCE", "0",
                "DELETE FROM tctg_dsd_data_source_details\n"
                + "WHERE dsd_datasource_id = ?\n");
            set(GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYNAMEDATASOURCE, "GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYNAMEDATASOURCE", "01",
                "SELECT *\n"
                + "FROM tctg_dsd_data_source_details\n"
                + "WHERE dsd_datasource_id = ?\n"
                + "  AND dsd_name = ?\n");
            set(GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYDATASOURCE, "GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYDATASOURCE", "0",
                "SELECT *\n"
                + "FROM tctg_dsd_data_source_details\n"
                + "WHERE dsd_datasource_id = ?\n");
            set(GEN_CTG_DSD_DATA_SOURCE_DETAILS_UPDATE, "GEN_CTG_DSD_DATA_SOURCE_DETAILS_UPDATE", "101",
                "UPDATE tctg_dsd_data_source_details\n"
                + "SET dsd_value = ?\n"
                + "WHERE dsd_datasource_id = ?\n"
                + "  AND dsd_name = ?\n");
            set(GEN_CTG_DSO_DATA_SOURCE_INSERT, "GEN_CTG_DSO_DATA_SOURCE_INSERT", "0101",
                "INSERT INTO tctg_dso_data_source\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_DSO_DATA_SOURCE_INSERTALL, "GEN_CTG_DSO_DATA_SOURCE_INSERTALL", "0101",
                "INSERT INTO tctg_dso_data_source\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_DSO_DATA_SOURCE_GETSEQUENCE, "GEN_CTG_DSO_DATA_SOURCE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_dso_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_DSO_DATA_SOURCE_DELBYID, "GEN_CTG_DSO_DATA_SOURCE_DELBYID", "0",
                "DELETE FROM tctg_dso_data_source\n"
                + "WHERE dso_id = ?\n");
            set(GEN_CTG_DSO_DATA_SOURCE_GETBYID, "GEN_CTG_DSO_DATA_SOURCE_GETBYID", "0",
                "SELECT *\n"
                + "FROM tctg_dso_data_source\n"
                + "WHERE dso_id = ?\n");
            set(GEN_CTG_DSO_DATA_SOURCE_GETBYNAME, "GEN_CTG_DSO_DATA_SOURCE_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_dso_data_source\n"
                + "WHERE dso_company_id = ?\n"
                + "  AND dso_name = ?\n");
            set(GEN_CTG_DSO_DATA_SOURCE_GETDATASOURCESLIST, "GEN_CTG_DSO_DATA_SOURCE_GETDATASOURCESLIST", "0",
                "SELECT *\n"
                + "FROM tctg_dso_data_source\n"
                + "WHERE dso_company_id = ?\n");
            set(GEN_CTG_DSO_DATA_SOURCE_UPDATE, "GEN_CTG_DSO_DATA_SOURCE_UPDATE", "1100",
                "UPDATE tctg_dso_data_source\n"
                + "SET dso_name = ?,\n"
                + "    dso_protocol_id = ?\n"
                + "WHERE dso_id = ?\n"
                + "  AND dso_company_id = ?\n");
            set(GEN_CTG_DYS_DYNAMIC_SELECTION_INSERT, "GEN_CTG_DYS_DYNAMIC_SELECTION_INSERT", "0010",
                "INSERT INTO tctg_dys_dynamic_selection\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_DYS_DYNAMIC_SELECTION_DELBYID, "GEN_CTG_DYS_DYNAMIC_SELECTION_DELBYID", "00",
                "DELETE FROM tctg_dys_dynamic_selection\n"
                + "WHERE dys_company_id = ?\n"
                + "  AND dys_selection_id = ?\n");
            set(GEN_CTG_DYS_DYNAMIC_SELECTION_GETBYID, "GEN_CTG_DYS_DYNAMIC_SELECTION_GETBYID", "00",
                "SELECT *\n"
                + "FROM tctg_dys_dynamic_selection\n"
                + "WHERE dys_company_id = ?\n"
                + "  AND dys_selection_id = ?\n");
            set(GEN_CTG_DYS_DYNAMIC_SELECTION_UPDATEQUERYSTRING, "GEN_CTG_DYS_DYNAMIC_SELECTION_UPDATEQUERYSTRING", "100",
                "UPDATE tctg_dys_dynamic_selection\n"
                + "SET dys_query_string = ?\n"
                + "WHERE dys_company_id = ?\n"
                + "  AND dys_selection_id = ?\n");
            set(GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERT, "GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERT", "00010111110",
                "INSERT INTO tctg_epr_entry_processor_run\n"
                + "VALUES (?, ?, ?, ?, ?,  ? ,  ? , ?, ?, ?, ?)\n");
            set(GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERTALL, "GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERTALL", "00010111110",
                "INSERT INTO tctg_epr_entry_processor_run\n"
                + "VALUES (?, ?, ?, ?, ?,  ? ,  ? , ?, ?, ?, ?)\n");
            set(GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETSEQUENCE, "GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_epr_run_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETBYUSERIDTYPE, "GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETBYUSERIDTYPE", "001",
                "SELECT *\n"
                + "FROM tctg_epr_entry_processor_run\n"
                + "WHERE epr_company_id = ?\n"
                + "  AND epr_user_id = ?\n"
                + "  AND epr_type = ?\n");
            set(GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_UPDONCOMPLETIONINFO, "GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_UPDONCOMPLETIONINFO", "11100",
                "UPDATE tctg_epr_entry_processor_run\n"
                + "SET epr_completion_time = ?,\n"
                + "    epr_digest = ?,\n"
                + "    epr_status = ?\n"
                + "WHERE epr_company_id = ?\n"
                + "  AND epr_run_id = ?\n");
            set(GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYID, "GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYID", "00",
                "DELETE FROM tctg_epr_entry_processor_run\n"
                + "WHERE epr_company_id = ?\n"
                + "  AND epr_run_id = ?\n");
            set(GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYCONTAINERIDTYPE, "GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYCONTAINERIDTYPE", "010",
                "DELETE FROM tctg_epr_entry_processor_run\n"
                + "WHERE epr_company_id = ?\n"
                + "  AND epr_container_type = ?\n"
                + "  AND epr_container_id = ?\n");
            set(GEN_CTG_ESR_ENTRY_SEARCH_RESULT_INSERT, "GEN_CTG_ESR_ENTRY_SEARCH_RESULT_INSERT", "000010",
                "INSERT INTO tctg_esr_entry_search_result\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ESR_ENTRY_SEARCH_RESULT_GETDATA, "GEN_CTG_ESR_ENTRY_SEARCH_RESULT_GETDATA", "000",
                "SELECT *\n"
                + "FROM tctg_esr_entry_search_result\n"
                + "WHERE esr_entry_id = ?\n"
                + "  AND esr_ctg_id = ?\n"
                + "  AND esr_sel_id = ?\n");
            set(GEN_CTG_ESR_ENTRY_SEARCH_RESULT_DELBYID, "GEN_CTG_ESR_ENTRY_SEARCH_RESULT_DELBYID", "0",
                "DELETE FROM tctg_esr_entry_search_result\n"
                + "WHERE esr_sel_id = ?\n");
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERT, "GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERT", "000010101",
                "INSERT INTO tctg_etp_entry_tabbed_pane\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERTALL, "GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERTALL", "000010101",
                "INSERT INTO tctg_etp_entry_tabbed_pane\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_GETSEQUENCE, "GEN_CTG_ETP_ENTRY_TABBED_PANE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_etp_tab_id FROM SYSIBM.SYSDUMMY1\n");
        }

        private static void part2()
        {
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWIDCONTAINERTYPEID, "GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWIDCONTAINERTYPEID", "00010",
                "SELECT *\n"
                + "FROM tctg_etp_entry_tabbed_pane\n"
                + "WHERE etp_company_id = ?\n"
                + "  AND etp_ctg_view_id = ?\n"
                + "  AND etp_ctg_sub_view_id = ?\n"
                + "  AND etp_container_type = ?\n"
                + "  AND etp_container_id = ?\n");
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWTABCONTAINERTYPE, "GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWTABCONTAINERTYPE", "0001010",
                "SELECT *\n"
                + "FROM tctg_etp_entry_tabbed_pane\n"
                + "WHERE etp_company_id = ?\n"
                + "  AND etp_ctg_view_id = ?\n"
                + "  AND etp_ctg_sub_view_id = ?\n"
                + "  AND etp_tab_name = ?\n"
                + "  AND etp_tab_order = ?\n"
                + "  AND etp_container_type = ?\n"
                + "  AND etp_container_id = ?\n");
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWIDCONTAINERTYPEID, "GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWIDCONTAINERTYPEID", "00010",
                "DELETE FROM tctg_etp_entry_tabbed_pane\n"
                + "WHERE etp_company_id = ?\n"
                + "  AND etp_ctg_view_id = ?\n"
                + "  AND etp_ctg_sub_view_id = ?\n"
                + "  AND etp_container_type = ?\n"
                + "  AND etp_container_id = ?\n");
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWID, "GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWID", "00",
                "SELECT *\n"
                + "FROM tctg_etp_entry_tabbed_pane\n"
                + "WHERE etp_company_id = ?\n"
                + "  AND etp_ctg_view_id = ?\n");
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWID, "GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWID", "00",
                "DELETE FROM tctg_etp_entry_tabbed_pane\n"
                + "WHERE etp_company_id = ?\n"
                + "  AND etp_ctg_view_id = ?\n");
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYID, "GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYID", "00",
                "SELECT *\n"
                + "FROM tctg_etp_entry_tabbed_pane\n"
                + "WHERE etp_company_id = ?\n"
                + "  AND etp_tab_id = ?\n");
            set(GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYID, "GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYID", "00",
                "DELETE FROM tctg_etp_entry_tabbed_pane\n"
                + "WHERE etp_company_id = ?\n"
                + "  AND etp_tab_id = ?\n");
            set(GEN_CTG_FEE_FEED_INSERT, "GEN_CTG_FEE_FEED_INSERT", "001110010001000110",
                "INSERT INTO tctg_fee_feed\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_FEE_FEED_INSERTALL, "GEN_CTG_FEE_FEED_INSERTALL", "001110010001000110",
                "INSERT INTO tctg_fee_feed\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_FEE_FEED_GETSEQUENCE, "GEN_CTG_FEE_FEED_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_fee_feed_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_FEE_FEED_DELBYCOMPANY, "GEN_CTG_FEE_FEED_DELBYCOMPANY", "0",
                "DELETE FROM tctg_fee_feed\n"
                + "WHERE fee_company_id = ?\n");
            set(GEN_CTG_FEE_FEED_DELBYID, "GEN_CTG_FEE_FEED_DELBYID", "0",
                "DELETE FROM tctg_fee_feed\n"
                + "WHERE fee_feed_id = ?\n");
            set(GEN_CTG_FEE_FEED_DELBYCTGIDCATTREEID, "GEN_CTG_FEE_FEED_DELBYCTGIDCATTREEID", "000",
                "DELETE FROM tctg_fee_feed\n"
                + "WHERE fee_company_id = ?\n"
                + "  AND fee_ctg_id = ?\n"
                + "  AND fee_ctr_id = ?\n");
            set(GEN_CTG_FEE_FEED_GETBYCOMPANY, "GEN_CTG_FEE_FEED_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_fee_feed\n"
                + "WHERE fee_company_id = ?\n");
            set(GEN_CTG_FEE_FEED_GETBYCATALOGID, "GEN_CTG_FEE_FEED_GETBYCATALOGID", "00",
                "SELECT *\n"
                + "FROM tctg_fee_feed\n"
                + "WHERE fee_company_id = ?\n"
                + "  AND fee_ctg_id = ?\n");
            set(GEN_CTG_FEE_FEED_GETBYCATEGORYTREEID, "GEN_CTG_FEE_FEED_GETBYCATEGORYTREEID", "00",
                "SELECT *\n"
                + "FROM tctg_fee_feed\n"
                + "WHERE fee_company_id = ?\n"
                + "  AND fee_ctr_id = ?\n");
            set(GEN_CTG_FEE_FEED_GETBYID, "GEN_CTG_FEE_FEED_GETBYID", "0",
                "SELECT *\n"
                + "FROM tctg_fee_feed\n"
                + "WHERE fee_feed_id = ?\n");
            set(GEN_CTG_FEE_FEED_GETBYNAME, "GEN_CTG_FEE_FEED_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_fee_feed\n"
                + "WHERE fee_company_id = ?\n"
                + "  AND fee_name = ?\n");
            set(GEN_CTG_FEE_FEED_GETBYDATASRCID, "GEN_CTG_FEE_FEED_GETBYDATASRCID", "00",
                "SELECT *\n"
                + "FROM tctg_fee_feed\n"
                + "WHERE fee_company_id = ?\n"
                + "  AND fee_data_source_id = ?\n");
            set(GEN_CTG_FEE_FEED_UPDATE, "GEN_CTG_FEE_FEED_UPDATE", "011100100010001100",
                "UPDATE tctg_fee_feed\n"
                + "SET fee_company_id = ?,\n"
                + "    fee_name = ?,\n"
                + "    fee_feed_type = ?,\n"
                + "    fee_feed_semantics = ?,\n"
                + "    fee_data_source_id = ?,\n"
                + "    fee_file_spec_id = ?,\n"
                + "    fee_script_path = ?,\n"
                + "    fee_ctg_id = ?,\n"
                + "    fee_spec_map_id = ?,\n"
                + "    fee_ctr_id = ?,\n"
                + "    fee_doc_store_path = ?,\n"
                + "    fee_fetch_job_id = ?,\n"
                + "    fee_load_job_id = ?,\n"
                + "    fee_request_id = ?,\n"
                + "    fee_charset_name = ?,\n"
                + "    fee_extra_attribs = ?,\n"
                + "    fee_object_group_id = ?\n"
                + "WHERE fee_feed_id = ?\n");
            set(GEN_CTG_FI2_FILE_INSERT, "GEN_CTG_FI2_FILE_INSERT", "0011",
                "INSERT INTO tctg_fi2_file\n"
                + "VALUES (?, ?,  ? , ?)\n");
            set(GEN_CTG_FI2_FILE_INSERTALL, "GEN_CTG_FI2_FILE_INSERTALL", "0011",
                "INSERT INTO tctg_fi2_file\n"
                + "VALUES (?, ?,  ? , ?)\n");
            set(GEN_CTG_FI2_FILE_GETSEQUENCE, "GEN_CTG_FI2_FILE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_fi2_file_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_FI2_FILE_DELBYID, "GEN_CTG_FI2_FILE_DELBYID", "00",
                "DELETE FROM tctg_fi2_file\n"
                + "WHERE fi2_company_id = ?\n"
                + "  AND fi2_file_id = ?\n");
            set(GEN_CTG_FI2_FILE_GETBYCOMPANY, "GEN_CTG_FI2_FILE_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_fi2_file\n"
                + "WHERE fi2_company_id = ?\n");
            set(GEN_CTG_FI2_FILE_GETBYID, "GEN_CTG_FI2_FILE_GETBYID", "00",
                "SELECT *\n"
                + "FROM tctg_fi2_file\n"
                + "WHERE fi2_company_id = ?\n"
                + "  AND fi2_file_id = ?\n");
            set(GEN_CTG_FI2_FILE_GETBYTYPE, "GEN_CTG_FI2_FILE_GETBYTYPE", "01",
                "SELECT *\n"
                + "FROM tctg_fi2_file\n"
                + "WHERE fi2_company_id = ?\n"
                + "  AND fi2_type = ?\n");
            set(GEN_CTG_FIA_FILE_ATTRIBUTE_INSERT, "GEN_CTG_FIA_FILE_ATTRIBUTE_INSERT", "0011",
                "INSERT INTO tctg_fia_file_attribute\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYNAMEFILE, "GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYNAMEFILE", "001",
                "DELETE FROM tctg_fia_file_attribute\n"
                + "WHERE fia_company_id = ?\n"
                + "  AND fia_file_id = ?\n"
                + "  AND fia_attribute_name = ?\n");
            set(GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYFILE, "GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYFILE", "00",
                "DELETE FROM tctg_fia_file_attribute\n"
                + "WHERE fia_company_id = ?\n"
                + "  AND fia_file_id = ?\n");
            set(GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYNAMEFILE, "GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYNAMEFILE", "001",
                "SELECT *\n"
                + "FROM tctg_fia_file_attribute\n"
                + "WHERE fia_company_id = ?\n"
                + "  AND fia_file_id = ?\n"
                + "  AND fia_attribute_name = ?\n");
            set(GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYFILE, "GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYFILE", "00",
                "SELECT *\n"
                + "FROM tctg_fia_file_attribute\n"
                + "WHERE fia_company_id = ?\n"
                + "  AND fia_file_id = ?\n");
            set(GEN_CTG_FIA_FILE_ATTRIBUTE_SETATTRIBUTE, "GEN_CTG_FIA_FILE_ATTRIBUTE_SETATTRIBUTE", "1001",
                "UPDATE tctg_fia_file_attribute\n"
                + "SET fia_attribute_value = ?\n"
                + "WHERE fia_company_id = ?\n"
                + "  AND fia_file_id = ?\n"
                + "  AND fia_attribute_name = ?\n");
            set(GEN_CTG_FTF_FETCHED_FILES_INSERT, "GEN_CTG_FTF_FETCHED_FILES_INSERT", "00111",
                "INSERT INTO tctg_ftf_fetched_files\n"
                + "VALUES (?, ?, ?, ?,  ? )\n");
            set(GEN_CTG_FTF_FETCHED_FILES_DELBYFILENAME, "GEN_CTG_FTF_FETCHED_FILES_DELBYFILENAME", "01",
                "DELETE FROM tctg_ftf_fetched_files\n"
                + "WHERE ftf_company_id = ?\n"
                + "  AND ftf_filename = ?\n");
            set(GEN_CTG_FTF_FETCHED_FILES_DELBYDOCSTOREPATH, "GEN_CTG_FTF_FETCHED_FILES_DELBYDOCSTOREPATH", "01",
                "DELETE FROM tctg_ftf_fetched_files\n"
                + "WHERE ftf_company_id = ?\n"
                + "  AND ftf_doc_store_path = ?\n");
            set(GEN_CTG_FTF_FETCHED_FILES_DELBYFEEDID, "GEN_CTG_FTF_FETCHED_FILES_DELBYFEEDID", "00",
                "DELETE FROM tctg_ftf_fetched_files\n"
                + "WHERE ftf_company_id = ?\n"
                + "  AND ftf_feed_id = ?\n");
            set(GEN_CTG_FTF_FETCHED_FILES_GETBYFEEDID, "GEN_CTG_FTF_FETCHED_FILES_GETBYFEEDID", "00",
                "SELECT *\n"
                + "FROM tctg_ftf_fetched_files\n"
                + "WHERE ftf_company_id = ?\n"
                + "  AND ftf_feed_id = ?\n");
            set(GEN_CTG_FTF_FETCHED_FILES_GETBYFILENAME, "GEN_CTG_FTF_FETCHED_FILES_GETBYFILENAME", "01",
                "SELECT *\n"
                + "FROM tctg_ftf_fetched_files\n"
                + "WHERE ftf_company_id = ?\n"
                + "  AND ftf_filename = ?\n");
            set(GEN_CTG_FTF_FETCHED_FILES_UPDATE, "GEN_CTG_FTF_FETCHED_FILES_UPDATE", "11001",
                "UPDATE tctg_ftf_fetched_files\n"
                + "SET ftf_doc_store_path = ?,\n"
                + "    ftf_date_fetched = ?\n"
                + "WHERE ftf_company_id = ?\n"
                + "  AND ftf_feed_id = ?\n"
                + "  AND ftf_filename = ?\n");
            set(GEN_CTG_FTF_FETCHED_FILES_GETLATESTFILE, "GEN_CTG_FTF_FETCHED_FILES_GETLATESTFILE", "01",
                "SELECT *\n"
                + "FROM tctg_ftf_fetched_files\n"
                + "WHERE ftf_company_id = ?\n"
                + "  AND ftf_filename = ?\n"
                + "ORDER BY ftf_date_fetched DESC\n"
                + "FETCH FIRST 1 ROW ONLY\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT", "0000000",
                "INSERT INTO tctg_icm_item_category_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATALOGID, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATALOGID", "00",
                "DELETE FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_catalog_id = ?\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSION, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSION", "0000",
                "DELETE FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_item_id = ?\n"
                + "  AND icm_version_id = ?\n"
                + "  AND icm_next_version_id = ?\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSIONGE, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSIONGE", "000",
                "DELETE FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_item_id = ?\n"
                + "  AND icm_version_id >= ?\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMID, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMID", "00",
                "DELETE FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_item_id = ?\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATTREEID, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATTREEID", "00",
                "DELETE FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_cat_tree_id = ?\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATEGORYTREECATALOGVERSION, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATEGORYTREECATALOGVERSION", "00000",
                "DELETE FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_catalog_id = ?\n"
                + "  AND icm_cat_tree_id = ?\n"
                + "  AND icm_version_id = ?\n"
                + "  AND icm_next_version_id = ?\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYITEMVERSION, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYITEMVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_item_id = ?\n"
                + "  AND icm_version_id <= ?\n"
                + "  AND icm_next_version_id >= ?\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATALOGCATEGORYVERSION, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATALOGCATEGORYVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_catalog_id = ?\n"
                + "  AND icm_category_id = ?\n"
                + "  AND icm_version_id <= ?\n"
                + "  AND icm_next_version_id >= ?\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATEGORYVERSION, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATEGORYVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_category_id = ?\n"
                + "  AND icm_version_id <= ?\n"
                + "  AND icm_next_version_id >= ?\n");
            set(GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYALL, "GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYALL", "00000",
                "SELECT *\n"
                + "FROM tctg_icm_item_category_map\n"
                + "WHERE icm_company_id = ?\n"
                + "  AND icm_item_id = ?\n"
                + "  AND icm_category_id = ?\n"
                + "  AND icm_version_id <= ?\n"
                + "  AND icm_next_version_id >= ?\n");
            set(GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT, "GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT", "0000110001",
                "INSERT INTO tctg_ita_item_attributes\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEM, "GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEM", "00",
                "DELETE FROM tctg_ita_item_attributes\n"
                + "WHERE ita_company_id = ?\n"
                + "  AND ita_item_id = ?\n");
            set(GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSION, "GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSION", "0000",
                "DELETE FROM tctg_ita_item_attributes\n"
                + "WHERE ita_company_id = ?\n"
                + "  AND ita_item_id = ?\n"
                + "  AND ita_version_id = ?\n"
                + "  AND ita_next_version_id = ?\n");
            set(GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSIONGE, "GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSIONGE", "000",
                "DELETE FROM tctg_ita_item_attributes\n"
                + "WHERE ita_company_id = ?\n"
                + "  AND ita_item_id = ?\n"
                + "  AND ita_version_id >= ?\n");
            set(GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODE, "GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODE", "000",
                "DELETE FROM tctg_ita_item_attributes\n"
                + "WHERE ita_company_id = ?\n"
                + "  AND ita_item_id = ?\n"
                + "  AND ita_node_id = ?\n");
            set(GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODEVERSION, "GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODEVERSION", "00000",
                "DELETE FROM tctg_ita_item_attributes\n"
                + "WHERE ita_company_id = ?\n"
                + "  AND ita_item_id = ?\n"
                + "  AND ita_node_id = ?\n"
                + "  AND ita_version_id = ?\n"
                + "  AND ita_next_version_id = ?\n");
            set(GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYCATALOGID, "GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYCATALOGID", "00",
                "DELETE FROM tctg_ita_item_attributes\n"
                + "WHERE ita_company_id = ?\n"
                + "  AND ita_catalog_id = ?\n");
            set(GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMVERSION, "GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_ita_item_attributes\n"
                + "WHERE ita_company_id = ?\n"
                + "  AND ita_item_id = ?\n"
                + "  AND ita_version_id <= ?\n"
                + "  AND ita_next_version_id >= ?\n");
            set(GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMNODEVERSION, "GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMNODEVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_ita_item_attributes\n"
                + "WHERE ita_company_id = ?\n"
                + "  AND ita_item_id = ?\n"
                + "  AND ita_node_id = ?\n"
                + "  AND ita_version_id <= ?\n"
                + "  AND ita_next_version_id >= ?\n");
            set(GEN_CTG_ITD_ITEM_DETAIL_INSERT, "GEN_CTG_ITD_ITEM_DETAIL_INSERT", "0003002",
                "INSERT INTO tctg_itd_item_detail\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERID, "GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERID", "00",
                "DELETE FROM tctg_itd_item_detail\n"
                + "WHERE itd_company_id = ?\n"
                + "  AND itd_container_id = ?\n");
            set(GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSION, "GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_itd_item_detail\n"
                + "WHERE itd_company_id = ?\n"
                + "  AND itd_item_id = ?\n"
                + "  AND itd_version_id = ?\n"
                + "  AND itd_next_version_id = ?\n");
            set(GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSIONGE, "GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSIONGE", "000",
                "DELETE FROM tctg_itd_item_detail\n"
                + "WHERE itd_company_id = ?\n"
                + "  AND itd_item_id = ?\n"
                + "  AND itd_version_id >= ?\n");
            set(GEN_CTG_ITD_ITEM_DETAIL_DELBYID, "GEN_CTG_ITD_ITEM_DETAIL_DELBYID", "00",
                "DELETE FROM tctg_itd_item_detail\n"
                + "WHERE itd_company_id = ?\n"
                + "  AND itd_item_id = ?\n");
            set(GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERIDVERSIONID, "GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERIDVERSIONID", "000",
                "DELETE FROM tctg_itd_item_detail\n"
                + "WHERE itd_company_id = ?\n"
                + "  AND itd_container_id = ?\n"
                + "  AND itd_next_version_id = ?\n");
            set(GEN_CTG_ITD_ITEM_DETAIL_GETBYIDVERSION, "GEN_CTG_ITD_ITEM_DETAIL_GETBYIDVERSION", "000",
                "SELECT *\n"
                + "FROM tctg_itd_item_detail\n"
                + "WHERE itd_item_id = ?\n"
                + "  AND itd_version_id <= ?\n"
                + "  AND itd_next_version_id >= ?\n");
            set(GEN_CTG_ITM_ITEM_INSERT, "GEN_CTG_ITM_ITEM_INSERT", "000100111",
                "INSERT INTO tctg_itm_item\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ITM_ITEM_INSERTALL, "GEN_CTG_ITM_ITEM_INSERTALL", "000100111",
                "INSERT INTO tctg_itm_item\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ITM_ITEM_GETSEQUENCE, "GEN_CTG_ITM_ITEM_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_itm_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_ITM_ITEM_DELBYCATALOGID, "GEN_CTG_ITM_ITEM_DELBYCATALOGID", "00",
                "DELETE FROM tctg_itm_item\n"
                + "WHERE itm_company_id = ?\n"
                + "  AND itm_container_id = ?\n");
            set(GEN_CTG_ITM_ITEM_DELBYIDVERSION, "GEN_CTG_ITM_ITEM_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_itm_item\n"
                + "WHERE itm_company_id = ?\n"
                + "  AND itm_id = ?\n"
                + "  AND itm_version_id = ?\n"
                + "  AND itm_next_version_id = ?\n");
            set(GEN_CTG_ITM_ITEM_DELBYIDVERSIONGE, "GEN_CTG_ITM_ITEM_DELBYIDVERSIONGE", "000",
                "DELETE FROM tctg_itm_item\n"
                + "WHERE itm_company_id = ?\n"
                + "  AND itm_id = ?\n"
                + "  AND itm_version_id >= ?\n");
            set(GEN_CTG_ITM_ITEM_DELBYID, "GEN_CTG_ITM_ITEM_DELBYID", "00",
                "DELETE FROM tctg_itm_item\n"
                + "WHERE itm_company_id = ?\n"
                + "  AND itm_id = ?\n");
            set(GEN_CTG_ITM_ITEM_DELBYCATALOGIDVERSIONID, "GEN_CTG_ITM_ITEM_DELBYCATALOGIDVERSIONID", "000",
                "DELETE FROM tctg_itm_item\n"
                + "WHERE itm_company_id = ?\n"
                + "  AND itm_container_id = ?\n"
                + "  AND itm_next_version_id = ?\n");
            set(GEN_CTG_ITM_ITEM_GETBYIDVERSION, "GEN_CTG_ITM_ITEM_GETBYIDVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_itm_item\n"
                + "WHERE itm_company_id = ?\n"
                + "  AND itm_id = ?\n"
                + "  AND itm_version_id <= ?\n"
                + "  AND itm_next_version_id >= ?\n");
            set(GEN_CTG_ITM_ITEM_GETBYIDCTGVERSION, "GEN_CTG_ITM_ITEM_GETBYIDCTGVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_itm_item\n"
                + "WHERE itm_company_id = ?\n"
                + "  AND itm_container_id = ?\n"
                + "  AND itm_id = ?\n"
                + "  AND itm_version_id <= ?\n"
                + "  AND itm_next_version_id >= ?\n");
            set(GEN_CTG_ITM_ITEM_GETBYPRIMARYKEYVERSION, "GEN_CTG_ITM_ITEM_GETBYPRIMARYKEYVERSION", "00100",
                "SELECT *\n"
                + "FROM tctg_itm_item\n"
                + "WHERE itm_company_id = ?\n"
                + "  AND itm_container_id = ?\n"
                + "  AND itm_primary_key = ?\n"
                + "  AND itm_version_id <= ?\n"
                + "  AND itm_next_version_id >= ?\n");
            set(GEN_CTG_ITM_ITEM_GETBYCATALOGVERSION, "GEN_CTG_ITM_ITEM_GETBYCATALOGVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_itm_item\n"
                + "WHERE itm_company_id = ?\n"
                + "  AND itm_container_id = ?\n"
                + "  AND itm_version_id <= ?\n"
                + "  AND itm_next_version_id >= ?\n");
            set(GEN_CTG_MSQ_MULTI_SEQUENCE_INSERT, "GEN_CTG_MSQ_MULTI_SEQUENCE_INSERT", "0",
                "INSERT INTO tctg_msq_multi_sequence\n"
                + "VALUES (?)\n");
            set(GEN_CTG_MSQ_MULTI_SEQUENCE_INSERTALL, "GEN_CTG_MSQ_MULTI_SEQUENCE_INSERTALL", "0",
                "INSERT INTO tctg_msq_multi_sequence\n"
                + "VALUES (?)\n");
            set(GEN_CTG_MSQ_MULTI_SEQUENCE_GETSEQUENCE, "GEN_CTG_MSQ_MULTI_SEQUENCE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_msq_sequence FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_NOA_NODE_ATTRIBUTES_INSERT, "GEN_CTG_NOA_NODE_ATTRIBUTES_INSERT", "00011000",
                "INSERT INTO tctg_noa_node_attributes\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPEC, "GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPEC", "00",
                "DELETE FROM tctg_noa_node_attributes\n"
                + "WHERE noa_company_id = ?\n"
                + "  AND noa_spec_id = ?\n");
            set(GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPECVERSION, "GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPECVERSION", "0000",
                "DELETE FROM tctg_noa_node_attributes\n"
                + "WHERE noa_company_id = ?\n"
                + "  AND noa_spec_id = ?\n"
                + "  AND noa_version_id = ?\n"
                + "  AND noa_next_version_id = ?\n");
            set(GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYNODEVERSION, "GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYNODEVERSION", "0000",
                "DELETE FROM tctg_noa_node_attributes\n"
                + "WHERE noa_company_id = ?\n"
                + "  AND noa_node_id = ?\n"
                + "  AND noa_version_id = ?\n"
                + "  AND noa_next_version_id = ?\n");
            set(GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECVERSION, "GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_noa_node_attributes\n"
                + "WHERE noa_company_id = ?\n"
                + "  AND noa_spec_id = ?\n"
                + "  AND noa_version_id <= ?\n"
                + "  AND noa_next_version_id >= ?\n");
            set(GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVERSION, "GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVERSION", "0100",
                "SELECT *\n"
                + "FROM tctg_noa_node_attributes\n"
                + "WHERE noa_company_id = ?\n"
                + "  AND noa_name = ?\n"
                + "  AND noa_version_id <= ?\n"
                + "  AND noa_next_version_id >= ?\n");
            set(GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVALUEVERSION, "GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVALUEVERSION", "01100",
                "SELECT *\n"
                + "FROM tctg_noa_node_attributes\n"
                + "WHERE noa_company_id = ?\n"
                + "  AND noa_name = ?\n"
                + "  AND noa_value = ?\n"
                + "  AND noa_version_id <= ?\n"
                + "  AND noa_next_version_id >= ?\n");
            set(GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECNODEVERSION, "GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECNODEVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_noa_node_attributes\n"
                + "WHERE noa_company_id = ?\n"
                + "  AND noa_spec_id = ?\n"
                + "  AND noa_node_id = ?\n"
                + "  AND noa_version_id <= ?\n"
                + "  AND noa_next_version_id >= ?\n");
            set(GEN_CTG_NOD_NODE_INSERT, "GEN_CTG_NOD_NODE_INSERT", "0001100",
                "INSERT INTO tctg_nod_node\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_NOD_NODE_INSERTALL, "GEN_CTG_NOD_NODE_INSERTALL", "0001100",
                "INSERT INTO tctg_nod_node\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_NOD_NODE_GETSEQUENCE, "GEN_CTG_NOD_NODE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_nod_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_NOD_NODE_DELBYSPEC, "GEN_CTG_NOD_NODE_DELBYSPEC", "00",
                "DELETE FROM tctg_nod_node\n"
                + "WHERE nod_company_id = ?\n"
                + "  AND nod_spec_id = ?\n");
            set(GEN_CTG_NOD_NODE_DELBYIDVERSION, "GEN_CTG_NOD_NODE_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_nod_node\n"
                + "WHERE nod_company_id = ?\n"
                + "  AND nod_id = ?\n"
                + "  AND nod_version_id = ?\n"
                + "  AND nod_next_version_id = ?\n");
            set(GEN_CTG_NOD_NODE_DELBYSPECVERSION, "GEN_CTG_NOD_NODE_DELBYSPECVERSION", "0000",
                "DELETE FROM tctg_nod_node\n"
                + "WHERE nod_company_id = ?\n"
                + "  AND nod_spec_id = ?\n"
                + "  AND nod_version_id = ?\n"
                + "  AND nod_next_version_id = ?\n");
            set(GEN_CTG_NOD_NODE_GETBYIDVERSION, "GEN_CTG_NOD_NODE_GETBYIDVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_nod_node\n"
                + "WHERE nod_company_id = ?\n"
                + "  AND nod_id = ?\n"
                + "  AND nod_version_id <= ?\n"
                + "  AND nod_next_version_id >= ?\n");
            set(GEN_CTG_NOD_NODE_GETBYSPECVERSION, "GEN_CTG_NOD_NODE_GETBYSPECVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_nod_node\n"
                + "WHERE nod_company_id = ?\n"
                + "  AND nod_spec_id = ?\n"
                + "  AND nod_version_id <= ?\n"
                + "  AND nod_next_version_id >= ?\n");
            set(GEN_CTG_NOD_NODE_GETBYSPECNAMEVERSION, "GEN_CTG_NOD_NODE_GETBYSPECNAMEVERSION", "00100",
                "SELECT *\n"
                + "FROM tctg_nod_node\n"
                + "WHERE nod_company_id = ?\n"
                + "  AND nod_spec_id = ?\n"
                + "  AND nod_name = ?\n"
                + "  AND nod_version_id <= ?\n"
                + "  AND nod_next_version_id >= ?\n");
            set(GEN_CTG_NOH_NODE_HIERARCHY_INSERT, "GEN_CTG_NOH_NODE_HIERARCHY_INSERT", "0000000",
                "INSERT INTO tctg_noh_node_hierarchy\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPEC, "GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPEC", "00",
                "DELETE FROM tctg_noh_node_hierarchy\n"
                + "WHERE noh_company_id = ?\n"
                + "  AND noh_spec_id = ?\n");
            set(GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPECVERSION, "GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPECVERSION", "0000",
                "DELETE FROM tctg_noh_node_hierarchy\n"
                + "WHERE noh_company_id = ?\n"
                + "  AND noh_spec_id = ?\n"
                + "  AND noh_version_id = ?\n"
                + "  AND noh_next_version_id = ?\n");
            set(GEN_CTG_NOH_NODE_HIERARCHY_DELBYPARENTNODEVERSION, "GEN_CTG_NOH_NODE_HIERARCHY_DELBYPARENTNODEVERSION", "0000",
                "DELETE FROM tctg_noh_node_hierarchy\n"
                + "WHERE noh_company_id = ?\n"
                + "  AND noh_parent_node_id = ?\n"
                + "  AND noh_version_id = ?\n"
                + "  AND noh_next_version_id = ?\n");
            set(GEN_CTG_NOH_NODE_HIERARCHY_DELBYCHILDNODEVERSION, "GEN_CTG_NOH_NODE_HIERARCHY_DELBYCHILDNODEVERSION", "0000",
                "DELETE FROM tctg_noh_node_hierarchy\n"
                + "WHERE noh_company_id = ?\n"
                + "  AND noh_child_node_id = ?\n"
                + "  AND noh_version_id = ?\n"
                + "  AND noh_next_version_id = ?\n");
            set(GEN_CTG_NOH_NODE_HIERARCHY_GETBYPARENTNODEVERSION, "GEN_CTG_NOH_NODE_HIERARCHY_GETBYPARENTNODEVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_noh_node_hierarchy\n"
                + "WHERE noh_company_id = ?\n"
                + "  AND noh_parent_node_id = ?\n"
                + "  AND noh_version_id <= ?\n"
                + "  AND noh_next_version_id >= ?\n");
            set(GEN_CTG_NOH_NODE_HIERARCHY_GETBYCHILDNODEVERSION, "GEN_CTG_NOH_NODE_HIERARCHY_GETBYCHILDNODEVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_noh_node_hierarchy\n"
                + "WHERE noh_company_id = ?\n"
                + "  AND noh_child_node_id = ?\n"
                + "  AND noh_version_id <= ?\n"
                + "  AND noh_next_version_id >= ?\n");
            set(GEN_CTG_NOH_NODE_HIERARCHY_GETBYSPECVERSION, "GEN_CTG_NOH_NODE_HIERARCHY_GETBYSPECVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_noh_node_hierarchy\n"
                + "WHERE noh_company_id = ?\n"
                + "  AND noh_spec_id = ?\n"
                + "  AND noh_version_id <= ?\n"
                + "  AND noh_next_version_id >= ?\n");
            set(GEN_CTG_NOM_NODE_MAPPING_INSERT, "GEN_CTG_NOM_NODE_MAPPING_INSERT", "0000000",
                "INSERT INTO tctg_nom_node_mapping\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_NOM_NODE_MAPPING_DELETE, "GEN_CTG_NOM_NODE_MAPPING_DELETE", "00000",
                "DELETE FROM tctg_nom_node_mapping\n"
                + "WHERE nom_company_id = ?\n"
                + "  AND nom_sub_spec_id = ?\n"
                + "  AND nom_sub_spec_node_id = ?\n"
                + "  AND nom_master_spec_id = ?\n"
                + "  AND nom_master_spec_node_id = ?\n");
            set(GEN_CTG_NOM_NODE_MAPPING_DELETEBYMASTER, "GEN_CTG_NOM_NODE_MAPPING_DELETEBYMASTER", "000",
                "DELETE FROM tctg_nom_node_mapping\n"
                + "WHERE nom_company_id = ?\n"
                + "  AND nom_master_spec_id = ?\n"
                + "  AND nom_master_spec_node_id = ?\n");
            set(GEN_CTG_NOM_NODE_MAPPING_DELETEALLBYMASTER, "GEN_CTG_NOM_NODE_MAPPING_DELETEALLBYMASTER", "00",
                "DELETE FROM tctg_nom_node_mapping\n"
                + "WHERE nom_company_id = ?\n"
                + "  AND nom_master_spec_id = ?\n");
            set(GEN_CTG_NOM_NODE_MAPPING_GETSUBSPECFORNODE, "GEN_CTG_NOM_NODE_MAPPING_GETSUBSPECFORNODE", "00",
                "SELECT *\n"
                + "FROM tctg_nom_node_mapping\n"
                + "WHERE nom_master_spec_node_id = ?\n"
                + "  AND nom_master_spec_id = ?\n");
            set(GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORNODE, "GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORNODE", "000",
                "SELECT *\n"
                + "FROM tctg_nom_node_mapping\n"
                + "WHERE nom_sub_spec_id = ?\n"
                + "  AND nom_sub_spec_node_id = ?\n"
                + "  AND nom_next_version_id = ?\n");
            set(GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORSPEC, "GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORSPEC", "00",
                "SELECT *\n"
                + "FROM tctg_nom_node_mapping\n"
                + "WHERE nom_sub_spec_id = ?\n"
                + "  AND nom_next_version_id = ?\n");
            set(GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERNODEID, "GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERNODEID", "000",
                "SELECT *\n"
                + "FROM tctg_nom_node_mapping\n"
                + "WHERE nom_sub_spec_id = ?\n"
                + "  AND nom_master_spec_node_id = ?\n"
                + "  AND nom_next_version_id = ?\n");
            set(GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERSPECID, "GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERSPECID", "00",
                "SELECT *\n"
                + "FROM tctg_nom_node_mapping\n"
                + "WHERE nom_master_spec_id = ?\n"
                + "  AND nom_next_version_id = ?\n");
            set(GEN_CTG_NOM_NODE_MAPPING_GETBYSPECVERSION, "GEN_CTG_NOM_NODE_MAPPING_GETBYSPECVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_nom_node_mapping\n"
                + "WHERE nom_company_id = ?\n"
                + "  AND nom_sub_spec_id = ?\n"
                + "  AND nom_version_id <= ?\n"
                + "  AND nom_next_version_id >= ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_INSERT, "GEN_CTG_OBM_OBJECT_MAP_INSERT", "00110000",
                "INSERT INTO tctg_obm_object_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_OBM_OBJECT_MAP_INSERTALL, "GEN_CTG_OBM_OBJECT_MAP_INSERTALL", "00110000",
                "INSERT INTO tctg_obm_object_map\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_OBM_OBJECT_MAP_GETSEQUENCE, "GEN_CTG_OBM_OBJECT_MAP_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_obm_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_OBM_OBJECT_MAP_DELBYID, "GEN_CTG_OBM_OBJECT_MAP_DELBYID", "00",
                "DELETE FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_id = ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_DELBYIDVERSION, "GEN_CTG_OBM_OBJECT_MAP_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_id = ?\n"
                + "  AND obm_version_id = ?\n"
                + "  AND obm_next_version_id = ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_DELBYSRCTYPE, "GEN_CTG_OBM_OBJECT_MAP_DELBYSRCTYPE", "001",
                "DELETE FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_src_object_id = ?\n"
                + "  AND obm_type = ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_DELBYDSTTYPE, "GEN_CTG_OBM_OBJECT_MAP_DELBYDSTTYPE", "001",
                "DELETE FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_dst_object_id = ?\n"
                + "  AND obm_type = ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_GETBYSRCTYPEVERSION, "GEN_CTG_OBM_OBJECT_MAP_GETBYSRCTYPEVERSION", "00100",
                "SELECT *\n"
                + "FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_src_object_id = ?\n"
                + "  AND obm_type = ?\n"
                + "  AND obm_version_id <= ?\n"
                + "  AND obm_next_version_id >= ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_GETBYDSTTYPEVERSION, "GEN_CTG_OBM_OBJECT_MAP_GETBYDSTTYPEVERSION", "00100",
                "SELECT *\n"
                + "FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_dst_object_id = ?\n"
                + "  AND obm_type = ?\n"
                + "  AND obm_version_id <= ?\n"
                + "  AND obm_next_version_id >= ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_GETBYIDVERSION, "GEN_CTG_OBM_OBJECT_MAP_GETBYIDVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_id = ?\n"
                + "  AND obm_version_id <= ?\n"
                + "  AND obm_next_version_id >= ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_GETBYCOMPANYIDVERSION, "GEN_CTG_OBM_OBJECT_MAP_GETBYCOMPANYIDVERSION", "00",
                "SELECT *\n"
                + "FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_next_version_id = ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_GETBYNAMEVERSION, "GEN_CTG_OBM_OBJECT_MAP_GETBYNAMEVERSION", "0100",
                "SELECT *\n"
                + "FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_name = ?\n"
                + "  AND obm_version_id <= ?\n"
                + "  AND obm_next_version_id >= ?\n");
            set(GEN_CTG_OBM_OBJECT_MAP_GETBYTYPEVERSION, "GEN_CTG_OBM_OBJECT_MAP_GETBYTYPEVERSION", "0100",
                "SELECT *\n"
                + "FROM tctg_obm_object_map\n"
                + "WHERE obm_company_id = ?\n"
                + "  AND obm_type = ?\n"
                + "  AND obm_version_id <= ?\n"
                + "  AND obm_next_version_id >= ?\n");
            set(GEN_CTG_ODD_ORD_DETAIL_INSERT, "GEN_CTG_ODD_ORD_DETAIL_INSERT", "0000001000",
                "INSERT INTO tctg_odd_ord_detail\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ODD_ORD_DETAIL_DELBYORDERING, "GEN_CTG_ODD_ORD_DETAIL_DELBYORDERING", "00",
                "DELETE FROM tctg_odd_ord_detail\n"
                + "WHERE odd_company_id = ?\n"
                + "  AND odd_ord_id = ?\n");
            set(GEN_CTG_ODD_ORD_DETAIL_DELBYCATALOG, "GEN_CTG_ODD_ORD_DETAIL_DELBYCATALOG", "00",
                "DELETE FROM tctg_odd_ord_detail\n"
                + "WHERE odd_company_id = ?\n"
                + "  AND odd_catalog_id = ?\n");
            set(GEN_CTG_ODD_ORD_DETAIL_DELBYCATEGORYTREE, "GEN_CTG_ODD_ORD_DETAIL_DELBYCATEGORYTREE", "00",
                "DELETE FROM tctg_odd_ord_detail\n"
                + "WHERE odd_company_id = ?\n"
                + "  AND odd_cat_tree_id = ?\n");
            set(GEN_CTG_ODD_ORD_DETAIL_DELBYORDERINGVERSIONANDTYPEANDPARENTID, "GEN_CTG_ODD_ORD_DETAIL_DELBYORDERINGVERSIONANDTYPEANDPARENTID", "001000",
                "DELETE FROM tctg_odd_ord_detail\n"
                + "WHERE odd_company_id = ?\n"
                + "  AND odd_ord_id = ?\n"
                + "  AND odd_type = ?\n"
                + "  AND odd_parent_id = ?\n"
                + "  AND odd_version_id = ?\n"
                + "  AND odd_next_version_id = ?\n");
            set(GEN_CTG_ODD_ORD_DETAIL_GETBYPARENTORDERINGANDTYPE, "GEN_CTG_ODD_ORD_DETAIL_GETBYPARENTORDERINGANDTYPE", "0001",
                "SELECT *\n"
                + "FROM tctg_odd_ord_detail\n"
                + "WHERE odd_company_id = ?\n"
                + "  AND odd_ord_id = ?\n"
                + "  AND odd_parent_id = ?\n"
                + "  AND odd_type = ?\n");
            set(GEN_CTG_OMD_OBJECT_MAP_DETAIL_INSERT, "GEN_CTG_OMD_OBJECT_MAP_DETAIL_INSERT", "00000000",
                "INSERT INTO tctg_omd_object_map_detail\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPID, "GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPID", "00",
                "DELETE FROM tctg_omd_object_map_detail\n"
                + "WHERE omd_company_id = ?\n"
                + "  AND omd_object_map_id = ?\n");
            set(GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPIDVERSION, "GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPIDVERSION", "0000",
                "DELETE FROM tctg_omd_object_map_detail\n"
                + "WHERE omd_company_id = ?\n"
                + "  AND omd_object_map_id = ?\n"
                + "  AND omd_version_id = ?\n"
                + "  AND omd_next_version_id = ?\n");
            set(GEN_CTG_OMD_OBJECT_MAP_DETAIL_GETBYOBJECTMAPIDVERSION, "GEN_CTG_OMD_OBJECT_MAP_DETAIL_GETBYOBJECTMAPIDVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_omd_object_map_detail\n"
                + "WHERE omd_company_id = ?\n"
                + "  AND omd_object_map_id = ?\n"
                + "  AND omd_version_id <= ?\n"
                + "  AND omd_next_version_id >= ?\n");
            set(GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_INSERT, "GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_INSERT", "0000100",
                "INSERT INTO tctg_oms_object_map_scripts\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPID, "GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPID", "00",
                "DELETE FROM tctg_oms_object_map_scripts\n"
                + "WHERE oms_company_id = ?\n"
                + "  AND oms_object_map_id = ?\n");
            set(GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPIDVERSION, "GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPIDVERSION", "0000",
                "DELETE FROM tctg_oms_object_map_scripts\n"
                + "WHERE oms_company_id = ?\n"
                + "  AND oms_object_map_id = ?\n"
                + "  AND oms_version_id = ?\n"
                + "  AND oms_next_version_id = ?\n");
            set(GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_GETBYOBJECTMAPIDVERSION, "GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_GETBYOBJECTMAPIDVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_oms_object_map_scripts\n"
                + "WHERE oms_company_id = ?\n"
                + "  AND oms_object_map_id = ?\n"
                + "  AND oms_version_id <= ?\n"
                + "  AND oms_next_version_id >= ?\n");
            set(GEN_CTG_ORD_ORDERING_INSERT, "GEN_CTG_ORD_ORDERING_INSERT", "00100",
                "INSERT INTO tctg_ord_ordering\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ORD_ORDERING_INSERTALL, "GEN_CTG_ORD_ORDERING_INSERTALL", "00100",
                "INSERT INTO tctg_ord_ordering\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ORD_ORDERING_GETSEQUENCE, "GEN_CTG_ORD_ORDERING_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_ord_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_ORD_ORDERING_DELBYID, "GEN_CTG_ORD_ORDERING_DELBYID", "00",
                "DELETE FROM tctg_ord_ordering\n"
                + "WHERE ord_company_id = ?\n"
                + "  AND ord_id = ?\n");
            set(GEN_CTG_ORD_ORDERING_DELBYCATALOG, "GEN_CTG_ORD_ORDERING_DELBYCATALOG", "00",
                "DELETE FROM tctg_ord_ordering\n"
                + "WHERE ord_company_id = ?\n"
                + "  AND ord_catalog_id = ?\n");
        }

        private static void part3()
        {
            set(GEN_CTG_ORD_ORDERING_DELBYCATEGORYTREE, "GEN_CTG_ORD_ORDERING_DELBYCATEGORYTREE", "00",
                "DELETE FROM tctg_ord_ordering\n"
                + "WHERE ord_company_id = ?\n"
                + "  AND ord_cat_tree_id = ?\n");
            set(GEN_CTG_ORD_ORDERING_GETBYID, "GEN_CTG_ORD_ORDERING_GETBYID", "00",
                "SELECT *\n"
                + "FROM tctg_ord_ordering\n"
                + "WHERE ord_company_id = ?\n"
                + "  AND ord_id = ?\n");
            set(GEN_CTG_ORD_ORDERING_GETBYNAME, "GEN_CTG_ORD_ORDERING_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_ord_ordering\n"
                + "WHERE ord_company_id = ?\n"
                + "  AND ord_name = ?\n");
            set(GEN_CTG_ORD_ORDERING_GETBYCATALOG, "GEN_CTG_ORD_ORDERING_GETBYCATALOG", "00",
                "SELECT *\n"
                + "FROM tctg_ord_ordering\n"
                + "WHERE ord_company_id = ?\n"
                + "  AND ord_catalog_id = ?\n");
            set(GEN_CTG_ORD_ORDERING_GETBYCATEGORYTREE, "GEN_CTG_ORD_ORDERING_GETBYCATEGORYTREE", "00",
                "SELECT *\n"
                + "FROM tctg_ord_ordering\n"
                + "WHERE ord_company_id = ?\n"
                + "  AND ord_cat_tree_id = ?\n");
            set(GEN_CTG_ORD_ORDERING_GETBYCATALOGANDCATEGORYTREE, "GEN_CTG_ORD_ORDERING_GETBYCATALOGANDCATEGORYTREE", "000",
                "SELECT *\n"
                + "FROM tctg_ord_ordering\n"
                + "WHERE ord_company_id = ?\n"
                + "  AND ord_catalog_id = ?\n"
                + "  AND ord_cat_tree_id = ?\n");
            set(GEN_CTG_REA_RELATION_ATTRIBUTES_INSERT, "GEN_CTG_REA_RELATION_ATTRIBUTES_INSERT", "001100",
                "INSERT INTO tctg_rea_relation_attributes\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONID, "GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONID", "00",
                "DELETE FROM tctg_rea_relation_attributes\n"
                + "WHERE rea_company_id = ?\n"
                + "  AND rea_relation_id = ?\n");
            set(GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONVERSION, "GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONVERSION", "0000",
                "DELETE FROM tctg_rea_relation_attributes\n"
                + "WHERE rea_company_id = ?\n"
                + "  AND rea_relation_id = ?\n"
                + "  AND rea_version_id = ?\n"
                + "  AND rea_next_version_id = ?\n");
            set(GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYNAMEVALUE, "GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYNAMEVALUE", "011",
                "DELETE FROM tctg_rea_relation_attributes\n"
                + "WHERE rea_company_id = ?\n"
                + "  AND rea_name = ?\n"
                + "  AND rea_value = ?\n");
            set(GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYRELATIONVERSION, "GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYRELATIONVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_rea_relation_attributes\n"
                + "WHERE rea_company_id = ?\n"
                + "  AND rea_relation_id = ?\n"
                + "  AND rea_version_id <= ?\n"
                + "  AND rea_next_version_id >= ?\n");
            set(GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYNAMEVALUEVERSION, "GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYNAMEVALUEVERSION", "01100",
                "SELECT *\n"
                + "FROM tctg_rea_relation_attributes\n"
                + "WHERE rea_company_id = ?\n"
                + "  AND rea_name = ?\n"
                + "  AND rea_value = ?\n"
                + "  AND rea_version_id <= ?\n"
                + "  AND rea_next_version_id >= ?\n");
            set(GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYIDNAME, "GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYIDNAME", "00100",
                "SELECT *\n"
                + "FROM tctg_rea_relation_attributes\n"
                + "WHERE rea_company_id = ?\n"
                + "  AND rea_relation_id = ?\n"
                + "  AND rea_name = ?\n"
                + "  AND rea_version_id <= ?\n"
                + "  AND rea_next_version_id >= ?\n");
            set(GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYALL, "GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYALL", "001100",
                "SELECT *\n"
                + "FROM tctg_rea_relation_attributes\n"
                + "WHERE rea_company_id = ?\n"
                + "  AND rea_relation_id = ?\n"
                + "  AND rea_name = ?\n"
                + "  AND rea_value = ?\n"
                + "  AND rea_version_id <= ?\n"
                + "  AND rea_next_version_id >= ?\n");
            set(GEN_CTG_REC_RELATION_CONTAINER_INSERT, "GEN_CTG_REC_RELATION_CONTAINER_INSERT", "0000",
                "INSERT INTO tctg_rec_relation_container\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_REC_RELATION_CONTAINER_INSERTALL, "GEN_CTG_REC_RELATION_CONTAINER_INSERTALL", "0000",
                "INSERT INTO tctg_rec_relation_container\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_REC_RELATION_CONTAINER_GETSEQUENCE, "GEN_CTG_REC_RELATION_CONTAINER_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_rec_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_REC_RELATION_CONTAINER_GETBYCOMPANY, "GEN_CTG_REC_RELATION_CONTAINER_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_rec_relation_container\n"
                + "WHERE rec_company_id = ?\n");
            set(GEN_CTG_REC_RELATION_CONTAINER_GETBYID, "GEN_CTG_REC_RELATION_CONTAINER_GETBYID", "0",
                "SELECT *\n"
                + "FROM tctg_rec_relation_container\n"
                + "WHERE rec_id = ?\n");
            set(GEN_CTG_REC_RELATION_CONTAINER_GETBYCTGID, "GEN_CTG_REC_RELATION_CONTAINER_GETBYCTGID", "0",
                "SELECT *\n"
                + "FROM tctg_rec_relation_container\n"
                + "WHERE rec_ctg_id = ?\n");
            set(GEN_CTG_REC_RELATION_CONTAINER_GETBYCTRID, "GEN_CTG_REC_RELATION_CONTAINER_GETBYCTRID", "0",
                "SELECT *\n"
                + "FROM tctg_rec_relation_container\n"
                + "WHERE rec_ctr_id = ?\n");
            set(GEN_CTG_REC_RELATION_CONTAINER_DELBYID, "GEN_CTG_REC_RELATION_CONTAINER_DELBYID", "0",
                "DELETE FROM tctg_rec_relation_container\n"
                + "WHERE rec_id = ?\n");
            set(GEN_CTG_REC_RELATION_CONTAINER_DELBYCTGID, "GEN_CTG_REC_RELATION_CONTAINER_DELBYCTGID", "0",
                "DELETE FROM tctg_rec_relation_container\n"
                + "WHERE rec_ctg_id = ?\n");
            set(GEN_CTG_RGM_RUL_GROUP_MAP_INSERT, "GEN_CTG_RGM_RUL_GROUP_MAP_INSERT", "00000",
                "INSERT INTO tctg_rgm_rul_group_map\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_RGM_RUL_GROUP_MAP_GETBYRULEIDVERSION, "GEN_CTG_RGM_RUL_GROUP_MAP_GETBYRULEIDVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_rgm_rul_group_map\n"
                + "WHERE rgm_company_id = ?\n"
                + "  AND rgm_rule_id = ?\n"
                + "  AND rgm_version_id <= ?\n"
                + "  AND rgm_next_version_id >= ?\n");
            set(GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEID, "GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEID", "00",
                "DELETE FROM tctg_rgm_rul_group_map\n"
                + "WHERE rgm_company_id = ?\n"
                + "  AND rgm_rule_id = ?\n");
            set(GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEIDNEXTVERSIONID, "GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEIDNEXTVERSIONID", "00",
                "DELETE FROM tctg_rgm_rul_group_map\n"
                + "WHERE rgm_rule_id = ?\n"
                + "  AND rgm_next_version_id = ?\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_INSERT, "GEN_CTG_RUL_INHERITANCE_RULE_INSERT", "00100000",
                "INSERT INTO tctg_rul_inheritance_rule\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_INSERTALL, "GEN_CTG_RUL_INHERITANCE_RULE_INSERTALL", "00100000",
                "INSERT INTO tctg_rul_inheritance_rule\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_GETSEQUENCE, "GEN_CTG_RUL_INHERITANCE_RULE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_rul_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_GETBYIDVERSION, "GEN_CTG_RUL_INHERITANCE_RULE_GETBYIDVERSION", "000",
                "SELECT *\n"
                + "FROM tctg_rul_inheritance_rule\n"
                + "WHERE rul_id = ?\n"
                + "  AND rul_version_id <= ?\n"
                + "  AND rul_next_version_id >= ?\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYID, "GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYID", "0000",
                "SELECT *\n"
                + "FROM tctg_rul_inheritance_rule\n"
                + "WHERE rul_company_id = ?\n"
                + "  AND rul_collab_id = ?\n"
                + "  AND rul_version_id <= ?\n"
                + "  AND rul_next_version_id >= ?\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYIDNEXTVERSION, "GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYIDNEXTVERSION", "00",
                "SELECT *\n"
                + "FROM tctg_rul_inheritance_rule\n"
                + "WHERE rul_company_id = ?\n"
                + "  AND rul_next_version_id = ?\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_GETBYNAMEVERSION, "GEN_CTG_RUL_INHERITANCE_RULE_GETBYNAMEVERSION", "01000",
                "SELECT *\n"
                + "FROM tctg_rul_inheritance_rule\n"
                + "WHERE rul_company_id = ?\n"
                + "  AND rul_name = ?\n"
                + "  AND rul_collab_id = ?\n"
                + "  AND rul_version_id <= ?\n"
                + "  AND rul_next_version_id >= ?\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_GETBYSRCOBJECTID, "GEN_CTG_RUL_INHERITANCE_RULE_GETBYSRCOBJECTID", "0000",
                "SELECT *\n"
                + "FROM tctg_rul_inheritance_rule\n"
                + "WHERE rul_src_ctg_id = ?\n"
                + "  AND rul_src_ctr_id = ?\n"
                + "  AND rul_version_id <= ?\n"
                + "  AND rul_next_version_id >= ?\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_DELBYSRCOBJECTID, "GEN_CTG_RUL_INHERITANCE_RULE_DELBYSRCOBJECTID", "0000",
                "DELETE FROM tctg_rul_inheritance_rule\n"
                + "WHERE rul_src_ctg_id = ?\n"
                + "  AND rul_src_ctr_id = ?\n"
                + "  AND rul_version_id = ?\n"
                + "  AND rul_next_version_id = ?\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_DELBYIDVERSION, "GEN_CTG_RUL_INHERITANCE_RULE_DELBYIDVERSION", "0000",
                "DELETE FROM tctg_rul_inheritance_rule\n"
                + "WHERE rul_company_id = ?\n"
                + "  AND rul_id = ?\n"
                + "  AND rul_version_id = ?\n"
                + "  AND rul_next_version_id = ?\n");
            set(GEN_CTG_RUL_INHERITANCE_RULE_DELBYRULEID, "GEN_CTG_RUL_INHERITANCE_RULE_DELBYRULEID", "0",
                "DELETE FROM tctg_rul_inheritance_rule\n"
                + "WHERE rul_id = ?\n");
            set(GEN_CTG_SCA_SELECTED_CATEGORY_INSERT, "GEN_CTG_SCA_SELECTED_CATEGORY_INSERT", "00000",
                "INSERT INTO tctg_sca_selected_category\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_SCA_SELECTED_CATEGORY_DELBYSELECTION, "GEN_CTG_SCA_SELECTED_CATEGORY_DELBYSELECTION", "00",
                "DELETE FROM tctg_sca_selected_category\n"
                + "WHERE sca_company_id = ?\n"
                + "  AND sca_selection_id = ?\n");
            set(GEN_CTG_SCA_SELECTED_CATEGORY_DELBYCATALOGID, "GEN_CTG_SCA_SELECTED_CATEGORY_DELBYCATALOGID", "00",
                "DELETE FROM tctg_sca_selected_category\n"
                + "WHERE sca_company_id = ?\n"
                + "  AND sca_catalog_id = ?\n");
            set(GEN_CTG_SCA_SELECTED_CATEGORY_GETBYSELECTION, "GEN_CTG_SCA_SELECTED_CATEGORY_GETBYSELECTION", "00",
                "SELECT *\n"
                + "FROM tctg_sca_selected_category\n"
                + "WHERE sca_company_id = ?\n"
                + "  AND sca_selection_id = ?\n");
            set(GEN_CTG_SCA_SELECTED_CATEGORY_GETBYCATEGORYID, "GEN_CTG_SCA_SELECTED_CATEGORY_GETBYCATEGORYID", "000",
                "SELECT *\n"
                + "FROM tctg_sca_selected_category\n"
                + "WHERE sca_company_id = ?\n"
                + "  AND sca_category_id = ?\n"
                + "  AND sca_selection_id = ?\n");
            set(GEN_CTG_SEL_SELECTION_INSERT, "GEN_CTG_SEL_SELECTION_INSERT", "000101010",
                "INSERT INTO tctg_sel_selection\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_SEL_SELECTION_INSERTALL, "GEN_CTG_SEL_SELECTION_INSERTALL", "000101010",
                "INSERT INTO tctg_sel_selection\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_SEL_SELECTION_GETSEQUENCE, "GEN_CTG_SEL_SELECTION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_sel_selection_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_SEL_SELECTION_DELBYCATALOGID, "GEN_CTG_SEL_SELECTION_DELBYCATALOGID", "00",
                "DELETE FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n"
                + "  AND sel_catalog_id = ?\n");
            set(GEN_CTG_SEL_SELECTION_DELBYID, "GEN_CTG_SEL_SELECTION_DELBYID", "00",
                "DELETE FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n"
                + "  AND sel_selection_id = ?\n");
            set(GEN_CTG_SEL_SELECTION_GETBYCTGCTRID, "GEN_CTG_SEL_SELECTION_GETBYCTGCTRID", "000",
                "SELECT *\n"
                + "FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n"
                + "  AND sel_catalog_id = ?\n"
                + "  AND sel_cat_tree_id = ?\n");
            set(GEN_CTG_SEL_SELECTION_GETBYCOMPANY, "GEN_CTG_SEL_SELECTION_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n");
            set(GEN_CTG_SEL_SELECTION_GETBYID, "GEN_CTG_SEL_SELECTION_GETBYID", "00",
                "SELECT *\n"
                + "FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n"
                + "  AND sel_selection_id = ?\n");
            set(GEN_CTG_SEL_SELECTION_GETBYNAME, "GEN_CTG_SEL_SELECTION_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n"
                + "  AND sel_selection_name = ?\n");
            set(GEN_CTG_SEL_SELECTION_GETBYNAMETYPE, "GEN_CTG_SEL_SELECTION_GETBYNAMETYPE", "011",
                "SELECT *\n"
                + "FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n"
                + "  AND sel_selection_name = ?\n"
                + "  AND sel_selection_type = ?\n");
            set(GEN_CTG_SEL_SELECTION_GETBYCTGIDTYPE, "GEN_CTG_SEL_SELECTION_GETBYCTGIDTYPE", "0001",
                "SELECT *\n"
                + "FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n"
                + "  AND sel_catalog_id = ?\n"
                + "  AND sel_version_id = ?\n"
                + "  AND sel_selection_type = ?\n");
            set(GEN_CTG_SEL_SELECTION_GETBYCATEGORYTREEID, "GEN_CTG_SEL_SELECTION_GETBYCATEGORYTREEID", "00",
                "SELECT *\n"
                + "FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n"
                + "  AND sel_cat_tree_id = ?\n");
            set(GEN_CTG_SEL_SELECTION_GETBYCOMPANYANDTYPE, "GEN_CTG_SEL_SELECTION_GETBYCOMPANYANDTYPE", "01",
                "SELECT *\n"
                + "FROM tctg_sel_selection\n"
                + "WHERE sel_company_id = ?\n"
                + "  AND sel_selection_type = ?\n");
            set(GEN_CTG_SEL_SELECTION_UPDATESELECTION, "GEN_CTG_SEL_SELECTION_UPDATESELECTION", "110000",
                "UPDATE tctg_sel_selection\n"
                + "SET sel_selection_name = ?,\n"
                + "    sel_selection_type = ?,\n"
                + "    sel_object_group_id = ?\n"
                + "WHERE sel_catalog_id = ?\n"
                + "  AND sel_company_id = ?\n"
                + "  AND sel_selection_id = ?\n");
            set(GEN_CTG_SEQ_SEQUENCE_INSERT, "GEN_CTG_SEQ_SEQUENCE_INSERT", "001111",
                "INSERT INTO tctg_seq_sequence\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_SEQ_SEQUENCE_GETALL, "GEN_CTG_SEQ_SEQUENCE_GETALL", "0",
                "SELECT *\n"
                + "FROM tctg_seq_sequence\n"
                + "WHERE seq_company_id = ?\n");
            set(GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE, "GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE", "0101",
                "SELECT *\n"
                + "FROM tctg_seq_sequence\n"
                + "WHERE seq_company_id = ?\n"
                + "  AND seq_name = ?\n"
                + "  AND seq_object_id = ?\n"
                + "  AND seq_object_type = ?\n");
            set(GEN_CTG_SEQ_SEQUENCE_GETBYNAME, "GEN_CTG_SEQ_SEQUENCE_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_seq_sequence\n"
                + "WHERE seq_company_id = ?\n"
                + "  AND seq_name = ?\n");
            set(GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, "GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE", "10011",
                "UPDATE tctg_seq_sequence\n"
                + "SET seq_value = ?\n"
                + "WHERE seq_company_id = ?\n"
                + "  AND seq_object_id = ?\n"
                + "  AND seq_object_type = ?\n"
                + "  AND seq_name = ?\n");
            set(GEN_CTG_SEQ_SEQUENCE_UPDINCREMENTBYNAMEIDTYPE, "GEN_CTG_SEQ_SEQUENCE_UPDINCREMENTBYNAMEIDTYPE", "10011",
                "UPDATE tctg_seq_sequence\n"
                + "SET seq_increment = ?\n"
                + "WHERE seq_company_id = ?\n"
                + "  AND seq_object_id = ?\n"
                + "  AND seq_object_type = ?\n"
                + "  AND seq_name = ?\n");
            set(GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPE, "GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPE", "001",
                "DELETE FROM tctg_seq_sequence\n"
                + "WHERE seq_company_id = ?\n"
                + "  AND seq_object_id = ?\n"
                + "  AND seq_object_type = ?\n");
            set(GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPENAME, "GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPENAME", "0011",
                "DELETE FROM tctg_seq_sequence\n"
                + "WHERE seq_company_id = ?\n"
                + "  AND seq_object_id = ?\n"
                + "  AND seq_object_type = ?\n"
                + "  AND seq_name = ?\n");
            set(GEN_CTG_SIM_STATUS_IMAGE_MAP_INSERT, "GEN_CTG_SIM_STATUS_IMAGE_MAP_INSERT", "00111",
                "INSERT INTO tctg_sim_status_image_map\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_SIM_STATUS_IMAGE_MAP_GETBYCOMPANYOBJECTIDTYPESTATUS, "GEN_CTG_SIM_STATUS_IMAGE_MAP_GETBYCOMPANYOBJECTIDTYPESTATUS", "0011",
                "SELECT *\n"
                + "FROM tctg_sim_status_image_map\n"
                + "WHERE sim_company_id = ?\n"
                + "  AND sim_object_container_id = ?\n"
                + "  AND sim_object_type = ?\n"
                + "  AND sim_status = ?\n");
            set(GEN_CTG_SIT_SELECTED_ITEM_INSERT, "GEN_CTG_SIT_SELECTED_ITEM_INSERT", "00000",
                "INSERT INTO tctg_sit_selected_item\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_CTG_SIT_SELECTED_ITEM_DELBYSELECTION, "GEN_CTG_SIT_SELECTED_ITEM_DELBYSELECTION", "00",
                "DELETE FROM tctg_sit_selected_item\n"
                + "WHERE sit_company_id = ?\n"
                + "  AND sit_selection_id = ?\n");
            set(GEN_CTG_SIT_SELECTED_ITEM_DELBYCATALOGID, "GEN_CTG_SIT_SELECTED_ITEM_DELBYCATALOGID", "00",
                "DELETE FROM tctg_sit_selected_item\n"
                + "WHERE sit_company_id = ?\n"
                + "  AND sit_catalog_id = ?\n");
            set(GEN_CTG_SIT_SELECTED_ITEM_GETBYSELECTION, "GEN_CTG_SIT_SELECTED_ITEM_GETBYSELECTION", "00",
                "SELECT *\n"
                + "FROM tctg_sit_selected_item\n"
                + "WHERE sit_company_id = ?\n"
                + "  AND sit_selection_id = ?\n");
            set(GEN_CTG_SPA_SPEC_ATTRIBUTES_INSERT, "GEN_CTG_SPA_SPEC_ATTRIBUTES_INSERT", "0011000",
                "INSERT INTO tctg_spa_spec_attributes\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPEC, "GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPEC", "00",
                "DELETE FROM tctg_spa_spec_attributes\n"
                + "WHERE spa_company_id = ?\n"
                + "  AND spa_spec_id = ?\n");
            set(GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPECVERSION, "GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPECVERSION", "0000",
                "DELETE FROM tctg_spa_spec_attributes\n"
                + "WHERE spa_company_id = ?\n"
                + "  AND spa_spec_id = ?\n"
                + "  AND spa_version_id = ?\n"
                + "  AND spa_next_version_id = ?\n");
            set(GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYSPECVERSION, "GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYSPECVERSION", "000",
                "SELECT *\n"
                + "FROM tctg_spa_spec_attributes\n"
                + "WHERE spa_spec_id = ?\n"
                + "  AND spa_version_id <= ?\n"
                + "  AND spa_next_version_id >= ?\n");
            set(GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYTYPEVERSION, "GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYTYPEVERSION", "01100",
                "SELECT *\n"
                + "FROM tctg_spa_spec_attributes\n"
                + "WHERE spa_company_id = ?\n"
                + "  AND spa_name = ?\n"
                + "  AND spa_value = ?\n"
                + "  AND spa_version_id <= ?\n"
                + "  AND spa_next_version_id >= ?\n");
            set(GEN_CTG_SPC_SPECIFICATION_INSERT, "GEN_CTG_SPC_SPECIFICATION_INSERT", "0011",
                "INSERT INTO tctg_spc_specification\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_SPC_SPECIFICATION_INSERTALL, "GEN_CTG_SPC_SPECIFICATION_INSERTALL", "0011",
                "INSERT INTO tctg_spc_specification\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_SPC_SPECIFICATION_GETSEQUENCE, "GEN_CTG_SPC_SPECIFICATION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_spc_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_SPC_SPECIFICATION_DELBYID, "GEN_CTG_SPC_SPECIFICATION_DELBYID", "0",
                "DELETE FROM tctg_spc_specification\n"
                + "WHERE spc_id = ?\n");
            set(GEN_CTG_SPC_SPECIFICATION_GETBYID, "GEN_CTG_SPC_SPECIFICATION_GETBYID", "0",
                "SELECT *\n"
                + "FROM tctg_spc_specification\n"
                + "WHERE spc_id = ?\n");
            set(GEN_CTG_SPC_SPECIFICATION_GETBYNAME, "GEN_CTG_SPC_SPECIFICATION_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_spc_specification\n"
                + "WHERE spc_company_id = ?\n"
                + "  AND spc_name = ?\n");
            set(GEN_CTG_SPC_SPECIFICATION_GETBYCOMPANY, "GEN_CTG_SPC_SPECIFICATION_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_spc_specification\n"
                + "WHERE spc_company_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_INSERT, "GEN_CTG_SYN_SYNDICATION_INSERT", "00101100000100110111",
                "INSERT INTO tctg_syn_syndication\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_SYN_SYNDICATION_INSERTALL, "GEN_CTG_SYN_SYNDICATION_INSERTALL", "00101100000100110111",
                "INSERT INTO tctg_syn_syndication\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_SYN_SYNDICATION_GETSEQUENCE, "GEN_CTG_SYN_SYNDICATION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_syn_syndication_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_SYN_SYNDICATION_DELBYID, "GEN_CTG_SYN_SYNDICATION_DELBYID", "00",
                "DELETE FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_syndication_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_DELBYCATALOGVERSION, "GEN_CTG_SYN_SYNDICATION_DELBYCATALOGVERSION", "000",
                "DELETE FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_catalog_id = ?\n"
                + "  AND syn_version_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_DELBYCTGIDCATTREEID, "GEN_CTG_SYN_SYNDICATION_DELBYCTGIDCATTREEID", "000",
                "DELETE FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_catalog_id = ?\n"
                + "  AND syn_cat_tree_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_DELBYSELECTIONID, "GEN_CTG_SYN_SYNDICATION_DELBYSELECTIONID", "00",
                "DELETE FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_selection_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_DELBYCATEGORYTREEID, "GEN_CTG_SYN_SYNDICATION_DELBYCATEGORYTREEID", "00",
                "DELETE FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_cat_tree_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_UPDVERSIONID2BYID, "GEN_CTG_SYN_SYNDICATION_UPDVERSIONID2BYID", "000",
                "UPDATE tctg_syn_syndication\n"
                + "SET syn_version_id_2 = ?\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_syndication_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_GETBYCATALOGID, "GEN_CTG_SYN_SYNDICATION_GETBYCATALOGID", "00",
                "SELECT *\n"
                + "FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_catalog_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_GETBYCATEGORYTREEID, "GEN_CTG_SYN_SYNDICATION_GETBYCATEGORYTREEID", "00",
                "SELECT *\n"
                + "FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_cat_tree_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_GETBYCOMPANY, "GEN_CTG_SYN_SYNDICATION_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_GETBYID, "GEN_CTG_SYN_SYNDICATION_GETBYID", "00",
                "SELECT *\n"
                + "FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_syndication_id = ?\n");
            set(GEN_CTG_SYN_SYNDICATION_GETBYNAME, "GEN_CTG_SYN_SYNDICATION_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_syn_syndication\n"
                + "WHERE syn_company_id = ?\n"
                + "  AND syn_name = ?\n");
            set(GEN_CTG_TMT_TEST_MULTI_ROW_INSERT, "GEN_CTG_TMT_TEST_MULTI_ROW_INSERT", "0000111100000",
                "INSERT INTO tctg_tmt_test_multi_row\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?,  ? , ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEM, "GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEM", "00",
                "DELETE FROM tctg_tmt_test_multi_row\n"
                + "WHERE tmt_company_id = ?\n"
                + "  AND tmt_item_id = ?\n");
            set(GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMVERSION, "GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMVERSION", "0000",
                "DELETE FROM tctg_tmt_test_multi_row\n"
                + "WHERE tmt_company_id = ?\n"
                + "  AND tmt_item_id = ?\n"
                + "  AND tmt_version_id = ?\n"
                + "  AND tmt_next_version_id = ?\n");
            set(GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODE, "GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODE", "000",
                "DELETE FROM tctg_tmt_test_multi_row\n"
                + "WHERE tmt_company_id = ?\n"
                + "  AND tmt_item_id = ?\n"
                + "  AND tmt_node_id = ?\n");
            set(GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODEVERSION, "GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODEVERSION", "00000",
                "DELETE FROM tctg_tmt_test_multi_row\n"
                + "WHERE tmt_company_id = ?\n"
                + "  AND tmt_item_id = ?\n"
                + "  AND tmt_node_id = ?\n"
                + "  AND tmt_version_id = ?\n"
                + "  AND tmt_next_version_id = ?\n");
            set(GEN_CTG_TMT_TEST_MULTI_ROW_DELBYCATALOGID, "GEN_CTG_TMT_TEST_MULTI_ROW_DELBYCATALOGID", "00",
                "DELETE FROM tctg_tmt_test_multi_row\n"
                + "WHERE tmt_company_id = ?\n"
                + "  AND tmt_catalog_id = ?\n");
            set(GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMVERSION, "GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMVERSION", "0000",
                "SELECT *\n"
                + "FROM tctg_tmt_test_multi_row\n"
                + "WHERE tmt_company_id = ?\n"
                + "  AND tmt_item_id = ?\n"
                + "  AND tmt_version_id <= ?\n"
                + "  AND tmt_next_version_id >= ?\n");
            set(GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMNODEVERSION, "GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMNODEVERSION", "00000",
                "SELECT *\n"
                + "FROM tctg_tmt_test_multi_row\n"
                + "WHERE tmt_company_id = ?\n"
                + "  AND tmt_item_id = ?\n"
                + "  AND tmt_node_id = ?\n"
                + "  AND tmt_version_id <= ?\n"
                + "  AND tmt_next_version_id >= ?\n");
            set(GEN_CTG_TPA_TABBED_PANE_ATTR_INSERT, "GEN_CTG_TPA_TABBED_PANE_ATTR_INSERT", "0000",
                "INSERT INTO tctg_tpa_tabbed_pane_attr\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_CTG_TPA_TABBED_PANE_ATTR_GETBYTABID, "GEN_CTG_TPA_TABBED_PANE_ATTR_GETBYTABID", "00",
                "SELECT *\n"
                + "FROM tctg_tpa_tabbed_pane_attr\n"
                + "WHERE tpa_company_id = ?\n"
                + "  AND tpa_tab_id = ?\n");
            set(GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABID, "GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABID", "00",
                "DELETE FROM tctg_tpa_tabbed_pane_attr\n"
                + "WHERE tpa_company_id = ?\n"
                + "  AND tpa_tab_id = ?\n");
            set(GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABIDATTRGROUPID, "GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABIDATTRGROUPID", "000",
                "DELETE FROM tctg_tpa_tabbed_pane_attr\n"
                + "WHERE tpa_company_id = ?\n"
                + "  AND tpa_tab_id = ?\n"
                + "  AND tpa_attr_group_id = ?\n");
            set(GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_INSERT, "GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_INSERT", "000001110111",
                "INSERT INTO tctg_tsd_template_search_data\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPCTGTPLUSR, "GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPCTGTPLUSR", "0000",
                "DELETE FROM tctg_tsd_template_search_data\n"
                + "WHERE tsd_company_id = ?\n"
                + "  AND tsd_catalog_id = ?\n"
                + "  AND tsd_template_id = ?\n"
                + "  AND tsd_user_id = ?\n");
            set(GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPTPLUSR, "GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPTPLUSR", "000",
                "DELETE FROM tctg_tsd_template_search_data\n"
                + "WHERE tsd_company_id = ?\n"
                + "  AND tsd_template_id = ?\n"
                + "  AND tsd_user_id = ?\n");
            set(GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_GETBYCMPCTGTPLUSR, "GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_GETBYCMPCTGTPLUSR", "0000",
                "SELECT *\n"
                + "FROM tctg_tsd_template_search_data\n"
                + "WHERE tsd_company_id = ?\n"
                + "  AND tsd_catalog_id = ?\n"
                + "  AND tsd_template_id = ?\n"
                + "  AND tsd_user_id = ?\n");
            set(GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_UPDATEALL, "GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_UPDATEALL", "11011100000",
                "UPDATE tctg_tsd_template_search_data\n"
                + "SET tsd_included = ?,\n"
                + "    tsd_negated = ?,\n"
                + "    tsd_operator = ?,\n"
                + "    tsd_value_1 = ?,\n"
                + "    tsd_value_1_type = ?,\n"
                + "    tsd_value_2 = ?\n"
                + "WHERE tsd_company_id = ?\n"
                + "  AND tsd_catalog_id = ?\n"
                + "  AND tsd_template_id = ?\n"
                + "  AND tsd_user_id = ?\n"
                + "  AND tsd_node_id = ?\n");
            set(GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_INSERT, "GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_INSERT", "000001",
                "INSERT INTO tctg_tss_template_search_sort\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPCTGTPLUSR, "GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPCTGTPLUSR", "0000",
                "DELETE FROM tctg_tss_template_search_sort\n"
                + "WHERE tss_company_id = ?\n"
                + "  AND tss_catalog_id = ?\n"
                + "  AND tss_template_id = ?\n"
                + "  AND tss_user_id = ?\n");
            set(GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPTPLUSR, "GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPTPLUSR", "000",
                "DELETE FROM tctg_tss_template_search_sort\n"
                + "WHERE tss_company_id = ?\n"
                + "  AND tss_template_id = ?\n"
                + "  AND tss_user_id = ?\n");
            set(GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_GETBYCMPCTGTPLUSR, "GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_GETBYCMPCTGTPLUSR", "0000",
                "SELECT *\n"
                + "FROM tctg_tss_template_search_sort\n"
                + "WHERE tss_company_id = ?\n"
                + "  AND tss_catalog_id = ?\n"
                + "  AND tss_template_id = ?\n"
                + "  AND tss_user_id = ?\n");
            set(GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_UPDATEALL, "GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_UPDATEALL", "100000",
                "UPDATE tctg_tss_template_search_sort\n"
                + "SET tss_sort_order = ?,\n"
                + "    tss_node_id = ?\n"
                + "WHERE tss_company_id = ?\n"
                + "  AND tss_catalog_id = ?\n"
                + "  AND tss_template_id = ?\n"
                + "  AND tss_user_id = ?\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_INSERT, "GEN_CTG_UDL_USER_DEFINED_LOGS_INSERT", "00101111",
                "INSERT INTO tctg_udl_user_defined_logs\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_INSERTALL, "GEN_CTG_UDL_USER_DEFINED_LOGS_INSERTALL", "00101111",
                "INSERT INTO tctg_udl_user_defined_logs\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_GETSEQUENCE, "GEN_CTG_UDL_USER_DEFINED_LOGS_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_udl_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCOMPANYID, "GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCOMPANYID", "0",
                "SELECT *\n"
                + "FROM tctg_udl_user_defined_logs\n"
                + "WHERE udl_company_id = ?\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAMECONTAINERIDTYPE, "GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAMECONTAINERIDTYPE", "0101",
                "SELECT *\n"
                + "FROM tctg_udl_user_defined_logs\n"
                + "WHERE udl_company_id = ?\n"
                + "  AND udl_name = ?\n"
                + "  AND udl_container_id = ?\n"
                + "  AND udl_container_type = ?\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYID, "GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYID", "00",
                "SELECT *\n"
                + "FROM tctg_udl_user_defined_logs\n"
                + "WHERE udl_company_id = ?\n"
                + "  AND udl_id = ?\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCONTAINERIDCONTAINERTYPE, "GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCONTAINERIDCONTAINERTYPE", "001",
                "SELECT *\n"
                + "FROM tctg_udl_user_defined_logs\n"
                + "WHERE udl_company_id = ?\n"
                + "  AND udl_container_id = ?\n"
                + "  AND udl_container_type = ?\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAME, "GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tctg_udl_user_defined_logs\n"
                + "WHERE udl_company_id = ?\n"
                + "  AND udl_name = ?\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCOMPANYID, "GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCOMPANYID", "0",
                "DELETE FROM tctg_udl_user_defined_logs\n"
                + "WHERE udl_company_id = ?\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYID, "GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYID", "00",
                "DELETE FROM tctg_udl_user_defined_logs\n"
                + "WHERE udl_company_id = ?\n"
                + "  AND udl_id = ?\n");
            set(GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCONTAINERIDCONTAINERTYPE, "GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCONTAINERIDCONTAINERTYPE", "001",
                "DELETE FROM tctg_udl_user_defined_logs\n"
                + "WHERE udl_company_id = ?\n"
                + "  AND udl_container_id = ?\n"
                + "  AND udl_container_type = ?\n");
            set(GEN_CTG_ULE_USER_LOG_ENTRY__INSERT, "GEN_CTG_ULE_USER_LOG_ENTRY__INSERT", "0100100",
                "INSERT INTO tctg_ule_user_log_entry_\n"
                + "VALUES (?,  ? , ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ULE_USER_LOG_ENTRY__INSERTALL, "GEN_CTG_ULE_USER_LOG_ENTRY__INSERTALL", "0100100",
                "INSERT INTO tctg_ule_user_log_entry_\n"
                + "VALUES (?,  ? , ?, ?, ?, ?, ?)\n");
            set(GEN_CTG_ULE_USER_LOG_ENTRY__GETSEQUENCE, "GEN_CTG_ULE_USER_LOG_ENTRY__GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_ule_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_VER_VERSION_INSERT, "GEN_CTG_VER_VERSION_INSERT", "0010111",
                "INSERT INTO tctg_ver_version\n"
                + "VALUES (?, ?, ?, ?, ?, ?,  ? )\n");
            set(GEN_CTG_VER_VERSION_INSERTALL, "GEN_CTG_VER_VERSION_INSERTALL", "0010111",
                "INSERT INTO tctg_ver_version\n"
                + "VALUES (?, ?, ?, ?, ?, ?,  ? )\n");
            set(GEN_CTG_VER_VERSION_GETSEQUENCE, "GEN_CTG_VER_VERSION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qctg_ver_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_CTG_VER_VERSION_GETBYCOMPANY, "GEN_CTG_VER_VERSION_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tctg_ver_version\n"
                + "WHERE ver_company_id = ?\n");
            set(GEN_CTG_VER_VERSION_GETBYOBJECTTYPE, "GEN_CTG_VER_VERSION_GETBYOBJECTTYPE", "01",
                "SELECT *\n"
                + "FROM tctg_ver_version\n"
                + "WHERE ver_company_id = ?\n"
                + "  AND ver_object_type = ?\n");
            set(GEN_CTG_VER_VERSION_GETBYOBJECTIDTYPE, "GEN_CTG_VER_VERSION_GETBYOBJECTIDTYPE", "001",
                "SELECT *\n"
                + "FROM tctg_ver_version\n"
                + "WHERE ver_company_id = ?\n"
                + "  AND ver_object_id = ?\n"
                + "  AND ver_object_type = ?\n");
            set(GEN_CTG_VER_VERSION_GETBYIDOBJECTIDTYPE, "GEN_CTG_VER_VERSION_GETBYIDOBJECTIDTYPE", "0001",
                "SELECT *\n"
                + "FROM tctg_ver_version\n"
                + "WHERE ver_company_id = ?\n"
                + "  AND ver_id = ?\n"
                + "  AND ver_object_id = ?\n"
                + "  AND ver_object_type = ?\n");
            set(GEN_CTG_VER_VERSION_UPDBYID, "GEN_CTG_VER_VERSION_UPDBYID", "10",
                "UPDATE tctg_ver_version\n"
                + "SET ver_name = ?\n"
                + "WHERE ver_id = ?\n");
            set(GEN_CTG_VER_VERSION_UPDATETYPE, "GEN_CTG_VER_VERSION_UPDATETYPE", "11000",
                "UPDATE tctg_ver_version\n"
                + "SET ver_object_type = ?,\n"
                + "    ver_name = ?\n"
                + "WHERE ver_company_id = ?\n"
                + "  AND ver_id = ?\n"
                + "  AND ver_object_id = ?\n");
            set(GEN_CTG_VER_VERSION_UPDATEVERSION, "GEN_CTG_VER_VERSION_UPDATEVERSION", "11110",
                "UPDATE tctg_ver_version\n"
                + "SET ver_name = ?,\n"
                + "    ver_type = ?,\n"
                + "    ver_object_type = ?,\n"
                + "    ver_date = ?\n"
                + "WHERE ver_id = ?\n");
            set(GEN_CTG_VER_VERSION_DELETEBYID, "GEN_CTG_VER_VERSION_DELETEBYID", "0001",
                "DELETE FROM tctg_ver_version\n"
                + "WHERE ver_company_id = ?\n"
                + "  AND ver_id = ?\n"
                + "  AND ver_object_id = ?\n"
                + "  AND ver_name = ?\n");
            set(GEN_DIS_DGL_DISTRIBUTION_LIST_INSERT, "GEN_DIS_DGL_DISTRIBUTION_LIST_INSERT", "000",
                "INSERT INTO tdis_dgl_distribution_list\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYCOMPANY, "GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYCOMPANY", "0",
                "DELETE FROM tdis_dgl_distribution_list\n"
                + "WHERE dgl_company_id = ?\n");
            set(GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYGROUPID, "GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYGROUPID", "00",
                "DELETE FROM tdis_dgl_distribution_list\n"
                + "WHERE dgl_company_id = ?\n"
                + "  AND dgl_distribution_group_id = ?\n");
            set(GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYDISTRIBUTIONID, "GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYDISTRIBUTIONID", "00",
                "DELETE FROM tdis_dgl_distribution_list\n"
                + "WHERE dgl_company_id = ?\n"
                + "  AND dgl_distribution_id = ?\n");
            set(GEN_DIS_DGL_DISTRIBUTION_LIST_GETBYGROUPID, "GEN_DIS_DGL_DISTRIBUTION_LIST_GETBYGROUPID", "00",
                "SELECT *\n"
                + "FROM tdis_dgl_distribution_list\n"
                + "WHERE dgl_company_id = ?\n"
                + "  AND dgl_distribution_group_id = ?\n");
            set(GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERT, "GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERT", "001",
                "INSERT INTO tdis_dgp_distribution_group\n"
                + "VALUES (?, ?, ?)\n");
        }

        private static void part4()
        {
            set(GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERTALL, "GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERTALL", "001",
                "INSERT INTO tdis_dgp_distribution_group\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_DIS_DGP_DISTRIBUTION_GROUP_GETSEQUENCE, "GEN_DIS_DGP_DISTRIBUTION_GROUP_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qdis_dgp_distribution_group_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYCOMPANY, "GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYCOMPANY", "0",
                "DELETE FROM tdis_dgp_distribution_group\n"
                + "WHERE dgp_company_id = ?\n");
            set(GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYID, "GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYID", "00",
                "DELETE FROM tdis_dgp_distribution_group\n"
                + "WHERE dgp_company_id = ?\n"
                + "  AND dgp_distribution_group_id = ?\n");
            set(GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYID, "GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYID", "00",
                "SELECT *\n"
                + "FROM tdis_dgp_distribution_group\n"
                + "WHERE dgp_company_id = ?\n"
                + "  AND dgp_distribution_group_id = ?\n");
            set(GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYCOMPANY, "GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tdis_dgp_distribution_group\n"
                + "WHERE dgp_company_id = ?\n");
            set(GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYNAME, "GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tdis_dgp_distribution_group\n"
                + "WHERE dgp_company_id = ?\n"
                + "  AND dgp_distribution_group_name = ?\n");
            set(GEN_DIS_DGP_DISTRIBUTION_GROUP_UPDATE, "GEN_DIS_DGP_DISTRIBUTION_GROUP_UPDATE", "100",
                "UPDATE tdis_dgp_distribution_group\n"
                + "SET dgp_distribution_group_name = ?\n"
                + "WHERE dgp_distribution_group_id = ?\n"
                + "  AND dgp_company_id = ?\n");
            set(GEN_DIS_DSA_DST_ATTRIBUTES_INSERT, "GEN_DIS_DSA_DST_ATTRIBUTES_INSERT", "0001",
                "INSERT INTO tdis_dsa_dst_attributes\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_DIS_DSA_DST_ATTRIBUTES_DELBYCOMPANY, "GEN_DIS_DSA_DST_ATTRIBUTES_DELBYCOMPANY", "0",
                "DELETE FROM tdis_dsa_dst_attributes\n"
                + "WHERE dsa_company_id = ?\n");
            set(GEN_DIS_DSA_DST_ATTRIBUTES_DELBYDSTID, "GEN_DIS_DSA_DST_ATTRIBUTES_DELBYDSTID", "00",
                "DELETE FROM tdis_dsa_dst_attributes\n"
                + "WHERE dsa_company_id = ?\n"
                + "  AND dsa_distribution_id = ?\n");
            set(GEN_DIS_DSA_DST_ATTRIBUTES_DELBYID, "GEN_DIS_DSA_DST_ATTRIBUTES_DELBYID", "000",
                "DELETE FROM tdis_dsa_dst_attributes\n"
                + "WHERE dsa_company_id = ?\n"
                + "  AND dsa_distribution_id = ?\n"
                + "  AND dsa_node_id = ?\n");
            set(GEN_DIS_DSA_DST_ATTRIBUTES_GETBYDISTRIBUTIONID, "GEN_DIS_DSA_DST_ATTRIBUTES_GETBYDISTRIBUTIONID", "00",
                "SELECT *\n"
                + "FROM tdis_dsa_dst_attributes\n"
                + "WHERE dsa_company_id = ?\n"
                + "  AND dsa_distribution_id = ?\n");
            set(GEN_DIS_DSA_DST_ATTRIBUTES_GETBYID, "GEN_DIS_DSA_DST_ATTRIBUTES_GETBYID", "000",
                "SELECT *\n"
                + "FROM tdis_dsa_dst_attributes\n"
                + "WHERE dsa_company_id = ?\n"
                + "  AND dsa_distribution_id = ?\n"
                + "  AND dsa_node_id = ?\n");
            set(GEN_DIS_DSA_DST_ATTRIBUTES_UPDATE, "GEN_DIS_DSA_DST_ATTRIBUTES_UPDATE", "1000",
                "UPDATE tdis_dsa_dst_attributes\n"
                + "SET dsa_value = ?\n"
                + "WHERE dsa_company_id = ?\n"
                + "  AND dsa_distribution_id = ?\n"
                + "  AND dsa_node_id = ?\n");
            set(GEN_DIS_DST_MKT_DISTRIBUTION_INSERT, "GEN_DIS_DST_MKT_DISTRIBUTION_INSERT", "00111111111111",
                "INSERT INTO tdis_dst_mkt_distribution\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_DIS_DST_MKT_DISTRIBUTION_INSERTALL, "GEN_DIS_DST_MKT_DISTRIBUTION_INSERTALL", "00111111111111",
                "INSERT INTO tdis_dst_mkt_distribution\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_DIS_DST_MKT_DISTRIBUTION_GETSEQUENCE, "GEN_DIS_DST_MKT_DISTRIBUTION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qdis_dst_distribution_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_DIS_DST_MKT_DISTRIBUTION_DELBYCOMPANY, "GEN_DIS_DST_MKT_DISTRIBUTION_DELBYCOMPANY", "0",
                "DELETE FROM tdis_dst_mkt_distribution\n"
                + "WHERE dst_company_id = ?\n");
            set(GEN_DIS_DST_MKT_DISTRIBUTION_DELBYID, "GEN_DIS_DST_MKT_DISTRIBUTION_DELBYID", "00",
                "DELETE FROM tdis_dst_mkt_distribution\n"
                + "WHERE dst_company_id = ?\n"
                + "  AND dst_distribution_id = ?\n");
            set(GEN_DIS_DST_MKT_DISTRIBUTION_GETBYCOMPANY, "GEN_DIS_DST_MKT_DISTRIBUTION_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tdis_dst_mkt_distribution\n"
                + "WHERE dst_company_id = ?\n");
            set(GEN_DIS_DST_MKT_DISTRIBUTION_GETBYID, "GEN_DIS_DST_MKT_DISTRIBUTION_GETBYID", "00",
                "SELECT *\n"
                + "FROM tdis_dst_mkt_distribution\n"
                + "WHERE dst_company_id = ?\n"
                + "  AND dst_distribution_id = ?\n");
            set(GEN_DIS_DST_MKT_DISTRIBUTION_GETBYNAME, "GEN_DIS_DST_MKT_DISTRIBUTION_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tdis_dst_mkt_distribution\n"
                + "WHERE dst_company_id = ?\n"
                + "  AND dst_distribution_name = ?\n");
            set(GEN_DIS_DST_MKT_DISTRIBUTION_UPDATE, "GEN_DIS_DST_MKT_DISTRIBUTION_UPDATE", "11111111111100",
                "UPDATE tdis_dst_mkt_distribution\n"
                + "SET dst_distribution_name = ?,\n"
                + "    dst_destination = ?,\n"
                + "    dst_type = ?,\n"
                + "    dst_email = ?,\n"
                + "    dst_hostname = ?,\n"
                + "    dst_userid = ?,\n"
                + "    dst_password = ?,\n"
                + "    dst_path = ?,\n"
                + "    dst_from = ?,\n"
                + "    dst_to = ?,\n"
                + "    dst_sub = ?,\n"
                + "    dst_localpath = ?\n"
                + "WHERE dst_company_id = ?\n"
                + "  AND dst_distribution_id = ?\n");
            set(GEN_DOC_DAD_DOCSTORE_AUDIT_INSERT, "GEN_DOC_DAD_DOCSTORE_AUDIT_INSERT", "00111",
                "INSERT INTO tdoc_dad_docstore_audit\n"
                + "VALUES (?, ?, ?, ?,  ? )\n");
            set(GEN_DOC_DAD_DOCSTORE_AUDIT_GETBYDOCPATH, "GEN_DOC_DAD_DOCSTORE_AUDIT_GETBYDOCPATH", "01",
                "SELECT *\n"
                + "FROM tdoc_dad_docstore_audit\n"
                + "WHERE dad_cmp_id = ?\n"
                + "  AND dad_doc_path = ?\n");
            set(GEN_DOC_DBL_DOC_BLOB_INSERT, "GEN_DOC_DBL_DOC_BLOB_INSERT", "0032",
                "INSERT INTO tdoc_dbl_doc_blob\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_DOC_DBL_DOC_BLOB_INSERTALL, "GEN_DOC_DBL_DOC_BLOB_INSERTALL", "0032",
                "INSERT INTO tdoc_dbl_doc_blob\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_DOC_DBL_DOC_BLOB_GETSEQUENCE, "GEN_DOC_DBL_DOC_BLOB_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qdoc_dbl_doc_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_DOC_DBL_DOC_BLOB_GETBYID, "GEN_DOC_DBL_DOC_BLOB_GETBYID", "00",
                "SELECT *\n"
                + "FROM tdoc_dbl_doc_blob\n"
                + "WHERE dbl_cmp_id = ?\n"
                + "  AND dbl_doc_id = ?\n");
            set(GEN_DOC_DBL_DOC_BLOB_DELBYID, "GEN_DOC_DBL_DOC_BLOB_DELBYID", "00",
                "DELETE FROM tdoc_dbl_doc_blob\n"
                + "WHERE dbl_cmp_id = ?\n"
                + "  AND dbl_doc_id = ?\n");
            set(GEN_DOC_DHI_DOC_HIERARCHY_INSERT, "GEN_DOC_DHI_DOC_HIERARCHY_INSERT", "001101",
                "INSERT INTO tdoc_dhi_doc_hierarchy\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_DOC_DHI_DOC_HIERARCHY_GETBYID, "GEN_DOC_DHI_DOC_HIERARCHY_GETBYID", "00",
                "SELECT *\n"
                + "FROM tdoc_dhi_doc_hierarchy\n"
                + "WHERE dhi_cmp_id = ?\n"
                + "  AND dhi_doc_id = ?\n");
            set(GEN_DOC_DHI_DOC_HIERARCHY_GETBYPATH, "GEN_DOC_DHI_DOC_HIERARCHY_GETBYPATH", "01",
                "SELECT *\n"
                + "FROM tdoc_dhi_doc_hierarchy\n"
                + "WHERE dhi_cmp_id = ?\n"
                + "  AND dhi_doc_path = ?\n");
            set(GEN_DOC_DHI_DOC_HIERARCHY_GETBYREALPATH, "GEN_DOC_DHI_DOC_HIERARCHY_GETBYREALPATH", "01",
                "SELECT *\n"
                + "FROM tdoc_dhi_doc_hierarchy\n"
                + "WHERE dhi_cmp_id = ?\n"
                + "  AND dhi_doc_real_path = ?\n");
            set(GEN_DOC_DHI_DOC_HIERARCHY_DELBYID, "GEN_DOC_DHI_DOC_HIERARCHY_DELBYID", "00",
                "DELETE FROM tdoc_dhi_doc_hierarchy\n"
                + "WHERE dhi_cmp_id = ?\n"
                + "  AND dhi_doc_id = ?\n");
            set(GEN_DOC_DHI_DOC_HIERARCHY_UPDATE, "GEN_DOC_DHI_DOC_HIERARCHY_UPDATE", "110100",
                "UPDATE tdoc_dhi_doc_hierarchy\n"
                + "SET dhi_doc_path = ?,\n"
                + "    dhi_doc_real_path = ?,\n"
                + "    dhi_object_group_id = ?,\n"
                + "    dhi_system_doc = ?\n"
                + "WHERE dhi_cmp_id = ?\n"
                + "  AND dhi_doc_id = ?\n");
            set(GEN_DOC_DOA_DOC_ATTRIBUTES_INSERT, "GEN_DOC_DOA_DOC_ATTRIBUTES_INSERT", "0011",
                "INSERT INTO tdoc_doa_doc_attributes\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYIDNAME, "GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYIDNAME", "001",
                "SELECT *\n"
                + "FROM tdoc_doa_doc_attributes\n"
                + "WHERE doa_cmp_id = ?\n"
                + "  AND doa_doc_id = ?\n"
                + "  AND doa_name = ?\n");
            set(GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYID, "GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYID", "00",
                "SELECT *\n"
                + "FROM tdoc_doa_doc_attributes\n"
                + "WHERE doa_cmp_id = ?\n"
                + "  AND doa_doc_id = ?\n");
            set(GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYID, "GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYID", "00",
                "DELETE FROM tdoc_doa_doc_attributes\n"
                + "WHERE doa_cmp_id = ?\n"
                + "  AND doa_doc_id = ?\n");
            set(GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYIDNAME, "GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYIDNAME", "001",
                "DELETE FROM tdoc_doa_doc_attributes\n"
                + "WHERE doa_cmp_id = ?\n"
                + "  AND doa_doc_id = ?\n"
                + "  AND doa_name = ?\n");
            set(GEN_DOC_STA_STAGING_AREA_INSERT, "GEN_DOC_STA_STAGING_AREA_INSERT", "001",
                "INSERT INTO tdoc_sta_staging_area\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_DOC_STA_STAGING_AREA_INSERTALL, "GEN_DOC_STA_STAGING_AREA_INSERTALL", "001",
                "INSERT INTO tdoc_sta_staging_area\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_DOC_STA_STAGING_AREA_GETSEQUENCE, "GEN_DOC_STA_STAGING_AREA_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qdoc_sta_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_DOC_STA_STAGING_AREA_GETBYCMPID, "GEN_DOC_STA_STAGING_AREA_GETBYCMPID", "0",
                "SELECT *\n"
                + "FROM tdoc_sta_staging_area\n"
                + "WHERE sta_cmp_id = ?\n");
            set(GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_INSERT, "GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_INSERT", "0011",
                "INSERT INTO tevt_aca_actionable_attributes\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_DELBYACTIONABLEID, "GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_DELBYACTIONABLEID", "00",
                "DELETE FROM tevt_aca_actionable_attributes\n"
                + "WHERE aca_cmp_id = ?\n"
                + "  AND aca_actionable_id = ?\n");
            set(GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_GETBYACTIONABLEID, "GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_GETBYACTIONABLEID", "00",
                "SELECT *\n"
                + "FROM tevt_aca_actionable_attributes\n"
                + "WHERE aca_cmp_id = ?\n"
                + "  AND aca_actionable_id = ?\n");
            set(GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERT, "GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERT", "00001111111",
                "INSERT INTO tevt_acm_actionable_messages\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?,  ? , ?)\n");
            set(GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERTALL, "GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERTALL", "00001111111",
                "INSERT INTO tevt_acm_actionable_messages\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?,  ? , ?)\n");
            set(GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETSEQUENCE, "GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qevt_acm_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETBYID, "GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETBYID", "00",
                "SELECT *\n"
                + "FROM tevt_acm_actionable_messages\n"
                + "WHERE acm_cmp_id = ?\n"
                + "  AND acm_id = ?\n");
            set(GEN_EVT_ACT_ACTIONABLES_INSERT, "GEN_EVT_ACT_ACTIONABLES_INSERT", "0010101111111",
                "INSERT INTO tevt_act_actionables\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,  ? , ?, ?)\n");
            set(GEN_EVT_ACT_ACTIONABLES_INSERTALL, "GEN_EVT_ACT_ACTIONABLES_INSERTALL", "0010101111111",
                "INSERT INTO tevt_act_actionables\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,  ? , ?, ?)\n");
            set(GEN_EVT_ACT_ACTIONABLES_GETSEQUENCE, "GEN_EVT_ACT_ACTIONABLES_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qevt_act_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_EVT_ACT_ACTIONABLES_DELBYTYPEDESCID, "GEN_EVT_ACT_ACTIONABLES_DELBYTYPEDESCID", "010",
                "DELETE FROM tevt_act_actionables\n"
                + "WHERE act_cmp_id = ?\n"
                + "  AND act_type = ?\n"
                + "  AND act_desc_sub_id = ?\n");
            set(GEN_EVT_ACT_ACTIONABLES_DELBYID, "GEN_EVT_ACT_ACTIONABLES_DELBYID", "00",
                "DELETE FROM tevt_act_actionables\n"
                + "WHERE act_cmp_id = ?\n"
                + "  AND act_id = ?\n");
            set(GEN_EVT_ACT_ACTIONABLES_UPDSTATUSBYID, "GEN_EVT_ACT_ACTIONABLES_UPDSTATUSBYID", "100",
                "UPDATE tevt_act_actionables\n"
                + "SET act_status = ?\n"
                + "WHERE act_cmp_id = ?\n"
                + "  AND act_id = ?\n");
            set(GEN_EVT_ACT_ACTIONABLES_GETBYID, "GEN_EVT_ACT_ACTIONABLES_GETBYID", "00",
                "SELECT *\n"
                + "FROM tevt_act_actionables\n"
                + "WHERE act_cmp_id = ?\n"
                + "  AND act_id = ?\n");
            set(GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTDESCIDSTATUS, "GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTDESCIDSTATUS", "010101",
                "SELECT *\n"
                + "FROM tevt_act_actionables\n"
                + "WHERE act_cmp_id = ?\n"
                + "  AND act_recipient_type = ?\n"
                + "  AND act_user_role_id = ?\n"
                + "  AND act_type = ?\n"
                + "  AND act_desc_sub_id = ?\n"
                + "  AND act_status = ?\n");
            set(GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTSTATUS, "GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTSTATUS", "0101",
                "SELECT *\n"
                + "FROM tevt_act_actionables\n"
                + "WHERE act_cmp_id = ?\n"
                + "  AND act_recipient_type = ?\n"
                + "  AND act_user_role_id = ?\n"
                + "  AND act_status = ?\n");
            set(GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTGRPLVLSTATUS, "GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTGRPLVLSTATUS", "010111",
                "SELECT *\n"
                + "FROM tevt_act_actionables\n"
                + "WHERE act_cmp_id = ?\n"
                + "  AND act_recipient_type = ?\n"
                + "  AND act_user_role_id = ?\n"
                + "  AND act_event_group_name = ?\n"
                + "  AND act_level = ?\n"
                + "  AND act_status = ?\n");
            set(GEN_EVT_ACT_ACTIONABLES_GETBYSTATUS, "GEN_EVT_ACT_ACTIONABLES_GETBYSTATUS", "01",
                "SELECT *\n"
                + "FROM tevt_act_actionables\n"
                + "WHERE act_cmp_id = ?\n"
                + "  AND act_status = ?\n");
            set(GEN_EVT_ADS_ALERT_SUBSCRIPTION_INSERT, "GEN_EVT_ADS_ALERT_SUBSCRIPTION_INSERT", "01011",
                "INSERT INTO tevt_ads_alert_subscription\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_EVT_ADS_ALERT_SUBSCRIPTION_DELBYID, "GEN_EVT_ADS_ALERT_SUBSCRIPTION_DELBYID", "00",
                "DELETE FROM tevt_ads_alert_subscription\n"
                + "WHERE ads_arl_desc_id = ?\n"
                + "  AND ads_cmp_id = ?\n");
            set(GEN_EVT_ADS_ALERT_SUBSCRIPTION_GETBYID, "GEN_EVT_ADS_ALERT_SUBSCRIPTION_GETBYID", "00",
                "SELECT *\n"
                + "FROM tevt_ads_alert_subscription\n"
                + "WHERE ads_arl_desc_id = ?\n"
                + "  AND ads_cmp_id = ?\n");
            set(GEN_EVT_ALD_ALERT_DESCRIPTION_INSERT, "GEN_EVT_ALD_ALERT_DESCRIPTION_INSERT", "0100111",
                "INSERT INTO tevt_ald_alert_description\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_EVT_ALD_ALERT_DESCRIPTION_INSERTALL, "GEN_EVT_ALD_ALERT_DESCRIPTION_INSERTALL", "0100111",
                "INSERT INTO tevt_ald_alert_description\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_EVT_ALD_ALERT_DESCRIPTION_GETSEQUENCE, "GEN_EVT_ALD_ALERT_DESCRIPTION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qevt_ald_arl_desc_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_EVT_ALD_ALERT_DESCRIPTION_UPDATEENABLED, "GEN_EVT_ALD_ALERT_DESCRIPTION_UPDATEENABLED", "10",
                "UPDATE tevt_ald_alert_description\n"
                + "SET ald_enabled = ?\n"
                + "WHERE ald_arl_desc_id = ?\n");
            set(GEN_EVT_ALD_ALERT_DESCRIPTION_DELBYID, "GEN_EVT_ALD_ALERT_DESCRIPTION_DELBYID", "0",
                "DELETE FROM tevt_ald_alert_description\n"
                + "WHERE ald_arl_desc_id = ?\n");
            set(GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYID, "GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYID", "0",
                "SELECT *\n"
                + "FROM tevt_ald_alert_description\n"
                + "WHERE ald_arl_desc_id = ?\n");
            set(GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYUSERCMP, "GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYUSERCMP", "00",
                "SELECT *\n"
                + "FROM tevt_ald_alert_description\n"
                + "WHERE ald_user_id = ?\n"
                + "  AND ald_cmp_id = ?\n");
            set(GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYEVENTTYPE, "GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYEVENTTYPE", "011",
                "SELECT *\n"
                + "FROM tevt_ald_alert_description\n"
                + "WHERE ald_cmp_id = ?\n"
                + "  AND ald_enabled = ?\n"
                + "  AND ald_event_name = ?\n");
            set(GEN_EVT_CCP_CALENDAR_CMP_PREF_INSERT, "GEN_EVT_CCP_CALENDAR_CMP_PREF_INSERT", "01",
                "INSERT INTO tevt_ccp_calendar_cmp_pref\n"
                + "VALUES (?, ?)\n");
            set(GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYCOMPANYID, "GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYCOMPANYID", "0",
                "DELETE FROM tevt_ccp_calendar_cmp_pref\n"
                + "WHERE ccp_company_id = ?\n");
            set(GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYEVENTNAME, "GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYEVENTNAME", "01",
                "DELETE FROM tevt_ccp_calendar_cmp_pref\n"
                + "WHERE ccp_company_id = ?\n"
                + "  AND ccp_event_name = ?\n");
            set(GEN_EVT_CCP_CALENDAR_CMP_PREF_GETBYCOMPANYID, "GEN_EVT_CCP_CALENDAR_CMP_PREF_GETBYCOMPANYID", "0",
                "SELECT *\n"
                + "FROM tevt_ccp_calendar_cmp_pref\n"
                + "WHERE ccp_company_id = ?\n");
            set(GEN_EVT_QPR_QUEUE_POINTER_INSERT, "GEN_EVT_QPR_QUEUE_POINTER_INSERT", "00",
                "INSERT INTO tevt_qpr_queue_pointer\n"
                + "VALUES (?, ?)\n");
            set(GEN_EVT_QPR_QUEUE_POINTER_GETBYID, "GEN_EVT_QPR_QUEUE_POINTER_GETBYID", "0",
                "SELECT *\n"
                + "FROM tevt_qpr_queue_pointer\n"
                + "WHERE qpr_dequeue_id = ?\n");
            set(GEN_EVT_QPR_QUEUE_POINTER_DELBYID, "GEN_EVT_QPR_QUEUE_POINTER_DELBYID", "0",
                "DELETE FROM tevt_qpr_queue_pointer\n"
                + "WHERE qpr_dequeue_id = ?\n");
            set(GEN_EVT_QPR_QUEUE_POINTER_UPDBYID, "GEN_EVT_QPR_QUEUE_POINTER_UPDBYID", "00",
                "UPDATE tevt_qpr_queue_pointer\n"
                + "SET qpr_pointer = ?\n"
                + "WHERE qpr_dequeue_id = ?\n");
            set(GEN_EVT_QUE_QUEUE_INSERT, "GEN_EVT_QUE_QUEUE_INSERT", "0001111",
                "INSERT INTO tevt_que_queue\n"
                + "VALUES (?, ?, ?, ?,  ? , ?, ?)\n");
            set(GEN_EVT_QUE_QUEUE_INSERTALL, "GEN_EVT_QUE_QUEUE_INSERTALL", "0001111",
                "INSERT INTO tevt_que_queue\n"
                + "VALUES (?, ?, ?, ?,  ? , ?, ?)\n");
            set(GEN_EVT_QUE_QUEUE_GETSEQUENCE, "GEN_EVT_QUE_QUEUE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qevt_que_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_EVT_QUE_QUEUE_GETBYID, "GEN_EVT_QUE_QUEUE_GETBYID", "0",
                "SELECT *\n"
                + "FROM tevt_que_queue\n"
                + "WHERE que_id = ?\n");
            set(GEN_EVT_QUE_QUEUE_DELBYID, "GEN_EVT_QUE_QUEUE_DELBYID", "0",
                "DELETE FROM tevt_que_queue\n"
                + "WHERE que_id = ?\n");
            set(GEN_LDR_DAT_DATA_TABLE_INSERT, "GEN_LDR_DAT_DATA_TABLE_INSERT", "0011",
                "INSERT INTO tldr_dat_data_table\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_LDR_STT_STATUS_TABLE_INSERT, "GEN_LDR_STT_STATUS_TABLE_INSERT", "0011",
                "INSERT INTO tldr_stt_status_table\n"
                + "VALUES (?, ?, ?,  ? )\n");
            set(GEN_NUI_UQL_QUICKLINKS_INSERT, "GEN_NUI_UQL_QUICKLINKS_INSERT", "001110",
                "INSERT INTO tnui_uql_quicklinks\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_NUI_UQL_QUICKLINKS_DELBYUSERID, "GEN_NUI_UQL_QUICKLINKS_DELBYUSERID", "00",
                "DELETE FROM tnui_uql_quicklinks\n"
                + "WHERE uql_user_id = ?\n"
                + "  AND uql_company_id = ?\n");
            set(GEN_NUI_UQL_QUICKLINKS_DELBYCOMPANYID, "GEN_NUI_UQL_QUICKLINKS_DELBYCOMPANYID", "0",
                "DELETE FROM tnui_uql_quicklinks\n"
                + "WHERE uql_company_id = ?\n");
            set(GEN_NUI_UQL_QUICKLINKS_DELBYNAME, "GEN_NUI_UQL_QUICKLINKS_DELBYNAME", "01",
                "DELETE FROM tnui_uql_quicklinks\n"
                + "WHERE uql_company_id = ?\n"
                + "  AND uql_name = ?\n");
            set(GEN_NUI_UQL_QUICKLINKS_GETALL, "GEN_NUI_UQL_QUICKLINKS_GETALL", "",
                "SELECT *\n"
                + "FROM tnui_uql_quicklinks\n");
            set(GEN_NUI_UQL_QUICKLINKS_GETBYUSERORDEREDLINKORDER, "GEN_NUI_UQL_QUICKLINKS_GETBYUSERORDEREDLINKORDER", "00",
                "SELECT *\n"
                + "FROM tnui_uql_quicklinks\n"
                + "WHERE uql_user_id = ?\n"
                + "  AND uql_company_id = ?\n"
                + "ORDER BY uql_link_order\n");
            set(GEN_ORG_COM_CATEGORY_ORG_MAP_INSERT, "GEN_ORG_COM_CATEGORY_ORG_MAP_INSERT", "00000",
                "INSERT INTO torg_com_category_org_map\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYORGANIZTION, "GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYORGANIZTION", "00",
                "DELETE FROM torg_com_category_org_map\n"
                + "WHERE com_company_id = ?\n"
                + "  AND com_organization_id = ?\n");
            set(GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYCATEGORY, "GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYCATEGORY", "00",
                "DELETE FROM torg_com_category_org_map\n"
                + "WHERE com_company_id = ?\n"
                + "  AND com_category_id = ?\n");
            set(GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYORGANIZATION, "GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYORGANIZATION", "00",
                "SELECT *\n"
                + "FROM torg_com_category_org_map\n"
                + "WHERE com_company_id = ?\n"
                + "  AND com_organization_id = ?\n");
            set(GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORY, "GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORY", "00",
                "SELECT *\n"
                + "FROM torg_com_category_org_map\n"
                + "WHERE com_company_id = ?\n"
                + "  AND com_category_id = ?\n");
            set(GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORYANDORGANIZATION, "GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORYANDORGANIZATION", "000",
                "SELECT *\n"
                + "FROM torg_com_category_org_map\n"
                + "WHERE com_company_id = ?\n"
                + "  AND com_category_id = ?\n"
                + "  AND com_organization_id = ?\n");
            set(GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_INSERT, "GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_INSERT", "00000",
                "INSERT INTO torg_iom_item_organization_map\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYORGANIZTION, "GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYORGANIZTION", "00",
                "DELETE FROM torg_iom_item_organization_map\n"
                + "WHERE iom_company_id = ?\n"
                + "  AND iom_organization_id = ?\n");
            set(GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYITEM, "GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYITEM", "00",
                "DELETE FROM torg_iom_item_organization_map\n"
                + "WHERE iom_company_id = ?\n"
                + "  AND iom_item_id = ?\n");
            set(GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYORGANIZATION, "GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYORGANIZATION", "00",
                "SELECT *\n"
                + "FROM torg_iom_item_organization_map\n"
                + "WHERE iom_company_id = ?\n"
                + "  AND iom_organization_id = ?\n");
            set(GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEM, "GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEM", "00",
                "SELECT *\n"
                + "FROM torg_iom_item_organization_map\n"
                + "WHERE iom_company_id = ?\n"
                + "  AND iom_item_id = ?\n");
            set(GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEMANDORGANIZATION, "GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEMANDORGANIZATION", "000",
                "SELECT *\n"
                + "FROM torg_iom_item_organization_map\n"
                + "WHERE iom_company_id = ?\n"
                + "  AND iom_item_id = ?\n"
                + "  AND iom_organization_id = ?\n");
            set(GEN_PER_LFT_LEFTNAV_INSERT, "GEN_PER_LFT_LEFTNAV_INSERT", "00011100",
                "INSERT INTO tper_lft_leftnav\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_PER_LFT_LEFTNAV_INSERTALL, "GEN_PER_LFT_LEFTNAV_INSERTALL", "00011100",
                "INSERT INTO tper_lft_leftnav\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_PER_LFT_LEFTNAV_GETSEQUENCE, "GEN_PER_LFT_LEFTNAV_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qper_lft_window_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_PER_LFT_LEFTNAV_GETBYWINDOWID, "GEN_PER_LFT_LEFTNAV_GETBYWINDOWID", "00",
                "SELECT *\n"
                + "FROM tper_lft_leftnav\n"
                + "WHERE lft_company_id = ?\n"
                + "  AND lft_window_id = ?\n");
            set(GEN_PER_LFT_LEFTNAV_DELBYWINDOWID, "GEN_PER_LFT_LEFTNAV_DELBYWINDOWID", "00",
                "DELETE FROM tper_lft_leftnav\n"
                + "WHERE lft_company_id = ?\n"
                + "  AND lft_window_id = ?\n");
            set(GEN_PER_LFT_LEFTNAV_GETBYMONIKER, "GEN_PER_LFT_LEFTNAV_GETBYMONIKER", "01",
                "SELECT *\n"
                + "FROM tper_lft_leftnav\n"
                + "WHERE lft_company_id = ?\n"
                + "  AND lft_module_moniker = ?\n");
            set(GEN_PER_LFT_LEFTNAV_UPDATEMAXIMIZEDSTATE, "GEN_PER_LFT_LEFTNAV_UPDATEMAXIMIZEDSTATE", "110",
                "UPDATE tper_lft_leftnav\n"
                + "SET lft_module_state = ?,\n"
                + "    lft_window_maximized = ?\n"
                + "WHERE lft_window_id = ?\n");
            set(GEN_PER_LFT_LEFTNAV_UPDATEWINDOWPREVNEXT, "GEN_PER_LFT_LEFTNAV_UPDATEWINDOWPREVNEXT", "0000",
                "UPDATE tper_lft_leftnav\n"
                + "SET lft_window_prev = ?,\n"
                + "    lft_window_next = ?\n"
                + "WHERE lft_company_id = ?\n"
                + "  AND lft_window_id = ?\n");
            set(GEN_PER_MDL_MODULES_INSERT, "GEN_PER_MDL_MODULES_INSERT", "01111",
                "INSERT INTO tper_mdl_modules\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_PER_MDL_MODULES_GETALL, "GEN_PER_MDL_MODULES_GETALL", "",
                "SELECT *\n"
                + "FROM tper_mdl_modules\n");
            set(GEN_PER_PAG_PAGES_INSERT, "GEN_PER_PAG_PAGES_INSERT", "0001",
                "INSERT INTO tper_pag_pages\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_PER_PAG_PAGES_INSERTALL, "GEN_PER_PAG_PAGES_INSERTALL", "0001",
                "INSERT INTO tper_pag_pages\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_PER_PAG_PAGES_GETSEQUENCE, "GEN_PER_PAG_PAGES_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qper_pag_page_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_PER_PAG_PAGES_GETBYID, "GEN_PER_PAG_PAGES_GETBYID", "00",
                "SELECT *\n"
                + "FROM tper_pag_pages\n"
                + "WHERE pag_company_id = ?\n"
                + "  AND pag_page_id = ?\n");
            set(GEN_PER_PAG_PAGES_GETBYNAME, "GEN_PER_PAG_PAGES_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tper_pag_pages\n"
                + "WHERE pag_company_id = ?\n"
                + "  AND pag_page_name = ?\n");
            set(GEN_PER_PAG_PAGES_GETBYUSER, "GEN_PER_PAG_PAGES_GETBYUSER", "00",
                "SELECT *\n"
                + "FROM tper_pag_pages\n"
                + "WHERE pag_company_id = ?\n"
                + "  AND pag_user_id = ?\n");
            set(GEN_PER_PAG_PAGES_CHANGEPAGENAME, "GEN_PER_PAG_PAGES_CHANGEPAGENAME", "100",
                "UPDATE tper_pag_pages\n"
                + "SET pag_page_name = ?\n"
                + "WHERE pag_company_id = ?\n"
                + "  AND pag_page_id = ?\n");
            set(GEN_PER_PAG_PAGES_DELBYID, "GEN_PER_PAG_PAGES_DELBYID", "00",
                "DELETE FROM tper_pag_pages\n"
                + "WHERE pag_company_id = ?\n"
                + "  AND pag_page_id = ?\n");
            set(GEN_PER_PAR_PARAMS_INSERT, "GEN_PER_PAR_PARAMS_INSERT", "0011",
                "INSERT INTO tper_par_params\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_PER_PAR_PARAMS_GETBYINSTANCE, "GEN_PER_PAR_PARAMS_GETBYINSTANCE", "00",
                "SELECT *\n"
                + "FROM tper_par_params\n"
                + "WHERE par_company_id = ?\n"
                + "  AND par_instance_id = ?\n");
            set(GEN_PER_PAR_PARAMS_GETBYDISPLAYNAME, "GEN_PER_PAR_PARAMS_GETBYDISPLAYNAME", "001",
                "SELECT *\n"
                + "FROM tper_par_params\n"
                + "WHERE par_company_id = ?\n"
                + "  AND par_instance_id = ?\n"
                + "  AND par_display_name = ?\n");
            set(GEN_PER_PAR_PARAMS_DELBYINSTANCE, "GEN_PER_PAR_PARAMS_DELBYINSTANCE", "00",
                "DELETE FROM tper_par_params\n"
                + "WHERE par_company_id = ?\n"
                + "  AND par_instance_id = ?\n");
            set(GEN_PER_PAR_PARAMS_DELBYPARAMVALUE, "GEN_PER_PAR_PARAMS_DELBYPARAMVALUE", "01",
                "DELETE FROM tper_par_params\n"
                + "WHERE par_company_id = ?\n"
                + "  AND par_param_value = ?\n");
            set(GEN_PER_PRF_PREFERENCES_INSERT, "GEN_PER_PRF_PREFERENCES_INSERT", "000000",
                "INSERT INTO tper_prf_preferences\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_PER_PRF_PREFERENCES_INSERTALL, "GEN_PER_PRF_PREFERENCES_INSERTALL", "000000",
                "INSERT INTO tper_prf_preferences\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_PER_PRF_PREFERENCES_GETSEQUENCE, "GEN_PER_PRF_PREFERENCES_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qper_prf_instance_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_PER_PRF_PREFERENCES_CHANGEMODULEINSTANCEORDER, "GEN_PER_PRF_PREFERENCES_CHANGEMODULEINSTANCEORDER", "000",
                "UPDATE tper_prf_preferences\n"
                + "SET prf_order = ?\n"
                + "WHERE prf_company_id = ?\n"
                + "  AND prf_instance_id = ?\n");
            set(GEN_PER_PRF_PREFERENCES_UPDATEMINIMIZEDMAXIMIZED, "GEN_PER_PRF_PREFERENCES_UPDATEMINIMIZEDMAXIMIZED", "000",
                "UPDATE tper_prf_preferences\n"
                + "SET prf_minimized = ?\n"
                + "WHERE prf_company_id = ?\n"
                + "  AND prf_instance_id = ?\n");
            set(GEN_PER_PRF_PREFERENCES_DELBYID, "GEN_PER_PRF_PREFERENCES_DELBYID", "00",
                "DELETE FROM tper_prf_preferences\n"
                + "WHERE prf_company_id = ?\n"
                + "  AND prf_instance_id = ?\n");
            set(GEN_PER_UCS_USER_CONSOLE_SETTING_INSERT, "GEN_PER_UCS_USER_CONSOLE_SETTING_INSERT", "0010111",
                "INSERT INTO tper_ucs_user_console_setting\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_PER_UCS_USER_CONSOLE_SETTING_GETUSERCONSOLESETTING, "GEN_PER_UCS_USER_CONSOLE_SETTING_GETUSERCONSOLESETTING", "001",
                "SELECT *\n"
                + "FROM tper_ucs_user_console_setting\n"
                + "WHERE ucs_company_id = ?\n"
                + "  AND ucs_user_id = ?\n"
                + "  AND ucs_console_id = ?\n");
            set(GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESETTING, "GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESETTING", "011001",
                "UPDATE tper_ucs_user_console_setting\n"
                + "SET ucs_page_size = ?,\n"
                + "    ucs_sort_data = ?,\n"
                + "    ucs_hide_columns = ?\n"
                + "WHERE ucs_company_id = ?\n"
                + "  AND ucs_user_id = ?\n"
                + "  AND ucs_console_id = ?\n");
            set(GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESEARCHDATA, "GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESEARCHDATA", "1001",
                "UPDATE tper_ucs_user_console_setting\n"
                + "SET ucs_search_data = ?\n"
                + "WHERE ucs_company_id = ?\n"
                + "  AND ucs_user_id = ?\n"
                + "  AND ucs_console_id = ?\n");
            set(GEN_PFM_PFI_PERF_INDEX_INSERT, "GEN_PFM_PFI_PERF_INDEX_INSERT", "01",
                "INSERT INTO tpfm_pfi_perf_index\n"
                + "VALUES (?, ?)\n");
            set(GEN_PFM_PFI_PERF_INDEX_INSERTALL, "GEN_PFM_PFI_PERF_INDEX_INSERTALL", "01",
                "INSERT INTO tpfm_pfi_perf_index\n"
                + "VALUES (?, ?)\n");
            set(GEN_PFM_PFI_PERF_INDEX_GETSEQUENCE, "GEN_PFM_PFI_PERF_INDEX_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qpfm_pfi_index FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_PFM_PFI_PERF_INDEX_GETALL, "GEN_PFM_PFI_PERF_INDEX_GETALL", "",
                "SELECT *\n"
                + "FROM tpfm_pfi_perf_index\n");
            set(GEN_PFM_PFM_PERFORMANCE_INSERT, "GEN_PFM_PFM_PERFORMANCE_INSERT", "000000",
                "INSERT INTO tpfm_pfm_performance\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_PFM_PFM_PERFORMANCE_GETBYID, "GEN_PFM_PFM_PERFORMANCE_GETBYID", "0",
                "SELECT *\n"
                + "FROM tpfm_pfm_performance\n"
                + "WHERE pfm_index = ?\n");
            set(GEN_PFM_PFM_PERFORMANCE_GETBYIDINDEX, "GEN_PFM_PFM_PERFORMANCE_GETBYIDINDEX", "00",
                "SELECT *\n"
                + "FROM tpfm_pfm_performance\n"
                + "WHERE pfm_index = ?\n"
                + "  AND pfm_nref = ?\n");
            set(GEN_PFM_PFM_PERFORMANCE_GETALL, "GEN_PFM_PFM_PERFORMANCE_GETALL", "",
                "SELECT *\n"
                + "FROM tpfm_pfm_performance\n");
            set(GEN_PFM_PPI_PROFILE_INFO_INSERT, "GEN_PFM_PPI_PROFILE_INFO_INSERT", "000111",
                "INSERT INTO tpfm_ppi_profile_info\n"
                + "VALUES (?, ?, ?, ?, ?,  ? )\n");
        }

        private static void part5()
        {
            set(GEN_PFM_PPI_PROFILE_INFO_INSERTALL, "GEN_PFM_PPI_PROFILE_INFO_INSERTALL", "000111",
                "INSERT INTO tpfm_ppi_profile_info\n"
                + "VALUES (?, ?, ?, ?, ?,  ? )\n");
            set(GEN_PFM_PPI_PROFILE_INFO_GETSEQUENCE, "GEN_PFM_PPI_PROFILE_INFO_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qpfm_ppi_profile_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_PFM_PPR_PROFILE_INSERT, "GEN_PFM_PPR_PROFILE_INSERT", "001101000001",
                "INSERT INTO tpfm_ppr_profile\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,  ? )\n");
            set(GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT, "GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT", "00001",
                "INSERT INTO tpfm_psd_schedule_detail\n"
                + "VALUES (?, ?, ?, ?,  ? )\n");
            set(GEN_PFM_PSD_SCHEDULE_DETAIL_DELBYSCHEDULEINDEX, "GEN_PFM_PSD_SCHEDULE_DETAIL_DELBYSCHEDULEINDEX", "00",
                "DELETE FROM tpfm_psd_schedule_detail\n"
                + "WHERE psd_company_id = ?\n"
                + "  AND psd_schedule_index = ?\n");
            set(GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT, "GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT", "00011",
                "INSERT INTO tpfm_psi_profile_schedule_info\n"
                + "VALUES (?, ?, ?, ?,  ? )\n");
            set(GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_GETBYSCHEDULEINDEX, "GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_GETBYSCHEDULEINDEX", "00",
                "SELECT *\n"
                + "FROM tpfm_psi_profile_schedule_info\n"
                + "WHERE psi_company_id = ?\n"
                + "  AND psi_schedule_index = ?\n");
            set(GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_DELBYSCHEDULEINDEX, "GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_DELBYSCHEDULEINDEX", "00",
                "DELETE FROM tpfm_psi_profile_schedule_info\n"
                + "WHERE psi_company_id = ?\n"
                + "  AND psi_schedule_index = ?\n");
            set(GEN_PGC_MOD_MODULE_INSERT, "GEN_PGC_MOD_MODULE_INSERT", "001111",
                "INSERT INTO tpgc_mod_module\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_PGC_MOD_MODULE_INSERTALL, "GEN_PGC_MOD_MODULE_INSERTALL", "001111",
                "INSERT INTO tpgc_mod_module\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_PGC_MOD_MODULE_GETSEQUENCE, "GEN_PGC_MOD_MODULE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qpgc_mod_module_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_PGC_MOD_MODULE_GETALL, "GEN_PGC_MOD_MODULE_GETALL", "0",
                "SELECT *\n"
                + "FROM tpgc_mod_module\n"
                + "WHERE mod_company_id = ?\n");
            set(GEN_PGC_MOD_MODULE_GETBYMODULEID, "GEN_PGC_MOD_MODULE_GETBYMODULEID", "00",
                "SELECT *\n"
                + "FROM tpgc_mod_module\n"
                + "WHERE mod_company_id = ?\n"
                + "  AND mod_module_id = ?\n");
            set(GEN_PGC_MOD_MODULE_GETBYCLASSNAME, "GEN_PGC_MOD_MODULE_GETBYCLASSNAME", "01",
                "SELECT *\n"
                + "FROM tpgc_mod_module\n"
                + "WHERE mod_company_id = ?\n"
                + "  AND mod_class_name = ?\n");
            set(GEN_PGC_MOD_MODULE_DELETEBYMODULEID, "GEN_PGC_MOD_MODULE_DELETEBYMODULEID", "00",
                "DELETE FROM tpgc_mod_module\n"
                + "WHERE mod_company_id = ?\n"
                + "  AND mod_module_id = ?\n");
            set(GEN_PGC_MXM_MAXMIN_INSERT, "GEN_PGC_MXM_MAXMIN_INSERT", "0000",
                "INSERT INTO tpgc_mxm_maxmin\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_PGC_MXM_MAXMIN_GETBYUSERINSTANCE, "GEN_PGC_MXM_MAXMIN_GETBYUSERINSTANCE", "000",
                "SELECT *\n"
                + "FROM tpgc_mxm_maxmin\n"
                + "WHERE mxm_company_id = ?\n"
                + "  AND mxm_user_id = ?\n"
                + "  AND mxm_instance_id = ?\n");
            set(GEN_PGC_MXM_MAXMIN_GETBYUSERID, "GEN_PGC_MXM_MAXMIN_GETBYUSERID", "00",
                "SELECT *\n"
                + "FROM tpgc_mxm_maxmin\n"
                + "WHERE mxm_company_id = ?\n"
                + "  AND mxm_user_id = ?\n");
            set(GEN_PGC_MXM_MAXMIN_UPDATEMAXIMIZED, "GEN_PGC_MXM_MAXMIN_UPDATEMAXIMIZED", "0000",
                "UPDATE tpgc_mxm_maxmin\n"
                + "SET mxm_maximized = ?\n"
                + "WHERE mxm_company_id = ?\n"
                + "  AND mxm_user_id = ?\n"
                + "  AND mxm_instance_id = ?\n");
            set(GEN_PGC_MXM_MAXMIN_DELBYUSERID, "GEN_PGC_MXM_MAXMIN_DELBYUSERID", "00",
                "DELETE FROM tpgc_mxm_maxmin\n"
                + "WHERE mxm_company_id = ?\n"
                + "  AND mxm_user_id = ?\n");
            set(GEN_PGC_MXM_MAXMIN_DELBYUSERINSTANCE, "GEN_PGC_MXM_MAXMIN_DELBYUSERINSTANCE", "000",
                "DELETE FROM tpgc_mxm_maxmin\n"
                + "WHERE mxm_company_id = ?\n"
                + "  AND mxm_user_id = ?\n"
                + "  AND mxm_instance_id = ?\n");
            set(GEN_PGC_PFR_PREFERENCES_INSERT, "GEN_PGC_PFR_PREFERENCES_INSERT", "00000",
                "INSERT INTO tpgc_pfr_preferences\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_PGC_PFR_PREFERENCES_INSERTALL, "GEN_PGC_PFR_PREFERENCES_INSERTALL", "00000",
                "INSERT INTO tpgc_pfr_preferences\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_PGC_PFR_PREFERENCES_GETSEQUENCE, "GEN_PGC_PFR_PREFERENCES_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qpgc_pfr_instance_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_PGC_PFR_PREFERENCES_GETBYPAGEID, "GEN_PGC_PFR_PREFERENCES_GETBYPAGEID", "00",
                "SELECT *\n"
                + "FROM tpgc_pfr_preferences\n"
                + "WHERE pfr_company_id = ?\n"
                + "  AND pfr_page_id = ?\n");
            set(GEN_PGC_PFR_PREFERENCES_CHANGEMODULEINSTANCEORDER, "GEN_PGC_PFR_PREFERENCES_CHANGEMODULEINSTANCEORDER", "000",
                "UPDATE tpgc_pfr_preferences\n"
                + "SET pfr_order = ?\n"
                + "WHERE pfr_company_id = ?\n"
                + "  AND pfr_instance_id = ?\n");
            set(GEN_PGC_PFR_PREFERENCES_DELBYID, "GEN_PGC_PFR_PREFERENCES_DELBYID", "00",
                "DELETE FROM tpgc_pfr_preferences\n"
                + "WHERE pfr_company_id = ?\n"
                + "  AND pfr_instance_id = ?\n");
            set(GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERT, "GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERT", "001",
                "INSERT INTO tpgc_pgc_page_customization\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERTALL, "GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERTALL", "001",
                "INSERT INTO tpgc_pgc_page_customization\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETSEQUENCE, "GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qpgc_pgc_page_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGEID, "GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGEID", "00",
                "SELECT *\n"
                + "FROM tpgc_pgc_page_customization\n"
                + "WHERE pgc_company_id = ?\n"
                + "  AND pgc_page_id = ?\n");
            set(GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGENAME, "GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGENAME", "01",
                "SELECT *\n"
                + "FROM tpgc_pgc_page_customization\n"
                + "WHERE pgc_company_id = ?\n"
                + "  AND pgc_page_name = ?\n");
            set(GEN_PGC_PGC_PAGE_CUSTOMIZATION_DELETEBYPAGEID, "GEN_PGC_PGC_PAGE_CUSTOMIZATION_DELETEBYPAGEID", "00",
                "DELETE FROM tpgc_pgc_page_customization\n"
                + "WHERE pgc_company_id = ?\n"
                + "  AND pgc_page_id = ?\n");
            set(GEN_PGC_PGC_PAGE_CUSTOMIZATION_CHANGEPAGENAME, "GEN_PGC_PGC_PAGE_CUSTOMIZATION_CHANGEPAGENAME", "100",
                "UPDATE tpgc_pgc_page_customization\n"
                + "SET pgc_page_name = ?\n"
                + "WHERE pgc_company_id = ?\n"
                + "  AND pgc_page_id = ?\n");
            set(GEN_PGC_PMR_PARAMS_INSERT, "GEN_PGC_PMR_PARAMS_INSERT", "0011",
                "INSERT INTO tpgc_pmr_params\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_PGC_PMR_PARAMS_GETBYINSTANCE, "GEN_PGC_PMR_PARAMS_GETBYINSTANCE", "00",
                "SELECT *\n"
                + "FROM tpgc_pmr_params\n"
                + "WHERE pmr_company_id = ?\n"
                + "  AND pmr_instance_id = ?\n");
            set(GEN_PGC_PMR_PARAMS_GETBYDISPLAYNAME, "GEN_PGC_PMR_PARAMS_GETBYDISPLAYNAME", "001",
                "SELECT *\n"
                + "FROM tpgc_pmr_params\n"
                + "WHERE pmr_company_id = ?\n"
                + "  AND pmr_instance_id = ?\n"
                + "  AND pmr_display_name = ?\n");
            set(GEN_PGC_PMR_PARAMS_DELBYINSTANCE, "GEN_PGC_PMR_PARAMS_DELBYINSTANCE", "00",
                "DELETE FROM tpgc_pmr_params\n"
                + "WHERE pmr_company_id = ?\n"
                + "  AND pmr_instance_id = ?\n");
            set(GEN_PGC_PMR_PARAMS_DELBYPARAMVALUE, "GEN_PGC_PMR_PARAMS_DELBYPARAMVALUE", "01",
                "DELETE FROM tpgc_pmr_params\n"
                + "WHERE pmr_company_id = ?\n"
                + "  AND pmr_param_value = ?\n");
            set(GEN_QUE_MQU_QUEUE_INSERT, "GEN_QUE_MQU_QUEUE_INSERT", "001111",
                "INSERT INTO tque_mqu_queue\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_QUE_MQU_QUEUE_INSERTALL, "GEN_QUE_MQU_QUEUE_INSERTALL", "001111",
                "INSERT INTO tque_mqu_queue\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_QUE_MQU_QUEUE_GETSEQUENCE, "GEN_QUE_MQU_QUEUE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qque_mqu_queue_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_QUE_MQU_QUEUE_GETQUEUEBYID, "GEN_QUE_MQU_QUEUE_GETQUEUEBYID", "0",
                "SELECT *\n"
                + "FROM tque_mqu_queue\n"
                + "WHERE mqu_queue_id = ?\n");
            set(GEN_QUE_MQU_QUEUE_GETBYNAME, "GEN_QUE_MQU_QUEUE_GETBYNAME", "1",
                "SELECT *\n"
                + "FROM tque_mqu_queue\n"
                + "WHERE mqu_name = ?\n");
            set(GEN_QUE_MQU_QUEUE_GETQUEUEBYNAME, "GEN_QUE_MQU_QUEUE_GETQUEUEBYNAME", "01",
                "SELECT *\n"
                + "FROM tque_mqu_queue\n"
                + "WHERE mqu_cmp_id = ?\n"
                + "  AND mqu_name = ?\n");
            set(GEN_QUE_MQU_QUEUE_GETBYCOMPANY, "GEN_QUE_MQU_QUEUE_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tque_mqu_queue\n"
                + "WHERE mqu_cmp_id = ?\n");
            set(GEN_QUE_MQU_QUEUE_UPDATEALLBYID, "GEN_QUE_MQU_QUEUE_UPDATEALLBYID", "11110",
                "UPDATE tque_mqu_queue\n"
                + "SET mqu_name = ?,\n"
                + "    mqu_desc = ?,\n"
                + "    mqu_protocol = ?,\n"
                + "    mqu_sync_script_path = ?\n"
                + "WHERE mqu_queue_id = ?\n");
            set(GEN_QUE_MQU_QUEUE_DELBYCOMPANYANDID, "GEN_QUE_MQU_QUEUE_DELBYCOMPANYANDID", "00",
                "DELETE FROM tque_mqu_queue\n"
                + "WHERE mqu_cmp_id = ?\n"
                + "  AND mqu_queue_id = ?\n");
            set(GEN_QUE_MSD_MESSAGE_DEFINITION_INSERT, "GEN_QUE_MSD_MESSAGE_DEFINITION_INSERT", "001",
                "INSERT INTO tque_msd_message_definition\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_QUE_MSD_MESSAGE_DEFINITION_INSERTALL, "GEN_QUE_MSD_MESSAGE_DEFINITION_INSERTALL", "001",
                "INSERT INTO tque_msd_message_definition\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYMESSAGETYPE, "GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYMESSAGETYPE", "01",
                "SELECT *\n"
                + "FROM tque_msd_message_definition\n"
                + "WHERE msd_cmp_id = ?\n"
                + "  AND msd_message_type = ?\n");
            set(GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYID, "GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYID", "00",
                "SELECT *\n"
                + "FROM tque_msd_message_definition\n"
                + "WHERE msd_cmp_id = ?\n"
                + "  AND msd_type_id = ?\n");
            set(GEN_QUE_MSD_MESSAGE_DEFINITION_DELBYID, "GEN_QUE_MSD_MESSAGE_DEFINITION_DELBYID", "00",
                "DELETE FROM tque_msd_message_definition\n"
                + "WHERE msd_cmp_id = ?\n"
                + "  AND msd_type_id = ?\n");
            set(GEN_QUE_MSD_MESSAGE_DEFINITION_GETSEQUENCE, "GEN_QUE_MSD_MESSAGE_DEFINITION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qque_msd_type_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_QUE_MSG_MESSAGE_INSERT, "GEN_QUE_MSG_MESSAGE_INSERT", "000011111111111",
                "INSERT INTO tque_msg_message\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?,  ? , ?,  ? ,  ? , ?, ?)\n");
            set(GEN_QUE_MSG_MESSAGE_INSERTALL, "GEN_QUE_MSG_MESSAGE_INSERTALL", "000011111111111",
                "INSERT INTO tque_msg_message\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?,  ? , ?,  ? ,  ? , ?, ?)\n");
            set(GEN_QUE_MSG_MESSAGE_GETSEQUENCE, "GEN_QUE_MSG_MESSAGE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qque_msg_msg_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_QUE_MSG_MESSAGE_GETPROCESSABLE, "GEN_QUE_MSG_MESSAGE_GETPROCESSABLE", "1",
                "SELECT *\n"
                + "FROM tque_msg_message\n"
                + "WHERE msg_processable = ?\n");
            set(GEN_QUE_MSG_MESSAGE_GETBYCOMPANYANDID, "GEN_QUE_MSG_MESSAGE_GETBYCOMPANYANDID", "00",
                "SELECT *\n"
                + "FROM tque_msg_message\n"
                + "WHERE msg_cmp_id = ?\n"
                + "  AND msg_msg_id = ?\n");
            set(GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETION, "GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETION", "1100",
                "UPDATE tque_msg_message\n"
                + "SET msg_status = ?,\n"
                + "    msg_sync_completion_time = ?\n"
                + "WHERE msg_cmp_id = ?\n"
                + "  AND msg_msg_id = ?\n");
            set(GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETIONWITHDOCPATH, "GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETIONWITHDOCPATH", "11100",
                "UPDATE tque_msg_message\n"
                + "SET msg_status = ?,\n"
                + "    msg_doc_path = ?,\n"
                + "    msg_sync_completion_time = ?\n"
                + "WHERE msg_cmp_id = ?\n"
                + "  AND msg_msg_id = ?\n");
            set(GEN_QUE_MSG_MESSAGE_UPDATEPROCESSED, "GEN_QUE_MSG_MESSAGE_UPDATEPROCESSED", "11111100",
                "UPDATE tque_msg_message\n"
                + "SET msg_status = ?,\n"
                + "    msg_processable = ?,\n"
                + "    msg_protocol_rsp_path = ?,\n"
                + "    msg_app_rsp_path = ?,\n"
                + "    msg_send_pickup_time = ?,\n"
                + "    msg_sync_completion_time = ?\n"
                + "WHERE msg_cmp_id = ?\n"
                + "  AND msg_msg_id = ?\n");
            set(GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_INSERT, "GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_INSERT", "0011",
                "INSERT INTO tque_mtd_queue_msg_type_detail\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYID, "GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYID", "00",
                "SELECT *\n"
                + "FROM tque_mtd_queue_msg_type_detail\n"
                + "WHERE mtd_cmp_id = ?\n"
                + "  AND mtd_type_id = ?\n");
            set(GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYIDATTRNAME, "GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYIDATTRNAME", "001",
                "SELECT *\n"
                + "FROM tque_mtd_queue_msg_type_detail\n"
                + "WHERE mtd_cmp_id = ?\n"
                + "  AND mtd_type_id = ?\n"
                + "  AND mtd_attr_name = ?\n");
            set(GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYID, "GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYID", "00",
                "DELETE FROM tque_mtd_queue_msg_type_detail\n"
                + "WHERE mtd_cmp_id = ?\n"
                + "  AND mtd_type_id = ?\n");
            set(GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYIDATTRNAME, "GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYIDATTRNAME", "001",
                "DELETE FROM tque_mtd_queue_msg_type_detail\n"
                + "WHERE mtd_cmp_id = ?\n"
                + "  AND mtd_type_id = ?\n"
                + "  AND mtd_attr_name = ?\n");
            set(GEN_QUE_QMM_QUEUE_MESSAGE_MAP_INSERT, "GEN_QUE_QMM_QUEUE_MESSAGE_MAP_INSERT", "00",
                "INSERT INTO tque_qmm_queue_message_map\n"
                + "VALUES (?, ?)\n");
            set(GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYQUEUEID, "GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYQUEUEID", "0",
                "SELECT *\n"
                + "FROM tque_qmm_queue_message_map\n"
                + "WHERE qmm_queue_id = ?\n");
            set(GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUE, "GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUE", "00",
                "SELECT *\n"
                + "FROM tque_qmm_queue_message_map\n"
                + "WHERE qmm_queue_id = ?\n"
                + "  AND qmm_msg_type_id = ?\n");
            set(GEN_QUE_QMM_QUEUE_MESSAGE_MAP_DELBYMSGTYPEID, "GEN_QUE_QMM_QUEUE_MESSAGE_MAP_DELBYMSGTYPEID", "0",
                "DELETE FROM tque_qmm_queue_message_map\n"
                + "WHERE qmm_msg_type_id = ?\n");
            set(GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_INSERT, "GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_INSERT", "10",
                "INSERT INTO tque_qtm_que_type_message_map\n"
                + "VALUES (?, ?)\n");
            set(GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYQUEUETYPE, "GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYQUEUETYPE", "1",
                "SELECT *\n"
                + "FROM tque_qtm_que_type_message_map\n"
                + "WHERE qtm_queue_type = ?\n");
            set(GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUETYPE, "GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUETYPE", "10",
                "SELECT *\n"
                + "FROM tque_qtm_que_type_message_map\n"
                + "WHERE qtm_queue_type = ?\n"
                + "  AND qtm_msg_type_id = ?\n");
            set(GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_DELBYMSGTYPEID, "GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_DELBYMSGTYPEID", "0",
                "DELETE FROM tque_qtm_que_type_message_map\n"
                + "WHERE qtm_msg_type_id = ?\n");
            set(GEN_RPT_RPI_REPORT_INSTANCE_INSERT, "GEN_RPT_RPI_REPORT_INSTANCE_INSERT", "001100",
                "INSERT INTO trpt_rpi_report_instance\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_RPT_RPI_REPORT_INSTANCE_INSERTALL, "GEN_RPT_RPI_REPORT_INSTANCE_INSERTALL", "001100",
                "INSERT INTO trpt_rpi_report_instance\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_RPT_RPI_REPORT_INSTANCE_GETSEQUENCE, "GEN_RPT_RPI_REPORT_INSTANCE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qrpt_rpi_report_instance_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_RPT_RPI_REPORT_INSTANCE_GETBYID, "GEN_RPT_RPI_REPORT_INSTANCE_GETBYID", "00",
                "SELECT *\n"
                + "FROM trpt_rpi_report_instance\n"
                + "WHERE rpi_company_id = ?\n"
                + "  AND rpi_report_instance_id = ?\n");
            set(GEN_RPT_RPI_REPORT_INSTANCE_GETBYNAME, "GEN_RPT_RPI_REPORT_INSTANCE_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM trpt_rpi_report_instance\n"
                + "WHERE rpi_company_id = ?\n"
                + "  AND rpi_name = ?\n");
            set(GEN_RPT_RPI_REPORT_INSTANCE_DELBYID, "GEN_RPT_RPI_REPORT_INSTANCE_DELBYID", "00",
                "DELETE FROM trpt_rpi_report_instance\n"
                + "WHERE rpi_company_id = ?\n"
                + "  AND rpi_report_instance_id = ?\n");
            set(GEN_RPT_RPI_REPORT_INSTANCE_GETBYCOMPANY, "GEN_RPT_RPI_REPORT_INSTANCE_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM trpt_rpi_report_instance\n"
                + "WHERE rpi_company_id = ?\n");
            set(GEN_RSS_RSA_SEARCH_ATTR_GROUP_INSERT, "GEN_RSS_RSA_SEARCH_ATTR_GROUP_INSERT", "000001",
                "INSERT INTO trss_rsa_search_attr_group\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYID, "GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYID", "0",
                "SELECT *\n"
                + "FROM trss_rsa_search_attr_group\n"
                + "WHERE rsa_id = ?\n");
            set(GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYNAME, "GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM trss_rsa_search_attr_group\n"
                + "WHERE rsa_company_id = ?\n"
                + "  AND rsa_name = ?\n");
            set(GEN_RSS_RSA_SEARCH_ATTR_GROUP_DELBYID, "GEN_RSS_RSA_SEARCH_ATTR_GROUP_DELBYID", "0",
                "DELETE FROM trss_rsa_search_attr_group\n"
                + "WHERE rsa_id = ?\n");
            set(GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYCOMPANY, "GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM trss_rsa_search_attr_group\n"
                + "WHERE rsa_company_id = ?\n");
            set(GEN_RSS_RSA_SEARCH_ATTR_GROUP_UPDATE, "GEN_RSS_RSA_SEARCH_ATTR_GROUP_UPDATE", "10",
                "UPDATE trss_rsa_search_attr_group\n"
                + "SET rsa_name = ?\n"
                + "WHERE rsa_id = ?\n");
            set(GEN_SATT_SAT_SATTRIBUTE_INSERT, "GEN_SATT_SAT_SATTRIBUTE_INSERT", "0111",
                "INSERT INTO tsatt_sat_sattribute\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERT, "GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERT", "00111100",
                "INSERT INTO tsch_scc_completedschedules\n"
                + "VALUES (?, ?, ?, ?,  ? ,  ? , ?, ?)\n");
            set(GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERTALL, "GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERTALL", "00111100",
                "INSERT INTO tsch_scc_completedschedules\n"
                + "VALUES (?, ?, ?, ?,  ? ,  ? , ?, ?)\n");
            set(GEN_SCH_SCC_COMPLETEDSCHEDULES_GETSEQUENCE, "GEN_SCH_SCC_COMPLETEDSCHEDULES_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsch_scc_schedule_index FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SCH_SCC_COMPLETEDSCHEDULES_DELBYSCHEDULEID, "GEN_SCH_SCC_COMPLETEDSCHEDULES_DELBYSCHEDULEID", "0",
                "DELETE FROM tsch_scc_completedschedules\n"
                + "WHERE scc_schedule_id = ?\n");
            set(GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDINDEX, "GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDINDEX", "00",
                "SELECT *\n"
                + "FROM tsch_scc_completedschedules\n"
                + "WHERE scc_schedule_id = ?\n"
                + "  AND scc_schedule_index = ?\n");
            set(GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDLATEST, "GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDLATEST", "0",
                "SELECT *\n"
                + "FROM tsch_scc_completedschedules\n"
                + "WHERE scc_schedule_id = ?\n"
                + "ORDER BY scc_schedule_index DESC\n"
                + "FETCH FIRST 1 ROW ONLY\n");
            set(GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDORDERED, "GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDORDERED", "0",
                "SELECT *\n"
                + "FROM tsch_scc_completedschedules\n"
                + "WHERE scc_schedule_id = ?\n"
                + "ORDER BY scc_schedule_index\n");
            set(GEN_SCH_SCH_SCHEDULE_INSERT, "GEN_SCH_SCH_SCHEDULE_INSERT", "011101001",
                "INSERT INTO tsch_sch_schedule\n"
                + "VALUES (?,  ? , ?, ?, ?,  ? , ?, ?, ?)\n");
            set(GEN_SCH_SCH_SCHEDULE_INSERTALL, "GEN_SCH_SCH_SCHEDULE_INSERTALL", "011101001",
                "INSERT INTO tsch_sch_schedule\n"
                + "VALUES (?,  ? , ?, ?, ?,  ? , ?, ?, ?)\n");
            set(GEN_SCH_SCH_SCHEDULE_GETSEQUENCE, "GEN_SCH_SCH_SCHEDULE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsch_sch_schedule_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SCH_SCH_SCHEDULE_GETBYJOBID, "GEN_SCH_SCH_SCHEDULE_GETBYJOBID", "0",
                "SELECT *\n"
                + "FROM tsch_sch_schedule\n"
                + "WHERE sch_job_id = ?\n");
            set(GEN_SCH_SCH_SCHEDULE_GETBYID, "GEN_SCH_SCH_SCHEDULE_GETBYID", "0",
                "SELECT *\n"
                + "FROM tsch_sch_schedule\n"
                + "WHERE sch_schedule_id = ?\n");
            set(GEN_SCH_SCH_SCHEDULE_GETBYSCHEDULETYPE, "GEN_SCH_SCH_SCHEDULE_GETBYSCHEDULETYPE", "11",
                "SELECT *\n"
                + "FROM tsch_sch_schedule\n"
                + "WHERE sch_sch_type = ?\n"
                + "  AND sch_enabled = ?\n");
            set(GEN_SCH_SCH_SCHEDULE_DELBYID, "GEN_SCH_SCH_SCHEDULE_DELBYID", "0",
                "DELETE FROM tsch_sch_schedule\n"
                + "WHERE sch_schedule_id = ?\n");
            set(GEN_SCH_SCH_SCHEDULE_UPDATE, "GEN_SCH_SCH_SCHEDULE_UPDATE", "111110",
                "UPDATE tsch_sch_schedule\n"
                + "SET sch_next_running_time = ?,\n"
                + "    sch_description = ?,\n"
                + "    sch_sch_type = ?,\n"
                + "    sch_time_info = ?,\n"
                + "    sch_enabled = ?\n"
                + "WHERE sch_schedule_id = ?\n");
            set(GEN_SCH_SCH_SCHEDULE_UPDTIMEINFO, "GEN_SCH_SCH_SCHEDULE_UPDTIMEINFO", "110",
                "UPDATE tsch_sch_schedule\n"
                + "SET sch_sch_type = ?,\n"
                + "    sch_time_info = ?\n"
                + "WHERE sch_schedule_id = ?\n");
            set(GEN_SCH_SCH_SCHEDULE_UPDTYPEFORJOBID, "GEN_SCH_SCH_SCHEDULE_UPDTYPEFORJOBID", "10",
                "UPDATE tsch_sch_schedule\n"
                + "SET sch_sch_type = ?\n"
                + "WHERE sch_job_id = ?\n");
            set(GEN_SCH_SCH_SCHEDULE_UPDTYPENEXTRUNNINGTIME, "GEN_SCH_SCH_SCHEDULE_UPDTYPENEXTRUNNINGTIME", "110",
                "UPDATE tsch_sch_schedule\n"
                + "SET sch_next_running_time = ?,\n"
                + "    sch_enabled = ?\n"
                + "WHERE sch_schedule_id = ?\n");
            set(GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLEDBYJOBID, "GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLEDBYJOBID", "10",
                "UPDATE tsch_sch_schedule\n"
                + "SET sch_enabled = ?\n"
                + "WHERE sch_job_id = ?\n");
            set(GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLED, "GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLED", "10",
                "UPDATE tsch_sch_schedule\n"
                + "SET sch_enabled = ?\n"
                + "WHERE sch_schedule_id = ?\n");
            set(GEN_SCH_SCJ_JOB_INSERT, "GEN_SCH_SCJ_JOB_INSERT", "010101",
                "INSERT INTO tsch_scj_job\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_SCH_SCJ_JOB_INSERTALL, "GEN_SCH_SCJ_JOB_INSERTALL", "010101",
                "INSERT INTO tsch_scj_job\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_SCH_SCJ_JOB_GETSEQUENCE, "GEN_SCH_SCJ_JOB_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsch_scj_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SCH_SCJ_JOB_DELBYID, "GEN_SCH_SCJ_JOB_DELBYID", "0",
                "DELETE FROM tsch_scj_job\n"
                + "WHERE scj_job_id = ?\n");
            set(GEN_SCH_SCJ_JOB_GETBYID, "GEN_SCH_SCJ_JOB_GETBYID", "0",
                "SELECT *\n"
                + "FROM tsch_scj_job\n"
                + "WHERE scj_job_id = ?\n");
            set(GEN_SCH_SCJ_JOB_GETBYUSERCMPID, "GEN_SCH_SCJ_JOB_GETBYUSERCMPID", "00",
                "SELECT *\n"
                + "FROM tsch_scj_job\n"
                + "WHERE scj_user_id = ?\n"
                + "  AND scj_company_id = ?\n");
            set(GEN_SCH_SCJ_JOB_GETBYCMPID, "GEN_SCH_SCJ_JOB_GETBYCMPID", "0",
                "SELECT *\n"
                + "FROM tsch_scj_job\n"
                + "WHERE scj_company_id = ?\n");
            set(GEN_SCH_SCJ_JOB_GETBYJOBDESCCMPID, "GEN_SCH_SCJ_JOB_GETBYJOBDESCCMPID", "01",
                "SELECT *\n"
                + "FROM tsch_scj_job\n"
                + "WHERE scj_company_id = ?\n"
                + "  AND scj_description = ?\n");
            set(GEN_SCH_SCP_PARAMS_INSERT, "GEN_SCH_SCP_PARAMS_INSERT", "0011",
                "INSERT INTO tsch_scp_params\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SCH_SCP_PARAMS_DELBYJOBID, "GEN_SCH_SCP_PARAMS_DELBYJOBID", "0",
                "DELETE FROM tsch_scp_params\n"
                + "WHERE scp_job_id = ?\n");
            set(GEN_SCH_SCP_PARAMS_GETBYJOBID, "GEN_SCH_SCP_PARAMS_GETBYJOBID", "0",
                "SELECT *\n"
                + "FROM tsch_scp_params\n"
                + "WHERE scp_job_id = ?\n");
            set(GEN_SCH_SCP_PARAMS_UPDPARAMVALUE, "GEN_SCH_SCP_PARAMS_UPDPARAMVALUE", "101",
                "UPDATE tsch_scp_params\n"
                + "SET scp_param_value = ?\n"
                + "WHERE scp_job_id = ?\n"
                + "  AND scp_param_name = ?\n");
            set(GEN_SCH_SCS_SCHEDULESTATUS_INSERT, "GEN_SCH_SCS_SCHEDULESTATUS_INSERT", "000011",
                "INSERT INTO tsch_scs_schedulestatus\n"
                + "VALUES (?, ?, ?, ?,  ? ,  ? )\n");
            set(GEN_SCH_SCS_SCHEDULESTATUS_DELBYID, "GEN_SCH_SCS_SCHEDULESTATUS_DELBYID", "0",
                "DELETE FROM tsch_scs_schedulestatus\n"
                + "WHERE scs_schedule_id = ?\n");
            set(GEN_SCH_SCS_SCHEDULESTATUS_GETBYID, "GEN_SCH_SCS_SCHEDULESTATUS_GETBYID", "0",
                "SELECT *\n"
                + "FROM tsch_scs_schedulestatus\n"
                + "WHERE scs_schedule_id = ?\n");
            set(GEN_SCH_SCS_SCHEDULESTATUS_GETBYUSERCMPID, "GEN_SCH_SCS_SCHEDULESTATUS_GETBYUSERCMPID", "00",
                "SELECT *\n"
                + "FROM tsch_scs_schedulestatus\n"
                + "WHERE scs_user_id = ?\n"
                + "  AND scs_company_id = ?\n");
            set(GEN_SCH_SCS_SCHEDULESTATUS_GETBYCMPID, "GEN_SCH_SCS_SCHEDULESTATUS_GETBYCMPID", "0",
                "SELECT *\n"
                + "FROM tsch_scs_schedulestatus\n"
                + "WHERE scs_company_id = ?\n");
            set(GEN_SCH_SCS_SCHEDULESTATUS_GETALL, "GEN_SCH_SCS_SCHEDULESTATUS_GETALL", "",
                "SELECT *\n"
                + "FROM tsch_scs_schedulestatus\n");
            set(GEN_SCH_SCS_SCHEDULESTATUS_UPDSCHEDULESTATUSPERCENT, "GEN_SCH_SCS_SCHEDULESTATUS_UPDSCHEDULESTATUSPERCENT", "010",
                "UPDATE tsch_scs_schedulestatus\n"
                + "SET scs_percent_done = ?,\n"
                + "    scs_update_time = ?\n"
                + "WHERE scs_schedule_id = ?\n");
            set(GEN_SCH_SRV_SERVER_INSERT, "GEN_SCH_SRV_SERVER_INSERT", "01",
                "INSERT INTO tsch_srv_server\n"
                + "VALUES (?, ?)\n");
            set(GEN_SCH_SRV_SERVER_DEL, "GEN_SCH_SRV_SERVER_DEL", "01",
                "DELETE FROM tsch_srv_server\n"
                + "WHERE srv_port = ?\n"
                + "  AND srv_server = ?\n");
            set(GEN_SCH_SRV_SERVER_GET, "GEN_SCH_SRV_SERVER_GET", "",
                "SELECT *\n"
                + "FROM tsch_srv_server\n");
            set(GEN_SCH_SSP_SCHEDULE_PARAMS_INSERT, "GEN_SCH_SSP_SCHEDULE_PARAMS_INSERT", "0011",
                "INSERT INTO tsch_ssp_schedule_params\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SCH_SSP_SCHEDULE_PARAMS_DELBYSCHEDULEID, "GEN_SCH_SSP_SCHEDULE_PARAMS_DELBYSCHEDULEID", "00",
                "DELETE FROM tsch_ssp_schedule_params\n"
                + "WHERE ssp_company_id = ?\n"
                + "  AND ssp_schedule_id = ?\n");
            set(GEN_SCH_SSP_SCHEDULE_PARAMS_GETBYSCHEDULEID, "GEN_SCH_SSP_SCHEDULE_PARAMS_GETBYSCHEDULEID", "0",
                "SELECT *\n"
                + "FROM tsch_ssp_schedule_params\n"
                + "WHERE ssp_schedule_id = ?\n");
            set(GEN_SCH_SSP_SCHEDULE_PARAMS_UPDPARAMVALUE, "GEN_SCH_SSP_SCHEDULE_PARAMS_UPDPARAMVALUE", "1001",
                "UPDATE tsch_ssp_schedule_params\n"
                + "SET ssp_param_value = ?\n"
                + "WHERE ssp_company_id = ?\n"
                + "  AND ssp_schedule_id = ?\n"
                + "  AND ssp_param_name = ?\n");
            set(GEN_SEC_CAP_CTG_ACCESS_PRV_INSERT, "GEN_SEC_CAP_CTG_ACCESS_PRV_INSERT", "0001",
                "INSERT INTO tsec_cap_ctg_access_prv\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SEC_CAP_CTG_ACCESS_PRV_GETBYCAPID, "GEN_SEC_CAP_CTG_ACCESS_PRV_GETBYCAPID", "0",
                "SELECT *\n"
                + "FROM tsec_cap_ctg_access_prv\n"
                + "WHERE cap_cap_id = ?\n");
            set(GEN_SEC_CAP_CTG_ACCESS_PRV_DELBYCAPID, "GEN_SEC_CAP_CTG_ACCESS_PRV_DELBYCAPID", "0",
                "DELETE FROM tsec_cap_ctg_access_prv\n"
                + "WHERE cap_cap_id = ?\n");
            set(GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT, "GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT", "00010",
                "INSERT INTO tsec_cdu_default_view_user\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER, "GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER", "00",
                "SELECT *\n"
                + "FROM tsec_cdu_default_view_user\n"
                + "WHERE cdu_company_id = ?\n"
                + "  AND cdu_user_id = ?\n");
            set(GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYOBJECTUSER, "GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYOBJECTUSER", "0010",
                "SELECT *\n"
                + "FROM tsec_cdu_default_view_user\n"
                + "WHERE cdu_company_id = ?\n"
                + "  AND cdu_object_id = ?\n"
                + "  AND cdu_object_type = ?\n"
                + "  AND cdu_user_id = ?\n");
            set(GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECTUSER, "GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECTUSER", "0010",
                "DELETE FROM tsec_cdu_default_view_user\n"
                + "WHERE cdu_company_id = ?\n"
                + "  AND cdu_object_id = ?\n"
                + "  AND cdu_object_type = ?\n"
                + "  AND cdu_user_id = ?\n");
            set(GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECT, "GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECT", "001",
                "DELETE FROM tsec_cdu_default_view_user\n"
                + "WHERE cdu_company_id = ?\n"
                + "  AND cdu_object_id = ?\n"
                + "  AND cdu_object_type = ?\n");
            set(GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYVIEWID, "GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYVIEWID", "00",
                "DELETE FROM tsec_cdu_default_view_user\n"
                + "WHERE cdu_company_id = ?\n"
                + "  AND cdu_view_id = ?\n");
            set(GEN_SEC_CDU_DEFAULT_VIEW_USER_UPDFOROBJECTUSER, "GEN_SEC_CDU_DEFAULT_VIEW_USER_UPDFOROBJECTUSER", "00001",
                "UPDATE tsec_cdu_default_view_user\n"
                + "SET cdu_view_id = ?\n"
                + "WHERE cdu_company_id = ?\n"
                + "  AND cdu_object_id = ?\n"
                + "  AND cdu_user_id = ?\n"
                + "  AND cdu_object_type = ?\n");
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERT, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERT", "00010",
                "INSERT INTO tsec_cma_cap_role_object_map\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERTALL, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERTALL", "00010",
                "INSERT INTO tsec_cma_cap_role_object_map\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETSEQUENCE, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsec_cma_cap_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYCOMPANY, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tsec_cma_cap_role_object_map\n"
                + "WHERE cma_company_id = ?\n");
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECTROLE, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECTROLE", "010",
                "SELECT *\n"
                + "FROM tsec_cma_cap_role_object_map\n"
                + "WHERE cma_object_id = ?\n"
                + "  AND cma_object_type = ?\n"
                + "  AND cma_role_id = ?\n");
        }

        private static void part6()
        {
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECT, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECT", "01",
                "SELECT *\n"
                + "FROM tsec_cma_cap_role_object_map\n"
                + "WHERE cma_object_id = ?\n"
                + "  AND cma_object_type = ?\n");
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYROLE, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYROLE", "0",
                "SELECT *\n"
                + "FROM tsec_cma_cap_role_object_map\n"
                + "WHERE cma_role_id = ?\n");
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECTROLE, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECTROLE", "010",
                "DELETE FROM tsec_cma_cap_role_object_map\n"
                + "WHERE cma_object_id = ?\n"
                + "  AND cma_object_type = ?\n"
                + "  AND cma_role_id = ?\n");
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECT, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECT", "01",
                "DELETE FROM tsec_cma_cap_role_object_map\n"
                + "WHERE cma_object_id = ?\n"
                + "  AND cma_object_type = ?\n");
            set(GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYROLE, "GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYROLE", "0",
                "DELETE FROM tsec_cma_cap_role_object_map\n"
                + "WHERE cma_role_id = ?\n");
            set(GEN_SEC_CMP_COMPANY_INSERT, "GEN_SEC_CMP_COMPANY_INSERT", "011111",
                "INSERT INTO tsec_cmp_company\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_SEC_CMP_COMPANY_GETALL, "GEN_SEC_CMP_COMPANY_GETALL", "",
                "SELECT *\n"
                + "FROM tsec_cmp_company\n");
            set(GEN_SEC_CMP_COMPANY_GETALLORDERBYTYPENAME, "GEN_SEC_CMP_COMPANY_GETALLORDERBYTYPENAME", "",
                "SELECT *\n"
                + "FROM tsec_cmp_company\n"
                + "ORDER BY cmp_company_type, cmp_company_name\n");
            set(GEN_SEC_CMP_COMPANY_GETBYID, "GEN_SEC_CMP_COMPANY_GETBYID", "0",
                "SELECT *\n"
                + "FROM tsec_cmp_company\n"
                + "WHERE cmp_company_id = ?\n");
            set(GEN_SEC_CMP_COMPANY_GETBYNAME, "GEN_SEC_CMP_COMPANY_GETBYNAME", "1",
                "SELECT *\n"
                + "FROM tsec_cmp_company\n"
                + "WHERE cmp_company_name = ?\n");
            set(GEN_SEC_CMP_COMPANY_GETBYCODE, "GEN_SEC_CMP_COMPANY_GETBYCODE", "1",
                "SELECT *\n"
                + "FROM tsec_cmp_company\n"
                + "WHERE cmp_company_code = ?\n");
            set(GEN_SEC_COT_COMPANY_ATTRIB_INSERT, "GEN_SEC_COT_COMPANY_ATTRIB_INSERT", "011",
                "INSERT INTO tsec_cot_company_attrib\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANY, "GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANY", "0",
                "DELETE FROM tsec_cot_company_attrib\n"
                + "WHERE cot_company_id = ?\n");
            set(GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANYATTRIBNAME, "GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANYATTRIBNAME", "01",
                "DELETE FROM tsec_cot_company_attrib\n"
                + "WHERE cot_company_id = ?\n"
                + "  AND cot_attrib_name = ?\n");
            set(GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANY, "GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tsec_cot_company_attrib\n"
                + "WHERE cot_company_id = ?\n");
            set(GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANYATTRIBNAME, "GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANYATTRIBNAME", "01",
                "SELECT *\n"
                + "FROM tsec_cot_company_attrib\n"
                + "WHERE cot_company_id = ?\n"
                + "  AND cot_attrib_name = ?\n");
            set(GEN_SEC_COT_COMPANY_ATTRIB_UPDATE, "GEN_SEC_COT_COMPANY_ATTRIB_UPDATE", "101",
                "UPDATE tsec_cot_company_attrib\n"
                + "SET cot_attrib_value = ?\n"
                + "WHERE cot_company_id = ?\n"
                + "  AND cot_attrib_name = ?\n");
            set(GEN_SEC_CVD_CTG_VIEW_DETAIL_INSERT, "GEN_SEC_CVD_CTG_VIEW_DETAIL_INSERT", "0001010",
                "INSERT INTO tsec_cvd_ctg_view_detail\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWID, "GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWID", "00",
                "DELETE FROM tsec_cvd_ctg_view_detail\n"
                + "WHERE cvd_company_id = ?\n"
                + "  AND cvd_view_id = ?\n");
            set(GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWIDSUBVIEW, "GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWIDSUBVIEW", "0010",
                "DELETE FROM tsec_cvd_ctg_view_detail\n"
                + "WHERE cvd_company_id = ?\n"
                + "  AND cvd_view_id = ?\n"
                + "  AND cvd_sub_view_type = ?\n"
                + "  AND cvd_sub_view_id = ?\n");
            set(GEN_SEC_CVD_CTG_VIEW_DETAIL_GETBYVIEWIDSUBVIEW, "GEN_SEC_CVD_CTG_VIEW_DETAIL_GETBYVIEWIDSUBVIEW", "0010",
                "SELECT *\n"
                + "FROM tsec_cvd_ctg_view_detail\n"
                + "WHERE cvd_company_id = ?\n"
                + "  AND cvd_view_id = ?\n"
                + "  AND cvd_sub_view_type = ?\n"
                + "  AND cvd_sub_view_id = ?\n");
            set(GEN_SEC_CVI_CTG_VIEW_INSERT, "GEN_SEC_CVI_CTG_VIEW_INSERT", "00110",
                "INSERT INTO tsec_cvi_ctg_view\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_SEC_CVI_CTG_VIEW_INSERTALL, "GEN_SEC_CVI_CTG_VIEW_INSERTALL", "00110",
                "INSERT INTO tsec_cvi_ctg_view\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_SEC_CVI_CTG_VIEW_GETSEQUENCE, "GEN_SEC_CVI_CTG_VIEW_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsec_cvi_view_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SEC_CVI_CTG_VIEW_GETBYCMPOBJECT, "GEN_SEC_CVI_CTG_VIEW_GETBYCMPOBJECT", "001",
                "SELECT *\n"
                + "FROM tsec_cvi_ctg_view\n"
                + "WHERE cvi_company_id = ?\n"
                + "  AND cvi_object_id = ?\n"
                + "  AND cvi_object_type = ?\n");
            set(GEN_SEC_CVI_CTG_VIEW_GETBYID, "GEN_SEC_CVI_CTG_VIEW_GETBYID", "00",
                "SELECT *\n"
                + "FROM tsec_cvi_ctg_view\n"
                + "WHERE cvi_company_id = ?\n"
                + "  AND cvi_view_id = ?\n");
            set(GEN_SEC_CVI_CTG_VIEW_GETBYNAME, "GEN_SEC_CVI_CTG_VIEW_GETBYNAME", "0011",
                "SELECT *\n"
                + "FROM tsec_cvi_ctg_view\n"
                + "WHERE cvi_company_id = ?\n"
                + "  AND cvi_object_id = ?\n"
                + "  AND cvi_object_type = ?\n"
                + "  AND cvi_view_name = ?\n");
            set(GEN_SEC_CVI_CTG_VIEW_GETBYCMP, "GEN_SEC_CVI_CTG_VIEW_GETBYCMP", "0",
                "SELECT *\n"
                + "FROM tsec_cvi_ctg_view\n"
                + "WHERE cvi_company_id = ?\n");
            set(GEN_SEC_CVI_CTG_VIEW_DELBYID, "GEN_SEC_CVI_CTG_VIEW_DELBYID", "00",
                "DELETE FROM tsec_cvi_ctg_view\n"
                + "WHERE cvi_company_id = ?\n"
                + "  AND cvi_view_id = ?\n");
            set(GEN_SEC_CVI_CTG_VIEW_DELBYNAME, "GEN_SEC_CVI_CTG_VIEW_DELBYNAME", "0011",
                "DELETE FROM tsec_cvi_ctg_view\n"
                + "WHERE cvi_company_id = ?\n"
                + "  AND cvi_object_id = ?\n"
                + "  AND cvi_object_type = ?\n"
                + "  AND cvi_view_name = ?\n");
            set(GEN_SEC_LNK_MYLINKS_INSERT, "GEN_SEC_LNK_MYLINKS_INSERT", "0011",
                "INSERT INTO tsec_lnk_mylinks\n"
                + "VALUES (?, ?, ?,  ? )\n");
            set(GEN_SEC_LNK_MYLINKS_GETBYUSER, "GEN_SEC_LNK_MYLINKS_GETBYUSER", "00",
                "SELECT *\n"
                + "FROM tsec_lnk_mylinks\n"
                + "WHERE lnk_company_id = ?\n"
                + "  AND lnk_user_id = ?\n");
            set(GEN_SEC_LNK_MYLINKS_DELBYUSERLINK, "GEN_SEC_LNK_MYLINKS_DELBYUSERLINK", "001",
                "DELETE FROM tsec_lnk_mylinks\n"
                + "WHERE lnk_company_id = ?\n"
                + "  AND lnk_user_id = ?\n"
                + "  AND lnk_link = ?\n");
            set(GEN_SEC_LOG_USERACTIVITY_INSERT, "GEN_SEC_LOG_USERACTIVITY_INSERT", "0001",
                "INSERT INTO tsec_log_useractivity\n"
                + "VALUES (?, ?, ?,  ? )\n");
            set(GEN_SEC_LOG_USERACTIVITY_GETBYUSER, "GEN_SEC_LOG_USERACTIVITY_GETBYUSER", "0",
                "SELECT *\n"
                + "FROM tsec_log_useractivity\n"
                + "WHERE log_user_id = ?\n");
            set(GEN_SEC_LOG_USERACTIVITY_DELBYUSER, "GEN_SEC_LOG_USERACTIVITY_DELBYUSER", "0",
                "DELETE FROM tsec_log_useractivity\n"
                + "WHERE log_user_id = ?\n");
            set(GEN_SEC_LOT_LOGIN_TIMES_INSERT, "GEN_SEC_LOT_LOGIN_TIMES_INSERT", "0001111",
                "INSERT INTO tsec_lot_login_times\n"
                + "VALUES (?, ?, ?,  ? ,  ? , ?, ?)\n");
            set(GEN_SEC_LOT_LOGIN_TIMES_INSERTALL, "GEN_SEC_LOT_LOGIN_TIMES_INSERTALL", "0001111",
                "INSERT INTO tsec_lot_login_times\n"
                + "VALUES (?, ?, ?,  ? ,  ? , ?, ?)\n");
            set(GEN_SEC_LOT_LOGIN_TIMES_GETSEQUENCE, "GEN_SEC_LOT_LOGIN_TIMES_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsec_lot_session_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SEC_LOT_LOGIN_TIMES_GETBYUSERID, "GEN_SEC_LOT_LOGIN_TIMES_GETBYUSERID", "0",
                "SELECT *\n"
                + "FROM tsec_lot_login_times\n"
                + "WHERE lot_user_id = ?\n");
            set(GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUT, "GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUT", "110",
                "UPDATE tsec_lot_login_times\n"
                + "SET lot_logout_time = ?,\n"
                + "    lot_logout_method = ?\n"
                + "WHERE lot_session_id = ?\n");
            set(GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUTMETHOD, "GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUTMETHOD", "10",
                "UPDATE tsec_lot_login_times\n"
                + "SET lot_logout_method = ?\n"
                + "WHERE lot_session_id = ?\n");
            set(GEN_SEC_LOT_LOGIN_TIMES_DELBYSERVICE, "GEN_SEC_LOT_LOGIN_TIMES_DELBYSERVICE", "1",
                "DELETE FROM tsec_lot_login_times\n"
                + "WHERE lot_service_name = ?\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_INSERT, "GEN_SEC_OAC_OBJECT_ACTION_INSERT", "011011",
                "INSERT INTO tsec_oac_object_action\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_INSERTALL, "GEN_SEC_OAC_OBJECT_ACTION_INSERTALL", "011011",
                "INSERT INTO tsec_oac_object_action\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_GETSEQUENCE, "GEN_SEC_OAC_OBJECT_ACTION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsec_oac_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_DELBYID, "GEN_SEC_OAC_OBJECT_ACTION_DELBYID", "0",
                "DELETE FROM tsec_oac_object_action\n"
                + "WHERE oac_id = ?\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_GETALL, "GEN_SEC_OAC_OBJECT_ACTION_GETALL", "",
                "SELECT *\n"
                + "FROM tsec_oac_object_action\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTTYPE, "GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTTYPE", "0",
                "SELECT *\n"
                + "FROM tsec_oac_object_action\n"
                + "WHERE oac_object_type_id = ?\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_GETBYID, "GEN_SEC_OAC_OBJECT_ACTION_GETBYID", "0",
                "SELECT *\n"
                + "FROM tsec_oac_object_action\n"
                + "WHERE oac_id = ?\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTACTIONNAME, "GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTACTIONNAME", "1",
                "SELECT *\n"
                + "FROM tsec_oac_object_action\n"
                + "WHERE oac_name = ?\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_UPDATE, "GEN_SEC_OAC_OBJECT_ACTION_UPDATE", "110110",
                "UPDATE tsec_oac_object_action\n"
                + "SET oac_name = ?,\n"
                + "    oac_desc = ?,\n"
                + "    oac_object_type_id = ?,\n"
                + "    oac_company_type = ?,\n"
                + "    oac_default_obg = ?\n"
                + "WHERE oac_id = ?\n");
            set(GEN_SEC_OAC_OBJECT_ACTION_UPDATEOBJECTACTION, "GEN_SEC_OAC_OBJECT_ACTION_UPDATEOBJECTACTION", "1111",
                "UPDATE tsec_oac_object_action\n"
                + "SET oac_desc = ?,\n"
                + "    oac_company_type = ?,\n"
                + "    oac_default_obg = ?\n"
                + "WHERE oac_name = ?\n");
            set(GEN_SEC_OBG_OBJECT_GROUP_INSERT, "GEN_SEC_OBG_OBJECT_GROUP_INSERT", "0011",
                "INSERT INTO tsec_obg_object_group\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SEC_OBG_OBJECT_GROUP_INSERTALL, "GEN_SEC_OBG_OBJECT_GROUP_INSERTALL", "0011",
                "INSERT INTO tsec_obg_object_group\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SEC_OBG_OBJECT_GROUP_GETSEQUENCE, "GEN_SEC_OBG_OBJECT_GROUP_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsec_obg_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SEC_OBG_OBJECT_GROUP_GETALL, "GEN_SEC_OBG_OBJECT_GROUP_GETALL", "0",
                "SELECT *\n"
                + "FROM tsec_obg_object_group\n"
                + "WHERE obg_company_id = ?\n");
            set(GEN_SEC_OBG_OBJECT_GROUP_GETBYID, "GEN_SEC_OBG_OBJECT_GROUP_GETBYID", "0",
                "SELECT *\n"
                + "FROM tsec_obg_object_group\n"
                + "WHERE obg_id = ?\n");
            set(GEN_SEC_OBG_OBJECT_GROUP_GETBYNAME, "GEN_SEC_OBG_OBJECT_GROUP_GETBYNAME", "10",
                "SELECT *\n"
                + "FROM tsec_obg_object_group\n"
                + "WHERE obg_name = ?\n"
                + "  AND obg_company_id = ?\n");
            set(GEN_SEC_OBG_OBJECT_GROUP_UPDATEOBJECTGROUP, "GEN_SEC_OBG_OBJECT_GROUP_UPDATEOBJECTGROUP", "1100",
                "UPDATE tsec_obg_object_group\n"
                + "SET obg_name = ?,\n"
                + "    obg_description = ?\n"
                + "WHERE obg_company_id = ?\n"
                + "  AND obg_id = ?\n");
            set(GEN_SEC_OBG_OBJECT_GROUP_DELBYID, "GEN_SEC_OBG_OBJECT_GROUP_DELBYID", "0",
                "DELETE FROM tsec_obg_object_group\n"
                + "WHERE obg_id = ?\n");
            set(GEN_SEC_OBT_OBJECT_TYPE_INSERT, "GEN_SEC_OBT_OBJECT_TYPE_INSERT", "0111",
                "INSERT INTO tsec_obt_object_type\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SEC_OBT_OBJECT_TYPE_INSERTALL, "GEN_SEC_OBT_OBJECT_TYPE_INSERTALL", "0111",
                "INSERT INTO tsec_obt_object_type\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SEC_OBT_OBJECT_TYPE_GETSEQUENCE, "GEN_SEC_OBT_OBJECT_TYPE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsec_obt_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SEC_OBT_OBJECT_TYPE_DELBYID, "GEN_SEC_OBT_OBJECT_TYPE_DELBYID", "0",
                "DELETE FROM tsec_obt_object_type\n"
                + "WHERE obt_id = ?\n");
            set(GEN_SEC_OBT_OBJECT_TYPE_GETBYOBJECTTYPENAME, "GEN_SEC_OBT_OBJECT_TYPE_GETBYOBJECTTYPENAME", "1",
                "SELECT *\n"
                + "FROM tsec_obt_object_type\n"
                + "WHERE obt_name = ?\n");
            set(GEN_SEC_OBT_OBJECT_TYPE_UPDATEOBJECTTYPE, "GEN_SEC_OBT_OBJECT_TYPE_UPDATEOBJECTTYPE", "111",
                "UPDATE tsec_obt_object_type\n"
                + "SET obt_desc = ?,\n"
                + "    obt_default_obg = ?\n"
                + "WHERE obt_name = ?\n");
            set(GEN_SEC_OGM_OBJECT_GROUP_MAP_INSERT, "GEN_SEC_OGM_OBJECT_GROUP_MAP_INSERT", "000",
                "INSERT INTO tsec_ogm_object_group_map\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_SEC_OGM_OBJECT_GROUP_MAP_GETALL, "GEN_SEC_OGM_OBJECT_GROUP_MAP_GETALL", "0",
                "SELECT *\n"
                + "FROM tsec_ogm_object_group_map\n"
                + "WHERE ogm_company_id = ?\n");
            set(GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPID, "GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPID", "0",
                "SELECT *\n"
                + "FROM tsec_ogm_object_group_map\n"
                + "WHERE ogm_object_group_id = ?\n");
            set(GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTTYPEID, "GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTTYPEID", "00",
                "SELECT *\n"
                + "FROM tsec_ogm_object_group_map\n"
                + "WHERE ogm_company_id = ?\n"
                + "  AND ogm_object_type_id = ?\n");
            set(GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPOBJECTTYPE, "GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPOBJECTTYPE", "00",
                "SELECT *\n"
                + "FROM tsec_ogm_object_group_map\n"
                + "WHERE ogm_object_group_id = ?\n"
                + "  AND ogm_object_type_id = ?\n");
            set(GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTGROUPID, "GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTGROUPID", "0",
                "DELETE FROM tsec_ogm_object_group_map\n"
                + "WHERE ogm_object_group_id = ?\n");
            set(GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTTYPEID, "GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTTYPEID", "0",
                "DELETE FROM tsec_ogm_object_group_map\n"
                + "WHERE ogm_object_type_id = ?\n");
            set(GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBTIDANDOBGID, "GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBTIDANDOBGID", "00",
                "DELETE FROM tsec_ogm_object_group_map\n"
                + "WHERE ogm_object_type_id = ?\n"
                + "  AND ogm_object_group_id = ?\n");
            set(GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_INSERT, "GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_INSERT", "00010",
                "INSERT INTO tsec_orm_object_group_role_map\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETALL, "GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETALL", "0",
                "SELECT *\n"
                + "FROM tsec_orm_object_group_role_map\n"
                + "WHERE orm_company_id = ?\n");
            set(GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYROLE, "GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYROLE", "00",
                "SELECT *\n"
                + "FROM tsec_orm_object_group_role_map\n"
                + "WHERE orm_company_id = ?\n"
                + "  AND orm_role_id = ?\n");
            set(GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUP, "GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUP", "00",
                "SELECT *\n"
                + "FROM tsec_orm_object_group_role_map\n"
                + "WHERE orm_company_id = ?\n"
                + "  AND orm_object_group_id = ?\n");
            set(GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLE, "GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLE", "000",
                "SELECT *\n"
                + "FROM tsec_orm_object_group_role_map\n"
                + "WHERE orm_company_id = ?\n"
                + "  AND orm_object_group_id = ?\n"
                + "  AND orm_role_id = ?\n");
            set(GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLEACCESSORDER, "GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLEACCESSORDER", "0000",
                "SELECT *\n"
                + "FROM tsec_orm_object_group_role_map\n"
                + "WHERE orm_company_id = ?\n"
                + "  AND orm_object_group_id = ?\n"
                + "  AND orm_role_id = ?\n"
                + "  AND orm_access_order = ?\n");
            set(GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_DELBYID, "GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_DELBYID", "00",
                "DELETE FROM tsec_orm_object_group_role_map\n"
                + "WHERE orm_company_id = ?\n"
                + "  AND orm_object_group_id = ?\n");
            set(GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_UPDATEACCESS, "GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_UPDATEACCESS", "10000",
                "UPDATE tsec_orm_object_group_role_map\n"
                + "SET orm_access = ?\n"
                + "WHERE orm_company_id = ?\n"
                + "  AND orm_object_group_id = ?\n"
                + "  AND orm_role_id = ?\n"
                + "  AND orm_access_order = ?\n");
            set(GEN_SEC_RAT_ROLE_ATTRIBUTES_INSERT, "GEN_SEC_RAT_ROLE_ATTRIBUTES_INSERT", "00110",
                "INSERT INTO tsec_rat_role_attributes\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEID, "GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEID", "00",
                "DELETE FROM tsec_rat_role_attributes\n"
                + "WHERE rat_company_id = ?\n"
                + "  AND rat_role_id = ?\n");
            set(GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEIDNAME, "GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEIDNAME", "001",
                "DELETE FROM tsec_rat_role_attributes\n"
                + "WHERE rat_company_id = ?\n"
                + "  AND rat_role_id = ?\n"
                + "  AND rat_name = ?\n");
            set(GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEID, "GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEID", "00",
                "SELECT *\n"
                + "FROM tsec_rat_role_attributes\n"
                + "WHERE rat_company_id = ?\n"
                + "  AND rat_role_id = ?\n");
            set(GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYROLEIDNAME, "GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYROLEIDNAME", "01",
                "SELECT *\n"
                + "FROM tsec_rat_role_attributes\n"
                + "WHERE rat_role_id = ?\n"
                + "  AND rat_name = ?\n");
            set(GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEIDNAME, "GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEIDNAME", "001",
                "SELECT *\n"
                + "FROM tsec_rat_role_attributes\n"
                + "WHERE rat_company_id = ?\n"
                + "  AND rat_role_id = ?\n"
                + "  AND rat_name = ?\n");
            set(GEN_SEC_ROL_ROLE_INSERT, "GEN_SEC_ROL_ROLE_INSERT", "0011",
                "INSERT INTO tsec_rol_role\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SEC_ROL_ROLE_INSERTALL, "GEN_SEC_ROL_ROLE_INSERTALL", "0011",
                "INSERT INTO tsec_rol_role\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SEC_ROL_ROLE_GETSEQUENCE, "GEN_SEC_ROL_ROLE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsec_rol_role_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SEC_ROL_ROLE_DELBYID, "GEN_SEC_ROL_ROLE_DELBYID", "0",
                "DELETE FROM tsec_rol_role\n"
                + "WHERE rol_role_id = ?\n");
            set(GEN_SEC_ROL_ROLE_DELBYIDCOMPANY, "GEN_SEC_ROL_ROLE_DELBYIDCOMPANY", "00",
                "DELETE FROM tsec_rol_role\n"
                + "WHERE rol_company_id = ?\n"
                + "  AND rol_role_id = ?\n");
            set(GEN_SEC_ROL_ROLE_GETALL, "GEN_SEC_ROL_ROLE_GETALL", "",
                "SELECT *\n"
                + "FROM tsec_rol_role\n");
            set(GEN_SEC_ROL_ROLE_GETBYCOMPANY, "GEN_SEC_ROL_ROLE_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tsec_rol_role\n"
                + "WHERE rol_company_id = ?\n");
            set(GEN_SEC_ROL_ROLE_GETBYID, "GEN_SEC_ROL_ROLE_GETBYID", "0",
                "SELECT *\n"
                + "FROM tsec_rol_role\n"
                + "WHERE rol_role_id = ?\n");
            set(GEN_SEC_ROL_ROLE_GETBYROLENAME, "GEN_SEC_ROL_ROLE_GETBYROLENAME", "10",
                "SELECT *\n"
                + "FROM tsec_rol_role\n"
                + "WHERE rol_role_name = ?\n"
                + "  AND rol_company_id = ?\n");
            set(GEN_SEC_ROL_ROLE_UPDATEROLE, "GEN_SEC_ROL_ROLE_UPDATEROLE", "1100",
                "UPDATE tsec_rol_role\n"
                + "SET rol_role_name = ?,\n"
                + "    rol_role_desc = ?\n"
                + "WHERE rol_company_id = ?\n"
                + "  AND rol_role_id = ?\n");
            set(GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_INSERT, "GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_INSERT", "001",
                "INSERT INTO tsec_rsm_role_to_script_map\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_GETBYROLEID, "GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_GETBYROLEID", "00",
                "SELECT *\n"
                + "FROM tsec_rsm_role_to_script_map\n"
                + "WHERE rsm_company_id = ?\n"
                + "  AND rsm_role_id = ?\n");
            set(GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYROLEID, "GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYROLEID", "00",
                "DELETE FROM tsec_rsm_role_to_script_map\n"
                + "WHERE rsm_company_id = ?\n"
                + "  AND rsm_role_id = ?\n");
            set(GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYSCRIPTNAME, "GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYSCRIPTNAME", "01",
                "DELETE FROM tsec_rsm_role_to_script_map\n"
                + "WHERE rsm_company_id = ?\n"
                + "  AND rsm_script_name = ?\n");
            set(GEN_SEC_SCU_USER_INSERT, "GEN_SEC_SCU_USER_INSERT", "01111101111101111",
                "INSERT INTO tsec_scu_user\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_SEC_SCU_USER_INSERTALL, "GEN_SEC_SCU_USER_INSERTALL", "01111101111101111",
                "INSERT INTO tsec_scu_user\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_SEC_SCU_USER_GETSEQUENCE, "GEN_SEC_SCU_USER_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsec_scu_user_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SEC_SCU_USER_DELBYID, "GEN_SEC_SCU_USER_DELBYID", "0",
                "DELETE FROM tsec_scu_user\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_DELBYIDCOMPANY, "GEN_SEC_SCU_USER_DELBYIDCOMPANY", "00",
                "DELETE FROM tsec_scu_user\n"
                + "WHERE scu_company_id = ?\n"
                + "  AND scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_GETALL, "GEN_SEC_SCU_USER_GETALL", "",
                "SELECT *\n"
                + "FROM tsec_scu_user\n");
            set(GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDLASTNAME, "GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDLASTNAME", "0",
                "SELECT *\n"
                + "FROM tsec_scu_user\n"
                + "WHERE scu_company_id = ?\n"
                + "ORDER BY scu_last_name\n");
            set(GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDUSERNAME, "GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDUSERNAME", "0",
                "SELECT *\n"
                + "FROM tsec_scu_user\n"
                + "WHERE scu_company_id = ?\n"
                + "ORDER BY scu_username\n");
            set(GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDFIRSTNAMEANDLASTNAME, "GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDFIRSTNAMEANDLASTNAME", "0",
                "SELECT *\n"
                + "FROM tsec_scu_user\n"
                + "WHERE scu_company_id = ?\n"
                + "ORDER BY scu_first_name, scu_last_name\n");
            set(GEN_SEC_SCU_USER_GETBYID, "GEN_SEC_SCU_USER_GETBYID", "0",
                "SELECT *\n"
                + "FROM tsec_scu_user\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_GETBYUSERNAME, "GEN_SEC_SCU_USER_GETBYUSERNAME", "1",
                "SELECT *\n"
                + "FROM tsec_scu_user\n"
                + "WHERE scu_username = ?\n");
            set(GEN_SEC_SCU_USER_GETBYUSERCOMPANY, "GEN_SEC_SCU_USER_GETBYUSERCOMPANY", "10",
                "SELECT *\n"
                + "FROM tsec_scu_user\n"
                + "WHERE scu_username = ?\n"
                + "  AND scu_company_id = ?\n");
            set(GEN_SEC_SCU_USER_RESETPASSWD, "GEN_SEC_SCU_USER_RESETPASSWD", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_password = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_SETACTIVITYLOGGING, "GEN_SEC_SCU_USER_SETACTIVITYLOGGING", "00",
                "UPDATE tsec_scu_user\n"
                + "SET scu_log_flag = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORALL, "GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORALL", "0",
                "UPDATE tsec_scu_user\n"
                + "SET scu_log_flag = ?\n");
            set(GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORCOMPANY, "GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORCOMPANY", "00",
                "UPDATE tsec_scu_user\n"
                + "SET scu_log_flag = ?\n"
                + "WHERE scu_company_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDPASSWD, "GEN_SEC_SCU_USER_UPDPASSWD", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_password = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDACTIVE, "GEN_SEC_SCU_USER_UPDACTIVE", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_active = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDLDAPENABLED, "GEN_SEC_SCU_USER_UPDLDAPENABLED", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_ldap_flag = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDLDAPPHONE, "GEN_SEC_SCU_USER_UPDLDAPPHONE", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_user_phone = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDLDAPFAX, "GEN_SEC_SCU_USER_UPDLDAPFAX", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_user_fax = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDLDAPADDRESS, "GEN_SEC_SCU_USER_UPDLDAPADDRESS", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_user_address = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDNOTIFYEMAIL, "GEN_SEC_SCU_USER_UPDNOTIFYEMAIL", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_notify_email = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDFIRSTNAME, "GEN_SEC_SCU_USER_UPDFIRSTNAME", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_first_name = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDLASTNAME, "GEN_SEC_SCU_USER_UPDLASTNAME", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_last_name = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDEMAIL, "GEN_SEC_SCU_USER_UPDEMAIL", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_user_email = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDUSRPROFILE, "GEN_SEC_SCU_USER_UPDUSRPROFILE", "111111111110",
                "UPDATE tsec_scu_user\n"
                + "SET scu_last_name = ?,\n"
                + "    scu_first_name = ?,\n"
                + "    scu_username = ?,\n"
                + "    scu_user_title = ?,\n"
                + "    scu_user_email = ?,\n"
                + "    scu_user_address = ?,\n"
                + "    scu_user_phone = ?,\n"
                + "    scu_user_fax = ?,\n"
                + "    scu_ldap_flag = ?,\n"
                + "    scu_ldap_entry_dn = ?,\n"
                + "    scu_ldap_svr_url = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDENTRYDN, "GEN_SEC_SCU_USER_UPDENTRYDN", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_ldap_entry_dn = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_SCU_USER_UPDSERVERURL, "GEN_SEC_SCU_USER_UPDSERVERURL", "10",
                "UPDATE tsec_scu_user\n"
                + "SET scu_ldap_svr_url = ?\n"
                + "WHERE scu_user_id = ?\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_INSERT, "GEN_SEC_URM_USER_ROLE_MAP_INSERT", "0001",
                "INSERT INTO tsec_urm_user_role_map\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANY, "GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANY", "0",
                "DELETE FROM tsec_urm_user_role_map\n"
                + "WHERE urm_company_id = ?\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYROLEUSER, "GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYROLEUSER", "000",
                "DELETE FROM tsec_urm_user_role_map\n"
                + "WHERE urm_user_id = ?\n"
                + "  AND urm_company_id = ?\n"
                + "  AND urm_role_id = ?\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYUSER, "GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYUSER", "00",
                "DELETE FROM tsec_urm_user_role_map\n"
                + "WHERE urm_user_id = ?\n"
                + "  AND urm_company_id = ?\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_DELBYUSER, "GEN_SEC_URM_USER_ROLE_MAP_DELBYUSER", "0",
                "DELETE FROM tsec_urm_user_role_map\n"
                + "WHERE urm_user_id = ?\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANY, "GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tsec_urm_user_role_map\n"
                + "WHERE urm_company_id = ?\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYROLEUSER, "GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYROLEUSER", "000",
                "SELECT *\n"
                + "FROM tsec_urm_user_role_map\n"
                + "WHERE urm_user_id = ?\n"
                + "  AND urm_company_id = ?\n"
                + "  AND urm_role_id = ?\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYUSER, "GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYUSER", "00",
                "SELECT *\n"
                + "FROM tsec_urm_user_role_map\n"
                + "WHERE urm_user_id = ?\n"
                + "  AND urm_company_id = ?\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_GETBYUSER, "GEN_SEC_URM_USER_ROLE_MAP_GETBYUSER", "0",
                "SELECT *\n"
                + "FROM tsec_urm_user_role_map\n"
                + "WHERE urm_user_id = ?\n");
            set(GEN_SEC_URM_USER_ROLE_MAP_GETBYROLE, "GEN_SEC_URM_USER_ROLE_MAP_GETBYROLE", "0",
                "SELECT *\n"
                + "FROM tsec_urm_user_role_map\n"
                + "WHERE urm_role_id = ?\n");
            set(GEN_SEC_UST_USER_SETTING_INSERT, "GEN_SEC_UST_USER_SETTING_INSERT", "001111",
                "INSERT INTO tsec_ust_user_setting\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_SEC_UST_USER_SETTING_GETBYUSERSETTINGINSTANCE, "GEN_SEC_UST_USER_SETTING_GETBYUSERSETTINGINSTANCE", "011",
                "SELECT *\n"
                + "FROM tsec_ust_user_setting\n"
                + "WHERE ust_user_id = ?\n"
                + "  AND ust_setting = ?\n"
                + "  AND ust_instance = ?\n");
            set(GEN_SEC_UST_USER_SETTING_GETBYUSERSETTING, "GEN_SEC_UST_USER_SETTING_GETBYUSERSETTING", "01",
                "SELECT *\n"
                + "FROM tsec_ust_user_setting\n"
                + "WHERE ust_user_id = ?\n"
                + "  AND ust_setting = ?\n");
            set(GEN_SEC_UST_USER_SETTING_GETBYUSER, "GEN_SEC_UST_USER_SETTING_GETBYUSER", "0",
                "SELECT *\n"
                + "FROM tsec_ust_user_setting\n"
                + "WHERE ust_user_id = ?\n");
            set(GEN_SEC_UST_USER_SETTING_DELBYUSERSETTINGINSTANCE, "GEN_SEC_UST_USER_SETTING_DELBYUSERSETTINGINSTANCE", "011",
                "DELETE FROM tsec_ust_user_setting\n"
                + "WHERE ust_user_id = ?\n"
                + "  AND ust_setting = ?\n"
                + "  AND ust_instance = ?\n");
            set(GEN_SEC_UST_USER_SETTING_DELBYUSERSETTING, "GEN_SEC_UST_USER_SETTING_DELBYUSERSETTING", "01",
                "DELETE FROM tsec_ust_user_setting\n"
                + "WHERE ust_user_id = ?\n"
                + "  AND ust_setting = ?\n");
            set(GEN_SEC_UST_USER_SETTING_DELBYUSER, "GEN_SEC_UST_USER_SETTING_DELBYUSER", "0",
                "DELETE FROM tsec_ust_user_setting\n"
                + "WHERE ust_user_id = ?\n");
            set(GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERT, "GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERT", "0000",
                "INSERT INTO tsyn_ago_attr_group_detail\n"
                + "VALUES (?, ?, ?, ?)\n");
        }

        private static void part7()
        {
            set(GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERTALL, "GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERTALL", "0000",
                "INSERT INTO tsyn_ago_attr_group_detail\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETSEQUENCE, "GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsyn_ago_attr_group_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETBYATTRGROUPID, "GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETBYATTRGROUPID", "00",
                "SELECT *\n"
                + "FROM tsyn_ago_attr_group_detail\n"
                + "WHERE ago_cmp_id = ?\n"
                + "  AND ago_attr_group_id = ?\n");
            set(GEN_SYN_AGO_ATTR_GROUP_DETAIL_DELBYATTRGROUPID, "GEN_SYN_AGO_ATTR_GROUP_DETAIL_DELBYATTRGROUPID", "00",
                "DELETE FROM tsyn_ago_attr_group_detail\n"
                + "WHERE ago_cmp_id = ?\n"
                + "  AND ago_attr_group_id = ?\n");
            set(GEN_SYN_AGR_ATTR_GROUP_INSERT, "GEN_SYN_AGR_ATTR_GROUP_INSERT", "001",
                "INSERT INTO tsyn_agr_attr_group\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_SYN_AGR_ATTR_GROUP_INSERTALL, "GEN_SYN_AGR_ATTR_GROUP_INSERTALL", "001",
                "INSERT INTO tsyn_agr_attr_group\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_SYN_AGR_ATTR_GROUP_GETSEQUENCE, "GEN_SYN_AGR_ATTR_GROUP_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qsyn_agr_attr_group_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_SYN_AGR_ATTR_GROUP_GETBYID, "GEN_SYN_AGR_ATTR_GROUP_GETBYID", "00",
                "SELECT *\n"
                + "FROM tsyn_agr_attr_group\n"
                + "WHERE agr_cmp_id = ?\n"
                + "  AND agr_attr_group_id = ?\n");
            set(GEN_SYN_AGR_ATTR_GROUP_GETBYNAME, "GEN_SYN_AGR_ATTR_GROUP_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM tsyn_agr_attr_group\n"
                + "WHERE agr_cmp_id = ?\n"
                + "  AND agr_attr_group_name = ?\n");
            set(GEN_SYN_AGR_ATTR_GROUP_DELBYID, "GEN_SYN_AGR_ATTR_GROUP_DELBYID", "00",
                "DELETE FROM tsyn_agr_attr_group\n"
                + "WHERE agr_cmp_id = ?\n"
                + "  AND agr_attr_group_id = ?\n");
            set(GEN_SYN_AGR_ATTR_GROUP_GETBYCOMPANY, "GEN_SYN_AGR_ATTR_GROUP_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tsyn_agr_attr_group\n"
                + "WHERE agr_cmp_id = ?\n");
            set(GEN_SYNCH_DBV_SCHEMA_INSERT, "GEN_SYNCH_DBV_SCHEMA_INSERT", "1",
                "INSERT INTO tsynch_dbv_schema\n"
                + "VALUES (?)\n");
            set(GEN_SYNCH_DBV_SCHEMA_GETVERSION, "GEN_SYNCH_DBV_SCHEMA_GETVERSION", "",
                "SELECT *\n"
                + "FROM tsynch_dbv_schema\n");
            set(GEN_SYNCH_DBV_SCHEMA_ADDVERSION, "GEN_SYNCH_DBV_SCHEMA_ADDVERSION", "1",
                "UPDATE tsynch_dbv_schema\n"
                + "SET dbv_version = ?\n");
            set(GEN_SYNCH_DBV_SCHEMA_DELVERSION, "GEN_SYNCH_DBV_SCHEMA_DELVERSION", "",
                "DELETE FROM tsynch_dbv_schema\n");
            set(GEN_UCP_UCP_USAGE_DETAIL_INSERT, "GEN_UCP_UCP_USAGE_DETAIL_INSERT", "0110",
                "INSERT INTO tucp_ucp_usage_detail\n"
                + "VALUES (?, ?,  ? , ?)\n");
            set(GEN_USG_USG_USAGE_EVENT_INSERT, "GEN_USG_USG_USAGE_EVENT_INSERT", "01101",
                "INSERT INTO tusg_usg_usage_event\n"
                + "VALUES (?, ?,  ? , ?, ?)\n");
            set(GEN_USG_USG_USAGE_EVENT_GETBYCOMPANY, "GEN_USG_USG_USAGE_EVENT_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM tusg_usg_usage_event\n"
                + "WHERE usg_company_id = ?\n");
            set(GEN_USG_USG_USAGE_EVENT_GETBYID, "GEN_USG_USG_USAGE_EVENT_GETBYID", "00",
                "SELECT *\n"
                + "FROM tusg_usg_usage_event\n"
                + "WHERE usg_user_id = ?\n"
                + "  AND usg_company_id = ?\n");
            set(GEN_USR_USR_USAGE_REPORT_INSERT, "GEN_USR_USR_USAGE_REPORT_INSERT", "0110",
                "INSERT INTO tusr_usr_usage_report\n"
                + "VALUES (?,  ? , ?, ?)\n");
            set(GEN_USR_USR_USAGE_REPORT_GETBYDATE, "GEN_USR_USR_USAGE_REPORT_GETBYDATE", "01",
                "SELECT *\n"
                + "FROM tusr_usr_usage_report\n"
                + "WHERE usr_company_id = ?\n"
                + "  AND usr_date = ?\n");
            set(GEN_USR_USR_USAGE_REPORT_GETBYDATETYPE, "GEN_USR_USR_USAGE_REPORT_GETBYDATETYPE", "011",
                "SELECT *\n"
                + "FROM tusr_usr_usage_report\n"
                + "WHERE usr_company_id = ?\n"
                + "  AND usr_date = ?\n"
                + "  AND usr_data_type = ?\n");
            set(GEN_USR_USR_USAGE_REPORT_UPDATE, "GEN_USR_USR_USAGE_REPORT_UPDATE", "0011",
                "UPDATE tusr_usr_usage_report\n"
                + "SET usr_value = ?\n"
                + "WHERE usr_company_id = ?\n"
                + "  AND usr_date = ?\n"
                + "  AND usr_data_type = ?\n");
            set(GEN_USR_USR_USAGE_REPORT_DELETEBYDATETYPE, "GEN_USR_USR_USAGE_REPORT_DELETEBYDATETYPE", "011",
                "DELETE FROM tusr_usr_usage_report\n"
                + "WHERE usr_company_id = ?\n"
                + "  AND usr_date = ?\n"
                + "  AND usr_data_type = ?\n");
            set(GEN_UTL_JHB_JVM_HEARTBEAT_INSERT, "GEN_UTL_JHB_JVM_HEARTBEAT_INSERT", "111",
                "INSERT INTO tutl_jhb_jvm_heartbeat\n"
                + "VALUES (?,  ? , ?)\n");
            set(GEN_UTL_JHB_JVM_HEARTBEAT_UPDBYJVMID, "GEN_UTL_JHB_JVM_HEARTBEAT_UPDBYJVMID", "11",
                "UPDATE tutl_jhb_jvm_heartbeat\n"
                + "SET jhb_heartbeat = ?\n"
                + "WHERE jhb_jvm_id = ?\n");
            set(GEN_UTL_JHB_JVM_HEARTBEAT_DELBYJVMID, "GEN_UTL_JHB_JVM_HEARTBEAT_DELBYJVMID", "1",
                "DELETE FROM tutl_jhb_jvm_heartbeat\n"
                + "WHERE jhb_jvm_id = ?\n");
            set(GEN_UTL_JHB_JVM_HEARTBEAT_GETBYJVMTYPE, "GEN_UTL_JHB_JVM_HEARTBEAT_GETBYJVMTYPE", "1",
                "SELECT *\n"
                + "FROM tutl_jhb_jvm_heartbeat\n"
                + "WHERE jhb_jvm_type = ?\n");
            set(GEN_UTL_LCK_LOCK_INSERT, "GEN_UTL_LCK_LOCK_INSERT", "011111",
                "INSERT INTO tutl_lck_lock\n"
                + "VALUES (?, ?, ?, ?, ?, ?)\n");
            set(GEN_UTL_LCK_LOCK_DELBYIDTYPE, "GEN_UTL_LCK_LOCK_DELBYIDTYPE", "01",
                "DELETE FROM tutl_lck_lock\n"
                + "WHERE lck_object_id = ?\n"
                + "  AND lck_object_type = ?\n");
            set(GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID, "GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID", "01111",
                "DELETE FROM tutl_lck_lock\n"
                + "WHERE lck_object_id = ?\n"
                + "  AND lck_object_type = ?\n"
                + "  AND lck_type = ?\n"
                + "  AND lck_thread_id = ?\n"
                + "  AND lck_jvm_id = ?\n");
            set(GEN_UTL_LCK_LOCK_DELBYTYPETHREADJVMID, "GEN_UTL_LCK_LOCK_DELBYTYPETHREADJVMID", "111",
                "DELETE FROM tutl_lck_lock\n"
                + "WHERE lck_type = ?\n"
                + "  AND lck_thread_id = ?\n"
                + "  AND lck_jvm_id = ?\n");
            set(GEN_UTL_LCK_LOCK_DELBYTYPEJVMID, "GEN_UTL_LCK_LOCK_DELBYTYPEJVMID", "11",
                "DELETE FROM tutl_lck_lock\n"
                + "WHERE lck_type = ?\n"
                + "  AND lck_jvm_id = ?\n");
            set(GEN_UTL_LCK_LOCK_UPDBYALL, "GEN_UTL_LCK_LOCK_UPDBYALL", "101111",
                "UPDATE tutl_lck_lock\n"
                + "SET lck_tx_id = ?\n"
                + "WHERE lck_object_id = ?\n"
                + "  AND lck_object_type = ?\n"
                + "  AND lck_type = ?\n"
                + "  AND lck_jvm_id = ?\n"
                + "  AND lck_thread_id = ?\n");
            set(GEN_UTL_LCK_LOCK_GETBYJVMID, "GEN_UTL_LCK_LOCK_GETBYJVMID", "1",
                "SELECT *\n"
                + "FROM tutl_lck_lock\n"
                + "WHERE lck_jvm_id = ?\n");
            set(GEN_UTL_MAP_PERSISTENT_MAP_INSERT, "GEN_UTL_MAP_PERSISTENT_MAP_INSERT", "011",
                "INSERT INTO tutl_map_persistent_map\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_UTL_MAP_PERSISTENT_MAP_DELBYKEY, "GEN_UTL_MAP_PERSISTENT_MAP_DELBYKEY", "10",
                "DELETE FROM tutl_map_persistent_map\n"
                + "WHERE map_key = ?\n"
                + "  AND map_company_id = ?\n");
            set(GEN_UTL_MAP_PERSISTENT_MAP_UPDBYKEY, "GEN_UTL_MAP_PERSISTENT_MAP_UPDBYKEY", "101",
                "UPDATE tutl_map_persistent_map\n"
                + "SET map_value = ?\n"
                + "WHERE map_company_id = ?\n"
                + "  AND map_key = ?\n");
            set(GEN_UTL_MAP_PERSISTENT_MAP_GETBYKEY, "GEN_UTL_MAP_PERSISTENT_MAP_GETBYKEY", "10",
                "SELECT *\n"
                + "FROM tutl_map_persistent_map\n"
                + "WHERE map_key = ?\n"
                + "  AND map_company_id = ?\n");
            set(GEN_WBS_WBS_WEBSERVICE_INSERT, "GEN_WBS_WBS_WEBSERVICE_INSERT", "001111111111111111",
                "INSERT INTO twbs_wbs_webservice\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WBS_WBS_WEBSERVICE_INSERTALL, "GEN_WBS_WBS_WEBSERVICE_INSERTALL", "001111111111111111",
                "INSERT INTO twbs_wbs_webservice\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WBS_WBS_WEBSERVICE_GETSEQUENCE, "GEN_WBS_WBS_WEBSERVICE_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qwbs_wbs_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYCOMPANYANDID, "GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYCOMPANYANDID", "00",
                "SELECT *\n"
                + "FROM twbs_wbs_webservice\n"
                + "WHERE wbs_cmp_id = ?\n"
                + "  AND wbs_id = ?\n");
            set(GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYNAME, "GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYNAME", "1",
                "SELECT *\n"
                + "FROM twbs_wbs_webservice\n"
                + "WHERE wbs_name = ?\n");
            set(GEN_WBS_WBS_WEBSERVICE_UPDATEALLBYID, "GEN_WBS_WBS_WEBSERVICE_UPDATEALLBYID", "111111111111111100",
                "UPDATE twbs_wbs_webservice\n"
                + "SET wbs_name = ?,\n"
                + "    wbs_implclass = ?,\n"
                + "    wbs_desc = ?,\n"
                + "    wbs_url = ?,\n"
                + "    wbs_wsdl_url = ?,\n"
                + "    wbs_wsdl_doc_path = ?,\n"
                + "    wbs_wsdd_doc_path = ?,\n"
                + "    wbs_protocol = ?,\n"
                + "    wbs_style = ?,\n"
                + "    wbs_impl_script_path = ?,\n"
                + "    wbs_store_incoming = ?,\n"
                + "    wbs_store_outgoing = ?,\n"
                + "    wbs_auth_required = ?,\n"
                + "    wbs_deployed = ?,\n"
                + "    wbs_skip_request_validation = ?,\n"
                + "    wbs_skip_response_validation = ?\n"
                + "WHERE wbs_cmp_id = ?\n"
                + "  AND wbs_id = ?\n");
            set(GEN_WBS_WBS_WEBSERVICE_GETBYCOMPANY, "GEN_WBS_WBS_WEBSERVICE_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM twbs_wbs_webservice\n"
                + "WHERE wbs_cmp_id = ?\n");
            set(GEN_WBS_WBS_WEBSERVICE_DELBYCOMPANYANDID, "GEN_WBS_WBS_WEBSERVICE_DELBYCOMPANYANDID", "00",
                "DELETE FROM twbs_wbs_webservice\n"
                + "WHERE wbs_cmp_id = ?\n"
                + "  AND wbs_id = ?\n");
            set(GEN_WBS_WBS_WEBSERVICE_GETBYDEPLOYED, "GEN_WBS_WBS_WEBSERVICE_GETBYDEPLOYED", "1",
                "SELECT *\n"
                + "FROM twbs_wbs_webservice\n"
                + "WHERE wbs_deployed = ?\n");
            set(GEN_WBS_WTR_TRANSACTION_INSERT, "GEN_WBS_WTR_TRANSACTION_INSERT", "000111",
                "INSERT INTO twbs_wtr_transaction\n"
                + "VALUES (?, ?, ?, ?, ?,  ? )\n");
            set(GEN_WBS_WTR_TRANSACTION_INSERTALL, "GEN_WBS_WTR_TRANSACTION_INSERTALL", "000111",
                "INSERT INTO twbs_wtr_transaction\n"
                + "VALUES (?, ?, ?, ?, ?,  ? )\n");
            set(GEN_WBS_WTR_TRANSACTION_GETSEQUENCE, "GEN_WBS_WTR_TRANSACTION_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qwbs_wtr_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_WBS_WTR_TRANSACTION_GETTRANSACTIONBYWBSID, "GEN_WBS_WTR_TRANSACTION_GETTRANSACTIONBYWBSID", "0",
                "SELECT *\n"
                + "FROM twbs_wtr_transaction\n"
                + "WHERE wtr_wbs_id = ?\n");
            set(GEN_WBS_WTR_TRANSACTION_UPDATEALLBYID, "GEN_WBS_WTR_TRANSACTION_UPDATEALLBYID", "01110",
                "UPDATE twbs_wtr_transaction\n"
                + "SET wtr_wbs_id = ?,\n"
                + "    wtr_incoming_path = ?,\n"
                + "    wtr_outgoing_path = ?,\n"
                + "    wtr_arrival_time = ?\n"
                + "WHERE wtr_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT, "GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT", "000001110",
                "INSERT INTO twfl_cae_coll_area_entry\n"
                + "VALUES (?, ?, ?, ?, ?,  ? , ?, ?, ?)\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAID, "GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAID", "00",
                "SELECT *\n"
                + "FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAID, "GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAID", "00",
                "DELETE FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAENTRYID, "GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAENTRYID", "000",
                "SELECT *\n"
                + "FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRYID, "GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRYID", "000",
                "DELETE FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHID, "GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHID", "000",
                "SELECT *\n"
                + "FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHID, "GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHID", "000",
                "DELETE FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYID, "GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYID", "0000",
                "SELECT *\n"
                + "FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDFORUPDATE, "GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDFORUPDATE", "0000",
                "SELECT *\n"
                + "FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n"
                + "  AND cae_entry_id = ?\n"
                + "FOR UPDATE\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDLOCKIDFORUPDATE, "GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDLOCKIDFORUPDATE", "00000",
                "SELECT *\n"
                + "FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n"
                + "  AND cae_entry_id = ?\n"
                + "  AND cae_lock_id = ?\n"
                + "FOR UPDATE\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHIDENTRYID, "GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHIDENTRYID", "0000",
                "DELETE FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYDEADLINE, "GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYDEADLINE", "1",
                "SELECT *\n"
                + "FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_deadline <= ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEAVAILABILITY, "GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEAVAILABILITY", "10000",
                "UPDATE twfl_cae_coll_area_entry\n"
                + "SET cae_available = ?\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATA, "GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATA", "10000",
                "UPDATE twfl_cae_coll_area_entry\n"
                + "SET cae_data = ?\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINE, "GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINE", "010000",
                "UPDATE twfl_cae_coll_area_entry\n"
                + "SET cae_deadline_step_path_id = ?,\n"
                + "    cae_deadline = ?\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATAANDAVAILABILITY, "GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATAANDAVAILABILITY", "110000",
                "UPDATE twfl_cae_coll_area_entry\n"
                + "SET cae_data = ?,\n"
                + "    cae_available = ?\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATELOCKID, "GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATELOCKID", "00000",
                "UPDATE twfl_cae_coll_area_entry\n"
                + "SET cae_lock_id = ?\n"
                + "WHERE cae_cmp_id = ?\n"
                + "  AND cae_ca_id = ?\n"
                + "  AND cae_step_path_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GEN_WFL_CAH_COLL_AREA_HISTORY_INSERT, "GEN_WFL_CAH_COLL_AREA_HISTORY_INSERT", "11111",
                "INSERT INTO twfl_cah_coll_area_history\n"
                + "VALUES (?, ?, ?,  ? , ?)\n");
            set(GEN_WFL_CAH_COLL_AREA_HISTORY_GETBYCA, "GEN_WFL_CAH_COLL_AREA_HISTORY_GETBYCA", "1",
                "SELECT *\n"
                + "FROM twfl_cah_coll_area_history\n"
                + "WHERE cah_ca_name = ?\n");
            set(GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERT, "GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERT", "00111111110",
                "INSERT INTO twfl_ceh_coll_entry_history\n"
                + "VALUES (?, ?,  ? , ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERTALL, "GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERTALL", "00111111110",
                "INSERT INTO twfl_ceh_coll_entry_history\n"
                + "VALUES (?, ?,  ? , ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETSEQUENCE, "GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qwfl_ceh_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCAENTRY, "GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCAENTRY", "0111",
                "SELECT *\n"
                + "FROM twfl_ceh_coll_entry_history\n"
                + "WHERE ceh_cmp_id = ?\n"
                + "  AND ceh_ca_name = ?\n"
                + "  AND ceh_wfl_name = ?\n"
                + "  AND ceh_entry_key = ?\n");
            set(GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP, "GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP", "0111",
                "SELECT *\n"
                + "FROM twfl_ceh_coll_entry_history\n"
                + "WHERE ceh_cmp_id = ?\n"
                + "  AND ceh_ca_name = ?\n"
                + "  AND ceh_wfl_name = ?\n"
                + "  AND ceh_step_path = ?\n");
            set(GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYID, "GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYID", "00",
                "SELECT *\n"
                + "FROM twfl_ceh_coll_entry_history\n"
                + "WHERE ceh_cmp_id = ?\n"
                + "  AND ceh_id = ?\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERT, "GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERT", "000110100",
                "INSERT INTO twfl_cel_coll_entry_lock\n"
                + "VALUES (?, ?, ?,  ? ,  ? , ?, ?, ?, ?)\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERTALL, "GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERTALL", "000110100",
                "INSERT INTO twfl_cel_coll_entry_lock\n"
                + "VALUES (?, ?, ?,  ? ,  ? , ?, ?, ?, ?)\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_GETSEQUENCE, "GEN_WFL_CEL_COLL_ENTRY_LOCK_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qwfl_cel_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRY, "GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRY", "0010",
                "SELECT *\n"
                + "FROM twfl_cel_coll_entry_lock\n"
                + "WHERE cel_cmp_id = ?\n"
                + "  AND cel_container_id = ?\n"
                + "  AND cel_container_type = ?\n"
                + "  AND cel_entry_id = ?\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRYSTEP, "GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRYSTEP", "00100",
                "SELECT *\n"
                + "FROM twfl_cel_coll_entry_lock\n"
                + "WHERE cel_cmp_id = ?\n"
                + "  AND cel_container_id = ?\n"
                + "  AND cel_container_type = ?\n"
                + "  AND cel_entry_id = ?\n"
                + "  AND cel_step_path_id = ?\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCASTEP, "GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCASTEP", "0010",
                "SELECT *\n"
                + "FROM twfl_cel_coll_entry_lock\n"
                + "WHERE cel_cmp_id = ?\n"
                + "  AND cel_container_id = ?\n"
                + "  AND cel_container_type = ?\n"
                + "  AND cel_step_path_id = ?\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCONTAINERUSER, "GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCONTAINERUSER", "0010",
                "SELECT *\n"
                + "FROM twfl_cel_coll_entry_lock\n"
                + "WHERE cel_cmp_id = ?\n"
                + "  AND cel_container_id = ?\n"
                + "  AND cel_container_type = ?\n"
                + "  AND cel_user_id = ?\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYUSER, "GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYUSER", "00",
                "SELECT *\n"
                + "FROM twfl_cel_coll_entry_lock\n"
                + "WHERE cel_cmp_id = ?\n"
                + "  AND cel_user_id = ?\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYID, "GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYID", "00",
                "SELECT *\n"
                + "FROM twfl_cel_coll_entry_lock\n"
                + "WHERE cel_cmp_id = ?\n"
                + "  AND cel_id = ?\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYID, "GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYID", "00",
                "DELETE FROM twfl_cel_coll_entry_lock\n"
                + "WHERE cel_cmp_id = ?\n"
                + "  AND cel_id = ?\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYIDSTEPID, "GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYIDSTEPID", "00",
                "DELETE FROM twfl_cel_coll_entry_lock\n"
                + "WHERE cel_entry_id = ?\n"
                + "  AND cel_step_path_id = ?\n");
            set(GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYSTEP, "GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYSTEP", "00100",
                "DELETE FROM twfl_cel_coll_entry_lock\n"
                + "WHERE cel_cmp_id = ?\n"
                + "  AND cel_container_id = ?\n"
                + "  AND cel_container_type = ?\n"
                + "  AND cel_entry_id = ?\n"
                + "  AND cel_step_path_id = ?\n");
            set(GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT, "GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT", "00000",
                "INSERT INTO twfl_cem_coll_entry_mapping\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYCAENTRYID, "GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYCAENTRYID", "000",
                "SELECT *\n"
                + "FROM twfl_cem_coll_entry_mapping\n"
                + "WHERE cem_cmp_id = ?\n"
                + "  AND cem_ca_id = ?\n"
                + "  AND cem_ca_entry_id = ?\n");
            set(GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYSRCCTGENTRYID, "GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYSRCCTGENTRYID", "0000",
                "SELECT *\n"
                + "FROM twfl_cem_coll_entry_mapping\n"
                + "WHERE cem_cmp_id = ?\n"
                + "  AND cem_ca_id = ?\n"
                + "  AND cem_src_ctg_id = ?\n"
                + "  AND cem_src_entry_id = ?\n");
            set(GEN_WFL_CEM_COLL_ENTRY_MAPPING_DELBYCAENTRYID, "GEN_WFL_CEM_COLL_ENTRY_MAPPING_DELBYCAENTRYID", "000",
                "DELETE FROM twfl_cem_coll_entry_mapping\n"
                + "WHERE cem_cmp_id = ?\n"
                + "  AND cem_ca_id = ?\n"
                + "  AND cem_ca_entry_id = ?\n");
            set(GEN_WFL_CEM_COLL_ENTRY_MAPPING_UPDATESRCENTRYID, "GEN_WFL_CEM_COLL_ENTRY_MAPPING_UPDATESRCENTRYID", "0000",
                "UPDATE twfl_cem_coll_entry_mapping\n"
                + "SET cem_src_entry_id = ?\n"
                + "WHERE cem_cmp_id = ?\n"
                + "  AND cem_ca_id = ?\n"
                + "  AND cem_ca_entry_id = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_INSERT, "GEN_WFL_COA_COLLABORATION_AREA_INSERT", "001110001111110",
                "INSERT INTO twfl_coa_collaboration_area\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,  ? , ?, ?, ?, ?)\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_INSERTALL, "GEN_WFL_COA_COLLABORATION_AREA_INSERTALL", "001110001111110",
                "INSERT INTO twfl_coa_collaboration_area\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,  ? , ?, ?, ?, ?)\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_GETSEQUENCE, "GEN_WFL_COA_COLLABORATION_AREA_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qwfl_coa_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_GETBYID, "GEN_WFL_COA_COLLABORATION_AREA_GETBYID", "00",
                "SELECT *\n"
                + "FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_cmp_id = ?\n"
                + "  AND coa_id = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_GETBYCMP, "GEN_WFL_COA_COLLABORATION_AREA_GETBYCMP", "0",
                "SELECT *\n"
                + "FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_cmp_id = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_GETBYNAME, "GEN_WFL_COA_COLLABORATION_AREA_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_cmp_id = ?\n"
                + "  AND coa_name = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_GETBYSRCCONTAINER, "GEN_WFL_COA_COLLABORATION_AREA_GETBYSRCCONTAINER", "010",
                "SELECT *\n"
                + "FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_cmp_id = ?\n"
                + "  AND coa_container_type = ?\n"
                + "  AND coa_src_container_id = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_GETBYDSTCONTAINER, "GEN_WFL_COA_COLLABORATION_AREA_GETBYDSTCONTAINER", "010",
                "SELECT *\n"
                + "FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_cmp_id = ?\n"
                + "  AND coa_container_type = ?\n"
                + "  AND coa_dst_container_id = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_DELBYID, "GEN_WFL_COA_COLLABORATION_AREA_DELBYID", "00",
                "DELETE FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_cmp_id = ?\n"
                + "  AND coa_id = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_DELBYSRCCONTAINER, "GEN_WFL_COA_COLLABORATION_AREA_DELBYSRCCONTAINER", "010",
                "DELETE FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_cmp_id = ?\n"
                + "  AND coa_container_type = ?\n"
                + "  AND coa_src_container_id = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_DELBYDSTCONTAINER, "GEN_WFL_COA_COLLABORATION_AREA_DELBYDSTCONTAINER", "010",
                "DELETE FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_cmp_id = ?\n"
                + "  AND coa_container_type = ?\n"
                + "  AND coa_dst_container_id = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_UPDATEISLOCKED, "GEN_WFL_COA_COLLABORATION_AREA_UPDATEISLOCKED", "100",
                "UPDATE twfl_coa_collaboration_area\n"
                + "SET coa_is_locked = ?\n"
                + "WHERE coa_cmp_id = ?\n"
                + "  AND coa_id = ?\n");
            set(GEN_WFL_COA_COLLABORATION_AREA_GETBYWFLID, "GEN_WFL_COA_COLLABORATION_AREA_GETBYWFLID", "0",
                "SELECT *\n"
                + "FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_wfl_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_INSERT, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_INSERT", "000001110",
                "INSERT INTO twfl_csj_coll_area_step_job\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?,  ? , ?)\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAID", "00",
                "SELECT *\n"
                + "FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_ca_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAID", "00",
                "DELETE FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_ca_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYSCHEDULEID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYSCHEDULEID", "00",
                "SELECT *\n"
                + "FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_schedule_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYSCHEDULEID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYSCHEDULEID", "00",
                "DELETE FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_schedule_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAENTRYID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAENTRYID", "000",
                "SELECT *\n"
                + "FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_ca_id = ?\n"
                + "  AND csj_entry_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAENTRYID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAENTRYID", "000",
                "DELETE FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_ca_id = ?\n"
                + "  AND csj_entry_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHID", "000",
                "SELECT *\n"
                + "FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_ca_id = ?\n"
                + "  AND csj_step_path_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHID", "000",
                "DELETE FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_ca_id = ?\n"
                + "  AND csj_step_path_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYID", "0000",
                "SELECT *\n"
                + "FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_ca_id = ?\n"
                + "  AND csj_step_path_id = ?\n"
                + "  AND csj_entry_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYIDFORUPDATE, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYIDFORUPDATE", "0000",
                "SELECT *\n"
                + "FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_ca_id = ?\n"
                + "  AND csj_step_path_id = ?\n"
                + "  AND csj_entry_id = ?\n"
                + "FOR UPDATE\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHIDENTRYID, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHIDENTRYID", "0000",
                "DELETE FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_cmp_id = ?\n"
                + "  AND csj_ca_id = ?\n"
                + "  AND csj_step_path_id = ?\n"
                + "  AND csj_entry_id = ?\n");
            set(GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYDATE, "GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYDATE", "1",
                "SELECT *\n"
                + "FROM twfl_csj_coll_area_step_job\n"
                + "WHERE csj_job_date = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_INSERT, "GEN_WFL_SPT_STEP_PATH_INSERT", "00000011",
                "INSERT INTO twfl_spt_step_path\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_SPT_STEP_PATH_INSERTALL, "GEN_WFL_SPT_STEP_PATH_INSERTALL", "00000011",
                "INSERT INTO twfl_spt_step_path\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_SPT_STEP_PATH_GETSEQUENCE, "GEN_WFL_SPT_STEP_PATH_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qwfl_spt_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_WFL_SPT_STEP_PATH_DELBYID, "GEN_WFL_SPT_STEP_PATH_DELBYID", "00",
                "DELETE FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_DELBYLEAFWFLID, "GEN_WFL_SPT_STEP_PATH_DELBYLEAFWFLID", "00",
                "DELETE FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_leaf_wfl_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLID, "GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLID", "00",
                "DELETE FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_root_wfl_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPID, "GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPID", "000",
                "DELETE FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_root_wfl_id = ?\n"
                + "  AND spt_leaf_parent_step_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPIDLEAFSTEPID, "GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPIDLEAFSTEPID", "0000",
                "DELETE FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_root_wfl_id = ?\n"
                + "  AND spt_leaf_parent_step_id = ?\n"
                + "  AND spt_leaf_step_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_GETBYID, "GEN_WFL_SPT_STEP_PATH_GETBYID", "00",
                "SELECT *\n"
                + "FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_GETBYLEAFWFLID, "GEN_WFL_SPT_STEP_PATH_GETBYLEAFWFLID", "00",
                "SELECT *\n"
                + "FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_leaf_wfl_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_GETBYPARENTSTEPID, "GEN_WFL_SPT_STEP_PATH_GETBYPARENTSTEPID", "00",
                "SELECT *\n"
                + "FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_leaf_parent_step_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLID, "GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLID", "00",
                "SELECT *\n"
                + "FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_root_wfl_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDLEAFWFLID, "GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDLEAFWFLID", "000",
                "SELECT *\n"
                + "FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_root_wfl_id = ?\n"
                + "  AND spt_leaf_wfl_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPID, "GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPID", "000",
                "SELECT *\n"
                + "FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_root_wfl_id = ?\n"
                + "  AND spt_leaf_parent_step_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPIDLEAFSTEPID, "GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPIDLEAFSTEPID", "0000",
                "SELECT *\n"
                + "FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_root_wfl_id = ?\n"
                + "  AND spt_leaf_parent_step_id = ?\n"
                + "  AND spt_leaf_step_id = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_GETBYTEXTPATH, "GEN_WFL_SPT_STEP_PATH_GETBYTEXTPATH", "001",
                "SELECT *\n"
                + "FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_root_wfl_id = ?\n"
                + "  AND spt_leaf_step_text_path = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_GETBYIDPATH, "GEN_WFL_SPT_STEP_PATH_GETBYIDPATH", "01",
                "SELECT *\n"
                + "FROM twfl_spt_step_path\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_leaf_step_path = ?\n");
            set(GEN_WFL_SPT_STEP_PATH_UPDATETEXTPATH, "GEN_WFL_SPT_STEP_PATH_UPDATETEXTPATH", "1000",
                "UPDATE twfl_spt_step_path\n"
                + "SET spt_leaf_step_text_path = ?\n"
                + "WHERE spt_cmp_id = ?\n"
                + "  AND spt_id = ?\n"
                + "  AND spt_root_wfl_id = ?\n");
            set(GEN_WFL_STD_STEP_DEF_GETSEQUENCE, "GEN_WFL_STD_STEP_DEF_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qwfl_std_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_WFL_STD_STEP_DEF_GETBYID, "GEN_WFL_STD_STEP_DEF_GETBYID", "00",
                "SELECT *\n"
                + "FROM twfl_std_step_def\n"
                + "WHERE std_cmp_id = ?\n"
                + "  AND std_id = ?\n");
            set(GEN_WFL_STD_STEP_DEF_DELBYID, "GEN_WFL_STD_STEP_DEF_DELBYID", "00",
                "DELETE FROM twfl_std_step_def\n"
                + "WHERE std_cmp_id = ?\n"
                + "  AND std_id = ?\n");
            set(GEN_WFL_STD_STEP_DEF_GETBYWFLID, "GEN_WFL_STD_STEP_DEF_GETBYWFLID", "00",
                "SELECT *\n"
                + "FROM twfl_std_step_def\n"
                + "WHERE std_cmp_id = ?\n"
                + "  AND std_wfl_id = ?\n");
            set(GEN_WFL_STD_STEP_DEF_DELBYWFLID, "GEN_WFL_STD_STEP_DEF_DELBYWFLID", "00",
                "DELETE FROM twfl_std_step_def\n"
                + "WHERE std_cmp_id = ?\n"
                + "  AND std_wfl_id = ?\n");
            set(GEN_WFL_STD_STEP_DEF_UPDATEVIEWID, "GEN_WFL_STD_STEP_DEF_UPDATEVIEWID", "000",
                "UPDATE twfl_std_step_def\n"
                + "SET std_view_id = ?\n"
                + "WHERE std_cmp_id = ?\n"
                + "  AND std_id = ?\n");
            set(GEN_WFL_STD_STEP_DEF_INSERT, "GEN_WFL_STD_STEP_DEF_INSERT", "000111111111110",
                "INSERT INTO twfl_std_step_def\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?,  ? , ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_STD_STEP_DEF_INSERTALL, "GEN_WFL_STD_STEP_DEF_INSERTALL", "000111111111110",
                "INSERT INTO twfl_std_step_def\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?,  ? , ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_STE_STEP_EXIT_VALUE_INSERT, "GEN_WFL_STE_STEP_EXIT_VALUE_INSERT", "001",
                "INSERT INTO twfl_ste_step_exit_value\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_WFL_STE_STEP_EXIT_VALUE_GETBYSTEPID, "GEN_WFL_STE_STEP_EXIT_VALUE_GETBYSTEPID", "00",
                "SELECT *\n"
                + "FROM twfl_ste_step_exit_value\n"
                + "WHERE ste_cmp_id = ?\n"
                + "  AND ste_step_id = ?\n");
            set(GEN_WFL_STE_STEP_EXIT_VALUE_DELBYSTEPID, "GEN_WFL_STE_STEP_EXIT_VALUE_DELBYSTEPID", "00",
                "DELETE FROM twfl_ste_step_exit_value\n"
                + "WHERE ste_cmp_id = ?\n"
                + "  AND ste_step_id = ?\n");
        }

        private static void part8()
        {
            set(GEN_WFL_STG_STEP_ATTR_GROUP_INSERT, "GEN_WFL_STG_STEP_ATTR_GROUP_INSERT", "0001",
                "INSERT INTO twfl_stg_step_attr_group\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPID, "GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPID", "00",
                "SELECT *\n"
                + "FROM twfl_stg_step_attr_group\n"
                + "WHERE stg_cmp_id = ?\n"
                + "  AND stg_step_id = ?\n");
            set(GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPIDVIEWABLEFLAG, "GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPIDVIEWABLEFLAG", "001",
                "SELECT *\n"
                + "FROM twfl_stg_step_attr_group\n"
                + "WHERE stg_cmp_id = ?\n"
                + "  AND stg_step_id = ?\n"
                + "  AND stg_viewable_flag = ?\n");
            set(GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPID, "GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPID", "00",
                "DELETE FROM twfl_stg_step_attr_group\n"
                + "WHERE stg_cmp_id = ?\n"
                + "  AND stg_step_id = ?\n");
            set(GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPIDVIEWABLEFLAG, "GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPIDVIEWABLEFLAG", "001",
                "DELETE FROM twfl_stg_step_attr_group\n"
                + "WHERE stg_cmp_id = ?\n"
                + "  AND stg_step_id = ?\n"
                + "  AND stg_viewable_flag = ?\n");
            set(GEN_WFL_STL_STEP_LOC_HIERARCHY_INSERT, "GEN_WFL_STL_STEP_LOC_HIERARCHY_INSERT", "0001",
                "INSERT INTO twfl_stl_step_loc_hierarchy\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPID, "GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPID", "00",
                "SELECT *\n"
                + "FROM twfl_stl_step_loc_hierarchy\n"
                + "WHERE stl_cmp_id = ?\n"
                + "  AND stl_step_id = ?\n");
            set(GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPLOCATIONHIERARCHY, "GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPLOCATIONHIERARCHY", "000",
                "SELECT *\n"
                + "FROM twfl_stl_step_loc_hierarchy\n"
                + "WHERE stl_cmp_id = ?\n"
                + "  AND stl_step_id = ?\n"
                + "  AND stl_loc_hierarchy_id = ?\n");
            set(GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPID, "GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPID", "00",
                "DELETE FROM twfl_stl_step_loc_hierarchy\n"
                + "WHERE stl_cmp_id = ?\n"
                + "  AND stl_step_id = ?\n");
            set(GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPLOCATIONHIERARCHY, "GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPLOCATIONHIERARCHY", "000",
                "DELETE FROM twfl_stl_step_loc_hierarchy\n"
                + "WHERE stl_cmp_id = ?\n"
                + "  AND stl_step_id = ?\n"
                + "  AND stl_loc_hierarchy_id = ?\n");
            set(GEN_WFL_STP_STEP_PERFORMER_INSERT, "GEN_WFL_STP_STEP_PERFORMER_INSERT", "0000",
                "INSERT INTO twfl_stp_step_performer\n"
                + "VALUES (?, ?, ?, ?)\n");
            set(GEN_WFL_STP_STEP_PERFORMER_GETBYSTEPID, "GEN_WFL_STP_STEP_PERFORMER_GETBYSTEPID", "00",
                "SELECT *\n"
                + "FROM twfl_stp_step_performer\n"
                + "WHERE stp_cmp_id = ?\n"
                + "  AND stp_step_id = ?\n");
            set(GEN_WFL_STP_STEP_PERFORMER_DELBYSTEPID, "GEN_WFL_STP_STEP_PERFORMER_DELBYSTEPID", "00",
                "DELETE FROM twfl_stp_step_performer\n"
                + "WHERE stp_cmp_id = ?\n"
                + "  AND stp_step_id = ?\n");
            set(GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_INSERT, "GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_INSERT", "001",
                "INSERT INTO twfl_wee_workflow_event_entry\n"
                + "VALUES (?, ?, ?)\n");
            set(GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_UPDATEEVENTENTRYSTATUS, "GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_UPDATEEVENTENTRYSTATUS", "100",
                "UPDATE twfl_wee_workflow_event_entry\n"
                + "SET wee_event_entry_status = ?\n"
                + "WHERE wee_event_id = ?\n"
                + "  AND wee_entry_id = ?\n");
            set(GEN_WFL_WFD_WORKFLOW_DEF_INSERT, "GEN_WFL_WFD_WORKFLOW_DEF_INSERT", "00111100",
                "INSERT INTO twfl_wfd_workflow_def\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_WFD_WORKFLOW_DEF_INSERTALL, "GEN_WFL_WFD_WORKFLOW_DEF_INSERTALL", "00111100",
                "INSERT INTO twfl_wfd_workflow_def\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_WFD_WORKFLOW_DEF_GETSEQUENCE, "GEN_WFL_WFD_WORKFLOW_DEF_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qwfl_wfd_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_WFL_WFD_WORKFLOW_DEF_GETBYID, "GEN_WFL_WFD_WORKFLOW_DEF_GETBYID", "00",
                "SELECT *\n"
                + "FROM twfl_wfd_workflow_def\n"
                + "WHERE wfd_cmp_id = ?\n"
                + "  AND wfd_id = ?\n");
            set(GEN_WFL_WFD_WORKFLOW_DEF_GETBYNAME, "GEN_WFL_WFD_WORKFLOW_DEF_GETBYNAME", "01",
                "SELECT *\n"
                + "FROM twfl_wfd_workflow_def\n"
                + "WHERE wfd_cmp_id = ?\n"
                + "  AND wfd_name = ?\n");
            set(GEN_WFL_WFD_WORKFLOW_DEF_GETBYCOMPANY, "GEN_WFL_WFD_WORKFLOW_DEF_GETBYCOMPANY", "0",
                "SELECT *\n"
                + "FROM twfl_wfd_workflow_def\n"
                + "WHERE wfd_cmp_id = ?\n");
            set(GEN_WFL_WFD_WORKFLOW_DEF_GETBYTYPE, "GEN_WFL_WFD_WORKFLOW_DEF_GETBYTYPE", "01",
                "SELECT *\n"
                + "FROM twfl_wfd_workflow_def\n"
                + "WHERE wfd_cmp_id = ?\n"
                + "  AND wfd_container_type = ?\n");
            set(GEN_WFL_WFD_WORKFLOW_DEF_DELBYID, "GEN_WFL_WFD_WORKFLOW_DEF_DELBYID", "00",
                "DELETE FROM twfl_wfd_workflow_def\n"
                + "WHERE wfd_cmp_id = ?\n"
                + "  AND wfd_id = ?\n");
            set(GEN_WFL_WFE_WORKFLOW_EVENT_INSERT, "GEN_WFL_WFE_WORKFLOW_EVENT_INSERT", "00111110101001010",
                "INSERT INTO twfl_wfe_workflow_event\n"
                + "VALUES (?, ?, ?, ?,  ? ,  ? , ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_WFE_WORKFLOW_EVENT_INSERTALL, "GEN_WFL_WFE_WORKFLOW_EVENT_INSERTALL", "00111110101001010",
                "INSERT INTO twfl_wfe_workflow_event\n"
                + "VALUES (?, ?, ?, ?,  ? ,  ? , ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n");
            set(GEN_WFL_WFE_WORKFLOW_EVENT_GETSEQUENCE, "GEN_WFL_WFE_WORKFLOW_EVENT_GETSEQUENCE", "",
                "SELECT NEXT VALUE FOR qwfl_wfe_id FROM SYSIBM.SYSDUMMY1\n");
            set(GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUS, "GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUS", "10",
                "UPDATE twfl_wfe_workflow_event\n"
                + "SET wfe_event_status = ?\n"
                + "WHERE wfe_id = ?\n");
            set(GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUSANDFINISHTIME, "GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUSANDFINISHTIME", "110",
                "UPDATE twfl_wfe_workflow_event\n"
                + "SET wfe_event_status = ?,\n"
                + "    wfe_finish_time = ?\n"
                + "WHERE wfe_id = ?\n");
            set(GEN_WFL_WFE_WORKFLOW_EVENT_GETBYSTATUS, "GEN_WFL_WFE_WORKFLOW_EVENT_GETBYSTATUS", "1",
                "SELECT *\n"
                + "FROM twfl_wfe_workflow_event\n"
                + "WHERE wfe_event_status = ?\n");
            set(GEN_WFL_WFG_WORKFLOW_GRAPH_INSERT, "GEN_WFL_WFG_WORKFLOW_GRAPH_INSERT", "00010",
                "INSERT INTO twfl_wfg_workflow_graph\n"
                + "VALUES (?, ?, ?, ?, ?)\n");
            set(GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYWFLID, "GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYWFLID", "00",
                "SELECT *\n"
                + "FROM twfl_wfg_workflow_graph\n"
                + "WHERE wfg_cmp_id = ?\n"
                + "  AND wfg_wfl_id = ?\n");
            set(GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYWFLID, "GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYWFLID", "00",
                "DELETE FROM twfl_wfg_workflow_graph\n"
                + "WHERE wfg_cmp_id = ?\n"
                + "  AND wfg_wfl_id = ?\n");
            set(GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPID, "GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPID", "00",
                "SELECT *\n"
                + "FROM twfl_wfg_workflow_graph\n"
                + "WHERE wfg_cmp_id = ?\n"
                + "  AND wfg_src_step_id = ?\n");
            set(GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPID, "GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPID", "00",
                "DELETE FROM twfl_wfg_workflow_graph\n"
                + "WHERE wfg_cmp_id = ?\n"
                + "  AND wfg_src_step_id = ?\n");
            set(GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYDSTSTEPID, "GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYDSTSTEPID", "00",
                "SELECT *\n"
                + "FROM twfl_wfg_workflow_graph\n"
                + "WHERE wfg_cmp_id = ?\n"
                + "  AND wfg_dst_step_id = ?\n");
            set(GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYDSTSTEPID, "GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYDSTSTEPID", "00",
                "DELETE FROM twfl_wfg_workflow_graph\n"
                + "WHERE wfg_cmp_id = ?\n"
                + "  AND wfg_dst_step_id = ?\n");
            set(GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPIDEXITVALUE, "GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPIDEXITVALUE", "001",
                "SELECT *\n"
                + "FROM twfl_wfg_workflow_graph\n"
                + "WHERE wfg_cmp_id = ?\n"
                + "  AND wfg_src_step_id = ?\n"
                + "  AND wfg_exit_value = ?\n");
            set(GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPIDEXITVALUE, "GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPIDEXITVALUE", "001",
                "DELETE FROM twfl_wfg_workflow_graph\n"
                + "WHERE wfg_cmp_id = ?\n"
                + "  AND wfg_src_step_id = ?\n"
                + "  AND wfg_exit_value = ?\n");
            set(ACQUIRE_MASTER_LOCK, "ACQUIRE_MASTER_LOCK", "110111111011111",
                "UPDATE tutl_lck_lock\n"
                + "SET lck_thread_id = ?,\n"
                + "    lck_jvm_id = ?\n"
                + "WHERE lck_object_id = ?\n"
                + "  AND lck_object_type = ?\n"
                + "  AND lck_type = ?\n"
                + "  AND ((lck_thread_id = ? AND lck_jvm_id = ?)\n"
                + "    OR (lck_thread_id = ? AND lck_jvm_id = ?))\n"
                + "  AND NOT EXISTS (SELECT 1\n"
                + "                  FROM tutl_lck_lock slv\n"
                + "                  WHERE slv.lck_object_id = ?\n"
                + "                    AND slv.lck_object_type = ?\n"
                + "                    AND slv.lck_type = ?\n"
                + "                    AND ((slv.lck_thread_id <> ? AND slv.lck_jvm_id = ?)\n"
                + "                      OR slv.lck_jvm_id <> ?))\n");
            set(ACQUIRE_MASTER_LOCK_IGNORE_SLAVE, "ACQUIRE_MASTER_LOCK_IGNORE_SLAVE", "110111111",
                "UPDATE tutl_lck_lock\n"
                + "SET lck_thread_id = ?,\n"
                + "    lck_jvm_id = ?\n"
                + "WHERE lck_object_id = ?\n"
                + "  AND lck_object_type = ?\n"
                + "  AND lck_type = ?\n"
                + "  AND ((lck_thread_id = ? AND lck_jvm_id = ?)\n"
                + "    OR (lck_thread_id = ? AND lck_jvm_id = ?))\n");
            set(RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, "RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM", "1101111",
                "UPDATE tutl_lck_lock\n"
                + "SET lck_thread_id = ?,\n"
                + "    lck_jvm_id = ?\n"
                + "WHERE lck_object_id = ?\n"
                + "  AND lck_object_type = ?\n"
                + "  AND lck_type = ?\n"
                + "  AND lck_thread_id = ?\n"
                + "  AND lck_jvm_id = ?\n");
            set(RELEASE_MASTER_LOCKS_FOR_THREAD_JVM, "RELEASE_MASTER_LOCKS_FOR_THREAD_JVM", "11111",
                "UPDATE tutl_lck_lock\n"
                + "SET lck_thread_id = ?,\n"
                + "    lck_jvm_id = ?\n"
                + "WHERE lck_type = ?\n"
                + "  AND lck_thread_id = ?\n"
                + "  AND lck_jvm_id = ?\n");
            set(RELEASE_MASTER_LOCKS_FOR_THREAD_JVM_TX, "RELEASE_MASTER_LOCKS_FOR_THREAD_JVM_TX", "111111",
                "UPDATE tutl_lck_lock\n"
                + "SET lck_thread_id = ?,\n"
                + "    lck_jvm_id = ?\n"
                + "WHERE lck_type = ?\n"
                + "  AND lck_thread_id = ?\n"
                + "  AND lck_jvm_id = ?\n"
                + "  AND lck_tx_id = ?\n");
            set(RELEASE_MASTER_LOCKS_FOR_JVM, "RELEASE_MASTER_LOCKS_FOR_JVM", "1111",
                "UPDATE tutl_lck_lock\n"
                + "SET lck_thread_id = ?,\n"
                + "    lck_jvm_id = ?\n"
                + "WHERE lck_type = ?\n"
                + "  AND lck_jvm_id = ?\n");
            set(RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM, "RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM", "111",
                "DELETE FROM tutl_lck_lock\n"
                + "WHERE lck_type = ?\n"
                + "  AND lck_thread_id = ?\n"
                + "  AND lck_jvm_id = ?\n");
            set(GET_SEQ_VAL_FOR_UPDATE, "GET_SEQ_VAL_FOR_UPDATE", "0011",
                "SELECT seq_value, seq_increment\n"
                + "FROM tctg_seq_sequence\n"
                + "WHERE seq_company_id = ?\n"
                + "  AND seq_object_id = ?\n"
                + "  AND seq_name = ?\n"
                + "  AND seq_object_type = ?\n"
                + "FOR UPDATE\n");
            set(PERSISTENT_MAP_UPDATE_VALUE, "PERSISTENT_MAP_UPDATE_VALUE", "1011",
                "UPDATE tutl_map_persistent_map\n"
                + "SET map_value = ?\n"
                + "WHERE map_company_id = ?\n"
                + "  AND map_key = ?\n"
                + "  AND map_value = ?\n");
            set(PERSISTENT_MAP_INSERT, "PERSISTENT_MAP_INSERT", "011",
                "INSERT INTO tutl_map_persistent_map (map_company_id, map_key, map_value)\n"
                + "VALUES (?, ?, ?)\n");
            set(PERSISTENT_MAP_CLEAR, "PERSISTENT_MAP_CLEAR", "0",
                "DELETE FROM tutl_map_persistent_map\n"
                + "WHERE map_company_id = ?\n");
            set(DBL_UPDATE_BLOB, "DBL_UPDATE_BLOB", "30",
                "UPDATE tdoc_dbl_doc_blob\n"
                + "SET dbl_blob = ?\n"
                + "WHERE dbl_doc_id = ?\n");
            set(ITD_UPDATE_BLOB, "ITD_UPDATE_BLOB", "300",
                "UPDATE tctg_itd_item_detail\n"
                + "SET itd_blob = ?\n"
                + "WHERE itd_item_id = ?\n"
                + "  AND itd_next_version_id = ?\n");
            set(CAD_UPDATE_BLOB, "CAD_UPDATE_BLOB", "300",
                "UPDATE tctg_cad_category_detail\n"
                + "SET cad_blob = ?\n"
                + "WHERE cad_category_id = ?\n"
                + "  AND cad_next_version_id = ?\n");
            set(IS_CHECKED_OUT_CATEGORY, "IS_CHECKED_OUT_CATEGORY", "00",
                "SELECT cae_entry_id\n"
                + "FROM twfl_cae_coll_area_entry\n"
                + "WHERE cae_ca_id = ?\n"
                + "  AND cae_entry_id = ?\n");
            set(GET_WFD_ID_FOR_COLLAB_ID, "GET_WFD_ID_FOR_COLLAB_ID", "0",
                "SELECT coa_wfl_id\n"
                + "FROM twfl_coa_collaboration_area\n"
                + "WHERE coa_id = ?\n");
            set(GET_VIEWS_USING_ATTR_GROUP, "GET_VIEWS_USING_ATTR_GROUP", "00",
                "SELECT DISTINCT cvd_view_id\n"
                + "FROM tsec_cvd_ctg_view_detail\n"
                + "WHERE cvd_company_id = ?\n"
                + "  AND cvd_attr_group_id = ?\n");
            set(GET_CAPS_USING_ATTR_GROUP, "GET_CAPS_USING_ATTR_GROUP", "00",
                "SELECT DISTINCT cap_cap_id\n"
                + "FROM tsec_cap_ctg_access_prv\n"
                + "WHERE cap_company_id = ?\n"
                + "  AND cap_attr_group_id = ?\n");
            set(GET_LINKS, "GET_LINKS", "0",
                "SELECT lnk_link\n"
                + "FROM tsec_lnk_mylinks\n"
                + "WHERE lnk_user_id = ?\n");
            set(GET_CA_HISTORY_BY_DATES, "GET_CA_HISTORY_BY_DATES", "0111",
                "SELECT *\n"
                + "FROM twfl_ceh_coll_entry_history\n"
                + "WHERE ceh_cmp_id = ?\n"
                + "  AND ceh_ca_name = ?\n"
                + "  AND ceh_date >=  ? \n"
                + "  AND ceh_date <=  ? \n"
                + "ORDER BY ceh_date, ceh_id, ceh_row_order\n");
            set(COUNT_ROLES_FOR_USER_COMPANY, "COUNT_ROLES_FOR_USER_COMPANY", "00",
                "SELECT COUNT(*)\n"
                + "FROM tsec_urm_user_role_map\n"
                + "WHERE urm_user_id = ?\n"
                + "  AND urm_company_id = ?\n");
            set(GET_MESSAGE_ATTACHMENTS, "GET_MESSAGE_ATTACHMENTS", "",
                null);
        }
    }
}
