package com.ibm.ccd.ui.tooling;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Static helpers that build DOM elements for the doc store. Each public method is wrapped by the
 * tracing aspect: a before call with its arguments and an after-returning call with its result,
 * both only when WPCAllTracing.ajc$if_1() is true.
 */
public class DocStoreXMLUtils extends XMLUtils {
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;

	// Join point descriptors used by the tracing aspect
	static {
		try {
			// Each descriptor's trailing number is the source line the trace reports. Moving a
			// method without updating that number makes traces point at the wrong line.
			Factory factory = new Factory("DocStoreXMLUtils.java",
					Class.forName("com.ibm.ccd.ui.tooling.DocStoreXMLUtils"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.ui.tooling.DocStoreXMLUtils", "", "", ""), 30);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "dsSetElement", "com.ibm.ccd.ui.tooling.DocStoreXMLUtils",
					"org.w3c.dom.Element:java.lang.String:[Ljava.lang.String;:[Ljava.lang.String;:[Z:",
					"node:elementValue:attrNames:attrValues:required:", "", "org.w3c.dom.Node"), 32);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "dsCreateElement", "com.ibm.ccd.ui.tooling.DocStoreXMLUtils",
					"org.w3c.dom.Document:java.lang.String:java.lang.String:[Ljava.lang.String;:[Ljava.lang.String;:[Z:",
					"doc:elementName:elementValue:attrNames:attrValues:required:", "", "org.w3c.dom.Node"), 56);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "dsAddElement", "com.ibm.ccd.ui.tooling.DocStoreXMLUtils",
					"org.w3c.dom.Node:java.lang.String:java.lang.String:[Ljava.lang.String;:[Ljava.lang.String;:[Z:",
					"parentNode:elementName:elementValue:attrNames:attrValues:required:", "", "org.w3c.dom.Node"), 63);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "dsAddElement", "com.ibm.ccd.ui.tooling.DocStoreXMLUtils",
					"org.w3c.dom.Node:java.lang.String:", "parentNode:elementName:", "", "org.w3c.dom.Node"), 72);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "dsAddElement", "com.ibm.ccd.ui.tooling.DocStoreXMLUtils",
					"org.w3c.dom.Node:java.lang.String:java.lang.String:", "parentNode:elementName:elementValue:", "",
					"org.w3c.dom.Node"), 77);
		} catch (Throwable t) {
			// Any failure here, such as the class lookup, propagates unchanged and makes class
			// initialization fail.
			throw rethrow$(t);
		}
	}

	public DocStoreXMLUtils(){
       if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
}
	}	
	
    /**
     * Sets the additional attributes on an existing node.
     * The list of attributes is walked, and one by one they are added
     * as attributes, and the element value is also set if present.
     * 
     * An attribute with an empty value is only set when it is marked as required.
     * 
     * @return The modified node
     */
    public static Node dsSetElement(Element node, String elementValue,
    		String[] attrNames, String [] attrValues, boolean[] required) {
    	if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, new Object[] {node, elementValue, attrNames, attrValues, required}));
}
        Document doc = node.getOwnerDocument();
        if (attrNames != null) {
            for (int i = 0; i < attrNames.length; i++) {
            	// attrValues and required are indexed by attrNames, so each non-null array must be
            	// at least as long as attrNames. A null attrValues entry throws
            	// NullPointerException. An empty value is skipped unless required[i] is true, and
            	// a null required array means nothing is required.
            	if (!attrValues[i].equals("") || ( required != null && required[i])) {
            		// Values pass through StringUtils.getRidOfLessThan before being set. Setting
            		// an existing attribute name again overwrites it, so a later duplicate in
            		// attrNames wins.
            		node.setAttribute(attrNames[i], StringUtils.getRidOfLessThan(attrValues[i]));
            	}
            }
        }

        // Add the value of the element (if not null)
        if (elementValue != null) {
        	// The value goes in as a CDATA section rather than a text node. Each call appends
        	// another section, so calling this twice on one node leaves both values.
        	node.appendChild(doc.createCDATASection(elementValue));
        }
        // The node is returned as the same instance it was given, after tracing.
        Node ajc$o=node;
        if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$o, ajc$tjp_1);
}
        return ajc$o;
    }
    
    /**
     * Creates an element (xml) with the passed values
     * @return The created Node
     */
    public static Node dsCreateElement(Document doc, String elementName, String elementValue
    		, String[] attrNames, String[] attrValues, boolean[] required) {
    	if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, new Object[] {doc, elementName, elementValue, attrNames, attrValues
				, required}));
}
        // elementName must be a valid XML name, or createElement throws DOMException.
        Element node = doc.createElement(elementName);
        Node ajc$o= dsSetElement(node, elementValue,
        		attrNames, attrValues, required);
        if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$o, ajc$tjp_2);
}
        return ajc$o;
    }
    
    /**
     * Adds a new child node to parent node, passed as argument, the new element
     * is created with the parameter values before appending to parent node 
     * @param parentNode the parent node where this new node will be added
     * @return The new child node
     */
    public static Node dsAddElement(Node parentNode, String elementName,
    		String elementValue, String[] attrNames, String[] attrValues
    		, boolean[] required) {
    	if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {parentNode, elementName, elementValue, attrNames, attrValues
				, required}));
}
        // The child is created through the parent's owner document so it can be appended without
        // importing. For a Document parent, getOwnerDocument() returns null and the create step
        // fails.
        Document doc = parentNode.getOwnerDocument();
        // creates a new child node
        Node newNode = dsCreateElement(doc, elementName,
        		elementValue, attrNames, attrValues, required);
        // appends new child to parent node
        parentNode.appendChild(newNode);
        Node ajc$o=newNode;
        if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$o, ajc$tjp_3);
}
        return ajc$o;
    }    
    
    /**
     * Simply calls the other dsAddElement, with null values for element value and attributes
     */
    public static Node dsAddElement(Node parentNode, String elementName) {
    	if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null, parentNode, elementName));
}
        // With every optional argument null, this yields an empty element with no attributes and
        // no value.
        Node ajc$o= dsAddElement(parentNode, elementName, null, null, null, null);
        if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$o, ajc$tjp_4);
}
        return ajc$o;
    }

    /**
     * Simply calls the other dsAddElement, with null values for attributes
     */
    public static Node dsAddElement(Node parentNode, String elementName,
    		String elementValue) {
    	if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null, new Object[] {parentNode, elementName, elementValue}));
}
        // Only the CDATA value is set; no attributes are added.
        Node ajc$o= dsAddElement(parentNode, elementName, elementValue, null, null, null);
        if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$o, ajc$tjp_5);
}
        return ajc$o;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so a checked exception escapes without being declared or
        // wrapped. The return type only lets callers write "throw rethrow$(t)".
        throw (T) thrown;
    }
    
}
