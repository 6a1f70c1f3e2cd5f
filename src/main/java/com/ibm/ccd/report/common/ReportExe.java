package com.ibm.ccd.report.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.report.interfaces.IReport;

import java.util.HashMap;

/**
 * Used for running a report 
 */
public class ReportExe implements IExecutable
{
    public static final String copyright = "Licensed Material - Property of Example Vendor. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/common/ReportExe.java#1 $";//$NON-NLS-1$
    private static final String cvsTagName = "$Name:  $";//$NON-NLS-1$
    protected String m_sReturnValue = null;
    protected IProgress m_progress = null;
    /**
     * The function completion percentage, 0 while no progress exists.
     */
    public int getProgress() {
        // Reports 0 until execute has created the progress object.
        if (m_progress == null) {
            return 0;
        } else {
            // Locks the same object that report.generate receives, so a read of the percentage is
            // synchronized with that object's monitor.
            synchronized (m_progress) {
                return m_progress.getPercentCompleted();
            }
        }
    }

    /**
     * No support for cancel of this function yet
     */
    public boolean _kill() {
        return false;
    }
    
    public String[] getRequiredParams() {
        return new String[] { "report_id" };
    }
    public String[] getAddedParams() {
        return new String[0];
    }
    public String getDescription() {
        return AustinContext.getCurrentContext().getMessage(ResourceList.REPORT_INFO_REPORT_GENERATION);
    }

    /**
     * generates the report given by the report_id parameter and queues the
     * generated docs to the report's destination.
     * 
     * @param parameters a hashmap that comntains all of the parms such asreport's id
     * 
     * @return true if this works and false if the report generation failed
     * 
     * @throws AustinException 
     */
    public boolean execute(HashMap parameters) throws AustinException
    {
    	//get the report id from the parameter map. 
        AustinContext ctx = AustinContext.getCurrentContext();
        final int nReportId = Checks.checkReportInstanceId((String) parameters.get("report_id"));
        // A result equal to the default instance id means no usable report_id was given.
        if (nReportId == GenRptRpiReportInstanceTable.REPORT_INSTANCE_ID_DEFAULT_VALUE)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.REPORTS_ERROR_COULD_NOT_RUN_REPORT));
        }

        m_progress = new SynchProgress();
        // A transaction is opened before the lookup. Every exit either commits or rolls back, and
        // the finally block always cleans up.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        try
        {
            final IReport report = ctx.getReportMgr().getReportById(nReportId);
            if (null == report)
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.REPORTS_ERROR_INVALID_REPORT, new Object[] { Integer.valueOf(nReportId) }));
            }
            IDoc aDocs[];
            try
            {
                aDocs = report.generate(m_progress);
            }
            catch (AustinException ae)
            {
            	//generation errors are reported through the return value instead of being thrown
            	m_sReturnValue = ctx.getMessage(ResourceList.REPORTS_ERROR_REPORT_GEN);
            	// The finally block still runs after this return, so cleanUp is called twice on
            	// this path.
            	ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            	return false;
            }
            // Commit comes before queueing, so a queueing failure below rolls back nothing done
            // during generation.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            boolean bRet =true;
            // Null docs, returned when generation hit a non-Austin exception, skip queueing, leave
            // bRet true, and the run still counts as a success.
            if (null != aDocs)
            {
            	//call QueueManager's handle outbound
            	bRet = QueueManager.handleOutBound(aDocs, Integer.toString(report.getDestinationId()), null,"Report");
            }
            if(!bRet)
            {
            	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.REPORTS_ERROR_FAILED_TO_QUEUE_THE_GENERATED));
            }
            String msg = AustinContext.getCurrentContext().getMessage(ResourceList.REPORT_INFO_OUTCOME_STATEMENT, new String[] { report.getName() });
            
            if (null != aDocs)
            {
                //sort the docs by path
                for (int i = 0; i < aDocs.length; i++){
                	// Exchange sort, ascending by String.compareTo on the path, so the order is
                	// case-sensitive: "B" sorts before "a".
                	for( int j = i ; j < aDocs.length; j++)
                	{
                		
                		if(aDocs[i].getPath().compareTo(aDocs[j].getPath())>0){
                			IDoc doc = aDocs[i];
                			aDocs[i]=aDocs[j];
                			aDocs[j]=doc;
                		}
                	}
                }
                for (int i = 0; i < aDocs.length; i++)
                {
                	IDoc myDoc = aDocs[i];
                	String myPath = myDoc.getPath();
                	// A path with no '/' gives the whole path, since lastIndexOf returns -1 and -1
                	// + 1 is 0.
                	String fileName = myPath.substring(myPath.lastIndexOf("/")+1,myPath.length());
                	
                    // The path is escaped for JavaScript, then for HTML.
                    // Report.extractDocsFromReturnValue parses this markup, so changes here affect
                    // that parser.
                    msg +=      "<li>" + "<a href='/ccd_docstore/adm_browse_docstore.jsp?docstore_selected_path="
                    
                    + StringUtils.escapeForHTML(StringUtils.escapeForJS(myPath)) + "'>" + StringUtils.escapeForHTML(fileName) + "</a>";
                }
            }
            m_sReturnValue = msg;
        } // try
        catch (AustinException e)
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            throw e;
        } //catch
        finally
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        } //end finally

        return true;
    } //end execute

    /**
     * Gets the value that will be saved for the scheduler as a return value. This
     * method is called only after the method execute() has terminated successfully (without error).
     * @return the path of the doc holding the return value
     */
    public String getReturnValue()
    {
        // Every call creates a new doc named from the current milliseconds and returns its path,
        // not the message text; two calls in the same millisecond get the same path.
        final IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().create("/job_summary/job" + System.currentTimeMillis(), false);
        // Null when execute never set a message, for example when it threw before generation.
        if (null == m_sReturnValue) {
            doc.setContent(AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_PROCESSING));
        } else {
            doc.setContent(m_sReturnValue);
        }
        return doc.getPath();
    }
} //end ReportExe
