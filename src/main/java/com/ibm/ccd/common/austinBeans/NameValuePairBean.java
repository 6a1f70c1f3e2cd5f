package com.ibm.ccd.common.austinBeans;

/**
 * Simple struct for tracking a typed name together with a value.
 */
public class NameValuePairBean extends StringBean {

	public static final String copyright = "Licensed Material - Property of Example Company , 5724-I68. "
			+ "Copyright Example Company 2000, 2007 - All Rights Reserved. US Government Users Restricted"
			+ " Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Company.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/NameValuePairBean.java#1 $";

	private static final String cvsTagName = "$Name:  $";

	/**
	 * Package-private, so classes in this package can change it without setValue. Nothing is
	 * checked, so null is kept as given.
	 */
	String value;

	/**
	 * Object Constructor.
	 * @param type Type of the pair.
	 * @param name Name of the pair.
	 * @param value Value of the pair.
	 */
	public NameValuePairBean(String type, String name, String value) {
		// Type and name are kept by StringBean; only the value is stored here.
		super(type, name);
		this.value = value;

	}

	/**
	 * @return The value setting of the object.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param newValue New value setting for object.
	 */
	public void setValue(String newValue) {
		value = newValue;
	}

}
