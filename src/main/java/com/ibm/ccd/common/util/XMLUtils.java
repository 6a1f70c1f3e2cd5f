package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.parsers.SAXParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class encapsulates common methods for dealing with XML data.
 * 
 * These methods are stateless and therefore are easily thread-safe.
 */
public class XMLUtils
{
    // CVS markers...
	/**
	 * CVS copyright
	 */
  public static final String copyright = 
    "Licensed Material - Property of Acme , 5724-I68. " +
    "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Acme Corp.";
	/**
	 * CVS header
	 */
  private static final String cvsHeader =
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/XMLUtils.java#1 $";
	/**
	 * CVS tag
	 */
  private static final String cvsTagName =
    "$Name$";

  public static final boolean DISABLE_NAMESPACES = true;
  public static final boolean VALIDATE = true;
  private static Logger logger = Logger.getLogger(XMLUtils.class.getName());
  public static final boolean IGNORE_SAX_EXCEPTION = true;

  // default constructor
  public XMLUtils()
  {
  }

  /**
   * find the named attribute. Returns the value of the attribute, or an empty
   * string if it is not there.
   *
   * @return the value of the attribute.
   */
  public static String getAttribute(Node node, String attr)
      throws AustinException
  {
	  return getAttribute(node, attr, false);
  }

  /**
   * find the named attribute or fail if required=true and its not there.
   * Returns the value of the attribute.
   *
   * @return the value of the attribute, or an empty string if it is missing
   *         and not required.
   * @throws an
   *           AustinException if the attribute is missing and required.
   */
  public static String getAttribute(Node node, String attr, boolean required)
      throws AustinException
  {
	  String res = null;
	  if (node != null)
	  {
		  Node n = node.getAttributes().getNamedItem(attr);
		  if (n != null)
			  res = n.getNodeValue();
	  }
	  if (res == null)
	  {
		  if (required)
			  throw new AustinException("attribute '" + attr + "' missing");
		  else
			  res = "";
	  }
	  return res;
  }

  /**
   * find the named node.
   * Returns the first node with that name.
   *
   * @return the first node with that name, or null if there is none. 
   */
  public static Node findNode(Node node, String name) throws AustinException
  {
	  return findNode(node, name, false);
  }

  /**
   * find the named node or fail if required=true and its not there. Returns the
   * first node with that name. A name of the form {namespace}name also matches
   * the namespace.
   * 
   * @return the first node with that name.
   * @throws an AustinException if required is true and a matching node cannot
   *           be found.
   */
  public static Node findNode(Node node, String name, boolean required)
      throws AustinException
  {
	  String namespace = null;
	  // An empty name throws StringIndexOutOfBoundsException here. A name of the form
	  // {namespace}name is split at the first '}'. For "{}item" the namespace becomes null, so any
	  // node named "item" matches.
	  if (name.charAt(0) == '{')
	  {
		  Separator sepNamespace = new Separator(name, '}');
		  namespace = sepNamespace.sBefore.substring(1);
		  if ((namespace != null) && (namespace.trim().length() == 0))
			  namespace = null;
		  name = sepNamespace.sAfter;
	  }
	  Node res = null;
	  if (node != null)
	  {
		  NodeList l = node.getChildNodes();
		  for (int i = 0;i < l.getLength();i++)
		  {
			  Node n = l.item(i);
			  // This compares the full node name, prefix included. With a namespace given, a node
			  // written as "p:item" matches only if name is also "p:item". findNodes strips the
			  // prefix before comparing instead.
			  if (n.getNodeName().equals(name))
			  {
				  if (namespace == null)
				  {
					  res = n;
					  break;
				  }else
				  {
					  // The namespace check runs only after the name matches, so an AustinNode is
					  // built only for candidates.
					  AustinNode an = new AustinNode(n);
					  if (namespace.equals(an.getNamespace()))
					  {
						  res = n;
						  break;
					  }
				  }
			  }
		  }
		  // The required check is reached only when node is non-null. A null node returns null
		  // even if required is true.
		  if ((res == null) && required)
			  throw new AustinException("node '" + name + "' missing");
	  }
	  return res;
  }

  /**
   * find the named nodes.
   * Returns all nodes with that name.
   *
   * @return the nodes with that name if found. Otherwise empty arrayList
   */
  public static ArrayList findNodes(Node node, String name)
      throws AustinException
  {
	  return findNodes(node, name, false);
  }

  /**
   * find the named nodes.
   * Returns all nodes with that name.
   *
   * @return the nodes with that name if found. Otherwise empty arrayList
   */
  public static ArrayList findNodes(Node node, String name, boolean required)
      throws AustinException
  {
	  return findNodes(node, name, required, false);
  }

  /**
   * find the named nodes. using either an attribute search or a tag search.
   * bReturnAttribute true =&gt; also lookup attribute, false =&gt; lookup node only
   * 
   * Returns all nodes with that name.
   * 
   * @return the nodes with that name if found. Otherwise empty arrayList
   */
  public static ArrayList findNodes(Node node, String name, boolean required,
      boolean bReturnAttribute) throws AustinException
  {
	  String namespace = null;
	  // This uses the same {namespace}name convention as findNode, and it also throws on an empty
	  // name.
	  if (name.charAt(0) == '{')
	  {
		  Separator sepNamespace = new Separator(name, '}');
		  namespace = sepNamespace.sBefore.substring(1);
		  if ((namespace != null) && (namespace.trim().length() == 0))
			  namespace = null;
		  name = sepNamespace.sAfter;
	  }
	  // The list stays null only when node is null. Otherwise an empty list is returned when
	  // nothing matches, or an AustinException is thrown if required is true.
	  ArrayList al = null;
	  if (node != null)
	  {
		  al = new ArrayList();
		  NodeList l = node.getChildNodes();
		  for (int i = 0;i < l.getLength();i++)
		  {
			  Node n = l.item(i);
			  String nodename = n.getNodeName();
			  if (namespace != null)
			  {
				  // With a namespace given, the prefix is dropped before comparing. "p:item" and
				  // "q:item" both match "item", and the namespace check below then decides.
				  Separator sepPrefix = new Separator(nodename, ":");
				  nodename = sepPrefix.sAfter;
			  }
			  if (nodename.equals(name))
			  {
				  if (namespace != null)
				  {
					  AustinNode an = new AustinNode(n);
					  if (namespace.equals(an.getNamespace()))
					  {
						  al.add(n);
					  }
				  }else
				  {
					  al.add(n);
				  }
			  }
		  }
		  // The attribute is added after all child matches, so it is always the last entry.
		  // getAttributes returns null for nodes that are not elements, so node must be an Element
		  // when bReturnAttribute is true.
		  if (bReturnAttribute)
		  {
			  Node n = node.getAttributes().getNamedItem(name);
			  if (n != null)
			  {
				  al.add(n);
			  }
		  }
		  if (al.isEmpty() && required)
		  {
			  throw new AustinException("node '" + name + "' missing");
		  }
	  }
	  return al;
  }

  /**
   * Find the node with the attribute "nameAttr" and value "valueAttr" in the
   * nodeList.
   * 
   * This method searchs and returns the arrayList of nodes contained into the
   * nodeList input parameter that have a matching attribute. Note that this
   * search returns zero nodes if no matching nodes or nodeList.size() == 0.
   * 
   * @param nodeList
   *          The ArrayList of nodes to search.
   *          
   * @param nameAttr
   *          Name of attribute.
   *          
   * @param valueAttr
   *          Value of attribute.
   *          
   * @return ArrayList of found nodes
   */
  public static ArrayList findNodeWithAttrValue( ArrayList nodeList,
      String nameAttr, String valueAttr)
  {
	  ArrayList aList = null;
	  // A null input list gives null, not an empty list. Every entry must be a Node whose
	  // getAttributes is non-null.
	  if (nodeList != null)
	  {
		  aList = new ArrayList();
		  for (int i = 0;i < nodeList.size();i++)
		  {
			  Node n = (Node)nodeList.get(i);
			  Node nAtt = n.getAttributes().getNamedItem(nameAttr);
			  if (nAtt == null)
				  continue;
			  String nVal = nAtt.getNodeValue();
			  // Attribute values are compared exactly and case-sensitively. valueAttr may be null,
			  // in which case nothing matches.
			  if (nVal.equals(valueAttr))
				  aList.add(n);
		  }
	  }
	  return aList;
  }

  /**
   * lookup the named value and return it or default if not present.
   * Returns the value of the named node.
   *
   * @return String value of the node name or default value.
   */
  public static String getNodeValue(Node node, String name,
      String defaultValue) throws AustinException
  {
	  String value;
	  if (node == null)
	  {
		  value = defaultValue;
	  }else
	  {
		  // findNode is called with required false, so a missing child falls back to defaultValue
		  // instead of throwing.
		  Node n = findNode(node, name);
		  value = getNodeValue(n, defaultValue);
	  }
	  return value;
  }

  /**
   * Return the value of the node and return defaultValue if not found or null.
   * 
   * @return Value of the node or defaultValue if not found or null.
   */
  public static String getNodeValue(Node node, String defaultValue)
  {
	  String value;
	  if (node == null)
	  {
		  value = defaultValue;
	  }else
	  {
		  Node child = node.getFirstChild();
		  // Only the first child is read. For "<a>x<b/>y</a>" the value is "x". An element whose
		  // first child is an element yields whatever StringUtils.checkString makes of that
		  // child's value.
		  value = (child == null) ? defaultValue : StringUtils.checkString(
		      child.getNodeValue(), defaultValue);
	  }
	  return value;
  }

  /**
   * Flatten a tree into a Hashtable that mirrors the path to a DOM node.
   * 
   * @param ht
   *          The Hashtable that will hold the flattened tree.
   *          
   * @param ndRoot
   *          The DOM node from where the flattening begins.
   *          
   * @param sPath
   *          The hierarchical path of the DOM node's position in the tree.
   */
  public static void flatten(Hashtable ht, Node ndRoot, String sPath)
  {
	  /**
	   * Case where ndRoot is not the root of the path, but is the first
	   * element of a list. i.e., /ROOT/.../NAME/NAME
	   */
	  String sNewPath = sPath + "/" + ndRoot.getNodeName();
	  NodeList ndlChildren = ndRoot.getChildNodes();
	  Node ndChild;
	  // A path that already holds a value gets a numbered suffix. With /ROOT/ITEM stored, a second
	  // ITEM sibling is stored under /ROOT/ITEM_2. Only paths that received text are in the table,
	  // so an earlier sibling with no text does not trigger the suffix.
	  while (ht.get(sNewPath) != null)
	  {
		  // Mutate to next value in list...
		  sNewPath = incrementName(sNewPath);
	  }
	  for (int i = 0;i < ndlChildren.getLength();i++)
	  {
		  ndChild = ndlChildren.item(i);
		  switch(ndChild.getNodeType())
		  {
		  case Node.TEXT_NODE:
			  // Whitespace-only text, such as indentation between elements, is skipped. Non-blank
			  // text is stored untrimmed.
			  if (!"".equals(ndChild.getNodeValue().trim()))
				  ht.put(sNewPath, ndChild.getNodeValue());
			  break;
		  case Node.ELEMENT_NODE:
			  flatten(ht, ndChild, sNewPath);
			  break;
		  case Node.ATTRIBUTE_NODE:
			  // Attribute keys are the element path plus "/" and the attribute name.
			  ht.put(sNewPath + "/" + ndChild.getNodeName(), ndChild
			      .getNodeValue());
			  break;
		  default:
			  break;
		  }
	  }
  }

  /**
   * Increment name by appending an underscore and the next ordinal
   * 
   * Example: joe becomes joe_2 if the name joe is already in the list.
   * 
   * @param sName - string to increment
   * @return incremented string
   */
  public static String incrementName(String sName)
  {
	  // iName stays 1 when there is no suffix or it is not numeric, so the result ends in _2.
	  int iName = 1;
	  String sBaseName = sName;
	  try
	  {
		  // First see if the name ends with an underscore followed by number.
		  int iSuffix = sName.lastIndexOf("_");
		  if (iSuffix >= 0)
		  {
			  // Cut the digit off the end of the string
			  iName = Integer.parseInt(sName.substring(iSuffix + 1));
			  sBaseName = sName.substring(0, iSuffix);
		  }
	  }catch(NumberFormatException nfe)
	  {
		  // Nothing to do here, just use default
	  }
	  return sBaseName + "_" + (iName + 1);
  }

  /**
   * Shorthand to set the content and attr of a DOM element inside the XML Doc.
   * The elementValue is set to raw text.
   * 
   * @param node
   *          Node to set.
   *          
   * @param elementValue
   *          String
   *          
   * @param attrNames
   *          String[]
   *          
   * @param attrValues
   *          String[]
   *          
   * @param required
   *          boolean[]
   *          
   * @return Node
   */
  public static Node setElement(Element node, String elementValue,
      String[] attrNames, String[] attrValues, boolean[] required)
  {
	  Document doc = node.getOwnerDocument();
	  if (attrNames != null)
	  {
		  for (int i = 0;i < attrNames.length;i++)
		  {
			  // attrValues and required must be at least as long as attrNames. A null value throws
			  // NullPointerException. Empty values are left out unless the matching required flag
			  // is true, in which case an empty attribute is written.
			  if ((!attrValues[i].equals(""))
			      || ((required != null) && (required[i])))
			  {
				  // Namespace declarations must be set in the xmlns namespace URI. Setting them
				  // with plain setAttribute would leave them outside the namespace-aware attribute
				  // handling.
				  if (attrNames[i].equals("xmlns")
				      || attrNames[i].startsWith("xmlns:"))
				  {
					  node.setAttributeNS("http://www.w3.org/2000/xmlns/",
					      attrNames[i],
					      StringUtils.getRidOfLessThan(attrValues[i]));
				  }else
				  {
					  node.setAttribute(attrNames[i], StringUtils
					      .getRidOfLessThan(attrValues[i]));
				  }
			  }
		  }
	  }
	  // A null elementValue adds no text node. An empty string adds an empty text node.
	  if (elementValue != null)
		  node.appendChild(doc.createTextNode(StringUtils
		      .getRidOfLessThan(elementValue)));
	  return node;
  }

  /**
   * Shorthand to create a DOM element inside the XML Doc. The elementValue is
   * set to raw text.
   * 
   * @param doc
   *          Document to be appended to.
   *          
   * @param elementName
   *          String
   *          
   * @param elementValue
   *          String
   *          
   * @param attrNames
   *          String[]
   *          
   * @param attrValues
   *          String[]
   *          
   * @param required
   *          boolean[]
   *          
   * @return Node
   */
  public static Node createElement(Document doc, String elementName,
      String elementValue, String[] attrNames, String[] attrValues,
      boolean[] required)
  {
	  return createElement(doc, null, elementName,
	      elementValue, attrNames, attrValues, required);
  }

  /**
   * Shorthand to create a DOM element inside the XML Doc. The elementValue is
   * set to raw text.
   * 
   * @param doc
   *          Document to be appended to.
   *          
   * @param namespace
   *          The namespace this element is part of..
   *          
   * @param elementName
   *          String
   *          
   * @param elementValue
   *          String
   *          
   * @param attrNames
   *          String[]
   *          
   * @param attrValues
   *          String[]
   *          
   * @param required
   *          boolean[]
   *          
   * @return Node
   */
  public static Node createElement(Document doc, String namespace,
      String elementName, String elementValue, String[] attrNames,
      String[] attrValues, boolean[] required)
  {
	  Element node = null;
	  if ((namespace == null) || (namespace.trim().length() == 0))
	  {
		  node = doc.createElement(elementName);
	  }else
	  {
		  // Slot 0 is reserved for the xmlns declaration of the generated prefix, and the caller's
		  // attributes are shifted up by one.
		  int attrSize = 1; // Allow one for added attribute.
		  if (attrNames != null)
			  attrSize += attrNames.length;
		  String[] attrNamesWithNS = new String[attrSize];
		  String[] attrValuesWithNS = new String[attrSize];
		  // The prefix comes from the current time in milliseconds. Elements created within the
		  // same millisecond therefore share a prefix, each with its own declaration on its own
		  // element.
		  String nsprefix = "ns" + System.currentTimeMillis();
		  attrNamesWithNS[0] = "xmlns:" + nsprefix;
		  attrValuesWithNS[0] = namespace;
		  node = doc.createElementNS(namespace, elementName);
		  // The prefix is set on the element and declared through the slot-0 attribute, so
		  // serialization writes both the prefix and its binding.
		  node.setPrefix(nsprefix);
		  // This copy reads attrValues at every index of attrNames, so attrValues must be at least
		  // as long.
		  for (int i = 0;i < (attrSize - 1);i++)
		  {
			  attrNamesWithNS[i + 1] = attrNames[i];
			  attrValuesWithNS[i + 1] = attrValues[i];
		  }
		  attrNames = attrNamesWithNS;
		  attrValues = attrValuesWithNS;
	  }
	  return setElement(node, elementValue, attrNames,
	      attrValues, required);
  }

  /**
   * Shorthand to create a DOM element inside the XML Doc. The elementValue is
   * set to raw text. An elementName of the form {namespace}name puts the
   * element into that namespace.
   * 
   * @param parentNode
   *          The Node to be added to.
   *          
   * @param elementName
   *          String
   *          
   * @param elementValue
   *          String
   *          
   * @param attrNames
   *          String[]
   *          
   * @param attrValues
   *          String[]
   *          
   * @param required
   *          boolean[]
   *          
   * @return Node
   */
  public static Node addElement(Node parentNode, String elementName,
      String elementValue, String[] attrNames, String[] attrValues,
      boolean[] required)
  {
	  // parentNode must belong to a document. For a Document node getOwnerDocument returns null,
	  // and createElement would then throw NullPointerException.
	  Document doc = parentNode.getOwnerDocument();
	  String namespace = null;
	  // The same {namespace}name convention applies here. "{}name" creates an element with no
	  // namespace.
	  if (elementName.charAt(0) == '{')
	  {
		  Separator sepNamespace = new Separator(elementName, '}');
		  namespace = sepNamespace.sBefore.substring(1);
		  if ((namespace != null) && (namespace.trim().length() == 0))
			  namespace = null;
		  elementName = sepNamespace.sAfter;
	  }
	  Node n = createElement(doc, namespace, elementName, elementValue,
	      attrNames, attrValues, required);
	  parentNode.appendChild(n);
	  return n;
  }

  /**
   * Shorthand to create an empty DOM element inside the XML Doc.
   * 
   * @param parentNode
   *          The parent to be added to.
   *          
   * @param elementName
   *          String
   *          
   * @return Node
   */
  public static Node addElement(Node parentNode, String elementName)
  {
	  return addElement(parentNode, elementName, null, null,
	      null, null);
  }

  /**
   * Shorthand to create a DOM element inside the XML Doc. The elementValue is
   * set to raw text.
   * 
   * @param parentNode
   *          The Node to be added to.
   *          
   * @param elementName
   *          String
   *          
   * @param elementValue
   *          String
   *          
   * @return Node
   */
  public static Node addElement(Node parentNode, String elementName,
      String elementValue)
  {
	  return addElement(parentNode, elementName,
	      elementValue, null, null, null);
  }

  /**
   * Shorthand to retrieve the inner text of a simple XML element. Returns null
   * when the element is not present.
   * 
   * @param node
   *          XML object
   *          
   * @param elementName
   *          String
   *          
   * @param required
   *          boolean
   *          
   * @return String
   *         
   * @throws an AustinException if error.
   */
  public static String getSimpleXMLValue(Node node, String elementName,
      boolean required) throws AustinException
  {
	  Node n = findNode(node, elementName, required);
	  String value;
	  if (n == null)
	  {
		  value = null;
	  }else
	  {
		  value = getNodeValue(n, "");
	  }
	  return value;
  }

  /**
   * Creates a New Document from an Input Stream Containing XML.
   * 
   * @param reader
   *          Reader pointing to an input stream.
   *          
   * @param validate
   *          If true, use heavyweight validating XML parser, else use
   *          lightweight parser.
   *          
   * @param ignoreSAXException
   *          If true, ignore SAX Parser errors.
   *          
   * @return Document 	Document representing the XML doc.           
   */
  public static Document read(Reader reader, boolean validate,
      boolean ignoreSAXException) throws AustinException
  {
	  return read(reader, validate, ignoreSAXException, null);
  }

  /**
   * Creates a New Document from an Input Stream Containing XML.
   * 
   * @param reader
   *          - Reader pointing to an input stream.
   *          
   * @param validate
   *          - If true, use heavyweight validating XML parser, else use
   *          lightweight parser.
   *          
   * @param ignoreSAXException
   *          - if true ignore SAX Parser Errors.
   *          
   * @param sbError
   *          - Any parsing errors are appended to this parameter.
   *          
   * @return Document representing the XML doc.
   */
  public static Document read(Reader reader, boolean validate,
      boolean ignoreSAXException, StringBuffer sbError) throws AustinException
  {
	  return read(reader, validate, ignoreSAXException, sbError, false);
  }

  /**
   * Creates a New Document from an Input Stream Containing XML.
   * 
   * @param reader
   *          - Reader pointing to an input stream.
   *          
   * @param validate
   *          - If true, use heavyweight validating XML parser, else use
   *          lightweight parser.
   *          
   * @param ignoreSAXException
   *          - if true ignore SAX Parser Errors.
   *          
   * @param sbError
   *          - Any parsing errors are appended to this parameter.
   *          
   * @param disableNamespaces
   *          - If true, don't bother checking namespaces.
   *          
   * @return Document representing the XML doc or null if parsing had an error and
   *         ignoreSAXException is true.
   */
  public static Document read(Reader reader, boolean validate,
      boolean ignoreSAXException, StringBuffer sbError,
      boolean disableNamespaces) throws AustinException
  {
	  // Create the parser and handler and set the error handler
	  DOMParser parser = new DOMParser();
	  // The handler collects warnings, errors and fatal errors that the parser reports without
	  // throwing. It is checked after parsing.
	  AustinXMLHandler handler = new AustinXMLHandler();
	  try
	  {
		  parser.setErrorHandler(handler);
		  if (disableNamespaces)
		  {
			  // Namespaces are only ever switched off here. When disableNamespaces is false, the
			  // parser keeps its own default.
			  parser.setFeature("http://xml.org/sax/features/namespaces",
			      false);
		  }
		  parser.setFeature("http://xml.org/sax/features/validation",
		      validate);
		  // One validate flag drives three features, so a non-validating parse also skips loading
		  // external DTDs and DTD grammars.
		  parser
		      .setFeature(
		          "http://apache.org/xml/features/nonvalidating/load-external-dtd",
		          validate);
		  parser
		      .setFeature(
		          "http://apache.org/xml/features/nonvalidating/load-dtd-grammar",
		          validate);
		  // Never expand external general entities
		  parser.setFeature(
		      "http://xml.org/sax/features/external-general-entities", false);
		  // External general and parameter entities are never expanded, whatever the validate flag
		  // is.
		  parser.setFeature(
		      "http://xml.org/sax/features/external-parameter-entities", false);
		  parser.parse(new InputSource(reader));
		  // Only handler errors are copied into sbError. Warnings and fatal errors go only into
		  // the exception below.
		  if (sbError != null)
			  sbError.append(handler.sbError);
	  }catch(SAXException e)
	  {
		  if (!ignoreSAXException)
		  {
			  throw new AustinException(
			      "Encountered error while processing an XML data structure:\n"
			          + e.getMessage(), e);
		  }
		  // null is returned only for a thrown SAXException with ignoreSAXException set. Errors
		  // collected by the handler still throw below, regardless of ignoreSAXException.
		  return null;
	  }catch(IOException e)
	  {
		  throw new AustinException("Error reading XML file.", e);
	  }
	  // The message joins warnings, errors and fatal errors in that order.
	  if (handler.bError)
	  {
		  String error = new StringBuffer().append(handler.sbWarning)
		      .append(handler.sbError).append(handler.sbFatal).toString();
		  throw new AustinException("Error parsing XML:" + error);
	  }
	  return parser.getDocument();
  }

  /**
   * Parses an XML String Using the DOM Parser. When it finds an error it does
   * the following. 1. Returns the error in the StringBuffer. 2. Rasises an
   * Austin Exception if it's an SAX Parsig error and we're not going to ignore
   * it.
   * 
   * @param docContents
   *          - String contents of the XML document.
   *          
   * @param validate
   *          - If true, use heavyweight validating XML parser, else use
   *          lightweight parser.
   *          
   * @param ignoreSAXException
   *          - if true ignore SAX Parser Errors.
   *          
   * @param sbError
   *          - Any parsing errors are appended to this parameter.
   *          
   * @param disableNamespaces
   *          - If true, don't bother checking namespaces.
   *          
   * @return Document representing the XML doc or null if parsing had an error and
   *         ignoreSAXException is true.
   */
  public static Document validateXMLContent(String docContents,
      boolean validate, boolean ignoreSAXException, StringBuffer sbError,
      boolean disableNamespaces) throws AustinException
  {
	  // Create the parser and handler and set the error handler
	  DOMParser parser = new DOMParser();
	  AustinXMLHandler handler = new AustinXMLHandler();
	  StringReader srDOMReader;
	  try
	  {
		  parser.setErrorHandler(handler);
		  if (disableNamespaces)
		  {
			  parser.setFeature("http://xml.org/sax/features/namespaces",
			      false);
		  }
		  parser.setFeature("http://xml.org/sax/features/validation",
		      validate);
		  parser
		      .setFeature(
		          "http://apache.org/xml/features/nonvalidating/load-external-dtd",
		          validate);
		  parser
		      .setFeature(
		          "http://apache.org/xml/features/nonvalidating/load-dtd-grammar",
		          validate);
		  // Never expand external general entities
		  parser.setFeature(
		      "http://xml.org/sax/features/external-general-entities", false);
		  parser.setFeature(
		      "http://xml.org/sax/features/external-parameter-entities", false);
		  srDOMReader = new StringReader(docContents);
		  parser.parse(new InputSource(srDOMReader));
		  // sbError is filled only when the parse did not throw.
		  if (sbError != null)
		  { // Without a doctype, errors are reported by re-parsing with a SAX
			  // parser
			  Document docObj = parser.getDocument();
			  DocumentType docObjType = docObj.getDoctype();
			  // Without a doctype, handler errors are not copied. The content is parsed again with
			  // a SAX parser, and only a SAXException from that pass is appended.
			  if (handler.sbError.length() > 0 && docObjType == null)
			  {
				  SAXParser saxParser = new SAXParser();
				  StringReader srSAXReader = new StringReader(docContents);
				  try
				  {
					  saxParser.setFeature(
					      "http://xml.org/sax/features/external-general-entities",
					      false);
					  saxParser.setFeature(
					      "http://xml.org/sax/features/external-parameter-entities",
					      false);
					  // The second pass has the same external-entity settings as the DOM pass, so
					  // re-parsing loads nothing extra.
					  saxParser.parse(new InputSource(srSAXReader));
				  }catch(SAXException saxe)
				  {
					  sbError
					      .append("XML pasring using DOM parser failed. Attempt to use SAX Parser");
					  sbError.append("encoutered SAXException - " + saxe);
				  }catch(IOException io)
				  {
					  throw new AustinException(
					      "IOException in SAX Parse attmempt after DOM Parse error: ",
					      io);
				  }
			  }else
			  {
				  sbError.append(handler.sbError);
			  }
		  }
	  }catch(SAXException e)
	  {
		  e.printStackTrace();
		  // Fatal details are appended only when the handler recorded an error before the
		  // exception.
		  if (handler.bError && (sbError != null))
		  {
			  sbError.append("Fatal Parsing Error");
			  sbError.append(handler.sbFatal);
		  }
		  if (!ignoreSAXException)
		  {
			  throw new AustinException(
			      "Encountered error while processing an XML data structure:\n"
			          + e.getMessage(), e);
		  }
		  return null;
	  }catch(IOException e)
	  {
		  throw new AustinException("Error reading XML file.", e);
	  }
	  // If handler errors are present, the method throws even after the SAX pass. Any text already
	  // appended to sbError stays there.
	  if (handler.bError)
	  {
		  String error = new StringBuffer().append(handler.sbWarning)
		      .append(handler.sbError).append(handler.sbFatal).toString();
		  if (sbError != null)
		  {
			  sbError.append("XML Parsing Error");
			  sbError.append(error);
		  }
		  throw new AustinException("Error parsing XML:" + error);
	  }
	  return parser.getDocument();
  }

  /**
   * Creates a New Document from an Input Stream Containing XML. SAX parsing
   * errors raise an AustinException.
   * 
   * @param reader
   *          - Reader pointing to an input stream.
   *          
   * @param validate
   *          - If true, use heavyweight validating XML parser, else use
   *          lightweight parser.
   *          
   * @return Document representing the XML doc.
   */
  public static Document read(Reader reader, boolean validate)
      throws AustinException
  {
	  // Both constants are negated: SAX errors are not ignored, so they throw, and namespaces are
	  // left enabled.
	  return read(reader, validate,
	      !IGNORE_SAX_EXCEPTION, null, !DISABLE_NAMESPACES);
  }

  /**
   * Serializes top level element of XML document to output stream. <p>
   * 
   * @param doc
   *          the XML document.
   *          
   * @param out
   *          Writer to write XML file to.
   *          
   * @param systemId
   *          the system identifier.
   */
  public static void write(Document doc, Writer out, String systemId,
      boolean canonical) throws AustinException
  {
	  PrintWriter pw = new PrintWriter(out);
	  OutputFormat format = new OutputFormat(doc);
	  if (systemId != null)
		  format.setDoctype(null, systemId);
	  format.setIndenting(true);
	  // A line width of 0 turns off line wrapping, so long text values stay on one line.
	  format.setLineWidth(0);
	  XMLSerializer serializer = new XMLSerializer(format);
	  serializer.setOutputCharStream(pw);
	  try
	  {
		  serializer.serialize(doc);
	  }catch(IOException e)
	  {
		  throw new AustinException("Error writing XML file", e);
	  }
	  // Flushing pushes the serialized output to out. The writer is not closed, so the caller
	  // keeps ownership of it.
	  pw.flush();
  }
  public static String elementToString(AustinNode node)
  {
	    // node must wrap an Element, or this cast throws ClassCastException.
	    Element ele = (Element) node.getNode();
	    StringWriter sw = new StringWriter();
	    
	    OutputFormat format = new OutputFormat();
	    format.setIndenting(true);
	    format.setLineWidth(0);
	    // The declaration is omitted so the result can be embedded as a fragment.
	    format.setOmitXMLDeclaration( true );
	    XMLSerializer serializer = new XMLSerializer(format);
	    serializer.setOutputCharStream( sw );
	    try
	    {
	      serializer.serialize( ele );
	    }
	    catch( IOException e )
	    {
	      throw new AustinException("Error writing XML file to String",e);
	    }
	    String result = sw.toString();       

	    return result;
  }
  public static String docToString(Document doc,boolean bIgnoreXmlDeclaration)
  {
    StringWriter sw = new StringWriter();
    
    OutputFormat format = new OutputFormat(doc);
    format.setIndenting(true);
    format.setLineWidth(0);
    // Pass true to get the document without the leading XML declaration.
    format.setOmitXMLDeclaration( bIgnoreXmlDeclaration );
    XMLSerializer serializer = new XMLSerializer(format);
    serializer.setOutputCharStream( sw );
    try
    {
      serializer.serialize( doc );
    }
    catch( IOException e )
    {
      throw new AustinException("Error writing XML file to String",e);
    }
    String result = sw.toString();       

    return result;
  }

  public static String docToString(Document doc)
  {
	  return docToString(doc, false);
  }

  /**
   * Serializes top level element of XML document to output stream. <p>
   * 
   * @param doc
   *          the XML document.
   *          
   * @param out
   *          Writer to write XML file to.
   *          
   * @param systemId
   *          the system identifier.
   */
  public static void write(Document doc, Writer out, String systemId)
      throws AustinException
  {
	  write(doc, out, systemId, false);
  }

  /**
   * Serializes top level element of XML document to output stream. <p>
   * 
   * @param doc
   *          the XML document.
   *          
   * @param out
   *          Writer to write XML file to.
   */
  public static void write(Document doc, Writer out) throws AustinException
  {
	  write(doc, out, null, false);
  }

  /**
   * Create a new empty document with a root. <p>
   * 
   * @param sRootName
   *          the root name.
   *          
   * @return document result.
   */
  public static Document createDocument(String sRootName)
  {
	  // The root is created and appended at once, so the document always has a document element.
	  Document doc = new DocumentImpl();
	  doc.appendChild(doc.createElement(sRootName));
	  return doc;
  }

  /**
   * Main method for manual testing. <p>
   * 
   * @param args
   *          the arguments.
   */
  public static void main(String[] args) throws Exception
  {
	  // Create the doc object
	  Document xmlDoc = new DocumentImpl();
	  // Create CXML Node - root node
	  Node nodeRoot = xmlDoc.createElement("cXML");
	  xmlDoc.appendChild(nodeRoot);
	  setElement((Element)nodeRoot, "ahahah", new String[]
	  { "name" }, new String[]
	  { "alice" }, null);
	  addElement((Element)nodeRoot, "name", "alice");
	  addElement((Element)nodeRoot, "last", "smith");
	  write(xmlDoc, new PrintWriter(System.out),
	      "http://xml.cXML.org/schemas/cXML/1.1.007/cXML.dtd");
	  // The explicit exit ends the JVM after writing to standard output.
	  System.exit(0);
  }
}
