package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.Progress;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

import java.util.HashMap;

/**
 Background job.
 */
public class SearchJob implements IExecutable {
    /**
     Copyright Notice.
     */
    public static final String copyright =
        "Licensed Material - Property of IBM" //$NON-NLS-1$
        + " , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved." //$NON-NLS-1$
        + " US Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
        + " disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     query string parameter key value.
     */
    public static final String PARAM_QUERY_STR = "query_str"; //$NON-NLS-1$

    /**
     SQL initializer parameter key value.
     */
    public static final String PARAM_SQL_INITIALIZER = "sql_initializer"; //$NON-NLS-1$

    /**
     New selection name parameter key value.
     */
    public static final String PARAM_NEW_SELECTION_NAME = "new_selection_name"; //$NON-NLS-1$

    /**
     New selection type parameter key value.
     */
    public static final String PARAM_NEW_SELECTION_TYPE = "new_selection_type"; //$NON-NLS-1$

    /**
     Denotes constant "final" progress value that will be used in return_value message when progress is
     in setup state.
     */
    private static final int PROGRESS_SETUP = 10;

    /**
     Denotes the "final" progress value that will be used in return_value message when progress is
     in searching state.
     */
    private static final int PROGRESS_SEARCHING = 80;

    /**
     Denotes the "final" progress value that will be used in return_value message when progress is
     in saving result state.
     */
    private static final int PROGRESS_SAVING_RESULT = 10;

    /**
     Progress status object implementation.
     */
    private IProgress m_progress;

    /**
     Reference to the job report.
     */
    private String m_sReport;

    /**
     SearchJob logger.
     */
    private static Logger logger = Logger.getLogger(SearchJob.class.getName());

    /**
     Constructor.
     */
    public SearchJob() {
    }

    /**
     Gets the additional parameter key values of this job.
     @return array of parameter keys as strings
     */
    public String[] getAddedParams() {
        // No optional parameters; an empty array is returned rather than null.
        String[] retVal = new String[0];

        return retVal;
    }

    /**
     Gets the parameter key values that this job must have specified.
     @return array of parameter keys as strings
     */
    public String[] getRequiredParams() {
        String[] retVal =
        {
            PARAM_QUERY_STR,
            PARAM_SQL_INITIALIZER,
            PARAM_NEW_SELECTION_NAME,
        };
        return retVal;
    }

    /**
     Gets the description for the job that can be displayed in the status message in a job manager.
     @return a description string
     */
    public String getDescription() {
        return AustinContext.getCurrentContext().getMessage(ResourceList
                .CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB);
    }

    /**
     Executes job.
     @param parameters Map is a HashMap type object that contains name/value pairs describing the
     input parameters.
     @return boolean boolean denoting job completion status
     @throws AustinException AustinException
     */
    public boolean execute(HashMap parameters) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // setup the progress monitoring.
        m_progress = new Progress();
        try {
            // update the progress
            m_progress.setPercentCompleted(0);
            // strip out the query the user provided
            String sExprQuery = (String)parameters.get(PARAM_QUERY_STR);
            String sSqlInitializer = (String)parameters.get(PARAM_SQL_INITIALIZER);
            String sNewSelectionName = (String)parameters.get(PARAM_NEW_SELECTION_NAME);
            String sNewSelectionType = (String)parameters.get(PARAM_NEW_SELECTION_TYPE);
            // create search query object
            SearchQuery query = new SearchQuery(sExprQuery, sSqlInitializer);
            // Progress advances in fixed steps of 0, 25, 50, 75 and 100, independent of how long
            // each stage takes.
            m_progress.setPercentCompleted(25);
            IContainer container = null;
            // Only item queries go on; anything else is thrown before any search runs.
            if (query.isItemQuery()) {
                // get catalog from datasource
                container = query.getDataSource().getCatalog(query.getSearchAST().getContainer()
                        .getName());
            }
            else {
                throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.SEARCH_ERROR_SEARCH_JOB_FOR_QUERY,
                        new Object[] {
                            sExprQuery,
                        }),
                        null, null);
            }
            m_progress.setPercentCompleted(50);
            ArraySearchResultIdSource resultIdSource = SearchEntryHolder.executeSearchQuery(
                    container,
                    query);
            // cache the size of the result set
            int actualSize = resultIdSource.size();
            m_progress.setPercentCompleted(75);
            ISelection selection = null;
            // The comparison ignores case; any other type string gives a DynamicSelection that
            // stores only the query text, not the ids found.
            if ("static selection".equalsIgnoreCase(sNewSelectionType)) {//$NON-NLS-1$
                // The SearchResultIdSource is added to a StaticSelection
                selection = new StaticSelection((ICatalog)container, sNewSelectionName);
                ((StaticSelection)selection).addItemIds(resultIdSource);
            }
            else {
                // The 'query_str' is added to a DynamicSelection.
                selection = new DynamicSelection(sNewSelectionName, sExprQuery);
            }
            // The selection is stored before progress reaches 100 and before the report exists; if
            // toDB throws an AustinException, no report is built and false is returned.
            selection.toDB();
            m_progress.setPercentCompleted(100);
            // create an HTML report
            m_sReport = new StringBuilder("<ul><li>")//$NON-NLS-1$
                    .append(ctx.getMessage(ResourceList.CONTENT_INFO_WIDGETS_SELECTION_NAME))
                    .append(escapeHtml(selection.getName())).append("</li>") //$NON-NLS-1$
                    .append("<li>") //$NON-NLS-1$
                    .append(ctx.getMessage(ResourceList.CONTENT_INFO_QUERY)).append(escapeHtml(sExprQuery)).append(
                            "</li>")//$NON-NLS-1$
                    .append("<li>")//$NON-NLS-1$
                    .append(ctx.getMessage(ResourceList.CONTENT_INFO_NUMBER_OF_ITEMS_RETURNED))
                    .append(actualSize).append(
                            "</li>").append("</ul>").toString();//$NON-NLS-1$//$NON-NLS-2$
            return true;
        } catch (AustinException e) {
            // Only AustinException is caught; its message is logged, false is returned and
            // m_sReport keeps its previous value, null on a new job.
            logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_SEARCH_FAILED,
                    new Object[] {
                            e.getMessage(),
                    }));
            return false;
        }
    }

    /**
     Gets the job return value. The return value will contain a description of the job status:
     preparing, searching, saving result. The job return value is SearchJob report.
     @return a String type object containing a report text.
     */
    public String getReturnValue() {
        String retVal = ""; //$NON-NLS-1$

        // Below 10 gives the preparing message and below 80 the processing message; at 80 or above
        // the report is returned, which is null until execute has built it.
        int iProgress = this.getProgress();

        if (iProgress < PROGRESS_SETUP) {
            // retVal will be set based on the current progress
            retVal = getCtx().getMessage(ResourceList.CONTENT_INFO_PREPARING_SEARCH_DATA);
        }
        else if (iProgress < PROGRESS_SEARCHING) {
            // retVal will be set based on the current progress
            retVal = getCtx().getMessage(ResourceList.CONTENT_INFO_PROCESSING_IN_PROGRESS);
        }
        else if (iProgress < PROGRESS_SAVING_RESULT) {
            // retVal will be set based on the current progress
            retVal = getCtx().getMessage(ResourceList.CONTENT_INFO_SAVING_SEARCH_RESULTS);
        }
        else {
            retVal = m_sReport;
        }
        return retVal;
    }

    /**
     Returns the job progress.
     @return a progress value expressed in percentage
     */
    public int getProgress() {
        return m_progress.getPercentCompleted();
    }

    /**
     Stops job.
     @return boolean boolean indicating success of job kill operation.
     */
    public boolean _kill() {
        // killing the SearchJob is not supported
        return false;
    }

    /**
     Get the current context.
     @return AustinContext Austin context
     */
    private AustinContext getCtx() {
        return AustinContext.getCurrentContext();
    }

    /**
     Encodes text for inclusion in HTML content.
     @param text plain text
     @return HTML-encoded text
     */
    private static String escapeHtml(String text) {
        // Null in gives null out, so the report builder appends the text "null" for a missing name
        // or query.
        if (text == null) {
            return null;
        }
        // Sized to the input length; the builder grows as entities are added, e.g. "a<b & c"
        // becomes "a&lt;b &amp; c".
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break; //$NON-NLS-1$
                case '<': sb.append("&lt;"); break; //$NON-NLS-1$
                case '>': sb.append("&gt;"); break; //$NON-NLS-1$
                case '"': sb.append("&quot;"); break; //$NON-NLS-1$
                // The single quote is written as a numeric reference, so the output can also sit
                // inside single-quoted attribute values.
                case '\'': sb.append("&#39;"); break; //$NON-NLS-1$
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
