/*
 * Holds the name and content type chosen for a catalog-to-catalog export, exposing them through
 * INamed so the export name serves as the display name while a fixed bean type string identifies
 * the kind of bean.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class CatalogCatalogExportTypeBean implements INamed
{
	public static final String copyright = 
			"Licensed Material - Property of Examplesoft , 5724-I68. " +
			"Copyright Examplesoft Corp. 2000, 2007 - " +
			"All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/CatalogCatalogExportTypeBean.java#1 $";
	
	private static final String cvsTagName = "$Name$";
	
	public String export_name = "";
	public CatalogCatalogExportTypeEnum export_type = CatalogCatalogExportTypeEnum.CONTENT_ALL_ENUM;
	private static final String type = AvailableBeanTypes.TYPE_CATALOG_TO_CATALOG_EXPORT_TYPE;
	
	/**
	 * Restores the same defaults the field initializers give, an empty name and the
	 * CONTENT_ALL_ENUM export type, so a reused bean starts over.
	 */
	public void init()
	{
		export_name = "";
		export_type = CatalogCatalogExportTypeEnum.CONTENT_ALL_ENUM;
	}
	
	public String getExportName()
	{
		return export_name;
	}
	
	public void setExportName(String export_name)
	{
		this.export_name = export_name;
	}
	
	public CatalogCatalogExportTypeEnum getExportType()
	{
		return export_type;
	}
	
	public void setExportType(CatalogCatalogExportTypeEnum export_type)
	{
		this.export_type = export_type;
	}
	
	public String getType()
	{
		return this.type;
	}

	/**
	 * The display name is the export name itself, so it stays empty until setExportName is called.
	 */
	public String getName()
	{
		return export_name;
	}
}
