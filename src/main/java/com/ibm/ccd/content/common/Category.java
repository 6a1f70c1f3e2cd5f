/*
 * Keeps one category of a category tree in memory and writes it to versioned database rows: the
 * category row, its system attributes, spec mappings, searchable attribute values, the serialized
 * detail, its full paths and its parent-child hierarchy rows. Most edits (addChild, removeChild,
 * the system attribute setters, attribute updates) change only in-memory state, set change flags
 * and register the category with its CategoryTree as a category to commit. toDB later reads those
 * flags, acquires category and path locks, closes the rows of the previous version, inserts new
 * rows open up to Const.MAX_VERSION, runs the post save script and clears the flags. Full paths
 * are held as a system attribute, rebuilt from the parents' paths plus this category's path
 * attribute and pushed down through all children whenever the hierarchy or the path attribute
 * changes.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import java.util.Arrays;
import java.util.Iterator;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.List;
import java.util.Set;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMap;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributes;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import java.util.Date;
import org.aspectj.runtime.internal.Conversions;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import java.util.Locale;
import com.ibm.ccd.common.util.SQLConstJSP;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.common.ContainerEntryId;
import java.util.Map;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.gendb.GenOrgComCategoryOrgMapTable;
import com.ibm.ccd.common.globalization.SortingHelper;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;

/**
 * An AbstractEntry with category-specific state: system attributes as name-to-list-of-strings in
 * m_hmSysAttrib, hierarchy rows in m_db_parents and m_db_children, pending parent and child
 * changes in m_addedParents and m_removedParents, and change flags that tell toDB which tables to
 * rewrite. Every change flag set by the mark methods is cleared at the end of a successful toDB,
 * which is what isFullyCommitted reports.
 */
public class Category extends AbstractEntry implements ICategory {
	
	private static Logger logger;

	/**
	 * Shared counter across all instances; each new object reads it into INSTANCE_SEQ and
	 * increments it, so toString can tell apart two objects holding the same category id.
	 */
	private static int CLASS_SEQ;

	/**
	 * Static join point descriptors, one for each traced constructor or method, all assigned in
	 * the static block below; the traced methods further down hand the matching descriptor to the
	 * tracing aspect calls.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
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

	// Builds the static join point descriptors used for tracing the methods of this class
	static {
		// Class.forName can throw ClassNotFoundException; it is turned into
		// ExceptionInInitializerError so the class fails to load rather than running with
		// descriptors left unset.
		try {
			// Each makeSJP call pairs a join point kind with a signature and a source line number.
			// The signature strings give, in order, the modifier bits in hex, the name, the
			// declaring type, colon-separated parameter types and names, the declared exceptions
			// and the return type; with the standard Java modifier bits "1" is public, "2"
			// private, "4" protected, "9" public static and "a" private static.
			Factory factory = new Factory("Category.java", Class.forName("com.ibm.ccd.content.common.Category"));
			// Descriptors of the public constructor taking a tree and pending parents and, below,
			// of the private copy constructor.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:java.util.Collection:",
					"ctrObject:pendingParentCategories:", "com.ibm.ccd.common.error.AustinException:"), 184);
			ajc$tjp_1 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("2", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.Category:", "categoryToCopy:",
					"com.ibm.ccd.common.error.AustinException:"), 218);
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "copyCategoryInCategoryTree", "com.ibm.ccd.content.common.Category",
					"boolean:", "bAvoidUniqueSeqAttrs:", "", "com.ibm.ccd.element.interfaces.IEntry"), 509);
			ajc$tjp_100 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setGlobalAttribute", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.lang.Object:", "attrPath:value:", "", "int"), 3295);
			ajc$tjp_101 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteAttributeValueUsingPath", "com.ibm.ccd.content.common.Category",
					"java.lang.String:", "attr_path:", "com.ibm.ccd.common.error.AustinException:", "void"), 3307);
			ajc$tjp_102 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "markForAppropriateUpdateForSysAttrib",
					"com.ibm.ccd.content.common.Category", "java.lang.String:", "sysAttribName:", "", "void"), 3313);
			ajc$tjp_103 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setSysAttributeValue", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.lang.String:", "attr_name:attr_value:", "", "void"), 3325);
			ajc$tjp_104 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setSysAttributeValues", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.util.ArrayList:", "attr_name:attr_values:", "", "void"), 3333);
			ajc$tjp_105 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addToSysAttributeValues", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.lang.String:", "attr_name:attr_value:", "", "void"), 3339);
			ajc$tjp_106 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteSysAttribute", "com.ibm.ccd.content.common.Category",
					"java.lang.String:", "attr_name:", "", "void"), 3345);
			ajc$tjp_107 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setSysAttributeValuesNoUpdate", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.util.ArrayList:", "attr_name:attr_values:", "", "void"), 3351);
			ajc$tjp_108 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "addToSysAttributeValuesNoUpdate", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.lang.String:", "attr_name:attr_value:", "", "void"), 3357);
			ajc$tjp_109 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getSysAttributes", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.util.HashMap"), 3372);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "cloneEntry", "com.ibm.ccd.content.common.Category",
					"boolean:com.ibm.ccd.element.interfaces.IContainer:", "bAvoidUniqueSeqAttrs:container:", "",
					"com.ibm.ccd.element.interfaces.IEntry"), 540);
			ajc$tjp_110 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSysAttributeValues", "com.ibm.ccd.content.common.Category",
					"java.lang.String:", "attr_name_or_path:", "", "java.util.ArrayList"), 3394);
			ajc$tjp_111 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedAttributePathList", "com.ibm.ccd.content.common.Category", "",
					"", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 3405);
			ajc$tjp_112 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedAttributeList", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 3417);
			ajc$tjp_113 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedAttributeNodeList", "com.ibm.ccd.content.common.Category", "",
					"", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 3429);
			ajc$tjp_114 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParentPaths", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 3455);
			ajc$tjp_115 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getPaths", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.util.ArrayList"), 3483);
			ajc$tjp_116 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getFullPaths", "com.ibm.ccd.content.common.Category",
					"int:com.ibm.ccd.common.util.MultiTypeList:java.lang.String:boolean:",
					"versionId:category_ids:delimiter:bWithRoot:", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 3488);
			ajc$tjp_117 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getFullPaths", "com.ibm.ccd.content.common.Category",
					"java.lang.String:boolean:", "delimiter:bWithRoot:", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 3601);
			ajc$tjp_118 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getFullDisplayPathsAndRawPathsSorted",
					"com.ibm.ccd.content.common.Category", "java.lang.String:java.lang.String:java.lang.String:",
					"displayPathDelimiter:rawPathDelimiter:idPathDelimiter:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.List"), 3642);
			ajc$tjp_119 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getFullParentDisplayPathsAndRawPathsSorted",
					"com.ibm.ccd.content.common.Category", "java.lang.String:java.lang.String:java.lang.String:",
					"displayPathDelimiter:rawPathDelimiter:idPathDelimiter:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.List"), 3675);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "cloneEntry", "com.ibm.ccd.content.common.Category",
					"boolean:com.ibm.ccd.element.interfaces.IContainer:java.util.ArrayList:",
					"bAvoidUniqueSeqAttrs:container:entailedCheckouts:", "", "com.ibm.ccd.element.interfaces.IEntry"),
					553);
			ajc$tjp_120 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLevels", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.util.ArrayList"), 3793);
			ajc$tjp_121 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getScriptContextType", "com.ibm.ccd.content.common.Category", "", "",
					"", "com.ibm.ccd.common.enums.gen.ScriptContextEnum"), 3808);
			ajc$tjp_122 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecsDefiningMyAttrs", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 3814);
			ajc$tjp_123 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCategoryTreeId", "com.ibm.ccd.content.common.Category", "", "", "",
					"int"), 3822);
			ajc$tjp_124 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCategoryTree", "com.ibm.ccd.content.common.Category", "", "", "",
					"com.ibm.ccd.content.interfaces.ICategoryTree"), 3827);
			ajc$tjp_125 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCollabInfo", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.lang.String"), 3832);
			ajc$tjp_126 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getName", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.lang.String"), 3841);
			ajc$tjp_127 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDisplayValueForLocale", "com.ibm.ccd.content.common.Category",
					"java.util.Locale:", "loc:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 3859);
			ajc$tjp_128 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPathAttributeValue", "com.ibm.ccd.content.common.Category", "", "",
					"", "java.lang.String"), 3873);
			ajc$tjp_129 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrettyName", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 3887);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getById", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:int:", "m_ctrObject:category_id:",
					"com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.ICategory"), 598);
			ajc$tjp_130 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getId", "com.ibm.ccd.content.common.Category", "", "", "", "int"), 3902);
			ajc$tjp_131 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCode", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.lang.String"), 3907);
			ajc$tjp_132 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getType", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.lang.String"), 3912);
			ajc$tjp_133 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isLatest", "com.ibm.ccd.content.common.Category", "", "", "", "boolean"),
					3917);
			ajc$tjp_134 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "checkChildInSameCategoryTree", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.Category:", "two:", "com.ibm.ccd.common.error.AustinException:", "void"),
					3923);
			ajc$tjp_135 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "failIfNot", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3934);
			ajc$tjp_136 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getMappedCategories", "com.ibm.ccd.content.common.Category",
					"int:int:int:int:", "src_cat_id:src_ctr_id:version_id:dst_ctr_id:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 4022);
			ajc$tjp_137 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasDescendant", "com.ibm.ccd.content.common.Category", "int:", "catId:",
					"com.ibm.ccd.common.error.AustinException:", "boolean"), 4040);
			ajc$tjp_138 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrganizations", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 4064);
			ajc$tjp_139 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isNewCategory", "com.ibm.ccd.content.common.Category", "", "", "",
					"boolean"), 4084);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getById", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:int:boolean:boolean:",
					"m_ctrObject:category_id:bLight:bReadOnly:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.content.interfaces.ICategory"), 603);
			ajc$tjp_140 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getMappedCategories", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 4106);
			ajc$tjp_141 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getMappedCategoriesForCategoryTreeId",
					"com.ibm.ccd.content.common.Category", "int:", "iCategoryTreeId:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 4120);
			ajc$tjp_142 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getMappedCategoryIdsForCategoryTree",
					"com.ibm.ccd.content.common.Category", "com.ibm.ccd.content.interfaces.ICategoryTree:",
					"mappedCtr:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.util.MultiTypeList"),
					4128);
			ajc$tjp_143 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getMappedCategoriesForCategoryTree",
					"com.ibm.ccd.content.common.Category", "com.ibm.ccd.content.interfaces.ICategoryTree:",
					"mappedCtr:", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 4135);
			ajc$tjp_144 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "checkReqLockFromLckCache", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.common.enums.gen.DatabaseActionEnum:[Ljava.util.HashMap;:", "action:lckCache1:", "",
					"java.util.ArrayList"), 4150);
			ajc$tjp_145 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "checkLocksForWithoutObtainingAnyLocks",
					"com.ibm.ccd.content.common.Category", "com.ibm.ccd.common.enums.gen.DatabaseActionEnum:",
					"action:", "com.ibm.ccd.common.error.AustinException:", "java.util.List"), 4155);
			ajc$tjp_146 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLockEntityType", "com.ibm.ccd.content.common.Category", "", "", "",
					"com.ibm.ccd.common.enums.gen.LockObjectEnum"), 4178);
			ajc$tjp_147 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isRoot", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "boolean"), 4189);
			ajc$tjp_148 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onSaveCopyItemsFrom", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:", "category:", "", "void"), 4194);
			ajc$tjp_149 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onSavePushItemSpecToCousins", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.interfaces.ISpec:", "spec:", "", "void"), 4199);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryType", "com.ibm.ccd.content.common.Category", "", "", "",
					"com.ibm.ccd.common.enums.gen.EntryTypeEnum"), 630);
			ajc$tjp_150 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onSavePushItemSpecToChildren", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.interfaces.ISpec:", "spec:", "", "void"), 4204);
			ajc$tjp_151 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getDescendantIdsAsList", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.util.MultiTypeList"), 4209);
			ajc$tjp_152 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "pushItemSpecsToChildren", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.common.enums.gen.SaveEventTypeEnum:", "saveEvent:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 4236);
			ajc$tjp_153 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "pushItemSpecsToCousins", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.common.enums.gen.SaveEventTypeEnum:", "saveEvent:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 4264);
			ajc$tjp_154 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "trackOldParent", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:", "cat:", "", "void"), 4304);
			ajc$tjp_155 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "trackNewParent", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:", "cat:", "", "void"), 4310);
			ajc$tjp_156 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "trackCCMChange", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategoryTreeMap:", "ccm:", "", "void"), 4316);
			ajc$tjp_157 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "revert", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "void"), 4321);
			ajc$tjp_158 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLatestDatabaseVersion", "com.ibm.ccd.content.common.Category", "",
					"", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.IEntry"), 4369);
			ajc$tjp_159 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getStaticSelectionIdListForCategories",
					"com.ibm.ccd.content.common.Category", "int:", "entryId:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.List"), 4384);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderingElementType", "com.ibm.ccd.content.common.Category", "", "",
					"", "com.ibm.ccd.common.enums.gen.OrderingElementType"), 646);
			ajc$tjp_160 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getStaticSelectionIdListForCategoriesRecursive",
					"com.ibm.ccd.content.common.Category", "int:int:", "entryId:ctrId:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.List"), 4408);
			ajc$tjp_161 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "updateContainerId", "com.ibm.ccd.content.common.Category", "int:",
					"containerId:", "", "void"), 4433);
			ajc$tjp_162 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setMemberVariableEntryInDBToMatchCurrentEntry",
					"com.ibm.ccd.content.common.Category", "", "", "com.ibm.ccd.common.error.AustinException:", "void"),
					4442);
			ajc$tjp_163 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isNew", "com.ibm.ccd.content.common.Category", "", "", "", "boolean"),
					4449);
			ajc$tjp_164 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPathAttribute", "com.ibm.ccd.content.common.Category",
					"java.lang.String:", "value:", "", "void"), 4461);
			ajc$tjp_165 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAssociationsPipeDelimitedCSVRepresentation",
					"com.ibm.ccd.content.common.Category", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 4469);
			ajc$tjp_166 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAssociationsXMLRepresentation",
					"com.ibm.ccd.content.common.Category", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 4514);
			ajc$tjp_167 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAssociationsUDLRepresentation",
					"com.ibm.ccd.content.common.Category", "boolean:", "bUseNames:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 4556);
			ajc$tjp_168 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getIdByFullPath", "com.ibm.ccd.content.common.Category",
					"java.lang.String:int:", "sFullPath:versionId:", "", "com.ibm.ccd.element.common.ContainerEntryId"),
					4734);
			ajc$tjp_169 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getDisplayPaths", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategoryTree:int:int:", "ctr:categoryId:versionId:", "",
					"java.util.List"), 4754);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryPosition", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.element.interfaces.IEntry:",
					"ctg:sourceEntry:", "com.ibm.ccd.common.error.AustinException:", "int"), 658);
			ajc$tjp_170 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "main", "com.ibm.ccd.content.common.Category", "[Ljava.lang.String;:",
					"argv:", "", "void"), 4834);
			ajc$tjp_171 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "mapToCategories", "com.ibm.ccd.content.common.Category",
					"java.util.Collection:boolean:", "categories:add:", "", "void"), 4882);
			ajc$tjp_172 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "notifyUpdate", "com.ibm.ccd.content.common.Category", "", "", "",
					"void"), 4980);
			ajc$tjp_173 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCollabAreaQuery", "com.ibm.ccd.content.common.Category", "boolean:",
					"forUpdate:", "", "com.ibm.ccd.common.db.IQuery"), 4985);
			ajc$tjp_174 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getCollabAreaQuery", "com.ibm.ccd.content.common.Category",
					"int:int:int:boolean:", "companyId:srcContainerId:srcEntryId:forUpdate:", "",
					"com.ibm.ccd.common.db.IQuery"), 4991);
			ajc$tjp_175 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getDeleteItaCabSql", "com.ibm.ccd.content.common.Category",
					"java.util.List:", "nodes:", "", "java.lang.String"), 5015);
			ajc$tjp_176 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getXMLRepresentation", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 5034);
			ajc$tjp_177 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getXMLCategoryRepresentation", "com.ibm.ccd.content.common.Category",
					"", "", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 5045);
			ajc$tjp_178 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getCategoryXMLRepresentationRecursive",
					"com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNode:java.lang.StringBuffer:java.lang.String:",
					"specNode:entryNode:result:dateFormat:", "", "void"), 5075);
			ajc$tjp_179 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getXMLRelatedItemInfo", "com.ibm.ccd.content.common.Category",
					"java.lang.Object:", "oItemId:", "", "java.util.HashMap"), 5234);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "addNewCategory", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:java.lang.String:java.lang.String:boolean:boolean:java.util.Collection:",
					"ctrObject:pkValue:pathAttributeValue:computeIdOnSave:runEntryBuildScript:pendingParentCategories:",
					"com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.ICategory"), 704);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "constructCategoryFromDb", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:com.ibm.ccd.element.common.DbEntry:boolean:boolean:",
					"ctr:cat:bLight:bReadOnly:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.content.interfaces.ICategory"), 752);
			// Descriptor of the public constructor that builds a category from its stored rows.
			ajc$tjp_2 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:com.ibm.ccd.element.common.DbEntry:com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail:[Lcom.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;:[Lcom.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;:[Lcom.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;:[Lcom.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;:boolean:boolean:",
					"ctr:dbEntry:entryDetail:csas:cfps:mychildren:myparents:readOnly:runEntryBuildScript:",
					"com.ibm.ccd.common.error.AustinException:"), 272);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getAttributesFromDb", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.common.DbEntry:[Lcom.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;:[Lcom.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;:[Lcom.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;:[Lcom.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;:com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail:boolean:boolean:boolean:",
					"dbEntry:csas:cfps:myChildren:myParents:categoryDetailRecord:bReadOnly:cache:runEntryBuildScript:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 807);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasChildren", "com.ibm.ccd.content.common.Category", "", "", "",
					"boolean"), 861);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParentIds", "com.ibm.ccd.content.common.Category", "", "", "",
					"com.ibm.ccd.common.util.MultiTypeList"), 866);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildrenIds", "com.ibm.ccd.content.common.Category", "", "", "",
					"com.ibm.ccd.common.util.MultiTypeList"), 876);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "reorderEntry", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.element.interfaces.IEntry:int:boolean:",
					"ctg:sourceEntry:position:bInsertBefore:", "com.ibm.ccd.common.error.AustinException:", "int"), 902);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "reorderWithIndex", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.common.enums.gen.OrderingElementType:int:int:boolean:",
					"ctg:ord_type:sourceEntryId:position:bInsertBefore:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 949);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "reorderForUI", "com.ibm.ccd.content.common.Category",
					"int:com.ibm.ccd.common.enums.gen.OrderingElementType:int:int:",
					"ctgId:ord_type:sourceEntryId:targetEntryId:", "com.ibm.ccd.common.error.AustinException:", "void"),
					1017);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getDescendentIds", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "[I"), 1059);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getDescendantIds", "com.ibm.ccd.content.common.Category",
					"int:int:int:", "ctrId:catId:verId:", "com.ibm.ccd.common.error.AustinException:", "[I"), 1066);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 1084);
			// Descriptor of the constructor that also takes the related entry map; it lists no
			// declared exceptions.
			ajc$tjp_3 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:com.ibm.ccd.element.common.DbEntry:com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail:[Lcom.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;:[Lcom.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;:[Lcom.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;:[Lcom.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;:boolean:boolean:java.util.HashMap:",
					"ctr:dbEntry:entryDetail:csas:cfps:mychildren:myparents:readOnly:runEntryBuildScript:hmRelatedEntry:",
					""), 299);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategoryCache:", "cache:", "", "java.util.HashMap"), 1089);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.content.common.Category",
					"boolean:com.ibm.ccd.content.interfaces.ICatalog:boolean:",
					"ordered:ctg:restrictToSubtreeWithItems:", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 1121);
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParents", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 1233);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParents", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategoryCache:", "cat_cache:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 1266);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "checkEmptyParentIdToParentAndAddPendingParentCategory",
					"com.ibm.ccd.content.common.Category", "", "", "", "void"), 1288);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCtgIdsForItemSpecId", "com.ibm.ccd.content.common.Category", "int:",
					"spec_id:", "", "java.util.ArrayList"), 1301);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isItemSpecValidForAllCtgs", "com.ibm.ccd.content.common.Category",
					"int:", "spec_id:", "", "boolean"), 1317);
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemSpecIds", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICatalog:", "ctg:", "", "com.ibm.ccd.common.util.MultiTypeList"),
					1328);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemSpecIds", "com.ibm.ccd.content.common.Category", "", "", "",
					"com.ibm.ccd.common.util.MultiTypeList"), 1352);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemSpecs", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICatalog:boolean:", "ctg:mutable:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1377);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "_init", "com.ibm.ccd.content.common.Category", "", "", "", "void"), 329);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemSpecs", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1409);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "obtainNecessaryLocks", "com.ibm.ccd.content.common.Category", "", "",
					"", "com.ibm.ccd.concurrency.common.LockInfo"), 1442);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRequiredLocks", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.common.enums.gen.DatabaseActionEnum:", "action:", "",
					"com.ibm.ccd.concurrency.common.LockInfo"), 1461);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getCategoryLock", "com.ibm.ccd.content.common.Category", "", "", "",
					"com.ibm.ccd.concurrency.common.LockInfo"), 1476);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getPathLocks", "com.ibm.ccd.content.common.Category", "boolean:",
					"withDescendents:", "", "com.ibm.ccd.concurrency.common.LockInfo"), 1502);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isFullyCommitted", "com.ibm.ccd.content.common.Category", "", "", "",
					"boolean"), 1543);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "partialToDb", "com.ibm.ccd.content.common.Category",
					"int:com.ibm.ccd.element.common.EntryValidationErrors:", "current_version:invalidAttrs:",
					"com.ibm.ccd.common.error.AustinException:", "int"), 1560);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "toDB", "com.ibm.ccd.content.common.Category",
					"int:com.ibm.ccd.element.common.EntryValidationErrors:boolean:com.ibm.ccd.common.enums.gen.SaveEventTypeEnum:boolean:boolean:",
					"current_version:invalidAttrs:skipValidation:saveEvent:clearChangedEntryNodesSinceLastSave:fromUI:",
					"com.ibm.ccd.common.error.AustinException:", "int"), 1691);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "toDB", "com.ibm.ccd.content.common.Category",
					"int:com.ibm.ccd.element.common.EntryValidationErrors:boolean:com.ibm.ccd.common.enums.gen.SaveEventTypeEnum:boolean:boolean:com.ibm.ccd.workflow.interfaces.IStepAtPath:com.ibm.ccd.workflow.interfaces.ICollaborationArea:",
					"current_version:invalidAttrs:skipValidation:saveEvent:clearChangedEntryNodesSinceLastSave:fromUI:step:ca:",
					"com.ibm.ccd.common.error.AustinException:", "int"), 1712);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isOrgCategory", "com.ibm.ccd.content.common.Category", "", "", "",
					"boolean"), 2074);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "cloneEntry", "com.ibm.ccd.content.common.Category", "boolean:",
					"bAvoidUniqueSeqAttrs:", "", "com.ibm.ccd.element.interfaces.IEntry"), 340);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "hasChildUsers", "com.ibm.ccd.content.common.Category", "", "", "",
					"boolean"), 2080);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "removeDeletedParentsFromListOfAddedParents",
					"com.ibm.ccd.content.common.Category", "", "", "", "void"), 2097);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "updateChiForAddedParents", "com.ibm.ccd.content.common.Category",
					"int:", "current_version:", "com.ibm.ccd.common.error.AustinException:", "void"), 2160);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "updateChiForRemovedParents", "com.ibm.ccd.content.common.Category",
					"int:", "current_version:", "com.ibm.ccd.common.error.AustinException:", "void"), 2178);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "deleteCatCab", "com.ibm.ccd.content.common.Category", "int:int:",
					"versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "void"), 2194);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "deleteCfp", "com.ibm.ccd.content.common.Category", "int:int:",
					"versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "void"), 2215);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "insertCat", "com.ibm.ccd.content.common.Category", "int:int:",
					"versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "void"), 2225);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "insertCfp", "com.ibm.ccd.content.common.Category", "int:int:",
					"versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "void"), 2246);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "reindexAttributes", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "void"), 2300);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "reindexAttributes", "com.ibm.ccd.content.common.Category",
					"boolean:boolean:", "obtainLocks:deleteItaCab:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 2325);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "copyCategoryToOtherCategoryTree", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategoryTree:boolean:java.util.ArrayList:",
					"otherCtr:copySourceAttrs:entailedCheckouts:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.element.interfaces.IEntry"), 346);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "insertAttributesToDB", "com.ibm.ccd.content.common.Category",
					"int:int:", "versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "void"), 2361);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "insertIntoCategoryDetailTable", "com.ibm.ccd.content.common.Category",
					"int:int:", "versionId:nextVersionId:", "", "void"), 2425);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "saveRunTimeSearchableAttribute", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.interfaces.INode:java.lang.Object:int:int:int:boolean:",
					"node:value:occurrenceId:versionId:nextVersionId:saveEemRecords:", "", "void"), 2457);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "updateCatCab", "com.ibm.ccd.content.common.Category", "int:int:",
					"updateNextVersionIdTo:forNextVersionIdEqualTo:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 2547);
			ajc$tjp_64 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "updateCfp", "com.ibm.ccd.content.common.Category", "int:int:",
					"updateNextVersionIdTo:forNextVersionIdEqualTo:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 2561);
			ajc$tjp_65 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "insertChi", "com.ibm.ccd.content.common.Category", "int:int:int:int:",
					"parent:child:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "void"), 2570);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "updateChi", "com.ibm.ccd.content.common.Category", "int:int:int:int:",
					"parent:child:updateNextVersionIdTo:forNextVersionIdEqualTo:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 2585);
			ajc$tjp_67 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "deleteChi", "com.ibm.ccd.content.common.Category", "int:int:int:",
					"parent:child:versionId:", "com.ibm.ccd.common.error.AustinException:", "void"), 2595);
			ajc$tjp_68 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "isCategoryMarked", "com.ibm.ccd.content.common.Category", "int:",
					"iCategoryId:", "", "boolean"), 2614);
			ajc$tjp_69 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "markParentsChanged", "com.ibm.ccd.content.common.Category", "", "", "",
					"void"), 2619);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "getFullPathWithoutCurrent", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.lang.String:", "rootCategoryName:sFullPath:", "", "java.lang.String"), 453);
			ajc$tjp_70 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "markForInsert", "com.ibm.ccd.content.common.Category", "", "", "",
					"void"), 2626);
			ajc$tjp_71 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "markForAttribUpdate", "com.ibm.ccd.content.common.Category", "", "", "",
					"void"), 2633);
			ajc$tjp_72 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "markForPathUpdate", "com.ibm.ccd.content.common.Category", "boolean:",
					"lockChildren:", "", "void"), 2641);
			ajc$tjp_73 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "markForDelete", "com.ibm.ccd.content.common.Category", "", "", "",
					"void"), 2650);
			ajc$tjp_74 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setIdForClone", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "void"), 2657);
			ajc$tjp_75 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "addLevel", "com.ibm.ccd.content.common.Category", "int:", "level:", "",
					"void"), 2698);
			ajc$tjp_76 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "calculateAndSetPaths", "com.ibm.ccd.content.common.Category",
					"boolean:", "alsoCalculateLevels:", "com.ibm.ccd.common.error.AustinException:", "void"), 2711);
			ajc$tjp_77 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getPendingParentCategories", "com.ibm.ccd.content.common.Category", "",
					"", "", "java.util.Collection"), 2780);
			ajc$tjp_78 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "checkCanDelete", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.lang.String"), 2793);
			ajc$tjp_79 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "delete", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "void"), 2864);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "copySystemAttributes", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:boolean:", "copyICategory:markFoUpdate:", "", "void"),
					468);
			ajc$tjp_80 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "addParent", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:", "parent:", "", "void"), 2915);
			ajc$tjp_81 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addChild", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:", "childCat:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 2948);
			ajc$tjp_82 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addChild", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:boolean:", "childCat:bPushSpecs:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 2953);
			ajc$tjp_83 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "getRealCategory", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:", "iCategory:", "",
					"com.ibm.ccd.content.common.Category"), 3008);
			ajc$tjp_84 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "removeParent", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.Category:boolean:", "parent:blindly:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3013);
			ajc$tjp_85 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeChild", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:", "child:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 3061);
			ajc$tjp_86 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeChild", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.Category:boolean:", "child:blindly:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3070);
			ajc$tjp_87 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondarySpecsDefiningMyAttrs",
					"com.ibm.ccd.content.common.Category", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 3097);
			ajc$tjp_88 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondarySpecIdsDefiningMyAttrs",
					"com.ibm.ccd.content.common.Category", "", "", "", "com.ibm.ccd.common.util.MultiTypeList"), 3108);
			ajc$tjp_89 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondarySpecDefiningMyAttr", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.interfaces.ISpec:", "spec:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 3126);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "copyCategoryMappings", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:", "copyCategory:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 495);
			ajc$tjp_90 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondarySpecDefiningMyAttr", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.interfaces.ISpec:boolean:", "spec:bAddToPicture:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3131);
			ajc$tjp_91 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondarySpecDefiningMyAttrById",
					"com.ibm.ccd.content.common.Category", "int:", "spec_id:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3148);
			ajc$tjp_92 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondarySpecDefiningMyAttrById",
					"com.ibm.ccd.content.common.Category", "int:boolean:", "spec_id:bAddToPicture:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3153);
			ajc$tjp_93 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeSecondarySpecDefiningMyAttrs",
					"com.ibm.ccd.content.common.Category", "com.ibm.ccd.element.interfaces.ISpec:", "spec:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3160);
			ajc$tjp_94 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeSecondarySpecDefiningMyAttrsById",
					"com.ibm.ccd.content.common.Category", "int:", "rem_spec_id:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3165);
			ajc$tjp_95 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addItemSpec", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.interfaces.ISpec:java.util.ArrayList:", "spec:ctgList:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3203);
			ajc$tjp_96 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addItemSpecById", "com.ibm.ccd.content.common.Category",
					"int:java.util.ArrayList:", "spec_id:ctgList:", "com.ibm.ccd.common.error.AustinException:", "void"),
					3214);
			ajc$tjp_97 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeItemSpec", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.interfaces.ISpec:", "spec:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 3231);
			ajc$tjp_98 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeItemSpecById", "com.ibm.ccd.content.common.Category", "int:",
					"rem_spec_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 3238);
			ajc$tjp_99 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "prepareForAttributeUpdate", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.element.interfaces.INode:java.lang.Object:", "node:newValue:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 3274);
			// The logger and CLASS_SEQ are set inside the same try block, after all descriptors
			// have been built.
			logger = Logger.getLogger(Category.class.getName());
			// CLASS_SEQ starts at zero when the class is initialized; the field initializer of
			// INSTANCE_SEQ reads it once for every new object.
			CLASS_SEQ = 0;
		} catch (ClassNotFoundException undeclared) {
			throw new ExceptionInInitializerError(undeclared);
		}
	}

	/**
	 * Takes CLASS_SEQ before the increment, so the first Category built in the process gets 0 and
	 * the second 1; toString prints it as ObjectUId.
	 */
	private int INSTANCE_SEQ = CLASS_SEQ++;

    /**
     * System attributes: name to ArrayList of String values. Full paths, levels, item spec ids,
     * secondary spec ids and the spec_ctg_<spec id> catalog lists all live here.
     * insertAttributesToDB writes every entry except the full paths to the system attribute table,
     * and insertCfp writes the full paths to the path table.
     */
    private HashMap m_hmSysAttrib;
		/**
		 * Set by markForDelete; toDB then closes or deletes this category's rows instead of
		 * writing new ones, returns 1 and clears the flag.
		 */
		private boolean m_deleted = false;

    //------------------------------------------------------------------
    //  instance fields for persistence
    //------------------------------------------------------------------

    // keep track of whether this category has been updated using these booleans
    // so we know what has to be written for each table
    private boolean m_attribUpdated = false;
		/**
		 * Set by markForPathUpdate; toDB and partialToDb rewrite the full path rows when it is set
		 * and clear it afterwards.
		 */
		private boolean m_pathUpdated = false;
		/**
		 * True from markForInsert until a successful toDB. isNewCategory and isNew return it, and
		 * lock acquisition for this category is skipped while it is set, since getCategoryLock and
		 * getPathLocks test it.
		 */
		private boolean m_inserted = false;
        /**
         * Set by markParentsChanged; toDB writes the hierarchy rows of added and removed parents
         * and keeps the flag only while one of those sets still holds entries.
         */
        private boolean m_parents_changed = false;
        /**
         * Cache of all descendant ids, filled by getDescendantIdsAsList and cleared by
         * removeChild, getAttributesFromDb and every successful toDB.
         */
        private MultiTypeList m_descendantIds = null;
        /**
         * Category whose set mappings toDB copies to this one; set by onSaveCopyItemsFrom and
         * cleared after the save.
         */
        private ICategory m_categoryToCopyItemsFrom = null;
        /**
         * Item spec ids, as strings, that toDB pushes to all descendants; replaced by a new empty
         * set after each successful save.
         */
        private HashSet m_itemSpecIdsToPushToChildren = new HashSet();
        /**
         * Item spec ids, as strings, that toDB pushes to the categories found by the hierarchical
         * query in pushItemSpecsToCousins; emptied after each save.
         */
        private HashSet m_itemSpecIdsToPushToCousins = new HashSet();

    /**
     * Modified entries from referenced entry nodes since the last save
     */
    private HashSet m_hsModifiedCCMs = new HashSet();

    /**
     * Parent IDs since the last populate or save
     */
    private HashSet m_hsOldParents = new HashSet();

    /**
     * New parent IDs since the last save
     */
    private HashSet m_hsNewParents= new HashSet();
    
    // the category tree that collects the categories to commit
    CategoryTree m_ctrObject;

	/**
	 * Hierarchy rows in which this category is the parent. addChild and removeChild edit this list
	 * in memory, so hasChildren, getChildrenIds and the unordered getChildren reflect unsaved
	 * changes.
	 */
	private ArrayList<GenCtgChiCategoryHierarchy> m_db_children;
	/**
	 * Hierarchy rows in which this category is the child. It is package-visible so that addChild
	 * can append the new row to the child's list directly.
	 */
	ArrayList<GenCtgChiCategoryHierarchy> m_db_parents;
	 	/**
	 	 * Cache of the secondary spec objects; null means load them again. It is cleared whenever
	 	 * the secondary spec id attribute changes and by copySystemAttributes, getAttributesFromDb
	 	 * and revert.
	 	 */
	 	ArrayList m_categorySpecs = null;
        
    /**
     * Set when parents change, the path attribute changes or the category is deleted;
     * obtainNecessaryLocks then tries the path locks.
     */
    private boolean m_needsPathLock = false;
	 	/**
	 	 * Set by markForAttribUpdate; obtainNecessaryLocks then tries the category lock first.
	 	 */
	 	private boolean m_needsCatLock = false;
	/**
	 * Set by markForPathUpdate; passed to getPathLocks so the paths of every descendant are locked
	 * as well.
	 */
	private boolean m_lockChildren = false;
	 	/**
	 	 * Categories that stand in as parents while this category has no parent rows; getParents
	 	 * and calculateAndSetPaths fall back on them.
	 	 */
	 	private Collection m_pendingParentCategories;
  

	 /**
	  * Builds an empty category of the given tree. The DbEntry gets default ids and versions and
	  * the category entry type, and the serialized form starts empty. The id stays at its default
	  * until addNewCategory, copyCategoryInCategoryTree or toDB assigns a sequence value.
	  */
	 public Category(CategoryTree ctrObject, Collection pendingParentCategories) throws AustinException     	
	    {
	    super(new AttrGroupDataGatherer());
	    // Counts the new object in the memory monitor; every constructor calls it first.
	    _init(); 
	    setContainer(ctrObject);
	    m_ctrObject = ctrObject;
	    this.m_pendingParentCategories = pendingParentCategories;	
        m_hmSysAttrib=new HashMap();
		m_db_children = new ArrayList();
		m_db_parents = new ArrayList();
		// Company and tree come from the tree; the category id, both version ids and the primary
		// key take defaults until the category is saved or given a key.
		m_dbEntry = new DbEntry(
                    m_ctrObject.getCompanyId(),
                    GenCtgCatCategoryTable.ID_DEFAULT_VALUE,
                    m_ctrObject.getId(),
                    "",
                    GenCtgVerVersionTable.ID_DEFAULT_VALUE,
                    GenCtgVerVersionTable.ID_DEFAULT_VALUE,
                    "", 
                    "", 
                    EntryTypeEnum.CATEGORY_ENUM.db
                    );
		// Limits the locales of this entry to those the current user may use for this tree, as
		// every constructor does.
		setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctrObject.getId()));
		// A null serialized form and false for both flags: no stored attribute data, no caching
		// and no entry build script at this point.
		_initFromSerializedForm(ctrObject,null,m_dbEntry,false,false);
		// Relationship info is not loaded for a new category.
		this.setRelationshipPopulated(false);
	    }
	 
	/**
     * Copy constructor
     */
    private Category(Category categoryToCopy) throws AustinException 
    {
        super(new AttrGroupDataGatherer());
        // Reads the current context before any other setup, as the other constructors do through
        // setValidLocaleSet.
        AustinContext.getCurrentContext();
        _init();
        IContainer ctr = categoryToCopy.getContainer();
        setContainer(ctr);
        m_ctrObject = (CategoryTree) ctr;
        // The map is copied, but its value lists are the same objects as in the source;
        // setSysAttributeValues replaces a list, while addToSysAttributeValuesNoUpdate appends to
        // the existing one.
        m_hmSysAttrib = new HashMap(categoryToCopy.m_hmSysAttrib);
        // Hierarchy rows are copied into new lists, so later addChild or removeChild on either
        // object does not change the other.
        m_db_children = new ArrayList(categoryToCopy.m_db_children);
        m_db_parents = new ArrayList(categoryToCopy.m_db_parents);
        // The copy gets a fresh DbEntry with default ids and versions rather than the source's
        // entry.
        m_dbEntry = new DbEntry(
            m_ctrObject.getCompanyId(),
            GenCtgCatCategoryTable.ID_DEFAULT_VALUE,
            m_ctrObject.getId(),
            "",
            GenCtgVerVersionTable.ID_DEFAULT_VALUE,
            GenCtgVerVersionTable.ID_DEFAULT_VALUE,
            "", 
            "", 
            EntryTypeEnum.CATEGORY_ENUM.db
            );
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));
        // Loads the source's secondary specs if they are not cached and keeps the same list object
        // as the source.
        m_categorySpecs = categoryToCopy.getSecondarySpecsDefiningMyAttrs();
        // Attribute data comes from the source's current serialized form, without caching and
        // without the build script.
        _initFromSerializedForm(ctr,categoryToCopy.getSerializedForm(),m_dbEntry,false,false);
        this.setRelationshipPopulated(false);
    }

	/**
	 * Builds a category from its stored rows. A read-only category is initialised without caching,
	 * since getAttributesFromDb receives cache = !readOnly. The row's collaboration info string is
	 * kept, and checkCanDelete refuses deletion while it is non-empty.
	 */
	public Category(CategoryTree ctr, DbEntry dbEntry, GenCtgCadCategoryDetail entryDetail, GenCtgCsaCatSysAttr[] csas, GenCtgCfpCatFullPaths[] cfps, GenCtgChiCategoryHierarchy[] mychildren, GenCtgChiCategoryHierarchy[] myparents
	                , boolean readOnly, boolean runEntryBuildScript) throws AustinException
	{
	    super(new AttrGroupDataGatherer());
	    _init(); 
	    setContainer(ctr);
        m_ctrObject = ctr;
		m_hmSysAttrib = new HashMap();
		m_db_children = new ArrayList();
		m_db_parents = new ArrayList();
	    setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));
	    // Fills system attributes, paths, hierarchy rows and the serialized attributes from the
	    // rows passed in.
	    getAttributesFromDb(dbEntry,csas,cfps,mychildren,myparents,entryDetail,readOnly, !readOnly, runEntryBuildScript);
	    this.setRelationshipPopulated(false);
		String stringWPI = dbEntry.getCollabInfo();
		this.setColAreaInfoString(stringWPI);
	}

	/**
	 * Same as the constructor above; a non-null hmRelatedEntry is taken as the relationship info
	 * and marked populated, so it need not be loaded again.
	 */
	public Category(CategoryTree ctr,DbEntry dbEntry, GenCtgCadCategoryDetail entryDetail, GenCtgCsaCatSysAttr[] csas,GenCtgCfpCatFullPaths[] cfps, 
	                GenCtgChiCategoryHierarchy[] mychildren, GenCtgChiCategoryHierarchy[] myparents,  
	                boolean readOnly, boolean runEntryBuildScript, HashMap<String, RelatedEntry> hmRelatedEntry)
	{
	    super(new AttrGroupDataGatherer());
        _init();
        setContainer(ctr);
        m_ctrObject = ctr;
        m_hmSysAttrib = new HashMap();
        m_db_children = new ArrayList();
        m_db_parents = new ArrayList();
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));
       	getAttributesFromDb(dbEntry,csas,cfps,mychildren,myparents,entryDetail,readOnly, !readOnly, runEntryBuildScript);
        if (hmRelatedEntry!=null)
        {
            m_hmRelatedItemInfo=hmRelatedEntry;       
            m_bRelationshipPopulated = true;
        }  
        String stringWPI = dbEntry.getCollabInfo();
        this.setColAreaInfoString(stringWPI);
	}
	
    /**
     * Counts live Category objects in the memory monitor under this class name.
     */
    private void _init() 
        {
	    MemoryMonitor.getAustinCounter().increment(Category.class.getName()); 
	    }

    /**
     * Passing this category's own tree makes cloneEntry take the in-tree copy path.
     */
    @Override
	public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs)
	{
		return cloneEntry(bAvoidUniqueSeqAttrs, getCategoryTree());
	}

    /**
     * Finds or creates the category with the same primary key in the other tree, copies attributes
     * when asked or when the counterpart is new, and for each full path copies the parent chain
     * recursively so that the clone hangs under matching parents. Parents copied out of a
     * collaboration area whose mapping row has the default source entry id are appended to
     * entailedCheckouts in pairs: this tree's parent, then the other tree's parent.
     */
    private IEntry copyCategoryToOtherCategoryTree(ICategoryTree ctr, boolean copySourceAttrs, ArrayList entailedCheckouts)
	throws AustinException
	{
	    ICategoryTree thisCtr = (ICategoryTree)getContainer();
	    // True only when copying out of a collaboration area into a tree that is not one; only
	    // then is entailedCheckouts filled.
	    boolean cloneFromCA = thisCtr.isCollaborationArea() && !ctr.isCollaborationArea();
        boolean wasExistingInOtherCtr = true;
		String primaryKey=getPrimaryKey();
		// An existing category with the same primary key in the other tree is reused rather than
		// duplicated.
		ICategory cloneCategory=(ICategory)ctr.getEntryByPrimaryKey(primaryKey);
		if(cloneCategory==null)
		{
			// Creates the counterpart with the same primary key and path attribute value, and no
			// pending parents.
			cloneCategory = ctr.newCategory(primaryKey, getPathAttributeValue(), false, false, false, null);		    
			wasExistingInOtherCtr = false;
		}
        if (m_hmRelatedItemInfo!=null)
            cloneCategory.setRelationshipInfo(new HashMap(m_hmRelatedItemInfo));
		cloneCategory.setRelationshipPopulated(this.m_bRelationshipPopulated);
		
        // An existing counterpart keeps its own attributes unless copySourceAttrs is set; a
        // freshly created one is always filled from this category.
        if (copySourceAttrs || !wasExistingInOtherCtr)
        {
    	    copySystemAttributes(cloneCategory, true);
    	    copySpecDrivenAttributes(cloneCategory, false);
        }
		
		ArrayList fullpaths=getFullPaths("\uf8ff", false);
        // For each full path, copy the parent into the other tree and attach the clone under it
        for(int i=0, lmt = fullpaths.size(); i<lmt; i++)
		{
            String thisCtrRootCtrName = getCategoryTree().getName();
            String pathWithoutCurrentThis = getFullPathWithoutCurrent(thisCtrRootCtrName, (String)fullpaths.get(i));
            // Resolves the parent in this tree from its full path.
            Category parentCategoryThis = (Category) getCategoryTree().buildCategory(pathWithoutCurrentThis, null, null);
            ICategory parentCategoryOther = null;
            // The root itself is not copied; the other tree's own root becomes the parent instead.
            if (getCategoryTree().getRootCategoryId()!=parentCategoryThis.getId())
            {
                // The recursion walks up each path until it reaches the root; copySourceAttrs
                // false means parents that already exist in the other tree keep their attributes.
                parentCategoryOther = (Category) parentCategoryThis.copyCategoryToOtherCategoryTree(ctr, false, entailedCheckouts);
                if (entailedCheckouts!=null && cloneFromCA)
                {
    		        AustinContext context=AustinContext.getCurrentContext();
                    ICollaborationArea ca=context.getWorkflowMgr().getCollaborationAreaByContainer(thisCtr);
                    GenWflCemCollEntryMapping cem = 
                        GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), this.getCompanyId(), ca.getId(), parentCategoryThis.getId());
                    // Only parents whose collaboration-area mapping row has the default source
                    // entry id are reported.
                    if (cem!=null && cem.getSrcEntryId()==Checks.ITEM_ID_DEFAULT_VALUE)
                    {
                        entailedCheckouts.add(parentCategoryThis);
                        entailedCheckouts.add(parentCategoryOther);
                    }                    
                }
            }
            else
                parentCategoryOther = ctr.getRootCategory();           
           
            // addChild with false pushes no item specs, and it returns early when the clone is
            // already a child, so repeated paths through the same parent add no second row.
            parentCategoryOther.addChild(cloneCategory, false);
		}
		
        return cloneCategory;
	}

	/**
	 * The full path of the parent of the category at the given path (a path without the root
	 * name), prefixed by the name of the root category.
	 */
	private static String getFullPathWithoutCurrent(String rootCategoryName, String sFullPath)
	{
		int iLast = sFullPath.lastIndexOf("\uf8ff");
		if (iLast == -1)
			return rootCategoryName;
		return rootCategoryName + "\uf8ff" + sFullPath.substring(0, iLast);
	}

	/**
	 * Copies the system attributes of this category to the given category.
	 */
	private void copySystemAttributes(ICategory copyICategory, boolean markFoUpdate)
	{
		// The target may be a LazyCategory handle; the loaded Category behind it receives the
		// values.
		Category copyCategory = getRealCategory(copyICategory);
		Iterator it = getSysAttributes().keySet().iterator();
		while (it.hasNext())
		{
			String attr_name = (String) it.next();
			// Each value list is copied, so the two categories never share a list.
			ArrayList attr_values = new ArrayList((ArrayList) getSysAttributes().get(attr_name));
			// With markFoUpdate the target is registered for commit with the attribute or path
			// flag for each name; without it only the target's map changes.
			if (markFoUpdate)
				copyCategory.setSysAttributeValues(attr_name, attr_values);
			else
				copyCategory.setSysAttributeValuesNoUpdate(attr_name, attr_values);
		}
		// The target's spec caches are dropped because its spec id attributes have just been
		// replaced.
		copyCategory.m_categorySpecs = null;
		copyCategory.m_itemSpecs = null;
	}

	/**
	 * Maps the given category to every category this one is mapped to.
	 */
	private void copyCategoryMappings(ICategory copyCategory) throws AustinException
	{
		// For each tree this tree is mapped to, every category this one maps to gets the copy
		// mapped to it too.
		ArrayList mappedTrees = m_ctrObject.getMappedCategoryTreeList();
		for (int i = 0; i < mappedTrees.size(); i++)
		{
			ICategoryTree dstCtr = (ICategoryTree) mappedTrees.get(i);
			ICategoryTreeMap map = m_ctrObject.getCategoryTreeMap(dstCtr);
			ArrayList dstCats = getMappedCategoriesForCategoryTree(dstCtr);
			for (int j = 0; j < dstCats.size(); j++)
				map.addMapping(copyCategory, (ICategory) dstCats.get(j));
		}
	}

	/**
	 * Copies this category within its own tree: the copy gets a new id, the attributes, the
	 * parents and the mappings of this category.
	 */
	private IEntry copyCategoryInCategoryTree(boolean bAvoidUniqueSeqAttrs)
	{
		// A category of the same tree with no pending parents.
		Category newCategory = new Category(m_ctrObject, null);
		// the copy is a new category, the latest version, as in addNewCategory
		newCategory.m_dbEntry.setNextVersionId(Const.MAX_VERSION);
		// The id is taken from the sequence at once, so addChild and the mappings below see a real
		// id.
		newCategory.m_dbEntry.setId(GenCtgCatCategoryTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
		// Registers the copy for commit as a new category, so toDB writes all of its rows.
		newCategory.markForInsert();
		// No update marks are needed: a category marked for insert gets all attributes written
		// anyway.
		copySystemAttributes(newCategory, false);
		// Spec-driven attribute values are copied, skipping unique and sequence attributes when
		// bAvoidUniqueSeqAttrs is set.
		copySpecDrivenAttributes(newCategory, bAvoidUniqueSeqAttrs);
		// In that case this entry's validation errors are cloned into the copy as well.
		if (bAvoidUniqueSeqAttrs)
			cloneValidationErrorsIntoDestinationEntry(newCategory);
		if (m_hmRelatedItemInfo != null)
			newCategory.setRelationshipInfo(new HashMap(m_hmRelatedItemInfo));
		newCategory.setRelationshipPopulated(m_bRelationshipPopulated);
		// The copy is added under every parent of this category; false means no item spec push,
		// since copySystemAttributes already copied the spec attributes.
		Iterator parents = getParents().values().iterator();
		while (parents.hasNext())
			((ICategory) parents.next()).addChild(newCategory, false);
		// Copies this category's tree mappings onto the new category.
		copyCategoryMappings(newCategory);
		return newCategory;
	}

	@Override
	public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container)
	{
		return cloneEntry(bAvoidUniqueSeqAttrs, container, null);
	}

	/**
	 * Copies this category into the given tree, or within its own tree when it is the same one.
	 * Parents copied out of a collaboration area that still need a checkout are collected in
	 * entailedCheckouts, when given.
	 */
	public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container, ArrayList entailedCheckouts)
	{
		ICategoryTree ctr = (ICategoryTree) container;
		// Same tree id means a copy inside the tree with a new id; any other tree takes the
		// cross-tree copy with attribute copying forced on.
		if (ctr.getId() == getCategoryTreeId())
			return copyCategoryInCategoryTree(bAvoidUniqueSeqAttrs);
		return copyCategoryToOtherCategoryTree(ctr, true, entailedCheckouts);
	}

	/**
	 * Full load: neither light nor read-only.
	 */
	public static ICategory getById(CategoryTree m_ctrObject, int category_id) throws AustinException
	{
		return getById(m_ctrObject, category_id, false, false);
	}

	/**
	 * Loads the category with the given id at the version of the tree, or null if there is none.
	 */
	public static ICategory getById(CategoryTree m_ctrObject, int category_id, boolean bLight, boolean bReadOnly) throws AustinException
	{
		// Reads the row valid at the tree's version, passing that version as both bounds.
		DbEntry cat = GenCtgCatCategoryTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
				m_ctrObject.getCompanyId(), m_ctrObject.getId(), category_id, m_ctrObject.getVersionId(), m_ctrObject.getVersionId());
		// No row at that version gives null rather than an exception.
		if (cat == null)
			return null;
		return constructCategoryFromDb(m_ctrObject, cat, bLight, bReadOnly);
	}

	public EntryTypeEnum getEntryType()
	{
		return EntryTypeEnum.CATEGORY_ENUM;
	}

	public OrderingElementType getOrderingElementType()
	{
		return OrderingElementType.CATEGORY_CATEGORY_ENUM;
	}

	/**
	 * The ordering of the entries below this category in the given catalog.
	 */
	private CategoryOrdering getCategoryOrdering(ICatalog ctg, OrderingElementType ord_type) throws AustinException
	{
		// The tree's ordering in the catalog; without one every position and reorder call on this
		// catalog throws.
		GenCtgOrdOrdering ord = ctg.getOrdering(getCategoryTree());
		if (ord == null)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_NO_ORDERING_ON_THIS_CATALOG));
		}
		return new CategoryOrdering(this, ctg.getId(), ord_type, ord);
	}

	/**
	 * The position of the given child entry in the ordering of this category in the catalog.
	 */
	public int getEntryPosition(ICatalog ctg, IEntry sourceEntry) throws AustinException
	{
		// The ordering element type of the source entry selects which entries of the ordering are
		// compared.
		return getCategoryOrdering(ctg, sourceEntry.getOrderingElementType()).getPositionOfEntry(sourceEntry);
	}

	/**
	 * Creates a new category in the tree. Its id is taken now unless it is computed on save.
	 */
	public static ICategory addNewCategory(CategoryTree ctrObject, String pkValue, String pathAttributeValue, boolean computeIdOnSave,
			boolean runEntryBuildScript, Collection pendingParentCategories) throws AustinException
	{
		// A new in-memory category of the tree with the given pending parents.
		Category cat = new Category(ctrObject, pendingParentCategories);
		// a new category is the latest version, as a new item is
		cat.m_dbEntry.setNextVersionId(Const.MAX_VERSION);
		// With computeIdOnSave the id stays the default, and toDB takes a sequence value before it
		// prepares locks.
		if (!computeIdOnSave)
		{
			cat.m_dbEntry.setId(GenCtgCatCategoryTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
		}
		// A null key or path value leaves that attribute unset.
		if (pkValue != null)
			cat.setPrimaryKey(pkValue);
		if (pathAttributeValue != null)
			cat.setPathAttribute(pathAttributeValue);
		// Registers the category as new in the tree's commit set.
		cat.markForInsert();
		// Build script failures are caught inside the called method rather than thrown from here.
		if (runEntryBuildScript)
			cat.runEntryBuildScriptCatchingExceptions();
		return cat;
	}

	/**
	 * Reads the rows of the given category at the version of the tree. A light category does not
	 * run the entry build script.
	 */
	private static ICategory constructCategoryFromDb(CategoryTree ctr, DbEntry cat, boolean bLight, boolean bReadOnly) throws AustinException
	{
		// Five reads, each bounded by the tree version on both sides, so only rows valid at that
		// version are used.
		IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
		int companyId = ctr.getCompanyId();
		int versionId = ctr.getVersionId();
		GenCtgCsaCatSysAttr[] csas = GenCtgCsaCatSysAttrTable.getByCategoryId(dbCtx, companyId, cat.getId(), versionId, versionId);
		GenCtgCfpCatFullPaths[] cfps = GenCtgCfpCatFullPathsTable.getByCategoryId(dbCtx, companyId, cat.getId(), versionId, versionId);
		// Rows in which this category is the parent give the children, rows in which it is the
		// child give the parents.
		GenCtgChiCategoryHierarchy[] children = GenCtgChiCategoryHierarchyTable.getByParentId(dbCtx, companyId, ctr.getId(), cat.getId(), versionId, versionId);
		GenCtgChiCategoryHierarchy[] parents = GenCtgChiCategoryHierarchyTable.getByChildId(dbCtx, companyId, ctr.getId(), cat.getId(), versionId, versionId);
		GenCtgCadCategoryDetail detail = GenCtgCadCategoryDetailTable.getByIdVersion(dbCtx, companyId, cat.getId(), versionId, versionId);
		// A read-only load also turns caching off inside getAttributesFromDb.
		return new Category(ctr, cat, detail, csas, cfps, children, parents, bReadOnly, !bLight);
	}

	/**
	 * Fills this category from its database rows. The system attributes, full paths and
	 * hierarchy rows are set before the attributes, so the secondary specs are known then.
	 */
	private void getAttributesFromDb(DbEntry dbEntry, GenCtgCsaCatSysAttr[] csas, GenCtgCfpCatFullPaths[] cfps,
			GenCtgChiCategoryHierarchy[] myChildren, GenCtgChiCategoryHierarchy[] myParents, GenCtgCadCategoryDetail categoryDetailRecord,
			boolean bReadOnly, boolean cache, boolean runEntryBuildScript) throws AustinException
	{
		// Replaces the entry and all system attributes with the stored state.
		m_dbEntry = dbEntry;
		m_hmSysAttrib = new HashMap();
		for (int i = 0; csas != null && i < csas.length; i++)
			addToSysAttributeValuesNoUpdate(csas[i].getName(), csas[i].getValue());
		for (int i = 0; cfps != null && i < cfps.length; i++)
			addToSysAttributeValuesNoUpdate(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, cfps[i].getFullPath());
		// New lists, so arrays passed in are not aliased.
		m_db_children = new ArrayList();
		if (myChildren != null)
			m_db_children.addAll(Arrays.asList(myChildren));
		m_db_parents = new ArrayList();
		if (myParents != null)
			m_db_parents.addAll(Arrays.asList(myParents));
		// Caches derived from the previous state are dropped, so the parents, specs and
		// descendants are read again on demand.
		m_parentIdToParent = null;
		m_categorySpecs = null;
		m_itemSpecs = null;
		m_descendantIds = null;
		// A missing detail row gives a null serialized form.
		_initFromSerializedForm(m_ctrObject, (categoryDetailRecord == null) ? null : categoryDetailRecord.getBinaryDataValue(), dbEntry,
				cache, runEntryBuildScript);
	}

	/**
	 * Counts in-memory child rows, including unsaved additions and excluding unsaved removals.
	 */
	public boolean hasChildren()
	{
		return m_db_children.size() > 0;
	}

	/**
	 * Ids come from the in-memory parent rows, in row order; a parent whose row is listed twice
	 * appears twice.
	 */
	public MultiTypeList getParentIds()
	{
		MultiTypeList ids = new MultiTypeList(m_db_parents.size());
		for (int i = 0; i < m_db_parents.size(); i++)
			ids.addInt(m_db_parents.get(i).getParentId());
		return ids;
	}

	public MultiTypeList getChildrenIds()
	{
		MultiTypeList ids = new MultiTypeList(m_db_children.size());
		for (int i = 0; i < m_db_children.size(); i++)
			ids.addInt(m_db_children.get(i).getChildId());
		return ids;
	}

	/**
	 * Moves the given child entry to the given position in the ordering of this category in the
	 * catalog and returns its new position.
	 */
	public int reorderEntry(ICatalog ctg, IEntry sourceEntry, int position, boolean bInsertBefore) throws AustinException
	{
		// Moves the entry, then asks the rebuilt ordering for its resulting position.
		reorderWithIndex(ctg, sourceEntry.getOrderingElementType(), sourceEntry.getId(), position, bInsertBefore);
		return getEntryPosition(ctg, sourceEntry);
	}

	private void reorderWithIndex(ICatalog ctg, OrderingElementType ord_type, int sourceEntryId, int position, boolean bInsertBefore)
			throws AustinException
	{
		// Steps must run in this order: build the current ordering, set source and target index,
		// reject an invalid index, then adjust.
		CategoryOrdering ordering = getCategoryOrdering(ctg, ord_type);
		ordering.buildOrdering();
		ordering.setSourceId(sourceEntryId);
		ordering.setTargetIndex(position);
		ordering.checkTargetIndexValidity();
		ordering.adjustOrdering(bInsertBefore);
	}

	/**
	 * Moves an entry before another one in the ordering of this category, as dropped in the UI.
	 */
	public void reorderForUI(int ctgId, OrderingElementType ord_type, int sourceEntryId, int targetEntryId) throws AustinException
	{
		// The catalog is looked up by id here; unlike reorderEntry no index check runs, since the
		// target is an entry rather than a position.
		ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(ctgId);
		CategoryOrdering ordering = getCategoryOrdering(ctg, ord_type);
		ordering.buildOrdering();
		ordering.setSourceId(sourceEntryId);
		ordering.setTargetId(targetEntryId);
		// true places the source before the target.
		ordering.adjustOrdering(true);
	}

	/**
	 * Uses and fills the cached descendant list.
	 */
	private int[] getDescendentIds() throws AustinException
	{
		return getDescendantIdsAsList().toArrayInt();
	}

	/** hashmap parent_id_string => ICategory */
	HashMap m_parentIdToParent;

	/**
	* This call can be used to retrieve all descendant id's given a container, category and version.
	* Note that this routine uses Austin Context information to retrieve the current company id.
	*/
	public static int[] getDescendantIds(int ctrId, int catId, int verId) throws AustinException{
        // Reads the company from the current context rather than from a category.
        AustinContext context = AustinContext.getCurrentContext();
        int cmpId = context.getCompanyId();
		// The same company, tree, category and version values are passed for each place the
		// descendant query needs them.
		return CallDebrisMethods.getDescendentCatIds(cmpId, ctrId, verId, verId, cmpId, ctrId, catId, verId, verId);
    }

	
	/**
	* This method will return the children (of ICategroy type) of the current category.
	*/
	public HashMap getChildren() throws AustinException
	{
		// No cache: each child is resolved through the tree.
		return getChildren(null);
	}

	/**
	* This method will return the children (of ICategroy type) of the current category using the category cache provided.
	*/
	public HashMap getChildren(ICategoryCache cache)
	{
		
        // Perf log iteration paired with the endIteration at the end of the method.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getChildren()");

		HashMap children = new HashMap(m_db_children.size());			// allocate once to avoid overallocation during resizing

		for (int i = 0; i < m_db_children.size(); i++)
		{
			GenCtgChiCategoryHierarchy child =  m_db_children.get(i);
			int catId=child.getChildId();
			ICategory cat=null;
			
			// A given cache is used instead of the tree for every child.
			if (cache != null)
			{
				cat = cache.getCategoryById(catId);
			}
		
			else
			{
				cat = getCategoryTree().getCategory(catId);
			}
		
			// Keys are child ids as strings; the value is whatever the cache or tree returns for
			// that id.
			children.put(Integer.toString(catId),cat);
			
		}
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getChildren()");

        return children;
	}

	/**
	* Return an arraylist of ICategory elements for the children of this category.
	* When ordered is true and the catalog has an ordering for this category tree, the children are
	* returned in that order. When restrictToSubtreeWithItems is true, only children whose subtree
	* holds items of the catalog are returned. Both options need a catalog.
	*/
	public ArrayList getChildren(boolean ordered, ICatalog ctg, boolean restrictToSubtreeWithItems)  throws AustinException
	{
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getChildren()");

		// Both the ordered and the restricted variants need a catalog; either one without it
		// throws before any query.
		if ((ordered && ctg == null) ||
		    (restrictToSubtreeWithItems && ctg == null))
		    {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_CATALOG_NOT_SPECIFIED));

		}

		ArrayList s_db_children = null;
		GenCtgOrdOrdering ord = null;

		// Ordered output is requested, but a catalog with no ordering for this tree falls back to
		// the unordered branches.
		if (ordered)
		{
			ord = ctg.getOrdering(getCategoryTree());
		    ordered = (ord != null);
	    }

		if (ordered)
		{
			
			
			int companyId=getCompanyId();
			int ordId=ord.getId();
			int categoryId=getId();
			int catTreeId=getCategoryTree().getId();
			int verId=getCategoryTree().getVersionId();
			IQuery qry=null;
			
			
			// Restricted to children whose subtree holds items of the catalog, in ordering order.
			if (restrictToSubtreeWithItems)
			{
				qry=CallDebrisMethods.getCatalogCategoryFruitfulChildrenWithOrderingQ(companyId,catTreeId,verId,categoryId,ctg.getId(),ordId,OrderingElementType.CATEGORY_CATEGORY_ENUM.db);
			}
			else
			{
				qry= CallDebrisMethods.getCatalogCategoryChildrenWithOrderingQ(companyId,categoryId, ordId, OrderingElementType.CATEGORY_CATEGORY_ENUM.db, verId,ctg.getId(),catTreeId); 
			}

			// The queries return hierarchy rows; only their child ids are used below.
			GenCtgChiCategoryHierarchy[] array = (GenCtgChiCategoryHierarchy[]) qry.execute(GenCtgChiCategoryHierarchyTable.inst());	
			s_db_children =new ArrayList( (Collection)Arrays.asList(array));
				
		}

		else if (restrictToSubtreeWithItems)
		{
		    // Unordered but restricted: the query gets the tree id, category id, catalog id and
		    // the tree version at each place it needs them.
		    IQuery qry=	CallDebrisMethods.getCatalogCategoryFruitfulChildrenQ(getCategoryTree().getId(),getCategoryTree().getVersionId(),getCategoryTree().getVersionId(),getId(),
		    ctg.getId(),getCategoryTree().getVersionId(),getCategoryTree().getVersionId(),getCategoryTree().getId(),getCategoryTree().getVersionId(),getCategoryTree().getVersionId(),getCategoryTree().getId(),getId(),getCategoryTree().getVersionId(),getCategoryTree().getVersionId());
			GenCtgChiCategoryHierarchy[] rows=(GenCtgChiCategoryHierarchy[])qry.execute(GenCtgChiCategoryHierarchyTable.inst());
			s_db_children=new ArrayList((Collection)Arrays.asList(rows));

		}

		// Without ordering or restriction the in-memory rows are used, so unsaved children show
		// up; the two query branches read the database rows instead.
		if (s_db_children == null)
		{
			s_db_children = m_db_children;
		}

		ArrayList m_children = new ArrayList(s_db_children.size());	// allocate once to avoid overallocation

		for (int i = 0; i < s_db_children.size(); i++)
		{
			GenCtgChiCategoryHierarchy child = (GenCtgChiCategoryHierarchy)s_db_children.get(i);
			// Each child is resolved through the tree, in the order of the rows.
			m_children.add(getCategoryTree().getCategory(child.getChildId()));	
		}
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getChildren()");
		return m_children;
	}


	/**
	* Return the parents.
	*/
	public HashMap getParents() throws AustinException
	{
        // Rebuilds m_parentIdToParent on every call, unlike getParents(cache), which reuses a
        // built map.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getParents()");
		m_parentIdToParent = new HashMap(m_db_parents.size());			// allocate once to avoid overallocation during resizing

		for (int i = 0; i < m_db_parents.size(); i++)
		{
			GenCtgChiCategoryHierarchy parent =m_db_parents.get(i);

			// parent entries whose category cannot be found in the tree are skipped

			ICategory parentCat = getCategoryTree().getCategory(parent.getParentId());

			if (parentCat != null) 
			{
				// Keyed by the parent id as a string.
				m_parentIdToParent.put(Integer.toString(parent.getParentId()), parentCat);
			}

		}
		// Falls back to the pending parents when no parent was found.
		checkEmptyParentIdToParentAndAddPendingParentCategory();
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getParents()");
		return m_parentIdToParent;
	}

	/**
	* Return the parents, passing in a reference to a category cache
	*/
	public HashMap getParents(ICategoryCache cat_cache) throws AustinException
	{
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getParents(ICategoryCache cat_cache)");

		// Built only when missing; removeParent and getAttributesFromDb reset it to null, and
		// getParents() replaces it.
		if (m_parentIdToParent == null)
		{
			m_parentIdToParent = new HashMap(m_db_parents.size());			// allocate once to avoid overallocation during resizing

			for (int i = 0; i < m_db_parents.size(); i++)
			{
				GenCtgChiCategoryHierarchy parent =m_db_parents.get(i);
				// Unlike getParents(), a parent the cache does not find is stored as its null
				// value rather than skipped.
				m_parentIdToParent.put(Integer.toString(parent.getParentId()), cat_cache.getCategoryById(parent.getParentId()));
			}
			
		}
		checkEmptyParentIdToParentAndAddPendingParentCategory();
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getParents(ICategoryCache cat_cache)");
		return m_parentIdToParent;
	}

	/**
	*	The private method is to check whether parent list has pending parent categories need to be added.
	*/
	private void checkEmptyParentIdToParentAndAddPendingParentCategory()
	{
		// Pending parents stand in only when the map is empty and pending parents exist; their ids
		// become the keys.
		if(m_parentIdToParent.size() == 0 && getPendingParentCategories()!=null&&getPendingParentCategories().size()>0){
			Iterator itParentCategories = getPendingParentCategories().iterator();
			while (itParentCategories.hasNext()){
				ICategory pendingParentCategory = (ICategory)itParentCategories.next();
				m_parentIdToParent.put(Integer.toString(pendingParentCategory.getId()), pendingParentCategory);
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList getCtgIdsForItemSpecId(int spec_id)
	{
		// Returns the catalog ids of spec_ctg_<spec_id> without the "-3" entries. Example:
		// ["12","-3","15"] gives ["12","15"]; an absent attribute gives an empty list, since
		// getSysAttributeValues never returns null.
		MultiTypeList list = new MultiTypeList();
		ArrayList ctg_id_list = getSysAttributeValues("spec_ctg_"+spec_id);

		for (int i = 0; i < ctg_id_list.size(); i++)
		{
			// "-3" marks a spec valid for all catalogs
			if (!"-3".equals( ctg_id_list.get(i)))
		    {
				list.add(ctg_id_list.get(i));
			}
		}

		return list;
	}

	/**
	 * Only a list holding exactly "-3" counts: ["-3"] gives true, ["-3","12"] and an empty list
	 * give false.
	 */
	public  boolean isItemSpecValidForAllCtgs(int spec_id)
	{
		boolean result = false;
		ArrayList ctg_id_list = getSysAttributeValues("spec_ctg_"+spec_id);
		if ((ctg_id_list != null) && (ctg_id_list.size() == 1))
		{
			result =  "-3".equals(ctg_id_list.get(0));
		}
		return result;
	}


	
	/**
	* Get the specification id's for a category.
	*/
	@SuppressWarnings("unchecked")
	public MultiTypeList getItemSpecIds(ICatalog ctg)
	{
		// Keeps each valid item spec id whose spec_ctg_ list holds the catalog id as a string or
		// "-3". Example: item spec ids ["5","7"], spec_ctg_5 = ["100"], spec_ctg_7 = ["-3"] and
		// catalog 200 give [7]; catalog 100 gives [5, 7].
		MultiTypeList int_list = new MultiTypeList();

		ArrayList spec_list = getSysAttributeValues(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db);

		for (int i = 0; i < spec_list.size(); i++)
		{
			// Strings that do not give a valid spec id are skipped.
			int spec_id = Checks.checkSpecId((String)spec_list.get(i));

			if (Checks.isSpecIdValid(spec_id))
			{
				ArrayList values = getSysAttributeValues("spec_ctg_"+spec_id);

				if (values.contains(ctg.getId()+"") || values.contains("-3"))
			    {					
					int_list.addInt(spec_id);
				}
			}
		}

		return int_list;
	}


	/**
	* Get the specification id's for a category.
	*/
	public MultiTypeList getItemSpecIds()
	{
		// All valid item spec ids, whatever catalogs they are limited to.
		MultiTypeList int_list = new MultiTypeList();

		ArrayList spec_list = getSysAttributeValues(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db);

		for (int i = 0; i < spec_list.size(); i++)
		{
			int spec_id = Checks.checkSpecId((String)spec_list.get(i));

			if (Checks.isSpecIdValid(spec_id))
			{
				int_list.addInt(spec_id);
			}
		}

		return int_list;
	}
	/**
	 * Cache of the item spec objects for all catalogs; cleared by addItemSpecById,
	 * removeItemSpecById, copySystemAttributes, getAttributesFromDb and revert.
	 */
	ArrayList m_itemSpecs;
											// for all descendent categories

	public ArrayList getItemSpecs(ICatalog ctg, boolean mutable) throws AustinException
	{
		MultiTypeList ids = getItemSpecIds(ctg);

		ArrayList spcs = getItemSpecIds();
		ArrayList ret = new ArrayList();
		ICatalogMgr catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();
		for (int i = 0; i < spcs.size(); i++)
		{
			int specId = ((Integer) spcs.get(i)).intValue();
			// The catalog filter was computed once above from the spec_ctg_ lists.
			if (ids.containsInt(specId))
			{
				ISpec spec = null;

				if (mutable)
				{
					spec = (ISpec) catalogMgr.getMutableSpecById(specId);
				}
				else
				{
					spec = catalogMgr.getSpecById(specId);
				}

				ret.add(spec);
			}

		}

		return ret;
	}

	public ArrayList getItemSpecs() throws AustinException
	{
		// Loaded in one bulk call at this category's version on first use, then served from the
		// cache.
		if (m_itemSpecs == null)
		{
			m_itemSpecs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs(getItemSpecIds().toArrayInt(),
					getVersionId());

		}

		return m_itemSpecs;
	}

	/**
	 * Returns the first lock that could not be acquired, or null when every needed lock is held.
	 * The path locks are tried only when the category lock succeeded or was not needed; neither is
	 * tried for a new category.
	 */
	public LockInfo obtainNecessaryLocks()
	{
		LockInfo retLock = null;

		if (m_needsCatLock)
		{
			retLock = getCategoryLock();
		}

		// A failed category lock is returned at once, without trying the path locks.
		if (m_needsPathLock && (retLock == null))
		{
			retLock = getPathLocks(m_lockChildren);
		}

		return retLock;
	}
	
	/**
	 * The action is not used; the locks depend only on the change flags.
	 */
	@Override
	public LockInfo getRequiredLocks(DatabaseActionEnum dae)
	{
		LockInfo retLock = null;

		if (m_needsCatLock)
		{
			retLock = getCategoryLock();
		}

		if (m_needsPathLock && (retLock == null))
		{
			retLock = getPathLocks(m_lockChildren);
		}

		return retLock;

	}

	/**
	 * Null means the lock was acquired or not needed; a category still marked as new skips
	 * locking.
	 */
	private LockInfo getCategoryLock()
	{
		LockInfo retLock = null;
		LockInfo catLock = new LockInfo(getId(), LockObjectEnum.CATEGORY_ENUM, 1);

		if (!isNewCategory() && !ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(catLock))
		{
			retLock = catLock;
		}

		return retLock;
	}

	/**
	 * Locks this category's paths and, with withDescendents, the paths of each descendant in turn,
	 * returning the first that fails. A failure to read the descendant ids is logged and reported
	 * as this category's own path lock, so callers treat it as a failed lock.
	 */
	private LockInfo getPathLocks(boolean withDescendents)
	{
		LockInfo pathLock = null;
		LockInfo retLock = null;

		try
		{
			pathLock = new LockInfo(getId(), LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, 1);

			if (!isNewCategory() && !ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(pathLock))
			{
				retLock = pathLock;
			}
			else if (!isNewCategory() && withDescendents)
			{
				// Descendant ids come from the cache when it is filled.
				int[] descIds = getDescendentIds();

				for (int i = 0; i < descIds.length; i++)
				{
					LockInfo descentdentPath = new LockInfo(descIds[i], LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, 1);
					if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(descentdentPath))
					{
						retLock = descentdentPath;
						// Stops at the first lock held by someone else and returns it.
						break;
					}

				}

			}

		}
		catch (AustinException e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_EXCEPTION_CAUGHT_IN_GETPATHLOCKS), e);
			retLock = pathLock;
		}

		return retLock;

	}

	/**
	 * True only when no change flag is set; every successful toDB clears all of them.
	 */
	public boolean isFullyCommitted()
	{
		boolean ret = false;

		ret = (!m_deleted && !m_attribUpdated && !m_pathUpdated && !m_inserted && !m_parents_changed);

		return ret;
	}

	/**
	 * Writes only the path rows. A category still marked for insert returns -1 without writing; a
	 * lock failure adds a validation error and returns 7; otherwise it returns 2 when paths were
	 * written and -1 when no path change was pending.
	 */
	public int partialToDb(int current_version, EntryValidationErrors invalidAttrs) throws AustinException
	{
		// perf log
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::paritaltoDB()");
 
		int ret = -1;

		// A new category needs a full toDB; the partial save skips it.
		if (m_inserted)
		{
			setSaveResult(-1);
			ret = -1;
		} else
		{
			// For a path-only change this tries the path locks, plus the category lock when an
			// attribute change is also pending.
			LockInfo li = obtainNecessaryLocks();
			if (li != null)
			{
				invalidAttrs.addValidationError(new ValidationError(li.toString()));
				setSaveResult(7);
				ret = 7;
			} else
			{
				if (m_pathUpdated)
				{
					// Refuses an invalid id, a version that is not the latest, or a category of
					// another company.
					failIfNot();
					// close the open path rows and insert new ones for this version
					if (m_dbEntry.getNextVersionId() == Const.MAX_VERSION)
					{
						// Rows already written in this version are deleted first, so a second save
						// in the same version does not duplicate them. Then the open rows get next
						// version current_version - 1 and new rows are inserted from
						// current_version to MAX. Example: current_version 8 closes the open rows
						// at 7 and writes rows 8..MAX.
						deleteCfp(current_version, Const.MAX_VERSION);
						updateCfp(current_version - 1, Const.MAX_VERSION);
						insertCfp(current_version, Const.MAX_VERSION);
					} else
					{
						// Not the latest entry: nothing is deleted, open rows are closed and new
						// ones inserted.
						updateCfp(current_version - 1, Const.MAX_VERSION);
						insertCfp(current_version, Const.MAX_VERSION);
					}

					ret = 2;
				}

				// reset all the update flags
				m_needsPathLock = false;
				m_pathUpdated = false;
				
				// peforlog
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::paritaltoDB()");
				
				// The save result matches the returned code.
				setSaveResult(ret);
			}

		}

		return ret;
	}

	public int toDB(int current_version, EntryValidationErrors invalidAttrs, boolean skipValidation,
			com.ibm.ccd.common.enums.gen.SaveEventTypeEnum saveEvent, boolean clearChangedEntryNodesSinceLastSave,
			boolean fromUI) throws AustinException
	{
		// No workflow step and no collaboration area.
		int ret = toDB(current_version, invalidAttrs, skipValidation, saveEvent, clearChangedEntryNodesSinceLastSave,
				fromUI, null, null);

		return ret;
	}

    /**
     * Parents removed and added since the last save
     */
    private HashSet             m_removedParents;
    /**
     * Parents added since the last save; toDB checks their locks, drops those that no longer exist
     * and writes their hierarchy rows.
     */
    private HashSet             m_addedParents;

    /**
     * @param fromUI
     *            whether attributes were collected from the UI; if not, the category is populated here
     * @return 0 if inserted, 2 if updated, 1 if deleted, 7 on error, -1 if nothing changed
     */
    public int toDB(int current_version, EntryValidationErrors invalidAttrs, boolean skipValidation, SaveEventTypeEnum saveEvent,
            boolean clearChangedEntryNodesSinceLastSave, boolean fromUI, IStepAtPath step, ICollaborationArea ca)
            throws AustinException
    {
        EntryValidationErrors thisCategoryInvalidAttrs;
        ArrayList thisCategoryInvalidAttrsList;
        // Remembers whether the caller already opened a transaction; in that case this method
        // neither commits nor rolls back.
        boolean isInTransactionPreviously = false;
        int returnValue = -1;
        AustinContext currentContext = AustinContext.getCurrentContext();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::toDB()"); //$NON-NLS-1$
        thisCategoryInvalidAttrs = new EntryValidationErrors();
        EntryPopulator ep = getContainer().getEntryPopulator();
        // Read before anything else, so the commit and rollback below apply only to a transaction
        // opened here.
        isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
        try
        {
            // start a transaction unless one is already open
            if (!isInTransactionPreviously)
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            }

            // Attributes not collected from the UI are populated here: the full entry for any
            // category, only the primary key for the root.
            if (!fromUI)
            {
                // the root category only gets its primary key populated
                if (!this.isRoot())
                {
                    ep.populateEntry(this, thisCategoryInvalidAttrs, step, ca);
                }
                else
                {
                    ep.populatePrimaryKey(this);
                }
            }

            thisCategoryInvalidAttrsList = thisCategoryInvalidAttrs.getGlobals();

            // Keep the stored primary key consistent with the current one
            String oldPk = m_dbEntry.getPrimaryKey();
            // Concatenation turns the key value into its string, and a null value into "null".
            String currentPk = getPrimaryKeyValue() + "";
            if (oldPk == null || oldPk.length() == 0 || // If primary key was not set before
                    !oldPk.equals(currentPk)) // If it was already set but we are changing it
            {
                m_dbEntry.setPrimaryKey(currentPk);
                // A new or changed primary key also recomputes full paths, without levels, in this
                // category and its whole subtree, which marks them all for path update.
                calculateAndSetPaths(false);
            }

            // An organization category that contains users may not be deleted
            if (m_deleted && isOrgCategory())
            {
                if (hasChildUsers())
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_YOU_MAY_NOT_DELETE_AN_ORGANIZATION));
                }
                // Do not allow the deletion of an organization that is checked out.
                if (isCheckedOut())
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_DELETE_FAILED_ENTRY_HAVING_CHECKED_OUT_ENTRIES));
                }
            }
            // New categories need a real id before locks can be set up for them.
            if (m_inserted)
            {
                if (!Checks.isCategoryIdValid(getId()))
                {
                    // need to use sequence in order to have valid ids for locking
                    int seq = GenCtgCatCategoryTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
                    m_dbEntry.setId(seq);
                }
                ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
                // Prepares lock manager entries for the new category and for its paths.
                lockMgr.initForEntity(LockObjectEnum.CATEGORY_ENUM, getId(), false);
                lockMgr.initForEntity(LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, getId(), false);
            }

            /* check if any of the destination parents is locked */
            if (m_addedParents != null)
            {
                Iterator it = m_addedParents.iterator();
                while (it.hasNext())
                {
                    Category parent = getRealCategory((ICategory) it.next());
                    // Acquires each added parent's category lock unless that parent is itself new.
                    LockInfo info = parent.getCategoryLock();
                    if (info != null)
                    {
                        invalidAttrs.addValidationError(new ValidationError(info.toString()));
                        setSaveResult(7);
                        // A transaction opened by this method is rolled back before returning; the
                        // perf-log iteration stays open.
                        if (!isInTransactionPreviously)
                        {
                            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                        }
                        return 7; // return error if a locked category is found
                    }
                }
            }
            // Parents that are neither pending commit in the tree nor current rows in the database
            // are dropped before the orphan check below.
            this.removeDeletedParentsFromListOfAddedParents();

            // do not allow adding a category to the category hierarchy that would result in an orphaned branch.
            // this rule is not enforced for a collaboration area
            if ((m_inserted && !isRoot() && !getCategoryTree().isCollaborationArea() && (m_addedParents.size() == 0)))
            {
                // trying to create a new category that would have no valid parents.
                invalidAttrs.addValidationError(new ValidationError(currentContext
                        .getMessage(ResourceList.CONTENT_ERROR_NO_PARENTS_HIERARCHIES_EXIST)));
                setSaveResult(7);
                if (!isInTransactionPreviously)
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                }
                return 7; // return error
            }

            // lock needed objects, except for a new category
            LockInfo info;
            // New categories skip locking; others try the category lock and then the path locks as
            // their flags require.
            if (!isNewCategory() && (info = obtainNecessaryLocks()) != null)
            {
                invalidAttrs.addValidationError(new ValidationError(info.toString()));
                setSaveResult(7);
                if (!isInTransactionPreviously)
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                }
                return 7; // return error
            }

            // modifications
            if (m_deleted)
            {
                updateChiForRemovedParents(current_version); // remove the rows of removed parents first
                // When the row dates from this version, the open rows are deleted outright and
                // older open path rows are closed at current_version - 1. Otherwise all open rows
                // are closed at current_version - 1, so the category stays readable at earlier
                // versions.
                if (m_dbEntry.getVersionId() == current_version)
                {
                    deleteCatCab(current_version, Const.MAX_VERSION);
                    deleteCfp(current_version, Const.MAX_VERSION);
                    updateCfp(current_version - 1, Const.MAX_VERSION);
                    // Category-to-category map rows of this category get the same treatment as its
                    // own rows.
                    QueryExec.deleteCcmNextVersionForCategory(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            getId(), getId(), Const.MAX_VERSION);
                }
                else
                {
                    updateCatCab(current_version - 1, Const.MAX_VERSION);
                    updateCfp(current_version - 1, Const.MAX_VERSION);
                    QueryExec.updateCcmNextVersionForCategory(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            current_version - 1, getId(), getId(), Const.MAX_VERSION);
                }
                returnValue = 1; // deleted
            }
            else if (m_attribUpdated || m_pathUpdated || m_inserted)
            {
                // inserted also covers a new root category
                failIfNot();

                if (!skipValidation)
                {
                    IWorkflowStep wflstep = step == null ? null : step.getStep();
                    boolean allowItemToLeaveStep = false;
                    // In a collaboration area a step with an exit value may let the entry leave
                    // without validation, when the data access check allows it.
                    if (getContainer().isCollaborationArea())
                    {
                        if (step != null && getExitValue(step.getPathAsText()) != null)
                        {
                            allowItemToLeaveStep = DataAccessForEntries.checkAllowEntryToLeaveStep(currentContext, getId(), ca,
                                    step);
                        }

                    }
                    if (!allowItemToLeaveStep )
                    {
                        validate(wflstep, thisCategoryInvalidAttrs);
                    }

                    // Outside a collaboration area validation errors stop the save with 7 before
                    // any row is written. Inside one the rows are still written; the 7 set here is
                    // later replaced by the final result.
                    if (thisCategoryInvalidAttrsList.size() > 0)
                    {
                        invalidAttrs.addAll(thisCategoryInvalidAttrsList);
                        setSaveResult(7);
                        if (getCategoryTree().isCollaborationArea() == false)
                        {
                            return 7;
                        }
                    }
                }

                // The stored row dates from this version: rows of this version are deleted, open
                // rows closed at current_version - 1, then the category row, attributes and detail
                // are inserted from current_version to MAX. Example: a category first saved in
                // version 12 and saved again in 12 has its 12..MAX rows removed and written again.
                if (m_dbEntry.getVersionId() == current_version)
                {
                    if (m_attribUpdated || m_inserted)
                    {
                        deleteCatCab(current_version, Const.MAX_VERSION);
                        updateCatCab(current_version - 1, Const.MAX_VERSION);
                        insertCat(current_version, Const.MAX_VERSION);
                    }
                    if (m_pathUpdated)
                    {

                        // calculate paths
                        deleteCfp(current_version, Const.MAX_VERSION);
                        // Paths are recomputed before insertCfp writes them from the full path
                        // attribute.
                        calculateAndSetPaths(false);
                        updateCfp(current_version - 1, Const.MAX_VERSION);
                        insertCfp(current_version, Const.MAX_VERSION);
                    }
                }
                else
                {
                    // Row from an earlier version: nothing is deleted; open rows are closed and
                    // new rows inserted.
                    if (m_attribUpdated || m_inserted)
                    {
                        updateCatCab(current_version - 1, Const.MAX_VERSION);
                        insertCat(current_version, Const.MAX_VERSION);
                    }
                    if (m_pathUpdated)
                    {
                        // calculate paths
                        calculateAndSetPaths(false);
                        updateCfp(current_version - 1, Const.MAX_VERSION);
                        insertCfp(current_version, Const.MAX_VERSION);
                    }
                }
                // A new category reports an insert even when its attributes also changed.
                returnValue = m_inserted ? 0 : 2; // 0 = inserted, 2 = updated
            }

            if (m_parents_changed)
            {
                // Added parents get rows from current_version to MAX.
                updateChiForAddedParents(current_version);
                // For a deleted category the removed parents were already handled above.
                if (!m_deleted)
                {
                    updateChiForRemovedParents(current_version);
                }
                // The flag stays set only if an added or removed parent set still has entries,
                // which both update calls empty on success.
                m_parents_changed = ((m_addedParents != null && m_addedParents.size() > 0) || (m_removedParents != null && m_removedParents
                        .size() > 0));
            }

            // Clone entry set mappings
            if (m_categoryToCopyItemsFrom != null)
            {

                // A single SQL update built from both category ids, the tree, the company and the
                // version range.
                String query = SQLConstJava.categoryToDBCloneCategorySetMappings(this.getId(), current_version, currentContext
                        .getCompanyId(), Const.MAX_VERSION, m_categoryToCopyItemsFrom.getId(), this.getCategoryTree().getId());
                ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
            }

            // Push item specs to cousins and children

            if (m_itemSpecIdsToPushToCousins.size() > 0)
            {
                // Cousin pushes run before child pushes, after this category's own rows are
                // written.
                pushItemSpecsToCousins(saveEvent);
            }

            if (m_itemSpecIdsToPushToChildren.size() > 0)
            {
                pushItemSpecsToChildren(saveEvent);
            }

            // a deleted category loses its old entry and its id
            if (returnValue == 1)
            {
                setOldEntry(null);
                m_dbEntry.setId(Checks.checkCategoryId(null));
            }

            // Final result: 0 insert, 2 update, 1 delete, or -1 when only hierarchy, set mapping
            // or spec push changes ran.
            setSaveResult(returnValue);

            // run the post save script
            this.runPostSaveScript(saveEvent, step, ca);
            // All change and lock flags are cleared, so isFullyCommitted becomes true.
            m_deleted = false;
            m_descendantIds = null;
            m_needsPathLock = false;
            m_lockChildren = false;
            m_needsCatLock = false;
            m_pathUpdated = false;
            m_attribUpdated = false;
            m_inserted = false;
            m_itemSpecIdsToPushToCousins = new HashSet();
            m_itemSpecIdsToPushToChildren = new HashSet();
            m_categoryToCopyItemsFrom = null;
            m_hsOldParents = new HashSet(); // clear the list of old parents
            m_hsNewParents = new HashSet(); // clear the list of new parents
            m_hsModifiedCCMs = new HashSet(); // clear the list of modified entries from referenced nodes
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::toDB()"); //$NON-NLS-1$
            // Only inserts and updates refresh the copy of this category held as its database
            // state.
            if ((returnValue == 0) || (returnValue == 2))
            {
                setMemberVariableEntryInDBToMatchCurrentEntry();
            }

            // Clear entry node change queue
            if (clearChangedEntryNodesSinceLastSave)
            {
                this.getEntryNodeManager().flushChangedEntryNodesSinceLastSave();
            }

            // commit the transaction started here
            if (!isInTransactionPreviously)
            {
                // Commits only a transaction opened by this call.
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }

            setRelationshipPopulated(false);

        }
        catch (Exception e)
        {
            // roll back the transaction started here
            if (!isInTransactionPreviously)
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_PROBLEM_SAVING_CATEGORY, new Object[] { getPrimaryKeyWithoutThrowingException() }),
                    e);
        }

        return returnValue;
    }

    public boolean isOrgCategory()
    {
        // Only organization trees hold organization categories.
        return getCategoryTree().getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM;
    }

    /**
     * @return whether users are mapped to this organization category
     */
    protected boolean hasChildUsers()
    {
        // Looks for user-to-organization map rows at the latest version; any returned row means
        // users are mapped here.
        String rsQuery[][] = QueryExec.orgCategoryHasUsers(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCategoryTreeId(), getId(), MapTypeEnum.UOM_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);

        return (rsQuery.length > 0);
    }

    // drops added parents that are neither pending commit nor present in the database
    private void removeDeletedParentsFromListOfAddedParents()
    {
        if (m_addedParents == null || m_addedParents.size() == 0)
        {
            return;
        }
        // Parents registered for commit in the tree count as existing without a query.
        List parentIdsToTestInDb = new ArrayList(m_addedParents.size());
        CategoryTree categoryTree = (CategoryTree) getCategoryTree();
        for (Iterator parentIterator = m_addedParents.iterator(); parentIterator.hasNext();)
        {
            IEntry parent = (IEntry) parentIterator.next();
            int parentId = parent.getId();
            boolean isCategoryToCommit = categoryTree.isCategoryToCommit(parentId);
            if (isCategoryToCommit == false)
            {
                parentIdsToTestInDb.add("" + parentId);
            }
        }
        if (parentIdsToTestInDb.size() > 0)
        {
            StringBuffer query = new StringBuffer();
            query.append("select cat_id"); //$NON-NLS-1$
            query.append("\n from tctg_cat_category"); //$NON-NLS-1$
            query.append("\n where cat_next_version_id = ").append(Const.MAX_VERSION); //$NON-NLS-1$
            query.append("\n and "); //$NON-NLS-1$
            // Builds the IN clause from the parent ids; the query keeps only current rows, whose
            // next version is MAX.
            String inClause = DelimitedStringTools.fixInStatementMaxExpression("cat_id in", parentIdsToTestInDb, false); //$NON-NLS-1$
            query.append(inClause);
            IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query.toString());
            int ids[] = (int[]) q.execute(Int1DProcessor.inst());
            // check the parents one by one only when some of them were not found
            if (ids.length < m_addedParents.size())
            {
                // convert found ids to strings to avoid int to string conversions in the loop
                Set existingParentIds = new HashSet(ids.length);
                for (int i = 0; i < ids.length; i++)
                {
                    int parentId = ids[i];
                    existingParentIds.add("" + parentId); //$NON-NLS-1$
                }
                Iterator addedParentsIterator = m_addedParents.iterator();
                while (addedParentsIterator.hasNext())
                {
                    IEntry category = (IEntry) addedParentsIterator.next();
                    boolean isCategoryToCommit = categoryTree.isCategoryToCommit(category.getId());
                    if (!isCategoryToCommit && !existingParentIds.contains(category.getId() + "")) //$NON-NLS-1$
                    {
                        // Removal through the iterator is needed while walking the set.
                        addedParentsIterator.remove();
                    }
                }
            }
        }
    }

    private void updateChiForAddedParents(int current_version) throws AustinException
    {
        // For each added parent any row already written in this version is deleted, then a row
        // valid from current_version to MAX is inserted; the set is emptied afterwards.
        if (m_addedParents != null)
        {
            for (Iterator parentIterator = m_addedParents.iterator(); parentIterator.hasNext();)
            {
                IEntry parent = (IEntry) parentIterator.next();
                deleteChi(parent.getId(), this.getId(), current_version);
                insertChi(parent.getId(), this.getId(), current_version, Const.MAX_VERSION);
            }
            m_addedParents.clear();
        }
    }
	private void updateChiForRemovedParents(int current_version) throws AustinException
	{
		// For each removed parent any row written in this version is deleted and the earlier open
		// row is closed at current_version - 1; the set is emptied afterwards.
		if ( m_removedParents != null )
	    {
	    	Iterator removed = m_removedParents.iterator();
	    	while ( removed.hasNext() )
	    	{
	    		IEntry parent = (IEntry)removed.next();
				deleteChi(parent.getId(), getId(), current_version);
				updateChi(parent.getId(), getId(), current_version - 1, Const.MAX_VERSION);
	    	}

			m_removedParents.clear();
	    }
	}

	// method cleans CATEGORY, SYSTEM_ATTRIBUTES, SPEC_CAT_MAPPING, CATEGORY_ATTRIBUTES and
	// CATEGORY_DETAIL table.
	private void deleteCatCab(int versionId, int nextVersionId) throws AustinException
	{
	   // Each delete matches company, category id and next version, so with MAX it removes the
	   // open rows of all five tables.
	   GenCtgCatCategoryTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), getCompanyId(),getId(), nextVersionId);
	   GenCtgCsaCatSysAttrTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), getCompanyId(), getId(), nextVersionId);
	   GenCtgCsmCategorySpecMapTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), getCompanyId(), getId(),nextVersionId);
	   GenCtgCabCategoryAttributesTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), getCompanyId(), getId(),nextVersionId);
	   GenCtgCadCategoryDetailTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), nextVersionId);
	}

	// method cleans FULL_PATH table.
	private void deleteCfp(int versionId, int nextVersionId)throws AustinException
	{
		// Matches both version and next version: with (current_version, MAX) only path rows opened
		// in this version are removed.
		GenCtgCfpCatFullPathsTable.delByIdVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext(), getCompanyId(),getId(), versionId, nextVersionId);
	}

	// method inserts values into CATEGORY table.
	private void insertCat(int versionId, int nextVersionId) throws AustinException
	{
	    // Stamps the entry with the version range, the current time and the current primary key
	    // before inserting it, so the in-memory entry matches the new row.
	    m_dbEntry.setVersionId(versionId);
	    m_dbEntry.setNextVersionId(nextVersionId);
	    m_dbEntry.setLastModified(System.currentTimeMillis( ));
	    m_dbEntry.setPrimaryKey(getPrimaryKey());
	    GenCtgCatCategoryTable.insertAll(ThreadResource.getResourceForCurrentThread( ).getDBContext( ),
	                                          m_dbEntry);
	    // Attribute rows, spec map rows, searchable values and the detail row follow the category
	    // row.
	    insertAttributesToDB(versionId, nextVersionId);
	}

	// method inserts values into FULL PATH table.
	private void insertCfp(int versionId, int nextVersionId) throws AustinException
	{
		//batch it for this category
		ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
		// The root has one full path, the tree name, whatever its attributes hold.
		if ( isRoot() )
		{
			String displayValue = getContainer().getName();
		    GenCtgCfpCatFullPaths cfp = new GenCtgCfpCatFullPaths(getCompanyId(), m_ctrObject.getId(), getId(),
                 CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, displayValue, versionId, nextVersionId );
		    GenCtgCfpCatFullPathsTable.insert(ThreadResource.getResourceForCurrentThread( ).getDBContext( ),
		                                        cfp);
		}
		else
		{
		    // Each stored full path becomes one row; none means no rows.
		    ArrayList fullPaths = (ArrayList)getSysAttributes().get(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
		    if ( fullPaths != null )
		    {
		        for (int j = 0; j < fullPaths.size( ); j++)
		        {
		            String fullPath = (String)fullPaths.get(j);
		            GenCtgCfpCatFullPaths cfp = new GenCtgCfpCatFullPaths(getCompanyId(), m_ctrObject.getId(),
                                                getId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db,
                                                fullPath, versionId, nextVersionId);
		            GenCtgCfpCatFullPathsTable.insert(ThreadResource.getResourceForCurrentThread( ).getDBContext( ),
		                                            cfp);
		        }

		    }
		}
		// Sends the queued path inserts as one batch.
		ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
	}

	@Override
	public void reindexAttributes() throws AustinException
	{
		// Rewrites the searchable attribute rows of this category's current version range and its
		// open entry-to-entry map rows; a lock failure aborts before any delete.
		try
		{
			LockInfo lckInfo = this.obtainNecessaryLocks();

			if ( lckInfo != null )
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS));
			}

			int versionId = m_dbEntry.getVersionId();
			int nextVersionId = m_dbEntry.getNextVersionId();

			// Attribute rows are matched by the entry's own version and next version.
			GenCtgCabCategoryAttributesTable.delByIdVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext(), AustinContext.getCurrentContext( ).getCompanyId(), getId(), versionId, nextVersionId);

			// EEM - entry to entry mapping
			int containerId = this.getContainerId();
			// Removes the open entry-to-entry map rows with this category as source, which
			// relationship values can write again below.
			GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext(), AustinContext.getCurrentContext( ).getCompanyId( ), getId(), containerId, MapTypeEnum.IIM_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);

			// this is also done in insertAttributesToDB( ).
			saveRunTimeSearchableAttributes( versionId, nextVersionId );
		}
		catch (Exception ex)
		{
			// Every failure, the lock failure included, is rethrown wrapped in a new
			// AustinException.
			throw new AustinException(ex);
		}
	}

	@Override
	public void reindexAttributes(boolean obtainLocks, boolean deleteItaCab) throws AustinException
	{
		try
		{
			IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();

			LockInfo lckInfo = null;
			if ( obtainLocks == true )
			{
				// Locks are checked only when asked; the action argument is null.
				lckInfo = this.getRequiredLocks(null);
			}

			if ( lckInfo != null )
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS_PARAM, new Object[] {lckInfo}));
			}

			int versionId = m_dbEntry.getVersionId();
			int nextVersionId = m_dbEntry.getNextVersionId();

			if ( deleteItaCab == true )
			{
			    // Without deleteItaCab the existing attribute rows stay and new ones are added.
			    GenCtgCabCategoryAttributesTable.delByIdVersion(dbc, AustinContext.getCurrentContext( ).getCompanyId(), getId(), versionId, nextVersionId);
			}

			// EEM - entry to entry mapping
		    int containerId = this.getContainerId();
			GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(dbc, AustinContext.getCurrentContext( ).getCompanyId( ), getId(), containerId, MapTypeEnum.IIM_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);

			saveRunTimeSearchableAttributes( versionId, nextVersionId );
		}
		catch (Exception ex)
		{
			throw new AustinException(ex);
		}
	}

	// inserts the system attributes, spec mappings and searchable attributes of this category.
	private void insertAttributesToDB(int versionId, int nextVersionId) throws AustinException
	{
		//batch it for this category
		ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();

	    // Walks every system attribute name; the full paths are skipped because insertCfp writes
	    // them.
	    Iterator it = getSysAttributes().keySet().iterator();
	    while (it.hasNext( ))
	    {
	        String attr_name = (String)it.next( );
	        ArrayList attr_list = (ArrayList)getSysAttributes().get(attr_name);

	        if ( !attr_name.equals(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db) &&
	             attr_list != null)
	        {
	            for (int j = 0; j < attr_list.size( ); j++)
	            {
	                String attr = (String)attr_list.get(j);
	                GenCtgCsaCatSysAttr csa = new GenCtgCsaCatSysAttr(this.getCompanyId(), m_ctrObject.getId(), getId(),
	                                              attr_name, attr, versionId,nextVersionId);
	                GenCtgCsaCatSysAttrTable.insert(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), csa);
	                if (attr_name.startsWith("spec_ctg_"))
	                {
	                    // attribute name is spec_ctg_<spec id> and value is the category id
	                    int ctgId = StringUtils.checkInt(attr,Integer.MIN_VALUE);
	                    String spcIdStr = attr_name.substring ("spec_ctg_".length());
	                    int spcId = Checks.checkSpecId(spcIdStr);
	                    if ( ctgId != Integer.MIN_VALUE &&
	                         Checks.isSpecIdValid (spcId) )
	                    {
		                   	GenCtgCsmCategorySpecMap csm = new GenCtgCsmCategorySpecMap(this.getCompanyId(), m_ctrObject.getId(), getId(),
		            	                                  		spcId, ctgId, versionId, nextVersionId);
		                   	GenCtgCsmCategorySpecMapTable.insert(ThreadResource.getResourceForCurrentThread( ).getDBContext( ),
		                   											csm);
	                    }
	                }
	            }
	        }
	    }

	    // Searchable attribute rows are queued in the same batch.
	    saveRunTimeSearchableAttributes( versionId, nextVersionId );

	    //commit the data
	    ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();

	    // The detail row is inserted after the batch has been sent, outside it.
	    insertIntoCategoryDetailTable(versionId, nextVersionId);
	}
    /**
     * The remaining join point descriptors, assigned in the same static block as the first group.
     */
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
    private static final JoinPoint.StaticPart ajc$tjp_175;
    private static final JoinPoint.StaticPart ajc$tjp_176;
    private static final JoinPoint.StaticPart ajc$tjp_177;
    private static final JoinPoint.StaticPart ajc$tjp_178;
    private static final JoinPoint.StaticPart ajc$tjp_179;

    //------------------------------------------------------------------
    //
    // persistence methods and related low-level private methods
    //
    //------------------------------------------------------------------

    private void   insertIntoCategoryDetailTable(int lastKnownVersionId, int nextVersionId)
    {
        
        // Tracing calls run only when tracing is enabled and pass the arguments boxed.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_61, this, this,
                                    Conversions.intObject(lastKnownVersionId),
                                    Conversions.intObject(nextVersionId)));
        }
        // The serialized attribute data of this entry, gzipped before storage.
        byte[] bytesData = this.getSerializedFormToPersist();
        byte[] gzippedData = com.ibm.ccd.common.util.Utils.gzipByteArray(bytesData);
        // Only the compressed copy is kept past this point.
        bytesData = null; // save memory

        // small payloads are stored in the varchar-for-bit-data column, larger ones in the blob column
        boolean primByteAsVarchar = gzippedData.length <= 32700;
        // Example: a 1,000-byte compressed payload goes in the last constructor argument and the
        // blob argument is null; a 40,000-byte one goes in the blob argument with null as the
        // last.
        byte[] bytesOrNull = primByteAsVarchar ? null : gzippedData;
        GenCtgCadCategoryDetail category = new GenCtgCadCategoryDetail(
                AustinContext.getCurrentContext().getCompanyId(),
                getId(), 
                getContainerId(),
                bytesOrNull, 
                lastKnownVersionId, 
                nextVersionId, 
                primByteAsVarchar ? gzippedData : null );
        // One detail row per save, spanning the given version range.
        GenCtgCadCategoryDetailTable
                .insert(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        category);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_61);
        }
    }

    /**
     * Writes one searchable attribute value of this category to the category
     * attributes table and, for entry references, an entry-to-entry map row.
     */
    @Override
    protected void saveRunTimeSearchableAttribute( INode node, Object val,
                            int occurrenceNum, int lastKnownVersionId, int nextVersionId,
                                boolean saveEemRecords)
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(
                                        ajc$tjp_62,
                                        this,
                                        this,
                                        new Object[] {
                                            node,
                                            val,
                                            Conversions.intObject(occurrenceNum),
                                            Conversions.intObject(lastKnownVersionId),
                                            Conversions.intObject(nextVersionId),
                                            Conversions.booleanObject(saveEemRecords) }));
        }
        GenCtgCabCategoryAttributes cabZ = null;
        AustinContext ctx = AustinContext.getCurrentContext();
        // The row starts with the company, tree, category and node ids, the version range and the
        // occurrence number, and no value.
        cabZ = new GenCtgCabCategoryAttributes(
                ctx.getCompanyId(),
                getCategoryTreeId(), getId(), node.getId(),
                                    Checks.checkItemAttrValueNumeric(null),
                                    null,
                                    lastKnownVersionId, nextVersionId,
                                    occurrenceNum,
                                    null);

        // values are only filled in below for a real value
        cabZ.setValueString(null);
        cabZ.setValueStringIgnorecase(null);

        // The node's basic type decides which value columns are filled.
        DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());

        // Null, null-override and unset values still produce a row, with no value columns set.
        if (val == null || val instanceof NullOverrideObject || val instanceof UnsetObject)
        {
            // no value to store
        }
        else
        {
            switch (dbType.num)
            {
            // Numbers and integers are also stored as text in the ignore-case column, strings as
            // entered plus in their search upper case form, dates only as milliseconds. Any other
            // type throws.
            case DbTypeEnum.NUMBER:
                cabZ.setValueNumeric   ((Double)val);
                cabZ.setValueStringIgnorecase(((Double)val) + "");
                break;
            case DbTypeEnum.INTEGER:
                cabZ.setValueNumeric   (((Integer)val).intValue());
                cabZ.setValueStringIgnorecase(((Integer)val) + "");
                break;
            case DbTypeEnum.VARCHAR2:
                cabZ.setValueString      (val.toString());
                cabZ.setValueStringIgnorecase(SearchUtils.toUpperCaseForSearchString(val.toString()));
                break;
            case DbTypeEnum.DATE:
                cabZ.setValueNumeric   (((Date)val).getTime());
                break;
            default:
                throw new AustinException(ctx.getErrorMessage(
                                            ResourceList.CONTENT_ERROR_UNEXPECTED_DBTYPE,
                                            new Object[]{dbType}));
            }

            if( saveEemRecords && node.getBasicType().num == BasicTypeEnum.RELATIONSHIP)
            { // the value references another entry, record it in the entry-to-entry map
                // Relationship values are Integer entry ids. A reference to this category uses its
                // own container id; any other id is looked up as an item row at the latest version
                // for its container.
                int entryId    = (Integer)val;
                int relatedContainerId;
                if (entryId == getId())
                {
                    relatedContainerId = getContainerId();
                }
                else
                {
                    DbEntry dbEntry = GenCtgItmItemTable.getByIdVersion(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    ctx.getCompanyId(), entryId, Const.MAX_VERSION, Const.MAX_VERSION);
                    relatedContainerId = dbEntry.getContainerId();
                }
                // The map row starts at this category's version and stays open to MAX.
                DbEntryToEntryMap eem = new DbEntryToEntryMap(
                                ctx.getCompanyId(),
                                getId(), getCategoryTreeId(), entryId, relatedContainerId,
                                getVersionId(), Const.MAX_VERSION,
                                MapTypeEnum.IIM_ENUM.db);

                GenCntEemEntryEntryMapTable.insert(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
            }
        }

        // Written for every value, including the empty ones above.
        GenCtgCabCategoryAttributesTable.insert(
            ThreadResource.getResourceForCurrentThread().getDBContext(), cabZ);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_62);
        }
    } // saveRunTimeSearchableAttribute

    //------------------------------------------------------------------------------------
    //
    // low level private methods which update special rows on the database
    // CATEGORY TABLE methods
    //
    //------------------------------------------------------------------------------------
    private void updateCatCab(int lastKnownVersionId, int nextVersionId) throws AustinException
    {
        // Sets the next version of the open rows of the category, detail, system attribute, spec
        // map and attribute tables to lastKnownVersionId, for rows whose next version equals
        // nextVersionId; callers pass current_version - 1 and MAX. The nested catches report a
        // failure to both tracing aspects and rethrow it.
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_63, this,
                                            this, Conversions
                                                    .intObject(lastKnownVersionId),
                                            Conversions
                                                    .intObject(nextVersionId)));
                }
                QueryExec.updateCatNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                QueryExec.updateCadNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                QueryExec.updateCsaNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                QueryExec.updateCsmNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                QueryExec.updateCabNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_63);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_63);
                }
                throw (x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw (x);
        }
    }

    //------------------------------------------------------------------------------------
    //
    // low level private methods which update special rows on the database
    // PATH TABLE methods
    //
    //------------------------------------------------------------------------------------

    private void updateCfp( int lastKnownVersionId, int nextVersionId ) throws AustinException
    {
        // Same update for the path rows: rows whose next version equals nextVersionId get
        // lastKnownVersionId as next version.
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_64, this,
                                            this, Conversions
                                                    .intObject(lastKnownVersionId),
                                            Conversions
                                                    .intObject(nextVersionId)));
                }     

                QueryExec.updateCfpNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                            lastKnownVersionId,
                                                            getCompanyId(),
                                                            getId(),
                                                            nextVersionId);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_64);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_64);
                }
                throw(x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw(x);
        }
    }  //updateCfp

    private void insertChi(int localParent, int localChild, int lastKnownVersionId, int nextVersionId)
                                        throws AustinException
    {
        // Inserts one hierarchy row for the parent and child of this tree with the given version
        // range.
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_65, this,
                                            this, new Object[] {
                                                Conversions
                                                        .intObject(localParent),
                                                Conversions
                                                        .intObject(localChild),
                                                Conversions
                                                        .intObject(lastKnownVersionId),
                                                Conversions
                                                        .intObject(nextVersionId) }));
                }
                GenCtgChiCategoryHierarchy chi = new GenCtgChiCategoryHierarchy(
                        getCompanyId(), getCategoryTreeId(),
                                        localParent, localChild,
                                                            lastKnownVersionId, nextVersionId);
                GenCtgChiCategoryHierarchyTable.insert(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), chi);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_65);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_65);
                }
                throw(x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw(x);
        }
    }


    private void updateChi(int localParent, int localChild, int lastKnownVersionId, int nextVersionId)
                                            throws AustinException
    {
        // Sets the next version of the open row of the pair to lastKnownVersionId, matching rows
        // whose next version is nextVersionId.
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_66, this,
                                            this, new Object[] {
                                                Conversions
                                                        .intObject(localParent),
                                                Conversions
                                                        .intObject(localChild),
                                                Conversions
                                                        .intObject(lastKnownVersionId),
                                                Conversions
                                                        .intObject(nextVersionId) }));
                }
                QueryExec.updateChiNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                        lastKnownVersionId, getCompanyId(), localParent, localChild, nextVersionId);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_66);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_66);
                }
                throw(x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw(x);
        }
    }

    private void deleteChi(int localParent, int localChild,
                              int lastKnownVersionId)
                                            throws AustinException
    {
        // Deletes the row of the pair whose versions are lastKnownVersionId and MAX, that is a row
        // opened in that version and still open.
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_67, this,
                                            this, new Object[] {
                                                Conversions
                                                        .intObject(localParent),
                                                Conversions
                                                        .intObject(localChild),
                                                Conversions
                                                        .intObject(lastKnownVersionId) }));
                }
                GenCtgChiCategoryHierarchyTable.delByParentChild(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getCategoryTreeId(),
                                   localParent, localChild, lastKnownVersionId, Const.MAX_VERSION);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_67);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_67);
                }
                throw(x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw(x);
        }
    }

    private boolean isCategoryMarked(int categoryId)
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_68, this,
                                    this, Conversions
                                            .intObject(categoryId)));
        }
        
        // True when the tree already holds a category with this id among those to commit;
        // setIdForClone then takes that in-memory object as the parent.
        boolean committed = m_ctrObject.isCategoryToCommit(categoryId);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            Conversions.booleanObject(committed),
                            ajc$tjp_68);
        }
        return committed;
    }

    // this and the following mark methods register the category for commit on a pessimistic locking basis
    private void markParentsChanged()
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_69, this, this));
        }
        
        // Sets the path lock need but not the category lock.
        m_ctrObject.addToCategoriesToCommit(this);
        m_needsPathLock        = true;
        m_parents_changed = true;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_69);
        }
    }

    private void markForInsert()
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_70, this, this));
        }
        
        // Sets no lock flag; a new category skips locking.
        m_ctrObject.addToCategoriesToCommit(this);
        m_inserted = true;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_70);
        }
    }


    public void   markForAttribUpdate()
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_71, this, this));
        }
        logger.debug("markForAttribUpdate() for cat_id=" + getId());
        // Every attribute change needs the category lock at save time.
        m_ctrObject.addToCategoriesToCommit(this);
        m_needsCatLock = true;
        m_attribUpdated = true;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_71);
        }
    }

    public void   markForPathUpdate(boolean flag)
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_72, (Object) this,
                                    (Object) this, (Object) Conversions
                                            .booleanObject(flag)));
        }
        logger.debug("markForPathUpdate() for cat_id=" + getId());
        m_ctrObject.addToCategoriesToCommit(this);
        // m_lockChildren is set on every call, so the save also tries the path locks of every
        // descendant.
        m_lockChildren = true;
        m_needsPathLock        = true;
        m_pathUpdated = true;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_72);
        }
    }
    
    private void markForDelete()
    {
        // Add ourselves to the "needs commit" list
        m_ctrObject.addToCategoriesToCommit(this);
        // Deletion needs the path lock; the rows are closed at the next toDB.
        m_needsPathLock = true;
        m_deleted = true;
    }

    public void setIdForClone() throws AustinException {
        // Gives this object a new id and attaches it as a new category under the parents named in
        // m_db_parents. Rows whose child id was the old id are dropped from the parent list as the
        // loop meets them, and this category is added as a child, with item specs pushed, to each
        // listed parent.
        MultiTypeList aRemoveIndexes = new MultiTypeList();

        for (int i = 0; i < m_db_parents.size(); i++) {
            int cur_id = m_db_parents.get(i)
                    .getChildId();
            if (cur_id == getId()) {
                aRemoveIndexes.add(new Integer(getId()));
            }
        }

        // Taken out of the commit set while the id changes, then registered again by
        // markForInsert.
        m_ctrObject.removeFromCategoriesToCommit(this);
        int seq = GenCtgCatCategoryTable.getSequence(ThreadResource
                .getResourceForCurrentThread().getDBContext());
        m_dbEntry.setId(seq);
        markForInsert();

        // manually add parent objects
        for (int i = 0; i < m_db_parents.size(); i++) {
            GenCtgChiCategoryHierarchy parent = m_db_parents
                    .get(i);

            // After remove(i) the next entry shifts into slot i, so the index is stepped back to
            // visit that entry.
            if (aRemoveIndexes.containsInt(parent.getChildId())) {
                m_db_parents.remove(i);
                i--;
            }

            // A parent already among the categories to commit is used as that object, so the
            // change lands on the instance that will be saved.
            if (isCategoryMarked(parent.getParentId())) {
                Category cat = (Category)m_ctrObject
                        .getFromCategoriesToCommit(parent.getParentId());
                cat.addChild(this);
            } else {
                ICategory cat = m_ctrObject.getCategory(parent.getParentId());
                cat.addChild(this);
            }
        }
    }
    
    private void addLevel(int level) {
        // Levels are kept as strings; a level already present is not added twice, and adding one
        // marks an attribute update.
        addToSysAttributeValues(CategoryAttributeEnum.LEVEL_ENUM.db, level + "");
    }

    private void calculateAndSetPaths(boolean alsoCalculateLevels) throws AustinException {

        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration("Category::calculateAndSetPaths()");

        // Nothing is computed while the tree has no root category.
        if (m_ctrObject.getRootCategory() == null) {
            return;
        }

        // Deleting the path attribute marks a path update; deleting the levels marks an attribute
        // update.
        deleteSysAttribute(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
        if (alsoCalculateLevels)
        {
            deleteSysAttribute(CategoryAttributeEnum.LEVEL_ENUM.db);
        }

        ArrayList myFullNamePaths = new ArrayList();
        
        ArrayList myParentsFullNamePaths = getParentPaths(); // full path of all the parents from child to parent to parent etc
		// With no parent paths, each pending parent contributes its own parents' paths extended by
		// its own path value.
		if (myParentsFullNamePaths.size() == 0) {
			Collection pendingParentCategories = getPendingParentCategories();
			if (pendingParentCategories != null) {
				for (Iterator pendingParentCatsIterator = pendingParentCategories
						.iterator(); pendingParentCatsIterator.hasNext();) {
					ICategory pendingParentCategory = (ICategory) pendingParentCatsIterator.next();
					ArrayList parentPaths = pendingParentCategory.getParentPaths();
					for (Iterator iterator = parentPaths.iterator(); iterator.hasNext();) {
						String parentParentPath = (String) iterator.next();
						String parentPath = parentParentPath + "\uf8ff" + pendingParentCategory.getPathAttributeValue();
						myParentsFullNamePaths.add(parentPath);
					}
				}
			}
		}
        
        for (int j = 0; j < myParentsFullNamePaths.size(); j++) {
            String path = (String)myParentsFullNamePaths.get(j) + "\uf8ff" + getPathAttributeValue();
            myFullNamePaths.add(path);
            
            if (alsoCalculateLevels)
            {
                addLevel(StringUtils.countOccurences(path, "\uf8ff"));
            }
        }

        // No parent path at all: the bare path value and level 0 are stored, even when levels were
        // not requested.
        if (myFullNamePaths.size() == 0) {
            myFullNamePaths.add(getPathAttributeValue()); // show under root
            
            addLevel(0);      
        }
        
        setSysAttributeValues(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, myFullNamePaths);
        
        //Promote the information to children
        Iterator i = getChildren().values().iterator();
        while( i.hasNext() )
        {
            Category cat = getRealCategory((ICategory)i.next());
            cat.calculateAndSetPaths(alsoCalculateLevels);
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::calculateAndSetPaths()");
    }

    /**
	 * Categories awaiting attachment as parents of this category.
	 */
    private Collection getPendingParentCategories() {
    	return m_pendingParentCategories;
    }
    
    public String checkCanDelete() {
        // Returns the message of the first reason found, or null when deletion may go ahead.
        // Reasons are checked in this order: root, children, organization users, item mappings,
        // collaboration info, children checked out into collaboration areas.
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (isRoot()) {
            return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_ROOT_NODE);
        }

        // Can't delete a category that has children
        if (m_db_children.size() > 0) {
            return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE,
            		new String[]{getDisplayValueForLocale()});            
        }
        
        // If it has children users [Org only], can't delete it
        if (isOrgCategory() && hasChildUsers()){
            return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS,
            		new String[]{getDisplayValueForLocale()});            
        }
        
        // If it has items, don't delete it
        DbEntryToEntryMap[] itemsForThisCategory = GenCtgIcmItemCategoryMapTable.getByCategoryVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(),
                Const.MAX_VERSION, Const.MAX_VERSION);
        if (itemsForThisCategory.length > 0) {
        	
        	// Get a list of container (catalog) names used in the category
            String errorMsg = "";
            HashSet ctgIds = new HashSet();
            // Catalog names are listed once each, in the order met; the count in the message is
            // the number of item mappings. Example: three items in catalogs X, X and Y give "3"
            // and "[X] [Y] ".
            for( int i=0; i<itemsForThisCategory.length; i++ ) {
            	DbContainer ctg = GenCtgCtgCatalogTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), itemsForThisCategory[i].getSrcContainerId());
            	Integer ctgId = ctg != null ? new Integer(ctg.getId()) : null;
            	if( ctg != null && !ctgIds.contains(ctgId) ) {
        			errorMsg += "[" + ctg.getName() + "] ";
        			ctgIds.add(ctgId);	
            	}
            }
            
            return currentContext.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT,
            			new Object[]{itemsForThisCategory.length + "",errorMsg});
        }
        
        // not allow deleting the category which or children are added to a collaboration area
		String caInfo = getColAreaInfoString();
		if (caInfo != null && !"".equals(caInfo)) { // current category is referenced by some collaboration areas
			return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED,
					new String[]{getDisplayValueForLocale()});
		}
		
		// Counts the children of this category held in collaboration areas at the latest version.
		int numberOfCatChildrenInACollabArea = QueryExec.isCategoryAParentInACollabArea(
				ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), 
				Const.MAX_VERSION, getCategoryTreeId(), Const.MAX_VERSION);
		
		if (numberOfCatChildrenInACollabArea > 0) {
			return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED,
            		new String[]{getDisplayValueForLocale(), String.valueOf(numberOfCatChildrenInACollabArea)});
		}
                
        
        return null;
    }
    
    /**
     * Delete the category
     * 
     * @throws AustinException
     *             - category has children or items
     */
    public void delete() throws AustinException {

        // Refuses with the message from checkCanDelete before any change is made.
        String errMsg = checkCanDelete();
        if (errMsg != null) {
            throw new AustinException(errMsg);
        }
        
        // Detaches from each parent blindly, which skips recomputing paths.
        Object[] parents = getParents().values().toArray();
        for (int i = 0; i < parents.length; i++) {
            Category parent = getRealCategory((ICategory)parents[i]);
            parent.removeChild(this, true);
        }

        
        // Delete all special specs
        GenCtgCsmCategorySpecMapTable.delByCategory(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), getCompanyId());

        markForDelete();
    }

    private void addParent(ICategory parent) {
        // Re-adding a parent removed in the same session only cancels the removal; otherwise the
        // parent joins m_addedParents and the parents are marked changed. Either way attributes
        // and paths are marked for update.
        if (m_addedParents == null) {
            m_addedParents = new HashSet();
        }
        if (m_removedParents != null && m_removedParents.contains(parent)) {
            m_removedParents.remove(parent);
        } else {
            m_addedParents.add(parent);
            markParentsChanged();
        }
        markForAttribUpdate();
        markForPathUpdate(false);
    }

    public void addChild(ICategory childCat) throws AustinException {
        addChild(childCat, true);
    }

    /**
     * Add a child to this category
     * 
     * @param bPushSpecs
     *            - true = also add parent specs to the child
     * 
     * @param childCat
     */
    public void addChild(ICategory childCat, boolean bPushSpecs) throws AustinException {
        // Perf log iteration ended on both the early return and the normal end.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::addChild()");
        Category child = getRealCategory(childCat);

        // a category can't be added under itself or one of its descendants
        if (child.hasDescendant(getId()) || child.getId() == this.getId()) {
            throw new AustinException(AustinContext.getCurrentContext()
                    .getErrorMessage(ResourceList.CONTENT_ERROR_ADD_CATEGORY_INTO_ITSELF));
        }

        // Parent and child must be in the same tree and both pass failIfNot.
        checkChildInSameCategoryTree(child);

        // check to make sure we aren't being re-added
        if (getChildrenIds().contains(new Integer(child.getId())) || getParentIds().contains(new Integer(getId()))) {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::addChild()");
            return;
        }

        // The child records this category as an added parent before the rows change.
        child.addParent(this);
        // The same row is built twice, one object for each side, with both versions set to this
        // category's version.
        m_db_children.add(new GenCtgChiCategoryHierarchy(getCompanyId(), getCategoryTreeId(), getId(), child.getId(),
                getVersionId(), getVersionId()));
        child.m_db_parents.add(new GenCtgChiCategoryHierarchy(getCompanyId(), getCategoryTreeId(), getId(), child
                .getId(), getVersionId(), getVersionId()));

        if (bPushSpecs) {
            ArrayList specsList = getItemSpecs();
            for (int x = 0; x < specsList.size(); x++) {
                ISpec spec = (ISpec)specsList.get(x);
                // The child takes each item spec with the catalog list this category has for it.
                child.addItemSpec(spec, getSysAttributeValues("spec_ctg_" + spec.getId()));
            }
        }

        // Recomputes paths and levels of the child and its whole subtree.
        child.calculateAndSetPaths(true);
        // Recorded so revert can detach the child from this parent again.
        child.trackNewParent(this);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::addChild()");
    }

	/**
	 * The loaded category behind a category handle.
	 */
	private static Category getRealCategory(ICategory iCategory)
	{
		// A LazyCategory handle is unwrapped to the Category it holds; anything else is cast
		// directly.
		if (iCategory instanceof LazyCategory)
			return (Category) ((LazyCategory) iCategory).getCategory();
		return (Category) iCategory;
	}

	/**
	 * Detaches this category from the given parent. Unless done blindly, as when the category is
	 * deleted, the paths and levels are calculated again.
	 */
	private void removeParent(Category parent, boolean blindly) throws AustinException
	{
		// Walks backwards so removing rows does not skip any; every row naming that parent is
		// removed.
		for (int i = m_db_parents.size() - 1; i >= 0; i--)
		{
			if (m_db_parents.get(i).getParentId() == parent.getId())
				m_db_parents.remove(i);
		}
		// Forces getParents(cache) to rebuild the parent map.
		m_parentIdToParent = null;
		// Removing a parent that was added in the same session just cancels the addition.
		if (m_addedParents != null && m_addedParents.contains(parent))
		{
			m_addedParents.remove(parent);
		}
		else
		{
			if (m_removedParents == null)
				m_removedParents = new HashSet();
			m_removedParents.add(parent);
			markParentsChanged();
		}
		// Recorded so revert can add the child back under this parent.
		trackOldParent(parent);
		if (!blindly)
		{
			markForAttribUpdate();
			markForPathUpdate(false);
			calculateAndSetPaths(true);
		}
	}

	public void removeChild(ICategory child) throws AustinException
	{
		// Not blind: the child's paths and levels are recomputed.
		removeChild(getRealCategory(child), false);
	}

	/**
	 * Detaches the given child from this category.
	 */
	public void removeChild(Category child, boolean blindly) throws AustinException
	{
		// The child's side is updated only when a row was found; the descendant cache is cleared
		// in every case.
		boolean bFound = false;
		for (int i = m_db_children.size() - 1; i >= 0; i--)
		{
			if (m_db_children.get(i).getChildId() == child.getId())
			{
				m_db_children.remove(i);
				bFound = true;
			}
		}
		if (bFound)
			child.removeParent(this, blindly);
		m_descendantIds = null;
	}

	/**
	 * The secondary specs defining attributes of this category, loaded once.
	 */
	public ArrayList getSecondarySpecsDefiningMyAttrs() throws AustinException
	{
		// Loaded in one bulk call at this category's version on first use.
		if (m_categorySpecs == null)
		{
			m_categorySpecs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs(
					getSecondarySpecIdsDefiningMyAttrs().toArrayInt(), getVersionId());
		}
		return m_categorySpecs;
	}

	public MultiTypeList getSecondarySpecIdsDefiningMyAttrs()
	{
		// Valid spec ids from the secondary spec id attribute, in stored order.
		MultiTypeList ids = new MultiTypeList();
		ArrayList values = getSysAttributeValues(CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db);
		for (int i = 0; i < values.size(); i++)
		{
			int spec_id = Checks.checkSpecId((String) values.get(i));
			if (Checks.isSpecIdValid(spec_id))
				ids.addInt(spec_id);
		}
		return ids;
	}

	public void addSecondarySpecDefiningMyAttr(ISpec spec) throws AustinException
	{
		addSecondarySpecDefiningMyAttr(spec, true);
	}

	/**
	 * Adds the spec to the secondary specs of this category; with bAddToPicture its attributes
	 * are added to the entry as well.
	 */
	public void addSecondarySpecDefiningMyAttr(ISpec spec, boolean bAddToPicture) throws AustinException
	{
		// A spec id already listed is not added again, but with bAddToPicture its attributes are
		// still added to the entry.
		String sSpecId = String.valueOf(spec.getId());
		if (!getSysAttributeValues(CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db).contains(sSpecId))
		{
			addToSysAttributeValues(CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db, sSpecId);
			m_categorySpecs = null;
		}
		if (bAddToPicture)
			addSecondarySpec(spec);
	}

	public void addSecondarySpecDefiningMyAttrById(int spec_id) throws AustinException
	{
		addSecondarySpecDefiningMyAttrById(spec_id, true);
	}

	public void addSecondarySpecDefiningMyAttrById(int spec_id, boolean bAddToPicture) throws AustinException
	{
		addSecondarySpecDefiningMyAttr(AustinContext.getCurrentContext().getCatalogMgr().getSpecById(spec_id), bAddToPicture);
	}

	public void removeSecondarySpecDefiningMyAttrs(ISpec spec) throws AustinException
	{
		// Works on a copy and stores it with setSysAttributeValues, which marks the change;
		// nothing happens when the id is not listed.
		ArrayList values = new ArrayList(getSysAttributeValues(CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db));
		if (values.remove(String.valueOf(spec.getId())))
		{
			setSysAttributeValues(CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db, values);
			m_categorySpecs = null;
			removeSecondarySpec(spec);
		}
	}

	public void removeSecondarySpecDefiningMyAttrsById(int rem_spec_id) throws AustinException
	{
		removeSecondarySpecDefiningMyAttrs(AustinContext.getCurrentContext().getCatalogMgr().getSpecById(rem_spec_id));
	}

	public void addItemSpec(ISpec spec, ArrayList ctgList) throws AustinException
	{
		addItemSpecById(spec.getId(), ctgList);
	}

	/**
	 * Assigns the item spec to this category for the given catalog ids; no catalog ids means all
	 * catalogs ("-3").
	 */
	public void addItemSpecById(int spec_id, ArrayList ctgList) throws AustinException
	{
		// Replaces the spec's catalog list rather than merging into it.
		ArrayList ctgIds = new ArrayList();
		if (ctgList == null || ctgList.isEmpty())
			ctgIds.add(ICategory.m_ALL_CATALOG_ITEM_SPEC);
		else
			ctgIds.addAll(ctgList);
		setSysAttributeValues("spec_ctg_" + spec_id, ctgIds);
		// The spec id is listed once, however often the spec is added.
		if (!getSysAttributeValues(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db).contains(String.valueOf(spec_id)))
			addToSysAttributeValues(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db, String.valueOf(spec_id));
		m_itemSpecs = null;
	}

	public void removeItemSpec(ISpec spec) throws AustinException
	{
		removeItemSpecById(spec.getId());
	}

	public void removeItemSpecById(int rem_spec_id) throws AustinException
	{
		// Removes the spec id and its catalog list; each step is skipped when the value is absent.
		ArrayList values = new ArrayList(getSysAttributeValues(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db));
		if (values.remove(String.valueOf(rem_spec_id)))
			setSysAttributeValues(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db, values);
		if (getSysAttributes().containsKey("spec_ctg_" + rem_spec_id))
			deleteSysAttribute("spec_ctg_" + rem_spec_id);
		m_itemSpecs = null;
	}

	/**
	 * A change of the path attribute moves the category in its tree, any change needs its
	 * attributes saved.
	 */
	@Override
	public void prepareForAttributeUpdate(INode node, Object newValue) throws AustinException
	{
		// Compares the changed node to the tree's leaf path attribute by node id.
		INode pathNode = getCategoryTree().getLeafPathAttribute();
		if (pathNode != null && node != null && pathNode.getId() == node.getId())
		{
			markForPathUpdate(true);
		}
		markForAttribUpdate();
	}

	/**
	 * Setting the path attribute moves the category in its tree, so its paths are saved again.
	 */
	@Override
	public int setGlobalAttribute(String attrPath, Object value)
	{
		// Compares by path string here, unlike prepareForAttributeUpdate, which compares node ids.
		int result = super.setGlobalAttribute(attrPath, value);
		INode pathNode = getCategoryTree().getLeafPathAttribute();
		if (pathNode != null && pathNode.getPath().equals(attrPath))
		{
			markForPathUpdate(true);
		}
		return result;
	}

	@Override
	public void deleteAttributeValueUsingPath(String attr_path) throws AustinException
	{
		super.deleteAttributeValueUsingPath(attr_path);
		markForAttribUpdate();
	}

	/**
	 * The full paths are saved with the path rows, all other system attributes with the
	 * attribute rows.
	 */
	private void markForAppropriateUpdateForSysAttrib(String sysAttribName)
	{
		// Example: a change of the full path attribute marks a path update; a change of spec_ctg_5
		// marks an attribute update.
		if (CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db.equals(sysAttribName))
			markForPathUpdate(false);
		else
			markForAttribUpdate();
	}

	public void setSysAttributeValue(String attr_name, String attr_value)
	{
		ArrayList al = new ArrayList();
		al.add(attr_value);
		setSysAttributeValues(attr_name, al);
	}

	public void setSysAttributeValues(String attr_name, ArrayList attr_values)
	{
		// Stores the given list object itself, so a caller that keeps the list shares it with this
		// category.
		setSysAttributeValuesNoUpdate(attr_name, attr_values);
		markForAppropriateUpdateForSysAttrib(attr_name);
	}

	public void addToSysAttributeValues(String attr_name, String attr_value)
	{
		addToSysAttributeValuesNoUpdate(attr_name, attr_value);
		markForAppropriateUpdateForSysAttrib(attr_name);
	}

	public void deleteSysAttribute(String attr_name)
	{
		// Removing an absent name still marks the category for update.
		m_hmSysAttrib.remove(attr_name);
		markForAppropriateUpdateForSysAttrib(attr_name);
	}

	private void setSysAttributeValuesNoUpdate(String attr_name, ArrayList attr_values)
	{
		m_hmSysAttrib.put(attr_name, attr_values);
	}

	private void addToSysAttributeValuesNoUpdate(String attr_name, String attr_value)
	{
		// Creates the list on the first value and ignores a value already present, so ["a"] plus
		// "a" stays ["a"].
		ArrayList al = (ArrayList) m_hmSysAttrib.get(attr_name);
		if (al == null)
		{
			al = new ArrayList();
			m_hmSysAttrib.put(attr_name, al);
		}
		if (!al.contains(attr_value))
			al.add(attr_value);
	}

	private HashMap getSysAttributes()
	{
		return m_hmSysAttrib;
	}

	/**
	 * The values of the system attribute, given by its name or by a path ending in it; an empty
	 * list when it has none.
	 */
	public ArrayList getSysAttributeValues(String attr_name_or_path)
	{
		// Example: "x/spec_ctg_5", not found as a whole, falls back to "spec_ctg_5". A found list
		// is the stored object, so editing it changes the attribute without marking it.
		ArrayList al = (ArrayList) m_hmSysAttrib.get(attr_name_or_path);
		if (al == null && attr_name_or_path != null && attr_name_or_path.indexOf('/') != -1)
		{
			al = (ArrayList) m_hmSysAttrib.get(attr_name_or_path.substring(attr_name_or_path.lastIndexOf('/') + 1));
		}
		return (al == null) ? new ArrayList() : al;
	}

	/**
	 * Attributes of the tree spec first, then those of the secondary specs; the same applies to
	 * the two lists below.
	 */
	public ArrayList getOrderedAttributePathList() throws AustinException
	{
		// The tree spec's paths come first, then those of each secondary spec in cache order.
		ArrayList paths = new ArrayList();
		paths.addAll(getCategoryTree().getSpec().getOrderedAttributePathList());
		ArrayList specs = getSecondarySpecsDefiningMyAttrs();
		for (int i = 0; i < specs.size(); i++)
			paths.addAll(((ISpec) specs.get(i)).getOrderedAttributePathList());
		return paths;
	}

	public ArrayList getOrderedAttributeList() throws AustinException
	{
		ArrayList ids = new ArrayList();
		ids.addAll(getCategoryTree().getSpec().getOrderedAttributeList());
		ArrayList specs = getSecondarySpecsDefiningMyAttrs();
		for (int i = 0; i < specs.size(); i++)
			ids.addAll(((ISpec) specs.get(i)).getOrderedAttributeList());
		return ids;
	}

	public ArrayList getOrderedAttributeNodeList() throws AustinException
	{
		ArrayList nodes = new ArrayList();
		nodes.addAll(getCategoryTree().getSpec().getOrderedAttributeNodeList());
		ArrayList specs = getSecondarySpecsDefiningMyAttrs();
		for (int i = 0; i < specs.size(); i++)
			nodes.addAll(((ISpec) specs.get(i)).getOrderedAttributeNodeList());
		return nodes;
	}

	/**
	 * The full paths (root name included, "\uf8ff" delimited) of all the parents.
	 */
	public ArrayList getParentPaths() throws AustinException
	{
		ArrayList parentPaths = new ArrayList();
		// getParents() rebuilds the parent map on each call.
		Iterator it = getParents().values().iterator();
		while (it.hasNext())
		{
			ICategory parent = (ICategory) it.next();
			// Parents' paths include the root name, so children's paths do too.
			parentPaths.addAll(parent.getFullPaths("\uf8ff", true));
		}
		return parentPaths;
	}

	protected ArrayList getPaths()
	{
		return getSysAttributeValues(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
	}

	/**
	 * Turns a stored full path ("\uf8ff" delimited, starting with the root name) into a path with
	 * the given delimiter, with or without the root name.
	 */
	private static String convertFullPath(String storedPath, String delimiter, boolean bWithRoot)
	{
		String path = storedPath;
		if (!bWithRoot)
		{
			int iFirst = path.indexOf("\uf8ff");
			path = (iFirst == -1) ? "" : path.substring(iFirst + 1);
		}
		return StringUtils.replaceString(path, "\uf8ff", delimiter);
	}

	/**
	 * The full paths of the given categories at the given version.
	 */
	public static ArrayList getFullPaths(int versionId, MultiTypeList category_ids, String delimiter, boolean bWithRoot) throws AustinException
	{
		// One path query per category id, each at the given version.
		ArrayList paths = new ArrayList();
		IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		for (int i = 0; i < category_ids.size(); i++)
		{
			GenCtgCfpCatFullPaths[] cfps = GenCtgCfpCatFullPathsTable.getByCategoryId(dbCtx, companyId, category_ids.getInt(i), versionId, versionId);
			for (int j = 0; cfps != null && j < cfps.length; j++)
				paths.add(convertFullPath(cfps[j].getFullPath(), delimiter, bWithRoot));
		}
		return paths;
	}

	public ArrayList getFullPaths(String delimiter, boolean bWithRoot) throws AustinException
	{
		// Stored paths of this object, including unsaved changes.
		ArrayList storedPaths = getPaths();
		ArrayList paths = new ArrayList(storedPaths.size());
		for (int i = 0; i < storedPaths.size(); i++)
			paths.add(convertFullPath((String) storedPaths.get(i), delimiter, bWithRoot));
		return paths;
	}

	/**
	 * Display path, raw path, id, tree id and id path of every location of this category, sorted
	 * by display path.
	 */
	public List getFullDisplayPathsAndRawPathsSorted(String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter)
			throws AustinException
	{
		// The tree builds the display, raw and id paths of this category at its version.
		return m_ctrObject.getDisplayPathsForCategory(getId(), getVersionId(), displayPathDelimiter, rawPathDelimiter, idPathDelimiter);
	}

	/**
	 * The same tuples for the locations of the parents of this category, sorted by display path.
	 */
	public List getFullParentDisplayPathsAndRawPathsSorted(String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter)
			throws AustinException
	{
		// Paths through the root are fetched with a call for the root; all other parents are
		// fetched in one call by id string. The combined list is then sorted by upper-cased
		// display path with the collator of the user's locale.
		List paths = new ArrayList();
		Collection parentIds = new ArrayList();
		int rootId = m_ctrObject.getRootCategoryId();
		MultiTypeList ids = getParentIds();
		for (int i = 0; i < ids.size(); i++)
		{
			if (ids.getInt(i) == rootId)
				paths.addAll(m_ctrObject.getDisplayPathsForCategory(rootId, getVersionId(), displayPathDelimiter, rawPathDelimiter, idPathDelimiter));
			else
				parentIds.add(String.valueOf(ids.getInt(i)));
		}
		paths.addAll(m_ctrObject.getDisplayPathsForCategories(parentIds, getVersionId(), displayPathDelimiter, rawPathDelimiter, idPathDelimiter));
		Collections.sort(paths, new Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				return SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).compare(
						((String[]) o1)[0].toUpperCase(), ((String[]) o2)[0].toUpperCase());
			}
		});
		return paths;
	}

	public ArrayList getLevels()
	{
		return getSysAttributeValues(CategoryAttributeEnum.LEVEL_ENUM.db);
	}

	@Override
	public ScriptContextEnum getScriptContextType()
	{
		return ScriptContextEnum.CURRENT_CATEGORY_ENUM;
	}

	/**
	 * The spec of the tree first, then the secondary specs of this category.
	 */
	public ArrayList getSpecsDefiningMyAttrs() throws AustinException
	{
		// LinkedHashSet keeps the order and drops a secondary spec equal to the tree spec.
		Collection specs = new LinkedHashSet();
		specs.add(getCategoryTree().getSpec());
		specs.addAll(getSecondarySpecsDefiningMyAttrs());
		return new ArrayList(specs);
	}

	public AustinContext getContext() {
		return AustinContext.getCurrentContext();
	}

	public int getCategoryTreeId() {
		return m_ctrObject.getId();
	}

	/**
	 * This method returns the object of the CategoryTree for a particular
	 * Category.
	 * 
	 * @return ICategoryTree object
	 */
	public ICategoryTree getCategoryTree() {
		return m_ctrObject;
	}

	/**
	 * This method retrieves the collaboration information column for an object
	 * without versioning. For example, the get value function for category id
	 * returns the category id without version.
	 * 
	 * @return String collaboration information
	 */
	public String getCollabInfo() {
		// Read from the DbEntry, so it shows the value as last loaded or saved.
		return m_dbEntry.getCollabInfo();
	}

	/**
	 * This method returns the primary key value of the category as its name,
	 * or "No Primary Key" if the primary key cannot be read.
	 * 
	 * @return String primary key value
	 */

	public String getName() {
		String result;
		try {
			// A primary key value held in the attributes wins; otherwise the key stored in the row
			// is used.
			if (getPrimaryKeyValue() != null) {
				result = "" + getPrimaryKeyValue();
			} else {
				result = m_dbEntry.getPrimaryKey();
			}
		} catch (AustinException e) {
			// A failure to read the key gives "No Primary Key" instead of an exception.
			e.printStackTrace();
			result = "No Primary Key";
		}
		return result;
	}

	public String getDisplayValueForLocale(Locale loc) throws AustinException {
		String strDisplayValue;

		// the root category is displayed with the name of its tree
		if (getCategoryTree().getRootCategoryId() == getId()) {
			strDisplayValue = getCategoryTree().getName();
		} else {
			strDisplayValue = super.getDisplayValueForLocale(loc);
		}
		return strDisplayValue;
	}

	public String getPathAttributeValue() {
		INode attr;
		String strPathAttr;
		
		// The root's path value is the tree name; other categories read the tree's leaf path
		// attribute.
		if (getCategoryTree().getRootCategoryId() == getId()) {
			strPathAttr = getCategoryTree().getName();
		} else {
			attr = getCategoryTree().getLeafPathAttribute();
			strPathAttr = this.getGlobalAttribute(attr.getPath()).toString();
		}
		return strPathAttr;
	}

	/**
	 * This method returns the pretty name of the categories.
	 * 
	 * @return String pretty name of categories.
	 * @throws AustinException
	 */

	public String getPrettyName() throws AustinException {
		String ret = "";
		ArrayList path;
		// Concatenates all full paths with the root name, HTML-escaped, with the delimiters
		// replaced by image markup from the context; no separator is placed between paths.
		path = getFullPaths("\uf8ff", true);

		for (int i = 0; i < path.size(); i++) {
			ret += StringUtils.replaceString(StringUtils
					.escapeForHTML((String) path.get(i)),
					"\uf8ff", AustinContext
							.getCurrentContext().getImage(6243).toString(-1,
									-1, "absmiddle"));
		}

		return ret;
	}

	/**
	 * This method gets the ID of the category. For example, when you get a pool
	 * of categories, the getID function gets the value of the category ID.
	 * 
	 * @return int value of ID
	 */
	public int getId() {
		return m_dbEntry.getId();
	}

	public String getCode() {
		return m_dbEntry.getPrimaryKey();
	}

	/**
	 * This method gets the type.
	 * 
	 * @return String ENUM_ID
	 */

	public String getType() {
		return SessionBeanEnum.CAT_ENUM.db;
	}

	/**
	 * This method checks if the category is the latest.
	 * 
	 * @return boolean true or false
	 */

	public boolean isLatest() {
		// Needs both a latest tree and an open row.
		return m_ctrObject.isLatest()
				&& m_dbEntry.getNextVersionId() == Const.MAX_VERSION;
	}

	/**
	 * Evaluate child category as a descendent of this parent.
	 * 
	 * @param child
	 * @throws AustinException
	 */
	private void checkChildInSameCategoryTree(Category child)
			throws AustinException {
		if (child.getCategoryTreeId() != getCategoryTreeId()) {
			throw new AustinException(AustinContext
					.getCurrentContext()
					.getErrorMessage(
							ResourceList.CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE,
							null));
		}
		// Both categories must pass failIfNot as well.
		child.failIfNot();
		failIfNot();
	}

	private void failIfNot() throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		// Checked in order: an id of -1, a version that is not the latest, then, in an Austin
		// context, a company other than the context's; company id -2 skips the company check.
		if (getId() == -1) {
			throw new AustinException(ctx.getErrorMessage(
					ResourceList.CONTENT_ERROR_INVALID_CATEGORY, null));
		} else if (!isLatest()) {
			throw new AustinException(
					ctx
							.getErrorMessage(
									ResourceList.CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED,
									null));
		} else if (getCompanyId() != -2
				&& ctx.isAustin()
				&& ctx.getCompanyId() != getCompanyId()) {
			throw new AustinException(ctx.getErrorMessage(
					ResourceList.CONTENT_ERROR_NOT_THE_OWNING_COMPANY, null));
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Path lookups can throw; the exception text is then appended and the partial string still
		// returned.
		try {

			sb.append("Id = [").append(getId()).append("]\n");
			sb.append("ObjectUId = [").append(INSTANCE_SEQ).append("]\n");
			sb.append("Pk = [").append(getPrimaryKeyWithoutThrowingException())
					.append("]\n");
			sb.append("Paths= [");
			List paths = getFullDisplayPathsAndRawPathsSorted("/", "/", "/");
			for (Iterator it = paths.iterator(); it.hasNext();) {
				String element[] = (String[]) it.next();
				sb.append("\n").append((element)[0]).append(" (").append(
						(element)[1]).append(")");
			}
			sb.append("\n]\n");
			sb.append(getMasterNode().toString());
		} catch (AustinException ex) {
			sb.append("Exception [").append(ex).append("] occurred ");
		}
		return "<== object 'Category' [" + sb.toString() + "] ==>\n";
	}

	/**
	 * This method returns the ids of the categories in the tree represented by
	 * dst_ctr_id that the supplied category of the tree represented by
	 * src_ctr_id is mapped to in the given version.
	 * 
	 * @param src_cat_id
	 * @param src_ctr_id
	 * @param version_id
	 * @param dst_ctr_id
	 * @return list of mapped category ids
	 */
	public static ArrayList getMappedCategories(int src_cat_id,
			int src_ctr_id, int version_id, int dst_ctr_id)
			throws AustinException {

		StringBuffer query = new StringBuffer();

		// Selects mapping rows valid at version_id, that is version id <= version_id <= next
		// version id. Example: a row spanning 3..MAX is found for version 5, one spanning 3..4 is
		// not.
		query.append("\n select ccm_dst_category_id \n"
				+ "    from tctg_ccm_category_category_map \n"
				+ "   where ccm_src_cat_tree_id = " + src_ctr_id + "\n"
				+ "     and ccm_dst_cat_tree_id = " + dst_ctr_id + "\n"
				+ "     and ccm_src_category_id = " + src_cat_id + "\n"
				+ "     and ccm_version_id <= " + version_id + "\n"
				+ "     and ccm_next_version_id >= " + version_id);
		IQuery qry = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(query.toString());

		int[] res = (int[]) qry.execute(Int1DProcessor.inst());
		// Returned as a list of ints.
		MultiTypeList al_ids = new MultiTypeList(res.length);

		for (int i = 0; i < res.length; i++) {
			al_ids.addInt(res[i]);

		}
		return al_ids;
	}

	/**
	 * This method checks whether passed category id is a child of current
	 * category object. The check should include all descendents also.
	 * 
	 * @param catId.
	 *            The probable child's id.
	 * @return boolean, true if the catId is a descendant of current object.
	 */
	
	public boolean hasDescendant(int catId) throws AustinException {
		// Counts through the ancestor query for this category, the given id and this version; a
		// missing or empty result counts as 0.
		String sql = SQLConstJava.getCountIsCategoryAncestorQuery(getId(), catId,
				getVersionId());
		IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
				.newQuery(sql);
		int res[] = (int[]) q.execute(Int1DProcessor.inst());
		int countAncestors = (res != null && res.length > 0) ? res[0] : 0;
		if (logger.isDebugEnabled()) {
			logger.debug("hasDescendant countAncestors = " + countAncestors
					+ ", query = \n" + sql);
		}
		return countAncestors > 0;
	}
  
  
   
	/**
	 * The organizations this category is mapped to.
	 */
	public ArrayList getOrganizations() throws AustinException
	{
		ArrayList organizations = new ArrayList();
		DbEntryToEntryMap[] maps = GenOrgComCategoryOrgMapTable.getByCategory(ThreadResource.getResourceForCurrentThread().getDBContext(),
				getCompanyId(), getId());
		HashMap hmTrees = new HashMap();
		// Each organization tree is loaded once and reused for later map rows; organizations the
		// tree does not return are skipped.
		for (int i = 0; maps != null && i < maps.length; i++)
		{
			Integer orgTreeId = Integer.valueOf(maps[i].getDstContainerId());
			ICategoryTree orgTree = (ICategoryTree) hmTrees.get(orgTreeId);
			if (orgTree == null)
			{
				orgTree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(orgTreeId.intValue());
				hmTrees.put(orgTreeId, orgTree);
			}
			ICategory org = orgTree.getCategory(maps[i].getDstEntryId());
			if (org != null)
				organizations.add(org);
		}
		return organizations;
	}

	/**
	 * True until the new category has been saved.
	 */
	public boolean isNewCategory()
	{
		return m_inserted;
	}

	/**
	 * The categories of all mapped trees this category is mapped to.
	 */
	public ArrayList getMappedCategories() throws AustinException
	{
		// Concatenates the mapped categories of every mapped tree, tree by tree.
		ArrayList mapped = new ArrayList();
		ArrayList mappedTrees = m_ctrObject.getMappedCategoryTreeList();
		for (int i = 0; i < mappedTrees.size(); i++)
			mapped.addAll(getMappedCategoriesForCategoryTree((ICategoryTree) mappedTrees.get(i)));
		return mapped;
	}

	public ArrayList getMappedCategoriesForCategoryTreeId(int iCategoryTreeId) throws AustinException
	{
		return getMappedCategoriesForCategoryTree(AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(iCategoryTreeId));
	}

	private MultiTypeList getMappedCategoryIdsForCategoryTree(ICategoryTree mappedCtr) throws AustinException
	{
		// Mapped ids come from the tree map between this tree and the given one.
		return m_ctrObject.getCategoryTreeMap(mappedCtr).getDstCategoryIdList(getId());
	}

	private ArrayList getMappedCategoriesForCategoryTree(ICategoryTree mappedCtr) throws AustinException
	{
		ArrayList categories = new ArrayList();
		MultiTypeList ids = getMappedCategoryIdsForCategoryTree(mappedCtr);
		// Ids the mapped tree does not resolve are skipped.
		for (int i = 0; ids != null && i < ids.size(); i++)
		{
			ICategory cat = mappedCtr.getCategory(ids.getInt(i));
			if (cat != null)
				categories.add(cat);
		}
		return categories;
	}

	/**
	 * Categories keep no records in the lock cache, so the locks are always checked in the
	 * database.
	 */
	public ArrayList checkReqLockFromLckCache(DatabaseActionEnum action, HashMap[] lckCache1)
	{
		return null;
	}

	/**
	 * The category and path locks held by others, without obtaining any.
	 */
	@Override
	public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action) throws AustinException
	{
		List unobtainedLocks = new ArrayList();
		// A new category reports no locks; otherwise the category and path locks are only tested,
		// never acquired.
		if (!isNewCategory())
		{
			ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
			LockInfo catLock = new LockInfo(getId(), LockObjectEnum.CATEGORY_ENUM, 1);
			if (lockMgr.isLocked(catLock))
				unobtainedLocks.add(catLock);
			LockInfo pathLock = new LockInfo(getId(), LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, 1);
			if (lockMgr.isLocked(pathLock))
				unobtainedLocks.add(pathLock);
		}
		return unobtainedLocks;
	}

	public LockObjectEnum getLockEntityType()
	{
		return LockObjectEnum.CATEGORY_ENUM;
	}

	public boolean isRoot() throws AustinException
	{
		return m_ctrObject.getRootCategoryId() == getId();
	}

	public void onSaveCopyItemsFrom(ICategory category)
	{
		// Only the last category given is kept; toDB copies from it and clears it.
		m_categoryToCopyItemsFrom = category;
	}

	public void onSavePushItemSpecToCousins(ISpec spec)
	{
		// Spec ids are kept as strings in a set, so a repeated request is stored once.
		m_itemSpecIdsToPushToCousins.add(String.valueOf(spec.getId()));
	}

	public void onSavePushItemSpecToChildren(ISpec spec)
	{
		m_itemSpecIdsToPushToChildren.add(String.valueOf(spec.getId()));
	}

	/**
	 * The ids of all descendants of this category, read once.
	 */
	MultiTypeList getDescendantIdsAsList() throws AustinException
	{
		// Read once at this category's version and kept until cleared.
		if (m_descendantIds == null)
		{
			int[] ids = getDescendantIds(getCategoryTreeId(), getId(), getVersionId());
			m_descendantIds = new MultiTypeList(ids.length);
			for (int i = 0; i < ids.length; i++)
				m_descendantIds.addInt(ids[i]);
		}
		return m_descendantIds;
	}

   private void pushItemSpecsToChildren(SaveEventTypeEnum saveEvent) throws AustinException{
      // For each spec to push, every descendant, not only direct children, takes the spec with
      // this category's catalog list, and the tree loaded at the same id and version is saved once
      // per spec.
      Iterator it = m_itemSpecIdsToPushToChildren.iterator();
      while(it.hasNext()){
         int sourceSpecId = Checks.checkSpecId((String)it.next());
         MultiTypeList childIds = getDescendantIdsAsList();
         ICategoryTree tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(getCategoryTree().getId(), getCategoryTree().getVersionId());
         for(int i = 0; i<childIds.size(); i++){
            int childId = childIds.getInt(i);
            ICategory childCat = tree.getCategory(childId);
            childCat.addItemSpecById(sourceSpecId, getCtgIdsForItemSpecId(sourceSpecId));
         }
         tree.toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), saveEvent);
      }
   }
   
   private void pushItemSpecsToCousins(SaveEventTypeEnum saveEvent) throws AustinException{
      HashMap hmTreeToCommit = new HashMap();
      // The list holds this category's descendants and, after the next line, this category.
      MultiTypeList cousinIds = getDescendantIdsAsList();
      cousinIds.addInt(getId());
      AustinContext ac = AustinContext.getCurrentContext();
      String query = SQLConstJSP.getHeirarchicalQuery(ac.getCompanyId(), Const.MAX_VERSION, cousinIds);
      // Each result row gives a tree id in column 0 and a category id in column 1.
      String[][] associations = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
      for(int i = 0; i<associations.length; i++){
         ICategoryTree tree = (ICategoryTree) hmTreeToCommit.get(associations[i][0]);
         if(tree==null){
            // Each tree is loaded once and collected for a single save at the end.
            tree = ac.getCatalogMgr().getCategoryTreeById(Integer.parseInt(associations[i][0]));
            hmTreeToCommit.put(associations[i][0], tree);
         }
         ICategory cat = tree.getCategory(Integer.parseInt(associations[i][1]));
         Iterator itToPush = m_itemSpecIdsToPushToCousins.iterator();
         while(itToPush.hasNext()){
            String specIdRaw = (String)itToPush.next();
            int specId = Checks.checkSpecId(specIdRaw);
            // Every category found takes every spec to push, with this category's catalog list.
            cat.addItemSpecById(specId, getCtgIdsForItemSpecId(specId));
         }
      }
      Iterator it = hmTreeToCommit.values().iterator();
      while(it.hasNext()){
         // Each touched tree is saved once with its own error collector.
         EntryValidationErrors evle = new EntryValidationErrors();
         ((ICategoryTree)it.next()).toDB(DatabaseActionEnum.UPDATE, evle, saveEvent);
      }
   }
   
   private void trackOldParent(ICategory cat){
      m_hsOldParents.add(cat);
   }
   
   private void trackNewParent(ICategory cat){
      m_hsNewParents.add(cat);
   }
   
   void trackCCMChange(ICategoryTreeMap ccm){
      m_hsModifiedCCMs.add(ccm);
   }
   
   public void revert() throws AustinException{
      // Reloads the stored category, reattaches old parents, detaches new ones, reverts tree map
      // changes, then replaces system and spec attributes with the stored values.
      ICategory dbCat =  Category.getById(m_ctrObject, this.getId());
      getEntryNodeManager().dumpFailedTypeConversionEntryNodes();
      // Both sets are cloned first, because addChild and removeChild call trackNewParent and
      // trackOldParent on this object and would change the sets during iteration.
      HashSet hsOldParents = (HashSet)m_hsOldParents.clone();
      HashSet hsNewParents = (HashSet)m_hsNewParents.clone();
      Iterator it = hsOldParents.iterator();
      while(it.hasNext()){
         ICategory oldParent = (ICategory)it.next();
         oldParent.addChild(this);
      }
      it = hsNewParents.iterator();
      while(it.hasNext()){
         ICategory newParent = (ICategory)it.next();
         newParent.removeChild(this);
      }
      it = m_hsModifiedCCMs.iterator();
      while(it.hasNext()){
         ICategoryTreeMap nextCCM = (ICategoryTreeMap)it.next();
         nextCCM.revertMappingsFromCategory(this);
      }
      m_itemSpecs = null;
      m_categorySpecs = null;
      // Cleared so only the stored attributes remain after the copy below.
      m_hmSysAttrib.clear();
      Category dbc = getRealCategory(dbCat);
      // Copies with update marks, so the restored values are saved on the next toDB.
      dbc.copySystemAttributes(this, true);
      dbc.copySpecDrivenAttributes(this, false);
      m_hsNewParents = new HashSet();
      m_hsModifiedCCMs = new HashSet();
   }

   @Override
   public IEntry  getLatestDatabaseVersion() throws AustinException{
      // Reads the latest stored state of this category through its tree's version.
      return Category.getById((CategoryTree)getCategoryTree(), getId());
   }
   
   public static List getStaticSelectionIdListForCategories(int category_id)
      throws AustinException
   {
      // result list of selection ids
      ArrayList            result;

      // extract list of selections ids, where category is selected
      IQuery    qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
         "   SELECT DISTINCT " +
         "          sel_selection_id " +
         "     FROM tctg_sel_selection " +
         "    WHERE sel_selection_id in " +
         "          ( SELECT sca_selection_id " +
         "              FROM tctg_sca_selected_category " +
         "             WHERE sca_category_id = " + category_id +
         "         ) "
      );
      int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
      
      // convert id array to a list of Integers and return it
      int      idc, ide;
      result = new ArrayList();
      for (idc = 0, ide = selection_id_array.length; idc < ide; idc ++)
      {
         result.add(new Integer(selection_id_array[idc]));
      }

      return result;
   }
   
   
   public static List getStaticSelectionIdListForCategoriesRecursive(
      int      category_id,
      int      tree_id
   )
      throws AustinException
   {
      // result list of selection ids
      ArrayList            result;

      // context information
      final AustinContext      ac = AustinContext.getCurrentContext();
      // The SQL comes from getDynamicCategorySelectionSubselect with the company, tree and
      // category id.
      final int                cmp_id = ac.getCompanyId();

      // extract list of selections ids, where category is selected
      IQuery    qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
         SQLConstJava.getDynamicCategorySelectionSubselect(
            "TMP_CHI", cmp_id, tree_id, 999999999,
            category_id + ""
         )
      );
      int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
      
      // convert id array to a list of Integers and return it
      int      idc, ide;
      result = new ArrayList();
      for (idc = 0, ide = selection_id_array.length; idc < ide; idc ++)
      {
         result.add(new Integer(selection_id_array[idc]));
      }

      return result;
   }

   void updateContainerId(int containerId){
      m_dbEntry.setContainerId(containerId);
   }

   @Override
   public void setMemberVariableEntryInDBToMatchCurrentEntry() throws AustinException{
      // Marks the old entry as loaded and snapshots this category with the copy constructor; toDB
      // calls this after an insert or update.
      m_oldEntryRetrievedFromDb = true;
      m_entryInDatabase = new Category(this);
   }

   public boolean isNew(){
      // Same flag as isNewCategory.
      return m_inserted;
   }

   public void setPathAttribute(String categoryPathString) {
      // Sets the tree's leaf path attribute through its path.
      INode n = getCategoryTree().getLeafPathAttribute();
      setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(n.getPath(), categoryPathString);
   }
          
    //FIXME: GFG object representation
    //for now use: delimiter influences the limits on path elements
    // will NOT work if path components contain the delimiter... cry.
    
    @Override
    public String getAssociationsPipeDelimitedCSVRepresentation() throws AustinException {
        // Produces lines CATEGORY_PATH|path, CATEGORY_SPEC|name and ITEM_SPEC|name, the last
        // followed by catalog names when the spec is not valid for all catalogs; paths use "~~~~~"
        // as delimiter and include the root.
        ArrayList al = getFullPaths("~~~~~", true);
        int size = al.size();    
        ArrayList resultAl = new ArrayList(size);
        
        for ( int i = 0; i <  size; i++ ) {
            String path = (String)al.get(i);
            resultAl.add("CATEGORY_PATH|" + path);
        }
        
        ArrayList alCategorySpecs = getSecondarySpecsDefiningMyAttrs();
        size = alCategorySpecs.size();
        for ( int i = 0; i <  size; i++ ) {
            ISpec spc = (ISpec)alCategorySpecs.get(i);
            resultAl.add("CATEGORY_SPEC|" + spc.getName());
        }
        
        //FIXME: for now we will inline all item specs
        ArrayList alItemSpecs = getItemSpecs();
        
        size = alItemSpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alItemSpecs.get(i);            
            if (!isItemSpecValidForAllCtgs(spc.getId())) {
                ArrayList alCtgIds = getCtgIdsForItemSpecId(spc.getId());
                StringBuffer buf = new StringBuffer();
                buf.append("ITEM_SPEC");
                buf.append("|");
                buf.append(spc.getName());
                ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();            
                for (int j = 0; j < alCtgIds.size(); j++) {
                    // Catalog ids are parsed as ints; the list here never holds "-3".
                    int ctgId = Integer.parseInt((String) alCtgIds.get(j));
                    String ctgName = ctgMgr.getCatalogNameById(ctgId);
                    buf.append("|");
                    buf.append(ctgName);                    
                }
                resultAl.add(buf.toString());
            }
            else {                
                resultAl.add("ITEM_SPEC|" + spc.getName());
            }
        }
        
        return DelimitedStringTools.buildCSV(resultAl);
    }
    
    @Override
    public String getAssociationsXMLRepresentation() throws AustinException {
        StringBuffer result = new StringBuffer();

        ArrayList al = getFullPaths("~~~~~", true);
        
        // Three spaces of indentation for each child element.
        String PADDING = StringUtils.padLeft("", 3, ' ');
        
        result.append("\n").append("<Paths>");
        int size = al.size();
        for ( int i = 0; i <  size; i++ ) {
            String path = (String)al.get(i);
            result.append("\n").append(PADDING).append("<Path>").append(path).append("</Path>");            
        }
        result.append("\n").append("</Paths>");
        
        result.append("\n").append("<CategorySpecs>");
        ArrayList alCategorySpecs = getSecondarySpecsDefiningMyAttrs();
        size = alCategorySpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alCategorySpecs.get(i);
            result.append("\n").append(PADDING).append("<CategorySpec>").append(spc.getName()).append("</CategorySpec>");            
        }
        result.append("\n").append("</CategorySpecs>");
        
        //FIXME: for now we will inline all item specs
        result.append("\n").append("<ItemSpecs>");
        ArrayList alItemSpecs = getItemSpecs();
        size = alItemSpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alItemSpecs.get(i);
            result.append("\n").append(PADDING).append("<ItemSpec>").append(spc.getName()).append("</ItemSpec>");
        }
        result.append("\n").append("</ItemSpecs>");
        
        return result.toString();
    }
    
    @Override
    public String getAssociationsUDLRepresentation(boolean bUseNames) throws AustinException {
        StringBuffer result = new StringBuffer();

        // Three sections, each made of a start marker, its title, a separator marker, values
        // separated by a value marker and an end marker, all wrapped in outer start and end
        // markers.
        result.append('\uf8f9');
                
        ArrayList al = getFullPaths("~~~~~", true);
        
        result.append('\uf8fd');
        result.append("Paths");
        result.append('\uf8fb');
        int size = al.size();
        for ( int i = 0; i <  size; i++ ) {
            String path = (String)al.get(i);
            if (i > 0) result.append('\uf8fc');
            result.append(path);            
        }
        result.append('\uf8fe');
        
        result.append('\uf8fd');
        result.append("CategorySpecs");
        result.append('\uf8fb');
        ArrayList alCategorySpecs = getSecondarySpecsDefiningMyAttrs();
        size = alCategorySpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alCategorySpecs.get(i);
            if (i > 0) result.append('\uf8fc');
            // bUseNames picks spec names; otherwise spec ids are written.
            result.append(bUseNames ? spc.getName() : spc.getId()+"");
        }
        result.append('\uf8fe');
        
        //FIXME: for now we will inline all item specs        
        result.append('\uf8fd');
        result.append("ItemSpecs");
        result.append('\uf8fb');
        ArrayList alItemSpecs = getItemSpecs();
        size = alItemSpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alItemSpecs.get(i);
            if (i > 0) result.append('\uf8fc');
            result.append(bUseNames ? spc.getName() : spc.getId()+"");
            
            // An item spec with a catalog list gets it after a separate marker, values joined by
            // another marker.
            ArrayList values = getSysAttributeValues("spec_ctg_" + spc.getId());
            if (values != null && values.size() > 0) {
                result.append("\uF8F3");
                result.append(DelimitedStringTools.arrayListToDelim(values, "\uF8F4"));
            }
        }        
        result.append('\uf8fe');
        
        result.append('\uf8fa');

        return result.toString();
    }
    
    public static ContainerEntryId getIdByFullPath(final String sFullPath,final int versionId) {        
    
        AustinContext ctx = AustinContext.getCurrentContext();
        GenCtgCfpCatFullPaths genCfp = GenCtgCfpCatFullPathsTable.getByFullPath(
        		ThreadResource.getResourceForCurrentThread().getDBContext(),
        		ctx.getCompanyId(), 
        		CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, 
        		sFullPath, 
        		versionId, 
        		versionId        		
        );
        ContainerEntryId result = null;
        if(genCfp == null) {
        	logger.debug("[" + sFullPath + "] not found in the db");    
        }else {
        	result = new ContainerEntryId(genCfp.getCatTreeId(), genCfp.getCategoryId());        	
        }
        return result;
    }
    
    public static List getDisplayPaths(final ICategoryTree ctr, final int categoryId,final int versionId) {
        // Rebuilds each ancestor chain of the category from (parentId, level) rows, then reads the
        // display attribute value of every category on the chain at the version. Errors are logged
        // and the paths built so far are returned.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getDisplayPaths");
        List alDisplayPaths = new ArrayList();
        
        INode displayAttribute = ctr.getDisplayAttributeForViewing();    
        try {
            IQuery q = CallDebrisMethods.getParentCategoriesWithLevelQ(versionId, ctr.getId(), categoryId);
            
            int[][] res = (int[][])q.execute(Int2DProcessor.inst());
            //TODO Move getParentCategoriesWithLevelQ logic here and parse result correctly 
                       
            List alParents = new ArrayList(res.length);
            List alPaths = new ArrayList(res.length);
            
            // rows are (parentId, level); a drop in level starts a new ancestor path
            int prevLevel = 0;
            // Slot 0 of every chain holds the category itself.
            alParents.add(prevLevel, categoryId + "");
            for(int row = 0; row < res.length; row++){
            	int parentId = res[row][0];
            	int level = res[row][1];
            	            	
            	// Example: rows (5,1),(2,2),(7,1),(2,2) give chains [cat,5,2] and [cat,7,2]: the
            	// drop from level 2 to 1 closes the first chain and starts a new one.
            	if(prevLevel > level){
            		alPaths.add(alParents);
            		alParents = new ArrayList();
            		prevLevel = 0;
            		alParents.add(prevLevel, categoryId + "");            		
            	}else{
            		prevLevel = level;
            	}
            	alParents.add(level, parentId + "");
            }
            alPaths.add(alParents);
                        
            for(int pathIdx = 0; pathIdx < alPaths.size(); pathIdx++){
            	alParents = (ArrayList)alPaths.get(pathIdx);
	            String csvIds = StringUtils.getCommaSeperatedList(alParents);
            
	            String query = "\n SELECT * \n" + 
	                           "   FROM tctg_cab_category_attributes\n" +
					           "  WHERE cab_next_version_id >= " + versionId + "\n" +
						       "    AND cab_version_id <= " + versionId + "\n" + 
						       "    AND cab_cat_tree_id = " + ctr.getId() + "\n" +
						       "    AND cab_node_id = " + displayAttribute.getId() + "\n" +
	            			   "    AND " +
	            			   DelimitedStringTools.fixInStatementMaxExpression(
	            					   " cab_category_id in ", 
	            					   csvIds, 
	            					   false);
	            
	            AustinContext.getCurrentContext();
	            q = new Query(query);
	            // Reads the display attribute rows of all categories on the chain at the version.
	            GenCtgCabCategoryAttributes[] cabs = (GenCtgCabCategoryAttributes[])q.execute(GenCtgCabCategoryAttributesTable.inst());  
	            
	            String sDisplayPath = "";
	            
				for (int cabIdx = 0; cabIdx < cabs.length; cabIdx++) {
		            String attrValueString = DBTypeUtility.getObjectRepresentation(
		                    displayAttribute.getBasicType(), cabs[cabIdx]) + "";
					sDisplayPath = (cabIdx != 0 ? sDisplayPath + "\uf8ff" : "") + attrValueString;                   
				}
	            alDisplayPaths.add(sDisplayPath);
            }
            
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getDisplayPaths");
        return alDisplayPaths;
    }
    
    public void mapToCategories(Collection categories,boolean add) {
        // Groups targets by tree. With add false, the first target met in a tree makes that tree
        // map remove all its mappings before adding, so the call replaces them; trees with no
        // target in the collection keep their mappings.
        Map dstCtrIdToCtrMap = new HashMap();
        
        ICategoryTree ctr = this.getCategoryTree();
        final Iterator categoryIterator = categories.iterator();
        while (categoryIterator.hasNext()) {
            ICategory dstCategory = (ICategory) categoryIterator.next();
            String dstCtrId = (dstCategory.getCategoryTreeId() + "");
            
            ICategoryTreeMap ctrMap = (CategoryTreeMap) dstCtrIdToCtrMap.get(dstCtrId);
            if (ctrMap == null) {
                ctrMap = ctr.getCategoryTreeMap(dstCategory.getCategoryTree());
                if (!add) ctrMap.removeAllMappings();
                dstCtrIdToCtrMap.put(dstCtrId, ctrMap);
            }
            
            ctrMap.addMapping(this, dstCategory);
        }
    }

    public static void main(String v[]) {
        AustinContext ctx = null;
        try {             
             ctx = AustinContext.getInitializedContext("samplecorp", "Admin");            
        } catch (Exception e) {
            System.out.println("getInitializedContext failed: " + e);
            System.exit(0);
        }
        HashMap hmParameters = TestUtils.parseInputParameters(v);

        try {
            String sCtrName = (String) hmParameters.get("category_tree");
            String sCompanyCode = (String) hmParameters.get("company_code");
            ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
           
            String sCatFullPath = (String) hmParameters.get("category_path");
            String sInternalDelimitedPath = StringUtils.replaceString(sCatFullPath,"/","\uf8ff");
            ContainerEntryId containerEntryId = getIdByFullPath(sInternalDelimitedPath,Const.MAX_VERSION);
            
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(sCtrName);
            getDisplayPaths(ctr,containerEntryId.getEntryId(),Const.MAX_VERSION);            
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.exit(0);
    }

    @Override
    public void notifyUpdate() {
        // Any update notice marks an attribute update.
        markForAttribUpdate();
    }

    @Override
    public IQuery getCollabAreaQuery(boolean forUpdate) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Uses the context company and this category's container and id.
        return getCollabAreaQuery(ctx.getCompanyId(), getContainerId(), getId(), forUpdate);        
    }

  /**
   * getCollabAreaQuery : builds the query that retrieves the collaboration information of a
   * category, optionally locking the rows for update
   * 
   * @param int companyId
   * @param int srcContainerId
   * @param int srcEntryId
   * @param boolean forUpdate
   * @return IQuery
   */
  public static IQuery getCollabAreaQuery(int companyId, int srcContainerId,
      int srcEntryId, boolean forUpdate) {
    // Both variants read at the MAX version; forUpdate picks the variant that locks the rows.
    IQuery query = forUpdate
        ? QueryExec.getCollabInfoForCategoryForUpdateQ(
            ThreadResource.getResourceForCurrentThread().getDBContext(), srcEntryId,
            Const.MAX_VERSION, Const.MAX_VERSION, srcContainerId,
            companyId)
        : QueryExec.getCollabInfoForCategoryQ(
            ThreadResource.getResourceForCurrentThread().getDBContext(), srcEntryId,
            Const.MAX_VERSION, Const.MAX_VERSION, srcContainerId,
            companyId);

    return query;
  }

  /**
   * getDeleteItaCabSql: builds the SQL that deletes the attribute rows of the given nodes for the
   * current version of this category
   * 
   * @param List lstRelNodeIds
   * @return String
   */
  @Override
  protected String getDeleteItaCabSql(List lstRelNodeIds) {
    StringBuffer deleteItaCabSQL = new StringBuffer();
    // Deletes attribute rows of this category in its current version that are still open, limited
    // to the given node ids.
    deleteItaCabSQL.append("DELETE FROM ").append("tctg_cab_category_attributes")
        .append("\n").append("WHERE cab_company_id = ")
        .append(AustinContext.getCurrentContext().getCompanyId()).append("  AND cab_category_id = ")
        .append(getId()).append("  AND cab_version_id = ").append(this.getVersionId())
        .append("  AND cab_next_version_id = ").append(Const.MAX_VERSION)
        .append("  AND cab_node_id in (");

    appendCommaSeparatedListNodeIds(lstRelNodeIds, deleteItaCabSQL);
    deleteItaCabSQL.append(")");

    return deleteItaCabSQL.toString();
  }

  /**
   * This method creates the category XML representation String: the prefix, the associations and
   * the category nodes
   *
   * @return
   */
  @Override
  public String getXMLRepresentation() throws AustinException {
    String categoryRep = "";

    // get the prefix
    String entryPrefix = getXMLRepresentationPrefix();
    String entryNodes = getXMLCategoryRepresentation();
    String associations = getAssociationsXMLRepresentation();
    // Prefix, associations, a newline, then the nodes.
    categoryRep = entryPrefix + associations + "\n" + entryNodes;

    return categoryRep;
  }

  /**
   * method to get the XML representation of the category nodes
   * @return
   */
  
 public String getXMLCategoryRepresentation() throws AustinException {
          // the XML output
          StringBuffer xmlResult = new StringBuffer();
          // Date values are formatted with this pattern and then upper-cased.
          String dateFormat = "dd-MMM-yyyy hh:mm:ss";
          EntryNode rootEntryNode = getMasterNode();
          // retrieve the first level children to loop over the category recursively
          EntryNode[] spcEntryNodes = rootEntryNode.getChildren();
          xmlResult.append("\n<Nodes>\n");
          for (int iCtr = 0; iCtr < spcEntryNodes.length; iCtr++) {
              // indentation depends on the depth of the node path
              int index = StringUtils.countOccurences(spcEntryNodes[iCtr].getExactPath(), "/");
              String PADDING = StringUtils.padLeft("", 3*index, ' ');
              xmlResult.append( "\n" +PADDING + "<Node>" + "\n");
              // substring(1) drops the leading slash; Name and Path hold the same value.
              xmlResult.append(PADDING + PADDING + "<Name>" + spcEntryNodes[iCtr].getExactPath().substring(1) + "</Name>" + "\n");
              xmlResult.append(PADDING + PADDING + "<Path>" + spcEntryNodes[iCtr].getExactPath().substring(1) + "</Path>" + "\n");
              xmlResult.append(PADDING + PADDING + "<Value></Value>" + "\n" + PADDING + PADDING + "<Nodes>" + "\n");
              // Walks the spec children of this node against the stored entry values.
              getCategoryXMLRepresentationRecursive(spcEntryNodes[iCtr].getNode(), spcEntryNodes[iCtr], xmlResult, dateFormat);              
              xmlResult.append(PADDING + PADDING + "</Nodes>" + "\n" + PADDING + "</Node>" + "\n");
          }

          xmlResult.append("</Nodes>\n");        
          return xmlResult.toString();
  }
    void getCategoryXMLRepresentationRecursive(INode nodeSpec, EntryNode nodeEntry, StringBuffer xmlResult, String dateFormat){
        int typeIndex;
        boolean bPrintNode;
        try{         
          //retrieve the specification node children
          INode[] specChildNodes = nodeSpec.getChildren();
          for (int i = 0; i < specChildNodes.length; i++) {
              INode node2 = specChildNodes[i];
              String name2 = node2.getName();
              String path2 = node2.getPath();
              System.out.println("nodePath :: " + path2);
              // Depth counts slashes from the first slash of the spec path: "S/a/b" gives "/a/b",
              // depth 2, six spaces of PADDING and nine of CHILDPADDING.
              typeIndex = StringUtils.countOccurences(path2.substring(path2.indexOf("/"),path2.length()),"/");
              System.out.println("depth :: " + typeIndex);
              String PADDING = StringUtils.padLeft("", 3*typeIndex, ' ');
              String CHILDPADDING = StringUtils.padLeft("", 3*(typeIndex+1), ' ');
              BasicTypeEnum type = node2.getBasicType();
              // The entry values are looked up by name below nodeEntry, the entry of nodeSpec (or
              // one occurrence of it). v1 holds one EntryNode for each stored occurrence.
              ArrayList v1 = nodeEntry.getEntryNodes(name2);
              bPrintNode = true;
              if (type.num == BasicTypeEnum.GROUPING) {  //grouping
                      xmlResult.append("\n" + PADDING + PADDING + PADDING + "<Node>" + "\n");
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + name2 + "</Name>" + "\n");
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + path2 + "</Path>" + "\n");
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value></Value>"+ "\n");                                   
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Nodes>"+ "\n");
                       
                      // Each occurrence of the grouping is rendered against its own entry node.
                      for(int k=0;k<v1.size();k++){
                          getCategoryXMLRepresentationRecursive(node2, (EntryNode) v1.get(k), xmlResult, dateFormat);
                      }
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "</Nodes>" + "\n" + PADDING + PADDING + PADDING + "</Node>" + "\n");
              } else {
              switch(type.num){
                  case BasicTypeEnum.DATE:  //DateTime
                      for(int j=0;j<v1.size();j++){
                          EntryNode en = (EntryNode) v1.get(j);
                          String entryValue = "";
                          if (en.getValue()!=null){
                              Date dateValue = (Date) en.getValue();
                              System.out.println("Date value :: " + dateValue);
                              if (dateValue != null){
                                  // Formats with ICU SimpleDateFormat and the fixed pattern.
                                  SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);                              
                                  entryValue = sdf.format(dateValue);
                              }
                          }
                          if (StringUtils.isEmpty(entryValue))
                              bPrintNode = false; 
                          if (bPrintNode){
                              xmlResult.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + name2 + "</Name>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + path2 + "</Path>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + entryValue.toUpperCase() + "</Value>"+ "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
                          }
                      }                 
                      break;
                  case BasicTypeEnum.FLAG: //boolean
                      for(int j=0;j<v1.size();j++){
                          EntryNode en = (EntryNode) v1.get(j);
                          String entryValue = "";
                          if (en.getValue()!=null){
                              // Flags print as "true" or "false".
                              entryValue = ((Boolean) en.getValue()).toString();
                          }                          
                          if (StringUtils.isEmpty(entryValue))
                              bPrintNode = false; 
                          if (bPrintNode){
                              xmlResult.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + name2 + "</Name>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + path2 + "</Path>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + entryValue + "</Value>"+ "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
                          }
                      }                 
                      break;
                  case BasicTypeEnum.RELATIONSHIP:  //Relation
                      for(int j=0;j<v1.size();j++){
                          EntryNode en = (EntryNode) v1.get(j);
                          String relationItemID = "";
                          String entryValue = "";
                          if (en.getValue()!=null){
                              relationItemID = en.getValue().toString();
                          }
                          /* call getXMLRelatedItemInfo() method to get primary key info  */
                          if (relationItemID != null && relationItemID.trim().length() > 0) {
                                  // A relationship value prints as RELATIONSHIP_INFO|<entry
                                  // "0">|<entry "1"> of the related item info; with no info the
                                  // value stays empty and the node still prints.
                                  HashMap retInfo = getXMLRelatedItemInfo(Integer.valueOf(StringUtils.checkInt(relationItemID.trim(), Checks.ITEM_ID_DEFAULT_VALUE)));
                                  if (retInfo != null && retInfo.size() != 0) { 
                                          entryValue = "RELATIONSHIP_INFO|" + retInfo.get("0")+"|"+retInfo.get("1");
                                          if (retInfo.get("0") == null && retInfo.get("1") == null)
                                              bPrintNode = false;
                                      }
                          }                         
                          if (bPrintNode){
                              xmlResult.append(PADDING + PADDING + "<Node>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING +"<Name>" + name2 + "</Name>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING +"<Path>" + path2 + "</Path>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING+"<Value>" + entryValue + "</Value>"+ "\n");
                              xmlResult.append(PADDING + PADDING + "</Node>" + "\n");
                          }
                      }                 
                      break;
                  default: //other types
                       for(int j=0;j<v1.size();j++){
                          EntryNode en = (EntryNode) v1.get(j);
                          String entryValue = "";
                          if (en.getValue()!=null){
                              entryValue = en.getValue().toString();
                          }                          
                          if (StringUtils.isEmpty(entryValue))
                              bPrintNode = false; 
                          if (bPrintNode){
                              xmlResult.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + name2 + "</Name>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + path2 + "</Path>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + entryValue + "</Value>"+ "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
                          }
                      }                 
                      break;
              }
              }                                      
          }
        }catch(Exception e){
            // Any exception stops this call where it happens and is passed on to the caller, so
            // a partly built result is not returned as complete.
            e.printStackTrace();
            // Wraps any failure in an AustinException.
            throw new AustinException(e);
        }
    }
    /**
     * getXMLRelatedItemInfo: get category name and primary key for given item id 
     * 
     * @param Object oItemId 
     * @return HashMap built from the category name and the primary key, or null if none is found
     */
    public HashMap getXMLRelatedItemInfo(Object oItemId) {
            // Accepts Integer or Long ids; any other type keeps the default id. Only a single
            // result row is used, taking its first and third columns, at this container's version.
            int iRelItemId = Checks.ITEM_ID_DEFAULT_VALUE;
    
            /* get the item id */
            if (oItemId instanceof Integer) iRelItemId = ((Integer) oItemId).intValue();
            if (oItemId instanceof Long) iRelItemId = ((Long) oItemId).intValue();
    
            HashMap relatedInfo = null;
            int iVersionId = this.getContainer().getVersionId();
            if (Checks.isItemIdValid(iRelItemId) && Checks.isVersionIdValid(iVersionId)) {
                    final AustinContext ctx = AustinContext.getCurrentContext();
                    String sPrimKey = "";
                    String sCtgName = "";
                    
                    String[][] primKeyRet = QueryExec.getItmPrimKeyAndCtgName1(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iRelItemId, iVersionId, iVersionId);
                    if (primKeyRet != null && primKeyRet.length == 1) {
                            sPrimKey = primKeyRet[0][0];
                            sCtgName = primKeyRet[0][2];
                            relatedInfo = ScriptUtils.buildHashMapFromArray(new String[] { sCtgName, sPrimKey });
                    }
            }
    
            return relatedInfo;
    }

}
