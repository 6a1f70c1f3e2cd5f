package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.extensionpoints.CatalogToCatalogExportFunction;
import com.ibm.pim.extensionpoints.CatalogToCatalogExportFunctionArguments;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gives a catalog to catalog export function the source and destination catalogs and the items to copy.
 */
public class CatalogToCatalogExportFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements CatalogToCatalogExportFunctionArguments
{
	private DefaultArgumentMappings defaultMapping;

	private CatalogToCatalogExportFunction scriptClass;

	/**
	 * Entry point for the script engine; args and methodName are not used and null is always
	 * returned. Unlike the catalog export, no writer attributes are stored back.
	 */
	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
	{
		this.hmContext = hmContext;
		// Built before the function runs, since the getters below read through it.
		this.defaultMapping = new DefaultArgumentMappings(hmContext);
		// Throws ClassCastException if the user's object does not implement CatalogToCatalogExportFunction.
		this.scriptClass = (CatalogToCatalogExportFunction) scriptClass;
		this.scriptClass.catalogToCatalogExport(this);
		return null;
	}

	public Catalog getSourceCatalog()
	{
		// Source and destination are read from their own context keys, not from the default
		// catalog key.
		return defaultMapping.getContainerCatalog(ScriptContextEnum.SOURCE_CATALOG_ENUM.db);
	}

	public Catalog getDestinationCatalog()
	{
		return defaultMapping.getContainerCatalog(ScriptContextEnum.DESTINATION_CATALOG_ENUM.db);
	}

	public PIMCollection<Item> getItems()
	{
		// Null when the context holds no item sets.
		return defaultMapping.getItems((IItemSet[]) hmContext.get(ScriptContextEnum.ITEMS_ENUM.db));
	}

	public PrintWriter getOutput()
	{
		return defaultMapping.getOutput(null);
	}

	public PrintWriter getErrors()
	{
		return defaultMapping.getErrors(null);
	}
}
