package com.ibm.ccd.element.common;

import com.ibm.ccd.admin.common.CacheInvalidationThread;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.CommonAttributesEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.ObjectCacheType;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectIterator;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgNohNodeHierarchy;
import com.ibm.ccd.common.gendb.GenCtgNohNodeHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMapping;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable;
import com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributes;
import com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.generation.GenerateExportScript;
import com.ibm.ccd.common.interpreter.generation.GenerateImportScript;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * MutableSpec
 */
public class MutableSpec extends Spec implements IMutableSpec {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private FastIntHashSet m_nodesToDelete;

	private FastIntObjectHashMap m_masterSpecs;

	private FastIntObjectHashMap m_nodeMapping;

	/*
	 * This flag informs the nodes if this MutableSpec is actually used for XSD
	 * import. If this is true, nodes created will be TrigoXSDNode instead of
	 * generic MutableNode.
	 */
	private boolean m_IsXSDImportSpec;

	// logger
	private static Logger logger = Logger.getLogger(MutableSpec.class.getName());

	// determines if we will notify remote JVMs to invalidate spec cache or not
	final static boolean CALL_REMOTE_JVM = StringUtils.checkBoolean(Configuration
		.getValue("jvm_cache_synch_notification"), true); //$NON-NLS-1$;

	final static boolean IS_SYNC_CALL = StringUtils.checkBoolean(Configuration
		.getValue("jvm_cache_synch_notification_synchronous"), false); //$NON-NLS-1$;

	/**
	 * for metadata import default constructor
	 */
	public MutableSpec() {
		// Ids of -1 mark a spec not yet stored. insertNewVersionOfSpec then assigns a new id and
		// records it as a first version.
		this(-1, -1, "", -1, null, -1); //$NON-NLS-1$
	}

	/**
	 * Override Spec.getRootNode() so that we can auto-create the node if it does not
	 * exist. This makes code in other places easier.
	 * 
	 * @see com.ibm.ccd.element.common.Spec#getRootNode()
	 */
	@Override
	public INode getRootNode() {
		// The root is created on first access with min and max occurrence of 1 and id -1, so
		// callers never see a null root.
		if (m_rootNode == null) {
			// build the node
			HashMap attributes = new HashMap();
			attributes.put(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1"); //$NON-NLS-1$
			attributes.put(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "1"); //$NON-NLS-1$
			Node root = createNode(-1, getName(), NodeTypeEnum.ROOTNODE_ENUM
				.db, attributes, getSpecId());
			// save the node
			_addNode(root);
		}
		return m_rootNode;
	}

	/**
	 * Clears the cached value and delegates to Spec.
	 * 
	 * @see com.ibm.ccd.element.common.Spec#isLocalized()
	 */
	@Override
	public boolean isLocalized() {
		// The cached value is reset on every call so that attribute changes made through this
		// mutable spec are always reflected.
		m_cachedLocalized = null;
		return super.isLocalized();
	}

	/**
	 * Clears the cached value and delegates to Spec.
	 * 
	 * @see com.ibm.ccd.element.common.Spec#isLocalizeable()
	 */
	@Override
	public boolean isLocalizeable() {
		m_cachedLocalizeable = null;
		return super.isLocalizeable();
	}

	public MutableSpec(int id, int cmpId, String name, int cache_version,
		HashMap attributeValueByAttributeNames, int maxVer) {
		super(id, cmpId, name, cache_version, attributeValueByAttributeNames,
			maxVer);
		m_IsXSDImportSpec = false;
		m_masterSpecs = new FastIntObjectHashMap();
		m_nodeMapping = new FastIntObjectHashMap();
	}

	/**
	 * Set the id.
	 */
	public void setId(int id) {
		m_dbSpec.setId(id);
	}

	/**
	 * Set the name.
	 */
	public void setName(String name) {
		// Validate that name is ok
		if (!StringUtils.checkValidChars(name)) {
			throw new AustinException(AustinContext.getCurrentContext()
				.getErrorMessage(
					ResourceList.COMMON_ERROR_INVALID_NAME,
					new String[] { "spec [" + name + "]", "[]{}:\\/\"'#@<>,*|" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		m_dbSpec.setName(name);
	}

	/**
	 * Set the type
	 */
	public void setType(String name) {
		ArrayList values = new ArrayList();
		values.add(name);
		// Replaces any earlier TYPE values with a single value.
		getHmAttributeValuesByAttributeNames().put(
			"TYPE", values); //$NON-NLS-1$
	}

	/**
	 * Set the cmpId.
	 */
	public void setCompanyId(int companyId) {
		m_dbSpec.setCompanyId(companyId);
	}

	public void setLastModificationVersionId(int versionId) {
		m_lastModificationVersionId = versionId;
	}

	/**
	 * Returns an AustinMessage object that indicates whether this spec has any
	 * validation errors. A null is returned if the spec is valid.
	 */
	public AustinMessage validate() {

		AustinContext currentContext = AustinContext.getCurrentContext();
		if (SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(getType())
			|| SpecTypeEnum.LKP_SPEC_ENUM.db.equals(getType())) {
			// check that the spec is valid
			ArrayList primaryKeys = (ArrayList) getHmAttributeValuesByAttributeNames()
				.get(CommonAttributesEnum.PRIMARY_KEY_ENUM.db);
			// Only the first PRIMARY_KEY value is checked.
			if (primaryKeys == null || primaryKeys.size() < 1) {
				return currentContext.getLocaleContext().getMessage(
					ResourceList.ELEMENT_INFO_PRIMARY_KEY_ERROR);
			}

			String pk = (String) primaryKeys.get(0);

			// A primary key path with no matching node throws, while a missing primary key only
			// returns a message.
			if (getINode(pk) == null) {
				throw new AustinException(
					AustinContext
						.getCurrentContext()
						.getErrorMessage(
							ResourceList.ELEMENT_ERROR_NO_ATTRIBUTE_FOUND_IN_SPEC,
							new Object[] { pk }));
			}

			// The primary key takes exactly one occurrence; it is given it here, before the nodes are
			// checked, where a key without its occurrences would fail.
			IMutableNode pkNode = (IMutableNode) getINode(pk);
			if (!"1".equals(pkNode.getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db)))
				pkNode.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "1"); //$NON-NLS-1$
			if (!"1".equals(pkNode.getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db)))
				pkNode.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1"); //$NON-NLS-1$

			// the primary key must be a direct child of the root
			if (pk.lastIndexOf('/') != pk.indexOf('/')) {
				return currentContext.getLocaleContext().getMessage(
					ResourceList.ELEMENT_INFO_PRIMARY_KEY_ERROR);
			}

			String nodeType = getINode(pk).getAttributeValue(
				"TYPE"); //$NON-NLS-1$
			if ((BasicTypeEnum.getEnumFromDbName(nodeType)).num == BasicTypeEnum.DATE) {
				return currentContext
					.getLocaleContext()
					.getMessage(
						ResourceList.ELEMENT_INFO_INVALID_PRIMARY_KEY_TYPE_ERROR);

			}
			else if ((BasicTypeEnum.getEnumFromDbName(nodeType)).num == BasicTypeEnum.IMAGE) {
				return currentContext
					.getLocaleContext()
					.getMessage(
						ResourceList.ELEMENT_INFO_INVALID_PRIMARY_KEY_TYPE_ERROR);

			}
		}

		if (SpecTypeEnum.LKP_SPEC_ENUM.db.equals(getType())) {
			// A lookup spec needs at least two children under the root. Any other spec needs at
			// least one.
			if (getRootNode().getChildren().length < 2) {
				return currentContext.getLocaleContext().getMessage(
					ResourceList.ELEMENT_INFO_LKP_ERROR);
			}
			return _validate(getRootNode());
		}
		else {
			if (getRootNode().getChildren().length < 1) {
				return currentContext.getLocaleContext().getMessage(
					ResourceList.ELEMENT_INFO_NODE_REQUIRED);
			}
			return _validate(getRootNode());
		}
	}

	/**
	 * Performs validation on this node and all its children. Recursive routine.
	 * Will exit at first error and return that error message. Returns a null if no
	 * error.
	 */
	protected AustinMessage _validate(INode parent) {
		INode[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++) {
			IMutableNode child = (IMutableNode) children[i];
			// validate each child
			AustinMessage ret = child.validate();
			if (ret != null) {
				return ret; // error
			}
			// recurse and validate each child and its children
			ret = _validate(child);
			if (ret != null) {
				return ret; // error
			}
		}
		return null; // no error
	}

	/**
	 * Set attribute by name. Creates a node at the path name if the node at the path
	 * does not already exist. Always adds the value, never replaces.
	 */
	public boolean setAttrValueUsingPathAttr(String pathattr, String value) {
		// pathattr should have node path (name) followed by @, followed by
		// attribute name (intrinsic or other)
		int sep = pathattr.indexOf('@');
		boolean result;
		if (sep == -1) {
			result = false;
		}
		else {
			String path = pathattr.substring(0, sep);
			String attr_name = pathattr.substring(sep + 1, pathattr.length());

			// get the node
			IMutableNode node = (IMutableNode) getINode(path);
			// A missing node is created, but its parent must already exist (see newNode).
			if (node == null) {
				node = newNode(path);
			}

			// add the attribute
			sep = attr_name.indexOf('+');
			if (sep != -1) {
				attr_name = attr_name.substring(0, sep);
			}
			node.addToAttributeValues(attr_name, value);
			result = true;
		}
		return result;
	}

	/**
	 * new a node
	 */
	public IMutableNode newNode(String path) {
		getRootNode(); // make sure root node exists

		// get the parent node so we can retrieve its path
		int index = path.lastIndexOf("/") > 0 ? path.lastIndexOf("/") : 0; //$NON-NLS-1$ //$NON-NLS-2$

		String parentPath = path.substring(0, index);
		// query the parent
		IMutableNode parentNode = (IMutableNode) getINode(parentPath);
		// Intermediate nodes are never created, so adding a node whose parent is missing throws.
		if (parentNode == null) {
			throw new AustinException(
				AustinContext
					.getCurrentContext()
					.getErrorMessage(
						ResourceList.ELEMENT_ERROR_ATTEMPT_TO_ADD_SPEC_NODE,
						new Object[] { path, parentPath }));
		}
		// determine the child name
		index = path.lastIndexOf("/");
		String childName;
		if (index == -1) {
			childName = path;
		}
		else {
			childName = path.substring(index + 1);
		}

		// build the node
		IMutableNode newNode = null;
		if (m_IsXSDImportSpec) {
			newNode = new TrigoXSDNode(this);
		}
		else {
			newNode = new MutableNode();
		}

		// add to parent
		parentNode.addChild(newNode);
		// set fields
		newNode.setName(childName);
		newNode.setId(-1); // -1 == dont care
		newNode.setOwningSpecId(getSpecId()); // associate with this spec
		newNode.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
		// The maximum order places the node after its siblings until checkOrdering renumbers the
		// tree on save.
		newNode.setOrder(Integer.MAX_VALUE);

		// register the node with the spec
		boolean added = addNode(newNode);

		// null when the spec refused the node.
		return added ? newNode : null;
	}

	/**
	 * method to add a subnode directly to a attribute node.
	 */
	public IMutableNode addSubNode(IMutableNode node) throws AustinException {
		// -----
		// Verify that the node can be added to this spec
		// -----
		if (node.isLocaleNode() && (!getLocales().contains(node.getLocale()))) {
			throw new AustinException(
				AustinContext
					.getCurrentContext()
					.getErrorMessage(
						ResourceList.ELEMENT_ERROR_SPEC_DOES_NOT_HAVE,
						new Object[] {
							getName(),
							node.getLocale()
								.getDisplayName(
									AustinContext.getCurrentContext()
										.getLocaleContext().getLocale()) }));
		}
		// -----
		// Create a copy of the node
		// -----
		IMutableNode newNode = new MutableNode(-1, node.getRelativePath(),
			NodeTypeEnum.ATTRIBUTE_ENUM.db, null, node
				.getOwningSpecId());
		newNode.setEditable(false);

		HashMap attrCopy = new HashMap(8);
		String sAttribName;
		Set copy;
		Collection attribValues;
		Iterator attribIterator = node.getAttributes().keySet().iterator();
		Iterator valueIterator;
		while (attribIterator.hasNext()) {
			sAttribName = (String) attribIterator.next();
			// clone the values
			attribValues = node.getAttributeValues(sAttribName);
			// Values go into new sets so the copy shares no value collections with the source
			// node. Duplicate values collapse and their order is not kept.
			copy = new HashSet();
			valueIterator = attribValues.iterator();
			while (valueIterator.hasNext()) {
				copy.add(valueIterator.next());
			}
			attrCopy.put(sAttribName, copy);
		}
		newNode.setAttributes(attrCopy);

		newNode.setOrder(Integer.MAX_VALUE);
		boolean added = addNode(newNode);
		if (!added) {
			logger.error(MessageUtils.getErrorMessage(
				ResourceList.ELEMENT_ERROR_ADDING_SUBNODE,
				new Object[] { node.getPath() }));
		}

		return added ? newNode : null;
	}

	/**
	 * set primary key attribute path
	 */
	public void setPrimaryKeyAttributePath(String path) {
		// verify this spec is a bindable type
		if (!(SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(getType()) || SpecTypeEnum.LKP_SPEC_ENUM
			.db.equals(getType()))) {
			throw new AustinException(
				AustinContext
					.getCurrentContext()
					.getErrorMessage(
						ResourceList.ELEMENT_ERROR_TRIED_TO_SET_PRIMARY_KEY));
		}

		// obtain the node
		INode pkNode = (INode) m_hmNodeObjectByNodeFullPath.get(path);
		if (pkNode == null) {
			throw new AustinException(
				AustinContext
					.getCurrentContext()
					.getErrorMessage(
						ResourceList.ELEMENT_ERROR_TRIED_TO_SET_NONEXISTENT_NODE,
						new Object[] { path }));
		}

		/*
		 * If the primary key is assigned to an inherited node then the min and max
		 * occurs of that node must be ONE.
		 */
		if ((pkNode.getOwningSpecId() == getId())
			|| ("1".equals(pkNode
				.getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM
					.db)) && "1".equals(pkNode
				.getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM
					.db)))) {
			// we are adding this attribute to ourself, or an inherited node
			// we can do this
		}
		else {
			// we are adding an inherited node; currently not allowed
			throw new AustinException(
				AustinContext.getCurrentContext().getInfoMessage(
					ResourceList.ELEMENT_INFO_ADD_SUBSPEC_ERROR).toString());
		}
		// set the primary key attribute for the spec
		setAttributeValue(CommonAttributesEnum.PRIMARY_KEY_ENUM.db,
			path);
	}

	/**
	 * delete the attribute
	 */
	public void deleteAttribute(String attr_name) {
		getHmAttributeValuesByAttributeNames().remove(attr_name);
	}

	/**
	 * set attribute value
	 */
	public void setAttributeValue(String attr_name, String attr_value) {
		ArrayList values = new ArrayList();
		values.add(attr_value);
		// Replaces all earlier values of the attribute with one value.
		getHmAttributeValuesByAttributeNames().put(attr_name, values);
	}

	/**
	 * set attribute values
	 */
	public void setAttributeValues(String attr_name, ArrayList attr_values) {
		// The caller's list is stored as the value itself.
		getHmAttributeValuesByAttributeNames().put(attr_name, attr_values);
		// Sets & adds on the locale identifier need to call propagateLocalizationInfo()
		if (SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db.equals(attr_name)) {
			propagateLocalizationInfo();
		}
	}

	/**
	 * Adds the value to the attribute if it does not already exist. The value
	 * list is always ordered.
	 */
	public void addToAttributeValues(String attr_name, String attr_value) {
		ArrayList values = (ArrayList) getHmAttributeValuesByAttributeNames()
			.get(attr_name);
		if (values == null) {
			values = new ArrayList();
		}
		// Duplicate values are ignored, and values keep insertion order.
		if (!values.contains(attr_value)) {
			values.add(attr_value);
			getHmAttributeValuesByAttributeNames().put(attr_name, values);
			// Sets & adds on the locale identifier need to call
			// propagateLocalizationInfo()
			if (SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db.equals(attr_name)) {
				propagateLocalizationInfo();
			}
		}
	}

	/**
	 * Set the list of locales for the spec. Replaces the LOCALE_IDENTIFIER
	 * attribute.
	 */
	public void setLocales(ArrayList locales) {
		// Replaces the whole locale identifier list and then propagates it to the nodes.
		ArrayList attr_values = LocaleUtils.getStringArrayListForLocales(locales);

		getHmAttributeValuesByAttributeNames().put(
			SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db, attr_values);
		// Sets & adds on the locale identifier need to call propagateLocalizationInfo()
		propagateLocalizationInfo();
	}

	/**
	 * Saves the spec object to the database.
	 * 
	 * @param action
	 *            0 = create, 1 = delete, 2 = update
	 * @return number of rows deleted or updated or created.
	 */
	public int toDB(int action) {
		Assertion.failIfNot(this.getSpecType() != null, "Spec type not specified for spec [" + getName() + "]");

		AustinContext currentContext = AustinContext.getCurrentContext();
		// flush the session spec cache
		currentContext.getSessionContext().flushShortTermCacheByType(getCompanyId() + "_" + getName());
		currentContext.getSessionContext().flushSessionCacheByType("Spec::" + getId());

		Map currentCache = (Map) currentContext.getSessionContext()
			.getFromShortTermCache("CurrentCachedSpecs");
		if (currentCache != null) {
			currentCache.remove(String.valueOf(getId()));
		}

		if (getSpecType() == SpecTypeEnum.SECONDARY_SPEC_ENUM) {
			currentContext.getSessionContext().flushSessionCacheByType(
				"Catalog::getSecondaryAttributeStandAloneNodes::");
			currentContext.getSessionContext().flushSessionCacheByType(
				"Catalog::getCategorySecondaryAttributes::");
			currentContext.getSessionContext().flushSessionCacheByType(
				"CategoryTree::getSecondaryAttributeStandAloneNodes::");

			if (action == DatabaseActionEnum.DELETE) {
				currentContext.getSessionContext().flushShortTermCacheByType(
					"Catalog::getCategorySpecs::");
			}

		}
		else if (getSpecType() == SpecTypeEnum.PRIMARY_SPEC_ENUM) {
			currentContext.getSessionContext().flushShortTermCacheByType(
				"Catalog::getCategoryTreeSpecificAttributes::");
		}

		String delimiter = "/";
		int currentVersion = getCurrentVersion();

		// Deletion skips validation. Create and update fail with the validation message.
		if (action != DatabaseActionEnum.DELETE) {
			AustinMessage validateResult = validate();
			if (validateResult != null) {
				throw new AustinException(validateResult.toString());
			}
		}

		// check the ordering of all nodes
		_order = 0; // NOTE! must be member variable so recursive check ordering works
		// OK
		checkOrdering((MutableNode) getRootNode());
		// An action other than 0, 1 or 2 writes nothing and returns -1, but the caches are still
		// flushed and validation still runs.
		int resUpd = -1;
		if (action == DatabaseActionEnum.INSERT) {
			// build the default attribute group before the nodes are saved
			buildEmptyDefaultAttrGroup();
			resUpd = insertNewVersionOfSpec(currentVersion, delimiter);
		}
		else if (action == DatabaseActionEnum.UPDATE) {
			// build the default attribute group before the nodes are saved
			buildEmptyDefaultAttrGroup();
			resUpd = update(currentVersion, delimiter);
		}
		else if (action == DatabaseActionEnum.DELETE) {

			resUpd = delete(currentVersion, delimiter);
			// The default group is handled only when something was actually deleted. delete
			// returns 0 when the spec is in use or its group could not be removed.
			if (resUpd > 0) {
				deleteDefaultAttrGroup();
			}

			// On create and update the notification is sent from insertNewVersionOfSpec instead.
			notifySpecChanged();
		}

		return resUpd;
	}

	/**
	 * Flushes the local cache and notifies remote JVMs if that option is on.
	 */
	private void notifySpecChanged() {
		SpecLoader.getInstance().forceFlushLatestVersionCacheForSpec(getId());

		if (logger.isDebugEnabled())
			logger.debug("notifySpecChanged: " + getId());
		// Both flags are read once when the class loads. By default remote JVMs are notified,
		// asynchronously in a separate thread.
		if (CALL_REMOTE_JVM) {
			if (IS_SYNC_CALL) {
				RMIUtils.invokeJVMCacheInvalidation(ObjectCacheType.SPEC_ENUM,
					new Integer(getId()));
			}
			else {
				// asynchronous invalidation in a separate thread
				CacheInvalidationThread threadObj = new CacheInvalidationThread(
					ObjectCacheType.SPEC_ENUM, new Integer(getId()));
				threadObj.start();
			}
		}
	}

	/**
	 * Builds an empty default attr group for primary and lookup specs, and records
	 * its id in the DEFAULT_CORE_GROUP attribute of the spec.
	 * 
	 * @return the newly created, or existing default attribute group; null for other
	 *         spec types
	 */
	private IAttrGroup buildEmptyDefaultAttrGroup() {

		IAttrGroup attrGroup = null;

		if ((SpecTypeEnum.PRIMARY_SPEC_ENUM == getSpecType())
			|| (SpecTypeEnum.LKP_SPEC_ENUM == getSpecType())) {

			String[] args = new String[] { getName() };
			Locale defaultLocale = LocaleContext.getDefaultLocale();
			final AustinContext currentContext = AustinContext.getCurrentContext();
			String groupNamePattern;
			try {
				// The group name pattern is filled with the spec name as argument 0. The same name
				// is derived in deleteDefaultAttrGroup, isUsed and getAttributeGroupId, so they
				// must stay in step.
				groupNamePattern = currentContext.getLocaleContext()
					.getMessageByNameAndLocale(
						"ELEMENT_INFO_GENERATED_GROUP_NAME", defaultLocale); //$NON-NLS-1$
			}
			catch (NullPointerException e) {
				// fall back to US if the lookup with the default locale fails
				groupNamePattern = currentContext.getLocaleContext()
					.getMessageByNameAndLocale(
						"ELEMENT_INFO_GENERATED_GROUP_NAME", Locale.US); //$NON-NLS-1$
			}
			String generatedGroupName = MessageFormat.format(groupNamePattern, args);
			// An existing group of the same name is cleared, not recreated, so its id stays the
			// same across saves.
			attrGroup = new AttrGroupDataGatherer().getByName(generatedGroupName);
			if (attrGroup == null) {
				attrGroup = new AttrGroup(getCompanyId(), generatedGroupName,
					AttributeGroupTypeEnum.GENERAL_ENUM, generatedGroupName);
				attrGroup.save();
			}
			else {
				// clear the existing attr group
				new AttrGroupDataGatherer().clear(attrGroup.getId());
			}

			setAttributeValue(SpecAttributeEnum.DEFAULT_CORE_GROUP_ENUM.db,
				String.valueOf(attrGroup.getId()));

		} // end primary spec or lkp spec test

		return attrGroup;

	}

	/**
	 * Deletes a created default attr group for the spec. Nothing happens if it does not
	 * exist; an exception is thrown if it could not be deleted.
	 */
	private void deleteDefaultAttrGroup() {
		if ((SpecTypeEnum.PRIMARY_SPEC_ENUM == getSpecType())
			|| (SpecTypeEnum.LKP_SPEC_ENUM == getSpecType())) {

			String[] args = new String[] { getName() };
			Locale defaultLocale = LocaleContext.getDefaultLocale();
			final AustinContext currentContext = AustinContext.getCurrentContext();
			String groupNamePattern = currentContext.getLocaleContext()
				.getMessageByNameAndLocale(
					"ELEMENT_INFO_GENERATED_GROUP_NAME", defaultLocale); //$NON-NLS-1$
			String generatedGroupName = MessageFormat.format(groupNamePattern, args);
			IAttrGroup attrGroup = new AttrGroupDataGatherer()
				.getByName(generatedGroupName);
			if (attrGroup != null) {
				boolean success = new AttrGroupDataGatherer().delete(attrGroup.getId());
				// our default attr group was not deleted so it must still be used
				if (!success) {
					throw new AustinException(
						AustinContext
							.getCurrentContext()
							.getErrorMessage(
								ResourceList.ELEMENT_ERROR_DEFAULT_CORE_ATTRIBUTE_COLLECTION_STILL));
				}
			} // end null check

		} // end primary spec type test

	}

	/**
	 * Populates the default attr group with the required nodes (primary spec) or the
	 * dynamic spec (lookup spec).
	 */
	private void populateDefaultAttrGroup() {
		IAttrGroup attrGroup = buildEmptyDefaultAttrGroup();
		if (attrGroup != null) {
			if (SpecTypeEnum.PRIMARY_SPEC_ENUM == getSpecType()) {
				new AttrGroupDataGatherer().addAll(attrGroup.getId(),
					getRequiredNodes(true));
			}
			else if (SpecTypeEnum.LKP_SPEC_ENUM == getSpecType()) {
				new AttrGroupDataGatherer().addDynamicSpec(attrGroup.getId(), getId(), true);
			}

		} // end non null attr group

	}

	/**
	 * This method is used to insert objects into the database.
	 */
	public int insertNewVersionOfSpec(int current_version, String delimiter) {
		int insertedUpdateRowCount = 0;
		int originalId = getId();
		final AustinContext currentContext = AustinContext.getCurrentContext();
		// A new spec row and sequence id are created only when the id is 0 or less. The
		// first-version and "added" branches below test the original id for being negative, as the
		// default constructor's -1 is.
		if (getId() <= 0) { // we need to generate a new spec
			// Now we insert the Spec in the table
			int specId = GenCtgSpcSpecificationTable
				.getSequence(ThreadResource.getResourceForCurrentThread()
					.getDBContext());
			setId(specId);
			insertedUpdateRowCount += GenCtgSpcSpecificationTable
				.insertAll(ThreadResource.getResourceForCurrentThread()
					.getDBContext(), getSpecDBObject());

		}
		// Insert the Nodes & NodeHierarchy
		insertedUpdateRowCount += insertNodesAndNodeHierachy(getAttributeValue(SpecAttributeEnum.PRIMARY_KEY_ENUM
			.db));
		insertedUpdateRowCount += insertSpecAttributes(current_version);

		// Insert the Node Hierarchy
		insertPathHierarchy(getRootNode(), current_version);
		// insert the category version table
		if (originalId < 0) {
			// new spec
			currentContext.getCatalogMgr().insertNewVersion(
				this,
				CtgVersionEnum.FIRST_VERSION_ENUM.db,
				CtgVersionEnum.FIRST_VERSION_ENUM.toString()).getId();
		}
		else {
			currentContext.getCatalogMgr().insertNewVersion(
				this,
				CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, "Spec Changed");
		}

		// we generate scripts only when the spec type is FILE_SPEC or MKT_SPEC
		generateScripts();
		// we enqueue the specs regardless of spec type
		if (originalId < 0) {
			String specCreatedMessage = AuditLog.getFormattedXMLForMessages(
				"ELEMENT_INFO_SPEC_ADDED", new Object[] { getName() }); //$NON-NLS-1$
			Enqueue.enQueueSpecAdded(specCreatedMessage, getName(),
				getSpecType().db);
		}
		else {
			String specChangedMessage = AuditLog.getFormattedXMLForMessages(
				"ELEMENT_INFO_SPEC_MODIFIED", new Object[] { getName() }); //$NON-NLS-1$
			Enqueue.enQueueSpecModified(specChangedMessage, getName(),
				getSpecType().db);
		}

		// populate the default attr group
		populateDefaultAttrGroup();

		notifySpecChanged();

		return insertedUpdateRowCount;
	}

	/**
	 * Insert all Spec Attributes to spa_spec_attributes.
	 */
	private int insertSpecAttributes(int current_version) {
		int updatedRowCount = 0;
		Iterator attrNames = getHmAttributeValuesByAttributeNames().keySet()
			.iterator();
		while (attrNames.hasNext()) {
			String attr_name = (String) attrNames.next();
			ArrayList specAttrList = (ArrayList) getHmAttributeValuesByAttributeNames()
				.get(attr_name);
			if (specAttrList != null) {
				// One row is written for each value of each attribute.
				for (int j = 0; j < specAttrList.size(); j++) {
					GenCtgSpaSpecAttributes spa = new GenCtgSpaSpecAttributes(
						getCompanyId(), getId(), attr_name,
						(String) specAttrList.get(j), Checks.checkOrder(null),
						current_version, Const.MAX_VERSION);
					updatedRowCount += GenCtgSpaSpecAttributesTable.insert(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						spa);
				}// end list
			}// end list not null
		} // end attr
		return updatedRowCount;
	}

	/**
	 * Insert the nodes and the node hierarchy into the database.
	 */
	private int insertNodesAndNodeHierachy(String primary_key_path) {
		StringBuffer nodeScriptPaths = new StringBuffer();
		int insertedUpdateRowCount = processEachNodeInTurn(primary_key_path,
			nodeScriptPaths);
		// increment the script cache version
		if (nodeScriptPaths.length() > 0) {
			ScriptCache.getInstance().incrementScriptCacheVersion(
				nodeScriptPaths.toString(), false);
		}
		return (insertedUpdateRowCount);
	}

	/**
	 * process Each Node In Turn
	 */
	private int processEachNodeInTurn(String primary_key_path,
		StringBuffer nodeScriptPaths) {
		int insertedUpdateRowCount = 0; // init

		// traverse the path map from the deepest paths up to the root
		HashMap pathMap = getPathMap();
		String[] pathSet = makeOrderedPathSet(pathMap);
		// Walks from the deepest path toward the root, so every child node is written before its
		// parent. For example, "Spec/a/b" is written before "Spec/a", and the root comes last.
		for (int i = pathSet.length - 1; i >= 0; i--) {
			boolean isPrimaryKey = (primary_key_path != null && primary_key_path
				.equals(pathSet[i]));
			MutableNode node = (MutableNode) pathMap.get(pathSet[i]);
			insertedUpdateRowCount += processPathToNodeMapEntry(isPrimaryKey,
				nodeScriptPaths, node);
		}

		return (insertedUpdateRowCount);
	}

	/**
	 * create the ordered string array of paths for the spec, ordered according to depth
	 * from root node.
	 */
	private String[] makeOrderedPathSet(HashMap pathMap) {
		Collection pathMapKeySet = pathMap.keySet();
		StringArrayOrderedByInteger orderedArray = new StringArrayOrderedByInteger(
			pathMapKeySet.size());
		Iterator iter = pathMapKeySet.iterator();
		while (iter.hasNext()) {
			String path = (String) iter.next();
			// Depth is the number of '/'-separated elements. For example, "Spec/a/b" has 3 and the
			// root path has 1.
			String[] pathElements = path.split("/"); //$NON-NLS-1$
			int numberOfPathElements = pathElements.length;
			orderedArray.addEntry(numberOfPathElements, path);
		}
		return orderedArray.getOrderedStringArray();
	}

	/**
	 * process a path to node map record
	 */
	private int processPathToNodeMapEntry(boolean isPrimaryKey,
		StringBuffer nodeScriptPaths, MutableNode node) {
		int insertedUpdateRowCount;
		insertedUpdateRowCount = 0; // init;

		if (isNodeDeleted(node.getId())) {
			logger.debug("Not adding deleted node " + node.getPath() + " to spec " + getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		else {
			insertedUpdateRowCount += node.toDB(DatabaseActionEnum.INSERT, nodeScriptPaths);
		}

		// The node is kept in the id map under the id it holds after toDB, even when it was
		// skipped as deleted.
		m_hmNodeObjectByNodeId.put(node.getId(), node);
		// After the node is written, PRIMARY_KEY is replaced by the node's id instead of its path.
		// insertSpecAttributes runs afterwards, so the id is what gets stored.
		if (isPrimaryKey) {
			setAttributeValue(SpecAttributeEnum.PRIMARY_KEY_ENUM.db, node.getId()
				+ ""); //$NON-NLS-1$
		}
		return insertedUpdateRowCount;
	}

	/**
	 * Inserts the node hierarchy rows for the children of the given node, recursively.
	 */
	public void insertPathHierarchy(INode parent, int current_version) {
		INode[] children = parent.getChildren();
		INode child;
		for (int i = 0; i < children.length; i++) {
			child = children[i];
			if (isNodeDeleted(child.getId())) {
				continue; // not associated w/this spec any more
			}
			logger.debug("Parent Id: " + parent.getId() + "" + "Child Id: " + child.getId() + "Order : " + child.getOrder()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			/*
			 * Skip the row if the parent or the child node has no valid id.
			 */
			if (Checks.isNodeIdValid(parent.getId())
				&& Checks.isNodeIdValid(child.getId())) {
				GenCtgNohNodeHierarchyTable.insert(ThreadResource
					.getResourceForCurrentThread().getDBContext(),
					new GenCtgNohNodeHierarchy(getCompanyId(), getSpecDBObject().getId(),
						parent.getId(), child.getId(), child.getOrder(),
						current_version, Const.MAX_VERSION));
			}
			insertPathHierarchy(child, current_version);

		}
	}

	/**
	 * Logic to determine if this spec is actually used.
	 */
	public boolean isUsed() {
		int res;

		AustinContext currentContext = AustinContext.getCurrentContext();

		// check FEE
		res = QueryExec.getSpecUseCountInFee(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getId());
		if (res > 0) {
			return true;
		}

		// check CtgSpcMapTable
		res = QueryExec.getSpecUseCountInSyn(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getId());
		if (res > 0) {
			return true;
		}

		// check CategorySpecMapTable
		res = QueryExec.getSpecUseCountInCsm(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getId());
		if (res > 0) {
			return true;
		}

		// check CategoryAttributesTable
		res = QueryExec.getSpecUseCountInCsa(ThreadResource
			.getResourceForCurrentThread().getDBContext(),
			CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db, getId() + ""); //$NON-NLS-1$
		if (res > 0) {
			return true;
		}

		// check ContainerAttributesTable
		res = QueryExec.getSpecUseCountInCaa(ThreadResource
			.getResourceForCurrentThread().getDBContext(),
			ContainerAttributeEnum.SPEC_ID_ENUM.db, getId() + ""); //$NON-NLS-1$
		if (res > 0) {
			return true;
		}

		// check ContainerTypeAttributesTable
		res = QueryExec.getSpecUseCountInCta(ThreadResource
			.getResourceForCurrentThread().getDBContext(),
			ContainerAttributeEnum.SPEC_ID_ENUM.db, getId() + ""); //$NON-NLS-1$
		if (res > 0) {
			return true;
		}

		// check OoObjectMapTable
		res = QueryExec.getSpecUseCountInObm(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getId(),
			SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db, getId(),
			SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db);
		if (res > 0) {
			return true;
		}

		// check DocumentAttributesTable
		res = QueryExec.getSpecUseCountInDoa(ThreadResource
			.getResourceForCurrentThread().getDBContext(),
			DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, getId() + ""); //$NON-NLS-1$
		if (res > 0) {
			return true;
		}

		// check if Spec is used in ReExtractAssociations
		res = QueryExec.getSpecUseCountInRea(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getId() + "");
		if (res > 0) {
			return true;
		}

		// check usage of a sub spec
		if (SpecTypeEnum.SUB_SPEC_ENUM.db.equals(getType())) {
			res = QueryExec.getSubSpecUseCount(ThreadResource
				.getResourceForCurrentThread().getDBContext(), getId(),
				Const.MAX_VERSION);
			if (res > 0) {
				return true;
			}
		}

		// check usage in attribute groups other than the default one
		String[] args = new String[] { getName() };
		Locale defaultLocale = LocaleContext.getDefaultLocale();
		String groupNamePattern = currentContext.getLocaleContext()
			.getMessageByNameAndLocale(
				"ELEMENT_INFO_GENERATED_GROUP_NAME", defaultLocale); //$NON-NLS-1$
		String generatedGroupName = MessageFormat.format(groupNamePattern, args);
		// The spec's own generated group is passed so that it is not counted as a use.
		int attrGroupId = new AttrGroupDataGatherer().getIdByName(generatedGroupName);

		res = QueryExec.getSpecUseCountInAgn(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getId(), attrGroupId);
		if (res > 0) {
			return true;
		}
		
		return false; // passed all test
	}

	/**
	 * delete a spec. This implies lots of cascading delets.
	 */
	public int delete(int current_version, String delimiter) {
		int resUpd = 0;

		// A spec still referenced anywhere is left untouched and reported as 0 rows.
		if (isUsed()) {
			/*
			 * We cannot delete a spec that is being used. Return 0, as in delete failed.
			 */
			return 0;
		}

		/*
		 * Delete the default attr group first; if that fails nothing else is deleted.
		 */
		int attrGroupId = getAttributeGroupId();
		// The default attribute group is deleted first. If that fails, no other spec rows are
		// removed and 0 is returned.
		boolean success = new AttrGroupDataGatherer().delete(attrGroupId);
		if (success) {
			// delete everything else about the spec
			resUpd = deleteReferences();
		}

		return resUpd;
	}

	/**
	 * Returns the id of the generated default attr group of this spec.
	 */
	private int getAttributeGroupId() {
		int attrGroupId;
		String[] args = new String[] { getName() };
		Locale defaultLocale = LocaleContext.getDefaultLocale();
		String groupNamePattern = AustinContext.getCurrentContext()
			.getLocaleContext().getMessageByNameAndLocale(
				"ELEMENT_INFO_GENERATED_GROUP_NAME", defaultLocale); //$NON-NLS-1$
		String generatedGroupName = MessageFormat.format(groupNamePattern, args);
		attrGroupId = new AttrGroupDataGatherer().getIdByName(generatedGroupName);
		return attrGroupId;
	}

	/**
	 * Deletes all references to the current spec.
	 */
	private int deleteReferences() {
		int resUpd = 0;

		resUpd += GenCtgSpcSpecificationTable.delById(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getId());
		resUpd += GenCtgSpaSpecAttributesTable.delBySpec(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());
		resUpd += GenCtgNoaNodeAttributesTable.delBySpec(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());
		resUpd += GenCtgNohNodeHierarchyTable.delBySpec(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());
		resUpd += GenCtgNomNodeMappingTable.deleteAllByMaster(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());

		resUpd += GenCtgNodNodeTable.delBySpec(ThreadResource
			.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());

		// Delete the scripts
		deleteScripts();

		return resUpd;
	}

	/**
	 * update spec and its nodes, etc.
	 */
	public int update(int current_version, String delimiter) {
		int updatedRowsCount;
		boolean isSubSpec = (getSpecType() == SpecTypeEnum.SUB_SPEC_ENUM);
		// Close the rows of the previous version
		updatedRowsCount = updateDatabaseTablesForOldVersionOfSpec(current_version - 1,
			isSubSpec);

		// Insert the new version of all the Spec objects i.e. Specs , Nodes , Node
		// Hierarcy , Specs Attrs
		updatedRowsCount += insertNewVersionOfSpec(current_version, delimiter);

		// Subnode mappings collected while closing the old version are only needed while the new
		// nodes are inserted, so they are dropped here.
		m_nodeMapping.clear();
		if (isSubSpec) {
			updateAnyMasterSpecs();
		}

		new AttrGroupDataGatherer().updateAllAttrGroupsForDynamicSpecNodes(getId(),
			current_version);

		// changes must be reflected in cached catalogs
		AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForSpec(this);
		return updatedRowsCount;
	}

	/**
	 * Update any master specs for this spec because its subspec might have been
	 * modified.
	 */
	private void updateAnyMasterSpecs() {
		// prepare to update any master specs associated with this subspec
		acquireAndProcessMasterSpecs();

		// Cleared only after acquireAndProcessMasterSpecs, which relies on isNodeDeleted to detect
		// subspec nodes that were removed.
		m_nodesToDelete = null;

		// update the master specs in the database
		logger.debug("Committing " + m_masterSpecs.size() + " master specs to the DB"); //$NON-NLS-1$ //$NON-NLS-2$
		// Each master spec is saved as an update. A master spec is not a subspec, so its own
		// update closes and remembers its subnode mappings.
		FastIntObjectIterator iter = m_masterSpecs.getIterator();
		while (iter.hasNext()) { // get
			((MutableSpec) iter.next()).toDB(DatabaseActionEnum.UPDATE);
		}
		m_masterSpecs.clear();
	}

	/**
	 * Updates the next version of the rows of the spec's attributes, nodes, node
	 * attributes and node hierarchy that belong to the old version.
	 */
	private int updateDatabaseTablesForOldVersionOfSpec(int old_version,
		boolean isSubSpec) {
		int updatedRowCount = 0;

		// set the next version to the old version of the current spec BEFORE we add any
		// new ones
		// Update the Spa , Nud , Noa , Noh Tables with the new version
		updatedRowCount += QueryExec.updateSpaNextVersion(ThreadResource
			.getResourceForCurrentThread().getDBContext(), old_version,
			getCompanyId(), getId(), Const.MAX_VERSION);
		updatedRowCount += QueryExec.updateNodNextVersion(ThreadResource
			.getResourceForCurrentThread().getDBContext(), old_version,
			getCompanyId(), getId(), Const.MAX_VERSION);
		updatedRowCount += QueryExec.updateNoaNextVersion(ThreadResource
			.getResourceForCurrentThread().getDBContext(), old_version,
			getCompanyId(), getId(), Const.MAX_VERSION);
		updatedRowCount += QueryExec.updateNohNextVersion(ThreadResource
			.getResourceForCurrentThread().getDBContext(), old_version,
			getCompanyId(), getId(), Const.MAX_VERSION);

		// NOTE: master spec updates are done separately so change the version #s here
		if (!isSubSpec) {
			// For a subspec the master spec mappings are handled separately by
			// updateAnyMasterSpecs, so they are not closed here.
			updatedRowCount += processMasterSpecSubNodeEntries(old_version);
		}

		return updatedRowCount;
	}

	/**
	 * Remembers the subnode mappings of this master spec and closes them for the old
	 * version.
	 */
	private int processMasterSpecSubNodeEntries(int old_version) {
		int updatedRowCount = 0; // init

		GenCtgNomNodeMapping[] subNodeEntries = GenCtgNomNodeMappingTable
			.getByMasterSpecId(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), getId(), Const.MAX_VERSION);
		if (subNodeEntries.length > 0) {
			for (int i = 0; i < subNodeEntries.length; i++) {
				// Mappings are kept by master spec node id. Nodes marked for deletion are left
				// out.
				if (!isNodeDeleted(subNodeEntries[i].getMasterSpecNodeId())) {
					// only keep non removed nodes
					m_nodeMapping.put(subNodeEntries[i].getMasterSpecNodeId(),
						subNodeEntries[i]);
				}// end node removed lookup
			}

			// The old mapping rows are closed only when this spec is master to at least one
			// subnode.
			updatedRowCount += QueryExec.updateNomNextVersion(ThreadResource
				.getResourceForCurrentThread().getDBContext(), old_version,
				getCompanyId(), getId(), Const.MAX_VERSION);
		}// end mapping empty check

		return updatedRowCount;
	}

	/**
	 * Traverse master specs associated with this spec: removes master nodes whose
	 * subspec node is gone and keeps grouping names consistent.
	 */
	private void acquireAndProcessMasterSpecs() {
		GenCtgNomNodeMapping[] nodeMappings = GenCtgNomNodeMappingTable
			.getMasterSpecsForSpec(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), getId(), Const.MAX_VERSION);

		GenCtgNomNodeMapping nodeMapping;
		int subNodeId;
		int masterSpecId;
		IMutableSpec masterSpec;
		boolean subSpecNodeDeleted;
		INode subSpecNode;
		int masterSpecNodeId;
		for (int i = 0; i < nodeMappings.length; i++) {
			nodeMapping = nodeMappings[i];
			subNodeId = nodeMapping.getSubSpecNodeId();
			masterSpecId = nodeMapping.getMasterSpecId();

			masterSpec = getMasterSpecForMasterSpecId(masterSpecId);

			// A subspec node counts as gone when it is no longer in this spec or has been marked
			// for deletion.
			subSpecNodeDeleted = (getINode(subNodeId) == null || isNodeDeleted(subNodeId));
			masterSpecNodeId = nodeMapping.getMasterSpecNodeId();
			if (subSpecNodeDeleted) {
				// remove the existing subnode in the master spec
				masterSpec.removeNode(masterSpecNodeId + "");
			}
			else {
				// make sure grouping and element names are consistent
				subSpecNode = getINode(subNodeId);
				String subSpecNodeName;
				// Only groupings have their name copied into the master spec, and only when it
				// differs.
				if (subSpecNode.isGrouping()) {
					IMutableNode masterSpecNode = (IMutableNode) masterSpec
						.getINode(masterSpecNodeId);
					// transfer the name from the subspec node
					subSpecNodeName = subSpecNode.getName();
					if (!masterSpecNode.getName().equals(subSpecNodeName)) {
						masterSpecNode.setName(subSpecNodeName);
					}
				}// end test is grouping
			}// end deleted distinction
		}
	}

	/**
	 * Returns the master spec for the passed in master spec id, caching it for later
	 * commits.
	 */
	private IMutableSpec getMasterSpecForMasterSpecId(int masterSpecId) {
		IMutableSpec masterSpec;
		// Each master spec is loaded once per update. Several mappings to the same master then
		// edit one object, which is saved once.
		if (m_masterSpecs.containsKey(masterSpecId)) {
			masterSpec = (IMutableSpec) m_masterSpecs.get(masterSpecId);
		}
		else {
			masterSpec = AustinContext.getCurrentContext().getCatalogMgr()
				.getMutableSpecById(masterSpecId);
			m_masterSpecs.put(masterSpecId, masterSpec);
		} // end map contains
		return masterSpec;
	}

	/**
	 * Sets whether use locales. Do not call spec.setAttribute(LOCALE_IDENTIFIER,...); to
	 * add/remove locale seperately.<br>
	 * If use locales are turned on get all the LOCALE strings of the children.<br>
	 * If use locales are turned off consolidate data in the locale strings into the non
	 * locale string.
	 */
	public void setLocalized(boolean u) {

		try {
			((MutableNode) getRootNode()).propagateLocalizationInfo(u);

			// When the flag changes, the locale list and the default locale are both dropped.
			if (u != isLocalized()) {
				// Localized flag has changed so reset the locales
				getHmAttributeValuesByAttributeNames().remove(
					SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db);
				getHmAttributeValuesByAttributeNames().remove(
					SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db);
			}

			setAttributeValue(SpecAttributeEnum.LOCALIZED_ENUM.db, (u ? "yes"
				: "no")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds a node to a Spec. This is the only way to add nodes to a spec.
	 * 
	 * @param node
	 *            the node to add
	 * @return true if added; false if not added
	 */
	public boolean addNode(IMutableNode node) {
		getRootNode();// make sure root node exists

		// Resets the computed flag so that the node ids are recomputed after a new node is added.
		m_computedRTSNodeIds = false;
		return _addNode((Node) node);
	}

	/**
	 * Marker for a deleted node. This should be called by nodes that are deleted so that
	 * the infrastructure knows not to render it in the spec or otherwise.
	 * 
	 * @param removed
	 */
	void markNodeRemoved(INode removed) {
		getPathMap().remove(removed.getPath());
		getNodes().remove(removed.getId());
		// mark it for deletion if this is a subspec or a shared node
		if ((getSpecType() == SpecTypeEnum.SUB_SPEC_ENUM || removed.isSharedNode())
			&& removed.getId() != -1) {
			if (m_nodesToDelete == null) {
				m_nodesToDelete = new FastIntHashSet();
			}
			m_nodesToDelete.add(removed.getId());
			logger.debug("(markNodeRemoved) Marked " + removed.getId() + " for deletion"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Returns whether the node with the given id was marked for deletion, so that
	 * removed nodes are not written to the database.
	 */
	boolean isNodeDeleted(int nodeId) {
		boolean deleted;
		// No node is deleted until the first one has been marked.
		if (m_nodesToDelete == null) {
			deleted = false;
		}
		else {
			deleted = m_nodesToDelete.contains(nodeId);
		} // end null check
		return deleted;
	}

	/**
	 * Returns the subnode mapping remembered for the given master spec node.
	 * 
	 * @param nodeId
	 * @return GenCtgNomNodeMapping or null
	 */
	GenCtgNomNodeMapping getNodeMapForNode(int nodeId) {
		return (GenCtgNomNodeMapping) m_nodeMapping.get(nodeId);
	}

	/**
	 * Removes the node from the spec. Deletes the node including all children
	 * 
	 * @param path
	 *            the node path to remove
	 */
	public void removeNode(String path) {
		INode child = getINode(path);
		if (child == null) {
			logger
				.debug("Attempt to remove non-existant node " + path + " from spec " + getName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return; // not here
		}
		String parentPath = getParentPath(path);
		// The root has an empty parent path, so it is never detached.
		if (parentPath.length() > 0) // cant remove root anyhow
		{
			IMutableNode parent = (IMutableNode) getINode(parentPath);
			parent.removeChild(child);
		}

		// mark it for deletion if this is a subspec or a shared node
		if ((getSpecType() == SpecTypeEnum.SUB_SPEC_ENUM || child.isSharedNode())
			&& child.getId() != -1) {
			if (m_nodesToDelete == null) {
				m_nodesToDelete = new FastIntHashSet();
			}
			m_nodesToDelete.add(child.getId());
			logger.debug("(reomveNode) Marked " + child.getId() + " for deletion"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Propagates localization information to the nodes. Call after adding a node.
	 */
	public void propagateLocalizationInfo() {
		try {
			((MutableNode) getRootNode()).propagateLocalizationInfo(isLocalized());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Use the logical order of the node tree to recompute the order field of the node
	 * 
	 * @param node
	 *            the node to check. recursive routine.
	 */
	protected void checkOrdering(IMutableNode node) {
		// _order set by caller
		node.setOrder(_order);
		INode[] children = node.getChildren();
		for (int i = 0; i < children.length; i++) {
			// The counter advances before each child. For example, root = 0, its first child = 1,
			// that child's child = 2, and the root's second child = 3.
			_order++;
			checkOrdering((IMutableNode) children[i]);
		}
	}

	/**
	 * Generate scripts.
	 */
	protected void generateScripts() {
		AustinContext currentContext = AustinContext.getCurrentContext();
		int sCmpId = currentContext.getCompanyId();
		try {
			// Scripts are generated under the spec's company. The caller's company is restored in
			// finally even when generation fails.
			currentContext.getSecurityContext().setEffCmpUsingId(getCompanyId());
			if (SpecTypeEnum.FILE_SPEC_ENUM.db.equals(getType())) {
				// Generate default Import script if spec is a File Spec
				GenerateImportScript gen = new GenerateImportScript(this);
				gen.generateDefault();
				logger
					.info(MessageUtils
						.getInfoMessage(
							ResourceList.ELEMENT_INFO_SUCCESSFULLY_GENERATED_DEFAULT_IMPORT_SCRIPT_FOR,
							new Object[] { getName() }));
			}
			else if (SpecTypeEnum.MKT_SPEC_ENUM.db.equals(getType())) {
				// Generate the export scripts if the spec is a Marketing Spec
				GenerateExportScript gen = new GenerateExportScript(this);
				gen.generateAll();
				logger
					.info(MessageUtils
						.getInfoMessage(
							ResourceList.ELEMENT_INFO_SUCCESSFULLY_GENERATED_EXPORT_SCRIPTS_FOR,
							new Object[] { getName() }));
			}
		}
		catch (Throwable e) {
			e.printStackTrace();
			logger.error(MessageUtils
				.getErrorMessage(ResourceList.ELEMENT_ERROR_GENERATING_SCRIPTS,
					new Object[] { getName() }), e);
		}
		finally {
			currentContext.getSecurityContext().setEffCmpUsingId(sCmpId);
		}
	}

	/**
	 * Delete scripts.
	 */
	protected void deleteScripts() {
		if (SpecTypeEnum.FILE_SPEC_ENUM.db.equals(getType())) {
			// Delete import scripts if the spec is a File Spec
			GenerateImportScript gen = new GenerateImportScript(this);
			gen.deleteDefaultGeneratedScripts();
			logger.info(MessageUtils.getInfoMessage(
				ResourceList.ELEMENT_INFO_SUCCESSFULLY_DELETED_IMPORT_SCRIPTS_FOR,
				new Object[] { getName() }));
		}
		else if (SpecTypeEnum.MKT_SPEC_ENUM.db.equals(getType())) {
			// Delete the export scripts if the spec is a Marketing Spec
			GenerateExportScript gen = new GenerateExportScript(this);
			gen.deleteAllGeneratedScripts();
			logger.info(MessageUtils.getInfoMessage(
				ResourceList.ELEMENT_INFO_SUCCESSFULLY_DELETED_EXPORT_SCRIPTS_FOR,
				new Object[] { getName() }));
		}
	}

	/**
	 * retrieve the latest version for the spec.
	 */
	@Override
	public int getCurrentVersion() {
		return AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
	}

	/*
	 * Mutable spec will always create Mutable nodes
	 */
	@Override
	Node createNode(int id, String name, String nodeType, HashMap attributes,
		int owningSpec) {
		MutableNode node;

		// The XSD import flag decides the node class, so it must be set before nodes are created.
		if (m_IsXSDImportSpec) {
			node = new TrigoXSDNode(id, name, nodeType, attributes, owningSpec);
		}
		else {
			node = new MutableNode(id, name, nodeType, attributes, owningSpec);
		}
		return node;
	}

	Node createNode(int id, String name, String nodeType, HashMap attributes) {
		return createNode(id, name, nodeType, attributes, getSpecId());
	}

	/*
	 * Mark this Mutable Spec as an XSD Import Spec, so that it creates TrigoXSDNode
	 * nodes.
	 */
	public void setXSDImport(boolean value) {
		m_IsXSDImportSpec = value;

	}

	/**
	 * Remove specified locales from the spec.
	 * 
	 * @param localesToRemove
	 */
	public void removeLocales(Set localesToRemove) {
		// null means no change. Display names are removed from the root and its direct children
		// only.
		if (localesToRemove != null) {
			IMutableNode parent = (IMutableNode) getRootNode();
			// remove the attributes of the parent node
			parent.removeDisplayNameForLocales(localesToRemove);
			// traverse the children, removing display names individually
			INode[] children = parent.getChildren();
			for (int i = 0; i < children.length; i++) {
				IMutableNode node = (IMutableNode) children[i];
				node.removeDisplayNameForLocales(localesToRemove);
			}
			// collect the remaining locales and set them on the spec
			Set existingLocales = getLocales();
			existingLocales.removeAll(localesToRemove);
			ArrayList updatedLocaleList = new ArrayList();
			Iterator localeIterator = existingLocales.iterator();
			while (localeIterator.hasNext()) {
				Locale locale = (Locale) localeIterator.next();
				// null locales are dropped before the list is stored.
				if (locale != null) {
					updatedLocaleList.add(locale);
				}
			}
			setLocales(updatedLocaleList);

		}
	}

	/** **************************************************** */
	/* Methods implemented to support the XSD import */
	/** **************************************************** */

	/**
	 * Set unique node ids for the entire spec
	 * 
	 * @param specNodeId
	 * @return next available id
	 */
	public int setUniqueNodeIds(int specNodeId) {
		return setUniqueNodeIds(specNodeId, (IMutableNode) getRootNode());
	}

	/**
	 * Set unque id for the specified node.
	 * 
	 * @param specNodeId
	 * @param node
	 * @return next available id
	 */
	public int setUniqueNodeIds(int specNodeId, IMutableNode node) {
		INode child;
		int oldId = node.getId();
		// Only nodes still at -1 get an id. The entry is moved in the id map from -1 to the new
		// key.
		if (oldId == -1) {
			// remove old reference...
			m_hmNodeObjectByNodeId.remove(oldId);
			// assign a unique id
			node.setId(specNodeId++);
			// reinsert under the new id
			m_hmNodeObjectByNodeId.put(node.getId(), node);
		}
		INode[] children = node.getChildren();
		// Ids are handed out in preorder. For example, starting at 100 with an unsaved root and
		// two unsaved children gives 100, 101 and 102, and 103 is returned.
		for (int i = 0; i < children.length; i++) {
			child = children[i];
			specNodeId = setUniqueNodeIds(specNodeId, (IMutableNode) child);
		}
		return specNodeId;
	}

	/**
	 * return array list of required nodes
	 */
	@Override
	public ArrayList getRequiredNodes(boolean includeMinMaxOneGroupings) {
		return calculateRequiredNodes(includeMinMaxOneGroupings);
	}

	/**
	 * This class is used to create ordered lists of strings. It is used by
	 * 'makeOrderedPathSet'.
	 */
	private class StringArrayOrderedByInteger {
	
		private String[] _stringToBeOrdered;
		private int[] _ordinalNumber;
		private int _lastEntryUsed;
	
		public StringArrayOrderedByInteger(int sizeOfOrderedStringArray) {
			_stringToBeOrdered = new String[sizeOfOrderedStringArray];
			for (int i = 0; i < _stringToBeOrdered.length; i++) {
				_stringToBeOrdered[i] = null;
			}
			_ordinalNumber = new int[sizeOfOrderedStringArray];
			for (int i = 0; i < _ordinalNumber.length; i++) {
				_ordinalNumber[i] = Integer.MAX_VALUE;
			}
			_lastEntryUsed = -1;
		}
	
		private void populateEntry(int position, 
		                           int ordinalNumber, String string) {
			_ordinalNumber[position] = ordinalNumber;
			_stringToBeOrdered[position] = string;
		}
	
		public boolean addEntry(int ordinalNumberToAdd, 
		                        String stringToBeOrdered) {
			boolean added;
			if (_lastEntryUsed >= _ordinalNumber.length) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_ORDEREDARRAY_FULL, new Object[]{new Integer(_ordinalNumber.length)}));
				added = false;
			}
			else {
				int index;
				// Insertion sort that keeps entries ascending by ordinal. The >= test places a new
				// entry after any existing entries with the same ordinal, so equal depths keep
				// their arrival order. Unused slots hold Integer.MAX_VALUE, so the scan stops at
				// the first free slot. For example, adding depths 2, 1, 2 gives the order 1, 2, 2.
				for (index = 0; 
				     ordinalNumberToAdd >= _ordinalNumber[index] && 
				              	  		  index <= _lastEntryUsed; 
				     index++) {
					;
				}
				// An entry that belongs before existing ones shifts those entries one slot right,
				// starting from the last, so nothing is overwritten before it is copied.
				if (index <= _lastEntryUsed) {  // not added at end
					for (int j = _lastEntryUsed; j >= index; j--) {
						populateEntry(j+1, _ordinalNumber[j], _stringToBeOrdered[j]);
					}
					populateEntry(index, ordinalNumberToAdd, stringToBeOrdered);
				}
				else {  // added at end
					populateEntry(index, ordinalNumberToAdd, stringToBeOrdered);
				}
				_lastEntryUsed++;
				added = true;
			}	
			return added;
		}
	
		public String[] getOrderedStringArray() {
			String[] orderedStringArray;
			// The backing array is returned itself, and only when every slot was filled. Any
			// shortfall logs an error and yields null.
			if (_lastEntryUsed + 1 == _ordinalNumber.length) {
				orderedStringArray = _stringToBeOrdered;
			}	
			else {
				logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_ORDEREDARRAY_ONLY, new Object[]{new Integer(_lastEntryUsed),new Integer(_ordinalNumber.length)}));
				orderedStringArray = null;
			}
			return orderedStringArray;
		}
		
	}

}
