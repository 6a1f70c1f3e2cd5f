/*
 * Reads a company code and a control XML path from the command line. It initialises a context,
 * checks that the database schema is synchronized, and switches to the given company. It then
 * walks the XML's DataModel/Functionality elements in document order and hands each one, by its
 * name attribute, to a generator that creates specs, category trees, catalogs, views, attribute
 * collections, or roles and users. The XML path is held in a static field that main sets before
 * generateScripts reads it. Spec generation recurses through nested Node elements and collects
 * node paths per attribute collection in a shared map, which is resolved only after the spec is
 * inserted.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.setup.CatalogCreator;
import com.ibm.ccd.common.setup.CategoryTreeCreator;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public class GenerateCompanySetup {
	public static final String copyright = "Licensed Material - Property of IBM " + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Holds the control XML path. Only main sets it, from --control_xml_file, so it stays null if
	 * generateScripts is called on its own.
	 */
	private static String m_xmlFilePath;

	public GenerateCompanySetup() {
	}

	public static void printUsage() {
		System.out
				.println("Usage: "
						+ "$JAVA_RT com.ibm.ccd.content.impexp.GenerateCompanySetup \n"
						+ "--company_code=xxx\n" + "--control_xml_file=yyy\n"
						+ "--help");
	}

	/**
	 * Main method to be executed from command line.
	 * 
	 * @param args
	 *            - The input parameters, if any.
	 */
	public static void main(String[] args) throws Exception {
		String companyCode = null;
		// command line params
		final String COMPANY_CODE = "company_code";
		final String CONTROL_XML_FILE = "control_xml_file";
		final String HELP = "help";

		// The parsed keys are compared below against the bare option names, without leading
		// dashes.
		HashMap hmParameters = TestUtils.parseInputParameters(args);

		// This check runs before any context is created, so calling with no arguments only prints
		// the usage text.
		if (args.length == 0) {
			printUsage();
			System.exit(0);
		}

		// retrieve params
		Iterator itr = hmParameters.keySet().iterator();
		String option = null;
		String value;
		// The map's iteration order is not defined. Because of that, an unknown option or --help
		// ends the program whether or not valid options were also given.
		while (itr.hasNext()) {
			option = (String) itr.next();
			value = (String) hmParameters.get(option);
			if (option.equals(COMPANY_CODE)) {
				companyCode = StringUtils.checkString(value, "");
			} else if (option.equals(CONTROL_XML_FILE)) {
				m_xmlFilePath = StringUtils.checkString(value, "");
			} else if (option.equals(HELP)) {
				printUsage();
				System.exit(1);
			} else {
				System.err.println("FAILED unknown option specified");
				printUsage();
				System.exit(0);
			}
		}

		AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");

		// The company switch is tried only on a synchronized schema. Otherwise the program exits
		// before it touches any company data.
		if (new DBSchemaVersion().isSynchronized())	{
			if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode) ) {
				System.err.println("FAILED Unknown company code <" + companyCode
						+ ">");
				printUsage();
				System.exit(0);
			}
		}else {
			System.err.println("GenerateCompanySetup: Database Schema not in step with WPC version");
			System.exit(0);
		}
		
		// The path is checked only after the context and company are set up. A missing path
		// therefore still pays for context initialisation before exiting.
		if (StringUtils.isEmpty(m_xmlFilePath)) {
			System.err.println("FAILED output file path not specified");
			printUsage();
			System.exit(0);
		}
		
		// Process the XML file and generate the company setup
		generateScripts();
		
		// Reached only when generateScripts returns normally. A parse failure there throws out of
		// main instead.
		System.exit(1);
	}

	public static void generateScripts() {
		// The control file is read with the platform's configured charset, not the JVM default.
		String sEncoding = Const.CHARSET_VALUE;
		AustinContext ctx = AustinContext.getCurrentContext();
		AustinNode anSpec;
		Document doc;
		try {
			doc = XMLUtils.read(new AustinReader(m_xmlFilePath, sEncoding),
			        false);
		} catch (Exception e) {
			e.printStackTrace();
			// The stack trace is printed first. The parse failure is then rethrown as an
			// AustinException carrying a localized message that names the file path.
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_PARSING_FILE,
				new Object[] { m_xmlFilePath }), e);
		}
		AustinNode anRoot = new AustinNode(doc);
		doc.getFirstChild().getNodeName();
		String functionalityName;
		// navigate the xml and generate scripts for different functionalities
		AustinNode functionalityNodes[] = anRoot.getNodes("DataModel/Functionality");
		for (int i = 0; i < functionalityNodes.length; i++) {
			functionalityName = functionalityNodes[i].getValue("@name");
			
			// Names are matched case-sensitively. A Functionality with any other name is skipped
			// without a message.
			if (functionalityName.equals("SPEC")) {
				anSpec = null;
				AustinNode anNodes[] = functionalityNodes[i].getNodes("Specs/Spec");
				for (int j = 0; j < anNodes.length; j++) {
					anSpec = anNodes[j];
					generateSpecs(anSpec);
				}
			} else if (functionalityName.equals("LOOKUP_TABLE")) {
				AustinNode anNode = null;
				AustinNode anNodes[] = functionalityNodes[i].getNodes("LookupTables/LookupTable");
				for (int j = 0; j < anNodes.length; j++) {
					anNode = anNodes[j];
					generateLkpTables(anNode);
				}
			} else if (functionalityName.equals("CATEGORY_TREE")) {
				AustinNode anNode = null;
				AustinNode anNodes[] = functionalityNodes[i].getNodes("CategoryTrees/CategoryTree");
				for (int j = 0; j < anNodes.length; j++) {
					anNode = anNodes[j];
					generateCategoryTrees(anNode);
				}
			} else if (functionalityName.equals("CATALOG")) {
				AustinNode anNode = null;
				AustinNode anNodes[] = functionalityNodes[i].getNodes("Catalogs/Catalog");
				for (int j = 0; j < anNodes.length; j++) {
					anNode = anNodes[j];
					generateCatalogs(anNode);
				}
			} else if (functionalityName.equals("VIEW")) {
				AustinNode anNode = null;
				AustinNode anNodes[] = functionalityNodes[i].getNodes("Views/View");
				for (int j = 0; j < anNodes.length; j++) {
					anNode = anNodes[j];
					generateViews(anNode);
				}
			} else if (functionalityName.equals("ATTRIBUTE_COLLECTION")) {
				AustinNode anNode = null;
				AustinNode anNodes[] = functionalityNodes[i].getNodes("AttributeCollections/AttributeCollection");
				for (int j = 0; j < anNodes.length; j++) {
					anNode = anNodes[j];
					generateAttributeCollections(anNode);
				}
			} else if (functionalityName.equals("USER_ROLE")) {
				AustinNode anNode = null;
				AustinNode anNodes[] = functionalityNodes[i].getNodes("UserRoles/UserRole");
				for (int j = 0; j < anNodes.length; j++) {
					anNode = anNodes[j];
					generateUserRoles(anNode);
				}
			}
		}
		
	}

	/**
	 * 
	 * @param anSpecs
	 */
	public static void handleSpecsNode(AustinNode anSpecs) {
		// Does the same work as the SPEC branch of generateScripts, but is given the Specs element
		// itself, so the relative path is just "Spec".
		AustinNode anNode;
		AustinNode anNodes[] = anSpecs.getNodes("Spec");
		for (int i = 0; i < anNodes.length; i++) {
			anNode = anNodes[i];
			generateSpecs(anNode);
		}	
	}

	/**
	 * 
	 * @param anNode
	 */
	public static void generateUserRoles(AustinNode anNode) {
		AustinContext ctx = AustinContext.getCurrentContext();
		int totalRoles, usersPerRole;
		String rolePrefix, userPrefix;

		// Missing attributes default to one role, one user per role, and the prefixes "role" and
		// "user".
		totalRoles = StringUtils.checkInt(anNode.getValue("@total_roles",
				false), 1);
		usersPerRole = StringUtils.checkInt(anNode.getValue("@users_per_role",
				false), 1);

		rolePrefix = StringUtils.checkString(anNode.getValue("@role_prefix",
				false), "role");
		userPrefix = StringUtils.checkString(anNode.getValue("@user_prefix",
				false), "user");

		String roleName, userName;
		// The user counter is not reset per role, so user names are unique across all roles. For
		// example, total_roles=2 and users_per_role=3 gives user1 to user3 in role1 and user4 to
		// user6 in role2.
		int counter = 1;
		String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
		// The hierarchy is found by its localized name in the default locale, so it must carry
		// exactly that name.
		String defaultOrgHierachyName = ctx.getMessageByNameAndLocale(msgIndex,
				LocaleContext.getDefaultLocale());

		ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(defaultOrgHierachyName);
		if (ctr == null) {
			System.out.println("--- ERROR: Default Organization Hierarchy not found.");
		} else {
			msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_NAME";
			String defaultOrgName = ctx.getMessageByNameAndLocale(msgIndex,
					LocaleContext.getDefaultLocale());

			// The organization path starts with the tree's own name, followed by the localized
			// default organization name.
			String organizationPath = ctr.getName() + "/" + defaultOrgName;
			ICategory organization = ctr.getCategoryByPath(
					organizationPath, "/", true, true);
			if (organization != null) {
				for (int i = 1; i <= totalRoles; i++) {
					roleName = rolePrefix + i;
					// The role name is passed as both arguments of addRole.
					ctx.getSecurityContext().addRole(roleName, roleName);
					for (int j = 1; j <= usersPerRole; j++) {
						userName = userPrefix + counter;
						// A new list holding only the current role is built for each user, so each
						// user gets exactly one role.
						ArrayList alRoleNames = new ArrayList();
						alRoleNames.add(roleName);
						// Every generated user is attached to the default organization found
						// above. The user name is reused for several identity fields and for the
						// mailbox part of the address.
						SecurityUtils.createUser(userName, "CHANGE_ME", userName,
								userName, userName + "@users.example", null, null, null, 
								true, false, null, null, organization, alRoleNames, true);
						counter++;
					}
				}
			} else {
				System.out.println("--- ERROR: Default Organization not found in the Default Organization Hierarchy.");
			}
		}
	}

	/**
	 * 
	 * @param anNode
	 */
	public static void generateLkpTables(AustinNode anNode)
			throws AustinException {
		int total;
		String prefix, specName;
		total = StringUtils.checkInt(anNode.getValue("@total"), 1);
		prefix = StringUtils.checkString(anNode.getValue("@prefix"),
				"LkpTable");
		specName = StringUtils.checkString(anNode.getValue("@spec_name"),
				"LkpSpec1");

		String lkpTblName;
		for (int i = 1; i <= total; i++) {
			lkpTblName = prefix + i;
		}
	}

	/**
	 * 
	 * @param anNode
	 */
	public static void generateCategoryTrees(AustinNode anNode)	throws AustinException {
		int total;
		String prefix;

		// Defaults are a single tree and the prefix "Hierarchy".
		total = StringUtils.checkInt(anNode.getValue("@total"), 1);
		prefix = StringUtils.checkString(anNode.getValue("@prefix"), "Hierarchy");

		// Attribs are read once, so every tree created by this element shares the same type, spec
		// and path settings. A key that is absent yields null.
		Map hmNameValue = getNameValuePairs(anNode.getNodes("Attribs/Attrib"));

		String sCtrName;
		for (int i = 1; i <= total; i++) {
			// With total 1 the name is just the prefix ("Hierarchy"). With total 3 the names are
			// Hierarchy1, Hierarchy2 and Hierarchy3.
			sCtrName = prefix + (total == 1 ? "" : "" + i);
			String sCtrType = (String) hmNameValue.get("TYPE");
			String sSpecName = (String) hmNameValue.get("SPEC_NAME");
			String sDisplayAttributePath = (String) hmNameValue.get("DISPLAY_ATTRIBUTE_PATH");
			String sPathAttributePath = (String) hmNameValue.get("PATH_ATTRIBUTE_PATH");
			String sObgName = "";
			ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByName(sCtrName);
			// A tree with this name that already exists is left unchanged and no message is
			// printed.
			if (ctr == null) {
				CategoryTreeCreator.createCategoryTree(sCtrName, sCtrType, sObgName, sSpecName, sDisplayAttributePath, sPathAttributePath);
			}
		}
	}

	/**
	 * 
	 * @param anNode
	 */
	public static void generateCatalogs(AustinNode anNode) throws AustinException {
		int total;
		String prefix;
		total = StringUtils.checkInt(anNode.getValue("@total"), 1);
		prefix = StringUtils.checkString(anNode.getValue("@prefix"), "Catalog");

		Map hmNameValue = getNameValuePairs(anNode.getNodes("Attribs/Attrib"));

		String sCatalogName;
		
		for (int i = 1; i <= total; i++) {
			// Uses the same naming rule as category trees: the prefix alone for one catalog,
			// otherwise prefix plus a 1-based index.
			sCatalogName = prefix + (total == 1 ? "" : "" + i);
			String sCatalogType = (String) hmNameValue.get("TYPE");
			String sSpecName = (String) hmNameValue.get("SPEC_NAME");
			String sCtrName = (String) hmNameValue.get("CATEGORY_TREE_NAME");
			String sExtraNameCtr = (String) hmNameValue.get("SECONDARY_CATEGORY_TREE_NAME");
			String sLinkedCatalogName = (String) hmNameValue.get("LINKED_CATALOG_NAME");
			String sSrcNodePath = (String) hmNameValue.get("SOURCE_NODE_PATH");
			String sDstNodePath = (String) hmNameValue.get("DESTINATION_NODE_PATH");
			
			// The secondary category tree is passed by name only; its code argument is always null
			// here.
			String sExtraCodeCtr = null;
			CatalogCreator.createCatalog(sCatalogName, sCatalogType, sSpecName, sLinkedCatalogName, sCtrName, sExtraCodeCtr, sExtraNameCtr, sSrcNodePath, sDstNodePath);
		}
	}

	/**
	 * 
	 * @param anNode
	 */
	public static void generateAttributeCollections(AustinNode anNode) {
		AustinContext ctx = AustinContext.getCurrentContext();

		String name = "";
		try {
			name = StringUtils.checkString(anNode.getValue("@name"), "AttrCol");

			AustinNode anSingleNode = null;
			AustinNode anAttrCols[] = anNode.getNodes("Attribs/Attrib");

			// @new defaults to true. In that case an existing collection with the same name is
			// reported and left alone. With @new false, paths are added to the collection whether
			// it exists or is created here.
			boolean bNewCol = StringUtils.checkBoolean(anNode.getValue("@new", false), true);
			if ( !bNewCol || (new AttrGroupDataGatherer().getByName(name) == null) ) {
				// Creates the collection if it is missing, so the id below is always taken from a
				// saved group.
				IAttrGroup attrGroup = getAttrGroupByName(name);
				int attrGroupId = attrGroup.getId();
				for (int i = 0; i < anAttrCols.length; i++) {
					anSingleNode = anAttrCols[i];
					String path = anSingleNode.getValue("@path");
					ISpec spc = null;
					// A path without a slash names a whole spec, which is attached dynamically. A
					// path with a slash names a single node inside a spec.
					if ( path.indexOf("/") == -1 ) {
						spc = ctx.getCatalogMgr().getSpecByName(path, ctx.getCompanyId());
						if ( spc != null ) {
							new AttrGroupDataGatherer().addDynamicSpec(attrGroupId, spc.getId(), false);
						}
					} else {
						// For "MySpec/a/b" the spec "MySpec" is looked up and the node is resolved
						// with the full path. If no root name is extracted, the whole path is used
						// as the spec name.
						String specName = StringUtils.getRootNameFromPath(path, "/");
						if ( StringUtils.isEmpty(specName) ) {
							specName = path;
						}
						spc = ctx.getCatalogMgr().getSpecByName(specName, ctx.getCompanyId());
						// An unknown spec or node is skipped without a message, so success is
						// still reported below.
						if ( spc != null ) {
							INode nod = spc.getINode(path);
							if ( nod != null ) {
								int specId = spc.getId();
								int nodeId = nod.getId();
								SpecNodeId specNodeId = new SpecNodeId(specId, nodeId);
								new AttrGroupDataGatherer().add(attrGroup.getId(), specNodeId, false);
							}
						}
					}
				}

				System.out.println("+++ Attribute Collection :[" + name +
						"] successfully created.");
			} else {
				System.out.println("--- Attribute Collection :[" + name +
						"] already exists");
			}
		} catch (Exception e) {
			System.out.println("--- Failed to create Attribute Collection :[" + name +
					"]");
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * @param anNode
	 */
	public static void generateViews(AustinNode anNode) {
		AustinContext ctx = AustinContext.getCurrentContext();
		String viewName, viewType;
		AustinNode anSingleNode = null;

		// Defaults are the view name "View" and the type "ITEM_EDIT". The type is read as a
		// database enum name.
		viewName = StringUtils.checkString(anNode.getValue("@name"), "View");
		viewType = StringUtils.checkString(anNode.getValue("@type"), "ITEM_EDIT");
		AustinNode anAttrCols[] = anNode.getNodes("AttributeCollections/AttributeCollection");
		// The holder map is built once per View element and shared by the view created for every
		// listed catalog.
		HashMap hmAttrGroupHolder = buildAttrGroupHolderHashMap(anAttrCols);

		AustinNode anCatalogNodes[] = anNode.getNodes("Catalogs/Catalog");
		for (int i = 0; i < anCatalogNodes.length; i++) {
			anSingleNode = anCatalogNodes[i];
			
			String ctgName = anSingleNode.getValue("@name");
			IContainer ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
			CatalogViewEnum ctgViewEnum = CatalogViewEnum.getEnumFromDbName(viewType);
			// Looks for an existing view with this name in subview 0. A match with a positive id
			// counts as already present, and its tabs are not touched.
			ICtgView ctgView = ctx.getCtgViewMgr().getByName(ctg, viewName , new CtgSubView(ctgViewEnum, 0) );
			if ( ctgView != null && ctgView.getViewId() > 0 ) {
				System.out.println("--- View :[" + viewName +
						"] already exists for container: " + ctgName);
			} else {
				ctgView = new CtgView(viewName, ctg, ctgViewEnum, null, hmAttrGroupHolder);
				// The view is saved before its tabs are built, because each CtgTab is constructed
				// against this view. tabsToDB then writes all added tabs together.
				ctgView.toDB(DatabaseActionEnum.UPDATE);
				AustinNode anTabNodes[] = anNode.getNodes("Tabs/Tab", false);
				// The false flag makes Tabs optional; when getNodes returns null, no tabs are
				// written.
				if ( anTabNodes != null ) {
					for (int j = 0; j < anTabNodes.length; j++) {
						anSingleNode = anTabNodes[j];

						// Default tab names are zero-based, so the first unnamed tab is "Tab0".
						String tabName = StringUtils.checkString(anSingleNode.getValue("@name"), "Tab" + j);
						System.out.println("tabName: " + tabName);

						// Tab collections are only looked up here, never created. Missing ones are
						// reported and dropped from the tab.
						AustinNode anTabAttrCols[] = anSingleNode.getNodes("AttributeCollections/AttributeCollection");
						ArrayList alAttrGroupIds = buildAttrGroupIdList(anTabAttrCols);

						CtgTab ctgTab = new CtgTab(tabName, ctgView);
						ctgTab.setOrderedAttrGroupList(alAttrGroupIds);
						ctgView.addCtgTab(ctgTab);
					}
					ctgView.tabsToDB();
				}
			}
		}
	}
	
	/**
	 * 
	 * @param anAttrCols
	 */
	private static HashMap buildAttrGroupHolderHashMap(AustinNode anAttrCols[]) {
		HashMap hmAttrGroupHolder = new HashMap(anAttrCols.length);
		AustinNode anSingleNode = null;

		for (int i = 0; i < anAttrCols.length; i++) {
			anSingleNode = anAttrCols[i];
			
			String attrColName = anSingleNode.getValue("@name");
			// An @editable value of "yes", in any case, gives 'E'; any other value gives 'V'.
			boolean isEditable = anSingleNode.getValue("@editable").equalsIgnoreCase("yes");
			
			IAttrGroup attrGroup = new AttrGroupDataGatherer().getByName(attrColName);
			if (attrGroup == null) {
				System.out.println(attrColName + " not found");
			} else {
				AttrGroupHolder attrGroupHolder = 
					new AttrGroupHolder(attrGroup.getId(), isEditable ? 'E' : 'V', i);
				// Keys are the group id as a string, so a collection listed twice keeps only its
				// last holder.
				hmAttrGroupHolder.put("" + attrGroup.getId(), attrGroupHolder);
			}
		}
		
		return hmAttrGroupHolder;
	}

	/**
	 * 
	 * @param anAttrCols
	 */
	private static ArrayList buildAttrGroupIdList(AustinNode anAttrCols[]) {
		ArrayList alAttrGroupIds = new ArrayList(anAttrCols.length);
		AustinNode anSingleNode = null;

		for (int i = 0; i < anAttrCols.length; i++) {
			anSingleNode = anAttrCols[i];
			
			String attrColName = anSingleNode.getValue("@name");
			
			IAttrGroup attrGroup = new AttrGroupDataGatherer().getByName(attrColName);
			if (attrGroup == null) {
				System.out.println(attrColName + " not found");
			} else {
				// Ids are stored as strings in XML order, and names that are not found are left
				// out.
				alAttrGroupIds.add("" + attrGroup.getId());
			}
		}
		
		return alAttrGroupIds;
	}

	/**
	 * 
	 * @param anSpec
	 */
	public static void generateSpecs(AustinNode anSpec) {
		AustinContext ctx = AustinContext.getCurrentContext();
		// @type is required; without it no spec is created and only an error is printed.
		String specType = anSpec.getValue("@type");
		if (specType != null) {
			int numOfSpecsToGenerate = StringUtils.checkInt(anSpec.getValue("@total", false), 1);
			// The name prefix defaults to the spec type itself. The count defaults to 1.
			String specNamePrefix = StringUtils.checkString(anSpec.getValue("@prefix", false), specType);
			String attrCol = StringUtils.checkString(anSpec.getValue("@attribute_collection", false), null);
			// A named collection is looked up or created before the loop, even if every spec turns
			// out to exist already.
			IAttrGroup attrGroup = getAttrGroupByName(attrCol);
			
			for (int i = 1; i <= numOfSpecsToGenerate; i++) {
				// One spec takes the prefix alone. With total 3 and prefix "S", the names are S1,
				// S2 and S3.
				String specName = specNamePrefix + (numOfSpecsToGenerate == 1 ? ""
						: i + "");
				ISpec spec = ctx.getCatalogMgr().getSpecByName(specName, ctx.getCompanyId());
				if (spec == null) {
					IMutableSpec spec1 = ctx.getCatalogMgr().newSpec();
					spec1.setName(specName);
					spec1.setCompanyId(ctx.getCompanyId());
					spec1.setAttributeValue("TYPE", specType);

					// setting special attributes depending on spec type
					if (specType.equalsIgnoreCase("FILE_SPEC")) {
						spec1.setAttributeValue("FILE_TYPE", 
							"C");
						spec1.setAttributeValue("IGNORE_HEADER",
							"0");
					}
					
					AustinNode anSpecNodes[] = anSpec.getNodes("Nodes/Node", false);
					// Maps a collection name to the paths of the nodes that are assigned to it.
					// The recursive node generator fills it.
					Map hmAttrGroupToNodes = new HashMap();
					if (anSpecNodes != null) {
						for (int j = 0; j < anSpecNodes.length; j++) {
							AustinNode anSpecNode = anSpecNodes[j];
							generateSpecNodes(anSpecNode, spec1, null, hmAttrGroupToNodes);
						}
					}
					
					// The spec is inserted before any collection links are made, so the links
					// below use the saved spec's id and nodes.
					spec1.toDB(DatabaseActionEnum.INSERT);
					System.out.println("+++ " + specName + " created successfully.");
					if ( attrGroup != null ) {
						new AttrGroupDataGatherer().addDynamicSpec(attrGroup.getId(), spec1.getId(), false);
					}
					
					Iterator it = hmAttrGroupToNodes.entrySet().iterator();
					while ( it.hasNext() ) {
						Map.Entry entry = (Map.Entry) it.next();
						String key = (String) entry.getKey();
						List value = (List) entry.getValue();
						IAttrGroup ag = getAttrGroupByName(key);
						for ( int j = 0; j < value.size(); j++ ) {
							String nodePath = (String) value.get(j);
							// Node paths recorded during generation are resolved back to nodes on
							// the saved spec to get their ids.
							INode nod = spec1.getINode(nodePath);
							new AttrGroupDataGatherer().add(ag.getId(), new SpecNodeId(spec1.getId(), nod.getId()), false);
						}
					}
				} 
				
				else {
					System.out.println("--- Spec :[" + specName +
							"] already exists.");
				}
			}
		} else {
			System.out.println("ERROR: [specType] attribute not found.");
		}

	}

	/**
	 * 
	 * @param anSpecNode
	 * @param spec
	 * @param parentNode
	 * @param hmAttrGroupToNodes
	 */
	public static void generateSpecNodes(AustinNode anSpecNode, IMutableSpec spec,
			IMutableNode parentNode, Map hmAttrGroupToNodes) {
		// Defaults are one node, a start index of 1, and the prefix "node".
		int numOfNodesToGenerate = StringUtils.checkInt(anSpecNode.getValue("@total"), 1);
		int startIndex = StringUtils.checkInt(anSpecNode.getValue("@start_index", false), 1);
		String nodeNamePrefix = StringUtils.checkString(anSpecNode.getValue("@prefix"), "node");
		String attrCol = StringUtils.checkString(anSpecNode.getValue("@attribute_collection", false), null);
		boolean bIsPrimaryKey = StringUtils.checkBoolean(anSpecNode.getValue("@primary_key", false), false);
		
		List alNodePathList = null;
		
		// An existing list is reused and stored again, so siblings and children naming the same
		// collection all add to one list.
		if ( attrCol != null ) {
			if ( hmAttrGroupToNodes.get(attrCol) == null ) {
				alNodePathList = new ArrayList();
			} else {
				alNodePathList = (List) hmAttrGroupToNodes.get(attrCol); 
			} 
			hmAttrGroupToNodes.put(attrCol, alNodePathList);
		} 

		for (int i = 0; i < numOfNodesToGenerate; i++) {
			String parentNodeName = "";
			if (parentNode != null) {
				parentNodeName = parentNode.getPath() + "/";
			}
			// The index is used only when total is more than 1. For example, total=3,
			// start_index=5 and prefix "attr" give attr5, attr6 and attr7 under the parent's path.
			String nodeName = parentNodeName + nodeNamePrefix
					+ (numOfNodesToGenerate == 1 ? "" : "" + (i + startIndex));
			
			IMutableNode node = spec.newNode(nodeName);
			node.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);

			// Each generated node overwrites PRIMARY_KEY, so with total above 1 the last node
			// generated holds the key.
			if ( bIsPrimaryKey ) {
				spec.setAttributeValue("PRIMARY_KEY", node.getPath());
			}
			
			if ( attrCol != null ) {
				alNodePathList.add(node.getPath());
			}
			
			// Attributes **********************
			AustinNode[] xmlNodeAttributes = anSpecNode.getNodes("Attribs/Attrib", false);
			if ( xmlNodeAttributes != null && xmlNodeAttributes.length > 0 ) {
				for ( int j = 0; j < xmlNodeAttributes.length; j++ ) {
					AustinNode nodeAttrib = xmlNodeAttributes[j];
					String attribName = nodeAttrib.getValue("@name");
					String attribValue = nodeAttrib.getValue("@value");
					boolean createChildLocalizationNodes = false;
					node.addToAttributeValues(attribName, attribValue, createChildLocalizationNodes);
				}
			}
			// Child nodes *********************
			AustinNode anChildNodes[] = anSpecNode.getNodes("Nodes/Node", false);
			if (anChildNodes != null) {
				for (int j = 0; j < anChildNodes.length; j++) {
					AustinNode anChildNode = anChildNodes[j];
					generateSpecNodes(anChildNode, spec, node, hmAttrGroupToNodes);
				}
			}
		}
	}

	private static IAttrGroup getAttrGroupByName(String attrGroupName)
	{
		IAttrGroup attrGroup = null;
		
		// A null name means no collection is wanted, so nothing is created.
		if ( attrGroupName == null ) {
			return null;
		}
		
		// check if the attribute collection already exists
		attrGroup = new AttrGroupDataGatherer().getByName(attrGroupName);
		
		if ( attrGroup == null ) {
			// create the instance of the attribute collection
			attrGroup = new AttrGroup(AustinContext.getCurrentContext().getCompanyId(), attrGroupName,
					AttributeGroupTypeEnum.GENERAL_ENUM, attrGroupName);
			attrGroup.save();
		}

		
		return attrGroup;
	}

	/**
	 * 
	 * @param xmlNodeAttributes
	 */
	private static Map getNameValuePairs(AustinNode[] xmlNodeAttributes) {
		Map hmNameValue = new HashMap();
		// A null or empty array gives an empty map. A name that appears twice keeps its last
		// value.
		if ( xmlNodeAttributes != null && xmlNodeAttributes.length > 0 ) {
			for ( int j = 0; j < xmlNodeAttributes.length; j++ ) {
				AustinNode nodeAttrib = xmlNodeAttributes[j];
				String attribName = nodeAttrib.getValue("@name");
				String attribValue = nodeAttrib.getValue("@value");
				hmNameValue.put(attribName, attribValue);
			}
		}
		return hmNameValue;
	}
}
