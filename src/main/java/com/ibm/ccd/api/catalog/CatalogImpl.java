/*
 * Adapts an internal catalog object to the public Catalog API. Most methods follow the same path:
 * check the caller's permission against the catalog's object group id, validate arguments, and
 * delegate to the wrapped ICatalog or to a manager reached through
 * AustinContext.getCurrentContext(). The result is wrapped in an API class such as ItemImpl,
 * HierarchyImpl or ViewImpl, and an AustinException becomes a PIMInternalException. Some mutators
 * set the inherited updateRequired flag, which save() writes and clears. createItem and
 * addLocationDataConfiguration refuse to run before the first save, and several getters report to
 * tracing aspects.
 */
package com.ibm.ccd.api.catalog;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.AbstractContainerImpl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.Batchable;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.PrimarySpec;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.api.catalog.item.GenericItemImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.pim.catalog.LocationDataConfiguration;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.ccd.api.common.ProcessingOptionsImpl;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPIExceptionTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.pim.docstore.Document;
import java.util.Collection;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.OrganizationHierarchyImpl;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.pim.organization.AccessControlGroup;
import java.util.ArrayList;
import java.util.List;
import com.ibm.ccd.api.view.ViewImpl;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.pim.view.View;
import org.aspectj.lang.JoinPoint;

public class CatalogImpl extends AbstractContainerImpl implements Catalog, PIMIDResolver, Batchable
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * The internal catalog that every method here delegates to. Each constructor either assigns it
   * or throws, and also passes it to setBaseContainer, so inherited methods such as the script
   * getters work on this same object.
   */
  private ICatalog m_catalog;

  /**
   * Created on the first getProcessingOptions call and then returned on every later call, so all
   * callers of this instance share one options object bound to the catalog.
   */
  private ProcessingOptions processingOptions;
  private boolean m_isInBatch;

  /**
   * Either supplied by the four-argument constructor or built on the first getPrimaryHierarchy
   * call. Once set, it is returned as is and the catalog's primary tree is not read again.
   */
  private Hierarchy m_primaryHierarchy;
  private PrimarySpec m_primarySpec;

  //parameter with name
  private static final String PARAM_NAME_NAME = "name";
  //parameter with view name
  private static final String PARAM_NAME_VIEW_NAME = "viewName";
  //parameter for org hierarchy
  private static final String PARAM_NAME_ORGHIERARCHY = "orgHierarchy";


	/**
	 * Join point descriptors, one for each traced constructor or method of the class, assigned
	 * once in the static block below. The tracing wrappers pass them to the aspects so that each
	 * trace entry can name its member, for example ajc$tjp_30 for getPostSaveScript.
	 */
	private static final StaticPart ajc$tjp_0;
	private static final StaticPart ajc$tjp_1;
	private static final StaticPart ajc$tjp_2;
	private static final StaticPart ajc$tjp_3;
	private static final StaticPart ajc$tjp_4;
	private static final StaticPart ajc$tjp_5;
	private static final StaticPart ajc$tjp_6;
	private static final StaticPart ajc$tjp_7;
	private static final StaticPart ajc$tjp_8;
	private static final StaticPart ajc$tjp_9;
	private static final StaticPart ajc$tjp_10;
	private static final StaticPart ajc$tjp_11;
	private static final StaticPart ajc$tjp_12;
	private static final StaticPart ajc$tjp_13;
	private static final StaticPart ajc$tjp_14;
	private static final StaticPart ajc$tjp_15;
	private static final StaticPart ajc$tjp_16;
	private static final StaticPart ajc$tjp_17;
	private static final StaticPart ajc$tjp_18;
	private static final StaticPart ajc$tjp_19;
	private static final StaticPart ajc$tjp_20;
	private static final StaticPart ajc$tjp_21;
	private static final StaticPart ajc$tjp_22;
	private static final StaticPart ajc$tjp_23;
	private static final StaticPart ajc$tjp_24;
	private static final StaticPart ajc$tjp_25;
	private static final StaticPart ajc$tjp_26;
	private static final StaticPart ajc$tjp_27;
	private static final StaticPart ajc$tjp_28;
	private static final StaticPart ajc$tjp_29;
	private static final StaticPart ajc$tjp_30;
	private static final StaticPart ajc$tjp_31;
	private static final StaticPart ajc$tjp_32;
	private static final StaticPart ajc$tjp_33;
	private static final StaticPart ajc$tjp_34;
	private static final StaticPart ajc$tjp_35;
	private static final StaticPart ajc$tjp_36;
	private static final StaticPart ajc$tjp_37;
	private static final StaticPart ajc$tjp_38;
	private static final StaticPart ajc$tjp_39;
	private static final StaticPart ajc$tjp_40;
	private static final StaticPart ajc$tjp_41;
	private static final StaticPart ajc$tjp_42;
	private static final StaticPart ajc$tjp_43;
	private static final StaticPart ajc$tjp_44;
	private static final StaticPart ajc$tjp_45;
	private static final StaticPart ajc$tjp_46;
	private static final StaticPart ajc$tjp_47;
	private static final StaticPart ajc$tjp_48;
	private static final StaticPart ajc$tjp_49;
	private static final StaticPart ajc$tjp_50;
	private static final StaticPart ajc$tjp_51;
	private static final StaticPart ajc$tjp_52;
	private static final StaticPart ajc$tjp_53;
	private static final StaticPart ajc$tjp_54;
	private static final StaticPart ajc$tjp_55;
	private static final StaticPart ajc$tjp_56;
	private static final StaticPart ajc$tjp_57;
	private static final StaticPart ajc$tjp_58;
	private static final StaticPart ajc$tjp_59;
	private static final StaticPart ajc$tjp_60;
	private static final StaticPart ajc$tjp_61;
	private static final StaticPart ajc$tjp_62;
	private static final StaticPart ajc$tjp_63;
	private static final StaticPart ajc$tjp_64;
	private static final StaticPart ajc$tjp_65;
	private static final StaticPart ajc$tjp_66;
	private static final StaticPart ajc$tjp_67;
	private static final StaticPart ajc$tjp_68;
	private static final StaticPart ajc$tjp_69;

	// join point descriptors for the constructors and methods of this class
	static {
		// Class.forName throws the checked ClassNotFoundException, so the whole setup sits in one
		// try. A failure is rethrown through rethrow$, and because it leaves a static initializer
		// it surfaces as an ExceptionInInitializerError (or as the original Error), after which
		// the class cannot be used.
		try {
			// The Factory records the source file name and the class object. Every descriptor
			// below is built from it, so all of them report this class as their declaring type.
			Factory factory = new Factory("CatalogImpl.java", Class.forName("com.ibm.ccd.api.catalog.CatalogImpl"));
			// makeConstructorSig takes modifiers, declaring type, parameter types, parameter names
			// and declared exceptions. The lists are colon-separated with a trailing colon, so
			// "context:catalog:" names the two parameters whose types appear in the same order in
			// the string before it.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.content.interfaces.ICatalog:",
					"context:catalog:", "com.ibm.pim.common.exceptions.PIMInternalException:"), 143);
			// Descriptor for the four-argument constructor. The type list and the name list must
			// stay aligned at four entries each, or a trace would pair names with the wrong types.
			ajc$tjp_1 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.content.interfaces.ICatalog:com.ibm.pim.spec.PrimarySpec:com.ibm.pim.hierarchy.Hierarchy:",
					"context:catalog:primSpec:primHierarchy:", "com.ibm.pim.common.exceptions.PIMInternalException:"),
					159);
			// Assignments run in the string order of the suffixes (0, 1, 10, 11, …, 19, 2, 20, …),
			// not in numeric order. This is harmless because each final field is assigned exactly
			// once before the block ends. For method signatures the last argument is the return
			// type, here VersionInfo.
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "createVersion", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:", "versionName:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.common.VersionInfo"), 349);
			// An empty parameter list is written as two empty strings, one for the types and one
			// for the names. The exception list still names both declared exception types.
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteAsynchronous", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.job.Schedule"), 383);
			// delete declares no exceptions, so its exception string is empty and its return type
			// is void.
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "delete", "com.ibm.ccd.api.catalog.CatalogImpl", "", "", "", "void"),
					427);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "deleteCustomParameter", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:", "name:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 452);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAccessControlGroup", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.organization.AccessControlGroup"), 470);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCategorySpecs", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.collection.PIMCollection"), 485);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItems", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.collection.PIMCollection"), 506);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getBaseCatalog", "com.ibm.ccd.api.catalog.CatalogImpl", "", "", "",
					"com.ibm.ccd.content.interfaces.ICatalog"), 524);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getByID", "com.ibm.ccd.api.catalog.CatalogImpl", "int:", "id:",
					"com.ibm.pim.common.exceptions.PIMInternalException:", "com.ibm.ccd.api.common.PIMObject"), 542);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCollaborationAreas", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"java.util.Collection"), 570);
			ajc$tjp_2 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:int:", "context:id:",
					"com.ibm.pim.common.exceptions.PIMInternalException:"), 181);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCustomParameterNames", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"java.util.List"), 582);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCustomParameterValues", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:", "name:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"java.util.List"), 606);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDisplayAttribute", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.attribute.AttributeDefinition"), 629);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemBuildScript", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.docstore.Document"), 643);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemByPrimaryKey", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:", "primaryKey:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.catalog.item.Item"), 653);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemsByPrimaryKeys", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.util.List:", "primaryKeys:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"java.util.List"), 675);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getItemsWithAttributeValue", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:java.lang.Object:", "attribute:value:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.collection.PIMCollection"), 707);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocationDataConfigurations", "com.ibm.ccd.api.catalog.CatalogImpl",
					"", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"java.util.List"), 739);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocationHierarchies", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"java.util.Collection"), 759);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getName", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:", "java.lang.String"), 787);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "createView", "com.ibm.ccd.api.catalog.CatalogImpl", "java.lang.String:",
					"viewName:", "", "com.ibm.pim.view.View"), 203);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPostSaveScript", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.docstore.Document"), 794);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPostScript", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.docstore.Document"), 804);
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPreScript", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.docstore.Document"), 814);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPrimaryHierarchy", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.hierarchy.Hierarchy"), 824);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getProcessingOptions", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.common.ProcessingOptions"), 851);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondaryHierarchies", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"java.util.Collection"), 869);
			// The private overload of getSecondaryHierarchies gets its own descriptor. Its single
			// CategoryTreeTypeEnum parameter is what tells it apart from the public no-argument
			// overload described just above.
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getSecondaryHierarchies", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum:", "treeType:",
					"com.ibm.pim.common.exceptions.PIMInternalException:", "java.util.Collection"), 878);
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpec", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.spec.PrimarySpec"), 917);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getUnassignedItems", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.hierarchy.Hierarchy:", "hierarchy:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.collection.PIMCollection"), 941);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getUserDefinedAttributeCollection",
					"com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.attribute.AttributeCollection"), 964);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getViews", "com.ibm.ccd.api.catalog.CatalogImpl", "", "", "",
					"java.util.Collection"), 218);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getVersionInfo", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.common.VersionInfo"), 973);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isItemCheckedOut", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:", "itemPrimaryKey:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"boolean"), 993);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isOrdered", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"boolean"), 1008);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "link", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.catalog.Catalog:com.ibm.pim.attribute.AttributeDefinition:com.ibm.pim.attribute.AttributeDefinition:",
					"catalog:srcAttribute:dstAttribute:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1023);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeLink", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.attribute.AttributeDefinition:", "srcAttribute:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1058);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeSecondaryHierarchy", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.hierarchy.Hierarchy:", "hierarchy:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1079);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "rollbackAsynchronous", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.common.VersionInfo:", "version:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.job.Schedule"), 1098);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "save", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"boolean"), 1138);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setAccessControlGroup", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.organization.AccessControlGroup:", "accessControlGroup:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1162);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addCustomParameterValue", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:java.lang.String:", "key:value:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1181);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getView", "com.ibm.ccd.api.catalog.CatalogImpl", "java.lang.String:",
					"name:", "", "com.ibm.pim.view.View"), 237);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setDisplayAttribute", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.attribute.AttributeDefinition:", "attributeDefinition:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1204);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setItemBuildScript", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.docstore.Document:", "docStoreDoc:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1224);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setOrdered", "com.ibm.ccd.api.catalog.CatalogImpl", "boolean:",
					"setOrdered:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1247);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPostSaveScript", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.docstore.Document:", "docStoreDoc:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1265);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPostScript", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.docstore.Document:", "docStoreDoc:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1287);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPreScript", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.docstore.Document:", "docStoreDoc:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1310);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setUserDefinedAttributeCollection",
					"com.ibm.ccd.api.catalog.CatalogImpl", "com.ibm.pim.attribute.AttributeCollection:",
					"attributeCollection:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1331);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "startBatchProcessing", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"", "void"), 1344);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "stopBatchProcessing", "com.ibm.ccd.api.catalog.CatalogImpl", "", "", "",
					"java.util.List"), 1393);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "flushBatch", "com.ibm.ccd.api.catalog.CatalogImpl", "", "", "",
					"java.util.List"), 1415);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addLocationDataConfiguration", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.hierarchy.Hierarchy:com.ibm.pim.spec.SecondarySpec:", "hierarchy:spec:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.catalog.LocationDataConfiguration"), 257);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getBatchProcessingStatistics", "com.ibm.ccd.api.catalog.CatalogImpl",
					"", "", "", "com.ibm.pim.common.BatchStatistics"), 1447);
			// Matches addItemToBatch below: an Item and a DatabaseActionEnum, named itm and
			// action, with no declared exceptions.
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addItemToBatch", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.catalog.item.Item:com.ibm.ccd.common.enums.gen.DatabaseActionEnum:", "itm:action:", "",
					"void"), 1459);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isInBatch", "com.ibm.ccd.api.catalog.CatalogImpl", "", "", "",
					"boolean"), 1477);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "createUserDefinedLog", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:boolean:", "name:runningLog:", "",
					"com.ibm.pim.userdefinedlog.ItemUserDefinedLog"), 1484);
			ajc$tjp_64 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getUserDefinedLogs", "com.ibm.ccd.api.catalog.CatalogImpl", "", "", "",
					"java.util.Collection"), 1504);
			ajc$tjp_65 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getUserDefinedLog", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:", "name:", "", "com.ibm.pim.userdefinedlog.ItemUserDefinedLog"), 1528);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "checkScriptPath", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:java.lang.String:", "docPath:scriptEnum:", "", "void"), 1549);
			ajc$tjp_67 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondaryHierarchy", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.organization.OrganizationHierarchy:", "orgHierarchy:", "", "void"), 1572);
			ajc$tjp_68 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSecondaryOrganizationHierarchies",
					"com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"java.util.Collection"), 1595);
			ajc$tjp_69 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeSecondaryHierarchy", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.organization.OrganizationHierarchy:", "orgHierarchy:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 1609);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addSecondaryHierarchy", "com.ibm.ccd.api.catalog.CatalogImpl",
					"com.ibm.pim.hierarchy.Hierarchy:", "hierarchy:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"void"), 288);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "containsItem", "com.ibm.ccd.api.catalog.CatalogImpl",
					"java.lang.String:", "itemPrimaryKey:",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"boolean"), 309);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "createItem", "com.ibm.ccd.api.catalog.CatalogImpl", "", "",
					"com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
					"com.ibm.pim.catalog.item.Item"), 327);
		} catch (Throwable undeclared$) {
			// rethrow$ is declared to return a RuntimeException only so that this line can be
			// written as a throw statement. The call itself never returns normally.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Wraps an existing or a new (not yet saved) catalog.
	 */
	public CatalogImpl(DefaultContextImpl context, ICatalog catalog) throws PIMInternalException
	{
		// The id passed up is whatever the wrapped catalog reports now. For a catalog that has not
		// been inserted yet, save() later replaces it through updateID with the id assigned by the
		// INSERT.
		super(context, catalog.getId());
		m_catalog = catalog;
		// Registering the same object as the base container keeps the inherited container methods
		// and the methods here on one catalog. Assigning m_catalog without this call would make
		// the two diverge.
		setBaseContainer(m_catalog);
	}

	/**
	 * Wraps a new catalog together with the primary spec and hierarchy it was created with.
	 */
	public CatalogImpl(DefaultContextImpl context, ICatalog catalog, PrimarySpec primSpec, Hierarchy primHierarchy) throws PIMInternalException
	{
		// Delegating to the two-argument constructor keeps the catalog setup in one place. The
		// spec and hierarchy are only stored; they are not compared with the catalog.
		this(context, catalog);
		m_primarySpec = primSpec;
		m_primaryHierarchy = primHierarchy;
	}

	/**
	 * Loads the catalog with the given id.
	 */
	public CatalogImpl(DefaultContextImpl context, int id) throws PIMInternalException
	{
		super(context, id);
		try
		{
			// The catalog is read through the catalog manager of the current context, so this
			// constructor needs AustinContext.getCurrentContext() to be available when it runs.
			m_catalog = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(id);
			setBaseContainer(m_catalog);
		}
		catch (AustinException ae)
		{
			// Nearly every method uses the same conversion. The AustinException becomes the cause
			// of a PIMInternalException whose message is the localized unexpected-internal-error
			// text, so callers see only PIMInternalException and can still reach the original
			// through getCause().
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * @return the underlying catalog
	 */
	public ICatalog getBaseCatalog()
	{
		return m_catalog;
	}

	/**
	 * Creates a <code>View</code> for this Catalog; it is written by its save().
	 */
	public View createView(String viewName)
	{
		// Permission is checked before the name is validated, so a caller lacking
		// CATALOG_EDIT_CATALOG_VIEWS gets the access failure even for a null or empty name.
		checkAccess(Permission.CATALOG_EDIT_CATALOG_VIEWS, getBaseCatalog().getObjectGroupId());
		APIUtils.checkParameterForNullOrEmpty(viewName, PARAM_NAME_VIEW_NAME);
		try
		{
			// The view is built against the base container with the item-edit view type. This
			// method itself writes nothing to the database.
			return new ViewImpl(getContext(), viewName, getBaseContainer(), CatalogViewEnum.ITEM_EDIT_ENUM);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * The saved views of this Catalog.
	 */
	public Collection<View> getViews()
	{
		try
		{
			// Reads the view rows directly from the generated table, keyed by the current company
			// id, this catalog's id and the catalog session-bean type. If no rows come back, the
			// loop is skipped and an empty list is returned.
			GenSecCviCtgView[] views = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(),
					AustinContext.getCurrentContext().getCompanyId(), getID(), SessionBeanEnum.CTG_ENUM.db);
			Collection<View> coll = new ArrayList<View>();
			for (int i = 0; i < views.length; i++)
			{
				// Each row yields one ViewImpl built from its view id, so three rows give a list
				// of three views in row order.
				coll.add(new ViewImpl(getContext(), views[i].getViewId(), CatalogViewEnum.ITEM_EDIT_ENUM));
			}
			return coll;
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * The view of this Catalog with the given name, or null if there is none.
	 */
	public View getView(String name)
	{
		APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
		try
		{
			// The view manager is asked for this catalog's item-edit view with that name. A null
			// answer is returned as null rather than turned into an exception.
			ICtgView dbview = AustinContext.getCurrentContext().getCtgViewMgr().getByName(getBaseContainer(), name, CatalogViewEnum.ITEM_EDIT_ENUM);
			return (dbview == null) ? null : new ViewImpl(getContext(), dbview);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Returns the item with the given id in this catalog, or null if there is none.
	 */
	public PIMObject getByID(int id) throws PIMInternalException
	{
		// item stays null when the catalog has no item with this id, so callers must check the
		// result. Only a failing lookup throws.
		PIMObject item = null;
		try
		{
			IItem baseItem = getBaseCatalog().getItemById(id);
			if (baseItem != null)
			{
				item = new ItemImpl(getContext(), baseItem);
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return item;
	}

	public AccessControlGroup getAccessControlGroup() throws PIMInternalException, PIMAuthorizationException
	{
		checkAccess(Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
		try
		{
			// The group is built from the catalog's object group id, the same id that every
			// permission check in this class uses.
			return new AccessControlGroupImpl(getContext(), getBaseCatalog().getObjectGroupId());
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Returns the item with the given primary key, or null if this catalog has none.
	 */
	public Item getItemByPrimaryKey(String primaryKey) throws PIMInternalException, PIMAuthorizationException
	{
		// Unlike createView, this validates the key before checking CATALOG_VIEW_ITEMS, so a null
		// or empty key is rejected even for a caller without that permission.
		APIUtils.checkParameterForNullOrEmpty(primaryKey, "primaryKey");
		checkAccess(Permission.CATALOG_VIEW_ITEMS, getBaseCatalog().getObjectGroupId());
		Item item = null;
		try
		{
			// getEntryByPrimaryKey returns a general entry, which is cast to IItem here. A null
			// result leaves item null, so an unknown key yields null rather than an error.
			IItem baseItem = (IItem) getBaseCatalog().getEntryByPrimaryKey(primaryKey);
			if (baseItem != null)
			{
				item = new ItemImpl(getContext(), baseItem);
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return item;
	}

	/**
	 * Returns the hierarchies of the location data configurations of this catalog.
	 */
	public Collection<Hierarchy> getLocationHierarchies() throws PIMInternalException, PIMAuthorizationException
	{
		checkAccess(Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
		Collection<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
		try
		{
			// One hierarchy is added per relation container, in array order, without removing
			// duplicates. Two configurations on the same hierarchy therefore produce two entries,
			// and an empty array yields an empty list.
			RelationContainer[] relations = getBaseCatalog().getRelationContainers();
			for (int i = 0; i < relations.length; i++)
			{
				hierarchies.add(new HierarchyImpl(getContext(), relations[i].getHierarchy()));
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return hierarchies;
	}

	public String getName() throws PIMInternalException
	{
		try
		{
			return getBaseCatalog().getName();
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Returns the hierarchies of the catalog other than the primary one whose tree is of the
	 * given type.
	 */
	private Collection getSecondaryHierarchies(CategoryTreeTypeEnum treeType) throws PIMInternalException
	{
		// The raw collection holds HierarchyImpl objects, or OrganizationHierarchyImpl objects
		// when organization trees are requested. The public overload returns it as
		// Collection<Hierarchy>.
		Collection hierarchies = new ArrayList();
		try
		{
			// The primary tree id is read once before the loop and used to skip the primary tree,
			// which is exposed only through getPrimaryHierarchy.
			int primaryId = getBaseCatalog().getPrimaryCategoryTreeId();
			List trees = getBaseCatalog().getCategoryTreeList();
			for (int i = 0; i < trees.size(); i++)
			{
				ICategoryTree tree = (ICategoryTree) trees.get(i);
				// Example: trees with ids 5 (primary, category), 7 (category) and 9
				// (organization). With CATEGORY_TREE_ENUM, 5 is skipped as primary and 9 by type,
				// so the result is [7]. With ORGANIZATION_TREE_ENUM the result is [9].
				if (tree.getId() == primaryId || tree.getCategoryTreeTypeEnum() != treeType)
				{
					continue;
				}
				// Organization trees get the organization-specific wrapper and every other type
				// gets the plain HierarchyImpl, so the element class depends on treeType.
				if (treeType == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
				{
					hierarchies.add(new OrganizationHierarchyImpl(getContext(), tree));
				}
				else
				{
					hierarchies.add(new HierarchyImpl(getContext(), tree));
				}
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return hierarchies;
	}

	/**
	 * Queues the item with the given action in the batch of this catalog; the batch writes it
	 * when it is flushed.
	 */
	public void addItemToBatch(Item itm, DatabaseActionEnum action)
	{
		try
		{
			// The merge set is looked up by this catalog's id in the batch processor of the
			// current context. A failure to obtain it surfaces as PIMInternalException.
			ItemMergeSet mergeSet = AustinContext.getCurrentContext().getBatchProcessor()
					.getMergeSetForEntityInBatch(getBaseCatalog().getId());
			// The item must extend GenericItemImpl. Any other Item implementation fails with
			// ClassCastException, and a null item fails with NullPointerException. The base item
			// is recorded with the given action and a null second argument.
			mergeSet.addItem((com.ibm.ccd.content.common.Item) ((GenericItemImpl) itm).getBaseItem(), null, action);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public LocationDataConfiguration addLocationDataConfiguration (
			Hierarchy hierarchy , SecondarySpec spec ) 
	throws PIMInternalException , PIMAuthorizationException {

		// Checks run in a fixed order: permission, null arguments, saved state, the arguments'
		// object state, then emptiness. So a null hierarchy is reported before an unsaved catalog,
		// and an unsaved catalog before a non-empty one.
		checkAccess(Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
		APIUtils.checkParameterForNull(hierarchy, "hierarchy");		
		APIUtils.checkParameterForNull(spec, "spec");
		
		if (! persisted()) {
			// This is an IllegalStateException, not a PIM exception. Its message is built from the
			// catalog name and the method name.
			throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE, new Object[] {getBaseCatalog().getName(), "addLocationDataConfiguration()"} ));
		}
		
		// The casts assume HierarchyImpl and SpecImpl instances; other implementations fail with
		// ClassCastException before any state check runs.
		APIUtils.checkForIllegalObjectState((HierarchyImpl) hierarchy, "hierarchy");
		APIUtils.checkForIllegalObjectState((SpecImpl) spec,"spec");
		
		// location data can only be configured on an empty catalog
		if (! getBaseCatalog().isEmpty())
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_CATALOG_NOT_EMPTY));
		}
		
		// The relation container is created from the internal catalog, hierarchy and spec, and the
		// returned LocationDataConfigurationImpl wraps it. This method does not touch
		// updateRequired.
		RelationContainer rc = RelationContainer.create(getBaseCatalog(), ((HierarchyImpl) hierarchy).getBaseHierarchy(), ((SpecImpl) spec).getBaseSpec(), -1, new int[0]);
		LocationDataConfigurationImpl toReturn = new LocationDataConfigurationImpl(getContext(), rc);
		
		return toReturn;
	}

	
	public void addSecondaryHierarchy(Hierarchy hierarchy)
			throws PIMInternalException, PIMAuthorizationException {
		
		// Null is rejected before the permission check, the reverse of
		// addLocationDataConfiguration.
		APIUtils.checkParameterForNull(hierarchy, "hierarchy");		
		
		checkAccess(Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());

		try {
			// The tree is added through the internal catalog, and updateRequired is set only after
			// that succeeds, so the next save() issues an UPDATE. A failed add leaves the flag as
			// it was.
			getBaseCatalog().addToCategoryTreeList(
					((HierarchyImpl) hierarchy).getBaseHierarchy());
			updateRequired = true;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

	}

	
	public boolean containsItem(String itemPrimaryKey)
			throws PIMInternalException, PIMAuthorizationException {
		APIUtils.checkParameterForNullOrEmpty(itemPrimaryKey, "itemPrimaryKey");
		checkAccess(Permission.CATALOG_VIEW_ITEMS, getBaseCatalog().getObjectGroupId());
		boolean containsItem;
		try {
			// Uses the catalog's own containment test by primary key instead of
			// getItemByPrimaryKey, so no ItemImpl is built just to answer yes or no.
			containsItem = getBaseCatalog().containsByPrimaryKey(itemPrimaryKey);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return containsItem;
	}

	
	public Item createItem() throws PIMInternalException, PIMAuthorizationException {
		
			checkAccess(Permission.CATALOG_ADD_ITEMS, getBaseCatalog().getObjectGroupId());
			
			// Fails with IllegalStateException until save() has inserted the catalog. The message
			// names the catalog and createItem().
			if (! persisted()) {
				throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE, new Object[] {getBaseCatalog().getName(), "createItem()"} ));
			}
			
			try {
				// The returned ItemImpl wraps the new internal item; this method does not write
				// the item itself.
				IItem baseItem = getBaseCatalog().newItem();
				return new ItemImpl(getContext(), baseItem);
			} catch (AustinException ae) {
				throw new PIMInternalException(AustinContext.getCurrentContext()
						.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}

	}

	/**
	 * Inserts a new catalog, or writes the changes of a saved one; returns false when there was
	 * nothing to write.
	 */
	public boolean save() throws PIMInternalException, PIMAuthorizationException {
		checkAccess(Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
		try {
			// A new catalog is inserted, and the wrapper's id is replaced with the one the INSERT
			// assigned. A saved catalog is updated only when updateRequired is set; otherwise the
			// method returns false. Example: the first save of a new catalog returns true, a
			// second save with no changes returns false, and after addSecondaryHierarchy a third
			// save updates and returns true.
			if (! persisted()) {
				getBaseCatalog().toDB(DatabaseActionEnum.INSERT);
				updateID(getBaseCatalog().getId());
			} else if (updateRequired) {
				getBaseCatalog().toDB(DatabaseActionEnum.UPDATE);
			} else {
				return false;
			}
			// Cleared only after a successful write. When toDB throws, control goes to the catch,
			// the flag stays set, and the next save() tries the update again.
			updateRequired = false;
			return true;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

  
  /**
   * The body runs inside four nested try blocks. Before the body, each enabled tracing aspect gets
   * an entry event; the JoinPoint is created on first use and reused, so at most one is built per
   * call. After a normal return, the result goes to the same enabled aspects.
   */
  @Override
  public Document getPostSaveScript() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_30, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_30, this, this)) : point);
            }
            // The actual work is a CATALOG_ATTRIBUTES check followed by the inherited lookup on
            // the base container that the constructor registered.
            checkAccess(com.ibm.pim.organization.Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            Document result = super.getPostSaveScript();
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_30);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_30);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_30);
            }
            // Each catch reports the exception and rethrows the same object, so the caller always
            // receives the original exception unchanged.
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_30);
          }
          throw e;
        }
      } catch (Exception e) {
        // This catch and the outermost one report every exception without any enable check, while
        // the two inner ones report only when their tracing aspect is enabled.
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  
  /**
   * Same tracing layout as getPostSaveScript, using ajc$tjp_31; only the inherited call in the
   * body differs.
   */
  @Override
  public Document getPostScript() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_31, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_31, this, this)) : point);
            }
            // Reading the post script requires CATALOG_ATTRIBUTES, the same permission that save()
            // and addSecondaryHierarchy check.
            checkAccess(com.ibm.pim.organization.Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            Document result = super.getPostScript();
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_31);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_31);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_31);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_31);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  
  /**
   * Same tracing layout as getPostSaveScript, using ajc$tjp_32 and the inherited pre-script
   * lookup.
   */
  @Override
  public Document getPreScript() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_32, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_32, this, this)) : point);
            }
            checkAccess(com.ibm.pim.organization.Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            Document result = super.getPreScript();
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_32);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_32);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_32);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_32);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  
  public Hierarchy getPrimaryHierarchy() throws PIMInternalException, PIMAuthorizationException { JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_33, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_33, this, this)) : point);
            }
            // Permission is checked on every call, even when the hierarchy is already cached, so a
            // caller without CATALOG_ATTRIBUTES never receives the cached object.
            checkAccess(com.ibm.pim.organization.Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            Hierarchy ha = null;
            try {
              ha = m_primaryHierarchy;
              // On the first call m_primaryHierarchy is null unless the four-argument constructor
              // supplied it. The HierarchyImpl built here is stored, so later calls return the
              // same object.
              if (ha == null) {
                // Built lazily from the catalog's primary category tree and cached
                ICategoryTree catTree = getBaseCatalog().getPrimaryCategoryTree();
                ha = m_primaryHierarchy = new HierarchyImpl(getContext(), catTree);
              }
            } catch (AustinException ae) {
              // This catch covers only the tree lookup and wrapping. The converted exception then
              // passes through the tracing catches like any other.
              throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }
            
            Hierarchy result = ha;
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_33);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_33);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_33);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_33);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  
  public ProcessingOptions getProcessingOptions() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_34, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_34, this, this)) : point);
            }
            // The caller needs all three item permissions. The first one that fails stops the call
            // before any options object is created.
            checkAccess(Permission.CATALOG_MODIFY_ITEMS, 
              getBaseCatalog().getObjectGroupId());
            checkAccess(Permission.CATALOG_ADD_ITEMS, 
              getBaseCatalog().getObjectGroupId());
            checkAccess(Permission.CATALOG_DELETE_ITEMS, 
              getBaseCatalog().getObjectGroupId());
            
            // Example: the first call creates the options from the catalog and stores them; a
            // second call passes the same three checks and returns that same object.
            if (this.processingOptions == null) {
              this.processingOptions = new ProcessingOptionsImpl(getBaseCatalog());
            }
            
            ProcessingOptions result = this.processingOptions;
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_34);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_34);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_34);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_34);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  
  public Collection<Hierarchy> getSecondaryHierarchies() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_35, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_35, this, this)) : point);
            }
            checkAccess(Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            // Only category trees are returned here, and the primary tree is always left out.
            // Organization trees come back from the private overload only when it is called with
            // ORGANIZATION_TREE_ENUM.
            Collection result = getSecondaryHierarchies(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_35);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_35);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_35);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_35);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

	/**
	 * Because T is erased, the cast performs no check at run time, so any Throwable, checked or
	 * not, leaves through this method without being declared. The RuntimeException return type
	 * lets callers write "throw rethrow$(x)", which the language treats as ending the statement.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
