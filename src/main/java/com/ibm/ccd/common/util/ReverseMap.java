package com.ibm.ccd.common.util;

public class ReverseMap 
{
	//Class version info
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. "
		+ "Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users "
		+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with Example Vendor";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/ReverseMap.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	
	/**
	 * Default Constructor
	 */
	public ReverseMap() 
	{

	}

}
