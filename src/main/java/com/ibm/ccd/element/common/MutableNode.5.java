package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgNohNodeHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMapping;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

public class MutableNode extends Node implements IMutableNode {

    private static Logger logger = Logger.getLogger(Node.class.getName());

    /** Soft delete the record */
    int delete(int current_version, StringBuffer nodeScriptPaths) throws AustinException {
        logger.debug("delete method invoked - unusual ...");

        int iRetStatus = 0;
        int reset_version = current_version - 1;
        int iResult = 0;

        ISpec mcs = getMutableSpec();
        AustinContext ctx = AustinContext.getCurrentContext();
        // Mapping rows are pruned from master specs only for a sub spec that is still in use; a
        // sub spec with no users skips the loop.
        if ((mcs.getSpecType() == SpecTypeEnum.SUB_SPEC_ENUM)
                && (QueryExec.getSubSpecUseCount(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getMutableSpec().getId(), getMutableSpec().getId()) > 0)) {
            GenCtgNomNodeMapping[] gcnms = GenCtgNomNodeMappingTable.getMasterSpecsForNode(ThreadResource.getResourceForCurrentThread().
                    getDBContext(), mcs.getId(), this.getId(), 999999999);
            // The loop starts at index 1, so the first mapping returned is left alone and only the
            // rest have this node's relative path removed.
            for (int i = 1; i < gcnms.length; i++) {
                ctx.getCatalogMgr().getMutableSpecById(gcnms[i].getMasterSpecId()).removeNode(m_relativePath);
            }
        }

        // Deleting the node's own version closes every row by setting its next version to -1;
        // deleting at an older version closes rows at current_version - 1 and then writes a copy
        // back at current_version. A version newer than the node's returns -1 and touches nothing.
        if (current_version == this.getVersionId()) {
            // Each call adds its count to iResult, so the return value is the total of all rows
            // touched, or -1 when the version is out of range.
            iResult += QueryExec.updateNodNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), -1, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNoaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), -1, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNohParentNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    -1, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNohChildNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    -1, this.getCompanyId(), this.getId(), 999999999);
            // Unlike the other tables, mapping rows are matched by the spec id and not by the node
            // id.
            iResult += QueryExec.updateNomNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    -1, this.getCompanyId(), mcs.getId(), 999999999);
        } else if (current_version < this.getVersionId()) {
            iResult += QueryExec.updateNodNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),reset_version, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNoaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),reset_version, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNohParentNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNohChildNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNomNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), mcs.getId(), 999999999);
            // This runs only after every table has been moved to reset_version, so the new rows at
            // current_version do not overlap the closed ones.
            iResult += insert(current_version, nodeScriptPaths); // saved off our current node row with a new version
        } else {
            iResult = -1;
        }
        iRetStatus = iResult;

        return iRetStatus;
    }

    /** Rewrites the node's rows for the given version */
    int update(int current_version, StringBuffer nodeScriptPaths) throws AustinException {
        logger.debug("update method invoked - unusual ...");

        int iRetStatus = 0;
        // reset_version comes from getCurrentVersion() and not from the current_version argument;
        // with a current version of 7 the rows are closed at 6.
        int reset_version = this.getCurrentVersion() - 1;
        int iResult = 0;

        AustinContext ctx = AustinContext.getCurrentContext();

        // At the node's own version the rows are deleted and rewritten in place. At an older
        // version they are closed and a copy is inserted, as delete does, but the mapping table is
        // left as it is.
        if (current_version == this.getVersionId()) {
            iResult = GenCtgNodNodeTable.delByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), getId(), current_version, 999999999);
            iResult += GenCtgNoaNodeAttributesTable.delByNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), getId(), current_version, 999999999);
            iResult += GenCtgNohNodeHierarchyTable.delByParentNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), getId(), current_version, 999999999);
            iResult += GenCtgNohNodeHierarchyTable.delByChildNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), getId(), current_version, 999999999);
            // A sub node also has a mapping row keyed by the owning spec and that spec's node at
            // the same relative path, and this row must be removed before insert writes it again.
            if (isSubNode()) {
                ISpec sc = ctx.getCatalogMgr().getSpecById(this.getOwningSpecId());
                INode node = sc.getINode(this.getRelativePath());
                iResult += GenCtgNomNodeMappingTable.delete(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), this.getOwningSpecId(), node.getId(), m_spec.getId(), this.getId());
            }
            iResult += insert(current_version, nodeScriptPaths);

        } else if (current_version < this.getVersionId()) {
            iResult = QueryExec.updateNodNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), reset_version, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNoaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), reset_version, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNohParentNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), this.getId(), 999999999);
            iResult += QueryExec.updateNohChildNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), this.getId(), 999999999);
            
            iResult += insert(current_version, nodeScriptPaths); // saved off our current node row with a new version
        } else {
            iResult = -1;
        }
        iRetStatus = iResult;

        return iRetStatus;
    }

    /** Validate a node definition for completeness and field type-specific attribute checking
     * 
     * @return - An AustinMessage object containing a localized message, or null on success.
     * @throws AustinException
     */
    @Override
    public AustinMessage validate() throws AustinException {

        // The root is accepted as it is, so none of the checks or the indexed and node-type
        // changes below ever apply to it.
        if (this.isRoot()) {  // treat the root like it is always valid.
            return null;
        }
        AustinMessage message = null;

        // A missing or non-numeric occurrence value becomes -1, so both bounds must be present and
        // numeric before the order check can run.
        int min_occur = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), -1);
        int max_occur = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), -1);

        AustinContext aCtx = AustinContext.getCurrentContext();

        if (min_occur == -1 || max_occur == -1) {
            message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MIN_MAX_ERROR);
            return message;

        }

        if (min_occur > max_occur) {
            message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MIN_MAX_REVERSED);
            return message;
        }

        String str_occurrences_to_display_enum = getAttributeValue(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db);
        int occurrences_to_display_enum = -1;

        // When the display count is absent it stays -1, and that value is what validateLocalized
        // receives.
        if (str_occurrences_to_display_enum != null) {
            occurrences_to_display_enum = StringUtils.checkInt(str_occurrences_to_display_enum, -1);
            // The upper check comes first, so with a max of 0 any display value of 1 or more fails
            // as "more than max" and not as "zero".
            if (occurrences_to_display_enum > max_occur) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_DISPLAY_MORE_THAN_MAX_OCCUR);
                return message;
            }

            if (occurrences_to_display_enum < 1) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_DISPLAY_ZERO_OCCUR);
                return message;
            }
        }

        String strMaxLength = getAttributeValue(SchemaFacetEnum.MAXLENGTH_ENUM.db);
        if (strMaxLength != null) {
            int maxLength = getMaxLength();
            // Any maximum length that is not positive fails, and -1 is included in that range.
            if (maxLength == -1 || maxLength <= 0) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MAX_LENGTH_ERROR);
                return message;
            }
        }

        // the pattern must be anchored with ^ and $
        String sPattern = getPattern();
        if (sPattern != null) {
            if (!sPattern.startsWith("^") || !sPattern.endsWith("$")) {
                // The cached pattern is cleared so a rejected pattern is not reused after this
                // method returns.
                m_cachedPattern = INode.UNSET_PATTERN; // reset cached pattern
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_PATTERN_INCOMPLETE_ERROR);
                return message;
            }
        }

        // Keys, links, unique fields, relationships and external content references are always
        // marked indexed, whatever value was stored before.
        if (isPrimaryKey() || isLink() || isUnique() || getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM || getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM) {
            setIndexed(true);
        }

        // A non-leaf node that is not localized is forced to TYPE_ENUM, which means it is never
        // checked as an attribute below.
        if (!isLeaf() && !isLocalized()) {
            setNodeType(NodeTypeEnum.TYPE_ENUM);
        }

        if (NodeTypeEnum.ATTRIBUTE_ENUM == getNodeType()) {
            String type = getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db);
            if (type == null) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_NODE_TYPE_REQUIRED);
                return message;
            }
            BasicTypeEnum anEnum = BasicTypeEnum.getEnumFromDbName(type);
            if (anEnum == null) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_ERROR_SPEC_VALIDATION_FAILURE);
                return message;
            }

            // Only the date and lookup table types get extra checks here; every other basic type
            // passes this switch.
            switch (anEnum.num) {
                case 3: // date
                    if (isLink()) {
                        message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_CANNOT_LINK_DATE);
                        return message;
                    }
                    break;
                case 10: // lookup table

                    String attrValue = getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
                    if (attrValue == null) {
                        message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_ERROR);
                        return message;
                    }

                    // A value that is not an integer is read as a catalog name, found through the
                    // default id that checkInt returns.
                    int lkpId = StringUtils.checkInt(attrValue, Checks.CATALOG_ID_DEFAULT_VALUE);

                    if (lkpId == Checks.CATALOG_ID_DEFAULT_VALUE) {
                        // Look up by catalog name
                        DbContainer genCtg = GenCtgCtgCatalogTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), aCtx.getCompanyId(), attrValue);
                        if (genCtg == null) {
                            message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_ERROR);
                            return message;
                        }
                        // A lookup table that was given by name is replaced by its numeric id, so
                        // the id is stored from here on and a later check takes the integer path.
                        setAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, new StringBuilder( String.valueOf(genCtg.getId())).toString());
                    }
                    String defaultValue = getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);

                    if (defaultValue != null) {
                        // The default value has to be an existing key in the lookup table, and
                        // this is checked only after the table reference has been resolved to an
                        // id.
                        if (LookupTable.getIdFromKeyIfLookupTable(this, defaultValue) == null) {
                            message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_INVALID_DEFAULT_VALUE_FOR_LOOKUP_FIELD);
                            return message;
                        }
                    }
                    break;
            }
        }

        if (isLocalized()) {
            // The result of the localized check is not used, so this method can still return null
            // after it runs.
            this.validateLocalized(occurrences_to_display_enum);
        }

        return null;
    }

}
