package com.ibm.ccd.oldapi.context;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.context.Context;
import com.ibm.pim.interfaces.context.ContextAttributes;
import com.ibm.pim.interfaces.user.User;

/**
 *  Default implementation of ContextAttributes (from the com.ibm.pim.interfaces.context
 *  package). It holds the current user and refers to the Context that owns it.
 *
 *  <p>The owning context object is specified at construction.
 *
 **/
public class DefaultContextAttributesImpl implements ContextAttributes
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68"
		+ ". Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted"
		+ " Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
		+ "IBM Corp.";

	
	private User        m_user = null;         // the user.
	/**
	 * The owning context decides on every setCurrentUser call whether the user may change.
	 */
	private Context     m_owningCtx = null;    // context that owns this ContextAttributes object.


	//===================================================================================
	//================================ Constructor Method ===============================

	/**
	 *  Creates a new <code>DefaultContextAttributesImpl</code> object.
	 *
	 *@param  user     user for whom the ContextAttributes are relevant
	 *@param  context  context owning the ContextAttributes
	 */
	public DefaultContextAttributesImpl (User user, Context context)
	{
        // The constructor stores the user directly, so the transaction rule in setCurrentUser does
        // not apply here.
        m_user = user;
        m_owningCtx = context;
	}



	//===================================================================================
	//=================================== Gettor Methods ================================

	/**
	 *  Returns the current user.
	 *
	 *@return    The currentUser value
	 */
	public User getCurrentUser ()
	{
        return m_user;
	}



	//===================================================================================
	//=================================== Settor Methods ================================

    /**
     *  Sets the current user. The user is not changed while the owning
     *  context is inside a transaction.
     *
     *@param  user                      new user
     */
    public void setCurrentUser (User user)
        throws PIMInternalException, PIMAuthorizationException
    {
        // we do not allow changing user inside a transaction.
        if (!m_owningCtx.inTransaction ()) {
            // The user is replaced only outside a transaction. Inside one, the call returns
            // without changing anything and without an exception, so a caller cannot tell from the
            // call alone whether it took effect.
            m_user = user;
        }
    }



	//===================================================================================
	//============================= Other Public Methods ================================


	/**
	 *  Returns a string representation of this object.
	 *
	 *@return    The string representation.
	 */
	public String toString ()
	{
		// This relies on a current user being set. Output takes the form of the class name
		// followed by "[userName][company]".
		return (DefaultContextAttributesImpl.class.getName() + "[" + getCurrentUser().getUserName() + "]"
			+ "[" + getCurrentUser().getUserCompany() + "]");
	}

}
