package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written below are
 * redundant. Implementers and static importers see every constant by its simple name. All numbers
 * in this file run from 7817 to 8024 with no gaps or repeats. Two constants sharing a number would
 * make two names resolve to the same resource.
 */
public interface ResourceConstants2GA {

	/**
	 * The first twelve entries are plain int ids, not InfoResource objects. Code that expects an
	 * InfoResource cannot take them directly.
	 */
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_VERT_HIGHLIGHT = 7817;
	
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_CROSS_HIGHLIGHT = 7818;
	
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_CROSS_BYPASS_HIGHLIGHT = 7819;
	
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_LAST_HIGHLIGHT = 7820;
	
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATALOG = 7821;
	
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATEGORY = 7822;
	
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATALOG_HIGHLIGHT = 7823;
	
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATALOG_BYPASS_HIGHLIGHT = 7824;
	
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATEGORY_HIGHLIGHT = 7825;
	
	/**
	 * 7826 to 7828 continue the int block after the reverse-inheritance entries. The next number,
	 * 7829, is the first one wrapped in InfoResource.
	 */
	public static final int SPECS_IMAGE_ATTR_PICKER_HEADER_ICON = 7826;
	
	public static final int SPECS_IMAGE_NODE_ATTRIB_REQUIRED = 7827;
	
	public static final int SPECS_IMAGE_USER_ADMIN_ICON = 7828;
		
	/**
	 * From here on each constant is one InfoResource built once, when the interface is
	 * initialized. Every reference shares that instance, so anything it holds is seen by all
	 * callers.
	 */
	public static final InfoResource ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTION = new InfoResource(7829);
	
	public static final InfoResource ELEMENT_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTION = new InfoResource(7830);
	
	public static final InfoResource ELEMENT_INFO_NO_VALUE_FOR_NAME = new InfoResource(7831);

	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_COLLECTION = new InfoResource(7832);

	public static final InfoResource ELEMENT_INFO_DESCRIPTION = new InfoResource(7833);

	public static final InfoResource ELEMENT_INFO_LOCALE_RESTRICTIONS = new InfoResource(7834);

	public static final InfoResource ELEMENT_INFO_SHOW_LOCALE_RESTRICTIONS = new InfoResource(7835);
	
	public static final InfoResource ELEMENT_INFO_HIDE_LOCALE_RESTRICTIONS = new InfoResource(7836);
	
	public static final InfoResource ELEMENT_INFO_SELECTED_SPECS = new InfoResource(7837);
	
	public static final InfoResource ELEMENT_INFO_NO_NAME_PROVIDED = new InfoResource(7838);
	
	public static final InfoResource ELEMENT_INFO_NAME_CANNOT_CONTAIN_CHARACTER = new InfoResource(7839);
	
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_COLLECTION_CREATED = new InfoResource(7840);
	
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_COLLECTION_UPDATED = new InfoResource(7841);
	
	public static final InfoResource ELEMENT_INFO_CREATE_ATTRIBUTE_COLLECTION_EXISTS = new InfoResource(7842);
	
	public static final InfoResource ELEMENT_INFO_UPDATE_ATTRIBUTE_COLLECTION_EXISTS = new InfoResource(7843);
	
	public static final InfoResource ELEMENT_INFO_FAILED_CREATE_ATTRIBUTE_COLLECTION = new InfoResource(7844);
	
	public static final InfoResource ELEMENT_INFO_FAILED_UPDATE_ATTRIBUTE_COLLECTION = new InfoResource(7845);
	
	public static final InfoResource ELEMENT_INFO_NO_PRIVILEGES_TO_RUN_SCRIPT = new InfoResource(7846);
	
	/**
	 * The plural forms (7847, 7848) are separate ids from the singular ones (7829, 7830). Choosing
	 * one over the other picks a different resource.
	 */
	public static final InfoResource ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTIONS = new InfoResource(7847);
	
	public static final InfoResource ELEMENT_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTIONS = new InfoResource(7848);
	
	public static final InfoResource ELEMENT_INFO_VALIDATION_ERROR = new InfoResource(7849);

	public static final InfoResource ELEMENT_INFO_ERROR_MESSAGE = new InfoResource(7850);

	public static final InfoResource ELEMENT_INFO_CATEGORYTREE_LOADED = new InfoResource(7851);

	public static final InfoResource ELEMENT_INFO_FAILURE_IN_DELETE = new InfoResource(7852);

	public static final InfoResource ELEMENT_INFO_ERROR_IN_ANOTHER_ENT = new InfoResource(7853);

	/**
	 * 7854 and 7855 have similar names but are distinct ids. Renaming one to match the other would
	 * not merge them.
	 */
	public static final InfoResource ELEMENT_INFO_ENTRY_MUST_BE_RESERV = new InfoResource(7854);

	public static final InfoResource ELEMENT_INFO_ENTRY_MUST_BE_RESERVED_TO_MODIFY = new InfoResource(7855);

	public static final InfoResource ELEMENT_INFO_ERROR_VALIDATING_UNIQUENESS = new InfoResource(7856);

	public static final InfoResource ELEMENT_INFO_PRIMARY_KEY_IS_MISSI = new InfoResource(7857);

	public static final InfoResource ELEMENT_INFO_EXCEPTION_EVALUATING = new InfoResource(7858);

	public static final InfoResource ELEMENT_INFO_MACRO_FAILED = new InfoResource(7859);

	public static final InfoResource ELEMENT_INFO_FAILED_TYPE_CONVERSION_FOR_TYPE = new InfoResource(7860);

	public static final InfoResource ELEMENT_INFO_INVALID_VALUE_WITH_SPECIAL_CHARACTERS = new InfoResource(7861);

	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_COLLECTION_NOT_FOUND = new InfoResource(7862);
	
	/**
	 * Extra spaces before the equals sign start here and have no effect.
	 */
	public static final InfoResource ELEMENT_INFO_SPEC_ADDED  = new InfoResource(7863);
	
	public static final InfoResource ELEMENT_INFO_SPEC_MODIFIED  = new InfoResource(7864);
	
	public static final InfoResource ELEMENT_INFO_NODE_TYPE_REQUIRED  = new InfoResource(7865);
	
	public static final InfoResource ELEMENT_INFO_NODE_REQUIRED  = new InfoResource(7866);
	
	public static final InfoResource ELEMENT_INFO_LOOKUP_TABLE_ERROR  = new InfoResource(7867);
	
	public static final InfoResource ELEMENT_INFO_STRING_ENUM_ERROR  = new InfoResource(7868);
	
	public static final InfoResource ELEMENT_INFO_CURRENCY_ERROR  = new InfoResource(7869);
	
	public static final InfoResource ELEMENT_INFO_NUMERIC_PRECISION_ERROR  = new InfoResource(7870);
	
	public static final InfoResource ELEMENT_INFO_NUMBER_ENUM_PRECISION_ERROR  = new InfoResource(7871);
	
	public static final InfoResource ELEMENT_INFO_NUMBER_PRECISION_ERROR  = new InfoResource(7872);
	
	public static final InfoResource ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR  = new InfoResource(7873);
	
	public static final InfoResource ELEMENT_INFO_VALUE_RULE_PRECISION_ERROR  = new InfoResource(7874);
	
	public static final InfoResource ELEMENT_INFO_NUMBER_PRECISION_CHANGED_ERROR  = new InfoResource(7875);
	
	public static final InfoResource ELEMENT_INFO_NUMBER_ENUM_ERROR  = new InfoResource(7876);
	
	public static final InfoResource ELEMENT_INFO_PRIMARY_KEY_ERROR  = new InfoResource(7877);
	
	public static final InfoResource ELEMENT_INFO_INVALID_PRIMARY_KEY_TYPE_ERROR  = new InfoResource(7878);
	
	public static final InfoResource ELEMENT_INFO_LKP_ERROR  = new InfoResource(7879);
	
	public static final InfoResource ELEMENT_INFO_PATTERN_ERROR  = new InfoResource(7880);
	
	public static final InfoResource ELEMENT_INFO_PATTERN_INCOMPLETE_ERROR  = new InfoResource(7881);
	
	public static final InfoResource ELEMENT_INFO_MAX_LENGTH_ERROR  = new InfoResource(7882);
	
	public static final InfoResource ELEMENT_INFO_MIN_MAX_ERROR  = new InfoResource(7883);
	
	public static final InfoResource ELEMENT_INFO_MIN_MAX_REVERSED  = new InfoResource(7884);
	
	public static final InfoResource ELEMENT_INFO_DISPLAY_MORE_THAN_MAX_OCCUR  = new InfoResource(7885);
	
	public static final InfoResource ELEMENT_INFO_DISPLAY_ZERO_OCCUR  = new InfoResource(7886);
	
	public static final InfoResource ELEMENT_INFO_NAME_INVALID  = new InfoResource(7887);
	
	public static final InfoResource ELEMENT_INFO_CANNOT_LINK_DATE  = new InfoResource(7888);
	
	public static final InfoResource ELEMENT_INFO_DISPLAY_ATTRIBUTE  = new InfoResource(7889);
	
	public static final InfoResource ELEMENT_INFO_PATH_ATTRIBUTE  = new InfoResource(7890);
	
	public static final InfoResource ELEMENT_INFO_SOURCE_DESTINATION_MAPPING  = new InfoResource(7891);
	
	public static final InfoResource ELEMENT_INFO_MAPPING_SUCCESSFULLY_INSERTED  = new InfoResource(7892);
	
	public static final InfoResource ELEMENT_INFO_MAPPING_SUCCESSFULLY_UPDATED  = new InfoResource(7893);
	
	public static final InfoResource ELEMENT_INFO_SOURCE_ATTRIBUTE  = new InfoResource(7894);
	
	public static final InfoResource ELEMENT_INFO_EXPRESSION  = new InfoResource(7895);
	
	public static final InfoResource ELEMENT_INFO_DESTINATION_ATTRIBUTE  = new InfoResource(7896);
	
	public static final InfoResource ELEMENT_INFO_TYPE  = new InfoResource(7897);
	
	public static final InfoResource ELEMENT_INFO_SOURCE_TO_DESTINATION_MAPPING  = new InfoResource(7898);
	
	public static final InfoResource ELEMENT_INFO_MAP_NAME  = new InfoResource(7899);
	
	public static final InfoResource ELEMENT_INFO_ENTER_MAP_NAME  = new InfoResource(7900);
	
	public static final InfoResource ELEMENT_INFO_SELECTED_SOURCE_ATTRIBUTE  = new InfoResource(7901);
	
	public static final InfoResource ELEMENT_INFO_ADD_DESTINATION_ATTRIBUTE  = new InfoResource(7902);
	
	public static final InfoResource ELEMENT_INFO_FILE_TYPE  = new InfoResource(7903);
	
	public static final InfoResource ELEMENT_INFO_IGNORE_HEADER  = new InfoResource(7904);
	
	public static final InfoResource ELEMENT_INFO_ADD_ATTRIBUTE  = new InfoResource(7905);
	
	public static final InfoResource ELEMENT_INFO_REMOVED_THE_NODE  = new InfoResource(7906);
	
	public static final InfoResource ELEMENT_INFO_DETAILS_FOR  = new InfoResource(7907);
	
	public static final InfoResource ELEMENT_INFO_LOCALIZATION_INFORMATION  = new InfoResource(7908);
	
	public static final InfoResource ELEMENT_INFO_SET_TO_LOCALIZED  = new InfoResource(7909);
	
	public static final InfoResource ELEMENT_INFO_NOT_LOCALIZED  = new InfoResource(7910);
	
	public static final InfoResource ELEMENT_INFO_SPEC_TYPE  = new InfoResource(7911);
	
	public static final InfoResource ELEMENT_INFO_LOCALIZED  = new InfoResource(7912);
	
	public static final InfoResource ELEMENT_INFO_NO_OBJECTS_ASSOCIATED  = new InfoResource(7913);
	
	public static final InfoResource ELEMENT_INFO_ASSOCIATED_CATALOGS  = new InfoResource(7914);
	
	public static final InfoResource ELEMENT_INFO_AVAILABLE_LOCALES  = new InfoResource(7915);
	
	public static final InfoResource ELEMENT_INFO_SELECTED_LOCALES  = new InfoResource(7916);
	
	/**
	 * 7917, 7918 and 7919 have bold counterparts at 7981, 7982 and 7983. They are separate ids, so
	 * changing one entry leaves its counterpart unchanged.
	 */
	public static final InfoResource ELEMENT_INFO_SELECTED  = new InfoResource(7917);
	
	public static final InfoResource ELEMENT_INFO_LANGUAGES  = new InfoResource(7918);
	
	public static final InfoResource ELEMENT_INFO_COUNTRIES  = new InfoResource(7919);
	
	public static final InfoResource ELEMENT_INFO_NO_SPEC_AVAILABLE  = new InfoResource(7920);
	
	public static final InfoResource ELEMENT_INFO_SPEC_SAVED_SUCCESSFULLY  = new InfoResource(7921);
	
	/**
	 * The number belongs to the constant, not to its spelling. Correcting a name keeps the id but
	 * breaks any caller that uses the old name.
	 */
	public static final InfoResource ELEMENT_INFO_SPEC_COULD_NOT_SAVED  = new InfoResource(7922);
	
	public static final InfoResource ELEMENT_INFO_PRIMARY_KEY  = new InfoResource(7923);
	
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_MODIFIED  = new InfoResource(7924);
	
	public static final InfoResource ELEMENT_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY  = new InfoResource(7925);
	
	public static final InfoResource ELEMENT_INFO_ADD_ANOTHER_ITEM_IN_CATEGORY  = new InfoResource(7926);
	
	public static final InfoResource ELEMENT_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS_IN  = new InfoResource(7927);
	
	public static final InfoResource ELEMENT_INFO_ITEM_PRIMARY_KEY  = new InfoResource(7928);
	
	public static final InfoResource ELEMENT_INFO_LIST_OF_ITEMS_LINK_TO_ITEM  = new InfoResource(7929);
	
	public static final InfoResource ELEMENT_INFO_ITEM_DELETED  = new InfoResource(7930);
	
	public static final InfoResource ELEMENT_INFO_ITEM_DEL_OR_DOES_NOT_EXIST  = new InfoResource(7931);
	
	public static final InfoResource ELEMENT_INFO_SELECTED_CATALOG_NO_LONGER_EXISTS_IN_VERSION_REFRESH_LEFT_PANE  = new InfoResource(7932);
	
	public static final InfoResource ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION  = new InfoResource(7933);
	
	public static final InfoResource ELEMENT_INFO_SPEC_ASSOCIATION  = new InfoResource(7934);
	
	public static final InfoResource ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION_FOR  = new InfoResource(7935);
	
	public static final InfoResource ELEMENT_INFO_ASSOCIATED  = new InfoResource(7936);
	
	public static final InfoResource ELEMENT_INFO_ADDED_TO_ATTR_COLLECTION  = new InfoResource(7937);
	
	public static final InfoResource ELEMENT_INFO_REMOVED_FROM_ATTR_COLLECTION  = new InfoResource(7938);
	
	public static final InfoResource ELEMENT_INFO_NO_ATTR_COLLECTIONS  = new InfoResource(7939);
	
	public static final InfoResource ELEMENT_INFO_CACHE_EMPTY  = new InfoResource(7940);
	
	public static final InfoResource ELEMENT_INFO_CONTENT_NOT_AVLBL  = new InfoResource(7941);
	
	public static final InfoResource ELEMENT_INFO_DISPLAY_CACHE  = new InfoResource(7942);
	
	public static final InfoResource ELEMENT_INFO_FLUSH_CACHE  = new InfoResource(7943);
	
	public static final InfoResource ELEMENT_INFO_CACHE_HIT_PERCENTAGE  = new InfoResource(7944);
	
	/**
	 * The cache statistics entries 7944 to 7947 are consecutive but independent. Nothing here ties
	 * one to another.
	 */
	public static final InfoResource ELEMENT_INFO_CACHE_REQ  = new InfoResource(7945);
	
	public static final InfoResource ELEMENT_INFO_CACHE_HITS  = new InfoResource(7946);
	
	public static final InfoResource ELEMENT_INFO_MAX_CACHE  = new InfoResource(7947);
	
	public static final InfoResource ELEMENT_INFO_OBJ_CACHE  = new InfoResource(7948);
	
	public static final InfoResource ELEMENT_INFO_RECENT_OBJ_TOP_LIST  = new InfoResource(7949);
	
	public static final InfoResource ELEMENT_INFO_EXPANDED  = new InfoResource(7950);
	
	public static final InfoResource ELEMENT_INFO_COLLAPSED  = new InfoResource(7951);
	
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_REMOVED  = new InfoResource(7952);
	
	public static final InfoResource ELEMENT_INFO_SET_EDITABLE  = new InfoResource(7953);
	
	public static final InfoResource ELEMENT_INFO_SET_NOT_EDITABLE  = new InfoResource(7954);
	
	public static final InfoResource ELEMENT_INFO_SET_HIDDEN  = new InfoResource(7955);
	
	public static final InfoResource ELEMENT_INFO_SET_NOT_HIDDEN  = new InfoResource(7956);
	
	public static final InfoResource ELEMENT_INFO_SET_NON_PERSISTED  = new InfoResource(7957);
	
	public static final InfoResource ELEMENT_INFO_SET_NOT_NON_PERSISTED  = new InfoResource(7958);
	
	public static final InfoResource ELEMENT_INFO_SET_LINK  = new InfoResource(7959);
	
	public static final InfoResource ELEMENT_INFO_SET_NOT_LINK  = new InfoResource(7960);
	
	public static final InfoResource ELEMENT_INFO_SET_UNIQUE  = new InfoResource(7961);
	
	public static final InfoResource ELEMENT_INFO_SET_NOT_UNIQUE  = new InfoResource(7962);
	
	public static final InfoResource ELEMENT_INFO_SET_CASCADE  = new InfoResource(7963);
	
	public static final InfoResource ELEMENT_INFO_SET_NOT_CASCADE  = new InfoResource(7964);
	
	public static final InfoResource ELEMENT_INFO_SET_INDEXED  = new InfoResource(7965);
	
	public static final InfoResource ELEMENT_INFO_SET_NOT_INDEXED  = new InfoResource(7966);
	
	public static final InfoResource ELEMENT_INFO_PRIMARY_KEY_SET  = new InfoResource(7967);
	
	public static final InfoResource ELEMENT_INFO_MOVE_NODE_UP  = new InfoResource(7968);
	
	public static final InfoResource ELEMENT_INFO_MOVE_NODE_DOWN  = new InfoResource(7969);
	
	public static final InfoResource ELEMENT_INFO_DUPLICATE_NODE_NOT_ADDED  = new InfoResource(7970);
	
	public static final InfoResource ELEMENT_INFO_ADDED_TO_SPEC  = new InfoResource(7971);
	
	public static final InfoResource ELEMENT_INFO_ERROR_ADDING_TO_SPEC  = new InfoResource(7972);
	
	public static final InfoResource ELEMENT_INFO_NEW_NODE_ADDED_TO_PATH  = new InfoResource(7973);
	
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_ADDED_TO_PATH  = new InfoResource(7974);
	
	public static final InfoResource ELEMENT_INFO_NAME_MODIFIED  = new InfoResource(7975);
	
	public static final InfoResource ELEMENT_INFO_REMOVING_DATE_FROM_PATH  = new InfoResource(7976);
	
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_MODIFIED_FOR_PATH  = new InfoResource(7977);
	
	public static final InfoResource ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH  = new InfoResource(7978);
	
	public static final InfoResource ELEMENT_INFO_ADDING_DATE_FROM_PATH  = new InfoResource(7979);
	
	public static final InfoResource ELEMENT_INFO_FIELD_MUST_HAVE_VALUE  = new InfoResource(7980);
	
	public static final InfoResource ELEMENT_INFO_SELECTED_BOLD  = new InfoResource(7981);

	public static final InfoResource ELEMENT_INFO_LANGUAGES_BOLD  = new InfoResource(7982);
	
	public static final InfoResource ELEMENT_INFO_COUNTRIES_BOLD  = new InfoResource(7983);
	
	/**
	 * 7984 and 7985 differ only by the COLON suffix and are distinct resources.
	 */
	public static final InfoResource ELEMENT_INFO_DEFAULT_LOCALE_COLON  = new InfoResource(7984);
	
	public static final InfoResource ELEMENT_INFO_DEFAULT_LOCALE  = new InfoResource(7985);
	
	public static final InfoResource ELEMENT_INFO_LOCALE  = new InfoResource(7986);
	
	public static final InfoResource ELEMENT_INFO_DISPLAY_NAME  = new InfoResource(7987);
	
	public static final InfoResource ELEMENT_INFO_OWNING_SPEC  = new InfoResource(7988);
	
	public static final InfoResource ELEMENT_INFO_EDITABLE  = new InfoResource(7989);
	
	public static final InfoResource ELEMENT_INFO_UNIQUE  = new InfoResource(7990);
	
	public static final InfoResource ELEMENT_INFO_LINK  = new InfoResource(7991);

	public static final InfoResource ELEMENT_INFO_HIDDEN  = new InfoResource(7992);
	
	public static final InfoResource ELEMENT_INFO_NON_PERSISTENT  = new InfoResource(7993);
	
	public static final InfoResource ELEMENT_INFO_CASCADE_ATTRIBUTES  = new InfoResource(7994);
	
	public static final InfoResource ELEMENT_INFO_PLEASE_CHOOSE_SUB_SPEC  = new InfoResource(7995);
	
	public static final InfoResource ELEMENT_INFO_AVAILABLE_SUB_SPECS  = new InfoResource(7996);
	
	public static final InfoResource ELEMENT_INFO_NO_SUB_SPECS_AVAILABLE  = new InfoResource(7997);
	
	public static final InfoResource ELEMENT_INFO_SOURCE_WINDOW_CLOSED  = new InfoResource(7998);
	
	public static final InfoResource ELEMENT_INFO_ASSOCIATED_SPEC  = new InfoResource(7999);
	
	/**
	 * 8000 is simply the next value in the sequence. It has no special role in this file.
	 */
	public static final InfoResource ELEMENT_INFO_PROCESSED_COUNT  = new InfoResource(8000);
	
	public static final InfoResource ELEMENT_INFO_INDEXED  = new InfoResource(8001);
	
	public static final InfoResource ELEMENT_INFO_USED_SPEC  = new InfoResource(8002);

	public static final InfoResource ELEMENT_INFO_ERROR_INPUT_TYPE  = new InfoResource(8003);
	
	public static final InfoResource ELEMENT_INFO_ERROR_NUM_ENUM_PRECISION  = new InfoResource(8004);
	
	public static final InfoResource ELEMENT_INFO_ERROR_NO_OBJECT  = new InfoResource(8005);
	
	public static final InfoResource ELEMENT_INFO_ASO_HRY  = new InfoResource(8006);
	
	public static final InfoResource ELEMENT_INFO_FAIL_QUERY  = new InfoResource(8007);
	
	public static final InfoResource ELEMENT_INFO_GENERATED_GROUP_NAME  = new InfoResource(8008);
	
	public static final InfoResource ELEMENT_INFO_DEFAULT_PRECISION_CHANGED_ERROR  = new InfoResource(8009);
	
	public static final InfoResource ELEMENT_INFO_ADD_SUBSPEC_ERROR  = new InfoResource(8010);
	
	/**
	 * 8011 to 8018 name individual caches. 8019 follows as a separate title entry and is not
	 * derived from them.
	 */
	public static final InfoResource ELEMENT_INFO_SPEC_CACHE = new InfoResource(8011);
	
	public static final InfoResource ELEMENT_INFO_LOOKUP_TABLE_CACHE = new InfoResource(8012);
	
	public static final InfoResource ELEMENT_INFO_ACCESS_CACHE = new InfoResource(8013);
	
	public static final InfoResource ELEMENT_INFO_ROLE_CACHE = new InfoResource(8014);
	
	public static final InfoResource ELEMENT_INFO_WSDL_CACHE = new InfoResource(8015);
	
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_COLLECTIONS_CACHE = new InfoResource(8016);
	
	public static final InfoResource ELEMENT_INFO_WORKFLOW_DEFINITION_CACHE = new InfoResource(8017);
	
	public static final InfoResource ELEMENT_INFO_SCRIPT_CACHE = new InfoResource(8018);
	
	public static final InfoResource ELEMENT_INFO_CACHE_TITLE = new InfoResource(8019);

	public static final InfoResource ELEMENT_INFO_NAME_INVALID_ALL_WHITESPACE  = new InfoResource(8020);
	
	public static final InfoResource ELEMENT_INFO_NODE_MAX_VERSION  = new InfoResource(8021);

	public static final InfoResource ELEMENT_INFO_CHECK_SPECS_TO_EXPORT  = new InfoResource(8022);

	public static final InfoResource ELEMENT_INFO_INVALID_DEFAULT_VALUE_FOR_LOOKUP_FIELD  = new InfoResource(8023);

	/**
	 * 8024 is the highest number in this file. A new entry placed here with a number already used
	 * above would be a duplicate.
	 */
	public static final InfoResource ELEMENT_INFO_SUCCESSFULLY_DELETED_EXPORT_SCRIPTS_FOR = new InfoResource(8024);

}
