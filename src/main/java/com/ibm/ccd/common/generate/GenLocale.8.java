package com.ibm.ccd.common.generate;
import com.ibm.ccd.common.util.StringUtils;
import java.util.Vector;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Code generator that writes java source for the locale resources, split
 * across a number of ResourceConstants interfaces.
 */
public class GenLocale {
    public static final String newline;

    private static String sFinalOrNot;

    // contents of the generated ResourceConstants files.
    private static Vector vecResourceConstants;

    private static int currentResourceConstIndex; // represents the index
														// of the current
														// string buffer. This
														// index increases by
														// one every time
														// vector.add() method
														// is invoked

    String resourceConstantBanner;

    private StringBuffer createResourceConstant() {
        StringBuffer content = new StringBuffer(32 * 1024);
        vecResourceConstants.add(content);
        content.append(this.resourceConstantBanner + "public interface " + "ResourceConstants"
                + (currentResourceConstIndex + 1) + " {" + newline);
        currentResourceConstIndex++;
        return content;
    }

    // creates java code declaring an int constant with the given index
    private String makeNameIndex(String name, int index) {
        return ("  public static " + sFinalOrNot + "int " + name + " = " + index + ";" + newline);
    }

    // same as makeNameIndex but generates constant and statement that creates new
    // object for initialization
    private String makeNameIndexNew(String msgType, String name, int index) {
        String className = null;
        if ("error".equals(msgType)) {
            className = "ErrorResource";
        } else if ("info".equals(msgType)) {
            className = "InfoResource";
        } else if ("warn".equals(msgType)) {
            className = "WarnResource";
        }
        return ("  public static " + sFinalOrNot + className + " " + name + " = " + "new " + className + "(" + index
                + ");" + newline);
    }

    private String beginTopLayoutNode(Node node, String parent) {
        Element nodeElem = (Element) node;
        String name = StringUtils.checkString(nodeElem.getAttribute("name"));
        String city = StringUtils.checkString(nodeElem.getAttribute("colorscheme"));
        String mainPage = StringUtils.checkString(nodeElem.getAttribute("mainpage"));
        mainPage = formatName("page_obj", mainPage);
        return beginTopLayoutNodeRaw(parent, name, city, mainPage);
    }

    // creates java code to define a pageInfo object
    private String makePageNodeFromNode(Node page, String parent) {
        Element pageElem = (Element) page;

        String url = StringUtils.checkString(pageElem.getAttribute("url"));
        String name = StringUtils.checkString(pageElem.getAttribute("name"));
        String text = StringUtils.checkString(pageElem.getAttribute("title"));
        String add = StringUtils.checkString(pageElem.getAttribute("add"), "yes"); // default
														// to
														// yes
        String bookmarkable = StringUtils.checkString(pageElem.getAttribute("bookmarkable"), "no"); // default
														// to
														// no
        String expandable = StringUtils.checkString(pageElem.getAttribute("expandable"), "yes"); // default
														// to
														// yes
        String austin_only = StringUtils.checkString(pageElem.getAttribute("austin_only"), "no"); // default
														// to
														// no
        String description = "";

        NodeList subnodes = page.getChildNodes();
        for (int i = 0; i < subnodes.getLength(); i++) {
            Node subnode = subnodes.item(i);
            if (subnode instanceof Element) {
                CharacterData data = (CharacterData) subnode.getFirstChild();
                if (data != null && subnode.getNodeName().equals("desc")) {
                    description = data.getData();
                }
            }
        }

        return makePageNodeRaw(parent, name, text, url, description, add, bookmarkable, expandable, austin_only);
    }

    // creates java code to define a mapInfo object
    private String makeMapNodeFromNode(Node map, String parent) {
        String text = "";
        String alt = "";

        NodeList subnodes = map.getChildNodes();
        for (int i = 0; i < subnodes.getLength(); i++) {
            Node subnode = subnodes.item(i);
            if (subnode instanceof Element) {
                CharacterData data = (CharacterData) subnode.getFirstChild();
                if (data != null && subnode.getNodeName().equals("text")) {
                    text = data.getData();
                } else if (data != null && subnode.getNodeName().equals("alt")) {
                    alt = data.getData();
                }
            }
        }
        return makeMapNodeRaw(parent, text, alt);
    }

    // creates java code to define imageInfo object
    private String makeImageNodeFromNode(Node image, String parent) {
        String src = "";
        String alt = "";

        NodeList subnodes = image.getChildNodes();
        for (int i = 0; i < subnodes.getLength(); i++) {
            Node subnode = subnodes.item(i);
            if (subnode instanceof Element) {
                CharacterData data = (CharacterData) subnode.getFirstChild();
                if (data != null && subnode.getNodeName().equals("src")) {
                    src = data.getData();
                } else if (data != null && subnode.getNodeName().equals("alt")) {
                    alt = data.getData();
                }
            }
        }
        return makeImageNodeRaw(parent, src, alt);
    }

    private String makeMessageNodeFromNode(Node msgNode, String key) {
        String msgTxt = ((CharacterData) msgNode.getFirstChild()).getData();
        Element msgElement = (Element) msgNode;
        String msgType = msgElement.getAttribute("type");
        if (msgType == null) {
            msgType = "";
        }
        return makeMessageNodeRawWithType(key, msgTxt, msgType);
    }

    private String makeErrorNodeFromNode(Node msgNode, String key, Element error) {

        String shortDesc = "";
        String longDesc = "";
        String resolution = "";
        String prefix = "";
        String moduleName = "";
        String id = "";
        String idNum = "";
        String msgType = "";

         prefix = error.getAttribute("msgPrefix");
         id = ((Element) msgNode).getAttribute("idnum");
         moduleName = error.getAttribute("name");
        
        if (prefix != null) {
            idNum = prefix + id + "E";
        } else // use the old way of identifying error codes.
        {
            prefix = error.getAttribute("base");
            idNum = prefix + "-" + id;
        }

        String uview = StringUtils.checkString(((Element) msgNode).getAttribute("userviewable"), "true");

        shortDesc = getTextContent((Element) msgNode, "short_desc");
        longDesc = getTextContent((Element) msgNode, "long_desc");
        resolution = getTextContent((Element) msgNode, "resolution");

        msgType = ((Element) msgNode).getAttribute("type");
        if (msgType == null) {
            msgType = "";
        }
        return makeErrorNodeRaw(key, shortDesc, longDesc, idNum, msgType, uview, resolution);
    }

    private String makeWarnNodeFromNode(Node msgNode, String key, Element warn) {

        String shortDesc = "";
        String longDesc = "";
        String resolution = "";
        String prefix = "";
        String moduleName = "";
        String id = "";
        String idNum = "";
        String msgType = "";

        prefix = warn.getAttribute("msgPrefix");
        id = ((Element) msgNode).getAttribute("idnum");
        moduleName = warn.getAttribute("name");

        if (prefix != null) {
            idNum = prefix + id + "W";
        } else // use the old way of identifying error codes.
        {
            prefix = warn.getAttribute("base");
            idNum = prefix + "-" + id;
        }

        String uview = StringUtils.checkString(((Element) msgNode).getAttribute("userviewable"), "true");

        shortDesc = getTextContent((Element) msgNode, "short_desc");
        longDesc = getTextContent((Element) msgNode, "long_desc");
        resolution = getTextContent((Element) msgNode, "resolution");

        msgType = ((Element) msgNode).getAttribute("type");
        if (msgType == null) {
            msgType = "";
        }
        return makeWarnNodeRaw(key, shortDesc, longDesc, idNum, msgType, uview, resolution);
    }

    private String getTextContent(Element node, String el) {
        NodeList n = node.getElementsByTagName(el);
        String txt = "";
        if (n == null || n.getLength() == 0)
            return txt;
        Node p = n.item(0);
        txt = (p.getFirstChild() == null) ? "" : p.getFirstChild().getNodeValue();
        return txt;
    }

    // creates java code to define the mapping string/PageInfoImpl in the mapped
    // hash
    private String makePageHashRaw(String pageName) {
        return ("    pageNameToIdMapping.put(\"" + pageName + "\", new Integer (" + pageName + "));" + newline);
    }

    // creates java code to define the mapping string/MsgInfo in the mapped hash
    // for constants that are plain int indexes
    private String makeHashRaw(String msgName) {
        return ("    msgNameToIdMapping.put(\"" + msgName + "\", new Integer (" + msgName + "));" + newline);
    }

    // creates java code to define the mapping string/MsgInfo in the mapped hash
    // for constants that are resource objects, using their getIndex()
    private String makeHashRawNew(String msgName) {
        return ("    msgNameToIdMapping.put(\"" + msgName + "\", new Integer (" + msgName + ".getIndex()));" + newline);
    }
}
