package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ILightCategoryTree;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.IOException;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocationAttributesUiHelper {

    public static ICtgView getViewForSingleEdit(AustinContext ctx, int catalogId) {
        ICatalog ctg = ctx.getCatalogMgr().getCatalogById(catalogId);
        // The attribute groups to process are reset to the two core groups before the view's
        // groups are added, so groups from an earlier view do not carry over.
        ctg.setAttributeGroupsToProcess(new int[] {ctg.getDefaultCoreAttributeGroupId(), ctg.getUserDefinedCoreAttributeGroupId()});
        GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(ctg.getId(), ctg.getTypeEnum());
        String sViewName = dbView == null ? "[System Default]" : dbView.getViewName();
        ICtgView view = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0));
        // The view's attribute groups are added after the view is resolved, since they are only
        // known once the view is loaded.
        ctg.addToAttributeGroupsToProcess(view.getListofAttrGroupIds());
        return view;
    }

    public static ICtgView getView(IItem item, IStepAtPath stepAtPath, ICollaborationArea ca, int ctrId) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = item.getCatalog();
        ctg.setAttributeGroupsToProcess(new int[] {ctg.getDefaultCoreAttributeGroupId(), ctg.getUserDefinedCoreAttributeGroupId()});
        GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(ctg.getId(), ctg.getTypeEnum());
        String sViewName = dbView == null ? "[System Default]" : dbView.getViewName();
        ICtgView view = null;

        // A container id of -1 selects the single-edit view; otherwise the location view is used,
        // tied to the workflow step only when both the step and the collaboration area are given.
        if (ctrId == -1) {
            // treat as a single-edit view
            view = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0));
        }
        else if (stepAtPath == null || ca == null) {
            view = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, 0));
        }
        else {
            IWorkflowStep ws = stepAtPath.getStep();
            // The step-specific view name replaces the catalog default, and the step is also
            // passed to the view lookup.
            sViewName = ctx.getCtgViewMgr().getCollAreaWflStepViewName(ca, ws, true);
            view = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, ctrId), ws);
        }

        ctg.addToAttributeGroupsToProcess(view.getListofAttrGroupIds());
        return view;
    }

    public static Map buildPathToErrorMap(ICategory cat, EntryValidationErrors errs) {
        // With no category the map is built from the global errors instead of the errors for one
        // category tree location.
        List invalidAttrs =
            cat != null ? errs.getErrsForLocation(cat.getCategoryTree().getId(), cat.getId()) : errs.getGlobals();

        Map pathToError = new HashMap();
        
        if (invalidAttrs != null) {
            Iterator it = invalidAttrs.iterator();
            while (it.hasNext()) {
                ValidationError ve = (ValidationError) it.next();

                EntryNode en = ve.getEntryNode();
                // Only nodes that are not themselves flagged invalid get an entry, and a node
                // whose exact path cannot be resolved is skipped rather than aborting the whole
                // map.
                if (!en.isInvalid()) {
                    try {
                        // Keyed by exact path, so when two errors share a path the later one in
                        // the list wins.
                        pathToError.put(en.getExactPath(), ve);
                    } catch (AustinException e) {
                    }
                }
            }
        }

        return pathToError;
    }

    public static void renderError(Writer out, int error) throws IOException {
        // Only error code 1 writes a message; any other code writes nothing.
        switch (error) {
            case 1:
                out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOCATION_UNAVAILABLE));
                break;
        }
    }

    /**
     * determines what the base path for the input path is. For example, path a/b/c#1 will return a/b/c
     * @param enPath the entry node path
     * @return the path without its trailing instance index
     */
    public static String getMultiValueBasePath(String enPath) {
        String basePath = enPath;
        if (enPath != null) {
            // Only a '#' after the last '/' marks an instance index, so "a#1/b" is left whole
            // while "a/b#2" becomes "a/b"; a null path is returned as null.
            int lastInstDelimIdx = enPath.lastIndexOf('#');
            int lastPathDelimIdx = enPath.lastIndexOf('/');
            if (lastInstDelimIdx > lastPathDelimIdx) {
                basePath = enPath.substring(0, lastInstDelimIdx);
            } 
        }
               
        return basePath;
    }

    /* Keeps the last looked-up category cached on the widget. */
    public static ICategory getCategory(ICategoryTree ctr, int catId, IStandAloneWidget wStandAloneWidget) {
        // The cache holds one category per widget; asking for a different id replaces it, so
        // alternating between two ids reloads the category on every call.
        ICategory cat = (ICategory)wStandAloneWidget.get("location_cached_category");

        if (cat == null || cat.getId() != catId) {
            cat = ctr.getCategory(catId);
            wStandAloneWidget.put("location_cached_category", cat);
        }
        
        return cat;
    }

    public static void restoreLightCtr(IStandAloneWidget widget, int ctrId) {
        // The same "LCTR" plus container id key is used on the widget and in the session
        // short-term cache, so this method and the one below copy the tree between them.
        String key = "LCTR" + ctrId;
        ILightCategoryTree lightCtr = (ILightCategoryTree) widget.get(key);
        
        if (lightCtr != null) {
            AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(key, lightCtr);
        }        
    }
    
    public static void widgetPersistLightCtr(IStandAloneWidget widget, int ctrId) {
        String key = "LCTR" + ctrId;
        ILightCategoryTree lightCtr = (ILightCategoryTree) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(key);
        
        // A missing tree in the cache leaves the widget's stored copy untouched.
        if (lightCtr != null) {
            widget.put(key, lightCtr);
        }
    }   
    
    public static String buildDate(EntryNode en, INode n, Object val, int id, String className, Info info) {
        AustinContext ctx = AustinContext.getCurrentContext();
        int nid = n.getId();
        
        StringBuffer buf = new StringBuffer();

        // Mode 2 means date only and mode 1 means date and time; the same mode drives the formats,
        // the displayed value and the time attribute.
        int mode = n.isDateOnly() ? 2 : 1;
        String strVal = "";
        String strFullDateVal = "";
        String inputFormat = DateInputCtrl.get_dateTimeInputFormat(mode);
        String outputFormat = DateInputCtrl.get_dateTimeOutputFormat(mode);
        
        // A value that is not a Date, including null, renders as an empty field.
        if (val != null && val instanceof Date) {
            strVal = DateInputCtrl.formatDate(mode, (Date)val);
            strFullDateVal = DateInputCtrl.formatFullDate(mode, (Date)val);
        }
        
        // The path is HTML-escaped because it is placed inside a single-quoted attribute.
        String strName = StringUtils.escapeForHTML(getPathForUI(info, n, en));
        
        buf.append("<input nid='").append(nid).append("' t='").append(getTypeStrFor(BasicTypeEnum.DATE_ENUM)).append("' ");
        buf.append("style='behavior:url(/editors/dateinput.htc);' ");
        buf.append("name='").append(strName).append("' ");
        buf.append("onvaluechange='UI.oc();' ");
        buf.append("onblur='UI.cD(this, true);' onkeyup='UI.cD(this);' onkeydown='UI.kd();' onfocus='UI.fc();' ");
        buf.append("id='").append(id).append("' ");
        buf.append("class='").append(className).append("' ");
        buf.append("type='text' ");
        buf.append("value='").append(strVal).append("' ");
        buf.append("time='").append((mode == 1) ? "true" : "false").append("' ");
        buf.append("inputformat='").append(inputFormat).append("' ");
        buf.append("outputformat='").append(outputFormat).append("' ");
        buf.append("alt='").append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.COMMON_INFO_SHOW_CALENDAR))).append("' ");
        buf.append("hideicon='true' ");
        buf.append("imageSrc='").append(ctx.getImage(1671).getSrc()).append("' ");
        buf.append("OnShowCalendar='LightUI.showEditor()'");
        buf.append(" />\n");
        
        // The full-date element is written under the same name as the visible input so the two go
        // together.
        buf.append(DateInputCtrl.getFullDateElementHTML(strName, strFullDateVal, DateInputCtrl.getFullDateFormat(mode)));
        return buf.toString();
    }
    
    public static void populateHelpUrlMap(Writer out, Info info) throws IOException {
        final String N = "\n";
        out.write("<script>"+N);
        
        Set nodesProcessed = info.nodesProcessed;
        for (Iterator it = nodesProcessed.iterator(); it.hasNext();) {
            INode n = (INode)it.next();
            String helpUrl = n.getHelpURL();
            // Nodes with a null or empty help URL get no entry in the script map.
            if (helpUrl != null && !"".equals(helpUrl)) {
                out.write("helpUrlMap['" + n.getId() + "'] = \"");
                // The URL is JavaScript-escaped because it is written inside a double-quoted
                // script string.
                out.write(StringUtils.escapeForJS(helpUrl));
                out.write("\";"+N);
            }
        }

        out.write("</script>"+N);
    }
};
