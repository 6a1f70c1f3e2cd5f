package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.interfaces.ITreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class MutableNode extends Node implements IMutableNode {
    private static Logger logger = Logger.getLogger(MutableNode.class);

    /**
     * Pushes this node's type, length and occurrence facets into every non-null child. When the
     * node cascades, its remaining facets replace the child's own. Locale children whose locale is
     * not among the spec's locales are removed.
     */
    private void validateLocalized(int occurrences_to_display) {
        // A missing or unparsable occurrence value becomes -1, and that -1 is then written into
        // each child as text.
        int min_occurr = StringUtils.checkInt(this.getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), -1);
        int max_occurr = StringUtils.checkInt(this.getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), -1);
        INode[] children = getChildren();
        for (int i = 0; i < children.length; i++) {
            IMutableNode child = (IMutableNode) children[i];
            if (child == null) {
                continue;
            }
            child.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, this.getBasicType().db);
            child.addToAttributeValues(SchemaFacetEnum.MINLENGTH_ENUM.db, (new StringBuilder(String.valueOf(this.getMinLength()))).toString());
            child.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, (new StringBuilder(String.valueOf(this.getMaxLength()))).toString());
            child.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, (new StringBuilder(String.valueOf(min_occurr))).toString());
            child.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, (new StringBuilder(String.valueOf(max_occurr))).toString());
            // Passing -1 clears the child's occurrences-to-display attribute instead of writing
            // "-1" into it.
            if (occurrences_to_display != -1) {
                child.addToAttributeValues(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db, (new StringBuilder(String.valueOf(occurrences_to_display))).toString());
            } else {
                child.resetAttribute(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db);
            }
            // Cascading nodes hand their facets down to every child
            if (isCascade()) {
                child.setEditable(this.isEditable());
                // Each cascaded facet is deleted on the child first and re-added only when this
                // node holds a non-empty value. The child therefore never keeps its own value for
                // a facet the parent leaves empty. Reversing the order would let the child's old
                // value remain next to the parent's.
                child.deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
                String defaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
                if (defaultValue != null && defaultValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, defaultValue);
                }
                child.deleteAttribute(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db);
                String defaultTimeZoneValue = this.getAttributeValue(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db);
                if (defaultTimeZoneValue != null && defaultTimeZoneValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db, defaultTimeZoneValue);
                }
                child.deleteAttribute(SchemaFacetEnum.CURRENCY_ENUM.db);
                String currencySymbol = this.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
                if (currencySymbol != null && currencySymbol.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.CURRENCY_ENUM.db, currencySymbol);
                }
                child.deleteAttribute(SchemaFacetEnum.SEQUENCE_START_ENUM.db);
                String seqStartValue = this.getAttributeValue(SchemaFacetEnum.SEQUENCE_START_ENUM.db);
                if (seqStartValue != null && seqStartValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.SEQUENCE_START_ENUM.db, seqStartValue);
                }
                child.deleteAttribute(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db);
                String catDelimValue = this.getAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db);
                if (catDelimValue != null && catDelimValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db, catDelimValue);
                }
                child.deleteAttribute(SchemaFacetEnum.HELP_URL_ENUM.db);
                String helpUrlValue = this.getAttributeValue(SchemaFacetEnum.HELP_URL_ENUM.db);
                if (helpUrlValue != null && helpUrlValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.HELP_URL_ENUM.db, helpUrlValue);
                }
                child.deleteAttribute(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db);
                String seqIncrValue = this.getAttributeValue(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db);
                if (seqIncrValue != null && seqIncrValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db, seqIncrValue);
                }
                child.deleteAttribute(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db);
                String seqSeqValue = this.getAttributeValue(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db);
                if (seqSeqValue != null && seqSeqValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db, seqSeqValue);
                }
                child.deleteAttribute(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
                String lookupTable = this.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
                if (lookupTable != null && lookupTable.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lookupTable);
                }
                child.deleteAttribute(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
                ArrayList numberEnums = this.getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
                // Each number enumeration is formatted in the current locale; the result is not kept
                Double actual;
                // Each number enumeration is parsed with new Double, so a value that is not
                // numeric throws NumberFormatException out of this method. The formatted result is
                // discarded and no number enumeration is added to the child, although the child's
                // copy was deleted just above.
                for (Iterator c = numberEnums.iterator(); c.hasNext(); NumberGlobalizationHelper.formatNumberToLocalizedString(actual, -1, AustinContext.getCurrentContext().getLocaleContext().getLocale())) {
                    String enumeration = (String) c.next();
                    actual = new Double(enumeration);
                }
                child.deleteAttribute(SchemaFacetEnum.PATTERN_ENUM.db);
                String patternValue = this.getAttributeValue(SchemaFacetEnum.PATTERN_ENUM.db);
                if (patternValue != null && patternValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.PATTERN_ENUM.db, patternValue);
                }
                // String enumerations are multi-valued, so every value is copied one by one after
                // the delete. An empty list leaves the child with none.
                child.deleteAttribute(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
                ArrayList stringEnums = this.getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
                Iterator d = stringEnums.iterator();
                while (d.hasNext()) {
                    String strValue = (String) d.next();
                    child.addToAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db, strValue);
                }
                child.deleteAttribute(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
                String stringEnumRule = this.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
                if (stringEnumRule != null && stringEnumRule.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db, stringEnumRule);
                }
                child.deleteAttribute(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
                String validationRule = this.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
                if (validationRule != null && validationRule.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.VALIDATION_RULE_ENUM.db, validationRule);
                }
                child.deleteAttribute(SchemaFacetEnum.VALUE_RULE_ENUM.db);
                String valueRule = this.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
                if (valueRule != null && valueRule.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.VALUE_RULE_ENUM.db, valueRule);
                }
                child.deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
                String defaultValueRule = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
                if (defaultValueRule != null && defaultValueRule.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db, defaultValueRule);
                }
                child.deleteAttribute(SchemaFacetEnum.PRECISION_ENUM.db);
                String precision = this.getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);
                if (precision != null && precision.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.PRECISION_ENUM.db, precision);
                }
                child.deleteAttribute(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db);
                String totaldigits = this.getAttributeValue(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db);
                if (totaldigits != null && totaldigits.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db, totaldigits);
                }
                child.deleteAttribute(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db);
                String fractiondigits = this.getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db);
                if (fractiondigits != null && fractiondigits.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db, fractiondigits);
                }
                child.deleteAttribute(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db);
                String maxexclusive = this.getAttributeValue(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db);
                if (maxexclusive != null && maxexclusive.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db, maxexclusive);
                }
                child.deleteAttribute(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db);
                String minexclusive = this.getAttributeValue(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db);
                if (minexclusive != null && minexclusive.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db, minexclusive);
                }
                child.deleteAttribute(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db);
                String maxinclusive = this.getAttributeValue(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db);
                if (maxinclusive != null && maxinclusive.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db, maxinclusive);
                }
                child.deleteAttribute(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db);
                String mininclusive = this.getAttributeValue(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db);
                if (mininclusive != null && mininclusive.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db, mininclusive);
                }
                child.deleteAttribute(SchemaFacetEnum.DATEONLY_ENUM.db);
                String dateOnly = this.getAttributeValue(SchemaFacetEnum.DATEONLY_ENUM.db);
                if (dateOnly != null && dateOnly.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.DATEONLY_ENUM.db, dateOnly);
                }
                child.deleteAttribute(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db);
                String SingleLineString = this.getAttributeValue(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db);
                if (SingleLineString != null && SingleLineString.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db, SingleLineString);
                }
            }
            // This locale check runs for every child, cascading or not. The child has already
            // received the type, length and occurrence facets before it may be removed here.
            if (child.isLocaleNode()) {
                if (!getMutableSpec().getLocales().contains(child.getLocale())) {
                    // The child is removed while the loop walks the array fetched before the loop
                    // started, so the indexes of later children are unaffected.
                    removeChild(child);
                    logger.debug("was asked to remove [" + child + "]");
                    logger.debug("locale is *NOT* one of spec locales [" + getMutableSpec().getLocales().contains(child.getLocale()) + "]");
                }
            }
        }

    }

    public void setProcessed(boolean processed) {
        m_processed = processed;
    }

    /**
     * Marks a node removed only after all of its descendants, depth first, so the spec records
     * children before their parent. A null child list counts as a leaf.
     */
    private static void _markRemoved(MutableSpec spec, INode child) throws AustinException {
        ArrayList children = child.getChildrenList();
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                INode childs_child = (INode) children.get(i);
                _markRemoved(spec, childs_child);
            }

        }
        spec.markNodeRemoved(child);
    }

    /**
     * Sets the spec attribute.
     */
    public void setSpec(ISpec spec) {
        _setSpec(spec);
    }

    @Override
    public void addChild(ITreeNode child) {
        _addChild((Node) child);
    }

    /**
     * Renames the node and keeps its paths consistent. A node with no relative path yet gets one
     * built from its parent. A node that has one is moved to the new key in the spec's path map,
     * and its children's paths are rewritten. The parent is told of the new name in both cases.
     */
    public void setName(String newNodeName) throws AustinException {
        String oldNodeName = m_name;
        String oldRelativePath = this.getRelativePath();
        if (oldRelativePath == null) {
            String newRelativePath;
            // Children of the root or of no parent use the bare name as their relative path. For
            // example, "color" under a node whose path is "item" becomes "item/color".
            if (getParent() == null || getParent().isRoot()) {
                newRelativePath = newNodeName;
            } else {
                newRelativePath = (new StringBuilder(String.valueOf(getParent().getRelativePath()))).append("/").append(newNodeName).toString();
            }
            _setRelativePath(newRelativePath);
        } else {
            String oldPath = getPath();
            String newRelativePath = getNewRelativePath(oldRelativePath, newNodeName);
            ISpec spec = this.getSpec();
            // The path map key is the spec name joined to the relative path. For example, spec "S"
            // with relative path "a/b" gives "S/a/b".
            String newPath = (new StringBuilder(String.valueOf(spec.getName()))).append("/").append(newRelativePath).toString();
            HashMap fullPathMap = this.getSpec().getPathMap();
            // The old key is removed and the new one added only when the new path is free, so two
            // nodes never share one path.
            if (!fullPathMap.containsKey(newPath)) {
                _setRelativePath(newRelativePath);
                fullPathMap.remove(oldPath);
                fullPathMap.put(newPath, this);
                resetChildPaths(this, oldRelativePath, newRelativePath);
            } else if (!equals(spec.getPathMap().get(newPath))) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_WITH_THE_SAME_PATH, new Object[] { newPath }));
            }
        }
        // The parent is notified with the old name read before any change, even when the path map
        // was left unchanged.
        if (m_parent != null) {
            ((Node) m_parent).notifyChildNameChanged(oldNodeName, newNodeName, getId());
        }
    }
}
