/*
 * Holds the validation messages for one attribute path inside one category location. The
 * constructor stores the Category and path as given and copies getError() from each
 * ValidationError into a new list. The getters return those stored values unchanged.
 */
package com.ibm.ccd.oldapi.validation;

import com.ibm.ccd.element.common.ValidationError;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.validation.LocationValidationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocationValidationErrorImpl implements LocationValidationError {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
        + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP "
        + "Schedule Contract with IBM Corp.";

    
    String m_Path = null;

    /**
     * Kept as the caller's reference; a null location is accepted and returned as null.
     */
    Category m_Category = null;

    /**
     * Null when the constructor is given a null list, so getErrors returns null instead of an
     * empty list.
     */
    ArrayList m_attributeErrors = null;

    public LocationValidationErrorImpl(Category location, String attributePath, List validationErrors) {
        m_Category = location;
        m_Path = attributePath;
        if ( null != validationErrors ) {
            m_attributeErrors = new ArrayList();
            Iterator it = validationErrors.iterator();
            while ( it.hasNext() ) {
                // Every list element must be a ValidationError, or ClassCastException ends
                // construction.
                ValidationError err = (ValidationError) it.next();
                m_attributeErrors.add(err.getError());
            }
        }
    }

    /**
     * Method getAttributeCategory.
     * 
     * @return returns Category.
     */
    public Category getAttributeCategory() {
        // Returns the same Category object that was passed to the constructor.
        return m_Category;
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
        // Returns the internal list itself, not a copy made here.
        return m_attributeErrors;
    }

}
