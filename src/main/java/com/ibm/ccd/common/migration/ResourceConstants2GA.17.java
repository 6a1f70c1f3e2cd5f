package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/*
 * Resource constants for attribute JavaScript messages, element info and warning
 * messages, web action labels, and environment export/import error messages.
 */
public interface ResourceConstants2GA {

    /**
     * Ids in this interface run without gaps from 8025 to 8204, and no two constants share a
     * number. A new constant should take the next free number, 8205, rather than reuse one.
     * Renumbering an existing constant changes which id every caller passes on.
     */
    public static final InfoResource ELEMENT_INFO_SPEC_BULK_FETCH_SIZE_FOR_PREFETCH = new InfoResource(8025);
    public static final InfoResource ELEMENT_INFO_SUCCESSFULLY_GENERATED_DEFAULT_IMPORT_SCRIPT_FOR = new InfoResource(8026);
    public static final InfoResource ELEMENT_INFO_SUCCESSFULLY_GENERATED_EXPORT_SCRIPTS_FOR = new InfoResource(8027);
    public static final InfoResource ELEMENT_INFO_SPEC_CACHE_WARNING = new InfoResource(8028);
    public static final InfoResource ELEMENT_INFO_SUCCESSFULLY_DELETED_IMPORT_SCRIPTS_FOR = new InfoResource(8029);
    public static final InfoResource ELEMENT_INFO_SPEC_CACHE_PRE_FETCH_COMPLETE = new InfoResource(8030);

    /**
     * These are bare int ids, not wrapped in a resource type, so callers get a plain number rather
     * than an InfoResource, WarnResource or ErrorResource. Code that expects a typed resource
     * cannot take these directly. Switching one to a typed resource changes its compile-time type
     * for every caller.
     */
    public static final int ATTRIBUTE_JAVASCRIPT_ATTRIBUTE_PICKER = 8031;
    public static final int ATTRIBUTE_JAVASCRIPT_CHECK_ATTRIBUTE_COLLECTIONS_TO_DELETE = 8032;
    public static final int ATTRIBUTE_JAVASCRIPT_DELETE_SELECTED_ATTRIBUTE_COLLECTIONS = 8033;
    public static final int ATTRIBUTE_JAVASCRIPT_ADDING_ATTRIBUTES_TO_COLLECTION = 8034;
    public static final int ATTRIBUTE_JAVASCRIPT_DELETING_ATTRIBUTES_FROM_COLLECTION = 8035;
    public static final int ATTRIBUTE_JAVASCRIPT_SPECS_IN_COLLECTION = 8036;
    public static final int ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED_SPECS = 8037;
    public static final int ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED = 8038;
    public static final int ATTRIBUTE_JAVASCRIPT_ATTRIBUTES_IN_COLLECTION_FOR_SPEC = 8039;
    public static final int ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED_ATTRIBUTES = 8040;
    public static final int ATTRIBUTE_JAVASCRIPT_REMOVE_ALL = 8041;
    public static final int ATTRIBUTE_JAVASCRIPT_VIEW_ATTRIBUTES_IN_SPEC = 8042;
    public static final int ATTRIBUTE_JAVASCRIPT_NO_SEARCH_RESULTS_FOUND = 8043;
    public static final int ATTRIBUTE_JAVASCRIPT_RESULT_SELECT_FROM_SPECS_TO_COLLECTION = 8044;
    public static final int ATTRIBUTE_JAVASCRIPT_PLEASE_SELECT_ATTRIBUTES = 8045;
    public static final int ATTRIBUTE_JAVASCRIPT_SEARCHING = 8046;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_ALL_RESULTS_FOR_SPEC = 8047;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_ALL_RESULTS = 8048;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_SPEC = 8049;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_RESULTS_FOR_LOCALIZED_ATTRIBUTE = 8050;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_LOCALIZE_ATTRIBUTE = 8051;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_ATTRIBUTE = 8052;
    public static final int ATTRIBUTE_JAVASCRIPT_ADD_SELECTED = 8053;
    public static final int ATTRIBUTE_JAVASCRIPT_LOADING = 8054;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECTED = 8055;
    public static final int ATTRIBUTE_JAVASCRIPT_ALL = 8056;
    public static final int ATTRIBUTE_JAVASCRIPT_CHECK_SPEC_TO_DELETE = 8057;
    public static final int ATTRIBUTE_JAVASCRIPT_DELETE_SELECTED_SPEC = 8058;
    public static final int ATTRIBUTE_JAVASCRIPT_PLEASE_WAIT = 8059;

    /**
     * This is a plain int id placed between the typed info and warning blocks. Keep its value at
     * 8060 so the sequence on either side stays unbroken.
     */
    public static final int ELEMENT_MAP_SET_DEFAULT = 8060;

    /**
     * These are warning-level resources, typed as WarnResource. Passing one where an ErrorResource
     * or InfoResource is expected will not compile. Fields declared in an interface are implicitly
     * public, static and final, so these are created once, when the interface is initialized.
     */
    public static final WarnResource ELEMENT_WARN_UNEXPECTED_NULL = new WarnResource(8061);
    public static final WarnResource ELEMENT_WARN_SCHEMA_FACET_NOT_FOUND = new WarnResource(8062);
    public static final WarnResource ELEMENT_WARN_ILLEGAL_VALUE = new WarnResource(8063);
    /**
     * The constructor argument sits on a continuation line, but the id is still 8064 and follows
     * directly from 8063 above.
     */
    public static final WarnResource ELEMENT_WARN_UNEXPECTED_SQL_EXCEPTION_CLOSING_RESULT_SET = new WarnResource(
            8064);
    public static final WarnResource ELEMENT_WARN_ENTRYNODE_GETXMLREPRESENTATIONPREFIX_NOT_IMPLEMENTED = new WarnResource(
            8065);
    public static final WarnResource ELEMENT_WARN_ATTRIBUTE_IS_ASSOCIATED_WITH_AN_INVALID_LOOKUP_TABLE = new WarnResource(
            8066);
    public static final WarnResource ELEMENT_WARN_NOT_ADDING_THE_ATTRIBUTE_BECAUSE_IT_ALREADY_EXISTS = new WarnResource(
            8067);
    public static final WarnResource ELEMENT_WARN_ENTRY_IS_NULL = new WarnResource(8068);

    // Spec and Attribute
    public static final int WEBACTION_ALT_INFO_EDITSPEC = 8069;
    /**
     * These web action ids continue the same run as the comment above them, 8069 to 8073.
     */
    public static final int WEBACTION_ALT_INFO_VIEWSPEC = 8070;
    public static final int WEBACTION_ALT_INFO_NEWSPEC = 8071;
    public static final int WEBACTION_ALT_INFO_EDITATTRIBUTEGROUP = 8072;
    public static final int WEBACTION_ALT_INFO_NEWATTRIBUTEGROUP = 8073;

    // ////
    // ENVEXPIMP
    // ////
    public static final int _ENUM_EXPORTTYPEENUM = 8074;

    /**
     * These are error-level resources for environment export and import, numbered 8075 through
     * 8204. Their order groups them by object kind, but the numbers themselves are just the
     * running sequence. Moving a line does not change its id; only the literal does.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING = new ErrorResource(8075);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ABS = new ErrorResource(8076);
    public static final ErrorResource ENVEXPIMP_ERROR_DELETING_TEMP_FILE = new ErrorResource(8077);
    public static final ErrorResource ENVEXPIMP_ERROR_SYS_GEN_ATTR_COLLECTION = new ErrorResource(8078);
    /**
     * From here on, most ids are wrapped onto a second line. The value on that line is the id, and
     * it still follows directly from the one before.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ACG = new ErrorResource(
            8079);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ACG = new ErrorResource(
            8080);
    public static final ErrorResource ENVEXPIMP_ERROR_ACG_NAME = new ErrorResource(8081);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ALERT_INVALID_NAME = new ErrorResource(
            8082);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ALERTS = new ErrorResource(8083);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ALERTS_FILE = new ErrorResource(
            8084);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_PENDING_ALERTS = new ErrorResource(
            8085);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ALERTS = new ErrorResource(
            8086);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_ALERTS = new ErrorResource(
            8087);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING = new ErrorResource(8088);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ATTRIBUTE_COLLECTION = new ErrorResource(
            8089);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION = new ErrorResource(
            8090);
    public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_INVALID_NAME = new ErrorResource(
            8091);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_INVALID_NAME = new ErrorResource(
            8092);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_ATTRIBUTE_COLLECTIONS = new ErrorResource(
            8093);
    public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION = new ErrorResource(
            8094);
    public static final ErrorResource ENVEXPIMP_ERROR_NODE_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION = new ErrorResource(
            8095);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_CAPS = new ErrorResource(
            8096);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CAP = new ErrorResource(
            8097);
    public static final ErrorResource ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_CAP = new ErrorResource(
            8098);
    public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_CAP = new ErrorResource(
            8099);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CAP = new ErrorResource(
            8100);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CAP_NAME = new ErrorResource(
            8101);
    /**
     * This constant keeps its id on one line while its neighbours wrap. The number, 8102, is still
     * the next in sequence.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CAPS = new ErrorResource(8102);
    public static final ErrorResource ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CAP = new ErrorResource(
            8103);
    public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_FOR_CAP = new ErrorResource(
            8104);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CATALOGS_FILE = new ErrorResource(
            8105);
    public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND = new ErrorResource(
            8106);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME = new ErrorResource(
            8107);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CATALOGS = new ErrorResource(
            8108);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CATALOG = new ErrorResource(
            8109);
    public static final ErrorResource ENVEXPIMP_ERROR_PRIMARY_HIERARCHY_NOT_FOUND_FOR_CATALOG = new ErrorResource(
            8110);
    public static final ErrorResource ENVEXPIMP_ERROR_CHANGING_PRI_HIERARCHY = new ErrorResource(
            8111);
    public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_CATALOG = new ErrorResource(
            8112);
    public static final ErrorResource ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_CATALOG = new ErrorResource(
            8113);
    public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND = new ErrorResource(
            8114);
    public static final ErrorResource ENVEXPIMP_ERROR_DESTINATION_CATALOG_NOT_FOUND_FOR_CATALOG = new ErrorResource(
            8115);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CATALOG = new ErrorResource(
            8116);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_CATALOGS = new ErrorResource(
            8117);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_COMPANY_ATTRIBUTE = new ErrorResource(
            8118);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CURRENCY_CODE_FOR_COMPANY_ATTRIBUTE = new ErrorResource(
            8119);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_COMPANY_ATTRIBUTE_NAME = new ErrorResource(
            8120);
    public static final ErrorResource ENVEXPIMP_ERROR_CANNOT_FIND_CURRENCY_SYMBOL_FOR_COMPANY_ATTRIBUTE = new ErrorResource(
            8121);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_COMPANY_ATTRIBUTES = new ErrorResource(
            8122);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_WORKFLOW_NAME = new ErrorResource(
            8123);
    public static final ErrorResource ENVEXPIMP_ERROR_CONTAINER_DOES_NOT_EXIST_FOR_CA = new ErrorResource(
            8124);
    public static final ErrorResource ENVEXPIMP_ERROR_USER_DOES_NOT_EXIST_FOR_CA = new ErrorResource(
            8125);
    public static final ErrorResource ENVEXPIMP_ERROR_ROLE_DOES_NOT_EXIST_FOR_CA = new ErrorResource(
            8126);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CA = new ErrorResource(
            8127);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CA_NAME = new ErrorResource(
            8128);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CA = new ErrorResource(
            8129);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_CAS = new ErrorResource(
            8130);
    public static final ErrorResource ENVEXPIMP_ERROR_CV_FILENAME_NOT_FOUND = new ErrorResource(
            8131);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_CVS = new ErrorResource(
            8132);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CV = new ErrorResource(
            8133);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CONT_VIEW = new ErrorResource(
            8134);
    public static final ErrorResource ENVEXPIMP_ERROR_CV_BUILD = new ErrorResource(
            8135);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CV = new ErrorResource(
            8136);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CV_NAME = new ErrorResource(
            8137);
    public static final ErrorResource ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CV = new ErrorResource(
            8138);
    /**
     * Ids 8139 to 8147 cover context export, including the invalid-name checks and the export type
     * name.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_CREATING_CONTROL_FILE_FOR_CONTEXT_EXPORT = new ErrorResource(
            8139);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_TYPE = new ErrorResource(
            8140);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE = new ErrorResource(
            8141);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CA_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(
            8142);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(
            8143);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(
            8144);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_IN_ICM_FOR_CONTEXT_EXPORT = new ErrorResource(
            8145);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_IN_ICM_FOR_CONTEXT_EXPORT = new ErrorResource(
            8146);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_EXPORT_TYPE_NAME = new ErrorResource(
            8147);
    /**
     * Ids 8148 to 8151 cover saving CSV output and exporting container and item map contents.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CSV = new ErrorResource(
            8148);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS = new ErrorResource(
            8149);
    public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP = new ErrorResource(
            8150);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS = new ErrorResource(
            8151);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_TYPE = new ErrorResource(
            8152);
    /**
     * Ids 8153 to 8161 cover reading the content control file and importing into lookup tables,
     * catalogs and hierarchies.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED = new ErrorResource(
            8153);
    public static final ErrorResource ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE = new ErrorResource(
            8154);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CONTAINER_NAME = new ErrorResource(
            8155);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE = new ErrorResource(
            8156);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE = new ErrorResource(
            8157);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG = new ErrorResource(
            8158);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY = new ErrorResource(
            8159);
    public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CA = new ErrorResource(
            8160);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CURRENT_TYPE = new ErrorResource(
            8161);
    /**
     * Ids 8162 to 8173 follow the same pattern for two object kinds in turn: invalid XML file,
     * invalid name, export of all, export of one, import of one, and pending imports.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DGS = new ErrorResource(
            8162);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DG_NAME = new ErrorResource(
            8163);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DGS = new ErrorResource(
            8164);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DG = new ErrorResource(
            8165);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_DG = new ErrorResource(
            8166);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_DGS = new ErrorResource(
            8167);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DISTS = new ErrorResource(
            8168);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DIST_NAME = new ErrorResource(
            8169);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DISTS = new ErrorResource(
            8170);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DIST = new ErrorResource(
            8171);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_DIST = new ErrorResource(
            8172);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_DISTS = new ErrorResource(
            8173);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DOCSTORE = new ErrorResource(
            8174);
    /**
     * These two one-line constants, 8175 and 8176, sit inside the wrapped block and continue the
     * sequence.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_FINDING_DIR = new ErrorResource(8175);
    public static final ErrorResource ENVEXPIMP_ERROR_FINDING_FILE = new ErrorResource(8176);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT = new ErrorResource(
            8177);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CMPNY_ENVIRONMENT = new ErrorResource(
            8178);
    public static final ErrorResource ENVEXPIMP_ERROR_NO_EXPORTER_EXISTS = new ErrorResource(
            8179);
    /**
     * Ids 8177 to 8185 cover whole-environment export, archive creation, script build and run, and
     * control file checks on import.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE = new ErrorResource(
            8180);
    public static final ErrorResource ENVEXPIMP_ERROR_BUILDING_SCRIPT = new ErrorResource(
            8181);
    public static final ErrorResource ENVEXPIMP_ERROR_RUNNING_SCRIPT = new ErrorResource(
            8182);
    public static final ErrorResource ENVEXPIMP_ERROR_CONTROL_FILE_VERSION_DOES_NOT_MATCH = new ErrorResource(
            8183);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND = new ErrorResource(
            8184);
    public static final ErrorResource ENVEXPIMP_ERROR_DURING_IMPORT = new ErrorResource(
            8185);
    /**
     * Ids 8186 to 8199 are the feed group. Several ids report a missing dependency for a feed,
     * each for a different kind of object.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_FEEDS = new ErrorResource(
            8186);
    public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_FEED = new ErrorResource(
            8187);
    public static final ErrorResource ENVEXPIMP_ERROR_SPECMAP_NOT_FOUND_FOR_FEED = new ErrorResource(
            8188);
    public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_FEED = new ErrorResource(
            8189);
    public static final ErrorResource ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_FEED = new ErrorResource(
            8190);
    public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_FEED = new ErrorResource(
            8191);
    public static final ErrorResource ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_FEED = new ErrorResource(
            8192);
    public static final ErrorResource ENVEXPIMP_ERROR_DATASOURCE_NOT_FOUND_FOR_FEED = new ErrorResource(
            8193);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_FEED = new ErrorResource(
            8194);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_FEEDS = new ErrorResource(
            8195);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_FEED_NAME = new ErrorResource(
            8196);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_FEEDS = new ErrorResource(
            8197);
    public static final ErrorResource ENVEXPIMP_ERROR_COULD_NOT_FIND_APPROVER = new ErrorResource(
            8198);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_FEED = new ErrorResource(
            8199);
    /**
     * 8204 is the highest id here, so the next constant added to this interface takes 8205.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_HIERS = new ErrorResource(
            8200);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME = new ErrorResource(
            8201);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERARCHIES = new ErrorResource(
            8202);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERARCHY = new ErrorResource(
            8203);
    public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(
            8204);
}
