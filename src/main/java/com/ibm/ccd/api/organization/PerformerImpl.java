package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.organization.Performer;

/**
 * PerformerImpl is an abstract class that defines the required methods and properties of a Performer.
 */
public abstract class PerformerImpl extends PIMObject implements Performer {
    /**
     * Constructor for subclasses
     * 
     * @param context PIM Context
     * @param id Java API performer ID. Role: 1-INT_MAX User: -1 to -INT_MAX
     * 
     * @throws PIMInternalException if PIM internal error occurs.
     */
    public PerformerImpl(Context context, int id) throws PIMInternalException {
        // The signed ID goes to PIMObject as it stands, so a user performer's stored ID stays
        // negative and never collides with a role's positive ID.
        super(context, id);
    }
}
