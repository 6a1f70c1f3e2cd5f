/*
 * Lets a wrapped node act as a lookup element. It declares that the node always has a primary key,
 * and it fixes the allowed attribute types and schema facets. All other behaviour comes from
 * NodeView, not from the hierarchical base used by InputParamsNodeView. The answers are constants:
 * none of them read the wrapped node, and the read-only flag does not change them. The two list
 * methods build fresh arrays on every call.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.element.interfaces.IMutableNode;

import java.util.ArrayList;

/**
 * LookupNodeView is a NodeView class which restricts the NodeView to conform 
 * to the WPC model limitations of the element.
 * @see com.ibm.ccd.element.view.NodeView
 */
 public class LookupNodeView extends NodeView 
 {

  //-------------------------------------------------------------------------
  //  Constants/Statics
  //-------------------------------------------------------------------------
 
  public static final String copyright = "Licensed Material - "
    + "Property of IBM , 5724-I68. "
    + "Copyright IBM Corp. 2000, 2007 - "
    + "All Rights Reserved. US Government Users Restricted "
    + "Rights - Use, duplication or disclosure restricted by "
    + "GSA ADP Schedule Contract with IBM Corp.";

  protected static String _PRIMARY = "_primary";
  
  //-------------------------------------------------------------------------
  //  Constructors
  //-------------------------------------------------------------------------
  /**
   * Constructor.
   * @param node Node to encapsulate read and optionally write.
   * @param readOnly True if the node is read only.
   */
  public LookupNodeView(IMutableNode node, boolean readOnly)
  {
    // Passes the node and read-only flag straight to NodeView; no lookup-specific state is set up.
    super(node, readOnly);
  }

  //-------------------------------------------------------------------------
  //  Interface Methods
  //-------------------------------------------------------------------------
  public boolean hasPrimaryKey()
  {
	// Returns true for every instance without inspecting the node, so any lookup node is treated
	// as keyed.
	return true;
  }

  public BasicTypeEnum[] getValidNodeAttrType()
  {
    // Eighteen basic types are allowed, the widest list among these views. It is the only one here
    // to include SEQUENCE_ENUM, together with binary, image and thumbnail image types. A new list
    // is built per call, and the returned array keeps the insertion order below.
    ArrayList<BasicTypeEnum> attrTypes = new ArrayList<BasicTypeEnum>();
    attrTypes.add(BasicTypeEnum.BINARY_ENUM);
    attrTypes.add(BasicTypeEnum.CURRENCY_ENUM);
    attrTypes.add(BasicTypeEnum.DATE_ENUM);
    attrTypes.add(BasicTypeEnum.TIMEZONE_ENUM);
	  attrTypes.add(BasicTypeEnum.FLAG_ENUM);
    attrTypes.add(BasicTypeEnum.IMAGE_ENUM);
    attrTypes.add(BasicTypeEnum.IMAGE_URL_ENUM);
    attrTypes.add(BasicTypeEnum.INTEGER_ENUM);
    attrTypes.add(BasicTypeEnum.LOOKUP_TABLE_ENUM);
    attrTypes.add(BasicTypeEnum.NUMBER_ENUM);
    attrTypes.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM); 
    attrTypes.add(BasicTypeEnum.PASSWORD_ENUM);
    attrTypes.add(BasicTypeEnum.SEQUENCE_ENUM);
    attrTypes.add(BasicTypeEnum.STRING_ENUM);
    attrTypes.add(BasicTypeEnum.STRING_ENUMERATION_ENUM); 
    attrTypes.add(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM);
    attrTypes.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
    attrTypes.add(BasicTypeEnum.URL_ENUM);
    return attrTypes.toArray(new BasicTypeEnum[0]);
  }
 
  /**
   * The facet set matches the sequence type allowed above: SEQUENCE_INCREMENT_ENUM and
   * SEQUENCE_START_ENUM configure sequence attributes.
   */
  public SchemaFacetEnum[] getValidNodeAttr()
  {
    // Twenty-four facets are returned, in fixed order. Unlike InputParamsNodeView, this adds the
    // category delimiter, sequence start and increment, validation rule and value rule facets, but
    // omits DATE_FORMAT_ENUM.
    return new  SchemaFacetEnum[]
    {
     SchemaFacetEnum.CATEGORY_DELIMITER_ENUM,
     SchemaFacetEnum.DEFAULT_VALUE_ENUM,
     SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
	 SchemaFacetEnum.LOOKUP_TABLE_ENUM,
     SchemaFacetEnum.MINLENGTH_ENUM,
     SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
     SchemaFacetEnum.PATTERN_ENUM,
     SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM,
     SchemaFacetEnum.SEQUENCE_START_ENUM,
	 SchemaFacetEnum.STRING_ENUMERATION_ENUM,
	 SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,	
	 SchemaFacetEnum.VALIDATION_RULE_ENUM,	
	 SchemaFacetEnum.VALUE_RULE_ENUM, 
	 SchemaFacetEnum.HELP_URL_ENUM,
	 SchemaFacetEnum.CURRENCY_ENUM,
	 SchemaFacetEnum.PRECISION_ENUM,
	 SchemaFacetEnum.DATEONLY_ENUM,
	 SchemaFacetEnum.SINGLE_LINE_STRING_ENUM,
	 SchemaFacetEnum.TOTAL_DIGITS_ENUM,
	 SchemaFacetEnum.FRACTION_DIGITS_ENUM,
	 SchemaFacetEnum.MAX_INCLUSIVE_ENUM,
	 SchemaFacetEnum.MAX_EXCLUSIVE_ENUM,
	 SchemaFacetEnum.MIN_INCLUSIVE_ENUM,
	 SchemaFacetEnum.MIN_EXCLUSIVE_ENUM,
    };
  }

 }
