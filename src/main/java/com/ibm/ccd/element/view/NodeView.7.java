package com.ibm.ccd.element.view;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INodeView;
import java.util.ArrayList;

/**
 * Represents a node within the element type model, and provides methods to lookup data
 * and execute logic against that node.
 */
public class NodeView implements INodeView {

    protected IMutableNode m_node;

    /**
     * Returns true if this IS a new subnode, i.e. no current hierarchy row
     * of the spec links the node as a child.
     */
    private static boolean isNewSubNode( int specId, int nodeId ) throws AustinException {
        // Counts hierarchy rows for this spec that list nodeId as a child and whose version window
        // covers 999999999, so only rows valid at that version are counted. Both ids are
        // concatenated into the SQL text, so each value yields a distinct statement.
        IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
            "select count(1) from noh where noh_spec_id = " + specId + " and noh_child_node_id = " + nodeId +
            " and noh_next_version_id >= 999999999 and noh_version_id <= 999999999");
        // The count query returns one row; index 0 holds the count. Zero matching rows means the
        // node is new under this spec.
        boolean isNew = ((int[]) query.execute(Int1DProcessor.inst()))[0] == 0;

        return isNew;
    }

    /**
     * Checks if the attribute is visible.
     * @param attrName attribute name
     * @return true if attribute is visible
     */
    public boolean isAttributeVisible( String attrName ) {
        try {
            SchemaFacetEnum attribute = SchemaFacetEnum.getEnumFromDbName( attrName );

            // An attrName that maps to no facet is treated as not visible.
            if ( attribute == null ) {
                return false;
            }
            else if ( SchemaFacetEnum.UNIQUE_ENUM == attribute
                    || SchemaFacetEnum.EDITABLE_ENUM == attribute
                    || SchemaFacetEnum.LINK_TO_CATALOG_ENUM == attribute
                    || SchemaFacetEnum.COUNTRY_CODE_ENUM == attribute
                    || SchemaFacetEnum.LANGUAGE_CODE_ENUM == attribute
                    || SchemaFacetEnum.LOCALIZED_ENUM == attribute
                    || SchemaFacetEnum.HIDDEN_ENUM == attribute
                    || SchemaFacetEnum.NON_PERSISTED_ENUM == attribute
                    || SchemaFacetEnum.CASCADE_ENUM == attribute
                    || SchemaFacetEnum.INDEXED_ENUM == attribute
                    || SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM == attribute ) {
                return false;
            }
            else if ( SchemaFacetEnum.MAXLENGTH_ENUM == attribute && BasicTypeEnum.GROUPING_ENUM == getINode().getBasicType() ) {
                return false;
            }
            else if ( getINode().isLocaleNode()
                    && ( SchemaFacetEnum.MAXLENGTH_ENUM == attribute
                        || SchemaFacetEnum.MINLENGTH_ENUM == attribute
                        || SchemaFacetEnum.MAX_OCCURRENCE_ENUM == attribute
                        || SchemaFacetEnum.MIN_OCCURRENCE_ENUM == attribute
                        || SchemaFacetEnum.TYPE_ENUM == attribute
                        || SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM == attribute
                        || SchemaFacetEnum.TOTAL_DIGITS_ENUM == attribute
                        || SchemaFacetEnum.FRACTION_DIGITS_ENUM == attribute
                        || SchemaFacetEnum.MAX_INCLUSIVE_ENUM == attribute
                        || SchemaFacetEnum.MAX_EXCLUSIVE_ENUM == attribute
                        || SchemaFacetEnum.MIN_INCLUSIVE_ENUM == attribute
                        || SchemaFacetEnum.MIN_EXCLUSIVE_ENUM == attribute) ) {
                return false;
            }
            else {
                return true;
            }
        }
        catch ( AustinException e ) {
            return true;
        }
    }

    /**
     * Checks if node can be deleted by User.
     *  
     * 1. read only, root, locale and primary nodes are not deletable,
     * 2. the only child of a sub node is not deletable.
     */
    public boolean canDelete() {
        if ( isReadOnly() || isRoot() ) {
            return false;
        }
        else if ( getINode().isLocaleNode() || isPrimary() ) {
            return false;
        }
        else {
            // Root nodes returned false above, so a parent exists here and the cast assumes it is
            // mutable.
            IMutableNode parentNode = (IMutableNode) getINode().getParent();
            // Deleting the last remaining child of a sub node would leave it empty, so that child
            // is kept.
            if ( parentNode.isSubNode() && parentNode.getChildrenCount() < 2 ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if you can add this node to another subnode
     * 
     * You CAN ADD (return true) the node only - if it is a root, NOT read only and NOT part of the localized subtree.
     */
    public boolean canAdd() {
        boolean returnFlag = true;
        try {
            // Only a root that is editable and lies outside any localized subtree can be attached
            // under another subnode.
            if ( isReadOnly() || !isRoot() || getINode().isLocaleNode() || getINode().isLocalized() ) {
                returnFlag = false;
            }
        }
        catch ( Exception e ) {
            returnFlag = false;
        }

        return returnFlag;
    }

    /**
     * Checks if the attribute is required to be filled.
     * @param attrName attribute name
     * @return true if attribute is required
     */
    public boolean isRequired( String attrName ) {
        boolean returnFlag = false;

        SchemaFacetEnum attribute = SchemaFacetEnum.getEnumFromDbName( attrName );

        // These facets are required for every basic type; the type-specific branches below are
        // reached only when none of them match.
        if ( SchemaFacetEnum.MIN_OCCURRENCE_ENUM == attribute || SchemaFacetEnum.MAXLENGTH_ENUM == attribute ||
                SchemaFacetEnum.MAX_OCCURRENCE_ENUM == attribute || SchemaFacetEnum.TYPE_ENUM == attribute ||
                SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM == attribute ) {
            returnFlag = true;
        }
        else if ( m_node.getBasicType() == BasicTypeEnum.DATE_ENUM ) {
            // Only the facet's numeric code is compared here, not the enum constant, so a change
            // to the numbering in SchemaFacetEnum silently changes which facets are required for
            // DATE nodes.
            if ( 33 == attribute.num || 41 == attribute.num ) {
                returnFlag = true;
            }
            else {
                returnFlag = false;
            }
        }
        else if ( m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM ) {
            if ( 35 == attribute.num || 17 == attribute.num ||
                    41 == attribute.num ) {
                returnFlag = true;
            }
            else {
                returnFlag = false;
            }
        }
        else if ( m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM ) {
            if ( 35 == attribute.num || 17 == attribute.num ||
                    41 == attribute.num ) {
                returnFlag = true;
            }
            else {
                returnFlag = false;
            }
        }
        else if ( m_node.getBasicType() == BasicTypeEnum.CATEGORY_ENUM ) {
            // For CATEGORY nodes only the facet whose code is 0 is required; every other facet is
            // optional.
            if ( attribute.num == 0 ) {
                returnFlag = true;
            }
            else {
                returnFlag = false;
            }
        }

        return returnFlag;
    }

    /**
     * This will return valid attribute current node has
     * @return array of attributes users can use
     */
    public SchemaFacetEnum[] getValidNodeAttr() {
        // The same fixed list is returned whatever the node's type, and a new array is built on
        // each call, so callers may change it freely.
        return new SchemaFacetEnum[] {
                SchemaFacetEnum.DEFAULT_VALUE_ENUM,
                SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
                SchemaFacetEnum.CURRENCY_ENUM,
                SchemaFacetEnum.PRECISION_ENUM,
                SchemaFacetEnum.MINLENGTH_ENUM,
                SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
                SchemaFacetEnum.PATTERN_ENUM,
                SchemaFacetEnum.STRING_ENUMERATION_ENUM,
                SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,
                SchemaFacetEnum.TOTAL_DIGITS_ENUM,
                SchemaFacetEnum.FRACTION_DIGITS_ENUM,
                SchemaFacetEnum.MAX_INCLUSIVE_ENUM,
                SchemaFacetEnum.MAX_EXCLUSIVE_ENUM,
                SchemaFacetEnum.MIN_INCLUSIVE_ENUM,
                SchemaFacetEnum.MIN_EXCLUSIVE_ENUM };
    }

    /**
     * This will return the names of the valid attributes current node has
     * @return String array of attribute names users can use
     */
    public String[] getValidNodeAttrNames() {
        SchemaFacetEnum[] facets = getValidNodeAttr();
        String[] names = new String[facets.length];
        for ( int i = 0; i < facets.length; i++ ) {
            // Element i of the result matches element i of getValidNodeAttr().
            names[i] = facets[i].toString();
        }
        return names;
    }

    /**
     * This will return the db values of the valid attributes current node has
     * @return String array of attribute db values users can use
     */
    public String[] getValidNodeAttrValues() {
        SchemaFacetEnum[] facets = getValidNodeAttr();
        String[] values = new String[facets.length];
        for ( int i = 0; i < facets.length; i++ ) {
            // Holds the db value, the same form that SchemaFacetEnum.getEnumFromDbName expects.
            values[i] = facets[i].db;
        }
        return values;
    }

    /**
     * This will return the valid attribute types
     * @return array of basic types users can use
     */
    public BasicTypeEnum[] getValidNodeAttrType() {
        // Order sets the order of the returned array; the list is fixed and does not depend on
        // this node.
        ArrayList al = new ArrayList<BasicTypeEnum>();
        al.add( BasicTypeEnum.CURRENCY_ENUM );
        al.add( BasicTypeEnum.DATE_ENUM );
        al.add( BasicTypeEnum.TIMEZONE_ENUM );
        al.add( BasicTypeEnum.FLAG_ENUM );
        al.add( BasicTypeEnum.IMAGE_URL_ENUM );
        al.add( BasicTypeEnum.INTEGER_ENUM );
        al.add( BasicTypeEnum.NUMBER_ENUM );
        al.add( BasicTypeEnum.STRING_ENUM );
        al.add( BasicTypeEnum.URL_ENUM );
        return (BasicTypeEnum[]) al.toArray( new BasicTypeEnum[] {} );
    }

}
