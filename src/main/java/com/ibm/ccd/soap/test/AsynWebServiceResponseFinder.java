/*
 * Command-line test client that asks a SOAP endpoint for the response document of one transaction
 * ID and prints what comes back. main parses the URL and ID. invokeSoap builds an Axis Call for
 * that URL, and invoke sends a body built by getMessageFromEnum. invoke then writes the raw
 * response to Message.txt, prints its SOAP part and attachment content types, and returns the body
 * elements joined into one string. main reports an AxisFault by its code, string and actor, and
 * prints the stack trace of any other exception.
 */
package com.ibm.ccd.soap.test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.soap.AttachmentPart;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.utils.Messages;

public class AsynWebServiceResponseFinder
{

    public static final String copyright =
                  "Licensed Material - Property of Examplesoft , 5724-I68. " +
                  "Copyright Examplesoft Corp. 2000, 2007 -" +
                  " All Rights Reserved. US Government Users Restricted " +
                  "Rights - Use, duplication or disclosure restricted " +
                  "by GSA ADP Schedule Contract with Examplesoft Corp.";


    public AsynWebServiceResponseFinder()
    {
    }

    /**
     * A fresh Service and Call are made on each invocation, so calls share no client state. A
     * malformed URL throws MalformedURLException before anything is sent.
     */
    public static Object invokeSoap(String url, int requestMsg)
            throws Exception
    {
            Service serviceProxy = new Service();
            Call call = (Call) serviceProxy.createCall();
            call.setTargetEndpointAddress(new java.net.URL(url));
            return invoke(call, requestMsg);
    }

    public static Object invoke(Call call, int requestMsg)
    throws Exception
    {
        // The envelope takes the SOAP version and schema version from the call's message context,
        // so the request matches the call's settings.
        SOAPEnvelope env = new SOAPEnvelope(
        			call.getMessageContext().getSOAPConstants(),
        			call.getMessageContext().getSchemaVersion());
        String message = getMessageFromEnum(requestMsg);
        String strMsg = new String(message);
        // The bytes use the platform default charset, which is enough here because the request
        // holds only ASCII tags, a namespace and decimal digits.
        byte[] strMsgBytes = strMsg.getBytes();
        // The byte stream is parsed into a single body element, so the request carries exactly one
        // element in its body.
        SOAPBodyElement elmt =
        			new SOAPBodyElement(new java.io.ByteArrayInputStream(strMsgBytes));
        env.addBodyElement(elmt);
        Message msg = new Message(env);
        call.setRequestMessage(msg);
        call.invoke();
        // After invoke returns, the response is taken from the same message context that sent the
        // request.
        msg = call.getMessageContext().getResponseMessage();
        // Message.txt is created relative to the working directory and is overwritten on every
        // call.
        FileOutputStream fos = new FileOutputStream(new File("Message.txt"));
        msg.writeTo(fos);
        fos.close();

        System.out.println(new StringBuilder("Soap Message is \n").append(msg.getSOAPPartAsString()).toString());
        System.out.println(new StringBuilder("Found ").append(msg.countAttachments()).append(" attachments").toString());
        // Attachments are read from the context's current message, and a counter starting at 0
        // numbers them in the printout.
        Iterator i = call.getMessageContext().getMessage().getAttachments();
        int attchCounter = 0;
        while( i.hasNext() ) {
        	AttachmentPart ap = (AttachmentPart)i.next();
        	System.out.println(new StringBuilder("Attachment [").append(attchCounter++).append("] Content Type is ").append(ap.getContentType()).toString());
        }
        Object returned;

        // pull out the body element
        if (msg != null)
        {
            // Each body element's XML is appended with no separator. Two elements come back to
            // back, and a body with no elements gives an empty string.
            env = msg.getSOAPEnvelope();
            Vector v = env.getBodyElements();
            StringBuffer buff = new StringBuffer();
            for (int index = 0; index < v.size(); index++) {
            	buff.append(((SOAPBodyElement)v.get(index)).toString());
            }
            returned = buff.toString();
        }
        else
        {
            if (call.getMessageContext().isPropertyTrue("call.FaultOnNoResponse",
                    false))
            {
                throw new AxisFault(Messages.getMessage("nullResponse00"));
            }

            returned = null;
        }
        return returned;
    }

    // Builds the request body asking for the response document of a transaction.
    public static String getMessageFromEnum(int txnID){
    	// The ID is written in decimal between the transactionID tags, so 42 gives
    	// <es:transactionID>42</es:transactionID>.
    	String request =
    		 "<es:getResponseDocumentByTxnID xmlns:es=\"http://examplesoft.example/wpc/\">\n" +
    		 "  <es:transactionID>" + txnID + "</es:transactionID>\n" +
    		 "</es:getResponseDocumentByTxnID>";

    	return request;
    }

    /**
     * Main entry point called from the command line.
     *
     * @param args    command line arguments
     */
    public static void main(String[] args)
    {
        // The URL must be the first argument and the ID the second. A missing argument or a
        // non-integer ID throws here, outside the try, so it is not reported by the handlers
        // below.
        String url = args[0];
        int requestMsg = Integer.parseInt(args[1]);

        try {
            // Call the soap service.
            System.out.println(new StringBuilder("Called SOAP service at URL    '").
                               append(url).append("'").toString());
            // The printed request is rebuilt by the same method that invoke uses, so it matches
            // what is sent.
            System.out.println(new StringBuilder("Request was       '").append(
                    getMessageFromEnum(requestMsg)).append("'").toString());

            // The cast holds because invoke returns the string built from the response body.
            String ret =
                (String) AsynWebServiceResponseFinder.invokeSoap(url, requestMsg);

            // The Result was OK!!!!
            System.out.println("SOAP call was successful.");
            System.out.println(new StringBuilder("Result was                    '").
                               append(ret).append("'").toString());
        } catch (org.apache.axis.AxisFault af) {
            // Extract the fault code, if any.
            System.out.println("SOAP call was UNSUCCESSFUL.");
            // The fault code can be null, so its namespace and local name are printed only when
            // one is present.
            QName faultCode = af.getFaultCode();

            if (faultCode != null) {
                System.out.println(new StringBuilder("Fault code namespace was      '").
                                   append(faultCode.getNamespaceURI()).append("'").toString());
                System.out.println(new StringBuilder("Fault code name was           '").
                                   append(faultCode.getLocalPart()).append("'").toString());
            }

            // And base class fault string.
            System.out.println(new StringBuilder("Fault string was              '").
                               append(af.getFaultString()).append("'").toString());

            // We may have an actor, so check for that.
            String actor = af.getFaultActor();

            // The actor line is printed only when the fault names an actor.
            if (actor != null) {
                System.out.println(new StringBuilder("Fault actor is                '").
                                   append(af.getFaultActor()).append("'").toString());
            }
        } catch (Exception e) {
            // Don't understand what the exception is, so just print it out.
            System.out.print("Unexpected exception: ");
            // Any non-fault failure, including file or parsing errors, ends here with a stack
            // trace.
            e.printStackTrace();
        }
    }
}
