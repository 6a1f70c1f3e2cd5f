package com.ibm.ccd.workflow.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.PersistUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;

/*
 * Handles event workflows in the session's short-term cache and the storing and reading
 * of category tree IDs used for recategorization.
 */
public class Workflow implements IWorkflow
{
    
    private static Logger logger = Logger.getLogger(IWorkflow.class);
    
    public static void cacheEventWorkflowInShortTermContext(IWorkflow wfl) 
    {
        int wflId = wfl.getId();
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ctx.getSessionContext().putInShortTermCache(getKeyForShortTermCachedEventWorkflow(wflId), wfl);
        
        if (logger.isDebugEnabled()) {
            logger.debug("put WFL into short term cache: WFL = " + wfl);
        }
    }

    public static void removeEventWorkflowFromShortTermCache(int wflId)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ctx.getSessionContext().flushShortTermCacheByKey(getKeyForShortTermCachedEventWorkflow(wflId));
    }

    public static IWorkflow getEventWorkflowFromShortTermCache(int wflId)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // Returns whatever is cached under the key, or the cache's result for a miss.
        return (IWorkflow) ctx.getSessionContext().getFromShortTermCache(getKeyForShortTermCachedEventWorkflow(wflId));
    }
    
    private static String getKeyForShortTermCachedEventWorkflow(int wflId)
    {
        // One key per workflow id, e.g. id 7 gives "EVENT_WORKFLOW:7". Put, get and flush must all
        // use this same key.
        String key = "EVENT_WORKFLOW:" + wflId;
        
        return key;
    }
    
    @Override
    public FastIntArrayList getCategoryTreeIdsForRecategorization() {
        
        FastIntArrayList categoryTreeIdsList = new FastIntArrayList();
        // The path is the scripts directory string with the workflow id appended directly, e.g. id
        // 42 gives that directory followed by "42". The setter builds the same path, so both must
        // change together.
        String docStoreScriptPath = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str
                                    + this.getId();
        IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(docStoreScriptPath, false);
        if(null != doc) {
            // Reads back what setCategoryTreesForRecategorization stores: a flattened attribute
            // string under "ATTRIBUTES" in the workflow's script document. A missing document,
            // attribute value or unflatten result yields an empty list, never null.
            String flattenedAttributes = null;
            Object oValue = doc.getAttributes().get("ATTRIBUTES");
            if (oValue != null)
                flattenedAttributes = (String) oValue.toString();
            if(null != flattenedAttributes) {
                IAttributes attributes = Attributes.unflatten(flattenedAttributes);
                if(null != attributes) {
                    ArrayList ctrIdsList = attributes.getValues("CATEGORY_TREE_IDS");
                    for (Object ctrIdObj : ctrIdsList) {
                        // Each value is cast to String and parsed, so a non-numeric entry throws
                        // NumberFormatException and nothing is returned.
                        String strId = (String) ctrIdObj;
                        int id = Integer.parseInt(strId);
                        categoryTreeIdsList.add(id);
                    }
                }
            }
        }
     
        return categoryTreeIdsList;
    }

    @Override
    public void setCategoryTreesForRecategorization(FastIntArrayList ids) {
        // IDs are stored as decimal strings because the getter parses them back from strings, e.g.
        // 17 becomes "17".
        ArrayList alCtrIds = new ArrayList();
        for (Integer id : ids.toNativeArray())
        {
            alCtrIds.add(Integer.toString(id));
        }
        IAttributes attributes = new Attributes();
        attributes.setValues("CATEGORY_TREE_IDS", alCtrIds);
        String docStoreScriptPath = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str
                                    + this.getId();
        // Overwrites the whole "ATTRIBUTES" parameter, so an empty list stores no category tree
        // IDs.
        PersistUtils.saveParameter(docStoreScriptPath, "ATTRIBUTES", attributes.flatten());
    }
}
