/*
 * Exposes one facet of a spec node's attribute definition as a property that can be read and
 * written. The constructor records the node, its spec and the facet's database name. getName maps
 * that name to a public Name constant, and isSingleValued decides whether reads return one value
 * or the node's value collection. Writes first replace the node and spec with mutable ones looked
 * up by id when the node is not already an IMutableNode, then store values on that node.
 * AustinException caught in the public methods is rethrown as a PIMInternalException carrying a
 * localized unexpected-error message.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.common.exceptions.PIMInternalException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/*
 * AttributeDefinitionPropertyImpl 
 * 	Implementation of AttributeDefinitionProperty backed by a spec node.
 */
public class AttributeDefinitionPropertyImpl implements AttributeDefinitionProperty {
	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
	
	/**
	 * The spec object that this attribute belongs to
	 */
	private ISpec m_spec;
	
	/**
	 * The node object that this attribute belongs to
	 */
	private INode m_node;
	
	/*
	 * The type of the attribute.
	 * Currently it is set as the database column name of attribute.
	 */
	private String m_type;

	/**
	 * The datbase column name of the Attribute
	 */
	private String m_attrName;
	
	protected DefaultContextImpl m_ctx = null;	
	
	static Class cachedClass;

	/**
	 * attrName is both the key used to read and write values on the node and the database name
	 * resolved to a SchemaFacetEnum, so it must name a known facet for getName and isSingleValued
	 * to give results.
	 */
	public AttributeDefinitionPropertyImpl(DefaultContextImpl ctx, String attrName, INode node) {
		m_ctx = ctx;
		m_attrName = attrName;
		m_node = node;
		// The spec is taken from the node here, so the pair stays consistent until
		// convertCurrentNodeToMutableNode replaces both.
		m_spec = m_node.getSpec();
		SchemaFacetEnum e = SchemaFacetEnum.getEnumFromDbName(attrName);
		// m_type holds the enum's db name, which convertPropertyTypeToAttrDefProp compares against
		// each facet constant.
		m_type = e.db;		
	}

	/**
	 * Returns one string. For a single-valued facet it reads the node's value, except for the
	 * lookup table facet, which asks the script layer for the node's lookup table name. For a
	 * multi-valued facet it returns the first element the node's collection yields, or null when
	 * that collection is null or empty.
	 */
	public String getValue() {
		String m_singleValue = null;
		if (m_singleValue == null) {
			try {
				
				if (isSingleValued()) {
					// getName rebuilds the Name from m_type on every call, and the == test works
					// because Name values are compared as constants.
					if (getName() == AttributeDefinitionProperty.Name.LOOKUP_TABLE) {
						// Get the effectiveLookupTable name from the attribute definition property
						m_singleValue = (String) ScriptOperationsSpec.getNodeLookupTableName(
								null, m_node, AustinContext.getCurrentContext());
					} else {
						m_singleValue = m_node.getAttributeValue(this.m_attrName);
						// A missing value is replaced only for the editable facet, and only by
						// "yes" when the node reports itself editable. Otherwise null is returned.
						if (m_singleValue == null) { // If we didn't find a value, we may want to change to default
							if (getName() == AttributeDefinitionProperty.Name.EDITABLE) {
								if (this.m_node.isEditable()) {
									m_singleValue = "yes";
								}
							}
						}
					}
				} else {
					// Get the first one of a list of values.
					java.util.Collection col = m_node.getAttributeValues(this.m_attrName);
					// Both a null collection and an empty one leave the result null.
					if (col != null) {
						if (col.size() > 0) m_singleValue = (String)col.iterator().next();
					}
				}
			} catch (AustinException ae) {
				// Wrapping keeps the checked AustinException out of the public API while still
				// attaching it as the cause.
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}
		}
		return m_singleValue;
	}

	/**
	 * Always answers with a collection view, even for single-valued facets, so callers can treat
	 * every property the same way.
	 */
	public Collection<String> getValues() {
		Collection m_multipleValues = null;
		if (m_multipleValues == null) {
			try {
				if(isSingleValued()) {
					// The one-element list holds whatever getValue returns, so it can contain a
					// single null.
					m_multipleValues = new ArrayList<String>(1);
					m_multipleValues.add(getValue());
				} else {
					// The node's own collection is returned as given, which may be null when the
					// node has no values for this attribute.
					m_multipleValues = m_node.getAttributeValues(this.m_attrName);
				}
			} catch (AustinException ae) {
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}
		}
		return m_multipleValues;
	}

	/**
	 * Ensures the node is mutable, then passes the string form of value to addToAttributeValues. A
	 * null value fails with a NullPointerException from toString before anything is written.
	 */
	public void setValue(Object value) {
		try {
			// This check must come before the cast below, because read-only nodes are swapped for
			// their mutable version here.
			if (! (this.m_node instanceof IMutableNode)) {
				this.convertCurrentNodeToMutableNode();
			}
			((IMutableNode)this.m_node).addToAttributeValues(this.m_attrName, value.toString());
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Replaces the attribute's values on the mutable node with the contents of values. A null list
	 * fails in addAll.
	 */
	public void setValues(List<Object> values) {
		try {
			if (!(this.m_node instanceof IMutableNode)) {
				this.convertCurrentNodeToMutableNode();
			}
			// Collecting into a HashSet collapses duplicate entries and drops the list's order.
			// For example, [a, b, a] is stored as the two values a and b.
			HashSet hs = new HashSet<String>();
			hs.addAll(values);
			((IMutableNode)this.m_node).setAttributeValues(this.m_attrName, hs);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Re-resolves the facet from m_attrName on every call and asks Node whether that facet holds a
	 * single value. getValue and getValues both branch on this.
	 */
	public boolean isSingleValued() {
		boolean value = false;
		try {
			SchemaFacetEnum e = SchemaFacetEnum.getEnumFromDbName(this.m_attrName);
			value = Node.isSingleValued(e);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return value;
	}

	/**
	 * Delegates to the lookup chain and wraps its failures. The result is null when m_type matches
	 * no known facet.
	 */
	public AttributeDefinitionProperty.Name getName() {
		AttributeDefinitionProperty.Name value = null;
		try {
			value = this.convertPropertyTypeToAttrDefProp();
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return value;
	}

	/**
	 * Replaces m_spec and m_node in place, so every later read and write on this object uses the
	 * mutable versions.
	 */
	protected void convertCurrentNodeToMutableNode() {
		// The spec must be made mutable first, because the node is fetched again by id from that
		// spec. Callers then cast the fetched node to IMutableNode.
		if (!(this.m_spec instanceof IMutableSpec)) {
			// Since the current node is not IMutableNode, it certainly does not have IMutableSpec instance.
			this.m_spec = AustinContext.getCurrentContext().getCatalogMgr().getMutableSpecById(this.m_node.getSpec().getId());
		}
		// Retrieve the IMutableNode from the IMutableSpec
		this.m_node = this.m_spec.getINode(this.m_node.getId());
	}

	/**
	 * Compares m_type against each facet's db name in turn and returns the Name of the first
	 * match. For example, a m_type equal to EDITABLE_ENUM.db yields Name.EDITABLE.
	 */
	private AttributeDefinitionProperty.Name convertPropertyTypeToAttrDefProp() {
		AttributeDefinitionProperty.Name type = null;
		if (m_type.equals(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.CATEGORY_DELIMITER;
		} else if (m_type.equals(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.DEFAULT_VALUE;
		} else if (m_type.equals(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.DEFAULT_VALUE_RULE;
		} else if (m_type.equals(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.LINK_TO_CATALOG;
		} else if (m_type.equals(SchemaFacetEnum.MAXLENGTH_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.MAXLENGTH;
		} else if (m_type.equals(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.MAX_OCCURRENCE;
		} else if (m_type.equals(SchemaFacetEnum.MINLENGTH_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.MINLENGTH;
		} else if (m_type.equals(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.MIN_OCCURRENCE;
		} else if (m_type.equals(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.NUMBER_ENUMERATION;
		} else if (m_type.equals(SchemaFacetEnum.PATTERN_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.PATTERN;
		} else if (m_type.equals(SchemaFacetEnum.PRECISION_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.PRECISION;
		} else if (m_type.equals(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.STRING_ENUMERATION;
		} else if (m_type.equals(SchemaFacetEnum.TYPE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.TYPE;
		} else if (m_type.equals(SchemaFacetEnum.VALIDATION_RULE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.VALIDATION_RULE;
		} else if (m_type.equals(SchemaFacetEnum.VALUE_RULE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.VALUE_RULE;
		} else if (m_type.equals(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.NON_PERSISTED_ATTRIBUTE_RULE;
		} else if (m_type.equals(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.STRING_ENUMERATION_RULE;
		} else if (m_type.equals(SchemaFacetEnum.EDITABLE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.EDITABLE;
		} else if (m_type.equals(SchemaFacetEnum.UNIQUE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.UNIQUE;
		} else if (m_type.equals(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.LOOKUP_TABLE;
		} else if (m_type.equals(SchemaFacetEnum.SEQUENCE_NAME_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.SEQUENCE_NAME;
		} else if (m_type.equals(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.SEQUENCE_INCREMENT;
		} else if (m_type.equals(SchemaFacetEnum.SEQUENCE_START_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.SEQUENCE_START;
		} else if (m_type.equals(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.SEQUENCE_SEQUENTIAL;
		} else if (m_type.equals(SchemaFacetEnum.GROUP_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.GROUP;
		} else if (m_type.equals(SchemaFacetEnum.DATE_FORMAT_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.DATE_FORMAT;
		} else if (m_type.equals(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.TIMEZONE_DEFAULT;
		} else if (m_type.equals(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.NUMBER_FORMAT;
		} else if (m_type.equals(SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.BIDI_TYPEOFTEXT;
		} else if (m_type.equals(SchemaFacetEnum.BIDI_ORIENTATION_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.BIDI_ORIENTATION;
		} else if (m_type.equals(SchemaFacetEnum.BIDI_SWAP_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.BIDI_SWAP;
		} else if (m_type.equals(SchemaFacetEnum.BIDI_NUMSHAPES_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.BIDI_NUMSHAPES;
		} else if (m_type.equals(SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.BIDI_TEXTSHAPES;
		} else if (m_type.equals(SchemaFacetEnum.LOCALE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.LOCALE;
		} else if (m_type.equals(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.LANGUAGE_CODE;
		} else if (m_type.equals(SchemaFacetEnum.COUNTRY_CODE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.COUNTRY_CODE;
		} else if (m_type.equals(SchemaFacetEnum.LOCALIZED_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.LOCALIZED;
		} else if (m_type.equals(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.LOCALE_IDENTIFIER;
		} else if (m_type.equals(SchemaFacetEnum.LOCALE_NODE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.LOCALE_NODE;
		} else if (m_type.equals(SchemaFacetEnum.HELP_URL_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.HELP_URL;
		} else if (m_type.equals(SchemaFacetEnum.HIDDEN_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.HIDDEN;
		} else if (m_type.equals(SchemaFacetEnum.NON_PERSISTED_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.NON_PERSISTED;
		} else if (m_type.equals(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.OCCURRENCES_TO_DISPLAY;
		} else if (m_type.equals(SchemaFacetEnum.CASCADE_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.CASCADE;
		} else if (m_type.equals(SchemaFacetEnum.INDEXED_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.INDEXED;
		} else if (m_type.equals(SchemaFacetEnum.CURRENCY_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.CURRENCY;
		} else if (m_type.equals(SchemaFacetEnum.DATEONLY_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.DATEONLY;
		} else if (m_type.equals(SchemaFacetEnum.EXCEL_DATE_FORMAT_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.EXCEL_DATE_FORMAT;
		} else if (m_type.equals(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db)) {
			type = AttributeDefinitionProperty.Name.SINGLE_LINE_STRING;
		} 
		// Null here means the db name matched none of the listed facets.
		return type;
	}

	private boolean validateAttributeValue() {
		boolean success = false;
		
		
		return success;
	}

	/**
	 * Builds a description by calling getName, isSingleValued, getValue and getValues. Printing
	 * the object therefore reads the node, may call the lookup table script, and can throw
	 * PIMInternalException.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(AttributeDefinitionPropertyImpl.class.getName());
		sb.append("[");
		sb.append("AttributeName=").append("'").append(this.m_attrName).append("'");
		sb.append(",Type=").append("'").append(this.getName()).append("'");
		sb.append(",isSingleValue=").append("'").append(this.isSingleValued()).append("'");
		sb.append(",SingleValue=").append("'").append(this.getValue()).append("'");
		sb.append(",MultipleValues=").append("'").append(this.getValues()).append("'");
		sb.append("]");
		return sb.toString();
	}
}
