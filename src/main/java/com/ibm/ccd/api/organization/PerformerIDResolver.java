package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;

/**
 * PerformerIDResolver is a utility class responsible for extracting and integrating internal performer IDs defined by the Configuration Repository
 * and the public performer IDs supported by the Java API. This helper class is used by objects that support public performer IDs as a means of
 * abstracting the internal performer ID (user vs. role distinction) as well as providing a common mechanism for developers using the Java API to
 * identify both user and role performers without have to deal with the aforementioned user/role distinction (at least when converting between
 * the two). 
 * <p>
 * This class assumes that a user performer has an ID from 1-INTMAX and a role performer has an ID from 1-INTMAX as well.
 * 
 */
public class PerformerIDResolver implements PIMIDResolver {
    /** PIM Context **/
    private Context m_context;

    /**
     * Constructor
     * 
     * @param context A PIMDataContext object that contains the context and reference to the contextual data for the object.
     * 
     * @throws PIMInternalException if PIM internal error occurs.
     */
    public PerformerIDResolver(Context context) throws PIMInternalException {
        m_context = context;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.api.collection.PIMIDResolver#getByID()
     */
    public PIMObject getByID(int id) {
        PIMObject performer = null;

        // An ID of zero matches neither branch, so the method returns null rather than throwing.
        try {
            // Negative IDs are users and positive IDs are roles, so a user's internal ID is the
            // negation; for example -7 builds user 7 and 7 builds role 7.
            if (id < 0) {
                performer = new UserImpl(m_context, (-1 * id));
            } else if (id > 0) {
                performer = new RoleImpl(m_context, id);
            }
        } catch (AustinException e) {
            // The AustinException is wrapped in the unchecked PIMInternalException and kept as the
            // cause, so callers of this interface see only the Java API exception type.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                e);
        }
        
        return performer;
    }

    /**
     * performs a conversion of the internal ID to the Java API Performer ID (see class JavaDocs for more details)
     * 
     * @param internalID The internal X ID of the performer
     * @param asUser True if the internal X ID represents a user, otherwise false if a role
     * 
     * @return the converted X ID in the Java Performer ID format
     */
    private int convertInternalIDToJavaAPIPerformerID(int internalID, boolean asUser) {
        // A user with internal ID 7 becomes -7 and a role with ID 7 stays 7; this is the inverse
        // of the sign test in getByID, so the two must change together.
        return (asUser) ? (0 - internalID) : internalID;
    }

    /**
     * Extracts the internal performer ID information and converts to a Java API formatted performer ID (see class JavaDocs for more details) 
     *          out of the WPC performer object passed in as a parameter
     * 
     * @param wpcPerformer The performer to extract the internal ID out of
     * 
     * @return the converted X ID in the Java Performer ID format
     */
    public int getInternalPerformerIDAndConvertToJavaAPIPerformerID(WorkflowPerformer wpcPerformer) {
        // Any performer type other than ROLE_ENUM is treated as a user and gets a negated ID.
        boolean isUser = true;
        if (wpcPerformer.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM) {
            isUser = false;
        }

        return convertInternalIDToJavaAPIPerformerID(wpcPerformer.getId(), isUser);
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.api.collection.PIMIDResolver#getContext()
     */
    public Context getContext() {
        return m_context;
    }
}
