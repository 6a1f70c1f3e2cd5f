/*
 * Sends documents, or a bare message, to a set of configured distributions and reports each
 * outcome through audit events. execute gathers distributions from id lists and groups, then hands
 * each one to distribute, which picks a sender by distribution type: FTP, email, HTTP post,
 * catalog upload, a custom script, or a copy into a staging area. When FTP or post targets get no
 * documents, the message is wrapped once as an XML document held in m_messageAsDoc. That document
 * is shared by every later distribution in the same run and deleted at the end of execute. Each
 * sender works through a document array and reports a single boolean.
 */
package com.ibm.ccd.connectivity.queuemgr;

import com.ibm.ccd.api.extensionpoints.DistributionFunctionArgumentsImpl;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.WarnMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.FTPBean;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.Poster;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.ariba.CatalogUploadRequest;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.w3c.dom.Document;

public class Distributor  {
	
	public final static String copyright = "Licensed Material - Property of IBM " + ", 5724-I68. " + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/queuemgr/Distributor.java#1 $";
	private static final String cvsTagName = "$Name$";

	/* logger */
	private static Logger logger = Logger.getLogger(Distributor.class.getName());

	/**
	 * Message wrapped as a doc store document, created lazily by distribute and cleared by
	 * execute. Because this is instance state, one run reuses it across destinations, and the run
	 * must reach the end of execute for it to be removed.
	 */
	private IDoc m_messageAsDoc = null;
	/**
	 * Read once when the class is initialized, so later changes to the option are not seen by this
	 * flag.
	 */
	private static boolean m_bRemoteMessageDelivery = Configuration.isOptionOn("remote_message_delivery");
	
	public Distributor(){
	}
	
	
	/**
	 * Distributes the given documents (or the message) to every distribution
	 * listed in the parameters:
	 * <ul>
	 * <li>"_idocs" - the documents to distribute</li>
	 * <li>"_dist_ids" - '|'-separated distribution ids</li>
	 * <li>"_dist_group_ids" - '|'-separated distribution group ids</li>
	 * <li>"_message_content" - the message to send</li>
	 * </ul>
	 * @param parameters HashMap
	 */
	public boolean execute(HashMap parameters)
	                throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		IDoc[] aDocs = (IDoc[])parameters.get("_idocs");
		String  sDistIDs   = StringUtils.checkString((String)parameters.get("_dist_ids"),null);
		String  sGroupIDs  = StringUtils.checkString((String)parameters.get("_dist_group_ids"),null);
		// The localized text passed as the second argument is the default message content.
		String message  = StringUtils.checkString((String)parameters.get("_message_content"),
		                                ctx.getMessage(ResourceList.CONNECTIVITY_INFO_NO_MESSAGE_AVAILABLE,null));

		// Keyed by the distribution id as a string, so an id listed directly and again inside a
		// group, or in two groups, gets one delivery; a later put replaces the earlier object.
		// Example: ids "3|7" plus a group holding 7 and 9 give keys "3", "7" and "9", so three
		// deliveries. HashMap order is unspecified, so destinations are not visited in the order
		// given.
		HashMap distributionList = new HashMap();
		if ( sDistIDs != null )
		{
			for(StringTokenizer dtok=new StringTokenizer(sDistIDs,"|");dtok.hasMoreTokens(); )
			{
				// Each token is validated by Checks.checkDistId before the lookup. StringTokenizer
				// skips repeated delimiters, so "3||7" yields only two tokens.
				Distribution destination = Distribution.getById(Checks.checkDistId(dtok.nextToken()));
				distributionList.put(Integer.toString(destination.getDistributionId()), destination);
			}
		}

		if ( sGroupIDs != null )
		{
			for(StringTokenizer gtok=new StringTokenizer(sGroupIDs,"|");gtok.hasMoreTokens(); )
			{
				// Every member distribution of each group is added, and group ids are validated in
				// the same way as distribution ids.
				DistributionGroup grp = new DistributionGroup(Checks.checkGroupId(gtok.nextToken()));
				Distribution[] distList = grp.getDistributions();
                for (int i=0; i < distList.length; i++)
                {
                    distributionList.put(Integer.toString(distList[i].getDistributionId()),distList[i]);
                }
			}
		}

		// One timestamp covers the whole run and is passed to every distribution, so staging-area
		// copies from the same call share a name prefix.
		String sTime = ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds();
		// Audit events are queued only when documents were passed. Message-only runs go out
		// without started, completed or failed events.
		boolean bValidOutgoingDoc = aDocs != null && aDocs.length!=0;
		for(Iterator itr=distributionList.values().iterator(); itr.hasNext(); ){
			Distribution dist = (Distribution)itr.next();
			String sDistName = dist.getDistributionName();
			if ( bValidOutgoingDoc )
            {
                ctx.getMessage(ResourceList.CONNECTIVITY_INFO_STARTING_TO_DISTRIBUTE, new Object[]{sDistName});
                Enqueue.enQueueDocDistributionStarted(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_STARTING_TO_DISTRIBUTE", new Object[] {sDistName}),sDistName);
			}
			boolean bSuccess = distribute(dist,aDocs,message,sTime);
			if ( bValidOutgoingDoc )
			{
				if ( bSuccess )
                {
                    ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DOCUMENT_WAS_DISTRIBUTED, new Object[]{sDistName});
                    Enqueue.enQueueDocDistributionCompleted(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_DOCUMENT_WAS_DISTRIBUTED", new Object[] {sDistName}),sDistName);
				}
				else
				{
                    ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DELIVERY_OF_THE_DOCUMENT, new Object[]{sDistName});
                    Enqueue.enQueueDocDistributionFailed(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_DELIVERY_OF_THE_DOCUMENT", new Object[] {sDistName}),sDistName);
				}
			}
		}

		//	delete the documents flagged to be deleted after distribution.
		if ( aDocs != null )
		{
			// Runs only after every destination has been tried, so a flagged document stays
			// available to all of them before it is removed.
			for (int i=0; i<aDocs.length; i++)
			{
				IDoc doc = aDocs[i];
				// new Boolean(String) is true only for "true" in any letter case, so a missing
				// attribute leaves the document in place.
				boolean bDeleteOnDistribution = new Boolean(doc.getAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db)).booleanValue();

				if ( bDeleteOnDistribution )
				{
					ctx.getDocStoreMgr().delete(doc.getPath());
				}
			}
		}
		
		//	delete the message doc if it's been created.
        if (m_messageAsDoc != null) {
            // The field is reset so the same Distributor can start a fresh run; only distribute
            // creates the document again.
            ctx.getDocStoreMgr().delete(m_messageAsDoc.getPath());
			m_messageAsDoc = null;
		}
		
		// Returns true whenever it completes. Per-destination failures surface only through audit
		// events and logs, while exceptions from lookups or deletes propagate to the caller.
		return true;
	}

	/**
	 * Returns false for a null destination or for a type the switch does not handle. Otherwise it
	 * returns the chosen sender's result, or true when remote delivery is off and only a warning
	 * is logged.
	 */
	public boolean distribute(Distribution destination, IDoc[] aDocs, String message, String sTime)
				throws AustinException
				{
		boolean bResult = false;

		if ( destination != null )
		{
			LocModeEnum enDistType = LocModeEnum.getEnumFromDbName(destination.getDistributionType());
            IDoc[] aDisDocs;
			// FTP and post need a stored document to transfer, so with no documents the message is
			// wrapped as one. Email handles a null array itself; the other types receive the null
			// array.
			if ( (enDistType.num == LocModeEnum.FTP || enDistType.num == LocModeEnum.POST) 
				 && 
				 aDocs == null )
			{ 
				// Created at most once per run. Later FTP or post destinations reuse the document
				// built for the first one, including its path, which carries that first
				// distribution's name.
				if( m_messageAsDoc == null )
				{
					initializeMessageAsDoc(destination, message );	//	create a doc for the message, if necessary
				}				
				aDisDocs = new IDoc[] { m_messageAsDoc };				
			}
			else
			{
				aDisDocs = aDocs;
			}
			if ( !m_bRemoteMessageDelivery && 
					enDistType.num != LocModeEnum.STAGING_AREA )
            {
				// Staging-area distributions are still carried out when
				//    remote delivery is off; all others are only logged.
				String sTxt = "Remote message delivery off: should send message (subject: '"+destination.getSub()+"') " +
								"via '"+destination.getDestinationType()+"' " +
								"to '"+destination.getTo()+"'";
				// Deliveries that are only logged return true, so execute reports them as
				// distributed. The warning names subject, destination type and recipient, and
				// appends each document as " (doc 0: path)" and so on.
				if( aDisDocs == null ||
					aDisDocs.length == 0 )
				{
					sTxt += " (No docs attached)";
				}
				else
				{
					for ( int i = 0 ; i < aDisDocs.length; i++)
					{
						IDoc doc = aDisDocs[i];
						sTxt += " (doc "+i+": "+doc.getPath()+")";
					}
				}
				WarnMessage strMessage = MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING,new Object[]{sTxt});
				logger.warn(strMessage);
				bResult = true;
			}
			else 
			{
				switch ( enDistType.num )
				{
					case LocModeEnum.FTP:
						bResult = sendFtp(destination, aDisDocs);
						break;
					case LocModeEnum.EMAIL:
						bResult = sendEmail(destination, aDisDocs, message);
						break;
					case LocModeEnum.POST:
						bResult = sendPost(destination, aDisDocs);
						break;
					case LocModeEnum.ARIBA_CATALOG_UPLOAD:
						bResult = sendAribaCtgUpload(destination, aDisDocs);
						break;
					case LocModeEnum.CUSTOM:
						bResult = sendCustom(destination, aDisDocs);
						break;
					case LocModeEnum.STAGING_AREA:
						bResult = sendStagingArea(destination, aDisDocs, sTime);
						break;
				}
			}
		}

		return bResult;
	}

	/**
	 * This method performs an XML wrapper of the given message so it can be
	 * distributed as the other documents are.  The XML is stored in the Doc
	 * Store for use in the distribution manager
	 *
	 *
	 * @param destination Distribution -- Distribution object
	 * @param sMessage String -- Input XML message
	 * @exception AustinException
	 */
	private void initializeMessageAsDoc(Distribution destination, String sMessage) throws AustinException {

		// The path joins the thread name, the distribution name and the current time to the
		// second, so threads working at the same moment get distinct names. It is passed through
		// escapeFileName before creation.
		String threadName = Thread.currentThread().getName();
		String sDocStorePath = DirectoriesEnum.PUBLIC_HTML_DIR_ENUM.str + DirectoriesEnum.TMP_DIR_ENUM.str +
								"/"+ threadName + "_"+destination.getDistributionName() + 
								"_" + ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds();
		// The message is HTML-escaped before it goes into the Message element, so characters such
		// as < and & in it do not break the XML.
		String sMessageXML = "<?xml version=\"1.0\"?><Message>" + 
								StringUtils.escapeForHTML(sMessage)
								+ "</Message>";
	
		// store the xml in the docstore for the distributors to use
		m_messageAsDoc = AustinContext.getCurrentContext().getDocStoreMgr().create( StringUtils.escapeFileName(sDocStorePath), true );
		m_messageAsDoc.setContent( sMessageXML );
        m_messageAsDoc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db,Const.CHARSET_VALUE);
        m_messageAsDoc.setAttribute(DocAttrsEnum.CONTENT_TYPE_ENUM.db,"text/xml");
        // Marked for removal like other outgoing documents; execute also deletes it explicitly
        // through m_messageAsDoc.
        m_messageAsDoc.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db,"TRUE");
	}

    /**
     * Delegates with the distribution's email address as the only recipient.
     */
    private static boolean sendEmail(Distribution destination, IDoc[] aDocs,
                                     String message) {
        String emailAddress = destination.getEmail();

        return sendEmail(emailAddress, aDocs, message);
    }


    /**
     * With documents, it sends one email per document, each with the same body. A document with a
     * path gets a subject naming the company and the file name, and it is attached. Without
     * documents, it sends one message-only email. Always returns true; the delivery outcome is
     * left to QueueManager.sendEmail.
     */
    private static boolean sendEmail(String to, IDoc[] aDocs,
                                    String message) {

		AustinContext ctx = AustinContext.getCurrentContext();
        
		if ( aDocs != null )
        {
            for (int i=0; i < aDocs.length; i++)
            {
                IDoc doc = aDocs[i];
                String sSubject = "";

                if ( doc.getPath() != null )
                {
                    sSubject = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_EMAIL_DOCUMENT_SUBJECT,new Object[]{ctx.getSecurityContext().getEffCmpName(), StringUtils.getNameFromPath(doc.getPath())});
                }
                else
                {
                    sSubject = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_EMAIL_MESSAGE_SUBJECT,new Object[]{ctx.getSecurityContext().getEffCmpName()});
                }
                
                EmailBean tmp = new EmailBean();
                
                tmp.addToAddress(to);
                tmp.setSubject(sSubject);
				
                //	has this document been created
                if ( doc != null && doc.getPath() != null )
                {
                    tmp.attachDocument(doc);
                }
                
                tmp.setBody(message);

                QueueManager.sendEmail(tmp);
            }
        } else {
            EmailBean tmp = new EmailBean();
            tmp.addToAddress(to);
            // Example: a 20-character message also becomes the subject, while a message of 50
            // characters or more gets the generic notification subject.
            if (message.length()<50) {
                //  If message is short, make the subject the message
                tmp.setSubject(message);
            } else {
                tmp.setSubject( ctx.getMessage(ResourceList.CONNECTIVITY_INFO_WPC_NOTIFICATION) );
            }           
            tmp.setBody(message);

            QueueManager.sendEmail(tmp);
        }

		return true;
    }

    /**
     * Each document is first downloaded to a fixed local directory under Const.TOP. It is then
     * uploaded from there in BINARY mode to the distribution's host on port 21 and remote path,
     * using the stored user id and password. A document without a path counts as a failure, and
     * the first failure stops the loop, so later documents are not sent.
     */
    private static boolean sendFtp(Distribution destination, IDoc[] aDocs){
		boolean bSuccess = true;

		AustinContext ctx = AustinContext.getCurrentContext();

		int i = 0;
		for (; i<aDocs.length; i++)
        {
            IDoc doc = aDocs[i];

            if ( doc.getPath() == null )
            {
                bSuccess = false;
            }
            else
            {
                FTPBean ftp = null;
                try
                {
                    String sPrefix = Const.TOP + "/public_html/created_files/distributor/";

	                String sRelativeFileName = StringUtils.getNameFromPath(doc.getPath());
	                String sFullPathName = sPrefix + sRelativeFileName;

                    ctx.getDocStoreMgr().download(doc, sFullPathName);

                    ftp = new FTPBean( destination.getCompanyId(), destination.getHostname(), "21" );
                    boolean ret = ftp.putFile(destination.getUserid(), 
                                              destination.getPassword(), 
                                              "BINARY", sPrefix, destination.getPath(), sRelativeFileName );
                    if( !ret )
                    {
                        String ftpMsg = ftp != null ? ftp.getMessage() : "";
                        ErrorMessage strMessage = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SENDING_FILE_VIA_FTP, new Object[]{destination.getHostname(),ftpMsg});
						logger.error(strMessage);
                    }
                    
                    // A false return from putFile is logged with the FTP bean's message and ends
                    // the loop.
                    bSuccess = ret;
                }
                catch (Exception e)
                {
                    String ftpMsg = ftp != null ? ftp.getMessage() : "";
                    ErrorMessage strMessage = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SENDING_FILE_VIA_FTP, new Object[]{destination.getHostname(),ftpMsg});
					logger.error(strMessage,e);
                    bSuccess = false;
                }
            }
            
            if ( !bSuccess )
            	break;
		}

		return (bSuccess);
    }

    /**
     * Each document goes through a temporary file in the company's tmp directory. Any file already
     * there under that name is removed, the document is downloaded, it is posted to the
     * distribution's host with its user id, and the file is deleted. The loop stops at the first
     * failed document.
     */
    private static boolean sendPost(Distribution destination, IDoc[] aDocs)
    {
    	boolean bSuccess = true;

		AustinContext ctx = AustinContext.getCurrentContext();

		int i;
		for (i=0; i<aDocs.length; i++)
		{
			IDoc doc = aDocs[i];

			if ( doc.getPath() == null )
			{
				bSuccess = false;
			}
            else
            {
            	String sFullPathName = null;
                try
                {
	                String sPrefix = FileUtils.getDirOffSupplierBase(ctx.getCompanyId(),DirectoriesEnum.TMP_DIR_ENUM.str);
	                String sRelativeFileName = StringUtils.getNameFromPath(doc.getPath());
		            sFullPathName = sPrefix + sRelativeFileName;
	                
	                // remove any stale copy before downloading
		            File fTmp = new File(sFullPathName);
		            // File.delete returns false without throwing when no file exists, so a missing
		            // stale copy does no harm.
		            fTmp.delete();

                    ctx.getDocStoreMgr().download(doc, sFullPathName);

                    Poster.sendFile( destination.getHostname(), sFullPathName, destination.getUserid() );

                    File file = new File(sFullPathName);
                    boolean deleteFlag = file.delete();
                    if (!deleteFlag) {
                    	logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DELETING_DOWNLOADED_FILE,new Object[]{file.getName()}));
                    }
	                
                    bSuccess = true;
                }
                catch (Exception e)
                {
                	logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_POSTING_FILE,new Object[]{destination.getHostname()}),e);

                	bSuccess = false;
                }
                finally
                {
                	File file = new File(sFullPathName);
                	boolean deleteFlag = file.delete();
                	if (!deleteFlag) {
                		logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DELETING_DOWNLOADED_FILE,new Object[]{file.getName()}));
                	}
                }
            }

			if ( !bSuccess )
            	break;
		}

		return (bSuccess);
    }

    /**
     * Uploads each document as a catalog to a fixed HTTPS endpoint. The distribution's email field
     * serves as the format selector: "CXML" gives catalog.xml, and any other value gives
     * catalog.cif. The request is built from the host, path, to, from, password, user id and
     * subject fields. A null document array sends nothing and returns true, and the first failure
     * stops the loop.
     */
    private static boolean sendAribaCtgUpload(Distribution destination, IDoc[] aDocs) {
    	CatalogUploadRequest ctgUpReq = null;
    	String sURL = null;
    	boolean bSuccess = true;
    	sURL = "https://service.ariba.com/ANCatalogProcessor.aw/ad/catalog";
		int i;
		for (i=0; aDocs != null && i<aDocs.length; i++)
		{	
			IDoc doc = aDocs[i];

			if ( doc.getPath() == null )
			{
				bSuccess = false;
			}
            else try
            {
                String sNewFullPathName = null;
                /** Set the XML request **/
                ctgUpReq = new CatalogUploadRequest();

                String sPrefix = Const.TOP + "/public_html/created_files/distributor/";

                String sRelativeFileName = StringUtils.getNameFromPath(doc.getPath());
                String sFullPathName = sPrefix + sRelativeFileName;
					
                System.err.println("sRelativeFileName: " + sRelativeFileName);                
                System.err.println("sFullPathName: " + sFullPathName);
					
                AustinContext.getCurrentContext().getDocStoreMgr().download(doc, sFullPathName);
                
                if (destination.getEmail().equals("CXML")) {
                    // The downloaded file is renamed to this fixed catalog name before sending, so
                    // the name the endpoint receives does not depend on the document's own name.
                    sNewFullPathName = sPrefix + "catalog.xml";
                } else {
                    sNewFullPathName = sPrefix + "catalog.cif";
                }
					
                File sourceFile = new File(sFullPathName);
                File destFile = new File(sNewFullPathName);
                // Rename file (or directory)
                sourceFile.renameTo(destFile);
                
                Document xmlDoc = ctgUpReq.buildRequest(destination.getHostname(),destination.getPath(),destination.getTo(), destination.getFrom(), destination.getPassword(), destination.getUserid(), destination.getSub());
                ctgUpReq.send(xmlDoc, sNewFullPathName, sURL);
                // Removes the renamed file. A failed delete is logged but does not mark the upload
                // as failed.
                boolean deleteFlag = destFile.delete();
                if (!deleteFlag) {
                	logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DELETING_FILE,new Object[]{destFile.getName()}));
                }
                bSuccess = true;
            } catch (Exception e) {
            	logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_UPLOADING_CATALOG_FILE_TO_ARIBA,new Object[]{sURL}),e);
            	bSuccess = false;
            }

			if ( !bSuccess )
				break;
		}

        return (bSuccess);
    }

    /**
     * Runs a distribution script from the doc store inside one database transaction. The script
     * path is the distribution-scripts directory plus the distribution's path. Its context holds
     * the documents, the error and warning logs, and an output file named catalog.out. After the
     * run, logs and output files are saved under a reports directory named by the current time,
     * and then the transaction commits. Any exception rolls back, is logged and makes the method
     * return false; cleanUp runs in every case.
     */
    private static boolean sendCustom(Distribution destination, IDoc[] aDocs)
	{
		boolean bSuccess = true;

		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction( );
		try
		{
			String sScriptPath = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str+destination.getPath();
			Script script = Script.getScriptFromDocstore(null,sScriptPath,true);

			HashMap hmContext = new HashMap();
			hmContext.put(ScriptContextEnum.DOCS_ENUM.db, aDocs);
			ScriptLog.addErrAndWrn(hmContext);
			ScriptFileTools.newScriptFile(hmContext, ScriptContextEnum.OUT_ENUM.db, "catalog.out");
			script.setExitPoint( hmContext, new DistributionFunctionArgumentsImpl(  ) );

			script.run(sScriptPath,hmContext);

			// The reports directory is named by the time after the script has finished, so each
			// run gets its own folder to the second.
			String sDirPath = DirectoriesEnum.DISTRIBUTION_REPORTS_DIR_ENUM.str+
			ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds()+"/";

			ScriptLog.saveErrAndWrn(hmContext,sDirPath);
			ScriptFileTools.saveFilesToDocStore(hmContext,sDirPath);

			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch (Exception e)
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_RUNNING_CUSTOM_DISTRIBUTION),e);
			bSuccess = false;
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp( );
		}

		return (bSuccess);
	}

    /**
     * Copies each document into the staging folder given by the distribution's path, naming the
     * copy from the run's timestamp and the document's name. Example: path "/stage/in/", time "T"
     * and document "a.xml" give "/stage/in/T - a.xml". Each copy commits on its own. A failing
     * copy is rolled back and logged, the loop moves on, and the method returns true regardless.
     */
    private static boolean sendStagingArea(Distribution destination, IDoc[] aDocs, String sTime){
		AustinContext ctx = AustinContext.getCurrentContext();
	    
		int i = 0;
		for (; aDocs != null && i<aDocs.length; i++){

			// each document is copied in its own transaction
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			try{
				// Name of the parent folder of the distribution's path; it is used only in the
				// message and the queued event.
				String sStagingArea = StringUtils.getNameFromPath(StringUtils.getParentPath (destination.getPath()));
		    
				IDoc doc = aDocs[i];
		    
				String sNewPath = destination.getPath() + sTime + " - " + StringUtils.getNameFromPath(doc.getPath());
		    
				//copy doc into the staging area
				ctx.getDocStoreMgr().copy( doc, sNewPath );
				// Committing before the event is queued means the event always refers to a copy
				// already stored.
				ThreadResource.getResourceForCurrentThread().getDBContext( ).commit( );
		    
				ctx.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_AVAILABLE,new Object[]{StringUtils.getNameFromPath(doc.getPath()),sStagingArea});
				// The event carries the company id as a string and the new document path, so
				// listeners can locate the copy.
				Enqueue.enQueueNewFileInStagingArea(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_FILE_AVAILABLE", new Object[] {StringUtils.getNameFromPath(doc.getPath()),sStagingArea}), ctx.getCompanyId() + "", sNewPath);
		    
			}catch (Exception e){
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_RUNNING_CUSTOM_DISTRIBUTION),e);
				
			}finally{
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		    			
			}
		}

		return (true);
	}
	
}
