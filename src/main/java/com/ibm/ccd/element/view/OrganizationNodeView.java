package com.ibm.ccd.element.view;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.element.interfaces.IMutableNode;

import java.util.ArrayList;

/**
 * OrganizationNodeView is a NodeView class which restricts the NodeView to conform 
 * to the WPC model limitations of the element.
 */
 public class OrganizationNodeView extends HierarchalNodeView 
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
  public OrganizationNodeView(IMutableNode node, boolean readOnly)
  {
    // Read-only handling comes from the parent view.
    super(node, readOnly);
  }

  //-------------------------------------------------------------------------
  //  Interface Methods (WPC Rule), the model restricts "WPC" types under this parent
  //-------------------------------------------------------------------------
  public BasicTypeEnum[] getValidNodeAttrType()
  {
    ArrayList<BasicTypeEnum> attrTypes = new ArrayList<BasicTypeEnum>();
    // The type list matches the lookup view except that the lookup table and sequence types are
    // left out.
    attrTypes.add(BasicTypeEnum.BINARY_ENUM);
    attrTypes.add(BasicTypeEnum.CURRENCY_ENUM);
    attrTypes.add(BasicTypeEnum.DATE_ENUM);
    attrTypes.add(BasicTypeEnum.TIMEZONE_ENUM);
	attrTypes.add(BasicTypeEnum.FLAG_ENUM);
    attrTypes.add(BasicTypeEnum.IMAGE_ENUM);
    attrTypes.add(BasicTypeEnum.IMAGE_URL_ENUM);
    attrTypes.add(BasicTypeEnum.INTEGER_ENUM); 
    attrTypes.add(BasicTypeEnum.NUMBER_ENUM); 
    attrTypes.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM); 
    attrTypes.add(BasicTypeEnum.PASSWORD_ENUM);
    attrTypes.add(BasicTypeEnum.STRING_ENUM);
    attrTypes.add(BasicTypeEnum.STRING_ENUMERATION_ENUM); 
    attrTypes.add(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM);
    attrTypes.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
    attrTypes.add(BasicTypeEnum.URL_ENUM);
    
    // A fresh array is returned on every call, so changes a caller makes to it are not seen by
    // later callers.
    return attrTypes.toArray(new BasicTypeEnum[0]);
  }

  /**
   * getValidNodeAttr returns those attributes which are valid 
   * For OrganizationNodeView, the basic type enum attribute is not expected in the list of valid attributes. 
   * @return Non-system attribute types that are valid for node
   */ 
  public SchemaFacetEnum[] getValidNodeAttr()
  {
	// This list keeps the sequence start and increment facets even though the sequence type is not
	// in the allowed types above. It also has no lookup table or date format facet. A new array is
	// returned on each call.
	return new  SchemaFacetEnum[]
	{
	 SchemaFacetEnum.DEFAULT_VALUE_ENUM,
	 SchemaFacetEnum.MINLENGTH_ENUM,
	 SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
	 SchemaFacetEnum.PATTERN_ENUM,
	 SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM,
	 SchemaFacetEnum.SEQUENCE_START_ENUM,
	 SchemaFacetEnum.STRING_ENUMERATION_ENUM,
	 SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,
	 SchemaFacetEnum.HELP_URL_ENUM,
	 SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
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
  
  /**
   * This always returns true, so organization nodes declare a primary key even though they are
   * hierarchical like input parameter nodes.
   */
  public boolean hasPrimaryKey()
  {
	return true;
  }
}
