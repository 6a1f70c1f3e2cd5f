package com.ibm.pim.interfaces.context;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.user.User;

/**
 * Attributes of a context, such as its current user.
 */
public interface ContextAttributes
{
    /**
     * Declares no checked exceptions.
     */
    User getCurrentUser();

    /**
     * Changing the user can throw PIMAuthorizationException.
     */
    void setCurrentUser(User user) throws PIMInternalException, PIMAuthorizationException;
}
