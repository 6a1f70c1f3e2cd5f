/*
 * Holds a syndication's name and type behind the named-bean interface. Construction and init both
 * reset the name to empty and the type to CONTENT_ALL_ENUM. getName returns the syndication name,
 * and getType returns a fixed bean-type string.
 */
package com.ibm.ccd.common.austinBeans;

public class SyndicationTypeBean implements com.ibm.ccd.element.interfaces.INamed {
	
	public static final java.lang.String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/SyndicationTypeBean.java#1 $";
	
	private static final String cvsTagName = "$Name:  $";
	
	public String
			syndication_name;
	
	public com.ibm.ccd.common.enums.gen.SyndicationTypeEnum
			syndication_type;
	
	/**
	 * Static and final, so every instance reports the same type, and no setter can change it.
	 */
	private static final String type = com.ibm.ccd.common.locale.AvailableBeanTypes.TYPE_SYNDICATION_TYPE;
	
	/**
	 * Sets the defaults, then calls init, which assigns the same values again.
	 */
	public SyndicationTypeBean() {
		super();
		syndication_name = "";
		syndication_type = com.ibm.ccd.common.enums.gen.SyndicationTypeEnum.CONTENT_ALL_ENUM;
		init();
	}
	
	public void init() {
		
		syndication_name = "";
		syndication_type = com.ibm.ccd.common.enums.gen.SyndicationTypeEnum.CONTENT_ALL_ENUM;
	}
	
	public String getSyndicationName() {
		
		return syndication_name;
	}
	
	/**
	 * No null check, so a null name reaches getName unchanged.
	 */
	public void setSyndicationName(String syndication_name) {
		
		this.syndication_name = syndication_name;
	}
	
	public com.ibm.ccd.common.enums.gen.SyndicationTypeEnum getSyndicationType() {
		
		return syndication_type;
	}
	
	public void setSyndicationType(com.ibm.ccd.common.enums.gen.SyndicationTypeEnum syndication_type) {
		
		this.syndication_type = syndication_type;
	}
	
	public String getType() {
		
		return type;
	}
	
	/**
	 * Reads the same field as getSyndicationName, so setSyndicationName changes both results.
	 */
	public String getName() {
		
		return syndication_name;
	}
	
}
