package com.ibm.ccd.element.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocaleTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNodeTable;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.Const;
import java.util.Collection;
import java.util.List;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNode;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode;

/**
 * Holds the one-letter codes that mark where an attribute is included in the data gathering tree.
 *
 * Implements IAttrGroupDataGatherer. The static initializer below only prepares join point
 * descriptors and the logger, so no instance state is set up at class load.
 *
 * Utility to build the data structures for an AttributeGroup, (agn)
 *
 * Gathers spec nodes into attribute groups and removes them again, scoped to the caller's company
 * and the catalog's current version.
 *
 * A class that gathers attrGroup data from the database and returns it in an attrGroup object
 */
public class AttrGroupDataGatherer implements IAttrGroupDataGatherer {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68."
			+ " Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Assigned once in the static initializer. Every method's logging goes through this shared
	 * field.
	 */
	static Logger logger;

	/**
	 * Constant indicating that attribute is included for the root node in the
	 * tree
	 */
	public static final String AGN_INCLUDED_ROOT = "R";

	/**
	 * Constant indicating that attribute is included for a grouping node in the
	 * tree
	 */
	public static final String AGN_INCLUDED_GROUPING = "G";

	/** Constant indicating that attribute is included for a leaf node in the tree */
	public static final String AGN_INCLUDED_LEAF = "L";

	/**
	 * Constant indicating that attribute is not included in the data gathering
	 * process
	 */
	public static final String AGN_INCLUDED_NONE = "N";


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
	private static final JoinPoint.StaticPart ajc$tjp_73;
	private static final JoinPoint.StaticPart ajc$tjp_74;
	private static final JoinPoint.StaticPart ajc$tjp_75;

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
	/**
	 * Constructor for AttrGroup factory
	 */
	public AttrGroupDataGatherer()
	{
		super();
	}
	
	/**
	 * Creates an attribute group from the passed in name and description. This function does not check to
	 * make sure that the attribute group exists in the database.
	 * 
	 * @param name
	 * @param desc
	 * @param ctx
	 * @return AttrGroup 
	 * @throws AustinException
	 */
	public AttrGroup createAttrGroup(String name, String desc,
			AustinContext ctx)
	{
		// Check for valid
		if (name == null || name.length() == 0)
		{
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_BE));
		}
		else
		// Check for bad characters
		if (name != null && !StringUtils.checkValidChars(name))
		{
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_CONTAIN,
							new Object[] { "[]{}:\\/\"'#@<>,*|" }));
		}
		// Default type is General Enum
		AttributeGroupTypeEnum agTypeEnum = AttributeGroupTypeEnum.GENERAL_ENUM;
		// A null description is stored as an empty string.
		if( null == desc ) { desc = ""; }
		// The group is only built in memory, scoped to the context's company; no database row is
		// written or checked here.
		return new AttrGroup(ctx.getCompanyId(), name, agTypeEnum, desc);
	}
	
	/**
	 * 
	 * @param agId
	 * @param version_id
	 * @return locales
	 */
	public Set getLocalesFromDb(int agId, int version_id)
	{
		// retrieve the locales for this version of the structure from the DB
		GenCtgAglAttrGroupLocale[] genAgl = GenCtgAglAttrGroupLocaleTable
				.getByAttrGroupVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), agId, version_id, version_id);
		Set locales = new HashSet();

		if (genAgl != null)
		{
			for (int index = 0; index < genAgl.length; index++)
			{
				locales.add(LocaleUtils.getLocaleFromLocaleString(genAgl[index].getLocale()));
			}
		}

		return (locales);
	}
	
	/**
	 * Null or empty input gives an empty map without touching the database; otherwise the ids are
	 * joined with commas and passed to the String overload.
	 */
	public Map bulkGetLocalesByIds(int[] agIds)
	{
		String strAttrGroupIds;
		Map retval;
		if( null != agIds && agIds.length > 0 ) {
			strAttrGroupIds = StringUtils.getCommaSeperatedList( agIds );
			retval = bulkGetLocalesByIds( strAttrGroupIds );
		} else {
			retval = new HashMap();
		}
		return retval;
	}
	
	/**
	 * Method bulkGetLocalesByIds.
	 * 
	 * @param strAttrGroupIds
	 * 
	 * @return Map of itemIdLocaleSets with map keys being AttrGroup IDs as strings, and values being sets of locales
	 */
	public Map bulkGetLocalesByIds(String strAttrGroupIds) {
		String this_function = "AttrGroup::bulkGetLocalesByIds";
		Map retval;
		AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog()
		.beginIteration(this_function);
		try {
			// Returning early on an empty id list avoids building an IN clause with nothing in it;
			// a null argument throws NullPointerException here.
			if (strAttrGroupIds.length() <= 0) {
				retval = new HashMap();
			} else {

				// Both version bounds use 999999999, so only locale rows whose version range spans
				// that value are returned, the same rows initLocalesHelper asks for with its
				// last-version argument.
				String where = "\n SELECT * \n"
						+ "   FROM tctg_agl_attr_group_locale \n"
						+ "  WHERE "
						+ DelimitedStringTools
								.fixInStatementMaxExpression(
										"agl_attr_group_id in", strAttrGroupIds,
										false) + "\n"
						+ "    AND agl_version_id <= " + Const.MAX_VERSION + "\n"
						+ "    AND agl_next_version_id >= " + Const.MAX_VERSION;
				GenCtgAglAttrGroupLocale[] res = null;

				try {
					IQuery q = new Query(where);
					res = (GenCtgAglAttrGroupLocale[]) q
							.execute(GenCtgAglAttrGroupLocaleTable.inst());
				} catch (AustinException ae) {
					logger.error(MessageUtils
							.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
							ae);
					// A failed query yields an empty map rather than an exception, so callers
					// cannot tell a failure from groups with no locales.
					retval = new HashMap();
					return retval;
				}

				Set localesSet;
				HashMap hmLocalesSetForAttrId = new HashMap();
				// Rows are grouped by attribute group id turned into a string, so callers must
				// look up with String keys such as "42", never Integer 42.
				for (int index = 0; index < res.length; index++) {
					localesSet = (Set) hmLocalesSetForAttrId.get(res[index]
							.getAttrGroupId()
							+ "");

					if (localesSet == null) {
						localesSet = new HashSet();
						hmLocalesSetForAttrId.put(res[index].getAttrGroupId()
								+ "", localesSet);
					}

					localesSet.add(LocaleUtils
							.getLocaleFromLocaleString(res[index].getLocale()));
				}

				retval = hmLocalesSetForAttrId;
			}
		} finally {
			// Runs in finally so the perf-log iteration begun above is ended even on the early
			// return from the catch block.
			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.endIteration(this_function);
		}

		return retval;
	}
	
	/**
	 * 
	 * @param name
	 * @return True if the Attribute Group (i.e. name) is found, otherwise False
	 */
	public boolean exists(String name) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		return GenCtgAtgAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), name) != null;
	}
	
	/**
	 * Null or empty input gives an empty set; otherwise the ids are joined with commas for the
	 * String overload.
	 */
	public Set bulkGetByIds(int[] ids)
	{
		String strAttrGroupIds;
		Set retval;
		if( null != ids && ids.length > 0 ) {
			strAttrGroupIds = StringUtils.getCommaSeperatedList( ids );
			retval = bulkGetByIds( strAttrGroupIds );
		} else {
			retval = new HashSet();
		}
		return retval;
	}
	
	public Set bulkGetByIds( ArrayList ids )
	{
		String strAttrGroupIds;
		Set retval;
		if( null != ids && ids.size() > 0 ) {
			strAttrGroupIds = StringUtils.getCommaSeperatedList( ids );
			retval = bulkGetByIds( strAttrGroupIds );
		} else {
			retval = new HashSet();
		}
		return retval;
	}
	
	public Set bulkGetByIds(String strAttrGroupIds)
	{
		Set retval;
		// An empty string skips the query and returns an empty set; a null string throws
		// NullPointerException on length().
		if( strAttrGroupIds.length() > 0 )
		{
			String this_function = "AttrGroup::bulkGetByIds";
			ThreadResource.getResourceForCurrentThread()
				.getPerfLog().beginIteration( this_function );

			String where =
			"\n SELECT * \n"
			+ "   FROM tctg_atg_attr_group \n"
			+ "  WHERE "
			+ DelimitedStringTools.fixInStatementMaxExpression(
				"atg_id in",
				strAttrGroupIds,
				false
				);
			
			GenCtgAtgAttrGroup[] res = null;
			try
			{
				IQuery query_obj = new Query( where );
				res = (GenCtgAtgAttrGroup[]) query_obj.execute(
						GenCtgAtgAttrGroupTable.inst());
			}
			catch(AustinException ae)
			{	logger.error( MessageUtils.getErrorMessage(
								ResourceList.COMMON_ERROR_GENERIC_EXCEPTION
							), ae );
			}
			// Get locales for all AGs with one query.
			Map locales = bulkGetLocalesByIds( strAttrGroupIds );
			// If the query above threw, res is still null and the exception was only logged, so
			// this line throws NullPointerException instead of returning an empty set.
			Set alAttrGroup = new HashSet( res.length );
			
			AttrGroup ag;
			for(int index=0; index < res.length; index++)
			{
				// Fill AG with properties from database
				ag = new AttrGroup( res[index], null );
				// Set the locales
				ag.setLocales( (Set)locales.get( ag.getId() + "" ) );
				// Add the AG to result set
				alAttrGroup.add( ag );
			}
			// Unlike bulkGetLocalesByIds, this end call is not in a finally block, so an exception
			// in the loop leaves the iteration open.
			ThreadResource.getResourceForCurrentThread()
				.getPerfLog().endIteration( this_function );
			
			retval = alAttrGroup;
		} else {
			retval = new HashSet();
		}
		return retval;
	}
	
	/**
	 * 
	 * @param id
	 * @return attribute group
	 */
	public IAttrGroup getById(int id)
	{
		IAttrGroup result = null;
		try
		{
			GenCtgAtgAttrGroup agr = GenCtgAtgAttrGroupTable.getById(ThreadResource
					.getResourceForCurrentThread().getDBContext(), id);
			result = initLocalesHelper(agr);
		}
		catch (AustinException ae)
		{
			logger.error(MessageUtils
					.getErrorMessage(ResourceList.ELEMENT_ERROR_RETRIEVING_ATTRGROUP),
					ae);
		}
		return result;
	}
	
	/**
	 * 
	 * @param name
	 * @return Attribute Group
	 */
	public IAttrGroup getByName(String name)
	{

		IAttrGroup result = null;
		try
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			GenCtgAtgAttrGroup agr = GenCtgAtgAttrGroupTable.getByName(ThreadResource
					.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), name);
			result = initLocalesHelper(agr);
		}
		catch (AustinException ae)
		{
			logger.error(MessageUtils
					.getErrorMessage(ResourceList.ELEMENT_ERROR_RETRIEVING_ATTRGROUP),
					ae);
		}

		return result;
	}
	
	/**
	 * Returns null when no row was found, so getById and getByName return null both for a missing
	 * group and after a logged lookup failure.
	 */
	private IAttrGroup initLocalesHelper(GenCtgAtgAttrGroup agr)
	{

		AttrGroup result = null;

		if (agr == null)
			return result;

		// Get the locales
		// Pass the last version to indicate the most recent locales
		GenCtgAglAttrGroupLocale[] agl = GenCtgAglAttrGroupLocaleTable
					.getByAttrGroupVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), 
							agr.getId(), Const.MAX_VERSION, 
							Const.MAX_VERSION);
		
		
		result = new AttrGroup(agr, agl);

		return result;
	}
	
	public int getIdByName(String name)
	{
		int retval;
		IAttrGroup atg = getByName( name );
		if( null == atg )
		{
			// A missing group, or one whose lookup failed and was only logged, maps to the default
			// id constant rather than an exception.
			retval = Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
		} else {
			retval = atg.getId();
		}
		return retval;
	}
	
	public String getNameById(int id)
	{
		String retval;
		IAttrGroup atg = getById( id );
		if( null == atg )
		{
			// Null means the id matched no group or its lookup failed.
			retval = null;
		} else {
			retval = atg.getName();
		}
		return retval;
	}
	// *********************************************************************************
	// INSTANCE METHODS
	// *********************************************************************************

	/**
	 * Returns the attr group NAMES for the input ids.
	 *************************************************************************/
	public ArrayList getNamesByIds(ArrayList alIds)
	{
		String strAttrGroupIds;

		// The list is joined into a comma separated string, and an empty list gives an empty
		// result through the string overload.
		strAttrGroupIds = StringUtils.getCommaSeperatedList(alIds);
		return getNamesByIds(strAttrGroupIds);
	}

	/**
	 * Returns the attr group NAMES for the input ids.
	 *************************************************************************/
	public ArrayList getNamesByIds(int[] ids)
	{
		String strAttrGroupIds;

		strAttrGroupIds = StringUtils.getCommaSeperatedList(ids);
		return getNamesByIds(strAttrGroupIds);
	}

	/**
	 * Returns the attr group NAMES for the input ids.
	 *************************************************************************/
	public ArrayList getNamesByIds(String strAttrGroupIds)
	{
		IQuery query;
		String strQuery;
		String[][] as2dData;
		IdName idName;
		ArrayList alNames;

		alNames = new ArrayList();

		// An empty id string returns an empty list without a query; a null string is not checked
		// here and fails on length().
		if (strAttrGroupIds.length() <= 0)
		{
			return alNames;
		}

		// fixInStatementMaxExpression builds the IN condition from the comma separated ids instead
		// of one literal list, so long id lists stay within the database's IN limits.
		strQuery = "\n" + " SELECT atg_id, atg_name " + "\n" + "   FROM tctg_atg_attr_group " + "\n" + "  " + "WHERE " + DelimitedStringTools.fixInStatementMaxExpression("atg_id in", strAttrGroupIds, false);
		as2dData = null;

		try
		{
			query = new Query(strQuery);
			as2dData = (String[][])query.execute(String2DProcessor.inst());
		}
		catch (AustinException austinexception)
		{
			// A failed query is logged and not rethrown; as2dData stays null and an empty list is
			// returned.
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_EXECUTING_QUERY, new Object[] {
				strQuery
			}), austinexception);
		}

		if (as2dData != null)
		{
			for (int i = 0; i < as2dData.length; i++)
			{
				// Column 0 is the group id and column 1 its name; the order matches the SELECT
				// list.
				idName = new IdName(Checks.checkAttrGroupId(as2dData[i][0]), as2dData[i][1]);
				alNames.add(idName);
			}
		}

		return alNames;
	}

	/**********************************************************************
	 * Function: getNodes Finds the nodes that belong to the given list of attribute groups within
	 * the latest version.
	 * 
	 * @param alAttrGroups - attribute group list
	 * @return - array list of nodes
	 *********************************************************************/
	public ArrayList getNodes(ArrayList alAttrGroups)
	{
		// Node objects for the latest version, with caching allowed.
		return (getNodes(alAttrGroups, false, true));
	} // end getNodes

	/**********************************************************************
	 * Function: getNodeIds Finds the node IDs that belong to the given list of attribute groups
	 * within the latest version.
	 * 
	 * @param alAttrGroups - attribute group list
	 * @return - array list of node IDs
	 *********************************************************************/
	public ArrayList<Integer> getNodeIds(ArrayList alAttrGroups)
	{
		// Same lookup as getNodes, returning Integer node ids.
		return (getNodes(alAttrGroups, true, true));
	} // end getNodeIds

	/**********************************************************************
	 * Function: getNodes Finds the nodes that belong to the given list of attribute groups within
	 * the latest version.
	 * 
	 * @param alAttrGroups - attribute group list
	 * @param bReturnNodeIds - if true, return node ID's, otherwise node objects
	 * @param bUseCaching - if true, the attr group cache may be used
	 * @return - array list of nodes or node IDs depending on input request, null if no list given
	 *********************************************************************/
	public ArrayList getNodes(ArrayList<AttrGroup> alAttrGroups, boolean bReturnNodeIds, boolean bUseCaching)
	{
		// Holds INode objects or Integer node ids, depending on bReturnNodeIds.
		ArrayList alNodes;
		String strAttrGroupIds;
		Set setAGNs;

		// If nothing was specified, return null
		if (alAttrGroups != null)
		{
			// Get attr group IDs using special Owner-comma-separator
			strAttrGroupIds = StringUtils.getCommaSeperatedListForIdOwners(alAttrGroups);

			// Convert attr group ids into the node ids and spec ids that make them up
			// for the latest version - it will be much easier to map these to INode objects
			setAGNs = this.getSpecNodeIdSetForIds(strAttrGroupIds, Const.MAX_VERSION, bUseCaching);

			// Now, we have a pointer to all the nodes on all the specs which are part of the
			// attr group cross reference. Let's retrieve and return them
			alNodes = new ArrayList(alAttrGroups.size());

			ISpec spcCurrent = null;
			Iterator iter = setAGNs.iterator();
			while (iter.hasNext())
			{
				// The set holds SpecNodeId beans, either built by the query below or supplied by
				// AttrGroupCache.
				SpecNodeId agn = (SpecNodeId)iter.next();

				// Trap for bogus agn objects
				if (agn == null)
					continue;

				// Find spec id, get reference to spec object, reusing it while the spec id stays the same
				int iSpec = agn.getSpecId();
				// Rows arrive ordered by spec id, so one spec lookup serves a run of nodes; a
				// change of spec id triggers a new lookup.
				if (spcCurrent == null || spcCurrent.getId() != iSpec)
					spcCurrent = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(iSpec);

				// Get the node off the spec
				int iNode = agn.getNodeId();
				// The spec's root node is never returned, even when it is part of the attribute
				// group.
				if (iNode == spcCurrent.getRootNode().getId())
					continue;	// Skip the spec's root node

				INode nod = spcCurrent.getINode(iNode);
				// A missing node may mean the cached latest-version spec is stale, so it is
				// flushed and fetched again once; a second miss drops the node.
				if (nod == null)
				{
					// Node not found: flush the cached spec and look it up again
					SpecLoader.getInstance().forceFlushLatestVersionCacheForSpec(spcCurrent.getId());
					spcCurrent = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(iSpec);
					nod = spcCurrent.getINode(iNode);
				}
				if (nod != null)
				{
					// We have a valid node, save it
					if (!bReturnNodeIds)
						alNodes.add(nod);
					else
						alNodes.add(Integer.valueOf(nod.getId()));
				}
				else
				{
					// The message is built only when debug is on, to avoid string concatenation
					// per missing node.
					if (logger.isDebugEnabled())
						logger.debug("Got back NULL for node id " + iNode + " on spec " + spcCurrent);
				}
			} // end while
		}
		else
			alNodes = null;

		return (alNodes);
	} // end getNodes

	/**********************************************************************
	 * Method: getSpecNodeIdSet
	 *********************************************************************/
	public Set<SpecNodeId> getSpecNodeIdSet(int iAttrGroupId, int iVersionId)
	{
		return (getSpecNodeIdSet(iAttrGroupId, iVersionId, true));
	} // end getSpecNodeIdSet

	/**********************************************************************
	 * Method: getSpecNodeIdSet
	 *********************************************************************/
	public Set<SpecNodeId> getSpecNodeIdSet(int iAttrGroupId, int iVersionId, boolean bUseCaching)
	{
		Set setAGNs;

		// Pass through to plural version
		setAGNs = getSpecNodeIdSetForIds(iAttrGroupId + "", iVersionId, bUseCaching);

		return (setAGNs);
	} // end getSpecNodeIdSet

	/**********************************************************************
	 * Function: getSpecNodeIdSetForIds Finds the node IDs that belong to the given list of attribute
	 * groups within the requested version. Return as collection of spec/node IDs
	 * 
	 * @param alIds - attribute group id list
	 * @param iVersionId - version id
	 * @return - set of spec/node IDs
	 *********************************************************************/
	public Set getSpecNodeIdSetForIds(ArrayList alIds, int iVersionId)
	{
		String strAttrGroupIds;
		Set setAGNs;

		strAttrGroupIds = StringUtils.getCommaSeperatedList(alIds);
		setAGNs = getSpecNodeIdSetForIds(strAttrGroupIds, iVersionId);
		return setAGNs;
	}

	/**********************************************************************
	 * Function: getSpecNodeIdSetForIds Finds the node IDs that belong to the given list of attribute
	 * groups within the requested version. Return as collection of spec/node IDs
	 * 
	 * @param ids - attribute group ids
	 * @param iVersionId - version id
	 * @return - set of spec/node IDs
	 *********************************************************************/
	public Set getSpecNodeIdSetForIds(int[] ids, int iVersionId)
	{
		String strAttrGroupIds;
		Set setAGNs;

		strAttrGroupIds = StringUtils.getCommaSeperatedList(ids);
		setAGNs = getSpecNodeIdSetForIds(strAttrGroupIds, iVersionId);
		return setAGNs;
	}

	/*****************************************************************************
	 * Returns all unique spec/node combinations for the given attr group(s), allowing the
	 * cache to be used.
	 *****************************************************************************/
	public Set getSpecNodeIdSetForIds(String strAttrGroupIds, int iVersionId)
	{
		// Caching is allowed by default; it still only applies when iVersionId is 999999999.
		return (getSpecNodeIdSetForIds(strAttrGroupIds, iVersionId, true));
	}

	/**
	 * Method getSpecNodeIdSetForIds() Get the spec/node combinations that exist for the given attr
	 * group id(s)
	 *************************************************************************/
	public Set getSpecNodeIdSetForIds(String strAttrGroupIds, int iVersionId, boolean bUseCaching)
	{
		IQuery query;
		String strQuery;
		Set setAGNs;
		String strMethodName;

		// If we have no attr group ids, return an empty set
		if ((strAttrGroupIds == null) || (strAttrGroupIds.length() <= 0))
		{
			setAGNs = new HashSet();
			return (setAGNs);
		}

		// Only the unbounded version 999999999 may come from AttrGroupCache; any other version, or
		// bUseCaching false, goes to the database.
		if (bUseCaching && iVersionId == Const.MAX_VERSION)
		{
			setAGNs = AttrGroupCache.getInstance().getSpecNodeIdSet(strAttrGroupIds);
		}
		else
		{
			strMethodName = "AttrGroup::getSpecNodeIdSetForIds";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(strMethodName);

			// Read the spec/node pairs of the attr groups valid in the given version from the database,
			// ordered by spec
			strQuery = "\n" + " SELECT DISTINCT agn_spec_id, agn_node_id " + "\n" + "   FROM tctg_agn_attr_group_node " + "\n" + "  " + "WHERE " + DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", strAttrGroupIds, false) + "\n" + "" + "    AND agn_version_id <= " + iVersionId + "\n" + "    AND agn_next_version_id >= " + iVersionId + " ORDER BY agn_spec_id";

			query = new Query(strQuery);
			query.setErrMsg("Failed to execute AGN query: " + strQuery);

			// A LinkedHashSet drops duplicate spec/node pairs yet keeps the ORDER BY agn_spec_id
			// order that the spec reuse in getNodes relies on.
			final Set specNodeIdList = new LinkedHashSet();
			try
			{
				query.execute(new AbstractRsProcessor()
				{
					@Override
					public Object processRecord(ResultSet rs) throws AustinException, SQLException
					{
						int iSpecId = rs.getInt(1);
						int iNodeId = rs.getInt(2);

						// Create a new bean to house the values
						SpecNodeId agn = new SpecNodeId(iSpecId, iNodeId);

						// Add to the result set, keeping query order
						specNodeIdList.add(agn);
						// Rows are gathered into specNodeIdList, so nothing is returned per
						// record.
						return null;
					}
				});
			}
			catch (Exception e)
			{
				// On a query failure the error is logged and the pairs read so far are returned,
				// so callers get a partial or empty set, never an exception.
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			}// end catch

			// endIteration runs after the catch so the iteration begun above is closed even when
			// the query fails.
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(strMethodName);

			setAGNs = specNodeIdList;
		}

		return (setAGNs);
	} // End getSpecNodeIdSetForIds

   /**
    * @see IAttrGroupDataGatherer#add(int,
    *      com.ibm.ccd.element.common.StaticAttributeSelection)
    */
   public void add(int pAttrGroupId, StaticAttributeSelection pSelection)
           throws Exception {
      // Local variables
      SpecNodeId snId;
      int localizedIndex;
      
      // Add the attributes.
      Iterator it = pSelection.getAttributes().iterator();
      while (it.hasNext()) {
         snId = (SpecNodeId) it.next();
         this.add(pAttrGroupId, snId, false);
      }

      SpecNodeId[] localizeds = pSelection.getLocalized();
      for (localizedIndex=0; localizedIndex<localizeds.length; localizedIndex++) {
         snId = localizeds[localizedIndex];
         this.addDynamicGroupingNode(pAttrGroupId, snId.getSpecId(), snId.getNodeId(),
               false);        
      }

      // Add the specifications.
      this.addDynamicSpecs(pAttrGroupId, pSelection.getSpecIds());

      // Clean the cache for attr tview.
      AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(
            pAttrGroupId);

   }

   /**
    * Delete a rows from the agn table.
    *
    * @param pAttrGroupId
    * @param pSpecId
    * @param pNodeId
    */
   private void versionDeleteFromAgn(int pAttrGroupId, int pSpecId, int pNodeId) {

       // Upper bound passed with the current version so the delete only matches rows still
       // open-ended, that is rows whose next version is this sentinel.
       int noVersionSpecified = Const.MAX_VERSION;
       try {

         int currentVersion = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
                
         // Get the number of agn rows deleted.
         int numOfRowsDeleted = 0;
         // Rows created in the current version can be removed outright; rows from earlier versions
         // must survive for history, so zero deletions here means the row predates this version.
         numOfRowsDeleted = GenCtgAgnAttrGroupNodeTable.delByAttrGroupSpecNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                     pAttrGroupId,
                                     pSpecId,
                                     pNodeId, 
                                     currentVersion,
                                     noVersionSpecified);

         // If we cannot delete it from "agn", then try to update the version in which
         // this row is supposed to "end". i.e. decrement the version
         // in which this row will end.
         if(numOfRowsDeleted < 1) {
            // Ends the row's life at the previous version instead of deleting it. For example,
            // with current version 7 the row gets next version 6, so it stays visible to versions
            // up to 6 only.
            QueryExec.updateAgnNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                           (currentVersion-1),
                                           pAttrGroupId,
                                           pSpecId,
                                           pNodeId,
                                           currentVersion);
         }
                                                
      } catch (AustinException ae) {
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
      }
   }
    
   /**
    * Delete a rows from the agd table.
    *
    * @param pAttrGroupId
    * @param pSpecId
    * @param pNodeId
    */
   private void versionDeleteFromAgd(int pAttrGroupId, int pSpecId, int pNodeId) {
       
       int noVersionSpecified = Const.MAX_VERSION;
       try{
         int currentVersion = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
   
         // Get the number of agd rows deleted.
         int numOfRowsDeleted = 0;
         // Same rule as for agn: rows created in the current version are deleted, older ones are
         // kept for earlier versions.
         numOfRowsDeleted = GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupSpecNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                     pAttrGroupId,
                                     pSpecId,
                                     pNodeId, 
                                     currentVersion,
                                     noVersionSpecified);

         // If we cannot delete it from "agd", then try to update the version in which
         // this row is supposed to "end". i.e. decrement the version
         // in which this row will end.
         if(numOfRowsDeleted < 1) {
            // Closes the agd row at currentVersion-1 when it could not be deleted, keeping it
            // visible to earlier versions.
            QueryExec.updateAgdNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                           (currentVersion-1),
                                           pAttrGroupId,
                                           pSpecId,
                                           pNodeId,
                                           currentVersion);
         }                                   
      } catch (AustinException ae) {
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
      }
   }

    /**
    * Remove based on Set
    * 
    * @param pAttrGroupId
    * @param pSpecIdSet set of Integer
    * @throws AustinException 
    */
   private void purgeAgn(int pAttrGroupId, Collection pSpecIdSet)
   throws AustinException {
       // Collects the grouping nodes ('G') of the group; children found under them in the given
       // specs must not be purged.
       String q="select agn_node_id from agn where agn_attr_group_id = "+pAttrGroupId+" and agn_included = '"+"G"+"'";
       IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(q);
       String [][] res=(String [][]) query.execute();
       String [] groupNodeIds=new String[res.length];
       String nodeID;
       for(int i=0;i<res.length;i++) {
           nodeID=res[i][0];
           groupNodeIds[i]=nodeID;
       }
       ArrayList nodesNotToConsider=new ArrayList();
       
       
       Iterator iter = pSpecIdSet.iterator();
       while (iter.hasNext()) {
               Integer specID = (Integer) iter.next(); 
               for(int j=0;j<groupNodeIds.length;j++) {
                   String nodeId=groupNodeIds[j];
                   // Node ids come back as strings, so a value that is not numeric would throw
                   // NumberFormatException here.
                   String q1=SQLConstJava.specExplorerServerSearchQuery(specID.intValue(),Integer.parseInt(nodeId));
                   IQuery query1 = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(q1);
                   String[][] res1=(String[][]) query1.execute();
                   for(int k=0;k<res1.length;k++) {
                       String nodeIdNotToConsider=res1[k][0];
                       nodesNotToConsider.add(nodeIdNotToConsider);
                   }
               }
       }
       // Only non-included ('N') rows are purged, and only for the given specs, excluding children
       // of grouping nodes.
       q = "delete from agn where agn_attr_group_id = " + pAttrGroupId +
         "  and agn_included = '"+"N"+"'";
       // Define the agn_spec_id in set clause.
       if (pSpecIdSet != null && pSpecIdSet.size() > 0) {
          // An empty or null spec collection adds no spec filter, so every 'N' row of the group
          // outside the excluded nodes is deleted.
          q += " and " + DelimitedStringTools.fixInStatementMaxExpression("agn_spec_id in",
            pSpecIdSet, false);     
       }
       //define agn_node_id not in set clause
       if(nodesNotToConsider.size()>0) {
           // The IN list helper is used so a long exclusion list stays within the database
           // expression limit.
           q += " and " + DelimitedStringTools.fixInStatementMaxExpression("agn_node_id not in",
                   nodesNotToConsider, false);          
       }
       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(q);
       

       
   }
   
   /**
    * Populate agn for the given attribute group and version.
    * @param pAttrGroupId
    * @param pCurrentVersionId
    * @throws AustinException
    */
   private void populateAgn(int pAttrGroupId,int pCurrentVersionId) throws AustinException {
      // Re-inserts missing 'N' rows as open-ended (next version 999999999) starting at the given
      // version.
      SQLConstJava.attrGroupPopulateAgn(pAttrGroupId, "N",
         Const.MAX_VERSION,pCurrentVersionId);
      
   }
   
   
   /**
    * @see IAttrGroupDataGatherer#remove(int,
    *      com.ibm.ccd.element.common.StaticAttributeSelection)
    */   
   public void remove(int pAttrGroupId, StaticAttributeSelection pSelection)
         throws Exception {
       // Purge agn
      if(pSelection.getAttributes().size()==0 && pSelection.getLocalized().length==0 &&pSelection.getSpecIds().size()==0) {
           // Nothing selected: returns early so no purge or repopulate runs on an empty selection.
           return;
       }
     // Purge runs before the versioned deletes, and populateAgn at the end refills rows the purge
     // removed that are still needed.
     this.purgeAgn(pAttrGroupId, pSelection.getAllSpecIds());
     // Local variables
     SpecNodeId snId;
     int localizedIndex;
     AustinContext context=AustinContext.getCurrentContext();
     int currentVersionId=context.getCatalogMgr().getCurrentVersion();
     // Remove the attributes.
     Iterator it = pSelection.getAttributes().iterator();
     while (it.hasNext()) {
        snId = (SpecNodeId) it.next();
        this.versionDeleteFromAgn(pAttrGroupId, snId.getSpecId(), snId.getNodeId());
     }

     SpecNodeId[] localizeds = pSelection.getLocalized();
     for (localizedIndex = 0; localizedIndex < localizeds.length; localizedIndex++) {
       snId = localizeds[localizedIndex];
       // First get all the column nodes for this grouping node.
       String q1=SQLConstJava.specExplorerServerSearchQuery(snId.getSpecId(),snId.getNodeId());
       IQuery query1 = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(q1);
       String[][] res1=(String[][]) query1.execute(); 
       
       ArrayList childNodes=new ArrayList();
       for(int k=0;k<res1.length;k++) {
           String childNode=res1[k][0];
           childNodes.add(childNode);
           // Each child column node of the localized grouping node is ended in both agn and agd.
           this.versionDeleteFromAgn(pAttrGroupId, snId.getSpecId(), Integer.parseInt(childNode));
           this.versionDeleteFromAgd(pAttrGroupId, snId.getSpecId(), Integer.parseInt(childNode));
       }       
       // A localized node with no children is handled as a single node, and its dynamic spec entry
       // is also removed.
       if (res1.length==0) {
          this.versionDeleteFromAgn(pAttrGroupId, snId.getSpecId(), snId.getNodeId());
          this.versionDeleteFromAgd(pAttrGroupId, snId.getSpecId(), snId.getNodeId());
          this.deleteDynamicSpec(pAttrGroupId, snId.getSpecId(),currentVersionId);
       }
     }
     // Remove the specifications. For this we now have to remove dynamic spec "croup grouping node" and their
     // attributes consequently
     List specIds = pSelection.getSpecIds();
     // The spec list may be null here although the early-return check above already called size on
     // it.
     if(specIds != null){
        Iterator specIdsIter=specIds.iterator();
        int specId;
        while(specIdsIter.hasNext()){
           specId = ((Integer)specIdsIter.next()).intValue();
            this.deleteDynamicSpec(pAttrGroupId,specId,currentVersionId);
        }           
    
     } 
     //Populate agn for missing rows       
     this.populateAgn(pAttrGroupId,currentVersionId);
     // Clean the cache for attr tview.
     context.getCtgViewMgr().cleanCacheForAttrGroup(pAttrGroupId);
   }

   /**
    * @see IAttrGroupDataGatherer#removeAll(int)
    */
   public void removeAll(int pAttrGroupId) throws AustinException {
      // Get the current catalog and version.
      AustinContext context = AustinContext.getCurrentContext();
      // Rows created in this version are deleted; the updates below then end every remaining open
      // row at the previous version.
      int currentVersionId = context.getCatalogMgr().getCurrentVersion();

      // Remove the agn rows of the attr group for the current version.
      GenCtgAgnAttrGroupNodeTable.delByAttrGroupIdVerId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                 pAttrGroupId,
                                 currentVersionId,
                                 Const.MAX_VERSION);
      
       // End the agn rows of the attr group at the previous version.
       String q = "update agn set agn_next_version_id = " +(currentVersionId-1)+ " where agn_attr_group_id = " + pAttrGroupId + " and agn_next_version_id = " + Const.MAX_VERSION;
                                         
       // Update "agn" table
       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(q);

                                                         
      // Remove the agd rows of the attr group for the current version.
      GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupIdVerId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                 pAttrGroupId,
                                 currentVersionId,
                                 Const.MAX_VERSION);
                               
       // End the agd rows of the attr group at the previous version.
       q = "update agd set agd_next_version_id = " + (currentVersionId-1) +" where agd_attr_group_id = "+ pAttrGroupId + " and agd_next_version_id = " + Const.MAX_VERSION;    
       // Same as agn: every remaining open agd row of the group is ended at currentVersion-1.
       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(q);
                    
      // Clean the cache for attr tview.
      context.getCtgViewMgr().cleanCacheForAttrGroup(pAttrGroupId);
   }

   /**
    * @see IAttrGroupDataGatherer#add(int,
    *      com.ibm.ccd.element.common.AttributeSelection)
    */
   public int[] add(int pAttrGroupId, AttributeSelection pSelection)
                    throws Exception {

      // First we need to see if we are adding an attribute that has already been added. If so,
      // we need to skip that attribute
      int firstSpecAdded = -1;
      // Both stay -1 when nothing new was added, that is when every selected attribute was already
      // in the group.
      int firstNodeAdded =-1;
      
      String nodesQueryStr=pSelection.getNodesQueryStr("spc_id, nod_id, spc_name, noh_order",false);
      
      // The no-dups query skips attributes already in the group, so re-adding an existing
      // attribute is a no-op. upper(spc_name) makes the spec ordering case-insensitive.
      String noDups = SQLConstJava.attrGroupAddNoDupsQuery("spc_id, nod_id, upper(spc_name), noh_order", 
             nodesQueryStr, pAttrGroupId);

      // Let's perform this query...
      IQuery attrQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(noDups);
      
      
      //Sort the result set before rangeQuery is called. Specs are sorted by spc_name and nodes by noh_order.
      
      attrQuery = attrQuery.getOrderByQuery(new int[]{2, 3}, true);
      // Only the first row matters: after ordering by spec name then node order, it gives the
      // first newly added spec and node returned to the caller.
      attrQuery = attrQuery.getRangeQuery(0, 1);            
      
      String [][] res = (String [][]) attrQuery.execute(String2DProcessor.inst());
      if (res != null && res.length > 0) {
         firstSpecAdded = Integer.parseInt(res[0][0]);
         firstNodeAdded = Integer.parseInt(res[0][1]);
      }
      //Default a localized selection to agn_included = 'L' as you cannot drilldown from agd
      
       AustinContext context = AustinContext.getCurrentContext();
       int companyId = context.getCompanyId();
       int currentVersionId = context.getCatalogMgr().getCurrentVersion();
       
       
       // Column order must match tctg_agn_attr_group_node: group, company, spec, node, included
       // flag, start version and open-ended next version.
       String selectStr = pAttrGroupId + ", " + companyId + ", "
                         + "spc_id, nod_id, '"
                         + "L"
                         + "', " + currentVersionId
                         + ", " + Const.MAX_VERSION;
       
       String queryStr = SQLConstJava.attrGroupAddNoDupsQuery(selectStr, pSelection.getNodesQueryStr("spc_id, nod_id", false), pAttrGroupId);
       String insertQuery=" insert into "+"tctg_agn_attr_group_node"+" ("+queryStr+") ";
       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(insertQuery);
       // Fills in the 'N' rows for the newly added nodes at the current version.
       populateAgn(pAttrGroupId,currentVersionId);

      // Clean the cache for attr tview.
      context.getCtgViewMgr().cleanCacheForAttrGroup(pAttrGroupId);

      // Returns {-1, -1} when no new attribute was found.
      return new int[] {firstSpecAdded, firstNodeAdded};
   }

// --- private child/parent node traversal helpers ---

	/**
	* Adds all the spec nodes which are below the
	* node specified to the attribute group.
	* @param agId The id of the attribute group.
	* @param spcId The id of the specification.
	* @param parentNodeId The id of the parent node.
	* @param versionId The id of the version nodes to be added to.
	* @throws AustinException If a database access problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	private void addChildNodes(int agId,int spcId,int parentNodeId,int versionId)
	  throws AustinException {
	  AustinContext context = AustinContext.getCurrentContext();
	  String method = "AttrGroup::addChildNodes";
	  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(method);
	  // The company id from the context fills the userId slot of the generated statement.
	  int userId = context.getCompanyId();
	  String queryStr = com.ibm.ccd.common.util.SQLConstJava.attrGroupAddChildNodesSql(agId,userId,spcId,versionId,
												   Const.MAX_VERSION, parentNodeId);
	  ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(queryStr);
	  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(method);
	  }
	/**
	* Deletes all the spec nodes which are 
	* below the node specified from the attribute group.
	* @param agId The id of the attribute group.
	* @param spcId The id of the specification.
	* @param nodeId The id of the node.
	* @param versionId The id of the version nodes to be deleted.
	* @throws AustinException If a database access problem occurs.
	*/
	private void deleteChildNodes(int agId,int spcId,int nodeId,int versionId)
	  throws AustinException {
	  String method = "AttrGroup::deleteChildNodes";
	  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(method);
 	  AustinContext context = AustinContext.getCurrentContext();
	  int userId = context.getCompanyId();
  	  SQLConstJava.attrGroupDeleteChildNodes( agId, userId,
						  spcId, versionId, Const.MAX_VERSION,
						  nodeId);
	  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(method);
	  }

	/**
	* Adds all the spec nodes which are above the
	* node specified to the attribute group.
	* @param agId The id of the attribute group.
	* @param spcId The id of the specification.
	* @param nodeId The id of the first node.
	* @param versionId The id of the version to be adjusted.
	* @throws AustinException If a database access problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	private void addParentNodes(int agId,int spcId,int nodeId,int versionId)
	  throws AustinException {
	  AustinContext context = AustinContext.getCurrentContext();
	  String method = "AttrGroup::addParentNodes";
	  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(method);
	  int userId = context.getCompanyId();
	  String queryStr = SQLConstJava.attrGroupAddParentNodesSql( agId,
	             userId, spcId, nodeId, versionId, Const.MAX_VERSION);
	  ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(queryStr);
	  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(method);
	  }

// --- public attribute group node operations ---

	/**
	* Adds a spec node to an attribute group.
	* @param agId The id of the attribute group.
	* @param specNodeId The spec node id of the node to add.
	* @param cleanCache Set to true to delete the cache for this attr group.
	* @throws AustinException If a database access problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void add(int agId,SpecNodeId specNodeId,boolean cleanCache)
	  throws AustinException {
  	  AustinContext austinContext = AustinContext.getCurrentContext();
	  int companyId = austinContext.getCompanyId();
  	  int versionId = austinContext.getCatalogMgr().getCurrentVersion();
	  int spcId = specNodeId.getSpecId();
	  int nodeId = specNodeId.getNodeId();

	  try {
	    // Insert the spc and node specified, then do all the parents.
	    GenCtgAgnAttrGroupNode GenCtgAgnAttrGroupNodeObject =
	      new GenCtgAgnAttrGroupNode( agId, companyId, spcId, nodeId,'L',
					   versionId, Const.MAX_VERSION);

	    // The lookup is done first so that adding a node already in the group for this version
	    // does not insert a duplicate row.
	    GenCtgAgnAttrGroupNode existingNode = GenCtgAgnAttrGroupNodeTable.getByAttrGroupSpecNodeVersion(
		   ThreadResource.getResourceForCurrentThread().getDBContext(),
		   agId, spcId, nodeId,
		   versionId, Const.MAX_VERSION);
	  	    if (existingNode == null) {

		GenCtgAgnAttrGroupNodeTable.insert(
						  ThreadResource.getResourceForCurrentThread().getDBContext(),
						  GenCtgAgnAttrGroupNodeObject);
	    }

	    // Parents are added even when the node itself was already present, so repeated adds still
	    // fill in the ancestors.
	    addParentNodes(agId, spcId, nodeId,versionId);        
	  }
	  catch (AustinException e) {
	    logger.error(MessageUtils.getErrorMessage(
				 ResourceList.ELEMENT_ERROR_ADDING_ATTRGROUP,
				 new Object[] { Integer.valueOf(nodeId),
						Integer.valueOf(spcId),
						Integer.valueOf(agId) } ) );
	  }

  	  if (cleanCache) {
	    austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);
  	    }
	}

	/**
	* Adds a list of spec nodes to a specified attribute group.  Will check
	* the parent nodes of the nodes specified.
	* @param agId The id of the attribute group.
	* @param specNodeIdList A list of SpecNodeId objects
	* @throws AustinException If a database access error occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void addAll(int agId,List specNodeIdList)
	  throws AustinException {
	  // A null or empty list skips the loop, but the group cache is still cleaned afterwards.
	  if( specNodeIdList != null && specNodeIdList.size() > 0 ) {
	  
	    Iterator specNodeListIterator = specNodeIdList.iterator();
	    while( specNodeListIterator.hasNext() ) {
	      Object obj = specNodeListIterator.next();
	      if( obj != null ) {
		SpecNodeId specNodeId = null;
		// Elements that are neither INode nor SpecNodeId are ignored without notice.
		if( obj instanceof INode ) {
		  specNodeId = new SpecNodeId( (INode)obj );
		}
		// Checked after the INode test, so an object that is both is used directly as a
		// SpecNodeId.
		if (obj instanceof SpecNodeId ) {
		  specNodeId = (SpecNodeId)obj;
		}

		if( specNodeId != null ) {
		  // Passing false defers cache cleanup to a single call after the whole list, instead of
		  // one per node.
		  add( agId, specNodeId, false );
		}
	      }
	    }
	  }

	  AustinContext austinContext = AustinContext.getCurrentContext();
	  austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);	
	}

	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void remove(int agId, AttributeSelection sel) throws Exception {
	  // Selecting all specs delegates to the single-argument removeAll, which removes everything
	  // for the group rather than a node query.
	  if (sel.isAllSpecs()) {
	    removeAll(agId);
	  }
	  else {
	    AustinContext austinContext = AustinContext.getCurrentContext();
	    int versionId = austinContext.getCatalogMgr().getCurrentVersion();
	    // The selection is turned into a node query over the spc_id and nod_id columns, which the
	    // delete statement uses to pick its rows.
	    String spec = sel.getNodesQueryStr("spc_id, nod_id");
  	    SQLConstJava.deleteAgnAttrGroupName( agId, spec,
						 versionId, Const.MAX_VERSION);

 	    austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);
	  }
	}

	  /**
	* Removes a spec node from an attribute group.
	* @param agId The id of the attribute group.
	* @param specNodeId The spec node id of the node to remove.
	* @param cleanCache Set to true to delete the cache for this attr group.
	* @exception AustinException If a database access or other 
           problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void remove(int agId,SpecNodeId specNodeId,boolean cleanCache)
	  throws AustinException {
	  int spcId = specNodeId.getSpecId();
	  int nodeId = specNodeId.getNodeId();

	  // Remove the spc and node specified.
	  versionDeleteFromAgn( agId,spcId, nodeId);
	  versionDeleteFromAgd( agId,spcId,nodeId);

	  // Callers removing many nodes pass false and clean the cache once themselves.
	  if (cleanCache) {
  	    AustinContext austinContext = AustinContext.getCurrentContext();
	    austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);
  	    }
	}

	/**
	* Removes a list of spec nodes from an attribute group.
	* @param agId The id of the attribute group.
	* @param specNodeIdList A list of spec node id.
	* @exception AustinException If a database access or other problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void removeAll(int agId,Set specNodeIdList)
	  throws AustinException {

	  // Unlike addAll, a null or empty set returns without cleaning the cache.
	  if( specNodeIdList != null && specNodeIdList.size() > 0 ) {
	  
	    Iterator specNodeListIterator = specNodeIdList.iterator();
	    while( specNodeListIterator.hasNext() ) {
	      Object obj = specNodeListIterator.next();
	      if( obj != null ) {
		SpecNodeId specNodeId = null;
		if( obj instanceof INode ) {
		  specNodeId = new SpecNodeId( (INode)obj );
		}
		if (obj instanceof SpecNodeId ) {
		  specNodeId = (SpecNodeId)obj;
		}

		if( specNodeId != null ) {
		  // Passing false defers cache cleanup until every node in the set has been removed.
		  remove( agId, specNodeId, false);
		}
	      }
	    }

  	    AustinContext austinContext = AustinContext.getCurrentContext();
	    austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);
	  }
	}
	
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void clear(int agId)
	  throws AustinException {
	  // The current node set for the group is read first and then removed through removeAll, so
	  // clear behaves like removing each of those nodes one by one.
	  removeAll( agId, getSpecNodeIdSet(agId, Const.MAX_VERSION) );
	}
	public void deleteDynamicSpec(int attrGroupId, int specId, int currentVersionId) throws AustinException
	{
		// Deletes must run before the matching updates. Otherwise rows created at currentVersionId
		// would also get their next version id changed and would no longer match the delete.
		String sqlString = "delete from agn where agn_attr_group_id = " + attrGroupId + " and agn_spec_id = " + specId + " and agn_next_version_id = " + Const.MAX_VERSION + " and agn_version_id = " + currentVersionId;
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sqlString);
		// Rows still carrying next version id 999999999 after the delete are closed at the
		// previous version. For example, currentVersionId 12 gives them agn_next_version_id 11.
		sqlString = "update agn set agn_next_version_id = " + (currentVersionId - 1) + " where agn_attr_group_id = " + attrGroupId + " and agn_spec_id = " + specId + " and agn_next_version_id = " + Const.MAX_VERSION;
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sqlString);
		// The agd table follows the same delete-then-update order as agn, with the same filters.
		sqlString = "delete from agd where agd_attr_group_id = " + attrGroupId + " and agd_spec_id = " + specId + " and agd_next_version_id = " + Const.MAX_VERSION + " and agd_version_id = " + currentVersionId;
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sqlString);
		sqlString = "update agd set agd_next_version_id = " + (currentVersionId - 1) + " where agd_attr_group_id = " + attrGroupId + " and agd_spec_id = " + specId + " and agd_next_version_id = " + Const.MAX_VERSION;
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sqlString);
	}
	
	/**
	 * This method will add a grouping node and all of its parent nodes in the dynamic grouping node list for this att group.
	 * 
	 * @param attrGroupId the id of the attr group to add the dynamic grouping node for
	 * @param specId
	 * @param nodeId the id of the grouping node to add
	 * @param cleanCache when true, attr group cache for the attrGroupId will be cleaned. When false, caller has to make sure cache is cleaned.
	 * 
	 * @throws AustinException
	 */
	public void addDynamicGroupingNode(int attrGroupId, int specId, int nodeId, boolean cleanCache) throws AustinException
	{
		// Delegates with dynamic false, so an existing agd row for nodeId makes this call do
		// nothing.
		addDynamicGroupingNode(attrGroupId, specId, nodeId, cleanCache, false);
	}
	/**
	 * This method will add a grouping node and all of its parent nodes in the dynamic grouping node list for this att group.
	 * 
	 * @param attrGroupId the id of the attr group to add the dynamic grouping node for
	 * @param nodeId the id of the grouping node to add
	 * @param cleanCache when true, attr group cache for the attrGroupId will be cleaned. When false, caller has to make sure cache is cleaned.
	 * @throws AustinException
	 */
	public void addDynamicGroupingNode(int attrGroupId, int specId, int nodeId, boolean cleanCache, boolean dynamic) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		// Rows are looked up and created at the catalog's current version, with next version id
		// 999999999.
		int versionId = context.getCatalogMgr().getCurrentVersion();
		//if the dynamic grouping node doesn't already exist, we add it.
		GenCtgAgdAttrGroupDynNode agd = GenCtgAgdAttrGroupDynNodeTable.getByAttrGroupSpecNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId, specId, nodeId, versionId, Const.MAX_VERSION);
		// When dynamic is true, the check for an existing row for nodeId is bypassed. The
		// root-node check below still applies.
		if(agd == null || dynamic)
		{
			//the node is only added when the spec's root node has no dynamic grouping node row
			ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
			{
				// If the root node already has an agd row at this version, nothing is written and
				// the cache is left untouched.
				INode rootNode = spec.getRootNode();
				agd = GenCtgAgdAttrGroupDynNodeTable.getByAttrGroupSpecNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId, specId, rootNode.getId(), versionId, Const.MAX_VERSION);
				if(agd == null)
				{
					// Any earlier dynamic grouping rows for nodeId are removed first, so the
					// insert below does not add a second row for the same node.
					deleteDynamicGroupingNode(attrGroupId, specId, nodeId);
	                	
					agd = new GenCtgAgdAttrGroupDynNode(attrGroupId, companyId, specId, nodeId, versionId, Const.MAX_VERSION);
	
					GenCtgAgdAttrGroupDynNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), agd);
	
					//Create an agn row for this node too
					GenCtgAgnAttrGroupNode agn = new GenCtgAgnAttrGroupNode(attrGroupId, companyId, specId, nodeId, 'G', versionId, Const.MAX_VERSION);
					GenCtgAgnAttrGroupNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), agn);
	
					// Children are added before parents. Both use the same versionId as the rows
					// above.
					addChildNodes(attrGroupId, specId, nodeId, versionId);
					
					addParentNodes(attrGroupId, specId, nodeId, versionId);
	
					// When cleanCache is false, the caller must clean the attr group cache itself.
					if(cleanCache)
					{
						context.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
					}
				}
			}
		
		}
	}
	
	/**
	 * Get the ids of the views using the given attr group id.
	 * 
	 * @param attrGroupId id of the attribute group.
	 * @return the ids of the views using the given attr group.
	 * @throws AustinException
	 */
	private int[] getViews(int attrGroupId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		IQuery qry = null;
		
		int []params = { companyId, attrGroupId };
		qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_VIEWS_USING_ATTR_GROUP, params, null);
		
		qry.setErrMsg("Failed to get views for attr group: " + attrGroupId);
		
		// Returns the view ids from the query. Callers treat null and an empty array the same, as
		// "not used".
		return (int [])qry.execute(Int1DProcessor.inst());
	}
	
	/**
	 * Get the ids of the CAP using the given attr group id.
	 * 
	 * @param attrGroupId id of the attribute group.
	 * @return the ids of the CAP using the given attr group.
	 * @throws AustinException
	 */
	private int[] getCAP(int attrGroupId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		IQuery qry = null;
		
		int []params = { companyId, attrGroupId };
		qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_CAPS_USING_ATTR_GROUP, params, null);
		
		qry.setErrMsg("Failed to get caps for attr group: " + attrGroupId);
		
		return (int [])qry.execute(Int1DProcessor.inst());
	}
	
	/**
	 * Delete the attr group using its id. If any view or CAP is using the id, an exception
	 * is thrown.
	 * 
	 * @param attrGroupId id of the attribute group being deleted.
	 * 
	 * @throws AustinException
	 */
	public void deleteWithExceptionOnFailure(int attrGroupId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		
		int []res = getViews(attrGroupId);
		// Views are checked before CAPs. If views use the group, the message names it and lists no
		// view ids.
		if(res != null && res.length > 0)
		{
			String errorMsg = getErrorMessageFromViewsResult(res, attrGroupId, false);
			throw new AustinException(errorMsg);
		}

		res = getCAP(attrGroupId);
		if(res != null && res.length > 0)
		{
			// The CAP error uses a localized message, unlike the view error built above.
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_DELETE_ATTR_GROUP));
		}
		
		// Only reached when no view and no CAP uses the attr group.
		doAttrGroupDelete(attrGroupId);
	}
	
	/**
	 * Does the actual delete only. The caller is responsible for all 
	 * the checkings.
	 * 
	 * @param attrGroupId
	 */
	private void doAttrGroupDelete(int attrGroupId)
	{
		// Locale, dynamic node and node rows are removed before the attr group row itself.
		GenCtgAglAttrGroupLocaleTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		GenCtgAgnAttrGroupNodeTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		GenCtgAtgAttrGroupTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);		
	}
	
	/**
	 * Builds the "used by views" message. With useIDs true, the ids are listed and the trailing ",
	 * " is cut off. For example, ids {4, 7} end the message with "views 4, 7". With useIDs false,
	 * the group name is looked up and no ids are added. Callers pass a non-empty res.
	 */
	private String getErrorMessageFromViewsResult(int []res, int attrGroupId, boolean useIDs)
	{
		String errorMsg = "Could not delete attr group ";
		if(useIDs) {
			errorMsg += " with id " + attrGroupId + " ";
		} else {
			errorMsg += "'" + getById(attrGroupId).getName() + "' ";
		}
		
		errorMsg += "because it is used by views ";
		for(int i = 0; i < res.length; i++)
		{
			int viewId = res[i];
			if(useIDs)
				errorMsg += viewId + ", ";
		}
		if(useIDs)
			errorMsg = errorMsg.substring(0, errorMsg.length() -2);
		return errorMsg;
	}
	
	/**
	 * We must first make sure this attribute group id is not used by any views or CAPs.
	 * If it is used, we do nothing and return false.
	 * If it is not used, then we delete it and return true.
	 * 
	 * @param attrGroupId
	 * @return true if the attr group was deleted
	 * @throws AustinException
	 */
	public boolean delete(int attrGroupId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		
		boolean deleted = false;
		
		int []res = getViews(attrGroupId);
		if(res != null && res.length > 0)
		{
			// The message is built here, but the method returns false without throwing.
			getErrorMessageFromViewsResult(res, attrGroupId, true);
		}
		else
		{
			res = getCAP(attrGroupId);
			// The attr group is deleted only when neither views nor CAPs use it. In every other
			// case this method returns false.
			if(res == null || res.length == 0){
				doAttrGroupDelete(attrGroupId);
				deleted = true;
			}
		}
		
		return deleted;
	}

	// *********************************************************************************
	// Spec/node lists of attribute groups, and the attribute groups of the company
	// *********************************************************************************
	/**
	 * The spec/node ids of the given attr groups (comma separated ids) in the given version,
	 * ordered by node name.
	 */
	public List getOrderedSpecNodeIdListForIds(String strAttrGroupIds, int iVersionId)
	{
		if ((strAttrGroupIds == null) || (strAttrGroupIds.length() <= 0))
		{
			return new ArrayList();
		}
		if (iVersionId == Const.MAX_VERSION)
		{
			return AttrGroupCache.getInstance().getOrderedSpecNodeIdList(strAttrGroupIds);
		}
		// order the spec/node ids of the version by the names of their nodes
		final Map names = new HashMap();
		ArrayList specNodeIds = new ArrayList(getSpecNodeIdSetForIds(strAttrGroupIds, iVersionId, false));
		ISpec spec = null;
		for (Iterator iter = specNodeIds.iterator(); iter.hasNext();)
		{
			SpecNodeId snId = (SpecNodeId) iter.next();
			if (spec == null || spec.getId() != snId.getSpecId())
			{
				spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByIdVersion(snId.getSpecId(), iVersionId);
			}
			INode node = (spec == null) ? null : spec.getINode(snId.getNodeId());
			String name = (node == null) ? null : node.getRelativePath();
			names.put(snId, (name == null) ? "" : name);
		}
		java.util.Collections.sort(specNodeIds, new java.util.Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				return ((String) names.get(o1)).compareTo((String) names.get(o2));
			}
		});
		return specNodeIds;
	}

	/**
	 * The spec/node ids of each of the given attr groups (comma separated ids) in the given version,
	 * keyed by the attr group id as a string.
	 */
	public Map getSpecNodeIdHashMapForIds(String strAttrGroupIds, int iVersionId)
	{
		if ((strAttrGroupIds == null) || (strAttrGroupIds.length() <= 0))
		{
			return new HashMap();
		}
		if (iVersionId == Const.MAX_VERSION)
		{
			return AttrGroupCache.getInstance().getSpecNodeIdHashMap(strAttrGroupIds);
		}
		HashMap map = new HashMap();
		ArrayList ids = DelimitedStringTools.delimStringToStringArrayList(strAttrGroupIds, ",");
		for (Iterator iter = ids.iterator(); iter.hasNext();)
		{
			String id = ((String) iter.next()).trim();
			if (id.length() > 0)
			{
				map.put(id, getSpecNodeIdSetForIds(id, iVersionId, false));
			}
		}
		return map;
	}

	private GenCtgAtgAttrGroup[] getAllAttrGroupRows()
	{
		GenCtgAtgAttrGroup[] rows = GenCtgAtgAttrGroupTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		return (rows == null) ? GenCtgAtgAttrGroup.EMPTY_ARRAY : rows;
	}

	/**
	 * The ids of all the attr groups of the company.
	 */
	public int[] getAllAttrGroupId()
	{
		GenCtgAtgAttrGroup[] rows = getAllAttrGroupRows();
		int[] ids = new int[rows.length];
		for (int i = 0; i < rows.length; i++)
		{
			ids[i] = rows[i].getId();
		}
		return ids;
	}

	/**
	 * The ids and names (IdName) of all the attr groups of the company.
	 */
	public Set getAllAttrGroupIdName() throws AustinException
	{
		return getAllAttrGroupIdNameByType(null);
	}

	/**
	 * The ids and names (IdName) of the attr groups of the company of the given type, of all types
	 * for a null type.
	 */
	public Set getAllAttrGroupIdNameByType(AttributeGroupTypeEnum type) throws AustinException
	{
		GenCtgAtgAttrGroup[] rows = getAllAttrGroupRows();
		Set idNames = new LinkedHashSet(rows.length);
		for (int i = 0; i < rows.length; i++)
		{
			if (type == null || type == AttributeGroupTypeEnum.getEnumFromDbName(rows[i].getType()))
			{
				idNames.add(new IdName(rows[i].getId(), rows[i].getName()));
			}
		}
		return idNames;
	}

	/**
	 * The ids of the IdName entries as a comma separated list, as the methods taking
	 * strAttrGroupIds expect them.
	 */
	public String getCSVStringForIdName(Set entries)
	{
		StringBuffer sb = new StringBuffer();
		if (entries != null)
		{
			for (Iterator iter = entries.iterator(); iter.hasNext();)
			{
				if (sb.length() > 0)
				{
					sb.append(",");
				}
				sb.append(((IdName) iter.next()).getId());
			}
		}
		return sb.toString();
	}

	/**
	 * Removes the node from every attr group that holds it.
	 */
	public void removeAttributeFromAllAttrGroups(SpecNodeId specNodeId) throws AustinException
	{
		int[] attrGroupIds = getAttributeGroupIdsForSpecNode(specNodeId.getSpecId(), specNodeId.getNodeId());
		for (int i = 0; i < attrGroupIds.length; i++)
		{
			remove(attrGroupIds[i], specNodeId, true);
		}
	}

	// *********************************************************************************
	// Dynamic specs: specs whose root node has a dynamic grouping node (agd) row, so that
	// every node of the spec, present or to come, belongs to the attr group.
	// *********************************************************************************
	/**
	 * Adds as dynamic specs the specs that the selection finds.
	 * 
	 * @return the number of specs added
	 */
	public int addDynamicSpecs(int attrGroupId, AttributeSelection sel) throws AustinException
	{
		// the spec query of the selection returns spc_name, spc_id
		String[][] res = (String[][]) ThreadResource.getResourceForCurrentThread().getDBContext()
				.newQuery(sel.getSpecsQueryStr()).execute(String2DProcessor.inst());
		int added = 0;
		if (res != null)
		{
			for (int i = 0; i < res.length; i++)
			{
				addDynamicSpec(attrGroupId, Integer.parseInt(res[i][1]), false);
				added++;
			}
		}
		AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
		return added;
	}

	/**
	 * Adds the specs of the list (Integer ids) as dynamic specs.
	 */
	public void addDynamicSpecs(int attrGroupId, List specIds) throws AustinException
	{
		if (specIds != null)
		{
			for (Iterator iter = specIds.iterator(); iter.hasNext();)
			{
				addDynamicSpec(attrGroupId, ((Integer) iter.next()).intValue(), false);
			}
		}
		AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
	}

	public void addDynamicSpec(int attrGroupId, int specId, boolean cleanCache) throws AustinException
	{
		addDynamicSpec(attrGroupId, specId, cleanCache, false);
	}

	/**
	 * Adds a spec as a dynamic spec of the attr group: a dynamic grouping node row for its root
	 * node, which replaces the rows the attr group had for the spec, and rows for all its nodes.
	 * A spec that is already dynamic is left as it is, unless dynamic is set.
	 */
	public void addDynamicSpec(int attrGroupId, int specId, boolean cleanCache, boolean dynamic) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		int versionId = context.getCatalogMgr().getCurrentVersion();
		int rootNodeId = getRootNodeIdForSpec(specId, Const.MAX_VERSION);
		if (rootNodeId == Checks.NODE_ID_DEFAULT_VALUE)
		{
			throw new AustinException(context.getErrorMessage(ResourceList.ELEMENT_ERROR_ADDING_ATTRGROUP,
					new Object[] { Integer.valueOf(rootNodeId), Integer.valueOf(specId), Integer.valueOf(attrGroupId) }));
		}
		GenCtgAgdAttrGroupDynNode agd = GenCtgAgdAttrGroupDynNodeTable.getByAttrGroupSpecNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
				attrGroupId, specId, rootNodeId, versionId, Const.MAX_VERSION);
		if (agd == null || dynamic)
		{
			// the dynamic spec replaces whatever the attr group had for the spec
			deleteDynamicSpec(attrGroupId, specId, versionId);
			agd = new GenCtgAgdAttrGroupDynNode(attrGroupId, companyId, specId, rootNodeId, versionId, Const.MAX_VERSION);
			GenCtgAgdAttrGroupDynNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), agd);
			GenCtgAgnAttrGroupNode agn = new GenCtgAgnAttrGroupNode(attrGroupId, companyId, specId, rootNodeId, 'G', versionId, Const.MAX_VERSION);
			GenCtgAgnAttrGroupNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), agn);
			addChildNodes(attrGroupId, specId, rootNodeId, versionId);
			if (cleanCache)
			{
				context.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
			}
		}
	}

	/**
	 * The id of the root node of the spec in the given version, Checks.NODE_ID_DEFAULT_VALUE if
	 * there is no such spec.
	 */
	public int getRootNodeIdForSpec(int specId, int versionId) throws AustinException
	{
		ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByIdVersion(specId, versionId);
		INode rootNode = (spec == null) ? null : spec.getRootNode();
		return (rootNode == null) ? Checks.NODE_ID_DEFAULT_VALUE : rootNode.getId();
	}

	/**
	 * Brings the rows of a dynamic spec in line with the spec of the given version: rows are added
	 * for its new nodes and ended for the nodes it no longer has.
	 */
	public void updateAttrGroupForDynamicSpec(int attrGroupId, int specId, int versionId) throws AustinException
	{
		ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByIdVersion(specId, versionId);
		if (spec != null)
		{
			syncNodesOfSpec(attrGroupId, spec, null, versionId);
			AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
		}
	}

	/**
	 * Adds rows for the nodes of the spec below parentNode (all nodes for a null parentNode) that
	 * the attr group does not have, and ends the rows of nodes that the spec no longer has.
	 */
	private void syncNodesOfSpec(int attrGroupId, ISpec spec, INode parentNode, int versionId) throws AustinException
	{
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		int specId = spec.getId();
		Set existingNodeIds = new HashSet();
		GenCtgAgnAttrGroupNode[] rows = GenCtgAgnAttrGroupNodeTable.getByAttrGroupVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
				attrGroupId, Const.MAX_VERSION, Const.MAX_VERSION);
		for (int i = 0; rows != null && i < rows.length; i++)
		{
			if (rows[i].getSpecId() == specId)
			{
				if (spec.getINode(rows[i].getNodeId()) == null)
				{
					versionDeleteFromAgn(attrGroupId, specId, rows[i].getNodeId());
				}
				else
				{
					existingNodeIds.add(Integer.valueOf(rows[i].getNodeId()));
				}
			}
		}
		ArrayList nodes = spec.getNodeList();
		for (Iterator iter = nodes.iterator(); iter.hasNext();)
		{
			INode node = (INode) iter.next();
			if (!existingNodeIds.contains(Integer.valueOf(node.getId())) && (parentNode == null || node.isAncestor(parentNode)))
			{
				GenCtgAgnAttrGroupNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
						new GenCtgAgnAttrGroupNode(attrGroupId, companyId, specId, node.getId(), 'N', versionId, Const.MAX_VERSION));
			}
		}
	}

	/**
	 * Takes a dynamic spec, with its nodes, out of the attr group.
	 */
	public void removeDynamicSpec(int attrGroupId, int specId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int currentVersionId = context.getCatalogMgr().getCurrentVersion();
		deleteDynamicSpec(attrGroupId, specId, currentVersionId);
		context.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
	}

	/**
	 * Takes a dynamic grouping node out of the attr group: its dynamic row, its own row and the
	 * rows of the nodes below it.
	 */
	public void deleteDynamicGroupingNode(int attrGroupId, int specId, int nodeId) throws AustinException
	{
		int currentVersionId = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
		versionDeleteFromAgd(attrGroupId, specId, nodeId);
		versionDeleteFromAgn(attrGroupId, specId, nodeId);
		deleteChildNodes(attrGroupId, specId, nodeId, currentVersionId);
	}

	// *********************************************************************************
	// Attr groups that use a spec
	// *********************************************************************************
	/**
	 * The spec/node ids, latest version, of all the attr groups of the company, keyed by the attr
	 * group id as a string.
	 */
	private Map getSpecNodeIdsOfAllAttrGroups()
	{
		return getSpecNodeIdHashMapForIds(StringUtils.getCommaSeperatedList(getAllAttrGroupId()), Const.MAX_VERSION);
	}

	private static int[] toIntArray(Collection ids)
	{
		int[] result = new int[ids.size()];
		int i = 0;
		for (Iterator iter = ids.iterator(); iter.hasNext();)
		{
			result[i++] = ((Integer) iter.next()).intValue();
		}
		return result;
	}

	/**
	 * The ids of the attr groups of the given type that hold nodes of the spec.
	 */
	public int[] getAttributeGroupIdsForSpec(int specId, AttributeGroupTypeEnum type) throws AustinException
	{
		Set ids = new LinkedHashSet();
		GenCtgAtgAttrGroup[] rows = getAllAttrGroupRows();
		Map specNodeIds = getSpecNodeIdsOfAllAttrGroups();
		for (int i = 0; i < rows.length; i++)
		{
			if (type != null && type != AttributeGroupTypeEnum.getEnumFromDbName(rows[i].getType()))
			{
				continue;
			}
			Set set = (Set) specNodeIds.get(String.valueOf(rows[i].getId()));
			for (Iterator iter = (set == null) ? null : set.iterator(); iter != null && iter.hasNext();)
			{
				if (((SpecNodeId) iter.next()).getSpecId() == specId)
				{
					ids.add(Integer.valueOf(rows[i].getId()));
					break;
				}
			}
		}
		return toIntArray(ids);
	}

	/**
	 * The ids of the attr groups that hold nodes of the spec or have it as a dynamic spec, read
	 * from the database (the attr group cache is flushed with them).
	 */
	public int[] getAllAttributeGroupIdsReferencingSpec(int specId) throws AustinException
	{
		Set ids = new LinkedHashSet();
		GenCtgAtgAttrGroup[] attrGroups = getAllAttrGroupRows();
		for (int i = 0; i < attrGroups.length; i++)
		{
			GenCtgAgnAttrGroupNode[] rows = GenCtgAgnAttrGroupNodeTable.getByAttrGroupVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					attrGroups[i].getId(), Const.MAX_VERSION, Const.MAX_VERSION);
			for (int j = 0; rows != null && j < rows.length; j++)
			{
				if (rows[j].getSpecId() == specId)
				{
					ids.add(Integer.valueOf(attrGroups[i].getId()));
					break;
				}
			}
		}
		GenCtgAgdAttrGroupDynNode[] dynRows = GenCtgAgdAttrGroupDynNodeTable.getBySpecVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
				specId, Const.MAX_VERSION, Const.MAX_VERSION);
		for (int i = 0; dynRows != null && i < dynRows.length; i++)
		{
			ids.add(Integer.valueOf(dynRows[i].getAttrGroupId()));
		}
		return toIntArray(ids);
	}

	/**
	 * The ids of the attr groups that hold the node.
	 */
	public int[] getAttributeGroupIdsForSpecNode(int specId, int nodeId) throws AustinException
	{
		Set ids = new LinkedHashSet();
		SpecNodeId snId = new SpecNodeId(specId, nodeId);
		Map specNodeIds = getSpecNodeIdsOfAllAttrGroups();
		for (Iterator iter = specNodeIds.entrySet().iterator(); iter.hasNext();)
		{
			Map.Entry entry = (Map.Entry) iter.next();
			Set set = (Set) entry.getValue();
			if (set != null && set.contains(snId))
			{
				ids.add(Integer.valueOf(Checks.checkAttrGroupId((String) entry.getKey())));
			}
		}
		return toIntArray(ids);
	}

	/**
	 * The ids of the attr groups that have the spec as a dynamic spec.
	 */
	public int[] getAttributeGroupIdsForDynamicSpec(int specId) throws AustinException
	{
		return getAttributeGroupIdsForDynamicSpecNode(specId, getRootNodeIdForSpec(specId, Const.MAX_VERSION));
	}

	/**
	 * The ids of the attr groups that have the node as a dynamic grouping node.
	 */
	public int[] getAttributeGroupIdsForDynamicSpecNode(int specId, int nodeId) throws AustinException
	{
		Set ids = new LinkedHashSet();
		GenCtgAgdAttrGroupDynNode[] rows = GenCtgAgdAttrGroupDynNodeTable.getBySpecVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
				specId, Const.MAX_VERSION, Const.MAX_VERSION);
		for (int i = 0; rows != null && i < rows.length; i++)
		{
			if (rows[i].getNodeId() == nodeId)
			{
				ids.add(Integer.valueOf(rows[i].getAttrGroupId()));
			}
		}
		return toIntArray(ids);
	}

	/**
	 * After a change of the spec, brings every attr group that has the spec, or one of its
	 * grouping nodes, as dynamic in line with the spec of the given version: dynamic grouping nodes
	 * the spec no longer has are taken out, and the nodes the spec gained below them are added.
	 */
	public void updateAllAttrGroupsForDynamicSpecNodes(int specId, int versionId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		ISpec spec = context.getCatalogMgr().getSpecByIdVersion(specId, versionId);
		if (spec == null)
		{
			return;
		}
		int rootNodeId = (spec.getRootNode() == null) ? Checks.NODE_ID_DEFAULT_VALUE : spec.getRootNode().getId();
		GenCtgAgdAttrGroupDynNode[] rows = GenCtgAgdAttrGroupDynNodeTable.getBySpecVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
				specId, Const.MAX_VERSION, Const.MAX_VERSION);
		Set attrGroupIds = new HashSet();
		for (int i = 0; rows != null && i < rows.length; i++)
		{
			int attrGroupId = rows[i].getAttrGroupId();
			int nodeId = rows[i].getNodeId();
			INode node = spec.getINode(nodeId);
			if (nodeId == rootNodeId)
			{
				syncNodesOfSpec(attrGroupId, spec, null, versionId);
			}
			else if (node == null)
			{
				deleteDynamicGroupingNode(attrGroupId, specId, nodeId);
			}
			else
			{
				syncNodesOfSpec(attrGroupId, spec, node, versionId);
			}
			attrGroupIds.add(Integer.valueOf(attrGroupId));
		}
		for (Iterator iter = attrGroupIds.iterator(); iter.hasNext();)
		{
			context.getCtgViewMgr().cleanCacheForAttrGroup(((Integer) iter.next()).intValue());
		}
	}

	/**
	 * Brings every attr group that has the spec as a dynamic spec in line with the spec of the
	 * given version.
	 */
	public void updateAllAttrGroupsForDynamicSpec(int specId, int versionId) throws AustinException
	{
		int[] attrGroupIds = getAttributeGroupIdsForDynamicSpec(specId);
		for (int i = 0; i < attrGroupIds.length; i++)
		{
			updateAttrGroupForDynamicSpec(attrGroupIds[i], specId, versionId);
		}
	}

	/**
	 * The ids of the dynamic specs of the attr group in the given version.
	 */
	public int[] getDynamicSpecIdsForVersion(int attrGroupId, int versionId) throws AustinException
	{
		Set specIds = new LinkedHashSet();
		GenCtgAgdAttrGroupDynNode[] rows = GenCtgAgdAttrGroupDynNodeTable.getByAttrGroupVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
				attrGroupId, versionId, versionId);
		for (int i = 0; rows != null && i < rows.length; i++)
		{
			if (rows[i].getNodeId() == getRootNodeIdForSpec(rows[i].getSpecId(), versionId))
			{
				specIds.add(Integer.valueOf(rows[i].getSpecId()));
			}
		}
		return toIntArray(specIds);
	}

	/**
	 * The spec/node ids of the nodes that were added to the attr group one by one (included 'L'),
	 * in the given version.
	 */
	public Collection getIncludedSpecNodeIds(int attrGroupId, int versionId) throws AustinException
	{
		Collection specNodeIds = new LinkedHashSet();
		GenCtgAgnAttrGroupNode[] rows = GenCtgAgnAttrGroupNodeTable.getByAttrGroupVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
				attrGroupId, versionId, versionId);
		for (int i = 0; rows != null && i < rows.length; i++)
		{
			if (rows[i].getIncluded() == 'L')
			{
				specNodeIds.add(new SpecNodeId(rows[i].getSpecId(), rows[i].getNodeId()));
			}
		}
		return specNodeIds;
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T)thrown;
	}
}
