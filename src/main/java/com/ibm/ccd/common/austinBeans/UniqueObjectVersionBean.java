package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IUnique;

public class UniqueObjectVersionBean implements IUnique
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/UniqueObjectVersionBean.java#1 $";
	
	private static final String cvsTagName = "$Name:  $";
	
	String version_name;
	int version_id;
	/**
	 * Optional qualifier for the type and suffix strings; null means none was set.
	 */
	String whichBean;
	
	private static final String type = AvailableBeanTypes.TYPE_VERSION; 
	
	/**
	 * Constructor Object Version Bean
	 * @param versionId
	 * @param versionName
	 */
	public UniqueObjectVersionBean(int versionId, String versionName)
	{
		this.version_name = "";
		this.version_id = Checks.checkVersionId(null);
		this.version_id = versionId;
		this.version_name = versionName;
	}
	
	/**
	 * Constructor for Type of Bean
	 * @param whichBean
	 */
	public UniqueObjectVersionBean(String whichBean)
	{
		this.version_name = "";
		// Only the qualifier is given here, so the id comes from Checks.checkVersionId(null) and
		// the name starts empty.
		this.version_id = Checks.checkVersionId(null);
		
		// whichBean is kept only when checkString gives a non-empty result; otherwise the field
		// stays null and no qualifier is added.
		if(!(StringUtils.checkString(whichBean, "")).equals(""))
		{
			this.whichBean = whichBean;	
		}
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IUnique#getType()
	 */

	public String getType() {
		String retVal = null;
		// With whichBean "X" this returns the version type followed by " X"; without it, the bare
		// type.
		if(null != whichBean)
			retVal = this.type + " " +whichBean;
		else
			retVal = this.type;
		return retVal;
	}
	
	/**
	 * Get which bean type - String
	 * @return "_" followed by the bean type, or an empty string if none is set
	 */
	public String getWhichString() 
	{
		String retVal = "";
		// For example, whichBean "X" gives "_X".
		if(null != whichBean)
			retVal = "_" + whichBean;
		return retVal;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IUnique#getName()
	 */
	public String getName()
	{
		return version_name;
	}
	
	/**
	 * Set Name
	 * @param version_name
	 */
	public void setName(String version_name)
	{
		this.version_name = version_name;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IUnique#getId()
	 */
	public int getId() 
	{
		return this.version_id;
	}
	
	/**
	 * Set version id
	 * @param version_id
	 */
	public void setId(int version_id) 
	{
		this.version_id = version_id;
	}
	
	/**
	 * Get the script context type
	 * @return always the unknown script context
	 */
	public ScriptContextEnum getScriptContextType() 
	{
		return ScriptContextEnum.UNKNOWN_ENUM;
	}
}
