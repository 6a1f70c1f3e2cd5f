package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Environment export/import error and info resource constants.
 */
public interface ResourceConstants2GA
{
	/**
	 * Each constant differs from the others only by the number passed to its constructor, so that
	 * number is what separates one resource from another. The numbers run upward by one with no
	 * gaps, from 8205 here to 8380 at the end of the file. Giving two constants the same number,
	 * or renumbering an existing one, changes which resource that constant names.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_DISPLAY_NODE_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8205);
	public static final ErrorResource ENVEXPIMP_ERROR_PATH_NODE_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8206);
	public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8207);
	public static final ErrorResource ENVEXPIMP_ERROR_AC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8208);
	public static final ErrorResource ENVEXPIMP_ERROR_CORE_AC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8209);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_HIER = new ErrorResource(8210);	
	/**
	 * Many object types have both a direct import error and a PENDING import error, as with
	 * hierarchies here and later maps, jobs, queues, reports, selections, syndications, UDLs,
	 * users, web services and workflows. Choose the PENDING variant only where the failure happens
	 * while processing pending imports.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_HIER = new ErrorResource(8211);	
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_HIERMAP = new ErrorResource(8212);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_HIERMAP = new ErrorResource(8213);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SOURCE_HIERARCHY_NAME = new ErrorResource(8214);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DEST_HIERARCHY_NAME = new ErrorResource(8215);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERMAP = new ErrorResource(8216);
	/**
	 * Codes 8217 to 8222 belong to jobs and their schedules. Expired schedules have their own code
	 * (8221), separate from the general schedule export error.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_JOB = new ErrorResource(8217);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_JOBS = new ErrorResource(8218);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_JOB = new ErrorResource(8219);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SCHEDULE = new ErrorResource(8220);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_EXPIRED_SCHEDULE = new ErrorResource(8221);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_JOBS = new ErrorResource(8222);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SPECMAP = new ErrorResource(8223);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SPEC_MAP_NAME = new ErrorResource(8224);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SPEC_MAPS = new ErrorResource(8225);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SPEC_MAP = new ErrorResource(8226);
	/**
	 * ENVEXPIMP_ERROR_LOGGED has no object type in its name, unlike its neighbours. Its meaning is
	 * decided by its callers, not by where it sits in this list.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_LOGGED = new ErrorResource(8227);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_MAP = new ErrorResource(8228);	
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_QUEUE_NAME = new ErrorResource(8229);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_QUEUES = new ErrorResource(8230);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_QUEUE = new ErrorResource(8231);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_QUEUE = new ErrorResource(8232);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_QUEUES = new ErrorResource(8233);
	public static final ErrorResource ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_REPORT = new ErrorResource(8234);
	public static final ErrorResource ENVEXPIMP_ERROR_SCRIPT_NOT_FOUND_FOR_REPORT = new ErrorResource(8235);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_REPORT_NAME = new ErrorResource(8236);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_REPORTS = new ErrorResource(8237);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_REPORT = new ErrorResource(8238);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_REPORTS = new ErrorResource(8239);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_RLA = new ErrorResource(8240);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_RLA = new ErrorResource(8241);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ROLE = new ErrorResource(8242);
	public static final ErrorResource ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_ROLE = new ErrorResource(8243);
	public static final ErrorResource ENVEXPIMP_ERROR_PRIVILEGE_NOT_FOUND_FOR_ROLE = new ErrorResource(8244);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_OF_ROLES = new ErrorResource(8245);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORT_OF_ROLES = new ErrorResource(8246);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ST = new ErrorResource(8247);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ST = new ErrorResource(8248);	
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_ST = new ErrorResource(8249);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SEL_NAME = new ErrorResource(8250);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SELS = new ErrorResource(8251);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_SELS = new ErrorResource(8252);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SEL = new ErrorResource(8253);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SEL = new ErrorResource(8254);	
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_SELS = new ErrorResource(8255);	
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SPEC_NAME = new ErrorResource(8256);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORT_OF_SPECS = new ErrorResource(8257);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SPEC = new ErrorResource(8258);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SPEC = new ErrorResource(8259);
	public static final ErrorResource ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING = new ErrorResource(8260);	
	public static final ErrorResource ENVEXPIMP_ERROR_FILENAME_NOT_FOUND_FOR_SYND = new ErrorResource(8261);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_SYNDS = new ErrorResource(8262);	
	public static final ErrorResource ENVEXPIMP_ERROR_INSERTING_SYNDS = new ErrorResource(8263);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SYND = new ErrorResource(8264);	
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SYND = new ErrorResource(8265);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SYND_NAME = new ErrorResource(8266);
	/**
	 * The version and catalog-version lookups each come in a first and a SECOND form, at 8267/8268
	 * and 8275/8276. Code that resolves two versions must pick the constant that matches the
	 * lookup that failed.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID = new ErrorResource(8267);
	public static final ErrorResource ENVEXPIMP_ERROR_SECOND_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID = new ErrorResource(8268);
	public static final ErrorResource ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_SYND = new ErrorResource(8269);
	public static final ErrorResource ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_SYND = new ErrorResource(8270);
	public static final ErrorResource ENVEXPIMP_ERROR_DG_NOT_FOUND_FOR_SYND = new ErrorResource(8271);
	public static final ErrorResource ENVEXPIMP_ERROR_DEST_SPEC_NOT_FOUND_FOR_SYND = new ErrorResource(8272);
	public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_SYND = new ErrorResource(8273);
	public static final ErrorResource ENVEXPIMP_ERROR_SPEC_MAP_NOT_FOUND_FOR_SYND = new ErrorResource(8274);
	public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_VERSION_NOT_FOUND_FOR_SYND = new ErrorResource(8275);
	public static final ErrorResource ENVEXPIMP_ERROR_SECOND_CATALOG_VERSION_NOT_FOUND_FOR_SYND = new ErrorResource(8276);
	public static final ErrorResource ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_SYND = new ErrorResource(8277);
	public static final ErrorResource ENVEXPIMP_ERROR_SELECTION_NOT_FOUND_FOR_SYND = new ErrorResource(8278);
	public static final ErrorResource ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_SYND = new ErrorResource(8279);
	/**
	 * Within the UDL block, CONTENT errors (8280 to 8283) are kept apart from the errors for the
	 * UDL itself (8290, 8291, 8293). Both have PENDING variants, so check the whole name before
	 * reusing one.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_UDL_CONTENT = new ErrorResource(8280);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_UDLS_CONTENT = new ErrorResource(8281);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS_CONTENT = new ErrorResource(8282);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_UDL_CONTENT = new ErrorResource(8283);	
	public static final ErrorResource ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_UDL = new ErrorResource(8284);
	public static final ErrorResource ENVEXPIMP_ERROR_UDL_DOES_NOT_EXIST = new ErrorResource(8285);
	public static final ErrorResource ENVEXPIMP_ERROR_PK_NOT_FOUND_FOR_UDL = new ErrorResource(8286);
	public static final ErrorResource ENVEXPIMP_ERROR_HIER_NOT_FOUND_FOR_UDL = new ErrorResource(8287);
	public static final ErrorResource ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL = new ErrorResource(8288);
	public static final ErrorResource ENVEXPIMP_ERROR_PROCESSING_CSV = new ErrorResource(8289);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_UDL = new ErrorResource(8290);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_UDL = new ErrorResource(8291);	
	public static final ErrorResource ENVEXPIMP_ERROR_ERROR_PARSING_FILE = new ErrorResource(8292);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS = new ErrorResource(8293);
	/**
	 * US and USS are names used as they stand and are not the same as USER. Codes 8294 to 8297 and
	 * 8298 to 8305 form separate groups.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_US = new ErrorResource(8294);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_USS = new ErrorResource(8295);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_US = new ErrorResource(8296);
	public static final ErrorResource ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_US = new ErrorResource(8297);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_USERS = new ErrorResource(8298);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_USER = new ErrorResource(8299);
	public static final ErrorResource ENVEXPIMP_ERROR_USER_ASSOCIATION = new ErrorResource(8300);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_USER = new ErrorResource(8301);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_USER_NAME = new ErrorResource(8302);
	public static final ErrorResource ENVEXPIMP_ERROR_NO_ROLE_ASSOCIATED_WITH_USER = new ErrorResource(8303);
	public static final ErrorResource ENVEXPIMP_ERROR_ROLE_NOT_FOUND_FOR_USER = new ErrorResource(8304);	
	public static final ErrorResource ENVEXPIMP_ERROR_UPDATING_USER = new ErrorResource(8305);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_XML_WEBSERVICES = new ErrorResource(8306);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WS = new ErrorResource(8307);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_WS_NAME = new ErrorResource(8308);	
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WSS = new ErrorResource(8309);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_WSS = new ErrorResource(8310);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WS = new ErrorResource(8311);	
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_WEBSERVICE_NAME = new ErrorResource(8312);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WFS = new ErrorResource(8313);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_WF_NAME = new ErrorResource(8314);	
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WFS = new ErrorResource(8315);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WF = new ErrorResource(8316);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_WFL = new ErrorResource(8317);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_WF = new ErrorResource(8318);	
	public static final ErrorResource ENVEXPIMP_ERROR_ACS_NOT_FOUND_FOR_WF = new ErrorResource(8319);
	public static final ErrorResource ENVEXPIMP_ERROR_USERS_NOT_FOUND_FOR_WF = new ErrorResource(8320);
	public static final ErrorResource ENVEXPIMP_ERROR_ROLES_NOT_FOUND_FOR_WF = new ErrorResource(8321);
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_STEP = new ErrorResource(8322);	
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_WFS = new ErrorResource(8323);			
	/**
	 * Role locale access has its own import and export codes, 8324 and 8325. These are apart from
	 * the general role errors, 8242 to 8246.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS = new ErrorResource(8324);
	public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ROLE_LOCALE_ACCESS = new ErrorResource(8325);
	public static final ErrorResource ENVEXPIMP_ERROR_LOCALE_ACCESS_NOT_FOUND = new ErrorResource(8326);	
	/**
	 * Codes 8327 through 8349 cover import action modes: invalid or unsupported modes, create,
	 * update or delete against objects that do or do not exist, and job types that reject a mode.
	 * They are grouped by mode and target, so a new mode error keeps its code unique by taking the
	 * next free number at the end of the file.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_ALL = new ErrorResource(8327);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_OF_TYPE = new ErrorResource(8328);
	public static final ErrorResource ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_ALL = new ErrorResource(8329);
	public static final ErrorResource ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_OBJECT_OF_TYPE = new ErrorResource(8330);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_HIERARCHY_MAP = new ErrorResource(8331);
	public static final ErrorResource ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_HIERARCHY_MAP = new ErrorResource(8332);
	/**
	 * Three parallel triples follow, each covering delete, update and create checks. The first
	 * targets a general object, the next (8337 to 8339) a name ending in CAP, and the one after
	 * (8340 to 8342) a hierarchy map. The order of the three modes is not the same in every
	 * triple, so match entries by name, not by position.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT = new ErrorResource(8333);
	public static final ErrorResource ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT = new ErrorResource(8334);
	public static final ErrorResource ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT = new ErrorResource(8335);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_TYPE = new ErrorResource(8336);
	public static final ErrorResource ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_CAP = new ErrorResource(8337);
	public static final ErrorResource ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_CAP = new ErrorResource(8338);
	public static final ErrorResource ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_CAP = new ErrorResource(8339);
	public static final ErrorResource ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_HIERARCHY_MAP = new ErrorResource(8340);
	public static final ErrorResource ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_HIERARCHY_MAP = new ErrorResource(8341);
	public static final ErrorResource ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_HIERARCHY_MAP = new ErrorResource(8342);
	public static final ErrorResource ENVEXPIMP_ERROR_DELETE_MODE_UNSUPPORTED_FOR_JOB_TYPE = new ErrorResource(8343);
	public static final ErrorResource ENVEXPIMP_ERROR_CREATE_MODE_UNSUPPORTED_FOR_JOB_TYPE = new ErrorResource(8344);
	public static final ErrorResource ENVEXPIMP_ERROR_CREATE_UNSUPPORTED_FOR_JOB_TYPE = new ErrorResource(8345);
	public static final ErrorResource ENVEXPIMP_ERROR_OBJECT_EXISTS_UPDATE_NOT_SUPPORTED = new ErrorResource(8346);
	public static final ErrorResource ENVEXPIMP_ERROR_ERROR_SAVING_TYPE_SELECTION = new ErrorResource(8347);
	public static final ErrorResource ENVEXPIMP_ERROR_ERROR_SAVING_OBJECT_SELECTION = new ErrorResource(8348);
	public static final ErrorResource ENVEXPIMP_ERROR_TYPE_NOT_SUPPORTED_FOR_ADD_ALL = new ErrorResource(8349);	
	public static final ErrorResource ENVEXPIMP_ERROR_ORGANIZATION_HIERARCHY_NOT_FOUND = new ErrorResource(8350);	
	public static final ErrorResource ENVEXPIMP_ERROR_ORGANIZATION_NOT_FOUND = new ErrorResource(8351);
	/**
	 * From 8352 to 8366 the errors concern files and directories used during import and
	 * transformation: zip input and output, XSL base directories, transformation version, and
	 * writing XML or zip output.
	 */
	public static final ErrorResource ENVEXPIMP_ERROR_FINDING_IMPORT_FILE = new ErrorResource(8352);
	public static final ErrorResource ENVEXPIMP_ERROR_INPUT_ZIP_IN_OUTPUT_DIR = new ErrorResource(8353);
	public static final ErrorResource ENVEXPIMP_ERROR_XSL_DIRECTORY_NOT_FOUND = new ErrorResource(8354);
	public static final ErrorResource ENVEXPIMP_ERROR_MISSING_TRANSFORM_INFO =  new ErrorResource(8355);
	public static final ErrorResource ENVEXPIMP_ERROR_SKIPPING_NONPARSABLE =  new ErrorResource(8356);
	public static final ErrorResource ENVEXPIMP_ERROR_ERROR_WRITING_TO_ZIP =  new ErrorResource(8357);
	public static final ErrorResource ENVEXPIMP_ERROR_BASE_DIR_DOES_NOT_EXIST =  new ErrorResource(8358);
	public static final ErrorResource ENVEXPIMP_ERROR_ILLEGAL_CHARS_IN_ATTRIBUTE =  new ErrorResource(8359);
	public static final ErrorResource ENVEXPIMP_ERROR_ILLEGAL_CHARACTER =  new ErrorResource(8360);
	public static final ErrorResource ENVEXPIMP_ERROR_SAME_INPUT_AND_OUTPUT_DIRECTORY =  new ErrorResource(8361);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XSL_BASE_DIR =  new ErrorResource(8362);
	public static final ErrorResource ENVEXPIMP_ERROR_INVALID_TRANSFORMATION_VERSION =  new ErrorResource(8363);
	public static final ErrorResource ENVEXPIMP_ERROR_SKIPPING_INVALID_FILE =  new ErrorResource(8364);
	public static final ErrorResource ENVEXPIMP_ERROR_ERROR_WRITING_XML_FILE =  new ErrorResource(8365);
	public static final ErrorResource ENVEXPIMP_ERROR_TRANSFORMER_DIR_NOT_EXIST =  new ErrorResource(8366);
	/**
	 * Info resources continue the same number sequence as the errors, starting at 8367 right after
	 * the last error code, 8366. Error and info ids are therefore disjoint here, and a new entry
	 * of either kind takes the next free number after 8380, not a number inside the other kind's
	 * block.
	 */
	public static final InfoResource ENVEXPIMP_INFO_ENVIRONMENT_IMPORT_SCHEDULED = new InfoResource(8367);;
	public static final InfoResource ENVEXPIMP_INFO_IMPORT_COMP_ENV = new InfoResource(8368);;
	public static final InfoResource ENVEXPIMP_INFO_SELECT_FILE = new InfoResource(8369);	
	public static final InfoResource ENVEXPIMP_INFO_FILE = new InfoResource(8370);	
	public static final InfoResource ENVEXPIMP_INFO_LOGENVEXPIMP = new InfoResource(8371);
	/**
	 * The name suggests a progress message with two positions to fill. The count and order of its
	 * arguments are not fixed here, so check the callers before changing how it is used.
	 */
	public static final InfoResource ENVEXPIMP_INFO_X_OF_N = new InfoResource(8372);
	public static final InfoResource ENVEXPIMP_INFO_FAILED = new InfoResource(8373);
	public static final InfoResource ENVEXPIMP_INFO_STARTED = new InfoResource(8374);
	public static final InfoResource ENVEXPIMP_INFO_ERROR = new InfoResource(8375);
	public static final InfoResource ENVEXPIMP_INFO_INFO = new InfoResource(8376);
	public static final InfoResource ENVEXPIMP_INFO_COMPLETED = new InfoResource(8377);
	/**
	 * The name implies the value shown with this message is a duration in milliseconds. Callers
	 * must pass a millisecond count, not seconds.
	 */
	public static final InfoResource ENVEXPIMP_INFO_TIME_TAKEN_IN_MILLIS = new InfoResource(8378);
	/**
	 * This pair splits import reporting in two. One constant is for a normal import of an object,
	 * and the PENDING one is for objects handled in a later pending pass. Keep the two together if
	 * either is renumbered.
	 */
	public static final InfoResource ENVEXPIMP_INFO_IMPORT_OF = new InfoResource(8379);
	public static final InfoResource ENVEXPIMP_INFO_IMPORT_OF_PENDING = new InfoResource(8380);
}
