package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.io.PrintWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents an XML Node. Easily (and quickly) get at deeply nested elements
 * and attributes.
 * 
 * XPath looks like:  path is separated by '/' character. Name of Nodes must not contain '/' or '#'
 * character.  
 *   A path looks like this:    {urn:name}bin#0/pup<br>
 *   This represents a path to the pup node of the 
 *   bin node of a namespace uri of 'urn:name'.<br>
 *   There are a few special characters to help with XML paths:<br>
 *   When AustinNode needs to find the namespace of a prefix (getNamespace), it looks for the related
 *   xmlns: attribute starting with the current node and then traveling up the parent
 *   nodes. If there is no such attribute, the namespace is null.
 *   <pre>
 *     {namespace}   This escape sequence is used at the start of a sub-path, the namespace 
 *                   is used to look up the node instead of the parent nodes 
 *                   xmlns: attributes.
 *           
 *     nodeName#n:   Used after a node name, refers to the nth (0-based) sequence of that node.
 *                   A negative n counts back from the end.
 *                   i.e.    getNode("this/abc#0").isEqualTo("this/abc")
 *                           "this/abc#+" refers to a new node after the last one
 * 
 *     @attribName  This tells getValue() to return the value of the specified
 *                  attribute.  setValue will set the attribute, creating it if it doesn't exist
 *   </pre>
 */
public class AustinNode
{
  public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
                                                                                                                                                      
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/AustinNode.java#1 $";
                                                                                                                                                      
  private static final String cvsTagName = "$Name$";
  
  Node node;
  private static final String W3C_XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";
  HashMap prefixToNamespace;
  
  /**
   * Constructor
   * @param doc
   */
  public AustinNode(Document doc)
  {
    // The wrapper starts at the document element, not at the document node itself.
    this(doc.getDocumentElement());
  }
  /**
   * Constructor
   * @param node
   */
  public AustinNode(Node node)
  {
    prefixToNamespace = new HashMap();
    this.node = node;
    
    updatePrefixes(prefixToNamespace, node);
  }
  
  /**
   * Update stored namespace prefixes for current node
   * @param prefixes ns prefixes
   * @param node current node
   */
  private static void updatePrefixes(HashMap prefixes, Node node)
  {
    // Only the attributes on this one node are read. Declarations on ancestors are not copied in;
    // getNamespace walks up for those.
    NamedNodeMap nnm = node.getAttributes();
    if (nnm != null)
    {
      for (int attr = 0; attr < nnm.getLength(); attr++)
      {
        Node n = nnm.item(attr);
        // look for xmlns namespaces
        if ("xmlns".equals(n.getPrefix()) && n.getLocalName() != null && W3C_XMLNS_NAMESPACE.equals(n.getNamespaceURI()))
        {
          prefixes.put(n.getLocalName(), n.getNodeValue());
        }

        // if no prefix, then use xmldefaultns
        if (n.getPrefix() == null && n.getLocalName() != null && n.getLocalName().equals("xmlns") && W3C_XMLNS_NAMESPACE.equals(n.getNamespaceURI()))
        {
          // The default namespace is stored under the "" key, matching the "" prefix used for
          // unprefixed nodes.
          prefixes.put("", n.getNodeValue());
        }
      }
    }
  }  
 
  /**
   * Return node referred to by the path, do not create nodes if the path
   * contains non-existent nodes
   * @param n
   * @param sPath Location to goto.
   * @return
   */
  protected Node gotoNode(Node n, String sPath)
  {
    return gotoNode(n,sPath,false,false);
  }
  /**
   * Return node referred to by the path
   * @param n
   * @param sPath Location to goto.
   * @param bCreate create nodes if the path
   * contains non-existent nodes
   * @return
   */
  protected Node gotoNode(Node n, String sPath, boolean bCreate)
  {
    return gotoNode(n,sPath,bCreate,false);
  }
  /**
   * Return node referred to by the path
   * @param n
   * @param sPath Location to goto.
   * @param bCreate create nodes if the path
   * contains non-existent nodes
   * @param bReturnAttribute true return the attribute node
   * @return 
   */
  protected Node gotoNode(Node n, String sPath, boolean bCreate, boolean bReturnAttribute)
  {
    // An empty path ends the recursion and yields the node itself, which is how getValue() with ""
    // reads the current node.
    if (sPath.length() == 0) return n;

    String namespace = null;
    /*
     * the {} before the name of the Node is a namespace. Stick it in front of 
     * the name.
     */
    if (sPath.charAt(0) == '{')
    {
      /* Split the namespace off at the closing } */
      Separator sepNamespace = new Separator(sPath,'}');
      namespace = sepNamespace.sBefore.substring(1);
      sPath = sepNamespace.sAfter;
    }
    Separator sepSlash = new Separator(sPath,'/');
    // Example: "{urn:a}x#2/y" gives namespace "urn:a", sFirst "x" (then "{urn:a}x"), sSeq "2" and
    // sRest "y".
    Separator sepPound = new Separator(sepSlash.sBefore,'#');
    String sFirst = sepPound.sBefore;//Name of the Node we are looking for    
    String sSeq = sepPound.sAfter;//Sequence of the Node
    String sRest = sepSlash.sAfter;//Rest of the path
    
    if (namespace!=null)
    {
      // The namespace is put back in brace form so the lookup and element creation both see it.
      sFirst = "{"+namespace+"}"+sFirst;
    }
    
    // find element (or attribute) in XML
    ArrayList alNodes;
    try
    {
      alNodes = XMLUtils.findNodes(n,sFirst, false,bReturnAttribute);
      if (alNodes == null) {
        // A null result is treated as an empty list so that bCreate can still build the first
        // node.
        alNodes = new ArrayList();
      }
    }
    catch (AustinException e)
    {
      // A lookup failure is reported as "no node", not as an exception.
      return null;
    }

    // Record which node goes with element
    int iSeq = 0;
    // A sequence is applied only when the segment has a '#' suffix; otherwise the first match (0)
    // is used.
    if (sepPound.iIndex != -1)
    {
      // "+" is one past the last match, so with bCreate it always appends a new node and without
      // it always returns null.
      if ("+".equals(sSeq))
      {        iSeq = alNodes.size();
      }
      else
      {
        try
        {
          iSeq = Integer.parseInt(sSeq);
        }
        catch (NumberFormatException e)
        {
          return null;
        }
        if (iSeq < 0)
        {
          // A negative sequence counts back from the end: with 3 matches, "#-1" becomes 2.
          iSeq = alNodes.size() + iSeq;
          if (iSeq < 0) return null;
        }
      }
    }

    if (alNodes.size() <= iSeq)
    {
      if (!bCreate) return null;

      // There is no node corresp. to that element, so create some blank ones.
      int i = alNodes.size();
      // Gaps are filled. With 1 existing "abc" and "abc#3" requested, three blank elements are
      // added (indexes 1, 2 and 3) and the last one is followed.
      while (i <= iSeq)
      {
        alNodes.add(XMLUtils.addElement(n,sFirst));
        i++;
      }
      // Later segments are resolved with the same create flag, so a create request builds the
      // whole remaining path.
      return gotoNode((Node) alNodes.get(iSeq),sRest,bCreate);
    }
    else
    {
      return gotoNode((Node) alNodes.get(iSeq),sRest,bCreate);
    }
  }

  /**
   * Return the AustinNode in the tree for the full path specified.  It is the
   * 'Required exception alternative' of getNode(sPath, false)
   * @param sPath
   * @return
   * @exception AustinException Throws an AustinException if no node exists
   * for the full path.
   */
  public AustinNode getNode(String sPath) throws AustinException
  {
    return getNode(sPath, true, false);
  }
  
  /**
   * Return the AustinNode in the tree for the full path specified.  It is the
   * 'exception handling alternative' of getNode(sPath)
   * @param sPath
   * @return
   * @exception AustinException Throws an AustinException if no node exists
   * for the full path and bRequired is set to true, otherwise it will return
   * null.
   */
  public AustinNode getNode(String sPath, boolean bRequired) throws AustinException
  {
    return getNode(sPath, bRequired, false);
  }
  /**
   * Return the AustinNode in the tree for the full path specified.  It is the
   * 'exception handling alternative' of getNode(sPath)
   * @param sPath
   * @param bRequired  Throw an  exception if the path doesn't exist in tree.
   * @param bReturnAttribute
   * @return
   * @exception AustinException Throws an AustinException if no node exists
   * for the full path and bRequired is set to true, otherwise it will return
   * null.
   */
  public AustinNode getNode(String sPath, boolean bRequired, boolean bReturnAttribute) throws AustinException
  {
    Node res = gotoNode(node,sPath,false,bReturnAttribute);
    AustinNode ans = null;
    if (res == null)
    {
      if (bRequired)
      {
        // With bRequired false a missing path returns null instead of throwing.
        throw new AustinException("Error finding node: " + sPath);
      }
    }
    else
    {
      ans = new AustinNode(res);
    }
    return ans;
  }

  /**
   * Return the array of AustinNodes in the tree, each AustinNode
   * in the array has the same 'path' as specified. It is the
   * 'Required exception alternative' of getNodes(sPath, false)
   * @param sPath
   * @return
   * @exception AustinException Throws an AustinException if no node exists
   * for the full path.
   */
  public AustinNode[] getNodes(String sPath) throws AustinException
  {
    return getNodes(sPath, true);
  }
  
  /**
   * Return the array of AustinNodes in the tree, each AustinNode
   * in the array has the same 'path' as specified. It is the
   * 'Required exception alternative' of getNodes(sPath, false)
   * @param sPath
   * @param bRequired Throw an AustinException if no node exists
   * for the full path. 
   * @return array of Nodes referred to by the path
   * @exception AustinException Thrown if node could not be found, and bRequired is true.
   */
  public AustinNode[] getNodes(String sPath, boolean bRequired) throws AustinException
  {
    return getNodes(sPath, bRequired, false);
  }
  /**
   * Return the array of AustinNodes in the tree, each AustinNode
   * in the array has the same 'path' as specified.
   * @param sPath
   * @param bRequired Throw an AustinException if no node exists.
   * @param bReturnAttribute  If specified and the path leads to an attribute node,
   * only that one node is returned.
   * @return
   * @exception AustinException Thrown if node could not be found, and bRequired is true.
   */
  public AustinNode[] getNodes(String sPath, boolean bRequired, boolean bReturnAttribute) throws AustinException
  {
    AustinNode an = getNode(sPath, bRequired,bReturnAttribute);
    // Null is returned only when bRequired is false and nothing was found.
    if (an==null) return null;
    /* if return attribute and the AustinNode has an Attribute Node
     * then return this AustinNodes Attribute Node, otherwise
     * return a list of nodes with the same name as the AustinNodes 
     * Node. */
    if (bReturnAttribute && an.getNode().getNodeType()==Node.ATTRIBUTE_NODE)
    {
      return new AustinNode[] {an};
    }
    else
    {
      // The result is every sibling with the same node name (prefix included) as the first match,
      // not only the nodes the path named. So "x#1" still yields every "x" under that parent.
      String nodeName = an.node.getNodeName();
      /* Get all the current AustinNode's sibbling (which include itself) */
      ArrayList al = XMLUtils.findNodes(an.node.getParentNode(),nodeName,bRequired);
      AustinNode[] ans = new AustinNode[al.size()];
      for (int i = 0; i < al.size(); i++)
        ans[i] = new AustinNode((Node) al.get(i));
      return ans;
    }
  }

  /**
   * Get the namespace prefix of this current Node.
   * @return the namespace prefix of this Node, null if the Node has no prefix.
   * @exception AustinException
   */
  public String getPrefix() throws AustinException
  {
    return node.getPrefix();
  }

  /**
   * Returns the namespace for this node, null if it has no namespace.
   * Looks for the namespace up the tree if null.
   * @return The namespace for this node, null if it has no namespace.
   * Looks for the namespace up the tree if null.
   * @exception AustinException
   */
  public String getNamespace() throws AustinException
  {
    String prefix = node.getPrefix();
    if (prefix == null)
    {
      // A missing prefix is looked up as "", the default-namespace key.
      prefix = "";
    }
    String namespace = getNamespaceForPrefixAtNode(prefix);
    
    Node current = node;
    // Each ancestor gets a new AustinNode, whose constructor reads only that ancestor's own xmlns
    // attributes. The nearest declaration wins.
    while (namespace==null&&current.getParentNode()!=null)
    {
      current = current.getParentNode();
      AustinNode austinCurrent = new AustinNode(current);
      namespace = austinCurrent.getNamespaceForPrefixAtNode(prefix);
    }
    return namespace;
  }
  
  /**
   * Lookup the namespace for a specific prefix, remember that "" prefix 
   * represents the default prefix for an namespaceless element. 
   * @param prefix
   * @return
   */
  private String getNamespaceForPrefixAtNode(String prefix) throws AustinException
  {
    return (String)prefixToNamespace.get(prefix);
  }

  /**
   * Get the value of the Node that this AustinNode represents.  This will be the
   * nodeValue of the first text node for a regular element  
   * @return String value of the Node 
   * @exception AustinException Thrown if getValue fails for any reason.
   */
  public String getValue() throws AustinException
  {
    return getValue("", true);
  }

  /**
   * Get the value attached to path. This will be the
   * nodeValue of the first text node for a regular element.
   * @param sPath
   * @return String value of the Node referred to by the path.
   * @exception AustinException Thrown if getValue fails for any reason.
   */
  public String getValue(String sPath) throws AustinException
  {
    return getValue(sPath, true);
  }

  public String[] getValues(String path, boolean bRequired) {
    String[] res = (String[]) getValueHelper(path,bRequired,false,false);
    String[] ss;
    if (res!=null) ss = res;
    else ss = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
    return ss;
  }
  
  /**
   * Get the value attached to path. The value is returned if the 
   * path returns a single node with a non-null nodeValue 
   * This will be the nodeValue of the first text node for a regular element.
   * @param sPath
   * @param bRequired is an exception thrown if the nodes don't exist?
   * @return String value of the first node referred to by the path.
   * @exception AustinException Thrown if getValue fails for any reason.
   */
  public String getValue(String sPath, boolean bRequired) throws AustinException
  {
    return getValue(sPath, bRequired, false);
  }
  
  /**
   * Get the value attached to path. The value is returned if the 
   * path returns a single node with a non-null nodeValue 
   * This will be the nodeValue of the first text node for a regular element.
   * If the last element of the path is an attribute name then 
   * the value of the attribute is returned, an empty attribute
   * value is returned as NULL.
   * 
   * @param sPath
   * @param bRequired is an exception thrown if the nodes don't exist?
   * @return String value of the first node referred to by the path.
   * @exception AustinException Thrown if getValue fails for any reason.
   */
  public String getValue(String sPath, boolean bRequired, boolean bReturnAttributeValue) throws AustinException
  {
    return (String) getValueHelper(sPath,bRequired,bReturnAttributeValue,true);
  }

  /**
   * Remove the nodes (and thus also any child nodes) represented by the 
   * sPath relative to this nodes path.
   * @param sPath
   */
  public void removeNodes(String sPath)
  {
    // Because getNodes returns all same-named siblings of the first match, every such sibling is
    // removed, not only the one a "#n" suffix names.
    AustinNode[] nodes = getNodes(sPath, false);
    if (nodes != null) {
      for (int i=0;i<nodes.length;i++)
      {
        AustinNode an = nodes[i];
        Node n = an.getNode();
        n.getParentNode().removeChild(n);
      }
    }
  }

  /**
   * Get the nodeValue (or the attribute of the node, if sPath includes @
   * attributeName) of the node relative the this nodes path.
   * If multiple nodes are found, an array of String values are returned.
   * WARNING::::::: If multiple nodes are found and one or more of them 
   * have an empty attribute value then THEY ARE COMPACTED
   * OUT OF THE RETURNED ARRAY.
   * @param sPath relative to this AustinNode
   * 
   * @param bRequired Throw an exception if a node is not found. Also, 
   * empty String "" is considered a null attributeValue
   * 
   * @param bReturnAttributeValue passed on to the node lookup as bReturnAttribute.
   * @param singleNode true to return only the String value of the first node,
   * false to return a String array for all nodes with the same path.
   * @return
   * @see AustinNode#getValue(String, boolean, boolean )
   * @exception AustinException Thrown if an error occurs getting the value.
   */
  public Object getValueHelper(String sPath, boolean bRequired, boolean bReturnAttributeValue,boolean singleNode)
  {    
    // "a/b@id" splits into the element path "a/b" and the attribute name "id". With no '@' the
    // attribute name is "" and the node text is read.
    Separator sepAt = new Separator(sPath, '@');
    String sPath1 = sepAt.sBefore;
    String sAttribName = sepAt.sAfter;    
    
    AustinNode[] nodes;
    if (singleNode) {
      AustinNode an = getNode(sPath1, bRequired, bReturnAttributeValue);
      if (an != null) {
        nodes = new AustinNode[] {an};
      }
      else {
        nodes = null;
      }
    }
    else {
      nodes = getNodes(sPath1, bRequired, bReturnAttributeValue);
    }
    if (nodes != null)
    {
      String[] res = new String[nodes.length];
      int nullCnt = 0;      
      for (int i = 0; i < nodes.length; i++)
      {
        AustinNode an = nodes[i];
        // If no attribute, look for cdata and normal nodes from the first child
        if ("".equals(sAttribName))
        {
          // A CDATA child is preferred. Otherwise the first child is used, and if that child is an
          // element its DOM node value is null.
          Node child = XMLUtils.findNode(an.node,"#cdata-section",false);
          if (child==null) child = an.node.getFirstChild();
          if (child == null)
          {
            // An element with no children reads as "", not null.
            res[i] = "";            
          }
          else
          {
            res[i] = child.getNodeValue();
          }
        }
        else
        {
          String att = XMLUtils.getAttribute(an.node,sAttribName,bRequired);
          // An empty attribute value becomes null. In array mode it is then dropped, so indexes in
          // the result need not match node positions.
          if ("".equals(att))
          {
            res[i] = null;
            nullCnt++;
          }
          else res[i] = att;
        }
      }
      // In single-node mode only the first value is returned, and an empty attribute value comes
      // back as null.
      if (singleNode) return res[0]!=null?res[0]:null;
      
      if (nullCnt==0) return res;
      
      /* Resize the array */
      return compactArray(res,nullCnt);
    }
    else {
      return null;
    }    
  }

  /**
   * Pass in an array of Strings with NULLs values in and return an array of 
   * Strings with no NULL values. The order is the same.
   * @param arr
   * @param nullCnt There must be this number of nulls in the array
   * @return
   */
  private static String[] compactArray(String[] arr,int nullCnt)
  {
    /* Resize the array */
    String[] res = new String[arr.length-nullCnt];
    // j counts only the kept entries. nullCnt must equal the real number of nulls, or the result
    // array is the wrong size.
    int j =0;
    for (int i1 = 0; i1 < arr.length; i1++)
    {
      String s = arr[i1];
      if  (s!=null) res[j++] = s;
    }    
    return res;
  }
  
  /**
   * Adds a blank node into the tree
   * @param sPath
   */
  public AustinNode setValue(String sPath)
  {
    return setValue(sPath,null);
  }

  /**
   * Set the value at the path given. If the path represents an attribute
   * (ends with "@attributeName") then the attribute is set to the text value.
   * If the path (or the attribute) do not exist, they are created.
   * 
   * @param sPath
   * @param sValue
   * @return The AustinNode for the element corresponding to the path.
   * @exception AustinException Thrown if an error occurs setting the value.
   */
  public AustinNode setValue(String sPath, String sValue)
  {
    return setValue(sPath,sValue,false);
  }
  
  /**
   * Set the values at the path given. If path does not exist then it is created
   * The nodes at the path will have "#" sequence added to the paths
   * i.e nodes for path 'Fred' will be 'Fred#0',Fred#1',...and so on
   * @param path
   * @param values
   * @exception AustinException Thrown if an error occurs setting the value. 
   */
  public void setValues(String path, Object[] values)
  {
    // Old nodes are removed first so the new ones are numbered from #0 with no leftovers after
    // them.
    removeNodes(path);
    if (values == null) return;
    for (int i = 0; i < values.length; i++)
    {
      // Concatenation turns a null element into the text "null" instead of failing.
      String value = values[i] + "";
      setValue(path + "#" + i, value);
    }
  }

  /**
   * Set the value at the path given. If the path represents an attribute
   * (ends with "@attributeName") then the attribute is set to the text value.
   * If the path (or the attribute) do not exist, they are created.
   * @param sPath
   * @param sValue
   * @param isCData Add a CDATA Node for the value if true, else add a normal Text Node
   * @return The AustinNode for the element corresponding to the path.
   * @exception AustinException Thrown if an error occurs setting the value.
   */
  public AustinNode setValue(String sPath, String sValue, boolean isCData)
  {
    Separator sepAt = new Separator(sPath,'@');
    String sPath1 = sepAt.sBefore;
    String sAttribName = sepAt.sAfter;
    // The element path is created if missing, even when only an attribute is being set.
    Node nRes = gotoNode(node,sPath1,true);
    if ("".equals(sAttribName))
    {
      Node nChild = nRes.getFirstChild();
      // An existing first child is overwritten in place whatever its type, so isCData matters only
      // when the element has no children yet.
      if (nChild!=null) nChild.setNodeValue(sValue);
      else      
      if (isCData) nRes.appendChild(nRes.getOwnerDocument().createCDATASection(sValue));
      else nRes.appendChild(nRes.getOwnerDocument().createTextNode(sValue));
    }
    else
    {
      Node nAttrib = nRes.getAttributes().getNamedItem(sAttribName);
      if (nAttrib!=null) nAttrib.setNodeValue(sValue);
      else ((Element)nRes).setAttribute(sAttribName, sValue);
    }
    return new AustinNode(nRes);
  }

  /**
   * The Node represented by this object
   * @return The Node represented by this object
   */
  public Node getNode()
  {
    return this.node;
  }

  /**
   * Return the absolute path back to the document root.
   * @return
   */
  public String getPath()
  {
    String path = "";
    Node xml_nod = getNode();

    // The names carry no "#n" sequence, so the path need not be unique. An attribute node has no
    // DOM parent, so its path is just its own name.
    while (xml_nod != null && xml_nod.getNodeType() != Node.DOCUMENT_NODE)
    {
      if (path.length() == 0) path = xml_nod.getNodeName();
      else path = xml_nod.getNodeName() + "/" + path;
      xml_nod = xml_nod.getParentNode();
    }
    return path;
  }

  /**
   * Get the exact path of the node from the document root element.
   * The path contains the Node names separated with "/". When the parent
   * has more than one child node, the Node name is followed by "#" and the
   * 0-based sequence of the node among the sibling elements of the same name.
   * 
   * @return
   */
  public String getExactPath()
  {
    Element n = (Element)getNode();
    Stack st = new Stack();
    Node root = n.getOwnerDocument().getDocumentElement();
    // The walk stops at the document element, which gets no sequence suffix. Every node on the way
    // is cast to Element, so this only works for element nodes.
    while (n != root)
    {
      String nodeStr = n.getNodeName();
      Element parent = (Element) n.getParentNode();
      NodeList children = parent.getChildNodes();
      // The child count includes text and other non-element nodes, so an element that is the only
      // one of its name can still get "#0" when whitespace sits beside it.
      if (children != null && children.getLength() > 1)
      {
        int occurrence = 0;
        for (int i = 0;i < children.getLength();i++)
        {
          Node ele = children.item(i);
          // Only same-named elements before this one are counted, giving its 0-based position
          // among them.
          if (ele==n) break;
          if (ele instanceof Element &&
              ele.getNodeName().equals(n.getNodeName()))
          {
            occurrence++;
          }
        }
        nodeStr += "#" + occurrence;
      }
      // Names are pushed from the leaf up, so popping the stack yields root first, for example
      // "root/a#1/b".
      st.push(nodeStr);
      n = parent;
    }
    st.push(n.getNodeName());

    // Convert stack to a String of path values
    StringBuffer buf = new StringBuffer();
    boolean first = true;
    while(!st.empty())
    {
      String top = (String)st.pop();
      if(!first) buf.append("/");
      buf.append(top);
      first=false;
    }
    return buf.toString();
  }

  @Override
  public String toString() {
    // WARNING: Don't put tracing statements in this method.
    return getPath();
  }
  
  public static void main(String[] args)
  {    
    AustinNode.UnitTest01.main(args);    
  }
  
  public static class UnitTest01
  {
    public UnitTest01()
    {
      
    }
    
    public static void main(String[] args)
    {
      try 
      {
      System.setProperty("TOP", "c:\\\\wpc\\dev\\release\\5_3\\main");
      Document doc = XMLUtils.createDocument("myXML");   
      AustinNode anRoot = new AustinNode(doc);
      anRoot.setValue("@name", "ozzy");      
      anRoot.setValue("{urn:ozzy}test", "wibble");
      anRoot.setValue("{}emptynamespace", "eeek");
      anRoot.setValue("nonamespace", "squeek");
      anRoot.setValue("{urn:ozzy}test/{urn:fred}ook", "flerg");
      anRoot.setValue("{urn:muggles}test/{urn:harry}potter", "wand");
      
      XMLUtils.write(doc, new PrintWriter(System.out));
      System.out.println(anRoot.getValue("{urn:ozzy}test"));
      System.out.println("{}nonamespace is\t"+anRoot.getValue("{}nonamespace"));
      System.out.println("{urn:muggles}test is\t"+anRoot.getValue("{urn:muggles}test"));
      System.out.println("{urn:ozzy}test is\t"+anRoot.getValue("{urn:ozzy}test"));
      System.out.println("{urn:ozzy}test/{urn:fred}ook is \t"+anRoot.getValue("{urn:ozzy}test/{urn:fred}ook"));
      System.out.println("\n");
      
      
      
      String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><myXML name=\"ozzy\"><flintstones:fred xmlns:flintstones=\"urn:bedrock\">yabadabadoo</flintstones:fred></myXML>";
      Document newdoc = XMLUtils.read(new StringReader(xml),false);
      
      XMLUtils.write(newdoc, new PrintWriter(System.out));
      AustinNode root2 = new AustinNode(newdoc);
      System.out.println("{urn:bedrock}fred says .. "+root2.getValue("{urn:bedrock}fred"));
       
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
      // The JVM is ended explicitly once the test output is printed, whether or not the test
      // threw.
      System.exit(0);
    }
  }
}
