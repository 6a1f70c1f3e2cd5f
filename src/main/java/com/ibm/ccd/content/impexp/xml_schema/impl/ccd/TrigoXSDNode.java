package com.ibm.ccd.content.impexp.xml_schema.impl.ccd;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName;
import com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDAttribute;
import com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDChildText;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDAttribute;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDChildText;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDText;
import com.ibm.ccd.element.common.MutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrigoXSDNode extends MutableNode implements XSDNode
{
	/** Primitive type of this node */
	protected XSDQualifiedName	m_primitiveType;

	/** Simple facets keyed by facet name */
	protected HashMap			m_simpleFacets = new HashMap();

	/** Array facets keyed by facet name */
	protected HashMap			m_arrayFacets = new HashMap();

	protected String			m_defaultValue;

	protected String			m_fixedValue;

	/** Node corresponding to the child text if it is present */
	private XSDChildText	m_childText;

	private List			m_attributes;

	private List			m_childNodes;											

	/** Namespace of this node */
	// TODO: figure out what to do with default namespace
	// Should at least be able to figure out what namespace this came from..
	// Doesn't seem to be obvious from the interfaces
	private String			m_namespace;

	/** String name of this node */
	private String			m_name;

	private TrigoXSDNode		m_parent;

	/** Node that makes this one required */
	private XSDNode			m_requiredBy;

	/** Maximum number of subtree repetitions to allow */
	private int				m_maxRepetitions;

	/** The number of repetitions for each type */
	private Map				m_typeMap;

	private static Logger	logger	= Logger.getLogger(XSDNode.class.getName());

	/** The name for the childText attribute */
	public final static String		CHILD_TEXT	= "trigoChildText";

	/**
	 * Ungrouped C'tor used by MutableSpec.newNode for each member of its NodeTree C'tor.
	 * <p/>
	 * @param nodeIndex
	 * @param nodePath
	 * @param nodeType
	 * @param attribValues
	 * @param specNumber
	 */
	public TrigoXSDNode( int nodeIndex,
				         String nodePath,
				         String nodeType,
				         HashMap attribValues,
				         int specNumber )
	{
		super( nodeIndex, nodePath, nodeType, attribValues, specNumber );

		m_attributes = new ArrayList();
		m_childNodes = new ArrayList();
		// A node requires itself until _addChildNode links it to a required ancestor.
		m_requiredBy = this;
		m_typeMap = new HashMap();
	}

	/**
	 * Create a new node attached to the specified tree
	 * <p/>
	 * @param spec
	 */
	public TrigoXSDNode( IMutableSpec spec )
	{
		this( spec, null );
	}

	/**
	 * Create a new node attached to the specified tree
	 * <p/>
	 * @param spec
	 * @param name
	 */
	public TrigoXSDNode( IMutableSpec spec, String name )
	{
		// The spec is attached before the name is set.
		setSpec( spec );
		if( name != null )
			setName( name );

		m_attributes = new ArrayList();
		m_childNodes = new ArrayList();
		m_requiredBy = this;
		m_typeMap = new HashMap();

		// Set up the type to be a grouping
		setNodeType( NodeTypeEnum.TYPE_ENUM );
		// Nodes built this way start as groupings; attribute and child-text nodes get their type
		// changed afterwards.
		addToAttributeValues( NodeTypeEnum.TYPE_ENUM.db, BasicTypeEnum.GROUPING_ENUM.db, false );
	}

	/*
	 * =================================================================================== Constructor helpers
	 * ===================================================================================
	 */

	/**
	 * Gets the root node of the tree. In mutable XSD nodes, the root node is merely a node with no parent.
	 * <p/>
	 * @return the root XSDNode of the tree
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#createRootNode()
	 */
	public XSDNode createRootNode()
	{
		// Returns the spec's existing root; no node is created.
		return (TrigoXSDNode) getSpec().getRootNode();
	}

	/*
	 * =================================================================================== End constructor helpers
	 * ===================================================================================
	 */

	/*
	 * =================================================================================== Child node methods
	 * ===================================================================================
	 */

	/**
	 * Add a child to this node with specified min/max occurrence values
	 * <p/>
	 * @param qualifiedName
	 * @param type
	 * @param minOccurs
	 * @param maxOccurs
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#addChildNode(com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName,
	 *       java.lang.Object, int, int)
	 */
	public XSDNode addChildNode( XSDQualifiedName qualifiedName, Object type, int minOccurs, int maxOccurs )
	{
		return _addChildNode( qualifiedName, type, minOccurs, maxOccurs, true );
	}

	/**
	 * Add an attribute to this element
	 * <p/>
	 * @param attr
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#addAttribute(com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDAttribute)
	 */
	public void addAttribute( XSDAttribute attr )
	{
		if( attr != null )
		{
			// The reserved name is only logged. The attribute is still added and shares the path
			// used for child text, so it reuses that node.
			if( TrigoXSDNode.CHILD_TEXT.equals( attr.getName() ) )
			{
				logger.info( MessageUtils.getInfoMessage( ResourceList.CONTENT_INFO_FOUND_ATTRIBUTE_WITH_RESERVED_NAME,
				                                          new Object[] { attr.getName() } ) );
			}

			// TODO: We could do better about attributes.. In particular, we could catch the case where a type mismatch occurs
			TrigoXSDNode attrNode = _addChildNode( new XSDQualifiedName( null, attr.getName() ), // name and
			                                                                                  // namespace
			                                  null, // type
			                                  attr.getRequired() ? 1 : 0, // minOccurs
			                                  1, // maxOccurs is always 1 for attributes
			                                  false ); // don't bother adding this to the schema nodes,
														// because we know it's an attribute

			// Label the type as an attribute
			attrNode.setNodeType( NodeTypeEnum.ATTRIBUTE_ENUM );

			_setTypeAndFacets( attr, attrNode );

			// Add it to the normal list of attributes
			m_attributes.add( attr );

		}
	}

	/**
	 * Sets the childText of this node.
	 * <p/>
	 * @param childText
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#setChildText(com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDChildText)
	 */
	public void setChildText( XSDChildText childText )
	{
		if( childText != null )
		{
			// Only logs the child text's contents at debug level; nothing is changed.
			childText.describe();

			// TODO: We don't do anything with this, like attributes, in particular, we could catch the case where a type
			// mismatch occurs
			TrigoXSDNode childTextNode = _addChildNode( new XSDQualifiedName( null, CHILD_TEXT ), // name and namespace
			                                          null, // type
			                                          1, // minOccurs is 1 for ChildText
			                                          1, // maxOccurs is always 1 for ChildText
			                                          false ); // don't bother adding this to the schema nodes,
														// because we know it's an ChildText

			// Label the type as an attribute
			childTextNode.setNodeType( NodeTypeEnum.ATTRIBUTE_ENUM );

			_setTypeAndFacets( childText, childTextNode );

			// Stored only after its node is built and typed, so a throw from _setTypeAndFacets
			// leaves the previous child text in place.
			m_childText = childText;
		}
	}

	/**
	 * Gets an array of the direct list of child nodes associated with this node.
	 * <p/>
	 * @return the child nodes of this node.
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#getChildNodeArray()
	 */
	public XSDNode[] getChildNodeArray()
	{
		// Safe to cast because _addChildNode only ever adds TrigoXSDNode instances to
		// m_childNodes.
		return (XSDNode[]) m_childNodes.toArray( new TrigoXSDNode[m_childNodes.size()] );
	}

	/**
	 * Gets an array of the direct attribute list associated with this node. Attributes are represented by
	 * XSDAttribute objects in Austin, see interface XSDAttribute for more information.
	 * <p/>
	 * @return the attributes of this node.
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#getAttributeArray()
	 */
	public XSDAttribute[] getAttributeArray()
	{
		// The list must hold only SimpleXSDAttribute instances. Any other XSDAttribute
		// implementation makes toArray throw ArrayStoreException.
		return (XSDAttribute[]) m_attributes.toArray( new SimpleXSDAttribute[m_attributes.size()] );
	}

	/**
	 * Gets the childtext associated with this node, or null if none exists. Childtext is represented in Austin via
	 * XSDChildText; see interface XSDChildText for more information.
	 * <p/>
	 * @return the childDocument of this node, null if none exists
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#getChildText()
	 */
	public XSDChildText getChildText()
	{
		return m_childText;
	}

	/**
	 * Gets the minimum number of occurrences for this node. In other words, this indicates whether the value is optional
	 * or required(if >= 1).
	 * <p/>
	 * @return the minimum number of occurrences, minOccurs, for this node
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#getMinOccurs()
	 */
	public int getMinOccurs()
	{
		// The attribute is written as a decimal string by _addChildNode. A value that is not a
		// decimal integer makes this throw NumberFormatException.
		return new Integer( getAttributeValue( SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db ) ).intValue();
	}

	/**
	 * Gets the maximum number of occurrences for this node. This indicates either a certain rejection of a single
	 * occurrence, or whether repeated/multiple occurrences are allowed.
	 * <p/>
	 * @return the maximum number of occurrences, maxOccurs, for this node
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#getMaxOccurs()
	 */
	public int getMaxOccurs()
	{
		// Unbounded is returned as Integer.MAX_VALUE, not -1.
		return new Integer( getAttributeValue( SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db ) ).intValue();
	}

	public String toString()
	{
		// The node path is used as the text form in log and error messages.
		return getPath();
	}

	/*
	 * =================================================================================== End child node methods
	 * ===================================================================================
	 */

	/*
	 * =================================================================================== Convenience methods
	 * ===================================================================================
	 */

	/**
	 * Gets a boolean indication of whether this node has childtext.
	 * <p/>
	 * @return true if this node has childtext, false otherwise
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#hasChildText()
	 */
	public boolean hasChildText()
	{
		// Child text without a primitive type counts as absent, even when it was set.
		if( m_childText != null && m_childText.getPrimitiveType() != null )
		{
			return true;
		}

		return false;
	}

	/**
	 * Removes the specified child node, and any child nodes of that node.
	 * <p/>
	 * @param child
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#removeChildNode(com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode)
	 */
	public void removeChildNode( XSDNode child )
	{
		// Verify that the xsd node is in the list
		if( m_childNodes.contains( child ) )
		{
			// Remove from list
			m_childNodes.remove( child );

			// Remove from tree
			this.removeChild( (TrigoXSDNode) child );
		}
		else
		{
			// Attribute and child-text nodes are never put in m_childNodes, so passing one of them
			// ends up here.
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_TRIED_TO_REMOVE_NONEXISTENT_CHILD,
			                                                                              new Object[] { child, this } ) );
		}
	}

	/**
	 * Creates a new XSD attribute, which is a subclass of Austin's XSDText
	 * <p/>
	 * @return the created XSDAttribute
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#createNewAttribute()
	 */
	public XSDAttribute createNewAttribute()
	{
		return new SimpleXSDAttribute( getMutableSpec(), this.getName() );
	}

	/**
	 * Creates a new XSD ChildText, which is a subclass of Austin's XSDText
	 * <p/>
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#createNewChildText()
	 */
	public XSDChildText createNewChildText()
	{
		return new SimpleXSDChildText( getMutableSpec(), this.getName() );
	}

	/**
	 * Sets the parent node
	 * <p/>
	 * @param parent
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#setParent(com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode)
	 */
	public void setParent( XSDNode parent )
	{
		m_parent = (TrigoXSDNode) parent;
	}

	/**
	 * Severs a node from its parent; if this node is in a required loop, the node will be severed as high up in the
	 * loop as possible.
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#severFromParent()
	 */
	public void severFromParent()
	{
		if( isRootNode() )
		{
			// The root has no parent to be removed from.
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_TRIED_TO_REMOVE_ROOT ) );
		}

		try
		{
			// Only nodes added as genuine children are in the parent's list. For attribute or
			// child-text nodes this call throws, and any exception is rethrown with both nodes and
			// the original message.
			m_parent.removeChildNode( this );
		}
		catch( Exception e )
		{
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_CAUGHT_THE_FOLLOWING_EXCEPTION_WHILE,
			                                                                              new Object[] { this, m_parent, e.getMessage() } ) );
		}
	}

	/**
	 * Sets the maximum number of repetitions of a child node type before branches beginning iwth that node type will
	 * not be followed.
	 * <p/>
	 * @param maxRepetitions
	 */
	public void setMaxRepetitions( int maxRepetitions )
	{
		// Only the root keeps the value, and children copy it when they are added. It must be set
		// before any child is added, or those children inherit 0.
		if( isRootNode() )
		{
			m_maxRepetitions = maxRepetitions;
		}
	}

	/**
	 * Complements method isRootNode to determine whether or not this is a top-level node.
	 * <p/>
	 * @return true if this is a top-level node (a child of a root node); false otherwise
	 */
	public boolean isTopLevelNode()
	{
		// Top-level means the parent is the root. The root itself is not top-level.
		if( m_parent != null && m_parent.isRootNode() )
			return true;
		else
			return false;
	}

	/*
	 * =================================================================================== Info fetching methods
	 * ===================================================================================
	 */

	/**
	 * Get the namespace of this node, if one exists
	 * <p/>
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#getNamespace()
	 */
	public String getNamespace()
	{
		return m_namespace;
	}

	/**
	 * Get the name of this type, if it's a complextype
	 * <p/>
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#getName()
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * Get the parent of this node
	 * <p/>
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#getParentNode()
	 */
	public XSDNode getParentNode()
	{
		return m_parent;
	}

	/**
	 * Get the node that requires this node, if this node exists in a required loop; null otherwise
	 * <p/>
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#getRequiredBy()
	 */
	public XSDNode getRequiredBy()
	{
		return m_requiredBy;
	}

	/**
	 * Returns true if this node is a root node
	 * <p/>
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#isRootNode()
	 */
	public boolean isRootNode()
	{
		if( m_parent == null )
			return true;
		else
			return false;
	}

	/**
	 * Sets the node that requires this node
	 * <p/>
	 * @param requiredBy
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#setRequiredBy(com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode)
	 */
	public void setRequiredBy( XSDNode requiredBy )
	{
		m_requiredBy = requiredBy;
	}

	/**
	 * Does nothing for this node type.
	 * <p/>
	 * @see com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode#displayTree()
	 */
	public void displayTree()
	{
		
	}

	/**
	 * Add a child to this node with specified min/max occurrence values
	 * <p/>
	 * @param qualifiedName
	 * @param type
	 * @param minOccurs
	 * @param maxOccurs
	 * @param isGenuineChildNode
	 *            If this is set to false we will avoid doing repetition checking and model exclusion
	 * @return
	 */
	private TrigoXSDNode _addChildNode( XSDQualifiedName qualifiedName,
						              Object type,
						              int minOccurs,
						              int maxOccurs,
						              boolean isGenuineChildNode )
	{
		// TODO: If maxOccurs == 0, should we have a node? presumably if it has >0 in a different usage, attributes for
		// examle..

		Integer typeReps = (Integer) m_typeMap.get( type );
		// Counts how often this type already occurs on the path from the root to this node. With
		// m_maxRepetitions 2 and the type seen twice above, the child is refused. With
		// m_maxRepetitions 0, which children inherit if it was never set on the root, every
		// genuine child is refused.
		int typeRepetitions = ( typeReps != null ) ? typeReps.intValue() : 0; // get tha number of times this type has
																			// occurred (0 if its a new type)
		TrigoXSDNode tn = null;

		// do not add repeated nodes to the hiearchy
		// model exclusion handled here also
		if( isGenuineChildNode && typeRepetitions >= m_maxRepetitions )
		{
			// this branch will recurse no further

			// we will need to prune subtree if parent is required in turn
			// otherwise nullbranch the subtree, relying on aggregation rules in tree composition class
			if( minOccurs > 0 )
			{
				// Required-by links chain upward: a child with minOccurs > 0 takes over its
				// parent's m_requiredBy, so it points at the highest ancestor reached through
				// required links. For root > A(min 0) > B(min 1) > C(min 1), C's m_requiredBy is
				// A, so a refused required child under C severs A from the root. If that chain
				// reaches the root, severFromParent throws instead.
				m_requiredBy.severFromParent(); // remove the subtree whose occurrence is required by the Node that fixes
												// the number in question
			}
		}
		// the following else-clause executes if node type has occurred fewer times than maxreps
		else
		{
			// Unbounded occurrences arrive as -1 and are stored as Integer.MAX_VALUE, so the
			// maxOccurs attribute reads "2147483647".
			if( maxOccurs == -1 )
				maxOccurs = Integer.MAX_VALUE;

			// Inset child in output structure
			// TODO: replace getPath with specification of output path when known
			tn = (TrigoXSDNode) getMutableSpec().newNode( getPath() + "/" + qualifiedName.name );
			// When newNode returns null, the node already at the same path is reused. A second
			// child with the same name therefore overwrites that node's occurrence attributes,
			// parent and required-by link.
			if( tn == null )
			{
				tn = (TrigoXSDNode) getMutableSpec().getINode( getPath() + "/" + qualifiedName.name );
			}

			// Give the node a required and maxOccurs attribute
			tn.setAttributeValue( SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "" + minOccurs );
			tn.setAttributeValue( SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "" + maxOccurs );

			// Node requires itself, but set under where check for minOccurs > 0 )
			tn.setRequiredBy( tn );

			if( isGenuineChildNode )
			{
				// Add to list of child nodes
				m_childNodes.add( tn );
			}

			if( minOccurs > 0 )
			{
				// Replaces the self-link set just above, but only for required children.
				tn.setRequiredBy( m_requiredBy );
			}

			if( isGenuineChildNode )
			{
				// update the map for the new node
				// a hashmap copied on creation
				// so as to allow subtree-specific type repetition mapping
				tn.m_typeMap = (Map) ( (HashMap) m_typeMap ).clone();
			}

			// update map to indicate additional repetition for type of new node
			tn.m_typeMap.put( type, new Integer( ++typeRepetitions ) );

			tn.m_namespace = qualifiedName.namespace;
			tn.m_name = qualifiedName.name;

			// The parent link is set directly and does not go through setParent.
			tn.m_parent = this;

			// Children copy the cap when they are created. Changing the root's value later does
			// not reach nodes that already exist.
			tn.m_maxRepetitions = this.m_maxRepetitions;
		}

		// TODO: inset child node to type tree
		return tn;
	}

	/**
	 * Attempts to set the passed node's name, primitive type, schema facets, and attributes,using the contents of text.
	 * <p/>
	 * @param text
	 * @param textNode
	 */
	public void _setTypeAndFacets( XSDText text, TrigoXSDNode textNode )
	{
		// conertfrom w3cTypeToTrigoType
		String trigoType = Translator.w3cTypeToTrigoType( text.getPrimitiveType() );
		// When the primitive type has no translation, the node keeps whatever type attribute it
		// already had.
		if( trigoType != null )
		{
			textNode.addToAttributeValues( NodeTypeEnum.TYPE_ENUM.db, trigoType, false );
		}

		for( int i = 0; i < XSDText.SIMPLE_FACETS.length; i++ )
		{
			String xercesFacet = XSDText.SIMPLE_FACETS[i]; // e.g., maxLength
			String trigoFacet = Translator.xercesFacetToTrigoFacet( xercesFacet );
			if( trigoFacet != null )
			{
				// skip totalDigits facet if trigoType is string to avoid UI error
				boolean escapeForString = xercesFacet.equals( "totalDigits" ) && "STRING".equals( trigoType );
				// do the same check to see if correposnding to integer type
				boolean escapeForInt = xercesFacet.equals( "totalDigits" ) && "INTEGER".equals( trigoType );
				if( !escapeForString && !escapeForInt )
				{
					textNode.addToAttributeValues( trigoFacet, text.getSimpleFacet( xercesFacet ), false );
				}
			}
		}

		// special pattern handling for UI
		// if no leading/trailing ^/$, assume wildcard
		String[] patterns = text.getFacetArray( "pattern" );
		// only if patterns exist
		if( patterns != null && patterns.length > 0 )
		{
			// pick first pattern for compatability w/UI, no separate lists...
			String pattern = patterns[0];
			// A pattern without anchors is widened to match anywhere. "abc" becomes "^.*abc.*$",
			// and "^abc" becomes "^abc.*$". Only the first pattern is used; any others are
			// ignored.
			if( !pattern.startsWith( "^" ) ) pattern = "^.*" + pattern;
			if( !pattern.endsWith( "$" ) ) pattern = pattern + ".*$";

			// add pattern
			textNode.addToAttributeValues( SchemaFacetEnum.PATTERN_ENUM.db, pattern, false );
		}

		String[] enumeration = text.getFacetArray( "enumeration" );
		String enumerationType = null; // type of enumeration
		if( enumeration != null && enumeration.length > 0 )
		{
			if( BasicTypeEnum.STRING_ENUM.db.equals( trigoType ) )
				enumerationType = SchemaFacetEnum.STRING_ENUMERATION_ENUM.db;
			else if( BasicTypeEnum.NUMBER_ENUM.db.equals( trigoType ) )
				enumerationType = SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db;
			// TODO: support boolean type enumerations...

			// Aggregate this leaf's enumerations into list
			for( int i = 0; i < enumeration.length; i++ )
			{
				// Enumerations are only accepted for string and number types. Any other type
				// throws on the first value, after the type, facets and pattern above were already
				// added to textNode.
				if( enumerationType == null )
				{
					// the Austin type/enumeration does not align
					// with the Trigo type conversion
					throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_COULD_NOT_FIND_ENUMERATION_TYPE,
					                                                                              new Object[] { trigoType } ) );
				}
				else
				{
					textNode.addToAttributeValues( enumerationType, enumeration[i], false );
				}
			}
		}

		// Add Default Value
		String defaultValue = text.getDefaultValue();
		if( defaultValue != null )
		{
			textNode.addToAttributeValues( SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, defaultValue, false );
		}

		// Add Fixed Value, stored as the default value
		String fixedValue = text.getFixedValue();
		if( fixedValue != null )
		{
			// The fixed value is added under the same key as the default, after it. When both are
			// present, both end up under the default-value key.
			textNode.addToAttributeValues( SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, fixedValue, false );
		}
	}

	/**
	 * Sets the primitive type of this node.
	 * <p/>
	 * @param primitiveType
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#setPrimitiveType(com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName)
	 */
	public void setPrimitiveType( XSDQualifiedName primitiveType )
	{
		m_primitiveType = primitiveType;
	}

	/**
	 * Sets a simple facet value, e.g. minExclusive or totalDigits.
	 * <p/>
	 * @param key
	 * @param value
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#setSimpleFacet(java.lang.String,
	 *       java.lang.String)
	 */
	public void setSimpleFacet( String key, String value )
	{
		m_simpleFacets.put( key, value );
	}

	/**
	 * Sets an array-based facet value, e.g. enumeration or pattern with key related to the tag name of the
	 * corresponding child of an XSDSimpleType node.
	 * <p/>
	 * @param key
	 * @param value
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#setFacetArray(java.lang.String,
	 *       java.lang.String[])
	 */
	public void setFacetArray( String key, String[] value )
	{
		m_arrayFacets.put( key, value );
	}

	/**
	 * Sets the default value for this node
	 * <p/>
	 * @param defaultValue
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#setDefaultValue(java.lang.String)
	 */
	public void setDefaultValue( String defaultValue )
	{
		/*
		 * A fixed value takes precedence; the default value is only set while no fixed value exists.
		 */
		if( m_fixedValue == null )
			m_defaultValue = defaultValue;
	}

	/**
	 * Sets the fixed value for this node
	 * <p/>
	 * @param newFixedValue
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#setFixedValue(java.lang.String)
	 */
	public void setFixedValue( String newFixedValue )
	{
		/*
		 * Fixed values cannot be changed once set.
		 */
		if( m_fixedValue != null && !m_fixedValue.equals( newFixedValue ) )
			throw new RuntimeException(
				AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_TRIED_TO_CHANGE_FIXED_VALUE ) );

		m_fixedValue = newFixedValue;
		// A fixed value replaces any default, and later setDefaultValue calls are ignored while it
		// stays set.
		m_defaultValue = null;
	}

	/**
	 * Gets the simple facet identified by key
	 * <p/>
	 * @param key
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#getSimpleFacet(java.lang.String)
	 */
	public String getSimpleFacet( String key )
	{
		return (String) m_simpleFacets.get( key );
	}

	/**
	 * Gets the facet array identified by key
	 * <p/>
	 * @param key
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#getFacetArray(java.lang.String)
	 */
	public String[] getFacetArray( String key )
	{
		return (String[]) m_arrayFacets.get( key );
	}

	/**
	 * Gets the primitive type of this text
	 * <p/>
	 * @return
	 */
	public XSDQualifiedName getPrimitiveType()
	{
		return m_primitiveType;
	}

	/**
	 * Gets the default value of the text
	 * <p/>
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#getDefaultValue()
	 */
	public String getDefaultValue()
	{
		return m_defaultValue;
	}

	/**
	 * Gets the fixed value of the text
	 * <p/>
	 * @return
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#getFixedValue()
	 */
	public String getFixedValue()
	{
		return m_fixedValue;
	}

	/**
	 * Describes this node
	 * <p/>
	 * @see com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDText#describe()
	 */
	public void describe()
	{
		logger.debug( "Primitive Type = " + getPrimitiveType() );

		final String defaultValue = getDefaultValue();
		final String fixedValue = getFixedValue();

		if( defaultValue != null )
		{
			logger.debug( "Default value = " + defaultValue );
		}

		if( fixedValue != null )
		{
			logger.debug( "Fixed value = " + fixedValue );
		}

		for( int i = 0; i < XSDNode.SIMPLE_FACETS.length; i++ )
		{
			String facet = getSimpleFacet( SIMPLE_FACETS[i] );
			if( facet != null )
			{
				logger.debug( SIMPLE_FACETS[i] + " = " + facet );
			}
		}

		for( int i = 0; i < XSDNode.ARRAY_FACETS.length; i++ )
		{
			String[] facetArray = getFacetArray( ARRAY_FACETS[i] );
			if( facetArray != null )
			{
				logger.debug( ARRAY_FACETS[i] + " defined as follows:" );
				for( int j = 0; j < facetArray.length; j++ )
				{
					logger.debug( "" + ( j + 1 ) + ": " + facetArray[j] );
				}
			}
		}
	}

	public void copyFrom( XSDNode original )
	{
		TrigoXSDNode trigoOriginal = (TrigoXSDNode) original;

		this.m_primitiveType = trigoOriginal.m_primitiveType;
		this.m_simpleFacets = trigoOriginal.m_simpleFacets;
		this.m_arrayFacets = trigoOriginal.m_arrayFacets;
		this.m_defaultValue = trigoOriginal.m_defaultValue;
		this.m_fixedValue = trigoOriginal.m_fixedValue;
		this.m_childText = trigoOriginal.m_childText;
		this.m_attributes = trigoOriginal.m_attributes;
		// Copies references, not contents. This node and original then share the same child list,
		// attribute list, facet maps and type-count map, so a change through one shows in the
		// other.
		this.m_childNodes = trigoOriginal.m_childNodes;
		this.m_namespace = trigoOriginal.m_namespace;
		this.m_name = trigoOriginal.m_name;
		this.m_parent = trigoOriginal.m_parent;
		this.m_requiredBy = trigoOriginal.m_requiredBy;
		this.m_maxRepetitions = trigoOriginal.m_maxRepetitions;
		this.m_typeMap = trigoOriginal.m_typeMap;
	}
}
