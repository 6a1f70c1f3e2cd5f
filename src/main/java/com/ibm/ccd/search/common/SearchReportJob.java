/*
 * Runs a search report as a background job. execute reads a docstore document holding
 * '|'-separated entry ids and deletes it, then builds a read-only item set over those ids in the
 * catalog named by the parameters. It runs the report script with a context map holding that set,
 * the view and document names and a progress object. m_progress and docName are set in execute and
 * read by getProgress and getReturnValue, so those methods rely on execute having started first.
 */
package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.Progress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.element.interfaces.IEntrySet;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Background Job to generate a Search Results Report
 */
public class SearchReportJob implements IExecutable {

	/**
	 * Copyright information.
	 */
	public final static String copyright = "Licensed Material - Property of Acme "
			+ ", 5724-I68. " +
			"Copyright Acme Corp. 2000, 2007 - "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Acme Corp.";

    /**
     * Parameter keys. getRequiredParams lists all five, and execute reads each of them from its
     * map.
     */
    public static final String PARAM_REPORT_SCRIPT_PATH = "report_script_path";
    public static final String PARAM_ENTRY_IDS_FILENAME = "entryIds_filename";
	public static final String PARAM_CURRENT_CONTAINER = "current_container";
	public static final String PARAM_VIEWNAME = "view_name";
	public static final String PARAM_DOC_NAME = "doc_name";
	
	/**
	 * Progress milestones. execute sets 25 once the item set is built and 100 after the script
	 * returns. 50 is never set here; getReturnValue uses it only to choose the status text.
	 */
	private final static int PROGRESS_SETUP = 25;
	private final static int PROGRESS_SAVING_RESULT = 50;
	private final static int PROGRESS_DONE = 100;
	private final static String newline = System.getProperty("line.separator");
	
    /**
     * A new progress object is made on each execute call and handed to the script. getProgress
     * reads it, so calling getProgress before execute has no object to read.
     */
    private IProgress m_progress = null;
    /**
     * Taken from the parameters in execute and used later by getReturnValue to build the report
     * link.
     */
    private String docName;

    private static Logger logger = Logger.getLogger(SearchReportJob.class.getName());

    /**
     * Default constructor
     */
    public SearchReportJob() {
    }

    /**
     * @see com.ibm.ccd.common.util.IExecutable#getAddedParams()
     */
    public String[] getAddedParams() {

    	// No optional parameters; only the ones from getRequiredParams are used.
    	return new String[0];
    }

    /**
     * @see com.ibm.ccd.common.util.IExecutable#getRequiredParams()
     */
    public String[] getRequiredParams() {
    	
        String[] params = new String[] {
        		PARAM_REPORT_SCRIPT_PATH,
                PARAM_ENTRY_IDS_FILENAME,
            	PARAM_CURRENT_CONTAINER,
            	PARAM_VIEWNAME,
            	PARAM_DOC_NAME
            	};
        return params;
    }

    /**
     * @see com.ibm.ccd.common.util.IExecutable#getDescription()
     */
    public String getDescription() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String msg = ctx.getMessage(ResourceList.CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB);
        return (msg);
    }

    /**
     * @see com.ibm.ccd.common.util.IExecutable#execute(java.util.HashMap)
     */
    public boolean execute(HashMap parameters) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        m_progress = new Progress();
        boolean bIsComplete = true;
		
		try {
			m_progress.setPercentCompleted(0);
			
			// Extract values
			String reportScriptPath = (String)parameters.get(PARAM_REPORT_SCRIPT_PATH);
			String currentContainerName = (String)parameters.get(PARAM_CURRENT_CONTAINER);
            String viewName = (String)parameters.get(PARAM_VIEWNAME);
            docName = (String)parameters.get(PARAM_DOC_NAME);
            
            String entryIdsFileName = (String)parameters.get(PARAM_ENTRY_IDS_FILENAME);

            // Read the entry ids from the docstore and delete the document
            IDocStoreMgr docMan = ctx.getDocStoreMgr();
            // The whole document is read into a string and then deleted before the ids are parsed,
            // so each id list serves one run only.
            IDoc doc = docMan.get(entryIdsFileName, true);
            String entryIdsString = doc.getContent();
            docMan.delete(entryIdsFileName);

            // For example, content "12|57|90" gives three ids: "12", "57" and "90".
            ArrayList<String> entryIdsArray = DelimitedStringTools.delimStringToStringArrayList(entryIdsString, "|");

			// Get catalog from currentContainerName
			ICatalog currentCatalog = ctx.getCatalogMgr().getCatalogByName(currentContainerName);

			// Prepare the result set 
			boolean readOnly = true;
			// The set is built only over the listed ids in the catalog that was looked up by name,
			// and it is opened read-only.
			IEntrySet entrySet = new ItemSet(currentCatalog, entryIdsArray, readOnly);

			m_progress.setPercentCompleted(PROGRESS_SETUP);
			
	        // Prepare the context
			HashMap hmContext = new HashMap();
			hmContext.put(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db, currentCatalog);
			hmContext.put(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db, viewName);
			hmContext.put(ScriptContextEnum.DOC_NAME_ENUM.db, docName);
			
			hmContext.put(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db, entrySet);
			// The script gets the same progress object, so any percentage it sets between 25 and
			// 100 is what getProgress reports.
			hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, m_progress);

	        // Run the script, passing its path as the script name
			Script sc = ScriptUtils.getScript(reportScriptPath);

			// The script's own path is passed as its name.
			sc.run(sc.getScriptPath(), hmContext);

			m_progress.setPercentCompleted(PROGRESS_DONE);
			
        } catch (AustinException e) {
            // Only AustinException is caught. Progress stays at its last value and the method
            // returns false, so getReturnValue never shows the completion link for a failed run.
            logger.error(MessageUtils.getErrorMessage(
            				ResourceList.SEARCH_ERROR_SEARCH_REPORT_GENERATION_FAILED, 
        					new Object[] {e.getMessage()}
        					));

			bIsComplete = false;
        }

        return bIsComplete;
    }

	/**
     * @see com.ibm.ccd.common.util.IExecutable#getReturnValue()
     */
    public String getReturnValue() {
        AustinContext ctx = AustinContext.getCurrentContext();
        StringBuffer m_sReport = new StringBuffer(500);

        int iProgress = getProgress();
        
		// Worked cases: 0 to 25 gives the preparing text, and 26 to 49 gives the processing text.
		// 50 to 99 matches no branch, so the result is an empty string. Only exactly 100 adds the
		// completion message and the link.
		if(iProgress <= PROGRESS_SETUP){
			m_sReport.append(ctx.getMessage(ResourceList.CONTENT_INFO_PREPARING_SEARCH_DATA));
		}
		else if(iProgress < PROGRESS_SAVING_RESULT){
			m_sReport.append(ctx.getMessage(ResourceList.CONTENT_INFO_PROCESSING_IN_PROGRESS));
        }
		else if(iProgress == PROGRESS_DONE){
            // Show link to view and save created report
	        m_sReport.append(ctx.getMessage(ResourceList.SEARCH_INFO_SEARCH_REPORT_GENERATION_COMPLETED) + "<br>"+newline);
	        
			// The document name is escaped before it goes into the href query parameter. The
			// escaped value is kept in a local, so the field stays unescaped across calls.
			String escapedDocName = StringUtils.escapeForLinkAnchor2(docName);

			// The escaped document name becomes the docstore_selected_path query value, so the
			// link opens the report the script wrote.
			m_sReport.append(
			      "<a href=\"/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path="+escapedDocName+"\">"
	      		);
			m_sReport.append(
					ctx.getMessage(ResourceList.CONTENT_INFO_OPEN_OR_SAVE_REPORT)
					);
	        m_sReport.append("</a>"+newline);
		}

        return (m_sReport.toString());
    }

    /**
     * @see com.ibm.ccd.common.util.IExecutable#getProgress()
     */
    public int getProgress() {

    	// Reads the shared object directly, so values set by the script show up here at once.
    	return (m_progress.getPercentCompleted());
    }

    /**
     * No-op; the job cannot be killed, always returns false.
     * @see com.ibm.ccd.common.util.IExecutable#_kill()
     */
    public boolean _kill() {
    	return (false);
    }
}
