package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Holds an attribute of a catalog spec as chosen in a form: its name and id, and the table and
 * item id column where its values are kept.
 */
public class CtgSpecAttributeBean implements INamed {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String type = AvailableBeanTypes.TYPE_CATALOG_ATTRIBUTE;

	/**
	 * All four start as empty strings. Only the name has a getter in this class; the others are
	 * package-private fields.
	 */
	String attribName = "";
	String attribId = "";
	String attribTable = "";
	String attribItemColumn = "";

	public CtgSpecAttributeBean() {
	}

	public void setAttribName(String attribName) {
		this.attribName = attribName;
	}

	public void setAttribId(String attribId) {
		this.attribId = attribId;
	}

	public void setAttribTable(String attribTable) {
		this.attribTable = attribTable;
	}

	public void setAttribItemColumn(String attribItemColumn) {
		this.attribItemColumn = attribItemColumn;
	}

	public String getType() {
		return type;
	}

	/**
	 * The name of the attribute.
	 */
	public String getName() {
		return attribName;
	}
}
