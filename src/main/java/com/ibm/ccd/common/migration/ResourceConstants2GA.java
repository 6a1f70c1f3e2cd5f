package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Holds InfoResource constants, each built once from an integer argument when the interface is
 * initialized. The arguments run without gaps or repeats from 4634 to 4829, one higher per field
 * in declaration order, so the 196 fields use 196 distinct numbers. A new entry that keeps this
 * pattern takes 4830. Reusing a number in this range would give two fields the same argument.
 * Since every field is a shared static final reference, changing a number here changes the
 * InfoResource that every user of that field gets. Interface fields are implicitly public, static
 * and final, so the modifiers written on each field add nothing. A class that implements this
 * interface can refer to the fields without qualification. The comment above each field only
 * repeats its name.
 */
public interface ResourceConstants2GA {
 
    /**
     * CONNECTIVITY_INFO_STAGING_AREA
     */
    public static final InfoResource CONNECTIVITY_INFO_STAGING_AREA =
      new InfoResource(4634);
    /**
     * CONNECTIVITY_INFO_DATA_SOURCE_TYPE
     */
    public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_TYPE =
      new InfoResource(4635);
    /**
     * CONNECTIVITY_INFO_FEED_ADDED
     */
    public static final InfoResource CONNECTIVITY_INFO_FEED_ADDED =
      new InfoResource(4636);
    /**
     * CONNECTIVITY_INFO_FEED_DELETED
     */
    public static final InfoResource CONNECTIVITY_INFO_FEED_DELETED =
      new InfoResource(4637);
    /**
     * CONNECTIVITY_INFO_DOCSTORE_FETCH_SUMMARY
     */
    public static final InfoResource CONNECTIVITY_INFO_DOCSTORE_FETCH_SUMMARY =
      new InfoResource(4638);
    /**
     * CONNECTIVITY_INFO_FTP_FETCH_SUMMARY
     */
    public static final InfoResource CONNECTIVITY_INFO_FTP_FETCH_SUMMARY =
      new InfoResource(4639);
    /**
     * CONNECTIVITY_INFO_DATABASE_FETCH_SUMMARY
     */
    public static final InfoResource CONNECTIVITY_INFO_DATABASE_FETCH_SUMMARY =
      new InfoResource(4640);
    /**
     * CONNECTIVITY_INFO_LOAD_LATEST_FEED
     */
    public static final InfoResource CONNECTIVITY_INFO_LOAD_LATEST_FEED =
      new InfoResource(4641);
    /**
     * CONNECTIVITY_INFO_LOAD_LATEST_FEED_INTO_CATALOG
     */
    public static final InfoResource CONNECTIVITY_INFO_LOAD_LATEST_FEED_INTO_CATALOG =
      new InfoResource(4642);
    /**
     * CONNECTIVITY_INFO_STATUS_CHANGED
     */
    public static final InfoResource CONNECTIVITY_INFO_STATUS_CHANGED =
      new InfoResource(4643);
    /**
     * CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE
     */
    public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE =
      new InfoResource(4644);
    /**
     * CONNECTIVITY_INFO_SYNDICATION_DELETED
     */
    public static final InfoResource CONNECTIVITY_INFO_SYNDICATION_DELETED =
      new InfoResource(4645);
    /**
     * CONNECTIVITY_INFO_SYNDICATION_ADDED
     */
    public static final InfoResource CONNECTIVITY_INFO_SYNDICATION_ADDED =
      new InfoResource(4646);
    /**
     * CONNECTIVITY_INFO_TRIGO_PUSH
     */
    public static final InfoResource CONNECTIVITY_INFO_TRIGO_PUSH =
      new InfoResource(4647);
    /**
     * CONNECTIVITY_INFO_SYNDICATION_SUMMARY
     */
    public static final InfoResource CONNECTIVITY_INFO_SYNDICATION_SUMMARY =
      new InfoResource(4648);
    /**
     * CONNECTIVITY_INFO_CATALOG_SYNDICATION
     */
    public static final InfoResource CONNECTIVITY_INFO_CATALOG_SYNDICATION =
      new InfoResource(4649);
    /**
     * CONNECTIVITY_INFO_CATALOG_SYNDICATION_ON
     */
    public static final InfoResource CONNECTIVITY_INFO_CATALOG_SYNDICATION_ON =
      new InfoResource(4650);
    /**
     * CONNECTIVITY_INFO_GENERATION_OF_CATALOG_EXPORT_STARTED
     */
    public static final InfoResource CONNECTIVITY_INFO_GENERATION_OF_CATALOG_EXPORT_STARTED =
      new InfoResource(4651);
    /**
     * CONNECTIVITY_INFO_ONE_EXPORT_DELETED
     */
    public static final InfoResource CONNECTIVITY_INFO_ONE_EXPORT_DELETED =
      new InfoResource(4652);
    /**
     * CONNECTIVITY_INFO_MULTI_EXPORTS_DELETED
     */
    public static final InfoResource CONNECTIVITY_INFO_MULTI_EXPORTS_DELETED =
      new InfoResource(4653);
    /**
     * CONNECTIVITY_INFO_MULTI_EXPORTS_CANNOT_DELETE
     */
    public static final InfoResource CONNECTIVITY_INFO_MULTI_EXPORTS_CANNOT_DELETE =
      new InfoResource(4654);
    /**
     * CONNECTIVITY_INFO_ONE_EXPORT_CANNOT_DELETE
     */
    public static final InfoResource CONNECTIVITY_INFO_ONE_EXPORT_CANNOT_DELETE =
      new InfoResource(4655);
    /**
     * CONNECTIVITY_INFO_VIEW_INFO_FOR_EXPORT_JOB
     */
    public static final InfoResource CONNECTIVITY_INFO_VIEW_INFO_FOR_EXPORT_JOB =
      new InfoResource(4656);
    /**
     * CONNECTIVITY_INFO_DISTRIBUTION_IMPORT_CONSOLE
     */
    public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_IMPORT_CONSOLE =
      new InfoResource(4657);
    /**
     * CONNECTIVITY_INFO_CREATE_NEW_EXPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_CREATE_NEW_EXPORT =
      new InfoResource(4658);
    /**
     * CONNECTIVITY_INFO_START_SELECTED_EXPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_START_SELECTED_EXPORT =
      new InfoResource(4659);
    /**
     * CONNECTIVITY_INFO_DELETE_SELECTED_EXPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_DELETE_SELECTED_EXPORT =
      new InfoResource(4660);
    /**
     * CONNECTIVITY_INFO_DESTINATION_UPLOAD
     */
    public static final InfoResource CONNECTIVITY_INFO_DESTINATION_UPLOAD =
      new InfoResource(4661);
    /**
     * CONNECTIVITY_INFO_COMMIT_SUCCESSFUL
     */
    public static final InfoResource CONNECTIVITY_INFO_COMMIT_SUCCESSFUL =
      new InfoResource(4662);
    /**
     * CONNECTIVITY_INFO_ROUTING_CONSOLE
     */
    public static final InfoResource CONNECTIVITY_INFO_ROUTING_CONSOLE =
      new InfoResource(4663);
    /**
     * CONNECTIVITY_INFO_NAME
     */
    public static final InfoResource CONNECTIVITY_INFO_NAME =
      new InfoResource(4664);
    /**
     * CONNECTIVITY_INFO_ATTRIBUTES
     */
    public static final InfoResource CONNECTIVITY_INFO_ATTRIBUTES =
      new InfoResource(4665);
    /**
     * CONNECTIVITY_INFO_TYPE
     */
    public static final InfoResource CONNECTIVITY_INFO_TYPE =
      new InfoResource(4666);
    /**
     * CONNECTIVITY_INFO_CONTROL
     */
    public static final InfoResource CONNECTIVITY_INFO_CONTROL =
      new InfoResource(4667);
    /**
     * CONNECTIVITY_INFO_USER
     */
    public static final InfoResource CONNECTIVITY_INFO_USER =
      new InfoResource(4668);
    /**
     * CONNECTIVITY_INFO_PATH
     */
    public static final InfoResource CONNECTIVITY_INFO_PATH =
      new InfoResource(4669);
    /**
     * CONNECTIVITY_INFO_HOST
     */
    public static final InfoResource CONNECTIVITY_INFO_HOST =
      new InfoResource(4670);
    /**
     * CONNECTIVITY_INFO_EMAIL
     */
    public static final InfoResource CONNECTIVITY_INFO_EMAIL =
      new InfoResource(4671);
    /**
     * CONNECTIVITY_INFO_DISTRIBUTION_URL
     */
    public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_URL =
      new InfoResource(4672);
    /**
     * CONNECTIVITY_INFO_CONTENT_TYPE
     */
    public static final InfoResource CONNECTIVITY_INFO_CONTENT_TYPE =
      new InfoResource(4673);
    /**
     * CONNECTIVITY_INFO_CATALOG_NAME
     */
    public static final InfoResource CONNECTIVITY_INFO_CATALOG_NAME =
      new InfoResource(4674);
    /**
     * CONNECTIVITY_INFO_FILE_TYPE
     */
    public static final InfoResource CONNECTIVITY_INFO_FILE_TYPE =
      new InfoResource(4675);
    /**
     * CONNECTIVITY_INFO_UPLOAD_TYPE
     */
    public static final InfoResource CONNECTIVITY_INFO_UPLOAD_TYPE =
      new InfoResource(4676);
    /**
     * CONNECTIVITY_INFO_DISTRIBUTION_SCRIPT
     */
    public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_SCRIPT =
      new InfoResource(4677);
    /**
     * CONNECTIVITY_INFO_NO_DISTRIBUTION_ROUTES_AVAILABLE
     */
    public static final InfoResource CONNECTIVITY_INFO_NO_DISTRIBUTION_ROUTES_AVAILABLE =
      new InfoResource(4678);
    /**
     * CONNECTIVITY_INFO_DO_YOU_WANT_TO_DELETE_DISTRIBUTION
     */
    public static final InfoResource CONNECTIVITY_INFO_DO_YOU_WANT_TO_DELETE_DISTRIBUTION =
      new InfoResource(4679);
    /**
     * CONNECTIVITY_INFO_DO_YOU_WANT_TO_DELETE_DISTRIBUTION_GROUP
     */
    public static final InfoResource CONNECTIVITY_INFO_DO_YOU_WANT_TO_DELETE_DISTRIBUTION_GROUP =
      new InfoResource(4680);
    /**
     * CONNECTIVITY_INFO_DISTRIBUTION_GROUP
     */
    public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_GROUP =
      new InfoResource(4681);
    /**
     * CONNECTIVITY_INFO_GROUP_NAME
     */
    public static final InfoResource CONNECTIVITY_INFO_GROUP_NAME =
      new InfoResource(4682);
    /**
     * CONNECTIVITY_INFO_NO_DISTRIBUTIONS_AVAILABLE
     */
    public static final InfoResource CONNECTIVITY_INFO_NO_DISTRIBUTIONS_AVAILABLE =
      new InfoResource(4683);
    /**
     * CONNECTIVITY_INFO_AVAILABLE_DISTRIBUTIONS
     */
    public static final InfoResource CONNECTIVITY_INFO_AVAILABLE_DISTRIBUTIONS =
      new InfoResource(4684);
    /**
     * CONNECTIVITY_INFO_SELECTED_DISTRIBUTIONS
     */
    public static final InfoResource CONNECTIVITY_INFO_SELECTED_DISTRIBUTIONS =
      new InfoResource(4685);
    /**
     * CONNECTIVITY_INFO_FAILED_TO_SAVE_CONFIGURATION
     */
    public static final InfoResource CONNECTIVITY_INFO_FAILED_TO_SAVE_CONFIGURATION =
      new InfoResource(4686);
    /**
     * CONNECTIVITY_INFO_EXPORT_CONSOLE
     */
    public static final InfoResource CONNECTIVITY_INFO_EXPORT_CONSOLE =
      new InfoResource(4687);
    /**
     * CONNECTIVITY_INFO_NO_CATALOG_EXPORTS_FOUND
     */
    public static final InfoResource CONNECTIVITY_INFO_NO_CATALOG_EXPORTS_FOUND =
      new InfoResource(4688);
    /**
     * CONNECTIVITY_INFO_EXPORT_NAME
     */
    public static final InfoResource CONNECTIVITY_INFO_EXPORT_NAME =
      new InfoResource(4689);
    /**
     * CONNECTIVITY_INFO_DESTINATION
     */
    public static final InfoResource CONNECTIVITY_INFO_DESTINATION =
      new InfoResource(4690);
    /**
     * CONNECTIVITY_INFO_DISTRIBUTION
     */
    public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION =
      new InfoResource(4691);
    /**
     * CONNECTIVITY_INFO_DISTRIBUTION_NAME
     */
    public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_NAME =
      new InfoResource(4692);
    /**
     * CONNECTIVITY_INFO_SERVER_NAME
     */
    public static final InfoResource CONNECTIVITY_INFO_SERVER_NAME =
      new InfoResource(4693);
    /**
     * CONNECTIVITY_INFO_USER_ID
     */
    public static final InfoResource CONNECTIVITY_INFO_USER_ID =
      new InfoResource(4694);
    /**
     * CONNECTIVITY_INFO_PASSWORD
     */
    public static final InfoResource CONNECTIVITY_INFO_PASSWORD =
      new InfoResource(4695);
    /**
     * CONNECTIVITY_INFO_DESTINATION_PATH
     */
    public static final InfoResource CONNECTIVITY_INFO_DESTINATION_PATH =
      new InfoResource(4696);
    /**
     * CONNECTIVITY_INFO_FILE_NAME
     */
    public static final InfoResource CONNECTIVITY_INFO_FILE_NAME =
      new InfoResource(4697);
    /**
     * CONNECTIVITY_INFO_EMAIL_ADDRESS
     */
    public static final InfoResource CONNECTIVITY_INFO_EMAIL_ADDRESS =
      new InfoResource(4698);
    /**
     * CONNECTIVITY_INFO_PARTNER
     */
    public static final InfoResource CONNECTIVITY_INFO_PARTNER =
      new InfoResource(4699);
    /**
     * CONNECTIVITY_INFO_DISTRIBUTION_MODE
     */
    public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_MODE =
      new InfoResource(4700);
    /**
     * CONNECTIVITY_INFO_DISTRIBUTION_TYPE
     */
    public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_TYPE =
      new InfoResource(4701);
    /**
     * CONNECTIVITY_INFO_COMING_SHORTLY_CHOOSE_ANOTHER
     */
    public static final InfoResource CONNECTIVITY_INFO_COMING_SHORTLY_CHOOSE_ANOTHER =
      new InfoResource(4702);
    /**
     * CONNECTIVITY_INFO_TRANSFER_MODE_IS
     */
    public static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_IS =
      new InfoResource(4703);
    /**
     * CONNECTIVITY_INFO_STAGING_AREA_DISTRIBUTIONS
     */
    public static final InfoResource CONNECTIVITY_INFO_STAGING_AREA_DISTRIBUTIONS =
      new InfoResource(4704);
    /**
     * CONNECTIVITY_INFO_TRANSFER_MODE_EMAIL
     */
    public static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_EMAIL =
      new InfoResource(4705);
    /**
     * CONNECTIVITY_INFO_TRANSFER_MODE_XMLCONNECT
     */
    public static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_XMLCONNECT =
      new InfoResource(4706);
    /**
     * CONNECTIVITY_INFO_IDENTITY
     */
    public static final InfoResource CONNECTIVITY_INFO_IDENTITY =
      new InfoResource(4707);
    /**
     * CONNECTIVITY_INFO_DOMAIN_TYPE
     */
    public static final InfoResource CONNECTIVITY_INFO_DOMAIN_TYPE =
      new InfoResource(4708);
    /**
     * CONNECTIVITY_INFO_SHARED_SECRET
     */
    public static final InfoResource CONNECTIVITY_INFO_SHARED_SECRET =
      new InfoResource(4709);
    /**
     * CONNECTIVITY_INFO_AUTO_PUBLISH
     */
    public static final InfoResource CONNECTIVITY_INFO_AUTO_PUBLISH =
      new InfoResource(4710);
    /**
     * CONNECTIVITY_INFO_CATALOG_UPLOAD_ARIBA
     */
    public static final InfoResource CONNECTIVITY_INFO_CATALOG_UPLOAD_ARIBA =
      new InfoResource(4711);
    /**
     * CONNECTIVITY_INFO_TRANSFER_MODE_POST
     */
    public static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_POST =
      new InfoResource(4712);
    /**
     * CONNECTIVITY_INFO_PLAIN_TEXT
     */
    public static final InfoResource CONNECTIVITY_INFO_PLAIN_TEXT =
      new InfoResource(4713);
    /**
     * CONNECTIVITY_INFO_XML
     */
    public static final InfoResource CONNECTIVITY_INFO_XML =
      new InfoResource(4714);
    /**
     * CONNECTIVITY_INFO_TAR_ARCHIVE
     */
    public static final InfoResource CONNECTIVITY_INFO_TAR_ARCHIVE =
      new InfoResource(4715);
    /**
     * CONNECTIVITY_INFO_TRUE
     */
    public static final InfoResource CONNECTIVITY_INFO_TRUE =
      new InfoResource(4716);
    /**
     * CONNECTIVITY_INFO_FALSE
     */
    public static final InfoResource CONNECTIVITY_INFO_FALSE =
      new InfoResource(4717);
    /**
     * CONNECTIVITY_INFO_NEW
     */
    public static final InfoResource CONNECTIVITY_INFO_NEW =
      new InfoResource(4718);
    /**
     * CONNECTIVITY_INFO_UPDATE
     */
    public static final InfoResource CONNECTIVITY_INFO_UPDATE =
      new InfoResource(4719);
    /**
     * CONNECTIVITY_INFO_CXML
     */
    public static final InfoResource CONNECTIVITY_INFO_CXML =
      new InfoResource(4720);
    /**
     * CONNECTIVITY_INFO_CIF
     */
    public static final InfoResource CONNECTIVITY_INFO_CIF =
      new InfoResource(4721);
    /**
     * CONNECTIVITY_INFO_NETWORKID
     */
    public static final InfoResource CONNECTIVITY_INFO_NETWORKID =
      new InfoResource(4722);
    /**
     * CONNECTIVITY_INFO_DUNS
     */
    public static final InfoResource CONNECTIVITY_INFO_DUNS =
      new InfoResource(4723);
    /**
     * CONNECTIVITY_INFO_CREATE_STAGING_AREA
     */
    public static final InfoResource CONNECTIVITY_INFO_CREATE_STAGING_AREA =
      new InfoResource(4724);
    /**
     * CONNECTIVITY_INFO_STAGING_AREA_CREATED
     */
    public static final InfoResource CONNECTIVITY_INFO_STAGING_AREA_CREATED =
      new InfoResource(4725);
    /**
     * CONNECTIVITY_INFO_STAGING_AREA_CONSOLE
     */
    public static final InfoResource CONNECTIVITY_INFO_STAGING_AREA_CONSOLE =
      new InfoResource(4726);
    /**
     * CONNECTIVITY_INFO_NO_STAGING_AREA_FOUND
     */
    public static final InfoResource CONNECTIVITY_INFO_NO_STAGING_AREA_FOUND =
      new InfoResource(4727);
    /**
     * CONNECTIVITY_INFO_NO_FILES_AVAILABLE
     */
    public static final InfoResource CONNECTIVITY_INFO_NO_FILES_AVAILABLE =
      new InfoResource(4728);
    /**
     * CONNECTIVITY_INFO_STAGING_AREA_NAME
     */
    public static final InfoResource CONNECTIVITY_INFO_STAGING_AREA_NAME =
      new InfoResource(4729);
    /**
     * CONNECTIVITY_INFO_STARTING_TO_DISTRIBUTE
     */
    public static final InfoResource CONNECTIVITY_INFO_STARTING_TO_DISTRIBUTE =
      new InfoResource(4730);
    /**
     * CONNECTIVITY_INFO_DOCUMENT_WAS_DISTRIBUTED
     */
    public static final InfoResource CONNECTIVITY_INFO_DOCUMENT_WAS_DISTRIBUTED =
      new InfoResource(4731);
    /**
     * CONNECTIVITY_INFO_DELIVERY_OF_THE_DOCUMENT
     */
    public static final InfoResource CONNECTIVITY_INFO_DELIVERY_OF_THE_DOCUMENT =
      new InfoResource(4732);
    /**
     * CONNECTIVITY_INFO_WPC_NOTIFICATION
     */
    public static final InfoResource CONNECTIVITY_INFO_WPC_NOTIFICATION =
      new InfoResource(4733);
    /**
     * CONNECTIVITY_INFO_FILE_AVAILABLE
     */
    public static final InfoResource CONNECTIVITY_INFO_FILE_AVAILABLE =
      new InfoResource(4734);
    /**
     * CONNECTIVITY_INFO_TRANSFER_MODE_IS1
     */
    public static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_IS1 =
      new InfoResource(4735);
    /**
     * CONNECTIVITY_INFO_EMAIL_ADDRESS_PARAMETER
     */
    public static final InfoResource CONNECTIVITY_INFO_EMAIL_ADDRESS_PARAMETER =
      new InfoResource(4736);
    /**
     * CONNECTIVITY_INFO_SERVER_NAME_PARAMETER
     */
    public static final InfoResource CONNECTIVITY_INFO_SERVER_NAME_PARAMETER =
      new InfoResource(4737);
    /**
     * CONNECTIVITY_INFO_USER_ID_PARAMETER
     */
    public static final InfoResource CONNECTIVITY_INFO_USER_ID_PARAMETER =
      new InfoResource(4738);
    /**
     * CONNECTIVITY_INFO_DESTINATION_PATH_PARAMETER
     */
    public static final InfoResource CONNECTIVITY_INFO_DESTINATION_PATH_PARAMETER =
      new InfoResource(4739);
    /**
     * CONNECTIVITY_INFO_URL_PARAMETER
     */
    public static final InfoResource CONNECTIVITY_INFO_URL_PARAMETER =
      new InfoResource(4740);
    /**
     * CONNECTIVITY_INFO_CATALOG_NAME_PARAMETER
     */
    public static final InfoResource CONNECTIVITY_INFO_CATALOG_NAME_PARAMETER =
      new InfoResource(4741);
    /**
     * CONNECTIVITY_INFO_UPLOAD_TYPE_PARAMETER
     */
    public static final InfoResource CONNECTIVITY_INFO_UPLOAD_TYPE_PARAMETER =
      new InfoResource(4742);
    /**
     * CONNECTIVITY_INFO_UPLOADED_HEADER
     */
    public static final InfoResource CONNECTIVITY_INFO_UPLOADED_HEADER =
      new InfoResource(4743);
    /**
     * CONNECTIVITY_INFO_PROBLEM_ADDING_ENTRY_FEED_TABLE
     */
    public static final InfoResource CONNECTIVITY_INFO_PROBLEM_ADDING_ENTRY_FEED_TABLE =
      new InfoResource(4744);
    /**
     * CONNECTIVITY_INFO_SUCCESSFULLY_ADDED_ENTRY_FEED_TABLE
     */
    public static final InfoResource CONNECTIVITY_INFO_SUCCESSFULLY_ADDED_ENTRY_FEED_TABLE =
      new InfoResource(4745);
    /**
     * CONNECTIVITY_INFO_NEW_IMPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_NEW_IMPORT =
      new InfoResource(4746);
    /**
     * CONNECTIVITY_INFO_COULD_NOT_SCHEDULE_JOB
     */
    public static final InfoResource CONNECTIVITY_INFO_COULD_NOT_SCHEDULE_JOB =
      new InfoResource(4747);
    /**
     * CONNECTIVITY_INFO_SURE_WANNA_DELETE_FEED
     */
    public static final InfoResource CONNECTIVITY_INFO_SURE_WANNA_DELETE_FEED =
      new InfoResource(4748);
    /**
     * CONNECTIVITY_INFO_IMPORT_FILE_SUCESSFULLY
     */
    public static final InfoResource CONNECTIVITY_INFO_IMPORT_FILE_SUCESSFULLY =
      new InfoResource(4749);
    /**
     * CONNECTIVITY_INFO_IMPORT_COULD_NOT_BE_DELETED
     */
    public static final InfoResource CONNECTIVITY_INFO_IMPORT_COULD_NOT_BE_DELETED =
      new InfoResource(4750);
    /**
     * CONNECTIVITY_INFO_DELETE_CURRENT_IMPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_DELETE_CURRENT_IMPORT =
      new InfoResource(4751);
    /**
     * CONNECTIVITY_INFO_UNKNOWN
     */
    public static final InfoResource CONNECTIVITY_INFO_UNKNOWN =
      new InfoResource(4752);
    /**
     * CONNECTIVITY_INFO_NO_FILES_FOR_IMPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_NO_FILES_FOR_IMPORT =
      new InfoResource(4753);
    /**
     * CONNECTIVITY_INFO_VIEW_INFO_ABOUT_FECHING_JOB
     */
    public static final InfoResource CONNECTIVITY_INFO_VIEW_INFO_ABOUT_FECHING_JOB =
      new InfoResource(4754);
    /**
     * CONNECTIVITY_INFO_FETCH_FILE_FOR_THE_CURRENT_IMPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_FETCH_FILE_FOR_THE_CURRENT_IMPORT =
      new InfoResource(4755);
    /**
     * CONNECTIVITY_INFO_LOAD_THE_SELECTED_FETCHED_FILE
     */
    public static final InfoResource CONNECTIVITY_INFO_LOAD_THE_SELECTED_FETCHED_FILE =
      new InfoResource(4756);
    /**
     * CONNECTIVITY_INFO_UNKNOWN_DATA_SOURCE
     */
    public static final InfoResource CONNECTIVITY_INFO_UNKNOWN_DATA_SOURCE =
      new InfoResource(4757);
    /**
     * CONNECTIVITY_INFO_SPEC_GENERATED_DURING_IMPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_SPEC_GENERATED_DURING_IMPORT =
      new InfoResource(4758);
    /**
     * CONNECTIVITY_INFO_FILE_SPEC_TO_CATALOG_SPEC_MAP
     */
    public static final InfoResource CONNECTIVITY_INFO_FILE_SPEC_TO_CATALOG_SPEC_MAP =
      new InfoResource(4759);
    /**
     * CONNECTIVITY_INFO_LOOKUP_TABLE
     */
    public static final InfoResource CONNECTIVITY_INFO_LOOKUP_TABLE =
      new InfoResource(4760);
    /**
     * CONNECTIVITY_INFO_CATALOG
     */
    public static final InfoResource CONNECTIVITY_INFO_CATALOG =
      new InfoResource(4761);
    /**
     * CONNECTIVITY_INFO_NO_ACCESS_CONTROL_AVAILABLE
     */
    public static final InfoResource CONNECTIVITY_INFO_NO_ACCESS_CONTROL_AVAILABLE =
      new InfoResource(4762);
    /**
     * CONNECTIVITY_INFO_DATA_IMPORT_TYPE
     */
    public static final InfoResource CONNECTIVITY_INFO_DATA_IMPORT_TYPE =
      new InfoResource(4763);
    /**
     * CONNECTIVITY_INFO_IMPORT_NAME
     */
    public static final InfoResource CONNECTIVITY_INFO_IMPORT_NAME =
      new InfoResource(4764);
    /**
     * CONNECTIVITY_INFO_DATA_IMPORT_SEMANTICS
     */
    public static final InfoResource CONNECTIVITY_INFO_DATA_IMPORT_SEMANTICS =
      new InfoResource(4765);
    /**
     * CONNECTIVITY_INFO_VIEW_INFO_ABOUT_LOADING_JOB
     */
    public static final InfoResource CONNECTIVITY_INFO_VIEW_INFO_ABOUT_LOADING_JOB =
      new InfoResource(4766);
    /**
     * CONNECTIVITY_INFO_SPECMAP_GENERATED_DURING_IMPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_SPECMAP_GENERATED_DURING_IMPORT =
      new InfoResource(4767);
    /**
     * CONNECTIVITY_INFO_FETCH_FROM_DOCUMENT_STORE
     */
    public static final InfoResource CONNECTIVITY_INFO_FETCH_FROM_DOCUMENT_STORE =
      new InfoResource(4768);
    /**
     * CONNECTIVITY_INFO_FEED_FETCH_HAS_BEEN_SCHEDULED_FOR_AN_IMMEDIATE_FETCH
     */
    public static final InfoResource CONNECTIVITY_INFO_FEED_FETCH_HAS_BEEN_SCHEDULED_FOR_AN_IMMEDIATE_FETCH =
      new InfoResource(4769);
    /**
     * CONNECTIVITY_INFO_DATE_FROM_IS_NOT_VALID
     */
    public static final InfoResource CONNECTIVITY_INFO_DATE_FROM_IS_NOT_VALID =
      new InfoResource(4770);
    /**
     * CONNECTIVITY_INFO_DATE_TO_IS_NOT_VALID
     */
    public static final InfoResource CONNECTIVITY_INFO_DATE_TO_IS_NOT_VALID =
      new InfoResource(4771);
    /**
     * CONNECTIVITY_INFO_SELECT_THE_FILE_TO_UPLOAD_THEN_PRESS_UPLOAD
     */
    public static final InfoResource CONNECTIVITY_INFO_SELECT_THE_FILE_TO_UPLOAD_THEN_PRESS_UPLOAD =
      new InfoResource(4772);
    /**
     * CONNECTIVITY_INFO_REQUEST_USER
     */
    public static final InfoResource CONNECTIVITY_INFO_REQUEST_USER =
      new InfoResource(4773);
    /**
     * CONNECTIVITY_INFO_AUTHORIZED_USER
     */
    public static final InfoResource CONNECTIVITY_INFO_AUTHORIZED_USER =
      new InfoResource(4774);
    /**
     * CONNECTIVITY_INFO_FILE_PLACED_IN_DOCUMENT_STORE
     */
    public static final InfoResource CONNECTIVITY_INFO_FILE_PLACED_IN_DOCUMENT_STORE =
      new InfoResource(4775);
    /**
     * CONNECTIVITY_INFO_MANUAL_WEB_BROWSER_CONTENT_PUSH
     */
    public static final InfoResource CONNECTIVITY_INFO_MANUAL_WEB_BROWSER_CONTENT_PUSH =
      new InfoResource(4776);
    /**
     * CONNECTIVITY_INFO_UNABLE_TO_CREATE_NEW_SCHEDULE
     */
    public static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_CREATE_NEW_SCHEDULE =
      new InfoResource(4777);
    /**
     * CONNECTIVITY_INFO_APPROVING_AUTHORITY_GENERATED_FILE_DISTRIBUTION
     */
    public static final InfoResource CONNECTIVITY_INFO_APPROVING_AUTHORITY_GENERATED_FILE_DISTRIBUTION =
      new InfoResource(4778);
    /**
     * CONNECTIVITY_INFO_FILE
     */
    public static final InfoResource CONNECTIVITY_INFO_FILE =
      new InfoResource(4779);
    /**
     * CONNECTIVITY_INFO_BROWSE
     */
    public static final InfoResource CONNECTIVITY_INFO_BROWSE =
      new InfoResource(4780);
    /**
     * CONNECTIVITY_INFO_UPLOAD_OF_A_SPEC_XML_XSD
     */
    public static final InfoResource CONNECTIVITY_INFO_UPLOAD_OF_A_SPEC_XML_XSD =
      new InfoResource(4781);
    /**
     * CONNECTIVITY_INFO_SPEC_WAS_UPLOADED_FROM_FILE
     */
    public static final InfoResource CONNECTIVITY_INFO_SPEC_WAS_UPLOADED_FROM_FILE =
      new InfoResource(4782);
    /**
     * CONNECTIVITY_INFO_DOES_NOT_EXIST
     */
    public static final InfoResource CONNECTIVITY_INFO_DOES_NOT_EXIST =
      new InfoResource(4783);
    /**
     * CONNECTIVITY_INFO_LOCATION_SPECIFIED_NOT_FILE
     */
    public static final InfoResource CONNECTIVITY_INFO_LOCATION_SPECIFIED_NOT_FILE =
      new InfoResource(4784);
    /**
     * CONNECTIVITY_INFO_APPLICATION_CANNOT_READ_FILE
     */
    public static final InfoResource CONNECTIVITY_INFO_APPLICATION_CANNOT_READ_FILE =
      new InfoResource(4785);
    /**
     * CONNECTIVITY_INFO_LOG_FILE_NOT_IN_LOGS_DIRECTORY
     */
    public static final InfoResource CONNECTIVITY_INFO_LOG_FILE_NOT_IN_LOGS_DIRECTORY =
      new InfoResource(4786);
    /**
     * CONNECTIVITY_INFO_NOT_ALLOWING_IN_FILE_PATH
     */
    public static final InfoResource CONNECTIVITY_INFO_NOT_ALLOWING_IN_FILE_PATH =
      new InfoResource(4787);
    /**
     * CONNECTIVITY_INFO_TAILING_ENTIRE_FILE
     */
    public static final InfoResource CONNECTIVITY_INFO_TAILING_ENTIRE_FILE =
      new InfoResource(4788);
    /**
     * CONNECTIVITY_INFO_RETRIEVE_DATA_FROM_REMOTE_DATABASE
     */
    public static final InfoResource CONNECTIVITY_INFO_RETRIEVE_DATA_FROM_REMOTE_DATABASE =
      new InfoResource(4789);
    /**
     * CONNECTIVITY_INFO_UPLOAD_SUCCESSFUL
     */
    public static final InfoResource CONNECTIVITY_INFO_UPLOAD_SUCCESSFUL =
      new InfoResource(4790);
    /**
     * CONNECTIVITY_INFO_UPLOAD_FAILED
     */
    public static final InfoResource CONNECTIVITY_INFO_UPLOAD_FAILED =
      new InfoResource(4791);
    /**
     * CONNECTIVITY_INFO_RETRIEVE_FILE_FROM_FTP
     */
    public static final InfoResource CONNECTIVITY_INFO_RETRIEVE_FILE_FROM_FTP =
      new InfoResource(4792);
    /**
     * CONNECTIVITY_INFO_FILE_SUCCESSFULLY_RETRIVED
     */
    public static final InfoResource CONNECTIVITY_INFO_FILE_SUCCESSFULLY_RETRIVED =
      new InfoResource(4793);
    /**
     * CONNECTIVITY_INFO_FILENAME_SUCCESSFULLY_RETRIVED
     */
    public static final InfoResource CONNECTIVITY_INFO_FILENAME_SUCCESSFULLY_RETRIVED =
      new InfoResource(4794);
    /**
     * CONNECTIVITY_INFO_UNABLE_TO_SAVE_FILE
     */
    public static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_SAVE_FILE =
      new InfoResource(4795);
    /**
     * CONNECTIVITY_INFO_ERROR_RETRIEVING_FILE
     */
    public static final InfoResource CONNECTIVITY_INFO_ERROR_RETRIEVING_FILE =
      new InfoResource(4796);
    /**
     * CONNECTIVITY_INFO_UNZIP_FILE_AND_COPY
     */
    public static final InfoResource CONNECTIVITY_INFO_UNZIP_FILE_AND_COPY =
      new InfoResource(4797);
    /**
     * CONNECTIVITY_INFO_ERROR_RETRIEVING_PARAMETERS
     */
    public static final InfoResource CONNECTIVITY_INFO_ERROR_RETRIEVING_PARAMETERS =
      new InfoResource(4798);
    /**
     * CONNECTIVITY_INFO_JOB_NOT_COMPLETE
     */
    public static final InfoResource CONNECTIVITY_INFO_JOB_NOT_COMPLETE =
      new InfoResource(4799);
    /**
     * CONNECTIVITY_INFO_ZIP_FILE_PROCESSED
     */
    public static final InfoResource CONNECTIVITY_INFO_ZIP_FILE_PROCESSED =
      new InfoResource(4800);
    /**
     * CONNECTIVITY_INFO_SUCCESSFULLY_ADDED_ENTRY_FEED_TABLE1
     */
    public static final InfoResource CONNECTIVITY_INFO_SUCCESSFULLY_ADDED_ENTRY_FEED_TABLE1 =
      new InfoResource(4801);
    /**
     * CONNECTIVITY_INFO_TRY_AGAIN
     */
    public static final InfoResource CONNECTIVITY_INFO_TRY_AGAIN =
      new InfoResource(4802);
    /**
     * CONNECTIVITY_INFO_ERROR_WITH_UPLOAD
     */
    public static final InfoResource CONNECTIVITY_INFO_ERROR_WITH_UPLOAD =
      new InfoResource(4803);
    /**
     * CONNECTIVITY_INFO_INVALID_URL
     */
    public static final InfoResource CONNECTIVITY_INFO_INVALID_URL =
      new InfoResource(4804);
    /**
     * CONNECTIVITY_INFO_EMPTY_URL
     */
    public static final InfoResource CONNECTIVITY_INFO_EMPTY_URL =
      new InfoResource(4805);
    /**
     * CONNECTIVITY_INFO_EMPTY_FILENAME
     */
    public static final InfoResource CONNECTIVITY_INFO_EMPTY_FILENAME =
      new InfoResource(4806);
    /**
     * CONNECTIVITY_INFO_LOCAL_FILE_NOT_EXIST
     */
    public static final InfoResource CONNECTIVITY_INFO_LOCAL_FILE_NOT_EXIST =
      new InfoResource(4807);
    /**
     * CONNECTIVITY_INFO_IMAGE_UPLOADED
     */
    public static final InfoResource CONNECTIVITY_INFO_IMAGE_UPLOADED =
      new InfoResource(4808);
    /**
     * CONNECTIVITY_INFO_UNABLE_TO_FIND_FILENAME
     */
    public static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_FIND_FILENAME =
      new InfoResource(4809);
    /**
     * CONNECTIVITY_INFO_DIRECTORY_CONTAINED
     */
    public static final InfoResource CONNECTIVITY_INFO_DIRECTORY_CONTAINED =
      new InfoResource(4810);
    /**
     * CONNECTIVITY_INFO_FILE_NAME_COULDNOT_BE_RETRIEVED
     */
    public static final InfoResource CONNECTIVITY_INFO_FILE_NAME_COULDNOT_BE_RETRIEVED =
      new InfoResource(4811);
    /**
     * CONNECTIVITY_INFO_ERROR_COPYING_FILE
     */
    public static final InfoResource CONNECTIVITY_INFO_ERROR_COPYING_FILE =
      new InfoResource(4812);
    /**
     * CONNECTIVITY_INFO_FILE_NOT_FOUND_IN_LOCAL_MACHINE
     */
    public static final InfoResource CONNECTIVITY_INFO_FILE_NOT_FOUND_IN_LOCAL_MACHINE =
      new InfoResource(4813);
    /**
     * CONNECTIVITY_INFO_UNABLE_TO_CHANGE_TO_LOCAL_DIRECTORY
     */
    public static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_CHANGE_TO_LOCAL_DIRECTORY =
      new InfoResource(4814);
    /**
     * CONNECTIVITY_INFO_UNABLE_TO_CHANGE_TO_REMOTE_DIRECTORY
     */
    public static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_CHANGE_TO_REMOTE_DIRECTORY =
      new InfoResource(4815);
    /**
     * CONNECTIVITY_INFO_AUTOMATIC_FETCH
     */
    public static final InfoResource CONNECTIVITY_INFO_AUTOMATIC_FETCH =
      new InfoResource(4816);
    /**
     * CONNECTIVITY_INFO_UNSUPPORTED_URL_PROVIDED
     */
    public static final InfoResource CONNECTIVITY_INFO_UNSUPPORTED_URL_PROVIDED =
      new InfoResource(4817);
    /**
     * CONNECTIVITY_INFO_UNSUPPORTED_IMAGE_TYPE_SPECIFIED_IN_URL
     */
    public static final InfoResource CONNECTIVITY_INFO_UNSUPPORTED_IMAGE_TYPE_SPECIFIED_IN_URL =
      new InfoResource(4818);
    /**
     * CONNECTIVITY_INFO_DELETE_PO
     */
    public static final InfoResource CONNECTIVITY_INFO_DELETE_PO =
      new InfoResource(4819);
    /**
     * CONNECTIVITY_INFO_NEW_PO
     */
    public static final InfoResource CONNECTIVITY_INFO_NEW_PO =
      new InfoResource(4820);
    /**
     * CONNECTIVITY_INFO_UPDATE_PO
     */
    public static final InfoResource CONNECTIVITY_INFO_UPDATE_PO =
      new InfoResource(4821);
    /**
     * CONNECTIVITY_INFO_DELETED_BY_BUYER
     */
    public static final InfoResource CONNECTIVITY_INFO_DELETED_BY_BUYER =
      new InfoResource(4822);
    /**
     * CONNECTIVITY_INFO_UPDATED_BY_BUYER
     */
    public static final InfoResource CONNECTIVITY_INFO_UPDATED_BY_BUYER =
      new InfoResource(4823);
    /**
     * CONNECTIVITY_INFO_RECEIVED_FROM_MARKETPLACE
     */
    public static final InfoResource CONNECTIVITY_INFO_RECEIVED_FROM_MARKETPLACE =
      new InfoResource(4824);
    /**
     * CONNECTIVITY_INFO_ALERT_MESSAGE_SUMMARY
     */
    public static final InfoResource CONNECTIVITY_INFO_ALERT_MESSAGE_SUMMARY =
      new InfoResource(4825);
    /**
     * CONNECTIVITY_INFO_UPLOAD_CATALOG_TO_MKTPLACE
     */
    public static final InfoResource CONNECTIVITY_INFO_UPLOAD_CATALOG_TO_MKTPLACE =
      new InfoResource(4826);
    /**
     * CONNECTIVITY_INFO_NO_PRIVILEGES_TO_RUN_CATALOG_EXPORT
     */
    public static final InfoResource CONNECTIVITY_INFO_NO_PRIVILEGES_TO_RUN_CATALOG_EXPORT =
      new InfoResource(4827);
    /**
     * CONNECTIVITY_INFO_INVALID_CATALOG_EXPORT_FAILED
     */
    public static final InfoResource CONNECTIVITY_INFO_INVALID_CATALOG_EXPORT_FAILED =
      new InfoResource(4828);
    /**
     * CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED
     */
    public static final InfoResource CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED =
      new InfoResource(4829);
}
