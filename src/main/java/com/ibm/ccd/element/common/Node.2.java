package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.ModelNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class Node extends ModelNode implements INode {
	private static Logger logger;
	protected HashMap m_attributes;

	public static BasicTypeEnum getNodeTypeById(int id_node)
		throws AustinException
	{
		BasicTypeEnum bte = BasicTypeEnum.getEnumFromDbName(QueryExec.getNodeTypeById(ThreadResource.getResourceForCurrentThread().getDBContext(),id_node)[0][0]);
		return bte;
	}

	/**
	 * Parses the part after the first "|", e.g. "12|34" gives 34; a missing "|" or a non-numeric
	 * tail gives NODE_ID_DEFAULT_VALUE. A null argument throws NullPointerException.
	 */
	public static int getIdFromFullId(String sFullId) {
		int pos = sFullId.indexOf("|");
		if (pos < 0){
			return Checks.NODE_ID_DEFAULT_VALUE;
		}
		return StringUtils.checkInt(sFullId.substring(pos+1),Checks.NODE_ID_DEFAULT_VALUE);
	}

	public static String getFullPathFromId(int specId,int nodeId,int version_id)
		throws AustinException
	{

		AustinContext ctx = AustinContext.getCurrentContext();
		// The same version_id is passed twice, so the lookup is bounded to that single version.
		String[][] res = QueryExec.getSpecNodeNameForNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
							 ctx.getCompanyId(),
							 specId,
							 nodeId,
							 version_id,
							 version_id
							 );
		// Exactly one row is required; no row, several rows or a null result all throw with the
		// node id in the message.
		if (res != null && res.length == 1){
			// Joins the first two columns of the row with "/", e.g. "Spec" and "Color" give
			// "Spec/Color".
			String fullpath = res[0][0]+"/"+res[0][1];
			return fullpath;
		} else {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_NODE_ID, new Object[] {Integer.valueOf(nodeId)}));
		}
		
	}

	/**
	 * Parses the part before the first "|", e.g. "12|34" gives 12. Without a "|" this returns
	 * CATALOG_ID_DEFAULT_VALUE, but a non-numeric prefix falls back to NODE_ID_DEFAULT_VALUE.
	 */
	public static int getObjIdFromFullId(String sFullId){
		int pos = sFullId.indexOf("|");
		if (pos < 0){
			return Checks.CATALOG_ID_DEFAULT_VALUE;
		}
		return StringUtils.checkInt(sFullId.substring(0,pos),Checks.NODE_ID_DEFAULT_VALUE);
	}

	/**
	 * Returns the map containing the attributes.
	**/

	public HashMap getAttributes(){
		// Created lazily so callers never see a null map.
		if (m_attributes == null){
			m_attributes = new HashMap();
		}
		return m_attributes;
	}

	public String getAttributeValue(String attr_name)
		throws AustinException
	{
		String value = null;
		Collection c = (Collection)getAttributes().get(attr_name);
		if (c != null){
			// A present collection must hold exactly one value; an empty one throws just as a
			// multi-valued one does. An absent attribute returns null.
			if (c.size() != 1){
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED, new Object[] {attr_name}));
			}else{
				value = (String)c.iterator().next();
			}
		}
		return value;
	}

// some metadata attribute are single valued and some are multi valued
	public ArrayList getAttributeValues(String attr_name) {
		ArrayList values = null;
		Collection c = (Collection)getAttributes().get(attr_name);
		if (c == null){
			values = new ArrayList();
		} else if (c instanceof ArrayList) {
			values = (ArrayList)c;
		} else {
			values = new ArrayList(c);
		}
		return values;
	}

	public static boolean isSingleValued(SchemaFacetEnum facet) {
		boolean result = false;
		// facet numbers that hold a single value
		switch(facet.num) {
			case 0: result = true; break;
			case 1: result = true; break;
			case 2: result = true; break;
			case 5: result = true; break;
			case 6: result = true; break;
			case 7: result = true; break;
			case 8: result = true; break;
			case 9: result = true; break;
			case 10: result = true; break;
			case 11: result = true; break;
			case 12: result = true; break;
			case 13: result = true; break;
			case 16: result = true; break;
			case 17: result = true; break;
			case 20: result = true; break;
			case 22: result = true; break;
			case 23: result = true; break;
			case 24: result = true; break;
			case 25: result = true; break;
			case 26: result = true; break;
			case 27: result = true; break;
			case 28: result = true; break;
			case 30: result = true; break;
			case 31: result = true; break;
			case 33: result = true; break;
			case 34: result = true; break;
			case 35: result = true; break;
			case 36: result = true; break;
			case 37: result = true; break;
			case 38: result = true; break;
			case 39: result = true; break;
			case 40: result = true; break;
			case 41: result = true; break;
			case 42: result = true; break;
			case 43: result = true; break;
			case 45: result = true; break;
			case 48: result = true; break;
			case 49: result = true; break;
			case 50: result = true; break;
			case 51: result = true; break;
			case 52: result = true; break;
			case 53: result = true; break;
			case 54: result = true; break;
			case 55: result = true; break;
			case 56: result = true; break;
			case 57: result = true; break;
			case 58: result = true; break;
			case 59: result = true; break;
			case 60: result = true; break;
			case 61: result = true; break;
		}
	return result;
	}

	public String getAttrValueUsingRelativePathAttr(String pathattr)
		throws AustinException
	{
		// The relative path is appended directly to this node's path, so pathattr must carry its
		// own leading separator if one is needed.
		String value = getSpec().getAttrValueUsingPathAttr(getPath()+pathattr);
		return value;
	}


	public Set getAttrValuesUsingRelativePathAttr(String pathattr)
		throws AustinException
	{
		Set valueSet = getSpec().getAttrValuesUsingPathAttr(getPath()+pathattr);
		return valueSet;
	}

	public boolean isPrimaryKeyCandidate(){		
		boolean _primary_key_candidate = false;
		String type = getSpec().getType();
		SpecTypeEnum type_enum = SpecTypeEnum.getEnumFromDbName(type);
		// Only spec types with num 1 or 4 can have primary key candidates.
		if (type_enum != null && ((1 == type_enum.num) ||
		                         (4 == type_enum.num))){
			boolean _root = getParent() == null;
			boolean _leaf = getChildren().length == 0;
			// A candidate must be a non-root leaf on the first level.
			_primary_key_candidate = ((!_root) && (_leaf) && (isFirstLevel()));
		}
		return _primary_key_candidate;

	}

	public static boolean isAttributeDisplayName(String attr_name){
		if (attr_name == null)
			return false;
		
		return attr_name.endsWith("_display_name");
	}

	public static String isNameValid(String name){
		String message = null;
		AustinContext ctx = AustinContext.getCurrentContext();
		// Returns null when the name is acceptable, otherwise a localized message; blank names are
		// rejected first.
		if (StringUtils.checkString(name,null) == null){
			message = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID_ALL_WHITESPACE,null);
		} else if (!StringUtils.checkValidChars(name,"[]{}:\\/\"#@<>,*|")){
			message = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID,new Object[] {StringUtils.escapeForHTML(name),"[]{}:\\/\"\'#@<>,*|"});
		} else {
			try {
			    // Names equal to the display strings of the full path or level category attributes
			    // are reserved and get the invalid-name message.
			    if (name.equals(CategorySpecAttrib.getCategoryAttributeDisplayString(CategoryAttributeEnum.PATH_FULL_PATH_ENUM)) ||
				name.equals(CategorySpecAttrib.getCategoryAttributeDisplayString(CategoryAttributeEnum.LEVEL_ENUM))){
					message = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID,new Object[] {StringUtils.escapeForHTML(name),"[]{}:\\/\"\'#@<>,*|"});
			    }
			} catch (Exception e) {			
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),e);
			}
		}
		return message;
	}

}
