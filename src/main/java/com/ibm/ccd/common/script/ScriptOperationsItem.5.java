package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.WorkflowState;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 ********************************************* SCRIPT OPERATIONS FOR ITEM ***************************************
 ****************************************************************************************************************
 */

public class ScriptOperationsItem {
    private static Logger logger = Logger.getLogger(ScriptOperationsItem.class);

    public static Object saveCtgItem(HashMap hmContext, IItem item) {
        EntryValidationErrors retval = null;
        String errLine = (hmContext != null) ? (String) hmContext.get(ScriptContextEnum.LINE_ENUM.db) : "";
        final String this_function = "Script::run::SaveCtgItemOperation";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        Integer action = null;
        if (hmContext != null)
            action = (Integer) COperation.getVariable(hmContext, ScriptContextEnum.ACTION_ENUM.db);
        // The save action comes from the item id alone: a positive id gives 2 and anything else
        // gives 0. This int goes through DatabaseActionEnum.getEnumFromIntValue, so both values
        // must stay valid for that enum.
        action = (item.getId() > 0) ? 2 : 0;
        ItemMergeSet mergeSet = null;
        if (hmContext != null)
            mergeSet = (ItemMergeSet) COperation.getVariable(hmContext, ScriptContextEnum.ITEM_MERGE_SET_ENUM.db);
        // When the context holds a merge set for the same catalog, the item is only queued with
        // its script line and nothing is written here. This branch returns null rather than a
        // validation result.
        if (mergeSet != null && mergeSet.getCatalog() != null && mergeSet.getCatalog().getId() == item.getCatalogId()) {
            mergeSet.addItem((Item) item, errLine);
            // The perf iteration must be closed on every path that saves or queues. The
            // duplicate-key error path returns without closing it.
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

        } else {
            ICatalog ctg = null;
            if (hmContext != null)
                ctg = (ICatalog) COperation.getVariable(hmContext, ScriptContextEnum.CTG_ENUM.db);
            // If the context has no catalog, the item's own container is used. Either way ctg must
            // be non-null for the calls below.
            if (ctg == null)
                ctg = (ICatalog) item.getContainer();
            Item existingItem = null;
            EntryValidationErrors eve = new EntryValidationErrors();

            // Workflow state is derived only while the configuration flag is false or unset. With
            // it set, the item keeps whatever state it already carries.
            boolean bSuppress_86946 = StringUtils.checkBoolean(Configuration.getValue("tmp_suppress_86946"), false);
            if (!bSuppress_86946) {
                boolean isCollabArea = ctg.isCollaborationArea();
                WorkflowState wflSt = null;
                if (isCollabArea) {
                    ICollaborationArea collabArea = CollaborationArea.getByContainer(ctg);
                    List steps = collabArea.getStepsForEntry(item);
                    // A state is built only when the entry sits in exactly one step. With zero or
                    // several steps, wflSt stays null and the save gets no step or collaboration
                    // area.
                    if (steps.size() == 1)
                        wflSt = new WorkflowState(collabArea, (StepAtPath) steps.get(0));
                }
                // An existing workflow state on the item is never overwritten.
                if (isCollabArea && ((AbstractEntry) item).getWorkflowState() == null)
                    ((AbstractEntry) item).setWorkflowState(wflSt);
            }
            WorkflowState wflState = ((AbstractEntry) item).getWorkflowState();
            ICollaborationArea ca = null;
            IStepAtPath stepAtPath = null;
            if (wflState != null) {
                ca = wflState.colArea;
                stepAtPath = wflState.stepAtPath;
            }

            // Merge-before-save looks up an existing entry by primary key, and only then. If one
            // is found while action is 0 (a new item), the save is refused with a duplicate-key
            // error, and existingItem stays set so the other branch is never reached with it.
            if (item.getMergeBeforeSavingFlag() && (existingItem = (Item) ctg.getEntryByPrimaryKey(item.getPrimaryKey())) != null && action == 0) {
                eve.addValidationError(new ValidationError(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS, new Object[]{existingItem.getId() + "", item.getPrimaryKey() + ""})));
                retval = eve;
            } else {
                // This branch is reached with a non-null existingItem only when merge was
                // requested and action is 2. The incoming attributes and entry maps are then
                // copied onto the stored entry, and that entry is written instead of the passed
                // one.
                if (existingItem != null && existingItem != item) {
                    existingItem.copyAttributesMergingLocations(item, null, true);
                    existingItem.copyEntryToEntryMaps(item);
                    existingItem.toDB(DatabaseActionEnum.getEnumFromIntValue(action), eve, false, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, stepAtPath, ca, true);

                } else {
                    item.toDB(DatabaseActionEnum.getEnumFromIntValue(action), eve, false, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, stepAtPath, ca, true);
                }
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
                retval = eve;
            }
        }

        return retval;
    }

    public static Object getValidationErrorType(HashMap map, ValidationError vError, AustinContext ctx) {
        String s = null;

        // A missing type is reported as the literal string "null", not as a null reference.
        if (vError.getType() == null) {
            s = "null";
        } else {
            // Without a context, the stored db code is returned. With a context, the enum's
            // toString form is returned.
            if (ctx == null) {
                s = vError.getType().db;
            } else {
                s = vError.getType().toString();
            }
        }

        return s;
    }

    public static Object getValidationErrorEntryNode(HashMap map, ValidationError vError, AustinContext context) {
        return (vError.getEntryNode());
    }

    public static Object getValidationErrorMsg(HashMap map, ValidationError vError, AustinContext context) {
        return vError.getError();
    }

    /**
     * A failed set is logged as a warning and not rethrown. The input value is returned in either
     * case.
     */
    public static Object setCtgItemMappedAttrib(HashMap map, IItem item, String sItemAttribPath, Object value, ISpecMap specmap, Writer wrn, ScriptStats stats) {
        try {
            item.setAttributeForMappedSpecAttributePath(specmap, sItemAttribPath, value);
        } catch (Exception e) {
            ScriptLog.writeWarning(stats, wrn, StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(),
                    ""), "Failed to set [" + sItemAttribPath + "] = [" + value + "]");
        }
        return value;
    }

    /**
     * Sets item attributes for the specified item_attribs.
     * <p/>
     * item_attribs is a hash map containing keys, which are DB paths of nodes of type Spec, and values, which are values of those nodes.
     *
     * @param hmContext           - script context
     * @param item                - item whose attributes are set
     * @param itemOrItemAttribs   - source item, HashMap of item attribs or XML node
     * @param specmap             - map to be used for setting the attributes
     * @param occurrencePath      - path of node for which occurrence number exists
     * @param occurrenceNumber    - occurrence number of that path
     * @param summaryScript       - script that once run will map summary Attributes in an automated fashion
     * @return always null
     */

    @SuppressWarnings("unchecked")
    public static Object setCtgItemMappedAttribs(HashMap hmContext, IItem item, Object itemOrItemAttribs, ISpecMap specmap, String occurrencePath, Integer occurrenceNumber, Script summaryScript) {
        // When no map is passed, the one in the script context is used. hmContext must then be
        // non-null, as it also must be for the writer and stats below.
        if (specmap == null)
            specmap = (ISpecMap) COperation.getVariable(hmContext, ScriptContextEnum.SPECMAP_ENUM.db);

        HashMap hmItemAttribs = null;
        IItem srcItem = null;
        AustinNode xmlNode = null;

        // Only one source kind is used per call. Any other type leaves all three null, so only the
        // summary script, if given, has an effect.
        if (itemOrItemAttribs instanceof IItem)
            srcItem = (IItem) itemOrItemAttribs;

        else if (itemOrItemAttribs instanceof HashMap)
            hmItemAttribs = (HashMap) itemOrItemAttribs;

        else if (itemOrItemAttribs instanceof AustinNode)
            xmlNode = (AustinNode) itemOrItemAttribs;

        final Writer wrn = (Writer) COperation.getVariable(hmContext, ScriptContextEnum.WRN_ENUM.db);

        // The stats are read straight from the map, unlike the writer, which is fetched as a
        // script variable.
        final ScriptStats stats = (ScriptStats) hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);

        HashMap errors = new HashMap();

        // Each attribute is set independently, so a failure on one path does not stop the rest.
        if (hmItemAttribs != null)
            for (Iterator i = hmItemAttribs.keySet().iterator(); i.hasNext();) {
                String sPath = (String) i.next();
                Object value = hmItemAttribs.get(sPath);
                try {
                    item.setAttributeForMappedSpecAttributePath(specmap, sPath, value);
                } catch (Exception e) {
                    logger.debug("caught exception", e);
                    errors.put(sPath, value);
                }
            }

        if (srcItem != null) {

            for (Iterator i = specmap.getAttributeMap().keySet().iterator(); i.hasNext();) {
                //get the source and dest paths in specmap
                String destNode = (String) i.next();
                String srcNode = (String) specmap.getAttributeMap().get(destNode);
                Separator sepPipeDest = new Separator(destNode, "|");
                Separator sepPipeSrc = new Separator(srcNode, "|");
                if (srcNode == null) {
                    // tbd: log
                } else {
                    // Spec-map keys and values have the form "specId|nodeId". A missing or
                    // non-numeric part becomes -1.
                    int srcNodeId = StringUtils.checkInt(sepPipeSrc.sAfter, -1);
                    int dstNodeId = StringUtils.checkInt(sepPipeDest.sAfter, -1);

                    //get the value from the src node
                    Object value = srcItem.getGlobalAttribute(srcItem.getNode(srcNodeId).getPath());

                    //get the path of the dest node in specmap dest
                    INode node = item.getNode(dstNodeId);

                    //set the value in the dest item
                    try {
                        item.setGlobalAttribute(node.getPath(), value);
                    } catch (Exception e) {
                        logger.debug("caught exception", e);
                        // A failed set is recorded under the destination path, or "Undefined" when
                        // the node did not resolve. All failures are reported together after the
                        // loops.
                        errors.put((node == null) ? "Undefined" : node.getPath(), value);
                    }

                }
            }
        }

        if (xmlNode != null) {
            ISpec xmlSpec = specmap.getSrcObject().getSpec();

            String xmlSpecName = xmlSpec.getName();
            String xmlPath = xmlNode.getPath();
            // The XML node path is re-rooted on the source spec name. For example, spec "Feed"
            // with XML path "root/a" gives "Feed/a", and a path without "/" gives just "Feed".
            int xmlPathIndex = xmlPath.indexOf("/");
            String xmlNodePath = "";
            if (xmlPathIndex < 0) {
                xmlNodePath = xmlSpecName;
            } else {
                xmlNodePath = xmlSpecName + xmlPath.substring(xmlPathIndex);
            }
            System.out.println("XML PATH   '" + xmlPath + "'");
            System.out.println("MAPPED TO  '" + xmlNodePath + "'");

            for (Iterator i = specmap.getAttributeMap().keySet().iterator(); i.hasNext();) {
                //get the source and dest paths in specmap
                Hashtable<String, Object> myHashtable = new Hashtable<String, Object>();
                String destNode = (String) i.next();
                String srcNode = (String) specmap.getAttributeMap().get(destNode);
                Separator sepPipeDest = new Separator(destNode, "|");
                Separator sepPipeSrc = new Separator(srcNode, "|");
                if (srcNode == null) {
                    // tbd: log
                } else {
                    int src_spec_id = StringUtils.checkInt(sepPipeSrc.sBefore, -1);
                    int dest_spec_id = StringUtils.checkInt(sepPipeDest.sBefore, -1);
                    int srcNodeId = StringUtils.checkInt(sepPipeSrc.sAfter, -1);
                    int dstNodeId = StringUtils.checkInt(sepPipeDest.sAfter, -1);

                    INode xml_spec_node = xmlSpec.getINode(srcNodeId);
                    INode item_node = item.getNode(dstNodeId);
                    String dstNodePath = item_node.getPath();
                    if ((occurrenceNumber != null) && (occurrencePath != null)) {
                        // This targets one occurrence of a multi-occurrence node. For example,
                        // occurrencePath "Spec/addr" with number 2 turns "Spec/addr/city" into
                        // "Spec/addr#2/city".
                        dstNodePath = StringUtils.replaceString(dstNodePath, occurrencePath, occurrencePath + "#" + occurrenceNumber);
                    }

                    // path of the source spec node relative to the XML node
                    String srcNodePath = xml_spec_node.getPath();
                    String xmlSubNodeRelativePath = "";
                    if ((srcNodePath != null) && (xmlNodePath != null)) {
                        // The source spec node path must start with xmlNodePath plus one separator
                        // character. For example, "Feed/a/b" under "Feed" gives "a/b".
                        xmlSubNodeRelativePath = srcNodePath.substring(xmlNodePath.length() + 1);
                    }
                    if (xmlSubNodeRelativePath != null) {

                        // The value is read relative to the XML node, and the spec node's required
                        // flag is passed through.
                        String value = xmlNode.getValue(xmlSubNodeRelativePath, xml_spec_node.isRequired(), true);

                        //set the value in the dest item
                        try {
                            item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(dstNodePath, value);
                        } catch (Exception e) {
                            logger.debug("caught exception", e);
                            errors.put((item_node == null) ? "Undefined" : item_node.getPath(), value);
                        }
                    }
                }
            }
        }

        // Each path that failed to map gets one warning, keyed by the item's primary key or ""
        // when it has none.
        for (Iterator itr = errors.keySet().iterator(); itr.hasNext();) {
            String sPath = (String) itr.next();
            Object sValue = errors.get(sPath);
            String primaryKey = StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(), "");
            ScriptLog.writeWarning(stats, wrn, primaryKey, "Failed to set [" + sPath + "] = [" + sValue + "]");
        }

        if (summaryScript != null) {
            HashMap res = new HashMap();

            // The summary script fills this map with destination path to value. It has to be
            // placed in the context before the run so the script can see it.
            hmContext.put(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db, res);
            summaryScript.run(hmContext);
            for (Iterator it = res.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Values are applied as strings, and a null value is passed on as null rather than
                // as "null".
                String strValue = (value != null) ? value.toString() : null;

                try {
                    item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(key, strValue);
                } catch (Exception e) {
                    logger.debug("caught exception", e);
                    String primaryKey = StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(), "");
                    ScriptLog.writeWarning(stats, wrn, primaryKey, "Failed to set [" + key + "] = [" + strValue + "]");
                }
            }
        }

        return null;
    }

    public static Object getLinkedItemForNode(HashMap map, IItem item, String node_path) {

        // if node_path corresonds to a Spec attrib that has siloing on, then
        // because such nodes can appear be simulated to appear multiple times in the tree
        // (although they are really displayed just once)
        // node path will not have the occurrence number on it and thus there is no easy
        // way to detect (within this method) if the caller is trying to get links
        // from an attrib path or an attrib occurrence path -- so, if the path doesn't contain a
        // pound followed by a number we will assume that the user actually wants the 0th
        // occurrence of that node
        if (node_path.lastIndexOf("#") <= node_path.lastIndexOf("/"))
            node_path += "#0";

        // The path now always ends in an occurrence suffix. For example, "Spec/a#1/b" becomes
        // "Spec/a#1/b#0", while "Spec/a/b#3" is left unchanged.
        IItem ret = item.getLinkedItemForNode(node_path);
        return ret;
    }

}
