/*
 * Wraps an INode from a spec as a SpecNode. It answers structural questions such as type, path,
 * occurrence limits and names per locale by delegating to the node, and it builds parent and child
 * wrappers on demand. Which attributes a node may carry comes from an XML file that is parsed
 * once, when the class loads, into a static table keyed by spec type. Each spec type holds a list
 * of required attribute names and a map from node type to optional attribute names. The attribute
 * getters look up the node's spec type and node type in that table and wrap each name as a
 * SpecNodeAttributeImpl, caching the children, parent and attribute lists per instance after the
 * first call.
 */
package com.ibm.ccd.oldapi.specnode;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.specnode.SpecNode;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

public class SpecNodeImpl extends PIMObject implements SpecNode {

	public static final String copyright =
		"Licensed Material - Property of Example Corp "
			+ ", 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";
			
	/**
	 * Wrapped node that every getter delegates to; the other instance fields start null and are
	 * filled lazily.
	 */
	private INode m_node;
	private SpecNode m_parent;
	private Collection m_children;
	private List m_allAttrs, m_requiredAttrs, m_optionalAttrs;
	/**
	 * Shared by all instances: spec type maps to a map holding REQUIRED to a List of names and
	 * OPTIONAL to a Map of attribute type to a List of names. If two spec elements share a type,
	 * the later one replaces the earlier.
	 */
	private static HashMap m_specInfo;
	
	// For reading in XML
	private static final String SPECNODE_ATTR_XML_FILENAME = "specnodeattributes.xml";
	private static final String XML_SPEC 		 		= "spec";
	private static final String XML_SPECTYPE	 		= "type";
	private static final String XML_REQUIRED	 		= "required_attributes";
	private static final String XML_OPTIONAL	 		= "optional_attributes";
	private static final String XML_ATTRTYPE			= "attribute_type";
	private static final String XML_NAME				= "name";
	private static final String XML_ATTRIBUTE			= "attribute";
	/**
	 * Read as a child element for required attributes, but as an XML attribute (prefixed with @)
	 * on each attribute_type element for optional ones.
	 */
	private static final String XML_ISAPPLICABLE		= "isApplicable";
	
	
	private static final String REQUIRED = "REQUIRED";
	private static final String OPTIONAL = "OPTIONAL";
	

    static {
        // Runs at class load. A missing file makes the unchecked PIMInternalException escape the
        // static initializer, which the JVM reports as ExceptionInInitializerError, and the class
        // then cannot be used.
        m_specInfo = new HashMap();
        
        // pre load up the spec node attributes
		final String specFile =  Const.CCD_ETC_DIR + File.separator + "default" + File.separator + SPECNODE_ATTR_XML_FILENAME;
		ParseXMLFile(specFile);
		
    }
    
	private static void ParseXMLFile(final String fileName) {
		try {
			Document doc = XMLUtils.read(new java.io.FileReader(fileName), true);
			AustinNode mainNode = new AustinNode(doc);
			AustinNode [] specs = mainNode.getNodes(XML_SPEC);
			HashMap specNodeAttrInfo = null;
			for ( int i = 0; i < specs.length; i++ ) {
				specNodeAttrInfo = new HashMap();
				String specType = specs[i].getNode(XML_SPECTYPE).getValue();
				AustinNode optionalN = null, requiredN = specs[i].getNode(XML_REQUIRED);
				specNodeAttrInfo.put( REQUIRED, ParseRequiredAttributes( requiredN ) );
				optionalN = specs[i].getNode(XML_OPTIONAL);
				specNodeAttrInfo.put( OPTIONAL, ParseOptionalAttributes( optionalN ) );
				m_specInfo.put( specType, specNodeAttrInfo );
			}
			
		} catch (FileNotFoundException fnfe ) {
			PIMInternalException innEx = new PIMInternalException("'" + fileName + "' File does not exist");
			throw innEx;
		}
	}  
	
	/**
	 * Keeps, in file order, only the names whose isApplicable child reads true, ignoring case. A
	 * null node or a node with no attribute children gives an empty list.
	 */
	private static List ParseRequiredAttributes(final AustinNode requiredAttrNode) {
		List tempReq = new ArrayList();
		
		if ( requiredAttrNode != null ) {
			AustinNode [] requiredAttrs = requiredAttrNode.getNodes( XML_ATTRIBUTE );
			for ( int i = 0; i < requiredAttrs.length; i++ ) {
				String attrName = requiredAttrs[i].getNode( XML_NAME ).getValue();
				String isApplicable = requiredAttrs[i].getNode( XML_ISAPPLICABLE ).getValue();
				if ( isApplicable.equalsIgnoreCase( "true" ) ) {
					tempReq.add( attrName );
				}
			}
		}
        
        return tempReq;
	}  	
	
	/**
	 * An attribute may list several attribute_type entries and is filed under each type whose
	 * isApplicable is true. Example: attribute a with types T1 (true) and T2 (false) gives
	 * {T1=[a], T2=[]}; the T2 key is still created, holding an empty list.
	 */
	private static Map ParseOptionalAttributes(final AustinNode optionalAttrNode) {
		// Map = (attribute type, ArrayList of attribute names)
		
		HashMap tempOpt = new HashMap();
		if ( optionalAttrNode != null ) {
			AustinNode [] optionalAttrs = optionalAttrNode.getNodes( XML_ATTRIBUTE );
			for ( int i = 0; i < optionalAttrs.length; i++ ) {
				
				String attrName = optionalAttrs[i].getNode( XML_NAME ).getValue();
				AustinNode [] attrTypes = optionalAttrs[i].getNodes( XML_ATTRTYPE );
				
				for (int k = 0; k < attrTypes.length; k++) {
					// get the type for this attribute
					String typeStr = attrTypes[k].getValue();
					
				    ArrayList tmpList = ( ArrayList ) tempOpt.get( typeStr );
				    if ( tmpList == null ) {
				        tmpList = new ArrayList();
				        tempOpt.put( typeStr, tmpList );
				    }
					
					String isApplicable = attrTypes[k].getValue( "@"  + XML_ISAPPLICABLE );
					if ( isApplicable.equalsIgnoreCase( "true" ) ) {
						tmpList.add( attrName );
					}
				}
				
				
			}
		}
        
		return tempOpt;
	}  	
	
	/**
	 * Only stores the node; a null field means that value has not been computed yet.
	 */
	public SpecNodeImpl(final DefaultContextImpl context, INode node) {
		super(context, node.getId());
        
		m_parent = null;
		m_children = null;
		m_allAttrs = null;
		m_requiredAttrs = null;
		m_optionalAttrs = null;
		m_node = node;
	}

    public int getType() { 
		// Reads the node's type facet as a database name and maps it to the enum's int.
		// getSpecNodeOptionalAttributes turns this back into the db name to key the optional
		// table, so attribute_type values in the file must match those names.
		int sdType = BasicTypeEnum.getEnumFromDbName( m_node.getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)).num;
        
        return sdType;
    }

    public Collection getChildren() { 
		// Built once, with a fresh wrapper per child node in the node's order; a null child list
		// yields an empty collection. Later changes to the node's children are not seen by this
		// instance.
		if (m_children == null) {
			List nodes = m_node.getChildrenList();
			if (nodes != null) {
				m_children = new ArrayList(nodes.size());
				for (int i = 0; i < nodes.size(); i++) {
					m_children.add(new SpecNodeImpl(getContext(), (INode)nodes.get(i)));
				}
			} else {
				m_children = new ArrayList(0);
			}
		}
        
		return m_children;
    }
    
    public SpecNode getParent() { 
		// A node whose parent is the spec root, or that has no parent, gets null. Because null is
		// also the unset marker, this check repeats on every call for such nodes.
		if ((m_parent == null) && m_node.getParent() != null && (! m_node.getParent().isRoot())) {
			m_parent = new SpecNodeImpl(getContext(), m_node.getParent());
		}
        
		return m_parent;
    }

    public String getName() { 
		String name = m_node.getName();
        
		return name;
    }

    public String getDisplayName() { 
		String name = m_node.getEntryNodeDisplayName();
        
		return name;
    }

    public Map getAllDisplayNames() { 
		Map m = new HashMap();
		// One entry per spec locale, with no isLocalized check, unlike getDisplayNameForLocale.
		Set locales = m_node.getSpec().getLocales();
		Iterator iter = locales.iterator();
		while (iter.hasNext()) {
			Locale target = (Locale)iter.next();
			m.put(target, m_node.getDisplayNameForLocale(target));
		}
        
		return m;
    }

    public String getDisplayNameForLocale(final Locale locale){ 
		String name = null;
		// For a spec that is not localized this returns null whatever the locale.
		if (m_node.getSpec().isLocalized()) {
			name = m_node.getDisplayNameForLocale(locale);
		}
        
		return name;
    }

    public String getPath() { 
		String path = m_node.getPath();
        
		return path;
    }

    public int getMaxOccurrence() { 
		int maxOccurs = m_node.getMaxOccurrence();
        
		return maxOccurs;
    }

    public int getMinOccurrence() { 
		int minValue =  m_node.getMinOccurrence() ;
        
		return minValue;
    }

    public boolean isGrouping() { 
		boolean isGrouping = m_node.isGrouping() ;
        
		return isGrouping;
    }

    public boolean isLeaf() { 
		boolean isLeaf = m_node.isLeaf() ;
        
		return isLeaf;
    }

    public boolean isPrimaryKey() { 
		boolean isKey = m_node.isPrimaryKey();
        
		return isKey;
    }

    public boolean isSubSpecNode() { 
		boolean boolVal = m_node.isSharedNode();
        
		return boolVal;
    }

    public Collection getSpecNodeAttributes() { 
		// Required names come before optional ones; the combined list holds the same attribute
		// objects as the two cached lists.
		if (m_allAttrs == null) {
			m_allAttrs = new ArrayList();
			m_allAttrs.addAll(getSpecNodeRequiredAttributes());
			m_allAttrs.addAll(getSpecNodeOptionalAttributes());
		}
        
		return m_allAttrs;
    }

    public Collection getSpecNodeRequiredAttributes() {
		if ( m_requiredAttrs == null ) {
			
			m_requiredAttrs = new ArrayList();
			
			// first get the type of the spec
			String specType = m_node.getSpec().getType();
			
			Map attrInfo = (Map)m_specInfo.get( specType );
			
			// m_requiredAttrs is already set at this point, so an unknown spec type caches the
			// empty list and later calls skip the lookup.
			if ( attrInfo == null ) {
				// no attribute info for this spec type
				return m_requiredAttrs;
			}
			List reqAttrs = (List) attrInfo.get( REQUIRED );
			if ( reqAttrs != null ) {
				for ( int i = 0; i < reqAttrs.size(); i++ ) {
					String attr = (String)reqAttrs.get( i );
					m_requiredAttrs.add( new SpecNodeAttributeImpl(getContext(), attr, m_node) ); 
				}
			}
		}
        
		return m_requiredAttrs;
	}

    public Collection getSpecNodeOptionalAttributes() {
		if ( m_optionalAttrs == null ) {
		
			m_optionalAttrs = new ArrayList();
			
			// first get the type of the spec
			String specType = m_node.getSpec().getType();
			
			Map attrInfo = (Map)m_specInfo.get( specType );
			
			// As with the required list, an unknown spec type leaves the empty list cached.
			if ( attrInfo == null ) {
				// no attribute info for this spec type
				return m_optionalAttrs;
			}
			
			Map optAttrMap = (Map) attrInfo.get(OPTIONAL);
			// get just the attributes for this node based on this NodeType;
			List optAttrList = (List) optAttrMap.get( BasicTypeEnum.getEnumFromIntValue( getType() ).db );
			
			if ( optAttrList != null ) {
				for ( int i = 0; i < optAttrList.size(); i++ ) {
					String attr = (String) optAttrList.get( i );
					m_optionalAttrs.add( new SpecNodeAttributeImpl(getContext(), attr, m_node) ); 
				}
			}
		}
        
		return m_optionalAttrs;
	}

	/**
	 * Embeds the wrapped node's own string form, so the output depends on INode's toString.
	 */
	@Override
	public String toString() { return SpecNodeImpl.class.getName() + "[" + m_node + "]"; }

}
