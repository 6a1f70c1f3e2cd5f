package com.ibm.ccd.content.impexp.xml_schema;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDAttribute;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDChildText;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDText;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.xs.ElementPSVI;
import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSAttributeDeclaration;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTerm;
import org.apache.xerces.xs.XSTypeDefinition;
import org.xml.sax.InputSource;

/**
 * Builds an XSDNode tree from an XML Schema. Xerces loads the schema through a generated instance
 * document, and the tree is read from the resulting schema model.
 */
public class ParseXMLSchema
{

  public static final String copyright =
    "Licensed Material - Property of Examplesoft , 5724-I68. "
      + "Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure "
      + "restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

  static final String _XML_DECLARATION = "<?xml version = \"1.0\"?>\n";
  /**
   * Root element name of the generated instance document; it is not declared in the schema.
   */
  static final String _DUMMY_ELEMENT = "trigoDummyElement";
  static final String _DUMMY_NAMESPACE_ABBREV = "trigoDummyNamespace";
  static final String _TARGET_NAMESPACE_ATTRIBUTE = "targetNamespace";
  static final String _XML_SCHEMA_INSTANCE_URI =
    "http://www.w3.org/2001/XMLSchema-instance";

  static final String _SAX_VALIDATION =
    "http://xml.org/sax/features/validation";
  static final String _XERCES_VALIDATION =
    "http://apache.org/xml/features/validation/schema";
  static final String _XERCES_DOC_CLASS_NAME =
    "http://apache.org/xml/properties/dom/document-class-name";

  public static final short[] SIMPLE_FACETS_CONSTS = { XSSimpleTypeDefinition.FACET_LENGTH,
    XSSimpleTypeDefinition.FACET_MINLENGTH, XSSimpleTypeDefinition.FACET_MAXLENGTH, XSSimpleTypeDefinition.FACET_WHITESPACE,
    XSSimpleTypeDefinition.FACET_MAXINCLUSIVE, XSSimpleTypeDefinition.FACET_MAXEXCLUSIVE, XSSimpleTypeDefinition.FACET_MININCLUSIVE,
    XSSimpleTypeDefinition.FACET_MINEXCLUSIVE, XSSimpleTypeDefinition.FACET_TOTALDIGITS, XSSimpleTypeDefinition.FACET_FRACTIONDIGITS };

  public static final short[] ARRAY_FACETS_CONSTS = { XSSimpleTypeDefinition.FACET_PATTERN,
    XSSimpleTypeDefinition.FACET_ENUMERATION };

  /**
   * When true, the text of an element without attributes of its own is stored as an attribute
   * instead of as child text.
   */
  public static final boolean TRY_CHILD_TEXT_AS_ATTRIBUTE = true;

  private static Logger logger = Logger.getLogger(ParseXMLSchema.class.getName());

  private XSDNode m_rootNode;
  private Map m_nodeMap;
  private int m_maxRepetitions;
  private String m_topLevelNamespace;
  private String m_topLevelName;
  private String m_rootNodeName;

  // This is the promary object used in the whole process
  private XSNamedMap elementDeclarations;

  /**
   * Any arguments whose value should be ignored (in this version) should be passed as 'null' values.
   * 
   */
  public ParseXMLSchema(int maxRepetitions, String topLevelNamespace, String topLevelName)
  {
    // Maps each tree node to the element declaration it was built from. It is filled as nodes are
    // created and read back by _createNodeTree.
    m_nodeMap = new HashMap();
    m_maxRepetitions = maxRepetitions;
    m_topLevelNamespace = topLevelNamespace;
    m_topLevelName = topLevelName;
  }

  public XSDNode getM_rootNode()
  {
    return m_rootNode;
  }

  public void setM_rootNode(XSDNode node)
  {
    m_rootNode = node;
  }


  public void initializeTree(String schemaFilename, java.io.Reader reader) throws Exception
  {

    // The reader is read here only to find the targetNamespace. The validating parser then loads
    // the schema itself again from schemaFilename, so both must refer to the same schema.
    String dummyDocument = _getDummyXMLDocument(schemaFilename, reader);

    // The dummy root is not declared in the schema, so validating it reports an error. The schema
    // named by the location hint is still loaded, and its model is exposed on the root element's
    // PSVI.
    ElementPSVI psviRoot = _getPSVI(dummyDocument);

    XSModel schemaInfo = psviRoot.getSchemaInformation();

    // Only global element declarations are kept. createTree and locateDisplayName both iterate
    // this map, so initializeTree must run before either of them.
    elementDeclarations = schemaInfo.getComponents(XSConstants.ELEMENT_DECLARATION);
  }

  /**
   * Compose a schema tree from the matching top-level element declaration. If the schema has more than one
   * matching top-level element declaration, an exception is thrown.
   * 
   * @return the root node of the tree
   */
  public XSDNode createTree()
  {
    // Requires setM_rootNode and initializeTree to have been called first. The root node also
    // serves as the factory for attributes and child texts.
    m_rootNode.setMaxRepetitions(m_maxRepetitions);

    int cTopElementsFound = 0;

    for (int ndx = 0; ndx < elementDeclarations.getLength(); ndx++)
    {

      XSElementDeclaration decl = (XSElementDeclaration) elementDeclarations.item(ndx);

      // A null or empty namespace or name filter matches every declaration.
      if (m_topLevelNamespace == null || m_topLevelNamespace.equals("") || decl.getNamespace().equals(m_topLevelNamespace))
        if (m_topLevelName == null || m_topLevelName.equals("") || decl.getName().equals(m_topLevelName))
          if (cTopElementsFound++ > 0)
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_THIS_SCHEMA_HAS_MULTIPLE_TOP));
          else
          {
            // The first match builds the tree on m_rootNode. A second match throws after that tree
            // has already been built.
            _addNodeMapping(m_rootNode, decl);
            _createNodeTree(decl, m_rootNode);
          }
    }
    return m_rootNode;
  }

  /*
   * This method traverses the Schema tree and locates the wpcdisplayname attribute for a given XSD name.
   */
  public String locateDisplayName(String spec_name) throws Exception
  {
    // Returns null when no global element has this name, or when it has no wpcdisplayname
    // attribute with a default value. Only the first element with the name is searched.
    String displayName = null;

    for (int ndx = 0; ndx < elementDeclarations.getLength(); ndx++)
    {

      XSElementDeclaration decl = (XSElementDeclaration) elementDeclarations.item(ndx);
      logger.debug("[locateDisplayName] The xse name is " + decl.getName());

      // Matches by local name only; the namespace is not compared.
      if (decl.getName().equals(spec_name))
      {
        XSComplexTypeDefinition ctd_xse = (XSComplexTypeDefinition) decl.getTypeDefinition();
        // Loop threw the attributes now
        XSObjectList xsal = ctd_xse.getAttributeUses();

        for (int ndx2 = 0; ndx2 < xsal.getLength(); ndx2++)
        {

          XSAttributeUse au = (XSAttributeUse) xsal.item(ndx2);
          XSAttributeDeclaration inner_decl = au.getAttrDeclaration();

          // Finally check if we found the attribute declaration needed
          if (inner_decl.getName().equals("wpcdisplayname") && au.getActualVCType() == XSConstants.VC_DEFAULT)
          {

            displayName = au.getConstraintValue();

            break;
          }

        }
        break;
      }

    }

    // return the finding
    return displayName;
  }

  private void _addNodeMapping(XSDNode node, XSElementDeclaration xse)
  {
    m_nodeMap.put(node, xse);
  }

  private XSElementDeclaration _getNodeMapping(XSDNode node)
  {
    return (XSElementDeclaration) m_nodeMap.get(node);
  }

  private String _getTargetNamespace(java.io.Reader reader) throws Exception
  {
    DOMParser parser = new DOMParser();
    String targetNamespaceURI = "";

    // External entities are turned off for both parses, so neither document pulls in outside
    // entity content.
    parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
    parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

    parser.parse(new InputSource(reader));

    // getAttribute returns an empty string, not null, when the schema has no targetNamespace. The
    // caller relies on that to choose the no-namespace form of the dummy document.
    targetNamespaceURI = parser.getDocument().getDocumentElement().getAttribute(_TARGET_NAMESPACE_ATTRIBUTE);

    return (targetNamespaceURI);
  }

  private String _getDummyXMLDocument(String schemaFileName, java.io.Reader reader) throws Exception
  {
    StringBuffer retval = new StringBuffer();
    String targetNamespaceURI = _getTargetNamespace(reader);

    retval.append(_XML_DECLARATION);

    // Without a target namespace the dummy element stays unqualified and points at the schema
    // through noNamespaceSchemaLocation. Otherwise it is put in the target namespace, and
    // schemaLocation pairs that namespace with the file name, e.g. "urn:x a.xsd".
    if ("".equals(targetNamespaceURI))
    {
      retval.append("<");
      retval.append(_DUMMY_ELEMENT);
      retval.append(" \n xmlns:xsi = \"");
      retval.append(_XML_SCHEMA_INSTANCE_URI);
      retval.append("\" \n xsi:noNamespaceSchemaLocation = \"");
      retval.append(schemaFileName);
      retval.append("\"/>\n");
    }
    else
    {
      retval.append("<");
      retval.append(_DUMMY_NAMESPACE_ABBREV);
      retval.append(":");
      retval.append(_DUMMY_ELEMENT);
      retval.append(" \n xmlns:");
      retval.append(_DUMMY_NAMESPACE_ABBREV);
      retval.append(" = \"");
      retval.append(targetNamespaceURI);
      retval.append("\" \n xmlns:xsi = \"");
      retval.append(_XML_SCHEMA_INSTANCE_URI);
      retval.append("\" \n xsi:schemaLocation = \"");
      retval.append(targetNamespaceURI);
      retval.append(" ");
      retval.append(schemaFileName);
      retval.append("\"/>\n");
    }

    return (retval.toString());
  }

  private ElementPSVI _getPSVI(String xmlDocument) throws Exception
  {
    DOMParser parser = new DOMParser();

    parser.setFeature(_SAX_VALIDATION, true);
    parser.setFeature(_XERCES_VALIDATION, true);
    parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
    parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    parser.setProperty(_XERCES_DOC_CLASS_NAME, "org.apache.xerces.dom.PSVIDocumentImpl");

    /**
     * Parse the overall content into a DOM document
     */

    // A missing imported or included XSD is reported by the parser on System.err
    // while parsing goes on. The error output is therefore captured and searched
    // for messages of type
    //
    // Failed to read imported schema document '...xsd'
    // OR
    // Failed to read included schema document '.../file.xsd'.

    PrintStream errStreamOrg = System.err; // save current Err stream
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    // System.err is replaced for the whole process while the parse runs, so output from other
    // threads in that window is captured too. The finally block restores it even when parse
    // throws.
    System.setErr(new PrintStream(new BufferedOutputStream(os)));

    try
    {
      parser.parse(new InputSource(new java.io.StringReader(xmlDocument)));
    }
    finally
    {
      // Restore original Err stream
      System.setErr(errStreamOrg);
    }

    String errString = os.toString();
    // This runs before the captured text is echoed. When a schema document is missing, the
    // exception is thrown and the captured messages are not printed.
    _findMissingFiles(errString);// check for missing/ bad Imp/Include
    System.out.print(errString);

    // The cast holds only because the document class property set above makes Xerces build
    // PSVI-aware elements. Without that property the root element would not implement ElementPSVI.
    return ((ElementPSVI) parser.getDocument().getDocumentElement());
  }

  /**
   * Collects every imported or included schema document that could not be read, in the order
   * reported, and throws one XSDNotFoundException holding all the names. Returns normally when
   * none is found.
   */
  private void _findMissingFiles(String errors) throws XSDNotFoundException
  {
    int curpos = 0;
    int prevpos = 0;
    int instIdx = 0;
    int incIdx = 0;
    String errText1 = "Failed to read imported schema document '";
    String errText2 = "Failed to read included schema document '";
    List missingFilesList = new ArrayList();
    int errTLen = errText1.length(); // errText1 and errText2 have the same length

    // Search for an error substring "Failed to read imported schema document ' or
    // Failed to read included schema document ' from the begining of the string until the
    // first single quote after errtxt1 or errTxt2
    while (true)
    {
      instIdx = errors.indexOf(errText1, curpos);
      incIdx = errors.indexOf(errText2, curpos);
      // When only one text is found, the other index is -1, so -(instIdx * incIdx) below gives the
      // found index. For example -(-1 * 57) = 57, and -(0 * -1) = 0 for a match at the very start.
      if (instIdx < 0 && incIdx < 0)
        break;
      // Take the first occurrence in the string
      if (instIdx >= 0 && incIdx >= 0)
        curpos = Math.min(instIdx, incIdx);
      else
        // if neg +(- * -) positive, else negative
        curpos = -(instIdx * incIdx);
      prevpos = curpos;
      // The file name starts right after the opening quote. With the message at index 0, errTLen
      // is 41, so for 'a.xsd' the closing quote is at 46 and substring(41, 46) gives a.xsd. The
      // next search starts from that quote.
      curpos = errors.indexOf("'", curpos + errTLen);
      // saving file name in the list, excluding the closing '
      missingFilesList.add(errors.substring(prevpos + errTLen, curpos));
    }

    // If documents are not found, throw an exception
    if (missingFilesList.size() > 0)
    {
      // convert Arraylist to String array
      String[] filenames = (String[]) missingFilesList.toArray(new String[missingFilesList.size()]);
      throw new XSDNotFoundException(filenames);
    }

  }

  /*
   * Remove the error message about the dummy element from the validation output.
   */
  private String _handleErrorMessages(String errorMessages)
  {

    int pos = errorMessages.indexOf(_DUMMY_ELEMENT);
    if (pos < 0)
    {

    }
    else
    {
      int startPos = errorMessages.substring(0, pos).lastIndexOf("[Error]");
      if (startPos < 0)
      {

      }
      else
      {
        int endPos = errorMessages.substring(pos).indexOf(".") + pos;

        if (endPos < 0)
        {

        }
        else
        {
          errorMessages = errorMessages.substring(0, startPos) + errorMessages.substring(endPos + 1);
        }
      }

    }

    return (errorMessages);
  }

  private void _addChildren(XSElementDeclaration element, XSDNode parentNode)
  {
    _addChildren(element.getTypeDefinition(), parentNode);
  }

  private boolean _addAttributes(XSElementDeclaration element, XSDNode parentNode)
  {
    return _addAttributes(element.getTypeDefinition(), parentNode);
  }

  private void _addChildren(XSTypeDefinition type, XSDNode parentNode)
  {

    switch (type.getTypeCategory())
    {

      case XSTypeDefinition.COMPLEX_TYPE:
        _addComplexTypeChildElements((XSComplexTypeDefinition) type, parentNode);
        break;
      case XSTypeDefinition.SIMPLE_TYPE:
        break;

      default:
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_DEFINITION,
          new Object[] { Short.valueOf(type.getTypeCategory()) }));
    }

  }

  // Method added for handling ComplexTypes
  private void _addComplexTypeChildElements(XSComplexTypeDefinition type, XSDNode parentNode)
  {
    // Check for complext type content.
    logger.debug("[_addComplexTypeChildElements] - switching to type.getContentType()");
    switch (type.getContentType())
    {
      // Empty and simple content add no child elements; simple text is handled by _addChildText.
      case XSComplexTypeDefinition.CONTENTTYPE_EMPTY:
        break;

      case XSComplexTypeDefinition.CONTENTTYPE_SIMPLE:
        break;

      case XSComplexTypeDefinition.CONTENTTYPE_ELEMENT:
      case XSComplexTypeDefinition.CONTENTTYPE_MIXED:

        XSTypeDefinition baseType = type.getBaseType();

        // We have a base type whose children need to be added
        // to this type, which is inheriting from it, unless this type's own particle already holds them
        if (baseType != null && baseType != type && type.getParticle() == null)
        {
          logger.debug("[_addComplexTypeChildElements]Inside because baseType is neither null nor equal to type");
          _addChildren(baseType, parentNode);

        }

        // Get the particles under complexType
        {
          // We get the particle
          XSParticle particle = type.getParticle();
          if (particle != null)
          {
            // We call the particle children
            // Notice we get pass along the parent node to create
            // a child or childnodes on it
            logger.debug("[_addComplexTypeChildElements] Inside particle childElements");
            // Top-level particles start with bounds 1 and 1, so their own occurrence counts are
            // taken unchanged.
            _addParticleChildElements(particle, parentNode, 1, 1);
          }
        }

        break;

      default:
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FOUND_UNEXPECTED_CONTENT_TYPE,
          new Object[] { Short.valueOf(type.getContentType()) }));
    }

  }

  private void _addParticleChildElements(XSParticle particle, XSDNode parentNode, int minOccurs, int maxOccurs)
  {
    XSTerm particleTerm = particle.getTerm();

    if (particleTerm == null)
    {
      // Do nothing
    }
    else
    {
      switch (particleTerm.getType())
      {
        case XSConstants.MODEL_GROUP:
        {
          logger.debug("[_addParticleChildElements] - the particleTerm is " + particleTerm.getType() + "Adding MODEL Group = "
            + XSConstants.MODEL_GROUP);
          int groupMaxOccurs = (particle.getMaxOccursUnbounded() ? -1 : particle.getMaxOccurs());
          _addGroupChildElements((XSModelGroup) particleTerm, parentNode, minOccurs * particle.getMinOccurs(), _maxMultiply(maxOccurs, groupMaxOccurs));
          break;
        }

        case XSConstants.ELEMENT_DECLARATION:
          logger
            .debug("[_addParticleChildElements] - the particleTerm is " + particleTerm.getType() + " should be = "
              + XSConstants.ELEMENT_DECLARATION + "particleTerm.getName()" + particleTerm.getName());
        {
          // -1 stands for maxOccurs="unbounded" throughout the tree; _maxMultiply relies on that
          // value.
          int particleMaxOccurs = (particle.getMaxOccursUnbounded() ? -1 : particle.getMaxOccurs());
          // The child's bounds are the enclosing bounds times the particle's own. A particle with
          // minOccurs 1 inside a choice of two elements gets 0 * 1 = 0, and maxOccurs 3 inside an
          // unbounded context gives -1.
          XSDNode newNode =
            parentNode.addChildNode(new XSDQualifiedName(particleTerm.getNamespace(), particleTerm.getName()), ((XSElementDeclaration) particleTerm)
              .getTypeDefinition(), minOccurs * particle.getMinOccurs(), _maxMultiply(maxOccurs, particleMaxOccurs));
          // This mapping lets _createNodeTree find the child's declaration when it recurses into
          // the child.
          _addNodeMapping(newNode, (XSElementDeclaration) particleTerm);
          break;
        }

        case XSConstants.WILDCARD:
          // In this version, ignore this
          break;

        default:
          throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_PARTICLE_TYPE_FOUND,
            new Object[] { Short.valueOf(particleTerm.getType()) }));
      }
    }
  }

  private void _addGroupChildElements(XSModelGroup group, XSDNode parentNode, int minOccurs, int maxOccurs)
  {
    switch (group.getCompositor())
    {
      case XSModelGroup.COMPOSITOR_ALL:
      case XSModelGroup.COMPOSITOR_SEQUENCE:
      {
        _addMultipleChildElements(group, parentNode, minOccurs, maxOccurs);
        break;
      }

      case XSModelGroup.COMPOSITOR_CHOICE:
      {
        // in this version, do the simplest thing. A choice between several child elements
        // is treated as their union, each of them optional
        if (group.getParticles().getLength() > 1)
          _addMultipleChildElements(group, parentNode, 0, maxOccurs);
        else
          _addMultipleChildElements(group, parentNode, minOccurs, maxOccurs);
        break;
      }

      default:
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_COMPOSITOR_TYPE,
          new Object[] { Short.valueOf(group.getCompositor()) }));

    }

  }

  private void _addMultipleChildElements(XSModelGroup group, XSDNode parentNode, int minOccurs, int maxOccurs)
  {
    XSObjectList particles = group.getParticles();
    for (int ndx = 0; ndx < particles.getLength(); ndx++)
    {
      _addParticleChildElements((XSParticle) particles.item(ndx), parentNode, minOccurs, maxOccurs);
    }
  }

  private boolean _addAttributes(XSTypeDefinition type, XSDNode parentNode)
  {
    boolean hasAttributes = false;
    switch (type.getTypeCategory())
    {
      case XSTypeDefinition.COMPLEX_TYPE:
        hasAttributes = _addComplexTypeAttributes((XSComplexTypeDefinition) type, parentNode);
        break;
      case XSTypeDefinition.SIMPLE_TYPE:
        break;

      default:
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_DEFINITION,
          new Object[] { Short.valueOf(type.getTypeCategory()) }));
    }

    return hasAttributes;
  }

  /**
   * This method will check if the XSAttibute is a displayName attributer, inspect it and return true so the caller
   * will not create an attribute for it.
   * 
   * @param attUse
   *          the attribute use to check
   * @param aNode
   *          the node whose name is set from the display name
   * @return true if the attribute is the display name attribute
   */
  private boolean _isDisplayNameXSDAttribute(XSAttributeUse attUse, XSDNode aNode)
  {

    boolean toreturn = false;
    // Step1. Get the XSD attribute declaration from attuse
    XSAttributeDeclaration attDec = attUse.getAttrDeclaration();

    // Step2. Check the name of the attribute has wpcdisplayname
    String displayName = attDec.getName();
    // The display name attribute is always left out of the attribute list, whether or not it
    // renames the node.
    if (displayName.equals("wpcdisplayname"))
    {

      // Step3. Check if the value is a VC constraint
      if (aNode != null && aNode != m_rootNode)
      {
        logger.debug("[_isDisplayNameXSDAttribute] - The constraint type attUse is " + attUse.getActualVCType());
        if (attUse.getActualVCType() == XSConstants.VC_DEFAULT)
        {
          aNode.setName(attUse.getConstraintValue());
        }
      }

      logger.debug(" [_isDisplayNameXSDAttribute] - the modified node name  is " + aNode.getName());

      // Step4. Lets avoid the addition of this attribute in the tree
      toreturn = true;
    }

    return toreturn;
  }

  private boolean _addComplexTypeAttributes(XSComplexTypeDefinition type, XSDNode parentNode)
  {
    boolean hasAttributes = false;

    // Get the array of attributes for this type
    XSObjectList attributeList = type.getAttributeUses();
    logger.debug("[_addComplexTypeAttributes] - attributeList " + attributeList.getLength());

    // Expend the array list fo attributes
    for (int ndx = 0; ndx < attributeList.getLength(); ndx++)
    {
      XSAttributeUse att = (XSAttributeUse) attributeList.item(ndx);

      // Here we are looking for wpcdisplayname so we can set the name of the current generic node
      XSAttributeDeclaration attDec = att.getAttrDeclaration();

      if (_isDisplayNameXSDAttribute(att, parentNode) == true)
        continue;

      // Create a new empty attribute
      XSDAttribute newAtt = m_rootNode.createNewAttribute();

      // MUST have a name
      logger.debug("[_addComplexTypeAttributes] - attribute naem" + attDec.getName());
      // Below, the declaration's default or fixed value is applied first and the use's second. A
      // use without a value constraint leaves the declaration's value in place, since VC_NONE sets
      // nothing.
      newAtt.setName(attDec.getName());

      // Required flag
      newAtt.setRequired(att.getRequired());

      // Adding attribute related constraint info - for case where the attribute
      // is globally declared
      _setConstraint(attDec, newAtt);

      // Adding the instante constraint info
      _setConstraint(att, newAtt);

      // Add attribute related facets information
      _setTextElement(attDec.getTypeDefinition(), newAtt);

      logger.debug("[_addComplexTypeAttributes] - root m_rootNodeName is " + m_rootNodeName + "the name from m_rootNode is " + m_rootNode.getName());

      parentNode.addAttribute(newAtt);
      // hasAttributes stays false when wpcdisplayname is the only attribute, so such an element's
      // text can still become an attribute.
      hasAttributes = true;

    }
    // return
    return hasAttributes;
  }

  /**
   * This method will deal with the content of the element and creating the respective attribute or childtext
   * 
   * @param xse
   *          - the element declaration
   * @param parentNode
   *          - a Generic Node is passed as the parent node. Which colud be a the Root Generic Node or any other Generic
   *          Node from the Generic Tree
   * @param makeAttribute
   *          - true to create the text as an attribute, false to create it as a child text
   */
  private void _addChildText(XSElementDeclaration xse, XSDNode parentNode, boolean makeAttribute)
  {

    XSDText newXSDText = null;
    // Element's type information. It will determine if the
    // element has a complexType or simpleType definition.
    XSTypeDefinition type = xse.getTypeDefinition();

    // Check the type catergory of the element
    // Complex type leads to create a child text for the parent node
    // Simple type has facets at element level to process.

    switch (type.getTypeCategory())
    {
      case (XSTypeDefinition.COMPLEX_TYPE):
        logger.debug("The parent node is " + parentNode.getName() + " the element declaration is " + xse.getName());
        newXSDText = _getComplexTypeChildText((XSComplexTypeDefinition) type, makeAttribute);
        break;
      case (XSTypeDefinition.SIMPLE_TYPE):

        // When the element has no attributes, its simple text is stored as an attribute and later
        // turned into the parent's type and facets. Otherwise it becomes the node's child text.
        if (TRY_CHILD_TEXT_AS_ATTRIBUTE && makeAttribute)
        {
          newXSDText = m_rootNode.createNewAttribute();
        }
        else
          newXSDText = m_rootNode.createNewChildText();

        _setTextElement((XSSimpleTypeDefinition) type, newXSDText);
        break;
      default:
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_CATEGORY,
          new Object[] { Short.valueOf(type.getTypeCategory()) }));
    }

    _setConstraint(xse, newXSDText);

    // write out the definition as attribute if one was created, otherwise as child text
    if (TRY_CHILD_TEXT_AS_ATTRIBUTE && makeAttribute)
    {
      // newXSDText is null for empty or element-only complex content, and then nothing is written
      // in the attribute branch.
      if (newXSDText != null)
        newXSDText._setTypeAndFacets(newXSDText, (TrigoXSDNode) parentNode);
    }
    else
      parentNode.setChildText((XSDChildText) newXSDText);
  }

  /**
   * Creates the text definition of a complex type with simple content. Returns null for empty or element-only
   * content.
   * 
   * @return the text definition, or null
   * @param type
   *          the complex type
   * @param makeAttribute
   *          true to create the text as an attribute
   */
  private XSDText _getComplexTypeChildText(XSComplexTypeDefinition type, boolean makeAttribute)
  {

    XSDText newXSDText = null;

    logger.debug("[_getComplexTypeChildText] - the type is " + type.getContentType());

    switch (type.getContentType())
    {
      case XSComplexTypeDefinition.CONTENTTYPE_EMPTY:
      case XSComplexTypeDefinition.CONTENTTYPE_ELEMENT:
        // Element-only and empty content carry no text, so null is returned.
        newXSDText = null;
        break;
      case XSComplexTypeDefinition.CONTENTTYPE_SIMPLE:
        // This is a simpleTpe and we get the text value
        // like <depot><description>Spot</description></depot>
        if (TRY_CHILD_TEXT_AS_ATTRIBUTE && makeAttribute)
        {
          newXSDText = m_rootNode.createNewAttribute();
        }
        else
          newXSDText = m_rootNode.createNewChildText();

        _setTextElement(type.getSimpleType(), newXSDText);
        break;
      case XSComplexTypeDefinition.CONTENTTYPE_MIXED:
        // A complex type which is processed includes mixed content
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_CANNOT_HANDLE_MIXED_CONTENT_TYPE));

      default:
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FOUND_UNEXPECTED_CONTENT_TYPE,
          new Object[] { Short.valueOf(type.getContentType()) }));
    }

    return newXSDText;
  }

  /**
   * Sets the primitive type and the facets of a simple type on the text element.
   * 
   * @param type
   *          type
   * @param textElement
   *          Generic representation
   */
  private void _setTextElement(XSSimpleTypeDefinition type, XSDText textElement)
  {
    // Check for the type variety. This has less options than typecategory or content category.
    switch (type.getVariety())
    {
      // A type of absent variety is treated as xs:string.
      case XSSimpleTypeDefinition.VARIETY_ABSENT:
        textElement.setPrimitiveType(new XSDQualifiedName("http://www.w3.org/2001/XMLSchema", "string"));
        _setFacets(type, textElement);
        break;
      case XSSimpleTypeDefinition.VARIETY_ATOMIC:

        // need to identify the primitive type. A type of the XML Schema namespace is used as is,
        // any other type is reduced to its primitive type.
        String typeNamespace = type.getNamespace();
        // A built-in type keeps its own name, so xs:int stays int. A user-defined restriction of
        // xs:int is reduced to its primitive, decimal.
        if ("http://www.w3.org/2001/XMLSchema".equals(typeNamespace) || "http://www.w3.org/2001/XMLSchema-datatypes".equals(typeNamespace))
        {
          XSDQualifiedName primitiveTypeQName = new XSDQualifiedName(typeNamespace, type.getName());
          textElement.setPrimitiveType(primitiveTypeQName);
        }
        else
        {
          XSObject primitiveType = type.getPrimitiveType();

          // Types built on xs:integer are reported as integer rather than
          // as their actual primitive type.
          String primitiveTypeLocalName = primitiveType.getName();
          // getBuiltInKind gives the built-in kind the type derives from. A restriction of
          // xs:integer is therefore reported as integer, while a restriction of xs:int still falls
          // back to decimal.
          if (type.getBuiltInKind() == XSConstants.INTEGER_DT)
          {
            primitiveTypeLocalName = "integer";
          }
          XSDQualifiedName primitiveTypeQName =
            new XSDQualifiedName(primitiveType.getNamespace(),
              primitiveTypeLocalName);
          textElement.setPrimitiveType(primitiveTypeQName);
        }
        _setFacets(type, textElement);
        break;
      case XSSimpleTypeDefinition.VARIETY_LIST:
        // Lists are not supported.
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_CANNOT_HANDLE_LIST));
      case XSSimpleTypeDefinition.VARIETY_UNION:
        // Unions are not supported either.
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_CANNOT_HANDLE_UNION));
      default:
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_VARIETY,
          new Object[] { Short.valueOf(type.getVariety()) }));
    }
  }

  private void _setFacets(XSSimpleTypeDefinition type, XSDText textElement)
  {
    // This is a bit mask of the facets defined on the type; each facet constant is a single bit
    // tested with &.
    short definedFacets = type.getDefinedFacets();

    // this will create the simple facets
    for (int ndx = 0; ndx < XSDText.SIMPLE_FACETS.length; ndx++)
    {
      // SIMPLE_FACETS_CONSTS and XSDText.SIMPLE_FACETS must have the same length and line up index
      // by index. One index picks both the facet bit and the name the facet is stored under.
      if ((definedFacets & SIMPLE_FACETS_CONSTS[ndx]) != 0)
      {
        textElement.setSimpleFacet(XSDText.SIMPLE_FACETS[ndx], type.getLexicalFacetValue(SIMPLE_FACETS_CONSTS[ndx]));
      }
    }
    // same about this enumeration and pattern (saved as strings)
    if ((definedFacets & XSSimpleTypeDefinition.FACET_PATTERN) != 0)
    {
      // Pattern and enumeration can hold several values, so they are kept as arrays of lexical
      // strings, one entry per value.
      StringList patterns = type.getLexicalPattern();
      String[] propValue = new String[patterns.getLength()];

      for (int ndx = 0; ndx < patterns.getLength(); ndx++)
      {
        propValue[ndx] = patterns.item(ndx);
      }
      textElement.setFacetArray("pattern", propValue);
    }
    if ((definedFacets & XSSimpleTypeDefinition.FACET_ENUMERATION) != 0)
    {
      StringList enums = type.getLexicalEnumeration();
      String[] propValue = new String[enums.getLength()];

      for (int ndx = 0; ndx < enums.getLength(); ndx++)
      {
        propValue[ndx] = enums.item(ndx);
      }
      textElement.setFacetArray("enumeration", propValue);
    }
  }

  /**
   * Given the XSElementDeclaration, this method will obtain the necessary information and invoke the actual
   * _setConstraint() to assign the default contents of the element to assign
   * 
   * @param xse
   *          XSElementDeclaration has a method getConstraintType and getConstraintValu and this are about element
   *          definition cons
   * @param text
   *          the generic Element which will recieve or store the information
   */
  private void _setConstraint(XSElementDeclaration xse, XSDText text)
  {
    _setConstraint(xse.getConstraintType(), xse.getConstraintValue(), text);
  }

  /**
   * Given the XSAttributeDeclaration, this method will obtain the necessary information and invoke the actual
   * _setConstraint() to assign the default contents of the attribute to assign
   * 
   * @param ad
   *          XSAttributeDeclaration has a method getConstraintType and getConstraintValu and this are about att defn
   *          cont
   * @param attr
   *          the generic attribute which will recieve or store the information
   */
  private void _setConstraint(XSAttributeDeclaration ad, XSDAttribute attr)
  {
    _setConstraint(ad.getConstraintType(), ad.getConstraintValue(), attr);
  }

  /**
   * Given the XSAttributeUse, this method will obtain the necessary information and invoke the actual _setConstraint()
   * to assign the default contents of the attribute to assign
   * 
   * @param au
   *          XSAttributeUse has a method getConstraintType and getConstraintValu and this are about att defn cont
   * @param attr
   *          the generic attribute which will recieve or store the information.
   */
  private void _setConstraint(XSAttributeUse au, XSDAttribute attr)
  {
    _setConstraint(au.getConstraintType(), au.getConstraintValue(), attr);
  }

  /**
   * This takes the constraint information and the xsdnode and sets it on the xsdnode accordingly.
   * 
   * @param constraint
   *          integer value
   * @param constraintValue
   *          String value
   * @param textElement
   *          CCD Node
   */
  private void _setConstraint(short constraint, String constraintValue, XSDText textElement)
  {
    // VC_NONE and any unknown constraint kind leave the text element unchanged.
    switch (constraint)
    {
      case XSConstants.VC_DEFAULT:
        textElement.setDefaultValue(constraintValue);
        break;
      case XSConstants.VC_FIXED:
        textElement.setFixedValue(constraintValue);
        break;
      case XSConstants.VC_NONE:
        break;
      default:
        break;
    }
  }

  /**
   * Multiply a and b carefully to account for "unbounded" entries.
   * 
   * @return the product of both numbers; -1 if one of them is -1, except that an unbounded a multiplied by 0
   * gives 0.
   * @param a
   *          int
   * @param b
   *          int
   */
  private int _maxMultiply(int a, int b)
  {
    // Examples: (2, 3) gives 6, (-1, 0) gives 0, and (-1, 5) and (4, -1) both give -1.
    if (a == -1)
      if (b == 0)
        return 0;
      else
        return -1;
    else if (b == -1)
      return -1;
    else
      return a * b;
  }

  /*
   * Returns the quoted, namespace-qualified name of the object.
   */
  private String _name(XSObject object)
  {
    String binding = null;

    // Step 1. Let's get the namespace
    String namespace = object.getNamespace();

    if (namespace == null)
    {
      binding = "\"" + object.getName() + "\"";
    }
    else
    {
      // Let's build the name space
      binding = "\"" + namespace + "::" + object.getName() + "\"";
    }

    return binding;
  }

  /**
   * Build the node tree for this element declaration.
   * 
   * @param xse
   *          XSElementDeclaration
   * @param node
   *          XSDNode
   */
  private void _createNodeTree(XSElementDeclaration xse, XSDNode node)
  {

    // Attributes are added first because their presence decides whether the text becomes an
    // attribute. Children must be added before getChildNodeArray is read, and the recursion is
    // depth first.
    logger.debug("[_createNodeTree] node being parsed is " + node.getName());

    // Add attributes to child map generation
    boolean hasAttributes = _addAttributes(xse, node);

    // Add text nodes (simple type referencing) here. The text becomes an attribute
    // only if the element has no attributes of its own.
    _addChildText(xse, node, !hasAttributes);

    // Element declaration passes complex types as child elements
    _addChildren(xse, node);

    // Each child node was mapped to its element declaration by _addNodeMapping
    XSDNode[] childArray = node.getChildNodeArray();
    // Every child here was created by _addParticleChildElements, which registered its declaration,
    // so each lookup finds one.
    for (int ndx = 0; ndx < childArray.length; ndx++)
    {
      // Get the element declaration mapped to the child node
      XSElementDeclaration intXSE = _getNodeMapping(childArray[ndx]);

      // Same process repeated for this child
      _createNodeTree(intXSE, childArray[ndx]);
    }
  }

  /**
   * Stand-alone entry point; for now it only checks that a schema file name was given.
   * 
   * @param args
   * @exception java.lang.Exception
   */
  public static void main(String[] args) throws Exception
  {

    // Only the argument count is checked; no schema is parsed.
    if (args.length == 0)
    {
      logger.debug("Usage: java ParseXMLSchema foo.xsd");
      System.exit(1);
    }

  }

}
