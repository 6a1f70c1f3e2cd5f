/*
 * Defines a fixed set of 79 named values. Each value carries a database name, a non-localized
 * string and an int. Callers can look a value up by any of the three, or get a drop-down control
 * that lists them all. A single static initializer does all the setup in a fixed order: it fills
 * the name array through the int constants, copies it for the string values, fills the ints with
 * their own positions, builds one instance per position, binds the public *_ENUM fields, and
 * finally builds three hash maps from those arrays. The static accessors and lookups only read
 * that state once class initialization has finished.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances come only from the private constructor, and the class is final, so the 79 objects
 * built in the static block are the whole set. Because the maps and the *_ENUM fields hold
 * references to those same objects, comparing a looked-up value with == against a *_ENUM field
 * works.
 */
public final class SessionBeanEnum extends NonLocalizedEnum
{
	// positions in the value arrays; each int value equals its position
	public static final int ALERTDESCRIPTION = 0;
	/**
	 * Every constant is used both as an array index and as the int value stored in its instance.
	 * The constants must therefore run from 0 upward with no gaps and no repeats, matching the
	 * order of the instance list in the static block.
	 */
	public static final int ATTR_GROUP = 1;
	public static final int BOOLEAN_BEAN = 2;
	public static final int CAT = 3;
	public static final int CATTREE = 4;
	public static final int CHART = 5;
	public static final int COLLABORATION_AREA = 6;
	public static final int CONTAINER_TYPE = 7;
	public static final int CTG = 8;
	public static final int PK_SPEC = 9;
	public static final int MUTABLE_CTGSPEC = 10;
	public static final int CTGSPECATTRIBUTEBEAN = 11;
	public static final int CTGVER = 12;
	public static final int CTG_VIEW = 13;
	public static final int CUSTOMERS = 14;
	public static final int DATAFEED = 15;
	public static final int DATASOURCE = 16;
	public static final int DATE = 17;
	public static final int DIFF = 18;
	public static final int DIFFTYPE = 19;
	public static final int DISTRIBUTION = 20;
	public static final int DISTRIBUTIONGROUP = 21;
	public static final int ENTRY = 22;
	public static final int EVENTCONDITION = 23;
	public static final int EVENTGROUP = 24;
	public static final int EVENTTYPE = 25;
	public static final int EXECUTABLE = 26;
	public static final int FEED_CHARSET = 27;
	public static final int FILE = 28;
	public static final int FILESPEC = 29;
	public static final int MUTABLE_FILESPEC = 30;
	public static final int INPUTPARAMSDOC = 31;
	public static final int ITEM = 32;
	public static final int ITEMNODE = 33;
	public static final int JOBSTATUS = 34;
	public static final int LOOKUPTABLE = 35;
	public static final int MKT = 36;
	public static final int MKTCATEGTREE = 37;
	public static final int MKTS = 38;
	public static final int MKTSPEC = 39;
	public static final int MUTABLE_MKTSPEC = 40;
	public static final int OBJECT = 41;
	public static final int OBJECT_GROUP = 42;
	public static final int OBJECT_TYPE = 43;
	public static final int ORDERIMPORT = 44;
	public static final int ORGANIZATION = 45;
	public static final int ORGANIZATION_TYPE = 46;
	public static final int PAGE_LAYOUT = 47;
	public static final int POSELECTION = 48;
	public static final int POSTATUS = 49;
	public static final int REMOTEDATA = 50;
	public static final int REPORT = 51;
	public static final int ROLE = 52;
	public static final int SCHEDULE = 53;
	public static final int SCRIPT = 54;
	public static final int SCRIPT_TYPE_BEAN = 55;
	public static final int SEARCHBEAN = 56;
	public static final int SEARCH_PARAMETERS = 57;
	public static final int SELECTION = 58;
	public static final int SEQUENCE = 59;
	public static final int SERVERINFO = 60;
	public static final int SPEC = 61;
	public static final int SPEC_DISPLAY_ATTRIBUTE = 62;
	public static final int SPEC_PATH_ATTRIBUTE = 63;
	public static final int MUTABLE_SPEC = 64;
	public static final int SPECMAP = 65;
	public static final int SPECMAPTYPE = 66;
	public static final int SPECTYPE = 67;
	public static final int STRINGBEAN = 68;
	public static final int SYNDICATION = 69;
	public static final int SYNTYPE = 70;
	public static final int EXPORTTYPE = 71;
	public static final int UNIQUE_OBJECT_VERSION = 72;
	public static final int USERIDS = 73;
	public static final int WORKFLOW = 74;
	public static final int WORKFLOW_STEP = 75;
	public static final int WORKFLOW_STEP_OBJECT = 76;
	public static final int WORKFLOW_INSTANCE = 77;
	/**
	 * ZIP_PATH_BEAN holds the highest position, 78, which is why the arrays in the static block
	 * are sized 79. A value added after it must take 79, and both array sizes, the name
	 * assignments, the instance list and the *_ENUM fields must all grow with it.
	 */
	public static final int ZIP_PATH_BEAN = 78;

	/**
	 * Names indexed by position; in this class each is spelled exactly like its int constant, so
	 * dbNames[ITEM] is "ITEM". getDbNames hands out this very array.
	 */
	public static final String dbNames[];
	/**
	 * Identity table in which intValues[i] == i for every i, so intValues[CAT] is 3. It is filled
	 * by the loop in the static block, not by listing each value.
	 */
	public static final int intValues[];
	/**
	 * Holds the same strings as dbNames but is a separate array produced by clone(), so replacing
	 * an element of one array does not change the other.
	 */
	public static final String nonLocalizedStrValues[];

	/**
	 * One instance per position, in constant order. Every map value and every *_ENUM field refers
	 * into this array, so each value exists exactly once.
	 */
	private static final SessionBeanEnum enums[];

	// maps between string name and enum
	private static Map dbNameToEnum;
	/**
	 * Keyed by the decimal string of the int, not by an Integer. Lookups must build the same
	 * string form, as getEnumFromIntValue does, or they will never match.
	 */
	private static Map intValueToEnum;
	/**
	 * Keyed by the non-localized string values; because those equal the db names here, this map
	 * ends up with the same keys and instances as dbNameToEnum.
	 */
	private static Map strValueToEnum;

	/**
	 * The order of steps matters. The arrays must be filled before the instance list reads them,
	 * and the instances must exist before the *_ENUM fields and the maps copy references to them.
	 * Every final field must be assigned here exactly once, or the class does not compile. An
	 * exception thrown in this block surfaces as ExceptionInInitializerError and leaves the class
	 * unusable.
	 */
	static
	{
		// Each slot is written through its constant. A constant of 79 or more would throw
		// ArrayIndexOutOfBoundsException during class loading, and a position with no assignment
		// would stay null and become a null key in the maps.
		String[] azArray = new String[79];
		azArray[ALERTDESCRIPTION] = "ALERTDESCRIPTION";
		azArray[ATTR_GROUP] = "ATTR_GROUP";
		azArray[BOOLEAN_BEAN] = "BOOLEAN_BEAN";
		azArray[CAT] = "CAT";
		azArray[CATTREE] = "CATTREE";
		azArray[CHART] = "CHART";
		azArray[COLLABORATION_AREA] = "COLLABORATION_AREA";
		azArray[CONTAINER_TYPE] = "CONTAINER_TYPE";
		azArray[CTG] = "CTG";
		azArray[PK_SPEC] = "PK_SPEC";
		azArray[MUTABLE_CTGSPEC] = "MUTABLE_CTGSPEC";
		azArray[CTGSPECATTRIBUTEBEAN] = "CTGSPECATTRIBUTEBEAN";
		azArray[CTGVER] = "CTGVER";
		azArray[CTG_VIEW] = "CTG_VIEW";
		azArray[CUSTOMERS] = "CUSTOMERS";
		azArray[DATAFEED] = "DATAFEED";
		azArray[DATASOURCE] = "DATASOURCE";
		azArray[DATE] = "DATE";
		azArray[DIFF] = "DIFF";
		azArray[DIFFTYPE] = "DIFFTYPE";
		azArray[DISTRIBUTION] =  "DISTRIBUTION";
		azArray[DISTRIBUTIONGROUP] = "DISTRIBUTIONGROUP";
		azArray[ENTRY] = "ENTRY";
		azArray[EVENTCONDITION] = "EVENTCONDITION";
		azArray[EVENTGROUP] = "EVENTGROUP";
		azArray[EVENTTYPE] = "EVENTTYPE";
		azArray[EXECUTABLE] = "EXECUTABLE";
		azArray[FEED_CHARSET] = "FEED_CHARSET";
		azArray[FILE] = "FILE";
		azArray[FILESPEC] = "FILESPEC";
		azArray[MUTABLE_FILESPEC] = "MUTABLE_FILESPEC";
		azArray[INPUTPARAMSDOC] = "INPUTPARAMSDOC";
		azArray[ITEM] = "ITEM";
		azArray[ITEMNODE] = "ITEMNODE";
		azArray[JOBSTATUS] = "JOBSTATUS";
		azArray[LOOKUPTABLE] = "LOOKUPTABLE";
		azArray[MKT] = "MKT";
		azArray[MKTCATEGTREE] =  "MKTCATEGTREE";
		azArray[MKTS] = "MKTS";
		azArray[MKTSPEC] = "MKTSPEC";
		azArray[MUTABLE_MKTSPEC] = "MUTABLE_MKTSPEC";
		azArray[OBJECT] = "OBJECT";
		azArray[OBJECT_GROUP] = "OBJECT_GROUP";
		azArray[OBJECT_TYPE] = "OBJECT_TYPE";
		azArray[ORDERIMPORT] = "ORDERIMPORT";
		azArray[ORGANIZATION] = "ORGANIZATION";
		azArray[ORGANIZATION_TYPE] = "ORGANIZATION_TYPE";
		azArray[PAGE_LAYOUT] =  "PAGE_LAYOUT";
		azArray[POSELECTION] = "POSELECTION";
		azArray[POSTATUS] = "POSTATUS";
		azArray[REMOTEDATA] = "REMOTEDATA";
		azArray[REPORT] = "REPORT";
		azArray[ROLE] = "ROLE";
		azArray[SCHEDULE] = "SCHEDULE";
		azArray[SCRIPT] = "SCRIPT";
		azArray[SCRIPT_TYPE_BEAN] = "SCRIPT_TYPE_BEAN";
		azArray[SEARCHBEAN] = "SEARCHBEAN";
		azArray[SEARCH_PARAMETERS] = "SEARCH_PARAMETERS";
		azArray[SELECTION] = "SELECTION";
		azArray[SEQUENCE] = "SEQUENCE";
		azArray[SERVERINFO] = "SERVERINFO";
		azArray[SPEC] = "SPEC";
		azArray[SPEC_DISPLAY_ATTRIBUTE] = "SPEC_DISPLAY_ATTRIBUTE";
		azArray[SPEC_PATH_ATTRIBUTE] = "SPEC_PATH_ATTRIBUTE";
		azArray[MUTABLE_SPEC] = "MUTABLE_SPEC";
		azArray[SPECMAP] = "SPECMAP";
		azArray[SPECMAPTYPE] = "SPECMAPTYPE";
		azArray[SPECTYPE] = "SPECTYPE";
		azArray[STRINGBEAN] = "STRINGBEAN";
		azArray[SYNDICATION] = "SYNDICATION";
		azArray[SYNTYPE] = "SYNTYPE";
		azArray[EXPORTTYPE] = "EXPORTTYPE";
		azArray[UNIQUE_OBJECT_VERSION] = "UNIQUE_OBJECT_VERSION";
		azArray[USERIDS] = "USERIDS";
		azArray[WORKFLOW] = "WORKFLOW";
		azArray[WORKFLOW_STEP] = "WORKFLOW_STEP";
		azArray[WORKFLOW_STEP_OBJECT] = "WORKFLOW_STEP_OBJECT";
		azArray[WORKFLOW_INSTANCE] = "WORKFLOW_INSTANCE";
		azArray[ZIP_PATH_BEAN] = "ZIP_PATH_BEAN";

		// the non-localized string values are the same names, held in their own array
		String[] ez = azArray.clone();

		// Given the same length as azArray, so the loop covers every position and the int values
		// line up with the names.
		int[] anArray = new int[79];
		for (int i = 0; i < anArray.length; i++)
		{
			// For example, i = 32 stores 32, the value of ITEM, so intValues[ITEM] equals ITEM.
			anArray[i] = i;
		}

		// The public final arrays are bound only after they are fully filled, and the instance
		// list below reads them through these fields.
		dbNames = azArray;
		intValues = anArray;
		nonLocalizedStrValues = ez; 

		// This list must follow constant order exactly. The *_ENUM fields take enums[constant],
		// and the map loops pair enums[i] with dbNames[i] by position. An entry out of place would
		// make a position, its field and its map key refer to an instance built with another
		// value's name, string and int.
		enums = new SessionBeanEnum[] {
						new SessionBeanEnum(dbNames[ALERTDESCRIPTION], nonLocalizedStrValues[ALERTDESCRIPTION], intValues[ALERTDESCRIPTION]),
						new SessionBeanEnum(dbNames[ATTR_GROUP],  nonLocalizedStrValues[ATTR_GROUP], intValues[ATTR_GROUP]),
						new SessionBeanEnum(dbNames[BOOLEAN_BEAN],  nonLocalizedStrValues[BOOLEAN_BEAN], intValues[BOOLEAN_BEAN]),
						new SessionBeanEnum(dbNames[CAT], nonLocalizedStrValues[CAT], intValues[CAT]),
						new SessionBeanEnum(dbNames[CATTREE],  nonLocalizedStrValues[CATTREE], intValues[CATTREE]),
						new SessionBeanEnum(dbNames[CHART], nonLocalizedStrValues[CHART], intValues[CHART]),
						new SessionBeanEnum(dbNames[COLLABORATION_AREA], nonLocalizedStrValues[COLLABORATION_AREA], intValues[COLLABORATION_AREA]),
						new SessionBeanEnum(dbNames[CONTAINER_TYPE], nonLocalizedStrValues[CONTAINER_TYPE], intValues[CONTAINER_TYPE]),
						new SessionBeanEnum(dbNames[CTG], nonLocalizedStrValues[CTG], intValues[CTG]),
						new SessionBeanEnum(dbNames[PK_SPEC], nonLocalizedStrValues[PK_SPEC], intValues[PK_SPEC]),
						new SessionBeanEnum(dbNames[MUTABLE_CTGSPEC], nonLocalizedStrValues[MUTABLE_CTGSPEC], intValues[MUTABLE_CTGSPEC]),
						new SessionBeanEnum(dbNames[CTGSPECATTRIBUTEBEAN], nonLocalizedStrValues[CTGSPECATTRIBUTEBEAN], intValues[CTGSPECATTRIBUTEBEAN]),
						new SessionBeanEnum(dbNames[CTGVER], nonLocalizedStrValues[CTGVER], intValues[CTGVER]),
						new SessionBeanEnum(dbNames[CTG_VIEW], nonLocalizedStrValues[CTG_VIEW], intValues[CTG_VIEW]),
						new SessionBeanEnum(dbNames[CUSTOMERS], nonLocalizedStrValues[CUSTOMERS], intValues[CUSTOMERS]),
						new SessionBeanEnum(dbNames[DATAFEED], nonLocalizedStrValues[DATAFEED], intValues[DATAFEED]),
						new SessionBeanEnum(dbNames[DATASOURCE], nonLocalizedStrValues[DATASOURCE], intValues[DATASOURCE]),
						new SessionBeanEnum(dbNames[DATE], nonLocalizedStrValues[DATE], intValues[DATE]),
						new SessionBeanEnum(dbNames[DIFF], nonLocalizedStrValues[DIFF], intValues[DIFF]),
						new SessionBeanEnum(dbNames[DIFFTYPE], nonLocalizedStrValues[DIFFTYPE], intValues[DIFFTYPE]),
						new SessionBeanEnum(dbNames[DISTRIBUTION], nonLocalizedStrValues[DISTRIBUTION], intValues[DISTRIBUTION]),
						new SessionBeanEnum(dbNames[DISTRIBUTIONGROUP], nonLocalizedStrValues[DISTRIBUTIONGROUP], intValues[DISTRIBUTIONGROUP]),
						new SessionBeanEnum(dbNames[ENTRY], nonLocalizedStrValues[ENTRY], intValues[ENTRY]),
						new SessionBeanEnum(dbNames[EVENTCONDITION], nonLocalizedStrValues[EVENTCONDITION], intValues[EVENTCONDITION]),
						new SessionBeanEnum(dbNames[EVENTGROUP], nonLocalizedStrValues[EVENTGROUP], intValues[EVENTGROUP]),
						new SessionBeanEnum(dbNames[EVENTTYPE], nonLocalizedStrValues[EVENTTYPE], intValues[EVENTTYPE]),
						new SessionBeanEnum(dbNames[EXECUTABLE], nonLocalizedStrValues[EXECUTABLE], intValues[EXECUTABLE]),
						new SessionBeanEnum(dbNames[FEED_CHARSET], nonLocalizedStrValues[FEED_CHARSET], intValues[FEED_CHARSET]),
						new SessionBeanEnum(dbNames[FILE], nonLocalizedStrValues[FILE], intValues[FILE]),
						new SessionBeanEnum(dbNames[FILESPEC], nonLocalizedStrValues[FILESPEC], intValues[FILESPEC]),
						new SessionBeanEnum(dbNames[MUTABLE_FILESPEC], nonLocalizedStrValues[MUTABLE_FILESPEC], intValues[MUTABLE_FILESPEC]),
						new SessionBeanEnum(dbNames[INPUTPARAMSDOC], nonLocalizedStrValues[INPUTPARAMSDOC], intValues[INPUTPARAMSDOC]),
						new SessionBeanEnum(dbNames[ITEM], nonLocalizedStrValues[ITEM], intValues[ITEM]),
						new SessionBeanEnum(dbNames[ITEMNODE], nonLocalizedStrValues[ITEMNODE], intValues[ITEMNODE]),
						new SessionBeanEnum(dbNames[JOBSTATUS], nonLocalizedStrValues[JOBSTATUS], intValues[JOBSTATUS]),
						new SessionBeanEnum(dbNames[LOOKUPTABLE], nonLocalizedStrValues[LOOKUPTABLE], intValues[LOOKUPTABLE]),
						new SessionBeanEnum(dbNames[MKT], nonLocalizedStrValues[MKT], intValues[MKT]),
						new SessionBeanEnum(dbNames[MKTCATEGTREE], nonLocalizedStrValues[MKTCATEGTREE], intValues[MKTCATEGTREE]),
						new SessionBeanEnum(dbNames[MKTS], nonLocalizedStrValues[MKTS], intValues[MKTS]),
						new SessionBeanEnum(dbNames[MKTSPEC], nonLocalizedStrValues[MKTSPEC], intValues[MKTSPEC]),
						new SessionBeanEnum(dbNames[MUTABLE_MKTSPEC], nonLocalizedStrValues[MUTABLE_MKTSPEC], intValues[MUTABLE_MKTSPEC]),
						new SessionBeanEnum(dbNames[OBJECT], nonLocalizedStrValues[OBJECT], intValues[OBJECT]),
						new SessionBeanEnum(dbNames[OBJECT_GROUP], nonLocalizedStrValues[OBJECT_GROUP], intValues[OBJECT_GROUP]),
						new SessionBeanEnum(dbNames[OBJECT_TYPE], nonLocalizedStrValues[OBJECT_TYPE], intValues[OBJECT_TYPE]),
						new SessionBeanEnum(dbNames[ORDERIMPORT], nonLocalizedStrValues[ORDERIMPORT], intValues[ORDERIMPORT]),
						new SessionBeanEnum(dbNames[ORGANIZATION], nonLocalizedStrValues[ORGANIZATION], intValues[ORGANIZATION]),
						new SessionBeanEnum(dbNames[ORGANIZATION_TYPE], nonLocalizedStrValues[ORGANIZATION_TYPE], intValues[ORGANIZATION_TYPE]),
						new SessionBeanEnum(dbNames[PAGE_LAYOUT], nonLocalizedStrValues[PAGE_LAYOUT], intValues[PAGE_LAYOUT]),
						new SessionBeanEnum(dbNames[POSELECTION], nonLocalizedStrValues[POSELECTION], intValues[POSELECTION]),
						new SessionBeanEnum(dbNames[POSTATUS], nonLocalizedStrValues[POSTATUS], intValues[POSTATUS]),
						new SessionBeanEnum(dbNames[REMOTEDATA], nonLocalizedStrValues[REMOTEDATA], intValues[REMOTEDATA]),
						new SessionBeanEnum(dbNames[REPORT], nonLocalizedStrValues[REPORT], intValues[REPORT]),
						new SessionBeanEnum(dbNames[ROLE], nonLocalizedStrValues[ROLE], intValues[ROLE]),
						new SessionBeanEnum(dbNames[SCHEDULE], nonLocalizedStrValues[SCHEDULE], intValues[SCHEDULE]),
						new SessionBeanEnum(dbNames[SCRIPT], nonLocalizedStrValues[SCRIPT], intValues[SCRIPT]),
						new SessionBeanEnum(dbNames[SCRIPT_TYPE_BEAN], nonLocalizedStrValues[SCRIPT_TYPE_BEAN], intValues[SCRIPT_TYPE_BEAN]),
						new SessionBeanEnum(dbNames[SEARCHBEAN], nonLocalizedStrValues[SEARCHBEAN], intValues[SEARCHBEAN]),
						new SessionBeanEnum(dbNames[SEARCH_PARAMETERS], nonLocalizedStrValues[SEARCH_PARAMETERS], intValues[SEARCH_PARAMETERS]),
						new SessionBeanEnum(dbNames[SELECTION], nonLocalizedStrValues[SELECTION], intValues[SELECTION]),
						new SessionBeanEnum(dbNames[SEQUENCE], nonLocalizedStrValues[SEQUENCE], intValues[SEQUENCE]),
						new SessionBeanEnum(dbNames[SERVERINFO], nonLocalizedStrValues[SERVERINFO], intValues[SERVERINFO]),
						new SessionBeanEnum(dbNames[SPEC], nonLocalizedStrValues[SPEC], intValues[SPEC]),
						new SessionBeanEnum(dbNames[SPEC_DISPLAY_ATTRIBUTE], nonLocalizedStrValues[SPEC_DISPLAY_ATTRIBUTE], intValues[SPEC_DISPLAY_ATTRIBUTE]),
						new SessionBeanEnum(dbNames[SPEC_PATH_ATTRIBUTE], nonLocalizedStrValues[SPEC_PATH_ATTRIBUTE], intValues[SPEC_PATH_ATTRIBUTE]),
						new SessionBeanEnum(dbNames[MUTABLE_SPEC], nonLocalizedStrValues[MUTABLE_SPEC], intValues[MUTABLE_SPEC]),
						new SessionBeanEnum(dbNames[SPECMAP], nonLocalizedStrValues[SPECMAP], intValues[SPECMAP]),
						new SessionBeanEnum(dbNames[SPECMAPTYPE], nonLocalizedStrValues[SPECMAPTYPE], intValues[SPECMAPTYPE]),
						new SessionBeanEnum(dbNames[SPECTYPE], nonLocalizedStrValues[SPECTYPE], intValues[SPECTYPE]),
						new SessionBeanEnum(dbNames[STRINGBEAN], nonLocalizedStrValues[STRINGBEAN], intValues[STRINGBEAN]),
						new SessionBeanEnum(dbNames[SYNDICATION], nonLocalizedStrValues[SYNDICATION], intValues[SYNDICATION]),
						new SessionBeanEnum(dbNames[SYNTYPE], nonLocalizedStrValues[SYNTYPE], intValues[SYNTYPE]),
						new SessionBeanEnum(dbNames[EXPORTTYPE], nonLocalizedStrValues[EXPORTTYPE], intValues[EXPORTTYPE]),
						new SessionBeanEnum(dbNames[UNIQUE_OBJECT_VERSION], nonLocalizedStrValues[UNIQUE_OBJECT_VERSION], intValues[UNIQUE_OBJECT_VERSION]),
						new SessionBeanEnum(dbNames[USERIDS], nonLocalizedStrValues[USERIDS], intValues[USERIDS]),
						new SessionBeanEnum(dbNames[WORKFLOW], nonLocalizedStrValues[WORKFLOW], intValues[WORKFLOW]),
						new SessionBeanEnum(dbNames[WORKFLOW_STEP], nonLocalizedStrValues[WORKFLOW_STEP], intValues[WORKFLOW_STEP]),
						new SessionBeanEnum(dbNames[WORKFLOW_STEP_OBJECT], nonLocalizedStrValues[WORKFLOW_STEP_OBJECT], intValues[WORKFLOW_STEP_OBJECT]),
						new SessionBeanEnum(dbNames[WORKFLOW_INSTANCE], nonLocalizedStrValues[WORKFLOW_INSTANCE], intValues[WORKFLOW_INSTANCE]),
						new SessionBeanEnum(dbNames[ZIP_PATH_BEAN], nonLocalizedStrValues[ZIP_PATH_BEAN], intValues[ZIP_PATH_BEAN]),
		};

		// These blank finals are declared further down, but Java lets the static block assign them
		// by simple name. Each field equals the instance at its constant; for example, ITEM_ENUM
		// is enums[32].
		ALERTDESCRIPTION_ENUM = enums[ALERTDESCRIPTION];
		ATTR_GROUP_ENUM = enums[ATTR_GROUP];
		BOOLEAN_BEAN_ENUM = enums[BOOLEAN_BEAN]; 
		CAT_ENUM = enums[CAT];
		CATTREE_ENUM = enums[CATTREE];
		CHART_ENUM = enums[CHART];
		COLLABORATION_AREA_ENUM = enums[COLLABORATION_AREA];
		CONTAINER_TYPE_ENUM = enums[CONTAINER_TYPE];
		CTG_ENUM = enums[CTG];
		PK_SPEC_ENUM = enums[PK_SPEC];
		MUTABLE_CTGSPEC_ENUM = enums[MUTABLE_CTGSPEC];
		CTGSPECATTRIBUTEBEAN_ENUM = enums[CTGSPECATTRIBUTEBEAN];
		CTGVER_ENUM = enums[CTGVER];
		CTG_VIEW_ENUM = enums[CTG_VIEW];
		CUSTOMERS_ENUM = enums[CUSTOMERS];
		DATAFEED_ENUM = enums[DATAFEED];
		DATASOURCE_ENUM = enums[DATASOURCE];
		DATE_ENUM = enums[DATE];
		DIFF_ENUM = enums[DIFF];
		DIFFTYPE_ENUM = enums[DIFFTYPE];
		DISTRIBUTION_ENUM = enums[DISTRIBUTION];
		DISTRIBUTIONGROUP_ENUM = enums[DISTRIBUTIONGROUP];
		ENTRY_ENUM = enums[ENTRY];	
		EVENTCONDITION_ENUM = enums[EVENTCONDITION];
		EVENTGROUP_ENUM = enums[EVENTGROUP];
		EVENTTYPE_ENUM = enums[EVENTTYPE];
		EXECUTABLE_ENUM = enums[EXECUTABLE];
		FEED_CHARSET_ENUM = enums[FEED_CHARSET];
		FILE_ENUM = enums[FILE];
		FILESPEC_ENUM = enums[FILESPEC];
		MUTABLE_FILESPEC_ENUM = enums[MUTABLE_FILESPEC];
		INPUTPARAMSDOC_ENUM = enums[INPUTPARAMSDOC];
		ITEM_ENUM = enums[ITEM];
		ITEMNODE_ENUM = enums[ITEMNODE];
		JOBSTATUS_ENUM = enums[JOBSTATUS];
		LOOKUPTABLE_ENUM = enums[LOOKUPTABLE];
		MKT_ENUM = enums[MKT];
		MKTCATEGTREE_ENUM = enums[MKTCATEGTREE];
		MKTS_ENUM = enums[MKTS];
		MKTSPEC_ENUM = enums[MKTSPEC];
		MUTABLE_MKTSPEC_ENUM = enums[MUTABLE_MKTSPEC];	
		OBJECT_ENUM = enums[OBJECT];
		OBJECT_GROUP_ENUM = enums[OBJECT_GROUP];
		OBJECT_TYPE_ENUM = enums[OBJECT_TYPE];
		ORDERIMPORT_ENUM = enums[ORDERIMPORT];
		ORGANIZATION_ENUM = enums[ORGANIZATION];
		ORGANIZATION_TYPE_ENUM = enums[ORGANIZATION_TYPE];
		PAGE_LAYOUT_ENUM = enums[PAGE_LAYOUT];
		POSELECTION_ENUM = enums[POSELECTION];
		POSTATUS_ENUM = enums[POSTATUS];
		REMOTEDATA_ENUM = enums[REMOTEDATA];
		REPORT_ENUM = enums[REPORT];
		ROLE_ENUM = enums[ROLE];
		SCHEDULE_ENUM = enums[SCHEDULE];
		SCRIPT_ENUM = enums[SCRIPT];
		SCRIPT_TYPE_BEAN_ENUM = enums[SCRIPT_TYPE_BEAN];
		SEARCHBEAN_ENUM = enums[SEARCHBEAN];
		SEARCH_PARAMETERS_ENUM = enums[SEARCH_PARAMETERS];
		SELECTION_ENUM = enums[SELECTION];
		SEQUENCE_ENUM = enums[SEQUENCE];
		SERVERINFO_ENUM = enums[SERVERINFO];
		SPEC_ENUM = enums[SPEC];
		SPEC_DISPLAY_ATTRIBUTE_ENUM = enums[SPEC_DISPLAY_ATTRIBUTE];
		SPEC_PATH_ATTRIBUTE_ENUM = enums[SPEC_PATH_ATTRIBUTE];
		MUTABLE_SPEC_ENUM = enums[MUTABLE_SPEC];
		SPECMAP_ENUM = enums[SPECMAP];
		SPECMAPTYPE_ENUM = enums[SPECMAPTYPE];
		SPECTYPE_ENUM = enums[SPECTYPE];
		STRINGBEAN_ENUM = enums[STRINGBEAN]; 
		SYNDICATION_ENUM = enums[SYNDICATION];
		SYNTYPE_ENUM = enums[SYNTYPE];
		EXPORTTYPE_ENUM = enums[EXPORTTYPE];
		UNIQUE_OBJECT_VERSION_ENUM = enums[UNIQUE_OBJECT_VERSION];
		USERIDS_ENUM = enums[USERIDS];
		WORKFLOW_ENUM = enums[WORKFLOW];
		WORKFLOW_STEP_ENUM = enums[WORKFLOW_STEP];
		WORKFLOW_STEP_OBJECT_ENUM = enums[WORKFLOW_STEP_OBJECT];
		WORKFLOW_INSTANCE_ENUM = enums[WORKFLOW_INSTANCE];
		ZIP_PATH_BEAN_ENUM = enums[ZIP_PATH_BEAN];

		// create maps between names and enums
		dbNameToEnum = new HashMap();
		// Both maps are filled in one pass over positions 0 to 78. All keys are distinct here; a
		// repeated key would make put replace the earlier instance, leaving only the later one
		// reachable.
		intValueToEnum = new HashMap();
		for (int i = 0;i< dbNames.length;i++)
		{
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The string concatenation turns, for example, 17 into the key "17", which maps to
			// DATE_ENUM.
			intValueToEnum.put(intValues[i]+"", enums[i]);
		}

		strValueToEnum = new HashMap();
		// The loop is bounded by dbNames.length, which fits nonLocalizedStrValues because that
		// array is a clone of the same length.
		for (int i = 0;i< dbNames.length;i++)
		{
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}

	}
	
	/**
	 * Fixed public handles to the instances, assigned only in the static block above. They are
	 * blank finals, so nothing can rebind them after class initialization.
	 */
	public final static SessionBeanEnum ALERTDESCRIPTION_ENUM;
	public final static SessionBeanEnum ATTR_GROUP_ENUM;
	public final static SessionBeanEnum BOOLEAN_BEAN_ENUM;
	public final static SessionBeanEnum CAT_ENUM;
	public final static SessionBeanEnum CATTREE_ENUM;
	public final static SessionBeanEnum CHART_ENUM;
	public final static SessionBeanEnum COLLABORATION_AREA_ENUM;
	public final static SessionBeanEnum CONTAINER_TYPE_ENUM;
	public final static SessionBeanEnum CTG_ENUM;
	public final static SessionBeanEnum PK_SPEC_ENUM;
	public final static SessionBeanEnum MUTABLE_CTGSPEC_ENUM;
	public final static SessionBeanEnum CTGSPECATTRIBUTEBEAN_ENUM;
	public final static SessionBeanEnum CTGVER_ENUM;
	public final static SessionBeanEnum CTG_VIEW_ENUM;
	public final static SessionBeanEnum CUSTOMERS_ENUM;
	public final static SessionBeanEnum DATAFEED_ENUM;
	public final static SessionBeanEnum DATASOURCE_ENUM;
	public final static SessionBeanEnum DATE_ENUM;
	public final static SessionBeanEnum DIFF_ENUM;
	public final static SessionBeanEnum DIFFTYPE_ENUM;
	public final static SessionBeanEnum DISTRIBUTION_ENUM;
	public final static SessionBeanEnum DISTRIBUTIONGROUP_ENUM;
	public final static SessionBeanEnum ENTRY_ENUM;	
	public final static SessionBeanEnum EVENTCONDITION_ENUM;
	public final static SessionBeanEnum EVENTGROUP_ENUM;
	public final static SessionBeanEnum EVENTTYPE_ENUM;
	public final static SessionBeanEnum EXECUTABLE_ENUM;
	public final static SessionBeanEnum FEED_CHARSET_ENUM;
	public final static SessionBeanEnum FILE_ENUM;
	public final static SessionBeanEnum FILESPEC_ENUM;
	public final static SessionBeanEnum MUTABLE_FILESPEC_ENUM;
	public final static SessionBeanEnum INPUTPARAMSDOC_ENUM;
	public final static SessionBeanEnum ITEM_ENUM;
	public final static SessionBeanEnum ITEMNODE_ENUM;
	public final static SessionBeanEnum JOBSTATUS_ENUM;
	public final static SessionBeanEnum LOOKUPTABLE_ENUM;
	public final static SessionBeanEnum MKT_ENUM;
	public final static SessionBeanEnum MKTCATEGTREE_ENUM;
	public final static SessionBeanEnum MKTS_ENUM;
	public final static SessionBeanEnum MKTSPEC_ENUM;
	public final static SessionBeanEnum MUTABLE_MKTSPEC_ENUM;	
	public final static SessionBeanEnum OBJECT_ENUM;
	public final static SessionBeanEnum OBJECT_GROUP_ENUM;
	public final static SessionBeanEnum OBJECT_TYPE_ENUM;
	public final static SessionBeanEnum ORDERIMPORT_ENUM;
	public final static SessionBeanEnum ORGANIZATION_ENUM;
	public final static SessionBeanEnum ORGANIZATION_TYPE_ENUM;
	public final static SessionBeanEnum PAGE_LAYOUT_ENUM;
	public final static SessionBeanEnum POSELECTION_ENUM;
	public final static SessionBeanEnum POSTATUS_ENUM;
	public final static SessionBeanEnum REMOTEDATA_ENUM;
	public final static SessionBeanEnum REPORT_ENUM;
	public final static SessionBeanEnum ROLE_ENUM;
	public final static SessionBeanEnum SCHEDULE_ENUM;
	public final static SessionBeanEnum SCRIPT_ENUM;
	public final static SessionBeanEnum SCRIPT_TYPE_BEAN_ENUM;
	public final static SessionBeanEnum SEARCHBEAN_ENUM;
	public final static SessionBeanEnum SEARCH_PARAMETERS_ENUM;
	public final static SessionBeanEnum SELECTION_ENUM;
	public final static SessionBeanEnum SEQUENCE_ENUM;
	public final static SessionBeanEnum SERVERINFO_ENUM;
	public final static SessionBeanEnum SPEC_ENUM;
	public final static SessionBeanEnum SPEC_DISPLAY_ATTRIBUTE_ENUM;
	public final static SessionBeanEnum SPEC_PATH_ATTRIBUTE_ENUM;
	public final static SessionBeanEnum MUTABLE_SPEC_ENUM;
	public final static SessionBeanEnum SPECMAP_ENUM;
	public final static SessionBeanEnum SPECMAPTYPE_ENUM;
	public final static SessionBeanEnum SPECTYPE_ENUM;
	public final static SessionBeanEnum STRINGBEAN_ENUM; 
	public final static SessionBeanEnum SYNDICATION_ENUM;
	public final static SessionBeanEnum SYNTYPE_ENUM;
	public final static SessionBeanEnum EXPORTTYPE_ENUM;
	public final static SessionBeanEnum UNIQUE_OBJECT_VERSION_ENUM;
	public final static SessionBeanEnum USERIDS_ENUM;
    public final static SessionBeanEnum WORKFLOW_ENUM;
    public final static SessionBeanEnum WORKFLOW_STEP_ENUM;
    public final static SessionBeanEnum WORKFLOW_STEP_OBJECT_ENUM;
    public final static SessionBeanEnum WORKFLOW_INSTANCE_ENUM;
    public final static SessionBeanEnum ZIP_PATH_BEAN_ENUM;

	/**
	 * Private, so only the static block can create instances. The name, string and int are passed
	 * to the base class unchanged.
	 */
	private SessionBeanEnum(String dbName, String str, int intValue)
	{
		super(dbName, str, intValue);
	}

	// retrieval methods


	// creates a drop-down named "name" listing all values
	public final static SelectInputCtrl newDropDown(String name)
	{
		// Delegates with null, so the two-argument form skips setValue and leaves the control as
		// its constructor made it.
		return newDropDown(name, null);	
	}

	// creates a drop-down named "name" listing all values, preselecting "value" if given
	public final static SelectInputCtrl newDropDown(String name, String value)
	{
		// Both arrays share the same index order, so entry i of the control pairs the string value
		// and the db name of position i. In this class the two strings are equal at every
		// position.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		
		if (value != null)
		{
			// value is passed on as given; nothing here checks that it matches one of the listed
			// names.
			ctrl.setValue(value);
		}

		return ctrl;
	}

	/**
	 * Returns the shared instance array itself, indexed by the int constants; for example,
	 * getEnums()[ROLE] is ROLE_ENUM.
	 */
	public final static SessionBeanEnum[] getEnums()
	{
		return enums;
	}

	/**
	 * Returns the same array that the maps and the drop-down were built from, not a copy.
	 */
	public final static String[] getDbNames()
	{
		return dbNames;
	}

	/**
	 * Returns the shared identity table, so getIntValues()[i] is i for every position from 0 to
	 * 78.
	 */
	public final static int[] getIntValues()
	{
		return intValues;
	}

	/**
	 * An exact, case-sensitive HashMap lookup. "ITEM" gives ITEM_ENUM, while "item", an unknown
	 * name or null gives null.
	 */
	public final static SessionBeanEnum getEnumFromDbName (String dbName)
	{
		return (SessionBeanEnum) dbNameToEnum.get(dbName);
	}

	/**
	 * Converts the int to the same decimal string used as the key. For example, 52 becomes "52"
	 * and returns ROLE_ENUM, while -1 or 79 matches no key and returns null.
	 */
	public final static SessionBeanEnum getEnumFromIntValue (int intValue)
	{
		return (SessionBeanEnum) intValueToEnum.get(intValue+"");
	}

	/**
	 * Returns nonLocalizedStrValues itself, the array newDropDown passes as its first list to the
	 * control.
	 */
	public final static String[] getStrValues()
	{
		return nonLocalizedStrValues;
	}

	/**
	 * Because the string values equal the db names here, this gives the same result as
	 * getEnumFromDbName for any input, including null and unknown strings.
	 */
	public final static SessionBeanEnum getEnumFromStrValue (String strName)
	{
		return (SessionBeanEnum) strValueToEnum.get(strName);
	}

}
