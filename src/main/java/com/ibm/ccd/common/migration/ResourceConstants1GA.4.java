package com.ibm.ccd.common.migration;

// Integer constants for the SELECTBEANS resource keys.
public interface ResourceConstants1GA {

    //2Select Hierarchy View                        Y                    Y             1     179
    public static final int SELECTBEANS_SELECT_HIERARCHY_VIEW=552;
	/**
	 * Every constant in this interface is a compile-time int constant, so its value is inlined
	 * into any class that reads it. Changing a number here has no effect on callers until they are
	 * recompiled.
	 */
	public static final int SELECTBEANS_SELECTED_HIERARCHY_VIEW=553;//'You have selected a hierarchy view for data type {0} named {1}.'
	/**
	 * {0} is the section name. The text describes an empty selection list.
	 */
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_VIEW=554;//'Your {0} section is empty. Click Add New to add a hierarchy view to your data type.'
	/**
	 * Values run one after another from 552 up to 828 with no repeats, so each key identifies one
	 * message. A new key should take the next unused number (829) instead of reusing or shifting
	 * an existing one.
	 */
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_VIEW=555;

	//3Select Data Feed                                 Y                             2             180
	public static final int SELECTBEANS_SELECT_DATA_FEED=556;
	/**
	 * {0} is the data feed name and {1} is the catalog.
	 */
	public static final int SELECTBEANS_SELECTED_DATA_FEED=557;//'You have selected data feed named {0} from the catalog {1}.'
	/**
	 * {0} is the catalog.
	 */
	public static final int SELECTBEANS_NOBEAN_DATA_FEED=558;//'Your catalog {0} does not contain any data feeds. Click Add New to add a data feed to your catalog.'

	//4Select Data Source                  Y                   Y                2             181
	public static final int SELECTBEANS_SELECT_DATA_SOURCE=559;
	public static final int SELECTBEANS_INFO_DATA_SOURCE=560;//'To search data type, data source or data property and data feed, type the object name and click Search.'
	/**
	 * The arguments are positional: {0} receives the data source and {1} receives the catalog.
	 * Callers must pass them in that order.
	 */
	public static final int SELECTBEANS_SELECTED_DATA_SOURCE=561;//'You have selected data source {0} from the catalog {1}.'
	/**
	 * {0} is the catalog.
	 */
	public static final int SELECTBEANS_NOBEAN_DATA_SOURCE=562;//'Your catalog {0} does not contain any data sources. Click Add New to add a data source to your catalog.'
	public static final int SELECTBEANS_ALTEDIT_DATA_SOURCE=563;
	public static final int SELECTBEANS_ALTNEW_DATA_SOURCE=564;

//5Select Date                                                     Y              2             182
	public static final int SELECTBEANS_SELECT_DATE=565;
	/**
	 * {0} is the start date and {1} is the end date.
	 */
	public static final int SELECTBEANS_SELECTED_DATE=566;//'You have selected dates {0} through {1}.'
	public static final int SELECTBEANS_NOBEAN_DATE=567;

	//6Select Date One         N                                Y              2             183  Has same properties
	public static final int SELECTBEANS_SELECT_DATE_ONE=568;//'Select a date to create report data.'
	/**
	 * {0} is the single date.
	 */
	public static final int SELECTBEANS_SELECTED_DATE_ONE=569;//'You have selected date {0}.'
	public static final int SELECTBEANS_NOBEAN_DATE_ONE=570;

	//7Select Date Two                                                Y              2             184
	public static final int SELECTBEANS_SELECT_DATE_TWO=571;
	/**
	 * {0} is the single date.
	 */
	public static final int SELECTBEANS_SELECTED_DATE_TWO=572;//'You have selected date {0}.'
	public static final int SELECTBEANS_NOBEAN_DATE_TWO=573;

	//8Select Difference Catalog Items                   Y                   Y             3             185
	public static final int SELECTBEANS_SELECT_DIFF_CAT_ITEMS=574;
	/**
	 * {0} is what was chosen for the report.
	 */
	public static final int SELECTBEANS_SELECTED_DIFF_CAT_ITEMS=575;//'You have selected {0} to include in your report.'
	public static final int SELECTBEANS_NOBEAN_DIFF_CAT_ITEMS=576;//'Could not find a difference catalog items for your report.'

	//9Select Difference Types                                        Y              3             186
	public static final int SELECTBEANS_SELECT_DIFFERENCE_TYPES=577;//'Select the differences that you want the report difference catalog to contain.'
	/**
	 * {0} is the count or list of difference types.
	 */
	public static final int SELECTBEANS_SELECTED_DIFFERENCE_TYPES=578;//'You have selected {0} differences types for your report.'
	public static final int SELECTBEANS_NOBEAN_DIFFERENCE_TYPES=579;//'No Difference Types to select'

	//10Select Distribution Group                       Y                    Y             2             187
	public static final int SELECTBEANS_SELECT_DISTRIBUTION_GROUP=580;//'Select or create a subset of users to whom the report will be distributed.'
	/**
	 * {0} is the distribution list name.
	 */
	public static final int SELECTBEANS_SELECTED_DISTRIBUTION_GROUP=581;//'You have selected users belonging to a distribution list named {0}.'

	//11Select Document                                 Y                    Y             3             188
	public static final int SELECTBEANS_SELECT_DOCUMENT=582;
	/**
	 * {0} is the document.
	 */
	public static final int SELECTBEANS_SELECTED_DOCUMENT=583;//'You have selected document {0}.'
	public static final int SELECTBEANS_NOBEAN_DOCUMENT=584;

	//12Select Event Conditions                         Y                    Y             3             189
	public static final int SELECTBEANS_SELECT_EVENT_CONDITIONS=585;
	/**
	 * {0} is the event conditions.
	 */
	public static final int SELECTBEANS_SELECTED_EVENT_CONDITIONS=586;//'You have selected event conditions {0}.'
	public static final int SELECTBEANS_NOBEAN_EVENT_CONDITIONS=587;

	//13Select Event Group                                           Y
	public static final int SELECTBEANS_SELECT_EVENT_GROUP=588;
	public static final int SELECTBEANS_SELECTED_EVENT_GROUP=589;

	//14Select Event Type                                 Y                     1             197
	public static final int SELECTBEANS_SELECT_EVENT_TYPE=590;
	public static final int SELECTBEANS_SELECTED_EVENT_TYPE=591;

	//15Select File                                     Y            Y                3             190
	public static final int SELECTBEANS_SELECT_FILE=592;
	/**
	 * Both the selected item and its container are passed as arguments, {0} and {1}.
	 */
	public static final int SELECTBEANS_SELECTED_FILE=593;//'You have selected {0} from the {1}.'
	/**
	 * {0} is the container and {1} is the kind of item it lacks.
	 */
	public static final int SELECTBEANS_NOBEAN_FILE=594;//'Your {0} does not contain any {1}. Click Add New to add a file.'

	//16Select Input Parameter Value Set             Y            Y             2             191
	public static final int SELECTBEANS_SELECT_INPUT_PARAMETERS_VALUE_SET=595;
	public static final int SELECTBEANS_INFO_INPUT_PARAMETERS_VALUE_SET=596;//'To search input parameter, type the object name and click Search.'
	/**
	 * {0} is the selected value set and {1} is the export.
	 */
	public static final int SELECTBEANS_SELECTED_INPUT_PARAMETERS_VALUE_SET=597;//'You have selected {0} from export {1}.'
	/**
	 * {0} is the file-to-catalog mapping.
	 */
	public static final int SELECTBEANS_NOBEAN_INPUT_PARAMETERS_VALUE_SET=598;//'Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.'
	public static final int SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_VALUE_SET=599;
	public static final int SELECTBEANS_ALTNEW_INPUT_PARAMETERS_VALUE_SET=600;

	//17Select Lookup Table                             Y                     N             2             192
	public static final int SELECTBEANS_SELECT_LOOKUP_TABLE=601;
	public static final int SELECTBEANS_SELECTED_LOOKUP_TABLE=602;
	public static final int SELECTBEANS_INFO_LOOKUP_TABLE=603;//'To search lookup tables, file and column, type the object name and click Search.'

	//18Select  File-to-Catalog Mapping            N            Y                          1             193
	public static final int SELECTBEANS_SELECT_FILE_TO_CATALOG_MAPPING=604;
	/**
	 * This message takes five arguments, {0} through {4}. A caller that supplies fewer arguments
	 * leaves the extra placeholders unfilled.
	 */
	public static final int SELECTBEANS_SELECTED_FILE_TO_CATALOG_MAPPING=605;//'You have selected the  file-to-catalog mapping named {0} which maps {1} from {2} to {3} of {4}'
	/**
	 * {0} is the section name.
	 */
	public static final int SELECTBEANS_NOBEAN_FILE_TO_CATALOG_MAPPING=606;//'Your {0} section is empty. Click Add New to add a file-to-catalog mapping.'
	public static final int SELECTBEANS_ALTEDIT_FILE_TO_CATALOG_MAPPING=607;
	public static final int SELECTBEANS_ALTNEW_FILE_TO_CATALOG_MAPPING=608;

	//19Select Catalog-To-Destination Mapping       N            Y                  1             194
	public static final int SELECTBEANS_SELECT_CATALOG_TO_DESTINATION_MAPPING=609;
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_DESTINATION_MAPPING=610;
	/**
	 * {0} is the section name.
	 */
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_DESTINATION_MAPPING=611;//'Your {0} section is empty. Click Add New to add a catalog-to-destination mapping.'
	public static final int SELECTBEANS_ALTEDIT_CATALOG_TO_DESTINATION_MAPPING=612;
	public static final int SELECTBEANS_ALTNEW_CATALOG_TO_DESTINATION_MAPPING=613;

	//20Select Catalog-to-Catalog Mapping            N            Y                  1             195
	public static final int SELECTBEANS_SELECT_CATALOG_TO_CATALOG_MAPPING=614;//'Select a catalog-to-catalog mapping.'
	/**
	 * {0} is the mapping name.
	 */
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_MAPPING=615;//'You have selected the catalog-to-catalog concentration mapping named {0}.'
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_MAPPING=616;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_TO_CATALOG_MAPPING=617;
	public static final int SELECTBEANS_ALTNEW_CATALOG_TO_CATALOG_MAPPING=618;

	//21Select Mapping                                             N            Y
	public static final int SELECTBEANS_SELECT_MAPPING=619;//'Select a concentration mapping to map a file with a catalog and a destination.'
	/**
	 * This message also uses five positional arguments, {0} to {4}. The first is the mapping name,
	 * and the rest follow the order of the sentence.
	 */
	public static final int SELECTBEANS_SELECTED_MAPPING=620;//'You have selected the mapping {0},  which maps {1} to {2} concentration catalog and {3} concentration catalog to {4} destination.'
	public static final int SELECTBEANS_NOBEAN_MAPPING=621;
	public static final int SELECTBEANS_ALTEDIT_MAPPING=622;
	public static final int SELECTBEANS_ALTNEW_MAPPING=623;

	//22Select Marketplace                             Y                             Y             3             196
	public static final int SELECTBEANS_SELECT_MARKETPLACE=624;
	public static final int SELECTBEANS_SELECTED_MARKETPLACE=625;
	public static final int SELECTBEANS_NOBEAN_MARKETPLACE=626;

	//23Select Marketplace Category Tree                Y            Y                3             198
	public static final int SELECTBEANS_SELECT_MARKET_CATEG_TREE=627;
	public static final int SELECTBEANS_SELECTED_MARKET_CATEG_TREE=628;
	/**
	 * {0} is the container that has no category tree.
	 */
	public static final int SELECTBEANS_NOBEAN_MARKET_CATEG_TREE=629;//'Your {0} does not contain any category tree. Click Add New to add a Category tree.'

	//24Select Import Name                              Y                   Y             2           199
	public static final int SELECTBEANS_SELECT_IMPORT_NAME=630;//'To search import name and import item, type the object name and click Search.'
	public static final int SELECTBEANS_SELECTED_IMPORT_NAME=631;
	public static final int SELECTBEANS_INFO_IMPORT_NAME=632;

	//25Select Data Import Semantics                                           1           200
	public static final int SELECTBEANS_SELECT_DATA_IMPORT_SEMANTICS=633;
	public static final int SELECTBEANS_SELECTED_DATA_IMPORT_SEMANTICS=634;

	//26Select Data Source Type                                                1           201
	public static final int SELECTBEANS_SELECT_DATA_SOURCE_TYPE=635;
	public static final int SELECTBEANS_SELECTED_DATA_SOURCE_TYPE=636;

	//27Select Specification Name                     Y              Y            2           202  Is Create or Select?
	public static final int SELECTBEANS_SELECT_SPEC_NAME=637;
	public static final int SELECTBEANS_INFO_SPEC_NAME=638;
	public static final int SELECTBEANS_SELECTED_SPEC_NAME=639;
	public static final int SELECTBEANS_NOBEAN_SPEC_NAME=640;

	//28Select  Input Parameter Specification       N             Y          2           203
	public static final int SELECTBEANS_SELECT_INPUT_PARAMETERS_SPEC=641;//Select Input Parameter Specification
	/**
	 * Three arguments are used, in the order import, parameter, value.
	 */
	public static final int SELECTBEANS_SELECTED_INPUT_PARAMETERS_SPEC=642;// Import {0} input parameter {1} with value {2}
	/**
	 * {0} is the file-to-catalog mapping.
	 */
	public static final int SELECTBEANS_NOBEAN_INPUT_PARAMETERS_SPEC=643;// Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.
	/**
	 * ALTEDIT is used for the create-and-edit case and ALTNEW for the create-and-add case, as the
	 * neighbouring comments describe.
	 */
	public static final int SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_SPEC=644; //Create and Edit
	public static final int SELECTBEANS_ALTNEW_INPUT_PARAMETERS_SPEC=645; //Create  and  Add

	//29Select  Catalog-related Attribute       N             N          1           141 See Mapping.153
	public static final int SELECTBEANS_SELECT_CATALOG_RELATED_ATTRIBUTE=646; //Select a Catalog Related Attribute.
	/**
	 * This text matches SELECTED_INPUT_PARAMETERS_SPEC (642) and takes three arguments: import,
	 * parameter and value.
	 */
	public static final int SELECTBEANS_SELECTED_CATALOG_RELATED_ATTRIBUTE=647; // Import {0} input parameter {1} with value {2}
	/**
	 * This text is the same as the one for NOBEAN_INPUT_PARAMETERS_SPEC (643).
	 */
	public static final int SELECTBEANS_NOBEAN_CATALOG_RELATED_ATTRIBUTE=648; // Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.

	//30                 Select Data Import  Type        Y              Y
	public static final int SELECTBEANS_SELECT_DATA_IMPORT_TYPE=649;
	public static final int SELECTBEANS_INFO_DATA_IMPORT_TYPE=650;//To search input parameter, type the object name and click Search.
	/**
	 * This text is the same as the one for SELECTED_INPUT_PARAMETERS_VALUE_SET (597).
	 */
	public static final int SELECTBEANS_SELECTED_DATA_IMPORT_TYPE=651;//You have selected {0} from export {1}.

	//31                 Select Destination Type                            Y
	public static final int SELECTBEANS_SELECT_DESTINATION_TYPE=652;
	public static final int SELECTBEANS_SELECTED_DESTINATION_TYPE=653;
	/**
	 * This text is also the same as the one for 598.
	 */
	public static final int SELECTBEANS_NOBEAN_DESTINATION_TYPE=654;//Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.

	//32                 Select Input Type                                      Y
	public static final int SELECTBEANS_SELECT_INPUT_TYPE=655;
	/**
	 * This text is also the same as the one for 597, with two arguments.
	 */
	public static final int SELECTBEANS_SELECTED_INPUT_TYPE=656;//You have selected {0} from export {1}.
	/**
	 * This text is the same as the one for NOBEAN_INPUT_PARAMETERS_VALUE_SET (598).
	 */
	public static final int SELECTBEANS_NOBEAN_INPUT_TYPE=657;//Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.

	//33                 Select Specification                                    Y
	public static final int SELECTBEANS_SELECT_SPEC=658;
	/**
	 * {0} is the specification.
	 */
	public static final int SELECTBEANS_SELECTED_SPEC=659; //You have selected the specification {0}.
	/**
	 * {0} is the container that has no specifications.
	 */
	public static final int SELECTBEANS_NOBEAN_SPEC=660; // Your {0} does not contain any specifications. Click Add New to add an import specification.

	//34                 Select Specification Type1                          Y
	public static final int SELECTBEANS_SELECT_TYPE=661; // What is the type of specification
	public static final int SELECTBEANS_SELECTED_TYPE=662;
	/**
	 * {0} is the section name.
	 */
	public static final int SELECTBEANS_NOBEAN_TYPE=663;// Your {0} section is empty. Click Add New to add a specification mapping.

	//35                 Select Editing Mode
	public static final int SELECTBEANS_SELECT_EDITING_MODE=664;//'Select the editing mode for your attribute.'
	public static final int SELECTBEANS_SELECTED_EDITING_MODE=665;
	public static final int SELECTBEANS_NOBEAN_EDITING_MODE=666;


	/**
	 * The plural MARKETPLACES keys (667 to 669) are separate from the singular MARKETPLACE keys
	 * (624 to 626). They are different keys and must not be interchanged.
	 */
	public static final int SELECTBEANS_SELECT_MARKETPLACES=667; // 'Select one or more marketplaces where you want to publish categories.'
	public static final int SELECTBEANS_SELECTED_MARKETPLACES=668;
	public static final int SELECTBEANS_NOBEAN_MARKETPLACES=669;


	//COntext attr
    public static final int SELECTBEANS_SELECT_CHARSET=670; // Select a character set.
    /**
     * The charset group has no NOBEAN key, so 671 is followed directly by the object group at 672.
     */
    public static final int SELECTBEANS_SELECTED_CHARSET=671;


	//context attr
    public static final int SELECTBEANS_SELECT_OBJECT=672; //'You have selected {0}. Click Save and Continue or Save and Close to return to your edit session.'
    public static final int SELECTBEANS_SELECTED_OBJECT=673;
    /**
     * The placeholders appear in the order {1} then {0}. Argument index 1 is the section name and
     * index 0 is the object to add, whatever order they appear in the text.
     */
    public static final int SELECTBEANS_NOBEAN_OBJECT=674; //'Your {1} section is empty. Click Add New to add {0}'

    // might be used for select,selectd
    public static final int SELECTBEANS_SELECT_ACCESS_CONTROL_GROUP=675;//Select an Access Control list
    /**
     * SELECT and SELECTED may serve both the select and the selected states for access control
     * groups. ALTEDIT and ALTNEW follow after them.
     */
    public static final int SELECTBEANS_SELECTED_ACCESS_CONTROL_GROUP=676;
    //Use for create and edit scenario
    public static final int SELECTBEANS_ALTEDIT_ACCESS_CONTROL_GROUP=677;//: Access control list {0} is named {1} and has {2} users.
    //use for creating a new one
    public static final int SELECTBEANS_ALTNEW_ACCESS_CONTROL_GROUP=678; // 'Access control list {0}  is named {1}.'


    public static final int SELECTBEANS_SELECT_OBJECT_TYPE=679; //'What type of object is the package attribute replacing?'
    public static final int SELECTBEANS_SELECTED_OBJECT_TYPE=680;
    public static final int SELECTBEANS_NOBEAN_OBJECT_TYPE=681;


    public static final int SELECTBEANS_SELECT_PO_STATUS=682; // 'Select one or more purchase order statuses.'
    public static final int SELECTBEANS_SELECTED_PO_STATUS=683;
    public static final int SELECTBEANS_NOBEAN_PO_STATUS=684;


    /**
     * Five positional arguments, {0} to {4}, are filled in sentence order.
     */
    public static final int SELECTBEANS_SELECT_REMOTE_DATA=685; // 'Remote data {0} {1} is located in a {2} {3} and is stored in a {4}'
    public static final int SELECTBEANS_SELECTED_REMOTE_DATA=686;
    public static final int SELECTBEANS_NOBEAN_REMOTE_DATA=687;


    public static final int SELECTBEANS_SELECT_ROLE=688; // 'Select a role.'
    public static final int SELECTBEANS_SELECTED_ROLE=689;
    public static final int SELECTBEANS_NOBEAN_ROLE=690; // Select Role


    public static final int SELECTBEANS_SELECT_REPORT_TYPE=691; // 'Select a report type.'
    /**
     * INFO keys sit between SELECT and SELECTED in some groups and after SELECTED in others. Their
     * numbers follow where they are declared, except for the report name pair.
     */
    public static final int SELECTBEANS_INFO_REPORT_TYPE=692; // 'Report properties.',
    /**
     * {0} is the report type.
     */
    public static final int SELECTBEANS_SELECTED_REPORT_TYPE=693; //'You chose to create a report type {0}.'
    /**
     * CREATEEDIT is a key kind that only the report type group has. The other groups use only
     * ALTEDIT and ALTNEW.
     */
    public static final int SELECTBEANS_CREATEEDIT_REPORT_TYPE=694;
    /**
     * {0} is the container that has no reports.
     */
    public static final int SELECTBEANS_NOBEAN_REPORT_TYPE=695; // 'Your {0} does not contain any reports.'

    //ALTedit: it is the same concept as above. There are conditions inside JSP to check which one is alt/edit which new.

    public static final int SELECTBEANS_ALTEDIT_REPORT_TYPE=696;
      // It is done according to where you use the bean. If you use it in edit jsp of a data feed, it will show an edit message.
    public static final int SELECTBEANS_ALTNEW_REPORT_TYPE=697;//'A report type named {0} is selected.'

    public static final int SELECTBEANS_SELECT_REPORT_NAME=698; // 'Enter the name of a new report or select an existing report name and click Add.'
    /**
     * INFO_REPORT_NAME is 700 and SELECTED_REPORT_NAME below is 699, so numbers here do not follow
     * declaration order; go by the value, not the position, when looking up a key.
     */
    public static final int SELECTBEANS_INFO_REPORT_NAME=700;
    /**
     * This key sits between SELECT_REPORT_NAME (698) and INFO_REPORT_NAME (700) numerically, which
     * keeps the block 698 to 700 free of gaps.
     */
    public static final int SELECTBEANS_SELECTED_REPORT_NAME=699; // 'Your {0} does not contain any reports.'


    public static final int SELECTBEANS_SELECT_SEARCH_TYPE=701; // Select CatalogItemSearch
    public static final int SELECTBEANS_SELECTED_SEARCH_TYPE=702;



    public static final int SELECTBEANS_SELECT_GROUP_OF_ITEMS=703; // Items in the catalog.
    public static final int SELECTBEANS_SELECTED_GROUP_OF_ITEMS=704;
    /**
     * Three arguments are used: the container {0}, the catalog kind {1} and the place to return to
     * {2}.
     */
    public static final int SELECTBEANS_NOBEAN_GROUP_OF_ITEMS=705; // 'Your {0} does not contain any {1} catalog items. Click Close to return to the {2} or Add New to add an catalog item.'

    /**
     * {0} is the destination name.
     */
    public static final int SELECTBEANS_ALTEDIT_GROUP_OF_ITEMS=706; //: A destination named {0}
    /**
     * {0} is the destination name.
     */
    public static final int SELECTBEANS_ALTNEW_GROUP_OF_ITEMS=707; // A destination named {0} is selected.

    /**
     * The server message takes three arguments in order: server name, host, port number.
     */
    public static final int SELECTBEANS_SELECT_SERVER_INFO=708; // 'You have selected the server {0} whose host is {1} and port number is {2}.'
    public static final int SELECTBEANS_SELECTED_SERVER_INFO=709;
    public static final int SELECTBEANS_NOBEAN_SERVER_INFO=710;

    public static final int SELECTBEANS_SELECT_SPEC_ATTRIBUTE=711;//Select a specification attribute
    public static final int SELECTBEANS_SELECTED_SPEC_ATTRIBUTE=712;//'You have selected a specification attribute. Click Save and Continue or Save and Close to return to your edit session.'
    /**
     * {0} is the section name.
     */
    public static final int SELECTBEANS_NOBEAN_SPEC_ATTRIBUTE=713;//'Your {0} section is empty. Click Add New to add a specification attribute.'

    /**
     * {0} is the attribute and {1} is the specification mapping.
     */
    public static final int SELECTBEANS_SELECT_DISPLAY_ATTRIBUTE=714;//'Enter a display name for {0} and choose to position it first in the specification mapping {1}.'
    public static final int SELECTBEANS_SELECTED_DISPLAY_ATTRIBUTE=715;
    public static final int SELECTBEANS_NOBEAN_DISPLAY_ATTRIBUTE=716;

    public static final int SELECTBEANS_SELECT_PATH_ATTRIBUTE=717;//What is the destination specification attribute?
    /**
     * {0} is the destination attribute.
     */
    public static final int SELECTBEANS_SELECTED_PATH_ATTRIBUTE=718;//'You have selected the destination specification attribute {0}.'
    public static final int SELECTBEANS_NOBEAN_PATH_ATTRIBUTE=719;

    public static final int SELECTBEANS_SELECT_SPECIFICATION=720;//'Select a specification map or enter a name for a new one.'
    /**
     * {0} is the map name.
     */
    public static final int SELECTBEANS_SELECTED_SPECIFICATION=721;//A specification map named {0} is selected.
    /**
     * {0} is the section name.
     */
    public static final int SELECTBEANS_NOBEAN_SPECIFICATION=722;//'Your {0} section is empty. Click Add New to add a specification map.'
    /**
     * ALTEDIT covers an existing specification map and ALTNEW covers a newly selected one.
     */
    public static final int SELECTBEANS_ALTEDIT_SPECIFICATION=723;//: A specification map named {0} exists.
    public static final int SELECTBEANS_ALTNEW_SPECIFICATION=724;//: A specification map named {0} is selected.

    /**
     * {0} and {1} both describe the current selection and are shown comma separated.
     */
    public static final int SELECTBEANS_SELECT_PRIMARY_SPECIFICATION=725;//'Choose the primary specification for the selected {0}, {1}.'
    /**
     * {0} is the map name.
     */
    public static final int SELECTBEANS_SELECTED_PRIMARY_SPECIFICATION=726;//'The primary specification map is named {0}. '
    public static final int SELECTBEANS_NOBEAN_PRIMARY_SPECIFICATION=727;
    /**
     * The annotated text refers to {1}, {2} and {3} but not {0}, so index 0 still has to be
     * present in the arguments for the other indices to line up.
     */
    public static final int SELECTBEANS_ALTEDIT_PRIMARY_SPECIFICATION=728;//: of one edit session: 'The primary specification map is named {1} and mapped from source specification {2} to {3} destination specification.'
    public static final int SELECTBEANS_ALTNEW_PRIMARY_SPECIFICATION=729;

    public static final int SELECTBEANS_SELECT_FILE_SPECIFICATION=730;//Select a source specification.
    /**
     * {0} is the source specification name.
     */
    public static final int SELECTBEANS_SELECTED_FILE_SPECIFICATION=731;//'You have selected source specification named {0}.'
    //Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.'
    public static final int SELECTBEANS_NOBEAN_FILE_SPECIFICATION=732;//Your {1} section is empty. Click Add New to add a specification mapping.
    public static final int SELECTBEANS_ALTEDIT_FILE_SPECIFICATION=733;
    public static final int SELECTBEANS_ALTNEW_FILE_SPECIFICATION=734;

    public static final int SELECTBEANS_SELECT_DESTINATION_SPECIFICATION=735;//'Select a destination specification.'
    /**
     * {0} is the specification name.
     */
    public static final int SELECTBEANS_SELECTED_DESTINATION_SPECIFICATION=736;//'You have selected specification named {0}.'
    public static final int SELECTBEANS_NOBEAN_DESTINATION_SPECIFICATION=737;
    public static final int SELECTBEANS_ALTEDIT_DESTINATION_SPECIFICATION=738;
    /**
     * {0} is the specification name.
     */
    public static final int SELECTBEANS_ALTNEW_DESTINATION_SPECIFICATION=739; // A specification named {0} is selected.'

    public static final int SELECTBEANS_SELECT_SOURCE_SPECIFICATION=740;//'Select a source specification.'
    /**
     * {0} is the specification name.
     */
    public static final int SELECTBEANS_SELECTED_SOURCE_SPECIFICATION=741;//'You have selected specification named {0}.'
    public static final int SELECTBEANS_NOBEAN_SOURCE_SPECIFICATION=742;
    public static final int SELECTBEANS_ALTEDIT_SOURCE_SPECIFICATION=743;
    /**
     * {0} is the specification name.
     */
    public static final int SELECTBEANS_ALTNEW_SOURCE_SPECIFICATION=744; //A specification named {0} is selected.'

    public static final int SELECTBEANS_SELECT_SPEC_MAP_TYPE=745;//'Select a specification map to navigate to a new dialog.'
    /**
     * {0} is the source specification.
     */
    public static final int SELECTBEANS_SELECTED_SPEC_MAP_TYPE=746;//'You have already selected a source specification {0}.'
    public static final int SELECTBEANS_NOBEAN_SPEC_MAP_TYPE=747;
    public static final int SELECTBEANS_ALTEDIT_SPEC_MAP_TYPE=748;//Same scenario of all Alternate states.
    public static final int SELECTBEANS_ALTNEW_SPEC_MAP_TYPE=749;//Same scenario of all Alternate states. says it is a destination but its ok.

    public static final int SELECTBEANS_SELECT_SPEC_TYPE=750;//'Select a specification type, specified in the property file.'
    public static final int SELECTBEANS_SELECTED_SPEC_TYPE=751;
    public static final int SELECTBEANS_NOBEAN_SPEC_TYPE=752;

    /**
     * {0} is the list of users.
     */
    public static final int SELECTBEANS_SELECT_AUTHORIZED_USER=753;//'You are authorized to view reports for users {0}.'
    public static final int SELECTBEANS_SELECTED_AUTHORIZED_USER=754;
    public static final int SELECTBEANS_NOBEAN_AUTHORIZED_USER=755;

    /**
     * {0} is where the report is requested from.
     */
    public static final int SELECTBEANS_SELECT_REQUEST_USER=756;//'Select a user to request a report from the {0}.'
    /**
     * The indices are out of sentence order. Index 1 is the object reference, 0 is the
     * Distinguished Name and 2 is the logon identifier, so an argument array of (dn, ref, logon)
     * reads correctly.
     */
    public static final int SELECTBEANS_SELECTED_REQUEST_USER=757;//'You selected the user object reference {1} with Distinguished Name (DN) {0} and logon identifier {2}.'
    /**
     * {0} is the container that holds no users.
     */
    public static final int SELECTBEANS_NOBEAN_REQUEST_USER=758;//'Your {0} does not contain any users. Click Search to search for users.

    public static final int SELECTBEANS_SELECT_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=759;//'What user is the approving authority for generated file distribution?'
    /**
     * The text reads {0}, then {2}, then {1}. With arguments (name, dn, users) the sentence
     * becomes "from users <users> with a Distinguished Name (DN) of <dn>".
     */
    public static final int SELECTBEANS_SELECTED_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=760;//'You have selected {0} from users {2} with a Distinguished Name (DN) of {1}.'
    public static final int SELECTBEANS_NOBEAN_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=761;

    public static final int SELECTBEANS_SELECT_ACTION_ON_FILE_NAME_AND_PATH=762;//'What action is performed on a file to obtain the name and path?'
    public static final int SELECTBEANS_SELECTED_ACTION_ON_FILE_NAME_AND_PATH=763;

    public static final int SELECTBEANS_SELECT_SELECT_NAME=764;//'Select the name of a top-level query or a query of a Build operation which you want to removed.'
    /**
     * This message takes one argument, the chosen name.
     */
    public static final int SELECTBEANS_SELECTED_SELECT_NAME=765;//'You choose the name: {0}.'
    public static final int SELECTBEANS_INFO_SELECT_NAME=766;

    public static final int SELECTBEANS_SELECT_CATALOG_VIEW_NAME=767;//'Select a catalog view.'
    public static final int SELECTBEANS_SELECTED_CATALOG_VIEW_NAME=768;
    public static final int SELECTBEANS_INFO_CATALOG_VIEW_NAME=769;

    public static final int SELECTBEANS_SELECT_HIERARCHY_VIEW_NAME=770;//'Select a hierarchy view or enter a name for a new one.'
    /**
     * Takes two arguments: {0} is the hierarchy view name and {1} is the staging catalog.
     */
    public static final int SELECTBEANS_SELECTED_HIERARCHY_VIEW_NAME=771;//: same above: You have created or selected a new hierarchy view named {0} to import into the staging catalog {1}.'
    public static final int SELECTBEANS_INFO_HIERARCHY_VIEW_NAME=772;

    public static final int SELECTBEANS_SELECT_HIERARCHY_TYPE=773 ;//'What type of hierarchy?'
    public static final int SELECTBEANS_SELECTED_HIERARCHY_TYPE=774;


    public static final int SELECTBEANS_SELECT_CATALOG_NAME=775;//'Select the catalog to which you want to add hierarchy items or enter a new one.'
    /**
     * {0} is the new catalog name.
     */
    public static final int SELECTBEANS_SELECTED_CATALOG_NAME=776;//'You chose to add new a new catalog with name {0}.'
    public static final int SELECTBEANS_INFO_CATALOG_NAME=777;

    public static final int SELECTBEANS_SELECT_EXPORT_NAME=778;//'What staging catalog do you want to export?'
    public static final int SELECTBEANS_SELECTED_EXPORT_NAME=779;
    public static final int SELECTBEANS_INFO_EXPORT_NAME=780;//'Type the object name and click Search to locate hierarchies, catalogs, or catalog items.'

    public static final int SELECTBEANS_SELECT_CATALOG_EXPORT_NAME=781;//'What catalog do you want to export?'
    public static final int SELECTBEANS_SELECTED_CATALOG_EXPORT_NAME=782;
    public static final int SELECTBEANS_INFO_CATALOG_EXPORT_NAME=783;//'Type the object name and click Search to locate catalogs or catalog items.'

    public static final int SELECTBEANS_SELECT_RULE_NAME=784;//'Select a rule to export or enter a name for a new one.'
    /**
     * {0} is the rule name and {1} is the rulestore, in that order.
     */
    public static final int SELECTBEANS_SELECTED_RULE_NAME=785;//'You have selected a rule named {0} for rulestore {1}.'
    /**
     * {1} is the container. Index 0 is not shown in this text.
     */
    public static final int SELECTBEANS_INFO_RULE_NAME=786;//'Your {1} does not contain any rules. Click Add New to add a new rule to your list.'

    public static final int SELECTBEANS_SELECT_VIEW_NAME=787;//'Select a view name.'
    /**
     * {0} is the view.
     */
    public static final int SELECTBEANS_SELECTED_VIEW_NAME=788;//'You have selected view {0}.'
    public static final int SELECTBEANS_INFO_VIEW_NAME=789;//'Type the object name and click Search. Search can locate data types and data feeds.'

    public static final int SELECTBEANS_SELECT_HIERARCHY_NAME=790;
    public static final int SELECTBEANS_SELECTED_HIERARCHY_NAME=791;
    public static final int SELECTBEANS_INFO_HIERARCHY_NAME=792;

    public static final int SELECTBEANS_SELECT_STAGING_AREA_NAME=793;
    public static final int SELECTBEANS_SELECTED_STAGING_AREA_NAME=794;
    public static final int SELECTBEANS_INFO_STAGING_AREA_NAME=795;//'Type the object name and click Search. Searches can locate project areas, staging areas or staging catalogs.'


    public static final int SELECTBEANS_SELECT_ALERT_DESCRIPTION=796;//'Select a schedule that you want to use for a scheduled task or enter the name of the new one to create.'
    public static final int SELECTBEANS_SELECTED_ALERT_DESCRIPTION=797;
    public static final int SELECTBEANS_INFO_ALERT_DESCRIPTION=798;

    public static final int SELECTBEANS_SELECT_SCHEDULE_DESCRIPTION=799;//'Select a report schedule or enter the name of the new one to create.'
    public static final int SELECTBEANS_SELECTED_SCHEDULE_DESCRIPTION=800;
    public static final int SELECTBEANS_INFO_SCHEDULE_DESCRIPTION=801;

    public static final int SELECTBEANS_SELECT_SYNDICATION_TYPE=802;//Select a user, group of users, or dynamic member rule set.'
    public static final int SELECTBEANS_SELECTED_SYNDICATION_TYPE=803;
    /**
     * {0} is the section name.
     */
    public static final int SELECTBEANS_NOBEAN_SYNDICATION_TYPE=804;//'Your {0} section is empty. Click Add New to add a list of users, a new group of users, or a dynamic member rule set.'

    public static final int SELECTBEANS_SELECT_USERS=805;//'Search for users to add to your group.'
    public static final int SELECTBEANS_SELECTED_USERS=806;
    /**
     * {0} is the section name.
     */
    public static final int SELECTBEANS_NOBEAN_USERS=807;//Your {0} section is empty. Click Add New to add  users in the group. OR Select a user.


    public static final int SELECTBEANS_SELECT_WORKFLOW=808;//'Select a workflow.'
    public static final int SELECTBEANS_SELECTED_WORKFLOW=809;
    public static final int SELECTBEANS_NOBEAN_WORKFLOW=810;

    public static final int SELECTBEANS_SELECT_WORKFLOW_INSTANCE=811;//'Select a workflow instance.'
    public static final int SELECTBEANS_SELECTED_WORKFLOW_INSTANCE=812;
    public static final int SELECTBEANS_NOBEAN_WORKFLOW_INSTANCE=813;

    public static final int SELECTBEANS_SELECT_WORKFLOW_STEP=814;//'Select a workflow step.'
    public static final int SELECTBEANS_SELECTED_WORKFLOW_STEP=815;
    public static final int SELECTBEANS_NOBEAN_WORKFLOW_STEP=816;

    public static final int SELECTBEANS_SELECT_ZIP_PATH=817;//M'Select the fully qualified path to the import source anything in a zip file created (with the listed zip task element below) are imported into the staging catalog.'
    public static final int SELECTBEANS_SELECTED_ZIP_PATH=818;
    /**
     * {0} is used twice in this text, so a single argument fills both places, and {1} supplies the
     * group-by value.
     */
    public static final int SELECTBEANS_NOBEAN_ZIP_PATH=819;//Your file-to-catalog mapping {0} does not contain any zip path properties. Click Add New to add a zip path properties to your {0} mapping and groupby {1}.' Groupby: Zip path group


    public static final int SELECTBEANS_SELECT_DISTRIBUTION=820;//'Select or enter a distribution list.'
    public static final int SELECTBEANS_SELECTED_DISTRIBUTION=821;
    public static final int SELECTBEANS_NOBEAN_DISTRIBUTION=822;
    public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION=823;
    public static final int SELECTBEANS_ALTNEW_DISTRIBUTION=824;

    /**
     * The distribution name group has SELECT, SELECTED and INFO keys but no NOBEAN key.
     */
    public static final int SELECTBEANS_SELECT_DISTRIBUTION_NAME=825;//'Type the search criteria for distribution lists.'
    //You have selected a distribution list named {0}.


    public static final int SELECTBEANS_SELECTED_DISTRIBUTION_NAME=826;
    public static final int SELECTBEANS_INFO_DISTRIBUTION_NAME=827;

    /**
     * This is the last key in the sequence. The next new constant should be numbered 829.
     */
    public static final int SELECTBEANS_SELECT_DISTRIBUTION_MODE=828;

}
