package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.extensionpoints.CatalogExportFunction;
import com.ibm.pim.extensionpoints.CatalogExportFunctionArguments;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.system.PIMWriter;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gives a catalog export function the items of the export and its output.
 */
public class CatalogExportFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements CatalogExportFunctionArguments
{
	private DefaultArgumentMappings defaultMapping;

	private CatalogExportFunction scriptClass;

	/**
	 * Entry point for the script engine: args and methodName are not used, and null is always
	 * returned.
	 */
	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
	{
		this.hmContext = hmContext;
		// Built before the function runs, since the getters below read through it.
		this.defaultMapping = new DefaultArgumentMappings(hmContext);
		// Throws ClassCastException if the user's object does not implement CatalogExportFunction.
		this.scriptClass = (CatalogExportFunction) scriptClass;
		this.scriptClass.catalogExport(this);
		// The name and properties the function gave the output are stored back for the export.
		defaultMapping.updateContextForWPCWriter(hmContext, this.getOutput());
		return null;
	}

	public Catalog getCatalog()
	{
		// Reads the default catalog key of the context; null if the context holds no catalog.
		return defaultMapping.getContainerCatalog(null);
	}

	public Hierarchy getHierarchy()
	{
		return defaultMapping.getContainerHierarchy(null);
	}

	public PIMCollection<Item> getItems()
	{
		// Null when the context holds no item sets or an empty array, not an empty collection.
		return defaultMapping.getItems((IItemSet[]) hmContext.get(ScriptContextEnum.ITEMS_ENUM.db));
	}

	public PIMWriter getOutput()
	{
		return defaultMapping.getWPCOutput(null);
	}

	public PrintWriter getErrors()
	{
		return defaultMapping.getErrors(null);
	}
}
