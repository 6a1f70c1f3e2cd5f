/*
 * Runs a macro script over a worklist and then reports the outcome in a pop-up run window. The
 * worklist comes either directly through the worklist-holder property or from an item or category
 * that request parameters look up in the session; either way it is wrapped in a one-entry
 * worklist. The script path is mirrored into the child input-parameters widget. When that child
 * signals done, _onchange calls runScript, which runs the macro with the collected parameters,
 * records any error and bumps the done counter. If the script path came from the request, the next
 * render alerts the error, if any, and closes the window.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * Page to run a Macro in CCD
 */
public class MacroScriptRunner
extends AbstractWidget
implements IClosableWidget {
    	public static final String copyright = "Licensed Material - Property of Example "+
    	                                       ", 5724-I68. Copyright Example Corp. 2000, 2007"+
    	                                       " - All Rights Reserved. US Government Users"+
    	                                       " Restricted Rights - Use, duplication or "+
    	                                       "disclosure restricted by GSA ADP Schedule "+
    	                                       "Contract with Example Corp.";
    	                                       
    	private static Logger logger = Logger.getLogger(MacroScriptRunner.class.getName());
        
        // Property names
        public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
        public static final IPropertyName PROPERTY_SCRIPT_PATH = new PropertyName("scriptPath");
        public static final IPropertyName PROPERTY_RESULT = new PropertyName("sResult");
        /**
         * Holds the message from the last run, or null; it is shown in a JavaScript alert when the
         * window closes.
         */
        public static final IPropertyName PROPERTY_ERROR = new PropertyName("sError");
        
        // Widget names
        public static final IWidgetName WIDGET_WINPUTPARAMS = new WidgetName("wInputParams", "IPR", "content/InputParamsWidget");//$NON-NLS-1$
        
        //Request parameter properties
		public static final IPropertyName PROPERTY_REQ_SCRIPT_PATH = new PropertyName("$fromRequest$script_path");	
		/**
		 * Setting this or the category key below builds a fresh worklist holder around the single
		 * session object the key names.
		 */
		public static final IPropertyName PROPERTY_REQ_ITEM_SESSION_KEY = new PropertyName("$fromRequest$item_session_key");
		public static final IPropertyName PROPERTY_REQ_CATEGORY_SESSION_KEY = new PropertyName("$fromRequest$category_session_key");
    	
        /**
         * Number of times the script was run.
         */
        protected int m_nDone;
        
        /**
         * Worklist passed in to run the script on
         */
        protected WorkListHolder m_wWorkListHolder;
        
        /**
         * Widget to input input parameters into script
         */
        protected InputParamsWidget wInputParams;
        
        /**
         * When true the widget is in the process of closing.
         */
        protected boolean m_bClosing;
    	
        /**
         * Constructor
         */
        public MacroScriptRunner(){
            // The run counter starts at zero and is published as the done property in _init.
            super();
            m_nDone = 0;
            m_wWorkListHolder = null;
        }
        
        @Override
        protected void _init() throws AustinException {
            
            // The child must exist before any property setter runs, since the script-path branches
            // of _setProperty write into it.
            wInputParams = (InputParamsWidget)buildWidget(WIDGET_WINPUTPARAMS);
            // The sync listener is what makes _onchange fire when the child's done property
            // changes.
            wInputParams.addSyncListenerForProperty(this, InputParamsWidget.PROPERTY_DONE);
            
            //run window should start out with empty properties
            setProperty(MacroScriptRunner.PROPERTY_SCRIPT_PATH, null, IWidget.CANCEL);
            setProperty(MacroScriptRunner.PROPERTY_WORKLIST_HOLDER, null);
            // The counter is published as a string here, so the window first reports "0".
            setProperty(IClosableWidget.PROPERTY_DONE, "" + m_nDone, IWidget.CANCEL);
            setProperty(MacroScriptRunner.PROPERTY_RESULT, null, IWidget.CANCEL);
            setProperty(MacroScriptRunner.PROPERTY_ERROR, null, IWidget.CANCEL);
            setProperty(PROPERTY_JS_AFTER_POST, "window.close()");//$NON-NLS-1$
        }
        
        @Override
        protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag flag) throws Exception {
            // The key must name an IItem stored in the session; an unknown key leaves item null
            // and getCatalog fails.
            if (pn.equals(PROPERTY_REQ_ITEM_SESSION_KEY)){
	           	// From request parameter
	            AustinContext context = AustinContext.getCurrentContext();
	            String itemSessionKey = (String)oValue;
	                	                                    
	            IWidgetName WIDGET_WLH = new WidgetName("wWorkListHolders", "WLH", "content/WorkListHolder");
	            WorkListHolder wlh = (WorkListHolder)buildWidget(WIDGET_WLH);
	            wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);

	            IItem item = (IItem)context.getSessionContext().getFromSession(itemSessionKey);
				ICatalog ctg = item.getCatalog();
	           	ItemWorkEntryList itemList = new ItemWorkEntryList(ctg);
	            WorkEntry workEntry = new WorkEntry(item, false);
	           	itemList.add(workEntry);

	            wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, itemList);

				// Replaces any worklist holder set earlier.
				m_wWorkListHolder = wlh;
		           
                // Script path
				String sp = (String)getProperty(PROPERTY_REQ_SCRIPT_PATH);
	           	// Set script path property
				setProperty(PROPERTY_SCRIPT_PATH, sp);
				// Unlike the category branch, this forwards the caller's flag to the child.
				wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sp, flag);           
	        }
	           
	        // Same as the item branch, but the session object must be an ICategory, and the
	        // worklist is built on its category tree.
	        if (pn.equals(PROPERTY_REQ_CATEGORY_SESSION_KEY)){
	            // From request parameter
	            AustinContext context = AustinContext.getCurrentContext();
	            String catSessionKey = (String)oValue;
	                       
	            IWidgetName WIDGET_WLH = new WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
	            WorkListHolder wlh = (WorkListHolder)buildWidget(WIDGET_WLH);
	            wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);

	            ICategory cat = (ICategory)context.getSessionContext().getFromSession(catSessionKey);
	            ICategoryTree ctr = cat.getCategoryTree();
	            CategoryWorkEntryList categoryList = new CategoryWorkEntryList(ctr);
	            WorkEntry workEntry = new WorkEntry(cat, false);
	            categoryList.add(workEntry);

	            wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, categoryList);

				m_wWorkListHolder = wlh;

				String sp = (String)getProperty(PROPERTY_REQ_SCRIPT_PATH);
	            // Optional request parameter
				if (sp != null) {
	           	// Set script in Run window
		            	setProperty(PROPERTY_SCRIPT_PATH, sp);
					wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sp);
				}
			}
			
			// Covers the reverse order, where the category key arrived first and the script path
			// comes afterwards.
			if (pn.equals(PROPERTY_REQ_SCRIPT_PATH) && getProperty(PROPERTY_REQ_CATEGORY_SESSION_KEY) != null){
				// Script path request parameter
				String sp = (String)getProperty(PROPERTY_REQ_SCRIPT_PATH);
	            // Optional request parameter
				if (sp != null) {
	           	// Set script in Run window
		            	setProperty(PROPERTY_SCRIPT_PATH, sp);
					wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sp);
				}
	        }
	            
	            // A directly supplied holder replaces the current one, and invalidate forces a
	            // re-render with it.
	            if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
				m_wWorkListHolder = (WorkListHolder)oValue;
				invalidate();
		                }else if (pn.equals(PROPERTY_SCRIPT_PATH)) {
	                // A new script path clears the previous result and error, so output from an
	                // earlier script is not shown for the new one.
	                setProperty(PROPERTY_RESULT, null, IWidget.CANCEL);
	                setProperty(PROPERTY_ERROR, null, IWidget.CANCEL);
	                wInputParams.setProperty(PROPERTY_SCRIPT_PATH, oValue, flag);
	                invalidate();
	            }
		}
        
		/**
		 * Whether the script requires input parameters.
		 */
        public boolean requiresParams() {
			// Reports false before _init has built the child widget.
			boolean result = false;
			if (wInputParams != null) {
				result = wInputParams.requiresParams();
			}
			return result;
		}
        
        @Override
        protected void _onchange(String sModifiedPath) throws Exception {
            // The modified path is resolved relative to the child, so only the child's done
            // property starts a run.
            IPropertyName propertyName = wInputParams.computeRelativePath(sModifiedPath);
            if (propertyName.equals(InputParamsWidget.PROPERTY_DONE)){
                    runScript();
            }
        }
        
        @Override
        protected void _render(Writer out) throws Exception {
            // Once a run has set the closing flag, the page stops showing the parameters form and
            // only emits scripts.
            if (m_bClosing) {
                if (getProperty(PROPERTY_ERROR) != null) {
                    // Escape the message for use inside a JavaScript string literal
                    String sErrorText = String.valueOf(getProperty(PROPERTY_ERROR))
                            .replace("\\", "\\\\").replace("\"", "\\\"")
                            .replace("\r", "\\r").replace("\n", "\\n").replace("</", "<\\/");
                    // The escaping keeps the message inside the string literal. For example, say
                    // "hi" becomes say \"hi\", and </script> becomes <\/script>, which cannot end
                    // the script block early.
                    out.write("<script> alert(\"" + sErrorText + "\");</script>");
                }
                // Sets window.returnValue to 'true' and closes the window, whether or not an error
                // was shown.
                out.write("<script> window.returnValue='true'; window.close(); </script>");
            }else if (m_wWorkListHolder != null){
				wInputParams.render(out, this);
				AustinContext ctx = AustinContext.getCurrentContext();
				// Stores the response writer in the session under the key "out" after the form is
				// written.
				ctx.getSessionContext().saveIntoSession("out", out);
            }
        }
        
        
        
        /**
         * Run script once it is set to run.
         */
        protected void runScript(){
            String sScriptPath = getPropertyAsString(PROPERTY_SCRIPT_PATH);
            // Without a worklist holder the call does nothing: no error is recorded and the
            // counter is not increased.
            if (m_wWorkListHolder != null){
				String sError = null;
				try{
					// The returned string is kept as the error message; the macro runs on the
					// holder's marked entries. The child's parameters must be a HashMap, or null,
					// for the cast to succeed.
					sError = m_wWorkListHolder.runMacroOnMarked(sScriptPath, 
					          (HashMap)wInputParams.getProperty(InputParamsWidget.PROPERTY_INPUTPARAMS) );
				}catch (AustinException exception){
				    // A thrown AustinException ends up in the same error property as a returned
				    // message.
				    sError = exception.getMessage();
				}
				setProperty(PROPERTY_ERROR, sError);                    
				// The pre-increment gives a new value on every run. The first run publishes 1 and
				// the second publishes 2, so listeners on done see each run.
				setProperty(IClosableWidget.PROPERTY_DONE, ++m_nDone);
				// Only a window opened with a script path in its request closes itself after a
				// run; otherwise it stays open for another run.
				if (getProperty(MacroScriptRunner.PROPERTY_REQ_SCRIPT_PATH) != null) {
					m_bClosing = true;
					invalidate();
				}
            }
        }
        
 
    
}
