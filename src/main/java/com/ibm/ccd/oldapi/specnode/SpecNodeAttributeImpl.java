package com.ibm.ccd.oldapi.specnode;

import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.interfaces.specnode.SpecNodeAttribute;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Old API view of a single attribute of a spec node, backed by an {@link INode}.
 * <p>
 * Values are read from the node on first use and cached.
 */
public class SpecNodeAttributeImpl implements SpecNodeAttribute
{
    public static final String copyright =
        "Licensed Material - Property of IBM "
            + ", 5724-I68. "
            + "Copyright IBM Corp. 2000, 2007"
            + " - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP"
            + " Schedule Contract with IBM Corp.";

	/** The node this attribute is associated with */
	private INode m_node;
	/** 
	 * The attribute type number, taken from the schema facet enum for the attribute name.
	 */
	private int	m_type;
	/** The DB name of this attribute */
	private String	m_attrName;
	/** 
	 * The single value of this attribute as a string, cached on first use.
	 */
	private String	m_singleValue;
	/** 
	 * The multiple values of this attribute as a collection of strings, cached on first use.
	 */
	private Collection m_multipleValues;
	/** Indicate if this is a single valued or multi-valued attribute */
	private boolean m_singleValued;
	/** The caller's environment and user info, etc. */
	protected DefaultContextImpl m_ctx;


	/**
	 * Create a new instance.  All fields are set at creation time.
	 */
	public SpecNodeAttributeImpl( DefaultContextImpl ctx, String attrName, INode node )
	{ 
		m_ctx = ctx;
		m_attrName = attrName; // DB name
		m_node = node;
		// Type and single-valued flag are fixed here from the DB name and never change afterwards.
		SchemaFacetEnum ennum = SchemaFacetEnum.getEnumFromDbName( attrName ); 
		m_type = ennum.num;
		m_singleValued = Node.isSingleValued( ennum );
	}
	
	
	/**
	 * @see com.ibm.pim.interfaces.specnode.SpecNodeAttribute#getAttributeType()
	 */
	public int getAttributeType()
	{
		return m_type;
	}
	
	
	/**
	 * Return the single value for this attribute.  If this attribute is multivalued, return the first one found.
	 * For attribute type 28 the node's lookup table name is returned.
	 * 
	 * @see com.ibm.pim.interfaces.specnode.SpecNodeAttribute#getAttributeValue()
	 */
	public String getAttributeValue()
	{
		// A null value means "not yet read", so a null attribute value, or an empty or null
		// multi-value collection, is read from the node again on every call.
		if ( m_singleValue == null ) 
		{
			
			if ( m_singleValued )
			{
				if ( getAttributeType() == SchemaFacetEnum.LOOKUP_TABLE )
				{
					m_singleValue = (String)ScriptOperationsSpec.getNodeLookupTableName( null, m_node, m_ctx.getBaseContext() );
				}
				else
				{
					m_singleValue = m_node.getAttributeValue( m_attrName );
				}
			}
			else
			{
				Collection multipleValues = m_node.getAttributeValues( m_attrName );
				if ( multipleValues != null  &&  multipleValues.size() > 0 ) 
				{

					// Takes the first element in the collection's iteration order and assumes it
					// is a String.
					m_singleValue = (String)multipleValues.iterator().next();
				}
			}
			
		}
		return m_singleValue;
	}
	

	/**
	 * Return the values of this attribute; a single-valued attribute yields a one-element collection.
	 * @see com.ibm.pim.interfaces.specnode.SpecNodeAttribute#getAttributeValues()
	 */
	public Collection getAttributeValues()
	{
		if ( m_multipleValues == null ) 
		{
			// For multi-valued attributes the node's collection is cached as returned; if that is
			// null it is fetched again next call.
			if ( m_singleValued )
			{
				m_multipleValues = new ArrayList(1);
				// Going through getAttributeValue shares its cache and its type 28 handling; the
				// list may hold one null element.
				m_multipleValues.add( getAttributeValue() );
			}
			else
			m_multipleValues = m_node.getAttributeValues( m_attrName );
		}
		return m_multipleValues;
	}


	/**
	 * @see com.ibm.pim.interfaces.specnode.SpecNodeAttribute#isSingleValued()
	 */
	public boolean isSingleValued()
	{
		return m_singleValued;
	}
	
	
	/**
	 * Lists the name, type and values of this attribute.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer( SpecNodeAttributeImpl.class.getName() ).append("[");
		sb.append( "AttributeName='" ).append( m_attrName ).append("'");
		sb.append( ",Type='" ).append( getAttributeType() ).append( "'" );
		sb.append( ",isSingleValue='" ).append( isSingleValued() ).append( "'" );
		// These getters read from the node and cache the values, so calling toString fills the
		// caches as a side effect.
		sb.append( ",SingleValue='" ).append( getAttributeValue() ).append( "'" );
		sb.append( ",MultipleValues='" ).append( getAttributeValues() ).append( "'" );
		sb.append( "]" );
		return sb.toString();
	}
}
