package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Resource and message constants for catalog maps, content, web actions,
 * customization, document store, and enum values.
 */
public interface ResourceConstants2GA {

	/**
	 * The identifiers in this interface run without a gap from 7355 to 7588, and every constant
	 * takes its own number whatever its type. Changing a number alters which entry a caller
	 * resolves, so a new constant should take the next unused value after 7588 rather than reuse
	 * or shift an existing one.
	 */
	public static final int CATALOG_MAP_TAB_VIEW = 7355;
	public static final int CATALOG_MAP_VERSION_SUMMARY = 7356;
	public static final int CATALOG_MAP_IMPORT = 7357;
	public static final int CATALOG_MAP_EXPORT = 7358;

	/**
	 * This lone data pipeline id sits between the catalog map block and the content warnings, so
	 * the content warnings start at 7360, not 7359.
	 */
	public static final int DATA_PIPELINE_MAP_DATA_PIPELINE_INSTANCES = 7359;

	/**
	 * Content warnings are wrapped in WarnResource instead of being plain ints, yet they share one
	 * numbering sequence with the int constants around them. The wrapper type separates warnings
	 * from errors and info messages; the number alone does not.
	 */
	public static final WarnResource CONTENT_WARN_INCORRECT_SRC_OBJECT = new WarnResource(
			7360);
	public static final WarnResource CONTENT_WARN_INCORRECT_DST_OBJECT = new WarnResource(
			7361);
	public static final WarnResource CONTENT_WARN_DID_NOT_FIND_NODE_WITH_SRC_ATTR_PATH = new WarnResource(
			7362);
	public static final WarnResource CONTENT_WARN_DID_NOT_FIND_NODE_WITH_DST_ATTR_PATH = new WarnResource(
			7363);
	public static final WarnResource CONTENT_WARN_NULL_XML_CHILD = new WarnResource(
			7364);
	public static final WarnResource CONTENT_WARN_CREATEXMLSCHEMA = new WarnResource(
			7365);
	public static final WarnResource CONTENT_WARN_ROLLING_BACK_DELETE_CATEGORY = new WarnResource(
			7366);

	/**
	 * Web action ids run from 7367 to 7402 in a single block. The one entry in the block named
	 * with BTNSTR instead of ALT, at 7399, still uses the shared sequence, so inserting a new ALT
	 * entry in the middle would renumber it too.
	 */
	public static final int WEBACTION_ALT_INFO_NEWCATALOG = 7367;
	public static final int WEBACTION_ALT_INFO_NEWCOLLABORATIONAREA = 7368;
	public static final int WEBACTION_ALT_INFO_SETCATALOGSCRIPT = 7369;
	public static final int WEBACTION_ALT_INFO_EDITCATALOGVIEW = 7370;
	public static final int WEBACTION_ALT_INFO_EDITCATEGORYTREE = 7371;
	public static final int WEBACTION_ALT_INFO_EDITCATEGORY = 7372;
	public static final int WEBACTION_ALT_INFO_SETCATEGORYTREESCRIPT = 7373;
	public static final int WEBACTION_ALT_INFO_CATITEMLIST = 7374;
	public static final int WEBACTION_ALT_INFO_EDITCATEGORYTREEVIEW = 7375;
	public static final int WEBACTION_ALT_INFO_CATEGORYDATAENTRY = 7376;
	public static final int WEBACTION_ALT_INFO_ADDCATEGORYINDATAENTRYSCREEN = 7377;
	public static final int WEBACTION_ALT_INFO_EDITCATEGORYINDATAENTRYSCREEN = 7378;
	public static final int WEBACTION_ALT_INFO_SEARCHCATEGORYTREEINDATAENTRYSCREEN = 7379;
	public static final int WEBACTION_ALT_INFO_MODIFYITEM = 7380;
	public static final int WEBACTION_ALT_INFO_VIEWITEM = 7381;
	public static final int WEBACTION_ALT_INFO_VIEWITEMDIFFS = 7382;
	public static final int WEBACTION_ALT_INFO_ADDITEM = 7383;
	public static final int WEBACTION_ALT_INFO_ADDITEMINDATAENTRYSCREEN = 7384;
	public static final int WEBACTION_ALT_INFO_MODIFYITEMSINDATAENTRYSCREEN = 7385;
	public static final int WEBACTION_ALT_INFO_MODIFYCATEGORYSELECTIONINDATAENTRYSCREEN = 7386;
	public static final int WEBACTION_ALT_INFO_SEARCHCATALOGINDATAENTRYSCREEN = 7387;
	public static final int WEBACTION_ALT_INFO_MODIFYITEMINDATAENTRYSCREEN = 7388;
	public static final int WEBACTION_ALT_INFO_EDITSELECTIONITEMS = 7389;
	public static final int WEBACTION_ALT_INFO_EDITLOOKUPTABLE = 7390;
	public static final int WEBACTION_ALT_INFO_DELLOOKUPTABLECOLUMN = 7391;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEROLLBACK = 7392;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEIMPORT = 7393;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEVIEW = 7394;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEEDIT = 7395;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLESEARCH = 7396;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEDELETE = 7397;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLENEW = 7398;
	/**
	 * This is the only BTNSTR constant here. It sits between two ALT constants, and its value 7399
	 * is fixed by its place in the sequence, not by its kind.
	 */
	public static final int WEBACTION_BTNSTR_INFO_LOOKUPTABLENEW = 7399;
	public static final int WEBACTION_ALT_INFO_BROWSELOOKUPTABLE = 7400;
	public static final int WEBACTION_ALT_INFO_EDITSUBNODESPECASSOCIATIONS = 7401;
	public static final int WEBACTION_ALT_INFO_SAVESUBNODESPECASSOCIATIONS = 7402;

	/**
	 * Customization errors hold 7403 to 7413. The block is followed directly by plain int ids for
	 * the image workflow, so the customization info messages begin at 7417, not 7414.
	 */
	public static final ErrorResource CUSTOMIZATION_ERROR_DISPLAYING_SCREEN = new ErrorResource(
			7403);
	public static final ErrorResource CUSTOMIZATION_ERROR_DELETING_PAGE = new ErrorResource(
			7404);
	public static final ErrorResource CUSTOMIZATION_ERROR_CREATING_PAGE = new ErrorResource(
			7405);
	public static final ErrorResource CUSTOMIZATION_ERROR_CHANGING_PAGE_NAME = new ErrorResource(
			7406);
	public static final ErrorResource CUSTOMIZATION_ERROR_CLEANING_UP_BY_MODULE_CLASS = new ErrorResource(
			7407);
	public static final ErrorResource CUSTOMIZATION_ERROR_DELETING_MODULE_INSTANCES = new ErrorResource(
			7408);
	public static final ErrorResource CUSTOMIZATION_ERROR_MOVING_MODULE_INSTANCES = new ErrorResource(
			7409);
	public static final ErrorResource CUSTOMIZATION_ERROR_ADDING_MODULE_INSTANCES = new ErrorResource(
			7410);
	public static final ErrorResource CUSTOMIZATION_ERROR_UPDATING_PARAMETERS_FOR_MODULE = new ErrorResource(
			7411);
	public static final ErrorResource CUSTOMIZATION_ERROR_PAGE_NAME_ALREADY_EXISTS = new ErrorResource(
			7412);
	public static final ErrorResource CUSTOMIZATION_ERROR_ATTEMPTING_TO_INSERT = new ErrorResource(
			7413);
	/**
	 * These three workflow ids split the customization messages: errors end at 7413 and info
	 * messages resume at 7417.
	 */
	public static final int PER_IMAGE_WORKFLOW_QUESTION = 7414;
	public static final int PER_IMAGE_WORKFLOW_ACCEPT = 7415;
	public static final int PER_IMAGE_WORKFLOW_REJECT = 7416;
	public static final InfoResource CUSTOMIZATION_INFO_NEW_PAGE = new InfoResource(
			7417);
	public static final InfoResource CUSTOMIZATION_INFO_SELECTED_MODULES = new InfoResource(
			7418);
	public static final InfoResource CUSTOMIZATION_INFO_CUSTOMIZE_PAGE_PREFERENCES = new InfoResource(
			7419);
	public static final InfoResource CUSTOMIZATION_INFO_PAGE_NAME = new InfoResource(
			7420);
	public static final InfoResource CUSTOMIZATION_INFO_DELETE_PAGE = new InfoResource(
			7421);
	public static final InfoResource CUSTOMIZATION_INFO_AVAILABLE_MODULES = new InfoResource(
			7422);
	public static final InfoResource CUSTOMIZATION_INFO_SAVE_CHANGES_TO_PAGE = new InfoResource(
			7423);
	public static final InfoResource CUSTOMIZATION_INFO_PAGE_NAME_LABEL = new InfoResource(
			7424);
	public static final InfoResource CUSTOMIZATION_INFO_CHANGES_NOT_SAVED = new InfoResource(
			7425);
	public static final InfoResource CUSTOMIZATION_INFO_SURE_DELETE_THIS_PAGE = new InfoResource(
			7426);
	public static final InfoResource CUSTOMIZATION_INFO_NO_OF_MODULE_INSTANCES_ON_PAGE = new InfoResource(
			7427);
	public static final InfoResource CUSTOMIZATION_INFO_PLEASE_REMOVE = new InfoResource(
			7428);
	public static final InfoResource CUSTOMIZATION_INFO_INSTANCES_FROM_SELECTION_LIST = new InfoResource(
			7429);
	public static final InfoResource CUSTOMIZATION_INFO_ERROR_RENDER_CUSTOM_PAGE = new InfoResource(
			7430);
	public static final InfoResource CUSTOMIZATION_INFO_MISSING_INFO_FOR_CUSTOM_PAGE = new InfoResource(
			7431);
	/**
	 * From this point the customization block goes back to plain ints, up to the page mapping ids
	 * ending at 7441. Then a single WarnResource appears at 7442, so the type of a constant cannot
	 * be inferred from its neighbours.
	 */
	public static final int CUSTOMIZATION_JAVASCRIPT_CONFIRM_DELETE_PAGE = 7432;
	public static final int PER_MAP_ADD_VIEWABLE = 7433;
	public static final int PER_MAP_ADD_EDITABLE = 7434;
	public static final int PER_MAP_ADD_REQUIRED = 7435;
	public static final int PER_MAP_ADD = 7436;
	public static final int PER_MAP_ADD_TABULAR = 7437;
	public static final int PER_MAP_REMOVE = 7438;
	public static final int PER_MAP_VIEW_READ_MESSAGES = 7439;
	public static final int PER_MAP_MARK_MESSAGES_AS_READ = 7440;
	public static final int PER_MAP_CUSTOMIZE_PAGE = 7441;
	/**
	 * The last customization entry is a warning, even though its name contains ERROR. Callers get
	 * a WarnResource here, and the name should not be read as the severity.
	 */
	public static final WarnResource CUSTOMIZATION_WARN_ERROR_IN_CLEANING_UP_BY_MODULE_CLASS = new WarnResource(
			7442);

	/**
	 * These _ENUM_ ids hold 7443 to 7446. A second _ENUM_ block starts at 7510 after the document
	 * store messages, so the enum type ids are not contiguous.
	 */
	public static final int _ENUM_DIRECTORIESENUM = 7443;
	public static final int _ENUM_DOCATTRSENUM = 7444;
	public static final int _ENUM_DOCAUDITTYPEENUM = 7445;
	public static final int _ENUM_DOCLOADERTYPESENUM = 7446;

	/**
	 * Document store messages fill 7447 to 7508 in the order error, info, then a single warning.
	 * The run is split by type, and a new entry of one type placed at the end would come after the
	 * warning.
	 */
	public static final ErrorResource DOCSTORE_ERROR_LOADING_ATTRIBUTES = new ErrorResource(
			7447);
	public static final ErrorResource DOCSTORE_ERROR_SAVING_ATTRIBUTES = new ErrorResource(
			7448);
	public static final ErrorResource DOCSTORE_ERROR_DOC_ALREADY_EXISTS = new ErrorResource(
			7449);
	public static final ErrorResource DOCSTORE_ERROR_INVALID_OPERATION = new ErrorResource(
			7450);
	public static final ErrorResource DOCSTORE_ERROR_FTP_GET_DOCS_NOT_IMPLEMENTED = new ErrorResource(
			7451);
	public static final ErrorResource DOCSTORE_ERROR_MISMATCHED_NAMES_AND_VALUES = new ErrorResource(
			7452);
	public static final ErrorResource DOCSTORE_ERROR_GENERIC_ERROR = new ErrorResource(
			7453);
	public static final ErrorResource DOCSTORE_ERROR_COULD_NOT_GET_ENCODING = new ErrorResource(
			7454);
	public static final ErrorResource DOCSTORE_ERROR_PATH_NOT_FOUND = new ErrorResource(
			7455);
	public static final ErrorResource DOCSTORE_ERROR_PATH_NULL = new ErrorResource(
			7456);
	public static final ErrorResource DOCSTORE_ERROR_NULL_RETURN = new ErrorResource(
			7457);
	public static final ErrorResource DOCSTORE_ERROR_DOC_CANNOT_BE_CREATED = new ErrorResource(
			7458);
	public static final ErrorResource DOCSTORE_ERROR_ERROR_RETRIEVING_FILE = new ErrorResource(
			7459);
	public static final ErrorResource DOCSTORE_ERROR_NO_DOC_DB = new ErrorResource(
			7460);
	public static final ErrorResource DOCSTORE_ERROR_IN_MOUNT_MANAGER = new ErrorResource(
			7461);
	public static final ErrorResource DOCSTORE_ERROR_READING_MNTS_XML = new ErrorResource(
			7462);
	public static final ErrorResource DOCSTORE_ERROR_EXPORTING = new ErrorResource(
			7463);
	public static final ErrorResource DOCSTORE_ERROR_IMPORTING = new ErrorResource(
			7464);
	public static final ErrorResource DOCSTORE_ERROR_TMP_FILE_TO_DOC_STORE = new ErrorResource(
			7465);
	public static final InfoResource DOCSTORE_INFO_FETCHING_THE_DOCUMENT = new InfoResource(
			7466);
	public static final InfoResource DOCSTORE_INFO_DO_NOT_HAVE_PERMISSION_TO_VIEW_CONTENTS = new InfoResource(
			7467);
	public static final InfoResource DOCSTORE_INFO_SCRIPT_ATTRIBUTES = new InfoResource(
			7468);
	public static final InfoResource DOCSTORE_INFO_NO_SCRIPT_SELECTED = new InfoResource(
			7469);
	public static final InfoResource DOCSTORE_INFO_SCRIPT_TYPE = new InfoResource(
			7470);
	public static final InfoResource DOCSTORE_INFO_SCRIPT_NAME = new InfoResource(
			7471);
	public static final InfoResource DOCSTORE_INFO_JSP_LIKE = new InfoResource(
			7472);
	public static final InfoResource DOCSTORE_INFO_NO_MATCHING_SCRIPTS_FOUND = new InfoResource(
			7473);
	public static final InfoResource DOCSTORE_INFO_FIND_SCRIPT = new InfoResource(
			7474);
	public static final InfoResource DOCSTORE_INFO_MODIFIED_LAST_BY = new InfoResource(
			7475);
	public static final InfoResource DOCSTORE_INFO_ORDER_BY = new InfoResource(
			7476);
	public static final InfoResource DOCSTORE_INFO_ASCENDING = new InfoResource(
			7477);
	public static final InfoResource DOCSTORE_INFO_SCRIPT_SOURCE = new InfoResource(
			7478);
	public static final InfoResource DOCSTORE_INFO_MATCHING_SCRIPTS = new InfoResource(
			7479);
	public static final InfoResource DOCSTORE_INFO_NO_DOC_FOUND = new InfoResource(
			7480);
	public static final InfoResource DOCSTORE_INFO_SURE_DELETE = new InfoResource(
			7481);
	public static final InfoResource DOCSTORE_INFO_BROWSE_DOC_STORE = new InfoResource(
			7482);
	public static final InfoResource DOCSTORE_INFO_VIEW_DOC = new InfoResource(
			7483);
	public static final InfoResource DOCSTORE_INFO_NO_RETRIEVE = new InfoResource(
			7484);
	public static final InfoResource DOCSTORE_INFO_NOT_ENOUGH_PRIVILEGE = new InfoResource(
			7485);
	public static final InfoResource DOCSTORE_INFO_CONTENT = new InfoResource(
			7486);
	public static final InfoResource DOCSTORE_INFO_CANNOT_VIEW_FILE_CONTENT = new InfoResource(
			7487);
	public static final InfoResource DOCSTORE_INFO_GET_CONTENT = new InfoResource(
			7488);
	public static final InfoResource DOCSTORE_INFO_USER = new InfoResource(
			7489);
	public static final InfoResource DOCSTORE_INFO_AUDIT_LOG_DOC = new InfoResource(
			7490);
	public static final InfoResource DOCSTORE_INFO_NO_AUDIT_LOG = new InfoResource(
			7491);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_MODIFIED = new InfoResource(
			7492);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_ADDED = new InfoResource(
			7493);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_NOT_MODIFIED = new InfoResource(
			7494);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_NOT_ADDED = new InfoResource(
			7495);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_DETAIL = new InfoResource(
			7496);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_DETAILS = new InfoResource(
			7497);
	public static final InfoResource DOCSTORE_INFO_DOC_NAME = new InfoResource(
			7498);
	public static final InfoResource DOCSTORE_INFO_COPY_FILE_TO_DOCSTORE = new InfoResource(
			7499);
	public static final InfoResource DOCSTORE_INFO_COPY_COMPLETED = new InfoResource(
			7500);
	public static final InfoResource DOCSTORE_INFO_FETCH_FILE_FROM_DOCSTORE = new InfoResource(
			7501);
	public static final InfoResource DOCSTORE_INFO_SOURCE_FILE_DOES_NOT_EXIST = new InfoResource(
			7502);
	public static final InfoResource DOCSTORE_INFO_NO_COPYING_REQUIRED = new InfoResource(
			7503);
	public static final InfoResource DOCSTORE_INFO_FILE_COPIED_FROM = new InfoResource(
			7504);
	public static final InfoResource DOCSTORE_INFO_FINISHED_STARTING_MOUNT_MANAGER = new InfoResource(
			7505);
	public static final InfoResource DOCSTORE_INFO_COMMITTING_ADDED_FILES = new InfoResource(
			7506);
	public static final InfoResource DOCSTORE_INFO_STARTING_MOUNT_MANAGER = new InfoResource(
			7507);
	/**
	 * The only document store warning ends the message run. The web action id that follows at 7509
	 * continues the same sequence, even though the other web action ids live in the 7367 to 7402
	 * block.
	 */
	public static final WarnResource DOCSTORE_WARN_POLL_TIME_DISTURBED = new WarnResource(
			7508);
	/**
	 * This web action id sits apart from the main web action block, at the next free number after
	 * the document store messages.
	 */
	public static final int WEBACTION_ALT_INFO_VIEWDOCSTOREDOC = 7509;

	/**
	 * The second group of enum type ids, 7510 to 7528. Together with 7443 to 7446, these are the
	 * only _ENUM_ prefixed constants. The per-value string ids below use a different naming
	 * pattern.
	 */
	public static final int _ENUM_ATTRIBUTEGROUPTYPEENUM = 7510;
	public static final int _ENUM_ATTRIBUTESELECTIONSERVERENUM = 7511;
	public static final int _ENUM_ENTRYPROCESSORSTATUSENUM = 7512;
	public static final int _ENUM_ENTRYPROCESSORTYPEENUM = 7513;
	public static final int _ENUM_LOCKOBJECTENUM = 7514;
	public static final int _ENUM_MAPTYPEENUM = 7515;
	public static final int _ENUM_NODETYPEENUM = 7516;
	public static final int _ENUM_NODEVALIDATIONERRENUM = 7517;
	public static final int _ENUM_OBJECTCACHETYPE = 7518;
	public static final int _ENUM_RELATIONSHIPDIRECTIONENUM = 7519;
	public static final int _ENUM_SCHEMAFACETENUM = 7520;
	public static final int _ENUM_SEQUENCETYPEENUM = 7521;
	public static final int _ENUM_SORTINGORDERENUM = 7522;
	public static final int _ENUM_SPECATTRIBUTEENUM = 7523;
	public static final int _ENUM_SPECENTRYTYPE = 7524;
	public static final int _ENUM_SPECLINKTYPEENUM = 7525;
	public static final int _ENUM_SPECMAPTYPE = 7526;
	public static final int _ENUM_SPECTYPEENUM = 7527;
	public static final int _ENUM_WORKENTRYSTATEENUM = 7528;

	// AttributeGroupTypeEnum
	public static final int ATTRIBUTEGROUPTYPEENUM_ENUM_STR_GENERAL = 7529;
	public static final int ATTRIBUTEGROUPTYPEENUM_ENUM_STR_INHERITANCE = 7530;
	// BasicTypeEnum
	public static final int BASICTYPEENUM_ENUM_STR_BINARY = 7531;
	public static final int BASICTYPEENUM_ENUM_STR_CATEGORY = 7532;
	public static final int BASICTYPEENUM_ENUM_STR_CURRENCY = 7533;
	public static final int BASICTYPEENUM_ENUM_STR_DATE = 7534;
	public static final int BASICTYPEENUM_ENUM_STR_TIMEZONE = 7535;
	public static final int BASICTYPEENUM_ENUM_STR_FLAG = 7536;
	public static final int BASICTYPEENUM_ENUM_STR_GROUPING = 7537;
	public static final int BASICTYPEENUM_ENUM_STR_IMAGE = 7538;
	public static final int BASICTYPEENUM_ENUM_STR_IMAGE_URL = 7539;
	public static final int BASICTYPEENUM_ENUM_STR_INTEGER = 7540;
	public static final int BASICTYPEENUM_ENUM_STR_LOOKUP_TABLE = 7541;
	public static final int BASICTYPEENUM_ENUM_STR_NUMBER = 7542;
	public static final int BASICTYPEENUM_ENUM_STR_NUMBER_ENUMERATION = 7543;
	public static final int BASICTYPEENUM_ENUM_STR_PASSWORD = 7544;
	public static final int BASICTYPEENUM_ENUM_STR_RELATIONSHIP = 7545;
	public static final int BASICTYPEENUM_ENUM_STR_SEQUENCE = 7546;
	public static final int BASICTYPEENUM_ENUM_STR_STRING = 7547;
	public static final int BASICTYPEENUM_ENUM_STR_STRING_ENUMERATION = 7548;
	public static final int BASICTYPEENUM_ENUM_STR_THUMBNAIL_IMAGE = 7549;
	public static final int BASICTYPEENUM_ENUM_STR_THUMBNAIL_IMAGE_URL = 7550;
	public static final int BASICTYPEENUM_ENUM_STR_URL = 7551;
	public static final int BASICTYPEENUM_ENUM_STR_LONG_TEXT = 7552;
	public static final int BASICTYPEENUM_ENUM_STR_DECIMAL = 7553;
	// EntryProcessorStatus
	public static final int ENTRYPROCESSORSTATUS_ENUM_STR_COMPLETED = 7554;
	public static final int ENTRYPROCESSORSTATUS_ENUM_STR_RUNNING = 7555;
	public static final int ENTRYPROCESSORSTATUS_ENUM_STR_ERROR = 7556;
	// EntryProcessorType
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_ITEM_SAVE = 7557;
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_ITEM_MACRO = 7558;
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_CATEGORY_SAVE = 7559;
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_CATEGORY_MACRO = 7560;
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_CHECK_OUT = 7561;
	// LockObjectEnum
	public static final int LOCKOBJECTENUM_ENUM_STR_CATALOG = 7562;
	public static final int LOCKOBJECTENUM_ENUM_STR_COLLABORATION_AREA = 7563;
	public static final int LOCKOBJECTENUM_ENUM_STR_CATEGORY_TREE = 7564;
	public static final int LOCKOBJECTENUM_ENUM_STR_SCHEDULE = 7565;
	// MapTypeEnum
	public static final int MAPTYPEENUM_ENUM_STR_IIM = 7566;
	public static final int MAPTYPEENUM_ENUM_STR_IOM = 7567;
	public static final int MAPTYPEENUM_ENUM_STR_ICM = 7568;
	public static final int MAPTYPEENUM_ENUM_STR_CCM = 7569;
	public static final int MAPTYPEENUM_ENUM_STR_COM = 7570;
	public static final int MAPTYPEENUM_ENUM_STR_UOM = 7571;
	// NodeTypeEnum
	public static final int NODETYPEENUM_ENUM_STR_ATTRIBUTE = 7572;
	public static final int NODETYPEENUM_ENUM_STR_TYPE = 7573;
	public static final int NODETYPEENUM_ENUM_STR_ROOTNODE = 7574;
	// NodeValidationErrEnum
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_LENGTH = 7575;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_MIN_OCCURENCE = 7576;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_ATTRIBUTE_CHECKEDOUT = 7577;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_PATTERN = 7578;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_INVALID_SEQUENCE = 7579;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_TYPE = 7580;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_VALIDATION_RULE = 7581;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_INVALID_VALUE_FOR_TYPE = 7582;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_LOOKUP_KEY_RANGE_OVERLAP = 7583;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_UNIQUENESS = 7584;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_VALUE_RULE = 7585;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_DEFAULT_VALUE = 7586;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_DEFAULT_VALUE_RULE = 7587;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE = 7588;

}
