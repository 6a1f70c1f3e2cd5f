package com.ibm.ccd.content.impexp.xml_schema;

/////////////////
// XSDQualifiedName

/**
 * This object holds the info needed to construct a fully qualified name
 * for a schema element.
 */
public class XSDQualifiedName
{
    // ////////////////////////
    // CONSTANTS

    /**
     * Copyright statement
     */
    public static final String copyright =
        "Licensed Material - Property of Example Vendor , 5724-I68. "
            + "Copyright Example Vendor 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Public and mutable, so toString reflects whatever the fields hold at call time.
     */
    public String          namespace;
    public String          name;

    // ////////////////////////
    // CONSTRUCTORS

    /**
     * Full constructor
     * @param namespace namespace name (may be null)
     * @param name name within the namespace
     */
    public XSDQualifiedName(String namespace, String name)
    {
        this.namespace = namespace;
        this.name = name;
    }

    // ////////////////////////
    // STRING FOR DISPLAYING

    /**
     * Retrieves a string suitable for displaying; only the name when
     * there is no namespace
     */
    @Override
    public String toString()
    {
        // Only null counts as no namespace. An empty namespace string still takes the long form.
        if (namespace == null)
        {
            return name;
        }
        else
        {
            // For ("urn:x", "item") this gives "Namespace = 'urn:x'; Name = 'item'".
            return "Namespace = '" + namespace + "'; Name = '" + name + "'";
        }
    }

}
