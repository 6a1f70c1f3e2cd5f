package com.ibm.ccd.content.common;

import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.element.common.CategorySpecAttrib;

/**
 * Contract object used to represent content rules.
 */
public class ElementaryDynamicRuleNode {

   /**
    * Node kind codes for the type field; TYPE_VALUE is 3, so there is no code 2 between operator
    * and value.
    */
   public static final int TYPE_ATTRIBUTE = 0;
   public static final int TYPE_OPERATOR = 1;
   public static final int TYPE_VALUE = 3;
   
   
   // company_id
	private int _company_id; 

	// ctg_id
	private int _ctg_id; 
	
	// type
	private int _type; 

	// id
	private int _id; 

	// node type
	private DbTypeEnum _node_type; 

	// value
	private String _value; 

	// order
	private int _order;

	// csa
	private CategorySpecAttrib _csa;

 /**
  *                                   ElementaryDynamicRuleNode
  *
  *
  * Description: Constructor
  *
  * @param     : int  company_id
  * @param     : int  ctg_id
  * @param     : int  type
  * @param     : int  id
  * @param     : DbTypeEnum  node_type
  * @param     : String value
  * @param     : int  order
  * @param     : CategorySpecAttrib  csa
  */
	public ElementaryDynamicRuleNode(int company_id, int ctg_id, int type, int id, 
		 DbTypeEnum node_type, String value, int order, CategorySpecAttrib csa) {

		_company_id = -1;
		_ctg_id = -1;
		_type = -1;
		_id = -1; 
		_node_type = null;
		_value = null;
		_order = -1;
		_csa = null;
		
		// Every argument is stored as given with no checks, so null node_type, value or csa stay
		// null.
		_company_id = company_id;
		_ctg_id = ctg_id;
		_type = type;
		_id = id;
		_node_type = node_type;
		_value = value;
		_order = order;
		_csa = csa;
		
	}



 /**
  *                                   getCompanyId
  *
  *
  *  		Gets company_id
  *
  * @param     : void
  *
  * @return    : int 
  *
  */
	public int getCompanyId () {
		
		return _company_id;
		
	}

 /**
  *                                   getCtgId
  *
  *
  *  		Gets ctg_id
  *
  * @param     : void
  *
  * @return    : int 
  *
  */
	public int getCtgId () {
		
		return _ctg_id;
		
	}

 /**
  *                                   getType
  *
  *
  *  		Gets type
  *
  * @param     : void
  *
  * @return    : int 
  *
  */
	public int getType () {
		
		return _type;
		
	}

 /**
  *                                   getNodeType
  *
  *
  *  		Gets node type
  *
  * @param     : void
  *
  * @return    : DbTypeEnum 
  *
  */
	public DbTypeEnum getNodeType () {
		
		return _node_type;
		
	}

 /**
  *                                   getValue
  *
  *
  *  		Gets value
  *
  * @param     : void
  *
  * @return    : String 
  *
  */
	public String getValue () {
		
		return _value;
		
	}

 /**
  *                                   getId
  *
  *
  *  		Gets id
  *
  * @param     : void
  *
  * @return    : int 
  *
  */
	public int getId () {
		
		return _id;
		
	}


 /**
  *                                   getOrder
  *
  *
  *  		Gets the pos of the node
  *
  * @param     : void
  *
  * @return    : int 
  *
  */
	public int getOrder () {
		
		// Position of this node among the nodes of its rule.
		return _order;
		
	}

 /**
  *                                   getCsa
  *
  *
  *         Retrieves the CSA instance for this node
  * @param     : void
  *
  * @return    : CategorySpecAttrib 
  *
  */
	public CategorySpecAttrib getCsa () {
		
		return _csa;
		
	}

 /**
  *                                   toString
  *
  *
  * Description: To String function. 
  *
  * @param     : void
  *
  * @return    : String
  *
  */
	@Override
	public String toString() {

		// To String eyecatcher.
		String returnString = "\n                [";

		// Fields print comma-separated as ctg_id, type, id, node type code, value, csa; company id
		// and order are left out. For example: "[5, 0, 12, null, abc, null]" on its own indented
		// line.
		returnString += _ctg_id + ", ";
		returnString += _type + ", ";
		returnString += _id + ", ";
		// Guarded because node_type may be null; otherwise prints the enum's db code rather than
		// its name.
		returnString += (_node_type != null ? _node_type.db : "null") + ", ";
		// A null value or csa prints as "null" through string concatenation.
		returnString += _value + ", ";
		returnString += _csa + "]\n";

		return returnString;

	}

}
