/*
 * Serves the web application with Jetty, then builds three web services from WSDL and script
 * documents in the docstore and calls each one over HTTP. An RPC service echoes its two
 * parameters, and then must fault for an operation the WSDL doesn't name and again once it is
 * deleted. A document service counts the attachments of the request. A third service, called
 * through the stock quote client, answers directly and, for an asynchronous call, stores its fault
 * under a transaction's response path. The server is stopped in finally, whatever fails.
 */
package com.ibm.ccd.soap.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.net.URL;

import javax.xml.soap.AttachmentPart;

import org.apache.axis.Message;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.eclipse.jetty.server.Server;
import org.junit.Test;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.soap.test.SOAPClient;
import com.ibm.ccd.soap.test.StockQuoteAsynTest;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.webservice.WebService;
import com.ibm.pim.webservice.WebService.MessageStyle;

/**
 * A web service made through the Java API, its operation a script, deployed into the SOAP engine
 * of the web application served by Jetty and called there as SOAPClient calls it.
 */
public class SOAPWebServiceTest
{
    @Test
    public void aDeployedScriptServiceAnswersTheCallWithTheScriptsResult() throws Exception
    {
        // This call is made for its side effect: it seeds the company and its administrator and
        // makes their context current, and PIMContextFactory returns that context below.
        TestDatabase.adminContext();
        Server server = TestDatabase.startWebApp();
        try
        {
            String base = TestDatabase.baseUrl(server);
            // the product center URL, for want of product_center_url in the test's settings
            System.setProperty("trigo_url", base);
            Context ctx = PIMContextFactory.getCurrentContext();
            Document wsdl = ctx.getDocstoreManager().createAndPersistDocument("/ws/greet.wsdl");
            wsdl.setContent("<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" targetNamespace=\"urn:greet\">"
                + "<portType name=\"Greet\"><operation name=\"greet\"/></portType></definitions>");
            Document script = ctx.getDocstoreManager().createAndPersistDocument("/ws/greet.wpcs");
            // soapParams holds the call's arguments under positional string keys, so calling with
            // Ann and Bob writes "Hello Ann and Bob".
            script.setContent("out.writeln(\"Hello \" + soapParams[\"0\"] + \" and \" + soapParams[\"1\"]);");
            WebService ws = ctx.getWebServiceManager().createWebService("Greet", "greeting", wsdl, MessageStyle.RPC_ENCODED,
                script, false, false, true, false, false, false);
            ws.save();

            String url = base + "/services/Greet";
            // The namespace urn:greet and the operation greet match the WSDL's targetNamespace and
            // its portType operation.
            assertEquals("Hello Ann and Bob", SOAPClient.invokeSoap(url, "urn:greet", "greet", new Object[] { "Ann", "Bob" }));
            // an operation that the WSDL doesn't name is the service's fault
            assertFault(url, "hello", "does not match the name in the WSDL");

            // Once the service is deleted, the same call fails to find a target service.
            ws.delete();
            assertFault(url, "greet", "could not find a target service to invoke");

            // a document service's script gets every attachment of the request
            wsdl = ctx.getDocstoreManager().createAndPersistDocument("/ws/count.wsdl");
            wsdl.setContent("<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" targetNamespace=\"urn:count\"/>");
            script = ctx.getDocstoreManager().createAndPersistDocument("/ws/count.wpcs");
            // soapIncomingAttachments holds the attachments of the request. Two are sent, so the
            // reply contains 2 inside the n element.
            script.setContent("out.writeln(\"<n>\" + soapIncomingAttachments.size() + \"</n>\");");
            ctx.getWebServiceManager().createWebService("Count", "counting", wsdl, MessageStyle.DOCUMENT_LITERAL,
                script, false, false, true, false, true, true).save();

            // The call is built directly with Axis, so the request message goes out with its own
            // body element and both attachments.
            Call call = (Call) new Service().createCall();
            call.setTargetEndpointAddress(new URL(base + "/services/Count"));
            Message request = new Message(new SOAPEnvelope());
            request.getSOAPEnvelope().addBodyElement(new SOAPBodyElement(new ByteArrayInputStream("<c:count xmlns:c=\"urn:count\"/>".getBytes("UTF-8"))));
            for (String part : new String[] { "<a/>", "<b/>" })
            {
                AttachmentPart attachment = request.createAttachmentPart();
                attachment.setContent(part, "text/xml");
                request.addAttachmentPart(attachment);
            }
            call.setRequestMessage(request);
            call.invoke();
            // The response is read as the raw SOAP part, taken from the call's message context
            // after invoke.
            String response = call.getMessageContext().getResponseMessage().getSOAPPartAsString();
            assertTrue(response, response.contains(">2</n>"));

            // the stock quote client's requests, checked against the service's schema; a fault of the
            // asynchronous call is its transaction's response
            wsdl = ctx.getDocstoreManager().createAndPersistDocument("/ws/quote.wsdl");
            wsdl.setContent("<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:x=\"http://www.w3.org/2001/XMLSchema\">"
                + "<types><x:schema targetNamespace=\"http://ibm.com/wpc/\" elementFormDefault=\"qualified\"><x:element name=\"getStockQuote\">"
                + "<x:complexType><x:sequence><x:element name=\"ticker\"/><x:any processContents=\"lax\"/></x:sequence></x:complexType></x:element></x:schema></types></definitions>");
            script = ctx.getDocstoreManager().createAndPersistDocument("/ws/quote.wpcs");
            // Every call writes <q/>. A message that contains "asynchronous" also writes "closed"
            // to the fault output.
            script.setContent("out.writeln(\"<q/>\"); if (soapMessage.contains(\"asynchronous\")) { soapFaultMsg.writeln(\"closed\"); }");
            ctx.getWebServiceManager().createWebService("Quote", "quotes", wsdl, MessageStyle.DOCUMENT_LITERAL,
                script, false, false, true, false, false, true).save();
            // The first call's reply is the script's output itself.
            assertEquals("<q/>", StockQuoteAsynTest.invokeSoap(base + "/services/Quote", 4));
            String reply = (String) StockQuoteAsynTest.invokeSoap(base + "/services/Quote", 0);
            // The reply carries a transactionID element, and the regex keeps only its digits. For
            // example, ...transactionID>17<... gives /soap/messages/response/17.
            String path = "/soap/messages/response/" + reply.replaceAll("(?s).*transactionID>(\\d+)<.*", "$1");
            // The response document is stored later, so the loop polls every 100 ms, at most 100
            // times (about ten seconds).
            for (int i = 0; i < 100 && ctx.getDocstoreManager().getDocument(path) == null; i++)
            {
                Thread.sleep(100);
            }
            // The stored response contains the script's fault text.
            assertTrue(ctx.getDocstoreManager().getDocument(path).getContent().contains("closed"));
        }
        finally
        {
            // Stopping in finally releases the server's port and threads even when an assertion
            // fails.
            server.stop();
        }
    }

    /**
     * The call must throw an AustinException whose message contains the given text. A normal
     * return fails the test.
     */
    private static void assertFault(String url, String operation, String message) throws Exception
    {
        try
        {
            SOAPClient.invokeSoap(url, "urn:greet", operation, new Object[] { "Ann" });
            fail();
        }
        catch (AustinException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
