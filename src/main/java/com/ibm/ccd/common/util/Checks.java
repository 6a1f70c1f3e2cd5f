/*
 * Turns text into int or double values for many entity identifiers and numeric attributes, and
 * tests a value against a per-table default that marks it as absent. The static initializer runs
 * first: it builds AspectJ join point descriptors for the class's constructor and methods, gets a
 * logger, and copies each default from its generated table class into a public static field. Most
 * entities have three static methods. checkX(String) hands the text and the entity's default to
 * StringUtils, isXValid(int or double) returns true only when the value differs from that default,
 * and isXValid(String) chains the two. Null-safe emptiness tests for collections and arrays sit at
 * the end.
 */
package com.ibm.ccd.common.util;
import java.util.Collection;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;
import com.ibm.ccd.common.gendb.GenCntCntContainerTable;
import com.ibm.ccd.common.gendb.GenCntEntEntryTable;
import com.ibm.ccd.common.gendb.GenCntEtaEntryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgFi2FileTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrderingTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgRulInheritanceRuleTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessagesTable;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.gendb.GenEvtQueQueueTable;
import com.ibm.ccd.common.gendb.GenPerMdlModulesTable;
import com.ibm.ccd.common.gendb.GenPerPrfPreferencesTable;
import com.ibm.ccd.common.gendb.GenPgcModModuleTable;
import com.ibm.ccd.common.gendb.GenPgcMxmMaxminTable;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferencesTable;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the logger and the default values used for identifier and numeric checks.
 */
public class Checks {
	/**
	 * Assigned in the static initializer from the Logger factory, keyed by this class's fully
	 * qualified name.
	 */
	private static Logger logger;
	/**
	 * Default values are filled in during class initialization from the matching generated table
	 * constants, so any read from a static method sees them set. They are public and not final: a
	 * caller can overwrite one, and every method that reads the Checks field rather than the table
	 * constant then compares against the new value.
	 */
	public static int ALO_ID_DEFAULT_VALUE;
	public static int QUEUE_ID_DEFAULT_VALUE;
	public static int ALERT_DESC_ID_DEFAULT_VALUE;
	public static int ACTIONABLE_ID_DEFAULT_VALUE;
	public static int ACTIONABLE_MESSAGES_ID_DEFAULT_VALUE;
	public static int USER_ID_DEFAULT_VALUE;
	public static int USER_LOG_FLAG_DEFAULT_VALUE;
	public static int COMPANY_ID_DEFAULT_VALUE;
	public static int ID_DEFAULT_VALUE;
	public static int ROLE_ID_DEFAULT_VALUE;
	public static int CTG_VIEW_ID_DEFAULT_VALUE;
	public static int OBJECT_TYPE_ID_DEFAULT_VALUE;
	public static int OBJECT_GROUP_ID_DEFAULT_VALUE;
	public static int REQUEST_ID_DEFAULT_VALUE;
	public static int DIST_ID_DEFAULT_VALUE;
	public static int GROUP_ID_DEFAULT_VALUE;
	public static int SELECTION_ID_DEFAULT_VALUE;
	public static int DATA_SOURCE_ID_DEFAULT_VALUE;
	public static int FEED_ID_DEFAULT_VALUE;
	public static int SYNDICATION_ID_DEFAULT_VALUE;
	public static int CATALOG_CATALOG_EXPORT_ID_DEFAULT_VALUE;
	public static int FILE_ID_DEFAULT_VALUE;
	public static int CATALOG_ID_DEFAULT_VALUE;
	public static int ITEM_ID_DEFAULT_VALUE;
	/**
	 * A double, unlike the int defaults, because the item attribute methods parse and compare with
	 * double values.
	 */
	public static double ITEM_ATTR_VALUE_NUMERIC_DEFAULT_VALUE;
	public static int CATEGORY_TREE_ID_DEFAULT_VALUE;
	public static int CATEGORY_ID_DEFAULT_VALUE;
	/**
	 * Double default for category attribute numeric values, taken from the category attributes
	 * table during class initialization.
	 */
	public static double CATEGORY_ATTR_VALUE_NUMERIC_DEFAULT_VALUE;
	public static int SPEC_ID_DEFAULT_VALUE;
	/**
	 * Copied from the spec attributes table rather than from a table of its own; checkOrder and
	 * isOrderValid both read this field.
	 */
	public static int ORDER_DEFAULT_VALUE;
	public static int NODE_ID_DEFAULT_VALUE;
	public static int RULE_ID_DEFAULT_VALUE;
	public static int TAB_VIEW_ID_DEFAULT_VALUE;
	public static int ORDERING_ID_DEFAULT_VALUE;
	public static int ATTR_GROUP_ID_DEFAULT_VALUE;
	public static int RELATION_ID_DEFAULT_VALUE;
	public static int MODULE_ID_DEFAULT_VALUE;
	public static int PAGE_ID_DEFAULT_VALUE;
	public static int PGC_MODULE_ID_DEFAULT_VALUE;
	public static int PGC_PAGE_ID_DEFAULT_VALUE;
	public static int PFR_INSTANCE_ID_DEFAULT_VALUE;
	public static int CONTAINER_ID_DEFAULT_VALUE;
	public static int ENTRY_ID_DEFAULT_VALUE;
	/**
	 * Double default for entry attribute numeric values, copied from the entry attributes table.
	 */
	public static double ENTRY_ATTR_VALUE_NUMERIC_DEFAULT_VALUE;
	public static int REPORT_INSTANCE_ID_DEFAULT_VALUE;
	public static int JOB_ID_DEFAULT_VALUE;
	public static int SCHEDULE_ID_DEFAULT_VALUE;
	/**
	 * Taken from the completed schedules table, not from the schedule table that supplies
	 * SCHEDULE_ID_DEFAULT_VALUE.
	 */
	public static int SCHEDULE_INDEX_DEFAULT_VALUE;
	public static int SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE;
	public static int STEP_ID_DEFAULT_VALUE;
	public static int WORKFLOW_ID_DEFAULT_VALUE;
	public static int PATH_ID_DEFAULT_VALUE;
	public static int COLLABORATION_AREA_ID_DEFAULT_VALUE;
	/**
	 * Copied from the collaboration area entry table, so lock ids share that table's default
	 * rather than the collaboration area table's.
	 */
	public static int LOCK_ID_DEFAULT_VALUE;
	public static int WORKFLOW_EVENT_ID_DEFAULT_VALUE;
	
	/**
	 * These literal constants are compile-time constants, so Java copies their values into any
	 * class that uses them; changing one needs those classes recompiled to take effect.
	 */
	public static final int USER_ID_ONE = 0x1;
	public static final int USER_ID_ZERO = 0x0;
	public static final int PAGE_ID_ZERO = 0x0;
	public static final int CATALOG_ID_ONE = 0x1;
	public static final int VERSION_ZERO = 0x0;
	public static final int QUANTITY_ZERO = 0x0;
	public static final int TOTAL_ZERO = 0x0;
	/**
	 * Zero-valued order constant, separate from ORDER_DEFAULT_VALUE; no method here compares
	 * against it.
	 */
	public static final int ORDER_ZERO = 0x0;
	
	// Join point descriptors for the constructor and the check methods.
	private static final JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * Each descriptor is a blank static final, so Java requires it to be assigned exactly once in
	 * the static initializer; removing an assignment there stops compilation.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
	private static final JoinPoint.StaticPart ajc$tjp_10;
	private static final JoinPoint.StaticPart ajc$tjp_11;
	private static final JoinPoint.StaticPart ajc$tjp_12;
	private static final JoinPoint.StaticPart ajc$tjp_13;
	private static final JoinPoint.StaticPart ajc$tjp_14;
	private static final JoinPoint.StaticPart ajc$tjp_15;
	private static final JoinPoint.StaticPart ajc$tjp_16;
	private static final JoinPoint.StaticPart ajc$tjp_17;
	private static final JoinPoint.StaticPart ajc$tjp_18;
	private static final JoinPoint.StaticPart ajc$tjp_19;
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_24;
	private static final JoinPoint.StaticPart ajc$tjp_25;
	private static final JoinPoint.StaticPart ajc$tjp_26;
	private static final JoinPoint.StaticPart ajc$tjp_27;
	private static final JoinPoint.StaticPart ajc$tjp_28;
	private static final JoinPoint.StaticPart ajc$tjp_29;
	private static final JoinPoint.StaticPart ajc$tjp_30;
	private static final JoinPoint.StaticPart ajc$tjp_31;
	private static final JoinPoint.StaticPart ajc$tjp_32;
	private static final JoinPoint.StaticPart ajc$tjp_33;
	private static final JoinPoint.StaticPart ajc$tjp_34;
	private static final JoinPoint.StaticPart ajc$tjp_35;
	private static final JoinPoint.StaticPart ajc$tjp_36;
	private static final JoinPoint.StaticPart ajc$tjp_37;
	private static final JoinPoint.StaticPart ajc$tjp_38;
	private static final JoinPoint.StaticPart ajc$tjp_39;
	/**
	 * Highest-numbered descriptor; it is the one built for the Object[] overload of isEmpty.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_40;
	private static final JoinPoint.StaticPart ajc$tjp_41;
	private static final JoinPoint.StaticPart ajc$tjp_42;
	private static final JoinPoint.StaticPart ajc$tjp_43;
	private static final JoinPoint.StaticPart ajc$tjp_44;
	private static final JoinPoint.StaticPart ajc$tjp_45;
	private static final JoinPoint.StaticPart ajc$tjp_46;
	private static final JoinPoint.StaticPart ajc$tjp_47;
	private static final JoinPoint.StaticPart ajc$tjp_48;
	private static final JoinPoint.StaticPart ajc$tjp_49;
	private static final JoinPoint.StaticPart ajc$tjp_50;
	private static final JoinPoint.StaticPart ajc$tjp_51;
	private static final JoinPoint.StaticPart ajc$tjp_52;
	private static final JoinPoint.StaticPart ajc$tjp_53;
	private static final JoinPoint.StaticPart ajc$tjp_54;
	private static final JoinPoint.StaticPart ajc$tjp_55;
	private static final JoinPoint.StaticPart ajc$tjp_56;
	private static final JoinPoint.StaticPart ajc$tjp_57;
	private static final JoinPoint.StaticPart ajc$tjp_58;
	private static final JoinPoint.StaticPart ajc$tjp_59;
	private static final JoinPoint.StaticPart ajc$tjp_60;
	private static final JoinPoint.StaticPart ajc$tjp_61;
	private static final JoinPoint.StaticPart ajc$tjp_62;
	private static final JoinPoint.StaticPart ajc$tjp_63;
	private static final JoinPoint.StaticPart ajc$tjp_64;
	private static final JoinPoint.StaticPart ajc$tjp_65;
	private static final JoinPoint.StaticPart ajc$tjp_66;
	private static final JoinPoint.StaticPart ajc$tjp_67;
	private static final JoinPoint.StaticPart ajc$tjp_68;
	private static final JoinPoint.StaticPart ajc$tjp_69;
	private static final JoinPoint.StaticPart ajc$tjp_70;
	private static final JoinPoint.StaticPart ajc$tjp_71;
	private static final JoinPoint.StaticPart ajc$tjp_72;
	private static final JoinPoint.StaticPart ajc$tjp_73;
	private static final JoinPoint.StaticPart ajc$tjp_74;
	private static final JoinPoint.StaticPart ajc$tjp_75;
	private static final JoinPoint.StaticPart ajc$tjp_76;
	private static final JoinPoint.StaticPart ajc$tjp_77;
	private static final JoinPoint.StaticPart ajc$tjp_78;
	private static final JoinPoint.StaticPart ajc$tjp_79;
	private static final JoinPoint.StaticPart ajc$tjp_80;
	private static final JoinPoint.StaticPart ajc$tjp_81;
	private static final JoinPoint.StaticPart ajc$tjp_82;
	private static final JoinPoint.StaticPart ajc$tjp_83;
	private static final JoinPoint.StaticPart ajc$tjp_84;
	private static final JoinPoint.StaticPart ajc$tjp_85;
	private static final JoinPoint.StaticPart ajc$tjp_86;
	private static final JoinPoint.StaticPart ajc$tjp_87;
	private static final JoinPoint.StaticPart ajc$tjp_88;
	private static final JoinPoint.StaticPart ajc$tjp_89;
	private static final JoinPoint.StaticPart ajc$tjp_90;
	private static final JoinPoint.StaticPart ajc$tjp_91;
	private static final JoinPoint.StaticPart ajc$tjp_92;
	private static final JoinPoint.StaticPart ajc$tjp_93;
	private static final JoinPoint.StaticPart ajc$tjp_94;
	private static final JoinPoint.StaticPart ajc$tjp_95;
	private static final JoinPoint.StaticPart ajc$tjp_96;
	private static final JoinPoint.StaticPart ajc$tjp_97;
	private static final JoinPoint.StaticPart ajc$tjp_98;
	private static final JoinPoint.StaticPart ajc$tjp_99;
	private static final JoinPoint.StaticPart ajc$tjp_100;
	private static final JoinPoint.StaticPart ajc$tjp_101;
	private static final JoinPoint.StaticPart ajc$tjp_102;
	private static final JoinPoint.StaticPart ajc$tjp_103;
	private static final JoinPoint.StaticPart ajc$tjp_104;
	private static final JoinPoint.StaticPart ajc$tjp_105;
	private static final JoinPoint.StaticPart ajc$tjp_106;
	private static final JoinPoint.StaticPart ajc$tjp_107;
	private static final JoinPoint.StaticPart ajc$tjp_108;
	private static final JoinPoint.StaticPart ajc$tjp_109;
	private static final JoinPoint.StaticPart ajc$tjp_110;
	private static final JoinPoint.StaticPart ajc$tjp_111;
	private static final JoinPoint.StaticPart ajc$tjp_112;
	private static final JoinPoint.StaticPart ajc$tjp_113;
	private static final JoinPoint.StaticPart ajc$tjp_114;
	private static final JoinPoint.StaticPart ajc$tjp_115;
	private static final JoinPoint.StaticPart ajc$tjp_116;
	private static final JoinPoint.StaticPart ajc$tjp_117;
	private static final JoinPoint.StaticPart ajc$tjp_118;
	private static final JoinPoint.StaticPart ajc$tjp_119;
	private static final JoinPoint.StaticPart ajc$tjp_120;
	private static final JoinPoint.StaticPart ajc$tjp_121;
	private static final JoinPoint.StaticPart ajc$tjp_122;
	private static final JoinPoint.StaticPart ajc$tjp_123;
	private static final JoinPoint.StaticPart ajc$tjp_124;
	private static final JoinPoint.StaticPart ajc$tjp_125;
	private static final JoinPoint.StaticPart ajc$tjp_126;
	private static final JoinPoint.StaticPart ajc$tjp_127;
	private static final JoinPoint.StaticPart ajc$tjp_128;
	private static final JoinPoint.StaticPart ajc$tjp_129;
	private static final JoinPoint.StaticPart ajc$tjp_130;
	private static final JoinPoint.StaticPart ajc$tjp_131;
	private static final JoinPoint.StaticPart ajc$tjp_132;
	private static final JoinPoint.StaticPart ajc$tjp_133;
	private static final JoinPoint.StaticPart ajc$tjp_134;
	private static final JoinPoint.StaticPart ajc$tjp_135;
	private static final JoinPoint.StaticPart ajc$tjp_136;
	private static final JoinPoint.StaticPart ajc$tjp_137;
	private static final JoinPoint.StaticPart ajc$tjp_138;
	private static final JoinPoint.StaticPart ajc$tjp_139;
	private static final JoinPoint.StaticPart ajc$tjp_140;
	private static final JoinPoint.StaticPart ajc$tjp_141;
	private static final JoinPoint.StaticPart ajc$tjp_142;
	private static final JoinPoint.StaticPart ajc$tjp_143;
	private static final JoinPoint.StaticPart ajc$tjp_144;
	private static final JoinPoint.StaticPart ajc$tjp_145;
	private static final JoinPoint.StaticPart ajc$tjp_146;
	private static final JoinPoint.StaticPart ajc$tjp_147;
	private static final JoinPoint.StaticPart ajc$tjp_148;
	private static final JoinPoint.StaticPart ajc$tjp_149;
	private static final JoinPoint.StaticPart ajc$tjp_150;
	private static final JoinPoint.StaticPart ajc$tjp_151;
	private static final JoinPoint.StaticPart ajc$tjp_152;
	private static final JoinPoint.StaticPart ajc$tjp_153;
	private static final JoinPoint.StaticPart ajc$tjp_154;
	private static final JoinPoint.StaticPart ajc$tjp_155;
	private static final JoinPoint.StaticPart ajc$tjp_156;
	private static final JoinPoint.StaticPart ajc$tjp_157;
	private static final JoinPoint.StaticPart ajc$tjp_158;
	private static final JoinPoint.StaticPart ajc$tjp_159;
	private static final JoinPoint.StaticPart ajc$tjp_160;
	private static final JoinPoint.StaticPart ajc$tjp_161;
	private static final JoinPoint.StaticPart ajc$tjp_162;
	private static final JoinPoint.StaticPart ajc$tjp_163;
	private static final JoinPoint.StaticPart ajc$tjp_164;
	private static final JoinPoint.StaticPart ajc$tjp_165;
	private static final JoinPoint.StaticPart ajc$tjp_166;
	private static final JoinPoint.StaticPart ajc$tjp_167;
	private static final JoinPoint.StaticPart ajc$tjp_168;
	private static final JoinPoint.StaticPart ajc$tjp_169;
	private static final JoinPoint.StaticPart ajc$tjp_170;
	private static final JoinPoint.StaticPart ajc$tjp_171;
	private static final JoinPoint.StaticPart ajc$tjp_172;
	private static final JoinPoint.StaticPart ajc$tjp_173;
	private static final JoinPoint.StaticPart ajc$tjp_174;

	
	/**
	 * Class initialization runs this block once, before any static method or field of Checks is
	 * used, so the descriptors, logger and defaults are all set before the first check call.
	 */
	static
	{
		// Class.forName throws a checked exception, so the block must catch; the catch passes any
		// Throwable on unchanged instead of wrapping it.
		try {
			// The Factory is tied to this class and its source file name, and every descriptor
			// below is made through it, so it has to exist before any makeSJP call.
			Factory factory = new Factory( "Checks.java", Class.forName( "com.ibm.ccd.common.util.Checks" ) );
			// Constructor-execution descriptor, built from a constructor signature that has no
			// parameter types, parameter names or exceptions.
			ajc$tjp_0 = factory.makeSJP( "constructor-execution",
					factory.makeConstructorSig( "1", "com.ibm.ccd.common.util.Checks", "", "", "" ), 22 );
			// Each method-execution descriptor pairs a kind string with a method signature giving
			// modifiers, method name, declaring class, parameter types and names, declared
			// exceptions (empty here) and return type.
			ajc$tjp_1 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkAloId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 28 );
			// The assignments run in text-sorted order of the field suffix (1, 10, 100, 101 and so
			// on), not in numeric order; each one is independent, so the order has no effect.
			ajc$tjp_10 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkActionableId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 76 );
			// Ordering id methods follow the same three-method pattern as the rest: a
			// String-to-int check and two validity overloads.
			ajc$tjp_100 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkOrderingId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 556 );
			// The int overload of isOrderingIdValid gets its own descriptor, separate from the
			// String overload below, because the two have different signatures.
			ajc$tjp_101 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isOrderingIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 560 );
			ajc$tjp_102 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isOrderingIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 564 );
			ajc$tjp_103 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkAttrGroupId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 572 );
			ajc$tjp_104 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isAttrGroupIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 576 );
			ajc$tjp_105 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isAttrGroupIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 580 );
			ajc$tjp_106 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkRelationId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 588 );
			ajc$tjp_107 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isRelationIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 592 );
			ajc$tjp_108 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isRelationIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 596 );
			ajc$tjp_109 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkModuleId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 604 );
			ajc$tjp_11 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isActionableIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 80 );
			ajc$tjp_110 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isModuleIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 608 );
			ajc$tjp_111 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isModuleIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 612 );
			ajc$tjp_112 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkPageId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 620 );
			ajc$tjp_113 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPageIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 624 );
			ajc$tjp_114 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPageIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 628 );
			ajc$tjp_115 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkPgcModuleId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 636 );
			ajc$tjp_116 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPgcModuleIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 640 );
			ajc$tjp_117 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPgcModuleIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 644 );
			ajc$tjp_118 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkPgcPageId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 652 );
			ajc$tjp_119 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPgcPageIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 656 );
			ajc$tjp_12 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isActionableIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 84 );
			ajc$tjp_120 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPgcPageIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 660 );
			ajc$tjp_121 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkPfrInstanceId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 668 );
			ajc$tjp_122 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPfrInstanceIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 672 );
			ajc$tjp_123 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPfrInstanceIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 676 );
			ajc$tjp_124 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkContainerId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 684 );
			ajc$tjp_125 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isContainerIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 688 );
			ajc$tjp_126 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isContainerIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 692 );
			ajc$tjp_127 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkEntryId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 700 );
			ajc$tjp_128 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isEntryIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 704 );
			ajc$tjp_129 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isEntryIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 708 );
			ajc$tjp_13 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkActionableMessagesId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 92 );
			// Numeric attribute checks declare a double return type, matching their double default
			// fields.
			ajc$tjp_130 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkEntryAttrValueNumeric", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "double" ), 716 );
			// The validity test for entry numeric values takes a double parameter, so its
			// signature lists double instead of int.
			ajc$tjp_131 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isEntryAttrValueNumericValid", "com.ibm.ccd.common.util.Checks",
					"double:", "datum:", "", "boolean" ), 720 );
			ajc$tjp_132 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isEntryAttrValueNumericValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 724 );
			ajc$tjp_133 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkReportInstanceId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 732 );
			ajc$tjp_134 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isReportInstanceIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 736 );
			ajc$tjp_135 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isReportInstanceIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 740 );
			ajc$tjp_136 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkJobId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 748 );
			ajc$tjp_137 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isJobIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 752 );
			ajc$tjp_138 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isJobIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 756 );
			ajc$tjp_139 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkScheduleId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 764 );
			ajc$tjp_14 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isActionableMessagesIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 96 );
			ajc$tjp_140 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isScheduleIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 768 );
			ajc$tjp_141 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isScheduleIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 772 );
			ajc$tjp_142 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkScheduleIndex", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 780 );
			ajc$tjp_143 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isScheduleIndexValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 784 );
			ajc$tjp_144 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isScheduleIndexValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 788 );
			ajc$tjp_145 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkSearchAttrGroupId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 796 );
			ajc$tjp_146 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isSearchAttrGroupIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 800 );
			ajc$tjp_147 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isSearchAttrGroupIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 804 );
			ajc$tjp_148 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkStepId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 812 );
			ajc$tjp_149 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isStepIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 816 );
			ajc$tjp_15 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isActionableMessagesIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 100 );
			ajc$tjp_150 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isStepIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 820 );
			ajc$tjp_151 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkWorkflowId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 828 );
			ajc$tjp_152 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isWorkflowIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 832 );
			ajc$tjp_153 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isWorkflowIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 836 );
			ajc$tjp_154 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkPathId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 844 );
			ajc$tjp_155 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPathIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 848 );
			ajc$tjp_156 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isPathIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 852 );
			ajc$tjp_157 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkCollaborationAreaId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 860 );
			ajc$tjp_158 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCollaborationAreaIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 864 );
			ajc$tjp_159 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCollaborationAreaIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 868 );
			ajc$tjp_16 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkUserId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 108 );
			ajc$tjp_160 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkLockId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 876 );
			ajc$tjp_161 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isLockIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 880 );
			ajc$tjp_162 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isLockIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 884 );
			ajc$tjp_163 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkWorkflowEventId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 892 );
			ajc$tjp_164 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isWorkflowEventIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 896 );
			ajc$tjp_165 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isWorkflowEventIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 900 );
			// The only descriptor with an enum return type; its parameter is named timezone rather
			// than datum.
			ajc$tjp_166 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkTimezone", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"timezone:", "", "com.ibm.ccd.common.enums.gen.TimezoneEnum" ), 935 );
			// The version id methods name their parameters version and versionId, and those names
			// appear in the signatures here.
			ajc$tjp_167 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkVersionId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"version:", "", "int" ), 961 );
			ajc$tjp_168 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isVersionIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "versionId:", "", "boolean" ), 965 );
			// The int overload of isVersionIdValid; it is the method the String overload calls.
			ajc$tjp_169 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isVersionIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"versionId:", "", "boolean" ), 970 );
			ajc$tjp_17 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isUserIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 112 );
			// One descriptor is built for each of the three isNull overloads, for double, int and
			// long arguments.
			ajc$tjp_170 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isNull", "com.ibm.ccd.common.util.Checks", "double:", "d:", "",
					"boolean" ), 975 );
			ajc$tjp_171 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isNull", "com.ibm.ccd.common.util.Checks", "int:", "i:", "", "boolean" ),
					979 );
			ajc$tjp_172 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isNull", "com.ibm.ccd.common.util.Checks", "long:", "l:", "", "boolean" ),
					983 );
			// The raw Collection overload of isEmpty, matching the method of that name near the
			// end of the class.
			ajc$tjp_173 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isEmpty", "com.ibm.ccd.common.util.Checks", "java.util.Collection:",
					"c:", "", "boolean" ), 987 );
			// The parameter type is given in JVM descriptor form, where "[Ljava.lang.Object;"
			// means Object[].
			ajc$tjp_174 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isEmpty", "com.ibm.ccd.common.util.Checks", "[Ljava.lang.Object;:",
					"array:", "", "boolean" ), 991 );
			// String overload of isUserIdValid, which parses first and then compares, like the
			// other String overloads.
			ajc$tjp_18 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isUserIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 116 );
			ajc$tjp_19 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkUserLogFlag", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 124 );
			ajc$tjp_2 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isAloIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 32 );
			ajc$tjp_20 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isUserLogFlagValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 128 );
			ajc$tjp_21 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isUserLogFlagValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 132 );
			ajc$tjp_22 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkCompanyId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 140 );
			ajc$tjp_23 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCompanyIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 144 );
			ajc$tjp_24 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCompanyIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 148 );
			// Generic id methods whose default comes from the object action table, as assigned
			// below.
			ajc$tjp_25 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 156 );
			ajc$tjp_26 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 160 );
			ajc$tjp_27 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 164 );
			ajc$tjp_28 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkRoleId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 172 );
			ajc$tjp_29 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isRoleIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 176 );
			ajc$tjp_3 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isAloIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 36 );
			ajc$tjp_30 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isRoleIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 180 );
			ajc$tjp_31 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkCtgViewId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 188 );
			ajc$tjp_32 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCtgViewIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 192 );
			ajc$tjp_33 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCtgViewIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 196 );
			ajc$tjp_34 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkObjectTypeId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 204 );
			ajc$tjp_35 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isObjectTypeIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 208 );
			ajc$tjp_36 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isObjectTypeIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 212 );
			ajc$tjp_37 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkObjectGroupId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 220 );
			ajc$tjp_38 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isObjectGroupIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 224 );
			ajc$tjp_39 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isObjectGroupIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 228 );
			ajc$tjp_4 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkQueueId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 44 );
			ajc$tjp_40 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkRequestId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 236 );
			ajc$tjp_41 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isRequestIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 240 );
			ajc$tjp_42 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isRequestIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 244 );
			ajc$tjp_43 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkDistId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 252 );
			ajc$tjp_44 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isDistIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 256 );
			ajc$tjp_45 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isDistIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 260 );
			ajc$tjp_46 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkGroupId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 268 );
			ajc$tjp_47 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isGroupIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 272 );
			ajc$tjp_48 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isGroupIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 276 );
			ajc$tjp_49 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkSelectionId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 284 );
			ajc$tjp_5 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isQueueIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 48 );
			ajc$tjp_50 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isSelectionIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 288 );
			ajc$tjp_51 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isSelectionIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 292 );
			ajc$tjp_52 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkDataSourceId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 300 );
			ajc$tjp_53 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isDataSourceIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 304 );
			ajc$tjp_54 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isDataSourceIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 308 );
			ajc$tjp_55 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkFeedId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 316 );
			ajc$tjp_56 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isFeedIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 320 );
			ajc$tjp_57 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isFeedIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 324 );
			ajc$tjp_58 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkSyndicationId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 332 );
			ajc$tjp_59 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isSyndicationIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 336 );
			ajc$tjp_6 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isQueueIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 52 );
			ajc$tjp_60 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isSyndicationIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 340 );
			ajc$tjp_61 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkCatalogCatalogExportId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 348 );
			ajc$tjp_62 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCatalogCatalogExportIdValid", "com.ibm.ccd.common.util.Checks",
					"int:", "datum:", "", "boolean" ), 352 );
			ajc$tjp_63 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCatalogCatalogExportIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 356 );
			ajc$tjp_64 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkFileId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 364 );
			ajc$tjp_65 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isFileIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 368 );
			ajc$tjp_66 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isFileIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 372 );
			ajc$tjp_67 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkCatalogId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 380 );
			ajc$tjp_68 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCatalogIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 384 );
			ajc$tjp_69 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCatalogIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 388 );
			ajc$tjp_7 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkAlertDescId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 60 );
			ajc$tjp_70 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkItemId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 396 );
			ajc$tjp_71 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isItemIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 400 );
			ajc$tjp_72 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isItemIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 404 );
			ajc$tjp_73 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkItemAttrValueNumeric", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "double" ), 412 );
			ajc$tjp_74 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isItemAttrValueNumericValid", "com.ibm.ccd.common.util.Checks",
					"double:", "datum:", "", "boolean" ), 416 );
			ajc$tjp_75 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isItemAttrValueNumericValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 420 );
			ajc$tjp_76 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkCategoryTreeId", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "int" ), 428 );
			ajc$tjp_77 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCategoryTreeIdValid", "com.ibm.ccd.common.util.Checks", "int:",
					"datum:", "", "boolean" ), 432 );
			ajc$tjp_78 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCategoryTreeIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 436 );
			ajc$tjp_79 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkCategoryId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 444 );
			ajc$tjp_8 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isAlertDescIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 64 );
			ajc$tjp_80 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCategoryIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 448 );
			ajc$tjp_81 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCategoryIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 452 );
			ajc$tjp_82 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkCategoryAttrValueNumeric", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "double" ), 460 );
			ajc$tjp_83 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCategoryAttrValueNumericValid", "com.ibm.ccd.common.util.Checks",
					"double:", "datum:", "", "boolean" ), 464 );
			ajc$tjp_84 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isCategoryAttrValueNumericValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 468 );
			ajc$tjp_85 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkSpecId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 476 );
			ajc$tjp_86 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isSpecIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 480 );
			ajc$tjp_87 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isSpecIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 484 );
			ajc$tjp_88 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkOrder", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 492 );
			ajc$tjp_89 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isOrderValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 496 );
			ajc$tjp_9 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isAlertDescIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 68 );
			ajc$tjp_90 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isOrderValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 500 );
			ajc$tjp_91 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkNodeId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 508 );
			ajc$tjp_92 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isNodeIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 512 );
			ajc$tjp_93 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isNodeIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 516 );
			ajc$tjp_94 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkRuleId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 524 );
			ajc$tjp_95 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isRuleIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:", "",
					"boolean" ), 528 );
			ajc$tjp_96 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isRuleIdValid", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "boolean" ), 532 );
			ajc$tjp_97 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "checkTabViewId", "com.ibm.ccd.common.util.Checks", "java.lang.String:",
					"datum:", "", "int" ), 540 );
			ajc$tjp_98 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isTabViewIdValid", "com.ibm.ccd.common.util.Checks", "int:", "datum:",
					"", "boolean" ), 544 );
			ajc$tjp_99 = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "isTabViewIdValid", "com.ibm.ccd.common.util.Checks",
					"java.lang.String:", "datum:", "", "boolean" ), 548 );
			
			// Set after the descriptors and before the defaults; nothing in this block depends on
			// that order.
			logger = Logger.getLogger( Checks.class.getName() );
			
			// Each default is copied from the table class that owns the column, so changing a
			// table's generated default changes what every check method here treats as absent.
			ALO_ID_DEFAULT_VALUE = GenAudAloAuditLogTable.ID_DEFAULT_VALUE;
			QUEUE_ID_DEFAULT_VALUE = GenEvtQueQueueTable.ID_DEFAULT_VALUE;
			// The source field on the alert description table is named ARL_DESC_ID_DEFAULT_VALUE,
			// unlike the ID_DEFAULT_VALUE used by most tables.
			ALERT_DESC_ID_DEFAULT_VALUE = GenEvtAldAlertDescriptionTable.ARL_DESC_ID_DEFAULT_VALUE;
			ACTIONABLE_ID_DEFAULT_VALUE = GenEvtActActionablesTable.ID_DEFAULT_VALUE;
			ACTIONABLE_MESSAGES_ID_DEFAULT_VALUE = GenEvtAcmActionableMessagesTable.ID_DEFAULT_VALUE;
			// The user id and the user log flag both take their defaults from the user table, in
			// separate columns.
			USER_ID_DEFAULT_VALUE = GenSecScuUserTable.USER_ID_DEFAULT_VALUE;
			USER_LOG_FLAG_DEFAULT_VALUE = GenSecScuUserTable.LOG_FLAG_DEFAULT_VALUE;
			COMPANY_ID_DEFAULT_VALUE = GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE;
			// The generic ID default comes from the object action table; checkId and isIdValid
			// depend on it.
			ID_DEFAULT_VALUE = GenSecOacObjectActionTable.ID_DEFAULT_VALUE;
			ROLE_ID_DEFAULT_VALUE = GenSecRolRoleTable.ROLE_ID_DEFAULT_VALUE;
			CTG_VIEW_ID_DEFAULT_VALUE = GenSecCviCtgViewTable.VIEW_ID_DEFAULT_VALUE;
			OBJECT_TYPE_ID_DEFAULT_VALUE = GenSecOgmObjectGroupMapTable.OBJECT_TYPE_ID_DEFAULT_VALUE;
			OBJECT_GROUP_ID_DEFAULT_VALUE = GenSecOrmObjectGroupRoleMapTable.OBJECT_GROUP_ID_DEFAULT_VALUE;
			REQUEST_ID_DEFAULT_VALUE = GenAppReqRequestTable.ID_DEFAULT_VALUE;
			// Distribution and distribution group ids use differently named constants on two
			// distribution tables.
			DIST_ID_DEFAULT_VALUE = GenDisDstMktDistributionTable.DISTRIBUTION_ID_DEFAULT_VALUE;
			GROUP_ID_DEFAULT_VALUE = GenDisDgpDistributionGroupTable.DISTRIBUTION_GROUP_ID_DEFAULT_VALUE;
			SELECTION_ID_DEFAULT_VALUE = GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE;
			DATA_SOURCE_ID_DEFAULT_VALUE = GenCtgDsoDataSourceTable.ID_DEFAULT_VALUE;
			FEED_ID_DEFAULT_VALUE = GenCtgFeeFeedTable.FEED_ID_DEFAULT_VALUE;
			SYNDICATION_ID_DEFAULT_VALUE = GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE;
			CATALOG_CATALOG_EXPORT_ID_DEFAULT_VALUE = GenCtgCceCtlgCtlgExportTable.ID_DEFAULT_VALUE;
			FILE_ID_DEFAULT_VALUE = GenCtgFi2FileTable.FILE_ID_DEFAULT_VALUE;
			CATALOG_ID_DEFAULT_VALUE = GenCtgCtgCatalogTable.ID_DEFAULT_VALUE;
			ITEM_ID_DEFAULT_VALUE = GenCtgItmItemTable.ID_DEFAULT_VALUE;
			// A double assignment; the table constant must fit a double for this line to compile.
			ITEM_ATTR_VALUE_NUMERIC_DEFAULT_VALUE = GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
			CATEGORY_TREE_ID_DEFAULT_VALUE = GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE;
			CATEGORY_ID_DEFAULT_VALUE = GenCtgCatCategoryTable.ID_DEFAULT_VALUE;
			CATEGORY_ATTR_VALUE_NUMERIC_DEFAULT_VALUE = GenCtgCabCategoryAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
			SPEC_ID_DEFAULT_VALUE = GenCtgSpcSpecificationTable.ID_DEFAULT_VALUE;
			// Order default is read from the spec attributes table's ORDER column.
			ORDER_DEFAULT_VALUE = GenCtgSpaSpecAttributesTable.ORDER_DEFAULT_VALUE;
			NODE_ID_DEFAULT_VALUE = GenCtgNodNodeTable.ID_DEFAULT_VALUE;
			RULE_ID_DEFAULT_VALUE = GenCtgRulInheritanceRuleTable.ID_DEFAULT_VALUE;
			// The tab view default is the tabbed pane table's TAB_ID default.
			TAB_VIEW_ID_DEFAULT_VALUE = GenCtgEtpEntryTabbedPaneTable.TAB_ID_DEFAULT_VALUE;
			ORDERING_ID_DEFAULT_VALUE = GenCtgOrdOrderingTable.ID_DEFAULT_VALUE;
			ATTR_GROUP_ID_DEFAULT_VALUE = GenCtgAtgAttrGroupTable.ID_DEFAULT_VALUE;
			RELATION_ID_DEFAULT_VALUE = GenCtgRecRelationContainerTable.ID_DEFAULT_VALUE;
			// Two module defaults come from separate tables: MODULE_ID from the modules table,
			// PGC_MODULE_ID from the module table.
			MODULE_ID_DEFAULT_VALUE = GenPerMdlModulesTable.MODULE_ID_DEFAULT_VALUE;
			PAGE_ID_DEFAULT_VALUE = GenPerPrfPreferencesTable.PAGE_ID_DEFAULT_VALUE;
			PGC_MODULE_ID_DEFAULT_VALUE = GenPgcModModuleTable.MODULE_ID_DEFAULT_VALUE;
			PGC_PAGE_ID_DEFAULT_VALUE = GenPgcPfrPreferencesTable.PAGE_ID_DEFAULT_VALUE;
			// The instance id default for PFR is read from the max-min table, not from the PGC
			// preferences table.
			PFR_INSTANCE_ID_DEFAULT_VALUE = GenPgcMxmMaxminTable.INSTANCE_ID_DEFAULT_VALUE;
			CONTAINER_ID_DEFAULT_VALUE = GenCntCntContainerTable.ID_DEFAULT_VALUE;
			ENTRY_ID_DEFAULT_VALUE = GenCntEntEntryTable.ID_DEFAULT_VALUE;
			ENTRY_ATTR_VALUE_NUMERIC_DEFAULT_VALUE = GenCntEtaEntryAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
			REPORT_INSTANCE_ID_DEFAULT_VALUE = GenRptRpiReportInstanceTable.REPORT_INSTANCE_ID_DEFAULT_VALUE;
			JOB_ID_DEFAULT_VALUE = GenSchScjJobTable.JOB_ID_DEFAULT_VALUE;
			SCHEDULE_ID_DEFAULT_VALUE = GenSchSchScheduleTable.SCHEDULE_ID_DEFAULT_VALUE;
			SCHEDULE_INDEX_DEFAULT_VALUE = GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE;
			SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE = GenRssRsaSearchAttrGroupTable.ID_DEFAULT_VALUE;
			STEP_ID_DEFAULT_VALUE = GenWflStdStepDefTable.ID_DEFAULT_VALUE;
			WORKFLOW_ID_DEFAULT_VALUE = GenWflWfdWorkflowDefTable.ID_DEFAULT_VALUE;
			PATH_ID_DEFAULT_VALUE = GenWflSptStepPathTable.ID_DEFAULT_VALUE;
			COLLABORATION_AREA_ID_DEFAULT_VALUE = GenWflCoaCollaborationAreaTable.ID_DEFAULT_VALUE;
			// Lock ids default to the collaboration area entry table's LOCK_ID value.
			LOCK_ID_DEFAULT_VALUE = GenWflCaeCollAreaEntryTable.LOCK_ID_DEFAULT_VALUE;
			WORKFLOW_EVENT_ID_DEFAULT_VALUE = GenWflWfeWorkflowEventTable.ID_DEFAULT_VALUE;
		} catch( Throwable undeclared$ ) {
			// rethrow$ throws the original Throwable itself, so a failure here leaves class
			// initialization with that exception; the JVM reports it to the first user of Checks,
			// for a non-Error as an ExceptionInInitializerError.
			throw rethrow$( undeclared$ );
		}
	}


    /**
     * checkDistId returns an int, so Java picks the int overload of isDistIdValid here instead of
     * calling this method again. The String is parsed with DIST_ID_DEFAULT_VALUE as its fallback,
     * then compared with that same value.
     */
    public static boolean isDistIdValid(String datum) {
        boolean distIdValid = isDistIdValid(checkDistId(datum));
        return distIdValid;
    }

    /**
     * The default is read straight from the distribution group table, not from
     * GROUP_ID_DEFAULT_VALUE, so overwriting the public Checks field does not change what is
     * passed to checkInt.
     */
    public static int checkGroupId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenDisDgpDistributionGroupTable.DISTRIBUTION_GROUP_ID_DEFAULT_VALUE);
        return checkInt;
    }

    /**
     * True exactly when the value differs from the group table's default; for example, a default
     * of D and an input of D give false, and any other int gives true.
     */
    public static boolean isGroupIdValid(int datum) {
        boolean groupIdValid = datum != GenDisDgpDistributionGroupTable.DISTRIBUTION_GROUP_ID_DEFAULT_VALUE;
        return groupIdValid;
    }

    /**
     * Parses with checkGroupId and tests the result with the int overload, so text that checkInt
     * turns into the default reads as invalid, as does a real id equal to it.
     */
    public static boolean isGroupIdValid(String datum) {
        boolean groupIdValid = isGroupIdValid(checkGroupId(datum));
        return groupIdValid;
    }

    /**
     * Hands the text and the selection table's default to StringUtils.checkInt and returns its
     * result unchanged.
     */
    public static int checkSelectionId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        return checkInt;
    }

    /**
     * Compares against the table constant directly; the two selection methods agree as long as
     * nobody overwrites SELECTION_ID_DEFAULT_VALUE, which neither method reads.
     */
    public static boolean isSelectionIdValid(int datum) {
        boolean selectionIdValid = datum != GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE;
        return selectionIdValid;
    }

    /**
     * Chains the parse and the comparison; the result is false whenever checkSelectionId yields
     * the selection default.
     */
    public static boolean isSelectionIdValid(String datum) {
        boolean selectionIdValid = isSelectionIdValid(checkSelectionId(datum));
        return selectionIdValid;
    }

    /**
     * The data source default goes to StringUtils.checkInt as its second argument, so that value
     * is what this method returns when checkInt falls back.
     */
    public static int checkDataSourceId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenCtgDsoDataSourceTable.ID_DEFAULT_VALUE);
        return checkInt;
    }

    /**
     * A data source id counts as present only when it is not the data source table's default
     * value.
     */
    public static boolean isDataSourceIdValid(int datum) {
        boolean dataSourceIdValid = datum != GenCtgDsoDataSourceTable.ID_DEFAULT_VALUE;
        return dataSourceIdValid;
    }

    /**
     * Validity of a textual data source id: it is parsed, then tested against the same default the
     * parse used.
     */
    public static boolean isDataSourceIdValid(String datum) {
        boolean dataSourceIdValid = isDataSourceIdValid(checkDataSourceId(datum));
        return dataSourceIdValid;
    }

    /**
     * The feed table's FEED_ID default is the fallback passed to checkInt.
     */
    public static int checkFeedId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenCtgFeeFeedTable.FEED_ID_DEFAULT_VALUE);
        return checkInt;
    }

    /**
     * Inequality with the feed default decides the answer; negative values and zero pass too
     * unless one of them is the default.
     */
    public static boolean isFeedIdValid(int datum) {
        boolean feedIdValid = datum != GenCtgFeeFeedTable.FEED_ID_DEFAULT_VALUE;
        return feedIdValid;
    }

    /**
     * Because the parse and the test share the feed default, any text that checkInt does not turn
     * into a number other than the default yields false.
     */
    public static boolean isFeedIdValid(String datum) {
        boolean feedIdValid = isFeedIdValid(checkFeedId(datum));
        return feedIdValid;
    }

    /**
     * The syndication default is read from its table class on each call.
     */
    public static int checkSyndicationId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE);
        return checkInt;
    }

    /**
     * True for every int except the syndication table's default.
     */
    public static boolean isSyndicationIdValid(int datum) {
        boolean syndicationIdValid = datum != GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE;
        return syndicationIdValid;
    }

    /**
     * Parse-then-test for syndication ids; the int overload is chosen because checkSyndicationId
     * returns int.
     */
    public static boolean isSyndicationIdValid(String datum) {
        boolean syndicationIdValid = isSyndicationIdValid(checkSyndicationId(datum));
        return syndicationIdValid;
    }

    /**
     * Catalog export ids take their fallback from the catalog export table's ID default.
     */
    public static int checkCatalogCatalogExportId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenCtgCceCtlgCtlgExportTable.ID_DEFAULT_VALUE);
        return checkInt;
    }

    /**
     * Compares with the table constant rather than CATALOG_CATALOG_EXPORT_ID_DEFAULT_VALUE; both
     * hold the same value after class initialization unless the public field is overwritten.
     */
    public static boolean isCatalogCatalogExportIdValid(int datum) {
        boolean catalogCatalogExportIdValid = datum != GenCtgCceCtlgCtlgExportTable.ID_DEFAULT_VALUE;
        return catalogCatalogExportIdValid;
    }

    /**
     * Two-step check: text becomes an int with the export default as fallback, and that int is
     * then tested against the same default.
     */
    public static boolean isCatalogCatalogExportIdValid(String datum) {
        boolean catalogCatalogExportIdValid = isCatalogCatalogExportIdValid(checkCatalogCatalogExportId(datum));
        return catalogCatalogExportIdValid;
    }

    /**
     * File ids use the file table's FILE_ID default as the fallback for checkInt.
     */
    public static int checkFileId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenCtgFi2FileTable.FILE_ID_DEFAULT_VALUE);
        return checkInt;
    }

    /**
     * A file id equal to the file table default reads as missing; any other int reads as set.
     */
    public static boolean isFileIdValid(int datum) {
        boolean fileIdValid = datum != GenCtgFi2FileTable.FILE_ID_DEFAULT_VALUE;
        return fileIdValid;
    }

    /**
     * Chains checkFileId into the int overload of isFileIdValid.
     */
    public static boolean isFileIdValid(String datum) {
        boolean fileIdValid = isFileIdValid(checkFileId(datum));
        return fileIdValid;
    }

    /**
     * Reads the ALERT_DESC_ID_DEFAULT_VALUE field of this class, not the table constant, so a
     * reassignment of that field changes both the fallback and the later comparison together.
     */
    public static int checkAlertDescId(String datum) {
        int check = StringUtils.checkInt(datum, ALERT_DESC_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * False only for the current value of ALERT_DESC_ID_DEFAULT_VALUE; for example, with a default
     * of D, an input of D+1 gives true.
     */
    public static boolean isAlertDescIdValid(int datum) {
        boolean alertDescIdValid = datum != ALERT_DESC_ID_DEFAULT_VALUE;
        return alertDescIdValid;
    }

    /**
     * Parses the text with the alert description default as fallback, then applies the int test.
     */
    public static boolean isAlertDescIdValid(String datum) {
        boolean alertDescIdValid = isAlertDescIdValid(checkAlertDescId(datum));
        return alertDescIdValid;
    }

    /**
     * Passes ACTIONABLE_ID_DEFAULT_VALUE as the fallback, keeping the parse in step with
     * isActionableIdValid.
     */
    public static int checkActionableId(String datum) {
        int check = StringUtils.checkInt(datum, ACTIONABLE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Inequality with the actionable default is the whole test, so duplicates and out-of-range ids
     * are not rejected here.
     */
    public static boolean isActionableIdValid(int datum) {
        boolean actionableIdValid = datum != ACTIONABLE_ID_DEFAULT_VALUE;
        return actionableIdValid;
    }

    /**
     * Valid only when the parsed actionable id is not the default.
     */
    public static boolean isActionableIdValid(String datum) {
        boolean actionableIdValid = isActionableIdValid(checkActionableId(datum));
        return actionableIdValid;
    }

    /**
     * User ids share USER_ID_DEFAULT_VALUE between the parse and the test, so the two user methods
     * agree even if the field is reassigned.
     */
    public static int checkUserId(String datum) {
        int check = StringUtils.checkInt(datum, USER_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * True unless the value is the user default; USER_ID_ZERO and USER_ID_ONE play no part in this
     * test.
     */
    public static boolean isUserIdValid(int datum) {
        boolean userIdValid = datum != USER_ID_DEFAULT_VALUE;
        return userIdValid;
    }

    /**
     * Parses with checkUserId and tests with the int overload.
     */
    public static boolean isUserIdValid(String datum) {
        boolean userIdValid = isUserIdValid(checkUserId(datum));
        return userIdValid;
    }

    /**
     * The log flag is parsed like an id: the text goes to checkInt with
     * USER_LOG_FLAG_DEFAULT_VALUE as fallback.
     */
    public static int checkUserLogFlag(String datum) {
        int check = StringUtils.checkInt(datum, USER_LOG_FLAG_DEFAULT_VALUE);
        return check;
    }

    /**
     * Any flag value other than the log flag default counts as set, not only particular flag
     * values.
     */
    public static boolean isUserLogFlagValid(int datum) {
        boolean userLogFlagValid = datum != USER_LOG_FLAG_DEFAULT_VALUE;
        return userLogFlagValid;
    }

    /**
     * A textual log flag is valid when its parsed value differs from the log flag default.
     */
    public static boolean isUserLogFlagValid(String datum) {
        boolean userLogFlagValid = isUserLogFlagValid(checkUserLogFlag(datum));
        return userLogFlagValid;
    }

    /**
     * Company ids fall back to COMPANY_ID_DEFAULT_VALUE in the parse.
     */
    public static int checkCompanyId(String datum) {
        int check = StringUtils.checkInt(datum, COMPANY_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * A company id is treated as present whenever it is not the company default.
     */
    public static boolean isCompanyIdValid(int datum) {
        boolean companyIdValid = datum != COMPANY_ID_DEFAULT_VALUE;
        return companyIdValid;
    }

    /**
     * Chains the company parse into the int test; the answer is false for text that checkInt maps
     * to the default.
     */
    public static boolean isCompanyIdValid(String datum) {
        boolean companyIdValid = isCompanyIdValid(checkCompanyId(datum));
        return companyIdValid;
    }

    /**
     * Role ids use ROLE_ID_DEFAULT_VALUE, copied from the role table during class initialization.
     */
    public static int checkRoleId(String datum) {
        int check = StringUtils.checkInt(datum, ROLE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Returns false only for the role default.
     */
    public static boolean isRoleIdValid(int datum) {
        boolean roleIdValid = datum != ROLE_ID_DEFAULT_VALUE;
        return roleIdValid;
    }

    /**
     * Parse, then compare with the role default.
     */
    public static boolean isRoleIdValid(String datum) {
        boolean roleIdValid = isRoleIdValid(checkRoleId(datum));
        return roleIdValid;
    }

    /**
     * The catalog view id fallback is CTG_VIEW_ID_DEFAULT_VALUE, taken from the view table's
     * VIEW_ID default.
     */
    public static int checkCtgViewId(String datum) {
        int check = StringUtils.checkInt(datum, CTG_VIEW_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * True for any view id other than the catalog view default.
     */
    public static boolean isCtgViewIdValid(int datum) {
        boolean ctgViewIdValid = datum != CTG_VIEW_ID_DEFAULT_VALUE;
        return ctgViewIdValid;
    }

    /**
     * Combines checkCtgViewId with the int overload of isCtgViewIdValid.
     */
    public static boolean isCtgViewIdValid(String datum) {
        boolean ctgViewIdValid = isCtgViewIdValid(checkCtgViewId(datum));
        return ctgViewIdValid;
    }

    /**
     * Object type ids take their fallback from the object group map table's default.
     */
    public static int checkObjectTypeId(String datum) {
        int check = StringUtils.checkInt(datum, OBJECT_TYPE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * An object type id differs from the default, or the method returns false.
     */
    public static boolean isObjectTypeIdValid(int datum) {
        boolean objectTypeIdValid = datum != OBJECT_TYPE_ID_DEFAULT_VALUE;
        return objectTypeIdValid;
    }

    /**
     * Valid when the parsed object type id is not the default value.
     */
    public static boolean isObjectTypeIdValid(String datum) {
        boolean objectTypeIdValid = isObjectTypeIdValid(checkObjectTypeId(datum));
        return objectTypeIdValid;
    }

    /**
     * The object group default comes from the object group role map table.
     */
    public static int checkObjectGroupId(String datum) {
        int check = StringUtils.checkInt(datum, OBJECT_GROUP_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Tests only for inequality with OBJECT_GROUP_ID_DEFAULT_VALUE.
     */
    public static boolean isObjectGroupIdValid(int datum) {
        boolean objectGroupIdValid = datum != OBJECT_GROUP_ID_DEFAULT_VALUE;
        return objectGroupIdValid;
    }

    /**
     * String form: parses with the object group default, then runs the int test.
     */
    public static boolean isObjectGroupIdValid(String datum) {
        boolean objectGroupIdValid = isObjectGroupIdValid(checkObjectGroupId(datum));
        return objectGroupIdValid;
    }

    /**
     * Request ids fall back to REQUEST_ID_DEFAULT_VALUE from the request table.
     */
    public static int checkRequestId(String datum) {
        int check = StringUtils.checkInt(datum, REQUEST_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * A request id equal to the request default is reported as not valid.
     */
    public static boolean isRequestIdValid(int datum) {
        boolean requestIdValid = datum != REQUEST_ID_DEFAULT_VALUE;
        return requestIdValid;
    }

    /**
     * Chains the request parse and test; the int overload is picked by the argument type.
     */
    public static boolean isRequestIdValid(String datum) {
        boolean requestIdValid = isRequestIdValid(checkRequestId(datum));
        return requestIdValid;
    }

    /**
     * The partner of isDistIdValid(String) above; it uses DIST_ID_DEFAULT_VALUE, the distribution
     * table's default.
     */
    public static int checkDistId(String datum) {
        int check = StringUtils.checkInt(datum, DIST_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Inequality with DIST_ID_DEFAULT_VALUE; the String overload above depends on this method.
     */
    public static boolean isDistIdValid(int datum) {
        boolean distIdValid = datum != DIST_ID_DEFAULT_VALUE;
        return distIdValid;
    }

    /**
     * Catalog ids fall back to CATALOG_ID_DEFAULT_VALUE, which is separate from the literal
     * CATALOG_ID_ONE.
     */
    public static int checkCatalogId(String datum) {
        int check = StringUtils.checkInt(datum, CATALOG_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Any catalog id except the catalog default is valid, including the value of CATALOG_ID_ONE
     * unless that equals the default.
     */
    public static boolean isCatalogIdValid(int datum) {
        boolean catalogIdValid = datum != CATALOG_ID_DEFAULT_VALUE;
        return catalogIdValid;
    }

    /**
     * Parses with the catalog default, then tests with the int overload.
     */
    public static boolean isCatalogIdValid(String datum) {
        boolean catalogIdValid = isCatalogIdValid(checkCatalogId(datum));
        return catalogIdValid;
    }

    /**
     * Item ids use the item table's ID default as the fallback.
     */
    public static int checkItemId(String datum) {
        int check = StringUtils.checkInt(datum, ITEM_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * True whenever the item id is not ITEM_ID_DEFAULT_VALUE.
     */
    public static boolean isItemIdValid(int datum) {
        boolean itemIdValid = datum != ITEM_ID_DEFAULT_VALUE;
        return itemIdValid;
    }

    /**
     * Chains checkItemId into isItemIdValid(int).
     */
    public static boolean isItemIdValid(String datum) {
        boolean itemIdValid = isItemIdValid(checkItemId(datum));
        return itemIdValid;
    }

    /**
     * Uses StringUtils.checkDouble instead of checkInt, with the item attribute numeric default as
     * fallback, so fractional text can be kept.
     */
    public static double checkItemAttrValueNumeric(String datum) {
        double check = StringUtils.checkDouble(datum, ITEM_ATTR_VALUE_NUMERIC_DEFAULT_VALUE);
        return check;
    }

    /**
     * Exact double inequality: a value that differs from the default by any amount, even a tiny
     * rounding error, is valid, and under Java's rules a NaN argument is never equal to anything,
     * so it gives true.
     */
    public static boolean isItemAttrValueNumericValid(double datum) {
        boolean itemAttrValueNumericValid = datum != ITEM_ATTR_VALUE_NUMERIC_DEFAULT_VALUE;
        return itemAttrValueNumericValid;
    }

    /**
     * Parses to a double with the item attribute default, then applies the exact comparison; for
     * example, if the parse yields D, where D is the default, the result is false.
     */
    public static boolean isItemAttrValueNumericValid(String datum) {
        boolean itemAttrValueNumericValid = isItemAttrValueNumericValid(checkItemAttrValueNumeric(datum));
        return itemAttrValueNumericValid;
    }

    /**
     * Category tree ids fall back to CATEGORY_TREE_ID_DEFAULT_VALUE.
     */
    public static int checkCategoryTreeId(String datum) {
        int check = StringUtils.checkInt(datum, CATEGORY_TREE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * A category tree id is valid unless it equals the category tree default.
     */
    public static boolean isCategoryTreeIdValid(int datum) {
        boolean categoryTreeIdValid = datum != CATEGORY_TREE_ID_DEFAULT_VALUE;
        return categoryTreeIdValid;
    }

    /**
     * Two steps for a category tree id: parse the text, then compare it with the default.
     */
    public static boolean isCategoryTreeIdValid(String datum) {
        boolean categoryTreeIdValid = isCategoryTreeIdValid(checkCategoryTreeId(datum));
        return categoryTreeIdValid;
    }

    /**
     * Category ids, as distinct from category tree ids, use the category table's default.
     */
    public static int checkCategoryId(String datum) {
        int check = StringUtils.checkInt(datum, CATEGORY_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Returns false only when the id equals CATEGORY_ID_DEFAULT_VALUE.
     */
    public static boolean isCategoryIdValid(int datum) {
        boolean categoryIdValid = datum != CATEGORY_ID_DEFAULT_VALUE;
        return categoryIdValid;
    }

    /**
     * Chains checkCategoryId into the int overload.
     */
    public static boolean isCategoryIdValid(String datum) {
        boolean categoryIdValid = isCategoryIdValid(checkCategoryId(datum));
        return categoryIdValid;
    }

    /**
     * Spec ids take the specification table's ID default as their fallback.
     */
    public static int checkSpecId(String datum) {
        int check = StringUtils.checkInt(datum, SPEC_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * True for any spec id other than the spec default.
     */
    public static boolean isSpecIdValid(int datum) {
        boolean specIdValid = datum != SPEC_ID_DEFAULT_VALUE;
        return specIdValid;
    }

    /**
     * Parses with the spec default and tests the result against the same default.
     */
    public static boolean isSpecIdValid(String datum) {
        boolean specIdValid = isSpecIdValid(checkSpecId(datum));
        return specIdValid;
    }

    /**
     * Order values use ORDER_DEFAULT_VALUE from the spec attributes table, not the literal
     * ORDER_ZERO.
     */
    public static int checkOrder(String datum) {
        int check = StringUtils.checkInt(datum, ORDER_DEFAULT_VALUE);
        return check;
    }

    /**
     * An order equal to the order default is invalid; if that default were 0, position 0 would
     * read as invalid too.
     */
    public static boolean isOrderValid(int datum) {
        boolean orderValid = datum != ORDER_DEFAULT_VALUE;
        return orderValid;
    }

    /**
     * String form of the order test: parse with the order default, then compare.
     */
    public static boolean isOrderValid(String datum) {
        boolean orderValid = isOrderValid(checkOrder(datum));
        return orderValid;
    }

    /**
     * Node ids fall back to NODE_ID_DEFAULT_VALUE.
     */
    public static int checkNodeId(String datum) {
        int check = StringUtils.checkInt(datum, NODE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * True exactly when the node id is not the node default.
     */
    public static boolean isNodeIdValid(int datum) {
        boolean nodeIdValid = datum != NODE_ID_DEFAULT_VALUE;
        return nodeIdValid;
    }

    /**
     * Chains checkNodeId into the int test.
     */
    public static boolean isNodeIdValid(String datum) {
        boolean nodeIdValid = isNodeIdValid(checkNodeId(datum));
        return nodeIdValid;
    }

    /**
     * Tab view ids use TAB_VIEW_ID_DEFAULT_VALUE, copied from the tabbed pane table's TAB_ID
     * default.
     */
    public static int checkTabViewId(String datum) {
        int check = StringUtils.checkInt(datum, TAB_VIEW_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * A tab view id counts as set only when it differs from its default.
     */
    public static boolean isTabViewIdValid(int datum) {
        boolean tabViewIdValid = datum != TAB_VIEW_ID_DEFAULT_VALUE;
        return tabViewIdValid;
    }

    /**
     * Parses the tab view text and tests it with the int overload.
     */
    public static boolean isTabViewIdValid(String datum) {
        boolean tabViewIdValid = isTabViewIdValid(checkTabViewId(datum));
        return tabViewIdValid;
    }

    /**
     * Attribute group ids fall back to ATTR_GROUP_ID_DEFAULT_VALUE.
     */
    public static int checkAttrGroupId(String datum) {
        int check = StringUtils.checkInt(datum, ATTR_GROUP_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * False only for the attribute group default.
     */
    public static boolean isAttrGroupIdValid(int datum) {
        boolean attrGroupIdValid = datum != ATTR_GROUP_ID_DEFAULT_VALUE;
        return attrGroupIdValid;
    }

    /**
     * Parse, then compare, for attribute group ids.
     */
    public static boolean isAttrGroupIdValid(String datum) {
        boolean attrGroupIdValid = isAttrGroupIdValid(checkAttrGroupId(datum));
        return attrGroupIdValid;
    }

    /**
     * Module ids here use the modules table's default, separate from the PGC module default used
     * by checkPgcModuleId.
     */
    public static int checkModuleId(String datum) {
        int check = StringUtils.checkInt(datum, MODULE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * True whenever the module id differs from MODULE_ID_DEFAULT_VALUE.
     */
    public static boolean isModuleIdValid(int datum) {
        boolean moduleIdValid = datum != MODULE_ID_DEFAULT_VALUE;
        return moduleIdValid;
    }

    /**
     * Chains the module parse into the int test.
     */
    public static boolean isModuleIdValid(String datum) {
        boolean moduleIdValid = isModuleIdValid(checkModuleId(datum));
        return moduleIdValid;
    }

    /**
     * Page ids fall back to PAGE_ID_DEFAULT_VALUE from the preferences table, not to the literal
     * PAGE_ID_ZERO.
     */
    public static int checkPageId(String datum) {
        int check = StringUtils.checkInt(datum, PAGE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Any page id other than the page default is valid.
     */
    public static boolean isPageIdValid(int datum) {
        boolean pageIdValid = datum != PAGE_ID_DEFAULT_VALUE;
        return pageIdValid;
    }

    /**
     * Parses with the page default, then compares with it.
     */
    public static boolean isPageIdValid(String datum) {
        boolean pageIdValid = isPageIdValid(checkPageId(datum));
        return pageIdValid;
    }

    /**
     * PGC module ids use PGC_MODULE_ID_DEFAULT_VALUE as fallback.
     */
    public static int checkPgcModuleId(String datum) {
        int check = StringUtils.checkInt(datum, PGC_MODULE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * A PGC module id is valid when it is not the PGC module default.
     */
    public static boolean isPgcModuleIdValid(int datum) {
        boolean pgcModuleIdValid = datum != PGC_MODULE_ID_DEFAULT_VALUE;
        return pgcModuleIdValid;
    }

    /**
     * Chains checkPgcModuleId into isPgcModuleIdValid(int).
     */
    public static boolean isPgcModuleIdValid(String datum) {
        boolean pgcModuleIdValid = isPgcModuleIdValid(checkPgcModuleId(datum));
        return pgcModuleIdValid;
    }

    /**
     * PGC page ids fall back to PGC_PAGE_ID_DEFAULT_VALUE.
     */
    public static int checkPgcPageId(String datum) {
        int check = StringUtils.checkInt(datum, PGC_PAGE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Returns true unless the id equals the PGC page default.
     */
    public static boolean isPgcPageIdValid(int datum) {
        boolean pgcPageIdValid = datum != PGC_PAGE_ID_DEFAULT_VALUE;
        return pgcPageIdValid;
    }

    /**
     * String form: parse with the PGC page default, then test.
     */
    public static boolean isPgcPageIdValid(String datum) {
        boolean pgcPageIdValid = isPgcPageIdValid(checkPgcPageId(datum));
        return pgcPageIdValid;
    }

    /**
     * Container ids use CONTAINER_ID_DEFAULT_VALUE.
     */
    public static int checkContainerId(String datum) {
        int check = StringUtils.checkInt(datum, CONTAINER_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Inequality with the container default decides validity.
     */
    public static boolean isContainerIdValid(int datum) {
        boolean containerIdValid = datum != CONTAINER_ID_DEFAULT_VALUE;
        return containerIdValid;
    }

    /**
     * Parses the container id and passes the int to the validity test.
     */
    public static boolean isContainerIdValid(String datum) {
        boolean containerIdValid = isContainerIdValid(checkContainerId(datum));
        return containerIdValid;
    }

    /**
     * Entry ids fall back to ENTRY_ID_DEFAULT_VALUE from the entry table.
     */
    public static int checkEntryId(String datum) {
        int check = StringUtils.checkInt(datum, ENTRY_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * False only when the entry id equals the entry default.
     */
    public static boolean isEntryIdValid(int datum) {
        boolean entryIdValid = datum != ENTRY_ID_DEFAULT_VALUE;
        return entryIdValid;
    }

    /**
     * Chains checkEntryId into the int overload.
     */
    public static boolean isEntryIdValid(String datum) {
        boolean entryIdValid = isEntryIdValid(checkEntryId(datum));
        return entryIdValid;
    }

    /**
     * Report instance ids use REPORT_INSTANCE_ID_DEFAULT_VALUE as fallback.
     */
    public static int checkReportInstanceId(String datum) {
        int check = StringUtils.checkInt(datum, REPORT_INSTANCE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * True for every report instance id except the default.
     */
    public static boolean isReportInstanceIdValid(int datum) {
        boolean reportInstanceIdValid = datum != REPORT_INSTANCE_ID_DEFAULT_VALUE;
        return reportInstanceIdValid;
    }

    /**
     * Parses the text, then compares the result with the report instance default.
     */
    public static boolean isReportInstanceIdValid(String datum) {
        boolean reportInstanceIdValid = isReportInstanceIdValid(checkReportInstanceId(datum));
        return reportInstanceIdValid;
    }

    /**
     * Job ids fall back to JOB_ID_DEFAULT_VALUE.
     */
    public static int checkJobId(String datum) {
        int check = StringUtils.checkInt(datum, JOB_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * A job id is valid when it differs from the job default.
     */
    public static boolean isJobIdValid(int datum) {
        boolean jobIdValid = datum != JOB_ID_DEFAULT_VALUE;
        return jobIdValid;
    }

    /**
     * Chains the job parse into the int test.
     */
    public static boolean isJobIdValid(String datum) {
        boolean jobIdValid = isJobIdValid(checkJobId(datum));
        return jobIdValid;
    }

    /**
     * Schedule ids use SCHEDULE_ID_DEFAULT_VALUE from the schedule table.
     */
    public static int checkScheduleId(String datum) {
        int check = StringUtils.checkInt(datum, SCHEDULE_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Returns false only for the schedule default.
     */
    public static boolean isScheduleIdValid(int datum) {
        boolean scheduleIdValid = datum != SCHEDULE_ID_DEFAULT_VALUE;
        return scheduleIdValid;
    }

    /**
     * Parse, then compare, for schedule ids.
     */
    public static boolean isScheduleIdValid(String datum) {
        boolean scheduleIdValid = isScheduleIdValid(checkScheduleId(datum));
        return scheduleIdValid;
    }

    /**
     * The schedule index falls back to SCHEDULE_INDEX_DEFAULT_VALUE, which is separate from the
     * schedule id default.
     */
    public static int checkScheduleIndex(String datum) {
        int check = StringUtils.checkInt(datum, SCHEDULE_INDEX_DEFAULT_VALUE);
        return check;
    }

    /**
     * An index equal to its default is invalid; any other index, including negative ones, is
     * valid.
     */
    public static boolean isScheduleIndexValid(int datum) {
        boolean scheduleIndexValid = datum != SCHEDULE_INDEX_DEFAULT_VALUE;
        return scheduleIndexValid;
    }

    /**
     * Chains checkScheduleIndex into the int overload.
     */
    public static boolean isScheduleIndexValid(String datum) {
        boolean scheduleIndexValid = isScheduleIndexValid(checkScheduleIndex(datum));
        return scheduleIndexValid;
    }

    /**
     * Search attribute group ids use SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE.
     */
    public static int checkSearchAttrGroupId(String datum) {
        int check = StringUtils.checkInt(datum, SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * True unless the id equals the search attribute group default.
     */
    public static boolean isSearchAttrGroupIdValid(int datum) {
        boolean searchAttrGroupIdValid = datum != SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE;
        return searchAttrGroupIdValid;
    }

    /**
     * Parses with the search attribute group default, then tests against it.
     */
    public static boolean isSearchAttrGroupIdValid(String datum) {
        boolean searchAttrGroupIdValid = isSearchAttrGroupIdValid(checkSearchAttrGroupId(datum));
        return searchAttrGroupIdValid;
    }

    /**
     * Step ids fall back to the step definition table's default.
     */
    public static int checkStepId(String datum) {
        int check = StringUtils.checkInt(datum, STEP_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * A step id is present when it is not STEP_ID_DEFAULT_VALUE.
     */
    public static boolean isStepIdValid(int datum) {
        boolean stepIdValid = datum != STEP_ID_DEFAULT_VALUE;
        return stepIdValid;
    }

    /**
     * Chains the step parse into the int test.
     */
    public static boolean isStepIdValid(String datum) {
        boolean stepIdValid = isStepIdValid(checkStepId(datum));
        return stepIdValid;
    }

    /**
     * Workflow ids use WORKFLOW_ID_DEFAULT_VALUE as fallback.
     */
    public static int checkWorkflowId(String datum) {
        int check = StringUtils.checkInt(datum, WORKFLOW_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * False only for the workflow default.
     */
    public static boolean isWorkflowIdValid(int datum) {
        boolean workflowIdValid = datum != WORKFLOW_ID_DEFAULT_VALUE;
        return workflowIdValid;
    }

    /**
     * Parses the workflow id and tests it with the int overload.
     */
    public static boolean isWorkflowIdValid(String datum) {
        boolean workflowIdValid = isWorkflowIdValid(checkWorkflowId(datum));
        return workflowIdValid;
    }

    /**
     * Collaboration area ids fall back to COLLABORATION_AREA_ID_DEFAULT_VALUE.
     */
    public static int checkCollaborationAreaId(String datum) {
        int check = StringUtils.checkInt(datum, COLLABORATION_AREA_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * Any collaboration area id other than its default is valid.
     */
    public static boolean isCollaborationAreaIdValid(int datum) {
        boolean collaborationAreaIdValid = datum != COLLABORATION_AREA_ID_DEFAULT_VALUE;
        return collaborationAreaIdValid;
    }

    /**
     * Chains checkCollaborationAreaId into the int test.
     */
    public static boolean isCollaborationAreaIdValid(String datum) {
        boolean collaborationAreaIdValid = isCollaborationAreaIdValid(checkCollaborationAreaId(datum));
        return collaborationAreaIdValid;
    }

    /**
     * Lock ids use LOCK_ID_DEFAULT_VALUE, taken from the collaboration area entry table.
     */
    public static int checkLockId(String datum) {
        int check = StringUtils.checkInt(datum, LOCK_ID_DEFAULT_VALUE);
        return check;
    }

    /**
     * True whenever the lock id differs from the lock default.
     */
    public static boolean isLockIdValid(int datum) {
        boolean lockIdValid = datum != LOCK_ID_DEFAULT_VALUE;
        return lockIdValid;
    }

    /**
     * Parses the lock id text, then compares it with the lock default.
     */
    public static boolean isLockIdValid(String datum) {
        boolean lockIdValid = isLockIdValid(checkLockId(datum));
        return lockIdValid;
    }

    /**
     * Reads the version table's ID default directly, since this class keeps no field of its own
     * for it.
     */
    public static int checkVersionId(String version) {
        int checkInt = StringUtils.checkInt(version, GenCtgVerVersionTable.ID_DEFAULT_VALUE);
        return checkInt;
    }

    /**
     * checkVersionId returns an int, so this calls the int overload declared just below rather
     * than itself; the text is parsed with the version default and then tested against it.
     */
    public static boolean isVersionIdValid(String versionId) {
        boolean versionIdValid = isVersionIdValid(checkVersionId(versionId));
        return versionIdValid;
    }

    /**
     * A version id is valid when it differs from the version table default; VERSION_ZERO is not
     * consulted.
     */
    public static boolean isVersionIdValid(int versionId) {
        boolean versionIdValid = versionId != GenCtgVerVersionTable.ID_DEFAULT_VALUE;
        return versionIdValid;
    }

    /**
     * Null-safe: a null collection counts as empty, so callers need no separate null test, and
     * isEmpty() is called only on a non-null reference.
     */
    public static boolean isEmpty(Collection c) {
        return c == null || c.isEmpty();
    }

    /**
     * Null or zero-length arrays both give true; an array holding only null elements has a
     * non-zero length and gives false.
     */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

	/**
	 * Declared to return RuntimeException so a caller can write throw rethrow$(x), which satisfies
	 * the compiler's reachability rules. The cast to T is unchecked and erased, so the original
	 * Throwable is thrown as is, with no wrapping, even when it is a checked exception.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast adds no runtime check because T is erased, so the call never completes normally
		// and the declared return value is never produced.
		throw (T) thrown;
	}
}
