/*
 * Limits a wrapped node to a fixed set of allowed attribute types and schema facets, and inherits
 * all other node behaviour from HierarchalNodeView. Neither list depends on the node or on the
 * read-only flag. Each call builds a new array, so callers may change or reorder the result
 * without affecting later calls.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.element.interfaces.IMutableNode;

import java.util.ArrayList;

/**
 * InputParamsNodeView is a NodeView class which restricts the NodeView to conform 
 * to the WPC model limitations of the element.
 */
 public class InputParamsNodeView extends HierarchalNodeView 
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


  //-------------------------------------------------------------------------
  //  Constructors
  //-------------------------------------------------------------------------
  /**
   * Constructor.
   * @param node Node to encapsulate read and optionally write.
   * @param readOnly True if the node is read only.
   */
  public InputParamsNodeView(IMutableNode node, boolean readOnly)
  {
    // Hands the node and read-only flag to the superclass unchanged; this class keeps no state of
    // its own.
    super(node, readOnly);
  }

  //-------------------------------------------------------------------------
  //  Interface Methods (WPC Rule), the model restricts "WPC" types under this parent
  //-------------------------------------------------------------------------
  public BasicTypeEnum[] getValidNodeAttrType()
  {
    // Fourteen basic types are allowed, in the order added here. Compared with LookupNodeView, the
    // binary, image, thumbnail image and sequence types are left out, while the URL forms of
    // images stay.
    ArrayList<BasicTypeEnum> attrTypes = new ArrayList<BasicTypeEnum>();
    attrTypes.add(BasicTypeEnum.CURRENCY_ENUM);
    attrTypes.add(BasicTypeEnum.DATE_ENUM);
    attrTypes.add(BasicTypeEnum.TIMEZONE_ENUM);
	attrTypes.add(BasicTypeEnum.FLAG_ENUM);
    attrTypes.add(BasicTypeEnum.IMAGE_URL_ENUM);
    attrTypes.add(BasicTypeEnum.INTEGER_ENUM);   
    attrTypes.add(BasicTypeEnum.LOOKUP_TABLE_ENUM);
    attrTypes.add(BasicTypeEnum.NUMBER_ENUM);   
    attrTypes.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM); 
    attrTypes.add(BasicTypeEnum.PASSWORD_ENUM);
    attrTypes.add(BasicTypeEnum.STRING_ENUM);
    attrTypes.add(BasicTypeEnum.STRING_ENUMERATION_ENUM);
    attrTypes.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
    attrTypes.add(BasicTypeEnum.URL_ENUM);
    // Passing a zero-length array makes toArray allocate a new BasicTypeEnum array sized to the
    // list, fourteen entries here.
    return attrTypes.toArray(new BasicTypeEnum[0]);
  }
  
  public SchemaFacetEnum[] getValidNodeAttr()
  {
	// Twenty facets are returned in this fixed order. DATE_FORMAT_ENUM is allowed here but not in
	// LookupNodeView. The category delimiter, sequence, validation rule and value rule facets that
	// LookupNodeView allows are absent.
	return new  SchemaFacetEnum[]
	{
	 SchemaFacetEnum.DEFAULT_VALUE_ENUM,
	 SchemaFacetEnum.DATE_FORMAT_ENUM,
	 SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
	 SchemaFacetEnum.LOOKUP_TABLE_ENUM,
	 SchemaFacetEnum.MINLENGTH_ENUM,
	 SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
	 SchemaFacetEnum.PATTERN_ENUM,
	 SchemaFacetEnum.STRING_ENUMERATION_ENUM,
	 SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,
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
