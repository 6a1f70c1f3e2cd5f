package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

public interface ResourceConstants2
  {
		////////////////////////////////////////////////////////////////////
		//  Internal Resource Constants                                  //
		//  ---------------------------------------------------          //
		//                                                               //
		//   Catalog                                                     //
		//   Category                                                    //
		//   Hierarchy                                                   //
		//   Specification                                               //
		//   WebAction                                                   //
		//                                                               //     
		////////////////////////////////////////////////////////////////////



	////////////////////////////////////////////////////////////////////
	//   Catalog                                                      //
	////////////////////////////////////////////////////////////////////

  public static final int  CATALOG_JAVASCRIPT_ONLY_THE_FIRST_ITEMS                         = 7742;
  public static final int  CATALOG_JAVASCRIPT_ONLY_THE_FIRST_USERS                         = 7743;
  public static final int  CATALOG_JAVASCRIPT_SEARCH_ON                                    = 7744;
  public static final int  CATALOG_JAVASCRIPT_NO_CHECKBOXES_SELECTED                       = 7745;
  public static final int  CATALOG_JAVASCRIPT_NO_SEARCH_STRING_SPECIFIED                   = 7746;
  public static final int  CATALOG_JAVASCRIPT_NO_ATTRIBUTES_SELECTED                       = 7747;
  public static final int  CATALOG_JAVASCRIPT_ADD_SEARCH_ATTRIBUTE                         = 7748;
  public static final int  CATALOG_JAVASCRIPT_DELETE_SELECTED_CATALOG                      = 7749;  
  public static final int  CATALOG_JAVASCRIPT_CATALOG_SEARCH                               = 7750;
  public static final int  CATALOG_JAVASCRIPT_FINISHED_SEARCHING_ATTRIBUTES                = 7751;
  public static final int  CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY                           = 7752;
  public static final int  CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_ITEM   = 7753;
  public static final int  CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_USER   = 7754;
  public static final int  CATALOG_JAVASCRIPT_OR                                           = 7755;
  public static final int  CATALOG_JAVASCRIPT_OR_TWO_PARAMETERS                            = 7756;
  public static final int  CATALOG_JAVASCRIPT_OR_THREE_PARAMETERS                          = 7757;
  public static final int  CATALOG_JAVASCRIPT_BACK_BUTTON_DISABLED                         = 7758;

	////////////////////////////////////////////////////////////////////
	//   Category                                                     //
	////////////////////////////////////////////////////////////////////

  public static final int  CATEGORY_JAVASCRIPT_CATALOGS                                    = 7759;
  public static final int  CATEGORY_JAVASCRIPT_ORGANIZATIONS                               = 7760;
  public static final int  CATEGORY_JAVASCRIPT_HIERARCHIES                                 = 7761;
  public static final int  CATEGORY_JAVASCRIPT_CANNOT_ADD_INSTANCE                         = 7762;
  public static final int  CATEGORY_JAVASCRIPT_SELECT_MODULE                               = 7763;
  public static final int  CATEGORY_JAVASCRIPT_ADD_ITEM                                    = 7764;
  public static final int  CATEGORY_JAVASCRIPT_ADD_CATEGORY                                = 7765;
  public static final int  CATEGORY_JAVASCRIPT_NO_VALUE_SPECIFIED_FOR_SPEC                 = 7766;
  public static final int  CATEGORY_JAVASCRIPT_NO_VALUE_SPECIFIED_FOR_ATTRIBUTE            = 7767;
  public static final int  CATEGORY_JAVASCRIPT_NO_LOCALE_SELECTED                          = 7768;
  public static final int  CATEGORY_JAVASCRIPT_NO_SPEC_TYPE_SELECTED                       = 7769;
  public static final int  CATEGORY_JAVASCRIPT_SPEC_NAME                                   = 7770;
  public static final int  CATEGORY_JAVASCRIPT_SEARCH_TYPE                                 = 7771;
  public static final int  CATEGORY_JAVASCRIPT_SPECS_ONLY                                  = 7772;
  public static final int  CATEGORY_JAVASCRIPT_SPECS_AND_ATTRIBUTES                        = 7773;
  public static final int  CATEGORY_JAVASCRIPT_SEARCH_BY_SPEC_TYPE                         = 7774;
  public static final int  CATEGORY_JAVASCRIPT_SPEC_EXPLORER                               = 7775;
  public static final int  CATEGORY_JAVASCRIPT_SEARCH_BY_LOCALE                            = 7776;
  public static final int  CATEGORY_JAVASCRIPT_ATTRIBUTE_PATH                              = 7777;
  public static final int  CATEGORY_JAVASCRIPT_ADD_ORGANIZATION                            = 7778;
  public static final int  CATEGORY_JAVASCRIPT_LIST_VIEW                                   = 7779;
  public static final int  CATEGORY_JAVASCRIPT_KEY                                         = 7780;
  public static final int  CATEGORY_JAVASCRIPT_PATH                                        = 7781;
  public static final int  CATEGORY_JAVASCRIPT_HIERARCHY                                   = 7782;
  public static final int  CATEGORY_JAVASCRIPT_HIERARCHY_WITH_NAME                         = 7783;
  public static final int  CATEGORY_JAVASCRIPT_MUST_ENTER_SEARCH_NAME                      = 7784;
  public static final int  CATEGORY_JAVASCRIPT_SELECT                                      = 7785;
  public static final int  CATEGORY_JAVASCRIPT_SELECTED_DESTINATION_ATTRIBUTE              = 7786;
  public static final int  CATEGORY_JAVASCRIPT_SELECTED_SOURCE_ATTRIBUTE                   = 7787;
  public static final int  CATEGORY_JAVASCRIPT_SOURCE_WINDOW_CLOSED                        = 7788;
  public static final int  CATEGORY_JAVASCRIPT_ENTER_NAME_FOR_EXPRESSION                   = 7789;

	////////////////////////////////////////////////////////////////////
	//   Hierarchy                                                    //
	////////////////////////////////////////////////////////////////////

	public static final int HIERARCHY_JAVASCRIPT_UNSAVED_ITEMS_OR_NODES                      = 7790;
	public static final int HIERARCHY_JAVASCRIPT_NEW_ITEMS_ON_CURRENT_PAGE                   = 7791;
	public static final int HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_ON_CURRENT_PAGE              = 7792;
	public static final int HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_ON_CURRENT_PAGE     = 7793;
	public static final int HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_ON_CURRENT_PAGE            = 7794;
	public static final int HIERARCHY_JAVASCRIPT_NEW_ITEMS_IN_WORKSET                        = 7795;
	public static final int HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_IN_WORKSET                   = 7796;
	public static final int HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_IN_WORKSET          = 7797;
	public static final int HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_IN_WORKSET                 = 7798;
	public static final int HIERARCHY_JAVASCRIPT_PRESS_OK_TO_CONTINUE                        = 7799;

	////////////////////////////////////////////////////////////////////
	//   Inheritance                                                  //
	////////////////////////////////////////////////////////////////////

	public static final int INHERITANCE_JAVASCRIPT_DELETE_SELECTED_INHERITANCE_RULES         = 7800;
	public static final int INHERITANCE_JAVASCRIPT_CHECK_INHERITANCE_RULES_TO_DELETE         = 7801;
	
	////////////////////////////////////////////////////////////////////
	//   Lookup                                                       //
	////////////////////////////////////////////////////////////////////

	public static final int LOOKUP_JAVASCRIPT_SRCH_PARAMETER_SET_NAME                         = 7802;

	////////////////////////////////////////////////////////////////////
	//   Specification                                                //
	////////////////////////////////////////////////////////////////////

	public static final int SPEC_JAVASCRIPT_ADD_SPEC                                         = 7803;
	public static final int SPEC_JAVASCRIPT_ADD_NODE                                         = 7804;
	public static final int SPEC_JAVASCRIPT_DELETE_NODE                                      = 7805;
	public static final int SPEC_JAVASCRIPT_SURE_DELETE_NODE                                 = 7806;
	public static final int SPEC_JAVASCRIPT_CUT                                              = 7807;
	public static final int SPEC_JAVASCRIPT_INSERT_BEFORE                                    = 7808;
	public static final int SPEC_JAVASCRIPT_SURE_REORDER_NODE                                = 7809;

	////////////////////////////////////////////////////////////////////
	//   Widgets                                                      //
	////////////////////////////////////////////////////////////////////

	public static final int WIDGETS_JAVASCRIPT_SPELL_CHECK                                 = 7810;


	////////////////////////////////////////////////////////////////////
	//  Lexicon items for Catalog                                     //
	////////////////////////////////////////////////////////////////////

	public static final int CATALOG_LEXICON_FIRST                                            = 7811;
	public static final int CATALOG_LEXICON_PREVIOUS                                         = 7812;
	public static final int CATALOG_LEXICON_NEXT                                             = 7813;
	public static final int CATALOG_LEXICON_LAST                                             = 7814;
	public static final int CATALOG_LEXICON_GO                                               = 7815;
	public static final int CATALOG_LEXICON_EVAL                                             = 7816;
	public static final int CATALOG_LEXICON_CAPS_EVAL                                        = 7817;
	public static final int CATALOG_LEXICON_APPLY                                            = 7818;
	public static final int CATALOG_LEXICON_CAPS_APPLY                                       = 7819;
	public static final int CATALOG_LEXICON_DETACH                                           = 7820;
	public static final int CATALOG_LEXICON_ITEM_LOWERCASE                                   = 7821;
	public static final int CATALOG_LEXICON_UNASSIGNED                                       = 7822;
	public static final int CATALOG_LEXICON_TABS_FOR_CATALOG_LOCATION_EDIT                   = 7823;
	public static final int CATALOG_LEXICON_TABS_FOR_CATALOG_SINGLE_EDIT                     = 7824;
	public static final int CATALOG_LEXICON_TABS_FOR_CATALOG_MULTIPLE_EDIT                   = 7825;
	public static final int CATALOG_LEXICON_TABS_FOR_HIERARCHY_SINGLE_EDIT                   = 7826;
	public static final int CATALOG_LEXICON_TABS_FOR_HIERARCHY_MULTIPLE_EDIT                 = 7827;
	public static final int CATALOG_LEXICON_TAB_NAME                                         = 7828;
	public static final int CATALOG_LEXICON_USE_SPEC_ORDERING                                = 7829;
    public static final int CATALOG_LEXICON_ITEMS                                            = 7830;
    public static final int CATALOG_LEXICON_VIEW_ITEM                                        = 7831;
    public static final int CATALOG_LEXICON_VIEW_ITEMS                                       = 7832;
    public static final int CATALOG_LEXICON_VIEW_CATEGORY                                    = 7833;
    public static final int CATALOG_LEXICON_VIEW_CATEGORIES                                  = 7834;
    public static final int CATALOGEXPORT_LEXICON_TYPE                                        = 7835;
    public static final int CATALOGEXPORT_LEXICON_SOURCE_CATALOG_ITEMS                        = 7836;
    public static final int CATALOGEXPORT_LEXICON_VERSION                                      = 7837;
    public static final int CATALOGEXPORT_LEXICON_MAPPING                                     = 7838;  
    public static final int CATALOGEXPORT_LEXICON_DESTINATION_CATALOG                          = 7839;
    public static final int CATALOGEXPORT_LEXICON_JOB_INFO                                   = 7840;
    public static final int CATALOGEXPORT_LEXICON_APPROVAL                                   = 7841;
    public static final int CATALOGEXPORT_LEXICON_ALERTS                                     = 7842;
	////////////////////////////////////////////////////////////////////
	//  Catalog Map                                                   //
	////////////////////////////////////////////////////////////////////

	public final static int CATALOG_MAP_CLONE_CATEGORY                                       = 7843;
	public final static int CATALOG_MAP_ADD_CATEGORY                                         = 7844;
	public final static int CATALOG_MAP_CLONE_ITEM                                           = 7845;
	public final static int CATALOG_MAP_SYNCHRONIZE_ITEM                                     = 7846;
	public final static int CATALOG_MAP_SYNCHRONIZE_USER                                     = 7847;
	public final static int CATALOG_MAP_AUTHORIZE_ITEM                                       = 7848;
	public final static int CATALOG_MAP_REJECT_ITEM                                          = 7849;
	public final static int CATALOG_MAP_PEND_ITEM                                            = 7850;
	public final static int CATALOG_MAP_BULK_ADD_ITEMS                                       = 7851;
	public final static int CATALOG_MAP_ADD_ITEMS                                            = 7852;
	public final static int CATALOG_MAP_SELECT_ALL                                           = 7853;
	public final static int CATALOG_MAP_CLEAR_ALL                                            = 7854;
	public final static int CATALOG_MAP_IMPORT_SPEC                                          = 7855;
	public final static int CATALOG_MAP_EXPORT_XML                                           = 7856;
	public final static int CATALOG_MAP_EXPORT_XSD                                           = 7857;
	public final static int CATALOG_MAP_IMPORT_INHERITANCE_RULE                              = 7858;
	public final static int CATALOG_MAP_EXPORT_INHERITANCE_RULE                              = 7859;
	public final static int CATALOG_MAP_TAG                                                  = 7860;
	public final static int CATALOG_MAP_NEW_HIERARCHY                                        = 7861;
	public final static int CATALOG_MAP_MOVE_ITEMS_IN_TREE                                   = 7862;
	public final static int CATALOG_MAP_BULK_EDIT_ITEMS                                      = 7863;
	public final static int CATALOG_MAP_BULK_CLONE_ITEMS                                     = 7864;
	public final static int CATALOG_MAP_COPY_ITEMS_IN_TREE                                   = 7865;
	public final static int CATALOG_MAP_SAVE_AS_SELECTION_IN_TREE                            = 7866;
	public final static int CATALOG_MAP_MOVE                                                 = 7867;
	public final static int CATALOG_MAP_COPY                                                 = 7868;
	public final static int CATALOG_MAP_MODIFY_ITEM                                          = 7869;
	public final static int CATALOG_MAP_MODIFY                                               = 7870;
	public final static int CATALOG_MAP_MODIFY_ITEMS                                         = 7871;
	public final static int CATALOG_MAP_RECATEGORIZE_WITHIN_TREE                             = 7872;
	public final static int CATALOG_MAP_SAVE_AS_DYNAMIC_SELECTION                            = 7873;
	public final static int CATALOG_MAP_COMMIT_SELECTION                                     = 7874;
	public final static int CATALOG_MAP_PREVIEW_CURRENT_SELECTION                            = 7875;
	public final static int CATALOG_MAP_CREATE_CATALOG                                       = 7876;
	public final static int CATALOG_MAP_CREATE_CATEGORY_TREE                                 = 7877;
	public final static int CATALOG_MAP_ADD_NEW_ITEM                                         = 7878;
	public final static int CATALOG_MAP_VALIDATE_QUERY                                       = 7879;
	public final static int CATALOG_MAP_SAVE_RULE                                            = 7880;
	public final static int CATALOG_MAP_ROLLBACK_CATALOG                                     = 7881;
	public final static int CATALOG_MAP_ROLLBACK_CATEGORY_TREE                               = 7882;
	public final static int CATALOG_MAP_ROLLBACK_ITEM                                        = 7883;
	public final static int CATALOG_MAP_UPLOAD                                               = 7884;
	public final static int CATALOG_MAP_NEW_MAP                                              = 7885;
	public final static int CATALOG_MAP_NEW_FILE_TO_CATALOG_MAP                              = 7886;
	public final static int CATALOG_MAP_NEW_CATALOG_TO_MARKET_MAP                            = 7887;
	public final static int CATALOG_MAP_NEW_DYNAMIC_SELECTION                                = 7888;
	public final static int CATALOG_MAP_NEW_BASIC_SELECTION                                  = 7889;
	public final static int CATALOG_MAP_SPEC_DETAILS                                         = 7890;
	public final static int CATALOG_MAP_NEW_DISTRIBUTION_GROUP                               = 7891;
	public final static int CATALOG_MAP_NEW_DISTRIBUTION                                     = 7892;
	public final static int CATALOG_MAP_SAVE_TO_LOOKUP                                       = 7893;
	public final static int CATALOG_MAP_LOAD_FROM_LOOKUP                                     = 7894;
	public final static int CATALOG_MAP_ADD_ANOTHER_ITEM_IN_CATEGORY                         = 7895;
	public final static int CATALOG_MAP_SAVE_AND_SCHEDULE_UPDATE                             = 7896;
	public final static int CATALOG_MAP_RENAME_VERSION                                       = 7897;
	public final static int CATALOG_MAP_STATISTICS                                           = 7898;
	public final static int CATALOG_MAP_POPULATE_VALUE                                       = 7899;
	public final static int CATALOG_MAP_SAVE                                                 = 7900;
	public final static int CATALOG_MAP_SAVE_AND_CLOSE                                       = 7901;
	public final static int CATALOG_MAP_CLOSE                                                = 7902;
	public final static int CATALOG_MAP_SAVE_SEARCH_PARAMETERS                               = 7903;
	public final static int CATALOG_MAP_SELECT_ADDITIONAL_ATTRIBUTE                          = 7904;
	public final static int CATALOG_MAP_ADD_ANOTHER_LOOKUP_TABLE_ENTRY                       = 7905;
	public final static int CATALOG_MAP_CLONE_LOOKUP_TABLE_ENTRY                             = 7906;
	public final static int CATALOG_MAP_USER_DEFINED_LOGS                                    = 7907;
	public final static int CATALOG_MAP_EDIT_ALL                                             = 7908;
	public final static int CATALOG_MAP_EDIT_SELECTED                                        = 7909;
	public final static int CATALOG_MAP_DISPLAY_SEARCH_RESULT_IN_DATA_ENTRY                  = 7910;
	public final static int CATALOG_MAP_REFRESH                                              = 7911;
	public final static int CATALOG_MAP_TAB_VIEW                                             = 7912;
	public final static int CATALOG_MAP_VERSION_SUMMARY                                      = 7913;
	public final static int CATALOG_MAP_IMPORT                                               = 7914;
	public final static int CATALOG_MAP_EXPORT                                               = 7915;
	public final static int DATA_PIPELINE_MAP_DATA_PIPELINE_INSTANCES						 = 7916;
	////////////////////////////////////////////////////////////////////
	//  Warnings                                                      //
	////////////////////////////////////////////////////////////////////
    
    public final static WarnResource CONTENT_WARN_INCORRECT_SRC_OBJECT   = new WarnResource (7917);
    public final static WarnResource CONTENT_WARN_INCORRECT_DST_OBJECT   = new WarnResource (7918);
    public final static WarnResource CONTENT_WARN_DID_NOT_FIND_NODE_WITH_SRC_ATTR_PATH   = new WarnResource (7919);
    public final static WarnResource CONTENT_WARN_DID_NOT_FIND_NODE_WITH_DST_ATTR_PATH   = new WarnResource (7920);
    public final static WarnResource CONTENT_WARN_NULL_XML_CHILD   = new WarnResource (7921);
    public final static WarnResource CONTENT_WARN_CREATEXMLSCHEMA   = new WarnResource (7922);
    public final static WarnResource CONTENT_WARN_ROLLING_BACK_DELETE_CATEGORY = new WarnResource (7923);
    
    ////////////////////////////////////////////////////////////////////
    //  Web Action Alt info message Text                           //
    ////////////////////////////////////////////////////////////////////
    public static final int WEBACTION_ALT_INFO_NEWCATALOG                           = 7924;
    public static final int WEBACTION_ALT_INFO_NEWCOLLABORATIONAREA                 = 7925;
    public static final int WEBACTION_ALT_INFO_SETCATALOGSCRIPT                     = 7926;
    public static final int WEBACTION_ALT_INFO_EDITCATALOGVIEW                      = 7927;    
    public static final int WEBACTION_ALT_INFO_EDITCATEGORYTREE                     = 7928;
    public static final int WEBACTION_ALT_INFO_EDITCATEGORY                         = 7929;    
    public static final int WEBACTION_ALT_INFO_SETCATEGORYTREESCRIPT                = 7930;
    public static final int WEBACTION_ALT_INFO_CATITEMLIST                          = 7931;    
    public static final int WEBACTION_ALT_INFO_EDITCATEGORYTREEVIEW                 = 7932;
    public static final int WEBACTION_ALT_INFO_CATEGORYDATAENTRY                    = 7933;    
    public static final int WEBACTION_ALT_INFO_ADDCATEGORYINDATAENTRYSCREEN         = 7934;
    public static final int WEBACTION_ALT_INFO_EDITCATEGORYINDATAENTRYSCREEN        = 7935;
    public static final int WEBACTION_ALT_INFO_SEARCHCATEGORYTREEINDATAENTRYSCREEN  = 7936;    
    public static final int WEBACTION_ALT_INFO_MODIFYITEM                           = 7937;
    public static final int WEBACTION_ALT_INFO_VIEWITEM                             = 7938;    
    public static final int WEBACTION_ALT_INFO_VIEWITEMDIFFS                        = 7939;
    public static final int WEBACTION_ALT_INFO_ADDITEM                              = 7940;    
    public static final int WEBACTION_ALT_INFO_ADDITEMINDATAENTRYSCREEN                   = 7941;
    public static final int WEBACTION_ALT_INFO_MODIFYITEMSINDATAENTRYSCREEN               = 7942;    
    public static final int WEBACTION_ALT_INFO_MODIFYCATEGORYSELECTIONINDATAENTRYSCREEN   = 7943;
    public static final int WEBACTION_ALT_INFO_SEARCHCATALOGINDATAENTRYSCREEN             = 7944;
    public static final int WEBACTION_ALT_INFO_MODIFYITEMINDATAENTRYSCREEN                = 7945;    
    public static final int WEBACTION_ALT_INFO_EDITSELECTIONITEMS                          = 7946;
    public static final int WEBACTION_ALT_INFO_EDITLOOKUPTABLE                             = 7947;
    public static final int WEBACTION_ALT_INFO_DELLOOKUPTABLECOLUMN                   = 7948;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEROLLBACK                  = 7949;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEIMPORT                   = 7950;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEVIEW                        = 7951;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEEDIT                        = 7952;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLESEARCH                      = 7953;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEDELETE                        = 7954;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLENEW                            = 7955;
    public static final int WEBACTION_BTNSTR_INFO_LOOKUPTABLENEW                          = 7956;
    public static final int WEBACTION_ALT_INFO_BROWSELOOKUPTABLE                          = 7957;
    public static final int WEBACTION_ALT_INFO_EDITSUBNODESPECASSOCIATIONS          = 7958;
    public static final int WEBACTION_ALT_INFO_SAVESUBNODESPECASSOCIATIONS          = 7959;
    
    ////////////////////////////////////////////////////////////////////
    //   Customization                                                     //
    ////////////////////////////////////////////////////////////////////

    public static final ErrorResource CUSTOMIZATION_ERROR_DISPLAYING_SCREEN   = new ErrorResource (7960);
    public static final ErrorResource CUSTOMIZATION_ERROR_DELETING_PAGE    = new ErrorResource(7961);
    public static final ErrorResource CUSTOMIZATION_ERROR_CREATING_PAGE   = new ErrorResource (7962);
    public static final ErrorResource CUSTOMIZATION_ERROR_CHANGING_PAGE_NAME    = new ErrorResource(7963);
    public static final ErrorResource CUSTOMIZATION_ERROR_CLEANING_UP_BY_MODULE_CLASS    = new ErrorResource(7964);
    public static final ErrorResource CUSTOMIZATION_ERROR_DELETING_MODULE_INSTANCES    = new ErrorResource(7965);
    public static final ErrorResource CUSTOMIZATION_ERROR_MOVING_MODULE_INSTANCES   = new ErrorResource (7966);
    public static final ErrorResource CUSTOMIZATION_ERROR_ADDING_MODULE_INSTANCES    = new ErrorResource(7967);
    public static final ErrorResource CUSTOMIZATION_ERROR_UPDATING_PARAMETERS_FOR_MODULE    = new ErrorResource(7968);
    public static final ErrorResource CUSTOMIZATION_ERROR_PAGE_NAME_ALREADY_EXISTS   = new ErrorResource (7969);
    public static final ErrorResource CUSTOMIZATION_ERROR_ATTEMPTING_TO_INSERT    = new ErrorResource(7970);
    public static final ErrorResource CUSTOMIZATION_ERROR_ERROR_IN_DISPLAYING   = new ErrorResource (7971);
    public static final ErrorResource CUSTOMIZATION_ERROR_ERROR_IN_UPDATING_COLLAPSED_STATE    = new ErrorResource(7972);
    public static final ErrorResource CUSTOMIZATION_ERROR_ERROR_IN_CLEANING_UP_BY    = new ErrorResource(7973);
    public static final ErrorResource CUSTOMIZATION_ERROR_ERROR_IN_ADDING_NEW_MODULE   = new ErrorResource (7974);
    public static final ErrorResource CUSTOMIZATION_ERROR_YOUR_CHANGES_HAVE_NOT_BEEN    = new ErrorResource(7975);
    
    public static final int PER_IMAGE_WORKFLOW_QUESTION                          	= 7976;
    public static final int PER_IMAGE_WORKFLOW_ACCEPT                             = 7977;
    public static final int PER_IMAGE_WORKFLOW_REJECT                             = 7978;
    
    public static final InfoResource CUSTOMIZATION_INFO_NEW_PAGE   = new InfoResource (7979);
    public static final InfoResource CUSTOMIZATION_INFO_SELECTED_MODULES    = new InfoResource(7980);
    public static final InfoResource CUSTOMIZATION_INFO_CUSTOMIZE_PAGE_PREFERENCES   = new InfoResource (7981);
    public static final InfoResource CUSTOMIZATION_INFO_PAGE_NAME    = new InfoResource(7982);
    public static final InfoResource CUSTOMIZATION_INFO_DELETE_PAGE   = new InfoResource (7983);
    public static final InfoResource CUSTOMIZATION_INFO_AVAILABLE_MODULES    = new InfoResource(7984);
    public static final InfoResource CUSTOMIZATION_INFO_SAVE_CHANGES_TO_PAGE    = new InfoResource(7985);
    public static final InfoResource CUSTOMIZATION_INFO_PAGE_NAME_LABEL   = new InfoResource (7986);
    public static final InfoResource CUSTOMIZATION_INFO_CHANGES_NOT_SAVED    = new InfoResource(7987);
    public static final InfoResource CUSTOMIZATION_INFO_SURE_DELETE_THIS_PAGE   = new InfoResource (7988);
    public static final InfoResource CUSTOMIZATION_INFO_NO_OF_MODULE_INSTANCES_ON_PAGE    = new InfoResource(7989);
    public static final InfoResource CUSTOMIZATION_INFO_PLEASE_REMOVE   = new InfoResource (7990);
    public static final InfoResource CUSTOMIZATION_INFO_INSTANCES_FROM_SELECTION_LIST    = new InfoResource(7991);
    public static final InfoResource CUSTOMIZATION_INFO_ERROR_RENDER_CUSTOM_PAGE   = new InfoResource (7992);
 
 }
