package com.ibm.ccd.connectivity.ariba;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds a cXML catalog upload request and posts it as a multipart/related body, with the cXML
 * document as the first part and the catalog file as the second part.
 */
public class CatalogUploadRequest {
	public static final String copyright = "Licensed Material - Property of IBM , "
			+ "5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/ariba/CatalogUploadRequest.java#1 $";

    private static final String cvsTagName = "$Name$";

    static final String DEFAULT_ERROR = "Error parsing cXML Header";

    // we use this to disable message delivery to Ariba
    private static boolean m_bRemoteMessageDelivery = Configuration.isOptionOn("remote_message_delivery");

    // the attachment helpers
    public String m_attachmentContentID;
    private HashMap attachmentHeaders;
    private byte[] attachment;

    protected String m_sResponse;
    protected Document m_xmlResponse;
    protected int m_nResponseCode;

    /// The logger
    private static Logger logger = Logger.getLogger(CatalogUploadRequest.class.getName());

    /**
     * This is the default constructor
     */
    public CatalogUploadRequest() {

        attachmentHeaders = new HashMap();
        attachment = null;

        m_sResponse = "";
        m_xmlResponse = null;
        // -1 is the starting value for the response code and stays in place unless it is set
        // elsewhere.
        m_nResponseCode = -1;
    }
    
    /**
     * This method sets the catalog file attachment parameters
     * 
     * @param contentType The content type
     * @param cif File containing catalog
     * @throws IOException 
     */
    public void setAttachment(String contentType, File cif) throws IOException {
        String filename = cif.getName();

        // This reads the content ID that buildRequest stored, so buildRequest must run first;
        // otherwise the Content-ID header becomes "<null>" and no longer matches the cid URL in
        // the document.
        String attachmentContentID = m_attachmentContentID;

        // The whole file is read into memory here, and the Content-Length header below is taken
        // from the file length on disk, not from the byte array.
        attachment = CxmlUtils.getFile(cif);
        attachmentHeaders.put("Content-ID", "<" + attachmentContentID + ">");
        attachmentHeaders.put("Content-Disposition", "attachment; filename=" + filename);
        attachmentHeaders.put("Content-transfer-encoding", "binary");
        attachmentHeaders.put("Content-Length", String.valueOf(cif.length()));
        attachmentHeaders.put("Content-Type", contentType);

    }
    
    /**
     * This method generates the Content ID for an attachment.
     * 
     * @param partNumber part number
     * @return String returns generated Content ID
     */
    public String generateAttachmentContentID(int partNumber) {

        /**
         * The content id sent in the HTTP header is used to identify the part(MIME part)
         * of the MIME message that contains the XML data for the cXML
         * request/response
         */

        String attachmentContentID = "";
        try {
            // The ID has the form "part<n>.<millis>@<host>", for example
            // "part1.1200000000000@host1". Two calls made in the same millisecond with the same
            // part number give the same ID.
            attachmentContentID = "part" + partNumber + "." + new Date().getTime() + "@" + InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e1) {
            e1.printStackTrace();
        }
        // If the local host name cannot be resolved, this returns an empty string and the caller
        // builds a "cid:" URL and a header with no ID in them.
        return attachmentContentID;

    }
    
    /**
     * This is method builds the cXML request.
     * 
     * @param catalogName The name of the catalog
     * @param catalogDescription The catalog description
     * @param domain The domain
     * @param identity The sender identity registered with Ariba
     * @param sharedSecret The sender shared secret registered with Ariba
     * @param uploadType The upload operation, written to the "operation" attribute
     * @param autoPublish
     * @return Document containing the catalog upload request
     */
    public Document buildRequest( String catalogName, String catalogDescription, String domain, String identity, String sharedSecret, String uploadType, String autoPublish ) {

        String fromDomain = domain;
        String fromIdentity = identity;
        String toDomain = "NetworkID";
        String toIdentity = "AN01000000001";
        String senderDomain = domain;
        String senderIdentity = identity;
        String userAgent = "IBM Corp.";
        String commodityCode = "44";

        Document xmlDoc = new DocumentImpl();
        Element nodeRoot = xmlDoc.createElement("cXML");
        xmlDoc.appendChild(nodeRoot);

        /* Generate payload Id. */
        Node nodecXML = XMLUtils.setElement(nodeRoot, null, new String[] { "payloadID", "timestamp" }, new String[] { CxmlUtils.newPayloadId(), CxmlUtils.Now() }, null);

        Node nodeHeader = XMLUtils.addElement(nodecXML, "Header");

        // From
        Node nodeFrom = XMLUtils.addElement(nodeHeader, "From");
        Node nodeFromCred = XMLUtils.addElement(nodeFrom, "Credential", null, new String[] { "domain" }, new String[] { fromDomain }, null);
        XMLUtils.addElement(nodeFromCred, "Identity", fromIdentity);

        // To
        Node nodeTo = XMLUtils.addElement(nodeHeader, "To");
        Node nodeToCred = XMLUtils.addElement(nodeTo, "Credential", null, new String[] { "domain" }, new String[] { toDomain }, null);
        XMLUtils.addElement(nodeToCred, "Identity", toIdentity);

        // Sender
        Node nodeSender = XMLUtils.addElement(nodeHeader, "Sender");
        Node nodeSenderCred = XMLUtils.addElement(nodeSender, "Credential", null, new String[] { "domain" }, new String[] { senderDomain }, null);
        XMLUtils.addElement(nodeSenderCred, "Identity", senderIdentity);
        XMLUtils.addElement(nodeSenderCred, "SharedSecret", sharedSecret);
        XMLUtils.addElement(nodeSender, "UserAgent", userAgent);

        // Catalog Upload Request
        Node nodeRequest = XMLUtils.addElement(nodecXML, "Request");
        // The uploadType value goes straight into the "operation" attribute without any check;
        // main passes "new".
        Node nodeCtgUpReq = XMLUtils.addElement(nodeRequest, "CatalogUploadRequest", null, new String[] { "operation" }, new String[] { uploadType }, null);
        {
            // CatalogName
            XMLUtils.addElement(nodeCtgUpReq, "CatalogName", catalogName, new String[] { "xml:lang" }, new String[] { "en" }, null);

            // Description
            XMLUtils.addElement(nodeCtgUpReq, "Description", catalogDescription, new String[] { "xml:lang" }, new String[] { "en" }, null);

            // Attachment
            Node nodeAttachment = XMLUtils.addElement(nodeCtgUpReq, "Attachment");
            {
                // Create a Content Id
                String contentId = generateAttachmentContentID(1);
                // Kept on the instance so that setAttachment, called later from send, writes the
                // same ID into the attachment's Content-ID header that the document's cid URL
                // points to.
                this.m_attachmentContentID = contentId;
                // Print out the cid to the cxml file
                XMLUtils.addElement(nodeAttachment, "URL", "cid:" + contentId);
            }

            // Commodities
            Node nodeComdities = XMLUtils.addElement(nodeCtgUpReq, "Commodities");
            // Code
            XMLUtils.addElement(nodeComdities, "CommodityCode", commodityCode);

            // AutoPublish
            XMLUtils.addElement(nodeCtgUpReq, "AutoPublish", null, new String[] { "enabled" }, new String[] { autoPublish }, null);

            // Notification
            Node nodeNotification = XMLUtils.addElement(nodeCtgUpReq, "Notification");
            // Emailer
            XMLUtils.addElement(nodeNotification, "Email", "catalog.notify@mail.example");
            // XML Post
            XMLUtils.addElement(nodeNotification, "URLPost", null, new String[] { "enabled" }, new String[] { "false" }, null);
        }

        return xmlDoc;
    }

    /**
     * This method sends cXML request to Ariba.
     *
     * @param xmlRequest The cXML request
     * @param fileName String
     * @param sURL the Ariba server URL
     * @return int The return value of the request to Ariba
     * @throws AustinException
     */
    public int send(Document xmlRequest, String fileName, String sURL) throws AustinException {

        Object[] infoTokens = { fileName, sURL };

        // When the "remote_message_delivery" option is off, nothing is sent and the method returns
        // the current response code, which is -1 unless it has been set elsewhere.
        if (!m_bRemoteMessageDelivery) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_REMOTE_MESSAGE_DELIVERY_OFF, infoTokens));
            // This flag is read once, when the class is loaded, so changing the configuration
            // later has no effect on a running JVM.
            return m_nResponseCode;
        }

        String sLine = "";
        BufferedReader inReader = null;
        StringBuffer sbResponse = new StringBuffer("");
        StringWriter stringWriter = null;
        URL url = null;
        try {
            // save the cXML to string
            stringWriter = new StringWriter();
            XMLUtils.write(xmlRequest, stringWriter, "http://xml.cXML.org/schemas/cXML/1.2.004/cXML.dtd");
            // This uses UTF-8, matching the charset that the part header declares. The
            // Content-Length below counts the bytes from that encoding.
            byte[] docbytes = stringWriter.toString().getBytes("UTF-8");

            String boundary = "kdflkajfdksadjfklasdjfkljdfdsfdkf";
            // Part 0 is used for the cXML document, while buildRequest used part 1 for the
            // attachment. The start parameter in the Content-Type header must be exactly this
            // bracketed ID so the receiver can find the root part.
            String contentID = "<" + generateAttachmentContentID(0) + ">";
            HashMap documentHeaders = new HashMap();

            documentHeaders.put("Content-ID", contentID);
            documentHeaders.put("Content-Length", String.valueOf(docbytes.length));
            documentHeaders.put("Content-Type", "\"text/xml\"; " + "charset=\"UTF-8\"");

            url = new URL(sURL);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // The boundary string must not appear anywhere inside either part, because each
            // occurrence of "--" plus the boundary marks the start of a new part.
            conn.setRequestProperty("Content-Type", "multipart/related; boundary=\"" + boundary + "\"" + "; type=\"text/xml\"" + "; start=\"" + contentID + "\"");
            conn.setRequestProperty("MIME-Version", "1.0");
            conn.connect();

            DataOutputStream dataOut = new DataOutputStream(conn.getOutputStream());
            PrintStream ps = new PrintStream(dataOut);

            // write the first boundary
            ps.println("--" + boundary);

            // write the cXML document out
            Set set = documentHeaders.keySet();
            Iterator iterator = set.iterator();
            // HashMap iteration order is not defined, so the part headers may be written in any
            // order; MIME headers do not depend on order.
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = (String) documentHeaders.get(key);
                ps.println(key + ": " + value);
            }
            ps.println();
            ps.write(docbytes, 0, docbytes.length);
            ps.println();

            // write the second boundary
            ps.println("--" + boundary);

            // write the attachment
            setAttachment("application/octet-stream", new File(fileName));
            set = attachmentHeaders.keySet();
            iterator = set.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = (String) attachmentHeaders.get(key);
                ps.println(key + ": " + value);
            }
            ps.println();
            // The bytes are written as they are, so binary content is sent byte for byte.
            ps.write(attachment, 0, attachment.length);
            ps.println();

            // write the last boundary
            ps.println("--" + boundary + "--");

            ps.flush();
            // Closing the output stream completes the request body; the response can only be read
            // after this.
            ps.close();

            inReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            // Blank lines are dropped and every other line gets a "\n" appended, so m_sResponse is
            // not an exact copy of the server response.
            while ((sLine = inReader.readLine()) != null) {
                if (!"".equals(sLine)) {
                    sbResponse.append(sLine);
                    sbResponse.append("\n");
                }
            }

            m_sResponse = sbResponse.toString();
            logger.debug("Response xml:\n" + m_sResponse);
            m_xmlResponse = XMLUtils.read(new StringReader(m_sResponse), false);

        } catch (Exception e) {
            throw new AustinException(e);
        }

        // Nothing in this class assigns m_nResponseCode after the constructor, so this returns -1.
        return m_nResponseCode;
    }
    
    /**
	 * @param args The command line arguments. Currently ignored.
	 */
    public static void main(String[] args) {
        try {
            String sURL = "https://service.ariba.com/ANCatalogProcessor.aw/ad/catalog";
            String fileName = "catalog.cif";
            CatalogUploadRequest ctgUpReq = new CatalogUploadRequest();
            Document xmlDoc = ctgUpReq.buildRequest("Test Auto Up Ctg", "some description", "NetworkID", "YOUR_NETWORK_ID", "YOUR_SHARED_SECRET", "new", "false");
            /* Send the document to the server. and get response */
            ctgUpReq.send(xmlDoc, fileName, sURL);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This exits the JVM even when the send fails, because the exception is only printed.
        System.exit(0);
    }
    
}
