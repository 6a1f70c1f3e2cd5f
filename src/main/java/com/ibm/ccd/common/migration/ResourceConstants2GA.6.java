package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Resource constants for content error messages, catalog, category and data entry
 * image identifiers, data pipeline image identifiers, and content info messages.
 */
public interface ResourceConstants2GA
{
	/**
	 * Error, image and info identifiers share one numbering sequence, running from 5641 here to
	 * 5865 at the end of this interface with no gaps or repeats. Each new constant must take a
	 * number not already used anywhere in that run. Otherwise two constants would resolve to the
	 * same entry and show the wrong message or image.
	 */
	public static final ErrorResource CONTENT_ERROR_FAILED_QUERY = new ErrorResource(5641);
    public static final ErrorResource CONTENT_ERROR_ERROR_CLONING_CATEGORY = new ErrorResource(5642);
    public static final ErrorResource CONTENT_ERROR_NO_DISPLAY_ATTRIBUTE_SET_ON_NEW_HIERARCHY = new ErrorResource(5643);
    public static final ErrorResource CONTENT_ERROR_ERROR_IN_CATEGORY_SET = new ErrorResource(5644);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_SETTXFORLOCK_FOR_ITEM = new ErrorResource(5645);
    public static final ErrorResource CONTENT_ERROR_DELETING_ITEM_CATEGORY_MAPPING_WITH_DATA_INTEGRITY_FAILURE = new ErrorResource(5646);
    public static final ErrorResource CONTENT_ERROR_ROOT_CATEGORY_NAME_IS = new ErrorResource(5647);
    public static final ErrorResource CONTENT_ERROR_INCORRECT_NUMBER_RELATED_ITEM_DETAIL = new ErrorResource(5648);
    public static final ErrorResource CONTENT_ERROR_CREATEXMLSCHEMA = new ErrorResource(5649);
    public static final ErrorResource CONTENT_ERROR_INVALID_NUMBER_STRING = new ErrorResource(5650);
    public static final ErrorResource CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH = new ErrorResource(5651);
    public static final ErrorResource CONTENT_ERROR_ERROR_SAVING_BULK = new ErrorResource(5652);
    public static final ErrorResource CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED = new ErrorResource(5653);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_ERROR_COPYING = new ErrorResource(5654);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_GET_PATHS_FOR = new ErrorResource(5655);
    /**
     * This entry is a distinct error code at 5656, kept for a switch that reaches no matching
     * case.
     */
    public static final ErrorResource CONTENT_ERROR_FELL_THROUGH_SWITCH = new ErrorResource(5656);
    /**
     * Named after a variable, not a message. Its number 5657 still belongs to the shared sequence
     * and must stay unique.
     */
    public static final ErrorResource CONTENT_ERROR_ERRSTR = new ErrorResource(5657);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_MOVE_CATEGORY_UNEXPECTED_ERROR_OCCURRED = new ErrorResource(5658);
    public static final ErrorResource CONTENT_ERROR_CONVERSION_ERROR = new ErrorResource(5659);
    public static final ErrorResource CONTENT_ERROR_REMOVE_CATEGORY_FAILED_UNEXPECTED_ERROR_OCCURRED = new ErrorResource(5660);
    public static final ErrorResource CONTENT_ERROR_DELETE_HIERARCHY_FAILED = new ErrorResource(5661);
    public static final ErrorResource CONTENT_ERROR_ENQUEUE_OF_CATEGORY_DELETE_FAILED = new ErrorResource(5662);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_COPY_CATEGORY_UNEXPECTED_ERROR_OCCURRED = new ErrorResource(5663);
    public static final ErrorResource CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED = new ErrorResource(5664);
    public static final ErrorResource CONTENT_ERROR_ERROR_IN_DELETE = new ErrorResource(5665);
    public static final ErrorResource CONTENT_ERROR_EXCEPTION = new ErrorResource(5666);
    public static final ErrorResource CONTENT_ERROR_NULL_STEP_PASSED = new ErrorResource(5667);
    public static final ErrorResource CONTENT_ERROR_ERROR_IN_DISPLAYING_SRC_CATALOGS_PREVIEW_SCRIPTS = new ErrorResource(5668);
    public static final ErrorResource CONTENT_ERROR_INVALID_PATTERN = new ErrorResource(5669);
    public static final ErrorResource CONTENT_ERROR_EXCEPTION_THROWN_WHEN_UPDATING_THE_WORKLIST_HOLDERS = new ErrorResource(5670);
    public static final ErrorResource CONTENT_ERROR_INVALID_LOOKUP_ID = new ErrorResource(5671);
    public static final ErrorResource CONTENT_ERROR_INVALID_NUMBER = new ErrorResource(5672);
    public static final ErrorResource CONTENT_ERROR_INVALID_LOOKUP_TABLE = new ErrorResource(5673);
    public static final ErrorResource CONTENT_ERROR_USER_INPUTS_AN_INVALID_VALUE = new ErrorResource(5674);
    public static final ErrorResource CONTENT_ERROR_INVALID_COMPANY = new ErrorResource(5675);
    public static final ErrorResource CONTENT_ERROR_INVALID_CATALOG = new ErrorResource(5676);
    public static final ErrorResource CONTENT_ERROR_PROCESSING_CATALOG = new ErrorResource(5677);
    public static final ErrorResource CONTENT_ERROR_INDEX_REGENERATION = new ErrorResource(5678);
    public static final ErrorResource CONTENT_ERROR_INVALID_HIERARCHY_NAME = new ErrorResource(5679);
    public static final ErrorResource CONTENT_ERROR_PROCESSING_CSV_FILE = new ErrorResource(5680);
    public static final ErrorResource CONTENT_ERROR_IN_CONVERSION = new ErrorResource(5681);
    public static final ErrorResource CONTENT_ERROR_TAB_ALREADY_EXISTS = new ErrorResource(5682);
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_COLLABORATION_AREAS = new ErrorResource(5683);

    /****************************************************************/
    /*                                                              */
    /*                     Images Identifiers                       */
	/*                 in the 5xxx Range for Catalog                */
	/*                                                              */
    /****************************************************************/
	public static final int CATALOG_IMAGE_ITEM_DETAIL_ARROW = 5684;
	/**
	 * Image identifiers are plain int constants, not resource objects. They are compile-time
	 * constants, so code compiled against this interface copies the number into itself.
	 * Renumbering one therefore has no effect on already compiled callers until they are rebuilt.
	 */
	public static final int CATALOG_IMAGE_APPLY_BELOW = 5685;
	public static final int CATALOG_IMAGE_BROWSE = 5686;
	public static final int CATALOG_IMAGE_BROWSE_BUTTON = 5687;
	public static final int CATALOG_IMAGE_WORKFLOW_ACCEPT = 5688;
	public static final int CATALOG_IMAGE_WORKFLOW_REJECT = 5689;
	public static final int CATALOG_IMAGE_WORKFLOW_AUTO_ACCEPT = 5690;
	public static final int CATALOG_IMAGE_WORKFLOW_PENDING = 5691;
	public static final int CATALOG_IMAGE_WORKFLOW_CANCELLED = 5692;
	public static final int CATALOG_IMAGE_LOCKED = 5693;
	public static final int CATALOG_IMAGE_UNLOCKED = 5694;
	public static final int CATALOG_IMAGE_EDIT_CTG_ATTRIBS = 5695;
	public static final int CATALOG_IMAGE_EDIT_CTG_ATTRIBS_HP = 5696;
	public static final int CATALOG_IMAGE_BULK_ADD_HP = 5697;
	public static final int CATALOG_IMAGE_CATEGORY_MAPPING_POPUP = 5698;
	public static final int CATALOG_IMAGE_CATEGORY_MAPPING_EXISTS_POPUP = 5699;
	public static final int CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER = 5700;
	public static final int CATALOG_IMAGE_DATA_ENTRY_CATEGORY_FULL_PATH_DELIMITER = 5701;
	public static final int CATALOG_IMAGE_CHILD_CATALOG_ICON = 5702;
	public static final int CATALOG_IMAGE_MASTER_CATALOG_ICON = 5703;
	public static final int CATALOG_IMAGE_MAIN_CATALOG_ICON = 5704;
	public static final int CATALOG_IMAGE_LINKED_CATALOG_ICON = 5705;
	public static final int CATALOG_IMAGE_CATEGORY_SPEC_ICON = 5706;
	public static final int CATALOG_IMAGE_CATALOG_SPEC_WIDGET_ICON = 5707;
	public static final int CATALOG_IMAGE_SECONDARY_SPEC_WIDGET_ICON = 5708;
	public static final int CATALOG_IMAGE_LINKED_CATEGORY_SPEC_ICON = 5709;
	public static final int CATALOG_IMAGE_MASTER_CATEGORY_SPEC_ICON = 5710;
	public static final int CATALOG_IMAGE_CHILD_CATEGORY_SPEC_ICON = 5711;
	public static final int CATALOG_IMAGE_PULL_STAGING_AREA = 5712;
	public static final int CATALOG_IMAGE_PULL_FTP = 5713;
	public static final int CATALOG_IMAGE_PULL_DB = 5714;
	public static final int CATALOG_IMAGE_PUSH_WWW = 5715;
	public static final int CATALOG_IMAGE_PUSH_FTP = 5716;
	public static final int CATALOG_IMAGE_SYN_TYPE_STAGING_AREA = 5717;
	public static final int CATALOG_IMAGE_SYN_TYPE_ITEM_ALL = 5718;
	public static final int CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_VERSIONS = 5719;
	public static final int CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_LASTSYN = 5720;
	public static final int CATALOG_IMAGE_SYN_TYPE_IMAGE_ALL = 5721;
	public static final int CATALOG_IMAGE_SYN_TYPE_IMAGE_UPDATE_VERSIONS = 5722;
	public static final int CATALOG_IMAGE_SYN_TYPE_IMAGE_UPDATE_LASTSYN = 5723;
	public static final int CATALOG_IMAGE_ITEM_DETAIL_ADD = 5724;
	public static final int CATALOG_IMAGE_BULK_ADD = 5725;
	public static final int CATALOG_IMAGE_ITEM_DETAIL_DELETE = 5726;
	public static final int CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_CATALOG = 5727;
	public static final int CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_CATEGORY = 5728;
	public static final int CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_POPUP = 5729;
	public static final int CATALOG_IMAGE_ITEM_DETAIL_HELP_LINK = 5730;
	public static final int CATALOG_IMAGE_ITEM_INHERIT = 5731;
	public static final int CATALOG_IMAGE_ITEM_OVERIDE = 5732;
	public static final int CATALOG_IMAGE_STAGING_AREA_PUT_IN = 5733;
	public static final int CATALOG_IMAGE_STAGING_AREA_PULL_FROM = 5734;
	public static final int CATALOG_IMAGE_INHERITANCE_CATALOG_ICON = 5735;
	public static final int CATALOG_IMAGE_INHERITANCE_CATEGORY_ICON = 5736;
	public static final int CATALOG_IMAGE_SAVE_AS_SELECTION = 5737;
	public static final int CATALOG_IMAGE_CATALOG_CONSOLE_IMPORT = 5738;
	public static final int CATALOG_IMAGE_CATALOG_CONSOLE_EXPORT = 5739;
	public static final int CATALOG_IMAGE_CATEGORIZE = 5740;
	public static final int CATALOG_IMAGE_MAP_ITEM_ORG = 5741;
	public static final int CATALOG_IMAGE_COPY = 5742;
	public static final int CATALOG_IMAGE_REFRESH = 5743;
	public static final int CATALOG_IMAGE_SPELL_CHECK = 5744;
	public static final int CATALOG_IMAGE_WARNING_ICON = 5745;
	public static final int CATALOG_IMAGE_TYPE_PICKER_TOPLEFT = 5746;
	public static final int CATALOG_IMAGE_TYPE_PICKER_BTMLEFT = 5747;
	public static final int CATALOG_IMAGE_TYPE_PICKER_TOPRIGHT = 5748;
	public static final int CATALOG_IMAGE_TYPE_PICKER_BTMRIGHT = 5749;
	public static final int CATALOG_IMAGE_TYPE_PICKER_FILE = 5750;
	public static final int CATALOG_IMAGE_TYPE_PICKER_RIGHT = 5751;
	public static final int CATALOG_IMAGE_TYPE_PICKER_LEFT = 5752;
	public static final int CATALOG_IMAGE_TYPE_PICKER_CATALOG = 5753;
	public static final int CATALOG_IMAGE_TYPE_PICKER_LOOKUP = 5754;
	public static final int CATALOG_IMAGE_TYPE_PICKER_DESTINATION = 5755;
	public static final int CATALOG_IMAGE_TYPE_PICKER_CATEGORY = 5756;
	public static final int CATALOG_IMAGE_TYPE_PICKER_SUBSPECS = 5757;
	public static final int CATALOG_IMAGE_TYPE_PICKER_SCRIPT = 5758;
	public static final int CATALOG_IMAGE_TYPE_PICKER_ABC = 5759;
	public static final int CATALOG_IMAGE_TYPE_PICKER_ABC_RIGHT = 5760;
	public static final int CATALOG_IMAGE_INHERITANCE_TREE_CATALOG = 5761;
	public static final int CATALOG_IMAGE_MAPPED_HIERARCHY_NODES = 5762;
	public static final int CATALOG_IMAGE_NO_MAPPED_HIERARCHY_NODES = 5763;

	/****************************************************************/
    /*                                                              */
    /*                     Images Identifiers                       */
	/*                in the 5xxx Range for Category                */
	/*                                                              */
    /****************************************************************/
	public static final int CATEGORY_IMAGE_HIERARCHY_ICON_ORG = 5764;
	/**
	 * The category image block runs from 5764 to 5770 and continues straight after the catalog
	 * block, which ends at 5763.
	 */
	public static final int CATEGORY_IMAGE_HIERARCHY_ICON_CAT = 5765;
	public static final int CATEGORY_IMAGE_HIERARCHY_WARNING_ICON = 5766;
	public static final int CATEGORY_IMAGE_LEFTNAV_MODULE_REFRESH = 5767;
	public static final int CATEGORY_IMAGE_LEFTNAV_MODULE_ADD = 5768;
	public static final int CATEGORY_IMAGE_INHERITANCE_TREE_CATEGORY = 5769;
	public static final int CATEGORY_IMAGE_INHERITANCE_TREE_SPACER = 5770;

	
	/****************************************************************/
    /*                                                              */
    /*                     Images Identifiers                       */
	/*                in the 5xxx Range for Data Entry              */
	/*                                                              */
    /****************************************************************/
	public static final int DATA_ENTRY_IMAGE_DIRTY = 5771;
	/**
	 * The data entry image block runs from 5771 to 5804. Inserting an entry mid-block would shift
	 * every later number and break callers that use the old values.
	 */
	public static final int DATA_ENTRY_IMAGE_VALIDATION_FAILED = 5772;
	public static final int DATA_ENTRY_IMAGE_SAVE_FAILED = 5773;
	public static final int DATA_ENTRY_IMAGE_LOCKED = 5774;
	public static final int DATA_ENTRY_IMAGE_ENTRY_ACTIVE_LOCKED = 5775;
	public static final int DATA_ENTRY_IMAGE_ENTRY_ACTIVE_LOCKED_SELF = 5776;
	public static final int DATA_ENTRY_IMAGE_ENTRY_ACTIVE_UNLOCKED = 5777;
	public static final int DATA_ENTRY_IMAGE_RESERVE_FAILED = 5778;
	public static final int DATA_ENTRY_IMAGE_RELEASE_FAILED = 5779;
	public static final int DATA_ENTRY_IMAGE_MOVEOUT_FAILED = 5780;
	public static final int DATA_ENTRY_IMAGE_ATTRIBUTE_LOCKED = 5781;
	public static final int DATA_ENTRY_IMAGE_ENTRY_LOCKED = 5782;
	public static final int DATA_ENTRY_IMAGE_ALREADY_CHECKEDOUT = 5783;
	public static final int DATA_ENTRY_IMAGE_CHECKOUT_FAILED_DUE_TO_DEPENDANT = 5784;
	public static final int DATA_ENTRY_IMAGE_RELEASE_FAILED_DUE_TO_DEPENDANT = 5785;	
	public static final int DATA_ENTRY_IMAGE_RESERVE_FAILED_DUE_TO_DEPENDANT = 5786;
	public static final int DATA_ENTRY_IMAGE_CHECKOUT_FAILED = 5787;	
	public static final int DATA_ENTRY_IMAGE_DB_SYNC = 5788;
	public static final int DATA_ENTRY_IMAGE_PROCESSING = 5789;
	public static final int DATA_ENTRY_IMAGE_NEW = 5790;
	public static final int DATA_ENTRY_IMAGE_AUTO_FIT_ROW = 5791;
	public static final int DATA_ENTRY_IMAGE_MINIMIZE_ROW = 5792;
	public static final int DATA_ENTRY_IMAGE_SORT_ASCENDING = 5793;
	public static final int DATA_ENTRY_IMAGE_SORT_DESCENDING = 5794;
	public static final int DATA_ENTRY_IMAGE_REVERT = 5795;
	public static final int DATA_ENTRY_IMAGE_REFRESH = 5796;
	public static final int DATA_ENTRY_IMAGE_REVERT_INACTIVE = 5797;
	public static final int DATA_ENTRY_IMAGE_REFRESH_INACTIVE = 5798;
	public static final int DATA_ENTRY_IMAGE_COLLABORATION_AREA_ENTRY_DETAILS = 5799;
	public static final int DATA_ENTRY_IMAGE_NEWUI_COLLABORATION_AREA_ENTRY = 5800;
	public static final int DATA_ENTRY_IMAGE_SPACER = 5801;
	public static final int DATA_ENTRY_IMAGE_AUTO_FIT_COL_MAX = 5802;
	public static final int DATA_ENTRY_IMAGE_AUTO_FIT_COL_MIN = 5803;
	public static final int DATA_ENTRY_IMAGE_TOGGLE_ATTRIBUTE_OPTIONS_BUTTONS = 5804;
	


	/****************************************************************/
    /*                                                              */
    /*                     Images Identifiers                       */
	/*                in the 5xxx Range for Data Pipeline           */
	/*                                                              */
    /****************************************************************/
	public static final int DATA_PIPELINE_IMAGE_END_WITH_ERROR = 5805;
	/**
	 * The data pipeline status images are numbered 5805 to 5808.
	 */
	public static final int DATA_PIPELINE_IMAGE_END_WITH_WARNINGS = 5806;
	public static final int DATA_PIPELINE_IMAGE_STOPPED_NORMALLY = 5807;
	public static final int DATA_PIPELINE_IMAGE_RUNNING = 5808;

    /**
     * Info messages resume the shared sequence at 5809, directly after the last data pipeline
     * image at 5808. The kind of resource depends only on the wrapper type: ErrorResource or
     * InfoResource. The numbers themselves do not encode it.
     */
    public static final InfoResource CONTENT_INFO_COMMON_FIELD_MUST_HAVE_VALUE = new InfoResource(5809);
    public static final InfoResource CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED = new InfoResource(5810);
    public static final InfoResource CONTENT_INFO_ONLY_CURRENCY_ALLOWED = new InfoResource(5811);
    public static final InfoResource CONTENT_INFO_NULL_INPUT_CONTROL = new InfoResource(5812);
    public static final InfoResource CONTENT_INFO_FIELD_INVALID_VALUE = new InfoResource(5813);
    public static final InfoResource CONTENT_INFO_MODIFIED_BY = new InfoResource(5814);
    public static final InfoResource CONTENT_INFO_MODIFIED_ON = new InfoResource(5815);
    public static final InfoResource CONTENT_INFO_INVALID_RELATIONSHIP = new InfoResource(5816);
    public static final InfoResource CONTENT_INFO_NO_CHECKBOXES_SELECTED = new InfoResource(5817);
    public static final InfoResource CONTENT_INFO_CATEGORY_NAME_FULL_PATH = new InfoResource(5818);
    public static final InfoResource CONTENT_INFO_ALL_CATALOGS_IN_SPEC_PICKER = new InfoResource(5819);
    public static final InfoResource CONTENT_INFO_ADD_SPEC_ACROSS_MAPPING = new InfoResource(5820);
    public static final InfoResource CONTENT_INFO_ADD_SPEC_TO_CHILDREN = new InfoResource(5821);
    public static final InfoResource CONTENT_INFO_COMMON_NO_SPECS_AVAILABLE = new InfoResource(5822);
    public static final InfoResource CONTENT_INFO_COMMON_STANDALONE_SPECS = new InfoResource(5823);
    public static final InfoResource CONTENT_INFO_CATEGORY_NAME = new InfoResource(5824);
    public static final InfoResource CONTENT_INFO_CODE_FOR_AGGREGATION_SYNDICATION = new InfoResource(5825);
    public static final InfoResource CONTENT_INFO_DISPLAY_NAME_FOR = new InfoResource(5826);
    public static final InfoResource CONTENT_INFO_COMMON_ITEM = new InfoResource(5827);
    public static final InfoResource CONTENT_INFO_FIELD_IS_REQUIRED = new InfoResource(5828);
    public static final InfoResource CONTENT_INFO_MUST_CHOOSE_SPEC_FIRST = new InfoResource(5829);
    public static final InfoResource CONTENT_INFO_NO_SECONDARY_DEFINED = new InfoResource(5830);
    public static final InfoResource CONTENT_INFO_NO_STANDALONE_DEFINED = new InfoResource(5831);
    public static final InfoResource CONTENT_INFO_FAILED_TO_COPY = new InfoResource(5832);
    public static final InfoResource CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM = new InfoResource(5833);
    /**
     * The six NOT_EXIST_OR_DELETED constants are separate entries numbered 5834 to 5839. Each
     * needs its own number even if the texts are alike. Callers choose one by name, so renumbering
     * or merging them changes which entry a caller gets.
     */
    public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED1 = new InfoResource(5834);
    public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED2 = new InfoResource(5835);
    public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED3 = new InfoResource(5836);
    public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED4 = new InfoResource(5837);
    public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED5 = new InfoResource(5838);
    public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED6 = new InfoResource(5839);
    public static final InfoResource CONTENT_INFO_ERROR = new InfoResource(5840);
    public static final InfoResource CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY = new InfoResource(5841);
    public static final InfoResource CONTENT_INFO_MOVE_CATEGORY_FAILED = new InfoResource(5842);
    public static final InfoResource CONTENT_INFO_REORDER_FAILED = new InfoResource(5843);
    public static final InfoResource CONTENT_INFO_DELINKED_SUCCESSFULLY = new InfoResource(5844);
    public static final InfoResource CONTENT_INFO_CATEGORY = new InfoResource(5845);
    public static final InfoResource CONTENT_INFO_CANNOT_REMOVE_CATEGORY = new InfoResource(5846);
    public static final InfoResource CONTENT_INFO_GET_UP_DATE_ITEM_RESULTS = new InfoResource(5847);
    public static final InfoResource CONTENT_INFO_GET_UP_DATE_USER_RESULTS = new InfoResource(5848);
    public static final InfoResource CONTENT_INFO_NOTHING_TO_INHERIT = new InfoResource(5849);
    public static final InfoResource CONTENT_INFO_VALUE_INHERITED_FROM = new InfoResource(5850);
    public static final InfoResource CONTENT_INFO_INHERIT_OVERRIDE = new InfoResource(5851);
    public static final InfoResource CONTENT_INFO_REQUIRED = new InfoResource(5852);
    public static final InfoResource CONTENT_INFO_GROUP_INHERITED_FROM = new InfoResource(5853);
    public static final InfoResource CONTENT_INFO_LOCATION_UNAVAILABLE = new InfoResource(5854);
    public static final InfoResource CONTENT_INFO_SYSTEM_DEFAULT = new InfoResource(5855);

    /**
     * The save-failure messages come in singular and plural pairs, for example 5856 for attributes
     * and 5857 for attribute. A caller picks one by count, so both members of a pair must stay
     * defined.
     */
    public static final InfoResource CONTENT_INFO_SAVE_FAILED_ATTRIBUTES = new InfoResource(5856);
    public static final InfoResource CONTENT_INFO_SAVE_FAILED_ATTRIBUTE = new InfoResource(5857);
    public static final InfoResource CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES = new InfoResource(5858);
    public static final InfoResource CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE = new InfoResource(5859);
    public static final InfoResource CONTENT_INFO_CHANGES_HAVE_BEEN_REVERTED = new InfoResource(5860);
    public static final InfoResource CONTENT_INFO_SAVE_FAILED_GLOBAL_ERRORS_OCCURRED = new InfoResource(5861);
    public static final InfoResource CONTENT_INFO_SAVE_FAILED_GLOBAL_ERROR_OCCURRED = new InfoResource(5862);
    public static final InfoResource CONTENT_INFO_SAVE_SUCCESSFULL = new InfoResource(5863);

    /**
     * The checkout messages 5864 and 5865 end the sequence. The next free number in this interface
     * is 5866.
     */
    public static final InfoResource CONTENT_INFO_CHECKOUT_SUCCESSFULL = new InfoResource(5864);
    public static final InfoResource CONTENT_INFO_CHECKOUT_FAILED = new InfoResource(5865);
}
