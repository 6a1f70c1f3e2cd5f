/*
 * Ties 73 directory entries together, each holding a symbolic name, a relative path string and an
 * int from 0 to 72. Three public arrays keep names, paths and ints at matching positions. The
 * private enums array builds one instance per position from those arrays, and the named _ENUM
 * constants point into it. A static block then indexes every instance by name, by int and by path,
 * so each lookup method is a single map read. The newDropDown methods hand the path and name
 * arrays to a SelectInputCtrl for use in forms.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor is private and the class is final, so the only instances are the entries of the
 * enums array below. Other classes reach them through the _ENUM constants or the static lookups,
 * so two references to the same directory are the same object.
 */
public final class DirectoriesEnum extends NonLocalizedEnum {
	/**
	 * Numbering starts at 0 so each constant can serve directly as a position in dbNames,
	 * nonLocalizedStrValues, intValues and enums. For example, CATALOG_DIR is 6 and dbNames[6] is
	 * "CATALOG_DIR".
	 */
	public static final int ADVANCED_SEARCH_PARAMETERS_DIR = 0;
	/**
	 * Each constant is the previous one plus 1, so the values form the unbroken run 0 to 72.
	 * Inserting a constant in the middle renumbers every later one, and stays consistent only if
	 * each of the four arrays also gets an entry at that same position. Appending after the last
	 * constant keeps all existing numbers.
	 */
	public static final int AGGREGATED_DIR = ADVANCED_SEARCH_PARAMETERS_DIR + 1;
	/**
	 * Its path differs from AGGREGATED_DIR's only by the trailing slash ("aggregated_files/"
	 * against "aggregated_files"). The two are therefore separate keys in strValueToEnum, and a
	 * lookup by path must match the slash exactly.
	 */
	public static final int AGGREGATED_FILES_SUBDIR = AGGREGATED_DIR + 1;
	public static final int AGGREGATE_SEARCH_PARAMETERS_DIR = AGGREGATED_FILES_SUBDIR + 1;
	public static final int AGGREGATE_UPDATE_SCRIPTS_DIR = AGGREGATE_SEARCH_PARAMETERS_DIR + 1;
	public static final int BASIC_SEARCH_PARAMETERS_DIR = AGGREGATE_UPDATE_SCRIPTS_DIR + 1;
	public static final int CATALOG_DIR = BASIC_SEARCH_PARAMETERS_DIR + 1;
	/**
	 * From here on, most entries point at a subfolder of scripts/ or archives/. Every path is
	 * relative, with no leading slash, apart from DOCSTORE_DIR's "/".
	 */
	public static final int CTG_DIFF_EXPORT_SCRIPTS_DIR = CATALOG_DIR + 1;
	public static final int CTG_EXPORT_SCRIPTS_DIR = CTG_DIFF_EXPORT_SCRIPTS_DIR + 1;
	public static final int CTG_GENERATED_DIR = CTG_EXPORT_SCRIPTS_DIR + 1;
	public static final int CTG_IMPORT_SCRIPTS_DIR = CTG_GENERATED_DIR + 1;
	/**
	 * Its path "scripts/entry_macro/" is also the path of CTG_MACRO_SCRIPTS_DIR at 13. The path
	 * map is filled in index order, so getEnumFromStrValue with that path returns the entry at 13,
	 * while lookups by name or by int still reach this one.
	 */
	public static final int ENTRY_MACRO_SCRIPTS_DIR = CTG_IMPORT_SCRIPTS_DIR + 1;
	public static final int CTG_SCRIPTS_DIR = ENTRY_MACRO_SCRIPTS_DIR + 1;
	public static final int CTG_MACRO_SCRIPTS_DIR = CTG_SCRIPTS_DIR + 1;
	public static final int ENTRY_PREVIEW_SCRIPTS_DIR = CTG_MACRO_SCRIPTS_DIR + 1;
	public static final int CATALOG_PREVIEW_SCRIPTS_DIR = ENTRY_PREVIEW_SCRIPTS_DIR + 1;
	public static final int CTR_SCRIPTS_DIR = CATALOG_PREVIEW_SCRIPTS_DIR + 1;
	public static final int CTG_UPLOADED_DIR = CTR_SCRIPTS_DIR + 1;
	public static final int CTLG_CTLG_EXPORT_SCRIPTS_DIR = CTG_UPLOADED_DIR + 1;
	public static final int CTR_IMPORT_SCRIPTS_DIR = CTLG_CTLG_EXPORT_SCRIPTS_DIR + 1;
	public static final int DISTRIBUTION_REPORTS_DIR = CTR_IMPORT_SCRIPTS_DIR + 1;
	public static final int DISTRIBUTION_SCRIPTS_DIR = DISTRIBUTION_REPORTS_DIR + 1;
	/**
	 * Its path is just "/", and lookups by path compare the whole string, so only exactly "/"
	 * returns this entry.
	 */
	public static final int DOCSTORE_DIR = DISTRIBUTION_SCRIPTS_DIR + 1;
	public static final int ENTRY_BUILD_SCRIPTS_DIR = DOCSTORE_DIR + 1;
	public static final int FEED_DIR = ENTRY_BUILD_SCRIPTS_DIR + 1;
	public static final int FTP_DIR = FEED_DIR + 1;
	public static final int IMG_DIFF_EXPORT_SCRIPTS_DIR = FTP_DIR + 1;
	public static final int IMG_EXPORT_SCRIPTS_DIR = IMG_DIFF_EXPORT_SCRIPTS_DIR + 1;
	public static final int INPUT_PARAMS_DIR = IMG_EXPORT_SCRIPTS_DIR + 1;
	public static final int INCOMING_MSG_SUBDIR = INPUT_PARAMS_DIR + 1;
	public static final int LKP_IMPORT_SCRIPTS_DIR = INCOMING_MSG_SUBDIR + 1;
	public static final int LKP_UPLOADED_DIR = LKP_IMPORT_SCRIPTS_DIR + 1;
	public static final int MULTIPART_DATA_SUBDIR = LKP_UPLOADED_DIR + 1;
	public static final int ORG_DIR = MULTIPART_DATA_SUBDIR + 1;
	/**
	 * PO_DIR through PO_STATUS_UPDATE_RESPONSES_DIR form thirteen consecutive numbers, 34 to 46.
	 * Their paths are the "po_files" folder plus subfolders under archives/, scripts/ and
	 * selections/.
	 */
	public static final int PO_DIR = ORG_DIR + 1;
	public static final int PO_EXPORTS_DIR = PO_DIR + 1;
	public static final int PO_EXPORT_SCRIPTS_DIR = PO_EXPORTS_DIR + 1;
	public static final int PO_IMPORT_SCRIPTS_DIR = PO_EXPORT_SCRIPTS_DIR + 1;
	public static final int PO_REQUESTS_DIR = PO_IMPORT_SCRIPTS_DIR + 1;
	public static final int PO_RESPONSES_DIR = PO_REQUESTS_DIR + 1;
	public static final int PO_SELECTIONS_DIR = PO_RESPONSES_DIR + 1;
	public static final int PO_STATUS_REQUESTS_DIR = PO_SELECTIONS_DIR + 1;
	public static final int PO_STATUS_REQUEST_SCRIPTS_DIR = PO_STATUS_REQUESTS_DIR + 1;
	public static final int PO_STATUS_RESPONSES_DIR = PO_STATUS_REQUEST_SCRIPTS_DIR + 1;
	public static final int PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR = PO_STATUS_RESPONSES_DIR + 1;
	public static final int PO_STATUS_UPDATE_REQUESTS_DIR = PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR + 1;
	public static final int PO_STATUS_UPDATE_RESPONSES_DIR = PO_STATUS_UPDATE_REQUESTS_DIR + 1;
	public static final int PUBLIC_HTML_DIR = PO_STATUS_UPDATE_RESPONSES_DIR + 1;
	public static final int REPORTS_DIR = PUBLIC_HTML_DIR + 1;
	public static final int REPORT_SCRIPTS_DIR = REPORTS_DIR + 1;
	public static final int SECURE_TRIGGER_SCRIPTS_DIR = REPORT_SCRIPTS_DIR + 1;
	public static final int SCHEDULE_LOGS_DIR = SECURE_TRIGGER_SCRIPTS_DIR + 1;
	public static final int SPEC_MAP_SCRIPTS = SCHEDULE_LOGS_DIR + 1;
	public static final int STAGING_AREA_DIR = SPEC_MAP_SCRIPTS + 1;
	public static final int TMP_DIR = STAGING_AREA_DIR + 1;
	/**
	 * This is one of six paths with no trailing slash, together with those of AGGREGATED_DIR,
	 * CATALOG_DIR, ORG_DIR, PO_DIR and TMP_DIR. Code that appends a file name to a path from this
	 * table has to handle both forms.
	 */
	public static final int INTERNAL_DIR_NOSYNC = TMP_DIR + 1;
	public static final int TRIGGER_SCRIPTS_DIR = INTERNAL_DIR_NOSYNC + 1;
	public static final int USERS_DIR = TRIGGER_SCRIPTS_DIR + 1;
	public static final int WIDGETS_SCRIPTS_DIR = USERS_DIR + 1;
	public static final int WORKFLOW_SCRIPTS_DIR = WIDGETS_SCRIPTS_DIR + 1;
	public static final int TRIGO_APP_SCRIPTS_DIR = WORKFLOW_SCRIPTS_DIR + 1;
	public static final int QMSG_PROCESSOR_SCRIPTS_DIR = TRIGO_APP_SCRIPTS_DIR + 1;
	public static final int UCC_NET_REQUESTS = QMSG_PROCESSOR_SCRIPTS_DIR + 1;
	public static final int UCC_NET_RESPONSES = UCC_NET_REQUESTS + 1;
	public static final int ENTITY_SYNCHRONIZATION_SCRIPTS_DIR = UCC_NET_RESPONSES + 1;
	public static final int WBS_SCRIPTS_DIR = ENTITY_SYNCHRONIZATION_SCRIPTS_DIR + 1;
	public static final int WBS_WSDL_DIR = WBS_SCRIPTS_DIR + 1;
	public static final int WBS_WSDD_DIR = WBS_WSDL_DIR + 1;
	public static final int WORKFLOW_GUI_DIR = WBS_WSDD_DIR + 1;
	public static final int LOGIN_DIR = WORKFLOW_GUI_DIR + 1;
	public static final int LOGOUT_DIR = LOGIN_DIR + 1;
	public static final int LDAP_USR_FETCH_DIR = LOGOUT_DIR + 1;
	/**
	 * The last constant, 72, fixes the table at 73 entries. The enums initializer indexes every
	 * array by these constants, and the static block loops to dbNames.length. Each array therefore
	 * needs at least 73 entries, or class initialization fails on an out-of-bounds index.
	 */
	public static final int SEARCH_RESULT_REPORT_SCRIPTS_DIR = LDAP_USR_FETCH_DIR + 1;

	// db names...
	public static final String[] dbNames = new String[] {
		"ADVANCED_SEARCH_PARAMETERS_DIR",  //0
		"AGGREGATED_DIR",  //1
		"AGGREGATED_FILES_SUBDIR",  //2
		"AGGREGATE_SEARCH_PARAMETERS_DIR",  //3
		"AGGREGATE_UPDATE_SCRIPTS_DIR",  //4
		"BASIC_SEARCH_PARAMETERS_DIR",  //5
		"CATALOG_DIR",  //6
		"CTG_DIFF_EXPORT_SCRIPTS_DIR",  //7
		"CTG_EXPORT_SCRIPTS_DIR",  //8
		"CTG_GENERATED_DIR",  //9
		"CTG_IMPORT_SCRIPTS_DIR",  //10
		"ENTRY_MACRO_SCRIPTS_DIR",  //11
		"CTG_SCRIPTS_DIR",  //12
		"CTG_MACRO_SCRIPTS_DIR",  //13
		"ENTRY_PREVIEW_SCRIPTS_DIR",  //14
		"CATALOG_PREVIEW_SCRIPTS_DIR",  //15
		"CTR_SCRIPTS_DIR",  //16
		"CTG_UPLOADED_DIR",  //17
		"CTLG_CTLG_EXPORT_SCRIPTS_DIR",  //18
		"CTR_IMPORT_SCRIPTS_DIR",  //19
		"DISTRIBUTION_REPORTS_DIR",  //20
		"DISTRIBUTION_SCRIPTS_DIR",  //21
		"DOCSTORE_DIR",  //22
		"ENTRY_BUILD_SCRIPTS_DIR",  //23
		"FEED_DIR",  //24
		"FTP_DIR",  //25
		"IMG_DIFF_EXPORT_SCRIPTS_DIR",  //26
		"IMG_EXPORT_SCRIPTS_DIR",  //27
		"INPUT_PARAMS_DIR",  //28
		"INCOMING_MSG_SUBDIR",  //29
		"LKP_IMPORT_SCRIPTS_DIR",  //30
		"LKP_UPLOADED_DIR",  //31
		"MULTIPART_DATA_SUBDIR",  //32
		"ORG_DIR",  //33
		"PO_DIR",  //34
		"PO_EXPORTS_DIR",  //35
		"PO_EXPORT_SCRIPTS_DIR",  //36
		"PO_IMPORT_SCRIPTS_DIR",  //37
		"PO_REQUESTS_DIR",  //38
		"PO_RESPONSES_DIR",  //39
		"PO_SELECTIONS_DIR",  //40
		"PO_STATUS_REQUESTS_DIR",  //41
		"PO_STATUS_REQUEST_SCRIPTS_DIR",  //42
		"PO_STATUS_RESPONSES_DIR",  //43
		"PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR",  //44
		"PO_STATUS_UPDATE_REQUESTS_DIR",  //45
		"PO_STATUS_UPDATE_RESPONSES_DIR",  //46
		"PUBLIC_HTML_DIR",  //47
		"REPORTS_DIR",  //48
		"REPORT_SCRIPTS_DIR",  //49
		"SECURE_TRIGGER_SCRIPTS_DIR",  //50
		"SCHEDULE_LOGS_DIR",  //51
		"SPEC_MAP_SCRIPTS",  //52
		"STAGING_AREA_DIR",  //53
		"TMP_DIR",  //54
		"INTERNAL_DIR_NOSYNC",  //55
		"TRIGGER_SCRIPTS_DIR",  //56
		"USERS_DIR",  //57
		"WIDGETS_SCRIPTS_DIR",  //58
		"WORKFLOW_SCRIPTS_DIR",  //59
		"TRIGO_APP_SCRIPTS_DIR",  //60
		"QMSG_PROCESSOR_SCRIPTS_DIR",  //61
		"UCC_NET_REQUESTS",  //62
		"UCC_NET_RESPONSES",  //63
		"ENTITY_SYNCHRONIZATION_SCRIPTS_DIR",  //64
		"WBS_SCRIPTS_DIR ",  //65
		"WBS_WSDL_DIR",  //66
		"WBS_WSDD_DIR",  //67
		"WORKFLOW_GUI_DIR",  //68
		"LOGIN_DIR",  //69
		"LOGOUT_DIR",  //70
		"LDAP_USR_FETCH_DIR",  //71
		"SEARCH_RESULT_REPORT_SCRIPTS_DIR",  //72
	};

	// non localized str Values...
	public static final String[] nonLocalizedStrValues = new String[] {
		"advanced_search_parameters/",  //0
		"aggregated_files",  //1
		"aggregated_files/",  //2
		"aggregate_search_parameters/",  //3
		"scripts/aggregate_update/",  //4
		"basic_search_parameters/",  //5
		"ctg_files",  //6
		"scripts/export/ctg_diff/",  //7
		"scripts/export/ctg/",  //8
		"archives/ctg/generated/",  //9
		"scripts/import/ctg/",  //10
		"scripts/entry_macro/",  //11
		"scripts/catalog/",  //12
		"scripts/entry_macro/",  //13
		"scripts/entry_preview/",  //14
		"scripts/catalog_preview/",  //15
		"scripts/category_tree/",  //16
		"archives/ctg/uploaded/",  //17
		"scripts/export/ctg_to_ctg/",  //18
		"scripts/import/ctr/",  //19
		"archives/dist/generated/",  //20
		"scripts/distribution/",  //21
		"/",  //22
		"scripts/entry_build/",  //23
		"feed_files/",  //24
		"ftp/",  //25
		"scripts/export/img_diff/",  //26
		"scripts/export/img/",  //27
		"params/",  //28
		"archives/msg/uploaded/",  //29
		"scripts/import/lkp/",  //30
		"archives/lkp/uploaded/",  //31
		"archives/multipart/uploaded/",  //32
		"org_files",  //33
		"po_files",  //34
		"archives/po/exports/",  //35
		"scripts/export/po/",  //36
		"scripts/import/po/",  //37
		"archives/po/requests/",  //38
		"archives/po/responses/",  //39
		"selections/po/",  //40
		"archives/po_status_request/requests/",  //41
		"scripts/import/po_status_request/",  //42
		"archives/po_status_request/responses/",  //43
		"scripts/import/po_status_update/",  //44
		"archives/po_status_update/requests/",  //45
		"archives/po_status_update/responses/",  //46
		"public_html/",  //47
		"reports/",  //48
		"scripts/reports/",  //49
		"scripts/secure_triggers/",  //50
		"schedule_logs/",  //51
		"scripts/spec_maps/",  //52
		"staging_area/",  //53
		"tmp_files",  //54
		"wpcinternal",  //55
		"scripts/triggers/",  //56
		"users/",  //57
		"scripts/widgets/",  //58
		"scripts/workflow/",  //59
		"scripts/trigo_app/",  //60
		"scripts/qmsg_processor/",  //61
		"archives/ucc-net/requests/",  //62
		"archives/ucc-net/responses/",  //63
		"scripts/entity_synchronization/",  //64
		"scripts/wbs/",  //65
		"archives/wsdl/",  //66
		"archives/wsdd/",  //67
		"workflow/gui/",  //68
		"scripts/login/",  //69
		"scripts/logout/",  //70
		"scripts/ldap_usr_fetch/",  //71
		"scripts/report/",  //72
	};

	// intValues...
	public static final int[] intValues = new int[] {
		ADVANCED_SEARCH_PARAMETERS_DIR ,  //0
		AGGREGATED_DIR ,  //1
		AGGREGATED_FILES_SUBDIR ,  //2
		AGGREGATE_SEARCH_PARAMETERS_DIR ,  //3
		AGGREGATE_UPDATE_SCRIPTS_DIR ,  //4
		BASIC_SEARCH_PARAMETERS_DIR ,  //5
		CATALOG_DIR ,  //6
		CTG_DIFF_EXPORT_SCRIPTS_DIR ,  //7
		CTG_EXPORT_SCRIPTS_DIR ,  //8
		CTG_GENERATED_DIR ,  //9
		CTG_IMPORT_SCRIPTS_DIR ,  //10
		ENTRY_MACRO_SCRIPTS_DIR ,  //11
		CTG_SCRIPTS_DIR ,  //12
		CTG_MACRO_SCRIPTS_DIR ,  //13
		ENTRY_PREVIEW_SCRIPTS_DIR ,  //14
		CATALOG_PREVIEW_SCRIPTS_DIR ,  //15
		CTR_SCRIPTS_DIR ,  //16
		CTG_UPLOADED_DIR ,  //17
		CTLG_CTLG_EXPORT_SCRIPTS_DIR ,  //18
		CTR_IMPORT_SCRIPTS_DIR ,  //19
		DISTRIBUTION_REPORTS_DIR ,  //20
		DISTRIBUTION_SCRIPTS_DIR ,  //21
		DOCSTORE_DIR ,  //22
		ENTRY_BUILD_SCRIPTS_DIR ,  //23
		FEED_DIR ,  //24
		FTP_DIR ,  //25
		IMG_DIFF_EXPORT_SCRIPTS_DIR ,  //26
		IMG_EXPORT_SCRIPTS_DIR ,  //27
		INPUT_PARAMS_DIR ,  //28
		INCOMING_MSG_SUBDIR ,  //29
		LKP_IMPORT_SCRIPTS_DIR ,  //30
		LKP_UPLOADED_DIR ,  //31
		MULTIPART_DATA_SUBDIR ,  //32
		ORG_DIR ,  //33
		PO_DIR ,  //34
		PO_EXPORTS_DIR ,  //35
		PO_EXPORT_SCRIPTS_DIR ,  //36
		PO_IMPORT_SCRIPTS_DIR ,  //37
		PO_REQUESTS_DIR ,  //38
		PO_RESPONSES_DIR ,  //39
		PO_SELECTIONS_DIR ,  //40
		PO_STATUS_REQUESTS_DIR ,  //41
		PO_STATUS_REQUEST_SCRIPTS_DIR ,  //42
		PO_STATUS_RESPONSES_DIR ,  //43
		PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR ,  //44
		PO_STATUS_UPDATE_REQUESTS_DIR ,  //45
		PO_STATUS_UPDATE_RESPONSES_DIR ,  //46
		PUBLIC_HTML_DIR ,  //47
		REPORTS_DIR ,  //48
		REPORT_SCRIPTS_DIR ,  //49
		SECURE_TRIGGER_SCRIPTS_DIR ,  //50
		SCHEDULE_LOGS_DIR ,  //51
		SPEC_MAP_SCRIPTS ,  //52
		STAGING_AREA_DIR ,  //53
		TMP_DIR ,  //54
		INTERNAL_DIR_NOSYNC ,  //55
		TRIGGER_SCRIPTS_DIR ,  //56
		USERS_DIR ,  //57
		WIDGETS_SCRIPTS_DIR ,  //58
		WORKFLOW_SCRIPTS_DIR ,  //59
		TRIGO_APP_SCRIPTS_DIR ,  //60
		QMSG_PROCESSOR_SCRIPTS_DIR ,  //61
		UCC_NET_REQUESTS ,  //62
		UCC_NET_RESPONSES ,  //63
		ENTITY_SYNCHRONIZATION_SCRIPTS_DIR ,  //64
		WBS_SCRIPTS_DIR ,  //65
		WBS_WSDL_DIR ,  //66
		WBS_WSDD_DIR ,  //67
		WORKFLOW_GUI_DIR ,  //68
		LOGIN_DIR ,  //69
		LOGOUT_DIR ,  //70
		LDAP_USR_FETCH_DIR ,  //71
		SEARCH_RESULT_REPORT_SCRIPTS_DIR ,  //72
	};

	// enums...
	private static final DirectoriesEnum[] enums = new DirectoriesEnum[] {
		new DirectoriesEnum(dbNames[ADVANCED_SEARCH_PARAMETERS_DIR], nonLocalizedStrValues[ADVANCED_SEARCH_PARAMETERS_DIR], intValues[ADVANCED_SEARCH_PARAMETERS_DIR]),  //0
		new DirectoriesEnum(dbNames[AGGREGATED_DIR], nonLocalizedStrValues[AGGREGATED_DIR], intValues[AGGREGATED_DIR]),  //1
		new DirectoriesEnum(dbNames[AGGREGATED_FILES_SUBDIR], nonLocalizedStrValues[AGGREGATED_FILES_SUBDIR], intValues[AGGREGATED_FILES_SUBDIR]),  //2
		new DirectoriesEnum(dbNames[AGGREGATE_SEARCH_PARAMETERS_DIR], nonLocalizedStrValues[AGGREGATE_SEARCH_PARAMETERS_DIR], intValues[AGGREGATE_SEARCH_PARAMETERS_DIR]),  //3
		new DirectoriesEnum(dbNames[AGGREGATE_UPDATE_SCRIPTS_DIR], nonLocalizedStrValues[AGGREGATE_UPDATE_SCRIPTS_DIR], intValues[AGGREGATE_UPDATE_SCRIPTS_DIR]),  //4
		new DirectoriesEnum(dbNames[BASIC_SEARCH_PARAMETERS_DIR], nonLocalizedStrValues[BASIC_SEARCH_PARAMETERS_DIR], intValues[BASIC_SEARCH_PARAMETERS_DIR]),  //5
		new DirectoriesEnum(dbNames[CATALOG_DIR], nonLocalizedStrValues[CATALOG_DIR], intValues[CATALOG_DIR]),  //6
		new DirectoriesEnum(dbNames[CTG_DIFF_EXPORT_SCRIPTS_DIR], nonLocalizedStrValues[CTG_DIFF_EXPORT_SCRIPTS_DIR], intValues[CTG_DIFF_EXPORT_SCRIPTS_DIR]),  //7
		new DirectoriesEnum(dbNames[CTG_EXPORT_SCRIPTS_DIR], nonLocalizedStrValues[CTG_EXPORT_SCRIPTS_DIR], intValues[CTG_EXPORT_SCRIPTS_DIR]),  //8
		new DirectoriesEnum(dbNames[CTG_GENERATED_DIR], nonLocalizedStrValues[CTG_GENERATED_DIR], intValues[CTG_GENERATED_DIR]),  //9
		new DirectoriesEnum(dbNames[CTG_IMPORT_SCRIPTS_DIR], nonLocalizedStrValues[CTG_IMPORT_SCRIPTS_DIR], intValues[CTG_IMPORT_SCRIPTS_DIR]),  //10
		new DirectoriesEnum(dbNames[ENTRY_MACRO_SCRIPTS_DIR], nonLocalizedStrValues[ENTRY_MACRO_SCRIPTS_DIR], intValues[ENTRY_MACRO_SCRIPTS_DIR]),  //11
		new DirectoriesEnum(dbNames[CTG_SCRIPTS_DIR], nonLocalizedStrValues[CTG_SCRIPTS_DIR], intValues[CTG_SCRIPTS_DIR]),  //12
		new DirectoriesEnum(dbNames[CTG_MACRO_SCRIPTS_DIR], nonLocalizedStrValues[CTG_MACRO_SCRIPTS_DIR], intValues[CTG_MACRO_SCRIPTS_DIR]),  //13
		new DirectoriesEnum(dbNames[ENTRY_PREVIEW_SCRIPTS_DIR], nonLocalizedStrValues[ENTRY_PREVIEW_SCRIPTS_DIR], intValues[ENTRY_PREVIEW_SCRIPTS_DIR]),  //14
		new DirectoriesEnum(dbNames[CATALOG_PREVIEW_SCRIPTS_DIR], nonLocalizedStrValues[CATALOG_PREVIEW_SCRIPTS_DIR], intValues[CATALOG_PREVIEW_SCRIPTS_DIR]),  //15
		new DirectoriesEnum(dbNames[CTR_SCRIPTS_DIR], nonLocalizedStrValues[CTR_SCRIPTS_DIR], intValues[CTR_SCRIPTS_DIR]),  //16
		new DirectoriesEnum(dbNames[CTG_UPLOADED_DIR], nonLocalizedStrValues[CTG_UPLOADED_DIR], intValues[CTG_UPLOADED_DIR]),  //17
		new DirectoriesEnum(dbNames[CTLG_CTLG_EXPORT_SCRIPTS_DIR], nonLocalizedStrValues[CTLG_CTLG_EXPORT_SCRIPTS_DIR], intValues[CTLG_CTLG_EXPORT_SCRIPTS_DIR]),  //18
		new DirectoriesEnum(dbNames[CTR_IMPORT_SCRIPTS_DIR], nonLocalizedStrValues[CTR_IMPORT_SCRIPTS_DIR], intValues[CTR_IMPORT_SCRIPTS_DIR]),  //19
		new DirectoriesEnum(dbNames[DISTRIBUTION_REPORTS_DIR], nonLocalizedStrValues[DISTRIBUTION_REPORTS_DIR], intValues[DISTRIBUTION_REPORTS_DIR]),  //20
		new DirectoriesEnum(dbNames[DISTRIBUTION_SCRIPTS_DIR], nonLocalizedStrValues[DISTRIBUTION_SCRIPTS_DIR], intValues[DISTRIBUTION_SCRIPTS_DIR]),  //21
		new DirectoriesEnum(dbNames[DOCSTORE_DIR], nonLocalizedStrValues[DOCSTORE_DIR], intValues[DOCSTORE_DIR]),  //22
		new DirectoriesEnum(dbNames[ENTRY_BUILD_SCRIPTS_DIR], nonLocalizedStrValues[ENTRY_BUILD_SCRIPTS_DIR], intValues[ENTRY_BUILD_SCRIPTS_DIR]),  //23
		new DirectoriesEnum(dbNames[FEED_DIR], nonLocalizedStrValues[FEED_DIR], intValues[FEED_DIR]),  //24
		new DirectoriesEnum(dbNames[FTP_DIR], nonLocalizedStrValues[FTP_DIR], intValues[FTP_DIR]),  //25
		new DirectoriesEnum(dbNames[IMG_DIFF_EXPORT_SCRIPTS_DIR], nonLocalizedStrValues[IMG_DIFF_EXPORT_SCRIPTS_DIR], intValues[IMG_DIFF_EXPORT_SCRIPTS_DIR]),  //26
		new DirectoriesEnum(dbNames[IMG_EXPORT_SCRIPTS_DIR], nonLocalizedStrValues[IMG_EXPORT_SCRIPTS_DIR], intValues[IMG_EXPORT_SCRIPTS_DIR]),  //27
		new DirectoriesEnum(dbNames[INPUT_PARAMS_DIR], nonLocalizedStrValues[INPUT_PARAMS_DIR], intValues[INPUT_PARAMS_DIR]),  //28
		new DirectoriesEnum(dbNames[INCOMING_MSG_SUBDIR], nonLocalizedStrValues[INCOMING_MSG_SUBDIR], intValues[INCOMING_MSG_SUBDIR]),  //29
		new DirectoriesEnum(dbNames[LKP_IMPORT_SCRIPTS_DIR], nonLocalizedStrValues[LKP_IMPORT_SCRIPTS_DIR], intValues[LKP_IMPORT_SCRIPTS_DIR]),  //30
		new DirectoriesEnum(dbNames[LKP_UPLOADED_DIR], nonLocalizedStrValues[LKP_UPLOADED_DIR], intValues[LKP_UPLOADED_DIR]),  //31
		new DirectoriesEnum(dbNames[MULTIPART_DATA_SUBDIR], nonLocalizedStrValues[MULTIPART_DATA_SUBDIR], intValues[MULTIPART_DATA_SUBDIR]),  //32
		new DirectoriesEnum(dbNames[ORG_DIR], nonLocalizedStrValues[ORG_DIR], intValues[ORG_DIR]),  //33
		new DirectoriesEnum(dbNames[PO_DIR], nonLocalizedStrValues[PO_DIR], intValues[PO_DIR]),  //34
		new DirectoriesEnum(dbNames[PO_EXPORTS_DIR], nonLocalizedStrValues[PO_EXPORTS_DIR], intValues[PO_EXPORTS_DIR]),  //35
		new DirectoriesEnum(dbNames[PO_EXPORT_SCRIPTS_DIR], nonLocalizedStrValues[PO_EXPORT_SCRIPTS_DIR], intValues[PO_EXPORT_SCRIPTS_DIR]),  //36
		new DirectoriesEnum(dbNames[PO_IMPORT_SCRIPTS_DIR], nonLocalizedStrValues[PO_IMPORT_SCRIPTS_DIR], intValues[PO_IMPORT_SCRIPTS_DIR]),  //37
		new DirectoriesEnum(dbNames[PO_REQUESTS_DIR], nonLocalizedStrValues[PO_REQUESTS_DIR], intValues[PO_REQUESTS_DIR]),  //38
		new DirectoriesEnum(dbNames[PO_RESPONSES_DIR], nonLocalizedStrValues[PO_RESPONSES_DIR], intValues[PO_RESPONSES_DIR]),  //39
		new DirectoriesEnum(dbNames[PO_SELECTIONS_DIR], nonLocalizedStrValues[PO_SELECTIONS_DIR], intValues[PO_SELECTIONS_DIR]),  //40
		new DirectoriesEnum(dbNames[PO_STATUS_REQUESTS_DIR], nonLocalizedStrValues[PO_STATUS_REQUESTS_DIR], intValues[PO_STATUS_REQUESTS_DIR]),  //41
		new DirectoriesEnum(dbNames[PO_STATUS_REQUEST_SCRIPTS_DIR], nonLocalizedStrValues[PO_STATUS_REQUEST_SCRIPTS_DIR], intValues[PO_STATUS_REQUEST_SCRIPTS_DIR]),  //42
		new DirectoriesEnum(dbNames[PO_STATUS_RESPONSES_DIR], nonLocalizedStrValues[PO_STATUS_RESPONSES_DIR], intValues[PO_STATUS_RESPONSES_DIR]),  //43
		new DirectoriesEnum(dbNames[PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR], nonLocalizedStrValues[PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR], intValues[PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR]),  //44
		new DirectoriesEnum(dbNames[PO_STATUS_UPDATE_REQUESTS_DIR], nonLocalizedStrValues[PO_STATUS_UPDATE_REQUESTS_DIR], intValues[PO_STATUS_UPDATE_REQUESTS_DIR]),  //45
		new DirectoriesEnum(dbNames[PO_STATUS_UPDATE_RESPONSES_DIR], nonLocalizedStrValues[PO_STATUS_UPDATE_RESPONSES_DIR], intValues[PO_STATUS_UPDATE_RESPONSES_DIR]),  //46
		new DirectoriesEnum(dbNames[PUBLIC_HTML_DIR], nonLocalizedStrValues[PUBLIC_HTML_DIR], intValues[PUBLIC_HTML_DIR]),  //47
		new DirectoriesEnum(dbNames[REPORTS_DIR], nonLocalizedStrValues[REPORTS_DIR], intValues[REPORTS_DIR]),  //48
		new DirectoriesEnum(dbNames[REPORT_SCRIPTS_DIR], nonLocalizedStrValues[REPORT_SCRIPTS_DIR], intValues[REPORT_SCRIPTS_DIR]),  //49
		new DirectoriesEnum(dbNames[SECURE_TRIGGER_SCRIPTS_DIR], nonLocalizedStrValues[SECURE_TRIGGER_SCRIPTS_DIR], intValues[SECURE_TRIGGER_SCRIPTS_DIR]),  //50
		new DirectoriesEnum(dbNames[SCHEDULE_LOGS_DIR], nonLocalizedStrValues[SCHEDULE_LOGS_DIR], intValues[SCHEDULE_LOGS_DIR]),  //51
		new DirectoriesEnum(dbNames[SPEC_MAP_SCRIPTS], nonLocalizedStrValues[SPEC_MAP_SCRIPTS], intValues[SPEC_MAP_SCRIPTS]),  //52
		new DirectoriesEnum(dbNames[STAGING_AREA_DIR], nonLocalizedStrValues[STAGING_AREA_DIR], intValues[STAGING_AREA_DIR]),  //53
		new DirectoriesEnum(dbNames[TMP_DIR], nonLocalizedStrValues[TMP_DIR], intValues[TMP_DIR]),  //54
		new DirectoriesEnum(dbNames[INTERNAL_DIR_NOSYNC], nonLocalizedStrValues[INTERNAL_DIR_NOSYNC], intValues[INTERNAL_DIR_NOSYNC]),  //55
		new DirectoriesEnum(dbNames[TRIGGER_SCRIPTS_DIR], nonLocalizedStrValues[TRIGGER_SCRIPTS_DIR], intValues[TRIGGER_SCRIPTS_DIR]),  //56
		new DirectoriesEnum(dbNames[USERS_DIR], nonLocalizedStrValues[USERS_DIR], intValues[USERS_DIR]),  //57
		new DirectoriesEnum(dbNames[WIDGETS_SCRIPTS_DIR], nonLocalizedStrValues[WIDGETS_SCRIPTS_DIR], intValues[WIDGETS_SCRIPTS_DIR]),  //58
		new DirectoriesEnum(dbNames[WORKFLOW_SCRIPTS_DIR], nonLocalizedStrValues[WORKFLOW_SCRIPTS_DIR], intValues[WORKFLOW_SCRIPTS_DIR]),  //59
		new DirectoriesEnum(dbNames[TRIGO_APP_SCRIPTS_DIR], nonLocalizedStrValues[TRIGO_APP_SCRIPTS_DIR], intValues[TRIGO_APP_SCRIPTS_DIR]),  //60
		new DirectoriesEnum(dbNames[QMSG_PROCESSOR_SCRIPTS_DIR], nonLocalizedStrValues[QMSG_PROCESSOR_SCRIPTS_DIR], intValues[QMSG_PROCESSOR_SCRIPTS_DIR]),  //61
		new DirectoriesEnum(dbNames[UCC_NET_REQUESTS], nonLocalizedStrValues[UCC_NET_REQUESTS], intValues[UCC_NET_REQUESTS]),  //62
		new DirectoriesEnum(dbNames[UCC_NET_RESPONSES], nonLocalizedStrValues[UCC_NET_RESPONSES], intValues[UCC_NET_RESPONSES]),  //63
		new DirectoriesEnum(dbNames[ENTITY_SYNCHRONIZATION_SCRIPTS_DIR], nonLocalizedStrValues[ENTITY_SYNCHRONIZATION_SCRIPTS_DIR], intValues[ENTITY_SYNCHRONIZATION_SCRIPTS_DIR]),  //64
		new DirectoriesEnum(dbNames[WBS_SCRIPTS_DIR], nonLocalizedStrValues[WBS_SCRIPTS_DIR], intValues[WBS_SCRIPTS_DIR]),  //65
		new DirectoriesEnum(dbNames[WBS_WSDL_DIR], nonLocalizedStrValues[WBS_WSDL_DIR], intValues[WBS_WSDL_DIR]),  //66
		new DirectoriesEnum(dbNames[WBS_WSDD_DIR], nonLocalizedStrValues[WBS_WSDD_DIR], intValues[WBS_WSDD_DIR]),  //67
		new DirectoriesEnum(dbNames[WORKFLOW_GUI_DIR], nonLocalizedStrValues[WORKFLOW_GUI_DIR], intValues[WORKFLOW_GUI_DIR]),  //68
		new DirectoriesEnum(dbNames[LOGIN_DIR], nonLocalizedStrValues[LOGIN_DIR], intValues[LOGIN_DIR]),  //69
		new DirectoriesEnum(dbNames[LOGOUT_DIR], nonLocalizedStrValues[LOGOUT_DIR], intValues[LOGOUT_DIR]),  //70
		new DirectoriesEnum(dbNames[LDAP_USR_FETCH_DIR], nonLocalizedStrValues[LDAP_USR_FETCH_DIR], intValues[LDAP_USR_FETCH_DIR]),  //71
		new DirectoriesEnum(dbNames[SEARCH_RESULT_REPORT_SCRIPTS_DIR], nonLocalizedStrValues[SEARCH_RESULT_REPORT_SCRIPTS_DIR], intValues[SEARCH_RESULT_REPORT_SCRIPTS_DIR]),  //72
	};


	// DirectoriesEnums...
	public static final DirectoriesEnum ADVANCED_SEARCH_PARAMETERS_DIR_ENUM = enums[ADVANCED_SEARCH_PARAMETERS_DIR];  //0
	/**
	 * Each named constant is the very object held at that position in enums, so it is == to what
	 * getEnumFromDbName or getEnumFromIntValue returns for that entry. These lines must stay after
	 * the enums array, because static fields initialize in text order and an earlier read would
	 * find enums still null.
	 */
	public static final DirectoriesEnum AGGREGATED_DIR_ENUM = enums[AGGREGATED_DIR];  //1
	public static final DirectoriesEnum AGGREGATED_FILES_SUBDIR_ENUM = enums[AGGREGATED_FILES_SUBDIR];  //2
	public static final DirectoriesEnum AGGREGATE_SEARCH_PARAMETERS_DIR_ENUM = enums[AGGREGATE_SEARCH_PARAMETERS_DIR];  //3
	public static final DirectoriesEnum AGGREGATE_UPDATE_SCRIPTS_DIR_ENUM = enums[AGGREGATE_UPDATE_SCRIPTS_DIR];  //4
	public static final DirectoriesEnum BASIC_SEARCH_PARAMETERS_DIR_ENUM = enums[BASIC_SEARCH_PARAMETERS_DIR];  //5
	public static final DirectoriesEnum CATALOG_DIR_ENUM = enums[CATALOG_DIR];  //6
	public static final DirectoriesEnum CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM = enums[CTG_DIFF_EXPORT_SCRIPTS_DIR];  //7
	public static final DirectoriesEnum CTG_EXPORT_SCRIPTS_DIR_ENUM = enums[CTG_EXPORT_SCRIPTS_DIR];  //8
	public static final DirectoriesEnum CTG_GENERATED_DIR_ENUM = enums[CTG_GENERATED_DIR];  //9
	public static final DirectoriesEnum CTG_IMPORT_SCRIPTS_DIR_ENUM = enums[CTG_IMPORT_SCRIPTS_DIR];  //10
	public static final DirectoriesEnum ENTRY_MACRO_SCRIPTS_DIR_ENUM = enums[ENTRY_MACRO_SCRIPTS_DIR];  //11
	public static final DirectoriesEnum CTG_SCRIPTS_DIR_ENUM = enums[CTG_SCRIPTS_DIR];  //12
	/**
	 * This alias and ENTRY_MACRO_SCRIPTS_DIR_ENUM are distinct objects with equal paths, so ==
	 * between them is false even though their path strings match.
	 */
	public static final DirectoriesEnum CTG_MACRO_SCRIPTS_DIR_ENUM = enums[CTG_MACRO_SCRIPTS_DIR];  //13
	public static final DirectoriesEnum ENTRY_PREVIEW_SCRIPTS_DIR_ENUM = enums[ENTRY_PREVIEW_SCRIPTS_DIR];  //14
	public static final DirectoriesEnum CATALOG_PREVIEW_SCRIPTS_DIR_ENUM = enums[CATALOG_PREVIEW_SCRIPTS_DIR];  //15
	public static final DirectoriesEnum CTR_SCRIPTS_DIR_ENUM = enums[CTR_SCRIPTS_DIR];  //16
	public static final DirectoriesEnum CTG_UPLOADED_DIR_ENUM = enums[CTG_UPLOADED_DIR];  //17
	public static final DirectoriesEnum CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM = enums[CTLG_CTLG_EXPORT_SCRIPTS_DIR];  //18
	public static final DirectoriesEnum CTR_IMPORT_SCRIPTS_DIR_ENUM = enums[CTR_IMPORT_SCRIPTS_DIR];  //19
	public static final DirectoriesEnum DISTRIBUTION_REPORTS_DIR_ENUM = enums[DISTRIBUTION_REPORTS_DIR];  //20
	public static final DirectoriesEnum DISTRIBUTION_SCRIPTS_DIR_ENUM = enums[DISTRIBUTION_SCRIPTS_DIR];  //21
	public static final DirectoriesEnum DOCSTORE_DIR_ENUM = enums[DOCSTORE_DIR];  //22
	public static final DirectoriesEnum ENTRY_BUILD_SCRIPTS_DIR_ENUM = enums[ENTRY_BUILD_SCRIPTS_DIR];  //23
	public static final DirectoriesEnum FEED_DIR_ENUM = enums[FEED_DIR];  //24
	public static final DirectoriesEnum FTP_DIR_ENUM = enums[FTP_DIR];  //25
	public static final DirectoriesEnum IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM = enums[IMG_DIFF_EXPORT_SCRIPTS_DIR];  //26
	public static final DirectoriesEnum IMG_EXPORT_SCRIPTS_DIR_ENUM = enums[IMG_EXPORT_SCRIPTS_DIR];  //27
	public static final DirectoriesEnum INPUT_PARAMS_DIR_ENUM = enums[INPUT_PARAMS_DIR];  //28
	public static final DirectoriesEnum INCOMING_MSG_SUBDIR_ENUM = enums[INCOMING_MSG_SUBDIR];  //29
	public static final DirectoriesEnum LKP_IMPORT_SCRIPTS_DIR_ENUM = enums[LKP_IMPORT_SCRIPTS_DIR];  //30
	public static final DirectoriesEnum LKP_UPLOADED_DIR_ENUM = enums[LKP_UPLOADED_DIR];  //31
	public static final DirectoriesEnum MULTIPART_DATA_SUBDIR_ENUM = enums[MULTIPART_DATA_SUBDIR];  //32
	public static final DirectoriesEnum ORG_DIR_ENUM = enums[ORG_DIR];  //33
	public static final DirectoriesEnum PO_DIR_ENUM = enums[PO_DIR];  //34
	public static final DirectoriesEnum PO_EXPORTS_DIR_ENUM = enums[PO_EXPORTS_DIR];  //35
	public static final DirectoriesEnum PO_EXPORT_SCRIPTS_DIR_ENUM = enums[PO_EXPORT_SCRIPTS_DIR];  //36
	public static final DirectoriesEnum PO_IMPORT_SCRIPTS_DIR_ENUM = enums[PO_IMPORT_SCRIPTS_DIR];  //37
	public static final DirectoriesEnum PO_REQUESTS_DIR_ENUM = enums[PO_REQUESTS_DIR];  //38
	public static final DirectoriesEnum PO_RESPONSES_DIR_ENUM = enums[PO_RESPONSES_DIR];  //39
	public static final DirectoriesEnum PO_SELECTIONS_DIR_ENUM = enums[PO_SELECTIONS_DIR];  //40
	public static final DirectoriesEnum PO_STATUS_REQUESTS_DIR_ENUM = enums[PO_STATUS_REQUESTS_DIR];  //41
	public static final DirectoriesEnum PO_STATUS_REQUEST_SCRIPTS_DIR_ENUM = enums[PO_STATUS_REQUEST_SCRIPTS_DIR];  //42
	public static final DirectoriesEnum PO_STATUS_RESPONSES_DIR_ENUM = enums[PO_STATUS_RESPONSES_DIR];  //43
	public static final DirectoriesEnum PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM = enums[PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR];  //44
	public static final DirectoriesEnum PO_STATUS_UPDATE_REQUESTS_DIR_ENUM = enums[PO_STATUS_UPDATE_REQUESTS_DIR];  //45
	public static final DirectoriesEnum PO_STATUS_UPDATE_RESPONSES_DIR_ENUM = enums[PO_STATUS_UPDATE_RESPONSES_DIR];  //46
	public static final DirectoriesEnum PUBLIC_HTML_DIR_ENUM = enums[PUBLIC_HTML_DIR];  //47
	public static final DirectoriesEnum REPORTS_DIR_ENUM = enums[REPORTS_DIR];  //48
	public static final DirectoriesEnum REPORT_SCRIPTS_DIR_ENUM = enums[REPORT_SCRIPTS_DIR];  //49
	public static final DirectoriesEnum SECURE_TRIGGER_SCRIPTS_DIR_ENUM = enums[SECURE_TRIGGER_SCRIPTS_DIR];  //50
	public static final DirectoriesEnum SCHEDULE_LOGS_DIR_ENUM = enums[SCHEDULE_LOGS_DIR];  //51
	public static final DirectoriesEnum SPEC_MAP_SCRIPTS_ENUM = enums[SPEC_MAP_SCRIPTS];  //52
	public static final DirectoriesEnum STAGING_AREA_DIR_ENUM = enums[STAGING_AREA_DIR];  //53
	public static final DirectoriesEnum TMP_DIR_ENUM = enums[TMP_DIR];  //54
	public static final DirectoriesEnum INTERNAL_DIR_NOSYNC_ENUM = enums[INTERNAL_DIR_NOSYNC];  //55
	public static final DirectoriesEnum TRIGGER_SCRIPTS_DIR_ENUM = enums[TRIGGER_SCRIPTS_DIR];  //56
	public static final DirectoriesEnum USERS_DIR_ENUM = enums[USERS_DIR];  //57
	public static final DirectoriesEnum WIDGETS_SCRIPTS_DIR_ENUM = enums[WIDGETS_SCRIPTS_DIR];  //58
	public static final DirectoriesEnum WORKFLOW_SCRIPTS_DIR_ENUM = enums[WORKFLOW_SCRIPTS_DIR];  //59
	public static final DirectoriesEnum TRIGO_APP_SCRIPTS_DIR_ENUM = enums[TRIGO_APP_SCRIPTS_DIR];  //60
	public static final DirectoriesEnum QMSG_PROCESSOR_SCRIPTS_DIR_ENUM = enums[QMSG_PROCESSOR_SCRIPTS_DIR];  //61
	public static final DirectoriesEnum UCC_NET_REQUESTS_ENUM = enums[UCC_NET_REQUESTS];  //62
	public static final DirectoriesEnum UCC_NET_RESPONSES_ENUM = enums[UCC_NET_RESPONSES];  //63
	public static final DirectoriesEnum ENTITY_SYNCHRONIZATION_SCRIPTS_DIR_ENUM = enums[ENTITY_SYNCHRONIZATION_SCRIPTS_DIR];  //64
	public static final DirectoriesEnum WBS_SCRIPTS_DIR_ENUM = enums[WBS_SCRIPTS_DIR];  //65
	public static final DirectoriesEnum WBS_WSDL_DIR_ENUM = enums[WBS_WSDL_DIR];  //66
	public static final DirectoriesEnum WBS_WSDD_DIR_ENUM = enums[WBS_WSDD_DIR];  //67
	public static final DirectoriesEnum WORKFLOW_GUI_DIR_ENUM = enums[WORKFLOW_GUI_DIR];  //68
	public static final DirectoriesEnum LOGIN_DIR_ENUM = enums[LOGIN_DIR];  //69
	public static final DirectoriesEnum LOGOUT_DIR_ENUM = enums[LOGOUT_DIR];  //70
	public static final DirectoriesEnum LDAP_USR_FETCH_DIR_ENUM = enums[LDAP_USR_FETCH_DIR];  //71
	/**
	 * This is the last alias. A new entry needs its own alias here as well as its constant and its
	 * four array slots; without the alias it is reachable only through the lookups and getEnums.
	 */
	public static final DirectoriesEnum SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM = enums[SEARCH_RESULT_REPORT_SCRIPTS_DIR];  //72

	/**
	 * Keys are the exact strings from dbNames, so matching is case-sensitive. No null key is ever
	 * stored, so a null or unknown name gives null.
	 */
	private static Map dbNameToEnum;
	/**
	 * Keys are the decimal text of each int, for example "6" for CATALOG_DIR, rather than boxed
	 * Integers. getEnumFromIntValue builds its key the same way, so both sides must keep using
	 * String.valueOf.
	 */
	private static Map intValueToEnum;
	/**
	 * Keys are the path strings. When two entries share a path, the later index overwrites the
	 * earlier, so this map can hold fewer than 73 keys and each stored path finds exactly one
	 * entry.
	 */
	private static Map strValueToEnum;

	static {
		//build maps of dbName, intValue, nonLocalizedStrValue to Enum...
		dbNameToEnum = new HashMap();
		// It is filled in the same pass as dbNameToEnum, since both read the same index i.
		intValueToEnum = new HashMap();
		// The loop walks positions 0 to 72 via dbNames.length. It assumes enums and intValues line
		// up with dbNames at every index, which holds because enums was built from those arrays
		// using the same constants.
		for (int i=0; i< dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Worked example: i = 25 stores key "25" for the FTP_DIR instance, so
			// getEnumFromIntValue(25) later finds it.
			intValueToEnum.put(String.valueOf(intValues[i]), enums[i]);
		}
		// This map is built in a second loop after the first. The order of the two loops does not
		// matter, only that both finish during class initialization, before any lookup method can
		// run.
		strValueToEnum = new HashMap();
		for (int i=0; i< dbNames.length; i++) {
			// put replaces any earlier value, so for a repeated path the entry with the higher
			// index is the one that remains.
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}

	/**
	 * Passes the three values unchanged to NonLocalizedEnum. It is called only from the enums
	 * array initializer, with all three arguments read at the same index.
	 */
	private DirectoriesEnum(String dbName, String str, int intValue) {
		super(dbName, str, intValue);
	}

	/**
	 * Builds a drop-down with no preset value by delegating to the two-argument form with a null
	 * value.
	 */
	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}

	/**
	 * Creates a new control on each call, so callers never share one control's state.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Passes the path array and the name array, which line up index by index, so the control
		// receives all 73 entries in constant order 0 to 72. A path shared by two entries appears
		// twice, because neither array is deduplicated.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		// A null value skips setValue and leaves the control's own default. A non-null value is
		// passed through without being checked against either array.
		if (value != null) {
			ctrl.setValue(value);
		}
		return ctrl;
	}

	/**
	 * @return array of Enums
	 */
	public static final DirectoriesEnum[] getEnums() {
		// Returns the class's own array rather than a copy, in constant order. The lookup maps
		// were filled from it at class load, so later writes into it do not reach them.
		return enums;
	}

	/**
	 * @return array of String dbName values for each Enum
	 */
	public static final String[] getDbNames() {
		// This is the same array the drop-down and the name map draw on, returned without copying.
		// Writing into it changes later drop-downs but not getEnumFromDbName.
		return dbNames;
	}

	/**
	 * @return array of int values for each Enum
	 */
	public static final int[] getIntValues() {
		// Because the constants run 0 to 72, this array has intValues[i] == i at every position.
		return intValues;
	}

	/*
	 * Access Enum using dbName...
	 */
	/**
	 * @param dbName of Enum
	 * @return Enum
	 */
	public static final DirectoriesEnum getEnumFromDbName(String dbName) {
		// A single hash lookup: an unknown or null name returns null rather than throwing, so
		// callers must check the result.
		return (DirectoriesEnum) dbNameToEnum.get(dbName);
	}

	/**
	 * @param intValue of Enum
	 * @return Enum
	 */
	public static final DirectoriesEnum getEnumFromIntValue(int intValue) {
		// Converts the int to its decimal string to match the map's keys. For example, 54 becomes
		// "54" and returns the TMP_DIR instance, while a negative number or anything above 72
		// returns null.
		return (DirectoriesEnum) intValueToEnum.get(String.valueOf(intValue));
	}

	/**
	 * @return String[] of all str values
	 */
	public static final String[] getStrValues() {
		// Returns the shared path array without copying. Its entries are not unique, so an entry
		// is identified by its position, not by its content.
		return nonLocalizedStrValues;
	}

	/**
	 * @param strName of enum
	 * @return DirectoriesEnum
	 */
	public static final DirectoriesEnum getEnumFromStrValue(String strName) {
		// Matches the whole path string exactly, slash included. "aggregated_files" returns
		// AGGREGATED_DIR's instance and "aggregated_files/" returns AGGREGATED_FILES_SUBDIR's,
		// while a path not in the table, or null, returns null.
		return (DirectoriesEnum) strValueToEnum.get(strName);
	}
}
