/*
 * Base implementation of a catalog-style container, built around a map from attribute name to a
 * list of string values. The spec id, display attribute, core attribute groups and script names
 * are all read from that map. The spec is resolved lazily from the SPEC_ID attribute and cached
 * while that id stays the same. Spec nodes are cached by id and by path, and a missed id lookup
 * can search the primary, secondary and relation container specs. The ProcessingOptions flags
 * drive two EntryValidators and one EntryPopulator, each built on first use and dropped whenever
 * the options change. An optional AttributeCache limits which attribute groups are processed;
 * while it is null, every attribute counts as processed.
 */
package com.ibm.ccd.element.common;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.HashMap;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.INode;
import java.util.ArrayList;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IEntry;
import java.util.Collection;
import java.util.Iterator;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.Set;

/**
 * Abstract base for containers: holds database state, node and attribute caches, relation
 * containers, scripts, and the validators and populator used on entries.
 *
 * Abstract base for containers that adds to AbstractVersioned the IContainer contract and the
 * static join point descriptors used for tracing its constructor and methods.
 *
 * Contains some of the standard functionality of containers
 */
public abstract class AbstractContainer extends AbstractVersioned implements IContainer{


  public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * Assigned at the end of the static initializer, after every join point descriptor is built.
   * getScript is the only method here that writes to it, when a script cannot be loaded.
   */
  protected static Logger logger;

  /**
   * No code in this class assigns this field, but getCompanyId dereferences it, so it must be set
   * before that call.
   */
  protected DbContainer m_dbContainer;

  /**
   * Initial capacity of both node caches, used each time the constructor, _init or setSpec creates
   * a fresh pair of caches.
   */
  static final int DEFAULT_SIZE_OF_CONTAINER_NODE_CACHE = 50;

  // Caches of container nodes, looked up by id and by path.
  FastIntObjectHashMap m_hmIdToNodeCache;
  /**
   * The constructor, _init and setSpec each replace both caches with new empty maps, so nodes of
   * an earlier spec do not survive a spec change. cacheNodes fills both maps from the same node
   * list, so the two maps stay in step.
   */
  HashMap m_hmPathToNodeCache;

  /**
   * Set to Const.MAX_VERSION by the constructor and again by _init.
   */
  protected int m_browsing_version;

  /**
   * While this is null there is no restriction: every ...ToProcess getter returns null and
   * isAttributeToBeProcessed answers true for any node. The add methods create it on first use,
   * and the collection form of setAttributeGroupsToProcess replaces it wholesale.
   */
  protected AttributeCache m_AttributeCache;

  /**
   * Maps an attribute name to an ArrayList of String values. getAttributes recreates the map if it
   * is ever null, so the accessors never see a null map.
   */
  protected HashMap m_attributes;

  /**
   * Stays null until initRelationContainerInfo runs. From then on it holds an array, which is
   * empty for a container that is not an ICatalog or has no relation containers.
   */
  private RelationContainer[] m_relationContainers;

  /**
   * Maps each relation container key to that container's spec. It is filled in the same call that
   * fills m_relationContainers, so the two fields are null or set together.
   */
  private HashMap m_relationContainerToSpec;

  /**
   * Starts as ProcessingOptions.ALL. Every b... flag method reads it through getValidateOptions.
   */
  private ProcessingOptions m_validation_value_processing_options;

  /**
   * Only setReadOnly and isReadOnly touch this field, and _init resets it to false. Nothing in
   * this class refuses changes because of it.
   */
  boolean m_readOnly;

  /**
   * Supplied through the constructor and left alone by _init. The core attribute group getters use
   * it, while the int[] overloads that add or set groups make their own new AttrGroupDataGatherer
   * instead.
   */
  AttrGroupDataGatherer m_attrGroupDataGatherer;

  /**
   * Caches scripts by full doc store path (directory plus name). Only scripts loaded without an
   * exception are stored here.
   */
  private Map m_catalogScripts;

  /**
   * The spec last resolved by getSpec. It stays valid only while its id equals the SPEC_ID
   * attribute, and getSpec checks this on every call.
   */
  private ISpec m_cachedSpec;

  /**
   * Built lazily by getEntryValidator from the current option flags. setValidateOptions and _init
   * set it back to null so the next call rebuilds it.
   */
  EntryValidator m_validator;
  /**
   * A second validator instance built from the same flags as m_validator but kept separately. It
   * is built lazily and dropped in the same places as m_validator.
   */
  EntryValidator m_location_validator;
  /**
   * Built lazily by getEntryPopulator from the script, rule, sequence and default flags.
   * setValidateOptions and _init drop it.
   */
  EntryPopulator m_populator;

	/**
	 * Static join point descriptors for the traced constructor and methods. Each one is assigned
	 * exactly once in the static initializer below and is final after that.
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

	//==================================================================================================
	/** builds the AspectJ join point descriptors of the traced constructor and methods, then the logger */
	static
	{
		// Any Throwable raised while building descriptors, such as a failing Class.forName, is
		// rethrown as it is. The class then fails to initialize and logger is never assigned.
		try
		{
			// The Factory takes the source name and this class's own Class object. Every
			// descriptor below is created from this one factory.
			Factory factory = new Factory("AbstractContainer.java",
					Class.forName("com.ibm.ccd.element.common.AbstractContainer"));
			// The descriptors are assigned in the textual order of their suffixes (0, 1, 10, 100,
			// ...), not numerically. This does not matter because no descriptor depends on
			// another.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("4", "com.ibm.ccd.element.common.AbstractContainer",
					"com.ibm.ccd.element.common.AttrGroupDataGatherer:", "attrGroupDataGatherer:", ""), 79);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getValidateOptions", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "", "com.ibm.ccd.element.common.ProcessingOptions"), 85);
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryPreviewCtrl", "com.ibm.ccd.element.common.AbstractContainer",
					"java.lang.String:", "name:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 231);
			ajc$tjp_100 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelationContainerSpec",
					"com.ibm.ccd.element.common.AbstractContainer", "java.lang.String:", "key:", "",
					"com.ibm.ccd.element.interfaces.ISpec"), 1362);
			ajc$tjp_101 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelationContainerSpecs",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "java.util.Collection"), 1372);
			ajc$tjp_102 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "main", "com.ibm.ccd.element.common.AbstractContainer",
					"[Ljava.lang.String;:", "argv:", "", "void"), 1382);
			ajc$tjp_103 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isModifiable", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"com.ibm.ccd.common.error.AustinException:", "boolean"), 1396);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setReadOnly", "com.ibm.ccd.element.common.AbstractContainer",
					"boolean:", "ro:", "", "void"), 240);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isReadOnly", "com.ibm.ccd.element.common.AbstractContainer", "", "", "",
					"boolean"), 245);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bPreScript", "com.ibm.ccd.element.common.AbstractContainer", "", "", "",
					"boolean"), 254);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bPostScript", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"", "boolean"), 259);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bValueRules", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"", "boolean"), 264);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bAnyValidation", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"", "boolean"), 269);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bSequences", "com.ibm.ccd.element.common.AbstractContainer", "", "", "",
					"boolean"), 274);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bDefaultValues", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"", "boolean"), 279);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bDefaultValueRules", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "", "boolean"), 284);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setValidateOptions", "com.ibm.ccd.element.common.AbstractContainer",
					"com.ibm.ccd.element.common.ProcessingOptions:", "v:", "", "void"), 90);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bValidationRules", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "", "boolean"), 291);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bTypeValidation", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "", "boolean"), 296);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bPossibleValueValidation",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "boolean"), 301);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bMinMaxOccurance", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "", "boolean"), 306);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bMinMaxLength", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"", "boolean"), 311);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bPattern", "com.ibm.ccd.element.common.AbstractContainer", "", "", "",
					"boolean"), 316);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bUnique", "com.ibm.ccd.element.common.AbstractContainer", "", "", "",
					"boolean"), 321);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bColAreaLocks", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"", "boolean"), 326);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bMergeWithOldVersion", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "", "boolean"), 333);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bMergeProvidedAttributesOnly",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "boolean"), 338);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getScriptDirectory", "com.ibm.ccd.element.common.AbstractContainer",
					"com.ibm.ccd.common.enums.gen.ContainerAttributeEnum:", "type:", "", "java.lang.String"), 100);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bProcessLocking", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "", "boolean"), 343);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "bProcessVersioning", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "", "boolean"), 348);
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocationEntryValidator",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.element.common.EntryValidator"), 359);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryValidator", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.common.EntryValidator"), 376);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryPopulator", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.common.EntryPopulator"), 395);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "cacheNodes", "com.ibm.ccd.element.common.AbstractContainer",
					"com.ibm.ccd.element.interfaces.ISpec:", "spec:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 409);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCachedNodeById", "com.ibm.ccd.element.common.AbstractContainer",
					"int:boolean:", "attr_id:searchAllSpecsIfNotInCache:", "", "com.ibm.ccd.element.interfaces.INode"),
					415);
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCachedNodeByPath", "com.ibm.ccd.element.common.AbstractContainer",
					"java.lang.String:", "attr_path:", "", "com.ibm.ccd.element.interfaces.INode"), 437);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getDefiningSpec", "com.ibm.ccd.element.common.AbstractContainer",
					"int:java.lang.String:", "attr_id:attr_path:", "", "com.ibm.ccd.element.interfaces.ISpec"), 459);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCurrentVersion", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "com.ibm.ccd.common.error.AustinException:", "int"), 491);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getScript", "com.ibm.ccd.element.common.AbstractContainer",
					"com.ibm.ccd.common.enums.gen.ContainerAttributeEnum:", "type:", "",
					"com.ibm.ccd.common.interpreter.engine.Script"), 115);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCollaborationAreas", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "com.ibm.ccd.common.error.AustinException:",
					"[Lcom.ibm.ccd.workflow.interfaces.ICollaborationArea;"), 502);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "allowInvalidEntries", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "", "boolean"), 507);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntryIds", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"com.ibm.ccd.common.error.AustinException:", "[I"), 512);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getType", "com.ibm.ccd.element.common.AbstractContainer", "", "", "",
					"java.lang.String"), 517);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpec", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.ISpec"), 522);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecId", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"com.ibm.ccd.common.error.AustinException:", "int"), 533);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryNodes", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 545);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedPrimaryNodes", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 555);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryNodeIds", "com.ibm.ccd.element.common.AbstractContainer", "",
					"", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 565);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryStandAloneNodes",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 576);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPreviewScriptNames", "com.ibm.ccd.element.common.AbstractContainer",
					"boolean:", "bIncludeFullPath:", "com.ibm.ccd.common.error.AustinException:", "[Ljava.lang.String;"),
					146);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondaryNodeIds", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 596);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondaryStandAloneNodes",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 607);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryAttributeIds", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 627);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedPrimaryAttributeNodes",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 641);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryAttributeNodes",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 656);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryAttributeStandAloneNodes",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 670);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondaryAttributeIds",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 694);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondaryAttributeNodes",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 708);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondaryAttributeStandAloneNodes",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 722);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedSecondaryAttributeAndGroupingNodes",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 746);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getScriptNamesByDirectory",
					"com.ibm.ccd.element.common.AbstractContainer", "com.ibm.ccd.common.enums.gen.DirectoriesEnum:",
					"anEnum:", "com.ibm.ccd.common.error.AustinException:", "[Ljava.lang.String;"), 187);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOrderedPrimaryAttributeAndGroupingNodes",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"java.util.ArrayList"), 761);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getFilteredNodeList", "com.ibm.ccd.element.common.AbstractContainer",
					"java.util.ArrayList:com.ibm.ccd.element.common.AbstractContainer$INodeFilter:", "al:fil:",
					"com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 776);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "convertPrimaryKeyStringForDB",
					"com.ibm.ccd.element.common.AbstractContainer", "java.lang.String:", "primaryKey:", "",
					"java.lang.String"), 799);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondarySpecIds", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 824);
			ajc$tjp_64 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDisplayAttribute", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.INode"), 853);
			ajc$tjp_65 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDisplayAttributeForViewing",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.element.interfaces.INode"), 876);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setDisplayAttribute", "com.ibm.ccd.element.common.AbstractContainer",
					"com.ibm.ccd.element.interfaces.INode:", "displayAttribute:", "", "void"), 896);
			ajc$tjp_67 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setDisplayAttributeId", "com.ibm.ccd.element.common.AbstractContainer",
					"java.lang.String:", "displayAttributeId:", "", "void"), 927);
			ajc$tjp_68 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributes", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"", "java.util.HashMap"), 939);
			ajc$tjp_69 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeValue", "com.ibm.ccd.element.common.AbstractContainer",
					"java.lang.String:", "attr_name:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"),
					948);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getPreviewScriptControlByDirectory",
					"com.ibm.ccd.element.common.AbstractContainer",
					"java.lang.String:com.ibm.ccd.common.enums.gen.DirectoriesEnum:", "name:anEnum:",
					"com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 202);
			ajc$tjp_70 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeValues", "com.ibm.ccd.element.common.AbstractContainer",
					"java.lang.String:", "attr_name:", "", "java.util.ArrayList"), 969);
			ajc$tjp_71 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setAttributeValue", "com.ibm.ccd.element.common.AbstractContainer",
					"java.lang.String:java.lang.String:", "attr_name:attr_value:", "", "void"), 980);
			ajc$tjp_72 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setAttributeValues", "com.ibm.ccd.element.common.AbstractContainer",
					"java.lang.String:java.util.ArrayList:", "attr_name:attr_values:", "", "void"), 987);
			ajc$tjp_73 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_init", "com.ibm.ccd.element.common.AbstractContainer", "", "", "",
					"void"), 992);
			ajc$tjp_74 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isLocalized", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"com.ibm.ccd.common.error.AustinException:", "boolean"), 997);
			ajc$tjp_75 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.element.common.AbstractContainer", "", "",
					"", "int"), 1007);
			ajc$tjp_76 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setSpec", "com.ibm.ccd.element.common.AbstractContainer",
					"com.ibm.ccd.element.interfaces.ISpec:", "spc:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 1021);
			ajc$tjp_77 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setUserDefinedCoreAttributeGroup",
					"com.ibm.ccd.element.common.AbstractContainer", "com.ibm.ccd.element.interfaces.IAttrGroup:",
					"attrGroup:", "com.ibm.ccd.common.error.AustinException:", "void"), 1055);
			ajc$tjp_78 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDefaultCoreAttributeGroupId",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"int"), 1063);
			ajc$tjp_79 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getUserDefinedCoreAttributeGroupId",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"int"), 1068);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCatalogPreviewScriptNames",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"[Ljava.lang.String;"), 221);
			ajc$tjp_80 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDefaultCoreAttributeGroup",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.element.interfaces.IAttrGroup"), 1073);
			ajc$tjp_81 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getUserDefinedCoreAttributeGroup",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.element.interfaces.IAttrGroup"), 1078);
			ajc$tjp_82 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeGroupsToProcess",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "java.util.Collection"), 1084);
			ajc$tjp_83 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeGroupIdsToProcess",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "java.util.Set"), 1093);
			ajc$tjp_84 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeGroupIdsToProcessAsString",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "java.lang.String"), 1102);
			ajc$tjp_85 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributesToProcess", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "", "java.util.Set"), 1111);
			ajc$tjp_86 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecIdsToProcess", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "", "java.util.Set"), 1120);
			ajc$tjp_87 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpecNodeIdsToProcess",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "java.util.Set"), 1130);
			ajc$tjp_88 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributesToProcessAsString",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "java.lang.String"), 1140);
			ajc$tjp_89 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isAttributeToBeProcessed",
					"com.ibm.ccd.element.common.AbstractContainer", "com.ibm.ccd.element.interfaces.INode:", "node:",
					"com.ibm.ccd.common.error.AustinException:", "boolean"), 1149);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCatalogPreviewCtrl", "com.ibm.ccd.element.common.AbstractContainer",
					"java.lang.String:", "name:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 226);
			ajc$tjp_90 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addToAttributeGroupsToProcess",
					"com.ibm.ccd.element.common.AbstractContainer", "int:", "attr_group_id:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1161);
			ajc$tjp_91 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addToAttributeGroupsToProcess",
					"com.ibm.ccd.element.common.AbstractContainer", "[I:", "attr_group_ids:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1167);
			ajc$tjp_92 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isLocaleRestrictedInContext",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "boolean"), 1180);
			ajc$tjp_93 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addToAttributeGroupsToProcess",
					"com.ibm.ccd.element.common.AbstractContainer", "com.ibm.ccd.element.interfaces.IAttrGroup:",
					"attr_group:", "com.ibm.ccd.common.error.AustinException:", "void"), 1218);
			ajc$tjp_94 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addToAttributeGroupsToProcess",
					"com.ibm.ccd.element.common.AbstractContainer", "java.util.Collection:", "attr_groups:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1240);
			ajc$tjp_95 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setAttributeGroupsToProcess",
					"com.ibm.ccd.element.common.AbstractContainer", "[I:", "attr_group_ids:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1261);
			ajc$tjp_96 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setAttributeGroupsToProcess",
					"com.ibm.ccd.element.common.AbstractContainer", "java.util.Collection:",
					"cAttributeGroupsToProcess:", "com.ibm.ccd.common.error.AustinException:", "void"), 1271);
			ajc$tjp_97 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "filterScriptPathsForThisContainer",
					"com.ibm.ccd.element.common.AbstractContainer", "[Ljava.lang.String;:", "paths:",
					"com.ibm.ccd.common.error.AustinException:", "[Ljava.lang.String;"), 1303);
			ajc$tjp_98 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "initRelationContainerInfo",
					"com.ibm.ccd.element.common.AbstractContainer", "", "", "", "void"), 1329);
			ajc$tjp_99 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelationContainers", "com.ibm.ccd.element.common.AbstractContainer",
					"", "", "", "[Lcom.ibm.ccd.content.common.RelationContainer;"), 1352);
			// Runs only after every descriptor has been built, so a logger exists only if the
			// whole block succeeded.
			logger = Logger.getLogger(AbstractContainer.class.getName());
		}
		catch (Throwable t)
		{
			// rethrow$ never returns normally. The surrounding throw keyword only lets this block
			// end without declaring a checked exception.
			throw rethrow$(t);
		}
	}
  
	/**
	 * an inner interface to control what nodes get filtered out
	 */
	public interface INodeFilter {
		/**
		 * Called by getFilteredNodeList once for each non-null node, with this container, the
		 * result list and the node. The filter decides whether to append, and in what form: the
		 * node itself, its id as a string, or a CategorySpecAttrib wrapper.
		 */
		public void add(IContainer container, ArrayList al, INode node);
	}


	/**
	 * 
	 * returns a back storage list of attribute nodes, in sorted order
	 */
	public ArrayList getOrderedPrimaryAttributeNodes() throws AustinException {
		// Starts from the spec-ordered list, which includes grouping nodes, and keeps only
		// ATTRIBUTE nodes in that order. For example, ordered nodes [grouping G, attribute A,
		// grouping H, attribute B] give [A, B]. A new list is built on every call.
		return getFilteredNodeList(getOrderedPrimaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType())
					al.add(node);
			}
		});
	}


	/**
	 * get a back storage list of all the attribute nodes
	 */
	public ArrayList getPrimaryAttributeNodes() throws AustinException {
		// Same filtering as the ordered variant, but applied to getPrimaryNodes, which excludes
		// the root and follows the order of the spec's node list.
		return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType())
					al.add(node);
			}
		});
	}
	
	
	/**
	 * 
	 * Get all the (primary) attribute nodes, each wrapped in a CategorySpecAttrib.
	 * 
	 * 
	 * @return an ArrayList of CategorySpecAttrib, each with this container set on it
	 */
	public ArrayList getPrimaryAttributeStandAloneNodes() throws AustinException {
		// If building or binding a wrapper throws AustinException, the stack trace is printed and
		// that node is skipped. The returned list can therefore hold fewer entries than the spec
		// has attribute nodes.
		return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
					try{
						CategorySpecAttrib csa = new CategorySpecAttrib(node); 
						csa.setContainer(container);
						al.add(csa);
					} catch(AustinException e){
						e.printStackTrace();
					}
				}
		}
		});
	}


	/**
	 * 
	 * Get a back storage list of secondary attribute IDs
	 */
	public ArrayList getSecondaryAttributeIds() throws AustinException {
		// Keeps only ATTRIBUTE nodes among the secondary nodes and appends each id in decimal
		// string form; a node with id 42 contributes "42". The result is a new list.
		return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType())
					al.add(new String(String.valueOf(node.getId())));
			}
		});
	}


	/**
	 * 
	 * Get a back storage list of secondary attribute nodes
	 */
	public ArrayList getSecondaryAttributeNodes() throws AustinException {
		// Returns the ATTRIBUTE nodes themselves, in the order getSecondaryNodes yields them. Null
		// nodes are skipped before the filter runs.
		return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType())
					al.add(node);
			}
		});
	}


	/** 
	 * This method will add attribute groups to be processed for this container.
	 * Note: If getEntry or getEntryCollabInfo has already been called, those entries
	 * will NOT have the attribute values - they must be called to again retrieve
	 * those entries.
	 * @param cAttributeGroupsToProcess a Collection of AttributeGroup objects to process.
	 */
	public void addToAttributeGroupsToProcess(Collection cAttributeGroupsToProcess) throws AustinException{
		// A null collection is ignored and leaves the current restriction unchanged. This differs
		// from setAttributeGroupsToProcess, where null removes the restriction.
		if (cAttributeGroupsToProcess != null)
		{
			// The cache is created on the first addition, which turns an unrestricted container
			// into one restricted to the groups added.
			if (m_AttributeCache == null)
			{
				m_AttributeCache = new AttributeCache();
			}

			// Each group is registered against this container's version id, id, container type and
			// locale restriction flag, so the cached attribute data is tied to those values.
			m_AttributeCache.bulkAddAttributeGroupsToCache(cAttributeGroupsToProcess, this.getVersionId(), this.getId(), this.getContainerType(), this.isLocaleRestrictedInContext());
		}
	}

	/**
	 * Adds one attribute group, by id, to the groups processed for this container.
	 */
	public void addToAttributeGroupsToProcess(int attrGroupId) throws AustinException
	{
		// Wraps the single id in a one-element array and goes through the same id-resolution path
		// as the array overload.
		addToAttributeGroupsToProcess(new int[] { attrGroupId });
	}

	/**
	 * Adds attribute groups, by id, to the groups processed for this container.
	 */
	public void addToAttributeGroupsToProcess(int[] arAttributeGroupIds) throws AustinException
	{
		// A null array is a no-op and leaves any existing restriction in place.
		if (arAttributeGroupIds != null)
		{
			// The ids are resolved through a new AttrGroupDataGatherer rather than
			// m_attrGroupDataGatherer. The resulting collection is then added through the
			// collection overload, which creates the cache if needed.
			addToAttributeGroupsToProcess(new AttrGroupDataGatherer().bulkGetByIds(arAttributeGroupIds));
		}
	}

	/**
	 * Adds one attribute group to the groups processed for this container.
	 */
	public void addToAttributeGroupsToProcess(IAttrGroup toAdd) throws AustinException
	{
		// A null group is ignored. Otherwise the cache is created on demand, exactly as in the
		// collection overload.
		if (toAdd != null)
		{
			if (m_AttributeCache == null)
			{
				m_AttributeCache = new AttributeCache();
			}
			// Uses the same version, id, type and locale arguments as the bulk add. Single and
			// bulk additions therefore cache data for the same container state.
			m_AttributeCache.addAttributeGroupToCache(toAdd, this.getVersionId(), this.getId(), this.getContainerType(), this.isLocaleRestrictedInContext());
		}
	}

	/** 
	 * This method will change the list of attribute groups to be processed for this container.
	 * @param arAttributeGroupIds an aray of int containing the Ids of the AttrGroups to process
	 * Note: If getEntry or getEntryCollabInfo has already been called, those entries
	 * will NOT have the attribute values - they must be called to again retrieve
	 * those entries.
	 */
	public void setAttributeGroupsToProcess(int[] arAttributeGroupIds)	throws AustinException{
		// A null array is a no-op here and does not clear the restriction. Only the collection
		// overload clears it, when passed null.
		if (arAttributeGroupIds != null) {
			AttrGroupDataGatherer oAttrGroupDG = new AttrGroupDataGatherer();
			Collection cAttributeGroupsToProcess = oAttrGroupDG.bulkGetByIds(arAttributeGroupIds);
			
			this.setAttributeGroupsToProcess(cAttributeGroupsToProcess);
		}
	}
	/** 
	 * This method will change the list of attribute groups to be processed for this container.
	 * @param cAttributeGroupsToProcess a collection of attribute group objects to process.
	 * Note: If getEntry or getEntryCollabInfo has already been called, those entries
	 * will NOT have the attribute values - they must be called to again retrieve
	 * those entries.
	 */
	public void setAttributeGroupsToProcess(Collection cAttributeGroupsToProcess) throws AustinException{
		if (cAttributeGroupsToProcess != null)
		{
			// Replacing the cache drops every group added before. For example, groups {1, 2}
			// followed by a set with {3} leave only {3}.
			m_AttributeCache = new AttributeCache();

			for (Iterator ttAttrGroups = cAttributeGroupsToProcess.iterator(); ttAttrGroups.hasNext();)
			{
				// Each element is cast to the concrete AttrGroup class, so an element of another
				// type makes the loop throw ClassCastException.
				AttrGroup ttAttrGroup = (AttrGroup)ttAttrGroups.next();

				m_AttributeCache.addAttributeGroupToCache(ttAttrGroup, this.getVersionId(), this.getId(), this.getContainerType(), this.isLocaleRestrictedInContext());
			}
		}
		else
		{
			// A null collection removes the restriction: afterwards every ...ToProcess getter
			// returns null and every attribute counts as processed.
			m_AttributeCache = null;
		}
	}

	

	public abstract IEntry getEntryByPrimaryKey(String code);
	public abstract IEntry getEntryById(int in_Id);
	/**
	 * Supplies the script directory that getScriptDirectory returns for every script type other
	 * than the entry build script.
	 */
	protected abstract DirectoriesEnum getDirectoriesEnum();
	/**
	 * Message id used by getScript to build the log text when a script cannot be loaded from the
	 * doc store.
	 */
	protected abstract int getScriptRetrievalError();

    /**
     * Fetches the script docs for the given paths and returns the names of
     * those that belong to this container.
     */
    protected String[] filterScriptPathsForThisContainer(String[] scPaths)
            throws AustinException {
        // Each path is loaded from the doc store and its container-id attribute (named by
        // getDocAttrsEnum) is read. Docs without that attribute are skipped. The value is parsed
        // as an int, so a non-numeric value throws NumberFormatException.
        ArrayList al = new ArrayList();
        // A null or empty path array produces an empty result array.
        if ((scPaths != null) && (scPaths.length != 0)) {
            for (int i = 0; i < scPaths.length; i++) {
                IDoc doc = AustinContext.getCurrentContext()
                                        .getDocStoreMgr().get(scPaths[i],
                        true);

                String ctgIdsValue = doc.getAttribute(getDocAttrsEnum().db);
                if (ctgIdsValue != null) {
                    int scriptCtgId = Integer.parseInt(ctgIdsValue);

                    //Check if the ctgId matches (-2 is also accepted)
                    if ((scriptCtgId == getId()) ||
                            (scriptCtgId == -2)) {
                        String reportName = StringUtils.getNameFromPath(scPaths[i]);
                        al.add(reportName);
                    }
                }
            }
        }

        // Passing the shared empty array lets toArray allocate a String[] of exactly the list's
        // size.
        String[] ret = (String[]) al.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

        return ret;
    }

	public abstract String getEntryCollabInfoByPrimaryKey(String code);


    /**
     * This helper method retrieves the RelationContainer and the RelationSpec information
     * and caches the information in this instance
     */
    protected void initRelationContainerInfo() {
        // Only an ICatalog looks up relation containers. Any other container ends up with an empty
        // array.
        RelationContainer[] cnts = null;
        if (this instanceof ICatalog) {
            cnts = RelationContainer.getByCtg((ICatalog) this);
        }

        // A null lookup result is also replaced by an empty array, so after initialization
        // m_relationContainers is never null.
        if (cnts == null) {
            //no relation containers: use an empty array
            cnts = new RelationContainer[0];
        }

        m_relationContainers = cnts;
        // If two relation containers share a key, the one later in the array overwrites the
        // earlier one's spec in this map.
        m_relationContainerToSpec = new HashMap();
        //one spec per relation container, keyed by the container's key
        for (int i = 0; i < cnts.length; i++) {
            m_relationContainerToSpec.put(m_relationContainers[i].getKey(),
                m_relationContainers[i].getSpec());
        }

        return;
    }

    /**
     * This method returns the RelationContainer(s)
     *
     * @return an empty array if no RelationContainers exist for this catalog
     * else it returns the RelationContainers associated with this catalog as
     * an array.
     */
    public RelationContainer[] getRelationContainers() {
        // This checks m_relationContainers while the spec getters check the map. Both fields are
        // set in the same call, so either check triggers initialization at most once.
        if (m_relationContainers == null) {
            initRelationContainerInfo();
        }

        RelationContainer[] ret = m_relationContainers;

        return ret;
    }

    /**
     * This method retrieves the RelationSpec associated with this RelationContainer
     *
     * @param key is the hashmap key to access the RelationSpec within the HashMap
     * @return ISpec is the specification containing the relational
     * information associated with the container.  Return null for bad key.
     */
    public ISpec getRelationContainerSpec(String key) {
        // Initializes lazily, then returns null for an unknown key, including a null key, which
        // HashMap accepts.
        if (m_relationContainerToSpec == null) {
            initRelationContainerInfo();
        }

        ISpec ret = (ISpec) m_relationContainerToSpec.get(key);

        return ret;
    }

    /**
     * This method returns collection of the RelationSpecs that are
     * associated with this RelationContainer
     *
     * @return Collection of RelationSpecs
     */
    public Collection getRelationContainerSpecs() {
        if (m_relationContainerToSpec == null) {
            initRelationContainerInfo();
        }

        // values() is a live view of the internal map, so removing from the returned collection
        // removes entries from this container's relation spec mapping.
        Collection ret = m_relationContainerToSpec.values();

        return ret;
    }

	/**
	 * This is the call used for testing.
	 */
	public static void main(String[] args) 
	{
	    //--------------------------------------------------------------------------
	    // get a ctx and logon
	    //--------------------------------------------------------------------------
	    AustinContext ctx = AustinContext.getInitializedContext("sampleuser", "sampleuser_root");
	    // The effective company is set on the security context before the catalog lookup, so the
	    // lookup runs for that company.
	    ctx.getSecurityContext().setEffCmpUsingCode("acme");

	    //--------------------------------------------------------------------------
	    // do stuff with Element
	    //--------------------------------------------------------------------------

	    IContainer ctg = ctx.getCatalogMgr().getCatalogByName("master ctg");
	    // Passing true keeps full doc store paths. The printed list therefore shows the paths of
	    // scripts for all containers (-2) first, then this catalog's own scripts.
	    String[] scriptPaths = ctg.getPreviewScriptNames(true);
	    for (int i = 0; i < scriptPaths.length; i++)
	    {
	        String sc = scriptPaths[i];
	        System.out.println("sc:[" + sc + "]");
	    }
	}
	/**
	 * <br>Description: This method checks to see if container/parent catalogue can be modified or not.
	 *                	This is possible only if Catalog Asset is the latest version and is not locked.
	 * @return boolean flag to determine if element can be modified or not.
	 * @throws AustinException
	 */
	public boolean isModifiable() throws AustinException {
//		Catalog Asset is modifiable if it is Latest version and is not locked.
		boolean modifiable = this.isLatest() && !(this.isLocked());

		// Because && short-circuits, isLocked was called only when isLatest returned true.
		return modifiable;		
	}

	//
	// Construction
	//
	protected AbstractContainer(AttrGroupDataGatherer attrGroupDataGatherer)
	{
		// The gatherer is set only here; _init keeps it. Fields this constructor does not touch
		// (read-only flag, cached spec, validators, populator, attribute cache) start at false or
		// null, which are the same values _init resets them to.
		m_attrGroupDataGatherer = attrGroupDataGatherer;
		m_hmIdToNodeCache = new FastIntObjectHashMap(DEFAULT_SIZE_OF_CONTAINER_NODE_CACHE);
		m_hmPathToNodeCache = new HashMap(DEFAULT_SIZE_OF_CONTAINER_NODE_CACHE);
		m_attributes = new HashMap();
		m_browsing_version = Const.MAX_VERSION;
		m_validation_value_processing_options = ProcessingOptions.ALL;
		m_catalogScripts = new HashMap();
	}

	/**
	 * Resets the state of the container: empty node caches and attributes, latest version, all
	 * processing options, nothing cached.
	 */
	protected void _init()
	{
		// _init resets the caches, options and lazily built helpers, but leaves
		// m_relationContainers, m_relationContainerToSpec, m_dbContainer and
		// m_attrGroupDataGatherer unchanged. Relation container info cached before the reset
		// therefore stays in use.
		m_hmIdToNodeCache = new FastIntObjectHashMap(DEFAULT_SIZE_OF_CONTAINER_NODE_CACHE);
		m_hmPathToNodeCache = new HashMap(DEFAULT_SIZE_OF_CONTAINER_NODE_CACHE);
		m_attributes = new HashMap();
		m_browsing_version = Const.MAX_VERSION;
		m_validation_value_processing_options = ProcessingOptions.ALL;
		m_readOnly = false;
		m_cachedSpec = null;
		m_validator = null;
		m_location_validator = null;
		m_populator = null;
		m_catalogScripts = new HashMap();
		m_AttributeCache = null;
	}

	protected abstract DocAttrsEnum getDocAttrsEnum();

	//
	// Processing options
	//
	public ProcessingOptions getValidateOptions()
	{
		// The flag methods read the options through this getter, so a subclass that overrides it
		// changes every b... result as well as the validators built from them.
		return m_validation_value_processing_options;
	}

	/**
	 * The validators and the populator are built from the options, so they are built again.
	 */
	public void setValidateOptions(ProcessingOptions v)
	{
		// The validators and populator copy the flag values when they are built. Without the three
		// resets below they would keep applying the old options.
		m_validation_value_processing_options = v;
		m_validator = null;
		m_location_validator = null;
		m_populator = null;
	}

	private boolean hasOption(ProcessingOptions option)
	{
		// Goes through getValidateOptions rather than the field, so an override of that getter is
		// honored.
		return getValidateOptions().hasOptions(option);
	}

	public boolean bPreScript() { return hasOption(ProcessingOptions.PRE_SCRIPT); }
	public boolean bPostScript() { return hasOption(ProcessingOptions.POST_SCRIPT); }
	public boolean bValueRules() { return hasOption(ProcessingOptions.VALUE_RULES); }
	/**
	 * Unlike its neighbours, this calls hasAnyOption with the combined ANY_VALIDATION value
	 * instead of hasOptions with a single option.
	 */
	public boolean bAnyValidation() { return getValidateOptions().hasAnyOption(ProcessingOptions.ANY_VALIDATION); }
	public boolean bSequences() { return hasOption(ProcessingOptions.SEQUENCES); }
	public boolean bDefaultValues() { return hasOption(ProcessingOptions.DEFAULT_VALUES); }
	public boolean bDefaultValueRules() { return hasOption(ProcessingOptions.DEFAULT_VALUE_RULES); }
	public boolean bValidationRules() { return hasOption(ProcessingOptions.VALIDATION_RULES); }
	public boolean bTypeValidation() { return hasOption(ProcessingOptions.TYPE_VALIDATION); }
	public boolean bPossibleValueValidation() { return hasOption(ProcessingOptions.POSSIBLE_VALUES); }
	public boolean bMinMaxOccurance() { return hasOption(ProcessingOptions.MIN_MAX_OCCURANCE); }
	public boolean bMinMaxLength() { return hasOption(ProcessingOptions.MIN_MAX_LENGTH); }
	public boolean bPattern() { return hasOption(ProcessingOptions.PATTERN_VALIDATION); }
	public boolean bUnique() { return hasOption(ProcessingOptions.UNIQUE_VALIDATION); }
	public boolean bColAreaLocks() { return hasOption(ProcessingOptions.COL_AREA_LOCKS_VALIDATION); }
	public boolean bMergeWithOldVersion() { return hasOption(ProcessingOptions.MERGE_WITH_OLD_VERSION); }
	public boolean bMergeProvidedAttributesOnly() { return hasOption(ProcessingOptions.MERGE_PROVIDED_ATTRIBUTES_ONLY); }
	public boolean bProcessLocking() { return hasOption(ProcessingOptions.LOCKING); }
	public boolean bProcessVersioning() { return hasOption(ProcessingOptions.VERSIONING); }

	private EntryValidator newEntryValidator()
	{
		// Built on the AttrGroupCache singleton, with the type, possible value, rule, occurrence,
		// length, pattern, uniqueness and lock flags read at the moment of the call.
		return new EntryValidator(AttrGroupCache.getInstance(), bTypeValidation(), bPossibleValueValidation(), bValidationRules(),
				bMinMaxOccurance(), bMinMaxLength(), bPattern(), bUnique(), bColAreaLocks());
	}

	public EntryValidator getLocationEntryValidator() throws AustinException
	{
		// Created on first use from the current flags. It is a separate instance from m_validator
		// even though it is built from the same arguments.
		if (m_location_validator == null)
		{
			m_location_validator = newEntryValidator();
		}
		return m_location_validator;
	}

	public EntryValidator getEntryValidator() throws AustinException
	{
		// Built once, then reused until setValidateOptions or _init drops it.
		if (m_validator == null)
		{
			m_validator = newEntryValidator();
		}
		return m_validator;
	}

	public EntryPopulator getEntryPopulator() throws AustinException
	{
		if (m_populator == null)
		{
			// The populator receives the pre/post script, value rule, sequence, default value and
			// default value rule flags, in that order.
			m_populator = new EntryPopulator(bPreScript(), bPostScript(), bValueRules(), bSequences(), bDefaultValues(), bDefaultValueRules());
		}
		return m_populator;
	}

	/**
	 * Entries that fail validation may be kept only in a collaboration area, where they are still
	 * being worked on.
	 */
	public boolean allowInvalidEntries()
	{
		return isCollaborationArea();
	}

	public void setReadOnly(boolean ro)
	{
		// Only records the flag. No method in this class checks it before changing attributes or
		// the spec.
		m_readOnly = ro;
	}

	public boolean isReadOnly()
	{
		return m_readOnly;
	}

	//
	// Scripts
	//
	/**
	 * The directory of the scripts of the given type: the entry build scripts have their own, the
	 * other scripts are in the script directory of the container.
	 */
	public String getScriptDirectory(ContainerAttributeEnum type)
	{
		// Compared by identity against the enum constant. Any other type, including null, falls
		// through to the container-specific directory.
		if (type == ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM)
		{
			return DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str;
		}
		return getDirectoriesEnum().str;
	}

	/**
	 * The script of the given type named by the attributes of the container (the post script is
	 * kept under SCRIPT_NAME), null if the container has none.
	 */
	public Script getScript(ContainerAttributeEnum type) throws AustinException
	{
		// The directory is still chosen from the original type. A POST_SCRIPT_NAME request
		// therefore reads the SCRIPT_NAME attribute but looks in
		// getScriptDirectory(POST_SCRIPT_NAME).
		ContainerAttributeEnum attribute = (type == ContainerAttributeEnum.POST_SCRIPT_NAME_ENUM) ? ContainerAttributeEnum.SCRIPT_NAME_ENUM : type;
		String scriptName = getAttributeValue(attribute.db);
		// A missing, empty or all-whitespace name returns null without touching the doc store or
		// the script cache.
		if (scriptName == null || scriptName.trim().length() == 0)
		{
			return null;
		}
		// The directory and the name are concatenated directly with no separator added. This full
		// path is also the cache key, so the same name under two directories gives two cache
		// entries.
		String scriptPath = getScriptDirectory(type) + scriptName;
		Script script = (Script) m_catalogScripts.get(scriptPath);
		// A cache miss loads from the doc store. A null stored by an earlier load also reads back
		// as null, so that path is retried on the next call.
		if (script == null)
		{
			try
			{
				// On an exception nothing is cached and the method returns null after logging. A
				// later call tries the load again.
				script = Script.getScriptFromDocstore(null, scriptPath, true);
				m_catalogScripts.put(scriptPath, script);
			}
			catch (Exception e)
			{
				// Logger only takes a Throwable together with an ErrorMessage resource; the container
				// supplies a message id, so the cause is appended to the text instead.
				logger.error(AustinContext.getCurrentContext().getMessage(getScriptRetrievalError(), scriptName) + ": " + e);
			}
		}
		return script;
	}

	/**
	 * The paths of the documents of the directory that belong to this container or to all
	 * containers (-2).
	 */
	private String[] getScriptPathsByDirectory(DirectoriesEnum anEnum) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		// Looks for docs whose container-id attribute holds "-2" (shared by all containers), then
		// for docs holding this container's id as a decimal string.
		String[] generic = context.getDocStoreMgr().getDocsWithAttributes(anEnum.str, new String[] { getDocAttrsEnum().db }, new String[] { "-2" });
		String[] own = context.getDocStoreMgr().getDocsWithAttributes(anEnum.str, new String[] { getDocAttrsEnum().db }, new String[] { getId() + "" });
		// The generic paths come first. For example, 2 generic and 3 own paths give a 5-element
		// array with the generic ones at indexes 0 and 1.
		String[] paths = new String[generic.length + own.length];
		System.arraycopy(generic, 0, paths, 0, generic.length);
		System.arraycopy(own, 0, paths, generic.length, own.length);
		return paths;
	}

	public String[] getPreviewScriptNames(boolean bIncludeFullPath) throws AustinException
	{
		String[] paths = getScriptPathsByDirectory(DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM);
		// With bIncludeFullPath false, the freshly built array is overwritten in place with the
		// name part of each path, keeping the generic-then-own order.
		if (!bIncludeFullPath)
		{
			for (int i = 0; i < paths.length; i++)
			{
				paths[i] = StringUtils.getNameFromPath(paths[i]);
			}
		}
		return paths;
	}

	private String[] getScriptNamesByDirectory(DirectoriesEnum anEnum) throws AustinException
	{
		// Same lookup as getScriptPathsByDirectory, but always reduced to bare names.
		String[] paths = getScriptPathsByDirectory(anEnum);
		for (int i = 0; i < paths.length; i++)
		{
			paths[i] = StringUtils.getNameFromPath(paths[i]);
		}
		return paths;
	}

	private SelectInputCtrl getPreviewScriptControlByDirectory(String name, DirectoriesEnum anEnum) throws AustinException
	{
		String[] names = getScriptNamesByDirectory(anEnum);
		// The same names array serves as both the option values and the option labels of the
		// select control.
		return new SelectInputCtrl(name, names, names);
	}

	public String[] getCatalogPreviewScriptNames() throws AustinException
	{
		return getScriptNamesByDirectory(DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM);
	}

	public SelectInputCtrl getCatalogPreviewCtrl(String name) throws AustinException
	{
		return getPreviewScriptControlByDirectory(name, DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM);
	}

	public SelectInputCtrl getEntryPreviewCtrl(String name) throws AustinException
	{
		return getPreviewScriptControlByDirectory(name, DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM);
	}

	//
	// Nodes
	//
	/**
	 * Caches the nodes of the spec by id and by path.
	 */
	public void cacheNodes(ISpec spec) throws AustinException
	{
		// A null spec is a no-op.
		if (spec == null)
		{
			return;
		}
		for (Iterator i = spec.getNodeList().iterator(); i.hasNext();)
		{
			INode node = (INode) i.next();
			// A later node with the same id or path overwrites an earlier one in the corresponding
			// cache.
			m_hmIdToNodeCache.put(node.getId(), node);
			m_hmPathToNodeCache.put(node.getPath(), node);
		}
	}

	/**
	 * The node with the id from the cache; if not cached and searchAllSpecsIfNotInCache, the nodes
	 * of the spec of the container that defines it are cached first.
	 */
	public INode getCachedNodeById(int attr_id, boolean searchAllSpecsIfNotInCache)
	{
		// When the flag is false, a cache miss simply returns null.
		INode node = (INode) m_hmIdToNodeCache.get(attr_id);
		if (node == null && searchAllSpecsIfNotInCache)
		{
			// Passing a null path makes getDefiningSpec match by id. When no spec defines the id,
			// the result stays null and nothing is cached, so a later miss for the same id
			// searches again.
			ISpec spec = getDefiningSpec(attr_id, null);
			if (spec != null)
			{
				// Every node of the defining spec is cached, not just the one requested. Later
				// lookups by id or by path for that spec's nodes then hit the cache.
				cacheNodes(spec);
				node = spec.getINode(attr_id);
			}
		}
		return node;
	}

	public INode getCachedNodeByPath(String attr_path)
	{
		// This lookup never searches specs. Only nodes already cached by cacheNodes, directly or
		// through getCachedNodeById, are found.
		return (INode) m_hmPathToNodeCache.get(attr_path);
	}

	/**
	 * The spec of the container (primary, secondary or of a relation container) that defines the
	 * node of the id, or of the path if the id is not valid; the secondary specs are read only
	 * when the primary spec does not define it.
	 */
	private ISpec getDefiningSpec(int attr_id, String attr_path)
	{
		ISpec primary = getSpec();
		// The path is used whenever attr_path is non-null; otherwise the id is used. The primary
		// spec is tried first, so the secondary and relation specs are only loaded when it does
		// not match.
		if (primary != null && ((attr_path == null) ? primary.definesNode(attr_id) : primary.definesNode(attr_path)))
		{
			return primary;
		}
		ArrayList specs = new ArrayList();
		for (Iterator i = getSecondarySpecIds().iterator(); i.hasNext();)
		{
			// Each secondary spec id string is validated by Checks.checkSpecId and then loaded
			// through the catalog manager, in the order getSecondarySpecIds yields them.
			specs.add(AustinContext.getCurrentContext().getCatalogMgr().getSpecById(Checks.checkSpecId((String) i.next())));
		}
		// This may trigger initRelationContainerInfo. Relation specs are tried only after all the
		// secondary specs.
		specs.addAll(getRelationContainerSpecs());
		for (Iterator i = specs.iterator(); i.hasNext();)
		{
			ISpec spec = (ISpec) i.next();
			// Null specs are skipped, and the first spec that defines the node wins. If none does,
			// the method returns null.
			if (spec != null && ((attr_path == null) ? spec.definesNode(attr_id) : spec.definesNode(attr_path)))
			{
				return spec;
			}
		}
		return null;
	}

	private ArrayList getFilteredNodeList(ArrayList al, INodeFilter fil)
	{
		// A new list is built every time. A null input gives an empty list, and null nodes are
		// skipped, so filters never receive null.
		ArrayList result = new ArrayList();
		if (al != null)
		{
			for (Iterator i = al.iterator(); i.hasNext();)
			{
				INode node = (INode) i.next();
				if (node != null)
				{
					fil.add(this, result, node);
				}
			}
		}
		return result;
	}

	/**
	 * The nodes of the spec of the container, root excluded.
	 */
	public ArrayList getPrimaryNodes() throws AustinException
	{
		ArrayList nodes = new ArrayList();
		ISpec spec = getSpec();
		if (spec != null)
		{
			for (Iterator i = spec.getNodeList().iterator(); i.hasNext();)
			{
				INode node = (INode) i.next();
				// The root node is left out, so the list holds only the spec's real nodes in
				// node-list order. A null spec gives an empty list.
				if (!node.isRoot())
				{
					nodes.add(node);
				}
			}
		}
		return nodes;
	}

	/**
	 * The nodes of the spec of the container in the order of the spec, groupings included.
	 */
	public ArrayList getOrderedPrimaryNodes() throws AustinException
	{
		ISpec spec = getSpec();
		// A null spec gives a new empty list, so callers can always iterate the result.
		return (spec == null) ? new ArrayList() : spec.getOrderedAttributeNodeList(true);
	}

	public ArrayList getPrimaryNodeIds() throws AustinException
	{
		return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				// Nodes of every type, groupings included, contribute their id as a decimal
				// string.
				al.add(String.valueOf(node.getId()));
			}
		});
	}

	/**
	 * The attribute nodes wrapped in CategorySpecAttribs; a node already listed (a node shared by
	 * two specs) is listed once.
	 */
	private ArrayList getStandAloneNodes(ArrayList nodes)
	{
		// The id set lives for one call only, so duplicates are removed within a single list and
		// never across calls. For example, ids 5, 6, 5 give two wrappers, for 5 and 6.
		final java.util.Set ids = new java.util.HashSet();
		return getFilteredNodeList(nodes, new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				// Set.add returns false for an id already seen, which skips the repeat.
				// Non-attribute nodes are never added to the set.
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType() && ids.add(Integer.valueOf(node.getId()))) {
					CategorySpecAttrib csa = new CategorySpecAttrib(node);
					csa.setContainer(container);
					al.add(csa);
				}
			}
		});
	}

	public ArrayList getPrimaryStandAloneNodes() throws AustinException
	{
		// Wraps the primary attribute nodes, each bound to this container, with repeated ids
		// removed.
		return getStandAloneNodes(getPrimaryNodes());
	}

	public ArrayList getSecondaryNodeIds() throws AustinException
	{
		return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				al.add(String.valueOf(node.getId()));
			}
		});
	}

	public ArrayList getSecondaryStandAloneNodes() throws AustinException
	{
		// Same result as getSecondaryAttributeStandAloneNodes: both pass getSecondaryNodes to
		// getStandAloneNodes.
		return getStandAloneNodes(getSecondaryNodes());
	}

	public ArrayList getPrimaryAttributeIds() throws AustinException
	{
		// Unlike getPrimaryNodeIds, only ATTRIBUTE nodes contribute their id strings.
		return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType())
					al.add(String.valueOf(node.getId()));
			}
		});
	}

	public ArrayList getSecondaryAttributeStandAloneNodes() throws AustinException
	{
		// Wraps each secondary attribute node once, bound to this container.
		return getStandAloneNodes(getSecondaryNodes());
	}

	/**
	 * The filter is stateless, so one static instance is shared by all containers. It keeps
	 * ATTRIBUTE and TYPE nodes and drops every other node type.
	 */
	private static final INodeFilter ATTRIBUTE_AND_GROUPING_FILTER = new INodeFilter() {
		public void add(IContainer container, ArrayList al, INode node) {
			if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType() || NodeTypeEnum.TYPE_ENUM == node.getNodeType())
				al.add(node);
		}
	};

	public ArrayList getOrderedSecondaryAttributeAndGroupingNodes() throws AustinException
	{
		// The order is whatever getSecondaryNodes yields; this method does no sorting of its own.
		return getFilteredNodeList(getSecondaryNodes(), ATTRIBUTE_AND_GROUPING_FILTER);
	}

	public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() throws AustinException
	{
		// Keeps the spec order of getOrderedPrimaryNodes while dropping node types other than
		// attributes and TYPE nodes.
		return getFilteredNodeList(getOrderedPrimaryNodes(), ATTRIBUTE_AND_GROUPING_FILTER);
	}

	/**
	 * The ids, as strings, of the specs of the secondary nodes of the container.
	 */
	public ArrayList getSecondarySpecIds() throws AustinException
	{
		// LinkedHashSet removes duplicates and keeps first-seen order. For example, secondary
		// nodes from specs 3, 4, 3 give ["3", "4"]. Null nodes and nodes without a spec are
		// skipped.
		java.util.Set ids = new java.util.LinkedHashSet();
		for (Iterator i = getSecondaryNodes().iterator(); i.hasNext();)
		{
			INode node = (INode) i.next();
			if (node != null && node.getSpec() != null)
			{
				ids.add(String.valueOf(node.getSpec().getId()));
			}
		}
		return new ArrayList(ids);
	}

	//
	// The container
	//
	public int getCurrentVersion() throws AustinException
	{
		// Delegates to the catalog manager of the current context; nothing about this container
		// affects the result.
		return AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
	}

	/**
	 * The collaboration areas whose source is this container.
	 */
	public ICollaborationArea[] getCollaborationAreas() throws AustinException
	{
		ICollaborationArea[] areas = AustinContext.getCurrentContext().getCatalogMgr().getCollaborationAreas();
		ArrayList result = new ArrayList();
		for (int i = 0; i < areas.length; i++)
		{
			// Null areas and areas without a source container are skipped.
			IContainer source = (areas[i] == null) ? null : areas[i].getSrcContainer();
			// Both the id and the container type must match. An area whose source has the same id
			// but a different container type is not included.
			if (source != null && source.getId() == getId() && source.getContainerType() == getContainerType())
			{
				result.add(areas[i]);
			}
		}
		// Returns an exactly sized array, empty when no area matches.
		return (ICollaborationArea[]) result.toArray(new ICollaborationArea[result.size()]);
	}

	/**
	 * The ids of the entries of the container, in the order of its entry set.
	 */
	public int[] getEntryIds() throws AustinException
	{
		IEntrySet entrySet = getEntrySet();
		// The array is sized from getSize, and the loop stops at whichever runs out first: the
		// iterator or the array. If the iterator yields fewer entries than getSize reported, the
		// trailing slots stay 0; for example, size 3 with 2 entries gives [a, b, 0].
		int[] ids = new int[entrySet.getSize()];
		int n = 0;
		for (Iterator i = entrySet.getIterator(); i.hasNext() && n < ids.length;)
		{
			ids[n++] = ((IEntry) i.next()).getId();
		}
		return ids;
	}

	public String getType()
	{
		// Returns the db string of the container's type enum.
		return getTypeEnum().db;
	}

	public int getCompanyId()
	{
		return m_dbContainer.getCompanyId();
	}

	public int getSpecId()
	{
		// getSpec treats the Checks.SPEC_ID_DEFAULT_VALUE fallback as meaning the container has no
		// spec.
		return StringUtils.checkInt(getAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db), Checks.SPEC_ID_DEFAULT_VALUE);
	}

	/**
	 * The spec of the container in the version the container is browsed at.
	 */
	public ISpec getSpec()
	{
		int specId = getSpecId();
		// The cached spec is reused only while its id equals the current SPEC_ID attribute.
		// Changing that attribute through setAttributeValue makes the next call fetch the new
		// spec.
		if (m_cachedSpec == null || m_cachedSpec.getId() != specId)
		{
			// A spec is fetched by id together with getVersionId, so the spec version follows the
			// container's version. The default id yields null, and a null cache is checked again
			// on the next call.
			m_cachedSpec = (specId == Checks.SPEC_ID_DEFAULT_VALUE) ? null
					: AustinContext.getCurrentContext().getCatalogMgr().getSpecByIdVersion(specId, getVersionId());
		}
		return m_cachedSpec;
	}

	public void setSpec(ISpec spc)
	{
		// The id is written before the spec is cached. getSpec then sees matching ids and reuses
		// spc without a fetch.
		setAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db, String.valueOf(spc.getId()));
		m_cachedSpec = spc;
		// Nodes cached from the previous spec are discarded. The validators and the populator are
		// not reset here.
		m_hmIdToNodeCache = new FastIntObjectHashMap(DEFAULT_SIZE_OF_CONTAINER_NODE_CACHE);
		m_hmPathToNodeCache = new HashMap(DEFAULT_SIZE_OF_CONTAINER_NODE_CACHE);
	}

	public boolean isLocalized()
	{
		ISpec spec = getSpec();
		// A container without a spec is reported as not localized.
		return spec != null && spec.isLocalized();
	}

	/**
	 * The primary key as it is stored: the text is read as a value of the type of the primary key
	 * node of the spec and written back in the form of the database (numbers as their decimal
	 * form, dates as milliseconds). Text that is no value of the type is kept as it is.
	 */
	protected String convertPrimaryKeyStringForDB(String primaryKey)
	{
		ISpec spec = getSpec();
		// With no spec, a null key, or a spec without a primary key node, the key is returned
		// unchanged.
		INode pkNode = (spec == null || primaryKey == null) ? null : spec.getPrimaryKeyNode();
		if (pkNode == null || pkNode.getBasicType() == null)
		{
			return primaryKey;
		}
		try
		{
			Object value = DBTypeUtility.convertStringToValueWithBasicTypeEnum(primaryKey, pkNode.getBasicType(), null);
			// A null result or an UnsetObject also falls back to the original text, so no null or
			// placeholder value is ever returned for a non-null key.
			if (value == null || value instanceof UnsetObject)
			{
				return primaryKey;
			}
			return DBTypeUtility.convertObjectToPKStringForDB(value, pkNode.getBasicType());
		}
		catch (TypeConversionException e)
		{
			// Text that does not convert to the node's basic type is returned unchanged instead of
			// raising an error.
			return primaryKey;
		}
	}

	//
	// Attributes of the container: name -> ArrayList of values
	//
	public HashMap getAttributes()
	{
		// Recreated if null so the attribute accessors below never dereference a null map.
		if (m_attributes == null)
		{
			m_attributes = new HashMap();
		}
		return m_attributes;
	}

	public String getAttributeValue(String attr_name)
	{
		ArrayList values = (ArrayList) getAttributes().get(attr_name);
		// Only the first value counts; ["a", "b"] gives "a". A missing attribute or an empty list
		// gives null.
		return (values == null || values.isEmpty()) ? null : (String) values.get(0);
	}

	public ArrayList getAttributeValues(String attr_name)
	{
		ArrayList values = (ArrayList) getAttributes().get(attr_name);
		// A missing attribute gives a new empty list that is not stored. An existing attribute
		// gives the stored list itself, so changing the returned list changes the attribute.
		return (values == null) ? new ArrayList() : values;
	}

	public void setAttributeValue(String attr_name, String attr_value)
	{
		// Replaces any earlier values with a one-element list. A null value is stored as [null],
		// which getAttributeValue then reads back as null.
		ArrayList values = new ArrayList(1);
		values.add(attr_value);
		setAttributeValues(attr_name, values);
	}

	public void setAttributeValues(String attr_name, ArrayList attr_values)
	{
		// The caller's list is stored as given, without a copy, so later changes to that list show
		// through the container.
		getAttributes().put(attr_name, attr_values);
	}

	//
	// Display attribute
	//
	/**
	 * The node named by the DISPLAY_ATTRIBUTE attribute, null if there is none.
	 */
	public INode getDisplayAttribute() throws AustinException
	{
		// A missing or default id gives null without any lookup. Any other id is looked up in the
		// node cache, searching all specs on a miss.
		int nodeId = StringUtils.checkInt(getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db), Checks.NODE_ID_DEFAULT_VALUE);
		return (nodeId == Checks.NODE_ID_DEFAULT_VALUE) ? null : getCachedNodeById(nodeId, true);
	}

	/**
	 * The display attribute, or the primary key node when the container has none.
	 */
	public INode getDisplayAttributeForViewing() throws AustinException
	{
		INode node = getDisplayAttribute();
		// getSpec is called twice here, but the second call is served from m_cachedSpec.
		if (node == null && getSpec() != null)
		{
			node = getSpec().getPrimaryKeyNode();
		}
		return node;
	}

	public void setDisplayAttribute(INode displayAttribute)
	{
		// A null node clears the display attribute; any other node stores its id as a decimal
		// string.
		setDisplayAttributeId((displayAttribute == null) ? null : String.valueOf(displayAttribute.getId()));
	}

	public void setDisplayAttributeId(String displayAttributeId)
	{
		if (displayAttributeId == null)
		{
			// Removing the attribute differs from storing [null]: after removal,
			// getAttributeValues returns a fresh empty list.
			getAttributes().remove(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db);
		}
		else
		{
			setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, displayAttributeId);
		}
	}

	//
	// Core attribute groups
	//
	public void setUserDefinedCoreAttributeGroup(IAttrGroup attrGroup)
	{
		// The group is stored as its id in decimal string form under the user-defined core group
		// attribute.
		setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db, String.valueOf(attrGroup.getId()));
	}

	/**
	 * The core attribute group of the container, else the default core group of its spec.
	 */
	public int getDefaultCoreAttributeGroupId() throws AustinException
	{
		String id = getAttributeValue(ContainerAttributeEnum.CORE_ATTRIBUTE_GROUP_ENUM.db);
		// The spec's default core group is used only when the container attribute is missing. An
		// empty stored value does not fall back and instead goes straight to checkInt.
		if (id == null && getSpec() != null)
		{
			id = getSpec().getAttributeValue(SpecAttributeEnum.DEFAULT_CORE_GROUP_ENUM.db);
		}
		// The id, from either source, is reduced to an int, with
		// Checks.ATTR_GROUP_ID_DEFAULT_VALUE as the fallback.
		return StringUtils.checkInt(id, Checks.ATTR_GROUP_ID_DEFAULT_VALUE);
	}

	public int getUserDefinedCoreAttributeGroupId() throws AustinException
	{
		return StringUtils.checkInt(getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db),
				Checks.ATTR_GROUP_ID_DEFAULT_VALUE);
	}

	public IAttrGroup getDefaultCoreAttributeGroup() throws AustinException
	{
		int id = getDefaultCoreAttributeGroupId();
		// The default id yields null without a gatherer call. Any other id is resolved through the
		// gatherer passed to the constructor.
		return (id == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) ? null : m_attrGroupDataGatherer.getById(id);
	}

	public IAttrGroup getUserDefinedCoreAttributeGroup() throws AustinException
	{
		int id = getUserDefinedCoreAttributeGroupId();
		// Same resolution as the default core group, but from the user-defined core group
		// attribute only, with no spec fallback.
		return (id == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) ? null : m_attrGroupDataGatherer.getById(id);
	}

	//
	// Attribute groups to process: without any, all attributes are processed
	//
	public Collection getAttributeGroupsToProcess()
	{
		// Returns null, not an empty collection, when no restriction is set.
		return (m_AttributeCache == null) ? null : m_AttributeCache.getAttributeGroups();
	}

	public Set getAttributeGroupIdsToProcess()
	{
		return (m_AttributeCache == null) ? null : m_AttributeCache.getAttributeGroupIds();
	}

	public String getAttributeGroupIdsToProcessAsString()
	{
		return (m_AttributeCache == null) ? null : m_AttributeCache.getAttributeGroupIdsAsString();
	}

	public Set getAttributesToProcess()
	{
		return (m_AttributeCache == null) ? null : m_AttributeCache.getAttributeIds();
	}

	public Set getSpecIdsToProcess()
	{
		return (m_AttributeCache == null) ? null : m_AttributeCache.getSpecIds();
	}

	public Set getSpecNodeIdsToProcess()
	{
		// Same null-when-unrestricted rule as the other getters.
		return (m_AttributeCache == null) ? null : m_AttributeCache.getSpecNodeIdSet();
	}

	public String getAttributesToProcessAsString()
	{
		return (m_AttributeCache == null) ? null : m_AttributeCache.getAttributeIdsAsString();
	}

	public boolean isAttributeToBeProcessed(INode node) throws AustinException
	{
		Set attributeIds = getAttributesToProcess();
		// Attribute ids are held as strings, so the node id is converted before the lookup; node
		// 42 is matched as "42". Having no restriction at all counts as processed.
		return attributeIds == null || attributeIds.contains(String.valueOf(node.getId()));
	}

	/**
	 * In a collaboration area every locale of an entry is shown; elsewhere the locales are those
	 * the user may see.
	 */
	public boolean isLocaleRestrictedInContext()
	{
		return !isCollaborationArea();
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked, and T is inferred as RuntimeException at the call site. Any
		// Throwable, checked ones included, is therefore thrown as it is without being declared or
		// wrapped.
		throw (T)thrown;
	}
}
