/*
 * Sends one of several fixed getStockQuote XML payloads to a SOAP endpoint with Apache Axis and
 * prints the outcome. main reads a URL and a request index, and getMessageFromEnum maps the index
 * to a payload. invokeSoap builds a Call for the URL and hands it to invoke, which wraps the
 * payload in a SOAP envelope, sends it and joins the response body elements into one string. Axis
 * faults are caught in main and printed field by field.
 */
package com.ibm.ccd.soap.test;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.utils.Messages;

/**
 * Class StockQuoteAsynTest invoke StockQuote webservices
 *
 */
public class StockQuoteAsynTest {

	/**
	 * Unlike the other payloads, this one sets a WPCResponseType element to asynchronous rather
	 * than a responseType element.
	 */
	public static final String REQUEST = "<ibm:getStockQuote xmlns:ibm=\"http://ibm.com/wpc/\">\n"
			+ "  <ibm:ticker>IBM</ibm:ticker>\n" + "  <ibm:WPCResponseType>asynchronous</ibm:WPCResponseType>\n" + "</ibm:getStockQuote>";

	public static final String REQUEST_FOR_NON_IBM = "<ibm:getStockQuote xmlns:ibm=\"http://ibm.com/wpc/\">\n"
			+ "  <ibm:ticker>SNM</ibm:ticker>\n" + "  <ibm:responseType>synchronous</ibm:responseType>\n" + "</ibm:getStockQuote>";

	public static final String REQUEST_USING_DIFFERENT_PREFIX = "<ns1:getStockQuote xmlns:ns1=\"http://ibm.com/wpc/\">\n"
			+ "<ns1:ticker>IBM</ns1:ticker>\n" + "  <ns1:responseType>synchronous</ns1:responseType>\n" + "</ns1:getStockQuote>";

	public static final String REQUEST_WITH_NAMESPACE_IN_MESSAGE = "<ibm:getStockQuote xmlns:ibm=\"http://ibm.com/wpc/\">\n"
			+ "  <ibm:ticker>ibm:IBM</ibm:ticker>\n" + "  <ibm:responseType>synchronous</ibm:responseType>\n" + "</ibm:getStockQuote>";

	public static final String REQUEST_WITH_NAMESPACES_IN_ALL_TAGS = "<ibm:getStockQuote xmlns:ibm=\"http://ibm.com/wpc/\">\n"
			+ "  <ibm:ticker xmlns:ibm=\"http://ibm.com/wpc/\">IBM</ibm:ticker>\n"
			+ "  <ibm:responseType>synchronous</ibm:responseType>\n" + "</ibm:getStockQuote>";

	
	/**
	 * The ticker element has no prefix and no default namespace is declared, so it is outside the
	 * namespace that its siblings use.
	 */
	public static final String BAD_REQUEST = "<ibm:getStockQuote xmlns:ibm=\"http://ibm.com/wpc/\">\n"
			+ "  <ticker>IBM</ticker>\n" + "  <ibm:responseType>synchronous</ibm:responseType>\n" + "</ibm:getStockQuote>";
	
	/**
	 * The position in this array is the request index that main and getMessageFromEnum accept, so
	 * reordering it changes what each index sends.
	 */
	public static final String[] REQUEST_ENUM = { REQUEST, REQUEST_FOR_NON_IBM,  REQUEST_USING_DIFFERENT_PREFIX, REQUEST_WITH_NAMESPACE_IN_MESSAGE,
			REQUEST_WITH_NAMESPACES_IN_ALL_TAGS,BAD_REQUEST };

	
	/**
	 * Invokes a SOAP operation.  Returns the elements of the response
	 * SOAP body concatenated into a string.
	 */
	public static Object invokeSoap(String url, int requestMsg) throws Exception {

		// Setup call data
		Service  service = new Service();
		// createCall returns a JAX-RPC Call, which is cast to the Axis Call so that invoke can
		// reach its MessageContext.
		Call     call    = (Call) service.createCall();
		call.setTargetEndpointAddress( new URL(url) );

		// Invoke the SOAP call
		return invoke( call, requestMsg);
	}


	/**
	 * Invoke SOAP 'getStockQuote'
	 */
	public static Object invoke(Call call, int requestMsg) throws Exception
	{
		// Setup SOAP Body
		SOAPEnvelope env = new SOAPEnvelope(
				call.getMessageContext().getSOAPConstants(),
				call.getMessageContext().getSchemaVersion() );
		// Out-of-range indexes never fail here, because getMessageFromEnum always returns one of
		// the payloads.
		String message = getMessageFromEnum( requestMsg );
		String strMsg = new String( message );
		// getBytes with no argument encodes using the platform default charset.
		byte[] strMsgBytes = strMsg.getBytes();

		// Axis parses the XML stream into the body element, so an ill-formed payload fails at this
		// point.
		SOAPBodyElement elmt = new SOAPBodyElement( new ByteArrayInputStream(strMsgBytes) );
		env.addBodyElement(  elmt );
		Message msg = new Message( env );
		call.setRequestMessage( msg );

		call.invoke();  // Invoke the SOAP action

		// Get SOAP Body
		msg = call.getMessageContext().getResponseMessage();
		// Stays null when no response message exists and the no-response property is not set.
		String body = null;
		if ( msg != null )
		{
			env = msg.getSOAPEnvelope();
			Vector v = env.getBodyElements();

			StringBuffer buff = new StringBuffer();
			// Concatenates with no separator, so two body elements come out as one unbroken
			// string.
			for( int i=0; i< v.size(); ++i)
			{
				buff.append( ((SOAPBodyElement)v.get(i)).toString() );
			}
			body = buff.toString();
		}
		else
		{
			// The property defaults to false here, so a missing response throws only if the
			// property was set to true on the call.
			if ( call.getMessageContext().isPropertyTrue(Call.FAULT_ON_NO_RESPONSE, false) )
			{
				throw new AxisFault(Messages.getMessage("nullResponse00"));
			}
		}
		return body;
	}

	public static String getMessageFromEnum(int req) {
		String strRet = null;
		// For example, 7 is past the last index, 5, and yields REQUEST; -1 yields BAD_REQUEST; 3
		// yields REQUEST_WITH_NAMESPACE_IN_MESSAGE.
		if ( req >=REQUEST_ENUM.length)
			strRet = REQUEST;
		else if ( req < 0 )
			strRet = BAD_REQUEST;
		else
			strRet = REQUEST_ENUM[req];
		return strRet;
	}


	public static void main(String[] args) {
		// Both arguments are read outside the try block, so a missing argument or a non-numeric
		// index ends the program with an uncaught exception.
		String url    = args[0];
		int requestMsg = Integer.parseInt( args[1] );
		try {
			System.out.println( "Called SOAP service at URL    '" + url + "'");
			System.out.println( "Request was       '" + getMessageFromEnum(requestMsg) + "'");
			String ret = (String) invokeSoap( url, requestMsg );
			System.out.println( "SOAP call was successful.");
			System.out.println( "Result was                    '" + ret + "'");
		}
		catch(AxisFault af) {
			System.out.println( "SOAP call was UNSUCCESSFUL.");

			QName faultCode = af.getFaultCode();
			// SOAP fault parts may be absent, so the code null-checks them before printing.
			if ( faultCode != null )
			{
				System.out.println( "Fault code namespace was      '" + faultCode.getNamespaceURI() + "'");
				System.out.println( "Fault code name was           '" + faultCode.getLocalPart() + "'");
			}
			System.out.println( "Fault string was              '" + af.getFaultString() + "'");
			String actor = af.getFaultActor();
			if ( actor != null )
			{
				System.out.println( "Fault actor is                '" + af.getFaultActor() + "'");
			}
		}
		catch(Exception e) {
			System.out.print( "Unexpected exception: " );
			e.printStackTrace();
		}
	}

}
