package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * This class holds the catalog object for the application.
 *  
 */
public class CatalogBean implements INamed {
	public static final String copyright = 
		"Licensed Material - Property of Examplesoft , 5724-I68. " +
		"Copyright Examplesoft Corp. 2000, 2007 - " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/CatalogBean.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * real ICatalog object
     */
    ICatalog bean;
    String whichBean = null;
    
    /**
     * The type is shared by all instances and never reassigned in this class.
     */
    private static String type = AvailableBeanTypes.TYPE_CATALOG;

	private boolean m_allCatalogs;
    
	/**
	 * Catalogbean constructor
	 *
	 * @param ctg ICatalog catalog object to be encapsulated
	 */
	public CatalogBean(ICatalog ctg) 
	{
		bean = ctg;
	}
	
	public CatalogBean(ICatalog ctg, String whichBean)
	{
		// A null or empty qualifier leaves whichBean null, so getType returns the plain type.
		this(ctg);
		if (!StringUtils.checkString(whichBean,"").equals(""))
			this.whichBean = whichBean;
	}
	
	/**
	 * retrieves the object encapsulated
	 *
	 * @return ICatalog holding the object
	 */
	public ICatalog getBean() 
	{
		return bean;
	}
	
	/**
	 * sets the object to be encapsulated
	 *
	 * @param object ICatalog to encapsulate
	 */
	public void setBean(ICatalog object) 
	{
		bean=object;
		// Setting a specific catalog clears the all-catalogs flag.
		m_allCatalogs = false;
	}
	
	/**
	 * Accessor to retrieve the Type
	 */	
	public String getType()
	{
		if(whichBean != null)
		{
			return type+ " "+ whichBean;		
		}
		else
		{
			return type; 
		}
		
	}

	/**
	 * Accessor to retrieve the Name
	 */	
	public String getName()
    {
		// A null catalog stands for "all catalogs" and gets the localized all-catalogs label.
		return (bean != null) ? bean.getName() : getAllCatalogName(); 
	}
	
	public static String getAllCatalogName() 
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		return ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_ALL_CATALOGS);
	}
	
	public String getWhichString()
	{
		if(whichBean != null)
			return "_"+ whichBean;		
		else	
			return "";		
	}
    
	public void setAllCatalogs(boolean value) 
	{
		m_allCatalogs = value;
		if(value){
			// Choosing all catalogs drops the held catalog; passing false keeps it.
			this.bean = null;
		}	
	}
	
	public boolean getAllCatalogs() 
	{
		return m_allCatalogs;
	}
	
	public int getBeanId ()
	{
		// -2 marks that no catalog is held, for example in the all-catalogs case.
		return (bean != null) ? bean.getId() : -2;
	}
	
	
}
