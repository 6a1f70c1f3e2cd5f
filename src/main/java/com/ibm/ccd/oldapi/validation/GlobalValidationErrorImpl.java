/*
 * Holds the validation messages for one attribute path that has no category location. The
 * constructor pulls getError() from each ValidationError into its own list, and the getters hand
 * back what was stored.
 */
package com.ibm.ccd.oldapi.validation;

import com.ibm.ccd.element.common.ValidationError;
import com.ibm.pim.interfaces.validation.GlobalValidationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GlobalValidationErrorImpl implements GlobalValidationError {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
        + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP "
        + "Schedule Contract with IBM Corp.";

    
    String m_Path = null;

    /**
     * Stays null when the constructor receives a null list, so getErrors returns null rather than
     * an empty list.
     */
    ArrayList m_attributeErrors = null;

    public GlobalValidationErrorImpl(String attributePath, List validationErrors) {
        m_Path = attributePath;
        if ( null != validationErrors ) {
            m_attributeErrors = new ArrayList();
            Iterator it = validationErrors.iterator();
            while ( it.hasNext() ) {
                // Every element must be a ValidationError, or the cast throws ClassCastException.
                ValidationError err = (ValidationError) it.next();
                m_attributeErrors.add(err.getError());
            }
        }
    }

    /**
     * Method getAttributePath.
     * 
     * @return String
     */
    public String getAttributePath() {
        return m_Path;
    }

    /**
     * Method getErrors.
     * 
     * @return ArrayList
     */
    public ArrayList getErrors() {
        // Returns the internal list itself, so a caller's changes alter this object.
        return m_attributeErrors;
    }

}
