/*
 * Defines the hierarchical node view for destination spec nodes, which differs from its base only
 * in the set of schema facets it offers for editing. Expand and collapse script and the canAdd
 * rules come unchanged from HierarchalNodeView.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.element.interfaces.IMutableNode;

public class DestNodeView extends HierarchalNodeView {

    public static final String copyright = "Licensed Material - Property of Example Vendor " //$NON-NLS-1$
            + ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved." //$NON-NLS-1$
            + " US Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
            + " disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    /**
     * Creates a DestNodeView
     * @param node  IMutableNode for this nodeView
     * @param readOnly
     */
    public DestNodeView(IMutableNode node, boolean readOnly) {
        // The readOnly flag is kept by the base view, where canAdd reports false for a read-only
        // view so no child nodes can be added.
        super(node, readOnly);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SchemaFacetEnum[] getValidNodeAttr() {
        // Builds a new array on each call, so callers may change it freely. Unlike FileNodeView,
        // this list offers default value, Excel date format and string enumeration rule, and
        // leaves out precision and lookup table. Neither list holds the min or max occurrence
        // facets.
        return new SchemaFacetEnum[] { SchemaFacetEnum.CATEGORY_DELIMITER_ENUM,
                SchemaFacetEnum.DEFAULT_VALUE_ENUM,
                SchemaFacetEnum.NUMBER_FORMAT_ENUM,
                SchemaFacetEnum.DATE_FORMAT_ENUM,
                SchemaFacetEnum.EXCEL_DATE_FORMAT_ENUM,
                SchemaFacetEnum.LOCALE_ENUM, SchemaFacetEnum.BIDI_NUMSHAPES_ENUM,
                SchemaFacetEnum.BIDI_ORIENTATION_ENUM,
                SchemaFacetEnum.BIDI_SWAP_ENUM,
                SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM,
                SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM,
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
}
