/*
 * Copies a single file inside the document store into the upload directory for a feed, but only
 * when the file changed since the last copy for that feed. execute looks up the feed's data source
 * to get the source path and builds a dated destination path. It compares the file's last-modified
 * timestamp with the timestamp recorded for that feed on the file. On a copy it registers the file
 * for the feed, enqueues a file-moved event and commits, all in one database transaction;
 * getProgress and getReturnValue report on the most recent run.
 */
package com.ibm.ccd.docstore.common;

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
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.Date;
import java.util.HashMap;

public class FetchDocStore implements IExecutable
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsTagName = "$Name:  $";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/docstore/common/FetchDocStore.java#1 $";
    //-----------------------------------------------------------------
    // public functions
    //-----------------------------------------------------------------

    public String[] getRequiredParams()
    {
        // Only "feed_id" is required, and execute also rejects any extra parameter because it
        // checks the map size against this length.
        return new String[]{"feed_id"};
    }

    public String[] getAddedParams()
    {
        return new String[0];
    }

    public boolean _kill()
    {
        return false;
    }

    public String getDescription()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_FETCH_FILE_FROM_DOCSTORE);
    }
    public int getProgress()
    {
        // Before execute has run there is no progress object, so progress reads as zero.
        if(m_progress == null)
            return 0;
        synchronized(m_progress)
        {
            return m_progress.getPercentCompleted();
        }
    }

    public boolean execute(HashMap parameters) throws AustinException
    {
        // The map must hold exactly one entry, so passing "feed_id" together with any extra key
        // fails here.
        if(parameters.size() != getRequiredParams().length)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_WRONG_NUMBER_OF_PARAM));
        AustinContext context = AustinContext.getCurrentContext();
        m_progress = new SynchProgress();
        int iFeedId = Checks.checkFeedId((String)parameters.get("feed_id"));

        // Every path below ends the transaction: a commit on success, a rollback on a missing
        // source or an AustinException, and cleanUp in the finally block.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

        try
        {
            Feed feed = Feed.getById(iFeedId);
            DataSourceBean dataSource = feed.getDsource();
            String sSrcPath = dataSource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db);
            StringUtils.getNameFromPath(sSrcPath);

            String sDstPath = getDocStoreDstPath(sSrcPath, feed.getName());

            // replace the date placeholder in the destination path
            String currentDateStamp = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date());
            // The destination path holds the placeholder, so each run's date stamp becomes part of
            // the target path.
            sDstPath = StringUtils.replaceString(sDstPath, "__CURRENT_DATE__", currentDateStamp);
            boolean copyRequired = true;
            ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds();

            IDoc srcDoc = context.getDocStoreMgr().get(sSrcPath, false);
            String timestampFeed = null;
            String srcFeedId = null;
            String timestampFS = null;
            // A missing source file counts as success: the method returns true with an
            // informational message, and the rollback discards nothing written.
            if(srcDoc == null)
            {
                returnValue = context.getMessage(ResourceList.DOCSTORE_INFO_SOURCE_FILE_DOES_NOT_EXIST);
                m_progress.setPercentCompleted(100);
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                return true;
            }

            timestampFS = srcDoc.getAttribute(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM);
            // The timestamp key is per feed, for example the attribute name plus "_42" for feed
            // 42, so feeds sharing one source file each track their own last copy.
            timestampFeed = srcDoc.getAttribute(DocAttrsEnum.SOURCE_TIMESTAMP_FOR_FEED_ENUM.db + "_" + iFeedId);

            if(timestampFS != null && timestampFeed != null)
            {
                Date feedDate = ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds(timestampFeed);
                Date fsDate = ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds(timestampFS);
                int result = -1;
                // If either timestamp fails to parse, result stays -1, but the check below also
                // needs both dates, so the copy still happens.
                if (null != fsDate && null != feedDate)
                {
                    result = fsDate.compareTo(feedDate);
                }
                // A file time equal to or earlier than the recorded feed time means nothing
                // changed. For example, 10:00:05 against 10:00:05 gives 0 and the copy is skipped.
                if((null!= fsDate) && (null!= feedDate) && result <=0)
                {
                    copyRequired = false;
                    returnValue = context.getMessage(ResourceList.DOCSTORE_INFO_NO_COPYING_REQUIRED);
                }

            }

            if(copyRequired)
            {
                localCopy(srcDoc,timestampFS, sDstPath, iFeedId);
                String fileName = StringUtils.getNameFromPath(sDstPath);
                
                Aggregation.storeFtfForFeed(iFeedId, fileName, sDstPath);
                // enqueue the file-moved event
                Enqueue.enQueueFtpFileMoved( AuditLog.getFormattedXMLForMessages( "DOCSTORE_INFO_FILE_COPIED_FROM", new Object[]{ sSrcPath, sDstPath, new Date() } ).toString(), context.getCompanyId() + "", Integer.toString(iFeedId), fileName );
                returnValue = context.getMessage(ResourceList.DOCSTORE_INFO_COPY_COMPLETED);
            }
            // Progress reaches 100 whether or not a copy was made.
            m_progress.setPercentCompleted(100);
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            return true;
        }
        catch(AustinException ae)
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            throw ae;
        }
        finally
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }
    }

    /**
     * Copies the source document to the destination path and records
     * the source timestamp for the given feed on the source document.
     */

    private static void localCopy(IDoc srcDoc, String srcDate, String sDstPath, int iFeedId) throws AustinException
    {
    	
    	//get charset from feed, and set attr
		srcDoc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Feed.getById(iFeedId).getCharsetName());
		// The feed timestamp is written only after the copy returns, so a copy that throws leaves
		// the old timestamp and the next run tries the copy again.
		AustinContext.getCurrentContext().getDocStoreMgr().copy(srcDoc, sDstPath);
		srcDoc.setAttribute(DocAttrsEnum.SOURCE_TIMESTAMP_FOR_FEED_ENUM.db + "_" + iFeedId, srcDate);
    }


    /**
     * Created fresh on each execute call and read by getProgress under its own lock.
     */
    IProgress m_progress = null;
    String returnValue;
    public String getReturnValue()
    {
        // Until execute sets a message, callers get a generic processing message with a trailing
        // newline.
        if (returnValue == null)
            return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING)+"\n";
        return returnValue;
    }

    public static String getDocStoreDstPath(String sSrcPath, String sFeedName)
    {
        // The result is the upload directory, then the date placeholder, then the source file's
        // name. execute later swaps the placeholder for the current date stamp.
        return "/" + DirectoriesEnum.CTG_UPLOADED_DIR_ENUM.str + "__CURRENT_DATE__" + StringUtils.getNameFromPath(sSrcPath);
    }

}
