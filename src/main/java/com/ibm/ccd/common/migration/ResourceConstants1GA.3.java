package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;

/*
 * Java API error resource constants, audit display info codes and select bean codes.
 */
public interface ResourceConstants1GA 
{
	/** An attribute collection does not exist for the specified locale. */
	public static final ErrorResource JAVAAPI_ERROR_LOCALE_NOT_PRESENT_IN_ATTRIBUTE_COLLECTION							= new ErrorResource(337);
	/** The specified parameter is required for execution of the method but does not exist in the given input.
	 *  Please provide a valid argument. */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING          			 					= new ErrorResource(338);
	/** Cannot create a workflow step of type <<TYPE>>. Only Activities and Flows are allowed. */
	public static final ErrorResource JAVAAPI_ERROR_CANNOT_CREATE_STEP_OF_TYPE              							= new ErrorResource(339);
	/** Cannot create a nested workflow in  a block, listener or route. */
	public static final ErrorResource JAVAAPI_ERROR_CANNOT_CREATE_NESTED_WORKFLOW_STEP                					= new ErrorResource(340);
	/** The location is invalid for this item. */
	public static final ErrorResource JAVAAPI_ERROR_LOCATION_INVALID_FOR_THIS_ITEM                                    = new ErrorResource(341);
	/** The user is not authorized to execute this exit point. */
	public static final ErrorResource JAVAAPI_ERROR_USER_NOT_AUTHORIZED_TO_EXECUTE_EXIT_POINT                         = new ErrorResource(342);
	/** The tab does not belong to a catalog view. This operation is allowed only on catalog tabs. */
	public static final ErrorResource JAVAAPI_ERROR_VIEW_IS_NOT_A_CATALOG_VIEW                                         = new ErrorResource(343);
	/** The specified view does not exist. */
	public static final ErrorResource JAVAAPI_ERROR_VIEW_DOES_NOT_EXIST                                                = new ErrorResource(344);
	/** The tab does not belong to a hierarchy view. This operation is allowed only on hierarchy tabs. */
	public static final ErrorResource JAVAAPI_ERROR_VIEW_IS_NOT_A_HIERARCHY_VIEW                                       = new ErrorResource(345);
	/** The specified tab already exists in the view. */
	public static final ErrorResource JAVAAPI_ERROR_TAB_ALREADY_EXISTS                                                 = new ErrorResource(346);
	/** An invalid position was given for the tab to be inserted. */
	public static final ErrorResource JAVAAPI_ERROR_INVALID_POSITION_FOR_TAB_INSERTION                                 = new ErrorResource(347);
	/** The view does not have a tab with the specified name. */
	public static final ErrorResource JAVAAPI_ERROR_TAB_DOES_NOT_EXIST                                                 = new ErrorResource(348);
	/** Screen type of <<TYPE>> is not applicable for a catalog view. */
	public static final ErrorResource JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_CATALOG_VIEW                         = new ErrorResource(349);
	/** Screen type of <<TYPE>> is not applicable for a hierarchy view. */
	public static final ErrorResource JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_HIERARCHY_VIEW                       = new ErrorResource(350);
	/** There are collaboration areas that are associated with this catalog. Before you delete this catalog, ensure that all its associated collaboration areas are deleted first. */
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_HAS_ASSOCIATED_COLLABORATION_AREAS                         = new ErrorResource(351);
	/** The custom parameter does not have a value. */
	public static final ErrorResource JAVAAPI_ERROR_NO_CUSTOM_PARAMETER_VALUE                                          = new ErrorResource(352);
	/** Unable to determine the type of macro function arguments list provided. */
	public static final ErrorResource JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_MACRO_FUNCTION_ARGUMENTS               = new ErrorResource(353);
	/** The collection must be a type com.ibm.hrl.pim.search.collections.PIMCollection. */
	public static final ErrorResource JAVAAPI_ERROR_COLLECTION_MUST_BE_PIMCOLLECTION                                   = new ErrorResource(354);
	/** Unable to determine the type of PostSave function arguments list provided. */
	public static final ErrorResource JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_POSTSAVE_FUNCTION_ARGUMENTS           = new ErrorResource(355);
	/** Parameter cannot be a negative integer. Please give a non-negative integer value. */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NEGATIVE                                      = new ErrorResource(356);
	/** Unable to determine the type of Pre/Post processor function arguments list provided. */
	public static final ErrorResource JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_PREPOSTPROC_FUNCTION_ARGUMENTS        = new ErrorResource(357);
	/** Cannot create collaboration area item. Please specify a collaboration area which doesn't contain same type of item. */
	public static final ErrorResource JAVAAPI_ERROR_COLLABORATION_ITEM_ALREADY_EXISTS                                  = new ErrorResource(358);
	/** Cannot export object type <<TYPE>> without exporting the dependent objects.
	 *  Specify 'true', to export dependeny objects OR set performexport to 'false' on ArbiterUtilsVAO and try again. */
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_EXPORT                            	= new ErrorResource(359);
	/** Cannot import object type <<TYPE>> without importing the dependent objects.
	 *  Specify 'true', to import dependeny objects OR set performimport to 'false' 
	 *  on ArbiterUtilsVAO and try again. */
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_IMPORT                             	= new ErrorResource(360);
	/** The specified operation is not supported for the hierarchy map. */	
	public static final ErrorResource JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_HIERARCHY_MAP		                    = new ErrorResource(361);
	/** The document is not in the correct file format. */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_FILE_FORMAT		                    						= new ErrorResource(362);
	/** Invalid document path has been passed. */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_DOCUMENT_PATH		                    					= new ErrorResource(363);
	/** Invalid locale has been passed. */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_LOCALE		                    							= new ErrorResource(364);
	/** Invalid currency has been passed. */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_CURRENCY		                    						= new ErrorResource(365);
	/** The currency cannot be deleted. */	
	public static final ErrorResource JAVAAPI_ERROR_CURRENCY_CANNOT_BE_DELETED		                    				= new ErrorResource(366);
	/** Attribute Collection Cannot be Changed as it is used for RulesManager Generated Attributes. */	
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_IS_GENERATED		                    		= new ErrorResource(367);
	/** An invalid document store is passed for distribution */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_DOCSTORE_SCRIPT_FOR_DISTRIBUTION		                    	= new ErrorResource(368);
	/** Filter View Attribute Collection should belong to the same Manager Library
	 *  as the screen. */
	public static final ErrorResource JAVAAPI_ERROR_INVALID_ATTRIBUTE_COLLECTION_FOR_SCREEN_VIEW_FILTER             	= new ErrorResource(369);
	/**The specified operation is not supported for the screen type. */	
	public static final ErrorResource JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_SCREEN_TYPE		                    	= new ErrorResource(370);
	/**The specified operation is not supported for category collaboration area. */	
	public static final ErrorResource JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_CATEGORY_COLLABORATION_AREA	           	= new ErrorResource(371);
	/** An LDAP user cannot be created or deleted.*/
	public static final ErrorResource JAVAAPI_ERROR_LDAP_USER_CANNOT_BE_MODIFIED          	                			= new ErrorResource(372);
	/** Operation not supported for the object.*/
	public static final ErrorResource JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED          	                				= new ErrorResource(373);
	/** Level must be a positive number.*/
	public static final ErrorResource JAVAAPI_ERROR_LEVEL_MUST_BE_POSITIVE_NUMBER         	                			= new ErrorResource(374);
	/** Parent's path does not exist.*/
	public static final ErrorResource JAVAAPI_ERROR_PARENT_PATH_DOES_NOT_EXIST              	                		= new ErrorResource(375);
	/** Owner mismatch!Custom Attribute's owner must be same as the one which is being imported.*/
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_OWNER_MISMATCH     	                				= new ErrorResource(376);
	/** The catalog is already under operation!*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_ALREADY_UNDER_BATCH_OPERATION                 			= new ErrorResource(377);
	/** Item does not belong to the category.*/
	public static final ErrorResource JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_THE_CATEGORY                 				= new ErrorResource(378);
	/** Invalid object type specified for this method. Please use the correct method for the object type.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_OBJECT_TYPE_FOR_METHOD           	                		= new ErrorResource(379);
	/** Mismatch between the object and the appropriate object type.*/
	public static final ErrorResource JAVAAPI_ERROR_MISMATCH_BETWEEN_OBJECT_AND_OBJECT_TYPE                        	= new ErrorResource(380);
	/** Invalid Action Mode specified for the object type.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_TYPE                            	= new ErrorResource(381);
	/** The operation is invalid for a non Java based web service.*/
	public static final ErrorResource JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_JAVA_BASED                            	    = new ErrorResource(382);
	/** The operation is invalid for a non script based web service.*/
	public static final ErrorResource JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_SCRIPT_BASED                                 = new ErrorResource(383);
	/** Invalid message style specified for the WebService.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_MESSAGE_STYLE                            				= new ErrorResource(384);
	/** The Class cannot be found.*/
	public static final ErrorResource JAVAAPI_ERROR_CLASS_NOT_FOUND                            				        = new ErrorResource(385);
	/** The comparison is invalid.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_COMPARISON                            				    = new ErrorResource(386);
	/** Given directory instance does not have a lookup definition. Directory instance must be associated with a LookUpDefinition.*/
	public static final ErrorResource JAVAAPI_ERROR_DIRECTORY_INSTANCE_DETAIL   					                 = new ErrorResource(387);
	/** Document *Audit Log* not supported in this version of ibmcc. The requested document is in a pre-NG version.*/
	public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_AUDIT_LOG_INSTANCE_DETAIL				                 = new ErrorResource(388);
	/** The value does not match a valid pattern.*/
	public static final ErrorResource JAVAAPI_ERROR_INCORRECT_DATE_PATTERN					         				 = new ErrorResource(389);
	/** Invalid Spec (Catalog/Classification/Category) argument. Possible illegal modification to ImportWizard temporary file.*/
	public static final ErrorResource JAVAAPI_ERROR_INCORRECT_SPEC_ARGUMENT					         				 = new ErrorResource(390);
	/** The selection cannot be deleted.*/
	public static final ErrorResource JAVAAPI_ERROR_CANNOT_DELETE_SELECTION					         				 = new ErrorResource(391);
	/** Failed to delete the user defined logentry from the history collection.*/
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_DELETION_FAILED					         = new ErrorResource(392);
	/** Invalid path specified for the parameter.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_VALUE_FOR_PARAMETER_PATH					         	 = new ErrorResource(393);
	/** Not a grouping attribute.*/
	public static final ErrorResource JAVAAPI_ERROR_NOT_A_GROUPING_ATTRIBUTE					         	 			 = new ErrorResource(394);
	/** Only static and dynamic selections are supported by the method SelectionAO. The valid selection bean types currently are Advanced Search and ExtraSPEL.*/
	public static final ErrorResource JAVAAPI_ERROR_ONLY_STATIC_AND_DYNAMIC_SELECTIONS_SUPPORTED		                 = new ErrorResource(395);
	/** A given valid locale is not available, please check locale definition.*/
	public static final ErrorResource JAVAAPI_ERROR_LOCALE_NOT_AVAILABLE					         	 				 = new ErrorResource(396);
	/** Cannot delete a Catalog without deleting the items underneath it first.*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_NOT_EMPTY					         	 					 = new ErrorResource(397);
	/** Attribute definition may exist. Cannot create the attribute definition as requested. Possible reason: an attribute with the specified localized name may already exist.*/
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_POSSIBLY_ALREADY_EXISTS		                 = new ErrorResource(398);
	/** A collaboration area of a type associated with this server is required.*/
	public static final ErrorResource JAVAAPI_ERROR_WRONG_COL_AREA_TYPE_PASSED	                				 		 = new ErrorResource(399);
	/** Catalog item is checked out. Cannot modify an item that was checked out from collaboration area.*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_ITEM_CHECKED_OUT	                				 		 = new ErrorResource(400);
	/** Lock over the collaboration entry cannot be obtained.*/
	public static final ErrorResource JAVAAPI_ERROR_FAILED_COLLENTRYLOCK	                				 			 = new ErrorResource(401);
	/** An invalid type of object is associated with the collaboration area.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_COL_AREA_OBJECT_TYPE	                				 = new ErrorResource(402);
	/** Move cursor failed in Scrollable result set.*/
	public static final ErrorResource JAVAAPI_ERROR_MOVE_CURSOR_FAILED_IN_RESULTSET	                				 = new ErrorResource(403);
	/** Source object with the given name is not found.*/
	public static final ErrorResource JAVAAPI_ERROR_SOURCE_OBJECT_WITH_GIVEN_NAME_NOT_FOUND	              			 = new ErrorResource(404);
	/** Destination object with the given name is not found.*/
	public static final ErrorResource JAVAAPI_ERROR_DESTINATION_OBJECT_WITH_GIVEN_NAME_NOT_FOUND	              		 = new ErrorResource(405);
	/** Spec Map Creation Failed.*/
	public static final ErrorResource JAVAAPI_ERROR_SPECMAP_CREATION_FAILED	              				   			 = new ErrorResource(406);
	/** Catalog is not in a batch operation.*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_NOT_IN_BATCH_OPERATION	              				   	 = new ErrorResource(407);
	/** Invalid Type.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_TYPE	              				  					 = new ErrorResource(408);
	/** Definition enumeration for the catalog view cannot be found.*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_VIEW_ENUM_NOT_FOUND 	   				              = new ErrorResource(409);
	/** Exception in Workflow Creation.*/
	public static final ErrorResource JAVAAPI_ERROR_WORKFLOW_CREATION_FAILED 	   				                  = new ErrorResource(410);
	/** A user or a role is not assigned to the particular step.*/
	public static final ErrorResource JAVAAPI_ERROR_PERFORMER_NOT_USER_OR_ROLE 	   				                  = new ErrorResource(411);
	/** Unable to delete attribute occurrence using internal path. Please use Multiattribute method to delete it.*/
	public static final ErrorResource JAVAAPI_ERROR_UNABLE_TO_DELETE_ATTRIBUTE_OCCURRENCE_DUE_TO_INVALID_INTERNAL_PATH = new ErrorResource(412);
	
	
	/**
	 * The audit display codes continue the same numbering as the error resources above, starting
	 * right after 412, so these ints and the ErrorResource ids share one range with no gaps. A new
	 * error resource cannot take the next free number without first moving every value from here
	 * down. These are compile-time constants, so any class that reads one has the number compiled
	 * into it. Changing a value here does not reach such a class until it is recompiled too.
	 */
	public static final int AUDIT_DISPLAY_INFO_PASSWORD_CHANGED             = 413;
	public static final int AUDIT_DISPLAY_INFO_ROLE_ADDED                   = 414;
	public static final int AUDIT_DISPLAY_INFO_ROLE_DELETED                 = 415;
	public static final int AUDIT_DISPLAY_INFO_ROLE_MODIFIED                = 416;
	public static final int AUDIT_DISPLAY_INFO_ROLE_PRV_ADDED               = 417;
	public static final int AUDIT_DISPLAY_INFO_ROLE_PRV_DELETED             = 418;
	public static final int AUDIT_DISPLAY_INFO_ROLE_PRV_MODIFIED            = 419;
	public static final int AUDIT_DISPLAY_INFO_USER_ADDED                   = 420;
	public static final int AUDIT_DISPLAY_INFO_USER_DELETED                 = 421;
	public static final int AUDIT_DISPLAY_INFO_USER_PROFILE_MODIFIED        = 422;
	public static final int AUDIT_DISPLAY_INFO_USER_ROLE_ADDED              = 423;
	public static final int AUDIT_DISPLAY_INFO_USER_ROLE_DELETED            = 424;
	public static final int AUDIT_DISPLAY_INFO_EXECUTABLE_ADDED             = 425;
	public static final int AUDIT_DISPLAY_INFO_EXECUTABLE_DELETED           = 426;
	public static final int AUDIT_DISPLAY_INFO_JOB_ADDED                    = 427;
	public static final int AUDIT_DISPLAY_INFO_JOB_DELETED                  = 428;
	public static final int AUDIT_DISPLAY_INFO_SCHEDULE_ADDED               = 429;
	public static final int AUDIT_DISPLAY_INFO_SCHEDULE_DELETED             = 430;
	/**
	 * Schedule is the only audit subject in this stretch with added, deleted and updated codes.
	 * Other subjects use "modified" for the same kind of change, so searches by suffix should
	 * allow for both spellings.
	 */
	public static final int AUDIT_DISPLAY_INFO_SCHEDULE_UPDATED             = 431;
	public static final int AUDIT_DISPLAY_INFO_ADVANCED_SEL_STORED          = 432;
	public static final int AUDIT_DISPLAY_INFO_BASIC_SEL_ADDED              = 433;
	public static final int AUDIT_DISPLAY_INFO_BASIC_SEL_MODIFIED           = 434;    
	public static final int AUDIT_DISPLAY_INFO_CATALOG_ADDED                = 435;
	public static final int AUDIT_DISPLAY_INFO_CATALOG_DELETED              = 436; 
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_ADDED               = 437;
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_DELETED             = 438;
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_MODIFIED            = 439;
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_MOVED               = 440;
	/**
	 * The category tree map entries have only deleted and modified codes. There is no added code
	 * for this subject.
	 */
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_TREE_MAP_DELETED    = 441;
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_TREE_MAP_MODIFIED   = 442;
	public static final int AUDIT_DISPLAY_INFO_ITEM_ADDED                   = 443;
	public static final int AUDIT_DISPLAY_INFO_ITEM_DELETED                 = 444;
	public static final int AUDIT_DISPLAY_INFO_ITEM_MODIFIED                = 445;
	/**
	 * The CAT_MKT, CAT_SPEC, FILE_CAT, FILE_SPEC and MKT_SPEC names keep the short forms exactly
	 * as they are used by callers. Renaming one breaks every class that refers to it.
	 */
	public static final int AUDIT_DISPLAY_INFO_CAT_MKT_MAP_ADDED            = 446;
	public static final int AUDIT_DISPLAY_INFO_CAT_MKT_MAP_MODIFIED         = 447;
	public static final int AUDIT_DISPLAY_INFO_CAT_MKT_CTG_ADDED            = 448;
	public static final int AUDIT_DISPLAY_INFO_CAT_MKT_CTG_MODIFIED         = 449;
	public static final int AUDIT_DISPLAY_INFO_CAT_SPEC_ADDED               = 450;
	public static final int AUDIT_DISPLAY_INFO_CAT_SPEC_MODIFIED            = 451;
	public static final int AUDIT_DISPLAY_INFO_CTG_FILE_TO_DB_UPLOADED      = 452;
	public static final int AUDIT_DISPLAY_INFO_DATA_SOURCE_ADDED            = 453;
	public static final int AUDIT_DISPLAY_INFO_DATA_SOURCE_MODIFIED         = 454;
	public static final int AUDIT_DISPLAY_INFO_FEED_ADDED                   = 455;
	public static final int AUDIT_DISPLAY_INFO_FEED_DELETED                 = 456;     
	public static final int AUDIT_DISPLAY_INFO_FILE_CAT_MAP_ADDED           = 457;
	public static final int AUDIT_DISPLAY_INFO_FILE_CAT_MAP_MODIFIED        = 458;
	public static final int AUDIT_DISPLAY_INFO_FILE_SPEC_ADDED              = 459;
	public static final int AUDIT_DISPLAY_INFO_FILE_SPEC_MODIFIED           = 460;
	public static final int AUDIT_DISPLAY_INFO_MKT_SPEC_ADDED               = 461;
	public static final int AUDIT_DISPLAY_INFO_MKT_SPEC_MODIFIED            = 462;     
	public static final int AUDIT_DISPLAY_INFO_PROMOTION_ADDED              = 463;
	public static final int AUDIT_DISPLAY_INFO_PROMOTION_MODIFIED           = 464;  
	public static final int AUDIT_DISPLAY_INFO_SYNDICATION_ADDED            = 465;
	/**
	 * The PO entries record a comment and a status change instead of the added and modified pair
	 * used by most other subjects.
	 */
	public static final int AUDIT_DISPLAY_INFO_PO_COMMENT_ADDED             = 466;
	public static final int AUDIT_DISPLAY_INFO_PO_STATUS_CHANGED            = 467;  
	public static final int AUDIT_DISPLAY_INFO_ALERT_SUBSCRIBED             = 468;    
	public static final int AUDIT_DISPLAY_INFO_ISSUE_ADDED                  = 469;
	public static final int AUDIT_DISPLAY_INFO_ISSUE_COMMENT_ADDED          = 470;
	public static final int AUDIT_DISPLAY_INFO_ISSUE_MODIFIED               = 471;
	public static final int AUDIT_DISPLAY_INFO_ISSUE_RESOLVED               = 472;
	public static final int AUDIT_DISPLAY_INFO_TRIGGER_SCRIPT_INVOKED       = 473;
	/**
	 * This is the last audit display code. The select bean codes start at the very next number,
	 * 475, so any new audit entry would push every SELECTBEANS value up by one.
	 */
	public static final int AUDIT_DISPLAY_INFO_MULTIPART_DATA_SAVED         = 474;
	
	//Extra SelectBeans constants
	public static final int SELECTBEANS_SELECT_ATTRIBUTE_COLLECTION = 475;
	/**
	 * Most SELECTBEANS subjects are declared as a run of consecutive numbers in a fixed suffix
	 * order: SELECT, SELECTED, NOBEAN, then ALTEDIT and ALTNEW where they exist. Code that works
	 * out one member from another by offset only holds up if that order and spacing stay the same
	 * in every group.
	 */
	public static final int SELECTBEANS_SELECTED_ATTRIBUTE_COLLECTION = 476;
	public static final int SELECTBEANS_NOBEAN_ATTRIBUTE_COLLECTION = 477;
	/**
	 * The boolean group has only SELECT and SELECTED, with no NOBEAN entry. The same is true of
	 * the show lookup attributes and inheritance available groups below. An offset of two from
	 * SELECT does not reach a NOBEAN code for these groups.
	 */
	public static final int  SELECTBEANS_SELECT_BOOLEAN = 478;
	public static final int  SELECTBEANS_SELECTED_BOOLEAN = 479;
	public static final int  SELECTBEANS_SELECT_SHOW_LOOKUP_ATTRIBUTES = 480;
	public static final int  SELECTBEANS_SELECTED_SHOW_LOOKUP_ATTRIBUTES = 481;
	public static final int  SELECTBEANS_SELECT_INHERITANCE_AVAILABLE = 482;
	public static final int  SELECTBEANS_SELECTED_INHERITANCE_AVAILABLE = 483;
	public static final int  SELECTBEANS_SELECT_CATALOG = 484;
	/**
	 * The catalog group is the first full five-member set, 484 to 488. From here on, SELECT plus
	 * four gives ALTNEW for a given subject. This only holds while no member is added or dropped
	 * inside the group.
	 */
	public static final int SELECTBEANS_SELECTED_CATALOG = 485;
	public static final int SELECTBEANS_NOBEAN_CATALOG = 486;
	public static final int SELECTBEANS_ALTEDIT_CATALOG = 487;
	public static final int SELECTBEANS_ALTNEW_CATALOG = 488;
	/**
	 * The source and destination catalog groups copy the plain catalog layout exactly, each taking
	 * five numbers. Catalog source is 489 to 493 and catalog destination is 494 to 498.
	 */
	public static final int SELECTBEANS_SELECT_CATALOG_SOURCE = 489;
	public static final int SELECTBEANS_SELECTED_CATALOG_SOURCE = 490;
	public static final int SELECTBEANS_NOBEAN_CATALOG_SOURCE = 491;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_SOURCE = 492;
	public static final int SELECTBEANS_ALTNEW_CATALOG_SOURCE = 493;
	public static final int SELECTBEANS_SELECT_CATALOG_DESTINATION = 494;
	public static final int SELECTBEANS_SELECTED_CATALOG_DESTINATION = 495;
	public static final int SELECTBEANS_NOBEAN_CATALOG_DESTINATION = 496;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_DESTINATION = 497;
	public static final int SELECTBEANS_ALTNEW_CATALOG_DESTINATION = 498;
	/**
	 * The export type group puts an extra INFO member between SELECT and SELECTED. So here
	 * SELECTED is SELECT plus two, not plus one as in the other groups, and NOBEAN is SELECT plus
	 * three.
	 */
	public static final int SELECTBEANS_SELECT_CATALOG_TO_CATALOG_EXPORT_TYPE = 499;
	public static final int SELECTBEANS_INFO_CATALOG_TO_CATALOG_EXPORT_TYPE = 500;
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_EXPORT_TYPE = 501;
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_EXPORT_TYPE = 502;
	/**
	 * The version groups, from catalog version through version two, each take three numbers:
	 * SELECT, SELECTED, NOBEAN. They run from 503 to 520 with no ALTEDIT or ALTNEW members.
	 */
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION = 503;
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION = 504;
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION = 505;
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION_ONE = 506;
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION_ONE = 507;
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION_ONE = 508;
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION_TWO = 509;
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION_TWO = 510;
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION_TWO = 511;
	public static final int SELECTBEANS_SELECT_VERSION = 512;
	public static final int SELECTBEANS_SELECTED_VERSION = 513;
	public static final int SELECTBEANS_NOBEAN_VERSION = 514;
	public static final int SELECTBEANS_SELECT_VERSION_ONE = 515;
	public static final int SELECTBEANS_SELECTED_VERSION_ONE = 516;
	public static final int SELECTBEANS_NOBEAN_VERSION_ONE = 517;
	public static final int SELECTBEANS_SELECT_VERSION_TWO = 518;
	public static final int SELECTBEANS_SELECTED_VERSION_TWO = 519;
	public static final int SELECTBEANS_NOBEAN_VERSION_TWO = 520;
	/**
	 * The hierarchy, hierarchy from and hierarchy to groups each take five numbers in the same
	 * order as the catalog groups. Together they cover 521 to 535.
	 */
	public static final int SELECTBEANS_SELECT_HIERARCHY = 521;
	public static final int SELECTBEANS_SELECTED_HIERARCHY = 522;
	public static final int SELECTBEANS_NOBEAN_HIERARCHY = 523;
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY = 524;
	public static final int SELECTBEANS_ALTNEW_HIERARCHY = 525;
	public static final int SELECTBEANS_SELECT_HIERARCHY_FROM = 526;
	public static final int SELECTBEANS_SELECTED_HIERARCHY_FROM = 527;
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_FROM = 528;
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY_FROM = 529;
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_FROM = 530;
	public static final int SELECTBEANS_SELECT_HIERARCHY_TO = 531;
	public static final int SELECTBEANS_SELECTED_HIERARCHY_TO = 532;
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_TO = 533;
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY_TO = 534;
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_TO = 535;


	/**
	 * This block carries on directly from 535, so SELECTBEANS codes still run in one unbroken
	 * sequence across the blank lines. The gap in the source text is only layout and has no effect
	 * on the numbering.
	 */
	public static final int SELECTBEANS_SELECT_COLLABORATION_AREA = 536;
	public static final int SELECTBEANS_SELECTED_COLLABORATION_AREA = 537;
	public static final int SELECTBEANS_NOBEAN_COLLABORATION_AREA = 538;
	/**
	 * The container type and cross catalog move bean groups each take three numbers with no ALT
	 * members. They run from 539 to 544.
	 */
	public static final int SELECTBEANS_SELECT_CONTAINER_TYPE = 539;
	public static final int SELECTBEANS_SELECTED_CONTAINER_TYPE = 540;
	public static final int SELECTBEANS_NOBEAN_CONTAINER_TYPE = 541;
	public static final int SELECTBEANS_SELECT_CROSS_CATALOG_MOVE_BEAN = 542;
	public static final int SELECTBEANS_SELECTED_CROSS_CATALOG_MOVE_BEAN = 543;
	public static final int SELECTBEANS_NOBEAN_CROSS_CATALOG_MOVE_BEAN = 544;

	//Constants for catalog attribute changes 
	public static final int SELECTBEANS_SELECT_CATALOG_ATTRIBUTE = 545;
	public static final int SELECTBEANS_SELECTED_CATALOG_ATTRIBUTE = 546;
	public static final int SELECTBEANS_NOBEAN_CATALOG_ATTRIBUTE = 547;
	
	//JavaAPI support for catalog view create/update/delete
	public static final int SELECTBEANS_SELECT_CATALOG_VIEW = 548;
	public static final int SELECTBEANS_SELECTED_CATALOG_VIEW = 549;
	public static final int SELECTBEANS_NOBEAN_CATALOG_VIEW = 550;
	public static final int SELECTBEANS_ALTNEW_CATALOG_VIEW = 551;
}
