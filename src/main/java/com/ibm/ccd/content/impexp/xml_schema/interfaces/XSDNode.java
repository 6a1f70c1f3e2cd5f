package com.ibm.ccd.content.impexp.xml_schema.interfaces;

import com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName;

/**
 * A node of the tree built from an XML schema: an element with its child elements, its
 * attributes and its child text.
 */
public interface XSDNode {

    /**
     * Names of the facets of a simple type that have a single value, in the order of
     * <code>ParseXMLSchema.SIMPLE_FACETS_CONSTS</code>.
     */
    public static final String[] SIMPLE_FACETS = { "length", "minLength", "maxLength", "whitespace",
        "maxInclusive", "maxExclusive", "minInclusive", "minExclusive", "totalDigits", "fractionDigits" };

    /**
     * Names of the facets of a simple type that may have several values.
     */
    public static final String[] ARRAY_FACETS = { "pattern", "enumeration" };

    public String getName();

    public void setName(String name);

    /**
     * Adds a child element of the given name and type, occurring minOccurs to maxOccurs times.
     */
    public XSDNode addChildNode(XSDQualifiedName qualifiedName, Object type, int minOccurs, int maxOccurs);

    /**
     * The child elements added through addChildNode.
     */
    public XSDNode[] getChildNodeArray();

    /**
     * Creates an attribute; addAttribute is the call that takes an attribute for this node.
     */
    public XSDAttribute createNewAttribute();

    public void addAttribute(XSDAttribute attr);

    /**
     * Creates child text; setChildText sets the text of this node, of which there is one, not a
     * list.
     */
    public XSDChildText createNewChildText();

    public void setChildText(XSDChildText childText);

    /**
     * The maximum number of repetitions, as maxOccurs given to addChildNode.
     */
    public void setMaxRepetitions(int maxRepetitions);

    /**
     * Removes this node, with its subtree, from its parent.
     */
    public void severFromParent();
}
