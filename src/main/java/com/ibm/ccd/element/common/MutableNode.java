package com.ibm.ccd.element.common;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INode;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Mutable view of a Node: setters write the attribute map and, where a field caches a facet, keep
 * that cached field in step so later reads do not return a stale value.
 */
public class MutableNode extends Node implements IMutableNode {

    public void setIndexed(boolean indexed) {
        // The cache is set before the attribute so both agree; the facet is stored as the strings
        // "yes" or "no", not as a boolean.
        m_cachedIndexed = indexed;
        setAttributeValue(SchemaFacetEnum.INDEXED_ENUM.db, indexed ? "yes" : "no");
    }
    
    public void setAttributes(HashMap hmAttribs){
        _setAttributes(hmAttribs);
    }
    
    @Override
    public void setAttributeValues(String attr_name, HashSet attr_values){
        super.setAttributeValues(attr_name, attr_values);
    }

    @Override
    public void setAttributeValue(String attr_name, String attr_value){
        super.setAttributeValue(attr_name, attr_value);
    }
    
    public void deleteAttribute(String attr_name){
        // Only the map entry goes; any cached field for this attribute keeps its value, so use
        // resetAttribute when the cache must be cleared too.
        getAttributes().remove(attr_name);
    }
    
    /**
     * Resets the given attribute. If it is a known schema facet, its value is set to null
     * and the matching cached value is cleared; if it is a display name, the display name
     * is reset, also on the matching locale child node when the node is localized.
     * @param attr_name name of the attribute to reset
     */
    public void resetAttribute(String attr_name) {
        SchemaFacetEnum facet = SchemaFacetEnum.getEnumFromDbName(attr_name);
        if (facet != null) { // The name is a known facet
            // The key is kept with a null value rather than removed, unlike deleteAttribute.
            getAttributes().put(attr_name, null);
            // reset the cached value belonging to the facet
            switch (facet.num) {
            case 20:
                // Each case puts the cache back to its unset marker; numeric caches use -2 or -2.0
                // as that marker.
                m_cachedAttributeType = INode.UNSET_ATTR_TYPE;
                break;
            case 53:
                m_cachedCascade = INode.UNSET_CASCADE;
                break;
            case 55:
                m_cachedCurrencySymbol = INode.UNSET_CURRENCYSYMBOL;
                break;
            case 56:
                m_cachedDateOnly = INode.UNSET_DATEONLY;
                break;
            case 1:
                m_cachedDefaultValue = INode.UNSET_DEFAULT_VALUE;
                // removing the default value also removes the default value rule
                deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
                break;
            case 2:
                m_cachedDefaultValueRule = INode.UNSET_DEFAULT_VALUE_RULE;
                // removing the default value rule also removes the default value
                deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
                break;
            case 52:
                m_cached_occurrences_to_display=-2;
                break;
            case 60:
                m_cachedFractionDigits=-2;
                break;
            case 49:
                m_cachedHelpUrl = null;
                break;
            case 7:
                m_cachedMaxExclusive=-2.0;
                break;
            case 8:
                m_cachedMaxInclusive=-2.0;
                break;
            case 6:
                m_cachedMaxLength=-2;
                break;
            case 9:
                m_cachedMaxOccur=-2;
                break;
            case 11:
                m_cachedMinExclusive=-2.0;
                break;
            case 12:
                m_cachedMinInclusive=-2.0;
                break;
            case 10:
                m_cachedMinLength=-2;
                break;
            case 13:
                m_cachedMinOccur=-2;
                break;
            case 24:
                m_cachedNonPersistedAttributeRule = INode.UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
                break;
            case 16:
                m_cachedPattern = INode.UNSET_PATTERN;
                break;
            case 17:
                m_cachedPrecision=-2;
                break;
            case 58:
                m_cachedSingleLineString = INode.UNSET_SINGLE_LINE_STRING;
                break;
            case 59:
                m_cachedTotalDigits=-2;
                break;
            case 22:
                m_cachedValidationRule = INode.UNSET_VALIDATION_RULE;
                break;
            case 23:
                m_cachedValueRule = INode.UNSET_VALUE_RULE;
                break;
            // Facets without a cached field only get the null map entry.
            default:
                break;
            }
        } else if (this.isAttributeDisplayName(attr_name)) {
            getAttributes().put(attr_name, null);
            m_cachedDisplayName = INode.UNSET_DISPLAY_NAME;
            //If the node is localized, also reset the display name
            //on the corresponding locale child node.
            if (this.isLocalized()){
                // The locale is taken from the attribute name; a missing locale child is skipped
                // rather than failing.
                IMutableNode locale_node = (IMutableNode)this.getLocaleNode(Node.getLocaleFromDisplayName(attr_name));
                if (locale_node != null){
                    locale_node.resetAttribute(attr_name);
                }
            }
        }
    }
    
    public boolean addToAttributeValues(String attr_name, String attr_value) throws AustinException{
    	// Delegates with true as the third argument; the returned boolean comes from that overload
    	// unchanged.
    	boolean result = this.addToAttributeValues(attr_name, attr_value, true);
		return result;
    }
}
