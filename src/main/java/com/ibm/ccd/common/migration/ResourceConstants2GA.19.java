package com.ibm.ccd.common.migration;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * This interface defines the CCD GA release resource constants.
 * 
 */
public interface ResourceConstants2GA {

  // This block is used by Env export/import
  // 8381 - 8566
  public static final InfoResource ENVEXPIMP_INFO_EXPORT_OF                                                  = new InfoResource( 8381 );
  /**
   * Ids in this block run one per constant with no gaps, so each constant's id is the previous one
   * plus one. Inserting a constant in the middle means renumbering everything after it. Append a
   * new one at the end instead.
   */
  public static final InfoResource ENVEXPIMP_INFO_IMPORTED                                                   = new InfoResource( 8382 );
  /**
   * The five IMPORTED constants (8382-8386) line up one to one with the five EXPORTED constants
   * (8387-8391). The offset is 5, so IMPORTED_IN_CREATE_MODE 8384 pairs with
   * EXPORTED_IN_CREATE_MODE 8389. Keep both runs in the same mode order.
   */
  public static final InfoResource ENVEXPIMP_INFO_IMPORTED_IN_CREATE_OR_UPDATE_MODE                          = new InfoResource( 8383 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORTED_IN_CREATE_MODE                                    = new InfoResource( 8384 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORTED_IN_UPDATE_MODE                                    = new InfoResource( 8385 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORTED_IN_DELETE_MODE                                    = new InfoResource( 8386 );
  /**
   * The export run begins at 8387, right after the last import mode constant at 8386. Adding a
   * mode to one run without the other breaks the offset of 5.
   */
  public static final InfoResource ENVEXPIMP_INFO_EXPORTED                                                   = new InfoResource( 8387 );
  public static final InfoResource ENVEXPIMP_INFO_EXPORTED_IN_CREATE_OR_UPDATE_MODE                          = new InfoResource( 8388 );
  public static final InfoResource ENVEXPIMP_INFO_EXPORTED_IN_CREATE_MODE                                    = new InfoResource( 8389 );
  public static final InfoResource ENVEXPIMP_INFO_EXPORTED_IN_UPDATE_MODE                                    = new InfoResource( 8390 );
  public static final InfoResource ENVEXPIMP_INFO_EXPORTED_IN_DELETE_MODE                                    = new InfoResource( 8391 );
  public static final InfoResource ENVEXPIMP_INFO_SKIPPING_EXPORT_OF                                         = new InfoResource( 8392 );
  public static final InfoResource ENVEXPIMP_INFO_NO_ACG_DEFINED                                             = new InfoResource( 8393 );
  /**
   * ALL_ALERTS and N_ALERTS sit next to each other as 8394 and 8395 and are separate ids. Changing
   * one does not affect the other.
   */
  public static final InfoResource ENVEXPIMP_INFO_EXPORTING_ALL_ALERTS                                       = new InfoResource( 8394 );
  public static final InfoResource ENVEXPIMP_INFO_EXPORTING_N_ALERTS                                         = new InfoResource( 8395 );
  public static final InfoResource ENVEXPIMP_INFO_NO_ATTRIBUTE_COLLECTIONS_DEFINED                           = new InfoResource( 8396 );
  public static final InfoResource ENVEXPIMP_INFO_NO_CAPS_DEFINED                                            = new InfoResource( 8397 );
  public static final InfoResource ENVEXPIMP_INFO_NO_CATALOGS_DEFINED                                        = new InfoResource( 8398 );
  /**
   * The four FOR_CATALOG constants (8399-8402) are consecutive and each has its own id.
   */
  public static final InfoResource ENVEXPIMP_INFO_SECONDARY_HIERARCHY_NOT_FOUND_FOR_CATALOG                  = new InfoResource( 8399 );
  public static final InfoResource ENVEXPIMP_INFO_LOCATION_HIERARCHY_NOT_FOUND_FOR_CATALOG                   = new InfoResource( 8400 );
  public static final InfoResource ENVEXPIMP_INFO_LOCATION_SPEC_NOT_FOUND_FOR_CATALOG                        = new InfoResource( 8401 );
  public static final InfoResource ENVEXPIMP_INFO_LOCATION_INHERITANCE_AC_NOT_FOUND_FOR_CATALOG              = new InfoResource( 8402 );
  public static final InfoResource ENVEXPIMP_INFO_NO_COMPANY_ATTRIBUTES_DEFINED                              = new InfoResource( 8403 );
  public static final InfoResource ENVEXPIMP_INFO_NO_CAS_DEFINED                                             = new InfoResource( 8404 );
  public static final InfoResource ENVEXPIMP_INFO_NO_CV_DEFINED                                              = new InfoResource( 8405 );
  public static final InfoResource ENVEXPIMP_INFO_NO_CONTENT_EXPORT_TYPE_DEFINED                             = new InfoResource( 8406 );
  public static final InfoResource ENVEXPIMP_INFO_NO_CONTAINERS_DEFINED_FOR_CONTEXT_EXPORT                   = new InfoResource( 8407 );
  public static final InfoResource ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ICM_FOUND                               = new InfoResource( 8408 );
  public static final InfoResource ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ACS_SPECIFIED                           = new InfoResource( 8409 );
  public static final InfoResource ENVEXPIMP_INFO_NO_DGS_DEFINED                                             = new InfoResource( 8410 );
  public static final InfoResource ENVEXPIMP_INFO_NO_DISTS_DEFINED                                           = new InfoResource( 8411 );
  public static final InfoResource ENVEXPIMP_INFO_EXPORT_OF_DOCSTORE                                         = new InfoResource( 8412 );
  public static final InfoResource ENVEXPIMP_INFO_IS_NOT_A_VALID_PATH                                        = new InfoResource( 8413 );
  public static final InfoResource ENVEXPIMP_INFO_ENV_EXPORT                                                 = new InfoResource( 8414 );
  public static final InfoResource ENVEXPIMP_INFO_COMPANY_NOT_EXPORTED                                       = new InfoResource( 8415 );
  public static final InfoResource ENVEXPIMP_INFO_ARCHIVING_THE_EXPORTED_FILES                               = new InfoResource( 8416 );
  public static final InfoResource ENVEXPIMP_INFO_ARCHIVING_COMPLETED                                        = new InfoResource( 8417 );
  public static final InfoResource ENVEXPIMP_INFO_UPLOADING_THE_ARCHIVED_FILE                                = new InfoResource( 8418 );
  public static final InfoResource ENVEXPIMP_INFO_UPLOADED_THE_ARCHIVED_FILE                                 = new InfoResource( 8419 );
  public static final InfoResource ENVEXPIMP_INFO_UNZIPPING_THE_ARCHIVED_FILE                                = new InfoResource( 8420 );
  public static final InfoResource ENVEXPIMP_INFO_ENV_IMPORT                                                 = new InfoResource( 8421 );
  /**
   * IMPORT_OF_PENDING_OBJECTS (8422) is a different id from the pending maps constant (8433) and
   * the pending specs constant (8443).
   */
  public static final InfoResource ENVEXPIMP_INFO_IMPORT_OF_PENDING_OBJECTS                                  = new InfoResource( 8422 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORT_UNENDING_RECURSIONS                                 = new InfoResource( 8423 );
  public static final InfoResource ENVEXPIMP_INFO_NO_FEEDS_DEFINED                                           = new InfoResource( 8424 );
  public static final InfoResource ENVEXPIMP_INFO_NO_HIERS_DEFINED                                           = new InfoResource( 8425 );
  public static final InfoResource ENVEXPIMP_INFO_NO_HIERMAPS_DEFINED                                        = new InfoResource( 8426 );
  public static final InfoResource ENVEXPIMP_INFO_HIERARCHY_NOT_FOUND                                        = new InfoResource( 8427 );
  public static final InfoResource ENVEXPIMP_INFO_SOURCE_HIERARCHY_NOT_FOUND                                 = new InfoResource( 8428 );
  public static final InfoResource ENVEXPIMP_INFO_DEST_HIERARCHY_NOT_FOUND                                   = new InfoResource( 8429 );
  public static final InfoResource ENVEXPIMP_INFO_NO_SCHEDULED_JOBS                                          = new InfoResource( 8430 );
  /**
   * Export and import of maps use adjacent ids, 8431 and 8432. The pending maps variant follows at
   * 8433.
   */
  public static final InfoResource ENVEXPIMP_INFO_EXPORT_OF_MAPS                                             = new InfoResource( 8431 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORT_OF_MAPS                                             = new InfoResource( 8432 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORT_OF_PENDING_MAPS                                     = new InfoResource( 8433 );
  public static final InfoResource ENVEXPIMP_INFO_NO_QUEUES_DEFINED                                          = new InfoResource( 8434 );
  public static final InfoResource ENVEXPIMP_INFO_NO_REPORTS_DEFINED                                         = new InfoResource( 8435 );
  /**
   * For roles the import id (8436) comes before the export id (8437). Most other pairs in this
   * block put export first, so do not assume one order when matching by id.
   */
  public static final InfoResource ENVEXPIMP_INFO_IMPORT_OF_ROLES                                            = new InfoResource( 8436 );
  public static final InfoResource ENVEXPIMP_INFO_EXPORT_OF_ROLES                                            = new InfoResource( 8437 );
  public static final InfoResource ENVEXPIMP_INFO_NO_STS_DEFINED                                             = new InfoResource( 8438 );
  public static final InfoResource ENVEXPIMP_INFO_NO_SELS_DEFINED                                            = new InfoResource( 8439 );
  /**
   * The specs constants are consecutive, 8440 to 8443. NO_SPECS_DEFINED (8441) sits between the
   * export and import constants.
   */
  public static final InfoResource ENVEXPIMP_INFO_EXPORT_OF_SPECS                                            = new InfoResource( 8440 );
  public static final InfoResource ENVEXPIMP_INFO_NO_SPECS_DEFINED                                           = new InfoResource( 8441 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORT_OF_SPECS                                            = new InfoResource( 8442 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORT_OF_PENDING_SPECS                                    = new InfoResource( 8443 );
  public static final InfoResource ENVEXPIMP_INFO_NO_SYNDS_DEFINED                                           = new InfoResource( 8444 );
  public static final InfoResource ENVEXPIMP_INFO_NO_UDLS_DEFINED                                            = new InfoResource( 8445 );
  public static final InfoResource ENVEXPIMP_INFO_NO_WSS_DEFINED                                             = new InfoResource( 8446 );
  public static final InfoResource ENVEXPIMP_INFO_NO_WFS_DEFINED                                             = new InfoResource( 8447 );
  public static final InfoResource ENVEXPIMP_INFO_NO_DATASOURCE_DEFINED                                      = new InfoResource( 8448 );
  public static final InfoResource ENVEXPIMP_INFO_NO_MAPS_DEFINED                                            = new InfoResource( 8449 );
  public static final InfoResource ENVEXPIMP_INFO_SELECTIVE_EXPORT                                           = new InfoResource( 8450 );
  public static final InfoResource ENVEXPIMP_INFO_SELECT_OBJECTS_FOR_EXPORT                                  = new InfoResource( 8451 );
  public static final InfoResource ENVEXPIMP_INFO_UPDATE_TYPE_LIST                                           = new InfoResource( 8452 );
  public static final InfoResource ENVEXPIMP_INFO_GENERATE_SCRIPT                                            = new InfoResource( 8453 );
  public static final InfoResource ENVEXPIMP_INFO_SAVE_SELECTION                                             = new InfoResource( 8454 );
  public static final InfoResource ENVEXPIMP_INFO_EXPORT_ACTION                                              = new InfoResource( 8455 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORT_ACTION                                              = new InfoResource( 8456 );
  public static final InfoResource ENVEXPIMP_INFO_OBJECT_TYPE                                                = new InfoResource( 8457 );
  /**
   * The four action constants CREATE_OR_UPDATE, CREATE, UPDATE and DELETE (8458-8461) follow the
   * same order as the mode constants at 8383-8386 and 8388-8391.
   */
  public static final InfoResource ENVEXPIMP_INFO_CREATE_OR_UPDATE                                           = new InfoResource( 8458 );
  public static final InfoResource ENVEXPIMP_INFO_CREATE                                                     = new InfoResource( 8459 );
  public static final InfoResource ENVEXPIMP_INFO_UPDATE                                                     = new InfoResource( 8460 );
  public static final InfoResource ENVEXPIMP_INFO_DELETE                                                     = new InfoResource( 8461 );
  public static final InfoResource ENVEXPIMP_INFO_PARTIAL                                                    = new InfoResource( 8462 );
  /**
   * The object type constants run from 8463 to 8477.
   */
  public static final InfoResource ENVEXPIMP_INFO_ALERT                                                      = new InfoResource( 8463 );
  public static final InfoResource ENVEXPIMP_INFO_CTGCONTENT                                                 = new InfoResource( 8464 );
  public static final InfoResource ENVEXPIMP_INFO_COLLABAREACONTENT                                          = new InfoResource( 8465 );
  public static final InfoResource ENVEXPIMP_INFO_CONTAINERACCESSPRV                                         = new InfoResource( 8466 );
  public static final InfoResource ENVEXPIMP_INFO_COMPANYATTR                                                = new InfoResource( 8467 );
  public static final InfoResource ENVEXPIMP_INFO_FEEDS                                                      = new InfoResource( 8468 );
  public static final InfoResource ENVEXPIMP_INFO_ORGHIERCONTENT                                             = new InfoResource( 8469 );
  public static final InfoResource ENVEXPIMP_INFO_HIERCONTENT                                                = new InfoResource( 8470 );
  public static final InfoResource ENVEXPIMP_INFO_HIERARCHYMAPS                                              = new InfoResource( 8471 );
  public static final InfoResource ENVEXPIMP_INFO_JOBS                                                       = new InfoResource( 8472 );
  public static final InfoResource ENVEXPIMP_INFO_LKPTBLCONTENT                                              = new InfoResource( 8473 );
  public static final InfoResource ENVEXPIMP_INFO_MAPS                                                       = new InfoResource( 8474 );
  public static final InfoResource ENVEXPIMP_INFO_MYSETTINGS                                                 = new InfoResource( 8475 );
  public static final InfoResource ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS                                         = new InfoResource( 8476 );
  public static final InfoResource ENVEXPIMP_INFO_UDL_CONTENT                                                = new InfoResource( 8477 );
  /**
   * The SELECTION_SAVED_SUCCESSFULLY constants form one unbroken run from 8478 to 8517, 40 ids in
   * all. A new object type added here shifts every later id in the block.
   */
  public static final InfoResource ENVEXPIMP_INFO_ACG_SELECTION_SAVED_SUCCESSFULLY                           = new InfoResource( 8478 );
  public static final InfoResource ENVEXPIMP_INFO_ALERT_SELECTION_SAVED_SUCCESSFULLY                         = new InfoResource( 8479 );
  public static final InfoResource ENVEXPIMP_INFO_ATTR_COLS_SELECTION_SAVED_SUCCESSFULLY                     = new InfoResource( 8480 );
  public static final InfoResource ENVEXPIMP_INFO_CATALOG_SELECTION_SAVED_SUCCESSFULLY                       = new InfoResource( 8481 );
  public static final InfoResource ENVEXPIMP_INFO_CTGCONTENT_SELECTION_SAVED_SUCCESSFULLY                    = new InfoResource( 8482 );
  public static final InfoResource ENVEXPIMP_INFO_CATALOGVIEW_SELECTION_SAVED_SUCCESSFULLY                   = new InfoResource( 8483 );
  public static final InfoResource ENVEXPIMP_INFO_COLLABAREA_SELECTION_SAVED_SUCCESSFULLY                    = new InfoResource( 8484 );
  public static final InfoResource ENVEXPIMP_INFO_COLLABAREACONTENT_SELECTION_SAVED_SUCCESSFULLY             = new InfoResource( 8485 );
  public static final InfoResource ENVEXPIMP_INFO_COMPANYATTR_SELECTION_SAVED_SUCCESSFULLY                   = new InfoResource( 8486 );
  public static final InfoResource ENVEXPIMP_INFO_CONTAINERACCESSPRV_SELECTION_SAVED_SUCCESSFULLY            = new InfoResource( 8487 );
  public static final InfoResource ENVEXPIMP_INFO_DATASOURCE_SELECTION_SAVED_SUCCESSFULLY                    = new InfoResource( 8488 );
  public static final InfoResource ENVEXPIMP_INFO_DISTRIB_SELECTION_SAVED_SUCCESSFULLY                       = new InfoResource( 8489 );
  public static final InfoResource ENVEXPIMP_INFO_DISTRIB_GROUP_SELECTION_SAVED_SUCCESSFULLY                 = new InfoResource( 8490 );
  public static final InfoResource ENVEXPIMP_INFO_DOCSTORE_SELECTION_SAVED_SUCCESSFULLY                      = new InfoResource( 8491 );
  public static final InfoResource ENVEXPIMP_INFO_EXPORTS_SELECTION_SAVED_SUCCESSFULLY                       = new InfoResource( 8492 );
  public static final InfoResource ENVEXPIMP_INFO_FEEDS_SELECTION_SAVED_SUCCESSFULLY                         = new InfoResource( 8493 );
  public static final InfoResource ENVEXPIMP_INFO_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY                     = new InfoResource( 8494 );
  public static final InfoResource ENVEXPIMP_INFO_HIERCONTENT_SELECTION_SAVED_SUCCESSFULLY                   = new InfoResource( 8495 );
  public static final InfoResource ENVEXPIMP_INFO_HIERARCHYMAPS_SELECTION_SAVED_SUCCESSFULLY                 = new InfoResource( 8496 );
  public static final InfoResource ENVEXPIMP_INFO_HIERVIEW_SELECTION_SAVED_SUCCESSFULLY                      = new InfoResource( 8497 );
  public static final InfoResource ENVEXPIMP_INFO_JOBS_SELECTION_SAVED_SUCCESSFULLY                          = new InfoResource( 8498 );
  public static final InfoResource ENVEXPIMP_INFO_LKPTBLCONTENT_SELECTION_SAVED_SUCCESSFULLY                 = new InfoResource( 8499 );
  public static final InfoResource ENVEXPIMP_INFO_LOOKUPTABLE_SELECTION_SAVED_SUCCESSFULLY                   = new InfoResource( 8500 );
  public static final InfoResource ENVEXPIMP_INFO_MAPS_SELECTION_SAVED_SUCCESSFULLY                          = new InfoResource( 8501 );
  public static final InfoResource ENVEXPIMP_INFO_MYSETTINGS_SELECTION_SAVED_SUCCESSFULLY                    = new InfoResource( 8502 );
  public static final InfoResource ENVEXPIMP_INFO_ORG_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY                 = new InfoResource( 8503 );
  public static final InfoResource ENVEXPIMP_INFO_ORG_HIERARCHY_CONTENT_SELECTION_SAVED_SUCCESSFULLY         = new InfoResource( 8504 );
  public static final InfoResource ENVEXPIMP_INFO_QUEUE_SELECTION_SAVED_SUCCESSFULLY                         = new InfoResource( 8505 );
  public static final InfoResource ENVEXPIMP_INFO_REPORTS_SELECTION_SAVED_SUCCESSFULLY                       = new InfoResource( 8506 );
  public static final InfoResource ENVEXPIMP_INFO_ROLES_SELECTION_SAVED_SUCCESSFULLY                         = new InfoResource( 8507 );
  public static final InfoResource ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS_SELECTION_SAVED_SUCCESSFULLY            = new InfoResource( 8508 );
  public static final InfoResource ENVEXPIMP_INFO_SEARCH_TEMPLATES_SELECTION_SAVED_SUCCESSFULLY              = new InfoResource( 8509 );
  public static final InfoResource ENVEXPIMP_INFO_SELECTION_SELECTION_SAVED_SUCCESSFULLY                     = new InfoResource( 8510 );
  public static final InfoResource ENVEXPIMP_INFO_SPEC_SELECTION_SAVED_SUCCESSFULLY                          = new InfoResource( 8511 );
  public static final InfoResource ENVEXPIMP_INFO_UDL_SELECTION_SAVED_SUCCESSFULLY                           = new InfoResource( 8512 );
  public static final InfoResource ENVEXPIMP_INFO_UDL_CONTENT_SELECTION_SAVED_SUCCESSFULLY                   = new InfoResource( 8513 );
  public static final InfoResource ENVEXPIMP_INFO_USERS_SELECTION_SAVED_SUCCESSFULLY                         = new InfoResource( 8514 );
  public static final InfoResource ENVEXPIMP_INFO_WEBSERVICE_SELECTION_SAVED_SUCCESSFULLY                    = new InfoResource( 8515 );
  public static final InfoResource ENVEXPIMP_INFO_WORKFLOW_SELECTION_SAVED_SUCCESSFULLY                      = new InfoResource( 8516 );
  /**
   * TYPE_SELECTION_SAVED_SUCCESSFULLY (8517) closes the run of selection-saved constants.
   */
  public static final InfoResource ENVEXPIMP_INFO_TYPE_SELECTION_SAVED_SUCCESSFULLY                          = new InfoResource( 8517 );
  /**
   * NO_DEPENDENCIES (8518) and NO_DEPENDENCIES_IMPORT (8528) are separate ids.
   */
  public static final InfoResource ENVEXPIMP_INFO_NO_DEPENDENCIES                                            = new InfoResource( 8518 );
  public static final InfoResource ENVEXPIMP_INFO_NO_OBJECTS_PRESENT                                         = new InfoResource( 8519 );
  public static final InfoResource ENVEXPIMP_INFO_REQUIRES                                                   = new InfoResource( 8520 );
  public static final InfoResource ENVEXPIMP_INFO_HIERARCHY_MAP_SRC_HIER_DEST_HIER                           = new InfoResource( 8521 );
  public static final InfoResource ENVEXPIMP_INFO_IMPORT_FILE                                                = new InfoResource( 8522 );
  public static final InfoResource ENVEXPIMP_INFO_SELECT_FILE_TO_UPLOAD_TO_DOCSTORE                          = new InfoResource( 8523 );
  public static final InfoResource ENVEXPIMP_INFO_SELECTIVE_IMPORT_UPLOAD_FILE_TITLE                         = new InfoResource( 8524 );
  public static final InfoResource ENVEXPIMP_INFO_SELECTIVE_IMPORT                                           = new InfoResource( 8525 );
  public static final InfoResource ENVEXPIMP_INFO_SELECT_OBJECT_TYPES_AND_OBJECTS_FOR_IMPORT                 = new InfoResource( 8526 );
  /**
   * The constant name is spelled SUCCESSFULL. Any rename must be matched everywhere the name is
   * referenced.
   */
  public static final InfoResource ENVEXPIMP_INFO_FILE_UPLOAD_SUCCESSFULL                                    = new InfoResource( 8527 );
  public static final InfoResource ENVEXPIMP_INFO_NO_DEPENDENCIES_IMPORT                                     = new InfoResource( 8528 );
  public static final InfoResource ENVEXPIMP_INFO_DEPENDENCIES                                               = new InfoResource( 8529 );
  public static final InfoResource ENVEXPIMP_INFO_DEPENDENCY_NAME_TYPE_OF_DEPENDENCY_TYPE                    = new InfoResource( 8530 );
  public static final InfoResource ENVEXPIMP_INFO_BACK_TO_UPLOAD                                             = new InfoResource( 8531 );
  public static final InfoResource ENVEXPIMP_INFO_GENERATE_ZIP                                               = new InfoResource( 8532 );
  public static final InfoResource ENVEXPIMP_INFO_ZIP_FILE_CREATED                                           = new InfoResource( 8533 );
  public static final InfoResource ENVEXPIMP_INFO_ZIP_FILE_NOT_CREATED                                       = new InfoResource( 8534 );
  /**
   * From 8535 onward the constants appear to form a separate version conversion and transformation
   * group. Several of them are near duplicates in name but carry distinct ids, for example
   * AUTO_TRANSFORMATION 8541 and PROCESSING_AUTO_TRANSFORM 8556.
   */
  public static final InfoResource ENVEXPIMP_INFO_CONVERTING_VERSION                                         = new InfoResource( 8535 );
  public static final InfoResource ENVEXPIMP_INFO_XSLT_DIRECTORY                                             = new InfoResource( 8536 );
  public static final InfoResource ENVEXPIMP_INFO_TRANSFORMATION_ANALYZING                                   = new InfoResource( 8537 );
  public static final InfoResource ENVEXPIMP_INFO_TRANSFORMATION_KEY                                         = new InfoResource( 8538 );
  public static final InfoResource ENVEXPIMP_INFO_TRANSFORMER_FOUND                                          = new InfoResource( 8539 );
  /**
   * UNPROCESSED_XSL (8540) and PASSING_UNPROCESSED (8555) have distinct ids.
   */
  public static final InfoResource ENVEXPIMP_INFO_UNPROCESSED_XSL                                            = new InfoResource( 8540 );
  public static final InfoResource ENVEXPIMP_INFO_AUTO_TRANSFORMATION                                        = new InfoResource( 8541 );
  public static final InfoResource ENVEXPIMP_INFO_UNPROCESSED_AUTO_TRANSFORMATION                            = new InfoResource( 8542 );
  public static final InfoResource ENVEXPIMP_INFO_PROCESSING_ZIP_FILE                                        = new InfoResource( 8543 );
  /**
   * SKIPPING_FILE (8544) and SKIPPING (8560) are different ids. SKIPPING_EXPORT_OF at 8392 is a
   * third one.
   */
  public static final InfoResource ENVEXPIMP_INFO_SKIPPING_FILE                                              = new InfoResource( 8544 );
  public static final InfoResource ENVEXPIMP_INFO_DIR_NAME                                                   = new InfoResource( 8545 );
  public static final InfoResource ENVEXPIMP_INFO_NO_INPUT_PARAMETER                                         = new InfoResource( 8546 );
  public static final InfoResource ENVEXPIMP_INFO_MIGRATION_STARTED                                          = new InfoResource( 8547 );
  public static final InfoResource ENVEXPIMP_INFO_CONVERTING_FROM                                            = new InfoResource( 8548 );
  public static final InfoResource ENVEXPIMP_INFO_FINISHED                                                   = new InfoResource( 8549 );
  /**
   * The name says XLS, while XSLT_DIRECTORY at 8536 says XSLT. These are two separate constants
   * with ids 8550 and 8536.
   */
  public static final InfoResource ENVEXPIMP_INFO_USING_XLS_DIRECTORY                                        = new InfoResource( 8550 );
  public static final InfoResource ENVEXPIMP_INFO_ANALYZING                                                  = new InfoResource( 8551 );
  public static final InfoResource ENVEXPIMP_INFO_LOOKING_FOR_KEY                                           = new InfoResource( 8552 );
  public static final InfoResource ENVEXPIMP_INFO_NUMBER_OF_TRANSFORMERS                                     = new InfoResource( 8553 );
  public static final InfoResource ENVEXPIMP_INFO_TRANSFORMING                                               = new InfoResource( 8554 );
  public static final InfoResource ENVEXPIMP_INFO_PASSING_UNPROCESSED                                        = new InfoResource( 8555 );
  public static final InfoResource ENVEXPIMP_INFO_PROCESSING_AUTO_TRANSFORM                                  = new InfoResource( 8556 );
  public static final InfoResource ENVEXPIMP_INFO_PROCESSING_AUTO_UNPROCESSED                                = new InfoResource( 8557 );
  public static final InfoResource ENVEXPIMP_INFO_PROCESSING                                                 = new InfoResource( 8558 );
  public static final InfoResource ENVEXPIMP_INFO_OUTPUT_ZIP_FILE                                            = new InfoResource( 8559 );
  public static final InfoResource ENVEXPIMP_INFO_SKIPPING                                                   = new InfoResource( 8560 );
  /**
   * The four USAGE_LINE constants use consecutive ids 8561-8564, numbered 1 to 4 in the same order
   * as their ids.
   */
  public static final InfoResource ENVEXPIMP_INFO_USAGE_LINE_1                                               = new InfoResource( 8561 );
  public static final InfoResource ENVEXPIMP_INFO_USAGE_LINE_2                                               = new InfoResource( 8562 );
  public static final InfoResource ENVEXPIMP_INFO_USAGE_LINE_3                                               = new InfoResource( 8563 );
  public static final InfoResource ENVEXPIMP_INFO_USAGE_LINE_4                                               = new InfoResource( 8564 );
  public static final InfoResource ENVEXPIMP_INFO_PATH                                                       = new InfoResource( 8565 );
  /**
   * LOADING_STYLESHEET at 8566 is the upper bound of the 8381 - 8566 range in the block comment.
   * Adding a constant after it goes past that stated range, so update the comment too.
   */
  public static final InfoResource ENVEXPIMP_INFO_LOADING_STYLESHEET                                         = new InfoResource( 8566 );

}
