package com.ibm.ccd.content.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance is a category entry and exposes itself through ICategory. The static state below
 * describes this class's methods and constructors, one descriptor per method or constructor, for
 * join-point tracing.
 */
public class Category extends AbstractEntry implements ICategory {
	
	/**
	 * This field is assigned only at the end of the static block, after every descriptor has been
	 * built. If the block throws first, the class fails to initialise and this field is never
	 * used.
	 */
	private static Logger logger;

	/**
	 * This counter is explicitly reset to 0 in the static block, which matches its default value.
	 */
	private static int CLASS_SEQ;

	/**
	 * Each of these fields holds a JoinPoint.StaticPart built exactly once in the static block.
	 * Because they are static final, every one must be assigned on the normal path through the
	 * block; otherwise the class does not compile. The numeric suffix is only a key. Suffixes are
	 * not handed out in source order, so ajc$tjp_10 does not describe the tenth method.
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
		// All descriptor construction sits in one try block, because Class.forName throws a
		// checked exception that a static initialiser cannot declare.
		try {
			// The factory is bound to the source file name and to this class loaded by name. Every
			// signature built below names the same declaring type. The file name and the trailing
			// line numbers are what the descriptors report as their source location, so a method
			// renamed or moved in the source leaves these strings stale.
			Factory factory = new Factory("Category.java", Class.forName("com.ibm.ccd.content.common.Category"));
			// The first makeSJP argument is the join-point kind. "constructor-execution" is used
			// for constructors and "method-execution" for methods. The last argument is the source
			// line reported for the join point, here 184.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:java.util.Collection:",
					"ctrObject:pendingParentCategories:", "com.ibm.ccd.common.error.AustinException:"), 184);
			// In the modifier string "2", the value is read as hexadecimal bits of
			// java.lang.reflect.Modifier, so 0x2 means private. This constructor takes one
			// Category parameter, named categoryToCopy.
			ajc$tjp_1 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("2", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.Category:", "categoryToCopy:",
					"com.ibm.ccd.common.error.AustinException:"), 218);
			// makeMethodSig takes its arguments in this order: modifiers, method name, declaring
			// type, parameter types, parameter names, exception types and return type. Type and
			// name lists are colon-terminated, so one parameter is written "boolean:" and no
			// parameters is written "".
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "copyCategoryInCategoryTree", "com.ibm.ccd.content.common.Category",
					"boolean:", "bAvoidUniqueSeqAttrs:", "", "com.ibm.ccd.element.interfaces.IEntry"), 509);
			// An empty exception list means the signature declares no checked exceptions. The
			// return type "int" is a primitive type name, not a class name.
			ajc$tjp_100 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setGlobalAttribute", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.lang.Object:", "attrPath:value:", "", "int"), 3295);
			// The exception list uses the same colon-terminated form as the parameter lists. One
			// declared exception is written with a trailing colon.
			ajc$tjp_101 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteAttributeValueUsingPath", "com.ibm.ccd.content.common.Category",
					"java.lang.String:", "attr_path:", "com.ibm.ccd.common.error.AustinException:", "void"), 3307);
			// Modifier "2" is private, while the setter recorded just above uses "1", which is
			// public. A signature whose visibility in the source changes has to be updated here as
			// well.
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
			// These two private "NoUpdate" variants are recorded separately from their public
			// counterparts. Each one has its own signature and its own line, 3351 and 3357.
			ajc$tjp_107 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setSysAttributeValuesNoUpdate", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.util.ArrayList:", "attr_name:attr_values:", "", "void"), 3351);
			ajc$tjp_108 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "addToSysAttributeValuesNoUpdate", "com.ibm.ccd.content.common.Category",
					"java.lang.String:java.lang.String:", "attr_name:attr_value:", "", "void"), 3357);
			ajc$tjp_109 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getSysAttributes", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.util.HashMap"), 3372);
			// Overloads are distinguished only by their parameter type lists. This cloneEntry
			// takes boolean and IContainer, while ajc$tjp_5 and ajc$tjp_12 describe the other two
			// overloads.
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "cloneEntry", "com.ibm.ccd.content.common.Category",
					"boolean:com.ibm.ccd.element.interfaces.IContainer:", "bAvoidUniqueSeqAttrs:container:", "",
					"com.ibm.ccd.element.interfaces.IEntry"), 540);
			// The parameter name attr_name_or_path is recorded as written. Names in these strings
			// carry no type information; only the type list identifies the overload.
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
			// Modifier "4" is 0x4 in hexadecimal, which is protected.
			ajc$tjp_115 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getPaths", "com.ibm.ccd.content.common.Category", "", "", "",
					"java.util.ArrayList"), 3483);
			// Modifier "9" is 0x1 | 0x8, which is public static. The parameter type list here has
			// four colon-terminated entries matching four names: int, MultiTypeList, String and
			// boolean.
			ajc$tjp_116 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getFullPaths", "com.ibm.ccd.content.common.Category",
					"int:com.ibm.ccd.common.util.MultiTypeList:java.lang.String:boolean:",
					"versionId:category_ids:delimiter:bWithRoot:", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 3488);
			ajc$tjp_117 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getFullPaths", "com.ibm.ccd.content.common.Category",
					"java.lang.String:boolean:", "delimiter:bWithRoot:", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 3601);
			// A return type of java.util.List is recorded as the interface type. These descriptors
			// only describe declared types and never check them against the actual object
			// returned.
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
			// Modifier "9" again marks a static method. getById has two static overloads, with two
			// and four parameters, recorded as ajc$tjp_13 and ajc$tjp_14.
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
			// A descriptor with empty parameter lists but a non-empty exception list describes a
			// no-argument method that declares AustinException.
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
			// The parameter type [Ljava.util.HashMap; is the JVM binary name for HashMap[], an
			// array of HashMap. This method takes an enum and a HashMap array.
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
			// Modifier "0" means no modifier bits, which is package-private.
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
			// main is recorded with type [Ljava.lang.String;, the binary name for String[]. Its
			// modifier "9" matches the public static form Java requires for an entry point.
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
			// Modifier "4" marks this SQL-building helper as protected. It takes a single List,
			// named nodes.
			ajc$tjp_175 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getDeleteItaCabSql", "com.ibm.ccd.content.common.Category",
					"java.util.List:", "nodes:", "", "java.lang.String"), 5015);
			ajc$tjp_176 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getXMLRepresentation", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 5034);
			ajc$tjp_177 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getXMLCategoryRepresentation", "com.ibm.ccd.content.common.Category",
					"", "", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 5045);
			// The four parameter types must stay in the same order as the four names: INode,
			// EntryNode, StringBuffer and String.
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
			// Modifier "a" is hexadecimal 0xa, which is 0x2 | 0x8, so private static.
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "constructCategoryFromDb", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:com.ibm.ccd.element.common.DbEntry:boolean:boolean:",
					"ctr:cat:bLight:bReadOnly:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.content.interfaces.ICategory"), 752);
			// This constructor lists nine parameters. The [L...; entries are arrays of generated
			// record types. The two ChiCategoryHierarchy arrays are told apart only by their
			// names, mychildren and myparents.
			ajc$tjp_2 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.common.CategoryTree:com.ibm.ccd.element.common.DbEntry:com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail:[Lcom.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;:[Lcom.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;:[Lcom.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;:[Lcom.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;:boolean:boolean:",
					"ctr:dbEntry:entryDetail:csas:cfps:mychildren:myparents:readOnly:runEntryBuildScript:",
					"com.ibm.ccd.common.error.AustinException:"), 272);
			// The parameter type list and the parameter name list each have nine entries, and the
			// two must stay aligned one-to-one. Adding a parameter to only one list mismatches
			// every name after it.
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
			// This is the static counterpart of the instance method above. It takes the container,
			// category and version ids explicitly.
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getDescendantIds", "com.ibm.ccd.content.common.Category",
					"int:int:int:", "ctrId:catId:verId:", "com.ibm.ccd.common.error.AustinException:", "[I"), 1066);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.content.common.Category", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 1084);
			// An empty exception string means this nine-argument-plus-map constructor is recorded
			// as declaring no checked exceptions. The other constructor with the same leading
			// parameters does declare AustinException.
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
			// The modifier "2" means _init is recorded as private.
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
			// The two toDB overloads share their first six parameter types. The second overload,
			// ajc$tjp_48, appends IStepAtPath and ICollaborationArea, so the full type lists are
			// what keep them distinct.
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
			// The line recorded here, 346, is separate from the line recorded for cloneEntry, 340.
			// Each descriptor carries its own location.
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
			// Modifier "4" marks this method as protected. The six parameter types are INode,
			// Object, three ints and boolean, aligned with node, value, occurrenceId, versionId,
			// nextVersionId and saveEemRecords.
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
			// insertChi, updateChi and deleteChi take their parent and child ids first. The
			// version parameters that follow have different names in each method.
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
			// Modifier "a" is private static. This method takes two Strings and returns a String.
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
			// This descriptor is private static. Its declared return type is the concrete Category
			// class, not the ICategory interface.
			ajc$tjp_83 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "getRealCategory", "com.ibm.ccd.content.common.Category",
					"com.ibm.ccd.content.interfaces.ICategory:", "iCategory:", "",
					"com.ibm.ccd.content.common.Category"), 3008);
			// removeParent is private and takes a concrete Category. The public removeChild
			// overload in ajc$tjp_85 takes ICategory instead.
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
			// The logger is looked up by the fully qualified name of this class. It is assigned
			// only after every descriptor has been built.
			logger = Logger.getLogger(Category.class.getName());
			// Setting this to 0 here gives the same value as the default initialisation.
			CLASS_SEQ = 0;
		} catch (ClassNotFoundException undeclared) {
			// A ClassNotFoundException is wrapped in ExceptionInInitializerError, which is the
			// error type the JVM expects from a failed static initialiser. After that failure, any
			// later use of the class raises NoClassDefFoundError instead of reaching a null
			// descriptor or a null logger.
			throw new ExceptionInInitializerError(undeclared);
		}
	}

}
