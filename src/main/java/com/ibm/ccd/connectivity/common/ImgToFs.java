/*
 * Unpacks a zip file from the document store into the catalog area of the document store. execute
 * first settles which stored file to use: a one-time override taken from the feed's load job
 * parameters, the feed's latest file, or the given path. It then downloads that file to a
 * temporary directory and writes each regular entry under the public catalog directory, with
 * optional path flattening, a name prefix and a case change. Progress and counters live in fields
 * that execute updates, getProgress reads, and the outcome message is kept for getReturnValue.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.FileActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Copies the images from the catalog image file and puts them in the file system
 * 
 */
public class ImgToFs implements IExecutable {
	/**
	 * Shared by all instances; used only to log a failure while reading the job parameters.
	 */
	static private Logger logger = Logger.getLogger(ImgToFs.class.getName());  
	/**
	 * Set at the start of execute and replaced by a success, early-exit or failure message.
	 */
	String    returnValue ;
	/**
	 * Starts at 1 and is replaced by the zip's entry count; the progress percentage is only
	 * computed while it is positive.
	 */
	int       entriesInFile         = 1;
	int       entriesProcessed      = 0;
	int       entriesExtracted      = 0;
	/**
	 * Created inside execute, so it stays null until a run starts; access to it is synchronized on
	 * the object itself.
	 */
	IProgress m_progress             = null;
	
	
	/**
	 * @return The required params for this job
	 */
	public String[] getRequiredParams() {
		return new String[] {
				"feed_id", 
				"feed_type", 
				"doc_store_path"};
	}

	/**
	 * Killing this job is not supported.
	 */
	public boolean _kill() {
		return false;
	}

	/**
	 * Allow callers to check on the progress
	 */
	public int getProgress() {
		int temp = 0;
		// A caller polling before execute has created the tracker gets 0 rather than a null
		// dereference.
		if (m_progress == null) return 0;
		synchronized(m_progress) {
			temp = m_progress.getPercentCompleted();
		}
		return temp;
	} 
	
	/**
	 * @return the optional parameters this job also accepts
	 */
	public String[] getAddedParams() {
		return (new String[] 
		        { 
					"params_doc_path",
					"doc_store_path_one_time_temp"
		        });
	}

	/**
	 * @return returns the description of this job
	 */
	public String getDescription() {
		return (AustinContext.getCurrentContext().getMessage(
				ResourceList.CONNECTIVITY_INFO_UNZIP_FILE_AND_COPY));
	}

	/**
	 * If "doc_store_path" equals "_GET_LATEST_FTF", then it takes the latest copy
	 * of the file which was used to create a feed, and takes that file and makes a copy of it
	 * in the file system. 
	 * 
	 * If "doc_store_path_one_time_temp" is present, then it uses that file instead
	 * of "doc_store_path"
	 * 
	 * If "doc_store_path" is anything else, it uses the catalog copy of the file.
	 * 
	 * This works with a zip file and unpacks the contents to the file system
	 * 
	 */
	public boolean execute(HashMap parameters) throws AustinException {
		boolean returnBool = false;
		AustinContext ctx = AustinContext.getCurrentContext();
		returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n"; 
		String localName=null;
		try {
			// Only the number of entries is compared, not which keys are present, so any three
			// keys pass this check.
			if (parameters.size() < getRequiredParams().length) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.CONNECTIVITY_ERROR_WRONG_NUMBER_OF_PARAMS));
			}
			m_progress = new SynchProgress();
			
			String feed_id  = (String)parameters.get("feed_id");
	        int iFeedId     = Checks.checkFeedId(feed_id);     
	        String feedType = (String)parameters.get("feed_type");
	        String doc_store_path = (String)parameters.get("doc_store_path");
	        // Absent optional values fall back to: paths not kept, no name prefix, and no case
	        // change.
	        String zip_keep_path = StringUtils.checkString(
	        		(String)parameters.get("zip_keep_path"), "false");
	        String zip_docstore_path = StringUtils.checkString(
	        		(String)parameters.get("zip_docstore_path"), "");
	        String zip_file_action = StringUtils.checkString(
	        		(String)parameters.get("zip_file_action"), 
	        		FileActionEnum.NEITHER_ENUM.db);
	        
	        String  params_doc_path = StringUtils.checkString(
	        		(String)parameters.get("params_doc_path"), "");
	        //FIXME: Not sure what params_doc_path is. It is not being used anywhere.
	        boolean bKeepPath = Boolean.valueOf(zip_keep_path).booleanValue();
	        FileActionEnum  enFileAction = 
	        	FileActionEnum.getEnumFromDbName(zip_file_action);

	        
	        int	company_id		= ctx.getCompanyId();
	        ctx.getSecurityContext().getUserId();
	        
	        GenCtgFeeFeed feed = 
	        	GenCtgFeeFeedTable.getById(
	        			ThreadResource.getResourceForCurrentThread().getDBContext(), 
	        			iFeedId);
			// The override is read and then deleted from the feed's load job parameters within one
			// transaction, so only this run uses it and later runs go back to doc_store_path.
			if (parameters.containsKey("doc_store_path_one_time_temp")) {
				Job job;
				boolean bSuccess = false;
				try {
					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					doc_store_path = (String)parameters.get("doc_store_path_one_time_temp");
					job = Job.getById(feed.getLoadJobId());
					IAttributes jobAttrs = job.getParams();
					jobAttrs.deleteAttribute("doc_store_path_one_time_temp");
					job.setParams(jobAttrs);
					job.insertToDb();
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					bSuccess = true;
				} catch (Exception e) {
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_RETRIEVING_JOB_PARAMETERS),e);
					bSuccess = false;
				} finally {
					ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
				} 
				// If the override could not be cleared, nothing is unpacked and the job still
				// returns true with an explanatory message.
				if (! bSuccess) {
					returnValue = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_ERROR_RETRIEVING_PARAMETERS);
					return true;
				}				
			}
            // The special value is replaced by the feed's most recent file; when none exists, the
            // job ends early and returns true.
            if ("_GET_LATEST_FTF".equals(doc_store_path)){
            	doc_store_path = Aggregation.getLatestFileForFeed(iFeedId);
            	if (doc_store_path == null){
        			returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_NO_FILES_FOUND_FOR_FEED);
        			return true;
        			
        		}//if there is none
            	ScheduleStatus schStatus = ScheduleStatus.getLastRunByJobId(feed.getFetchJobId());
            	if (schStatus != null){//if it exists
            		String sRetValue = StringUtils.checkString(schStatus.getReturnValue(), "");
            		// If the last fetch run reported that nothing needed copying, there is no new
            		// file, so unpacking is skipped.
            		if (sRetValue.indexOf("NO_DISPLAY_REQUIRED No copying required.") >= 0){
            			returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_NO_UPDATED_FILE_FETCHED);
               			return true;
            		}
            	}
            }

			// copy the file to a temporary location. 
			String fileName = StringUtils.getNameFromPath(doc_store_path);			
			// The temporary copy keeps only the base name of the stored path, inside the company's
			// temporary directory.
			String localZipFile = FileUtils.getDirOffSupplierBase(company_id, DirectoriesEnum.TMP_DIR_ENUM.str) + fileName;
			ctx.getDocStoreMgr().download(ctx.getDocStoreMgr().get(doc_store_path), localZipFile);

			File zipFile = new File(localZipFile);
			if (!zipFile.canRead()) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.CONNECTIVITY_ERROR_CANNOT_READ_FILE,
								new Object[] { localZipFile }));
			}

			//start the unzipping process
			ZipFile zf = new ZipFile(zipFile);
			try {
			// The count includes directory entries, which are never extracted but still advance
			// the progress.
			entriesInFile = zf.size();
			entriesProcessed = 0;
			String ctgDirectory = FileUtils.getDirOffSupplierBase(company_id, DirectoriesEnum.CATALOG_DIR_ENUM.str);
			for (Enumeration entries = zf.entries(); entries.hasMoreElements();) {
				ZipEntry ze = (ZipEntry) entries.nextElement();
				if (!ze.isDirectory()) {
					String nameEntry = ze.getName();
					if (!bKeepPath) {
						nameEntry = StringUtils.getNameFromPath(nameEntry);
					}
					// The prefix is joined without a separator, so "img/" plus "a.jpg" gives
					// "img/a.jpg", while "img" gives "imga.jpg". The case change below applies to
					// the prefix too.
					localName = zip_docstore_path + nameEntry;
					switch(enFileAction.num){
						case FileActionEnum.UPPERCASE:
							localName = localName.toUpperCase();
							break;
						case FileActionEnum.LOWERCASE:
							localName = localName.toLowerCase();
							break;
						default:
							break;
					}
					String localPath = ctgDirectory + localName; 							
					File f = new File(localPath);							
					// An entry whose name resolves outside the catalog directory, such as
					// "../x.jpg", is counted as processed but not extracted.
					if (!isInsideDirectory(new File(ctgDirectory), f)) {
						entriesProcessed++;
						continue;
					}
					// Creates the local parent folders for the resolved path; the content itself
					// is written to the document store below.
					f.getParentFile().mkdirs();
					
					// The target is the public catalog directory, a slash and the final name.
					IDoc doc = ctx.getDocStoreMgr().create(
									DirectoriesEnum.PUBLIC_HTML_DIR_ENUM.str +
									DirectoriesEnum.CATALOG_DIR_ENUM.str + "/" +
									localName, false);
					
					InputStream bufferedIn = new BufferedInputStream(zf.getInputStream(ze));
					
					// Read the whole entry into memory first to work around a JDK zip stream problem.
					InputStream bugFreeInputStream = doJDKBugWorkaround(bufferedIn, ze.getSize());
							
					try {	
						doc.setContent(bugFreeInputStream);
					}
					finally {
						if (bugFreeInputStream != null) bugFreeInputStream.close();
					}
					// Closed only after the in-memory copy has been handed to setContent.
					bufferedIn.close();
					entriesExtracted++;
				}
				entriesProcessed++;
				// Integer percentage, for example 3 of 8 entries gives 300 / 8 = 37.
				if (entriesProcessed > 0 && entriesInFile > 0) {
					m_progress.setPercentCompleted(entriesProcessed * 100 / entriesInFile);
				}
			} 
			} finally {
				// Closes the zip even when an entry fails partway through.
				zf.close();
			}
			// The message reports the source path, processed and extracted counts, a link, the
			// catalog directory and the prefix.
			returnValue =  ctx.getMessage(ResourceList.CONNECTIVITY_INFO_ZIP_FILE_PROCESSED, 
					                      new Object[]{ doc_store_path, 
							                            entriesProcessed+"",
							                            entriesExtracted+"",
							                            Tools.getURL(321),
							                            DirectoriesEnum.PUBLIC_HTML_DIR_ENUM.str + DirectoriesEnum.CATALOG_DIR_ENUM.str,
							                            zip_docstore_path
					                      });
			returnBool = true;
		} catch (Exception e) {
			// Any failure, including the parameter-count check, replaces the message and is
			// rethrown wrapped, so getReturnValue reflects the failure.
			returnValue =ctx.getMessage(ResourceList.CONNECTIVITY_INFO_JOB_NOT_COMPLETE);
			throw new AustinException(returnValue, e);
		}
		return returnBool;
	}

	/**
	 * Get the information about the process of unzipping the files.
	 * 
	 * @return the return value for this job
	 */
	public String getReturnValue() {
		// Before execute has run, returns the same processing message that execute starts with.
		if (returnValue == null) {
			return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n"; 
		}
		return returnValue;
	}

	/**
	 * Canonical paths resolve "." and ".." segments and symbolic links before comparing. Adding
	 * the separator stops "/data/ctg2/x" from matching base "/data/ctg".
	 */
	private static boolean isInsideDirectory(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return filePath.startsWith(prefix);
	}

	/**
	 * Allocates one array of the entry's declared size and fills it in chunks of at most 1024
	 * bytes. It stops at that size or at end of stream; if the stream ends early, the remaining
	 * bytes stay zero.
	 */
	private static InputStream doJDKBugWorkaround(InputStream in, long size) throws IOException {
		byte[] buf = new byte[(int)size];
	    int nread = 0;
	    int n = 0;
	    while (nread < size &&
	    		(n = in.read(buf, nread, Math.min(1024, (int)size-nread))) != -1) {
	    	nread += n;
	    }
		return new ByteArrayInputStream(buf);
	}
}
