package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

// ErrorResource constants for environment export and import failures, numbered 8838 to 9019.
public interface ResourceConstants2 {
   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(8838);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(8839);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_IN_ICM_FOR_CONTEXT_EXPORT = new ErrorResource(8840);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_IN_ICM_FOR_CONTEXT_EXPORT = new ErrorResource(8841);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_EXPORT_TYPE_NAME = new ErrorResource(8842);

   public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CSV = new ErrorResource(8843);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS = new ErrorResource(8844);

   public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP = new ErrorResource(8845);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS = new ErrorResource(8846);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_TYPE = new ErrorResource(8847);

   public static final ErrorResource ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED = new ErrorResource(8848);

   public static final ErrorResource ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE = new ErrorResource(8849);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CONTAINER_NAME = new ErrorResource(8850);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE = new ErrorResource(8851);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE = new ErrorResource(8852);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG = new ErrorResource(8853);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY = new ErrorResource(8854);

   public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CA = new ErrorResource(8855);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CURRENT_TYPE = new ErrorResource(8856);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DGS = new ErrorResource(8857);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DG_NAME = new ErrorResource(8858);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DGS = new ErrorResource(8859);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DG = new ErrorResource(8860);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_DG = new ErrorResource(8861);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_DGS = new ErrorResource(8862);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DISTS = new ErrorResource(8863);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DIST_NAME = new ErrorResource(8864);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DISTS = new ErrorResource(8865);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DIST = new ErrorResource(8866);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_DIST = new ErrorResource(8867);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_DISTS = new ErrorResource(8868);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DOCSTORE = new ErrorResource(8869);

   public static final ErrorResource ENVEXPIMP_ERROR_FINDING_DIR = new ErrorResource(8870);

   public static final ErrorResource ENVEXPIMP_ERROR_FINDING_FILE = new ErrorResource(8871);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT = new ErrorResource(8872);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CMPNY_ENVIRONMENT = new ErrorResource(8873);

   public static final ErrorResource ENVEXPIMP_ERROR_NO_EXPORTER_EXISTS = new ErrorResource(8874);

   public static final ErrorResource ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE = new ErrorResource(8875);

   public static final ErrorResource ENVEXPIMP_ERROR_BUILDING_SCRIPT = new ErrorResource(8876);

   public static final ErrorResource ENVEXPIMP_ERROR_RUNNING_SCRIPT = new ErrorResource(8877);

   public static final ErrorResource ENVEXPIMP_ERROR_CONTROL_FILE_VERSION_DOES_NOT_MATCH = new ErrorResource(8878);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND = new ErrorResource(8879);

   public static final ErrorResource ENVEXPIMP_ERROR_DURING_IMPORT = new ErrorResource(8880);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_FEEDS = new ErrorResource(8881);

   public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_FEED = new ErrorResource(8882);

   public static final ErrorResource ENVEXPIMP_ERROR_SPECMAP_NOT_FOUND_FOR_FEED = new ErrorResource(8883);

   public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_FEED = new ErrorResource(8884);

   public static final ErrorResource ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_FEED = new ErrorResource(8885);

   public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_FEED = new ErrorResource(8886);

   public static final ErrorResource ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_FEED = new ErrorResource(8887);

   public static final ErrorResource ENVEXPIMP_ERROR_DATASOURCE_NOT_FOUND_FOR_FEED = new ErrorResource(8888);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_FEED = new ErrorResource(8889);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_FEEDS = new ErrorResource(8890);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_FEED_NAME = new ErrorResource(8891);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_FEEDS = new ErrorResource(8892);

   public static final ErrorResource ENVEXPIMP_ERROR_COULD_NOT_FIND_APPROVER = new ErrorResource(8893);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_FEED = new ErrorResource(8894);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_HIERS = new ErrorResource(8895);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME = new ErrorResource(8896);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERARCHIES = new ErrorResource(8897);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERARCHY = new ErrorResource(8898);

   public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8899);

   public static final ErrorResource ENVEXPIMP_ERROR_DISPLAY_NODE_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8900);

   public static final ErrorResource ENVEXPIMP_ERROR_PATH_NODE_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8901);

   public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8902);

   public static final ErrorResource ENVEXPIMP_ERROR_AC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8903);

   public static final ErrorResource ENVEXPIMP_ERROR_CORE_AC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8904);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_HIER = new ErrorResource(8905);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_HIER = new ErrorResource(8906);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_HIERMAP = new ErrorResource(8907);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_HIERMAP = new ErrorResource(8908);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SOURCE_HIERARCHY_NAME = new ErrorResource(8909);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DEST_HIERARCHY_NAME = new ErrorResource(8910);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERMAP = new ErrorResource(8911);

   public static final ErrorResource ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_JOB = new ErrorResource(8912);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_JOBS = new ErrorResource(8913);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_JOB = new ErrorResource(8914);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SCHEDULE = new ErrorResource(8915);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_EXPIRED_SCHEDULE = new ErrorResource(8916);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_JOBS = new ErrorResource(8917);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SPECMAP = new ErrorResource(8918);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SPEC_MAP_NAME = new ErrorResource(8919);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SPEC_MAPS = new ErrorResource(8920);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SPEC_MAP = new ErrorResource(8921);

   public static final ErrorResource ENVEXPIMP_ERROR_LOGGED = new ErrorResource(8922);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_MAP = new ErrorResource(8923);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_QUEUE_NAME = new ErrorResource(8924);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_QUEUES = new ErrorResource(8925);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_QUEUE = new ErrorResource(8926);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_QUEUE = new ErrorResource(8927);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_QUEUES = new ErrorResource(8928);

   public static final ErrorResource ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_REPORT = new ErrorResource(8929);

   public static final ErrorResource ENVEXPIMP_ERROR_SCRIPT_NOT_FOUND_FOR_REPORT = new ErrorResource(8930);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_REPORT_NAME = new ErrorResource(8931);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_REPORTS = new ErrorResource(8932);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_REPORT = new ErrorResource(8933);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_REPORTS = new ErrorResource(8934);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_RLA = new ErrorResource(8935);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_RLA = new ErrorResource(8936);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ROLE = new ErrorResource(8937);

   public static final ErrorResource ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_ROLE = new ErrorResource(8938);

   public static final ErrorResource ENVEXPIMP_ERROR_PRIVILEGE_NOT_FOUND_FOR_ROLE = new ErrorResource(8939);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_OF_ROLES = new ErrorResource(8940);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORT_OF_ROLES = new ErrorResource(8941);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ST = new ErrorResource(8942);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ST = new ErrorResource(8943);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_ST = new ErrorResource(8944);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SEL_NAME = new ErrorResource(8945);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SELS = new ErrorResource(8946);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_SELS = new ErrorResource(8947);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SEL = new ErrorResource(8948);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SEL = new ErrorResource(8949);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_SELS = new ErrorResource(8950);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SPEC_NAME = new ErrorResource(8951);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORT_OF_SPECS = new ErrorResource(8952);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SPEC = new ErrorResource(8953);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SPEC = new ErrorResource(8954);

   public static final ErrorResource ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING = new ErrorResource(8955);

   public static final ErrorResource ENVEXPIMP_ERROR_FILENAME_NOT_FOUND_FOR_SYND = new ErrorResource(8956);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_SYNDS = new ErrorResource(8957);

   public static final ErrorResource ENVEXPIMP_ERROR_INSERTING_SYNDS = new ErrorResource(8958);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SYND = new ErrorResource(8959);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SYND = new ErrorResource(8960);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SYND_NAME = new ErrorResource(8961);

   public static final ErrorResource ENVEXPIMP_ERROR_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID = new ErrorResource(8962);

   public static final ErrorResource ENVEXPIMP_ERROR_SECOND_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID = new ErrorResource(8963);

   public static final ErrorResource ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_SYND = new ErrorResource(8964);

   public static final ErrorResource ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_SYND = new ErrorResource(8965);

   public static final ErrorResource ENVEXPIMP_ERROR_DG_NOT_FOUND_FOR_SYND = new ErrorResource(8966);

   public static final ErrorResource ENVEXPIMP_ERROR_DEST_SPEC_NOT_FOUND_FOR_SYND = new ErrorResource(8967);

   public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_SYND = new ErrorResource(8968);

   public static final ErrorResource ENVEXPIMP_ERROR_SPEC_MAP_NOT_FOUND_FOR_SYND = new ErrorResource(8969);

   public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_VERSION_NOT_FOUND_FOR_SYND = new ErrorResource(8970);

   public static final ErrorResource ENVEXPIMP_ERROR_SECOND_CATALOG_VERSION_NOT_FOUND_FOR_SYND = new ErrorResource(8971);

   public static final ErrorResource ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_SYND = new ErrorResource(8972);

   public static final ErrorResource ENVEXPIMP_ERROR_SELECTION_NOT_FOUND_FOR_SYND = new ErrorResource(8973);

   public static final ErrorResource ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_SYND = new ErrorResource(8974);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_UDL_CONTENT = new ErrorResource(8975);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_UDLS_CONTENT = new ErrorResource(8976);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS_CONTENT = new ErrorResource(8977);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_UDL_CONTENT = new ErrorResource(8978);

   public static final ErrorResource ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_UDL = new ErrorResource(8979);

   public static final ErrorResource ENVEXPIMP_ERROR_UDL_DOES_NOT_EXIST = new ErrorResource(8980);

   public static final ErrorResource ENVEXPIMP_ERROR_PK_NOT_FOUND_FOR_UDL = new ErrorResource(8981);

   public static final ErrorResource ENVEXPIMP_ERROR_HIER_NOT_FOUND_FOR_UDL = new ErrorResource(8982);

   public static final ErrorResource ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL = new ErrorResource(8983);

   public static final ErrorResource ENVEXPIMP_ERROR_PROCESSING_CSV = new ErrorResource(8984);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_UDL = new ErrorResource(8985);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_UDL = new ErrorResource(8986);

   public static final ErrorResource ENVEXPIMP_ERROR_ERROR_PARSING_FILE = new ErrorResource(8987);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS = new ErrorResource(8988);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_US = new ErrorResource(8989);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_USS = new ErrorResource(8990);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_US = new ErrorResource(8991);

   public static final ErrorResource ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_US = new ErrorResource(8992);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_USERS = new ErrorResource(8993);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_USER = new ErrorResource(8994);

   public static final ErrorResource ENVEXPIMP_ERROR_USER_ASSOCIATION = new ErrorResource(8995);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_USER = new ErrorResource(8996);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_USER_NAME = new ErrorResource(8997);

   public static final ErrorResource ENVEXPIMP_ERROR_NO_ROLE_ASSOCIATED_WITH_USER = new ErrorResource(8998);

   public static final ErrorResource ENVEXPIMP_ERROR_ROLE_NOT_FOUND_FOR_USER = new ErrorResource(8999);

   public static final ErrorResource ENVEXPIMP_ERROR_UPDATING_USER = new ErrorResource(9000);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_XML_WEBSERVICES = new ErrorResource(9001);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WS = new ErrorResource(9002);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_WS_NAME = new ErrorResource(9003);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WSS = new ErrorResource(9004);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_WSS = new ErrorResource(9005);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WS = new ErrorResource(9006);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_WEBSERVICE_NAME = new ErrorResource(9007);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WFS = new ErrorResource(9008);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_WF_NAME = new ErrorResource(9009);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WFS = new ErrorResource(9010);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WF = new ErrorResource(9011);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_WFL = new ErrorResource(9012);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_WF = new ErrorResource(9013);

   public static final ErrorResource ENVEXPIMP_ERROR_ACS_NOT_FOUND_FOR_WF = new ErrorResource(9014);

   public static final ErrorResource ENVEXPIMP_ERROR_USERS_NOT_FOUND_FOR_WF = new ErrorResource(9015);

   public static final ErrorResource ENVEXPIMP_ERROR_ROLES_NOT_FOUND_FOR_WF = new ErrorResource(9016);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_STEP = new ErrorResource(9017);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_WFS = new ErrorResource(9018);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS = new ErrorResource(9019);

}
