package com.ibm.ccd.oldapi.context;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.pim.exceptions.PIMAuthenticationException;
import com.ibm.pim.exceptions.PIMInternalException;

import org.apache.axis.MessageContext;

/**	Context built from the credentials of the current web service message.
	<p> The user name is expected in the form user@company.
*/
public class WebServicesContextImpl extends DefaultContextImpl {
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68"
							  + ". Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted"
							  + " Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
							  + "IBM Corp.";
	/** Default constructor for this class.  This constructs a PIMContext for the soap client
	*/
	public WebServicesContextImpl() throws PIMAuthenticationException, PIMInternalException {
		// The base constructor runs first. This constructor then fills the context from the
		// credentials of the current Axis message.
		super();
		MessageContext aMessageContext = MessageContext.getCurrentContext();
		AustinContext theAustinContext = AustinContext.getCurrentContext();
		
		String usernameAndCompany = aMessageContext.getUsername();
		if (usernameAndCompany == null) {
			String theMessage = theAustinContext.getMessage(ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_IN_WEB_SERVICE_CONTEXT);
			throw new PIMAuthenticationException(theMessage);
		}
		
		// This splits on the first '@': "a@b@c" gives user "a" and company "b@c". A name with no
		// '@' is rejected.
		int atIndex = usernameAndCompany.indexOf("@");
		if (atIndex == -1) {
			String theMessage = theAustinContext.getMessage(ResourceList.JAVAAPI_ERROR_MALFORMED_WEB_SERVICE_USERNAME);
			throw new PIMAuthenticationException(theMessage);
		}
		String theUserName = usernameAndCompany.substring(0, atIndex);
		String theCompany = usernameAndCompany.substring(atIndex+1);
		
		String thePassword = aMessageContext.getPassword();
		// A null or empty password is accepted only when user and company both equal the
		// configured soap_user and soap_company. The context is then built with a null password.
		if (thePassword == null || thePassword.equals("")) {
			String theSOAPComp = Configuration.getValue("soap_company");
			String theSOAPUser = Configuration.getValue("soap_user");
			// an unauthenticated web service user takes on the role of the user in the soap config
			if (!theSOAPUser.equals(theUserName) || !theSOAPComp.equals(theCompany)) {
				String theMessage = theAustinContext.getMessage(ResourceList.JAVAAPI_ERROR_UNAUTHENTICATED_WEB_SERVICE_HAS_INVALID_CREDENTIALS);
				throw new PIMAuthenticationException(theMessage);
			}
			constructContextFromCredentials(theUserName, null, theCompany);
			return;
		}
		constructContextFromCredentials(theUserName, thePassword, theCompany);
	}
}
