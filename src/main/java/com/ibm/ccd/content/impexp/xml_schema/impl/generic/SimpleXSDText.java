package com.ibm.ccd.content.impexp.xml_schema.impl.generic;

import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDText;
import com.ibm.ccd.element.interfaces.IMutableSpec;

public class SimpleXSDText extends TrigoXSDNode implements XSDText
{
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. "
        + "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
    
    
    private static Logger logger = Logger.getLogger(SimpleXSDText.class.getName());

    /**
     * Creates the text node and marks it as an attribute node.
     * @param spec spec of this node
     * @param name name of this node
     **/
    public SimpleXSDText(IMutableSpec spec, String name) {
        super(spec, name);
        // Runs after the superclass constructor, so it overrides any type set there, and every
        // subclass starts as an attribute node.
        setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
    }

}
