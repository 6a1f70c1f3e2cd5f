package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFiles;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFilesTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.util.Date;

/**
 * Facade for the Aggregation API.
 */
public class Aggregation
{
	/**
	 * The following fields are filled in by CVS automatically when the file is checked in.
	 * DO NOT CHANGE ANY OF THEM MANUALLY!
	 */
	private static final String cvsHeader  = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/Aggregation.java#1 $";		
	private static final String cvsTagName = "$Name$";		
	public static final String copyright  = "Licensed Material - Property of Example Corp " + "\u002c 5724-I68. " + "Copyright Example Corp. 2000, 2007" + " - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	//------------------------------------------------------------------------------
	// FIELDS AND CLASSES
	//------------------------------------------------------------------------------

	/** logger for this class */
    private static Logger logger = Logger.getLogger("com.ibm.ccd.connectivity.common.Aggregation");


	//------------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------------
	
	public Aggregation()
	{
	}


	//------------------------------------------------------------------------------
	// PUBLIC METHODS
	//------------------------------------------------------------------------------

	/**
	 * Get the data sources that support the given File feed type.
	 * @param feedType The two character database char code for the file feed.  This is an 
	 * Austin enumerated type as defined in <code>FeedTypeEnum</code>
	 * @return An array of the two character data source type ids that are supported by the
	 * given file feed type, or null for any other feed type.  The database codes for the ids are in <code>DataSourceTypeEnum</code>
	 */
	public static String[] getDSTypesForFeedType(String feedType)
	{

		String[] dsList = null;
		
		// Calling equals on feedType means a null feed type throws NullPointerException rather
		// than returning null.
		if (	feedType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db) || 
				feedType.equals(FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db) ||
				feedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db) 
			)
		{
			// The item, item-to-category map and category tree feeds all accept the same four data
			// source types.
			dsList = new String[] {DataSourceTypeEnum.PULL_FTP_ENUM.db,DataSourceTypeEnum.PULL_DB_ENUM.db, DataSourceTypeEnum.PUSH_WWW_ENUM.db, DataSourceTypeEnum.DOC_STORE_ENUM.db};
		}
		else if (	feedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db))
		{
			// Binary feeds can only come from an FTP pull or the document store.
			dsList = new String[] {DataSourceTypeEnum.PULL_FTP_ENUM.db, DataSourceTypeEnum.DOC_STORE_ENUM.db};
		}
		
		// This is null for any feed type not matched above.
		return dsList;
	}

	/**
	 * Get the latest file in doc store for the specified feed.
	 * 
	 * @param feedId the feed id for which to get the latest file in doc store.
	 * 
	 * @return the latest file in doc store for the specified feed.
	 * 
	 * @throws AustinException Austin exception
	 */
	public static String getLatestFileForFeed(int feedId) throws AustinException
	{
		String lastDocStorePath = null;
		GenCtgFtfFetchedFiles[] fetchedFiles = GenCtgFtfFetchedFilesTable.getByFeedId(
    		ThreadResource.getResourceForCurrentThread().getDBContext(),
    			AustinContext.getCurrentContext().getCompanyId(), feedId);
		// With no fetched-file rows, the result stays null. The rows come in no set order, so the
		// latest is the one fetched last (of rows fetched at the same time, the later row).
		GenCtgFtfFetchedFiles latest = null;
		for (int i = 0; fetchedFiles != null && i < fetchedFiles.length; i++)
		{
			if (latest == null || !fetchedFiles[i].getDateFetched().before(latest.getDateFetched()))
			{
				latest = fetchedFiles[i];
			}
		}
		if (latest != null)
		{
			lastDocStorePath = latest.getDocStorePath();
		}
		return lastDocStorePath;
	}


    /**
     * Store aggregation information into {@link GenCtgFtfFetchedFiles} db table.
     * @param feedId the feed id.
     * @param fileName name of the aggregated file.
     * @param docStorePath store path to Document Store, if the file is stored in document store.
     * @throws AustinException - Austin exception
     */
    public static void storeFtfForFeed(int feedId, String fileName, String docStorePath) throws AustinException
    {
        GenCtgFtfFetchedFiles ftf = new GenCtgFtfFetchedFiles();
        // The row is stored under the effective company id of the security context.
        ftf.setCompanyId(AustinContext.getCurrentContext().getSecurityContext().getEffCmpId());
        ftf.setFeedId(feedId);
        ftf.setFilename(fileName);
        ftf.setDocStorePath(docStorePath);
        // The fetched date is the moment of this insert, not the file's own date.
        ftf.setDateFetched(new Date());
        GenCtgFtfFetchedFilesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ftf);
    }


    /**
     * Mandatory approval was granted for request to load CTG from a textual file into CSS DB.
     * @param wflReq the resulting work flow request.
     * @return confirmation message.
     * @throws AustinException - Austin exception
     */
    public static String completeLoad(GenAppReqRequest wflReq) throws AustinException
    {
        // The params were flattened by delayLoadForApproval, which set job_id, docStorePath and
        // paramsPath.
        IAttributes at = Attributes.unflatten(wflReq.getParams());
        return loadProcess(Checks.checkJobId(at.getValue("job_id")), at.getValue("docStorePath"), at.getValue("paramsPath"));
    }


    /**
     * Start approval request to load CTG from a textual file into CSS DB.
     * @param job_id ID of the job performing the import
     * @param docStorePath store path to Document Store, if the file is stored in document store.
     * @param paramsPath Document Store path of the parameters, kept in the request
     * @param wflReqId ID of the new approval request
     * @return message for the user
     * @throws AustinException - Austin exception
     */
    public static String delayLoadForApproval(int job_id, String docStorePath, String paramsPath, int wflReqId) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String ret = "";
                        
        // begin transaction
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        try
        {
            String txt = "";
            GenAppReqRequest wflReq = GenAppReqRequestTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), wflReqId);
            String attrs = StringUtils.checkString(wflReq.getParams(), "");
            // Existing request params are kept. Only these three keys are added or overwritten.
            IAttributes at = Attributes.unflatten(attrs);
            at.setValue("docStorePath", docStorePath);
            at.setValue("paramsPath", paramsPath);
            // The job id is stored as text. completeLoad reads it back through Checks.checkJobId.
            at.setValue("job_id", "" + job_id);
            wflReq.setParams(at.flatten());
            wflReq.setRequestDate(new Date());
            wflReq.setRequesterId(ctx.getSecurityContext().getUserId());
            wflReq.setCmpId(ctx.getCompanyId());
            wflReq.setStatus(RequestStatusEnum.PENDING_ENUM.db);
            // These arguments fill both the request text and the audit XML for the queued message.
            Object[] args = {StringUtils.getNameFromPath(docStorePath), UtilBean.displayUser(ctx.getSecurityContext().getUserId())};
            txt = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_REQUEST_UPLOAD_APPROVAL, args);
            wflReq.setRequestTxt(txt);
            GenAppReqRequestTable.updateInfo(ThreadResource.getResourceForCurrentThread().getDBContext(), wflReq);

            // commit transaction
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                
            Enqueue.enQueueApprovalRequest(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_REQUEST_UPLOAD_APPROVAL", args), "" + ctx.getCompanyId(), "" + wflReq.getApproverId());
                
            // The args array is reused for the user message. The raw path is HTML-escaped because
            // this text is shown in a page.
            args = new Object[] {StringUtils.escapeForHTML(docStorePath), Tools.getURL(305) + "?doit=get_by_id&request_id=" + wflReqId};
            ret = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_AGGREGATION_PENDING_APPROVAL, args);
        }
        catch (AustinException e)
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            Object[] args = {StringUtils.escapeForHTML(docStorePath)};
            ret = ctx.getMessage(ResourceList.CONNECTIVITY_ERROR_APPROVAL_REQUEST, args);
        }
        return ret;
    }


    /**
     * Schedule an immediate run of the job that loads the given Document Store file.
     * @param job_id ID of the job performing the import
     * @param docStorePath store path to Document Store, if the file is stored in document store.
     * @param paramsPath Document Store path of the parameters; not used by the scheduling
     * @return message for the user
     * @throws AustinException Austin Exception
     */
    public static String loadProcess(int job_id, String docStorePath, String paramsPath) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String sReturnVal = "";

        // Only a transaction started here is committed, rolled back or cleaned up. When the caller
        // already has one open, for example when it runs inside another request's work, the caller
        // keeps control of it.
        boolean bTransactionOwnedHere = !(ThreadResource.getResourceForCurrentThread()
            .getDBContext().inTransaction());

        String txToken = null;
        if (bTransactionOwnedHere)
        {
            txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction("Aggregation.loadProcess");
        }            
        try
        {
            Job job = Job.getById(job_id);
            // The schedule is created with id -1 and an immediate type. It is saved together with
            // the job below.
            Schedule sch = new Schedule(-1, ctx.getMessage(ResourceList.SCHEDULER_INFO_LOADING), ScheduleTypeEnum.IMMEDIATE_ENUM);
            // params for job to pass doc store file paths
            job.setParam("doc_store_path_one_time_temp", docStorePath);
            job.addSchedule(sch);
            job.insertToDb();
            // The schedule id is read only after the job and its schedule have been inserted. Only
            // the file name, not the full path, is shown, and it is HTML-escaped.
            Object[] args = {StringUtils.escapeForHTML(StringUtils.getNameFromPath(docStorePath)), Tools.getURL(303) + "?sch_id=" + sch.getScheduleId()};
            sReturnVal = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_UPLOAD_SCHEDULED, args);

            if( bTransactionOwnedHere )
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
            }
        }
        catch (Exception e)
        {
            // Any exception, not only AustinException, undoes the schedule insert. It is then
            // logged and rethrown as AustinException with the user message, so the caller sees
            // both the text and the cause.
            if( bTransactionOwnedHere )
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
            }

            sReturnVal = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_UNABLE_TO_CREATE_NEW_SCHEDULE);
                                
            logger.error(MessageUtils.getErrorMessage(
                ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
                new Object[] {sReturnVal}), e);
            
            throw new AustinException(sReturnVal, e);
        }
        finally
        {
            // Cleanup runs on success and on failure, but only for a transaction this method
            // began.
            if( bTransactionOwnedHere )
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
        }
        return sReturnVal;
    }


}
