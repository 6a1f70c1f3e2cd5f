package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Resource ids used while migrating the product's string, error and image resources. Every id in
 * this interface is distinct and they run as one unbroken sequence from 7589 to 7816, so a new
 * entry takes the next free number after the last one and an existing number must not be reused or
 * shifted, since code that looks up a resource by its id would then get a different entry.
 */
public interface ResourceConstants2GA {
	/**
	 * Ids for node validation error messages. The plain int constants in this interface are bare
	 * ids, while the error entries further down are wrapped in ErrorResource objects; both draw on
	 * the same number sequence.
	 */
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_RELATIONSHIP = 7589;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_INVALID_PERIOD = 7590;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_MISSING_PRIMARY_KEY = 7591;

	/**
	 * Ids for the object cache type names. These continue straight on from the node validation ids
	 * with no gap, so inserting an entry here would push every later id up by one.
	 */
	public static final int OBJECTCACHETYPE_ENUM_STR_SPEC = 7592;
	public static final int OBJECTCACHETYPE_ENUM_STR_LOOKUP_TABLE = 7593;
	public static final int OBJECTCACHETYPE_ENUM_STR_ACCESS = 7594;
	public static final int OBJECTCACHETYPE_ENUM_STR_ROLE = 7595;
	public static final int OBJECTCACHETYPE_ENUM_STR_ATTRGROUP = 7596;
	public static final int OBJECTCACHETYPE_ENUM_STR_WSDL = 7597;
	public static final int OBJECTCACHETYPE_ENUM_STR_WORKFLOW_DEFINITION = 7598;
	public static final int OBJECTCACHETYPE_ENUM_STR_SCRIPT = 7599;
	/**
	 * Ids for the schema facet names, 7600 to 7660. The facets sit in one block with no gaps, so a
	 * new facet belongs at the end of the whole sequence rather than in the middle of this block.
	 */
	public static final int SCHEMAFACETENUM_ENUM_STR_CATEGORY_DELIMITER = 7600;
	public static final int SCHEMAFACETENUM_ENUM_STR_DEFAULT_VALUE = 7601;
	public static final int SCHEMAFACETENUM_ENUM_STR_DEFAULT_VALUE_RULE = 7602;
	public static final int SCHEMAFACETENUM_ENUM_STR_DURATION = 7603;
	public static final int SCHEMAFACETENUM_ENUM_STR_ENCODING = 7604;
	public static final int SCHEMAFACETENUM_ENUM_STR_LINK_TO_CATALOG = 7605;
	public static final int SCHEMAFACETENUM_ENUM_STR_MAXLENGTH = 7606;
	public static final int SCHEMAFACETENUM_ENUM_STR_MAX_EXCLUSIVE = 7607;
	public static final int SCHEMAFACETENUM_ENUM_STR_MAX_INCLUSIVE = 7608;
	public static final int SCHEMAFACETENUM_ENUM_STR_MAX_OCCURRENCE = 7609;
	public static final int SCHEMAFACETENUM_ENUM_STR_MINLENGTH = 7610;
	public static final int SCHEMAFACETENUM_ENUM_STR_MIN_EXCLUSIVE = 7611;
	public static final int SCHEMAFACETENUM_ENUM_STR_MIN_INCLUSIVE = 7612;
	public static final int SCHEMAFACETENUM_ENUM_STR_MIN_OCCURRENCE = 7613;
	public static final int SCHEMAFACETENUM_ENUM_STR_NAME = 7614;
	public static final int SCHEMAFACETENUM_ENUM_STR_NUMBER_ENUMERATION = 7615;
	public static final int SCHEMAFACETENUM_ENUM_STR_PATTERN = 7616;
	public static final int SCHEMAFACETENUM_ENUM_STR_PRECISION = 7617;
	public static final int SCHEMAFACETENUM_ENUM_STR_SCALE = 7618;
	public static final int SCHEMAFACETENUM_ENUM_STR_STRING_ENUMERATION = 7619;
	public static final int SCHEMAFACETENUM_ENUM_STR_TYPE = 7620;
	public static final int SCHEMAFACETENUM_ENUM_STR_WHITESPACE = 7621;
	public static final int SCHEMAFACETENUM_ENUM_STR_VALIDATION_RULE = 7622;
	public static final int SCHEMAFACETENUM_ENUM_STR_VALUE_RULE = 7623;
	public static final int SCHEMAFACETENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE = 7624;
	public static final int SCHEMAFACETENUM_ENUM_STR_STRING_ENUMERATION_RULE = 7625;
	public static final int SCHEMAFACETENUM_ENUM_STR_UNIQUE = 7626;
	public static final int SCHEMAFACETENUM_ENUM_STR_EDITABLE = 7627;
	public static final int SCHEMAFACETENUM_ENUM_STR_LOOKUP_TABLE = 7628;
	public static final int SCHEMAFACETENUM_ENUM_STR_SEQUENCE_NAME = 7629;
	public static final int SCHEMAFACETENUM_ENUM_STR_SEQUENCE_INCREMENT = 7630;
	public static final int SCHEMAFACETENUM_ENUM_STR_SEQUENCE_START = 7631;
	public static final int SCHEMAFACETENUM_ENUM_STR_GROUP = 7632;
	public static final int SCHEMAFACETENUM_ENUM_STR_DATE_FORMAT = 7633;
	public static final int SCHEMAFACETENUM_ENUM_STR_TIMEZONE_DEFAULT = 7634;
	public static final int SCHEMAFACETENUM_ENUM_STR_NUMBER_FORMAT = 7635;
	public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_TYPEOFTEXT = 7636;
	public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_ORIENTATION = 7637;
	public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_SWAP = 7638;
	public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_NUMSHAPES = 7639;
	public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_TEXTSHAPES = 7640;
	public static final int SCHEMAFACETENUM_ENUM_STR_LOCALE = 7641;
	public static final int SCHEMAFACETENUM_ENUM_STR_LANGUAGE_CODE = 7642;
	public static final int SCHEMAFACETENUM_ENUM_STR_COUNTRY_CODE = 7643;
	public static final int SCHEMAFACETENUM_ENUM_STR_VARIANT_CODE = 7644;
	public static final int SCHEMAFACETENUM_ENUM_STR_LOCALIZED = 7645;
	public static final int SCHEMAFACETENUM_ENUM_STR_LOCALE_IDENTIFIER = 7646;
	public static final int SCHEMAFACETENUM_ENUM_STR_LOCALE_NODE = 7647;
	public static final int SCHEMAFACETENUM_ENUM_STR_DISPLAY_NAME = 7648;
	public static final int SCHEMAFACETENUM_ENUM_STR_HELP_URL = 7649;
	public static final int SCHEMAFACETENUM_ENUM_STR_HIDDEN = 7650;
	public static final int SCHEMAFACETENUM_ENUM_STR_NON_PERSISTED = 7651;
	public static final int SCHEMAFACETENUM_ENUM_STR_OCCURRENCES_TO_DISPLAY = 7652;
	public static final int SCHEMAFACETENUM_ENUM_STR_CASCADE = 7653;
	public static final int SCHEMAFACETENUM_ENUM_STR_INDEXED = 7654;
	public static final int SCHEMAFACETENUM_ENUM_STR_CURRENCY = 7655;
	public static final int SCHEMAFACETENUM_ENUM_STR_DATEONLY = 7656;
	public static final int SCHEMAFACETENUM_ENUM_STR_EXCEL_DATE_FORMAT = 7657;
	public static final int SCHEMAFACETENUM_ENUM_STR_SINGLE_LINE_STRING = 7658;
	public static final int SCHEMAFACETENUM_ENUM_STR_TOTAL_DIGITS = 7659;
	public static final int SCHEMAFACETENUM_ENUM_STR_FRACTION_DIGITS = 7660;

	/**
	 * The sequence type block has a single entry, 7661, lying between the facet ids and the spec
	 * attribute ids.
	 */
	public static final int SEQUENCETYPEENUM_ENUM_STR_AUTO_INCREMENT_INTEGER = 7661;

	/**
	 * Ids for spec attribute names, 7662 to 7674.
	 */
	public static final int SPECATTRIBUTEENUM_ENUM_STR_CHARSET = 7662;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_DELIMITER = 7663;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_FILE_TYPE = 7664;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_IGNORE_HEADER = 7665;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_LINKED_ATTRIBUTE_ID = 7666;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_LINK_TYPE = 7667;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_MASTER_SPEC_ID = 7668;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_PRIMARY_KEY = 7669;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_TYPE = 7670;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_LOCALIZED = 7671;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_LOCALE_IDENTIFIER = 7672;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_DEFAULT_LOCALE = 7673;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_DEFAULT_CORE_GROUP = 7674;

	/**
	 * Ids for spec entry type names; the source and destination pairs sit next to each other, 7675
	 * to 7678.
	 */
	public static final int SPECENTRYTYPE_ENUM_STR_SRC_OBJECT_ID = 7675;
	public static final int SPECENTRYTYPE_ENUM_STR_SRC_ENTRY_NAME = 7676;
	public static final int SPECENTRYTYPE_ENUM_STR_DST_OBJECT_ID = 7677;
	public static final int SPECENTRYTYPE_ENUM_STR_DST_ENTRY_NAME = 7678;

	/**
	 * Ids for the two spec link type names, master and link.
	 */
	public static final int SPECLINKTYPEENUM_ENUM_STR_MASTER = 7679;
	public static final int SPECLINKTYPEENUM_ENUM_STR_LINK = 7680;

	/**
	 * Ids for spec map type names, 7681 to 7685.
	 */
	public static final int SPECMAPTYPE_ENUM_STR_FILE_SPEC_CATALOG_SPEC_MAP = 7681;
	public static final int SPECMAPTYPE_ENUM_STR_CATALOG_SPEC_MARKET_SPEC_MAP = 7682;
	public static final int SPECMAPTYPE_ENUM_STR_FILE_SPEC_CATALOG_MAP = 7683;
	public static final int SPECMAPTYPE_ENUM_STR_CATALOG_MARKET_SPEC_MAP = 7684;
	public static final int SPECMAPTYPE_ENUM_STR_CATALOG_CATALOG_MAP = 7685;

	/**
	 * Ids for spec type names, 7686 to 7692. This is the last block of plain int ids before the
	 * error entries begin.
	 */
	public static final int SPECTYPEENUM_ENUM_STR_FILE_SPEC = 7686;
	public static final int SPECTYPEENUM_ENUM_STR_PRIMARY_SPEC = 7687;
	public static final int SPECTYPEENUM_ENUM_STR_SECONDARY_SPEC = 7688;
	public static final int SPECTYPEENUM_ENUM_STR_MKT_SPEC = 7689;
	public static final int SPECTYPEENUM_ENUM_STR_LKP_SPEC = 7690;
	public static final int SPECTYPEENUM_ENUM_STR_SCRIPT_INPUT_SPEC = 7691;
	public static final int SPECTYPEENUM_ENUM_STR_SUB_SPEC = 7692;

	/**
	 * Error entries. Unlike the int ids above, each one is an ErrorResource built once when the
	 * interface is first initialised and then shared by every class that uses the constant. The
	 * numbers go on from 7693 in the same single sequence as the int ids.
	 */
	public static final ErrorResource ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION = new ErrorResource(7693);
	public static final ErrorResource ELEMENT_ERROR_UNIQUENESS = new ErrorResource(7694);
	public static final ErrorResource ELEMENT_ERROR_ALREADY_LOCKED_FOR_WRITE = new ErrorResource(7695);
	public static final ErrorResource ELEMENT_ERROR_ALREADY_LOCKED_FOR_READ = new ErrorResource(7696);
	public static final ErrorResource ELEMENT_ERROR_WRITE_UNLOCK_FAILED = new ErrorResource(7697);
	public static final ErrorResource ELEMENT_ERROR_READ_UNLOCK_FAILED = new ErrorResource(7698);
	public static final ErrorResource ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_ATTRIBUTES = new ErrorResource(7699);
	public static final ErrorResource ELEMENT_ERROR_NO_VALUE_FOR_NAME = new ErrorResource(7700);
	public static final ErrorResource ELEMENT_ERROR_INVALID_LOCATIONS_INVALID_GLOBAL_ATTRIBUTES = new ErrorResource(7701);
	public static final ErrorResource ELEMENT_ERROR_NONEXISTANT_MASTER = new ErrorResource(7702);
	public static final ErrorResource ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_SPECS = new ErrorResource(7703);
	public static final ErrorResource ELEMENT_ERROR_SPEC_VALIDATION_FAILURE = new ErrorResource(7704);
	public static final ErrorResource ELEMENT_ERROR_ERROR_ADDING_MAPPING = new ErrorResource(7705);
	public static final ErrorResource ELEMENT_ERROR_ERROR_PROCESSING_REQUEST = new ErrorResource(7706);
	public static final ErrorResource ELEMENT_ERROR_RENDERING_PREVIEW_CONTAINER = new ErrorResource(7707);
	public static final ErrorResource ELEMENT_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE = new ErrorResource(7708);
	public static final ErrorResource ELEMENT_ERROR_FAILED_TO_ADD_TO_ATTR_COLLECTION = new ErrorResource(7709);
	public static final ErrorResource ELEMENT_ERROR_FAILED_TO_REMOVE_FROM_ATTR_COLLECTION = new ErrorResource(7710);
	public static final ErrorResource ELEMENT_ERROR_ERROR_CACHE_INFO = new ErrorResource(7711);
	public static final ErrorResource ELEMENT_ERROR_CANNOT_ADD_SUBSPEC_INFORMATION_MISMATCH = new ErrorResource(7712);
	public static final ErrorResource ELEMENT_ERROR_ADDING_NODES_TO_SPEC = new ErrorResource(7713);
	public static final ErrorResource ELEMENT_ERROR_CANNOT_CREATE_DUPLICATE_NAME_NODE = new ErrorResource(7714);
	public static final ErrorResource ELEMENT_ERROR_FAILED_TO_RENAME = new ErrorResource(7715);
	public static final ErrorResource ELEMENT_ERROR_RETRIEVING_RESULT = new ErrorResource(7716);
	public static final ErrorResource ELEMENT_ERROR_FINDING_NODE_OBJECT = new ErrorResource(7717);
	public static final ErrorResource ELEMENT_ERROR_FILESPEC_PRECISION_BIGGER_THAN_THE_DEST_SPEC = new ErrorResource(7718);
	public static final ErrorResource ELEMENT_ERROR_ENTRY_BUILD_SCRIPT_FAILED = new ErrorResource(7719);
	public static final ErrorResource ELEMENT_ERROR_FINDING_WORK_ENTRY = new ErrorResource(7720);
	public static final ErrorResource ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR = new ErrorResource(7721);
	public static final ErrorResource ELEMENT_ERROR_INSERTING_RECORD = new ErrorResource(7722);
	public static final ErrorResource ELEMENT_ERROR_REMOVING_RECORD = new ErrorResource(7723);
	public static final ErrorResource ELEMENT_ERROR_CLEARING_RECORD = new ErrorResource(7724);
	public static final ErrorResource ELEMENT_ERROR_RETRIEVING_SPEC = new ErrorResource(7725);
	public static final ErrorResource ELEMENT_ERROR_UNEXPECTED_NULL_IENTRY_IN_ITERATOR = new ErrorResource(7726);
	public static final ErrorResource ELEMENT_ERROR_GENERATING_SCRIPTS = new ErrorResource(7727);
	public static final ErrorResource ELEMENT_ERROR_GETTING_ENTRY_NODE_DISPLAY_NAME = new ErrorResource(7728);
	public static final ErrorResource ELEMENT_ERROR_PARSING_DATE = new ErrorResource(7729);
	public static final ErrorResource ELEMENT_ERROR_VALIDATION_ERROR = new ErrorResource(7730);
	public static final ErrorResource ELEMENT_ERROR_GETTING_VALIDATION_ERRORS = new ErrorResource(7731);
	public static final ErrorResource ELEMENT_ERROR_CONVERTING_SPEC_TO_STRING = new ErrorResource(7732);
	public static final ErrorResource ELEMENT_ERROR_ADDING_SUBNODE = new ErrorResource(7733);
	public static final ErrorResource ELEMENT_ERROR_EXECUTING_QUERY = new ErrorResource(7734);
	public static final ErrorResource ELEMENT_ERROR_RETRIEVING_ATTRGROUP = new ErrorResource(7735);
	public static final ErrorResource ELEMENT_ERROR_ADDING_ATTRGROUP = new ErrorResource(7736);
	public static final ErrorResource ELEMENT_ERROR_INVALID_ATTRVALUE = new ErrorResource(7737);
	public static final ErrorResource ELEMENT_ERROR_INVALID_SPECNAME = new ErrorResource(7738);
	public static final ErrorResource ELEMENT_ERROR_POPULATING_STRING_ENUMERATION_RULES = new ErrorResource(7739);
	public static final ErrorResource ELEMENT_ERROR_UNSUPPORTED_ENCODING = new ErrorResource(7740);
	public static final ErrorResource ELEMENT_ERROR_EXECUTING_NON_PERSISTANCE_RULE = new ErrorResource(7741);
	/**
	 * The two ordered array errors, 7742 and 7743, end the error block; the image ids that follow
	 * pick up at 7744.
	 */
	public static final ErrorResource ELEMENT_ERROR_ORDEREDARRAY_FULL = new ErrorResource(7742);
	public static final ErrorResource ELEMENT_ERROR_ORDEREDARRAY_ONLY = new ErrorResource(7743);

	/**
	 * Ids for the images shown in the spec editor, going back to plain int constants. They run
	 * from 7744 through 7816 and end the sequence.
	 */
	public static final int SPECS_IMAGE_SPEC_SECURITY_ICON = 7744;
	public static final int SPECS_IMAGE_ADD_SPEC_NODE = 7745;
	public static final int SPECS_IMAGE_ADD_SUBSPEC_NODE = 7746;
	public static final int SPECS_IMAGE_REMOVE_SPEC_NODE = 7747;
	public static final int SPECS_IMAGE_SPEC_NODE_DETAILS = 7748;
	/**
	 * Tree images for spec nodes: an empty slot, a leaf, and open and closed folders, each folder
	 * with a shared variant.
	 */
	public static final int SPECS_IMAGE_IMG_EMPTY = 7749;
	public static final int SPECS_IMAGE_IMG_LEAF = 7750;
	public static final int SPECS_IMAGE_IMG_FOLDER_OPEN = 7751;
	public static final int SPECS_IMAGE_IMG_FOLDER_CLOSED = 7752;
	public static final int SPECS_IMAGE_IMG_FOLDER_OPEN_SHARED = 7753;
	public static final int SPECS_IMAGE_IMG_FOLDER_CLOSED_SHARED = 7754;
	/**
	 * Connector images for the spec tree: horizontal, vertical, cross and last-child links.
	 */
	public static final int SPECS_IMAGE_IMG_LINK_HORI = 7755;
	public static final int SPECS_IMAGE_IMG_LINK_VERT = 7756;
	public static final int SPECS_IMAGE_IMG_LINK_CROSS = 7757;
	public static final int SPECS_IMAGE_IMG_LINK_LAST = 7758;
	/**
	 * Leaf images that combine the primary and unique markers with the valid and value markers,
	 * one id for each combination that is used.
	 */
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY = 7759;
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY_VALID = 7760;
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY_VALID_VALUE = 7761;
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY_VALUE = 7762;
	public static final int SPECS_IMAGE_IMG_LEAF_UNIQUE = 7763;
	public static final int SPECS_IMAGE_IMG_LEAF_UNIQUE_VALID = 7764;
	public static final int SPECS_IMAGE_IMG_LEAF_UNIQUE_VALID_VALUE = 7765;
	public static final int SPECS_IMAGE_IMG_LEAF_UNIQUE_VALUE = 7766;
	public static final int SPECS_IMAGE_IMG_LEAF_VALID = 7767;
	public static final int SPECS_IMAGE_IMG_LEAF_VALID_VALUE = 7768;
	public static final int SPECS_IMAGE_IMG_LEAF_VALUE = 7769;
	public static final int SPECS_IMAGE_IMG_LEAF_SELECTED = 7770;
	public static final int SPECS_IMAGE_IMG_LEAF_SHARED = 7771;
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY_SHARED = 7772;
	public static final int SPECS_IMAGE_IMG_MOVEUP = 7773;
	public static final int SPECS_IMAGE_IMG_MOVEDOWN = 7774;
	/**
	 * One image id for each basic attribute type, in alphabetical order from BINARY to URL.
	 */
	public static final int SPECS_IMAGE_BASICTYPE_BINARY = 7775;
	public static final int SPECS_IMAGE_BASICTYPE_CATEGORY = 7776;
	public static final int SPECS_IMAGE_BASICTYPE_CURRENCY = 7777;
	public static final int SPECS_IMAGE_BASICTYPE_DATE = 7778;
	public static final int SPECS_IMAGE_BASICTYPE_TIMEZONE = 7779;
	public static final int SPECS_IMAGE_BASICTYPE_ENUM_NUMBERS = 7780;
	public static final int SPECS_IMAGE_BASICTYPE_ENUM_STRING = 7781;
	public static final int SPECS_IMAGE_BASICTYPE_FLAG = 7782;
	public static final int SPECS_IMAGE_BASICTYPE_GROUP = 7783;
	public static final int SPECS_IMAGE_BASICTYPE_IMAGE = 7784;
	public static final int SPECS_IMAGE_BASICTYPE_IMAGE_URL = 7785;
	public static final int SPECS_IMAGE_BASICTYPE_INTEGER = 7786;
	public static final int SPECS_IMAGE_BASICTYPE_LOOKUP = 7787;
	public static final int SPECS_IMAGE_BASICTYPE_NUMBERS = 7788;
	public static final int SPECS_IMAGE_BASICTYPE_PASSWORD = 7789;
	public static final int SPECS_IMAGE_BASICTYPE_PERIOD = 7790;
	public static final int SPECS_IMAGE_BASICTYPE_RELATIONSHIP = 7791;
	public static final int SPECS_IMAGE_BASICTYPE_SEQUENCE = 7792;
	public static final int SPECS_IMAGE_BASICTYPE_STRING = 7793;
	public static final int SPECS_IMAGE_BASICTYPE_THUMBNAIL = 7794;
	public static final int SPECS_IMAGE_BASICTYPE_THUMBNAIL_URL = 7795;
	public static final int SPECS_IMAGE_BASICTYPE_URL = 7796;
	/**
	 * Ids for the inheritance images; INHERITTED is spelled this way in the name, and any code
	 * that refers to it has to use that exact spelling.
	 */
	public static final int SPECS_IMAGE_INHERITTED = 7797;
	public static final int SPECS_IMAGE_INHERITANCE_DETAILS = 7798;
	public static final int SPECS_IMAGE_OVERRIDE = 7799;
	/**
	 * The inheritance connector links repeat the four plain tree links, and each one also has a
	 * highlighted form.
	 */
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_HORI = 7800;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_VERT = 7801;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_CROSS = 7802;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_LAST = 7803;	
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_HORI_HIGHLIGHT = 7804;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_VERT_HIGHLIGHT = 7805;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_CROSS_HIGHLIGHT = 7806;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_LAST_HIGHLIGHT = 7807;	
	/**
	 * Catalog and category images for the inheritance view, each in a plain and a highlighted
	 * form.
	 */
	public static final int SPECS_IMAGE_INHERITANCE_IMG_CATALOG = 7808;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_CATEGORY = 7809;		
	public static final int SPECS_IMAGE_INHERITANCE_IMG_CATALOG_HIGHLIGHT = 7810;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_CATEGORY_HIGHLIGHT = 7811;	
	/**
	 * The reverse inheritance links follow the same pattern of four links. Only the horizontal
	 * link has a highlighted id here, and it is the last id in the sequence, so the next new
	 * resource would take 7817.
	 */
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_HORI = 7812;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_VERT = 7813;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_CROSS = 7814;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_LAST = 7815;	
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_HORI_HIGHLIGHT = 7816;
}
