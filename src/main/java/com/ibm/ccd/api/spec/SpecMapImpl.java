package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail;
import com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TwoWayMap;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.spec.SpecMapEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SpecMapImpl is the implementation of the SpecMap interface. It is a rather
 * simple implementation which is basically a wrapper of the ISpecMap interface.
 * 
 */
public class SpecMapImpl extends PIMObject implements SpecMap {

	/**
	 * Constants to eliminate duplicate strings from the source code
	 */
	private static final String PARAM_NAME_SOURCE_ATTRIBUTE_DEFINITION = "sourceAttributeDefinition";
	private static final String PARAM_NAME_DESTINATION_ATTRIBUTE_DEFINITION = "destinationAttributeDefinition";
	
	/**
	 * Internal ISpecMap object we are actually wrapping
	 */
	private ISpecMap m_specmap = null;
	
	/**
	 * Create a new instance of the SpecMapImpl object. This requires a context
	 * and the id of the SpecMap what will be retrieved.
	 * 
	 * @param context  Context object the SpecMapImpl will be associated with.
	 * @param id       SpecMap Id to be retrieved.
	 */
	public SpecMapImpl(DefaultContextImpl context, int id) {
		// The map is looked up through the current thread's context, not through the context
		// passed in; that context is only stored by the delegated constructor.
		this(context, AustinContext.getCurrentContext().getCatalogMgr().getSpecMapById(id));
	}

	/**
	 * Create a new instance of the SpecMapImpl object. This requires a context
	 * and the internal ISpecMap object which will be wrapped.
	 * 
	 * @param ctx             Context object the SpecMapImpl will be associated
	 *                        with.
	 * @param internalSpecMap ISpecMap object that will be wrapped
	 */
	public SpecMapImpl(DefaultContextImpl ctx, ISpecMap internalSpecMap) {
		// internalSpecMap must not be null. The API object takes its id from the wrapped map, so
		// both share one id.
		super(ctx, internalSpecMap.getId());
		m_specmap = internalSpecMap;
	}

	/**
	 * gets the SpecMap name.
	 */
	public String getName() {
		return m_specmap.getName();
	}

	/**
	 * persists the SpecMap. It is inserted if not yet persisted, otherwise
	 * updated.
	 * 
	 * @throws PIMInternalException  if the SpecMap failed to be saved.
	 */
	public void save() {
		int res = 0;
		// The privilege is checked before any database work is done.
		this.checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC_MAP);
		// save the specmap to the database (0 = insert, 2 = update)
		try {
			// An unsaved map is inserted; after that the wrapped map has an id, and updateID
			// copies it here so the next save() takes the update path.
			if (!persisted()) {
				res = m_specmap.toDB(DatabaseActionEnum.INSERT);
				updateID(m_specmap.getId());
				updateRequired = false;
			}
			else {
				res = m_specmap.toDB(DatabaseActionEnum.UPDATE);
				updateRequired = false;
			}

		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		// If toDB didn't return a positive value, error out
		if (res <= 0) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_SPECMAP_SAVE_FAILED));
		}
	}

	/**
	 * Removes the SpecMap from the database.
	 * 
	 * @throws PIMInternalException  if the deletion fails.
	 */
	public void delete() {
		int res = 0;
		// The privilege is checked before the delete is attempted. A non-positive toDB result is
		// treated as failure, the same as in save().
		this.checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC_MAP);
		// delete the specmap from the database (1 = delete)
		try {
			res = m_specmap.toDB(DatabaseActionEnum.DELETE);
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		// If toDB didn't return a positive value, error out
		if (res <= 0) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_SPECMAP_DELETION_FAILED));
		}
	}

	/**
	 * Adds a source attribute to destination attribute mapping to the SpecMap.
	 * The mapping is not persisted until save() is called.
	 * 
	 * @param sourceAttributeDefinition       The source attribute definition.
	 *                                        The Attribute Definition specified
	 *                                        must exist on the SpecMap source
	 *                                        spec or catalog.
	 * @param destinationAttributeDefinition  The destination attribute
	 *                                        definition. The Attribute
	 *                                        Definition specified must exist on
	 *                                        the SpecMap destination spec or
	 *                                        catalog.
	 * 
	 * @return A matched pair for source and destination AttributeDefinitions
	 * @throws IllegalArgumentException
	 *                      if the source or destination Attribute Definition did
	 *                        not exist on the SpecMap source or destination area
	 * @throws PIMInternalException  if the mapping could not be added.
	 */
	public SpecMapEntry addMapping(AttributeDefinition sourceAttributeDefinition,
			AttributeDefinition destinationAttributeDefinition) {
		// The privilege is checked before the arguments, so a caller without the privilege fails
		// on access even when the arguments are invalid.
		this.checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC_MAP);

		// Check to ensure that neither of the provided parameters are null
		APIUtils.checkParameterForNull(sourceAttributeDefinition, PARAM_NAME_SOURCE_ATTRIBUTE_DEFINITION);
		// Both arguments are cast to AttributeDefinitionImpl, so any other AttributeDefinition
		// implementation causes a ClassCastException.
		APIUtils.checkParameterForIllegalObjectState((AttributeDefinitionImpl) sourceAttributeDefinition,
				PARAM_NAME_SOURCE_ATTRIBUTE_DEFINITION);
		APIUtils.checkParameterForNull(destinationAttributeDefinition, PARAM_NAME_DESTINATION_ATTRIBUTE_DEFINITION);
		APIUtils.checkParameterForIllegalObjectState((AttributeDefinitionImpl) destinationAttributeDefinition,
				PARAM_NAME_DESTINATION_ATTRIBUTE_DEFINITION);

		try {
			// The attribute definition's ID is used as the spec node id in both the validation and
			// the stored mapping.
			int srcNodeId = ((AttributeDefinitionImpl) sourceAttributeDefinition).getID();
			// Retrieve the source category spec attribute, based on the node Id, from the list
			// of ordered source nodes
			if (!checkSourceNode(srcNodeId)) {
				// If the check fails, the specified AttributeDefinition instance does not exist
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_INVALID_SOURCE_ATTRIBUTEDEFINITION,
						new Object[] { ((AttributeDefinitionImpl) sourceAttributeDefinition).getName(),
								m_specmap.getSrcObjectName() }));
			}

			// Retrieve the destination category spec attribute, based on the node Id, from the list
			// of ordered destination nodes
			int dstNodeId = ((AttributeDefinitionImpl) destinationAttributeDefinition).getID();
			// The source is validated first, so when both arguments are invalid only the source
			// error is reported.
			if (!checkDestinationNode(dstNodeId)) {
				// If the check fails, the specified AttributeDefinition instance does not exist
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_INVALID_DESTINATION_ATTRIBUTEDEFINITION,
						new Object[] { ((AttributeDefinitionImpl) destinationAttributeDefinition).getName(),
								m_specmap.getDstObjectName() }));
			}

			// Add the mapping using the node Ids that map to the attribute definitions
			m_specmap.addMapping(m_specmap.getSrcObject().getId(), srcNodeId, m_specmap.getDstObject().getId(),
					dstNodeId);
			
			// The mapping is held only in the wrapped map until save() is called, which clears
			// this flag. getEntries() chooses its data source based on this flag.
			updateRequired=true;
			// Return the new SpecMapEntry instance that represents the given mapping.
			return new SpecMapEntryImpl(getAttributeDefinition(srcNodeId), getAttributeDefinition(dstNodeId));
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

	}

	/**
	 * Queries the SpecMap to get the destination object name.
	 * 
	 * @return The object name of the destination spec or catalog
	 * 
	 * @throws PIMInternalException  if failed to determine the SpecMap object
	 *                        name.
	 */
	public String getDestinationObjectName() {
		try {
			return m_specmap.getDstObjectName();
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

	}

	/**
	 * Queries the SpecMap to get the source object name.
	 * 
	 * @return The object name of the source spec or catalog
	 * 
	 * @throws PIMInternalException  if failed to determine the SpecMap object
	 *                        name.
	 */
	public String getSourceObjectName() {
		try {
			return m_specmap.getSrcObjectName();
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Queries the SpecMap to get the SpecMap type. Values can be
	 * 
	 * <pre>
	 *   SpecMap.Type.CATALOG_TO_CATALOG_MAP
	 *   SpecMap.Type.CATALOG_TO_DESTINATIONSPEC_MAP
	 *   SpecMap.Type.CATALOGSPEC_TO_DESTINATIONSPEC_MAP
	 *   SpecMap.Type.FILESPEC_TO_CATALOG_MAP
	 *   SpecMap.Type.FILESPEC_TO_CATALOGSPEC_MAP
	 * </pre>
	 * 
	 * @return the type of the SpecMap, or null if it is not one of these.
	 * 
	 * @throws PIMInternalException  if failed to determine the SpecMap type.
	 */
	public SpecMap.Type getType() {
		try {
			return convertInternalTypeToAPIType(m_specmap.getType());
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * This call retrieves the attribute mappings that exists for the SpecMap.
	 * 
	 * @return The collection of all attribute mappings
	 * @throws PIMInternalException  if the entries failed to load.
	 */
	public Collection<SpecMapEntry> getEntries() {
		try {
			// Create the collection object
			List<SpecMapEntry> specMapEntries = new ArrayList<SpecMapEntry>();
			
			// use table to retrieve entries
			if (!updateRequired) {
				GenCtgOmdObjectMapDetail[] genMapRows = GenCtgOmdObjectMapDetailTable.getByObjectMapIdVersion(
						ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext()
								.getCompanyId(), this.getID(), m_specmap.getVersionId(), m_specmap.getVersionId());
				for (GenCtgOmdObjectMapDetail row : genMapRows) {
					specMapEntries.add(new SpecMapEntryImpl(getAttributeDefinition(row.getSrcNodeId()),
							getAttributeDefinition(row.getDstNodeId())));
				}
			}
			else {
				TwoWayMap specMappings = this.m_specmap.getAttributeMap();
				Set entries = specMappings.entrySet();
				for (Iterator iter = entries.iterator(); iter.hasNext();) {
					// Each entry is keyed by the destination node details and holds the source
					// node details. Only the text after the '|' is read as the node id, and -1 is
					// passed as the fallback value.
					Map.Entry entry = (Map.Entry) iter.next();
					String srcNodeDetails = (String) entry.getValue();
					Separator sepPipeSrc = new Separator(srcNodeDetails, "|"); //$NON-NLS-1$
					Integer srcNodeId = new Integer(StringUtils.checkInt(sepPipeSrc.sAfter, -1));
					String destNodeDetails = (String) entry.getKey();
					Separator sepPipeDest = new Separator(destNodeDetails, "|"); //$NON-NLS-1$
					Integer destNodeId = new Integer(StringUtils.checkInt(sepPipeDest.sAfter, -1));
					// getAttributeDefinition returns null when no spec holds the node, so an entry
					// here may carry null definitions.
					specMapEntries.add(new SpecMapEntryImpl(getAttributeDefinition(srcNodeId),
							getAttributeDefinition(destNodeId)));
				}
			}
			return specMapEntries;
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Converts the internal DB-based representation of the SpecMap type to
	 * the API type
	 */
	private SpecMap.Type convertInternalTypeToAPIType(String type) {

		// A null type throws NullPointerException. A type that matches none of the five values
		// below returns null, not an error.
		SpecMap.Type results = null;
		// Rather easily compare the type and set the result when a match is made
		if (type.equals(SpecMapType.CATALOG_CATALOG_MAP_ENUM.db)) {
			results = SpecMap.Type.CATALOG_TO_CATALOG_MAP;
		}
		else if (type.equals(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db)) {
			results = SpecMap.Type.CATALOG_TO_DESTINATIONSPEC_MAP;
		}
		else if (type.equals(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db)) {
			results = SpecMap.Type.CATALOGSPEC_TO_DESTINATIONSPEC_MAP;
		}
		else if (type.equals(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db)) {
			results = SpecMap.Type.FILESPEC_TO_CATALOG_MAP;
		}
		else if (type.equals(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db)) {
			results = SpecMap.Type.FILESPEC_TO_CATALOGSPEC_MAP;
		}
		// Return the results
		return results;
	}

	/**
	 * Checks to see if the nodeId is to a source node attached to the SpecMap
	 */
	private boolean checkSourceNode(int nodeId) {
		// Retrieve the list of ordered source nodes from the specmap.
		ArrayList srcNodes = this.m_specmap.getOrderedSrcObjectNodes(true);
		CategorySpecAttrib csAttr;
		// Iterate through the list and compare the IDs of the nodes. Return true if they match
		// somewhere along the way
		for (Iterator iter = srcNodes.iterator(); iter.hasNext();) {
			// A node matches on id alone, and the first match ends the scan.
			csAttr = (CategorySpecAttrib) iter.next();
			if (nodeId == csAttr.getId()) {
				return true;
			}
		}
		// If no match was found, return false
		return false;
	}

	/**
	 * Checks to see if the nodeId is to a destination node attached to the
	 * SpecMap
	 */
	private boolean checkDestinationNode(int nodeId) {
		// Retrieve the list of ordered destination nodes from the specmap.
		ArrayList destNodes = m_specmap.getOrderedDstObjectNodes(true);
		CategorySpecAttrib csAttr;
		// Iterate through the list and compare the IDs of the nodes. Return true if they match
		// somewhere along the way
		for (Iterator iter = destNodes.iterator(); iter.hasNext();) {
			csAttr = (CategorySpecAttrib) iter.next();
			if (nodeId == csAttr.getId()) {
				return true;
			}
		}
		// For catalog destinations, also check the category spec and link attributes of the catalog
		if ((m_specmap.getMapType() == SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM)
				|| (m_specmap.getMapType() == SpecMapType.CATALOG_CATALOG_MAP_ENUM)) {
			// In that case the destination may also be a category spec attribute or a link
			// attribute of the catalog, so those lists are searched as well.
			ArrayList cat_destNodes = new ArrayList();
			ICatalog dest_ctg = (ICatalog) m_specmap.getDstObject();
			cat_destNodes.addAll(CategorySpecAttrib.getCategorySpecAttribs(dest_ctg));
			cat_destNodes.addAll(CategorySpecAttrib.getLinkCtgSpecAttribs(dest_ctg));
			cat_destNodes.addAll(CategorySpecAttrib.getLinkCategorySpecAttribs(dest_ctg));
			for (Iterator iter = cat_destNodes.iterator(); iter.hasNext();) {
				csAttr = (CategorySpecAttrib) iter.next();
				if (nodeId == csAttr.getId()) {
					return true;
				}
			}
		}
		// If no match was found, return false
		return false;
	}

	/**
	 * Retrieves an AttributeDefinition based on the node Id
	 */
	private AttributeDefinition getAttributeDefinition(Integer nodeId) {
		// The spec is looked up by node id within the map's own version, and the attribute is then
		// resolved through that spec's path for the node. Null is returned if no spec is found.
		AttributeDefinition attrDefn = null;
		// Retrieve the specified spec which the node Id is in
		ISpec spec = AustinContext.getCurrentContext().getCatalogMgr()
				.getSpecByNodeIdVersion(nodeId, m_specmap.getVersionId());
		// If the spec was retrieved, wrap it as an API-based object and retrieve
		// the attribute definition based on the path of the input node Id
		if (spec != null) {
			attrDefn = new SpecImpl(this.getContext(), spec).getAttributeDefinition(spec.getINode(nodeId.intValue())
					.getPath());
		}
		return attrDefn;
	}
}
