package com.ibm.ccd.element.common;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IAttrGroupDataGatherer. The static initializer below only prepares join point
 * descriptors and the logger, so no instance state is set up at class load.
 */
public class AttrGroupDataGatherer implements IAttrGroupDataGatherer
{
	/**
	 * Assigned once in the static initializer. Every method's logging goes through this shared
	 * field.
	 */
	static Logger logger;
	/**
	 * Each field describes one constructor or method execution. The advice receives it as its
	 * static join point, so the field must stay final and be set exactly once.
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

	// Join point descriptors for the woven tracing aspects, then the class logger
	static {
		// Any failure while building the descriptors is passed to rethrow$. The class never
		// finishes loading with some final descriptors still unassigned.
		try {
			// The file name and class given here become the source location reported by every join
			// point below. They must match the real class, or Class.forName fails during static
			// initialization.
			Factory factory = new Factory("AttrGroupDataGatherer.java",
					Class.forName("com.ibm.ccd.element.common.AttrGroupDataGatherer"));
			// The trailing number is the source line reported for this join point. Modifier "1" is
			// public, as in java.lang.reflect.Modifier.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.element.common.AttrGroupDataGatherer", "", "", ""), 72);
			// Parameter types and names are colon-terminated lists that must line up one to one.
			// Here "String:String:AustinContext:" matches "name:desc:ctx:", which gives three
			// parameters.
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "createAttrGroup", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.lang.String:java.lang.String:com.ibm.ccd.common.context.AustinContext:", "name:desc:ctx:", "",
					"com.ibm.ccd.element.common.AttrGroup"), 92);
			// The assignments follow the text order of the field names, so tjp_10 comes before
			// tjp_2. The order does not matter, because each descriptor is independent.
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getByName", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.lang.String:", "name:", "", "com.ibm.ccd.element.interfaces.IAttrGroup"), 292);
			// Modifier "2" is private. Private methods still get their own descriptor and are
			// traced the same way as public ones.
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "initLocalesHelper", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup:", "agr:", "",
					"com.ibm.ccd.element.interfaces.IAttrGroup"), 310);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getIdByName", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.lang.String:", "name:", "", "int"), 326);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNameById", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:", "id:", "", "java.lang.String"), 341);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNamesByIds", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.util.ArrayList:", "ids:", "", "java.util.ArrayList"), 355);
			// "[I" is the JVM descriptor for int[]. It tells this getNamesByIds overload apart
			// from the ArrayList and String overloads, which share the same name and parameter
			// name.
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNamesByIds", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"[I:", "ids:", "", "java.util.ArrayList"), 362);
			// Three getNamesByIds descriptors exist. Only the parameter type string separates
			// them, so changing an overload's signature means updating its type string here.
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNamesByIds", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.lang.String:", "strAttrGroupIds:", "", "java.util.ArrayList"), 368);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNodes", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.util.ArrayList:", "alAttrGroups:", "", "java.util.ArrayList"), 413);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNodeIds", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.util.ArrayList:", "alAttrGroups:", "", "java.util.ArrayList"), 420);
			// This three-argument getNodes overload has its own descriptor, separate from the
			// one-argument getNodes in tjp_17. Overloads never share a field.
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNodes", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.util.ArrayList:boolean:boolean:", "alAttrGroups:idsOnly:useCaching:", "",
					"java.util.ArrayList"), 432);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocalesFromDb", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:", "agId:version_id:", "", "java.util.Set"), 126);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecNodeIdSet", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:", "attrGroupId:versionId:", "", "java.util.Set"), 490);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecNodeIdSet", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:boolean:", "attrGroupId:versionId:useCaching:", "", "java.util.Set"), 498);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecNodeIdSetForIds",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "java.util.ArrayList:int:",
					"attrGroupIds:versionId:", "", "java.util.Set"), 507);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecNodeIdSetForIds",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "[I:int:", "attrGroupIds:versionId:", "",
					"java.util.Set"), 518);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecNodeIdSetForIds",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "java.lang.String:int:boolean:",
					"strAttrGroupIds:versionId:useCaching:", "", "java.util.Set"), 529);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecNodeIdSetForIds",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "java.lang.String:int:",
					"strAttrGroupIds:versionId:", "", "java.util.Set"), 593);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedSpecNodeIdListForIds",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "java.lang.String:int:",
					"strAttrGroupIds:versionId:", "", "java.util.List"), 599);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecNodeIdHashMapForIds",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "java.lang.String:int:",
					"strAttrGroupIds:versionId:", "", "java.util.Map"), 655);
			// An empty parameter list is written as two empty strings. The exception list names
			// AustinException with the same trailing colon used for parameters.
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAllAttrGroupId", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"", "", "com.ibm.ccd.common.error.AustinException:", "[I"), 720);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAllAttrGroupIdName",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.util.Set"), 733);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bulkGetLocalesByIds",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "[I:", "agIds:", "", "java.util.Map"), 141);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAllAttrGroupIdNameByType",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum:", "type:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.Set"), 748);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCSVStringForIdName",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "java.util.Set:", "entries:", "",
					"java.lang.String"), 763);
			// Both add(int, StaticAttributeSelection) and add(int, AttributeSelection) are traced.
			// Their descriptors differ in parameter type, declared exceptions and return type
			// ("void" versus "[I").
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "add", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:com.ibm.ccd.element.common.StaticAttributeSelection:", "attrGroupId:sel:",
					"java.lang.Exception:", "void"), 777);
			// The agn and agd delete helpers take identical parameter lists. Only the method name
			// separates these two descriptors.
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "versionDeleteFromAgn",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:int:", "attrGroupId:specId:nodeId:",
					"", "void"), 797);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "versionDeleteFromAgd",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:int:", "attrGroupId:specId:nodeId:",
					"", "void"), 822);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "purgeAgn", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:java.util.Collection:", "attrGroupId:specIdSet:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 847);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "populateAgn", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:", "attrGroupId:currentVersionId:", "com.ibm.ccd.common.error.AustinException:", "void"),
					893);
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "remove", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:com.ibm.ccd.element.common.StaticAttributeSelection:", "attrGroupId:sel:",
					"java.lang.Exception:", "void"), 901);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeAll", "com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:",
					"attrGroupId:", "com.ibm.ccd.common.error.AustinException:", "void"), 959);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "add", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:com.ibm.ccd.element.common.AttributeSelection:", "attrGroupId:sel:", "java.lang.Exception:",
					"[I"), 987);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bulkGetLocalesByIds",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "java.lang.String:", "strAttrGroupIds:", "",
					"java.util.Map"), 151);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "addChildNodes", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:int:int:", "attrGroupId:specId:nodeId:versionId:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1036);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "deleteChildNodes", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:int:int:", "attrGroupId:specId:nodeId:versionId:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1054);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "addParentNodes", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:int:int:", "attrGroupId:specId:nodeId:versionId:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1075);
			// The boolean cleanCache parameter is part of the signature string. Dropping or
			// reordering it in the method must be reflected here too.
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "add", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:com.ibm.ccd.element.common.SpecNodeId:boolean:", "attrGroupId:specNodeId:cleanCache:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1092);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addAll", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:java.util.List:", "attrGroupId:specNodeIdList:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 1138);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "remove", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:com.ibm.ccd.element.common.AttributeSelection:", "attrGroupId:sel:", "java.lang.Exception:",
					"void"), 1169);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "remove", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:com.ibm.ccd.element.common.SpecNodeId:boolean:", "attrGroupId:specNodeId:cleanCache:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1187);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeAll", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:java.util.Set:", "attrGroupId:specNodeIdList:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 1202);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "clear", "com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:",
					"attrGroupId:", "com.ibm.ccd.common.error.AustinException:", "void"), 1233);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeAttributeFromAllAttrGroups",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "com.ibm.ccd.element.common.SpecNodeId:",
					"specNodeId:", "com.ibm.ccd.common.error.AustinException:", "void"), 1239);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "exists", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.lang.String:", "name:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 205);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addDynamicSpecs", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:com.ibm.ccd.element.common.AttributeSelection:", "attrGroupId:sel:",
					"com.ibm.ccd.common.error.AustinException:", "int"), 1272);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addDynamicSpecs", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:java.util.List:", "attrGroupId:specIds:", "com.ibm.ccd.common.error.AustinException:", "void"),
					1302);
			// addDynamicSpec has a three-argument form and a four-argument form with an extra
			// "dynamic" flag. Each is traced separately.
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addDynamicSpec", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:boolean:", "attrGroupId:specId:cleanCache:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 1310);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addDynamicSpec", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:boolean:boolean:", "attrGroupId:specId:cleanCache:dynamic:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1316);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRootNodeIdForSpec",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:", "specId:versionId:",
					"com.ibm.ccd.common.error.AustinException:", "int"), 1368);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "updateAttrGroupForDynamicSpec",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:int:", "attrGroupId:specId:versionId:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1459);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeDynamicSpec", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:", "attrGroupId:specId:", "com.ibm.ccd.common.error.AustinException:", "void"), 1477);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteDynamicGroupingNode",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:int:", "attrGroupId:specId:nodeId:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1494);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteDynamicSpec", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:int:int:", "attrGroupId:specId:currentVersionId:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 1525);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addDynamicGroupingNode",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:int:boolean:",
					"attrGroupId:specId:nodeId:cleanCache:", "com.ibm.ccd.common.error.AustinException:", "void"), 1565);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bulkGetByIds", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"[I:", "ids:", "", "java.util.Set"), 211);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addDynamicGroupingNode",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:int:boolean:boolean:",
					"attrGroupId:specId:nodeId:cleanCache:dynamic:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 1573);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getViews", "com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:",
					"attrGroupId:", "com.ibm.ccd.common.error.AustinException:", "[I"), 1644);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getCAP", "com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:",
					"attrGroupId:", "com.ibm.ccd.common.error.AustinException:", "[I"), 1660);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteWithExceptionOnFailure",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:", "attrGroupId:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1680);
			ajc$tjp_64 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "doAttrGroupDelete", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:", "attrGroupId:", "", "void"), 1705);
			// The useIDs flag and the int[] res parameter are recorded in declaration order.
			ajc$tjp_65 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getErrorMessageFromViewsResult",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "[I:int:boolean:", "res:attrGroupId:useIDs:",
					"", "java.lang.String"), 1723);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "delete", "com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:",
					"attrGroupId:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 1762);
			ajc$tjp_67 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeGroupIdsForSpec",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"int:com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum:", "specId:type:",
					"com.ibm.ccd.common.error.AustinException:", "[I"), 1789);
			ajc$tjp_68 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAllAttributeGroupIdsReferencingSpec",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:", "specId:",
					"com.ibm.ccd.common.error.AustinException:", "[I"), 1800);
			ajc$tjp_69 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeGroupIdsForSpecNode",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:", "specId:nodeId:",
					"com.ibm.ccd.common.error.AustinException:", "[I"), 1811);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bulkGetByIds", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.util.ArrayList:", "ids:", "", "java.util.Set"), 222);
			ajc$tjp_70 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeGroupIdsForDynamicSpec",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:", "specId:",
					"com.ibm.ccd.common.error.AustinException:", "[I"), 1823);
			ajc$tjp_71 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeGroupIdsForDynamicSpecNode",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:", "specId:nodeId:",
					"com.ibm.ccd.common.error.AustinException:", "[I"), 1829);
			ajc$tjp_72 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "updateAllAttrGroupsForDynamicSpecNodes",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:", "specId:versionId:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1841);
			ajc$tjp_73 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "updateAllAttrGroupsForDynamicSpec",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:", "specId:versionId:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1906);
			ajc$tjp_74 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDynamicSpecIdsForVersion",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:", "attrGroupId:versionId:",
					"com.ibm.ccd.common.error.AustinException:", "[I"), 1922);
			ajc$tjp_75 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getIncludedSpecNodeIds",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:int:", "attrGroupId:versionId:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.Collection"), 1938);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bulkGetByIds", "com.ibm.ccd.element.common.AttrGroupDataGatherer",
					"java.lang.String:", "strAttrGroupIds:", "", "java.util.Set"), 237);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getById", "com.ibm.ccd.element.common.AttrGroupDataGatherer", "int:",
					"id:", "", "com.ibm.ccd.element.interfaces.IAttrGroup"), 277);
			// The logger is looked up under the class name of AttrGroup, not
			// AttrGroupDataGatherer. Log output from this class therefore appears under that name.
			logger = Logger.getLogger(AttrGroup.class.getName());
		} catch (Throwable undeclared$) {
			// Throwable is caught so that checked exceptions from Class.forName can also leave a
			// static initializer, which cannot declare them.
			throw rethrow$(undeclared$);
		}
	}
}
