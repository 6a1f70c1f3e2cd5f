package com.ibm.pim.context;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.pim.common.exceptions.PIMAuthenticationException;
import com.ibm.pim.common.exceptions.PIMInternalException;

/**
 * Creates API contexts.
 */
public class PIMContextFactory
{
    /**
     * Private so the class serves only through its static factory methods.
     */
    private PIMContextFactory()
    {
    }

    /**
     * Logs a user in and returns the context of the user.
     *
     * @param userName the name of the user
     * @param password the password of the user
     * @param companyName the code of the company of the user
     * @return the context of the user
     * @throws PIMAuthenticationException if the credentials are not accepted
     * @throws PIMInternalException if the context cannot be made for another reason
     */
    public static Context getContext(String userName, String password, String companyName)
            throws PIMAuthenticationException, PIMInternalException
    {
        // Every call builds a new context, and building it performs the login. Reuse a context
        // rather than calling this for each operation.
        return new DefaultContextImpl(userName, password, companyName);
    }

    /**
     * Returns the context of the user that the current thread works for, such as the user of a
     * web request or of a running script.
     *
     * @return the context of the current user
     * @throws PIMInternalException if the thread has no current user
     */
    public static Context getCurrentContext() throws PIMInternalException
    {
        // Checked before DefaultContextImpl is built, so a thread with no current user gets a
        // clear error.
        if (AustinContext.getCurrentContext() == null)
        {
            throw new PIMInternalException(MessageUtils.getErrorMessage(
                    ResourceList.JAVAAPI_ERROR_NO_CURRENT_CONTEXT_AVAILABLE).toString());
        }
        return new DefaultContextImpl();
    }
}
