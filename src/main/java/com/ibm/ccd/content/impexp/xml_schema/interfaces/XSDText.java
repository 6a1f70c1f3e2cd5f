package com.ibm.ccd.content.impexp.xml_schema.interfaces;

import com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;

/**
 * Text of a simple type, as an attribute or the child text of an element: its primitive type,
 * facets, default and fixed value.
 */
public interface XSDText extends XSDNode {

    public XSDQualifiedName getPrimitiveType();

    public void setPrimitiveType(XSDQualifiedName primitiveType);

    /**
     * key is one of XSDNode.SIMPLE_FACETS. A facet that may have several values, one of
     * ARRAY_FACETS, goes through getFacetArray instead.
     */
    public String getSimpleFacet(String key);

    public void setSimpleFacet(String key, String value);

    /**
     * key is "pattern" or "enumeration", the facets that may have several values.
     */
    public String[] getFacetArray(String key);

    public void setFacetArray(String key, String[] value);

    public String getDefaultValue();

    /**
     * Sets the default value, unless a fixed value is set.
     */
    public void setDefaultValue(String defaultValue);

    /**
     * Once this is set, setDefaultValue leaves the default unchanged and setFixedValue cannot
     * change it.
     */
    public String getFixedValue();

    /**
     * Sets the fixed value; a fixed value once set cannot be changed.
     */
    public void setFixedValue(String newFixedValue);

    /**
     * Sets the type and the facets of textNode from those of text.
     */
    public void _setTypeAndFacets(XSDText text, TrigoXSDNode textNode);

    public void describe();
}
