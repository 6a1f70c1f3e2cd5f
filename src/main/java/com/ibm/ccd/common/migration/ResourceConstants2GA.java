package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;
import com.ibm.ccd.common.resource.ErrorResource;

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
   /**
    * Start of the block. Each constant is a single InfoResource instance, built once when the
    * interface is initialized and shared by every class that refers to it. Changing a number
    * leaves the name in place but points it at a different id.
    */
   public static final InfoResource CONNECTIVITY_INFO_MKTPLACES_PENDING_APPROVAL = new InfoResource(4830);

   public static final InfoResource CONNECTIVITY_INFO_PENDING_APPROVAL_BY = new InfoResource(4831);

   public static final InfoResource CONNECTIVITY_INFO_EXPORT_GENERATED_FILES = new InfoResource(4832);

   public static final InfoResource CONNECTIVITY_INFO_ERROR_COMPLETING_EXPORT = new InfoResource(4833);

   public static final InfoResource CONNECTIVITY_INFO_ERROR_RUNNING_EXPORT = new InfoResource(4834);

   public static final InfoResource CONNECTIVITY_INFO_ERROR_EXPORT_WHEN_IMPORT = new InfoResource(4835);

   public static final InfoResource CONNECTIVITY_INFO_ERROR_GENERATING_CATALOG_EXPORT = new InfoResource(4836);

   public static final InfoResource CONNECTIVITY_INFO_EXPORT_COMPLETED_APPROVAL_WORKFLOW = new InfoResource(4837);

   public static final InfoResource CONNECTIVITY_INFO_EMAILTASK_GENERIC_SUBJECT = new InfoResource(4838);

   public static final InfoResource CONNECTIVITY_INFO_EMAILTASK_GENERIC_MESSAGE = new InfoResource(4839);

   public static final InfoResource CONNECTIVITY_INFO_NO_MESSAGE_AVAILABLE = new InfoResource(4840);

   public static final InfoResource CONNECTIVITY_INFO_EMAIL_DOCUMENT_SUBJECT = new InfoResource(4841);

   public static final InfoResource CONNECTIVITY_INFO_EMAIL_MESSAGE_SUBJECT = new InfoResource(4842);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_CONSOLE = new InfoResource(4843);

   public static final InfoResource CONNECTIVITY_INFO_ADD_NEW_QUEUE = new InfoResource(4844);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_DESCRIPTION = new InfoResource(4845);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_PROTOCOL = new InfoResource(4846);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGES = new InfoResource(4847);

   public static final InfoResource CONNECTIVITY_INFO_NO_QUEUES_FOUND = new InfoResource(4848);

   public static final InfoResource CONNECTIVITY_INFO_DELETE_QUEUE = new InfoResource(4849);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE = new InfoResource(4850);

   public static final InfoResource CONNECTIVITY_INFO_CHANGES_SUCCESSFULLY_SAVED = new InfoResource(4851);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_DETAIL = new InfoResource(4852);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_NAME = new InfoResource(4853);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_SCRIPT = new InfoResource(4854);

   /**
    * The search and list entries that follow sit next to each other (search, date from, date to,
    * results, none found). Numbers are handed out in order, so they are not grouped by screen in
    * any other way.
    */
   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MESSAGES_SEARCH = new InfoResource(4855);

   public static final InfoResource CONNECTIVITY_INFO_ARRIVAL_DATE_FROM = new InfoResource(4856);

   public static final InfoResource CONNECTIVITY_INFO_ARRIVAL_DATE_TO = new InfoResource(4857);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MESSAGES = new InfoResource(4858);

   public static final InfoResource CONNECTIVITY_INFO_NO_QUEUE_MESSAGES_FOUND = new InfoResource(4859);

   /**
    * These are separate ids from the arrival-date pair at 4856 and 4857, even though the names
    * look alike. Keep each pair distinct.
    */
   public static final InfoResource CONNECTIVITY_INFO_QUEUE_DATE_FROM = new InfoResource(4860);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_DATE_TO = new InfoResource(4861);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_NOT_AVAILABLE = new InfoResource(4862);

   public static final InfoResource CONNECTIVITY_INFO_ARRIVAL_TIME = new InfoResource(4863);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE = new InfoResource(4864);

   public static final InfoResource CONNECTIVITY_INFO_ACKNOWLEDGEMENT = new InfoResource(4865);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MESSAGE_DETAIL = new InfoResource(4866);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_ACTIONS = new InfoResource(4867);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE_ACTION = new InfoResource(4868);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_DETAILS = new InfoResource(4869);

   public static final InfoResource CONNECTIVITY_INFO_DELETE_MESSAGE = new InfoResource(4870);

   public static final InfoResource CONNECTIVITY_INFO_NO_ACTIONS_DEFINED = new InfoResource(4871);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_NAME = new InfoResource(4872);

   public static final InfoResource CONNECTIVITY_INFO_NEW_MESSAGE_ACTION = new InfoResource(4873);

   public static final InfoResource CONNECTIVITY_INFO_CHOOSE_ROLES = new InfoResource(4874);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MESSAGE_LIST = new InfoResource(4875);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE_ALREADY_DEFINED = new InfoResource(4876);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE_ASSOCIATED = new InfoResource(4877);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE_ASSOCIATED_DEFINED = new InfoResource(4878);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPES = new InfoResource(4879);

   public static final InfoResource CONNECTIVITY_INFO_NO_MESSAGES_DEFINED = new InfoResource(4880);

   public static final InfoResource CONNECTIVITY_INFO_DEFINE_MESSAGE_TYPE = new InfoResource(4881);

   public static final InfoResource CONNECTIVITY_INFO_REQUEST = new InfoResource(4882);

   public static final InfoResource CONNECTIVITY_INFO_RESPONSE = new InfoResource(4883);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE = new InfoResource(4884);

   public static final InfoResource CONNECTIVITY_INFO_ASSOCIATE_NEW_MESSAGE_TYPE = new InfoResource(4885);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_SUCCESSFULLY_ADDED = new InfoResource(4886);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_CHANGES_SUCCESSFULLY_SAVED = new InfoResource(4887);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MANAGER_WILL_STOP = new InfoResource(4888);

   public static final InfoResource CONNECTIVITY_INFO_THREAD_KILL_NOT_SUPPORTED = new InfoResource(4889);

   public static final InfoResource CONNECTIVITY_INFO_INVALID_STATUS_WHEN_MESSAGE = new InfoResource(4890);

   public static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_QUEUE_MESSAGE = new InfoResource(4891);

   public static final InfoResource CONNECTIVITY_INFO_NO_OF_JOBS_THAT_ARE_WAITING = new InfoResource(4892);

   public static final InfoResource CONNECTIVITY_INFO_NO_NAME_PROVIDED = new InfoResource(4893);

   public static final InfoResource CONNECTIVITY_INFO_NAME_CANNOT_CONTAIN_CHAR = new InfoResource(4894);

   public static final InfoResource CONNECTIVITY_INFO_NAME_ALREADY_EXISTS = new InfoResource(4895);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_DELETE = new InfoResource(4896);

   public static final InfoResource CONNECTIVITY_INFO_SEARCH_GENERATED_FILES = new InfoResource(4897);

   public static final InfoResource CONNECTIVITY_INFO_GEN_FILES_SEARCH_INSTRUCTIONS = new InfoResource(4898);

   public static final InfoResource CONNECTIVITY_INFO_DATE_CREATED = new InfoResource(4899);

   public static final InfoResource CONNECTIVITY_INFO_SELECT_SPECIFICATION = new InfoResource(4900);

   public static final InfoResource CONNECTIVITY_INFO_SEARCH_RESULTS = new InfoResource(4901);

   public static final InfoResource CONNECTIVITY_INFO_NO_FILES_FOUND = new InfoResource(4902);

   public static final InfoResource CONNECTIVITY_INFO_START = new InfoResource(4903);

   public static final InfoResource CONNECTIVITY_INFO_REMOVE = new InfoResource(4904);

   public static final InfoResource CONNECTIVITY_INFO_INVALID_TYPE = new InfoResource(4905);

   public static final InfoResource CONNECTIVITY_INFO_SELECTED_EXPORTS = new InfoResource(4906);

   public static final InfoResource CONNECTIVITY_INFO_THE_SELECTED_EXPORT = new InfoResource(4907);

   public static final InfoResource CONNECTIVITY_INFO_OUTCOME_STATEMENT = new InfoResource(4908);

   public static final InfoResource CONNECTIVITY_INFO_NO_FILES_PRODUCED = new InfoResource(4909);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_START_THE_EXPORT = new InfoResource(4910);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_REMOVE_THE_EXPORT = new InfoResource(4911);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_START_SELECTED_EXPORT = new InfoResource(4912);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_REMOVE_SELECTED_EXPORT = new InfoResource(4913);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_TRANSACTION_SEARCH = new InfoResource(4914);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_TRANSACTIONS = new InfoResource(4915);

   public static final InfoResource CONNECTIVITY_INFO_NO_TRANSACTIONS_FOUND = new InfoResource(4916);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_CONSOLE = new InfoResource(4917);

   public static final InfoResource CONNECTIVITY_INFO_ADD_NEW_WEB_SERVICE = new InfoResource(4918);

   public static final InfoResource CONNECTIVITY_INFO_NO_WEB_SERVICES_FOUND = new InfoResource(4919);

   public static final InfoResource CONNECTIVITY_INFO_DELETE_WEB_SERVICE = new InfoResource(4920);

   public static final InfoResource CONNECTIVITY_INFO_STYLE = new InfoResource(4921);

   public static final InfoResource CONNECTIVITY_INFO_TRANSACTIONS = new InfoResource(4922);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE = new InfoResource(4923);

   /**
    * These have their own ids, apart from the queue equivalents at 4886 and 4887 and the generic
    * one at 4851. Merging them would change what each name resolves to.
    */
   public static final InfoResource CONNECTIVITY_INFO_WBS_SUCCESSFULLY_ADDED = new InfoResource(4924);

   public static final InfoResource CONNECTIVITY_INFO_SUCCESSFULLY_SAVED = new InfoResource(4925);

   public static final InfoResource CONNECTIVITY_INFO_WBS_SCREEN = new InfoResource(4926);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_DETAIL = new InfoResource(4927);

   /**
    * From here the name/detail constants come in adjacent pairs, a base id followed by its detail
    * id at the next number. The pairing exists only in the names; nothing in the code links the
    * two numbers.
    */
   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_NAME = new InfoResource(4928);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_NAME_DETAIL = new InfoResource(4929);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_DESC = new InfoResource(4930);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_DESC_DETAIL = new InfoResource(4931);

   public static final InfoResource CONNECTIVITY_INFO_PROTOCOL_DETAIL = new InfoResource(4932);

   public static final InfoResource CONNECTIVITY_INFO_STYLE_DETAIL = new InfoResource(4933);

   public static final InfoResource CONNECTIVITY_INFO_URL_DETAIL = new InfoResource(4934);

   public static final InfoResource CONNECTIVITY_INFO_WSDL_URL_DETAIL = new InfoResource(4935);

   public static final InfoResource CONNECTIVITY_INFO_WSDL_DETAIL = new InfoResource(4936);

   public static final InfoResource CONNECTIVITY_INFO_WBS_URL = new InfoResource(4937);

   public static final InfoResource CONNECTIVITY_INFO_WSDL_URL = new InfoResource(4938);

   public static final InfoResource CONNECTIVITY_INFO_WSDL = new InfoResource(4939);

   public static final InfoResource CONNECTIVITY_INFO_SAMPLE_IMPL = new InfoResource(4940);

   public static final InfoResource CONNECTIVITY_INFO_SAMPLE_IMPL_DETAIL = new InfoResource(4941);

   public static final InfoResource CONNECTIVITY_INFO_NONE = new InfoResource(4942);

   public static final InfoResource CONNECTIVITY_INFO_VIEW_WSDL_DOCUMENT = new InfoResource(4943);

   public static final InfoResource CONNECTIVITY_INFO_IMPLEMENTATION = new InfoResource(4944);

   public static final InfoResource CONNECTIVITY_INFO_VIEW_IMPLEMENTATION_SCRIPT = new InfoResource(4945);

   public static final InfoResource CONNECTIVITY_INFO_STORE_REQUESTS = new InfoResource(4946);

   public static final InfoResource CONNECTIVITY_INFO_STORE_REQUESTS_DETAIL = new InfoResource(4947);

   public static final InfoResource CONNECTIVITY_INFO_STORE_REPLIES = new InfoResource(4948);

   public static final InfoResource CONNECTIVITY_INFO_STORE_REPLIES_DETAIL = new InfoResource(4949);

   public static final InfoResource CONNECTIVITY_INFO_DEPLOYED = new InfoResource(4950);

   public static final InfoResource CONNECTIVITY_INFO_SKIP_REQUEST_VALIDATION = new InfoResource(4951);

   public static final InfoResource CONNECTIVITY_INFO_SKIP_RESPONSE_VALIDATION = new InfoResource(4952);

   public static final InfoResource CONNECTIVITY_INFO_DEPLOYED_DETAIL = new InfoResource(4953);

   public static final InfoResource CONNECTIVITY_INFO_HELP_ON_WEB_SERVICES = new InfoResource(4954);

   public static final InfoResource CONNECTIVITY_INFO_WBS_DETAIL = new InfoResource(4955);

   public static final InfoResource CONNECTIVITY_INFO_WBS_NAME = new InfoResource(4956);

   public static final InfoResource CONNECTIVITY_INFO_SAVE_WEB_SERVICE = new InfoResource(4957);

   public static final InfoResource CONNECTIVITY_INFO_GENERATED_DURING_FEED = new InfoResource(4958);

   public static final InfoResource CONNECTIVITY_INFO_IMPLEMENTATION_SCRIPT = new InfoResource(4959);

   public static final InfoResource CONNECTIVITY_INFO_IMPL_SCRIPT_DETAIL = new InfoResource(4960);

   public static final InfoResource CONNECTIVITY_INFO_AUTHED = new InfoResource(4961);

   public static final InfoResource CONNECTIVITY_INFO_AUTHED_DETAIL = new InfoResource(4962);

   public static final InfoResource CONNECTIVITY_INFO_WSDD = new InfoResource(4963);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_DETAIL = new InfoResource(4964);

   public static final InfoResource CONNECTIVITY_INFO_VIEW_WSDD_DOCUMENT = new InfoResource(4965);

   public static final InfoResource CONNECTIVITY_INFO_IMPLCLASS = new InfoResource(4966);

   public static final InfoResource CONNECTIVITY_INFO_IMPLCLASS_DETAIL = new InfoResource(4967);

   public static final InfoResource CONNECTIVITY_INFO_WEBSERVICE_IMPLEMENTATION = new InfoResource(4968);

   public static final InfoResource CONNECTIVITY_INFO_WEBSERVICE_IMPLEMENTATION_DETAIL = new InfoResource(4969);

   public static final InfoResource CONNECTIVITY_INFO_JAVA = new InfoResource(4970);

   /**
    * The WSDD validation entries run in a fixed block from 4971 to 4981. Adding one in the middle
    * would shift every later id, so new ones go at the end of the file.
    */
   public static final InfoResource CONNECTIVITY_INFO_WSDL_NOT_VALID_XML = new InfoResource(4971);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_NOT_VALID_XML = new InfoResource(4972);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_PARSE_FAILURE = new InfoResource(4973);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_ROOT = new InfoResource(4974);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_BAD_NAMESPACE = new InfoResource(4975);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_NOT_DEPLOY = new InfoResource(4976);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_SERVICE = new InfoResource(4977);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_NAME_MISMATCH = new InfoResource(4978);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_BAD_PROVIDER = new InfoResource(4979);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_PROVIDER_MISMATCH = new InfoResource(4980);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_BAD_IMPLCLASS = new InfoResource(4981);

   public static final InfoResource CONNECTIVITY_INFO_JAVA_AND_SCRIPT = new InfoResource(4982);

   public static final InfoResource CONNECTIVITY_INFO_BAD_IMPLCLASS = new InfoResource(4983);

   public static final InfoResource CONNECTIVITY_INFO_STYLE_NOT_VALID = new InfoResource(4984);

   public static final InfoResource CONNECTIVITY_INFO_PROTOCOL_NOT_VALID = new InfoResource(4985);

   public static final InfoResource CONNECTIVITY_INFO_NEED_TO_CONFIG_SOAP = new InfoResource(4986);

   public static final InfoResource CONNECTIVITY_INFO_NEED_TO_SET_URL = new InfoResource(4987);

   public static final InfoResource CONNECTIVITY_INFO_WBS_EXISTS_IN_ANOTHER_CMP = new InfoResource(4988);

   public static final InfoResource CONNECTIVITY_INFO_WBS_EXISTS = new InfoResource(4989);

   public static final InfoResource CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL = new InfoResource(4990);

   public static final InfoResource CONNECTIVITY_INFO_DEPLOYMENT_FAILED = new InfoResource(4991);

   public static final InfoResource CONNECTIVITY_INFO_UNDEPLOYMENT_FAILED = new InfoResource(4992);

   public static final InfoResource CONNECTIVITY_INFO_EMPTY_WBS_NAME = new InfoResource(4993);

   public static final InfoResource CONNECTIVITY_INFO_WBS_NAME_CONTAIN_SPACE = new InfoResource(4994);

   public static final InfoResource CONNECTIVITY_INFO_DELETION_FAIL = new InfoResource(4995);

   public static final InfoResource CONNECTIVITY_INFO_SCRIPT_NOT_FOUND = new InfoResource(4996);

   public static final InfoResource CONNECTIVITY_INFO_GET_URL_FOR_UNKNOWN_PROTOCOL = new InfoResource(4997);

   public static final InfoResource CONNECTIVITY_INFO_CAN_NOT_FIND_WSDL = new InfoResource(4998);

   public static final InfoResource CONNECTIVITY_INFO_CAN_NOT_FIND_SCRIPT = new InfoResource(4999);

   public static final InfoResource CONNECTIVITY_INFO_SENDING_MESSAGE_TO_QUEUE = new InfoResource(5000);

   public static final InfoResource CONNECTIVITY_INFO_GOT_QUEUE = new InfoResource(5001);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_RECEIVED_SUCCESSFULLY = new InfoResource(5002);

   public static final InfoResource CONNECTIVITY_INFO_ADDED_ONE_SYNDICATION = new InfoResource(5003);

   public static final InfoResource CONNECTIVITY_INFO_LOOKING_FOR_A_MESSAGE_ON_QUEUE = new InfoResource(5004);

   public static final InfoResource CONNECTIVITY_INFO_ABOUT_TO_GET_QUEUE = new InfoResource(5005);

   public static final InfoResource CONNECTIVITY_INFO_DISCARDED_CHARACTERS = new InfoResource(5006);

   public static final InfoResource CONNECTIVITY_INFO_DONE_AGGREGATION = new InfoResource(5007);

   public static final InfoResource CONNECTIVITY_INFO_ABOUT_TO_READ_MESSAGE_WITH_LENGTH = new InfoResource(5008);

   public static final InfoResource CONNECTIVITY_INFO_LOOKING_FOR_MESSAGE_WITH_CORRELATION_ID = new InfoResource(5009);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_SENT_SUCCESSFULLY = new InfoResource(5010);

   public static final InfoResource CONNECTIVITY_INFO_NO_REPLY_TO_QUEUE_GIVEN = new InfoResource(5011);

   public static final InfoResource CONNECTIVITY_INFO_HIERARCHY_LOCKED_RESTART_FEED = new InfoResource(5012);

   public static final InfoResource CONNECTIVITY_INFO_COLLAB_AREA_LOCKED_RESTART_FEED = new InfoResource(5013);

   public static final InfoResource CONNECTIVITY_INFO_CATALOG_LOCKED_RESTART_FEED = new InfoResource(5014);

   /**
    * This is the last InfoResource. The very next number, 5016, goes to a plain int, so the
    * InfoResource run cannot grow here without colliding.
    */
   public static final InfoResource CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED_PENDING_APPROVAL_BY = new InfoResource(5015);

   /**
    * From here the constants are bare int values, not resource objects. They are compile-time
    * constants, so they can appear as case labels in a switch or in other constant expressions,
    * which the object fields above cannot. They still continue the shared numbering: 5016 follows
    * 5015.
    */
   public static final int SYNDICATION_LEXICON_TYPE = 5016;

   /**
    * The lexicon ids run from 5016 to 5026 with no gaps, one per number in declaration order.
    */
   public static final int SYNDICATION_LEXICON_CATALOG_ITEMS = 5017;

   public static final int SYNDICATION_LEXICON_VERSION = 5018;

   public static final int SYNDICATION_LEXICON_MAPPING = 5019;

   public static final int SYNDICATION_LEXICON_DESTINATION_SPEC = 5020;

   public static final int SYNDICATION_LEXICON_FILE_TYPE = 5021;

   public static final int SYNDICATION_LEXICON_CATEGORY_TREE = 5022;

   public static final int SYNDICATION_LEXICON_JOB_INFO = 5023;

   public static final int SYNDICATION_LEXICON_APPROVAL = 5024;

   public static final int SYNDICATION_LEXICON_ALERTS = 5025;

   /**
    * This is the last lexicon id. The next number, 5027, belongs to a WarnResource, so the
    * numbering is not restarted per resource kind.
    */
   public static final int SYNDICATION_LEXICON_DESTINATION = 5026;

   /**
    * The warning resources pick up right after the lexicon ids instead of starting at their own
    * base. The id alone does not tell a warning from an info entry; the wrapping type does.
    */
   public static final WarnResource CONNECTIVITY_WARN_USING_DEFAULT_CHARSET_FOR_MQ_AS_NO_MQ_CHARSET_DEFINED = new WarnResource(5027);

   /**
    * This is the highest id in use, 5028. Any addition should start above it to keep the ids
    * unique across all three kinds.
    */
   public static final WarnResource CONNECTIVITY_WARN_NO_QUEUE_WITH_ID = new WarnResource(5028);
       
    /**
     * Warning resources are built from their numeric id alone; the id is the only thing that ties
     * the constant to its message, so changing the number changes which message is shown.
     */
    public static final WarnResource CONNECTIVITY_WARN_INVALID_FEED_TYPE_SPECIFIED = new WarnResource(5029);
    public static final WarnResource CONNECTIVITY_WARN_ERROR_RUNNING_THE_DISTRIBUTOR = new WarnResource(5030);
   
    /**
     * These _ENUM_ ints are plain ids, not resource objects; they sit in the same number space as
     * the resources around them, so a clash with any WarnResource, ErrorResource or InfoResource
     * id here would make two entries share one number.
     */
    public static final int _ENUM_CONSOLESEARCHCRITERIAENUM = 5031;
    public static final int _ENUM_CONSOLESORTINGCRITERIAENUM = 5032;
     
    /**
     * Error resources 5033 to 5044 form one block; the names carry a doubled ERROR word, kept as
     * is because callers refer to the constant name.
     */
    public static final ErrorResource CONSOLE_ERROR_SELECT_A_ROLE                                  = new ErrorResource(5033);
    public static final ErrorResource CONSOLE_ERROR_ERROR_SETTING_THE_SYSTEM_DEFAULT_VIEW          = new ErrorResource(5034);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_LOOKUP_TABLE                   = new ErrorResource(5035);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_CATALOG_ACCESS_PRIVILEGE       = new ErrorResource(5036);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_ACG                            = new ErrorResource(5037);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_CATALOG                        = new ErrorResource(5038);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_LOG_ENTRY                      = new ErrorResource(5039);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_ATTRIBUTE_COLLECTION           = new ErrorResource(5040);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_EXPORT                         = new ErrorResource(5041);
    public static final ErrorResource CONSOLE_ERROR_UNEXPECTED_EXCEPTION_SORTING                    = new ErrorResource(5042);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_ITEM_SELECTION                 = new ErrorResource(5043);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_IMPORT                         = new ErrorResource(5044);
     
    /**
     * Info resources run from 5045 to 5139 without gaps; a new info entry placed in the middle
     * would have to renumber every later constant, so additions belong at the end of the file.
     */
    public static final InfoResource CONSOLE_INFO_COLLABORATION_AREA_DELETED_SUCCESSFULLY           = new InfoResource(5045);
    /**
     * The misspelling in this name is part of the constant's identity; renaming it breaks every
     * caller that uses it.
     */
    public static final InfoResource CONSOLE_INFO_COLLABORATION_AREA_COUND_NOT_BE_DELETED           = new InfoResource(5046);
    public static final InfoResource CONSOLE_INFO_USER_NOT_AN_ADMIN_FOR_THE_OBJECT                  = new InfoResource(5047);
    public static final InfoResource CONSOLE_INFO_ERROR_DELETING_COLLABORATION_AREA                 = new InfoResource(5048);
    public static final InfoResource CONSOLE_INFO_NO_ACCESS_CONTROL_AVAILABLE                       = new InfoResource(5049);
    /**
     * Short label-style ids such as this one and the following ones are still InfoResource
     * objects, created the same way as full sentences.
     */
    public static final InfoResource CONSOLE_INFO_IMP_TYPE                                          = new InfoResource(5050);
    public static final InfoResource CONSOLE_INFO_NAME                                              = new InfoResource(5051);
    public static final InfoResource CONSOLE_INFO_RETRIEVED_FILES                                   = new InfoResource(5052);
    public static final InfoResource CONSOLE_INFO_RETRIEVE                                          = new InfoResource(5053);
    public static final InfoResource CONSOLE_INFO_LOAD                                              = new InfoResource(5054);
    public static final InfoResource CONSOLE_INFO_SEMANTICS                                         = new InfoResource(5055);
    public static final InfoResource CONSOLE_INFO_SOURCE                                            = new InfoResource(5056);
    public static final InfoResource CONSOLE_INFO_FILE_SPEC_IMPORT_SCRIPT                           = new InfoResource(5057);
    public static final InfoResource CONSOLE_INFO_MAP                                               = new InfoResource(5058);
    public static final InfoResource CONSOLE_INFO_CTLG_CAT_TREE                                     = new InfoResource(5059);
    public static final InfoResource CONSOLE_INFO_ACG                                               = new InfoResource(5060);
    public static final InfoResource CONSOLE_INFO_HIERARCHY                                         = new InfoResource(5061);
    public static final InfoResource CONSOLE_INFO_EDIT_CATALOG_ATTRIBUTES                           = new InfoResource(5062);
    public static final InfoResource CONSOLE_INFO_COMPARE_TWO_CATALOG_VERSIONS                      = new InfoResource(5063);
    public static final InfoResource CONSOLE_INFO_ROLLBACK_TO_PREVIOUS_VERSION                      = new InfoResource(5064);
    public static final InfoResource CONSOLE_INFO_SEARCH_SELECTED_CATALOG                           = new InfoResource(5065);
    public static final InfoResource CONSOLE_INFO_SEARCH_BY_EXAMPLE_THE_SELECTED_CATALOG_IN_NEW_DATA_ENTRY_SCREEN = new InfoResource(5066);
    public static final InfoResource CONSOLE_INFO_DELETE_SELECTED_CATALOG                           = new InfoResource(5067);
    public static final InfoResource CONSOLE_INFO_CREATE_NEW_VIEW                                   = new InfoResource(5068);
    public static final InfoResource CONSOLE_INFO_IMPORT_INTO_SELECTED_CATALOG                      = new InfoResource(5069);
    public static final InfoResource CONSOLE_INFO_EXPORT_FROM_SELECTED_CATALOG                      = new InfoResource(5070);
    public static final InfoResource CONSOLE_INFO_VERSION_SUMMARY_CATALOG                           = new InfoResource(5071);
    public static final InfoResource CONSOLE_INFO_SELECT_CATALOG                                    = new InfoResource(5072);
    public static final InfoResource CONSOLE_INFO_CATALOG_ACCESSCONTROLGROUP_NOT_PERMIT_PERFORM_OPERATION_ON_CATALOG = new InfoResource(5073);
    public static final InfoResource CONSOLE_INFO_CATALOG_CHILD_CATALOGS_DELETE_CHILD_CATALOGS      = new InfoResource(5074);
    public static final InfoResource CONSOLE_INFO_DEFAULT                                           = new InfoResource(5075);
    public static final InfoResource CONSOLE_INFO_VIEW_GUI                                          = new InfoResource(5076);
    public static final InfoResource CONSOLE_INFO_SELECTION_NAME                                    = new InfoResource(5077);
    public static final InfoResource CONSOLE_INFO_SELECTION_TYPE                                    = new InfoResource(5078);
    public static final InfoResource CONSOLE_INFO_CATALOG_VERSION                                   = new InfoResource(5079);
    public static final InfoResource CONSOLE_INFO_OPTIONS                                           = new InfoResource(5080);
    public static final InfoResource CONSOLE_INFO_SELECTION_NOT_DELETED                             = new InfoResource(5081);
    public static final InfoResource CONSOLE_INFO_ENABLE_SELECTED_USERS                             = new InfoResource(5082);
    public static final InfoResource CONSOLE_INFO_DISABLE_SELECTED_USERS                            = new InfoResource(5083);
    public static final InfoResource CONSOLE_INFO_SELECT_ONLY_ONE_CHECKBOX_FOR_EDIT                 = new InfoResource(5084);
    public static final InfoResource CONSOLE_INFO_SURE_DELETE_SELECTED_USERS                        = new InfoResource(5085);
    public static final InfoResource CONSOLE_INFO_SURE_ENABLE_SELECTED_USERS                        = new InfoResource(5086);
    public static final InfoResource CONSOLE_INFO_SURE_DISABLE_SELECTED_USERS                       = new InfoResource(5087);
    public static final InfoResource CONSOLE_INFO_SELECT_AN_USER                                    = new InfoResource(5088);
    public static final InfoResource CONSOLE_INFO_CREATE_NEW_ROLE                                   = new InfoResource(5089);
    public static final InfoResource CONSOLE_INFO_EDIT_SELECTED_ROLES                               = new InfoResource(5090);
    public static final InfoResource CONSOLE_INFO_DELETE_SELECTED_ROLES                             = new InfoResource(5091);
    public static final InfoResource CONSOLE_INFO_EDIT_ROLE_TO_TRIGO_APP_MAP                        = new InfoResource(5092);
    public static final InfoResource CONSOLE_INFO_VIEW_SELECTED_ROLE                                = new InfoResource(5093);     
    public static final InfoResource CONSOLE_INFO_SELECT_A_ROLE                                     = new InfoResource(5094);
    public static final InfoResource CONSOLE_INFO_SURE_DELETE_SELECTED_ROLES                        = new InfoResource(5095);
    public static final InfoResource CONSOLE_INFO_ROLE_CONSOLE_SELECT_ONLY_ONE_CHECKBOX             = new InfoResource(5096);
    public static final InfoResource CONSOLE_INFO_ASSIGNED_TO                                       = new InfoResource(5097);
    public static final InfoResource CONSOLE_INFO_USERNAME                                          = new InfoResource(5098);
    public static final InfoResource CONSOLE_INFO_FIRSTNAME                                         = new InfoResource(5099);
    public static final InfoResource CONSOLE_INFO_LASTNAME                                          = new InfoResource(5100);
    public static final InfoResource CONSOLE_INFO_LDAPURL                                           = new InfoResource(5101);
    public static final InfoResource CONSOLE_INFO_ENTRYDN                                           = new InfoResource(5102);
    public static final InfoResource CONSOLE_INFO_SELECT                                            = new InfoResource(5103);
    public static final InfoResource CONSOLE_INFO_ENABLEDWPC                                        = new InfoResource(5104);
    public static final InfoResource CONSOLE_INFO_ENABLEDLDAP                                       = new InfoResource(5105);
    public static final InfoResource CONSOLE_INFO_NO                                                = new InfoResource(5106);
    public static final InfoResource CONSOLE_INFO_NO_FOUND                                          = new InfoResource(5107);
    public static final InfoResource CONSOLE_INFO_INPUT_BOUND                                       = new InfoResource(5108);
    public static final InfoResource CONSOLE_INFO_OUTPUT_SCRIPT_OBJECTS                             = new InfoResource(5109);
    public static final InfoResource CONSOLE_INFO_SCRIPT_INPUT_PANE                                 = new InfoResource(5110);
    public static final InfoResource CONSOLE_INFO_COMPILE_TIME_ERROR                                = new InfoResource(5111);
    public static final InfoResource CONSOLE_INFO_RUNTIME_ERROR                                     = new InfoResource(5112);
    public static final InfoResource CONSOLE_INFO_OUTPUT                                            = new InfoResource(5113);
    public static final InfoResource CONSOLE_INFO_EDITOR                                            = new InfoResource(5114);
    public static final InfoResource CONSOLE_INFO_SCRIPTS_CONSOLE                                   = new InfoResource(5115);
    public static final InfoResource CONSOLE_INFO_SELECTION_LATEST_VERSION                          = new InfoResource(5116);
    public static final InfoResource CONSOLE_INFO_EDIT_THIS_SELECTION                               = new InfoResource(5117);
    public static final InfoResource CONSOLE_INFO_DELETE_THIS_SELECTION                             = new InfoResource(5118);
    public static final InfoResource CONSOLE_INFO_PREVIEW_THIS_SELECTION                            = new InfoResource(5119);
    public static final InfoResource CONSOLE_INFO_SELECTION_DELETED                                 = new InfoResource(5120);
    public static final InfoResource CONSOLE_INFO_SELECTION_COULD_NOT_DELETED                       = new InfoResource(5121);
    public static final InfoResource CONSOLE_INFO_DATE_LABEL                                        = new InfoResource(5122);
    public static final InfoResource CONSOLE_INFO_LOG_LABEL                                         = new InfoResource(5123);
    public static final InfoResource CONSOLE_INFO_ENTRY_NAME                                        = new InfoResource(5124);
    public static final InfoResource CONSOLE_INFO_ENTRY_TYPE                                        = new InfoResource(5125);
    public static final InfoResource CONSOLE_INFO_CREATED_BY                                        = new InfoResource(5126);
    public static final InfoResource CONSOLE_INFO_DESCRIPTION                                       = new InfoResource(5127);
    public static final InfoResource CONSOLE_INFO_SCHEDULE_INFO                                     = new InfoResource(5128);
    public static final InfoResource CONSOLE_INFO_ACTION                                            = new InfoResource(5129);
    public static final InfoResource CONSOLE_INFO_ORDERED_ALPHABETS_CSV                             = new InfoResource(5130);
    public static final InfoResource CONSOLE_INFO_OTHER                                             = new InfoResource(5131);
    public static final InfoResource CONSOLE_INFO_RUNNING                                           = new InfoResource(5132);
    public static final InfoResource CONSOLE_INFO_MASS_UPDATE                                       = new InfoResource(5133);
    public static final InfoResource CONSOLE_INFO_USER                                              = new InfoResource(5134);
    /**
     * USER and USER1 are separate ids (5134 and 5135); they cannot be merged without changing one
     * of the numbers callers resolve.
     */
    public static final InfoResource CONSOLE_INFO_USER1                                              = new InfoResource(5135);
    public static final InfoResource CONSOLE_INFO_USERS                                             = new InfoResource(5136);
    public static final InfoResource CONSOLE_INFO_ENTRY_DELETED                                     = new InfoResource(5137);
    public static final InfoResource CONSOLE_INFO_LDAP_USER                                         = new InfoResource(5138);
    public static final InfoResource CONSOLE_INFO_LDAP_ROLE                                         = new InfoResource(5139);
    
    
//  Event and event parameter constants
    public static final int EVENT_GROUP_INFO_PRODUCT_MANAGER          = 5140;
    /**
     * Event description and parameter ids are plain ints, not resource objects, and continue the
     * same numbering directly after the info block.
     */
    public static final int EVENT_DESC_INFO_ITEM_ADDED                = 5141;
    public static final int EVENT_DESC_INFO_ITEM_DELETED              = 5142;
    public static final int EVENT_DESC_INFO_ITEM_MODIFIED             = 5143;
    public static final int EVENT_DESC_INFO_CATALOG_ADDED             = 5144;
    public static final int EVENT_DESC_INFO_CATALOG_DELETED           = 5145;
    public static final int EVENT_DESC_INFO_CATALOG_ROLLBACK          = 5146;
    public static final int EVENT_DESC_INFO_SPEC_ADDED                = 5147;
    /**
     * Parameter ids are mixed in among event ids in numeric order; the number follows position in
     * the file, not the kind of constant.
     */
    public static final int PARAM_INFO_SPECNAME                       = 5148;
    public static final int PARAM_INFO_SPECTYPE                       = 5149;
    public static final int EVENT_DESC_INFO_SPEC_MODIFIED             = 5150;
    public static final int EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_ADDED = 5151;
    public static final int PARAM_INFO_SRCCATALOGNAME                 = 5152;
    public static final int PARAM_INFO_DESTCATALOGNAME                = 5153;
    public static final int EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_DELETED = 5154;
    
    /**
     * The enum type ids run from 5155 to 5188, and each one's name matches a prefix used by the
     * _ENUM_STR_ constants that follow.
     */
    public static final int _ENUM_ATTRIBUTEPICKERSERVERENUM = 5155;
    public static final int _ENUM_BRIDGETYPEENUM = 5156;
    public static final int _ENUM_CATDIFFERENCEENUM = 5157;
    public static final int _ENUM_CATALOGATTRIBUTEENUM = 5158;
    public static final int _ENUM_CATALOGCATALOGEXPORTTYPEENUM = 5159;
    public static final int _ENUM_CATALOGEXPLORERSERVERENUM = 5160;
    public static final int _ENUM_CATALOGLOCK = 5161;
    public static final int _ENUM_CATALOGTYPEENUM = 5162;
    public static final int _ENUM_CATALOGVIEWENUM = 5163;
    public static final int _ENUM_CATEGORYATTRIBUTEENUM = 5164;
    public static final int _ENUM_CATEGORYCOMMONATTRSENUM = 5165;
    public static final int _ENUM_CATEGORYTREEATTRIBUTEENUM = 5166;
    public static final int _ENUM_CATEGORYTREETYPEENUM = 5167;
    public static final int _ENUM_COMMONATTRIBUTESENUM = 5168;
    public static final int _ENUM_CONTAINERATTRIBUTEENUM = 5169;
    public static final int _ENUM_CONTAINERTYPEENUM = 5170;
    public static final int _ENUM_CTGACCESSPRVENUM = 5171;
    public static final int _ENUM_CTGSTATEENUM = 5172;
    public static final int _ENUM_CTGVERSIONENUM = 5173;
    public static final int _ENUM_CTGVIEWSETTINGSENUM = 5174;
    public static final int _ENUM_CUSTOMPAGESMODULESERVERENUM = 5175;
    public static final int _ENUM_DATAPIPELINESTATEENUM = 5176;
    public static final int _ENUM_DYNAMICRULETYPEENUM = 5177;
    public static final int _ENUM_ENTRYTYPEENUM = 5178;
    public static final int _ENUM_ITEMSTATEENUM = 5179;
    public static final int _ENUM_LOOKUPTABLEENUM = 5180;
    public static final int _ENUM_ORDERINGELEMENTTYPE = 5181;
    public static final int _ENUM_RELATIONCATALOGATTRIBUTESENUM = 5182;
    public static final int _ENUM_SAVEEVENTTYPEENUM = 5183;
    public static final int _ENUM_SEARCHPREDICATEENUM = 5184;
    public static final int _ENUM_SEARCHTYPEENUM = 5185;
    public static final int _ENUM_SELECTIONEXPRENUM = 5186;
    public static final int _ENUM_SELECTIONTYPEENUM = 5187;
    public static final int _ENUM_SPECEXPLORERSERVERENUM = 5188;
    /**
     * From here on, each constant's prefix names the enum it belongs to, and its suffix names a
     * value of that enum; values of one enum sit next to each other with consecutive ids.
     */
    public static final int BRIDGETYPEENUM_ENUM_STR_SPEC = 5189;
    public static final int BRIDGETYPEENUM_ENUM_STR_CAT_MKT_MAP = 5190;
    public static final int BRIDGETYPEENUM_ENUM_STR_FILE_CAT_MAP = 5191;
    /**
     * OLD_FILE_SPEC, OLD_CAT_SPEC and OLD_MKT_SPEC keep their own ids next to the newer map
     * entries, so both sets can still be resolved.
     */
    public static final int BRIDGETYPEENUM_ENUM_STR_OLD_FILE_SPEC = 5192;
    public static final int BRIDGETYPEENUM_ENUM_STR_OLD_CAT_SPEC = 5193;
    public static final int BRIDGETYPEENUM_ENUM_STR_OLD_MKT_SPEC = 5194;
    public static final int BRIDGETYPEENUM_ENUM_STR_FILE_SPEC_CATALOG_MAP = 5195;
    public static final int BRIDGETYPEENUM_ENUM_STR_FILE_CATALOG_MAP = 5196;
    public static final int BRIDGETYPEENUM_ENUM_STR_CATALOG_MARKET_SPEC_MAP = 5197;
    public static final int BRIDGETYPEENUM_ENUM_STR_CATALOG_CATALOG_MAP = 5198;
    /**
     * No string constants for this enum appear before _ENUM_CATDIFFERENCEENUM's values start here;
     * the enums with no _ENUM_STR_ block in this file get no value ids from it.
     */
    public static final int CATDIFFERENCEENUM_ENUM_STR_CATEGORIES = 5199;
    public static final int CATDIFFERENCEENUM_ENUM_STR_ITEMS = 5200;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_PRIMARY_CATEGORY_TREE_ID = 5201;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CATALOG_NAME = 5202;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CATEGORY_TREE_ID = 5203;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CHILD_CATALOG_IDS = 5204;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_MASTER_CATALOG_ID = 5205;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_PREVIEW_SCRIPT_NAME = 5206;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_KEY_TYPE = 5207;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_SINGLE_STRING = 5208;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_STRING_RANGE = 5209;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_NUMBER_RANGE = 5210;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CATALOG_TYPE = 5211;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_SOURCE_CTG_ID = 5212;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_WFL_ID = 5213;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DESC = 5214;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_CAN_ADD_ENTRIES = 5215;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DELETE_ON_EXIT = 5216;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DEADLINE_DATE = 5217;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DEADLINE_DURATION = 5218;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_ADMIN_USERS = 5219;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_ADMIN_ROLES = 5220;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_INHERITANCE_KEY_NODE_ID = 5221;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_ORDERED = 5222;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LAST_MODIFIED = 5223;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES = 5224;
    /**
     * CATALOGCATALOGEXPORTTYPEENUM has exactly one value id here, 5225.
     */
    public static final int CATALOGCATALOGEXPORTTYPEENUM_ENUM_STR_CONTENT_ALL = 5225;
    public static final int CATALOGLOCK_ENUM_STR_AGGREGATION = 5226;
    public static final int CATALOGLOCK_ENUM_STR_SYNDICATION = 5227;
    /**
     * NONE is one of the lock values with its own id, not a missing value; callers resolve it like
     * AGGREGATION and SYNDICATION.
     */
    public static final int CATALOGLOCK_ENUM_STR_NONE = 5228;
    public static final int CATALOGTYPEENUM_ENUM_STR_LOOKUP_TABLE = 5229;
    public static final int CATALOGTYPEENUM_ENUM_STR_CATALOG = 5230;
    public static final int CATALOGTYPEENUM_ENUM_STR_COLLABORATION_AREA = 5231;
    public static final int CATALOGTYPEENUM_ENUM_STR_ORGANIZATION = 5232;
    public static final int CATALOGTYPEENUM_ENUM_STR_RELATIONSHIP = 5233;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_EDIT = 5234;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_LIST = 5235;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_POPUP = 5236;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_LOCATION = 5237;
    public static final int CATALOGVIEWENUM_ENUM_STR_BULK_EDIT = 5238;
    public static final int CATALOGVIEWENUM_ENUM_STR_CATEGORY_EDIT = 5239;
    public static final int CATALOGVIEWENUM_ENUM_STR_CATEGORY_BULK_EDIT = 5240;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_RICH_SEARCH = 5241;
    public static final int CATALOGVIEWENUM_ENUM_STR_NEW_DYNAMIC_SELECTION = 5242;
    public static final int CATALOGVIEWENUM_ENUM_STR_HIERARCHY_RICH_SEARCH = 5243;
    public static final int CATEGORYATTRIBUTEENUM_ENUM_STR_ITEM_SPEC_ID = 5244;
    public static final int CATEGORYATTRIBUTEENUM_ENUM_STR_CATEGORY_SPEC_ID = 5245;
    public static final int CATEGORYATTRIBUTEENUM_ENUM_STR_PATH_FULL_PATH = 5246;
    public static final int CATEGORYATTRIBUTEENUM_ENUM_STR_LEVEL = 5247;
    public static final int CATEGORYCOMMONATTRSENUM_ENUM_STR_PARENT_PATH = 5248;
    /**
     * LEVEL appears under both CATEGORYATTRIBUTEENUM (5247) and CATEGORYCOMMONATTRSENUM (5249);
     * the prefix keeps the names distinct, and the ids differ.
     */
    public static final int CATEGORYCOMMONATTRSENUM_ENUM_STR_LEVEL = 5249;
    public static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_ROOT_CATEGORY_ID = 5250;
    public static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_ITEMS_ONLY_ON_LEAVES = 5251;
    public static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_INHERITANCE_ON = 5252;
    public static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_PATH_ATTRIBUTE = 5253;
    /**
     * Last id in use is 5254; the next constant added to this interface starts at 5255.
     */
    public static final int CATEGORYTREETYPEENUM_ENUM_STR_CATEGORY_TREE = 5254;
    /**
     * Resource constant for ENUM_STR_ORGANIZATION_TREE
     */
    public static final int CATEGORYTREETYPEENUM_ENUM_STR_ORGANIZATION_TREE = 5255;

    /**
     * Resource constant for ENUM_STR_COLLABORATION_AREA
     */
    public static final int CATEGORYTREETYPEENUM_ENUM_STR_COLLABORATION_AREA = 5256;

    /**
     * Resource constant for ENUM_STR_SKU
     */
    public static final int COMMONATTRIBUTESENUM_ENUM_STR_SKU = 5257;

    /**
     * Resource constant for ENUM_STR_PRIMARY_KEY
     */
    public static final int COMMONATTRIBUTESENUM_ENUM_STR_PRIMARY_KEY = 5258;

    /**
     * Resource constant for ENUM_STR_SHORT_DESCRIPTION
     */
    public static final int COMMONATTRIBUTESENUM_ENUM_STR_SHORT_DESCRIPTION = 5259;

    /**
     * Resource constant for ENUM_STR_LONG_DESCRIPTION
     */
    public static final int COMMONATTRIBUTESENUM_ENUM_STR_LONG_DESCRIPTION = 5260;

    /**
     * Resource constant for ENUM_STR_SPEC_ID
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SPEC_ID = 5261;

    /**
     * Resource constant for ENUM_STR_SCRIPT_NAME
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_NAME = 5262;

    /**
     * Resource constant for ENUM_STR_PRE_SCRIPT_NAME
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_PRE_SCRIPT_NAME = 5263;

    /**
     * Resource constant for ENUM_STR_POST_SCRIPT_NAME
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SCRIPT_NAME = 5264;

    /**
     * Resource constant for ENUM_STR_POST_SAVE_SCRIPT_NAME
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SAVE_SCRIPT_NAME = 5265;

    /**
     * Resource constant for ENUM_STR_ENTRY_BUILD_SCRIPT
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_ENTRY_BUILD_SCRIPT = 5266;

    /**
     * Resource constant for ENUM_STR_EBS_SOURCE_OVERRIDE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_EBS_SOURCE_OVERRIDE = 5267;

    /**
     * Resource constant for ENUM_STR_SEQUENCE_START
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SEQUENCE_START = 5268;

    /**
     * Resource constant for ENUM_STR_DISPLAY_ATTRIBUTE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_DISPLAY_ATTRIBUTE = 5269;

    /**
     * Resource constant for ENUM_STR_CORE_ATTRIBUTE_GROUP
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_CORE_ATTRIBUTE_GROUP = 5270;

    /**
     * Resource constant for ENUM_STR_USER_DEFINED_CORE_ATTRIBUTE_GROUP
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_USER_DEFINED_CORE_ATTRIBUTE_GROUP = 5271;

    /**
     * Resource constant for ENUM_STR_SCRIPT_RESTRICT_LOCALES
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_RESTRICT_LOCALES = 5272;

    /**
     * Resource constant for ENUM_STR_PERSISTENCE_UDL
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_PERSISTENCE_UDL = 5273;

    /**
     * Resource constant for ENUM_STR_PRE_SCRIPT_SOURCE_OVERRIDE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_PRE_SCRIPT_SOURCE_OVERRIDE = 5274;

    /**
     * Resource constant for ENUM_STR_SCRIPT_SOURCE_OVERRIDE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_SOURCE_OVERRIDE = 5275;

    /**
     * Resource constant for ENUM_STR_POST_SCRIPT_SOURCE_OVERRIDE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SCRIPT_SOURCE_OVERRIDE = 5276;

    /**
     * Resource constant for ENUM_STR_CATALOG
     */
    public static final int CONTAINERTYPEENUM_ENUM_STR_CATALOG = 5277;

    /**
     * Resource constant for ENUM_STR_CATEGORY_TREE
     */
    public static final int CONTAINERTYPEENUM_ENUM_STR_CATEGORY_TREE = 5278;

    /**
     * Resource constant for ENUM_STR_CURRENT
     */
    public static final int CTGSTATEENUM_ENUM_STR_CURRENT = 5279;

    /**
     * Resource constant for ENUM_STR_DELETED
     */
    public static final int CTGSTATEENUM_ENUM_STR_DELETED = 5280;

    /**
     * Resource constant for ENUM_STR_OLD_AND_NOT_CURRENT
     */
    public static final int CTGSTATEENUM_ENUM_STR_OLD_AND_NOT_CURRENT = 5281;

    /**
     * Resource constant for ENUM_STR_FIRST_VERSION
     */
    public static final int CTGVERSIONENUM_ENUM_STR_FIRST_VERSION = 5282;

    /**
     * Resource constant for ENUM_STR_LATEST_VERSION
     */
    public static final int CTGVERSIONENUM_ENUM_STR_LATEST_VERSION = 5283;

    /**
     * Resource constant for ENUM_STR_NON_TAGGED_VERSION
     */
    public static final int CTGVERSIONENUM_ENUM_STR_NON_TAGGED_VERSION = 5284;

    /**
     * Resource constant for ENUM_STR_CATALOG_UPLOAD
     */
    public static final int CTGVERSIONENUM_ENUM_STR_CATALOG_UPLOAD = 5285;

    /**
     * Resource constant for ENUM_STR_MANUAL_MODIFICATIONS
     */
    public static final int CTGVERSIONENUM_ENUM_STR_MANUAL_MODIFICATIONS = 5286;

    /**
     * Resource constant for ENUM_STR_AGGREGATE_UPDATE
     */
    public static final int CTGVERSIONENUM_ENUM_STR_AGGREGATE_UPDATE = 5287;

    /**
     * Resource constant for ENUM_STR_SYNDICATION
     */
    public static final int CTGVERSIONENUM_ENUM_STR_SYNDICATION = 5288;

    /**
     * Resource constant for ENUM_STR_CHECKOUT
     */
    public static final int CTGVERSIONENUM_ENUM_STR_CHECKOUT = 5289;

    /**
     * Resource constant for ENUM_STR_CHECKIN
     */
    public static final int CTGVERSIONENUM_ENUM_STR_CHECKIN = 5290;

    /**
     * Resource constant for ENUM_STR_RUNNING
     */
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_RUNNING = 5291;

    /**
     * Resource constant for ENUM_STR_COMPLETED
     */
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_COMPLETED = 5292;

    /**
     * Resource constant for ENUM_STR_ERRORS
     */
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_ERRORS = 5293;

    /**
     * Resource constant for ENUM_STR_WARNINGS
     */
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_WARNINGS = 5294;

    /**
     * Resource constant for ENUM_STR_ADDED
     */
    public static final int DIFFTYPEENUM_ENUM_STR_ADDED = 5295;

    /**
     * Resource constant for ENUM_STR_DELETED
     */
    public static final int DIFFTYPEENUM_ENUM_STR_DELETED = 5296;

    /**
     * Resource constant for ENUM_STR_MODIFIED
     */
    public static final int DIFFTYPEENUM_ENUM_STR_MODIFIED = 5297;

    /**
     * Resource constant for ENUM_STR_UNCHANGED
     */
    public static final int DIFFTYPEENUM_ENUM_STR_UNCHANGED = 5298;

    /**
     * Resource constant for ENUM_STR_MODIFIED_ATTRS
     */
    public static final int DIFFTYPEENUM_ENUM_STR_MODIFIED_ATTRS = 5299;

    /**
     * Resource constant for ENUM_STR_MODIFIED_ICMS
     */
    public static final int DIFFTYPEENUM_ENUM_STR_MODIFIED_ICMS = 5300;

    /**
     * Resource constant for ENUM_STR_ALL
     */
    public static final int DIFFTYPEENUM_ENUM_STR_ALL = 5301;

    /**
     * Resource constant for ENUM_STR_DEFAULT_VALUE_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_DEFAULT_VALUE_RULE = 5302;

    /**
     * Resource constant for ENUM_STR_EXPRESSION
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_EXPRESSION = 5303;

    /**
     * Resource constant for ENUM_STR_SCRIPTLET
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_SCRIPTLET = 5304;

    /**
     * Resource constant for ENUM_STR_VALIDATION_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_VALIDATION_RULE = 5305;

    /**
     * Resource constant for ENUM_STR_VALUE_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_VALUE_RULE = 5306;

    /**
     * Resource constant for ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE = 5307;

    /**
     * Resource constant for ENUM_STR_STRING_ENUMERATION_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_STRING_ENUMERATION_RULE = 5308;

    /**
     * Resource constant for ENUM_STR_AGGREGATE_UPDATE_SCRIPT
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_AGGREGATE_UPDATE_SCRIPT = 5309;

    /**
     * Resource constant for ENUM_STR_CATALOG_SCRIPT
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_CATALOG_SCRIPT = 5310;

    /**
     * Resource constant for ENUM_STR_SELECTION_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_SELECTION_RULE = 5311;

    /**
     * Resource constant for ENUM_STR_ITEM
     */
    public static final int ENTRYTYPEENUM_ENUM_STR_ITEM = 5312;

    /**
     * Resource constant for ENUM_STR_CATEGORY
     */
    public static final int ENTRYTYPEENUM_ENUM_STR_CATEGORY = 5313;

    /**
     * Resource constant for ENUM_STR_CATALOG
     */
    public static final int INHERITANCERULETYPEENUM_ENUM_STR_CATALOG = 5314;

    /**
     * Resource constant for ENUM_STR_CATEGORY_TREE
     */
    public static final int INHERITANCERULETYPEENUM_ENUM_STR_CATEGORY_TREE = 5315;

    /**
     * Resource constant for ENUM_STR_CURRENT
     */
    public static final int ITEMSTATEENUM_ENUM_STR_CURRENT = 5316;

    /**
     * Resource constant for ENUM_STR_OLD
     */
    public static final int ITEMSTATEENUM_ENUM_STR_OLD = 5317;

    /**
     * Resource constant for ENUM_STR_DELETED
     */
    public static final int ITEMSTATEENUM_ENUM_STR_DELETED = 5318;

    /**
     * Resource constant for ENUM_STR_SINGLE_STRING_KEY
     */
    public static final int LOOKUPTABLEENUM_ENUM_STR_SINGLE_STRING_KEY = 5319;

    /**
     * Resource constant for ENUM_STR_STRING_RANGE
     */
    public static final int LOOKUPTABLEENUM_ENUM_STR_STRING_RANGE = 5320;

    /**
     * Resource constant for ENUM_STR_NUMBER_RANGE
     */
    public static final int LOOKUPTABLEENUM_ENUM_STR_NUMBER_RANGE = 5321;

    /**
     * Resource constant for ENUM_STR_CATEGORY_CATEGORY
     */
    public static final int ORDERINGELEMENTTYPE_ENUM_STR_CATEGORY_CATEGORY = 5322;

    /**
     * Resource constant for ENUM_STR_CATEGORY_ITEM
     */
    public static final int ORDERINGELEMENTTYPE_ENUM_STR_CATEGORY_ITEM = 5323;

    /**
     * Resource constant for ENUM_STR_DATA_ENTRY
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_DATA_ENTRY = 5324;

    /**
     * Resource constant for ENUM_STR_IMPORT
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_IMPORT = 5325;

    /**
     * Resource constant for ENUM_STR_IMPORT_EXPORT_TOOL
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_IMPORT_EXPORT_TOOL = 5326;

    /**
     * Resource constant for ENUM_STR_RECATEGORIZE
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_RECATEGORIZE = 5327;

    /**
     * Resource constant for ENUM_STR_LEFT_PANE_COPY
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_LEFT_PANE_COPY = 5328;

    /**
     * Resource constant for ENUM_STR_SCRIPT_SAVE_ITEM
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_ITEM = 5329;

    /**
     * Resource constant for ENUM_STR_SCRIPT_SAVE_CTR
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_CTR = 5330;

    /**
     * Resource constant for ENUM_STR_SCRIPT_DELETE_ITEM
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_DELETE_ITEM = 5331;

    /**
     * Resource constant for ENUM_STR_CA_WORKFLOW
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_CA_WORKFLOW = 5332;

    /**
     * Resource constant for ENUM_STR_LOOKUP_TABLE
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_LOOKUP_TABLE = 5333;

    /**
     * Resource constant for ENUM_STR_OTHER
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_OTHER = 5334;

    /**
     * Resource constant for ENUM_STR_DELETE
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_DELETE = 5335;

    /**
     * Resource constant for ENUM_STR_EXACT_MATCH
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_EXACT_MATCH = 5336;

    /**
     * Resource constant for ENUM_STR_CONTAINS
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_CONTAINS = 5337;

    /**
     * Resource constant for ENUM_STR_BEGINS_WITH
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_BEGINS_WITH = 5338;

    /**
     * Resource constant for ENUM_STR_ENDS_WITH
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_ENDS_WITH = 5339;

    /**
     * Resource constant for ENUM_STR_EMPTY
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_EMPTY = 5340;

    /**
     * Resource constant for ENUM_STR_GE
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_GE = 5341;

    /**
     * Resource constant for ENUM_STR_LE
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_LE = 5342;

    /**
     * Resource constant for ENUM_STR_GT
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_GT = 5343;

    /**
     * Resource constant for ENUM_STR_LT
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_LT = 5344;

    /**
     * Resource constant for ENUM_STR_EQ
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_EQ = 5345;

    /**
     * Resource constant for ENUM_STR_NEQ
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_NEQ = 5346;

    /**
     * Resource constant for ENUM_STR_IN
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_IN = 5347;

    /**
     * Resource constant for ENUM_STR_BETWEEN
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_BETWEEN = 5348;

    /**
     * Resource constant for ENUM_STR_BASIC_SEARCH
     */
    public static final int SEARCHTYPEENUM_ENUM_STR_BASIC_SEARCH = 5349;

    /**
     * Resource constant for SELECT_BASIC_SEARCH
     */
    public static final int SELECTBEANS_SELECT_BASIC_SEARCH = 5350;

    /**
     * Resource constant for SELECTED_BASIC_SEARCH
     */
    public static final int SELECTBEANS_SELECTED_BASIC_SEARCH = 5351;

    /**
     * Resource constant for ENUM_STR_ADVANCED_SEARCH
     */
    public static final int SEARCHTYPEENUM_ENUM_STR_ADVANCED_SEARCH = 5352;

    /**
     * Resource constant for SELECT_ADVANCED_SEARCH
     */
    public static final int SELECTBEANS_SELECT_ADVANCED_SEARCH = 5353;

    /**
     * Resource constant for SELECTED_ADVANCED_SEARCH
     */
    public static final int SELECTBEANS_SELECTED_ADVANCED_SEARCH = 5354;

    /**
     * Resource constant for ENUM_STR_AGGREGATE_SEARCH
     */
    public static final int SEARCHTYPEENUM_ENUM_STR_AGGREGATE_SEARCH = 5355;

    /**
     * Resource constant for SELECT_AGGREGATE_SEARCH
     */
    public static final int SELECTBEANS_SELECT_AGGREGATE_SEARCH = 5356;

    /**
     * Resource constant for SELECTED_AGGREGATE_SEARCH
     */
    public static final int SELECTBEANS_SELECTED_AGGREGATE_SEARCH = 5357;

    /**
     * Resource constant for ENUM_STR_INVALID_SEARCH_TYPE
     */
    public static final int SEARCHTYPEENUM_ENUM_STR_INVALID_SEARCH_TYPE = 5358;

    /**
     * Resource constant for SELECT_INVALID_SEARCH_TYPE
     */
    public static final int SELECTBEANS_SELECT_INVALID_SEARCH_TYPE = 5359;

    /**
     * Resource constant for SELECTED_INVALID_SEARCH_TYPE
     */
    public static final int SELECTBEANS_SELECTED_INVALID_SEARCH_TYPE = 5360;

    /**
     * Resource constant for ENUM_STR_STATICSELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_STATICSELECTION = 5361;

    /**
     * Resource constant for ENUM_STR_ENTIRECATALOG
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_ENTIRECATALOG = 5362;

    /**
     * Resource constant for ENUM_STR_HIDDENSELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_HIDDENSELECTION = 5363;

    /**
     * Resource constant for ENUM_STR_VISIBLESELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_VISIBLESELECTION = 5364;

    /**
     * Resource constant for ENUM_STR_ENTIRECATEGORYTREE
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_ENTIRECATEGORYTREE = 5365;

    /**
     * Resource constant for ENUM_STR_ENTIREWORKFLOWSTEP
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_ENTIREWORKFLOWSTEP = 5366;

    /**
     * Resource constant for ENUM_STR_SEARCHRESULTSELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_SEARCHRESULTSELECTION = 5367;

    /**
     * Resource constant for ENUM_STR_DYNAMICSELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_DYNAMICSELECTION = 5368;

    /**
     * Error resource for CONTENT_ERROR_NONEXISTANT_CATEGORY_TREE
     */
    public static final ErrorResource CONTENT_ERROR_NONEXISTANT_CATEGORY_TREE = new ErrorResource(5369);

    /**
     * Error resource for CONTENT_ERROR_SAME_EXPORT_NAME
     */
    public static final ErrorResource CONTENT_ERROR_SAME_EXPORT_NAME = new ErrorResource(5370);

    /**
     * Error resource for CONTENT_ERROR_NONEXISTANT_CATEGORY
     */
    public static final ErrorResource CONTENT_ERROR_NONEXISTANT_CATEGORY = new ErrorResource(5371);

    /**
     * Error resource for CONTENT_ERROR_CATALOG_IN_USE
     */
    public static final ErrorResource CONTENT_ERROR_CATALOG_IN_USE = new ErrorResource(5372);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_TREE_IN_USE
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_IN_USE = new ErrorResource(5373);

    /**
     * Error resource for CONTENT_ERROR_NO_ATTRIBUTE_IN_SEARCH
     */
    public static final ErrorResource CONTENT_ERROR_NO_ATTRIBUTE_IN_SEARCH = new ErrorResource(5374);

    /**
     * Error resource for CONTENT_ERROR_NO_SEARCH_STRING_FOR_FIELD
     */
    public static final ErrorResource CONTENT_ERROR_NO_SEARCH_STRING_FOR_FIELD = new ErrorResource(5375);

    /**
     * Error resource for CONTENT_ERROR_MOVING_ITEMS
     */
    public static final ErrorResource CONTENT_ERROR_MOVING_ITEMS = new ErrorResource(5376);

    /**
     * Error resource for CONTENT_ERROR_REMOVING_ITEM
     */
    public static final ErrorResource CONTENT_ERROR_REMOVING_ITEM = new ErrorResource(5377);

    /**
     * Error resource for CONTENT_ERROR_RENDERING_VALUE
     */
    public static final ErrorResource CONTENT_ERROR_RENDERING_VALUE = new ErrorResource(5378);

    /**
     * Error resource for CONTENT_ERROR_FIELD_REQUIRED
     */
    public static final ErrorResource CONTENT_ERROR_FIELD_REQUIRED = new ErrorResource(5379);

    /**
     * Error resource for CONTENT_ERROR_INVALID_FIELD_DATA
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_FIELD_DATA = new ErrorResource(5380);

    /**
     * Error resource for CONTENT_ERROR_FAILED_TO_ARRAY
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_ARRAY = new ErrorResource(5381);

    /**
     * Error resource for CONTENT_ERROR_UNKNOWN_SELECTION
     */
    public static final ErrorResource CONTENT_ERROR_UNKNOWN_SELECTION = new ErrorResource(5382);

    /**
     * Error resource for CONTENT_ERROR_STATIC_SELECTION_MISMATCHED_VERSIONS
     */
    public static final ErrorResource CONTENT_ERROR_STATIC_SELECTION_MISMATCHED_VERSIONS = new ErrorResource(5383);

    /**
     * Error resource for CONTENT_ERROR_DOES_NOT_MATCH_SELECTION
     */
    public static final ErrorResource CONTENT_ERROR_DOES_NOT_MATCH_SELECTION = new ErrorResource(5384);

    /**
     * Error resource for CONTENT_ERROR_FAILED_TO_FIND_SELECTION
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_FIND_SELECTION = new ErrorResource(5385);

    /**
     * Error resource for CONTENT_ERROR_NOT_ENOUGH_INFO
     */
    public static final ErrorResource CONTENT_ERROR_NOT_ENOUGH_INFO = new ErrorResource(5386);

    /**
     * Error resource for CONTENT_ERROR_OUT_OF_BOUNDS
     */
    public static final ErrorResource CONTENT_ERROR_OUT_OF_BOUNDS = new ErrorResource(5387);

    /**
     * Error resource for CONTENT_ERROR_NULL_SOURCE_OR_OUT_OF_BOUNDS
     */
    public static final ErrorResource CONTENT_ERROR_NULL_SOURCE_OR_OUT_OF_BOUNDS = new ErrorResource(5388);

    /**
     * Error resource for CONTENT_ERROR_COULD_NOT_FIND_EXPRESSION
     */
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_EXPRESSION = new ErrorResource(5389);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_EXPRESSION_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_EXPRESSION_NAME = new ErrorResource(5390);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_SELECTION_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SELECTION_NAME = new ErrorResource(5391);

    /**
     * Error resource for CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_COUNT
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_COUNT = new ErrorResource(5392);

    /**
     * Error resource for CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_LIST
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_LIST = new ErrorResource(5393);

    /**
     * Error resource for CONTENT_ERROR_FAILED_ITEM_SELECTION_LIST_GENERATION
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_ITEM_SELECTION_LIST_GENERATION = new ErrorResource(5394);

    /**
     * Error resource for CONTENT_ERROR_EXPRESSION_ATTRIBUTE_LIMIT_EXCEEDED
     */
    public static final ErrorResource CONTENT_ERROR_EXPRESSION_ATTRIBUTE_LIMIT_EXCEEDED = new ErrorResource(5395);

    /**
     * Error resource for CONTENT_ERROR_EXPRESSION_SIZE_LIMIT_EXCEEDED
     */
    public static final ErrorResource CONTENT_ERROR_EXPRESSION_SIZE_LIMIT_EXCEEDED = new ErrorResource(5396);

    /**
     * Error resource for CONTENT_ERROR_RULE_ATTRIBUTE_LIMIT_EXCEEDED
     */
    public static final ErrorResource CONTENT_ERROR_RULE_ATTRIBUTE_LIMIT_EXCEEDED = new ErrorResource(5397);

    /**
     * Error resource for CONTENT_ERROR_RULE_SIZE_LIMIT_EXCEEDED
     */
    public static final ErrorResource CONTENT_ERROR_RULE_SIZE_LIMIT_EXCEEDED = new ErrorResource(5398);

    /**
     * Error resource for CONTENT_ERROR_NOT_THE_OWNING_COMPANY
     */
    public static final ErrorResource CONTENT_ERROR_NOT_THE_OWNING_COMPANY = new ErrorResource(5399);

    /**
     * Error resource for CONTENT_ERROR_NOT_THE_LATEST_VERSION
     */
    public static final ErrorResource CONTENT_ERROR_NOT_THE_LATEST_VERSION = new ErrorResource(5400);

    /**
     * Error resource for CONTENT_ERROR_CATALOG_NOT_FOUND
     */
    public static final ErrorResource CONTENT_ERROR_CATALOG_NOT_FOUND = new ErrorResource(5401);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_CATALOG_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_CATALOG_NAME = new ErrorResource(5402);

    /**
     * Error resource for CONTENT_ERROR_CATALOG_DELETE_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATALOG_DELETE_ERROR = new ErrorResource(5403);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_TREE_DELETE_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_DELETE_ERROR = new ErrorResource(5404);

    /**
     * Error resource for CONTENT_ERROR_CANNOT_DELETE_CATEGORY_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_CATEGORY_TREE = new ErrorResource(5405);

    /**
     * Error resource for CONTENT_ERROR_CATALOG_ROLLBACK_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATALOG_ROLLBACK_ERROR = new ErrorResource(5406);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_TREE_ROLLBACK_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_ROLLBACK_ERROR = new ErrorResource(5407);

    /**
     * Error resource for CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_CHILDREN
     */
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_CHILDREN = new ErrorResource(5408);

    /**
     * Error resource for CONTENT_ERROR_EMPTY_PRIMARY_KEY
     */
    public static final ErrorResource CONTENT_ERROR_EMPTY_PRIMARY_KEY = new ErrorResource(5409);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_PRIMARY_KEY
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_PRIMARY_KEY = new ErrorResource(5410);

    /**
     * Error resource for CONTENT_ERROR_COULD_NOT_FIND_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_CATALOG = new ErrorResource(5411);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG = new ErrorResource(5412);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_NOT_FOUND
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_FOUND = new ErrorResource(5413);

    /**
     * Error resource for CONTENT_ERROR_CANNOT_MAKE_MY_PARENT_MY_CHILD
     */
    public static final ErrorResource CONTENT_ERROR_CANNOT_MAKE_MY_PARENT_MY_CHILD = new ErrorResource(5414);

    /**
     * Error resource for CONTENT_ERROR_ORPHAN_CATEGORIES_NOT_SUPPORTED
     */
    public static final ErrorResource CONTENT_ERROR_ORPHAN_CATEGORIES_NOT_SUPPORTED = new ErrorResource(5415);

    /**
     * Error resource for CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED
     */
    public static final ErrorResource CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED = new ErrorResource(5416);

    /**
     * Error resource for CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE
     */
    public static final ErrorResource CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE = new ErrorResource(5417);

    /**
     * Error resource for CONTENT_ERROR_CANNOT_MAP_BETWEEN_THE_SAME_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CANNOT_MAP_BETWEEN_THE_SAME_TREE = new ErrorResource(5418);

    /**
     * Error resource for CONTENT_ERROR_MAP_EXISTS_FROM_DESTINATION_TO_SOURCE
     */
    public static final ErrorResource CONTENT_ERROR_MAP_EXISTS_FROM_DESTINATION_TO_SOURCE = new ErrorResource(5419);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_NOT_FROM_SOURCE_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_FROM_SOURCE_TREE = new ErrorResource(5420);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_NOT_FROM_DESTINATION_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_FROM_DESTINATION_TREE = new ErrorResource(5421);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT = new ErrorResource(5422);

    /**
     * Error resource for CONTENT_ERROR_SPEC_NOT_FOUND
     */
    public static final ErrorResource CONTENT_ERROR_SPEC_NOT_FOUND = new ErrorResource(5423);

    /**
     * Error resource for CONTENT_ERROR_SPEC_TYPE_DOES_NOT_MATCH
     */
    public static final ErrorResource CONTENT_ERROR_SPEC_TYPE_DOES_NOT_MATCH = new ErrorResource(5424);

    /**
     * Error resource for CONTENT_ERROR_INVALID_ITEM_PROCESSING_SEMANTICS
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_ITEM_PROCESSING_SEMANTICS = new ErrorResource(5425);

    /**
     * Error resource for CONTENT_ERROR_INVALID_FILE_PROCESSING_DIRECTIVE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_FILE_PROCESSING_DIRECTIVE = new ErrorResource(5426);

    /**
     * Error resource for CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION = new ErrorResource(5427);

    /**
     * Error resource for CONTENT_ERROR_INVALID_ITEM_VERSION_UPDATE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_ITEM_VERSION_UPDATE = new ErrorResource(5428);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_NOT_IN_PRIMARY_CATEGORY_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_IN_PRIMARY_CATEGORY_TREE = new ErrorResource(5429);

    /**
     * Error resource for CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATALOG = new ErrorResource(5430);

    /**
     * Error resource for CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE
     */
    public static final ErrorResource CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE = new ErrorResource(5431);

    /**
     * Error resource for CONTENT_ERROR_MASTER_CATALOG_NOT_FOUND_FOR_CHILD_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_MASTER_CATALOG_NOT_FOUND_FOR_CHILD_CATALOG = new ErrorResource(5432);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME = new ErrorResource(5433);

    /**
     * Error resource for CONTENT_ERROR_UNEXPECTED_ORACLE_TYPE
     */
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_ORACLE_TYPE = new ErrorResource(5434);

    /**
     * Error resource for CONTENT_ERROR_DATE_FORMAT
     */
    public static final ErrorResource CONTENT_ERROR_DATE_FORMAT = new ErrorResource(5435);

    /**
     * Error resource for CONTENT_ERROR_INVALID_CATEGORY
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_CATEGORY = new ErrorResource(5436);

    /**
     * Error resource for CONTENT_ERROR_TOO_MANY_CATEGORIES
     */
    public static final ErrorResource CONTENT_ERROR_TOO_MANY_CATEGORIES = new ErrorResource(5437);

    /**
     * Error resource for CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG = new ErrorResource(5438);

    /**
     * Error resource for CONTENT_ERROR_ITEM_ATTRIBUTE_VALIDATION_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_ITEM_ATTRIBUTE_VALIDATION_ERROR = new ErrorResource(5439);

    /**
     * Error resource for CONTENT_ERROR_ITEM_VALIDATION_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_ITEM_VALIDATION_ERROR = new ErrorResource(5440);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_MAP_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_MAP_NAME = new ErrorResource(5441);

    /**
     * Error resource for CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH
     */
    public static final ErrorResource CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH = new ErrorResource(5442);

    /**
     * Error resource for CONTENT_ERROR_ITEM_ATTRIBUTE_COMPUTATION_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_ITEM_ATTRIBUTE_COMPUTATION_ERROR = new ErrorResource(5443);

    /**
     * Error resource for CONTENT_ERROR_INVALID_NODE_ID_FOR_ITEM
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_NODE_ID_FOR_ITEM = new ErrorResource(5444);

    /**
     * Error resource for CONTENT_ERROR_INVALID_SEARCH_STRING_FOR_FIELD
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_SEARCH_STRING_FOR_FIELD = new ErrorResource(5445);

    /**
     * Error resource for CONTENT_ERROR_PATTERN_MATCH_FAILURE
     */
    public static final ErrorResource CONTENT_ERROR_PATTERN_MATCH_FAILURE = new ErrorResource(5446);

    /**
     * Error resource for CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS
     */
    public static final ErrorResource CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS = new ErrorResource(5447);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_VALIDATION_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_VALIDATION_ERROR = new ErrorResource(5448);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_SEARCH_PARAMETERS_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SEARCH_PARAMETERS_NAME = new ErrorResource(5449);

    /**
     * Error resource for CONTENT_ERROR_EMPTY_SEARCH_PARAMETERS_NAME
     */
    public static final ErrorResource CONTENT_ERROR_EMPTY_SEARCH_PARAMETERS_NAME = new ErrorResource(5450);

    /**
     * Error resource for CONTENT_ERROR_DELETED_NODE_ENCOUNTERED
     */
    public static final ErrorResource CONTENT_ERROR_DELETED_NODE_ENCOUNTERED = new ErrorResource(5451);

    /**
     * Error resource for CONTENT_ERROR_INVALID_SPEC_ATTRIBUTE_VALUE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_SPEC_ATTRIBUTE_VALUE = new ErrorResource(5452);

    /**
     * Error resource for CONTENT_ERROR_TRIED_TO_BUILD_ROOT_CATEGORY
     */
    public static final ErrorResource CONTENT_ERROR_TRIED_TO_BUILD_ROOT_CATEGORY = new ErrorResource(5453);

    /**
     * Error resource for CONTENT_ERROR_INVALID_CATALOG_TYPE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_CATALOG_TYPE = new ErrorResource(5454);

    /**
     * Error resource for CONTENT_ERROR_NO_PRIVILEGE_TO_ACCESS_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_NO_PRIVILEGE_TO_ACCESS_CATALOG = new ErrorResource(5455);

    /**
     * Error resource for CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATEGORY_TREE
     */
    public static final ErrorResource CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATEGORY_TREE = new ErrorResource(5456);

    /**
     * Error resource for CONTENT_ERROR_INVALID_CATEGORY_TYPE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_CATEGORY_TYPE = new ErrorResource(5457);
  
    /**
     * Interface fields are implicitly public, static and final, so the modifiers here are
     * redundant. Each constant is built once, when the interface is initialized, and that one
     * instance is shared by every caller.
     */
    public static final ErrorResource CONTENT_ERROR_ITEM_IN_USE =
                       new ErrorResource(5458);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_IN_USE =
                       new ErrorResource(5459);
    public static final ErrorResource CONTENT_ERROR_LOOKUP_TABLE_DELETE_ERROR =
                       new ErrorResource(5460);
    public static final ErrorResource CONTENT_ERROR_UNABLE_RETRIEVE_SPEC_MAY_HAVE_BEEN_DELETED =
                       new ErrorResource(5461);
    public static final ErrorResource CONTENT_ERROR_GENERATED_SPECS_CANNOT_BE_DISPLAYED =
                       new ErrorResource(5462);
    public static final ErrorResource CONTENT_ERROR_FAILED_CATALOG_DELETE =
                       new ErrorResource(5463);
    public static final ErrorResource CONTENT_ERROR_ERROR_UPDATING_CATALOG =
                       new ErrorResource(5464);
    public static final ErrorResource CONTENT_ERROR_TAB_NAME_CANNOT_BE_EMPTY =
                       new ErrorResource(5465);
    public static final ErrorResource CONTENT_ERROR_SELECT_TAB_TO_MODIFY =
                       new ErrorResource(5466);
    public static final ErrorResource CONTENT_ERROR_SELECT_TAB_TO_DELETE =
                       new ErrorResource(5467);
    public static final ErrorResource CONTENT_ERROR_SELECT_TAB_TO_REORDER =
                       new ErrorResource(5468);
    public static final ErrorResource CONTENT_ERROR_SELECT_ONE_DISPLAY_ITEM =
                       new ErrorResource(5469);
    public static final ErrorResource CONTENT_ERROR_SELECT_CATEGORIZATION_MAP =
                       new ErrorResource(5470);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_DEL_CATEGORIZATION_DETAIL =
                       new ErrorResource(5471);
    public static final ErrorResource CONTENT_ERROR_RULE_NOT_SAVED =
                       new ErrorResource(5472);
    public static final ErrorResource CONTENT_ERROR_NEW_LOG_ENTRY_FAIL =
                       new ErrorResource(5473);
    public static final ErrorResource CONTENT_ERROR_ERROR_CREATING_CAT_ACCESS_PRIVILEGES =
                       new ErrorResource(5474);
    public static final ErrorResource CONTENT_ERROR_RULE_EMPTY_ENDS_WITH_SEMICOLON =
                       new ErrorResource(5475);
    public static final ErrorResource CONTENT_ERROR_ERROR_SAVING_SELECTION =
                       new ErrorResource(5476);
    public static final ErrorResource CONTENT_ERROR_INVALID_RULE =
                       new ErrorResource(5477);
    public static final ErrorResource CONTENT_ERROR_GETTING_DATA =
                       new ErrorResource(5478);
    public static final ErrorResource CONTENT_ERROR_RENDERING_PATH =
                       new ErrorResource(5479);
    public static final ErrorResource CONTENT_ERROR_SELECT_CATALOG =
                       new ErrorResource(5480);
    public static final ErrorResource CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST =
                       new ErrorResource(5481);
    public static final ErrorResource CONTENT_ERROR_CANT_DISPLAY_ITEM_DELETED =
                       new ErrorResource(5482);
    public static final ErrorResource CONTENT_ERROR_CANT_DISPLAY_ITEM_NO_VIEW_PRIVILEDGE =
                       new ErrorResource(5483);
    public static final ErrorResource CONTENT_ERROR_NO_CHECK_BOXES_SELECTED =
                       new ErrorResource(5484);
    public static final ErrorResource CONTENT_ERROR_NO_SEARCH_STRING_SPECIFIED =
                       new ErrorResource(5485);
    public static final ErrorResource CONTENT_ERROR_SHOW_ONE_EXPORT =
                       new ErrorResource(5486);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_SAVING =
                       new ErrorResource(5487);
    public static final ErrorResource CONTENT_ERROR_NO_MATCHING_SELECTION =
                       new ErrorResource(5488);
    /**
     * This entry and CONTENT_ERROR_ERROR_RETRIEVING_SELECTION further down differ by one letter
     * but carry different numbers, 5489 and 5536. Callers choose a message by the constant they
     * name, so the two are not interchangeable.
     */
    public static final ErrorResource CONTENT_ERROR_ERROR_RETREIVING_SELECTION =
                       new ErrorResource(5489);
    public static final ErrorResource CONTENT_ERROR_CATALOG_DELETED =
                       new ErrorResource(5490);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_SAVING_SEL =
                       new ErrorResource(5491);
    public static final ErrorResource CONTENT_ERROR_ITEMS_FAILED_TO_COPY =
                       new ErrorResource(5492);
    public static final ErrorResource CONTENT_ERROR_SEARCH_PARAMETER_SET_NAME =
                       new ErrorResource(5493);
    public static final ErrorResource CONTENT_ERROR_USER_DEFINED_LOG_NAME =
                       new ErrorResource(5494);
    public static final ErrorResource CONTENT_ERROR_CATALOG_EXPLR_NOT_FOUND =
                       new ErrorResource(5495);
    public static final ErrorResource CONTENT_ERROR_FAILED_DELETE_ACG =
                       new ErrorResource(5496);
    public static final ErrorResource CONTENT_ERROR_ITEM_NOT_IN_WORKFLOW =
                       new ErrorResource(5497);
    public static final ErrorResource CONTENT_ERROR_INVALID_QUERY =
                       new ErrorResource(5498);
    public static final ErrorResource CONTENT_ERROR_TREE_ALREADY_IN_USE =
                       new ErrorResource(5499);
    /**
     * The numbers rise by exactly one per entry. For example, 5458 at the top plus 42 entries
     * gives 5500 here. A new entry slotted between existing ones must not reuse a number already
     * taken.
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_NAME_FOUND =
                       new ErrorResource(5500);
    public static final ErrorResource CONTENT_ERROR_VERSION_NOT_FOUND =
                       new ErrorResource(5501);
    public static final ErrorResource CONTENT_ERROR_NOT_FOUND =
                       new ErrorResource(5502);
    public static final ErrorResource CONTENT_ERROR_WHEN_DELETING_CATEGORY =
                       new ErrorResource(5503);
    public static final ErrorResource CONTENT_ERROR_NAME_IS_EMPTY =
                       new ErrorResource(5504);
    public static final ErrorResource CONTENT_ERROR_CODE_IS_EMPTY =
                       new ErrorResource(5505);
    public static final ErrorResource CONTENT_ERROR_NAME_CONTAINS_INVALID_CHARACTERS =
                       new ErrorResource(5506);
    public static final ErrorResource CONTENT_ERROR_CODE_CONTAINS_INVALID_CHARACTERS =
                       new ErrorResource(5507);
    public static final ErrorResource CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATEGORY =
                       new ErrorResource(5508);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND =
                       new ErrorResource(5509);
    public static final ErrorResource CONTENT_ERROR_UNKNOWN_CATEGORY =
                       new ErrorResource(5510);
    public static final ErrorResource CONTENT_ERROR_VERSION_NUMBERS_DO_NOT_MATCH =
                       new ErrorResource(5511);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_HAS_CHILDREN =
                       new ErrorResource(5512);
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_SPEC_AS_PARENT_HAS_IT =
                       new ErrorResource(5513);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_CODE_FOUND =
                       new ErrorResource(5514);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NAME_IS_TOO_LONG =
                       new ErrorResource(5515);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_LOCKED =
                       new ErrorResource(5516);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_NOT_AVAILABLE =
                       new ErrorResource(5517);
    /**
     * This entry and CONTENT_ERROR_AN_ERROR_OCCURRED at 5558 differ only in spelling but keep
     * separate numbers. Merging them would change which number existing callers resolve to.
     */
    public static final ErrorResource CONTENT_ERROR_AN_ERROR_OCCURED =
                       new ErrorResource(5518);
    /**
     * This entry and the next one describe successful outcomes, even though they carry the
     * CONTENT_ERROR prefix. The ErrorResource type is not limited to failures.
     */
    public static final ErrorResource CONTENT_ERROR_DEFAULT_VIEW_SET_SUCCESSFULLY =
                       new ErrorResource(5519);
    public static final ErrorResource CONTENT_ERROR_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY =
                       new ErrorResource(5520);
    public static final ErrorResource CONTENT_ERROR_ERROR_SETTING_DEFAULT_VIEW =
                       new ErrorResource(5521);
    public static final ErrorResource CONTENT_ERROR_FAILED_ROLLBACK_SCHEDULE =
                       new ErrorResource(5522);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_MAP_CATEGORY_ITEMS =
                       new ErrorResource(5523);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_NAME_IS_EMPTY =
                       new ErrorResource(5524);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_CREATE_HIERARCHY =
                       new ErrorResource(5525);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_CREATING_HIERARCHY =
                       new ErrorResource(5526);
    public static final ErrorResource CONTENT_ERROR_MUST_ENTER_NAME_FOR_CATEGORY_MAPPING =
                       new ErrorResource(5527);
    public static final ErrorResource CONTENT_ERROR_DELETE_CATEGORY_FAIL =
                       new ErrorResource(5528);
    /**
     * CONTENT_ERROR_RULE_NOT_SAVED at 5472 has a similar name but is a separate number. Which of
     * the two a caller uses decides the text it looks up.
     */
    public static final ErrorResource CONTENT_ERROR_RULE_HAS_NOT_BEEN_SAVED =
                       new ErrorResource(5529);
    public static final ErrorResource CONTENT_ERROR_ENTER_FILE_ATTRBS_FOR_RULE_APPLN =
                       new ErrorResource(5530);
    public static final ErrorResource CONTENT_ERROR_SELECT_VERSION_FOR_ROLLBACK =
                       new ErrorResource(5531);
    public static final ErrorResource CONTENT_ERROR_ERROR_DURING_ITEM_ROLLBACK_TRANSACTION_CANCELLED =
                       new ErrorResource(5532);
    public static final ErrorResource CONTENT_ERROR_ADD_USER_DEFINED_LOG_FAILED =
                       new ErrorResource(5533);
    public static final ErrorResource CONTENT_ERROR_LOG_ENTRY_DELETE_FAILED =
                       new ErrorResource(5534);
    public static final ErrorResource CONTENT_ERROR_USER_DEFINED_LOG_UPDATE_FAILED =
                       new ErrorResource(5535);
    /**
     * Shares its meaning with the 5489 entry above but is a distinct number, so changing one of
     * them leaves the other unchanged.
     */
    public static final ErrorResource CONTENT_ERROR_ERROR_RETRIEVING_SELECTION =
                       new ErrorResource(5536);
    public static final ErrorResource CONTENT_ERROR_NO_PRIVILEGES_TO_VIEW_CATALOG =
                       new ErrorResource(5537);
    public static final ErrorResource CONTENT_ERROR_INVALID_NUMBER_OF_ITEMS_TO_ADD =
                       new ErrorResource(5538);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_ADD =
                       new ErrorResource(5539);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_CANNOT_BE_CLONED =
                       new ErrorResource(5540);
    public static final ErrorResource CONTENT_ERROR_CANNOT_ADD_ITEMS_TO_NON_LEAF_CATEGORY =
                       new ErrorResource(5541);
    public static final ErrorResource CONTENT_ERROR_CHOOSE_CATEGORY =
                       new ErrorResource(5542);
    public static final ErrorResource CONTENT_ERROR_NO_SELECTION_NAME =
                       new ErrorResource(5543);
    public static final ErrorResource CONTENT_ERROR_NO_SELECTION_CREATED =
                       new ErrorResource(5544);
    public static final ErrorResource CONTENT_ERROR_MUST_SELECT_A_HIERARCHY =
                       new ErrorResource(5545);
    public static final ErrorResource CONTENT_ERROR_SELECT_A_HIERARCHY =
                       new ErrorResource(5546);
    public static final ErrorResource CONTENT_ERROR_RENDERING_PREVIEW_OF_ITEM =
                       new ErrorResource(5547);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_NAME_ALREADY_EXISTS =
                       new ErrorResource(5548);
    public static final ErrorResource CONTENT_ERROR_SELECT_ATLEAST_ONE_ITEM =
                       new ErrorResource(5549);
    public static final ErrorResource CONTENT_ERROR_DELETING_SPEC_MAP_FROM_DATABASE =
                       new ErrorResource(5550);
    public static final ErrorResource CONTENT_ERROR_DELETING_SPECS_FROM_DATABASE =
                       new ErrorResource(5551);
    public static final ErrorResource CONTENT_ERROR_NO_INFORMATION_AVAILABLE_TO_RENDER =
                       new ErrorResource(5552);
    public static final ErrorResource CONTENT_ERROR_UNABLE_TO_RETRIEVE_DATA =
                       new ErrorResource(5553);
    public static final ErrorResource CONTENT_ERROR_NO_PARENTS_HIERARCHIES_EXIST =
                       new ErrorResource(5554);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_ADD_CATEGORIES =
                       new ErrorResource(5555);
    public static final ErrorResource CONTENT_ERROR_NOT_AUTHORIZED_TO_DELETE =
                       new ErrorResource(5556);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_SCHEDULE_HIERARCHY_DELETE =
                       new ErrorResource(5557);
    /**
     * See the 5518 entry: both spellings exist, each with its own number.
     */
    public static final ErrorResource CONTENT_ERROR_AN_ERROR_OCCURRED =
                       new ErrorResource(5558);
    public static final ErrorResource CONTENT_ERROR_ERROR_SAVE_MAP =
                       new ErrorResource(5559);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_DELETED =
                       new ErrorResource(5560);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_NODE_DELETED =
                       new ErrorResource(5561);
    public static final ErrorResource CONTENT_ERROR_NO_VIEW_PRIVILEDGE =
                       new ErrorResource(5562);
    public static final ErrorResource CONTENT_ERROR_SELECT_VERSION_TO_RENAME =
                       new ErrorResource(5563);
    public static final ErrorResource CONTENT_ERROR_ERROR_SAVING_RULE =
                       new ErrorResource(5564);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_PERSISTENCE_FAILURE =
                       new ErrorResource(5565);
    public static final ErrorResource CONTENT_ERROR_EXPORT_SPEC_MAPS =
                       new ErrorResource(5566);
    public static final ErrorResource CONTENT_ERROR_INVALID_SPEC =
                       new ErrorResource(5567);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SPEC =
                       new ErrorResource(5568);
    public static final ErrorResource CONTENT_ERROR_UNSUPPORTED_OPERATION =
                       new ErrorResource(5569);
    public static final ErrorResource CONTENT_ERROR_INVALID_NODE_NAME =
                       new ErrorResource(5570);
    public static final ErrorResource CONTENT_ERROR_INVALID_NODE_TYPE =
                       new ErrorResource(5571);
    public static final ErrorResource CONTENT_ERROR_CANNOT_CHANGE_COMPANY =
                       new ErrorResource(5572);
    public static final ErrorResource CONTENT_ERROR_INVALID_SPEC_MAP =
                       new ErrorResource(5573);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SPEC_MAP =
                       new ErrorResource(5574);
    public static final ErrorResource CONTENT_ERROR_PARSING_FILE =
                       new ErrorResource(5575);
    public static final ErrorResource CONTENT_ERROR_UNSUPPORTED_IMPORT_TYPE =
                       new ErrorResource(5576);
    public static final ErrorResource CONTENT_ERROR_UNSUPPORTED_XML_FORMAT =
                       new ErrorResource(5577);
    public static final ErrorResource CONTENT_ERROR_ZIP_FILE =
                       new ErrorResource(5578);
    public static final ErrorResource CONTENT_ERROR_ERROR_EXPORT_SPEC =
                       new ErrorResource(5579);
    public static final ErrorResource CONTENT_ERROR_NO_KEY_FOR_LOOKUP =
                       new ErrorResource(5580);
    public static final ErrorResource CONTENT_ERROR_EMPTY_KEY_FOR_LOOKUP =
                       new ErrorResource(5581);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_KEY =
                       new ErrorResource(5582);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_COLUMN_NAME =
                       new ErrorResource(5583);
    public static final ErrorResource CONTENT_ERROR_NO_LOOKUP_TABLE_FOUND =
                       new ErrorResource(5584);
    /**
     * CONTENT_ERROR_ERROR at 5594 and CONTENT_ERROR_AN_ERROR_OCCURED at 5518 are also broad
     * catch-all entries. Each keeps its own number, so swapping one for another changes the
     * resource that is looked up.
     */
    public static final ErrorResource CONTENT_ERROR_GENERIC_ERROR =
                       new ErrorResource(5585);
    public static final ErrorResource CONTENT_ERROR_IMPORT_GENERIC_ERROR =
                       new ErrorResource(5586);
    public static final ErrorResource CONTENT_ERROR_NO_PRIVILEGES_TO_SEARCH_CATALOG =
                       new ErrorResource(5587);
    public static final ErrorResource CONTENT_ERROR_EMPTY_LIST_CANNOT_BE_SAVED =
                       new ErrorResource(5588);
    public static final ErrorResource CONTENT_ERROR_SEARCH_PARAMETERS_CANNOT_BE_SAVED =
                       new ErrorResource(5589);
    public static final ErrorResource CONTENT_ERROR_ERROR_EXECUTING_QUERY =
                       new ErrorResource(5590);
    public static final ErrorResource CONTENT_ERROR_SETTING_SYSTEM_DEFAULT_VIEW =
                       new ErrorResource(5591);
    public static final ErrorResource CONTENT_ERROR_LOOKUP_TABLE_SCHEDULE_FAILED =
                       new ErrorResource(5592);
    public static final ErrorResource CONTENT_ERROR_LOOKUP_TABLE_DELETED =
                       new ErrorResource(5593);
    public static final ErrorResource CONTENT_ERROR_ERROR =
                       new ErrorResource(5594);
    public static final ErrorResource CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE =
                       new ErrorResource(5595);
    public static final ErrorResource CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE =
                       new ErrorResource(5596);
    public static final ErrorResource CONTENT_ERROR_VALIDATION_ERRORS =
                       new ErrorResource(5597);
    /**
     * This is the counterpart to 5597 and reports that there are no validation errors rather than
     * a failure.
     */
    public static final ErrorResource CONTENT_ERROR_NO_VALIDATION_ERRORS =
                       new ErrorResource(5598);
    public static final ErrorResource CONTENT_ERROR_WIDGET_THREW_EXCEPTION =
                       new ErrorResource(5599);
    public static final ErrorResource CONTENT_ERROR_ENTRIES_NOT_YET_RESERVED =
                       new ErrorResource(5600);
    public static final ErrorResource CONTENT_ERROR_ENTRY_NOT_YET_RESERVED =
                       new ErrorResource(5601);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_CREATE_NEW_SPEC =
                       new ErrorResource(5602);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_CREATE_SPEC =
                       new ErrorResource(5603);
    public static final ErrorResource CONTENT_ERROR_DYNAMIC_NOT_SUPPORTED_FOR_NON_SQL_SEARCH =
                       new ErrorResource(5604);
    public static final ErrorResource CONTENT_ERROR_USER_NOT_AUTHORIZED_TO_SAVE_SEARCHES =
                       new ErrorResource(5605);
    public static final ErrorResource CONTENT_ERROR_INVALID_SELECTION_NAME =
                       new ErrorResource(5606);
    public static final ErrorResource CONTENT_ERROR_SELECTION_NAME_CONTAINS_INVALID_CHARS =
                       new ErrorResource(5607);
    public static final ErrorResource CONTENT_ERROR_CANNOT_OVERWRITE_EXISTING_SELECTION =
                       new ErrorResource(5608);
    public static final ErrorResource CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORTED =
                       new ErrorResource(5609);
    public static final ErrorResource CONTENT_ERROR_BACKGROUND_SEARCH_REQUIRED =
                       new ErrorResource(5610);
    public static final ErrorResource CONTENT_ERROR_AT_MOST_ONE_LOC_TREE_RESTRICTION =
                       new ErrorResource(5611);
    public static final ErrorResource CONTENT_ERROR_VALIDATION_ERRORS_CLICK_ICON =
                       new ErrorResource(5612);
    public static final ErrorResource CONTENT_ERROR_SEARCH_CRITERIA_ON_AT_MOST_ONE_MAPPED_HIERARCHY_CAN_BE_USED =
                       new ErrorResource(5613);
    /**
     * The MSG1 and MSG2 entries are consecutive numbers under one topic, and they are kept as
     * separate resources.
     */
    public static final ErrorResource CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG1 =
                       new ErrorResource(5614);
    public static final ErrorResource CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG2 =
                       new ErrorResource(5615);
    public static final ErrorResource CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORT_DO_NOT_SAVE_TYPE =
                       new ErrorResource(5616);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_SORT_PARAMETERS =
                       new ErrorResource(5617);
    public static final ErrorResource CONTENT_ERROR_ERROR_PARSING_DATE =
                       new ErrorResource(5618);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_DROP_TABLE =
                       new ErrorResource(5619);
    public static final ErrorResource CONTENT_ERROR_INVALID_SCRIPT_TYPE =
                       new ErrorResource(5620);
    public static final ErrorResource CONTENT_ERROR_CAUGHT_UNEXPECTED_EXCEPTION =
                       new ErrorResource(5621);
    public static final ErrorResource CONTENT_ERROR_EXCEPTION_CAUGHT_IN_GETPATHLOCKS =
                       new ErrorResource(5622);
    public static final ErrorResource CONTENT_ERROR_EXCEPTION_THROWN_WHEN_CALLING_CATEGORY_GETBYID =
                       new ErrorResource(5623);
    public static final ErrorResource CONTENT_ERROR_ILLEGAL_VALUE_FOR_CACHE =
                       new ErrorResource(5624);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_GENERATE_DEFAULT_SCRIPTS_FOR_CATALOG_TO_CATALOG_EXPORT =
                       new ErrorResource(5625);
    /**
     * The name of this entry ends with a variable-like word rather than describing a condition.
     * The number still only identifies the resource and says nothing about what the text contains.
     */
    public static final ErrorResource CONTENT_ERROR_SFULLPATH_IS =
                       new ErrorResource(5626);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_DROP_ONE_OR_MORE_TEMP_TABLES_FOR_ID =
                       new ErrorResource(5627);
    public static final ErrorResource CONTENT_ERROR_ERROR_PARSING_PERIOD =
                       new ErrorResource(5628);
    public static final ErrorResource CONTENT_ERROR_DID_NOT_FIND_ANY_CATEGORY_WITH_PATH =
                       new ErrorResource(5629);
    public static final ErrorResource CONTENT_ERROR_FUNCTION_NOT_DEFINED =
                       new ErrorResource(5630);
    public static final ErrorResource CONTENT_ERROR_ERROR_RUNNING_FUNCTION =
                       new ErrorResource(5631);
    public static final ErrorResource CONTENT_ERROR_NO_PATH_ATTRIBUTE_SET_ON_NEW_HIERARCHY =
                       new ErrorResource(5632);
    public static final ErrorResource CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH =
                       new ErrorResource(5633);
    public static final ErrorResource CONTENT_ERROR_VALIDATION_ERROR =
                       new ErrorResource(5634);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_THE_ROOT_CATEGORY =
                       new ErrorResource(5635);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_DELETE_EXPLORER_MODULES =
                       new ErrorResource(5636);
    public static final ErrorResource CONTENT_ERROR_CAUGHT_EXCEPTION =
                       new ErrorResource(5637);
    public static final ErrorResource CONTENT_ERROR_ERROR_WRITING_LOG_FOR_SAVECTGITEM_SCRIPT_SAVE =
                       new ErrorResource(5638);
    public static final ErrorResource CONTENT_ERROR_SCRIPT_NOT_DEFINED =
                       new ErrorResource(5639);
    /**
     * This is the highest number in use, 5640. The next entry would continue at 5641 if the
     * consecutive numbering is kept.
     */
    public static final ErrorResource CONTENT_ERROR_ERROR_ON_UPDATING_CTG =
                       new ErrorResource(5640);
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
  // CONTENT INFO MESSAGES 5866 - 6068
  public static final InfoResource CONTENT_INFO_LOCATION = new InfoResource(5866);
  public static final InfoResource CONTENT_INFO_SAVE_FAILED = new InfoResource(5867);
  /**
   * The singular and plural forms of a message are adjacent, one attribute at 5868 and several at
   * 5869. Keeping each pair adjacent makes it easy to see that both forms exist.
   */
  public static final InfoResource CONTENT_INFO_ATTRIBUTE_FAILED_VALIDATION = new InfoResource(5868);
  public static final InfoResource CONTENT_INFO_ATTRIBUTES_FAILED_VALIDATION = new InfoResource(5869);
  /**
   * This is the location counterpart of the attribute pair above: a single location at 5870 and
   * several at 5871.
   */
  public static final InfoResource CONTENT_INFO_LOCATION_FAILED_VALIDATION = new InfoResource(5870);
  public static final InfoResource CONTENT_INFO_LOCATIONS_FAILED_VALIDATION = new InfoResource(5871);
  public static final InfoResource CONTENT_INFO_COMMON_SAVE = new InfoResource(5872);
  public static final InfoResource CONTENT_INFO_SPELL_CHECK = new InfoResource(5873);
  public static final InfoResource CONTENT_INFO_LOCATION_DATA_HEAD = new InfoResource(5874);
  /**
   * The message's own name says that only the first errors are shown. The limit itself is not
   * fixed by this constant, so any count in the text must agree with whatever the caller truncates
   * to.
   */
  public static final InfoResource CONTENT_INFO_ONLY_FIRST_ERRORS_SHOWN = new InfoResource(5875);
  public static final InfoResource CONTENT_INFO_CATALOG_HAS_NO_RELATION_DATA = new InfoResource(5876);
  /**
   * This is another singular and plural pair: one invalid location at 5877 and several at 5878.
   */
  public static final InfoResource CONTENT_INFO_ONE_INVALID_LOCATION = new InfoResource(5877);
  public static final InfoResource CONTENT_INFO_MULTI_INVALID_LOCATIONS = new InfoResource(5878);
  public static final InfoResource CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED = new InfoResource(5879);

  /**
   * This entry opens a group of four report messages, 5880 to 5883, about search-result reporting
   * scripts and the reports they generate.
   */
  public static final InfoResource CONTENT_INFO_SEARCH_RESULT_REPORTING_SCRIPT = new InfoResource(5880);
  public static final InfoResource CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT = new InfoResource(5881);
  public static final InfoResource CONTENT_INFO_REPORT_GENERATED = new InfoResource(5882);
  public static final InfoResource CONTENT_INFO_OPEN_OR_SAVE_REPORT = new InfoResource(5883);

  /**
   * The usage text is split into five numbered lines, 5884 to 5888. Adding a sixth line means
   * taking the next free identifier after 6068 rather than 5889, because 5889 already belongs to
   * CATALOG_NOT_FOUND.
   */
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_1 = new InfoResource(5884);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_2 = new InfoResource(5885);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_3 = new InfoResource(5886);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_4 = new InfoResource(5887);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_5 = new InfoResource(5888);
  /**
   * This entry opens the index regenerator's status and error messages. The group runs to 5904 and
   * pairs each hierarchy message with a catalog message, for example start and finish at 5891/5892
   * for a hierarchy and 5893/5894 for a catalog.
   */
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND = new InfoResource(5889);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_HIERARCHY_NOT_FOUND = new InfoResource(5890);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_HIERARCHY = new InfoResource(5891);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_HIERARCHY = new InfoResource(5892);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CATALOG = new InfoResource(5893);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CATALOG = new InfoResource(5894);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE = new InfoResource(5895);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG = new InfoResource(5896);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_HIERARCHY = new InfoResource(5897);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_UPLOADING_SCRIPTS = new InfoResource(5898);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_UNKNOWN_COMPANY_NAME = new InfoResource(5899);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_UNEXPECTED_INTERNAL_ERROR = new InfoResource(5900);
  /**
   * Completion and failure are paired for items at 5901/5902 and for categories at 5903/5904, so
   * each group reports both outcomes.
   */
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_COMPLETE = new InfoResource(5901);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED = new InfoResource(5902);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_COMPLETE = new InfoResource(5903);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_FAILED = new InfoResource(5904);

  public static final InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT = new InfoResource(5905);
  public static final InfoResource CONTENT_INFO_NO_CATALOG_EXPORTS_FOUND = new InfoResource(5906);
  public static final InfoResource CONTENT_INFO_RUN_CATALOG_PREVIEW_SCRIPT = new InfoResource(5907);
  public static final InfoResource CONTENT_INFO_CATALOG_PREVIEW = new InfoResource(5908);

  public static final InfoResource CONTENT_INFO_LONG_MESSAGE = new InfoResource(5909);
  public static final InfoResource CONTENT_INFO_ITEM_DIFFERENCES_TXT = new InfoResource(5910);
  public static final InfoResource CONTENT_INFO_DIFFERENCES = new InfoResource(5911);

  /**
   * This entry opens the catalog rollback confirmation messages, 5912 to 5921. The long warning is
   * split into two parts, 5913 and 5917, with the collaboration-area item count messages between
   * them.
   */
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK_WARNING_MESSAGE = new InfoResource(5912);
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE1 = new InfoResource(5913);
  /**
   * This is a three-way choice on the item count: one item at 5914, several at 5915, and none at
   * 5916. Each case has its own identifier, so a count of zero is reported by its own message and
   * not by the plural one.
   */
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_ONE_CA_ITEM_WILL_BE_DELETED = new InfoResource(5914);
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_CA_ITEMS_WILL_BE_DELETED = new InfoResource(5915);
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_NO_CA_ITEMS_TO_DELETE = new InfoResource(5916);
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE2 = new InfoResource(5917);
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK_OPERATION_CANCELLED = new InfoResource(5918);
  public static final InfoResource CONTENT_INFO_CATALOG_AND_VERSION = new InfoResource(5919);
  public static final InfoResource CONTENT_INFO_ROLLBACK_SCHEDULE_FAILED = new InfoResource(5920);
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK_SCHEDULE_INFO = new InfoResource(5921);
  /**
   * This privilege message is about catalog differences. The rollback privilege message is a
   * separate entry at 6054.
   */
  public static final InfoResource CONTENT_INFO_DO_NOT_HAVE_PRIVILEGE_CATALOG_DIFFERENCES = new InfoResource(5922);

  public static final InfoResource CONTENT_INFO_ITEM_COUNT = new InfoResource(5923);
  public static final InfoResource CONTENT_INFO_DISPLAY_DETAIL = new InfoResource(5924);
  public static final InfoResource CONTENT_INFO_NO_USER_DEFINED_LOGS = new InfoResource(5925);
  public static final InfoResource CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT = new InfoResource(5926);
  public static final InfoResource CONTENT_INFO_ITEM_DIFF_LATEST_VERSION_TXT = new InfoResource(5927);
  public static final InfoResource CONTENT_INFO_ITEM_DIFF_LIST_OF_CATEGORIES_TXT = new InfoResource(5928);
  public static final InfoResource CONTENT_INFO_COMPLETE_TXT = new InfoResource(5929);
  public static final InfoResource CONTENT_INFO_ITEM_CLONE_TXT = new InfoResource(5930);
  public static final InfoResource CONTENT_INFO_EDIT_ALL_TXT = new InfoResource(5931);
  public static final InfoResource CONTENT_INFO_CATEGORY_LIST_FOR = new InfoResource(5932);
  public static final InfoResource CONTENT_INFO_IMPORT_CONSOLE_TXT = new InfoResource(5933);
  public static final InfoResource CONTENT_INFO_IMPORT_NAME_FIELD_TXT = new InfoResource(5934);
  public static final InfoResource CONTENT_INFO_IMPORT_SPEC_FIELD_TXT = new InfoResource(5935);
  public static final InfoResource CONTENT_INFO_IMPORT_RETRIEVED_FIELD_TXT = new InfoResource(5936);
  public static final InfoResource CONTENT_INFO_CATALOG_DIFFERENCES = new InfoResource(5937);
  public static final InfoResource CONTENT_INFO_NO_ITEMS_WERE_RETURNED = new InfoResource(5938);
  public static final InfoResource CONTENT_INFO_MANUAL_SELECTION = new InfoResource(5939);
  public static final InfoResource CONTENT_INFO_DIFFERENCES_SUMMARY = new InfoResource(5940);
  public static final InfoResource CONTENT_INFO_CATALOG_ACTIVITY_SUMMARY = new InfoResource(5941);
  public static final InfoResource CONTENT_INFO_NUMBER_ADDED = new InfoResource(5942);
  public static final InfoResource CONTENT_INFO_NUMBER_DELETED = new InfoResource(5943);
  public static final InfoResource CONTENT_INFO_NUMBER_MODIFIED = new InfoResource(5944);
  public static final InfoResource CONTENT_INFO_NUMBER_UNCHANGED = new InfoResource(5945);
  public static final InfoResource CONTENT_INFO_CATALOG_ITEMS = new InfoResource(5946);
  public static final InfoResource CONTENT_INFO_UNASSIGNED_ITEM = new InfoResource(5947);
  public static final InfoResource CONTENT_INFO_CATALOG_UNASSIGNED_ITEMS = new InfoResource(5948);
  public static final InfoResource CONTENT_INFO_CHOOSE_CATALOG_AND_TREE = new InfoResource(5949);
  public static final InfoResource CONTENT_INFO_CATALOG_CONSOLE_TXT = new InfoResource(5950);
  public static final InfoResource CONTENT_INFO_SELECT_TXT = new InfoResource(5951);
  public static final InfoResource CONTENT_INFO_NAME_TXT = new InfoResource(5952);
  public static final InfoResource CONTENT_INFO_SPEC_TXT = new InfoResource(5953);
  public static final InfoResource CONTENT_INFO_PRIMARY_CAT_TREE_TXT = new InfoResource(5954);
  public static final InfoResource CONTENT_INFO_OTHER_CAT_TREE_TXT = new InfoResource(5955);
  public static final InfoResource CONTENT_INFO_ACCESS_CONTROL_GROUP_TXT = new InfoResource(5956);
  public static final InfoResource CONTENT_INFO_VIEWS_TXT = new InfoResource(5957);
  public static final InfoResource CONTENT_INFO_ATTRIBUTES_TXT = new InfoResource(5958);
  /**
   * The rollback and delete result messages for catalogs, lookup tables and category trees are
   * spread across 5959 to 5967 and do not form a strict pattern. Look each one up by name rather
   * than by offset.
   */
  public static final InfoResource CONTENT_INFO_ROLLING_BACK = new InfoResource(5959);
  public static final InfoResource CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL = new InfoResource(5960);
  public static final InfoResource CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL = new InfoResource(5961);
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL = new InfoResource(5962);
  public static final InfoResource CONTENT_INFO_COLLAB_AREA_PROBLEM_OCCURRED_DURING_CATALOG_ROLLBACK = new InfoResource(5963);
  public static final InfoResource CONTENT_INFO_ROLLS_BACK_A_CATALOG = new InfoResource(5964);
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK = new InfoResource(5965);
  public static final InfoResource CONTENT_INFO_CATEGORY_TREE_ROLLBACK_SUCCESSFUL = new InfoResource(5966);
  public static final InfoResource CONTENT_INFO_CATEGORY_TREE_DELETE_SUCCESSFUL = new InfoResource(5967);
  public static final InfoResource CONTENT_INFO_MAP = new InfoResource(5968);
  public static final InfoResource CONTENT_INFO_CATALOG_CATEGORY = new InfoResource(5969);
  public static final InfoResource CONTENT_INFO_SPECIFICATION_IS_EMPTY = new InfoResource(5970);
  public static final InfoResource CONTENT_INFO_BUILD_CUSTOM_EXPRESSION = new InfoResource(5971);
  public static final InfoResource CONTENT_INFO_VERSION_DATE_DISPLAY = new InfoResource(5972);
  public static final InfoResource CONTENT_INFO_UNKNOWN_VERSION = new InfoResource(5973);
  /**
   * This constant is named as a dummy system entry, but it still takes a real identifier, 5974,
   * inside the range.
   */
  public static final InfoResource CONTENT_INFO_DUMMY_SYSTEM_ENTRY = new InfoResource(5974);
  public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_MOVED = new InfoResource(5975);
  public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_COPIED = new InfoResource(5976);
  public static final InfoResource CONTENT_INFO_NO_ITEMS_TO_MOVE = new InfoResource(5977);
  public static final InfoResource CONTENT_INFO_ITEMS_DELETED = new InfoResource(5978);
  public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_REMOVED = new InfoResource(5979);
  public static final InfoResource CONTENT_INFO_NO_ITEMS_TO_REMOVE = new InfoResource(5980);
  public static final InfoResource CONTENT_INFO_CHARACTERS = new InfoResource(5981);
  public static final InfoResource CONTENT_INFO_ENTIRE_CATALOG = new InfoResource(5982);
  public static final InfoResource CONTENT_INFO_ENTIRE_CATEGORY_TREE = new InfoResource(5983);
  public static final InfoResource CONTENT_INFO_DYNAMIC_SELECTION_STORED_SUCCESSFULLY = new InfoResource(5984);
  public static final InfoResource CONTENT_INFO_FILE_UPLOADED_INTO_CATALOG = new InfoResource(5985);
  /**
   * The NO_* messages at 5986 to 5995 and the MORE_* messages at 5996 to 6005 follow each other in
   * the same order. Each NO_ entry at n matches the MORE_ entry at n + 10, for example
   * NO_LINE_WAS_PROCESSED at 5986 and MORE_LINES_PROCESSED at 5996. Adding to one list without the
   * other breaks this offset.
   */
  public static final InfoResource CONTENT_INFO_NO_LINE_WAS_PROCESSED = new InfoResource(5986);
  public static final InfoResource CONTENT_INFO_NO_ITEM_SAVE_WAS_ATTEMPTED = new InfoResource(5987);
  public static final InfoResource CONTENT_INFO_NO_NEW_ITEM_WAS_ADDED = new InfoResource(5988);
  public static final InfoResource CONTENT_INFO_NO_ITEM_WAS_DELETED = new InfoResource(5989);
  public static final InfoResource CONTENT_INFO_NO_ITEM_WAS_MODIFIED = new InfoResource(5990);
  public static final InfoResource CONTENT_INFO_NO_ITEM_FAILED_VALIDATION = new InfoResource(5991);
  public static final InfoResource CONTENT_INFO_NO_ITEM_MAPPING_WAS_ADDED = new InfoResource(5992);
  public static final InfoResource CONTENT_INFO_NO_DUPLICATE_ITEM_WAS_FOUND = new InfoResource(5993);
  public static final InfoResource CONTENT_INFO_NO_ITEM_WAS_CHECKED_OUT = new InfoResource(5994);
  public static final InfoResource CONTENT_INFO_NO_ITEM_WAS_PROCESSED = new InfoResource(5995);
  /**
   * This list mirrors the NO_* list exactly, ten entries long and in the same order, ending with
   * MORE_ITEMS_WERE_PROCESSED at 6005.
   */
  public static final InfoResource CONTENT_INFO_MORE_LINES_PROCESSED = new InfoResource(5996);
  public static final InfoResource CONTENT_INFO_MORE_ITEM_SAVES_ATTEMPTED = new InfoResource(5997);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_ADDED = new InfoResource(5998);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_DELETED = new InfoResource(5999);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_MODIFIED = new InfoResource(6000);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_FAILED_VALIDATION = new InfoResource(6001);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_MAPPING_ADDED = new InfoResource(6002);
  public static final InfoResource CONTENT_INFO_MORE_DUPLICATE_ITEMS_FOUND = new InfoResource(6003);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_CHECKED_OUT = new InfoResource(6004);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_WERE_PROCESSED = new InfoResource(6005);
  /**
   * The "none logged" messages, 6006 to 6008, come before their "some logged" counterparts, 6009
   * to 6011, so each pair is three identifiers apart. For example NO_WARNINGS_LOGGED is 6006 and
   * WARNINGS_LOGGED is 6009.
   */
  public static final InfoResource CONTENT_INFO_NO_WARNINGS_LOGGED = new InfoResource(6006);
  public static final InfoResource CONTENT_INFO_NO_ERRORS_LOGGED = new InfoResource(6007);
  public static final InfoResource CONTENT_INFO_NO_ERROR_LINES_LOGGED = new InfoResource(6008);
  public static final InfoResource CONTENT_INFO_WARNINGS_LOGGED = new InfoResource(6009);
  public static final InfoResource CONTENT_INFO_ERRORS_LOGGED = new InfoResource(6010);
  public static final InfoResource CONTENT_INFO_ERROR_LINES_LOGGED = new InfoResource(6011);
  public static final InfoResource CONTENT_INFO_ITEMS_NOT_FOUND_IN_DATABASE = new InfoResource(6012);
  public static final InfoResource CONTENT_INFO_SELECT_ADDITIONAL_ATTRIBUTE = new InfoResource(6013);
  public static final InfoResource CONTENT_INFO_ADD_SELECTED_ATTRIBUTE = new InfoResource(6014);
  public static final InfoResource CONTENT_INFO_DISABLED = new InfoResource(6015);
  public static final InfoResource CONTENT_INFO_COMPLETE = new InfoResource(6016);
  public static final InfoResource CONTENT_INFO_FILE_TO_CATALOG_MAPPING = new InfoResource(6017);
  public static final InfoResource CONTENT_INFO_CATALOG_TO_DESTINATION_MAPPING = new InfoResource(6018);
  public static final InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_MAPPING = new InfoResource(6019);
  public static final InfoResource CONTENT_INFO_CATALOG_VERSION = new InfoResource(6020);
  /**
   * NO_SELECTED and SELECTED are adjacent, at 6021 and 6022, as the zero and non-zero forms of the
   * same label.
   */
  public static final InfoResource CONTENT_INFO_NO_SELECTED = new InfoResource(6021);
  public static final InfoResource CONTENT_INFO_SELECTED = new InfoResource(6022);
  public static final InfoResource CONTENT_INFO_NONE_REQUIRED = new InfoResource(6023);
  public static final InfoResource CONTENT_INFO_CATALOG_SELECTION = new InfoResource(6024);
  public static final InfoResource CONTENT_INFO_HIERARCHY = new InfoResource(6025);
  public static final InfoResource CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS = new InfoResource(6026);
  public static final InfoResource CONTENT_INFO_CATALOG_SPEC_TYPE = new InfoResource(6027);
  public static final InfoResource CONTENT_INFO_SELECT_NAME = new InfoResource(6028);
  /**
   * This message is for a name clash when a spec is created. Its text is expected to ask for a
   * different name.
   */
  public static final InfoResource CONTENT_INFO_SPEC_WITH_NAME_EXISTS_TRY_ANOTHER_ONE = new InfoResource(6029);
  public static final InfoResource CONTENT_INFO_SPEC_TREE = new InfoResource(6030);
  public static final InfoResource CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED = new InfoResource(6031);
  public static final InfoResource CONTENT_INFO_ADD_NEW_FEED = new InfoResource(6032);
  public static final InfoResource CONTENT_INFO_IMPORT_CONSOLE = new InfoResource(6033);
  public static final InfoResource CONTENT_INFO_JOB_DETAILS = new InfoResource(6034);
  public static final InfoResource CONTENT_INFO_JOB_INFORMATION = new InfoResource(6035);
  public static final InfoResource CONTENT_INFO_CATALOG_CREATED_BY = new InfoResource(6036);
  public static final InfoResource CONTENT_INFO_RUN_ON_SCHEDULER = new InfoResource(6037);
  public static final InfoResource CONTENT_INFO_SCHEDULE_INFORMATION = new InfoResource(6038);
  public static final InfoResource CONTENT_INFO_CATALOG_ACTION = new InfoResource(6039);
  public static final InfoResource CONTENT_INFO_LOADING = new InfoResource(6040);
  public static final InfoResource CONTENT_INFO_SOURCE = new InfoResource(6041);
  public static final InfoResource CONTENT_INFO_DESTINATION = new InfoResource(6042);
  public static final InfoResource CONTENT_INFO_SCRIPT_SAVED_SUCCESSFULLY = new InfoResource(6043);
  public static final InfoResource CONTENT_INFO_CREATE_OR_EDIT = new InfoResource(6044);
  public static final InfoResource CONTENT_INFO_EDIT_SCRIPT_BEAN = new InfoResource(6045);
  public static final InfoResource CONTENT_INFO_EDITOR = new InfoResource(6046);
  public static final InfoResource CONTENT_INFO_SHOW_ONE_EXPORT = new InfoResource(6047);
  public static final InfoResource CONTENT_INFO_WISH_TO_DELETE = new InfoResource(6048);
  public static final InfoResource CONTENT_INFO_OK_DELETE_FROM_SPEC_N_WORKFLOW = new InfoResource(6049);
  public static final InfoResource CONTENT_INFO_GROUP_OF_ITEMS = new InfoResource(6050);
  /**
   * This entry opens the catalog delete flow messages, which run to 6064 and include a scheduled
   * notice, a cancellation, a confirmation and a refusal. The rollback privilege message at 6054
   * is placed among them.
   */
  public static final InfoResource CONTENT_INFO_CATALOG_DELETE = new InfoResource(6051);
  public static final InfoResource CONTENT_INFO_CATALOG_EXPLORER = new InfoResource(6052);
  public static final InfoResource CONTENT_INFO_DONT_HAVE_PRIVILEGES = new InfoResource(6053);
  /**
   * This is distinct from the general missing-privileges message at 6053 and is kept only for
   * catalog rollback.
   */
  public static final InfoResource CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK = new InfoResource(6054);
  public static final InfoResource CONTENT_INFO_CHOOSE_CATALOG = new InfoResource(6055);
  public static final InfoResource CONTENT_INFO_DELETING_CATALOG = new InfoResource(6056);
  public static final InfoResource CONTENT_INFO_CATALOG_DELETE_SCHEDULED = new InfoResource(6057);
  public static final InfoResource CONTENT_INFO_USE_WITH_CAUTION = new InfoResource(6058);
  public static final InfoResource CONTENT_INFO_BUTTON_WILL_DELETE_CATALOG = new InfoResource(6059);
  public static final InfoResource CONTENT_INFO_ATTENTION_USING_CATALOG = new InfoResource(6060);
  public static final InfoResource CONTENT_INFO_CATALOG_NOT_FOUND = new InfoResource(6061);
  /**
   * The delete cancellation message, 6062, is separate from the rollback cancellation message at
   * 5918, although the wording may be similar.
   */
  public static final InfoResource CONTENT_INFO_CATALOG_DELETE_OPERATION_CANCELLED = new InfoResource(6062);
  public static final InfoResource CONTENT_INFO_ARE_YOU_SURE = new InfoResource(6063);
  public static final InfoResource CONTENT_INFO_CANNOT_DELETE_CATALOG = new InfoResource(6064);
  /**
   * CATALOG, LOOKUPTABLE and COLLAB_AREA, at 6065 to 6067, are adjacent container-type labels. The
   * delete-success messages for catalogs (5960) and lookup tables (5961) are kept elsewhere.
   */
  public static final InfoResource CONTENT_INFO_CATALOG = new InfoResource(6065);
  public static final InfoResource CONTENT_INFO_LOOKUPTABLE = new InfoResource(6066);
  public static final InfoResource CONTENT_INFO_COLLAB_AREA = new InfoResource(6067);
  /**
   * This is the last identifier of the block, 6068, and matches the upper bound in the header
   * range note.
   */
  public static final InfoResource CONTENT_INFO_INHERITANCE_AVAIL = new InfoResource(6068);

    /**
     * The ids in this file run from 6069 to 6271 and go up by exactly one per field, in
     * declaration order, with no gaps and no repeats. A new entry that keeps this pattern takes
     * 6272. Reusing a number here would make two names build InfoResource objects from the same
     * id.
     */
    public static final InfoResource CONTENT_INFO_INHERITANCE = new InfoResource(6069);

    public static final InfoResource CONTENT_INFO_CREATE_CATALOG = new InfoResource(6070);

    public static final InfoResource CONTENT_INFO_CATALOG_ADDED_SUCCESS = new InfoResource(6071);

    /**
     * The id sits on the next line only because of line length. It is still one constructor call
     * with the single argument 6072.
     */
    public static final InfoResource CONTENT_INFO_SELECT_DIFF_NAME_CURRENT_IN_USE_BY_CATALOG_OR_LOOKUP_TABLE = new InfoResource(
            6072);

    public static final InfoResource CONTENT_INFO_PROBLEM_CREATING_NEW_CATALOG = new InfoResource(6073);

    /**
     * This field and CONTENT_INFO_CATALOG_NAME1 below carry different ids, 6074 and 6101. Callers
     * can tell them apart only by id, so they are not interchangeable even though their names are
     * close.
     */
    public static final InfoResource CONTENT_INFO_CATALOG_NAME = new InfoResource(6074);

    public static final InfoResource CONTENT_INFO_CATALOG_BACK_TO_SEARCH = new InfoResource(6075);

    public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILEGES = new InfoResource(6076);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_SUCCESS = new InfoResource(6077);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_NO = new InfoResource(6078);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_FAIL = new InfoResource(6079);

    public static final InfoResource CONTENT_INFO_ERROR_EXE_QUERY = new InfoResource(6080);

    public static final InfoResource CONTENT_INFO_CATALOG_SEARCH_RESULTS = new InfoResource(6081);

    public static final InfoResource CONTENT_INFO_NO_ITEMS_FOUND_MATCH_SEARCH_CRITERIA = new InfoResource(6082);

    public static final InfoResource CONTENT_INFO_SELECTED_CATALOG_DELETED = new InfoResource(6083);

    public static final InfoResource CONTENT_INFO_RESULTS_ITEMS = new InfoResource(6084);

    public static final InfoResource CONTENT_INFO_EXPORT_NAME = new InfoResource(6085);

    public static final InfoResource CONTENT_INFO_YOU_DO_NOT_HAVE_ENOUGH_PRIVILEGES = new InfoResource(6086);

    /**
     * CONTENT_INFO_ONE and CONTENT_INFO_TWO are separate entries with consecutive ids, 6087 and
     * 6088. Their names do not reveal the text behind them, so check the call sites before reusing
     * either one.
     */
    public static final InfoResource CONTENT_INFO_ONE = new InfoResource(6087);

    public static final InfoResource CONTENT_INFO_TWO = new InfoResource(6088);

    public static final InfoResource CONTENT_INFO_CATALOG_ACTIVITY = new InfoResource(6089);

    public static final InfoResource CONTENT_INFO_SHOW_LOOKUP_ATTR = new InfoResource(6090);

    public static final InfoResource CONTENT_INFO_CATALOG_VIEW_DELETE_SUCCESS = new InfoResource(6091);

    public static final InfoResource CONTENT_INFO_ERROR_DELETING_CATALOG_VIEW = new InfoResource(6092);

    public static final InfoResource CONTENT_INFO_CATALOG_VIEW_SUCCESS_UPDATE = new InfoResource(6093);

    public static final InfoResource CONTENT_INFO_ERROR_CREATING_CATALOG_VIEW = new InfoResource(6094);

    public static final InfoResource CONTENT_INFO_CATALOG_VIEW = new InfoResource(6095);

    public static final InfoResource CONTENT_INFO_CATALOG_WITH_ID_DELETED = new InfoResource(6096);

    /**
     * The name is used exactly as spelled. Every reference has to match it character for
     * character, so renaming the field means changing every call site.
     */
    public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILAGES_TO_ACCESS_PAGE = new InfoResource(6097);

    public static final InfoResource CONTENT_INFO_NO_LOCK_CAT_MAYBE_LOCKED = new InfoResource(6098);

    public static final InfoResource CONTENT_INFO_CATALOG_DESCRIPTION = new InfoResource(6099);

    public static final InfoResource CONTENT_INFO_SAVE_MAPPING = new InfoResource(6100);

    public static final InfoResource CONTENT_INFO_CATALOG_NAME1 = new InfoResource(6101);

    public static final InfoResource CONTENT_INFO_CATALOG_DETAIL_FOR = new InfoResource(6102);

    public static final InfoResource CONTENT_INFO_ORDERING_SET_TRUE = new InfoResource(6103);

    public static final InfoResource CONTENT_INFO_ORDERING_SET_FALSE = new InfoResource(6104);

    public static final InfoResource CONTENT_INFO_CHILD_CATALOGS = new InfoResource(6105);

    public static final InfoResource CONTENT_INFO_MASTER_CATALOGS = new InfoResource(6106);

    public static final InfoResource CONTENT_INFO_ADD_VER_WITH_NAME = new InfoResource(6107);

    /**
     * Each of these objects is built once, when the interface is initialized, and is then shared
     * by every reader. Changing a number here changes the id seen by every user of the field.
     */
    public static final InfoResource CONTENT_INFO_FREEZE_CAT_CONTENTS_BY_VER_CURR_CONTENTS = new InfoResource(6108);

    public static final InfoResource CONTENT_INFO_SET_DISP_ATTR_VER_WITH_NAME = new InfoResource(6109);

    public static final InfoResource CONTENT_INFO_SET_DISP_ATTRIB = new InfoResource(6110);

    public static final InfoResource CONTENT_INFO_LINK_ATTRIBUTES_FOR = new InfoResource(6111);

    public static final InfoResource CONTENT_INFO_NO_NODE_IN_SPEC = new InfoResource(6112);

    public static final InfoResource CONTENT_INFO_DEST_ATTRIB_NAME = new InfoResource(6113);

    public static final InfoResource CONTENT_INFO_SRC_ATTRIBUTE_NAME = new InfoResource(6114);

    public static final InfoResource CONTENT_INFO_CATALOG_VERSION_SUMMARY_FOR = new InfoResource(6115);

    public static final InfoResource CONTENT_INFO_MASS_UPDATE = new InfoResource(6116);

    public static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_DELETE_CATALOG = new InfoResource(6117);

    public static final InfoResource CONTENT_INFO_CHANGE_ATTRIBUTE_FOR_CATALOG = new InfoResource(6118);

    public static final InfoResource CONTENT_INFO_MASS_UPDATE_CATALOG_USING = new InfoResource(6119);

    public static final InfoResource CONTENT_INFO_NEW_MASS_UPDATE_CREATED = new InfoResource(6120);

    public static final InfoResource CONTENT_INFO_VALIDATE_SCRIPTLET_AND_SAVE = new InfoResource(6121);

    public static final InfoResource CONTENT_INFO_RETURN_TO_MAIN_WINDOW = new InfoResource(6122);

    public static final InfoResource CONTENT_INFO_RULE_EDITOR = new InfoResource(6123);

    public static final InfoResource CONTENT_INFO_VALIDATION_RULE_EDITOR = new InfoResource(6124);

    /**
     * Its id, 6125, differs from CONTENT_INFO_SRC_ATTRIBUTE_NAME at 6114. The two names are
     * separate constants and resolve to different ids.
     */
    public static final InfoResource CONTENT_INFO_SRC_ATTRIB_NAME = new InfoResource(6125);

    public static final InfoResource CONTENT_INFO_VERSION = new InfoResource(6126);

    public static final InfoResource CONTENT_INFO_VERSIONS_RENAME_SUCCESS = new InfoResource(6127);

    public static final InfoResource CONTENT_INFO_SUCCESSFULLY_TAGGED = new InfoResource(6128);

    public static final InfoResource CONTENT_INFO_ATTRIBUTE_ADD_SUCCESS = new InfoResource(6129);

    public static final InfoResource CONTENT_INFO_ATTRIBUTE_DELETE_SUCCESS = new InfoResource(6130);

    public static final InfoResource CONTENT_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE = new InfoResource(6131);

    public static final InfoResource CONTENT_INFO_CATALOG_DISPLAY_ATTRIBUTE = new InfoResource(6132);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_DEL_SUCCESS = new InfoResource(6133);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_DEL_FAIL = new InfoResource(6134);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_CONSOLE = new InfoResource(6135);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_NEW = new InfoResource(6136);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_NOT_FOUND = new InfoResource(6137);

    public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_CONSOLE = new InfoResource(6138);

    public static final InfoResource CONTENT_INFO_VIEW_CATEGORIZATION = new InfoResource(6139);

    public static final InfoResource CONTENT_INFO_EDIT_CATEGORIZATION = new InfoResource(6140);

    public static final InfoResource CONTENT_INFO_DELETE_CATEGORIZATION = new InfoResource(6141);

    public static final InfoResource CONTENT_INFO_SAVE_AS_LOOKUP = new InfoResource(6142);

    public static final InfoResource CONTENT_INFO_LOAD_FROM_LOOKUP = new InfoResource(6143);

    public static final InfoResource CONTENT_INFO_SELECT_CATEGORIZATION_MAP = new InfoResource(6144);

    public static final InfoResource CONTENT_INFO_CATALOG_USER_DEFINED_LOGS = new InfoResource(6145);

    public static final InfoResource CONTENT_INFO_NEW_USER_DEFINED_LOGS = new InfoResource(6146);

    public static final InfoResource CONTENT_INFO_DELETED_USER_DEFINED_LOGS = new InfoResource(6147);

    public static final InfoResource CONTENT_INFO_DELETE_FAIL_USER_DEFINED_LOGS = new InfoResource(6148);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOGS_FOR_CATALOG = new InfoResource(6149);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOGS_FOR_HIERARCHY = new InfoResource(6150);

    public static final InfoResource CONTENT_INFO_NO_USER_DEFINED_LOGS_IN_CONTAINER = new InfoResource(6151);

    public static final InfoResource CONTENT_INFO_SURE_WANNA_DEL_SELECTED_LOG = new InfoResource(6152);

    public static final InfoResource CONTENT_INFO_NEW_USER_DEFINED_LOG_ADDED = new InfoResource(6153);

    public static final InfoResource CONTENT_INFO_LOG_ENTRY_DELETE = new InfoResource(6154);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_UPDATED = new InfoResource(6155);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_DETAIL = new InfoResource(6156);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_DETAIL_NOT_FOUND = new InfoResource(6157);

    public static final InfoResource CONTENT_INFO_LOG_NAME_CAPITAL = new InfoResource(6158);

    public static final InfoResource CONTENT_INFO_CONTAINER_TYPE = new InfoResource(6159);

    public static final InfoResource CONTENT_INFO_CONTAINER_NAME = new InfoResource(6160);

    public static final InfoResource CONTENT_INFO_DESCRIPTION = new InfoResource(6161);

    public static final InfoResource CONTENT_INFO_RUNNING_LOG = new InfoResource(6162);

    public static final InfoResource CONTENT_INFO_LOG_ENTRY_ADD_SUCCESS = new InfoResource(6163);

    public static final InfoResource CONTENT_INFO_LOG = new InfoResource(6164);

    public static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR_ITEM = new InfoResource(6165);

    public static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR_CATEGORY = new InfoResource(6166);

    public static final InfoResource CONTENT_INFO_NEW_ITEM = new InfoResource(6167);

    public static final InfoResource CONTENT_INFO_NEW_CATEGORY = new InfoResource(6168);

    public static final InfoResource CONTENT_INFO_NO_ENTRY_FOUND_IN_THIS_LOG = new InfoResource(6169);

    public static final InfoResource CONTENT_INFO_NEW_LOG_ENTRY = new InfoResource(6170);

    public static final InfoResource CONTENT_INFO_LOG_NAME = new InfoResource(6171);

    public static final InfoResource CONTENT_INFO_LOG_ENTRY = new InfoResource(6172);

    public static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES = new InfoResource(6173);

    public static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_EDITOR = new InfoResource(6174);

    public static final InfoResource CONTENT_INFO_SAVE_CATALOG_ACCESS_PRIVILEGES = new InfoResource(6175);

    public static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED = new InfoResource(6176);

    /**
     * As with 6072, the argument moves to the next line only because the field name is long.
     */
    public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILEGES_TO_CREATE_EDIT_DYNAMIC_SELECTION = new InfoResource(
            6177);

    public static final InfoResource CONTENT_INFO_ADD_NEW_ITEMS = new InfoResource(6178);

    public static final InfoResource CONTENT_INFO_SPECIFY_POSITIVE_NUMBER = new InfoResource(6179);

    public static final InfoResource CONTENT_INFO_INSUFFICIENT_PRIVILEGES_TO_ADD_ITEMS = new InfoResource(6180);

    public static final InfoResource CONTENT_INFO_SPECIFY_NUMBER_LESS_THAN = new InfoResource(6181);

    /**
     * The argument 6182 is on the following line for the same reason of length. It keeps the
     * one-step sequence from 6181 to 6183.
     */
    public static final InfoResource CONTENT_INFO_YOU_CANNOT_DO_THIS_ACTIONS_WHILE_ENTRIES_ARE_PROCESSING = new InfoResource(
            6182);

    public static final InfoResource CONTENT_INFO_ATTRB_NOT_INHERITING_VALUES = new InfoResource(6183);

    public static final InfoResource CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE = new InfoResource(6184);

    public static final InfoResource CONTENT_INFO_SHOW_STATISTICS_FOR_THIS_VERSION = new InfoResource(6185);

    public static final InfoResource CONTENT_INFO_CANNOT_COPY_CATEGORY = new InfoResource(6186);

    /**
     * Both this name and CANNOT_MOVE_INTO_DECENDENTS are referenced with this exact spelling. They
     * cover the copy and move cases with ids 6187 and 6189.
     */
    public static final InfoResource CONTENT_INFO_CANNOT_COPY_INTO_DECENDENTS = new InfoResource(6187);

    public static final InfoResource CONTENT_INFO_CANNOT_MOVE_CATEGORY = new InfoResource(6188);

    public static final InfoResource CONTENT_INFO_CANNOT_MOVE_INTO_DECENDENTS = new InfoResource(6189);

    public static final InfoResource CONTENT_INFO_CANNOT_DELETE_NONEMPTY_CATEGORY = new InfoResource(6190);

    public static final InfoResource CONTENT_INFO_CATALOG_HIERARCHIES = new InfoResource(6191);

    public static final InfoResource CONTENT_INFO_PREVIEW_IN_A_POPUP_WINDOW = new InfoResource(6192);

    public static final InfoResource CONTENT_INFO_SEARCH_VALUE_MUST_BE_NUMBER = new InfoResource(6193);

    public static final InfoResource CONTENT_INFO_AGGREGATE_SEARCH_CRITERIA = new InfoResource(6194);

    public static final InfoResource CONTENT_INFO_CATALOG_NO_SEARCH_PARAMETERS = new InfoResource(6195);

    public static final InfoResource CONTENT_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES = new InfoResource(6196);

    public static final InfoResource CONTENT_INFO_CATALOG_TYPE = new InfoResource(6197);

    public static final InfoResource CONTENT_INFO_CATALOG_SELECT = new InfoResource(6198);

    public static final InfoResource CONTENT_INFO_WHICH_ATTRIBUTE_TO_PERFORM_SEARCH = new InfoResource(6199);

    public static final InfoResource CONTENT_INFO_CATALOG_INCLUDE = new InfoResource(6200);

    public static final InfoResource CONTENT_INFO_CATALOG_ATTRIBUTE_NAME = new InfoResource(6201);

    public static final InfoResource CONTENT_INFO_CATALOG_ATTRIBUTE = new InfoResource(6202);

    public static final InfoResource CONTENT_INFO_CHECK_TO_NEGATE_CONDITION = new InfoResource(6203);

    public static final InfoResource CONTENT_INFO_CATALOG_NEGATION = new InfoResource(6204);

    public static final InfoResource CONTENT_INFO_CATALOG_PREDICATE_SEARCH_DATA = new InfoResource(6205);

    public static final InfoResource CONTENT_INFO_CATALOG_PREDICATE = new InfoResource(6206);

    public static final InfoResource CONTENT_INFO_CATALOG_SPECIFY_DATA_TO_SEARCH_FOR = new InfoResource(6207);

    public static final InfoResource CONTENT_INFO_CATALOG_DATA = new InfoResource(6208);

    public static final InfoResource CONTENT_INFO_CATALOG_SEARCH_CRITERIA = new InfoResource(6209);

    public static final InfoResource CONTENT_INFO_SELECTED_SEARCH_ATTRIBUTE = new InfoResource(6210);

    public static final InfoResource CONTENT_INFO_NAME = new InfoResource(6211);

    public static final InfoResource CONTENT_INFO_SELECTION_EDITOR = new InfoResource(6212);

    public static final InfoResource CONTENT_INFO_MANUAL_SELECTION_AT = new InfoResource(6213);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED = new InfoResource(6214);

    /**
     * The name is kept as written. Its id, 6215, falls between SELECTION_SAVED at 6214 and
     * CATALOG_SELECTION_EDITOR at 6216.
     */
    public static final InfoResource CONTENT_INFO_DO_NOT_PREVILEGE_SELECTION = new InfoResource(6215);

    public static final InfoResource CONTENT_INFO_CATALOG_SELECTION_EDITOR = new InfoResource(6216);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_ADDED = new InfoResource(6217);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_REMOVED = new InfoResource(6218);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_EMPTIED = new InfoResource(6219);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(6220);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_GO = new InfoResource(6221);

    public static final InfoResource CONTENT_INFO_CATALOG_SELECTION_NAME = new InfoResource(6222);

    public static final InfoResource CONTENT_INFO_SELECTION_ALREADY_EXISTS = new InfoResource(6223);

    public static final InfoResource CONTENT_INFO_SEL_NAME = new InfoResource(6224);

    public static final InfoResource CONTENT_INFO_HIERARCHY_FOR_CATALOG = new InfoResource(6225);

    public static final InfoResource CONTENT_INFO_GO_TO_THE = new InfoResource(6226);

    public static final InfoResource CONTENT_INFO_PAGE_FOR_DETAILS = new InfoResource(6227);

    public static final InfoResource CONTENT_INFO_ENTER_SELECTION_NAME = new InfoResource(6228);

    public static final InfoResource CONTENT_INFO_UNASSIGNED_ITEMS_LABEL = new InfoResource(6229);

    public static final InfoResource CONTENT_INFO_BASIC_SELECTION_EDITOR = new InfoResource(6230);

    public static final InfoResource CONTENT_INFO_DYNAMIC_SELECTION = new InfoResource(6231);

    public static final InfoResource CONTENT_INFO_ENTER_QUERY_NAME = new InfoResource(6232);

    public static final InfoResource CONTENT_INFO_RULE_NAME = new InfoResource(6233);

    public static final InfoResource CONTENT_INFO_CURRENT_QUERY = new InfoResource(6234);

    public static final InfoResource CONTENT_INFO_SELECT_CATALOG_FIRST = new InfoResource(6235);

    public static final InfoResource CONTENT_INFO_NO_TABS_DEFINED = new InfoResource(6236);

    public static final InfoResource CONTENT_INFO_NO_ATTRIBUTES_SELECTED = new InfoResource(6237);

    public static final InfoResource CONTENT_INFO_SPELL_CHECK_THIS_ENTRY = new InfoResource(6238);

    public static final InfoResource CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT = new InfoResource(6239);

    public static final InfoResource CONTENT_INFO_NO_ATTRIBUTES_TO_DISPLAY = new InfoResource(6240);

    public static final InfoResource CONTENT_INFO_CATALOG_DETAIL = new InfoResource(6241);

    public static final InfoResource CONTENT_INFO_MAP_NAME_ONE = new InfoResource(6242);

    public static final InfoResource CONTENT_INFO_CATALOG_ALL_CATALOGS = new InfoResource(6243);

    public static final InfoResource CONTENT_INFO_CATALOG_NO_RETURN_VALUE = new InfoResource(6244);

    public static final InfoResource CONTENT_INFO_DELETES_A_CATALOG = new InfoResource(6245);

    public static final InfoResource CONTENT_INFO_CATALOG_PROCESSING = new InfoResource(6246);

    public static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE = new InfoResource(6247);

    public static final InfoResource CONTENT_INFO_CATALOG_DELETE_ERRORS = new InfoResource(6248);

    public static final InfoResource CONTENT_INFO_ERROR_RETRIVING_JOB_PARAMETERS = new InfoResource(6249);

    public static final InfoResource CONTENT_INFO_NO_FILES_FOUND_FOR_FEED = new InfoResource(6250);

    public static final InfoResource CONTENT_INFO_NO_UPDATED_FILE_FETCHED = new InfoResource(6251);

    public static final InfoResource CONTENT_INFO_CATALOG_UNAVAILABLE = new InfoResource(6252);

    public static final InfoResource CONTENT_INFO_EXCLUSIVE_LOCK_ON_CATALOG = new InfoResource(6253);

    public static final InfoResource CONTENT_INFO_EXCLUSIVE_LOCK_ON_HIERARCHY = new InfoResource(6254);

    public static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_IMPORT = new InfoResource(6255);

    public static final InfoResource CONTENT_INFO_ERROR_GENERATING_DEFAULT_SCRIPT = new InfoResource(6256);

    public static final InfoResource CONTENT_INFO_ERROR_UPLOADING_CATALOG = new InfoResource(6257);

    public static final InfoResource CONTENT_INFO_ERROR_DURING_IMPORT = new InfoResource(6258);

    public static final InfoResource CONTENT_INFO_ROLLBACK_CATALOG_TO_VERSION = new InfoResource(6259);

    /**
     * ERROR_MESSAGE2 is declared before ERROR_MESSAGE1, so it has the lower id: 6260 for MESSAGE2
     * and 6261 for MESSAGE1. The numeric suffix does not follow id order, so pick the field by
     * name, not by position.
     */
    public static final InfoResource CONTENT_INFO_ERROR_MESSAGE2 = new InfoResource(6260);

    public static final InfoResource CONTENT_INFO_ERROR_MESSAGE1 = new InfoResource(6261);

    public static final InfoResource CONTENT_INFO_ERROR_RUNNING_FEED = new InfoResource(6262);

    /**
     * ERROR_RUNNING_FEED1 has id 6263, one after ERROR_RUNNING_FEED at 6262. The two are distinct
     * constants.
     */
    public static final InfoResource CONTENT_INFO_ERROR_RUNNING_FEED1 = new InfoResource(6263);

    public static final InfoResource CONTENT_INFO_CATALOG_CURRENTLY_LOCKED = new InfoResource(6264);

    public static final InfoResource CONTENT_INFO_CATALOG_EXPORT_NAME = new InfoResource(6265);

    public static final InfoResource CONTENT_INFO_CATALOG_EXPORT = new InfoResource(6266);

    public static final InfoResource CONTENT_INFO_CATALOG_EXPORT_ON = new InfoResource(6267);

    public static final InfoResource CONTENT_INFO_FIRST_VERSION_ON = new InfoResource(6268);

    /**
     * The three button-string entries for add, delete and edit use ids 6269 to 6271, the highest
     * in this file.
     */
    public static final InfoResource CONTENT_INFO_BUTTON_STRING_ADD = new InfoResource(6269);

    public static final InfoResource CONTENT_INFO_BUTTON_STRING_DELETE = new InfoResource(6270);

    public static final InfoResource CONTENT_INFO_BUTTON_STRING_EDIT = new InfoResource(6271);
	//-----------------------------------------------------------------------
	// Contentholder
	//-----------------------------------------------------------------------
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_VIEW = new InfoResource(6272);
	/**
	 * The identifiers in this interface run from 6272 to 6474, rising by exactly one per
	 * declaration in source order, with no gaps and no repeats. Any new constant should take the
	 * next free number after the current highest, 6474, so the block stays contiguous. Inserting a
	 * constant in the middle would mean renumbering everything after it.
	 */
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_NEW = new InfoResource(6273);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_IMPORT = new InfoResource(6274);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_EXPORT = new InfoResource(6275);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_BULK_ADD = new InfoResource(6276);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_DIFFERENCES = new InfoResource(6277);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_VIEWS = new InfoResource(6278);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_ATTRIBUTES = new InfoResource(6279);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_GO = new InfoResource(6280);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_SAVE = new InfoResource(6281);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_SAVE_AS_SELECTION = new InfoResource(6282);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_SELECT = new InfoResource(6283);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_ROLLBACK = new InfoResource(6284);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_SEARCH = new InfoResource(6285);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_RICH_SEARCH = new InfoResource(6286);
	/**
	 * The trailing digits in names such as MSG1, FOR1 and PROFILE11 are part of the name. They are
	 * not tied to the numeric identifier, so they must not be used to work out or predict the
	 * number.
	 */
	public static final InfoResource CONTENT_INFO_CATALOG_ADDED_SUCCESS_MSG1 = new InfoResource(6287);
	public static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR1 = new InfoResource(6288);
	public static final InfoResource CONTENT_INFO_EXPORTS_PROFILE11 = new InfoResource(6289);
	public static final InfoResource CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS1 = new InfoResource(6290);
	public static final InfoResource CONTENT_INFO_SELECTEDTYPE = new InfoResource(6291);
	public static final InfoResource CONTENT_INFO_INPUT_DATE_FORMAT = new InfoResource(6292);
	public static final InfoResource CONTENT_INFO_CATALOG_VERSION_ON1 = new InfoResource(6293);
	public static final InfoResource CONTENT_INFO_ERROR_RETRIEVING_SPEC = new InfoResource(6294);
	public static final InfoResource CONTENT_INFO_VERSION_INFO = new InfoResource(6295);
	/**
	 * The name alone does not say what text this identifier resolves to. Only its number, 6296,
	 * distinguishes it from the others.
	 */
	public static final InfoResource CONTENT_INFO_COMMA = new InfoResource(6296);
	public static final InfoResource CONTENT_INFO_SELECT_AN_SPEC_NODE = new InfoResource(6297);
	public static final InfoResource CONTENT_INFO_CATALOG_DESCRIPTION_PARAMETER = new InfoResource(6298);
	public static final InfoResource CONTENT_INFO_UNEXPECTED_ERROR_OCCURRED_INVALID_ACTION = new InfoResource(6299);
	public static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_ITEM = new InfoResource(6300);
	public static final InfoResource CONTENT_INFO_CHECKOUT_DELETED_ITEM = new InfoResource(6301);
	public static final InfoResource CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED = new InfoResource(6302);
	public static final InfoResource CONTENT_INFO_CHECKOUT_DELETED_COLLABORATION = new InfoResource(6303);
	public static final InfoResource CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM = new InfoResource(6304);
	public static final InfoResource CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY = new InfoResource(6305);
	public static final InfoResource CONTENT_INFO_FAILED_TO_MOVE_CATEGORY = new InfoResource(6306);
	public static final InfoResource CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL = new InfoResource(6307);
	public static final InfoResource CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL = new InfoResource(6308);
	public static final InfoResource CONTENT_INFO_DELETE_CATEGORY_SUCCESSFUL = new InfoResource(6309);
	/**
	 * ONE_ITEM, NO_ITEM and MULTI_ITEMS hold consecutive identifiers, 6310 to 6312. They are three
	 * separate constants, and nothing in this interface chooses between them by count.
	 */
	public static final InfoResource CONTENT_INFO_ONE_ITEM = new InfoResource(6310);
	public static final InfoResource CONTENT_INFO_NO_ITEM = new InfoResource(6311);
	public static final InfoResource CONTENT_INFO_MULTI_ITEMS = new InfoResource(6312);
	public static final InfoResource CONTENT_INFO_CATALOG_FOR_CATALOG_SINGLE_EDIT = new InfoResource(6313);
	public static final InfoResource CONTENT_INFO_CAN_NOT_ADD_LINK = new InfoResource(6314);
	public static final InfoResource CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES = new InfoResource(6315);
	public static final InfoResource CONTENT_INFO_NO_ACCESSIBLE_HIERARCHIES = new InfoResource(6316);
	public static final InfoResource CONTENT_INFO_DELETE_ALL_ATTRIBUTES = new InfoResource(6317);
	public static final InfoResource CONTENT_INFO_VERSION_TAG_NAME = new InfoResource(6318);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ATTRIBUTES = new InfoResource(6319);
	public static final InfoResource CONTENT_INFO_HIERARCHY_LOCKED = new InfoResource(6320);
	public static final InfoResource CONTENT_INFO_HIERARCHY_SUCCESSFULLY_TAGGED = new InfoResource(6321);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_ADDED_SUCCESSFULLY = new InfoResource(6322);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_DELETED_SUCCESSFULLY = new InfoResource(6323);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_SUCCESSFULLY_UPDATED = new InfoResource(6324);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_ON = new InfoResource(6325);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_OFF = new InfoResource(6326);
	public static final InfoResource CONTENT_INFO_SUCCESSFULLY_UNSET = new InfoResource(6327);
	public static final InfoResource CONTENT_INFO_SUCCESSFULLY_SET_TO = new InfoResource(6328);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_SET = new InfoResource(6329);
	/**
	 * This category entry sits inside the attribute-collection entries, between SET at 6329 and
	 * UNSET at 6331. The numbers follow declaration order, not the grouping the names suggest.
	 */
	public static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_CATEGORY = new InfoResource(6330);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_UNSET = new InfoResource(6331);
	public static final InfoResource CONTENT_INFO_HIERARCHY_CONSOLE = new InfoResource(6332);
	public static final InfoResource CONTENT_INFO_VALUE = new InfoResource(6333);
	public static final InfoResource CONTENT_INFO_ACG = new InfoResource(6334);
	public static final InfoResource CONTENT_INFO_VIEWS = new InfoResource(6335);
	public static final InfoResource CONTENT_INFO_CATEGORY_SPEC = new InfoResource(6336);
	public static final InfoResource CONTENT_INFO_DATE = new InfoResource(6337);
	public static final InfoResource CONTENT_INFO_HIERARCHY_DETAIL_FOR = new InfoResource(6338);
	public static final InfoResource CONTENT_INFO_NO_ACCESS_CONTROL_AVAILABLE = new InfoResource(6339);
	public static final InfoResource CONTENT_INFO_CREATE_NEW_HIERARCHY = new InfoResource(6340);
	public static final InfoResource CONTENT_INFO_EDIT_HIERARCHY_ATTRIBUTES = new InfoResource(6341);
	public static final InfoResource CONTENT_INFO_CATEGORY_ROLLBACK_HIERARCHY = new InfoResource(6342);
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_HIERARCHY = new InfoResource(6343);
	public static final InfoResource CONTENT_INFO_CREATE_NEW_VIEW = new InfoResource(6344);
	public static final InfoResource CONTENT_INFO_IMPORT_INTO_SELECTED_HIERARCHY = new InfoResource(6345);
	public static final InfoResource CONTENT_INFO_EXPORT_FROM_SELECTED_HIERARCHY = new InfoResource(6346);
	public static final InfoResource CONTENT_INFO_NO_HIERARCHY_AVAILABLE = new InfoResource(6347);
	public static final InfoResource CONTENT_INFO_SEARCH_SELECTED_HIERARCHY_IN_DATA_ENTRY = new InfoResource(6348);
	public static final InfoResource CONTENT_INFO_OPERATION_NOT_PERMITTED = new InfoResource(6349);
	public static final InfoResource CONTENT_INFO_HIERARCHY_VERSIONS_SUCCESSFULLY_RENAMED = new InfoResource(6350);
	public static final InfoResource CONTENT_INFO_SELECT_VERSION_TO_RENAME = new InfoResource(6351);
	public static final InfoResource CONTENT_INFO_RENAME_VERSION_TAG = new InfoResource(6352);
	public static final InfoResource CONTENT_INFO_HIERARCHY_DISPLAY_ATTRIBUTE = new InfoResource(6353);
	public static final InfoResource CONTENT_INFO_SET_DISPLAY_ATTRIBUTE = new InfoResource(6354);
	public static final InfoResource CONTENT_INFO_SELECTED_DISPLAY_ATTRIBUTE = new InfoResource(6355);
	public static final InfoResource CONTENT_INFO_PATH_ATTRIBUTE = new InfoResource(6356);
	public static final InfoResource CONTENT_INFO_ADD_VERSION_WITH_NAME = new InfoResource(6357);
	public static final InfoResource CONTENT_INFO_NO_ATTRIBUTES = new InfoResource(6358);
	public static final InfoResource CONTENT_INFO_ITEMS_ONLY_ON_LEAVES = new InfoResource(6359);
	public static final InfoResource CONTENT_INFO_CATEGORY_VERSION_SUMMARY_FOR = new InfoResource(6360);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK = new InfoResource(6361);
	public static final InfoResource CONTENT_INFO_HIERARCHY_DELETE = new InfoResource(6362);
	public static final InfoResource CONTENT_INFO_CATEGORY_DELETING = new InfoResource(6363);	
	public static final InfoResource CONTENT_INFO_HIERARCHY_NO_LONGER_EXISTS = new InfoResource(6364);
	public static final InfoResource CONTENT_INFO_CHOOSE_HIERARCHY_TO_DELETE = new InfoResource(6365);
	public static final InfoResource CONTENT_INFO_FAILED_TO_SCHEDULE_HIERARCHY_DELETE = new InfoResource(6366);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK_HAS_BEEN_SCHEDULED = new InfoResource(6367);
	public static final InfoResource CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED = new InfoResource(6368);
	public static final InfoResource CONTENT_INFO_ROLLING_BACK_TO_VERSION = new InfoResource(6369);
	public static final InfoResource CONTENT_INFO_CAUTION_NOTE_FOR_ROLLBACK = new InfoResource(6370);
	public static final InfoResource CONTENT_INFO_CAUTION_NOTE_FOR_DELETE = new InfoResource(6371);
	public static final InfoResource CONTENT_INFO_CHOOSE_HIERARCHY_TO_ROLLBACK = new InfoResource(6372);
	public static final InfoResource CONTENT_INFO_CATEGORY_ROLLBACK_OPERATION_CANCELLED = new InfoResource(6373);
	public static final InfoResource CONTENT_INFO_CATEGORY_DELETE_OPERATION_CANCELLED = new InfoResource(6374);
	public static final InfoResource CONTENT_INFO_ROLLBACK_SELECTED_HIERARCHY = new InfoResource(6375);
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_HIERARCHY_ORNOT = new InfoResource(6376);
	public static final InfoResource CONTENT_INFO_FREEZE_CONTENTS_OF_CATEGORY_TREE = new InfoResource(6377);
	public static final InfoResource CONTENT_INFO_VALIDATION = new InfoResource(6378);
	public static final InfoResource CONTENT_INFO_NO_PRIVILEGES_TO_SEE_CATALOG = new InfoResource(6379);
	public static final InfoResource CONTENT_INFO_PROBLEM_SAVING_CATEGORY = new InfoResource(6380);
	public static final InfoResource CONTENT_INFO_CATEGORY_SAVED = new InfoResource(6381);
	public static final InfoResource CONTENT_INFO_CATEGORY_TREE_NAME = new InfoResource(6382);
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES = new InfoResource(6383);
	public static final InfoResource CONTENT_INFO_ADD_CATEGORY_TO_CATEGORY_TREE = new InfoResource(6384);
	public static final InfoResource CONTENT_INFO_SAVE_AND_NOT_COMMITTED = new InfoResource(6385);
	public static final InfoResource CONTENT_INFO_ADD_CLONE_OF_CATEGORY = new InfoResource(6386);
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES_IN_TREE = new InfoResource(6387);
	public static final InfoResource CONTENT_INFO_CATEGORY_RETAIN_CATEGORIZED_ITEMS = new InfoResource(6388);
	public static final InfoResource CONTENT_INFO_ITEM_PICKER = new InfoResource(6389);
	public static final InfoResource CONTENT_INFO_CATEGORY_SELECTION_TOOL = new InfoResource(6390);
	public static final InfoResource CONTENT_INFO_HIERARCHY_NAME = new InfoResource(6391);
	public static final InfoResource CONTENT_INFO_HIERARCHY_TYPE = new InfoResource(6392);
	public static final InfoResource CONTENT_INFO_CREATE_HIERARCHY = new InfoResource(6393);
	public static final InfoResource CONTENT_INFO_INHERITANCE_AVAILABLE = new InfoResource(6394);
	public static final InfoResource CONTENT_INFO_HIERARCHY_NAME_ALREADY_EXISTS = new InfoResource(6395);		
	public static final InfoResource CONTENT_INFO_STATS_FOR_SUMMARY = new InfoResource(6396);		
	public static final InfoResource CONTENT_INFO_ITEMS_IN_CAT_IN = new InfoResource(6397);		
	public static final InfoResource CONTENT_INFO_CAT_MAP_SUCCESS_ADD_UPDATE = new InfoResource(6398);	
	public static final InfoResource CONTENT_INFO_INSERT_UPDATE_FOR_CATEGORY_MAP_FAIL = new InfoResource(6399);		
	public static final InfoResource CONTENT_INFO_CATEGORY_MAP_DETAIL = new InfoResource(6400);
	public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP = new InfoResource(6401);	
	public static final InfoResource CONTENT_INFO_MAPPING_DETAILS = new InfoResource(6402);
	public static final InfoResource CONTENT_INFO_FILE_ATTRIBUTE = new InfoResource(6403);	
	public static final InfoResource CONTENT_INFO_REGEXP = new InfoResource(6404);	
	public static final InfoResource CONTENT_INFO_KEY_WORDS = new InfoResource(6405);	
	public static final InfoResource CONTENT_INFO_CREATE_NEW_RULE = new InfoResource(6406);	
	public static final InfoResource CONTENT_INFO_EDIT_SELECTED_RULE = new InfoResource(6407);	
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_RULE = new InfoResource(6408);	
	public static final InfoResource CONTENT_INFO_SURE_WANT_TO_DELETE_SELECTED_RULE = new InfoResource(6409);
	public static final InfoResource CONTENT_INFO_INS_UPD_FOR_CATEGORIZATION_FAILED = new InfoResource(6410);
	public static final InfoResource CONTENT_INFO_CATEGORY_SUCCESS_ADDED_TO_RULE = new InfoResource(6411);
	public static final InfoResource CONTENT_INFO_CATEGORY_ALREADY_EXIST = new InfoResource(6412);
	public static final InfoResource CONTENT_INFO_CATEGORY_INSERT_FAILED =	new InfoResource(6413);
	public static final InfoResource CONTENT_INFO_CATEGORY_NOT_PRESENT_IN_RULE =	new InfoResource(6414);	
	public static final InfoResource CONTENT_INFO_CATEGORIZATION_RULE_DETAIL = new InfoResource(6415);
	public static final InfoResource CONTENT_INFO_CATEGORIES_MAPPED_TO = new InfoResource(6416);	
	public static final InfoResource CONTENT_INFO_SELECTED_CATEGORY = new InfoResource(6417);	
	public static final InfoResource CONTENT_INFO_SAVE_RULE = new InfoResource(6418);	
	public static final InfoResource CONTENT_INFO_ENTER_EXPR_RULE = new InfoResource(6419);	
	public static final InfoResource CONTENT_INFO_MUST_SELECT_CATEGORY = new InfoResource(6420);		
	public static final InfoResource CONTENT_INFO_HIERARCHY_NODE_LIST_FOR_HIERARCHY = new InfoResource(6421);	
	public static final InfoResource CONTENT_INFO_ITEM_ROLLBACK_SUCCESSFUL = new InfoResource(6422);	
	public static final InfoResource CONTENT_INFO_VERSION_SUMMARY_FOR_ITEM = new InfoResource(6423);
	public static final InfoResource CONTENT_INFO_NO_PREVIOUS_VERSIONS_FOUND = new InfoResource(6424);	
	public static final InfoResource CONTENT_INFO_ROLLBACK_ITEM_TO_PREVIOUS_VERSION = new InfoResource(6425);		
	public static final InfoResource CONTENT_INFO_INVALID_ITEM = new InfoResource(6426);	
	public static final InfoResource CONTENT_INFO_SELECT_ONE_DISPLAY_ITEM = new InfoResource(6427);
	public static final InfoResource CONTENT_INFO_SELECTED_CATEGORIES = new InfoResource(6428);	
	public static final InfoResource CONTENT_INFO_CATALOGS = new InfoResource(6429);
	public static final InfoResource CONTENT_INFO_ORGANIZATIONS = new InfoResource(6430);
	public static final InfoResource CONTENT_INFO_HIERARCHIES = new InfoResource(6431);
	public static final InfoResource CONTENT_INFO_COLLABORATION_AREAS = new InfoResource(6432);
	public static final InfoResource CONTENT_INFO_CANNOT_ADD_INSTANCE = new InfoResource(6433);
	public static final InfoResource CONTENT_INFO_SELECT_MODULE = new InfoResource(6434);
	public static final InfoResource CONTENT_INFO_ADD_MODULE_LEFT_PANE = new InfoResource(6435);
	public static final InfoResource CONTENT_INFO_REFRESH_MODULE_LIST = new InfoResource(6436);
	public static final InfoResource CONTENT_INFO_INTO = new InfoResource(6437);
	public static final InfoResource CONTENT_INFO_WANT_TO_MOVE_CATEGORY = new InfoResource(6438);
	public static final InfoResource CONTENT_INFO_CATEGORY_ENTRIES = new InfoResource(6439);
	/**
	 * Extra spacing before the equals sign in this group is only alignment. The identifiers still
	 * continue the sequence, 6440 to 6442.
	 */
	public static final InfoResource CONTENT_INFO_CATEGORY_ITEMS   = new InfoResource(6440);
	public static final InfoResource CONTENT_INFO_ENTRIES_RESULT   = new InfoResource(6441);
	public static final InfoResource CONTENT_INFO_ITEMS_RESULT	   = new InfoResource(6442);
	public static final InfoResource CONTENT_INFO_CATEGORY_SELECT_ATLEAST_ONE_ITEM = new InfoResource(6443);	
	public static final InfoResource CONTENT_INFO_NO_ITEMS_FOUND = new InfoResource(6444);
	
	/**
	 * The blank line above is not a break in numbering. This constant, 6445, follows directly
	 * after 6444.
	 */
	public static final InfoResource CONTENT_INFO_CATEGORY_SELECTION = new InfoResource(6445);
	public static final InfoResource CONTENT_INFO_BULK_CLONE = new InfoResource(6446);
	/**
	 * BULK_ADD here, 6447, is a different identifier from BUTTON_STRING_BULK_ADD, 6276. Swapping
	 * one for the other would produce a different resource.
	 */
	public static final InfoResource CONTENT_INFO_BULK_ADD = new InfoResource(6447);
	public static final InfoResource CONTENT_INFO_BULK_EDIT = new InfoResource(6448);
	public static final InfoResource CONTENT_INFO_CAT_INHERIT_DATA = new InfoResource(6449);
	public static final InfoResource CONTENT_INFO_NO_CATEGORY_INHERITS_THIS_ATTRB = new InfoResource(6450);
	public static final InfoResource CONTENT_INFO_ITEMS_MAY_INHERIT_DATA_FOR_ATTRB	= new InfoResource(6451);
	public static final InfoResource CONTENT_INFO_NO_ITEMS_APPEAR_IN_INHERITANCE_PATHS_FOR_THIS_ATTRB	= new InfoResource(6452);
	public static final InfoResource CONTENT_INFO_PICK_PARENT_CATEGORY = new InfoResource(6453);
	public static final InfoResource CONTENT_INFO_NEW_CATEGORIES = new InfoResource(6454);
	public static final InfoResource CONTENT_INFO_CATEGORY_COMMON_ATTRIBUTES = new InfoResource(6455);
	public static final InfoResource CONTENT_INFO_NOT_SET = new InfoResource(6456);
	/**
	 * SELECT_A_CATEGORY, 6457, and SELECT_CATEGORY, 6458, are distinct constants with distinct
	 * identifiers despite their near-identical names.
	 */
	public static final InfoResource CONTENT_INFO_SELECT_A_CATEGORY = new InfoResource(6457);
	public static final InfoResource CONTENT_INFO_SELECT_CATEGORY = new InfoResource(6458);
	

	/**
	 * The blank lines above do not skip any identifiers. Numbering resumes at 6459, one after
	 * 6458.
	 */
	public static final InfoResource CONTENT_INFO_TOGGLE = new InfoResource(6459);
	public static final InfoResource CONTENT_INFO_CHOSEN_CATEGORIES_ADDED_SELECTION_SAVED = new InfoResource(6460);
	public static final InfoResource CONTENT_INFO_CHOSEN_CATEGORIES_REMOVED_SELECTION_SAVED = new InfoResource(6461);
	public static final InfoResource CONTENT_INFO_SELECT_CATEGORY_BY_CLICKING = new InfoResource(6462);
	public static final InfoResource CONTENT_INFO_CHOOSE_A_CATEGORY_FIRST = new InfoResource(6463);
	public static final InfoResource CONTENT_INFO_CLICK_ON_THE_CATEGORY_NAME = new InfoResource(6464);
	public static final InfoResource CONTENT_INFO_ON_LABEL = new InfoResource(6465);
	/**
	 * ON_LABEL and OFF_LABEL are adjacent, 6465 and 6466, and are declared as a pair.
	 */
	public static final InfoResource CONTENT_INFO_OFF_LABEL	= new InfoResource(6466);
	/**
	 * The two primary-or-secondary hierarchy entries, 6467 and 6468, and the two location
	 * hierarchy entries, 6469 and 6470, are declared as pairs.
	 */
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_PRIMARY_OR_SECONDARY_HIERARCHY = new InfoResource(6467);
	public static final InfoResource CONTENT_INFO_PRIMARY_OR_SECONDARY_HIERARCHY_FOR_CATALOG = new InfoResource(6468);
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_LOCATION_HIERARCHY = new InfoResource(6469);
	public static final InfoResource CONTENT_INFO_LOCATION_HIERARCHY_FOR_CATALOG = new InfoResource(6470);
	public static final InfoResource CONTENT_INFO_ATTENTION_USING_HIERARCHY = new InfoResource(6471);
	public static final InfoResource CONTENT_INFO_DELETE_COLLABORATION_AREAS = new InfoResource(6472);
	public static final InfoResource CONTENT_INFO_SEARCH_FOR_CATEGORIES = new InfoResource(6473);
	/**
	 * This is the highest identifier in the block. A constant added after it would take 6475.
	 */
	public static final InfoResource CONTENT_INFO_SEARCH_FOR_LEAF_CATEGORIES = new InfoResource(6474);
   
	/**
	 * Fields in an interface are implicitly public, static and final, so the modifiers here add
	 * nothing. Because the initializers are object creations and not compile-time constants,
	 * callers are not compiled with the numbers built in: changing a number takes effect without
	 * recompiling code that refers to the field. The first read of any field initializes the
	 * interface, which builds all 204 objects at once. The numbers run from 6475 to 6678 in order,
	 * with no gaps or repeats, and the blank lines and group headings further down do not break
	 * the run. For example, CONTENT_INFO_CHANGE_STATUS_FAIL continues at 6613 and
	 * CONTENT_INFO_BACK_TO at 6647. A new entry should take 6679 to keep the numbers unique and in
	 * order. Reusing a number would give two names the same constructor argument. Each
	 * //ResourcesGrp=Content marker sits below the declaration it belongs to, so a new declaration
	 * should be added together with the marker that follows it.
	 */
	public static final InfoResource CONTENT_INFO_NO_CATEGORIES_AVAILABLE_SESSION_TIMED_OUT = new InfoResource(6475);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_REQUIRED = new InfoResource(6476);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_VALIDATION_VALUE_RULE = new InfoResource(6477);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_UNIQUE = new InfoResource(6478);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ADD_ENTRY = new InfoResource(6479);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_ADD_ITEM = new InfoResource(6480);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_VIEW_ITEM = new InfoResource(6481);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY = new InfoResource(6482);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ADD_ANOTHER_ITEM_CATEGORY = new InfoResource(6483);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DELETE_ITEM = new InfoResource(6484);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIDE_CATEGORY_INFORMATION = new InfoResource(6485);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_INFO = new InfoResource(6486);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_BROWSE_HIERARCHY_ATTRIBUTES = new InfoResource(6487);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DEFAULT_VIEW_SET_SUCCESSFULLY = new InfoResource(6488);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY = new InfoResource(6489);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ERROR_SETTING_DEFAULT_VIEW = new InfoResource(6490);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPEC_MAP_DELETE_SUCCESSFULL = new InfoResource(6491);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPEC_MAP_COULD_NOT_BE_DELETE = new InfoResource(6492);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MAPPING_CONSOLE = new InfoResource(6493);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NO_MAPPINGS_AVAILABLE = new InfoResource(6494);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPEC_EXPORT_RESULTS = new InfoResource(6495);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPECS_CANNOT_BE_EXPORTED = new InfoResource(6496);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_XML_FOR_SPEC_WRITTEN_TO = new InfoResource(6497);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_XSD_FOR_SPEC_WRITTEN_TO = new InfoResource(6498);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_VIEW_CONTENT_OF_FILES_VIA_LINK = new InfoResource(6499);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_THIS_LINK_TO_DOCSTORE = new InfoResource(6500);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPEC_NOT_FOUND = new InfoResource(6501);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_UPLOAD_SPEC_XML_OR_XSD = new InfoResource(6502);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_FILE = new InfoResource(6503);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_FILE_TYPE_XML_OR_XSD = new InfoResource(6504);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_XML_DOCUMENT = new InfoResource(6505);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_XSD_SCHEMA_DEFINITION = new InfoResource(6506);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_XSD_OPTIONS = new InfoResource(6507);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SELECT_FILE_TO_UPLOAD_CLICK_UPLOAD = new InfoResource(6508);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_IF_XSD_FOLLOWING_OPTIONS_REQUIRED = new InfoResource(6509);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_SPEC_NAME = new InfoResource(6510);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_SPEC_TYPE = new InfoResource(6511);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NO_TYPE_SPECIFIED = new InfoResource(6512);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_LOOKUP = new InfoResource(6513);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_PRIMARY_KEY = new InfoResource(6514);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SECONDARY_SPECS = new InfoResource(6515);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SUB_SPEC = new InfoResource(6516);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SCRIPT = new InfoResource(6517);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NAME_OF_TOP_LEVEL_NODE = new InfoResource(6518);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY = new InfoResource(6519);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_PRIMARY_KEY_PATH = new InfoResource(6520);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_XSD_ANCESTORS_TRIGO_REQUIREMENT = new InfoResource(6521);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MAXIMUM_ANCESTORS_OF_SAME_TYPE = new InfoResource(6522);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_IF_FILE_ARCHIVE_INDICATE_IMPORT = new InfoResource(6523);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ARCHIVED_FILE_NAME = new InfoResource(6524);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NOT_FOUND = new InfoResource(6525);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPEC_DELETED_SUCCESSFULLY = new InfoResource(6526);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPEC_COULD_NOT_DELETED = new InfoResource(6527);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPECS_CONSOLE = new InfoResource(6528);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_PRIMARY = new InfoResource(6529);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_OTHER = new InfoResource(6530);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_ASSOCIATED_TO_CATALOG = new InfoResource(6531);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_SELECTION = new InfoResource(6532);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NO_SPECS_ASSOCIATED = new InfoResource(6533);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_FAILED_TO_UPDATE_SPEC = new InfoResource(6534);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPEC_ASSOCIATIONS_UPDATED = new InfoResource(6535);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SAVE_WITH_NAME = new InfoResource(6536);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_FIELD_MUST_HAVE_VALUE = new InfoResource(6537);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NODE_DELETED_SUCCESSFULLY = new InfoResource(6538);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_DELETED = new InfoResource(6539);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NODE_MOVED_UP = new InfoResource(6540);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_MOVED_UP = new InfoResource(6541);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NODE_MOVED_DOWN = new InfoResource(6542);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_MOVED_DOWN = new InfoResource(6543);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NODE_INSERTED_BEFORE_NODE = new InfoResource(6544);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_INSERTED_BEFORE = new InfoResource(6545);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_VIEW_SPECS = new InfoResource(6546);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_AVAILABLE_COMPANY_SPECS = new InfoResource(6547);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_AVAILABLE_SYSTEM_SPECS = new InfoResource(6548);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_EDIT_SPEC_ASSOCIATIONS = new InfoResource(6549);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_VALUE = new InfoResource(6550);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTE_NAME = new InfoResource(6551);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DIFF_OPTIONS = new InfoResource(6552);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DIFF_TYPES = new InfoResource(6553);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_USERS = new InfoResource(6554);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER = new InfoResource(6555);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_ROOT_NODE = new InfoResource(6556);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE = new InfoResource(6557);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS = new InfoResource(6558);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED = new InfoResource(6559);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED = new InfoResource(6560);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES_WITHOUT = new InfoResource(6561);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_EXPRESSION_MAPPING_DEFINED = new InfoResource(6562);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NOT_SUPPORTED_FOR = new InfoResource(6563);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATALOGATTRIBUTES = new InfoResource(6564);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_TREE_ATTRIBUTES = new InfoResource(6565);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ITEM_SECONDARY_ATTRIBUTES = new InfoResource(6566);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_SECONDARY_ATTRIBUTES = new InfoResource(6567);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_ALREADY_EXISTS = new InfoResource(6568);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CREATED_HIERARCHY_SUCCESSFULLY1 = new InfoResource(6569);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SPEC_ASSOCIATIONS_NOT_UPDATED = new InfoResource(6570);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CATEGORY_NOT_IN_STEP = new InfoResource(6571);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_UNABLE_ROLLBACK_HIERARCHY = new InfoResource(6572);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAPPING_CONSOLE = new InfoResource(6573);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAPPING_DELETED = new InfoResource(6574);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_EDIT_THIS_MAP = new InfoResource(6575);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DELETE_THIS_MAPPING = new InfoResource(6576);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MAPPING = new InfoResource(6577);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CHOOSE_TWO_HIERARCHIES = new InfoResource(6578);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MAPPING_WAS_SUCCESSFULLY_SAVED = new InfoResource(6579);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_FOR = new InfoResource(6580);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHY_MAPPING = new InfoResource(6581);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_ITEM_UPDATE = new InfoResource(6582);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_REQUEST_FOR_UPDATING_ITEMS = new InfoResource(6583);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CHECK_SCHEDULED_JOB_STATUS = new InfoResource(6584);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_FAILED_TO_SCHEDULE_ITEM = new InfoResource(6585);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_LOADING_HIERARCHY_MAP = new InfoResource(6586);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_UPDATING_ITEMS_TO_HIERARCHY_MAP = new InfoResource(6587);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAPPING_WAS_DELETED = new InfoResource(6588);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SOURCE_HIERARCHY = new InfoResource(6589);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DESTINATION_HIERARCHY = new InfoResource(6590);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NO_HIERARCHY_MAPS_AVAILABLE = new InfoResource(6591);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_MODIFIED = new InfoResource(6592);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULES_FOR = new InfoResource(6593);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NODE_COMMON_ATTRIBUTES = new InfoResource(6594);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MAPPED_HIERARCHY_NODES = new InfoResource(6595);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS = new InfoResource(6596);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_EDIT_HIERARCHY_NODE = new InfoResource(6597);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_LEVEL = new InfoResource(6598);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_PATH = new InfoResource(6599);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_LABEL = new InfoResource(6600);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_ADD_REPLACE_TOOLTIP = new InfoResource(6601);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_REPLACE_HIERARCHY_MAPPINGS = new InfoResource(6602);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ADD_HIERARCHY_MAPPINGS = new InfoResource(6603);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ALL_HIERARCHIES = new InfoResource(6604);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_PATH_ATTRIBUTE = new InfoResource(6605);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DELETES_HIERARCHY = new InfoResource(6606);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_UPLOAD_ITEMS_CATEGORIES = new InfoResource(6607);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ROLLBACK_CATEGORY_TREE_TO_VERSION = new InfoResource(6608);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_CURRENTLY_LOCKED = new InfoResource(6609);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK_HIERARCHY = new InfoResource(6610);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_UNASSIGNED_ITEMS = new InfoResource(6611);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_HIERARCHY_UNASSIGNED_ITEMS = new InfoResource(6612);
	//ResourcesGrp=Content
	
	public static final InfoResource CONTENT_INFO_CHANGE_STATUS_FAIL = new InfoResource(6613);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DELETE_USER_FAIL = new InfoResource(6614);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ADD_USER_DUPLICATE = new InfoResource(6615);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CANNOT_REMOVE_USER = new InfoResource(6616);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_OPERATE_USER_FAIL = new InfoResource(6617);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ONE_MORE_ENTRY = new InfoResource(6618);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MORE_ENTRIES = new InfoResource(6619);
	//ResourcesGrp=Content
	
	//Inheritance
	public static final InfoResource CONTENT_INFO_CATALOG_FOR_HIERARCHY_SINGLE_EDIT = new InfoResource(6620);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_CONSOLE = new InfoResource(6621);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_INHERIT_RULE = new InfoResource(6622);
	//ResourcesGrp=Content		
	public static final InfoResource CONTENT_INFO_CHOOSE_TARGETS = new InfoResource(6623);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_INHERIT_RULE_DETAIL = new InfoResource(6624);
	//ResourcesGrp=Content		
	public static final InfoResource CONTENT_INFO_AVAILABLE_TARGETS = new InfoResource(6625);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SELECTED_TARGETS = new InfoResource(6626);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MUST_SELECT_TARGET = new InfoResource(6627);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MUST_SELECT_COLLECTION = new InfoResource(6628);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NO_RULE_EXIST = new InfoResource(6629);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ANOTHER_RULE_EXISTS = new InfoResource(6630);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_RULE_SAVED = new InfoResource(6631);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NO_TARGETS_NEEDED = new InfoResource(6632);
	//ResourcesGrp=Content	
	public static final InfoResource CONTENT_INFO_CHOOSE_ATTR_COLLECTION = new InfoResource(6633);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_AVAILABLE_COLLECTION = new InfoResource(6634);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SELECTED_COLLECTION = new InfoResource(6635);
	//ResourcesGrp=Content	
	public static final InfoResource CONTENT_INFO_INHERIT_PATH = new InfoResource(6636);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_DELETED = new InfoResource(6637);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_DELETED_FAILED = new InfoResource(6638);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_FOR_CATALOG = new InfoResource(6639);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_FOR_HIERARCHY = new InfoResource(6640);
	//ResourcesGrp=Content	
	public static final InfoResource CONTENT_INFO_RULE = new InfoResource(6641);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ERROR_NO_ATTRIBUTE_COLLECTIONS = new InfoResource(6642);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ERROR_ATTRIBUTE_COLLECTIONS_ALREADY_ASSOCIATED = new InfoResource(6643);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ERROR_NO_TARGETS = new InfoResource(6644);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ERROR_CANNOT_HAVE_TARGETS = new InfoResource(6645);
	//ResourcesGrp=Content	
	public static final InfoResource CONTENT_INFO_INHERITANCE_DISABLED_FOR_THIS_INSTALL = new InfoResource(6646);
	//ResourcesGrp=Content
	
	//Item Console Messages	
	public static final InfoResource CONTENT_INFO_BACK_TO = new InfoResource(6647);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MODIFY_ITEM = new InfoResource(6648);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ITEM_ALL = new InfoResource(6649);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ITEM_ADD_ITEM = new InfoResource(6650);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ITEM_EDIT_SELECTED_HIERARCHY_ATTRIBUTES = new InfoResource(6651);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_MOVE_ITEMS_INTO_CATEGORY = new InfoResource(6652);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_UNCATEGORIZE_ITEMS = new InfoResource(6653);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_COPY_ITEMS_INTO_CATEGORY = new InfoResource(6654);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SAVE_ITEMS_IN_HIERARCHY = new InfoResource(6655);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_ITEMS = new InfoResource(6656);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_COMPLETE_ITEM_CLONE = new InfoResource(6657);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_EDIT_ALL_ATTRIBUTES = new InfoResource(6658);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_PREVIOUS_ITEM = new InfoResource(6659);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ITEM_ITEMS = new InfoResource(6660);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_POSITIVE_NUMBER_ITEMS = new InfoResource(6661);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_VIEW_ENTRY_IN_CATALOG = new InfoResource(6662);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ITEM_PRIMARY_KEY = new InfoResource(6663);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ITEM_RETAIN_CATEGORIZED_ITEMS = new InfoResource(6664);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DO_NOT_RETAIN_CATEGORIZED_ITEMS = new InfoResource(6665);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_LINKED_ITEMS = new InfoResource(6666);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_EDIT_ITEM = new InfoResource(6667);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_UNASSIGNED_ENTRIES = new InfoResource(6668);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NOT_AVAILABLE = new InfoResource(6669);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SELECTED_ITEM = new InfoResource(6670);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SELECTED_ITEMS = new InfoResource(6671);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_NEW_ITEMS = new InfoResource(6672);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_SELECTION_CONSOLE = new InfoResource(6673);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ITEM_HIERARCHY_SPECS = new InfoResource(6674);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_ITEMS_IN_THIS_VERSION = new InfoResource(6675);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_CURRENT_STATUS = new InfoResource(6676);
	//ResourcesGrp=Content	
	public static final InfoResource CONTENT_INFO_PROCESSOR_TYPE = new InfoResource(6677);
	//ResourcesGrp=Content
	public static final InfoResource CONTENT_INFO_DATE_FROM = new InfoResource(6678);
	//ResourcesGrp=Content


    /**
     * Each id is a literal, so reordering these lines changes no id. Ids here run from 6679 to
     * 6892 without a gap or repeat, one per constant (214 in all). A new constant needs an id not
     * already used by any InfoResource. A repeated id would make two names refer to the same text.
     */
    public static final InfoResource CONTENT_INFO_DATE_TO = new InfoResource(6679);
    public static final InfoResource CONTENT_INFO_ITEM_CREATED_BY = new InfoResource(6680);
    public static final InfoResource CONTENT_INFO_ENTRY_PROCESSOR_STATUS_SEARCH = new InfoResource(6681);
    public static final InfoResource CONTENT_INFO_ENTRY_PROCESSOR_RUNS = new InfoResource(6682);
    public static final InfoResource CONTENT_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND = new InfoResource(6683);
    public static final InfoResource CONTENT_INFO_ID = new InfoResource(6684);
    public static final InfoResource CONTENT_INFO_ENTRY_SIZE = new InfoResource(6685);
    public static final InfoResource CONTENT_INFO_PROCESSOR_LOG = new InfoResource(6686);
    public static final InfoResource CONTENT_INFO_START_TIME = new InfoResource(6687);
    public static final InfoResource CONTENT_INFO_END_TIME = new InfoResource(6688);
    public static final InfoResource CONTENT_INFO_EXECUTION_TIME = new InfoResource(6689);
    public static final InfoResource CONTENT_INFO_ERROR_LOG = new InfoResource(6690);
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED = new InfoResource(6691);
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED = new InfoResource(6692);
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_DELETED = new InfoResource(6693);
    public static final InfoResource CONTENT_INFO_ITEM_LOCKED_COULD_NOT_MODIFY = new InfoResource(6694);
    public static final InfoResource CONTENT_INFO_ITEM_CURRENTLY_LOCKED = new InfoResource(6695);
    public static final InfoResource CONTENT_INFO_NO_ITEMS_SELECTED = new InfoResource(6696);
    /**
     * This entry has its own id (6697), separate from CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED at
     * 6692. Renaming or merging the two would move every caller onto a single id.
     */
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED1 = new InfoResource(6697);
    /**
     * This entry's id is 6698, and CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED's is 6691. As with the
     * ADDED pair, the numeric suffix marks a separate id, not an alias.
     */
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED1 = new InfoResource(6698);
    public static final InfoResource CONTENT_INFO_ITEM_NOT_CHANGED = new InfoResource(6699);
    public static final InfoResource CONTENT_INFO_ERROR_PROCESSING_ITEM = new InfoResource(6700);
    public static final InfoResource CONTENT_INFO_ERROR_PROCESSING_ITEMS = new InfoResource(6701);
    public static final InfoResource CONTENT_INFO_ITEM_LOGS = new InfoResource(6702);
    public static final InfoResource CONTENT_INFO_DELETE_SELECTED_ITEMS_ORNOT = new InfoResource(6703);
    public static final InfoResource CONTENT_INFO_APPEND_TO_SELECTION = new InfoResource(6704);
    public static final InfoResource CONTENT_INFO_UPDATE_THE_ITEMS = new InfoResource(6705);
    public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED = new InfoResource(6706);
    public static final InfoResource CONTENT_INFO_ERROR_WHILE_RUNNING_JOB = new InfoResource(6707);
    public static final InfoResource CONTENT_INFO_RESCHEDULE_JOB = new InfoResource(6708);
    public static final InfoResource CONTENT_INFO_ERROR_WHILE_EXECUTING = new InfoResource(6709);
    public static final InfoResource CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY = new InfoResource(6710);
    public static final InfoResource CONTENT_INFO_NO_CATEGORIES_SELECTED = new InfoResource(6711);
    public static final InfoResource CONTENT_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY = new InfoResource(6712);
    public static final InfoResource CONTENT_INFO_COPY_SELECTED_ITEMS = new InfoResource(6713);
    public static final InfoResource CONTENT_INFO_MOVE_SELECTED_ITEMS = new InfoResource(6714);
    public static final InfoResource CONTENT_INFO_RECATEGORIZE_SELECTED_ITEMS = new InfoResource(6715);
    public static final InfoResource CONTENT_INFO_DELETE_CONFIRM = new InfoResource(6716);
    public static final InfoResource CONTENT_INFO_ONE_ITEM_IN_HIERARCHY = new InfoResource(6717);
    public static final InfoResource CONTENT_INFO_ITEMS_IN_HIERARCHY = new InfoResource(6718);
    public static final InfoResource CONTENT_INFO_NO_ITEMS_RETURNED = new InfoResource(6719);
    public static final InfoResource CONTENT_INFO_SELECT_ITEM_TO_ADD = new InfoResource(6720);
    public static final InfoResource CONTENT_INFO_SPEC_ENUM_DETAILS = new InfoResource(6721);
    public static final InfoResource CONTENT_INFO_ERROR_VALIDATING_NUM_ENUM = new InfoResource(6722);
    public static final InfoResource CONTENT_INFO_ERROR_PRECISION_DIGIT = new InfoResource(6723);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT = new InfoResource(6724);
    /**
     * FORMAT1 to FORMAT7 take the consecutive ids 6725 to 6731, straight after the unsuffixed
     * 6724. Code that steps through them by id depends on that run having no gaps.
     */
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT1 = new InfoResource(6725);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT2 = new InfoResource(6726);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT3 = new InfoResource(6727);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT4 = new InfoResource(6728);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT5 = new InfoResource(6729);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT6 = new InfoResource(6730);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT7 = new InfoResource(6731);
    public static final InfoResource CONTENT_INFO_ERROR_MODIFYING_NUMBER = new InfoResource(6732);
    /**
     * The five ITEM_STATUS entries are ADDED, DELETED, MODIFIED, NOCHANGE and UNKNOWN, with ids
     * 6733 to 6737.
     */
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_ADDED = new InfoResource(6733);
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_DELETED = new InfoResource(6734);
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_MODIFIED = new InfoResource(6735);
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_NOCHANGE = new InfoResource(6736);
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_UNKNOWN = new InfoResource(6737);
    public static final InfoResource CONTENT_INFO_DELETE_FAILED = new InfoResource(6738);
    public static final InfoResource CONTENT_INFO_ITEM_ALREADY_EXIST = new InfoResource(6739);
    public static final InfoResource CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION = new InfoResource(6740);
    public static final InfoResource CONTENT_INFO_ITEM_NOT_IN_STEP = new InfoResource(6741);
    public static final InfoResource CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED = new InfoResource(6742);
    public static final InfoResource CONTENT_INFO_SEARCH_LOOKUP_TABLE = new InfoResource(6743);
    public static final InfoResource CONTENT_INFO_DELETE_LOOKUP_TABLE = new InfoResource(6744);
    public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_FOR_DELETE = new InfoResource(6745);
    public static final InfoResource CONTENT_INFO_CONFIRM_DELETE_LOOKUP_TABLE = new InfoResource(6746);
    public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_TABLE = new InfoResource(6747);
    public static final InfoResource CONTENT_INFO_SELECT_VALID_SPECIFICATION = new InfoResource(6748);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_CREATE = new InfoResource(6749);
    public static final InfoResource CONTENT_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE = new InfoResource(6750);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_NAME_EXISTS = new InfoResource(6751);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_CREATED_SUCCESSFULLY = new InfoResource(6752);
    public static final InfoResource CONTENT_INFO_CREATE_LOOKUP_TABLE = new InfoResource(6753);
    public static final InfoResource CONTENT_INFO_IMPORT_LOOKUP_TABLE = new InfoResource(6754);
    public static final InfoResource CONTENT_INFO_SEARCH_PARAMETER_SET_NAME = new InfoResource(6755);
    public static final InfoResource CONTENT_INFO_SHOW_LOOKUP_ATTRIBUTES = new InfoResource(6756);
    public static final InfoResource CONTENT_INFO_DISPLAY_ENTIRE_LOOKUP_TABLE = new InfoResource(6757);
    public static final InfoResource CONTENT_INFO_ATTRIBUTES_TO_PERFORM_SEARCH = new InfoResource(6758);
    public static final InfoResource CONTENT_INFO_LOOKUP_ATTRIBUTE_NAME = new InfoResource(6759);
    public static final InfoResource CONTENT_INFO_NEGATE_CONDITION = new InfoResource(6760);
    public static final InfoResource CONTENT_INFO_ADD_SEARCH_ATTRIBUTE = new InfoResource(6761);
    public static final InfoResource CONTENT_INFO_SELECTION_FOR_SEARCH = new InfoResource(6762);
    public static final InfoResource CONTENT_INFO_SEARCH_PARAMETERS_SAVED = new InfoResource(6763);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_NOT_FOUND = new InfoResource(6764);
    public static final InfoResource CONTENT_INFO_ATTENTION = new InfoResource(6765);
    public static final InfoResource CONTENT_INFO_RESULTS = new InfoResource(6766);
    public static final InfoResource CONTENT_INFO_SOURCE_WINDOW_CLOSED = new InfoResource(6767);
    public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_POPULATING = new InfoResource(6768);
    public static final InfoResource CONTENT_INFO_DISPLAY_LOOKUP_TABLE = new InfoResource(6769);
    public static final InfoResource CONTENT_INFO_LOOKUP_DELETING = new InfoResource(6770);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DELETE = new InfoResource(6771);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED = new InfoResource(6772);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE = new InfoResource(6773);
    public static final InfoResource CONTENT_INFO_NONE = new InfoResource(6774);
    public static final InfoResource CONTENT_INFO_SELECTED_TYPE = new InfoResource(6775);
    public static final InfoResource CONTENT_INFO_NO_LOOKUP_TABLES_AVAILABLE = new InfoResource(6776);
    public static final InfoResource CONTENT_INFO_SELECTED_LOOKUP_TABLE = new InfoResource(6777);
    public static final InfoResource CONTENT_INFO_CREATE_EMPTY_TABLE = new InfoResource(6778);
    public static final InfoResource CONTENT_INFO_IMPORT_DATA_FROM_FILE = new InfoResource(6779);
    public static final InfoResource CONTENT_INFO_SELECTED_INPUT_TYPE = new InfoResource(6780);
    public static final InfoResource CONTENT_INFO_LOOKUP_NO_SPECS_AVAILABLE = new InfoResource(6781);
    /**
     * The two import warning entries are 6782 and 6783. Each has its own id, so they are looked up
     * separately.
     */
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1 = new InfoResource(6782);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2 = new InfoResource(6783);
    public static final InfoResource CONTENT_INFO_LOOKUP_FILE = new InfoResource(6784);
    public static final InfoResource CONTENT_INFO_KEY_MAPPED_TO_TABLE = new InfoResource(6785);
    public static final InfoResource CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY = new InfoResource(6786);
    public static final InfoResource CONTENT_INFO_EMPTY_KEY_VALUE = new InfoResource(6787);
    public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_PROMPTING = new InfoResource(6788);
    public static final InfoResource CONTENT_INFO_LOOKUP_PRIMARY_KEY = new InfoResource(6789);
    public static final InfoResource CONTENT_INFO_DETAILS_FOR_TABLE = new InfoResource(6790);
    public static final InfoResource CONTENT_INFO_NO_LOOKUP_TABLE_ITEMS_FOUND = new InfoResource(6791);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IS_EMPTY = new InfoResource(6792);
    public static final InfoResource CONTENT_INFO_SORT_COLUMN_FOR_LOOKUP_TABLE = new InfoResource(6793);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DETAIL = new InfoResource(6794);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_ENTRY = new InfoResource(6795);
    public static final InfoResource CONTENT_INFO_USER_INSTRUCTION = new InfoResource(6796);
    public static final InfoResource CONTENT_INFO_DYNAMIC_ITEM_SELECTION = new InfoResource(6797);
    public static final InfoResource CONTENT_INFO_INFO_ABOUT_SCREEN = new InfoResource(6798);
    public static final InfoResource CONTENT_INFO_VALID_QUERY_RETURN = new InfoResource(6799);
    public static final InfoResource CONTENT_INFO_QUERY_NAME = new InfoResource(6800);
    public static final InfoResource CONTENT_INFO_VALID_QUERY = new InfoResource(6801);
    public static final InfoResource CONTENT_INFO_PAGE_FOR_DETAILS_SUMMARY_FOR_ALL_SELECTIONS1 = new InfoResource(6802);
    public static final InfoResource CONTENT_INFO_BROWSE_LOOKUP_TABLE = new InfoResource(6803);
    public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY = new InfoResource(6804);
    public static final InfoResource CONTENT_INFO_PARENT_PATH = new InfoResource(6805);
    public static final InfoResource CONTENT_INFO_LEVEL = new InfoResource(6806);
    /**
     * LEVEL1 (6807) is a separate id from LEVEL (6806).
     */
    public static final InfoResource CONTENT_INFO_LEVEL1 = new InfoResource(6807);
    public static final InfoResource CONTENT_INFO_OTHER_PARENT_PATHS = new InfoResource(6808);
    /**
     * The NEWUI entries (6809 to 6811) match PARENT_PATH, LEVEL and OTHER_PARENT_PATHS (6805, 6806
     * and 6808) by name but use different ids. Changing one set does not affect the other.
     */
    public static final InfoResource CONTENT_INFO_NEWUI_PARENT_PATH = new InfoResource(6809);
    public static final InfoResource CONTENT_INFO_NEWUI_LEVEL = new InfoResource(6810);
    public static final InfoResource CONTENT_INFO_NEWUI_OTHER_PARENT_PATHS = new InfoResource(6811);
    /**
     * From here on, LABEL and TOOLTIP entries come in adjacent pairs, with the label on the even
     * id and the tooltip on the next odd one. For example, SELECT_ALL uses 6812 and 6813, and EXIT
     * uses 6820 and 6821. Keep both halves together when adding a pair.
     */
    public static final InfoResource CONTENT_INFO_SELECT_ALL_LABEL = new InfoResource(6812);
    public static final InfoResource CONTENT_INFO_SELECT_ALL_TOOLTIP = new InfoResource(6813);
    public static final InfoResource CONTENT_INFO_DESELECT_ALL_LABEL = new InfoResource(6814);
    public static final InfoResource CONTENT_INFO_DESELECT_ALL_TOOLTIP = new InfoResource(6815);
    public static final InfoResource CONTENT_INFO_SELECT_IN_PAGE_LABEL = new InfoResource(6816);
    public static final InfoResource CONTENT_INFO_SELECT_IN_PAGE_TOOLTIP = new InfoResource(6817);
    public static final InfoResource CONTENT_INFO_DESELECT_IN_PAGE_LABEL = new InfoResource(6818);
    public static final InfoResource CONTENT_INFO_DESELECT_IN_PAGE_TOOLTIP = new InfoResource(6819);
    public static final InfoResource CONTENT_INFO_EXIT_LABEL = new InfoResource(6820);
    public static final InfoResource CONTENT_INFO_EXIT_TOOLTIP = new InfoResource(6821);
    public static final InfoResource CONTENT_INFO_CLONE_LABEL = new InfoResource(6822);
    public static final InfoResource CONTENT_INFO_CLONE_TOOLTIP = new InfoResource(6823);
    public static final InfoResource CONTENT_INFO_DROP_LABEL = new InfoResource(6824);
    public static final InfoResource CONTENT_INFO_DROP_TOOLTIP = new InfoResource(6825);
    public static final InfoResource CONTENT_INFO_SURE_WANT_TO_RESERVE = new InfoResource(6826);
    public static final InfoResource CONTENT_INFO_ALL_ENTRIES_RESERVED = new InfoResource(6827);
    public static final InfoResource CONTENT_INFO_NO_ENTRY_RESERVED = new InfoResource(6828);
    public static final InfoResource CONTENT_INFO_CHECKOUT_LABEL = new InfoResource(6829);
    public static final InfoResource CONTENT_INFO_CHECKOUT_TOOLTIP = new InfoResource(6830);
    public static final InfoResource CONTENT_INFO_SELECT_ONE_ENTRY = new InfoResource(6831);
    public static final InfoResource CONTENT_INFO_SELECT_ONLY_ONE_ENTRY = new InfoResource(6832);
    public static final InfoResource CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES = new InfoResource(6833);
    public static final InfoResource CONTENT_INFO_NO_ENTRIES_AVAILABLE = new InfoResource(6834);
    public static final InfoResource CONTENT_INFO_WISH_TO_RETURN = new InfoResource(6835);
    public static final InfoResource CONTENT_INFO_WORKFLOW_RESERVE_STATUS = new InfoResource(6836);
    public static final InfoResource CONTENT_INFO_RESERVE_STATUS = new InfoResource(6837);
    public static final InfoResource CONTENT_INFO_ANY = new InfoResource(6838);
    public static final InfoResource CONTENT_INFO_RESERVED_BY_ME = new InfoResource(6839);
    public static final InfoResource CONTENT_INFO_RESERVED_BY_OTHER = new InfoResource(6840);
    public static final InfoResource CONTENT_INFO_AVAILABLE = new InfoResource(6841);
    /**
     * DELETE_LABEL and DELETE_TOOLTIP (6842 and 6843) are separate ids from
     * CONTENT_INFO_DEL_TOOLTIP at 6866.
     */
    public static final InfoResource CONTENT_INFO_DELETE_LABEL = new InfoResource(6842);
    public static final InfoResource CONTENT_INFO_DELETE_TOOLTIP = new InfoResource(6843);
    public static final InfoResource CONTENT_INFO_SURE_WANT_TO_DELETE = new InfoResource(6844);
    public static final InfoResource CONTENT_INFO_VERSIONS = new InfoResource(6845);
    public static final InfoResource CONTENT_INFO_PREVIOUS_VERSIONS = new InfoResource(6846);
    public static final InfoResource CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE = new InfoResource(6847);
    public static final InfoResource CONTENT_INFO_SEARCH_TABS = new InfoResource(6848);
    public static final InfoResource CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS = new InfoResource(6849);
    public static final InfoResource CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES = new InfoResource(6850);
    public static final InfoResource CONTENT_INFO_APPROVALS_STATUS = new InfoResource(6851);
    public static final InfoResource CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO = new InfoResource(6852);
    public static final InfoResource CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES = new InfoResource(6853);
    public static final InfoResource CONTENT_INFO_PATH_NONE = new InfoResource(6854);
    public static final InfoResource CONTENT_INFO_COLLABORATION_AREA = new InfoResource(6855);
    public static final InfoResource CONTENT_INFO_WIDGETS_LOGS = new InfoResource(6856);
    public static final InfoResource CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS = new InfoResource(6857);
    public static final InfoResource CONTENT_INFO_UOM_BROWSER = new InfoResource(6858);
    public static final InfoResource CONTENT_INFO_REFRESH = new InfoResource(6859);
    public static final InfoResource CONTENT_INFO_INDEX = new InfoResource(6860);
    public static final InfoResource CONTENT_INFO_MARKED = new InfoResource(6861);
    public static final InfoResource CONTENT_INFO_STATE = new InfoResource(6862);
    public static final InfoResource CONTENT_INFO_ENTRY = new InfoResource(6863);
    public static final InfoResource CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE = new InfoResource(6864);
    public static final InfoResource CONTENT_INFO_LINKED_ITEM_TOOLTIP = new InfoResource(6865);
    public static final InfoResource CONTENT_INFO_DEL_TOOLTIP = new InfoResource(6866);
    public static final InfoResource CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP = new InfoResource(6867);
    public static final InfoResource CONTENT_INFO_DISPLAY_ENTRIES_INHERITING = new InfoResource(6868);
    public static final InfoResource CONTENT_INFO_MAPPED_CATEGORY = new InfoResource(6869);
    public static final InfoResource CONTENT_INFO_RUN_LABEL = new InfoResource(6870);
    public static final InfoResource CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS = new InfoResource(6871);
    public static final InfoResource CONTENT_INFO_NO_ITEM_SECONDARY_SPECS = new InfoResource(6872);
    public static final InfoResource CONTENT_INFO_WIDGETS_ALL_CATALOGS = new InfoResource(6873);
    public static final InfoResource CONTENT_INFO_MACRO = new InfoResource(6874);
    public static final InfoResource CONTENT_INFO_RUN_MACRO = new InfoResource(6875);
    /**
     * ACTION_LABEL and ACTION_TOOLTIP (6876 and 6877) follow the same pairing as the labels above.
     */
    public static final InfoResource CONTENT_INFO_ACTION_LABEL = new InfoResource(6876);
    public static final InfoResource CONTENT_INFO_ACTION_TOOLTIP = new InfoResource(6877);
    public static final InfoResource CONTENT_INFO_EMPTY_WORKSET = new InfoResource(6878);
    public static final InfoResource CONTENT_INFO_MAPPING_IN = new InfoResource(6879);
    public static final InfoResource CONTENT_INFO_NO_STANDALONE_SPECS = new InfoResource(6880);
    public static final InfoResource CONTENT_INFO_SPECS = new InfoResource(6881);
    public static final InfoResource CONTENT_INFO_ADD_REPLACE_SPECS = new InfoResource(6882);
    public static final InfoResource CONTENT_INFO_CUT_SPECS = new InfoResource(6883);
    public static final InfoResource CONTENT_INFO_COPY_SPECS = new InfoResource(6884);
    public static final InfoResource CONTENT_INFO_SELECT_ITEM = new InfoResource(6885);
    public static final InfoResource CONTENT_INFO_MODIFIED = new InfoResource(6886);
    public static final InfoResource CONTENT_INFO_NONMODIFIED = new InfoResource(6887);
    public static final InfoResource CONTENT_INFO_WIDGETS_PROCESSING = new InfoResource(6888);
    public static final InfoResource CONTENT_INFO_FAILED = new InfoResource(6889);
    public static final InfoResource CONTENT_INFO_BRING = new InfoResource(6890);
    public static final InfoResource CONTENT_INFO_BRING_TOP = new InfoResource(6891);
    /**
     * This is the highest id in this interface (6892). The next free id after this run is 6893,
     * unless another source already uses it.
     */
    public static final InfoResource CONTENT_INFO_ENTRY_RESERVED_INFO = new InfoResource(6892);
	/**
	 * Each constant wraps a numeric id in an InfoResource. The ids in this interface run upward by
	 * exactly one, from 6893 here to 7100 on the last line, with no gap or repeat. A new constant
	 * that continues the sequence starts at 7101.
	 */
	public static final InfoResource CONTENT_INFO_WIDGETS_GO = new InfoResource(6893);
	public static final InfoResource CONTENT_INFO_CHANGE_VIEW = new InfoResource(6894);
	/**
	 * Fields declared in an interface are implicitly public, static and final, so the modifiers
	 * written on each line add nothing the language does not already impose. Any class that
	 * implements this interface can use these names without qualifying them.
	 */
	public static final InfoResource CONTENT_INFO_ENTRIES_ARE_PROCESSING = new InfoResource(6895);
	/**
	 * The WANT_TO_CHANGE_VIEW1, WANT_TO_CHANGE_VIEW2 and WANT_TO_CHANGE_VIEW entries are three
	 * separate ids, 6896, 6897 and 6898. They stay distinct resources even though their names
	 * differ only by a suffix.
	 */
	public static final InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW1 = new InfoResource(6896);
	public static final InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW2 = new InfoResource(6897);
	public static final InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW = new InfoResource(6898);
	public static final InfoResource CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE = new InfoResource(6899);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_READ_ONLY = new InfoResource(6900);
	public static final InfoResource CONTENT_INFO_SELECT_UNSELECT_TOOLTIP = new InfoResource(6901);
	public static final InfoResource CONTENT_INFO_SEARCH = new InfoResource(6902);
	/**
	 * Several names come in pairs, a plain form and a form ending in IT, such as SEARCH and
	 * SEARCHIT, CLEAR and CLEARIT, DONE and DONEIT, and CANCEL and CANCELIT. Each member of a pair
	 * has its own id, so callers must pick the specific constant they need.
	 */
	public static final InfoResource CONTENT_INFO_SEARCHIT = new InfoResource(6903);
	public static final InfoResource CONTENT_INFO_SEARCH_IN_BACKGROUND = new InfoResource(6904);
	public static final InfoResource CONTENT_INFO_BACKGROUND = new InfoResource(6905);
	public static final InfoResource CONTENT_INFO_CLEAR = new InfoResource(6906);
	public static final InfoResource CONTENT_INFO_CLEARIT = new InfoResource(6907);
	public static final InfoResource CONTENT_INFO_MUST_SPECIFY_CRITERIA = new InfoResource(6908);
	public static final InfoResource CONTENT_INFO_WANT_TO_RUN_SEARCH = new InfoResource(6909);
	public static final InfoResource CONTENT_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION = new InfoResource(6910);
	public static final InfoResource CONTENT_INFO_NO_ENTRIES_MATCHED = new InfoResource(6911);
	public static final InfoResource CONTENT_INFO_SEARCH_DATA_NOT_SPECIFIED = new InfoResource(6912);
	public static final InfoResource CONTENT_INFO_ONLY_ONE_DATE_SPECIFIED = new InfoResource(6913);
	public static final InfoResource CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED = new InfoResource(6914);
	public static final InfoResource CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED = new InfoResource(6915);
	public static final InfoResource CONTENT_INFO_COMMON_ATTRIBUTES = new InfoResource(6916);
	public static final InfoResource CONTENT_INFO_DISPLAY = new InfoResource(6917);
	public static final InfoResource CONTENT_INFO_PK_AND_DISPLAY = new InfoResource(6918);
	public static final InfoResource CONTENT_INFO_DISPLAY_ATTRIBUTE_NOT_IN_VIEW = new InfoResource(6919);
	public static final InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHY = new InfoResource(6920);
	public static final InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES = new InfoResource(6921);
	public static final InfoResource CONTENT_INFO_UNDEFINED = new InfoResource(6922);
	public static final InfoResource CONTENT_INFO_DONE = new InfoResource(6923);
	/**
	 * DONE, DONE_WITH_SHORTCUT_D and DONEIT take the consecutive ids 6923 to 6925. CANCEL and
	 * CLOSE follow the same three-step pattern at 6926 to 6928 and 6929 to 6931.
	 */
	public static final InfoResource CONTENT_INFO_DONE_WITH_SHORTCUT_D = new InfoResource(6924);
	public static final InfoResource CONTENT_INFO_DONEIT = new InfoResource(6925);
	public static final InfoResource CONTENT_INFO_CANCEL = new InfoResource(6926);
	public static final InfoResource CONTENT_INFO_CANCEL_WITH_SHORTCUT_C = new InfoResource(6927);
	public static final InfoResource CONTENT_INFO_CANCELIT = new InfoResource(6928);
	public static final InfoResource CONTENT_INFO_CLOSE = new InfoResource(6929);
	public static final InfoResource CONTENT_INFO_CLOSE_WITH_SHORTCUT_C = new InfoResource(6930);
	public static final InfoResource CONTENT_INFO_CLOSEIT = new InfoResource(6931);
	public static final InfoResource CONTENT_INFO_GENERATE_REPORT = new InfoResource(6932);
	public static final InfoResource CONTENT_INFO_GENERATEREPORTIT = new InfoResource(6933);
	public static final InfoResource CONTENT_INFO_CLEAR_SEARCH = new InfoResource(6934);
	public static final InfoResource CONTENT_INFO_FULL_NAME = new InfoResource(6935);
	public static final InfoResource CONTENT_INFO_RESULTS_DESCENDING_ORDER = new InfoResource(6936);
	/**
	 * Some names carry a WIDGETS_ prefix while a near twin does not, for example
	 * WIDGETS_SINGLE_EDIT at 6937 against MULTI_EDIT at 6938 and MULTIPLE_EDIT at 6996. Each name
	 * maps to its own id, so a similar name gives no sign that the ids are shared.
	 */
	public static final InfoResource CONTENT_INFO_WIDGETS_SINGLE_EDIT = new InfoResource(6937);
	public static final InfoResource CONTENT_INFO_MULTI_EDIT = new InfoResource(6938);
	public static final InfoResource CONTENT_INFO_SORT_BY = new InfoResource(6939);
	public static final InfoResource CONTENT_INFO_DESC = new InfoResource(6940);
	public static final InfoResource CONTENT_INFO_SHOW_RESULTS = new InfoResource(6941);
	public static final InfoResource CONTENT_INFO_ANY_SPEC = new InfoResource(6942);
	public static final InfoResource CONTENT_INFO_WIDGETS_SPEC_NAME = new InfoResource(6943);
	public static final InfoResource CONTENT_INFO_PATH = new InfoResource(6944);
	public static final InfoResource CONTENT_INFO_CUT = new InfoResource(6945);
	public static final InfoResource CONTENT_INFO_COPY = new InfoResource(6946);
	public static final InfoResource CONTENT_INFO_WIDGETS_ENTRIES = new InfoResource(6947);
	public static final InfoResource CONTENT_INFO_CUT_CANCELLED_TO_CATEGORIES = new InfoResource(6948);
	public static final InfoResource CONTENT_INFO_COPY_CANCELLED_TO_CATEGORIES = new InfoResource(6949);
	public static final InfoResource CONTENT_INFO_WIDGETS_SAVE = new InfoResource(6950);
	public static final InfoResource CONTENT_INFO_SPELL_CHECK_ATTRIBUTES = new InfoResource(6951);
	public static final InfoResource CONTENT_INFO_SAVE_CHECKED_ENTRIES = new InfoResource(6952);
	public static final InfoResource CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE = new InfoResource(6953);
	public static final InfoResource CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE = new InfoResource(6954);
	public static final InfoResource CONTENT_INFO_VIEW_RELATED_ITEM = new InfoResource(6955);
	public static final InfoResource CONTENT_INFO_SELECT_ITEM_BROWSING = new InfoResource(6956);
	public static final InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER = new InfoResource(6957);
	public static final InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE = new InfoResource(6958);
	public static final InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER = new InfoResource(6959);
	public static final InfoResource CONTENT_INFO_KEY = new InfoResource(6960);
	public static final InfoResource CONTENT_INFO_ITEM_NOT_EXIST = new InfoResource(6961);
	public static final InfoResource CONTENT_INFO_SPECIFY_VALID_ITEM = new InfoResource(6962);
	public static final InfoResource CONTENT_INFO_CANNOT_MOVE_ENTRIES_WHILE_STEP_UNSAVED = new InfoResource(6963);
	/**
	 * NEW_ENTRIES at 6964 and WIDGETS_NEW_ENTRIES at 7006 use different ids. The same holds for
	 * MODIFIED_ENTRIES at 6965 and WIDGETS_MODIFIED_ENTRIES at 7007, so swapping one for the other
	 * changes which resource is looked up.
	 */
	public static final InfoResource CONTENT_INFO_NEW_ENTRIES = new InfoResource(6964);
	public static final InfoResource CONTENT_INFO_MODIFIED_ENTRIES = new InfoResource(6965);
	public static final InfoResource CONTENT_INFO_ENTRIES_WHICH_FAILED_TO_SAVE = new InfoResource(6966);
	public static final InfoResource CONTENT_INFO_COULD_NOT_RESERVE = new InfoResource(6967);
	public static final InfoResource CONTENT_INFO_COULD_NOT_RELEASE = new InfoResource(6968);
	public static final InfoResource CONTENT_INFO_ALREADY_RESERVED = new InfoResource(6969);
	public static final InfoResource CONTENT_INFO_RESERVED_BY_ANOTHER_USER = new InfoResource(6970);
	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED = new InfoResource(6971);
	public static final InfoResource CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM = new InfoResource(6972);
	/**
	 * RELEASE_ENTRY_TEXT at 6973 and RELEASE_ENTRIES_TEXT at 6989 differ only by singular and
	 * plural, yet they are separate ids.
	 */
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRY_TEXT = new InfoResource(6973);
	public static final InfoResource CONTENT_INFO_YOU_HAVE_UNSAVED_ENTRIES = new InfoResource(6974);
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_LABEL = new InfoResource(6975);
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP = new InfoResource(6976);
	public static final InfoResource CONTENT_INFO_SPEC_ATTRIBUTE_NAME = new InfoResource(6977);
	public static final InfoResource CONTENT_INFO_SCRIPT_FAIL = new InfoResource(6978);
	public static final InfoResource CONTENT_INFO_TYPE_OF_SPEC = new InfoResource(6979);
	public static final InfoResource CONTENT_INFO_SEARCH_FOR = new InfoResource(6980);
	public static final InfoResource CONTENT_INFO_WIDGETS_SEARCH_RESULTS = new InfoResource(6981);
	public static final InfoResource CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING = new InfoResource(6982);
	public static final InfoResource CONTENT_INFO_ADD_SPECS_TO_CHILDREN = new InfoResource(6983);
	public static final InfoResource CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN = new InfoResource(6984);
	public static final InfoResource CONTENT_INFO_CREATE_SIMPLE_SPEC = new InfoResource(6985);
	public static final InfoResource CONTENT_INFO_WIDGETS_NAME = new InfoResource(6986);
	public static final InfoResource CONTENT_INFO_CREATED_NEW_SPEC = new InfoResource(6987);
	public static final InfoResource CONTENT_INFO_SELECTED_SPECS = new InfoResource(6988);
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_TEXT = new InfoResource(6989);
	public static final InfoResource CONTENT_INFO_ADD_LABEL = new InfoResource(6990);
	public static final InfoResource CONTENT_INFO_ADD_TOOLTIP = new InfoResource(6991);
	public static final InfoResource CONTENT_INFO_ADD_ITEMS = new InfoResource(6992);
	public static final InfoResource CONTENT_INFO_NEW_SELECTION = new InfoResource(6993);
	public static final InfoResource CONTENT_INFO_VIEW_LABEL = new InfoResource(6994);
	public static final InfoResource CONTENT_INFO_RICH_SEARCH = new InfoResource(6995);
	public static final InfoResource CONTENT_INFO_MULTIPLE_EDIT = new InfoResource(6996);
	public static final InfoResource CONTENT_INFO_SEARCH_SENT_IN_BACKGROUND = new InfoResource(6997);
	public static final InfoResource CONTENT_INFO_AUTOSIZE_COLUMN_WIDTH = new InfoResource(6998);
	public static final InfoResource CONTENT_INFO_REDUCE_COLUMN_WIDTH = new InfoResource(6999);
	public static final InfoResource CONTENT_INFO_GO_TOOLTIP = new InfoResource(7000);
	public static final InfoResource CONTENT_INFO_DELETE_SEARCH_TEMPLATE = new InfoResource(7001);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_SEARCH = new InfoResource(7002);
	public static final InfoResource CONTENT_INFO_WIDGETS_SAVE_YOUR_CHANGES = new InfoResource(7003);
	public static final InfoResource CONTENT_INFO_CTRL_ALT = new InfoResource(7004);
	public static final InfoResource CONTENT_INFO_HAVE_UNSAVED_WORK = new InfoResource(7005);
	public static final InfoResource CONTENT_INFO_WIDGETS_NEW_ENTRIES = new InfoResource(7006);
	public static final InfoResource CONTENT_INFO_WIDGETS_MODIFIED_ENTRIES = new InfoResource(7007);
	public static final InfoResource CONTENT_INFO_FAILED_ENTRIES = new InfoResource(7008);
	/**
	 * The reservation messages here come as singular and plural pairs on adjacent ids, such as
	 * CANNOT_RESERVE_ENTRY at 7009 and CANNOT_RESERVE_ENTRIES at 7010. Code that chooses between
	 * them by count must pick the right member of each pair.
	 */
	public static final InfoResource CONTENT_INFO_CANNOT_RESERVE_ENTRY = new InfoResource(7009);
	public static final InfoResource CONTENT_INFO_CANNOT_RESERVE_ENTRIES = new InfoResource(7010);
	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_ENTRY = new InfoResource(7011);
	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_ENTRIES = new InfoResource(7012);
	public static final InfoResource CONTENT_INFO_ENTRY_NOT_RESERVED = new InfoResource(7013);
	public static final InfoResource CONTENT_INFO_ENTRIES_NOT_RESERVED = new InfoResource(7014);
	public static final InfoResource CONTENT_INFO_ENTRY_RESERVED = new InfoResource(7015);
	public static final InfoResource CONTENT_INFO_ENTRIES_RESERVED = new InfoResource(7016);
	public static final InfoResource CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER = new InfoResource(7017);
	public static final InfoResource CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER = new InfoResource(7018);
	public static final InfoResource CONTENT_INFO_SURE_CHANGE_PANE = new InfoResource(7019);
	public static final InfoResource CONTENT_INFO_VIEW_CONTENT_IN_NEW_WINDOW = new InfoResource(7020);
	public static final InfoResource CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW = new InfoResource(7021);
	public static final InfoResource CONTENT_INFO_EDIT_FIELD_BY_UPLOAD_FILE = new InfoResource(7022);
	public static final InfoResource CONTENT_INFO_UPLOAD_IMAGE = new InfoResource(7023);
	public static final InfoResource CONTENT_INFO_SELECT_UPLOAD_METHOD = new InfoResource(7024);
	public static final InfoResource CONTENT_INFO_LOCALE_FILE = new InfoResource(7025);
	public static final InfoResource CONTENT_INFO_POPULATE_THE_LAST_IMAGE_UPLOADED = new InfoResource(7026);
	public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_POPULATING_PARENT_WINDOW = new InfoResource(7027);
	public static final InfoResource CONTENT_INFO_WAIT_FOR_ENTRY_PROCESSING = new InfoResource(7028);
	public static final InfoResource CONTENT_INFO_NO_SORT_ATTRIBUTE = new InfoResource(7029);
	public static final InfoResource CONTENT_INFO_LOCATION_DATA = new InfoResource(7030);
	public static final InfoResource CONTENT_INFO_LOCATION_ATTRIBUTES_CHECKED_ENTRIES = new InfoResource(7031);
	public static final InfoResource CONTENT_INFO_CATEGORY_RESTRICTION = new InfoResource(7032);
	public static final InfoResource CONTENT_INFO_BASED_ON_MATCHES = new InfoResource(7033);
	public static final InfoResource CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB = new InfoResource(7034);
	public static final InfoResource CONTENT_INFO_WIDGETS_SELECTION_NAME = new InfoResource(7035);
	public static final InfoResource CONTENT_INFO_QUERY = new InfoResource(7036);
	public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_RETURNED = new InfoResource(7037);
	public static final InfoResource CONTENT_INFO_PREPARING_SEARCH_DATA = new InfoResource(7038);
	public static final InfoResource CONTENT_INFO_PROCESSING_IN_PROGRESS = new InfoResource(7039);
	public static final InfoResource CONTENT_INFO_SAVING_SEARCH_RESULTS = new InfoResource(7040);
	public static final InfoResource CONTENT_INFO_SEARCH_EXPRESSION = new InfoResource(7041);
	/**
	 * CTRL_ALT at 7004 and CTRL_ALT_0 through CTRL_ALT_2 at 7042 to 7044 are independent ids. The
	 * trailing digit is part of the name and does not offset from 7004.
	 */
	public static final InfoResource CONTENT_INFO_CTRL_ALT_0 = new InfoResource(7042);
	public static final InfoResource CONTENT_INFO_CTRL_ALT_1 = new InfoResource(7043);
	public static final InfoResource CONTENT_INFO_CTRL_ALT_2 = new InfoResource(7044);
	public static final InfoResource CONTENT_INFO_VALIDATION_FAILED = new InfoResource(7045);
	public static final InfoResource CONTENT_INFO_LOSE_UNSAVED_DATA_IF_PROCEED = new InfoResource(7046);
	public static final InfoResource CONTENT_INFO_LOSE_UNSAVED_DATA_IF_UNDO = new InfoResource(7047);
	/**
	 * The two square-bracket entries are ordinary resources with ids 7048 and 7049. They are not
	 * character literals.
	 */
	public static final InfoResource CONTENT_INFO_LEFT_SQUARE_BRACKET = new InfoResource(7048);
	public static final InfoResource CONTENT_INFO_RIGHT_SQUARE_BRACKET = new InfoResource(7049);
	public static final InfoResource CONTENT_INFO_PROCESSING_ENTRIES_IN_SET = new InfoResource(7050);
	public static final InfoResource CONTENT_INFO_UI_LOCALE_SIMPLIFIED_CHINESE = new InfoResource(7051);
	public static final InfoResource CONTENT_INFO_UI_LOCALE_TRADITIONAL_CHINESE = new InfoResource(7052);
	public static final InfoResource CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED = new InfoResource(7053);
	public static final InfoResource CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED = new InfoResource(7054);
	public static final InfoResource CONTENT_INFO_CREATE_NEW_REPORT = new InfoResource(7055);
	public static final InfoResource CONTENT_INFO_CREATE_NEW_DATA_SOURCE = new InfoResource(7056);
	public static final InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT_PARAMETERS = new InfoResource(7057);
	public static final InfoResource CONTENT_INFO_DONE_RUNNING_SCRIPT = new InfoResource(7058);
	public static final InfoResource CONTENT_INFO_DONE_WITH_UPDATECATALOG = new InfoResource(7059);
	public static final InfoResource CONTENT_INFO_CALLING_UPDATECATALOG = new InfoResource(7060);
	public static final InfoResource CONTENT_INFO_SEARCH_QUERY = new InfoResource(7061);
	public static final InfoResource CONTENT_INFO_NEW_UI_ATTRIBUTE_FAILED_VALIDATION = new InfoResource(7062);
	public static final InfoResource CONTENT_INFO_NEW_UI_ATTRIBUTES_FAILED_VALIDATION = new InfoResource(7063);
	public static final InfoResource CONTENT_INFO_FOUND_ATTRIBUTE_WITH_RESERVED_NAME = new InfoResource(7064);
	public static final InfoResource CONTENT_INFO_CREATEXMLSCHEMA = new InfoResource(7065);
	/**
	 * From here to the end of the interface, the NEWUI_ constants take the contiguous block 7066
	 * to 7100. That block is 35 ids.
	 */
	public static final InfoResource CONTENT_INFO_NEWUI_SAVE_LABEL = new InfoResource(7066);
	public static final InfoResource CONTENT_INFO_NEWUI_CLONE_LABEL = new InfoResource(7067);
	public static final InfoResource CONTENT_INFO_NEWUI_DELETE_LABEL = new InfoResource(7068);
	public static final InfoResource CONTENT_INFO_NEWUI_ADD_LABEL = new InfoResource(7069);
	public static final InfoResource CONTENT_INFO_NEWUI_REVERT_FROM_LAST_SAVE_LABEL = new InfoResource(7070);
	public static final InfoResource CONTENT_INFO_NEWUI_CLOSE_LABEL = new InfoResource(7071);
	public static final InfoResource CONTENT_INFO_NEWUI_LOGS_LABEL = new InfoResource(7072);
	public static final InfoResource CONTENT_INFO_NEWUI_MACRO_LABEL = new InfoResource(7073);
	public static final InfoResource CONTENT_INFO_NEWUI_ACTION_LABEL = new InfoResource(7074);
	public static final InfoResource CONTENT_INFO_NEWUI_CHOOSE_VIEW = new InfoResource(7075);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_DELETE = new InfoResource(7076);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_CLOSE = new InfoResource(7077);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_REVERT = new InfoResource(7078);
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEW_ITEM_DETAIL_UI = new InfoResource(7079);
	public static final InfoResource CONTENT_INFO_NEWUI_DONE = new InfoResource(7080);
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEW_CATEGORY_DETAIL_UI = new InfoResource(7081);
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_ITEM_IN_CATALOG = new InfoResource(7082);
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_ITEM_IN_COLLABORATION_AREA = new InfoResource(7083);
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_HIERARCHY = new InfoResource(7084);
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_COLLABORATION_AREA = new InfoResource(7085);
	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORY_IN_HIERARCHY = new InfoResource(7086);
	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORY_IN_COLLABORATION_AREA = new InfoResource(7087);
	public static final InfoResource CONTENT_INFO_NEWUI_ITEM_IN_CATALOG = new InfoResource(7088);
	public static final InfoResource CONTENT_INFO_NEWUI_ITEM_IN_COLLABORATION_AREA = new InfoResource(7089);
	public static final InfoResource CONTENT_INFO_NEWUI_OPTIONS_LABEL = new InfoResource(7090);
	public static final InfoResource CONTENT_INFO_NEWUI_SPECS_LABEL = new InfoResource(7091);
	public static final InfoResource CONTENT_INFO_NEWUI_HIERARCHY_LABEL = new InfoResource(7092);
	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORIES_LABEL = new InfoResource(7093);
	public static final InfoResource CONTENT_INFO_NEWUI_HISTORY_LABEL = new InfoResource(7094);
	public static final InfoResource CONTENT_INFO_NEWUI_LINKED_ITEMS_LABEL = new InfoResource(7095);
	public static final InfoResource CONTENT_INFO_NEWUI_COMMENTS_LABEL = new InfoResource(7096);
	public static final InfoResource CONTENT_INFO_NEWUI_VALIDATION_ERRORS_LABEL = new InfoResource(7097);
	public static final InfoResource CONTENT_INFO_NEWUI_ADD_UNDER_PARENTS_LABEL = new InfoResource(7098);
	public static final InfoResource CONTENT_INFO_NEWUI_MOVE_UNDER_PARENTS_LABEL = new InfoResource(7099);
	/**
	 * This is the highest id assigned in this interface. Inserting a constant in the middle of the
	 * list would require renumbering those that follow, so new entries belong after this line.
	 */
	public static final InfoResource CONTENT_INFO_NEWUI_MANAGE_SPECS_LABEL = new InfoResource(7100);
    //Content
	InfoResource CONTENT_INFO_NEWUI_RESERVE_LABEL = new InfoResource(7101);
    /**
     * The InfoResource entries cover ids 7101 to 7132, and the plain int ids start right after
     * them at 7133, so both forms share one numbering.
     */
    InfoResource CONTENT_INFO_NEWUI_RELEASE_LABEL = new InfoResource(7102);
    InfoResource CONTENT_INFO_NEWUI_FIXIT_LABEL = new InfoResource(7103);
    InfoResource CONTENT_INFO_NEWUI_CHECKOUT_LABEL = new InfoResource(7104);
    InfoResource CONTENT_INFO_NEWUI_EXIT_VALUES_LABEL = new InfoResource(7105);
    InfoResource CONTENT_INFO_NEWUI_PAGER_GO_LABEL = new InfoResource(7106);
    InfoResource CONTENT_INFO_NEWUI_PAGER_OF_LABEL = new InfoResource(7107);
    InfoResource CONTENT_INFO_NEWUI_WELCOME_LABEL = new InfoResource(7108);
    InfoResource CONTENT_INFO_NEWUI_PAGER_ADMIN_LABEL = new InfoResource(7109);
    InfoResource CONTENT_INFO_NEWUI_EXIT_ALL_LABEL = new InfoResource(7110);
    InfoResource CONTENT_INFO_NEWUI_LOCATION_DATA_LABEL = new InfoResource(7111);
    InfoResource CONTENT_INFO_NEWUI_LOADING_NEXT_ITEM_LABEL = new InfoResource(7112);
    InfoResource CONTENT_INFO_NEWUI_LOADING_PREVIOUS_ITEM_LABEL = new InfoResource(7113);
    InfoResource CONTENT_INFO_NEWUI_LOADING_FIRST_ITEM_LABEL = new InfoResource(7114);
    InfoResource CONTENT_INFO_NEWUI_LOADING_LAST_ITEM_LABEL = new InfoResource(7115);
    InfoResource CONTENT_INFO_NEWUI_LOADING_ITEM_LABEL = new InfoResource(7116);
    InfoResource CONTENT_INFO_NEWUI_CLOSING_ITEM_LABEL = new InfoResource(7117);
    InfoResource CONTENT_INFO_NEWUI_DELETING_ITEM_LABEL = new InfoResource(7118);
    InfoResource CONTENT_INFO_NEWUI_MOVING_ITEM_LABEL = new InfoResource(7119);
    InfoResource CONTENT_INFO_NEWUI_LOADING_NEXT_CATEGORY_LABEL = new InfoResource(7120);
    InfoResource CONTENT_INFO_NEWUI_LOADING_PREVIOUS_CATEGORY_LABEL = new InfoResource(7121);
    InfoResource CONTENT_INFO_NEWUI_LOADING_FIRST_CATEGORY_LABEL = new InfoResource(7122);
    InfoResource CONTENT_INFO_NEWUI_LOADING_LAST_CATEGORY_LABEL = new InfoResource(7123);
    InfoResource CONTENT_INFO_NEWUI_LOADING_CATEGORY_LABEL = new InfoResource(7124);
    InfoResource CONTENT_INFO_NEWUI_CLOSING_CATEGORY_LABEL = new InfoResource(7125);
    InfoResource CONTENT_INFO_NEWUI_DELETING_CATEGORY_LABEL = new InfoResource(7126);
    InfoResource CONTENT_INFO_NEWUI_MOVING_CATEGORY_LABEL = new InfoResource(7127);
    InfoResource CONTENT_INFO_BOOKMARK = new InfoResource(7128);
    InfoResource CONTENT_INFO_BOOKMARK_TOOLTIP = new InfoResource(7129);
    InfoResource CONTENT_INFO_CATEGORY_DELINKED_SUCCESSFULLY = new InfoResource(7130);    
    /**
     * Item and category diff labels take the last two InfoResource ids, 7131 and 7132; the next
     * id, 7133, belongs to the first plain int constant.
     */
    InfoResource CONTENT_INFO_NEWUI_VIEW_ITEM_DIFF = new InfoResource(7131);
    InfoResource CONTENT_INFO_NEWUI_VIEW_CATEGORY_DIFF = new InfoResource(7132);
    
    // Javascript Strings
    final int CATALOG_JAVASCRIPT_INVALID_ACTION_PASSED = 7133;
    /**
     * From here on the ids are plain ints rather than InfoResource objects, so any caller has to
     * turn the number into a resource itself; they are compile-time constants, and classes that
     * use them keep a copy of the value.
     */
    final int CATALOG_JAVASCRIPT_EDIT_ALL = 7134;
    final int CATALOG_JAVASCRIPT_DELETE = 7135;
    final int CATALOG_JAVASCRIPT_CUT = 7136;
    final int CATALOG_JAVASCRIPT_COPY = 7137;
    final int CATALOG_JAVASCRIPT_REMOVE = 7138;
    final int CATALOG_JAVASCRIPT_PASTE = 7139;
    final int CATALOG_JAVASCRIPT_INSERT_BEFORE = 7140;
    final int CATALOG_JAVASCRIPT_ENABLE_USER = 7141;
    final int CATALOG_JAVASCRIPT_DISABLE_USER = 7142;
    final int CATALOG_JAVASCRIPT_REFRESH = 7143;
    final int CATALOG_JAVASCRIPT_CATALOG_ATTRIBUTES = 7144;
    final int CATALOG_JAVASCRIPT_HIERARCHY_ATTRIBUTES = 7145;
    final int CATALOG_JAVASCRIPT_ITEM_RICH_SEARCH = 7146;
    final int CATALOG_JAVASCRIPT_HIERARCHY_RICH_SEARCH = 7147;
    final int CATALOG_JAVASCRIPT_WORKFLOW_STEP_RICH_SEARCH = 7148;
    final int CATALOG_JAVASCRIPT_NEW_DYNAMIC_SELECTION = 7149;
    final int CATALOG_JAVASCRIPT_CATALOG_VIEWS = 7150;
    final int CATALOG_JAVASCRIPT_CATALOG_PREVIEW = 7151;
    final int CATALOG_JAVASCRIPT_SEARCH = 7152;
    final int CATALOG_JAVASCRIPT_EXPORTS = 7153;
    final int CATALOG_JAVASCRIPT_IMPORTS = 7154;
    final int CATALOG_JAVASCRIPT_ROLLBACK = 7155;
    final int CATALOG_JAVASCRIPT_DIFFERENCES = 7156;
    final int CATALOG_JAVASCRIPT_QUERY_CATALOG_ACTIVITY = 7157;
    final int CATALOG_JAVASCRIPT_BROWSE_IN_LIST_VIEW = 7158;
    final int CATALOG_JAVASCRIPT_BROWSE_IN_TREE_VIEW = 7159;
    final int CATALOG_JAVASCRIPT_INHERITANCE_RULES = 7160;
    final int CATALOG_JAVASCRIPT_NEW_SPEC = 7161;
    final int CATALOG_JAVASCRIPT_DESTINATION_HIERARCHY = 7162;
    final int CATALOG_JAVASCRIPT_DESTINATION_ORGANIZATION = 7163;
    /**
     * The moving and reordering entries, 7164 to 7168, form one run, so they sit next to each
     * other in the id order.
     */
    final int CATALOG_JAVASCRIPT_MOVING = 7164; 
    final int CATALOG_JAVASCRIPT_REORDER_LIKE_NODES = 7165; 
    final int CATALOG_JAVASCRIPT_CAN_NOT_REORDER_NODE = 7166; 
    final int CATALOG_JAVASCRIPT_REORDER_WITHIN_SIBLINGS = 7167;
    final int CATALOG_JAVASCRIPT_REORDERING_NODE = 7168; 
    final int CATALOG_JAVASCRIPT_DELETING = 7169;
    final int CATALOG_JAVASCRIPT_REMOVING = 7170;
    final int CATALOG_JAVASCRIPT_ERROR_IN_SEARCH = 7171;
    final int CATALOG_JAVASCRIPT_NO_OPTIONS_AVAILABLE = 7172;
    final int CATALOG_JAVASCRIPT_LOCKED = 7173;
    final int CATALOG_JAVASCRIPT_SELECTED_TREE_NOT_VALID = 7174;
    final int CATALOG_JAVASCRIPT_NO_ITEM_FOUND = 7175;
    final int CATALOG_JAVASCRIPT_NO_USER_FOUND = 7176;
    final int CATALOG_JAVASCRIPT_NO_CATEGORY_FOUND = 7177;
    final int CATALOG_JAVASCRIPT_FOUND_CATEGORY = 7178;
    final int CATALOG_JAVASCRIPT_FOUND_CATEGORIES = 7179;
    final int CATALOG_JAVASCRIPT_FOUND_ITEM = 7180;
    final int CATALOG_JAVASCRIPT_FOUND_ITEMS = 7181;
    final int CATALOG_JAVASCRIPT_FOUND_USER = 7182;
    final int CATALOG_JAVASCRIPT_FOUND_USERS = 7183;
    /**
     * The count-limit messages at 7184 to 7187 go with the found-category, found-item and
     * found-user messages just above them.
     */
    final int CATALOG_JAVASCRIPT_MAXIMUM_COUNT_EXCEEDED = 7184;
    final int CATALOG_JAVASCRIPT_ONLY_THE_FIRST_CATEGORIES = 7185;
    final int CATALOG_JAVASCRIPT_ONLY_THE_FIRST_ITEMS = 7186;
    final int CATALOG_JAVASCRIPT_ONLY_THE_FIRST_USERS = 7187;
    final int CATALOG_JAVASCRIPT_SEARCH_ON = 7188;
    final int CATALOG_JAVASCRIPT_NO_CHECKBOXES_SELECTED = 7189;
    final int CATALOG_JAVASCRIPT_NO_SEARCH_STRING_SPECIFIED = 7190;
    final int CATALOG_JAVASCRIPT_NO_ATTRIBUTES_SELECTED = 7191;
    final int CATALOG_JAVASCRIPT_ADD_SEARCH_ATTRIBUTE = 7192;
    final int CATALOG_JAVASCRIPT_DELETE_SELECTED_CATALOG = 7193;
    final int CATALOG_JAVASCRIPT_CATALOG_SEARCH = 7194;
    final int CATALOG_JAVASCRIPT_FINISHED_SEARCHING_ATTRIBUTES = 7195;
    final int CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY = 7196;
    final int CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_ITEM= 7197;
    final int CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_USER= 7198;
    final int CATALOG_JAVASCRIPT_OR = 7199;
    /**
     * The three OR entries, 7199 to 7201, are consecutive, with the two- and three-parameter forms
     * right after the plain one.
     */
    final int CATALOG_JAVASCRIPT_OR_TWO_PARAMETERS = 7200;
    final int CATALOG_JAVASCRIPT_OR_THREE_PARAMETERS = 7201;
    final int CATALOG_JAVASCRIPT_BACK_BUTTON_DISABLED = 7202; 
    
    // Javascript Strings for Category Trees
    final int CATEGORY_JAVASCRIPT_CATALOGS	= 7203;
    /**
     * These three tab-aligned constants continue the count without a gap from the catalog block,
     * which ends at 7202.
     */
    final int CATEGORY_JAVASCRIPT_ORGANIZATIONS	= 7204;
    final int CATEGORY_JAVASCRIPT_HIERARCHIES	= 7205;   
    final int CATEGORY_JAVASCRIPT_CANNOT_ADD_INSTANCE = 7206;
    final int CATEGORY_JAVASCRIPT_SELECT_MODULE = 7207;
    final int CATEGORY_JAVASCRIPT_ADD_ITEM = 7208;
    final int CATEGORY_JAVASCRIPT_ADD_CATEGORY = 7209;
    final int CATEGORY_JAVASCRIPT_NO_VALUE_SPECIFIED_FOR_SPEC = 7210;
    final int CATEGORY_JAVASCRIPT_NO_VALUE_SPECIFIED_FOR_ATTRIBUTE = 7211;
    final int CATEGORY_JAVASCRIPT_NO_LOCALE_SELECTED = 7212;
    final int CATEGORY_JAVASCRIPT_NO_SPEC_TYPE_SELECTED = 7213;
    final int CATEGORY_JAVASCRIPT_SPEC_NAME = 7214;
    final int CATEGORY_JAVASCRIPT_SEARCH_TYPE = 7215;
    final int CATEGORY_JAVASCRIPT_SPECS_ONLY = 7216;
    final int CATEGORY_JAVASCRIPT_SPECS_AND_ATTRIBUTES = 7217;
    final int CATEGORY_JAVASCRIPT_SEARCH_BY_SPEC_TYPE = 7218;
    final int CATEGORY_JAVASCRIPT_SPEC_EXPLORER = 7219;
    final int CATEGORY_JAVASCRIPT_SEARCH_BY_LOCALE = 7220;
    final int CATEGORY_JAVASCRIPT_ATTRIBUTE_PATH = 7221;
    final int CATEGORY_JAVASCRIPT_ADD_ORGANIZATION = 7222;
    final int CATEGORY_JAVASCRIPT_LIST_VIEW = 7223;
    final int CATEGORY_JAVASCRIPT_KEY = 7224;
    final int CATEGORY_JAVASCRIPT_PATH = 7225;
    final int CATEGORY_JAVASCRIPT_HIERARCHY = 7226;
    final int CATEGORY_JAVASCRIPT_HIERARCHY_WITH_NAME = 7227;
    final int CATEGORY_JAVASCRIPT_MUST_ENTER_SEARCH_NAME = 7228;
    final int CATEGORY_JAVASCRIPT_SELECT = 7229;
    final int CATEGORY_JAVASCRIPT_SELECTED_DESTINATION_ATTRIBUTE = 7230;
    final int CATEGORY_JAVASCRIPT_SELECTED_SOURCE_ATTRIBUTE = 7231;
    final int CATEGORY_JAVASCRIPT_SOURCE_WINDOW_CLOSED = 7232;
    final int CATEGORY_JAVASCRIPT_ENTER_NAME_FOR_EXPRESSION = 7233;
    /**
     * The HIERARCHY prefixed entries share the count with the category tree block, taking 7234 to
     * 7243 right after 7233.
     */
    final int HIERARCHY_JAVASCRIPT_UNSAVED_ITEMS_OR_NODES = 7234;
    final int HIERARCHY_JAVASCRIPT_NEW_ITEMS_ON_CURRENT_PAGE = 7235;
    final int HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_ON_CURRENT_PAGE = 7236;
    final int HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_ON_CURRENT_PAGE = 7237;
    final int HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_ON_CURRENT_PAGE = 7238;
    final int HIERARCHY_JAVASCRIPT_NEW_ITEMS_IN_WORKSET = 7239;
    final int HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_IN_WORKSET = 7240;
    final int HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_IN_WORKSET = 7241;
    final int HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_IN_WORKSET = 7242;
    final int HIERARCHY_JAVASCRIPT_PRESS_OK_TO_CONTINUE = 7243;
    // javascript strings of inheritance rule pui
    final int INHERITANCE_JAVASCRIPT_DELETE_SELECTED_INHERITANCE_RULES = 7244;
    /**
     * The lookup entry at 7246 sits under the inheritance rule heading but still takes the next id
     * in order.
     */
    final int INHERITANCE_JAVASCRIPT_CHECK_INHERITANCE_RULES_TO_DELETE = 7245;
    final int LOOKUP_JAVASCRIPT_SRCH_PARAMETER_SET_NAME = 7246;
    
    
    //Javascript string for Spechub
    final int SPEC_JAVASCRIPT_ADD_SPEC = 7247; 
    /**
     * The spec entries take 7247 to 7253, and the single widget entry follows at 7254.
     */
    final int SPEC_JAVASCRIPT_ADD_NODE = 7248; 
    final int SPEC_JAVASCRIPT_DELETE_NODE = 7249; 
    final int SPEC_JAVASCRIPT_SURE_DELETE_NODE = 7250; 
    final int SPEC_JAVASCRIPT_CUT = 7251; 
    final int SPEC_JAVASCRIPT_INSERT_BEFORE = 7252; 
    final int SPEC_JAVASCRIPT_SURE_REORDER_NODE = 7253; 
    
    //Javascript strings for widgets
    final int WIDGETS_JAVASCRIPT_SPELL_CHECK = 7254; 
    
    //*** Strings for Catalog PUI  ***
    
    final int CATALOG_LEXICON_FIRST = 7255;
    /**
     * The lexicon entries for paging and actions run from 7255 to 7264; the capitalized variants
     * each take their own id right after the lower-case form.
     */
    final int CATALOG_LEXICON_PREVIOUS = 7256;
    final int CATALOG_LEXICON_NEXT = 7257;
    final int CATALOG_LEXICON_LAST = 7258;
    final int CATALOG_LEXICON_GO = 7259;
    final int CATALOG_LEXICON_EVAL = 7260;
    final int CATALOG_LEXICON_CAPS_EVAL = 7261;
    final int CATALOG_LEXICON_APPLY = 7262;
    final int CATALOG_LEXICON_CAPS_APPLY = 7263;
    final int CATALOG_LEXICON_DETACH = 7264;

    /**
     * The item and unassigned words, 7265 and 7266, are kept separate from the tab label entries
     * that follow.
     */
    final int CATALOG_LEXICON_ITEM_LOWERCASE = 7265;
    final int CATALOG_LEXICON_UNASSIGNED = 7266;
    
    //String for tab labels
    final int CATALOG_LEXICON_TABS_FOR_CATALOG_LOCATION_EDIT = 7267;
    /**
     * The tab label entries, 7267 to 7273, continue the lexicon count without a gap.
     */
    final int CATALOG_LEXICON_TABS_FOR_CATALOG_SINGLE_EDIT = 7268;
    final int CATALOG_LEXICON_TABS_FOR_CATALOG_MULTIPLE_EDIT = 7269;
    final int CATALOG_LEXICON_TABS_FOR_HIERARCHY_SINGLE_EDIT = 7270;
    final int CATALOG_LEXICON_TABS_FOR_HIERARCHY_MULTIPLE_EDIT = 7271;
    final int CATALOG_LEXICON_TAB_NAME = 7272;
    final int CATALOG_LEXICON_ITEMS = 7273;
    
    /**
     * The view entries come in singular and plural pairs: items at 7274 and 7275, categories at
     * 7276 and 7277.
     */
    final int CATALOG_LEXICON_VIEW_ITEM = 7274;
    final int CATALOG_LEXICON_VIEW_ITEMS = 7275;
    final int CATALOG_LEXICON_VIEW_CATEGORY = 7276;
    final int CATALOG_LEXICON_VIEW_CATEGORIES = 7277;
   
    //Start with CATALOGEXPORT_LEXICON
    final int CATALOGEXPORT_LEXICON_TYPE = 7278; 
    /**
     * The export lexicon entries take 7278 to 7285 and end just before the map entries begin at
     * 7286.
     */
    final int CATALOGEXPORT_LEXICON_SOURCE_CATALOG_ITEMS = 7279;
    final int CATALOGEXPORT_LEXICON_VERSION = 7280;
    final int CATALOGEXPORT_LEXICON_MAPPING = 7281; 
    final int CATALOGEXPORT_LEXICON_DESTINATION_CATALOG = 7282;
    final int CATALOGEXPORT_LEXICON_JOB_INFO = 7283;
    final int CATALOGEXPORT_LEXICON_APPROVAL = 7284;
    final int CATALOGEXPORT_LEXICON_ALERTS = 7285;
    
	/**
	 * The CATALOG_MAP entries run from 7286 to 7354 with no break; the blank lines in this block
	 * only group related entries and leave no ids unused.
	 */
	final int CATALOG_MAP_CLONE_CATEGORY = 7286;
	final int CATALOG_MAP_ADD_CATEGORY = 7287;
	final int CATALOG_MAP_CLONE_ITEM = 7288;
	final int CATALOG_MAP_SYNCHRONIZE_ITEM = 7289;
	final int CATALOG_MAP_SYNCHRONIZE_USER = 7290;
	final int CATALOG_MAP_AUTHORIZE_ITEM = 7291;
	final int CATALOG_MAP_REJECT_ITEM = 7292;
	final int CATALOG_MAP_PEND_ITEM = 7293;
	final int CATALOG_MAP_BULK_ADD_ITEMS = 7294;
	final int CATALOG_MAP_ADD_ITEMS = 7295;
	final int CATALOG_MAP_SELECT_ALL = 7296;
	final int CATALOG_MAP_CLEAR_ALL = 7297;
	final int CATALOG_MAP_IMPORT_SPEC = 7298;
	final int CATALOG_MAP_EXPORT_XML = 7299;
	final int CATALOG_MAP_EXPORT_XSD = 7300;
	final int CATALOG_MAP_IMPORT_INHERITANCE_RULE = 7301;
	final int CATALOG_MAP_EXPORT_INHERITANCE_RULE = 7302;
	final int CATALOG_MAP_TAG = 7303;
	final int CATALOG_MAP_NEW_HIERARCHY = 7304;
	final int CATALOG_MAP_MOVE_ITEMS_IN_TREE = 7305;

	/**
	 * The bulk and tree actions continue at 7306, directly after 7305 above the blank line.
	 */
	final int CATALOG_MAP_BULK_EDIT_ITEMS = 7306;
	final int CATALOG_MAP_BULK_CLONE_ITEMS = 7307;
	final int CATALOG_MAP_COPY_ITEMS_IN_TREE = 7308;
	final int CATALOG_MAP_SAVE_AS_SELECTION_IN_TREE = 7309;
	final int CATALOG_MAP_MOVE = 7310;
	final int CATALOG_MAP_COPY = 7311;  
	final int CATALOG_MAP_MODIFY_ITEM = 7312; 
	final int CATALOG_MAP_MODIFY = 7313; 
	final int CATALOG_MAP_MODIFY_ITEMS = 7314; 
	final int CATALOG_MAP_RECATEGORIZE_WITHIN_TREE = 7315;
	final int CATALOG_MAP_SAVE_AS_DYNAMIC_SELECTION = 7316;
	final int CATALOG_MAP_COMMIT_SELECTION = 7317;
	final int CATALOG_MAP_PREVIEW_CURRENT_SELECTION = 7318;
	final int CATALOG_MAP_CREATE_CATALOG = 7319;
	final int CATALOG_MAP_CREATE_CATEGORY_TREE = 7320;
	final int CATALOG_MAP_ADD_NEW_ITEM = 7321;
	final int CATALOG_MAP_VALIDATE_QUERY = 7322;
	final int CATALOG_MAP_SAVE_RULE = 7323;
	final int CATALOG_MAP_ROLLBACK_CATALOG = 7324;
	final int CATALOG_MAP_ROLLBACK_CATEGORY_TREE = 7325;
	final int CATALOG_MAP_ROLLBACK_ITEM = 7326;
	final int CATALOG_MAP_UPLOAD = 7327;
	final int CATALOG_MAP_NEW_MAP = 7328;
	final int CATALOG_MAP_NEW_FILE_TO_CATALOG_MAP = 7329;
	final int CATALOG_MAP_NEW_CATALOG_TO_MARKET_MAP = 7330;
	final int CATALOG_MAP_NEW_DYNAMIC_SELECTION = 7331;
	final int CATALOG_MAP_NEW_BASIC_SELECTION = 7332;
	final int CATALOG_MAP_SPEC_DETAILS = 7333;
	final int CATALOG_MAP_NEW_DISTRIBUTION_GROUP = 7334;
	final int CATALOG_MAP_NEW_DISTRIBUTION = 7335;
	final int CATALOG_MAP_SAVE_TO_LOOKUP = 7336;
	final int CATALOG_MAP_LOAD_FROM_LOOKUP = 7337;
	final int CATALOG_MAP_ADD_ANOTHER_ITEM_IN_CATEGORY = 7338;
	final int CATALOG_MAP_SAVE_AND_SCHEDULE_UPDATE = 7339;
	final int CATALOG_MAP_RENAME_VERSION = 7340;
	final int CATALOG_MAP_STATISTICS = 7341;
	final int CATALOG_MAP_POPULATE_VALUE = 7342;
	final int CATALOG_MAP_SAVE = 7343;
	final int CATALOG_MAP_SAVE_AND_CLOSE = 7344;
	final int CATALOG_MAP_CLOSE = 7345;
	final int CATALOG_MAP_SAVE_SEARCH_PARAMETERS = 7346;
	
	/**
	 * After the blank line the count goes on from 7346 to 7347.
	 */
	final int CATALOG_MAP_SELECT_ADDITIONAL_ATTRIBUTE = 7347;
	final int CATALOG_MAP_ADD_ANOTHER_LOOKUP_TABLE_ENTRY = 7348;
	final int CATALOG_MAP_CLONE_LOOKUP_TABLE_ENTRY = 7349;
	final int CATALOG_MAP_USER_DEFINED_LOGS = 7350;

	/**
	 * The edit, display and refresh entries end the interface at 7354, which is the highest id
	 * used here.
	 */
	final int CATALOG_MAP_EDIT_ALL = 7351;
	final int CATALOG_MAP_EDIT_SELECTED = 7352;
	final int CATALOG_MAP_DISPLAY_SEARCH_RESULT_IN_DATA_ENTRY = 7353;	
	final int CATALOG_MAP_REFRESH = 7354;

	/**
	 * The identifiers in this interface run without a gap from 7355 to 7588, and every constant
	 * takes its own number whatever its type. Changing a number alters which entry a caller
	 * resolves, so a new constant should take the next unused value after 7588 rather than reuse
	 * or shift an existing one.
	 */
	public static final int CATALOG_MAP_TAB_VIEW = 7355;
	public static final int CATALOG_MAP_VERSION_SUMMARY = 7356;
	public static final int CATALOG_MAP_IMPORT = 7357;
	public static final int CATALOG_MAP_EXPORT = 7358;

	/**
	 * This lone data pipeline id sits between the catalog map block and the content warnings, so
	 * the content warnings start at 7360, not 7359.
	 */
	public static final int DATA_PIPELINE_MAP_DATA_PIPELINE_INSTANCES = 7359;

	/**
	 * Content warnings are wrapped in WarnResource instead of being plain ints, yet they share one
	 * numbering sequence with the int constants around them. The wrapper type separates warnings
	 * from errors and info messages; the number alone does not.
	 */
	public static final WarnResource CONTENT_WARN_INCORRECT_SRC_OBJECT = new WarnResource(
			7360);
	public static final WarnResource CONTENT_WARN_INCORRECT_DST_OBJECT = new WarnResource(
			7361);
	public static final WarnResource CONTENT_WARN_DID_NOT_FIND_NODE_WITH_SRC_ATTR_PATH = new WarnResource(
			7362);
	public static final WarnResource CONTENT_WARN_DID_NOT_FIND_NODE_WITH_DST_ATTR_PATH = new WarnResource(
			7363);
	public static final WarnResource CONTENT_WARN_NULL_XML_CHILD = new WarnResource(
			7364);
	public static final WarnResource CONTENT_WARN_CREATEXMLSCHEMA = new WarnResource(
			7365);
	public static final WarnResource CONTENT_WARN_ROLLING_BACK_DELETE_CATEGORY = new WarnResource(
			7366);

	/**
	 * Web action ids run from 7367 to 7402 in a single block. The one entry in the block named
	 * with BTNSTR instead of ALT, at 7399, still uses the shared sequence, so inserting a new ALT
	 * entry in the middle would renumber it too.
	 */
	public static final int WEBACTION_ALT_INFO_NEWCATALOG = 7367;
	public static final int WEBACTION_ALT_INFO_NEWCOLLABORATIONAREA = 7368;
	public static final int WEBACTION_ALT_INFO_SETCATALOGSCRIPT = 7369;
	public static final int WEBACTION_ALT_INFO_EDITCATALOGVIEW = 7370;
	public static final int WEBACTION_ALT_INFO_EDITCATEGORYTREE = 7371;
	public static final int WEBACTION_ALT_INFO_EDITCATEGORY = 7372;
	public static final int WEBACTION_ALT_INFO_SETCATEGORYTREESCRIPT = 7373;
	public static final int WEBACTION_ALT_INFO_CATITEMLIST = 7374;
	public static final int WEBACTION_ALT_INFO_EDITCATEGORYTREEVIEW = 7375;
	public static final int WEBACTION_ALT_INFO_CATEGORYDATAENTRY = 7376;
	public static final int WEBACTION_ALT_INFO_ADDCATEGORYINDATAENTRYSCREEN = 7377;
	public static final int WEBACTION_ALT_INFO_EDITCATEGORYINDATAENTRYSCREEN = 7378;
	public static final int WEBACTION_ALT_INFO_SEARCHCATEGORYTREEINDATAENTRYSCREEN = 7379;
	public static final int WEBACTION_ALT_INFO_MODIFYITEM = 7380;
	public static final int WEBACTION_ALT_INFO_VIEWITEM = 7381;
	public static final int WEBACTION_ALT_INFO_VIEWITEMDIFFS = 7382;
	public static final int WEBACTION_ALT_INFO_ADDITEM = 7383;
	public static final int WEBACTION_ALT_INFO_ADDITEMINDATAENTRYSCREEN = 7384;
	public static final int WEBACTION_ALT_INFO_MODIFYITEMSINDATAENTRYSCREEN = 7385;
	public static final int WEBACTION_ALT_INFO_MODIFYCATEGORYSELECTIONINDATAENTRYSCREEN = 7386;
	public static final int WEBACTION_ALT_INFO_SEARCHCATALOGINDATAENTRYSCREEN = 7387;
	public static final int WEBACTION_ALT_INFO_MODIFYITEMINDATAENTRYSCREEN = 7388;
	public static final int WEBACTION_ALT_INFO_EDITSELECTIONITEMS = 7389;
	public static final int WEBACTION_ALT_INFO_EDITLOOKUPTABLE = 7390;
	public static final int WEBACTION_ALT_INFO_DELLOOKUPTABLECOLUMN = 7391;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEROLLBACK = 7392;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEIMPORT = 7393;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEVIEW = 7394;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEEDIT = 7395;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLESEARCH = 7396;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLEDELETE = 7397;
	public static final int WEBACTION_ALT_INFO_LOOKUPTABLENEW = 7398;
	/**
	 * This is the only BTNSTR constant here. It sits between two ALT constants, and its value 7399
	 * is fixed by its place in the sequence, not by its kind.
	 */
	public static final int WEBACTION_BTNSTR_INFO_LOOKUPTABLENEW = 7399;
	public static final int WEBACTION_ALT_INFO_BROWSELOOKUPTABLE = 7400;
	public static final int WEBACTION_ALT_INFO_EDITSUBNODESPECASSOCIATIONS = 7401;
	public static final int WEBACTION_ALT_INFO_SAVESUBNODESPECASSOCIATIONS = 7402;

	/**
	 * Customization errors hold 7403 to 7413. The block is followed directly by plain int ids for
	 * the image workflow, so the customization info messages begin at 7417, not 7414.
	 */
	public static final ErrorResource CUSTOMIZATION_ERROR_DISPLAYING_SCREEN = new ErrorResource(
			7403);
	public static final ErrorResource CUSTOMIZATION_ERROR_DELETING_PAGE = new ErrorResource(
			7404);
	public static final ErrorResource CUSTOMIZATION_ERROR_CREATING_PAGE = new ErrorResource(
			7405);
	public static final ErrorResource CUSTOMIZATION_ERROR_CHANGING_PAGE_NAME = new ErrorResource(
			7406);
	public static final ErrorResource CUSTOMIZATION_ERROR_CLEANING_UP_BY_MODULE_CLASS = new ErrorResource(
			7407);
	public static final ErrorResource CUSTOMIZATION_ERROR_DELETING_MODULE_INSTANCES = new ErrorResource(
			7408);
	public static final ErrorResource CUSTOMIZATION_ERROR_MOVING_MODULE_INSTANCES = new ErrorResource(
			7409);
	public static final ErrorResource CUSTOMIZATION_ERROR_ADDING_MODULE_INSTANCES = new ErrorResource(
			7410);
	public static final ErrorResource CUSTOMIZATION_ERROR_UPDATING_PARAMETERS_FOR_MODULE = new ErrorResource(
			7411);
	public static final ErrorResource CUSTOMIZATION_ERROR_PAGE_NAME_ALREADY_EXISTS = new ErrorResource(
			7412);
	public static final ErrorResource CUSTOMIZATION_ERROR_ATTEMPTING_TO_INSERT = new ErrorResource(
			7413);
	/**
	 * These three workflow ids split the customization messages: errors end at 7413 and info
	 * messages resume at 7417.
	 */
	public static final int PER_IMAGE_WORKFLOW_QUESTION = 7414;
	public static final int PER_IMAGE_WORKFLOW_ACCEPT = 7415;
	public static final int PER_IMAGE_WORKFLOW_REJECT = 7416;
	public static final InfoResource CUSTOMIZATION_INFO_NEW_PAGE = new InfoResource(
			7417);
	public static final InfoResource CUSTOMIZATION_INFO_SELECTED_MODULES = new InfoResource(
			7418);
	public static final InfoResource CUSTOMIZATION_INFO_CUSTOMIZE_PAGE_PREFERENCES = new InfoResource(
			7419);
	public static final InfoResource CUSTOMIZATION_INFO_PAGE_NAME = new InfoResource(
			7420);
	public static final InfoResource CUSTOMIZATION_INFO_DELETE_PAGE = new InfoResource(
			7421);
	public static final InfoResource CUSTOMIZATION_INFO_AVAILABLE_MODULES = new InfoResource(
			7422);
	public static final InfoResource CUSTOMIZATION_INFO_SAVE_CHANGES_TO_PAGE = new InfoResource(
			7423);
	public static final InfoResource CUSTOMIZATION_INFO_PAGE_NAME_LABEL = new InfoResource(
			7424);
	public static final InfoResource CUSTOMIZATION_INFO_CHANGES_NOT_SAVED = new InfoResource(
			7425);
	public static final InfoResource CUSTOMIZATION_INFO_SURE_DELETE_THIS_PAGE = new InfoResource(
			7426);
	public static final InfoResource CUSTOMIZATION_INFO_NO_OF_MODULE_INSTANCES_ON_PAGE = new InfoResource(
			7427);
	public static final InfoResource CUSTOMIZATION_INFO_PLEASE_REMOVE = new InfoResource(
			7428);
	public static final InfoResource CUSTOMIZATION_INFO_INSTANCES_FROM_SELECTION_LIST = new InfoResource(
			7429);
	public static final InfoResource CUSTOMIZATION_INFO_ERROR_RENDER_CUSTOM_PAGE = new InfoResource(
			7430);
	public static final InfoResource CUSTOMIZATION_INFO_MISSING_INFO_FOR_CUSTOM_PAGE = new InfoResource(
			7431);
	/**
	 * From this point the customization block goes back to plain ints, up to the page mapping ids
	 * ending at 7441. Then a single WarnResource appears at 7442, so the type of a constant cannot
	 * be inferred from its neighbours.
	 */
	public static final int CUSTOMIZATION_JAVASCRIPT_CONFIRM_DELETE_PAGE = 7432;
	public static final int PER_MAP_ADD_VIEWABLE = 7433;
	public static final int PER_MAP_ADD_EDITABLE = 7434;
	public static final int PER_MAP_ADD_REQUIRED = 7435;
	public static final int PER_MAP_ADD = 7436;
	public static final int PER_MAP_ADD_TABULAR = 7437;
	public static final int PER_MAP_REMOVE = 7438;
	public static final int PER_MAP_VIEW_READ_MESSAGES = 7439;
	public static final int PER_MAP_MARK_MESSAGES_AS_READ = 7440;
	public static final int PER_MAP_CUSTOMIZE_PAGE = 7441;
	/**
	 * The last customization entry is a warning, even though its name contains ERROR. Callers get
	 * a WarnResource here, and the name should not be read as the severity.
	 */
	public static final WarnResource CUSTOMIZATION_WARN_ERROR_IN_CLEANING_UP_BY_MODULE_CLASS = new WarnResource(
			7442);

	/**
	 * These _ENUM_ ids hold 7443 to 7446. A second _ENUM_ block starts at 7510 after the document
	 * store messages, so the enum type ids are not contiguous.
	 */
	public static final int _ENUM_DIRECTORIESENUM = 7443;
	public static final int _ENUM_DOCATTRSENUM = 7444;
	public static final int _ENUM_DOCAUDITTYPEENUM = 7445;
	public static final int _ENUM_DOCLOADERTYPESENUM = 7446;

	/**
	 * Document store messages fill 7447 to 7508 in the order error, info, then a single warning.
	 * The run is split by type, and a new entry of one type placed at the end would come after the
	 * warning.
	 */
	public static final ErrorResource DOCSTORE_ERROR_LOADING_ATTRIBUTES = new ErrorResource(
			7447);
	public static final ErrorResource DOCSTORE_ERROR_SAVING_ATTRIBUTES = new ErrorResource(
			7448);
	public static final ErrorResource DOCSTORE_ERROR_DOC_ALREADY_EXISTS = new ErrorResource(
			7449);
	public static final ErrorResource DOCSTORE_ERROR_INVALID_OPERATION = new ErrorResource(
			7450);
	public static final ErrorResource DOCSTORE_ERROR_FTP_GET_DOCS_NOT_IMPLEMENTED = new ErrorResource(
			7451);
	public static final ErrorResource DOCSTORE_ERROR_MISMATCHED_NAMES_AND_VALUES = new ErrorResource(
			7452);
	public static final ErrorResource DOCSTORE_ERROR_GENERIC_ERROR = new ErrorResource(
			7453);
	public static final ErrorResource DOCSTORE_ERROR_COULD_NOT_GET_ENCODING = new ErrorResource(
			7454);
	public static final ErrorResource DOCSTORE_ERROR_PATH_NOT_FOUND = new ErrorResource(
			7455);
	public static final ErrorResource DOCSTORE_ERROR_PATH_NULL = new ErrorResource(
			7456);
	public static final ErrorResource DOCSTORE_ERROR_NULL_RETURN = new ErrorResource(
			7457);
	public static final ErrorResource DOCSTORE_ERROR_DOC_CANNOT_BE_CREATED = new ErrorResource(
			7458);
	public static final ErrorResource DOCSTORE_ERROR_ERROR_RETRIEVING_FILE = new ErrorResource(
			7459);
	public static final ErrorResource DOCSTORE_ERROR_NO_DOC_DB = new ErrorResource(
			7460);
	public static final ErrorResource DOCSTORE_ERROR_IN_MOUNT_MANAGER = new ErrorResource(
			7461);
	public static final ErrorResource DOCSTORE_ERROR_READING_MNTS_XML = new ErrorResource(
			7462);
	public static final ErrorResource DOCSTORE_ERROR_EXPORTING = new ErrorResource(
			7463);
	public static final ErrorResource DOCSTORE_ERROR_IMPORTING = new ErrorResource(
			7464);
	public static final ErrorResource DOCSTORE_ERROR_TMP_FILE_TO_DOC_STORE = new ErrorResource(
			7465);
	public static final InfoResource DOCSTORE_INFO_FETCHING_THE_DOCUMENT = new InfoResource(
			7466);
	public static final InfoResource DOCSTORE_INFO_DO_NOT_HAVE_PERMISSION_TO_VIEW_CONTENTS = new InfoResource(
			7467);
	public static final InfoResource DOCSTORE_INFO_SCRIPT_ATTRIBUTES = new InfoResource(
			7468);
	public static final InfoResource DOCSTORE_INFO_NO_SCRIPT_SELECTED = new InfoResource(
			7469);
	public static final InfoResource DOCSTORE_INFO_SCRIPT_TYPE = new InfoResource(
			7470);
	public static final InfoResource DOCSTORE_INFO_SCRIPT_NAME = new InfoResource(
			7471);
	public static final InfoResource DOCSTORE_INFO_JSP_LIKE = new InfoResource(
			7472);
	public static final InfoResource DOCSTORE_INFO_NO_MATCHING_SCRIPTS_FOUND = new InfoResource(
			7473);
	public static final InfoResource DOCSTORE_INFO_FIND_SCRIPT = new InfoResource(
			7474);
	public static final InfoResource DOCSTORE_INFO_MODIFIED_LAST_BY = new InfoResource(
			7475);
	public static final InfoResource DOCSTORE_INFO_ORDER_BY = new InfoResource(
			7476);
	public static final InfoResource DOCSTORE_INFO_ASCENDING = new InfoResource(
			7477);
	public static final InfoResource DOCSTORE_INFO_SCRIPT_SOURCE = new InfoResource(
			7478);
	public static final InfoResource DOCSTORE_INFO_MATCHING_SCRIPTS = new InfoResource(
			7479);
	public static final InfoResource DOCSTORE_INFO_NO_DOC_FOUND = new InfoResource(
			7480);
	public static final InfoResource DOCSTORE_INFO_SURE_DELETE = new InfoResource(
			7481);
	public static final InfoResource DOCSTORE_INFO_BROWSE_DOC_STORE = new InfoResource(
			7482);
	public static final InfoResource DOCSTORE_INFO_VIEW_DOC = new InfoResource(
			7483);
	public static final InfoResource DOCSTORE_INFO_NO_RETRIEVE = new InfoResource(
			7484);
	public static final InfoResource DOCSTORE_INFO_NOT_ENOUGH_PRIVILEGE = new InfoResource(
			7485);
	public static final InfoResource DOCSTORE_INFO_CONTENT = new InfoResource(
			7486);
	public static final InfoResource DOCSTORE_INFO_CANNOT_VIEW_FILE_CONTENT = new InfoResource(
			7487);
	public static final InfoResource DOCSTORE_INFO_GET_CONTENT = new InfoResource(
			7488);
	public static final InfoResource DOCSTORE_INFO_USER = new InfoResource(
			7489);
	public static final InfoResource DOCSTORE_INFO_AUDIT_LOG_DOC = new InfoResource(
			7490);
	public static final InfoResource DOCSTORE_INFO_NO_AUDIT_LOG = new InfoResource(
			7491);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_MODIFIED = new InfoResource(
			7492);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_ADDED = new InfoResource(
			7493);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_NOT_MODIFIED = new InfoResource(
			7494);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_NOT_ADDED = new InfoResource(
			7495);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_DETAIL = new InfoResource(
			7496);
	public static final InfoResource DOCSTORE_INFO_DOCSTORE_DETAILS = new InfoResource(
			7497);
	public static final InfoResource DOCSTORE_INFO_DOC_NAME = new InfoResource(
			7498);
	public static final InfoResource DOCSTORE_INFO_COPY_FILE_TO_DOCSTORE = new InfoResource(
			7499);
	public static final InfoResource DOCSTORE_INFO_COPY_COMPLETED = new InfoResource(
			7500);
	public static final InfoResource DOCSTORE_INFO_FETCH_FILE_FROM_DOCSTORE = new InfoResource(
			7501);
	public static final InfoResource DOCSTORE_INFO_SOURCE_FILE_DOES_NOT_EXIST = new InfoResource(
			7502);
	public static final InfoResource DOCSTORE_INFO_NO_COPYING_REQUIRED = new InfoResource(
			7503);
	public static final InfoResource DOCSTORE_INFO_FILE_COPIED_FROM = new InfoResource(
			7504);
	public static final InfoResource DOCSTORE_INFO_FINISHED_STARTING_MOUNT_MANAGER = new InfoResource(
			7505);
	public static final InfoResource DOCSTORE_INFO_COMMITTING_ADDED_FILES = new InfoResource(
			7506);
	public static final InfoResource DOCSTORE_INFO_STARTING_MOUNT_MANAGER = new InfoResource(
			7507);
	/**
	 * The only document store warning ends the message run. The web action id that follows at 7509
	 * continues the same sequence, even though the other web action ids live in the 7367 to 7402
	 * block.
	 */
	public static final WarnResource DOCSTORE_WARN_POLL_TIME_DISTURBED = new WarnResource(
			7508);
	/**
	 * This web action id sits apart from the main web action block, at the next free number after
	 * the document store messages.
	 */
	public static final int WEBACTION_ALT_INFO_VIEWDOCSTOREDOC = 7509;

	/**
	 * The second group of enum type ids, 7510 to 7528. Together with 7443 to 7446, these are the
	 * only _ENUM_ prefixed constants. The per-value string ids below use a different naming
	 * pattern.
	 */
	public static final int _ENUM_ATTRIBUTEGROUPTYPEENUM = 7510;
	public static final int _ENUM_ATTRIBUTESELECTIONSERVERENUM = 7511;
	public static final int _ENUM_ENTRYPROCESSORSTATUSENUM = 7512;
	public static final int _ENUM_ENTRYPROCESSORTYPEENUM = 7513;
	public static final int _ENUM_LOCKOBJECTENUM = 7514;
	public static final int _ENUM_MAPTYPEENUM = 7515;
	public static final int _ENUM_NODETYPEENUM = 7516;
	public static final int _ENUM_NODEVALIDATIONERRENUM = 7517;
	public static final int _ENUM_OBJECTCACHETYPE = 7518;
	public static final int _ENUM_RELATIONSHIPDIRECTIONENUM = 7519;
	public static final int _ENUM_SCHEMAFACETENUM = 7520;
	public static final int _ENUM_SEQUENCETYPEENUM = 7521;
	public static final int _ENUM_SORTINGORDERENUM = 7522;
	public static final int _ENUM_SPECATTRIBUTEENUM = 7523;
	public static final int _ENUM_SPECENTRYTYPE = 7524;
	public static final int _ENUM_SPECLINKTYPEENUM = 7525;
	public static final int _ENUM_SPECMAPTYPE = 7526;
	public static final int _ENUM_SPECTYPEENUM = 7527;
	public static final int _ENUM_WORKENTRYSTATEENUM = 7528;

	// AttributeGroupTypeEnum
	public static final int ATTRIBUTEGROUPTYPEENUM_ENUM_STR_GENERAL = 7529;
	public static final int ATTRIBUTEGROUPTYPEENUM_ENUM_STR_INHERITANCE = 7530;
	// BasicTypeEnum
	public static final int BASICTYPEENUM_ENUM_STR_BINARY = 7531;
	public static final int BASICTYPEENUM_ENUM_STR_CATEGORY = 7532;
	public static final int BASICTYPEENUM_ENUM_STR_CURRENCY = 7533;
	public static final int BASICTYPEENUM_ENUM_STR_DATE = 7534;
	public static final int BASICTYPEENUM_ENUM_STR_TIMEZONE = 7535;
	public static final int BASICTYPEENUM_ENUM_STR_FLAG = 7536;
	public static final int BASICTYPEENUM_ENUM_STR_GROUPING = 7537;
	public static final int BASICTYPEENUM_ENUM_STR_IMAGE = 7538;
	public static final int BASICTYPEENUM_ENUM_STR_IMAGE_URL = 7539;
	public static final int BASICTYPEENUM_ENUM_STR_INTEGER = 7540;
	public static final int BASICTYPEENUM_ENUM_STR_LOOKUP_TABLE = 7541;
	public static final int BASICTYPEENUM_ENUM_STR_NUMBER = 7542;
	public static final int BASICTYPEENUM_ENUM_STR_NUMBER_ENUMERATION = 7543;
	public static final int BASICTYPEENUM_ENUM_STR_PASSWORD = 7544;
	public static final int BASICTYPEENUM_ENUM_STR_RELATIONSHIP = 7545;
	public static final int BASICTYPEENUM_ENUM_STR_SEQUENCE = 7546;
	public static final int BASICTYPEENUM_ENUM_STR_STRING = 7547;
	public static final int BASICTYPEENUM_ENUM_STR_STRING_ENUMERATION = 7548;
	public static final int BASICTYPEENUM_ENUM_STR_THUMBNAIL_IMAGE = 7549;
	public static final int BASICTYPEENUM_ENUM_STR_THUMBNAIL_IMAGE_URL = 7550;
	public static final int BASICTYPEENUM_ENUM_STR_URL = 7551;
	public static final int BASICTYPEENUM_ENUM_STR_LONG_TEXT = 7552;
	public static final int BASICTYPEENUM_ENUM_STR_DECIMAL = 7553;
	// EntryProcessorStatus
	public static final int ENTRYPROCESSORSTATUS_ENUM_STR_COMPLETED = 7554;
	public static final int ENTRYPROCESSORSTATUS_ENUM_STR_RUNNING = 7555;
	public static final int ENTRYPROCESSORSTATUS_ENUM_STR_ERROR = 7556;
	// EntryProcessorType
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_ITEM_SAVE = 7557;
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_ITEM_MACRO = 7558;
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_CATEGORY_SAVE = 7559;
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_CATEGORY_MACRO = 7560;
	public static final int ENTRYPROCESSORTYPE_ENUM_STR_CHECK_OUT = 7561;
	// LockObjectEnum
	public static final int LOCKOBJECTENUM_ENUM_STR_CATALOG = 7562;
	public static final int LOCKOBJECTENUM_ENUM_STR_COLLABORATION_AREA = 7563;
	public static final int LOCKOBJECTENUM_ENUM_STR_CATEGORY_TREE = 7564;
	public static final int LOCKOBJECTENUM_ENUM_STR_SCHEDULE = 7565;
	// MapTypeEnum
	public static final int MAPTYPEENUM_ENUM_STR_IIM = 7566;
	public static final int MAPTYPEENUM_ENUM_STR_IOM = 7567;
	public static final int MAPTYPEENUM_ENUM_STR_ICM = 7568;
	public static final int MAPTYPEENUM_ENUM_STR_CCM = 7569;
	public static final int MAPTYPEENUM_ENUM_STR_COM = 7570;
	public static final int MAPTYPEENUM_ENUM_STR_UOM = 7571;
	// NodeTypeEnum
	public static final int NODETYPEENUM_ENUM_STR_ATTRIBUTE = 7572;
	public static final int NODETYPEENUM_ENUM_STR_TYPE = 7573;
	public static final int NODETYPEENUM_ENUM_STR_ROOTNODE = 7574;
	// NodeValidationErrEnum
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_LENGTH = 7575;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_MIN_OCCURENCE = 7576;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_ATTRIBUTE_CHECKEDOUT = 7577;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_PATTERN = 7578;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_INVALID_SEQUENCE = 7579;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_TYPE = 7580;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_VALIDATION_RULE = 7581;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_INVALID_VALUE_FOR_TYPE = 7582;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_LOOKUP_KEY_RANGE_OVERLAP = 7583;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_UNIQUENESS = 7584;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_VALUE_RULE = 7585;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_DEFAULT_VALUE = 7586;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_DEFAULT_VALUE_RULE = 7587;
	public static final int NODEVALIDATIONERRENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE = 7588;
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

    /**
     * Ids in this interface run without gaps from 8025 to 8204, and no two constants share a
     * number. A new constant should take the next free number, 8205, rather than reuse one.
     * Renumbering an existing constant changes which id every caller passes on.
     */
    public static final InfoResource ELEMENT_INFO_SPEC_BULK_FETCH_SIZE_FOR_PREFETCH = new InfoResource(8025);
    public static final InfoResource ELEMENT_INFO_SUCCESSFULLY_GENERATED_DEFAULT_IMPORT_SCRIPT_FOR = new InfoResource(8026);
    public static final InfoResource ELEMENT_INFO_SUCCESSFULLY_GENERATED_EXPORT_SCRIPTS_FOR = new InfoResource(8027);
    public static final InfoResource ELEMENT_INFO_SPEC_CACHE_WARNING = new InfoResource(8028);
    public static final InfoResource ELEMENT_INFO_SUCCESSFULLY_DELETED_IMPORT_SCRIPTS_FOR = new InfoResource(8029);
    public static final InfoResource ELEMENT_INFO_SPEC_CACHE_PRE_FETCH_COMPLETE = new InfoResource(8030);

    /**
     * These are bare int ids, not wrapped in a resource type, so callers get a plain number rather
     * than an InfoResource, WarnResource or ErrorResource. Code that expects a typed resource
     * cannot take these directly. Switching one to a typed resource changes its compile-time type
     * for every caller.
     */
    public static final int ATTRIBUTE_JAVASCRIPT_ATTRIBUTE_PICKER = 8031;
    public static final int ATTRIBUTE_JAVASCRIPT_CHECK_ATTRIBUTE_COLLECTIONS_TO_DELETE = 8032;
    public static final int ATTRIBUTE_JAVASCRIPT_DELETE_SELECTED_ATTRIBUTE_COLLECTIONS = 8033;
    public static final int ATTRIBUTE_JAVASCRIPT_ADDING_ATTRIBUTES_TO_COLLECTION = 8034;
    public static final int ATTRIBUTE_JAVASCRIPT_DELETING_ATTRIBUTES_FROM_COLLECTION = 8035;
    public static final int ATTRIBUTE_JAVASCRIPT_SPECS_IN_COLLECTION = 8036;
    public static final int ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED_SPECS = 8037;
    public static final int ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED = 8038;
    public static final int ATTRIBUTE_JAVASCRIPT_ATTRIBUTES_IN_COLLECTION_FOR_SPEC = 8039;
    public static final int ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED_ATTRIBUTES = 8040;
    public static final int ATTRIBUTE_JAVASCRIPT_REMOVE_ALL = 8041;
    public static final int ATTRIBUTE_JAVASCRIPT_VIEW_ATTRIBUTES_IN_SPEC = 8042;
    public static final int ATTRIBUTE_JAVASCRIPT_NO_SEARCH_RESULTS_FOUND = 8043;
    public static final int ATTRIBUTE_JAVASCRIPT_RESULT_SELECT_FROM_SPECS_TO_COLLECTION = 8044;
    public static final int ATTRIBUTE_JAVASCRIPT_PLEASE_SELECT_ATTRIBUTES = 8045;
    public static final int ATTRIBUTE_JAVASCRIPT_SEARCHING = 8046;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_ALL_RESULTS_FOR_SPEC = 8047;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_ALL_RESULTS = 8048;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_SPEC = 8049;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_RESULTS_FOR_LOCALIZED_ATTRIBUTE = 8050;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_LOCALIZE_ATTRIBUTE = 8051;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECT_ATTRIBUTE = 8052;
    public static final int ATTRIBUTE_JAVASCRIPT_ADD_SELECTED = 8053;
    public static final int ATTRIBUTE_JAVASCRIPT_LOADING = 8054;
    public static final int ATTRIBUTE_JAVASCRIPT_SELECTED = 8055;
    public static final int ATTRIBUTE_JAVASCRIPT_ALL = 8056;
    public static final int ATTRIBUTE_JAVASCRIPT_CHECK_SPEC_TO_DELETE = 8057;
    public static final int ATTRIBUTE_JAVASCRIPT_DELETE_SELECTED_SPEC = 8058;
    public static final int ATTRIBUTE_JAVASCRIPT_PLEASE_WAIT = 8059;

    /**
     * This is a plain int id placed between the typed info and warning blocks. Keep its value at
     * 8060 so the sequence on either side stays unbroken.
     */
    public static final int ELEMENT_MAP_SET_DEFAULT = 8060;

    /**
     * These are warning-level resources, typed as WarnResource. Passing one where an ErrorResource
     * or InfoResource is expected will not compile. Fields declared in an interface are implicitly
     * public, static and final, so these are created once, when the interface is initialized.
     */
    public static final WarnResource ELEMENT_WARN_UNEXPECTED_NULL = new WarnResource(8061);
    public static final WarnResource ELEMENT_WARN_SCHEMA_FACET_NOT_FOUND = new WarnResource(8062);
    public static final WarnResource ELEMENT_WARN_ILLEGAL_VALUE = new WarnResource(8063);
    /**
     * The constructor argument sits on a continuation line, but the id is still 8064 and follows
     * directly from 8063 above.
     */
    public static final WarnResource ELEMENT_WARN_UNEXPECTED_SQL_EXCEPTION_CLOSING_RESULT_SET = new WarnResource(
            8064);
    public static final WarnResource ELEMENT_WARN_ENTRYNODE_GETXMLREPRESENTATIONPREFIX_NOT_IMPLEMENTED = new WarnResource(
            8065);
    public static final WarnResource ELEMENT_WARN_ATTRIBUTE_IS_ASSOCIATED_WITH_AN_INVALID_LOOKUP_TABLE = new WarnResource(
            8066);
    public static final WarnResource ELEMENT_WARN_NOT_ADDING_THE_ATTRIBUTE_BECAUSE_IT_ALREADY_EXISTS = new WarnResource(
            8067);
    public static final WarnResource ELEMENT_WARN_ENTRY_IS_NULL = new WarnResource(8068);

    // Spec and Attribute
    public static final int WEBACTION_ALT_INFO_EDITSPEC = 8069;
    /**
     * These web action ids continue the same run as the comment above them, 8069 to 8073.
     */
    public static final int WEBACTION_ALT_INFO_VIEWSPEC = 8070;
    public static final int WEBACTION_ALT_INFO_NEWSPEC = 8071;
    public static final int WEBACTION_ALT_INFO_EDITATTRIBUTEGROUP = 8072;
    public static final int WEBACTION_ALT_INFO_NEWATTRIBUTEGROUP = 8073;

    // ////
    // ENVEXPIMP
    // ////
    public static final int _ENUM_EXPORTTYPEENUM = 8074;

    /**
     * These are error-level resources for environment export and import, numbered 8075 through
     * 8204. Their order groups them by object kind, but the numbers themselves are just the
     * running sequence. Moving a line does not change its id; only the literal does.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING = new ErrorResource(8075);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ABS = new ErrorResource(8076);
    public static final ErrorResource ENVEXPIMP_ERROR_DELETING_TEMP_FILE = new ErrorResource(8077);
    public static final ErrorResource ENVEXPIMP_ERROR_SYS_GEN_ATTR_COLLECTION = new ErrorResource(8078);
    /**
     * From here on, most ids are wrapped onto a second line. The value on that line is the id, and
     * it still follows directly from the one before.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ACG = new ErrorResource(
            8079);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ACG = new ErrorResource(
            8080);
    public static final ErrorResource ENVEXPIMP_ERROR_ACG_NAME = new ErrorResource(8081);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ALERT_INVALID_NAME = new ErrorResource(
            8082);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ALERTS = new ErrorResource(8083);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ALERTS_FILE = new ErrorResource(
            8084);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_PENDING_ALERTS = new ErrorResource(
            8085);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ALERTS = new ErrorResource(
            8086);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_ALERTS = new ErrorResource(
            8087);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING = new ErrorResource(8088);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ATTRIBUTE_COLLECTION = new ErrorResource(
            8089);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION = new ErrorResource(
            8090);
    public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_INVALID_NAME = new ErrorResource(
            8091);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_INVALID_NAME = new ErrorResource(
            8092);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_ATTRIBUTE_COLLECTIONS = new ErrorResource(
            8093);
    public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION = new ErrorResource(
            8094);
    public static final ErrorResource ENVEXPIMP_ERROR_NODE_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION = new ErrorResource(
            8095);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_CAPS = new ErrorResource(
            8096);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CAP = new ErrorResource(
            8097);
    public static final ErrorResource ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_CAP = new ErrorResource(
            8098);
    public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_CAP = new ErrorResource(
            8099);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CAP = new ErrorResource(
            8100);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CAP_NAME = new ErrorResource(
            8101);
    /**
     * This constant keeps its id on one line while its neighbours wrap. The number, 8102, is still
     * the next in sequence.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CAPS = new ErrorResource(8102);
    public static final ErrorResource ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CAP = new ErrorResource(
            8103);
    public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_FOR_CAP = new ErrorResource(
            8104);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CATALOGS_FILE = new ErrorResource(
            8105);
    public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND = new ErrorResource(
            8106);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME = new ErrorResource(
            8107);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CATALOGS = new ErrorResource(
            8108);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CATALOG = new ErrorResource(
            8109);
    public static final ErrorResource ENVEXPIMP_ERROR_PRIMARY_HIERARCHY_NOT_FOUND_FOR_CATALOG = new ErrorResource(
            8110);
    public static final ErrorResource ENVEXPIMP_ERROR_CHANGING_PRI_HIERARCHY = new ErrorResource(
            8111);
    public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_CATALOG = new ErrorResource(
            8112);
    public static final ErrorResource ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_CATALOG = new ErrorResource(
            8113);
    public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND = new ErrorResource(
            8114);
    public static final ErrorResource ENVEXPIMP_ERROR_DESTINATION_CATALOG_NOT_FOUND_FOR_CATALOG = new ErrorResource(
            8115);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CATALOG = new ErrorResource(
            8116);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_CATALOGS = new ErrorResource(
            8117);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_COMPANY_ATTRIBUTE = new ErrorResource(
            8118);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CURRENCY_CODE_FOR_COMPANY_ATTRIBUTE = new ErrorResource(
            8119);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_COMPANY_ATTRIBUTE_NAME = new ErrorResource(
            8120);
    public static final ErrorResource ENVEXPIMP_ERROR_CANNOT_FIND_CURRENCY_SYMBOL_FOR_COMPANY_ATTRIBUTE = new ErrorResource(
            8121);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_COMPANY_ATTRIBUTES = new ErrorResource(
            8122);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_WORKFLOW_NAME = new ErrorResource(
            8123);
    public static final ErrorResource ENVEXPIMP_ERROR_CONTAINER_DOES_NOT_EXIST_FOR_CA = new ErrorResource(
            8124);
    public static final ErrorResource ENVEXPIMP_ERROR_USER_DOES_NOT_EXIST_FOR_CA = new ErrorResource(
            8125);
    public static final ErrorResource ENVEXPIMP_ERROR_ROLE_DOES_NOT_EXIST_FOR_CA = new ErrorResource(
            8126);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CA = new ErrorResource(
            8127);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CA_NAME = new ErrorResource(
            8128);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CA = new ErrorResource(
            8129);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_CAS = new ErrorResource(
            8130);
    public static final ErrorResource ENVEXPIMP_ERROR_CV_FILENAME_NOT_FOUND = new ErrorResource(
            8131);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_CVS = new ErrorResource(
            8132);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CV = new ErrorResource(
            8133);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CONT_VIEW = new ErrorResource(
            8134);
    public static final ErrorResource ENVEXPIMP_ERROR_CV_BUILD = new ErrorResource(
            8135);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CV = new ErrorResource(
            8136);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CV_NAME = new ErrorResource(
            8137);
    public static final ErrorResource ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CV = new ErrorResource(
            8138);
    /**
     * Ids 8139 to 8147 cover context export, including the invalid-name checks and the export type
     * name.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_CREATING_CONTROL_FILE_FOR_CONTEXT_EXPORT = new ErrorResource(
            8139);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_TYPE = new ErrorResource(
            8140);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE = new ErrorResource(
            8141);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CA_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(
            8142);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(
            8143);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(
            8144);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_IN_ICM_FOR_CONTEXT_EXPORT = new ErrorResource(
            8145);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_IN_ICM_FOR_CONTEXT_EXPORT = new ErrorResource(
            8146);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_EXPORT_TYPE_NAME = new ErrorResource(
            8147);
    /**
     * Ids 8148 to 8151 cover saving CSV output and exporting container and item map contents.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CSV = new ErrorResource(
            8148);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS = new ErrorResource(
            8149);
    public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP = new ErrorResource(
            8150);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS = new ErrorResource(
            8151);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_TYPE = new ErrorResource(
            8152);
    /**
     * Ids 8153 to 8161 cover reading the content control file and importing into lookup tables,
     * catalogs and hierarchies.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED = new ErrorResource(
            8153);
    public static final ErrorResource ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE = new ErrorResource(
            8154);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CONTAINER_NAME = new ErrorResource(
            8155);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE = new ErrorResource(
            8156);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE = new ErrorResource(
            8157);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG = new ErrorResource(
            8158);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY = new ErrorResource(
            8159);
    public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CA = new ErrorResource(
            8160);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CURRENT_TYPE = new ErrorResource(
            8161);
    /**
     * Ids 8162 to 8173 follow the same pattern for two object kinds in turn: invalid XML file,
     * invalid name, export of all, export of one, import of one, and pending imports.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DGS = new ErrorResource(
            8162);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DG_NAME = new ErrorResource(
            8163);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DGS = new ErrorResource(
            8164);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DG = new ErrorResource(
            8165);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_DG = new ErrorResource(
            8166);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_DGS = new ErrorResource(
            8167);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DISTS = new ErrorResource(
            8168);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DIST_NAME = new ErrorResource(
            8169);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DISTS = new ErrorResource(
            8170);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DIST = new ErrorResource(
            8171);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_DIST = new ErrorResource(
            8172);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_DISTS = new ErrorResource(
            8173);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DOCSTORE = new ErrorResource(
            8174);
    /**
     * These two one-line constants, 8175 and 8176, sit inside the wrapped block and continue the
     * sequence.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_FINDING_DIR = new ErrorResource(8175);
    public static final ErrorResource ENVEXPIMP_ERROR_FINDING_FILE = new ErrorResource(8176);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT = new ErrorResource(
            8177);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CMPNY_ENVIRONMENT = new ErrorResource(
            8178);
    public static final ErrorResource ENVEXPIMP_ERROR_NO_EXPORTER_EXISTS = new ErrorResource(
            8179);
    /**
     * Ids 8177 to 8185 cover whole-environment export, archive creation, script build and run, and
     * control file checks on import.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE = new ErrorResource(
            8180);
    public static final ErrorResource ENVEXPIMP_ERROR_BUILDING_SCRIPT = new ErrorResource(
            8181);
    public static final ErrorResource ENVEXPIMP_ERROR_RUNNING_SCRIPT = new ErrorResource(
            8182);
    public static final ErrorResource ENVEXPIMP_ERROR_CONTROL_FILE_VERSION_DOES_NOT_MATCH = new ErrorResource(
            8183);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND = new ErrorResource(
            8184);
    public static final ErrorResource ENVEXPIMP_ERROR_DURING_IMPORT = new ErrorResource(
            8185);
    /**
     * Ids 8186 to 8199 are the feed group. Several ids report a missing dependency for a feed,
     * each for a different kind of object.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_FEEDS = new ErrorResource(
            8186);
    public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_FEED = new ErrorResource(
            8187);
    public static final ErrorResource ENVEXPIMP_ERROR_SPECMAP_NOT_FOUND_FOR_FEED = new ErrorResource(
            8188);
    public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_FEED = new ErrorResource(
            8189);
    public static final ErrorResource ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_FEED = new ErrorResource(
            8190);
    public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_FEED = new ErrorResource(
            8191);
    public static final ErrorResource ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_FEED = new ErrorResource(
            8192);
    public static final ErrorResource ENVEXPIMP_ERROR_DATASOURCE_NOT_FOUND_FOR_FEED = new ErrorResource(
            8193);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_FEED = new ErrorResource(
            8194);
    public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_FEEDS = new ErrorResource(
            8195);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_FEED_NAME = new ErrorResource(
            8196);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_FEEDS = new ErrorResource(
            8197);
    public static final ErrorResource ENVEXPIMP_ERROR_COULD_NOT_FIND_APPROVER = new ErrorResource(
            8198);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_FEED = new ErrorResource(
            8199);
    /**
     * 8204 is the highest id here, so the next constant added to this interface takes 8205.
     */
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_HIERS = new ErrorResource(
            8200);
    public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME = new ErrorResource(
            8201);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERARCHIES = new ErrorResource(
            8202);
    public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERARCHY = new ErrorResource(
            8203);
    public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(
            8204);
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
	public static final InfoResource ENVEXPIMP_INFO_IMPORT_COMP_ENV = new InfoResource(8368);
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
  /**
   * Info, error and warn constants wrap their number in the matching resource type, so a caller
   * cannot pass an info number where an error resource is expected. The bare int constants below
   * carry no such type and can be passed anywhere an int is accepted.
   */
  public static final InfoResource ENVEXPIMP_INFO_BASE_NAME = new InfoResource(8567);







  /**
   * Numbering is contiguous. A new constant should take the next free number after the last one in
   * the file, not a gap or an existing value. Reusing a number would make two names resolve to the
   * same entry.
   */
  public static final InfoResource ENVEXPIMP_INFO_IMPORTING_CATALOG_LKPTABLE = new InfoResource(8568);

  /**
   * The ENVEXPIMP_JAVASCRIPT group is plain ints rather than resource objects. A caller looks them
   * up by number directly.
   */
  public static final int ENVEXPIMP_JAVASCRIPT_OPTION_CANNOT_BE_SELECTED_MANUALLY = 8569;

  public static final int ENVEXPIMP_JAVASCRIPT_MODIFICATIONS_TO_TYPE_LIST_NOT_SAVED = 8570;

  public static final int ENVEXPIMP_JAVASCRIPT_WAIT_UNTIL_PREVIOUS_REQUEST_IS_COMPLETED = 8571;

  public static final int ENVEXPIMP_JAVASCRIPT_PROCESSING = 8572;

  public static final int ENVEXPIMP_JAVASCRIPT_CONFIRM_PROCEED_WITHOUT_SAVING_CURRENT_SELECTION = 8573;

  public static final int ENVEXPIMP_JAVASCRIPT_NO_CHANGES_TO_OBJECT_LIST = 8574;

  public static final int ENVEXPIMP_JAVASCRIPT_NO_CHANGES_TO_TYPE_LIST = 8575;

  public static final int ENVEXPIMP_JAVASCRIPT_SCRIPT_WAS_NOT_GENERATED = 8576;

  public static final int ENVEXPIMP_JAVASCRIPT_CLICK_HERE_TO_GENERATE_SCRIPT = 8577;

  public static final int ENVEXPIMP_JAVASCRIPT_SCRIPT_GENERATED_AND_SAVED = 8578;

  public static final int ENVEXPIMP_JAVASCRIPT_PARTIAL = 8579;

  public static final int ENVEXPIMP_JAVASCRIPT_CREATE_OR_UPDATE = 8580;

  public static final int ENVEXPIMP_JAVASCRIPT_FILE_UPLOAD_SUCESSFUL = 8581;

  public static final int ENVEXPIMP_JAVASCRIPT_SELECTED_OBJECT_TYPE_SAVED = 8582;

  public static final int ENVEXPIMP_JAVASCRIPT_SELECTED_OBJECT_NAMES_SAVED = 8583;

  /**
   * These are plain ints like the JAVASCRIPT group, even though they sit next to resource-typed
   * constants.
   */
  public static final int ENVEXPIMP_MAP_IMPORT_ENV = 8584;

  public static final int ENVEXPIMP_MAP_SELECTIVE_IMPORT_UPLOAD = 8585;

  /**
   * Each resource object is created once, when the interface is initialized, and the same instance
   * is then shared by every user of this constant.
   */
  public static final ErrorResource INTEGRATION_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_AS_XSD = new ErrorResource(8586);

  /**
   * The LDAP errors run from 8587 to 8600, followed by four info entries and one warn entry.
   * Changing the type of one of these changes how callers must treat it, but not its number.
   */
  public static final ErrorResource LDAP_ERROR_USER_NOT_FOUND = new ErrorResource(8587);

  public static final ErrorResource LDAP_ERROR_UNKNOWN_ERROR_OCCURED = new ErrorResource(8588);

  public static final ErrorResource LDAP_ERROR_EXCEPTION_OCCURED = new ErrorResource(8589);

  public static final ErrorResource LDAP_ERROR_UNABLE_TO_COMMMUNICATE = new ErrorResource(8590);

  public static final ErrorResource LDAP_ERROR_CREDENTIALS_NOT_CORRECT_FOR_USER = new ErrorResource(8591);

  public static final ErrorResource LDAP_ERROR_SOME_PROBLEM_LOGIN_IN = new ErrorResource(8592);

  public static final ErrorResource LDAP_ERROR_CONFIG_FILE = new ErrorResource(8593);

  public static final ErrorResource LDAP_ERROR_ERROR_PARSING_CONFIGURATIONS = new ErrorResource(8594);

  public static final ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_INFORMATIONS_FOR_USER = new ErrorResource(8595);

  public static final ErrorResource LDAP_ERROR_LDAP_SERVICE_ERROR = new ErrorResource(8596);

  public static final ErrorResource LDAP_ERROR_UNKNOWN_EXCEPTION_OCCURED = new ErrorResource(8597);

  public static final ErrorResource LDAP_ERROR_CONFIG_FILE_NOT_FOUND = new ErrorResource(8598);

  public static final ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_ROLES = new ErrorResource(8599);

  public static final ErrorResource LDAP_ERROR_MUST_SPECIFY_A_USERNAME = new ErrorResource(8600);

  public static final InfoResource LDAP_INFO_THERE_WAS_A_PROBLEM_COMMUNICATING_WITH_THE_SERVER = new InfoResource(8601);

  public static final InfoResource LDAP_INFO_NO_RESULTS_FOUND = new InfoResource(8602);

  public static final InfoResource LDAP_INFO_SEARCHING_ROLES_UNDER_DN = new InfoResource(8603);

  public static final InfoResource LDAP_INFO_USER_NOT_FOUND_IN_LDAP = new InfoResource(8604);

  public static final WarnResource LDAP_WARN_UNABLE_TO_INTERPRET = new WarnResource(8605);

  /**
   * The _ENUM_ group runs from 8606 to 8614 as plain ints. The leading underscore is part of the
   * name and must be kept exactly as written wherever the constant is referenced.
   */
  public static final int _ENUM_CATALOGEXPLORERERRENUM = 8606;

  public static final int _ENUM_COLAREAEXPLORERERRENUM = 8607;

  public static final int _ENUM_DOCSTOREEXPLORERENUM = 8608;

  public static final int _ENUM_LEFTPANEMODULETYPEENUM = 8609;

  public static final int _ENUM_MODULESERVERERRENUM = 8610;

  public static final int _ENUM_MODULESTATESERVERENUM = 8611;

  public static final int _ENUM_MODULESTATESERVERERRENUM = 8612;

  public static final int _ENUM_ORGANIZATIONEXPLORERERRENUM = 8613;

  public static final int _ENUM_RPCMODULEENUM = 8614;

  /**
   * MODULES errors continue the sequence at 8615 right after the last _ENUM_ value.
   */
  public static final ErrorResource MODULES_ERROR_METHOD_NOT_FOUND = new ErrorResource(8615);

  public static final ErrorResource MODULES_ERROR_FAILED_TO_ROLLBACK = new ErrorResource(8616);

  public static final ErrorResource MODULES_ERROR_GETMODULEANDMETHODSTR = new ErrorResource(8617);

  public static final ErrorResource MODULES_ERROR_PARAM_NOT_FOUND = new ErrorResource(8618);

  public static final ErrorResource MODULES_ERROR_PARAM_NOT_INTEGER = new ErrorResource(8619);

  public static final ErrorResource MODULES_ERROR_PARAM_NOT_BOOLEAN = new ErrorResource(8620);

  public static final ErrorResource MODULES_ERROR_PARAM_TYPE_UNEXPECTED = new ErrorResource(8621);

  public static final ErrorResource ORGANIZATION_ERROR_CANNOT_MODIFY_SPEC = new ErrorResource(8622);

  public static final ErrorResource ORGANIZATION_ERROR_CANNOT_SAVE_ORG = new ErrorResource(8623);

  public static final ErrorResource ORGANIZATION_ERROR_ORG_ALREADY_EXISTS = new ErrorResource(8624);

  public static final ErrorResource ORGANIZATION_ERROR_ORG_COULD_NOT_BE_UPDATED = new ErrorResource(8625);

  public static final ErrorResource ORGANIZATION_ERROR_INSERTION = new ErrorResource(8626);

  /**
   * The ORGANIZATION_IMAGE_ORG_TREE group runs from 8627 to 8643 as plain ints, one number per
   * tree image. Changing a number here changes which image is resolved, not just which text.
   */
  public static final int ORGANIZATION_IMAGE_ORG_TREE_HORIZONTAL = 8627;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_VERTICAL = 8628;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_CROSS = 8629;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_EMPTY = 8630;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_CLOSED = 8631;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_OPEN = 8632;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_LAST = 8633;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_PLUS = 8634;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_MINUS = 8635;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_LEAF = 8636;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_USER_LEAF = 8637;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_USER_SETTINGS = 8638;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_EDIT = 8639;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_VIEW = 8640;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_DELETE = 8641;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_ADD_USER = 8642;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_ADD_ORG = 8643;







  /**
   * _ENUM_PERFLOGENUM at 8644 comes immediately before the five PERFLOGENUM_ENUM_STR entries at
   * 8645 to 8649, so the group stays contiguous.
   */
  public static final int _ENUM_PERFLOGENUM = 8644;

  public static final int PERFLOGENUM_ENUM_STR_MIN_ELAPSED_TIME = 8645;

  public static final int PERFLOGENUM_ENUM_STR_MAX_ELAPSED_TIME = 8646;

  public static final int PERFLOGENUM_ENUM_STR_AVG_ELAPSED_TIME = 8647;

  public static final int PERFLOGENUM_ENUM_STR_STDDEV_ELAPSED_TIME = 8648;

  public static final int PERFLOGENUM_ENUM_STR_COUNT = 8649;

  /**
   * PERFORMANCE_INFO runs from 8650 to 8708. Several names look alike, for example MAX and MX,
   * AVG, AV and AV_TIME, or TOT_TIME and TOT_TIME_MS, but they hold distinct numbers and are not
   * interchangeable.
   */
  public static final InfoResource PERFORMANCE_INFO_CURRENT_RESULT = new InfoResource(8650);

  public static final InfoResource PERFORMANCE_INFO_QUERY_STATS = new InfoResource(8651);

  public static final InfoResource PERFORMANCE_INFO_QUERIES = new InfoResource(8652);

  public static final InfoResource PERFORMANCE_INFO_QUERY = new InfoResource(8653);

  public static final InfoResource PERFORMANCE_INFO_MAX = new InfoResource(8654);

  public static final InfoResource PERFORMANCE_INFO_MIN = new InfoResource(8655);

  public static final InfoResource PERFORMANCE_INFO_AVG = new InfoResource(8656);

  public static final InfoResource PERFORMANCE_INFO_LAST = new InfoResource(8657);

  public static final InfoResource PERFORMANCE_INFO_VISITS = new InfoResource(8658);

  public static final InfoResource PERFORMANCE_INFO_TOTAL_TIME = new InfoResource(8659);

  public static final InfoResource PERFORMANCE_INFO_TIMES_EXECUTED = new InfoResource(8660);

  public static final InfoResource PERFORMANCE_INFO_CLICK_TO_EXPAND = new InfoResource(8661);

  public static final InfoResource PERFORMANCE_INFO_DURATION = new InfoResource(8662);

  public static final InfoResource PERFORMANCE_INFO_PAGE_PROFILES = new InfoResource(8663);

  public static final InfoResource PERFORMANCE_INFO_EXEC_PROFILES = new InfoResource(8664);

  public static final InfoResource PERFORMANCE_INFO_WORKFLOW_EVENT_PROFILES = new InfoResource(8665);

  public static final InfoResource PERFORMANCE_INFO_PATTERN = new InfoResource(8666);

  public static final InfoResource PERFORMANCE_INFO_ELAPSED_TIME = new InfoResource(8667);

  public static final InfoResource PERFORMANCE_INFO_LIST_PROFILES = new InfoResource(8668);

  public static final InfoResource PERFORMANCE_INFO_PROFILES_DELETED = new InfoResource(8669);

  public static final InfoResource PERFORMANCE_INFO_DB_FLUSH = new InfoResource(8670);

  public static final InfoResource PERFORMANCE_INFO_NREF = new InfoResource(8671);

  public static final InfoResource PERFORMANCE_INFO_MX = new InfoResource(8672);

  public static final InfoResource PERFORMANCE_INFO_MN = new InfoResource(8673);

  public static final InfoResource PERFORMANCE_INFO_AV = new InfoResource(8674);

  public static final InfoResource PERFORMANCE_INFO_PAST_RESULT = new InfoResource(8675);

  public static final InfoResource PERFORMANCE_INFO_PERF_SEARCH = new InfoResource(8676);

  public static final InfoResource PERFORMANCE_INFO_CURRENT = new InfoResource(8677);

  public static final InfoResource PERFORMANCE_INFO_TOT_TIME = new InfoResource(8678);

  public static final InfoResource PERFORMANCE_INFO_ITER = new InfoResource(8679);

  public static final InfoResource PERFORMANCE_INFO_AVG_TIME_MS = new InfoResource(8680);

  public static final InfoResource PERFORMANCE_INFO_AVG_TIME = new InfoResource(8681);

  public static final InfoResource PERFORMANCE_INFO_TOT_TIME_MS = new InfoResource(8682);

  public static final InfoResource PERFORMANCE_INFO_LAST_UPDATE = new InfoResource(8683);

  public static final InfoResource PERFORMANCE_INFO_PROFILE_DETAIL = new InfoResource(8684);

  public static final InfoResource PERFORMANCE_INFO_PERF_INFO = new InfoResource(8685);

  public static final InfoResource PERFORMANCE_INFO_NO_PERF_INFO = new InfoResource(8686);

  public static final InfoResource PERFORMANCE_INFO_PAGE = new InfoResource(8687);

  public static final InfoResource PERFORMANCE_INFO_EXEC = new InfoResource(8688);

  public static final InfoResource PERFORMANCE_INFO_WORKFLOWPROC = new InfoResource(8689);

  public static final InfoResource PERFORMANCE_INFO_HITS = new InfoResource(8690);

  public static final InfoResource PERFORMANCE_INFO_AV_TIME = new InfoResource(8691);

  public static final InfoResource PERFORMANCE_INFO_AV_DB_TIME = new InfoResource(8692);

  public static final InfoResource PERFORMANCE_INFO_TIME_DB = new InfoResource(8693);

  public static final InfoResource PERFORMANCE_INFO_PG = new InfoResource(8694);

  public static final InfoResource PERFORMANCE_INFO_DB_PERF_LOG = new InfoResource(8695);

  public static final InfoResource PERFORMANCE_INFO_MAIN_STATS = new InfoResource(8696);

  public static final InfoResource PERFORMANCE_INFO_COMPANY = new InfoResource(8697);

  public static final InfoResource PERFORMANCE_INFO_ALL_COMPANY = new InfoResource(8698);

  public static final InfoResource PERFORMANCE_INFO_ALL_PG = new InfoResource(8699);

  public static final InfoResource PERFORMANCE_INFO_MS = new InfoResource(8700);

  public static final InfoResource PERFORMANCE_INFO_SECOND = new InfoResource(8701);

  public static final InfoResource PERFORMANCE_INFO_CNT = new InfoResource(8702);

  public static final InfoResource PERFORMANCE_INFO_TIME_BAR_CHART = new InfoResource(8703);

  public static final InfoResource PERFORMANCE_INFO_X_AXIS = new InfoResource(8704);

  public static final InfoResource PERFORMANCE_INFO_Y_AXIS = new InfoResource(8705);

  public static final InfoResource PERFORMANCE_INFO_MINUTE = new InfoResource(8706);

  public static final InfoResource PERFORMANCE_INFO_SUBMIT_QUERY = new InfoResource(8707);

  public static final InfoResource PERFORMANCE_INFO_STARTING_MEMORY_MONITOR = new InfoResource(8708);

  /**
   * This is the single plain int in the PERFORMANCE group, placed between the info and profiler
   * ranges.
   */
  public static final int PERFORMANCE_JAVASCRIPT_WANT_DEL_PROFILE = 8709;

  /**
   * PROFILER errors run from 8710 to 8719, and PROFILER info entries follow from 8720 to 8785.
   */
  public static final ErrorResource PROFILER_ERROR_STARTING_CPU_PROFILING = new ErrorResource(8710);

  public static final ErrorResource PROFILER_ERROR_STARTING_OBJ_PROFILING = new ErrorResource(8711);

  public static final ErrorResource PROFILER_ERROR_STOPPING_CPU_PROFILING = new ErrorResource(8712);

  public static final ErrorResource PROFILER_ERROR_STOPPING_OBJ_PROFILING = new ErrorResource(8713);

  public static final ErrorResource PROFILER_ERROR_SAVING_SNAPSHOT = new ErrorResource(8714);

  public static final ErrorResource PROFILER_ERROR_CAPTURING_MEM_SNAPSHOT = new ErrorResource(8715);

  public static final ErrorResource PROFILER_ERROR_WITH_PROFILING = new ErrorResource(8716);

  public static final ErrorResource PROFILER_ERROR_LOADING_PROFILER_ADAPTER = new ErrorResource(8717);

  public static final ErrorResource PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER = new ErrorResource(8718);

  public static final ErrorResource PROFILER_ERROR_SERVICETYPE_PARAMETER_IS_MISSING_SH = new ErrorResource(8719);

  public static final InfoResource PROFILER_INFO_CPU_PROFILING_STARTED = new InfoResource(8720);

  public static final InfoResource PROFILER_INFO_OBJ_PROFILING_STARTED = new InfoResource(8721);

  public static final InfoResource PROFILER_INFO_CPU_PROFILING_STOPPED = new InfoResource(8722);

  public static final InfoResource PROFILER_INFO_OBJ_PROFILING_STOPPED = new InfoResource(8723);

  public static final InfoResource PROFILER_INFO_SNAPSHOT_SAVED = new InfoResource(8724);

  public static final InfoResource PROFILER_INFO_MEM_SNAPSHOT_SAVED = new InfoResource(8725);

  public static final InfoResource PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL = new InfoResource(8726);

  public static final InfoResource PROFILER_INFO_PROFILING_ENABLED_FOR_SERVICE_SH = new InfoResource(8727);

  public static final InfoResource PROFILER_INFO_PROFILING_ALREADY_ENABLED_FOR_SERVICE_SH = new InfoResource(8728);

  public static final InfoResource PROFILER_INFO_PROFILING_ALREADY_DISABLED_FOR_SERVICE_SH = new InfoResource(8729);

  public static final InfoResource PROFILER_INFO_RESTART_THE_SERVICE_TO_TAKE_AFFECT_SH = new InfoResource(8730);

  public static final InfoResource PROFILER_INFO_PROFILER_NOT_SUPPORTED_SH = new InfoResource(8731);

  public static final InfoResource PROFILER_INFO_UNRECOGNIZED_PARAM = new InfoResource(8732);

  public static final InfoResource PROFILER_INFO_MANDATORY_PARAM_MISSING = new InfoResource(8733);

  public static final InfoResource PROFILER_INFO_GENERAL_HELP = new InfoResource(8734);

  public static final InfoResource PROFILER_INFO_PARTICULAR_HELP = new InfoResource(8735);

  public static final InfoResource PROFILER_INFO_POSSIBLE_PARAM_VALUES = new InfoResource(8736);

  public static final InfoResource PROFILER_INFO_USAGE = new InfoResource(8737);

  public static final InfoResource PROFILER_INFO_WPC_PROFILER = new InfoResource(8738);

  public static final InfoResource PROFILER_INFO_HEADER_PROFILE_TYPE = new InfoResource(8739);

  public static final InfoResource PROFILER_INFO_HEADER_STATUS = new InfoResource(8740);

  public static final InfoResource PROFILER_INFO_ADMIN = new InfoResource(8741);

  public static final InfoResource PROFILER_INFO_EVENT = new InfoResource(8742);

  public static final InfoResource PROFILER_INFO_QUEUE_MANAGER = new InfoResource(8743);

  public static final InfoResource PROFILER_INFO_SCHEDULER = new InfoResource(8744);

  public static final InfoResource PROFILER_INFO_WORKFLOW = new InfoResource(8745);

  public static final InfoResource PROFILER_INFO_APPSERVER = new InfoResource(8746);

  public static final InfoResource PROFILER_INFO_STARTED = new InfoResource(8747);

  public static final InfoResource PROFILER_INFO_STOPPED = new InfoResource(8748);

  public static final InfoResource PROFILER_INFO_UNAVAILABLE = new InfoResource(8749);

  public static final InfoResource PROFILER_INFO_SAVE_SUCCESS = new InfoResource(8750);

  public static final InfoResource PROFILER_INFO_MEM_CAPTURE_SUCCESS = new InfoResource(8751);

  public static final InfoResource PROFILER_INFO_SELECT_FROM_ABOVE = new InfoResource(8752);

  public static final InfoResource PROFILER_INFO_SELECT_SERVICE_NAME = new InfoResource(8753);

  public static final InfoResource PROFILER_INFO_MESSAGE = new InfoResource(8754);

  public static final InfoResource PROFILER_INFO_GO = new InfoResource(8755);

  public static final InfoResource PROFILER_INFO_PROFILER_ENABLED = new InfoResource(8756);

  public static final InfoResource PROFILER_INFO_LEGEND = new InfoResource(8757);

  public static final InfoResource PROFILER_INFO_SERVICE_TYPE = new InfoResource(8758);

  public static final InfoResource PROFILER_INFO_SERVICE_NAME = new InfoResource(8759);

  public static final InfoResource PROFILER_INFO_PROFILING_ENABLED = new InfoResource(8760);

  public static final InfoResource PROFILER_INFO_CPU_PROFILING = new InfoResource(8761);

  public static final InfoResource PROFILER_INFO_OBJECT_ALLOCATION_RECORDING = new InfoResource(8762);

  public static final InfoResource PROFILER_INFO_SAMPLING = new InfoResource(8763);

  public static final InfoResource PROFILER_INFO_TRACING = new InfoResource(8764);

  public static final InfoResource PROFILER_INFO_J2EE = new InfoResource(8765);

  public static final InfoResource PROFILER_INFO_ADAPTIVE = new InfoResource(8766);

  public static final InfoResource PROFILER_INFO_ALL = new InfoResource(8767);

  public static final InfoResource PROFILER_INFO_CAPTURE_HEAP_DATA = new InfoResource(8768);

  public static final InfoResource PROFILER_INFO_CAPTURE_HPROF_DATA = new InfoResource(8769);

  public static final InfoResource PROFILER_INFO_RESET_PREVIOUSLY_CAPTURED_DATA = new InfoResource(8770);

  public static final InfoResource PROFILER_INFO_TO_ENABLE_PROFILING = new InfoResource(8771);

  public static final InfoResource PROFILER_INFO_RESTART_SERVICE = new InfoResource(8772);

  public static final InfoResource PROFILER_INFO_PARAMETERS = new InfoResource(8773);

  public static final InfoResource PROFILER_INFO_SAVE_ON_STOP = new InfoResource(8774);

  public static final InfoResource PROFILER_INFO_SAVE_ON_EXIT = new InfoResource(8775);

  public static final InfoResource PROFILER_INFO_SAVE_INTERMEDIATE = new InfoResource(8776);

  public static final InfoResource PROFILER_INFO_FILE = new InfoResource(8777);

  public static final InfoResource PROFILER_INFO_START = new InfoResource(8778);

  public static final InfoResource PROFILER_INFO_STOP = new InfoResource(8779);

  public static final InfoResource PROFILER_INFO_SAVE = new InfoResource(8780);

  public static final InfoResource PROFILER_INFO_MEMORY_SNAPSHOT = new InfoResource(8781);

  /**
   * The ALREADY_STARTED and ALREADY_STOPPED entries for CPU and object profiling are four separate
   * numbers, 8782 to 8785, one for each combination.
   */
  public static final InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STARTED = new InfoResource(8782);

  public static final InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STOPPED = new InfoResource(8783);

  public static final InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STARTED = new InfoResource(8784);

  public static final InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STOPPED = new InfoResource(8785);

  /**
   * RENDERING errors run from 8786 to 8789.
   */
  public static final ErrorResource RENDERING_ERROR_EXCEPTION_INSTANTIATING_WIDGET = new ErrorResource(8786);

  public static final ErrorResource RENDERING_ERROR_DUMP_FAILED = new ErrorResource(8787);

  public static final ErrorResource RENDERING_ERROR_RENDER_EXCEPTION = new ErrorResource(8788);

  public static final ErrorResource RENDERING_ERROR_WIDGET_ERROR = new ErrorResource(8789);

  /**
   * The RENDER_IMAGE ints, 8790 to 8792, are the last numbers assigned in this file. The next new
   * constant would take 8793.
   */
  public static final int RENDER_IMAGE_DETAILS_POPUP = 8790;

  public static final int RENDER_IMAGE_DETAIL_INHERITANCE_CAT = 8791;

  public static final int RENDER_IMAGE_INHERITANCE_DETAILS = 8792;

	// icons for rendering
	public static final int RENDER_IMAGE_HELP_LINK = 8793;
	/**
	 * These image ids are bare ints, not resource objects, so the compiler cannot stop one from
	 * being passed where an info or error resource is expected.
	 */
	public static final int RENDER_IMAGE_SPELL_CHECK = 8794;
	public static final int RENDER_IMAGE_DOC_REVIEW = 8795;
	public static final int RENDER_IMAGE_SPACER = 8796;
	public static final int RENDER_IMAGE_ACTION_EDIT = 8797;
	public static final int RENDER_IMAGE_ACTION_VIEW = 8798;

	/**
	 * The tab-edge images come in selected and unselected pairs, and the middle pieces cover each
	 * neighbour pairing. For example, the three RENDERING ids 8801 to 8803 cover selected then
	 * unselected, unselected then selected, and unselected on both sides. Adding a new tab state
	 * means adding an image for each of its pairings.
	 */
	public static final int RENDER_IMAGE_FIRST_SELECTED_TOPLEFT = 8799;
	public static final int RENDER_IMAGE_FIRST_UNSELECTED_TOPLEFT = 8800;
	public static final int RENDER_IMAGE_RENDERING_SELECTED_UNSELECTED = 8801;
	public static final int RENDER_IMAGE_RENDERING_UNSELECTED_SELECTED = 8802;
	public static final int RENDER_IMAGE_RENDERING_UNSELECTED_UNSELECTED = 8803;
	public static final int RENDER_IMAGE_LAST_SELECTED_TOPRIGHT = 8804;
	public static final int RENDER_IMAGE_LAST_UNSELECTED_TOPRIGHT = 8805;

	public static final int RENDER_IMAGE_RENDERING_SPACER = 8806;
	/**
	 * The HPDEMO ids are interleaved with the background and cap ids (8807 to 8814), so their
	 * numbers do not follow the order of each family.
	 */
	public static final int RENDER_IMAGE_HPDEMO_SPACER = 8807;
	public static final int RENDER_IMAGE_SELECTED_BACKGROUND = 8808;
	public static final int RENDER_IMAGE_LEFTCAP_SELECTED= 8809;
	public static final int RENDER_IMAGE_HPDEMO_UNSELECTED_SELECTED = 8810;
	public static final int RENDER_IMAGE_UNSELECTED_BACKGROUND = 8811;
	public static final int RENDER_IMAGE_LEFTCAP_UNSELECTED= 8812;
	public static final int RENDER_IMAGE_HPDEMO_SELECTED_UNSELECTED = 8813;

	public static final int RENDER_IMAGE_HPDEMO_UNSELECTED_UNSELECTED = 8814;
	public static final int RENDER_IMAGE_RIGHTCAP_SELECTED = 8815;
	public static final int RENDER_IMAGE_RIGHTCAP_UNSELECTED = 8816;
	/**
	 * The END ids run 8817 to 8820. The 1ROW and 2ROW names keep each row count under its own id.
	 */
	public static final int RENDER_IMAGE_END = 8817;
	public static final int RENDER_IMAGE_END_1ROW = 8818;
	public static final int RENDER_IMAGE_END_BACK_2ROW = 8819;
	public static final int RENDER_IMAGE_END_2ROW = 8820;

	public static final int RENDER_IMAGE_RENDERING_REFRESH = 8821;
	/**
	 * This id comes right after the refresh image. Its number stays the same whatever order the
	 * entries are listed in the source.
	 */
	public static final int RENDER_IMAGE_STATE_DIRTY = 8822;
	public static final int RENDER_IMAGE_NEWLOOK_SPACER = 8823;

	// tooltips Rendering
	public static final InfoResource RENDER_INFO_DISPLAY_INHERIT_PATHS = new InfoResource(8824);
	public static final InfoResource RENDER_INFO_SOURCE_OF_INHERITANCE = new InfoResource(8825);
	public static final InfoResource RENDER_INFO_INHERITING_DATA = new InfoResource(8826);
    public static final InfoResource RENDER_INFO_HELP_ON_ATTRIBUTE = new InfoResource(8827);
    public static final InfoResource RENDER_INFO_SPELL_CHECK = new InfoResource(8828);
    public static final InfoResource RENDER_INFO_DOC_REVIEW = new InfoResource(8829);

    /**
     * The entries from here to 8849 are written without spaces around '='. The formatting differs,
     * but the ids continue the same run from 8830.
     */
    public static final InfoResource RENDER_INFO_NO_STACK_TRACE=new InfoResource(8830);
    public static final InfoResource RENDER_INFO_INVALID_WIDGET_TYPE=new InfoResource(8831);
    public static final InfoResource RENDER_INFO_POPULATE_USING_SCRIPTLET=new InfoResource(8832);
    public static final InfoResource RENDER_INFO_SCRIPT_EVALUATOR=new InfoResource(8833);
    public static final InfoResource RENDER_INFO_INTROSPECT_WIDGET=new InfoResource(8834);
    public static final InfoResource RENDER_INFO_INTROSPECTOR=new InfoResource(8835);
    public static final InfoResource RENDER_INFO_INTROSPECT=new InfoResource(8836);
    public static final InfoResource RENDER_INFO_CHILDREN_WIDGETS=new InfoResource(8837);
    public static final InfoResource RENDER_INFO_WIDGETS_LISTENING_TO_THIS=new InfoResource(8838);
    public static final InfoResource RENDER_INFO_WIDGET_LISTENS_TO=new InfoResource(8839);

    public static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET=new InfoResource(8840);
    public static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET_TOOLTIP=new InfoResource(8841);
    public static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET=new InfoResource(8842);
    public static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET_TOOLTIP=new InfoResource(8843);
    public static final InfoResource RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP=new InfoResource(8844);
    public static final InfoResource RENDER_INFO_PUREIMAGEWIDGET_TOOLTIP=new InfoResource(8845);
    public static final InfoResource RENDER_INFO_CLICKABLE_IMAGE = new InfoResource(8846);
    public static final InfoResource RENDER_INFO_ITEM_MODIFIED = new InfoResource(8847);
    public static final InfoResource RENDER_INFO_CANCEL = new InfoResource(8848);
	public static final InfoResource RENDER_INFO_DETACHED = new InfoResource(8849);

    /**
     * These two ids (8850, 8851) are plain ints. The info resources 8847 and 8848 carry the same
     * message names, but the two kinds sit at separate numbers.
     */
    public static final int RENDER_JAVASCRIPT_ITEM_MODIFIED = 8850;
    public static final int RENDER_JAVASCRIPT_CANCEL = 8851;

    /**
     * The import and export widget map ids sit next to each other at 8852 and 8853.
     */
    public static final int RENDERING_MAP_IMPORT_WIDGETS = 8852;
    public static final int RENDERING_MAP_EXPORT_WIDGETS = 8853;

	// Reports
	public static final ErrorResource REPORTS_ERROR_UNABLE_TO_FIND_REPORT = new ErrorResource(8854);
	public static final ErrorResource REPORTS_ERROR_ERROR_RETRIEVING_SELECTION = new ErrorResource(8855);
	public static final ErrorResource REPORTS_ERROR_ERROR_FILE_MANIPULATION = new ErrorResource(8856);
	public static final ErrorResource REPORTS_ERROR_ERROR_GENERATING_REPORT = new ErrorResource(8857);
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_JOB = new ErrorResource(8858);
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_DELETE_REPORT = new ErrorResource(8859);
	public static final ErrorResource REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS = new ErrorResource(8860);
	public static final ErrorResource REPORTS_ERROR_FAILED_CREATING_REPORT = new ErrorResource(8861);
	public static final ErrorResource REPORTS_ERROR_REPORT_GEN =	new ErrorResource(8862);

	// images for reports
	public static final int ANALYSIS_IMAGE_SCHEDULE_HISTORY = 8863;
	public static final int ANALYSIS_IMAGE_SCHEDULE_RUNNING = 8864;

	/**
	 * The report info resources run 8865 to 8889. Name, type and report-name labels each have
	 * their own id, even where the names look alike.
	 */
	public static final InfoResource REPORT_INFO_SCHEDULE_MESSAGE = new InfoResource(8865);
	public static final InfoResource REPORT_INFO_JOB_DESCRIPTION = new InfoResource(8866);
	public static final InfoResource REPORT_INFO_REPORT_CONSOLE = new InfoResource(8867);
	public static final InfoResource REPORT_INFO_JOB_SCHEDULED = new InfoResource(8868);
	public static final InfoResource REPORT_INFO_REPORT_DELETED = new InfoResource(8869);
	public static final InfoResource REPORT_INFO_NAME = new InfoResource(8870);
	public static final InfoResource REPORT_INFO_TYPE = new InfoResource(8871);
	public static final InfoResource REPORT_INFO_SCHEDULE = new InfoResource(8872);
	public static final InfoResource REPORT_INFO_ACTION = new InfoResource(8873);
	public static final InfoResource REPORT_INFO_DELIVERY_LOCATION = new InfoResource(8874);
	public static final InfoResource REPORT_INFO_NO_REPORT_FOUND = new InfoResource(8875);
	public static final InfoResource REPORT_INFO_VIEW_DETAILS_OF_REPORT = new InfoResource(8876);
	public static final InfoResource REPORT_INFO_CREATE_REPORT =new InfoResource(8877);
	public static final InfoResource REPORT_INFO_REPORT_CREATED = new InfoResource(8878);
	public static final InfoResource REPORT_INFO_EVENT_DETAILS = new InfoResource(8879);
	public static final InfoResource REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS = new InfoResource(8880);
	public static final InfoResource REPORT_INFO_DESCRIPTION = new InfoResource(8881);
	public static final InfoResource REPORT_INFO_TIMESTAMP = new InfoResource(8882);
	public static final InfoResource REPORT_INFO_MESSAGE = new InfoResource(8883);
	public static final InfoResource REPORT_INFO_REPORT_TYPE = new InfoResource(8884);
	public static final InfoResource REPORT_INFO_REPORT_NAME = new InfoResource(8885);
	public static final InfoResource REPORT_INFO_REPORT_GENERATION = new InfoResource(8886);
	public static final InfoResource REPORT_INFO_SUCCESS_GEN = new InfoResource(8887);
	public static final InfoResource REPORT_INFO_REPORT_NOT_YET_EXECUTED = new InfoResource(8888);
	public static final InfoResource REPORT_INFO_OUTCOME_STATEMENT = new InfoResource(8889);

	/**
	 * This is a bare int id for a report script, numbered right after the last report info
	 * resource.
	 */
	public static final int REPORT_JAVASCRIPT_DELETE_REPORT = 8890;

	/**
	 * The hide and show advanced-search ids sit next to each other at 8891 and 8892.
	 */
	public static final int ANALYSIS_MAP_HIDE_ADVANCED_SEARCH = 8891;
	public static final int ANALYSIS_MAP_SHOW_ADVANCED_SEARCH = 8892;

	// Scheduling Common
	public static final int _ENUM_EXECUTABLEENUM = 8893;
	public static final int _ENUM_EXTRAATTRIBSENUM = 8894;
	public static final int _ENUM_SCHEDULESTATUSENUM = 8895;
	public static final int _ENUM_SCHEDULETYPEENUM = 8896;

	/**
	 * The five schedule status values take ids 8897 to 8901. A sixth status would need a number
	 * that fits into the run.
	 */
	public static final int SCHEDULESTATUSENUM_ENUM_STR_COMPLETED = 8897;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_RUNNING = 8898;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_SYSTEM = 8899;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_ERROR = 8900;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_NOTSTARTED = 8901;

	/**
	 * The schedule type values run 8902 to 8909, from ONE_TIME through YEARLY.
	 */
	public static final int SCHEDULETYPEENUM_ENUM_STR_ONE_TIME = 8902;
	public static final int SCHEDULETYPEENUM_ENUM_STR_IMMEDIATE = 8903;
	public static final int SCHEDULETYPEENUM_ENUM_STR_MINUTE = 8904;
	public static final int SCHEDULETYPEENUM_ENUM_STR_HOURLY = 8905;
	public static final int SCHEDULETYPEENUM_ENUM_STR_DAILY = 8906;
	public static final int SCHEDULETYPEENUM_ENUM_STR_WEEKLY = 8907;
	public static final int SCHEDULETYPEENUM_ENUM_STR_MONTHLY = 8908;
	public static final int SCHEDULETYPEENUM_ENUM_STR_YEARLY = 8909;

	// Scheduler
	public static final ErrorResource SCHEDULER_ERROR_INVALID_SCHEDULE_TYPE = new ErrorResource(8910);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB = new ErrorResource(8911);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING = new ErrorResource(8912);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY = new ErrorResource(8913);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_DELETE = new ErrorResource(8914);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE = new ErrorResource(8915);
	public static final ErrorResource SCHEDULER_ERROR_JOB_INSERT_FAILED = new ErrorResource(8916);
	public static final ErrorResource SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED = new ErrorResource(8917);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_INSERT_FAILED = new ErrorResource(8918);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_RUNNING_CANNOT_DELETE = new ErrorResource(8919);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_DELETE_FAILED = new ErrorResource(8920);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB = new ErrorResource(8921);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY = new ErrorResource(8922);
	public static final ErrorResource SCHEDULER_ERROR_INSERT_FAILURE = new ErrorResource(8923);
	public static final ErrorResource SCHEDULER_ERROR_UPDATE_FAILURE = new ErrorResource(8924);
	public static final ErrorResource SCHEDULER_ERROR_DELETE_FAILURE = new ErrorResource(8925);
	public static final ErrorResource SCHEDULER_ERROR_EXECUTABLE_NOT_FOUND = new ErrorResource(8926);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_NOT_FOUND = new ErrorResource(8927);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_ALREADY_RUNNING = new ErrorResource(8928);
	public static final ErrorResource SCHEDULER_ERROR_TIME_UPDATE = new ErrorResource(8929);
	public static final ErrorResource SCHEDULER_ERROR_JOB_NOT_CREATED = new ErrorResource(8930);
	public static final ErrorResource SCHEDULER_ERROR_USERID_INVALID = new ErrorResource(8931);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_RETRIEVING_JOB_INFO = new ErrorResource(8932);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_SCHEDULE_JOB = new ErrorResource(8933);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS = new ErrorResource(8934);
	public static final ErrorResource SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE = new ErrorResource(8935);
	public static final ErrorResource SCHEDULER_ERROR_PROCESS_REQUEST = new ErrorResource(8936);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB = new ErrorResource(8937);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB = new ErrorResource(8938);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE = new ErrorResource(8939);
	/**
	 * This line is written with a tab after '='. The spacing is different, but the resource is
	 * built the same way as its neighbours.
	 */
	public static final ErrorResource SCHEDULER_ERROR_EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD =	new ErrorResource(8940);
	public static final ErrorResource SCHEDULER_ERROR_UPDATE_STATUS_FAILED = new ErrorResource(8941);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_RELEASE_LOCK = new ErrorResource(8942);
	public static final ErrorResource SCHEDULER_ERROR_ERROR = new ErrorResource(8943);
	public static final ErrorResource SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR = new ErrorResource(8944);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE =new ErrorResource(8945);
	public static final ErrorResource SCHEDULER_ERROR_WAIT_DISTURBED_FOR_COMPLETION_THREAD =new ErrorResource(8946);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_GET_NEXT_SEQUENCE =new ErrorResource(8947);
	public static final ErrorResource SCHEDULER_ERROR_JOB_RUNNING_ERROR = new ErrorResource(8948);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_ABORTING = new ErrorResource(8949);
	public static final ErrorResource SCHEDULER_ERROR_NO_EXACT_RESULTS =new ErrorResource(8950);
	public static final ErrorResource SCHEDULER_ERROR_AVERAGES_RETURNED = new ErrorResource(8951);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE =new ErrorResource(8952);
	public static final ErrorResource SCHEDULER_ERROR_EXPECTING_RESULTS = new ErrorResource(8953);

	/**
	 * The run-frequency info ids (8954 to 8961) are not in the same order as the schedule type ids
	 * 8902 to 8909. For example, YEARLY is second here but last among the type ids, so one group
	 * cannot be turned into the other by a fixed offset.
	 */
	public static final InfoResource SCHEDULER_INFO_ONE_TIME_RUN = new InfoResource(8954);
	public static final InfoResource SCHEDULER_INFO_YEARLY_RUN =	new InfoResource(8955);
	public static final InfoResource SCHEDULER_INFO_MONTHLY_RUN =	new InfoResource(8956);
	public static final InfoResource SCHEDULER_INFO_WEEKLY_RUN =	new InfoResource(8957);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_RUN =	new InfoResource(8958);
	public static final InfoResource SCHEDULER_INFO_HOURLY_RUN =	new InfoResource(8959);
	public static final InfoResource SCHEDULER_INFO_DAILY_RUN =	new InfoResource(8960);
	public static final InfoResource SCHEDULER_INFO_IMMEDIATE_RUN =	new InfoResource(8961);
	public static final InfoResource SCHEDULER_INFO_HOURLY_ACTIVITY =	new InfoResource(8962);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_ACTIVITY =	new InfoResource(8963);
	public static final InfoResource SCHEDULER_INFO_OTHER_ACTIVITY =	new InfoResource(8964);
	public static final InfoResource SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED = new InfoResource(8965);
	/**
	 * The names of this resource and SCHEDULER_INFO_ERROR_PROCESSING_REQUEST say error, but both
	 * are built as InfoResource, not ErrorResource.
	 */
	public static final InfoResource SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE = new InfoResource(8966);
	public static final InfoResource SCHEDULER_INFO_JOB_RESET_TO_RUN_ON_ANY_SCHEDULER = new InfoResource(8967);
	public static final InfoResource SCHEDULER_INFO_JOB_SET_TO_ONLY_RUN_ON_SCHEDULER = new InfoResource(8968);
	public static final InfoResource SCHEDULER_INFO_ERROR_TRYING_TO_SET_PARAMETER = new InfoResource(8969);
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_WERE_FOUND = new InfoResource(8970);
	public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING_REQUEST = new InfoResource(8971);
	/**
	 * The single-job and multi-job messages come in pairs at neighbouring ids (8973/8974,
	 * 8975/8976, 8977/8978).
	 */
	public static final InfoResource SCHEDULER_INFO_SURE_WANTING_STOP_ALL_SCHEDULES_FOR_JOB =	new InfoResource(8972);
	public static final InfoResource SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY = new InfoResource(8973);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_SCHEDULED_TO_RUN_IMMEDIATELY = new InfoResource(8974);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN = new InfoResource(8975);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN = new InfoResource(8976);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING = new InfoResource(8977);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING =	new InfoResource(8978);
	public static final InfoResource SCHEDULER_INFO_JOB_RUNNING_NOW = new InfoResource(8979);

	public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING_NOW = new InfoResource(8980);

	public static final InfoResource SCHEDULER_INFO_NO_INFORMATION_FOR_JOB = new InfoResource(8981);

	public static final InfoResource SCHEDULER_INFO_JOB_INFORMATION = new InfoResource(8982);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION = new InfoResource(8983);
	public static final InfoResource SCHEDULER_INFO_RUNNING_TIME = new InfoResource(8984);
	public static final InfoResource SCHEDULER_INFO_STATUS = new InfoResource(8985);
	public static final InfoResource SCHEDULER_INFO_RETURN_VALUE = new InfoResource(8986);

	public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_JOB_INFORMATION = new InfoResource(8987);
	/**
	 * TDB is used as the name stands. This resource sits at 8988 in the scheduler info run.
	 */
	public static final InfoResource SCHEDULER_INFO_TDB = new InfoResource(8988);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE = new InfoResource(8989);

	public static final InfoResource SCHEDULER_INFO_NO_JOBS_FOUND = new InfoResource(8990);
	public static final InfoResource SCHEDULER_INFO_SCHEDULED_TIMES_IN = new InfoResource(8991);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION =new InfoResource(8992);

	public static final InfoResource SCHEDULER_INFO_JOBS_SCHEDULE =	new InfoResource(8993);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME =new InfoResource(8994);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB =new InfoResource(8995);
	public static final InfoResource SCHEDULER_INFO_DEBUG_LOG =	new InfoResource(8996);
	public static final InfoResource SCHEDULER_INFO_STOP_RUNNING_SCHEDULE = new InfoResource(8997);
	public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION =	new InfoResource(8998);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY =	new InfoResource(8999);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_SAVED_SUCCESSFULLY =	new InfoResource(9000);
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST =new InfoResource(9001);
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES =	new InfoResource(9002);
	public static final InfoResource SCHEDULER_INFO_STOPPING_SCHEDULE =	new InfoResource(9003);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS = new InfoResource(9004);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_SEARCH =new InfoResource(9005);
	/**
	 * The search labels for schedule status run 9005 to 9009.
	 */
	public static final InfoResource SCHEDULER_INFO_COMPLETED_AND_RUNNING =	new InfoResource(9006);
	public static final InfoResource SCHEDULER_INFO_BY_CURRENT_STATE = new InfoResource(9007);
	public static final InfoResource SCHEDULER_INFO_DATE_FROM =	new InfoResource(9008);
	/**
	 * 9009 is the highest id in this interface. The next free number in this run is 9010.
	 */
	public static final InfoResource SCHEDULER_INFO_DATE_TO =	new InfoResource(9009);
	
	/**
	 * The SCHEDULER_INFO ids cover 9010 to 9175 with no gaps, and the MAP ids continue from 9176.
	 */
	public final InfoResource SCHEDULER_INFO_CREATED_BY_COLON  = new InfoResource(9010);
	public final InfoResource SCHEDULER_INFO_VIEW_SYSTEM_JOB_RUNS  = new InfoResource(9011);
	public final InfoResource SCHEDULER_INFO_NO_RESULTS_FOUND  = new InfoResource(9012);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_DELETED_SUCCESSFULLY  = new InfoResource(9013);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_ENABLED_SUCCESSFULLY  = new InfoResource(9014);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_CANNOT_BE_MODIFIED  = new InfoResource(9015);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_DISABLED_SUCCESSFULLY  = new InfoResource(9016);
	public final InfoResource SCHEDULER_INFO_NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS  = new InfoResource(9017);
	public final InfoResource SCHEDULER_INFO_SELECT  = new InfoResource(9018);
	/**
	 * This is a separate id from SCHEDULER_INFO_CREATED_BY_COLON (9010). The two constants resolve
	 * to different resources even though their names differ only by the colon suffix.
	 */
	public final InfoResource SCHEDULER_INFO_CREATED_BY  = new InfoResource(9019);
	public final InfoResource SCHEDULER_INFO_TYPE  = new InfoResource(9020);
	public final InfoResource SCHEDULER_INFO_DESCRIPTION  = new InfoResource(9021);
	public final InfoResource SCHEDULER_INFO_INFO  = new InfoResource(9022);
	public final InfoResource SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME  = new InfoResource(9023);
	public final InfoResource SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS  = new InfoResource(9024);
	public final InfoResource SCHEDULER_INFO_NEXT_COLON  = new InfoResource(9025);
	public final InfoResource SCHEDULER_INFO_DISABLED  = new InfoResource(9026);
	public final InfoResource SCHEDULER_INFO_NEXT_NON_RECURRING  = new InfoResource(9027);
	public final InfoResource SCHEDULER_INFO_LAST_START  = new InfoResource(9028);
	public final InfoResource SCHEDULER_INFO_LAST_END  = new InfoResource(9029);
	public final InfoResource SCHEDULER_INFO_CURRENT_TIME  = new InfoResource(9030);
	public final InfoResource SCHEDULER_INFO_JOBS_INFORMATION  = new InfoResource(9031);
	public final InfoResource SCHEDULER_INFO_STOP_SCHEDULE  = new InfoResource(9032);
	public final InfoResource SCHEDULER_INFO_ERROR_STOP_SCHEDULE  = new InfoResource(9033);
	public final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE  = new InfoResource(9034);
	public final InfoResource SCHEDULER_INFO_SCREEN_BELOW  = new InfoResource(9035);
	public final InfoResource SCHEDULER_INFO_ERROR_DELETING_SCHEDULE  = new InfoResource(9036);
	public final InfoResource SCHEDULER_INFO_ERROR_ENABLING_SCHEDULE  = new InfoResource(9037);
	public final InfoResource SCHEDULER_INFO_ERROR_DISABLING_SCHEDULE  = new InfoResource(9038);
	public final InfoResource SCHEDULER_INFO_ENABLE_SELECTED_SCHEDULE  = new InfoResource(9039);
	public final InfoResource SCHEDULER_INFO_DISABLE_SELECTED_SCHEDULE  = new InfoResource(9040);
	public final InfoResource SCHEDULER_INFO_EDIT_SELECTED_SCHEDULE  = new InfoResource(9041);
	public final InfoResource SCHEDULER_INFO_VIEW_SELECTED_SCHEDULE  = new InfoResource(9042);
	public final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE  = new InfoResource(9043);
	public final InfoResource SCHEDULER_INFO_ERROR_PROCESSING  = new InfoResource(9044);
	public final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE  = new InfoResource(9045);
	public final InfoResource SCHEDULER_INFO_CANNOT_EDIT_SCHEDULE  = new InfoResource(9046);
	public final InfoResource SCHEDULER_INFO_JOB_DELETED  = new InfoResource(9047);
	public final InfoResource SCHEDULER_INFO_ERROR_DELETING_JOB  = new InfoResource(9048);
	public final InfoResource SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE  = new InfoResource(9049);
	public final InfoResource SCHEDULER_INFO_VIEW_JOB_INFO  = new InfoResource(9050);
	public final InfoResource SCHEDULER_INFO_DELETE_JOB  = new InfoResource(9051);
	public final InfoResource SCHEDULER_INFO_ASSOCIATED_SCHEDULES  = new InfoResource(9052);
	public final InfoResource SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES  = new InfoResource(9053);
	public final InfoResource SCHEDULER_INFO_DISABLE  = new InfoResource(9054);
	public final InfoResource SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES  = new InfoResource(9055);
	public final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DISABLE  = new InfoResource(9056);
	public final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DELETE  = new InfoResource(9057);
	public final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFO  = new InfoResource(9058);
	public final InfoResource SCHEDULER_INFO_NONE_GIVEN  = new InfoResource(9059);
	public final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS  = new InfoResource(9060);
	public final InfoResource SCHEDULER_INFO_SELECT_TIME  = new InfoResource(9061);
	public final InfoResource SCHEDULER_INFO_SELECT_HOUR  = new InfoResource(9062);
	public final InfoResource SCHEDULER_INFO_SELECT_MINUTE  = new InfoResource(9063);
	public final InfoResource SCHEDULER_INFO_DAY_OF_WEEK  = new InfoResource(9064);
	public final InfoResource SCHEDULER_INFO_DATE  = new InfoResource(9065);
	public final InfoResource SCHEDULER_INFO_MONTH  = new InfoResource(9066);
	public final InfoResource SCHEDULER_INFO_YEAR  = new InfoResource(9067);
	public final InfoResource SCHEDULER_INFO_JOB_RUN_RESULTS  = new InfoResource(9068);
	public final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE  = new InfoResource(9069);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_JOB  = new InfoResource(9070);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SCHEDULE  = new InfoResource(9071);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB  = new InfoResource(9072);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_SCHEDULE  = new InfoResource(9073);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB_CURRENT  = new InfoResource(9074);
	public final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING  = new InfoResource(9075);
	public final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE  = new InfoResource(9076);
	public final InfoResource SCHEDULER_INFO_START  = new InfoResource(9077);
	public final InfoResource SCHEDULER_INFO_END  = new InfoResource(9078);
	public final InfoResource SCHEDULER_INFO_PERCENT  = new InfoResource(9079);
	public final InfoResource SCHEDULER_INFO_AVG  = new InfoResource(9080);
	public final InfoResource SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN  = new InfoResource(9081);
	public final InfoResource SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE  = new InfoResource(9082);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_FAILED  = new InfoResource(9083);
	public final InfoResource SCHEDULER_INFO_CATALOG_IN_USE  = new InfoResource(9084);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT  = new InfoResource(9085);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON  = new InfoResource(9086);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_ERROR  = new InfoResource(9087);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID  = new InfoResource(9088);
	public final InfoResource SCHEDULER_INFO_PROCESSING  = new InfoResource(9089);
	public final InfoResource SCHEDULER_INFO_NO  = new InfoResource(9090);
	public final InfoResource SCHEDULER_INFO_MASS_RESULTS  = new InfoResource(9091);
	public final InfoResource SCHEDULER_INFO_START_TIME  = new InfoResource(9092);
	public final InfoResource SCHEDULER_INFO_RUNNING  = new InfoResource(9093);
	public final InfoResource SCHEDULER_INFO_LAST_UPDATE  = new InfoResource(9094);
	public final InfoResource SCHEDULER_INFO_COMPLETION_TIME  = new InfoResource(9095);
	public final InfoResource SCHEDULER_INFO_ALL  = new InfoResource(9096);
	public final InfoResource SCHEDULER_INFO_NO_DATE  = new InfoResource(9097);
	public final InfoResource SCHEDULER_INFO_PERCENT_COMPLETE  = new InfoResource(9098);
	public final InfoResource SCHEDULER_INFO_DURATION_START_TIME  = new InfoResource(9099);
	public final InfoResource SCHEDULER_INFO_AVG_DURATION_JOB_RUN  = new InfoResource(9100);
	public final InfoResource SCHEDULER_INFO_AVG_DURATION_SCHEDULE_RUN  = new InfoResource(9101);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_PROGRESS  = new InfoResource(9102);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND  = new InfoResource(9103);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_GRAPH  = new InfoResource(9104);
	public final InfoResource SCHEDULER_INFO_NO_DEBUG_LOG  = new InfoResource(9105);
	public final InfoResource SCHEDULER_INFO_IMPORT_COMPLETE  = new InfoResource(9106);
	public final InfoResource SCHEDULER_INFO_IMPORT_FAILED  = new InfoResource(9107);
	public final InfoResource SCHEDULER_INFO_IMPORT_SCRIPT_RESULT  = new InfoResource(9108);
	public final InfoResource SCHEDULER_INFO_NO_OF_LINES_PROCESSED  = new InfoResource(9109);
	public final InfoResource SCHEDULER_INFO_IMPORT_SUCCESS  = new InfoResource(9110);
	public final InfoResource SCHEDULER_INFO_LOADING  = new InfoResource(9111);
	public final InfoResource SCHEDULER_INFO_JOB_STOPPED  = new InfoResource(9112);
	public final InfoResource SCHEDULER_INFO_JOB_NOT_COMPLETE  = new InfoResource(9113);
	public final InfoResource SCHEDULER_INFO_ERROR_RUNNING_JOB  = new InfoResource(9114);
	/**
	 * This is a separate id from SCHEDULER_INFO_START_TIME (9092) and SCHEDULER_INFO_START_TIME1
	 * (9142). All three names resolve to different resources.
	 */
	public final InfoResource SCHEDULER_INFO_START_TIME_COLON  = new InfoResource(9115);
	public final InfoResource SCHEDULER_INFO_END_TIME  = new InfoResource(9116);
	public final InfoResource SCHEDULER_INFO_ACTION  = new InfoResource(9117);
	public final InfoResource SCHEDULER_INFO_TOTAL_TIME  = new InfoResource(9118);
	public final InfoResource SCHEDULER_INFO_ITER  = new InfoResource(9119);
	public final InfoResource SCHEDULER_INFO_TIME_ITER  = new InfoResource(9120);
	public final InfoResource SCHEDULER_INFO_PERF  = new InfoResource(9121);
	public final InfoResource SCHEDULER_INFO_NO_PERF  = new InfoResource(9122);
	public final InfoResource SCHEDULER_INFO_LAST_UPDATED  = new InfoResource(9123);
	public final InfoResource SCHEDULER_INFO_COMPARE  = new InfoResource(9124);
	public final InfoResource SCHEDULER_INFO_ENV_EXPORT  = new InfoResource(9125);
	public final InfoResource SCHEDULER_INFO_ENV_IMPORT_FAILED  = new InfoResource(9126);
	public final InfoResource SCHEDULER_INFO_DEBUG_LOG_DETAILS  = new InfoResource(9127);
	public final InfoResource SCHEDULER_INFO_ENV_IMPORT_COMPLETED  = new InfoResource(9128);
	public final InfoResource SCHEDULER_INFO_DISABLE_ALL_SCHEDULES  = new InfoResource(9129);
	public final InfoResource SCHEDULER_INFO_PAGE  = new InfoResource(9130);
	public final InfoResource SCHEDULER_INFO_NUMBER_OF_THREADS  = new InfoResource(9131);
	public final InfoResource SCHEDULER_INFO_TOTAL  = new InfoResource(9132);
	public final InfoResource SCHEDULER_INFO_BUSY  = new InfoResource(9133);
	public final InfoResource SCHEDULER_INFO_WAITING_TO_BE_CLEANED_UP  = new InfoResource(9134);
	public final InfoResource SCHEDULER_INFO_ABOUT_TO_BE_USED  = new InfoResource(9135);
	public final InfoResource SCHEDULER_INFO_UNUSED  = new InfoResource(9136);
	public final InfoResource SCHEDULER_INFO_THREAD_LIST  = new InfoResource(9137);
	public final InfoResource SCHEDULER_INFO_INDEX  = new InfoResource(9138);
	public final InfoResource SCHEDULER_INFO_NAME  = new InfoResource(9139);
	public final InfoResource SCHEDULER_INFO_SCH_ID  = new InfoResource(9140);
	public final InfoResource SCHEDULER_INFO_JOB_ID  = new InfoResource(9141);
	/**
	 * The names ending in 1, such as START_TIME1, STATUS1 and RUNNING1, are distinct ids from
	 * their unsuffixed counterparts. Swapping one for the other picks up a different resource.
	 */
	public final InfoResource SCHEDULER_INFO_START_TIME1  = new InfoResource(9142);
	public final InfoResource SCHEDULER_INFO_USER_ID  = new InfoResource(9143);
	public final InfoResource SCHEDULER_INFO_COMPANY_ID  = new InfoResource(9144);
	public final InfoResource SCHEDULER_INFO_STATUS1  = new InfoResource(9145);
	public final InfoResource SCHEDULER_INFO_SCHEDULER  = new InfoResource(9146);
	public final InfoResource SCHEDULER_INFO_RUNNING1  = new InfoResource(9147);
	public final InfoResource SCHEDULER_INFO_POLL_TIME  = new InfoResource(9148);
	public final InfoResource SCHEDULER_INFO_ALIVE  = new InfoResource(9149);
	public final InfoResource SCHEDULER_INFO_NOT_ALIVE  = new InfoResource(9150);
	public final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_STATUS  = new InfoResource(9151);
	public final InfoResource SCHEDULER_INFO_NOTAVAILABLE  = new InfoResource(9152);
	public final InfoResource SCHEDULER_INFO_QUERYING_FOR_SCHEDULES  = new InfoResource(9153);
	public final InfoResource SCHEDULER_INFO_POLL_TIME_DISTURBED  = new InfoResource(9154);
	public final InfoResource SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED  = new InfoResource(9155);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED  = new InfoResource(9156);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED  = new InfoResource(9157);
	public final InfoResource SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD  = new InfoResource(9158);
	public final InfoResource SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD  = new InfoResource(9159);
	public final InfoResource SCHEDULER_INFO_COULD_NOT_GET  = new InfoResource(9160);
	public final InfoResource SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED  = new InfoResource(9161);
	public final InfoResource SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE  = new InfoResource(9162);
	public final InfoResource SCHEDULER_INFO_SECE  = new InfoResource(9163);
	public final InfoResource SCHEDULER_INFO_JOB_COMPLETED  = new InfoResource(9164);
	public final InfoResource SCHEDULER_INFO_RUN_JOB_USAGE  = new InfoResource(9165);
	public final InfoResource SCHEDULER_INFO_EMPTY_JOB_NAME  = new InfoResource(9166);
	public final InfoResource SCHEDULER_INFO_EMPTY_JOB_TYPE  = new InfoResource(9167);
	public final InfoResource SCHEDULER_INFO_COMPLETION_THREAD  = new InfoResource(9168);
	public final InfoResource SCHEDULER_INFO_MASTER_THREAD  = new InfoResource(9169);
	public final InfoResource SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW  = new InfoResource(9170);
	public final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW  = new InfoResource(9171);
	public final InfoResource SCHEDULER_INFO_COMPLETION_THREAD_STARTED  = new InfoResource(9172);
	public final InfoResource SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW  = new InfoResource(9173);
	public final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW  = new InfoResource(9174);
	public final InfoResource SCHEDULER_INFO_MASTER_THREAD_STARTED  = new InfoResource(9175);
	
	/**
	 * The ids run consecutively from 9010 to 9223 across every group in this interface. A new id
	 * should take the next free number after the highest one already used. Reusing a gap or an
	 * existing number would make two keys resolve to the same resource text.
	 */
	public final int SCHEDULER_MAP_CHECKSTATUS  = 9176;
	public final int SCHEDULER_MAP_STOP  = 9177;
	public final int SCHEDULER_MAP_NEW_JOB  = 9178;
	public final int SCHEDULER_MAP_REFRESH  = 9179;
	public final int SCHEDULER_MAP_CLEAR  = 9180;
	public final int SCHEDULER_MAP_JOBDETAILS  = 9181;
	public final int SCHEDULER_MAP_JOBRUNS  = 9182;
	public final int SCHEDULER_MAP_SEARCHSTATUS  = 9183;
	public final int SCHEDULER_MAP_COMPAREFORJOB  = 9184;
	public final int SCHEDULER_MAP_COMPAREFORSCHEDULE  = 9185;
	public final int SCHEDULER_MAP_EXPANDFULLY  = 9186;
	
	/**
	 * The warnings share the same numeric space as the info and error ids. Because of that, an id
	 * identifies a message on its own, whatever its type.
	 */
	public final WarnResource SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED  = new WarnResource(9187);
	public final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA  = new WarnResource(9188);
	public final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS  = new WarnResource(9189);
	public final WarnResource SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA  = new WarnResource(9190);
	
	/**
	 * The ids come in ALT/BTNSTR pairs per action: the ALT id is always odd and its BTNSTR partner
	 * is the next even number. For example, SCHRUNPROGRESSFORJOB is 9191 for ALT and 9192 for
	 * BTNSTR. Inserting a single id in the middle would break this pairing for every action after
	 * it.
	 */
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOB  = 9191;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOB  = 9192;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULE  = 9193;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULE  = 9194;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE  = 9195;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE  = 9196;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE  = 9197;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE  = 9198;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE  = 9199;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE  = 9200;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE  = 9201;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE  = 9202;
	/**
	 * INFORATION is the spelling used in these constant names, and code that refers to them must
	 * spell it the same way.
	 */
	public final int WEBACTION_ALT_INFO_VIEWJOBINFORATION  = 9203;
	public final int WEBACTION_BTNSTR_INFO_VIEWJOBINFORATION  = 9204;
	
	/**
	 * 9205 is the id for the enum type itself. The following ids are its display strings, one for
	 * each join kind, numbered 9206 to 9209.
	 */
	public final int _ENUM_JOINCLAUSETYPEENUM  = 9205;
	public final int JOINCLAUSETYPEENUM_ENUM_STR_INNER_JOIN  = 9206;
	public final int JOINCLAUSETYPEENUM_ENUM_STR_LEFT_OUTER_JOIN  = 9207;
	public final int JOINCLAUSETYPEENUM_ENUM_STR_RIGHT_OUTER_JOIN  = 9208;
	public final int JOINCLAUSETYPEENUM_ENUM_STR_FULL_OUTER_JOIN  = 9209;
	
	/**
	 * The error resources start at 9210, immediately after the join enum strings.
	 */
	public final ErrorResource SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION  = new ErrorResource(9210);
	public final ErrorResource SEARCH_ERROR_SOURCE_WINDOW_CLOSED  = new ErrorResource(9211);
	public final ErrorResource SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST  = new ErrorResource(9212);
	public final ErrorResource SEARCH_ERROR_LINKED_NODE_NOT_FOUND  = new ErrorResource(9213);
	public final ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE  = new ErrorResource(9214);
	public final ErrorResource SEARCH_ERROR_SEARCH_FAILED  = new ErrorResource(9215);
	public final ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP  = new ErrorResource(9216);
	public final ErrorResource SEARCH_ERROR_FAILED_TO_CLOSE_READER  = new ErrorResource(9217);
	public final ErrorResource SEARCH_ERROR_INVALID_SPEC_NAME  = new ErrorResource(9218);
	public final ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_PATH  = new ErrorResource(9219);

	/**
	 * These icon ids are the highest in the block, ending at 9223. The next free id after them is
	 * 9224.
	 */
	public final int SEARCH_IMAGE_CATEGORY_RESTRICTIONS_ICON  = 9220;
	public final int SEARCH_IMAGE_LOCATION_RESTRICTIONS_ICON  = 9221;
	public final int SEARCH_IMAGE_GLOBAL_ATTRIBUTES_ICON  = 9222;
	public final int SEARCH_IMAGE_LOCATION_ATTRIBUTES_ICON  = 9223;

    /**
     * The search resources take 9224 to 9304 in one unbroken run. The blank lines below group them
     * by screen and do not skip any numbers.
     */
    public InfoResource SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING = new InfoResource(9224);
    public InfoResource SEARCH_INFO_SELECT_DISPLAY_OPTION = new InfoResource(9225);
    public InfoResource SEARCH_INFO_ALL = new InfoResource(9226);
    public InfoResource SEARCH_INFO_SELECT_DISTRIBUTION = new InfoResource(9227);
    public InfoResource SEARCH_INFO_SEARCH_RESULTS = new InfoResource(9228);
    public InfoResource SEARCH_INFO_NO_SEARCH_RESULTS_FOUND = new InfoResource(9229);
    public InfoResource SEARCH_INFO_SEARCH_SCREEN_RESULTS = new InfoResource(9230);
    public InfoResource SEARCH_INFO_SEARCH_FOR_PRIMARY_KEY_VALUE = new InfoResource(9231);
    public InfoResource SEARCH_INFO_SEARCH_STRING = new InfoResource(9232);
    public InfoResource SEARCH_INFO_SEARCH_ON = new InfoResource(9233);
    public InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS1 = new InfoResource(9234);
    public InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS2 = new InfoResource(9235);
    public InfoResource SEARCH_INFO_PATH = new InfoResource(9236);
    public InfoResource SEARCH_INFO_DISPLAY_NAME = new InfoResource(9237);
    public InfoResource SEARCH_INFO_PRIMARY_KEY = new InfoResource(9238);
    public InfoResource SEARCH_INFO_SEARCH_RESULT_MATCHES = new InfoResource(9239);
    public InfoResource SEARCH_INFO_SEARCH_OPTIONS = new InfoResource(9240);
    public InfoResource SEARCH_INFO_SEARCH_WITHIN = new InfoResource(9241);
    public InfoResource SEARCH_INFO_SEARCH_FOR = new InfoResource(9242);
    public InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH_RESULTS = new InfoResource(9243);
    public InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH = new InfoResource(9244);
    public InfoResource SEARCH_INFO_SAVE_SEARCH_AS = new InfoResource(9245);
    public InfoResource SEARCH_INFO_DO_NOT_SAVE = new InfoResource(9246);
    public InfoResource SEARCH_INFO_SAVE_AS_STATIC_SELECTION = new InfoResource(9247);
    public InfoResource SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION = new InfoResource(9248);
    public InfoResource SEARCH_INFO_SELECTION_NAME = new InfoResource(9249);
    public InfoResource SEARCH_INFO_LOAD_SEARCH_TEMPLATE = new InfoResource(9250);
    public InfoResource SEARCH_INFO_EDIT_SEARCH_TEMPLATE = new InfoResource(9251);
    public InfoResource SEARCH_INFO_DELETE_SEARCH_TEMPLATE = new InfoResource(9252);
    public InfoResource SEARCH_INFO_NEW_SEARCH_TEMPLATE = new InfoResource(9253);
    public InfoResource SEARCH_INFO_SEARCH_TEMPLATE = new InfoResource(9254);
    public InfoResource SEARCH_INFO_SELECT_SEARCH_TEMPLATE = new InfoResource(9255);
    public InfoResource SEARCH_INFO_INVALID_TEMPLATE = new InfoResource(9256);
    public InfoResource SEARCH_INFO_CANCEL_SEARCH_TEMPLATE = new InfoResource(9257);
    public InfoResource SEARCH_INFO_CREATE_SEARCH_TEMPLATE_EXISTS = new InfoResource(9258);
    public InfoResource SEARCH_INFO_UPDATE_SEARCH_TEMPLATE_EXISTS = new InfoResource(9259);
    public InfoResource SEARCH_INFO_FAILED_CREATE_SEARCH_TEMPLATE = new InfoResource(9260);
    public InfoResource SEARCH_INFO_FAILED_UPDATE_SEARCH_TEMPLATE = new InfoResource(9261);

    public InfoResource SEARCH_INFO_SEARCH_CATEGORY_RESTRICTIONS = new InfoResource(9262);
    public InfoResource SEARCH_INFO_SEARCH_RULE = new InfoResource(9263);
    public InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES = new InfoResource(9264);
    public InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES_TOOLTIP = new InfoResource(9265);
    public InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY = new InfoResource(9266);
    public InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY_TOOLTIP = new InfoResource(9267);
    public InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_LABEL = new InfoResource(9268);
    public InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_TOOLTIP = new InfoResource(9269);

    public InfoResource SEARCH_INFO_OPTIONS = new InfoResource(9270);
    public InfoResource SEARCH_INFO_OPTIONS_SUB_TREE = new InfoResource(9271);
    public InfoResource SEARCH_INFO_OPTIONS_LEVEL = new InfoResource(9272);

    /**
     * YES and NO keep their own ids inside the search range, apart from any other yes or no label
     * in the program, so they can be changed without touching other screens.
     */
    public InfoResource SEARCH_INFO_YES = new InfoResource(9273);
    public InfoResource SEARCH_INFO_NO = new InfoResource(9274);

    public InfoResource SEARCH_INFO_SUB_TREE = new InfoResource(9275);

    public InfoResource SEARCH_INFO_LOCATION_ATTRIBUTES = new InfoResource(9276);

    public InfoResource SEARCH_INFO_GLOBAL_ATTRIBUTES = new InfoResource(9277);

    public InfoResource SEARCH_INFO_SELECT_SAVED_SEARCH = new InfoResource(9278);

    public InfoResource SEARCH_INFO_BROWSE_LOOKUP_TABLE = new InfoResource(9279);

    public InfoResource SEARCH_INFO_SAVED_SEARCH_TEMPLATE = new InfoResource(9280);

    public InfoResource SEARCH_INFO_SELECT_CATEGORY_RESTRICTIONS = new InfoResource(9281);

    public InfoResource SEARCH_INFO_LEVEL = new InfoResource(9282);

    public InfoResource SEARCH_INFO_ANY = new InfoResource(9283);
    public InfoResource SEARCH_INFO_UNASSIGNED = new InfoResource(9284);
    public InfoResource SEARCH_INFO_ALL_CATEGORIES = new InfoResource(9285);
    public InfoResource SEARCH_INFO_SELECTIONS_ACTIVE = new InfoResource(9286);
    public InfoResource SEARCH_INFO_SELECTED_CATEGORIES = new InfoResource(9287);

    public InfoResource SEARCH_INFO_ERROR_IN_QUERY = new InfoResource(9288);
    public InfoResource SEARCH_INFO_ERROR_PARSING_QUERY = new InfoResource(9289);
    public InfoResource SEARCH_INFO_ERROR_GENERATING_QUERY = new InfoResource(9290);
    public InfoResource SEARCH_INFO_ERROR_UNSUPPORTED_QUERY = new InfoResource(9291);
    public InfoResource SEARCH_INFO_ERROR_VALUE_UNSET = new InfoResource(9292);

    public InfoResource SEARCH_INFO_NOT = new InfoResource(9293);
    public InfoResource SEARCH_INFO_OVERRIDE = new InfoResource(9294);

    public InfoResource SEARCH_INFO_INVALID_NODE_TYPE = new InfoResource(9295);
    public InfoResource SEARCH_INFO_INVALID_TYPE = new InfoResource(9296);
    public InfoResource SEARCH_INFO_INVALID_OPERATOR = new InfoResource(9297);
    public InfoResource SEARCH_INFO_OPERATOR_NOT_SUPPORT = new InfoResource(9298);
    public InfoResource SEARCH_INFO_INVALID_COLUMN_TYPE = new InfoResource(9299);
    public InfoResource SEARCH_INFO_UNEXPECTED_OPERATOR = new InfoResource(9300);
    public InfoResource SEARCH_INFO_UNEXPECTED_TYPE = new InfoResource(9301);
    public InfoResource SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE = new InfoResource(9302);
    public InfoResource SEARCH_INFO_NO_OR_CLAUSE_WHEN_BOTH_SIDES_NOT_LOCATION_FILTERS = new InfoResource(9303);
    public InfoResource SEARCH_INFO_AND_FOR_BETWEEN_DATES = new InfoResource(9304);

    /**
     * The id sequence carries straight on from 9304 into ErrorResource. The wrapper type, not the
     * number range, marks the severity, so an id alone does not tell Info, Error or Warn apart.
     */
    public ErrorResource SERIALIZED_ERROR_ERROR_WHEN_INSTANTIATING_ENTRY_NODE = new ErrorResource(9305);
    public ErrorResource SERIALIZED_ERROR_COULD_NOT_COMPUTE_ENTRYPATH_FOR_ENTRYNODE = new ErrorResource(9306);

    //*************************************************
    // Spell Checker starts

    public final int SPELL_JAVASCRIPT_DICTIONARY_NOT_AVAILABLE = 9307;
    /**
     * These spell checker ids are bare ints, not resource objects, though they share the same
     * numbering as the wrapped entries around them. The explicit final adds nothing, because
     * interface fields are already final. Being compile-time constants, their values are copied
     * into any class that reads them, so renumbering one means recompiling those readers too.
     */
    public final int SPELL_JAVASCRIPT_ERROR_SPELL_ENGINE = 9308;
    public final int SPELL_JAVASCRIPT_UNDO = 9309;
    public final int SPELL_JAVASCRIPT_IGNORE = 9310;
    public final int SPELL_JAVASCRIPT_UNEXPECTED_ERROR = 9311;
    public final int SPELL_JAVASCRIPT_SPELL_COMPLETE = 9312;

    public final int SPELL_JAVASCRIPT_ALL_ERROR_SPELL_ENGINE = 9313;
    public final int SPELL_JAVASCRIPT_ALL_UNDO = 9314;
    public final int SPELL_JAVASCRIPT_ALL_IGNORE = 9315;
    public final int SPELL_JAVASCRIPT_ALL_UNEXPECTED_ERROR = 9316;

    /**
     * After the int block the numbering returns to resource objects at 9317, right after the last
     * int, 9316.
     */
    public ErrorResource SERVICES_ERROR_COULD_NOT_GET_PLUGIN = new ErrorResource(9317);
    public ErrorResource SERVICES_ERROR_FAILED_TO_LOAD_SPELLCHEKER_PROPERTIES = new ErrorResource(9318);

    public InfoResource SPELL_INFO_NOT_IN_DICTIONARY = new InfoResource(9319);

    public InfoResource SPELL_INFO_SPELLING = new InfoResource(9320);
    public InfoResource SPELL_INFO_ADD_TO_DICTIONARY = new InfoResource(9321);
    public InfoResource SPELL_INFO_SUGGESTIONS = new InfoResource(9322);
    public InfoResource SPELL_INFO_DICTIONARY_LANGUAGE = new InfoResource(9323);
    public InfoResource SPELL_INFO_CANCEL = new InfoResource(9324);
    public InfoResource SPELL_INFO_CHANGE = new InfoResource(9325);
    public InfoResource SPELL_INFO_CHANGE_ALL = new InfoResource(9326);
    public InfoResource SPELL_INFO_OPTIONS = new InfoResource(9327);
    public InfoResource SPELL_INFO_IGNORE_ALL = new InfoResource(9328);

    public InfoResource SPELL_INFO_NOT_SUPPORTED = new InfoResource(9329);

    // Spell Checker ends
    //*************************************************

    // The followings are about SOAP Messages
    public ErrorResource SOAP_ERROR_ILLEGAL_VALUE = new ErrorResource(9330);
    public ErrorResource SOAP_ERROR_SAVING_WEBSERVICE = new ErrorResource(9331);
    public ErrorResource SOAP_ERROR_MIGRATING_WEBSERVICES = new ErrorResource(9332);
    /**
     * This group mixes Error, Info and Warn resources within one consecutive run from 9330 to
     * 9334. The type of each constant has to match the wrapper its number is paired with.
     */
    public InfoResource SOAP_INFO_INLINE_SCRIPT_USER = new InfoResource(9333);
    public WarnResource SOAP_WARN_DOC_ALREADY_EXISTS = new WarnResource(9334);

    public ErrorResource SYNCHRONIZE_ERROR_UNABLE_TO_PERFORM_DATABASE_SCHEMA_FUNCTIONS = new ErrorResource(9335);

    // The followings ares about new CommonUI
    public InfoResource COMMON_INFO_NEWUI_HOME_PAGE = new InfoResource(9336);
    public InfoResource COMMON_INFO_NEWUI_WELCOME = new InfoResource(9337);
    public InfoResource COMMON_INFO_NEWUI_LOADING_PAGE = new InfoResource(9338);
    public InfoResource COMMON_INFO_NEWUI_DONE = new InfoResource(9339);
    public InfoResource COMMON_INFO_NEWUI_NO_CUSTOM_LINKS = new InfoResource(9340);
    public InfoResource COMMON_INFO_NEWUI_SPECIFIC_PRODUCT = new InfoResource(9341);
    public InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST_SUMMARY = new InfoResource(9342);
    public InfoResource COMMON_INFO_NEWUI_WORKLIST_SUMMARY = new InfoResource(9343);
    public InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_COLLBORATION_AREAS = new InfoResource(9344);
    public InfoResource COMMON_INFO_NEWUI_QUICK_LINKS_HOME = new InfoResource(9345);
    public InfoResource COMMON_INFO_NEWUI_QUICK_LINKS = new InfoResource(9346);
    public InfoResource COMMON_INFO_NEWUI_THERE_ARE_NO_COLLABORATION_AREA_TO_DISPLAY = new InfoResource(9347);
    public InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS = new InfoResource(9348);
    public InfoResource COMMON_INFO_NEWUI_TOTAL_NO = new InfoResource(9349);
    public InfoResource COMMON_INFO_NEWUI_COMMON_ACTIONS = new InfoResource(9350);
    public InfoResource COMMON_INFO_NEWUI_AVAILABLE_LINKS = new InfoResource(9351);
    public InfoResource COMMON_INFO_NEWUI_NAME = new InfoResource(9352);
    public InfoResource COMMON_INFO_NEWUI_VALUE = new InfoResource(9353);
    public InfoResource COMMON_INFO_NEWUI_ADD_NEW_LINK = new InfoResource(9354);
    public InfoResource COMMON_INFO_NEWUI_OK = new InfoResource(9355);
    public InfoResource COMMON_INFO_NEWUI_CANCEL = new InfoResource(9356);
    public InfoResource COMMON_INFO_NEWUI_ADD_ALL = new InfoResource(9357);
    public InfoResource COMMON_INFO_NEWUI_ADD_SELECTED = new InfoResource(9358);
    public InfoResource COMMON_INFO_NEWUI_REMOVE_SELECTED = new InfoResource(9359);
    public InfoResource COMMON_INFO_NEWUI_REMOVE_ALL = new InfoResource(9360);
    public InfoResource COMMON_INFO_NEWUI_MOVE_UP = new InfoResource(9361);
    public InfoResource COMMON_INFO_NEWUI_MOVE_DOWN = new InfoResource(9362);
    public InfoResource COMMON_INFO_NEWUI_NAME_EXITS = new InfoResource(9363);
    public InfoResource COMMON_INFO_NEWUI_NAME_OR_URL = new InfoResource(9364);
    public InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS_STEP = new InfoResource(9365);
    public InfoResource COMMON_INFO_NEWUI_ITEM_IN_STEP = new InfoResource(9366);
    public InfoResource COMMON_INFO_NEWUI_ITEMS_IN_STEP = new InfoResource(9367);
    public InfoResource COMMON_INFO_NEWUI_PROBLEM_TO_PASS_COLLABORATION_AREA_NAME = new InfoResource(9368);
    public InfoResource COMMON_INFO_NEWUI_STEP = new InfoResource(9369);
    public InfoResource COMMON_INFO_NEWUI_ITEMS = new InfoResource(9370);
    public InfoResource COMMON_INFO_NEWUI_NO_STEPS_DEFINED = new InfoResource(9371);
    public InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST = new InfoResource(9372);
    public InfoResource COMMON_INFO_NEWUI_SELECT_BUSINESS_PROCESS_MENU = new InfoResource(9373);
    public InfoResource COMMON_INFO_NEWUI_HIDE_INACCESSIBLE_STEPS = new InfoResource(9374);
    public InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS = new InfoResource(9375);
    public InfoResource COMMON_INFO_NEWUI_NO_FILTER = new InfoResource(9376);
    public InfoResource COMMON_INFO_NEWUI_UNRESERVED = new InfoResource(9377);
    public InfoResource COMMON_INFO_NEWUI_RESERVED_BY = new InfoResource(9378);
    public InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ME = new InfoResource(9379);
    public InfoResource COMMON_INFO_NEWUI_UNRESERVED_RESERVED_BY = new InfoResource(9380);
    public InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ANY = new InfoResource(9381);
    public InfoResource COMMON_INFO_NEWUI_RESERVED_BY_OTHERS = new InfoResource(9382);
    public InfoResource COMMON_INFO_NEWUI_RESERVE_AND_OPEN = new InfoResource(9383);
    public InfoResource COMMON_INFO_NEWUI_OPEN = new InfoResource(9384);
    public InfoResource COMMON_INFO_NEWUI_RELEASE = new InfoResource(9385);
    public InfoResource COMMON_INFO_NEWUI_PIM_ID = new InfoResource(9386);
    public InfoResource COMMON_INFO_NEWUI_ITEM_NAME = new InfoResource(9387);
    public InfoResource COMMON_INFO_NEWUI_DATE_CREATED = new InfoResource(9388);
    public InfoResource COMMON_INFO_NEWUI_LATEST_COMMENT = new InfoResource(9389);
    public InfoResource COMMON_INFO_NEWUI_ERROR_LOADING = new InfoResource(9390);
    public InfoResource COMMON_INFO_NEWUI_WELCOME_LABEL = new InfoResource(9391);
    public InfoResource COMMON_INFO_NEWUI_EDIT_LABEL = new InfoResource(9392);
    public InfoResource COMMON_INFO_NEWUI_REFRESH_LABEL = new InfoResource(9393);
    public InfoResource COMMON_INFO_NEWUI_OPEN_BRACKET_LABEL = new InfoResource(9394);
    public InfoResource COMMON_INFO_NEWUI_CLOSE_BRACKET_LABEL = new InfoResource(9395);
    public InfoResource COMMON_INFO_NEWUI_FILTER = new InfoResource(9396);

    /**
     * The event and parameter ids from 9397 on are bare ints, like the spell checker block, and
     * take up the numbering right after the last CommonUI resource, 9396.
     */
    public final int EVENT_GROUP_INFO_WORKFLOW = 9397;
    public final int EVENT_DESC_INFO_REQUEST_APPROVED = 9398;
    public final int PARAM_INFO_APPROVER = 9399;
    public final int EVENT_DESC_INFO_REQUEST_REJECTED = 9400;
    public final int PARAM_INFO_REJECTER = 9401;
    public final int EVENT_DESC_INFO_REQUEST_CANCELLED = 9402;
    public final int EVENT_DESC_INFO_NEW_FILE_IN_STAGING_AREA = 9403;
    public final int PARAM_INFO_PATH = 9404;
    public final int EVENT_DESC_INFO_APPROVAL_REQUEST = 9405;

    /**
     * Each _ENUM_ constant here is one enum name; the ENUM_STR blocks below hold that enum's
     * values. They appear in the same order as these names, but each value block is numbered on
     * its own.
     */
    public final int _ENUM_ACTIONTYPEENUM = 9406;
    public final int _ENUM_ACTIVELOCKINGTYPEENUM = 9407;
    public final int _ENUM_COLAREAACTIONTYPEENUM = 9408;
    public final int _ENUM_COLAREAEVENTTYPEENUM = 9409;
    public final int _ENUM_COLAREAITEMSEDITOPTIONSENUM = 9410;
    public final int _ENUM_REQUESTSTATUSENUM = 9411;
    public final int _ENUM_REQUESTTYPEENUM = 9412;
    public final int _ENUM_WORKFLOWDEADLINETYPEENUM = 9413;
    public final int _ENUM_WORKFLOWEVENTSTATUSENUM = 9414;
    public final int _ENUM_WORKFLOWPERFORMERTYPEENUM = 9415;
    public final int _ENUM_WORKFLOWSTATETYPEENUM = 9416;
    public final int _ENUM_WORKFLOWSTATUSENUM = 9417;
    public final int _ENUM_WORKFLOWSTEPEXITVALUEENUM = 9418;
    public final int _ENUM_WORKFLOWSTEPTYPEENUM = 9419;

    /**
     * The action type values CREATION to DROP, 9420 to 9426, use the same names in the same order
     * as the COLAREAACTIONTYPEENUM block at 9429 to 9435. They still carry separate ids, so
     * changing one block leaves the other as it was.
     */
    public final int ACTIONTYPEENUM_ENUM_STR_CREATION = 9420;
    public final int ACTIONTYPEENUM_ENUM_STR_CHECKOUT = 9421;
    public final int ACTIONTYPEENUM_ENUM_STR_AGGREGATION = 9422;
    public final int ACTIONTYPEENUM_ENUM_STR_ADD = 9423;
    public final int ACTIONTYPEENUM_ENUM_STR_DELETION = 9424;
    public final int ACTIONTYPEENUM_ENUM_STR_CHECKIN = 9425;
    public final int ACTIONTYPEENUM_ENUM_STR_DROP = 9426;

    public final int ACTIVELOCKINGTYPEENUM_ENUM_STR_RESERVE = 9427;
    public final int ACTIVELOCKINGTYPEENUM_ENUM_STR_RELEASE = 9428;

    public final int COLAREAACTIONTYPEENUM_ENUM_STR_CREATION = 9429;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_CHECKOUT = 9430;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_AGGREGATION = 9431;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_ADD = 9432;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_DELETION = 9433;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_CHECKIN = 9434;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_DROP = 9435;

    public final int COLAREAEVENTTYPEENUM_ENUM_STR_BEGINSTEP = 9436;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_ENDSTEP = 9437;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_CHECKIN = 9438;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_INTERIMCHECKIN = 9439;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_CHECKOUT = 9440;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_DROP = 9441;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_SAVEENTRY = 9442;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_FAILEDCHECKIN = 9443;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_RESERVEACTIVELOCK = 9444;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_RELEASEACTIVELOCK = 9445;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_MOVETOOTHERCOLLABORATIONAREA = 9446;

    /**
     * This is the last id in the file, 9447, and so the highest one in use here.
     */
    public final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_IN_STEP = 9447;
	// from Collaboration Area Items Edit Options Enum
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_MY_RECORDS = 9448;
	/**
	 * The ids in this interface run without gaps or repeats from 9448 up to 9633. A new resource
	 * should take the next free number, not reuse one here, so that two keys never resolve to the
	 * same text.
	 */
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_NOT_YET_RESERVED = 9449;
	/**
	 * Plain int fields are compile-time constants, so Java copies their values into every class
	 * that reads them. If one of these numbers changes, all code that uses it must be recompiled,
	 * or it keeps the old id.
	 */
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_RESERVED_BY_OTHERS = 9450;
    
	// from Request Status Enum
	public static final int REQUESTSTATUSENUM_ENUM_STR_PENDING = 9451;
	/**
	 * REJECTED also appears under the step exit values as 9476. Each enum gets its own id even
	 * when the label is the same, so one enum's text can change without affecting the other.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_REJECTED = 9452;
	/**
	 * APPROVED is likewise kept apart from the step exit value APPROVED at 9475.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_APPROVED = 9453;
	public static final int REQUESTSTATUSENUM_ENUM_STR_CANCELED = 9454;
	/**
	 * RUNNING also appears in the workflow status group as 9471, with a separate id.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_RUNNING = 9455;
	/**
	 * NEW is kept apart from the workflow event status NEW at 9461.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_NEW = 9456;
    
	// from Request Type Enum
	public static final int REQUESTTYPEENUM_ENUM_STR_AGGREGATION = 9457;
	/**
	 * Each group of enum strings takes a consecutive block of ids, in the order its values are
	 * listed here.
	 */
	public static final int REQUESTTYPEENUM_ENUM_STR_SYNDICATION = 9458;
    
	// from Workflow Deadline Type Enum
	public static final int WORKFLOWDEADLINETYPEENUM_ENUM_STR_DATE = 9459;
	/**
	 * DATE and DURATION are the only two deadline type strings in this interface.
	 */
	public static final int WORKFLOWDEADLINETYPEENUM_ENUM_STR_DURATION = 9460;
    
	// from Workflow Event Status Enum 
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_NEW = 9461;
	/**
	 * The four event status strings take the consecutive ids 9461 to 9464.
	 */
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_PROCESSING = 9462;
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_DONE = 9463;
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_ERROR = 9464;

	// from Workflow Performer Type Enum
	public static final int WORKFLOWPERFORMERTYPEENUM_ENUM_STR_USER = 9465;
	/**
	 * USER is kept apart from the state type USER at 9468.
	 */
	public static final int WORKFLOWPERFORMERTYPEENUM_ENUM_STR_ROLE = 9466;
    
	// from Workflow State Type Enum
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_START = 9467;
	/**
	 * The four state type strings run from 9467 to 9470.
	 */
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_USER = 9468;
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_SYSTEM = 9469;
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_END = 9470;
    
	// from Workflow Status Enum
	public static final int WORKFLOWSTATUSENUM_ENUM_STR_RUNNING = 9471;
	/**
	 * Only RUNNING and COMPLETED have status strings here. The images for the same two states are
	 * at 9579 and 9580.
	 */
	public static final int WORKFLOWSTATUSENUM_ENUM_STR_COMPLETED = 9472;
    
	// from Workflow Step Exit Value Enum
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_SUCCESS = 9473;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FAILURE = 9474;
	/**
	 * Several exit values share names with step types (FAILURE, SUCCESS, TIMEOUT, FIXIT), but each
	 * name has a separate id in each group.
	 */
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_APPROVED = 9475;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REJECTED = 9476;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DONE = 9477;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_TIMEOUT = 9478;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_CHECKIN = 9479;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DROP = 9480;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FIXIT = 9481;
	/**
	 * The ten exit value strings take the ids 9473 to 9482.
	 */
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REMOVE = 9482;
    
	// from Workflow Step Type Enum
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INITIAL = 9483;
	/**
	 * The step type strings run from 9483 to 9500, 18 entries in all.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_FAILURE = 9484;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_SUCCESS = 9485;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_TIMEOUT = 9486;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_FIXIT = 9487;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_AND_APPROVAL = 9488;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_OR_APPROVAL = 9489;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MODIFY = 9490;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_DISPATCH = 9491;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MERGE = 9492;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_GENERAL = 9493;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_AUTOMATED = 9494;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_WAIT = 9495;
	/**
	 * The order of the step type strings differs from the order of the step type images further
	 * down. No fixed offset leads from one to the other. For example, INITIAL is 9483 here, but
	 * its image is 9590, while FAILURE is 9484 here and its image is 9587.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MAKE_UNIQUE = 9496;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKOUT = 9497;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKIN = 9498;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_CONDENSER = 9499;
	/**
	 * NESTED_WORKFLOW ends the enum string range. The error resources start at the next id, 9501.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_NESTED_WORKFLOW = 9500;
	
    // workflow error resources
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_FOUND_BY_ID = new ErrorResource(9501);
	/**
	 * Unlike the enum and image ids, each error id is wrapped in an ErrorResource object. These
	 * fields are not compile-time constants, so callers read them at run time rather than copying
	 * the number, and the objects are created when the interface is initialized.
	 */
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DEFINITION_FOUND_FOR_COMPANY = new ErrorResource(9502);
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DOCUMENT_FOUND_FOR_SPEC = new ErrorResource(9503);
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_STATE_FOUND = new ErrorResource(9504);
	/**
	 * This is the general workflow error. The entries around it cover specific failures.
	 */
	public static final ErrorResource WORKFLOW_ERROR_GENERIC = new ErrorResource(9505);
	public static final ErrorResource WORKFLOW_ERROR_FIRE_EVENT_FAILURE = new ErrorResource(9506);
	public static final ErrorResource WORKFLOW_ERROR_FETCH_NEW_EVENTS_FAILURE = new ErrorResource(9507);
	public static final ErrorResource WORKFLOW_ERROR_NO_KEY_FOUND_FOR_EVENT = new ErrorResource(9508);
	public static final ErrorResource WORKFLOW_ERROR_NEW_TRIGGERS_NOT_FOUND = new ErrorResource(9509);
	public static final ErrorResource WORKFLOW_ERROR_UPDATE_PARAMETERS_FAILURE = new ErrorResource(9510);
	public static final ErrorResource WORKFLOW_ERROR_RETRIEVE_PARAMETERS_FAILURE = new ErrorResource(9511);
	public static final ErrorResource WORKFLOW_ERROR_FETCH_EVENT_TRIGGERS_FAILURE = new ErrorResource(9512);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA = new ErrorResource(9513);
	public static final ErrorResource WORKFLOW_ERROR_MUST_SELECT_STEP = new ErrorResource(9514);
	public static final ErrorResource WORKFLOW_ERROR_UNABLE_TO_RETRIEVE_DATA = new ErrorResource(9515);
	/**
	 * This error and the one at 9523 name different methods but describe the same condition: a
	 * performer with both an invalid role id and an invalid user id. Each keeps its own id so
	 * their messages can differ.
	 */
	public static final ErrorResource WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS = new ErrorResource(9516);
	public static final ErrorResource WORKFLOW_ERROR_ABSTRACTWORKFLOWEVENT_SETCONTEXT_CALL_FAILED = new ErrorResource(9517);
	public static final ErrorResource WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP = new ErrorResource(9518);
	public static final ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER = new ErrorResource(9519);
	public static final ErrorResource WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED = new ErrorResource(9520);
	public static final ErrorResource WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS = new ErrorResource(9521);
	public static final ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_DESTINATION_STEP_AT_PATH_BY_ID = new ErrorResource(9522);
	public static final ErrorResource WORKFLOW_ERROR_ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR = new ErrorResource(9523);
	public static final ErrorResource WORKFLOW_ERROR_FAILED_INSERT_INTO_TABLE = new ErrorResource(9524);
	public static final ErrorResource WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED = new ErrorResource(9525);
	public static final ErrorResource WORKFLOW_ERROR_GETNEXTSTEPATPATHS_CALLED_FOR_SOURCE_STEP = new ErrorResource(9526);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW = new ErrorResource(9527);
	public static final ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_STEP_AT_PATH_BY_ID = new ErrorResource(9528);
	public static final ErrorResource WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED = new ErrorResource(9529);
	public static final ErrorResource WORKFLOW_ERROR_INVALID_NEXT_STEPS_FOUND = new ErrorResource(9530);
	public static final ErrorResource WORKFLOW_ERROR_FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource(9531);
	public static final ErrorResource WORKFLOW_ERROR_FAILED_TO_HANDLE_EVENT = new ErrorResource(9532);
	public static final ErrorResource WORKFLOW_ERROR_ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource(9533);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID = new ErrorResource(9534);
	public static final ErrorResource WORKFLOW_ERROR_GOT_INVALID_FLAG = new ErrorResource(9535);
	public static final ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER = new ErrorResource(9536);
	public static final ErrorResource WORKFLOW_ERROR_INVALID_ATTRS = new ErrorResource(9537);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEP = new ErrorResource(9538);
	/**
	 * The id is an error resource even though its name says the exception may be ignored. Its type
	 * follows from this declaration, not from its meaning.
	 */
	public static final ErrorResource WORKFLOW_ERROR_YOU_MAY_IGNORE_THIS_EXCEPTION = new ErrorResource(9539);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_WHEN_CLEANING_UP_STEP_SCRIPTS = new ErrorResource(9540);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW = new ErrorResource(9541);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW_FOR_ID = new ErrorResource(9542);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEPS = new ErrorResource(9543);
	/**
	 * The MOVEENTRIESTOCOLAREA errors are spread across 9544 to 9565 and are not in one contiguous
	 * block. A new one should take the next free id, not squeeze in between.
	 */
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM = new ErrorResource(9544);
	public static final ErrorResource WORKFLOW_ERROR_UNEXPECTED_LOCK_FOUND = new ErrorResource(9545);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_CHECKINEVENT_EVENT_HANDLER = new ErrorResource(9546);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_UPDATING_THE_DATABASE = new ErrorResource(9547);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_INTERIMCHECKINEVENT_EVENT_HANDLER = new ErrorResource(9548);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_LOCKED = new ErrorResource(9549);
	public static final ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES = new ErrorResource(9550);
	public static final ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_DROPENTRIES = new ErrorResource(9551);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY = new ErrorResource(9552);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_NOT_FOUND = new ErrorResource(9553);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_EXISTS = new ErrorResource(9554);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DOES_NOT_CONTAIN_ALL_ATTR = new ErrorResource(9555);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_CHECKED_OUT = new ErrorResource(9556);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_INVALID = new ErrorResource(9557);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DO_NOT_SHARE_SAME_CATALOG = new ErrorResource(9558);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_MUST_BE_CATALOG_BASED = new ErrorResource(9559);
	public static final ErrorResource WORKFLOW_ERROR_ENDSTEPEVENT_FOUND_ENTRY_ALREADY_IN_DESTINATION_STEP_AND_IT_IS_NOT_A_MERGE = new ErrorResource(9560);
	public static final ErrorResource WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR = new ErrorResource(9561);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER = new ErrorResource(9562);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA = new ErrorResource(9563);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_NOT_FOUND = new ErrorResource(9564);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_FAILED_DUE_TO_EXCEPTION = new ErrorResource(9565);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_DROPEVENT_EVENT_HANDLER = new ErrorResource(9566);
	public static final ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES = new ErrorResource(9567);
	/**
	 * The errors from here to the end of this block concern the engine, the event queue and entry
	 * differences, and run up to 9578.
	 */
	public static final ErrorResource WORKFLOW_ERROR_WORKFLOW_ENGINE_ALREADY_RUNNING_AGAINST_REPOSITORY = new ErrorResource(9568);
	public static final ErrorResource WORKFLOW_ERROR_COULD_NOT_PUT_MESSAGE_IN_SLOT = new ErrorResource(9569);
	public static final ErrorResource WORKFLOW_ERROR_INTERRUPTED_BEFORE_POLLING_DB = new ErrorResource(9570);
	public static final ErrorResource WORKFLOW_ERROR_FAILED_TO_UPDATE_EVENT = new ErrorResource(9571);
	public static final ErrorResource WORKFLOW_ERROR_GETTING_NEXT_WORKFLOW_EVENT = new ErrorResource(9572);
	public static final ErrorResource WORKFLOW_ERROR_ROOT_CATEGORY_CHECKOUT_FAILURE = new ErrorResource(9573);
	public static final ErrorResource WORKFLOW_ERROR_RUNNING_STEP_SCRIPT_FOR_WORKFLOW_EVENT = new ErrorResource(9574);
	public static final ErrorResource WORKFLOW_ERROR_CEH_INSERT_WITHOUT_ENTRY_DIFFERENCES = new ErrorResource(9575);
	public static final ErrorResource WORKFLOW_ERROR_NOT_DUE_TO_ENTRY_DIFFS_OVERFLOW = new ErrorResource(9576);
	public static final ErrorResource WORKFLOW_ERROR_CEH_INSERT_EXCEPTION = new ErrorResource(9577);
	/**
	 * This is the last error id. The image ids continue straight on at 9579.
	 */
	public static final ErrorResource WORKFLOW_ERROR_ERROR_RETRIEVING_STATUS = new ErrorResource(9578);

    // workflow image resources
	public static final int WORKFLOW_IMAGE_WORKFLOW_RUNNING = 9579;
	/**
	 * Image resources are plain int ids, not ErrorResource or InfoResource objects, so they are
	 * inlined into callers like the enum ids.
	 */
	public static final int WORKFLOW_IMAGE_WORKFLOW_COMPLETED = 9580;
	public static final int WORKFLOW_IMAGE_CA_CATALOG_CONTAINER = 9581;
	public static final int WORKFLOW_IMAGE_CA_HIERARCHY_CONTAINER = 9582;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_AND_APPROVAL = 9583;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_AUTOMATED = 9584;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_CONDENSER = 9585;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_DISPATCH = 9586;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_FAILURE = 9587;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_FIXIT = 9588;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_GENERAL = 9589;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_INITIAL = 9590;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_MAKE_UNIQUE = 9591;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_MERGE = 9592;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_MODIFY = 9593;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_OR_APPROVAL = 9594;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_INTERIM_CHECKOUT = 9595;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_INTERIM_CHECKIN = 9596;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_SUCCESS = 9597;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_WAIT = 9598;
	/**
	 * WORKFLOW is the last step type image. The images from 9600 on belong to the distribution and
	 * editor controls.
	 */
	public static final int WORKFLOW_IMAGE_STEP_TYPE_WORKFLOW = 9599;
	public static final int WORKFLOW_IMAGE_DISTRIBUTION_SINGLE = 9600;
	/**
	 * The WFL entries from 9601 to 9615 belong to the workflow editor's row, column and transition
	 * controls.
	 */
	public static final int WORKFLOW_IMAGE_WFL_EDIT_TRANS = 9601;
	public static final int WORKFLOW_IMAGE_WFL_SAVE_TRANS = 9602;
	public static final int WORKFLOW_IMAGE_WFL_FLIP_HORI = 9603;
	public static final int WORKFLOW_IMAGE_WFL_FLIP_VERT = 9604;
	public static final int WORKFLOW_IMAGE_WFL_DELETE_TRANS = 9605;
	public static final int WORKFLOW_IMAGE_WFL_INSERT_COL = 9606;
	public static final int WORKFLOW_IMAGE_WFL_INSERT_ROW = 9607;
	public static final int WORKFLOW_IMAGE_WFL_DELETE_COL = 9608;
	public static final int WORKFLOW_IMAGE_WFL_DELETE_ROW = 9609;
	public static final int WORKFLOW_IMAGE_WFL_MOVEUP_ROW = 9610;
	public static final int WORKFLOW_IMAGE_WFL_MOVEDOWN_ROW = 9611;
	public static final int WORKFLOW_IMAGE_WFL_MOVELEFT_COL = 9612;
	public static final int WORKFLOW_IMAGE_WFL_MOVERIGHT_COL = 9613;
	public static final int WORKFLOW_IMAGE_WFL_SET = 9614;
	/**
	 * RESET at 9615 is the last image id. The info resources follow at 9616.
	 */
	public static final int WORKFLOW_IMAGE_WFL_RESET = 9615;
    
    // workflow info resources
	public static final InfoResource WORKFLOW_INFO_END = new InfoResource(9616);
	/**
	 * Info resources are wrapped in InfoResource objects, like the errors. Their order here does
	 * not follow the state type enum: END comes before START.
	 */
	public static final InfoResource WORKFLOW_INFO_START = new InfoResource(9617);
	public static final InfoResource WORKFLOW_INFO_START_RUNNING = new InfoResource(9618);
	public static final InfoResource WORKFLOW_INFO_USER = new InfoResource(9619);
	public static final InfoResource WORKFLOW_INFO_SYSTEM = new InfoResource(9620);
	public static final InfoResource WORKFLOW_INFO_RUNNING = new InfoResource(9621);
	public static final InfoResource WORKFLOW_INFO_STOPPING = new InfoResource(9622);
	public static final InfoResource WORKFLOW_INFO_NOTHING_TO_KILL = new InfoResource(9623);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_CONSOLE = new InfoResource(9624);
	/**
	 * The collaboration area entries run from 9624 to 9633. 9633 is the highest id in the
	 * interface.
	 */
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NAME_NOT_ALLOWED = new InfoResource(9625);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_UPDATED = new InfoResource(9626);
	/**
	 * This duplicate-name case is reported as an info resource, not an error resource.
	 */
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_WITH_SAME_NAME_ALREADY_EXISTS = new InfoResource(9627);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_ADDED = new InfoResource(9628);
	public static final InfoResource WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS = new InfoResource(9629);
	public static final InfoResource WORKFLOW_INFO_NEW_COLLABORATION_AREA = new InfoResource(9630);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_SETUP = new InfoResource(9631);
	public static final InfoResource WORKFLOW_INFO_EDIT_COLLABORATION_AREA = new InfoResource(9632);
	public static final InfoResource WORKFLOW_INFO_VIEW_COLLABORATION_AREA = new InfoResource(9633);
}
