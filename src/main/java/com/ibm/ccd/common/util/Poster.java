package com.ibm.ccd.common.util;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * tools for posting to a URL.
 */
public class Poster {
    private static Logger logger = Logger.getLogger(Poster.class.getName());

    /** When off, sendFile only logs a warning instead of posting the file. */
    private static boolean m_bRemoteMessageDelivery = Configuration.isOptionOn("remote_message_delivery");

    /**
	 * Creates an input stream for the specified URL. It is not harmful if the
	 * encoding type is incorrect.
	 * @param sUrl The URL to get
	 * @return A reader for the document at the URL
	 */
    public static BufferedReader doGet(String sUrl) throws IOException {
        // retrieve a server connection as an input stream
        URL url = new URL(sUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoOutput(false);
        conn.setRequestMethod("GET");
        // Forces the request to be sent, so the response headers, including the content encoding,
        // can be read.
        conn.getResponseCode();
        String charset = Const.CHARSET_VALUE;
        if (conn.getContentEncoding() != null) {
            charset = conn.getContentEncoding();
        }
        return new BufferedReader(new InputStreamReader(conn.getInputStream()));
    }

    /**
	 * Sends a document as a string
	 * @param content The document to send
	 * @param contentType The mime type of the document
	 * @param url     The URL to send the document too
	 * @return A reader for the document that was posted
	 */
    public static BufferedReader sendString(String url, String content, String contentType) throws IOException {
        StringReader sr = new StringReader(content);
        BufferedReader br = sendReaderContents(url, sr, contentType);
        // The content is fully written before sendReaderContents returns, so closing here is safe.
        sr.close();
        return br;
    }

    /**
	 * Sends a document from a file.
	 *	@param fileName Name of file to send
	 * @param contentType The mime type of the document
	 * @param url     The URL to send the document too
	 * @return A reader for the document that was posted
	 */
    public static BufferedReader sendFile(String url, String fileName, String contentType) throws IOException {
        BufferedReader br;
        // with the remote_message_delivery option off the file is not sent
        if (false == m_bRemoteMessageDelivery) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_REMOTE_MESSAGE_DELIVERY_OFF, new Object[] { fileName, url }));
            // Callers get null rather than a reader when delivery is off.
            br = null;
        } else {
            InputStreamReader ir = new InputStreamReader(new FileInputStream(fileName));
            br = sendReaderContents(url, ir, contentType);
            ir.close();
        }
        return br;
    }

    /**
	 *	Sends a document from a Reader.
	 * @param reader The document to send
	 * @param sContentType The mime type of the document
	 * @param sUrl     The URL to send the document too
	 * @return A reader for the document that was posted
	 */
    public static BufferedReader sendReaderContents(String sUrl, Reader reader, String sContentType) throws IOException {
        URL url = new URL(sUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // This must be set before getOutputStream is called, or opening the request body fails.
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("content-type", sContentType);
        PrintWriter outWriter = new PrintWriter(conn.getOutputStream());
        // Copies in 1024-char chunks, so a 2500-char document goes as 1024, 1024 and 452.
        char[] buffer = new char[1024];
        int length = -1;
        while ((length = reader.read(buffer)) != -1) {
            outWriter.write(buffer, 0, length);
        }
        // Closing the writer flushes and ends the request body; it must happen before the response
        // is read.
        outWriter.close();
        // For an HTTP error status, getInputStream throws an IOException instead of returning a
        // reader.
        return new BufferedReader(new InputStreamReader(conn.getInputStream()));
    }

    /**
	 * Main method for command line testing
	 */
    public static void main(String[] argv) {
        // printUsage exits the JVM, so nothing after it runs.
        if (argv.length < 1 || "--help".equals(argv[0])) {
            printUsage(0);
        }
        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        try {
            String sFilePath = (String) hmParameters.get("file_path");
            String sUrl = (String) hmParameters.get("url");
            String sContentType = (String) hmParameters.get("content_type");
            if (sUrl == null) printUsage(0);
            BufferedReader in = null;
            // With a file_path the file is POSTed; otherwise the URL is fetched with GET.
            if (sFilePath != null) {
                in = sendFile(sUrl, sFilePath, sContentType);
            } else {
                in = doGet(sUrl);
            }
            String sLine = "";
            StringBuffer sbResponse = new StringBuffer("");
            // readLine drops line terminators, so each line gets a "\n" back, whatever the
            // original ending was.
            while ((sLine = in.readLine()) != null) {
                sbResponse.append(sLine);
                sbResponse.append("\n");
            }
            System.out.println("sbResponse is [" + sbResponse + "]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
	 * prints out the usage string
	 * @param nReturnCode -- the return code to exit with.
	 */
    public static void printUsage(int nReturnCode) {
        System.out.println("Usage:\n-file_path=xxx -content_type=yyy -url=zzz\n--help");
        System.exit(nReturnCode);
    }
}
