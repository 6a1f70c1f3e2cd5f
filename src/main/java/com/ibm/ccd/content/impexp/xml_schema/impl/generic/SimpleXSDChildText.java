package com.ibm.ccd.content.impexp.xml_schema.impl.generic;

import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDChildText;
import com.ibm.ccd.element.interfaces.IMutableSpec;

public class SimpleXSDChildText extends SimpleXSDText implements XSDChildText
{
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. "
        + "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    /**
     * Creates the child text node with empty facet maps.
     * @param spec spec of this node
     * @param name name of this node
     **/
    public SimpleXSDChildText(IMutableSpec spec, String name) {
        // The node type stays ATTRIBUTE_ENUM, as set by SimpleXSDText; each instance gets its
        // own facet maps from TrigoXSDNode.
        super(spec, name);
    }
}
