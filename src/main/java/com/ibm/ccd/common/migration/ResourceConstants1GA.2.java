package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Shared table of error resources for the Java API layer. Each constant wraps one number passed to
 * ErrorResource. The numbers run without gaps and without repeats from 178 to 336 in this
 * interface, so a new entry should take 337 and keep that sequence.
 */
public interface ResourceConstants1GA {

    /**
     * Fields declared in an interface are public, static and final even without the modifiers, so
     * the explicit keywords here change nothing. Each constant is one shared instance, created
     * once when the interface is initialized, and every class that refers to it sees that same
     * object.
     */
    static public final ErrorResource JAVAAPI_ERROR_ACG_ALREADY_EXISTS              = new ErrorResource(178);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_ALREADY_EXISTS             = new ErrorResource(179);
    static public final ErrorResource JAVAAPI_ERROR_USER_ALREADY_EXISTS             = new ErrorResource(180);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_NOT_FOUND                  = new ErrorResource(181);
    static public final ErrorResource JAVAAPI_ERROR_ACG_NOT_FOUND                   = new ErrorResource(182);
    static public final ErrorResource JAVAAPI_ERROR_USER_NOT_FOUND                  = new ErrorResource(183);
    /**
     * From here to 204, the CANNOT_BE_NULL constants each name one argument, so a null check can
     * report exactly which input was missing. ROLES has two separate constants, 193 for null and
     * 194 for empty, so the two cases stay apart.
     */
    static public final ErrorResource JAVAAPI_ERROR_ACG_NAME_CANNOT_BE_NULL         = new ErrorResource(184);
    static public final ErrorResource JAVAAPI_ERROR_ACG_DESCRIPTION_CANNOT_BE_NULL  = new ErrorResource(185);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_NAME_CANNOT_BE_NULL        = new ErrorResource(186);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_DESCRIPTION_CANNOT_BE_NULL = new ErrorResource(187);
    static public final ErrorResource JAVAAPI_ERROR_USER_NAME_CANNOT_BE_NULL        = new ErrorResource(188);
    static public final ErrorResource JAVAAPI_ERROR_FIRST_NAME_CANNOT_BE_NULL       = new ErrorResource(189);
    static public final ErrorResource JAVAAPI_ERROR_LAST_NAME_CANNOT_BE_NULL        = new ErrorResource(190);
    static public final ErrorResource JAVAAPI_ERROR_EMAIL_CANNOT_BE_NULL            = new ErrorResource(191);
    static public final ErrorResource JAVAAPI_ERROR_USER_PASSWORD_CANNOT_BE_NULL    = new ErrorResource(192);
    static public final ErrorResource JAVAAPI_ERROR_ROLES_CANNOT_BE_NULL            = new ErrorResource(193);
    static public final ErrorResource JAVAAPI_ERROR_ROLES_CANNOT_BE_EMPTY           = new ErrorResource(194);
    static public final ErrorResource JAVAAPI_ERROR_ORGANIZATION_CANNOT_BE_NULL     = new ErrorResource(195);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_CANNOT_BE_NULL             = new ErrorResource(196);
    static public final ErrorResource JAVAAPI_ERROR_PERMISSIONS_CANNOT_BE_NULL      = new ErrorResource(197);
    static public final ErrorResource JAVAAPI_ERROR_CATALOG_CANNOT_BE_NULL          = new ErrorResource(198);
    static public final ErrorResource JAVAAPI_ERROR_HIERARCHY_CANNOT_BE_NULL        = new ErrorResource(199);
    static public final ErrorResource JAVAAPI_ERROR_LOCALES_CANNOT_BE_NULL          = new ErrorResource(200);
    static public final ErrorResource JAVAAPI_ERROR_USER_LOCALE_CANNOT_BE_NULL      = new ErrorResource(201);
    static public final ErrorResource JAVAAPI_ERROR_USER_DATE_INPUT_FORMAT_CANNOT_BE_NULL   = new ErrorResource(202);
    static public final ErrorResource JAVAAPI_ERROR_USER_DATE_OUTPUT_FORMAT_CANNOT_BE_NULL  = new ErrorResource(203);
    static public final ErrorResource JAVAAPI_ERROR_CURRENCIES_CANNOT_BE_NULL       = new ErrorResource(204);

    /**
     * This is kept apart from the other constants because it concerns call order rather than
     * argument values: it covers a method invoked on a child before its parent has been saved.
     */
    static public final ErrorResource JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_PARENT_SAVE = new ErrorResource(205);

    static public final ErrorResource JAVAAPI_ERROR_SET_PRIMARY_KEY_FAILED                      = new ErrorResource(206);
    static public final ErrorResource JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE = new ErrorResource(207);

    static public final ErrorResource JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY = new ErrorResource(208);

    static public final ErrorResource JAVAAPI_ERROR_EXIT_VALUE_ALREADY_EXISTS = new ErrorResource(209);

    /**
     * Constants 210 and 228 differ only by NONINSTANTIABLE in the name. They are separate numbers,
     * so code that checks for one will not match the other.
     */
    static public final ErrorResource JAVAAPI_ERROR_INVALID_OR_NONINSTANTIABLE_ATTRIBUTE_INSTANCE_PATH = new ErrorResource(210);
    static public final ErrorResource JAVAAPI_ERROR_SETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE = new ErrorResource(211);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_DATATYPE = new ErrorResource(212);
    static public final ErrorResource JAVAAPI_ERROR_GETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE = new ErrorResource(213);
    static public final ErrorResource JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE = new ErrorResource(214);
    static public final ErrorResource JAVAAPI_ERROR_NOT_AN_OCCURRENCE = new ErrorResource(215);
    /**
     * This constant and the upper and lower occurrence-limit constants at 237 and 299 cover the
     * bounds on how many occurrences an attribute may hold. 237 is for too many given values, 299
     * for too few.
     */
    static public final ErrorResource JAVAAPI_ERROR_NO_ROOM_TO_ADD_OCCURRENCE = new ErrorResource(216);

    static public final ErrorResource JAVAAPI_ERROR_NO_CURRENT_CONTEXT_AVAILABLE = new ErrorResource(217);

    static public final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_EXISTS = new ErrorResource(218);

    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTECOLLECTION_CANNOT_BE_NULL = new ErrorResource(219);

    /**
     * The null checks 220 to 223 sit next to each other, but each keeps its own number. Merging
     * them would change the number reported for an existing condition.
     */
    static public final ErrorResource JAVAAPI_ERROR_KEY_OR_KEYS_CANNOT_BE_NULL = new ErrorResource(220);
    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_VALUE_CANNOT_BE_NULL = new ErrorResource(221);
    static public final ErrorResource JAVAAPI_ERROR_VERSIONINFO_CANNOT_BE_NULL = new ErrorResource(222);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_CANNOT_BE_NULL = new ErrorResource(223);

    static public final ErrorResource JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST = new ErrorResource(224);

    static public final ErrorResource JAVAAPI_ERROR_SPEC_CANNOT_BE_NULL = new ErrorResource(225);

    static public final ErrorResource JAVAAPI_ERROR_ACCESS_CONTROL_GROUP_CANNOT_BE_NULL = new ErrorResource(226);

    static public final ErrorResource JAVAAPI_ERROR_CANNOT_REMOVE_SECONDARY_HIERARCHY_THAT_IS_A_LOCATION_HIERARCHY = new ErrorResource(227);

    static public final ErrorResource JAVAAPI_ERROR_INVALID_ATTRIBUTE_INSTANCE_PATH = new ErrorResource(228);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH = new ErrorResource(229);

    static public final ErrorResource JAVAAPI_ERROR_SPEC_NAME_PART_OF_ATTRIBUTE_INSTANCE_PATH_INVALID = new ErrorResource(230);

    /**
     * JOB_CAN_NOT_BE_NULL is spelled differently from the other CANNOT_BE_NULL constants.
     * References must use the name exactly as written.
     */
    static public final ErrorResource JAVAAPI_ERROR_JOB_NOT_FOUND = new ErrorResource(231);
    static public final ErrorResource JAVAAPI_ERROR_JOB_CAN_NOT_BE_NULL = new ErrorResource(232);
    static public final ErrorResource JAVAAPI_ERROR_UNEXPECTED_PATH_ERROR = new ErrorResource(233);
    static public final ErrorResource JAVAAPI_ERROR_RELATIONSHIP_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH = new ErrorResource(234);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP = new ErrorResource(235);

    static public final ErrorResource JAVAAPI_ERROR_INVALID_CATEGORY_MAP = new ErrorResource(236);
    static public final ErrorResource JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_EXCEEDS_UPPER_LIMIT = new ErrorResource(237);
    static public final ErrorResource JAVAAPI_ERROR_NO_DEFAULT_VALUE_DEFINED = new ErrorResource(238);
    static public final ErrorResource JAVAAPI_ERROR_POSSIBLE_VALUES_DO_NOT_APPLY = new ErrorResource(239);
    static public final ErrorResource JAVAAPI_ERROR_SPECIFIED_ITEM_DOES_NOT_EXIST = new ErrorResource(240);

    static public final ErrorResource JAVAAPI_ERROR_VALIDATION_ERROR_NOT_ASSOCIATED_WITH_ATTRIBUTEINSTANCE = new ErrorResource(241);

    static public final ErrorResource JAVAAPI_ERROR_WORKFLOWSTEP_ALREADY_EXISTS = new ErrorResource(242);

    static public final ErrorResource JAVAAPI_ERROR_STRING_CONTAINS_INVALID_CHARACTERS = new ErrorResource(243);

    static public final ErrorResource JAVAAPI_ERROR_INVALID_LOCALES_FOR_ROLE = new ErrorResource(244);

    static public final ErrorResource JAVAAPI_ERROR_OBJECT_REFERENCED_DOES_NOT_EXIST = new ErrorResource(245);

    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST = new ErrorResource(246);

    static public final ErrorResource JAVAAPI_ERROR_SELECTION_NAME_CANNOT_BE_NULL = new ErrorResource(247);
    static public final ErrorResource JAVAAPI_ERROR_ITEM_CANNOT_BE_NULL = new ErrorResource(248);
    static public final ErrorResource JAVAAPI_ERROR_ITEM_DOES_NOT_EXIST_IN_THE_SELECTION = new ErrorResource(249);
    static public final ErrorResource JAVAAPI_ERROR_CATEGORY_DOES_NOT_EXIST_IN_THE_SELECTION = new ErrorResource(250);

    static public final ErrorResource JAVAAPI_ERROR_INVALID_ACCESSCONTROLGROUP_FOR_SELECTION = new ErrorResource(251);

    static public final ErrorResource JAVAAPI_ERROR_SELECTION_QUERY_CANNOT_BE_NULL = new ErrorResource(252);

    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_ALREADY_EXISTS   = new ErrorResource(253);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST   = new ErrorResource(254);

    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST   = new ErrorResource(255);

    static public final ErrorResource JAVAAPI_ERROR_DOCUMENT_CANNOT_BE_NULL   = new ErrorResource(256);

    /**
     * This covers asking for the reserving user on an object that is not reserved. 259 and 260
     * handle the general not-reserved and already-reserved cases as separate numbers.
     */
    static public final ErrorResource JAVAAPI_ERROR_GETUSERWHORESERVED_CALLED_FOR_AN_OBJECT_THAT_IS_NOT_RESERVED   = new ErrorResource(257);

    static public final ErrorResource JAVAAPI_ERROR_WORKFLOW_STEP_TIMEOUT_IS_IN_THE_PAST = new ErrorResource(258);

    static public final ErrorResource JAVAAPI_ERROR_OBJECT_IS_NOT_RESERVED   = new ErrorResource(259);
    static public final ErrorResource JAVAAPI_ERROR_OBJECT_IS_ALREADY_RESERVED   = new ErrorResource(260);

    /**
     * ILLEGAL_ARGUMENT at 261 is the general case. 266 is a narrower form of it for one required
     * parameter and has its own number.
     */
    static public final ErrorResource JAVAAPI_ERROR_ILLEGAL_ARGUMENT   = new ErrorResource(261);
    static public final ErrorResource JAVAAPI_ERROR_SCHEDULE_NOT_FOUND_FOR_JOB   = new ErrorResource(262);
    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NULL   = new ErrorResource(263);
    static public final ErrorResource JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID   = new ErrorResource(264);
    /**
     * Two separate date-order constants exist: 265 for the range used when searching schedules,
     * and 311 for a schedule's own start and end dates.
     */
    static public final ErrorResource JAVAAPI_ERROR_END_DATE_FOR_SEARCHING_SCHEDULES_IS_BEFORE_START_DATE   = new ErrorResource(265);
    static public final ErrorResource JAVAAPI_ERROR_ILLEGAL_ARGUMENT_JOBDESCRIPTION_IS_A_REQUIRED_PARAMETER   = new ErrorResource(266);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC   = new ErrorResource(267);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_ALREADY_EXISTS   = new ErrorResource(268);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_NAME_CANNOT_BE_NULL   = new ErrorResource(269);
    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_DOES_NOT_EXIST   = new ErrorResource(270);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_VALUE_CANNOT_BE_NULL   = new ErrorResource(271);
    static public final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_AT_INCORRECT_PATH   = new ErrorResource(272);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_OPERATION_ON_CATEGORY_OR_LOCATION            = new ErrorResource(273);

    /**
     * The blank line below leaves no gap in the numbering, since 274 is followed directly by 275.
     */
    static public final ErrorResource JAVAAPI_ERROR_FILE_SPEC_CANNOT_BE_CREATED_USING_CREATESPEC_OPERATION   = new ErrorResource(274);


    static public final ErrorResource JAVAAPI_ERROR_SPEC_IS_NOT_LOCALIZED   = new ErrorResource(275);
    static public final ErrorResource JAVAAPI_ERROR_LOCATION_ATTRIBUTE_INSTANCE_DOES_NOT_INHERIT   = new ErrorResource(276);

    static public final ErrorResource JAVAAPI_ERROR_THE_COLLABORATION_OBJECT_IS_NOT_IN_THIS_STEP   = new ErrorResource(277);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_NAME_CANNOT_BE_NULL   = new ErrorResource(278);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_CANNOT_BE_NULL   = new ErrorResource(279);
    static public final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_INPUT_SPEC_CANNOT_BE_NULL   = new ErrorResource(280);
    static public final ErrorResource JAVAAPI_ERROR_REPORT_DISTRIBUTION_CANNOT_BE_NULL   = new ErrorResource(281);

    /**
     * The user-defined log constants 282 to 291 cover existence, naming, the catalog or hierarchy
     * a log is associated with, and the item or category an entry is associated with.
     */
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ALREADY_EXISTS   = new ErrorResource(282);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_FOUND   = new ErrorResource(283);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NAME_CANNOT_BE_NULL   = new ErrorResource(284);

    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_CATALOG   = new ErrorResource(285);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_HIERARCHY   = new ErrorResource(286);
    static public final ErrorResource JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_ASSOCIATED_CATALOG   = new ErrorResource(287);
    static public final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_BELONGS_TO_ASSOCIATED_HIERARCHY   = new ErrorResource(288);

    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_MESSAGE_CANNOT_BE_NULL   = new ErrorResource(289);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_AN_ITEM   = new ErrorResource(290);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_A_CATEGORY   = new ErrorResource(291);
    static public final ErrorResource JAVAAPI_ERROR_DATE_CANNOT_BE_NULL   = new ErrorResource(292);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_ATTRIBUTE_DEFINITION_PATH   = new ErrorResource(293);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_NOT_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(294);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_ALREADY_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(295);

    static public final ErrorResource JAVAAPI_ERROR_VERSION_DOES_NOT_EXIST   = new ErrorResource(296);
    static public final ErrorResource JAVAAPI_ERROR_SELECTION_ALREADY_EXISTS   = new ErrorResource(297);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_DYNAMIC_ITEM_SELECTION_QUERY   = new ErrorResource(298);

    static public final ErrorResource JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_NOT_MEET_LOWER_LIMIT   = new ErrorResource(299);

    static public final ErrorResource JAVAAPI_ERROR_PRIVILEGE_CANNOT_BE_NULL   = new ErrorResource(300);

    /**
     * Three constants describe a spec already being in an attribute collection: 218 more
     * generally, 301 and 335. They carry different numbers, so each stays a distinct condition
     * even where the names overlap.
     */
    static public final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_PRESENT_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(301);

    static public final ErrorResource JAVAAPI_ERROR_COLLABORATIONOBJECT_ARGUMENT_IS_NULL   = new ErrorResource(302);
    static public final ErrorResource JAVAAPI_ERROR_COLLABORATIONOBJECT_IS_NOT_IN_TRANSITION   = new ErrorResource(303);
    static public final ErrorResource JAVAAPI_ERROR_SPECIFIED_EXIT_VALUE_IS_INVALID   = new ErrorResource(304);
    static public final ErrorResource JAVAAPI_ERROR_SPECIFIED_COLLABORATIONOBJECT_IS_WRONG_TYPE   = new ErrorResource(305);

    static public final ErrorResource JAVAAPI_ERROR_IMPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST = new ErrorResource(306);
    static public final ErrorResource JAVAAPI_ERROR_EXPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST = new ErrorResource(307);
    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_EMPTY = new ErrorResource(308);

    static public final ErrorResource JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_ORGANIZATION = new ErrorResource(309);

    static public final ErrorResource JAVAAPI_ERROR_CATALOG_DOES_NOT_EXIST = new ErrorResource(310);
    static public final ErrorResource JAVAAPI_ERROR_SCHEDULE_END_DATE_IS_BEFORE_START_DATE = new ErrorResource(311);

    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_MUST_BE_SAVED_BEFORE_METHOD_INVOKE   = new ErrorResource(312);

    /**
     * Several names here end in DOES_NOT_EXISTS. These identifiers are public and may be
     * referenced elsewhere, so renaming one breaks every caller that uses it.
     */
    static public final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS   = new ErrorResource(313);
    static public final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DISTRIBUTION_TYPE  = new ErrorResource(314);
    static public final ErrorResource JAVAAPI_ERROR_DATASOURCE_DOES_NOT_EXISTS   = new ErrorResource(315);
    static public final ErrorResource JAVAAPI_ERROR_DISGROUP_DOES_NOT_EXISTS   = new ErrorResource(316);
    static public final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE  = new ErrorResource(317);

    /**
     * From here to the end the numbers continue in steps of one up to 336. Any constant added
     * after 336 should follow the same pattern.
     */
    static public final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_SET_PROPERLY   = new ErrorResource(318);
    static public final ErrorResource JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_EXPORT_LIST   = new ErrorResource(319);
    static public final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_ALREADY_EXISTS   = new ErrorResource(320);
    static public final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS_IN_GROUP   = new ErrorResource(321);
    static public final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_GROUP_EMPTY   = new ErrorResource(322);
    static public final ErrorResource JAVAAPI_ERROR_ITEM_NOT_AVAILABLE_AT_GIVEN_LOCATION = new ErrorResource(323);
    static public final ErrorResource JAVAAPI_ERROR_SPEC_DELETION_FAILED = new ErrorResource(324);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_OBJECT_TYPE = new ErrorResource(325);
    static public final ErrorResource JAVAAPI_ERROR_WORKFLOW_HAS_EXISTED_ALREADY = new ErrorResource(326);
    static public final ErrorResource JAVAAPI_ERROR_ACTION_MODE_NOT_SUPPORTED = new ErrorResource(327);
    static public final ErrorResource JAVAAPI_ERROR_SPECMAP_DELETION_FAILED = new ErrorResource(328);
    static public final ErrorResource JAVAAPI_ERROR_SPEC_SAVE_FAILED = new ErrorResource(329);
    static public final ErrorResource JAVAAPI_ERROR_SPECMAP_SAVE_FAILED = new ErrorResource(330);
    static public final ErrorResource JAVAAPI_ERROR_SELECTION_DOES_NOT_EXIST = new ErrorResource(331);
    static public final ErrorResource JAVAAPI_ERROR_REPORT_DOES_NOT_EXIST = new ErrorResource(332);
    static public final ErrorResource JAVAAPI_ERROR_ATTR_DEF_PROP_NOT_FOUND = new ErrorResource(333);
    static public final ErrorResource JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_ASSOCIATED_WITH_THE_GIVEN_ENTITY = new ErrorResource(334);

    /**
     * These two pair with 294 and 295, which cover an attribute definition rather than a spec
     * being in or out of an attribute collection.
     */
    static public final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(335);
    static public final ErrorResource JAVAAPI_ERROR_SPEC_NOT_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(336);

}
