package com.ibm.ccd.soap.test;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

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
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * Sends test SOAP body messages to a stock quote service.
 *
 * The most useful way to use this class is from the command line, passing the
 * service URL and the number of the message to send:
 *
 * StockQuoteTest serviceUrl messageNumber
 *
 * The message number indexes into REQUEST_ENUM. A number past the end of the
 * table sends REQUEST; a negative number sends BAD_REQUEST.
 *
 */
public class StockQuoteTest {

/**
* The canonical valid request message. Does not specify a namespace on the
* ticker symbol.
*/
public static final String REQUEST
= "<acme:getStockQuote xmlns:acme=\"http://acme.example/wpc/test/stockQuote\">\n"
+ "  <acme:ticker>ACME</acme:ticker>\n"
+ "</acme:getStockQuote>";

/**
* The canonical valid request message, but for a different ticker symbol
* (SNM).
*/
public static final String REQUEST_FOR_NON_IBM
= "<acme:getStockQuote xmlns:acme=\"http://acme.example/wpc/test/stockQuote\">\n"
+ "  <acme:ticker>SNM</acme:ticker>\n"
+ "</acme:getStockQuote>";

/**
* The canonical valid request message, but with a different namespace
* prefix.
*/
public static final String REQUEST_USING_DIFFERENT_PREFIX
= "<ns1:getStockQuote xmlns:ns1=\"http://acme.example/wpc/test/stockQuote\">\n"
+ "<ns1:ticker>ACME</ns1:ticker>\n"
+ "</ns1:getStockQuote>";

/**
* The canonical valid request message, but specifies an "acme" prefix inside
* the ticker symbol text.
*/
public static final String REQUEST_WITH_NAMESPACE_IN_MESSAGE
= "<acme:getStockQuote xmlns:acme=\"http://acme.example/wpc/test/stockQuote\">\n"
+ "  <acme:ticker>acme:ACME</acme:ticker>\n"
+ "</acme:getStockQuote>";

/**
* The canonical valid request message, but with the namespace declared
* again on the ticker tag.
*/
public static final String REQUEST_WITH_NAMESPACES_IN_ALL_TAGS
= "<acme:getStockQuote xmlns:acme=\"http://acme.example/wpc/test/stockQuote\">\n"
+ "  <acme:ticker xmlns:acme=\"http://acme.example/wpc/test/stockQuote\">ACME"
+ "</acme:ticker>\n"
+ "</acme:getStockQuote>";

/**
* This request message is missing an appropriate namespace declaration on
* one of the message's tags.
*/
public static final String BAD_REQUEST
= "<acme:getStockQuote xmlns:acme=\"http://acme.example/wpc/test/stockQuote\">\n"
+ "  <ticker>ACME</ticker>\n" + "</acme:getStockQuote>";

/**
* This enum mechanism lets us use an int as an index to a number of discrete
* messages used in this test case. For more information, see the individual
* messages as defined above.
*/
public static final String[] REQUEST_ENUM = { REQUEST, REQUEST_FOR_NON_IBM,
REQUEST_USING_DIFFERENT_PREFIX, REQUEST_WITH_NAMESPACE_IN_MESSAGE,
REQUEST_WITH_NAMESPACES_IN_ALL_TAGS, BAD_REQUEST };

/**
 * Each static part is built once in the static initializer and reused by every trace call for its
 * method.
 */
private static final JoinPoint.StaticPart tjpConstructor;

private static final JoinPoint.StaticPart tjpInvokeSoap;

private static final JoinPoint.StaticPart tjpInvoke;

private static final JoinPoint.StaticPart tjpGetMessageFromEnum;

private static final JoinPoint.StaticPart tjpMain;

public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

static {
try {
Factory stockQuoteTest_Factory$1 = new Factory("StockQuoteTest.java",
Class.forName("com.ibm.ccd.soap.test.StockQuoteTest"));
// The signature strings here must match the real names and parameter types of each method.
// Otherwise trace output would label calls wrongly.
tjpConstructor = stockQuoteTest_Factory$1.makeSJP(
"constructor-execution", stockQuoteTest_Factory$1
.makeConstructorSig("1",
"com.ibm.ccd.soap.test.StockQuoteTest", "", "",
""), 34);
tjpInvokeSoap = stockQuoteTest_Factory$1.makeSJP(
"method-execution", stockQuoteTest_Factory$1
.makeMethodSig("9", "invokeSoap",
"com.ibm.ccd.soap.test.StockQuoteTest",
"java.lang.String:int:", "url:requestMsg:",
"java.lang.Exception:",
"java.lang.Object"), 74);
tjpInvoke = stockQuoteTest_Factory$1.makeSJP("method-execution",
stockQuoteTest_Factory$1.makeMethodSig("9", "invoke",
"com.ibm.ccd.soap.test.StockQuoteTest",
"org.apache.axis.client.Call:int:",
"call:requestMsg:", "java.lang.Exception:",
"java.lang.Object"), 85);
tjpGetMessageFromEnum = stockQuoteTest_Factory$1.makeSJP(
"method-execution", stockQuoteTest_Factory$1.makeMethodSig(
"9", "getMessageFromEnum",
"com.ibm.ccd.soap.test.StockQuoteTest", "int:", "req:", "",
"java.lang.String"), 121);
tjpMain = stockQuoteTest_Factory$1.makeSJP("method-execution",
stockQuoteTest_Factory$1.makeMethodSig("9", "main",
"com.ibm.ccd.soap.test.StockQuoteTest",
"[Ljava.lang.String;:", "args:", "", "void"), 148);
} catch (Throwable thrown) {
// The throw lets the compiler see that this block never completes normally, so the static final
// join point fields still count as definitely assigned.
throw rethrow(thrown);
}
}

/**
* The default constructor.
*/
 public StockQuoteTest() {
super();
	// Tracing runs only when WPCAllTracing.ajc$if_1() is true. The constructor body does nothing
	// else.
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf()
.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
this, Factory.makeJP(tjpConstructor, this, this));
}
}

/**
*
* Invoke a SOAP RPC service via Axis, including initialization.
*
* @param url a string containing the target service's URL. May not be
* null.
* @return the Object returned as the result of the remote call.
*/

 public static Object invokeSoap(String url, int requestMsg) throws Exception
 {
// The inner catch reports the failure to the non-sensitive tracer and rethrows. The outer catch
// then sees the same exception and reports it to exception tracing. The caller always gets the
// original exception.
try {
try {
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing
.aspectOf()
.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
Factory.makeJP(tjpInvokeSoap, null,
null, url,
Conversions.intObject(requestMsg)));
}
Service service = new Service();
Call call = (Call) (service.createCall());
// A malformed URL throws here before any request is built. It goes through both trace catches.
call.setTargetEndpointAddress(new URL(url));
Object value = invoke(call, requestMsg);
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf()
.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
value, tjpInvokeSoap);
}
return value;
} catch (Exception e) {
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf()
.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
e, tjpInvokeSoap);
}
throw e;
}
} catch (Exception e) {
WPCAllExceptionTracing.aspectOf()
.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
throw e;
}
}
/**
*
* Make the call to the remote SOAP service.
*
* @param call the Axis Call to use when making the call to the remote
* service.
* @return the Object returned as the result of the remote call.
*/
 public static Object invoke(Call call, int requestMsg) throws Exception {
	
// Same two-level reporting as invokeSoap. Each failure is reported once per tracing aspect before
// being rethrown unchanged.
try {
try {
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing
.aspectOf()
.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
Factory.makeJP(tjpInvoke, null, null,
call, Conversions.intObject(requestMsg)));
}
// The envelope takes its SOAP constants and schema version from the call, so the body is built for
// the version the call sends.
SOAPEnvelope env = new SOAPEnvelope(call.getMessageContext()
.getSOAPConstants(), call.getMessageContext()
.getSchemaVersion());

// Grab the message from our enumeration, and pass it along to Axis.
String message = getMessageFromEnum(requestMsg);

byte[] strMsgBytes = message.getBytes();
SOAPBodyElement elmt = new SOAPBodyElement(new ByteArrayInputStream(
strMsgBytes));
env.addBodyElement(elmt);

Message msg = new Message(env);
call.setRequestMessage(msg);

String rsp;

// Invoke remote service.
call.invoke();

// The response is read from the message context after invoke. A null message means no body came
// back and no exception was raised.
msg = call.getMessageContext().getResponseMessage();

if (msg != null) {
env = msg.getSOAPEnvelope();
Vector bodyElements = env.getBodyElements();
// return the concatenation of all bodyElements returned.
StringBuffer buffer = new StringBuffer();
// Body elements are joined with no separator. An empty body gives an empty string, not null.
for (int index = 0; index < bodyElements.size(); index++) {
buffer
.append(((SOAPBodyElement) bodyElements
.get(index)).toString());
}
rsp = buffer.toString();
} // end if
else {
// no response, i.e. no soap body but no exception thrown
rsp = null;
// throw exception if the call is set to fault on no response
if (call.getMessageContext().isPropertyTrue(
"call.FaultOnNoResponse", false)) {
throw new AxisFault(Messages.getMessage("nullResponse00"));
}
}

	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf()
.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
rsp, tjpInvoke);
}
return rsp;
}

catch (Exception e) {
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf()
.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
e, tjpInvoke);
}
throw e;
}
} catch (Exception e) {
WPCAllExceptionTracing.aspectOf()
.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
throw e;
}
}

/**
* Returns an appropriate SOAP body message, based on the provided index
* into REQUEST_ENUM.
*
* @param req an integer used to index into the enum that contains SOAP
* body messages.
* @return the String containing the SOAP body message to use as a string.
*/
 public static String getMessageFromEnum(int req) {
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing
.aspectOf()
.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
Factory.makeJP(tjpGetMessageFromEnum, null,
null, Conversions.intObject(req)));
}
String message;
// The upper bound is checked first. With six entries, 6 or 100 give REQUEST, -1 gives BAD_REQUEST,
// and 5 also gives BAD_REQUEST because that is its slot in the table.
if (req >= REQUEST_ENUM.length) {
message = REQUEST;
} else if (req < 0) {
// return a bad SOAP message
message = BAD_REQUEST;
} else {
message = REQUEST_ENUM[req];
}
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf()
.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
message, tjpGetMessageFromEnum);
}
return message;
}
/**
* Run the test from the command line. See the class comment for the
* possibilities.
*
* @param args the String array containing all specified arguments from the
* command line.
*/

public static void main(String[] args) {
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing
.aspectOf()
.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
Factory.makeJP(tjpMain, null, null, args));
}

// These lines run before the try. A missing argument or a non-numeric index ends main with an
// uncaught exception.
String url = args[0];
int requestMsg = Integer.parseInt(args[1]);

// AxisFault must be caught before the general Exception handler because it is a subclass.
// Reversing the order would not compile.
try {
System.out.println("Called SOAP service at URL    '" + url + "'");
// The message is looked up again inside invoke. Both lookups use the same index, so they always
// print and send the same text.
System.out.println("Request was       '"
+ getMessageFromEnum(requestMsg) + "'");

// Invoke the remote service. If successful, display the result.
String ret = (String) invokeSoap(url, requestMsg);
System.out.println("SOAP call was successful.");
System.out.println("Result was                    '" + ret + "'");
} catch (AxisFault af) {
// If unsuccessful, display as much data from the AxisFault as
// possible.
System.out.println("SOAP call was UNSUCCESSFUL.");

QName faultCode = af.getFaultCode();
if (faultCode != null) {
System.out.println("Fault code namespace was      '"
+ faultCode.getNamespaceURI() + "'");
System.out.println("Fault code name was           '"
+ faultCode.getLocalPart() + "'");
}

System.out.println("Fault string was              '"
+ af.getFaultString() + "'");

String actor = af.getFaultActor();
if (actor != null) {
System.out.println("Fault actor is                '"
+ af.getFaultActor() + "'");
}
} catch (Exception e) {
// Catching this kind of broad exception is normally a sin, but for
// this test case, all we want to do is display what happened with
// great detail.
System.out.print("Unexpected exception: ");
e.printStackTrace();
}
	if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf()
.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
tjpMain);
}
}

// Rethrows any throwable unchanged, without declaring or wrapping it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// The cast is unchecked and erased, so the throwable leaves unchanged even when it is checked. The
// RuntimeException return type only lets callers write "throw rethrow(...)".
throw (T) thrown;
}
}
