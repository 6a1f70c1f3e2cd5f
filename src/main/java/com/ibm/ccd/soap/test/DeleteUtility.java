/*
 * Command-line tool that undeploys every Axis service at an admin address except AdminService and
 * Version. The base URL comes from the first argument or, failing that, from
 * SOAPWebService.getSoapBaseUrl. After a typed "y", it lists the deployed services through
 * AdminClient and parses the reply with a Xerces DOM parser. It then sends one WSDD undeployment
 * document per service through the same client.
 */
package com.ibm.ccd.soap.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.soap.common.SOAPWebService;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import org.apache.axis.client.AdminClient;
import org.apache.axis.utils.Options;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class DeleteUtility {

    public static final String copyright =
               "Licensed Material - Property of Examplesoft , 5724-I68. "
           + "Copyright Examplesoft Corp. 2000, 2007 -"
           + " All Rights Reserved. US Government Users Restricted "
           + "Rights - Use, duplication or disclosure restricted "
           + "by GSA ADP Schedule Contract with Examplesoft Corp.";

    public DeleteUtility() {}


	/**
	 * Main entry point called from the command line.
	 * @param args	Arguments on command line.
	 * @throws Exception This method throws exceptions
	 */
	public static void main(String args[]) throws Exception {
		String trigoSoapUrl = null;
		if (args.length > 0) {
			// pick up the address from command line
			trigoSoapUrl = args[0];
		} else {
			// pick up the address from system properties
			trigoSoapUrl = SOAPWebService.getSoapBaseUrl();
		}

		// A null or empty URL stops the tool with a localized AustinException before anything is
		// contacted.
		if (trigoSoapUrl == null ||
		    trigoSoapUrl.length() == 0) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SOAP_ERROR_THE_SYSTEM_PROPERTY_ISNT_SET));
		}

		System.out.println(
				"This utility will delete all the user-defined Web Services from " +
				trigoSoapUrl +
				". " +
				" DO NOT use this utility unless it is impossible to delete these " +
				"services from the Sampleco Web Services Console.  " +
				"Are you sure you want to continue? (y/N)");
		BufferedReader stdin =
			new BufferedReader(new InputStreamReader(System.in));
		String response = stdin.readLine();
		// The answer is trimmed and lowercased, so " Y " continues. Any other reply, including an
		// empty line, exits with status 0.
		if (!"y".equals(response.trim().toLowerCase())) {
			System.out.println("Exiting.");
			System.exit(0);
		}

		// List all of the services
		Options opt = new Options(new String[] { "-l", trigoSoapUrl +
		                                               "/AdminService" });
		// The options above carry the "-l" flag and the base URL with "/AdminService" appended.
		// list returns the deployment XML as a string, which is parsed on the next line.
		AdminClient ac = new AdminClient();
		DOMParser parser = new DOMParser();
		parser.parse(new InputSource(new StringReader(ac.list(opt))));
		// Now we have to parse the resulting document to get out the service
		// tags

		NodeList childNodes =
			parser.getDocument().getDocumentElement().getChildNodes();
		// Only direct element children of the root whose local name is "service" are considered.
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node node = childNodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				if ("service".equals(element.getLocalName())) {
					String serviceName =
						element.getAttributes().getNamedItem("name").getNodeValue();
					System.out.print("Found service called '" + serviceName +
					                 "'.  ");
					// AdminService stays deployed because each later undeployment is sent through
					// it.
					if (!"AdminService".equals(serviceName) &&
					    !"Version".equals(serviceName)) {
					    // The service name is inserted between single quotes as it stands, so
					    // "Foo" gives <service name='Foo'/>.
					    String serviceXml =
					    	"<undeployment xmlns='http://xml.apache.org/axis/wsdd/'>" +
					    	"  <service name='" + serviceName + "'/>" +
					    	"</undeployment>";
						InputStream in =
							new ByteArrayInputStream(serviceXml.getBytes());

					    // The same list options are reused, so each undeployment goes to the same
					    // AdminService address.
					    ac.process(opt, in);
					    System.out.println("Deleted.");
					} else {
						System.out.println("Not a user-defined service.");
					}
				}
			}
		}
	}
}
