package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Create a configurable email message. This class hides the mail implementation
 * from application developers. Files can be attached with "attachFile(filename)"
 * and docStore documents with "attachDocument(document)". An attached document is
 * first copied to a temporary file, which is deleted after the send. Failed sends
 * are logged and reported through the return value of send() instead of an exception.
 */
public class EmailBean {

	public static final String copyright = "Licensed Material - Property of IBM , "
			+ "5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";
	
	/**
	 * CVS Header
	 */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/EmailBean.java#1 $";

	/**
	 * CVS tag
	 */
	private static final String cvsTagName = "$Name$";

  /**
   * Public and not final. Reassigning either one changes the content type for every later send in
   * the JVM.
   */
  public static String HTML_TYPE = "text/html; charset=UTF-8";
  public static String TEXT_TYPE = "text/plain; charset=UTF-8";

  private static Logger logger = Logger.getLogger(EmailBean.class.getName());

  /**
   * Both values are read once when the class loads. Changing the configuration needs a reload of
   * the class to take effect.
   */
  private static String smtpAddress = Configuration.getValue("smtp_address");
  private static String fromAddress = Configuration.getValue("from_address");

  private static final String DEFAULT_EMAIL_ADDRESS_SEPERATOR = ";";

  private Message msg;
  private String m_sBody;
  private String m_sTos;
  private String m_sCCs;
  private String m_sBCCs;
  private String m_sEmailAddressSeperator;
  private String m_sSubject;
  private ArrayList attachList;
  private boolean m_bIsHtml;
  private ArrayList filesToDelete;
  private boolean m_bAttachFailed;
  
  /**
   * m_bRemoteMessageDelivery - Remote message delivery option. If set to false, message will not be sent out.
   */
  private static boolean m_bRemoteMessageDelivery;
  
  /**
   * hmTmpFileNameDocFileName - hashmap holding the tmp file name with its corresponding doc name
   */
  private HashMap hmTmpFileNameDocFileName;

  /**
   * Initialize a new instance of EmailBean with default property.
   * By default, content is in HTML format,
   * address separator is ";"
   */
  public EmailBean() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    m_sBody = "";
    m_sTos = "";
    m_sCCs = "";
    m_sBCCs = "";
    m_sEmailAddressSeperator = DEFAULT_EMAIL_ADDRESS_SEPERATOR;
    m_sSubject = "";
    attachList = new ArrayList();
    m_bIsHtml = true;
    filesToDelete = new ArrayList();
    hmTmpFileNameDocFileName = new HashMap();
  }

  /**
   * Creates and sets up a new Email message with the given recipient.
   * @param sTos a String of valid email address separated with
   * the default email separator (";").
   * @param sSubject a String containing the subject for the email message.
   * @param sBody a String containing the body of the email message.
   * @param bRemoveAnchor boolean true or false
   */
  public EmailBean(String sTos, String sSubject, String sBody, boolean bRemoveAnchor) {
    
	if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[]{ sTos,
                                                                                                                           sSubject, sBody, Conversions.booleanObject(bRemoveAnchor) }));
    }
    m_sBody = "";
    m_sTos = "";
    m_sCCs = "";
    m_sBCCs = "";
    m_sEmailAddressSeperator = DEFAULT_EMAIL_ADDRESS_SEPERATOR;
    m_sSubject = "";
    attachList = new ArrayList();
    m_bIsHtml = true;
    filesToDelete = new ArrayList();
    hmTmpFileNameDocFileName = new HashMap();
    // Default format for a message is in HTML.
    m_bIsHtml = true;
    // The body is passed through setBody, so with bRemoveAnchor true it is stored escaped even
    // though the format stays HTML.
    setBody(sBody, bRemoveAnchor);
    m_sTos = sTos;
    m_sSubject = sSubject;
  }

    /**
     * Creates and sets up a new Email message with the given recipient.
     * @param sTos a String of valid email address separated with
     * the default email separator (";").
     * @param sSubject a String containing the subject for the email message.
     * @param sBody a String containing the body of the email message.
     */
    public EmailBean(String sTos, String sSubject, String sBody, String a_ccList, String a_bccList, boolean isHtml) {
    
	if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, new Object[]{ sTos,
                                                                                                                           sSubject, sBody, a_ccList,
                                                                                                                           a_bccList,
                                                                                                                           Conversions.booleanObject(isHtml) }));
    }
    m_sBody = "";
    m_sTos = "";
    m_sCCs = "";
    m_sBCCs = "";
    m_sEmailAddressSeperator = DEFAULT_EMAIL_ADDRESS_SEPERATOR;
    m_sSubject = "";
    attachList = new ArrayList();
    m_bIsHtml = true;
    filesToDelete = new ArrayList();
    hmTmpFileNameDocFileName = new HashMap();
    m_bIsHtml = isHtml;
    // A plain-text bean gets its body escaped for HTML, and an HTML bean keeps it raw. The body is
    // escaped before m_sTos and m_sSubject are set, but setBody reads neither.
    boolean bRemoveAnchor = !isHtml;
    setBody(sBody, bRemoveAnchor);
    m_sTos = sTos;
    m_sSubject = sSubject;
    m_sBCCs = a_bccList;
    m_sCCs = a_ccList;
  }

  /**
   * Creates and sets up a new Email message with the given recipient.
   * @param sTos a String of valid email address separated with
   * the default email separator (";").
   * @param sSubject a String containing the subject for the email message.
   * @param sBody a String containing the body of the email message.
   */
  public EmailBean(String sTos, String sSubject, String sBody) {
    // Delegates with bRemoveAnchor true, so the body is escaped while the format stays HTML.
    this(sTos , sSubject, sBody, true);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, new Object[]{ sTos,
                                                                                                                           sSubject, sBody }));
    }
  }

  /**
   * Add an address to the list of recipients.
   * @param sDestination valid email address
   */
  public void addToAddress(String sDestination) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, sDestination));
    }
    // The separator is always added first. On an empty list this leaves a leading separator, which
    // getAddressArray skips. Changing the separator later also changes how the addresses already
    // stored are split.
    m_sTos += m_sEmailAddressSeperator;
    m_sTos += sDestination;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
    }
  }

  /**
   * Set the email address separator to the given String.  Default value equals to ";".
   * @param seperator
   */
  public void setEmailAddressSeperator(String seperator) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, seperator));
    }
    // Applies to TO, CC and BCC alike, and only when send() runs. Set it to match how the stored
    // lists were joined.
    m_sEmailAddressSeperator = seperator;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
    }
  }


  /**
   * Sets the subject for the email message.
   * @param sSubject a String containing the subject of the email message.
   */
  public void setSubject(String sSubject) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, sSubject));
    }
    m_sSubject = sSubject;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
    }
  }

  /**
   * Sets the body of the email message with the given String.
   * Based on the bRemoveAnchor parameter, the body is escaped for HTML or kept as is.
   *
   * @param sBody a String containing the body of the email message.
   * @param bRemoveAnchor boolean.  Set to true if the body string is to be escaped for HTML.
   */
  public void setBody(String sBody, boolean bRemoveAnchor) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, sBody, Conversions.booleanObject(bRemoveAnchor)));
    }
    if (bRemoveAnchor) {
      m_sBody = StringUtils.escapeForHTML(sBody);
    }
    else {
      m_sBody = sBody;
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
    }
  }


  /**
   * Sets the body of the email message with the given String, escaped for HTML.
   * @param sBody a String containing the body of the email message.
   */
  public void setBody(String sBody) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this, sBody));
    }
    setBody(sBody, true);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
    }

  }

  /**
   * Sets the format of the email message to HTML.  Content is not modified.
   * @param bIsHtml boolean: true to set the content to HTML format.
   */
  public void isHtml(boolean bIsHtml) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, (Object)this, (Object)this, (Object)Conversions.booleanObject(bIsHtml)));
    }
    // Only the content type changes. A body already escaped by setBody stays escaped.
    m_bIsHtml = bIsHtml;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
    }
  }

    /**
     * Constructs a array of InternetAddress objects from a list of email address.
     *
     * @param a_AddrList a String representing a list of email address
     */
    private InternetAddress[] getAddressArray(String a_AddrList) throws AddressException {
      // The inner catch reports to the tracing hook only when tracing is on. The outer one always
      // reports. Both rethrow the same exception unchanged, so callers still see AddressException
      // or a runtime exception.
      try {
        try {
          if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this, a_AddrList));
          }
          // To handle multiple addresses
          // Create an arraylist comprising all the addresses
          ArrayList temp = new ArrayList();
          // StringTokenizer treats every character of the separator as a delimiter and never
          // returns empty tokens. A leading separator, such as the one addToAddress adds when
          // m_sTos is still empty, or ";;" both yield no address.
          StringTokenizer st = new StringTokenizer(a_AddrList, m_sEmailAddressSeperator);
          InternetAddress [] addrArray = null;

          while (st.hasMoreTokens()) {
              String to = st.nextToken();
              to = StringUtils.replaceString(to, "\n", "");
              to = StringUtils.replaceString(to, " ", "");
              to = StringUtils.checkString(to, null);
              if (to != null) {
                temp.add(to);
              }
          }

          // An empty or all-separator list gives a zero-length array. A malformed entry makes the
          // InternetAddress constructor throw AddressException, and none of the list is returned.
          addrArray = new InternetAddress[temp.size()];
          for (int j = 0; j < temp.size(); j++) {
            addrArray[j] = new InternetAddress((String) temp.get(j));
          }
          if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(addrArray, ajc$tjp_10);
          }
          return addrArray;
        } catch (Exception exception) {
          if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_10);
          }
          throw exception;
        }
      } catch (Exception exception) {
        WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
        throw exception;
      }
    }

  /**
   * Prepares the header for the email message.
   * @throws IOException IO error encoding the subject line.
   * @throws AddressException if the to or from addresses are malformed.
   * @throws MessagingException If there is a problem setting the header fields.
   */
  private void prepareHeader() throws IOException, AddressException, MessagingException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this));
        }

        // Setup the address and properties of the email message.
        java.util.Properties props = new java.util.Properties ();
        // Properties does not accept a null value. If smtp_address is unset, this throws and every
        // send returns false.
        props.put("mail.smtp.host", smtpAddress);

        // The JVM-wide default session is created on the first call. Later calls return that same
        // session, so the host in props only takes effect the first time.
        Session session = Session.getDefaultInstance (props, null);
        // msg is rebuilt on each call, so prepareHeader must run before send() sets any content on
        // it.
        msg = new MimeMessage (session);

        // Create the recipient addresses.
        InternetAddress [] addrArray = getAddressArray(m_sTos);

        // add CCs if not null or blank
        if (null != m_sCCs && !m_sCCs.equals("")) {
          InternetAddress [] addrArrayCC = getAddressArray(m_sCCs);        
          msg.addRecipients(Message.RecipientType.CC, addrArrayCC);
        }
        // add BCCs if not null or blank
        if (null != m_sBCCs && !m_sBCCs.equals("")) {
          InternetAddress [] addrArrayBCC = getAddressArray(m_sBCCs);
          msg.addRecipients(Message.RecipientType.BCC, addrArrayBCC);
        }
        
        // Set the recipient addresses.
        msg.addRecipients(Message.RecipientType.TO, addrArray);


        // Set the from address.
        InternetAddress from_addr = new InternetAddress ( fromAddress );
        msg.setFrom (from_addr);

        // Set the subject of the email.
        msg.setSubject (MimeUtility.encodeText(m_sSubject,"UTF-8","B"));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
        }
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_11);
        }
        throw exception;
      }
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    }
  }

  /**
   * Attaches multiple files in one mail
   * @param message
   * @return
   * @throws IOException
   * @throws AddressException
   * @throws MessagingException
   */
  private MimeMultipart sendWithAttachments(String message) throws IOException, AddressException, MessagingException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, message));
        }
        MimeMultipart mp = new MimeMultipart();

        // Create the message part
        MimeBodyPart text = new MimeBodyPart();
        // The text part is added first. Attachments follow in the order they were attached.
        text.setDisposition(Part.INLINE);
        // Uses the same content types as a message without attachments, so m_bIsHtml has the same
        // effect in both cases.
        text.setContent(message, (m_bIsHtml ? HTML_TYPE : TEXT_TYPE));
        mp.addBodyPart(text);
        for (int i = 0; i < attachList.size(); i++) {
          MimeBodyPart file_part = new MimeBodyPart();
          File file = (File) attachList.get(i);
          // only use the name, without directory
          String sDocName = StringUtils.checkString((String)hmTmpFileNameDocFileName.get(file.getName()), file.getName());
          FileDataSource fds = new FileDataSource(file);
          DataHandler dh = new DataHandler(fds);
          file_part.setFileName(sDocName);
          file_part.setDisposition(Part.ATTACHMENT);
          file_part.setDescription("Attached file: " + sDocName);
          file_part.setDataHandler(dh);
          mp.addBodyPart(file_part);
        }

        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(mp, ajc$tjp_12);
        }
        return mp;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_12);
        }
        throw exception;
      }
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    }
  }

  /**
   * Add file to be attched to email
   * @param filename full path name to be attached
   */
  public void attachFile(String filename) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this, filename));
    }
    try {
      // new File does not check that the path exists. A missing file only fails when send() reads
      // it. A null name throws NullPointerException, which is swallowed, so nothing is attached.
      File f = new File(filename);
      attachList.add(f);
    }
    catch (Exception swallowed) {
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
    }
  }

  /**
   * Attach document to the email.
   * Creates a tmp file and adds that file to be attached to email.
   * @param document document to attach
   */
  public void attachDocument(IDoc document) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, document));
    }
    File tmpFile = null;
    try {
      String fileName = StringUtils.getNameFromPath(document.getPath());
      int index = fileName.lastIndexOf(".");
      String sTmpDir = Configuration.getValue("tmp_dir");
      File tmpDir = new File(sTmpDir);
      if (index != -1) {
        String type = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        // The temp name is built as prefix plus random digits plus suffix, with no dot added
        // before the suffix. For "report.pdf" that gives a name like "report.pdf1234567pdf". The
        // map filled below is what puts "report.pdf" back on the attachment. A document name
        // shorter than three characters is rejected by createTempFile, and that lands in the catch
        // below.
        tmpFile = File.createTempFile(fileName, type, tmpDir);
      }
      else {
        tmpFile = File.createTempFile(fileName, "txt", tmpDir);
      }
      // The stream is closed before the file is attached, so all content written by getContent is
      // on disk before the send reads it.
      FileOutputStream fos = new FileOutputStream(tmpFile);
      try {
        document.getContent(fos);
      }
      finally {
        fos.close();
      }
      attachFile(tmpFile.getPath());
      // keep tmp file and its corresponding document name
      hmTmpFileNameDocFileName.put(tmpFile.getName(), StringUtils.getNameFromPath(document.getPath()));
      // Only files created here are ever deleted. Paths given to attachFile are left alone.
      filesToDelete.add(tmpFile.getPath());
    }
    catch (Throwable swallowed) {
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SENDING_EMAIL, new Object[] { m_sSubject, m_sTos }), swallowed);
      if (tmpFile != null) {
        tmpFile.delete();
      }
      // The flag is never cleared. Every later send() on this bean throws inside its own try,
      // logs, and returns false without contacting the mail server, even if other attachments
      // succeed.
      m_bAttachFailed = true;
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_14);
    }
  }

  /**
   * Sends the message.  Catches and logs all exceptions raised while sending.
   * @throws AustinException Exception
   * @return boolean, true if successful, false if not.
   */
  public boolean send() throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, this, this));
        }
        boolean ok = false;
        
        // Check "m_bRemoteMessageDelivery" flag. If it is turn on
        // perform regular process of this method. If the flag is turn off then don't bother
        // to send this message and just logged a warning message.
        if (!m_bRemoteMessageDelivery) {
          logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_REMOTE_MESSAGE_DELIVERY_OFF, new Object[] {m_sSubject, m_sTos}));
          ok = true;
        }
        else {
          // Add the specified header information to the body of the message.
          try {
            // Raised as an IOException so it takes the same logged path as any other send failure.
            // The caller sees only a false return.
            if (m_bAttachFailed) {
              throw new IOException("An attached document could not be prepared.");
            }
            prepareHeader();
            // The first branch sends a single-part message. With attachments, the body becomes the
            // first part of a multipart.
            if (attachList.isEmpty()) {
              // Set the contents of the message and its format (HTML or Plain-Text).
              msg.setContent(m_sBody, (m_bIsHtml ? HTML_TYPE : TEXT_TYPE));
              // For HTML content, use a data handler built from the body.
              if (m_bIsHtml) {
                // This replaces the content set just above. That setContent call still settles the
                // body for the plain-text case.
                msg.setDataHandler(new DataHandler(new ByteArrayDataSource(m_sBody)));
              }
            }
            else {
              MimeMultipart mp = sendWithAttachments(m_sBody);
              msg.setContent(mp);
            }
      
            // Send the message!
            Transport.send(msg);
      
            // Delete all tmp file
            cleanTmpFiles();
            ok = true;
          }
          catch (Exception sme) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SENDING_EMAIL, new Object[] { m_sSubject, m_sTos }), sme);
            // Also runs on failure, so temp files do not outlive a failed send. delete() results
            // are ignored and the list is not cleared.
            cleanTmpFiles();
            ok = false;
          }
        }
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(ok), ajc$tjp_15);
        }
        return ok;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_15);
        }
        throw exception;
      }
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    }
  }

  /**
   * Delete all temporary file who where created in this bean
   */
  private void cleanTmpFiles() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this));
    }
    File tmpFile = null;
    for (int i = 0; i < filesToDelete.size(); i++) {
      tmpFile = new File((String) filesToDelete.get(i));
      tmpFile.delete();
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_16);
    }
  }

  /**
   * Main
   * @throws AustinException
   */
  public static void main(String[] args) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, (Object)null, (Object)null, (Object)args));
        }
        // bRemoveAnchor is true, so the body is escaped. Switching to plain text afterwards sends
        // that escaped markup as text.
        EmailBean eb3 = new EmailBean ("first.user@mail.example; second.user@mail.example; third.user@corp.example", "text using constructor -- \uff7d \u30ad", "\uff7d \u30ad<a href ='www.yahoo.com'>Yahoo</a>",true);
        eb3.isHtml(false);
        eb3.send();

        // Same recipients, sent in the default HTML format. With bRemoveAnchor true, this body is
        // escaped too.
        EmailBean eb4 = new EmailBean ("first.user@mail.example; second.user@mail.example; third.user@corp.example", "html using constructor -- \uff7d \u30ad", "<html><body><p>\uff7d \u30ad<a href ='www.yahoo.com'>Yahoo</a></body></html>",true);
        eb4.send();
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_17);
        }
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_17);
        }
        throw exception;
      }
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

    static Class cachedClass;

  private static final StaticPart ajc$tjp_0;
  private static final StaticPart ajc$tjp_1;
  private static final StaticPart ajc$tjp_2;
  private static final StaticPart ajc$tjp_3;
  private static final StaticPart ajc$tjp_4;
  private static final StaticPart ajc$tjp_5;
  private static final StaticPart ajc$tjp_6;
  private static final StaticPart ajc$tjp_7;
  private static final StaticPart ajc$tjp_8;
  private static final StaticPart ajc$tjp_9;
  private static final StaticPart ajc$tjp_10;
  private static final StaticPart ajc$tjp_11;
  private static final StaticPart ajc$tjp_12;
  private static final StaticPart ajc$tjp_13;
  private static final StaticPart ajc$tjp_14;
  private static final StaticPart ajc$tjp_15;
  private static final StaticPart ajc$tjp_16;
  private static final StaticPart ajc$tjp_17;

  static {
    try {
      // Each join point records its signature for the tracing hooks, and those hooks do run in the
      // constructors and methods above.
      Factory factory = new Factory("EmailBean.java", Class.forName("com.ibm.ccd.common.util.EmailBean"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.EmailBean", "", "", ""), 81);
      ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:java.lang.String:java.lang.String:boolean:", "sTos:sSubject:sBody:bRemoveAnchor:", ""), 85);
      ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAddressArray", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:", "a_AddrList:", "javax.mail.internet.AddressException:", "[Ljavax.mail.internet.InternetAddress;"), 154);
      ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prepareHeader", "com.ibm.ccd.common.util.EmailBean", "", "", "java.io.IOException:javax.mail.internet.AddressException:javax.mail.MessagingException:", "void"), 175);
      ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendWithAttachments", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:", "message:", "java.io.IOException:javax.mail.internet.AddressException:javax.mail.MessagingException:", "javax.mail.internet.MimeMultipart"), 204);
      ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attachFile", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:", "filename:", "", "void"), 231);
      ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attachDocument", "com.ibm.ccd.common.util.EmailBean", "com.ibm.ccd.docstore.interfaces.IDoc:", "document:", "", "void"), 245);
      ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "send", "com.ibm.ccd.common.util.EmailBean", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 275);
      ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "cleanTmpFiles", "com.ibm.ccd.common.util.EmailBean", "", "", "", "void"), 313);
      ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "main", "com.ibm.ccd.common.util.EmailBean", "[Ljava.lang.String;:", "args:", "com.ibm.ccd.common.error.AustinException:", "void"), 330);
      ajc$tjp_2 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:", "sTos:sSubject:sBody:a_ccList:a_bccList:isHtml:", ""), 93);
      ajc$tjp_3 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:java.lang.String:java.lang.String:", "sTos:sSubject:sBody:", ""), 103);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToAddress", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:", "sDestination:", "", "void"), 114);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEmailAddressSeperator", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:", "seperator:", "", "void"), 120);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSubject", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:", "sSubject:", "", "void"), 125);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBody", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:boolean:", "sBody:bRemoveAnchor:", "", "void"), 131);
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBody", "com.ibm.ccd.common.util.EmailBean", "java.lang.String:", "sBody:", "", "void"), 139);
      ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isHtml", "com.ibm.ccd.common.util.EmailBean", "boolean:", "bIsHtml:", "", "void"), 144);
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }

    // Read "remote_message_delivery" configuration and save it as static value.
    m_bRemoteMessageDelivery = Configuration.isOptionOn("remote_message_delivery");
}
}
