package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.logging.JavaAPILogger;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.spec.Spec;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;

/** 
 * Represents attribute definitions.
 */
public class AttributeDefinitionImpl extends PIMObject
    implements AttributeDefinition
{
    /**
     * The underlying spec node of this Attribute.
     */
    private INode m_node;

    /** 
     * <!-- begin-user-doc -->
     * The Spec that this Attribute belongs in.
     * <!-- end-user-doc -->
     */
    private Spec m_parentSpec;

    /** 
     * <!-- begin-user-doc -->
     * The parent Attribute of this Attribute.
     * <!-- end-user-doc -->
     */
    private AttributeDefinition m_parent;

    /** 
     * <!-- begin-user-doc -->
     * The list of child Attributes of this Attribute.
     * <!-- end-user-doc -->
     */
    private List<AttributeDefinition> m_children;

    /** 
     * <!-- begin-user-doc -->
     * The list of all properties for this Attribute.
     * <!-- end-user-doc -->
     */
    private List<AttributeDefinitionProperty> m_allAttrs;

    /**
     * Cache for getRequiredProperties
     */
    private List<AttributeDefinitionProperty> m_requiredAttrs;

    /**
     * Cache for getOptionalProperties 
     */    
    private List<AttributeDefinitionProperty> m_optionalAttrs;

    /**
     * Shared by all instances and filled once by the static block. Each key is a spec type name
     * from the file. Each value is a map whose REQUIRED entry is a List of property names and
     * whose OPTIONAL entry is a Map from attribute type to a List of property names.
     */
    private static HashMap m_specInfo;

    /**
     * Spec Node Attribute XML File name 
     */
    private static final String SPECNODE_ATTR_XML_FILENAME = "specnodeattributes.xml";

    /**
     * XML Label names 
     */

    private static final String XML_SPEC = "spec";

    private static final String XML_SPECTYPE = "type";

    private static final String XML_REQUIRED = "required_attributes";

    private static final String XML_OPTIONAL = "optional_attributes";

    private static final String XML_ATTRTYPE = "attribute_type";

    private static final String XML_NAME = "name";

    private static final String XML_ATTRIBUTE = "attribute";

    private static final String XML_ISAPPLICABLE = "isApplicable";

    /**
     * Constants
     */
    private static final String REQUIRED = "REQUIRED";

    private static final String OPTIONAL = "OPTIONAL";

    private static final String DATEONLY = "DATEONLY";

    private static final String EXCEL_DATE_FORMAT = "EXCEL_DATE_FORMAT";

    private static final String SINGLE_LINE_STRING = "SINGLE_LINE_STRING";

    /**
     * Static block executes once when the class is loaded 
     * and caches the parsed specnodeattributes.xml data.
     */
    static
    {
        // The file is read while the class is loading. If the PIMInternalException below escapes,
        // the class fails to initialize, and every later use of it in this JVM fails too.
        m_specInfo = new HashMap();
        String fileName =
            Const.CCD_ETC_DIR + File.separator + "default" + File.separator + SPECNODE_ATTR_XML_FILENAME;
        ParseXMLFile(fileName);
    }

    /**
     * Static method that parses the specnodeattributes.xml file as part of 
     * class loading. Executes once.
     * Reads required and optional attributes of SpecNodes. Save them 
     * in a static variable which can be used for subsequent 
     * queries. 
     * @param fileName specnodeattributes.xml 
     */
    private static void ParseXMLFile(String fileName)
    {
        try
        {

            AustinNode node, specNodes[];
            Document doc = XMLUtils.read(
                new java.io.FileReader(fileName), true);
            node = new AustinNode(doc);

            specNodes = node.getNodes(XML_SPEC);
            AustinNode reqNode, optNode;
            HashMap hm = null;

            // Each spec element is read for its type, its required block and its optional block.
            // One HashMap per element holds the two results.
            for (int i = 0; i < specNodes.length; i++)
            {
                hm = new HashMap();
                // The type text becomes the key in m_specInfo that getAttributesForSpecType looks
                // up.
                String specType = specNodes[i].getNode(XML_SPECTYPE).getValue();
                reqNode = specNodes[i].getNode(XML_REQUIRED);
                hm.put(REQUIRED, parseRequiredAttributes(reqNode));
                optNode = specNodes[i].getNode(XML_OPTIONAL);
                hm.put(OPTIONAL, parseOptionalAttributes(optNode));
                
                // HashMap.put replaces any earlier value, so if two spec entries share a type,
                // only the last one read is kept.
                m_specInfo.put(specType, hm);
            }

        } catch (FileNotFoundException e)
        {
            // Only a missing file is turned into a logged PIMInternalException. It is then
            // rethrown, so class loading stops.
            PIMInternalException ie =
                new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FILE_NOT_FOUND, new Object[] {fileName}), null);
            JavaAPILogger.getLogger().error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ie);
            throw ie;
        }

    }

    /**
     * Parses the required node and puts attributes names in a list.
     * @param requiredAttrNode Required Attribute Node 
     * @return required attributes list
     */
    private static List parseRequiredAttributes(AustinNode requiredAttrNode)
    {
        List attrList = new ArrayList();
        AustinNode[] attrNodes;

        // A missing required_attributes block yields an empty list, not null.
        if (requiredAttrNode != null)
        {
            attrNodes = requiredAttrNode.getNodes(XML_ATTRIBUTE);

            for (int i = 0; i < attrNodes.length; i++)
            {
                String attrName = attrNodes[i].getNode(XML_NAME).getValue();
                String isApplicable = attrNodes[i].getNode(XML_ISAPPLICABLE).getValue();
                // Only entries marked "true", in any letter case, are kept. Any other value drops
                // the name. A name listed twice is kept twice.
                if (isApplicable.equalsIgnoreCase("true"))
                    attrList.add(attrName);
            }
        }
        
        return attrList;
    }

    /**
     * Parses the optional node and puts attributes names in a map.
     * The optional attribute node can contain list of attribute type tags
     * @param optionalAttrNode Optional Attribute Node 
     * @return optional attributes, this data is put in a list and added to a 
     * datatype hashmap.
     */
    private static Map parseOptionalAttributes(AustinNode optionalAttrNode)
    {
        HashMap attrMap = new HashMap();
        AustinNode[] attrNodes;

        // A missing optional_attributes block yields an empty map, not null.
        if (optionalAttrNode != null)
        {
            // 1st level children.                                                                                     
            attrNodes = optionalAttrNode.getNodes(XML_ATTRIBUTE);

            for (int i = 0; i < attrNodes.length; i++)
            {
                String attrName = attrNodes[i].getNode(XML_NAME).getValue();
                // attribute_type children of this attribute
                AustinNode[] attrTypeNodes;
                attrTypeNodes = attrNodes[i].getNodes(XML_ATTRTYPE);

                //Enumerate each attribute_type tag
                for (int k = 0; k < attrTypeNodes.length; k++)
                {
                    String attrType = attrTypeNodes[k].getValue();

                    // look for the entry of this type of attribute type
                    // and do push or create list
                    ArrayList optionalAttr = (ArrayList) attrMap.get(attrType);
                    if (optionalAttr == null)
                    {
                        optionalAttr = new ArrayList();
                        attrMap.put(attrType, optionalAttr);
                    }

                    // is applicable to this 
                    String isApplicable = attrTypeNodes[k].getValue("@isApplicable");
                    if (isApplicable.equalsIgnoreCase("true"))
                    {
                        optionalAttr.add(attrName);
                    }
                }
            }
        }
        return attrMap;
    }

    /**
     * Gets all attribute names for a specified spec type
     * @param specType Spec Type
     * @return event Map of required and optional attributes 
     * for the input specType 
     */
    private Map getAttributesForSpecType(String specType)
    {
        // These three spec types are stored under different names in the file, so their db names
        // are mapped first. Any other type is looked up unchanged. When the file has no entry for
        // the type, null is returned and callers fall back to empty lists.
        if (specType.equals(SpecTypeEnum.MKT_SPEC_ENUM.db))
            specType = "DESTINATION_SPEC";
        else if (specType.equals(SpecTypeEnum.LKP_SPEC_ENUM.db))
            specType = "LOOKUP_SPEC";
        else if (specType.equals(SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db))
            specType = "SCRIPT_SPEC";
        
        Map result = (Map) m_specInfo.get(specType);

        return result;
    }

    /**
     * Constructor for AttributeDefinitionImpl
     * Constructs an instance associated with a context
     * from the given context, INode and Spec object.
    * @param context Context 
     * @param node INode
     * @param parentSpec Spec
     */
    public AttributeDefinitionImpl(
        DefaultContextImpl context, INode node, Spec parentSpec)
    {
        // The node is dereferenced before any field is set, so a null node throws
        // NullPointerException here.
        super(context, node.getId());

        // All caches start null and are filled on first use by their getters.
        m_parentSpec = null;
        m_parent = null;
        m_children = null;
        m_allAttrs = null;
        m_requiredAttrs = null;
        m_optionalAttrs = null;

        m_node = node;
        m_parentSpec = parentSpec;
    }

    /**
     * Constructor for AttributeDefinitionImpl
     * Constructs an instance associated with a context
     * from the given context, INode and ISpec object.
        * @param context Context
     * @param node INode
     * @param internalSpec ISpec
     */
    public AttributeDefinitionImpl(
        DefaultContextImpl context, INode node, ISpec internalSpec)
    {
        // A new SpecImpl wrapper is built for every instance made through this constructor, so two
        // attributes of the same ISpec do not share a Spec object.
        this(context, node, new SpecImpl(context, internalSpec));
    }

    /**
     * Constructor for AttributeDefinitionImpl
     * Constructs an instance associated with a context
     * from the given context and IMutableNode object.
     * @param context Context 
     * @param mutNode IMutableNode
     */
    public AttributeDefinitionImpl(
        DefaultContextImpl context, IMutableNode mutNode)
    {
        // No parent spec is set here. getSpec returns null for such instances, and children and
        // parents built from them carry that null on. getSpecNodeIdObject dereferences the parent
        // spec, so it fails on these instances.
        super(context, mutNode.getId());

        m_parentSpec = null;
        m_parent = null;
        m_children = null;
        m_allAttrs = null;
        m_requiredAttrs = null;
        m_optionalAttrs = null;

        m_node = mutNode;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the type of this Attribute.
     * <!-- end-user-doc -->
     * @return Type
     */
    public Type getType()
    {
        Type result = null;
        try
        {
            // The type is read from the node's TYPE facet, looked up in BasicTypeEnum by db name,
            // and then mapped by its num.
            result =
                convertWPCNodeTypeToJAPIAttributeType(
                    BasicTypeEnum.getEnumFromDbName(
                        m_node.getAttributeValue(
                            SchemaFacetEnum.TYPE_ENUM.db)));
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the child Attributes of this Attribute.
     * <!-- end-user-doc -->
     * @return List
     */
    public List<AttributeDefinition> getChildren()
    {
        try
        {
            // Generate children only one time, once generated, just 
            // return cached result.
            if (m_children == null)
            {
                List nodes = m_node.getChildrenList();

                // When the node has no child list, an empty list is cached instead, so callers
                // never get null.
                if (nodes != null)
                {
                    m_children = new ArrayList(nodes.size());
                    for (int i = 0; i < nodes.size(); i++)
                    {
                        // Children share this attribute's parent spec rather than looking it up
                        // again.
                        m_children.add(
                            new AttributeDefinitionImpl(
                                getContext(),
                                (INode) nodes.get(i),
                                m_parentSpec));
                    }
                } else
                {
                    m_children = new ArrayList(0);
                }
            }
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        // The cached list itself is returned, so every caller sees the same list object.
        return m_children;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the parent Attribute of this Attribute.
     * <!-- end-user-doc -->
     * @return AttributeDefinition
     */
    public AttributeDefinition getParent()
    {
        try
        {
            // Generate parent only one time, once generated, just 
            // return cached parent.                                     
            if (m_parent == null
                && m_node.getParent() != null
                && !m_node.getParent().isRoot())
            {
                m_parent =
                    new AttributeDefinitionImpl(
                        getContext(), m_node.getParent(), m_parentSpec);
            }
            // If parent is null, then it is a Spec node, so do not set 
            // a value.                                                  
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return m_parent;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the name of this Attribute
     * <!-- end-user-doc -->
     * @return String
     */
    public String getName()
    {
        String name = null;

        try
        {
            name = m_node.getName();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return name;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the localized name.
     * <!-- end-user-doc -->
     * @return String
     */
    public String getLocalizedName()
    {
        String name = null;

        try
        {
            name = m_node.getEntryNodeDisplayName();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return name;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns a Map of Locale/localized name pairs for the locales of the spec.
     * <!-- end-user-doc -->
     * @return Map
     */
    public Map<Locale, String> getLocalizedNames()
    {
        HashMap hm = new HashMap();
        try
        {
            // One entry is added per locale of the node's spec. The value is whatever the node
            // returns for that locale.
            Iterator iter = m_node.getSpec().getLocales().iterator();
            Locale currentLocale;
            while (iter.hasNext())
            {
                currentLocale = (Locale) iter.next();
                hm.put(currentLocale, m_node.getDisplayNameForLocale(currentLocale));
            }
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return hm;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the name for a specified locale
     * <!-- end-user-doc -->
     * @param locale Locale
     * @return String
     */
    public String getLocalizedNameforLocale(Locale locale)
    {
        APIUtils.checkParameterForNull(locale, "locale");
        
        String res = null;
        try {

            // only look up the name if the spec is localized and the
            // locale is one of this attribute's locales.
            if (m_node.getSpec().isLocalized()
                && this.getLocales().contains(locale))
                res = m_node.getDisplayNameForLocale(locale);

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae);
        }

        // null is returned when the spec is not localized or the locale is not one of this
        // attribute's locales.
        return res;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the path of this Attribute.
     * <!-- end-user-doc -->
     * @return String
     */
    public String getPath()
    {
        String path = null;

        try
        {
            path = m_node.getPath();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return path;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the maximum occurrence of this Attribute.
     * <!-- end-user-doc -->
     * @return int
     */
    public int getMaxOccurrence()
    {
        int result = 0;

        try
        {
            result = m_node.getMaxOccurrence();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the minimum occurrence of this Attribute.
     * <!-- end-user-doc -->
     * @return int
     */
    public int getMinOccurrence()
    {
        int result = 0;

        try
        {
            result = m_node.getMinOccurrence();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns true if this Attribute is a grouping Attribute.
     * <!-- end-user-doc -->
     * @return boolean
     */
    public boolean isGrouping()
    {
        boolean result = false;

        try
        {
            result = m_node.isGrouping();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns true if this Attribute is a leaf attribute.
     * <!-- end-user-doc -->
     * @return boolean
     */
    public boolean isLeaf()
    {
        boolean result = false;

        try
        {
            result = m_node.isLeaf();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns true if this Attribute is a primary key.
     * <!-- end-user-doc -->
     * @return boolean
     */
    public boolean isPrimaryKey()
    {
        boolean result = false;

        try
        {
            result = m_node.isPrimaryKey();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns true if this is a shared Attribute.
     * <!-- end-user-doc -->
     * @return boolean
     */
    public boolean isSubSpecAttribute()
    {
        boolean result = false;

        try
        {
            result = m_node.isSharedNode();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns true if this Attribute is the root Attribute of the Specification.
     * <!-- end-user-doc -->
     * @return boolean
     */
    public boolean isSpecRoot()
    {
        boolean result = false;

        try
        {
            result = m_node.isRoot();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
    }

    /** 
     * <!-- begin-user-doc -->
     * Returns the Spec of this Attribute.
     * <!-- end-user-doc -->
     * @return Spec
     */
    public Spec getSpec()
    {
        return m_parentSpec;
    }

    @Override
    public int getID()
    {
        // The id is read from the node on each call, the same value passed to the superclass
        // constructor.
        int id = m_node.getId();
        
        return id;
    }

    /**
     * Return a list of all attributes and properties for this Attribute.
     * The list is a combination of required and optional attributes.
     * @return Collection 
     */
    public Collection<AttributeDefinitionProperty> getProperties()
    {
        // Required properties come first, then optional ones. Both getters fill their own caches,
        // so this list holds the same property objects as those caches.
        if (m_allAttrs == null)
        {
            try
            {
                m_allAttrs = new ArrayList<AttributeDefinitionProperty>();
                m_allAttrs.addAll(getRequiredProperties());
                m_allAttrs.addAll(getOptionalProperties());
            } catch (AustinException ae)
            {
                throw new PIMInternalException(AustinContext.getCurrentContext()
                                                           .getMessage(
                                                                       ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                               ae);
            }

        }

        return m_allAttrs;
    }

    /**
     * Return list of required attributes for a given spec type extracted from 
     * specnodeattributes.xml
     * @return Collection 
     */
    public Collection<AttributeDefinitionProperty> getRequiredProperties()
    {
        if (m_requiredAttrs == null)
        {
            try
            {
                // The cache is assigned before the spec type is read. If a lookup below throws,
                // the empty list stays cached and later calls return it without trying again. The
                // same holds when the spec type has no entry in the file.
                m_requiredAttrs = new ArrayList<AttributeDefinitionProperty>();
                final String specType = m_node.getSpec().getType();
                Map hm = getAttributesForSpecType(specType);
                if (hm == null) 
                {
                    return m_requiredAttrs;
                }

                List requiredList = (List) hm.get(REQUIRED);
                if (requiredList != null)
                {
                    String attrName;
                    for (int i = 0; i < requiredList.size(); i++)
                    {
                        attrName = (String) requiredList.get(i);
                        
                        m_requiredAttrs.add(new AttributeDefinitionPropertyImpl(getContext(),
                                                                                attrName,
                                                                                m_node));
                    }
                }
            } catch (AustinException ae)
            {
                throw new PIMInternalException(
                                               AustinContext.getCurrentContext().getMessage(
                                                                                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                               ae);
            }
        }

        return m_requiredAttrs;
    }

    /**
     * Return list of optional attributes for a given spec type extracted from 
     * specnodeattributes.xml
     * @return Collection 
     */
    public Collection<AttributeDefinitionProperty> getOptionalProperties()
    {
        if (m_optionalAttrs == null)
        {
            try
            {
                // The cache is set before any lookup, as in getRequiredProperties. An unknown spec
                // type, or a failure while reading the node type, leaves an empty list cached for
                // the life of this instance.
                m_optionalAttrs = new ArrayList<AttributeDefinitionProperty>();
                final String specType = m_node.getSpec().getType();
                Map hm = getAttributesForSpecType(specType);
                if (hm == null) 
                {
                    return m_optionalAttrs;
                }

                // parseOptionalAttributes always returns a map, never null, so every entry in
                // m_specInfo has an OPTIONAL map to read here.
                Map optionalAttrMap = (Map) hm.get(OPTIONAL);

                List optionalList;
                // The key is the db name of the node's basic type, so attribute_type values in
                // specnodeattributes.xml must match those db names exactly or no optional
                // properties are found.
                String attrType =
                    BasicTypeEnum.getEnumFromDbName(
                        m_node.getAttributeValue(
                            SchemaFacetEnum.TYPE_ENUM.db)).db;
                optionalList = (List) optionalAttrMap.get(attrType);
                // The DATEONLY, EXCEL_DATE_FORMAT and SINGLE_LINE_STRING properties are appended
                // only when the file has a list for this node's type, even an empty one. They are
                // added after the file-listed names. If the file also lists one of them, it
                // appears twice in the result.
                if (optionalList != null)
                {
                    String attrName;
                    for (int i = 0; i < optionalList.size(); i++)
                    {
                        attrName = (String) optionalList.get(i);
                        m_optionalAttrs.add(
                            new AttributeDefinitionPropertyImpl(
                                getContext(), attrName, m_node));
                    }
                    
                    // Adding 'DATEONLY', 'EXCEL_DATE_FORMAT','SINGLE_LINE_STRING' attribute as option as default
                    m_optionalAttrs.add(
                        new AttributeDefinitionPropertyImpl(
                            getContext(), DATEONLY, m_node));
                    m_optionalAttrs.add(
                        new AttributeDefinitionPropertyImpl(
                            getContext(), EXCEL_DATE_FORMAT, m_node));
                    m_optionalAttrs.add(
                        new AttributeDefinitionPropertyImpl(
                            getContext(), SINGLE_LINE_STRING, m_node));
                }
            } catch (AustinException ae)
            {
                throw new PIMInternalException(
                                               AustinContext.getCurrentContext().getMessage(
                                                                                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                               ae);
            }
        }

        return m_optionalAttrs;
    }

    /**
    * Returns the locales associated with this AttributeDefinition
    * @return The locales associated with this Attribute.
    */
    public Collection<Locale> getLocales()
    {
        Collection localeSet = null;
        try
        {
            localeSet = m_node.getLocales();
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return localeSet;
    }

    /**
     * Creates an empty property for a given property type 
     * and returns it.
     * 
     * @param propertyType 
     * @return AttributeDefinitionProperty 
     */
    public AttributeDefinitionProperty createProperty(
        AttributeDefinitionProperty.Name propertyType)
    {
        AttributeDefinitionProperty attributeDefinitionProperty = null;
        APIUtils.checkParameterForNull(propertyType, "propertyType");
        try
        {
            attributeDefinitionProperty =
                new AttributeDefinitionPropertyImpl(
                    getContext(),
                    convertPropertyTypeToPropertyName(propertyType),
                    m_node);
        } catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return attributeDefinitionProperty;
    }

    /**
     * Returns a localized version of this AttributeDefinition.
     * @param locale 
     * @return AttributeDefinition Localized AttributeDefinition. If this 
     * AttributeDefinition is not localized in this locale, then null 
     * is returned.
     */
    public AttributeDefinition getLocalized(Locale locale)
    {
        AttributeDefinition localizedAttribDef = null;
        APIUtils.checkParameterForNull(locale, "locale");
        try
        {
            ArrayList localeList = new ArrayList(1);
            localeList.add(locale);
            // A locale not valid for the company is rejected with IllegalArgumentException. A
            // valid locale that this node has no locale node for gives null instead.
            if (!SpecImpl.verifyLocalesValidForCompany(getContext(), localeList))
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                                                                ResourceList.JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC));
            // The localized definition wraps the locale node but keeps this attribute's parent
            // spec.
            INode t_node = m_node.getLocaleNode(locale);
            if(t_node != null) {
                localizedAttribDef =
                    new AttributeDefinitionImpl(getContext(), t_node, m_parentSpec);
            }
        } catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                                                                                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                           ae);
        }
        
        return localizedAttribDef;
    }

    /**
     * Returns the requested property from the list of all attributes 
     * for a given type
     * @param propertyType AttributeDefinitionProperty Name 
     * @return AttributeDefinitionProperty
     */
    public AttributeDefinitionProperty getProperty(
        AttributeDefinitionProperty.Name propertyType)
    {
        Collection allAttrs = null;
        AttributeDefinitionProperty foundAttr = null;

        APIUtils.checkParameterForNull(propertyType, "propertyType");
        try
        {
            allAttrs = getProperties();

            AttributeDefinitionProperty temp = null;
            // The loop does not stop on a match, so the last matching property wins. null is
            // returned when none matches.
            for (Iterator i = allAttrs.iterator(); i.hasNext();)
            {
                temp =
                    (AttributeDefinitionProperty) i.next();
                if (propertyType.equals(temp.getName()))
                {
                    foundAttr = temp;
                }
            }

        } catch (PIMInternalException ie)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ie);
        }

        return foundAttr;
    }

    /**
     * Converts the Property Type to Property Name enumeration.
     * This method have to be changed to be in synch with the enumerations
     * in SchemaFacetEnum.
     * @param propertyType Property type enum values from AttributeDefinition Property
     * @return Property name values from SchemaFacetEnum
     */
    private String convertPropertyTypeToPropertyName(
        AttributeDefinitionProperty.Name propertyType)
    {
        // A Name constant with no case below falls through with the empty string. New constants in
        // AttributeDefinitionProperty.Name need a case here to map to a SchemaFacetEnum value.
        String propertyName = "";

        switch (propertyType)
        {
            case CATEGORY_DELIMITER:
                propertyName = SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db;
                break;
            case DEFAULT_VALUE :
                propertyName = SchemaFacetEnum.DEFAULT_VALUE_ENUM.db;
                break;
            case DEFAULT_VALUE_RULE :
                propertyName = SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db;
                break;
            case LINK_TO_CATALOG :
                propertyName = SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db;
                break;
            case MAXLENGTH :
                propertyName = SchemaFacetEnum.MAXLENGTH_ENUM.db;
                break;
            case MAX_OCCURRENCE :
                propertyName = SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db;
                break;
            case MINLENGTH :
                propertyName = SchemaFacetEnum.MINLENGTH_ENUM.db;
                break;
            case MIN_OCCURRENCE :
                propertyName = SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db;
                break;
            case GROUP :
                propertyName = SchemaFacetEnum.GROUP_ENUM.db;
                break;
            case NUMBER_ENUMERATION :
                propertyName = SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db;
                break;
            case PATTERN :
                propertyName = SchemaFacetEnum.PATTERN_ENUM.db;
                break;
            case PRECISION :
                propertyName = SchemaFacetEnum.PRECISION_ENUM.db;
                break;
            case STRING_ENUMERATION :
                propertyName = SchemaFacetEnum.STRING_ENUMERATION_ENUM.db;
                break;
            case TYPE :
                propertyName = SchemaFacetEnum.TYPE_ENUM.db;
                break;
            case VALIDATION_RULE :
                propertyName = SchemaFacetEnum.VALIDATION_RULE_ENUM.db;
                break;
            case VALUE_RULE :
                propertyName = SchemaFacetEnum.VALUE_RULE_ENUM.db;
                break;
            case NON_PERSISTED_ATTRIBUTE_RULE :
                propertyName =
                    SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db;
                break;
            case STRING_ENUMERATION_RULE :
                propertyName =
                    SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db;
                break;
            case EDITABLE:
                propertyName = SchemaFacetEnum.EDITABLE_ENUM.db;
                break;
            case UNIQUE :
                propertyName = SchemaFacetEnum.UNIQUE_ENUM.db;
                break;
            case LOOKUP_TABLE :
                propertyName = SchemaFacetEnum.LOOKUP_TABLE_ENUM.db;
                break;
            case SEQUENCE_INCREMENT :
                propertyName = SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db;
                break;
            case SEQUENCE_START :
                propertyName = SchemaFacetEnum.SEQUENCE_START_ENUM.db;
                break;
            case DATE_FORMAT:
                propertyName = SchemaFacetEnum.DATE_FORMAT_ENUM.db;
                break;
            case TIMEZONE_DEFAULT:
                propertyName = SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db;
                break;
            case BIDI_TYPEOFTEXT:
                propertyName = SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM.db;
                break;
            case BIDI_ORIENTATION:
                propertyName = SchemaFacetEnum.BIDI_ORIENTATION_ENUM.db;
                break;
            case BIDI_SWAP:
                propertyName = SchemaFacetEnum.BIDI_SWAP_ENUM.db;
                break;
            case BIDI_NUMSHAPES:
                propertyName = SchemaFacetEnum.BIDI_NUMSHAPES_ENUM.db;
                break;
            case BIDI_TEXTSHAPES:
                propertyName = SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM.db;
                break;
            case LOCALE:
                propertyName = SchemaFacetEnum.LOCALE_ENUM.db;
                break;
            case LOCALIZED:
                propertyName = SchemaFacetEnum.LOCALIZED_ENUM.db;
                break;
            case HELP_URL:
                propertyName = SchemaFacetEnum.HELP_URL_ENUM.db;
                break;
            case HIDDEN:
                propertyName = SchemaFacetEnum.HIDDEN_ENUM.db;
                break;
            case NON_PERSISTED:
                propertyName = SchemaFacetEnum.NON_PERSISTED_ENUM.db;
                break;
            case OCCURRENCES_TO_DISPLAY :
                propertyName = SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db;
                break;
            case CASCADE:
                propertyName = SchemaFacetEnum.CASCADE_ENUM.db;
                break;
            case INDEXED:
                propertyName = SchemaFacetEnum.INDEXED_ENUM.db;
                break;
            case CURRENCY:
                propertyName = SchemaFacetEnum.CURRENCY_ENUM.db;
                break;
            case DATEONLY:
                propertyName = SchemaFacetEnum.DATEONLY_ENUM.db;
                break;
            case SINGLE_LINE_STRING:
                propertyName = SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db;
                break;               
            case NUMBER_FORMAT:
                propertyName = SchemaFacetEnum.NUMBER_FORMAT_ENUM.db;
                break;
            case EXCEL_DATE_FORMAT:
                propertyName = SchemaFacetEnum.EXCEL_DATE_FORMAT_ENUM.db;
                break;
            case LOCALE_IDENTIFIER:
                propertyName = SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db;
                break;
            case LOCALE_NODE:
                propertyName = SchemaFacetEnum.LOCALE_NODE_ENUM.db;
                break;
            case LANGUAGE_CODE:
                propertyName = SchemaFacetEnum.LANGUAGE_CODE_ENUM.db;
                break;
            case COUNTRY_CODE:
                propertyName = SchemaFacetEnum.COUNTRY_CODE_ENUM.db;
                break;
            case SEQUENCE_NAME:
                propertyName = SchemaFacetEnum.SEQUENCE_NAME_ENUM.db;
                break;
        }
        
        return propertyName;
    }

    /**
     * Converts a WPC BasicTypeEnum, by its number, to the JAPI attribute type.
     * 
     */
    private AttributeDefinition.Type convertWPCNodeTypeToJAPIAttributeType(BasicTypeEnum internalTypeEnum)
    {
        Type nodeType = null;

        // Cases follow the num field of BasicTypeEnum. A num outside 0 to 22 leaves the result
        // null, and getType then returns null.
        switch (internalTypeEnum.num)
        {
            case BasicTypeEnum.BINARY :
                nodeType = AttributeDefinition.Type.BINARY;
                break;
            case BasicTypeEnum.CATEGORY :
                nodeType = AttributeDefinition.Type.CATEGORY;
                break;
            case BasicTypeEnum.CURRENCY :
                nodeType = AttributeDefinition.Type.CURRENCY;
                break;
            case BasicTypeEnum.DATE :
                nodeType = AttributeDefinition.Type.DATE;
                break;
            case BasicTypeEnum.TIMEZONE :
                nodeType = AttributeDefinition.Type.TIMEZONE;
                break;
            case BasicTypeEnum.FLAG :
                nodeType = AttributeDefinition.Type.FLAG;
                break;
            case BasicTypeEnum.GROUPING :
                nodeType = AttributeDefinition.Type.GROUPING;
                break;
            case BasicTypeEnum.IMAGE :
                nodeType = AttributeDefinition.Type.IMAGE;
                break;
            case BasicTypeEnum.IMAGE_URL :
                nodeType = AttributeDefinition.Type.IMAGE_URL;
                break;
            case BasicTypeEnum.INTEGER :
                nodeType = AttributeDefinition.Type.INTEGER;
                break;
            case BasicTypeEnum.LOOKUP_TABLE :
                nodeType = AttributeDefinition.Type.LOOKUP_TABLE;
                break;
            case BasicTypeEnum.NUMBER :
                nodeType = AttributeDefinition.Type.NUMBER;
                break;
            case BasicTypeEnum.NUMBER_ENUMERATION :
                nodeType = AttributeDefinition.Type.NUMBER_ENUMERATION;
                break;
            case BasicTypeEnum.PASSWORD :
                nodeType = AttributeDefinition.Type.PASSWORD;
                break;
            case BasicTypeEnum.RELATIONSHIP :
                nodeType = AttributeDefinition.Type.RELATIONSHIP;
                break;
            case BasicTypeEnum.SEQUENCE :
                nodeType = AttributeDefinition.Type.SEQUENCE;
                break;
            case BasicTypeEnum.STRING :
                nodeType = AttributeDefinition.Type.STRING;
                break;
            case BasicTypeEnum.STRING_ENUMERATION :
                nodeType = AttributeDefinition.Type.STRING_ENUMERATION;
                break;
            case BasicTypeEnum.THUMBNAIL_IMAGE :
                nodeType = AttributeDefinition.Type.THUMBNAIL_IMAGE;
                break;
            case BasicTypeEnum.THUMBNAIL_IMAGE_URL :
                nodeType = AttributeDefinition.Type.THUMBNAIL_IMAGE_URL;
                break;
            case BasicTypeEnum.URL :
                nodeType = AttributeDefinition.Type.URL;
                break;
            case BasicTypeEnum.LONG_TEXT :
                nodeType = AttributeDefinition.Type.LONG_TEXT;
                break;
            case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE :
                nodeType = AttributeDefinition.Type.EXTERNAL_CONTENT_REFERENCE;
                break;
        }
        
        return nodeType;
    }

    /** 
     * @return The String representation of the instance
     */
    @Override
    public String toString()
    {
        // The text includes the node's own toString output.
        return AttributeDefinitionImpl.class.getName() + "[" + m_node + "]";
    }
    
    /**
     * gets the base node.  This method is to be used with caution.
     * @return the base node
     */
    public INode getBaseNode() {

        // The live node is returned, so changes made through it affect this definition directly.
        return m_node;
    }
    
    /**
     * Builds the id of this attribute's node within its parent spec.
     * @return the spec node id
     */
    public SpecNodeId getSpecNodeIdObject() {
        // The parent spec must be a SpecImpl and must not be null. Otherwise the cast throws
        // ClassCastException or the getID call throws NullPointerException.
        SpecNodeId specNodeId = new SpecNodeId(
                ((SpecImpl) m_parentSpec).getID(),
                m_node.getId());

        return specNodeId;
    }
}
