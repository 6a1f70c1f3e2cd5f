/*
 * Downloads one file over FTP for the feed named by the feed_id parameter and stores it in the
 * document store under a date-stamped path. It then records the file against the feed and queues a
 * file-moved event, all inside one database transaction. execute fills m_progress and returnValue
 * as it runs, and other callers read them through getProgress and getReturnValue. Before execute
 * runs, these report 0 and "processing...".
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.FTPBean;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;

import java.util.Date;
import java.util.HashMap;

/**
 * This class is for downloading files from ftp dynamically.
 */


public  class  FetchFtpFile implements IExecutable

{
    public static final String copyright =
          "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/FetchFtpFile.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    /**
     * Status text shown to callers; execute replaces it at each stage rather than appending
     * throughout.
     */
    String returnValue;
    FTPBean ftp;


    public FetchFtpFile() 
    {
        // Stays null until execute runs, so getProgress reports 0 before a run.
        m_progress = null;
    }
        

    public boolean _kill()
    {
        return false;
    }

    public int getProgress()
    {
        if(m_progress == null)
            return 0;
        // Locks the progress object that the executing thread updates.
        synchronized(m_progress)
        {
            return m_progress.getPercentCompleted();
        }
    }

    public String[] getRequiredParams()
    {
        return (new String[] { "feed_id" });
    }

    public String[] getAddedParams()
    {
        return (new String[0]);
    }

    public String getDescription()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        return ctx.getMessage( ResourceList.CONNECTIVITY_INFO_RETRIEVE_FILE_FROM_FTP );
    }

    public boolean execute(HashMap parameters) throws AustinException
    {
        AustinContext austinContext = AustinContext.getCurrentContext();
        this.returnValue = austinContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n";
        
        // The map must hold exactly one entry. For example, {feed_id, x} has size 2, not 1, and is
        // rejected before any progress object exists.
        if(parameters.size() != getRequiredParams().length)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_WRONG_NUMBER_OF_PARAMS));
        
        m_progress = new SynchProgress();
        int iFeedId = Checks.checkFeedId((String)parameters.get("feed_id"));
        m_progress.setPercentCompleted(5);
        
        ThreadResource resource = ThreadResource.getResourceForCurrentThread();
        // Starts a transaction on the thread's database context. It is committed only on success,
        // rolled back on an exception, and always cleaned up in finally.
        resource.getDBContext().useTransaction();

        try {
            Feed feed = Feed.getById(iFeedId);
            DataSourceBean dsource = feed.getDsource();
            String sUsername = dsource.get(DataSourceEnum.USERNAME_ENUM.db);
            String sPassword = dsource.get(DataSourceEnum.PASSWORD_ENUM.db);
            String sAddress = dsource.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db);
            String sPort = dsource.get(DataSourceEnum.SERVER_PORT_ENUM.db);
            // A missing remote directory becomes the empty string.
            String sRemoteDir = StringUtils.checkString(dsource.get(DataSourceEnum.DIRECTORY_ENUM.db), "");
            String sRemoteFileName = dsource.get(DataSourceEnum.FILENAME_ENUM.db);
            // The path contains the __CURRENT_DATE__ placeholder, which the next two lines replace
            // with the formatted current date. For example, "items.csv" becomes "/" + public html
            // dir + aggregated dir + "/" + date + "items.csv".
            String sDocStorePath = getDocStoreDstPath(sRemoteFileName, feed.getName());
            String currentDateStamp = resource.getDateContext().formatAustinFilename(new Date());
            sDocStorePath = StringUtils.replaceString(sDocStorePath, "__CURRENT_DATE__", currentDateStamp);
            
            ftp = new FTPBean(austinContext.getCompanyId(), sAddress, sPort);
            // Transfers in binary mode straight to the document store path. The returned flag
            // decides whether the later steps run.
            boolean success = ftp.getFile(sUsername, sPassword, "BINARY", sRemoteDir, sRemoteFileName, sDocStorePath);

            m_progress.setPercentCompleted(40);
            // Replaces the processing message with the FTP client's own message.
            this.returnValue = ftp.getMessage();
            System.out.println(this.returnValue);
       
            if ( success )
            {
                String fileName = StringUtils.getNameFromPath(sDocStorePath);
                // Stores the feed's charset as an attribute of the stored document.
                austinContext.getDocStoreMgr().get(sDocStorePath).setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Feed.getById(iFeedId).getCharsetName());
                Aggregation.storeFtfForFeed(iFeedId, fileName, sDocStorePath);
                returnValue += "<br> File has been successfully retrieved.\n";
                Object[] parmArray = { fileName };
                austinContext.getMessage(ResourceList.COMMON_INFO_FTPFILEMOVED, parmArray);
                Enqueue.enQueueFtpFileMoved(AuditLog.getFormattedXMLForMessages("COMMON_INFO_FTPFILEMOVED", parmArray), austinContext.getCompanyId() +"",  iFeedId+"", fileName);
                
                // Commits only after storing and queueing succeed. An unsuccessful transfer
                // without an exception is neither committed nor rolled back, only cleaned up.
                resource.getDBContext().commit();
            }
            if ( !success )
                returnValue += austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_UNABLE_TO_SAVE_FILE);
        }
        catch(Exception e)
        {
            // Any exception in the block ends here. The message is replaced and the transaction
            // rolled back, but execute still returns true, so callers learn the outcome only from
            // getReturnValue.
            returnValue = "Error in retrieving file.";
            resource.getDBContext().rollback();
        }
        finally
            {
                resource.getDBContext().cleanUp();
            }
        return true;
    }

    public String getReturnValue()
    {
        return returnValue != null ? returnValue : "processing...\n";
    }

    public static String getDocStoreDstPath(String sRemoteFileName, String sFeedName)
    {
        // the date placeholder is substituted by the caller
        return (new StringBuilder()).append("/").append(DirectoriesEnum.PUBLIC_HTML_DIR_ENUM.str).append(DirectoriesEnum.AGGREGATED_DIR_ENUM.str).append("/").append("__CURRENT_DATE__").append(sRemoteFileName).toString();
    }

    /**
     * Shared between the thread running execute and callers polling getProgress.
     */
    protected IProgress m_progress;
}
