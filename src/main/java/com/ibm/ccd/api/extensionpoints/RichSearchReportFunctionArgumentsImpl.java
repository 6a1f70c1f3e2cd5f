/*
 * Runs a rich search report extension point and acts as its argument object. run stores the
 * context map, builds a DefaultArgumentMappings over it and passes this instance to
 * richSearchReport. The report set, document name and view name are read from the context on first
 * request and cached in fields. Later calls on the same instance return the same objects without
 * reading the context again.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.extensionpoints.RichSearchReportFunction;
import com.ibm.pim.extensionpoints.RichSearchReportFunctionArguments;
import com.ibm.pim.hierarchy.Hierarchy;

import java.util.ArrayList;
import java.util.HashMap;

public class RichSearchReportFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements RichSearchReportFunctionArguments
{

    private DefaultArgumentMappings defaultMapping;
    private RichSearchReportFunction scriptClass;
    /**
     * Each cached value has its own flag, so a null read from the context is also cached and is
     * not looked up again.
     */
    private boolean docNameCached = false;
    private String docName = null;
    private boolean viewNameCached = false;
    private String viewName = null;
    private PIMCollection reportSet = null;
    private boolean reportSetCached = false;

    public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
    {
        // hmContext is stored here as well as wrapped, because getReportSet and the name getters
        // read it directly.
        this.hmContext = hmContext;
        this.defaultMapping = new DefaultArgumentMappings(hmContext);
        this.scriptClass = (RichSearchReportFunction) scriptClass;
        this.scriptClass.richSearchReport(this);
        return null;
    }

    public Catalog getCatalog()
    {
        return defaultMapping.getContainerCatalog(null);
    }

    public PIMCollection getReportSet()
    {
        if (!reportSetCached)
        {
            final IEntrySet entrySet = (IEntrySet) hmContext.get(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM);
            final DefaultContextImpl context = defaultMapping.getJavaApiCtx();
            PIMCollection collection = null;
            // The runtime type of the entry set picks the conversion. An item set is read from the
            // context as an IItemSet array and converted with getItems. A category set is read as
            // a single ICategorySet and converted with getCategories.
            if (entrySet instanceof IItemSet)
            {
                IItemSet[] itemSets = (IItemSet[]) hmContext.get(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db);
                collection = defaultMapping.getItems(itemSets);
            }
            
            else if (entrySet instanceof ICategorySet)
            {
                ICategorySet ictrset = (ICategorySet) hmContext.get(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db);
                collection = defaultMapping.getCategories(ictrset);
            }
            else
            {
                // Neither items nor categories: report on an empty collection
                collection = new PIMCollectionImpl<>(new PIMIDResolver() {
                    public Context getContext()
                    {
                        return context;
                    }

                    public PIMObject getByID(int id) throws PIMInternalException
                    {
                        return null;
                    }
                },new int[0]);
            }
            // Stored even when it is the empty fallback, so repeated calls give the same
            // collection instance.
            reportSet = collection;
            reportSetCached = true;
        }
        return reportSet;
    }

    public String getDocName()
    {
        if (!docNameCached)
        {
            docName = (String) hmContext.get(ScriptContextEnum.DOC_NAME_ENUM.db);
            docNameCached = true;
        }
        return docName;
    }

    public Hierarchy getHierarchy()
    {
        return defaultMapping.getContainerHierarchy(null);
    }

    public String getViewName()
    {
        if (!viewNameCached)
        {
            viewName = (String) hmContext.get(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db);
            viewNameCached = true;
        }
        return viewName;
    }
}
