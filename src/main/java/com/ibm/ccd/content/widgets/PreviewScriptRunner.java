/*
 * Previews a script against one item or category taken from the session. Setting an item or
 * category session-key property builds a work-list holder that contains only that entry. The same
 * step copies the requested script path into the script-path property and into the
 * input-parameters widget. runScript asks that holder to preview the script with the current input
 * parameters, keeping either the output or an error message. _render shows the error once, then
 * either the output or the input-parameters form, and writes nothing while no holder is set.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;

public class PreviewScriptRunner extends MacroScriptRunner {

    /* Constants */
    private static Logger logger = Logger.getLogger(PreviewScriptRunner.class.getName());

    public static final IWidget.IPropertyName PROPERTY_REQ_SCRIPT_PATH  = new IWidget.PropertyName("$fromRequest$script_path");
    public static final IWidget.IPropertyName PROPERTY_REQ_ITEM_SESSION_KEY  = new IWidget.PropertyName("$fromRequest$item_session_key");
    public static final IWidget.IPropertyName PROPERTY_REQ_CATEGORY_SESSION_KEY  = new IWidget.PropertyName("$fromRequest$category_session_key");
    /* Members */
    protected String m_sOutput; 
    protected String m_sError;

    public PreviewScriptRunner() {
        m_sError = null;
        m_sOutput = null;
    }

    @Override
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
    // Looks up the session item by key and wraps it in a one-entry item work list for the item's
    // catalog. The holder's active pane is set to 1, and this holder becomes the one that
    // runScript and _render use.
    if (pn.equals(PROPERTY_REQ_ITEM_SESSION_KEY)) {
      AustinContext ctx = AustinContext.getCurrentContext();
      String itemSessionKey = (String) oValue;
      IWidget.IWidgetName wn = new IWidget.WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
      WorkListHolder wlh = (WorkListHolder) buildWidget(wn);
      wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, Integer.valueOf(1));
      IItem item = (IItem) ctx.getSessionContext().getFromSession(itemSessionKey);
      ICatalog ctg = item.getCatalog();
      ItemWorkEntryList itemList = new ItemWorkEntryList(ctg);
      WorkEntry workEntry = new WorkEntry(item, false);
      itemList.add(workEntry);
      wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, itemList);
      m_wWorkListHolder = wlh;
      // Copies whatever request script path was set before this key, even when none was set,
      // unlike the category branch below.
      String sp = (String) getProperty( PROPERTY_REQ_SCRIPT_PATH );
      setProperty(PROPERTY_SCRIPT_PATH, sp);
      wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sp);
      }
    // Same steps as the item branch, using a one-entry category work list built on the category's
    // tree.
    if (pn.equals(PROPERTY_REQ_CATEGORY_SESSION_KEY)) {
    	AustinContext ctx = AustinContext.getCurrentContext();
        String catSessionKey = (String) oValue;
        IWidget.IWidgetName wn = new IWidget.WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
        WorkListHolder wlh = (WorkListHolder) buildWidget(wn);
        wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, Integer.valueOf(1));
        ICategory cat = (ICategory) ctx.getSessionContext().getFromSession(catSessionKey);
        ICategoryTree ctr = cat.getCategoryTree();
        CategoryWorkEntryList categoryList = new CategoryWorkEntryList(ctr);
        WorkEntry workEntry = new WorkEntry(cat, false);
        categoryList.add(workEntry);
        wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, categoryList);
        m_wWorkListHolder = wlh;
        String sp = (String) getProperty( PROPERTY_REQ_SCRIPT_PATH );
        if(sp != null) {
        	setProperty(PROPERTY_SCRIPT_PATH, sp);
        	wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sp);
        }
    }
    // Handles the case where the category key arrived before the script path, so the path still
    // reaches the script-path property and the input widget.
    if (pn.equals(PROPERTY_REQ_SCRIPT_PATH)) {
    	Object catSessionKey = getProperty( PROPERTY_REQ_CATEGORY_SESSION_KEY );
        if (catSessionKey != null) {
        	String sp = (String) getProperty( PROPERTY_REQ_SCRIPT_PATH );
        	if(sp != null) {
	        	setProperty(PROPERTY_SCRIPT_PATH, sp);
	        	wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sp);
        	}
        }
    }
    // A new script path discards the previous run's output and error. The nested setProperty calls
    // above therefore also reset them, and _render returns to the input form.
    if (pn.equals( PROPERTY_SCRIPT_PATH )) 
    {
      m_sError = null;
      m_sOutput = null;
    }
    // Every property, including the request-only ones, is still passed on to the superclass.
    super._setProperty(pn, oValue, f);
    }

    @Override
    protected void _render(Writer out) throws Exception {
        if(m_wWorkListHolder != null) {
            // The error is cleared once it is written, so it appears in a single render only.
            // Output stays and is shown on each render until the script path changes.
            if(null != m_sError)
            {
                out.write("<span refresh=true>");
                out.write(UtilBean.showError(m_sError));
                out.write("</span>");
                m_sError = null;
            }
            if(null == m_sOutput)
            {
                wInputParams.render(out, this);
            }
            else
            {
                 out.write("<span refresh=true>");
                 out.write(m_sOutput);
                 out.write("</span>");
            }
        }
    }

    @Override
    protected void runScript() {
        String sScriptPath = getPropertyAsString(PROPERTY_SCRIPT_PATH);
        if(null != m_wWorkListHolder) {
            try {
                // The holder previews the script with the input-parameters map read from the
                // parameters widget, which is cast to HashMap.
                m_sOutput = m_wWorkListHolder.previewMarked(sScriptPath, (HashMap)wInputParams.getProperty(InputParamsWidget.PROPERTY_INPUTPARAMS)); 
            } catch(Throwable t) {
                m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SCRIPT_FAIL, new String[]{sScriptPath}) + t.getMessage();
                m_sOutput = null;
            }
            // Invalidated after both success and failure, so the stored result is rendered.
            invalidate();
        }
    }

}
