package com.ibm.ccd.oldapi.user;

import com.ibm.pim.interfaces.user.User;

/**
 * This class represents a User Object.
 * It contains information about Copyright.
 */
public class UserImpl implements User {

    /**
     * This string represents copyright of the file.
     */
    public final static String copyright = "Licensed Material - "
            + "Property of Example Corp , 5724-I68. Copyright Example "
            + "Corp. 2000, 2007 - All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Example Corp.";

    /**
     * String to hold User Name.
     */
    private String m_userName = null;

    /**
     * String to hold User Company.
     */
    private String m_userCompany = null;

    // <editor-fold desc="Constructor">
    /**
     * UserImpl constructor.
     * @param name User Name.
     * @param company User Company Name.
     */
    public UserImpl(String name, String company) {
        // Both values are stored as given, with no null check, so either getter may return null.
        m_userName = name;
        m_userCompany = company;
    }
    // </editor-fold>

    // <editor-fold desc="User Implementation">
    /**
     * Get User Name.
     * @return User Name string.
     */
    public String getUserName() {
        // This returns the name passed to the constructor unchanged and may be null.
        return m_userName;
    }

    /**
     * Get Company Name.
     * @return Company Name string.
     */
    public String getUserCompany() {
        return m_userCompany;
    }

    /**
     * Turn the UserImpl to a readable string.
     * @return String representation of the class.
     */
    @Override
    public String toString() {
        // The output is the class name, then each field in brackets, then a newline, e.g.
        // "com.ibm.ccd.oldapi.user.UserImpl[name][company]\n". A null field is appended as the
        // text "null".
        StringBuilder returnString =
               new StringBuilder(UserImpl.class.getName());
        returnString.append("[");
        returnString.append(m_userName);
        returnString.append("]");
        returnString.append("[");
        returnString.append(m_userCompany);
        returnString.append("]");
        returnString.append("\n");
        return returnString.toString();
    }
    // </editor-fold>
}
