package com.ibm.ccd.common.screen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * <h1>UploadHandler</h1><h2> Handler for uploading files. </h2> Upload a single file using
 * MultipartRequest to get the file from the request. The file is then put into a DocStore and
 * stored. The storage location will be set to
 * 
 * <ul>
 * <li>If the file is related to a Feed
 * "/"+DirectoriesEnum.FEED_DIR_ENUM+feed_name+"/" <br>
 * </li>
 * <li>if the file is not related to a Feed
 * DirectoriesEnum.DOCSTORE_DIR_ENUM+DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM</li>
 * </ul>
 * <p>
 * The file will be stored with a name of [timestamp]+[display_filename].
 */

public class UploadHandler
{
    public static final String copyright = "Licensed Material - Property of ExampleVendor , 5724-I68. "
                + "Copyright ExampleVendor 2000, 2007 - All Rights Reserved. "
                + "US Government Users Restricted Rights - "
                + "Use, duplication or disclosure restricted by "
                + "GSA ADP Schedule Contract with ExampleVendor";
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/screen/UploadHandler.java#1 $";
    private static final String cvsTagName =
            "$Name$";

    // member variables
    public int feed_id;
    public int spec_id;
    public String filePath;
    public String back_links;
    private String displayFileName;
    public String docStorePath;

    /**
     * Constructor.
     */
    public UploadHandler()
    {
        // Starts from the values the checks give for a missing id, so the fields hold something
        // defined before processRequest runs.
        this.feed_id = Checks.checkFeedId(null);
        this.spec_id = Checks.checkSpecId(null);
        this.filePath = "";
        this.back_links = "";
        this.displayFileName = "";
        this.docStorePath = "";
    }

    /**
     * Processes the parameters that were passed in.
     * 
     * @param request The request with the attached data to be handled.
     * @return boolean True if the upload succeeded.
     */
    public boolean processRequest(HttpServletRequest request)
    throws AustinException, IOException
    {
        //takes information out of request and begins to make doc out of it
        String tmpDir = Configuration.getValue("tmp_dir");
        AustinContext per = AustinContext.getCurrentContext();
        // The multipart body is written under tmp_dir first. filePath points at that temporary
        // copy, and it is deleted in the finally block.
        MultipartRequest multi = new MultipartRequest(request, tmpDir, true);
        Enumeration files = multi.getFileNames();
        // Only the first file in the multipart request is handled. Any further files are ignored.
        String name = (String) files.nextElement();

        this.displayFileName = multi.getDisplayFileName(name);
        this.filePath = multi.getFile(name).getPath();

        //put the feed id in the attributes map
        HashMap docAttributesMap = new HashMap();
        feed_id = Checks.checkFeedId(multi.getParameter("feed_id"));
        back_links = multi.getParameter("sBackLink");
        // The feed id is recorded as an attribute even when it is not a valid id, as the string
        // form of whatever checkFeedId returned.
        docAttributesMap.put(DocAttrsEnum.FEED_ID_ENUM.db,Integer.toString(feed_id));

        boolean returnValue=false;;
        try
        {
            //Determine the storage location
            String charSetName = null;
            // The user's default object group applies unless a feed with a valid id is found
            // below, in which case the feed's group overrides it.
            int feedObjectGroupId = per.getSecurityContext().getDefaultObjectGroupId();
            String feedName = null;
            if (Checks.isFeedIdValid(feed_id))
            {
                GenCtgFeeFeed feed =
                    GenCtgFeeFeedTable.getById(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        feed_id);
                
                // An id that checks as valid but has no feed row behaves like no feed: feedName
                // stays null and the file goes to the aggregated-files directory.
                if (feed != null)
                {
                    //override object group id set for user
                    feedObjectGroupId = feed.getObjectGroupId();

                    charSetName = feed.getCharsetName();
                    feedName = feed.getName();
                }
            }
            // Only the last path segment of the client's name goes into the store path, so a name
            // sent with directories cannot add segments under the feed or aggregated-files
            // directory.
            String [] docStorePathAndFileName = getDocStorePathForFeedFile(baseFileName(displayFileName),feedName);
            this.docStorePath = docStorePathAndFileName[0];
            String justFileName = docStorePathAndFileName[1];
            IDoc doc = null;

            // The transaction starts only after the path is worked out, so the upload, the
            // attribute save and the feed registration below are committed or rolled back
            // together.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            //put the file spec id into the attributes map
            spec_id = Checks.checkSpecId(multi.getParameter("file_spec_id"));

            // The spec id is only added as an attribute when it is valid, unlike the feed id
            // above.
            if (Checks.isSpecIdValid(spec_id))
            {
                docAttributesMap.put(DocAttrsEnum.SPEC_ID_ENUM.db, Integer.toString(spec_id));
            }

            //upload the document and get it back
            doc = per.getDocStoreMgr().upload(filePath, docStorePath, charSetName,feedObjectGroupId);
            
            // The charset is stored even when it is null, that is when there is no valid feed or
            // the feed was not found.
            docAttributesMap.put(DocAttrsEnum.CHARSET_ENUM.db, charSetName);
            
            //save document attributes
            doc.setAttributes(docAttributesMap);

            //register the file with the feed so that the aggregating code will pick it up
            Aggregation.storeFtfForFeed(feed_id, justFileName, docStorePath);

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            //if we make it here, then it was successful
            returnValue= true;
        }
        catch (AustinException e)
        {
            // Only AustinException is rolled back and turned into false. Other runtime exceptions
            // leave through the finally block without this rollback.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            returnValue = false;
        }
        finally
        {
            // Runs on success and on failure alike, so the DB context is cleaned up and the
            // temporary copy of the upload is deleted whether or not the doc store took the file.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();

            // clean up of the temporary file
            if (this.filePath != null)
            {
                File f = new File(this.filePath);
                f.delete();
            }
        }
        return returnValue;
       
    }

    /**
     * Takes the file name and the feed name and determines the doc store path to use when storing
     * this file.  If the feedName is null it returns a doc store path
     * unrelated to a specific feed name.
     * 
     * @param displayFileName the displaying name of the file
     * @param feedName the feed name associated with this file, if null then assume not related to a
     *          feed
     * @return String [] with [0] = docStorePath and [1] = just file name (with time stamp prepended)
     */
    public static String[] getDocStorePathForFeedFile(
            String displayFileName,
            String feedName)
    {
        String sDocStorePath = null;
        // A feed file goes under "/" + feed dir + feedName + "/". Without a feed it goes under the
        // docstore aggregated-files directory. getDocStorePathForFeed builds the same prefix and
        // must stay in step with this one.
        if (feedName != null)
        {
            //file associated with feed
            sDocStorePath =
                    "/"+
                    DirectoriesEnum.FEED_DIR_ENUM.str + 
                    feedName +
                    "/";
        }
        else
        {
            //file not associated with a feed
            sDocStorePath =
                    DirectoriesEnum.DOCSTORE_DIR_ENUM.str + DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.str;
        }

        // set up the actual store file name using austin timestamp
        // to prepend to the actual file name:
        // [timestamp]filename
        String currentDateStamp =
                ThreadResource
                        .getResourceForCurrentThread()
                        .getDateContext()
                        .formatAustinFilename(new Date());

        // The timestamp is prepended directly with no separator, so "a.csv" becomes
        // [timestamp]a.csv. The same name is returned as [1] and is also the tail of [0], so both
        // are built from one stamp.
        String sJustFileName = currentDateStamp + displayFileName;
        
        sDocStorePath = sDocStorePath+sJustFileName;
        
        return new String []
        {
                sDocStorePath,
                sJustFileName
        };
    }

    /**
     * Takes the feed name and determines the doc store path to use when storing
     * this file as an aggregated file.  If the feedName is null it returns a doc store path
     * unrelated to a specific feed name.  Use getDocStorePathForFeedFile to get the doc store
     * path for feed files
     * 
     * @param feedName the feed name associated with this file, if null then assume not related to a
     *          feed
     * @return docStorePath
     */
    public static String getDocStorePathForFeed(String feedName)
    {
        String sDocStorePath = null;
        if (feedName != null)
        {
            //file associated with feed
            sDocStorePath =
                    "/"+
                    DirectoriesEnum.FEED_DIR_ENUM.str + 
                    feedName +
                    "/";
        }
        else
        {
            //file not associated with a feed
            sDocStorePath =
                    DirectoriesEnum.DOCSTORE_DIR_ENUM.str + DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.str;
        }
        
        return sDocStorePath;
    }
    
    /**
     * Returns the last path segment of the given file name, without any
     * directory part that a client may have sent along with it.
     *
     * @param fileName the file name as sent by the client
     * @return the file name without directory components
     */
    private static String baseFileName(String fileName)
    {
        // A null name is passed through unchanged, and the caller then appends it as text.
        if (fileName == null)
        {
            return null;
        }
        // Takes the later of the last '/' and the last '\\' so both separator styles are stripped.
        // With no separator idx is -1 and the whole name is kept, e.g. "C:\\in\\a.csv" gives
        // "a.csv" and "a.csv" stays "a.csv".
        int idx = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return fileName.substring(idx + 1);
    }

    /**
     * Gets the display name of the uploaded file.
     * 
     * @return Returns the display file name.
     */
    public String getDisplayFileName()
    {

        return displayFileName;
    }
}
