/*
 * LazyCategory stands in for a category that has not been loaded yet. The constructor only records
 * the owning CategoryTree, the category id and two flags. The id and tree queries are answered
 * from those fields without any loading. Every other ICategory, IEntry and IVersioned method first
 * calls checkCategoryFetched, which loads the real category once through CategoryTree.getCategory
 * and keeps it in m_category, then forwards the call unchanged. Methods from notifyUpdate onward
 * also run AspectJ tracing advice around the forwarded call when WPCAllTracing.ajc$if_1() is true,
 * and some of them also report exceptions. The static block builds the join point descriptors that
 * this tracing code passes to the advice.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IVersioned;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.ArrayList;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.serialized.common.EntryPath;
import java.util.Collection;
import java.util.HashMap;
import org.aspectj.runtime.internal.Conversions;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IEntryStateListener;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPathManager;
import com.ibm.ccd.serialized.common.ILightCategoryTree;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import com.ibm.ccd.content.interfaces.ICategoryTree;

/**
 * The class holds no attribute data of its own, so creating one does no lookup or I/O. The cost of
 * loading moves to the first forwarded call, whichever method that is, including setters and
 * notification methods. Callers can hand out instances freely and pay only for the categories that
 * are actually used.
 */
public class LazyCategory
		implements IVersioned, IEntry, ICategory
{
	/**
	 * These are static JoinPoint.StaticPart descriptors, one per traced method or constructor, and
	 * each is assigned in the static block below. Together with ajc$tjp_193 to ajc$tjp_210,
	 * declared further down, they let the tracing code skip rebuilding signature data on every
	 * call. Java accepts the later-declared ones because the static block only assigns to them and
	 * never reads them first.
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
	private static final JoinPoint.StaticPart ajc$tjp_180;
	private static final JoinPoint.StaticPart ajc$tjp_181;
	private static final JoinPoint.StaticPart ajc$tjp_182;
	private static final JoinPoint.StaticPart ajc$tjp_183;
	private static final JoinPoint.StaticPart ajc$tjp_184;
	private static final JoinPoint.StaticPart ajc$tjp_185;
	private static final JoinPoint.StaticPart ajc$tjp_186;
	private static final JoinPoint.StaticPart ajc$tjp_187;
	private static final JoinPoint.StaticPart ajc$tjp_188;
	private static final JoinPoint.StaticPart ajc$tjp_189;
	private static final JoinPoint.StaticPart ajc$tjp_190;
	private static final JoinPoint.StaticPart ajc$tjp_191;
	private static final JoinPoint.StaticPart ajc$tjp_192;

	// static join point descriptors used by the woven aspects
	static
	{
		// Class.forName can throw the checked ClassNotFoundException, and makeSJP can fail while
		// it parses a signature string. The whole construction therefore sits in one try, so any
		// failure reaches the single catch below.
		try
		{
			// A single Factory, tied to the source file name and this class, produces every
			// descriptor. That gives all of them the same declaring type and source name for the
			// tracing output.
			Factory factory = new Factory("LazyCategory.java", Class.forName("com.ibm.ccd.content.common.LazyCategory"));
			// This descriptor has the constructor-execution kind. Its signature strings are
			// modifiers, declaring type, colon-joined parameter types, colon-joined parameter
			// names and declared exceptions, here "ctr:catId:light:readOnly:". These match the
			// four-argument constructor below, which declares no exceptions.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.common.CategoryTree:int:boolean:boolean:", "ctr:catId:light:readOnly:", ""),
					85);
			// Method signatures take seven strings: modifiers, method name, declaring type,
			// parameter types, parameter names, declared exceptions and return type. Empty strings
			// here mean getCategoryTreeId has no parameters and declares no exceptions. The return
			// type "int" matches the method below.
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCategoryTreeId", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "int"), 94);
			// Fields are assigned in the string order of their suffix (0, 1, 10, 100, 101, ...),
			// not in numeric order. Each statement assigns a different field independently, so
			// this order has no effect on the result.
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getScriptContextType", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "com.ibm.ccd.common.enums.gen.ScriptContextEnum"), 169);
			// The exceptions string lists AustinException, which matches the throws clause of
			// setLocationAttribute below. The parameter names category:attrPath:value: follow the
			// same colon-terminated form as the types.
			ajc$tjp_100 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setLocationAttribute", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntry:java.lang.String:java.lang.Object:",
					"category:attrPath:value:", "com.ibm.ccd.common.error.AustinException:", "void"), 736);
			// Two String parameters give the type list "java.lang.String:java.lang.String:" and
			// the name list "path:value:". Every list in these signatures ends with a trailing
			// colon.
			ajc$tjp_101 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setAttributeValue", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:java.lang.String:", "path:value:", "", "void"), 742);
			ajc$tjp_102 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLightCategoryTree", "com.ibm.ccd.content.common.LazyCategory",
					"int:", "categoryTreeId:", "", "com.ibm.ccd.serialized.common.ILightCategoryTree"), 748);
			ajc$tjp_103 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttrGroupDataGatherer", "com.ibm.ccd.content.common.LazyCategory",
					"", "", "", "com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer"), 754);
			ajc$tjp_104 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryNodeManager", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "com.ibm.ccd.serialized.common.EntryNodeManager"), 760);
			// The exceptions string lists AustinException for
			// getPipeDelimitedCSVRepresentationPrefix. That matches the delegating method below,
			// which declares the same exception.
			ajc$tjp_105 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPipeDelimitedCSVRepresentationPrefix",
					"com.ibm.ccd.content.common.LazyCategory", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 766);
			ajc$tjp_106 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPipeDelimitedCSVRepresentation",
					"com.ibm.ccd.content.common.LazyCategory", "boolean:", "emptyValue:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 772);
			ajc$tjp_107 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getXMLRepresentation", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 778);
			ajc$tjp_108 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryPathManager", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "com.ibm.ccd.serialized.common.EntryPathManager"), 784);
			ajc$tjp_109 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getModelBasedSerializedTree", "com.ibm.ccd.content.common.LazyCategory",
					"", "", "", "com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree"), 790);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"int"), 175);
			ajc$tjp_110 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "readableToString", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "java.lang.String"), 797);
			// Parameter types are fully qualified, as with com.ibm.ccd.serialized.common.EntryNode
			// here. This is the same EntryNode that the delegate getChildrenForSpecDrivenDisplay
			// takes.
			ajc$tjp_111 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildrenForSpecDrivenDisplay",
					"com.ibm.ccd.content.common.LazyCategory", "com.ibm.ccd.serialized.common.EntryNode:", "en:", "",
					"java.util.ArrayList"), 803);
			ajc$tjp_112 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "allowDraftsToBeSaved", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "boolean"), 809);
			ajc$tjp_113 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setForceSaveAsDraft", "com.ibm.ccd.content.common.LazyCategory",
					"boolean:", "forceSaveAsDraft:", "", "void"), 815);
			ajc$tjp_114 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryChangedDataSinceLastSave",
					"com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.serialized.common.EntryChangedData"), 821);
			ajc$tjp_115 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "cloneEntry", "com.ibm.ccd.content.common.LazyCategory", "boolean:",
					"bAvoidUniqueSeqAttrs:", "", "com.ibm.ccd.element.interfaces.IEntry"), 827);
			ajc$tjp_116 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "cloneEntry", "com.ibm.ccd.content.common.LazyCategory",
					"boolean:com.ibm.ccd.element.interfaces.IContainer:", "bAvoidUniqueSeqAttrs:container:", "",
					"com.ibm.ccd.element.interfaces.IEntry"), 833);
			// The three-argument cloneEntry overload gets its own descriptor. Overloads are told
			// apart only by their parameter type lists, so each overload needs a distinct field.
			ajc$tjp_117 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "cloneEntry", "com.ibm.ccd.content.common.LazyCategory",
					"boolean:com.ibm.ccd.element.interfaces.IContainer:java.util.ArrayList:",
					"bAvoidUniqueSeqAttrs:container:entailedCheckouts:", "", "com.ibm.ccd.element.interfaces.IEntry"),
					839);
			ajc$tjp_118 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryType", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.common.enums.gen.EntryTypeEnum"), 845);
			ajc$tjp_119 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasChildren", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"boolean"), 851);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getContext", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.common.context.AustinContext"), 181);
			ajc$tjp_120 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParentIds", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.common.util.MultiTypeList"), 857);
			ajc$tjp_121 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildrenIds", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.common.util.MultiTypeList"), 863);
			ajc$tjp_122 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 869);
			ajc$tjp_123 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICategoryCache:", "cache:", "", "java.util.HashMap"), 875);
			// The getChildren(boolean, ICatalog, boolean) descriptor lists AustinException and
			// returns java.util.ArrayList. The no-argument getChildren descriptor above returns
			// java.util.HashMap, which matches the delegates below.
			ajc$tjp_124 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.content.common.LazyCategory",
					"boolean:com.ibm.ccd.content.interfaces.ICatalog:boolean:",
					"ordered:ctg:restrictToSubtreeWithItems:", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 881);
			ajc$tjp_125 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParents", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 888);
			ajc$tjp_126 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParents", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICategoryCache:", "cat_cache:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 894);
			ajc$tjp_127 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCtgIdsForItemSpecId", "com.ibm.ccd.content.common.LazyCategory",
					"int:", "spec_id:", "", "java.util.ArrayList"), 900);
			ajc$tjp_128 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isItemSpecValidForAllCtgs", "com.ibm.ccd.content.common.LazyCategory",
					"int:", "spec_id:", "", "boolean"), 906);
			ajc$tjp_129 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemSpecIds", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.common.util.MultiTypeList"), 912);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setContainer", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IContainer:", "container:", "", "void"), 188);
			ajc$tjp_130 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemSpecs", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICatalog:boolean:", "ctg:mutable:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 918);
			ajc$tjp_131 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemSpecs", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 924);
			ajc$tjp_132 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "markForAttribUpdate", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "void"), 930);
			ajc$tjp_133 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "markForPathUpdate", "com.ibm.ccd.content.common.LazyCategory",
					"boolean:", "lockChildren:", "", "void"), 936);
			ajc$tjp_134 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setIdForClone", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "void"), 942);
			ajc$tjp_135 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "checkCanDelete", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"java.lang.String"), 948);
			ajc$tjp_136 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "delete", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "void"), 954);
			ajc$tjp_137 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addChild", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICategory:", "childCat:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 960);
			ajc$tjp_138 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addChild", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICategory:boolean:", "childCat:bPushSpecs:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 966);
			ajc$tjp_139 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeChild", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICategory:", "child:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 972);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"int"), 195);
			ajc$tjp_140 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondarySpecsDefiningMyAttrs",
					"com.ibm.ccd.content.common.LazyCategory", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 978);
			ajc$tjp_141 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondarySpecIdsDefiningMyAttrs",
					"com.ibm.ccd.content.common.LazyCategory", "", "", "", "com.ibm.ccd.common.util.MultiTypeList"),
					984);
			ajc$tjp_142 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondarySpecDefiningMyAttr",
					"com.ibm.ccd.content.common.LazyCategory", "com.ibm.ccd.element.interfaces.ISpec:", "spec:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 990);
			ajc$tjp_143 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondarySpecDefiningMyAttr",
					"com.ibm.ccd.content.common.LazyCategory", "com.ibm.ccd.element.interfaces.ISpec:boolean:",
					"spec:bAddToPicture:", "com.ibm.ccd.common.error.AustinException:", "void"), 996);
			ajc$tjp_144 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondarySpecDefiningMyAttrById",
					"com.ibm.ccd.content.common.LazyCategory", "int:", "spec_id:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1002);
			ajc$tjp_145 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondarySpecDefiningMyAttrById",
					"com.ibm.ccd.content.common.LazyCategory", "int:boolean:", "spec_id:bAddToPicture:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1008);
			ajc$tjp_146 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeSecondarySpecDefiningMyAttrs",
					"com.ibm.ccd.content.common.LazyCategory", "com.ibm.ccd.element.interfaces.ISpec:", "spec:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1014);
			ajc$tjp_147 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeSecondarySpecDefiningMyAttrsById",
					"com.ibm.ccd.content.common.LazyCategory", "int:", "rem_spec_id:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1020);
			ajc$tjp_148 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addItemSpec", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.ISpec:java.util.ArrayList:", "spec:ctgList:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1026);
			ajc$tjp_149 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addItemSpecById", "com.ibm.ccd.content.common.LazyCategory",
					"int:java.util.ArrayList:", "spec_id:ctgList:", "com.ibm.ccd.common.error.AustinException:", "void"),
					1032);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCurrentVersion", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "int"), 201);
			ajc$tjp_150 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeItemSpec", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.ISpec:", "spec:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 1038);
			ajc$tjp_151 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeItemSpecById", "com.ibm.ccd.content.common.LazyCategory", "int:",
					"rem_spec_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 1044);
			ajc$tjp_152 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "prepareForAttributeUpdate", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.INode:java.lang.Object:", "node:newValue:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1050);
			ajc$tjp_153 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setGlobalAttribute", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:java.lang.Object:", "attrPath:value:", "", "int"), 1056);
			ajc$tjp_154 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteAttributeValueUsingPath",
					"com.ibm.ccd.content.common.LazyCategory", "java.lang.String:", "attr_path:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1062);
			ajc$tjp_155 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setSysAttributeValue", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:java.lang.String:", "attr_name:attr_value:", "", "void"), 1068);
			ajc$tjp_156 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setSysAttributeValues", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:java.util.ArrayList:", "attr_name:attr_values:", "", "void"), 1074);
			ajc$tjp_157 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addToSysAttributeValues", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:java.lang.String:", "attr_name:attr_value:", "", "void"), 1080);
			ajc$tjp_158 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteSysAttribute", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "attr_name:", "", "void"), 1086);
			ajc$tjp_159 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSysAttributeValues", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "attr_name_or_path:", "", "java.util.ArrayList"), 1092);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getScriptResults", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "java.lang.StringBuffer"), 207);
			ajc$tjp_160 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedAttributePathList", "com.ibm.ccd.content.common.LazyCategory",
					"", "", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1098);
			ajc$tjp_161 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedAttributeList", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1104);
			ajc$tjp_162 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedAttributeNodeList", "com.ibm.ccd.content.common.LazyCategory",
					"", "", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1110);
			ajc$tjp_163 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getFullPaths", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:boolean:", "delimiter:bWithRoot:", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 1116);
			ajc$tjp_164 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getFullDisplayPathsAndRawPathsSorted",
					"com.ibm.ccd.content.common.LazyCategory", "java.lang.String:java.lang.String:java.lang.String:",
					"displayPathDelimiter:rawPathDelimiter:idPathDelimiter:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.List"), 1122);
			ajc$tjp_165 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getFullParentDisplayPathsAndRawPathsSorted",
					"com.ibm.ccd.content.common.LazyCategory", "java.lang.String:java.lang.String:java.lang.String:",
					"displayPathDelimiter:rawPathDelimiter:idPathDelimiter:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.List"), 1130);
			ajc$tjp_166 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLevels", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"java.util.ArrayList"), 1140);
			ajc$tjp_167 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecsDefiningMyAttrs", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1146);
			ajc$tjp_168 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCollabInfo", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"java.lang.String"), 1153);
			ajc$tjp_169 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getName", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"java.lang.String"), 1159);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getStatus", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"java.lang.String"), 213);
			ajc$tjp_170 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPathAttributeValue", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "java.lang.String"), 1165);
			ajc$tjp_171 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrettyName", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1171);
			ajc$tjp_172 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCode", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"java.lang.String"), 1177);
			ajc$tjp_173 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getType", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"java.lang.String"), 1183);
			ajc$tjp_174 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isLatest", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"boolean"), 1189);
			ajc$tjp_175 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasDescendant", "com.ibm.ccd.content.common.LazyCategory", "int:",
					"catId:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 1201);
			ajc$tjp_176 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrganizations", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1207);
			ajc$tjp_177 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isNewCategory", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"boolean"), 1213);
			ajc$tjp_178 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getMappedCategories", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1219);
			ajc$tjp_179 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getMappedCategoriesForCategoryTreeId",
					"com.ibm.ccd.content.common.LazyCategory", "int:", "iCategoryTreeId:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1225);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setStatus", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "status:", "", "void"), 219);
			// "[Ljava.util.HashMap;" is the JVM type name for HashMap[]. It matches the lckCache1
			// parameter of checkReqLockFromLckCache.
			ajc$tjp_180 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "checkReqLockFromLckCache", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.common.enums.gen.DatabaseActionEnum:[Ljava.util.HashMap;:", "action:lckCache1:", "",
					"java.util.ArrayList"), 1232);
			ajc$tjp_181 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "checkLocksForWithoutObtainingAnyLocks",
					"com.ibm.ccd.content.common.LazyCategory", "com.ibm.ccd.common.enums.gen.DatabaseActionEnum:",
					"action:", "com.ibm.ccd.common.error.AustinException:", "java.util.List"), 1242);
			ajc$tjp_182 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLockEntityType", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "com.ibm.ccd.common.enums.gen.LockObjectEnum"), 1248);
			ajc$tjp_183 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isRoot", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "boolean"), 1254);
			ajc$tjp_184 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onSaveCopyItemsFrom", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICategory:", "category:", "", "void"), 1260);
			ajc$tjp_185 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onSavePushItemSpecToCousins", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.ISpec:", "spec:", "", "void"), 1266);
			ajc$tjp_186 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onSavePushItemSpecToChildren",
					"com.ibm.ccd.content.common.LazyCategory", "com.ibm.ccd.element.interfaces.ISpec:", "spec:", "",
					"void"), 1272);
			ajc$tjp_187 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "revert", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1278);
			ajc$tjp_188 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isNew", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"boolean"), 1284);
			ajc$tjp_189 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPathAttribute", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "value:", "", "void"), 1290);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setColAreaInfoString", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "collabInfo:", "", "void"), 225);
			ajc$tjp_190 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "mapToCategories", "com.ibm.ccd.content.common.LazyCategory",
					"java.util.Collection:boolean:", "categories:add:", "", "void"), 1297);
			ajc$tjp_191 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "obtainNecessaryLocks", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "com.ibm.ccd.concurrency.common.LockInfo"), 1303);
			ajc$tjp_192 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLatestDatabaseVersion", "com.ibm.ccd.content.common.LazyCategory",
					"", "", "", "com.ibm.ccd.element.interfaces.IEntry"), 1309);
			// Descriptors 193 to 210 are the ones the traced methods below pass to Factory.makeJP
			// and to the after advice. Descriptor 193 belongs to notifyUpdate.
			ajc$tjp_193 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "notifyUpdate", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"void"), 1315);
			ajc$tjp_194 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRelationType", "com.ibm.ccd.content.common.LazyCategory", "int:",
					"type:", "", "void"), 1321);
			ajc$tjp_195 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelationType", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"int"), 1327);
			ajc$tjp_196 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRelationPrecision", "com.ibm.ccd.content.common.LazyCategory",
					"int:", "precision:", "", "void"), 1332);
			ajc$tjp_197 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelationPrecsion", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "int"), 1337);
			ajc$tjp_198 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "syncModelForChangesInSpecsDefiningMyAttrs",
					"com.ibm.ccd.content.common.LazyCategory", "", "", "", "void"), 1342);
			ajc$tjp_199 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderingElementType", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "com.ibm.ccd.common.enums.gen.OrderingElementType"), 1348);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getContainer", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.element.interfaces.IContainer"), 99);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setColAreaInfoGroups", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.common.util.interfaces.IAttributes:", "attributes:", "", "void"), 231);
			// The reorderEntry descriptor records four parameters in the order ctg, sourceEntry,
			// position, bInsertBefore. The Object array built in reorderEntry follows the same
			// order.
			ajc$tjp_200 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "reorderEntry", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.element.interfaces.IEntry:int:boolean:",
					"ctg:sourceEntry:position:bInsertBefore:", "com.ibm.ccd.common.error.AustinException:", "int"),
					1353);
			ajc$tjp_201 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryPosition", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.element.interfaces.IEntry:",
					"ctg:sourceEntry:", "com.ibm.ccd.common.error.AustinException:", "int"), 1363);
			ajc$tjp_202 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParentPaths", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1371);
			// getEntryXMLRepresentation has six parameters, and its descriptor lists them in
			// declaration order. The six-slot array built in that method mirrors this order.
			ajc$tjp_203 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryXMLRepresentation", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.ISpec:boolean:boolean:java.lang.String:java.util.Collection:java.util.Collection:",
					"spec:includePrimaryKeyValue:addNameSpace:dateFormat:cLocales:cAttrGroups:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1380);
			ajc$tjp_204 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addRelatedEntryInfo", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.common.db.RelatedEntry:", "relEntry:", "", "void"), 1387);
			ajc$tjp_205 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelatedEntryInfo", "com.ibm.ccd.content.common.LazyCategory", "int:",
					"relatedEntryId:", "", "com.ibm.ccd.common.db.RelatedEntry"), 1393);
			ajc$tjp_206 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelatedEntryFromDB", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:java.lang.String:", "relatedItmPk:ctgName:", "",
					"com.ibm.ccd.common.db.RelatedEntry"), 1399);
			ajc$tjp_207 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRelationshipInfo", "com.ibm.ccd.content.common.LazyCategory",
					"java.util.HashMap:", "hmRelatedEntryInfo:", "", "void"), 1407);
			ajc$tjp_208 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRelationshipPopulated", "com.ibm.ccd.content.common.LazyCategory",
					"boolean:", "bRelationshipPopulated:", "", "void"), 1412);
			ajc$tjp_209 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeValueAdjustingForAPIUsage",
					"com.ibm.ccd.content.common.LazyCategory", "com.ibm.ccd.serialized.common.EntryPath:", "entryPath:",
					"", "java.lang.Object"), 1420);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getColAreaInfoNodes", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "com.ibm.ccd.common.util.interfaces.IAttributes"), 237);
			// getLastModifiedTimeMillis returns "long". The method boxes its result with
			// Conversions.longObject rather than intObject before handing it to the
			// after-returning advice.
			ajc$tjp_210 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLastModifiedTimeMillis", "com.ibm.ccd.content.common.LazyCategory",
					"", "", "", "long"), 1426);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getColAreaInfoGroups", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "com.ibm.ccd.common.util.interfaces.IAttributes"), 243);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "updateColAreaInfoFromDb", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "void"), 249);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getColAreaInfoString", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "java.lang.String"), 255);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryToEntryMaps", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "java.util.ArrayList"), 261);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getMasterNode", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.serialized.common.EntryNode"), 267);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedFlatPrimaryEntryNodes",
					"com.ibm.ccd.content.common.LazyCategory", "", "", "", "java.util.ArrayList"), 273);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedFlatSecondaryEntryNodes",
					"com.ibm.ccd.content.common.LazyCategory", "", "", "", "java.util.ArrayList"), 280);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedFlatEntryNodes", "com.ibm.ccd.content.common.LazyCategory",
					"", "", "", "java.util.ArrayList"), 286);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getContainerId", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"int"), 104);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryNode", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "path:", "", "com.ibm.ccd.serialized.common.EntryNode"), 292);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelatedItemInfo", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.Object:", "relatedId:", "", "java.util.HashMap"), 298);
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryKeyValue", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "java.lang.Object"), 304);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryKeyWithoutThrowingException",
					"com.ibm.ccd.content.common.LazyCategory", "", "", "", "java.lang.String"), 310);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryKey", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"java.lang.String"), 316);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getGlobalAttribute", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "attributePath:", "", "java.lang.Object"), 322);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getGlobalValueUsingPathForScriptOperation",
					"com.ibm.ccd.content.common.LazyCategory", "java.lang.String:boolean:",
					"attributePath:useAttributeGroupsToProcessFiltering:", "", "java.lang.Object"), 328);
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLookupTableSafeValue", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.serialized.common.EntryNode:java.lang.Object:", "entrynode:value:", "",
					"java.lang.Object"), 334);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeValue", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "attr_name:", "", "java.lang.String"), 340);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeValuesUsingPath", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "attrPath:", "", "java.util.ArrayList"), 346);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCategoryTree", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.content.interfaces.ICategoryTree"), 110);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion",
					"com.ibm.ccd.content.common.LazyCategory", "java.lang.String:java.lang.Object:", "attr_path:value:",
					"", "void"), 352);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setLocationAttributeValueUsingPathFromScript",
					"com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICategory:java.lang.String:java.lang.Object:",
					"cat:attrPath:value:", "", "void"), 359);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setGlobalAttributeValueUsingPathFromScript",
					"com.ibm.ccd.content.common.LazyCategory", "java.lang.String:java.lang.Object:", "attrPath:value:",
					"", "boolean"), 365);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isAccessibleAfterFilteredWithSelectionACGs",
					"com.ibm.ccd.content.common.LazyCategory", "", "", "", "boolean"), 371);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isAccessibleAfterFilteredWithSelectionACGs",
					"com.ibm.ccd.content.common.LazyCategory", "int:", "objectActionId:", "", "boolean"), 377);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNode", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "attr_path:", "", "com.ibm.ccd.element.interfaces.INode"), 383);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNode", "com.ibm.ccd.content.common.LazyCategory", "int:", "attr_id:",
					"", "com.ibm.ccd.element.interfaces.INode"), 389);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNode", "com.ibm.ccd.content.common.LazyCategory", "int:boolean:",
					"attr_id:ignoreNodesNotAssociatedWithEntry:", "", "com.ibm.ccd.element.interfaces.INode"), 394);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSaveResult", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"int"), 400);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addStateListener", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntryStateListener:", "listener:", "", "void"), 406);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getId", "com.ibm.ccd.content.common.LazyCategory", "", "", "", "int"),
					116);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeStateListener", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntryStateListener:", "listener:", "", "void"), 412);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSingleStateListener", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "com.ibm.ccd.element.interfaces.IEntryStateListener"), 418);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getListeners", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"java.util.Set"), 424);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setSingleStateListener", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntryStateListener:", "listener:", "", "void"), 430);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setListeners", "com.ibm.ccd.content.common.LazyCategory",
					"java.util.Set:", "listeners:", "", "void"), 436);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "notifySaved", "com.ibm.ccd.content.common.LazyCategory", "boolean:",
					"success:", "", "void"), 442);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "notifySaved", "com.ibm.ccd.content.common.LazyCategory",
					"boolean:boolean:", "success:flushEventId:", "", "void"), 448);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "notifyEventSubmitted", "com.ibm.ccd.content.common.LazyCategory",
					"int:", "checkoutEventId:", "", "void"), 454);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "notifyFailedLeaveStep", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "void"), 460);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "notifyEnteredStep", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "void"), 466);
			// The modifiers string "0" marks isCategoryFetched as package-private, since it has no
			// access modifier. Public methods elsewhere use "1".
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "isCategoryFetched", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "boolean"), 122);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "notifyDoneProcessing", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "void"), 472);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "notifyValidated", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.common.EntryValidationErrors:", "errs:", "", "void"), 478);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAllEntryNodeSet", "com.ibm.ccd.content.common.LazyCategory",
					"boolean:", "includeLocationEnryNodes:", "", "java.util.TreeSet"), 484);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEnabledForAllAttributes", "com.ibm.ccd.content.common.LazyCategory",
					"boolean:", "value:", "", "void"), 490);
			ajc$tjp_64 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isCheckedOut", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"boolean"), 496);
			ajc$tjp_65 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isAttributeCheckedOut", "com.ibm.ccd.content.common.LazyCategory",
					"int:", "nodeId:", "", "boolean"), 502);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getExitValuesMap", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "java.util.Map"), 508);
			ajc$tjp_67 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setExitValuesMap", "com.ibm.ccd.content.common.LazyCategory",
					"java.util.Map:", "map:", "", "void"), 514);
			ajc$tjp_68 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getExitValue", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "stepPath:", "", "java.lang.String"), 520);
			ajc$tjp_69 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setExitValue", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:java.lang.String:", "stepPath:exitValue:", "", "void"), 526);
			// The modifiers string "2" marks checkCategoryFetched as private, in line with the
			// java.lang.reflect.Modifier value for private.
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "checkCategoryFetched", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "", "void"), 127);
			ajc$tjp_70 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getUnionOfAttributes", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntry:boolean:", "entry:includeLocations:", "",
					"com.ibm.ccd.common.util.ArraySet"), 532);
			ajc$tjp_71 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "mergeAttributes", "com.ibm.ccd.content.common.LazyCategory",
					"java.util.Set:java.util.Set:", "tsNew:mergedTreeSet:", "", "void"), 538);
			ajc$tjp_72 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "copyEntryToEntryMaps", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntry:", "fromEntry:", "", "void"), 544);
			ajc$tjp_73 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "copyAttributesWithFailedTypeConversion",
					"com.ibm.ccd.content.common.LazyCategory", "com.ibm.ccd.element.interfaces.IEntry:", "fromEntry:",
					"", "void"), 550);
			ajc$tjp_74 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "copyAttributesPerLocationAvailabilities",
					"com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.workflow.interfaces.ICollaborationArea:java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:java.util.ArrayList:java.util.List:boolean:",
					"collabArea:hmLocHierarchyAvailabilities:fromEntry:alIntNodeIds:invalidAttrs:useChangedEntryNodes:",
					"", "void"), 556);
			ajc$tjp_75 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "copyAttributesWithLocationsFromSource",
					"com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntry:java.util.ArrayList:boolean:",
					"fromEntry:alIntNodeIds:useChangedEntryNodes:", "", "void"), 572);
			ajc$tjp_76 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "copyAttributesWithLocationsFromTarget",
					"com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntry:java.util.ArrayList:boolean:",
					"fromEntry:alIntNodeIds:useChangedEntryNodes:", "", "void"), 580);
			ajc$tjp_77 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "copyAttributesMergingLocations",
					"com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntry:java.util.ArrayList:boolean:",
					"fromEntry:alIntNodeIds:useChangedEntryNodes:", "", "void"), 588);
			ajc$tjp_78 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isReserved", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"boolean"), 596);
			ajc$tjp_79 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "reserve", "com.ibm.ccd.content.common.LazyCategory", "", "", "", "void"),
					602);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemSpecIds", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.content.interfaces.ICatalog:", "ctg:", "", "com.ibm.ccd.common.util.MultiTypeList"),
					136);
			ajc$tjp_80 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "release", "com.ibm.ccd.content.common.LazyCategory", "", "", "", "void"),
					608);
			ajc$tjp_81 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelatedEntries", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum:com.ibm.ccd.element.interfaces.IContainer:com.ibm.ccd.common.enums.gen.MapTypeEnum:",
					"direction:filterContainer:map_type:", "", "com.ibm.ccd.element.interfaces.IEntrySet"), 614);
			ajc$tjp_82 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChangedEntryNodes", "com.ibm.ccd.content.common.LazyCategory", "",
					"", "com.ibm.ccd.common.error.AustinException:", "java.util.Set"), 622);
			ajc$tjp_83 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChangedEntryNodes", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntry:", "oldEntry:", "", "java.util.Set"), 628);
			ajc$tjp_84 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isEntryNodeChangeable", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.serialized.common.EntryNode:", "currentEntryNode:", "", "boolean"), 634);
			ajc$tjp_85 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOriginalEntry", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "com.ibm.ccd.element.interfaces.IEntry"), 640);
			ajc$tjp_86 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasOriginalEntry", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "boolean"), 646);
			ajc$tjp_87 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validate", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.common.EntryValidationErrors:", "validationErrors:", "", "boolean"), 652);
			ajc$tjp_88 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validate", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.workflow.interfaces.IWorkflowStep:com.ibm.ccd.element.common.EntryValidationErrors:",
					"step:errors:", "", "boolean"), 658);
			ajc$tjp_89 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getValidLocaleSet", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "java.util.Set"), 664);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCategory", "com.ibm.ccd.content.common.LazyCategory", "", "", "",
					"com.ibm.ccd.content.interfaces.ICategory"), 163);
			ajc$tjp_90 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setValidLocaleSet", "com.ibm.ccd.content.common.LazyCategory",
					"java.util.Set:", "validLocaleSet:", "", "void"), 670);
			ajc$tjp_91 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPrimaryKey", "com.ibm.ccd.content.common.LazyCategory",
					"java.lang.String:", "value:", "", "boolean"), 676);
			ajc$tjp_92 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDisplayValueForLocale", "com.ibm.ccd.content.common.LazyCategory",
					"", "", "", "java.lang.String"), 688);
			ajc$tjp_93 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDisplayValueForLocale", "com.ibm.ccd.content.common.LazyCategory",
					"java.util.Locale:", "loc:", "", "java.lang.String"), 694);
			// "[B" is the JVM name for byte[], the return type of getSerializedForm. The same name
			// appears for getSerializedFormToPersist below.
			ajc$tjp_94 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSerializedForm", "com.ibm.ccd.content.common.LazyCategory", "", "",
					"", "[B"), 700);
			ajc$tjp_95 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSerializedFormToPersist", "com.ibm.ccd.content.common.LazyCategory",
					"", "", "", "[B"), 706);
			ajc$tjp_96 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocationRootEntryNode", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntry:boolean:", "location:create:", "",
					"com.ibm.ccd.serialized.common.EntryNode"), 712);
			ajc$tjp_97 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondarySpec", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.ISpec:", "newSpec:", "", "boolean"), 718);
			ajc$tjp_98 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeSecondarySpec", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.ISpec:", "specToRemove:", "", "boolean"), 724);
			ajc$tjp_99 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocationEntryNode", "com.ibm.ccd.content.common.LazyCategory",
					"com.ibm.ccd.element.interfaces.IEntry:java.lang.String:boolean:", "category:attrPath:create:",
					"com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.serialized.common.EntryNode"), 730);
		}
		catch (Throwable throwable)
		{
			// A throwable caught here, such as a ClassNotFoundException, is rethrown unchanged
			// through rethrow$ and is not wrapped. Because it leaves a static initializer, the JVM
			// reports it as ExceptionInInitializerError unless it is already an Error. The class
			// then cannot be initialised.
			throw rethrow$(throwable);
		}
	}
    
    /**
     * m_category holds the loaded category and is null until checkCategoryFetched succeeds. It is
     * assigned nowhere else, so once it is non-null every forwarded call reaches the same object
     * for the life of this wrapper. isCategoryFetched reads it to report the load state.
     */
    private ICategory m_category;

    /**
     * Tree, id and load flags given at construction; checkCategoryFetched loads the category from
     * the tree with them on first use.
     */
    private CategoryTree m_ctr;
    private int m_catId;
    private boolean m_light;
    private boolean m_readOnly;

    /**
     * The constructor stores its arguments and nothing else: it performs no lookup and does not
     * check for null. A null ctr only shows up later, when a tree or id query or the first fetch
     * dereferences it.
     */
    public LazyCategory(CategoryTree ctr, int catId, boolean light, boolean readOnly) {
        m_ctr = ctr;
        m_catId = catId;
        m_light = light;
        m_readOnly = readOnly;
    }

    /**
     * This is answered from m_ctr and never triggers a fetch, so asking a wrapper for its tree id
     * keeps it unloaded. getContainerId returns the same value.
     */
    public int getCategoryTreeId() {
        return m_ctr.getId();
    }

    /**
     * This returns the tree given to the constructor, not a container taken from the loaded
     * category. setContainer forwards to the loaded category and does not change m_ctr, so
     * getContainer keeps returning the original tree after a setContainer call.
     */
    public IContainer getContainer() {
        return m_ctr;
    }

    public int getContainerId() {
        return m_ctr.getId();
    }

    /**
     * This returns the same object as getContainer, typed as ICategoryTree, and it needs no fetch
     * either.
     */
    public ICategoryTree getCategoryTree() {
        return m_ctr;
    }

    /**
     * The id comes straight from the constructor argument, without loading. This lets code sort,
     * compare or look up wrappers by id without forcing a database fetch.
     */
    public int getId() {
        return m_catId;
    }

    /**
     * isCategoryFetched is package-private and only tests m_category. It lets code in the same
     * package check whether a load has happened without causing one.
     */
    boolean isCategoryFetched() {
        return m_category != null;
    }

    /**
     * checkCategoryFetched loads the category on first use. Example: new LazyCategory(tree, 42,
     * true, false) followed by getName() calls tree.getCategory(42, true, false) and stores the
     * result. A second getName() finds m_category set and skips the call. If getCategory returns
     * null, m_category stays null and the next call tries again.
     */
    private void checkCategoryFetched() {
        if (m_category == null) {
            try {
                // The id and the two flags are passed exactly as given to the constructor, so the
                // load always uses the options chosen when the wrapper was built.
                m_category = m_ctr.getCategory(m_catId, m_light, m_readOnly);
            } catch (AustinException e) {
                // An AustinException from the load is rethrown through rethrow$ without being
                // wrapped. This lets it leave methods that do not declare AustinException, such as
                // getName. m_category stays null, so a later call retries the load.
                throw rethrow$(e);
            }
        }
    }

    /**
     * Like every delegate below, this forwards its argument unchanged and returns exactly what the
     * loaded category returns.
     */
    public MultiTypeList getItemSpecIds(ICatalog ctg) {
        checkCategoryFetched();
        return m_category.getItemSpecIds(ctg);
    }

    /**
     * getCategory hands out the loaded category itself. Calls made directly on it skip the load
     * check and the tracing wrappers below. This is the only method that exposes m_category.
     */
    public ICategory getCategory() {
        checkCategoryFetched();
        return m_category;
    }
    
    /*
     * Each method makes sure the wrapped category has been fetched,
     * then delegates to it.
     */

    public void addSecondarySpecDefiningMyAttr(ISpec spec) throws AustinException {
        // AustinException is declared here, so a failed load and a failure inside the forwarded
        // call both reach the caller with that same checked type.
        checkCategoryFetched();
        m_category.addSecondarySpecDefiningMyAttr(spec);
    }


    /**
     * The bAddToPicture flag is forwarded as given. This overload and the one-argument form above
     * differ only in which method of the loaded category they call.
     */
    public void addSecondarySpecDefiningMyAttr(ISpec spec, boolean bAddToPicture) throws AustinException {
        checkCategoryFetched();
        m_category.addSecondarySpecDefiningMyAttr(spec, bAddToPicture);
    }


    /**
     * This is the id-based form. The spec id is forwarded unchanged, and the loaded category
     * resolves it.
     */
    public void addSecondarySpecDefiningMyAttrById(int spec_id) throws AustinException {
        checkCategoryFetched();
        m_category.addSecondarySpecDefiningMyAttrById(spec_id);
    }
    
    /**
     * The id and the bAddToPicture flag are both passed through unchanged.
     */
    public void addSecondarySpecDefiningMyAttrById(int spec_id, boolean bAddToPicture) throws AustinException {
        checkCategoryFetched();
        m_category.addSecondarySpecDefiningMyAttrById(spec_id, bAddToPicture);
    }



    /**
     * The removal runs on the loaded category. Calling this on an unloaded wrapper first loads it,
     * even though the only goal is to change it.
     */
    public void removeSecondarySpecDefiningMyAttrs(ISpec spec) throws AustinException {
        checkCategoryFetched();
        m_category.removeSecondarySpecDefiningMyAttrs(spec);
    }


    /**
     * rem_spec_id is forwarded as given. A failure to load surfaces as the declared
     * AustinException.
     */
    public void removeSecondarySpecDefiningMyAttrsById(int rem_spec_id) throws AustinException {
        checkCategoryFetched();
        m_category.removeSecondarySpecDefiningMyAttrsById(rem_spec_id);
    }

    /**
     * The ctgList reference is passed on, not copied, so the loaded category sees the caller's
     * list object.
     */
    public void addItemSpec(ISpec spec, ArrayList ctgList) throws AustinException {
        checkCategoryFetched();
        m_category.addItemSpec(spec, ctgList);
    }


    /**
     * This id-based form passes spec_id and the same list reference straight through.
     */
    public void addItemSpecById(int spec_id, ArrayList ctgList) throws AustinException {
        checkCategoryFetched();
        m_category.addItemSpecById(spec_id, ctgList);
    }


    /**
     * removeItemSpec forwards the ISpec. Any AustinException from the load or the removal
     * propagates.
     */
    public void removeItemSpec(ISpec spec) throws AustinException {
        checkCategoryFetched();
        m_category.removeItemSpec(spec);
    }


    /**
     * This removes by id through the loaded category. A load is forced first if one has not
     * happened.
     */
    public void removeItemSpecById(int rem_spec_id) throws AustinException {
        checkCategoryFetched();
        m_category.removeItemSpecById(rem_spec_id);
    }

// Attribute update override

    public void prepareForAttributeUpdate(INode node, Object newValue) throws AustinException {
        // The node and newValue are forwarded unchanged, so the loaded category receives the same
        // INode the caller holds.
        checkCategoryFetched();
        m_category.prepareForAttributeUpdate(node, newValue);
    }
    
    /**
     * The int status from the loaded category is returned unchanged. setGlobalAttribute declares
     * no checked exception, so a load failure leaves as an undeclared AustinException through
     * rethrow$.
     */
    public int setGlobalAttribute(String attrPath, Object value) {
        checkCategoryFetched();
        return m_category.setGlobalAttribute(attrPath, value);
    }
    
    /**
     * deleteAttributeValueUsingPath declares AustinException, which covers both a failed load and
     * a failed delete.
     */
    public void deleteAttributeValueUsingPath(String attr_path) throws AustinException {
        checkCategoryFetched();
        m_category.deleteAttributeValueUsingPath(attr_path);
    }

    /**
     * This setter causes a full load before the system attribute is written, because the value
     * lives only on the loaded category.
     */
    public void setSysAttributeValue(String attr_name, String attr_value) {
        checkCategoryFetched();
        m_category.setSysAttributeValue(attr_name, attr_value);
    }


    /**
     * The attr_values list reference is forwarded as given.
     */
    public void setSysAttributeValues(String attr_name, ArrayList attr_values) {
        checkCategoryFetched();
        m_category.setSysAttributeValues(attr_name, attr_values);
    }
    /**
     * ajc$tjp_193 to ajc$tjp_210 are declared here but assigned in the static block at the top.
     * That is valid Java because the block only assigns them.
     */
    private static final JoinPoint.StaticPart ajc$tjp_193;
    private static final JoinPoint.StaticPart ajc$tjp_194;
    private static final JoinPoint.StaticPart ajc$tjp_195;
    private static final JoinPoint.StaticPart ajc$tjp_196;
    private static final JoinPoint.StaticPart ajc$tjp_197;
    private static final JoinPoint.StaticPart ajc$tjp_198;
    private static final JoinPoint.StaticPart ajc$tjp_199;
    private static final JoinPoint.StaticPart ajc$tjp_200;
    private static final JoinPoint.StaticPart ajc$tjp_201;
    private static final JoinPoint.StaticPart ajc$tjp_202;
    private static final JoinPoint.StaticPart ajc$tjp_203;
    private static final JoinPoint.StaticPart ajc$tjp_204;
    private static final JoinPoint.StaticPart ajc$tjp_205;
    private static final JoinPoint.StaticPart ajc$tjp_206;
    private static final JoinPoint.StaticPart ajc$tjp_207;
    private static final JoinPoint.StaticPart ajc$tjp_208;
    private static final JoinPoint.StaticPart ajc$tjp_209;
    private static final JoinPoint.StaticPart ajc$tjp_210;

    /**
     * notifyUpdate follows the tracing pattern used by the methods below. If ajc$if_1() is true,
     * before advice receives a JoinPoint built from ajc$tjp_193. The method then loads, forwards
     * the call, and runs after-returning advice if the flag is still true. An exception from the
     * forwarded call skips the after advice, since this method has no catch.
     */
    public void notifyUpdate() {
        // Factory.makeJP receives this twice, as both the executing object and the target, because
        // the join point describes execution of this wrapper's own method.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_193, this, this));
        }
        checkCategoryFetched();
        m_category.notifyUpdate();
        // The flag is read again here, not cached from the first check. If it changes during the
        // call, only one of the before or after advice runs for this invocation.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_193);
        }
    }

    /**
     * The int argument is copied into typeValue and boxed with Conversions.intObject, because the
     * JoinPoint stores its arguments as Objects.
     */
    public void setRelationType(int type) {
        int typeValue = type;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_194, (Object) this, (Object) this, (Object) Conversions.intObject(typeValue)));
        }
        // The load and forwarding happen between the two advice calls, so traced timing and output
        // include the cost of a first fetch.
        checkCategoryFetched();
        m_category.setRelationType(type);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_194);
        }
    }

    /**
     * The result is kept in a local so the same value can go to the after-returning advice and
     * back to the caller. Value-returning methods use the 4$ after-returning advice, which takes
     * the value. Void methods use the 3$ form, which takes only the descriptor.
     */
    public int getRelationType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_195, this, this));
        }
        checkCategoryFetched();
        int relationType;
        // relationType and value hold the same int. The boxed copy goes to the advice, and
        // relationType is returned.
        int value = relationType = m_category.getRelationType();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value),
                    ajc$tjp_195);
        }
        return relationType;
    }

    /**
     * This has the same shape as setRelationType, with the precision boxed for the before advice
     * and no value passed to the after advice.
     */
    public void setRelationPrecision(int precision) {
        int precisionValue = precision;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_196, (Object) this, (Object) this, (Object) Conversions.intObject(precisionValue)));
        }
        checkCategoryFetched();
        m_category.setRelationPrecision(precision);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_196);
        }
    }

    /**
     * The method name getRelationPrecsion is used as declared, and the loaded category's method of
     * that name is called. The int result is boxed only for the advice and is returned unboxed.
     */
    public int getRelationPrecsion() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_197, this, this));
        }
        checkCategoryFetched();
        int relationPrecsion;
        int value = relationPrecsion = m_category.getRelationPrecsion();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value),
                    ajc$tjp_197);
        }
        return relationPrecsion;
    }

    /**
     * This is void and takes no arguments, so the join point carries only this, and the 3$
     * after-returning advice is used.
     */
    public void syncModelForChangesInSpecsDefiningMyAttrs() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_198, this, this));
        }
        checkCategoryFetched();
        m_category.syncModelForChangesInSpecsDefiningMyAttrs();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_198);
        }
    }

    /**
     * OrderingElementType is already an object, so the result goes to the advice without boxing.
     */
    public OrderingElementType getOrderingElementType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_199, this, this));
        }
        checkCategoryFetched();
        OrderingElementType orderingElementType;
        OrderingElementType elementType = orderingElementType = m_category.getOrderingElementType();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(elementType, ajc$tjp_199);
        }
        return orderingElementType;
    }

    /**
     * reorderEntry adds two exception layers around the standard tracing. The inner catch reports
     * to the tracing aspect only when ajc$if_1() is true. The outer catch always reports to
     * WPCAllExceptionTracing. Both rethrow the same exception.
     */
    public int reorderEntry(ICatalog ctg, IEntry sourceEntry, int position, boolean bInsertBefore)
            throws AustinException {
        // The four arguments are copied to locals that feed the trace array. The forwarded call
        // uses the original parameters, which hold the same values.
        ICatalog catalog = ctg;
        IEntry entry = sourceEntry;
        int pos = position;
        boolean before = bInsertBefore;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    JoinPoint.StaticPart part = ajc$tjp_200;
                    // With four arguments, the Object-array overload of makeJP is used. The slots
                    // follow the descriptor order: catalog, entry, boxed position, boxed
                    // bInsertBefore. Example: position 3 with bInsertBefore true becomes Integer 3
                    // and Boolean true.
                    Object[] os = new Object[4];
                    os[0] = catalog;
                    os[1] = entry;
                    os[2] = Conversions.intObject(pos);
                    os[3] = Conversions.booleanObject(before);
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(part, this, this, os));
                }
                // The load happens inside the inner try, so a failed fetch rethrown through
                // rethrow$ is caught and reported like any failure of the reorder itself.
                checkCategoryFetched();
                int reorderEntry;
                // The new position from the loaded category is returned unchanged. The newPosition
                // copy is only boxed for the after-returning advice.
                int newPosition = reorderEntry = m_category.reorderEntry(ctg, sourceEntry, position, bInsertBefore);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(newPosition),
                            ajc$tjp_200);
                }
                return reorderEntry;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_200);
                }
                // Rethrowing the caught variable keeps its real type. Only AustinException or
                // unchecked exceptions leave, which matches the throws clause.
                throw e;
            }
        } catch (Exception e) {
            // This call does not depend on ajc$if_1(). With tracing on, one failure is therefore
            // reported twice, once to the tracing aspect and once here. With tracing off, it is
            // reported only here.
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            // The exception is rethrown unchanged, so callers see exactly what the loaded category
            // or the fetch threw.
            throw e;
        }
    }

    /**
     * With two arguments, the makeJP overload that takes two Objects is used directly instead of
     * an array. The reporting layers match reorderEntry.
     */
    public int getEntryPosition(ICatalog ctg, IEntry sourceEntry) throws AustinException {
        ICatalog catalog = ctg;
        IEntry entry = sourceEntry;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_201, this, this, catalog, entry));
                }
                // A failed load here goes through both catch blocks below before reaching the
                // caller.
                checkCategoryFetched();
                int entryPosition;
                // The int position is boxed for the advice. The unboxed entryPosition is what gets
                // returned.
                int index = entryPosition = m_category.getEntryPosition(ctg, sourceEntry);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(index),
                            ajc$tjp_201);
                }
                return entryPosition;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_201);
                }
                throw e;
            }
        } catch (Exception e) {
            // WPCAllExceptionTracing receives every Exception from this method whatever the
            // tracing flag says.
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * This takes no arguments, so makeJP gets only this twice. The returned ArrayList reference
     * goes to both the advice and the caller.
     */
    public ArrayList getParentPaths() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_202, this, this));
                }
                // The load sits inside the inner try, like the other methods with exception
                // reporting, so fetch failures are reported as well.
                checkCategoryFetched();
                ArrayList parentPaths;
                ArrayList list = parentPaths = m_category.getParentPaths();
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(list,
                            ajc$tjp_202);
                }
                return parentPaths;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_202);
                }
                throw e;
            }
        } catch (Exception e) {
            // This layer reports unconditionally, then rethrows the same exception.
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * The six parameters are copied to locals only to fill the trace array. The forwarded call
     * uses the original parameter names.
     */
    public String getEntryXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace,
            String dateFormat, Collection cLocales, Collection cAttrGroups) throws AustinException {
        ISpec specCopy = spec;
        boolean includeKey = includePrimaryKeyValue;
        boolean nameSpace = addNameSpace;
        String format = dateFormat;
        Collection locales = cLocales;
        Collection attrGroups = cAttrGroups;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    JoinPoint.StaticPart part = ajc$tjp_203;
                    // The array order matches the signature of ajc$tjp_203. The two booleans are
                    // boxed and the collections are stored as given.
                    Object[] os = new Object[6];
                    os[0] = specCopy;
                    os[1] = Conversions.booleanObject(includeKey);
                    os[2] = Conversions.booleanObject(nameSpace);
                    os[3] = format;
                    os[4] = locales;
                    os[5] = attrGroups;
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(part, this, this, os));
                }
                checkCategoryFetched();
                String entryXMLRepresentation;
                // The XML string from the loaded category is returned unchanged. The xml copy is
                // what the after-returning advice sees.
                String xml = entryXMLRepresentation = m_category.getEntryXMLRepresentation(spec, includePrimaryKeyValue,
                        addNameSpace, dateFormat, cLocales, cAttrGroups);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(xml, ajc$tjp_203);
                }
                return entryXMLRepresentation;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_203);
                }
                throw e;
            }
        } catch (Exception e) {
            // Failures of the load or of the XML build are reported here on every call, then
            // rethrown.
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Unlike the methods above, this has no catch. An exception from the load or the delegate
     * propagates without afterThrowing advice, and the after-returning advice is skipped.
     */
    public void addRelatedEntryInfo(RelatedEntry relEntry) {
        RelatedEntry entry = relEntry;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_204, this, this, entry));
        }
        // The RelatedEntry is forwarded unchanged after the before advice has seen it.
        checkCategoryFetched();
        m_category.addRelatedEntryInfo(relEntry);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_204);
        }
    }

    /**
     * The id is boxed only for the JoinPoint. The loaded category receives the original int.
     */
    public RelatedEntry getRelatedEntryInfo(int relatedEntryId) {
        int idValue = relatedEntryId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_205, (Object) this, (Object) this, (Object) Conversions.intObject(idValue)));
        }
        checkCategoryFetched();
        RelatedEntry relatedEntryInfo;
        // The found RelatedEntry is passed to the advice and returned to the caller. If the loaded
        // category returns null, null is returned.
        RelatedEntry found = relatedEntryInfo = m_category.getRelatedEntryInfo(relatedEntryId);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(found, ajc$tjp_205);
        }
        return relatedEntryInfo;
    }

    /**
     * Both strings go into the JoinPoint as separate arguments through the two-Object makeJP
     * overload.
     */
    public RelatedEntry getRelatedEntryFromDB(String relatedItmPk, String ctgName) {
        String pk = relatedItmPk;
        String name = ctgName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_206, this, this, pk, name));
        }
        checkCategoryFetched();
        RelatedEntry relatedEntryFromDB;
        // This forwards to the loaded category's getRelatedEntryFromDB with the same key and name
        // and returns its result.
        RelatedEntry found = relatedEntryFromDB = m_category.getRelatedEntryFromDB(relatedItmPk, ctgName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(found, ajc$tjp_206);
        }
        return relatedEntryFromDB;
    }

    /**
     * The generic map is held in a raw HashMap local for the advice. The loaded category receives
     * the original typed reference.
     */
    public void setRelationshipInfo(HashMap<String, RelatedEntry> hmRelatedEntryInfo) {
        HashMap map = hmRelatedEntryInfo;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_207, this, this, map));
        }
        checkCategoryFetched();
        m_category.setRelationshipInfo(hmRelatedEntryInfo);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_207);
        }
    }

    /**
     * The boolean is boxed with Conversions.booleanObject for the before advice. Nothing is passed
     * to the after advice.
     */
    public void setRelationshipPopulated(boolean bRelationshipPopulated) {
        boolean populated = bRelationshipPopulated;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_208, (Object) this, (Object) this, (Object) Conversions.booleanObject(populated)));
        }
        checkCategoryFetched();
        m_category.setRelationshipPopulated(bRelationshipPopulated);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_208);
        }
    }

    /**
     * The EntryPath is placed in the JoinPoint as given. The loaded category receives the same
     * reference.
     */
    public Object getAttributeValueAdjustingForAPIUsage(EntryPath entryPath) {
        EntryPath path = entryPath;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_209, this, this, path));
        }
        checkCategoryFetched();
        Object attributeValueAdjustingForAPIUsage;
        // The value is returned exactly as the loaded category computes it.
        Object value = attributeValueAdjustingForAPIUsage = m_category.getAttributeValueAdjustingForAPIUsage(entryPath);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, ajc$tjp_209);
        }
        return attributeValueAdjustingForAPIUsage;
    }

    /**
     * The long result needs Conversions.longObject for the advice. The primitive copy is returned.
     */
    public long getLastModifiedTimeMillis() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_210, this, this));
        }
        checkCategoryFetched();
        long lastModifiedTimeMillis;
        long millis = lastModifiedTimeMillis = m_category.getLastModifiedTimeMillis();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.longObject(millis),
                    ajc$tjp_210);
        }
        return lastModifiedTimeMillis;
    }

    /**
     * The cast to T has no runtime effect, so the original Throwable is thrown as it is, even a
     * checked one the calling method does not declare. The RuntimeException return type lets
     * callers write throw rethrow$(e), which marks the end of that path for the compiler's flow
     * check.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The untraced delegates from here on have no advice. Their only step before forwarding is the
     * load check.
     */
    public ScriptContextEnum getScriptContextType() {
        checkCategoryFetched();
        return m_category.getScriptContextType();
    }

    /**
     * Even plain getters such as getCompanyId force a full load, because only the tree and id are
     * known before it.
     */
    public int getCompanyId() {
        checkCategoryFetched();
        return m_category.getCompanyId();
    }

    /**
     * The AustinContext comes from the loaded category. This wrapper has no context of its own.
     */
    public AustinContext getContext() {
        checkCategoryFetched();
        return m_category.getContext();
    }

    /**
     * This changes the container of the loaded category only. m_ctr, which getContainer and
     * getContainerId use, stays the same.
     */
    public void setContainer(IContainer container) {
        checkCategoryFetched();
        m_category.setContainer(container);
    }

    /**
     * Version queries need the loaded category because the constructor records no version data.
     */
    public int getVersionId() {
        checkCategoryFetched();
        return m_category.getVersionId();
    }

    public int getCurrentVersion() {
        checkCategoryFetched();
        return m_category.getCurrentVersion();
    }

    /**
     * The StringBuffer reference from the loaded category is returned as given.
     */
    public StringBuffer getScriptResults() {
        checkCategoryFetched();
        return m_category.getScriptResults();
    }

    public String getStatus() {
        checkCategoryFetched();
        return m_category.getStatus();
    }

    /**
     * Setting the status loads the category first, so the new status is stored on the loaded
     * object.
     */
    public void setStatus(String status) {
        checkCategoryFetched();
        m_category.setStatus(status);
    }

    /**
     * The collaboration info string is forwarded unchanged, and this setter also triggers a load.
     */
    public void setColAreaInfoString(String collabInfo) {
        checkCategoryFetched();
        m_category.setColAreaInfoString(collabInfo);
    }

    public void setColAreaInfoGroups(IAttributes attributes) {
        checkCategoryFetched();
        m_category.setColAreaInfoGroups(attributes);
    }

    public IAttributes getColAreaInfoNodes() {
        checkCategoryFetched();
        return m_category.getColAreaInfoNodes();
    }

    public IAttributes getColAreaInfoGroups() {
        checkCategoryFetched();
        return m_category.getColAreaInfoGroups();
    }

    /**
     * The refresh is forwarded to the loaded category after the usual load check.
     */
    public void updateColAreaInfoFromDb() {
        checkCategoryFetched();
        m_category.updateColAreaInfoFromDb();
    }

    public String getColAreaInfoString() {
        checkCategoryFetched();
        return m_category.getColAreaInfoString();
    }

    public ArrayList getEntryToEntryMaps() {
        checkCategoryFetched();
        return m_category.getEntryToEntryMaps();
    }

    /**
     * Entry node structure exists only on the loaded category, so node accessors like this one
     * always fetch.
     */
    public EntryNode getMasterNode() {
        checkCategoryFetched();
        return m_category.getMasterNode();
    }

    public ArrayList getOrderedFlatPrimaryEntryNodes() {
        checkCategoryFetched();
        return m_category.getOrderedFlatPrimaryEntryNodes();
    }

    public ArrayList getOrderedFlatSecondaryEntryNodes() {
        checkCategoryFetched();
        return m_category.getOrderedFlatSecondaryEntryNodes();
    }

    public ArrayList getOrderedFlatEntryNodes() {
        checkCategoryFetched();
        return m_category.getOrderedFlatEntryNodes();
    }

    /**
     * The path is passed unchanged. Whatever the loaded category returns for an unknown path,
     * including null, is returned as is.
     */
    public EntryNode getEntryNode(String path) {
        checkCategoryFetched();
        return m_category.getEntryNode(path);
    }

    public HashMap getRelatedItemInfo(Object relatedId) {
        checkCategoryFetched();
        return m_category.getRelatedItemInfo(relatedId);
    }

    /**
     * The primary key value requires a load, unlike getId, which answers from the constructor id.
     */
    public Object getPrimaryKeyValue() {
        checkCategoryFetched();
        return m_category.getPrimaryKeyValue();
    }

    /**
     * Any AustinException from loading still escapes through rethrow$. The no-exception behaviour
     * of the loaded category's method only applies after the load succeeds.
     */
    public String getPrimaryKeyWithoutThrowingException() {
        checkCategoryFetched();
        return m_category.getPrimaryKeyWithoutThrowingException();
    }

    /**
     * getPrimaryKey declares no checked exception, so a load failure reaches callers as an
     * undeclared AustinException.
     */
    public String getPrimaryKey() {
        checkCategoryFetched();
        return m_category.getPrimaryKey();
    }

    /**
     * The attribute path is forwarded as given and the loaded category resolves it.
     */
    public Object getGlobalAttribute(String attributePath) {
        checkCategoryFetched();
        return m_category.getGlobalAttribute(attributePath);
    }

    /**
     * Both arguments are passed through, including the attribute-group filtering flag.
     */
    public Object getGlobalValueUsingPathForScriptOperation(String attributePath, boolean useAttributeGroupsToProcessFiltering) {
        checkCategoryFetched();
        return m_category.getGlobalValueUsingPathForScriptOperation(attributePath, useAttributeGroupsToProcessFiltering);
    }

    /**
     * The EntryNode and value are forwarded unchanged.
     */
    public Object getLookupTableSafeValue(EntryNode entrynode, Object value) {
        checkCategoryFetched();
        return m_category.getLookupTableSafeValue(entrynode, value);
    }

    public String getAttributeValue(String attr_name) {
        checkCategoryFetched();
        return m_category.getAttributeValue(attr_name);
    }

    public ArrayList getAttributeValuesUsingPath(String attrPath) {
        checkCategoryFetched();
        return m_category.getAttributeValuesUsingPath(attrPath);
    }

    /**
     * No exception is declared. Both a failed load and a conversion failure raised by the loaded
     * category leave without being wrapped.
     */
    public void setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(String attr_path, Object value) {
        checkCategoryFetched();
        m_category.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attr_path, value);
    }

    /**
     * The target category cat is forwarded as is and is not unwrapped, so it may itself be a
     * LazyCategory.
     */
    public void setLocationAttributeValueUsingPathFromScript(ICategory cat, String attrPath, Object value) {
        checkCategoryFetched();
        m_category.setLocationAttributeValueUsingPathFromScript(cat, attrPath, value);
    }

    public boolean setGlobalAttributeValueUsingPathFromScript(String attrPath, Object value) {
        checkCategoryFetched();
        return m_category.setGlobalAttributeValueUsingPathFromScript(attrPath, value);
    }

    /**
     * Access checks need the loaded category, so even a visibility test forces a fetch.
     */
    public boolean isAccessibleAfterFilteredWithSelectionACGs() {
        checkCategoryFetched();
        return m_category.isAccessibleAfterFilteredWithSelectionACGs();
    }

    public boolean isAccessibleAfterFilteredWithSelectionACGs(int objectActionId) {
        checkCategoryFetched();
        return m_category.isAccessibleAfterFilteredWithSelectionACGs(objectActionId);
    }

    /**
     * The three getNode overloads each forward to the loaded category's overload with the same
     * parameters.
     */
    public INode getNode(String attr_path) {
        checkCategoryFetched();
        return m_category.getNode(attr_path);
    }

    public INode getNode(int attr_id) {
        checkCategoryFetched();
        return m_category.getNode(attr_id);
    }

    public INode getNode(int attr_id, boolean ignoreNodesNotAssociatedWithEntry) {
        checkCategoryFetched();
        return m_category.getNode(attr_id, ignoreNodesNotAssociatedWithEntry);
    }

    public int getSaveResult() {
        checkCategoryFetched();
        return m_category.getSaveResult();
    }

    /**
     * The listener is registered on the loaded category, not on this wrapper. It therefore
     * receives events fired by that object.
     */
    public void addStateListener(IEntryStateListener listener) {
        checkCategoryFetched();
        m_category.addStateListener(listener);
    }

    public void removeStateListener(IEntryStateListener listener) {
        checkCategoryFetched();
        m_category.removeStateListener(listener);
    }

    public IEntryStateListener getSingleStateListener() {
        checkCategoryFetched();
        return m_category.getSingleStateListener();
    }

    /**
     * The Set from the loaded category is returned directly.
     */
    public Set getListeners() {
        checkCategoryFetched();
        return m_category.getListeners();
    }

    public void setSingleStateListener(IEntryStateListener listener) {
        checkCategoryFetched();
        m_category.setSingleStateListener(listener);
    }

    public void setListeners(Set listeners) {
        checkCategoryFetched();
        m_category.setListeners(listeners);
    }

    /**
     * Save notifications go to the loaded category. Calling one on an unloaded wrapper loads it
     * first.
     */
    public void notifySaved(boolean success) {
        checkCategoryFetched();
        m_category.notifySaved(success);
    }

    public void notifySaved(boolean success, boolean flushEventId) {
        checkCategoryFetched();
        m_category.notifySaved(success, flushEventId);
    }

    /**
     * The checkout event id is forwarded unchanged.
     */
    public void notifyEventSubmitted(int checkoutEventId) {
        checkCategoryFetched();
        m_category.notifyEventSubmitted(checkoutEventId);
    }

    public void notifyFailedLeaveStep() {
        checkCategoryFetched();
        m_category.notifyFailedLeaveStep();
    }

    public void notifyEnteredStep() {
        checkCategoryFetched();
        m_category.notifyEnteredStep();
    }

    public void notifyDoneProcessing() {
        checkCategoryFetched();
        m_category.notifyDoneProcessing();
    }

    public void notifyValidated(EntryValidationErrors errs) {
        checkCategoryFetched();
        m_category.notifyValidated(errs);
    }

    /**
     * The flag selecting location entry nodes is passed as given.
     */
    public TreeSet getAllEntryNodeSet(boolean includeLocationEnryNodes) {
        checkCategoryFetched();
        return m_category.getAllEntryNodeSet(includeLocationEnryNodes);
    }

    public void setEnabledForAllAttributes(boolean value) {
        checkCategoryFetched();
        m_category.setEnabledForAllAttributes(value);
    }

    /**
     * Checkout state is read from the loaded category.
     */
    public boolean isCheckedOut() {
        checkCategoryFetched();
        return m_category.isCheckedOut();
    }

    public boolean isAttributeCheckedOut(int nodeId) {
        checkCategoryFetched();
        return m_category.isAttributeCheckedOut(nodeId);
    }

    /**
     * The map from the loaded category is returned directly.
     */
    public Map getExitValuesMap() {
        checkCategoryFetched();
        return m_category.getExitValuesMap();
    }

    public void setExitValuesMap(Map map) {
        checkCategoryFetched();
        m_category.setExitValuesMap(map);
    }

    public String getExitValue(String stepPath) {
        checkCategoryFetched();
        return m_category.getExitValue(stepPath);
    }

    public void setExitValue(String stepPath, String exitValue) {
        checkCategoryFetched();
        m_category.setExitValue(stepPath, exitValue);
    }

    /**
     * The other entry is forwarded unchanged and may itself be a wrapper.
     */
    public ArraySet getUnionOfAttributes(IEntry entry, boolean includeLocations) {
        checkCategoryFetched();
        return m_category.getUnionOfAttributes(entry, includeLocations);
    }

    public void mergeAttributes(Set tsNew, Set mergedTreeSet) {
        checkCategoryFetched();
        m_category.mergeAttributes(tsNew, mergedTreeSet);
    }

    public void copyEntryToEntryMaps(IEntry fromEntry) {
        checkCategoryFetched();
        m_category.copyEntryToEntryMaps(fromEntry);
    }

    public void copyAttributesWithFailedTypeConversion(IEntry fromEntry) {
        checkCategoryFetched();
        m_category.copyAttributesWithFailedTypeConversion(fromEntry);
    }

    /**
     * All six arguments reach the loaded category in the same order and are not copied.
     */
    public void copyAttributesPerLocationAvailabilities(ICollaborationArea collabArea, HashMap hmLocHierarchyAvailabilities, IEntry fromEntry, ArrayList alIntNodeIds, List invalidAttrs, boolean useChangedEntryNodes) {
        checkCategoryFetched();
        m_category.copyAttributesPerLocationAvailabilities(collabArea, hmLocHierarchyAvailabilities, fromEntry, alIntNodeIds, invalidAttrs, useChangedEntryNodes);
    }

    public void copyAttributesWithLocationsFromSource(IEntry fromEntry, ArrayList alIntNodeIds, boolean useChangedEntryNodes) {
        checkCategoryFetched();
        m_category.copyAttributesWithLocationsFromSource(fromEntry, alIntNodeIds, useChangedEntryNodes);
    }

    public void copyAttributesWithLocationsFromTarget(IEntry fromEntry, ArrayList alIntNodeIds, boolean useChangedEntryNodes) {
        checkCategoryFetched();
        m_category.copyAttributesWithLocationsFromTarget(fromEntry, alIntNodeIds, useChangedEntryNodes);
    }

    public void copyAttributesMergingLocations(IEntry fromEntry, ArrayList alIntNodeIds, boolean useChangedEntryNodes) {
        checkCategoryFetched();
        m_category.copyAttributesMergingLocations(fromEntry, alIntNodeIds, useChangedEntryNodes);
    }

    /**
     * reserve, release and isReserved all act on the loaded category after the load check.
     */
    public boolean isReserved() {
        checkCategoryFetched();
        return m_category.isReserved();
    }

    public void reserve() {
        checkCategoryFetched();
        m_category.reserve();
    }

    public void release() {
        checkCategoryFetched();
        m_category.release();
    }

    /**
     * The relationship direction, filter container and map type are forwarded unchanged.
     */
    public IEntrySet getRelatedEntries(RelationshipDirectionEnum direction, IContainer filterContainer, MapTypeEnum map_type) {
        checkCategoryFetched();
        return m_category.getRelatedEntries(direction, filterContainer, map_type);
    }

    /**
     * getChangedEntryNodes declares AustinException, which also covers a failed load.
     */
    public Set getChangedEntryNodes() throws AustinException {
        checkCategoryFetched();
        return m_category.getChangedEntryNodes();
    }

    public boolean isEntryNodeChangeable(EntryNode currentEntryNode) {
        checkCategoryFetched();
        return m_category.isEntryNodeChangeable(currentEntryNode);
    }

    /**
     * The original entry comes from the loaded category and is returned as is, not wrapped in a
     * LazyCategory.
     */
    public IEntry getOriginalEntry() {
        checkCategoryFetched();
        return m_category.getOriginalEntry();
    }

    public boolean hasOriginalEntry() {
        checkCategoryFetched();
        return m_category.hasOriginalEntry();
    }

    /**
     * Validation runs on the loaded category and fills the caller's EntryValidationErrors object.
     */
    public boolean validate(EntryValidationErrors validationErrors) {
        checkCategoryFetched();
        return m_category.validate(validationErrors);
    }

    public boolean validate(IWorkflowStep step, EntryValidationErrors errors) {
        checkCategoryFetched();
        return m_category.validate(step, errors);
    }

    public Set getValidLocaleSet() {
        checkCategoryFetched();
        return m_category.getValidLocaleSet();
    }

    public void setValidLocaleSet(Set validLocaleSet) {
        checkCategoryFetched();
        m_category.setValidLocaleSet(validLocaleSet);
    }

    /**
     * The boolean success result of the loaded category's setPrimaryKey is returned. m_catId is
     * not changed by this call.
     */
    public boolean setPrimaryKey(String value) {
        checkCategoryFetched();
        return m_category.setPrimaryKey(value);
    }

    public String getDisplayValueForLocale() {
        checkCategoryFetched();
        return m_category.getDisplayValueForLocale();
    }

    public String getDisplayValueForLocale(Locale loc) {
        checkCategoryFetched();
        return m_category.getDisplayValueForLocale(loc);
    }

    /**
     * The byte array from the loaded category is returned as given.
     */
    public byte[] getSerializedForm() {
        checkCategoryFetched();
        return m_category.getSerializedForm();
    }

    public byte[] getSerializedFormToPersist() {
        checkCategoryFetched();
        return m_category.getSerializedFormToPersist();
    }

    public EntryNode getLocationRootEntryNode(IEntry location, boolean create) {
        checkCategoryFetched();
        return m_category.getLocationRootEntryNode(location, create);
    }

    public boolean addSecondarySpec(ISpec newSpec) {
        checkCategoryFetched();
        return m_category.addSecondarySpec(newSpec);
    }

    public boolean removeSecondarySpec(ISpec specToRemove) {
        checkCategoryFetched();
        return m_category.removeSecondarySpec(specToRemove);
    }

    /**
     * This declares AustinException for both the load and the lookup. The create flag is forwarded
     * unchanged.
     */
    public EntryNode getLocationEntryNode(IEntry category, String attrPath, boolean create) throws AustinException {
        checkCategoryFetched();
        return m_category.getLocationEntryNode(category, attrPath, create);
    }

    public void setLocationAttribute(IEntry category, String attrPath, Object value) throws AustinException {
        checkCategoryFetched();
        m_category.setLocationAttribute(category, attrPath, value);
    }

    public void setAttributeValue(String path, String value) {
        checkCategoryFetched();
        m_category.setAttributeValue(path, value);
    }

    public ILightCategoryTree getLightCategoryTree(int categoryTreeId) {
        checkCategoryFetched();
        return m_category.getLightCategoryTree(categoryTreeId);
    }

    public IAttrGroupDataGatherer getAttrGroupDataGatherer() {
        checkCategoryFetched();
        return m_category.getAttrGroupDataGatherer();
    }

    public EntryNodeManager getEntryNodeManager() {
        checkCategoryFetched();
        return m_category.getEntryNodeManager();
    }

    /**
     * The CSV prefix text is produced by the loaded category. AustinException covers both the load
     * and the formatting.
     */
    public String getPipeDelimitedCSVRepresentationPrefix() throws AustinException {
        checkCategoryFetched();
        return m_category.getPipeDelimitedCSVRepresentationPrefix();
    }

    public String getPipeDelimitedCSVRepresentation(boolean emptyValue) throws AustinException {
        checkCategoryFetched();
        return m_category.getPipeDelimitedCSVRepresentation(emptyValue);
    }

    public String getXMLRepresentation() throws AustinException {
        checkCategoryFetched();
        return m_category.getXMLRepresentation();
    }

    public EntryPathManager getEntryPathManager() {
        checkCategoryFetched();
        return m_category.getEntryPathManager();
    }

    /**
     * The model-based serialized tree belongs to the loaded category and is returned by reference.
     */
    public RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree() {
        checkCategoryFetched();
        return m_category.getModelBasedSerializedTree();
    }

    public String readableToString() {
        checkCategoryFetched();
        return m_category.readableToString();
    }

    public ArrayList getChildrenForSpecDrivenDisplay(EntryNode en) {
        checkCategoryFetched();
        return m_category.getChildrenForSpecDrivenDisplay(en);
    }

    public boolean allowDraftsToBeSaved() {
        checkCategoryFetched();
        return m_category.allowDraftsToBeSaved();
    }

    public void setForceSaveAsDraft(boolean forceSaveAsDraft) {
        checkCategoryFetched();
        m_category.setForceSaveAsDraft(forceSaveAsDraft);
    }

    public EntryChangedData getEntryChangedDataSinceLastSave() {
        checkCategoryFetched();
        return m_category.getEntryChangedDataSinceLastSave();
    }

    /**
     * Each cloneEntry overload returns the clone made by the loaded category. The clone is not
     * wrapped in a new LazyCategory.
     */
    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs) {
        checkCategoryFetched();
        return m_category.cloneEntry(bAvoidUniqueSeqAttrs);
    }

    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container) {
        checkCategoryFetched();
        return m_category.cloneEntry(bAvoidUniqueSeqAttrs, container);
    }

    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container, ArrayList entailedCheckouts) {
        checkCategoryFetched();
        return m_category.cloneEntry(bAvoidUniqueSeqAttrs, container, entailedCheckouts);
    }

    public EntryTypeEnum getEntryType() {
        checkCategoryFetched();
        return m_category.getEntryType();
    }

    /**
     * Child queries need the loaded category even though the tree is already known through m_ctr.
     */
    public boolean hasChildren() {
        checkCategoryFetched();
        return m_category.hasChildren();
    }

    public MultiTypeList getParentIds() {
        checkCategoryFetched();
        return m_category.getParentIds();
    }

    public MultiTypeList getChildrenIds() {
        checkCategoryFetched();
        return m_category.getChildrenIds();
    }

    /**
     * There are three getChildren overloads. The no-argument and cache forms return HashMap, and
     * the ordered form returns ArrayList. Each forwards to the matching overload.
     */
    public HashMap getChildren() throws AustinException {
        checkCategoryFetched();
        return m_category.getChildren();
    }

    public HashMap getChildren(ICategoryCache cache) {
        checkCategoryFetched();
        return m_category.getChildren(cache);
    }

    public ArrayList getChildren(boolean ordered, ICatalog ctg, boolean restrictToSubtreeWithItems) throws AustinException {
        checkCategoryFetched();
        return m_category.getChildren(ordered, ctg, restrictToSubtreeWithItems);
    }

    /**
     * Parent lookup forwards to the loaded category, with or without the cache argument in the
     * overload below.
     */
    public HashMap getParents() throws AustinException {
        checkCategoryFetched();
        return m_category.getParents();
    }

    public HashMap getParents(ICategoryCache cat_cache) throws AustinException {
        checkCategoryFetched();
        return m_category.getParents(cat_cache);
    }

    public ArrayList getCtgIdsForItemSpecId(int spec_id) {
        checkCategoryFetched();
        return m_category.getCtgIdsForItemSpecId(spec_id);
    }

    public boolean isItemSpecValidForAllCtgs(int spec_id) {
        checkCategoryFetched();
        return m_category.isItemSpecValidForAllCtgs(spec_id);
    }

    public MultiTypeList getItemSpecIds() {
        checkCategoryFetched();
        return m_category.getItemSpecIds();
    }

    /**
     * The ctg and mutable arguments are passed as given. getItemSpecs() with no arguments forwards
     * to its own overload.
     */
    public ArrayList getItemSpecs(ICatalog ctg, boolean mutable) throws AustinException {
        checkCategoryFetched();
        return m_category.getItemSpecs(ctg, mutable);
    }

    public ArrayList getItemSpecs() throws AustinException {
        checkCategoryFetched();
        return m_category.getItemSpecs();
    }

    public void markForAttribUpdate() {
        checkCategoryFetched();
        m_category.markForAttribUpdate();
    }

    /**
     * The lockChildren flag is forwarded unchanged.
     */
    public void markForPathUpdate(boolean lockChildren) {
        checkCategoryFetched();
        m_category.markForPathUpdate(lockChildren);
    }

    public void setIdForClone() throws AustinException {
        checkCategoryFetched();
        m_category.setIdForClone();
    }

    /**
     * The string result of the loaded category's checkCanDelete is returned unchanged.
     */
    public String checkCanDelete() {
        checkCategoryFetched();
        return m_category.checkCanDelete();
    }

    /**
     * delete acts on the loaded category. This wrapper keeps its m_category reference after the
     * call.
     */
    public void delete() throws AustinException {
        checkCategoryFetched();
        m_category.delete();
    }

    /**
     * The child is forwarded as given and may itself be a LazyCategory. The two-argument form also
     * passes bPushSpecs.
     */
    public void addChild(ICategory childCat) throws AustinException {
        checkCategoryFetched();
        m_category.addChild(childCat);
    }

    public void addChild(ICategory childCat, boolean bPushSpecs) throws AustinException {
        checkCategoryFetched();
        m_category.addChild(childCat, bPushSpecs);
    }

    public void removeChild(ICategory child) throws AustinException {
        checkCategoryFetched();
        m_category.removeChild(child);
    }

    public ArrayList getSecondarySpecsDefiningMyAttrs() throws AustinException {
        checkCategoryFetched();
        return m_category.getSecondarySpecsDefiningMyAttrs();
    }

    public MultiTypeList getSecondarySpecIdsDefiningMyAttrs() {
        checkCategoryFetched();
        return m_category.getSecondarySpecIdsDefiningMyAttrs();
    }

    public void addToSysAttributeValues(String attr_name, String attr_value) {
        checkCategoryFetched();
        m_category.addToSysAttributeValues(attr_name, attr_value);
    }

    public void deleteSysAttribute(String attr_name) {
        checkCategoryFetched();
        m_category.deleteSysAttribute(attr_name);
    }

    public ArrayList getSysAttributeValues(String attr_name_or_path) {
        checkCategoryFetched();
        return m_category.getSysAttributeValues(attr_name_or_path);
    }

    public ArrayList getOrderedAttributePathList() throws AustinException {
        checkCategoryFetched();
        return m_category.getOrderedAttributePathList();
    }

    public ArrayList getOrderedAttributeList() throws AustinException {
        checkCategoryFetched();
        return m_category.getOrderedAttributeList();
    }

    public ArrayList getOrderedAttributeNodeList() throws AustinException {
        checkCategoryFetched();
        return m_category.getOrderedAttributeNodeList();
    }

    /**
     * The delimiter and root flag are passed through. The path list comes from the loaded
     * category.
     */
    public ArrayList getFullPaths(String delimiter, boolean bWithRoot) throws AustinException {
        checkCategoryFetched();
        return m_category.getFullPaths(delimiter, bWithRoot);
    }

    /**
     * The three delimiters are forwarded in the same order: display path, raw path, id path.
     */
    public List getFullDisplayPathsAndRawPathsSorted(String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter) throws AustinException {
        checkCategoryFetched();
        return m_category.getFullDisplayPathsAndRawPathsSorted(displayPathDelimiter, rawPathDelimiter, idPathDelimiter);
    }

    public List getFullParentDisplayPathsAndRawPathsSorted(String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter) throws AustinException {
        checkCategoryFetched();
        return m_category.getFullParentDisplayPathsAndRawPathsSorted(displayPathDelimiter, rawPathDelimiter, idPathDelimiter);
    }

    public ArrayList getLevels() {
        checkCategoryFetched();
        return m_category.getLevels();
    }

    public ArrayList getSpecsDefiningMyAttrs() throws AustinException {
        checkCategoryFetched();
        return m_category.getSpecsDefiningMyAttrs();
    }

    public String getCollabInfo() {
        checkCategoryFetched();
        return m_category.getCollabInfo();
    }

    /**
     * getName declares no checked exception, so a load failure reaches callers as an undeclared
     * AustinException through rethrow$.
     */
    public String getName() {
        checkCategoryFetched();
        return m_category.getName();
    }

    public String getPathAttributeValue() {
        checkCategoryFetched();
        return m_category.getPathAttributeValue();
    }

    /**
     * getPrettyName declares AustinException, which covers a failed load.
     */
    public String getPrettyName() throws AustinException {
        checkCategoryFetched();
        return m_category.getPrettyName();
    }

    public String getCode() {
        checkCategoryFetched();
        return m_category.getCode();
    }

    public String getType() {
        checkCategoryFetched();
        return m_category.getType();
    }

    public boolean isLatest() {
        checkCategoryFetched();
        return m_category.isLatest();
    }

    /**
     * The descendant id is forwarded. It is checked by the loaded category, not compared with
     * m_catId.
     */
    public boolean hasDescendant(int catId) throws AustinException {
        checkCategoryFetched();
        return m_category.hasDescendant(catId);
    }

    public ArrayList getOrganizations() throws AustinException {
        checkCategoryFetched();
        return m_category.getOrganizations();
    }

    public boolean isNewCategory() {
        checkCategoryFetched();
        return m_category.isNewCategory();
    }

    public ArrayList getMappedCategories() throws AustinException {
        checkCategoryFetched();
        return m_category.getMappedCategories();
    }

    public ArrayList getMappedCategoriesForCategoryTreeId(int iCategoryTreeId) throws AustinException {
        checkCategoryFetched();
        return m_category.getMappedCategoriesForCategoryTreeId(iCategoryTreeId);
    }

    /**
     * The lock cache array is passed as given.
     */
    public ArrayList checkReqLockFromLckCache(DatabaseActionEnum action, HashMap[] lckCache1) {
        checkCategoryFetched();
        return m_category.checkReqLockFromLckCache(action, lckCache1);
    }

    /**
     * The database action is forwarded. A failed load arrives as the declared AustinException.
     */
    public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action) throws AustinException {
        checkCategoryFetched();
        return m_category.checkLocksForWithoutObtainingAnyLocks(action);
    }

    public LockObjectEnum getLockEntityType() {
        checkCategoryFetched();
        return m_category.getLockEntityType();
    }

    /**
     * isRoot needs the loaded category even though the tree is known, and it declares
     * AustinException.
     */
    public boolean isRoot() throws AustinException {
        checkCategoryFetched();
        return m_category.isRoot();
    }

    /**
     * The source category is forwarded unchanged.
     */
    public void onSaveCopyItemsFrom(ICategory category) {
        checkCategoryFetched();
        m_category.onSaveCopyItemsFrom(category);
    }

    public void onSavePushItemSpecToCousins(ISpec spec) {
        checkCategoryFetched();
        m_category.onSavePushItemSpecToCousins(spec);
    }

    public void onSavePushItemSpecToChildren(ISpec spec) {
        checkCategoryFetched();
        m_category.onSavePushItemSpecToChildren(spec);
    }

    /**
     * revert is forwarded after the usual load check, and m_category stays set afterwards.
     */
    public void revert() throws AustinException {
        checkCategoryFetched();
        m_category.revert();
    }

    public boolean isNew() {
        checkCategoryFetched();
        return m_category.isNew();
    }

    public void setPathAttribute(String value) {
        checkCategoryFetched();
        m_category.setPathAttribute(value);
    }

    /**
     * The collection and the add flag are forwarded unchanged.
     */
    public void mapToCategories(Collection categories, boolean add) {
        checkCategoryFetched();
        m_category.mapToCategories(categories, add);
    }

    /**
     * Lock handling is done by the loaded category, and its LockInfo is returned as is.
     */
    public LockInfo obtainNecessaryLocks() {
        checkCategoryFetched();
        return m_category.obtainNecessaryLocks();
    }

    /**
     * The latest database version comes from the loaded category as a plain IEntry, not as a new
     * LazyCategory.
     */
    public IEntry getLatestDatabaseVersion() {
        checkCategoryFetched();
        return m_category.getLatestDatabaseVersion();
    }
}
