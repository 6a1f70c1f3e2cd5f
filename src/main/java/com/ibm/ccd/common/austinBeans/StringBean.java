package com.ibm.ccd.common.austinBeans;

/**
 * Define a generic String bean.
 */
public class StringBean implements
		com.ibm.ccd.element.interfaces.INamed {
	
	public static final java.lang.String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/StringBean.java#1 $";
	
	private static final String cvsTagName = "$Name:  $";
	/**
	 * Package-private, so classes in this package can read and change these fields without going
	 * through the accessors.
	 */
	String type;
	String name;
	/**
	 * Constructor
	 * 
	 * @param type
	 * @param name
	 */
	public StringBean(String type, String name) {
		
		this.type = type;
		this.name = name;
	}
	
	/**
	 * Resets only the name to an empty string; the type given to the constructor or setType stays
	 * as it was.
	 */
	public void init() {
		
		name = "";
	}
	
	/**
	 * Get the type of this bean.
	 * 
	 * @return String
	 */
	public String getType() {
		
		return this.type;
	}
	
	/**
	 * Get the name of this bean.
	 * 
	 * @return String
	 */
	public String getName() {
		
		return this.name;
	}
	
	public void setName(String name) {
		
		this.name = name;
	}
	
	public void setType(String type) {
		
		this.type = type;
	}
	
}
