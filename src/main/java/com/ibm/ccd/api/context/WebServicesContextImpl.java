package com.ibm.ccd.api.context;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.pim.common.exceptions.PIMAuthenticationException;
import com.ibm.pim.common.exceptions.PIMInternalException;

import org.apache.axis.MessageContext;

/**
 * A context implementation that obtains its information from the {@link MessageContext}
 * associated with the currently-executing Web services message.
 * <p>
 * This class examines the Apache Axis <code>MessageContext</code> to obtain the credentials
 * with which a client authenticated, and constructs the context from them.
 */
public class WebServicesContextImpl extends DefaultContextImpl
{
    public static final String copyright =
            "Licensed Material - Property of Example Vendor , 5724-I68. "
            +
            "Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. "
            +
            "US Government Users Restricted Rights - "
            +
            "Use, duplication or disclosure restricted by GSA ADP "
            +
            "Schedule Contract with Example Vendor Corp.";

    /**
     * Builds the context from the calling thread's Axis credentials. Throws
     * PIMAuthenticationException when the username is null or has no @, or when no password is
     * given and the user and company differ from the configured soap_user and soap_company.
     */
    public WebServicesContextImpl() throws PIMAuthenticationException, PIMInternalException
    {
        super();

        // Retrieve the current message context associated with this thread.
        MessageContext msgContext = MessageContext.getCurrentContext();

        // Retrieve the current Austin context, in which we will format any
        // error messages.
        AustinContext ctxForMessages = AustinContext.getCurrentContext();

        // Retrieve the username and password that the client used to authenticate.
        String username = msgContext.getUsername();
        // A null password and an empty password are treated alike and take the unauthenticated
        // path.
        String password = msgContext.getPassword();

        // Note that the "username" retrieved from the message context actually
        // contains both the username and the company.  We will parse these
        // elements out.

        if (username == null)
        {
            String msg = ctxForMessages.getMessage(ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_IN_WEB_SERVICE_CONTEXT);
            throw new PIMAuthenticationException(msg);
        }

        // The username needs to be of the form <username>@<company>.
        // Find out where the @ sign is.
        int atIndex = username.indexOf("@");

        // The split is at the first @, so "joe@acme@east" gives user "joe" and company
        // "acme@east". "@acme" gives an empty user part.
        String userPart = null;
        String companyPart = null;
        if (atIndex != -1)
        {
            // Get the username part (everything before the @).
            userPart = username.substring(0,atIndex);

            // Get the company part (everything after the @).
            companyPart = username.substring(atIndex+1);
        }
        else
        {
            // Note that we don't allow users to submit a SOAP envelope without
            // a company namespace in the username.
            String msg = ctxForMessages.getMessage(ResourceList.JAVAAPI_ERROR_MALFORMED_WEB_SERVICE_USERNAME);
            throw new PIMAuthenticationException(msg);
        }

        // We should now have at least a username and a company.
        // We still need a password.
        if ((password == null) || (password.equals("")))
        {
            // If no password is supplied, this implies an unauthenticated
            // connection.  We rely on the two configuration parameters
            // to determine whether this unauthenticated connection should be allowed.

            String soapCompany = Configuration.getValue("soap_company");
            String soapUser = Configuration.getValue("soap_user");

            // A request without a password passes only when both parts equal the configured values
            // exactly. Comparison is case-sensitive.
            if ((!soapUser.equals(userPart)) || (!soapCompany.equals(companyPart)))
            {
                String msg = ctxForMessages.getMessage(ResourceList.JAVAAPI_ERROR_UNAUTHENTICATED_WEB_SERVICE_HAS_INVALID_CREDENTIALS);
                throw new PIMAuthenticationException(msg);
            }

            // The soap_company and soap_user match, so construct the context
            // without a password.
            constructContextFromCredentials(userPart, null, companyPart);
            // Returning here keeps the passwordless context from being built a second time by the
            // call below.
            return;
        }

        // Construct the context from the supplied username, password and company.
        constructContextFromCredentials(userPart, password, companyPart);

    }
}
